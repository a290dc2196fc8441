package com.jaldeza.cqcom.mvp.model.entry;

import java.util.List;

/** Answer of a shop cart: cart rows and totals. */
public class ShopCar {

    public static class DataBean {

        private List<ListBean> list;
        private String shopid;
        private String shopping_cart_goods_num;
        private String shopping_cart_money;
        private double shopping_cart_pack_money;

        public List<ListBean> getList() {
            return list;
        }

        public String getShopid() {
            return shopid;
        }

        public String getShopping_cart_goods_num() {
            return shopping_cart_goods_num;
        }

        public String getShopping_cart_money() {
            return shopping_cart_money;
        }

        public double getShopping_cart_pack_money() {
            return shopping_cart_pack_money;
        }

        public static class ListBean {

            private String goods_name;
            private String goods_num;
            private String goods_pic;
            private String goods_price;
            private String goods_spec_name;
            private String goods_stock_num;
            private String pack_fee;
            private String specid;

            public String getGoods_name() {
                return goods_name;
            }

            public String getGoods_num() {
                return goods_num;
            }

            public void setGoods_num(String goods_num) {
                this.goods_num = goods_num;
            }

            public String getGoods_pic() {
                return goods_pic;
            }

            public String getGoods_price() {
                return goods_price;
            }

            public String getGoods_spec_name() {
                return goods_spec_name;
            }

            public String getGoods_stock_num() {
                return goods_stock_num;
            }

            public String getPack_fee() {
                return pack_fee;
            }

            public String getSpecid() {
                return specid;
            }
        }
    }
}
