package com.jaldeza.cqcom.mvp.model.entry;

import java.util.List;

/** Answer of index.php shop_line_list: online-shop goods and shops. */
public class XianShangDianSearch {

    public static class DataBean {

        private List<GoodsListBean> goods_list;

        public List<GoodsListBean> getGoods_list() {
            return goods_list;
        }

        public static class GoodsListBean {

            private String commission;
            private String goods_name;
            private String goods_pic;
            private String logo_pic;
            private String month_sales;
            private String price;
            private String quanhoujia;
            private String shop_name;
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

            public String getLogo_pic() {
                return logo_pic;
            }

            public String getMonth_sales() {
                return month_sales;
            }

            public String getPrice() {
                return price;
            }

            public String getQuanhoujia() {
                return quanhoujia;
            }

            public String getShop_name() {
                return shop_name;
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

        public static class ShopListBean {

            private List<GoodslistBean> goodslist;
            private String logo_pic;
            private String month_sales;
            private String notice;
            private String rank;
            private String shop_name;

            public List<GoodslistBean> getGoodslist() {
                return goodslist;
            }

            public String getLogo_pic() {
                return logo_pic;
            }

            public String getMonth_sales() {
                return month_sales;
            }

            public String getNotice() {
                return notice;
            }

            public String getRank() {
                return rank;
            }

            public String getShop_name() {
                return shop_name;
            }

            public static class GoodslistBean {

                private String goods_name;
                private String goods_pic;
                private String quanhoujia;
                private String price;
                private String goods_id;

                public String getGoods_name() {
                    return goods_name;
                }

                public String getGoods_pic() {
                    return goods_pic;
                }

                public String getQuanhoujia() {
                    return quanhoujia;
                }

                public String getPrice() {
                    return price;
                }

                public String getGoods_id() {
                    return goods_id;
                }
            }
        }
    }
}
