package com.jaldeza.cqcom.mvp.model.entry;

/** A goods row of an order (order_goods). */
public class OrderGoodsBean {

    private String goods_cost_price;
    private String goods_id;
    private String goods_name;
    private String goods_num;
    private String goods_pic;
    private String goods_price;
    private String goods_spec_name;
    private String shop_id;

    public String getGoods_cost_price() {
        return goods_cost_price;
    }

    public String getGoods_id() {
        return goods_id;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public String getGoods_num() {
        return goods_num;
    }

    public String getGoods_pic() {
        return goods_pic;
    }

    public String getGoods_price() {
        return goods_price;
    }

    public String getGoods_spec_name() {
        return goods_spec_name;
    }

    public String getShop_id() {
        return shop_id;
    }
}
