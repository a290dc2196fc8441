/*
 * Builds and shows the app's modal dialogs: consent, payment method, payment PIN, status messages,
 * pickers for accounts, banks, categories, specs and reasons, share posters, image viewers and an
 * ad splash. Each public method inflates a layout into a Dialog or AlertDialog, sizes its window
 * through WindowManager.LayoutParams, wires click listeners and reports the user's choice through
 * a CallBackObj, a contract view or by mutating the JSONObjects it was given. Several static
 * fields keep state between calls: selection indexes such as payType, accountType, bankType and
 * index, the last picked hour and minute, and the countSA, countGT, countGTX and countSpec flags.
 * Those flags stop a second copy of the same dialog from showing while one is open. The nested
 * RecyclerArrayAdapter subclasses render the JSON-backed lists, and the picker lambdas read their
 * rows back through getAllData1.
 */
package com.jaldeza.cqcom.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Build;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.PagerSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SnapHelper;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import com.github.chrisbanes.photoview.PhotoView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.jude.easyrecyclerview.decoration.DividerDecoration;
import com.makeramen.roundedimageview.RoundedImageView;
import com.jaldeza.cqcom.R;
import com.jaldeza.cqcom.custome.FlowLayoutManager;
import com.jaldeza.cqcom.custome.LineXLayoutManager;
import com.jaldeza.cqcom.custome.MyCountTimer;
import com.jaldeza.cqcom.custome.QRCodeTwo;
import com.jaldeza.cqcom.interfaces.CallBackObj;
import com.jaldeza.cqcom.mvp.adapter.AccountAdapter;
import com.jaldeza.cqcom.mvp.adapter.BanksAdapter;
import com.jaldeza.cqcom.mvp.adapter.MultiShopOrderAdapter;
import com.jaldeza.cqcom.mvp.contract.AddAccountCardContract;
import com.jaldeza.cqcom.mvp.model.entry.Banks;
import com.jaldeza.cqcom.mvp.model.entry.JSONBean;
import com.jaldeza.cqcom.mvp.ui.activity.Activity3;
import com.jaldeza.cqcom.mvp.ui.activity.GetPriceActivity;
import com.jaldeza.cqcom.mvp.ui.activity.PayPwdActivity;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.zhaoxing.view.sharpview.SharpTextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 模态对话框管理
 */


public class DialogUtils {
    /**
     * Count of PIN digits entered in showPayPwd, from 0 to 6. It is static, so showPayPwd resets
     * it at the start of each call; the keypad listener then both reads and advances it.
     */
    static int index = 0;
    private static int count = 5;

    /**
     * Shows a centred, non-cancelable consent dialog and reports the choice as a string: "0" when
     * closed, "1" when accepted, and "2" or "3" when the p1 or p2 views are tapped. The p1 and p2
     * taps leave the dialog open, so the callback can open a document and the user can come back
     * to decide.
     */
    public static void showProtocol(Activity activity, CallBackObj obj) {
        Dialog dialog = new Dialog(activity, R.style.dialog);
        dialog.setContentView(R.layout.d_protocol);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        Window dialogWindow = dialog.getWindow();
        // getWindow can be null, so the window animation and size are applied only when a window
        // exists; the dialog still shows without them.
        if (dialogWindow != null) {
            dialogWindow.setWindowAnimations(R.style.bottomToTopAnim);
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.width = WindowManager.LayoutParams.WRAP_CONTENT; // 宽度
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT; // 高度
            lp.gravity = Gravity.CENTER; // 居中
            dialogWindow.setAttributes(lp);
        }
        dialog.show();
        dialog.findViewById(R.id.close).setOnClickListener(v -> {
            dialog.dismiss();
            obj.callback("0");
        });
        dialog.findViewById(R.id.sure).setOnClickListener(v -> {
            dialog.dismiss();
            // The agreeProtocol flag is saved before the callback runs, so code reached from the
            // callback already reads the consent as stored.
            SpUtils.putInfo(activity, "agreeProtocol", "1");
            obj.callback("1");
        });
        dialog.findViewById(R.id.p1).setOnClickListener(v -> obj.callback("2"));
        dialog.findViewById(R.id.p2).setOnClickListener(v -> obj.callback("3"));

    }


    private static int payType = 0;

    /**
     * 余额支付，微信支付，支付宝支付
     */
    public static void showPayWay(Activity activity, String money, String ye, CallBackObj obj) {
        // payType is static and outlives the previous dialog, so it must be reset here; otherwise
        // a new dialog would start with the last user's row.
        payType = 0;
        Dialog dialog = new Dialog(activity, R.style.dialog);
        dialog.setContentView(R.layout.d_pay_style);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        Window dialogWindow = dialog.getWindow();
        // Unlike showProtocol, the window is used without a null check.
        dialogWindow.setWindowAnimations(R.style.bottomToTopAnim);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT; // 宽度
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT; // 高度
        lp.gravity = Gravity.BOTTOM; // 底部
        dialogWindow.setAttributes(lp);
        dialog.findViewById(R.id.close).setOnClickListener(v -> dialog.dismiss());

        dialog.show();

        ImageView status1 = dialog.findViewById(R.id.status1);
        ImageView status2 = dialog.findViewById(R.id.status2);
        ImageView status3 = dialog.findViewById(R.id.status3);

        // Order matters: list index 0, 1 and 2 must match payType values 0, 1 and 2, because
        // setIvStatus ticks the icon at the list index equal to payType.
        List<ImageView> imgList = new ArrayList<>();
        imgList.add(status1);
        imgList.add(status2);
        imgList.add(status3);

        TextView yue = dialog.findViewById(R.id.yue);
        yue.setText(String.format("余额支付（余额：¥%s）", ye));
        ((TextView) dialog.findViewById(R.id.money)).setText(String.format("¥%s", money));

        // Both amounts stay at 0.0 until parsed. They are reassigned inside the try, so final
        // copies are taken below for the lambdas.
        double moneyYe = 0.0;
        double moneyA = 0.0;
        try {
            moneyYe = Double.parseDouble(ye);
            moneyA = Double.parseDouble(money);
            if (moneyYe < moneyA) {
                payType = 1;
                setIvStatus(1, imgList);
                yue.setTextColor(activity.getResources().getColor(R.color.dimgrey));
            }
        } catch (Exception e) {
            e.printStackTrace();
            payType = 1;
            setIvStatus(1, imgList);
        }
        // Effectively-final copies for the click lambdas. Each one keeps the value reached before
        // any parse failure, or 0.0.
        final double yeFinal = moneyYe;
        final double moneyAFinal = moneyA;

        dialog.findViewById(R.id.llayout1).setOnClickListener(v -> {
            // The balance row can be chosen only when the balance is at least the amount; equal
            // amounts, for example 30 and 30, are allowed. Otherwise a toast refuses and the
            // current choice stays.
            if (yeFinal >= moneyAFinal) {
                payType = 0;
                setIvStatus(0, imgList);
            } else {
                ToastUtil.showShort(activity, "余额不足");
            }
        });
        dialog.findViewById(R.id.llayout2).setOnClickListener(v -> {
            payType = 1;
            setIvStatus(1, imgList);
        });
        dialog.findViewById(R.id.llayout3).setOnClickListener(v -> {
            payType = 2;
            setIvStatus(2, imgList);
        });

        // The callback receives an Integer, not a String, holding the payType selected when pay
        // was tapped.
        dialog.findViewById(R.id.pay).setOnClickListener(v -> {
            dialog.dismiss();
            obj.callback(payType);
        });
    }

    /**
     * Bottom sheet that lists the given order entries under the given title through
     * MultiShopOrderAdapter. It returns nothing and has no callback; closing is the only action.
     */
    public static void showShopOrderDetail(Context context, String name, List<JSONBean> listBean) {
        Dialog dialog = new Dialog(context, R.style.dialog);
        dialog.setContentView(R.layout.d_shop_order_detail);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setWindowAnimations(R.style.bottomToTopAnim);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT; // 宽度
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT; // 高度
        lp.gravity = Gravity.BOTTOM; // 底部
        dialogWindow.setAttributes(lp);
        dialog.findViewById(R.id.close).setOnClickListener(v -> dialog.dismiss());

        dialog.show();

        ((TextView) dialog.findViewById(R.id.title)).setText(name);
        RecyclerView recyclerView = dialog.findViewById(R.id.recyclerView);
        MultiShopOrderAdapter adapter = new MultiShopOrderAdapter(context);
        recyclerView.setAdapter(adapter);

        adapter.addAll(listBean);
    }


    /**
     * Ticks the icon at position and greys every other one. A position outside the list, for
     * example 3 for three icons, leaves all of them grey.
     */
    private static void setIvStatus(int position, List<ImageView> imgList) {
        for (int i = 0; i < imgList.size(); i++) {
            if (position == i) {
                imgList.get(i).setImageResource(R.mipmap.tab_gou);
            } else {
                imgList.get(i).setImageResource(R.mipmap.tab_gray);
            }
        }
    }


    /**
     * 状态提示
     */
    public static Dialog showStatus(Activity activity, String... msg) {
        View customView = LayoutInflater.from(activity).inflate(R.layout.d_status, null, false);
        AlertDialog alertDialog2 = new AlertDialog.Builder(activity).setView(customView).create();
        if (!activity.isFinishing()) {
            alertDialog2.show();
        }
        customView.findViewById(R.id.close).setOnClickListener(v -> alertDialog2.dismiss());

        TextView tv1 = customView.findViewById(R.id.msg1);
        TextView tv2 = customView.findViewById(R.id.msg2);
        tv1.setText(msg[0]);
        tv2.setText(msg[1]);
        return alertDialog2;
    }

