/*
 * Single-method callback that hands back any result as a plain Object.
 */
package com.jaldeza.cqcom.interfaces;

public interface CallBackObj {
    void callback(Object obj);
}
