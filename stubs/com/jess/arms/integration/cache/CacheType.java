package com.jess.arms.integration.cache;

/** Stand-in for MVPArms' cache kinds, with their size limits. */
public enum CacheType {
    ACTIVITY_CACHE(80);

    public final int maxSize;

    CacheType(int maxSize) {
        this.maxSize = maxSize;
    }
}
