/*
 * Runs a captcha dialog through the bind helper, and once the user passes it, posts the three
 * captcha fields plus phone and type to the second URL. The server's JSON reply decides how the
 * dialog ends. Code "1000" finishes it and calls the caller back. Any other code, or a network
 * error, closes it and shows a toast. The request is tagged with the activity, so it can be
 * cancelled by that tag.
 */
package com.jalvadex.yinduoduo.conpoment.geetest;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

import com.geetest.sdk.Bind.GT3GeetestBindListener;
import com.geetest.sdk.Bind.GT3GeetestUtilsBind;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.Map;

/**
 * 极验验证: 验证通过后把验证结果和手机号提交到二次验证接口(api2), 由服务端发送短信验证码
 */
public class GeeTestManager {

    public interface GeeTesterCallback {
        void gt3DialogSuccessResult();
    }

    public void startGeeTester(final Activity activity, final GT3GeetestUtilsBind bind, Context context,
                               String api1, final String api2, final String phone, final String type,
                               final GeeTesterCallback callback) {
        bind.getGeetest(context, api1, api2, null, new GT3GeetestBindListener() {
            @Override
            public void gt3GetDialogResult(boolean status, String result) {
                // A failed or cancelled captcha only closes the dialog: no request is sent and the
                // callback is not called.
                if (!status) {
                    bind.gt3TestClose();
                    return;
                }
                // The result string is parsed as a JSON object, and its three geetest fields are
                // cast to String and sent as form parameters.
                Map<?, ?> captcha = new Gson().fromJson(result, Map.class);
                OkGo.<String>post(api2)
                        .tag(activity)
                        .params("phone", phone)
                        .params("type", type)
                        .params("geetest_challenge", (String) captcha.get("geetest_challenge"))
                        .params("geetest_validate", (String) captcha.get("geetest_validate"))
                        .params("geetest_seccode", (String) captcha.get("geetest_seccode"))
                        .execute(new StringCallback() {
                            @Override
                            public void onSuccess(Response<String> response) {
                                Map<?, ?> answer = new Gson().fromJson(response.body(), Map.class);
                                // Gson maps a JSON string to a String but a JSON number to a
                                // Double, so only a quoted "1000" matches here.
                                if ("1000".equals(answer.get("code"))) {
                                    bind.gt3TestFinish();
                                    // The callback runs only on this path, after the dialog has
                                    // been told to finish.
                                    callback.gt3DialogSuccessResult();
                                } else {
                                    bind.gt3TestClose();
                                    Toast.makeText(activity, String.valueOf(answer.get("msg")), Toast.LENGTH_SHORT).show();
                                }
                            }

                            @Override
                            public void onError(Response<String> response) {
                                // A network failure closes the dialog the same way a rejected code
                                // does, but shows a fixed message instead of the server's.
                                bind.gt3TestClose();
                                Toast.makeText(activity, "网络请求失败,请稍后重试!", Toast.LENGTH_SHORT).show();
                            }
                        });
            }
        });
    }
}
