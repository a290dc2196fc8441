/*
 * Injects the screen's presenter: the injector keeps a Provider, and each injectMembers call asks
 * it for a presenter and stores that in the activity through the base activity's injector.
 */
package com.jaldeza.cqcom.mvp.ui.activity;

import com.jaldeza.cqcom.Base.ArmBaseActivity_MembersInjector;
import com.jaldeza.cqcom.mvp.presenter.GoodsclassificationPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GoodsclassificationActivity_MembersInjector implements MembersInjector<GoodsclassificationActivity> {
    /**
     * Asked once per injectMembers call; whether it returns a new or shared presenter depends on
     * the provider passed in.
     */
    private final Provider<GoodsclassificationPresenter> mPresenterProvider;

    public GoodsclassificationActivity_MembersInjector(Provider<GoodsclassificationPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<GoodsclassificationActivity> create(Provider<GoodsclassificationPresenter> mPresenterProvider) {
        return new GoodsclassificationActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(GoodsclassificationActivity instance) {

        // Delegates to the base class's injector, which sets the mPresenter field inherited from
        // ArmBaseActivity.
        ArmBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
