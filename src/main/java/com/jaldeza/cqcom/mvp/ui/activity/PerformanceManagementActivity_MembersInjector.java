/*
 * Gives a PerformanceManagementActivity its presenter. For each injectMembers call it takes a
 * value from the stored provider and hands it to ArmBaseActivity_MembersInjector.injectMPresenter.
 */
package com.jaldeza.cqcom.mvp.ui.activity;

import com.jaldeza.cqcom.Base.ArmBaseActivity_MembersInjector;
import com.jaldeza.cqcom.mvp.presenter.PerformanceManagementPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PerformanceManagementActivity_MembersInjector implements MembersInjector<PerformanceManagementActivity> {
    private final Provider<PerformanceManagementPresenter> mPresenterProvider;

    public PerformanceManagementActivity_MembersInjector(Provider<PerformanceManagementPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<PerformanceManagementActivity> create(Provider<PerformanceManagementPresenter> mPresenterProvider) {
        return new PerformanceManagementActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(PerformanceManagementActivity instance) {
        // The presenter is requested from the provider at injection time, not when the injector is
        // created.
        ArmBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
