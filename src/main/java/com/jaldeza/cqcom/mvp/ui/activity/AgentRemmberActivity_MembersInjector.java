/*
 * Dagger members injector for AgentRemmberActivity: create wraps a presenter provider, and
 * injectMembers asks that provider for a presenter on every call. It then hands the presenter to
 * BaseActivity2_MembersInjector.injectMPresenter to assign into the activity.
 */
package com.jaldeza.cqcom.mvp.ui.activity;

import com.jaldeza.cqcom.Base.BaseActivity2_MembersInjector;
import com.jaldeza.cqcom.mvp.presenter.AgentRemmberPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AgentRemmberActivity_MembersInjector implements MembersInjector<AgentRemmberActivity> {
  private final Provider<AgentRemmberPresenter> mPresenterProvider;

  public AgentRemmberActivity_MembersInjector(Provider<AgentRemmberPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AgentRemmberActivity> create(
      Provider<AgentRemmberPresenter> mPresenterProvider) {
    return new AgentRemmberActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AgentRemmberActivity instance) {
    // A fresh get on each injection means the provider's scoping decides whether activities share
    // a presenter.
    BaseActivity2_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
