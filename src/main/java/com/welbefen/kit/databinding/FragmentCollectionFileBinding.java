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

import com.gt.viewmodel.person.collection.PersonCollectionFileViewModel;
import com.welbefen.kit.R;

/**
 * Holds the views of fragment_collection_file and the PersonCollectionFileViewModel bound to them.
 */
public abstract class FragmentCollectionFileBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout ivNodata;
    @NonNull
    public final RecyclerView recyclerView;
    @Bindable
    protected PersonCollectionFileViewModel mFileViewModel;

    protected FragmentCollectionFileBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout ivNodata, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivNodata = ivNodata;
        this.recyclerView = recyclerView;
    }

    public abstract void setFileViewModel(@Nullable PersonCollectionFileViewModel fileViewModel);

    @Nullable
    public PersonCollectionFileViewModel getFileViewModel() {
        return mFileViewModel;
    }

    @NonNull
    public static FragmentCollectionFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (FragmentCollectionFileBinding) inflateInternal(inflater, R.layout.fragment_collection_file, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentCollectionFileBinding inflate(@NonNull LayoutInflater inflater) {
        return (FragmentCollectionFileBinding) inflateInternal(inflater, R.layout.fragment_collection_file, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentCollectionFileBinding bind(@NonNull View view) {
        return (FragmentCollectionFileBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_collection_file);
    }
}
