/*
 * Hosts the comment screen on top of BaseActivity. initView supplies the layout, and
 * setupActivityComponent builds the Dagger graph that injects CommentPresenter. The
 * CommentContract.View methods let that presenter show a snackbar, start another screen or close
 * this one.
 */
package com.jaldeza.cqcom.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.jaldeza.cqcom.R;
import com.jaldeza.cqcom.di.component.DaggerCommentComponent;
import com.jaldeza.cqcom.di.module.CommentModule;
import com.jaldeza.cqcom.mvp.contract.CommentContract;
import com.jaldeza.cqcom.mvp.presenter.CommentPresenter;

public class CommentActivity extends BaseActivity<CommentPresenter> implements CommentContract.View {


	@Override
	public int initView(@Nullable Bundle savedInstanceState) {
		return R.layout.activity_comment;
	}

	@Override
	public void initData(@Nullable Bundle savedInstanceState) {

	}

	@Override
	public void setupActivityComponent(@NonNull AppComponent appComponent) {
		// The module is built with this activity, and inject() then fills the base-class presenter
		// field through CommentActivity_MembersInjector.
		DaggerCommentComponent
				        .builder()
				        .appComponent(appComponent)
				        .commentModule(new CommentModule(this))
				        .build()
				        .inject(this);
	}


	@Override
	public void showLoading() {

	}

	@Override
	public void hideLoading() {

	}

	@Override
	public void showMessage(@NonNull String message) {
		// A null message fails here with an exception, before any snackbar is attempted.
		Preconditions.checkNotNull(message);
		ArmsUtils.snackbarText(message);
	}

	@Override
	public void launchActivity(@NonNull Intent intent) {
		// A null intent is rejected the same way, so ArmsUtils never receives one.
		Preconditions.checkNotNull(intent);
		ArmsUtils.startActivity(intent);
	}

	@Override
	public void killMyself() {
		// finish() is how the presenter closes this screen through the contract view.
		finish();
	}
}
