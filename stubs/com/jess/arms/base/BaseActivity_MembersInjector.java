package com.jess.arms.base;

import com.jess.arms.mvp.IPresenter;

/** Stand-in for the injector Dagger writes for MVPArms' BaseActivity; the tree's injectors call it. */
public final class BaseActivity_MembersInjector {
    public static <P extends IPresenter> void injectMPresenter(BaseActivity<P> instance, P mPresenter) {
        instance.mPresenter = mPresenter;
    }
}
