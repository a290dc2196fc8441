package com.jaldeza.cqcom.mvp.model.entry;

/** A goods row of suning.php getGoodsList. */
public class SnGoodData {

    public static class DataBean {

        private String afterCouponPrice;
        private String commission;
        private String commodityName;
        private String commodityPrice;
        private String couponValue;
        private String pictureUrl;
        private String subsidize;
        private String supplierCode;
        private String commodityCode;

        public String getAfterCouponPrice() {
            return afterCouponPrice;
        }

        public String getCommission() {
            return commission;
        }

        public String getCommodityName() {
            return commodityName;
        }

        public String getCommodityPrice() {
            return commodityPrice;
        }

        public String getCouponValue() {
            return couponValue;
        }

        public String getPictureUrl() {
            return pictureUrl;
        }

        public String getSubsidize() {
            return subsidize;
        }

        public String getSupplierCode() {
            return supplierCode;
        }

        public String getCommodityCode() {
            return commodityCode;
        }
    }
}
