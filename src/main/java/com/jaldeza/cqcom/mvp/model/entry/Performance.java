package com.jaldeza.cqcom.mvp.model.entry;

import java.util.List;

/** Answer of my.php member_management: team figures and members. */
public class Performance {

    public static class DataBean {

        private InfoBean info;
        private List<ListBean> list;

        public InfoBean getInfo() {
            return info;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class InfoBean {

            private String sevenday_num;
            private String today_num;
            private String user_num;
            private String user_num_rites_wait;
            private String user_rites_money;
            private String user_sum;
            private String yesterday_num;

            public String getSevenday_num() {
                return sevenday_num;
            }

            public String getToday_num() {
                return today_num;
            }

            public String getUser_num() {
                return user_num;
            }

            public String getUser_num_rites_wait() {
                return user_num_rites_wait;
            }

            public String getUser_rites_money() {
                return user_rites_money;
            }

            public String getUser_sum() {
                return user_sum;
            }

            public String getYesterday_num() {
                return yesterday_num;
            }
        }

        public static class ListBean {

            private String id;
            private String regdate;
            private double rites_money;
            private String uface;
            private String uname;

            public String getId() {
                return id;
            }

            public String getRegdate() {
                return regdate;
            }

            public double getRites_money() {
                return rites_money;
            }

            public String getUface() {
                return uface;
            }

            public String getUname() {
                return uname;
            }
        }
    }
}
