/*
 * Gives a SnOthgerFragment its presenter: create wraps a provider, and each injectMembers call
 * takes one presenter from it and hands it to the base-fragment injector.
 */
package com.jaldeza.cqcom.mvp.ui.fragment.wg;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jaldeza.cqcom.mvp.presenter.SnOthgerPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SnOthgerFragment_MembersInjector implements MembersInjector<SnOthgerFragment> {
    private final Provider<SnOthgerPresenter> mPresenterProvider;

    public SnOthgerFragment_MembersInjector(Provider<SnOthgerPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<SnOthgerFragment> create(Provider<SnOthgerPresenter> mPresenterProvider) {
        return new SnOthgerFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(SnOthgerFragment instance) {
        // get is called once per injection, so whether fragments share a presenter depends on how
        // the provider is scoped.
        BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
