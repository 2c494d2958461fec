/*
 * Card detail screen that passes its launch parameters to the view model and lets the user supply
 * one card image from the gallery or the camera. onCreate injects the Intent extras into the
 * fields. initData then hands the binding, type and isId to the view model, seeds an image path or
 * a prefilled bean when one was passed, and builds the gallery style. Two view-model events start
 * the picker, and onActivityResult sends the first returned file's real path to the same
 * setPostFile used for the incoming image.
 */
package com.gt.module.address_book.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gt.base.base.BaseActivity;
import com.gt.module.address_book.BR;
import com.gt.module.address_book.R;
import com.gt.module.address_book.databinding.ActivityAutomaticCarddetailLayoutBinding;
import com.gt.module.address_book.entites.CradsDataEntity;
import com.welbefen.kit.utils.GlideEngine;
import com.gt.module.address_book.viewmodel.AutomaticCardDetailViewModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.style.PictureParameterStyle;

import java.util.List;

public class AutomaticCardDetailActivity extends BaseActivity<ActivityAutomaticCarddetailLayoutBinding, AutomaticCardDetailViewModel> {
    /**
     * Image path taken from the Intent. When it is not empty, initData posts it to the view model
     * as the initial file.
     */
    public String imgPath;
    public int type;
    public int isId;

