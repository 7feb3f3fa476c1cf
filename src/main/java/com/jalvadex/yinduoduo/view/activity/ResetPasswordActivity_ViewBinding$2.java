package com.jalvadex.yinduoduo.view.activity;

import android.util.Log;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.jalvadex.yinduoduo.conpoment.aop.NoDoubleClickAspect;
import com.jalvadex.yinduoduo.conpoment.utils.NoDoubleClickUtils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ResetPasswordActivity_ViewBinding$2 extends DebouncingOnClickListener {
  final ResetPasswordActivity_ViewBinding outer;

  final ResetPasswordActivity target;

  ResetPasswordActivity_ViewBinding$2(ResetPasswordActivity_ViewBinding outer,
      ResetPasswordActivity target) {
    this.outer = outer;
    this.target = target;
  }

  @Override
  public void doClick(View p0) {
    JoinPoint point = Factory.makeJP(joinPointStaticPart, this, this, p0);
    ResetPasswordActivity_ViewBinding$2.doClickWithAdvice(this, p0, point, NoDoubleClickAspect.aspectOf(), (ProceedingJoinPoint)point);
  }

  private static final void doClickBody(ResetPasswordActivity_ViewBinding$2 ajc$this, View p0,
      JoinPoint ajc$thisJoinPoint) {
    ajc$this.target.onClicked(p0);
  }

  // Runs the click only when it is not a repeated click in quick succession
  private static final void doClickWithAdvice(ResetPasswordActivity_ViewBinding$2 ajc$this,
      View p0, JoinPoint joinPoint, NoDoubleClickAspect noDoubleClickAspect,
      ProceedingJoinPoint ajc$aroundClosure) {
    boolean isFastClick = NoDoubleClickUtils.isDoubleClick();
    if (!isFastClick) {
      Log.e("NoDoubleClickAspect", "click!!!!");
      doClickBody(ajc$this, p0, ajc$aroundClosure);
    }
  }

  static {
    ajc$preClinit();
  }

  private static void ajc$preClinit() {
    Factory factory = new Factory("ResetPasswordActivity_ViewBinding.java", ResetPasswordActivity_ViewBinding$2.class);
    joinPointStaticPart = factory.makeSJP("method-execution",  factory.makeMethodSig("1", "doClick","com.jalvadex.yinduoduo.view.activity.ResetPasswordActivity_ViewBinding$2", "android.view.View", "p0", "",  "void"), 57);
  }
  private static JoinPoint.StaticPart joinPointStaticPart;
}
