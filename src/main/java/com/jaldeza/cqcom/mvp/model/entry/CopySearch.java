package com.jaldeza.cqcom.mvp.model.entry;

import java.util.List;

/** Answer of a pasted-text goods search. */
public class CopySearch {

    public static class DataBeanX {

        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public static class DataBean {

            private String commission;
            private String discount;
            private String goods_id;
            private String goods_name;
            private String goods_price;
            private String goods_sign;
            private String pict_url;
            private String search_id;
            private String shop_name;
            private String shop_type;
            private String subsidize;
            private String supplierCode;
            private String volume;
            private String youhuiquan;

            public String getCommission() {
                return commission;
            }

            public String getDiscount() {
                return discount;
            }

            public String getGoods_id() {
                return goods_id;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public String getGoods_price() {
                return goods_price;
            }

            public String getGoods_sign() {
                return goods_sign;
            }

            public String getPict_url() {
                return pict_url;
            }

            public String getSearch_id() {
                return search_id;
            }

            public String getShop_name() {
                return shop_name;
            }

            public String getShop_type() {
                return shop_type;
            }

            public String getSubsidize() {
                return subsidize;
            }

            public String getSupplierCode() {
                return supplierCode;
            }

            public String getVolume() {
                return volume;
            }

            public String getYouhuiquan() {
                return youhuiquan;
            }
        }
    }
}
