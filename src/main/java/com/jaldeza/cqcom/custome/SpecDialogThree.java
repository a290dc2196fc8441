/*
 * Builds a spec-picker dialog for a goods detail screen in which every quantity change is sent
 * straight to the shopping-cart endpoint, and the shown count follows the server's reply. Call
 * builder() first to inflate the layout and wire the close and plus/minus controls, then setData()
 * to bind the spec list with its first entry marked selected, then show(). The index flag ties the
 * tag list, the quantity buttons and addCar together: it names the selected spec, whose id and
 * stock every request reads. On a successful reply the stored choice count is updated and the host
 * activity refreshes its cart through getCar("2").
 */
package com.jaldeza.cqcom.custome;

import android.app.Dialog;
import android.content.Context;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.maning.mndialoglibrary.MProgressDialog;
import com.jaldeza.cqcom.R;
import com.jaldeza.cqcom.mvp.model.entry.XianShangDianDetail;
import com.jaldeza.cqcom.mvp.ui.activity.GoodsDetailXsdActivity;
import com.jaldeza.cqcom.network.OkHttpClientUtils;
import com.jaldeza.cqcom.utils.AppErrorToastUtil;
import com.jaldeza.cqcom.utils.RunUIWorkUtils;
import com.jaldeza.cqcom.utils.SpUtils;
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
 *  <p>描述：自定义对话框</p>
 */
public class SpecDialogThree {
    private Dialog dialog;
    private LinearLayout lLayout_bg;
    private TextView txt_title;
    private EditText txt_msg;
    private TextView btn_neg;
    private LinearLayout nul_ll;
    private TextView btn_pos;
    private Display display;
    private boolean showTitle = false;
    private boolean showMsg = false;
    private boolean showPosBtn = false;
    private boolean showNegBtn = false;
    private TextView price;
    private TextView sepec_tv;
    private ImageView shop_add;
    private ImageView shop_reduce;
    private TextView shop_num;
    private TagFlowLayout mId_flowlayout;
    private List<XianShangDianDetail.DataBean.GoodsInfoBean.GoodsSpecBean> mGoodsSpecListBeans;
    private GoodsDetailXsdActivity mActivity;
    /**
     * Index into mGoodsSpecListBeans of the selected spec; it starts at 0 to match setData, which
     * marks entry 0, and only a tag click changes it.
     */
    private int flag = 0;

    public SpecDialogThree(Context context) {
        // The context is cast to GoodsDetailXsdActivity, so passing any other Context throws
        // ClassCastException here; addCar needs that activity type to call getCar.
        this.mActivity = (GoodsDetailXsdActivity) context;
        WindowManager windowManager = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
    }

