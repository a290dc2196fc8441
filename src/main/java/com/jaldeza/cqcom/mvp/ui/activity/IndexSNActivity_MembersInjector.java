/*
 * Dagger members injector for IndexSNActivity: on each injectMembers call it pulls one presenter
 * from the stored provider and hands it to the base activity injector to set mPresenter.
 */
package com.jaldeza.cqcom.mvp.ui.activity;

import com.jaldeza.cqcom.Base.ArmBaseActivity_MembersInjector;
import com.jaldeza.cqcom.mvp.presenter.IndexSNPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IndexSNActivity_MembersInjector implements MembersInjector<IndexSNActivity> {
  private final Provider<IndexSNPresenter> mPresenterProvider;

  public IndexSNActivity_MembersInjector(Provider<IndexSNPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<IndexSNActivity> create(
      Provider<IndexSNPresenter> mPresenterProvider) {
    return new IndexSNActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(IndexSNActivity instance) {
    // One get() per injection; the provider's scope decides whether the presenter is shared.
    ArmBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
