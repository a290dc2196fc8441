// Stand-in for Banner 1.x: a ViewPager image carousel with rounded images, dot indicator, autoplay and item clicks.
package com.youth.banner;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.makeramen.roundedimageview.RoundedImageView;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class Banner extends FrameLayout {

    private final ViewPager pager;
    private final LinearLayout indicator;
    private final List<Object> images = new ArrayList<>();
    private ImageLoader imageLoader;
    private OnBannerListener listener;
    private int style = BannerConfig.CIRCLE_INDICATOR;
    private int radius;
    private int delay = 2000;
    private boolean autoPlay = true;
    private boolean playing;

    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            int n = images.size();
            if (n > 1) pager.setCurrentItem((pager.getCurrentItem() + 1) % n, true);
            postDelayed(this, delay);
        }
    };

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager(context);
        pager.setClipToPadding(false);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicator = new LinearLayout(context);
        int pad = dp(8);
        indicator.setPadding(pad, pad, pad, pad);
        addView(indicator, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                markDot(position);
            }
        });
    }

    private int dp(int v) {
        return (int) (v * getResources().getDisplayMetrics().density);
    }

    public Banner setBannerStyle(int style) {
        this.style = style;
        return this;
    }

    public Banner updateBannerStyle(int style) {
        this.style = style;
        buildDots();
        return this;
    }

    public Banner setImageLoader(ImageLoader loader) {
        imageLoader = loader;
        return this;
    }

    public Banner setBannerAnimation(Class<? extends ViewPager.PageTransformer> transformer) {
        try {
            pager.setPageTransformer(true, transformer.newInstance());
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(e);
        }
        return this;
    }

    /** Corner radius of each image, in pixels. */
    public Banner setImageRound(int px) {
        radius = px;
        return this;
    }

    /** Corner radius of the banner's images, in pixels. */
    public Banner setBannerRadiusCorner(int px) {
        radius = px;
        return this;
    }

    /** Side padding of the pages, in pixels: the neighbouring pages show in it. */
    public Banner setLeftandRightPadding(int px) {
        pager.setPadding(px, 0, px, 0);
        return this;
    }

    public Banner isAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
        return this;
    }

    public Banner setDelayTime(int ms) {
        delay = ms;
        return this;
    }

    public Banner setIndicatorGravity(int gravity) {
        int h = gravity == BannerConfig.LEFT ? Gravity.LEFT : gravity == BannerConfig.RIGHT ? Gravity.RIGHT : Gravity.CENTER_HORIZONTAL;
        ((LayoutParams) indicator.getLayoutParams()).gravity = Gravity.BOTTOM | h;
        indicator.requestLayout();
        return this;
    }

    public Banner setOnBannerListener(OnBannerListener listener) {
        this.listener = listener;
        return this;
    }

    public Banner setImages(List<?> list) {
        images.clear();
        if (list != null) images.addAll(list);
        return this;
    }

    /** Shows the images given to setImages and starts autoplay if it is on. */
    public Banner start() {
        pager.setAdapter(new Pages());
        buildDots();
        stopAutoPlay();
        if (autoPlay) startAutoPlay();
        return this;
    }

    public void update(List<?> list) {
        setImages(list);
        start();
    }

    public void startAutoPlay() {
        playing = true;
        removeCallbacks(next);
        postDelayed(next, delay);
    }

    public void stopAutoPlay() {
        playing = false;
        removeCallbacks(next);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (playing) startAutoPlay();
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(next);
        super.onDetachedFromWindow();
    }

    private void buildDots() {
        indicator.removeAllViews();
        if (style == BannerConfig.NOT_INDICATOR || images.size() < 2) return;
        for (int i = 0; i < images.size(); i++) {
            ImageView dot = new ImageView(getContext());
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(dp(6), dp(6));
            lp.leftMargin = lp.rightMargin = dp(3);
            indicator.addView(dot, lp);
        }
        markDot(pager.getCurrentItem());
    }

    private void markDot(int position) {
        for (int i = 0; i < indicator.getChildCount(); i++) {
            GradientDrawable d = new GradientDrawable();
            d.setShape(GradientDrawable.OVAL);
            d.setColor(i == position ? Color.WHITE : 0x88FFFFFF);
            indicator.getChildAt(i).setBackground(d);
        }
    }

    private class Pages extends PagerAdapter {

        @Override
        public int getCount() {
            return images.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            RoundedImageView image = new RoundedImageView(container.getContext());
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            image.setCornerRadius(radius);
            if (imageLoader != null) imageLoader.displayImage(container.getContext(), images.get(position), image);
            image.setOnClickListener(v -> {
                if (listener != null) listener.OnBannerClick(position);
            });
            container.addView(image, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            return image;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }
    }
}
