/*
 * Injects both NewMainActivityActivity and NewMainActivityFragment from NewMainActivityModule and
 * AppComponent, so the fragment's bindings come from an @ActivityScope component rather than a
 * @FragmentScope one; scoped bindings are cached per component instance.
 */
package com.jaldeza.cqcom.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.jaldeza.cqcom.di.module.NewMainActivityModule;
import com.jaldeza.cqcom.mvp.ui.activity.NewMainActivityActivity;
import com.jaldeza.cqcom.mvp.ui.fragment.home.NewMainActivityFragment;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = NewMainActivityModule.class)
public interface NewMainActivityComponent {
    void inject(NewMainActivityActivity activity);

    void inject(NewMainActivityFragment fragment);
}
