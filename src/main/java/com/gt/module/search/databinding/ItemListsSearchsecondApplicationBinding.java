/*
 * Declares the typed view handle for the application search result row. It holds the row's single
 * title view and a bindable ItemSecondApplicationViewModel slot. The static factories either
 * inflate the row layout or bind an existing view. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(), and the rest hand the row layout id to the
 * ViewDataBinding base. The abstract setter is left to a concrete subclass, and the getter returns
 * whatever was last stored, possibly null.
 */
package com.gt.module.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gt.library.widget.text.SpannableTextView;
import com.gt.module.search.R;
import com.gt.module.search.viewmodel.searchlist.secondviewmodel.ItemSecondApplicationViewModel;

public abstract class ItemListsSearchsecondApplicationBinding extends ViewDataBinding {
  @NonNull
  public final SpannableTextView tvTitle;
  /**
   * The subclass's setter writes this, and getSecondApplicationsViewModel reads it back unchanged.
   * It is null until a model is set.
   */
  @Bindable
  protected ItemSecondApplicationViewModel mSecondApplicationsViewModel;

  /**
   * The _localFieldCount passed up tells the base how many observable slots the subclass will
   * register.
   */
  protected ItemListsSearchsecondApplicationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SpannableTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
  }

  public abstract void setSecondApplicationsViewModel(
      @Nullable ItemSecondApplicationViewModel secondApplicationsViewModel);

  @Nullable
  public ItemSecondApplicationViewModel getSecondApplicationsViewModel() {
    return mSecondApplicationsViewModel;
  }

  @NonNull
  public static ItemListsSearchsecondApplicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ItemListsSearchsecondApplicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemListsSearchsecondApplicationBinding>inflateInternal(inflater, R.layout.item_lists_searchsecond_application, root, attachToRoot, component);
  }

  @NonNull
  public static ItemListsSearchsecondApplicationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ItemListsSearchsecondApplicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the row gets no layout params from a container until it is
    // added to one.
    return ViewDataBinding.<ItemListsSearchsecondApplicationBinding>inflateInternal(inflater, R.layout.item_lists_searchsecond_application, null, false, component);
  }

  public static ItemListsSearchsecondApplicationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ItemListsSearchsecondApplicationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having come from the application row layout.
    return (ItemListsSearchsecondApplicationBinding)bind(component, view, R.layout.item_lists_searchsecond_application);
  }
}
