package com.jaldeza.cqcom.mvp.model.entry;

import java.io.Serializable;
import java.util.List;

/** Answer of taobao.php lists: ads, categories, hot and recommended goods. */
public class TaoBaoIndex implements Serializable {

    public static class DataBean implements Serializable {

        private List<AdsTopBean> ads_top;
        private List<GoodsListHotBean> goods_list_hot;
        private List<GoodsListReBean> goods_list_re;
        private List<GoodsCategoryT.DataBean> sdl_cates;

        public List<AdsTopBean> getAds_top() {
            return ads_top;
        }

        public List<GoodsListHotBean> getGoods_list_hot() {
            return goods_list_hot;
        }

        public List<GoodsListReBean> getGoods_list_re() {
            return goods_list_re;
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

        public static class GoodsListHotBean implements Serializable {

            private String commission;
            private String pict_url;
            private String quanhoujia;
            private String reserve_price;
            private String shop_type;
            private String subsidize;
            private String title;
            private String youhuiquan;
            private String num_iid;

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

            public String getShop_type() {
                return shop_type;
            }

            public String getSubsidize() {
                return subsidize;
            }

            public String getTitle() {
                return title;
            }

            public String getYouhuiquan() {
                return youhuiquan;
            }

            public String getNum_iid() {
                return num_iid;
            }
        }

        public static class GoodsListReBean implements Serializable {

            private String pict_url;
            private String quanhoujia;
            private String title;
            private String youhuiquan;
            private String num_iid;

            public String getPict_url() {
                return pict_url;
            }

            public String getQuanhoujia() {
                return quanhoujia;
            }

            public String getTitle() {
                return title;
            }

            public String getYouhuiquan() {
                return youhuiquan;
            }

            public String getNum_iid() {
                return num_iid;
            }
        }
    }
}
