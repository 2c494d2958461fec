package com.gt.tablayoutlib;

import android.content.Context;
import android.util.AttributeSet;

import com.gt.tablayoutlib.entity.TabEntity;
import com.gt.tablayoutlib.entity.TabsEntity;

/**
 * Segment tabs made from plain titles (the meeting pad's document tabs): a SegmentTabLayout whose
 * tabs are the titles given, in order.
 */
public class SegmentNormalTabLayout extends SegmentTabLayout {

    public SegmentNormalTabLayout(Context context) {
        super(context);
    }

    public SegmentNormalTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SegmentNormalTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setTabData(String[] titles) {
        TabsEntity tabs = new TabsEntity();
        if (titles != null) {
            for (int i = 0; i < titles.length; i++) tabs.getTabs().add(new TabEntity(titles[i], i, 0, 0));
        }
        setTabData(tabs);
    }
}
