package com.jess.arms.mvp;

/** Stand-in for MVPArms' presenter contract. */
public interface IPresenter {
    void onDestroy();
}
