/*
 * Injects the presenter into the activity. Each injectMembers call asks the provider for a
 * presenter and passes it to the base activity's injector, which sets the field. create is a
 * factory that only wraps the given provider.
 */
package com.jaldeza.cqcom.mvp.ui.activity;

import com.jaldeza.cqcom.Base.ArmBaseActivity_MembersInjector;
import com.jaldeza.cqcom.mvp.presenter.MyTaoBaoKeOrderPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyTaoBaoKeOrderActivity_MembersInjector implements MembersInjector<MyTaoBaoKeOrderActivity> {
  private final Provider<MyTaoBaoKeOrderPresenter> mPresenterProvider;

  public MyTaoBaoKeOrderActivity_MembersInjector(Provider<MyTaoBaoKeOrderPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MyTaoBaoKeOrderActivity> create(
      Provider<MyTaoBaoKeOrderPresenter> mPresenterProvider) {
    return new MyTaoBaoKeOrderActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MyTaoBaoKeOrderActivity instance) {
    ArmBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
