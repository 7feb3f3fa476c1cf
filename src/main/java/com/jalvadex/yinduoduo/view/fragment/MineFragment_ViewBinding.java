/*
 * Connects the views of a MineFragment layout to the fragment: the constructor looks up seven
 * required views by id, stores the phone TextView in the fragment's mTvPhone field, and gives each
 * view its own click listener. Every listener ends by calling the fragment's single
 * onClicked(View) with the tapped view, but only after two filters. First, ButterKnife's
 * DebouncingOnClickListener decides whether doClick runs at all. Then an around-advice step calls
 * NoDoubleClickUtils.isDoubleClick() and drops the click when it returns true. Each bound view is
 * kept in a field so that unbind() can detach the listeners and clear mTvPhone, and unbind() may
 * run only once per binding.
 */
package com.jalvadex.yinduoduo.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.util.Log;
import android.view.View;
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

/**
 * Holds what is needed to undo the bindings: the fragment and one field per bound view. The seven
 * listener classes below differ only in their class name and the signature strings they register,
 * so a change to one usually belongs in all seven.
 */
public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind(); a null here is how unbind() detects a second
   * call.
   */
  private MineFragment target;

  /**
   * Kept only so unbind() can remove the listener; the fragment itself reaches this view through
   * mTvPhone.
   */
  private View tvPhoneView;

  /**
   * Like the remaining view fields, this exists only for unbind(); the fragment gets no field for
   * these rows and sees them only through onClicked.
   */
  private View loadRecordView;

  private View bindCardView;

  private View msgView;

  private View helpCenterView;

  private View settingView;

  private View headIconView;

  @UiThread
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_phone, "field 'mTvPhone' and method 'onClicked'");
    // castView throws when the found view is not a TextView, so mTvPhone is never assigned a view
    // of the wrong type.
    target.mTvPhone = Utils.castView(view, R.id.tv_phone, "field 'mTvPhone'", TextView.class);
    tvPhoneView = view;
    // Each listener holds the fragment strongly, so the views keep the fragment reachable until
    // unbind() removes the listeners.
    view.setOnClickListener(new TvPhoneClickListener(target));
    view = Utils.findRequiredView(source, R.id.ll_mine_loadrecoard, "method 'onClicked'");
    loadRecordView = view;
    view.setOnClickListener(new LoadRecordClickListener(target));
    view = Utils.findRequiredView(source, R.id.ll_mine_bindcard, "method 'onClicked'");
    bindCardView = view;
    view.setOnClickListener(new BindCardClickListener(target));
    view = Utils.findRequiredView(source, R.id.ll_mine_msg, "method 'onClicked'");
    msgView = view;
    view.setOnClickListener(new MsgClickListener(target));
    view = Utils.findRequiredView(source, R.id.ll_mine_helpcenter, "method 'onClicked'");
    helpCenterView = view;
    view.setOnClickListener(new HelpCenterClickListener(target));
    view = Utils.findRequiredView(source, R.id.ll_mine_setting, "method 'onClicked'");
    settingView = view;
    view.setOnClickListener(new SettingClickListener(target));
    // Bound last, so if iv_headicon is missing, the exception comes after the six views above
    // already have listeners attached; nothing here rolls those back.
    view = Utils.findRequiredView(source, R.id.iv_headicon, "method 'onClicked'");
    headIconView = view;
    view.setOnClickListener(new HeadIconClickListener(target));
  }

  @Override
  @CallSuper
  public void unbind() {
    MineFragment target = this.target;
    // The first call nulls target, so a repeat call throws here instead of dereferencing the
    // already nulled view fields, which would throw NullPointerException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the views, so a retry after a failure further down still hits the guard
    // above.
    this.target = null;

    target.mTvPhone = null;

    // Removing the listener breaks the chain from view to listener to fragment, so a view that
    // outlives the fragment no longer keeps it reachable or delivers clicks to it.
    tvPhoneView.setOnClickListener(null);
    tvPhoneView = null;
    loadRecordView.setOnClickListener(null);
    loadRecordView = null;
    bindCardView.setOnClickListener(null);
    bindCardView = null;
    msgView.setOnClickListener(null);
    msgView = null;
    helpCenterView.setOnClickListener(null);
    helpCenterView = null;
    settingView.setOnClickListener(null);
    settingView = null;
    headIconView.setOnClickListener(null);
    headIconView = null;
  }

  /**
   * Listener for the phone TextView. The base class's onClick calls doClick only when its debounce
   * allows it. doClick builds a join point and runs the advice method, which forwards the click to
   * the fragment through doClick_aroundBody0.
   */
  private static final class TvPhoneClickListener extends DebouncingOnClickListener {
      /**
       * Static description of the doClick execution join point, shared by every instance of this
       * class and null until the static block below fills it.
       */
      private static JoinPoint.StaticPart ajc$tjp_0 = null;

      private final MineFragment target;

      static {
          // This block must stay after the field declaration: static initializers run in text
          // order, so placing it first would let the field's null initializer overwrite what
          // ajc$preClinit assigns.
          ajc$preClinit();
      }

      private static void ajc$preClinit() {
          Factory factory = new Factory("MineFragment_ViewBinding.java", TvPhoneClickListener.class);
          // Describes a public method doClick with one View parameter p0 returning void, declared
          // on the type named in the string; each join point built in doClick carries this
          // description.
          ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "doClick", "com.jalvadex.yinduoduo.view.fragment.MineFragment_ViewBinding$1", "android.view.View", "p0", "", "void"), 43);
      }

      TvPhoneClickListener(MineFragment target) {
          this.target = target;
      }

      @Override
      public void doClick(View p0) {
          // Creates a join point for this single click, with this listener as both this and target
          // and the clicked view as its only argument.
          JoinPoint makeJP = Factory.makeJP(ajc$tjp_0, this, this, p0);
          // The cast relies on the object returned by makeJP also implementing
          // ProceedingJoinPoint; otherwise every click would throw ClassCastException here.
          doClick_aroundBody1$advice(this, p0, makeJP, NoDoubleClickAspect.aspectOf(), (ProceedingJoinPoint) makeJP);
      }

      // Forwards the click only when NoDoubleClickUtils does not report a double click.
      private static void doClick_aroundBody1$advice(TvPhoneClickListener listener, View view, JoinPoint joinPoint, NoDoubleClickAspect aspect, ProceedingJoinPoint proceedingJoinPoint) {
          // When isDoubleClick() returns true, the click is dropped silently and onClicked never
          // runs. Because this check comes after the base class debounce, a click must pass both
          // filters to reach the fragment.
          if (!NoDoubleClickUtils.isDoubleClick()) {
              // Every forwarded click writes this line to the log under the tag
              // NoDoubleClickAspect.
              Log.e("NoDoubleClickAspect", "click!!!!");
              doClick_aroundBody0(listener, view, proceedingJoinPoint);
          }
      }

      private static void doClick_aroundBody0(TvPhoneClickListener listener, View view, JoinPoint joinPoint) {
          // The fragment's onClicked is shared by all seven bindings, so the view passed here is
          // the only thing identifying which row was tapped.
          listener.target.onClicked(view);
      }
  }

  /**
   * Same pattern as TvPhoneClickListener, for the load record row.
   */
  private static final class LoadRecordClickListener extends DebouncingOnClickListener {
      private static JoinPoint.StaticPart ajc$tjp_0 = null;

      private final MineFragment target;

      static {
          ajc$preClinit();
      }

      private static void ajc$preClinit() {
          Factory factory = new Factory("MineFragment_ViewBinding.java", LoadRecordClickListener.class);
          // Each listener registers its own declaring type string, so join points from different
          // views carry different signatures.
          ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "doClick", "com.jalvadex.yinduoduo.view.fragment.MineFragment_ViewBinding$2", "android.view.View", "p0", "", "void"), 51);
      }

      LoadRecordClickListener(MineFragment target) {
          this.target = target;
      }

      @Override
      public void doClick(View p0) {
          JoinPoint makeJP = Factory.makeJP(ajc$tjp_0, this, this, p0);
          doClick_aroundBody1$advice(this, p0, makeJP, NoDoubleClickAspect.aspectOf(), (ProceedingJoinPoint) makeJP);
      }

      // Forwards the click only when NoDoubleClickUtils does not report a double click.
      private static void doClick_aroundBody1$advice(LoadRecordClickListener listener, View view, JoinPoint joinPoint, NoDoubleClickAspect aspect, ProceedingJoinPoint proceedingJoinPoint) {
          // A click dropped here still counted as a click for the base class debounce, since
          // doClick already ran.
          if (!NoDoubleClickUtils.isDoubleClick()) {
              Log.e("NoDoubleClickAspect", "click!!!!");
              doClick_aroundBody0(listener, view, proceedingJoinPoint);
          }
      }

      private static void doClick_aroundBody0(LoadRecordClickListener listener, View view, JoinPoint joinPoint) {
          listener.target.onClicked(view);
      }
  }

  /**
   * Same pattern, for the bind card row; its click reaches onClicked only through the two filters.
   */
  private static final class BindCardClickListener extends DebouncingOnClickListener {
      private static JoinPoint.StaticPart ajc$tjp_0 = null;

      private final MineFragment target;

      static {
          ajc$preClinit();
      }

      private static void ajc$preClinit() {
          Factory factory = new Factory("MineFragment_ViewBinding.java", BindCardClickListener.class);
          ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "doClick", "com.jalvadex.yinduoduo.view.fragment.MineFragment_ViewBinding$3", "android.view.View", "p0", "", "void"), 59);
      }

      BindCardClickListener(MineFragment target) {
          this.target = target;
      }

      @Override
      public void doClick(View p0) {
          JoinPoint makeJP = Factory.makeJP(ajc$tjp_0, this, this, p0);
          doClick_aroundBody1$advice(this, p0, makeJP, NoDoubleClickAspect.aspectOf(), (ProceedingJoinPoint) makeJP);
      }

      // Forwards the click only when NoDoubleClickUtils does not report a double click.
      private static void doClick_aroundBody1$advice(BindCardClickListener listener, View view, JoinPoint joinPoint, NoDoubleClickAspect aspect, ProceedingJoinPoint proceedingJoinPoint) {
          // The same isDoubleClick() check as in the other listeners, so a click on this row can
          // also be dropped as a repeat.
          if (!NoDoubleClickUtils.isDoubleClick()) {
              Log.e("NoDoubleClickAspect", "click!!!!");
              doClick_aroundBody0(listener, view, proceedingJoinPoint);
          }
      }

      private static void doClick_aroundBody0(BindCardClickListener listener, View view, JoinPoint joinPoint) {
          listener.target.onClicked(view);
      }
  }

  /**
   * Same pattern, for the message row.
   */
  private static final class MsgClickListener extends DebouncingOnClickListener {
      private static JoinPoint.StaticPart ajc$tjp_0 = null;

      private final MineFragment target;

      static {
          ajc$preClinit();
      }

      private static void ajc$preClinit() {
          Factory factory = new Factory("MineFragment_ViewBinding.java", MsgClickListener.class);
          ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "doClick", "com.jalvadex.yinduoduo.view.fragment.MineFragment_ViewBinding$4", "android.view.View", "p0", "", "void"), 67);
      }

      MsgClickListener(MineFragment target) {
          this.target = target;
      }

      @Override
      public void doClick(View p0) {
          JoinPoint makeJP = Factory.makeJP(ajc$tjp_0, this, this, p0);
          doClick_aroundBody1$advice(this, p0, makeJP, NoDoubleClickAspect.aspectOf(), (ProceedingJoinPoint) makeJP);
      }

      // Forwards the click only when NoDoubleClickUtils does not report a double click.
      private static void doClick_aroundBody1$advice(MsgClickListener listener, View view, JoinPoint joinPoint, NoDoubleClickAspect aspect, ProceedingJoinPoint proceedingJoinPoint) {
          if (!NoDoubleClickUtils.isDoubleClick()) {
              Log.e("NoDoubleClickAspect", "click!!!!");
              doClick_aroundBody0(listener, view, proceedingJoinPoint);
          }
      }

      private static void doClick_aroundBody0(MsgClickListener listener, View view, JoinPoint joinPoint) {
          // Called only from the advice method above; the joinPoint parameter is not read.
          listener.target.onClicked(view);
      }
  }

  /**
   * Same pattern, for the help center row.
   */
  private static final class HelpCenterClickListener extends DebouncingOnClickListener {
      private static JoinPoint.StaticPart ajc$tjp_0 = null;

      private final MineFragment target;

      static {
          ajc$preClinit();
      }

      private static void ajc$preClinit() {
          Factory factory = new Factory("MineFragment_ViewBinding.java", HelpCenterClickListener.class);
          ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "doClick", "com.jalvadex.yinduoduo.view.fragment.MineFragment_ViewBinding$5", "android.view.View", "p0", "", "void"), 75);
      }

      HelpCenterClickListener(MineFragment target) {
          this.target = target;
      }

      @Override
      public void doClick(View p0) {
          JoinPoint makeJP = Factory.makeJP(ajc$tjp_0, this, this, p0);
          doClick_aroundBody1$advice(this, p0, makeJP, NoDoubleClickAspect.aspectOf(), (ProceedingJoinPoint) makeJP);
      }

      // Forwards the click only when NoDoubleClickUtils does not report a double click.
      private static void doClick_aroundBody1$advice(HelpCenterClickListener listener, View view, JoinPoint joinPoint, NoDoubleClickAspect aspect, ProceedingJoinPoint proceedingJoinPoint) {
          if (!NoDoubleClickUtils.isDoubleClick()) {
              Log.e("NoDoubleClickAspect", "click!!!!");
              doClick_aroundBody0(listener, view, proceedingJoinPoint);
          }
      }

      private static void doClick_aroundBody0(HelpCenterClickListener listener, View view, JoinPoint joinPoint) {
          listener.target.onClicked(view);
      }
  }

  /**
   * Same pattern, for the settings row.
   */
  private static final class SettingClickListener extends DebouncingOnClickListener {
      private static JoinPoint.StaticPart ajc$tjp_0 = null;

      private final MineFragment target;

      static {
          ajc$preClinit();
      }

      private static void ajc$preClinit() {
          Factory factory = new Factory("MineFragment_ViewBinding.java", SettingClickListener.class);
          ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "doClick", "com.jalvadex.yinduoduo.view.fragment.MineFragment_ViewBinding$6", "android.view.View", "p0", "", "void"), 83);
      }

      SettingClickListener(MineFragment target) {
          this.target = target;
      }

      @Override
      public void doClick(View p0) {
          JoinPoint makeJP = Factory.makeJP(ajc$tjp_0, this, this, p0);
          doClick_aroundBody1$advice(this, p0, makeJP, NoDoubleClickAspect.aspectOf(), (ProceedingJoinPoint) makeJP);
      }

      // Forwards the click only when NoDoubleClickUtils does not report a double click.
      private static void doClick_aroundBody1$advice(SettingClickListener listener, View view, JoinPoint joinPoint, NoDoubleClickAspect aspect, ProceedingJoinPoint proceedingJoinPoint) {
          if (!NoDoubleClickUtils.isDoubleClick()) {
              Log.e("NoDoubleClickAspect", "click!!!!");
              doClick_aroundBody0(listener, view, proceedingJoinPoint);
          }
      }

      private static void doClick_aroundBody0(SettingClickListener listener, View view, JoinPoint joinPoint) {
          listener.target.onClicked(view);
      }
  }

  /**
   * Same pattern, for the head icon view, which has no fragment field of its own.
   */
  private static final class HeadIconClickListener extends DebouncingOnClickListener {
      private static JoinPoint.StaticPart ajc$tjp_0 = null;

      private final MineFragment target;

      static {
          ajc$preClinit();
      }

      private static void ajc$preClinit() {
          Factory factory = new Factory("MineFragment_ViewBinding.java", HeadIconClickListener.class);
          ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "doClick", "com.jalvadex.yinduoduo.view.fragment.MineFragment_ViewBinding$7", "android.view.View", "p0", "", "void"), 91);
      }

      HeadIconClickListener(MineFragment target) {
          this.target = target;
      }

      @Override
      public void doClick(View p0) {
          JoinPoint makeJP = Factory.makeJP(ajc$tjp_0, this, this, p0);
          doClick_aroundBody1$advice(this, p0, makeJP, NoDoubleClickAspect.aspectOf(), (ProceedingJoinPoint) makeJP);
      }

      // Forwards the click only when NoDoubleClickUtils does not report a double click.
      private static void doClick_aroundBody1$advice(HeadIconClickListener listener, View view, JoinPoint joinPoint, NoDoubleClickAspect aspect, ProceedingJoinPoint proceedingJoinPoint) {
          // As in every listener, a true result means the head icon click is dropped with no log
          // line and no call to onClicked.
          if (!NoDoubleClickUtils.isDoubleClick()) {
              Log.e("NoDoubleClickAspect", "click!!!!");
              doClick_aroundBody0(listener, view, proceedingJoinPoint);
          }
      }

      private static void doClick_aroundBody0(HeadIconClickListener listener, View view, JoinPoint joinPoint) {
          // The final step of the head icon click path: the fragment receives the ImageView-id
          // view found in the constructor.
          listener.target.onClicked(view);
      }
  }
}
