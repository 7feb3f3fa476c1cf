package com.jalvadex.yinduoduo.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvadex.yinduoduo.R;
import com.jalvadex.yinduoduo.conpoment.widget.SmartScrollView;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  private View view2131624237;

  private View view2131624238;

  private View view2131624236;

  private View view2131624232;

  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    target.mTvBorrowMoney = Utils.findRequiredViewAsType(source, R.id.tv_borrowmoney, "field 'mTvBorrowMoney'", TextView.class);
    target.mTvQuota = Utils.findRequiredViewAsType(source, R.id.tv_quota, "field 'mTvQuota'", TextView.class);
    target.mSrlContainer = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'mSrlContainer'", SmartScrollView.class);
    target.mIvBanner = Utils.findRequiredViewAsType(source, R.id.iv_banner, "field 'mIvBanner'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_question1, "method 'onClicked'");
    view2131624237 = view;
    view.setOnClickListener(new HomeFragment_ViewBinding$1(this, target));
    view = Utils.findRequiredView(source, R.id.ll_question2, "method 'onClicked'");
    view2131624238 = view;
    view.setOnClickListener(new HomeFragment_ViewBinding$2(this, target));
    view = Utils.findRequiredView(source, R.id.ll_select_money, "method 'onClicked'");
    view2131624236 = view;
    view.setOnClickListener(new HomeFragment_ViewBinding$3(this, target));
    view = Utils.findRequiredView(source, R.id.btn_borrow_now, "method 'onClicked'");
    view2131624232 = view;
    view.setOnClickListener(new HomeFragment_ViewBinding$4(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvBorrowMoney = null;
    target.mTvQuota = null;
    target.mSrlContainer = null;
    target.mIvBanner = null;

    view2131624237.setOnClickListener(null);
    view2131624237 = null;
    view2131624238.setOnClickListener(null);
    view2131624238 = null;
    view2131624236.setOnClickListener(null);
    view2131624236 = null;
    view2131624232.setOnClickListener(null);
    view2131624232 = null;
  }
}
