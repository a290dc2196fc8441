package com.jess.arms.base;

import com.jess.arms.mvp.IPresenter;

/** Stand-in for the injector Dagger writes for MVPArms' BaseFragment; the tree's injectors call it. */
public final class BaseFragment_MembersInjector {
    public static <P extends IPresenter> void injectMPresenter(BaseFragment<P> instance, P mPresenter) {
        instance.mPresenter = mPresenter;
    }
}
