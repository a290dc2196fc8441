/*
 * Collects an application to become an agent or partner. The intent supplies the application type,
 * any earlier application data and the contact phone, and the screen shows the phone masked and a
 * region chosen through AreaUtils. Tapping a document row records its slot in psflag and opens a
 * one-image picker. The picker result is compressed, saved and uploaded on a worker thread by
 * updateHeadIcon, which stores the returned URL in the matching picture field and shows it.
 * know_btn checks the name, the phone and the agreement box, then comm posts every field and
 * closes the screen on code 200.
 */
package com.jaldeza.cqcom.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.support.v4.content.CursorLoader;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.donkingliang.imageselector.utils.ImageSelector;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.maning.mndialoglibrary.MProgressDialog;
import com.jaldeza.cqcom.Base.BaseActivity2;
import com.jaldeza.cqcom.R;
import com.jaldeza.cqcom.di.component.DaggerAgentRemmberComponent;
import com.jaldeza.cqcom.di.module.AgentRemmberModule;
import com.jaldeza.cqcom.mvp.contract.AgentRemmberContract;
import com.jaldeza.cqcom.mvp.model.entry.AgentApply;
import com.jaldeza.cqcom.mvp.model.entry.City;
import com.jaldeza.cqcom.mvp.model.entry.HeadData;
import com.jaldeza.cqcom.mvp.presenter.AgentRemmberPresenter;
import com.jaldeza.cqcom.network.OkHttpClientUtils;
import com.jaldeza.cqcom.util.PictureUtils;
import com.jaldeza.cqcom.utils.AppErrorProcessUtils;
import com.jaldeza.cqcom.utils.AppErrorToastUtil;
import com.jaldeza.cqcom.utils.AreaUtils;
import com.jaldeza.cqcom.utils.GlideUtils;
import com.jaldeza.cqcom.utils.ImageCompress;
import com.jaldeza.cqcom.utils.RunUIWorkUtils;
import com.jaldeza.cqcom.utils.SpUtils;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;
import com.zhaoxing.view.sharpview.SharpTextView;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

import org.json.JSONObject;

/**
 * MVP view for the application screen; its presenter is injected in setupActivityComponent, while
 * the requests in this class are sent directly through OkHttpClientUtils.
 */
public class AgentRemmberActivity extends BaseActivity2<AgentRemmberPresenter> implements AgentRemmberContract.View{


    @BindView(R.id.theme_title)
    TextView  mThemeTitle;
    @BindView(R.id.shop_name)
    EditText  mShopName;
    @BindView(R.id.quyu)
    TextView  mQuyu;
    @BindView(R.id.lianxiren)
    TextView  mLianxiren;

    @BindView(R.id.select_img)
    ImageView     mSelectImg;
    @BindView(R.id.yyzz)
    ImageView     mYyzz;
    @BindView(R.id.jyxkz)
    ImageView     mJyxkz;
    @BindView(R.id.ppzs)
    ImageView     mPpzs;
    @BindView(R.id.qtzj)
    ImageView     mQtzj;
    private        AgentRemmberActivity mActivity;
    private static final int          REQUEST_IMAGE_CAPTURE = 1;
    private static final String       IMAGE_FILE_NAME       = "icon.jpg";
    /**
     * Agreement checkbox state toggled by selectImg; know_btn refuses to submit while it is false.
     */
    private              boolean      isSelect              = false;
    @OnClick(R.id.select_img)
    public void selectImg(ImageView v) {
        // Each tap flips the flag and swaps the icon together, so tab_gou shows when checked and
        // tab_gray when not.
        if (isSelect == true) {
            isSelect = false;
            mSelectImg.setImageResource(R.mipmap.tab_gray);
        } else {
            mSelectImg.setImageResource(R.mipmap.tab_gou);
            isSelect = true;
        }
    }

