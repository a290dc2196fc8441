/*
 * Holds string key names for user fields, and callers look fields up by these values, not by the
 * constant names.
 */
package com.jaldeza.cqcom.mvp.model;

public class UserInfo {

    /**
     * Note that the value can differ from the constant name, as with invite_code and login_type
     * below.
     */
    public static final String token = "token";
    public static final String uphone = "uphone";//手机号
    public static final String inviteCode = "invite_code";
    public static final String uid = "uid";//id
    public static final String loginType = "login_type";//登录类型
    public static final String wxName = "wx_name";//用户名称

}
