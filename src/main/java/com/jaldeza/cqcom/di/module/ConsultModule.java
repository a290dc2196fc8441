/*
 * Dagger module that gives the graph the ConsultContract.View passed to its constructor and
 * ConsultModel as the ConsultContract.Model, both under ActivityScope.
 */
package com.jaldeza.cqcom.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.jaldeza.cqcom.mvp.contract.ConsultContract;
import com.jaldeza.cqcom.mvp.model.ConsultModel;

import dagger.Provides;

@dagger.Module
public class ConsultModule {
    private ConsultContract.View mView;

    /**
     * 构建ActivityModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public ConsultModule(ConsultContract.View view) {
        this.mView = view;
    }

    @ActivityScope
    @Provides
    ConsultContract.View provideConsultView() {
        return mView;
    }

    @ActivityScope
    @Provides
    ConsultContract.Model bindConsultModel(ConsultModel model) {
        return model;
    }

}
