package com.jess.arms.integration.lifecycle;

import io.reactivex.subjects.Subject;

/** Stand-in for MVPArms: a screen whose lifecycle events feed RxLifecycle. */
public interface Lifecycleable<E> {
    Subject<E> provideLifecycleSubject();
}