    @BindView(R.id.type_tv)
    TextView                   mTypeTv;
    @BindView(R.id.apply_tv)
    TextView                   mApplyTv;
    @OnClick(R.id.apply_tv)
    public void apply_tv(TextView v) {
        // Opens the agreement text in WebViewActivityT, with type 5 for askType "1" and type 3 for
        // askType "0"; any other askType starts it with no title or type extras.
        Intent intent = new Intent(mActivity, WebViewActivityT.class);

        if (askType.equals("1")) {
            intent.putExtra("title", "省点乐合伙人协议");
            intent.putExtra("type", "5");
        } else if (askType.equals("0")) {
            intent.putExtra("title", "省点乐代理商协议");
            intent.putExtra("type", "3");
        }

        startActivity(intent);
    }

    /**
     * Request parameters: map for the submission in comm, map2 for the upload in updateHeadIcon;
     * each is rebuilt on every call.
     */
    private HashMap<String, String>  map, map2;
    /**
     * Parts of the upload response kept as fields so that the status checks after the try block in
     * updateHeadIcon can read them.
     */
    private String                   mJsonString;
    private JSONObject               mJsonObject;
    private String                   retCode;
    private String                   retMessage;
    /**
     * URLs returned by the upload service, one per document slot; each stays empty until an upload
     * for its slot succeeds, and comm sends them as they are, so a slot with no picture goes out
     * as an empty string.
     */
    private String                   license_pic = "";
    private String                   permit_pic  = "";
    private String                   other_pic   = "";
    private String                   make_pic    = "";
    /**
     * Earlier application data from the retData extra; when present it fills in the name and makes
     * comm add user_id and agmid.
     */
    private AgentApply.DataBean mDataBean1;

    /**
     * Application type, "0" for agent and "1" for partner as the parameter comment in comm states;
     * initData replaces it with the askType extra.
     */
    private String askType = "1";

    /**
     * Masks the middle four digits of an 11-character number, e.g. 13800001234 becomes
     * 138****1234; the pattern needs all 11 characters to be digits, so any other input comes back
     * unchanged.
     */
    private String phoneHide(String phone) {
        if (phone.length() == 11) {
            return phone.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2");
        }
        return phone;
    }

    private String phone = "";

    @Override
    public void initData(Bundle savedInstanceState) {
        // Kept so the callbacks and lambdas below can use the activity as a Context.
        mActivity = this;
        // 传入值
        askType = getIntent().getStringExtra("askType");
        if (askType.equals("1")) {
            mThemeTitle.setText("申请合伙人");
            mApplyTv.setText("《省点乐合伙人协议》");
        } else if (askType.equals("0")) {
            mThemeTitle.setText("申请代理商");
            mApplyTv.setText("《省点乐代理商协议》");
        }
        // Null when the caller passed no earlier application.
        mDataBean1 = (AgentApply.DataBean) getIntent().getSerializableExtra("retData");

        if (null != mDataBean1) {
            mShopName.setText(mDataBean1.getAgent_member_name());
        }

        // Only the label shows the masked form; the field keeps the full number, and that is what
        // comm sends.
        phone = getIntent().getStringExtra("phone");
        mLianxiren.setText(phoneHide(phone));

        // The callback gets the picked City and shows its name joined, with no separator, to the
        // first level-2 entry and that entry's first level-3 entry; get(0) needs each nested list
        // to hold at least one entry. The label is display only, as comm does not send it.
        AreaUtils.getInstance().initArea(this, object -> {
            City city = (City) object;
            String s1 = city.getPickerViewText();
            String s2 = city.getLevel2().get(0).getPickerViewText();
            String s3 = city.getLevel2().get(0).getLevel3().get(0).getPickerViewText();
            String str = s1 + s2 + s3;
            mQuyu.setText(str);
        });

    }

    /**
     * Closes the screen without submitting.
     */
    public void redback(View v) {
        finish();
    }

    /**
     * Created while the activity is being built on the main thread, so work posted to it from the
     * OkHttp failure callback runs on the UI thread.
     */
    Handler handler = new Handler();

