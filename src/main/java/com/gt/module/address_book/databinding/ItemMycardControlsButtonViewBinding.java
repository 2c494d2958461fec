/*
 * Abstract binding for the item_mycard_controls_button_view layout, exposing the root LinearLayout
 * and two ImageViews and holding a MyCradViewModel variable. The static inflate and bind methods
 * create or attach an instance through ViewDataBinding and cast it to this type. The model's
 * values are applied in the subclass's setItemViewModel.
 */
package com.gt.module.address_book.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gt.module.address_book.R;
import com.gt.module.address_book.viewmodel.MyCradViewModel;

public abstract class ItemMycardControlsButtonViewBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout bottomLayout;
    @NonNull
    public final ImageView ivSaveIcon;
    @NonNull
    public final ImageView ivWxIcon;
  @Bindable
    protected MyCradViewModel mItemViewModel;

    /**
     * _localFieldCount is the number of observables the subclass may watch; the view arguments are
     * kept as public final fields.
     */
    protected ItemMycardControlsButtonViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
          LinearLayout bottomLayout, ImageView ivSaveIcon, ImageView ivWxIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomLayout = bottomLayout;
        this.ivSaveIcon = ivSaveIcon;
        this.ivWxIcon = ivWxIcon;
    }
    public abstract void setItemViewModel(@Nullable MyCradViewModel ItemViewModel);
    @Nullable
    public MyCradViewModel getItemViewModel() {
      return mItemViewModel;
  }
    @NonNull
    public static ItemMycardControlsButtonViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemMycardControlsButtonViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemMycardControlsButtonViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_mycard_controls_button_view, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemMycardControlsButtonViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemMycardControlsButtonViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the returned root is not attached
        // anywhere.
        return (ItemMycardControlsButtonViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_mycard_controls_button_view, null, false, bindingComponent);
    }
    public static ItemMycardControlsButtonViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemMycardControlsButtonViewBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Attaches to an already inflated view; the cast assumes that view came from
        // item_mycard_controls_button_view.
        return (ItemMycardControlsButtonViewBinding)bind(bindingComponent, view, R.layout.item_mycard_controls_button_view);
    }
}
