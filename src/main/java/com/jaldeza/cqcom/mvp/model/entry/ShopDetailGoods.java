package com.jaldeza.cqcom.mvp.model.entry;

import java.util.List;

/** Answer of shop.php shop_goods_list: goods types and goods with their specs. */
public class ShopDetailGoods {

    public static class DataBean {

        private List<GoodsListBean> goods_list;
        private List<GoodsTypeListBean> goods_type_list;

        public List<GoodsListBean> getGoods_list() {
            return goods_list;
        }

        public List<GoodsTypeListBean> getGoods_type_list() {
            return goods_type_list;
        }

        public static class GoodsListBean {

            private String buy_limit;
            private String goods_name;
            private String goods_pic;
            private List<GoodsSpecListBean> goods_spec_list;
            private String goods_type_id;
            private String goodsid;
            private String month_sales;
            private String price;
            private String stock_num;
            private String typeName;

            public String getBuy_limit() {
                return buy_limit;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public String getGoods_pic() {
                return goods_pic;
            }

            public List<GoodsSpecListBean> getGoods_spec_list() {
                return goods_spec_list;
            }

            public String getGoods_type_id() {
                return goods_type_id;
            }

            public String getGoodsid() {
                return goodsid;
            }

            public String getMonth_sales() {
                return month_sales;
            }

            public String getPrice() {
                return price;
            }

            public String getStock_num() {
                return stock_num;
            }

            public String getTypeName() {
                return typeName;
            }

            public void setTypeName(String typeName) {
                this.typeName = typeName;
            }

            public static class GoodsSpecListBean {

                private String choice_num;
                private String goodsspecid;
                private int is_select;
                private String price;
                private String spec_name;
                private String spec_pic;
                private String stock_num;

                public String getChoice_num() {
                    return choice_num;
                }

                public void setChoice_num(String choice_num) {
                    this.choice_num = choice_num;
                }

                public String getGoodsspecid() {
                    return goodsspecid;
                }

                public int getIs_select() {
                    return is_select;
                }

                public void setIs_select(int is_select) {
                    this.is_select = is_select;
                }

                public String getPrice() {
                    return price;
                }

                public String getSpec_name() {
                    return spec_name;
                }

                public String getSpec_pic() {
                    return spec_pic;
                }

                public void setSpec_pic(String spec_pic) {
                    this.spec_pic = spec_pic;
                }

                public String getStock_num() {
                    return stock_num;
                }
            }
        }

        public static class GoodsTypeListBean {

            private String goods_type_name;
            private String goodstypeid;

            public String getGoods_type_name() {
                return goods_type_name;
            }

            public String getGoodstypeid() {
                return goodstypeid;
            }
        }
    }
}
