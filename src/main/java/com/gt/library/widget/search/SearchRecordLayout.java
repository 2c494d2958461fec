/*
 * Search bar variant that inflates search_record_layout and also binds a label, a root container
 * and the cancel view in its initResourceId override, which runs during the SearchLayout
 * constructor. Its setters change the label text, apply a skin background and recolor the cancel
 * text.
 */
package com.gt.library.widget.search;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gt.library.widget.R;
import com.gt.library_skin.ZipSDCardLoader;

/**
 * ClassName SearchRecordLayout
 */


public class SearchRecordLayout extends SearchLayout {
    private LinearLayout llRoot;
    private TextView tvLabel;
    /**
     * Hides the inherited public tvCancel; both are found by tv_cancel in the same view tree, so
     * they point to the same view.
     */
    private TextView tvCancel;

    public SearchRecordLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

    }
    @Override
    protected int getSearch_layout() {
        return R.layout.search_record_layout;
    }

    @Override
    public void initResourceId(Context context) {
        super.initResourceId(context);
        // These assignments survive because the fields have no initializers to reset them after
        // the super constructor returns.
        tvLabel = findViewById(R.id.label);
        llRoot = findViewById(R.id.ll_root);
        tvCancel = findViewById(R.id.tv_cancel);
    }

    public void setSearchLabelContent(String labelContent) {
        if (TextUtils.isEmpty(labelContent)) {
            return;
        }
        tvLabel.setText(labelContent);
    }

    public void setBackGroundSkin(Context context) {
        // When the loader returns null the current background is kept.
        if (ZipSDCardLoader.getDrawable(context, "navbar_icon_bg") != null) {
            llRoot.setBackground(ZipSDCardLoader.getDrawable(context, "navbar_icon_bg"));
        }
    }

    public void setTvCancelColor(int color) {
        tvCancel.setTextColor(color);
    }
}
