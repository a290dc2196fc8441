/*
 * Supplies NewMainActivityContract.Model: get() draws a NewMainActivityModel from modelProvider,
 * routes it through NewMainActivityModule.bindNewMainActivityModel, and null-checks the return.
 * Both create() and the constructor only capture the module and provider, which defers all model
 * construction to get().
 */
package com.jaldeza.cqcom.di.module;

import com.jaldeza.cqcom.mvp.contract.NewMainActivityContract;
import com.jaldeza.cqcom.mvp.model.NewMainActivityModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NewMainActivityModule_BindNewMainActivityModelFactory implements Factory<NewMainActivityContract.Model> {
    private final NewMainActivityModule module;
    /**
     * Consulted anew on each get(); nothing here caches the model it returns.
     */
    private final Provider<NewMainActivityModel> modelProvider;

    public NewMainActivityModule_BindNewMainActivityModelFactory(NewMainActivityModule module, Provider<NewMainActivityModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public NewMainActivityContract.Model get() {
        return bindNewMainActivityModel(module, modelProvider.get());
    }

    public static NewMainActivityModule_BindNewMainActivityModelFactory create(NewMainActivityModule module, Provider<NewMainActivityModel> modelProvider) {
        return new NewMainActivityModule_BindNewMainActivityModelFactory(module, modelProvider);
    }

    public static NewMainActivityContract.Model bindNewMainActivityModel(NewMainActivityModule instance, NewMainActivityModel model) {
        // The module returns its argument, so this check fails only when the provider has handed
        // back null, throwing NullPointerException with the message shown.
        return Preconditions.checkNotNull(instance.bindNewMainActivityModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }
}
