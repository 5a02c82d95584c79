/*
 * Callback contract: a start notice, then the response body or a failure message.
 */
package com.talraren.industrymap.util.other;

public interface HttpCallBack {
    public void onStart();
    public void onSuccess(String result);
    public void onFailure(String msg);
}
