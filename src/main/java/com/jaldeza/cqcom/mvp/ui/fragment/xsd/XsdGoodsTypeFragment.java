/*
 * Shows a two-level goods-category picker. getData fetches the top categories into the left list
 * and puts the children of the first one into the right list. Tapping a left row refills the right
 * list from that row's child array. Each right row draws its own grid of grandchildren. Tapping a
 * grid cell posts its typeid on the EventBus tag "type_son_id" and closes the host activity. The
 * shared mCheckedPosition field links the click handler to the left rows' highlight drawing.
 */
package com.jaldeza.cqcom.mvp.ui.fragment.xsd;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.jaldeza.cqcom.Base.BaseFragment2;
import com.jaldeza.cqcom.R;
import com.jaldeza.cqcom.custome.SpaceGridDecoration;
import com.jaldeza.cqcom.mvp.model.entry.MessageWrap;
import com.jaldeza.cqcom.utils.GlideUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;

public class XsdGoodsTypeFragment extends BaseFragment2 {

	@BindView(R.id.rvLeft)
	RecyclerView rvLeft;
	@BindView(R.id.rvRight)
	RecyclerView rvRight;
	private RvLeftAdapter rvLeftAdapter;
	private RvRightAdapter rvRightAdapter;

	/**
	 * Index of the highlighted left category. It starts at 0 because getData preloads category 0's
	 * children into the right list, so the highlight and the right list agree before any tap.
	 */
	public int mCheckedPosition = 0;

	@Override
	protected void init() {
		rvLeftAdapter = new RvLeftAdapter(mContext);
		rvLeft.setAdapter(rvLeftAdapter);
		rvRightAdapter = new RvRightAdapter(mContext);
		rvRight.setAdapter(rvRightAdapter);

		// Tapping the row that is already selected is ignored. Any other tap clears and rebuilds
		// the right list from that category's child array, then redraws every left row so setData
		// moves the highlight.
		rvLeftAdapter.setOnItemClickListener(position -> {
			if (mCheckedPosition == position) {
				return;
			}
			rvRightAdapter.clear();
			JSONObject jsonObject = rvLeftAdapter.getAllData1().get(position);
			JSONArray cArray = jsonObject.optJSONArray("child");
			if (cArray != null && cArray.length() > 0){
				for (int i = 0; i < cArray.length(); i++) {
					rvRightAdapter.add(cArray.optJSONObject(i));
				}
			}

			// This must be set before notifyDataSetChanged, since each rebound left row compares
			// its position against this field.
			mCheckedPosition = position;
			rvLeftAdapter.notifyDataSetChanged();
		});
		rvRightAdapter.setOnItemClickListener(position -> {
		});
		getData();
	}

	/**
	 * Posts action=shop_line_types. Any reply other than the string "0" is read as a JSONObject
	 * whose data array holds the top categories. The adapters are filled on the UI thread. Only
	 * element i == 0 also seeds the right list, which matches the initial mCheckedPosition of 0.
	 */
	private void getData() {
		Map<String ,String > params = new HashMap<>();
		params.put("action", "shop_line_types");
		getDataPost(params, "http://api.example/open/api/index.php", false, s -> {
			if (!s.equals("0")){
				requireActivity().runOnUiThread(() -> {
					JSONArray arr = ((JSONObject)s).optJSONArray("data");
					if (arr != null && arr.length() > 0){
						for (int i = 0; i < arr.length(); i++) {
							JSONObject jsonObject = arr.optJSONObject(i);
							rvLeftAdapter.add(jsonObject);

							if (i==0){
								JSONArray cArray = jsonObject.optJSONArray("child");
								if (cArray != null && cArray.length() > 0){
									for (int j = 0; j < cArray.length(); j++) {
										rvRightAdapter.add(cArray.optJSONObject(j));
									}
								}
							}

						}
					}
				});
			}
		});
	}

	@OnClick(R.id.back)
	public void onViewClicked() {
		getActivity().finish();
	}

	@Override
	protected int setLayoutId() {
		return R.layout.f_xsd_goods_type;
	}


