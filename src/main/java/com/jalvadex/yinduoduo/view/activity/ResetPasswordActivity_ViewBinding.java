package com.jalvadex.yinduoduo.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvadex.yinduoduo.R;

public class ResetPasswordActivity_ViewBinding implements Unbinder {
  private ResetPasswordActivity target;

  private View btnGetCheckCodeView;

  private View ivBackView;

  private View btnResetView;

  @UiThread
  public ResetPasswordActivity_ViewBinding(ResetPasswordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ResetPasswordActivity_ViewBinding(final ResetPasswordActivity target, View source) {
    this.target = target;

    View view;
    target.mRlActionBar = Utils.findRequiredViewAsType(source, R.id.rl_actionbar, "field 'mRlActionBar'", RelativeLayout.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mEdtPhone = Utils.findRequiredViewAsType(source, R.id.edt_phone, "field 'mEdtPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_getcheckcode, "field 'mBtnGetCheckCode' and method 'onClicked'");
    target.mBtnGetCheckCode = Utils.castView(view, R.id.btn_getcheckcode, "field 'mBtnGetCheckCode'", Button.class);
    btnGetCheckCodeView = view;
    view.setOnClickListener(new ResetPasswordActivity_ViewBinding$1(this, target));
    target.mEdtPwd = Utils.findRequiredViewAsType(source, R.id.edt_pwd, "field 'mEdtPwd'", EditText.class);
    target.mEdtPwd2 = Utils.findRequiredViewAsType(source, R.id.edt_pwd2, "field 'mEdtPwd2'", EditText.class);
    target.mEdtCheckNum = Utils.findRequiredViewAsType(source, R.id.edt_checknum, "field 'mEdtCheckNum'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClicked'");
    ivBackView = view;
    view.setOnClickListener(new ResetPasswordActivity_ViewBinding$2(this, target));
    view = Utils.findRequiredView(source, R.id.btn_reset, "method 'onClicked'");
    btnResetView = view;
    view.setOnClickListener(new ResetPasswordActivity_ViewBinding$3(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    ResetPasswordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRlActionBar = null;
    target.mTvTitle = null;
    target.mEdtPhone = null;
    target.mBtnGetCheckCode = null;
    target.mEdtPwd = null;
    target.mEdtPwd2 = null;
    target.mEdtCheckNum = null;

    btnGetCheckCodeView.setOnClickListener(null);
    btnGetCheckCodeView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    btnResetView.setOnClickListener(null);
    btnResetView = null;
  }
}
