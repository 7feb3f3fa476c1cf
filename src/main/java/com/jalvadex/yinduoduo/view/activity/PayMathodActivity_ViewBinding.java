/*
 * Binds the payment-method screen's views to fields of a PayMathodActivity, routes clicks on five
 * of them to its single onClicked(View) handler, and undoes both on unbind. The constructor looks
 * up each view by id under a source view, casts it and stores it in the activity. The five
 * clickable views are also kept in this object's own fields so that unbind can detach their
 * listeners. Each listener class takes the same path: doClick builds an AspectJ join point from
 * its static part, guardedDoClick asks NoDoubleClickUtils whether the click is a repeat, and
 * onClickBody calls the activity. The constructor must run before unbind, and unbind may run only
 * once.
 */
package com.jalvadex.yinduoduo.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

public class PayMathodActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared first in unbind, which treats null here as a sign that the
   * bindings were already released.
   */
  private PayMathodActivity target;

  /**
   * Kept so that unbind can remove the listener; the activity keeps its own typed reference to
   * this view in mBtnNext.
   */
  private View btnNextView;

  private View llZhiFuBaoView;

  private View llYsbView;

  /**
   * The back image is bound for its click only and has no activity field, so this is the only
   * reference that lets unbind detach it.
   */
  private View ivBackView;

  /**
   * The quick-pay container is handled like the back image: it has a click listener but no field
   * on the activity.
   */
  private View llQuickPayView;

  @UiThread
  public PayMathodActivity_ViewBinding(PayMathodActivity target) {
    // Uses the window's decor view as the search root, so each id may sit anywhere in the
    // activity's window; the content view must already be set, or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayMathodActivity_ViewBinding(final PayMathodActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequired call throws if the id is absent or the view has another type; the quoted
    // text only names the field or method in that error message.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mRlActionBar = Utils.findRequiredViewAsType(source, R.id.rl_actionbar, "field 'mRlActionBar'", RelativeLayout.class);
    // Clickable views are fetched untyped first, so the same view can be cast for the field, kept
    // for unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.btn, "field 'mBtnNext' and method 'onClicked'");
    target.mBtnNext = Utils.castView(view, R.id.btn, "field 'mBtnNext'", Button.class);
    btnNextView = view;
    // All five listeners end in the same target.onClicked(View), so the handler has only the
    // passed View to tell them apart.
    view.setOnClickListener(new BtnNextClickListener(this, target));
    target.mWebview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'mWebview'", WebView.class);
    target.mLlContainer = Utils.findRequiredViewAsType(source, R.id.ll_paymethod_container, "field 'mLlContainer'", LinearLayout.class);
    target.mTvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'mTvMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_container_zhifubao, "field 'mLlZhiFuBao' and method 'onClicked'");
    target.mLlZhiFuBao = Utils.castView(view, R.id.ll_container_zhifubao, "field 'mLlZhiFuBao'", LinearLayout.class);
    llZhiFuBaoView = view;
    view.setOnClickListener(new LlZhiFuBaoClickListener(this, target));
    target.mIvZhifubao = Utils.findRequiredViewAsType(source, R.id.iv_zhifubao, "field 'mIvZhifubao'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_container_ysb, "field 'mLlYsb' and method 'onClicked'");
    target.mLlYsb = Utils.castView(view, R.id.ll_container_ysb, "field 'mLlYsb'", LinearLayout.class);
    llYsbView = view;
    view.setOnClickListener(new LlYsbClickListener(this, target));
    target.mIvYsb = Utils.findRequiredViewAsType(source, R.id.iv_ysb, "field 'mIvYsb'", ImageView.class);
    target.mIvQuickPay = Utils.findRequiredViewAsType(source, R.id.iv_quickpay, "field 'mIvQuickPay'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClicked'");
    ivBackView = view;
    view.setOnClickListener(new IvBackClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ll_container_quickpay, "method 'onClicked'");
    llQuickPayView = view;
    view.setOnClickListener(new LlQuickPayClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies target into a local before nulling the field, so the rest of the method can still
    // clear the activity's fields.
    PayMathodActivity target = this.target;
    // A second call finds null here and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields drops the activity's references to views of the window being released.
    target.mTvTitle = null;
    target.mRlActionBar = null;
    target.mBtnNext = null;
    target.mWebview = null;
    target.mLlContainer = null;
    target.mTvMoney = null;
    target.mLlZhiFuBao = null;
    target.mIvZhifubao = null;
    target.mLlYsb = null;
    target.mIvYsb = null;
    target.mIvQuickPay = null;

    // Each listener holds the activity, so it is removed from its view before the reference here
    // is dropped; a view that outlived the binding would otherwise still call into the activity.
    btnNextView.setOnClickListener(null);
    btnNextView = null;
    llZhiFuBaoView.setOnClickListener(null);
    llZhiFuBaoView = null;
    llYsbView.setOnClickListener(null);
    llYsbView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    llQuickPayView.setOnClickListener(null);
    llQuickPayView = null;
  }

  /**
   * A click first passes butterknife's DebouncingOnClickListener, which calls doClick only when
   * its shared debounce allows it, and then must also pass NoDoubleClickUtils.isDoubleClick before
   * reaching the activity.
   */
  private static class BtnNextClickListener extends DebouncingOnClickListener {
    final PayMathodActivity_ViewBinding outer;

    final PayMathodActivity target;

    BtnNextClickListener(PayMathodActivity_ViewBinding binding, PayMathodActivity target) {
      this.outer = binding;
      this.target = target;
    }

    @Override
    public void doClick(View p0) {
      // Packs the static part, this listener as both this and target, and the clicked view into
      // one join point.
      JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, p0);
      // Passes the join point twice, once cast to ProceedingJoinPoint, along with the aspect
      // instance from aspectOf.
      guardedDoClick(this, p0, joinPoint, NoDoubleClickAspect.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    private static final void onClickBody(BtnNextClickListener listener, View p0, JoinPoint joinPoint){
      // The only step that reaches the activity; every accepted click on the button ends here.
      listener.target.onClicked(p0);
    }

    // Forwards the click only when it is not a rapid repeat
    private static final void guardedDoClick(BtnNextClickListener listener, View view, JoinPoint joinPoint, NoDoubleClickAspect aspect, ProceedingJoinPoint proceedingJoinPoint){
      if(!NoDoubleClickUtils.isDoubleClick()){
        // Logs under the aspect's tag at error level for each click that gets through.
        Log.e("NoDoubleClickAspect","click!!!!");
        onClickBody(listener, view, proceedingJoinPoint);
      }
    }

    static{initJoinPoints();}
    /**
     * Filled by the static initializer just above, so it is set before any instance exists and
     * before doClick can read it.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
    /**
     * Describes the execution of doClick through its declaring class name, parameter type and
     * name, and void return, together with the source file name.
     */
    private static void initJoinPoints(){
      Factory ajc$factory = new Factory("PayMathodActivity_ViewBinding.java",BtnNextClickListener.class);
      ajc$tjp_0 = ajc$factory.makeSJP("method-execution",
          ajc$factory.makeMethodSig("1","doClick","com.jalvadex.yinduoduo.view.activity.PayMathodActivity_ViewBinding$1",
          "android.view.View","p0","","void"),51);
    }
  }

  /**
   * Follows the same path as BtnNextClickListener, for the mLlZhiFuBao container.
   */
  private static class LlZhiFuBaoClickListener extends DebouncingOnClickListener {
    final PayMathodActivity_ViewBinding outer;

    final PayMathodActivity target;

    LlZhiFuBaoClickListener(PayMathodActivity_ViewBinding binding,
        PayMathodActivity target) {
      this.outer = binding;
      this.target = target;
    }

    @Override
    public void doClick(View p0) {
      // Uses this class's own static part, so the join point names this listener rather than the
      // button's.
      JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, p0);
      guardedDoClick(this, p0, joinPoint, NoDoubleClickAspect.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    /**
     * Every click on the mLlZhiFuBao container that passes the guard reaches the activity through
     * this call.
     */
    private static final void onClickBody(LlZhiFuBaoClickListener listener, View p0, JoinPoint joinPoint){
      listener.target.onClicked(p0);
    }

    // Forwards the click only when it is not a rapid repeat
    private static final void guardedDoClick(LlZhiFuBaoClickListener listener, View view, JoinPoint joinPoint, NoDoubleClickAspect aspect, ProceedingJoinPoint proceedingJoinPoint){
      if(!NoDoubleClickUtils.isDoubleClick()){
        Log.e("NoDoubleClickAspect","click!!!!");
        onClickBody(listener, view, proceedingJoinPoint);
      }
    }

    static{initJoinPoints();}
    /**
     * Initialized per class, so each listener's join point carries its own class name.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
    private static void initJoinPoints(){
      Factory ajc$factory = new Factory("PayMathodActivity_ViewBinding.java",LlZhiFuBaoClickListener.class);
      ajc$tjp_0 = ajc$factory.makeSJP("method-execution",
          ajc$factory.makeMethodSig("1","doClick","com.jalvadex.yinduoduo.view.activity.PayMathodActivity_ViewBinding$2",
          "android.view.View","p0","","void"),63);
    }
  }

  /**
   * Same structure again, for the mLlYsb container; only the class name in its static part
   * differs.
   */
  private static class LlYsbClickListener extends DebouncingOnClickListener {
    final PayMathodActivity_ViewBinding outer;

    final PayMathodActivity target;

    LlYsbClickListener(PayMathodActivity_ViewBinding binding,
        PayMathodActivity target) {
      this.outer = binding;
      this.target = target;
    }

    @Override
    public void doClick(View p0) {
      JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, p0);
      guardedDoClick(this, p0, joinPoint, NoDoubleClickAspect.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    private static final void onClickBody(LlYsbClickListener listener, View p0, JoinPoint joinPoint){
      listener.target.onClicked(p0);
    }

    // Forwards the click only when it is not a rapid repeat
    private static final void guardedDoClick(LlYsbClickListener listener, View view, JoinPoint joinPoint, NoDoubleClickAspect aspect, ProceedingJoinPoint proceedingJoinPoint){
      // Repeats the isDoubleClick check, so a click here can be dropped even when it passed the
      // butterknife debounce.
      if(!NoDoubleClickUtils.isDoubleClick()){
        Log.e("NoDoubleClickAspect","click!!!!");
        onClickBody(listener, view, proceedingJoinPoint);
      }
    }

    static{initJoinPoints();}
    /**
     * Set by the class's static initializer before any instance is created.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
    private static void initJoinPoints(){
      Factory ajc$factory = new Factory("PayMathodActivity_ViewBinding.java",LlYsbClickListener.class);
      ajc$tjp_0 = ajc$factory.makeSJP("method-execution",
          ajc$factory.makeMethodSig("1","doClick","com.jalvadex.yinduoduo.view.activity.PayMathodActivity_ViewBinding$3",
          "android.view.View","p0","","void"),73);
    }
  }

  /**
   * Listener for the back image; it has no activity field, so the activity sees this view only as
   * the onClicked argument.
   */
  private static class IvBackClickListener extends DebouncingOnClickListener {
    final PayMathodActivity_ViewBinding outer;

    final PayMathodActivity target;

    IvBackClickListener(PayMathodActivity_ViewBinding binding,
        PayMathodActivity target) {
      this.outer = binding;
      this.target = target;
    }

    @Override
    public void doClick(View p0) {
      JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, p0);
      guardedDoClick(this, p0, joinPoint, NoDoubleClickAspect.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    private static final void onClickBody(IvBackClickListener listener, View p0, JoinPoint joinPoint){
      // A back click reaches the activity only here, after both the debounce and the guard let it
      // through.
      listener.target.onClicked(p0);
    }

    // Forwards the click only when it is not a rapid repeat
    private static final void guardedDoClick(IvBackClickListener listener, View view, JoinPoint joinPoint, NoDoubleClickAspect aspect, ProceedingJoinPoint proceedingJoinPoint){
      if(!NoDoubleClickUtils.isDoubleClick()){
        Log.e("NoDoubleClickAspect","click!!!!");
        onClickBody(listener, view, proceedingJoinPoint);
      }
    }

    static{initJoinPoints();}
    /**
     * Must be set before doClick runs; the static initializer above ensures this.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
    private static void initJoinPoints(){
      Factory ajc$factory = new Factory("PayMathodActivity_ViewBinding.java",IvBackClickListener.class);
      ajc$tjp_0 = ajc$factory.makeSJP("method-execution",
          ajc$factory.makeMethodSig("1","doClick","com.jalvadex.yinduoduo.view.activity.PayMathodActivity_ViewBinding$4",
          "android.view.View","p0","","void"),83);
    }
  }

  /**
   * Listener for the quick-pay container, built like the other four.
   */
  private static class LlQuickPayClickListener extends DebouncingOnClickListener {
    final PayMathodActivity_ViewBinding outer;

    final PayMathodActivity target;

    LlQuickPayClickListener(PayMathodActivity_ViewBinding binding,
        PayMathodActivity target) {
      this.outer = binding;
      this.target = target;
    }

    @Override
    public void doClick(View p0) {
      JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, p0);
      guardedDoClick(this, p0, joinPoint, NoDoubleClickAspect.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    private static final void onClickBody(LlQuickPayClickListener listener, View p0, JoinPoint joinPoint){
      // Quick-pay clicks share onClicked with the other views, so the passed View is the only
      // thing that sets them apart.
      listener.target.onClicked(p0);
    }

    // Forwards the click only when it is not a rapid repeat
    private static final void guardedDoClick(LlQuickPayClickListener listener, View view, JoinPoint joinPoint, NoDoubleClickAspect aspect, ProceedingJoinPoint proceedingJoinPoint){
      // Drops the click when isDoubleClick reports a repeat, so the activity sees nothing for it.
      if(!NoDoubleClickUtils.isDoubleClick()){
        Log.e("NoDoubleClickAspect","click!!!!");
        onClickBody(listener, view, proceedingJoinPoint);
      }
    }

    static{initJoinPoints();}
    private static JoinPoint.StaticPart ajc$tjp_0;
    private static void initJoinPoints(){
      Factory ajc$factory = new Factory("PayMathodActivity_ViewBinding.java",LlQuickPayClickListener.class);
      // Records the class name with the same doClick signature the other listeners use.
      ajc$tjp_0 = ajc$factory.makeSJP("method-execution",
          ajc$factory.makeMethodSig("1","doClick","com.jalvadex.yinduoduo.view.activity.PayMathodActivity_ViewBinding$5",
          "android.view.View","p0","","void"),91);
    }
  }
}
