package com.jaldeza.cqcom.interfaces;

/**
 * 首页
 */
public interface IndexIsHideBottomTabInterface {
    /**
     * The host implements this to start its bottom tab animation from the direction and hide flag.
     */
    void bottomeStartAnim(int direction, boolean isHide);//  ishide 表示是否要隐藏  direction  1 向上直接  2 向下滑动
}
