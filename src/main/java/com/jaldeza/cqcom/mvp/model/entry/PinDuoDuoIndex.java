package com.jaldeza.cqcom.mvp.model.entry;

import java.io.Serializable;
import java.util.List;

/** Answer of the pinduoduo.php home: ads, categories and goods. */
public class PinDuoDuoIndex implements Serializable {

    public static class DataBean implements Serializable {

        private List<AdsListBean> ads_list;
        private List<AdsTopBean> ads_top;
        private List<GoodsListBean> goods_list;
        private List<GoodsCategoryT.DataBean> sdl_cates;

        public List<AdsListBean> getAds_list() {
            return ads_list;
        }

        public List<AdsTopBean> getAds_top() {
            return ads_top;
        }

        public List<GoodsListBean> getGoods_list() {
            return goods_list;
        }

        public List<GoodsCategoryT.DataBean> getSdl_cates() {
            return sdl_cates;
        }

        public static class AdsListBean implements Serializable {

            private String image;
            private String type;
            private String typeValue;

            public String getImage() {
                return image;
            }

            public String getType() {
                return type;
            }

            public String getTypeValue() {
                return typeValue;
            }
        }

        public static class AdsTopBean implements Serializable {

            private String image;
            private String type;
            private String typeValue;

            public String getImage() {
                return image;
            }

            public String getType() {
                return type;
            }

            public String getTypeValue() {
                return typeValue;
            }
        }

        public static class GoodsListBean implements Serializable {

            private String afterCouponPrice;
            private String commission;
            private String coupon_discount;
            private String goods_name;
            private String goods_thumbnail_url;
            private String sales_tip;
            private String shop_name;
            private String subsidize;
            private String goods_id;
            private String goods_sign;
            private String search_id;

            public String getAfterCouponPrice() {
                return afterCouponPrice;
            }

            public String getCommission() {
                return commission;
            }

            public String getCoupon_discount() {
                return coupon_discount;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public String getGoods_thumbnail_url() {
                return goods_thumbnail_url;
            }

            public String getSales_tip() {
                return sales_tip;
            }

            public String getShop_name() {
                return shop_name;
            }

            public String getSubsidize() {
                return subsidize;
            }

            public String getGoods_id() {
                return goods_id;
            }

            public String getGoods_sign() {
                return goods_sign;
            }

            public String getSearch_id() {
                return search_id;
            }
        }
    }
}
