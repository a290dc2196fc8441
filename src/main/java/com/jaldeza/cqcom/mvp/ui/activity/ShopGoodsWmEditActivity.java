/*
 * Creates or edits a takeaway goods record. It loads any existing record from the shop API, lets
 * the user pick a category, main photos, detail photos, specs and notice rules, then posts the
 * assembled form back. Three JSONObjectAdapter lists hold the form state: adapterMain for up to
 * five main photos, adapter3 for up to ten detail slots with a camera placeholder kept last, and
 * adapterSpec for spec rows. Spec editing and notice picking happen in Activity4, whose results
 * come back as EventBus posts to the @Subscriber methods. Saving first uploads the locally picked
 * detail images queued in urlA3, one at a time, and only then calls updateInfo.
 */
package com.jaldeza.cqcom.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jzvd.JZMediaManager;
import cn.jzvd.JZVideoPlayer;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.donkingliang.imageselector.utils.ImageSelector;
import com.donkingliang.imageselector.utils.UriUtils;
import com.maning.mndialoglibrary.MProgressDialog;
import com.jaldeza.cqcom.Base.BaseActivity;
import com.jaldeza.cqcom.R;
import com.jaldeza.cqcom.custome.ActionTextDialog;
import com.jaldeza.cqcom.custome.SpaceGridDecoration;
import com.jaldeza.cqcom.mvp.adapter.JSONObjectAdapter;
import com.jaldeza.cqcom.mvp.model.entry.City;
import com.jaldeza.cqcom.mvp.model.entry.JSONBean;
import com.jaldeza.cqcom.mvp.model.entry.MessageWrap;
import com.jaldeza.cqcom.util.PictureUtils;
import com.jaldeza.cqcom.utils.DensityUtil;
import com.jaldeza.cqcom.utils.DialogUtils;
import com.jaldeza.cqcom.utils.ImageCompress;
import com.jaldeza.cqcom.utils.KeyBoardUtil;
import com.zhaoxing.view.sharpview.SharpTextView;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class ShopGoodsWmEditActivity extends BaseActivity {
    @BindView(R.id.title)
    TextView title;

    @BindView(R.id.goods_type)
    TextView goodsType;

    @BindView(R.id.goods_name)
    EditText goodsName;

    @BindView(R.id.rvMainPhoto)
    RecyclerView rvMainPhoto;

    @BindView(R.id.rvSpec)
    RecyclerView rvSpec;

    @BindView(R.id.rb11)
    RadioButton rb11;
    @BindView(R.id.rb12)
    RadioButton rb12;
    @BindView(R.id.rb13)
    RadioButton rb13;

    @BindView(R.id.rb21)
    RadioButton rb21;
    @BindView(R.id.rb22)
    RadioButton rb22;

    @BindView(R.id.goods_limit)
    EditText goodsLimit;

    @BindView(R.id.recyclerView3)
    RecyclerView recyclerView3;

    @BindView(R.id.workTime)
    EditText workTime;

    @BindView(R.id.goods_remark)
    EditText goodsRemark;

    @BindView(R.id.openTime)
    EditText openTime;

    @BindView(R.id.other_layout)
    LinearLayout other_layout;

    @BindView(R.id.stv_add_buy)
    SharpTextView stv_add_buy;

    /**
     * Local file paths of detail images picked but not yet uploaded. setPic77 appends to it, and
     * uploadPic77 walks it by index, clearing it only after the last upload's callback.
     */
    private List<String> urlA3 = new ArrayList<>();

    /**
     * -1 makes the next "spec_data" event append a row; any other value makes event1 replace the
     * row at that index. event2 sets it when a row is edited, and stv_add_spec resets it to -1.
     */
    private int specIndex = -1;

    /**
     * Pixel width stored as "itemWidth" in every main-photo JSON item; it is computed once in
     * init.
     */
    private int itemWidth;
    /**
     * goodsid stays "" for a brand-new record, and updateInfo tests its length to choose the add
     * action. goods_type_id is set by the category picker or by getData.
     */
    private String goodsid = "", goods_type_id, video = "";

    /**
     * Target list for the next batch of picked images: "77" for detail images, "adapter1" for main
     * photos. openDialogX and onActivityResult both switch on it, so it must be set before the
     * picker opens.
     */
    private String imgType;

    /**
     * Paths returned by the image picker; initPic walks them using indexImg.
     */
    private ArrayList<String> images;

    /**
     * Category picker, built in init and filled from options0Items by getGoodsType or getData.
     */
    private OptionsPickerView<City> mPickerView0;

    private OptionsPickerView<City> mPickerView1;

    private OptionsPickerView<City> mPickerView2;

    /**
     * Category entries as City(id, name); the picker callback reads the id into goods_type_id and
     * the name into the label.
     */
    private ArrayList<City> options0Items = new ArrayList<>();

    private ArrayList<City> options1Items = new ArrayList<>();

    private ArrayList<City> options2Items = new ArrayList<>();

    private JSONObjectAdapter adapterMain, adapterSpec;


    /**
     * Detail-image slots. Each item has "type" (0 for the camera placeholder, 1 for an image) and
     * "pic" (a resource id, local path or uploaded URL).
     */
    private JSONObjectAdapter adapter3, adapterXq;

    /**
     * Notice rule objects the user has chosen; updateInfo sends their "rid" values comma-joined as
     * business_rule.
     */
    private List<JSONObject> listXz = new ArrayList<>();

    /**
     * 2 means editing: it gives the edit title and the edit action in updateInfo. Any other value
     * saves as a new record, and 0 also loads through getTgData instead of getData.
     */
    private int isCopyTabPosition = 2;


    @Override
    protected int setLayoutId() {
        return R.layout.a_shop_takeaway_edit;
    }


    @Override
    protected void init() {
        // Preloads the image selector; onDestroy clears its cache.
        ImageSelector.preload(this);

        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // Five photos share the screen width minus 120dp. For example, 1080px wide at density 3
        // gives (1080 - 360) / 5 = 144px.
        itemWidth = (displayMetrics.widthPixels - DensityUtil.dp2px(this, 120)) / 5;

        mPickerView0 = new OptionsPickerBuilder(this, (options1, option2, options3, v) -> {
            // Guards against a position past the list, such as when the category list is empty.
            if (options1 >= options0Items.size()) return;

            goods_type_id = options0Items.get(options1).getId();
            String tx = options0Items.get(options1).getPickerViewText();
            goodsType.setText(tx);
        }).setCancelText("关闭").setSubmitText("确定").setDecorView(getWindow().getDecorView().findViewById(android.R.id.content)).build();

        recyclerView3.addItemDecoration(new SpaceGridDecoration(DensityUtil.dp2px(mContext, 5), 4));

        adapter3 = new JSONObjectAdapter(this, JSONObjectAdapter.vt998);
        adapter3.setvType(3);
        recyclerView3.setAdapter(adapter3);
        // Tapping the placeholder (type 0) opens the picker. Tapping an image previews every
        // type-1 image. The preview list leaves out the placeholder, but since the placeholder
        // always sits last, an image's adapter position equals its index in stringList.
        adapter3.setOnItemClickListener(position -> {
            imgType = "77";
            JSONObject jsonObject = adapter3.getAllData1().get(position);
            if (jsonObject.optInt("type") == 0) {
                openDialogX();
            } else {
                List<String> stringList = new ArrayList<>();
                for (JSONObject object : adapter3.getAllData1()) {
                    if (object.optInt("type") != 0) {
                        stringList.add(object.optString("pic"));
                    }
                }
                DialogUtils.showBigImg(mContext, stringList, position);
            }
        });

        //主图
        rvMainPhoto.addItemDecoration(new SpaceGridDecoration(5, 5));
        adapterMain = new JSONObjectAdapter(this, JSONObjectAdapter.vt988);

        rvMainPhoto.setAdapter(adapterMain);
        // Previews all main photos, starting at the tapped one.
        adapterMain.setOnItemClickListener(position -> {
            List<String> stringList = new ArrayList<>();
            for (JSONObject object : adapterMain.getAllData1()) {
                stringList.add(object.optString("pic"));
            }
            DialogUtils.showBigImg(ShopGoodsWmEditActivity.this, stringList, position);
        });

        // Long press deletes after confirmation. The range change rebinds the items after the
        // removed one so their stored positions shift down. Returning true consumes the long
        // press.
        adapterMain.setOnItemLongClickListener(position -> {
            new ActionTextDialog(ShopGoodsWmEditActivity.this).builder().setTitle("确定删除吗?").setNegativeButton("取消", view -> {

            }).setPositiveButton("删除", view -> {
                adapterMain.getAllData1().remove(position);
                adapterMain.notifyItemRemoved(position);
                adapterMain.notifyItemRangeChanged(position, adapterMain.getAllData1().size() - position);
            }).show();
            return true;
        });

        adapterSpec = new JSONObjectAdapter(this, JSONObjectAdapter.vt989);
        rvSpec.setAdapter(adapterSpec);


        // A goodsid extra means an existing record is loaded. The isCopyTabPosition extra picks
        // the title and which fetch runs; getTgData does not return categories, so getGoodsType
        // runs alongside it.
        if (getIntent().hasExtra("goodsid")) {
            goodsid = getIntent().getStringExtra("goodsid");
            isCopyTabPosition = getIntent().getIntExtra("isCopyTabPosition", 2);
            title.setText(isCopyTabPosition == 2 ? "编辑外卖商品" : "新增外卖商品");
            if (isCopyTabPosition != 0) {
                getData();
            } else {
                getTgData();
                getGoodsType();
            }
        } else {
            // A new record starts with the category list and a lone camera placeholder in the
            // detail grid.
            title.setText("新增外卖商品");
            getGoodsType();
            addDetailImage(0, R.mipmap.pingjia_xiangji);

        }
    }

    /**
     * Opens the picker for only as many images as still fit, using request code 99, which
     * onActivityResult handles. For "77" the placeholder is not counted: a placeholder plus 3
     * images gives index 3, so 7 more may be picked. For "adapter1", two photos leave room for 3.
     * When a list is full, nothing opens.
     */
    public void openDialogX() {
        int index;
        switch (imgType) {
            case "77":
                index = adapter3.getAllData1().size() - 1;
                if (index < 10) {
                    openDialog(99, 10 - index);
                }
                break;
            case "adapter1":
                index = adapterMain.getAllData1().size();
                if (index < 5) {
                    openDialog(99, 5 - index);
                }
                break;
        }
    }

    /**
     * Pauses the shared video player when the screen leaves the foreground; errors from the player
     * are only logged.
     */
    @Override
    protected void onPause() {
        super.onPause();
        try {
            MediaPlayer mediaPlayer = JZMediaManager.instance().mediaPlayer;
            if (mediaPlayer != null) {
                mediaPlayer.pause();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Releases the shared media player and the selector cache before the base class tears down.
     */
    @Override
    protected void onDestroy() {
        ImageSelector.clearCache(this);
        try {
            MediaPlayer mediaPlayer = JZMediaManager.instance().mediaPlayer;
            if (mediaPlayer != null) {
                mediaPlayer.stop();
                mediaPlayer.release();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }

    /**
     * Fetches the category list for the picker. On any result other than the "onFailure" sentinel,
     * it rebuilds options0Items on the UI thread; a missing or empty "data" array leaves the
     * picker with no entries.
     */
    private void getGoodsType() {
        Map<String, String> map = new HashMap<>();
        map.put("action", "goods_type_out_list");
        getDataFromService(map, "http://shop.example/open/api/myshop.php", true, o -> {
            if (!o.equals("onFailure")) {
                runOnUiThread(() -> {
                    JSONArray jsonArray = ((JSONObject) o).optJSONArray("data");

                    options0Items.clear();
                    if (jsonArray != null && jsonArray.length() != 0) {
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jo = jsonArray.optJSONObject(i);
                            City city = new City(jo.optString("goodstypeid"), jo.optString("goods_type_name"));
                            options0Items.add(city);
                        }
                    }

                    mPickerView0.setPicker(options0Items);
                });
            }
        });
    }

    /**
     * Receives a spec row back from Activity4 and appends or replaces it according to specIndex.
     */
    @Subscriber(tag = "spec_data")
    public void event1(JSONObject jo) {
        if (specIndex == -1) {
            adapterSpec.add(jo);
        } else {
            adapterSpec.getAllData1().set(specIndex, jo);
            adapterSpec.notifyItemChanged(specIndex);
        }
    }

    /**
     * Records which row is being edited, then opens Activity4 in spec mode (67) with that row as a
     * JSON string; the edited row returns through "spec_data".
     */
    @Subscriber(tag = "edit_goods_spec")
    public void event2(int index) {
        specIndex = index;
        Intent intent = new Intent(this, Activity4.class);
        intent.putExtra("index", 67);
        intent.putExtra("SpecBean", adapterSpec.getAllData1().get(index).toString());
        startActivity(intent);
    }

    /**
     * Removes a spec row after confirmation and rebinds the rows after it.
     */
    @Subscriber(tag = "del_goods_spec")
    public void event3(int index) {
        new ActionTextDialog(this).builder().setTitle("确定删除吗?").setNegativeButton("取消", view -> {

        }).setPositiveButton("删除", view -> {
            adapterSpec.getAllData1().remove(index);
            adapterSpec.notifyItemRemoved(index);
            adapterSpec.notifyItemRangeChanged(index, adapterSpec.getAllData1().size() - index);
        }).show();
    }

    /**
     * Previews the single spec image of the given row.
     */
    @Subscriber(tag = "view_goods_spec_img")
    public void event4(int position) {
        JSONObject data = adapterSpec.getAllData1().get(position);
        List<String> strings = new ArrayList<>();
        strings.add(data.optString("spec_pic"));
        DialogUtils.showBigImg(this, strings, 0);
    }

    /**
     * Replaces the chosen notice rules with the list sent back from the notice screen and
     * refreshes the count on the button.
     */
    @Subscriber(tag = "notice_list")
    public void event5(JSONBean bean) {
        listXz.clear();
        listXz.addAll(bean.getData());
        stv_add_buy.setText(String.format("选择须知(%s)", listXz.size()));
    }

    /**
     * Handles only picker results (request 99) with RESULT_OK. Detail images are only queued
     * locally here and uploaded at save time. Main photos are compressed and uploaded right away,
     * one after another, while a progress dialog shows.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == 99) {
            images = data.getStringArrayListExtra("select_result");
            switch (imgType) {
                case "77":
                    for (String url : images) {
                        setPic77(url);
                    }
                    break;
                case "adapter1":
                default:
                    MProgressDialog.showProgress(this, "处理中");
                    indexImg = 0;
                    initPic(images.get(indexImg));
                    break;
            }
        }
    }

    /**
     * Compresses the image, saves it to a file, then uploads it on a new thread. The callback adds
     * the URL to the list chosen by imgType, then moves indexImg on and recurses, so the uploads
     * run one at a time in picked order. On an IOException, the progress dialog is dismissed and
     * the remaining picked images are not processed.
     */
    private void initPic(String path) {
        try {
            Bitmap bitmap = ImageCompress.revitionImageSize(path);

            File file = PictureUtils.getInstance().saveBitmap(this, bitmap, "goods_img");
            new Thread(() -> PictureUtils.getInstance().uploadFile(ShopGoodsWmEditActivity.this, file, url -> {
                switch (imgType) {
                    case "adapter1":
                        try {
                            JSONObject object = new JSONObject();
                            object.putOpt("pic", url);
                            object.putOpt("itemWidth", itemWidth);
                            adapterMain.add(object);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        break;
                    case "adapter3":
                        try {
                            JSONObject object = new JSONObject();
                            object.putOpt("pic", url);
                            object.putOpt("itemWidth", itemWidth);
                            adapterXq.add(object);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        break;
                }
                if (++indexImg < images.size()) {
                    initPic(images.get(indexImg));
                } else {
                    MProgressDialog.dismissProgress();
                }
            })).start();
        } catch (IOException e) {
            e.printStackTrace();
            runOnUiThread(MProgressDialog::dismissProgress);
        }
    }

    /**
     * Position in images of the photo initPic is currently processing; onActivityResult resets it
     * to 0.
     */
    private int indexImg;

    /**
     * Resolves a content Uri to a file path through the image selector's UriUtils.
     */
    public String getRealPathFromURI(Uri uri) {

        return UriUtils.getPathForUri(this, uri);
    }

    /**
     * Loads a record with the "edit_shop_goods" action and fills the form on the UI thread. No
     * category list is read here.
     */
    private void getTgData() {
        MProgressDialog.showProgress(this);
        Map<String, String> map = new HashMap<>();
        map.put("action", "edit_shop_goods");
        map.put("is_update", "0");
        map.put("goodsid", goodsid);

        getDataFromService(map, "http://shop.example/open/api/myshop.php", true, o -> {
            if (!o.equals("onFailure")) {
                runOnUiThread(() -> {
                    JSONObject jsonObject = ((JSONObject) o).optJSONObject("data");

                    // Status 0, 1 and 4 check rb11, 2 checks rb12 and 3 checks rb13. For 0 and 4 a
                    // status dialog shows only when isCopyTabPosition is 2; 4 also shows the
                    // refusal text.
                    switch (jsonObject.optInt("status")) {
                        case 0:
                            rb11.setChecked(true);
                            if (isCopyTabPosition == 2) {
                                DialogUtils.showStatus(this, "该商品状态为", "待审核");
                            }
                            break;
                        case 1:
                            rb11.setChecked(true);
                            break;
                        case 2:
                            rb12.setChecked(true);
                            break;
                        case 3:
                            rb13.setChecked(true);
                            break;
                        case 4:
                            rb11.setChecked(true);
                            if (isCopyTabPosition == 2) {
                                DialogUtils.showStatus(this, "该商品状态为", "已拒绝：" + jsonObject.optString("refuse"));
                            }
                            break;
                    }
                    goodsName.setText(jsonObject.optString("goods_name"));
                    goodsLimit.setText(jsonObject.optString("buy_limit"));
                    try {
                        JSONArray goodsPic = jsonObject.optJSONArray("goods_pic");
                        if (goodsPic != null && goodsPic.length() > 0) {
                            for (int i = 0; i < goodsPic.length(); i++) {
                                JSONObject obj = new JSONObject();
                                obj.putOpt("pic", goodsPic.optString(i));
                                obj.putOpt("itemWidth", itemWidth);
                                adapterMain.add(obj);
                            }
                        }

                        // "detail" is a comma-separated list of URLs; each becomes a type-1 slot.
                        // addDetailImage stops adding at ten items.
                        String detail = jsonObject.optString("detail");
                        if (detail.length() > 0) {
                            if (detail.contains(",")) {
                                for (String string : detail.split(",")) {
                                    addDetailImage(1, string);
                                }
                            } else {
                                addDetailImage(1, detail);
                            }
                        }
                        // Adds the camera placeholder last, only if there is room and none exists
                        // yet.
                        if (adapter3.getAllData1().size() < 10) {
                            boolean isA = false;
                            for (JSONObject jo : adapter3.getAllData1()) {
                                if (jo.optInt("type") == 0) {
                                    isA = true;
                                    break;
                                }
                            }
                            if (!isA) {
                                addDetailImage(0, R.mipmap.pingjia_xiangji);
                            }
                        }

                        // Loaded spec rows lose price, cost_price and stock_num. Because
                        // updateInfo rejects any row without "price", each row must be edited
                        // again before saving.
                        JSONArray goodsSpec = jsonObject.optJSONArray("goods_spec");
                        if (goodsSpec != null && goodsSpec.length() > 0) {
                            for (int i = 0; i < goodsSpec.length(); i++) {
                                try {
                                    JSONObject jo = goodsSpec.optJSONObject(i);
                                    jo.remove("price");
                                    jo.remove("cost_price");
                                    jo.remove("stock_num");
                                    adapterSpec.add(jo);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    workTime.setText(jsonObject.optString("work_day"));

                    openTime.setText(jsonObject.optString("expire_day"));

                    goodsRemark.setText(jsonObject.optString("business_rule_other"));

                    // Loaded rules are appended to listXz, which is not cleared first, and the
                    // count label is updated only when the array is non-empty.
                    JSONArray array = jsonObject.optJSONArray("business_rule");
                    if (array != null && array.length() > 0) {
                        for (int i = 0; i < array.length(); i++) {
                            listXz.add(array.optJSONObject(i));
                        }
                        stv_add_buy.setText(String.format("选择须知(%s)", listXz.size()));
                    }
                    MProgressDialog.dismissProgress();
                });

            }
        });
    }

    /**
     * Loads the record with the "edit_shop_goods_out" action. The category id, list and status are
     * read on the callback thread; all view updates run on the UI thread.
     */
    private void getData() {
        MProgressDialog.showProgress(this);
        Map<String, String> map = new HashMap<>();
        map.put("action", "edit_shop_goods_out");
        map.put("is_update", "0");
        map.put("goodsid", goodsid);

        getDataFromService(map, "http://shop.example/open/api/myshop.php", true, o -> {
            if (!o.equals("onFailure")) {
                JSONObject jo = ((JSONObject) o).optJSONObject("data");
                goods_type_id = jo.optString("goods_type_out_id");
                JSONArray goodsTypeList = jo.optJSONArray("goods_type_list");
                int status = jo.optInt("status");
                runOnUiThread(() -> {
                    if (status == 0) {
                        rb11.setChecked(true);
                        if (isCopyTabPosition == 2) {
                            DialogUtils.showStatus(this, "该商品状态为", "待审核");
                        }
                    } else if (status == 4) {
                        rb11.setChecked(true);
                        if (isCopyTabPosition == 2) {
                            DialogUtils.showStatus(this, "该商品状态为", "已拒绝：" + jo.optString("refuse"));
                        }
                    } else if (status == 1) {
                        rb11.setChecked(true);
                    } else if (status == 2) {
                        rb12.setChecked(true);
                    } else if (status == 3) {
                        rb13.setChecked(true);
                    }

                    // Rebuilds the category picker from the record's own list and labels the
                    // current category by matching its id against goods_type_id.
                    options0Items.clear();
                    if (goodsTypeList != null && goodsTypeList.length() > 0) {
                        for (int i = 0; i < goodsTypeList.length(); i++) {
                            JSONObject object = goodsTypeList.optJSONObject(i);
                            String id = object.optString("goodstypeid");
                            String name = object.optString("goods_type_name");

                            City city = new City(id, name);
                            options0Items.add(city);
                            if (goods_type_id.equals(id)) {
                                goodsType.setText(name);
                            }
                        }
                    }

                    mPickerView0.setPicker(options0Items);

                    goodsName.setText(jo.optString("goods_name"));

                    goodsLimit.setText(jo.optString("buy_limit"));

                    // dis_type 1 checks rb22 and 2 checks rb21; any other value leaves both radio
                    // buttons as they are.
                    int disType = jo.optInt("dis_type");

                    if (disType == 1) {
                        rb22.setChecked(true);
                    } else if (disType == 2) {
                        rb21.setChecked(true);
                    }

                    try {

                        JSONArray goodsPic = jo.optJSONArray("goods_pic");
                        if (goodsPic != null && goodsPic.length() > 0) {
                            for (int i = 0; i < goodsPic.length(); i++) {
                                JSONObject obj = new JSONObject();
                                obj.putOpt("pic", goodsPic.optString(i));
                                obj.putOpt("itemWidth", itemWidth);
                                adapterMain.add(obj);
                            }
                        }

                        String detail = jo.optString("detail");
                        if (detail.length() > 0) {
                            if (detail.contains(",")) {
                                for (String string : detail.split(",")) {
                                    addDetailImage(1, string);
                                }
                            } else {
                                addDetailImage(1, detail);
                            }
                        }

                        if (adapter3.getAllData1().size() < 10) {
                            boolean isA = false;
                            for (JSONObject jo1 : adapter3.getAllData1()) {
                                if (jo1.optInt("type") == 0) {
                                    isA = true;
                                    break;
                                }
                            }
                            if (!isA) {
                                addDetailImage(0, R.mipmap.pingjia_xiangji);
                            }
                        }

                        // Spec rows are kept whole here, price fields included, so they pass
                        // updateInfo's check without editing.
                        JSONArray goodsSpec = jo.optJSONArray("goods_spec");
                        if (goodsSpec != null && goodsSpec.length() > 0) {
                            for (int i = 0; i < goodsSpec.length(); i++) {
                                adapterSpec.add(goodsSpec.optJSONObject(i));
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    workTime.setText(jo.optString("work_day"));
                    openTime.setText(jo.optString("expire_day"));

                    goodsRemark.setText(jo.optString("business_rule_other"));
                    // Appends the saved notice rules to listXz and shows their count.
                    JSONArray array = jo.optJSONArray("business_rule");
                    if (array != null && array.length() > 0) {
                        for (int i = 0; i < array.length(); i++) {
                            listXz.add(array.optJSONObject(i));
                        }
                        stv_add_buy.setText(String.format("选择须知(%s)", listXz.size()));
                    }
                    MProgressDialog.dismissProgress();
                });
            }
        });
    }

    @OnClick({R.id.back, R.id.goods_type, R.id.stv_choice_video, R.id.stv_del_video, R.id.save, R.id.stv_add_spec, R.id.stv_add_img_main, R.id.stv_add_buy,
            R.id.other_set})
    public void onViewClicked(View view) {
        // Hides the soft keyboard before any button action.
        KeyBoardUtil.closeKeybord(goodsName, this);
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.goods_type:
                mPickerView0.show();
                break;
            case R.id.other_set:
                // Reveals the extra settings section and hides the button that opened it.
                view.setVisibility(View.GONE);
                other_layout.setVisibility(View.VISIBLE);
                break;
            case R.id.stv_choice_video:
                // Opens the system content chooser for videos with request code 3.
                Intent intent = new Intent();
                intent.setType("video/*");
                intent.setAction(Intent.ACTION_GET_CONTENT);
                startActivityForResult(intent, 3);
                break;
            case R.id.stv_add_img_main:
                imgType = "adapter1";
                openDialogX();
                break;
            case R.id.stv_add_spec:
                // -1 makes the returning "spec_data" event append a new row.
                specIndex = -1;
                Intent intent2 = new Intent(this, Activity4.class);
                intent2.putExtra("index", 67);
                startActivity(intent2);
                break;
            case R.id.stv_add_buy:

                // Opens the notice picker (mode 14). The current selection is posted as
                // "notice_selected_list" 500 ms later, after the picker has had time to start.
                Intent intent1 = new Intent(mContext, Activity4.class);
                intent1.putExtra("index", 14);
                startActivity(intent1);
                view.postDelayed(() -> {
                    JSONBean bean = new JSONBean(listXz);
                    EventBus.getDefault().post(bean, "notice_selected_list");
                }, 500);

                break;
            case R.id.save:
                MProgressDialog.showProgress(this, "处理中");

                // Pending local detail images are uploaded first; the end of that chain calls
                // updateInfo.
                if (urlA3.size() > 0) {
                    uploadPic77(0);
                } else {
                    updateInfo();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Checks the form, builds the request map and submits it. Each failed check shows a toast,
     * dismisses the progress dialog and returns; checks run in the order category, name, main
     * photos, spec prices, spec count.
     */
    private void updateInfo() {
        if (TextUtils.isEmpty(goods_type_id)) {
            showToast(goodsType.getHint().toString());
            MProgressDialog.dismissProgress();
            return;
        }

        String goodsname = goodsName.getText().toString().trim();

        if (TextUtils.isEmpty(goodsname)) {
            showToast(goodsName.getHint().toString());
            MProgressDialog.dismissProgress();
            return;
        }

        // Main photo URLs are joined with a trailing comma; two photos a and b give "a,b,".
        StringBuilder goods_pic = new StringBuilder();
        for (JSONObject jo : adapterMain.getAllData1()) {
            goods_pic.append(jo.optString("pic"));
            goods_pic.append(",");
        }

        if (goods_pic.length() == 0) {
            showToast("请设置商品主图");
            MProgressDialog.dismissProgress();
            return;
        }

        // Every spec row must hold a "price" key; the first row without it stops the save.
        JSONObject[] jos = new JSONObject[0];
        if (adapterSpec.getAllData1().size() > 0) {
            jos = new JSONObject[adapterSpec.getAllData1().size()];
            for (int i = 0; i < adapterSpec.getAllData1().size(); i++) {
                jos[i] = adapterSpec.getAllData1().get(i);
                if (!jos[i].has("price")) {
                    showToast("请设置规格参数");
                    MProgressDialog.dismissProgress();

                    return;
                }
            }
        }

        if (jos.length == 0) {
            showToast("请设置商品规格");
            MProgressDialog.dismissProgress();
            return;
        }

        // Joins only type-1 items, so the placeholder is skipped and no trailing comma is added;
        // images a and b give "a,b".
        StringBuilder detail = new StringBuilder();
        for (JSONObject jo : adapter3.getAllData1()) {
            if (jo.optInt("type") == 1) {
                if (detail.length() > 0) {
                    detail.append(",");
                }
                detail.append(jo.optString("pic"));
            }
        }

        Map<String, String> map = new HashMap<>();

        // Records with no goodsid, or opened with any isCopyTabPosition other than 2, are sent as
        // a new record.
        if (goodsid.length() == 0 || isCopyTabPosition != 2) {
            map.put("action", "add_shop_goods_out");
            map.put("is_add", "1");
        } else {
            map.put("action", "edit_shop_goods_out");
            map.put("is_update", "1");
            map.put("goodsid", goodsid);

        }
        map.put("goods_name", goodsname);
        map.put("goods_type_id", goods_type_id);
        map.put("goods_pic", goods_pic.toString());
        // Arrays.toString wraps each row's JSON text in brackets, separated by ", ", for example
        // "[{...}, {...}]".
        map.put("spec_info", Arrays.toString(jos));
        // rb11 maps to status 1, rb12 to 2, and anything else to 3.
        map.put("status", rb11.isChecked() ? "1" : (rb12.isChecked() ? "2" : "3"));
        map.put("buy_limit", goodsLimit.getText().toString());
        map.put("detail", detail.toString());
        map.put("work_day", workTime.getText().toString());
        map.put("expire_day", openTime.getText().toString());

        StringBuilder ids = new StringBuilder();
        for (JSONObject object : listXz) {
            if (ids.length() != 0) {
                ids.append(",");
            }
            ids.append(object.optString("rid"));
        }

        map.put("business_rule", ids.toString());
        map.put("business_rule_other", goodsRemark.getText().toString());
        // dis_type mirrors the loading mapping: rb21 gives 2, anything else gives 1.
        map.put("dis_type", rb21.isChecked() ? "2" : "1");
        // Shows the progress dialog again if an earlier step has closed it.
        if (!MProgressDialog.isShowing()) {
            MProgressDialog.showProgress(mActivity);
        }

        // On success, it notifies list screens through "refresh_list", shows the server message,
        // returns result code 1000 and closes. On "onFailure" nothing is done here.
        getDataFromService(map, "http://shop.example/open/api/myshop.php", true, o -> {
            if (!o.equals("onFailure")) {
                EventBus.getDefault().post(MessageWrap.getInstance(goodsid), "refresh_list");

                showToast(((JSONObject) o).optString("msg"));
                setResult(1000);
                runOnUiThread(this::finish);
            }
        });
    }

    @Override
    public void onBackPressed() {
        // When the video player handles the back press, the activity stays open.
        if (JZVideoPlayer.backPress()) {
            return;
        }

        super.onBackPressed();
    }

    /**
     * Appends a detail slot from (type, pic): type 0 with a drawable id for the placeholder, type
     * 1 with an image path or URL. Calls are ignored once the grid holds ten items.
     */
    private void addDetailImage(Object... os) {
        if (adapter3.getAllData1().size() < 10) {
            try {
                JSONObject jo = new JSONObject();
                jo.putOpt("type", os[0]);
                jo.putOpt("pic", os[1]);
                adapter3.add(jo);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Queues a local detail image for upload at save time and shows it in the grid straight away.
     */
    private void setPic77(String pic) {
        try {
            urlA3.add(pic);
            JSONObject jo = new JSONObject();
            jo.putOpt("pic", pic);
            jo.putOpt("type", 1);
            // Inserts the new image just before the last item, where the camera placeholder sits,
            // so the placeholder always stays at the end. The insert at the old placeholder slot is
            // then notified.
            adapter3.getAllData1().add(adapter3.getAllData1().size() - 1, jo);
            adapter3.notifyItemInserted(adapter3.getAllData1().size() - 2);
            // A size of 11 means the grid held nine images plus the placeholder before this
            // insert. Dropping index 10, the placeholder, leaves exactly ten images and no slot
            // for adding more.
            if (adapter3.getAllData1().size() == 11) {
                adapter3.getAllData1().remove(10);
                adapter3.notifyItemRemoved(10);
                adapter3.notifyItemRangeChanged(10, 1);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Uploads the queued detail image at index on a new thread. The callback swaps the first grid
     * item whose pic equals the local path for the returned URL, then uploads the next path. After
     * the last one, it clears urlA3 and calls updateInfo. Any failure dismisses the progress
     * dialog and stops the chain, so urlA3 keeps its entries.
     */
    private void uploadPic77(int index) {
        new Thread(() -> {
            try {
                String s = urlA3.get(index);
                Bitmap bitmap = ImageCompress.revitionImageSize(s);

                File file = PictureUtils.getInstance().saveBitmap(this, bitmap, "goods_img");
                PictureUtils.getInstance().uploadFile(mActivity, file, url -> {
                    try {
                        for (int i = 0; i < adapter3.getAllData1().size(); i++) {
                            JSONObject jo = adapter3.getAllData1().get(i);
                            String pic = jo.optString("pic");
                            if (pic.equals(s)) {
                                jo.putOpt("pic", url);
                                adapter3.notifyItemChanged(i);
                                break;
                            }
                        }
                        int nextI = index + 1;
                        if (nextI == urlA3.size()) {
                            urlA3.clear();
                            updateInfo();
                        } else {
                            uploadPic77(nextI);
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                        MProgressDialog.dismissProgress();
                    }
                });
            } catch (IOException e) {
                e.printStackTrace();
                runOnUiThread(MProgressDialog::dismissProgress);
            }
        }).start();
    }
}
