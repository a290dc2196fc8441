/*
 * Shows a paged list of goods fetched from a remote endpoint for the category id and shop type
 * passed in the fragment arguments, with four sort buttons, a coupon filter, pull-to-refresh,
 * load-more and a back-to-top button. init wires the listeners and starts the first request. A
 * refresh, a sort change or a coupon toggle each clears the adapter, resets page to 1, raises
 * generation and calls getData. getData posts the current filter state as form fields, and its
 * callback parses the JSON reply. On the UI thread the callback shows page 1 or appends later
 * pages, dropping any reply whose generation is stale.
 */
package com.jaldeza.cqcom.mvp.ui.fragment.wg;

import android.app.Activity;
import android.content.Intent;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RadioButton;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.decoration.DividerDecoration;
import com.maning.mndialoglibrary.MProgressDialog;
import com.jaldeza.cqcom.Base.BaseFragment2;
import com.jaldeza.cqcom.R;
import com.jaldeza.cqcom.mvp.adapter.TbOtherAdapter;
import com.jaldeza.cqcom.mvp.model.entry.MessageWrap;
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
import org.simple.eventbus.EventBus;

public class IndexOtherChildLevel3Fragment extends BaseFragment2 {

  @BindView(R.id.recyclerView)
  EasyRecyclerView mRecyclerView;
  @BindView(R.id.zding)
  ImageView mZding;
  @BindView(R.id.rootView)
  ConstraintLayout rootView;
  @BindView(R.id.rb1)
  RadioButton rb1;
  @BindView(R.id.rb2)
  RadioButton rb2;
  @BindView(R.id.rb3)
  RadioButton rb3;
  @BindView(R.id.rb4)
  RadioButton rb4;
  @BindView(R.id.coupon)
  CheckBox coupon;

  /**
   * Running sum of vertical scroll deltas since the listener was added; it decides whether the
   * back-to-top image is shown.
   */
  private int ScrollUnm;
  // sort order code sent with the goods request, chosen by rb1..rb4
  private String sort_type = "0";
  /**
   * "1" while the coupon box is checked, else "0"; sent as is_coupon.
   */
  private String is_coupon = "0";
  /**
   * 1-based page sent with each request; load-more raises it and every restart resets it to 1.
   */
  private int page=1;
  // raised each time the list restarts, so responses to older requests can be told apart
  private int generation;
  /**
   * Both this and id come from the fragment arguments in init; shop_type is also passed on to the
   * detail screen.
   */
  private String shop_type = "";
  private String id = "";
  private TbOtherAdapter adapter;


  @Override
  protected int setLayoutId() {
    return R.layout.fragment_index_other_child;
  }

