/*
 * A placeholder screen with the f_empty layout; its only behaviour is finishing the host activity
 * when back is tapped.
 */
package com.jaldeza.cqcom.mvp.ui.fragment;

import android.view.View;

import butterknife.OnClick;

import com.jaldeza.cqcom.Base.BaseFragment2;
import com.jaldeza.cqcom.R;

public class EmptyFragment extends BaseFragment2 {
    @Override
    protected void init() {

    }

    @Override
    protected int setLayoutId() {
        return R.layout.f_empty;
    }

    @OnClick(R.id.back)
    public void onViewClicked(View view) {
        requireActivity().finish();
    }
}
