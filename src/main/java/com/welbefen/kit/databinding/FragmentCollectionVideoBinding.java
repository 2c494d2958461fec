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

import com.gt.viewmodel.person.collection.PersonCollectionVideoViewModel;
import com.welbefen.kit.R;

/**
 * Holds the views of fragment_collection_video and the PersonCollectionVideoViewModel bound to them.
 */
public abstract class FragmentCollectionVideoBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout ivNodata;
    @NonNull
    public final RecyclerView recyclerView;
    @Bindable
    protected PersonCollectionVideoViewModel mVideoViewModel;

    protected FragmentCollectionVideoBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout ivNodata, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivNodata = ivNodata;
        this.recyclerView = recyclerView;
    }

    public abstract void setVideoViewModel(@Nullable PersonCollectionVideoViewModel videoViewModel);

    @Nullable
    public PersonCollectionVideoViewModel getVideoViewModel() {
        return mVideoViewModel;
    }

    @NonNull
    public static FragmentCollectionVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (FragmentCollectionVideoBinding) inflateInternal(inflater, R.layout.fragment_collection_video, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentCollectionVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return (FragmentCollectionVideoBinding) inflateInternal(inflater, R.layout.fragment_collection_video, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentCollectionVideoBinding bind(@NonNull View view) {
        return (FragmentCollectionVideoBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_collection_video);
    }
}
