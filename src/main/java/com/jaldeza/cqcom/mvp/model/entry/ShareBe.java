package com.jaldeza.cqcom.mvp.model.entry;

/** Answer of tk.php share_goods: the goods to share. */
public class ShareBe {

    public static class DataBean {

        private String coupon_click_url;
        private String coupon_price;
        private String goods_name;
        private String pict_url;
        private String reserve_price;
        private String shop_type;
        private String tbHost;
        private String zk_final_price;

        public String getCoupon_click_url() {
            return coupon_click_url;
        }

        public String getCoupon_price() {
            return coupon_price;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public String getPict_url() {
            return pict_url;
        }

        public String getReserve_price() {
            return reserve_price;
        }

        public String getShop_type() {
            return shop_type;
        }

        public String getTbHost() {
            return tbHost;
        }

        public String getZk_final_price() {
            return zk_final_price;
        }
    }
}
