package com.jalvadex.yinduoduo.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvadex.yinduoduo.R;

public class PayMathodActivity_ViewBinding implements Unbinder {
  private PayMathodActivity target;

  private View view2131624276;

  private View view2131624150;

  private View view2131624146;

  private View view2131624278;

  private View view2131624148;

  @UiThread
  public PayMathodActivity_ViewBinding(PayMathodActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayMathodActivity_ViewBinding(final PayMathodActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mRlActionBar = Utils.findRequiredViewAsType(source, R.id.rl_actionbar, "field 'mRlActionBar'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.btn, "field 'mBtnNext' and method 'onClicked'");
    target.mBtnNext = Utils.castView(view, R.id.btn, "field 'mBtnNext'", Button.class);
    view2131624276 = view;
    view.setOnClickListener(new PayMathodActivity_ViewBinding$1(this, target));
    target.mWebview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'mWebview'", WebView.class);
    target.mLlContainer = Utils.findRequiredViewAsType(source, R.id.ll_paymethod_container, "field 'mLlContainer'", LinearLayout.class);
    target.mTvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'mTvMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_container_zhifubao, "field 'mLlZhiFuBao' and method 'onClicked'");
    target.mLlZhiFuBao = Utils.castView(view, R.id.ll_container_zhifubao, "field 'mLlZhiFuBao'", LinearLayout.class);
    view2131624150 = view;
    view.setOnClickListener(new PayMathodActivity_ViewBinding$2(this, target));
    target.mIvZhifubao = Utils.findRequiredViewAsType(source, R.id.iv_zhifubao, "field 'mIvZhifubao'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_container_ysb, "field 'mLlYsb' and method 'onClicked'");
    target.mLlYsb = Utils.castView(view, R.id.ll_container_ysb, "field 'mLlYsb'", LinearLayout.class);
    view2131624146 = view;
    view.setOnClickListener(new PayMathodActivity_ViewBinding$3(this, target));
    target.mIvYsb = Utils.findRequiredViewAsType(source, R.id.iv_ysb, "field 'mIvYsb'", ImageView.class);
    target.mIvQuickPay = Utils.findRequiredViewAsType(source, R.id.iv_quickpay, "field 'mIvQuickPay'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClicked'");
    view2131624278 = view;
    view.setOnClickListener(new PayMathodActivity_ViewBinding$4(this, target));
    view = Utils.findRequiredView(source, R.id.ll_container_quickpay, "method 'onClicked'");
    view2131624148 = view;
    view.setOnClickListener(new PayMathodActivity_ViewBinding$5(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    PayMathodActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mRlActionBar = null;
    target.mBtnNext = null;
    target.mWebview = null;
    target.mLlContainer = null;
    target.mTvMoney = null;
    target.mLlZhiFuBao = null;
    target.mIvZhifubao = null;
    target.mLlYsb = null;
    target.mIvYsb = null;
    target.mIvQuickPay = null;

    view2131624276.setOnClickListener(null);
    view2131624276 = null;
    view2131624150.setOnClickListener(null);
    view2131624150 = null;
    view2131624146.setOnClickListener(null);
    view2131624146 = null;
    view2131624278.setOnClickListener(null);
    view2131624278 = null;
    view2131624148.setOnClickListener(null);
    view2131624148 = null;
  }
}
