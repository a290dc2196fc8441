/*
 * Shows the invite-record screen from a single POST with the member_management action. The reply
 * fills six summary counters, a row of single-digit cells built from the total, and a list of
 * invited users, which can be narrowed by the search keyword. init wires up the views and fires
 * the first load. Pressing Enter in the search box or tapping the search icon closes the keyboard
 * and repeats the same request with the new keyword. Tapping the animated invite image runs a
 * separate share request that opens a share dialog.
 */
package com.jaldeza.cqcom.mvp.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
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
import com.makeramen.roundedimageview.RoundedImageView;
import com.maning.mndialoglibrary.MProgressDialog;
import com.jaldeza.cqcom.Base.BaseFragment2;
import com.jaldeza.cqcom.R;
import com.jaldeza.cqcom.custome.MyListView;
import com.jaldeza.cqcom.custome.SpaceHorizontalDecoration;
import com.jaldeza.cqcom.mvp.adapter.JoinNumberAdapter;
import com.jaldeza.cqcom.mvp.ui.activity.Activity3;
import com.jaldeza.cqcom.network.OkHttpClientUtils;
import com.jaldeza.cqcom.utils.AppErrorToastUtil;
import com.jaldeza.cqcom.utils.DialogUtils;
import com.jaldeza.cqcom.utils.GlideUtils;
import com.jaldeza.cqcom.utils.KeyBoardUtil;
import com.jaldeza.cqcom.utils.SoftKeyBoardListener;
import com.squareup.okhttp.Callback;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ManagerPartnerFragment extends BaseFragment2 {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.rember_num)
    TextView remberNum;
    @BindView(R.id.add_num)
    TextView addNum;
    @BindView(R.id.yest_num)
    TextView yestNum;
    @BindView(R.id.seven_num)
    TextView sevenNum;
    @BindView(R.id.search_edit)
    EditText searchEdit;
    @BindView(R.id.listview)
    MyListView listview;
    @BindView(R.id.vHd0)
    RelativeLayout vHd0;
    @BindView(R.id.vHd)
    ImageView vHd;
    @BindView(R.id.vHd1)
    LinearLayout vHd1;
    @BindView(R.id.vHd2)
    LinearLayout vHd2;
    @BindView(R.id.rvNumber)
    RecyclerView rvNumber;
    @BindView(R.id.inviteGif)
    ImageView inviteGif;
    @BindView(R.id.unComplete)
    TextView unComplete;
    @BindView(R.id.inCome)
    TextView inCome;
    private MyAdapter myAdapter;
    /**
     * Shared with myAdapter by reference. Each load must clear and refill it in place; assigning a
     * new list would leave the adapter showing the old rows.
     */
    private List<JSONObject> objectList = new ArrayList<>();
    /**
     * Holds one string per character of the user_sum total, shown as cells in rvNumber.
     */
    private JoinNumberAdapter adapter;

    @Override
    protected int setLayoutId() {
        return R.layout.f_manager_partner;
    }

    @Override
    protected void init() {
        title.setText("邀请记录");

        // Reacts only to the Enter key-down, so one press triggers one search. Returning false
        // still lets the EditText handle the key. searchUser ignores its argument, so a throwaway
        // ImageView is enough.
        searchEdit.setOnKeyListener((v, keyCode, event) -> {
            if ((keyCode == KeyEvent.KEYCODE_ENTER) && (event.getAction() == KeyEvent.ACTION_DOWN)) {
                searchUser(new ImageView(mContext));
            }
            return false;
        });

        // The invite image is hidden while the soft keyboard is up and shown again when it closes,
        // so it does not crowd the search box.
        SoftKeyBoardListener.setListener(getActivity(), new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                //键盘显示
                inviteGif.setVisibility(View.GONE);
            }

            @Override
            public void keyBoardHide(int height) {
                //键盘隐藏
                inviteGif.setVisibility(View.VISIBLE);
            }
        });

        // Bound before getData runs, because the response handler only refills objectList and
        // notifies this adapter.
        myAdapter = new MyAdapter(objectList,mContext);
        listview.setAdapter(myAdapter);

        Glide.with(this).load(R.mipmap.manager_invite).asGif().into(inviteGif);


        rvNumber.addItemDecoration(new SpaceHorizontalDecoration(6));
        adapter = new JoinNumberAdapter(mContext);
        rvNumber.setAdapter(adapter);

        getData();
    }

    /**
     * Sends the token, the action and the trimmed search text as keyword; on the first load the
     * box is empty, so the keyword is an empty string. A successful reply replaces everything
     * shown before.
     */
    private void getData() {
        Map<String, String> map = new HashMap<>();
        map.put("token", getToken());
        map.put("action", "member_management");
        map.put("keyword", searchEdit.getText().toString().trim());
        OkHttpClientUtils.postKeyValuePairAsync(mContext, "http://api.example/open/api/my.php", map, new Callback() {
            @Override
            public void onFailure(Request request, IOException e) {
                // The callback can arrive after the fragment has left its activity; with no
                // activity there is nothing to update, so the result is dropped.
                Activity activity = getActivity();
                if (activity == null) {
                    return;
                }
                // View changes are posted to the UI thread rather than made directly inside the
                // network callback.
                activity.runOnUiThread(() -> {
                    MProgressDialog.dismissProgress();
                    AppErrorToastUtil.showErrorMsg();
                });
            }
            @Override
            public void onResponse(Response response) throws IOException {
                try {
                    // The body is parsed before the activity check. Malformed JSON only logs a
                    // stack trace and leaves the screen as it was.
                    JSONObject object = new JSONObject(response.body().string());
                    Activity activity = getActivity();
                    if (activity == null) {
                        return;
                    }
                    activity.runOnUiThread(() -> {
                        // Any code other than 200 shows a failure toast and keeps the previously
                        // shown data.
                        if (object.optInt("code") == 200) {
                            JSONObject jsonObject1 = object.optJSONObject("data").optJSONObject("info");
                            remberNum.setText(jsonObject1.optString("user_num"));
                            addNum.setText(jsonObject1.optString("today_num"));
                            yestNum.setText(jsonObject1.optString("yesterday_num"));
                            sevenNum.setText(jsonObject1.optString("sevenday_num"));
                            unComplete.setText(jsonObject1.optString("user_num_rites_wait"));
                            inCome.setText(jsonObject1.optString("user_rites_money"));

                            // The digit cells are rebuilt from scratch on every load, so a shorter
                            // total does not leave old cells behind.
                            adapter.clear();
                            adapter.notifyDataSetChanged();

                            // one item per digit of the total
                            String user_sum = jsonObject1.optString("user_sum").trim();

                            // A user_sum of "1024" yields the cells "1", "0", "2", "4". A missing
                            // value comes back from optString as an empty string and leaves the
                            // row empty.
                            if (user_sum.length() != 0) {
                                for (char c : user_sum.toCharArray()) {
                                    adapter.add(String.valueOf(c));
                                }
                            }

                            // Cleared in place so myAdapter, which holds this same list, sees the
                            // new rows; an empty list array leaves the list blank.
                            objectList.clear();
                            JSONArray jsonArray = object.optJSONObject("data").optJSONArray("list");
                            if (jsonArray.length() != 0) {
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    objectList.add(jsonArray.optJSONObject(i));
                                }
                            }
                            // Notified once after all rows are added, so the list redraws a single
                            // time per load.
                            myAdapter.notifyDataSetChanged();
                        } else {
                            showToast("获取数据失败");
                        }
                    });
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        },"share");
    }

    /**
     * Posts the share action with the token; on code 200 the reply's data opens the share dialog,
     * otherwise a failure toast is shown.
     */
    @OnClick(R.id.inviteGif)
    public void share_url(ImageView view) {
        Map<String, String> mapMine = new HashMap<>();
        mapMine.put("token", getToken());
        mapMine.put("action", "share");
        OkHttpClientUtils.postKeyValuePairAsync(mContext, "http://api.example/open/api/my.php", mapMine, new Callback() {
            @Override
            public void onFailure(Request request, IOException e) {
                Activity activity = getActivity();
                if (activity == null) {
                    return;
                }
                activity.runOnUiThread(() -> {
                    MProgressDialog.dismissProgress();
                    AppErrorToastUtil.showErrorMsg();
                });
            }

            @Override
            public void onResponse(Response response) throws IOException {
                try {
                    JSONObject jsonObject = new JSONObject(response.body().string());
                    Activity activity = getActivity();
                    if (activity == null) {
                        return;
                    }
                    activity.runOnUiThread(() -> {
                        if (jsonObject.optInt("code") == 200) {
                            try {
                                // The data field is read as a string and parsed again, so it is
                                // handled the same whether it arrives as an object or as JSON
                                // text. A parse failure here only logs.
                                DialogUtils.showShareUrl(getActivity(), new JSONObject(jsonObject.optString("data")));
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            showToast("获取数据失败");
                        }
                    });
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, "share");
    }

    /**
     * Back closes the host activity; requireNonNull throws if the fragment is detached. The income
     * figure and the to_yue control both open Activity3 with an index extra of 22.
     */
    @OnClick({R.id.back, R.id.inCome, R.id.to_yue})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                Objects.requireNonNull(getActivity()).finish();
                break;
            case R.id.inCome:
            case R.id.to_yue:
                Intent intent = new Intent(getActivity(), Activity3.class);
                intent.putExtra("index", 22);
                startActivity(intent);
                break;
        }
    }

    /**
     * Shared by the search icon and the Enter key. The keyboard is closed first, then the list
     * reloads with whatever keyword is now in the box.
     */
    @OnClick(R.id.searchUser)
    public void searchUser(ImageView view) {
        KeyBoardUtil.closeKeybord(searchEdit, Objects.requireNonNull(getActivity()));
        getData();
    }

    /**
     * Backs the invite list with the fragment's objectList. getCount treats a null list as empty,
     * and item ids are simply positions.
     */
    public class MyAdapter extends BaseAdapter {
        private List<JSONObject> stuList;
        private LayoutInflater inflater;
        public MyAdapter(List<JSONObject> stuList, Context context) {
            this.stuList = stuList;
            inflater = LayoutInflater.from(context);
        }

        @Override
        public int getCount() {
            return stuList == null ? 0 : stuList.size();
        }

        @Override
        public JSONObject getItem(int i) {
            return stuList.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        /**
         * Recycles rows: a new row is inflated only when no old view is passed in. On reuse, the
         * holder is read back from the view tag, where its constructor stored it.
         */
        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            myHolder holder;
            if (view == null) {
                view = inflater.inflate(R.layout.i_partner_manager, null);
                holder = new myHolder(view);
            } else {
                holder = (myHolder) view.getTag();
            }
            holder.setData(getItem(i));
            return view;
        }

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

            public myHolder(View view) {
                // Stores itself as the view tag first, which is what getView relies on to find the
                // holder when the row is recycled.
                view.setTag(this);

                nick_headimge_mine = view.findViewById(R.id.nick_headimge_mine);
                usenameeeee = view.findViewById(R.id.usenameeeee);
                user_id = view.findViewById(R.id.user_id);
                usenameeeee2 = view.findViewById(R.id.usenameeeee2);
                layout_right = view.findViewById(R.id.layout_right);
                remaber = view.findViewById(R.id.remaber);
                price = view.findViewById(R.id.price);
                price2 = view.findViewById(R.id.price2);
                line = view.findViewById(R.id.line);
                rites_money = view.findViewById(R.id.rites_money);
            }

            /**
             * Every field is set on each call, since a recycled row still shows the previous
             * item's values. The right-hand block is hidden for every row.
             */
            public void setData(JSONObject object) {
                GlideUtils.getInstance().setImgWithErr(object.optString("uface"), nick_headimge_mine);
                usenameeeee.setText(object.optString("uname"));
                user_id.setText(String.format("ID:%s", object.optString("id")));
                usenameeeee2.setText(object.optString("regdate"));
                layout_right.setVisibility(View.GONE);

                // Only the final row loses its divider; with three rows, only index 2 hides it.
                // The row's position is found by searching the list, so each bind scans it.
                if (stuList.indexOf(object) == stuList.size() - 1) {
                    line.setVisibility(View.GONE);
                } else {
                    line.setVisibility(View.VISIBLE);
                }

                // A zero amount shows the pending label. Any other value is printed with %s, so
                // 12.5 shows as 12.5 and 3 shows as 3.0.
                double rites_money1 = object.optDouble("rites_money");
                if (rites_money1 == 0) {
                    rites_money.setText("待完成");
                } else {
                    rites_money.setText(String.format("%s", rites_money1));
                }
            }
        }
    }
}
