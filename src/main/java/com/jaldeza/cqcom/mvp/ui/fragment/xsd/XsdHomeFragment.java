/*
 * Shows a goods home screen with a rounded auto-playing banner, an endlessly scrolling row of
 * recommended goods, and a paged two-column goods grid. The grid has sort buttons, pull-to-refresh
 * and a back-to-top button. getData posts sort, page and pagesize. The first successful reply also
 * fills listBanner and listRecommend, and every reply appends goods_list to objectAdapter. Taps on
 * the banner, the recommendations or the grid, and EventBus messages tagged "to_goods_detail_xsd",
 * all open GoodsDetailXsdActivity2 with a goods id. Refreshing or changing the sort resets page to
 * 1 and clears the grid before fetching again.
 */
package com.jaldeza.cqcom.mvp.ui.fragment.xsd;

import android.content.Intent;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.AppBarLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.utils.ArmsUtils;
import com.makeramen.roundedimageview.RoundedImageView;
import com.jaldeza.cqcom.Base.BaseFragment2;
import com.jaldeza.cqcom.R;
import com.jaldeza.cqcom.custome.SpaceGridDecoration;
import com.jaldeza.cqcom.custome.SpaceHorizontalDecoration;
import com.jaldeza.cqcom.mvp.adapter.JSONObjectAdapter;
import com.jaldeza.cqcom.mvp.holder.BannerImageLoader;
import com.jaldeza.cqcom.mvp.model.entry.MessageWrap;
import com.jaldeza.cqcom.mvp.ui.activity.GoodsDetailXsdActivity2;
import com.jaldeza.cqcom.utils.GlideUtils;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.Transformer;
import com.zhaoxing.view.sharpview.SharpTextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class XsdHomeFragment extends BaseFragment2 {

	@BindView(R.id.rootView)
	ConstraintLayout rootView;
	@BindView(R.id.app_barlayout)
	AppBarLayout appBarLayout;
	@BindView(R.id.banner)
	Banner mBanner;
	@BindView(R.id.head_recyclerView)
	RecyclerView headRecyclerView;
	@BindView(R.id.recyclerView)
	RecyclerView recyclerView;
	@BindView(R.id.refreshLayout)
	SwipeRefreshLayout refreshLayout;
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
	@BindView(R.id.zding)
	ImageView mZding;
	private int width;
	/**
	 * rb1 and rb2 set this to "1" and "2", and rb4 switches it between "3" and "4". It is sent as
	 * the sort parameter.
	 */
	private String sort_type = "1";//3价格低到高,4价格高到低
	private String is_coupon = "0";
	private int page = 1;
	private JSONObjectAdapter objectAdapter;
	/**
	 * Stays true until the first successful reply, so the banner and recommendations are filled
	 * once per fragment instance. Later pages and refreshes only change the grid.
	 */
	private boolean isFirst = true;
	private List<JSONObject> listBanner = new ArrayList<>();
	private List<JSONObject> listRecommend = new ArrayList<>();

	@Subscriber(tag = "to_goods_detail_xsd")
	public void toDetail(MessageWrap wrap){
		toGoodsDetail(wrap.message);
	}

	/**
	 * Undoes the EventBus registration made in init, so toDetail stops receiving messages once the
	 * view is gone.
	 */
	@Override
	public void onDestroyView() {
		super.onDestroyView();
		EventBus.getDefault().unregister(this);
	}

	@Override
	protected void init() {
		EventBus.getDefault().register(this);
		width = getResources().getDisplayMetrics().widthPixels;
		// 广告栏
		initBanner();
		// 推荐商品
		headRecyclerView.addItemDecoration(new SpaceHorizontalDecoration(5));
		CircleIvAdapter circleIvAdapter = new CircleIvAdapter(listRecommend);
		headRecyclerView.setAdapter(circleIvAdapter);
		circleIvAdapter.setItemClickListener((parent, view, position, id) -> toGoodsDetail(listRecommend.get(position).optString("goods_id")));
		rootView.setVisibility(View.VISIBLE);
		// 排序
		rb1.setOnClickListener(sortClick);
		rb2.setOnClickListener(sortClick);
		rb3.setVisibility(View.GONE);
		rb4.setOnClickListener(sortClick);
		coupon.setVisibility(View.GONE);
		// 刷新
		appBarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> {
			if (verticalOffset >= 0){
				refreshLayout.setEnabled(true);
			}else {
				refreshLayout.setEnabled(false);
			}
		});
		// 列表设置item间距
		recyclerView.addItemDecoration(new SpaceGridDecoration(5, 2));
		// 列表
		recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
					@Override
					public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
						super.onScrollStateChanged(recyclerView, newState);
					}

					@Override
					public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
						super.onScrolled(recyclerView, dx, dy);
						// ScrollUnm adds up the signed dy values, so it tracks how far the grid
						// has scrolled vertically in pixels. Example: scrolling down 2500 then up
						// 600 leaves 1900, which hides the top button again.
						ScrollUnm = ScrollUnm + dy;
						if (ScrollUnm < 2000) {
							mZding.setVisibility(View.GONE);
						} else {
							mZding.setVisibility(View.VISIBLE);
						}
					}
				});
		objectAdapter = new JSONObjectAdapter(mContext, JSONObjectAdapter.vt992);
		recyclerView.setAdapter(objectAdapter);
		objectAdapter.setNoMore(R.layout.view_nomore);
		objectAdapter.setError(R.layout.view_error);
		refreshLayout.setOnRefreshListener(()->{
			objectAdapter.clear();
			objectAdapter.notifyDataSetChanged();
			page = 1;
			getData();
		});
		// Load-more raises page before fetching. getData calls stopMore when the returned page is
		// not full, which stops further load-more calls.
		objectAdapter.setMore(R.layout.view_more, ()->{
			page++;
			getData();
		});
		objectAdapter.setOnItemClickListener(position -> toGoodsDetail(objectAdapter.getAllData1().get(position).optString("goods_id")));
		refreshLayout.setRefreshing(true);
		getData();
	}

	/**
	 * Any reply other than "0" is read as a JSONObject whose data object holds banner,
	 * goods_recommend_list and goods_list. The refresh spinner is stopped in a separate UI-thread
	 * task that runs on every reply, including "0".
	 */
	private void getData() {
		Map<String ,String > params = new HashMap<>();
		params.put("sort", ""+sort_type);
		params.put("page", ""+page);
		params.put("pagesize", "20");

		getDataPost(params, "http://api.example/open/api/index.php", false, s -> {
			if (!s.equals("0")){
				JSONObject jsonObject = ((JSONObject)s).optJSONObject("data");
				Objects.requireNonNull(getActivity()).runOnUiThread(() -> {

					// The view may already be unbound, in which case the bound fields are null.
					if (mBanner == null){
						return;
					}
					if (isFirst){
						isFirst = false;
						// banner
						listBanner.clear();
						JSONArray BArray = jsonObject.optJSONArray("banner");
						if (BArray != null && BArray.length() != 0) {
							for (int i = 0; i < BArray.length(); i++) {
								listBanner.add(BArray.optJSONObject(i));
							}
						}
						mBanner.updateBannerStyle(BannerConfig.CIRCLE_INDICATOR);
						mBanner.update(listBanner);

						// 推荐
						listRecommend.clear();
						JSONArray RArray = jsonObject.optJSONArray("goods_recommend_list");
						if (RArray != null && RArray.length() != 0) {
							for (int i = 0; i < RArray.length(); i++) {
								listRecommend.add(RArray.optJSONObject(i));
							}
						}
						// Starts the recommendation row in the middle of CircleIvAdapter's
						// Integer.MAX_VALUE positions so it can scroll in both directions. The
						// adapter maps each position back onto the real list with a modulo.
						headRecyclerView.scrollToPosition(Integer.MAX_VALUE / 2);
					}
					// 数据
					JSONArray array = jsonObject.optJSONArray("goods_list");
					// Example: exactly 20 items keeps load-more active, while 13 items or a
					// missing goods_list stops it.
					if(array == null || array.length() != 20){
						//最后一页不显示加载更多
						objectAdapter.stopMore();
					}
					if (array != null && array.length() != 0) {
						for (int i = 0; i < array.length(); i++) {
							objectAdapter.add(array.optJSONObject(i));
						}
					}
					// After a refresh or a sort change, the grid, now rebuilt from page 1, returns
					// to the top.
					if (page == 1){
						recyclerView.scrollToPosition(0);
					}
				});
			}
			// The null check covers a reply that arrives after the view was unbound. getActivity
			// must still be attached, or requireNonNull throws.
			Objects.requireNonNull(getActivity()).runOnUiThread(() -> {
				if (refreshLayout != null){
					refreshLayout.setRefreshing(false);
				}
			});
		});
	}

	/**
	 * Reset used by the sort buttons: it shows the spinner, empties the grid, and reloads from
	 * page 1.
	 */
	private void initPage1() {
		refreshLayout.setRefreshing(true);
		objectAdapter.clear();
		objectAdapter.notifyDataSetChanged();
		page = 1;
		getData();
	}

	private void toGoodsDetail(String id){
		Intent intent = new Intent(mContext, GoodsDetailXsdActivity2.class);
		intent.putExtra("goods_id", id);
		startActivity(intent);
	}

	private void initBanner() {
		mBanner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
		mBanner.setImageLoader(new BannerImageLoader());
		mBanner.setBannerAnimation(Transformer.Default);
		// A corner radius of 8 dp, converted to pixels for the current display.
		mBanner.setImageRound(ArmsUtils.dip2px(Objects.requireNonNull(getActivity()), 8));
		mBanner.isAutoPlay(true);
		mBanner.setDelayTime(3000);
		mBanner.setIndicatorGravity(BannerConfig.CENTER);
		// A banner tap uses that entry's typeValue as the goods id for the detail screen.
		mBanner.setOnBannerListener(position -> {
			toGoodsDetail(listBanner.get(position).optString("typeValue"));
		});
		mBanner.setVisibility(View.VISIBLE);
	}

	/**
	 * Tapping rb1 or rb2 while it is already active returns early without reloading. rb4 cycles
	 * the price order: from "1" or "2" it goes to "3" (↑), then "3" goes to "4" (↓) and "4" goes
	 * back to "3". Every tap that is not ignored unchecks the other buttons and reloads page 1
	 * through initPage1. rb3 is hidden in init and never gets this listener.
	 */
	private View.OnClickListener sortClick = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			switch (v.getId()) {
				case R.id.rb1:
					if (sort_type.equals("1")) {
						return;
					}
					sort_type = "1";
					rb2.setChecked(false);
					rb3.setChecked(false);
					rb4.setChecked(false);
					rb4.setText("价格");
					break;
				case R.id.rb2:
					if (sort_type.equals("2")) {
						return;
					}
					sort_type = "2";
					rb1.setChecked(false);
					rb3.setChecked(false);
					rb4.setChecked(false);
					rb4.setText("价格");
					break;
				case R.id.rb4:
					if (sort_type.equals("1") || sort_type.equals("2")) {
						sort_type = "3";
						rb4.setText("价格 ↑");
					} else {
						if (sort_type.equals("3")) {
							sort_type = "4";
							rb4.setText("价格 ↓");
						} else {
							sort_type = "3";
							rb4.setText("价格 ↑");
						}
					}
					rb2.setChecked(false);
					rb3.setChecked(false);
					rb1.setChecked(false);
					break;
			}

			initPage1();
		}
	};

	/**
	 * Running total of the grid's dy values, updated by the scroll listener in init.
	 */
	private int ScrollUnm;
	@OnClick(R.id.zding)
	public void onViewClicked() {
		recyclerView.scrollToPosition(0);
		mZding.setVisibility(View.GONE);
	}

	@Override
	protected int setLayoutId() {
		return R.layout.f_xsd_home2;
	}

	// 推荐适配器
	public class CircleIvAdapter extends RecyclerView.Adapter<CircleIvAdapter.ViewHolder> {
		private AdapterView.OnItemClickListener itemClickListener;
		private List<JSONObject> data;

		/**
		 * Keeps the caller's list object itself, so entries getData adds to listRecommend are read
		 * on the next bind.
		 */
		public CircleIvAdapter(List<JSONObject> data) {
			this.data = data;
		}

		public void setItemClickListener(AdapterView.OnItemClickListener itemClickListener) {
			this.itemClickListener = itemClickListener;
		}

		@Override
		public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
			View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.i_good_tj_xsd, parent, false);
			ViewHolder holder = new ViewHolder(view);
			return holder;
		}

		@Override
		public void onBindViewHolder(ViewHolder holder, final int position) {
			// Nothing is bound while the list is empty. Otherwise the endless position is wrapped
			// with a modulo: position 7 with 3 items shows item 1. The click listener receives the
			// same wrapped index, so listRecommend.get in init stays in range.
			if (!data.isEmpty()) {
				JSONObject dataBean = data.get(position % data.size());
				GlideUtils.getInstance().setImg(dataBean.optString("goods_pic"), holder.imageView);
				holder.goods_price.setText(String.format("¥%s", dataBean.optString("cost_price")));

				holder.imageView.setOnClickListener(view -> itemClickListener.onItemClick(null, null, position % data.size(), -1));
			}
		}

		@Override
		public int getItemCount() {
			// Reports Integer.MAX_VALUE items so the row scrolls endlessly, and onBindViewHolder
			// wraps each position back onto the data.
			return Integer.MAX_VALUE;
		}

		public class ViewHolder extends RecyclerView.ViewHolder {
			RoundedImageView imageView;
			SharpTextView goods_price;
			public ViewHolder(View itemView) {
				super(itemView);
				imageView = itemView.findViewById(R.id.goods_img);
				goods_price = itemView.findViewById(R.id.goods_price);
				// Each image is a square a quarter of the screen width minus 25 px, so about four
				// fit across. Example: a 1080 px screen gives (1080 - 25) / 4 = 263 px.
				int iWight = (width - 25)/4;
				RelativeLayout.LayoutParams imgParm = new RelativeLayout.LayoutParams(iWight , iWight);
				imageView.setLayoutParams(imgParm);
			}
		}
	}
}
