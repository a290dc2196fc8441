package com.jaldeza.cqcom.app;

import com.jess.arms.integration.lifecycle.ActivityLifecycleable;
import com.jess.arms.integration.lifecycle.FragmentLifecycleable;
import com.jess.arms.mvp.IView;
import com.trello.rxlifecycle2.android.RxLifecycleAndroid;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Scheduling and lifecycle glue of the presenters: the request runs on the io pool, its result and
 * the view's loading calls on the main thread, and it stops when the view's screen is destroyed.
 * Raw, so that both compose(...) and apply(...) keep the caller's element type.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public class RxUtils {

    private RxUtils() {
    }

    public static ObservableTransformer applySchedulers(final IView view) {
        return upstream -> {
            Observable o = upstream.subscribeOn(Schedulers.io())
                    .doOnSubscribe(d -> view.showLoading())
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally(view::hideLoading);
            if (view instanceof ActivityLifecycleable)
                return o.compose(RxLifecycleAndroid.bindActivity(((ActivityLifecycleable) view).provideLifecycleSubject()));
            if (view instanceof FragmentLifecycleable)
                return o.compose(RxLifecycleAndroid.bindFragment(((FragmentLifecycleable) view).provideLifecycleSubject()));
            return o;
        };
    }
}
