/*
 * Shows a single video's details screen. initParam runs ARouter injection to fill the three string
 * fields, then initData parses position and videoId into ints for the view model and passes the
 * binding to it. The on-screen back button and the system back key run the same sequence: let Jzvd
 * consume the press, otherwise release every player, run notice, then close. notice either clears
 * the shared VideoDataUtils.beanList or posts "hydrogen_notice" with false, depending on isList.
 * Two event bus observers pause or resume playback on "post_video_control" events and on
 * background/foreground changes.
 */
package com.gt.module_video;

import com.alibaba.android.arouter.launcher.ARouter;
import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;

import cn.jzvd.Jzvd;

import com.gt.base.base.BaseActivity;
import com.gt.base.helper.ActivityStackManager;
import com.gt.base.utils.KLog;
import com.gt.livedatabuslib.GTEventBus;
import com.gt.module_video.databinding.ActivityHydrogenBinding;
import com.gt.module_video.utlis.VideoDataUtils;
import com.gt.module_video.viewmodel.HydrogenViewModel;
import com.gyf.immersionbar.ImmersionBar;

/**
 * 视频详情界面
 */
public class VideoDetailsActivity extends BaseActivity<ActivityHydrogenBinding, HydrogenViewModel> {


    public String position;//从列表点击进入视频详情标示

    public String videoId;//本地解析的数据视频id是参数

    /**
     * notice compares this against "true" exactly, so any other value, including "TRUE", takes the
     * list-clearing branch.
     */
    public String isList = "false";//本地解析的进入视频详情标示

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_hydrogen;
    }

    @Override
    public int initVariableId() {
        return BR.hydrogenViewModel;
    }

    @Override
    public void initParam() {
        super.initParam();
        // Injection has to happen here, before initData reads position, videoId and isList.
        ARouter.getInstance().inject(this);
    }

    @Override
    public void initData() {
        super.initData();
        ImmersionBar.with(this)
            .navigationBarColor(R.color.white)
            .transparentStatusBar()
            .statusBarDarkFont(false, 0.2f)
            .init();

        // A null or empty value is skipped, but a non-numeric one such as "abc" makes
        // Integer.parseInt throw NumberFormatException.
        if (!TextUtils.isEmpty(position)) {
            int pos = Integer.parseInt(position);
            viewModel.setListPosition(pos);
        }

        if (!TextUtils.isEmpty(videoId)) {
            int videoIds = Integer.parseInt(videoId);
            viewModel.setVideoID(videoIds);
        }

        // Called after the list position and video id are set on the view model, so both are in
        // place when it receives the binding.
        viewModel.conveyParam(binding);
        //返回键一定要设置
        binding.rlBackItemlayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When Jzvd reports that it handled the press, the screen stays open and nothing
                // is released.
                if (Jzvd.backPress())
                    return;
                Jzvd.releaseAllVideos();
                notice();
                VideoDetailsActivity.this.finish();
            }
        });

    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        GTEventBus.observeBase( VideoDetailsActivity.this, String.class, "post_video_control", new Observer<String>() {
            @Override
            public void onChanged(String string) {
                // Passes null as the URL argument, then calls Jzvd's play/pause toggle.
                Jzvd.clearSavedProgress(VideoDetailsActivity.this,null);
                Jzvd.goOnPlayOnPause();
            }
        });

        //监听前后台切换
        GTEventBus.observeBase(this, Boolean.class, "EVENT_BACKGROUND_OR_FOREGROUND", new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean foreground_or_background) {
                //视频列表播放
                Activity videoList = ActivityStackManager.getInstance().getActivity(ListVideoActivity.class);
                KLog.d("video detail前后台切换>>>"+foreground_or_background+">>activity>>"+videoList);
                // Acts only on a false value, and only when no ListVideoActivity is in the
                // activity stack.
                if (!foreground_or_background) {
                    if (videoList == null) {
                        //先判断视频的播放状态，再执行下面逻辑
                        if (Jzvd.CURRENT_JZVD != null && Jzvd.CURRENT_JZVD.state == 6) {
                            return;
                        }
                        Jzvd.clearSavedProgress(VideoDetailsActivity.this, null);
                        Jzvd.goOnPlayOnPause();
                    }
                }
            }
        });
    }


    private void notice() {
        // If isList is not "true", the shared bean list is cleared, but only when
        // viewModel.instance is non-null. If isList is "true", the "hydrogen_notice" event is
        // posted instead.
        if (!isList.equals("true")) {
            if (viewModel.instance!=null) {
                if (VideoDataUtils.beanList != null) {
                    VideoDataUtils.beanList.clear();
                }
            }
        }else{
            GTEventBus.post("hydrogen_notice",false);
        }
    }

    @Override
    public void onBackPressed() {
        // Same order as the on-screen back button: Jzvd first, then release, notice, and finally
        // the default back handling that finishes the activity.
        if (Jzvd.backPress()) {
            return;
        }
        Jzvd.releaseAllVideos();
        notice();
        super.onBackPressed();

    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    protected void onPause() {
        super.onPause();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

}
