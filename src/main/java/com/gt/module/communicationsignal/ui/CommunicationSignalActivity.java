/*
 * Shows one account's page under a collapsing app bar and restyles the title bar both as the bar
 * scrolls and when the skin changes. initData gives the account id to the view model, reads
 * whether a skin package is active, registers a skin observer and an offset listener, then starts
 * the request. The offset listener stores the collapse fraction in percent, and the skin observer
 * reads it to pick one of three looks: expanded, collapsed or in between. Both listeners share
 * isSkin, skinDrawable and skinTVColor, and onDestroy removes the observer from the global skin
 * manager.
 */
package com.gt.module.communicationsignal.ui;

import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewOutlineProvider;

import androidx.core.content.ContextCompat;

import com.google.android.material.appbar.AppBarLayout;
import com.gt.base.base.BaseActivity;
import com.gt.base.utils.APP;
import com.gt.base.utils.UiUtil;
import com.gt.library.widget.view.AppBarGoogleStateChangeListener;
import com.gt.library_skin.ZipSDCardLoader;
import com.gt.module.communicationsignal.BR;
import com.gt.module.communicationsignal.R;
import com.gt.module.communicationsignal.databinding.ActivityCommunicationSignalBinding;
import com.gt.module.communicationsignal.viewmodel.CommunicationSignalViewModel;
import com.gt.xutil.common.MMKVUtils;
import com.gt.xutil.common.VariableConfig;

import skin.support.SkinCompatManager;
import skin.support.observe.SkinObservable;
import skin.support.observe.SkinObserver;

public class CommunicationSignalActivity extends BaseActivity<ActivityCommunicationSignalBinding, CommunicationSignalViewModel> {
    private String tag = CommunicationSignalActivity.class.getSimpleName();

    /**
     * Account id read by initData. It must be set before initData runs, because it is copied to
     * the view model and passed to the request there.
     */
    public String id;

    private AppBarGoogleStateChangeListener.State currentState;
    /**
     * Collapse fraction last reported by onOffSetPercent, and 0 until the first callback. The skin
     * observer treats 0 like the expanded state and 1 like the collapsed state.
     */
    private float percent;
    //是否是皮肤包
    private boolean isSkin;

    /**
     * Back icon taken from the skin package. When it is null, the collapsed look substitutes the
     * white back icon.
     */
    private Drawable skinDrawable;
    /**
     * Stored title color. The collapsed look treats 0 as unset and uses white instead.
     */
    private int skinTVColor;

