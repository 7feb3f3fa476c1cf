/*
 * Handles clicks on the view bound to R.id.btn_regist by forwarding them to
 * LoginAndRegistActivity.onClicked, filtered by a double-click check. The base class's onClick
 * calls doClick, which wraps the call in an AspectJ join point built from a static part prepared
 * once at class load. doClickAdvice then runs doClickBody only when
 * NoDoubleClickUtils.isDoubleClick() returns false.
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

class BtnRegistClickListener extends DebouncingOnClickListener {
  /**
   * Shared by all instances and assigned once by the static initializer, so it is set before any
   * doClick can read it.
   */
  private static JoinPoint.StaticPart doClickJoinPoint = null;

  final  LoginAndRegistActivity_ViewBinding binding;

  final  LoginAndRegistActivity target;


  BtnRegistClickListener(LoginAndRegistActivity_ViewBinding binding, LoginAndRegistActivity activity) {
    this.binding = binding;
    this.target = activity;
  }

  static {
    initJoinPoints();
  }
  private static void initJoinPoints() {
    Factory factory = new Factory("LoginAndRegistActivity_ViewBinding.java", BtnRegistClickListener.class);
    doClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "doClick", "com.jalvadex.yinduoduo.view.activity.LoginAndRegistActivity_ViewBinding$6", "android.view.View", "p0", "", "void"), 111);
  }

  @Override
  public void doClick(View view) {
    JoinPoint joinPoint = Factory.makeJP(doClickJoinPoint, this, this, view);
    doClickAdvice(this, view, joinPoint, NoDoubleClickAspect.aspectOf(), (ProceedingJoinPoint)joinPoint);
  }

  private static final void doClickAdvice(BtnRegistClickListener listener, View view, JoinPoint joinPoint, NoDoubleClickAspect aspect, ProceedingJoinPoint proceedingJoinPoint) {
    // A click judged repeated returns here with no log and no call to the activity.
    if (!NoDoubleClickUtils.isDoubleClick()) {
      Log.e("NoDoubleClickAspect", "click!!!!");
      doClickBody(listener, view, proceedingJoinPoint);
    }
  }

  private static final void doClickBody(BtnRegistClickListener listener, View view, JoinPoint joinPoint) {
    listener.target.onClicked(view);
  }
}
