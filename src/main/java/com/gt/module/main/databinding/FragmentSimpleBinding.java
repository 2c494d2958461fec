package com.gt.module.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gt.module.main.viewmodel.SimpleListViewModel;

/** Binding of fragment_simple: the list of SimpleListViewModel's rows. */
public abstract class FragmentSimpleBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView simpleRecyclerview;

    @Bindable
    protected SimpleListViewModel mSimpleViewModel;

    protected FragmentSimpleBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView simpleRecyclerview) {
        super(_bindingComponent, _root, _localFieldCount);
        this.simpleRecyclerview = simpleRecyclerview;
    }

    public abstract void setSimpleViewModel(SimpleListViewModel simpleViewModel);
}
