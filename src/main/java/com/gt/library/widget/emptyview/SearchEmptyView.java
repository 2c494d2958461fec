/*
 * A LinearLayout that inflates R.layout.search_detail_loading into itself when it is built.
 * loadLayout is protected, so a subclass can swap the inflated layout.
 */
package com.gt.library.widget.emptyview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.gt.library.widget.R;

public class SearchEmptyView extends LinearLayout {

    public SearchEmptyView(Context context) {
        this(context, null);
    }

    public SearchEmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initEmptyView(context);
    }

    private void initEmptyView(Context context) {
        // Orientation keeps the LinearLayout default, unlike ArticleEmptyView, which sets VERTICAL
        // before inflating.
        loadLayout(context);
    }

    protected void loadLayout(Context context) {
        LayoutInflater.from(context).inflate(R.layout.search_detail_loading, this, true);
    }
}
