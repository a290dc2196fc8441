/*
 * Data holders for a cart response: an envelope of code, message and payload, where the payload
 * lists per-shop groups, each with its own line items, beside a separate list of suggested
 * products. Every class in the tree implements Serializable, so the whole graph can go through
 * Java object serialization, provided the List instances stored in it are serializable too. Data
 * flows one way: something fills the beans through setters, and readers walk retData, then
 * cart_list, then each group's list. No method computes or checks anything, and every getter
 * returns the stored reference, lists included. Unset fields read null, except goods_num, which
 * reads 0.
 */
package com.jaldeza.cqcom.mvp.model.entry;

import java.io.Serializable;
import java.util.List;

/**
 * Without an explicit serialVersionUID, the JVM derives one from the class shape. Adding, removing
 * or retyping a field here or in any nested class changes it, and bytes written by the earlier
 * shape then fail to read back with InvalidClassException.
 */
public class NewShoppCar implements Serializable{

    /**
     * The result code is text, so compare it with equals; == on two equal Strings can be false
     * when they are different objects.
     */
    private String retCode;
    /**
     * Stays null until setRetData runs, so getRetData().getCart_list() must be guarded.
     */
    private RetDataBean retData;
    private String retMessage;

    public String getRetCode() {
        return retCode;
    }

    public void setRetCode(String retCode) {
        this.retCode = retCode;
    }

    public RetDataBean getRetData() {
        return retData;
    }

    public void setRetData(RetDataBean retData) {
        this.retData = retData;
    }

    public String getRetMessage() {
        return retMessage;
    }

    public void setRetMessage(String retMessage) {
        this.retMessage = retMessage;
    }


    /**
     * Payload holding the per-shop groups and the suggestion list. Both lists are null, not empty,
     * when never set, so loops over them need a null check first.
     */
    public static class RetDataBean implements Serializable {

        private String real_id;
        private List<CartListBean> cart_list;
        private List<GuessListBean> guess_list;
        /**
         * This price is text and is never parsed in this class. A non-numeric value such as "n/a"
         * only fails where a caller converts it, for example Double.parseDouble throwing
         * NumberFormatException.
         */
        private String five_grains_price;

        public String getFive_grains_price() {
            return five_grains_price;
        }

        public void setFive_grains_price(String five_grains_price) {
            this.five_grains_price = five_grains_price;
        }

        public String getReal_id() {
            return real_id;
        }

        public void setReal_id(String real_id) {
            this.real_id = real_id;
        }

        /**
         * Returns the stored list itself, not a copy, so removing an item through it removes it
         * from this payload too.
         */
        public List<CartListBean> getCart_list() {
            return cart_list;
        }

        public void setCart_list(List<CartListBean> cart_list) {
            this.cart_list = cart_list;
        }

        /**
         * Follows the same rule as getCart_list: the caller gets the live list held by this
         * payload.
         */
        public List<GuessListBean> getGuess_list() {
            return guess_list;
        }

        public void setGuess_list(List<GuessListBean> guess_list) {
            this.guess_list = guess_list;
        }

        /**
         * One group of line items sharing a shop, with shop-level fields here and the items in
         * list. The shop_id kept here and the shop_id on each ListBean are separate fields, and
         * nothing in this class keeps them equal.
         */
        public static class CartListBean implements Serializable {

            private String shop_id;
            private String create_time;
            private String shop_name;
            private String shop_type;
            /**
             * Group-level checked flag stored as text, separate from each item's is_checked. This
             * class never recomputes one from the other, so toggling items leaves this value as it
             * was.
             */
            private String shop_is_checked;
            private String shop_url;
            /**
             * Line items of this group, held as given; null until setList runs.
             */
            private List<ListBean> list;

            public String getShop_id() {
                return shop_id;
            }

            public void setShop_id(String shop_id) {
                this.shop_id = shop_id;
            }

            public String getCreate_time() {
                return create_time;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }

            public String getShop_name() {
                return shop_name;
            }

            public void setShop_name(String shop_name) {
                this.shop_name = shop_name;
            }

            public String getShop_type() {
                return shop_type;
            }

            public void setShop_type(String shop_type) {
                this.shop_type = shop_type;
            }

            public String getShop_is_checked() {
                return shop_is_checked;
            }

