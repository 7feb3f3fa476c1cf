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

public class RenewActivity_ViewBinding implements Unbinder {
  private RenewActivity target;

  private View view2131624276;

  private View view2131624278;

  @UiThread
  public RenewActivity_ViewBinding(RenewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RenewActivity_ViewBinding(final RenewActivity target, View source) {
    this.target = target;

    View view;
    target.mRlActionBar = Utils.findRequiredViewAsType(source, R.id.rl_actionbar, "field 'mRlActionBar'", RelativeLayout.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn, "field 'mBtn' and method 'onClicked'");
    target.mBtn = Utils.castView(view, R.id.btn, "field 'mBtn'", Button.class);
    view2131624276 = view;
    view.setOnClickListener(new RenewActivity_ViewBinding$1(this, target));
    target.mTvOldLoan = Utils.findRequiredViewAsType(source, R.id.tv_oldloanmoney, "field 'mTvOldLoan'", TextView.class);
    target.mTvOldTime = Utils.findRequiredViewAsType(source, R.id.tv_oldtime, "field 'mTvOldTime'", TextView.class);
    target.mTvServiceCharge = Utils.findRequiredViewAsType(source, R.id.tv_servicecharge, "field 'mTvServiceCharge'", TextView.class);
    target.mTvNextRepayTime = Utils.findRequiredViewAsType(source, R.id.tv_nextrepaytime, "field 'mTvNextRepayTime'", TextView.class);
    target.mTvOverdue = Utils.findRequiredViewAsType(source, R.id.tv_overdue, "field 'mTvOverdue'", TextView.class);
    target.mTvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'mTvTotal'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClicked'");
    view2131624278 = view;
    view.setOnClickListener(new RenewActivity_ViewBinding$2(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    RenewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRlActionBar = null;
    target.mTvTitle = null;
    target.mBtn = null;
    target.mTvOldLoan = null;
    target.mTvOldTime = null;
    target.mTvServiceCharge = null;
    target.mTvNextRepayTime = null;
    target.mTvOverdue = null;
    target.mTvTotal = null;

    view2131624276.setOnClickListener(null);
    view2131624276 = null;
    view2131624278.setOnClickListener(null);
    view2131624278 = null;
  }
}
