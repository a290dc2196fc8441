package com.jaldeza.cqcom.mvp.model.entry;

import java.io.Serializable;

/** A delivery address of the user (address list). */
public class Address implements Serializable {

    public static class DataBean implements Serializable {

        private String address;
        private String addressid;
        private String is_default;
        private String latitude;
        private String longitude;
        private String shop_type;
        private String user_name;
        private String user_phone;

        public String getAddress() {
            return address;
        }

        public String getAddressid() {
            return addressid;
        }

        public String getIs_default() {
            return is_default;
        }

        public void setIs_default(String is_default) {
            this.is_default = is_default;
        }

        public String getLatitude() {
            return latitude;
        }

        public String getLongitude() {
            return longitude;
        }

        public String getShop_type() {
            return shop_type;
        }

        public String getUser_name() {
            return user_name;
        }

        public String getUser_phone() {
            return user_phone;
        }
    }
}
