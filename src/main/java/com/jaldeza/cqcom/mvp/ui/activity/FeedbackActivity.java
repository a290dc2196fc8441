/*
 * Feedback screen where the user picks a problem type, writes a description, attaches up to three
 * pictures and submits them. It can also close the account. init sizes the picture slots and
 * builds the type picker, and getData fills the picker from the server. Picked images are
 * compressed, saved and uploaded, and the URL of each slot is tracked in slotUrls and urlData.
 * upData checks the form and posts the type id, the text and the URLs joined with commas. The
 * account option posts write_off, and on success exit clears the local login state.
 */
package com.jaldeza.cqcom.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.baichuan.trade.biz.login.AlibcLogin;
import com.alibaba.baichuan.trade.biz.login.AlibcLoginCallback;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.maning.mndialoglibrary.MProgressDialog;
import com.jaldeza.cqcom.Base.BaseActivity;
import com.jaldeza.cqcom.R;
import com.jaldeza.cqcom.mvp.model.entry.MessageWrap;
import com.jaldeza.cqcom.util.PictureUtils;
import com.jaldeza.cqcom.utils.DensityUtil;
import com.jaldeza.cqcom.utils.DialogUtils;
import com.jaldeza.cqcom.utils.GlideUtils;
import com.jaldeza.cqcom.utils.ImageCompress;
import com.jaldeza.cqcom.utils.KeyBoardUtil;
import com.jaldeza.cqcom.utils.SpUtils;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;

public class FeedbackActivity extends BaseActivity {

    @BindView(R.id.q_type)
    TextView qType;
    @BindView(R.id.content)
    EditText content;
    @BindView(R.id.img1)
    ImageView img1;
    @BindView(R.id.img2)
    ImageView img2;
    @BindView(R.id.img3)
    ImageView img3;
    @BindView(R.id.img4)
    ImageView img4;
    private OptionsPickerView pickerView;
    private String imgType = "1";
    /**
     * pickData and pickIDsData are filled together, so the same index gives a type's name and its
     * id.
     */
    private ArrayList<String> pickData = new ArrayList<>();
    private ArrayList<String> pickIDsData = new ArrayList<>();
    /**
     * Stays null until a type is chosen, which upData uses to block submitting.
     */
    private String problem_type_id;
    /**
     * Uploaded picture URLs sent as problem_credential; holds at most one URL per slot because of
     * slotUrls.
     */
    private ArrayList<String> urlData = new ArrayList<>();
    /**
     * Maps a slot key ("1" to "3") to its current URL, so a replaced picture's old URL can be
     * removed from urlData.
     */
    private Map<String, String> slotUrls = new HashMap<>();

    @Override
    protected int setLayoutId() {
        return R.layout.a_feedback;
    }

    @Override
    protected void init() {
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        // Four square slots share the screen width less 23dp. For example, at 1080 px wide and 69
        // px for 23dp, each side is (1080 - 69) / 4 = 252 px after integer division.
        int w = (dm.widthPixels - DensityUtil.dp2px(this, 23.0F)) / 4;
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(w, w);
        img1.setLayoutParams(layoutParams);
        img2.setLayoutParams(layoutParams);
        img3.setLayoutParams(layoutParams);
        img4.setLayoutParams(layoutParams);

        pickerView = new OptionsPickerBuilder(this, (options1, options2, options3, v) -> {
            // options1 indexes both parallel lists, so the shown name and the stored id always
            // match.
            qType.setText(pickData.get(options1));
            problem_type_id = pickIDsData.get(options1);
        }).setCancelText("取消")//取消按钮文字
                .setSubmitText("确定")
                .setDecorView(getWindow().getDecorView().findViewById(android.R.id.content))
                .build();
        getData();
    }

