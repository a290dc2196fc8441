/*
 * Shows the level-3 categories of one level-2 category as swipeable tabs. initData reads the
 * level-2 title, the shop type and the level-2 bean from the intent's "bundle" extra. It also
 * reads the chosen level-3 bean from "intent_data". It builds one fragment per level-3 entry and
 * opens the tab of the chosen entry. The back image closes the screen, and the action image opens
 * SearchTagActivity.
 */
package com.jaldeza.cqcom.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.jess.arms.di.component.AppComponent;
import com.jaldeza.cqcom.Base.ArmBaseActivity;
import com.jaldeza.cqcom.R;
import com.jaldeza.cqcom.mvp.model.entry.GoodsCategoryT;
import com.jaldeza.cqcom.mvp.ui.fragment.IndexOtherChildLevel3Fragment;
import com.jaldeza.cqcom.mvp.ui.fragment.WphLevel3Fragment;

import java.util.ArrayList;

public class GoodsLevel3ListActivity extends ArmBaseActivity {


	@BindView(R.id.theme_title)
	TextView mThemeTitle;
	@BindView(R.id.tl_5)
	SlidingTabLayout mTl5;
	@BindView(R.id.child_fragment)
	ViewPager mViewPager;

	/**
	 * Replaced in initData by the bundle's value; onViewClicked and the fragment choice both read
	 * it afterwards.
	 */
	private String shop_type = "";
	/**
	 * Fragments in the same order as the tab titles, so tab i shows fragment i.
	 */
	private ArrayList<Fragment> mBaseFragments = new ArrayList<>();

	@OnClick({R.id.back_img, R.id.action_img})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.back_img:
				finish();
				break;
			case R.id.action_img:
				Intent intent = new Intent(this, SearchTagActivity.class);
				// Hands the search screen its own "type" code for the shop type that initData read from the bundle.
				intent.putExtra("type", SearchTagActivity.typeOf(shop_type));
				startActivity(intent);
				break;

		}
	}

	@Override
	public int initView(@Nullable Bundle savedInstanceState) {
		return R.layout.a_goods_level3_list;
	}

	/**
	 * Left empty, so no presenter is injected and the screen drives itself from initData.
	 */
	@Override
	public void setupActivityComponent(@NonNull AppComponent appComponent) {

	}

	@Override
	public void initData(@Nullable Bundle savedInstanceState) {
		// initData reads from this bundle without a null check, so callers must always put the
		// "bundle" extra.
		Bundle bundle = getIntent().getBundleExtra("bundle");
		mThemeTitle.setText(bundle.getString("level2_title"));
		shop_type = bundle.getString("shop_type");

		GoodsCategoryT.DataBean.LevelBean level3 = (GoodsCategoryT.DataBean.LevelBean) getIntent().getSerializableExtra("intent_data");
		GoodsCategoryT.DataBean level2 = (GoodsCategoryT.DataBean) bundle.getSerializable("bean_data");

		// With no level-2 data or no level list, no tabs or fragments are created and the pager
		// stays empty.
		if (level2 != null && level2.getLevel() != null) {


			String[] mVac = new String[level2.getLevel().size()];
			int curPostion = -1;
			for (int i = 0; i < level2.getLevel().size(); i++) {
				GoodsCategoryT.DataBean.LevelBean levelBean = level2.getLevel().get(i);
				mVac[i] = levelBean.getCname();

				// The first entry whose id equals the chosen level-3 id wins; later duplicates are
				// ignored because curPostion is no longer -1.
				if (curPostion == -1 && level3.getId().equals(levelBean.getId())) {
					curPostion = i;
				}


				// Each fragment gets its own level-3 id and the shared shop type as arguments.
				Bundle bundle_lv3 = new Bundle();
				bundle_lv3.putString("id", levelBean.getId());
				bundle_lv3.putString("shop_type", shop_type);

				Fragment fragment = null;
				// Shop type "4" selects WphLevel3Fragment; any other value selects
				// IndexOtherChildLevel3Fragment.
				if (shop_type.equals("4")) {
					fragment = new WphLevel3Fragment();
				} else {
					fragment = new IndexOtherChildLevel3Fragment();
				}

				fragment.setArguments(bundle_lv3);
				mBaseFragments.add(fragment);
			}

			// Titles and fragments are handed over together, so their counts must match; both come
			// from the same loop.
			mTl5.setViewPager(mViewPager, mVac, this, mBaseFragments);
			mViewPager.setOffscreenPageLimit(0);
			// If the chosen id is not in the list, the first tab opens. For example, ids [a, b, c]
			// with chosen b give tab 1, and a chosen d gives tab 0.
			if (curPostion == -1) {
				curPostion = 0;
			}
			// Tab strip and pager are both set to the same index so the highlighted tab matches
			// the page shown.
			mTl5.setCurrentTab(curPostion);
			mViewPager.setCurrentItem(curPostion);
		}


	}
	/**
	 * A second close handler, which also just finishes the activity.
	 */
	public void redback(View v){
		finish();
	}
}
