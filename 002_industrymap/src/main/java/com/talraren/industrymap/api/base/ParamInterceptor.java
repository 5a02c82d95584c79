/*
 * Adds timeStamp, token, nonceStr and user-agent headers to each outgoing OkHttp request, plus a
 * sign header computed from those values and the request data. For POST the data is the body text,
 * which is also resent as text/plain. For other methods it is a string derived from the URL.
 */
package com.talraren.industrymap.api.base;

import com.talraren.industrymap.util.CommonUtil;
import com.talraren.industrymap.util.SpUtil;
import com.orhanobut.logger.Logger;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.Buffer;

public class ParamInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        String method = request.method();
        String url = request.url().toString();
        // Each value is read once so the same timestamp, nonce and token appear both in the
        // headers and in the sign input.
        String timeStamp = CommonUtil.getTimeStamp();
        String token=CommonUtil.getToken();
        String nonceStr=CommonUtil.getNonceStr();
        // addHeader appends, so a header of the same name already on the request stays alongside
        // the new one.
        Request.Builder newRequestBuilder=request.newBuilder()
                .addHeader("timeStamp",timeStamp)
                .addHeader("token",token)
                .addHeader("nonceStr",nonceStr)
                .addHeader("user-agent", SpUtil.getIstance().getString("user-agent",""))
                .method(request.method(), request.body());
        if ("POST".equals(method)) {
            //请求体转为纯文本后参与sign计算
            RequestBody body = request.body();
            Buffer buffer = new Buffer();
            // Reading the body into a buffer and resending the same UTF-8 text keeps the signed
            // string identical to the bytes actually sent.
            body.writeTo(buffer);
            String data=buffer.readUtf8();
            newRequestBuilder.post(RequestBody.create(MediaType.parse("text/plain; charset=UTF-8"), data));
            newRequestBuilder.addHeader("Content-Type","text/plain;charset=UTF-8");
            newRequestBuilder.addHeader("sign",CommonUtil.getSign(timeStamp,nonceStr,token,data));
            Logger.e("POST请求URL："+url+",timeStamp="+timeStamp+",nonceStr="+nonceStr);
        } else {
            String data=CommonUtil.getGetUrlData(url);
            newRequestBuilder.addHeader("Content-Type","text/plain;charset=UTF-8");
            //header里面追加sign到指定字段中
            newRequestBuilder.addHeader("sign",CommonUtil.getSign(timeStamp,nonceStr,token,data));
            Logger.e("GET请求URL:"+url+",sign="+CommonUtil.getSign(timeStamp,nonceStr,token,data)+",data="+data+",timeStamp="+timeStamp+",nonceStr="+nonceStr);
        }
        return chain.proceed(newRequestBuilder.build());
    }
}
