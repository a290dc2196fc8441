/*
 * Renders a shop owner's product list from JSON objects and lets the owner delete, edit,
 * recommend, list or delist each product. Each row's status field decides which buttons show and
 * what they do. Confirmed actions call one of three request methods, which post to the shop API by
 * the item's current position. On success they broadcast an EventBus message tagged with the goods
 * id so another component can refresh or remove the row. setmActivity must be called before any
 * click, because every dialog, Intent and UI-thread toast goes through mActivity.
 */
package com.jaldeza.cqcom.mvp.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.makeramen.roundedimageview.RoundedImageView;
import com.jaldeza.cqcom.R;
import com.jaldeza.cqcom.custome.ActionTextDialog;
import com.jaldeza.cqcom.mvp.model.entry.MessageWrap;
import com.jaldeza.cqcom.mvp.ui.activity.ShopGoodsEditActivity;
import com.jaldeza.cqcom.network.OkHttpClientUtils;
import com.jaldeza.cqcom.utils.DialogUtils;
import com.jaldeza.cqcom.utils.GlideUtils;
import com.jaldeza.cqcom.utils.ToastUtil;
import com.zhaoxing.view.sharpview.SharpTextView;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;
import org.simple.eventbus.EventBus;

public class ShopGoodsItemAdapter extends RecyclerArrayAdapter<JSONObject> {

    /**
     * Host used for dialogs, starting the edit screen and posting toasts back to the UI thread;
     * only set through setmActivity, so it is null until that is called.
     */
    private Activity mActivity;

    public void setmActivity(Activity mActivity) {
        this.mActivity = mActivity;
    }

    public ShopGoodsItemAdapter(Context context) {
        super(context);
    }

