/*
 * Binds a layout holding a single RecyclerView to an ItemAutomaticCradViewModel. It exposes the
 * list view and the model, and its static factories inflate that layout or bind to a view already
 * inflated from it. Overloads without a component argument pass DataBindingUtil's default
 * component on to the deprecated overloads, which do the actual inflate or bind. Storing the model
 * and driving the list is left to the subclass's setItemModel.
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

import com.gt.module.address_book.R;
import com.gt.module.address_book.viewmodel.ItemAutomaticCradViewModel;

public abstract class ItemAutomaticType2LayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rlItemRectckerview;

  /**
   * Stays null until setItemModel runs; getItemModel hands it back unchanged.
   */
  @Bindable
  protected ItemAutomaticCradViewModel mItemModel;

  protected ItemAutomaticType2LayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rlItemRectckerview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlItemRectckerview = rlItemRectckerview;
  }

  /**
   * Subclasses must store the model and request a rebind so the list picks up its data.
   */
  public abstract void setItemModel(@Nullable ItemAutomaticCradViewModel itemModel);

  @Nullable
  public ItemAutomaticCradViewModel getItemModel() {
    return mItemModel;
  }

  @NonNull
  public static ItemAutomaticType2LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAutomaticType2LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAutomaticType2LayoutBinding>inflateInternal(inflater, R.layout.item_automatic_type2_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAutomaticType2LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAutomaticType2LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent the layout is inflated detached, and the caller attaches the root view.
    return ViewDataBinding.<ItemAutomaticType2LayoutBinding>inflateInternal(inflater, R.layout.item_automatic_type2_layout, null, false, component);
  }

  public static ItemAutomaticType2LayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAutomaticType2LayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this type, so the view must come from this layout.
    return (ItemAutomaticType2LayoutBinding)bind(component, view, R.layout.item_automatic_type2_layout);
  }
}