    /***
     *  关闭软键盘
     */
    public void hintKeyBoard() {
        //拿到InputMethodManager
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        //如果window上view获取焦点 && view不为空
        if (imm.isActive() && getCurrentFocus() != null) {
            //拿到view的token 不为空
            if (getCurrentFocus().getWindowToken() != null) {
                //表示软键盘窗口总是隐藏，除非开始时以SHOW_FORCED显示。
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    /**
     * 确定
     *
     * @param view
     */
    @OnClick(R.id.know_btn)
    public void know_btn(SharpTextView view) {
        // Checks run in the order name, phone, agreement, and the first one that fails shows its
        // toast; comm runs only when all pass. The phone check reads the unmasked intent value,
        // not the label.
        if (!TextUtils.isEmpty(mShopName.getText().toString().trim())) {
            if (!TextUtils.isEmpty(phone)) {
                if (isSelect) {
                    comm();
                } else {
                    // With an askType other than "0" or "1", an unchecked box shows no message.
                    if (askType.equals("1")) {
                        Toast.makeText(mActivity, "请勾选省点乐合伙人协议", Toast.LENGTH_SHORT).show();
                    } else if (askType.equals("0")) {
                        Toast.makeText(mActivity, "请勾选省点乐代理商协议", Toast.LENGTH_SHORT).show();
                    }

                }

            } else {
                Toast.makeText(mActivity, "联系电话不能为空", Toast.LENGTH_SHORT).show();

            }
        } else {
            Toast.makeText(mActivity, "姓名不能为空", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Shows the progress dialog before posting; the failure path dismisses it through handler and
     * the response path in its finally block.
     */
    private void comm() {
        MProgressDialog.showProgress(this);
        map = new HashMap<>();
        map.put("action", "apply_agent_member"); //action 申请代理商/合伙人 apply_agent_member
        map.put("user_type", askType); //申请类型 0 代理商 ， 1 合伙人
        map.put("token", SpUtils.getToken(this));
        // The name is sent untrimmed, although know_btn tests the trimmed text for emptiness.
        map.put("agent_member_name", mShopName.getText().toString()); //代理商/合伙人姓名

        map.put("agent_member_phone", phone); // 代理商/合伙人 手机号
        map.put("license_pic", license_pic);
        map.put("permit_pic", permit_pic);
        map.put("make_pic", make_pic);
        map.put("other_pic", other_pic);

        // user_id and agmid are sent only when earlier application data came in with the intent.
        if (null != mDataBean1) {
            map.put("user_id", mDataBean1.getUser_id());
            map.put("agmid", mDataBean1.getAgmid());
        }

        OkHttpClientUtils.postKeyValuePairAsync(mActivity, "https://service.example/open/api/my.php", map, new com.squareup.okhttp.Callback() {
            @Override
            public void onFailure(Request request, IOException e) {
                handler.post(() -> {
                    MProgressDialog.dismissProgress();
                    AppErrorToastUtil.showErrorMsg();
                });
            }

            @Override
            public void onResponse(Response response) {
                JSONObject object = null;
                try {
                    // The body is read whole on the OkHttp worker thread; a body that is not JSON
                    // lands in the catch, which only prints the stack trace before the finally
                    // block closes the dialog.
                    object = new JSONObject(response.body().string());
                    int code = object.optInt("code");
                    // Code 200 shows the confirmation and closes the screen; any other code passes
                    // the whole response object to RunUIWorkUtils.runShort2.
                    if (code == 200) {
                        // 成功
                        runOnUiThread(() -> {
                            Toast.makeText(mActivity, "申请已提交，请耐心等待平台审核！", Toast.LENGTH_SHORT).show();
                            mActivity.finish();
                        });
                    } else {
                        RunUIWorkUtils.runShort2(mActivity, object);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    // Runs on every path, including after finish on success.
                    runOnUiThread(() -> MProgressDialog.dismissProgress());
                }
            }
        }, "default");
    }

    @OnClick(R.id.area_ll)
    public void area_ll(RelativeLayout v) {
        // Hides the keyboard of the name field before AreaUtils shows the region picker.
        hintKeyBoard();
        AreaUtils.getInstance().show();
    }


    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_agent_remmber;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerAgentRemmberComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .agentRemmberModule(new AgentRemmberModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results under request code 99, the code openDialog() uses, are handled; only the
        // first path is read, which fits the picker's limit of one image.
        if (resultCode == RESULT_OK) {
            if (requestCode == 99) {
                ArrayList<String> paths = data.getStringArrayListExtra("select_result");
                try {
                    // Compressing and saving happen here on the main thread; only the upload moves
                    // to a new thread, because postUploadFiles in updateHeadIcon returns the
                    // response synchronously.
                    Bitmap bitmap = ImageCompress.revitionImageSize(paths.get(0));
                    File file = PictureUtils.getInstance().saveBitmap(this, bitmap, "agent");
                    new Thread(() -> updateHeadIcon(file)).start();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

    }

    /**
     * Writes the bitmap as a PNG at quality 100 under a name built from the current time to the
     * second plus filePrefix; it returns the file only when compress succeeds, and null after a
     * failed compress or an open error.
     */
    private File saveBitmap(Bitmap bitmap, String filePrefix) throws IOException {

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMddHHmmss");
        String fileName = simpleDateFormat.format(new Date(System.currentTimeMillis()));
        String path = getApplicationContext().getFilesDir().getAbsolutePath();
        File file = new File(path + fileName + filePrefix + ".png");
        try {
            FileOutputStream out = new FileOutputStream(file);
            if (bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)) {
                out.flush();
                out.close();
                return file;
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Runs on a worker thread and blocks on the upload; all view work is posted back with
     * runOnUiThread.
     */
    private void updateHeadIcon(File file) {
        runOnUiThread(() -> {
            MProgressDialog.showProgress(mActivity);
        });
        map2 = new HashMap<>();
        map2.put("action", "myupfile");
        map2.put("token", SpUtils.getToken(this));
        // Parallel arrays that pair each file with its form field name, here the single file under
        // "file".
        File[] files = {file};
        String[] strings = {"file"};
        try {
            mJsonString = OkHttpClientUtils.postUploadFiles(getApplicationContext(), "https://service.example/open/api/upload.php", map2, files, strings, "upimg");
            mJsonObject = new JSONObject(mJsonString);
            // getString throws when code or msg is absent, which jumps to the catch before any
            // slot is filled.
            retCode = mJsonObject.getString("code");
            retMessage = mJsonObject.getString("msg");

            Gson gson = new Gson();

            if (!TextUtils.isEmpty(mJsonString)) {
                if ("200".equals(retCode)) {
                    // 成功获取数据
                    HeadData.DataBean dataBean = gson.fromJson(mJsonObject.getString("data"), HeadData.DataBean.class);
                    runOnUiThread(() -> {
                        // psflag is read when the posted block runs, so it names the slot tapped
                        // last. Slot numbers come from the click handlers, e.g. ppzsRL sets 3,
                        // which fills license_pic and mYyzz; slots 1 and 2 store nothing.
                        switch (psflag) {
                            case 1:
                                break;
                            case 2:
                                break;
                            case 3:
                                // 营业执照
                                license_pic = dataBean.getUrl();
                                GlideUtils.getInstance().setImg(license_pic, mYyzz);
                                break;
                            case 4:
                                // 许可证
                                permit_pic = dataBean.getUrl();
                                GlideUtils.getInstance().setImg(permit_pic, mJyxkz);
                                break;
                            case 5:
                                // 品牌证书
                                make_pic = dataBean.getUrl();
                                GlideUtils.getInstance().setImg(make_pic, mPpzs);
                                break;
                            case 6:
                                // 其他证件
                                other_pic = dataBean.getUrl();
                                GlideUtils.getInstance().setImg(other_pic, mQtzj);
                                break;
                            default:
                                break;
                        }
                    });
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Status handling: 200 dismisses the dialog, a non-empty other code goes to
        // AppErrorProcessUtils with the message, and an empty code or empty response shows a long
        // text through RunUIWorkUtils.
        if (!TextUtils.isEmpty(mJsonString)) {
            if ("200".equals(retCode)) {
                runOnUiThread(() -> MProgressDialog.dismissProgress());
            } else if (!TextUtils.isEmpty(retCode)) {
                AppErrorProcessUtils.appErrorLogProcess(mActivity, retCode, retMessage);
            } else {
                // 请求的时候没有状态码
                RunUIWorkUtils.runLong(mActivity, "没有状态码");
            }
        } else {
            // 请求行为失败
            RunUIWorkUtils.runLong(mActivity, "请求失败");
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String message) {
        // Rejects a null message, then shows it as a short toast through RunUIWorkUtils.
        Preconditions.checkNotNull(message);
        RunUIWorkUtils.runShort(this, message);
    }

    /**
     * Resolves a content Uri to a file path from the MediaStore DATA column, loading on the
     * calling thread; returns the first row's value, or null when no cursor comes back.
     */
    private static String getRealPathFromUri_Api11To18(Context context, Uri contentUri) {
        String[] proj = {MediaStore.Images.Media.DATA};
        String result = null;

        CursorLoader cursorLoader = new CursorLoader(context, contentUri, proj, null, null, null);
        Cursor cursor = cursorLoader.loadInBackground();

        if (cursor != null) {
            cursor.moveToFirst();
            result = cursor.getString(cursor.getColumnIndex(proj[0]));
            cursor.close();
        }
        return result;
    }

    private static String getRealPathFromUri_Byfile(Context context, Uri uri) {
        String uriStr = uri.toString();
        String path = uriStr.substring(uriStr.indexOf(":") + 3);
        return path;
    }

    /**
     * 适配api19及以上,根据uri获取图片的绝对路径
     *
     * @param uri 图片Uri
     */
    private static String getRealPathFromUri_AboveApi19(Context context, Uri uri) {
        // The document id has the form type:id, e.g. image:42; the part after the colon is matched
        // against _ID in the external images table to read DATA, and the result stays null when no
        // row matches.
        String filePath = null;
        String wholeID = DocumentsContract.getDocumentId(uri);
        // 使用':'分割
        String id = wholeID.split(":")[1];
        String[] projection = {MediaStore.Images.Media.DATA};
        String selection = MediaStore.Images.Media._ID + "=?";
        String[] selectionArgs = {id};
        Cursor cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, selection, selectionArgs, null);
        int columnIndex = cursor.getColumnIndex(projection[0]);
        if (cursor.moveToFirst()) {
            filePath = cursor.getString(columnIndex);
        }
        cursor.close();
        return filePath;
    }

    @Override
    public void launchActivity(Intent intent) {
        // Rejects a null intent before starting it through ArmsUtils.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and @OnClick handlers to this activity's views.
        ButterKnife.bind(this);
    }

    /**
     * 打开相册
     */
    protected void openDialog(int requestCode, int count) {
        // The camera option lets the user take a photo instead of choosing one; the chosen paths
        // come back to onActivityResult under requestCode, which reads them from select_result.
        ImageSelector.builder()
                .useCamera(true) // 设置是否使用拍照
                .setSingle(false) //设置是否单选
                .setMaxSelectCount(count) // 图片的最大选择数量
                .canPreview(true) //是否可以预览图片
                .start(this, requestCode); // 打开相册
    }

    @OnClick(R.id.sfz_z)
    public void sfz_z(ImageView view) {
        // Each document tap stores its slot number in psflag before opening the picker;
        // updateHeadIcon uses that number to choose which picture field gets the uploaded URL.
        psflag = 1;
        openDialog();
    }

    @OnClick(R.id.sfz_f)
    public void sfz_f(ImageView view) {
        psflag = 2;
        openDialog();
    }

    @OnClick(R.id.ppzsRL)
    public void ppzsRL(RelativeLayout v) {
        psflag = 3;
        openDialog();
    }

    @OnClick(R.id.xkjyRl)
    public void xkjyRl(RelativeLayout v) {
        psflag = 4;
        openDialog();
    }

    @OnClick(R.id.ppzsRl)
    public void ppzsRl(RelativeLayout v) {
        psflag = 5;
        openDialog();
    }

    @OnClick(R.id.qtzjRl)
    public void qtzjRl(RelativeLayout v) {
        psflag = 6;
        openDialog();
    }
    /**
     * Slot of the last tapped document row; it is 0 until a row is tapped, and 0 matches no case
     * in updateHeadIcon.
     */
    private int                      psflag;

    public void openDialog() {
        // One-image picker under request code 99, the only code onActivityResult handles.
        openDialog(99, 1);
    }
}
