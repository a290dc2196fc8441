/*
 * Dagger module that returns the view passed to its constructor and binds the injected SBModel as
 * the SBContract.Model, both under FragmentScope.
 */
package com.jaldeza.cqcom.di.module;

import com.jess.arms.di.scope.FragmentScope;
import com.jaldeza.cqcom.mvp.contract.SBContract;
import com.jaldeza.cqcom.mvp.model.SBModel;

import dagger.Provides;

@dagger.Module
public class SBModule {
	private SBContract.View view;

	/**
	 * 构建SBModule时,将View的实现类传进来,这样就可以提供View的依赖
	 */
	public SBModule(SBContract.View view) {
		// Stored once and returned as is by provideSBView, so a null here surfaces in the view
		// factory's check.
		this.view = view;
	}

	@FragmentScope
	@Provides
	SBContract.View provideSBView() {
		return this.view;
	}


	@FragmentScope
	@Provides
	SBContract.Model bindSBModel(SBModel model) {
		return model;
	}
}
