// Stand-in for Geetest's GT3GeetestUtilsBind (com.geetest.sdk.Bind): no captcha service here; every captcha
// passes at once with made-up challenge/validate/seccode, reported on the main looper.
package com.geetest.sdk.Bind;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.UUID;

public class GT3GeetestUtilsBind {
    public GT3GeetestUtilsBind(Context context) {
    }

    public void getGeetest(Context context, String captchaURL, String validateURL, String lang,
                           final GT3GeetestBindListener listener) {
        final String challenge = UUID.randomUUID().toString().replace("-", "");
        final String validate = UUID.randomUUID().toString().replace("-", "");
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.gt3GetDialogResult(true, "{\"geetest_challenge\":\"" + challenge + "\",\"geetest_validate\":\""
                        + validate + "\",\"geetest_seccode\":\"" + validate + "|jordan\"}");
            }
        });
    }

    public void gt3TestFinish() {
    }

    public void gt3TestClose() {
    }
}