    /**
     * Card data from the Intent. When it is not null, it prefills the view model in initData.
     */
    public CradsDataEntity.DataBean dataBean;


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_automatic_carddetail_layout;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
          super.onCreate(savedInstanceState);
          // The fields are filled only after super.onCreate returns. initData reads them, so it
          // must run after this point.
          ARouter.getInstance().inject(this);
    }

    @Override
    public void initData() {
        super.initData();
        // The binding is handed over first, followed by the two ids, before any of the loading
        // calls below use the view model.
        viewModel.conveyParam(binding);
        viewModel.type = type;
        viewModel.isId = isId;
        viewModel.getLeadingNameData();
        if (!TextUtils.isEmpty(imgPath)) {
            viewModel.setPostFile(imgPath);
        }
        if (dataBean != null) {
            viewModel.setAutomaticData(dataBean);
        }
        // The gallery launch below reads mPictureParameterStyle, which is built only here.
        getSinaStyle();
    }

    @Override
    public int initVariableId() {
        return BR.itemViewModel;
    }


    @Override
    public void initViewObservable() {
        super.initViewObservable();
        //点击选择上传图片的方式
        viewModel.booleanSingleLiveEvent.observe(this, (Observer<Boolean>) aBoolean -> {
            // Gallery path: exactly one image, since the minimum and maximum are both 1.
            // Compression is on with a 400 KB threshold, and the result comes back under
            // CHOOSE_REQUEST.
            PictureSelector.create(AutomaticCardDetailActivity.this)
                    .themeStyle(R.style.picture_default_style)
                    .setPictureStyle(mPictureParameterStyle)// 动态自定义相册主题
                    .maxSelectNum(1)
                    .minSelectNum(1)
                    .isCompress(true)
                    .synOrAsy(false)
                    .minimumCompressSize(400)
                    .imageEngine(GlideEngine.createGlideEngine())
                    .forResult(PictureConfig.CHOOSE_REQUEST);
        });

        // Camera path: one photo with the same compression settings, returned under
        // REQUEST_CAMERA. Unlike the gallery path, it applies no custom picker style.
        viewModel.singleLiveEventCarmera.observe(this, (Observer<Boolean>) aBoolean -> {
            PictureSelector.create(AutomaticCardDetailActivity.this)
                    .openCamera(PictureMimeType.ofImage())         // 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                    .selectionMode(PictureConfig.SINGLE)// 多选 or 单选
                    .isCompress(true)// 是否压缩 true or false
                    .synOrAsy(false)
                    .minimumCompressSize(400)
                    .imageEngine(com.welbefen.kit.utils.GlideEngine.createGlideEngine())
                    .forResult(PictureConfig.REQUEST_CAMERA);
        });
    }

    private PictureParameterStyle mPictureParameterStyle;
    /**
     * Fills a picker style with white status and title bars, orange folder arrows and dot, and the
     * module's own colours and drawables. It is used only by the gallery launch.
     */
    private void getSinaStyle() {
        // 头部TitleBar 风格
        mPictureParameterStyle = new PictureParameterStyle();
        // 是否改变状态栏字体颜色(黑白切换)
        mPictureParameterStyle.isChangeStatusBarFontColor = true;
        // 是否开启右下角已完成(0/9)风格
        mPictureParameterStyle.isOpenCompletedNumStyle = true;
        // 是否开启类似QQ相册带数字选择风格
        mPictureParameterStyle.isOpenCheckNumStyle = false;
        // 状态栏背景色
        mPictureParameterStyle.pictureStatusBarColor = Color.parseColor("#FFFFFF");
        // 相册列表标题栏背景色
        mPictureParameterStyle.pictureTitleBarBackgroundColor = Color.parseColor("#FFFFFF");
        // 相册列表标题栏右侧上拉箭头
        mPictureParameterStyle.pictureTitleUpResId = R.mipmap.ic_orange_arrow_up;
        // 相册列表标题栏右侧下拉箭头
        mPictureParameterStyle.pictureTitleDownResId = R.mipmap.ic_orange_arrow_down;
        // 相册文件夹列表选中图标样式
        mPictureParameterStyle.pictureFolderCheckedDotStyle = R.drawable.picture_orange_oval;
        // 相册返回箭头
        mPictureParameterStyle.pictureLeftBackIcon = R.mipmap.ic_back_arrow;
        // 标题栏字体颜色
        mPictureParameterStyle.pictureTitleTextColor = ContextCompat.getColor(this, R.color.color_back);
        // 相册右侧取消按钮字体颜色
        mPictureParameterStyle.pictureCancelTextColor = ContextCompat.getColor(this, R.color.color_back);
        // 相册列表勾选图片样式
        mPictureParameterStyle.pictureAlbumStyle = R.drawable.picture_new_item_select_bg;
        // 相册列表单选图片样式
        mPictureParameterStyle.pictureCheckedStyle = R.drawable.picture_checkbox_selector;
        // 相册列表底部背景色
        mPictureParameterStyle.pictureBottomBgColor = ContextCompat.getColor(this, R.color.picture_color_fa);

        // Background for the numbered check badge.
        mPictureParameterStyle.pictureCheckNumBgStyle = R.drawable.picture_num_oval;
        // 相册列表底下预览文字色值(预览颜色随相册列表底部色值联动)
        mPictureParameterStyle.picturePreviewTextColor = ContextCompat.getColor(this, R.color.picture_color_fa632d);
        // 相册列表底下不可预览文字色值(预览颜色随相册列表底部色值联动)
        mPictureParameterStyle.pictureUnPreviewTextColor = ContextCompat.getColor(this, R.color.picture_color_9b);
        // 相册列表已完成色值（已完成 可点击色值）
        mPictureParameterStyle.pictureCompleteTextColor = ContextCompat.getColor(this, R.color.picture_color_fa632d);
        // 相册列表未完成色值
        mPictureParameterStyle.pictureUnCompleteTextColor = ContextCompat.getColor(this, R.color.picture_color_9b);
        // 预览界面底部背景色
        mPictureParameterStyle.picturePreviewBottomBgColor = ContextCompat.getColor(this, R.color.picture_color_fa);
        // 原图按钮勾选样式  需设置.isOriginalImageControl(true); 才有效
        mPictureParameterStyle.pictureOriginalControlStyle = R.drawable.picture_original_checkbox;
        // 原图文字颜色 需设置.isOriginalImageControl(true); 才有效
        mPictureParameterStyle.pictureOriginalFontColor = ContextCompat.getColor(this, R.color.app_color_53575e);
        // 外部预览界面删除按钮样式
        mPictureParameterStyle.pictureExternalPreviewDeleteStyle = R.drawable.picture_icon_black_delete;
        // 外部预览界面是否显示删除按钮
        mPictureParameterStyle.pictureExternalPreviewGonePreviewDelete = true;
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled, so a cancelled pick changes nothing.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    // 图片选择结果回调
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    if (selectList == null) {
                        return;
                    }
                    // Only the first entry is read, because both launches allow a single image.
                    LocalMedia media = selectList.get(0);
                    //返回成单张图片
                    viewModel.setPostFile(media.getRealPath());
                    break;
                case PictureConfig.REQUEST_CAMERA:

                    // 图片选择结果回调
                    List<LocalMedia> selectListCamera = PictureSelector.obtainMultipleResult(data);
                    if (selectListCamera == null) {
                        return;
                    }
                    // Handled the same way as the gallery result, through the shared setPostFile.
                    LocalMedia mediaCamera = selectListCamera.get(0);
                    //返回成单张图片
                    viewModel.setPostFile(mediaCamera.getRealPath());

                    break;
                default:
                    break;
            }
        }
    }


}
