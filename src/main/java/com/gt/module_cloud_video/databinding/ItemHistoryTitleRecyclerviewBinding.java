/*
 * Abstract binding for the item_history_title_recyclerview layout, exposing its date TextView and
 * holding the ItemInviteViewModel whose observable strings fill the row. Each inflate overload
 * ends in inflateInternal and each bind overload in the library's bind call with that layout id.
 * Overloads without a component pass DataBindingUtil's default component.
 */
package com.gt.module_cloud_video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gt.module_cloud_video.R;
import com.gt.module_cloud_video.viewmodel.ItemInviteViewModel;

public abstract class ItemHistoryTitleRecyclerviewBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvHistoryTitleDate;

  @Bindable
  protected ItemInviteViewModel mItemModel;

  /**
   * The subclass passes 2 as _localFieldCount, one slot for each ObservableField it observes on
   * the model.
   */
  protected ItemHistoryTitleRecyclerviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvHistoryTitleDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvHistoryTitleDate = tvHistoryTitleDate;
  }

  /**
   * The subclass stores the model, sets its dirty bit and requests a rebind; a null model sends
   * null text to both TextViews.
   */
  public abstract void setItemModel(@Nullable ItemInviteViewModel itemModel);

  @Nullable
  public ItemInviteViewModel getItemModel() {
    return mItemModel;
  }

  @NonNull
  public static ItemHistoryTitleRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null if DataBindingUtil has none installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHistoryTitleRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the row to root; false still uses root for layout parameters.
    return ViewDataBinding.<ItemHistoryTitleRecyclerviewBinding>inflateInternal(inflater, R.layout.item_history_title_recyclerview, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHistoryTitleRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHistoryTitleRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching: the caller must add the returned view.
    return ViewDataBinding.<ItemHistoryTitleRecyclerviewBinding>inflateInternal(inflater, R.layout.item_history_title_recyclerview, null, false, component);
  }

  public static ItemHistoryTitleRecyclerviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHistoryTitleRecyclerviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks the binding up by this layout id and casts it to this type.
    return (ItemHistoryTitleRecyclerviewBinding)bind(component, view, R.layout.item_history_title_recyclerview);
  }
}
