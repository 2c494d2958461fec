/*
 * Declares the binding type for a schedule row of the search results: it exposes the four views
 * the layout names and holds the bindable schedule view model. Its inflate and bind factories all
 * resolve to the item_list_search_schedule layout. The concrete subclass supplies
 * setItemScheduleViewModel and the logic that copies view model values into the views.
 */
package com.gt.module.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gt.library.widget.text.SpannableTextView;
import com.gt.module.search.R;
import com.gt.module.search.viewmodel.searchlist.ItemSearchScheduleViewModel;

public abstract class ItemListSearchScheduleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final RelativeLayout rlScheduleLayout;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final SpannableTextView tvTitle;

  /**
   * This backs getItemScheduleViewModel and is written by the subclass setter, which also
   * schedules the rebind.
   */
  @Bindable
  protected ItemSearchScheduleViewModel mItemScheduleViewModel;

  protected ItemListSearchScheduleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImage, RelativeLayout rlScheduleLayout, TextView tvDate,
      SpannableTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.rlScheduleLayout = rlScheduleLayout;
    this.tvDate = tvDate;
    this.tvTitle = tvTitle;
  }

  public abstract void setItemScheduleViewModel(@Nullable ItemSearchScheduleViewModel itemScheduleViewModel);

  @Nullable
  public ItemSearchScheduleViewModel getItemScheduleViewModel() {
    return mItemScheduleViewModel;
  }

  @NonNull
  public static ItemListSearchScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This uses whatever default component DataBindingUtil holds, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListSearchScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding; with attachToRoot false, the
    // parent only supplies layout parameters.
    return ViewDataBinding.<ItemListSearchScheduleBinding>inflateInternal(inflater, R.layout.item_list_search_schedule, root, attachToRoot, component);
  }

  @NonNull
  public static ItemListSearchScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListSearchScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This inflates with no parent, so the root view gets no layout parameters from a container.
    return ViewDataBinding.<ItemListSearchScheduleBinding>inflateInternal(inflater, R.layout.item_list_search_schedule, null, false, component);
  }

  public static ItemListSearchScheduleBinding bind(@NonNull View view) {
    // This wraps a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemListSearchScheduleBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemListSearchScheduleBinding)bind(component, view, R.layout.item_list_search_schedule);
  }
}
