/*
 * Turns an HTTP response body into the requested type with Gson. It first reads the body as a
 * BaseResponse and throws a ResultExpection carrying the server message and code whenever that
 * code is not "200".
 */
package com.jaldeza.cqcom.mvp.error;

import android.util.Log;

import com.google.gson.Gson;
import com.jaldeza.cqcom.BaseResponse;

import java.io.IOException;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

import retrofit2.Converter;

public class GsonResponseBodyConverter<T> implements Converter<ResponseBody, T> {
    private final Gson gson;
    private final Type type;

    GsonResponseBodyConverter(Gson gson, Type type) {
        this.gson = gson;
        this.type = type;
    }

    @Override
    public T convert(ResponseBody value) throws IOException {
        // The body can be read only once, so it is kept as a string and parsed up to three times
        // below: as BaseResponse, then as ErrorBean or as the target type.
        String response = value.string();
        Log.e("response", response);

        try {
            BaseResponse httpResponse = gson.fromJson(response, BaseResponse.class);
            String code = httpResponse.getCode();
            if (!code.equals("200")) {
                Log.d("HttpManager", "err==：" + response);
                ErrorBean errorBean = gson.fromJson(response, ErrorBean.class);
                throw new ResultExpection(errorBean.getMsg(), code);
            }
            // Only reached for code "200"; the same text is parsed again, this time into the type
            // Retrofit asked for.
            return gson.fromJson(response, type);
        } finally {
            // Closes the body whether parsing succeeds or throws.
            value.close();
        }
    }
}
