package com.jaldeza.cqcom.mvp.model.entry;

import java.util.List;

/** Answer of index.php shop_list / shop_lists / mt_shop_list: banners, shop types and shops. */
public class XIanxiaDian {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<BannerBean> banner;
        private List<BannerTjBean> banner_tj;
        private String business_type_name;
        private String is_agent_member;
        private List<mtRegions> mt_regions;
        private List<mtShopList> mt_shop_list;
        private List<mtType> mt_type;
        private List<ShopListBean> shop_list;
        private List<ShopTypeBean> shop_type;
        private List<mtBanner> mt_banner;

        public DataBean(List<ShopTypeBean> shop_type) {
            this.shop_type = shop_type;
        }

        public List<BannerBean> getBanner() {
            return banner;
        }

        public List<BannerTjBean> getBanner_tj() {
            return banner_tj;
        }

        public String getBusiness_type_name() {
            return business_type_name;
        }

        public String getIs_agent_member() {
            return is_agent_member;
        }

        public List<mtRegions> getMt_regions() {
            return mt_regions;
        }

        public List<mtShopList> getMt_shop_list() {
            return mt_shop_list;
        }

        public List<mtType> getMt_type() {
            return mt_type;
        }

        public List<ShopListBean> getShop_list() {
            return shop_list;
        }

        public List<ShopTypeBean> getShop_type() {
            return shop_type;
        }

        public List<mtBanner> getMt_banner() {
            return mt_banner;
        }

        public static class BannerBean {

            private String shopid_url;
            private String type;
            private String url;

            public String getShopid_url() {
                return shopid_url;
            }

            public String getType() {
                return type;
            }

            public String getUrl() {
                return url;
            }
        }

        public static class BannerTjBean {

            private String title;
            private String type;
            private String url;

            public String getTitle() {
                return title;
            }

            public String getType() {
                return type;
            }

            public String getUrl() {
                return url;
            }
        }

        public static class ShopListBean {

            private String address;
            private List<String> business_service_name;
            private List<CouponlistBean> couponlist;
            private String distance;
            private String distribution_desc;
            private String distribution_need_money;
            private String distribution_time;
            private List<GoodslistBeanX> goodslist;
            private String logo_pic;
            private String month_sales;
            private String open_desc;
            private String open_status;
            private String shop_desc;
            private String shop_name;
            private String shopid;
            private String star;
            private String the_distribution_money;

            public String getAddress() {
                return address;
            }

            public List<String> getBusiness_service_name() {
                return business_service_name;
            }

            public List<CouponlistBean> getCouponlist() {
                return couponlist;
            }

            public String getDistance() {
                return distance;
            }

            public void setDistance(String distance) {
                this.distance = distance;
            }

            public String getDistribution_desc() {
                return distribution_desc;
            }

            public String getDistribution_need_money() {
                return distribution_need_money;
            }

            public String getDistribution_time() {
                return distribution_time;
            }

            public List<GoodslistBeanX> getGoodslist() {
                return goodslist;
            }

            public String getLogo_pic() {
                return logo_pic;
            }

            public String getMonth_sales() {
                return month_sales;
            }

            public String getOpen_desc() {
                return open_desc;
            }

            public String getOpen_status() {
                return open_status;
            }

            public String getShop_desc() {
                return shop_desc;
            }

            public String getShop_name() {
                return shop_name;
            }

            public String getShopid() {
                return shopid;
            }

            public String getStar() {
                return star;
            }

            public String getThe_distribution_money() {
                return the_distribution_money;
            }

            public static class CouponlistBean {

                private String money;
                private String satisfy_money;

                public String getMoney() {
                    return money;
                }

                public String getSatisfy_money() {
                    return satisfy_money;
                }
            }

            public static class GoodslistBeanX {

                private String goods_id;
                private String goods_name;
                private String goods_pic;
                private String price;

                public String getGoods_id() {
                    return goods_id;
                }

                public String getGoods_name() {
                    return goods_name;
                }

                public String getGoods_pic() {
                    return goods_pic;
                }

                public String getPrice() {
                    return price;
                }
            }
        }

        public static class ShopTypeBean {

            private String business_type_name;
            private String businesstypeid;
            private String pic;
            private String url;

            public String getBusiness_type_name() {
                return business_type_name;
            }

            public String getBusinesstypeid() {
                return businesstypeid;
            }

            public String getPic() {
                return pic;
            }

            public String getUrl() {
                return url;
            }
        }

        public static class mtBanner {

            private String name;
            private String pic;
            private String url;

            public String getName() {
                return name;
            }

            public String getPic() {
                return pic;
            }

            public String getUrl() {
                return url;
            }
        }

        public static class mtRegions {

            private String regionId;
            private String regionName;
        }

        public static class mtShopList {

            private String shopId;
            private String defaultPic;
            private String shopName;
            private float shopPower;
            private String diminishedPic;
            private String cateName;
            private String distanceToShow;
            private int dealType;
            private String realPrice;
            private String description;
            private String discount;
            private String commPic;

            public String getShopId() {
                return shopId;
            }

            public String getDefaultPic() {
                return defaultPic;
            }

            public String getShopName() {
                return shopName;
            }

            public float getShopPower() {
                return shopPower;
            }

            public String getDiminishedPic() {
                return diminishedPic;
            }

            public String getCateName() {
                return cateName;
            }

            public String getDistanceToShow() {
                return distanceToShow;
            }

            public int getDealType() {
                return dealType;
            }

            public String getRealPrice() {
                return realPrice;
            }

            public String getDescription() {
                return description;
            }

            public String getDiscount() {
                return discount;
            }

            public String getCommPic() {
                return commPic;
            }
        }

        public static class mtType {

            private int cid;
            private String cname;
            private List<ChildBean> child;

            public int getCid() {
                return cid;
            }

            public String getCname() {
                return cname;
            }

            public List<ChildBean> getChild() {
                return child;
            }

            public static class ChildBean {

                private String cid;
                private String cname;
            }
        }
    }
}
