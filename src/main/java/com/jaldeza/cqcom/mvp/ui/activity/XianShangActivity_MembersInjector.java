/*
 * Puts a presenter from the provider into a XianShangActivity. injectMembers calls get() once per
 * injection and hands the result to the base activity's presenter setter, so mPresenter is set
 * when injection finishes. create is a static shortcut for the constructor.
 */
package com.jaldeza.cqcom.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jaldeza.cqcom.mvp.presenter.XianShangPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class XianShangActivity_MembersInjector implements MembersInjector<XianShangActivity> {
    private final Provider<XianShangPresenter> mPresenterProvider;

    public XianShangActivity_MembersInjector(Provider<XianShangPresenter> mPresenterProvider){
        this.mPresenterProvider=mPresenterProvider;
    }

    public static MembersInjector<XianShangActivity> create(Provider<XianShangPresenter> mPresenterProvider){
        return new XianShangActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(XianShangActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
