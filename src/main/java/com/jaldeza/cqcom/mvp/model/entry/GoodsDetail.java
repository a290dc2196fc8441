package com.jaldeza.cqcom.mvp.model.entry;

import java.util.List;

/** Answer of tk.php getGoodsInfo: a platform goods detail with recommendations. */
public class GoodsDetail {

    public static class DataBean {

        private String amount_money;
        private String commission;
        private String content;
        private String coupon_click_url;
        private String coupon_info;
        private String coupon_price;
        private String discount;
        private String goods_name;
        private List<GoodsRecommendListBean> goods_recommend_list;
        private String is_star;
        private String pict_url;
        private String pid_tb;
        private String share_money;
        private String shop_title;
        private String shop_type;
        private String subsidize;
        private String volume;
        private String zk_final_price;

        public String getAmount_money() {
            return amount_money;
        }

        public String getCommission() {
            return commission;
        }

        public String getContent() {
            return content;
        }

        public String getCoupon_click_url() {
            return coupon_click_url;
        }

        public String getCoupon_info() {
            return coupon_info;
        }

        public String getCoupon_price() {
            return coupon_price;
        }

        public String getDiscount() {
            return discount;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public List<GoodsRecommendListBean> getGoods_recommend_list() {
            return goods_recommend_list;
        }

        public String getIs_star() {
            return is_star;
        }

        public String getPict_url() {
            return pict_url;
        }

        public String getPid_tb() {
            return pid_tb;
        }

        public String getShare_money() {
            return share_money;
        }

        public String getShop_title() {
            return shop_title;
        }

        public String getShop_type() {
            return shop_type;
        }

        public String getSubsidize() {
            return subsidize;
        }

        public String getVolume() {
            return volume;
        }

        public String getZk_final_price() {
            return zk_final_price;
        }

        public static class GoodsRecommendListBean {

            private String goods_id;
            private String goods_name;
            private String goods_price;
            private String goods_sign;
            private String pict_url;
            private String supplierCode;
            private String volume;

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

            public String getSupplierCode() {
                return supplierCode;
            }

            public String getVolume() {
                return volume;
            }
        }
    }
}
