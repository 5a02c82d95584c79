// Stand-in for xUtils 2.x (com.lidroid.xutils.exception.HttpException): the failure handed to
// RequestCallBack.onFailure (an HTTP status with its reason, or the I/O error behind it).
package com.lidroid.xutils.exception;

public class HttpException extends Exception {

    public HttpException(String message) {
        super(message);
    }

    public HttpException(Throwable cause) {
        // The message is the cause's own message, or the text "null" when it has none, not
        // cause.toString() as Exception(Throwable) would give.
        super(cause == null ? null : String.valueOf(cause.getMessage()), cause);
    }
}
