package cn.gt.igt.library_ucrop;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.welbefen.kit.internal.common.view.crop.Crop;

import java.util.ArrayList;

/**
 * Crop request: LibraryUCrop.of(source, destination).withOptions(options).start(activity,
 * fragment, requestCode). The crop screen is the kit's Crop screen (square when the options ask
 * for 1:1); the fragment gets RESULT_OK with the output Uri as MediaStore.EXTRA_OUTPUT once the
 * cropped JPEG is written to the destination. That screen decodes local pictures itself, so the
 * image engine is only kept.
 */
public class LibraryUCrop {

    private final Uri source;

    private final Uri destination;

    private final Bundle options = new Bundle();

    private UCropImageEngine imageEngine;

    private LibraryUCrop(Uri source, Uri destination) {
        this.source = source;
        this.destination = destination;
    }

    public static LibraryUCrop of(Uri source, Uri destination) {
        return new LibraryUCrop(source, destination);
    }

    /**
     * The other selected paths are kept in the options; only source is cropped.
     */
    public static LibraryUCrop of(Uri source, Uri destination, ArrayList<String> dataSource) {
        LibraryUCrop crop = new LibraryUCrop(source, destination);
        crop.options.putStringArrayList(Options.EXTRA_CROP_DATA_SOURCE, dataSource);
        return crop;
    }

    public LibraryUCrop withOptions(Options options) {
        this.options.putAll(options.optionBundle);
        return this;
    }

    public void setImageEngine(UCropImageEngine engine) {
        this.imageEngine = engine;
    }

    public void start(Activity activity, Fragment fragment, int requestCode) {
        Crop crop = Crop.of(source, destination);
        float x = options.getFloat(Options.EXTRA_ASPECT_RATIO_X);
        if (x > 0 && x == options.getFloat(Options.EXTRA_ASPECT_RATIO_Y)) {
            crop.asSquare();
        }
        crop.start(activity, fragment, requestCode);
    }

    /**
     * Editing opens the same crop screen.
     */
    public void startEdit(Activity activity, Fragment fragment, int requestCode) {
        start(activity, fragment, requestCode);
    }

    /**
     * Crop settings, kept in a bundle; the crop screen reads the aspect ratio.
     */
    public static class Options {

        static final String EXTRA_ASPECT_RATIO_X = "AspectRatioX";
        static final String EXTRA_ASPECT_RATIO_Y = "AspectRatioY";
        static final String EXTRA_CROP_DATA_SOURCE = "CropDataSource";

        private final Bundle optionBundle = new Bundle();

        public void withAspectRatio(float x, float y) {
            optionBundle.putFloat(EXTRA_ASPECT_RATIO_X, x);
            optionBundle.putFloat(EXTRA_ASPECT_RATIO_Y, y);
        }

        public void setHideBottomControls(boolean hide) {
            optionBundle.putBoolean("HideBottomControls", hide);
        }

        public void setFreeStyleCropEnabled(boolean enabled) {
            optionBundle.putBoolean("FreeStyleCrop", enabled);
        }

        public void setShowCropFrame(boolean show) {
            optionBundle.putBoolean("ShowCropFrame", show);
        }

        public void setShowCropGrid(boolean show) {
            optionBundle.putBoolean("ShowCropGrid", show);
        }

        public void setCircleDimmedLayer(boolean circle) {
            optionBundle.putBoolean("CircleDimmedLayer", circle);
        }

        public void setCropOutputPathDir(String dir) {
            optionBundle.putString("CropOutputPathDir", dir);
        }

        public void isCropDragSmoothToCenter(boolean smooth) {
            optionBundle.putBoolean("CropDragSmoothToCenter", smooth);
        }

        public void isUseCustomLoaderBitmap(boolean custom) {
            optionBundle.putBoolean("CustomLoaderBitmap", custom);
        }

        public void setSkipCropMimeType(String... mimeTypes) {
            optionBundle.putStringArray("SkipCropMimeType", mimeTypes);
        }

        public void isForbidCropGifWebp(boolean forbid) {
            optionBundle.putBoolean("ForbidCropGifWebp", forbid);
        }

        public void isForbidSkipMultipleCrop(boolean forbid) {
            optionBundle.putBoolean("ForbidSkipCrop", forbid);
        }

        public void setMaxScaleMultiplier(float multiplier) {
            optionBundle.putFloat("MaxScaleMultiplier", multiplier);
        }

        public void setStatusBarColor(int color) {
            optionBundle.putInt("StatusBarColor", color);
        }

        public void setToolbarColor(int color) {
            optionBundle.putInt("ToolbarColor", color);
        }

        public void setToolbarWidgetColor(int color) {
            optionBundle.putInt("ToolbarWidgetColor", color);
        }
    }
}
