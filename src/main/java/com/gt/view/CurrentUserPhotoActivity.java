/*
 * Shows the current user's avatar in a square view as wide as the screen and lets the user replace
 * it from the gallery or the camera. Both pickers return through one registered result launcher.
 * The chosen image's cropped file is shown at once, decoded, compressed, encoded as base64 JPEG
 * and uploaded with "API_CODE_IM_CHANGE_PHOTO". When the server reports result 0, the new absolute
 * URL is saved under "persons_image", set on the current identity and posted on
 * "address_photo_refresh", and the activity then finishes.
 */
package com.gt.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.RelativeLayout;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import cn.gt.igt.library_selector.basic.PictureSelector;
import cn.gt.igt.library_selector.config.PictureSelectionConfig;
import cn.gt.igt.library_selector.config.SelectMimeType;
import cn.gt.igt.library_selector.engine.ImageEngine;
import cn.gt.igt.library_selector.entity.LocalMedia;
import cn.gt.igt.library_selector.interfaces.OnSelectLimitTipsListener;
import cn.gt.igt.library_selector.style.PictureSelectorStyle;
import cn.gt.igt.library_selector.utils.ToastUtils;

import com.alibaba.fastjson.JSONObject;
import com.gt.base.base.BaseActivity;
import com.gt.base.utils.SPUtils;
import com.gt.library.net.base.IResponseCallback;
import com.gt.library.net.base.Result;
import com.gt.livedatabuslib.GTEventBus;
import com.gt.view.engine.UcropGlideEngine;
import com.gt.view.engine.UcropPhotoEngine;
import com.gt.viewmodel.CurrentUserPhotoViewModel;
import com.welbefen.kit.BR;
import com.welbefen.kit.MXKit;
import com.welbefen.kit.R;
import com.welbefen.kit.databinding.ActivityCurrentUserPhotoBinding;
import com.welbefen.kit.internal.common.cache.MXCacheManager;
import com.welbefen.kit.internal.common.util.ImageUtil;
import com.welbefen.kit.internal.common.util.WindowUtils;

import java.util.ArrayList;
import java.util.HashMap;

public class CurrentUserPhotoActivity extends BaseActivity<ActivityCurrentUserPhotoBinding, CurrentUserPhotoViewModel> {
    /**
     * The Glide-based engine that the gallery picker uses to load thumbnails.
     */
    public ImageEngine imageEngine;
    /**
     * Filled from the "photourl" intent extra and handed to the view model, which presumably shows
     * it as the current avatar.
     */
    String photoUrl= "";
    private PictureSelectorStyle selectorStyle;
    /**
     * animationMode and language are passed unchanged to the gallery picker.
     */
    private int animationMode = -1;
    private int chooseMode = SelectMimeType.ofImage();
    private int language = -2;
    private boolean retryBoolean = true;
    private ActivityResultLauncher<Intent> launcherResult;
    /**
     * Holds the crop output of the latest pick; it keeps its earlier value when a pick has no cut
     * path.
     */
    private String path;


