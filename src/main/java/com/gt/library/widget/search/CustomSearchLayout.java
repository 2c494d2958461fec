/*
 * Supplies chart_custom_search_layout, the same resource ChartSearchLayout uses, for SearchLayout
 * to inflate; the two classes differ only by type.
 */
package com.gt.library.widget.search;

import android.content.Context;
import android.util.AttributeSet;

import com.gt.library.widget.R;

/**
 * ClassName: 自定义控件的时候 使用这个
 */
public class CustomSearchLayout extends SearchLayout{

    public CustomSearchLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

    }


    @Override
    protected int getSearch_layout() {
        return R.layout.chart_custom_search_layout;
    }
}
