/*
 * Binds CardListActivity's title text, action bar and card list views from a view tree, and routes
 * clicks on the add-card button and the back icon to the activity's onClicked. The constructor
 * looks up every view and installs two listener objects; unbind reverses that and can run only
 * once. Each listener builds an AspectJ join point for its doClick. It then passes the click
 * through doClickAdvice to doClickBody only when NoDoubleClickUtils does not report a double
 * click, so the activity sees at most the clicks that pass that check.
 */
package com.jalvadex.yinduoduo.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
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

public class CardListActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; unbind sets this to null, which is how a second unbind is
   * detected.
   */
  private CardListActivity target;

  /**
   * Kept so unbind can detach the add-card listener, since this view is not stored on the
   * activity.
   */
  private View btnAddCardView;

  private View ivBackView;

  @UiThread
  public CardListActivity_ViewBinding(CardListActivity target) {
    // Uses the window's decor view as the search root, so every required view below must already
    // be in the window when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CardListActivity_ViewBinding(final CardListActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws, with the quoted field name in its message, when the id is
    // missing from the tree or the view has another type, so a layout without one of these views
    // fails at bind time.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mRlActionBar = Utils.findRequiredViewAsType(source, R.id.rl_actionbar, "field 'mRlActionBar'", RelativeLayout.class);
    target.mRvCardList = Utils.findRequiredViewAsType(source, R.id.rv_cardlist, "field 'mRvCardList'", RecyclerView.class);
    // Both click targets call the same activity onClicked, which tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.btn_addcard, "method 'onClicked'");
    btnAddCardView = view;
    view.setOnClickListener(new BtnAddCardClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClicked'");
    ivBackView = view;
    view.setOnClickListener(new IvBackClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    CardListActivity target = this.target;
    // Nulling target before anything else makes any later call fail here instead of touching views
    // that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mRlActionBar = null;
    target.mRvCardList = null;

    // Removing the listeners drops the views' references to listener objects that hold the
    // activity.
    btnAddCardView.setOnClickListener(null);
    btnAddCardView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }

  private static class BtnAddCardClickListener extends DebouncingOnClickListener {
    /**
     * Join point description filled once by the static initializer below, before any doClick on
     * this class can run.
     */
    private static JoinPoint.StaticPart tjp = null;

    final CardListActivity_ViewBinding outer;

    final CardListActivity target;

    static {
      preClinit();
    }

    // Describes the doClick join point handed to the double-click aspect
    private static void preClinit() {
      Factory factory = new Factory("CardListActivity_ViewBinding.java", BtnAddCardClickListener.class);
      tjp = factory.makeSJP("method-execution",
          factory.makeMethodSig("1", "doClick", "com.jalvadex.yinduoduo.view.activity.CardListActivity_ViewBinding$1",
          "android.view.View", "p0", "", "void"), 42);
    }

    @Override
    public void doClick(View view)
    {
      // A new join point is built for each click, with this listener as both this and target and
      // the clicked view as its single argument.
      JoinPoint joinPoint = Factory.makeJP(tjp, this, this, view);
      // aspectOf supplies the NoDoubleClickAspect instance that is passed along with the join
      // point.
      doClickAdvice(this, view, joinPoint, NoDoubleClickAspect.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    // Passes the click on only when it is not a double click
    private static final void doClickAdvice(BtnAddCardClickListener listener, View view,
        JoinPoint thisJoinPoint, NoDoubleClickAspect aspectInstance, ProceedingJoinPoint proceedingJoinPoint) {
      // When a double click is reported, the click is dropped silently and the activity is never
      // called.
      if (!NoDoubleClickUtils.isDoubleClick()) {
        Log.e("NoDoubleClickAspect", "click!!!!");
        doClickBody(listener, view, proceedingJoinPoint);
      }
    }

    BtnAddCardClickListener(CardListActivity_ViewBinding binding, CardListActivity activity) {
      outer = binding;
      target = activity;
    }

    private static final void doClickBody(BtnAddCardClickListener listener, View view, JoinPoint joinPoint) {
      // Runs only after the double-click check passes; the activity then picks its action from the
      // view's id.
      listener.target.onClicked(view);
    }
  }

  private static class IvBackClickListener extends DebouncingOnClickListener {
    /**
     * Follows the same path as the add-card listener, with its own join point description, for
     * clicks on the back icon.
     */
    private static JoinPoint.StaticPart tjp = null;

    final CardListActivity_ViewBinding outer;

    final CardListActivity target;

    static {
      preClinit();
    }

    // Describes the doClick join point handed to the double-click aspect
    private static void preClinit() {
      Factory factory = new Factory("CardListActivity_ViewBinding.java", IvBackClickListener.class);
      tjp = factory.makeSJP("method-execution",
          factory.makeMethodSig("1", "doClick", "com.jalvadex.yinduoduo.view.activity.CardListActivity_ViewBinding$2",
          "android.view.View", "p0", "", "void"), 50);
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

    IvBackClickListener(CardListActivity_ViewBinding binding, CardListActivity activity) {
      outer = binding;
      target = activity;
    }

    private static final void doClickBody(IvBackClickListener listener, View view, JoinPoint joinPoint) {
      listener.target.onClicked(view);
    }
  }
}
