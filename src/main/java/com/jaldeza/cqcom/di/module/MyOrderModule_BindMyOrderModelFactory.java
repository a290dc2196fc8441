/*
 * Produces MyOrderContract.Model on demand: get() asks the stored provider for a MyOrderModel,
 * passes it through MyOrderModule.bindMyOrderModel, and null-checks what comes back. The
 * constructor and create() only store references, so nothing is built until get() runs.
 */
package com.jaldeza.cqcom.di.module;

import com.jaldeza.cqcom.mvp.contract.MyOrderContract;
import com.jaldeza.cqcom.mvp.model.MyOrderModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyOrderModule_BindMyOrderModelFactory implements Factory<MyOrderContract.Model> {
    private final MyOrderModule module;

    private final Provider<MyOrderModel> modelProvider;

    public MyOrderModule_BindMyOrderModelFactory(
            MyOrderModule module, Provider<MyOrderModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public MyOrderContract.Model get() {
        // The provider is called on every get(), so any sharing of one model instance comes from
        // how the provider itself is scoped.
        return bindMyOrderModel(module, modelProvider.get());
    }

    public static MyOrderModule_BindMyOrderModelFactory create(
            MyOrderModule module, Provider<MyOrderModel> modelProvider) {
        return new MyOrderModule_BindMyOrderModelFactory(module, modelProvider);
    }

    public static MyOrderContract.Model bindMyOrderModel(
            MyOrderModule instance, MyOrderModel model) {
        return Preconditions.checkNotNull(
                instance.bindMyOrderModel(model),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
