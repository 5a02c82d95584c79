// Stand-in for xUtils 2.x (com.lidroid.xutils.http.ResponseInfo): the answer handed to
// RequestCallBack.onSuccess; the app reads `result` (the body text, or the downloaded File).
package com.lidroid.xutils.http;

/**
 * Carries only result, while the xUtils ResponseInfo also gives statusCode and the response
 * headers.
 */
public final class ResponseInfo<T> {

    public final T result;

    public ResponseInfo(T result) {
        this.result = result;
    }
}
