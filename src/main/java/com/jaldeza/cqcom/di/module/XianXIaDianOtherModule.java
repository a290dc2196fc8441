package com.jaldeza.cqcom.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.jaldeza.cqcom.mvp.contract.XianXIaDianOtherContract;
import com.jaldeza.cqcom.mvp.model.XianXIaDianOtherModel;

import dagger.Module;
import dagger.Provides;

@Module
public class XianXIaDianOtherModule {
    private XianXIaDianOtherContract.View mView;

    /**
     * The view given here is the one the presenter receives.
     */
    public XianXIaDianOtherModule(XianXIaDianOtherContract.View view) {
        this.mView = view;
    }

    @ActivityScope
    @Provides
    XianXIaDianOtherContract.View provideXianXIaDianOtherView() {
        return this.mView;
    }

    @ActivityScope
    @Provides
    XianXIaDianOtherContract.Model bindXianXIaDianOtherModel(XianXIaDianOtherModel model) {
        return model;
    }
}
