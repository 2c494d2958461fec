/*
 * Declares the typed handle for the item_lists_searchsecond_work layout: two public view
 * references, one bindable view-model slot, and static factories that either inflate the layout or
 * wrap a view that is already inflated. Each overload without a component argument forwards to its
 * twin with DataBindingUtil's default component. That twin calls ViewDataBinding.inflateInternal
 * or bind with the same layout resource and casts the result. The concrete subclass returned there
 * supplies setSecondWorkViewModel and all rebinding logic.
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

import com.gt.library.widget.text.SpannableTextView;
import com.gt.module.search.R;
import com.gt.module.search.viewmodel.searchlist.secondviewmodel.ItemSecondWorkViewModel;

public abstract class ItemListsSearchsecondWorkBinding extends ViewDataBinding {
  /**
   * Shows the view model's typeString value; the subclass passes it through
   * CommonBindAdapter.onBindData.
   */
  @NonNull
  public final TextView tvContent;

  /**
   * Shows the search keyword together with the work item's subject, both passed to
   * SpannableTextView.bindKeyWord by the subclass.
   */
  @NonNull
  public final SpannableTextView tvTitle;

  /**
   * Read by getSecondWorkViewModel; only the subclass setter writes it, and that setter also
   * requests a rebind.
   */
  @Bindable
  protected ItemSecondWorkViewModel mSecondWorkViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass registers: three, for keyWord,
   * obsDataItem and typeString.
   */
  protected ItemListsSearchsecondWorkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvContent, SpannableTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  public abstract void setSecondWorkViewModel(@Nullable ItemSecondWorkViewModel secondWorkViewModel);

  @Nullable
  public ItemSecondWorkViewModel getSecondWorkViewModel() {
    return mSecondWorkViewModel;
  }

  @NonNull
  public static ItemListsSearchsecondWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false and a non-null root, LayoutInflater uses root only for layout
    // parameters and does not add the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ItemListsSearchsecondWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemListsSearchsecondWorkBinding)ViewDataBinding.inflateInternal(inflater,
        R.layout.item_lists_searchsecond_work, root, attachToRoot, component);
  }

  @NonNull
  public static ItemListsSearchsecondWorkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ItemListsSearchsecondWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and attachToRoot false return a detached view, which the caller must add to a
    // parent.
    return (ItemListsSearchsecondWorkBinding)ViewDataBinding.inflateInternal(inflater,
        R.layout.item_lists_searchsecond_work, null, false, component);
  }

  @NonNull
  public static ItemListsSearchsecondWorkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ItemListsSearchsecondWorkBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view is expected to be the root of item_lists_searchsecond_work so that the cast to this
    // type holds.
    return (ItemListsSearchsecondWorkBinding)bind(component, view, R.layout.item_lists_searchsecond_work);
  }
}
