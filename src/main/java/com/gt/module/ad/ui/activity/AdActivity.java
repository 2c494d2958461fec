/*
 * Hosts the ad screen: it makes the status bar transparent, fills its fields from the intent,
 * hands the login flag to the view model, and then parses the JSON ad into an AdEntity. If parsing
 * succeeds, it starts the display and countdown through setAd. An empty or unparsable string
 * leaves the screen without an ad.
 */
package com.gt.module.ad.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.gt.base.base.BaseActivity;
import com.gt.module.ad.BR;
import com.gt.module.ad.R;
import com.gt.module.ad.databinding.ActivityAdBinding;
import com.gt.module.ad.viewmodel.AdViewModel;
import com.gt.realmlib.ad.entites.AdEntity;
import com.gyf.immersionbar.ImmersionBar;

public class AdActivity extends BaseActivity<ActivityAdBinding, AdViewModel> {

    public String jsonAd;
    public boolean needEnterToLogin;//true 关闭广告后login false关闭广告直接关闭


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_ad;
    }

    @Override
    public int initVariableId() {
        return BR.adViewModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this).fitsSystemWindows(false).statusBarColor(R.color.gt_trans).init();
        // This must run before the fields are read below, because they are only filled from the
        // intent here.
        ARouter.getInstance().inject(this);
        // The flag is copied before setAd so that the timer's finish handler and the skip command
        // read the right value.
        viewModel.needEnterToLogin = needEnterToLogin;
        if (!TextUtils.isEmpty(jsonAd)) {
            try {
                // A parse failure is only printed and a null result is skipped. In both cases
                // adEntity stays unset, so no image is shown and no countdown starts.
                AdEntity adEntity = JSON.parseObject(jsonAd, AdEntity.class);
                if (adEntity != null) {
                    viewModel.adEntity = adEntity;
                    //广告设置
                    viewModel.setAd();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    @Override
    public void initParam() {
        super.initParam();
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
    }
}
