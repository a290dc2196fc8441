/*
 * Three callbacks, each handing a price value over as a String.
 */
package com.jaldeza.cqcom.interfaces;

public interface FragmentShoppingCarSelectNumberInterface {
    void selectAll(String allPrice);
    void selectAllNo(String allPrice);
    void fistSetPrice(String firstPrice);
}
