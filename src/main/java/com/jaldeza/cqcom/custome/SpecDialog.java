/*
 * Shows a popup for picking one product spec and changing how many of it are in the shopping cart.
 * The constructor, then builder(), must run first, since every other method uses the views and
 * dialog that builder() creates. setData() is needed before the quantity buttons work, since they
 * read the spec list it stores. The field flag holds the selected spec index, and tag clicks, the
 * plus and minus buttons and addCar() all share it. addCar() posts the new count in the background
 * and writes it back into the list only when the server answers with code 200.
 */
package com.jaldeza.cqcom.custome;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.maning.mndialoglibrary.MProgressDialog;
import com.jaldeza.cqcom.R;
import com.jaldeza.cqcom.mvp.model.entry.ShopDetailGoods;
import com.jaldeza.cqcom.mvp.ui.activity.ShopDetailActivity;
import com.jaldeza.cqcom.network.OkHttpClientUtils;
import com.jaldeza.cqcom.utils.AppErrorProcessUtils;
import com.jaldeza.cqcom.utils.AppErrorToastUtil;
import com.jaldeza.cqcom.utils.RunUIWorkUtils;
import com.jaldeza.cqcom.utils.SharedPreferencesUtil;
import com.jaldeza.cqcom.utils.ToastUtil;
import com.squareup.okhttp.Callback;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;
import com.zhaoxing.view.sharpview.SharpTextView;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

/**
 * 商品规格选择对话框
 * 支持确定与取消按钮
 */
public class SpecDialog {
    private Context context;
    private Dialog dialog;
    private LinearLayout lLayout_bg;
    private TextView txt_title;
    private EditText txt_msg;
    private TextView btn_neg;
    private LinearLayout nul_ll;
    private TextView btn_pos;
    private TextView price;
    private TextView sepec_tv;
    private TextView shop_num;
    private ImageView shop_add;
    private ImageView shop_reduce;
    private TagFlowLayout mId_flowlayout;
    /**
     * 屏幕的宽度
     */
    private Display display;
    /**
     * 是否显示了标题或信息
     */
    private boolean showTitle = false;
    /**
     * Set by the title, message and button setters and read by setLayout() to decide which
     * defaults to apply when the dialog is shown.
     */
    private boolean showMsg = false;
    private boolean showPosBtn = false;
    private boolean showNegBtn = false;

    /**
     * Index into mGoodsSpecListBeans of the selected spec; it starts at 0, matching setData()
     * marking item 0 as selected, and a tag click changes it.
     */
    private int flag = 0;
    /**
     * The same object as context, cast so activity methods can be used: runOnUiThread,
     * getLayoutInflater, getShare and getCar.
     */
    private ShopDetailActivity context1;
    /**
     * Kept by reference from setData(), so the is_select and choice_num changes made here show up
     * in the caller's list.
     */
    private List<ShopDetailGoods.DataBean.GoodsListBean.GoodsSpecListBean> mGoodsSpecListBeans;

    /**
     * The context must be a ShopDetailActivity, or the cast throws ClassCastException; the display
     * is kept only to size the dialog in builder().
     */
    public SpecDialog(Context context) {
        this.context = context;
        this.context1 = (ShopDetailActivity) context;
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
    }

