package com.jaldeza.cqcom.mvp.model.entry;

/** Answer of login.php to_login: the token. */
public class Login {

    public static class DataBean {

        private String token;

        public String getToken() {
            return token;
        }
    }
}
