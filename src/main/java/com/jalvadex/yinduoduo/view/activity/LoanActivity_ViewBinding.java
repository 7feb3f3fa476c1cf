package com.jalvadex.yinduoduo.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvadex.yinduoduo.R;

public class LoanActivity_ViewBinding implements Unbinder {
  private LoanActivity target;

  private View btnApplyNowView;

  private View ivBackView;

  private View llReceiveCardView;

  @UiThread
  public LoanActivity_ViewBinding(LoanActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoanActivity_ViewBinding(final LoanActivity target, View source) {
    this.target = target;

    View view;
    target.mRlActionBar = Utils.findRequiredViewAsType(source, R.id.rl_actionbar, "field 'mRlActionBar'", RelativeLayout.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvBorrowMoney = Utils.findRequiredViewAsType(source, R.id.tv_borrowmoney, "field 'mTvBorrowMoney'", TextView.class);
    target.mTvArrivialMoney = Utils.findRequiredViewAsType(source, R.id.tv_arrivalmoney, "field 'mTvArrivialMoney'", TextView.class);
    target.mTvServiceCharge = Utils.findRequiredViewAsType(source, R.id.tv_servicecharge, "field 'mTvServiceCharge'", TextView.class);
    target.mTvAccount = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'mTvAccount'", TextView.class);
    target.mTvReceiveCardNo = Utils.findRequiredViewAsType(source, R.id.tv_receivecardno, "field 'mTvReceiveCardNo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_applynow, "field 'mBtnApplyNow' and method 'onClicked'");
    target.mBtnApplyNow = Utils.castView(view, R.id.btn_applynow, "field 'mBtnApplyNow'", Button.class);
    btnApplyNowView = view;
    view.setOnClickListener(new LoanActivity_ViewBinding$1(this, target));
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClicked'");
    ivBackView = view;
    view.setOnClickListener(new LoanActivity_ViewBinding$2(this, target));
    view = Utils.findRequiredView(source, R.id.ll_receivecard, "method 'onClicked'");
    llReceiveCardView = view;
    view.setOnClickListener(new LoanActivity_ViewBinding$3(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    LoanActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRlActionBar = null;
    target.mTvTitle = null;
    target.mTvBorrowMoney = null;
    target.mTvArrivialMoney = null;
    target.mTvServiceCharge = null;
    target.mTvAccount = null;
    target.mTvReceiveCardNo = null;
    target.mBtnApplyNow = null;

    btnApplyNowView.setOnClickListener(null);
    btnApplyNowView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    llReceiveCardView.setOnClickListener(null);
    llReceiveCardView = null;
  }
}
