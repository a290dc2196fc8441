package com.jaldeza.cqcom.mvp.model.entry;

/** Answer of a pasted-link lookup: the goods found. */
public class TBLP {

    public static class DataBeanX {

        private DataBean data;

        public DataBean getData() {
            return data;
        }

        public static class DataBean {

            private String goods_id;
            private String goods_name;
            private String goods_sign;
            private String pict_url;
            private String shop_type;
            private String suppliercode;

            public String getGoods_id() {
                return goods_id;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public String getGoods_sign() {
                return goods_sign;
            }

            public String getPict_url() {
                return pict_url;
            }

            public String getShop_type() {
                return shop_type;
            }

            public String getSuppliercode() {
                return suppliercode;
            }
        }
    }
}
