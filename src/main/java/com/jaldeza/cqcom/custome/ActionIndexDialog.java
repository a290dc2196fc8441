/*
 * Shows a card with a goods picture and name taken from a TBLP.DataBeanX.DataBean, and opens
 * GoodsDetailActivity when the card is tapped. Calls must come in order: construct with an
 * Activity, call builder() to inflate the view and create the Dialog, call showData() to bind the
 * bean, then call show(). Calling showData or show before builder dereferences null views or a
 * null dialog. Tapping the card before showData leaves mDataBean null. The card width and the
 * square image side are both 90% of the display width.
 */
package com.jaldeza.cqcom.custome;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.Display;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.jaldeza.cqcom.R;
import com.jaldeza.cqcom.mvp.model.entry.TBLP;
import com.jaldeza.cqcom.mvp.ui.activity.CopySearchActivity;
import com.jaldeza.cqcom.mvp.ui.activity.GoodsDetailActivity;
import com.jaldeza.cqcom.utils.GlideUtils;

public class ActionIndexDialog {
    private Activity context;
    private Dialog dialog;
    private Display display;
    private RoundedImageView mShop_im;
    private TextView shop_name;
    private TBLP.DataBeanX.DataBean mDataBean;

    public ActionIndexDialog(Context context) {
        // The Context is cast to Activity, so passing any other kind of Context throws
        // ClassCastException here.
        this.context = (Activity) context;
        WindowManager windowManager = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        // The Display is captured once, and widths are computed from it when builder and showData
        // run; a 1080-pixel-wide display gives (int)(1080 * 0.9) = 972 pixels for both the card
        // and the image.
        display = windowManager.getDefaultDisplay();
    }

    public ActionIndexDialog builder() {
        // 获取Dialog布局
        View view = LayoutInflater.from(context).inflate(R.layout.item_index_search, null);
        mShop_im = view.findViewById(R.id.shop_im);
        shop_name = view.findViewById(R.id.shop_name);
        view.findViewById(R.id.close_imga).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dissmiss();
            }
        });
        view.findViewById(R.id.layout_click).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The type decides the extra data: "3" adds supplierCode, "5" adds parity=true and
                // goods_sign, and any other value sends only type and id. A null shop_type makes
                // the string switch throw NullPointerException.
                String type = mDataBean.getShop_type();
                Intent intent = new Intent(context, GoodsDetailActivity.class);
                intent.putExtra("type", type);
                intent.putExtra("id", mDataBean.getGoods_id());
                switch (type) {
                    case "3":
                        intent.putExtra("supplierCode", mDataBean.getSuppliercode());
                        break;
                    case "5":
                        intent.putExtra("parity", true);
                        intent.putExtra("goods_sign", mDataBean.getGoods_sign());
                        break;
                }
                context.startActivity(intent);
                dissmiss();
            }
        });
        // 定义Dialog布局和参数
        dialog = new Dialog(context, R.style.AlertDialogStyle);
        dialog.setContentView(view);
        LinearLayout lLayout_bg = view.findViewById(R.id.lLayout_bg);
        lLayout_bg.setLayoutParams(new FrameLayout.LayoutParams((int) (display.getWidth() * 0.9), FrameLayout.LayoutParams.WRAP_CONTENT));
        // Back is consumed here and closes the dialog even after setCancelable(false), because
        // this listener dismisses the dialog and returns true before default key handling.
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            public boolean onKey(DialogInterface dialog, int keyCode,
                                 KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    dialog.dismiss();
                    return true;
                }
                return false;
            }
        });
        return this;
    }

    private void intent2Next(String type, String name, String key, String value) {
        Intent intent = new Intent(context, CopySearchActivity.class);
        intent.putExtra(type, name);
        intent.putExtra(key, value);
        context.startActivity(intent);
        dissmiss();
    }

    public ActionIndexDialog setCancelable(boolean isCancel) {
        dialog.setCancelable(isCancel);
        return this;
    }

    public ActionIndexDialog showData(TBLP.DataBeanX.DataBean dataBean) {
        mDataBean = dataBean;
        shop_name.setText(dataBean.getGoods_name());
        // Image loading is skipped once the Activity is finishing, but the name and the image size
        // are still set.
        if (!context.isFinishing()) {
            GlideUtils.getInstance().setImgWithErr(dataBean.getPict_url(), mShop_im);
        }
        int mWidth = (int) (display.getWidth() * 0.9);
        mShop_im.setLayoutParams(new LinearLayout.LayoutParams(mWidth, mWidth));
        return this;
    }

    public void show() {
        // show does nothing once the Activity is finishing, so a dialog is never attached to an
        // Activity that is going away.
        if (context != null && !context.isFinishing()) {
            dialog.show();
        }
    }

    public void dissmiss() {
        // The close button, the card tap and the back key all end in this dismiss.
        dialog.dismiss();
    }

}
