/*
 * Picks the chart_custom_search_layout resource for SearchLayout to inflate; all search behavior
 * is inherited unchanged from the base class.
 */
package com.gt.library.widget.search;

import android.content.Context;
import android.util.AttributeSet;

import com.gt.library.widget.R;

public class ChartSearchLayout  extends SearchLayout{
    public ChartSearchLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

    }


    @Override
    protected int getSearch_layout() {
        return R.layout.chart_custom_search_layout;
    }
}
