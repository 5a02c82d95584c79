/*
 * Holds one process-wide pair of Retrofit clients: one for the app server whose OkHttp client runs
 * every request through ParamInterceptor, and one for the WeChat base URL on a plain OkHttpClient.
 * Both parse JSON with Gson and return RxJava2 types, and callers create service interfaces from
 * getRetrofit or getWXRetrofit.
 */
package com.talraren.industrymap.util;

import com.talraren.industrymap.Constants;
import com.talraren.industrymap.api.base.ParamInterceptor;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit单例：app服务器的请求都经过ParamInterceptor加签名头
 */
public class RetrofitUtil {

    /**
     * volatile lets the double-checked locking in getInstance publish a fully constructed instance
     * to other threads.
     */
    private static volatile RetrofitUtil instance;
    private Retrofit retrofit;
    private Retrofit wxRetrofit;

    private RetrofitUtil() {
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new ParamInterceptor())
                .build();
        retrofit = new Retrofit.Builder()
                .baseUrl(Constants.BASE_URL)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        // The WeChat API takes plain form posts and returns plain JSON, without the app's sign
        // headers.
        wxRetrofit = new Retrofit.Builder()
                .baseUrl(Constants.WX_BASE_URL)
                .client(new OkHttpClient())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    public static RetrofitUtil getInstance() {
        // The outer check skips locking once the instance exists; the inner one stops two threads
        // that both saw null from building two instances.
        if (instance == null) {
            synchronized (RetrofitUtil.class) {
                if (instance == null) {
                    instance = new RetrofitUtil();
                }
            }
        }
        return instance;
    }

    public Retrofit getRetrofit() {
        return retrofit;
    }

    public Retrofit getWXRetrofit() {
        return wxRetrofit;
    }
}
