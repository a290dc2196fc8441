package com.jaldeza.cqcom.mvp.model.entry;

import java.util.List;

/** A row of order.php my_order_list. */
public class OrderList {

    public static class DataBean {

        private String business_transport_status;
        private String goods_name;
        private String goods_num;
        private String goods_pic;
        private String goods_price;
        private String logo_pic;
        private double money;
        private String open_status;
        private List<OrderGoodsBean> order_goods;
        private String order_id;
        private double order_money;
        private double pay_money;
        private String shop_id;
        private String shop_name;
        private String shop_phone;
        private String status;
        private String status_msg;
        private double sub_money;
        private String time;
        private String type;

        public String getBusiness_transport_status() {
            return business_transport_status;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public String getGoods_num() {
            return goods_num;
        }

        public String getGoods_pic() {
            return goods_pic;
        }

        public String getGoods_price() {
            return goods_price;
        }

        public String getLogo_pic() {
            return logo_pic;
        }

        public double getMoney() {
            return money;
        }

        public String getOpen_status() {
            return open_status;
        }

        public List<OrderGoodsBean> getOrder_goods() {
            return order_goods;
        }

        public String getOrder_id() {
            return order_id;
        }

        public double getOrder_money() {
            return order_money;
        }

        public double getPay_money() {
            return pay_money;
        }

        public String getShop_id() {
            return shop_id;
        }

        public String getShop_name() {
            return shop_name;
        }

        public String getShop_phone() {
            return shop_phone;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getStatus_msg() {
            return status_msg;
        }

        public void setStatus_msg(String status_msg) {
            this.status_msg = status_msg;
        }

        public double getSub_money() {
            return sub_money;
        }

        public String getTime() {
            return time;
        }

        public String getType() {
            return type;
        }
    }
}
