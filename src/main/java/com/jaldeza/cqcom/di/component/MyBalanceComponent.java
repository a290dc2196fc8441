/*
 * Injects MyBalanceActivity with bindings from MyBalanceModule plus those exposed by AppComponent;
 * @ActivityScope bindings are cached per component instance.
 */
package com.jaldeza.cqcom.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.jaldeza.cqcom.di.module.MyBalanceModule;
import com.jaldeza.cqcom.mvp.ui.activity.MyBalanceActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = MyBalanceModule.class)
public interface MyBalanceComponent {
    void inject(MyBalanceActivity activity);
}
