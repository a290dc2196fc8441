/*
 * Dagger members injector for IndexJDActivity: it keeps a presenter provider and, on each
 * injectMembers call, takes one presenter from it and passes it to the base activity injector,
 * which sets mPresenter.
 */
package com.jaldeza.cqcom.mvp.ui.activity;

import com.jaldeza.cqcom.Base.ArmBaseActivity_MembersInjector;
import com.jaldeza.cqcom.mvp.presenter.IndexJDPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IndexJDActivity_MembersInjector implements MembersInjector<IndexJDActivity> {
  private final Provider<IndexJDPresenter> mPresenterProvider;

  public IndexJDActivity_MembersInjector(Provider<IndexJDPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<IndexJDActivity> create(
      Provider<IndexJDPresenter> mPresenterProvider) {
    return new IndexJDActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(IndexJDActivity instance) {
    // get() runs once per injection; whether it returns a new or shared presenter depends on the
    // provider's scope.
    ArmBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
