package com.jaldeza.cqcom.mvp.model.entry;

/** Answer of my.php get_my_shouyi: earnings overview, direct and indirect. */
public class Banlance {

    public static class DataBean {

        private DirectlyBean directly;
        private IndirectlyBean indirectly;
        private String month_money;
        private String next_month_money;
        private String wait_money;
        private String sum_money;

        public DirectlyBean getDirectly() {
            return directly;
        }

        public IndirectlyBean getIndirectly() {
            return indirectly;
        }

        public String getMonth_money() {
            return month_money;
        }

        public String getNext_month_money() {
            return next_month_money;
        }

        public String getWait_money() {
            return wait_money;
        }

        public String getSum_money() {
            return sum_money;
        }

        public static class DirectlyBean {

            private WaitMonthMoneyBean wait_month_money;
            private WaitTodayMoneyBean wait_today_money;

            public WaitMonthMoneyBean getWait_month_money() {
                return wait_month_money;
            }

            public WaitTodayMoneyBean getWait_today_money() {
                return wait_today_money;
            }

            public static class WaitMonthMoneyBean {

                private String money;
                private String month;
                private String order_num;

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

            public static class WaitTodayMoneyBean {

                private String day;
                private String money;
                private String order_num;

                public String getDay() {
                    return day;
                }

                public String getMoney() {
                    return money;
                }

                public String getOrder_num() {
                    return order_num;
                }
            }
        }

        public static class IndirectlyBean {

            private WaitMonthMoneyBean wait_month_money;
            private WaitTodayMoneyBean wait_today_money;

            public WaitMonthMoneyBean getWait_month_money() {
                return wait_month_money;
            }

            public WaitTodayMoneyBean getWait_today_money() {
                return wait_today_money;
            }

            public static class WaitMonthMoneyBean {

                private String money;
                private String month;
                private String order_num;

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

            public static class WaitTodayMoneyBean {

                private String day;
                private String money;
                private String order_num;

                public String getDay() {
                    return day;
                }

                public String getMoney() {
                    return money;
                }

                public String getOrder_num() {
                    return order_num;
                }
            }
        }
    }
}
