package com.jaldeza.cqcom.mvp.model.entry;

import java.util.List;

/** Answer of shop.php goods_line_detail: an online-shop goods with its specs and shop. */
public class XianShangDianDetail {

    public static class DataBean {

        private GoodsInfoBean goods_info;
        private ShopInfoBean shop_info;

        public GoodsInfoBean getGoods_info() {
            return goods_info;
        }

        public ShopInfoBean getShop_info() {
            return shop_info;
        }

        public static class GoodsInfoBean {

            private String detail;
            private String goods_name;
            private List<String> goods_pic;
            private List<GoodsSpecBean> goods_spec;
            private String is_star;
            private String month_sales;
            private String shop_id;
            private String youhuiquan;

            public String getDetail() {
                return detail;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public List<String> getGoods_pic() {
                return goods_pic;
            }

            public List<GoodsSpecBean> getGoods_spec() {
                return goods_spec;
            }

            public String getIs_star() {
                return is_star;
            }

            public String getMonth_sales() {
                return month_sales;
            }

            public String getShop_id() {
                return shop_id;
            }

            public String getYouhuiquan() {
                return youhuiquan;
            }

            public static class GoodsSpecBean {

                private String choice_num;
                private String goodsspecid;
                private String is_select;
                private String price;
                private String spec_name;
                private String stock_num;
                private String shen_money;
                private String quanhoujia;
                private String commission;
                private String subsidize;

                public String getChoice_num() {
                    return choice_num;
                }

                public void setChoice_num(String choice_num) {
                    this.choice_num = choice_num;
                }

                public String getGoodsspecid() {
                    return goodsspecid;
                }

                public String getIs_select() {
                    return is_select;
                }

                public void setIs_select(String is_select) {
                    this.is_select = is_select;
                }

                public String getPrice() {
                    return price;
                }

                public String getSpec_name() {
                    return spec_name;
                }

                public String getStock_num() {
                    return stock_num;
                }

                public String getShen_money() {
                    return shen_money;
                }

                public String getQuanhoujia() {
                    return quanhoujia;
                }

                public String getCommission() {
                    return commission;
                }

                public String getSubsidize() {
                    return subsidize;
                }
            }
        }

        public static class ShopInfoBean {

            private String logo_pic;
            private String shop_name;
            private String shopid;

            public String getLogo_pic() {
                return logo_pic;
            }

            public String getShop_name() {
                return shop_name;
            }

            public String getShopid() {
                return shopid;
            }
        }
    }
}
