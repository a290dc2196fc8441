/*
 * Keeps the view given to the constructor and exposes it as JDContract.View. It also exposes the
 * injected JDModel as JDContract.Model, both scoped to a fragment component.
 */
package com.jaldeza.cqcom.di.module;

import com.jess.arms.di.scope.FragmentScope;
import com.jaldeza.cqcom.mvp.contract.JDContract;
import com.jaldeza.cqcom.mvp.model.JDModel;

import dagger.Module;
import dagger.Provides;

@Module
//构建JDPresenter的时调用
public class JDModule {
    private JDContract.View mView;

    /**
     * 构建JDModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     */
    public JDModule(JDContract.View view) {
        this.mView = view;
    }

    /**
     * FragmentScope ties the view and model bindings to a fragment-scoped component rather than an
     * activity-scoped one.
     */
    @FragmentScope
    @Provides
    JDContract.View provideJDView() {
        return this.mView;
    }

    @FragmentScope
    @Provides
    JDContract.Model bindJDModel(JDModel model) {
        return model;
    }
}
