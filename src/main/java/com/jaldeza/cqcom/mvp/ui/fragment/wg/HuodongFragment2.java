/*
 * Shows a paged, refreshable list of goods fetched from a remote endpoint, with a button that
 * jumps back to the top. init reads the list action and title from the host activity's intent,
 * wires the scroll, refresh, load-more and item-click listeners, then requests page 1. getData
 * posts the action, page and page size asynchronously. Its callback parses the reply on the worker
 * thread and switches to the UI thread to fill the adapter. The page field is shared state:
 * refresh resets it to 1, load-more raises it before fetching, and a failed later page lowers it
 * so the next load-more retries the same page.
 */
package com.jaldeza.cqcom.mvp.ui.fragment.wg;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.maning.mndialoglibrary.MProgressDialog;
import com.jaldeza.cqcom.Base.BaseFragment2;
import com.jaldeza.cqcom.R;
import com.jaldeza.cqcom.mvp.adapter.TbOtherAdapter;
import com.jaldeza.cqcom.mvp.model.entry.TaoBaoGoods;
import com.jaldeza.cqcom.mvp.ui.activity.GoodsDetailActivity;
import com.jaldeza.cqcom.network.OkHttpClientUtils;
import com.jaldeza.cqcom.utils.AppErrorToastUtil;
import com.jaldeza.cqcom.utils.RunUIWorkUtils;
import com.squareup.okhttp.Callback;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.json.JSONObject;

public class HuodongFragment2 extends BaseFragment2 {
  @BindView(R.id.theme_title)
  TextView themeTitle;
  @BindView(R.id.recyclerView)
  EasyRecyclerView recyclerView;
  @BindView(R.id.zding)
  ImageView mZding;
  private int page = 1;
  private TbOtherAdapter adapter;
  /**
   * The default is overwritten in init by the intent extra, which is null when the launcher did
   * not supply "action".
   */
  private String action = "nine_op_goods_list";;

  @Override
  protected int setLayoutId() {
    return R.layout.f_huodong;
  }

  @Override
  protected void init() {
    // The intent is the host activity's, so the fragment's list type and title depend on how that
    // activity was started.
    Intent intent = requireActivity().getIntent();
    action = intent.getStringExtra("action");
    themeTitle.setText(intent.getStringExtra("title"));
    recyclerView.getRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {
      @Override
      public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
      }

      @Override
      public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // show the back-to-top button once the list has scrolled far enough
        ScrollUnm += dy;
        // ScrollUnm sums signed dy in pixels, so scrolling down 2500 and back up 600 leaves 1900
        // and hides the button again.
        if (ScrollUnm < 2000) {
          mZding.setVisibility(View.GONE);
        } else {
          mZding.setVisibility(View.VISIBLE);
        }
      }
    });

    recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
    adapter = new TbOtherAdapter(getActivity());
    recyclerView.setAdapter(adapter);
    // Clearing the list and resetting page before fetching makes the page-1 branch of onResponse
    // fill an empty list instead of appending.
    recyclerView.setRefreshListener(() -> {
      adapter.clear();
      adapter.notifyDataSetChanged();
      page = 1;
      getData();
    });
    // page is raised before the request, so the failure paths lower it again to keep it pointing
    // at the last loaded page.
    adapter.setMore(R.layout.view_more, () -> {
      page++;
      getData();
    });
    adapter.setNoMore(R.layout.view_nomore);
    adapter.setError(R.layout.view_error);
    // The position indexes the adapter's full data, and the detail screen receives type "1" and
    // the item's num_iid.
    adapter.setOnItemClickListener(position -> {
      Intent intent1 = new Intent(getActivity(), GoodsDetailActivity.class);
      intent1.putExtra("type", "1");
      intent1.putExtra("id", adapter.getAllData().get(position).getNum_iid());
      startActivity(intent1);
    });
    // Shows the spinner for the first load; the callbacks turn it off on success, failure and a
    // non-200 code.
    recyclerView.setRefreshing(true);

    getData();
  }

  private void getData() {
    Map<String, String> params = new HashMap<>();
    params.put("action", action);
    params.put("page", page + "");
    // The size 15 is also the threshold in onResponse: a page with any other count ends load-more.
    params.put("pagesize", "15");
    OkHttpClientUtils.postKeyValuePairAsync(mContext, "http://shop.example/open/taobao.php", params, new Callback() {
      @Override
      public void onFailure(Request request, IOException e) {
        // OkHttp callbacks run off the main thread, so views are touched only inside
        // runOnUiThread. Nothing is done if the fragment has no activity.
        Activity activity = getActivity();
        if (activity == null) {
          return;
        }
        activity.runOnUiThread(() -> {
          MProgressDialog.dismissProgress();
          AppErrorToastUtil.showErrorMsg();
          if (recyclerView != null) {
            recyclerView.setRefreshing(false);
          }
          if (null != adapter) {
            // A failure on page 1 clears the list; a later page keeps loaded items and pauses.
            if (page == 1) {
              adapter.clear();
              adapter.notifyDataSetChanged();
            } else {
              page--;
              adapter.pauseMore();
            }
          }
        });
      }

      @Override
      public void onResponse(Response response) {
        try {
          JSONObject result = new JSONObject(response.body().string());
          // Only code 200 counts as success; data.goods_list is read as a string and parsed by
          // Gson into goods beans.
          if (result.optInt("code") == 200) {
            JSONObject jsonObject = result.optJSONObject("data");
            List<TaoBaoGoods.DataBean> beans = new Gson().fromJson(jsonObject.optString("goods_list"), new TypeToken<List<TaoBaoGoods.DataBean>>() {
            }.getType());
            // Parsing stays on the OkHttp thread, and only the adapter and view updates are posted
            // to the UI thread.
            Objects.requireNonNull(getActivity()).runOnUiThread(() -> {
              if (adapter == null) {
                return;
              }
              if (page == 1) {
                adapter.addAll(beans);
                adapter.notifyDataSetChanged();
              } else {
                // For example, if page 3 returns 7 items, stopMore switches the footer to the
                // no-more view, and those 7 items are still added.
                if (beans.size() != 15) {
                  adapter.stopMore();
                }
                // The size is taken before adding, so with 30 items loaded and 15 new ones the
                // inserted range starts at 30 and spans 15.
                int size = adapter.getAllData1().size();
                adapter.addAll(beans);
                adapter.notifyItemRangeInserted(size, beans.size());
              }

              if (recyclerView != null) {
                recyclerView.setRefreshing(false);
              }
            }
            );
          } else {
            // On a non-200 code the server's msg is shown, and a later page is rolled back like a
            // network failure, while page 1 keeps its current items.
            RunUIWorkUtils.runLong(Objects.requireNonNull(getActivity()), result.optString("msg"));
            getActivity().runOnUiThread(() -> {
              if (recyclerView != null) {
                recyclerView.setRefreshing(false);
              }
              if (adapter != null && page > 1) {
                page--;
                adapter.pauseMore();
              }
            });
          }
        } catch (Exception e) {
          e.printStackTrace();
        }
      }
    }, "default");
  }

  /**
   * The running scroll total in pixels, written by the scroll listener in init.
   */
  private int ScrollUnm;
  @OnClick({R.id.back_img, R.id.zding})
  public void onViewClicked(View view) {
    // One handler serves both bound views: zding jumps the list to the top and back_img closes the
    // host activity.
    switch (view.getId()) {
      case R.id.zding:
        recyclerView.getRecyclerView().scrollToPosition(0);
        break;
      case R.id.back_img:
        Objects.requireNonNull(getActivity()).finish();
        break;
    }
  }
}
