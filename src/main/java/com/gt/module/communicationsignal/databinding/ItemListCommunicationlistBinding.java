/*
 * Declares the binding for the item_list_communicationlist layout. It exposes the RecyclerView,
 * the title TextView and the bound ItemCommunicationSignalGroupViewModel, and offers inflate and
 * bind factories built on that layout. ItemListCommunicationlistBindingImpl extends it and
 * implements setItemGroupViewModel and the binding work.
 */
package com.gt.module.communicationsignal.databinding;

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

import com.gt.module.communicationsignal.R;
import com.gt.module.communicationsignal.viewmodel.secondviewmode.ItemCommunicationSignalGroupViewModel;

public abstract class ItemListCommunicationlistBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvScheduleTitle;

  @Bindable
  protected ItemCommunicationSignalGroupViewModel mItemGroupViewModel;

  /**
   * _localFieldCount tells the base class how many observables the subclass may register. The two
   * views come from the subclass's mapped bindings array.
   */
  protected ItemListCommunicationlistBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, TextView tvScheduleTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.tvScheduleTitle = tvScheduleTitle;
  }

  @Nullable
  public ItemCommunicationSignalGroupViewModel getItemGroupViewModel() {
    return mItemGroupViewModel;
  }

  public abstract void setItemGroupViewModel(
      @Nullable ItemCommunicationSignalGroupViewModel itemGroupViewModel);

  @NonNull
  public static ItemListCommunicationlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListCommunicationlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Hands the layout id to inflateInternal, which inflates the layout and returns the binding
    // for its root.
    return ViewDataBinding.<ItemListCommunicationlistBinding>inflateInternal(inflater, R.layout.item_list_communicationlist, root, attachToRoot, component);
  }

  @NonNull
  public static ItemListCommunicationlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListCommunicationlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemListCommunicationlistBinding>inflateInternal(inflater, R.layout.item_list_communicationlist, null, false, component);
  }

  public static ItemListCommunicationlistBinding bind(@NonNull View view) {
    // The view must be the root of an already inflated item_list_communicationlist layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemListCommunicationlistBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemListCommunicationlistBinding)bind(component, view, R.layout.item_list_communicationlist);
  }
}
