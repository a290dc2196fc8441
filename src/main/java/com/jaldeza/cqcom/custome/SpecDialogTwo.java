/*
 * Shows a spec picker whose quantity is chosen locally and then handed to a Handler instead of
 * being posted at once. Call builder(), pass a Handler with hanlder(), bind the specs with
 * setData(), then show(); the confirm button sends a message with what 1 and a "specid,count,-1"
 * string, then closes the dialog. The index flag names the selected spec, whose stock caps the
 * count, while a buy limit stored as allNum's tag caps it first. Tapping the picture opens the
 * current spec image, held in currentUrl, in a full-size viewer.
 */
package com.jaldeza.cqcom.custome;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.maning.mndialoglibrary.MProgressDialog;
import com.jaldeza.cqcom.R;
import com.jaldeza.cqcom.mvp.model.entry.GoodsDetailTwo;
import com.jaldeza.cqcom.network.OkHttpClientUtils;
import com.jaldeza.cqcom.utils.AppErrorToastUtil;
import com.jaldeza.cqcom.utils.DialogUtils;
import com.jaldeza.cqcom.utils.GlideUtils;
import com.jaldeza.cqcom.utils.IntentUtils;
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
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 *  <p>描述：自定义对话框</p>
 */
public class SpecDialogTwo {
    private Dialog dialog;
    private LinearLayout lLayout_bg;
    private TextView txt_title;
    private ImageView goodsLogo;
    private TextView price;
    private TextView allNum;
    private TextView shop_num;
    private Display display;
    private TagFlowLayout mId_flowlayout;
    private List<GoodsDetailTwo.DataBean.GoodsInfoBean.GoodsSpecBean> mGoodsSpecListBeans;
    private Activity mActivity;
    /**
     * Index of the selected spec; setData marks entry 0 and a tag click moves it.
     */
    private int flag = 0;
    //商品规格图片
    private String currentUrl;
    /**
     * Set through hanlder before the confirm button is tapped, or obtainMessage throws
     * NullPointerException.
     */
    private Handler handler;

    public SpecDialogTwo hanlder(Handler handler) {
        this.handler = handler;
        return this;
    }

    public SpecDialogTwo(Activity mActivity) {
        this.mActivity = mActivity;
        currentUrl = "";
        WindowManager windowManager = (WindowManager) mActivity
                .getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
    }

    /**
     * Creates dialog and all view fields, so it must run before setData, setTitle, setCancelable
     * and show.
     */
    public SpecDialogTwo builder() {
        // 获取Dialog布局
        View view = LayoutInflater.from(mActivity).inflate(R.layout.view_spec_dialog2, null);

        // 获取自定义Dialog布局中的控件
        lLayout_bg = view.findViewById(R.id.lLayout_bg);
        goodsLogo = view.findViewById(R.id.goodsLogo);
        txt_title = view.findViewById(R.id.txt_title);
        price = view.findViewById(R.id.price);
        allNum = view.findViewById(R.id.allNum);
        shop_num = view.findViewById(R.id.shop_num);
        mId_flowlayout = view.findViewById(R.id.id_flowlayout);
        view.findViewById(R.id.close_ima).setOnClickListener(view1 -> dialog.dismiss());
        view.findViewById(R.id.shop_add).setOnClickListener(view1 -> {//加数量
            int anInt = Integer.parseInt(shop_num.getText().toString());
            anInt = anInt + 1;
            // allNum's tag holds the buy limit string when a limit is active and null otherwise;
            // e.g. limit "5" with label 5 gives 6 > 5 and the limit toast, while with no limit and
            // stock "10" the same tap at 10 shows the stock toast.
            Object tag = allNum.getTag();
            if (tag != null && anInt > Integer.parseInt(String.valueOf(tag))) {
                ToastUtil.showShort(mActivity, "超过限购数量");
                return;
            }
            if (anInt <= Integer.parseInt(mGoodsSpecListBeans.get(flag).getStock_num())) {
                shop_num.setText(anInt + "");
            } else {
                ToastUtil.showShort(mActivity, "超过库存数量");
            }
        });
        view.findViewById(R.id.shop_reduce).setOnClickListener(view1 -> {//减数量
            int anInt = Integer.parseInt(shop_num.getText().toString());
            anInt = anInt - 1;
            // The count never drops below 1; a tap at 1 does nothing.
            if (anInt > 0) {
                shop_num.setText(anInt + "");
            }
        });
        view.findViewById(R.id.txt_sure).setOnClickListener(view1 -> {//判断是否登录了
            // Without a stored token the login-expired flow runs and no message is sent.
            if (TextUtils.isEmpty(SpUtils.getToken(mActivity))) {
                IntentUtils.IntentExpired(mActivity);
            } else {
                GoodsDetailTwo.DataBean.GoodsInfoBean.GoodsSpecBean goodsSpecBean = mGoodsSpecListBeans.get(flag);
                int anInt = Integer.parseInt(shop_num.getText().toString());
                // E.g. spec id "12" with count 3 gives "12,3,-1".
                String specid = goodsSpecBean.getGoodsspecid() + "," + anInt + "," + -1;
                Message message = handler.obtainMessage();
                message.what = 1;
                message.obj = specid;
                handler.sendMessage(message);
                dialog.dismiss();
            }
        });
        // 定义Dialog布局和参数
        dialog = new Dialog(mActivity, R.style.AlertDialogStyle);
        dialog.setContentView(view);
        // The back key closes the dialog, a touch outside it does not.
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(false);
        // 调整dialog背景大小
        lLayout_bg.setLayoutParams(new FrameLayout.LayoutParams((int) (display
                .getWidth() * 0.85), LinearLayout.LayoutParams.WRAP_CONTENT));
        //商品规格图片
        goodsLogo.setOnClickListener(view1 -> {
            // Guards against specs with no picture, so the viewer always gets one URL at index 0.
            if (currentUrl == null || currentUrl.length() == 0) return;
            List<String> mimages = new ArrayList<>();
            mimages.add(currentUrl);
            DialogUtils.showBigImg(mActivity, mimages, 0);
        });
        return this;
    }

