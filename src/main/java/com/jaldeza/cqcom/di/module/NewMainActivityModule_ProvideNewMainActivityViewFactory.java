/*
 * Returns the NewMainActivityContract.View stored in a NewMainActivityModule, routing get()
 * through the static helper so both paths share one null check.
 */
package com.jaldeza.cqcom.di.module;

import com.jaldeza.cqcom.mvp.contract.NewMainActivityContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NewMainActivityModule_ProvideNewMainActivityViewFactory implements Factory<NewMainActivityContract.View> {
    private final NewMainActivityModule module;

    public NewMainActivityModule_ProvideNewMainActivityViewFactory(NewMainActivityModule module) {
        this.module = module;
    }

    @Override
    public NewMainActivityContract.View get() {
        return provideNewMainActivityView(module);
    }

    public static NewMainActivityModule_ProvideNewMainActivityViewFactory create(NewMainActivityModule module) {
        return new NewMainActivityModule_ProvideNewMainActivityViewFactory(module);
    }

    public static NewMainActivityContract.View provideNewMainActivityView(NewMainActivityModule instance) {
        // Every call returns the same view object the module was built with; if that object was
        // null, NullPointerException is thrown with this message instead.
        return Preconditions.checkNotNull(instance.provideNewMainActivityView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
