/*
 * Dagger module for one screen that keeps the View handed to its constructor and supplies it. It
 * also exposes the injected XianXiaDianSecondModel as the contract's Model, and both bindings are
 * under ActivityScope.
 */
package com.jaldeza.cqcom.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.jaldeza.cqcom.mvp.contract.XianXiaDianSecondContract;
import com.jaldeza.cqcom.mvp.model.XianXiaDianSecondModel;

import dagger.Module;
import dagger.Provides;

@Module
public class XianXiaDianSecondModule {
    private XianXiaDianSecondContract.View view;

    /**
     * 构建XianXiaDianSecondModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public XianXiaDianSecondModule(XianXiaDianSecondContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    XianXiaDianSecondContract.View provideXianXiaDianSecondView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    XianXiaDianSecondContract.Model bindXianXiaDianSecondModel(XianXiaDianSecondModel model) {
        return model;
    }

}
