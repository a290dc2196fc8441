package com.jaldeza.cqcom.mvp.model.entry;

/** Answer of login.php buy_invite_code: data.info is the order or code text. */
public class Invite {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String info;

        public String getInfo() {
            return info;
        }
    }
}
