package com.jaldeza.cqcom.di.module;

import com.jess.arms.di.scope.FragmentScope;
import com.jaldeza.cqcom.mvp.contract.TbContract;
import com.jaldeza.cqcom.mvp.model.TbModel;

import dagger.Module;
import dagger.Provides;

@Module
public class TbModule {
    private TbContract.View mView;

    /**
     * The view given here is the one the presenter receives.
     */
    public TbModule(TbContract.View view) {
        this.mView = view;
    }

    @FragmentScope
    @Provides
    TbContract.View provideTbView() {
        return this.mView;
    }

    @FragmentScope
    @Provides
    TbContract.Model bindTbModel(TbModel model) {
        return model;
    }
}
