package cn.gt.igt.library_selector.interfaces;

import androidx.fragment.app.Fragment;

import cn.gt.igt.library_selector.entity.LocalMedia;

/**
 * Opens a custom editor for an item; the edited file comes back to fragment's onActivityResult.
 */
public interface OnMediaEditInterceptListener {
    void onStartMediaEdit(Fragment fragment, LocalMedia currentLocalMedia, int requestCode);
}
