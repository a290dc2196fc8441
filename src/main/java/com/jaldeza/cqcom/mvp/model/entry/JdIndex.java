package com.jaldeza.cqcom.mvp.model.entry;

import java.io.Serializable;
import java.util.List;

/** Answer of the jingdong.php home: ads, categories and goods. */
public class JdIndex implements Serializable {

    public static class DataBean implements Serializable {

        private List<AdsListBean> ads_list;
        private List<AdsListBean> ads_top;
        private List<GoodsListBean> goods_list;
        private List<GoodsCategoryT.DataBean> sdl_cates;
        private String type;

        public List<AdsListBean> getAds_list() {
            return ads_list;
        }

        public List<AdsListBean> getAds_top() {
            return ads_top;
        }

        public List<GoodsListBean> getGoods_list() {
            return goods_list;
        }

        public List<GoodsCategoryT.DataBean> getSdl_cates() {
            return sdl_cates;
        }

        public String getType() {
            return type;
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

        public static class GoodsListBean implements Serializable {

            private String commission;
            private String discount;
            private String inOrderCount30Days;
            private String quanhoujia;
            private String shop_name;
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

            public String getShop_name() {
                return shop_name;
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
}
