package com.gt.module.address_book.ui;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gt.base.base.BaseActivity;
import com.gt.module.address_book.BR;
import com.gt.module.address_book.R;
import com.gt.module.address_book.databinding.ActivityAddressbookAddcardLayoutBinding;
import com.welbefen.kit.utils.GlideEngine;
import com.gt.module.address_book.viewmodel.AddressBookAddCardViewModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.style.PictureParameterStyle;

import java.util.ArrayList;
import java.util.List;

public class AddressBookAddCardActivity extends BaseActivity<ActivityAddressbookAddcardLayoutBinding, AddressBookAddCardViewModel> {
    /**
     * Request code for the permission dialog; `onRequestPermissionsResult` only reacts when the
     * result carries this same code.
     */
    int MY_PERMISSIONS_REQUEST_CALL_PHONE2 = 2002;
    /**
     * Built once in `onCreate` by `getSinaStyle` and passed only to the album picker; the camera
     * launch does not use it.
     */
    private PictureParameterStyle mPictureParameterStyle;
    private int type;
    /**
     * Path of the image returned under request code 188, the album picker.
     */
    private String photoPath;
    /**
     * Path of the image returned under request code 909, the camera.
     */
    private String cameraPath;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_addressbook_addcard_layout;
    }

    @Override
    public int initVariableId() {
        return BR.addressAddCardViewModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ARouter.getInstance().inject(this);
        // Must run in `onCreate`, after `super`, because the colours are resolved through this
        // activity as a context and the style has to exist before any picker launch.
        getSinaStyle();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.booleanSingleLiveEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean integer) {
                viewModel.setBuriedDataPoints("AddCard_TakePictures");
                type = 1;
                checkCameraPersimion();
            }
        });
        viewModel.singleLiveEventCarmera.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean integer) {
                viewModel.setBuriedDataPoints("AddCard_Album");
                type = 2;
                checkCameraPersimion();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed picker results are ignored, so the stored paths and the screen stay
        // unchanged.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 909) {
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                if (selectList == null) {
                    return;
                }
                // Only the first item is read; both launches are limited to a single image.
                LocalMedia localMedia = selectList.get(0);
                // Path fallback: the real path is preferred, then the plain path, and the
                // compressed path is used only when both are null.
                if (localMedia.getRealPath()!=null){
                    cameraPath = localMedia.getRealPath();
                }else {
                    if (localMedia.getPath()!=null){
                        cameraPath = localMedia.getPath();
                    }else {
                        cameraPath = localMedia.getCompressPath();
                    }
                }
                // The detail screen receives the image path and the view model's `TYPE`, not this
                // activity's `type` field.
                ARouter.getInstance().build("/businesscard/automatic_card_detail_business")
                        .withString("imgPath", cameraPath)
                        .withInt("type", viewModel.TYPE)
                        .navigation();
            } else if (requestCode == 188) {
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                if (selectList == null) {
                    return;
                }
                LocalMedia localMedia = selectList.get(0);
                if (localMedia.getRealPath()!=null){
                    photoPath = localMedia.getRealPath();
                }else {
                    if (localMedia.getPath()!=null){
                        photoPath = localMedia.getPath();
                    }else {
                        photoPath = localMedia.getCompressPath();
                    }
                }
                ARouter.getInstance().build("/businesscard/automatic_card_detail_business")
                        .withString("imgPath", photoPath)
                        .withInt("type", viewModel.TYPE)
                        .navigation();
            }
        }
    }

    /**
     * Collects only the permissions not yet granted and requests just those. For example, if the
     * camera is granted but storage is not, a one-element array with storage is requested. When
     * nothing is missing, the picker opens at once.
     */
    public void checkCameraPersimion() {
        List<String> permissionList = new ArrayList<>();
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            permissionList.add(Manifest.permission.CAMERA);
        }
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            permissionList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }

        if (permissionList.size() != 0) {
            ActivityCompat.requestPermissions(this,
                    permissionList.toArray(new String[permissionList.size()]), MY_PERMISSIONS_REQUEST_CALL_PHONE2);
        } else {
            todosomething();
        }
    }

    /**
     * Launches the picker chosen by `type`. Its result arrives in `onActivityResult` under request
     * code 188 or 909.
     */
    public void todosomething() {
        // Album picker with the custom style; min and max of 1 force exactly one image to be
        // chosen.
        if (type == 1) {
            PictureSelector.create(this)
                    .themeStyle(R.style.picture_default_style) // xml设置主题
                    .setPictureStyle(mPictureParameterStyle)// 动态自定义相册主题
                    .maxSelectNum(1)// 最大图片选择数量 int
                    .minSelectNum(1)// 最小选择数量 int
                    .synOrAsy(false)
                    .imageEngine(GlideEngine.createGlideEngine())
                    .forResult(188);
        }
        // Camera capture in single mode with compression on, which gives the compressed-path
        // fallback in `onActivityResult` a value to use.
        if (type == 2) {
            PictureSelector.create(this)
                    .openCamera(PictureMimeType.ofImage())
                    .selectionMode(PictureConfig.SINGLE)
                    .isCompress(true)
                    .synOrAsy(false)
                    .imageEngine(GlideEngine.createGlideEngine())
                    .forResult(909);
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        if (requestCode == MY_PERMISSIONS_REQUEST_CALL_PHONE2) {
            // Only the first result is checked. When both permissions were requested it is the
            // camera entry; when only storage was missing it is the storage entry. An empty array
            // counts as denied.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {              //如果权限被允许了
                todosomething();
            } else {
                //权限被拒绝了，提示用户
                Toast.makeText(this, "相机权限未授予", Toast.LENGTH_SHORT).show();
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Fills the album picker's look: a white status and title bar, the arrow, checkbox and dot
     * drawables, and the text colours, which are read from this module's resources.
     */
    private void getSinaStyle() {
        mPictureParameterStyle = new PictureParameterStyle();
        mPictureParameterStyle.isChangeStatusBarFontColor = true;            // 是否开启修改状态栏字体颜色 黑白切换(true):(false)
        mPictureParameterStyle.isOpenCompletedNumStyle = true;               // 是否开启完成布局右侧文字样式 （数量/总数和确定 ）:（确定）
        mPictureParameterStyle.isOpenCheckNumStyle = false;                  // 是否开启选择数字样式
        mPictureParameterStyle.pictureStatusBarColor = Color.parseColor("#FFFFFF"); // 相册状态栏背景色
        mPictureParameterStyle.pictureTitleBarBackgroundColor = Color.parseColor("#FFFFFF"); // 相册标题背景色
        mPictureParameterStyle.pictureTitleUpResId = R.mipmap.ic_orange_arrow_up;// 相册列表标题栏右侧上拉箭头
        mPictureParameterStyle.pictureTitleDownResId = R.mipmap.ic_orange_arrow_down;//相册列表标题栏右侧下拉箭头
        mPictureParameterStyle.pictureFolderCheckedDotStyle = R.drawable.picture_orange_oval;//相册文件夹列表选中圆点
        mPictureParameterStyle.pictureLeftBackIcon = R.mipmap.ic_back_arrow;//标题栏返回箭头
        mPictureParameterStyle.pictureTitleTextColor = ContextCompat.getColor(this, R.color.color_back);//标题栏字体颜色
        mPictureParameterStyle.pictureCancelTextColor = ContextCompat.getColor(this, R.color.color_back);//相册右侧取消按钮字体颜色
        mPictureParameterStyle.pictureAlbumStyle = R.drawable.picture_new_item_select_bg;// 相册父容器item点击效果
        mPictureParameterStyle.pictureCheckedStyle = R.drawable.picture_checkbox_selector;// 相册页选择按钮样式
        mPictureParameterStyle.pictureBottomBgColor = ContextCompat.getColor(this, R.color.picture_color_fa);//相册列表底部背景色
        mPictureParameterStyle.pictureCheckNumBgStyle = R.drawable.picture_num_oval;//相册已选数字样式
        mPictureParameterStyle.picturePreviewTextColor = ContextCompat.getColor(this, R.color.picture_color_fa632d);//预览右上角字体样式
        mPictureParameterStyle.pictureUnPreviewTextColor = ContextCompat.getColor(this, R.color.picture_color_9b);//预览右上角字体样式
        mPictureParameterStyle.pictureCompleteTextColor = ContextCompat.getColor(this, R.color.picture_color_fa632d);//预览右上角完成字体样式
        mPictureParameterStyle.pictureUnCompleteTextColor = ContextCompat.getColor(this, R.color.picture_color_9b);//预览右上角完成字体样式
        mPictureParameterStyle.picturePreviewBottomBgColor = ContextCompat.getColor(this, R.color.picture_color_fa);//预览页面底部背景色
        mPictureParameterStyle.pictureOriginalControlStyle = R.drawable.picture_original_checkbox;// 原图按钮选择样式
        mPictureParameterStyle.pictureOriginalFontColor = ContextCompat.getColor(this, R.color.app_color_53575e);//原图文字颜色
        mPictureParameterStyle.pictureExternalPreviewDeleteStyle = R.drawable.picture_icon_black_delete;//外部预览界面删除按钮样式
        mPictureParameterStyle.pictureExternalPreviewGonePreviewDelete = true;//外部预览图片是否显示删除按钮
    }
}
