/*
 * Dagger module that returns the view passed to its constructor and binds the injected
 * SearchTagModel as the SearchTagContract.Model, both under ActivityScope.
 */
package com.jaldeza.cqcom.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.jaldeza.cqcom.mvp.contract.SearchTagContract;
import com.jaldeza.cqcom.mvp.model.SearchTagModel;

import dagger.Provides;

@dagger.Module
public class SearchTagModule {
	private SearchTagContract.View view;

	/**
	 * 构建SearchTagModule时,将View的实现类传进来,这样就可以提供View的依赖
	 */
	public SearchTagModule(SearchTagContract.View view) {
		// Written only here and returned unchanged by provideSearchTagView, so a null view fails
		// later in the view factory's check.
		this.view = view;
	}

	@ActivityScope
	@Provides
	SearchTagContract.View provideSearchTagView() {
		return this.view;
	}


	@ActivityScope
	@Provides
	SearchTagContract.Model bindSearchTagModel(SearchTagModel model) {
		return model;
	}
}
