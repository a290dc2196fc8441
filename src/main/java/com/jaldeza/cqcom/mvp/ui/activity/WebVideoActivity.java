package com.jaldeza.cqcom.mvp.ui.activity;

import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import cn.jzvd.JZVideoPlayer;
import cn.jzvd.JZVideoPlayerStandard;

import com.jaldeza.cqcom.Base.BaseActivity;
import com.jaldeza.cqcom.R;
import com.jaldeza.cqcom.network.OkHttpClientUtils;
import com.jaldeza.cqcom.utils.StringFormat;

/**
 * 资讯详情: an article (article_title, createtime, article_content HTML) with its video
 * (article_url), as ConsultActivity opens it.
 */
public class WebVideoActivity extends BaseActivity {

    @Override
    protected int setLayoutId() {
        return R.layout.activity_web_video;
    }

    @Override
    protected void init() {
        findViewById(R.id.back_img).setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.theme_title)).setText("详情");
        ((TextView) findViewById(R.id.title)).setText(StringFormat.notNull(getIntent().getStringExtra("article_title")));
        ((TextView) findViewById(R.id.time)).setText(String.format("%s更新", StringFormat.notNull(getIntent().getStringExtra("createtime"))));
        String url = getIntent().getStringExtra("article_url");
        JZVideoPlayerStandard video = findViewById(R.id.videoPlay);
        if (TextUtils.isEmpty(url)) {
            video.setVisibility(View.GONE);
        } else {
            video.setUp(OkHttpClientUtils.serverUrl(url), JZVideoPlayer.SCREEN_LAYOUT_NORMAL, "");
        }
        String data = "<html>\n<head><meta http-equiv='Content-Type' content='text/html; charset=utf-8'/>\n"
                + "<meta name='viewport' content='width=device-width, initial-scale=1, user-scalable=no'/>\n"
                + "<style>body{margin:10px;}img{max-width: 100%; height:auto;}</style>\n</head>\n<body>"
                + StringFormat.notNull(getIntent().getStringExtra("article_content")) + " </body> </html>";
        ((WebView) findViewById(R.id.webview)).loadDataWithBaseURL(null, data, "text/html", "UTF-8", null);
    }

    @Override
    public void onBackPressed() {
        if (JZVideoPlayer.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        JZVideoPlayer.releaseAllVideos();
    }
}
