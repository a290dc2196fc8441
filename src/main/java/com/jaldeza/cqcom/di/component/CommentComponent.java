/*
 * Dagger component with activity scope that injects the comment activity from AppComponent and
 * CommentModule.
 */
package com.jaldeza.cqcom.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.jaldeza.cqcom.di.module.CommentModule;
import com.jaldeza.cqcom.mvp.ui.activity.CommentActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = {CommentModule.class})
public interface CommentComponent {
    // Fills the activity's injected members once CommentModule has been built with the view.
    void inject(CommentActivity activity);
}
