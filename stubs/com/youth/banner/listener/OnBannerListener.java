// Stand-in for Banner 1.x OnBannerListener: told which item of the banner was tapped.
package com.youth.banner.listener;

public interface OnBannerListener {
    void OnBannerClick(int position);
}
