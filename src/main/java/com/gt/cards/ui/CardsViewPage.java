package com.gt.cards.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.gt.cards.adapter.BoxesViewPagerAdapter;

import java.util.HashMap;
import java.util.Map;

/**
 * The pager of a box card with tabs: one page per card, its height the height of the page on
 * show (resetHeight), so that a short card leaves no gap under it in the dynamic tab's list.
 */
public class CardsViewPage extends ViewPager {
    private final Map<Integer, View> pages = new HashMap<>();
    private int current;

    public CardsViewPage(Context context) {
        super(context);
    }

    public CardsViewPage(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setObjectForPosition(View view, int position) {
        pages.put(position, view);
    }

    public void resetHeight(int position) {
        current = position;
        requestLayout();
    }

    public void showCard(int position) {
        if (getAdapter() instanceof BoxesViewPagerAdapter) {
            ((BoxesViewPagerAdapter) getAdapter()).showCard(position);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        View page = pages.get(current);
        if (page != null) {
            page.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(page.getMeasuredHeight(), MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
