/*
 * Shows a member and earnings summary with a searchable member list, following the presenter-view
 * contract. initData loads the invite GIF, hides it while the soft keyboard is open, makes Enter
 * in the search box run a search, attaches a digit adapter and requests data. Each request sends
 * the stored token and the current search text to the presenter, which answers through showData.
 * showData fills the counters, splits the member total into digits and installs a new list
 * adapter. Tapping the GIF posts a share request and, on code 200, shows the returned data in a
 * dialog.
 */
package com.jaldeza.cqcom.mvp.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.makeramen.roundedimageview.RoundedImageView;
import com.maning.mndialoglibrary.MProgressDialog;
import com.jaldeza.cqcom.Base.BaseActivity2;
import com.jaldeza.cqcom.R;
import com.jaldeza.cqcom.custome.MyListView;
import com.jaldeza.cqcom.custome.SpaceHorizontalDecoration;
import com.jaldeza.cqcom.di.component.DaggerPreformanceComponent;
import com.jaldeza.cqcom.di.module.PreformanceModule;
import com.jaldeza.cqcom.mvp.adapter.JoinNumberAdapter;
import com.jaldeza.cqcom.mvp.contract.PreformanceContract;
import com.jaldeza.cqcom.mvp.model.entry.Performance;
import com.jaldeza.cqcom.mvp.presenter.PreformancePresenter;
import com.jaldeza.cqcom.network.OkHttpClientUtils;
import com.jaldeza.cqcom.utils.AppErrorToastUtil;
import com.jaldeza.cqcom.utils.DialogUtils;
import com.jaldeza.cqcom.utils.GlideUtils;
import com.jaldeza.cqcom.utils.KeyBoardUtil;
import com.jaldeza.cqcom.utils.RunUIWorkUtils;
import com.jaldeza.cqcom.utils.SoftKeyBoardListener;
import com.jaldeza.cqcom.utils.SpUtils;
import com.squareup.okhttp.Callback;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 业绩
 */
public class PreformanceActivity extends BaseActivity2<PreformancePresenter> implements PreformanceContract.View {


    /**
     * Set to this in initData and used as the Context for adapters, the keyboard helper and
     * network calls. It is null until initData runs.
     */
    private Activity mActivity;
    @BindView(R.id.theme_title)
    TextView mThemeTitle;
    @BindView(R.id.rember_num)
    TextView mRemberNum;
    @BindView(R.id.add_num)
    TextView mAddNum;
    @BindView(R.id.yest_num)
    TextView mYestNum;
    @BindView(R.id.seven_num)
    TextView mSevenNum;
    @BindView(R.id.search_edit)
    EditText mSearchEdit;
    @BindView(R.id.listview)
    MyListView mListview;
    @BindView(R.id.vHd)
    ImageView vHd;
    @BindView(R.id.vHd0)
    RelativeLayout vHd0;
    @BindView(R.id.vHd1)
    LinearLayout vHd1;
    @BindView(R.id.vHd2)
    LinearLayout vHd2;
    @BindView(R.id.rvNumber)
    RecyclerView rvNumber;
    /**
     * Created in initData before the first request, so showData always has it to fill. Holds one
     * string per digit of the member total.
     */
    private JoinNumberAdapter adapter;
    @BindView(R.id.inviteGif)
    ImageView inviteGif;
    @BindView(R.id.unComplete)
    TextView unComplete;
    @BindView(R.id.inCome)
    TextView inCome;

