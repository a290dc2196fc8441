/*
 * Dagger module that returns the view given to its constructor and binds the injected SearchModel
 * as the SearchContract.Model, both scoped with ActivityScope.
 */
package com.jaldeza.cqcom.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.jaldeza.cqcom.mvp.contract.SearchContract;
import com.jaldeza.cqcom.mvp.model.SearchModel;

import dagger.Provides;

@dagger.Module
public class SearchModule {
	private SearchContract.View view;

	/**
	 * 构建SearchModule时,将View的实现类传进来,这样就可以提供View的依赖
	 */
	public SearchModule(SearchContract.View view) {
		// The only assignment of the field. provideSearchView hands it back as is, and the factory
		// rejects null.
		this.view = view;
	}

	@ActivityScope
	@Provides
	SearchContract.View provideSearchView() {
		return this.view;
	}


	@ActivityScope
	@Provides
	SearchContract.Model bindSearchModel(SearchModel model) {
		return model;
	}
}
