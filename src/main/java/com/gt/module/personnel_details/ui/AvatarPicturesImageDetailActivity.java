/*
 * Shows one avatar image. initParam injects the imageUrl route extra into the field. initData then
 * sizes the image view to a square as wide as the screen and hands the URL to the view model.
 */
package com.gt.module.personnel_details.ui;

import com.alibaba.android.arouter.launcher.ARouter;
import android.os.Bundle;
import android.widget.RelativeLayout;

import com.gt.base.base.BaseActivity;
import com.gt.module.personnel_details.BR;
import com.gt.module.personnel_details.R;
import com.gt.module.personnel_details.databinding.ActivityAvatarPicturesDetailsBinding;
import com.gt.module.personnel_details.viewmodel.AvatarPicturesDetailsViewModel;
import com.welbefen.kit.internal.common.util.WindowUtils;

public class AvatarPicturesImageDetailActivity extends BaseActivity<ActivityAvatarPicturesDetailsBinding, AvatarPicturesDetailsViewModel> {


    public String imageUrl;


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_avatar_pictures_details;
    }

    @Override
    public int initVariableId() {
        return BR.avatarPicturesModel;
    }

    @Override
    public void initParam() {
        super.initParam();
        // Fills imageUrl from the intent extras through the generated injector. This has to happen
        // before initData reads the field.
        ARouter.getInstance().inject(this);
    }

    @Override
    public void initData() {
        super.initData();
        // 图片按屏幕宽度显示为正方形
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.ivCheckImage.getLayoutParams();
        // Width and height both take the screen width, so a 1080 px wide screen gives a 1080 ×
        // 1080 image.
        layoutParams.width = WindowUtils.getScreenWidth(this);
        layoutParams.height = WindowUtils.getScreenWidth(this);
        binding.ivCheckImage.setLayoutParams(layoutParams);
        viewModel.conveyParam(imageUrl);
    }


}
