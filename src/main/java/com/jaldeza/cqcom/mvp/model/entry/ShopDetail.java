package com.jaldeza.cqcom.mvp.model.entry;

import java.io.Serializable;
import java.util.List;

/** Answer of shop.php shop_detail. */
public class ShopDetail implements Serializable {

    public static class DataBean implements Serializable {

        private String address;
        private String balance;
        private List<BusinessServiceBean> business_service;
        private List<String> business_service_name;
        private String close_time;
        private String collect_type;
        private String detail;
        private String distance;
        private String distribution_time;
        private List<String> env_pic;
        private String face_pic;
        private FilesBean files;
        private String goods_list;
        private String goods_type_list;
        private String latitude;
        private String list;
        private String logo_pic;
        private String longitude;
        private String month_sales;
        private String noon_close_time;
        private String noon_open_time;
        private String notice;
        private String open_time;
        private String pickup_type_1;
        private String pickup_type_2;
        private String shop_name;
        private String shop_phone;
        private String shopid;
        private String shopping_cart_goods_num;
        private String shopping_cart_money;
        private String star;
        private String video;

        public String getAddress() {
            return address;
        }

        public String getBalance() {
            return balance;
        }

        public List<BusinessServiceBean> getBusiness_service() {
            return business_service;
        }

        public List<String> getBusiness_service_name() {
            return business_service_name;
        }

        public String getClose_time() {
            return close_time;
        }

        public String getCollect_type() {
            return collect_type;
        }

        public String getDetail() {
            return detail;
        }

        public String getDistance() {
            return distance;
        }

        public String getDistribution_time() {
            return distribution_time;
        }

        public List<String> getEnv_pic() {
            return env_pic;
        }

        public String getFace_pic() {
            return face_pic;
        }

        public FilesBean getFiles() {
            return files;
        }

        public String getGoods_list() {
            return goods_list;
        }

        public String getGoods_type_list() {
            return goods_type_list;
        }

        public String getLatitude() {
            return latitude;
        }

        public String getList() {
            return list;
        }

        public String getLogo_pic() {
            return logo_pic;
        }

        public String getLongitude() {
            return longitude;
        }

        public String getMonth_sales() {
            return month_sales;
        }

        public String getNoon_close_time() {
            return noon_close_time;
        }

        public String getNoon_open_time() {
            return noon_open_time;
        }

        public String getNotice() {
            return notice;
        }

        public String getOpen_time() {
            return open_time;
        }

        public String getPickup_type_1() {
            return pickup_type_1;
        }

        public String getPickup_type_2() {
            return pickup_type_2;
        }

        public String getShop_name() {
            return shop_name;
        }

        public String getShop_phone() {
            return shop_phone;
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

        public String getStar() {
            return star;
        }

        public String getVideo() {
            return video;
        }

        public static class BusinessServiceBean implements Serializable {

            private String business_service_name;
            private String pic;

            public String getBusiness_service_name() {
                return business_service_name;
            }

            public String getPic() {
                return pic;
            }
        }

        public static class FilesBean implements Serializable {

            private String license_pic;
            private String make_pic;
            private String other_pic;
            private String permit_pic;

            public String getLicense_pic() {
                return license_pic;
            }

            public String getMake_pic() {
                return make_pic;
            }

            public String getOther_pic() {
                return other_pic;
            }

            public String getPermit_pic() {
                return permit_pic;
            }
        }
    }
}
