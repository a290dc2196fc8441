package com.jaldeza.cqcom.mvp.model.entry;

import java.util.List;

/** Answer of order.php order_detail: the order and its goods. */
public class MyOrderDetail {

    public static class DataBean {

        private OrderBean order;
        private List<GoodsInfoBean> goods_info;

        public OrderBean getOrder() {
            return order;
        }

        public List<GoodsInfoBean> getGoods_info() {
            return goods_info;
        }

        public static class GoodsInfoBean {

            private String goods_cost_price;
            private String goods_id;
            private String goods_name;
            private String goods_num;
            private String goods_pic;
            private String goods_price;
            private String goods_spec_name;

            public String getGoods_cost_price() {
                return goods_cost_price;
            }

            public String getGoods_id() {
                return goods_id;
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

            public String getGoods_spec_name() {
                return goods_spec_name;
            }
        }

        public static class OrderBean {

            private String business_transport_status;
            private String check_code;
            private String check_time;
            private String confirm_time;
            private String create_time;
            private String delivery_time;
            private String distribution_money;
            private String dm_mobile;
            private String dm_name;
            private String logo_pic;
            private String money;
            private String open_status;
            private String order_id;
            private String pack_money;
            private String pay_money;
            private String pay_time;
            private String receiving_time;
            private String refund_record_status;
            private String remarks;
            private String shop_id;
            private String shop_name;
            private String status;
            private String status_msg;
            private String time;
            private String type;
            private String user_address;
            private String user_name;
            private String user_phone;
            private String why;
            private String serial_number;

            public String getBusiness_transport_status() {
                return business_transport_status;
            }

            public String getCheck_code() {
                return check_code;
            }

            public String getCheck_time() {
                return check_time;
            }

            public String getConfirm_time() {
                return confirm_time;
            }

            public String getCreate_time() {
                return create_time;
            }

            public String getDelivery_time() {
                return delivery_time;
            }

            public String getDistribution_money() {
                return distribution_money;
            }

            public String getDm_mobile() {
                return dm_mobile;
            }

            public String getDm_name() {
                return dm_name;
            }

            public String getLogo_pic() {
                return logo_pic;
            }

            public String getMoney() {
                return money;
            }

            public String getOpen_status() {
                return open_status;
            }

            public String getOrder_id() {
                return order_id;
            }

            public String getPack_money() {
                return pack_money;
            }

            public String getPay_money() {
                return pay_money;
            }

            public String getPay_time() {
                return pay_time;
            }

            public String getReceiving_time() {
                return receiving_time;
            }

            public String getRefund_record_status() {
                return refund_record_status;
            }

            public String getRemarks() {
                return remarks;
            }

            public String getShop_id() {
                return shop_id;
            }

            public String getShop_name() {
                return shop_name;
            }

            public String getStatus() {
                return status;
            }

            public String getStatus_msg() {
                return status_msg;
            }

            public String getTime() {
                return time;
            }

            public String getType() {
                return type;
            }

            public String getUser_address() {
                return user_address;
            }

            public String getUser_name() {
                return user_name;
            }

            public String getUser_phone() {
                return user_phone;
            }

            public String getWhy() {
                return why;
            }

            public String getSerial_number() {
                return serial_number;
            }
        }
    }
}
