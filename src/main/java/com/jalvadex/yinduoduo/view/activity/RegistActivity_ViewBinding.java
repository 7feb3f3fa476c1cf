/*
 * Connects RegistActivity's annotated fields to views found by id under a root view, and routes
 * clicks on five views to its onClicked method. Each lookup uses Butter Knife's required-view
 * helpers, which throw if an id is absent from the layout. The five View fields keep the click
 * sources so unbind can detach their listeners. unbind then clears both the activity's fields and
 * this object's references, and it may succeed only once.
 */
package com.jalvadex.yinduoduo.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvadex.yinduoduo.R;

public class RegistActivity_ViewBinding implements Unbinder {
  private RegistActivity target;

  private View btnGetCheckCodeView;

  private View btnRegistView;

  private View tvLoginView;

  private View tvRegistProtocolView;

  private View ivBackView;

  @UiThread
  public RegistActivity_ViewBinding(RegistActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegistActivity_ViewBinding(final RegistActivity target, View source) {
    this.target = target;

    View view;
    target.mRlActionBar = Utils.findRequiredViewAsType(source, R.id.rl_actionbar, "field 'mRlActionBar'", RelativeLayout.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mEdtPhone = Utils.findRequiredViewAsType(source, R.id.edt_phone, "field 'mEdtPhone'", EditText.class);
    // The get-code button is both a field and a click source, so it is found once as a plain View,
    // cast for the field, and kept for unbinding.
    view = Utils.findRequiredView(source, R.id.btn_getcheckcode, "field 'mBtnGetCheckCode' and method 'onClicked'");
    target.mBtnGetCheckCode = Utils.castView(view, R.id.btn_getcheckcode, "field 'mBtnGetCheckCode'", Button.class);
    btnGetCheckCodeView = view;
    // DebouncingOnClickListener suppresses further clicks on any bound view until the main thread
    // re-enables them after the current click. This keeps a double tap from starting two
    // challenges or two register requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    target.mEdtPwd = Utils.findRequiredViewAsType(source, R.id.edt_pwd, "field 'mEdtPwd'", EditText.class);
    target.mEdtCheckNum = Utils.findRequiredViewAsType(source, R.id.edt_checknum, "field 'mEdtCheckNum'", EditText.class);
    // The register button only needs a click listener, so no field on the activity is assigned.
    view = Utils.findRequiredView(source, R.id.btn_regist, "method 'onClicked'");
    btnRegistView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login, "method 'onClicked'");
    tvLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_registprotocol, "method 'onClicked'");
    tvRegistProtocolView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RegistActivity target = this.target;
    // target is cleared right after this check, so a second call to unbind throws instead of
    // repeating the teardown.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the activity's view fields are null, so any code still reading them after unbind
    // would fail.
    target.mRlActionBar = null;
    target.mTvTitle = null;
    target.mEdtPhone = null;
    target.mBtnGetCheckCode = null;
    target.mEdtPwd = null;
    target.mEdtCheckNum = null;

    // Removing each listener breaks the view-to-activity reference held by the anonymous listener,
    // which captures target.
    btnGetCheckCodeView.setOnClickListener(null);
    btnGetCheckCodeView = null;
    btnRegistView.setOnClickListener(null);
    btnRegistView = null;
    tvLoginView.setOnClickListener(null);
    tvLoginView = null;
    tvRegistProtocolView.setOnClickListener(null);
    tvRegistProtocolView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
