// Stand-in for OkGo (com.lzy.okgo): entry point of the HTTP helper, over one shared OkHttp 3 client;
// keeps the running calls per tag so cancelTag can cancel them.
package com.lzy.okgo;

import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.OkHttpClient;

public class OkGo {
    private static final OkGo INSTANCE = new OkGo();
    private final OkHttpClient client = new OkHttpClient();
    private final Map<Object, List<Call>> callsByTag = new HashMap<>();

    public static <T> GetRequest<T> get(String url) {
        return new GetRequest<>(url);
    }

    public static <T> PostRequest<T> post(String url) {
        return new PostRequest<>(url);
    }

    public static OkGo getInstance() {
        return INSTANCE;
    }

    public void cancelTag(Object tag) {
        List<Call> calls;
        synchronized (callsByTag) {
            calls = callsByTag.remove(tag);
        }
        if (calls != null) for (Call call : calls) call.cancel();
    }

    /** Used by Request: a new call on the shared client, remembered under its tag until it ends. */
    public Call newCall(okhttp3.Request request, Object tag) {
        Call call = client.newCall(request);
        if (tag != null) synchronized (callsByTag) {
            List<Call> calls = callsByTag.get(tag);
            if (calls == null) callsByTag.put(tag, calls = new ArrayList<>());
            calls.add(call);
        }
        return call;
    }

    /** Used by Request when a call has ended. */
    public void forget(Call call, Object tag) {
        if (tag == null) return;
        synchronized (callsByTag) {
            List<Call> calls = callsByTag.get(tag);
            if (calls != null && calls.remove(call) && calls.isEmpty()) callsByTag.remove(tag);
        }
    }
}
