package com.jaldeza.cqcom.Base;

import com.jess.arms.mvp.IPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ArmBaseActivity_MembersInjector<P extends IPresenter> implements MembersInjector<ArmBaseActivity<P>> {
    private final Provider<P> mPresenterProvider;

    public ArmBaseActivity_MembersInjector(Provider<P> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static <P extends IPresenter> MembersInjector<ArmBaseActivity<P>> create(Provider<P> mPresenterProvider) {
        return new ArmBaseActivity_MembersInjector<P>(mPresenterProvider);
    }

    @Override
    public void injectMembers(ArmBaseActivity<P> instance) {
        injectMPresenter(instance, mPresenterProvider.get());
    }

    public static <P extends IPresenter> void injectMPresenter(ArmBaseActivity<P> instance, P mPresenter) {
        instance.mPresenter = mPresenter;
    }
}
