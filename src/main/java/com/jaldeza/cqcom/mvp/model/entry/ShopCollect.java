package com.jaldeza.cqcom.mvp.model.entry;

/** A row of the collected shops list. */
public class ShopCollect {

    public static class DataBean {

        private String address;
        private String logo_pic;
        private String month_sales;
        private String open_desc;
        private String open_status;
        private String shop_name;
        private String shop_type;
        private String shopid;
        private String star;

        public String getAddress() {
            return address;
        }

        public String getLogo_pic() {
            return logo_pic;
        }

        public String getMonth_sales() {
            return month_sales;
        }

        public String getOpen_desc() {
            return open_desc;
        }

        public String getOpen_status() {
            return open_status;
        }

        public String getShop_name() {
            return shop_name;
        }

        public String getShop_type() {
            return shop_type;
        }

        public String getShopid() {
            return shopid;
        }

        public String getStar() {
            return star;
        }
    }
}
