/*
 * Loads a shop's profile from the server into an edit form, lets the owner change its environment
 * and detail photo grids and its logo, and submits the result. The environment grid (adapter1) and
 * the detail grid (adapter3) hold JSON items: type 1 is a picture and type 0 is a trailing camera
 * placeholder that opens the image picker. Newly picked local paths are also queued in urlA1 and
 * urlA3. On confirm, each queued file is compressed and uploaded one at a time on worker threads,
 * its grid entry is swapped for the returned URL, and only then does upData validate and post the
 * form. Removal events from the bus restore the placeholder when a grid drops below its cap.
 */
package com.jaldeza.cqcom.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jzvd.JZMediaManager;
import cn.jzvd.JZVideoPlayer;
import cn.jzvd.JZVideoPlayerStandard;

import com.donkingliang.imageselector.utils.UriUtils;
import com.maning.mndialoglibrary.MProgressDialog;
import com.jaldeza.cqcom.Base.BaseActivity;
import com.jaldeza.cqcom.R;
import com.jaldeza.cqcom.custome.SpaceGridDecoration;
import com.jaldeza.cqcom.mvp.adapter.JSONObjectAdapter;
import com.jaldeza.cqcom.mvp.model.entry.MessageWrap;
import com.jaldeza.cqcom.util.PictureUtils;
import com.jaldeza.cqcom.utils.DensityUtil;
import com.jaldeza.cqcom.utils.DialogUtils;
import com.jaldeza.cqcom.utils.GlideUtils;
import com.jaldeza.cqcom.utils.ImageCompress;
import com.jaldeza.cqcom.utils.StringFormat;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class ShopSettingActivity extends BaseActivity {


    @BindView(R.id.recyclerView1)
    RecyclerView recyclerView1;
    @BindView(R.id.recyclerView2)
    RecyclerView recyclerView2;
    @BindView(R.id.recyclerView3)
    RecyclerView recyclerView3;
    @BindView(R.id.ivLogo)
    ImageView ivLogo;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.etId)
    EditText etId;
    @BindView(R.id.etType)
    EditText etType;
    @BindView(R.id.tvArea)
    TextView tvArea;
    @BindView(R.id.etAddress)
    EditText etAddress;
    @BindView(R.id.etPerson)
    EditText etPerson;
    @BindView(R.id.etTel)
    EditText etTel;
    @BindView(R.id.etDesc)
    EditText etDesc;
    @BindView(R.id.ivHomeImg)
    ImageView ivHomeImg;
    @BindView(R.id.etInfo)
    EditText etInfo;

    @BindView(R.id.videoPlay)
    JZVideoPlayerStandard videoPlay;

    /**
     * Remote logo URL, filled by getData or after a logo upload; upData refuses to submit while it
     * is null or empty.
     */
    private String logo_pic;

    /**
     * Which picker request is open: "66" for environment photos, "77" for detail photos, "99" for
     * the logo. openDialog and onActivityResult branch on it, so it must be set before the picker
     * opens.
     */
    private String imgType;

    private JSONObjectAdapter adapter1;
    private JSONObjectAdapter adapter2;
    private JSONObjectAdapter adapter3;
    /**
     * Coordinates are kept as strings, because they come back from the server and the address
     * screen that way and are sent back unchanged.
     */
    private String mLatitude = "";
    private String mLongitude = "";
    private String area_id;
    /**
     * Local file paths picked in this session and not yet uploaded; uploadPic66 and uploadPic77
     * walk these by index, matching grid items by this exact path string.
     */
    private List<String> urlA1 = new ArrayList<>();
    private List<String> urlA3 = new ArrayList<>();

    @Override
    protected int setLayoutId() {
        return R.layout.a_shop_setting;
    }

    /**
     * Registers for bus events first, so that event1 can receive removals, then sets up the three
     * grids and starts the fetch.
     */
    @Override
    protected void init() {
        EventBus.getDefault().register(this);
        //添加环境图标
        recyclerView1.addItemDecoration(new SpaceGridDecoration(DensityUtil.dp2px(mContext, 5), 4));
        adapter1 = new JSONObjectAdapter(ShopSettingActivity.this, JSONObjectAdapter.vt998);
        adapter1.setvType(1);
        recyclerView1.setAdapter(adapter1);
        // Tapping the placeholder (type 0) opens the picker; tapping a picture opens a viewer over
        // pictures only. The adapter position is passed unchanged, and it lines up with the
        // filtered list because the placeholder is always kept last.
        adapter1.setOnItemClickListener(position -> {
            imgType = "66";
            JSONObject json = adapter1.getAllData1().get(position);
            if (json.optInt("type") == 0) {
                openDialog();
            } else {
                List<String> url = new ArrayList<>();
                for (JSONObject j : adapter1.getAllData1()) {
                    if (j.optInt("type") != 0) {
                        url.add(j.optString("pic"));
                    }
                }
                DialogUtils.showBigImg(mContext, url, position);
            }
        });

        //添加资质证书
        adapter2 = new JSONObjectAdapter(ShopSettingActivity.this, JSONObjectAdapter.vt997);
        recyclerView2.setAdapter(adapter2);
        // Certificates have no placeholder and no picker, so every item goes into the viewer list.
        adapter2.setOnItemClickListener(position -> {
            List<String> url = new ArrayList<>();
            for (JSONObject j : adapter2.getAllData1()) {
                url.add(j.optString("pic"));
            }
            DialogUtils.showBigImg(mContext, url, position);

        });

        //店铺详情图
        recyclerView3.addItemDecoration(new SpaceGridDecoration(DensityUtil.dp2px(mContext, 5), 4));
        adapter3 = new JSONObjectAdapter(ShopSettingActivity.this, JSONObjectAdapter.vt998);
        adapter3.setvType(3);
        recyclerView3.setAdapter(adapter3);
        adapter3.setOnItemClickListener(position -> {
            imgType = "77";
            JSONObject json = adapter3.getAllData1().get(position);
            if (json.optInt("type") == 0) {
                openDialog();
            } else {
                List<String> url = new ArrayList<>();
                for (JSONObject j : adapter3.getAllData1()) {
                    if (j.optInt("type") != 0) {
                        url.add(j.optString("pic"));
                    }
                }
                DialogUtils.showBigImg(mContext, url, position);
            }

        });


        getData();
    }

    @Override
    public boolean canShow() {
        return false;
    }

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

    @Override
    public void onBackPressed() {
        // The video library handles back first, for example to leave full screen, and the activity
        // closes only when it did not.
        if (JZVideoPlayer.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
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

    /* 获取店铺信息 */
    private void getData() {
        MProgressDialog.showProgress(this);
        Map<String, String> map = new HashMap<>();
        map.put("action", "set_shop_info");
        map.put("is_update", "0");
        getDataFromService(map, "https://shop-api.example/open/api/myshop.php", true, o -> {
            if (!o.equals("onFailure")) {
                runOnUiThread(() -> {
                    JSONObject j = ((JSONObject) o).optJSONObject("data");
                    // The coordinates are stored before the finishing check, so they are kept even
                    // when the views are not touched.
                    mLatitude = j.optString("latitude");
                    mLongitude = j.optString("longitude");
                    if (mActivity == null || mActivity.isFinishing()) {
                        return;
                    }
                    etName.setText(j.optString("shop_name"));
                    etId.setText(j.optString("shopid"));
                    etType.setText(j.optString("business_type_name"));
                    tvArea.setText(j.optString("area_name"));
                    etAddress.setText(j.optString("address"));
                    area_id = j.optString("area");
                    etPerson.setText(j.optString("name"));
                    etTel.setText(j.optString("shop_phone"));
                    etDesc.setText(j.optString("shop_desc"));


                    logo_pic = j.optString("logo_pic");
                    if (StringFormat.notNull(logo_pic).length() != 0) {
                        GlideUtils.getInstance().setImg(logo_pic, ivLogo);
                    }
                    //店铺环境图：
                    JSONArray env_pic_arr = j.optJSONArray("env_pic");
                    // Server pictures are added before the placeholder, so the placeholder ends up
                    // last. With five server pictures the cap in addEnvPicItem is already reached
                    // and no placeholder is added.
                    if (env_pic_arr.length() != 0) {
                        for (int i = 0; i < env_pic_arr.length(); i++) {
                            addEnvPicItem(1, env_pic_arr.optString(i));
                        }
                    }
                    addEnvPicItem(0, R.mipmap.pingjia_xiangji);

                    try {

                        //营业执照：
                        String license_pic = j.optString("license_pic");
                        // Each certificate tile is added only when its URL is non-empty, so the
                        // certificate list has between zero and four tiles.
                        if (license_pic.length() != 0) {
                            addA2Data("营业执照", license_pic);
                        }
                        //经营许可证：
                        String permit_pic = j.optString("permit_pic");
                        if (permit_pic.length() != 0) {
                            addA2Data("经营许可证", permit_pic);
                        }
                        //品牌证书：
                        String make_pic = j.optString("make_pic");
                        if (make_pic.length() != 0) {
                            addA2Data("品牌证书", make_pic);
                        }
                        //其他证书：
                        String other_pic = j.optString("other_pic");
                        if (other_pic.length() != 0) {
                            addA2Data("其他证书", other_pic);
                        }


                        //店铺详情图：
                        String detail = j.optString("detail");
                        // Details come as one comma-separated string. For example, "a.jpg,b.jpg"
                        // gives two tiles followed by the placeholder, and a single value with no
                        // comma gives one tile.
                        if (detail.length() > 0) {
                            if (detail.contains(",")) {
                                String[] arr = detail.split(",");
                                for (String s : arr) {
                                    addDetailPicItem(1, s);
                                }
                            } else {
                                addDetailPicItem(1, detail);
                            }
                        }
                        addDetailPicItem(0, R.mipmap.pingjia_xiangji);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // The progress dialog is closed here on the success path.
                    MProgressDialog.dismissProgress();
                });
            }
        });
    }

    /**
     * Handles "del_img" messages of the form "path,gridNumber", for example "x.jpg,1". Messages
     * without exactly two parts are ignored. This drops the path from the matching upload queue
     * and adds the placeholder back if the grid is under its cap and has none; it never removes
     * the grid item itself.
     */
    @Subscriber(tag = "del_img")
    public void event1(String msg) {
        if (msg.contains(",")) {
            String[] getMsg = msg.split(",");
            if (getMsg.length != 2) {
                return;
            }
            switch (getMsg[1]) {
                case "1":
                    urlA1.remove(getMsg[0]);
                    //店铺环境图最多5个
                    if (adapter1.getAllData1().size() < 5) {
                        boolean hasIcon = false;
                        for (JSONObject js : adapter1.getAllData1()) {
                            if (js.optInt("type") == 0) {
                                hasIcon = true;
                                break;
                            }
                        }
                        if (!hasIcon) {
                            addEnvPicItem(0, R.mipmap.pingjia_xiangji);
                        }
                    }
                    break;
                case "3":
                    urlA3.remove(getMsg[0]);
                    //店铺详情图最多10个
                    if (adapter3.getAllData1().size() < 10) {
                        boolean hasIcon = false;
                        for (JSONObject js : adapter3.getAllData1()) {
                            if (js.optInt("type") == 0) {
                                hasIcon = true;
                                break;
                            }
                        }
                        if (!hasIcon) {
                            addDetailPicItem(0, R.mipmap.pingjia_xiangji);
                        }
                    }
                    break;
            }
        }
    }

    /**
     * Takes (title, picture URL). Certificates have no size cap and no type field.
     */
    private void addA2Data(Object... objects) {
        try {
            JSONObject o2 = new JSONObject();
            o2.putOpt("title", objects[0]);
            o2.putOpt("pic", objects[1]);
            adapter2.add(o2);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Takes (type, pic), where pic is a URL or a drawable id for the placeholder. Calls are
     * dropped silently once the grid holds five items, placeholder included.
     */
    private void addEnvPicItem(Object... objects) {
        if (adapter1.getAllData1().size() < 5) {//店铺环境图最多5个
            try {
                JSONObject o3 = new JSONObject();
                o3.putOpt("type", objects[0]);
                o3.putOpt("pic", objects[1]);
                adapter1.add(o3);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same as addEnvPicItem for the detail grid, with a cap of ten items.
     */
    private void addDetailPicItem(Object... objects) {
        if (adapter3.getAllData1().size() < 10) {//店铺详情图最多10个
            try {
                JSONObject o6 = new JSONObject();
                o6.putOpt("type", objects[0]);
                o6.putOpt("pic", objects[1]);
                adapter3.add(o6);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Confirm shows progress and starts the upload chain at whichever queue is non-empty. With
     * nothing queued it goes straight to upData, which dismisses progress on every exit.
     */
    @OnClick({R.id.back, R.id.ivAddress, R.id.ivLogo, R.id.tvArea, R.id.ivhez, R.id.ivSqinfo, R.id.confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.ivAddress:
                //修改地址
                Intent intent4 = new Intent(this, Activity4.class);
                intent4.putExtra("index", 11);
                startActivityForResult(intent4, 546);
                break;
            case R.id.ivLogo:
                imgType = "99";
                openDialog();
                break;
            case R.id.confirm:
                MProgressDialog.showProgress(this, "处理中");
                if (!urlA1.isEmpty()) {
                    uploadPic66(0);
                } else if (!urlA3.isEmpty()) {
                    uploadPic77(0);
                } else {
                    upData();
                }
                break;
            default:
                break;
        }
    }


    /**
     * Opens the picker with request code 99 and a maximum count. For "66" the limit is 6 minus the
     * item count, which includes the placeholder: three items (two pictures and the camera) allow
     * 3 more, for a total of 5. For "77" the placeholder is subtracted first: four items mean 3
     * pictures, so 7 more are allowed. The logo allows 1.
     */
    public void openDialog() {
        switch (imgType) {
            case "66":
                int permiss_limit2 = adapter1.getAllData1().size();
                if (permiss_limit2 < 6) {
                    openDialog(99, 6 - permiss_limit2);
                }
                break;
            case "77":
                int permiss_limit3 = adapter3.getAllData1().size() - 1;
                if (permiss_limit3 < 10) {
                    openDialog(99, 10 - permiss_limit3);
                }
                break;
            default:
                openDialog(99, 1);
                break;
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 688) {
            etAddress.setText(data.getStringExtra("address"));
            mLatitude = data.getStringExtra("lat");
            mLongitude = data.getStringExtra("lng");
            etAddress.setTag(data.getStringExtra("area_id"));
            return;
        }
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 99:
                    MProgressDialog.showProgress(this, "处理中");
                    List<String> select = data.getStringArrayListExtra("select_result");
                    switch (imgType) {
                        // Grid picks are only added locally here, so progress closes at once;
                        // uploading waits for confirm.
                        case "66":
                            for (String s : select) {
                                setPic66(s);
                            }
                            MProgressDialog.dismissProgress();
                            break;
                        case "77":
                            for (String s : select) {
                                setPic77(s);
                            }
                            MProgressDialog.dismissProgress();
                            break;
                        default:
                            // Only the first pick is used for the logo. Progress stays open until
                            // initPic1's upload callback closes it.
                            initPic1(select.get(0));
                            break;
                    }
                    break;
                default:
                    break;
            }
        }
    }


    /**
     * Compresses and saves the picked image off the UI thread, then uploads it. For "99" the
     * returned URL becomes the logo. Other numeric values are read as a certificate index, and the
     * URL is written into that tile. Progress is dismissed after the callback or when saving
     * fails.
     */
    private void initPic1(String path) {
        new Thread(() -> {
            try {
                Bitmap bitmap = ImageCompress.revitionImageSize(path);
                File file = PictureUtils.getInstance().saveBitmap(this, bitmap, "shop_img1");
                PictureUtils.getInstance().uploadFile(ShopSettingActivity.this, file, url -> {
                    switch (imgType) {
                        case "99":
                            logo_pic = String.valueOf(url);
                            runOnUiThread(() -> {
                                if (StringFormat.notNull(logo_pic).length() != 0) {
                                    GlideUtils.getInstance().setImg(logo_pic, ivLogo);
                                }
                            });
                            break;
                        case "98":

                            break;
                        default:
                            int position = Integer.parseInt(imgType);
                            try {
                                adapter2.getAllData1().get(position).putOpt("pic", url);
                                adapter2.notifyItemChanged(position);
                            } catch (JSONException e1) {
                                e1.printStackTrace();
                            }
                            break;
                    }
                    MProgressDialog.dismissProgress();
                });
            } catch (IOException e) {
                e.printStackTrace();
                runOnUiThread(MProgressDialog::dismissProgress);
            }
        }).start();
    }


    /**
     * Inserts a picture just before the placeholder and queues its path. For example, [A, B, +]
     * becomes [A, B, C, +], and positions 2 and 3 are refreshed. When the list reaches six, the
     * item at index 5 is the placeholder and is removed, leaving five pictures.
     */
    private void setPic66(String s) {
        try {
            urlA1.add(s);
            JSONObject itemData = new JSONObject();
            itemData.putOpt("pic", s);
            itemData.putOpt("type", 1);
            adapter1.getAllData1().add(adapter1.getAllData1().size() - 1, itemData);
            adapter1.notifyItemRangeChanged(adapter1.getAllData1().size() - 2, 2);
            if (adapter1.getAllData1().size() == 6) {//如果等于6说明最后一个是加号框，那么就移除
                adapter1.getAllData1().remove(5);
                adapter1.notifyItemRemoved(5);
                adapter1.notifyItemRangeChanged(5, 1);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * Same scheme as setPic66 for details, announcing the insert. At eleven items the trailing
     * placeholder at index 10 is dropped, leaving ten pictures.
     */
    private void setPic77(String s) {
        try {
            urlA3.add(s);
            JSONObject itemData = new JSONObject();
            itemData.putOpt("pic", s);
            itemData.putOpt("type", 1);
            adapter3.getAllData1().add(adapter3.getAllData1().size() - 1, itemData);
            adapter3.notifyItemInserted(adapter3.getAllData1().size() - 2);
            if (adapter3.getAllData1().size() == 11) {//如果等于11说明最后一个是加号框，那么就移除
                adapter3.getAllData1().remove(10);
                adapter3.notifyItemRemoved(10);
                adapter3.notifyItemRangeChanged(10, 1);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Uploads environment path number index, replaces the first grid item whose pic equals that
     * path with the returned URL, then recurses on the next index. After the last path it moves to
     * the detail queue, or to upData if that queue is empty. Save or upload errors dismiss
     * progress and end the chain.
     */
    private void uploadPic66(int index) {
        new Thread(() -> {
            try {
                String tem = urlA1.get(index);
                Bitmap bitmap = ImageCompress.revitionImageSize(tem);
                File file = PictureUtils.getInstance().saveBitmap(ShopSettingActivity.this, bitmap, "shop_img");
                PictureUtils.getInstance().uploadFile(mActivity, file, url -> {
                    try {
                        for (int i = 0; i < adapter1.getAllData1().size(); i++) {
                            JSONObject js = adapter1.getAllData1().get(i);
                            if (js.optString("pic").equals(tem)) {
                                js.putOpt("pic", url);
                                adapter1.notifyItemChanged(i);
                                break;
                            }
                        }
                        int next = index + 1;
                        // Uploads run strictly one after another, each starting from the previous
                        // callback, so the index always matches the queue size at the time of the
                        // check.
                        if (next == urlA1.size()) {
                            if (urlA3.isEmpty()) {
                                upData();
                            } else {
                                uploadPic77(0);
                            }
                        } else {
                            uploadPic66(next);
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

    /**
     * Uploads the detail queue in the same way as uploadPic66. After the last upload it clears
     * urlA3, so a later confirm does not upload these files again, and then submits.
     */
    private void uploadPic77(int index) {
        new Thread(() -> {
            try {
                String tem = urlA3.get(index);
                Bitmap bitmap = ImageCompress.revitionImageSize(tem);
                File file = PictureUtils.getInstance().saveBitmap(ShopSettingActivity.this, bitmap, "shop_img");
                PictureUtils.getInstance().uploadFile(mActivity, file, url -> {
                    try {
                        for (int i = 0; i < adapter3.getAllData1().size(); i++) {
                            JSONObject js = adapter3.getAllData1().get(i);
                            if (js.optString("pic").equals(tem)) {
                                js.putOpt("pic", url);
                                adapter3.notifyItemChanged(i);
                                break;
                            }
                        }
                        int next = index + 1;
                        if (next == urlA3.size()) {
                            urlA3.clear();
                            upData();
                        } else {
                            uploadPic77(next);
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

    /**
     * Resolves a content Uri to a file path through the image selector library.
     */
    public String getRealPathFromURI(Uri contentURI) {
        return UriUtils.getPathForUri(this, contentURI);
    }

    /* 提交店铺信息 */
    private void upData() {
        //店铺名称：
        String name = etName.getText().toString().trim();
        if (name.length() == 0) {
            runOnUiThread(MProgressDialog::dismissProgress);
            showToast(etName.getHint().toString());
            return;
        }
        //地址：
        String address = etAddress.getText().toString().trim();
        if (address.length() == 0) {
            runOnUiThread(MProgressDialog::dismissProgress);
            showToast(etAddress.getHint().toString());
            return;
        }
        //联系电话：
        String phone = etTel.getText().toString().trim();
        if (phone.length() == 0) {
            runOnUiThread(MProgressDialog::dismissProgress);
            showToast(etTel.getHint().toString());
            return;
        }
        if (StringFormat.notNull(logo_pic).length() == 0) {
            runOnUiThread(MProgressDialog::dismissProgress);
            showToast("请上传店铺LOGO");
            return;
        }
        // Joins the type-1 pictures in grid order with commas, skipping the placeholder. Pictures
        // are URLs after the upload chain, and would be local paths for any entry it did not
        // reach.
        StringBuilder s1 = new StringBuilder();//店铺环境图
        for (JSONObject js : adapter1.getAllData1()) {
            if (js.optInt("type") == 1) {
                if (s1.length() != 0) {
                    s1.append(",");
                }
                s1.append(js.optString("pic"));
            }
        }
        //店铺环境图：
        if (s1.length() == 0) {
            runOnUiThread(MProgressDialog::dismissProgress);
            showToast("请上传店铺环境图");
            return;
        }

        // Detail pictures are optional: an empty grid sends an empty string instead of stopping.
        StringBuilder s3 = new StringBuilder();//店铺详情图
        for (JSONObject js : adapter3.getAllData1()) {
            if (js.optInt("type") == 1) {
                if (s3.length() != 0) {
                    s3.append(",");
                }
                s3.append(js.optString("pic"));
            }
        }

        Map<String, String> data_map = new HashMap<>();
        data_map.put("action", "set_shop_info");
        // is_update "1" turns the same action used by getData into a save.
        data_map.put("is_update", "1");
        data_map.put("shop_name", name);
        data_map.put("address", address);
        data_map.put("longitude", mLongitude);
        data_map.put("latitude", mLatitude);
        data_map.put("shop_phone", phone);
        data_map.put("logo_pic", logo_pic);
        data_map.put("env_pic", s1.toString());

        data_map.put("shop_desc", etDesc.getText().toString().trim());
        data_map.put("name", etPerson.getText().toString().trim());
        data_map.put("detail", s3.toString());

        getDataFromService(data_map, "https://shop-api.example/open/api/myshop.php", true, o -> {
            runOnUiThread(MProgressDialog::dismissProgress);
            if (!o.equals("onFailure")) {
                // On success it posts "close_shop" on the bus, shows a confirmation and closes;
                // failure only removes the progress dialog.
                EventBus.getDefault().post(MessageWrap.getInstance(""), "close_shop");
                showToast("更新店铺信息成功");
                finish();
            }
        });
    }
}
