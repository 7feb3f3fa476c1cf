/*
 * Handles clicks on the third step row and passes each accepted click to
 * AuthCenterActivity.onClicked. Control runs from DebouncingOnClickListener into doClick, which
 * creates an AspectJ join point from the static part made at class load, then into
 * doClickWithAspect. There NoDoubleClickUtils.isDoubleClick gates the call. Only when it returns
 * false is the click logged and passed through doClickBody to the activity.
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

 class Step3ClickListener extends DebouncingOnClickListener {
  final AuthCenterActivity target;
  /**
   * Binding that built this listener; it is held but unused here.
   */
  final AuthCenterActivity_ViewBinding outer;

  Step3ClickListener(AuthCenterActivity_ViewBinding binding, AuthCenterActivity target) {
    this.outer = binding;
    this.target = target;
  }

  @Override
  public void doClick(View p0) {
    JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, p0);
    // A fresh join point is built on every click, while its static part is shared; the cast
    // assumes makeJP returns a ProceedingJoinPoint.
    doClickWithAspect(this,p0,  joinPoint, NoDoubleClickAspect.aspectOf(),(ProceedingJoinPoint) joinPoint);

  }


  private static final void doClickBody (Step3ClickListener listener, View p0, JoinPoint joinPoint){
    listener.target.onClicked(p0);
  }

  private static final void doClickWithAspect (Step3ClickListener listener, View view,
                                               JoinPoint joinPoint,
                                               NoDoubleClickAspect noDoubleClickAspect,
                                               ProceedingJoinPoint proceedingJoinPoint){

    // When isDoubleClick reports true the click is discarded, with no log line and no activity
    // call.
    if (!NoDoubleClickUtils.isDoubleClick()) {
      // 现在只执行了点击事件
      Log.e(NoDoubleClickAspect.class.getSimpleName(), "click!!!!");
      doClickBody(listener, view, proceedingJoinPoint);
    }
  }

  /**
   * One instance for the whole class, set by the static block below.
   */
  private static JoinPoint.StaticPart clickJoinPoint = null;

  static {
    initClickJoinPoint();
  }


  // onClick切面编程初始化
  private static void initClickJoinPoint() {
    Factory factory = new Factory("AuthCenterActivity_ViewBinding.java", Step3ClickListener.class);
    // Signature for doClick taking View p0 and returning void; the type string and the last number
    // are passed unchanged.
    clickJoinPoint = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "doClick", "com.jalvadex.yinduoduo.view.activity.AuthCenterActivity_ViewBinding$3", "android.view.View", "p0", "", "void"), 81);
  }
}