            public void setShop_is_checked(String shop_is_checked) {
                this.shop_is_checked = shop_is_checked;
            }

            public String getShop_url() {
                return shop_url;
            }

            public void setShop_url(String shop_url) {
                this.shop_url = shop_url;
            }

            public List<ListBean> getList() {
                return list;
            }

            public void setList(List<ListBean> list) {
                this.list = list;
            }

            /**
             * One cart line item. The quantity is the only int field, while the limits around it
             * (limit_num, max_num, min_num, limit_min_num, limit_max_num) are Strings. Checking a
             * quantity against them therefore means parsing first, e.g.
             * Integer.parseInt(getMax_num()) before comparing with getGoods_num(); that parse
             * throws NumberFormatException when the limit is null.
             */
            public static class ListBean implements Serializable {

                private String cart_id;
                private String goods_id;
                /**
                 * As a primitive int, an unset quantity reads 0 rather than null and cannot signal
                 * absence. Arithmetic on it wraps past Integer.MAX_VALUE, so 2147483647 + 1 gives
                 * -2147483648.
                 */
                private int goods_num;
                private String type;
                private String product_property_detail_id;
                private String goods_name;
                /**
                 * The prices in this bean (sell_price, market_price, goods_price,
                 * group_procurement_price, valley_arrive_cash_price) are text. Ordering them as
                 * strings puts "10.00" before "9.50", so they need parsing before any comparison
                 * or sum.
                 */
                private String sell_price;
                private String market_price;
                private String limit_num;
                private String pointer;
                private String pointer_num;
                private String works_cover;
                private String nick_name;
                private String goods_price;
                /**
                 * Item flag as text. is_checked, is_edit, is_sale and is_attribute all need an
                 * equals test against the exact stored string, and a null value makes
                 * value.equals(...) throw NullPointerException.
                 */
                private String is_checked;
                private String is_edit;
                private String max_num;
                private String min_num;
                private String order_num;
                private String goods_url;
                private String is_attribute;
                private String limit_purchase_type;
                private String limit_min_num;
                private String limit_max_num;
                private String status;
                private String shop_id;
                private String is_sale;
                private String valley_arrive_cash_price;
                private String copy_code_type;
                private String copy_code;
                private String group_procurement_price;
                private String sku_code;
                private String artist_id;
                private String score;
                /**
                 * Two property ids sit next to two specification names and one combined property
                 * name. This class only stores them side by side and never derives property_name
                 * from the others.
                 */
                private String shop_product_property_type1_id;
                private String shop_product_property_type2_id;
                private String specifications_name1;
                private String specifications_name2;
                private String property_name;

                public String getValley_arrive_cash_price() {
                    return valley_arrive_cash_price;
                }

                public void setValley_arrive_cash_price(String valley_arrive_cash_price) {
                    this.valley_arrive_cash_price = valley_arrive_cash_price;
                }

                public String getCopy_code_type() {
                    return copy_code_type;
                }

                public void setCopy_code_type(String copy_code_type) {
                    this.copy_code_type = copy_code_type;
                }

                public String getCopy_code() {
                    return copy_code;
                }

                public void setCopy_code(String copy_code) {
                    this.copy_code = copy_code;
                }

                public String getGroup_procurement_price() {
                    return group_procurement_price;
                }

                public void setGroup_procurement_price(String group_procurement_price) {
                    this.group_procurement_price = group_procurement_price;
                }

                public String getSku_code() {
                    return sku_code;
                }

                public void setSku_code(String sku_code) {
                    this.sku_code = sku_code;
                }

                public String getCart_id() {
                    return cart_id;
                }

                public void setCart_id(String cart_id) {
                    this.cart_id = cart_id;
                }

                public String getGoods_id() {
                    return goods_id;
                }

                public void setGoods_id(String goods_id) {
                    this.goods_id = goods_id;
                }

                public int getGoods_num() {
                    return goods_num;
                }

                /**
                 * Accepts any int, including zero and negatives; nothing here checks it against
                 * min_num, max_num or the limit fields.
                 */
                public void setGoods_num(int goods_num) {
                    this.goods_num = goods_num;
                }

                public String getType() {
                    return type;
                }

                public void setType(String type) {
                    this.type = type;
                }

