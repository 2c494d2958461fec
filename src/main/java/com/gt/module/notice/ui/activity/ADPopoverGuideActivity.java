/*
 * Shows a full-screen guide pager of images collected from the notice JSON array in the jsonNotice
 * extra, and records in MMKV that the guide was entered as soon as the activity is created. Each
 * notice's expandParam1 may hold a JSON object whose "list" array supplies image URLs, and its
 * expandParam2 a duration in seconds. With a duration, a countdown closes the page when it runs
 * out; in any case tapping an image advances one page, and tapping the last one closes the guide.
 */
package com.gt.module.notice.ui.activity;

import com.alibaba.android.arouter.launcher.ARouter;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.WindowManager;

import com.alibaba.fastjson.JSONObject;
import com.gt.base.base.BaseActivity;
import com.gt.module.notice.BR;
import com.gt.module.notice.R;
import com.gt.module.notice.adapter.ImagePagerAdapter;
import com.gt.module.notice.databinding.ActivityAdpopoverGuideBinding;
import com.gt.module.notice.entites.NoticeEntity;
import com.gt.module.notice.viewmodel.AdPopverGuideViewModel;
import com.gt.xutil.common.MMKVUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Describe:引导页弹窗轮播
 */
public class ADPopoverGuideActivity extends BaseActivity<ActivityAdpopoverGuideBinding, AdPopverGuideViewModel> {
    //图片资源
    private List<String> imageList;
    //AD图状态集合
    private List<NoticeEntity> entityList;
    //配置参数
    public String jsonNotice;
    //定时器
    private CountDownTimer mCountDownTimer;

    /**
     * Seconds before auto-close, as text; empty means no timer, and a later notice's non-empty
     * expandParam2 overwrites an earlier one.
     */
    private String duration = "";

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_adpopover_guide;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        this.setEnableJustSdcardPermission(false);
        super.onCreate(savedInstanceState);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(params);
        //禁用点击空白的位置弹窗消失
        setFinishOnTouchOutside(false);
        //记录已经进入过新手引导
        MMKVUtils.encode("ad_guide", true);
    }

    @Override
    public void initParam() {
        super.initParam();
        ARouter.getInstance().inject(this);
    }

    @Override
    public void initData() {
        super.initData();
        if (jsonNotice != null && !TextUtils.isEmpty(jsonNotice)) {
            //取出参数
            entityList = JSONObject.parseArray(jsonNotice, NoticeEntity.class);
            //设置数据
            imageList = new ArrayList<>();
            for (int i = 0; i < entityList.size(); i++) {
                String expandParam1 = entityList.get(i).getExpandParam1();
                // expandParam2 is only read for notices whose expandParam1 is non-empty.
                if (!TextUtils.isEmpty(expandParam1)) {
                    //添加图片
                    JSONObject object = (JSONObject) JSONObject.parse(expandParam1);
                    if (object.containsKey("list")) {
                        List<String> list = JSONObject.parseArray(object.getString("list"), String.class);
                        for (int i1 = 0; i1 < list.size(); i1++) {
                            imageList.add(list.get(i1));
                        }
                    }
                    String expandParam2 = entityList.get(i).getExpandParam2();
                    if (!TextUtils.isEmpty(expandParam2)) {
                        duration = expandParam2;
                    }
                }
            }
            if (!TextUtils.isEmpty(duration)) {
                // parseInt throws NumberFormatException on non-integer text such as "5s".
                startCountDown(Integer.parseInt(duration));
            }
            ImagePagerAdapter adapter = new ImagePagerAdapter(this, imageList);
            adapter.setOnItemClickListener((v, position) -> {
                //移除当前的页面
                int count = binding.viewPager.getAdapter().getCount();
                binding.viewPager.removeView(v);
                //下一个
                binding.viewPager.setCurrentItem(position + 1);
                // The page count was read before the view was removed; tapping the last page, e.g.
                // position 2 of 3 images, closes the guide and stops the timer.
                if (count == position + 1) {
                    finish();
                    if (mCountDownTimer != null)
                        mCountDownTimer.cancel();
                }
            });
            binding.viewPager.setAdapter(adapter);
        }

    }

    /**
     * 开始倒计时
     */
    private void startCountDown(int second) {
        // Cancelling any running timer keeps only one countdown alive.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
        // Only onFinish matters; the one-second ticks do nothing. The int product overflows for
        // values above 2147483 seconds.
        mCountDownTimer = new CountDownTimer(second * 1000, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                //结束finish当前页面
                finish();
            }
        };
        mCountDownTimer.start();
    }

    @Override
    protected void onDestroy() {
        // Stops the timer so onFinish cannot call finish after the activity is destroyed.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
        super.onDestroy();
    }
}
