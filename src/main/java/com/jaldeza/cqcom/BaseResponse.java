package com.jaldeza.cqcom;

/** Envelope of every Retrofit answer: code ("200" on success, "300" expired token), msg and the typed data. */
public class BaseResponse<T> {

    private String code;
    private String msg;
    private T data;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
