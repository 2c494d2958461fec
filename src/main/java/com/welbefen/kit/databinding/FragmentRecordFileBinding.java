package com.welbefen.kit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gt.library.widget.search.ChartSearchLayout;
import com.gt.viewmodel.chat.RecordFileViewModel;
import com.welbefen.kit.R;

/**
 * Holds the views of fragment_record_file (search bar, file list, empty image) and the
 * RecordFileViewModel bound to them.
 */
public abstract class FragmentRecordFileBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivNodata;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ChartSearchLayout search;
    @Bindable
    protected RecordFileViewModel mFileViewModel;

    protected FragmentRecordFileBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivNodata, RecyclerView recyclerView, ChartSearchLayout search) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivNodata = ivNodata;
        this.recyclerView = recyclerView;
        this.search = search;
    }

    public abstract void setFileViewModel(@Nullable RecordFileViewModel fileViewModel);

    @Nullable
    public RecordFileViewModel getFileViewModel() {
        return mFileViewModel;
    }

    @NonNull
    public static FragmentRecordFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (FragmentRecordFileBinding) inflateInternal(inflater, R.layout.fragment_record_file, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentRecordFileBinding inflate(@NonNull LayoutInflater inflater) {
        return (FragmentRecordFileBinding) inflateInternal(inflater, R.layout.fragment_record_file, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentRecordFileBinding bind(@NonNull View view) {
        return (FragmentRecordFileBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_record_file);
    }
}
