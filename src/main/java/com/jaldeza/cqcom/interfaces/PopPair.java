/*
 * Generic read-only pair exposing a key of type k and a value of type v.
 */
package com.jaldeza.cqcom.interfaces;

public interface PopPair<k,v> {
    k getKey();
    v getValue();
}
