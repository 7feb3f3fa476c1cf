/*
 * Wires AuthenFinishActivity's title and action-bar fields to views found under a root view, and
 * sends clicks on the back icon and the confirm button to the activity's onClicked. unbind undoes
 * both. The constructor needs the activity's content view to be set already, because each required
 * lookup fails when its id is absent. unbind may run only once, since a second call finds target
 * null and throws.
 */
package com.jalvadex.yinduoduo.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvadex.yinduoduo.R;

public class AuthenFinishActivity_ViewBinding implements Unbinder {
  private AuthenFinishActivity target;

  private View ivBackView;
  private View btnConfirmView;

  @UiThread
  public AuthenFinishActivity_ViewBinding(AuthenFinishActivity target) {
    // Uses the window's decor view as the lookup root, so each bound id is searched across the
    // whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AuthenFinishActivity_ViewBinding(final AuthenFinishActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mRlActionBar = Utils.findRequiredViewAsType(source, R.id.rl_actionbar, "field 'mRlActionBar'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClicked'");
    ivBackView = view;
    // DebouncingOnClickListener filters rapid repeat taps, so a quick double tap normally reaches
    // onClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'onClicked'");
    btnConfirmView = view;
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
    AuthenFinishActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind hit the exception above instead of touching the
    // views again.
    this.target = null;

    target.mTvTitle = null;
    target.mRlActionBar = null;

    // Each listener is removed before its view reference is dropped, because the anonymous
    // listener captures the activity through target.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;
  }
}
