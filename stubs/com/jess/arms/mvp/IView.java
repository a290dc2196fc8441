package com.jess.arms.mvp;

import android.content.Intent;

/** Stand-in for MVPArms' view contract. */
public interface IView {
    default void showLoading() {
    }

    default void hideLoading() {
    }

    default void showMessage(String message) {
    }

    default void launchActivity(Intent intent) {
    }

    default void killMyself() {
    }
}