    public SpecDialogTwo setData(List<GoodsDetailTwo.DataBean.GoodsInfoBean.GoodsSpecBean> goodsSpecListBeans,
                                 GoodsDetailTwo.DataBean data) {
        // A null or empty list returns without binding anything, leaving mGoodsSpecListBeans as it
        // was.
        if (goodsSpecListBeans == null || goodsSpecListBeans.isEmpty()) return this;
        for (GoodsDetailTwo.DataBean.GoodsInfoBean.GoodsSpecBean bean : goodsSpecListBeans) {
            bean.setIs_select(0);
            //防止有些规格标签没有设置图片
            if (TextUtils.isEmpty(bean.getSpec_pic())) {
                // Specs without their own picture borrow the first goods picture, so goods_pic
                // must be non-empty whenever any spec lacks one.
                bean.setSpec_pic(data.getGoods_info().getGoods_pic().get(0));
            }
        }
        this.mGoodsSpecListBeans = goodsSpecListBeans;
        GoodsDetailTwo.DataBean.GoodsInfoBean.GoodsSpecBean goodsSpecBean = goodsSpecListBeans.get(0);
        goodsSpecBean.setIs_select(1);
        setGGImg(goodsSpecBean.getSpec_pic());
        price.setText(String.format("¥%s", goodsSpecBean.getPrice()));
        String buy_limit = data.getGoods_info().getBuy_limit();
        // An empty or "0" limit shows the stock and clears the tag so only stock caps the count;
        // otherwise the limit is shown and stored, e.g. "3".
        if (TextUtils.isEmpty(buy_limit) || buy_limit.equals("0")) {
            allNum.setText(String.format("库存：%s", goodsSpecBean.getStock_num()));
            allNum.setTag(null);
        } else {
            allNum.setText(String.format("限购：%s", buy_limit));
            allNum.setTag(buy_limit);
        }
        mId_flowlayout.setAdapter(new TagAdapter<GoodsDetailTwo.DataBean.GoodsInfoBean.GoodsSpecBean>(goodsSpecListBeans) {
            @Override
            public View getView(FlowLayout parent, int position, GoodsDetailTwo.DataBean.GoodsInfoBean.GoodsSpecBean nombre) {
                View view = mActivity.getLayoutInflater().inflate(R.layout.item_spec,
                        mId_flowlayout, false);
                SharpTextView tv = view.findViewById(R.id.tv_1);
                if (nombre.getIs_select() == 1) {
                    tv.getRenderProxy().setBorderColor(mActivity.getResources().getColor(R.color.color_rb_select));
                } else {
                    tv.getRenderProxy().setBorderColor(mActivity.getResources().getColor(R.color.minor_color6));
                }
                tv.setText(nombre.getSpec_name());
                return view;
            }
        });
        // A click resets the count to 1; the old entry is cleared while flag still holds its
        // index, and only then does flag move to the clicked one.
        mId_flowlayout.setOnTagClickListener((view, position, parent) -> {
            price.setText(String.format("¥%s", goodsSpecListBeans.get(position).getPrice()));
            shop_num.setText("1");
            goodsSpecListBeans.get(flag).setIs_select(0);
            goodsSpecListBeans.get(position).setIs_select(1);
            mId_flowlayout.getAdapter().notifyDataChanged();
            flag = position;
            setGGImg(goodsSpecListBeans.get(position).getSpec_pic());
            price.setText("¥" + goodsSpecListBeans.get(position).getPrice());
            return false;
        });
        return this;
    }

    /**
     * Keeps currentUrl in step with the shown image so the zoom view opens the same picture.
     */
    private void setGGImg(String specPic) {
        currentUrl = specPic;
        GlideUtils.getInstance().setImg(specPic, goodsLogo);
    }

    //购物车
    private void addCar(String specid, int goodsNum) {
        Map<String, String> map = new HashMap<>();
        map.put("specid", specid);
        map.put("goodsnum", goodsNum + "");
        map.put("token", SpUtils.getToken(mActivity));
        map.put("action", "add_shopping_cart");
        OkHttpClientUtils.postKeyValuePairAsync(mActivity, "https://shop.example/open/api/shoppingcart.php", map, new Callback() {
            @Override
            public void onFailure(Request request, IOException e) {
                mActivity.runOnUiThread(() -> {
                    MProgressDialog.dismissProgress();
                    AppErrorToastUtil.showErrorMsg();
                });
            }

            @Override
            public void onResponse(Response response) {
                try {
                    JSONObject observe = new JSONObject(response.body().string());
                    String code = observe.optString("code");
                    if ("200".equals(code)) {
                        mActivity.runOnUiThread(() -> {
                            dialog.dismiss();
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
     * Sets the text as given, with no default for empty input.
     */
    public SpecDialogTwo setTitle(String title) {
        txt_title.setText(title);
        return this;
    }

    /**
     * Overrides the cancelable flag set in builder, so call it after builder.
     */
    public SpecDialogTwo setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        return this;
    }

    public void show() {
        dialog.show();
    }
}
