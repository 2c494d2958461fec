package com.gt.module.main_workbench.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * A plain view the meeting filter uses as its dividing line.
 */
public class CustomView extends View {

    public CustomView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
