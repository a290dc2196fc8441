package com.jaldeza.cqcom.bean;

import java.util.List;

/** Answer of a takeaway-platform shop page: shop info, coupons (quan) and group deals (tuan). */
public class MtShopInfo {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private InfoBean info;
        private List<QuanBean> quan;
        private List<TuanBean> tuan;

        public InfoBean getInfo() {
            return info;
        }

        public List<QuanBean> getQuan() {
            return quan;
        }

        public List<TuanBean> getTuan() {
            return tuan;
        }

        public static class InfoBean {

            private String address;
            private String defaultPic;
            private String diminishedPic;
            private String shopName;
            private float shopPower;

            public String getAddress() {
                return address;
            }

            public String getDefaultPic() {
                return defaultPic;
            }

            public String getDiminishedPic() {
                return diminishedPic;
            }

            public String getShopName() {
                return shopName;
            }

            public float getShopPower() {
                return shopPower;
            }
        }

        public static class QuanBean {

            private String commPic;
            private String couponPageUrl;
            private String description;
            private String discount;
            private String finalPrice;
            private String marketPrice;

            public String getCommPic() {
                return commPic;
            }

            public String getCouponPageUrl() {
                return couponPageUrl;
            }

            public String getDescription() {
                return description;
            }

            public String getDiscount() {
                return discount;
            }

            public String getFinalPrice() {
                return finalPrice;
            }

            public String getMarketPrice() {
                return marketPrice;
            }
        }

        public static class TuanBean {

            private String commPic;
            private String couponPageUrl;
            private String defaultPic;
            private String description;
            private String discount;
            private String finalPrice;
            private String marketPrice;

            public String getCommPic() {
                return commPic;
            }

            public String getCouponPageUrl() {
                return couponPageUrl;
            }

            public String getDefaultPic() {
                return defaultPic;
            }

            public String getDescription() {
                return description;
            }

            public String getDiscount() {
                return discount;
            }

            public String getFinalPrice() {
                return finalPrice;
            }

            public String getMarketPrice() {
                return marketPrice;
            }
        }
    }
}
