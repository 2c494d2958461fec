/*
 * Segment tab layout that applies its own text colours, text size and per-tab background
 * drawables. It repaints the backgrounds after each selection change or style update, so the
 * current tab shows the selected drawable.
 */
package com.gt.cards.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.gt.cards.R;
import com.gt.tablayoutlib.SegmentTabLayout;

public class TabView extends SegmentTabLayout {

    public TabView(Context context) {
        super(context);
    }

    /**
     * Only this XML constructor sets the custom colours and the 12 sp text size; the other two
     * constructors keep the parent's defaults.
     */
    public TabView(Context context, AttributeSet atr) {
        super(context, atr);
        mTextSelectColor = getResources().getColor(R.color.tv_tab_style1_selected_color);
        mTextUnselectColor = getResources().getColor(R.color.tv_tab_style1_unselected_color);
        mTextsize = sp2px(12);
    }

    public TabView(Context context, AttributeSet atr, int defStyle) {
        super(context, atr, defStyle);
    }


    @Override
    public void setCurrentTab(int currentTab) {
        super.setCurrentTab(currentTab);
        setTabBg();
        invalidate();
    }


    @Override
    protected void updateTabStyles() {
        super.updateTabStyles();
        setTabBg();
    }

    @Override
    protected void updateTabSelection(int position) {
        super.updateTabSelection(position);
        setTabBg();
    }


    /**
     * Walks every tab child and looks up its ll_tap layout. The tab at mCurrentTab gets the
     * selected background, and every other tab gets the unselected one. Padding is set after the
     * background because applying a background drawable can replace a view's padding.
     */
    private void setTabBg() {
        for (int i = 0; i < mTabCount; ++i) {
            View tabView = mTabsContainer.getChildAt(i);
            LinearLayout tabTextView = tabView.findViewById(com.gt.tablayoutlib.R.id.ll_tap);
            tabTextView.setBackgroundResource(i == mCurrentTab ? R.drawable.bg_tab_style1_selected
                    : R.drawable.bg_tab_style1_unselected);
            tabTextView.setPadding(dp2px(12), dp2px(5), dp2px(12), dp2px(5));
        }

    }

}
