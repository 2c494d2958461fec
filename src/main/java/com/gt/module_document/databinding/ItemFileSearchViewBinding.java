/*
 * Declares the typed handle for the search result row layout. It exposes the icon, check area,
 * date text and name text views plus the bindable ItemSearchFileViewModel, and leaves the setter
 * to a concrete subclass. Every inflate and bind path ends in ViewDataBinding's inflateInternal or
 * bind with layout item_file_search_view. They use DataBindingUtil's default component unless a
 * component is passed in.
 */
package com.gt.module_document.databinding;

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

import com.gt.module_document.R;
import com.gt.module_document.viewmodel.item.ItemSearchFileViewModel;

public abstract class ItemFileSearchViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final LinearLayout llCheck;

  @NonNull
  public final TextView tvDepartment;

  @NonNull
  public final TextView tvName;

  /**
   * Holds whatever the subclass setter was last given, and may be null.
   */
  @Bindable
  protected ItemSearchFileViewModel mItemSearchFileViewModel;

  /**
   * The subclass passes its observable slot count and the four views taken from its mapped array.
   */
  protected ItemFileSearchViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImage, LinearLayout llCheck, TextView tvDepartment, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.llCheck = llCheck;
    this.tvDepartment = tvDepartment;
    this.tvName = tvName;
  }

  public abstract void setItemSearchFileViewModel(
      @Nullable ItemSearchFileViewModel itemSearchFileViewModel);

  @Nullable
  public ItemSearchFileViewModel getItemSearchFileViewModel() {
    return mItemSearchFileViewModel;
  }

  /**
   * The default component is used. root may be null, and attachToRoot controls whether the row is
   * added to it.
   */
  @NonNull
  public static ItemFileSearchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFileSearchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFileSearchViewBinding>inflateInternal(inflater, R.layout.item_file_search_view, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, leaving placement to the caller.
   */
  @NonNull
  public static ItemFileSearchViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFileSearchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFileSearchViewBinding>inflateInternal(inflater, R.layout.item_file_search_view, null, false, component);
  }

  /**
   * Wraps an existing view of this layout using the default component.
   */
  public static ItemFileSearchViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFileSearchViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of the generic bind call is cast to this binding type.
    return (ItemFileSearchViewBinding)bind(component, view, R.layout.item_file_search_view);
  }
}
