/*
 * Binds BaseMainActivity's four bottom-tab views. The constructors look up each view by id in the
 * given root, which defaults to the window's decor view, and assign it to the activity field;
 * unbind clears those fields again.
 */
package com.jalvadex.yinduoduo.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvadex.yinduoduo.R;

public class BaseMainActivity_ViewBinding implements Unbinder {
  private BaseMainActivity target;

  @UiThread
  public BaseMainActivity_ViewBinding(BaseMainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BaseMainActivity_ViewBinding(BaseMainActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or has another type, and the quoted field
    // name appears in that error.
    target.mIvBorrow = Utils.findRequiredViewAsType(source, R.id.iv_borrow, "field 'mIvBorrow'", ImageView.class);
    target.mTvBorrow = Utils.findRequiredViewAsType(source, R.id.tv_borrow, "field 'mTvBorrow'", TextView.class);
    target.mIvMine = Utils.findRequiredViewAsType(source, R.id.iv_mine, "field 'mIvMine'", ImageView.class);
    target.mTvMine = Utils.findRequiredViewAsType(source, R.id.tv_mine, "field 'mTvMine'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseMainActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvBorrow = null;
    target.mTvBorrow = null;
    target.mIvMine = null;
    target.mTvMine = null;
  }
}
