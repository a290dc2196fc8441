/*
 * Shows a shop's goods as two linked lists, categories on the left and goods on the right, filled
 * from one request. init reads the shop bean from the arguments, builds both adapters, wires the
 * click and scroll listeners and then calls getData("0"). getData parses the reply with Gson and,
 * on the main thread, fills the category list once and appends the goods, tagging the first good
 * of each category with its category name. A left click scrolls the right list to that category,
 * and scrolling the right list moves the left highlight, both through
 * adapterLeft.mCheckedPosition.
 */
package com.jaldeza.cqcom.mvp.ui.fragment.shop;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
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

public class ShopDetailGoodsListFragment extends BaseFragment2 {

    @BindView(R.id.rvLeft)
    RecyclerView rvLeft;
    @BindView(R.id.rvRight)
    RecyclerView rvRight;

    /**
     * Read by getData for the shop id; it stays unset when the arguments are missing, and init
     * then returns before any request is made.
     */
    private ShopDetail.DataBean dataBean;
    private RvLeftAdapter adapterLeft;
    private RvRightAdapter adapterRight;

    @Override
    protected int setLayoutId() {
        return R.layout.f_shop_detail_goods_list;
    }

    @Override
    protected void init() {
        Bundle arguments = getArguments();
        // Without arguments nothing is set up: no adapters, no listeners and no request.
        if (arguments == null) return;
        dataBean = (ShopDetail.DataBean) arguments.getSerializable("data");

        adapterLeft = new RvLeftAdapter(mContext);
        rvLeft.setAdapter(adapterLeft);


        // The vertical manager is kept in a local so the listeners below can scroll with an offset
        // and read the first visible item.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, OrientationHelper.VERTICAL, false);
        rvRight.setLayoutManager(linearLayoutManager);
        adapterRight = new RvRightAdapter(mContext);
        rvRight.setAdapter(adapterRight);

        // Highlights the tapped category, then scrolls the right list to the first good whose
        // goods_type_id equals that category's goodstypeid; row 0 just returns to the top. If no
        // good matches, the right list stays where it is.
        adapterLeft.setOnItemClickListener(position -> {
            adapterLeft.mCheckedPosition = position;
            adapterLeft.notifyDataSetChanged();
            if (position != 0) {
                for (int i = 0; i < adapterRight.getAllData1().size(); i++) {
                    ShopDetailGoods.DataBean.GoodsListBean listBean = adapterRight.getAllData1().get(i);
                    String goods_type_id = listBean.getGoods_type_id();
                    ShopDetailGoods.DataBean.GoodsTypeListBean typeListBean = adapterLeft.getAllData1().get(position);
                    String goodstypeid = typeListBean.getGoodstypeid();
                    if (goods_type_id != null && goods_type_id.equals(goodstypeid)) {
                        rvRight.scrollToPosition(i);
                        // scrollToPosition alone only brings the item into view, possibly at the
                        // bottom edge; an offset of 0 aligns its top with the top of the list, so
                        // the category's first good leads the screen.
                        linearLayoutManager.scrollToPositionWithOffset(i, 0);
                        break;
                    }
                }
            } else {
                rvRight.scrollToPosition(0);
            }
        });

        // Opens the tapped good by its goodsid.
        adapterRight.setOnItemClickListener(position -> {
            ShopDetailGoods.DataBean.GoodsListBean listBean = adapterRight.getAllData().get(position);
            String goodsid = listBean.getGoodsid();
            // When the host activity was started with a "finish" extra, the id is posted under
            // "go_x_goods_detail" and the activity closes; otherwise a new GoodsDetailXxActivity2
            // is started, and its intent carries "finish" = true.
            if (requireActivity().getIntent().hasExtra("finish")) {
                EventBus.getDefault().post(goodsid, "go_x_goods_detail");
                requireActivity().finish();
            } else {
                Intent intent = new Intent(mContext, GoodsDetailXxActivity2.class);
                intent.putExtra("id", goodsid);
                intent.putExtra("finish", true);
                startActivity(intent);
            }
        });

        // Keeps the left highlight in step with the right list: on each scroll state change, the
        // category of the first visible good is looked up among the left rows.
        rvRight.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int i, int i1) {
                super.onScrolled(recyclerView, i, i1);
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                int firstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition();
                // -1 means no item is visible, e.g. before any goods are loaded; positions past
                // the data list are also ignored, so get cannot go out of bounds.
                if (firstVisibleItemPosition != -1) {
                    if (firstVisibleItemPosition >= adapterRight.getAllData1().size()) {
                        return;
                    }
                    ShopDetailGoods.DataBean.GoodsListBean listBean = adapterRight.getAllData1().get(firstVisibleItemPosition);
                    String goods_type_id = listBean.getGoods_type_id();
                    String notNull = StringFormat.notNull(goods_type_id);
                    // A good with an empty type id leaves the highlight unchanged.
                    if (notNull.length() == 0) return;
                    // Linear search: the first category whose non-empty id equals the good's id is
                    // checked and the loop stops, so duplicate ids resolve to the earliest row.
                    // Example: if the first visible good has type "7" and the category at index 2
                    // has id "7", mCheckedPosition becomes 2.
                    for (int i = 0; i < adapterLeft.getAllData1().size(); i++) {
                        ShopDetailGoods.DataBean.GoodsTypeListBean typeListBean = adapterLeft.getAllData1().get(i);
                        String goodstypeid = typeListBean.getGoodstypeid();
                        String notNull1 = StringFormat.notNull(goodstypeid);
                        if (notNull1.length() != 0) {
                            if (notNull1.equals(notNull)) {
                                adapterLeft.mCheckedPosition = i;
                                adapterLeft.notifyDataSetChanged();
                                break;
                            }
                        }
                    }
                }
            }
        });

        // Loads with type id "0"; in getData an empty result for this id triggers the
        // "shop_detail_tab0" event.
        getData("0");
    }

    /**
     * Posts one request for page 1 with a limit of 9999, so all goods of the type arrive at once.
     * A reply equal to "0" is skipped; otherwise it is cast to JSONObject and its "data" field is
     * parsed into ShopDetailGoods.DataBean, which shadows the field dataBean inside the callback.
     */
    private void getData(String typeid) {
        Map<String, String> map = new HashMap<>();
        map.put("action", "shop_goods_list");
        map.put("shopid", dataBean.getShopid());
        map.put("typeid", typeid);
        map.put("page", "1");
        map.put("limit", "9999");
        getDataPost(map, "http://api.shop.example/open/api/shop.php", true, jsonBack -> {
            if (!jsonBack.equals("0")) {
                JSONObject jsonObject = (JSONObject) jsonBack;
                String data = jsonObject.optString("data");
                Gson gson = new Gson();
                ShopDetailGoods.DataBean dataBean = gson.fromJson(data, ShopDetailGoods.DataBean.class);
                // Adapter and view changes are posted to the main thread, whatever thread delivers
                // the callback; the null checks cover fields cleared by unbinding before the reply
                // arrives.
                requireActivity().runOnUiThread(() -> {
                    Map<String, String> m = new HashMap<>();
                    // Categories are added only while the left list is empty, so repeated calls do
                    // not duplicate them. m, the id-to-name map, is filled only in this branch, so
                    // on later calls every name lookup below gives null.
                    if (adapterLeft != null && adapterLeft.getAllData1().isEmpty()) {
                        List<ShopDetailGoods.DataBean.GoodsTypeListBean> goods_type_list = dataBean.getGoods_type_list();
                        for (ShopDetailGoods.DataBean.GoodsTypeListBean goodsTypeListBean : goods_type_list) {
                            adapterLeft.add(goodsTypeListBean);
                            m.put(goodsTypeListBean.getGoodstypeid(), goodsTypeListBean.getGoods_type_name());
                        }
                    }

                    // Tags the first good of each type id with its category name so the right list
                    // shows a header there; ids records the types already tagged, and id "0" is
                    // never tagged. Example: goods with type ids [3, 3, 5] tag goods 0 and 2 only.
                    List<String> ids = new ArrayList<>();
                    List<ShopDetailGoods.DataBean.GoodsListBean> goods_list = dataBean.getGoods_list();
                    for (ShopDetailGoods.DataBean.GoodsListBean listBean : goods_list) {
                        String id = listBean.getGoods_type_id();
                        if (!ids.contains(id)) {
                            if (!"0".equals(id)) {
                                String name = m.get(id);
                                listBean.setTypeName(name);
                                ids.add(id);
                            }
                        }
                    }

                    // addAll appends to what the adapter already holds; earlier goods are not
                    // cleared.
                    if (adapterRight != null) adapterRight.addAll(goods_list);
                    if (rvRight != null) rvRight.scrollToPosition(0);

                    // "shop_detail_tab0" is posted only when the initial "0" request returns no
                    // goods, and only after a 300 ms delay on the view's message queue.
                    if (goods_list.isEmpty()) {
                        if (typeid.equals("0")) {
                            if (rvRight != null) {
                                rvRight.postDelayed(() -> EventBus.getDefault().post(MessageWrap.getInstance(""), "shop_detail_tab0"), 300);
                            }
                        }
                    }
                });
            }
        });
    }


    /**
     * Category list. mCheckedPosition is the highlighted row; the fragment's listeners write it
     * and call notifyDataSetChanged, so every row rebinds and the old highlight clears.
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

            private TextView tv_1 = $(R.id.tv_1);

            private LinearLayout left_ll = $(R.id.left_ll);

            public RvLeftListHolder(ViewGroup parent) {
                super(parent, R.layout.item_shop_tv);
            }

            @Override
            public void setData(ShopDetailGoods.DataBean.GoodsTypeListBean data) {
                tv_1.setText(data.getGoods_type_name());
                // The row whose layout position equals mCheckedPosition is drawn black on white;
                // the others use minor_color on pickerview_bg_topbar.
                int layoutPosition = getLayoutPosition();
                if (layoutPosition == mCheckedPosition) {
                    tv_1.setTextColor(getResources().getColor(R.color.black));
                    left_ll.setBackgroundColor(getResources().getColor(R.color.white));

                } else {
                    tv_1.setTextColor(getResources().getColor(R.color.minor_color));
                    left_ll.setBackgroundColor(getResources().getColor(R.color.pickerview_bg_topbar));

                }
            }
        }

    }

    /**
     * Goods list; each row shows the image, name, stock, price, an optional category header and a
     * spec or add button.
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

            ImageView riglt_img = $(R.id.riglt_img);
            TextView shop_name = $(R.id.shop_name);
            TextView shop_state = $(R.id.shop_state);
            TextView shop_sy_num = $(R.id.shop_sy_num);
            TextView star_dj = $(R.id.star_dj);
            SharpTextView select_spec = $(R.id.select_spec);
            RelativeLayout spec_bg = $(R.id.spec_bg);
            TextView i_type = $(R.id.i_type);


            public RvLeftListHolder(ViewGroup parent) {
                super(parent, R.layout.itme_shop_right);
            }

            @Override
            public void setData(ShopDetailGoods.DataBean.GoodsListBean data) {
                // A single spec shows "+" because a tap adds it directly; zero or several specs
                // show the spec-choice label.
                List<ShopDetailGoods.DataBean.GoodsListBean.GoodsSpecListBean> goods_spec_list = data.getGoods_spec_list();
                if (goods_spec_list.size() == 1) {
                    select_spec.setText("+");
                } else {
                    select_spec.setText("选规格");
                }

                // The header appears only on goods that getData tagged with a type name.
                String notNull = StringFormat.notNull(data.getTypeName());
                if (notNull.length() == 0) {
                    i_type.setVisibility(View.GONE);
                } else {
                    i_type.setText(notNull);
                    i_type.setVisibility(View.VISIBLE);
                }

                // Tapping the spec area with an empty token runs
                // IntentUtils.IntentExpiredWithRequestCode with request code 1 and does nothing
                // else. Otherwise several specs open SpecDialogShopDetail for this good, one spec
                // posts its goodsspecid under "add1_to_cart_xxd", and no spec shows a toast.
                spec_bg.setOnClickListener(v -> {
                    String token = getToken();
                    if (token.length() == 0) {
                        IntentUtils.IntentExpiredWithRequestCode(requireActivity(), 1);
                        return;
                    }
                    int size = goods_spec_list.size();
                    if (size != 0) {
                        if (size != 1) {
                            new SpecDialogShopDetail(mContext)
                                    .builder()
                                    .setData(goods_spec_list, data)
                                    .setTitle(data.getGoods_name())
                                    .show();
                        } else {
                            String goodsspecid = goods_spec_list.get(0).getGoodsspecid();
                            EventBus.getDefault().post(MessageWrap.getInstance(goodsspecid), "add1_to_cart_xxd");
                        }
                    } else {
                        showToast("该商品无规格");
                    }


                });
                GlideUtils.getInstance().setImg(data.getGoods_pic(), riglt_img);

                // Name, stock and price pass through StringFormat.notNull before display; stock
                // and price get fixed prefixes.
                shop_name.setText(StringFormat.notNull(data.getGoods_name()));
                shop_sy_num.setText(String.format("仅剩：%s", StringFormat.notNull(data.getStock_num())));
                star_dj.setText(String.format("¥%s", StringFormat.notNull(data.getPrice())));

            }
        }

    }

}
