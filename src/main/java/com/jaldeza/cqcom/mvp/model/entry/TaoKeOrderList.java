package com.jaldeza.cqcom.mvp.model.entry;

/** A row of tk.php searchOrderList. */
public class TaoKeOrderList {

    public static class DataBean {

        private String commission_fee;
        private String create_time;
        private String goods_sign;
        private String item_id;
        private String item_img;
        private String item_title;
        private String order_id;
        private String order_type;
        private String pay_price;
        private String pub_share_fee;
        private String supplier_code;
        private String tk_status;

        public String getCommission_fee() {
            return commission_fee;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getGoods_sign() {
            return goods_sign;
        }

        public String getItem_id() {
            return item_id;
        }

        public String getItem_img() {
            return item_img;
        }

        public String getItem_title() {
            return item_title;
        }

        public String getOrder_id() {
            return order_id;
        }

        public String getOrder_type() {
            return order_type;
        }

        public String getPay_price() {
            return pay_price;
        }

        public String getPub_share_fee() {
            return pub_share_fee;
        }

        public String getSupplier_code() {
            return supplier_code;
        }

        public String getTk_status() {
            return tk_status;
        }
    }
}
