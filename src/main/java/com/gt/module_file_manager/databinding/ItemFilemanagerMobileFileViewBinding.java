/*
 * Declares the typed binding for the item_filemanager_mobile_file_view layout: four views with ids
 * exposed as final fields, a bindable slot for an ItemMobileFileViewModel, and static factories.
 * Each inflate or bind overload without a component argument passes DataBindingUtil's default
 * component to its deprecated twin. That twin inflates or binds through the base class and casts
 * the result. Storing a new view model and refreshing the views is left to the concrete subclass's
 * setter.
 */
package com.gt.module_file_manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gt.module_file_manager.R;
import com.gt.module_file_manager.viewmodel.item.ItemMobileFileViewModel;

public abstract class ItemFilemanagerMobileFileViewBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivImage;
    @NonNull
    public final LinearLayout llCheck;
    @NonNull
    public final TextView tvDepartment;
    @NonNull
    public final TextView tvName;
    protected ItemFilemanagerMobileFileViewBinding(Object bindingComponent, View root, int localFieldCount,
        ImageView ivImage, LinearLayout llCheck, TextView tvDepartment, TextView tvName) {
        // localFieldCount goes to the base class as the number of observable fields the subclass
        // may watch.
        super(bindingComponent, root, localFieldCount);
        this.ivImage = ivImage;
        this.llCheck = llCheck;
        this.tvDepartment = tvDepartment;
        this.tvName = tvName;
    }
    /**
     * Holds the view model last given to the subclass's setter; it is null until one is set, and
     * the getter returns it as is.
     */
    @Bindable
    protected ItemMobileFileViewModel mItemFileSelectMobileFileViewModel;

    public abstract void setItemFileSelectMobileFileViewModel(
        @Nullable ItemMobileFileViewModel itemMobileFileViewModel);

    @Nullable
    public ItemMobileFileViewModel getItemFileSelectMobileFileViewModel() {
        return mItemFileSelectMobileFileViewModel;
    }

    @NonNull
    public static ItemFilemanagerMobileFileViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemFilemanagerMobileFileViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates the layout and returns the binding created for its root, cast to this type.
        return ViewDataBinding.<ItemFilemanagerMobileFileViewBinding>inflateInternal(inflater, R.layout.item_filemanager_mobile_file_view, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemFilemanagerMobileFileViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemFilemanagerMobileFileViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        return ViewDataBinding.<ItemFilemanagerMobileFileViewBinding>inflateInternal(inflater, R.layout.item_filemanager_mobile_file_view, null, false, bindingComponent);
    }
    @NonNull
    public static ItemFilemanagerMobileFileViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemFilemanagerMobileFileViewBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // The cast relies on the view belonging to item_filemanager_mobile_file_view, the layout
        // id passed for the lookup.
        return (ItemFilemanagerMobileFileViewBinding)bind(bindingComponent, view, R.layout.item_filemanager_mobile_file_view);
    }
}
