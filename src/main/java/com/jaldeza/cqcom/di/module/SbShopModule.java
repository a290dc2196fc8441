/*
 * Dagger module that returns the view passed to its constructor and binds the injected SbShopModel
 * as the SbShopContract.Model, both under ActivityScope.
 */
package com.jaldeza.cqcom.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.jaldeza.cqcom.mvp.contract.SbShopContract;
import com.jaldeza.cqcom.mvp.model.SbShopModel;

import dagger.Provides;

@dagger.Module
public class SbShopModule {
	private SbShopContract.View view;

	/**
	 * 构建SbShopModule时,将View的实现类传进来,这样就可以提供View的依赖
	 */
	public SbShopModule(SbShopContract.View view) {
		// Stored once here and returned as is by provideSbShopView, so a null view surfaces in the
		// view factory's null check.
		this.view = view;
	}

	@ActivityScope
	@Provides
	SbShopContract.View provideSbShopView() {
		return this.view;
	}


	@ActivityScope
	@Provides
	SbShopContract.Model bindSbShopModel(SbShopModel model) {
		return model;
	}
}
