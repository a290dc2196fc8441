/*
 * Supplies SearchTagActivity's presenter. create wraps a Provider, and each injectMembers call
 * takes one presenter from it with get() and passes it to
 * BaseActivity2_MembersInjector.injectMPresenter, which sets the activity's mPresenter that
 * searchGoodsList requires.
 */
package com.jaldeza.cqcom.mvp.ui.activity;

import com.jaldeza.cqcom.Base.BaseActivity2_MembersInjector;
import com.jaldeza.cqcom.mvp.presenter.SearchTagPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchTagActivity_MembersInjector implements MembersInjector<SearchTagActivity> {
    private final Provider<SearchTagPresenter> mPresenterProvider;

    public SearchTagActivity_MembersInjector(
            Provider<SearchTagPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<SearchTagActivity> create(
            Provider<SearchTagPresenter> mPresenterProvider) {
        return new SearchTagActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(SearchTagActivity instance) {
        BaseActivity2_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
