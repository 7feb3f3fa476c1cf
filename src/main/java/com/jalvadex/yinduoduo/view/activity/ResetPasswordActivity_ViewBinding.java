/*
 * Binds the views and click handlers of ResetPasswordActivity. The constructor looks up each
 * required view in the source view by id, writes seven of them into the activity's fields, and
 * attaches one listener to each of the three clickable views. Every listener sends its click
 * through NoDoubleClickUtils.isDoubleClick and, only when that returns false, calls the activity's
 * onClicked with the clicked view. unbind reverses this once: it clears the activity fields,
 * detaches the listeners and drops the held views, and a second call throws.
 */
package com.jalvadex.yinduoduo.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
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

public class ResetPasswordActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null here is how unbind detects that the
   * bindings were already cleared.
   */
  private ResetPasswordActivity target;

  /**
   * Kept only so unbind can remove the listener from this view; the same holds for the two view
   * fields below.
   */
  private View btnGetCheckCodeView;

  private View ivBackView;

  private View btnResetView;

  @UiThread
  public ResetPasswordActivity_ViewBinding(ResetPasswordActivity target) {
    // Uses the window's decor view as the search root, so the activity's content must already be
    // in place when this runs, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ResetPasswordActivity_ViewBinding(final ResetPasswordActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType throws if the id is absent from source or the view is not of the
    // given class; the quoted text only names the field in that error message.
    target.mRlActionBar = Utils.findRequiredViewAsType(source, R.id.rl_actionbar, "field 'mRlActionBar'", RelativeLayout.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mEdtPhone = Utils.findRequiredViewAsType(source, R.id.edt_phone, "field 'mEdtPhone'", EditText.class);
    // The check-code button needs both a field and a listener, so the view is found once, cast for
    // the field, and then kept for unbind.
    view = Utils.findRequiredView(source, R.id.btn_getcheckcode, "field 'mBtnGetCheckCode' and method 'onClicked'");
    target.mBtnGetCheckCode = Utils.castView(view, R.id.btn_getcheckcode, "field 'mBtnGetCheckCode'", Button.class);
    btnGetCheckCodeView = view;
    view.setOnClickListener(new BtnGetCheckCodeClickListener(this, target));
    target.mEdtPwd = Utils.findRequiredViewAsType(source, R.id.edt_pwd, "field 'mEdtPwd'", EditText.class);
    target.mEdtPwd2 = Utils.findRequiredViewAsType(source, R.id.edt_pwd2, "field 'mEdtPwd2'", EditText.class);
    target.mEdtCheckNum = Utils.findRequiredViewAsType(source, R.id.edt_checknum, "field 'mEdtCheckNum'", EditText.class);
    // The back icon and the reset button have no activity field; they are looked up only to attach
    // listeners, so their messages name just the method.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClicked'");
    ivBackView = view;
    view.setOnClickListener(new IvBackClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btn_reset, "method 'onClicked'");
    btnResetView = view;
    view.setOnClickListener(new BtnResetClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    ResetPasswordActivity target = this.target;
    // The first call sets target to null, so a repeated unbind throws here instead of running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any code in the activity that reads these fields sees null.
    target.mRlActionBar = null;
    target.mTvTitle = null;
    target.mEdtPhone = null;
    target.mBtnGetCheckCode = null;
    target.mEdtPwd = null;
    target.mEdtPwd2 = null;
    target.mEdtCheckNum = null;

    // Removing each listener breaks the link from the view to the listener, which holds the
    // activity as its target.
    btnGetCheckCodeView.setOnClickListener(null);
    btnGetCheckCodeView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    btnResetView.setOnClickListener(null);
    btnResetView = null;
  }

  /**
   * Handles clicks on the check-code button; the other two listener classes differ only in the
   * class they pass to Factory and the class name in their method signature.
   */
  private static class BtnGetCheckCodeClickListener extends DebouncingOnClickListener {
    final ResetPasswordActivity_ViewBinding outer;

    final ResetPasswordActivity target;

    BtnGetCheckCodeClickListener(ResetPasswordActivity_ViewBinding outer,
        ResetPasswordActivity target) {
      this.outer = outer;
      this.target = target;
    }

    @Override
    public void doClick(View p0) {
      // Builds an AspectJ join point for this doClick call, with this object as both this and
      // target and p0 as the argument, then passes it with the NoDoubleClickAspect instance to
      // doClickWithAdvice, which decides whether the click runs.
      JoinPoint point = Factory.makeJP(joinPointStaticPart, this, this, p0);
      doClickWithAdvice(this, p0, point, NoDoubleClickAspect.aspectOf(), (ProceedingJoinPoint)point);
    }

    private static final void doClickBody(BtnGetCheckCodeClickListener ajc$this, View p0,
        JoinPoint ajc$thisJoinPoint) {
      // All three listeners call this same activity method and pass the clicked view.
      ajc$this.target.onClicked(p0);
    }

    // Runs the click only when it is not a repeated click in quick succession
    private static final void doClickWithAdvice(BtnGetCheckCodeClickListener ajc$this,
        View p0, JoinPoint joinPoint, NoDoubleClickAspect noDoubleClickAspect,
        ProceedingJoinPoint ajc$aroundClosure) {
      // When isDoubleClick reports true, the click is dropped with no log and no call to the
      // activity.
      if (!NoDoubleClickUtils.isDoubleClick()) {
        // Logged at error level on every accepted click.
        Log.e("NoDoubleClickAspect", "click!!!!");
        doClickBody(ajc$this, p0, ajc$aroundClosure);
      }
    }

    static {
      // Fills joinPointStaticPart when the class loads, before any doClick can pass it to
      // Factory.makeJP.
      ajc$preClinit();
    }

    private static void ajc$preClinit() {
      Factory factory = new Factory("ResetPasswordActivity_ViewBinding.java", BtnGetCheckCodeClickListener.class);
      // Describes a method-execution join point for doClick(View) returning void; doClick reuses
      // this one object for every click.
      joinPointStaticPart = factory.makeSJP("method-execution",  factory.makeMethodSig("1", "doClick","com.jalvadex.yinduoduo.view.activity.ResetPasswordActivity_ViewBinding$1", "android.view.View", "p0", "",  "void"), 46);
    }
    /**
     * Static, so it is shared by all instances of this listener class and set once by
     * ajc$preClinit.
     */
    private static JoinPoint.StaticPart joinPointStaticPart;
  }

  /**
   * Handles the back icon through the same join point and debounce path as the check-code
   * listener.
   */
  private static class IvBackClickListener extends DebouncingOnClickListener {
    final ResetPasswordActivity_ViewBinding outer;

    final ResetPasswordActivity target;

    IvBackClickListener(ResetPasswordActivity_ViewBinding outer,
        ResetPasswordActivity target) {
      this.outer = outer;
      this.target = target;
    }

    @Override
    public void doClick(View p0) {
      JoinPoint point = Factory.makeJP(joinPointStaticPart, this, this, p0);
      doClickWithAdvice(this, p0, point, NoDoubleClickAspect.aspectOf(), (ProceedingJoinPoint)point);
    }

    private static final void doClickBody(IvBackClickListener ajc$this, View p0,
        JoinPoint ajc$thisJoinPoint) {
      ajc$this.target.onClicked(p0);
    }

    // Runs the click only when it is not a repeated click in quick succession
    private static final void doClickWithAdvice(IvBackClickListener ajc$this,
        View p0, JoinPoint joinPoint, NoDoubleClickAspect noDoubleClickAspect,
        ProceedingJoinPoint ajc$aroundClosure) {
      if (!NoDoubleClickUtils.isDoubleClick()) {
        Log.e("NoDoubleClickAspect", "click!!!!");
        doClickBody(ajc$this, p0, ajc$aroundClosure);
      }
    }

    static {
      ajc$preClinit();
    }

    private static void ajc$preClinit() {
      Factory factory = new Factory("ResetPasswordActivity_ViewBinding.java", IvBackClickListener.class);
      joinPointStaticPart = factory.makeSJP("method-execution",  factory.makeMethodSig("1", "doClick","com.jalvadex.yinduoduo.view.activity.ResetPasswordActivity_ViewBinding$2", "android.view.View", "p0", "",  "void"), 57);
    }
    private static JoinPoint.StaticPart joinPointStaticPart;
  }

  /**
   * Handles the reset button; its click reaches onClicked only after the same isDoubleClick check.
   */
  private static class BtnResetClickListener extends DebouncingOnClickListener {
    final ResetPasswordActivity_ViewBinding outer;

    final ResetPasswordActivity target;

    BtnResetClickListener(ResetPasswordActivity_ViewBinding outer,
        ResetPasswordActivity target) {
      this.outer = outer;
      this.target = target;
    }

    @Override
    public void doClick(View p0) {
      JoinPoint point = Factory.makeJP(joinPointStaticPart, this, this, p0);
      doClickWithAdvice(this, p0, point, NoDoubleClickAspect.aspectOf(), (ProceedingJoinPoint)point);
    }

    private static final void doClickBody(BtnResetClickListener ajc$this, View p0,
        JoinPoint ajc$thisJoinPoint) {
      ajc$this.target.onClicked(p0);
    }

    // Runs the click only when it is not a repeated click in quick succession
    private static final void doClickWithAdvice(BtnResetClickListener ajc$this,
        View p0, JoinPoint joinPoint, NoDoubleClickAspect noDoubleClickAspect,
        ProceedingJoinPoint ajc$aroundClosure) {
      if (!NoDoubleClickUtils.isDoubleClick()) {
        Log.e("NoDoubleClickAspect", "click!!!!");
        doClickBody(ajc$this, p0, ajc$aroundClosure);
      }
    }

    static {
      ajc$preClinit();
    }

    private static void ajc$preClinit() {
      Factory factory = new Factory("ResetPasswordActivity_ViewBinding.java", BtnResetClickListener.class);
      // Each listener class builds its own static part, so the join point identifies which of the
      // three doClick methods ran.
      joinPointStaticPart = factory.makeSJP("method-execution",  factory.makeMethodSig("1", "doClick","com.jalvadex.yinduoduo.view.activity.ResetPasswordActivity_ViewBinding$3", "android.view.View", "p0", "",  "void"), 65);
    }
    private static JoinPoint.StaticPart joinPointStaticPart;
  }
}
