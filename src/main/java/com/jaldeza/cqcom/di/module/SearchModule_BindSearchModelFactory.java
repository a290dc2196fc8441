/*
 * Supplies the SearchContract.Model to the graph. Each get() takes a SearchModel from
 * modelProvider, passes it through SearchModule.bindSearchModel, which returns it unchanged, and
 * rejects a null result.
 */
package com.jaldeza.cqcom.di.module;

import com.jaldeza.cqcom.mvp.contract.SearchContract;
import com.jaldeza.cqcom.mvp.model.SearchModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchModule_BindSearchModelFactory implements Factory<SearchContract.Model> {
  private final SearchModule module;

  private final Provider<SearchModel> modelProvider;

  public SearchModule_BindSearchModelFactory(SearchModule module,
      Provider<SearchModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SearchContract.Model get() {
    // A new provider lookup happens on every call. Sharing one SearchModel is up to the provider
    // or its scope, not to this factory.
    return bindSearchModel(module, modelProvider.get());
  }

  public static SearchModule_BindSearchModelFactory create(SearchModule module,
      Provider<SearchModel> modelProvider) {
    return new SearchModule_BindSearchModelFactory(module, modelProvider);
  }

  public static SearchContract.Model bindSearchModel(SearchModule instance, SearchModel model) {
    // Because bindSearchModel returns its argument unchanged, this NullPointerException arises
    // only when the provider yields null.
    return Preconditions.checkNotNull(instance.bindSearchModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
