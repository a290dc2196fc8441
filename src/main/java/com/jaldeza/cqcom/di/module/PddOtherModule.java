/*
 * Dagger module used under FragmentScope, unlike the activity-scoped modules beside it. It
 * supplies the PddOther presenter with the view given at construction and resolves the Model
 * contract to PddOtherModel.
 */
package com.jaldeza.cqcom.di.module;

import com.jess.arms.di.scope.FragmentScope;
import com.jaldeza.cqcom.mvp.contract.PddOtherContract;
import com.jaldeza.cqcom.mvp.model.PddOtherModel;

import dagger.Provides;

@dagger.Module
public class PddOtherModule {
    private PddOtherContract.View mView;

    //构建PddOtherModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
    public PddOtherModule(PddOtherContract.View view) {
        this.mView = view;
    }

    /**
     * FragmentScope means one result is kept per fragment-level component instance.
     */
    @FragmentScope
    @Provides
    PddOtherContract.View providePddOtherView() {
        return this.mView;
    }

    @FragmentScope
    @Provides
    PddOtherContract.Model bindPddOtherModel(PddOtherModel model) {
        return model;
    }
}
