/*
 * Lets the user add a remark and files to an order appeal and submit them. init reads order_id and
 * from from the intent. A confirm tap either submits at once or first uploads the chosen files one
 * by one on background threads, joining the returned URLs with "|" in builder. saveData posts the
 * action, order id, remark and joined URLs, and uses from to pick the endpoint. On success it
 * returns result code 666 and closes; on failure builder keeps the URLs already uploaded.
 */
package com.jaldeza.cqcom.mvp.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.maning.mndialoglibrary.MProgressDialog;
import com.jaldeza.cqcom.Base.BaseActivity;
import com.jaldeza.cqcom.R;
import com.jaldeza.cqcom.custome.RVChoiceFileView;
import com.jaldeza.cqcom.util.PictureUtils;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * 申诉补充、重新提交
 */

public class SupplementActivity extends BaseActivity {


    @BindView(R.id.remarks)
    EditText remarks;
    @BindView(R.id.fileView)
    RVChoiceFileView fileView;
    private String imgType = "0";
    /**
     * Position of the file being uploaded; written by the upload threads and reset by the failure
     * handler.
     */
    private int index = 0;
    private int from = 0;

    /**
     * Uploaded file URLs joined by "|"; for example, three files give "u0|u1|u2". Nothing here
     * ever clears it.
     */
    private StringBuilder builder = new StringBuilder();

    @Override
    protected int setLayoutId() {
        return R.layout.a_supplement;
    }

    private String order_id;

    @Override
    protected void init() {
        order_id = getIntent().getStringExtra("order_id");
        // Defaults to 0 when the caller passed no "from" extra.
        from = getIntent().getIntExtra("from", 0);

        // The file view needs the activity to start picking, and it gets its results through
        // onActivityResult below.
        fileView.setmActivity(this);

    }

    @OnClick({R.id.back, R.id.confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.confirm:
                // Submits directly when no files are chosen, or when builder already holds URLs
                // from an earlier round, so those files are not uploaded again.
                // Every end of the uploads or the request closes the progress dialog, so a tap is
                // ignored only while a round still shows it.
                if (MProgressDialog.isShowing()) {
                    break;
                }
                if (fileView.getData().isEmpty() || builder.length() != 0) {
                    saveData();
                } else {
                    MProgressDialog.showProgress(this);
                    saveImgData(0);
                }
                break;
        }
    }

    /**
     * Each call starts a new thread for one file, and the upload callback either chains to the
     * next index or submits. With 3 files the indexes run 0, 1, 2; since 2 + 1 equals 3, the last
     * callback calls saveData.
     */
    private void saveImgData(int index) {
        //在后台线程中逐张上传图片，全部上传后提交
        new Thread(() -> {
            SupplementActivity.this.index = index;
            List data = fileView.getData();
            JSONObject jsonObject = (JSONObject) data.get(SupplementActivity.this.index);
            // Each data item is a JSONObject that holds the file under key "k2".
            File file = (File) jsonObject.opt("k2");
            PictureUtils.getInstance().uploadFile(this, file, imgUrl -> {
                if (builder.length() != 0) {
                    builder.append("|");
                }
                builder.append(imgUrl);
                if (SupplementActivity.this.index + 1 == data.size()) {
                    saveData();
                } else {
                    saveImgData(++SupplementActivity.this.index);
                }

            });
        }).start();
    }

    private void saveData() {
        final Map<String, String> map = new HashMap<>();
        map.put("action", "apply_appeal_logs");
        map.put("order_id", order_id);
        map.put("appeal_explain", remarks.getText().toString());
        map.put("appeal_img", builder.toString());

        // Posted to the UI thread because saveData may be reached from an upload callback.
        runOnUiThread(() -> MProgressDialog.showProgress(this));

        // A from value of 1 selects the first endpoint; any other value, including the default 0,
        // selects the second.
        String url = from == 1 ? "http://api.example/open/api/myshop.php" : "http://api.example/open/api/order.php";
        getDataFromService(map, url, true, response -> {

            runOnUiThread(MProgressDialog::dismissProgress);

            if (!response.equals("onFailure")) {
                JSONObject jsonObject = (JSONObject) response;
                SupplementActivity.this.showToast(jsonObject.optString("msg"));
                runOnUiThread(() -> {
                    setResult(666);
                    finish();
                });
            } else {
                // The dialog was already dismissed above, so confirm can be tapped again; if files
                // were uploaded, builder is non-empty and that tap goes straight to saveData.
                index = 0;
            }

        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed picks are not forwarded, so fileView only sees successful results.
        if (resultCode == RESULT_OK) {
            fileView.onActivityResult(requestCode, resultCode, data);
        }
    }
}
