package com.gt.module_video;

import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.gt.base.base.BaseActivity;
import com.gt.module_video.databinding.ActivityHtmlvideoactivityBinding;
import com.gt.module_video.viewmodel.HtmlVideoDetailsViewModel;

import cn.jzvd.Jzvd;

/**
 * A video a web page asked to play natively (/module_video/htmlvideodetails): the route's
 * "videoJson" holds its id, title, department, date, size, address and cover.
 */
public class HtmlVideoDetailsActivity extends BaseActivity<ActivityHtmlvideoactivityBinding, HtmlVideoDetailsViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_htmlvideoactivity;
    }

    @Override
    public int initVariableId() {
        return BR.itemModel;
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.conveyParam(binding);
        String videoJson = getIntent().getStringExtra("videoJson");
        if (!TextUtils.isEmpty(videoJson)) {
            viewModel.setHtml5Date(this, JSONObject.parseObject(videoJson));
        }
        binding.rlBackItemlayout.setOnClickListener(v -> onBackPressed());
    }

    @Override
    public void onBackPressed() {
        if (Jzvd.backPress()) {
            return;
        }
        Jzvd.releaseAllVideos();
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        Jzvd.goOnPlayOnPause();
    }
}
