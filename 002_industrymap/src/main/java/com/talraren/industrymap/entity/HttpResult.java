/*
 * The type parameter T is the payload type, so one envelope class serves every endpoint. There are
 * no setters, and data stays null unless it is filled.
 */
package com.talraren.industrymap.entity;

/**
 * Envelope of every backend answer: status ("OK" on success), code (error key), msg and the
 * payload data.
 */
public class HttpResult<T> {

    private String status;
    /**
     * Error key beside status (e.g. businessCard_noExist_error); not read through this class.
     */
    private String code;
    private String msg;
    private T data;

    /**
     * This string, not code, is what callers compare to decide whether a call succeeded.
     */
    public String getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
