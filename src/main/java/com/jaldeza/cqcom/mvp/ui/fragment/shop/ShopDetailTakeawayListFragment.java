/*
 * Shows a shop's takeaway menu as two linked lists: goods categories on the left and goods items
 * on the right, both filled from one shop_goods_list request that init makes with type id "0".
 * Tapping a category scrolls the right list to the first item of that type. When the right list's
 * scroll state changes, the left highlight moves to the type of the first visible item, so both
 * paths meet in the left adapter's mCheckedPosition. Tapping an item leads to goods detail, and
 * each row's add area either adds a single spec to the cart through an event or opens a spec
 * dialog.
 */
package com.jaldeza.cqcom.mvp.ui.fragment.shop;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.jaldeza.cqcom.Base.BaseFragment2;
import com.jaldeza.cqcom.R;
import com.jaldeza.cqcom.custome.SpecDialogShopDetail;
import com.jaldeza.cqcom.mvp.model.entry.MessageWrap;
import com.jaldeza.cqcom.mvp.model.entry.ShopDetail;
import com.jaldeza.cqcom.mvp.model.entry.ShopDetailGoods;
import com.jaldeza.cqcom.mvp.ui.activity.GoodsDetailXxActivity2;
import com.jaldeza.cqcom.utils.GlideUtils;
import com.jaldeza.cqcom.utils.IntentUtils;
import com.jaldeza.cqcom.utils.StringFormat;
import com.zhaoxing.view.sharpview.SharpTextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;
import org.simple.eventbus.EventBus;

public class ShopDetailTakeawayListFragment extends BaseFragment2 {

    @BindView(R.id.rvLeft)
    RecyclerView rvLeft;
    @BindView(R.id.rvRight)
    RecyclerView rvRight;
    /**
     * Left adapter holds the categories; its mCheckedPosition is the highlighted row and is
     * written by both the category click handler and the scroll listener.
     */
    private RvLeftAdapter adapterLeft;
    private RvRightAdapter adapterRight;
    /**
     * Shop taken from the "data" argument; its shop id goes into every goods request, so getData
     * must not run before this is set.
     */
    private ShopDetail.DataBean dataBean;