    /**
     * Must run before every other method, because it creates dialog and all view fields; the
     * quantity listeners it installs read mGoodsSpecListBeans, so a tap before setData throws
     * NullPointerException.
     */
    public SpecDialogThree builder() {
        // 获取Dialog布局
        View view = LayoutInflater.from(mActivity).inflate(R.layout.view_spec_dialog, null);

        // 获取自定义Dialog布局中的控件
        lLayout_bg = view.findViewById(R.id.lLayout_bg);
        txt_title = view.findViewById(R.id.txt_title);
        txt_msg = view.findViewById(R.id.txt_msg);
        txt_msg = view.findViewById(R.id.txt_msg);
        btn_neg = view.findViewById(R.id.txt_set);
        nul_ll = view.findViewById(R.id.nul_ll);
        btn_pos = view.findViewById(R.id.txt_sure);
        price = view.findViewById(R.id.price);
        price = view.findViewById(R.id.price);
        sepec_tv = view.findViewById(R.id.sepec_tv);
        shop_add = view.findViewById(R.id.shop_add);
        shop_reduce = view.findViewById(R.id.shop_reduce);
        shop_num = view.findViewById(R.id.shop_num);
        mId_flowlayout = view.findViewById(R.id.id_flowlayout);
        view.findViewById(R.id.close_ima).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        shop_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The label is not changed here, only in addCar's success callback; e.g. label "3"
                // and stock "4" sends 4, while stock "3" shows the toast and sends nothing. Both
                // texts must parse as integers or NumberFormatException is thrown.
                int anInt = Integer.parseInt(shop_num.getText().toString());
                anInt = anInt + 1;
                if (anInt <= Integer.parseInt(mGoodsSpecListBeans.get(flag).getStock_num())) {
                    addCar(mGoodsSpecListBeans.get(flag).getGoodsspecid(), anInt + "");
                } else {
                    ToastUtil.showShort(mActivity, "超过库存数量");
                }
            }
        });
        shop_reduce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //减数量
                int anInt = Integer.parseInt(shop_num.getText().toString());
                // A count of 0 still sends a request, and a successful reply then shows the add
                // button again. The label keeps the stored count until the server accepts the new
                // one.
                anInt = anInt - 1;
                // Both branches send the same request; a result below zero (label already "0")
                // sends nothing.
                if (anInt > 0) {
                    addCar(mGoodsSpecListBeans.get(flag).getGoodsspecid(), anInt + "");
                } else if (anInt == 0) {
                    addCar(mGoodsSpecListBeans.get(flag).getGoodsspecid(), anInt + "");
                }
                shop_num.setText(mGoodsSpecListBeans.get(flag).getChoice_num());
            }
        });
        // 定义Dialog布局和参数
        dialog = new Dialog(mActivity, R.style.AlertDialogStyle);
        dialog.setContentView(view);

        // 调整dialog背景大小
        lLayout_bg.setLayoutParams(new FrameLayout.LayoutParams((int) (display
                .getWidth() * 0.85), LinearLayout.LayoutParams.WRAP_CONTENT));

        return this;
    }

    /**
     * Precondition: the list is non-empty and every entry has non-null choice_num and is_select,
     * since get(0) and the equals calls here and in getView rely on them. A choice count of "0"
     * shows the single add button btn_pos, any other value shows the plus/minus row nul_ll.
     */
    public SpecDialogThree setData(List<XianShangDianDetail.DataBean.GoodsInfoBean.GoodsSpecBean> goodsSpecListBeans) {
        //判断数量
        if (goodsSpecListBeans.get(0).getChoice_num().equals("0")) {
            btn_pos.setVisibility(View.VISIBLE);
            nul_ll.setVisibility(View.GONE);
        } else {
            nul_ll.setVisibility(View.VISIBLE);
            btn_pos.setVisibility(View.GONE);
        }
        this.mGoodsSpecListBeans = goodsSpecListBeans;
        // Only entry 0 is set here; the border colours of the other tags follow the is_select
        // values the list already holds.
        goodsSpecListBeans.get(0).setIs_select("1");

        mId_flowlayout.setAdapter(new TagAdapter<XianShangDianDetail.DataBean.GoodsInfoBean.GoodsSpecBean>(goodsSpecListBeans) {
            @Override
            public View getView(FlowLayout parent, int position, XianShangDianDetail.DataBean.GoodsInfoBean.GoodsSpecBean nombre) {
                View view = mActivity.getLayoutInflater().inflate(R.layout.item_spec,
                        mId_flowlayout, false);
                SharpTextView tv = view.findViewById(R.id.tv_1);
                // A selected tag gets the select border colour, every other tag the minor colour;
                // notifyDataChanged re-runs this after each click.
                if (nombre.getIs_select().equals("1")) {
                    tv.getRenderProxy().setBorderColor(mActivity.getResources().getColor(R.color.color_rb_select));
                } else {
                    tv.getRenderProxy().setBorderColor(mActivity.getResources().getColor(R.color.minor_color6));
                }
                tv.setText(nombre.getSpec_name());
                return view;
            }
        });
        mId_flowlayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // Single-select: exactly the clicked index is set to "1" and all others to "0",
                // then price, name, count and the button/row choice are refreshed for that spec.
                for (int i = 0; i < goodsSpecListBeans.size(); i++) {
                    if (i == position) {
                        goodsSpecListBeans.get(i).setIs_select("1");
                    } else {
                        goodsSpecListBeans.get(i).setIs_select("0");
                    }
                }
                price.setText("¥" + goodsSpecListBeans.get(position).getPrice());
                sepec_tv.setText(goodsSpecListBeans.get(position).getSpec_name());
                shop_num.setText(goodsSpecListBeans.get(position).getChoice_num());
                //判断数量
                if (goodsSpecListBeans.get(position).getChoice_num().equals("0")) {
                    btn_pos.setVisibility(View.VISIBLE);
                    nul_ll.setVisibility(View.GONE);
                } else {
                    nul_ll.setVisibility(View.VISIBLE);
                    btn_pos.setVisibility(View.GONE);
                }
                // flag is updated before the redraw so the quantity buttons and addCar act on the
                // newly clicked spec.
                flag = position;
                mId_flowlayout.getAdapter().notifyDataChanged();
                return false;
            }
        });
        // The initial labels show entry 0, matching the selection set above.
        price.setText("¥" + goodsSpecListBeans.get(0).getPrice());
        sepec_tv.setText(goodsSpecListBeans.get(0).getSpec_name());
        shop_num.setText(goodsSpecListBeans.get(0).getChoice_num());
        return this;
    }

    //购物车
    private void addCar(String specid, String goodsnum) {
        // The index is captured at send time so a reply that arrives after the user picks another
        // tag still updates the spec it was sent for.
        final int specIndex = flag;
        HashMap<String, String> map = new HashMap<>();
        map.put("specid", specid);
        map.put("goodsnum", goodsnum);
        map.put("token", SpUtils.getToken(mActivity));
        map.put("action", "add_shopping_cart");
        // Sends specid, goodsnum, token and action as key/value pairs; UI work in both callbacks
        // is posted through runOnUiThread.
        OkHttpClientUtils.postKeyValuePairAsync(mActivity, "https://shop.example/open/api/shoppingcart.php", map, new Callback() {
            @Override
            public void onFailure(Request request, IOException e) {
                mActivity.runOnUiThread(() -> {
                    // On a network failure the progress overlay is dismissed and a generic error
                    // toast is shown; stored counts stay unchanged.
                    MProgressDialog.dismissProgress();
                    AppErrorToastUtil.showErrorMsg();
                });
            }

            @Override
            public void onResponse(Response response) throws IOException {
                try {
                    JSONObject observe = new JSONObject(response.body().string());
                    String code = observe.optString("code");
                    // optString gives "" for a missing code, so anything but the string "200" goes
                    // to RunUIWorkUtils.runShort2 with the whole reply; a body that is not valid
                    // JSON is caught below and only printed.
                    if ("200".equals(code)) {
                        mActivity.runOnUiThread(() -> {
                            // The reply updates the spec that was selected when the request was
                            // sent; the label and buttons only change if it is still selected.
                            mGoodsSpecListBeans.get(specIndex).setChoice_num(goodsnum + "");
                            if (specIndex == flag) {
                                shop_num.setText(goodsnum + "");
                                if (goodsnum.equals("0")) {
                                    btn_pos.setVisibility(View.VISIBLE);
                                    nul_ll.setVisibility(View.GONE);
                                } else {
                                    nul_ll.setVisibility(View.VISIBLE);
                                    btn_pos.setVisibility(View.GONE);
                                }
                            }
                            // Asks the host activity to reload its cart after each accepted
                            // change.
                            mActivity.getCar("2");
                        });
                    } else {
                        RunUIWorkUtils.runShort2(mActivity, observe);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, "defult");
    }

    /**
     * Marks a title as set so setLayout keeps it; an empty string gets a default label instead.
     */
    public SpecDialogThree setTitle(String title) {
        showTitle = true;
        if ("".equals(title)) {
            txt_title.setText("标题");
        } else {
            txt_title.setText(title);
        }
        return this;
    }

    /**
     * An empty message sets default text, any other message goes in as a hint rather than text;
     * either way showMsg is set.
     */
    public SpecDialogThree setMsg(String msg) {
        showMsg = true;
        if ("".equals(msg)) {
            txt_msg.setText("内容");
        } else {
            txt_msg.setHint(msg);
        }
        return this;
    }

    public SpecDialogThree setText(String str) {
        if ("".equals(str)) {
            txt_msg.setText("内容");
        } else {
            txt_msg.setText(str);
            // Puts the cursor after the trimmed text; the trimmed length never exceeds the full
            // length, so the index stays in range.
            txt_msg.setSelection(txt_msg.getText().toString().trim().length());
        }
        return this;
    }

    public SpecDialogThree setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        return this;
    }

    /**
     * On click the view is tagged with the message text, the caller's listener runs, then one unit
     * of the selected spec is added; on success the plus/minus row replaces this button.
     */
    public SpecDialogThree setPositiveButton(String text, final View.OnClickListener listener) {
        showPosBtn = true;
        btn_pos.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.setTag(txt_msg.getText().toString());
                listener.onClick(v);
                addCar(mGoodsSpecListBeans.get(flag).getGoodsspecid(), "1");
            }
        });
        return this;
    }

    /**
     * The caller's listener runs before the dialog is dismissed.
     */
    public SpecDialogThree setNegativeButton(String text, final View.OnClickListener listener) {
        showNegBtn = true;
        btn_neg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick(v);
                dialog.dismiss();
            }
        });
        return this;
    }

    /**
     * Fills defaults only when neither title nor message was set, and only when neither button was
     * set; in that case btn_pos gets a listener that just tags the view, so it sends no cart
     * request.
     */
    private void setLayout() {
        if (!showTitle && !showMsg) {
            txt_title.setText("提示");
        }

        if (!showPosBtn && !showNegBtn) {
            btn_pos.setText("确定");
            btn_pos.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    v.setTag(txt_msg.getText().toString());
                }
            });
        }
    }

    /**
     * setLayout runs on each show, so its defaults apply to whatever the builder calls left unset.
     */
    public void show() {
        setLayout();
        dialog.show();
    }

    public void dissmiss() {
        dialog.dismiss();
    }
}
