/*
 * A vertical LinearLayout that inflates R.layout.article_loading into itself when it is built.
 * Both constructors end in initEmptyView, and a subclass can override loadLayout to inflate a
 * different layout.
 */
package com.gt.library.widget.emptyview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.gt.library.widget.R;

public class ArticleEmptyView extends LinearLayout {
    public ArticleEmptyView(Context context){
        this(context, null);
    }

    public ArticleEmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initEmptyView(context);
    }

    private void initEmptyView(Context context) {
        setOrientation(VERTICAL);
        loadLayout(context);
    }

    protected void loadLayout(Context context) {
        // With attachToRoot set to true, the inflated views become children of this layout.
        LayoutInflater.from(context).inflate(R.layout.article_loading, this, true);
    }
}
