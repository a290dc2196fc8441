package com.jess.arms.integration.cache;

import java.util.LinkedHashMap;
import java.util.Map;

/** Stand-in for MVPArms' cache: a small least-recently-used map. */
public interface Cache<K, V> {
    V get(K key);

    V put(K key, V value);

    interface Factory {
        Cache build(CacheType type);
    }

    Factory DEFAULT = type -> new Lru<>(type.maxSize);

    final class Lru<K, V> implements Cache<K, V> {
        private final Map<K, V> map;

        Lru(int max) {
            map = new LinkedHashMap<K, V>(16, 0.75f, true) {
                @Override
                protected boolean removeEldestEntry(Map.Entry<K, V> e) {
                    return size() > max;
                }
            };
        }

        @Override
        public synchronized V get(K key) {
            return map.get(key);
        }

        @Override
        public synchronized V put(K key, V value) {
            return map.put(key, value);
        }
    }
}
