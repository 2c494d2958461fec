/*
 * Declares the binding for item_list_search_default_file_helper: five views from that layout
 * become final public fields, and the file helper view model is kept in a @Bindable field. Every
 * inflate and bind helper goes through ViewDataBinding with that one layout id, while the concrete
 * subclass implements setFileHelperViewModel and the view updates.
 */
package com.gt.module.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gt.module.search.R;
import com.gt.module.search.viewmodel.searchlist.ItemSearchDefaultFileHelperViewModel;

/**
 * The fields are set once by the constructor in a fixed argument order, so subclasses must pass
 * the views in exactly that order.
 */
public abstract class ItemListSearchDefaultFileHelperBinding extends ViewDataBinding {

    @NonNull

    public final RelativeLayout rlMore;


    @NonNull

    public final RecyclerView swrListview;


    @NonNull

    public final TextView tvLookMore;


    @NonNull

    public final TextView tvRecordTitle;


    @NonNull

    public final ImageView viewSignOne;

    /**
     * Holds the last model passed to the setter; it may be null, in which case the subclass binds
     * default states.
     */
    @Bindable
    protected ItemSearchDefaultFileHelperViewModel mFileHelperViewModel;

    protected ItemListSearchDefaultFileHelperBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout rlMore, RecyclerView swrListview, TextView tvLookMore, TextView tvRecordTitle, ImageView viewSignOne) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rlMore = rlMore;
        this.swrListview = swrListview;
        this.tvLookMore = tvLookMore;
        this.tvRecordTitle = tvRecordTitle;
        this.viewSignOne = viewSignOne;
    }

    /**
     * Implementations store the model and schedule a rebind; storing it alone would leave the
     * views showing the old model.
     */
    public abstract void setFileHelperViewModel(@Nullable ItemSearchDefaultFileHelperViewModel fileHelperViewModel);

    @Nullable
    public ItemSearchDefaultFileHelperViewModel getFileHelperViewModel() {
        return mFileHelperViewModel;
    }

    @NonNull
    public static ItemListSearchDefaultFileHelperBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemListSearchDefaultFileHelperBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemListSearchDefaultFileHelperBinding>inflateInternal(inflater, R.layout.item_list_search_default_file_helper, root, attachToRoot, component);
    }

    /**
     * With no parent the view is inflated unattached and gets no layout params from a container;
     * the caller adds it.
     */
    @NonNull
    public static ItemListSearchDefaultFileHelperBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemListSearchDefaultFileHelperBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemListSearchDefaultFileHelperBinding>inflateInternal(inflater, R.layout.item_list_search_default_file_helper, null, false, component);
    }

    public static ItemListSearchDefaultFileHelperBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * A variant that takes a specific DataBindingComponent; the cast assumes the view was inflated
     * from this layout.
     */
    @Deprecated
    public static ItemListSearchDefaultFileHelperBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemListSearchDefaultFileHelperBinding)bind(component, view, R.layout.item_list_search_default_file_helper);
    }
}
