/*
 * Exposes the view stored in a PddOtherModule; get() calls the static helper, which reads the
 * module and rejects null.
 */
package com.jaldeza.cqcom.di.module;

import com.jaldeza.cqcom.mvp.contract.PddOtherContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PddOtherModule_ProvidePddOtherViewFactory implements Factory<PddOtherContract.View> {
    private final PddOtherModule module;

    public PddOtherModule_ProvidePddOtherViewFactory(PddOtherModule module) {
        this.module = module;
    }

    @Override
    public PddOtherContract.View get() {
        return providePddOtherView(module);
    }

    public static PddOtherModule_ProvidePddOtherViewFactory create(PddOtherModule module) {
        return new PddOtherModule_ProvidePddOtherViewFactory(module);
    }

    public static PddOtherContract.View providePddOtherView(PddOtherModule instance) {
        // Each call returns the same view reference; a module built with a null view throws
        // NullPointerException with this message.
        return Preconditions.checkNotNull(instance.providePddOtherView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
