/*
 * Supplies the SearchTagContract.Model to the graph. Each get() obtains a SearchTagModel from
 * modelProvider and passes it through SearchTagModule.bindSearchTagModel, which returns it
 * unchanged. A null result is rejected.
 */
package com.jaldeza.cqcom.di.module;

import com.jaldeza.cqcom.mvp.contract.SearchTagContract;
import com.jaldeza.cqcom.mvp.model.SearchTagModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchTagModule_BindSearchTagModelFactory implements Factory<SearchTagContract.Model> {
  private final SearchTagModule module;

  private final Provider<SearchTagModel> modelProvider;

  public SearchTagModule_BindSearchTagModelFactory(SearchTagModule module,
      Provider<SearchTagModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SearchTagContract.Model get() {
    // modelProvider.get() runs on every call. Any reuse of one SearchTagModel comes from the
    // provider, not from this factory.
    return bindSearchTagModel(module, modelProvider.get());
  }

  public static SearchTagModule_BindSearchTagModelFactory create(SearchTagModule module,
      Provider<SearchTagModel> modelProvider) {
    return new SearchTagModule_BindSearchTagModelFactory(module, modelProvider);
  }

  /**
   * The static form lets callers that already hold a SearchTagModel bind it without creating a
   * factory instance.
   */
  public static SearchTagContract.Model bindSearchTagModel(SearchTagModule instance,
      SearchTagModel model) {
    // bindSearchTagModel passes its argument straight back, so a NullPointerException here means
    // the provider returned null.
    return Preconditions.checkNotNull(instance.bindSearchTagModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
