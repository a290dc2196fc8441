/*
 * Screen for creating or editing a group-buy shop product, which posts the result as form fields
 * to the shop API. init sets up the pickers, the three image grids and the spec list. It then
 * loads an existing product through getData or getWmData, or starts blank with an add-photo tile
 * in the detail grid. Main and gallery pictures are compressed and uploaded one by one as soon as
 * they are picked. Detail pictures stay as local paths in urlA3 until save, when uploadPic77
 * uploads them and then calls updateInfo to validate and submit. Spec and notice edits come back
 * as EventBus events.
 */
package com.jaldeza.cqcom.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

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
import com.jaldeza.cqcom.utils.StringFormat;
import com.zhaoxing.view.sharpview.SharpTextView;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * 编辑商品
 */
public class ShopGoodsEditActivity extends BaseActivity {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.spec_name)
    EditText spec_name;
    @BindView(R.id.spec_number)
    EditText spec_number;
    @BindView(R.id.spec_price_old)
    EditText spec_price_old;
    @BindView(R.id.spec_price_new)
    EditText spec_price_new;
    @BindView(R.id.goods_name)
    EditText goodsName;//商品名称
    @BindView(R.id.goods_limit)
    EditText goodsLimit;//限购数量
    @BindView(R.id.rvMainPhoto)
    RecyclerView rvMainPhoto;//主图
    @BindView(R.id.rvSpec)
    RecyclerView rvSpec;//规格
    @BindView(R.id.rvGoodsImg)
    RecyclerView rvGoodsImg;
    /**
     * adapterMain holds the single main image, adapter3 the detail pictures plus an add-photo
     * entry (type 0), and adapterSpec the spec objects. The detail and spec lists are read again
     * in updateInfo to build the request.
     */
    private JSONObjectAdapter adapterMain,adapter3,adapterSpec;//主图、详情图、规格
    /**
     * Gallery pictures, capped at 20 by openDialogX; the stv_add_img label shows the current count
     * against that cap.
     */
    private JSONObjectAdapter adapterXq;  //商品图片
    /**
     * Stays -1 until a picker choice, a load or the new-product default sets it, and updateInfo
     * refuses to save while it is -1. The status picker can only produce 1 to 3.
     */
    private int status = -1;//0（待审核），1（上架），2（下架），3（待售），4（审核拒绝）
    /**
     * -1 means the next spec_data event appends a new spec. Any other value is the row that event
     * replaces, set by the edit_goods_spec handler.
     */
    private int specIndex = -1;
    @BindView(R.id.goods_status)
    TextView goodsStatus;//商品状态
    @BindView(R.id.goods_recommend)
    TextView goodsRecommend;//是否推荐
    @BindView(R.id.stv_add_img)
    SharpTextView stv_add_img;
    @BindView(R.id.openTime)
    EditText openTime;
    @BindView(R.id.workTime)
    EditText workTime;
    @BindView(R.id.input_more)
    TextView input_more;//补充说明
    @BindView(R.id.llayout4)
    LinearLayout llayout4;
    @BindView(R.id.rLayout)
    RelativeLayout rLayout;
    @BindView(R.id.vOtherLayout)
    LinearLayout vOtherLayout;//补充说明，主布局
    @BindView(R.id.stv_add_buy)
    SharpTextView stv_add_buy;//选择须知
    @BindView(R.id.goods_remark)
    EditText goodsRemark;//其他说明
    @BindView(R.id.recyclerView3)
    RecyclerView recyclerView3;//详情
    @BindView(R.id.goods_label)
    EditText goodsLabel;//商品标签
    @BindView(R.id.goods_type)
    TextView goodsType;//商品分类
    @BindView(R.id.vS1Layout)
    LinearLayout vS1Layout;
    /**
     * An empty value means no product was passed in, so updateInfo sends add_shop_goods.
     */
    private String goodsid = "";
    /**
     * Filled from the category picker or from loaded product data. An empty or null value stops
     * updateInfo with the category field's hint.
     */
    private String goods_type_id;
    private String video = "";
    private OptionsPickerView<City> mPickerView0,mPickerView1,mPickerView2;
    /**
     * Local file paths of detail pictures that are picked but not yet uploaded. uploadPic77 walks
     * it by index, and it is cleared once the last upload finishes.
     */
    private List<String> urlA3 = new ArrayList<>();
    private int is_recommend = -1;//是否推荐
    /**
     * options0Items holds categories as id/name pairs and options1Items the three fixed statuses.
     * The status list's order matters because a chosen index plus one becomes the status code.
     */
    private ArrayList<City> options0Items = new ArrayList(),options1Items = new ArrayList(),options2Items = new ArrayList();
    /**
     * Chosen purchase-notice objects; updateInfo joins their rid values into business_rule.
     */
    private List<org.json.JSONObject> listXz = new ArrayList<>();
    /**
     * Defaults to 2, which is edit mode: the title reads as editing, getData shows status dialogs
     * and save sends edit_shop_goods. With 1 the data comes from getWmData instead. Any value
     * other than 2 saves as a new product.
     */
    private int isCopyTabPosition = 2;
    @Override
    protected int setLayoutId() {
        return R.layout.a_shop_goods_edit;
    }

    @Override
    protected void init() {
        // Both price fields go through StringFormat.formatMoney after each change, so updateInfo
        // reads back whatever text that helper leaves in the field.
        spec_price_old.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                StringFormat.formatMoney(spec_price_old,s.toString());
            }
        });
        spec_price_new.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                StringFormat.formatMoney(spec_price_new,s.toString());
            }
        });
        ImageSelector.preload(ShopGoodsEditActivity.this);
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        // Tile width for main and gallery images is the screen width minus 120dp, split five ways.
        // For example, 1080px at density 3 gives (1080 - 360) / 5 = 144px. It is stored in each
        // image object as itemWidth.
        itemWidth = (dm.widthPixels-DensityUtil.dp2px(ShopGoodsEditActivity.this,120))/5; //item的宽度
        // Only the first level of the picker is used. It sets goods_type_id and the label from the
        // chosen category.
        mPickerView0 = new OptionsPickerBuilder(ShopGoodsEditActivity.this, (options1, options2, options3, v) -> {
            //返回的分别是三个级别的选中位置
            if(options1>=options0Items.size()){
                return;
            }
            goods_type_id = options0Items.get(options1).getId();
            String tx = options0Items.get(options1).getPickerViewText();
            goodsType.setText(tx);
        }).setCancelText("关闭")//取消按钮文字
                .setSubmitText("确定")//确认按钮文字
                .setDecorView(ShopGoodsEditActivity.this.getWindow().getDecorView().findViewById(android.R.id.content)).build();
        // The order gives 上架 index 0, 下架 index 1 and 待售 index 2, which the +1 below turns into
        // status codes 1, 2 and 3.
        options1Items.add(new City("上架"));
        options1Items.add(new City("下架"));
        options1Items.add(new City("待售"));
        mPickerView1 = new OptionsPickerBuilder(ShopGoodsEditActivity.this, (options1, options2, options3, v) -> {
            status = options1+1;
            String tx = options1Items.get(options1).getPickerViewText();
            goodsStatus.setText(tx);
        }).setCancelText("关闭")//取消按钮文字
                .setSubmitText("确定")//确认按钮文字
                .setDecorView(ShopGoodsEditActivity.this.getWindow().getDecorView().findViewById(android.R.id.content)).build();
        mPickerView1.setPicker(options1Items);

        rvGoodsImg.addItemDecoration(new SpaceGridDecoration(5,5));
        adapterXq = new JSONObjectAdapter(this,JSONObjectAdapter.vt988);
        rvGoodsImg.setAdapter(adapterXq);

        // Tapping a gallery tile previews every gallery picture full screen, starting at the
        // tapped position.
        adapterXq.setOnItemClickListener(position -> {
                List<String> list = new ArrayList<>();
                for(org.json.JSONObject obj : adapterXq.getAllData1()){
                    list.add(obj.optString("pic"));
                }
                DialogUtils.showBigImg(ShopGoodsEditActivity.this,list,position);
        });
        // Long press asks for confirmation, then removes the picture and refreshes the count shown
        // against the limit of 20.
        adapterXq.setOnItemLongClickListener(position -> {
            new ActionTextDialog(ShopGoodsEditActivity.this).builder()
                    .setTitle("确定删除吗?")
                    .setNegativeButton("取消", view -> {
                    }).setPositiveButton("删除", view -> {
                        adapterXq.getAllData1().remove(position);
                        adapterXq.notifyItemRemoved(position);
                        // Rows after the removed one are rebound so their click handlers receive
                        // the shifted positions.
                        adapterXq.notifyItemRangeChanged(position, adapterXq.getAllData1().size()-position);
                        stv_add_img.setText(String.format("选择照片(%s/20)",adapterXq.getAllData1().size()));
                    }).show();
            return true;
        });

        recyclerView3.addItemDecoration(new SpaceGridDecoration(DensityUtil.dp2px(mContext,5),4));
        adapter3 = new JSONObjectAdapter(this,JSONObjectAdapter.vt998);
        adapter3.setvType(3);
        recyclerView3.setAdapter(adapter3);
        // Tapping the type-0 entry opens the picker for detail pictures. Tapping any other entry
        // previews them all. The preview list leaves out the placeholder, which sits last, so the
        // tapped position still matches.
        adapter3.setOnItemClickListener(position -> {
            imgType = "77";
            if(adapter3.getAllData1().get(position).optInt("type") == 0){
                openDialogX();
            }else{
                List<String> list = new ArrayList<>();
                for(org.json.JSONObject obj : adapter3.getAllData1()){
                    if(obj.optInt("type") != 0){
                        list.add(obj.optString("pic"));
                    }
                }
                DialogUtils.showBigImg(mContext,list,position);
            }
        });
        rvMainPhoto.addItemDecoration(new SpaceGridDecoration(5,5));
        adapterMain = new JSONObjectAdapter(this,JSONObjectAdapter.vt988);
        rvMainPhoto.setAdapter(adapterMain);
        adapterMain.setOnItemClickListener(position -> {
            List<String> list = new ArrayList<>();
            for(org.json.JSONObject obj : adapterMain.getAllData1()){
                list.add(obj.optString("pic"));
            }
            DialogUtils.showBigImg(ShopGoodsEditActivity.this,list,position);
        });
        // Same confirm-and-remove flow as the gallery, but with no counter to update.
        adapterMain.setOnItemLongClickListener(position -> {
            new ActionTextDialog(ShopGoodsEditActivity.this).builder()
                    .setTitle("确定删除吗?")
                    .setNegativeButton("取消", view -> {
                    }).setPositiveButton("删除", view -> {
                        adapterMain.getAllData1().remove(position);
                        adapterMain.notifyItemRemoved(position);
                        adapterMain.notifyItemRangeChanged(position, adapterMain.getAllData1().size()-position);
                    }).show();
            return true;
        });

        adapterSpec = new JSONObjectAdapter(this,JSONObjectAdapter.vt989);
        rvSpec.setAdapter(adapterSpec);
        // A passed goodsid means an existing product is loaded. Without it, the screen starts as a
        // new product with status 1 and the detail placeholder.
        if (getIntent().hasExtra("goodsid")) {
            goodsid = getIntent().getStringExtra("goodsid");
            isCopyTabPosition = getIntent().getIntExtra("isCopyTabPosition",2);
            title.setText(isCopyTabPosition==2?"编辑团购商品":"新增团购商品");
            // getData's response carries the category list. The getWmData path fetches categories
            // separately through getGoodsType.
            if(isCopyTabPosition != 1){
                getData();
            }else{
                getWmData();
                getGoodsType();
            }

        }else{
            title.setText("新增团购商品");
            status  = 1;
            goodsStatus.setText("上架");
            getGoodsType();
            addDetailItem(0,R.mipmap.pingjia_xiangji);
        }
    }
    /**
     * Target of the current image pick: "77" for detail pictures, "adapter1" for the main image,
     * "adapter3" for the gallery. openDialogX, onActivityResult and the initPic upload callback
     * all branch on it.
     */
    private String imgType;

    /**
     * Works out how many more pictures the selector may return for the current target, using
     * request code 99, and opens nothing when the target is full.
     */
    public void openDialogX() {
        switch (imgType){
            case "77":  //详情图谱
                // Subtracts one for the add-photo entry. With four pictures plus the placeholder,
                // size3 is 4 and six more may be picked; once size3 reaches 10 nothing opens.
                int size3 = adapter3.getAllData1().size()-1;
                if(size3 < 10){
                    openDialog(99,10-size3);
                }
                break;
            case "adapter1":    //主图图谱
                // The main image allows one pick, because the upload callback clears adapterMain
                // before adding.
                openDialog(99,1);
                break;
            case "adapter3":    //商品图片
                int adapterSize0 =  adapterXq.getAllData1().size();
                if(adapterSize0 < 20){
                    openDialog(99,20-adapterSize0);
                }
                break;
        }
    }

    @Subscriber(tag = "del_img")
    public void event1(String pic) {
        if(pic.contains(",")){
            String[] arr = pic.split(",");
            if(arr.length == 2){
                switch (arr[1]) {
                    case "3":
                        urlA3.remove(arr[0]);
                        if(adapter3.getAllData1().size() < 10){
                            boolean isItem = false;
                            for (org.json.JSONObject obj : adapter3.getAllData1()) {
                                if (obj.optInt("type") == 0) {
                                    isItem = true;
                                    break;
                                }
                            }
                            if (!isItem) {
                                addDetailItem(0,R.mipmap.pingjia_xiangji);
                            }
                        }
                        break;
                }
            }
        }
    }

    /**
     * arr[0] is the entry type and arr[1] its pic value. Nothing is added once the detail list
     * holds 10 entries, which caps the list at ten including the placeholder.
     */
    private void addDetailItem(Object... arr) {
        if(adapter3.getAllData1().size() < 10){
            try {
                org.json.JSONObject obj = new org.json.JSONObject();
                obj.putOpt("type", arr[0]);
                obj.putOpt("pic", arr[1]);
                adapter3.add(obj);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    private void setPic77(String s) {
        try {
            // The path is queued for upload at save time while the grid shows the local file right
            // away.
            urlA3.add(s);
            org.json.JSONObject obj = new org.json.JSONObject();
            obj.putOpt("pic", s);
            obj.putOpt("type",1);
            // The detail list keeps its add-photo placeholder (type 0) as the last entry, so a new
            // picture goes just before it. The insert at the old placeholder slot is then notified.
            adapter3.getAllData1().add(adapter3.getAllData1().size() - 1, obj);
            // After the insert the new picture sits at size - 2, the slot the placeholder held
            // before.
            adapter3.notifyItemInserted(adapter3.getAllData1().size() - 2);
            // A size of 11 means ten pictures plus the placeholder at index 10. Removing it leaves
            // a full grid with no add tile. For example, nine pictures plus the placeholder is 10
            // entries; inserting one gives 11, and index 10 is dropped.
            if (adapter3.getAllData1().size() == 11) {
                adapter3.getAllData1().remove(10);
                adapter3.notifyItemRemoved(10);
                adapter3.notifyItemRangeChanged(10,1);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Clears the cache that ImageSelector.preload filled in init.
        ImageSelector.clearCache(this);
        super.onDestroy();
    }

    /**
     * Fetches the category list and replaces options0Items with it. The picker is reset even when
     * the list comes back empty. An "onFailure" response leaves the list untouched.
     */
    private void getGoodsType() {
        Map<String, String> params = new HashMap<>();
        params.put("action", "goods_type_list");
        getDataFromService(params, "https://shop.example/open/api/myshop.php", true, response -> {
            if (!response.equals("onFailure")) {
                runOnUiThread(()->{
                    org.json.JSONArray list = ((org.json.JSONObject) response).optJSONArray("data");
                    options0Items.clear();
                    if(list!=null && list.length()!=0){
                        for (int i = 0; i < list.length(); i++) {
                            org.json.JSONObject obj = list.optJSONObject(i);
                            City city = new City(obj.optString("goodstypeid"), obj.optString("goods_type_name"));
                            options0Items.add(city);
                        }
                    }
                    mPickerView0.setPicker(options0Items);
                });
            }
        });
    }

    @Subscriber(tag = "spec_data")
    public void event1(JSONObject obj) {//规格数据返回事件
        if(specIndex == -1){
            adapterSpec.add(obj);
            vS1Layout.setVisibility(View.GONE);
        }else{
            adapterSpec.getAllData1().set(specIndex,obj);
            adapterSpec.notifyItemChanged(specIndex);
        }
    }
    @Subscriber(tag = "edit_goods_spec")
    public void event2(int position) {//编辑规格事件
        specIndex = position;
        Intent intent = new Intent(ShopGoodsEditActivity.this, Activity4.class);
        intent.putExtra("index", 66);
        intent.putExtra("SpecBean",adapterSpec.getAllData1().get(specIndex).toString());
        startActivity(intent);
    }
    @Subscriber(tag = "del_goods_spec")
    public void event3(int position) {//删除规格事件
        new ActionTextDialog(ShopGoodsEditActivity.this).builder()
                .setTitle("确定删除吗?")
                .setNegativeButton("取消", view -> {
                }).setPositiveButton("删除", view -> {
                    adapterSpec.getAllData1().remove(position);
                    adapterSpec.notifyItemRemoved(position);
                    adapterSpec.notifyItemRangeChanged(position, adapterSpec.getAllData1().size()-position);
                    if(adapterSpec.getAllData1().size() == 0){
                        vS1Layout.setVisibility(View.VISIBLE);
                    }
                }).show();
    }
    @Subscriber(tag = "view_goods_spec_img")
    public void event4(int position) {//查看规格图片事件
        org.json.JSONObject obj = adapterSpec.getAllData1().get(position);
        List<String> blist = new ArrayList<>();
        blist.add(obj.optString("spec_pic"));
        DialogUtils.showBigImg(this,blist,0);
    }

    @Subscriber(tag = "notice_list")
    public void event5(JSONBean obj) {//购买须知返回事件
        listXz.clear();
        listXz.addAll(obj.getData());
        stv_add_buy.setText(String.format("选择须知(%s)",listXz.size()));
    }

    /**
     * Index in images of the picture initPic is currently uploading.
     */
    private int indexImg;
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 99 is the request code every openDialog call here uses.
        if (resultCode == RESULT_OK && requestCode == 99) {    //选择图片
            images = data.getStringArrayListExtra(ImageSelector.SELECT_RESULT);
            // Main and gallery picks upload in a chain that starts at index 0. Detail picks are
            // only added locally through setPic77, and are uploaded later on save.
            switch (imgType){
                case "adapter1":    //主图图谱
                case "adapter3":    //商品图片
                default:
                    indexImg = 0;
                    if(images.size()>0){
                        initPic(images.get(0));
                    }
                    break;
                case "77":  //详情图谱
                    for(String s : images){
                        setPic77(s);
                    }
                    break;
            }
        }
    }
    private ArrayList<String> images;
    private int itemWidth;
    /**
     * Compresses the picture, saves it as a file and uploads it on a new thread. The callback
     * appends the returned URL to the target adapter and then calls itself for the next picture.
     * Uploads therefore run one at a time in pick order; an IOException ends the chain for the
     * remaining pictures.
     */
    private void initPic(String imgPath) {
        Bitmap newBitmap;

        try {
            newBitmap = ImageCompress.revitionImageSize(imgPath);
            File file = PictureUtils.getInstance().saveBitmap(ShopGoodsEditActivity.this,newBitmap,"goods_img");
            new Thread(() -> PictureUtils.getInstance().uploadFile(ShopGoodsEditActivity.this,file, url -> {
                switch (imgType){
                    case "adapter1":    //主图图谱
                        try {
                            // Clearing first keeps the main image list at one entry, the latest
                            // upload.
                            adapterMain.clear();
                            adapterMain.notifyDataSetChanged();
                            org.json.JSONObject obj = new org.json.JSONObject();
                            obj.putOpt("pic", url);
                            obj.putOpt("itemWidth",itemWidth);
                            adapterMain.add(obj);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        break;
                    case "adapter3":    //商品图片
                        try {
                            org.json.JSONObject obj = new org.json.JSONObject();
                            obj.putOpt("pic", url);
                            obj.putOpt("itemWidth", itemWidth);
                            adapterXq.add(obj);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        runOnUiThread(()-> stv_add_img.setText(String.format("选择照片(%s/20)",adapterXq.getAllData1().size())));
                        break;
                }

                // Advances to the next picked path; the chain ends after the last one.
                indexImg++;
                if(indexImg<images.size()){
                    initPic(images.get(indexImg));
                }
            })).start();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Resolves a content Uri to a file path through UriUtils.
     */
    public String getRealPathFromURI(Uri contentUri) {
        return UriUtils.getPathForUri(ShopGoodsEditActivity.this,contentUri);
    }
    /**
     * Loads the product with action edit_shop_goods_out and fills the form on the UI thread.
     * Status 0 (pending) and 4 (rejected) are shown and stored as 1. Only the first goods_pic
     * entry becomes the main image. Nothing happens on an "onFailure" response.
     */
    private void getWmData() {
        MProgressDialog.showProgress(this);
        Map<String, String> params = new HashMap<>();
        params.put("action", "edit_shop_goods_out");
        params.put("is_update","0");
        params.put("goodsid",goodsid);
        getDataFromService(params, "https://shop.example/open/api/myshop.php", true, response -> {
            if (!response.equals("onFailure")) {
                org.json.JSONObject obj = ((org.json.JSONObject) response).optJSONObject("data");
                status = obj.optInt("status");
                runOnUiThread(() -> {
                    switch (status){
                        case 0: //待审核
                            status  = 1;
                            goodsStatus.setText("上架");
                            break;
                        case 1: //上架
                            goodsStatus.setText("上架");
                            break;
                        case 2: //下架
                            goodsStatus.setText("下架");
                            break;
                        case 3: //待售
                            goodsStatus.setText("待售");
                            break;
                        case 4: //审核拒绝
                            status  = 1;
                            goodsStatus.setText("上架");
                            break;
                    }

                    goodsName.setText(obj.optString("goods_name"));
                    goodsLimit.setText(obj.optString("buy_limit"));
                    try {
                        org.json.JSONArray list = obj.optJSONArray("goods_pic");//商品主图数据
                        if (list != null && list.length() > 0) {
                                org.json.JSONObject item = new org.json.JSONObject();
                                item.putOpt("pic", list.optString(0));
                                item.putOpt("itemWidth", itemWidth);
                                adapterMain.add(item);
                        }
                        // detail is a comma-separated list of picture URLs. For example,
                        // "a.jpg,b.jpg" becomes two type-1 entries, and addDetailItem stops adding
                        // at ten entries.
                        String detail = obj.optString("detail");//详情图
                        if (detail.length() > 0) {
                            if(detail.contains(",")){
                                String[] detailArr = detail.split(",");
                                for (String s : detailArr) {
                                    addDetailItem(1, s);
                                }
                            }else{
                                addDetailItem(1, detail);
                            }
                        }
                        // Adds the add-photo entry after the loaded pictures, so it ends up last,
                        // unless the list is already full or has one.
                        if(adapter3.getAllData1().size() < 10){      //添加
                            boolean isItem = false;
                            for (org.json.JSONObject obj2 : adapter3.getAllData1()) {
                                if (obj2.optInt("type") == 0) {
                                    isItem = true;
                                    break;
                                }
                            }
                            if (!isItem) {
                                addDetailItem(0,R.mipmap.pingjia_xiangji);
                            }
                        }
                        org.json.JSONArray specData = obj.optJSONArray("goods_spec");
                        if(specData != null && specData.length() > 0){
                            for (int i = 0; i < specData.length(); i++) {
                                try {
                                    org.json.JSONObject obj2 = specData.optJSONObject(i);
                                    // With price removed, each loaded spec fails updateInfo's
                                    // price check until it is saved again through Activity4.
                                    obj2.remove("price");
                                    obj2.remove("cost_price");
                                    obj2.remove("stock_num");
                                    adapterSpec.add(obj2);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                            vS1Layout.setVisibility(View.GONE);
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                    workTime.setText(obj.optString("work_day"));
                    openTime.setText(obj.optString("expire_day"));
                    goodsRemark.setText(obj.optString("business_rule_other"));
                    // Loaded notices are appended to any already held in listXz.
                    org.json.JSONArray listXz2 = obj.optJSONArray("business_rule");
                    if(listXz2 != null && listXz2.length() > 0) {
                        for (int i = 0; i < listXz2.length(); i++) {
                            listXz.add(listXz2.optJSONObject(i));
                        }
                        stv_add_buy.setText(String.format("选择须知(%s)", listXz.size()));
                    }

                    MProgressDialog.dismissProgress();
                });
            }
        });
    }
    /**
     * Loads the product with action edit_shop_goods and fills the whole form, including the
     * category list and the current category's name. Status 0 and 4 are stored as 1. In edit mode
     * a dialog also shows the pending state, or the rejection with its refuse reason.
     */
    private void getData() {
        MProgressDialog.showProgress(this);
        Map<String, String> params = new HashMap<>();
        params.put("action", "edit_shop_goods");
        params.put("is_update","0");
        params.put("goodsid",goodsid);
        getDataFromService(params, "https://shop.example/open/api/myshop.php", true, response -> {
            if (!response.equals("onFailure")) {
                runOnUiThread(() -> {
                    org.json.JSONObject obj = ((org.json.JSONObject) response).optJSONObject("data");
                    status = obj.optInt("status");
                    switch (status){
                        case 0: //待审核
                            status  = 1;
                            goodsStatus.setText("上架");
                            if(isCopyTabPosition==2){
                                DialogUtils.showStatus(ShopGoodsEditActivity.this, "该商品状态为",  "待审核");
                            }
                            break;
                        case 1: //上架
                            goodsStatus.setText("上架");
                            break;
                        case 2: //下架
                            goodsStatus.setText("下架");
                            break;
                        case 3: //待售
                            goodsStatus.setText("待售");
                            break;
                        case 4: //审核拒绝
                            status  = 1;
                            goodsStatus.setText("上架");
                            if(isCopyTabPosition==2){
                                DialogUtils.showStatus(ShopGoodsEditActivity.this, "该商品状态为", "已拒绝：" + obj.optString("refuse"));
                            }
                            break;
                    }

                    goods_type_id = obj.optString("goods_type_id");
                    org.json.JSONArray list = obj.optJSONArray("goods_type_list");
                    options0Items.clear();
                    if(list!=null && list.length()>0){
                        for (int i = 0; i < list.length(); i++) {
                            org.json.JSONObject obj2 = list.optJSONObject(i);
                            String id = obj2.optString("goodstypeid");
                            String tx = obj2.optString("goods_type_name");
                            City city = new City(id, tx);
                            options0Items.add(city);
                            // Only the category whose id matches goods_type_id sets the visible
                            // label. With no match the label keeps its previous text.
                            if(goods_type_id.equals(id)){
                                goodsType.setText(tx);
                            }
                        }
                    }
                    mPickerView0.setPicker(options0Items);

                    goodsName.setText(obj.optString("goods_name"));
                    goodsLimit.setText(obj.optString("buy_limit"));
                    is_recommend = obj.optInt("is_recommend");
                    try {
                        org.json.JSONArray list2 = obj.optJSONArray("goods_pic");//商品主图数据
                        if (list2 != null && list2.length() > 0) {
                            org.json.JSONObject item = new org.json.JSONObject();
                            item.putOpt("pic", list2.optString(0));
                            item.putOpt("itemWidth", itemWidth);
                            adapterMain.add(item);
                        }
                        String detail = obj.optString("detail");//详情图
                        if (detail.length() > 0) {
                            if(detail.contains(",")){
                                String[] detailArr = detail.split(",");
                                for (String s : detailArr) {
                                    addDetailItem(1, s);
                                }
                            }else{
                                addDetailItem(1, detail);
                            }
                        }
                        if(adapter3.getAllData1().size() < 10){      //添加
                            boolean isItem = false;
                            for (org.json.JSONObject obj2 : adapter3.getAllData1()) {
                                if (obj2.optInt("type") == 0) {
                                    isItem = true;
                                    break;
                                }
                            }
                            if (!isItem) {
                                addDetailItem(0,R.mipmap.pingjia_xiangji);
                            }
                        }
                        // Unlike getWmData, the loaded specs keep their price fields, so they pass
                        // updateInfo's price check unchanged.
                        org.json.JSONArray specData = obj.optJSONArray("goods_spec");
                        if(specData != null && specData.length() > 0){
                            for (int i = 0; i < specData.length(); i++) {
                                    org.json.JSONObject obj2 = specData.optJSONObject(i);
                                    adapterSpec.add(obj2);
                            }
                            vS1Layout.setVisibility(View.GONE);
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                    workTime.setText(obj.optString("work_day"));
                    openTime.setText(obj.optString("expire_day"));
                    goodsRemark.setText(obj.optString("business_rule_other"));
                    org.json.JSONArray listXz2 = obj.optJSONArray("business_rule");
                    if(listXz2 != null && listXz2.length() > 0) {
                        for (int i = 0; i < listXz2.length(); i++) {
                            listXz.add(listXz2.optJSONObject(i));
                        }
                        stv_add_buy.setText(String.format("选择须知(%s)", listXz.size()));
                    }
                    MProgressDialog.dismissProgress();
                });
            }
        });
    }

    @OnClick({R.id.back, R.id.save,R.id.stv_add_spec,R.id.goods_type,R.id.goods_status,R.id.stv_add_img,R.id.stv_add_img_main,R.id.input_more,R.id.goods_recommend,R.id.stv_choice_video,R.id.stv_del_video,R.id.stv_add_buy})
    public void onViewClicked(View view) {
        // Hides the keyboard before any click is handled.
        KeyBoardUtil.closeKeybord(goodsName,this);
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.save:
                // Pending detail pictures are uploaded first, and that chain ends in updateInfo.
                // With none pending, the form is submitted directly.
                MProgressDialog.showProgress(this,"处理中");
                if(urlA3.size() > 0){
                    uploadPic77(0);
                }else{
                    updateInfo();
                }
                break;

            case R.id.stv_add_spec:
                // Resetting to -1 makes the spec that comes back get appended instead of replacing
                // a row.
                specIndex = -1;
                Intent intent = new Intent(ShopGoodsEditActivity.this, Activity4.class);
                intent.putExtra("index", 66);
                startActivity(intent);
                break;
            case R.id.goods_type:
                mPickerView0.show();
                break;
            case R.id.input_more:
                // Reveals the extra-notes section once; the button is disabled and its text
                // replaced.
                input_more.setEnabled(false);
                input_more.setText("---");
                vOtherLayout.setVisibility(View.VISIBLE);
                break;
            case R.id.stv_add_buy:
                Intent intent1 = new Intent(mContext, Activity4.class);
                intent1.putExtra("index",14);
                startActivity(intent1);
                // The current selection is posted under notice_selected_list 500 ms after the
                // notice screen is started.
                view.postDelayed(() -> {
                    JSONBean bean = new JSONBean(listXz);
                    EventBus.getDefault().post(bean,"notice_selected_list");
                },500);
                break;
            case R.id.goods_status:
                mPickerView1.show();
                break;
            case R.id.goods_recommend:
                if (mPickerView2 != null) {
                    mPickerView2.show();
                }
                break;
            case R.id.stv_add_img:
                imgType = "adapter3";
                openDialogX();
                break;
            case R.id.stv_add_img_main:
                imgType = "adapter1";
                openDialogX();
                break;
            case R.id.stv_choice_video:
                Intent intent5 = new Intent();
                intent5.setType("video/*");
                intent5.setAction(Intent.ACTION_GET_CONTENT);
                startActivityForResult(intent5, 3);
                break;
            case R.id.stv_del_video:
                video = "";
                break;
        }
    }

    /**
     * Uploads urlA3[index] on a new thread and swaps the matching local path in adapter3 for the
     * returned URL. It then moves on to the next index, or clears urlA3 and submits after the last
     * one. For example, with two paths, index 0 leads to index 1, and 1 + 1 == 2 triggers
     * updateInfo. An IOException dismisses the progress dialog and submits nothing.
     */
    private void uploadPic77(int index) {
            new Thread(() -> {
                Bitmap newBitmap;
                try {
                    String s = urlA3.get(index);
                    newBitmap = ImageCompress.revitionImageSize(s);//s为本地文件路径
                    File file = PictureUtils.getInstance().saveBitmap(ShopGoodsEditActivity.this,newBitmap,"goods_img");
                    PictureUtils.getInstance().uploadFile(mActivity,file, url -> {
                        try {
                            for(int i=0; i<adapter3.getAllData1().size(); i++){
                                org.json.JSONObject obj = adapter3.getAllData1().get(i);
                                // Matches by the local path that setPic77 stored and stops at the
                                // first match.
                                if(obj.optString("pic").equals(s)){
                                    obj.putOpt("pic",url);
                                    adapter3.notifyItemChanged(i);
                                    break;
                                }
                            }
                            if ((index + 1) == urlA3.size()) {
                                urlA3.clear();
                                updateInfo();
                            } else {
                                uploadPic77(index + 1);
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

    private void updateInfo() {
        // Checks run in order: category, name, status, main image, then specs. The first failure
        // shows a toast, often the field's hint, closes the progress dialog and stops.
        if(TextUtils.isEmpty(goods_type_id)){
            showToast(goodsType.getHint().toString());
            MProgressDialog.dismissProgress();
            return;
        }
        String goods_name = goodsName.getText().toString().trim();
        if(TextUtils.isEmpty(goods_name)){
            showToast(goodsName.getHint().toString());
            MProgressDialog.dismissProgress();
            return;
        }
        if(status == -1){
            showToast(goodsStatus.getHint().toString());
            MProgressDialog.dismissProgress();
            return;
        }
        // Each URL gets a trailing comma, so one image "u" is sent as "u,".
        StringBuilder goods_pic = new StringBuilder();
        for (org.json.JSONObject obj : adapterMain.getAllData1()) {
            goods_pic.append(obj.optString("pic")).append(",");
        }
        if (goods_pic.length() == 0) {
            showToast("请设置商品主图");
            MProgressDialog.dismissProgress();
            return;
        }
        JSONObject[] spec_info = {};
        // Listed specs are sent as they are, but each must already contain price. With no listed
        // specs, one default spec is built from the four manual fields, all of which are required.
        if(adapterSpec.getAllData1().size() > 0){//有规格数据，不使用默认规格
            spec_info = new JSONObject[adapterSpec.getAllData1().size()];
            for (int i = 0; i < adapterSpec.getAllData1().size(); i++) {
                spec_info[i] = adapterSpec.getAllData1().get(i);
                if(!spec_info[i].has("price")){
                    showToast("请设置规格参数");
                    MProgressDialog.dismissProgress();
                    return;
                }
            }
        }else{
            JSONObject obj = new JSONObject();
            try {
                String specName = spec_name.getText().toString();
                if (specName.length() == 0) {
                    showToast("请设置规格名称");
                    MProgressDialog.dismissProgress();
                    return;
                }
                String Num = spec_number.getText().toString();
                if (Num.length() == 0) {
                    showToast(spec_number.getHint().toString());
                    MProgressDialog.dismissProgress();
                    return;
                }
                String Old = spec_price_old.getText().toString();
                if (Old.length() == 0) {
                    showToast(spec_price_old.getHint().toString());
                    MProgressDialog.dismissProgress();
                    return;
                }
                String New = spec_price_new.getText().toString();
                if (New.length() == 0) {
                    showToast(spec_price_new.getHint().toString());
                    MProgressDialog.dismissProgress();
                    return;
                }
                obj.putOpt("spec_name", specName);
                obj.putOpt("stock_num", Num);
                obj.putOpt("cost_price", Old);
                obj.putOpt("price", New);
                obj.putOpt("list","");
                spec_info = new JSONObject[]{obj};
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Only reachable when building the default spec threw before spec_info was reassigned.
        if(spec_info.length == 0){
            showToast("请设置商品规格");
            MProgressDialog.dismissProgress();
            return;
        }
        // Only type-1 entries are joined, which leaves out the add-photo entry. After uploadPic77
        // these hold uploaded URLs.
        StringBuilder detail = new StringBuilder();
        for (org.json.JSONObject obj : adapter3.getAllData1()) {
            if (obj.optInt("type") == 1) {
                if (detail.length() > 0) {
                    detail.append(",");
                }
                detail.append(obj.optString("pic"));
            }
        }


        Map<String, String> params = new HashMap<>();
        // A new product is created when there is no goodsid, or when the screen was not opened in
        // edit mode (2). A loaded product opened that way is therefore saved as a new one.
        if(goodsid.length() == 0 || isCopyTabPosition != 2){
            params.put("action", "add_shop_goods");
            params.put("is_add","1");
        }else{
            params.put("action", "edit_shop_goods");
            params.put("is_update","1");
            params.put("goodsid",goodsid);
        }
        params.put("goods_name", goods_name);//商品名称
        params.put("goods_type_id", goods_type_id);//商品类型id
        params.put("goods_pic", goods_pic.toString());//商品主图
        // Arrays.toString joins the objects' JSON text as "[{...}, {...}]", with ", " between
        // elements.
        params.put("spec_info", Arrays.toString(spec_info));//规格参数
        params.put("status","" + status);//商品状态
        params.put("buy_limit",goodsLimit.getText().toString());//限购数量
        params.put("detail",detail.toString());//详情
        params.put("work_day",workTime.getText().toString());
        params.put("expire_day",openTime.getText().toString());//有效期
        // Notice ids are comma-joined, for example "3,7"; no notices gives an empty string.
        StringBuilder sb = new StringBuilder();
        for(org.json.JSONObject obj : listXz){
            if(sb.length() != 0){
                sb.append(",");
            }
            sb.append(obj.optString("rid"));
        }
        params.put("business_rule",sb.toString());//购买须知
        params.put("business_rule_other",goodsRemark.getText().toString());//其他说明
        // Shows the progress dialog again only if it is not already open, for example when
        // updateInfo runs at the end of the upload chain.
        if(!MProgressDialog.isShowing()){
            MProgressDialog.showProgress(mActivity);
        }
        // The progress dialog is closed on every response. On success the list refresh event is
        // posted with goodsid, the server's msg is shown, result 1000 is set and the screen
        // closes.
        getDataFromService(params, "https://shop.example/open/api/myshop.php", true, response -> {
            runOnUiThread(MProgressDialog::dismissProgress);
            if (!response.equals("onFailure")) {
                EventBus.getDefault().post(MessageWrap.getInstance(goodsid), "refresh_list");
                showToast(((org.json.JSONObject) response).optString("msg"));
                setResult(1000);
                runOnUiThread(this::finish);

            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

}
