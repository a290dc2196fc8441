package com.jaldeza.cqcom.mvp.model.entry;

/** A goods row of pinduoduo.php getGoodsList. */
public class PDDGoodData {

    public static class DataBean {

        private String afterCouponPrice;
        private String commission;
        private String coupon_discount;
        private String goods_id;
        private String goods_name;
        private String goods_sign;
        private String goods_thumbnail_url;
        private String min_group_price;
        private String min_normal_price;
        private String name;
        private String percentage;
        private String sales_tip;
        private String search_id;
        private String shop_name;
        private String subsidize;

        public String getAfterCouponPrice() {
            return afterCouponPrice;
        }

        public String getCommission() {
            return commission;
        }

        public String getCoupon_discount() {
            return coupon_discount;
        }

        public String getGoods_id() {
            return goods_id;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public String getGoods_sign() {
            return goods_sign;
        }

        public String getGoods_thumbnail_url() {
            return goods_thumbnail_url;
        }

        public String getMin_group_price() {
            return min_group_price;
        }

        public String getMin_normal_price() {
            return min_normal_price;
        }

        public String getName() {
            return name;
        }

        public String getPercentage() {
            return percentage;
        }

        public String getSales_tip() {
            return sales_tip;
        }

        public String getSearch_id() {
            return search_id;
        }

        public String getShop_name() {
            return shop_name;
        }

        public String getSubsidize() {
            return subsidize;
        }
    }
}
