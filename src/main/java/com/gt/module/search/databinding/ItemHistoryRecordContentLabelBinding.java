/*
 * Declares the binding type for the item_history_record_content_label layout. It exposes two label
 * TextViews and a bindable HistoryRecordContentViewModel. Its static inflate and bind entry points
 * resolve through ViewDataBinding using that layout id.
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
import com.gt.module.search.viewmodel.defaultpage.secondviewmodel.HistoryRecordContentViewModel;

public abstract class ItemHistoryRecordContentLabelBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvLabelName;

  /**
   * Backs getLableViewModel; the concrete setter stores the model here before marking it dirty.
   */
  @Bindable
  protected HistoryRecordContentViewModel mLableViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass watches. The two TextViews
   * arrive already resolved from the inflated layout.
   */
  protected ItemHistoryRecordContentLabelBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvLabel, TextView tvLabelName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvLabel = tvLabel;
    this.tvLabelName = tvLabelName;
  }

  public abstract void setLableViewModel(@Nullable HistoryRecordContentViewModel lableViewModel);

  @Nullable
  public HistoryRecordContentViewModel getLableViewModel() {
    return mLableViewModel;
  }

  @NonNull
  public static ItemHistoryRecordContentLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent. attachToRoot decides whether the new view is added to
    // root or root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHistoryRecordContentLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHistoryRecordContentLabelBinding>inflateInternal(inflater, R.layout.item_history_record_content_label, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHistoryRecordContentLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHistoryRecordContentLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root itself.
    return ViewDataBinding.<ItemHistoryRecordContentLabelBinding>inflateInternal(inflater, R.layout.item_history_record_content_label, null, false, component);
  }

  public static ItemHistoryRecordContentLabelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHistoryRecordContentLabelBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must already be an inflated instance of item_history_record_content_label; the
    // result is cast to this type.
    return (ItemHistoryRecordContentLabelBinding)bind(component, view, R.layout.item_history_record_content_label);
  }
}
