/*
 * Connects the views of the login screen to LoginActivity fields and click handling, and undoes
 * this in unbind. The constructor fills four view fields on the activity. It also sets one
 * listener class on each of four clickable views, and each listener forwards to target.onClicked.
 * The binding keeps the activity and the clickable views so unbind can clear them. unbind must run
 * only once after binding.
 */
package com.jalvadex.yinduoduo.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvadex.yinduoduo.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View btnLogin;

  private View tvForgetpwd;

  private View ivBack;

  private View tvRegist;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // The window's decor view is used as the root so the lookups search the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type; the text
    // names the field so the error shows which view is wrong.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mRlActionBar = Utils.findRequiredViewAsType(source, R.id.rl_actionbar, "field 'mRlActionBar'", RelativeLayout.class);
    target.mEdtPhoneLogin = Utils.findRequiredViewAsType(source, R.id.edt_phone_login, "field 'mEdtPhoneLogin'", EditText.class);
    target.mEdtPwdLogin = Utils.findRequiredViewAsType(source, R.id.edt_pwd_login, "field 'mEdtPwdLogin'", EditText.class);
    // The view is kept in a field so unbind can later remove its listener.
    view = Utils.findRequiredView(source, R.id.btn_login, "method 'onClicked'");
    btnLogin = view;
    // All four listeners call the same target.onClicked with the clicked view, so that one method
    // handles every button on this screen.
    view.setOnClickListener(new BtnLoginClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_forgetpwd, "method 'onClicked'");
    tvForgetpwd = view;
    view.setOnClickListener(new TvForgetpwdClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClicked'");
    ivBack = view;
    view.setOnClickListener(new IvBackClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_regist, "method 'onClicked'");
    tvRegist = view;
    view.setOnClickListener(new TvRegistClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // A null target means unbind has already run, so a second call fails here instead of touching
    // views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so even if a later step throws, the binding counts as unbound.
    this.target = null;

    target.mTvTitle = null;
    target.mRlActionBar = null;
    target.mEdtPhoneLogin = null;
    target.mEdtPwdLogin = null;

    // Removing each listener breaks the link from the view to the activity that the listener held.
    btnLogin.setOnClickListener(null);
    btnLogin = null;
    tvForgetpwd.setOnClickListener(null);
    tvForgetpwd = null;
    ivBack.setOnClickListener(null);
    ivBack = null;
    tvRegist.setOnClickListener(null);
    tvRegist = null;
  }
}
