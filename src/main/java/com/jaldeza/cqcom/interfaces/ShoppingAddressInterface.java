/*
 * Three per-row address actions, each identified only by the row's position.
 */
package com.jaldeza.cqcom.interfaces;

public interface ShoppingAddressInterface {
    void defoult(int position);
    void edit(int position);
    void delete(int position);
}
