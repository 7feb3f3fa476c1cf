/*
 * Binds the settings screen's views to fields of a SettingActivity and sends the clicks of five
 * views to its onClicked(View). unbind() undoes both. The constructor looks up each view by id in
 * a source view. It stores four of them on the activity and keeps the five clickable ones here, so
 * unbind() can detach their listeners. Each click builds an AspectJ join point from a static part
 * held in this class, then calls onClicked only when NoDoubleClickUtils.isDoubleClick() returns
 * false. The constructor must run before unbind(), and unbind() may run only once.
 */
package com.jalvadex.yinduoduo.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvadex.yinduoduo.R;
import com.jalvadex.yinduoduo.conpoment.aop.NoDoubleClickAspect;
import com.jalvadex.yinduoduo.conpoment.utils.NoDoubleClickUtils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * The $1 to $5 suffixes follow Java's numbering of anonymous classes in source order, so they
   * match the five listeners below only while the listeners stay in this order.
   */
  private static final JoinPoint.StaticPart exitLoginClick =
      makeDoClickPart("com.jalvadex.yinduoduo.view.activity.SettingActivity_ViewBinding$1", 48);
  private static final JoinPoint.StaticPart backClick =
      makeDoClickPart("com.jalvadex.yinduoduo.view.activity.SettingActivity_ViewBinding$2", 57);
  private static final JoinPoint.StaticPart resetPwdClick =
      makeDoClickPart("com.jalvadex.yinduoduo.view.activity.SettingActivity_ViewBinding$3", 65);
  private static final JoinPoint.StaticPart callClick =
      makeDoClickPart("com.jalvadex.yinduoduo.view.activity.SettingActivity_ViewBinding$4", 73);
  private static final JoinPoint.StaticPart aboutUsClick =
      makeDoClickPart("com.jalvadex.yinduoduo.view.activity.SettingActivity_ViewBinding$5", 81);

  /**
   * Non-null from construction until unbind(); null afterwards marks the bindings as cleared.
   */
  private SettingActivity target;

  /**
   * Kept only so unbind() can remove the click listener from each view.
   */
  private View exitLoginView;
  private View backView;
  private View resetPwdView;
  private View callView;
  private View aboutUsView;

  // Static join point describing a listener's doClick(View), as woven by AspectJ.
  private static JoinPoint.StaticPart makeDoClickPart(String declaringType, int line) {
    // Each static part gets its own Factory, which records this file's name and class as the join
    // point's source location.
    Factory factory = new Factory("SettingActivity_ViewBinding.java", SettingActivity_ViewBinding.class);
    // The signature describes a public void doClick(View) on the given listener class, and line is
    // stored as the join point's location.
    return factory.makeSJP("method-execution",
        factory.makeMethodSig("1", "doClick", declaringType, "android.view.View", "p0", "", "void"), line);
  }

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    // The decor view is the root of the activity's window, so every id below is searched across
    // the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // Throws if rl_actionbar is missing or is not a RelativeLayout; the quoted text names the
    // field in that error.
    target.mRlActionBar = Utils.findRequiredViewAsType(source, R.id.rl_actionbar, "field 'mRlActionBar'", RelativeLayout.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    // The btn view is both a field and a click source, so the error text names both; castView then
    // checks its type separately.
    view = Utils.findRequiredView(source, R.id.btn, "field 'mBtnExitLogin' and method 'onClicked'");
    target.mBtnExitLogin = Utils.castView(view, R.id.btn, "field 'mBtnExitLogin'", Button.class);
    exitLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The listener is passed as both this and target, and the clicked view as the only
        // argument.
        JoinPoint joinPoint = Factory.makeJP(exitLoginClick, this, this, p0);
        doClickWithAspect(p0, joinPoint, NoDoubleClickAspect.aspectOf(), (ProceedingJoinPoint) joinPoint);
      }

      // Around advice: ignores clicks that come too quickly after the previous one.
      private void doClickWithAspect(View p0, JoinPoint joinPoint, NoDoubleClickAspect aspectOf, ProceedingJoinPoint call) {
        // When the check reports a double click, the click is dropped with no log, and onClicked
        // is not called.
        if (!NoDoubleClickUtils.isDoubleClick()) {
          Log.e("NoDoubleClickAspect", "click!!!!");
          doClickBody(p0, call);
        }
      }

      private void doClickBody(View p0, JoinPoint joinPoint) {
        // target here is the constructor's final parameter, not the field, so it stays reachable
        // even after unbind() clears the field. Removing the listeners in unbind() is what stops
        // further calls.
        target.onClicked(p0);
      }
    });

    target.mTvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'mTvVersion'", TextView.class);
    // The back arrow gets no field; only its click is bound.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        JoinPoint joinPoint = Factory.makeJP(backClick, this, this, p0);
        doClickWithAspect(p0, joinPoint, NoDoubleClickAspect.aspectOf(), (ProceedingJoinPoint) joinPoint);
      }

      private void doClickWithAspect(View p0, JoinPoint joinPoint, NoDoubleClickAspect aspectOf, ProceedingJoinPoint call) {
        if (!NoDoubleClickUtils.isDoubleClick()) {
          Log.e("NoDoubleClickAspect", "click!!!!");
          doClickBody(p0, call);
        }
      }

      private void doClickBody(View p0, JoinPoint joinPoint) {
        target.onClicked(p0);
      }
    });

    // The reset-password, call and about-us rows below follow the same pattern: click only, each
    // calling the same onClicked(View) with the clicked view.
    view = Utils.findRequiredView(source, R.id.ll_resetpwd, "method 'onClicked'");
    resetPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        JoinPoint joinPoint = Factory.makeJP(resetPwdClick, this, this, p0);
        doClickWithAspect(p0, joinPoint, NoDoubleClickAspect.aspectOf(), (ProceedingJoinPoint) joinPoint);
      }

      private void doClickWithAspect(View p0, JoinPoint joinPoint, NoDoubleClickAspect aspectOf, ProceedingJoinPoint call) {
        if (!NoDoubleClickUtils.isDoubleClick()) {
          Log.e("NoDoubleClickAspect", "click!!!!");
          doClickBody(p0, call);
        }
      }

      private void doClickBody(View p0, JoinPoint joinPoint) {
        target.onClicked(p0);
      }
    });

    view = Utils.findRequiredView(source, R.id.ll_call, "method 'onClicked'");
    callView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        JoinPoint joinPoint = Factory.makeJP(callClick, this, this, p0);
        doClickWithAspect(p0, joinPoint, NoDoubleClickAspect.aspectOf(), (ProceedingJoinPoint) joinPoint);
      }

      private void doClickWithAspect(View p0, JoinPoint joinPoint, NoDoubleClickAspect aspectOf, ProceedingJoinPoint call) {
        if (!NoDoubleClickUtils.isDoubleClick()) {
          Log.e("NoDoubleClickAspect", "click!!!!");
          doClickBody(p0, call);
        }
      }

      private void doClickBody(View p0, JoinPoint joinPoint) {
        target.onClicked(p0);
      }
    });

    view = Utils.findRequiredView(source, R.id.ll_aboutus, "method 'onClicked'");
    aboutUsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        JoinPoint joinPoint = Factory.makeJP(aboutUsClick, this, this, p0);
        doClickWithAspect(p0, joinPoint, NoDoubleClickAspect.aspectOf(), (ProceedingJoinPoint) joinPoint);
      }

      private void doClickWithAspect(View p0, JoinPoint joinPoint, NoDoubleClickAspect aspectOf, ProceedingJoinPoint call) {
        if (!NoDoubleClickUtils.isDoubleClick()) {
          Log.e("NoDoubleClickAspect", "click!!!!");
          doClickBody(p0, call);
        }
      }

      private void doClickBody(View p0, JoinPoint joinPoint) {
        target.onClicked(p0);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    // Copied to a local before the field is cleared, so the activity's fields can still be reset
    // below.
    SettingActivity target = this.target;
    // A second unbind() finds the field already null and throws here.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mRlActionBar = null;
    target.mTvTitle = null;
    target.mBtnExitLogin = null;
    target.mTvVersion = null;

    // Removing the listeners drops their references to the activity; the view fields are then
    // cleared too.
    exitLoginView.setOnClickListener(null);
    exitLoginView = null;
    backView.setOnClickListener(null);
    backView = null;
    resetPwdView.setOnClickListener(null);
    resetPwdView = null;
    callView.setOnClickListener(null);
    callView = null;
    aboutUsView.setOnClickListener(null);
    aboutUsView = null;
  }
}
