/*
 * Combined login and registration screen. A ViewAnimator holds the login form as child 0 and the
 * registration form as child 1; showPanel switches between them and sets the title. Each form
 * guards its action with an image code drawn on the device: drawImgCode paints four random
 * characters on an ImageView and stores them in its tag, and checkImgCode compares the input with
 * that tag. Login reuses LoginActivity's static login and onLoginResult. Replies to SMS-code and
 * registration requests come back through the handler, which starts the resend countdown or
 * returns to the login panel.
 */
package com.jalvadex.yinduoduo.view.activity;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.jalvadex.yinduoduo.R;
import com.jalvadex.yinduoduo.conpoment.constants.RequestWhatI;
import com.jalvadex.yinduoduo.conpoment.utils.CountDownTimerUtils;
import com.jalvadex.yinduoduo.conpoment.utils.PwdCheckUtil;
import com.jalvadex.yinduoduo.conpoment.utils.StringUtil;
import com.jalvadex.yinduoduo.entity.RegistDTO;
import com.jalvadex.yinduoduo.entity.SendCheckNumDTO;
import com.jalvadex.yinduoduo.request.Api;
import com.jalvadex.yinduoduo.request.RequestErrorUtils;

import java.util.Random;

/**
 * 登录与注册页面: va_container 第0页登录, 第1页注册, 均需图形验证码
 */
