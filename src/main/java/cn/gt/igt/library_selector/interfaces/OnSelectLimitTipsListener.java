package cn.gt.igt.library_selector.interfaces;

import android.content.Context;

import cn.gt.igt.library_selector.config.PictureSelectionConfig;

/**
 * Shows the tip for a broken selection limit; true when it showed one itself.
 */
public interface OnSelectLimitTipsListener {
    boolean onSelectLimitTips(Context context, PictureSelectionConfig config, int limitType);
}
