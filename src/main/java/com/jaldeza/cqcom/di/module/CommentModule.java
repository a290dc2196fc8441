/*
 * Dagger module that puts the comment view it was built with into the graph and maps
 * CommentContract.Model onto CommentModel, both under activity scope.
 */
package com.jaldeza.cqcom.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.jaldeza.cqcom.mvp.contract.CommentContract;
import com.jaldeza.cqcom.mvp.model.CommentModel;

import dagger.Module;
import dagger.Provides;

@Module
public class CommentModule {
    /**
     * Set only by the constructor; provideCommentView hands back this same object.
     */
    private CommentContract.View mView;

    public CommentModule(CommentContract.View view) {
        this.mView = view;
    }

    @ActivityScope
    @Provides
    CommentContract.View provideCommentView() {
        return this.mView;
    }

    /**
     * Dagger builds the CommentModel and passes it in, so any request for the Model contract gets
     * that class.
     */
    @ActivityScope
    @Provides
    CommentContract.Model bindCommentModel(CommentModel model) {
        return model;
    }
}
