/*
 * Builds MyTaoBaoKeOrderContract.Model for the dependency graph. Each get() fetches a
 * MyTaoBaoKeOrderModel from modelProvider, hands it to the module's bind method, and returns it
 * only after a null check. create() merely wraps the module and provider.
 */
package com.jaldeza.cqcom.di.module;

import com.jaldeza.cqcom.mvp.contract.MyTaoBaoKeOrderContract;
import com.jaldeza.cqcom.mvp.model.MyTaoBaoKeOrderModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyTaoBaoKeOrderModule_BindMyTaoBaoKeOrderModelFactory implements Factory<MyTaoBaoKeOrderContract.Model> {
    private final MyTaoBaoKeOrderModule module;
    private final Provider<MyTaoBaoKeOrderModel> modelProvider;

    public MyTaoBaoKeOrderModule_BindMyTaoBaoKeOrderModelFactory(MyTaoBaoKeOrderModule module, Provider<MyTaoBaoKeOrderModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public MyTaoBaoKeOrderContract.Model get() {
        // The provider is asked again on each call; this class keeps no model instance of its own.
        return bindMyTaoBaoKeOrderModel(module, modelProvider.get());
    }

    public static MyTaoBaoKeOrderModule_BindMyTaoBaoKeOrderModelFactory create(MyTaoBaoKeOrderModule module, Provider<MyTaoBaoKeOrderModel> modelProvider) {
        return new MyTaoBaoKeOrderModule_BindMyTaoBaoKeOrderModelFactory(module, modelProvider);
    }

    public static MyTaoBaoKeOrderContract.Model bindMyTaoBaoKeOrderModel(MyTaoBaoKeOrderModule instance, MyTaoBaoKeOrderModel model) {
        // Because the module method returns its argument as is, a NullPointerException here can
        // come only from the provider yielding null.
        return Preconditions.checkNotNull(instance.bindMyTaoBaoKeOrderModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }
}
