package cn.gt.igt.library_selector.engine;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;

import cn.gt.igt.library_selector.entity.LocalMedia;

/**
 * Starts the crop screen for fragment with requestCode; the output comes back to its onActivityResult.
 */
public interface CropEngine {
    void onStartCrop(Fragment fragment, LocalMedia currentLocalMedia, ArrayList<LocalMedia> dataSource, int requestCode);
}
