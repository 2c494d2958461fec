package cn.gt.igt.library_selector.engine;

import android.content.Context;

import cn.gt.igt.library_selector.entity.LocalMedia;
import cn.gt.igt.library_selector.interfaces.OnCallbackIndexListener;

/**
 * Copies a chosen item into the app's sandbox and hands it back with its index.
 */
public interface SandboxFileEngine {
    void onStartSandboxFileTransform(Context context, boolean isOriginal, int index, LocalMedia media, OnCallbackIndexListener<LocalMedia> call);
}
