package com.jaldeza.cqcom.mvp.model.entry;

import java.io.Serializable;
import java.util.List;

/** Answer of the suning.php home: ads, categories and goods. */
public class SnIndex implements Serializable {

    public static class DataBean implements Serializable {

        private List<AdsTopBean> ads_top;
        private List<GoodsListBean> goods_list;
        private List<GoodsCategoryT.DataBean> sdl_cates;

        public List<AdsTopBean> getAds_top() {
            return ads_top;
        }

        public List<GoodsListBean> getGoods_list() {
            return goods_list;
        }

        public List<GoodsCategoryT.DataBean> getSdl_cates() {
            return sdl_cates;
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
}
