/*
 * Gives typed access to the views of the history_record_container layout, a RecyclerView and a
 * title TextView, and holds the HistoryRecordViewModel the layout binds against. The protected
 * constructor receives both views from a subclass and keeps them in final fields. Every inflate
 * and bind overload resolves to the history_record_container layout id, and those without a
 * component forward DataBindingUtil.getDefaultComponent(). setViewModelRecord is left to
 * subclasses, and getViewModelRecord returns only what that setter stored.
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
import androidx.recyclerview.widget.RecyclerView;

import com.gt.module.search.R;
import com.gt.module.search.viewmodel.defaultpage.HistoryRecordViewModel;

public abstract class HistoryRecordContainerBinding extends ViewDataBinding {
  /**
   * Both view fields are final and set once in the constructor, so they refer to the same views
   * for the life of the binding.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvTitleRecord;

  /**
   * Stays null until a subclass setter assigns it; the getter returns it unchanged.
   */
  @Bindable
  protected HistoryRecordViewModel mViewModelRecord;

  /**
   * The two views are stored by position, so a subclass must pass the RecyclerView before the
   * TextView.
   */
  protected HistoryRecordContainerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, TextView tvTitleRecord) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.tvTitleRecord = tvTitleRecord;
  }

  public abstract void setViewModelRecord(@Nullable HistoryRecordViewModel viewModelRecord);

  @Nullable
  public HistoryRecordViewModel getViewModelRecord() {
    return mViewModelRecord;
  }

  @NonNull
  public static HistoryRecordContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HistoryRecordContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HistoryRecordContainerBinding>inflateInternal(inflater, R.layout.history_record_container, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the view is neither attached nor given
   * container layout parameters.
   */
  @NonNull
  public static HistoryRecordContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HistoryRecordContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HistoryRecordContainerBinding>inflateInternal(inflater, R.layout.history_record_container, null, false, component);
  }

  /**
   * Returns a binding for a view that was already inflated from history_record_container, using
   * the default component.
   */
  public static HistoryRecordContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HistoryRecordContainerBinding bind(@NonNull View view, @Nullable Object component) {
    return (HistoryRecordContainerBinding)bind(component, view, R.layout.history_record_container);
  }
}
