/*
 * Looks up the activity's title, action bar, Next button and Alipay id field in a root view, and
 * stores them in the activity's fields. Both clickable views send their clicks to onClicked.
 * unbind reverses all of this and can run only once.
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

public class ZhimaCreditAuthenActivity_ViewBinding implements Unbinder {
  private ZhimaCreditAuthenActivity target;

  private View btnView;
  private View ivBackView;

  /**
   * Uses the window's decor view as the root for every lookup.
   */
  @UiThread
  public ZhimaCreditAuthenActivity_ViewBinding(ZhimaCreditAuthenActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZhimaCreditAuthenActivity_ViewBinding(final ZhimaCreditAuthenActivity target,
      View source) {
    this.target = target;

    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mRlActionBar = Utils.findRequiredViewAsType(source, R.id.rl_actionbar, "field 'mRlActionBar'", RelativeLayout.class);
    View view;
    // The button is looked up once and serves both as the mBtnNext field and as a click target;
    // the required lookup fails if the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.btn, "field 'mBtnNext' and method 'onClicked'");
    target.mBtnNext = Utils.castView(view, R.id.btn, "field 'mBtnNext'", Button.class);
    btnView = view;
    // The debouncing listener turns a quick burst of taps into one onClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    target.mEdtZfbId = Utils.findRequiredViewAsType(source, R.id.edt_zfb_id, "field 'mEdtZfbId'", EditText.class);
    // The back icon gets only a click binding and no field.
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
    ZhimaCreditAuthenActivity target = this.target;
    // Clearing target first makes a second unbind call throw instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mRlActionBar = null;
    target.mBtnNext = null;
    target.mEdtZfbId = null;

    // Removing the listeners keeps the views from holding on to the activity after unbind.
    btnView.setOnClickListener(null);
    btnView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
