/*
 * Shows the user's card in a banner screen driven by MyCradViewModel. The view model gets the
 * binding through conveyParam, and the activity then sets up a transparent immersive status bar
 * and a back button that closes the screen. callBannerStatusEvent picks the banner style: true
 * turns on the gallery effect with a circle indicator, and false only sets a 12dp right padding
 * through the view model.
 */
package com.gt.module.address_book.ui;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;

import com.gt.base.base.BaseActivity;
import com.gt.base.utils.UiUtil;
import com.gt.module.address_book.BR;
import com.gt.module.address_book.R;
import com.gt.module.address_book.databinding.ActivityMyCradBinding;
import com.gt.module.address_book.viewmodel.MyCradViewModel;
import com.gyf.immersionbar.ImmersionBar;
import com.youth.banner.indicator.CircleIndicator;

public class MyCradActivity extends BaseActivity<ActivityMyCradBinding, MyCradViewModel> {



    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_my_crad;
    }

    @Override
    public int initVariableId() {
        return BR.itemViewModel;
    }

    @Override
    public void initData() {
        super.initData();
        // Gives the view model direct access to the views before the status bar and click handlers
        // are set up.
        viewModel.conveyParam(binding);
        //..沉浸式状态栏
        ImmersionBar.with(this)
                .navigationBarColor(R.color.white)
                .transparentStatusBar()
                .statusBarDarkFont(false, 0.2f)
                .init();
        binding.mxHeaderBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Fires each time the view model posts a value. The gallery branch adds another lifecycle
        // observer and indicator on every true value it receives.
        viewModel.callBannerStatusEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean){
                    binding.banner.setBannerGalleryEffect(0,12,8,1f);
                    // Binding the banner to this activity's lifecycle lets the banner library
                    // start and stop it with the screen.
                    binding.banner
                            .addBannerLifecycleObserver(MyCradActivity.this)
                            .setIndicator(new CircleIndicator(MyCradActivity.this));
                }else {
                    //..不使用画廊效果时只设置右内边距
                    viewModel.obsBannerRightPadding.set(UiUtil.dp2px(12));
                }
            }
        });

    }
}
