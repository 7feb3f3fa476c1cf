/*
 * Login screen whose static helpers are also used by LoginAndRegistActivity. A login click runs
 * checkPhone and a non-empty password check, then asks Api to send the request tagged
 * REQUEST_WHAT_USERLOGIN. Api reports back through the handler given to it in initViews, which
 * forwards that reply to onLoginResult. A successful reply stores the login state and profile in
 * SPUtils and closes the screen.
 */
package com.jalvadex.yinduoduo.view.activity;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.mobstat.StatService;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.jalvadex.yinduoduo.R;
import com.jalvadex.yinduoduo.conpoment.constants.BaiDuMtjConstEvent;
import com.jalvadex.yinduoduo.conpoment.constants.RequestWhatI;
import com.jalvadex.yinduoduo.request.Api;
import com.jalvadex.yinduoduo.request.RequestErrorUtils;

import java.util.Map;

/**
 * 登录页面
 */
public class LoginActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.rl_actionbar)
    RelativeLayout mRlActionBar;
    @BindView(R.id.edt_phone_login)
    EditText mEdtPhoneLogin;
    @BindView(R.id.edt_pwd_login)
    EditText mEdtPwdLogin;

    @Override
    protected int getContentView() {
        return R.layout.activity_login;
    }

    @Override
    protected void initViews() {
        mTvTitle.setText("登录");
        // The Api receives this activity's handler, so each reply it sends arrives in
        // handleMessage below.
        mApi = new Api(handler, this);
    }

    @OnClick({R.id.btn_login, R.id.tv_forgetpwd, R.id.iv_back, R.id.tv_regist})
    void onClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_login:
                login(mApi, mEdtPhoneLogin, mEdtPwdLogin);
                break;
            case R.id.tv_forgetpwd:
                startAcvityWithNoData(this, ResetPasswordActivity.class);
                break;
            case R.id.tv_regist:
                startAcvityWithNoData(this, RegistActivity.class);
                break;
            case R.id.iv_back:
                finish();
                break;
        }
    }

    /**
     * Only the login reply is handled; messages with any other what code are ignored.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == RequestWhatI.REQUEST_WHAT_USERLOGIN) {
                onLoginResult(LoginActivity.this, mGson, msg);
            }
        }
    };

    /**
     * 手机号校验: 不能为空且为11位
     */
    static boolean checkPhone(EditText edtPhone) {
        // Only emptiness and length are tested, and the text is not trimmed, so a leading space
        // counts toward the 11 characters.
        String phone = edtPhone.getText().toString();
        if (phone.isEmpty()) {
            ToastUtils.showShort("请输入手机号!");
            return false;
        } else if (phone.length() != 11) {
            ToastUtils.showShort("手机号长度不正确!");
            return false;
        }
        return true;
    }

    /**
     * 校验输入后发起登录请求(what 3), LoginAndRegistActivity 共用
     */
    static void login(Api api, EditText edtPhone, EditText edtPwd) {
        if (!checkPhone(edtPhone)) {
            return;
        }
        // Login accepts any non-empty password; the length and letter-and-digit rules are applied
        // only in registCheck.
        if (edtPwd.getText().toString().isEmpty()) {
            ToastUtils.showShort("请输入密码!");
            return;
        }
        api.userLogin(RequestWhatI.REQUEST_WHAT_USERLOGIN, edtPhone.getText().toString(), edtPwd.getText().toString());
    }

    /**
     * 登录结果: 成功时保存登录信息并关闭页面, 否则提示原因
     */
    static void onLoginResult(Activity activity, Gson gson, Message msg) {
        // An arg1 of -1 marks a failed request; RequestErrorUtils shows the error for this what
        // code and nothing is stored.
        if (msg.arg1 == -1) {
            RequestErrorUtils.showError(activity, msg.what);
            return;
        }
        // Gson parses into a raw Map, so the code matches only when the JSON sends it as the
        // string "1000". A bare number would come back as a Double and fail the equals check.
        Map<?, ?> answer = gson.fromJson(msg.obj.toString(), Map.class);
        if (!"1000".equals(answer.get("code"))) {
            ToastUtils.showShort(String.valueOf(answer.get("msg")));
            return;
        }
        // data must be an object with string user_id, phone and idcard fields and a numeric
        // status. In a raw Map Gson holds the status as a Double, so it is read through Number: a
        // status of 2 arrives as 2.0 and is stored as 2.
        Map<?, ?> data = (Map<?, ?>) answer.get("data");
        SPUtils sp = SPUtils.getInstance();
        // islogin is the flag that MainActivity reads in onResume and in ifNotLoginTurnToLogin.
        sp.put("islogin", true);
        sp.put("user_id", (String) data.get("user_id"));
        sp.put("user_phone", (String) data.get("phone"));
        sp.put("user_status", ((Number) data.get("status")).intValue());
        sp.put("user_idcard", (String) data.get("idcard"));
        StatService.onEvent(activity, BaiDuMtjConstEvent.EVENT_USER_LOGIN, "用户登录");
        activity.finish();
    }
}
