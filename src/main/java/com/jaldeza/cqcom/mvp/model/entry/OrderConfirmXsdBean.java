package com.jaldeza.cqcom.mvp.model.entry;

import java.util.List;

/** Answer of the online-shop order confirmation: shops, goods, total and address. */
public class OrderConfirmXsdBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<ShopInfoBean> shop_info;
        private String total_money;
        private List<UserAddressBean> user_address;

        public List<ShopInfoBean> getShop_info() {
            return shop_info;
        }

        public String getTotal_money() {
            return total_money;
        }

        public List<UserAddressBean> getUser_address() {
            return user_address;
        }

        public static class ShopInfoBean {

            private String commission;
            private List<ListBean> list;
            private String logo_pic;
            private String remark;
            private String rites_money;
            private String shop_money;
            private String shop_name;
            private String subsidize;
            private String sum_free_price;
            private String youhuiquan;

            public String getCommission() {
                return commission;
            }

            public void setCommission(String commission) {
                this.commission = commission;
            }

            public List<ListBean> getList() {
                return list;
            }

            public void setList(List<ListBean> list) {
                this.list = list;
            }

            public String getLogo_pic() {
                return logo_pic;
            }

            public void setLogo_pic(String logo_pic) {
                this.logo_pic = logo_pic;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public String getRites_money() {
                return rites_money;
            }

            public void setRites_money(String rites_money) {
                this.rites_money = rites_money;
            }

            public String getShop_money() {
                return shop_money;
            }

            public void setShop_money(String shop_money) {
                this.shop_money = shop_money;
            }

            public String getShop_name() {
                return shop_name;
            }

            public void setShop_name(String shop_name) {
                this.shop_name = shop_name;
            }

            public String getSubsidize() {
                return subsidize;
            }

            public void setSubsidize(String subsidize) {
                this.subsidize = subsidize;
            }

            public String getSum_free_price() {
                return sum_free_price;
            }

            public void setSum_free_price(String sum_free_price) {
                this.sum_free_price = sum_free_price;
            }

            public String getYouhuiquan() {
                return youhuiquan;
            }

            public void setYouhuiquan(String youhuiquan) {
                this.youhuiquan = youhuiquan;
            }

            public static class ListBean {

                private String cost_price;
                private String goods_name;
                private String goods_pic;
                private String number;
                private String rites_money;
                private String spec_name;

                public String getCost_price() {
                    return cost_price;
                }

                public void setCost_price(String cost_price) {
                    this.cost_price = cost_price;
                }

                public String getGoods_name() {
                    return goods_name;
                }

                public void setGoods_name(String goods_name) {
                    this.goods_name = goods_name;
                }

                public String getGoods_pic() {
                    return goods_pic;
                }

                public void setGoods_pic(String goods_pic) {
                    this.goods_pic = goods_pic;
                }

                public String getNumber() {
                    return number;
                }

                public void setNumber(String number) {
                    this.number = number;
                }

                public String getRites_money() {
                    return rites_money;
                }

                public String getSpec_name() {
                    return spec_name;
                }

                public void setSpec_name(String spec_name) {
                    this.spec_name = spec_name;
                }
            }
        }

        public static class UserAddressBean {

            private String address;
            private String addressid;
            private String user_name;
            private String user_phone;

            public String getAddress() {
                return address;
            }

            public String getAddressid() {
                return addressid;
            }

            public String getUser_name() {
                return user_name;
            }

            public String getUser_phone() {
                return user_phone;
            }
        }
    }
}
