/*
 * Wraps the data-import SDK for carrier or alipay tasks. It builds a parameter object from the
 * stored user id and key plus the task type, and starts the SDK on the given activity. Both SDK
 * callbacks are forwarded to the caller's listener. The boolean handed back to the SDK is true
 * only for result code 1.
 */
package com.jalvadex.yinduoduo.conpoment.moxieauth;

import android.app.Activity;

import com.moxie.client.exception.MoxieException;
import com.moxie.client.manager.MoxieCallBack;
import com.moxie.client.manager.MoxieCallBackData;
import com.moxie.client.manager.MoxieContext;
import com.moxie.client.manager.MoxieSDK;
import com.moxie.client.model.MxParam;

/**
 * 魔蝎数据认证(运营商 carrier / 支付宝 alipay)
 */
public class MoXieAuthUtil {

    private String mUserId;
    private String mApiKey;

    public MoXieAuthUtil(String userId, String apiKey) {
        this.mUserId = userId;
        this.mApiKey = apiKey;
    }

    /**
     * 启动认证任务
     *
     * @param taskType    任务类型: carrier 运营商, alipay 支付宝
     * @param loginCustom 预填的登录账号(可为 null, 当前不使用)
     * @param listener    任务结束或出错时回调
     */
    public void startAuth(Activity activity, String taskType, String loginCustom, final OnMoXieAuthFinishListener listener) {
        MxParam param = new MxParam();
        param.setUserId(mUserId);
        param.setApiKey(mApiKey);
        param.setTaskType(taskType);
        MoxieSDK.getInstance().start(activity, param, new MoxieCallBack() {
            @Override
            public boolean callback(MoxieContext moxieContext, MoxieCallBackData moxieCallBackData) {
                // The listener runs before the return value is computed, so it sees every result,
                // including null data.
                listener.onFinished(moxieContext, moxieCallBackData);
                //导入成功时由调用方关闭 SDK(moxieContext.finish())
                return moxieCallBackData != null && moxieCallBackData.getCode() == 1;
            }

            @Override
            public void onError(MoxieContext moxieContext, MoxieException e) {
                listener.onError(moxieContext, e);
            }
        });
    }

    /**
     * onFinished receives every result code, and onError receives only SDK exceptions. Callers
     * must implement both.
     */
    public interface OnMoXieAuthFinishListener {
        void onFinished(MoxieContext moxieContext, MoxieCallBackData moxieCallBackData);

        void onError(MoxieContext moxieContext, MoxieException e);
    }
}
