package com.jaldeza.cqcom.mvp.model.entry;

/** A row of the liked goods list. */
public class Like {

    public static class DataBean {

        private String commission;
        private String goods_id;
        private String goods_name;
        private String goods_pic;
        private String goods_sign;
        private String price;
        private String quanhoujia;
        private String search_id;
        private String shop_name;
        private String shop_type;
        private String suppliercode;
        private String type;

        public String getCommission() {
            return commission;
        }

        public String getGoods_id() {
            return goods_id;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public String getGoods_pic() {
            return goods_pic;
        }

        public String getGoods_sign() {
            return goods_sign;
        }

        public String getPrice() {
            return price;
        }

        public String getQuanhoujia() {
            return quanhoujia;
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

        public String getSuppliercode() {
            return suppliercode;
        }

        public String getType() {
            return type;
        }
    }
}
