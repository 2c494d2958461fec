/*
 * Gives typed access to the RecyclerView of the group-list fragment layout and to its one binding
 * variable, a CommunicationSignalGroupListViewModel. How a new model reaches the list is left to a
 * concrete subclass. Callers get an instance through inflate, which inflates
 * R.layout.fragment_communicationsignalgrouplist, or through bind on an already inflated root.
 * They then pass the model to setViewModelGroup.
 */
package com.gt.module.communicationsignal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gt.module.communicationsignal.R;
import com.gt.module.communicationsignal.viewmodel.CommunicationSignalGroupListViewModel;

/**
 * Abstract so that the subclass for this layout decides how setting the model refreshes the list.
 */
public abstract class FragmentCommunicationsignalgrouplistBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected CommunicationSignalGroupListViewModel mViewModelGroup;

  /**
   * recyclerView is the only view kept as a field. _localFieldCount sizes the base class's
   * observer slots.
   */
  protected FragmentCommunicationsignalgrouplistBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  /**
   * The annotation allows null, which clears the model.
   */
  public abstract void setViewModelGroup(
      @Nullable CommunicationSignalGroupListViewModel viewModelGroup);

  @Nullable
  public CommunicationSignalGroupListViewModel getViewModelGroup() {
    return mViewModelGroup;
  }

  @NonNull
  public static FragmentCommunicationsignalgrouplistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommunicationsignalgrouplistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCommunicationsignalgrouplistBinding>inflateInternal(inflater, R.layout.fragment_communicationsignalgrouplist, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCommunicationsignalgrouplistBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view comes back detached and without parent layout
    // parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommunicationsignalgrouplistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCommunicationsignalgrouplistBinding>inflateInternal(inflater, R.layout.fragment_communicationsignalgrouplist, null, false, component);
  }

  /**
   * The view must be the root of fragment_communicationsignalgrouplist.
   */
  public static FragmentCommunicationsignalgrouplistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCommunicationsignalgrouplistBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind finds or creates the binding for this layout id and returns the general type,
    // hence the cast.
    return (FragmentCommunicationsignalgrouplistBinding)bind(component, view, R.layout.fragment_communicationsignalgrouplist);
  }
}
