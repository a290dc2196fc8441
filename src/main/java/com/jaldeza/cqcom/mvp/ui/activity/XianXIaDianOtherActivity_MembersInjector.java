/*
 * Hands a XianXIaDianOtherActivity its presenter. injectMembers takes one value from the provider
 * per call and stores it through the base activity's injector, so the activity's mPresenter is
 * filled once injection completes. create only wraps the constructor.
 */
package com.jaldeza.cqcom.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jaldeza.cqcom.mvp.presenter.XianXIaDianOtherPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class XianXIaDianOtherActivity_MembersInjector implements MembersInjector<XianXIaDianOtherActivity> {
    /**
     * Source of the presenter; get() is called on every injectMembers call.
     */
    private final Provider<XianXIaDianOtherPresenter> mPresenterProvider;

    public XianXIaDianOtherActivity_MembersInjector(Provider<XianXIaDianOtherPresenter> mPresenterProvider){
        this.mPresenterProvider=mPresenterProvider;
    }

    public static MembersInjector<XianXIaDianOtherActivity> create(Provider<XianXIaDianOtherPresenter> mPresenterProvider){
        return new XianXIaDianOtherActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(XianXIaDianOtherActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
