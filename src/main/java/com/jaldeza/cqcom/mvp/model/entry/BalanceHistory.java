package com.jaldeza.cqcom.mvp.model.entry;

/** A row of my.php my_shouyi_list: earnings per day or month. */
public class BalanceHistory {

    public static class DataBean {

        private String day;
        private String money;
        private String month;
        private String order_num;

        public String getDay() {
            return day;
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
    }
}
