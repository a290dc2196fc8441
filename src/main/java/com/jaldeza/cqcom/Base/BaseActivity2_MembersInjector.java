/*
 * Fills the presenter field of a BaseActivity2. create and the constructor only store the
 * provider. Each injectMembers call takes a fresh value from the provider's get and passes it to
 * injectMPresenter, which assigns it straight to the protected mPresenter field.
 */
package com.jaldeza.cqcom.Base;

import com.jess.arms.mvp.IPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseActivity2_MembersInjector<P extends IPresenter> implements MembersInjector<BaseActivity2<P>> {
  private final Provider<P> mPresenterProvider;

  public BaseActivity2_MembersInjector(Provider<P> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static <P extends IPresenter> MembersInjector<BaseActivity2<P>> create(Provider<P> mPresenterProvider) {
    return new BaseActivity2_MembersInjector<P>(mPresenterProvider);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void injectMembers(BaseActivity2<P> instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static <P extends IPresenter> void injectMPresenter(BaseActivity2<P> instance, P mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