    @Override
    public int initContentView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_current_user_photo;
    }

    @Override
    public int initVariableId() {
        return BR.currentPhotoViewModel;
    }

    @Override
    public void initData() {
        super.initData();
        // AndroidX allows registerForActivityResult only before the activity is started, so the
        // launcher must be created during this setup and not when a picker opens.
        launcherResult = createActivityResultLauncher();
        imageEngine = UcropGlideEngine.createGlideEngine();
        selectorStyle = new PictureSelectorStyle();
        // Width and height both equal the screen width, so on a 1080 px screen the photo view is
        // 1080×1080.
        RelativeLayout.LayoutParams mLayoutParams = (RelativeLayout.LayoutParams) binding.photoView.getLayoutParams();
        mLayoutParams.width = WindowUtils.getScreenWidth(this);
        mLayoutParams.height = WindowUtils.getScreenWidth(this);
        binding.photoView.setLayoutParams(mLayoutParams);
        if (getIntent()!=null){
            photoUrl=getIntent().getStringExtra("photourl");
        }
        viewModel.conveyParam(photoUrl);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Any emission opens the gallery, whatever the Boolean value.
        viewModel.booleanSingleLiveEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Configured for exactly one image with no GIFs and no camera tile.
                // isDirectReturnSingle returns as soon as the image is tapped, and the crop,
                // compress and edit hooks come from the view model.
                PictureSelector.create(CurrentUserPhotoActivity.this)
                        .openGallery(SelectMimeType.ofImage())
                        .setSelectorUIStyle(selectorStyle)
                        .setImageEngine(imageEngine)
                        .setCropEngine(viewModel.getCropEngine())
                        .setCompressEngine(viewModel.getCompressEngine())
                        .setSandboxFileEngine(new CurrentUserPhotoViewModel.MeSandboxFileEngine())
                        .setCameraInterceptListener(null)
                        .setSelectLimitTipsListener(new MeOnSelectLimitTipsListener())
                        .setEditMediaInterceptListener(viewModel.getCustomEditMediaEvent())
                        .setInjectLayoutResourceListener(null)
                        .setSelectionMode(2)
                        .setLanguage(language)
                        .setQuerySortOrder("")
                        .setOutputCameraDir("")
                        .setOutputAudioDir("")
                        .setQuerySandboxDir("")
                        .isDisplayTimeAxis(true)
                        .isOnlyObtainSandboxDir(false)
                        .isPageStrategy(true)
                        .isOriginalControl(false)
                        .isDisplayCamera(false)
                        .isOpenClickSound(false)
                        .setSkipCropMimeType(viewModel.getNotSupportCrop())
                        .isFastSlidingSelect(true)
                        .isWithSelectVideoImage(true)
                        .isPreviewFullScreenMode(true)
                        .isPreviewZoomEffect(true)
                        .isPreviewImage(true)
                        .isPreviewVideo(false)
                        .isPreviewAudio(false)
                        .isMaxSelectEnabledMask(true)
                        .isDirectReturnSingle(true)
                        .setMaxSelectNum(1)
                        .setRecyclerAnimationMode(animationMode)
                        .isGif(false)
                        .forResult(launcherResult);
            }
        });
        // 去拍照
        viewModel.singleLiveEventCarmera.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // The camera path uses the same crop, compress and sandbox engines and delivers
                // its result to the same launcher, so both sources go through one handler.
                PictureSelector.create(CurrentUserPhotoActivity.this)
                        .openCamera(SelectMimeType.ofImage())
                        .setCameraInterceptListener(null)
                        .setCropEngine(viewModel.getCropEngine())
                        .setCompressEngine(viewModel.getCompressEngine())
                        .setSandboxFileEngine(new CurrentUserPhotoViewModel.MeSandboxFileEngine())
                        .isOriginalControl(false)
                        .setOutputAudioDir("")
                        .forResultActivity(launcherResult);
            }
        });
    }

    private ActivityResultLauncher<Intent> createActivityResultLauncher() {
        return registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        // A cancelled picker, or any result other than RESULT_OK, changes nothing.
                        if (result.getResultCode() == RESULT_OK) {
                            ArrayList<LocalMedia> selectList = PictureSelector.obtainSelectorList(result.getData());
                            if (selectList == null) {
                                return;
                            }
                            if (selectList.size() > 0) {
                                LocalMedia media = selectList.get(0);
                                // Only the cropped file is used; if the crop produced no path,
                                // path keeps its earlier value (null on the first pick).
                                if (!TextUtils.isEmpty(media.getCutPath())) {
                                    path = media.getCutPath();
                                }
                                // The square layout is applied again before the new local image is
                                // bound.
                                RelativeLayout.LayoutParams mLayoutParams = (RelativeLayout.LayoutParams) binding.photoView.getLayoutParams();
                                mLayoutParams.width = WindowUtils.getScreenWidth(CurrentUserPhotoActivity.this);
                                mLayoutParams.height = WindowUtils.getScreenWidth(CurrentUserPhotoActivity.this);
                                binding.photoView.setLayoutParams(mLayoutParams);
                                // Shows the local file right away, before the upload finishes.
                                viewModel.obsLocalAvatarUrl.set(path);

                                // If decoding or ImageUtil.comp yields null, no upload happens and
                                // the preview keeps the local image.
                                Bitmap bm = BitmapFactory.decodeFile(path);
                                if (bm != null) {
                                    Bitmap aBitmap = ImageUtil.comp(bm);
                                    if (aBitmap != null) {
                                        // The bitmap is encoded as JPEG at quality 60 into base64,
                                        // which becomes the "photo" field of the request.
                                        String base64String = ImageUtil.bitmap2SpecialBase64String(aBitmap, Bitmap.CompressFormat.JPEG, 60);
                                        ModifyThePicture(base64String,R.string.str_save_upload_content);
                                    }
                                }

                            } else {
                                // A successful result that holds no media only shows a toast.
                                ToastUtils.showToast(context,"图片获取失败！请重新选择");
                            }

                        }

                    }
                });
    }


    /**
     * Sends the base64 image under "photo" while a waiting dialog with resId as its text is shown;
     * both callbacks close that dialog.
     */
    private void ModifyThePicture(String url, int resId) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("photo", url);
        viewModel.showPublicWaitingDialog(resId, false);
        viewModel.setApiRequest2("API_CODE_IM_CHANGE_PHOTO", map, new IResponseCallback<String>() {
            @Override
            public void onSuccess(@Nullable String code, @Nullable Result<String> result) {
                viewModel.dismissPublic();
                // The response body is JSON parsed into UcropPhotoEngine. Result 0 means success,
                // 1 or 2 shows the server message, and any other code does nothing.
                if (result.getData() != null) {
                    UcropPhotoEngine ucropPhotoEngine = JSONObject.parseObject(result.getData(), UcropPhotoEngine.class);
                    int result1 = ucropPhotoEngine.getResult();
                    if (result1 == 0) {
                        // 修改头像成功
                        if (ucropPhotoEngine.getData() != null) {
                            // Uses the first returned entry only. Its original_url is relative and
                            // is prefixed with the configured server host, so a host "H" and
                            // "/p/1.jpg" give "H/p/1.jpg".
                            if (ucropPhotoEngine.getData().get(0).getOriginal_url() != null) {
                                String photoUrl = MXKit.getInstance().getKitConfiguration().getServerHost() + ucropPhotoEngine.getData().get(0).getOriginal_url();
                                // The new URL is stored in preferences, set on the cached current
                                // identity when one exists, and broadcast, and the screen then
                                // closes.
                                SPUtils.getInstance().put("persons_image", photoUrl);
                                if (MXCacheManager.getInstance().getCurrentUser() != null) {
                                    if (MXCacheManager.getInstance().getCurrentUser().getCurrentIdentity() != null) {
                                        MXCacheManager.getInstance().getCurrentUser().getCurrentIdentity().setAvatar_url(photoUrl);
                                    }
                                }
                                GTEventBus.post("address_photo_refresh", photoUrl);
                                finish();
                            }
                        }
                    } else if (result1 == 1) {
                        com.gt.xutil.tip.ToastUtils.showText(ucropPhotoEngine.getMsg());
                    } else if (result1 == 2) {
                        com.gt.xutil.tip.ToastUtils.showText(ucropPhotoEngine.getMsg());
                    }
                }
            }

            @Override
            public void onFail(@Nullable String code, @Nullable Result<String> result) {
                // Network or server failure shows a toast and closes the waiting dialog; the local
                // preview still shows the picked image.
                ToastUtils.showToast(context,"头像上传失败!");
                viewModel.dismissPublic();
            }
        });
    }

    /**
     * For limitType 6 it shows the video-maximum message with config.maxVideoSelectNum and returns
     * true to signal that the tip was handled; every other type returns false.
     */
    private static class MeOnSelectLimitTipsListener implements OnSelectLimitTipsListener {

        @Override
        public boolean onSelectLimitTips(Context context, PictureSelectionConfig config, int limitType) {
            if (limitType == 6) {
                ToastUtils.showToast(context, context.getString(R.string.ps_message_video_max_num, String.valueOf(config.maxVideoSelectNum)));
                return true;
            }
            return false;
        }
    }

}
