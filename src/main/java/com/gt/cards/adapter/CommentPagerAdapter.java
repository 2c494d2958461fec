/*
 * Generic PagerAdapter that shows each list element through one data-binding layout, setting the
 * element as the given binding variable. Removed pages go into a pool of up to four views and are
 * reused before a new one is inflated.
 */
package com.gt.cards.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.core.util.Pools;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

public class CommentPagerAdapter<D> extends PagerAdapter {
    private List<D> list;
    private int variableId;
    private int layoutId;
    private Pools.Pool<View> pool;
    public CommentPagerAdapter(List<D> list, @LayoutRes int layoutId, int variableId) {
        this.list = list;
        this.layoutId = layoutId;
        this.variableId = variableId;
        pool = new Pools.SimplePool<>(4);
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        return view == o;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        View view = (View) object;
        container.removeView(view);
        // When the pool already holds four views, release refuses this one and it is dropped.
        pool.release(view);
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view = pool.acquire();
        if (view == null)
            view = DataBindingUtil.inflate(LayoutInflater.from(container.getContext()), layoutId, container, false).getRoot();
        // Binding covers both fresh and pooled views; only the variable changes per page.
        ViewDataBinding binding = DataBindingUtil.bind(view);
        binding.setVariable(variableId, list.get(position));
        container.addView(view);
        return view;
    }
}
