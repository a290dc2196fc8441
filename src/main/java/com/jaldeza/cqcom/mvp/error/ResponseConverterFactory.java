package com.jaldeza.cqcom.mvp.error;

import com.google.gson.Gson;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Retrofit's answer converter for HomeService: GsonResponseBodyConverter, which turns a code other
 * than "200" into a ResultExpection; an expired token (code "300") also runs onTokenExpired.
 */
public final class ResponseConverterFactory extends Converter.Factory {
    private final Gson gson;
    private final Runnable onTokenExpired;

    public ResponseConverterFactory(Gson gson, Runnable onTokenExpired) {
        this.gson = gson;
        this.onTokenExpired = onTokenExpired;
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        GsonResponseBodyConverter<?> converter = new GsonResponseBodyConverter<>(gson, type);
        return value -> {
            try {
                return converter.convert(value);
            } catch (ResultExpection e) {
                if ("300".equals(e.getErrCode())) onTokenExpired.run();
                throw e;
            }
        };
    }
}
