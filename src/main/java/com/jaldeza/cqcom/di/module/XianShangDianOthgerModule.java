package com.jaldeza.cqcom.di.module;

import com.jess.arms.di.scope.FragmentScope;
import com.jaldeza.cqcom.mvp.contract.XianShangDianOthgerContract;
import com.jaldeza.cqcom.mvp.model.XianShangDianOthgerModel;

import dagger.Module;
import dagger.Provides;

@Module
public class XianShangDianOthgerModule {
    private XianShangDianOthgerContract.View mView;

    /**
     * The view given here is the one the presenter receives.
     */
    public XianShangDianOthgerModule(XianShangDianOthgerContract.View view) {
        this.mView = view;
    }

    @FragmentScope
    @Provides
    XianShangDianOthgerContract.View provideXianShangDianOthgerView() {
        return this.mView;
    }

    @FragmentScope
    @Provides
    XianShangDianOthgerContract.Model bindXianShangDianOthgerModel(XianShangDianOthgerModel model) {
        return model;
    }
}
