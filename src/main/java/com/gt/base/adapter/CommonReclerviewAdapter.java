package com.gt.base.adapter;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

/**
 * The RecyclerView adapter that list layouts bind (app:adapter) to show their rows (item view
 * models such as MultiItemViewModel) through the list's ItemBinding.
 */
public class CommonReclerviewAdapter<T> extends BindingRecyclerViewAdapter<T> {
}
