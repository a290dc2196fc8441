/*
 * Adapts SearchTagModule's view provider to Dagger's Factory interface. get delegates to the
 * static provideSearchTagView, which calls the module and rejects a null result. create is a
 * static shorthand for the constructor.
 */
package com.jaldeza.cqcom.di.module;

import com.jaldeza.cqcom.mvp.contract.SearchTagContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchTagModule_ProvideSearchTagViewFactory implements Factory<SearchTagContract.View> {
  private final SearchTagModule module;

  public SearchTagModule_ProvideSearchTagViewFactory(SearchTagModule module) {
    this.module = module;
  }

  @Override
  public SearchTagContract.View get() {
    return provideSearchTagView(module);
  }

  public static SearchTagModule_ProvideSearchTagViewFactory create(SearchTagModule module) {
    return new SearchTagModule_ProvideSearchTagViewFactory(module);
  }

  public static SearchTagContract.View provideSearchTagView(SearchTagModule module) {
    // Throws NullPointerException with this message when the module holds a null view.
    return Preconditions.checkNotNull(module.provideSearchTagView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
