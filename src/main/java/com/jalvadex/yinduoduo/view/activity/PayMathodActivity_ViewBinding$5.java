package com.jalvadex.yinduoduo.view.activity;

import android.util.Log;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.jalvadex.yinduoduo.conpoment.aop.NoDoubleClickAspect;
import com.jalvadex.yinduoduo.conpoment.utils.NoDoubleClickUtils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

class PayMathodActivity_ViewBinding$5 extends DebouncingOnClickListener {
  final PayMathodActivity_ViewBinding outer;

  final PayMathodActivity target;

  PayMathodActivity_ViewBinding$5(PayMathodActivity_ViewBinding this$0,
      PayMathodActivity target) {
    this.outer = this$0;
    this.target = target;
  }

  @Override
  public void doClick(View p0) {
    JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, p0);
    guardedDoClick(this, p0, joinPoint, NoDoubleClickAspect.aspectOf(), (ProceedingJoinPoint) joinPoint);
  }

  private static final void onClickBody(PayMathodActivity_ViewBinding$5 proxy, View p0, JoinPoint joinPoint$1){
    proxy.target.onClicked(p0);
  }

  // Forwards the click only when it is not a rapid repeat
  private static final void guardedDoClick(PayMathodActivity_ViewBinding$5 proxy, View view, JoinPoint joinPoint, NoDoubleClickAspect parent, ProceedingJoinPoint joinPointParam){
    if(!NoDoubleClickUtils.isDoubleClick()){
      Log.e("NoDoubleClickAspect","click!!!!");
      onClickBody(proxy, view, joinPointParam);
    }
  }

  static{initJoinPoints();}
  private static org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_0;
  private static void initJoinPoints(){
    org.aspectj.runtime.reflect.
    Factory ajc$factory = new org.aspectj.runtime.reflect.
    Factory("PayMathodActivity_ViewBinding.java",PayMathodActivity_ViewBinding$5.class);
    ajc$tjp_0 = ajc$factory.
    makeSJP("method-execution",
    ajc$factory.makeMethodSig("1","doClick","com.jalvadex.yinduoduo.view.activity.PayMathodActivity_ViewBinding$5",
    "android.view.View","p0","","void"),91);
  }
}
