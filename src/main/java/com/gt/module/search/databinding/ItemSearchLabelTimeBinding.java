/*
 * Declares the binding type for the item_search_label_time layout. It exposes the tvAll TextView
 * and holds the bindable time-label view model, with the setter left to a subclass. Every inflate
 * and bind overload ends in ViewDataBinding.inflateInternal or bind with that layout id. The
 * overloads that take no component pass DataBindingUtil.getDefaultComponent().
 */
package com.gt.module.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gt.module.search.R;
import com.gt.module.search.viewmodel.searchlist.ItemSearchTimeLabelViewModel;

public abstract class ItemSearchLabelTimeBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAll;

  @Bindable
  protected ItemSearchTimeLabelViewModel mLableViewModelTime;

  protected ItemSearchLabelTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvAll) {
    // _localFieldCount sizes the table of observables that the subclass may watch.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAll = tvAll;
  }

  public abstract void setLableViewModelTime(
      @Nullable ItemSearchTimeLabelViewModel lableViewModelTime);

  @Nullable
  public ItemSearchTimeLabelViewModel getLableViewModelTime() {
    return mLableViewModelTime;
  }

  @NonNull
  public static ItemSearchLabelTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated row is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchLabelTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSearchLabelTimeBinding>inflateInternal(inflater, R.layout.item_search_label_time, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSearchLabelTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchLabelTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This passes no parent and attachToRoot false, so the view comes back detached.
    return ViewDataBinding.<ItemSearchLabelTimeBinding>inflateInternal(inflater, R.layout.item_search_label_time, null, false, component);
  }

  public static ItemSearchLabelTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchLabelTimeBinding bind(@NonNull View view, @Nullable Object component) {
    // This wraps an already inflated view, and the cast assumes that view came from
    // item_search_label_time.
    return (ItemSearchLabelTimeBinding)bind(component, view, R.layout.item_search_label_time);
  }
}
