/*
 * Builds a phone verification dialog from one of two layouts, each with a phone field, a code
 * field, a send link and two buttons. Tapping the link posts a send_sms request, and a "200" reply
 * starts myCountTimer, which is bound to that link. Calls must come in order: construct, call
 * builder() or builder2(), call the optional setters, then call show(). show decides what becomes
 * visible from the flags the setters raised. getPhoneNumber and getPhoneCode read their fields at
 * call time.
 */
package com.jaldeza.cqcom.custome;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.jaldeza.cqcom.R;
import com.jaldeza.cqcom.network.OkHttpClientUtils;
import com.jaldeza.cqcom.utils.AppErrorProcessUtils;
import com.jaldeza.cqcom.utils.AppErrorToastUtil;
import com.squareup.okhttp.Callback;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class ActionInputDialog {
    private Activity mActivity;
    private Dialog dialog;
    private Display display;
    private TextView txt_title;
    private EditText txt_msg;
    private EditText txt_msg2;
    private TextView btn_pos;
    private View btn_neg;
    /**
     * These flags are raised by the setters and read only by setLayout when show runs.
     */
    private boolean showTitle = false;
    private boolean showMsg = false;
    private boolean showPosBtn = false;
    private boolean showNegBtn = false;
    /**
     * When true, getCheckNumber adds type=1 to the request.
     */
    private boolean verifyNumber = false;
    /**
     * Created by builder or builder2 and bound to the send link; dissmiss uses it, so calling
     * dissmiss before either builder throws NullPointerException.
     */
    private MyCountTimer myCountTimer;

    public ActionInputDialog(Activity context) {
        this.mActivity = context;
        WindowManager windowManager = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
    }

    /*
    短信验证码
     */
    public ActionInputDialog builder() {
        // 获取Dialog布局
        View view = LayoutInflater.from(mActivity).inflate(R.layout.view_input_dialog, null);
        LinearLayout lLayout_bg = view.findViewById(R.id.lLayout_bg);
        txt_title = view.findViewById(R.id.txt_title);
        TextView send_number_click_tv = view.findViewById(R.id.send_number_click_tv);
        txt_msg = view.findViewById(R.id.txt_msg);
        txt_msg2 = view.findViewById(R.id.txt_msg2);
        btn_neg = view.findViewById(R.id.txt_set);
        btn_pos = view.findViewById(R.id.txt_sure);

        // 定义Dialog布局和参数
        dialog = new Dialog(mActivity, R.style.AlertDialogStyle);
        dialog.setContentView(view);

        // 调整dialog背景大小
        lLayout_bg.setLayoutParams(new FrameLayout.LayoutParams((int) (display.getWidth() * 0.85), FrameLayout.LayoutParams.WRAP_CONTENT));
        myCountTimer = new MyCountTimer(send_number_click_tv);
        // Empty phone text shows a toast and sends nothing; text that is only spaces passes this
        // check and is trimmed before sending.
        send_number_click_tv.setOnClickListener(view1 -> {
            if (!TextUtils.isEmpty(txt_msg.getText().toString())) {
                getCheckNumber(txt_msg.getText().toString().trim());
            } else {
                Toast.makeText(mActivity, "手机号不能为空！", Toast.LENGTH_SHORT).show();
            }
        });

        return this;
    }

    /**
     * Wired the same way as builder; only the inflated layout differs. Whichever builder ran last
     * owns the view fields.
     */
    public ActionInputDialog builder2() {
        // 获取Dialog布局
        View view = LayoutInflater.from(mActivity).inflate(R.layout.view_input_dialog2, null);
        LinearLayout lLayout_bg = view.findViewById(R.id.lLayout_bg);
        txt_title = view.findViewById(R.id.txt_title);
        TextView send_number_click_tv = view.findViewById(R.id.send_number_click_tv);
        txt_msg = view.findViewById(R.id.txt_msg);
        txt_msg2 = view.findViewById(R.id.txt_msg2);
        btn_neg = view.findViewById(R.id.txt_set);
        btn_pos = view.findViewById(R.id.txt_sure);

        // 定义Dialog布局和参数
        dialog = new Dialog(mActivity, R.style.AlertDialogStyle);
        dialog.setContentView(view);

        // 调整dialog背景大小
        lLayout_bg.setLayoutParams(new FrameLayout.LayoutParams((int) (display.getWidth() * 0.85), FrameLayout.LayoutParams.WRAP_CONTENT));
        myCountTimer = new MyCountTimer(send_number_click_tv);
        send_number_click_tv.setOnClickListener(view1 -> {
            if (!TextUtils.isEmpty(txt_msg.getText().toString())) {
                getCheckNumber(txt_msg.getText().toString().trim());
            } else {
                Toast.makeText(mActivity, "手机号不能为空！", Toast.LENGTH_SHORT).show();
            }
        });

        return this;
    }

    public String getPhoneNumber() {
        return txt_msg.getText().toString().trim();
    }

    public String getPhoneCode() {
        return txt_msg2.getText().toString().trim();
    }

    public ActionInputDialog setTitle(String title) {
        showTitle = true;
        // Only an empty title gets the default label; a null title does not equal "" and is passed
        // to setText as is.
        if ("".equals(title)) {
            txt_title.setText("标题");
        } else {
            txt_title.setText(title);
        }
        return this;
    }

    public ActionInputDialog setVerifyNumber() {
        verifyNumber = true;
        return this;
    }

    public ActionInputDialog setCancelable(boolean isCancel) {
        dialog.setCancelable(isCancel);
        return this;
    }

    /**
     * 确定键监听器
     */
    public ActionInputDialog setPositiveButton(String text,
                                               final View.OnClickListener listener) {
        showPosBtn = true;
        // Before the caller's listener runs, the phone text is stored as the clicked view's tag so
        // the listener can read it with getTag(). The dialog stays open unless the listener closes
        // it.
        btn_pos.setOnClickListener(view -> {
            view.setTag(txt_msg.getText().toString());
            listener.onClick(view);
        });
        return this;
    }

    /**
     * 取消键监听器
     */
    public ActionInputDialog setNegativeButton(String text,
                                               final View.OnClickListener listener) {
        showNegBtn = true;
        // Here the dialog is dismissed after the listener runs, without the timer calls that
        // dissmiss makes.
        btn_neg.setOnClickListener(view -> {
            listener.onClick(view);
            dialog.dismiss();
        });

        return this;
    }

    private void setLayout() {
        // With no title set, the title shows a default text. setLayout only ever makes views
        // VISIBLE and never hides them, so any view not handled here keeps the visibility its
        // layout gives it.
        if (!showTitle && !showMsg) {
            txt_title.setText("提示");
            txt_title.setVisibility(View.VISIBLE);
        }
        if (showTitle) {
            txt_title.setVisibility(View.VISIBLE);
        }

        // With no buttons configured, btn_pos is shown with default text and a listener that only
        // sets the tag, so tapping it does not close the dialog.
        if (!showPosBtn && !showNegBtn) {
            btn_pos.setText("确定");
            btn_pos.setVisibility(View.VISIBLE);
            btn_pos.setOnClickListener(view -> view.setTag(txt_msg.getText().toString()));
        }

        if (showPosBtn && showNegBtn) {
            btn_pos.setVisibility(View.VISIBLE);
            btn_neg.setVisibility(View.VISIBLE);
        }
        if (showPosBtn && !showNegBtn) {
            btn_pos.setVisibility(View.VISIBLE);
        }
        if (!showPosBtn && showNegBtn) {
            btn_neg.setVisibility(View.VISIBLE);
        }
    }

    public void show() {
        // setLayout runs first so the setters' flags are applied before the dialog appears;
        // calling show again reapplies them.
        setLayout();
        dialog.show();
    }


    public void dissmiss() {
        // onFinish is invoked right after cancel on every dissmiss, even when the timer never
        // started.
        myCountTimer.cancel();
        myCountTimer.onFinish();
        dialog.dismiss();
    }

    public void getCheckNumber(String phoneNumber) {
        Map<String, String> params = new HashMap<>();
        params.put("action", "send_sms");
        params.put("phone", phoneNumber);
        if (verifyNumber) {
            params.put("type", "1");
        }
        // The post is asynchronous and its callbacks may arrive off the main thread, so UI work
        // goes through runOnUiThread.
        OkHttpClientUtils.postKeyValuePairAsync(mActivity, "https://api.example/open/api/index.php", params, new Callback() {
            @Override
            public void onFailure(Request request, IOException e) {
                mActivity.runOnUiThread(() -> {
                    AppErrorToastUtil.showErrorMsg();
                });
            }

            @Override
            public void onResponse(Response response) {
                try {
                    String jsonData = response.body().string();
                    JSONObject json = new JSONObject(jsonData);
                    // optString turns the code into text, so both a JSON number 200 and the string
                    // "200" match. Any other or missing code goes to appErrorLogProcess on the
                    // callback thread.
                    if ("200".equals(json.optString("code"))) {
                        mActivity.runOnUiThread(() -> {
                            myCountTimer.start();
                        });

                    } else {
                        AppErrorProcessUtils.appErrorLogProcess(mActivity, json.optString("code"), json.optString("msg"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, "default");
    }
}
