/*
 * Shows the shop's orders as a paged list filtered by status tabs, and carries out order actions
 * raised from each row. The tab row and init pick a status code, getData posts it with the page
 * number to the shop API, and the reply's list is appended to OrderAdapter. Pull-to-refresh, a tab
 * click and each finished order action go through initPage1Data, which empties the list, resets
 * page to 1 and bumps listGeneration so replies to older requests are dropped. Row holders send
 * their actions to the shared handler as Message codes, which open dialogs, screens or map
 * navigation.
 */
package com.jaldeza.cqcom.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.jaldeza.cqcom.Base.BaseActivity;
import com.jaldeza.cqcom.R;
import com.jaldeza.cqcom.custome.ActionSheetDialog;
import com.jaldeza.cqcom.custome.ActionTextDialog;
import com.jaldeza.cqcom.mvp.adapter.TabAdapter;
import com.jaldeza.cqcom.mvp.holder.ShopOrderHolder;
import com.jaldeza.cqcom.network.OkHttpClientUtils;
import com.jaldeza.cqcom.utils.DialogUtils;
import com.jaldeza.cqcom.utils.MapUtil;
import com.jaldeza.cqcom.utils.OrderUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class ShopOrderListActivity extends BaseActivity {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.rvType)
    RecyclerView rvType;
    @BindView(R.id.recyclerView)
    EasyRecyclerView mRecyclerView;
    private OrderAdapter adapter;
    private String type = "";
    private int page = 1;
    /**
     * Counts list resets; getData captures it per request, and a reply whose captured value no
     * longer matches is ignored, so a slow page from a previous tab cannot land in the new list.
     */
    private int listGeneration;
    @BindView(R.id.zding)
    ImageView mZding;
    /**
     * Running sum of vertical scroll deltas in pixels; it is zeroed whenever the list is rebuilt
     * or jumps to the top.
     */
    private int ScrollUnm; //竖直滑动的距离
    private String[] titles = {"全部", "待接单", "待发货", "待核销", "售后"}; //状态
    /**
     * Status codes sent as the type parameter, matched by index with titles; the empty code means
     * no status filter.
     */
    private String[] types = {"", "1", "2", "3", "4"};


    @Override
    protected int setLayoutId() {
        return R.layout.a_order;
    }

    @Override
    protected void init() {
        title.setText("店铺订单");
        // May be null or a tab index such as "2"; the tab loop below normalises it.
        type = getIntent().getStringExtra("index");
        mRecyclerView.getRecyclerView().setOverScrollMode(View.OVER_SCROLL_NEVER);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.getRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                ScrollUnm = ScrollUnm + dy;
                // The top button appears once the summed scroll reaches 2000 px: scrolling down
                // 2100 shows it, then back up 200 leaves 1900 and hides it.
                if (ScrollUnm < 2000) {
                    mZding.setVisibility(View.INVISIBLE);
                } else {
                    mZding.setVisibility(View.VISIBLE);
                }
            }
        });
        adapter = new OrderAdapter(mContext);
        mRecyclerView.setAdapter(adapter);
        adapter.setNoMore(R.layout.view_nomore);
        adapter.setOnItemClickListener(position -> {
            try {
                // The row is read from getAllData1 at the clicked position; any error here is only
                // logged.
                JSONObject object = adapter.getAllData1().get(position);
                startActivity(new Intent(mContext, Activity3.class).putExtra("index", 999)
                        .putExtra("order_id", object.optString("order_id")));
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        // Load-more keeps the current generation, so its reply is appended to the same list; only
        // resets start a new generation.
        adapter.setMore(R.layout.view_more, () -> {
            page++;
            getData();
        });
        mRecyclerView.setRefreshListener(() -> {
            initPage1Data();
        });

        TabAdapter titleAdapter = new TabAdapter(mContext);
        rvType.setAdapter(titleAdapter);
        titleAdapter.setOnItemClickListener(position -> {
            try {
                for (int i = 0; i < titleAdapter.getAllData1().size(); i++) {
                    JSONObject object = titleAdapter.getAllData1().get(i);
                    if (position == i) {
                        // k1 marks the selected tab for TabAdapter: 1 for the clicked position, 0
                        // for all others.
                        object.putOpt("k1", 1);
                    } else {
                        object.putOpt("k1", 0);
                    }
                }
                titleAdapter.notifyDataSetChanged();
                // The list is about to be rebuilt from the top, so the scroll sum and the top
                // button are reset with it.
                ScrollUnm = 0;
                mZding.setVisibility(View.INVISIBLE);
                type = types[position];
                mRecyclerView.setRefreshing(true);
                initPage1Data();
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        for (int i = 0; i < titles.length; i++) {
            // Selects the tab whose index equals the incoming type, or the first when it is empty
            // or null; for "0" type becomes "" since types[0] is the unfiltered code, while "1" to
            // "4" stay as they are. A value matching no index selects no tab and is sent
            // unchanged.
            if (String.valueOf(i).equals(type) || (TextUtils.isEmpty(type) && i == 0)) {
                type = types[i];
                titleAdapter.add(toObj(titles[i], 1));
            } else {
                titleAdapter.add(toObj(titles[i], 0));
            }
        }
        // The first page is fetched directly, since page is still 1 and listGeneration is still 0.
        mRecyclerView.setRefreshing(true);
        getData();
    }

    private void initPage1Data() {
        // The clear is posted to the UI thread because this is also called from network callbacks;
        // page and listGeneration change right away, so the request below already carries the new
        // generation.
        runOnUiThread(() -> {
            adapter.clear();
            adapter.notifyDataSetChanged();
        });
        page = 1;
        listGeneration++;
        getData();
    }

    private void getData() {
        Map map = new HashMap();
        map.put("action", "get_my_shop_order");
        map.put("type", type);
        map.put("page", page + "");
        // Page size; the reply handler treats any list of another length as the last page.
        map.put("limit", 15 + "");
        final int generation = listGeneration;
        getDataFromService(map, "http://shop-api.example/open/api/myshop.php", true, callbackMessage -> {
            runOnUiThread(() -> {
                // Reply from before a reset: dropped without touching the spinner or the list.
                if (generation != listGeneration) {
                    return;
                }
                if (mRecyclerView != null) {
                    mRecyclerView.setRefreshing(false);
                }
                // The string "onFailure" marks a failed request; otherwise the result is a
                // JSONObject whose data.list holds the rows.
                if (!callbackMessage.equals("onFailure")) {
                    try {
                        JSONObject data = ((JSONObject) callbackMessage).optJSONObject("data");
                        JSONArray array = data.optJSONArray("list");
                        // Paging stops when the list is missing or its length is not 15, e.g. a
                        // final page of 9 rows; this counts raw rows, before the filter below.
                        if (array == null || array.length() != 15) {
                            adapter.stopMore();
                        }
                        if (array != null && array.length() > 0) {
                            for (int i = 0; i < array.length(); i++) {
                                JSONObject object = array.optJSONObject(i);
                                // On the status "2" tab a row is kept only when status and
                                // business_transport_status are both 2, its type is 1 and
                                // distribution_type is not 2; the local type declared below
                                // shadows the field only after this check.
                                if ("2".equals(type)) {
                                    int status = object.optInt("status");
                                    int business_transport_status = object.optInt("business_transport_status");
                                    int type = object.optInt("type");
                                    int distribution_type = object.optInt("distribution_type");
                                    if (status == 2
                                            && business_transport_status == 2
                                            && type == 1 && distribution_type != 2) {
                                        adapter.add(object);
                                    }
                                } else {
                                    adapter.add(object);
                                }
                            }
                            adapter.notifyDataSetChanged();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        });
    }

    /**
     * Every row uses ShopOrderHolder, which gets the activity and the shared handler so its
     * buttons can post actions back here.
     */
    public class OrderAdapter extends RecyclerArrayAdapter<JSONObject> {

        public OrderAdapter(Context con) {
            super(con);
        }

        @Override
        public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
            ShopOrderHolder holder = new ShopOrderHolder(parent);
            holder.setmActivity(mActivity);
            holder.setHandler(handler);
            return holder;
        }
    }

    /**
     * Dispatches row actions by message.what; obj carries the order id for every code except 2000,
     * where it is a JSONObject with address and coordinates. Returning true marks each message as
     * handled.
     */
    private Handler handler = new Handler((Message message) -> {
        String orderId = String.valueOf(message.obj); // read now: the dialogs answer after the message is recycled
        switch (message.what) {
            case 21://接单
                // Accepting or starting an order shows the server msg and reloads from page 1 so
                // the row moves to its new status.
                OrderUtils.getInstance().acceptOrder(mActivity, String.valueOf(message.obj), object -> {
                    showToast(((JSONObject) object).optString("msg"));
                    initPage1Data();
                });
                break;
            case 221://开始配送
                OrderUtils.getInstance().startOrder(mActivity, String.valueOf(message.obj), object -> {
                    showToast(((JSONObject) object).optString("msg"));
                    initPage1Data();
                });
                break;
            case 10: //补充订单信息
                startActivity(new Intent(mContext, SupplementActivity.class).putExtra("order_id", String.valueOf(message.obj)).putExtra("from", 1));
                break;

            // Agreeing or refusing after-sales posts check_refund with is_agree 1 or 0; refusing
            // also sends the reason entered in the dialog. A response of "0" is skipped; any other
            // is read as a JSONObject, its msg shown and the list reloaded.
            case 617: //同意售后
                new ActionTextDialog(mActivity)
                        .builder()
                        .setTitle("同意提示")
                        .setNegativeButton("取消", v -> {
                        })
                        .setPositiveButton("同意", v -> {//为按钮设置点击监听
                            Map map = new HashMap();
                            map.put("action", "check_refund");
                            map.put("is_agree", "1");
                            map.put("order_id", orderId);
                            OkHttpClientUtils.postKeyValuePairAsync2(mActivity,
                                    "http://shop-api.example/open/api/myshop.php",
                                    map,
                                    response -> {
                                        if (!response.equals("0")) {
                                            JSONObject object = (JSONObject) response;
                                            showToast(object.optString("msg"));
                                            initPage1Data();
                                        }
                                    });
                        })
                        .show();
                break;
            case 618://拒绝售后
                DialogUtils.showRefuse(mContext, why -> {
                    Map map = new HashMap();
                    map.put("action", "check_refund");
                    map.put("is_agree", "0");
                    map.put("why", String.valueOf(why));
                    map.put("order_id", orderId);
                    OkHttpClientUtils.postKeyValuePairAsync2(mActivity,
                            "http://shop-api.example/open/api/myshop.php",
                            map,
                            response -> {
                                if (!response.equals("0")) {
                                    JSONObject object = (JSONObject) response;
                                    showToast(object.optString("msg"));
                                    initPage1Data();
                                }
                            });
                });
                break;
            case 2000://导航到地址
                JSONObject object = (JSONObject) message.obj;
                navToAddress(object);
                break;
        }
        return true;
    });

    @OnClick({R.id.back, R.id.zding})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.zding:
                // Resets the scroll sum to match the jump to position 0, so the button stays
                // hidden until 2000 px are scrolled again.
                ScrollUnm = 0;
                view.setVisibility(View.INVISIBLE);
                mRecyclerView.getRecyclerView().scrollToPosition(0);
                break;
        }
    }

    /**
     * Reads the address from k0 and latitude and longitude from k1 and k2; a missing coordinate
     * gives NaN from optDouble. With no address a toast is shown and no sheet opens.
     */
    private void navToAddress(JSONObject jsonObject) {
        final String address = jsonObject.optString("k0");
        if (TextUtils.isEmpty(address)) {
            showToast("地址不存在");
            return;
        }
        final double lat = jsonObject.optDouble("k1");
        final double lng = jsonObject.optDouble("k2");
        // The sheet can only be closed by picking an item; each item checks that its map app is
        // installed before handing the destination to MapUtil, and otherwise shows a toast.
        new ActionSheetDialog(mActivity).builder().setTitle("请您选择导航地图").setCancelable(false)
                .setCanceledOnTouchOutside(false).addSheetItem("百度地图", ActionSheetDialog.SheetItemColor.Blue,
                item -> {//设置条目名称和事件
                    if (MapUtil.isBaiduMapInstalled()) {
                        MapUtil.openBaiDuNavi(mActivity, 0, 0, null, lat, lng, address);
                    } else {
                        Toast.makeText(mActivity, "未安装百度地图", Toast.LENGTH_SHORT).show();
                    }
                }).addSheetItem("高德地图", ActionSheetDialog.SheetItemColor.Blue,
                item -> {//设置条目名称和事件
                    if (MapUtil.isGdMapInstalled()) {
                        MapUtil.openGaoDeNavi(mActivity, 0, 0, null, lat, lng, address);
                    } else {
                        Toast.makeText(mActivity, "未安装高德地图", Toast.LENGTH_SHORT).show();
                    }
                }).addSheetItem("腾讯地图", ActionSheetDialog.SheetItemColor.Blue,
                item -> {//设置条目名称和事件
                    if (MapUtil.isTencentMapInstalled()) {
                        MapUtil.openTencentMap(mActivity, 0, 0, null, lat, lng, address);
                    } else {
                        Toast.makeText(mActivity, "未安装腾讯地图", Toast.LENGTH_SHORT).show();
                    }
                }).show();
    }
}
