/*
 * Declares the typed handle for the item_list_workreview_affair layout. It holds three view fields
 * and the bound ItemWorkReviewAffairViewModel. Its static factories either inflate the layout or
 * attach to an already inflated view. The subclass supplies setViewModel and the work of pushing
 * model values into the views.
 */
package com.gt.module.main_workbench.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gt.library.widget.text.GTTagTextView;
import com.gt.module.main_workbench.R;
import com.gt.module.main_workbench.viewmodel.itemviewmodel.ItemWorkReviewAffairViewModel;

public abstract class ItemListWorkreviewAffairBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTime;

  @NonNull
  public final GTTagTextView tvWorkTitle;

  @NonNull
  public final TextView tvWorkType;

  @Bindable
  protected ItemWorkReviewAffairViewModel mViewModel;

  /**
   * _localFieldCount is how many observable fields the subclass can listen to, one listener slot
   * each.
   */
  protected ItemListWorkreviewAffairBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTime, GTTagTextView tvWorkTitle, TextView tvWorkType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTime = tvTime;
    this.tvWorkTitle = tvWorkTitle;
    this.tvWorkType = tvWorkType;
  }

  public abstract void setViewModel(@Nullable ItemWorkReviewAffairViewModel viewModel);

  @Nullable
  public ItemWorkReviewAffairViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemListWorkreviewAffairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Each overload without a component passes DataBindingUtil's default component to its
    // deprecated counterpart.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListWorkreviewAffairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemListWorkreviewAffairBinding>inflateInternal(inflater, R.layout.item_list_workreview_affair, root, attachToRoot, component);
  }

  @NonNull
  public static ItemListWorkreviewAffairBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListWorkreviewAffairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given here, so the layout is inflated without being attached to anything.
    return ViewDataBinding.<ItemListWorkreviewAffairBinding>inflateInternal(inflater, R.layout.item_list_workreview_affair, null, false, component);
  }

  public static ItemListWorkreviewAffairBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemListWorkreviewAffairBinding bind(@NonNull View view,
      @Nullable Object component) {
    // bind looks up the binding for the view by this layout id; the result is cast to this type.
    return (ItemListWorkreviewAffairBinding)bind(component, view, R.layout.item_list_workreview_affair);
  }
}
