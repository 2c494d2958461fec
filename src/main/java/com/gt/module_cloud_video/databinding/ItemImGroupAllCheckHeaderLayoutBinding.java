/*
 * Abstract binding for the item_im_group_all_check_header_layout layout, exposing its llCheck
 * container and name TextView and holding an ItemParticipantsSearchViewModel. The inflate
 * overloads that take no component pass DataBindingUtil's default component to the ones that take
 * one. Those call inflateInternal with this layout id. The two bind overloads work the same way
 * through the library's bind call and cast the result to this type.
 */
package com.gt.module_cloud_video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gt.module_cloud_video.R;
import com.gt.module_cloud_video.viewmodel.ItemParticipantsSearchViewModel;

public abstract class ItemImGroupAllCheckHeaderLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llCheck;

  @NonNull
  public final TextView name;

  @Bindable
  protected ItemParticipantsSearchViewModel mItemModel;

  /**
   * A subclass supplies the located container and name views and the number of observable slots it
   * watches.
   */
  protected ItemImGroupAllCheckHeaderLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llCheck, TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llCheck = llCheck;
    this.name = name;
  }

  /**
   * Left to a subclass, which decides how the model is stored and when a rebind is requested; null
   * is accepted by the annotation.
   */
  public abstract void setItemModel(@Nullable ItemParticipantsSearchViewModel itemModel);

  @Nullable
  public ItemParticipantsSearchViewModel getItemModel() {
    return mItemModel;
  }

  @NonNull
  public static ItemImGroupAllCheckHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null when DataBindingUtil has none installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemImGroupAllCheckHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the header to root; false only uses root as the parent for layout
    // parameters.
    return ViewDataBinding.<ItemImGroupAllCheckHeaderLayoutBinding>inflateInternal(inflater, R.layout.item_im_group_all_check_header_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemImGroupAllCheckHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemImGroupAllCheckHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached, so the caller places the returned view.
    return ViewDataBinding.<ItemImGroupAllCheckHeaderLayoutBinding>inflateInternal(inflater, R.layout.item_im_group_all_check_header_layout, null, false, component);
  }

  public static ItemImGroupAllCheckHeaderLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemImGroupAllCheckHeaderLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The binding is resolved by this layout id; the cast assumes view came from that layout.
    return (ItemImGroupAllCheckHeaderLayoutBinding)bind(component, view, R.layout.item_im_group_all_check_header_layout);
  }
}
