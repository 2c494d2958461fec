package com.gt.tablayoutlib;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gt.tablayoutlib.entity.TabsEntity;
import com.gt.tablayoutlib.listener.OnTabSelectListener;

/**
 * A row of segment tabs (a box card's cards): one tab per entry of a TabsEntity, each a
 * layout_tab_segment with its title, the selected one white on the indicator's fill; a tap selects
 * the tab and tells the listener, a tap on the selected tab reselects it.
 */
public class SegmentTabLayout extends FrameLayout {
    protected LinearLayout mTabsContainer;
    protected int mTabCount;
    protected int mCurrentTab;
    protected int mTextSelectColor = 0xFFFFFFFF;
    protected int mTextUnselectColor = 0xFF222222;
    protected int mIndicatorColor = 0xFF1F5FBF;
    protected float mTextsize;
    private OnTabSelectListener mListener;

    public SegmentTabLayout(Context context) {
        this(context, null, 0);
    }

    public SegmentTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SegmentTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTextsize = sp2px(13);
        mTabsContainer = new LinearLayout(context);
        addView(mTabsContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setTabData(TabsEntity tabsEntity) {
        mTabsContainer.removeAllViews();
        mTabCount = tabsEntity == null ? 0 : tabsEntity.getTabs().size();
        for (int i = 0; i < mTabCount; i++) {
            View tab = LayoutInflater.from(getContext()).inflate(R.layout.layout_tab_segment, mTabsContainer, false);
            ((TextView) tab.findViewById(R.id.tv_tab_title)).setText(tabsEntity.getTabs().get(i).getTabTitle());
            final int position = i;
            tab.setOnClickListener(v -> {
                if (mCurrentTab != position) {
                    setCurrentTab(position);
                    if (mListener != null) mListener.onTabSelect(position);
                } else if (mListener != null) {
                    mListener.onTabReselect(position);
                }
            });
            mTabsContainer.addView(tab, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        if (mCurrentTab >= mTabCount) mCurrentTab = 0;
        updateTabStyles();
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        mListener = listener;
    }

    public int getCurrentTab() {
        return mCurrentTab;
    }

    public void setCurrentTab(int currentTab) {
        mCurrentTab = currentTab;
        updateTabSelection(currentTab);
    }

    protected void updateTabStyles() {
        for (int i = 0; i < mTabCount; i++) {
            TextView title = mTabsContainer.getChildAt(i).findViewById(R.id.tv_tab_title);
            title.setTextSize(TypedValue.COMPLEX_UNIT_PX, mTextsize);
        }
        updateTabSelection(mCurrentTab);
    }

    protected void updateTabSelection(int position) {
        GradientDrawable fill = new GradientDrawable();
        fill.setColor(mIndicatorColor);
        fill.setCornerRadius(dp2px(4));
        for (int i = 0; i < mTabCount; i++) {
            View tab = mTabsContainer.getChildAt(i);
            ((TextView) tab.findViewById(R.id.tv_tab_title)).setTextColor(i == position ? mTextSelectColor : mTextUnselectColor);
            tab.findViewById(R.id.ll_tap).setBackground(i == position ? fill : null);
        }
    }

    protected int dp2px(float dp) {
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }

    protected int sp2px(float sp) {
        return (int) (sp * getResources().getDisplayMetrics().scaledDensity + 0.5f);
    }
}
