/*
 * Gathers eight separately typed lists into one object: theme groups, plain products, keywords,
 * banners, quick-access entries, recommended products, theme detail products and navigation items.
 * Each list starts as null and is replaced whole by its setter. Getters return that same
 * reference, so callers share the list with this object. Most row types repeat the same string
 * product fields, but they are distinct nested classes and cannot be mixed between lists. Prices,
 * stock and flags are text throughout, so any parsing is left to the code that reads them.
 */
package com.jaldeza.cqcom.mvp.model.entry;

import java.util.List;

/**
 * There is no constructor and no logic. A fresh instance has all eight lists null, so a reader
 * must check each one before use, because an absent list and an empty one behave differently.
 */
public class HomeDataBean {
    /**
     * Theme groups, each holding its own nested list of product rows of type
     * AppProductThemeListBean.DetailsListBean.
     */
    private List<AppProductThemeListBean> app_product_theme_list;
    /**
     * Plain product rows. ProductListBean is the only product row type in this class without
     * delete_time.
     */
    private List<ProductListBean> product_list;
    /**
     * Rows that each wrap a single keywords string.
     */
    private List<AppKeywordsListBean> app_keywords_list;
    /**
     * Banner rows with carousel_image, type and url strings.
     */
    private List<BannerListBean> banner_list;
    /**
     * Quick-access rows with name, icon, entry_type and entry_id strings.
     */
    private List<AppQuickAccessListBean> app_quick_access_list;
    /**
     * Product rows of type AppRecommendDetailsListBean, which includes delete_time.
     */
    private List<AppRecommendDetailsListBean> app_recommend_details_list;
    /**
     * A flat list of product rows, kept apart from the per-theme details_list inside each element
     * of app_product_theme_list.
     */
    private List<AppProductThemeDetailsListBean> app_product_theme_details_list;
    /**
     * Navigation rows with type, title and description strings. Declaring this field last does not
     * change how it is filled or read.
     */
    private List<TopListBean> top_list;

    /**
     * Returns the stored reference, which is null until setTop_list runs.
     */
    public List<TopListBean> getTop_list() {
        return top_list;
    }

    /**
     * Stores the caller's list without copying it, so elements the caller adds later are visible
     * through getTop_list.
     */
    public void setTop_list(List<TopListBean> top_list) {
        this.top_list = top_list;
    }

    public List<AppKeywordsListBean> getApp_keywords_list() {
        return app_keywords_list;
    }

    public void setApp_keywords_list(List<AppKeywordsListBean> app_keywords_list) {
        this.app_keywords_list = app_keywords_list;
    }

    /**
     * Returns null on a fresh instance; an empty list appears only if a caller stores one.
     */
    public List<BannerListBean> getBanner_list() {
        return banner_list;
    }

    public void setBanner_list(List<BannerListBean> banner_list) {
        this.banner_list = banner_list;
    }

    public List<AppQuickAccessListBean> getApp_quick_access_list() {
        return app_quick_access_list;
    }

    /**
     * Replaces the reference wholesale, and the previous list is no longer reachable through this
     * object.
     */
    public void setApp_quick_access_list(List<AppQuickAccessListBean> app_quick_access_list) {
        this.app_quick_access_list = app_quick_access_list;
    }

    public List<AppRecommendDetailsListBean> getApp_recommend_details_list() {
        return app_recommend_details_list;
    }

    public void setApp_recommend_details_list(List<AppRecommendDetailsListBean> app_recommend_details_list) {
        this.app_recommend_details_list = app_recommend_details_list;
    }

    public List<AppProductThemeDetailsListBean> getApp_product_theme_details_list() {
        return app_product_theme_details_list;
    }

    public void setApp_product_theme_details_list(List<AppProductThemeDetailsListBean> app_product_theme_details_list) {
        this.app_product_theme_details_list = app_product_theme_details_list;
    }

    /**
     * Returns the theme groups; each group's own details_list can be null even when this list is
     * not.
     */
    public List<AppProductThemeListBean> getApp_product_theme_list() {
        return app_product_theme_list;
    }

    public void setApp_product_theme_list(List<AppProductThemeListBean> app_product_theme_list) {
        this.app_product_theme_list = app_product_theme_list;
    }

