/*
 * Carries one search response as a plain data holder: a status code and message at the top level,
 * plus a list of DataBean items that each describe one goods result with shop, coupon, commission
 * and price fields. No method computes anything, since every accessor reads or writes exactly one
 * field. Any parsing, validation or arithmetic on these values therefore has to happen in the code
 * that fills or reads them. Text fields start as null and numeric fields as 0.0 until a setter
 * runs.
 */
package com.jaldeza.cqcom.mvp.model.entry;

import java.util.List;

public class SearchData {
    /**
     * Status code is kept as text and this class never inspects it, so callers compare it as a
     * string, for example against "200".
     */
    private String code;
    private String msg;
    /**
     * Null until setData runs, so a response without items yields null here rather than an empty
     * list.
     */
    private List<DataBean> data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Hands back the stored list itself, so adding or removing items through it changes this
     * object.
     */
    public List<DataBean> getData() {
        return data;
    }

    /**
     * Stores the given reference without copying it, and passing null clears the list.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Static nested class, so items can be created and filled without an enclosing SearchData
     * instance.
     */
    public static class DataBean {
        private  String goods_sign;
        private String search_id;
        private String shop_name;
        private String supplierCode;
        /**
         * The discount, coupon, rate and percentage values below are held as strings. Any sum or
         * comparison needs parsing first, and a malformed value only surfaces at that point.
         */
        private String discount;
        private String youhuiquan;
        private String quanhoujia;
        private String afterCouponPrice;
        private String coupon_discount;
        private String coupon_min_order_amount;
        private String promotion_rate;
        private String percentage;
        private String goods_id;
        private String shop_type;
        private String goods_name;
        /**
         * Unlike min_group_price and min_normal_price further down, this price is text, so
         * combining it with those doubles needs a conversion first.
         */
        private String goods_price;
        private String pict_url;
        private String volume;
        /**
         * The four double fields default to 0.0 when never set, so a real zero cannot be told
         * apart from a missing value. The String fields above default to null instead.
         */
        private double commission;
        private double subsidize;
        private double min_group_price;
        private double min_normal_price;

        public String getGoods_sign() {
            return goods_sign;
        }

        public void setGoods_sign(String goods_sign) {
            this.goods_sign = goods_sign;
        }

        public String getSearch_id() {
            return search_id;
        }

        public void setSearch_id(String search_id) {
            this.search_id = search_id;
        }

        public String getShop_name() {
            return shop_name;
        }

        public void setShop_name(String shop_name) {
            this.shop_name = shop_name;
        }

        public String getSupplierCode() {
            return supplierCode;
        }

        public void setSupplierCode(String supplierCode) {
            this.supplierCode = supplierCode;
        }

        public String getDiscount() {
            return discount;
        }

        public void setDiscount(String discount) {
            this.discount = discount;
        }

        public String getYouhuiquan() {
            return youhuiquan;
        }

        public void setYouhuiquan(String youhuiquan) {
            this.youhuiquan = youhuiquan;
        }

        public String getQuanhoujia() {
            return quanhoujia;
        }

        public void setQuanhoujia(String quanhoujia) {
            this.quanhoujia = quanhoujia;
        }

        public String getAfterCouponPrice() {
            return afterCouponPrice;
        }

        public void setAfterCouponPrice(String afterCouponPrice) {
            this.afterCouponPrice = afterCouponPrice;
        }

        public String getCoupon_discount() {
            return coupon_discount;
        }

        public void setCoupon_discount(String coupon_discount) {
            this.coupon_discount = coupon_discount;
        }

        public String getCoupon_min_order_amount() {
            return coupon_min_order_amount;
        }

        public void setCoupon_min_order_amount(String coupon_min_order_amount) {
            this.coupon_min_order_amount = coupon_min_order_amount;
        }

        public String getPromotion_rate() {
            return promotion_rate;
        }

        public void setPromotion_rate(String promotion_rate) {
            this.promotion_rate = promotion_rate;
        }

        public String getPercentage() {
            return percentage;
        }

        public void setPercentage(String percentage) {
            this.percentage = percentage;
        }

        public String getGoods_id() {
            return goods_id;
        }

        public void setGoods_id(String goods_id) {
            this.goods_id = goods_id;
        }

        public String getShop_type() {
            return shop_type;
        }

        public void setShop_type(String shop_type) {
            this.shop_type = shop_type;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public void setGoods_name(String goods_name) {
            this.goods_name = goods_name;
        }

        public String getGoods_price() {
            return goods_price;
        }

        public void setGoods_price(String goods_price) {
            this.goods_price = goods_price;
        }

        public String getPict_url() {
            return pict_url;
        }

        public void setPict_url(String pict_url) {
            this.pict_url = pict_url;
        }

        public String getVolume() {
            return volume;
        }

        public void setVolume(String volume) {
            this.volume = volume;
        }

        /**
         * Returns 0.0 if setCommission was never called.
         */
        public double getCommission() {
            return commission;
        }

        public void setCommission(double commission) {
            this.commission = commission;
        }

        public double getSubsidize() {
            return subsidize;
        }

        public void setSubsidize(double subsidize) {
            this.subsidize = subsidize;
        }

        public double getMin_group_price() {
            return min_group_price;
        }

        public void setMin_group_price(double min_group_price) {
            this.min_group_price = min_group_price;
        }

        public double getMin_normal_price() {
            return min_normal_price;
        }

        public void setMin_normal_price(double min_normal_price) {
            this.min_normal_price = min_normal_price;
        }
    }
}
