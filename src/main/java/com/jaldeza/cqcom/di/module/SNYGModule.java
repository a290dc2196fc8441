/*
 * Dagger module that returns the view given to its constructor and binds the injected SNYGModel as
 * the SNYGContract.Model, both scoped with FragmentScope.
 */
package com.jaldeza.cqcom.di.module;

import com.jess.arms.di.scope.FragmentScope;
import com.jaldeza.cqcom.mvp.contract.SNYGContract;
import com.jaldeza.cqcom.mvp.model.SNYGModel;

import dagger.Provides;

@dagger.Module
public class SNYGModule {
    private SNYGContract.View view;

    /**
     * 构建SNYGModule时,将View的实现类传进来,这样就可以提供View的依赖
     */
    public SNYGModule(SNYGContract.View view) {
        // The only write to the field. provideSNYGView returns it unchanged, and a null value is
        // rejected by the view factory.
        this.view = view;
    }

    @FragmentScope
    @Provides
    SNYGContract.View provideSNYGView() {
        return this.view;
    }


    @FragmentScope
    @Provides
    SNYGContract.Model bindSNYGModel(SNYGModel model) {
        return model;
    }
}
