/*
 * Binds one address row and carries out its actions against the server and the shared adapter.
 * setData fills in the name, phone and address, sets the default marker and wires the clicks: the
 * default toggle calls set_Mr, the edit area calls the activity's edit, and the delete icon asks
 * for confirmation before calling defultPublish. Both network methods post form fields with the
 * activity's token. On a "200" reply they update the adapter's list on the UI thread, then
 * notifyDataSetChanged rebinds every row.
 */
package com.jaldeza.cqcom.mvp.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jaldeza.cqcom.R;
import com.jaldeza.cqcom.custome.ActionTextDialog;
import com.jaldeza.cqcom.mvp.model.entry.Address;
import com.jaldeza.cqcom.mvp.ui.activity.ShoppingAddressActivity;
import com.jaldeza.cqcom.network.OkHttpClientUtils;
import com.jaldeza.cqcom.utils.AppErrorToastUtil;
import com.jaldeza.cqcom.utils.RunUIWorkUtils;
import com.jaldeza.cqcom.utils.StringFormat;
import com.jaldeza.cqcom.utils.ToastUtil;
import com.squareup.okhttp.Callback;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import java.io.IOException;
import java.util.HashMap;

import org.json.JSONObject;

public class AddressListHolder extends BaseViewHolder<Address.DataBean> {
    TextView mItemShoppingName;
    TextView mItemShoppingPhoneNumber;
    TextView mItemShoppingAddressInfo;
    LinearLayout item_shopping_address_edit_ll;
    ImageView defult_img;
    TextView defult_tv;
    RelativeLayout item_shopping_rl;
    LinearLayout mScb;
    ImageView delete_address_img;
    private ShoppingAddressActivity mActivity;
    /**
     * Request parameters for the latest call. Each request assigns a new map, so a later call
     * never mutates the map of an earlier one.
     */
    private HashMap<String, String> map3;
    /**
     * The owning adapter, whose backing list is the one edited after a successful delete or
     * default change.
     */
    private AddressListAdapter mAddressListAdapter;
    TextView item_index_article_time;
    LinearLayout item_shopping_delete_ll;
    LinearLayout mItemShoppingAddressEdit;
    TextView mItemShoppingDelete;
    TextView mItemShoppingLine;
    TextView mItemShoppingType;
    LinearLayout mSilItemSwipeRoot;
    private String standardDate;

    public AddressListHolder(ViewGroup parent, ShoppingAddressActivity addressActivity, AddressListAdapter mAddressListAdapter) {
        super(parent, R.layout.item_shopping_adress);
        this.mActivity = addressActivity;
        this.mAddressListAdapter = mAddressListAdapter;
        mItemShoppingName = $(R.id.item_shopping_name);
        mItemShoppingPhoneNumber = $(R.id.item_shopping_phone_number);
        mItemShoppingAddressInfo = $(R.id.item_shopping_address_info);

        item_shopping_address_edit_ll = $(R.id.item_shopping_address_edit_ll);
        defult_img = $(R.id.defult_img);
        defult_tv = $(R.id.defult_tv);
        item_shopping_rl = $(R.id.item_shopping_rl);
        mScb = $(R.id.scb);
        delete_address_img = $(R.id.delete_address_img);

    }


    @Override
    public void setData(final Address.DataBean mData) {
        mItemShoppingName.setText(mData.getUser_name());
        mItemShoppingPhoneNumber.setText(mData.getUser_phone());
        mItemShoppingAddressInfo.setText(mData.getAddress());

        // The activity's hide flag removes the default toggle entirely. When the toggle is shown,
        // its listener is set again on each bind because holders are recycled, and the lambda must
        // capture the current mData.
        if (mActivity.hide) {
            mScb.setVisibility(View.GONE);
        } else {
            mScb.setVisibility(View.VISIBLE);
            // getLayoutPosition is read at click time, not at bind time, so it reflects any moves
            // made since the row was bound.
            mScb.setOnClickListener(view -> set_Mr(mData, getLayoutPosition()));
        }

        item_shopping_address_edit_ll.setOnClickListener(view -> mActivity.edit(getLayoutPosition()));
        // Deletion runs only from the dialog's positive button, whose listener calls
        // defultPublish. The negative button's listener does nothing, so cancelling sends no
        // request.
        delete_address_img.setOnClickListener(view -> {
            new ActionTextDialog(mActivity).builder()
                    .setTitle("确认删除该地址吗?")
                    .setNegativeButton("取消", view1 -> {
                    })
                    .setPositiveButton("确定", view1 -> {
                        defultPublish(mData, getLayoutPosition());
                    }).show();


        });
        // Only "1" and "0" are handled; any other is_default value, null included, leaves the
        // color and background as the last bind set them.
        if ("1".equals(mData.getIs_default())) {
            defult_tv.setTextColor(mActivity.getResources().getColor(R.color.color_rb_select));
            defult_img.setBackgroundResource(R.mipmap.shohuodizhi_xuanze);
        } else if ("0".equals(mData.getIs_default())) {
            defult_tv.setTextColor(mActivity.getResources().getColor(R.color.minor_color));
            defult_img.setBackgroundResource(R.mipmap.shohuodizhi_weixuanze);
        }

    }

