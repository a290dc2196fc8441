package com.jaldeza.cqcom.mvp.model.entry;

import java.util.List;

/** Answer of my.php my_shouyi_info: earnings of a day or month with its orders. */
public class BalanceDetail {

    public static class DataBean {

        private String day;
        private List<ListBean> list;
        private String money;
        private String month;
        private String order_num;

        public String getDay() {
            return day;
        }

        public List<ListBean> getList() {
            return list;
        }

        public String getMoney() {
            return money;
        }

        public String getMonth() {
            return month;
        }

        public String getOrder_num() {
            return order_num;
        }

        public static class ListBean {

            private String money;
            private String order_num;
            private String type;

            public String getMoney() {
                return money;
            }

            public String getOrder_num() {
                return order_num;
            }

            public String getType() {
                return type;
            }
        }
    }
}