    public List<ProductListBean> getProduct_list() {
        return product_list;
    }

    public void setProduct_list(List<ProductListBean> product_list) {
        this.product_list = product_list;
    }

    /**
     * A navigation entry. navigation_type is free text, and this class defines no set of allowed
     * values.
     */
    public static class TopListBean{
        private String navigation_type;
        private String navigation_title;
        private String navigation_desc;

        public String getNavigation_type() {
            return navigation_type;
        }

        public void setNavigation_type(String navigation_type) {
            this.navigation_type = navigation_type;
        }

        public String getNavigation_title() {
            return navigation_title;
        }

        public void setNavigation_title(String navigation_title) {
            this.navigation_title = navigation_title;
        }

        public String getNavigation_desc() {
            return navigation_desc;
        }

        public void setNavigation_desc(String navigation_desc) {
            this.navigation_desc = navigation_desc;
        }
    }
    /**
     * A banner entry. url and type are stored exactly as given, with no check that url is well
     * formed or that type matches it.
     */
    public static class BannerListBean {

        private String carousel_image;
        private String type;
        private String url;

        public String getCarousel_image() {
            return carousel_image;
        }

        public void setCarousel_image(String carousel_image) {
            this.carousel_image = carousel_image;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }

    /**
     * Wraps a single keywords string, so reading the text takes one getKeywords call per element,
     * for example list.get(0).getKeywords().
     */
    public static class AppKeywordsListBean {

        private String keywords;

        public String getKeywords() {
            return keywords;
        }

        public void setKeywords(String keywords) {
            this.keywords = keywords;
        }
    }

    /**
     * A product row with fifteen string fields and no delete_time, so code written against the
     * delete_time accessor of the other product rows does not compile against this type.
     */
    public static class ProductListBean {

        private String product_id;
        private String product_name;
        /**
         * Stock as text: "5" and "05" are different Strings, so parse with Integer.parseInt before
         * comparing quantities; it throws NumberFormatException on empty text.
         */
        private String product_stock;
        private String thumb_image;
        private String market_price;
        /**
         * sell_price and the other price fields are text. For instance, "9.90" and "9.9" are
         * unequal Strings though equal numbers, so parse before comparing.
         */
        private String sell_price;
        private String group_procurement_price;
        private String sku_code;
        private String valley_arrive_cash_price;
        /**
         * The is_ fields are text flags with no meaning fixed in this class, so any test must
         * match the exact strings supplied.
         */
        private String is_sale;
        private String commission_price;
        private String is_collect;
        private String is_commission;
        private String is_page;
        private String plate_powder_name;

        /**
         * Accessor order differs from field order, which has no effect on behaviour.
         */
        public String getPlate_powder_name() {
            return plate_powder_name;
        }

        public void setPlate_powder_name(String plate_powder_name) {
            this.plate_powder_name = plate_powder_name;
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
    }

    /**
     * A theme group: id, theme_name and title describe the group, and details_list holds its
     * product rows.
     */
    public static class AppProductThemeListBean {

        private String id;
        private String theme_name;
        private String title;
        /**
         * Holds the list reference given to the setter, so edits through the caller's reference
         * show up here too; it is null until set.
         */
        private List<DetailsListBean> details_list;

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
         * Returns the stored list or null, and the list is shared with whoever set it.
         */
        public List<DetailsListBean> getDetails_list() {
            return details_list;
        }

        public void setDetails_list(List<DetailsListBean> details_list) {
            this.details_list = details_list;
        }

        /**
         * A product row nested inside a theme group. It is a different type from
         * GoodBean.DetailsListBean and from AppProductThemeDetailsListBean despite matching
         * fields, so converting between them means copying field by field.
         */
        public static class DetailsListBean {

            /**
             * Held per row, so rows of one theme can each carry their own value.
             */
            private String delete_time;
            private String product_id;
            private String product_name;
            private String product_stock;
            private String thumb_image;
            private String market_price;
            /**
             * Text price, with the same parse-before-use rule as the other product rows.
             */
            private String sell_price;
            private String group_procurement_price;
            private String sku_code;
            private String valley_arrive_cash_price;
            private String is_sale;
            private String commission_price;
            private String is_collect;
            private String is_commission;
            private String is_page;
            private String plate_powder_name;

