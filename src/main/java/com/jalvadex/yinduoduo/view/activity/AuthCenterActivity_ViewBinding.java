/*
 * Binds AuthCenterActivity's views to its fields and sends clicks on four step rows and the back
 * button to the activity's onClicked. The constructor looks up each view by id under a source view
 * and stores it on the activity. For the five clickable views it also keeps its own reference and
 * attaches a listener that holds this binding and the activity. unbind may run once after
 * construction: it nulls the activity's fields, detaches the five listeners and drops the kept
 * views, and a second call throws.
 */
package com.jalvadex.yinduoduo.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvadex.yinduoduo.R;

public class AuthCenterActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, which is how a repeated unbind is detected.
   */
  private AuthCenterActivity target;

  /**
   * Kept only so unbind can remove this view's click listener; the activity's own mLlStep1 field
   * is cleared separately.
   */
  private View llStep1View;

  private View llStep2View;

  private View llStep3View;

  private View llStep4View;

  /**
   * iv_back is needed only for its listener; no activity field receives it.
   */
  private View ivBackView;

  @UiThread
  public AuthCenterActivity_ViewBinding(AuthCenterActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AuthCenterActivity_ViewBinding(final AuthCenterActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequired call throws, naming the quoted field, if the id is missing under source,
    // so binding stops there and fields assigned earlier stay set.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mRlActionBar = Utils.findRequiredViewAsType(source, R.id.rl_actionbar, "field 'mRlActionBar'", RelativeLayout.class);
    // Bound as a plain View with no type cast.
    target.mViewUnfinish = Utils.findRequiredView(source, R.id.include_uninish, "field 'mViewUnfinish'");
    target.mTvCurrentState = Utils.findRequiredViewAsType(source, R.id.tv_currenrstate, "field 'mTvCurrentState'", TextView.class);
    target.mTvBaseAuthen = Utils.findRequiredViewAsType(source, R.id.tv_baseauthen, "field 'mTvBaseAuthen'", TextView.class);
    target.mTvContact = Utils.findRequiredViewAsType(source, R.id.tv_contact, "field 'mTvContact'", TextView.class);
    target.mTvOperate = Utils.findRequiredViewAsType(source, R.id.tv_operateauthen, "field 'mTvOperate'", TextView.class);
    target.mTvZhiMa = Utils.findRequiredViewAsType(source, R.id.tv_zhimaauthen, "field 'mTvZhiMa'", TextView.class);
    target.mIvAuthen1 = Utils.findRequiredViewAsType(source, R.id.iv_authen_1, "field 'mIvAuthen1'", ImageView.class);
    target.mIvAuthen2 = Utils.findRequiredViewAsType(source, R.id.iv_authen_2, "field 'mIvAuthen2'", ImageView.class);
    target.mIvAuthen3 = Utils.findRequiredViewAsType(source, R.id.iv_authen_3, "field 'mIvAuthen3'", ImageView.class);
    target.mIvAuthen4 = Utils.findRequiredViewAsType(source, R.id.iv_authen_4, "field 'mIvAuthen4'", ImageView.class);
    target.mTvAuthen1 = Utils.findRequiredViewAsType(source, R.id.tv_authen_1, "field 'mTvAuthen1'", TextView.class);
    target.mTvAuthen2 = Utils.findRequiredViewAsType(source, R.id.tv_authen_2, "field 'mTvAuthen2'", TextView.class);
    target.mTvAuthen3 = Utils.findRequiredViewAsType(source, R.id.tv_authen_3, "field 'mTvAuthen3'", TextView.class);
    target.mTvAuthen4 = Utils.findRequiredViewAsType(source, R.id.tv_authen_4, "field 'mTvAuthen4'", TextView.class);
    // The view is found once, cast to LinearLayout for the field, and the same object gets the
    // listener; all four step listeners end in target.onClicked, so the activity tells them apart
    // by view id.
    view = Utils.findRequiredView(source, R.id.ll_step1, "field 'mLlStep1' and method 'onClicked'");
    target.mLlStep1 = Utils.castView(view, R.id.ll_step1, "field 'mLlStep1'", LinearLayout.class);
    llStep1View = view;
    view.setOnClickListener(new Step1ClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ll_step2, "field 'mLlStep2' and method 'onClicked'");
    target.mLlStep2 = Utils.castView(view, R.id.ll_step2, "field 'mLlStep2'", LinearLayout.class);
    llStep2View = view;
    view.setOnClickListener(new Step2ClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ll_step3, "field 'mLlStep3' and method 'onClicked'");
    target.mLlStep3 = Utils.castView(view, R.id.ll_step3, "field 'mLlStep3'", LinearLayout.class);
    llStep3View = view;
    view.setOnClickListener(new Step3ClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ll_step4, "field 'mLlStep4' and method 'onClicked'");
    target.mLlStep4 = Utils.castView(view, R.id.ll_step4, "field 'mLlStep4'", LinearLayout.class);
    llStep4View = view;
    view.setOnClickListener(new Step4ClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClicked'");
    ivBackView = view;
    view.setOnClickListener(new BackClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    AuthCenterActivity target = this.target;
    // The first unbind cleared target, so a second call fails here before it touches anything
    // else.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the activity's view fields so it no longer holds these views after unbinding.
    target.mTvTitle = null;
    target.mRlActionBar = null;
    target.mViewUnfinish = null;
    target.mTvCurrentState = null;
    target.mTvBaseAuthen = null;
    target.mTvContact = null;
    target.mTvOperate = null;
    target.mTvZhiMa = null;
    target.mIvAuthen1 = null;
    target.mIvAuthen2 = null;
    target.mIvAuthen3 = null;
    target.mIvAuthen4 = null;
    target.mTvAuthen1 = null;
    target.mTvAuthen2 = null;
    target.mTvAuthen3 = null;
    target.mTvAuthen4 = null;
    target.mLlStep1 = null;
    target.mLlStep2 = null;
    target.mLlStep3 = null;
    target.mLlStep4 = null;

    // Detaching the listeners stops the views from holding the listeners, and through them this
    // binding and the activity.
    llStep1View.setOnClickListener(null);
    llStep1View = null;
    llStep2View.setOnClickListener(null);
    llStep2View = null;
    llStep3View.setOnClickListener(null);
    llStep3View = null;
    llStep4View.setOnClickListener(null);
    llStep4View = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
