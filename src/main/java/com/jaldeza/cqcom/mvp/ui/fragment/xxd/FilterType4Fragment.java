/*
 * Offers two checkboxes that act as an either-or choice that may also be left empty. Clicking
 * reset or confirm posts the choice over EventBus as a two-part string, while onRefreshData and
 * selectItem only change the boxes and post nothing.
 */
package com.jaldeza.cqcom.mvp.ui.fragment.xxd;

import android.view.View;
import android.widget.CheckBox;

import butterknife.BindView;
import butterknife.OnClick;

import com.jaldeza.cqcom.Base.BaseFragment2;
import com.jaldeza.cqcom.R;

import org.simple.eventbus.EventBus;

public class FilterType4Fragment extends BaseFragment2 {
    private String postTag = "filter_type4";
    @BindView(R.id.rb1)
    CheckBox rb1;
    @BindView(R.id.rb2)
    CheckBox rb2;

    @Override
    protected void init() {
        if(getArguments()!=null){
            postTag = getArguments().getString("postTag");
        }

        // Checking one box unchecks the other. That unchecking reaches the other listener with
        // false, which does nothing, so the two listeners do not loop.
        rb1.setOnCheckedChangeListener((compoundButton, b) -> {
            if (b) {
                rb2.setChecked(false);
            }
        });

        rb2.setOnCheckedChangeListener((compoundButton, b) -> {
            if (b) {
                rb1.setChecked(false);
            }
        });
    }

    @Override
    protected int setLayoutId() {
        return R.layout.f_filter_type4;
    }

    @OnClick({R.id.reset, R.id.confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.reset:
                rb1.setChecked(false);
                rb2.setChecked(false);
                EventBus.getDefault().post("0,0",postTag);
                break;
            case R.id.confirm:
                // Each box is encoded separately: rb1 alone gives "1,0", rb2 alone "0,2", and
                // neither gives "0,0", the same string reset posts.
                String s = "0";
                if(rb1.isChecked()){
                    s = "1";
                }

                String s2 = "0";
                if(rb2.isChecked()){
                    s2 = "2";
                }

                EventBus.getDefault().post(s+","+s2,postTag);
                break;
        }
    }

    public void onRefreshData() {
        rb1.setChecked(false);
        rb2.setChecked(false);
    }

    /**
     * Matches txt against the box labels. Checking one fires its listener, which unchecks the
     * other, and no match leaves both unchanged.
     */
    public void selectItem(String txt) {
        if(rb1.getText().toString().equals(txt)){
            rb1.setChecked(true);
        }else if(rb2.getText().toString().equals(txt)){
            rb2.setChecked(true);
        }
    }

}
