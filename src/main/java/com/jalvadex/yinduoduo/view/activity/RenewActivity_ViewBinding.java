/*
 * Connects RenewActivity's annotated fields and click handler to the views of its layout, and
 * later disconnects them. The constructor looks up each view by id under a source view, stores it
 * in the activity field, and attaches a listener to the back icon and to the action button. Both
 * listeners end in the same onClicked, which tells them apart by view id. Each click must pass two
 * gates, the debouncing base class and NoDoubleClickUtils.isDoubleClick, before it reaches the
 * activity. unbind can run only once and only after the constructor, since it clears the fields
 * and listeners the constructor set.
 */
package com.jalvadex.yinduoduo.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvadex.yinduoduo.R;
import com.jalvadex.yinduoduo.conpoment.aop.NoDoubleClickAspect;
import com.jalvadex.yinduoduo.conpoment.utils.NoDoubleClickUtils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class RenewActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value marks the bindings as already
   * released.
   */
  private RenewActivity target;

  /**
   * Kept so unbind can remove the click listener from the action button.
   */
  private View btnView;

  private View ivBackView;

  @UiThread
  public RenewActivity_ViewBinding(RenewActivity target) {
    // Searches from the window's decor view, so the activity's content view must be set before
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RenewActivity_ViewBinding(final RenewActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type; the quoted
    // text names the field in that error message.
    target.mRlActionBar = Utils.findRequiredViewAsType(source, R.id.rl_actionbar, "field 'mRlActionBar'", RelativeLayout.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    // The button is looked up once and serves both as the mBtn field and as the click source,
    // which is why the cast is a separate step.
    view = Utils.findRequiredView(source, R.id.btn, "field 'mBtn' and method 'onClicked'");
    target.mBtn = Utils.castView(view, R.id.btn, "field 'mBtn'", Button.class);
    btnView = view;
    view.setOnClickListener(new BtnClickListener(this, target));
    target.mTvOldLoan = Utils.findRequiredViewAsType(source, R.id.tv_oldloanmoney, "field 'mTvOldLoan'", TextView.class);
    target.mTvOldTime = Utils.findRequiredViewAsType(source, R.id.tv_oldtime, "field 'mTvOldTime'", TextView.class);
    target.mTvServiceCharge = Utils.findRequiredViewAsType(source, R.id.tv_servicecharge, "field 'mTvServiceCharge'", TextView.class);
    target.mTvNextRepayTime = Utils.findRequiredViewAsType(source, R.id.tv_nextrepaytime, "field 'mTvNextRepayTime'", TextView.class);
    target.mTvOverdue = Utils.findRequiredViewAsType(source, R.id.tv_overdue, "field 'mTvOverdue'", TextView.class);
    target.mTvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'mTvTotal'", TextView.class);
    // The back icon has no field; it is looked up only to attach its listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClicked'");
    ivBackView = view;
    view.setOnClickListener(new IvBackClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    RenewActivity target = this.target;
    // A second call fails here instead of passing silently over views that are already null.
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

    // Removing the listeners drops their references to the activity, so views that outlive it do
    // not keep it reachable.
    btnView.setOnClickListener(null);
    btnView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }

  private static class BtnClickListener extends DebouncingOnClickListener {

    /**
     * Filled once by the static initializer and shared by every instance; each click builds its
     * join point from it.
     */
    private static JoinPoint.StaticPart clickStaticPart = null;

    final RenewActivity_ViewBinding owner;
    final RenewActivity target;

    static {
      preClinit();
    }

    // Describes the doClick execution for the no-double-click aspect
    private static void preClinit() {
      Factory factory = new Factory("RenewActivity_ViewBinding.java", BtnClickListener.class);
      clickStaticPart = factory.makeSJP("method-execution",
          factory.makeMethodSig("1", "doClick", "com.jalvadex.yinduoduo.view.activity.RenewActivity_ViewBinding$1",
              "android.view.View", "p0", "", "void"), 42);
    }

    @Override
    public void doClick(View p0) {
      // Each click creates a fresh join point that carries this listener and the clicked view into
      // the advice.
      JoinPoint point = Factory.makeJP(clickStaticPart, this, this, p0);
      doClickAdvice(this, p0, point, NoDoubleClickAspect.aspectOf(), (ProceedingJoinPoint) point);
    }

    // Forwards the click only when it is not a rapid repeat
    private static final void doClickAdvice(BtnClickListener listener, View p0, JoinPoint joinPoint,
        NoDoubleClickAspect aspect, ProceedingJoinPoint proceedingJoinPoint) {
      // A click that NoDoubleClickUtils treats as a repeat stops here, and the activity never sees
      // it.
      if (!NoDoubleClickUtils.isDoubleClick()) {
        Log.e("NoDoubleClickAspect", "click!!!!");
        doClickBody(listener, p0, proceedingJoinPoint);
      }
    }

    BtnClickListener(RenewActivity_ViewBinding owner, RenewActivity target) {
      this.owner = owner;
      this.target = target;
    }

    private static final void doClickBody(BtnClickListener listener, View p0, JoinPoint joinPoint) {
      // Calls the activity's onClicked with the original view, whose id then selects the button
      // branch.
      listener.target.onClicked(p0);
    }
  }

  private static class IvBackClickListener extends DebouncingOnClickListener {

    private static JoinPoint.StaticPart clickStaticPart = null;

    final RenewActivity_ViewBinding owner;
    final RenewActivity target;

    static {
      preClinit();
    }

    // Describes the doClick execution for the no-double-click aspect
    private static void preClinit() {
      Factory factory = new Factory("RenewActivity_ViewBinding.java", IvBackClickListener.class);
      clickStaticPart = factory.makeSJP("method-execution",
          factory.makeMethodSig("1", "doClick", "com.jalvadex.yinduoduo.view.activity.RenewActivity_ViewBinding$2",
              "android.view.View", "p0", "", "void"), 56);
    }

    @Override
    public void doClick(View p0) {
      JoinPoint point = Factory.makeJP(clickStaticPart, this, this, p0);
      doClickAdvice(this, p0, point, NoDoubleClickAspect.aspectOf(), (ProceedingJoinPoint) point);
    }

    // Forwards the click only when it is not a rapid repeat
    private static final void doClickAdvice(IvBackClickListener listener, View p0, JoinPoint joinPoint,
        NoDoubleClickAspect aspect, ProceedingJoinPoint proceedingJoinPoint) {
      if (!NoDoubleClickUtils.isDoubleClick()) {
        Log.e("NoDoubleClickAspect", "click!!!!");
        doClickBody(listener, p0, proceedingJoinPoint);
      }
    }

    IvBackClickListener(RenewActivity_ViewBinding owner, RenewActivity target) {
      this.owner = owner;
      this.target = target;
    }

    private static final void doClickBody(IvBackClickListener listener, View p0, JoinPoint joinPoint) {
      // Takes the same route as the button listener; onClicked sees the back icon's id and
      // finishes the activity.
      listener.target.onClicked(p0);
    }
  }
}
