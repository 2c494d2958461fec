/*
 * Gives typed access to the item_cancelled_layout views and holds one bindable
 * ItemHistoryViewModel. The static inflate and bind factories resolve that layout and delegate to
 * ViewDataBinding, while the view model setter is left abstract for a concrete subclass.
 */
package com.gt.module_smart_screen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gt.module_smart_screen.R;
import com.gt.module_smart_screen.viewmodel.ItemHistoryViewModel;

public abstract class ItemCancelledLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvItemEndTime;

  @NonNull
  public final TextView tvItemMatter;

  @NonNull
  public final TextView tvItemMeetingPersonnel;

  @NonNull
  public final TextView tvItemType;

  /**
   * The subclass reads its list, item binding and adapter into a RecyclerView on each pass. The
   * value may be null.
   */
  @Bindable
  protected ItemHistoryViewModel mHistoryViewModel;

  /**
   * Only four text views are exposed. The subclass keeps the root and the RecyclerView private and
   * passes 1 as _localFieldCount, for its single observed list.
   */
  protected ItemCancelledLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvItemEndTime, TextView tvItemMatter, TextView tvItemMeetingPersonnel,
      TextView tvItemType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvItemEndTime = tvItemEndTime;
    this.tvItemMatter = tvItemMatter;
    this.tvItemMeetingPersonnel = tvItemMeetingPersonnel;
    this.tvItemType = tvItemType;
  }

  /**
   * Implementations store the model, set dirty bit 0x2 and request a rebind.
   */
  public abstract void setHistoryViewModel(@Nullable ItemHistoryViewModel historyViewModel);

  @Nullable
  public ItemHistoryViewModel getHistoryViewModel() {
    return mHistoryViewModel;
  }

  @NonNull
  public static ItemCancelledLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCancelledLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<ItemCancelledLayoutBinding>inflateInternal(inflater, R.layout.item_cancelled_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCancelledLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCancelledLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the view is inflated detached and without parent layout parameters.
    return ViewDataBinding.<ItemCancelledLayoutBinding>inflateInternal(inflater, R.layout.item_cancelled_layout, null, false, component);
  }

  @NonNull
  public static ItemCancelledLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCancelledLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from item_cancelled_layout instead of inflating a new one.
    return (ItemCancelledLayoutBinding)bind(component, view, R.layout.item_cancelled_layout);
  }
}