    /**
     * Builds the Dagger component from the app component and a module wrapping this view, then
     * injects. Injection is what sets mPresenter, which getData requires.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerPreformanceComponent
                .builder()
                .appComponent(appComponent)
                .preformanceModule(new PreformanceModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_preformance;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mActivity = this;
        mThemeTitle.setText("会员管理");

        Glide.with(this)
                .load(R.mipmap.manager_invite)
                .asGif()
                .into(inviteGif);


        // The GIF is hidden while the soft keyboard is showing and made visible again when it
        // closes. The reported height is not used.
        SoftKeyBoardListener.setListener(this, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                inviteGif.setVisibility(View.GONE);

            }

            @Override
            public void keyBoardHide(int height) {
                inviteGif.setVisibility(View.VISIBLE);
            }
        });


        // i is the key code. Only the ACTION_DOWN of Enter runs a search, so one press does not
        // search again on ACTION_UP. searchUser never reads its argument, so a new unattached
        // ImageView just satisfies the signature.
        mSearchEdit.setOnKeyListener((view, i, keyEvent) -> {
            if (i == KeyEvent.KEYCODE_ENTER && keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
                //按下回车键要执行的操作
                searchUser(new ImageView(mActivity));
            }
            // Returning false leaves the key event unconsumed, so the EditText still applies its
            // default Enter handling.
            return false;
        });

        // Adds spacing between digit items in the horizontal row.
        rvNumber.addItemDecoration(new SpaceHorizontalDecoration(6));
        adapter = new JoinNumberAdapter(mActivity);
        rvNumber.setAdapter(adapter);

        // The first load uses whatever the search box holds, so it is unfiltered when the box is
        // empty.
        getData();
    }

    /**
     * requireNonNull throws NullPointerException if injection has not yet set mPresenter.
     */
    private void getData() {
        Objects.requireNonNull(mPresenter).getData(SpUtils.getToken(mActivity),mSearchEdit.getText().toString());
    }

