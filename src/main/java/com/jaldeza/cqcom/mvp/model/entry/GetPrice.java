package com.jaldeza.cqcom.mvp.model.entry;

import java.util.List;

/** Answer of my.php get_cash_type: the withdrawal accounts. */
public class GetPrice {

    public static class DataBean {

        private List<InfoBean> info;

        public List<InfoBean> getInfo() {
            return info;
        }

        public static class InfoBean {

            private String card_info;
            private String real_name;
            private String type;
            private String aid;

            public String getCard_info() {
                return card_info;
            }

            public String getReal_name() {
                return real_name;
            }

            public String getType() {
                return type;
            }

            public String getAid() {
                return aid;
            }
        }
    }
}
