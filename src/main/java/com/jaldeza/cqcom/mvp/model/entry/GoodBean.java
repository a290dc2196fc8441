/*
 * Carries one product record as plain strings and, in the same object, a theme group made of an
 * id, a theme name, a title and a list of nested product rows. Every field starts as null and
 * changes only through its setter, and each getter returns exactly what was last stored. Prices,
 * stock and the is_ flags are all kept as text, so any arithmetic or flag test has to parse them
 * where they are used. The nested DetailsListBean repeats the product fields plus delete_time, so
 * one theme object can hold several products of the same shape as itself.
 */
package com.jaldeza.cqcom.mvp.model.entry;

import java.util.List;

/**
 * No constructor is declared, so the implicit no-argument one is the only way to create an
 * instance, and every field stays null until its setter runs.
 */
public class GoodBean {

    private String product_id;
    private String product_name;
    /**
     * product_stock is text, so "10" + 1 in Java string concatenation gives "101" rather than 11;
     * convert it first with Integer.parseInt, which throws NumberFormatException on empty or
     * non-numeric text.
     */
    private String product_stock;
    private String thumb_image;
    /**
     * market_price and the other price fields below are Strings, so "12.50" and "12.5" are unequal
     * texts even though they are equal numbers; parse them before comparing or summing.
     */
    private String market_price;
    private String sell_price;
    private String group_procurement_price;
    private String sku_code;
    private String valley_arrive_cash_price;
    /**
     * is_sale and the other is_ fields are text, not boolean, and this class gives no value a
     * meaning, so a test must compare against the exact string the data supplies.
     */
    private String is_sale;
    private String commission_price;
    private String is_collect;
    private String is_commission;
    private String is_page;
    private String plate_powder_name;
    //主题
    private String id;
    private String theme_name;
    private String title;
    /**
     * Holds whatever list reference the setter received, not a copy, so a change made through
     * either reference shows in both; it is null, not empty, until set.
     */
    private List<DetailsListBean> details_list;
    /**
     * Belongs to the outer object and not to the theme rows; each DetailsListBean keeps its own
     * separate delete_time.
     */
    private String delete_time;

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

    public String getProduct_name() {
        return product_name;
    }

    public void setProduct_name(String product_name) {
        this.product_name = product_name;
    }

    public String getProduct_stock() {
        return product_stock;
    }

    public void setProduct_stock(String product_stock) {
        this.product_stock = product_stock;
    }

    public String getThumb_image() {
        return thumb_image;
    }

    public void setThumb_image(String thumb_image) {
        this.thumb_image = thumb_image;
    }

    public String getMarket_price() {
        return market_price;
    }

    public void setMarket_price(String market_price) {
        this.market_price = market_price;
    }

    public String getSell_price() {
        return sell_price;
    }

    public void setSell_price(String sell_price) {
        this.sell_price = sell_price;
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

    public String getValley_arrive_cash_price() {
        return valley_arrive_cash_price;
    }

    public void setValley_arrive_cash_price(String valley_arrive_cash_price) {
        this.valley_arrive_cash_price = valley_arrive_cash_price;
    }

    public String getIs_sale() {
        return is_sale;
    }

    public void setIs_sale(String is_sale) {
        this.is_sale = is_sale;
    }

    public String getCommission_price() {
        return commission_price;
    }

    public void setCommission_price(String commission_price) {
        this.commission_price = commission_price;
    }

    public String getIs_collect() {
        return is_collect;
    }

    public void setIs_collect(String is_collect) {
        this.is_collect = is_collect;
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

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTheme_name() {
        return theme_name;
    }

    public void setTheme_name(String theme_name) {
        this.theme_name = theme_name;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Returns the stored list itself, which is null on a fresh instance, so callers that iterate
     * must check for null first.
     */
    public List<DetailsListBean> getDetails_list() {
        return details_list;
    }

    /**
     * Replaces the whole list reference; it does not merge with or copy from the list already
     * held.
     */
    public void setDetails_list(List<DetailsListBean> details_list) {
        this.details_list = details_list;
    }

    /**
     * The nested row type for details_list. It is a separate class from HomeDataBean's nested
     * DetailsListBean even though the fields match, so an instance of one cannot go into a list
     * typed for the other.
     */
    public static class DetailsListBean {
        /**
         * Held per row, so rows in one details_list can each carry a different value.
         */
        private String delete_time;
        private String product_id;
        private String product_stock;
        private String thumb_image;
        private String product_name;
        private String market_price;
        /**
         * Text like the outer sell_price, so the same rule applies: parse it before comparing or
         * doing arithmetic.
         */
        private String sell_price;
        private String group_procurement_price;
        private String sku_code;
        private String valley_arrive_cash_price;
        /**
         * The row's is_ flags are strings too, and this class does not interpret them.
         */
        private String is_sale;
        private String commission_price;
        private String is_collect;
        private String is_commission;
        private String is_page;
        private String plate_powder_name;

        public String getProduct_id() {
            return product_id;
        }

        public void setProduct_id(String product_id) {
            this.product_id = product_id;
        }

        public String getProduct_stock() {
            return product_stock;
        }

        public void setProduct_stock(String product_stock) {
            this.product_stock = product_stock;
        }

        public String getThumb_image() {
            return thumb_image;
        }

        public void setThumb_image(String thumb_image) {
            this.thumb_image = thumb_image;
        }

        public String getDelete_time() {
            return delete_time;
        }

        public void setDelete_time(String delete_time) {
            this.delete_time = delete_time;
        }

        public String getProduct_name() {
            return product_name;
        }

        public void setProduct_name(String product_name) {
            this.product_name = product_name;
        }

        public String getMarket_price() {
            return market_price;
        }

        public void setMarket_price(String market_price) {
            this.market_price = market_price;
        }

        public String getSell_price() {
            return sell_price;
        }

        public void setSell_price(String sell_price) {
            this.sell_price = sell_price;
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

        public String getValley_arrive_cash_price() {
            return valley_arrive_cash_price;
        }

        public void setValley_arrive_cash_price(String valley_arrive_cash_price) {
            this.valley_arrive_cash_price = valley_arrive_cash_price;
        }

        public String getIs_sale() {
            return is_sale;
        }

        public void setIs_sale(String is_sale) {
            this.is_sale = is_sale;
        }

        public String getCommission_price() {
            return commission_price;
        }

        public void setCommission_price(String commission_price) {
            this.commission_price = commission_price;
        }

        public String getIs_collect() {
            return is_collect;
        }

        public void setIs_collect(String is_collect) {
            this.is_collect = is_collect;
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

        /**
         * Like every setter here, it stores the value unchecked, so null or empty text passes
         * through unchanged.
         */
        public void setPlate_powder_name(String plate_powder_name) {
            this.plate_powder_name = plate_powder_name;
        }
    }
}
