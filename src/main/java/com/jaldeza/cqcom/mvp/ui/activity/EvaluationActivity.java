/*
 * Loads one ordered item for review, shows it, and posts the user's review. The order and goods
 * ids come from the launching intent, and the response supplies the item's picture, name,
 * quantity, total and the shop id. The user fills three rating bars, optional text and up to three
 * photo slots. Each slot picks an image with request code 99, then compresses, saves and uploads
 * it on a background thread and keeps the returned URL. imgType is the shared state that ties the
 * tapped slot to the later upload result, and submitting joins the filled slot URLs into one
 * field.
 */
package com.jaldeza.cqcom.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.makeramen.roundedimageview.RoundedImageView;
import com.maning.mndialoglibrary.MProgressDialog;
import com.jaldeza.cqcom.Base.BaseActivity;
import com.jaldeza.cqcom.R;
import com.jaldeza.cqcom.util.PictureUtils;
import com.jaldeza.cqcom.utils.GlideUtils;
import com.jaldeza.cqcom.utils.ImageCompress;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class EvaluationActivity extends BaseActivity {


    @BindView(R.id.goodsImg)
    RoundedImageView goodsImg;
    @BindView(R.id.goodsName)
    TextView goodsName;
    @BindView(R.id.goodsNun)
    TextView goodsNun;
    @BindView(R.id.goodsPrice)
    TextView goodsPrice;
    @BindView(R.id.speed_score)
    RatingBar speedScore;
    @BindView(R.id.goods_score)
    RatingBar goodsScore;
    @BindView(R.id.service_score)
    RatingBar serviceScore;
    @BindView(R.id.goodsDesc)
    EditText goodsDesc;
    @BindView(R.id.ivImg1)
    ImageView ivImg1;
    @BindView(R.id.ivImg1Del)
    ImageView ivImg1Del;
    @BindView(R.id.ivImg2)
    ImageView ivImg2;
    @BindView(R.id.ivImg2Del)
    ImageView ivImg2Del;
    @BindView(R.id.ivImg3)
    ImageView ivImg3;
    @BindView(R.id.ivImg3Del)
    ImageView ivImg3Del;

    /**
     * 1:第一张
     * 2：第二张
     * 3：第三张
     */
    private String imgType = "1";
    /**
     * Uploaded URL for each photo slot. An empty string means the slot is free, so tapping it
     * opens the picker. A non-empty value makes tapping do nothing until the slot's delete icon
     * clears it.
     */
    private String imgUrl1 = "";
    private String imgUrl2 = "";
    private String imgUrl3 = "";

    /**
     * Filled only from getData's response, not from the intent, so it stays empty until that
     * response has been parsed.
     */
    private String shop_id = "";
    private String order_id = "";
    private String goods_id = "";

    @Override
    protected int setLayoutId() {
        return R.layout.a_evaluation;
    }

    @Override
    protected void init() {
        // getStringExtra returns null for a missing extra, and that null is then placed into the
        // request maps as is.
        order_id = getIntent().getStringExtra("order_id");
        goods_id = getIntent().getStringExtra("goods_id");
        getData();
    }


    private void getData() {
        MProgressDialog.showProgress(this);

        Map<String, String> map = new HashMap<>();
        map.put("action", "order_comments");
        map.put("order_id", order_id);
        map.put("goods_id", goods_id);

        // The callback receives either the string "onFailure" or a JSONObject. Only the second
        // case is parsed, and the progress dialog is dismissed only on that path.
        getDataFromService(map, "http://api.shop.example/open/api/order.php", true, response -> {
            if (!response.equals("onFailure")) {
                runOnUiThread(() -> {
                    // optJSONObject returns null for a missing key, so this chain expects the
                    // response to have data.order_goods.
                    JSONObject object = ((JSONObject) response).optJSONObject("data").optJSONObject("order_goods");
                    shop_id = object.optString("shop_id");
                    GlideUtils.getInstance().setImg(object.optString("goods_pic"), goodsImg);
                    goodsName.setText(object.optString("goods_spec_name"));
                    // Quantity and total are shown as raw strings from the JSON after fixed
                    // prefixes. They are not parsed as numbers.
                    goodsNun.setText(String.format("数量：%s", object.optString("goods_num")));
                    goodsPrice.setText(String.format("总价：¥%s", object.optString("sum_price")));
                    MProgressDialog.dismissProgress();
                });
            }
        });

    }

    @Override
    public boolean canShow() {
        return false;
    }

    /**
     * One handler serves every clickable id; the binding class routes each registered view here.
     */
    @OnClick({R.id.back, R.id.ivImg1, R.id.ivImg2, R.id.ivImg3, R.id.ivImg1Del, R.id.ivImg2Del, R.id.ivImg3Del, R.id.confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.ivImg1:
                // imgType is set before the picker opens so the upload callback knows which slot
                // to fill. It is set even when the slot already holds an image and nothing opens.
                imgType = "1";
                if (TextUtils.isEmpty(imgUrl1)) {
                    openDialog(99, 1);
                }
                break;
            case R.id.ivImg1Del:
                // Clearing the URL removes this slot from score_pic. Restoring the placeholder
                // with CENTER_INSIDE and hiding the delete icon mirror what setImg does for a
                // filled slot.
                imgUrl1 = "";
                ivImg1.setImageResource(R.mipmap.pingjia_xiangji);
                ivImg1.setScaleType(android.widget.ImageView.ScaleType.CENTER_INSIDE);
                ivImg1Del.setVisibility(View.INVISIBLE);
                break;
            case R.id.ivImg2:
                imgType = "2";
                if (TextUtils.isEmpty(imgUrl2)) {
                    openDialog(99, 1);
                }
                break;
            case R.id.ivImg2Del:
                imgUrl2 = "";
                ivImg2.setImageResource(R.mipmap.pingjia_xiangji);
                ivImg2.setScaleType(android.widget.ImageView.ScaleType.CENTER_INSIDE);
                ivImg2Del.setVisibility(View.INVISIBLE);
                break;
            case R.id.ivImg3:
                imgType = "3";
                if (TextUtils.isEmpty(imgUrl3)) {
                    openDialog(99, 1);
                }
                break;
            case R.id.ivImg3Del:
                imgUrl3 = "";
                ivImg3.setImageResource(R.mipmap.pingjia_xiangji);
                ivImg3.setScaleType(android.widget.ImageView.ScaleType.CENTER_INSIDE);
                ivImg3Del.setVisibility(View.INVISIBLE);
                break;
            case R.id.confirm:
                upData();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled picks and other request codes are ignored. Only the first path in the
        // "select_result" list is used.
        if (resultCode == RESULT_OK && requestCode == 99) {
            MProgressDialog.showProgress(this, "处理中");
            ArrayList<String> stringArrayListExtra = data.getStringArrayListExtra("select_result");
            // Compression, saving and upload run off the main thread. The finally block dismisses
            // the progress dialog on the UI thread whether or not an exception was thrown.
            new Thread(() -> {
                try {
                    Bitmap bitmap = ImageCompress.revitionImageSize(stringArrayListExtra.get(0));
                    File file = PictureUtils.getInstance().saveBitmap(this, bitmap, "eva_img");
                    PictureUtils.getInstance().uploadFile(this, file, url -> {
                        // For example, tapping slot 2 sets imgType to "2", so the returned url
                        // goes to imgUrl2. Appending "" turns the value into a String, and a null
                        // becomes "null".
                        switch (imgType) {
                            case "1":
                                imgUrl1 = url + "";
                                break;
                            case "2":
                                imgUrl2 = url + "";
                                break;
                            case "3":
                                imgUrl3 = url + "";
                                break;
                        }
                        setImg();
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    runOnUiThread(() -> MProgressDialog.dismissProgress());
                }
            }).start();
        }
    }

    /**
     * Shows the slot chosen by imgType: it loads that URL, stretches it with FIT_XY and reveals
     * the delete icon. This undoes the placeholder state set by the delete branches.
     */
    private void setImg() {
        switch (imgType) {
            case "1":
                GlideUtils.getInstance().setImg(imgUrl1, ivImg1);
                ivImg1.setScaleType(android.widget.ImageView.ScaleType.FIT_XY);
                ivImg1Del.setVisibility(View.VISIBLE);
                break;
            case "2":
                GlideUtils.getInstance().setImg(imgUrl2, ivImg2);
                ivImg2.setScaleType(android.widget.ImageView.ScaleType.FIT_XY);
                ivImg2Del.setVisibility(View.VISIBLE);
                break;
            case "3":
                GlideUtils.getInstance().setImg(imgUrl3, ivImg3);
                ivImg3.setScaleType(android.widget.ImageView.ScaleType.FIT_XY);
                ivImg3Del.setVisibility(View.VISIBLE);
                break;
        }


    }

    private void upData() {
        String desc = goodsDesc.getText().toString().trim();

        // The checks run in the order speed, goods, service. Any bar still at 0 stops the submit,
        // so only the first unrated bar is reported.
        if (speedScore.getRating() == 0) {
            showToast("请设置配送速度");
            return;
        }
        if (goodsScore.getRating() == 0) {
            showToast("请设置商品评价");
            return;
        }
        if (serviceScore.getRating() == 0) {
            showToast("请设置服务态度");
            return;
        }

        MProgressDialog.showProgress(this);

        Map<String, String> params = new HashMap<>();
        params.put("action", "put_order_comments");
        params.put("order_id", order_id);
        params.put("shop_id", shop_id);
        params.put("goods_id", goods_id);

        // getRating returns a float, so the value is sent with a decimal, for example 4 stars
        // becomes "4.0".
        params.put("goods_score", goodsScore.getRating() + "");
        params.put("speed_score", speedScore.getRating() + "");
        params.put("service_score", serviceScore.getRating() + "");
        // Trimmed empty text is replaced by a fixed default comment, so desc is never sent empty.
        params.put("desc", desc.length() == 0 ? "默认好评" : desc);

        // A comma is added only when pic already has content, so there is never a leading or
        // doubled comma. For example, slot 1 empty, slot 2 "a" and slot 3 "b" give "a,b". All
        // slots empty give "".
        StringBuilder pic = new StringBuilder();
        if (!TextUtils.isEmpty(imgUrl1)) {
            pic.append(imgUrl1);
        }
        if (!TextUtils.isEmpty(imgUrl2)) {
            if (pic.toString().length() != 0) {
                pic.append(",");
            }
            pic.append(imgUrl2);
        }
        if (!TextUtils.isEmpty(imgUrl3)) {
            if (pic.toString().length() != 0) {
                pic.append(",");
            }
            pic.append(imgUrl3);
        }

        params.put("score_pic", pic.toString());


        // On success the screen closes right after the toast.
        getDataFromService(params, "http://api.shop.example/open/api/order.php", true, response -> {
            if (!response.equals("onFailure")) {
                MProgressDialog.dismissProgress();
                showToast("商品评价成功");
                finish();
            }
        });

    }

    /**
     * Only delegates to the superclass. No uploads or threads are cancelled here.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
