/*
 * Drives the avatar change screen. It exposes the current avatar URL and labels to the layout and
 * tells the view, through two single-shot events, to open the camera or the album. It also
 * supplies the engines the picture selector calls for a chosen image. The crop and edit engines
 * build LibraryUCrop requests from buildOptions and write into an app-specific Sandbox folder. The
 * compress engine passes the sources to Luban and reports the output paths, and the sandbox engine
 * copies content URIs into local files.
 */
package com.gt.viewmodel;

import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableField;
import androidx.fragment.app.Fragment;

import cn.gt.igt.compress.Luban;
import cn.gt.igt.compress.OnNewCompressListener;
import cn.gt.igt.compress.OnRenameListener;
import cn.gt.igt.library_selector.config.PictureMimeType;
import cn.gt.igt.library_selector.engine.CompressFileEngine;
import cn.gt.igt.library_selector.engine.CropEngine;
import cn.gt.igt.library_selector.engine.SandboxFileEngine;
import cn.gt.igt.library_selector.entity.LocalMedia;
import cn.gt.igt.library_selector.interfaces.OnCallbackIndexListener;
import cn.gt.igt.library_selector.interfaces.OnKeyValueResultCallbackListener;
import cn.gt.igt.library_selector.interfaces.OnMediaEditInterceptListener;
import cn.gt.igt.library_selector.utils.DateUtils;
import cn.gt.igt.library_selector.utils.SandboxTransformUtils;
import cn.gt.igt.library_ucrop.LibraryUCrop;
import cn.gt.igt.library_ucrop.UCropImageEngine;
import cn.gt.igt.library_ucrop.util.ImageLoaderUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.gt.base.base.BaseNetViewModel;
import com.gt.base.base.IConveyParam;
import com.gt.base.binding.command.BindingAction;
import com.gt.base.binding.command.BindingCommand;
import com.gt.base.bus.event.SingleLiveEvent;
import com.gt.base.utils.SkinUtils;
import com.gt.model.person.CurrentUserPhotoModel;
import com.welbefen.kit.R;

import java.io.File;
import java.util.ArrayList;

public class CurrentUserPhotoViewModel extends BaseNetViewModel<CurrentUserPhotoModel> implements IConveyParam<String> {
    //这里是用户信息的头像
    public ObservableField<String> obsUserAvatarUrl = new ObservableField<>();
    //裁剪之后的本地路径
    public ObservableField<String> obsLocalAvatarUrl = new ObservableField<>();
    //头部的文字
    public ObservableField<String> obsTitle = new ObservableField<>("修改头像");
    //拍照上传的按钮
    public ObservableField<String> obsPictureSchoose = new ObservableField<>("拍照上传");
    //相册中选择
    public ObservableField<String> obsPhotoSchoose = new ObservableField<>("从相册中选择");
    //页面标题栏的颜色
    public ObservableField<Integer> obsTitleBarColor = new ObservableField<>();
    /**
     * Set to true by onclick_photo; the view observes it to open the album picker.
     */
    public SingleLiveEvent<Boolean> booleanSingleLiveEvent = new SingleLiveEvent<>();
    /**
     * Set to true by onclick_picture, the take-photo button, for the view to observe.
     */
    public SingleLiveEvent<Boolean> singleLiveEventCarmera = new SingleLiveEvent<>();


