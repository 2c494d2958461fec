/*
 * Screen that shows the image at imgPath in the bound view and then passes the binding to its view
 * model.
 */
package com.gt.view;

import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.gt.base.base.BaseActivity;
import com.gt.viewmodel.TailoringViewModel;
import com.welbefen.kit.BR;
import com.welbefen.kit.R;
import com.welbefen.kit.databinding.ActivityTailoringBinding;

public class TailoringActivtiy extends BaseActivity<ActivityTailoringBinding, TailoringViewModel> {

	/**
	 * 图片路径
	 */
	@Autowired
	public String imgPath;

	@Override
	public int initContentView(Bundle savedInstanceState) {
		return R.layout.activity_tailoring;
	}

	@Override
	public int initVariableId() {
		return BR.viewModel;
	}

	@Override
	public void initData() {
		super.initData();
		// A null or empty path leaves the view without a bitmap, but conveyParam still runs.
		if (!TextUtils.isEmpty(imgPath)) {
			// Loads the image scaled for a 1080 width, with corner radius 0.
			binding.likeview.setBitmapForWidth(imgPath, 1080);
			binding.likeview.setRadius(0);
		}
		viewModel.conveyParam(binding);
	}

}
