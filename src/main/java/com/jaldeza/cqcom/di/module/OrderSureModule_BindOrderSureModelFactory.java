/*
 * Creates OrderSureContract.Model when asked: get() takes an OrderSureModel from modelProvider,
 * passes it to OrderSureModule.bindOrderSureModel, and rejects a null result. create() only stores
 * its arguments in a new factory.
 */
package com.jaldeza.cqcom.di.module;

import com.jaldeza.cqcom.mvp.contract.OrderSureContract;
import com.jaldeza.cqcom.mvp.model.OrderSureModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OrderSureModule_BindOrderSureModelFactory implements Factory<OrderSureContract.Model> {
    private final OrderSureModule module;
    private final Provider<OrderSureModel> modelProvider;

    public OrderSureModule_BindOrderSureModelFactory(OrderSureModule module, Provider<OrderSureModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public OrderSureContract.Model get() {
        // modelProvider.get() runs on every call; whether it returns a fresh model or a shared one
        // depends on the provider.
        return bindOrderSureModel(module, modelProvider.get());
    }

    public static OrderSureModule_BindOrderSureModelFactory create(OrderSureModule module, Provider<OrderSureModel> modelProvider) {
        return new OrderSureModule_BindOrderSureModelFactory(module, modelProvider);
    }

    public static OrderSureContract.Model bindOrderSureModel(OrderSureModule instance, OrderSureModel model) {
        // Since the module returns its argument unchanged, a null here means the provider yielded
        // null, and a NullPointerException with this message follows.
        return Preconditions.checkNotNull(instance.bindOrderSureModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }
}