    @Override
    protected void init() {
        Bundle arguments = getArguments();
        // Without arguments nothing is set up and no request is sent, so both lists stay empty.
        if (arguments == null) {
            return;
        }
        dataBean = (ShopDetail.DataBean) arguments.getSerializable("data");
        adapterLeft = new RvLeftAdapter(mContext);
        rvLeft.setAdapter(adapterLeft);

        // Kept as a local so the click handler and the scroll listener work on the same manager
        // for scrollToPositionWithOffset and findFirstVisibleItemPosition.
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        rvRight.setLayoutManager(layoutManager);
        adapterRight = new RvRightAdapter(mContext);
        rvRight.setAdapter(adapterRight);

        adapterLeft.setOnItemClickListener(mCheckedPosition -> {
            adapterLeft.mCheckedPosition = mCheckedPosition;
            adapterLeft.notifyDataSetChanged();
            // Row 0 jumps to the top of the list instead of searching for a matching type.
            if (mCheckedPosition == 0) {
                rvRight.scrollToPosition(0);
                return;
            }
            // Linear search for the first goods item whose type id equals the tapped category's;
            // e.g. with types A,A,B,B and B tapped, i = 2 is found. If nothing matches, the list
            // does not move.
            for (int i = 0; i < adapterRight.getAllData1().size(); i++) {
                String goods_type_id = adapterRight.getAllData1().get(i).getGoods_type_id();
                String goodstypeid = adapterLeft.getAllData1().get(mCheckedPosition).getGoodstypeid();
                if (goods_type_id != null && goods_type_id.equals(goodstypeid)) {
                    rvRight.scrollToPosition(i);
                    // scrollToPosition alone only brings the item into view, possibly at the
                    // bottom edge; the offset of 0 pins it to the top.
                    layoutManager.scrollToPositionWithOffset(i, 0);
                    break;
                }
            }
        });

        adapterRight.setOnItemClickListener(position -> {
            String goodsid = adapterRight.getAllData().get(position).getGoodsid();
            // The branch depends on the host activity's own intent: if it was started with a
            // "finish" extra, the goods id is posted on "go_x_goods_detail" and the host closes;
            // otherwise a detail screen is started with that extra set.
            if (getActivity().getIntent().hasExtra("finish")) {
                EventBus.getDefault().post(goodsid, "go_x_goods_detail");
                getActivity().finish();
            } else {
                Intent intent = new Intent(mContext, GoodsDetailXxActivity2.class);
                intent.putExtra("id", goodsid);
                intent.putExtra("finish", true);
                intent.putExtra("fromTakeaway", true);
                startActivity(intent);
            }
        });
        rvRight.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Runs on scroll state changes rather than on every scrolled pixel, so the
                // highlight updates when a drag or fling starts or settles.
                int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
                // -1 means no item is visible; the size check guards against a position beyond the
                // adapter's data.
                if (firstVisibleItemPosition == -1 || firstVisibleItemPosition >= adapterRight.getAllData1().size())
                    return;
                ShopDetailGoods.DataBean.GoodsListBean goodsListBean = adapterRight.getAllData1().get(firstVisibleItemPosition);
                String goods_type_id = goodsListBean.getGoods_type_id();
                // An item with an empty type id leaves the highlight unchanged.
                if (StringFormat.notNull(goods_type_id).length() == 0)
                    return;
                for (int i = 0; i < adapterLeft.getAllData1().size(); i++) {
                    String goodstypeid = adapterLeft.getAllData1().get(i).getGoodstypeid();
                    if (StringFormat.notNull(goodstypeid).length() == 0)
                        continue;
                    if (goodstypeid.equals(goods_type_id)) {
                        // The first category with the same type id becomes the highlighted row,
                        // and all rows rebind to redraw their colours.
                        adapterLeft.mCheckedPosition = i;
                        adapterLeft.notifyDataSetChanged();
                        break;
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
        // The only request this fragment makes; getData treats type id "0" specially when the
        // result is empty.
        getData("0");

    }

    /**
     * Posts a shop_goods_list request for one shop and type, asking for page 1 with a limit of
     * 9999 so all goods come in one page. It then parses the "data" field with Gson and updates
     * both adapters on the UI thread. A callback value equal to "0" ends the handler with no
     * change.
     */
    private void getData(String typeid) {
        Map<String, String> map = new HashMap<>();
        map.put("action", "shop_goods_list");
        map.put("shopid", dataBean.getShopid());
        map.put("typeid", typeid);//商品分类id
        map.put("page", "1");
        map.put("limit", "9999");
        map.put("is_out", "1");
        getDataPost(map, "http://api.example/open/api/shop.php", true, data -> {
            if (data.equals("0")) {
                return;
            }
            JSONObject jsonObject = (JSONObject) data;
            Gson gson = new Gson();
            ShopDetailGoods.DataBean dataBean1 = gson.fromJson(jsonObject.optString("data"), ShopDetailGoods.DataBean.class);
            requireActivity().runOnUiThread(() -> {
                Map<String, String> hashMap = new HashMap<>();
                // Categories and the id-to-name map are filled only while the left adapter is
                // empty, so a repeat call does not duplicate categories.
                if (adapterLeft.getAllData1().isEmpty())
                    for (ShopDetailGoods.DataBean.GoodsTypeListBean goodsTypeListBean : dataBean1.getGoods_type_list()) {
                        adapterLeft.add(goodsTypeListBean);
                        hashMap.put(goodsTypeListBean.getGoodstypeid(), goodsTypeListBean.getGoods_type_name());
                    }
                List<String> arr = new ArrayList<>();
                List<ShopDetailGoods.DataBean.GoodsListBean> goods_list = dataBean1.getGoods_list();
                // Tags the first item of each type with its category name so that row shows a
                // group header; later items of that type and items of type "0" are left untagged.
                // E.g. types A,A,B,0,B tag positions 0 and 2 only.
                for (ShopDetailGoods.DataBean.GoodsListBean goodsListBean : goods_list) {
                    String goods_type_id1 = goodsListBean.getGoods_type_id();
                    if (arr.contains(goods_type_id1) || "0".equals(goods_type_id1))
                        continue;
                    // A type missing from the map gives a null name, and the row then hides its
                    // header.
                    String s = hashMap.get(goods_type_id1);
                    goodsListBean.setTypeName(s);
                    arr.add(goods_type_id1);
                }
                // Goods are appended after any items already present, and then the list returns to
                // its top.
                adapterRight.addAll(goods_list);
                rvRight.scrollToPosition(0);

                // When the request for type "0" returns no goods, a "shop_detail_tab0" event is
                // posted after 300 ms.
                if (goods_list.isEmpty() && typeid.equals("0"))
                    rvRight.postDelayed(() -> EventBus.getDefault().post(MessageWrap.getInstance(""), "shop_detail_tab0"), 300);
            });
        });


    }

    @Override
    protected int setLayoutId() {
        return R.layout.f_shop_detail_goods_list;
    }

    /**
     * Category list adapter; rows are coloured by comparing layout position with mCheckedPosition,
     * so a change of selection needs notifyDataSetChanged to repaint every row.
     */
    public class RvLeftAdapter extends RecyclerArrayAdapter<ShopDetailGoods.DataBean.GoodsTypeListBean> {

        public int mCheckedPosition = 0;

        public RvLeftAdapter(Context context) {
            super(context);
        }

        @Override
        public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
            return new RvLeftListHolder(parent);
        }

        public class RvLeftListHolder extends BaseViewHolder<ShopDetailGoods.DataBean.GoodsTypeListBean> {

            private TextView tv_1;
            private LinearLayout left_ll;

            public RvLeftListHolder(ViewGroup parent) {
                super(parent, R.layout.item_shop_tv);
                tv_1 = $(R.id.tv_1);
                left_ll = $(R.id.left_ll);
            }

            @Override
            public void setData(ShopDetailGoods.DataBean.GoodsTypeListBean data) {
                tv_1.setText(data.getGoods_type_name());
                // Only the row at mCheckedPosition gets black text on white; every other row uses
                // the muted colours.
                if (getLayoutPosition() == mCheckedPosition) {
                    //选中
                    tv_1.setTextColor(getResources().getColor(R.color.black));
                    left_ll.setBackgroundColor(getResources().getColor(R.color.white));
                } else {
                    //不选中
                    tv_1.setTextColor(getResources().getColor(R.color.minor_color));
                    left_ll.setBackgroundColor(getResources().getColor(R.color.pickerview_bg_topbar));
                }

            }
        }
    }

    /**
     * Goods list adapter whose rows show image, name, remaining stock, price, an optional category
     * header and an add button.
     */
    public class RvRightAdapter extends RecyclerArrayAdapter<ShopDetailGoods.DataBean.GoodsListBean> {

        public int mCheckedPosition = 0;

        public RvRightAdapter(Context context) {
            super(context);
        }

        @Override
        public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
            return new RvLeftListHolder(parent);
        }

        public class RvLeftListHolder extends BaseViewHolder<ShopDetailGoods.DataBean.GoodsListBean> {

            ImageView riglt_img;
            TextView shop_name;
            TextView shop_state;
            TextView shop_sy_num;
            TextView star_dj;
            SharpTextView select_spec;
            RelativeLayout spec_bg;
            TextView i_type;


            public RvLeftListHolder(ViewGroup parent) {
                super(parent, R.layout.itme_shop_right);
                riglt_img = $(R.id.riglt_img);
                shop_name = $(R.id.shop_name);
                shop_state = $(R.id.shop_state);
                shop_sy_num = $(R.id.shop_sy_num);
                star_dj = $(R.id.star_dj);

                select_spec = $(R.id.select_spec);
                spec_bg = $(R.id.spec_bg);
                i_type = $(R.id.i_type);
            }

            @Override
            public void setData(ShopDetailGoods.DataBean.GoodsListBean data) {
                List<ShopDetailGoods.DataBean.GoodsListBean.GoodsSpecListBean> goods_spec_list = data.getGoods_spec_list();
                // One spec shows a plus sign for a direct add; zero or several specs show the
                // choose-spec label.
                if (goods_spec_list.size() == 1) {
                    select_spec.setText("+");
                } else {
                    select_spec.setText("选规格");
                }
                String typeName = StringFormat.notNull(data.getTypeName());
                if (typeName.length() == 0) {
                    i_type.setVisibility(View.GONE);
                } else {
                    i_type.setText(typeName);
                    i_type.setVisibility(View.VISIBLE);
                }
                // The listener captures this item's spec list, so each rebind replaces it with one
                // for the current item.
                spec_bg.setOnClickListener(v -> {
                    // An empty token sends the user to the expired-login screen with request code
                    // 1 and adds nothing.
                    if (getToken().length() == 0) {
                        IntentUtils.IntentExpiredWithRequestCode(requireActivity(), 1);
                        return;
                    }
                    // Zero specs shows a toast, exactly one posts that spec's id on
                    // "add1_to_cart_xxd", and two or more open the spec dialog with the full list
                    // and the item.
                    switch (goods_spec_list.size()) {
                        case 0:
                            showToast("该商品无规格");
                            break;
                        case 1:
                            String goodsspecid = goods_spec_list.get(0).getGoodsspecid();
                            EventBus.getDefault().post(MessageWrap.getInstance(goodsspecid), "add1_to_cart_xxd");
                            break;
                        default:
                            new SpecDialogShopDetail(mContext).builder().setData(goods_spec_list, data).setTitle(data.getGoods_name()).show();
                            break;
                    }
                });
                GlideUtils.getInstance().setImg(data.getGoods_pic(), riglt_img);
                shop_name.setText(StringFormat.notNull(data.getGoods_name()));
                shop_sy_num.setText(String.format("仅剩：%s", StringFormat.notNull(data.getStock_num())));
                star_dj.setText(String.format("¥%s", StringFormat.notNull(data.getPrice())));
            }
        }
    }

}
