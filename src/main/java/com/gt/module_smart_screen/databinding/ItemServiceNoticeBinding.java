/*
 * Holds the views of the item_service_notice layout and the ItemMessageViewModel it shows. The
 * static inflate and bind factories either build the layout through
 * ViewDataBinding.inflateInternal or wrap a view already built from it, using the default binding
 * component when none is given. A subclass supplies setItemMessageviewModel. Callers inflate or
 * bind first and then set the model, and the views are filled from that model on a later rebind.
 */
package com.gt.module_smart_screen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gt.module_smart_screen.R;
import com.gt.module_smart_screen.viewmodel.ItemMessageViewModel;

public abstract class ItemServiceNoticeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llMessageContentClick;

  @NonNull
  public final LinearLayout llNoticeDate;

  @NonNull
  public final RelativeLayout rlMessageLayout;

  @NonNull
  public final TextView tvNoticeContent;

  @NonNull
  public final TextView tvNoticeDate;

  @NonNull
  public final TextView tvNoticeTime;

  /**
   * Read by getItemMessageviewModel and written by the subclass setter, which also marks the
   * binding dirty so the views follow the new model.
   */
  @Bindable
  protected ItemMessageViewModel mItemMessageviewModel;

  /**
   * Receives views already found by the subclass. _localFieldCount is how many observable fields
   * the subclass may register listeners on; the subclass passes 4.
   */
  protected ItemServiceNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llMessageContentClick, LinearLayout llNoticeDate, RelativeLayout rlMessageLayout,
      TextView tvNoticeContent, TextView tvNoticeDate, TextView tvNoticeTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llMessageContentClick = llMessageContentClick;
    this.llNoticeDate = llNoticeDate;
    this.rlMessageLayout = rlMessageLayout;
    this.tvNoticeContent = tvNoticeContent;
    this.tvNoticeDate = tvNoticeDate;
    this.tvNoticeTime = tvNoticeTime;
  }

  /**
   * An implementation must store the model and schedule a rebind, or the views keep showing the
   * previous model.
   */
  public abstract void setItemMessageviewModel(@Nullable ItemMessageViewModel itemMessageviewModel);

  @Nullable
  public ItemMessageViewModel getItemMessageviewModel() {
    return mItemMessageviewModel;
  }

  /**
   * With attachToRoot false, root only supplies layout params and the new view is not added to it.
   */
  @NonNull
  public static ItemServiceNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemServiceNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemServiceNoticeBinding>inflateInternal(inflater, R.layout.item_service_notice, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root is detached and gets no parent-derived layout
   * params.
   */
  @NonNull
  public static ItemServiceNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemServiceNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemServiceNoticeBinding>inflateInternal(inflater, R.layout.item_service_notice, null, false, component);
  }

  /**
   * The view must be the root of an item_service_notice layout. The binding is looked up or
   * created for that view rather than inflating a new one.
   */
  public static ItemServiceNoticeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemServiceNoticeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemServiceNoticeBinding)bind(component, view, R.layout.item_service_notice);
  }
}
