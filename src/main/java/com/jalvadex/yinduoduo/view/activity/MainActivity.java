/*
 * Home screen that switches between mHomeFragment and mMineFragment from two bottom tabs. On each
 * onResume, when SPUtils holds islogin, it requests the user's quota and authentication status.
 * checkUserCanLoan remembers an amount and asks the server whether a loan is allowed; on approval
 * the handler opens LoanActivity with that amount. Every reply is parsed into a raw Map and acted
 * on only when its code is the string 1000.
 */
package com.jalvadex.yinduoduo.view.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Toast;

import com.blankj.utilcode.util.SPUtils;
import com.jalvadex.yinduoduo.R;
import com.jalvadex.yinduoduo.conpoment.appupdate.QueryUpdate;
import com.jalvadex.yinduoduo.conpoment.constants.RequestWhatI;
import com.jalvadex.yinduoduo.request.Api;

import java.util.Map;

public class MainActivity extends BaseMainActivity {

    /**
     * Holds the amount from the last checkUserCanLoan call until its reply arrives; a second call
     * before that reply overwrites it.
     */
    private int mMoney;

    @Override
    protected int getContentView() {
        return R.layout.activity_main;
    }

    @Override
    protected void initViews() {
        super.initViews();
        mApi = new Api(handler, this);
        findViewById(R.id.ll_tab_borrow).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTab(0);
            }
        });
        findViewById(R.id.ll_tab_mine).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTab(1);
            }
        });
        // Creating the screen also starts an app update check.
        new QueryUpdate(this, getString(R.string.fir_app_id), getString(R.string.fir_api_token)).checkUpdate();
    }

    private void showTab(int page) {
        if (page == 0) {
            // commitAllowingStateLoss lets the tab switch go through even after state has been
            // saved, though such a change is then missing from that saved state.
            getSupportFragmentManager().beginTransaction().show(mHomeFragment).hide(mMineFragment).commitAllowingStateLoss();
        } else {
            getSupportFragmentManager().beginTransaction().show(mMineFragment).hide(mHomeFragment).commitAllowingStateLoss();
        }
        // Page 0 is the borrow tab and any other value is the mine tab.
        refreshBottomMenu(page);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so quota and auth status refresh after returning from login or
        // other screens.
        if (SPUtils.getInstance().getBoolean("islogin")) {
            mApi.getUserMoney(RequestWhatI.REQUEST_WHAT_GETUSERMONEY, SPUtils.getInstance().getString("user_id"));
            mApi.queryAuthStatus(RequestWhatI.REQUEST_WHAT_QUERY_AUTHSTATUS, SPUtils.getInstance().getString("user_id"));
        }
    }

    /** true when logged in; else opens LoginActivity and returns false. */
    public boolean ifNotLoginTurnToLogin() {
        if (SPUtils.getInstance().getBoolean("islogin")) {
            return true;
        }
        startAcvityWithNoData(this, LoginActivity.class);
        return false;
    }

    public void checkUserCanLoan(int money) {
        mMoney = money;
        mApi.checkUserCanLoan(RequestWhatI.REQUEST_WHAT_CHECKUSERCANLOAN, SPUtils.getInstance().getString("user_id"));
    }

    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Failed requests, and replies that arrive while the activity is finishing, are
            // dropped without a message.
            if (msg.arg1 == -1 || isFinishing()) {
                return;
            }
            Map map = mGson.fromJson(msg.obj.toString(), Map.class);
            switch (msg.what) {
                case RequestWhatI.REQUEST_WHAT_CHECKUSERCANLOAN:
                    if ("1000".equals(map.get("code"))) {
                        Intent intent = new Intent(MainActivity.this, LoanActivity.class);
                        // The approved amount goes to LoanActivity as the int extra "money".
                        intent.putExtra("money", mMoney);
                        startActivity(intent);
                    } else {
                        Toast.makeText(MainActivity.this, String.valueOf(map.get("msg")), Toast.LENGTH_SHORT).show();
                    }
                    break;
                case RequestWhatI.REQUEST_WHAT_GETUSERMONEY:
                    if ("1000".equals(map.get("code"))) {
                        // quota and loanlimitgap pass through toInt, so a missing or non-numeric
                        // value becomes 0. is_quota_reject counts only when it is the JSON boolean
                        // true.
                        String quotaReject = map.get("quota_reject") == null ? "" : map.get("quota_reject").toString();
                        mHomeFragment.initQuota(toInt(map.get("quota")), toInt(map.get("loanlimitgap")),
                                Boolean.TRUE.equals(map.get("is_quota_reject")), quotaReject);
                    }
                    break;
                case RequestWhatI.REQUEST_WHAT_QUERY_AUTHSTATUS:
                    if ("1000".equals(map.get("code"))) {
                        // authen_status and idcard are read as strings and handed to
                        // AuthCenterActivity.saveAuthStatus.
                        AuthCenterActivity.saveAuthStatus((String) map.get("authen_status"), (String) map.get("idcard"));
                    }
                    break;
                default:
                    break;
            }
        }
    };

    private static int toInt(Object value) {
        // Gson's raw Map gives numbers as Double, so 5000.0 becomes 5000 and 99.9 is truncated to
        // 99; a null or a string becomes 0.
        return value instanceof Number ? ((Number) value).intValue() : 0;
    }
}
