// Stand-in for OkGo's request base (com.lzy.okgo.request.base.Request): collects tag and params, runs the call
// on OkHttp's worker threads and delivers the outcome to the Callback on the main looper.
package com.lzy.okgo.request.base;

import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.model.Response;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.FormBody;

@SuppressWarnings("unchecked")
public abstract class Request<T, R extends Request> {
    private final String url;
    private final boolean post;
    private final Map<String, String> params = new LinkedHashMap<>();
    private Object tag;

    protected Request(String url, boolean post) {
        this.url = url;
        this.post = post;
    }

    public R tag(Object tag) {
        this.tag = tag;
        return (R) this;
    }

    public R params(String key, String value) {
        if (value != null) params.put(key, value);
        return (R) this;
    }

    public void execute(final Callback<T> callback) {
        okhttp3.Request.Builder builder = new okhttp3.Request.Builder();
        if (post) {
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, String> e : params.entrySet()) form.add(e.getKey(), e.getValue());
            builder.url(url).post(form.build());
        } else {
            builder.url(url).get();
        }
        final Object callTag = tag;
        OkGo.getInstance().newCall(builder.build(), callTag).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                OkGo.getInstance().forget(call, callTag);
                if (!call.isCanceled()) deliver(callback, new Response<T>(null), false);
            }

            @Override
            public void onResponse(Call call, okhttp3.Response response) {
                OkGo.getInstance().forget(call, callTag);
                try {
                    String body = response.body() == null ? null : response.body().string();
                    deliver(callback, new Response<T>((T) body), response.isSuccessful());
                } catch (IOException e) {
                    if (!call.isCanceled()) deliver(callback, new Response<T>(null), false);
                } finally {
                    response.close();
                }
            }
        });
    }

    private static <T> void deliver(final Callback<T> callback, final Response<T> response, final boolean ok) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (ok) callback.onSuccess(response);
                else callback.onError(response);
            }
        });
    }
}
