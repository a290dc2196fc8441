package com.jaldeza.cqcom.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.jaldeza.cqcom.mvp.contract.TaoBaoKeOrderContract;
import com.jaldeza.cqcom.mvp.model.TaoBaoKeOrderModel;

import dagger.Module;
import dagger.Provides;

@Module
public class TaoBaoKeOrderModule {
    private TaoBaoKeOrderContract.View mView;

    /**
     * The view given here is the one the presenter receives.
     */
    public TaoBaoKeOrderModule(TaoBaoKeOrderContract.View view) {
        this.mView = view;
    }

    @ActivityScope
    @Provides
    TaoBaoKeOrderContract.View provideTaoBaoKeOrderView() {
        return this.mView;
    }

    @ActivityScope
    @Provides
    TaoBaoKeOrderContract.Model bindTaoBaoKeOrderModel(TaoBaoKeOrderModel model) {
        return model;
    }
}
