/*
 * Lets a user reset the password with a code sent to their phone, then returns them to login.
 * onClicked validates the form locally and only then sends one of two requests through Api. The
 * handler receives both replies and tells them apart by msg.what. A sent code disables the request
 * button and starts a countdown on it, which onDestroy cancels. A reset answered with code "1000"
 * clears stored data, opens LoginActivity and closes this screen; any other code only shows the
 * server's message.
 */
package com.jalvadex.yinduoduo.view.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.EmptyUtils;
import com.jalvadex.yinduoduo.R;
import com.jalvadex.yinduoduo.conpoment.constants.RequestWhatI;
import com.jalvadex.yinduoduo.conpoment.utils.CountDownTimerUtils;
import com.jalvadex.yinduoduo.conpoment.utils.DataCleanUtils;
import com.jalvadex.yinduoduo.conpoment.utils.StringUtil;
import com.jalvadex.yinduoduo.entity.SendCheckNumDTO;
import com.jalvadex.yinduoduo.request.Api;

public class ResetPasswordActivity extends BaseActivity {
    @BindView(R.id.rl_actionbar)
    RelativeLayout mRlActionBar;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.edt_phone)
    EditText mEdtPhone;
    @BindView(R.id.edt_checknum)
    EditText mEdtCheckNum;
    @BindView(R.id.edt_pwd)
    EditText mEdtPwd;
    @BindView(R.id.edt_pwd2)
    EditText mEdtPwd2;
    @BindView(R.id.btn_getcheckcode)
    Button mBtnGetCheckCode;

    /**
     * Read from the launching intent; no other line in this class reads it.
     */
    private boolean isResetPwd ;

    @Override
    protected int getContentView() {
        return R.layout.activity_resetpwd;
    }
    @Override
    protected void initViews() {
        mRlActionBar.setBackground(getResources().getDrawable(R.drawable.shape_common_title));
        mTvTitle.setText("重置密码");
        // handler is a field initialised at construction, so it already exists when it is passed
        // to Api here.
        mApi = new Api(handler, this);
        isResetPwd = getIntent().getBooleanExtra("isResetPwd", false);
    }

    private Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Replies with arg1 equal to -1 are ignored, and the form stays as it was.
            if (msg.arg1 != -1) {
                switch (msg.what) {
                    case RequestWhatI.REQUEST_WHAT_RESETPWD_SENDCHECKNUM:// 获取验证码
                        SendCheckNumDTO checkNumDto = mGson.fromJson(msg.obj.toString(), SendCheckNumDTO.class);
                        if (checkNumDto.getCode().equals("1000")) {
                            Toast.makeText(ResetPasswordActivity.this, "短信验证码发送成功!", Toast.LENGTH_SHORT).show();
                            // The button is made unclickable and disabled so the user cannot tap
                            // it again to request another code.
                            mBtnGetCheckCode.setClickable(false);
                            mBtnGetCheckCode.setEnabled(false);
                            mBtnGetCheckCode.setText("已发送");
                            // The timer is built on the first successful send and reused; later
                            // sends call start on the same instance instead of creating another
                            // timer.
                            if (mCountDownTimerUtils == null) {
                                mCountDownTimerUtils = new CountDownTimerUtils((Button) findViewById(R.id.btn_getcheckcode));
                            }
                            mCountDownTimerUtils.start();
                        } else {

                            Toast.makeText(ResetPasswordActivity.this, checkNumDto.getMsg(), Toast.LENGTH_SHORT).show();
                        }
                        break;
                    case RequestWhatI.REQUEST_WHAT_RESETPWD:// 重置密码
                        SendCheckNumDTO dto = mGson.fromJson(msg.obj.toString(), SendCheckNumDTO.class);
                        if (dto.getCode().equals("1000")) {
                            Toast.makeText(ResetPasswordActivity.this, "密码已重置,请重新登录!", Toast.LENGTH_SHORT).show();
                            // Stored data is cleared before LoginActivity starts, so the user has
                            // to sign in again with the new password.
                            DataCleanUtils.cleanData();
                            Intent intent = new Intent(ResetPasswordActivity.this, LoginActivity.class);
                            startActivity(intent);
                            finish();
                        } else {
                            Toast.makeText(ResetPasswordActivity.this, dto.getMsg(), Toast.LENGTH_SHORT).show();
                        }
                        break;
                }
            }
        }
    };

    private CountDownTimerUtils mCountDownTimerUtils ;
    @OnClick({R.id.iv_back,R.id.btn_getcheckcode, R.id.btn_reset})
    void onClicked(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_getcheckcode:
                // The phone is checked before the code request, so an invalid number never reaches
                // the server; the check shows its own toast when it fails.
                if (checkPhoneIsCorrect()) {
                    mApi.sendCodeForgetPwd(RequestWhatI.REQUEST_WHAT_RESETPWD_SENDCHECKNUM, mEdtPhone.getText().toString());
                }
                break;
            case R.id.btn_reset:
                // The reset request sends the phone, the code and the first password field; the
                // second password field only takes part in the match check.
                if (resetPwdCheck()) {
                    mApi.resetPwd(RequestWhatI.REQUEST_WHAT_RESETPWD, mEdtPhone.getText().toString(), mEdtCheckNum.getText().toString(), mEdtPwd.getText().toString());
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The timer exists only after a code was sent successfully, hence the null check;
        // cancelling it stops it from ticking after the screen is gone.
        if (mCountDownTimerUtils != null) {
            mCountDownTimerUtils.cancel();
        }
    }

    /**
     * Runs the checks in the order phone, code, passwords; the first failure returns false, so
     * later fields are not examined.
     */
    private boolean resetPwdCheck() {

        if (!checkPhoneIsCorrect()) {
            Toast.makeText(ResetPasswordActivity.this, "请输入正确的手机号!", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (!StringUtil.checkIsNotEmpty(mEdtCheckNum)) {
            Toast.makeText(ResetPasswordActivity.this, "请输入验证码!", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (!checkPwdIsCorrect()) {
            return false;
        }
        return true;
    }

    /**
     * Rejects, in this order, an empty field, a mismatch, and a length outside 6 to 16. For
     * example, "abc12" typed twice passes the match check and then fails because its length is 5.
     */
    private boolean checkPwdIsCorrect() {
        if (EmptyUtils.isEmpty(mEdtPwd.getText()) || EmptyUtils.isEmpty(mEdtPwd2.getText())) {
            Toast.makeText(ResetPasswordActivity.this, "密码不能为空!", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (!mEdtPwd.getText().toString().equals(mEdtPwd2.getText().toString())) {
            Toast.makeText(ResetPasswordActivity.this, "两次输入的密码不一致!", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (mEdtPwd.getText().toString().length() < 6 || mEdtPwd.getText().toString().length() > 16
                || mEdtPwd2.getText().toString().length() < 6 || mEdtPwd2.getText().toString().length() > 16) {
            Toast.makeText(ResetPasswordActivity.this, "请输入长度为6-16位的密码!", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    private boolean checkPhoneIsCorrect() {
        // Empty input is reported as missing before the length is tested.
        if (EmptyUtils.isEmpty(mEdtPhone.getText()) || mEdtPhone.getText().length() <= 0) {
            Toast.makeText(ResetPasswordActivity.this, "请输入手机号!", Toast.LENGTH_SHORT).show();
            return false;
        }
        // Only the character count is checked here: exactly 11 passes and 10 fails, and the
        // characters themselves are not examined.
        if (mEdtPhone.getText().toString().length() != 11) {
            Toast.makeText(ResetPasswordActivity.this, "手机号长度不正确!", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }
}
