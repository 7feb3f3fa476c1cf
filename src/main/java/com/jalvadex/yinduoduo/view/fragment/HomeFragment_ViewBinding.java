/*
 * Binds HomeFragment's views and click handlers with ButterKnife and routes each click through a
 * double-click check. The constructor looks up four required views into the fragment's fields and
 * attaches one listener to each of four clickable views. unbind undoes both and may run only once,
 * since the cleared target makes a second call throw. Each listener class repeats one flow:
 * DebouncingOnClickListener calls doClick, which builds an AspectJ join point from a static part
 * prepared when the class loads and hands it to doClickAdvice. That advice calls
 * HomeFragment.onClicked only when NoDoubleClickUtils.isDoubleClick() returns false.
 */
package com.jalvadex.yinduoduo.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvadex.yinduoduo.R;
import com.jalvadex.yinduoduo.conpoment.aop.NoDoubleClickAspect;
import com.jalvadex.yinduoduo.conpoment.utils.NoDoubleClickUtils;
import com.jalvadex.yinduoduo.conpoment.widget.SmartScrollView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound; unbind sets it to null, which is how a repeat call is detected.
   */
  private HomeFragment target;

  /**
   * Clickable views are kept so unbind can detach their listeners.
   */
  private View llQuestion1View;

  private View llQuestion2View;

  private View llSelectMoneyView;

  private View btnBorrowNowView;

  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type, naming the
    // quoted description in the message; all four fields are set before any listener is attached.
    target.mTvBorrowMoney = Utils.findRequiredViewAsType(source, R.id.tv_borrowmoney, "field 'mTvBorrowMoney'", TextView.class);
    target.mTvQuota = Utils.findRequiredViewAsType(source, R.id.tv_quota, "field 'mTvQuota'", TextView.class);
    target.mSrlContainer = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'mSrlContainer'", SmartScrollView.class);
    target.mIvBanner = Utils.findRequiredViewAsType(source, R.id.iv_banner, "field 'mIvBanner'", ImageView.class);
    // The local view takes each clickable view in turn; each gets its own listener holding both
    // this binding and the fragment.
    view = Utils.findRequiredView(source, R.id.ll_question1, "method 'onClicked'");
    llQuestion1View = view;
    view.setOnClickListener(new LlQuestion1ClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ll_question2, "method 'onClicked'");
    llQuestion2View = view;
    view.setOnClickListener(new LlQuestion2ClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ll_select_money, "method 'onClicked'");
    llSelectMoneyView = view;
    view.setOnClickListener(new LlSelectMoneyClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btn_borrow_now, "method 'onClicked'");
    btnBorrowNowView = view;
    view.setOnClickListener(new BtnBorrowNowClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these drops the fragment's references to the bound views.
    target.mTvBorrowMoney = null;
    target.mTvQuota = null;
    target.mSrlContainer = null;
    target.mIvBanner = null;

    // Clearing the listeners stops the views from calling back into the fragment through them.
    llQuestion1View.setOnClickListener(null);
    llQuestion1View = null;
    llQuestion2View.setOnClickListener(null);
    llQuestion2View = null;
    llSelectMoneyView.setOnClickListener(null);
    llSelectMoneyView = null;
    btnBorrowNowView.setOnClickListener(null);
    btnBorrowNowView = null;
  }

  /**
   * Handles ll_question1 clicks, which reach onClicked and open LoanRecordActivity after the login
   * check.
   */
  private static class LlQuestion1ClickListener extends DebouncingOnClickListener {
      /**
       * Static description of doClick shared by every click; the static block below builds it
       * once, before any instance exists.
       */
      private static org.aspectj.lang.JoinPoint.StaticPart joinPoint = null;

      static {
          initJoinPoints();
      }

      final HomeFragment_ViewBinding binding;
      final HomeFragment target;

      private static void initJoinPoints() {
          Factory factory = new Factory("HomeFragment_ViewBinding.java", LlQuestion1ClickListener.class);
          // Describes doClick(View) returning void as a method-execution join point; the string
          // values are passed through as given.
          joinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "doClick", "com.jalvadex.yinduoduo.view.fragment.HomeFragment_ViewBinding$1", "android.view.View", "p0", "", "void"), 42);
      }

      LlQuestion1ClickListener(HomeFragment_ViewBinding homeFragment_ViewBinding, HomeFragment homeFragment) {
          super();
          // binding is kept alongside target; only target is read when a click is handled.
          binding = homeFragment_ViewBinding;
          target = homeFragment;
      }

      private static final void doClickBody(LlQuestion1ClickListener listener, View p0, JoinPoint joinPoint) {
          // Calls the fragment directly with the clicked view; the join point argument is not
          // consulted.
          listener.target.onClicked(p0);
      }

      private static final void doClickAdvice(LlQuestion1ClickListener listener, View p0, JoinPoint joinPoint, NoDoubleClickAspect noDoubleClickAspect, ProceedingJoinPoint proceedingJoinPoint) {
          // A click flagged by NoDoubleClickUtils.isDoubleClick() is dropped with no log; a
          // passing click is logged at error level before reaching the fragment.
          if (!NoDoubleClickUtils.isDoubleClick()) {
              Log.e("NoDoubleClickAspect", "click!!!!");
              doClickBody(listener, p0, proceedingJoinPoint);
          }

      }

      @Override
      public void doClick(View view) {
          // Builds a per-click join point with this listener as both this and target and the view
          // as the sole argument; the cast holds because AspectJ's runtime join point also
          // implements ProceedingJoinPoint.
          JoinPoint joinPoint = Factory.makeJP(LlQuestion1ClickListener.joinPoint, this, this, view);
          // aspectOf returns the aspect's singleton, passed along with the join point.
          doClickAdvice(this, view, joinPoint, NoDoubleClickAspect.aspectOf(), (ProceedingJoinPoint) joinPoint);
      }
  }

  /**
   * Same flow as LlQuestion1ClickListener for ll_question2, whose click opens AuthCenterActivity
   * after the login check.
   */
  private static class LlQuestion2ClickListener extends DebouncingOnClickListener {
      private static org.aspectj.lang.JoinPoint.StaticPart joinPoint = null;

      static {
          initJoinPoints();
      }

      final HomeFragment_ViewBinding binding;
      final HomeFragment target;

      private static void initJoinPoints() {
          Factory factory = new Factory("HomeFragment_ViewBinding.java", LlQuestion2ClickListener.class);
          // Only the class literal and the signature strings differ from the first listener's
          // static part.
          joinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "doClick", "com.jalvadex.yinduoduo.view.fragment.HomeFragment_ViewBinding$2", "android.view.View", "p0", "", "void"), 50);
      }

      LlQuestion2ClickListener(HomeFragment_ViewBinding homeFragment_ViewBinding, HomeFragment homeFragment) {
          super();
          binding = homeFragment_ViewBinding;
          target = homeFragment;
      }

      private static final void doClickBody(LlQuestion2ClickListener listener, View p0, JoinPoint joinPoint) {
          listener.target.onClicked(p0);
      }

      private static final void doClickAdvice(LlQuestion2ClickListener listener, View p0, JoinPoint joinPoint, NoDoubleClickAspect noDoubleClickAspect, ProceedingJoinPoint proceedingJoinPoint) {
          // isDoubleClick takes no view, so its verdict cannot depend on which button was pressed.
          if (!NoDoubleClickUtils.isDoubleClick()) {
              Log.e("NoDoubleClickAspect", "click!!!!");
              doClickBody(listener, p0, proceedingJoinPoint);
          }

      }

      @Override
      public void doClick(View view) {
          JoinPoint joinPoint = Factory.makeJP(LlQuestion2ClickListener.joinPoint, this, this, view);
          doClickAdvice(this, view, joinPoint, NoDoubleClickAspect.aspectOf(), (ProceedingJoinPoint) joinPoint);
      }
  }

  /**
   * Same flow for ll_select_money; onClicked then opens the amount picker, which stays closed
   * until initQuota has filled the option list.
   */
  private static class LlSelectMoneyClickListener extends DebouncingOnClickListener {
      private static org.aspectj.lang.JoinPoint.StaticPart joinPoint = null;

      static {
          initJoinPoints();
      }

      final HomeFragment_ViewBinding binding;
      final HomeFragment target;

      private static void initJoinPoints() {
          Factory factory = new Factory("HomeFragment_ViewBinding.java", LlSelectMoneyClickListener.class);
          joinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "doClick", "com.jalvadex.yinduoduo.view.fragment.HomeFragment_ViewBinding$3", "android.view.View", "p0", "", "void"), 58);
      }

      LlSelectMoneyClickListener(HomeFragment_ViewBinding homeFragment_ViewBinding, HomeFragment homeFragment) {
          super();
          binding = homeFragment_ViewBinding;
          target = homeFragment;
      }

      private static final void doClickBody(LlSelectMoneyClickListener listener, View p0, JoinPoint joinPoint) {
          listener.target.onClicked(p0);
      }

      private static final void doClickAdvice(LlSelectMoneyClickListener listener, View p0, JoinPoint joinPoint, NoDoubleClickAspect noDoubleClickAspect, ProceedingJoinPoint proceedingJoinPoint) {
          if (!NoDoubleClickUtils.isDoubleClick()) {
              Log.e("NoDoubleClickAspect", "click!!!!");
              doClickBody(listener, p0, proceedingJoinPoint);
          }

      }

      @Override
      public void doClick(View view) {
          // A fresh join point is made on every click; only the static part is reused.
          JoinPoint joinPoint = Factory.makeJP(LlSelectMoneyClickListener.joinPoint, this, this, view);
          doClickAdvice(this, view, joinPoint, NoDoubleClickAspect.aspectOf(), (ProceedingJoinPoint) joinPoint);
      }
  }

  /**
   * Same flow for btn_borrow_now; onClicked then checks login and user_status before MainActivity
   * checks the parsed borrow amount.
   */
  private static class BtnBorrowNowClickListener extends DebouncingOnClickListener {
      private static org.aspectj.lang.JoinPoint.StaticPart joinPoint = null;

      static {
          initJoinPoints();
      }

      final HomeFragment_ViewBinding binding;
      final HomeFragment target;

      private static void initJoinPoints() {
          Factory factory = new Factory("HomeFragment_ViewBinding.java", BtnBorrowNowClickListener.class);
          joinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "doClick", "com.jalvadex.yinduoduo.view.fragment.HomeFragment_ViewBinding$4", "android.view.View", "p0", "", "void"), 66);
      }

      BtnBorrowNowClickListener(HomeFragment_ViewBinding homeFragment_ViewBinding, HomeFragment homeFragment) {
          super();
          binding = homeFragment_ViewBinding;
          target = homeFragment;
      }

      private static final void doClickBody(BtnBorrowNowClickListener listener, View p0, JoinPoint joinPoint) {
          listener.target.onClicked(p0);
      }

      private static final void doClickAdvice(BtnBorrowNowClickListener listener, View p0, JoinPoint joinPoint, NoDoubleClickAspect noDoubleClickAspect, ProceedingJoinPoint proceedingJoinPoint) {
          // A dropped click here also skips parsing the borrow text and the loan check.
          if (!NoDoubleClickUtils.isDoubleClick()) {
              Log.e("NoDoubleClickAspect", "click!!!!");
              doClickBody(listener, p0, proceedingJoinPoint);
          }

      }

      @Override
      public void doClick(View view) {
          // As in the other listeners, each click builds its own join point around the shared
          // static part.
          JoinPoint joinPoint = Factory.makeJP(BtnBorrowNowClickListener.joinPoint, this, this, view);
          doClickAdvice(this, view, joinPoint, NoDoubleClickAspect.aspectOf(), (ProceedingJoinPoint) joinPoint);
      }
  }
}
