/*
 * Gives typed access to the title bar and recycler view of the activity_my_editor layout, and
 * holds the MyEditorViewModel that ActivityMyEditorBindingImpl binds to them. The static inflate
 * and bind methods create that binding through ViewDataBinding using the layout id.
 */
package com.gt.module.address_book.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gt.library.widget.view.AppTitleBar;
import com.gt.module.address_book.R;
import com.gt.module.address_book.viewmodel.MyEditorViewModel;

public abstract class ActivityMyEditorBinding extends ViewDataBinding {
    @NonNull
    public final AppTitleBar appTitlebar;
    @NonNull
    public final RecyclerView rlInformationRecyclerview;
    /**
     * Written by ActivityMyEditorBindingImpl.setItemViewModel, which also flags a rebind. It is
     * null until that call.
     */
    @Bindable
    protected MyEditorViewModel mItemViewModel;

    protected ActivityMyEditorBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppTitleBar appTitlebar, RecyclerView rlInformationRecyclerview) {
        // The local field count passed up sizes the observer table. ActivityMyEditorBindingImpl
        // passes 5, one slot for each observed view model field.
        super(_bindingComponent, _root, _localFieldCount);
        this.appTitlebar = appTitlebar;
        this.rlInformationRecyclerview = rlInformationRecyclerview;
    }

    public abstract void setItemViewModel(@Nullable MyEditorViewModel itemViewModel);

    @Nullable
    public MyEditorViewModel getItemViewModel() {
        return mItemViewModel;
    }

    @NonNull
    public static ActivityMyEditorBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default component. When attachToRoot is true and root is non-null, the
        // view is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMyEditorBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityMyEditorBinding>inflateInternal(inflater, R.layout.activity_my_editor, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityMyEditorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMyEditorBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates without a parent, so the root view comes back detached and gets no parent
        // layout params.
        return ViewDataBinding.<ActivityMyEditorBinding>inflateInternal(inflater, R.layout.activity_my_editor, null, false, component);
    }

    public static ActivityMyEditorBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMyEditorBinding bind(@NonNull View view, @Nullable Object component) {
        // Valid only for a view inflated from activity_my_editor, because the cast relies on that
        // layout id.
        return (ActivityMyEditorBinding)bind(component, view, R.layout.activity_my_editor);
    }
}
