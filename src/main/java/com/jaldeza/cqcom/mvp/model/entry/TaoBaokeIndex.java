package com.jaldeza.cqcom.mvp.model.entry;

import com.jaldeza.cqcom.bean.GoodsHome;
import java.util.List;

/** Answer of the taobao.php home page: ads, navigation, categories and goods. */
public class TaoBaokeIndex {

    public static class DataBean {

        private List<AdsListBean> ads_list;
        private List<AdsNavBean> ads_nav;
        private List<AdsTopBean> ads_top;
        private List<CatesBean> cates;
        private List<GoodsListBean> goods_list;

        public List<AdsListBean> getAds_list() {
            return ads_list;
        }

        public List<AdsNavBean> getAds_nav() {
            return ads_nav;
        }

        public List<AdsTopBean> getAds_top() {
            return ads_top;
        }

        public List<CatesBean> getCates() {
            return cates;
        }

        public List<GoodsListBean> getGoods_list() {
            return goods_list;
        }

        public static class AdsListBean {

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

        public static class AdsNavBean {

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

        public static class AdsTopBean {

            private String image;
            private String typeValue;

            public String getImage() {
                return image;
            }

            public String getTypeValue() {
                return typeValue;
            }
        }

        public static class CatesBean {

            private String cid;
            private String name;

            public String getCid() {
                return cid;
            }

            public String getName() {
                return name;
            }
        }

        public static class GoodsListBean {

            private String commission;
            private String pict_url;
            private String reserve_price;
            private String shop_name;
            private String shop_type;
            private String subsidize;
            private String title;
            private String volume;
            private String youhuiquan;
            private String zk_final_price;
            private String num_iid;

            public void setBean(GoodsHome bean) {
                commission = bean.getCommission();
                pict_url = bean.getPict_url();
                reserve_price = bean.getReserve_price();
                shop_name = bean.getShop_name();
                shop_type = bean.getShop_type();
                subsidize = bean.getSubsidize();
                title = bean.getTitle();
                volume = bean.getVolume();
                youhuiquan = bean.getYouhuiquan();
                zk_final_price = bean.getZk_final_price();
                num_iid = bean.getNum_iid();
            }

            public String getCommission() {
                return commission;
            }

            public String getPict_url() {
                return pict_url;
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
        }
    }
}
