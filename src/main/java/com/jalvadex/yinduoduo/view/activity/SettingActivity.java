/*
 * Shows the settings screen and dispatches its taps. initViews fills in the title, a
 * login-dependent button label and the version text. onClicked routes by view id to the about
 * page, the reset-password page, a phone call behind a permission check, going back, or logging in
 * and out. The "islogin" flag in SPUtils sets both the button's label and what the button does.
 */
package com.jalvadex.yinduoduo.view.activity;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.SPUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.jalvadex.yinduoduo.R;
import com.jalvadex.yinduoduo.conpoment.utils.DataCleanUtils;
import com.jalvadex.yinduoduo.view.dialog.NoTitleDialog;

import io.reactivex.functions.Consumer;

/**
 * 设置页面
 */
public class SettingActivity extends BaseActivity {
    @BindView(R.id.rl_actionbar)
    RelativeLayout mRlActionBar;

    @BindView(R.id.tv_title)
    TextView mTvTitle;

    @BindView(R.id.btn)
    Button mBtnExitLogin;

    @BindView(R.id.tv_version)
    TextView mTvVersion;

    @Override
    protected int getContentView() {
        // The @BindView ids above must exist in this layout for the bindings to resolve.
        return R.layout.activity_setting;
    }

    @Override
    protected void initViews() {
        mRlActionBar.setBackground(getResources().getDrawable(R.drawable.shape_common_title));
        mTvTitle.setText("设置");
        // The label is read only once, so it reflects the login state when the screen is set up:
        // "退出登录" (log out) when islogin is true, and "登录" (log in) otherwise, including when the
        // key is absent, because getBoolean then returns false.
        mBtnExitLogin.setText(SPUtils.getInstance().getBoolean("islogin") ? "退出登录" : "登录");
        // Example: a version name of 1.2.0 shows "当前版本: 1.2.0_hotfix_version_0".
        mTvVersion.setText("当前版本: " + AppUtils.getAppVersionName() + "_hotfix_version_0");
    }

    @OnClick({R.id.ll_aboutus, R.id.ll_resetpwd, R.id.ll_call, R.id.btn, R.id.iv_back})
    void onClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_aboutus:
                startAcvityWithNoData(this, AboutUsActivity.class);
                break;
            case R.id.ll_resetpwd:
                Intent intent = new Intent(this, ResetPasswordActivity.class);
                intent.putExtra("isResetPwd", true);
                startActivity(intent);
                break;
            case R.id.ll_call:
                // RxPermissions shows the system prompt if needed and emits true only when
                // CALL_PHONE is granted; the call dialog appears only on true, and otherwise a
                // toast asks the user to enable the permission in permission management.
                RxPermissions rxPermissions = new RxPermissions(this);
                rxPermissions.request(Manifest.permission.CALL_PHONE).subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        if (aBoolean) {
                            NoTitleDialog noTitleDialog = NoTitleDialog.getInstance();
                            noTitleDialog.setParams(new NoTitleDialog.OnButtonClickedListener() {
                                @Override
                                public void onCheckButtonClicked() {
                                    // ACTION_CALL places the call directly instead of opening the
                                    // dialer, which is why CALL_PHONE is requested first.
                                    Intent intent = new Intent(Intent.ACTION_CALL);
                                    Uri data = Uri.parse("tel:" + "");
                                    intent.setData(data);
                                    // startActivity can throw, for example when no activity
                                    // handles the intent; the error is only logged, and the screen
                                    // stays open.
                                    try {
                                        startActivity(intent);
                                    } catch (Exception e) {
                                        Log.e("==", e.getMessage());
                                    }

                                }
                            }, "", "呼叫", "取消");
                            noTitleDialog.show(getSupportFragmentManager(), "");
                        } else {
                            Toast.makeText(SettingActivity.this, "拨打电话权限获取失败,请在权限管理中开启!", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn:
                // Both branches close this screen. A logged-in user has data cleared by
                // DataCleanUtils and sees a "您已退出登录!" (you have logged out) toast, while a
                // logged-out user is sent to LoginActivity.
                if (SPUtils.getInstance().getBoolean("islogin")) {
                    DataCleanUtils.cleanData();

                    Toast.makeText(this, "您已退出登录!", Toast.LENGTH_SHORT).show();
                    this.finish();
                } else {
                    startAcvityWithNoData(this, LoginActivity.class);
                    this.finish();
                }
                break;
        }

    }
}
