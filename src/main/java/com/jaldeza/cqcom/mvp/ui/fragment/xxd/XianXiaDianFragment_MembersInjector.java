/*
 * Supplies XianXiaDianFragment's presenter through Dagger. Each injectMembers call takes one
 * XianXiaDianPresenter from the provider and hands it to
 * BaseFragment_MembersInjector.injectMPresenter with the fragment.
 */
package com.jaldeza.cqcom.mvp.ui.fragment.xxd;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jaldeza.cqcom.mvp.presenter.XianXiaDianPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class XianXiaDianFragment_MembersInjector implements MembersInjector<XianXiaDianFragment> {
  private final Provider<XianXiaDianPresenter> mPresenterProvider;

  public XianXiaDianFragment_MembersInjector(Provider<XianXiaDianPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory, the same as calling the constructor with this provider.
   */
  public static MembersInjector<XianXiaDianFragment> create(
      Provider<XianXiaDianPresenter> mPresenterProvider) {
    return new XianXiaDianFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(XianXiaDianFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
