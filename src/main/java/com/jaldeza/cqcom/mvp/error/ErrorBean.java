package com.jaldeza.cqcom.mvp.error;

/** The msg of an answer whose code is not 200. */
public class ErrorBean {

    private String msg;

    public String getMsg() {
        return msg;
    }
}
