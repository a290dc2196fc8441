package com.jaldeza.cqcom.mvp.model.entry;

/** Answer that only carries a code and a msg (login_out). */
public class BaseEntity {

    private String code;

    public String getCode() {
        return code;
    }
}
