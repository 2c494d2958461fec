package com.welbefen.kit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gt.viewmodel.person.collection.PersonCollectionImageViewModel;
import com.welbefen.kit.R;

/**
 * Holds the views of fragment_collection_image and the PersonCollectionImageViewModel bound to them.
 */
public abstract class FragmentCollectionImageBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout ivNodata;
    @NonNull
    public final RecyclerView recyclerView;
    @Bindable
    protected PersonCollectionImageViewModel mImageViewModel;

    protected FragmentCollectionImageBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout ivNodata, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivNodata = ivNodata;
        this.recyclerView = recyclerView;
    }

    public abstract void setImageViewModel(@Nullable PersonCollectionImageViewModel imageViewModel);

    @Nullable
    public PersonCollectionImageViewModel getImageViewModel() {
        return mImageViewModel;
    }

    @NonNull
    public static FragmentCollectionImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (FragmentCollectionImageBinding) inflateInternal(inflater, R.layout.fragment_collection_image, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentCollectionImageBinding inflate(@NonNull LayoutInflater inflater) {
        return (FragmentCollectionImageBinding) inflateInternal(inflater, R.layout.fragment_collection_image, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentCollectionImageBinding bind(@NonNull View view) {
        return (FragmentCollectionImageBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_collection_image);
    }
}
