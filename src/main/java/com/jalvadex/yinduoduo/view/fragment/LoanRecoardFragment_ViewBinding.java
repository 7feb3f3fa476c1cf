/*
 * Links the fragment's list and refresh-layout fields to views in the inflated layout, and clears
 * them again on unbind. The constructor looks up both ids in the source view. unbind nulls the
 * fields and can run only once, because a second call finds the target already cleared and throws.
 */
package com.jalvadex.yinduoduo.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvadex.yinduoduo.R;

public class LoanRecoardFragment_ViewBinding implements Unbinder {
  private LoanRecoardFragment target;

  @UiThread
  public LoanRecoardFragment_ViewBinding(LoanRecoardFragment target, View source) {
    this.target = target;

    // Fails at bind time if the id is missing or the view is not of the given type; the string
    // names the field in that error.
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRvList'", RecyclerView.class);
    target.mSrlRefresh = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'mSrlRefresh'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoanRecoardFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvList = null;
    target.mSrlRefresh = null;
  }
}
