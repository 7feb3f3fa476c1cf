/*
 * Runs an Alipay authorization through the MoXie SDK, then polls the app server until that server
 * reports a final status. initViews builds the Api around the shared handler and starts
 * authorization at once; the Next button starts it again. When the SDK reports code 1, a status
 * query is sent after 10 s. Its answer reaches handleMessage, which opens the finish screen on
 * status "4", re-queries every 5 s on status "3", and fails otherwise. mProgressDialog and
 * requestCount are shared by the SDK callback and the handler.
 */
package com.jalvadex.yinduoduo.view.activity;

import android.app.ProgressDialog;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.mobstat.StatService;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.moxie.client.exception.MoxieException;
import com.moxie.client.manager.MoxieCallBackData;
import com.moxie.client.manager.MoxieContext;
import com.jalvadex.yinduoduo.R;
import com.jalvadex.yinduoduo.conpoment.constants.BaiDuMtjConstEvent;
import com.jalvadex.yinduoduo.conpoment.constants.RequestWhatI;
import com.jalvadex.yinduoduo.conpoment.moxieauth.MoXieAuthUtil;
import com.jalvadex.yinduoduo.entity.AuthenStatusDTO;
import com.jalvadex.yinduoduo.request.Api;

import java.util.Map;

public class ZhimaCreditAuthenActivity extends BaseActivity {


    @BindView(R.id.btn)
    Button mBtnNext;

    @BindView(R.id.edt_zfb_id)
    EditText mEdtZfbId;
    /**
     * Reassigned by each startMoxieAuth call and by the result-analysis step; handleMessage
     * dismisses whichever dialog is current at that moment.
     */
    private ProgressDialog mProgressDialog;
    @BindView(R.id.rl_actionbar)
    RelativeLayout mRlActionBar;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    /**
     * Created in initViews before the first startMoxieAuth call, which needs it to be non-null.
     */
    private MoXieAuthUtil moXieAuthUtil;


    @Override
    protected int getContentView() {
        return R.layout.activity_zhimacredit;
    }

    @Override
    protected void initViews() {
        // Api delivers its responses to the handler below, with msg.what set to the request code
        // passed in, so every query result ends up in handleMessage.
        mApi = new Api(handler, this);

        //TopBar定制
        mBtnNext.setText("下一步");
        mTvTitle.setText("支付宝认证");
        mRlActionBar.setBackground(getResources().getDrawable(R.drawable.shape_common_title));

        // The user id comes from SPUtils under "user_id", the same key the status queries use, so
        // the SDK task and the server lookup refer to one user.
        moXieAuthUtil = new MoXieAuthUtil(SPUtils.getInstance().getString("user_id"),
                "YOUR_MOXIE_API_KEY");
        // Authorization starts as soon as the screen opens, without waiting for a tap on Next.
        startMoxieAuth();
    }