  @Override
  protected void init() {
    // Arguments must be set, or this throws a NullPointerException before any view is wired.
    id = Objects.requireNonNull(getArguments()).getString("id");
    shop_type = getArguments().getString("shop_type");
    rootView.setVisibility(View.VISIBLE);
    rb1.setOnClickListener(sortClick);
    rb2.setOnClickListener(sortClick);
    rb3.setOnClickListener(sortClick);
    rb4.setOnClickListener(sortClick);
    // Toggling the box restarts the list from page 1 with the new filter value.
    coupon.setOnCheckedChangeListener((buttonView, isChecked) -> {
      is_coupon = buttonView.isChecked() ? "1" : "0";
      initPage1();
    });
    mRecyclerView.setLayoutManager(getLinearLayoutManager());
    int color = getResources().getColor(R.color.backound_color2);
    DividerDecoration itemDecoration = new DividerDecoration(color, 0, 0, 0);
    itemDecoration.setDrawLastItem(false);
    mRecyclerView.addItemDecoration(itemDecoration);
    // Pull-to-refresh does the same reset as initPage1, except that it does not call
    // setRefreshing(true).
    mRecyclerView.setRefreshListener(() -> {
      adapter.clear();
      adapter.notifyDataSetChanged();
      page=1;
      generation++;
      getData();
    });

    mRecyclerView.getRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {
      @Override
      public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
      }

      @Override
      public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // dy is negative when scrolling up, so the sum tracks the net offset: after 2500 px down
        // the image shows, and scrolling back 600 px brings it to 1900 and hides it.
        ScrollUnm += dy;
        if (ScrollUnm < 2000) {
          mZding.setVisibility(View.GONE);
        } else {
          mZding.setVisibility(View.VISIBLE);
        }
      }
    });
    mRecyclerView.setAdapter(adapter = new TbOtherAdapter(getActivity()));
    // Load-more only bumps the page; onResponse sees page > 1 and appends instead of replacing.
    adapter.setMore(R.layout.view_more, () -> {
      page++;
      getData();
    });
    adapter.setNoMore(R.layout.view_nomore);
    adapter.setError(R.layout.view_error);
    // The position indexes the adapter's current data, so the detail screen gets the num_iid of
    // the row that was tapped.
    adapter.setOnItemClickListener(position -> {
      Intent intent = new Intent(getActivity(), GoodsDetailActivity.class);
      intent.putExtra("type",shop_type);
      intent.putExtra("id",adapter.getAllData().get(position).getNum_iid());
      startActivity(intent);
    });
    // First load: page 1 at generation 0, with the spinner shown until the reply arrives.
    mRecyclerView.setRefreshing(true);
    getData();
  }

  /**
   * Raising generation here makes any request still in flight for the old filters discard its
   * reply.
   */
  private void initPage1() {
    mRecyclerView.setRefreshing(true);
    adapter.clear();
    adapter.notifyDataSetChanged();
    page = 1;
    generation++;
    getData();
  }

  private void getData() {
    // Page size is fixed at 15; onResponse compares each later page's length with it to detect the
    // last page.
    Map<String, String> map = new HashMap<>();
    map.put("token", getToken());
    map.put("action", "getGoodsList");
    map.put("shop_type", shop_type);
    map.put("id", id);
    map.put("page", page + "");
    map.put("pagesize", "15");
    map.put("sort_type", sort_type);
    map.put("is_coupon", is_coupon);
    // The generation is captured at send time so that the reply can be checked against the current
    // value.
    final int gen = generation;
    OkHttpClientUtils.postKeyValuePairAsync(mContext, "https://api.example/open/tk.php", map, new Callback() {
      @Override
      public void onFailure(Request request, IOException e) {
        // Runs off the UI thread; if the fragment is no longer attached there is no activity, and
        // nothing is done.
        Activity activity = getActivity();
        if (activity == null) {
          return;
        }
        // Hides the progress dialog, shows an error toast, stops the spinner and empties the list,
        // including any pages already shown.
        activity.runOnUiThread(() -> {
          MProgressDialog.dismissProgress();
          AppErrorToastUtil.showErrorMsg();
          if (mRecyclerView != null) {
            mRecyclerView.setRefreshing(false);
          }
          if (adapter != null) {
            adapter.clear();
            adapter.notifyDataSetChanged();
          }
        });

      }

      @Override
      public void onResponse(Response response) {
        try {
          // Any parse failure or missing key in the reply throws, is caught below and is only
          // printed.
          JSONObject j = new JSONObject(response.body().string());
          if (j.optInt("code") == 200) {
            JSONObject jsonObject = j.optJSONObject("data");
            // Posts the category name under the tag "set_tab_title" so that subscribers can update
            // the tab text.
            EventBus.getDefault().post(MessageWrap.getInstance(jsonObject.optJSONObject("cates").optString("cname")), "set_tab_title");
            List<TaoBaoGoods.DataBean> list = new Gson().fromJson(jsonObject.optString("goods_list"), new TypeToken<List<TaoBaoGoods.DataBean>>() {
            }.getType());
            Objects.requireNonNull(getActivity()).runOnUiThread(() -> {
              // Example: with page 2 in flight at generation 0, the user picks another sort, which
              // raises generation to 1; the page-2 reply then returns here without touching the
              // list.
              if (gen != generation) {
                return;
              }
              // The list was cleared when page was reset, so adding page 1 fills it from empty.
              if (page == 1) {
                adapter.addAll(list);
                adapter.notifyDataSetChanged();
              } else {
                // A page that is not exactly 15 items long ends load-more: 15 items keep it on,
                // while 9 stop it.
                if (list.size() != 15) {
                  adapter.stopMore();
                }
                // The old count is read before addAll, so the inserted range covers only new rows:
                // with 15 shown and 9 added, positions 15 to 23 are inserted.
                int old = adapter.getAllData1().size();
                adapter.addAll(list);
                adapter.notifyItemRangeInserted(old, list.size());
              }
              if (mRecyclerView != null) {
                mRecyclerView.setRefreshing(false);
              }
            });
          } else {
            // When code is not 200, the server's msg is shown, the spinner stops and load-more is
            // turned off.
            RunUIWorkUtils.runLong(requireActivity(), j.optString("msg"));
            requireActivity().runOnUiThread(() -> {
              if (mRecyclerView != null) {
                mRecyclerView.setRefreshing(false);
              }
              adapter.stopMore();
            });
          }
        } catch (Exception e) {
          e.printStackTrace();
        }
      }
    },"default");
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
  }

  @OnClick(R.id.zding)
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.zding:
        // Jumps straight back to the first row, without animating the scroll.
        mRecyclerView.getRecyclerView().scrollToPosition(0);
        break;
      default:
    }
  }

  /**
   * Each button maps to a sort code from "0" to "3". Clicking the button whose code is already
   * active returns early, with no reload. Otherwise the other three buttons are unchecked here and
   * the list restarts from page 1.
   */
  private View.OnClickListener sortClick = new View.OnClickListener() {
    @Override
    public void onClick(View view) {
      switch (view.getId()) {
        case R.id.rb1:
          if (sort_type.equals("0")) return;
          sort_type = "0";
          rb2.setChecked(false);
          rb3.setChecked(false);
          rb4.setChecked(false);
          break;
        case R.id.rb2:
          if (sort_type.equals("1")) return;
          sort_type = "1";
          rb1.setChecked(false);
          rb3.setChecked(false);
          rb4.setChecked(false);
          break;
        case R.id.rb3:
          if (sort_type.equals("2")) return;
          sort_type = "2";
          rb2.setChecked(false);
          rb1.setChecked(false);
          rb4.setChecked(false);
          break;
        case R.id.rb4:
          if (sort_type.equals("3")) return;
          sort_type = "3";
          rb2.setChecked(false);
          rb3.setChecked(false);
          rb1.setChecked(false);
          break;
        default:
          break;
      }
      initPage1();
    }
  };

}
