/*
 * Callback pair for a version check: success carries the OkHttp Response, failure carries nothing.
 */
package com.jaldeza.cqcom.interfaces;

import com.squareup.okhttp.Response;

public interface CheckVersionResultImp {
    void checkSuccess(Response response);
    void checkFailed();
}
