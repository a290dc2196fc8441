/*
 * Dagger module that exposes the view passed to its constructor and a JdothgerModel as the
 * contract's Model, both under FragmentScope.
 */
package com.jaldeza.cqcom.di.module;

import com.jess.arms.di.scope.FragmentScope;
import com.jaldeza.cqcom.mvp.contract.JdothgerContract;
import com.jaldeza.cqcom.mvp.model.JdothgerModel;

import dagger.Provides;

@dagger.Module
public class JdothgerModule {
    private JdothgerContract.View mView;

    public JdothgerModule(JdothgerContract.View view) {
        this.mView = view;
    }

    @FragmentScope
    @Provides
    JdothgerContract.View provideJdothgerView() {
        // A null here makes the view factory throw, so the constructor argument must not be null.
        return mView;
    }

    @FragmentScope
    @Provides
    JdothgerContract.Model bindJdothgerModel(JdothgerModel model) {
        return model;
    }
}
