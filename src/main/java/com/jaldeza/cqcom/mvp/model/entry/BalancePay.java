package com.jaldeza.cqcom.mvp.model.entry;

import java.util.List;

/** Answer of my.php my_money: balance, petty cash, rules and the money records. */
public class BalancePay {

    public static class DataBean {

        private String balance;
        private int is_shop;
        private List<ListBean> list;
        private String petty_cash;
        private String rule;

        public String getBalance() {
            return balance;
        }

        public int getIs_shop() {
            return is_shop;
        }

        public List<ListBean> getList() {
            return list;
        }

        public String getPetty_cash() {
            return petty_cash;
        }

        public String getRule() {
            return rule;
        }

        public static class ListBean {

            private String add_time;
            private String balance;
            private String desc;
            private String id;
            private String money;

            public String getAdd_time() {
                return add_time;
            }

            public String getBalance() {
                return balance;
            }

            public String getDesc() {
                return desc;
            }

            public String getId() {
                return id;
            }

            public String getMoney() {
                return money;
            }
        }
    }
}