    public void redback(View v) {
        finish();
    }

    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
        RunUIWorkUtils.runShort(this, message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Called by the presenter with loaded data. Counters and the digit row update only when info
     * is present, but the member list is replaced in every case. A null list shows as empty
     * because getCount returns 0.
     */
    @Override
    public void showData(Performance.DataBean data) {
        Performance.DataBean.InfoBean info = data.getInfo();

        if (info != null) {
            mRemberNum.setText(info.getUser_num() + "");
            mAddNum.setText(info.getToday_num() + "");
            mYestNum.setText(info.getYesterday_num() + "");
            mSevenNum.setText(info.getSevenday_num() + "");

            // Clearing first stops digits from an earlier load from piling up. For user_sum "1203"
            // the adapter ends with "1", "2", "0", "3". A null or empty value leaves it empty.
            adapter.clear();
            String user_sum = info.getUser_sum();
            if (!TextUtils.isEmpty(user_sum)) {
                for (char i : user_sum.toCharArray()) {
                    adapter.add(String.valueOf(i));
                }
            }

            unComplete.setText(info.getUser_num_rites_wait() + "");
            inCome.setText(info.getUser_rites_money() + "");
        }

        // A new MyAdapter is built on every call. The local name shadows the digit adapter field
        // only inside this method.
        PreformanceActivity.MyAdapter adapter = new PreformanceActivity.MyAdapter(data.getList(), this);
        mListview.setAdapter(adapter);
    }

    /**
     * Both the income figure and the balance entry open Activity3 with the extra "index" set to
     * 22.
     */
    @OnClick({R.id.inCome, R.id.to_yue})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.inCome:
            case R.id.to_yue:
                Intent intent = new Intent(this, Activity3.class);
                intent.putExtra("index", 22);
                startActivity(intent);
                break;
        }
    }

    /**
     * Hides the keyboard, then reloads with the current search text. The ImageView argument is
     * never read, which lets the Enter handler pass any ImageView.
     */
    @OnClick(R.id.searchUser)
    public void searchUser(ImageView v) {
        KeyBoardUtil.closeKeybord(mSearchEdit,mActivity);
        getData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
    //分享
    @OnClick(R.id.inviteGif)
    public void share_url(ImageView v) {
        // Posts the token and action "share" as key-value pairs. OkHttp runs these callbacks off
        // the main thread, so each UI change below goes through runOnUiThread.
        Map<String, String> map = new HashMap<>();
        map.put("token", SpUtils.getToken(this));
        map.put("action", "share");
        OkHttpClientUtils.postKeyValuePairAsync(mActivity, "https://server.example/open/api/my.php", map, new Callback() {
            @Override
            public void onFailure(Request request, IOException e) {
                // On a network failure, any progress dialog is dismissed and a generic error
                // message is shown.
                runOnUiThread(() -> {
                    MProgressDialog.dismissProgress();
                    AppErrorToastUtil.showErrorMsg();
                });
            }

            @Override
            public void onResponse(Response response) throws IOException {
                try {
                    // The body is read and parsed on the callback thread. A body that is not a
                    // JSON object is caught below and only printed, so the user sees nothing.
                    final JSONObject jsonObject = new JSONObject(response.body().string());
                    runOnUiThread(() -> {
                        // optInt gives 0 when code is absent or not numeric, which leads to the
                        // failure message.
                        if (jsonObject.optInt("code") == 200) {
                            try {
                                // optString returns data as text, whether it arrived as a nested
                                // object or a JSON string, and it is parsed again here. If data is
                                // missing or not an object, parsing fails and the exception is
                                // only printed.
                                DialogUtils.showShareUrl(PreformanceActivity.this.mActivity, new JSONObject(jsonObject.optString("data")));
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            showMessage("获取数据失败");
                        }
                    });
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, "share");
    }


    /**
     * List adapter for member rows. It keeps the list it was given, which is why showData installs
     * a new instance rather than changing this one.
     */
    public class MyAdapter extends BaseAdapter {
        // 填充数据的list
        private List<Performance.DataBean.ListBean> stuList;
        // 用来实例化列表项视图
        private LayoutInflater inflater;

        // 构造器
        public MyAdapter(List<Performance.DataBean.ListBean> stuList, Context ctx) {
            this.stuList = stuList;
            //通过LayoutInflater将xml文件进行实例化成view视图
            inflater = LayoutInflater.from(ctx);
        }

        @Override
        public int getCount() {
            // A null list counts as empty. getItem has no such guard, but the list only requests
            // positions below getCount.
            return stuList == null ? 0 : stuList.size();
        }

        @Override
        public Performance.DataBean.ListBean getItem(int position) {
            return stuList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            PreformanceActivity.MyAdapter.myHolder holder = null;
            // A new row is inflated and its holder stores itself as the view's tag. A recycled row
            // gets its holder back from that tag, so both branches end with a holder bound to
            // convertView.
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.i_performance, null);
                holder = new PreformanceActivity.MyAdapter.myHolder(convertView);
            } else {
                //通过tag找到缓存的view
                holder = (PreformanceActivity.MyAdapter.myHolder) convertView.getTag();
            }
            //将数据填充数据
            holder.setData(getItem(position));
            return convertView;
        }

        /**
         * Caches a row's child views so that recycled rows skip findViewById. Lookups happen once
         * per inflated row.
         */
        public class myHolder {
            RoundedImageView nick_headimge_mine;
            TextView usenameeeee;
            TextView user_id;
            TextView usenameeeee2;
            LinearLayout layout_right;
            TextView remaber;
            TextView price;
            TextView price2;
            View line;
            TextView rites_money;

            public myHolder(View itemView) {
                // The tag must be set for every new row, because getView reads it back when the
                // row is recycled.
                itemView.setTag(this);
                nick_headimge_mine = itemView.findViewById(R.id.nick_headimge_mine);
                usenameeeee = itemView.findViewById(R.id.usenameeeee);
                user_id = itemView.findViewById(R.id.user_id);
                usenameeeee2 = itemView.findViewById(R.id.usenameeeee2);
                layout_right = itemView.findViewById(R.id.layout_right);
                remaber = itemView.findViewById(R.id.remaber);
                price = itemView.findViewById(R.id.price);
                price2 = itemView.findViewById(R.id.price2);
                line = itemView.findViewById(R.id.line);
                rites_money = itemView.findViewById(R.id.rites_money);
            }

            /**
             * Fills one row. The right-hand layout is always hidden, and the divider is hidden
             * only on the last row.
             */
            public void setData(Performance.DataBean.ListBean item) {
                //图片加载
                GlideUtils.getInstance().setImgWithErr(item.getUface(), nick_headimge_mine);
                usenameeeee.setText(item.getUname());
                user_id.setText(String.format("ID:%s", item.getId()));
                usenameeeee2.setText(item.getRegdate());
                layout_right.setVisibility(View.GONE);

                // indexOf matches by equals and returns the first match. With five items, the item
                // at index 4 hides its divider and indexes 0 to 3 show it.
                int i = stuList.indexOf(item);
                if (i == stuList.size() - 1) {
                    line.setVisibility(View.GONE);
                } else {
                    line.setVisibility(View.VISIBLE);
                }

                // A value of exactly 0 shows the pending text instead of a number. Otherwise %s
                // prints the double's string form, so 12.5 shows "12.5" and 3 shows "3.0".
                double rites_money = item.getRites_money();
                if(rites_money == 0){
                    this.rites_money.setText("待完成");
                }else{
                    this.rites_money.setText(String.format("%s",rites_money));
                }
            }
        }
    }

}
