/*
 * Supplies cloudvideo_search_layout as the layout SearchLayout inflates during construction, so
 * this search bar behaves like the base one and differs only in its views and styling.
 */
package com.gt.library.widget.search;

import android.content.Context;
import android.util.AttributeSet;

import com.gt.library.widget.R;

/**
 * ClassName CloudVideoHistoryMeetingSearchLayout
 * Description: 云视频历史会议搜索
 */
public class CloudVideoHistoryMeetingSearchLayout extends SearchLayout {
    public CloudVideoHistoryMeetingSearchLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    @Override
    protected int getSearch_layout() {
        return R.layout.cloudvideo_search_layout;
    }
}
