/*
 * Declares the binding for the card_list_type_layout layout. Seven of its views are exposed as
 * final fields set once in the constructor, and two bindable variables, a MediaCardViewModel and a
 * RecyclerView ListAdapter, are read through getters and written through abstract setters. Static
 * inflate and bind methods resolve to that layout id, using DataBindingUtil's default component
 * unless one is passed to the deprecated overloads.
 */
package com.gt.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.gt.card.R;
import com.gt.card.viewmodel.MediaCardViewModel;

public abstract class CardListTypeLayoutBinding extends ViewDataBinding {

    @Bindable
    protected MediaCardViewModel mVm;

    /**
     * Raw ListAdapter type, so the item type is not fixed by this binding.
     */
    @Bindable
    protected ListAdapter mAdapter;

    public final ImageView dyImg;

    public final TextView dyTitle;

    public final TextView origin;

    public final RecyclerView recyclerView;

    public final TextView tag1;

    public final TextView tag2;

    public final TextView time;

    /**
     * _localFieldCount is how many observables the implementing class may watch; the views arrive
     * in this parameter order and are never reassigned.
     */
    protected CardListTypeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView dyImg, TextView dyTitle, TextView origin, RecyclerView recyclerView, TextView tag1, TextView tag2, TextView time) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dyImg = dyImg;
        this.dyTitle = dyTitle;
        this.origin = origin;
        this.recyclerView = recyclerView;
        this.tag1 = tag1;
        this.tag2 = tag2;
        this.time = time;
    }

    public MediaCardViewModel getVm() {
        return mVm;
    }

    public abstract void setVm(@Nullable MediaCardViewModel vm);

    public ListAdapter getAdapter() {
        return mAdapter;
    }

    /**
     * The implementing class decides whether setting the adapter raises a dirty bit and triggers a
     * rebind.
     */
    public abstract void setAdapter(@Nullable ListAdapter adapter);

    @NonNull
    public static CardListTypeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CardListTypeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only lends layout parameters; with true, the inflated view
        // is added to it.
        return androidx.databinding.ViewDataBinding.<CardListTypeLayoutBinding>inflateInternal(inflater, R.layout.card_list_type_layout, root, attachToRoot, component);
    }
    @NonNull
    public static CardListTypeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CardListTypeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the root view is attached nowhere and gets no container
        // layout parameters.
        return androidx.databinding.ViewDataBinding.<CardListTypeLayoutBinding>inflateInternal(inflater, R.layout.card_list_type_layout, null, false, component);
    }
    public static CardListTypeLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CardListTypeLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the binding lookup which binding class to build for this view.
        return (CardListTypeLayoutBinding)bind(component, view, R.layout.card_list_type_layout);
    }
}
