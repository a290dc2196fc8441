package com.jaldeza.cqcom.mvp.model.entry;

import java.util.List;

/** Answer of shopcoins.php lists: goods types and goods. */
public class SbShop {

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

            private String goods_name;
            private String goods_pic;
            private String stock_num;

            public String getGoods_name() {
                return goods_name;
            }

            public String getGoods_pic() {
                return goods_pic;
            }

            public String getStock_num() {
                return stock_num;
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
