package com.gt.library.widget.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The title bar of the group chat screens (member search and sort): the app title bar with its
 * title, back button and right image.
 */
public class AppChatGroupTitleBar extends AppTitleBar {

    public AppChatGroupTitleBar(Context context) {
        super(context);
    }

    public AppChatGroupTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AppChatGroupTitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
