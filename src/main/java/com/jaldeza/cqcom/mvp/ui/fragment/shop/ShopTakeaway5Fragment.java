/*
 * Shows a paged list of takeaway goods with status "5", loaded by POST requests of 15 rows each
 * into ShopGoodsWmItemAdapter. Pull-to-refresh, the refresh_list_wm event, a category change
 * through goods_type_id3, and the fragment becoming visible all reset page to 1 and reload.
 * Load-more increments page and appends the new rows. The del_shop_goods_wm event removes one row
 * locally by goodsid. A scroll listener shows the zding button once the list has scrolled far
 * enough, and tapping the button jumps back to the top; EventBus registration in init is matched
 * by unregistration in onDestroyView.
 */
package com.jaldeza.cqcom.mvp.ui.fragment.shop;

import android.os.Handler;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jaldeza.cqcom.Base.BaseFragment2;
import com.jaldeza.cqcom.R;
import com.jaldeza.cqcom.mvp.adapter.ShopGoodsWmItemAdapter;
import com.jaldeza.cqcom.mvp.model.entry.MessageWrap;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class ShopTakeaway5Fragment extends BaseFragment2 {

  @BindView(R.id.zding)
  ImageView mZding;
  @BindView(R.id.recyclerView)
  EasyRecyclerView mRecyclerView;

  /**
   * Running sum of vertical scroll deltas since init, where scrolling down adds and scrolling up
   * subtracts. It drives the visibility of zding and is never reset.
   */
  private int ScrollUnm;

  private ShopGoodsWmItemAdapter adapter;

  /**
   * The 1-based page sent as "page". Load-more increments it, and every reload path sets it back
   * to 1 before calling getData.
   */
  private int page = 1;

  /**
   * Category id sent as "typeid". It stays empty until a goods_type_id3 event supplies one.
   */
  private String goodstypeid = "";

  @Override
  protected int setLayoutId() {
    return R.layout.f_shop_order;
  }

  @Override
  protected void init() {
    EventBus.getDefault().register(this);
    mRecyclerView.setLayoutManager(getLinearLayoutManager());
    mRecyclerView.setAdapter(adapter = new ShopGoodsWmItemAdapter(mContext));
    adapter.setmActivity(getActivity());
    adapter.setNoMore(R.layout.view_nomore);
    adapter.setError(R.layout.view_error);
    // Requests the next page; getData's callback appends the rows rather than replacing them.
    adapter.setMore(R.layout.view_more, () -> {
      page++;
      getData();
    });
    // The old rows are cleared before page 1 is fetched, so the fresh results are not appended
    // after stale ones.
    mRecyclerView.setRefreshListener(() -> {
      adapter.clear();
      adapter.notifyDataSetChanged();
      page = 1;
      getData();
    });
    mRecyclerView.setRefreshing(true);
    mRecyclerView.getRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {
      @Override
      public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
      }

      @Override
      public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        ScrollUnm += dy;
        // With the 2000 threshold, scrolling down 2500 and then up 600 leaves a sum of 1900, which
        // hides the button again.
        if (ScrollUnm < 2000) {
          mZding.setVisibility(View.GONE);
        } else {
          mZding.setVisibility(View.VISIBLE);
        }
      }
    });
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    EventBus.getDefault().unregister(this);
  }

  @Subscriber(tag = "refresh_list_wm")
  public void event0(MessageWrap messageWrap) {
    // event0 is also called from setUserVisibleHint, which can run before init has created the
    // adapter.
    if(adapter!=null) {
      adapter.clear();
      adapter.notifyDataSetChanged();
    }
    page = 1;
    getData();
  }

  @Subscriber(tag = "goods_type_id3")
  public void event1(MessageWrap messageWrap) {
    // Stores the chosen category and then reuses the full reload path, so the list restarts at
    // page 1 with the new typeid.
    goodstypeid = messageWrap.message;
    event0(MessageWrap.getInstance(""));
  }

  @Subscriber(tag = "del_shop_goods_wm")
  public void event2(MessageWrap messageWrap) {
    // Finds the first row whose goodsid equals the message. That entry is removed from the list
    // returned by getAllData1, and the adapter is notified of both the removal and the shifted
    // rows after it. For example, removing index 3 from 10 rows leaves 9 rows and marks the range
    // (3, 6) as changed.
    List<JSONObject> jsonObjects = adapter.getAllData1();
    if (jsonObjects.size() > 0) {
      int index = -1;
      for (int i = 0; i < jsonObjects.size(); i++) {
        if (jsonObjects.get(i).optString("goodsid").equals(messageWrap.message)) {
          index = i;
          break;
        }
      }
      if (index != -1) {
        jsonObjects.remove(index);
        adapter.notifyItemRemoved(index);//通知移除
        adapter.notifyItemRangeChanged(index, jsonObjects.size() - index);
      }
    }
  }

  @Override
  public void setUserVisibleHint(boolean isVisibleToUser) {
    super.setUserVisibleHint(isVisibleToUser);
    if (isVisibleToUser) {
      // Each time the page becomes visible it reloads page 1 after a 300 ms delay.
      new Handler().postDelayed(() -> {
        event0(MessageWrap.getInstance(""));
      }, 300);
    }
  }

  //获取列表
  private void getData() {
    // Requests 15 rows per page; the callback uses this same 15 to detect the last page.
    Map<String, String> maps = new HashMap<>();
    maps.put("action", "shop_goods_out_list");
    maps.put("status", "5");
    maps.put("typeid", goodstypeid);
    maps.put("page", page + "");
    maps.put("limit", "15");
    getDataPost(maps, "https://shop-api.example/open/api/myshop.php", true, object -> {
        android.app.Activity activity = getActivity();
        // The callback can arrive after the fragment has detached, in which case the result is
        // dropped.
        if (activity == null) {
          return;
        }
        activity.runOnUiThread(() -> {
          // A "0" result on page 1 clears the list; on a later page it ends load-more. Either way
          // refreshing ends without parsing anything.
          if (object.equals("0")) {
            if (mRecyclerView != null) {
              mRecyclerView.setRefreshing(false);
            }
            if (adapter != null) {
              if (page > 1) {
                adapter.stopMore();
              } else {
                adapter.clear();
                adapter.notifyDataSetChanged();
              }
            }
          } else {
            try {
              // A non-JSONObject result or a missing "data" object throws into the catch block.
              // The finally block still turns off the refresh spinner.
              JSONArray arr = (((JSONObject) object).optJSONObject("data")).optJSONArray("list");
              // Fewer than 15 rows, or no list at all, means this is the last page, so load-more
              // stops. A page of 7 rows both stops load-more and appends those 7 rows.
              if (arr == null || arr.length() != 15) {
                adapter.stopMore();
              }

              if (null != arr && arr.length() != 0) {
                for (int i = 0; i < arr.length(); i++) {
                  adapter.add(arr.optJSONObject(i));
                }
              }
            } catch (Exception e) {
              e.printStackTrace();
            } finally {
              if (mRecyclerView != null) {
                mRecyclerView.setRefreshing(false);
              }
            }
          }
        });
    });
  }

  @OnClick({R.id.zding})
  public void onViewClicked(View view) {
    if (view.getId() == R.id.zding) {
      // Jumps to the first item without animation, and the scroll listener then updates the
      // button's visibility.
      mRecyclerView.getRecyclerView().scrollToPosition(0);
    }
  }
}
