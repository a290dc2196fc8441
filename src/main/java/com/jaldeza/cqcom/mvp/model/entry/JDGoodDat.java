package com.jaldeza.cqcom.mvp.model.entry;

/** A goods row of jingdong.php getGoodsList. */
public class JDGoodDat {

    public static class DataBean {

        private String commission;
        private String discount;
        private String inOrderCount30Days;
        private String quanhoujia;
        private String skuName;
        private String subsidize;
        private String url;
        private String skuId;

        public String getCommission() {
            return commission;
        }

        public String getDiscount() {
            return discount;
        }

        public String getInOrderCount30Days() {
            return inOrderCount30Days;
        }

        public String getQuanhoujia() {
            return quanhoujia;
        }

        public String getSkuName() {
            return skuName;
        }

        public String getSubsidize() {
            return subsidize;
        }

        public String getUrl() {
            return url;
        }

        public String getSkuId() {
            return skuId;
        }
    }
}
