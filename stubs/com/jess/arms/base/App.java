package com.jess.arms.base;

import com.jess.arms.di.component.AppComponent;

/** Stand-in for MVPArms: the application that holds the AppComponent. */
public interface App {
    AppComponent getAppComponent();
}
