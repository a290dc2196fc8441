/*
 * Dagger module that returns the view passed to its constructor and binds the injected
 * PreformanceModel as the PreformanceContract.Model, both under ActivityScope.
 */
package com.jaldeza.cqcom.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.jaldeza.cqcom.mvp.contract.PreformanceContract;
import com.jaldeza.cqcom.mvp.model.PreformanceModel;

import dagger.Provides;

@dagger.Module
public class PreformanceModule {
	/**
	 * Set only by the constructor and never reassigned here, so the view handed out is always the
	 * one the module was built with.
	 */
	private PreformanceContract.View view;

	/**
	 * 构建PreformanceModule时,将View的实现类传进来,这样就可以提供View的依赖
	 */
	public PreformanceModule(PreformanceContract.View view) {
		this.view = view;
	}

	@ActivityScope
	@Provides
	PreformanceContract.View providePreformanceView() {
		return this.view;
	}


	@ActivityScope
	@Provides
	PreformanceContract.Model bindPreformanceModel(PreformanceModel model) {
		return model;
	}
}
