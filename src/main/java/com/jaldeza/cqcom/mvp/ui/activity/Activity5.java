/*
 * Shows DishesSelectFragment in R.id.frameLayout when launched with an "index" extra of 1, and an
 * empty fragment tagged "空白页" for any other or missing value.
 */
package com.jaldeza.cqcom.mvp.ui.activity;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.jaldeza.cqcom.Base.BaseActivity;
import com.jaldeza.cqcom.R;
import com.jaldeza.cqcom.mvp.ui.fragment.shop.DishesSelectFragment;

public class Activity5 extends BaseActivity {

    @Override
    protected void init() {
        // A missing extra gives -1, which falls to the default blank screen.
        int index = getIntent().getIntExtra("index", -1);
        initTab(index);
    }

    private void initTab(int index) {

        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        switch (index) {
            case 1:
                transaction.replace(R.id.frameLayout, new DishesSelectFragment());
                break;
            default:
                transaction.replace(R.id.frameLayout, new Fragment(), "空白页");
                break;
        }
        // The fragment is attached synchronously before init returns, and commitNow rules out
        // adding it to the back stack.
        transaction.commitNow();
    }


    /**
     * Both result overrides only call super. Fragments get results through the framework's own
     * dispatch, with no forwarding by hand as in Activity4.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    @Override
    protected int setLayoutId() {
        return R.layout.view_framelayout;
    }
}
