/*
 * Abstract binding for item_mycard_error_view, exposing the EmptyTipView emptyTip and the TextView
 * tvReloadString as fields and holding a MyCradViewModel variable for a subclass to apply.
 * Instances come from the static inflate overloads, which inflate R.layout.item_mycard_error_view
 * through ViewDataBinding.inflateInternal. They also come from bind, which attaches to a view
 * already inflated from that layout.
 */
package com.gt.module.address_book.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gt.library.widget.emptyview.EmptyTipView;
import com.gt.module.address_book.R;
import com.gt.module.address_book.viewmodel.MyCradViewModel;

public abstract class ItemMycardErrorViewBinding extends ViewDataBinding {
    @NonNull
    public final EmptyTipView emptyTip;
    @NonNull
    public final TextView tvReloadString;
  @Bindable
    protected MyCradViewModel mItemViewModel;

    protected ItemMycardErrorViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
          EmptyTipView emptyTip, TextView tvReloadString) {
        // The local field count tells the base class how many observables the subclass may watch.
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyTip = emptyTip;
        this.tvReloadString = tvReloadString;
    }
    /**
     * A subclass applies the model; getItemViewModel returns what was last stored, or null before
     * any set.
     */
    public abstract void setItemViewModel(@Nullable MyCradViewModel ItemViewModel);
    @Nullable
    public MyCradViewModel getItemViewModel() {
      return mItemViewModel;
  }
    @NonNull
    public static ItemMycardErrorViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemMycardErrorViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemMycardErrorViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_mycard_error_view, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemMycardErrorViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemMycardErrorViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent the returned root is unattached, and the caller must add it to a
        // hierarchy.
        return (ItemMycardErrorViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_mycard_error_view, null, false, bindingComponent);
    }
    public static ItemMycardErrorViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemMycardErrorViewBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the view was inflated from item_mycard_error_view.
        return (ItemMycardErrorViewBinding)bind(bindingComponent, view, R.layout.item_mycard_error_view);
    }
}
