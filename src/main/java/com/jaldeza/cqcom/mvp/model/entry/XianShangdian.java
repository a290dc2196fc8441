package com.jaldeza.cqcom.mvp.model.entry;

import java.util.List;

/** Answer of the online-shop home: shop types, banners, recommended goods and goods. */
public class XianShangdian {

    public static class DataBean {

        private List<GoodsListBean> goods_list;
        private List<ShopTypeBean> shop_type;
        private List<BannerBean> banner;
        private List<GoodsRecommendListBean> goods_recommend_list;

        public List<GoodsListBean> getGoods_list() {
            return goods_list;
        }

        public List<ShopTypeBean> getShop_type() {
            return shop_type;
        }

        public List<BannerBean> getBanner() {
            return banner;
        }

        public List<GoodsRecommendListBean> getGoods_recommend_list() {
            return goods_recommend_list;
        }

        public static class BannerBean {

            private String image;
            private String typeValue;

            public String getImage() {
                return image;
            }

            public String getTypeValue() {
                return typeValue;
            }
        }

        public static class GoodsListBean {

            private String commission;
            private String goods_name;
            private String goods_pic;
            private String price;
            private String quanhoujia;
            private String subsidize;
            private String youhuiquan;
            private String goods_id;

            public String getCommission() {
                return commission;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public String getGoods_pic() {
                return goods_pic;
            }

            public String getPrice() {
                return price;
            }

            public String getQuanhoujia() {
                return quanhoujia;
            }

            public String getSubsidize() {
                return subsidize;
            }

            public String getYouhuiquan() {
                return youhuiquan;
            }

            public String getGoods_id() {
                return goods_id;
            }
        }

        public static class GoodsRecommendListBean {

            private String goods_pic;
            private String goods_id;

            public String getGoods_pic() {
                return goods_pic;
            }

            public String getGoods_id() {
                return goods_id;
            }
        }

        public static class ShopTypeBean {

            private String type_name;
            private String typeid;

            public String getType_name() {
                return type_name;
            }

            public String getTypeid() {
                return typeid;
            }
        }
    }
}
