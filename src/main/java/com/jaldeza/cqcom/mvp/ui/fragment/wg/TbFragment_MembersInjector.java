/*
 * Supplies TbFragment's presenter: injectMembers takes a TbPresenter from the provider on each
 * call and stores it through BaseFragment_MembersInjector, and create wraps a provider in a new
 * injector.
 */
package com.jaldeza.cqcom.mvp.ui.fragment.wg;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jaldeza.cqcom.mvp.presenter.TbPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TbFragment_MembersInjector implements MembersInjector<TbFragment> {
    private final Provider<TbPresenter> mPresenterProvider;

    public TbFragment_MembersInjector(Provider<TbPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    @Override
    public void injectMembers(TbFragment instance) {
        BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }

    public static MembersInjector<TbFragment> create(Provider<TbPresenter> mPresenterProvider) {
        return new TbFragment_MembersInjector(mPresenterProvider);
    }
}
