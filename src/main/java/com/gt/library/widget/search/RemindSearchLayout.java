/*
 * Supplies remind_custom_search_layout for SearchLayout to inflate; input handling, listeners and
 * the cancel button are inherited from the base class.
 */
package com.gt.library.widget.search;

import android.content.Context;
import android.util.AttributeSet;

import com.gt.library.widget.R;

public class RemindSearchLayout extends SearchLayout {
    public RemindSearchLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

    }


    @Override
    protected int getSearch_layout() {
        return R.layout.remind_custom_search_layout;
    }
}
