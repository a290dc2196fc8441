package com.jess.arms.integration;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Retrofit;

/** Stand-in for MVPArms' RepositoryManager: one Retrofit service instance per interface. */
public class RepositoryManager implements IRepositoryManager {
    private final Retrofit mRetrofit;
    private final Map<Class<?>, Object> mServices = new HashMap<>();

    public RepositoryManager(Retrofit retrofit) {
        this.mRetrofit = retrofit;
    }

    @Override
    @SuppressWarnings("unchecked")
    public synchronized <T> T obtainRetrofitService(Class<T> service) {
        Object s = mServices.get(service);
        if (s == null) mServices.put(service, s = mRetrofit.create(service));
        return (T) s;
    }
}
