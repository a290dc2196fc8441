package com.jaldeza.cqcom.mvp.error;

/**
 * A reply whose code is not "200": carries the server's msg and code to the presenters.
 */
public class ResultExpection extends RuntimeException {
    private final String errMsg;
    private final String errCode;

    public ResultExpection(String errMsg, String errCode) {
        super(errMsg);
        this.errMsg = errMsg;
        this.errCode = errCode;
    }

    public String getErrMsg() {
        return errMsg;
    }

    public String getErrCode() {
        return errCode;
    }
}