    /**
     * Loads the problem types into the picker, with the progress dialog shown while the request
     * runs.
     */
    private void getData() {
        MProgressDialog.showProgress(this);
        Map map = new HashMap();
        map.put("action", "get_problem_type");
        getDataFromService(map, "http://api.example/open/api/my.php", true, variable -> {
            runOnUiThread(() -> {
                MProgressDialog.dismissProgress();
                if (!variable.equals("onFailure")) {
                    JSONObject obj = (JSONObject) variable;
                    JSONObject data = obj.optJSONObject("data");
                    JSONArray problem_type = data.optJSONArray("problem_type");
                    // An empty or missing type list leaves the picker with no options.
                    if (problem_type != null && problem_type.length() != 0) {
                        for (int i = 0; i < problem_type.length(); i++) {
                            JSONObject jsonObject = problem_type.optJSONObject(i);
                            pickData.add(jsonObject.optString("type_name"));
                            pickIDsData.add(jsonObject.optString("id"));
                        }
                        pickerView.setPicker(pickData);
                    }
                }
            });
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // Request 99 comes from openDialog(99, 1) in onViewClicked, and only the first
            // selected path is used.
            if (requestCode == 99) {
                MProgressDialog.showProgress(this, "处理中");
                ArrayList<String> images = data.getStringArrayListExtra("select_result");
                initPic(images.get(0));
            }
        }
    }

    /**
     * Compresses the image, saves it and uploads it on a new thread, then shows the result in the
     * slot named by imgType when the upload callback runs.
     */
    private void initPic(String img) {
        new Thread(() -> {
            try {
                Bitmap newImg = ImageCompress.revitionImageSize(img);
                File file = PictureUtils.getInstance().saveBitmap(this, newImg, "feed");
                PictureUtils.getInstance().uploadFile(this, file, url -> {
                    // URLs are kept in upload order, one per slot, and upData sends all of them.
                    String old = slotUrls.put(imgType, String.valueOf(url));
                    // For example, slot 1 giving A and slot 2 giving B leave [A, B]; picking slot
                    // 1 again to get C removes A, giving [B, C].
                    if (old != null) {
                        urlData.remove(old);
                    }
                    urlData.add(String.valueOf(url));
                    switch (imgType) {
                        case "1":
                            GlideUtils.getInstance().setImg(url, img1);
                            break;
                        case "2":
                            GlideUtils.getInstance().setImg(url, img2);
                            break;
                        case "3":
                            GlideUtils.getInstance().setImg(url, img3);
                            break;
                    }
                });
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                // Runs after uploadFile returns or after an IOException, so the dialog closed here
                // is the one shown in onActivityResult.
                runOnUiThread(MProgressDialog::dismissProgress);
            }
        }).start();
    }

    @OnClick({R.id.back, R.id.cancel_account, R.id.q_type, R.id.confirm, R.id.img1, R.id.img2, R.id.img3,R.id.img4})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.cancel_account:
                // Only a dialog result of "1" starts the account closing request.
                DialogUtils.showQuiteInfo(this, getWindow(), result -> {
                    if (result.equals("1")) {
                        quite();
                    }
                });
                break;
            case R.id.q_type:
                // The keyboard is closed first so it does not cover the picker.
                KeyBoardUtil.closeKeybord(content, this);
                pickerView.show();
                break;
            case R.id.confirm:
                upData();
                break;
            case R.id.img1:
                // The slot is saved in imgType before the picker opens, and the upload callback
                // reads it to decide where the URL goes.
                imgType = "1";
                openDialog(99, 1);
                break;
            case R.id.img2:
                imgType = "2";
                openDialog(99, 1);
                break;
            case R.id.img3:
                imgType = "3";
                openDialog(99, 1);
                break;
        }
    }

    /**
     * Posts write_off and, on success, clears the login state, shows the server message and closes
     * the screen.
     */
    private void quite() {
        MProgressDialog.showProgress(this);
        Map map = new HashMap();
        map.put("action", "write_off");
        getDataFromService(map, "http://api.example/open/api/my.php", true, variable -> {
            runOnUiThread(() -> {
                MProgressDialog.dismissProgress();
                if (!variable.equals("onFailure")) {
                    JSONObject obj = (JSONObject) variable;
                    exit();
                    showToast(obj.optString("msg"));
                    finish();
                }
            });
        });
    }

    /**
     * Blocks submitting until a type is chosen and the trimmed text is not empty, then posts the
     * type id, the text and the picture URLs.
     */
    private void upData() {
        if (problem_type_id == null) {
            showToast("请选择问题类型");
            return;
        }
        String s = content.getText().toString().trim();
        if (s.length() == 0) {
            showToast("请输入描述");
            return;
        }
        StringBuilder builder = new StringBuilder();
        // Joins the URLs with commas; no pictures give an empty string.
        for (String s1 : urlData) {
            if (builder.length() != 0) {
                builder.append(",");
            }
            builder.append(s1);
        }
        MProgressDialog.showProgress(this);
        Map map = new HashMap();
        map.put("action", "put_problem_feedback");
        map.put("problem_type_id", problem_type_id);
        map.put("content", s);
        map.put("problem_credential", builder.toString());
        getDataFromService(map, "http://api.example/open/api/my.php", true, variable -> {
            runOnUiThread(() -> {
                MProgressDialog.dismissProgress();
                if (!variable.equals("onFailure")) {
                    JSONObject obj = (JSONObject) variable;
                    showToast(obj.optString("msg"));
                    finish();
                }
            });

        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Logs the user out locally. It removes the WeChat authorization, logs out of the Alibaba
     * login and clears stored login data. It then posts three EventBus events so other screens can
     * react. The callbacks of both logouts are empty, so their results are not checked.
     */
    public void exit() {
        UMShareAPI.get(this).deleteOauth(this, SHARE_MEDIA.WEIXIN, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {

            }

            @Override
            public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {

            }

            @Override
            public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {

            }

            @Override
            public void onCancel(SHARE_MEDIA share_media, int i) {

            }
        });
        AlibcLogin alibcLogin = AlibcLogin.getInstance();
        alibcLogin.logout(new AlibcLoginCallback() {
            @Override
            public void onFailure(int code, String msg) {

            }

            @Override
            public void onSuccess(int code, String msg, String userid) {

            }
        });
        SpUtils.clearInfo(mActivity, "noMore");
        SpUtils.loginOut(mContext);
        EventBus.getDefault().post(MessageWrap.getInstance(""), "login_out_app");
        EventBus.getDefault().post(MessageWrap.getInstance(""), "change_fragment");
        EventBus.getDefault().post("", "user_logout");
    }
}
