/*
 * Abstract binding for the select-category list item: it holds the four views found in the layout
 * as final fields, plus one bindable view model whose setter is left to the concrete subclass. The
 * static inflate and bind methods build or attach that subclass through ViewDataBinding, using the
 * default binding component unless one is given.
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
import com.gt.module_file_manager.viewmodel.item.ItemSelectFileManagerCategoryViewModel;

public abstract class ItemFileManagerSelectCategoryViewBinding extends ViewDataBinding {

    /**
     * Assigned only through the subclass's setter; the getter returns it without triggering a
     * rebind.
     */
    @Bindable
    protected ItemSelectFileManagerCategoryViewModel mItemSelectFileManagerCategoryViewModel;
    @NonNull
    public final ImageView ivImage;
    @NonNull
    public final LinearLayout llCheck;
    @NonNull
    public final TextView tvDepartment;
    @NonNull
    public final TextView tvName;

    /**
     * The subclass passes its own local field count and the views it mapped from the layout.
     */
    protected ItemFileManagerSelectCategoryViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivImage, LinearLayout llCheck, TextView tvDepartment, TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivImage = ivImage;
        this.llCheck = llCheck;
        this.tvDepartment = tvDepartment;
        this.tvName = tvName;
    }

    public abstract void setItemSelectFileManagerCategoryViewModel(@Nullable ItemSelectFileManagerCategoryViewModel itemSelectFileManagerCategoryViewModel);

    @Nullable
    public ItemSelectFileManagerCategoryViewModel getItemSelectFileManagerCategoryViewModel() {
        return mItemSelectFileManagerCategoryViewModel;
    }

    @NonNull
    public static ItemFileManagerSelectCategoryViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the globally set default component; the layout is attached to root only when
        // attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemFileManagerSelectCategoryViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemFileManagerSelectCategoryViewBinding>inflateInternal(inflater, R.layout.item_file_manager_select_category_view, root, attachToRoot, component);
    }

    @NonNull
    public static ItemFileManagerSelectCategoryViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemFileManagerSelectCategoryViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and does not attach, so the caller must add the root view
        // itself.
        return ViewDataBinding.<ItemFileManagerSelectCategoryViewBinding>inflateInternal(inflater, R.layout.item_file_manager_select_category_view, null, false, component);
    }

    /**
     * The view must be the root of this item layout.
     */
    public static ItemFileManagerSelectCategoryViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemFileManagerSelectCategoryViewBinding bind(@NonNull View view, @Nullable Object component) {
        // The result is cast to this type, so binding a view of another layout fails here.
        return (ItemFileManagerSelectCategoryViewBinding)bind(component, view, R.layout.item_file_manager_select_category_view);
    }
}
