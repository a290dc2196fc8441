package com.jaldeza.cqcom.mvp.ui.activity;

import android.webkit.WebView;
import android.widget.TextView;

import com.jaldeza.cqcom.Base.BaseActivity;
import com.jaldeza.cqcom.R;
import com.jaldeza.cqcom.utils.StringFormat;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * 协议/政策: shows the text chosen by the "type" extra (1 user, 2 shop entry, 3 agent, 4 privacy,
 * 5 partner, 6 delivery service) under the "title" extra; the HTML comes from index.php
 * get_agree_about, as AboutActivity gets its text.
 */
public class WebViewActivityT extends BaseActivity {
    private WebView mWebview;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_webview_t;
    }

    @Override
    protected void init() {
        ((TextView) findViewById(R.id.theme_title)).setText(StringFormat.notNull(getIntent().getStringExtra("title")));
        findViewById(R.id.back_img).setOnClickListener(v -> finish());
        mWebview = findViewById(R.id.webview);
        Map<String, String> map = new HashMap<>();
        map.put("action", "get_agree_about");
        map.put("type", StringFormat.notNull(getIntent().getStringExtra("type")));
        getDataFromService(map, "http://api.example/open/api/index.php", false, result -> {
            if (result instanceof JSONObject) {
                JSONObject data = ((JSONObject) result).optJSONObject("data");
                String html = "<html>\n<head><meta http-equiv='Content-Type' content='text/html; charset=utf-8'/>"
                        + "\n<meta name='viewport' content='width=device-width, initial-scale=1, user-scalable=no'/>"
                        + "\n<style>body{margin:10px;}img{max-width: 100%; height:auto;}</style>\n</head>\n<body>"
                        + (data == null ? "" : data.optString("about")) + " </body> </html>";
                runOnUiThread(() -> {
                    if (!isFinishing()) mWebview.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);
                });
            }
        });
    }
}