    /**
     * The back icon closes the screen; the Next button launches the SDK again.
     */
    @OnClick({R.id.iv_back, R.id.btn})
    void onClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn:
                startMoxieAuth();
                break;
        }
    }


    /**
     * Shows a dialog, waits 1 s on the handler, calls startAuth with the "alipay" task type, and
     * then dismisses the dialog in the same runnable.
     */
    private void startMoxieAuth() {
        mProgressDialog = ProgressDialog.show(this, "", "正在启动认证组件！");
        handler.postDelayed(new Runnable() {

            @Override
            public void run() {
                moXieAuthUtil.startAuth(ZhimaCreditAuthenActivity.this, "alipay", null, new MoXieAuthUtil.OnMoXieAuthFinishListener() {
                    @Override
                    public void onFinished(MoxieContext moxieContext, MoxieCallBackData moxieCallBackData) {
                        // A null callback is ignored, so no toast or query follows.
                        if (moxieCallBackData != null) {
                            Log.d("BigdataFragment", "MoxieSDK Callback Data : " + moxieCallBackData.toString());
                            // Only codes -4 to 2 are handled; any other code falls through without
                            // feedback.
                            switch (moxieCallBackData.getCode()) {
                                case -1:
                                    Log.d("MoXie", "任务未开始");
                                    break;
                                case 0:
                                    ToastUtils.showShort("导入失败");
                                    break;
                                case 1:
                                    // Not cancelable, so it stays up until handleMessage dismisses
                                    // it when the poll ends.
                                    mProgressDialog = ProgressDialog.show(ZhimaCreditAuthenActivity.this, "", "认证完成，结果分析中请等待！");
                                    mProgressDialog.setCancelable(false);
                                    // The first status query waits 10 s; later retries wait 5 s
                                    // each.
                                    handler.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            mApi.queryAuthStatus(RequestWhatI.REQUEST_WHAT_QUERY_AUTHSTATUS_ALIPAY, SPUtils.getInstance().getString("user_id"));
                                        }
                                    }, 10000);

                                    // Closes the SDK screen right away; the query is already
                                    // queued on the handler, so it still runs.
                                    moxieContext.finish();
                                    break;
                                case 2:
                                    // Both branches show the same toast and only the log differs;
                                    // no status query is scheduled here, so polling does not start
                                    // for code 2.
                                    if (moxieCallBackData.isLoginDone()) {
                                        Log.d("MoXie", "任务已经登录成功，正在采集中，SDK退出后不会再回调任务状态，任务最终状态会从服务端回调，建议轮询APP服务端接口查询任务/业务最新状态");
                                        ToastUtils.showShort("您的芝麻信用正在授权中，请等待");
                                    } else {
                                        Log.d("MoXie", "任务正在登录中，SDK退出后不会再回调任务状态，任务最终状态会从服务端回调，建议轮询APP服务端接口查询任务/业务最新状态");
                                        ToastUtils.showShort("您的芝麻信用正在授权中，请等待");
                                    }
                                    break;
                                case -4:
                                    // Unlike the -3 and -2 cases, this one appends the SDK's own
                                    // message to the toast.
                                    ToastUtils.showShort("导入失败(" + moxieCallBackData.getMessage() + ")");
                                    break;
                                case -3:
                                    ToastUtils.showShort("导入失败(魔蝎数据服务异常)");
                                    break;
                                case -2:
                                    ToastUtils.showShort("导入失败(平台方服务问题)");
                                    break;
                            }
                        }
                    }

                    // Any SDK exception shows the same generic toast as code 0.
                    @Override
                    public void onError(MoxieContext moxieContext, MoxieException e) {
                        ToastUtils.showShort("导入失败");
                    }
                });
                mProgressDialog.dismiss();
            }
        }, 1000);
    }

    /**
     * Counts the 5 s retries of the status query, and is reset to 0 only when the limit is
     * reached.
     */
    private int requestCount = 0;
    /**
     * Created during field initialization with the no-argument constructor, so it runs on the
     * looper of the thread that builds the activity.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            // An arg1 of -1 sends every request type to the failure branch, whatever msg.what is.
            if (msg.arg1 != -1) {
                switch (msg.what) {
                    case RequestWhatI.REQUEST_WHAT_POSTZFBINFO:
                        // The body is parsed into a raw Map, so "code" is compared as the string
                        // "1000".
                        Map<String, String> alipayMap = mGson.fromJson(msg.obj.toString(), Map.class);
                        if (alipayMap.containsKey("code") && alipayMap.get("code").equals("1000")) {
                            ToastUtils.showShort("授权成功");
                            //跳转到认证完成页面
                            startAcvityWithNoData(ZhimaCreditAuthenActivity.this, AuthenFinishActivity.class);
                            StatService.onEvent(ZhimaCreditAuthenActivity.this, BaiDuMtjConstEvent.EVENT_AUTH_ZHIFUBAO, BaiDuMtjConstEvent.EVENT_AUTH_ZHIFUBAO);
                            finish();
                        } else {
                            // When "msg" is absent, the toast is shown with an empty text.
                            String msgErr = "";
                            if (alipayMap.containsKey("msg")) {
                                msgErr = alipayMap.get("msg");
                            }
                            Toast.makeText(ZhimaCreditAuthenActivity.this, msgErr, Toast.LENGTH_SHORT).show();
                        }
                        break;
                    case RequestWhatI.REQUEST_WHAT_QUERY_AUTHSTATUS_ALIPAY:
                        AuthenStatusDTO authenStatusBean = mGson.fromJson(msg.obj.toString(), AuthenStatusDTO.class);
                        // Status "4" counts as success and ends the flow.
                        if ("4".equals(authenStatusBean.getAuthen_status())) {
                            // 返回成功，结束任务
                            // 转到认证完成页面
                            mProgressDialog.dismiss();
                            ToastUtils.showShort("当前认证已完成，请进行下一步认证！");
                            startAcvityWithNoData(ZhimaCreditAuthenActivity.this, AuthenFinishActivity.class);
                            StatService.onEvent(ZhimaCreditAuthenActivity.this, BaiDuMtjConstEvent.EVENT_AUTH_ZHIFUBAO, BaiDuMtjConstEvent.EVENT_AUTH_ZHIFUBAO);
                            finish();
                        } else if ("3".equals(authenStatusBean.getAuthen_status())) {
                            // Trace: each "3" answer with requestCount below 20 schedules a retry
                            // that raises the count first. The answer that arrives at count 20
                            // stops the poll, which makes 21 queries in total, counting the first
                            // one.
                            if (requestCount >= 20) {
                                mProgressDialog.dismiss();
                                requestCount = 0;
                                ToastUtils.showShort("认证未成功，请再认证一次吧!");
                            } else {
                                // Posted from handleMessage, so the retry runs on the same thread
                                // and its answer comes back here, which closes the loop.
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        requestCount = requestCount + 1;
                                        mApi.queryAuthStatus(RequestWhatI.REQUEST_WHAT_QUERY_AUTHSTATUS_ALIPAY, SPUtils.getInstance().getString("user_id"));
                                    }
                                }, 5000);
                            }
                        } else {
                            // 返回失败，结束任务
                            mProgressDialog.dismiss();
                            ToastUtils.showShort("认证失败！");
                            finish();
                        }
                        break;
                }
            } else {
                // The screen stays open on a failed request, so the user can start authorization
                // again.
                mProgressDialog.dismiss();
                Toast.makeText(ZhimaCreditAuthenActivity.this, "认证失败,请重新点击认证!", Toast.LENGTH_SHORT).show();
            }
        }
    };
}
