// Stand-in for the chat SDK's EMCallBack: the result of an operation that returns no value.
package com.hyphenate;

public interface EMCallBack {

    void onSuccess();

    void onError(int code, String error);

    default void onProgress(int progress, String status) {
    }
}
