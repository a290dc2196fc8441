/*
 * Lists five permissions, each with its purpose, as fixed rows. Tapping any row opens the system's
 * app details settings for this package, where the user can change them. back finishes the
 * activity, and to_yszc opens WebViewActivityT with type "4" to show the privacy policy.
 */
package com.jaldeza.cqcom.mvp.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.jaldeza.cqcom.Base.BaseFragment2;
import com.jaldeza.cqcom.R;
import com.jaldeza.cqcom.custome.SpaceVerticalDecoration;
import com.jaldeza.cqcom.mvp.ui.activity.WebViewActivityT;

import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public class PermissSettingFragment extends BaseFragment2 {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;


    @Override
    protected void init() {
        // Adds a 5-unit gap between rows.
        recyclerView.addItemDecoration(new SpaceVerticalDecoration(5));
        ErvAdapter erv_adapter = new ErvAdapter(mContext);
        recyclerView.setAdapter(erv_adapter);

        // The rows appear in the order of these add calls.
        erv_adapter.add(initBean("访问位置定位权限", "根据您的位置提供周围商家距离服务"));
        erv_adapter.add(initBean("访问存储权限", "用于图片或视频的上传、下载"));
        erv_adapter.add(initBean("访问摄像头权限", "用于扫描二维码、拍摄图片等"));
        erv_adapter.add(initBean("访问电话权限", "依据您的设备确认账户安全"));
        erv_adapter.add(initBean("接收通知权限", "推送平台活动/订单状态/商家活动等相关消息"));


        // 点击任意条目跳转到系统的应用详情设置页
        erv_adapter.setOnItemClickListener(position -> {
            // ACTION_APPLICATION_DETAILS_SETTINGS needs a package: URI naming this app. The
            // position is ignored, so every row opens the same page.
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            Uri uri = Uri.fromParts("package", mContext.getPackageName(), null);
            intent.setData(uri);
            startActivity(intent);
        });


    }

    /**
     * Shows each row's title and desc strings.
     */
    public class ErvAdapter extends RecyclerArrayAdapter<JSONObject> {
        public ErvAdapter(Context context) {
            super(context);
        }

        @Override
        public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
            return new Holder(parent);
        }

        public class Holder extends BaseViewHolder<JSONObject> {
            TextView title, desc;

            public Holder(ViewGroup parent) {
                super(parent, R.layout.i_per_setting);

                title = $(R.id.title);
                desc = $(R.id.desc);
            }

            @Override
            public void setData(JSONObject bean) {
                title.setText(bean.optString("title"));
                desc.setText(bean.optString("desc"));
            }

        }

    }



    @Override
    protected int setLayoutId() {
        return R.layout.f_permissiog_settings;
    }

    @OnClick({R.id.back, R.id.to_yszc})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                Objects.requireNonNull(getActivity()).finish();
                break;
            case R.id.to_yszc:
                // 隐私政策页面
                Intent intent = new Intent(mContext, WebViewActivityT.class);
                intent.putExtra("title", "示例应用隐私政策");
                intent.putExtra("type", "4");
                startActivity(intent);
                break;
        }
    }


    /**
     * putOpt skips null values, so a null argument leaves its key out and the holder's optString
     * then shows an empty string.
     */
    private JSONObject initBean(String title, String desc) {
        JSONObject object = new JSONObject();
        try {
            object.putOpt("title", title);
            object.putOpt("desc", desc);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return object;
    }


}
