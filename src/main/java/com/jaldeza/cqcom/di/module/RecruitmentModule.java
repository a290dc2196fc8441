/*
 * Dagger module that returns the view given to its constructor and binds the injected
 * RecruitmentModel as the RecruitmentContract.Model, both scoped with ActivityScope.
 */
package com.jaldeza.cqcom.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.jaldeza.cqcom.mvp.contract.RecruitmentContract;
import com.jaldeza.cqcom.mvp.model.RecruitmentModel;

import dagger.Provides;

@dagger.Module
public class RecruitmentModule {
	/**
	 * Only the constructor writes this field. provideRecruitmentView returns it as is, and the
	 * factory's check rejects null.
	 */
	private RecruitmentContract.View view;

	/**
	 * 构建RecruitmentModule时,将View的实现类传进来,这样就可以提供View的依赖
	 */
	public RecruitmentModule(RecruitmentContract.View view) {
		this.view = view;
	}

	@ActivityScope
	@Provides
	RecruitmentContract.View provideRecruitmentView() {
		return this.view;
	}


	@ActivityScope
	@Provides
	RecruitmentContract.Model bindRecruitmentModel(RecruitmentModel model) {
		return model;
	}
}
