/*
 * Supplies the fragment's presenter. injectMembers takes a value from the provider and sets it as
 * mPresenter through BaseFragment's injector, and create wraps a provider in a new injector.
 */
package com.jaldeza.cqcom.mvp.ui.fragment.wg;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jaldeza.cqcom.mvp.presenter.SNYGPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SnFragment_MembersInjector implements MembersInjector<SnFragment> {
    private final Provider<SNYGPresenter> mPresenterProvider;

    public SnFragment_MembersInjector(Provider<SNYGPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<SnFragment> create(
            Provider<SNYGPresenter> mPresenterProvider) {
        return new SnFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(SnFragment instance) {
        // Sets the presenter that getData later requires to be non-null.
        BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