public class LoginAndRegistActivity extends BaseActivity {
    @BindView(R.id.va_container)
    ViewAnimator mVaContainer;
    @BindView(R.id.edt_phone_login)
    EditText mEdtPhoneLogin;
    @BindView(R.id.edt_pwd_login)
    EditText mEdtPwdLogin;
    @BindView(R.id.iv_imgverify)
    ImageView mIvVerify;
    @BindView(R.id.edt_phone_regist)
    EditText mEdtPhoneRegist;
    @BindView(R.id.edt_pwd_regist)
    EditText mEdtPwdRegist;
    @BindView(R.id.edt_checknum)
    EditText mEdtCheckNum;
    @BindView(R.id.edt_verify_img)
    EditText mEdtImgVerify;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.rl_actionbar)
    RelativeLayout mRlActionBar;
    @BindView(R.id.iv_getimgcheckcode)
    ImageView mIvImgCode;
    @BindView(R.id.edt_imgchecknum)
    EditText mEdtImgCheckNum;
    @BindView(R.id.btn_getcheckcode)
    Button mBtnSmsCode;

    private static final String IMG_CODE_CHARS = "23456789ABCDEFGHJKLMNPQRSTUVWXYZ";
    private final Random mRandom = new Random();
    private CountDownTimerUtils mCountDownTimerUtils;

    @Override
    protected int getContentView() {
        return R.layout.activity_login_regist;
    }

    @Override
    protected void initViews() {
        mApi = new Api(handler, this);
        // The timer is tied to the SMS button; it is started only after the server accepts a code
        // request and is cancelled in onDestroy.
        mCountDownTimerUtils = new CountDownTimerUtils(mBtnSmsCode);
        // Starts on the login panel and gives both images a code, so their tags are set before any
        // check compares against them.
        showPanel(0);
        drawImgCode(mIvVerify);
        drawImgCode(mIvImgCode);
    }

    @OnClick({R.id.iv_imgverify, R.id.iv_getimgcheckcode, R.id.btn_getcheckcode, R.id.btn_login, R.id.tv_forgetpwd,
            R.id.btn_regist, R.id.tv_registprotocol, R.id.tv_regist, R.id.tv_login, R.id.iv_back})
    void onClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_imgverify:
            case R.id.iv_getimgcheckcode:
                // Tapping either image draws a fresh code on that same image; the login and
                // registration codes are independent.
                drawImgCode((ImageView) view);
                break;
            case R.id.btn_getcheckcode://获取短信验证码
                // The image code is checked first, and a wrong one clears the input and redraws.
                // The phone number is checked only after the code passes.
                if (checkImgCode(mIvImgCode, mEdtImgCheckNum) && LoginActivity.checkPhone(mEdtPhoneRegist)) {
                    mApi.sendCheckNum(RequestWhatI.REQUEST_WHAT_SENDCHECKNUM, mEdtPhoneRegist.getText().toString());
                }
                break;
            case R.id.btn_login:
                // Only the image code is checked here; the phone and password checks run inside
                // LoginActivity.login.
                if (checkImgCode(mIvVerify, mEdtImgVerify)) {
                    LoginActivity.login(mApi, mEdtPhoneLogin, mEdtPwdLogin);
                }
                break;
            case R.id.btn_regist:
                if (registCheck()) {
                    mApi.userRegistByApp(RequestWhatI.REQUEST_WHAT_USERREGIST, mEdtPhoneRegist.getText().toString(), mEdtCheckNum.getText().toString(),
                            null, mEdtPwdRegist.getText().toString());
                }
                break;
            case R.id.tv_regist:
                showPanel(1);
                break;
            case R.id.tv_login:
                showPanel(0);
                break;
            case R.id.tv_registprotocol:
                startAcvityWithNoData(this, ProtocolActivity.class);
                break;
            case R.id.tv_forgetpwd:
                startAcvityWithNoData(this, ResetPasswordActivity.class);
                break;
            case R.id.iv_back:
                finish();
                break;
        }
    }

    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // The login reply is passed on before the arg1 check because onLoginResult handles its
            // own failures.
            if (msg.what == RequestWhatI.REQUEST_WHAT_USERLOGIN) {
                LoginActivity.onLoginResult(LoginAndRegistActivity.this, mGson, msg);
                return;
            }
            // For the remaining replies, an arg1 of -1 means the request failed and the shared
            // error message is shown.
            if (msg.arg1 == -1) {
                RequestErrorUtils.showError(LoginAndRegistActivity.this, msg.what);
                return;
            }
            switch (msg.what) {
                case RequestWhatI.REQUEST_WHAT_SENDCHECKNUM://短信验证码
                    SendCheckNumDTO checkNumDTO = mGson.fromJson(msg.obj.toString(), SendCheckNumDTO.class);
                    if ("1000".equals(checkNumDTO.getCode())) {
                        ToastUtils.showShort("验证码发送成功");
                        // The countdown starts only on code 1000, so a rejected request does not
                        // start it.
                        mCountDownTimerUtils.start();
                    } else {
                        ToastUtils.showShort(checkNumDTO.getMsg());
                    }
                    break;
                case RequestWhatI.REQUEST_WHAT_USERREGIST://注册
                    RegistDTO registDTO = mGson.fromJson(msg.obj.toString(), RegistDTO.class);
                    if ("1000".equals(registDTO.getCode())) {
                        ToastUtils.showShort("注册成功！");
                        // After a successful registration the login panel is shown again; the
                        // registration fields keep their contents.
                        showPanel(0);
                    } else {
                        ToastUtils.showShort(registDTO.getMsg());
                    }
                    break;
            }
        }
    };

    /**
     * Child 0 gets the login title and any other value gets the registration title.
     */
    private void showPanel(int child) {
        mVaContainer.setDisplayedChild(child);
        mTvTitle.setText(child == 0 ? "登录" : "注册");
    }

    /**
     * 注册校验(同 RegistActivity): 手机号、短信验证码、6-16位字母与数字组合的密码
     */
    private boolean registCheck() {
        // Checks run in order and stop at the first failure, each with its own toast. checkPhone
        // shows its own message, so that branch returns directly. Example: a 5-character password
        // passes the empty check, fails the 6-16 length check, and PwdCheckUtil is never reached.
        String pwd = mEdtPwdRegist.getText().toString();
        if (!LoginActivity.checkPhone(mEdtPhoneRegist)) {
            return false;
        } else if (!StringUtil.checkIsNotEmpty(mEdtCheckNum)) {
            ToastUtils.showShort("请输入验证码!");
        } else if (pwd.isEmpty()) {
            ToastUtils.showShort("密码不能为空!");
        } else if (pwd.length() < 6 || pwd.length() > 16) {
            ToastUtils.showShort("请输入长度为6-16位的密码!");
        } else if (!PwdCheckUtil.ispsd(pwd)) {
            ToastUtils.showShort("密码必须为字母与数字组合!");
        } else {
            return true;
        }
        return false;
    }

    /**
     * 输入的图形验证码与 imageView 上的(不分大小写)比较, 不一致时提示并换一张
     */
    private boolean checkImgCode(ImageView imageView, EditText editText) {
        // The comparison trims the input and ignores case, so " ab3k" matches the tag "AB3K". A
        // mismatch clears the input and draws a new code, so each retry is checked against a fresh
        // code.
        if (editText.getText().toString().trim().equalsIgnoreCase((String) imageView.getTag())) {
            return true;
        }
        ToastUtils.showShort("图形验证码错误!");
        editText.setText("");
        drawImgCode(imageView);
        return false;
    }

    /**
     * 生成新的4位图形验证码画在 imageView 上, 验证码存于 imageView 的 tag
     */
    private void drawImgCode(ImageView imageView) {
        // Draws into a fixed 200 by 80 bitmap.
        int width = 200, height = 80;
        StringBuilder code = new StringBuilder();
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.rgb(240, 240, 240));
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(52);
        paint.setFakeBoldText(true);
        paint.setStrokeWidth(2);
        for (int i = 0; i < 4; i++) {
            char c = IMG_CODE_CHARS.charAt(mRandom.nextInt(IMG_CODE_CHARS.length()));
            code.append(c);
            paint.setColor(randomColor());
            // Characters step 46 px to the right from x=14, so the fourth starts at 14+3*46=152.
            // nextInt(16) moves each baseline between 52 and 67, so the characters sit at
            // different heights.
            canvas.drawText(String.valueOf(c), 14 + i * 46, 52 + mRandom.nextInt(16), paint);
        }
        // Four random lines drawn over the text act as noise; they reuse the paint with stroke
        // width 2.
        for (int i = 0; i < 4; i++) {//干扰线
            paint.setColor(randomColor());
            canvas.drawLine(mRandom.nextInt(width), mRandom.nextInt(height), mRandom.nextInt(width), mRandom.nextInt(height), paint);
        }
        imageView.setImageBitmap(bitmap);
        // The tag holds the code that checkImgCode compares against, so each redraw replaces both
        // the picture and the expected answer.
        imageView.setTag(code.toString());
    }

    private int randomColor() {
        // Each channel stays below 160, so text and lines are darker than the 240-gray background.
        return Color.rgb(mRandom.nextInt(160), mRandom.nextInt(160), mRandom.nextInt(160));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the countdown so it no longer updates the button after the activity is destroyed.
        mCountDownTimerUtils.cancel();
    }
}
