/*
 * A horizontal ProgressBar that draws progress with gt_progress_horizontal on a scale from 0 to
 * 100. Every constructor calls super first and then init, so init's settings override any from XML
 * or a style.
 */
package com.gt.library.widget.progress;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

import com.gt.library.widget.R;

public class GTProgress extends ProgressBar {
    public GTProgress(Context context) {
        super(context, null, android.R.attr.progressBarStyleHorizontal);
        init(context, null, -1, -1);
    }

    public GTProgress(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.progressBarStyleHorizontal);
        init(context, attrs, -1, -1);
    }

    public GTProgress(Context context, AttributeSet attrs, int defStyleAttr) {
        // super always gets progressBarStyleHorizontal; the caller's defStyleAttr reaches only
        // init.
        super(context, attrs, android.R.attr.progressBarStyleHorizontal);
        init(context, attrs, defStyleAttr, -1);
    }

    public GTProgress(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, android.R.attr.progressBarStyleHorizontal, defStyleRes);
        init(context, attrs, defStyleAttr, defStyleRes);
    }

    private void init(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        setProgressDrawable(getResources().getDrawable(R.drawable.gt_progress_horizontal));
        // The max is set before the progress because progress is clamped to the current max.
        // Setting 0 puts the bar at empty.
        setMax(100);
        setProgress(0);
    }
}
