/*
 * Dagger module that provides TBKOrderContract.View from its constructor argument and binds the
 * injected TBKOrderModel to TBKOrderContract.Model, with both bindings fragment scoped.
 */
package com.jaldeza.cqcom.di.module;

import com.jess.arms.di.scope.FragmentScope;
import com.jaldeza.cqcom.mvp.contract.TBKOrderContract;
import com.jaldeza.cqcom.mvp.model.TBKOrderModel;

import dagger.Provides;

/**
 * 说明：通过此类给MVP的presenter层提供需要的Model对象和View对象
 */

@dagger.Module
public class TBKOrderModule {

    private TBKOrderContract.View mView;


    public TBKOrderModule(TBKOrderContract.View view) {
        this.mView = view;
    }

    @FragmentScope
    @Provides
    TBKOrderContract.View provideTBKOrderView() {
        return this.mView;
    }

    /**
     * Identity binding: the concrete model is returned as the Model interface.
     */
    @FragmentScope
    @Provides
    TBKOrderContract.Model bindTBKOrderModel(TBKOrderModel tbkOrderModel) {
        return tbkOrderModel;
    }

}
