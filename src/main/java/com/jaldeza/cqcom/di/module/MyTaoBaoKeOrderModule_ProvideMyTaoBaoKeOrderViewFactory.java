/*
 * Exposes the view held by a MyTaoBaoKeOrderModule through a factory. get() and the static helper
 * both read the module's provide method, so every call returns the same stored reference.
 */
package com.jaldeza.cqcom.di.module;

import com.jaldeza.cqcom.mvp.contract.MyTaoBaoKeOrderContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyTaoBaoKeOrderModule_ProvideMyTaoBaoKeOrderViewFactory implements Factory<MyTaoBaoKeOrderContract.View> {
    private final MyTaoBaoKeOrderModule module;

    public MyTaoBaoKeOrderModule_ProvideMyTaoBaoKeOrderViewFactory(MyTaoBaoKeOrderModule module) {
        this.module = module;
    }

    @Override
    public MyTaoBaoKeOrderContract.View get() {
        return provideMyTaoBaoKeOrderView(module);
    }

    public static MyTaoBaoKeOrderModule_ProvideMyTaoBaoKeOrderViewFactory create(MyTaoBaoKeOrderModule module) {
        return new MyTaoBaoKeOrderModule_ProvideMyTaoBaoKeOrderViewFactory(module);
    }

    public static MyTaoBaoKeOrderContract.View provideMyTaoBaoKeOrderView(MyTaoBaoKeOrderModule instance) {
        // A module created with a null view fails here with NullPointerException and this message.
        return Preconditions.checkNotNull(instance.provideMyTaoBaoKeOrderView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
