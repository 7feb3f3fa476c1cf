/*
 * Sends clicks on the login button to LoginActivity.onClicked, through a repeat-click check. The
 * ButterKnife base class calls doClick, which builds an AspectJ join point for the click and
 * passes it to doClickWithAspect. That method asks NoDoubleClickUtils whether the click is a
 * repeat, and only if it is not does it call doClickBody to forward the view.
 */
package com.jalvadex.yinduoduo.view.activity;

import android.util.Log;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.jalvadex.yinduoduo.conpoment.aop.NoDoubleClickAspect;
import com.jalvadex.yinduoduo.conpoment.utils.NoDoubleClickUtils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

class BtnLoginClickListener extends DebouncingOnClickListener {
    final LoginActivity_ViewBinding outer;
    /**
     * Activity that receives each allowed click; set once by LoginActivity_ViewBinding.
     */
    final LoginActivity target;


    /**
     * Static description of the doClick execution, built once when the class loads and shared by
     * every click.
     */
    private static JoinPoint.StaticPart joinPoint = null;

    static {
        initJoinPoint();
    }

    private static void initJoinPoint() {
        Factory factory = new Factory("LoginActivity_ViewBinding.java", BtnLoginClickListener.class);
        BtnLoginClickListener.joinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "doClick", "com.jalvadex.yinduoduo.view.activity.LoginActivity_ViewBinding$1", "android.view.View", "p0", "", "void"), 47);
    }

    @Override
    public void doClick(View view) {
        // Each click gets a new join point that links the shared static part to this listener and
        // the clicked view.
        final JoinPoint joinPoint = Factory.makeJP(BtnLoginClickListener.joinPoint, this, this, view);
        doClickWithAspect(this, view, joinPoint, NoDoubleClickAspect.aspectOf(), (ProceedingJoinPoint)joinPoint);
    }

    // Around advice: drops the click when it comes too soon after the previous one.
    private static final void doClickWithAspect(final BtnLoginClickListener btnLoginClickListener, final View view, final JoinPoint joinPoint, final NoDoubleClickAspect noDoubleClickAspect, final ProceedingJoinPoint proceedingJoinPoint) {
        // On a repeat nothing is logged and onClicked is never reached, so the click is dropped
        // silently.
        if (!NoDoubleClickUtils.isDoubleClick()) {
            Log.e("NoDoubleClickAspect", "click!!!!");
            doClickBody(btnLoginClickListener, view, proceedingJoinPoint);
        }
    }

    BtnLoginClickListener(final LoginActivity_ViewBinding outer, final LoginActivity target) {
        this.outer = outer;
        this.target = target;
    }

    private static final void doClickBody(final BtnLoginClickListener btnLoginClickListener, final View view, final JoinPoint joinPoint) {
        btnLoginClickListener.target.onClicked(view);
    }
}
