/*
 * Wraps SearchTypeModule.provideSearchTypeView as a Dagger Factory. Both get and the static
 * provideSearchTypeView return the view the module was constructed with, and create is shorthand
 * for the constructor.
 */
package com.jaldeza.cqcom.di.module;

import com.jaldeza.cqcom.mvp.contract.SearchTypeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchTypeModule_ProvideSearchTypeViewFactory implements Factory<SearchTypeContract.View> {
  private final SearchTypeModule module;

  public SearchTypeModule_ProvideSearchTypeViewFactory(SearchTypeModule module) {
    this.module = module;
  }

  @Override
  public SearchTypeContract.View get() {
    return provideSearchTypeView(module);
  }

  public static SearchTypeModule_ProvideSearchTypeViewFactory create(SearchTypeModule module) {
    return new SearchTypeModule_ProvideSearchTypeViewFactory(module);
  }

  public static SearchTypeContract.View provideSearchTypeView(SearchTypeModule module) {
    // A module built with a null view fails here with NullPointerException instead of handing out
    // null.
    return Preconditions.checkNotNull(module.provideSearchTypeView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