    //拍照上传图片的点击事件
    public BindingCommand onclick_picture = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            singleLiveEventCarmera.setValue(true);
        }
    });
    //相册中选择的点击事件
    public BindingCommand onclick_photo = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            booleanSingleLiveEvent.setValue(true);
        }
    });

    public CurrentUserPhotoViewModel(Application application) {
        super(application);
    }

    @Override
    public CurrentUserPhotoModel initModel() {
        return new CurrentUserPhotoModel();
    }


    @Override
    protected void initRequest() {
        super.initRequest();
        //初始化标题栏的颜色
        obsTitleBarColor.set(SkinUtils.getSkinTitleBarColor(activity));
    }

    @Override
    public void conveyParam(String param) {
        // Null or empty values are ignored, so the avatar URL already bound stays in place.
        if (!TextUtils.isEmpty(param)) {
            obsUserAvatarUrl.set(param);
        }
    }

    //裁剪事件
    public ImageCropEngine getCropEngine() {
        // Returns a new engine on each call; as an inner class it reaches this view model's
        // activity through getSandboxPath and buildOptions.
        return new ImageCropEngine();
    }

    //压缩事件
    public ImageCompressEngine getCompressEngine() {
        // The compress engine is static and uses no view-model state, so it is built without an
        // outer instance.
        return new ImageCompressEngine();
    }

    //自定义编辑
    public OnMediaEditInterceptListener getCustomEditMediaEvent() {
        return new MeOnMediaEditInterceptListener();
    }

    /**
     * 获取沙盒目录路径，不存在时创建
     */
    private String getSandboxPath() {
        // Resolves to the app's external files directory plus "Sandbox", with a trailing separator
        // so callers can append a file name directly; the folder is created only when missing.
        File externalFilesDir = activity.getExternalFilesDir("");
        File customFile = new File(externalFilesDir.getAbsolutePath(), "Sandbox");
        if (!customFile.exists()) {
            customFile.mkdirs();
        }
        return customFile.getAbsolutePath() + File.separator;
    }

    /**
     * 不需要裁剪的格式
     *
     * @return "image/gif","image/webp"等
     */
    public String[] getNotSupportCrop() {
        // Passed to setSkipCropMimeType in buildOptions, so GIF and WEBP images skip cropping.
        return new String[]{PictureMimeType.ofGIF(), PictureMimeType.ofWEBP()};
    }


    /**
     * 配置UCrop
     */
    public LibraryUCrop.Options buildOptions() {
        // Builds a fresh options object on every call. The ratio comes from aspect_ratio_x and
        // aspect_ratio_y as they are at call time, and free-style cropping is off, so the frame
        // keeps that ratio.
        LibraryUCrop.Options options = new LibraryUCrop.Options();
        options.setHideBottomControls(true);
        options.setFreeStyleCropEnabled(false);
        options.setShowCropFrame(true);
        options.setShowCropGrid(true);
        options.setCircleDimmedLayer(false);
        options.withAspectRatio(aspect_ratio_x, aspect_ratio_y);
        // Crop output goes to the sandbox folder, the same folder the crop engine puts its
        // destination file in.
        options.setCropOutputPathDir(getSandboxPath());
        options.isCropDragSmoothToCenter(false);
        options.isUseCustomLoaderBitmap(true);
        options.setSkipCropMimeType(getNotSupportCrop());
        options.isForbidCropGifWebp(true);
        options.isForbidSkipMultipleCrop(false);
        options.setMaxScaleMultiplier(100);
        //设置状态栏颜色值
        options.setStatusBarColor(ContextCompat.getColor(activity, R.color.color_back));
        //设置标题栏颜色值
        options.setToolbarColor(ContextCompat.getColor(activity, R.color.color_back));
        //设置标题栏控件颜色值
        options.setToolbarWidgetColor(ContextCompat.getColor(activity, R.color.color_white));
        return options;
    }

    /**
     * Read by buildOptions each time it runs. With both at 1 the crop frame is square; setting
     * them to 16 and 9 before a crop gives the next crop a 16:9 frame.
     */
    public int aspect_ratio_x = 1, aspect_ratio_y = 1;

    //压缩
    public static class ImageCompressEngine implements CompressFileEngine {
        /**
         * The constructor is private, so only code inside this view model, such as
         * getCompressEngine, can create instances.
         */
        private ImageCompressEngine() {

        }

        @Override
        public void onStartCompress(Context context, ArrayList<Uri> source, OnKeyValueResultCallbackListener call) {
            // Hands the source URIs to Luban with 100 passed to ignoreBy, renames each output with
            // the listener below, and reports each result to call.
            Luban.with(context).load(source).ignoreBy(100).setRenameListener(new OnRenameListener() {
                @Override
                public String rename(String filePath) {
                    // Keeps the extension after the last dot in the path, so "photo.png" becomes a
                    // "CMP_"-prefixed name ending in ".png"; a path with no dot gets ".jpg".
                    int indexOf = filePath.lastIndexOf(".");
                    String postfix = indexOf != -1 ? filePath.substring(indexOf) : ".jpg";
                    return DateUtils.getCreateFileName("CMP_") + postfix;
                }
            }).setCompressListener(new OnNewCompressListener() {
                @Override
                public void onStart() {
                }

                @Override
                public void onSuccess(String source, File compressFile) {
                    // Each source is reported with the absolute path of its compressed file; when
                    // call is null the results are dropped.
                    if (call != null) {
                        call.onCallback(source, compressFile.getAbsolutePath());
                    }
                }

                @Override
                public void onError(String source, Throwable e) {
                    // On failure the source is reported with a null path, so the selector still
                    // gets a callback for that source.
                    if (call != null) {
                        call.onCallback(source, null);
                    }
                }
            }).launch();
        }
    }

    public class ImageCropEngine implements CropEngine {
        @Override
        public void onStartCrop(Fragment fragment, LocalMedia currentLocalMedia, ArrayList<LocalMedia> dataSource, int requestCode) {
            // Content and http paths are already URIs and are parsed as they are; any other path
            // is treated as a local file.
            String currentCropPath = currentLocalMedia.getAvailablePath();
            Uri inputUri;
            if (PictureMimeType.isContent(currentCropPath) || PictureMimeType.isHasHttp(currentCropPath)) {
                inputUri = Uri.parse(currentCropPath);
            } else {
                inputUri = Uri.fromFile(new File(currentCropPath));
            }
            // The destination is a "CROP_"-prefixed .jpg file in the sandbox folder.
            String fileName = DateUtils.getCreateFileName("CROP_") + ".jpg";
            Uri destinationUri = Uri.fromFile(new File(getSandboxPath(), fileName));
            LibraryUCrop.Options options = buildOptions();
            ArrayList<String> dataCropSource = new ArrayList<>();
            // Collects the available path of every selected item, so the crop screen gets the
            // whole selection along with the current image.
            for (int i = 0; i < dataSource.size(); i++) {
                dataCropSource.add(dataSource.get(i).getAvailablePath());
            }
            LibraryUCrop uCrop = LibraryUCrop.of(inputUri, destinationUri, dataCropSource);
            uCrop.withOptions(options);
            uCrop.setImageEngine(new UCropImageEngine() {
                @Override
                public void loadImage(Context context, String url, ImageView imageView) {
                    // When assertValidRequest rejects the context, the method returns without
                    // loading anything.
                    if (!ImageLoaderUtils.assertValidRequest(context)) {
                        return;
                    }
                    // Small images are loaded at 180 by 180 pixels.
                    Glide.with(context).load(url).override(180, 180).into(imageView);
                }

                @Override
                public void loadImage(Context context, Uri url, int maxWidth, int maxHeight, OnCallbackListener<Bitmap> call) {
                    if (!ImageLoaderUtils.assertValidRequest(context)) {
                        return;
                    }
                    // Decodes a bitmap bounded by the requested maximum size. Success passes the
                    // bitmap and failure passes null, so call runs once unless the context check
                    // returned early.
                    Glide.with(context).asBitmap().override(maxWidth, maxHeight).load(url).into(new CustomTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            if (call != null) {
                                call.onCall(resource);
                            }
                        }

                        @Override
                        public void onLoadFailed(Drawable errorDrawable) {
                            if (call != null) {
                                call.onCall(null);
                            }
                        }

                        @Override
                        public void onLoadCleared(Drawable placeholder) {

                        }
                    });
                }
            });
            uCrop.start(fragment.getActivity(), fragment, requestCode);
        }
    }

    private class MeOnMediaEditInterceptListener implements OnMediaEditInterceptListener {
        @Override
        public void onStartMediaEdit(Fragment fragment, LocalMedia currentLocalMedia, int requestCode) {
            // Unlike the crop engine, only content paths are parsed as URIs here; http paths go
            // through the file branch.
            String currentEditPath = currentLocalMedia.getAvailablePath();
            Uri inputUri;
            if (PictureMimeType.isContent(currentEditPath)) {
                inputUri = Uri.parse(currentEditPath);
            } else {
                inputUri = Uri.fromFile(new File(currentEditPath));
            }
            // Edit output uses a .jpeg extension and a single source, with no list of the other
            // selected items.
            String fileName = DateUtils.getCreateFileName("CROP_") + ".jpeg";
            Uri destinationUri = Uri.fromFile(new File(getSandboxPath(), fileName));
            LibraryUCrop uCrop = LibraryUCrop.of(inputUri, destinationUri);
            LibraryUCrop.Options options = buildOptions();
            options.setHideBottomControls(true);
            uCrop.withOptions(options);
            uCrop.startEdit(fragment.getActivity(), fragment, requestCode);
        }
    }




    public static class MeSandboxFileEngine implements SandboxFileEngine {
        @Override
        public void onStartSandboxFileTransform(Context context, boolean isOriginal, int index, LocalMedia media, OnCallbackIndexListener<LocalMedia> call) {
            // Only media whose available path is a content URI get a sandbox path; the check reads
            // getAvailablePath, while the copy reads getPath.
            if (PictureMimeType.isContent(media.getAvailablePath())) {
                media.setSandboxPath(SandboxTransformUtils.copyPathToSandbox(context,
                        media.getPath(), media.getMimeType()));
            }
            if (isOriginal) {
                // When the original is requested, a second copy is made. setOriginal is true only
                // if that copy returns a non-empty path, so a null result leaves the item marked
                // as not original.
                String customOriginalPath = SandboxTransformUtils.copyPathToSandbox(context, media.getPath()
                        , media.getMimeType());
                media.setOriginalPath(customOriginalPath);
                media.setOriginal(!TextUtils.isEmpty(customOriginalPath));
            }
            // The callback always runs once with the same index, whether or not a copy succeeded.
            call.onCall(media, index);
        }
    }
}
