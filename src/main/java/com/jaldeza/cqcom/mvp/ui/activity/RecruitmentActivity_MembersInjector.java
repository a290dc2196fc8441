/*
 * Injects RecruitmentActivity by taking a presenter from the stored provider and handing it to the
 * base-activity presenter setter. create is a static factory equivalent to the constructor.
 */
package com.jaldeza.cqcom.mvp.ui.activity;

import com.jaldeza.cqcom.Base.ArmBaseActivity_MembersInjector;
import com.jaldeza.cqcom.mvp.presenter.RecruitmentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecruitmentActivity_MembersInjector
        implements MembersInjector<RecruitmentActivity> {
    private final Provider<RecruitmentPresenter> mPresenterProvider;

    public RecruitmentActivity_MembersInjector(Provider<RecruitmentPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<RecruitmentActivity> create(
            Provider<RecruitmentPresenter> mPresenterProvider) {
        return new RecruitmentActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(RecruitmentActivity instance) {
        // get() is called on every injection, so whether activities share one presenter depends on
        // how the provider is bound.
        ArmBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
