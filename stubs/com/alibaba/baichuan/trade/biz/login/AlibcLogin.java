// Stand-in for Alibaba Baichuan sign-in (a sign-in service): nobody is ever signed in and sign-in is refused.
package com.alibaba.baichuan.trade.biz.login;

public class AlibcLogin {
    private static final AlibcLogin INSTANCE = new AlibcLogin();

    public static AlibcLogin getInstance() {
        return INSTANCE;
    }

    public boolean isLogin() {
        return false;
    }

    public void showLogin(AlibcLoginCallback callback) {
        callback.onFailure(-1, "淘宝登录不可用");
    }

    public void logout(AlibcLoginCallback callback) {
        callback.onSuccess(0, null, null);
    }
}
