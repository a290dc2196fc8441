/*
 * Returns the view held by an AddAccountCardModule each time get() is called. The view goes
 * through a null check, so a missing view fails at request time.
 */
package com.jaldeza.cqcom.di.module;

import com.jaldeza.cqcom.mvp.contract.AddAccountCardContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddAccountCardModule_ProvideAddAccountCardViewFactory
    implements Factory<AddAccountCardContract.View> {
  private final AddAccountCardModule module;

  public AddAccountCardModule_ProvideAddAccountCardViewFactory(AddAccountCardModule module) {
    this.module = module;
  }

  @Override
  public AddAccountCardContract.View get() {
    return provideAddAccountCardView(module);
  }

  public static AddAccountCardModule_ProvideAddAccountCardViewFactory create(
      AddAccountCardModule module) {
    return new AddAccountCardModule_ProvideAddAccountCardViewFactory(module);
  }

  public static AddAccountCardContract.View provideAddAccountCardView(
      AddAccountCardModule module) {
    // A module built from a null view fails the same way on every call, because the module sets
    // its view only in its constructor.
    return Preconditions.checkNotNull(
        module.provideAddAccountCardView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