            public String getPlate_powder_name() {
                return plate_powder_name;
            }

            public void setPlate_powder_name(String plate_powder_name) {
                this.plate_powder_name = plate_powder_name;
            }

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
        }
    }

    /**
     * A recommended product row with the same sixteen string fields as the theme detail rows,
     * including delete_time.
     */
    public static class AppRecommendDetailsListBean {

        private String product_id;
        private String product_stock;
        private String thumb_image;
        private String product_name;
        private String market_price;
        private String sell_price;
        private String group_procurement_price;
        private String sku_code;
        private String valley_arrive_cash_price;
        private String is_sale;
        private String commission_price;
        private String is_collect;
        private String is_commission;
        private String is_page;
        private String plate_powder_name;
        /**
         * Declared last here but first in other row types; declaration order does not affect the
         * accessors.
         */
        private String delete_time;

        public String getPlate_powder_name() {
            return plate_powder_name;
        }

        public void setPlate_powder_name(String plate_powder_name) {
            this.plate_powder_name = plate_powder_name;
        }

        public String getProduct_id() {
            return product_id;
        }

        public void setProduct_id(String product_id) {
            this.product_id = product_id;
        }

        /**
         * Returns null unless setDelete_time has stored a value, and an empty string stays empty.
         */
        public String getDelete_time() {
            return delete_time;
        }

        public void setDelete_time(String delete_time) {
            this.delete_time = delete_time;
        }

        public String getProduct_stock() {
            return product_stock;
        }

        public void setProduct_stock(String product_stock) {
            this.product_stock = product_stock;
        }

        public String getProduct_name() {
            return product_name;
        }

        public void setProduct_name(String product_name) {
            this.product_name = product_name;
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

        /**
         * Returns the stored text unchanged, so formatting such as trailing zeros is preserved
         * exactly.
         */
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
    }

    /**
     * The row type of the flat theme-detail list, with the same sixteen fields. Nothing in this
     * class links a row to a theme group, so a row carries no theme id.
     */
    public static class AppProductThemeDetailsListBean {

        private String product_id;
        private String product_name;
        private String product_stock;
        private String thumb_image;
        private String market_price;
        private String sell_price;
        private String group_procurement_price;
        private String sku_code;
        private String valley_arrive_cash_price;
        private String is_sale;
        private String commission_price;
        private String is_collect;
        private String is_commission;
        private String is_page;
        private String plate_powder_name;
        /**
         * Stored as text; this class never interprets or compares it.
         */
        private String delete_time;

        public String getPlate_powder_name() {
            return plate_powder_name;
        }

        public void setPlate_powder_name(String plate_powder_name) {
            this.plate_powder_name = plate_powder_name;
        }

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

        /**
         * Returns the stored value or null; nothing here derives it from other fields.
         */
        public String getDelete_time() {
            return delete_time;
        }

        public void setDelete_time(String delete_time) {
            this.delete_time = delete_time;
        }


        public String getThumb_image() {
            return thumb_image;
        }

        public void setThumb_image(String thumb_image) {
            this.thumb_image = thumb_image;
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

        /**
         * The last is_ flag, read back exactly as stored.
         */
        public String getIs_page() {
            return is_page;
        }

        public void setIs_page(String is_page) {
            this.is_page = is_page;
        }
    }

    /**
     * A quick-access entry. entry_type and entry_id are separate strings, so code acting on an
     * entry reads both, and this class gives neither a meaning.
     */
    public static class AppQuickAccessListBean {

        private String name;
        private String icon;
        private String entry_type;
        /**
         * Kept as a String, so an id such as "007" keeps its leading zeros, which parsing to int
         * would drop.
         */
        private String entry_id;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public String getEntry_type() {
            return entry_type;
        }

        public void setEntry_type(String entry_type) {
            this.entry_type = entry_type;
        }

        public String getEntry_id() {
            return entry_id;
        }

        public void setEntry_id(String entry_id) {
            // Stores the id unchecked, so null or empty text is accepted.
            this.entry_id = entry_id;
        }
    }
}
