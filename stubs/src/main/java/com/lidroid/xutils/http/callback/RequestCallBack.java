// Stand-in for xUtils 2.x (com.lidroid.xutils.http.callback.RequestCallBack): the callbacks of one
// HttpUtils request, all called on the main thread.
package com.lidroid.xutils.http.callback;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;

/**
 * There is no onCancelled callback here, unlike the xUtils RequestCallBack.
 */
public abstract class RequestCallBack<T> {

    public RequestCallBack() {
    }

    /** Before the request is sent. */
    public void onStart() {
    }

    /** Progress of a download: bytes expected (-1 if unknown) and bytes received so far. */
    public void onLoading(long total, long current, boolean isUploading) {
    }

    public abstract void onSuccess(ResponseInfo<T> responseInfo);

    public abstract void onFailure(HttpException error, String msg);
}
