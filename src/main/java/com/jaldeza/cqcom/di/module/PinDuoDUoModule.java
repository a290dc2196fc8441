/*
 * Dagger module for the PinDuoDUo screen that keeps the view from its constructor for the
 * presenter and answers Model contract requests with PinDuoDUoModel.
 */
package com.jaldeza.cqcom.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.jaldeza.cqcom.mvp.contract.PinDuoDUoContract;
import com.jaldeza.cqcom.mvp.model.PinDuoDUoModel;

import dagger.Provides;

@dagger.Module
public class PinDuoDUoModule {
    private PinDuoDUoContract.View mView;

    //构建PinDuoDUoModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
    public PinDuoDUoModule(PinDuoDUoContract.View view) {
        this.mView = view;
    }

    @ActivityScope
    @Provides
    PinDuoDUoContract.View providePinDuoDUoView() {
        return this.mView;
    }

    /**
     * Passes the injected PinDuoDUoModel through unchanged; ActivityScope keeps one result per
     * component instance.
     */
    @ActivityScope
    @Provides
    PinDuoDUoContract.Model bindPinDuoDUoModel(PinDuoDUoModel model) {
        return model;
    }
}
