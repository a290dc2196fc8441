/*
 * Payment result screen: a RecyclerView with a TbOtherAdapter list and a header that shows the
 * result and a look button. When the "xs_oder" extra is true, the button posts an orderFinish
 * event and opens the online-store order list on its All tab. Otherwise it opens MyOrderActivity
 * with back_to_center set. The button, the back key and redback all go through backPage, which
 * sets result code 666 and finishes.
 */
package com.jaldeza.cqcom.mvp.ui.activity;

import android.content.Intent;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import butterknife.BindView;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.jaldeza.cqcom.Base.BaseActivity;
import com.jaldeza.cqcom.R;
import com.jaldeza.cqcom.custome.MyLinearLayouT;
import com.jaldeza.cqcom.custome.StaggeredDividerItemDecorationT;
import com.jaldeza.cqcom.mvp.adapter.TbOtherAdapter;
import com.jaldeza.cqcom.mvp.model.entry.MessageWrap;
import com.jaldeza.cqcom.utils.DensityUtil;
import com.zhaoxing.view.sharpview.SharpTextView;

import org.simple.eventbus.EventBus;

public class PayFinishActivity extends BaseActivity {

    @BindView(R.id.theme_title)
    TextView themeTitle;
    private EasyRecyclerView recyclerView;
    private TbOtherAdapter adapter;


    @Override
    protected int setLayoutId() {
        // A window feature must be requested before any content view is set, or the platform
        // throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        return R.layout.activity_finish;
    }

    @Override
    protected void init() {
        themeTitle.setText("支付结果");
        recyclerView = findViewById(R.id.publish_recyclerView);
        MyLinearLayouT staggeredGridLayoutManager = new MyLinearLayouT(2, StaggeredGridLayoutManager.VERTICAL, this);
        recyclerView.setLayoutManager(staggeredGridLayoutManager);
        adapter = new TbOtherAdapter(this);
        recyclerView.setAdapter(adapter);
        // Item spacing is DensityUtil.dp2px(this, 5).
        StaggeredDividerItemDecorationT staggeredDivider = new StaggeredDividerItemDecorationT(this, DensityUtil.dp2px(this, 5));
        recyclerView.addItemDecoration(staggeredDivider);
        adapter.addHeader(new RecyclerArrayAdapter.ItemView() {
            @Override
            public View onCreateView(ViewGroup parent) {
                // The header is inflated without a parent; the adapter places it as its header
                // item.
                View inflate = getLayoutInflater().inflate(R.layout.activity_make_finish, null);
                SharpTextView textView = inflate.findViewById(R.id.look_btn);
                // TextUtils.isEmpty treats both a missing and an empty "yc" extra as empty, so the
                // button stays visible unless "yc" has text.
                if (!TextUtils.isEmpty(getIntent().getStringExtra("yc"))) {
                    textView.setVisibility(View.GONE);
                }
                textView.setOnClickListener(v -> {
                    Intent intent;
                    if(getIntent().getBooleanExtra("xs_oder",false)){
                        // The orderFinish event is posted only on the online-store path, before
                        // the order list opens.
                        EventBus.getDefault().post(MessageWrap.getInstance("支付成功"), "orderFinish");
                        intent=new Intent(mActivity, OrderListXsdActivity.class);
                        // Index 0 is the All tab in OrderListXsdActivity.
                        intent.putExtra("index", 0);
                    }else {
                        intent=new Intent(mActivity, MyOrderActivity.class);
                        intent.putExtra("back_to_center", true);
                    }
                    startActivity(intent);
                    // After starting the next screen, this one still returns 666 to its caller and
                    // closes.
                    backPage();
                });
                return inflate;
            }

            @Override
            public void onBindView(View headerView) {
            }
        });
        // Tapping the error view calls resumeMore to retry loading.
        adapter.setError(R.layout.view_error).setOnClickListener(v -> adapter.resumeMore());
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //判断触发事件的是否是返回键
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            // Only the first key-down is handled. A held key's repeats go to super, and returning
            // true stops the default back handling.
            backPage();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Takes a View parameter, the signature a layout onClick handler needs.
     */
    public void redback(View view) {
        backPage();
    }

    private void backPage() {
        // 666 is the code OrderSureActivity passes on to its own caller before closing.
        setResult(666);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
