/*
 * Hosts one registration fragment in a single frame layout, chosen by the "index" intent extra: 1
 * shows RegisterByCodeFragment, 2 shows RegisterByWxFragment, and any other value shows an empty
 * Fragment tagged "空白页".
 */
package com.jaldeza.cqcom.mvp.ui.activity;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;

import com.jaldeza.cqcom.Base.BaseActivity;
import com.jaldeza.cqcom.R;
import com.jaldeza.cqcom.mvp.ui.fragment.RegisterByCodeFragment;
import com.jaldeza.cqcom.mvp.ui.fragment.RegisterByWxFragment;

public class LoginByRegisteredActivity2 extends BaseActivity {

    @Override
    protected int setLayoutId() {
        return R.layout.view_framelayout;
    }

    @Override
    protected void init() {
        // A missing extra yields -1, which falls to the default branch and shows the empty
        // fragment.
        int index = getIntent().getIntExtra("index", -1);
        initTab(index);
    }

    /**
     * 初始化切换Fragment
     */
    private void initTab(int tabIndex) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        switch (tabIndex) {
            case 1:
                transaction.replace(R.id.frameLayout, new RegisterByCodeFragment());
                break;
            case 2:
                transaction.replace(R.id.frameLayout, new RegisterByWxFragment());
                break;
            default:
                transaction.replace(R.id.frameLayout, new Fragment() ,"空白页");
                break;

        }
        // commitNow applies the replace synchronously, so the chosen fragment is attached before
        // init() returns.
        transaction.commitNow();
    }

    @Override
    public boolean canShow() {
        return false;
    }
}