	public class RvLeftAdapter extends RecyclerArrayAdapter<JSONObject> {
		public RvLeftAdapter(Context context) {
			super(context);
		}

		@Override
		public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
			return new RvLeftHolder(parent);
		}

		public class RvLeftHolder extends BaseViewHolder<JSONObject> {
			TextView tv_1,inid_tv;
			public RvLeftHolder(ViewGroup parent) {
				super(parent, R.layout.item_tv);
				tv_1 = $(R.id.tv_1);
				inid_tv = $(R.id.inid_tv);
			}

			@Override
			public void setData(JSONObject data) {
				tv_1.setText(data.optString("type_name"));
				// The highlight depends only on whether the layout position equals the fragment's
				// mCheckedPosition, so rows show a new selection only after they are rebound.
				if (getLayoutPosition() == mCheckedPosition) {
					inid_tv.setVisibility(View.VISIBLE);
					tv_1.setTextColor(getResources().getColor(R.color.color_rb_select));
					tv_1.setBackgroundColor(getResources().getColor(R.color.white));
				} else {
					inid_tv.setVisibility(View.GONE);
					tv_1.setTextColor(getResources().getColor(R.color.black));
					tv_1.setBackgroundColor(getResources().getColor(R.color.type_bg));
				}
			}
		}
	}

	public class RvRightAdapter extends RecyclerArrayAdapter<JSONObject> {
		public RvRightAdapter(Context context) {
			super(context);
		}

		@Override
		public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
			return new RvRightHolder(parent);
		}

		public class RvRightHolder extends BaseViewHolder<JSONObject> {
			TextView title;
			RecyclerView recyclerView;
			public RvRightHolder(ViewGroup parent) {
				super(parent, R.layout.i_d_goods_type_xsd3);
				title = $(R.id.title);
				recyclerView = $(R.id.recyclerView);
				// The decoration is added once per holder in the constructor, not in setData, so
				// rebinding a recycled holder does not stack extra spacing.
				recyclerView.addItemDecoration(new SpaceGridDecoration(5, 3));
			}

			/**
			 * Each bind creates a new ItemAdapter, so a recycled holder never keeps the grid items
			 * of the category it showed before.
			 */
			@Override
			public void setData(JSONObject data) {
				title.setText(data.optString("type_name"));
				title.setPadding(0, 15, 0, 0);
				// Tapping the group title posts a MessageWrap built from an empty string on the
				// same "type_son_id" tag a grid pick uses, then finishes the activity.
				title.setOnClickListener(v -> {
					EventBus.getDefault().post(MessageWrap.getInstance(""), "type_son_id");
					getActivity().finish();
				});

				ItemAdapter itemAdapter = new ItemAdapter(XsdGoodsTypeFragment.this.mContext);
				recyclerView.setAdapter(itemAdapter);
				// A grid pick sends the chosen child's typeid string on tag "type_son_id" and
				// finishes the activity hosting this fragment.
				itemAdapter.setOnItemClickListener(position -> {
					JSONObject object = itemAdapter.getAllData1().get(position);
					String id = object.optString("typeid");
					EventBus.getDefault().post(MessageWrap.getInstance(id), "type_son_id");
					getActivity().finish();
				});
				JSONArray arr = data.optJSONArray("child");
				if (arr != null && arr.length() > 0){
					for (int i = 0; i < arr.length(); i++) {
						itemAdapter.add(arr.optJSONObject(i));
					}
				}
			}

			public class ItemAdapter extends RecyclerArrayAdapter<JSONObject> {
				public ItemAdapter(Context context) {
					super(context);
				}

				@Override
				public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
					return new ItemHolder(parent);
				}

				public class ItemHolder extends BaseViewHolder<JSONObject> {
					ImageView item_img;
					TextView item_tv;
					public ItemHolder(ViewGroup parent) {
						super(parent, R.layout.i_xsd_goods_type);
						item_img = $(R.id.item_img);
						item_tv = $(R.id.item_tv);
					}

					@Override
					public void setData(JSONObject data) {
						GlideUtils.getInstance().setImg(data.optString("logo"), item_img);
						item_tv.setText(data.optString("type_name"));
					}
				}
			}
		}
	}

}
