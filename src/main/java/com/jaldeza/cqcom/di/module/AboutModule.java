/*
 * Supplies the About screen's view and model to a Dagger graph at activity scope: the view is the
 * instance passed to the constructor, and the model is whatever AboutModel the graph builds.
 */
package com.jaldeza.cqcom.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.jaldeza.cqcom.mvp.contract.AboutContract;
import com.jaldeza.cqcom.mvp.model.AboutModel;

import dagger.Provides;

@dagger.Module
public class AboutModule {
    private AboutContract.View mView;

    public AboutModule(AboutContract.View mView) {
        this.mView = mView;
    }

    @ActivityScope
    @Provides
    AboutContract.View provideAboutView() {
        return mView;
    }

    @ActivityScope
    @Provides
    AboutContract.Model bindAboutModel(AboutModel aboutModel) {
        return aboutModel;
    }

}
