/*
 * Resolves PddOtherContract.Model: get() asks modelProvider for a PddOtherModel, passes it through
 * PddOtherModule.bindPddOtherModel, and returns it once the null check passes. The constructor and
 * create() only store the module and provider.
 */
package com.jaldeza.cqcom.di.module;

import com.jaldeza.cqcom.mvp.contract.PddOtherContract;
import com.jaldeza.cqcom.mvp.model.PddOtherModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PddOtherModule_BindPddOtherModelFactory implements Factory<PddOtherContract.Model> {
    private final PddOtherModule module;

    private final Provider<PddOtherModel> modelProvider;

    public PddOtherModule_BindPddOtherModelFactory(
            PddOtherModule module, Provider<PddOtherModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public PddOtherContract.Model get() {
        // A new lookup on the provider happens on every call; this factory holds no model itself.
        return bindPddOtherModel(module, modelProvider.get());
    }

    public static PddOtherModule_BindPddOtherModelFactory create(
            PddOtherModule module, Provider<PddOtherModel> modelProvider) {
        return new PddOtherModule_BindPddOtherModelFactory(module, modelProvider);
    }

    public static PddOtherContract.Model bindPddOtherModel(
            PddOtherModule instance, PddOtherModel model) {
        // The module hands back its argument, so a null can arrive only from the provider, and it
        // becomes a NullPointerException with the message below.
        return Preconditions.checkNotNull(
                instance.bindPddOtherModel(model),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
