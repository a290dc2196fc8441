/*
 * Dagger module that hands out the view given to its constructor and exposes the injected
 * PinddModel as the PinddContract.Model, both bound under FragmentScope.
 */
package com.jaldeza.cqcom.di.module;

import com.jess.arms.di.scope.FragmentScope;
import com.jaldeza.cqcom.mvp.contract.PinddContract;
import com.jaldeza.cqcom.mvp.model.PinddModel;

import dagger.Provides;

@dagger.Module
public class PinddModule {
    private PinddContract.View view;

    /**
     * 构建PinddModule时,将View的实现类传进来,这样就可以提供View的依赖
     */
    public PinddModule(PinddContract.View view) {
        // The field is returned unchanged by providePinddView, so passing null here fails later in
        // the view factory's null check.
        this.view = view;
    }

    @FragmentScope
    @Provides
    PinddContract.View providePinddView() {
        return this.view;
    }


    @FragmentScope
    @Provides
    PinddContract.Model bindPinddModel(PinddModel model) {
        return model;
    }
}
