package com.jaldeza.cqcom.mvp.model.entry;

/** Answer of order.php shopping_cart_submit. */
public class OrderSure {

    public static class DataBean {
    }
}
