package com.jalvadex.yinduoduo.view.activity;

import android.util.Log;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.jalvadex.yinduoduo.conpoment.aop.NoDoubleClickAspect;
import com.jalvadex.yinduoduo.conpoment.utils.NoDoubleClickUtils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

class RenewActivity_ViewBinding$1 extends DebouncingOnClickListener {

  private static JoinPoint.StaticPart clickStaticPart = null;

  final RenewActivity_ViewBinding owner;
  final RenewActivity target;

  static {
    preClinit();
  }

  // Describes the doClick execution for the no-double-click aspect
  private static void preClinit() {
    Factory factory = new Factory("RenewActivity_ViewBinding.java", RenewActivity_ViewBinding$1.class);
    clickStaticPart = factory.makeSJP("method-execution",
        factory.makeMethodSig("1", "doClick", "com.jalvadex.yinduoduo.view.activity.RenewActivity_ViewBinding$1",
            "android.view.View", "p0", "", "void"), 42);
  }

  @Override
  public void doClick(View p0) {
    JoinPoint point = Factory.makeJP(clickStaticPart, this, this, p0);
    doClickAdvice(this, p0, point, NoDoubleClickAspect.aspectOf(), (ProceedingJoinPoint) point);
  }

  // Forwards the click only when it is not a rapid repeat
  private static final void doClickAdvice(RenewActivity_ViewBinding$1 listener, View p0, JoinPoint joinPoint,
      NoDoubleClickAspect aspect, ProceedingJoinPoint proceedingJoinPoint) {
    if (!NoDoubleClickUtils.isDoubleClick()) {
      Log.e("NoDoubleClickAspect", "click!!!!");
      doClickBody(listener, p0, proceedingJoinPoint);
    }
  }

  RenewActivity_ViewBinding$1(RenewActivity_ViewBinding owner, RenewActivity target) {
    this.owner = owner;
    this.target = target;
  }

  private static final void doClickBody(RenewActivity_ViewBinding$1 listener, View p0, JoinPoint joinPoint) {
    listener.target.onClicked(p0);
  }
}