    /**
     * Set to 2 while a showStatusAction dialog is visible and back to 1 when that dialog is
     * dismissed, so only one copy appears at a time.
     */
    private static int countSA = 1;


    /**
     * Full-screen promo dialog whose background and close images come from the bg_rer and
     * close_rer URLs. The noMore checkbox controls the stored noMore flag, and tapping bg2 reports
     * "" before dismissing. The dialog is returned after show so the caller can dismiss it later.
     */
    public static Dialog showRebate(Activity activity, JSONObject entry, CallBackObj obj) {
        Dialog dialog = new Dialog(activity, R.style.dialog);
        dialog.setContentView(R.layout.d_rebate);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT; // 宽度
        lp.height = WindowManager.LayoutParams.MATCH_PARENT; // 高度
        dialogWindow.setAttributes(lp);

        dialog.show();

        CheckBox checkBox = dialog.findViewById(R.id.noMore);
        ImageView iv3 = dialog.findViewById(R.id.close);
        iv3.setOnClickListener(v -> {
            dialog.dismiss();
            // The close icon saves noMore only when the box is checked. An unchecked close leaves
            // any earlier flag in place.
            if (checkBox.isChecked()) {
                SpUtils.putInfo(activity, "noMore", "1");
            }
        });
        // Tapping the outer bg view dismisses the dialog without touching the noMore flag.
        dialog.findViewById(R.id.bg).setOnClickListener(v -> dialog.dismiss());
        ImageView iv = dialog.findViewById(R.id.bg2);
        iv.setOnClickListener(v -> {
            // Tapping the promo image clears noMore when the box is unchecked, so this tap undoes
            // an earlier opt-out. It then reports "" before dismissing.
            if (!checkBox.isChecked()) {
                SpUtils.clearInfo(activity, "noMore");
            }
            obj.callback("");
            dialog.dismiss();
        });

        GlideUtils.getInstance().setImg(entry.optString("bg_rer"), iv);
        GlideUtils.getInstance().setImg(entry.optString("close_rer"), iv3);

        return dialog;
    }

    /**
     * Reuses the d_status layout as a prompt to set a payment PIN. The close view is relabelled as
     * the action: it starts PayPwdActivity with actionType 1 and then dismisses. Back can cancel
     * the prompt; a touch outside cannot.
     */
    public static void showSetPwd(Activity activity) {
        View customView = LayoutInflater.from(activity).inflate(R.layout.d_status, null, false);
        AlertDialog alertDialog2 = new AlertDialog.Builder(activity).setView(customView).create();
        alertDialog2.setCanceledOnTouchOutside(false);
        alertDialog2.setCancelable(true);
        if (!activity.isFinishing()) {
            alertDialog2.show();
        }
        customView.findViewById(R.id.close).setOnClickListener(v -> {
            Intent intent = new Intent(activity, PayPwdActivity.class);
            intent.putExtra("actionType", 1);
            activity.startActivity(intent);
            alertDialog2.dismiss();
        });

        TextView tv1 = customView.findViewById(R.id.msg1);
        TextView tv2 = customView.findViewById(R.id.msg2);
        // R.id.close is looked up again as a TextView so its label can be changed; it is the same
        // view that got the click listener above.
        TextView tv3 = customView.findViewById(R.id.close);
        tv1.setText("请设置支付密码");
        tv2.setText("您的支付密码未设置");
        tv3.setText("立即设置");
    }

    /**
     * 状态提示
     */
    public static Dialog showStatusAction(Activity activity, CallBackObj obj, String... msg) {
        View customView = LayoutInflater.from(activity).inflate(R.layout.d_status, null, false);
        AlertDialog alertDialog2 = new AlertDialog.Builder(activity).setView(customView).create();
        alertDialog2.setCanceledOnTouchOutside(true);
        alertDialog2.setCancelable(true);
        // If the activity is finishing, nothing is shown and countSA stays 1, so the next call can
        // still show.
        if (countSA == 1) {
            if (!activity.isFinishing()) {
                alertDialog2.show();
                countSA++;
            }
        }

        // The reset is registered on every dialog built here, including ones never shown; only a
        // dismissal of the shown one happens in practice.
        alertDialog2.setOnDismissListener(dialog -> countSA = 1);
        customView.findViewById(R.id.close).setOnClickListener(v -> {
            obj.callback("");
            alertDialog2.dismiss();
        });

        TextView tv1 = customView.findViewById(R.id.msg1);
        TextView tv2 = customView.findViewById(R.id.msg2);
        TextView tv3 = customView.findViewById(R.id.close);
        tv1.setText(msg[0]);
        tv2.setText(msg[1]);
        if (msg.length == 3) {
            tv3.setText(msg[2]);
        }
        return alertDialog2;
    }


    /**
     * 授权 type=1=淘宝 2=拼多多
     */
    public static void showAuth(Activity activity, int type, CallBackObj obj) {
        Dialog dialog = new Dialog(activity, R.style.dialog);
        if (type == 1) {
            dialog.setContentView(R.layout.d_auth_tb);
        } else if (type == 2) {
            dialog.setContentView(R.layout.d_auth_pdd);
        }
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT; // 宽度
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT; // 高度
        lp.gravity = Gravity.CENTER; // 居中
        dialogWindow.setAttributes(lp);

        dialog.show();
        dialog.findViewById(R.id.confirm).setOnClickListener(view -> {
            obj.callback("1");
            dialog.dismiss();
        });
    }

    /**
     * 支付密码
     */
    public static Dialog showPayPwd(Activity activity, CallBackObj obj) {
        // The shared counter is reset so a new pad starts empty even if an earlier pad was closed
        // part-way.
        index = 0;
        Dialog dialog = new Dialog(activity, R.style.dialog);
        dialog.setContentView(R.layout.d_pay_pwd_input);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setWindowAnimations(R.style.bottomToTopAnim);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT; // 宽度
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT; // 高度
        lp.gravity = Gravity.BOTTOM; // 底部
        dialogWindow.setAttributes(lp);

        dialog.show();

        dialog.findViewById(R.id.close).setOnClickListener(v -> dialog.dismiss());
        dialog.findViewById(R.id.find_pay_pwd).setOnClickListener(v -> {
            dialog.dismiss();
            obj.callback(0);
        });

        // 金额
        TextView money = dialog.findViewById(R.id.tv_pay_money);

        TextView tv1 = dialog.findViewById(R.id.tv1);
        TextView tv2 = dialog.findViewById(R.id.tv2);
        TextView tv3 = dialog.findViewById(R.id.tv3);
        TextView tv4 = dialog.findViewById(R.id.tv4);
        TextView tv5 = dialog.findViewById(R.id.tv5);
        TextView tv6 = dialog.findViewById(R.id.tv6);

        // One listener serves all eleven keys. del first steps index back, then clears the box at
        // the new index. A digit first steps index forward, then fills the box at that one-based
        // count. For example, after "123" index is 3; del makes it 2 and clears tv3, and typing 4
        // makes it 3 again and fills tv3.
        View.OnClickListener listener = v -> {
            if (v.getId() == R.id.del) {
                // At index 0, del does not go negative; it clears tv1, which is already empty.
                if (index > 0)
                    index--;
                if (index == 0) {
                    tv1.setText("");
                } else if (index == 1) {
                    tv2.setText("");
                } else if (index == 2) {
                    tv3.setText("");
                } else if (index == 3) {
                    tv4.setText("");
                } else if (index == 4) {
                    tv5.setText("");
                } else if (index == 5) {
                    tv6.setText("");
                }
            } else {
                // index stops at 6. The sixth digit also dismisses the pad, so further taps do not
                // arrive.
                if (index < 6)
                    index++;
                if (index == 1) {
                    tv1.setText(((TextView) v).getText().toString().trim());
                } else if (index == 2) {
                    tv2.setText(((TextView) v).getText().toString().trim());
                } else if (index == 3) {
                    tv3.setText(((TextView) v).getText().toString().trim());
                } else if (index == 4) {
                    tv4.setText(((TextView) v).getText().toString().trim());
                } else if (index == 5) {
                    tv5.setText(((TextView) v).getText().toString().trim());
                } else if (index == 6) {
                    tv6.setText(((TextView) v).getText().toString().trim());
                }
                // With the sixth digit in place the boxes are joined in order, for example
                // 1,2,3,4,5,6 become "123456", and the pad is dismissed before the callback runs.
                if (index == 6) {
                    String str1 = tv1.getText().toString().trim();
                    String str2 = tv2.getText().toString().trim();
                    String str3 = tv3.getText().toString().trim();
                    String str4 = tv4.getText().toString().trim();
                    String str5 = tv5.getText().toString().trim();
                    String str6 = tv6.getText().toString().trim();
                    dialog.dismiss();
                    obj.callback(str1 + str2 + str3 + str4 + str5 + str6);
                }
            }
        };

        // Each key must be a TextView whose text is the digit it types, because the listener casts
        // the clicked view and reads its text.
        dialog.findViewById(R.id.rb0).setOnClickListener(listener);
        dialog.findViewById(R.id.rb1).setOnClickListener(listener);
        dialog.findViewById(R.id.rb2).setOnClickListener(listener);
        dialog.findViewById(R.id.rb3).setOnClickListener(listener);
        dialog.findViewById(R.id.rb4).setOnClickListener(listener);
        dialog.findViewById(R.id.rb5).setOnClickListener(listener);
        dialog.findViewById(R.id.rb6).setOnClickListener(listener);
        dialog.findViewById(R.id.rb7).setOnClickListener(listener);
        dialog.findViewById(R.id.rb8).setOnClickListener(listener);
        dialog.findViewById(R.id.rb9).setOnClickListener(listener);
        dialog.findViewById(R.id.del).setOnClickListener(listener);
        return dialog;
    }

