/*
 * Shows a shop's info page: opening hours, contact number, an address row when opened from
 * takeaway, and the shop's HTML description in a WebView. init takes the shop bean from the "data"
 * argument and returns early if the bean or the arguments are missing, which leaves the views
 * empty. The address row and the two bound click targets read the same bean, and each handler
 * returns at once when it is null.
 */
package com.jaldeza.cqcom.mvp.ui.fragment.shop;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jaldeza.cqcom.Base.BaseFragment2;
import com.jaldeza.cqcom.R;
import com.jaldeza.cqcom.mvp.model.entry.ShopDetail;
import com.jaldeza.cqcom.mvp.ui.activity.LookShopLocationActivity;
import com.jaldeza.cqcom.mvp.ui.activity.ShopShowImageActivity;
import com.jaldeza.cqcom.utils.OrderUtils;
import com.jaldeza.cqcom.utils.StringFormat;

public class ShopDetailInfoFragment extends BaseFragment2 {

    @BindView(R.id.yy_time)
    TextView yyTime;
    @BindView(R.id.lianxi)
    TextView lianxi;
    @BindView(R.id.production_wv)
    WebView productionWv;

    private ShopDetail.DataBean dataBean;
    @BindView(R.id.vLayoutAddress)
    LinearLayout vLayoutAddress;
    @BindView(R.id.address)
    TextView address;

    @Override
    protected int setLayoutId() {
        return R.layout.layout_shop_detail_sj2;
    }

    @Override
    protected void init() {
        Bundle arguments = getArguments();
        if (arguments == null) return;
        dataBean = (ShopDetail.DataBean) arguments.getSerializable("data");
        if (dataBean == null) return;
        // Hours are formatted as opening and closing time, then noon opening and closing time;
        // String.format prints a null time as "null".
        String format = String.format("营业时间：%s-%s %s-%s", dataBean.getOpen_time(), dataBean.getClose_time(), dataBean.getNoon_open_time(), dataBean.getNoon_close_time());
        yyTime.setText(format);

        lianxi.setText(String.format("联系方式：%s", phoneHide(dataBean.getShop_phone())));

        // getBoolean gives false when the key is absent, so the address row is hidden by default.
        boolean fromTakeaway = arguments.getBoolean("fromTakeaway");
        if (fromTakeaway) {
            address.setText(StringFormat.notNull(dataBean.getAddress()));
            vLayoutAddress.setVisibility(View.VISIBLE);
            vLayoutAddress.setOnClickListener(v -> {
                addressNav();
            });
        } else {
            vLayoutAddress.setVisibility(View.GONE);
        }

        // JavaScript and DOM storage are on; the wide viewport with overview mode fits the page to
        // the screen width; pinch zoom works with the on-screen controls hidden; no cache is used.
        WebSettings settings = productionWv.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(false);
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        //清空WebView缓存
        productionWv.clearCache(true);
        productionWv.clearHistory();
        // With a plain WebViewClient, links open inside this WebView instead of being handed to
        // another app.
        productionWv.setWebViewClient(new WebViewClient());
        // The leading style caps image width at 100% with automatic height. The styles in the head
        // make images block-level and centre elements with auto margins. The shop's detail HTML
        // goes into the body unchanged.
        String head = "<style>img{max-width:100%;height:auto;}</style>";
        StringBuilder builder = new StringBuilder();
        builder.append("<html>").append("\n")
                .append("<head><meta http-equiv='Content-Type' content='text/html; charset=utf-8' />").append("\n")
                .append("<meta name='viewport' content='initial-scale=1.0, user-scalable=no' />").append("\n")
                .append("<style>body {margin:0;} </style>").append("\n")
                .append("<style>img{display:block;}*{margin:0 auto;}</style>\n")
                .append("</head>").append("\n")
                .append("<body>").append(dataBean.getDetail()).append(" </body> </html>");
        String data = head + builder.toString();
        // With a null base URL the page loads as about:blank, so relative links in the detail do
        // not resolve against any site.
        productionWv.loadDataWithBaseURL(null, data, "text/html", "UTF-8", null);
    }

    /**
     * Opens LookShopLocationActivity with the address, shop name and coordinates, all passed as
     * strings.
     */
    public void addressNav() {
        if (dataBean == null) return;
        Intent intent = new Intent(mContext, LookShopLocationActivity.class);
        intent.putExtra("title", "位置");
        intent.putExtra("title2", StringFormat.notNull(dataBean.getAddress()));
        intent.putExtra("name", StringFormat.notNull(dataBean.getShop_name()));
        intent.putExtra("lat", StringFormat.notNull(dataBean.getLatitude()));
        intent.putExtra("lon", StringFormat.notNull(dataBean.getLongitude()));
        startActivity(intent);
    }

    /**
     * Handles both bound clicks: call_rl calls the shop's phone through OrderUtils, and look_zs
     * opens ShopShowImageActivity with getFiles() as "retdata".
     */
    @OnClick({R.id.call_rl, R.id.look_zs})
    public void onViewClicked(View view) {
        if (dataBean == null) return;
        switch (view.getId()) {
            case R.id.call_rl:
                OrderUtils.getInstance().call(getActivity(), dataBean.getShop_phone());
                break;

            case R.id.look_zs:
                Intent intent = new Intent(mContext, ShopShowImageActivity.class);
                intent.putExtra("retdata", dataBean.getFiles());
                startActivity(intent);

                break;
        }
    }
}