    /**
     * Inflates the layout, finds the views, wires the close and quantity buttons, and creates the
     * Dialog, so it must be called before any setter or show().
     */
    public SpecDialog builder() {
        View view = LayoutInflater.from(context).inflate(R.layout.view_spec_dialog, null);
        lLayout_bg = (LinearLayout) view.findViewById(R.id.lLayout_bg);

        txt_title = (TextView) view.findViewById(R.id.txt_title);
        txt_msg = (EditText) view.findViewById(R.id.txt_msg);
        txt_msg = (EditText) view.findViewById(R.id.txt_msg);

        btn_neg = ((TextView) view.findViewById(R.id.txt_set));
        nul_ll = (LinearLayout) view.findViewById(R.id.nul_ll);
        btn_pos = ((TextView) view.findViewById(R.id.txt_sure));

        price = (TextView) view.findViewById(R.id.price);
        price = (TextView) view.findViewById(R.id.price);
        sepec_tv = ((TextView) view.findViewById(R.id.sepec_tv));
        shop_add = ((ImageView) view.findViewById(R.id.shop_add));
        shop_reduce = ((ImageView) view.findViewById(R.id.shop_reduce));
        shop_num = ((TextView) view.findViewById(R.id.shop_num));
        mId_flowlayout = (TagFlowLayout) view.findViewById(R.id.id_flowlayout);
        view.findViewById(R.id.close_ima).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        shop_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The current count comes from the shown text, so a non-integer there throws
                // NumberFormatException. With a count of 3 and a stock of 4, the new count is 4,
                // which is within stock, so "4" is sent. With a count of 4, the new count is 5 and
                // only a toast is shown.
                int num = Integer.valueOf(shop_num.getText().toString()).intValue();
                num++;
                if (num <= Integer.valueOf(mGoodsSpecListBeans.get(flag).getStock_num()).intValue()) {
                    addCar(mGoodsSpecListBeans.get(flag).getGoodsspecid(), num + "");
                } else {
                    ToastUtil.showShort(context1, "超过库存数量");
                }
            }
        });
        shop_reduce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With a shown count of 1, the new count is 0 and "0" is sent; with 0, the new
                // count is -1 and nothing is sent.
                int num = Integer.valueOf(shop_num.getText().toString()).intValue();
                // A request goes out only when the new count is 0 or more. The shown count keeps
                // the stored value until the server accepts the new one.
                num -= 1;
                if (num > 0) {
                    addCar(mGoodsSpecListBeans.get(flag).getGoodsspecid(), num + "");
                } else if (num == 0) {
                    addCar(mGoodsSpecListBeans.get(flag).getGoodsspecid(), num + "");
                }
                shop_num.setText(mGoodsSpecListBeans.get(flag).getChoice_num());
            }
        });
        // 定义Dialog布局和参数
        dialog = new Dialog(context, R.style.AlertDialogStyle);
        dialog.setContentView(view);

        // 调整dialog背景大小
        lLayout_bg.setLayoutParams(new FrameLayout.LayoutParams((int) (display.getWidth() * 0.85), LinearLayout.LayoutParams.WRAP_CONTENT));

        return this;
    }

    /**
     * The list must not be empty, since item 0 is read directly. Its choice_num chooses between
     * the add button (for "0") and the quantity row (for any other value).
     */
    public SpecDialog setData(final List<ShopDetailGoods.DataBean.GoodsListBean.GoodsSpecListBean> list) {
        if (list.get(0).getChoice_num().equals("0")) {
            btn_pos.setVisibility(View.VISIBLE);
            nul_ll.setVisibility(View.GONE);
        } else {
            nul_ll.setVisibility(View.VISIBLE);
            btn_pos.setVisibility(View.GONE);
        }

        mGoodsSpecListBeans = list;
        list.get(0).setIs_select("1");
        // Each spec becomes a SharpTextView whose border colour shows whether its is_select is
        // "1".
        mId_flowlayout.setAdapter(new TagAdapter<ShopDetailGoods.DataBean.GoodsListBean.GoodsSpecListBean>(list) {

            @Override
            public View getView(FlowLayout parent, int position, ShopDetailGoods.DataBean.GoodsListBean.GoodsSpecListBean s) {
                View view = context1.getLayoutInflater().inflate(R.layout.item_spec,
                        mId_flowlayout, false);
                SharpTextView tv_1 = (SharpTextView) view.findViewById(R.id.tv_1);

                if (s.getIs_select().equals("1")) {
                    tv_1.getRenderProxy().setBorderColor(context1.getResources().getColor(R.color.color_rb_select));
                } else {
                    tv_1.getRenderProxy().setBorderColor(context1.getResources().getColor(R.color.minor_color6));
                }
                tv_1.setText(s.getSpec_name());

                return view;
            }
        });
        // On a click, only the clicked spec gets is_select "1". The price, name, count and button
        // row switch to that spec, flag moves to it, and notifyDataChanged() redraws the borders.
        mId_flowlayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                for (int i = 0; i < list.size(); i++) {
                    if (i == position) {
                        list.get(i).setIs_select("1");
                    } else {
                        list.get(i).setIs_select("0");
                    }
                }
                price.setText("¥" + list.get(position).getPrice());
                sepec_tv.setText(list.get(position).getSpec_name());
                shop_num.setText(list.get(position).getChoice_num());
                if (list.get(position).getChoice_num().equals("0")) {
                    btn_pos.setVisibility(View.VISIBLE);
                    nul_ll.setVisibility(View.GONE);
                } else {
                    nul_ll.setVisibility(View.VISIBLE);
                    btn_pos.setVisibility(View.GONE);
                }
                flag = position;
                mId_flowlayout.getAdapter().notifyDataChanged();
                return false;
            }
        });

        // The first spec fills the header, with the price shown after a "¥" sign.
        price.setText("¥" + list.get(0).getPrice());
        sepec_tv.setText(list.get(0).getSpec_name());
        shop_num.setText(list.get(0).getChoice_num());

        return this;
    }

    /**
     * The spec index is captured when the request is sent, so the reply updates that spec even if
     * the user has picked another tag by then. Work on views in the callbacks is posted with
     * runOnUiThread.
     */
    private void addCar(final String specid, final String num) {
        final int index = flag;
        context1.runOnUiThread(new Runnable() {
            @Override
            public void run() {
            }
        });

        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("specid", specid);
        hashMap.put("goodsnum", num);
        // The token is the activity's stored "tokenId", or an empty string when none is stored.
        hashMap.put("token", context1.getShare().getString("tokenId", ""));
        hashMap.put("action", "add_shopping_cart");

        // The endpoint is the stored host plus the shopping cart API path, and the action field
        // selects the add operation.
        String addUrl = SharedPreferencesUtil.getHost(context1) + "open/api/shoppingcart.php";
        OkHttpClientUtils.postKeyValuePairAsync(context1, addUrl, hashMap, new Callback() {

            @Override
            public void onFailure(Request request, IOException e) {
                context1.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        MProgressDialog.dismissProgress();
                        AppErrorToastUtil.showErrorMsg();
                    }
                });
            }

            @Override
            public void onResponse(Response response) throws IOException {
                try {
                    // Any JSON error, such as a missing "code", "data" or "msg" key, throws. It is
                    // caught below and only printed, so a code 200 reply with no "data" key leaves
                    // the count unchanged.
                    JSONObject jsobject = new JSONObject(response.body().string());
                    Log.e("praiseSubmit", "0" + jsobject.getString("code"));
                    Log.e("praiseSubmit", "0" + jsobject.getString("data"));
                    Gson gson = new Gson();
                    final String code = jsobject.getString("code");
                    // "200" updates the spec. Any other non-empty code is passed with its msg to
                    // AppErrorProcessUtils, and an empty code shows a fixed message through
                    // RunUIWorkUtils.
                    switch (code) {
                        case "200":
                            context1.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // The count is stored on the spec that was selected when the
                                    // request was sent, and shown only if it is still selected.
                                    mGoodsSpecListBeans.get(index).setChoice_num(num + "");
                                    if (index != flag) {
                                        context1.getCar("2");
                                        return;
                                    }
                                    // The visible count is set, and the button row follows the
                                    // same rule as setData(): a count of "0" shows the add button,
                                    // otherwise the quantity row. Either way, getCar("2") is then
                                    // called on the activity.
                                    shop_num.setText(num + "");

                                    if (num.equals("0")) {
                                        btn_pos.setVisibility(View.VISIBLE);
                                        nul_ll.setVisibility(View.GONE);
                                    } else {
                                        nul_ll.setVisibility(View.VISIBLE);
                                        btn_pos.setVisibility(View.GONE);
                                    }
                                    context1.getCar("2");
                                }
                            });

                            break;
                        default:
                            if (!TextUtils.isEmpty(jsobject.getString("code"))) {
                                AppErrorProcessUtils.appErrorLogProcess(context1, jsobject.getString("code"), jsobject.getString("msg"));

                            } else {
                                RunUIWorkUtils.runUIWork(context1, "没有状态码");
                            }
                            break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, "defult");
    }


    /**
     * An empty title is replaced by a fixed placeholder; any other value is shown as given.
     */
    public SpecDialog setTitle(String title) {
        showTitle = true;
        if ("".equals(title)) {
            txt_title.setText("标题");
        } else {
            txt_title.setText(title);
        }
        return this;
    }

    /**
     * An empty message sets the field's text to a placeholder, while a non-empty message sets only
     * its hint and leaves the text as it was.
     */
    public SpecDialog setMsg(String msg) {
        showMsg = true;
        if ("".equals(msg)) {
            txt_msg.setText("内容");
        } else {
            txt_msg.setHint(msg);
        }
        return this;
    }

    /**
     * The cursor is placed at the trimmed length, so "ab  " (length 4, trimmed length 2) puts it
     * after "ab".
     */
    public SpecDialog setText(String msg) {
        if ("".equals(msg)) {
            txt_msg.setText("内容");
        } else {
            txt_msg.setText(msg);
            txt_msg.setSelection(txt_msg.getText().toString().trim().length());
        }
        return this;
    }

    /**
     * Uses the Dialog made in builder().
     */
    public SpecDialog setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        return this;
    }

    /**
     * On click, the view is tagged with the message text and the listener runs first. Then one
     * unit of the selected spec is sent to the cart.
     */
    public SpecDialog setPositiveButton(String text, final android.view.View.OnClickListener listener) {
        showPosBtn = true;
        btn_pos.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                view.setTag(txt_msg.getText().toString());
                listener.onClick(view);
                addCar(mGoodsSpecListBeans.get(flag).getGoodsspecid(), 1 + "");
            }
        });
        return this;
    }

    /**
     * The listener runs before the dialog closes.
     */
    public SpecDialog setNegativeButton(String text, final android.view.View.OnClickListener listener) {
        showNegBtn = true;
        btn_neg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onClick(view);
                dialog.dismiss();
            }
        });
        return this;
    }

    /**
     * When neither a title nor a message was set, a default title is shown. When neither button
     * was set, the positive button gets default text and a listener that only tags the view with
     * the message text.
     */
    private void setLayout() {
        if (!showTitle && !showMsg) {
            txt_title.setText("提示");
        }
        if (showTitle) {
        }

        if (showTitle && showMsg) {
        }

        if (!showTitle && showMsg) {
        }

        if (!showPosBtn && !showNegBtn) {
            btn_pos.setText("确定");
            btn_pos.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    view.setTag(txt_msg.getText().toString());
                }
            });
        }

        if (showPosBtn && showNegBtn) {
        }

        if (showPosBtn && !showNegBtn) {
        }

        if (!showPosBtn && showNegBtn) {
        }
    }

    /**
     * setLayout() runs first so its defaults are in place before the dialog appears.
     */
    public void show() {
        setLayout();
        dialog.show();
    }


    public void dissmiss() {
        dialog.dismiss();
    }
}
