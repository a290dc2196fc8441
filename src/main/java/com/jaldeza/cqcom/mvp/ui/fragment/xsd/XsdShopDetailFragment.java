/*
 * Shows one shop's page: a header with logo, name, rating, monthly sales, favourite state and
 * notice, above a grid of the shop's goods loaded 20 per page. init reads shop_id and canFinish
 * from the host activity's intent, wires refresh, load-more and item taps, then starts the
 * category request and the first goods request. All goods loading goes through getData, which
 * reads the shared page, sort and goodstypeid fields, so refresh, category choice and sort changes
 * each clear the adapter and reset page to 1 before calling it. Item taps and event-bus messages
 * tagged to_goods_detail_xsd both open the goods detail screen.
 */
package com.jaldeza.cqcom.mvp.ui.fragment.xsd;

import android.app.Dialog;
import android.content.Intent;
import android.support.design.widget.AppBarLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.makeramen.roundedimageview.RoundedImageView;
import com.jaldeza.cqcom.Base.BaseFragment2;
import com.jaldeza.cqcom.R;
import com.jaldeza.cqcom.custome.SpaceGridDecoration;
import com.jaldeza.cqcom.mvp.adapter.JSONObjectAdapter;
import com.jaldeza.cqcom.mvp.model.entry.MessageWrap;
import com.jaldeza.cqcom.mvp.ui.activity.GoodsDetailXsdActivity2;
import com.jaldeza.cqcom.utils.DialogUtils;
import com.jaldeza.cqcom.utils.GlideUtils;
import com.jaldeza.cqcom.utils.IntentUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * @describe 店铺详情页
 */
