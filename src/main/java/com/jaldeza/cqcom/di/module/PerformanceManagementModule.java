/*
 * Dagger module for the PerformanceManagement screen: it stores the view passed to the constructor
 * and hands it to the presenter, and it answers requests for the Model contract with
 * PerformanceManagementModel.
 */
package com.jaldeza.cqcom.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.jaldeza.cqcom.mvp.contract.PerformanceManagementContract;
import com.jaldeza.cqcom.mvp.model.PerformanceManagementModel;

import dagger.Provides;

@dagger.Module
public class PerformanceManagementModule {
    /**
     * Assigned once in the constructor; a null value makes the matching view factory throw when
     * the view is requested.
     */
    private PerformanceManagementContract.View mView;

    //构建PerformanceManagementModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
    public PerformanceManagementModule(PerformanceManagementContract.View view) {
        this.mView = view;
    }

    @ActivityScope
    @Provides
    PerformanceManagementContract.View providePerformanceManagementView() {
        return this.mView;
    }

    @ActivityScope
    @Provides
    PerformanceManagementContract.Model bindPerformanceManagementModel(PerformanceManagementModel model) {
        return model;
    }
}
