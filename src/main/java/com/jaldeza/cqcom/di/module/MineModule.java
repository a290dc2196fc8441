/*
 * Dagger module for a fragment that returns the view given to its constructor and offers a
 * MineModel as MineContract.Model, both under FragmentScope.
 */
package com.jaldeza.cqcom.di.module;

import com.jess.arms.di.scope.FragmentScope;
import com.jaldeza.cqcom.mvp.contract.MineContract;
import com.jaldeza.cqcom.mvp.model.MineModel;

import dagger.Provides;

@dagger.Module
public class MineModule {
    private MineContract.View mView;

    public MineModule(MineContract.View view) {
        this.mView = view;
    }

    @FragmentScope
    @Provides
    MineContract.View provideMineView() {
        // Must not be null, because its factory rejects null.
        return mView;
    }

    @FragmentScope
    @Provides
    MineContract.Model bindMineModel(MineModel model) {
        return model;
    }
}
