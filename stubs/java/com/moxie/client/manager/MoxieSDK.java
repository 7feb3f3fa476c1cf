// Stand-in for the Moxie data-import SDK (com.moxie.client.manager.MoxieSDK): no import is done; the task's end is
// posted to the app server's Moxie webhook on a worker thread, then reported on the main looper
// (code 1 with login done when the webhook answers code "1000", else code -3).
package com.moxie.client.manager;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.moxie.client.model.MxParam;

import org.json.JSONObject;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class MoxieSDK {
    private static final MoxieSDK INSTANCE = new MoxieSDK();
    private static final String WEBHOOK = "https://lender.example:8080/app/Api/moxieNotify";
    private final OkHttpClient client = new OkHttpClient();

    public static MoxieSDK getInstance() {
        return INSTANCE;
    }

    public void start(final Activity activity, final MxParam param, final MoxieCallBack callBack) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                String error;
                try {
                    FormBody.Builder form = new FormBody.Builder();
                    if (param.getUserId() != null) form.add("user_id", param.getUserId());
                    if (param.getTaskType() != null) form.add("task_type", param.getTaskType());
                    Request request = new Request.Builder().url(WEBHOOK).post(form.build()).build();
                    try (Response response = client.newCall(request).execute()) {
                        String body = response.body() == null ? "" : response.body().string();
                        if (!response.isSuccessful()) {
                            error = "HTTP " + response.code();
                        } else {
                            JSONObject json = new JSONObject(body);
                            error = "1000".equals(json.optString("code")) ? null : json.optString("msg", body);
                        }
                    }
                } catch (Exception e) {
                    error = String.valueOf(e);
                }
                final MoxieCallBackData data = error == null
                        ? new MoxieCallBackData(1, true, "", param.getTaskType())
                        : new MoxieCallBackData(-3, false, error, param.getTaskType());
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        callBack.callback(new MoxieContext(), data);
                    }
                });
            }
        }, "moxie-stand-in").start();
    }
}
