package com.jalvadex.yinduoduo.view.activity;

import android.util.Log;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.jalvadex.yinduoduo.conpoment.aop.NoDoubleClickAspect;
import com.jalvadex.yinduoduo.conpoment.utils.NoDoubleClickUtils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

class LoanActivity_ViewBinding$3 extends DebouncingOnClickListener {
  private static JoinPoint.StaticPart tjp = null;

  final LoanActivity_ViewBinding outer;

  final LoanActivity target;

  static {
    preClinit();
  }

  // Describes the doClick join point handed to the double-click aspect
  private static void preClinit() {
    Factory factory = new Factory("LoanActivity_ViewBinding.java", LoanActivity_ViewBinding$3.class);
    tjp = factory.makeSJP("method-execution",
        factory.makeMethodSig("1", "doClick", "com.jalvadex.yinduoduo.view.activity.LoanActivity_ViewBinding$3",
        "android.view.View", "p0", "", "void"), 65);
  }

  @Override
  public void doClick(View view)
  {
    JoinPoint joinPoint = Factory.makeJP(tjp, this, this, view);
    doClickAdvice(this, view, joinPoint, NoDoubleClickAspect.aspectOf(), (ProceedingJoinPoint) joinPoint);
  }

  // Passes the click on only when it is not a double click
  private static final void doClickAdvice(LoanActivity_ViewBinding$3 listener, View view,
      JoinPoint thisJoinPoint, NoDoubleClickAspect aspectInstance, ProceedingJoinPoint proceedingJoinPoint) {
    if (!NoDoubleClickUtils.isDoubleClick()) {
      Log.e("NoDoubleClickAspect", "click!!!!");
      doClickBody(listener, view, proceedingJoinPoint);
    }
  }

  LoanActivity_ViewBinding$3(LoanActivity_ViewBinding binding, LoanActivity activity) {
    outer = binding;
    target = activity;
  }

  private static final void doClickBody(LoanActivity_ViewBinding$3 listener, View view, JoinPoint joinPoint) {
    listener.target.onClicked(view);
  }
}
