/*
 * Unwraps server replies inside an RxJava chain: any status other than "OK", null included,
 * becomes a RuntimeException carrying the server message, which then reaches onError.
 */
package com.talraren.industrymap.api.base;

import com.talraren.industrymap.entity.HttpResult;

import io.reactivex.functions.Function;

/**
 * 统一处理服务器返回：成功时取出data，失败时抛出带服务器提示的异常
 */
public class HttpResultFunc<T> implements Function<HttpResult<T>, T> {

    @Override
    public T apply(HttpResult<T> httpResult) throws Exception {
        if (!"OK".equals(httpResult.getStatus())) {
            throw new RuntimeException(httpResult.getMsg());
        }
        return httpResult.getData();
    }
}
