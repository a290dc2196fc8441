package com.jaldeza.cqcom.mvp.model.entry;

/** A goods row of taobao.php getGoodsList. */
public class TaoBaoGoods {

    public static class DataBean {

        private String commission;
        private String pict_url;
        private String quanhoujia;
        private String reserve_price;
        private String shop_name;
        private String shop_type;
        private String subsidize;
        private String title;
        private String volume;
        private String youhuiquan;
        private String zk_final_price;
        private String num_iid;
        private String supplierCode;

        public String getCommission() {
            return commission;
        }

        public String getPict_url() {
            return pict_url;
        }

        public String getQuanhoujia() {
            return quanhoujia;
        }

        public String getReserve_price() {
            return reserve_price;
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

        public String getTitle() {
            return title;
        }

        public String getVolume() {
            return volume;
        }

        public String getYouhuiquan() {
            return youhuiquan;
        }

        public String getZk_final_price() {
            return zk_final_price;
        }

        public String getNum_iid() {
            return num_iid;
        }

        public String getSupplierCode() {
            return supplierCode;
        }
    }
}
