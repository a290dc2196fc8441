/*
 * Injects LookLocationActivity for Dagger. It holds a presenter provider, and create wraps that
 * provider in a new injector. On each injectMembers call it fetches a presenter from the provider
 * and hands it to BaseActivity2_MembersInjector.injectMPresenter, which sets it on the activity.
 */
package com.jaldeza.cqcom.mvp.ui.activity;

import com.jaldeza.cqcom.Base.BaseActivity2_MembersInjector;
import com.jaldeza.cqcom.mvp.presenter.LookLocationPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LookLocationActivity_MembersInjector implements MembersInjector<LookLocationActivity> {
    private final Provider<LookLocationPresenter> mPresenterProvider;

    public LookLocationActivity_MembersInjector(Provider<LookLocationPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<LookLocationActivity> create(Provider<LookLocationPresenter> mPresenterProvider) {
        return new LookLocationActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(LookLocationActivity instance) {
        BaseActivity2_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
