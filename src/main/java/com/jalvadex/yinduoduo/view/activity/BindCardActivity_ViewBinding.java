/*
 * Wires BindCardActivity's views to its fields and routes clicks on six views to its single
 * onClicked(View) handler. The constructor finds every view under one root view at once. Each view
 * that gets a listener is also kept in a private field, so unbind can detach it later. unbind
 * clears the activity's fields and those listeners, and a second call throws
 * IllegalStateException.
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

public class BindCardActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses its null state to detect a repeated call.
   */
  private BindCardActivity target;

  private View btnSaveView;
  private View bankView;
  private View bankLocationView;
  private View backView;
  private View bankLocationLayoutView;
  private View selectBankView;

  @UiThread
  public BindCardActivity_ViewBinding(BindCardActivity target) {
    // Passing the window's decor view as the root lets the lookups search the activity's whole
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindCardActivity_ViewBinding(final BindCardActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mRlActionBar = Utils.findRequiredViewAsType(source, R.id.rl_actionbar, "field 'mRlActionBar'", RelativeLayout.class);
    // A single lookup feeds both the field and the click handler, so the description names both
    // uses for the error a missing view produces.
    view = Utils.findRequiredView(source, R.id.btn, "field 'mBtnSave' and method 'onClicked'");
    target.mBtnSave = Utils.castView(view, R.id.btn, "field 'mBtnSave'", Button.class);
    // Kept only so unbind can remove this listener later.
    btnSaveView = view;
    // ButterKnife's debouncing listener drops rapid repeat clicks. All six listeners forward to
    // the same onClicked, which must branch on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    target.mEdtPhone = Utils.findRequiredViewAsType(source, R.id.edt_phonenum, "field 'mEdtPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_bank, "field 'mTvBankName' and method 'onClicked'");
    target.mTvBankName = Utils.castView(view, R.id.tv_bank, "field 'mTvBankName'", TextView.class);
    bankView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    target.mEdtName = Utils.findRequiredViewAsType(source, R.id.edt_name, "field 'mEdtName'", EditText.class);
    target.mEdtBankCardNo = Utils.findRequiredViewAsType(source, R.id.edt_bankcardnum, "field 'mEdtBankCardNo'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_bank_location, "field 'mTvBankLocation' and method 'onClicked'");
    target.mTvBankLocation = Utils.castView(view, R.id.tv_bank_location, "field 'mTvBankLocation'", TextView.class);
    bankLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    // iv_back, ll_banklocation and ll_selectbank get a listener but no activity field. The
    // binding's own view fields are the only way unbind can reach them.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_banklocation, "method 'onClicked'");
    bankLocationLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_selectbank, "method 'onClicked'");
    selectBankView = view;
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
    BindCardActivity target = this.target;
    // A repeated unbind fails here, before anything is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so any later call hits the guard above.
    this.target = null;

    target.mTvTitle = null;
    target.mRlActionBar = null;
    target.mBtnSave = null;
    target.mEdtPhone = null;
    target.mTvBankName = null;
    target.mEdtName = null;
    target.mEdtBankCardNo = null;
    target.mTvBankLocation = null;

    // Removing the listeners drops the anonymous classes that hold the activity. After this,
    // clicks on these views no longer reach onClicked.
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
    bankView.setOnClickListener(null);
    bankView = null;
    bankLocationView.setOnClickListener(null);
    bankLocationView = null;
    backView.setOnClickListener(null);
    backView = null;
    bankLocationLayoutView.setOnClickListener(null);
    bankLocationLayoutView = null;
    selectBankView.setOnClickListener(null);
    selectBankView = null;
  }
}
