package com.gt.library_floatview.cloudvideo;

import android.content.Context;

import androidx.annotation.LayoutRes;

import com.gt.library_floatview.floatingview.EnFloatingView;

/**
 * The cloud video floating window's view, inflated from the layout given to CloudVideoEasyFloat.
 */
public class CloudVideoEnFloatingView extends EnFloatingView {

    public CloudVideoEnFloatingView(Context context, @LayoutRes int resource) {
        super(context, resource);
    }
}
