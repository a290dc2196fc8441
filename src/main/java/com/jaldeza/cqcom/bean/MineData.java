/*
 * Holds one response as plain mutable data: an int code, a msg string and a DataBean with the
 * account values, two nested beans (ShouyiBean with three money strings, SetPersonalCenterBean
 * with one notice string) and two string lists. Every accessor only reads or writes its own field,
 * with no checks or conversion. As a result, int fields read 0 and reference fields read null
 * until their setter runs. Code that reads through data, shouyi, set_personal_center or the lists
 * must therefore check for null first.
 */
package com.jaldeza.cqcom.bean;

import java.util.List;

public class MineData {

    /**
     * As an int this reads 0 when never set, so an unset code cannot be told apart from a real 0.
     */
    private int code;
    private String msg;
    /**
     * getData returns this reference unchanged, so every caller shares the same object, and it is
     * null until setData runs.
     */
    private DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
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
     * Static nested class: it holds no reference to a MineData and can be created on its own, e.g.
     * new MineData.DataBean().
     */
    public static class DataBean {

        /**
         * Almost every value is kept as a String, including amounts and counts such as balance,
         * coupon_num and star_num. Any sum or comparison needs parsing by the caller, and a null
         * or non-numeric value fails there rather than in this class.
         */
        private String id;
        private String uname;
        private String uphone;
        private String uface;
        private String balance;
        private String share_bonus;
        private String province_coins;
        /**
         * The is_ fields are strings, so tests against them compare text; is_safe further down is
         * the one is_ field typed as int.
         */
        private String is_agent;
        private String is_business;
        private String is_agent_member;
        private String invite_code;
        private String is_registration_rebate;
        private String wx_unionid;
        private String invite_code_img;
        /**
         * Typed as Object, so its runtime type is whatever was stored; cast only after an
         * instanceof check.
         */
        private Object open_status;
        private String is_apply_business_agent_member;
        private String is_set_pay_pwd;
        private String star_num;
        private String coupon_num;
        private String user_level;
        private ShouyiBean shouyi;
        private SetPersonalCenterBean set_personal_center;
        private String gzh_url;
        private int is_safe;
        private String nickname;
        /**
         * An int like is_safe, so both read 0 before being set, unlike the String fields, which
         * read null.
         */
        private int business_status;
        private String shop_expire_time;
        /**
         * Both lists are held by reference: the setter stores the list it is given and the getter
         * returns that same object, so edits made through either side are visible to both.
         */
        private List<String> order_status_num;
        private List<String> online_order_status_num;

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

        public String getBalance() {
            return balance;
        }

        public void setBalance(String balance) {
            this.balance = balance;
        }

        public String getShare_bonus() {
            return share_bonus;
        }

        public void setShare_bonus(String share_bonus) {
            this.share_bonus = share_bonus;
        }

        public String getProvince_coins() {
            return province_coins;
        }

        public void setProvince_coins(String province_coins) {
            this.province_coins = province_coins;
        }

        public String getIs_agent() {
            return is_agent;
        }

        public void setIs_agent(String is_agent) {
            this.is_agent = is_agent;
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

        public String getIs_registration_rebate() {
            return is_registration_rebate;
        }

        public void setIs_registration_rebate(String is_registration_rebate) {
            this.is_registration_rebate = is_registration_rebate;
        }

        public String getWx_unionid() {
            return wx_unionid;
        }

        public void setWx_unionid(String wx_unionid) {
            this.wx_unionid = wx_unionid;
        }

        public String getInvite_code_img() {
            return invite_code_img;
        }

        public void setInvite_code_img(String invite_code_img) {
            this.invite_code_img = invite_code_img;
        }

        public String getShop_expire_time() {
            return shop_expire_time;
        }

        public void setShop_expire_time(String shop_expire_time) {
            this.shop_expire_time = shop_expire_time;
        }

        /**
         * From here on the accessors are not in field order; each still maps one-to-one to the
         * field in its name.
         */
        public int getBusiness_status() {
            return business_status;
        }

        public void setBusiness_status(int business_status) {
            this.business_status = business_status;
        }

        /**
         * Returns the stored object as is; a direct cast such as (String) getOpen_status() throws
         * ClassCastException if something else was stored.
         */
        public Object getOpen_status() {
            return open_status;
        }

        public void setOpen_status(Object open_status) {
            this.open_status = open_status;
        }

        public String getIs_apply_business_agent_member() {
            return is_apply_business_agent_member;
        }

        public void setIs_apply_business_agent_member(String is_apply_business_agent_member) {
            this.is_apply_business_agent_member = is_apply_business_agent_member;
        }

        public String getIs_set_pay_pwd() {
            return is_set_pay_pwd;
        }

        public void setIs_set_pay_pwd(String is_set_pay_pwd) {
            this.is_set_pay_pwd = is_set_pay_pwd;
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

        /**
         * Null until setShouyi runs, so getShouyi().getToday_money() on a bean where it was never
         * set throws NullPointerException.
         */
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

        public String getGzh_url() {
            return gzh_url;
        }

        public void setGzh_url(String gzh_url) {
            this.gzh_url = gzh_url;
        }

        public int getIs_safe() {
            return is_safe;
        }

        public void setIs_safe(int is_safe) {
            this.is_safe = is_safe;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        /**
         * Returns null, not an empty list, when nothing was set.
         */
        public List<String> getOrder_status_num() {
            return order_status_num;
        }

        public void setOrder_status_num(List<String> order_status_num) {
            this.order_status_num = order_status_num;
        }

        public List<String> getOnline_order_status_num() {
            return online_order_status_num;
        }

        public void setOnline_order_status_num(List<String> online_order_status_num) {
            this.online_order_status_num = online_order_status_num;
        }

        /**
         * Static nested holder of three money values kept as strings with no format enforced,
         * reached through DataBean.getShouyi.
         */
        public static class ShouyiBean {

            /**
             * Values come back exactly as set; any rounding or currency formatting is up to the
             * code that displays them.
             */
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
         * Holds one string; reach it through getSet_personal_center, which may return null.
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
