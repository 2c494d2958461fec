package com.gt.module_video.view;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/** The video list's layout manager: a vertical list. */
public class CenterLayoutManager extends LinearLayoutManager {

    public CenterLayoutManager(Context context) {
        super(context);
    }
}
