package com.jess.arms.integration;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.view.View;

import com.jess.arms.base.delegate.IActivity;
import com.jess.arms.base.delegate.IFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.lifecycle.ActivityLifecycleable;
import com.jess.arms.integration.lifecycle.FragmentLifecycleable;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.android.FragmentEvent;

import org.simple.eventbus.EventBus;

/**
 * Stand-in for MVPArms' lifecycle glue: as Android creates each IActivity / IFragment it registers it on the
 * event bus (useEventBus) and injects it (setupActivityComponent / setupFragmentComponent), keeps AppManager's
 * activity list, and feeds the RxLifecycle subjects.
 */
public class ActivityLifecycle extends FragmentManager.FragmentLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
    private final AppComponent mAppComponent;

    public ActivityLifecycle(AppComponent appComponent) {
        this.mAppComponent = appComponent;
    }

    private static void event(Activity activity, ActivityEvent e) {
        if (activity instanceof ActivityLifecycleable) ((ActivityLifecycleable) activity).provideLifecycleSubject().onNext(e);
    }

    private static void event(Fragment fragment, FragmentEvent e) {
        if (fragment instanceof FragmentLifecycleable) ((FragmentLifecycleable) fragment).provideLifecycleSubject().onNext(e);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        AppManager.getAppManager().addActivity(activity);
        if (activity instanceof IActivity) {
            IActivity a = (IActivity) activity;
            if (a.useEventBus()) EventBus.getDefault().register(activity);
            a.setupActivityComponent(mAppComponent);
            if (a.useFragment() && activity instanceof FragmentActivity)
                ((FragmentActivity) activity).getSupportFragmentManager().registerFragmentLifecycleCallbacks(this, true);
        }
        event(activity, ActivityEvent.CREATE);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        event(activity, ActivityEvent.START);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        AppManager.getAppManager().setCurrentActivity(activity);
        event(activity, ActivityEvent.RESUME);
    }

    @Override
    public void onActivityPaused(Activity activity) {
        event(activity, ActivityEvent.PAUSE);
    }

    @Override
    public void onActivityStopped(Activity activity) {
        event(activity, ActivityEvent.STOP);
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        AppManager.getAppManager().removeActivity(activity);
        if (activity instanceof IActivity && ((IActivity) activity).useEventBus()) EventBus.getDefault().unregister(activity);
        event(activity, ActivityEvent.DESTROY);
    }

    @Override
    public void onFragmentAttached(FragmentManager fm, Fragment f, Context context) {
        event(f, FragmentEvent.ATTACH);
    }

    @Override
    public void onFragmentCreated(FragmentManager fm, Fragment f, Bundle savedInstanceState) {
        if (f instanceof IFragment) {
            IFragment i = (IFragment) f;
            if (i.useEventBus()) EventBus.getDefault().register(f);
            i.setupFragmentComponent(mAppComponent);
        }
        event(f, FragmentEvent.CREATE);
    }

    @Override
    public void onFragmentViewCreated(FragmentManager fm, Fragment f, View v, Bundle savedInstanceState) {
        event(f, FragmentEvent.CREATE_VIEW);
    }

    @Override
    public void onFragmentStarted(FragmentManager fm, Fragment f) {
        event(f, FragmentEvent.START);
    }

    @Override
    public void onFragmentResumed(FragmentManager fm, Fragment f) {
        event(f, FragmentEvent.RESUME);
    }

    @Override
    public void onFragmentPaused(FragmentManager fm, Fragment f) {
        event(f, FragmentEvent.PAUSE);
    }

    @Override
    public void onFragmentStopped(FragmentManager fm, Fragment f) {
        event(f, FragmentEvent.STOP);
    }

    @Override
    public void onFragmentViewDestroyed(FragmentManager fm, Fragment f) {
        event(f, FragmentEvent.DESTROY_VIEW);
    }

    @Override
    public void onFragmentDestroyed(FragmentManager fm, Fragment f) {
        if (f instanceof IFragment && ((IFragment) f).useEventBus()) EventBus.getDefault().unregister(f);
        event(f, FragmentEvent.DESTROY);
    }

    @Override
    public void onFragmentDetached(FragmentManager fm, Fragment f) {
        event(f, FragmentEvent.DETACH);
    }
}
