package cn.gt.igt.library_selector.basic;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;

import cn.gt.igt.library_selector.config.PictureSelectionConfig;
import cn.gt.igt.library_selector.engine.CompressFileEngine;
import cn.gt.igt.library_selector.engine.CropEngine;
import cn.gt.igt.library_selector.engine.ImageEngine;
import cn.gt.igt.library_selector.engine.SandboxFileEngine;
import cn.gt.igt.library_selector.interfaces.OnMediaEditInterceptListener;
import cn.gt.igt.library_selector.interfaces.OnSelectLimitTipsListener;
import cn.gt.igt.library_selector.style.PictureSelectorStyle;

/**
 * The settings of one selection. The picker opened is the system's (gallery or camera), so the
 * settings of the library's own grid, preview and sound are taken and have nothing to change.
 */
public final class PictureSelectionModel {
    private final Context context;
    private final PictureSelectionConfig config = new PictureSelectionConfig();

    PictureSelectionModel(Context context, int chooseMode, boolean onlyCamera) {
        this.context = context;
        config.chooseMode = chooseMode;
        config.isOnlyCamera = onlyCamera;
    }

    public PictureSelectionModel setSelectorUIStyle(PictureSelectorStyle style) { config.selectorStyle = style; return this; }
    public PictureSelectionModel setImageEngine(ImageEngine engine) { config.imageEngine = engine; return this; }
    public PictureSelectionModel setCropEngine(CropEngine engine) { config.cropEngine = engine; return this; }
    public PictureSelectionModel setCompressEngine(CompressFileEngine engine) { config.compressFileEngine = engine; return this; }
    public PictureSelectionModel setSandboxFileEngine(SandboxFileEngine engine) { config.sandboxFileEngine = engine; return this; }
    public PictureSelectionModel setEditMediaInterceptListener(OnMediaEditInterceptListener l) { config.editMediaInterceptListener = l; return this; }
    public PictureSelectionModel setSelectLimitTipsListener(OnSelectLimitTipsListener l) { config.selectLimitTipsListener = l; return this; }
    public PictureSelectionModel setSelectionMode(int mode) { config.selectionMode = mode; return this; }
    public PictureSelectionModel setMaxSelectNum(int num) { config.maxSelectNum = num; return this; }
    public PictureSelectionModel setSkipCropMimeType(String... mimeTypes) { config.skipCropMimeTypes = mimeTypes; return this; }
    public PictureSelectionModel setOutputCameraDir(String dir) { config.outputCameraDir = dir; return this; }
    public PictureSelectionModel isOriginalControl(boolean b) { config.isOriginalControl = b; return this; }
    public PictureSelectionModel isGif(boolean b) { config.isGif = b; return this; }

    // Settings of the library's own grid and preview (none here); null is the only listener passed.
    public PictureSelectionModel setCameraInterceptListener(Object listener) { return this; }
    public PictureSelectionModel setInjectLayoutResourceListener(Object listener) { return this; }
    public PictureSelectionModel setLanguage(int language) { return this; }
    public PictureSelectionModel setQuerySortOrder(String order) { return this; }
    public PictureSelectionModel setOutputAudioDir(String dir) { return this; }
    public PictureSelectionModel setQuerySandboxDir(String dir) { return this; }
    public PictureSelectionModel setRecyclerAnimationMode(int mode) { return this; }
    public PictureSelectionModel isDisplayTimeAxis(boolean b) { return this; }
    public PictureSelectionModel isOnlyObtainSandboxDir(boolean b) { return this; }
    public PictureSelectionModel isPageStrategy(boolean b) { return this; }
    public PictureSelectionModel isDisplayCamera(boolean b) { return this; }
    public PictureSelectionModel isOpenClickSound(boolean b) { return this; }
    public PictureSelectionModel isFastSlidingSelect(boolean b) { return this; }
    public PictureSelectionModel isWithSelectVideoImage(boolean b) { return this; }
    public PictureSelectionModel isPreviewFullScreenMode(boolean b) { return this; }
    public PictureSelectionModel isPreviewZoomEffect(boolean b) { return this; }
    public PictureSelectionModel isPreviewImage(boolean b) { return this; }
    public PictureSelectionModel isPreviewVideo(boolean b) { return this; }
    public PictureSelectionModel isPreviewAudio(boolean b) { return this; }
    public PictureSelectionModel isMaxSelectEnabledMask(boolean b) { return this; }
    public PictureSelectionModel isDirectReturnSingle(boolean b) { return this; }

    /** Opens the picker screen; its result intent goes to launcher. */
    public void forResult(ActivityResultLauncher<Intent> launcher) {
        PictureSelectionConfig.current = config;
        launcher.launch(new Intent(context, PictureSelectorSupporterActivity.class));
    }

    public void forResultActivity(ActivityResultLauncher<Intent> launcher) {
        forResult(launcher);
    }
}
