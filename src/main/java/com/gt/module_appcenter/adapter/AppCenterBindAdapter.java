/*
 * Static data-binding adapters that let layouts attach a category-change listener to the app
 * center view, feed banner entries and a click listener into a carousel, and add a tab-selection
 * listener to a tab layout. The binding framework calls each method when its attributes change,
 * possibly many times over a view's life.
 */
package com.gt.module_appcenter.adapter;

import androidx.databinding.BindingAdapter;

import com.google.android.material.tabs.TabLayout;
import com.gt.entites.appstore.BannerEntity;
import com.welbefen.kit.ui.appcenter.AppCenterCategoryActivity;
import com.welbefen.kit.ui.appcenter.MXAppCenterView;
import com.welbefen.kit.ui.widget.MyTabLayout;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.List;

public class AppCenterBindAdapter {
    /**
     * 应用中心分类切换监听
     */
    @BindingAdapter(value = {"appCategoryChangeListener"})
    public static void bindAppCenterCategoryChangeListener(MXAppCenterView mxAppCenterView, AppCenterCategoryActivity.CategoryChangeListener mCategoryChangeListener) {
        mxAppCenterView.setCategoryChangeListener(mCategoryChangeListener);
    }

    @BindingAdapter(value = {"appBannerAdapter", "bannerDatas", "onPageListener"}, requireAll =
            false)
    public static void bindAppCenterBannerAdapter(Banner view, ApplicationBannerAdapter adapter,
                                                  List<BannerEntity> datas, OnBannerListener bannerListener) {

        // A null list or adapter leaves the banner as it is, so neither the adapter nor the
        // listener is applied until both arrive.
        if (datas == null || adapter == null) {
            return;
        }
        adapter.setDatas(datas);
        // Only the first adapter that arrives is installed. On later calls setDatas still runs on
        // whatever adapter is passed, but a different instance is not attached while one is
        // already set.
        if (view.getAdapter() == null) {
            view.setAdapter(adapter);
        }
        if (bannerListener != null) {
            view.setOnBannerListener(bannerListener);
        }
    }


    @BindingAdapter(value = "onTabSelectedListener", requireAll = false)
    public static void bindOnTabSelectedListener(MyTabLayout view, TabLayout.OnTabSelectedListener listener) {
        // Listeners are added, not replaced, so one attached by an earlier binding is not removed
        // here.
        if (listener != null) {
            view.addOnTabSelectedListener(listener);
        }
    }

}
