/*
 * Injects XianShangDianFragment's presenter. create wraps a presenter provider, and each
 * injectMembers call takes one presenter from that provider and stores it in the fragment's
 * mPresenter through the BaseFragment injector.
 */
package com.jaldeza.cqcom.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jaldeza.cqcom.mvp.presenter.XianShangDianPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class XianShangDianFragment_MembersInjector implements MembersInjector<XianShangDianFragment> {
  private final Provider<XianShangDianPresenter> mPresenterProvider;

  public XianShangDianFragment_MembersInjector(
      Provider<XianShangDianPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<XianShangDianFragment> create(
      Provider<XianShangDianPresenter> mPresenterProvider) {
    return new XianShangDianFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(XianShangDianFragment instance) {
    // A fresh provider get happens on every call, so whether instances are shared depends on the
    // provider's scope.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
