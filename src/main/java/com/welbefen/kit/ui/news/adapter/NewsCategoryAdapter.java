/*
 * Pager adapter for news categories. Page count and page titles come from categoriesList, while
 * each page's fragment comes from the fragments list at the same index. The two lists are
 * therefore kept in step by the caller.
 */
package com.welbefen.kit.ui.news.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.welbefen.kit.ui.news.common.NewsCategories;
import com.welbefen.kit.utils.logutils.MXLog;

import java.util.List;

public class NewsCategoryAdapter extends FragmentStatePagerAdapter {
    private Context context;

    private List<NewsCategories> categoriesList;

    private FragmentManager fm;

    private List<Fragment> fragments;

    public NewsCategoryAdapter(FragmentManager fm, Context context,
                               List<NewsCategories> categoriesList, List<Fragment> fragments) {
        super(fm);
        this.context = context;
        this.categoriesList = categoriesList;
        this.fm = fm;
        this.fragments = fragments;
    }

    /**
     * Indexed by the same position as categoriesList, so fragments needs an entry for every
     * category.
     */
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return categoriesList.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return categoriesList.get(position).getTitle();
    }

    /**
     * Any exception thrown while finishing a pager update is logged with its message and not
     * rethrown.
     */
    @Override
    public void finishUpdate(ViewGroup container) {
        try {
            super.finishUpdate(container);
        } catch (Exception e) {
            MXLog.e(NewsCategoryAdapter.class.getSimpleName(), e.getMessage());
        }
    }

}
