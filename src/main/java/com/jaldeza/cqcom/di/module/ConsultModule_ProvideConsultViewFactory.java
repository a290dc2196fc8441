/*
 * Wraps ConsultModule.provideConsultView as a Dagger Factory whose get() returns the view held by
 * the module given to the constructor or to create.
 */
package com.jaldeza.cqcom.di.module;

import com.jaldeza.cqcom.mvp.contract.ConsultContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConsultModule_ProvideConsultViewFactory implements Factory<ConsultContract.View> {
  private final ConsultModule module;

  public ConsultModule_ProvideConsultViewFactory(ConsultModule module) {
    this.module = module;
  }

  @Override
  public ConsultContract.View get() {
    return provideConsultView(module);
  }

  public static ConsultModule_ProvideConsultViewFactory create(ConsultModule module) {
    return new ConsultModule_ProvideConsultViewFactory(module);
  }

  public static ConsultContract.View provideConsultView(ConsultModule instance) {
    // Fails with a NullPointerException carrying this message when the module was built with a
    // null view.
    return Preconditions.checkNotNull(instance.provideConsultView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
