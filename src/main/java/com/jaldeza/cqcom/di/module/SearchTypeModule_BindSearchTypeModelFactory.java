/*
 * Supplies SearchTypeContract.Model by pulling a SearchTypeModel from modelProvider and passing it
 * through the module's bind method. The static bindSearchTypeModel lets callers that already hold
 * a model skip the provider.
 */
package com.jaldeza.cqcom.di.module;

import com.jaldeza.cqcom.mvp.contract.SearchTypeContract;
import com.jaldeza.cqcom.mvp.model.SearchTypeModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchTypeModule_BindSearchTypeModelFactory implements Factory<SearchTypeContract.Model> {
  private final SearchTypeModule module;

  private final Provider<SearchTypeModel> modelProvider;

  public SearchTypeModule_BindSearchTypeModelFactory(SearchTypeModule module, Provider<SearchTypeModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SearchTypeContract.Model get() {
    // Asks modelProvider for a model on every call; whether that is a fresh or a shared instance
    // depends on the provider passed in.
    return bindSearchTypeModel(module, modelProvider.get());
  }

  public static SearchTypeModule_BindSearchTypeModelFactory create(SearchTypeModule module, Provider<SearchTypeModel> modelProvider) {
    return new SearchTypeModule_BindSearchTypeModelFactory(module, modelProvider);
  }

  public static SearchTypeContract.Model bindSearchTypeModel(SearchTypeModule module, SearchTypeModel model) {
    return Preconditions.checkNotNull(module.bindSearchTypeModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