    /**
     * Kept so onDestroy can unregister it. The skin manager is a singleton, and this anonymous
     * observer holds a reference to the activity.
     */
    private SkinObserver skinObserver;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        if (skinObserver != null) {
            SkinCompatManager.getInstance().deleteObserver(skinObserver);
            skinObserver = null;
        }
        super.onDestroy();
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_communication_signal;
    }

    @Override
    public int initVariableId() {
        return BR.viewModelCommunication;
    }

    @Override
    public void initData() {
        super.initData();
        // View outlines, and the shadows drawn from them, exist only from API 21. Removing the app
        // bar's outline provider drops its elevation shadow, while the collapsing layout keeps a
        // plain bounds outline.
        if (Build.VERSION.SDK_INT >= 21) {
            //去除阴影
            binding.appbar.setOutlineProvider(null);
            binding.collapsing.setOutlineProvider(ViewOutlineProvider.BOUNDS);
        }
        // Copied before the listeners and the request start, so the view model already holds the
        // id when the request runs.
        viewModel.id = this.id;
        // A non-empty stored skin name means a skin package is active. The empty-string default
        // makes a missing entry count as no skin.
        isSkin = !TextUtils.isEmpty((String) MMKVUtils.decode(VariableConfig.SKIN_STATUS_NAME, ""));
        // alreadyListener branches on isSkin, so the flag has to be set before this call.
        alreadyListener();
        viewModel.requestApi(id);
    }

    private void alreadyListener() {
        // The title bar starts transparent and without a divider, which matches the expanded app
        // bar.
        binding.appTitleBar.setBackgroundGT(null);
        binding.appTitleBar.showTitleBarDivider(false);
        binding.appTitleBar.isObserverComm(false);
        //初始化皮肤
        if (!isSkin) {
            // Without a skin the toolbar is plain white. With a skin, the title color and back
            // icon are loaded now and used later when the bar collapses.
            binding.toolbar.setBackgroundColor(getResources().getColor(R.color.white));
        } else {
            skinTVColor = MMKVUtils.getIntData(VariableConfig.SKIN_NAVBAR_COLOR_TITLE, ContextCompat.getColor(context, R.color.theme_titlebar_color_title));

            skinDrawable = ZipSDCardLoader.getDrawable(this, "navbar_icon_back");
        }


        // Runs on a skin change. It reloads the skin name, title color and back icon, then redraws
        // the title bar for the last recorded percent, so the new skin shows at the current scroll
        // position instead of waiting for the next offset callback.
        skinObserver = new SkinObserver() {
            @Override
            public void updateSkin(SkinObservable observable, Object o) {
                String skinName = (String) MMKVUtils.decode(VariableConfig.SKIN_STATUS_NAME, "");
                int gtTitleColor = MMKVUtils.getIntData(VariableConfig.SKIN_NAVBAR_COLOR_TITLE, ContextCompat.getColor(context, R.color.theme_titlebar_color_title));
                skinTVColor = gtTitleColor;
                // The icon and color are reloaded even when the skin is being removed. The
                // non-skin branches below do not use them.
                skinDrawable = ZipSDCardLoader.getDrawable(APP.INSTANCE, "navbar_icon_back");

                isSkin = !TextUtils.isEmpty(skinName);
                Drawable navbar = ZipSDCardLoader.getDrawable(getApplicationContext(), VariableConfig.NAVBAR_BG);
                // These are exact float comparisons. Only a fully expanded bar (0) or a fully
                // collapsed bar (1) takes the first two branches; a fraction such as 0.4 falls to
                // the in-between branch.
                if (percent == 0) {
                    if (isSkin){
                        binding.appTitleBar.setBackgroundGT(null);
                    }
                    binding.appTitleBar.showTitleBarDivider(false);
                    binding.appTitleBar.setLeftImage(getDrawable(R.mipmap.icon_white_back));
                    binding.appTitleBar.setTitleTextColor(getResources().getColor(R.color.white));
                    viewModel.obsTitle.set("");
                } else if (percent == 1) {
                    if (isSkin) {
                        binding.appTitleBar.setBackgroundGT(navbar);
                        // 空值的时候，使用默认的返回按钮和色值
                        if (skinDrawable == null) {
                            skinDrawable = getDrawable(R.mipmap.icon_white_back);
                        }
                        if (skinTVColor == 0) {
                            skinTVColor = getResources().getColor(R.color.white);
                        }
                        binding.appTitleBar.setLeftImage(skinDrawable);
                        viewModel.obsTitle.set(viewModel.titleStr);
                        binding.appTitleBar.setTitleTextColor(skinTVColor);
                    } else {
                        binding.appTitleBar.setBackgroundGT(null);
                        binding.toolbar.setBackgroundColor(getResources().getColor(R.color.white));
                        binding.appTitleBar.setLeftImage(getDrawable(R.mipmap.navbar_icon_back));
                        viewModel.obsTitle.set(viewModel.titleStr);
                        binding.appTitleBar.setTitleTextColor(getResources().getColor(R.color.tv_content_color_main));
                    }
                    binding.appTitleBar.showTitleBarDivider(true);
                } else {
                    // Between the two ends, a skinned toolbar is made transparent with alpha 0.
                    // Without a skin, the status bar and toolbar fade in white by percent; for
                    // example, 0.4 gives alpha 0.4.
                    binding.appTitleBar.setBackgroundGT(null);
                    if (isSkin) {
                        getImmersionBar().statusBarColorTransform(R.color.white)
                                .statusBarAlpha(0f)
                                .addViewSupportTransformColor(binding.toolbar)
                                .barAlpha(0f)
                                .init();
                        binding.toolbar.setBackgroundColor(getResources().getColor(R.color.trans));
                    } else {
                        binding.toolbar.setBackgroundColor(getResources().getColor(R.color.white));
                        getImmersionBar().statusBarColorTransform(R.color.white)
                                .statusBarAlpha(percent)
                                .addViewSupportTransformColor(binding.toolbar)
                                .barAlpha(percent)
                                .init();

                    }
                    binding.appTitleBar.setLeftImage(UiUtil.getDrawable(R.mipmap.icon_white_back));
                    viewModel.obsTitle.set(viewModel.titleStr);
                    binding.appTitleBar.setTitleTextColor(UiUtil.getColor(R.color.white));
                    binding.appTitleBar.showTitleBarDivider(false);
                }

                // Reapplies the white fade in every non-skin case, including 0 and 1, matching
                // what onOffSetPercent does on scroll.
                if (!isSkin) {
                    getImmersionBar().statusBarColorTransform(R.color.white)
                            .statusBarAlpha(percent)
                            .addViewSupportTransformColor(binding.toolbar)
                            .barAlpha(percent)
                            .init();

                }

            }
        };
        // Registered with the singleton manager; onDestroy undoes this.
        SkinCompatManager.getInstance().addObserver(skinObserver);


        // onStateChanged switches between the expanded, collapsed and idle looks, while
        // onOffSetPercent updates the shared percent and the bar fade with the collapse fraction.
        binding.appbar.addOnOffsetChangedListener(new AppBarGoogleStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state, int verticalOffset) {
                currentState = state;
                switch (state) {
                    case EXPANDED:
                        //展开状态
                        if (isSkin) {
                            binding.appTitleBar.setBackgroundGT(null);
                        }
                        binding.appTitleBar.showTitleBarDivider(false);
                        binding.appTitleBar.setLeftImage(getDrawable(R.mipmap.icon_white_back));
                        binding.appTitleBar.setTitleTextColor(getResources().getColor(R.color.white));
                        viewModel.obsTitle.set("");
                        break;

                    case COLLAPSED:
                        //折叠状态
                        Drawable navbar = ZipSDCardLoader.getDrawable(getApplicationContext(), VariableConfig.NAVBAR_BG);
                        if (isSkin) {
                            // The navbar background is loaded on each collapse and shown only when
                            // a skin is active.
                            binding.appTitleBar.setBackgroundGT(navbar);
                            // 皮肤包的返回按钮
                            if (skinDrawable == null) {
                                // Fallbacks for a skin that has no back icon or title color of its
                                // own.
                                skinDrawable = getDrawable(R.mipmap.icon_white_back);
                            }
                            if (skinTVColor == 0) {
                                skinTVColor = getResources().getColor(R.color.white);
                            }
                            binding.appTitleBar.setLeftImage(skinDrawable);
                            viewModel.obsTitle.set(viewModel.titleStr);
                            binding.appTitleBar.setTitleTextColor(skinTVColor);
                        } else {
                            // 使用主题默认的返回按钮
                            binding.appTitleBar.setLeftImage(UiUtil.getDrawable(R.mipmap.navbar_icon_back));
                            viewModel.obsTitle.set(viewModel.titleStr);
                            binding.appTitleBar.setTitleTextColor(getResources().getColor(R.color.tv_content_color_main));
                        }
                        binding.appTitleBar.showTitleBarDivider(true);

                        break;

                    // In the idle state only the divider is hidden. The icon, title and background
                    // stay as the previous state left them.
                    case IDLE:
                        binding.appTitleBar.showTitleBarDivider(false);
                        break;

                    default:
                        break;
                }
            }

            @Override
            public void onOffSetPercent(float percent) {
                // Stored for the skin observer, which needs the current fraction to choose a look.
                CommunicationSignalActivity.this.percent = percent;
                // With a skin active the fade is skipped here, and the skinned look changes only
                // at the expanded and collapsed states.
                if (!isSkin) {
                    getImmersionBar().statusBarColorTransform(R.color.white)
                            .statusBarAlpha(percent)
                            .addViewSupportTransformColor(binding.toolbar)
                            .barAlpha(percent)
                            .init();
                }
            }
        });
    }
}
