/*
 * Data holders for a response of code, message and a payload that pairs one summary object with a
 * list of per-user rows. The summary mixes types: most counts are Strings, while
 * user_num_rites_wait is an int and user_rites_money is a double, and each row likewise carries
 * rites_money as a double. Because of that, unset numeric fields read 0 or 0.0, while unset text
 * fields and the nested objects read null. The classes only store and return references through
 * getter and setter pairs, with no checks and no required call order.
 */
package com.jaldeza.cqcom.mvp.model.entry;

import java.util.List;

public class Performancemanger {

    /**
     * The response code is kept as a String, so callers compare it with equals rather than ==.
     */
    private String code;
    private String msg;
    /**
     * Null until setData runs. Both getInfo and getList sit behind it, so a chained read needs
     * this checked first.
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

    public static class DataBean {

        private InfoBean info;
        /**
         * Row list returned as the stored reference. It is null, not empty, until set, so a loop
         * needs a null guard.
         */
        private List<ListBean> list;

        public InfoBean getInfo() {
            return info;
        }

        public void setInfo(InfoBean info) {
            this.info = info;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * Summary counters stored as independent fields, with no totals computed here. For
         * example, agent_member_num is not derived from my_agent_member_num or
         * next_agent_member_num.
         */
        public static class InfoBean {

            /**
             * Kept as a String although user_num_rites_wait beside it is an int. Adding them
             * requires Integer.parseInt(user_sum) first, which throws NumberFormatException on
             * null or non-digit text.
             */
            private String user_sum;
            /**
             * As a primitive int, an absent value reads 0, which cannot be told apart from a real
             * zero.
             */
            private int user_num_rites_wait;
            /**
             * Binary floating point makes sums inexact: 0.1 + 0.2 evaluates to
             * 0.30000000000000004, so display output needs explicit rounding.
             */
            private double user_rites_money;
            private String agent_member_num;
            private String business_num;
            private String user_num;
            private String today_num;
            private String yesterday_num;
            private String sevenday_num;
            private String next_agent_member_num;
            private String next_business_num;
            private String next_user_num;
            private String my_agent_member_num;
            private String my_business_num;
            private String my_user_num;

            public String getUser_sum() {
                return user_sum;
            }

            public void setUser_sum(String user_sum) {
                this.user_sum = user_sum;
            }

            public int getUser_num_rites_wait() {
                return user_num_rites_wait;
            }

            public void setUser_num_rites_wait(int user_num_rites_wait) {
                this.user_num_rites_wait = user_num_rites_wait;
            }

            public double getUser_rites_money() {
                return user_rites_money;
            }

            public void setUser_rites_money(double user_rites_money) {
                this.user_rites_money = user_rites_money;
            }

            public String getAgent_member_num() {
                return agent_member_num;
            }

            public void setAgent_member_num(String agent_member_num) {
                this.agent_member_num = agent_member_num;
            }

            public String getBusiness_num() {
                return business_num;
            }

            public void setBusiness_num(String business_num) {
                this.business_num = business_num;
            }

            public String getUser_num() {
                return user_num;
            }

            public void setUser_num(String user_num) {
                this.user_num = user_num;
            }

            public String getToday_num() {
                return today_num;
            }

            public void setToday_num(String today_num) {
                this.today_num = today_num;
            }

            public String getYesterday_num() {
                return yesterday_num;
            }

            public void setYesterday_num(String yesterday_num) {
                this.yesterday_num = yesterday_num;
            }

            public String getSevenday_num() {
                return sevenday_num;
            }

            public void setSevenday_num(String sevenday_num) {
                this.sevenday_num = sevenday_num;
            }

            public String getNext_agent_member_num() {
                return next_agent_member_num;
            }

            public void setNext_agent_member_num(String next_agent_member_num) {
                this.next_agent_member_num = next_agent_member_num;
            }

            public String getNext_business_num() {
                return next_business_num;
            }

            public void setNext_business_num(String next_business_num) {
                this.next_business_num = next_business_num;
            }

            public String getNext_user_num() {
                return next_user_num;
            }

            public void setNext_user_num(String next_user_num) {
                this.next_user_num = next_user_num;
            }

            public String getMy_agent_member_num() {
                return my_agent_member_num;
            }

            public void setMy_agent_member_num(String my_agent_member_num) {
                this.my_agent_member_num = my_agent_member_num;
            }

            public String getMy_business_num() {
                return my_business_num;
            }

            public void setMy_business_num(String my_business_num) {
                this.my_business_num = my_business_num;
            }

            public String getMy_user_num() {
                return my_user_num;
            }

            public void setMy_user_num(String my_user_num) {
                this.my_user_num = my_user_num;
            }
        }

        /**
         * One per-user row: identity and contact text, a registration value kept as raw text,
         * three counts as Strings and one money amount as a double.
         */
        public static class ListBean {

            private String id;
            private String uname;
            private String uphone;
            private String uface;
            /**
             * Kept as raw text with no date parsing. Sorting rows by it compares characters, which
             * matches date order only if every value has the same fixed-width format.
             */
            private String regdate;
            private String agent_user_num;
            private String user_num;
            private String business_user_num;
            /**
             * As a double, summing rites_money across rows accumulates rounding error, and an
             * unset row contributes 0.0.
             */
            private double rites_money;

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

            public String getRegdate() {
                return regdate;
            }

            public void setRegdate(String regdate) {
                this.regdate = regdate;
            }

            public String getAgent_user_num() {
                return agent_user_num;
            }

            public void setAgent_user_num(String agent_user_num) {
                this.agent_user_num = agent_user_num;
            }

            public String getUser_num() {
                return user_num;
            }

            public void setUser_num(String user_num) {
                this.user_num = user_num;
            }

            public String getBusiness_user_num() {
                return business_user_num;
            }

            public void setBusiness_user_num(String business_user_num) {
                this.business_user_num = business_user_num;
            }

            public double getRites_money() {
                return rites_money;
            }

            public void setRites_money(double rites_money) {
                this.rites_money = rites_money;
            }
        }
    }
}
