/*
 * Plain data holder for a response made of a code, a message and one user record, with members
 * reached through getter and setter pairs. The nested DataBean carries the record itself and owns
 * a ShouyiBean of three money amounts and a SetPersonalCenterBean with one text value. No method
 * here computes, checks or converts anything: each getter returns the stored reference and each
 * setter overwrites it, so no state is shared beyond the references a caller passes in. No call
 * order is required, and every field is a reference type, so any field never set reads back as
 * null.
 */
package com.jaldeza.cqcom.mvp.model.entry;

public class MineData {

    /**
     * The status code is kept as text, so compare it with equals; == on two equal Strings can be
     * false when they are different objects.
     */
    private String code;
    private String msg;
    /**
     * Stays null until setData runs, so a chained read such as getData().getUname() throws
     * NullPointerException when no record was set.
     */
    private DataBean data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Flat user record in which almost every value, including amounts such as balance and counts
     * such as coupon_num, is a String, so arithmetic or ordering needs parsing first. For example,
     * the strings "9" and "10" compare with "10" first, because comparison goes character by
     * character and '1' comes before '9'.
     */
    public static class DataBean {

        private String id;
        private String uname;
        private String uphone;
        private String uface;
        private String balance;
        private String is_business;
        private String invite_code;
        private String shop_expire_time;
        private String coupon_num;
        private String gzh_url;
        private String wx_unionid;
        private String nickname;
        /**
         * Flag-like values such as this one are text, so a test needs equals against the exact
         * stored string. A null value makes value.equals(...) throw, while "x".equals(value) just
         * returns false.
         */
        private String is_set_pay_pwd;

        private String business_status;
        /**
         * Nested amounts object; it is null unless setShouyi ran, independently of the flat fields
         * beside it.
         */
        private ShouyiBean shouyi;
        private String province_coins;
        private String is_agent_member;
        private String star_num;
        private String user_level;
        private SetPersonalCenterBean set_personal_center;
        private String invite_code_img;
        /**
         * Status counts are held as a String[] array. The getter hands back this same array, so
         * writing an element through it changes the record, and reading past its length throws
         * ArrayIndexOutOfBoundsException.
         */
        private String[] order_status_num;

        private String[] online_order_status_num;
        private String is_agent;


        public String[] getOrder_status_num() {
            return order_status_num;
        }

        public void setOrder_status_num(String[] order_status_num) {
            this.order_status_num = order_status_num;
        }

        public String getIs_set_pay_pwd() {
            return is_set_pay_pwd;
        }

        public void setIs_set_pay_pwd(String is_set_pay_pwd) {
            this.is_set_pay_pwd = is_set_pay_pwd;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getUname() {
            return uname;
        }

        public void setUname(String uname) {
            this.uname = uname;
        }

        public String getUphone() {
            return uphone;
        }

        public void setUphone(String uphone) {
            this.uphone = uphone;
        }

        public String getUface() {
            return uface;
        }

        public void setUface(String uface) {
            this.uface = uface;
        }

        /**
         * Returns the balance as text. new BigDecimal(value) keeps the decimal digits exact, while
         * Double.parseDouble("0.1") stores a binary approximation; both throw
         * NumberFormatException on null or non-numeric text.
         */
        public String getBalance() {
            return balance;
        }

        public void setBalance(String balance) {
            this.balance = balance;
        }

        public String getProvince_coins() {
            return province_coins;
        }

        public void setProvince_coins(String province_coins) {
            this.province_coins = province_coins;
        }

        public String getIs_business() {
            return is_business;
        }

        public void setIs_business(String is_business) {
            this.is_business = is_business;
        }

        public String getIs_agent_member() {
            return is_agent_member;
        }

        public void setIs_agent_member(String is_agent_member) {
            this.is_agent_member = is_agent_member;
        }

        public String getInvite_code() {
            return invite_code;
        }

        public void setInvite_code(String invite_code) {
            this.invite_code = invite_code;
        }

        /**
         * Kept as raw text; no date parsing happens here, so its format is whatever was stored.
         */
        public String getShop_expire_time() {
            return shop_expire_time;
        }

        public void setShop_expire_time(String shop_expire_time) {
            this.shop_expire_time = shop_expire_time;
        }

        public String getBusiness_status() {
            return business_status;
        }

        public void setBusiness_status(String business_status) {
            this.business_status = business_status;
        }

        public String getStar_num() {
            return star_num;
        }

        public void setStar_num(String star_num) {
            this.star_num = star_num;
        }

        public String getCoupon_num() {
            return coupon_num;
        }

        public void setCoupon_num(String coupon_num) {
            this.coupon_num = coupon_num;
        }

        public String getUser_level() {
            return user_level;
        }

        public void setUser_level(String user_level) {
            this.user_level = user_level;
        }

        public String getGzh_url() {
            return gzh_url;
        }

        public void setGzh_url(String gzh_url) {
            this.gzh_url = gzh_url;
        }

        public String getWx_unionid() {
            return wx_unionid;
        }

        public void setWx_unionid(String wx_unionid) {
            this.wx_unionid = wx_unionid;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public ShouyiBean getShouyi() {
            return shouyi;
        }

        public void setShouyi(ShouyiBean shouyi) {
            this.shouyi = shouyi;
        }

        public SetPersonalCenterBean getSet_personal_center() {
            return set_personal_center;
        }

        public void setSet_personal_center(SetPersonalCenterBean set_personal_center) {
            this.set_personal_center = set_personal_center;
        }

        /**
         * Three amounts held as Strings that callers must parse. An amount never set reads null
         * rather than zero, so a parse without a null check throws.
         */
        public static class ShouyiBean {

            private String today_money;
            private String month_money;
            private String next_month_money;

            public String getToday_money() {
                return today_money;
            }

            public void setToday_money(String today_money) {
                this.today_money = today_money;
            }

            public String getMonth_money() {
                return month_money;
            }

            public void setMonth_money(String month_money) {
                this.month_money = month_money;
            }

            public String getNext_month_money() {
                return next_month_money;
            }

            public void setNext_month_money(String next_month_money) {
                this.next_month_money = next_month_money;
            }
        }

        /**
         * Holds a single text value. The bean itself can be null on DataBean, so reading
         * getSet_personal_center().getAccounts_notice() needs a check at both levels.
         */
        public static class SetPersonalCenterBean {

            private String accounts_notice;

            public String getAccounts_notice() {
                return accounts_notice;
            }

            public void setAccounts_notice(String accounts_notice) {
                this.accounts_notice = accounts_notice;
            }
        }
    }
}