    /**
     * Posts del_my_address with the address id and token. On success the item is removed by
     * finding its object in the adapter's list.
     */
    private void defultPublish(Address.DataBean mData, int layoutPosition) {
        map3 = new HashMap<>();
        map3.put("addressid", mData.getAddressid());
        map3.put("token", mActivity.getToken());
        map3.put("action", "del_my_address");
        OkHttpClientUtils.postKeyValuePairAsync(mActivity, "https://api.example/open/api/my.php", map3, new Callback() {
            @Override
            public void onFailure(Request request, IOException e) {
                // OkHttp runs this callback on a background thread, so the error toast is posted
                // to the UI thread.
                mActivity.runOnUiThread(AppErrorToastUtil::showErrorMsg);

            }

            @Override
            public void onResponse(Response response) throws IOException {
                try {
                    // Reading the body or parsing the JSON may throw; the catch below prints the
                    // trace and leaves the list and UI untouched.
                    JSONObject jo = new JSONObject(response.body().string());
                    // optString returns an empty string when "code" is absent, which sends the
                    // reply to the else branch.
                    String code = jo.optString("code");
                    if ("200".equals(code)) {
                        mActivity.runOnUiThread(() -> {

                            ToastUtil.showShort(mActivity, "删除成功");
                            // Removes the row holding the deleted address, then redraws the
                            // whole list.
                            int index = mAddressListAdapter.getAllData().indexOf(mData);
                            // indexOf returns -1 when the item is already gone from the list, for
                            // example after a reload, and in that case nothing is removed.
                            if (index >= 0) {
                                mAddressListAdapter.remove(index);
                            }
                            mAddressListAdapter.notifyDataSetChanged();

                        });
                    } else {
                        RunUIWorkUtils.runShort2(mActivity, jo);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }, "defult");
    }

    /**
     * Marks this address as the default by posting set_default_address with the token, the address
     * id and the shop type. Both of the last two values pass through StringFormat.notNull.
     */
    private void set_Mr(Address.DataBean mData, int layoutPosition) {
        map3 = new HashMap<>();
        map3.put("token", mActivity.getToken());
        map3.put("action", "set_default_address");
        map3.put("addressid", StringFormat.notNull(mData.getAddressid()));
        map3.put("shop_type", StringFormat.notNull(mData.getShop_type()));
        OkHttpClientUtils.postKeyValuePairAsync(mActivity, "https://api.example/open/api/my.php", map3, new Callback() {
            @Override
            public void onFailure(Request request, IOException e) {
                mActivity.runOnUiThread(AppErrorToastUtil::showErrorMsg);

            }

            @Override
            public void onResponse(Response response) throws IOException {
                try {
                    JSONObject jo = new JSONObject(response.body().string());
                    String code = jo.optString("code");
                    if ("200".equals(code)) {
                        mActivity.runOnUiThread(() -> {

                            ToastUtil.showShort(mActivity, "设置成功");
                            // Rewrites the flag on every item so that only the clicked position
                            // holds "1". With three addresses and layoutPosition 1, the flags
                            // become "0", "1", "0", and the local list matches the new default
                            // without a reload.
                            for (int i = 0; i < mAddressListAdapter.getAllData().size(); i++) {
                                if (i == layoutPosition) {
                                    mAddressListAdapter.getAllData().get(i).setIs_default("1");
                                } else {
                                    mAddressListAdapter.getAllData().get(i).setIs_default("0");
                                }
                            }
                            // A full notifyDataSetChanged rebinds each row, which reruns setData
                            // and repaints every default marker from the updated flags.
                            mAddressListAdapter.notifyDataSetChanged();
                        });
                    } else {
                        RunUIWorkUtils.runShort2(mActivity, jo);
                    }

                } catch (Exception e) {
                    // Parsing failures are only logged, so the user sees no toast when the body is
                    // not valid JSON.
                    e.printStackTrace();
                }

            }
        }, "defult");
    }
}
