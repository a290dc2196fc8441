/*
 * Dagger module that supplies SnOthgerContract.View from its constructor argument and
 * SnOthgerContract.Model from an injected SnOthgerModel. Both bindings use FragmentScope rather
 * than ActivityScope.
 */
package com.jaldeza.cqcom.di.module;

import com.jess.arms.di.scope.FragmentScope;
import com.jaldeza.cqcom.mvp.contract.SnOthgerContract;
import com.jaldeza.cqcom.mvp.model.SnOthgerModel;

import dagger.Provides;

/**
 * 说明：通过此类给MVP的presenter层提供需要的Model对象和View对象
 */

@dagger.Module
public class SnOthgerModule {

    private SnOthgerContract.View mView;


    public SnOthgerModule(SnOthgerContract.View view) {
        this.mView = view;
    }

    /**
     * The scope must match the scope of the component that installs this module.
     */
    @FragmentScope
    @Provides
    SnOthgerContract.View provideSnOthgerView() {
        return this.mView;
    }

    @FragmentScope
    @Provides
    SnOthgerContract.Model bindSnOthgerModel(SnOthgerModel snOthgerModel) {
        return snOthgerModel;
    }

}