    /**
     * 配送重量
     */
    public static void showSentWeight(Context context, int weight, CallBackObj obj) {
        Dialog dialog = new Dialog(context, R.style.dialog);
        dialog.setContentView(R.layout.d_sent_weight);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(true);
        Window dialogWindow = dialog.getWindow();
        if (dialogWindow != null) {
            dialogWindow.setWindowAnimations(R.style.bottomToTopAnim);
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT; // 宽度
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT; // 高度
            lp.gravity = Gravity.BOTTOM; // 底部
            dialogWindow.setAttributes(lp);
        }
        TextView weightTv = dialog.findViewById(R.id.weight);

        SeekBar seekBar = dialog.findViewById(R.id.seekBar);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                weightTv.setText(String.valueOf(progress));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        // The progress is set after the listener is attached, so the change event copies the
        // starting weight into the label.
        seekBar.setProgress(weight);

        // The dismiss listener fires for every way the sheet closes, so the current value is
        // reported even when the user just taps outside.
        dialog.setOnDismissListener(dialog1 -> obj.callback(weightTv.getText().toString()));
        dialog.show();
    }

    /**
     * Bottom sheet listing up to four prices from entry keys k0 to k3. k0 is always shown. For k1,
     * k2 and k3, the row is hidden when the key is missing or empty, since optString then returns
     * "". Every dismissal reports the Integer 0.
     */
    public static void showSentPrice(Context context, JSONObject entry, CallBackObj obj) {
        Dialog dialog = new Dialog(context, R.style.dialog);
        dialog.setContentView(R.layout.d_sent_price);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(true);
        Window dialogWindow = dialog.getWindow();
        if (dialogWindow != null) {
            dialogWindow.setWindowAnimations(R.style.bottomToTopAnim);
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT; // 宽度
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT; // 高度
            lp.gravity = Gravity.BOTTOM; // 底部
            dialogWindow.setAttributes(lp);
        }

        ((TextView) dialog.findViewById(R.id.price1)).setText(entry.optString("k0"));

        RelativeLayout rLayout2 = dialog.findViewById(R.id.rLayout2);
        String k1 = entry.optString("k1");
        if (k1.length() == 0) {
            rLayout2.setVisibility(View.GONE);
        } else {
            ((TextView) dialog.findViewById(R.id.price2)).setText(k1);
            rLayout2.setVisibility(View.VISIBLE);
        }

        RelativeLayout rLayout3 = dialog.findViewById(R.id.rLayout3);
        String k2 = entry.optString("k2");
        if (k2.length() == 0) {
            rLayout3.setVisibility(View.GONE);
        } else {
            ((TextView) dialog.findViewById(R.id.price3)).setText(k2);
            rLayout3.setVisibility(View.VISIBLE);
        }

        RelativeLayout rLayout4 = dialog.findViewById(R.id.rLayout4);
        String k3 = entry.optString("k3");
        if (k3.length() == 0) {
            rLayout4.setVisibility(View.GONE);
        } else {
            ((TextView) dialog.findViewById(R.id.price4)).setText(k3);
            rLayout4.setVisibility(View.VISIBLE);
        }

        dialog.setOnDismissListener(dialog1 -> obj.callback(0));
        dialog.show();
    }

    /**
     * Index of the selected account in the list passed to showAccount, or -1 when none is
     * selected. It is shared across calls and reset on each one.
     */
    private static int accountType = 0;

    /**
     * Bottom sheet for choosing one account from the given JSONObjects, where the object with
     * select == 1 is the current one. Taps move that flag inside the caller's own objects. save
     * returns the selected object, or just closes when none is selected. add_account opens
     * GetPriceActivity and finishes the calling activity.
     */
    public static void showAccount(Activity activity, List<JSONObject> list, CallBackObj obj) {
        accountType = -1;
        Dialog dialog = new Dialog(activity, R.style.dialog);
        dialog.setContentView(R.layout.d_account);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(true);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setWindowAnimations(R.style.bottomToTopAnim);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();

        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);

        lp.width = WindowManager.LayoutParams.MATCH_PARENT; // 宽度
        // More than five accounts caps the sheet at half the screen height so the list scrolls;
        // for example, a 1920 px screen gives 960 px. Five or fewer wrap their content.
        if (list.size() > 5) {
            lp.height = (int) (dm.heightPixels * .5); // 高度
        } else {
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT; // 高度
        }
        lp.gravity = Gravity.BOTTOM; // 底部
        dialogWindow.setAttributes(lp);

        dialog.findViewById(R.id.close).setOnClickListener(v -> dialog.dismiss());
        dialog.findViewById(R.id.save).setOnClickListener(v -> {
            if (accountType == -1) {
                dialog.dismiss();
                return;
            }
            obj.callback(list.get(accountType));
            dialog.dismiss();
        });
        // The host activity is finished here without dismissing the dialog first, so the dialog
        // goes away with its window.
        dialog.findViewById(R.id.add_account).setOnClickListener(v -> {
            activity.startActivity(new Intent(activity, GetPriceActivity.class));
            activity.finish();
        });
        dialog.show();

