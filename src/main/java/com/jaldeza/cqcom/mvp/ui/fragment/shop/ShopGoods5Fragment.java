/*
 * Shows a shop's goods with status 5, optionally filtered by goods type, in a pull-to-refresh list
 * with load-more paging and a back-to-top button. init wires the adapter, load-more and refresh
 * listeners and registers on the EventBus, undone in onDestroyView. Pull-to-refresh, becoming
 * visible and the "refresh_list" and "goodstypeid" events all reach event0, which resets page to 1
 * before getData; load-more raises page first. getData posts the query and, on the UI thread,
 * clears the list for page 1, appends returned items and stops load-more unless exactly 15
 * arrived. A "0" result also stops load-more when it answers a page after the first.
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
import com.jaldeza.cqcom.mvp.adapter.ShopGoodsItemAdapter;
import com.jaldeza.cqcom.mvp.model.entry.MessageWrap;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class ShopGoods5Fragment extends BaseFragment2 {


	@BindView(R.id.zding)
	ImageView mZding;
	@BindView(R.id.recyclerView)
	EasyRecyclerView mRecyclerView;

	private ShopGoodsItemAdapter adapter;
	/**
	 * Page number read by getData; reset to 1 by event0 and raised by one per load-more.
	 */
	private int page = 1;
	/**
	 * Type filter sent as "typeid"; empty until a "goodstypeid" event sets it, then kept for later
	 * requests.
	 */
	private String goodstypeid = "";


	@Override
	protected int setLayoutId() {
		return R.layout.f_shop_order;
	}
	@Override
	protected void init() {
		// Paired with the unregister in onDestroyView, so each created view subscribes once.
		EventBus.getDefault().register(this);

		mRecyclerView.setLayoutManager(getLinearLayoutManager());
		mRecyclerView.setAdapter(adapter = new ShopGoodsItemAdapter(mContext));
		adapter.setmActivity(getActivity());

		adapter.setNoMore(R.layout.view_nomore);
		adapter.setError(R.layout.view_error);
		// Load-more raises page before fetching, e.g. from 2 to 3.
		adapter.setMore(R.layout.view_more, () -> {
			page += 1;
			getData();
		});
		// Pull-to-refresh shares event0's page-1 reload; the spinner is stopped in getData's
		// callback.
		mRecyclerView.setRefreshListener(() -> event0(MessageWrap.getInstance("")));
		mRecyclerView.setRefreshing(true);

		//回到顶部按钮
		mRecyclerView.getRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {
			@Override
			public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
				super.onScrollStateChanged(recyclerView, newState);
			}

			@Override
			public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
				super.onScrolled(recyclerView, dx, dy);
				// Sums dy in pixels to track distance from the top: 2500 shows the button, and
				// scrolling back 600 to 1900 hides it.
				ScrollUnm = ScrollUnm + dy;
				if(ScrollUnm<2000){
					mZding.setVisibility(View.GONE);
				}else{
					mZding.setVisibility(View.VISIBLE);
				}
			}
		});
	}
	private int ScrollUnm;

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// 注销
		EventBus.getDefault().unregister(this);
	}

	//刷新列表
	@Subscriber(tag = "refresh_list")
	public void event0(MessageWrap i) {
		// With page at 1, the callback clears the list before adding results.
		page = 1;
		getData();
	}
	//刷新分类列表
	@Subscriber(tag = "goodstypeid")
	public void event1(MessageWrap i) {
		// The message becomes the type filter and a page-1 reload applies it.
		goodstypeid = i.message;
		event0(MessageWrap.getInstance(""));
	}
	//删除商品
	@Subscriber(tag = "del_shop_goods")
	public void event2(MessageWrap i) {
		// Removes only the first item whose "goodsid" matches the message, directly from the
		// adapter's list; no match or an empty list changes nothing.
		List<JSONObject> datas = adapter.getAllData1();
		if(datas.size()>0){
			int delPosition = -1;
			for (int j=0;j<datas.size();j++){
				if(datas.get(j).optString("goodsid").equals(i.message)){
					delPosition = j;
					break;
				}
			}
			if(delPosition!=-1){
				datas.remove(delPosition);
				adapter.notifyItemRemoved(delPosition);
				// Rebinds items that moved down one place, e.g. removing index 4 of 6 refreshes
				// the 1 item from index 4.
				adapter.notifyItemRangeChanged(delPosition, datas.size() - delPosition);
			}
        }
	}



	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);
		if (isVisibleToUser) {
			// Each time the page becomes visible, page 1 is reloaded after 300 ms.
			new Handler().postDelayed(() -> event0(MessageWrap.getInstance("")),300);
		}
	}


	private void getData() {
		// status 5 selects this list; limit 15 matches the full-page test in the callback.
		Map<String, String> map = new HashMap<>();
		map.put("action", "shop_goods_list");
		map.put("status", "5");
		map.put("typeid", goodstypeid);
		map.put("page", page+"");
		map.put("limit", "15");

		getDataPost(map, "http://shop.example/open/api/myshop.php", true, s -> {
			// The fragment may be detached when the response arrives, so the activity is checked first.
			if (getActivity() == null)
				return;
			getActivity().runOnUiThread(() -> {
				// Page-1 results replace the list, so it is cleared before the result is checked.
				if (page == 1&&adapter!=null) {
					adapter.clear();
					adapter.notifyDataSetChanged();
				}
				if (s.equals("0")) {
					if (mRecyclerView != null)
						mRecyclerView.setRefreshing(false);
                    // A "0" result empties the list on page 1 and only stops load-more on later pages.
                    if(adapter!=null && page == 1){
                        adapter.clear();
                        adapter.notifyDataSetChanged();
                    } else if (adapter != null) {
                        adapter.stopMore();
                    }
					return;

				}
				try {
					JSONObject jsonObject = (JSONObject) s;
					JSONArray jsonArray = jsonObject.optJSONObject("data").optJSONArray("list");
					// Exactly 15 items keeps load-more on; 9 items or no list stop it.
					if (jsonArray == null || jsonArray.length() != 15)
						adapter.stopMore();
					if (jsonArray == null || jsonArray.length() == 0)
						return;
					for (int i = 0; i < jsonArray.length(); i++)
						adapter.add(jsonArray.optJSONObject(i));
				} catch (Exception e) {
					// Cast or missing-field failures are printed; finally still ends refreshing.
					e.printStackTrace();
				} finally {
					if (mRecyclerView != null)
						mRecyclerView.setRefreshing(false);
				}
			});
		});
	}


	@OnClick(R.id.zding)
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.zding:
				mRecyclerView.getRecyclerView().scrollToPosition(0);
				break;
		}
	}
}
