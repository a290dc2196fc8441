/*
 * Dagger module that hands out two things: the view captured when the module is built, and a
 * SearchTypeModel instance that Dagger supplies, exposed under the contract's View and Model
 * interfaces.
 */
package com.jaldeza.cqcom.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.jaldeza.cqcom.mvp.contract.SearchTypeContract;
import com.jaldeza.cqcom.mvp.model.SearchTypeModel;

import dagger.Provides;

@dagger.Module
public class SearchTypeModule {
    private SearchTypeContract.View mView;

    /**
     * 构建SearchTypeModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public SearchTypeModule(SearchTypeContract.View view) {
        this.mView = view;
    }

    @ActivityScope
    @Provides
    SearchTypeContract.View provideSearchTypeView() {
        return this.mView;
    }

    /**
     * Returns its argument unchanged, so any request for the Model interface gets the
     * SearchTypeModel that Dagger builds.
     */
    @ActivityScope
    @Provides
    SearchTypeContract.Model bindSearchTypeModel(SearchTypeModel model) {
        return model;
    }
}
