/*
 * Gives Gson a StringAdapter for String values and returns null for every other type, which tells
 * Gson to use its usual adapter for those.
 */
package com.jaldeza.cqcom.mvp.error;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

public class NullStringToEmptyAdapterFactory implements TypeAdapterFactory {
    @SuppressWarnings("unchecked")
    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> token) {
        Class<T> rawType = (Class<T>) token.getRawType();
        if (rawType != String.class) {
            return null;
        }
        return (TypeAdapter<T>) new StringAdapter();
    }
}
