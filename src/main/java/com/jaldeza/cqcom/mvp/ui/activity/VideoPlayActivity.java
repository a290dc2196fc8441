package com.jaldeza.cqcom.mvp.ui.activity;

import cn.jzvd.JZVideoPlayer;
import cn.jzvd.JZVideoPlayerStandard;

import com.jaldeza.cqcom.Base.BaseActivity;
import com.jaldeza.cqcom.R;
import com.jaldeza.cqcom.network.OkHttpClientUtils;
import com.jaldeza.cqcom.utils.StringFormat;

import org.json.JSONObject;

/**
 * 视频播放: plays the video of a refund/appeal record. The "data" extra is the record's JSON, whose
 * k0 is the video URL (a bare URL is taken as is).
 */
public class VideoPlayActivity extends BaseActivity {
    private JZVideoPlayerStandard videoPlay;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_video_play;
    }

    @Override
    protected void init() {
        String data = StringFormat.notNull(getIntent().getStringExtra("data"));
        String url = data;
        try {
            url = new JSONObject(data).optString("k0");
        } catch (Exception ignored) {
        }
        findViewById(R.id.back_img).setOnClickListener(v -> finish());
        videoPlay = findViewById(R.id.videoPlay);
        videoPlay.setUp(OkHttpClientUtils.serverUrl(url), JZVideoPlayer.SCREEN_LAYOUT_NORMAL, "");
        videoPlay.startVideo();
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
