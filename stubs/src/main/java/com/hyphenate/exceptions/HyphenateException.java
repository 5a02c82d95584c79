// Stand-in for the chat SDK's HyphenateException: a chat operation failed; the message carries the error code.
package com.hyphenate.exceptions;

public class HyphenateException extends Exception {

    public HyphenateException(int errorCode, String description) {
        super(description + " (error " + errorCode + ")");
    }
}
