/*
 * Gives a FileDownloadProgressbar a fixed look: count-type progress, a white progress line and a
 * light grey outline, with widths from base dimension resources. It then sets the given progress.
 */
package com.gt.module_file_manager.binding;

import android.graphics.Color;

import com.gt.base.R;
import com.gt.base.utils.UiUtil;
import com.gt.module_file_manager.widget.FileDownloadProgressbar;

public class BindAdapter {
    public static void bindFileDownloadProgressbar(final FileDownloadProgressbar progressbar, final int progress) {
        // The style is reapplied on every call, so each progress update also resets the colors and
        // widths.
        progressbar.setProgressType(FileDownloadProgressbar.ProgressType.COUNT);
        progressbar.setProgressColor(Color.WHITE);
        progressbar.setProgressLineWidth(UiUtil.getDimens(R.dimen.dp_gt_2_5));
        progressbar.setOutLineColor(Color.parseColor("#D8D8D8"));
        progressbar.setOutLineWidth(UiUtil.getDimens(R.dimen.dp_2));
        progressbar.setProgress(progress);
    }

}
