/*
 * Sends signed JSON POST requests through one shared OkHttpClient and reports the outcome to an
 * HttpCallBack on the calling thread. postJson first builds four headers from
 * CreatRequsetParam.getHeadr over the body, then calls onStart and executes the call
 * synchronously. It finishes with onSuccess for a 2xx body, or with onFailure for any other status
 * or an IOException.
 */
package com.talraren.industrymap.util.other;

import java.io.IOException;
import java.util.Map;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * OkHttp单例：发送带签名头的JSON POST请求。请求在调用线程同步执行，调用方须在子线程调用。
 */
public class OkHttpUtil {
    /**
     * Created lazily in the synchronized getInstance, so all callers share one client and its
     * connection pool.
     */
    private static OkHttpUtil instance;
    private OkHttpClient client = new OkHttpClient();

    public static synchronized OkHttpUtil getInstance() {
        if (instance == null) {
            instance = new OkHttpUtil();
        }
        return instance;
    }

    public void postJson(String url, String json, HttpCallBack callBack) {
        // timeStamp, nonceStr, token and the sign over the body, made as for the xUtils requests
        Map headMap = CreatRequsetParam.getHeadr(json);
        Request request = new Request.Builder()
                .url(url)
                .addHeader("timeStamp", String.valueOf(headMap.get("timeStamp")))
                .addHeader("nonceStr", String.valueOf(headMap.get("nonceStr")))
                .addHeader("token", headMap.get("token") == null ? "" : String.valueOf(headMap.get("token")))
                .addHeader("sign", String.valueOf(headMap.get("sign")))
                .post(RequestBody.create(NetUtils.JSON, json))
                .build();
        callBack.onStart();
        try {
            // execute() blocks until the response headers arrive, which is why the call must not
            // run on the main thread.
            Response response = client.newCall(request).execute();
            try {
                if (response.isSuccessful()) {
                    // Only 2xx counts as success. The body is read completely into a String, and
                    // the finally block then closes the response. Any other status reports "HTTP "
                    // plus the code, e.g. "HTTP 500", without reading the body.
                    callBack.onSuccess(response.body().string());
                } else {
                    callBack.onFailure("HTTP " + response.code());
                }
            } finally {
                response.close();
            }
        } catch (IOException e) {
            // Covers connection failures and errors while reading the body; the message may be
            // null.
            callBack.onFailure(e.getMessage());
        }
    }
}