                public String getProduct_property_detail_id() {
                    return product_property_detail_id;
                }

                public void setProduct_property_detail_id(String product_property_detail_id) {
                    this.product_property_detail_id = product_property_detail_id;
                }

                public String getShop_id() {
                    return shop_id;
                }

                public void setShop_id(String shop_id) {
                    this.shop_id = shop_id;
                }

                public String getIs_sale() {
                    return is_sale;
                }

                public void setIs_sale(String is_sale) {
                    this.is_sale = is_sale;
                }

                public String getGoods_name() {
                    return goods_name;
                }

                public void setGoods_name(String goods_name) {
                    this.goods_name = goods_name;
                }

                public String getSell_price() {
                    return sell_price;
                }

                public void setSell_price(String sell_price) {
                    this.sell_price = sell_price;
                }

                public String getMarket_price() {
                    return market_price;
                }

                public void setMarket_price(String market_price) {
                    this.market_price = market_price;
                }

                public String getLimit_num() {
                    return limit_num;
                }

                public void setLimit_num(String limit_num) {
                    this.limit_num = limit_num;
                }

                public String getPointer() {
                    return pointer;
                }

                public void setPointer(String pointer) {
                    this.pointer = pointer;
                }

                public String getArtist_id() {
                    return artist_id;
                }

                public void setArtist_id(String artist_id) {
                    this.artist_id = artist_id;
                }

                public String getWorks_cover() {
                    return works_cover;
                }

                public void setWorks_cover(String works_cover) {
                    this.works_cover = works_cover;
                }

                public String getNick_name() {
                    return nick_name;
                }

                public void setNick_name(String nick_name) {
                    this.nick_name = nick_name;
                }

                public String getGoods_price() {
                    return goods_price;
                }

                public void setGoods_price(String goods_price) {
                    this.goods_price = goods_price;
                }

                public String getPointer_num() {
                    return pointer_num;
                }

                public void setPointer_num(String pointer_num) {
                    this.pointer_num = pointer_num;
                }

                public String getIs_checked() {
                    return is_checked;
                }

                public void setIs_checked(String is_checked) {
                    this.is_checked = is_checked;
                }

                public String getIs_edit() {
                    return is_edit;
                }

                public void setIs_edit(String is_edit) {
                    this.is_edit = is_edit;
                }

                public String getMax_num() {
                    return max_num;
                }

                public void setMax_num(String max_num) {
                    this.max_num = max_num;
                }

                public String getMin_num() {
                    return min_num;
                }

                public void setMin_num(String min_num) {
                    this.min_num = min_num;
                }

                public String getOrder_num() {
                    return order_num;
                }

                public void setOrder_num(String order_num) {
                    this.order_num = order_num;
                }

                public String getGoods_url() {
                    return goods_url;
                }

                public void setGoods_url(String goods_url) {
                    this.goods_url = goods_url;
                }

                public String getScore() {
                    return score;
                }

                public void setScore(String score) {
                    this.score = score;
                }

                public String getShop_product_property_type1_id() {
                    return shop_product_property_type1_id;
                }

                public void setShop_product_property_type1_id(String shop_product_property_type1_id) {
                    this.shop_product_property_type1_id = shop_product_property_type1_id;
                }

                public String getShop_product_property_type2_id() {
                    return shop_product_property_type2_id;
                }

                public void setShop_product_property_type2_id(String shop_product_property_type2_id) {
                    this.shop_product_property_type2_id = shop_product_property_type2_id;
                }

                public String getSpecifications_name1() {
                    return specifications_name1;
                }

                public void setSpecifications_name1(String specifications_name1) {
                    this.specifications_name1 = specifications_name1;
                }

                public String getSpecifications_name2() {
                    return specifications_name2;
                }

                public void setSpecifications_name2(String specifications_name2) {
                    this.specifications_name2 = specifications_name2;
                }

                public String getProperty_name() {
                    return property_name;
                }

                public void setProperty_name(String property_name) {
                    this.property_name = property_name;
                }

                public String getIs_attribute() {
                    return is_attribute;
                }

                public void setIs_attribute(String is_attribute) {
                    this.is_attribute = is_attribute;
                }

                public String getLimit_purchase_type() {
                    return limit_purchase_type;
                }

