package cn.gt.igt.library_selector.basic;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;

import cn.gt.igt.library_selector.entity.LocalMedia;

/**
 * Entry of the picker: create(...).openGallery(type) or .openCamera(type), the settings, then
 * forResult(launcher); the launcher's result intent gives the chosen items to obtainSelectorList.
 */
public final class PictureSelector {
    static final String EXTRA_RESULT = "cn.gt.igt.library_selector.result";
    private final Context context;

    private PictureSelector(Context context) {
        this.context = context;
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity);
    }

    public static PictureSelector create(Fragment fragment) {
        return new PictureSelector(fragment.requireContext());
    }

    public PictureSelectionModel openGallery(int selectMimeType) {
        return new PictureSelectionModel(context, selectMimeType, false);
    }

    public PictureSelectionModel openCamera(int selectMimeType) {
        return new PictureSelectionModel(context, selectMimeType, true);
    }

    @SuppressWarnings("unchecked")
    public static ArrayList<LocalMedia> obtainSelectorList(Intent data) {
        Object list = data == null ? null : data.getSerializableExtra(EXTRA_RESULT);
        return list == null ? new ArrayList<>() : (ArrayList<LocalMedia>) list;
    }
}
