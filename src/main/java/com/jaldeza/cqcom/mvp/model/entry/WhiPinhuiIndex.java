package com.jaldeza.cqcom.mvp.model.entry;

import java.io.Serializable;
import java.util.List;

/** Answer of the weipinhui.php home: ads, categories and goods. */
public class WhiPinhuiIndex implements Serializable {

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

        public static class AdsListBean implements Serializable {

            private String image;
            private String typeValue;

            public String getImage() {
                return image;
            }

            public String getTypeValue() {
                return typeValue;
            }
        }
    }
}
