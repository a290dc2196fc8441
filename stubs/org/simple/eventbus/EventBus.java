package org.simple.eventbus;

import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for AndroidEventBus: register() finds the @Subscriber methods of an object (and its superclasses);
 * post(event, tag) calls those whose tag matches and whose argument takes the event, on the main thread
 * (MAIN, through a Handler), at once on the posting thread (POST) or on a worker (ASYNC).
 */
public final class EventBus {
    public static final String DEFAULT_TAG = "default_tag";
    private static final EventBus INSTANCE = new EventBus();
    private final List<Subscription> mSubscriptions = new ArrayList<>();
    private Handler mMainHandler;
    private ExecutorService mAsync;

    public static EventBus getDefault() {
        return INSTANCE;
    }

    private static final class Subscription {
        final Object target;
        final Method method;
        final Class<?> type;
        final Subscriber info;

        Subscription(Object target, Method method, Class<?> type, Subscriber info) {
            this.target = target;
            this.method = method;
            this.type = type;
            this.info = info;
        }
    }

    public synchronized void register(Object subscriber) {
        if (subscriber == null) return;
        for (Subscription s : mSubscriptions) if (s.target == subscriber) return;
        Set<String> seen = new HashSet<>();
        for (Class<?> c = subscriber.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            if (c.getName().startsWith("android.")) break;
            for (Method m : c.getDeclaredMethods()) {
                Subscriber info = m.getAnnotation(Subscriber.class);
                if (info == null || m.getParameterTypes().length != 1) continue;
                // an overridden subscriber method is called once, through the subclass
                if (!seen.add(m.getName() + m.getParameterTypes()[0].getName())) continue;
                m.setAccessible(true);
                mSubscriptions.add(new Subscription(subscriber, m, wrap(m.getParameterTypes()[0]), info));
            }
        }
    }

    public synchronized void unregister(Object subscriber) {
        for (int i = mSubscriptions.size() - 1; i >= 0; i--)
            if (mSubscriptions.get(i).target == subscriber) mSubscriptions.remove(i);
    }

    public void post(Object event) {
        post(event, DEFAULT_TAG);
    }

    public void post(Object event, String tag) {
        if (event == null) return;
        List<Subscription> matches = new ArrayList<>();
        synchronized (this) {
            for (Subscription s : mSubscriptions)
                if (s.info.tag().equals(tag) && s.type.isInstance(event)) matches.add(s);
        }
        for (Subscription s : matches) {
            Runnable call = () -> invoke(s, event);
            switch (s.info.mode()) {
                case POST:
                    call.run();
                    break;
                case ASYNC:
                    async().execute(call);
                    break;
                default:
                    mainHandler().post(call);
            }
        }
    }

    /** Drops the deliveries still waiting for the main thread. */
    public void clear() {
        mainHandler().removeCallbacksAndMessages(null);
    }

    private void invoke(Subscription s, Object event) {
        synchronized (this) {
            if (!mSubscriptions.contains(s)) return;
        }
        try {
            s.method.invoke(s.target, event);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) throw (RuntimeException) cause;
            if (cause instanceof Error) throw (Error) cause;
            throw new RuntimeException(cause);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }

    private synchronized Handler mainHandler() {
        if (mMainHandler == null) mMainHandler = new Handler(Looper.getMainLooper());
        return mMainHandler;
    }

    private synchronized ExecutorService async() {
        if (mAsync == null) mAsync = Executors.newCachedThreadPool();
        return mAsync;
    }

    private static Class<?> wrap(Class<?> c) {
        if (!c.isPrimitive()) return c;
        if (c == int.class) return Integer.class;
        if (c == float.class) return Float.class;
        if (c == long.class) return Long.class;
        if (c == double.class) return Double.class;
        if (c == boolean.class) return Boolean.class;
        if (c == short.class) return Short.class;
        if (c == byte.class) return Byte.class;
        return Character.class;
    }
}
