/*
 * Dagger members injector for JDFragment. create wraps a JDPresenter provider. On every call,
 * injectMembers takes a presenter from that provider and hands it to the base fragment injector,
 * which stores it as mPresenter.
 */
package com.jaldeza.cqcom.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jaldeza.cqcom.mvp.presenter.JDPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class JDFragment_MembersInjector implements MembersInjector<JDFragment> {

  private final Provider<JDPresenter> mPresenterProvider;



  public JDFragment_MembersInjector(Provider<JDPresenter> mPresenterProvider) {

    this.mPresenterProvider = mPresenterProvider;

  }



  public static MembersInjector<JDFragment> create(Provider<JDPresenter> mPresenterProvider) {

    return new JDFragment_MembersInjector(mPresenterProvider);

  }



  @Override

  public void injectMembers(JDFragment instance) {

    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());

  }

}
