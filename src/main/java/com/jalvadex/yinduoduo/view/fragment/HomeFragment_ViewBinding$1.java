package com.jalvadex.yinduoduo.view.fragment;

import android.util.Log;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.jalvadex.yinduoduo.conpoment.aop.NoDoubleClickAspect;
import com.jalvadex.yinduoduo.conpoment.utils.NoDoubleClickUtils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

class HomeFragment_ViewBinding$1 extends DebouncingOnClickListener {
    private static org.aspectj.lang.JoinPoint.StaticPart joinPoint = null;

    static {
        initJoinPoints();
    }

    final HomeFragment_ViewBinding binding;
    final HomeFragment target;

    private static void initJoinPoints() {
        Factory factory = new Factory("HomeFragment_ViewBinding.java", HomeFragment_ViewBinding$1.class);
        joinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "doClick", "com.jalvadex.yinduoduo.view.fragment.HomeFragment_ViewBinding$1", "android.view.View", "p0", "", "void"), 42);
    }

    HomeFragment_ViewBinding$1(HomeFragment_ViewBinding homeFragment_ViewBinding, HomeFragment homeFragment) {
        super();
        binding = homeFragment_ViewBinding;
        target = homeFragment;
    }

    private static final void doClickBody(HomeFragment_ViewBinding$1 homeFragment_ViewBinding_1, View p0, JoinPoint joinPoint) {
        homeFragment_ViewBinding_1.target.onClicked(p0);
    }

    private static final void doClickAdvice(HomeFragment_ViewBinding$1 homeFragment_ViewBinding_1, View p0, JoinPoint joinPoint, NoDoubleClickAspect noDoubleClickAspect, ProceedingJoinPoint proceedingJoinPoint) {
        if (!NoDoubleClickUtils.isDoubleClick()) {
            Log.e("NoDoubleClickAspect", "click!!!!");
            doClickBody(homeFragment_ViewBinding_1, p0, proceedingJoinPoint);
        }

    }

    @Override
    public void doClick(View view) {
        JoinPoint joinPoint = Factory.makeJP(HomeFragment_ViewBinding$1.joinPoint, this, this, view);
        doClickAdvice(this, view, joinPoint, NoDoubleClickAspect.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }
}
