/*
 * Pages a fixed list of prebuilt views, one view per page, in a ViewPager. The pager adds a page's
 * view when it builds that position and removes the same view when it destroys it, and the view
 * itself serves as the page's key object.
 */
package com.welbefen.kit.internal.im.adapter;

import android.view.View;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.List;

public class ConversationSmileyViewPagerAdapter extends PagerAdapter {
    private List<View> pageViews;

    public ConversationSmileyViewPagerAdapter(List<View> views) {
        this.pageViews = views;
    }

    @Override
    public int getCount() {
        return pageViews.size();
    }

    @Override
    public int getItemPosition(Object object) {
        return super.getItemPosition(object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Identity comparison works only because instantiateItem returns the page view itself as
        // the key.
        return view == object;
    }

    @Override
    public void destroyItem(View container, int position, Object object) {
        ((ViewPager) container).removeView(pageViews.get(position));
    }

    @Override
    public Object instantiateItem(View container, int position) {
        ((ViewPager) container).addView(pageViews.get(position));
        return pageViews.get(position);

    }

}