                public void setLimit_purchase_type(String limit_purchase_type) {
                    this.limit_purchase_type = limit_purchase_type;
                }

                public String getLimit_min_num() {
                    return limit_min_num;
                }

                public void setLimit_min_num(String limit_min_num) {
                    this.limit_min_num = limit_min_num;
                }

                public String getLimit_max_num() {
                    return limit_max_num;
                }

                public void setLimit_max_num(String limit_max_num) {
                    this.limit_max_num = limit_max_num;
                }

                public String getStatus() {
                    return status;
                }

                public void setStatus(String status) {
                    this.status = status;
                }
            }
        }

        /**
         * Suggested product entry with its own field names, product_id and product_name, where a
         * cart line uses goods_id and goods_name. The two types share no supertype, so moving data
         * between them is done field by field.
         */
        public static class GuessListBean implements Serializable {

            private String product_id;
            private String product_status;
            private String product_name;
            private String main_image;
            private String is_collect;
            private String sell_price;
            private String market_price;
            private String sku_code;
            /**
             * Stock value kept as text; Integer.parseInt is needed before any comparison with the
             * int goods_num of a cart line.
             */
            private String product_stock;
            private String group_procurement_price;
            private String is_sale;
            /**
             * Raw text that is never parsed here; only null versus a stored value can be told
             * apart without further conversion.
             */
            private String delete_time;
            private String commission_price;
            private String is_commission;
            private String is_page;
            private String plate_powder_name;
            private String thumb_image;
            private String valley_arrive_cash_price;

            public String getThumb_image() {
                return thumb_image;
            }

            public void setThumb_image(String thumb_image) {
                this.thumb_image = thumb_image;
            }

            public String getCommission_price() {
                return commission_price;
            }

            public void setCommission_price(String commission_price) {
                this.commission_price = commission_price;
            }

            public String getIs_commission() {
                return is_commission;
            }

            public void setIs_commission(String is_commission) {
                this.is_commission = is_commission;
            }

            public String getIs_page() {
                return is_page;
            }

            public void setIs_page(String is_page) {
                this.is_page = is_page;
            }

            public String getPlate_powder_name() {
                return plate_powder_name;
            }

            public void setPlate_powder_name(String plate_powder_name) {
                this.plate_powder_name = plate_powder_name;
            }

            public String getValley_arrive_cash_price() {
                return valley_arrive_cash_price;
            }

            public void setValley_arrive_cash_price(String valley_arrive_cash_price) {
                this.valley_arrive_cash_price = valley_arrive_cash_price;
            }

            public String getProduct_stock() {
                return product_stock;
            }

            public void setProduct_stock(String product_stock) {
                this.product_stock = product_stock;
            }

            public String getGroup_procurement_price() {
                return group_procurement_price;
            }

            public void setGroup_procurement_price(String group_procurement_price) {
                this.group_procurement_price = group_procurement_price;
            }

            public String getIs_sale() {
                return is_sale;
            }

            public void setIs_sale(String is_sale) {
                this.is_sale = is_sale;
            }

            public String getDelete_time() {
                return delete_time;
            }

            public void setDelete_time(String delete_time) {
                this.delete_time = delete_time;
            }

            public String getProduct_id() {
                return product_id;
            }

            public void setProduct_id(String product_id) {
                this.product_id = product_id;
            }

            public String getProduct_status() {
                return product_status;
            }

            public void setProduct_status(String product_status) {
                this.product_status = product_status;
            }

            public String getProduct_name() {
                return product_name;
            }

            public void setProduct_name(String product_name) {
                this.product_name = product_name;
            }

            public String getMain_image() {
                return main_image;
            }

            public void setMain_image(String main_image) {
                this.main_image = main_image;
            }

            public String getIs_collect() {
                return is_collect;
            }

            public void setIs_collect(String is_collect) {
                this.is_collect = is_collect;
            }

            public String getSell_price() {
                return sell_price;
            }

            public void setSell_price(String sell_price) {
                this.sell_price = sell_price;
            }

            public String getMarket_price() {
                return market_price;
            }

            public void setMarket_price(String market_price) {
                this.market_price = market_price;
            }

            public String getSku_code() {
                return sku_code;
            }

            public void setSku_code(String sku_code) {
                this.sku_code = sku_code;
            }
        }
    }
}
