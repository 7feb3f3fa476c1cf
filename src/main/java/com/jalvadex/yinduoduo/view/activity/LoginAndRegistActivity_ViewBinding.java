/*
 * Binds LoginAndRegistActivity's fields to views found under a root view and hooks ten clickable
 * views to listeners that all forward to the activity's onClicked. The constructor fills thirteen
 * activity fields and registers the listeners in one pass. unbind reverses this by nulling those
 * fields and detaching every listener, and it may succeed only once per binding. Each listener
 * holds the binding and the activity and builds an AspectJ join point per click from a static part
 * made at class load. It calls onClicked only when NoDoubleClickUtils.isDoubleClick() returns
 * false.
 */
package com.jalvadex.yinduoduo.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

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
 * Implements ButterKnife's Unbinder so the activity can release its views through unbind.
 */
public class LoginAndRegistActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value is what marks the binding as
   * already cleared.
   */
  private LoginAndRegistActivity target;

  /**
   * Each view field here keeps a clickable view only so unbind can remove its listener; this class
   * reads them nowhere else.
   */
  private View viewIvVerify;

  private View viewTvForgetpwd;

  private View viewIvImgCode;

  private View viewBtnSmsCode;

  private View viewBtnLogin;

  private View viewBtnRegist;

  private View viewTvLogin;

  private View viewTvRegist;

  private View viewTvRegistprotocol;

  private View viewIvBack;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content must already be in
   * place or the required lookups below throw.
   */
  @UiThread
  public LoginAndRegistActivity_ViewBinding(LoginAndRegistActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup throws if the id is absent under source or the view has the wrong type; the
   * quoted text only names the field or method in that error.
   */
  @UiThread
  public LoginAndRegistActivity_ViewBinding(final LoginAndRegistActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: it is cast into the activity field when there is one, saved
    // in a view field and given its listener before the next lookup overwrites it.
    View view;
    target.mVaContainer = Utils.findRequiredViewAsType(source, R.id.va_container, "field 'mVaContainer'", ViewAnimator.class);
    target.mEdtPhoneLogin = Utils.findRequiredViewAsType(source, R.id.edt_phone_login, "field 'mEdtPhoneLogin'", EditText.class);
    target.mEdtPwdLogin = Utils.findRequiredViewAsType(source, R.id.edt_pwd_login, "field 'mEdtPwdLogin'", EditText.class);
    // Found as a plain View first because it feeds both a typed field and a click listener;
    // castView then checks that it is an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_imgverify, "field 'mIvVerify' and method 'onClicked'");
    target.mIvVerify = Utils.castView(view, R.id.iv_imgverify, "field 'mIvVerify'", ImageView.class);
    viewIvVerify = view;
    // The listener keeps its own reference to the activity, independent of this.target.
    view.setOnClickListener(new IvVerifyClickListener(this, target));
    target.mEdtPhoneRegist = Utils.findRequiredViewAsType(source, R.id.edt_phone_regist, "field 'mEdtPhoneRegist'", EditText.class);
    target.mEdtPwdRegist = Utils.findRequiredViewAsType(source, R.id.edt_pwd_regist, "field 'mEdtPwdRegist'", EditText.class);
    target.mEdtCheckNum = Utils.findRequiredViewAsType(source, R.id.edt_checknum, "field 'mEdtCheckNum'", EditText.class);
    target.mEdtImgVerify = Utils.findRequiredViewAsType(source, R.id.edt_verify_img, "field 'mEdtImgVerify'", EditText.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mRlActionBar = Utils.findRequiredViewAsType(source, R.id.rl_actionbar, "field 'mRlActionBar'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_getimgcheckcode, "field 'mIvImgCode' and method 'onClicked'");
    target.mIvImgCode = Utils.castView(view, R.id.iv_getimgcheckcode, "field 'mIvImgCode'", ImageView.class);
    viewIvImgCode = view;
    view.setOnClickListener(new IvImgCodeClickListener(this, target));
    target.mEdtImgCheckNum = Utils.findRequiredViewAsType(source, R.id.edt_imgchecknum, "field 'mEdtImgCheckNum'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_getcheckcode, "field 'mBtnSmsCode' and method 'onClicked'");
    target.mBtnSmsCode = Utils.castView(view, R.id.btn_getcheckcode, "field 'mBtnSmsCode'", Button.class);
    viewBtnSmsCode = view;
    view.setOnClickListener(new BtnSmsCodeClickListener(this, target));
    // From here the views are click-only: no activity field is set, so the saved view field is the
    // only way unbind can reach them.
    view = Utils.findRequiredView(source, R.id.btn_login, "method 'onClicked'");
    viewBtnLogin = view;
    view.setOnClickListener(new BtnLoginClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_forgetpwd, "method 'onClicked'");
    viewTvForgetpwd = view;
    view.setOnClickListener(new TvForgetpwdClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btn_regist, "method 'onClicked'");
    viewBtnRegist = view;
    view.setOnClickListener(new BtnRegistClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_registprotocol, "method 'onClicked'");
    viewTvRegistprotocol = view;
    view.setOnClickListener(new TvRegistprotocolClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_regist, "method 'onClicked'");
    viewTvRegist = view;
    view.setOnClickListener(new TvRegistClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_login, "method 'onClicked'");
    viewTvLogin = view;
    view.setOnClickListener(new TvLoginClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClicked'");
    viewIvBack = view;
    view.setOnClickListener(new IvBackClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying to a local lets the binding clear its own field first while still nulling the
    // activity's fields through the copy.
    LoginAndRegistActivity target = this.target;
    // A second unbind fails here, because the line below has already cleared the field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the same thirteen activity fields the constructor set; code in the activity that
    // reads them afterwards gets null.
    target.mVaContainer = null;
    target.mEdtPhoneLogin = null;
    target.mEdtPwdLogin = null;
    target.mIvVerify = null;
    target.mEdtPhoneRegist = null;
    target.mEdtPwdRegist = null;
    target.mEdtCheckNum = null;
    target.mEdtImgVerify = null;
    target.mTvTitle = null;
    target.mRlActionBar = null;
    target.mIvImgCode = null;
    target.mEdtImgCheckNum = null;
    target.mBtnSmsCode = null;

    // Detaching each listener removes the view's reference to a listener that holds both the
    // activity and this binding; the field is then nulled so the binding drops the view too.
    viewIvVerify.setOnClickListener(null);
    viewIvVerify = null;
    viewIvImgCode.setOnClickListener(null);
    viewIvImgCode = null;
    viewBtnSmsCode.setOnClickListener(null);
    viewBtnSmsCode = null;
    viewBtnLogin.setOnClickListener(null);
    viewBtnLogin = null;
    viewTvForgetpwd.setOnClickListener(null);
    viewTvForgetpwd = null;
    viewBtnRegist.setOnClickListener(null);
    viewBtnRegist = null;
    viewTvRegistprotocol.setOnClickListener(null);
    viewTvRegistprotocol = null;
    viewTvRegist.setOnClickListener(null);
    viewTvRegist = null;
    viewTvLogin.setOnClickListener(null);
    viewTvLogin = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }

  /**
   * For R.id.btn_login; follows the same flow as the top-level listener classes in this package.
   */
  private static class BtnLoginClickListener extends DebouncingOnClickListener {
    /**
     * Static, so one signature object is shared by every BtnLoginClickListener and built only
     * once, in the static initializer.
     */
    private static JoinPoint.StaticPart doClickJoinPoint = null;

    final  LoginAndRegistActivity_ViewBinding binding;

    final  LoginAndRegistActivity target;


    BtnLoginClickListener(LoginAndRegistActivity_ViewBinding binding, LoginAndRegistActivity activity) {
      this.binding = binding;
      this.target = activity;
    }

    static {
      initJoinPoints();
    }
    private static void initJoinPoints() {
      Factory factory = new Factory("LoginAndRegistActivity_ViewBinding.java", BtnLoginClickListener.class);
      doClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "doClick", "com.jalvadex.yinduoduo.view.activity.LoginAndRegistActivity_ViewBinding$4", "android.view.View", "p0", "", "void"), 95);
    }

    @Override
    public void doClick(View view) {
      // A fresh join point is made on every click, carrying this listener as both this and target
      // and the clicked view as the only argument.
      JoinPoint joinPoint = Factory.makeJP(doClickJoinPoint, this, this, view);
      doClickAdvice(this, view, joinPoint, NoDoubleClickAspect.aspectOf(), (ProceedingJoinPoint)joinPoint);
    }

    private static final void doClickAdvice(BtnLoginClickListener listener, View view, JoinPoint joinPoint, NoDoubleClickAspect aspect, ProceedingJoinPoint proceedingJoinPoint) {
      // isDoubleClick receives no view, so its answer cannot depend on which of the ten bound
      // views was clicked; a repeated click is dropped without logging.
      if (!NoDoubleClickUtils.isDoubleClick()) {
        Log.e("NoDoubleClickAspect", "click!!!!");
        doClickBody(listener, view, proceedingJoinPoint);
      }
    }

    private static final void doClickBody(BtnLoginClickListener listener, View view, JoinPoint joinPoint) {
      // The activity receives only the clicked view and must tell the ten sources apart from it.
      listener.target.onClicked(view);
    }
  }

  /**
   * For R.id.iv_back; same flow as BtnLoginClickListener.
   */
  private static class IvBackClickListener extends DebouncingOnClickListener {
    private static JoinPoint.StaticPart doClickJoinPoint = null;

    final  LoginAndRegistActivity_ViewBinding binding;

    final  LoginAndRegistActivity target;


    IvBackClickListener(LoginAndRegistActivity_ViewBinding binding, LoginAndRegistActivity activity) {
      this.binding = binding;
      this.target = activity;
    }

    static {
      initJoinPoints();
    }
    private static void initJoinPoints() {
      Factory factory = new Factory("LoginAndRegistActivity_ViewBinding.java", IvBackClickListener.class);
      doClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "doClick", "com.jalvadex.yinduoduo.view.activity.LoginAndRegistActivity_ViewBinding$10", "android.view.View", "p0", "", "void"), 143);
    }

    @Override
    public void doClick(View view) {
      JoinPoint joinPoint = Factory.makeJP(doClickJoinPoint, this, this, view);
      // Passes the aspect instance from NoDoubleClickAspect.aspectOf() along with the join point;
      // the advice decides only from isDoubleClick.
      doClickAdvice(this, view, joinPoint, NoDoubleClickAspect.aspectOf(), (ProceedingJoinPoint)joinPoint);
    }

    private static final void doClickAdvice(IvBackClickListener listener, View view, JoinPoint joinPoint, NoDoubleClickAspect aspect, ProceedingJoinPoint proceedingJoinPoint) {
      // When isDoubleClick returns false, the accepted click is logged at error level under the
      // tag NoDoubleClickAspect before onClicked runs.
      if (!NoDoubleClickUtils.isDoubleClick()) {
        Log.e("NoDoubleClickAspect", "click!!!!");
        doClickBody(listener, view, proceedingJoinPoint);
      }
    }

    private static final void doClickBody(IvBackClickListener listener, View view, JoinPoint joinPoint) {
      listener.target.onClicked(view);
    }
  }

  /**
   * For R.id.tv_forgetpwd; same flow as the other nested listeners.
   */
  private static class TvForgetpwdClickListener extends DebouncingOnClickListener {
    private static JoinPoint.StaticPart doClickJoinPoint = null;

    final  LoginAndRegistActivity_ViewBinding binding;

    final  LoginAndRegistActivity target;


    TvForgetpwdClickListener(LoginAndRegistActivity_ViewBinding binding, LoginAndRegistActivity activity) {
      this.binding = binding;
      this.target = activity;
    }

    static {
      // Class initialization happens at the first construction in the binding constructor, so the
      // static part exists before any click.
      initJoinPoints();
    }
    private static void initJoinPoints() {
      Factory factory = new Factory("LoginAndRegistActivity_ViewBinding.java", TvForgetpwdClickListener.class);
      doClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "doClick", "com.jalvadex.yinduoduo.view.activity.LoginAndRegistActivity_ViewBinding$5", "android.view.View", "p0", "", "void"), 103);
    }

    @Override
    public void doClick(View view) {
      JoinPoint joinPoint = Factory.makeJP(doClickJoinPoint, this, this, view);
      doClickAdvice(this, view, joinPoint, NoDoubleClickAspect.aspectOf(), (ProceedingJoinPoint)joinPoint);
    }

    private static final void doClickAdvice(TvForgetpwdClickListener listener, View view, JoinPoint joinPoint, NoDoubleClickAspect aspect, ProceedingJoinPoint proceedingJoinPoint) {
      if (!NoDoubleClickUtils.isDoubleClick()) {
        Log.e("NoDoubleClickAspect", "click!!!!");
        doClickBody(listener, view, proceedingJoinPoint);
      }
    }

    private static final void doClickBody(TvForgetpwdClickListener listener, View view, JoinPoint joinPoint) {
      listener.target.onClicked(view);
    }
  }

  /**
   * For R.id.tv_regist.
   */
  private static class TvRegistClickListener extends DebouncingOnClickListener {
    private static JoinPoint.StaticPart doClickJoinPoint = null;

    final  LoginAndRegistActivity_ViewBinding binding;

    final  LoginAndRegistActivity target;


    TvRegistClickListener(LoginAndRegistActivity_ViewBinding binding, LoginAndRegistActivity activity) {
      this.binding = binding;
      this.target = activity;
    }

    static {
      initJoinPoints();
    }
    private static void initJoinPoints() {
      Factory factory = new Factory("LoginAndRegistActivity_ViewBinding.java", TvRegistClickListener.class);
      doClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "doClick", "com.jalvadex.yinduoduo.view.activity.LoginAndRegistActivity_ViewBinding$8", "android.view.View", "p0", "", "void"), 127);
    }

    @Override
    public void doClick(View view) {
      JoinPoint joinPoint = Factory.makeJP(doClickJoinPoint, this, this, view);
      doClickAdvice(this, view, joinPoint, NoDoubleClickAspect.aspectOf(), (ProceedingJoinPoint)joinPoint);
    }

    private static final void doClickAdvice(TvRegistClickListener listener, View view, JoinPoint joinPoint, NoDoubleClickAspect aspect, ProceedingJoinPoint proceedingJoinPoint) {
      // Same check as the other listeners; a click that fails it never reaches the activity.
      if (!NoDoubleClickUtils.isDoubleClick()) {
        Log.e("NoDoubleClickAspect", "click!!!!");
        doClickBody(listener, view, proceedingJoinPoint);
      }
    }

    private static final void doClickBody(TvRegistClickListener listener, View view, JoinPoint joinPoint) {
      // Forwards to the same onClicked as every other listener in this binding.
      listener.target.onClicked(view);
    }
  }
}
