package com.jaldeza.cqcom.mvp.model.entry;

/** Answer of myshop.php is_business: the shop application. */
public class Recruitment {

    public static class DataBean {

        private String address;
        private String area;
        private String area_name;
        private String business_name;
        private String business_type_id;
        private String business_type_name;
        private String card_back;
        private String card_face;
        private String id;
        private String is_pay_open_shop;
        private String latitude;
        private String license_pic;
        private String longitude;
        private String make_pic;
        private String name;
        private String other_pic;
        private String permit_pic;
        private String type_id;
        private String why;

        public String getAddress() {
            return address;
        }

        public String getArea() {
            return area;
        }

        public String getArea_name() {
            return area_name;
        }

        public String getBusiness_name() {
            return business_name;
        }

        public String getBusiness_type_id() {
            return business_type_id;
        }

        public String getBusiness_type_name() {
            return business_type_name;
        }

        public String getCard_back() {
            return card_back;
        }

        public String getCard_face() {
            return card_face;
        }

        public String getId() {
            return id;
        }

        public String getIs_pay_open_shop() {
            return is_pay_open_shop;
        }

        public String getLatitude() {
            return latitude;
        }

        public String getLicense_pic() {
            return license_pic;
        }

        public String getLongitude() {
            return longitude;
        }

        public String getMake_pic() {
            return make_pic;
        }

        public String getName() {
            return name;
        }

        public String getOther_pic() {
            return other_pic;
        }

        public String getPermit_pic() {
            return permit_pic;
        }

        public String getType_id() {
            return type_id;
        }

        public String getWhy() {
            return why;
        }
    }
}
