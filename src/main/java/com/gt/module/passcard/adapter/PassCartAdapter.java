/*
 * Builds the pages of a swipeable pass-card pager from a fragment list that is filled once, in the
 * constructor. Every instance gets the cartoon pass fragment as page 0. A second page, a web view
 * of the health passport app, is added only when a stored feature flag is on. That page's URL and
 * web-view options come from the current user's organisation and the app store entry held in the
 * local database.
 */
package com.gt.module.passcard.adapter;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.gt.base.utils.APP;
import com.gt.module.passcard.ui.activity.fragment.OneCardWebViewFragment;
import com.gt.module.passcard.ui.activity.fragment.OneCartoonFragment;
import com.gt.view.GTWebParam;
import com.gt.xutil.common.MMKVUtils;
import com.welbefen.kit.internal.common.bean.UserAccount;
import com.welbefen.kit.internal.common.bean.appstore.AppInfo;
import com.welbefen.kit.internal.common.cache.MXCacheManager;
import com.welbefen.kit.internal.common.db.cipher.DBStoreHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Description:一图一卡viewpage适配器
 */
public class PassCartAdapter extends FragmentStatePagerAdapter {
    /**
     * Page order is list order, and getCount reads its size. The list is public and mutable, so
     * any change made after construction also needs notifyDataSetChanged on the adapter.
     */
    public List<Fragment> list = new ArrayList<>();

    public PassCartAdapter(@NonNull FragmentManager fm, int behavior) {
        super(fm, behavior);
        // Both constructors call init, so the page list is identical whichever one is used.
        init();
    }

    public PassCartAdapter(FragmentManager fm) {
        super(fm);
        init();
    }

    private void init(){
        list.add(OneCartoonFragment.getInstance());
        // The flag defaults to false when it has never been stored, which leaves a single page.
        if ((boolean) MMKVUtils.decode("function_health_passport",false)){
            UserAccount user = MXCacheManager.getInstance().getCurrentUser();
            // The organisation id stays 0 when no user or no current identity is cached, and the
            // app lookup is still run with 0.
            int orgid = 0;
            if (user != null && user.getCurrentIdentity() != null) {
                orgid = user.getCurrentIdentity().getId();
            }
            AppInfo appInfo = DBStoreHelper.getInstance(APP.INSTANCE).queryAppById(orgid, "gt_mobile_10026");
            String url;
            boolean isGtInterface = false;
            // A null entry or an empty URL falls back to the fixed passport page, with
            // isGtInterface left false.
            if (appInfo != null && !TextUtils.isEmpty(appInfo.getUrl())){
                if (appInfo.getUrl().contains("openByGtWebView=true")) {
                    isGtInterface = true;
                }
                url = appInfo.getUrl();
            }else {
                // Fallback page when the app store entry has no usable URL
                url = "https://passport.example/gzkj/web/healthpassport/";
            }

            // The title bar is hidden because the pager's host screen supplies its own header and
            // tab indicator.
            GTWebParam.Builder builderCartoon = new GTWebParam.Builder().isShowTitleContent(false)
                    .isShowTitleBar(false).isCustomDefaultView(true).isGateWay(false).setAppid("gt_mobile_10026").isGtInterface(isGtInterface);
            builderCartoon.setUrl(url);
            GTWebParam gtWebParamCartoon = new GTWebParam(builderCartoon);
            list.add(OneCardWebViewFragment.instance(gtWebParamCartoon));
        }
    }

    @Override
    public Fragment getItem(int position) {
        // A position outside 0..size-1 throws IndexOutOfBoundsException from the list.
        return list.get(position);
    }

    @Override
    public int getCount() {
        return list.size();
    }


}
