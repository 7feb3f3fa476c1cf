/*
 * Binds eight of LoanActivity's view fields from a view tree and routes clicks on the apply
 * button, the back icon and the receive-card row to the activity's onClicked. The constructor
 * finds every view and installs three listeners; unbind clears the fields, detaches the listeners
 * and can run only once. Each listener builds an AspectJ join point for its doClick. It passes the
 * click through doClickAdvice to doClickBody only when NoDoubleClickUtils reports no double click,
 * and the activity then chooses its action by view id.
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

public class LoanActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, which is how a repeat call is caught.
   */
  private LoanActivity target;

  /**
   * The three click views are kept so unbind can detach their listeners; only the apply button is
   * also an activity field.
   */
  private View btnApplyNowView;

  private View ivBackView;

  private View llReceiveCardView;

  @UiThread
  public LoanActivity_ViewBinding(LoanActivity target) {
    // Uses the window's decor view as root, so all required views must already be in the window
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoanActivity_ViewBinding(final LoanActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws, naming the quoted field, if the id is missing from the tree or the view
    // has another type, so a layout that drops one of these views fails at bind time.
    target.mRlActionBar = Utils.findRequiredViewAsType(source, R.id.rl_actionbar, "field 'mRlActionBar'", RelativeLayout.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvBorrowMoney = Utils.findRequiredViewAsType(source, R.id.tv_borrowmoney, "field 'mTvBorrowMoney'", TextView.class);
    target.mTvArrivialMoney = Utils.findRequiredViewAsType(source, R.id.tv_arrivalmoney, "field 'mTvArrivialMoney'", TextView.class);
    target.mTvServiceCharge = Utils.findRequiredViewAsType(source, R.id.tv_servicecharge, "field 'mTvServiceCharge'", TextView.class);
    target.mTvAccount = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'mTvAccount'", TextView.class);
    target.mTvReceiveCardNo = Utils.findRequiredViewAsType(source, R.id.tv_receivecardno, "field 'mTvReceiveCardNo'", TextView.class);
    // The apply button is found once and used twice: it is cast into the activity's Button field
    // and given a click listener, so both refer to the same view.
    view = Utils.findRequiredView(source, R.id.btn_applynow, "field 'mBtnApplyNow' and method 'onClicked'");
    target.mBtnApplyNow = Utils.castView(view, R.id.btn_applynow, "field 'mBtnApplyNow'", Button.class);
    btnApplyNowView = view;
    view.setOnClickListener(new BtnApplyNowClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClicked'");
    ivBackView = view;
    view.setOnClickListener(new IvBackClickListener(this, target));
    // The receive-card row gets only a listener and has no activity field, which is why unbind
    // does not null it on the target.
    view = Utils.findRequiredView(source, R.id.ll_receivecard, "method 'onClicked'");
    llReceiveCardView = view;
    view.setOnClickListener(new LlReceiveCardClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    LoanActivity target = this.target;
    // Nulling target before the rest makes a second unbind throw here instead of touching cleared
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRlActionBar = null;
    target.mTvTitle = null;
    target.mTvBorrowMoney = null;
    target.mTvArrivialMoney = null;
    target.mTvServiceCharge = null;
    target.mTvAccount = null;
    target.mTvReceiveCardNo = null;
    target.mBtnApplyNow = null;

    // Removing the listeners drops the views' references to listener objects that hold the
    // activity.
    btnApplyNowView.setOnClickListener(null);
    btnApplyNowView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    llReceiveCardView.setOnClickListener(null);
    llReceiveCardView = null;
  }

  private static class BtnApplyNowClickListener extends DebouncingOnClickListener {
    /**
     * Join point description set once by the static initializer and shared by every click handled
     * by this listener class.
     */
    private static JoinPoint.StaticPart tjp = null;

    final LoanActivity_ViewBinding outer;

    final LoanActivity target;

    static {
      preClinit();
    }

    // Describes the doClick join point handed to the double-click aspect
    private static void preClinit() {
      Factory factory = new Factory("LoanActivity_ViewBinding.java", BtnApplyNowClickListener.class);
      tjp = factory.makeSJP("method-execution",
          factory.makeMethodSig("1", "doClick", "com.jalvadex.yinduoduo.view.activity.LoanActivity_ViewBinding$1",
          "android.view.View", "p0", "", "void"), 49);
    }

    @Override
    public void doClick(View view)
    {
      // A new join point for each click, carrying this listener as this and target and the clicked
      // view as its only argument.
      JoinPoint joinPoint = Factory.makeJP(tjp, this, this, view);
      // aspectOf supplies the NoDoubleClickAspect instance that is passed along with the join
      // point.
      doClickAdvice(this, view, joinPoint, NoDoubleClickAspect.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    // Passes the click on only when it is not a double click
    private static final void doClickAdvice(BtnApplyNowClickListener listener, View view,
        JoinPoint thisJoinPoint, NoDoubleClickAspect aspectInstance, ProceedingJoinPoint proceedingJoinPoint) {
      // When the check reports a double click, the click is dropped silently and the activity's
      // onClicked is not called.
      if (!NoDoubleClickUtils.isDoubleClick()) {
        // Logged at error level for every click that passes the check.
        Log.e("NoDoubleClickAspect", "click!!!!");
        doClickBody(listener, view, proceedingJoinPoint);
      }
    }

    BtnApplyNowClickListener(LoanActivity_ViewBinding binding, LoanActivity activity) {
      outer = binding;
      target = activity;
    }

    private static final void doClickBody(BtnApplyNowClickListener listener, View view, JoinPoint joinPoint) {
      // Reaches the activity's apply branch, which makes the button unclickable and sends the loan
      // application.
      listener.target.onClicked(view);
    }
  }

  private static class IvBackClickListener extends DebouncingOnClickListener {
    /**
     * Follows the same path as the apply listener, for clicks on the back icon.
     */
    private static JoinPoint.StaticPart tjp = null;

    final LoanActivity_ViewBinding outer;

    final LoanActivity target;

    static {
      preClinit();
    }

    // Describes the doClick join point handed to the double-click aspect
    private static void preClinit() {
      Factory factory = new Factory("LoanActivity_ViewBinding.java", IvBackClickListener.class);
      tjp = factory.makeSJP("method-execution",
          factory.makeMethodSig("1", "doClick", "com.jalvadex.yinduoduo.view.activity.LoanActivity_ViewBinding$2",
          "android.view.View", "p0", "", "void"), 57);
    }

    @Override
    public void doClick(View view)
    {
      JoinPoint joinPoint = Factory.makeJP(tjp, this, this, view);
      doClickAdvice(this, view, joinPoint, NoDoubleClickAspect.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    // Passes the click on only when it is not a double click
    private static final void doClickAdvice(IvBackClickListener listener, View view,
        JoinPoint thisJoinPoint, NoDoubleClickAspect aspectInstance, ProceedingJoinPoint proceedingJoinPoint) {
      if (!NoDoubleClickUtils.isDoubleClick()) {
        Log.e("NoDoubleClickAspect", "click!!!!");
        doClickBody(listener, view, proceedingJoinPoint);
      }
    }

    IvBackClickListener(LoanActivity_ViewBinding binding, LoanActivity activity) {
      outer = binding;
      target = activity;
    }

    private static final void doClickBody(IvBackClickListener listener, View view, JoinPoint joinPoint) {
      // The back branch of onClicked finishes the activity.
      listener.target.onClicked(view);
    }
  }

  private static class LlReceiveCardClickListener extends DebouncingOnClickListener {
    /**
     * Holds its own join point description, for clicks on the receive-card row.
     */
    private static JoinPoint.StaticPart tjp = null;

    final LoanActivity_ViewBinding outer;

    final LoanActivity target;

    static {
      preClinit();
    }

    // Describes the doClick join point handed to the double-click aspect
    private static void preClinit() {
      Factory factory = new Factory("LoanActivity_ViewBinding.java", LlReceiveCardClickListener.class);
      tjp = factory.makeSJP("method-execution",
          factory.makeMethodSig("1", "doClick", "com.jalvadex.yinduoduo.view.activity.LoanActivity_ViewBinding$3",
          "android.view.View", "p0", "", "void"), 65);
    }

    @Override
    public void doClick(View view)
    {
      JoinPoint joinPoint = Factory.makeJP(tjp, this, this, view);
      doClickAdvice(this, view, joinPoint, NoDoubleClickAspect.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    // Passes the click on only when it is not a double click
    private static final void doClickAdvice(LlReceiveCardClickListener listener, View view,
        JoinPoint thisJoinPoint, NoDoubleClickAspect aspectInstance, ProceedingJoinPoint proceedingJoinPoint) {
      if (!NoDoubleClickUtils.isDoubleClick()) {
        Log.e("NoDoubleClickAspect", "click!!!!");
        doClickBody(listener, view, proceedingJoinPoint);
      }
    }

    LlReceiveCardClickListener(LoanActivity_ViewBinding binding, LoanActivity activity) {
      outer = binding;
      target = activity;
    }

    private static final void doClickBody(LlReceiveCardClickListener listener, View view, JoinPoint joinPoint) {
      // The receive-card branch of onClicked opens the card list for a result with request code 1.
      listener.target.onClicked(view);
    }
  }
}