public class XsdShopDetailFragment extends BaseFragment2 {
    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.app_barlayout)
    AppBarLayout app_barlayout;
    @BindView(R.id.shop_logo)
    RoundedImageView shopLogo;
    @BindView(R.id.shop_name)
    TextView shopName;
    @BindView(R.id.star)
    RatingBar star;
    @BindView(R.id.seals_num)
    TextView sealsNum;
    @BindView(R.id.collect)
    ImageView collect;
    @BindView(R.id.content)
    TextView content;
    @BindView(R.id.zonghe)
    RadioButton zonghe;
    @BindView(R.id.xiaoliang)
    RadioButton xiaoliang;
    @BindView(R.id.price)
    RadioButton price;
    @BindView(R.id.iv_sort)
    ImageView ivSort;
    @BindView(R.id.goodsType)
    TextView goodsType;

    @BindView(R.id.publish_recyclerView)
    RecyclerView recyclerView;

    /**
     * Holds one JSONObject per goods row; every reload path clears it first so pages from
     * different queries never mix.
     */
    private JSONObjectAdapter objectAdapter;
    private String shop_id;
    /**
     * True when the intent carries the extra at all, whatever its value; forwarded unchanged to
     * the detail screen.
     */
    private boolean canFinish;
    /**
     * Sent as the category filter; stays empty until a category is picked in the dialog.
     */
    private String goodstypeid = "";

    /**
     * Header views are filled only from the first successful response; later pages and reloads
     * only append goods.
     */
    private boolean isFirst = true;
    /**
     * Price sort direction toggle; starts false, so the first price tap gives sort 3.
     */
    private boolean up;
    /**
     * Page is 1-based; load-more increments it, every reload resets it to 1.
     */
    private int page = 1;
    private int sort = 1;
    /**
     * Null until the category request succeeds, which makes the category tap a no-op before then.
     */
    private Dialog dialog;

    @Override
    protected int setLayoutId() {
        return R.layout.f_shop_detail_xsd;
    }

    @Override
    public void onDestroyView() {
        // Pairs with the register call in init so the bus stops delivering to a fragment whose
        // views are gone.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    /**
     * Lets other screens open a goods detail by posting a MessageWrap whose message is the goods
     * id.
     */
    @Subscriber(tag = "to_goods_detail_xsd")
    public void event(MessageWrap messageWrap) {
        toGoodsDetail(messageWrap.message);
    }

    /**
     * 初始化View
     */
    @Override
    protected void init() {
        EventBus.getDefault().register(this);  //注册
        // May be null if the extra is missing; it is sent as-is in every request.
        shop_id = getActivity().getIntent().getStringExtra("shop_id");
        canFinish = getActivity().getIntent().hasExtra("canFinish");

        //设置app_barLayout的折叠监听事件
        app_barlayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, i) -> {
            // An offset of 0 means the app bar is fully expanded; pull-to-refresh is enabled only
            // then so a downward swipe while collapsed scrolls instead of refreshing.
            if (i >= 0) {
                refreshLayout.setEnabled(true);
            } else {
                refreshLayout.setEnabled(false);
            }
        });

        recyclerView.setPadding(5, 0, 5, 0);
        recyclerView.addItemDecoration(new SpaceGridDecoration(5, 2));
        objectAdapter = new JSONObjectAdapter(mContext, JSONObjectAdapter.vt992);
        recyclerView.setAdapter(objectAdapter);
        objectAdapter.setNoMore(R.layout.view_nomore);

        // Full reload: empty the list and fetch page 1 with the current sort and category.
        refreshLayout.setOnRefreshListener(() -> {
            objectAdapter.clear();
            objectAdapter.notifyDataSetChanged();
            page = 1;
            getData();
        });

        // Increments page before requesting, so the callback always asks for the next unseen page.
        objectAdapter.setMore(R.layout.view_more, () -> {
            page++;
            getData();
        });

        objectAdapter.setOnItemClickListener(position -> {
            // Position indexes the adapter's data list, which holds the same JSONObjects added in
            // getData.
            JSONObject object = objectAdapter.getAllData1().get(position);
            toGoodsDetail(object.optString("goods_id"));
        });
        //开始第一次请求数所需数据
        refreshLayout.setRefreshing(true);
        // Both requests run together; the category callback also ends the spinner, so whichever
        // finishes first hides it.
        getGoodsTypes();
        getData();
    }

    /**
     * 跳转商品详情页面
     */
    private void toGoodsDetail(String goods_id) {
        Intent intent = new Intent(getActivity(), GoodsDetailXsdActivity2.class);
        intent.putExtra("goods_id", goods_id);
        intent.putExtra("canFinish", canFinish);
        startActivity(intent);
    }

    /**
     * 获取店铺商品
     */
    private void getData() {
        Map<String, String> params = new HashMap<>();
        params.put("action", "shop_line_detail");
        params.put("shopid", shop_id);
        params.put("sort", sort + "");
        params.put("page", page + "");
        params.put("pagesize", "20");
        params.put("goodstypeid", goodstypeid);

        // A response equal to "0" is treated as failure; anything else is cast to JSONObject and
        // read under data.
        getDataPost(params, "http://api.example/open/api/shop.php", true, response -> {
            if (!response.equals("0")) {
                final JSONObject data = ((JSONObject) response).optJSONObject("data");
                Objects.requireNonNull(getActivity()).runOnUiThread(() -> {
                    if (isFirst) {
                        isFirst = false;
                        GlideUtils.getInstance().setImg(data.optString("logo_pic"), shopLogo);
                        shopName.setText(data.optString("shop_name"));
                        star.setRating((float) data.optDouble("star"));
                        sealsNum.setText(String.format("已销%s", data.optString("month_sales")));
                        if (data.optInt("is_star") == 1)
                            collect.setImageResource(R.mipmap.like_true);
                        else
                            collect.setImageResource(R.mipmap.like_img);

                        content.setText(data.optString("notice"));
                        content.requestFocus();
                    }

                    JSONArray jsonArray = data.optJSONArray("goods_list");
                    // A full page of 20 keeps load-more; e.g. 13 items are added and load-more
                    // stops, while a missing or empty array stops it and adds nothing.
                    if (jsonArray == null || jsonArray.length() != 20) {
                        objectAdapter.stopMore();
                    }
                    if (jsonArray == null || jsonArray.length() == 0) return;
                    for (int i = 0; i < jsonArray.length(); i++) {
                        objectAdapter.add(jsonArray.optJSONObject(i));
                    }
                });
            }

            // Runs whether or not the response was "0", so a failed load still hides the spinner;
            // the null check covers views already unbound.
            Objects.requireNonNull(getActivity()).runOnUiThread(() -> {
                if (refreshLayout != null) {
                    if (refreshLayout.isRefreshing()) refreshLayout.setRefreshing(false);
                }
            });
        });
    }

    /**
     * 获取商家自定义分类
     */
    private void getGoodsTypes() {
        Map<String, String> params = new HashMap<>();
        params.put("action", "shop_line_goods_types");
        params.put("shop_id", shop_id);

        getDataPost(params, "http://api.example/open/api/index.php", false, response1 -> {
            if (!response1.equals("0")) {
                Objects.requireNonNull(getActivity()).runOnUiThread(
                        () -> dialog = DialogUtils.showGoodsTypeXsd(mContext, (JSONObject) response1, object -> {
                            dialog.dismiss();
                            JSONObject object1 = (JSONObject) object;
                            // Picking a category stores its id, shows its name, then reloads from
                            // page 1 under the new filter.
                            goodstypeid = object1.optString("goodstypeid");
                            //在ui线程将textView设置为点击条目的文本
                            Objects.requireNonNull(getActivity()).runOnUiThread(
                                    () -> goodsType.setText(object1.optString("goods_type_name"))
                            );
                            objectAdapter.clear();
                            objectAdapter.notifyDataSetChanged();
                            page = 1;
                            getData();
                        })
                );
            }
            // Unlike getData, this has no null check on refreshLayout.
            Objects.requireNonNull(getActivity()).runOnUiThread(() -> refreshLayout.setRefreshing(false));
        });
    }

    @OnClick({R.id.back, R.id.collect, R.id.vLayout1, R.id.vLayout2, R.id.vLayout3, R.id.goodsType})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                requireActivity().finish();
                break;
            case R.id.collect:
                isStar();
                break;
            case R.id.vLayout1:
                // Tapping the already-selected tab returns early, so no reload happens.
                if (zonghe.isChecked())
                    return;

                sortByType(1);
                break;
            case R.id.vLayout2:
                if (xiaoliang.isChecked())
                    return;

                sortByType(2);
                break;
            case R.id.vLayout3:
                // Price has no such check because each tap flips the sort direction.
                sortByType(3);
                break;
            case R.id.goodsType:
                // 分类尚未加载完成时没有弹窗
                if (dialog != null)
                    dialog.show();
                break;
        }
    }

    /**
     * 收藏店铺
     */
    private void isStar() {
        // An empty token sends the user to the expired-login flow instead of calling the server.
        if (getToken().length() == 0) {
            IntentUtils.IntentExpired(requireActivity());
            return;
        }

        Map<String, String> params = new HashMap<>();
        params.put("action", "add_remove_star");
        // The shop id is sent under shop_goods_id together with fixed type and shop_type codes.
        params.put("shop_goods_id", shop_id);
        params.put("type", "1");
        params.put("shop_type", "6");

        getDataPost(params, "http://api.example/open/api/my.php", true, response -> {
            if (!response.equals("0")) {
                Objects.requireNonNull(getActivity()).runOnUiThread(() -> {
                    JSONObject jsonObject = (JSONObject) response;
                    JSONObject data = jsonObject.optJSONObject("data");
                    // collect_type 0 shows the outline icon and 1 the filled one; other values
                    // leave the icon alone, but the message is still toasted.
                    switch (data.optInt("collect_type")) {
                        case 0:
                            collect.setImageResource(R.mipmap.like_img);
                            break;

                        case 1:
                            collect.setImageResource(R.mipmap.like_true);
                            break;
                    }
                    showToast(jsonObject.optString("msg"));
                });
            }
        });
    }

    /**
     * 根据分类排序
     * @param sortType          1 综合、2 销量、3 价格
     */
    private void sortByType(int sortType) {
        // Clears before the switch so the old order disappears at once while the new request is
        // pending.
        objectAdapter.clear();
        objectAdapter.notifyDataSetChanged();

        switch (sortType) {
            case 1:
                zonghe.setChecked(true);
                xiaoliang.setChecked(false);
                price.setChecked(false);
                ivSort.setRotation(0);
                ivSort.setVisibility(View.GONE);
                // Choosing another tab sets up, so returning to price next gives descending (sort
                // 4) first.
                up = true;
                sort = 1;
                break;
            case 2:
                xiaoliang.setChecked(true);
                zonghe.setChecked(false);
                price.setChecked(false);
                ivSort.setRotation(0);
                ivSort.setVisibility(View.GONE);
                up = true;
                sort = 2;
                break;
            case 3:
                zonghe.setChecked(false);
                xiaoliang.setChecked(false);
                price.setChecked(true);
                ivSort.setVisibility(View.VISIBLE);
                // Trace from the initial state: first price tap sees up false, sets sort 3 and
                // rotation 0; second tap sees up true, sets sort 4 and rotation 180.
                if (up) {
                    up = false;
                    ivSort.setRotation(180);
                    sort = 4;
                } else {
                    up = true;
                    ivSort.setRotation(0);
                    sort = 3;
                }
                break;
        }
        // Every sort change restarts paging, since page numbers from the old order no longer
        // apply.
        page = 1;
        getData();
    }
}
