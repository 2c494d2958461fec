package com.gt.module_video.listener;

import android.view.View;

/**
 * Paging callbacks. Each release and select event has an overload that also passes the page's
 * view.
 */
public interface OnViewPagerListener {
    /**
     * 初始化完成
     */
    void onInitComplete();

    /**
     * 释放位置
     */
    void onPageRelease(boolean isNext, int position);
    /**
     * 释放位置
     * @param  holder  ViewPager holder
     */
    void onPageRelease(boolean isNext, int position, View holder);

    /**
     * 选中位置
     */
    void onPageSelected(int position, boolean isBottom);
    /**
     * 选中位置
     * @param  holder  ViewPager holder
     */
    void onPageSelected(int position, boolean isBottom,  View holder);

}
