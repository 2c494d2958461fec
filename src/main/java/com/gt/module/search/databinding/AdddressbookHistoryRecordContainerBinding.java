/*
 * Declares the binding for the address-book history record layout. It holds the layout's
 * RecyclerView and title TextView plus the bound view model, and leaves the setter to a concrete
 * subclass. The static inflate and bind methods create or attach instances for
 * R.layout.adddressbook_history_record_container; overloads without a component pass
 * DataBindingUtil's default.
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
import com.gt.module.search.viewmodel.defaultpage.AddressBookHistoryRecordViewModel;

public abstract class AdddressbookHistoryRecordContainerBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvTitleRecord;

  @Bindable
  protected AddressBookHistoryRecordViewModel mViewModelAddressbookRecord;

  /**
   * _localFieldCount is the number of observable slots the concrete binding tracks. The two view
   * references are fixed here and never reassigned.
   */
  protected AdddressbookHistoryRecordContainerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, TextView tvTitleRecord) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.tvTitleRecord = tvTitleRecord;
  }

  /**
   * Abstract: the concrete binding decides how a new value is stored and applied. Null is allowed.
   */
  public abstract void setViewModelAddressbookRecord(
      @Nullable AddressBookHistoryRecordViewModel viewModelAddressbookRecord);

  @Nullable
  public AddressBookHistoryRecordViewModel getViewModelAddressbookRecord() {
    return mViewModelAddressbookRecord;
  }

  @NonNull
  public static AdddressbookHistoryRecordContainerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root; root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdddressbookHistoryRecordContainerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<AdddressbookHistoryRecordContainerBinding>inflateInternal(inflater, R.layout.adddressbook_history_record_container, root, attachToRoot, component);
  }

  @NonNull
  public static AdddressbookHistoryRecordContainerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdddressbookHistoryRecordContainerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller must add the returned root view to a
    // hierarchy itself.
    return ViewDataBinding.<AdddressbookHistoryRecordContainerBinding>inflateInternal(inflater, R.layout.adddressbook_history_record_container, null, false, component);
  }

  public static AdddressbookHistoryRecordContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdddressbookHistoryRecordContainerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for a view already inflated from this layout, and casts the result to
    // this type.
    return (AdddressbookHistoryRecordContainerBinding)bind(component, view, R.layout.adddressbook_history_record_container);
  }
}
