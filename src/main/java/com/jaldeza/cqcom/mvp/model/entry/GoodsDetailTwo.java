package com.jaldeza.cqcom.mvp.model.entry;

import java.util.List;

/** Answer of shop.php goods_detail: a shop goods with its specs, comments and shop. */
public class GoodsDetailTwo {

    public static class DataBean {

        private CommentInfoBean comment_info;
        private GoodsInfoBean goods_info;
        private ShopInfoBean shop_info;

        public CommentInfoBean getComment_info() {
            return comment_info;
        }

        public GoodsInfoBean getGoods_info() {
            return goods_info;
        }

        public ShopInfoBean getShop_info() {
            return shop_info;
        }

        public static class CommentInfoBean {

            private String count;
            private List<ListsBean> lists;

            public String getCount() {
                return count;
            }

            public List<ListsBean> getLists() {
                return lists;
            }

            public static class ListsBean {

                private String add_time;
                private String desc;
                private List<String> score_pic;
                private String uface;
                private String uname;

                public String getAdd_time() {
                    return add_time;
                }

                public String getDesc() {
                    return desc;
                }

                public List<String> getScore_pic() {
                    return score_pic;
                }

                public String getUface() {
                    return uface;
                }

                public String getUname() {
                    return uname;
                }
            }
        }

        public static class GoodsInfoBean {

            private List<String> activity_title_list;
            private String buy_limit;
            private String detail;
            private String goods_name;
            private List<String> goods_pic;
            private List<GoodsSpecBean> goods_spec;
            private int month_sales;
            private int shop_id;
            private List<String> tags;
            private List<String> business_rule;
            private List<DishesInfoBean> dishes_info;
            private String expire_day;
            private String work_day;

            public List<String> getActivity_title_list() {
                return activity_title_list;
            }

            public String getBuy_limit() {
                return buy_limit;
            }

            public String getDetail() {
                return detail;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public List<String> getGoods_pic() {
                return goods_pic;
            }

            public List<GoodsSpecBean> getGoods_spec() {
                return goods_spec;
            }

            public int getMonth_sales() {
                return month_sales;
            }

            public int getShop_id() {
                return shop_id;
            }

            public List<String> getTags() {
                return tags;
            }

            public List<String> getBusiness_rule() {
                return business_rule;
            }

            public List<DishesInfoBean> getDishes_info() {
                return dishes_info;
            }

            public String getExpire_day() {
                return expire_day;
            }

            public String getWork_day() {
                return work_day;
            }

            public static class DishesInfoBean {

                private String heji;
                private List<InfoBean> info;
                private String spec_name;
                private String youhuijia;

                public String getHeji() {
                    return heji;
                }

                public List<InfoBean> getInfo() {
                    return info;
                }

                public String getSpec_name() {
                    return spec_name;
                }

                public String getYouhuijia() {
                    return youhuijia;
                }

                public static class InfoBean {

                    private List<ListBean> list;
                    private String type_name;

                    public List<ListBean> getList() {
                        return list;
                    }

                    public String getType_name() {
                        return type_name;
                    }

                    public static class ListBean {

                        private String dishes_name;
                        private String dishes_num;
                        private String dishes_price;
                        private String spec_name;
                        private String xiaoji;

                        public String getDishes_name() {
                            return dishes_name;
                        }

                        public String getDishes_num() {
                            return dishes_num;
                        }

                        public String getDishes_price() {
                            return dishes_price;
                        }

                        public String getSpec_name() {
                            return spec_name;
                        }

                        public String getXiaoji() {
                            return xiaoji;
                        }
                    }
                }
            }

            public static class GoodsSpecBean {

                private String cost_price;
                private String goodsspecid;
                private int is_select;
                private String pack_fee;
                private String price;
                private String spec_name;
                private String spec_pic;
                private String stock_num;

                public String getCost_price() {
                    return cost_price;
                }

                public String getGoodsspecid() {
                    return goodsspecid;
                }

                public int getIs_select() {
                    return is_select;
                }

                public void setIs_select(int is_select) {
                    this.is_select = is_select;
                }

                public String getPack_fee() {
                    return pack_fee;
                }

                public String getPrice() {
                    return price;
                }

                public String getSpec_name() {
                    return spec_name;
                }

                public String getSpec_pic() {
                    return spec_pic;
                }

                public void setSpec_pic(String spec_pic) {
                    this.spec_pic = spec_pic;
                }

                public String getStock_num() {
                    return stock_num;
                }
            }
        }

        public static class ShopInfoBean {

            private String distribution_need_money;
            private String face_pic;
            private String pickup_type;
            private String shop_goods_num;
            private String shop_name;
            private String shop_sales;
            private String shopid;
            private String star;
            private String unchange_distribution_money;

            public String getDistribution_need_money() {
                return distribution_need_money;
            }

            public String getFace_pic() {
                return face_pic;
            }

            public String getPickup_type() {
                return pickup_type;
            }

            public String getShop_goods_num() {
                return shop_goods_num;
            }

            public String getShop_name() {
                return shop_name;
            }

            public String getShop_sales() {
                return shop_sales;
            }

            public String getShopid() {
                return shopid;
            }

            public String getStar() {
                return star;
            }

            public String getUnchange_distribution_money() {
                return unchange_distribution_money;
            }
        }
    }
}
