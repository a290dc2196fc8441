/*
 * Dagger module that supplies the GetPriceContract.View given to its constructor and binds
 * GetPriceModel as the GetPriceContract.Model, both under ActivityScope.
 */
package com.jaldeza.cqcom.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.jaldeza.cqcom.mvp.contract.GetPriceContract;
import com.jaldeza.cqcom.mvp.model.GetPriceModel;

import dagger.Provides;

@dagger.Module
public class GetPriceModule {
    private GetPriceContract.View mView;

    /**
     * 构建GetPriceModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public GetPriceModule(GetPriceContract.View view) {
        this.mView = view;
    }

    @ActivityScope
    @Provides
    GetPriceContract.View provideGetPriceView() {
        return mView;
    }

    @ActivityScope
    @Provides
    GetPriceContract.Model bindGetPriceModel(GetPriceModel model) {
        return model;
    }

}
