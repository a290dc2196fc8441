package com.jaldeza.cqcom.mvp.model.entry;

import java.util.List;

/** Answer of the online-shop cart: shops with their cart rows. */
public class CartShoppingXsdBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String goods_name;
        private String goods_pic;
        private int is_select;
        private List<ListBean> list;
        private String logo_pic;
        private String shop_name;

        public String getGoods_name() {
            return goods_name;
        }

        public String getGoods_pic() {
            return goods_pic;
        }

        public int getIs_select() {
            return is_select;
        }

        public void setIs_select(int is_select) {
            this.is_select = is_select;
        }

        public List<ListBean> getList() {
            return list;
        }

        public String getLogo_pic() {
            return logo_pic;
        }

        public String getShop_name() {
            return shop_name;
        }

        public static class ListBean {

            private String cartid;
            private float cost_price;
            private String goods_name;
            private String goods_pic;
            private int is_select;
            private int number;
            private String spec_name;
            private String stock_num;
            private String goods_id;

            public String getCartid() {
                return cartid;
            }

            public float getCost_price() {
                return cost_price;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public String getGoods_pic() {
                return goods_pic;
            }

            public int getIs_select() {
                return is_select;
            }

            public void setIs_select(int is_select) {
                this.is_select = is_select;
            }

            public int getNumber() {
                return number;
            }

            public void setNumber(int number) {
                this.number = number;
            }

            public String getSpec_name() {
                return spec_name;
            }

            public String getStock_num() {
                return stock_num;
            }

            public String getGoods_id() {
                return goods_id;
            }
        }
    }
}
