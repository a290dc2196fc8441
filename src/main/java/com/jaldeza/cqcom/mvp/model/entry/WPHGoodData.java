package com.jaldeza.cqcom.mvp.model.entry;

/** A goods row of weipinhui.php getGoodsList. */
public class WPHGoodData {

    public static class DataBean {

        private String commission;
        private String discount;
        private String goodsName;
        private String goodsThumbUrl;
        private String shop_name;
        private String subsidize;
        private String vipPrice;
        private String goodsId;

        public String getCommission() {
            return commission;
        }

        public String getDiscount() {
            return discount;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public String getGoodsThumbUrl() {
            return goodsThumbUrl;
        }

        public String getShop_name() {
            return shop_name;
        }

        public String getSubsidize() {
            return subsidize;
        }

        public String getVipPrice() {
            return vipPrice;
        }

        public String getGoodsId() {
            return goodsId;
        }
    }
}