    /**
     * Every view type gets the same Holder, so the list has a single row layout.
     */
    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(parent);
    }

    /**
     * Binds one product row; the row views are looked up once in field initializers and reused
     * when the holder is rebound to another item.
     */
    public class Holder extends BaseViewHolder<JSONObject> {
        RoundedImageView goodsImg = $(R.id.goodsImg);
        TextView goodsName = $(R.id.goodsName);
        TextView goodsSpec = $(R.id.goodsSpec);
        TextView goodsCount = $(R.id.goodsCount);
        TextView goodsSeals = $(R.id.goodsSeals);
        TextView goodsStatus = $(R.id.goodsStatus);
        TextView goodsPrice = $(R.id.goodsPrice);
        SharpTextView action1 = $(R.id.action1);
        SharpTextView action2 = $(R.id.action2);
        SharpTextView action_del = $(R.id.action_del);

        public Holder(ViewGroup itemView) {
            super(itemView, R.layout.i_shop_goods);
        }

        /**
         * Rebinding resets every button to visible first, so a recycled row never keeps a button a
         * previous status hid; the switch then hides or relabels per status.
         */
        @Override
        public void setData(final JSONObject data) {
            GlideUtils.getInstance().setImg(data.optString("goods_pic"), goodsImg);
            goodsName.setText(data.optString("goods_name"));
            // Spec and sales views are always hidden in this list regardless of the data.
            goodsSpec.setVisibility(View.GONE);
            goodsCount.setText(String.format("库存：%s", data.optString("stock_num")));
            goodsPrice.setText(String.format("¥%s", data.optString("price")));
            goodsSeals.setVisibility(View.GONE);
            action_del.setVisibility(View.VISIBLE);
            action1.setVisibility(View.VISIBLE);
            action2.setVisibility(View.VISIBLE);
            // optInt yields 0 when status is missing or not numeric, so such items render as
            // status 0 (awaiting review). Values outside 0 to 4 leave the status text unset and
            // all three buttons visible.
            int status = data.optInt("status");
            switch (status) {
                case 0:
                    goodsStatus.setText("待审核");
                    action2.setVisibility(View.GONE);
                    action1.setText("编辑");
                    break;
                case 1:
                    // Listed products (status 1) cannot be deleted from here; the owner must
                    // delist first.
                    action_del.setVisibility(View.GONE);
                    goodsStatus.setText("已上架");
                    action2.setText("下架");
                    // The left button toggles recommendation: is_recommend 1 shows the cancel
                    // label, any other value shows recommend.
                    if (data.optInt("is_recommend") == 1) {
                        action1.setText("取消推荐");
                    } else {
                        action1.setText("推荐");
                    }
                    break;
                case 2:
                    goodsStatus.setText("已下架");
                    action2.setVisibility(View.GONE);
                    action1.setText("编辑");
                    break;
                case 3:
                    goodsStatus.setText("待售中");
                    action2.setText("下架");
                    action1.setText("上架");
                    break;
                case 4:
                    goodsStatus.setText("已拒绝");
                    action2.setVisibility(View.GONE);
                    action1.setText("编辑");
                    break;
            }

            // The position is read when delete is confirmed, not at bind time, so it follows the
            // row if the list shifted meanwhile.
            action_del.setOnClickListener(v -> new ActionTextDialog(mActivity).builder()
                    .setTitle("确定删除吗?")
                    .setNegativeButton("取消", v1 -> {
                    })
                    .setPositiveButton("删除", v1 -> delGoods(getLayoutPosition()))
                    .show());

            // Status is re-read from the bound object at click time, and the left button's action
            // follows the same status mapping as the labels set above.
            action1.setOnClickListener(v -> {
                int status1 = data.optInt("status");
                switch (status1) {
                    // Status 0 and any status without its own case open the editor with the goods
                    // id, matching the edit label shown for 0, 2 and 4.
                    default:
                        Intent intent = new Intent(mActivity, ShopGoodsEditActivity.class);
                        intent.putExtra("goodsid", data.optString("goodsid"));
                        mActivity.startActivity(intent);
                        break;
                    // Passes the current is_recommend so recommendGoods can send the opposite
                    // value.
                    case 1:
                        int is_recommend = data.optInt("is_recommend");
                        DialogUtils.showStatusAction(mActivity,
                                dialog -> recommendGoods(getLayoutPosition(), is_recommend),
                                is_recommend == 1 ? "取消推荐此商品" : "推荐此商品",
                                data.optString("goods_name"),
                                is_recommend == 1 ? "取消推荐" : "推荐");
                        break;
                    case 2:
                        Intent intent2 = new Intent(mActivity, ShopGoodsEditActivity.class);
                        intent2.putExtra("goodsid", data.optString("goodsid"));
                        mActivity.startActivity(intent2);
                        break;
                    // For an item waiting for sale, the left button requests status 1 (list it).
                    case 3:
                        DialogUtils.showStatusAction(mActivity,
                                dialog -> optionGoods(getLayoutPosition(), 1),
                                "上架商品",
                                data.optString("goods_name"),
                                "上架");
                        break;
                    case 4:
                        Intent intent4 = new Intent(mActivity, ShopGoodsEditActivity.class);
                        intent4.putExtra("goodsid", data.optString("goodsid"));
                        mActivity.startActivity(intent4);
                        break;
                }
            });

            // Only statuses 1 and 3 show this button, and both confirm a delist by requesting
            // status 2; other statuses do nothing.
            action2.setOnClickListener(v -> {
                int status1 = data.optInt("status");
                switch (status1) {
                    case 1:
                        DialogUtils.showStatusAction(mActivity,
                                dialog -> optionGoods(getLayoutPosition(), 2),
                                "下架商品",
                                data.optString("goods_name"),
                                "下架");
                        break;
                    case 3:
                        DialogUtils.showStatusAction(mActivity,
                                dialog -> optionGoods(getLayoutPosition(), 2),
                                "下架商品",
                                data.optString("goods_name"),
                                "下架");
                        break;
                }
            });
        }

        /**
         * Removes the product on the server; the list itself is not changed here, only through the
         * event posted on success.
         */
        private void delGoods(int position) {
            JSONObject data = getAllData1().get(position);
            final String goodsid = data.optString("goodsid");
            Map<String, String> maps = new HashMap<>();
            maps.put("action", "del_shop_goods");
            maps.put("goodsid", goodsid);
            // The request runs asynchronously, so the callback may run off the UI thread.
            OkHttpClientUtils.postKeyValuePairAsync2(mActivity, "https://shop.example/open/api/myshop.php", maps,
                    response -> {
                        // A response equal to "0" is treated as failure and ends silently with no
                        // event and no toast.
                        if (response.equals("0")) {
                            return;
                        }
                        // Posted before the toast so subscribers of the del_shop_goods tag can
                        // drop the row by goods id.
                        EventBus.getDefault().post(MessageWrap.getInstance(goodsid), "del_shop_goods");
                        final JSONObject json = (JSONObject) response;
                        mActivity.runOnUiThread(() -> ToastUtil.showShort(getContext(),
                                json.optString("msg")));
                    });
        }

        // 上下架店内商品
        private void optionGoods(int position, int status) {
            // status is the requested new state: 1 lists the product and 2 delists it, as passed
            // by the confirm dialogs above.
            JSONObject data = getAllData1().get(position);
            final String goodsId = data.optString("goodsid");
            Map<String, String> maps = new HashMap<>();
            maps.put("action", "edit_shop_goods_status");
            maps.put("goodsid", goodsId);
            maps.put("status", String.valueOf(status));
            OkHttpClientUtils.postKeyValuePairAsync2(mActivity, "https://shop.example/open/api/myshop.php", maps, response -> {
                if (response.equals("0")) {
                    return;
                }
                // Unlike delete, status changes post refresh_list so subscribers reload rather
                // than remove one row.
                EventBus.getDefault().post(MessageWrap.getInstance(goodsId), "refresh_list");
                final JSONObject json = (JSONObject) response;
                mActivity.runOnUiThread(() -> ToastUtil.showShort(getContext(),
                        json.optString("msg")));
            });
        }

        /**
         * is_recommend is the item's current flag, and the request sends the toggled value with
         * is_update set to 1.
         */
        private void recommendGoods(int position, int is_recommend) {
            JSONObject data = getAllData1().get(position);
            final String goodsId = data.optString("goodsid");
            Map<String, String> maps = new HashMap<>();
            maps.put("action", "set_shop_is_recommend");
            maps.put("is_update", "1");
            maps.put("goodsid", goodsId);
            // Current 1 sends 2 (cancel recommendation); current 0, 2 or missing sends 1
            // (recommend).
            if (is_recommend == 1) {
                maps.put("is_recommend", "2");
            } else {
                maps.put("is_recommend", "1");
            }
            OkHttpClientUtils.postKeyValuePairAsync2(mActivity, "https://shop.example/open/api/myshop.php", maps, response -> {
                if (response.equals("0")) {
                    return;
                }
                EventBus.getDefault().post(MessageWrap.getInstance(goodsId), "refresh_list");
                // The server's msg field is shown as the toast, so success wording comes from the
                // response, not the app.
                final JSONObject json = (JSONObject) response;
                mActivity.runOnUiThread(() -> ToastUtil.showShort(getContext(),
                        json.optString("msg")));
            });
        }
    }
}