        RecyclerView recyclerView = dialog.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));

        int c = activity.getResources().getColor(R.color.backound_color33);
        DividerDecoration divider = new DividerDecoration(c, 1, 0, 0);//color & height & paddingLeft & paddingRight
        divider.setDrawLastItem(false);
        recyclerView.addItemDecoration(divider);

        AccountAdapter adapter = new AccountAdapter(activity, list);
        recyclerView.setAdapter(adapter);

        // The starting selection is the first object flagged select == 1. With no flag,
        // accountType stays -1 and save only closes.
        for (int i = 0; i < list.size(); i++) {
            JSONObject jsonObject = list.get(i);
            if (jsonObject.optInt("select") == 1) {
                accountType = i;
                break;
            }
        }

        // A tap on a new row flags it 1, unflags the previous row if any, and redraws both rows. A
        // tap on the row already chosen does nothing. These put calls change the caller's list, so
        // the flags stay after the dialog closes.
        adapter.setOnItemClickListener(position -> {
            if (accountType != position) {
                try {
                    list.get(position).put("select", 1);
                    adapter.notifyItemChanged(position);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if (accountType != -1) {
                    try {
                        list.get(accountType).put("select", 0);
                        adapter.notifyItemChanged(accountType);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                accountType = position;
            }
        });
    }

    /**
     * Index into banksList of the highlighted bank, or -1 before any tap; shared and reset by
     * showBanks.
     */
    private static int bankType = 0;

    /**
     * Bottom sheet listing bank names. The selection is shown only by text colour,
     * color_content_sel for the chosen bank and color_content for the rest. save passes the chosen
     * name to view.showBankName, or just closes when nothing has been tapped.
     */
    public static void showBanks(Activity activity, List<String> list, AddAccountCardContract.View view) {
        bankType = -1;
        List<Banks> banksList = new ArrayList<>();
        Dialog dialog = new Dialog(activity, R.style.dialog);
        dialog.setContentView(R.layout.d_banks);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setWindowAnimations(R.style.bottomToTopAnim);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();

        lp.width = WindowManager.LayoutParams.MATCH_PARENT; // 宽度
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT; // 高度
        lp.gravity = Gravity.BOTTOM; // 底部
        dialogWindow.setAttributes(lp);

        dialog.findViewById(R.id.close).setOnClickListener(v -> dialog.dismiss());
        dialog.findViewById(R.id.save).setOnClickListener(v -> {
            if (bankType == -1) {
                dialog.dismiss();
                return;
            }
            view.showBankName(banksList.get(bankType).getName());
            dialog.dismiss();
        });
        dialog.show();

        RecyclerView recyclerView = dialog.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));

        int c = activity.getResources().getColor(R.color.backound_color33);
        DividerDecoration divider = new DividerDecoration(c, 1, 0, 0);//color & height & paddingLeft & paddingRight
        divider.setDrawLastItem(false);
        recyclerView.addItemDecoration(divider);

        int tvColor = activity.getResources().getColor(R.color.color_content);
        int tvSel = activity.getResources().getColor(R.color.color_content_sel);
        // Every bank starts in the normal colour and no bank is preselected, so bankType stays -1
        // until the first tap.
        for (String s : list) {
            banksList.add(new Banks(tvColor, s));
        }
        BanksAdapter adapter = new BanksAdapter(activity, banksList);
        recyclerView.setAdapter(adapter);

        // Same two-row update as in showAccount, but on the local Banks wrappers, so the caller's
        // string list is never changed.
        adapter.setOnItemClickListener(position -> {
            if (bankType != position) {
                banksList.get(position).setTvColor(tvSel);
                adapter.notifyItemChanged(position);
                if (bankType != -1) {
                    banksList.get(bankType).setTvColor(tvColor);
                    adapter.notifyItemChanged(bankType);
                }
                bankType = position;
            }
        });
    }

    /**
     * 分享
     */
    public static void showShareUrl(Activity activity, JSONObject entry) {
        Dialog dialog = new Dialog(activity, R.style.dialog);
        dialog.setContentView(R.layout.d_share);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(false);

        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT; // 宽度
        lp.height = WindowManager.LayoutParams.MATCH_PARENT; // 高度
        lp.gravity = Gravity.CENTER; // 居中
        dialogWindow.setAttributes(lp);

        // The poster dialog itself is passed along so the share sheet can close it when a share
        // fails or is cancelled.
        dialog.findViewById(R.id.share).setOnClickListener(v -> {
            showShareDialog(activity, dialog.findViewById(R.id.share_img), dialog);
        });
        // A Dialog built on the line above is not yet showing, so in practice only a finishing
        // activity prevents it from being shown.
        if (!(activity.isFinishing() || dialog.isShowing())) {
            dialog.show();
        }

        // Tapping anywhere on rootView closes the poster.
        dialog.findViewById(R.id.rootView).setOnClickListener(v -> dialog.dismiss());

        ImageView iv = dialog.findViewById(R.id.iv_bg);
        ImageView iv2 = dialog.findViewById(R.id.iv);
        ImageView iv3 = dialog.findViewById(R.id.erwm_bg);
        RoundedImageView iv4 = dialog.findViewById(R.id.erwm);

        if (!TextUtils.isEmpty(entry.optString("qrcode"))) {
            GlideUtils.getInstance().setImg(entry.optString("qrcode"), iv4);
        } else if (!TextUtils.isEmpty(entry.optString("share_url"))) {
            Bitmap logoBm = BitmapFactory.decodeResource(activity.getResources(), R.mipmap.app_icon);
            iv4.setImageBitmap(QRCodeTwo.createQRCodeWithLogo(entry.optString("share_url"), logoBm));
        }

        // getJSONArray throws when bg_pic is missing or not an array. That case is caught, and the
        // poster keeps its layout images.
        JSONArray jsonArray;
        try {
            jsonArray = entry.getJSONArray("bg_pic");
            if (jsonArray.length() == 0) {
                return;
            }
            for (int i = 0; i < jsonArray.length(); i++) {
                if (i == 0) {
                    GlideUtils.getInstance().setImg(jsonArray.optString(0), iv);
                } else if (i == 1) {
                    GlideUtils.getInstance().setImg(jsonArray.optString(1), iv2);
                } else if (i == 2) {
                    GlideUtils.getInstance().setImg(jsonArray.optString(2), iv3);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows a redemption QR code built from "checkCode#" followed by no, with no also printed as
     * text. Every dismissal reports "1".
     */
    public static void showHxUrl(Activity activity, String no, CallBackObj obj) {
        Dialog dialog = new Dialog(activity, R.style.dialog);
        dialog.setContentView(R.layout.d_hx_code);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setOnDismissListener(dialog1 -> obj.callback("1"));
        ((TextView) dialog.findViewById(R.id.code)).setText(String.format("核销码:%s", no));
        ((ImageView) dialog.findViewById(R.id.iv)).setImageBitmap(QRCodeTwo.createQRCode("checkCode#" + no));

        if (!(activity.isFinishing() || dialog.isShowing())) {
            dialog.show();
        }
    }

    /**
     * Share sheet that snapshots view into a bitmap and sends it as an image through the share
     * library. The login_by_sina_ll row shares to SHARE_MEDIA.WEIXIN and copy_ll to
     * SHARE_MEDIA.WEIXIN_CIRCLE, as the ids stand. If either share fails or is cancelled,
     * erwmDialog is closed and a toast is shown.
     */
    public static void showShareDialog(Activity activity, View view, Dialog erwmDialog) {
        UMShareAPI mShareAPI = UMShareAPI.get(activity);
        final Dialog dialog = new Dialog(activity, R.style.share_custom_dialog);

        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        // A fresh LayoutParams replaces the window's attributes instead of editing them, so
        // anything the style put there is dropped apart from what is set here.
        WindowManager.LayoutParams wl = new WindowManager.LayoutParams();
        wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
        wl.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        wl.x = 120;
        wl.y = 100;
        window.setAttributes(wl);

        dialog.setContentView(R.layout.share_custom_dialog_five_s);

        dialog.findViewById(R.id.login_by_qq_ll).setOnClickListener(view2 -> {

        });

        dialog.findViewById(R.id.login_cancel).setOnClickListener(view2 -> dialog.dismiss());

        dialog.findViewById(R.id.login_by_sina_ll).setOnClickListener(v -> {

            // The app must be installed before anything is captured; otherwise only a long toast
            // appears and the sheet stays open.
            if (mShareAPI.isInstall(activity, SHARE_MEDIA.WEIXIN)) {

                // The snapshot is taken while the poster is still on screen, before this sheet is
                // dismissed, because view must have a non-zero size to be drawn.
                Bitmap bitmap = loadBitmapFromView(view, activity);

                UMImage image = new UMImage(activity, bitmap);
                image.compressStyle = UMImage.CompressStyle.QUALITY;

                dialog.dismiss();

                // onResult is empty, so after a successful share the poster dialog stays open;
                // only onError and onCancel close it.
                new ShareAction(activity).setPlatform(SHARE_MEDIA.WEIXIN).setCallback(new UMShareListener() {

                    @Override
                    public void onStart(SHARE_MEDIA share_media) {

                    }

                    @Override
                    public void onResult(SHARE_MEDIA share_media) {

                    }

                    @Override
                    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                        erwmDialog.dismiss();
                        ToastUtil.showShort(activity, "失败" + throwable.getMessage());
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA share_media) {
                        erwmDialog.dismiss();
                        ToastUtil.showShort(activity, "取消分享");
                    }

                }).withMedia(image).share();
            } else {
                Toast.makeText(activity, "未安装微信", Toast.LENGTH_LONG).show();
            }
        });

        dialog.findViewById(R.id.copy_ll).setOnClickListener(v -> {

            if (mShareAPI.isInstall(activity, SHARE_MEDIA.WEIXIN)) {

                Bitmap bitmap = loadBitmapFromView(view, activity);

                UMImage image = new UMImage(activity, bitmap);
                image.compressStyle = UMImage.CompressStyle.QUALITY;

                dialog.dismiss();

                new ShareAction(activity).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).setCallback(new UMShareListener() {

                    @Override
                    public void onStart(SHARE_MEDIA share_media) {

                    }

                    @Override
                    public void onResult(SHARE_MEDIA share_media) {

                    }

                    @Override
                    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                        erwmDialog.dismiss();
                        ToastUtil.showShort(activity, "失败" + throwable.getMessage());
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA share_media) {
                        erwmDialog.dismiss();
                        ToastUtil.showShort(activity, "取消分享");
                    }

                }).withMedia(image).share();
            } else {
                Toast.makeText(activity, "未安装微信", Toast.LENGTH_LONG).show();
            }
        });

        dialog.show();
    }

    /**
     * Draws view onto a white ARGB_8888 bitmap of its current width and height. First it lays the
     * view out again offset 9 x 5dp from the left and 2 x 5dp from the top, keeping its size. For
     * example, at density 3 dp5 is 15 px, so a 900 x 1200 view is laid out at left 135 and top 30
     * and drawn into a 900 x 1200 bitmap.
     */
    private static Bitmap loadBitmapFromView(View view, Context context) {

        int w = view.getWidth();
        int h = view.getHeight();

        // A view that has not been laid out has width or height 0, and createBitmap then throws
        // IllegalArgumentException.
        Bitmap bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);

        Canvas c = new Canvas(bmp);
        c.drawColor(Color.WHITE);

        int dp5 = DensityUtil.dp2px(context, 5);
        // layout moves the view inside its parent, and it stays there until the next layout pass.
        view.layout(9 * dp5, 2 * dp5, w + 9 * dp5, h + (2 * dp5));
        view.draw(c);

        return bmp;
    }


    /**
     * The last picked hour and minute. They are static, so showTimeSf reopens at the previous
     * choice and the confirm button reads them instead of reading the picker.
     */
    private static int hour = 0;
    private static int min = 0;

    /**
     * 时分选择框
     */
    public static void showTimeSf(Context context, Window dialogWindow, CallBackObj obj) {

        Dialog dialog = new Dialog(context, R.style.BottomDialog);
        dialog.setContentView(R.layout.d_time_hour_min);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        Window dialogWindow1 = dialog.getWindow();
        if (dialogWindow1 != null) {
            dialogWindow1.setWindowAnimations(R.style.BottomDialog_Animation);
            WindowManager.LayoutParams lp = dialogWindow1.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT; // 宽度
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT; // 高度
            lp.gravity = Gravity.BOTTOM; // 底部
            dialogWindow1.setAttributes(lp);
        }
        dialog.show();
        dialog.setOnDismissListener(dialog1 -> {
        });
        TimePicker picker = dialog.findViewById(R.id.timePicker);
        picker.setIs24HourView(true);
        // setHour and setMinute exist only from API 23. On older devices the picker is not preset,
        // while hour and min still keep the last values until the user changes the time.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            picker.setHour(hour);
            picker.setMinute(min);
        }
        // Every change is stored straight into the static fields, so confirm returns what was last
        // scrolled to even if the picker is not read again.
        picker.setOnTimeChangedListener((view, hourOfDay, minute) -> {
            hour = hourOfDay;
            min = minute;
        });
        dialog.findViewById(R.id.close).setOnClickListener(v -> dialog.dismiss());
        dialog.findViewById(R.id.confirm).setOnClickListener(v -> {
            dialog.dismiss();
            // Single digits are zero-padded. For example, hour 9 and min 5 give "09:05:00"; 14 and
            // 30 give "14:30:00".
            String h = String.valueOf(hour);
            if (hour < 10) {
                h = "0" + hour;
            }
            String m = String.valueOf(min);
            if (min < 10) {
                m = "0" + min;
            }
            obj.callback(h + ":" + m + ":00");
        });
    }

    /**
     * Bottom sheet 70% of the screen tall with two answers: close reports "0" and confirm reports
     * "1". Both dismiss first.
     */
    public static void showQuiteInfo(Context context, Window dialogWindow, CallBackObj obj) {

        Dialog dialog = new Dialog(context, R.style.BottomDialog);
        dialog.setContentView(R.layout.d_quite_info);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        Window dialogWindow1 = dialog.getWindow();
        if (dialogWindow1 != null) {
            WindowManager.LayoutParams lp = dialogWindow1.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT; // 宽度
            lp.height = (int) (context.getResources().getDisplayMetrics().heightPixels * 0.7); // 高度
            lp.gravity = Gravity.BOTTOM; // 底部
            dialogWindow1.setAttributes(lp);
        }
        dialog.show();
        dialog.setOnDismissListener(dialog1 -> {
        });
        dialog.findViewById(R.id.close).setOnClickListener(v -> {
            dialog.dismiss();
            obj.callback("0");
        });


        dialog.findViewById(R.id.confirm).setOnClickListener(v -> {
            dialog.dismiss();
            obj.callback("1");
        });
    }


    /**
     * Centred dialog 80% of the screen wide for typing a refusal reason. An empty or blank reason
     * shows a toast and keeps the dialog open. Otherwise the dialog is dismissed, the keyboard
     * hidden and the trimmed text returned.
     */
    public static void showRefuse(Context context, CallBackObj obj) {

        Dialog dialog = new Dialog(context, R.style.BottomDialog);
        dialog.setContentView(R.layout.d_refuse);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        Window dialogWindow1 = dialog.getWindow();
        if (dialogWindow1 != null) {
            WindowManager.LayoutParams lp = dialogWindow1.getAttributes();
            lp.width = (int) (context.getResources().getDisplayMetrics().widthPixels * .8); // 宽度
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT; // 高度
            lp.gravity = Gravity.CENTER; // 居中
            dialogWindow1.setAttributes(lp);
        }
        dialog.show();
        dialog.setOnDismissListener(dialog1 -> {
        });
        EditText editText = dialog.findViewById(R.id.etReason);
        dialog.findViewById(R.id.close).setOnClickListener(v -> dialog.dismiss());
        dialog.findViewById(R.id.confirm).setOnClickListener(v -> {
            String reason = editText.getText().toString().trim();
            if (reason.length() == 0) {
                ToastUtil.showShort(context, "请录入拒绝退款原因");
                return;
            }
            dialog.dismiss();
            KeyBoardUtil.closeKeybord(editText, context);
            obj.callback(reason);
        });
    }

    /**
     * Same shape as showRefuse, but any text is accepted, including an empty string after
     * trimming, and is returned as typed minus outer spaces.
     */
    public static void showRemark(Context context, Window dialogWindow, CallBackObj obj) {

        Dialog dialog = new Dialog(context, R.style.BottomDialog);
        dialog.setContentView(R.layout.d_remark);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        Window dialogWindow1 = dialog.getWindow();
        if (dialogWindow1 != null) {
            WindowManager.LayoutParams lp = dialogWindow1.getAttributes();
            lp.width = (int) (context.getResources().getDisplayMetrics().widthPixels * .8); // 宽度
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT; // 高度
            lp.gravity = Gravity.CENTER; // 居中
            dialogWindow1.setAttributes(lp);
        }
        dialog.show();
        dialog.setOnDismissListener(dialog1 -> {
        });
        EditText editText = dialog.findViewById(R.id.etReason);
        dialog.findViewById(R.id.close).setOnClickListener(v -> dialog.dismiss());
        dialog.findViewById(R.id.confirm).setOnClickListener(v -> {
            dialog.dismiss();
            String reason = editText.getText().toString().trim();
            KeyBoardUtil.closeKeybord(editText, context);
            obj.callback(reason);
        });
    }

    /**
     * Quantity entry limited by stockNum, which must be a decimal integer string because it is
     * parsed on confirm. The input length is capped at the number of digits in stockNum; then
     * empty, zero and over-stock values are rejected. For example, stock "150" allows up to three
     * characters, rejects "200" and "0" by clearing the field, and accepts "20", returned as the
     * String "20".
     */
    public static void showCartNumber(Context context, Window dialogWindow, String stockNum, CallBackObj obj) {

        Dialog dialog = new Dialog(context, R.style.BottomDialog);
        dialog.setContentView(R.layout.d_cart_number_xsd);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        Window dialogWindow1 = dialog.getWindow();
        if (dialogWindow1 != null) {
            WindowManager.LayoutParams lp = dialogWindow1.getAttributes();
            lp.width = (int) (context.getResources().getDisplayMetrics().widthPixels * .8); // 宽度
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT; // 高度
            lp.gravity = Gravity.CENTER; // 居中
            dialogWindow1.setAttributes(lp);
        }
        dialog.show();
        dialog.setOnDismissListener(dialog1 -> {
        });
        ((TextView) dialog.findViewById(R.id.stock_num)).setText(String.format("(库存: %s)", stockNum));
        EditText editText = dialog.findViewById(R.id.etContent);
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(stockNum.length())});
        // The keyboard is opened right away so the user can type without tapping the field first.
        KeyBoardUtil.openKeybord(editText, context);
        editText.requestFocus();
        dialog.findViewById(R.id.close).setOnClickListener(v -> dialog.dismiss());
        dialog.findViewById(R.id.confirm).setOnClickListener(v -> {
            String number = editText.getText().toString().trim();
            if (number.length() == 0) {
                ToastUtil.showShortTop(context, "请输入购买数量");
                return;
            }
            // Leading zeros parse as expected, so "007" is returned unchanged as the String, but
            // it is checked as 7.
            int i = Integer.parseInt(number);
            if (i == 0) {
                ToastUtil.showShortTop(context, "购买数量最小为1");
                editText.setText("");
                return;
            }
            if (i > Integer.parseInt(stockNum)) {
                ToastUtil.showShortTop(context, "购买数量超出库存");
                editText.setText("");
                return;
            }
            KeyBoardUtil.closeKeybord(editText, context);
            dialog.dismiss();

            obj.callback(number);
        });
    }

    /**
     * Flags like countSA that stop a second copy of showEditGoodsType, showGoodsTypeXxd and
     * showGoodsSpecXsd while one is open: 1 means free and 2 means one is showing.
     */
    private static int countGT = 1;
    private static int countGTX = 1;
    private static int countSpec = 1;

    /**
     * Full-screen dialog showing the money string. Tapping the bg view dismisses it and reports
     * "".
     */
    public static void showRegisterMoney(Context context, Window dialogWindow, String money, CallBackObj obj) {

        Dialog dialog = new Dialog(context, R.style.BottomDialog);
        dialog.setContentView(R.layout.d_register_money);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        Window dialogWindow1 = dialog.getWindow();
        if (dialogWindow1 != null) {
            WindowManager.LayoutParams lp = dialogWindow1.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT; // 宽度
            lp.height = WindowManager.LayoutParams.MATCH_PARENT; // 高度
            lp.gravity = Gravity.CENTER; // 居中
            dialogWindow1.setAttributes(lp);
        }
        dialog.show();
        dialog.setOnDismissListener(dialog1 -> {
        });
        ((TextView) dialog.findViewById(R.id.money)).setText(String.format("%s", money));

        dialog.findViewById(R.id.bg).setOnClickListener(v -> {
            dialog.dismiss();
            obj.callback("");
        });
    }


    /**
     * 下单默认商品分类
     */
    public static Dialog showGoodsTypeXsd(Context context, JSONObject jsonObject, CallBackObj obj) {
        Dialog dialog = new Dialog(context, R.style.BottomDialog);
        dialog.setContentView(R.layout.d_goods_type_xsd);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT; // 宽度
        lp.height = (int) (context.getResources().getDisplayMetrics().heightPixels * 0.7);
        lp.gravity = Gravity.BOTTOM; // 底部
        dialogWindow.setAttributes(lp);

        RecyclerView recyclerView = dialog.findViewById(R.id.recyclerView);
        GtXsdAdapter adapter = new GtXsdAdapter(context);
        // The callback must be set before any holder is created, because OnCreateViewHolder copies
        // it into each holder only once.
        adapter.setCallBackObj(obj);

        recyclerView.setAdapter(adapter);

        JSONArray jsonArray = jsonObject.optJSONArray("data");
        if (jsonArray != null && jsonArray.length() != 0) {
            for (int i = 0; i < jsonArray.length(); i++) {
                adapter.add(jsonArray.optJSONObject(i));
            }
        }

        return dialog;
    }

    /**
     * Adapter for parent category rows. It passes its CallBackObj to every holder it creates, so a
     * change to it later reaches only holders made after that.
     */
    public static class GtXsdAdapter extends RecyclerArrayAdapter<JSONObject> {

        CallBackObj callBackObj;

        public void setCallBackObj(CallBackObj callBackObj) {
            this.callBackObj = callBackObj;
        }

        public GtXsdAdapter(Context context) {
            super(context);
        }

        @Override
        public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
            Holder holder = new Holder(parent);
            holder.setCallBackObj(callBackObj);
            return holder;
        }

        /**
         * One parent row: a title that can be tapped plus a nested list of child categories.
         */
        public static class Holder extends BaseViewHolder<JSONObject> {

            TextView title = $(R.id.title);
            RecyclerView recyclerView = $(R.id.recyclerView);
            CallBackObj callBackObj;

            public void setCallBackObj(CallBackObj callBackObj) {
                this.callBackObj = callBackObj;
            }


            public Holder(ViewGroup parent) {
                super(parent, R.layout.i_d_goods_type_xsd);
            }

            /**
             * A tap on the title reports a new object with empty goodstypeid and fid and the shown
             * name. A tap on a child reports that child's own JSONObject from the child array
             * unchanged.
             */
            @Override
            public void setData(JSONObject entry) {
                title.setText(entry.optString("goods_type_name"));
                title.setOnClickListener(v -> {
                    try {
                        JSONObject object = new JSONObject();
                        object.putOpt("goodstypeid", "");
                        object.putOpt("fid", "");
                        object.putOpt("goods_type_name", title.getText().toString().trim());
                        callBackObj.callback(object);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                });


                // A new ItemAdapter is made on every bind, so a recycled holder drops the previous
                // parent's children instead of adding to them.
                ItemAdapter adapter = new ItemAdapter(recyclerView.getContext());
                recyclerView.setAdapter(adapter);

                JSONArray jsonArray = entry.optJSONArray("child");
                if (jsonArray != null && jsonArray.length() != 0) {
                    for (int i = 0; i < jsonArray.length(); i++) {
                        adapter.add(jsonArray.optJSONObject(i));
                    }
                }

                adapter.setOnItemClickListener(position -> callBackObj.callback(adapter.getAllData1().get(position)));

            }


            /**
             * Child-category list shown as SharpTextView labels with goods_type_name.
             */
            public static class ItemAdapter extends RecyclerArrayAdapter<JSONObject> {

                public ItemAdapter(Context context) {
                    super(context);
                }

                @Override
                public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                    return new ItemHolder(parent);
                }

                public static class ItemHolder extends BaseViewHolder<JSONObject> {

                    SharpTextView content = $(R.id.content);

                    public ItemHolder(ViewGroup parent) {
                        super(parent, R.layout.v_sharptv);
                    }

                    @Override
                    public void setData(JSONObject entry) {
                        content.setText(entry.optString("goods_type_name"));
                    }
                }
            }
        }
    }

    /**
     * 大图
     */
    public static void showBigImg(Context context, List<String> imgs, int position) {

        Dialog dialog = new Dialog(context, R.style.BottomDialog);
        dialog.setContentView(R.layout.d_big_img);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT; // 宽度
        lp.height = WindowManager.LayoutParams.MATCH_PARENT; // 高度
        dialogWindow.setAttributes(lp);
        dialog.show();

        dialog.findViewById(R.id.v1).setOnClickListener(v -> dialog.dismiss());
        dialog.findViewById(R.id.v2).setOnClickListener(v -> dialog.dismiss());

        SharpTextView tv = dialog.findViewById(R.id.index);
        tv.setText(String.format("%d/%d", position + 1, imgs.size()));

        RecyclerView recyclerView = dialog.findViewById(R.id.recyclerView);
        int screenWidth2 = context.getResources().getDisplayMetrics().widthPixels;

        // The list is made a square as wide as the screen, for example 1080 x 1080.
        // LinearLayout.LayoutParams is used because its parent in d_big_img is treated as a
        // LinearLayout.
        recyclerView.setLayoutParams(new LinearLayout.LayoutParams(screenWidth2, screenWidth2));

        BigImgAdapter adapter = new BigImgAdapter(context);
        recyclerView.setAdapter(adapter);

        adapter.addAll(imgs);

        // PagerSnapHelper settles the list on a single item after each fling, which gives
        // one-image-per-page paging.
        SnapHelper snapHelper = new PagerSnapHelper();
        //把snapHelper附着到RecyclerView上
        snapHelper.attachToRecyclerView(recyclerView);
        recyclerView.scrollToPosition(position);

        // On each scroll state change the counter is set from whichever item the snap helper
        // centres, so it reads the page finally shown.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                View snapView = snapHelper.findSnapView(layoutManager);
                if (snapView != null) {
                    int position = Objects.requireNonNull(layoutManager).getPosition(snapView);
                    tv.setText(String.format("%d/%d", position + 1, imgs.size()));
                }
            }
        });
    }

    /**
     * Pages of the big-image viewer, each a PhotoView loaded from its URL, so every page can be
     * zoomed by itself.
     */
    public static class BigImgAdapter extends RecyclerArrayAdapter<String> {

        public BigImgAdapter(Context context) {
            super(context);
        }

        @Override
        public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
            return new Holder(parent);
        }

        public static class Holder extends BaseViewHolder<String> {
            PhotoView img = $(R.id.img);

            public Holder(ViewGroup parent) {
                super(parent, R.layout.v_img);
            }

            @Override
            public void setData(String entry) {
                GlideUtils.getInstance().setImg(entry, img);
            }
        }
    }

    /**
     * 广告弹窗，倒计时结束后自动关闭
     */
    public static void showMainAd(Activity activity, CallBackObj obj) {
        Dialog dialog = new Dialog(activity, R.style.dialog);
        dialog.setContentView(R.layout.d_main_ad);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT; // 宽度
        lp.height = WindowManager.LayoutParams.MATCH_PARENT; // 高度
        dialogWindow.setAttributes(lp);

        TextView time = dialog.findViewById(R.id.time);
        MyCountTimer myCountTimer = new MyCountTimer(6000, 1000).btn(time).endStr("");
        // The timer callback is moved onto the UI thread and checks that the activity is not
        // finishing before touching the dialog.
        MyCountTimer timer = myCountTimer.callBack(s -> activity.runOnUiThread(() -> {
            if (!activity.isFinishing()) {
                dialog.dismiss();
                obj.callback("");
            }
        }));
        timer.start();
        dialog.setOnDismissListener(dialog1 -> timer.cancel());
        dialog.findViewById(R.id.jump).setOnClickListener(v -> {
            obj.callback("");
            dialog.dismiss();
        });
        dialog.findViewById(R.id.img).setOnClickListener(v -> {
            obj.callback("1");
            // The short delay keeps the ad on screen while the callback, which reports "1", starts
            // its work.
            v.postDelayed(dialog::dismiss, 300);
        });
        if (!activity.isFinishing()) {
            dialog.show();
        }
    }

    /**
     * 修改，添加商品分类
     */
    public static void showEditGoodsType(Context context, Window dialogWindow, int type, JSONObject jsonObject, CallBackObj obj) {

        Dialog dialog = new Dialog(context, R.style.BottomDialog);
        dialog.setContentView(R.layout.d_edit_goods_type);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(false);
        Window dialogWindow1 = dialog.getWindow();
        if (dialogWindow1 != null) {
            WindowManager.LayoutParams lp = dialogWindow1.getAttributes();
            lp.width = (int) (context.getResources().getDisplayMetrics().widthPixels * .9); // 宽度
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT; // 高度
            lp.gravity = Gravity.CENTER; // 居中
            dialogWindow1.setAttributes(lp);
        }
        // Unlike countSA, this flag is set without checking whether the context is finishing.
        if (countGT == 1) {
            dialog.show();
            countGT++;
        }
        dialog.setOnDismissListener(dialog1 -> countGT = 1);
        EditText name = dialog.findViewById(R.id.name);
        EditText index = dialog.findViewById(R.id.index);
        TextView title = dialog.findViewById(R.id.title);

        String index1 = jsonObject.optString("ordnum");
        String name1 = jsonObject.optString("goods_type_name");

        name.setEnabled(true);
        name.setText(name1);
        index.setText(index1);

        // Any type other than 0, 1 or 2 keeps the layout's default title, and neither field gets
        // focus.
        switch (type) {
            case 0:
                title.setText("新增分类");
                break;
            case 1:
                title.setText("编辑分类");
                name.requestFocus();
                name.setSelection(name1.length());
                break;
            case 2:
                title.setText("编辑排序");
                name.setEnabled(false);
                index.requestFocus();
                index.setSelection(index1.length());
                break;
        }

        dialog.findViewById(R.id.close).setOnClickListener(v -> dialog.dismiss());
        dialog.findViewById(R.id.confirm).setOnClickListener(v -> {
            String nameStr = name.getText().toString().trim();
            if (nameStr.length() == 0) {
                ToastUtil.showShort(context, "请输入分类名称");
                return;
            }
            String indexStr = index.getText().toString().trim();
            if (indexStr.length() == 0) {
                ToastUtil.showShort(context, "请输入分类排序");
                return;
            }
            dialog.dismiss();
            // The keyboard is closed through the index field; either field's window token would
            // hide the keyboard.
            KeyBoardUtil.closeKeybord(index, context);
            try {
                jsonObject.putOpt("goods_type_name", nameStr);
                jsonObject.putOpt("ordnum", indexStr);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            obj.callback(jsonObject);
        });
    }

    /**
     * 70%-tall bottom sheet for choosing one goods category. The choice is stored as type == 1 on
     * the caller's JSONObjects. confirm returns the first flagged object, or shows a toast when
     * none is flagged. reset returns a placeholder with empty goodstypeid and name "分类" and clears
     * every flag. add_type opens Activity3 with index 10 and tab startType.
     */
    public static void showGoodsTypeXxd(Context context, Window dialogWindow, JSONArray jsonArray, int startType, CallBackObj obj) {

        Dialog dialog = new Dialog(context, R.style.BottomDialog);
        dialog.setContentView(R.layout.d_goods_type_xxd);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        Window dialogWindow1 = dialog.getWindow();
        if (dialogWindow1 != null) {
            WindowManager.LayoutParams lp = dialogWindow1.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT; // 宽度
            lp.height = (int) (context.getResources().getDisplayMetrics().heightPixels * 0.7);
            lp.gravity = Gravity.BOTTOM; // 底部
            dialogWindow1.setAttributes(lp);
        }
        if (countGTX == 1) {
            dialog.show();
            countGTX++;
        }
        dialog.setOnDismissListener(dialog1 -> countGTX = 1);

        dialog.findViewById(R.id.close).setOnClickListener(v -> dialog.dismiss());


        RecyclerView recyclerView = dialog.findViewById(R.id.recyclerView);
        ItemAdapter adapter = new ItemAdapter(context);
        recyclerView.setAdapter(adapter);
        if (jsonArray != null && jsonArray.length() != 0) {
            for (int i = 0; i < jsonArray.length(); i++) {
                adapter.add(jsonArray.optJSONObject(i));
            }
        }
        // A tap unflags the first other row that is flagged, then flags the tapped row. Tapping
        // the row already flagged only flags it again, so exactly one row stays selected.
        adapter.setOnItemClickListener(position -> {
            for (int i = 0; i < adapter.getAllData1().size(); i++) {
                JSONObject object = adapter.getAllData1().get(i);
                if (position != i && object.optInt("type") == 1) {
                    try {
                        object.putOpt("type", 0);
                        adapter.notifyItemChanged(i);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
                }
            }
            JSONObject object = adapter.getAllData1().get(position);
            try {
                object.putOpt("type", 1);
                adapter.notifyItemChanged(position);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        });
        dialog.findViewById(R.id.reset).setOnClickListener(v -> {
            JSONObject object = new JSONObject();
            try {
                object.putOpt("goodstypeid", "");
                object.putOpt("goods_type_name", "分类");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            obj.callback(object);

            // reset clears the flags after the callback and without redrawing. The dialog closes
            // right after, so the clearing only matters for the caller's objects if they are shown
            // again.
            for (JSONObject object1 : adapter.getAllData1()) {
                try {
                    object1.putOpt("type", 0);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            dialog.dismiss();
        });
        dialog.findViewById(R.id.confirm).setOnClickListener(v -> {
            boolean isFind = false;
            for (JSONObject object : adapter.getAllData1()) {
                if (object.optInt("type") == 1) {
                    isFind = true;
                    obj.callback(object);
                    dialog.dismiss();
                    break;
                }
            }
            if (!isFind) {
                ToastUtil.showShort(context, "请勾选一个商品分类");
            }
        });
        dialog.findViewById(R.id.add_type).setOnClickListener(v -> {
            Intent intent = new Intent(context, Activity3.class);
            intent.putExtra("index", 10);
            intent.putExtra("tab", startType);
            context.startActivity(intent);
            dialog.dismiss();
        });
    }

    /**
     * Single-choice category rows. A tick icon and a red name mark type == 1; other rows get a
     * grey icon and grey text.
     */
    public static class ItemAdapter extends RecyclerArrayAdapter<JSONObject> {

        public ItemAdapter(Context context) {
            super(context);
        }

        @Override
        public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
            return new Holder(parent);
        }

        /**
         * Returning the position as the view type gives each row its own type, so RecyclerView
         * never reuses one row's holder for another position.
         */
        @Override
        public int getViewType(int position) {
            return position;
        }

        public static class Holder extends BaseViewHolder<JSONObject> {

            ImageView selected = $(R.id.selected);
            TextView name = $(R.id.name);

            public Holder(ViewGroup parent) {
                super(parent, R.layout.d_i_goods_type);
            }

            @Override
            public void setData(JSONObject entry) {
                name.setText(entry.optString("goods_type_name"));

                if (entry.optInt("type") == 1) {
                    selected.setImageResource(R.mipmap.tab_gou);
                    name.setTextColor(getContext().getResources().getColor(R.color.cFF6253));
                } else {
                    selected.setImageResource(R.mipmap.tab_gray);
                    name.setTextColor(getContext().getResources().getColor(R.color.c999999));
                }
            }
        }
    }

    /**
     * 展示分享对话框
     */
    public static Dialog showShopShare(Activity activity, JSONObject entry) {

        Dialog dialog = new Dialog(activity, R.style.dialog);
        dialog.setContentView(R.layout.d_share_shop);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(false);

        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT; // 宽度
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT; // 高度
        lp.gravity = Gravity.CENTER; // 居中
        dialogWindow.setAttributes(lp);
        RoundedImageView img = dialog.findViewById(R.id.img);
        TextView shopname = dialog.findViewById(R.id.shopname);
        RatingBar ratBar = dialog.findViewById(R.id.ratBar);
        TextView time = dialog.findViewById(R.id.time);
        TextView address = dialog.findViewById(R.id.address);
        ImageView erweima = dialog.findViewById(R.id.erweima);

        GlideUtils.getInstance().setImg(entry.optString("logo_pic"), img);
        // The logo is a square that is the stored screen width minus 80dp. For example, 1080 px
        // minus 240 px at density 3 gives 840 x 840. screen_width must already be stored as a
        // number string, because parseInt throws on a missing or non-numeric value.
        int width = Integer.parseInt(SpUtils.getInfo(activity, "screen_width")) - DensityUtil.dp2px(activity, 80);
        img.setLayoutParams(new RelativeLayout.LayoutParams(width, width));
        shopname.setText(entry.optString("shop_name"));
        ratBar.setRating(entry.optInt("star"));
        // star sets both the rating and the number of stars shown, so the bar draws only filled
        // stars, for example 4 of 4.
        ratBar.setNumStars(entry.optInt("star"));
        time.setText(String.format("%s - %s\n%s - %s", timeFormat(entry.optString("open_time")), timeFormat(entry.optString("close_time")), timeFormat(entry.optString("noon_open_time")), timeFormat(entry.optString("noon_close_time"))));
        address.setText(entry.optString("address"));
        GlideUtils.getInstance().setImg(entry.optString("share_url"), erweima);


        dialog.findViewById(R.id.share).setOnClickListener(v -> {
            showShareDialog(activity, dialog.findViewById(R.id.sharr_rlll), dialog);
        });
        if (!(activity.isFinishing() || dialog.isShowing())) {
            dialog.show();
        }

        dialog.findViewById(R.id.rootView).setOnClickListener(v -> dialog.dismiss());


        return dialog;
    }

    /**
     * Values exactly 8 characters long, such as "09:30:00", go through TimeUtils.getTimeHm. Any
     * other length, including an empty string for a missing key, is returned unchanged.
     */
    private static String timeFormat(String time) {
        if (time.length() == 8) {
            return TimeUtils.getInstance().getTimeHm(time);
        } else {
            return time;
        }
    }

    /**
     * 70%-tall spec picker for one product. The payType parameter hides the static field: 2 labels
     * the button "立即购买" and any other value labels it "加入购物车". The first spec with is_select == 1
     * is preselected, or else the first spec is flagged. The quantity stepper starts from the
     * layout's count text and never goes below 1. confirm writes choice_num into the selected spec
     * and returns it.
     */
    public static Dialog showGoodsSpecXsd(Context context, Window dialogWindow, int payType, String goodsName, List<JSONObject> list, CallBackObj obj) {

        Dialog dialog = new Dialog(context, R.style.BottomDialog);
        dialog.setContentView(R.layout.d_goods_spec_xsd);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        Window dialogWindow1 = dialog.getWindow();
        if (dialogWindow1 != null) {
            WindowManager.LayoutParams lp = dialogWindow1.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT; // 宽度
            lp.height = (int) (context.getResources().getDisplayMetrics().heightPixels * 0.7);
            lp.gravity = Gravity.BOTTOM; // 底部
            dialogWindow1.setAttributes(lp);
        }
        if (countSpec == 1) {
            dialog.show();
            countSpec++;
        }
        dialog.setOnDismissListener(dialog1 -> countSpec = 1);

        RoundedImageView img = dialog.findViewById(R.id.img);
        TextView goodsNameTv = dialog.findViewById(R.id.goods_name);
        TextView priceQhj = dialog.findViewById(R.id.price_qhj);
        TextView count = dialog.findViewById(R.id.count);
        TextView confirm = dialog.findViewById(R.id.confirm);
        confirm.setText(payType == 2 ? "立即购买" : "加入购物车");
        goodsNameTv.setText(goodsName);

        // With an empty list nothing is preselected, so confirm only shows the "请勾选一个商品规格" toast.
        if (list.size() > 0) {
            boolean isFind = false;
            for (JSONObject jsonObject : list) {
                if (jsonObject.optInt("is_select") == 1) {
                    isFind = true;
                    priceQhj.setText(jsonObject.optString("quanhoujia"));
                    GlideUtils.getInstance().setImg(jsonObject.optString("spec_pic"), img);
                    break;
                }
            }
            if (!isFind) {
                priceQhj.setText(list.get(0).optString("quanhoujia"));
                GlideUtils.getInstance().setImg(list.get(0).optString("spec_pic"), img);

                try {
                    // The default flag is written into the caller's object, so a later call with
                    // the same list opens on this spec.
                    list.get(0).putOpt("is_select", 1);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }


        RecyclerView recyclerView = dialog.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new FlowLayoutManager(context, false));

        GoodsSpecAdapter adapter = new GoodsSpecAdapter(context);
        recyclerView.setAdapter(adapter);


        adapter.addAll(list);

        // A tap on the spec already selected returns early. Otherwise the one other selected spec
        // is unflagged, the tapped spec is flagged, and the image and price switch to it.
        adapter.setOnItemClickListener(position -> {
            JSONObject object1 = adapter.getAllData1().get(position);
            if (object1.optInt("is_select") == 1) return;
            for (int i = 0; i < adapter.getAllData1().size(); i++) {
                JSONObject object = adapter.getAllData1().get(i);
                if (position != i && object.optInt("is_select") == 1) {
                    try {
                        object.putOpt("is_select", 0);
                        adapter.notifyItemChanged(i);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
                }
            }
            try {
                object1.putOpt("is_select", 1);
                adapter.notifyItemChanged(position);

                GlideUtils.getInstance().setImg(object1.optString("spec_pic"), img);
                priceQhj.setText(object1.optString("quanhoujia"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        });

        dialog.findViewById(R.id.close).setOnClickListener(v -> dialog.dismiss());
        // The count view must hold a decimal integer, because both steppers parse it. Down stops
        // at 1; up has no stock limit here.
        dialog.findViewById(R.id.count_down).setOnClickListener(v -> {
            String num = count.getText().toString();
            int nun1 = Integer.parseInt(num);
            if (nun1 == 1) {
                return;
            }
            nun1--;
            count.setText(String.valueOf(nun1));
        });
        dialog.findViewById(R.id.count_up).setOnClickListener(v -> {
            String num = count.getText().toString();
            int nun1 = Integer.parseInt(num);
            nun1++;
            count.setText(String.valueOf(nun1));
        });
        confirm.setOnClickListener(v -> {
            boolean isFindA = false;
            for (JSONObject job : adapter.getAllData1()) {
                if (job.optInt("is_select") == 1) {
                    isFindA = true;
                    try {
                        // choice_num is stored as the count's text, for example "3", not as a
                        // number.
                        job.putOpt("choice_num", count.getText().toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    obj.callback(job);
                    dialog.dismiss();
                    break;
                }
            }
            if (!isFindA) {
                ToastUtil.showShort(context, "请勾选一个商品规格");
            }
        });
        return dialog;
    }

    /**
     * Spec chips shared by both spec dialogs: a CheckBox labelled with spec_name and checked when
     * is_select == 1. Its click lambdas in those dialogs decide the selection, and the chip only
     * shows the flag.
     */
    public static class GoodsSpecAdapter extends RecyclerArrayAdapter<JSONObject> {

        public GoodsSpecAdapter(Context context) {
            super(context);
        }

        @Override
        public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
            return new Holder(parent);
        }

        @Override
        public int getViewType(int position) {
            return position;
        }

        public static class Holder extends BaseViewHolder<JSONObject> {

            CheckBox name = $(R.id.name);

            public Holder(ViewGroup parent) {
                super(parent, R.layout.d_i_goods_spec);
            }

            @Override
            public void setData(JSONObject entry) {
                name.setText(entry.optString("spec_name"));
                name.setChecked(entry.optInt("is_select") == 1);
            }
        }
    }


    /**
     * 多规格
     */
    public static Dialog showGoodsSpecXxd(Context context, JSONArray jsonArray, CallBackObj obj) {

        Dialog dialog = new Dialog(context, R.style.BottomDialog);
        dialog.setContentView(R.layout.d_goods_spec_xxd);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        Window dialogWindow = dialog.getWindow();
        if (dialogWindow != null) {
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT; // 宽度
            if (jsonArray.length() > 10) {
                lp.height = (int) (context.getResources().getDisplayMetrics().heightPixels * 0.7);
            } else {
                lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            }
            lp.gravity = Gravity.BOTTOM; // 底部
            dialogWindow.setAttributes(lp);
        }
        dialog.show();

        dialog.findViewById(R.id.close).setOnClickListener(v -> dialog.dismiss());

        RoundedImageView specImg = dialog.findViewById(R.id.spec_img);
        TextView specName = dialog.findViewById(R.id.spec_name);
        TextView specLeft = dialog.findViewById(R.id.spec_left);
        TextView specPrice = dialog.findViewById(R.id.spec_price);
        TextView specNum = dialog.findViewById(R.id.spec_num);
        TextView confirm = dialog.findViewById(R.id.confirm);
        // The tag starts at 0 to match the first spec being flagged below. Every lambda reads the
        // current index from this tag instead of from a local variable.
        confirm.setTag(0);

        JSONObject obj1 = jsonArray.optJSONObject(0);
        GlideUtils.getInstance().setImgWithErr(obj1.optString("spec_pic"), specImg);
        specName.setText(obj1.optString("spec_name"));
        specPrice.setText(obj1.optString("price"));
        specLeft.setText(String.format("仅剩：%s", obj1.optString("stock_num")));
        specNum.setText("1");
        // Tapping the spec picture opens showBigImg with only the selected spec's image.
        specImg.setOnClickListener(v -> {
            int position = (int) confirm.getTag();
            List<String> imgs = new ArrayList<>();
            imgs.add(jsonArray.optJSONObject(position).optString("spec_pic"));
            showBigImg(context, imgs, 0);
        });

        RecyclerView recyclerView = dialog.findViewById(R.id.recyclerView);
        LineXLayoutManager layoutManager = new LineXLayoutManager();
        layoutManager.setAutoMeasureEnabled(true);
        recyclerView.setLayoutManager(layoutManager);

        GoodsSpecAdapter adapter = new GoodsSpecAdapter(context);
        recyclerView.setAdapter(adapter);

        // Item 0 gets is_select = 1 whatever its earlier value. Other items keep any flag they
        // already had, so more than one chip can show checked until one is tapped.
        for (int i = 0; i < jsonArray.length(); i++) {
            JSONObject object = jsonArray.optJSONObject(i);
            if (i == 0) {
                try {
                    object.putOpt("is_select", 1);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            adapter.add(object);
        }

        // Switching spec clears the old index's flag and sets the new one. It then refreshes the
        // picture, name, price and stock text, resets the quantity to "1" and stores the new index
        // in the tag.
        adapter.setOnItemClickListener(position -> {
            try {
                int tag = (int) confirm.getTag();
                if (tag != position) {
                    adapter.getAllData1().get(tag).putOpt("is_select", 0);
                    adapter.notifyItemChanged(tag);

                    JSONObject object1 = adapter.getAllData1().get(position);
                    object1.putOpt("is_select", 1);
                    adapter.notifyItemChanged(position);
                    GlideUtils.getInstance().setImgWithErr(object1.optString("spec_pic"), specImg);
                    specName.setText(object1.optString("spec_name"));
                    specPrice.setText(object1.optString("price"));
                    specLeft.setText(String.format("仅剩：%s", object1.optString("stock_num")));
                    specNum.setText("1");
                    confirm.setTag(position);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        dialog.findViewById(R.id.close).setOnClickListener(v -> dialog.dismiss());

        dialog.findViewById(R.id.count_down).setOnClickListener(v -> {
            String num = specNum.getText().toString();
            int nun1 = Integer.parseInt(num);
            if (nun1 == 1) {
                return;
            }
            nun1--;
            specNum.setText(String.valueOf(nun1));
        });
        dialog.findViewById(R.id.count_up).setOnClickListener(v -> {
            try {
                int position = (int) confirm.getTag();
                JSONObject object1 = adapter.getAllData1().get(position);
                int i = Integer.parseInt(specNum.getText().toString());
                // Up stops once the count equals stock_num. For example, with stock 3 the count
                // goes 1, 2, 3 and then stays.
                if (i == object1.optInt("stock_num")) return;
                i++;
                specNum.setText(String.valueOf(i));
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        // choice_num is written into the caller's object before dismissing, so the returned object
        // carries the quantity as a String.
        confirm.setOnClickListener(v -> {
            try {
                int position = (int) confirm.getTag();
                JSONObject object = adapter.getAllData1().get(position);
                object.putOpt("choice_num", specNum.getText().toString());
                dialog.dismiss();
                obj.callback(object);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        return dialog;
    }


    /**
     * 退款原因
     */
    public static void showRefundReason(Activity context, JSONArray jsonArray, CallBackObj obj) {
        Dialog dialog = new Dialog(context, R.style.BottomDialog);
        dialog.setContentView(R.layout.d_reason);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);

        Window dialogWindow = dialog.getWindow();
        if (dialogWindow != null) {
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT; // 宽度
            if (jsonArray != null && jsonArray.length() > 10) {
                lp.height = (int) (context.getResources().getDisplayMetrics().heightPixels * 0.5);
            } else {
                lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            }
            lp.gravity = Gravity.BOTTOM; // 底部
            dialogWindow.setAttributes(lp);
        }

        RecyclerView recyclerView = dialog.findViewById(R.id.recyclerView);

        ReasonAdapter adapter = new ReasonAdapter(context);
        recyclerView.setAdapter(adapter);
        if (jsonArray != null && jsonArray.length() > 0) {
            for (int i = 0; i < jsonArray.length(); i++) {
                adapter.add(jsonArray.optJSONObject(i));
            }
        }
        adapter.setOnItemClickListener(position -> {
            dialog.dismiss();
            obj.callback(adapter.getAllData1().get(position));
        });

        if (context != null && !context.isFinishing()) {
            dialog.show();
        }
    }

    /**
     * Rows for the refund-reason list, each showing the entry's title. The view type is the
     * position, as in ItemAdapter, so every row keeps its own holder.
     */
    public static class ReasonAdapter extends RecyclerArrayAdapter<JSONObject> {

        public ReasonAdapter(Context context) {
            super(context);
        }

        @Override
        public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
            return new Holder(parent);
        }

        @Override
        public int getViewType(int position) {
            return position;
        }

        public static class Holder extends BaseViewHolder<JSONObject> {

            TextView content = $(R.id.content);

            public Holder(ViewGroup parent) {
                super(parent, R.layout.i_reason);
            }

            @Override
            public void setData(JSONObject entry) {
                content.setText(entry.optString("title"));
            }
        }
    }

}
