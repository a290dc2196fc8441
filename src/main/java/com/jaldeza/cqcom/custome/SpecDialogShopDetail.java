/*
 * Builds a popup where the user picks one spec of a goods item and a quantity, then sends an
 * add-to-cart request. The Context passed in must be an Activity, and builder() has to run before
 * setData, setTitle, setCancelable or show, because it inflates the views and creates the Dialog
 * they use. setData fills the spec tags and flag holds the selected index. The plus button checks
 * the quantity against the purchase limit kept as allNum's tag and against the selected spec's
 * stock. On a 200 reply the dialog closes and a refreshShopDetail event is posted on EventBus.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.maning.mndialoglibrary.MProgressDialog;
import com.jaldeza.cqcom.R;
import com.jaldeza.cqcom.mvp.model.entry.MessageWrap;
import com.jaldeza.cqcom.mvp.model.entry.ShopDetailGoods;
import com.jaldeza.cqcom.network.OkHttpClientUtils;
import com.jaldeza.cqcom.utils.AppErrorToastUtil;
import com.jaldeza.cqcom.utils.DialogUtils;
import com.jaldeza.cqcom.utils.GlideUtils;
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

import org.json.JSONObject;
import org.simple.eventbus.EventBus;

public class SpecDialogShopDetail {
    private Activity mActivity;
    private Dialog dialog;
    private Display display;

    private ImageView goodsLogo;
    private TextView txt_title, price, allNum;
    private TextView shop_num;
    private TagFlowLayout mId_flowlayout;

    /**
     * Index into mGoodsSpecListBeans of the selected spec; the tag listener moves it, and the plus
     * and confirm buttons read it.
     */
    private int flag = 0;

    private List<ShopDetailGoods.DataBean.GoodsListBean.GoodsSpecListBean> mGoodsSpecListBeans;
    /**
     * Picture of the selected spec, shown enlarged when the goods image is tapped; empty until
     * setData runs.
     */
    private String currentUrl;

    public SpecDialogShopDetail(Context context) {
        mActivity = (Activity) context;
        currentUrl = "";
        WindowManager windowManager = (WindowManager) mActivity
                .getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
    }

    public SpecDialogShopDetail builder() {
        // 获取Dialog布局
        View view = LayoutInflater.from(mActivity).inflate(
                R.layout.view_spec_dialog2, null);
        LinearLayout mainLayout = (LinearLayout) view
                .findViewById(R.id.lLayout_bg);
        goodsLogo = view.findViewById(R.id.goodsLogo);
        txt_title = view.findViewById(R.id.txt_title);
        price = view.findViewById(R.id.price);
        allNum = view.findViewById(R.id.allNum);
        shop_num = view.findViewById(R.id.shop_num);
        mId_flowlayout = view.findViewById(R.id.id_flowlayout);

        view.findViewById(R.id.close_ima).setOnClickListener(v -> dialog.dismiss());
        // The quantity exists only as shop_num's text. Example: text 2 and limit tag 3 give 3,
        // which is within the limit; if the spec's stock is 2, the stock toast shows and the text
        // stays 2. The limit check runs before the spec list is checked.
        view.findViewById(R.id.shop_add).setOnClickListener(v -> {
            int currentNum = Integer.parseInt(shop_num.getText().toString());
            int i = currentNum + 1;
            Object o = allNum.getTag();
            if (o != null && i > Integer.parseInt(String.valueOf(o))) {
                ToastUtil.showShort(mActivity, "超过限购数量");
                return;
            }
            if (mGoodsSpecListBeans == null || mGoodsSpecListBeans.isEmpty()) return;
            ShopDetailGoods.DataBean.GoodsListBean.GoodsSpecListBean cSpec = mGoodsSpecListBeans.get(flag);
            if (i > Integer.parseInt(cSpec.getStock_num())) {
                ToastUtil.showShort(mActivity, "超过库存数量");
            } else {
                shop_num.setText(i + "");
            }
        });

        // Lowers the quantity but never below 1.
        view.findViewById(R.id.shop_reduce).setOnClickListener(v -> {
            int currentNum = Integer.parseInt(shop_num.getText().toString());
            int i = currentNum - 1;
            if (i > 0) {
                shop_num.setText(i + "");
            }
        });

        // Nothing is sent until setData has supplied specs.
        view.findViewById(R.id.txt_sure).setOnClickListener(v -> {
            if (mGoodsSpecListBeans == null || mGoodsSpecListBeans.isEmpty()) return;
            ShopDetailGoods.DataBean.GoodsListBean.GoodsSpecListBean cSpec = mGoodsSpecListBeans.get(flag);
            int num = Integer.parseInt(shop_num.getText().toString());
            addCar(cSpec.getGoodsspecid(), num);
        });


        // 定义Dialog布局和参数
        dialog = new Dialog(mActivity, R.style.AlertDialogStyle);
        dialog.setContentView(view);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(false);
        // 调整dialog背景大小
        mainLayout.setLayoutParams(new FrameLayout.LayoutParams(
                (int) (display.getWidth() * 0.85), FrameLayout.LayoutParams.WRAP_CONTENT));
        goodsLogo.setOnClickListener(v -> {
            if (currentUrl != null && currentUrl.length() != 0) {
                List<String> urlList = new ArrayList<>();
                urlList.add(currentUrl);
                DialogUtils.showBigImg(mActivity, urlList, 0);
            }
        });
        return this;
    }

    /**
     * Returns without touching the views when the list is null or empty. Otherwise it edits the
     * caller's beans: each one is deselected and given the goods picture if it has none, and the
     * first becomes the selected spec that is shown.
     */
    public SpecDialogShopDetail setData(List<ShopDetailGoods.DataBean.GoodsListBean.GoodsSpecListBean> goodsSpecListBeans,
                                        ShopDetailGoods.DataBean.GoodsListBean goodsListBean) {
        if(goodsSpecListBeans==null||goodsSpecListBeans.isEmpty())return this;
        for (ShopDetailGoods.DataBean.GoodsListBean.GoodsSpecListBean cSpec : goodsSpecListBeans) {
            cSpec.setIs_select(0);
            if (TextUtils.isEmpty(cSpec.getSpec_pic())) {
                cSpec.setSpec_pic(goodsListBean.getGoods_pic());
            }
        }
        this.mGoodsSpecListBeans = goodsSpecListBeans;
        ShopDetailGoods.DataBean.GoodsListBean.GoodsSpecListBean tempBean = goodsSpecListBeans.get(0);
        tempBean.setIs_select(1);
        setGGImg(tempBean.getSpec_pic());
        price.setText(String.format("¥%s", tempBean.getPrice()));
        String limit = goodsListBean.getBuy_limit();
        // A limit that is empty or "0" means there is none: the label shows the first spec's stock
        // and the tag is cleared, so the plus button checks only stock.
        if (!TextUtils.isEmpty(limit) && !limit.equals("0")) {
            allNum.setText(String.format("限购：%s", limit));
            allNum.setTag(limit);
        } else {
            allNum.setText(String.format("库存：%s", tempBean.getStock_num()));
            allNum.setTag(null);
        }
        mId_flowlayout.setAdapter(new TagAdapter<ShopDetailGoods.DataBean.GoodsListBean.GoodsSpecListBean>(goodsSpecListBeans) {
            @Override
            public View getView(FlowLayout parent, int position, ShopDetailGoods.DataBean.GoodsListBean.GoodsSpecListBean cbean) {
                View inflate = mActivity.getLayoutInflater().inflate(R.layout.item_spec, mId_flowlayout, false);
                SharpTextView tv_1 = inflate.findViewById(R.id.tv_1);
                if (cbean.getIs_select() == 1) {
                    tv_1.getRenderProxy().setBorderColor(mActivity.getResources().getColor(R.color.color_rb_select));
                } else {
                    tv_1.getRenderProxy().setBorderColor(mActivity.getResources().getColor(R.color.minor_color6));
                }
                tv_1.setText(cbean.getSpec_name());
                return inflate;
            }
        });
        // Switching spec resets the quantity to 1, moves the selected mark from flag to the tapped
        // position, and redraws the tags so the border colours follow.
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

    private void setGGImg(String url) {
        currentUrl = url;
        GlideUtils.getInstance().setImg(url, goodsLogo);
    }

    /**
     * Posts the spec id, the quantity, the stored token and the add_shopping_cart action as
     * key/value pairs.
     */
    private void addCar(String specid, int goodsnum) {
        HashMap<String, String> params = new HashMap<>();
        params.put("specid", specid);
        params.put("goodsnum", goodsnum + "");
        params.put("token", SpUtils.getToken(mActivity));
        String action = "add_shopping_cart";
        params.put("action", action);
        OkHttpClientUtils.postKeyValuePairAsync(mActivity, "https://shop.example/open/api/shoppingcart.php",
                params, new Callback() {
                    @Override
                    public void onFailure(Request request, IOException e) {
                        // UI work is posted with runOnUiThread; a failed request closes the
                        // progress dialog and shows the generic error toast.
                        mActivity.runOnUiThread(() -> {
                            MProgressDialog.dismissProgress();
                            AppErrorToastUtil.showErrorMsg();
                        });
                    }

                    @Override
                    public void onResponse(Response response) {
                        try {
                            JSONObject js = new JSONObject(response.body().string());
                            String code = js.optString("code");
                            // Only code "200" counts as success. Any other reply is passed whole
                            // to RunUIWorkUtils.runShort2 and the dialog stays open, and a body
                            // that fails to parse is printed and ignored.
                            if ("200".equals(code)) {
                                mActivity.runOnUiThread(() -> {
                                    dialog.dismiss();
                                    EventBus.getDefault().post(MessageWrap.getInstance("2"), "refreshShopDetail");
                                });
                            } else {
                                RunUIWorkUtils.runShort2(mActivity, js);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }, "defult");
    }

    public SpecDialogShopDetail setTitle(String title) {
        txt_title.setText(title);
        return this;
    }

    public SpecDialogShopDetail setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        return this;
    }

    public void show() {
        dialog.show();
    }
}
