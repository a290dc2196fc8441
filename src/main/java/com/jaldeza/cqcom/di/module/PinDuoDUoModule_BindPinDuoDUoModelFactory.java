/*
 * Produces PinDuoDUoContract.Model: get() pulls a PinDuoDUoModel from modelProvider, sends it
 * through PinDuoDUoModule.bindPinDuoDUoModel, and checks that the result is not null. create()
 * just wraps both arguments in a new factory.
 */
package com.jaldeza.cqcom.di.module;

import com.jaldeza.cqcom.mvp.contract.PinDuoDUoContract;
import com.jaldeza.cqcom.mvp.model.PinDuoDUoModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PinDuoDUoModule_BindPinDuoDUoModelFactory implements Factory<PinDuoDUoContract.Model> {
    private final PinDuoDUoModule module;
    private final Provider<PinDuoDUoModel> modelProvider;

    public PinDuoDUoModule_BindPinDuoDUoModelFactory(PinDuoDUoModule module, Provider<PinDuoDUoModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public PinDuoDUoContract.Model get() {
        // The provider is called each time, so this factory keeps no model between calls.
        return bindPinDuoDUoModel(module, modelProvider.get());
    }

    public static PinDuoDUoModule_BindPinDuoDUoModelFactory create(PinDuoDUoModule module, Provider<PinDuoDUoModel> modelProvider) {
        return new PinDuoDUoModule_BindPinDuoDUoModelFactory(module, modelProvider);
    }

    public static PinDuoDUoContract.Model bindPinDuoDUoModel(PinDuoDUoModule instance, PinDuoDUoModel model) {
        // As the module returns its argument unchanged, a null here comes from the provider and
        // raises NullPointerException with this message.
        return Preconditions.checkNotNull(instance.bindPinDuoDUoModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }
}
