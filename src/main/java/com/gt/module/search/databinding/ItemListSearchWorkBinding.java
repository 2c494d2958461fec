/*
 * Binds the item_list_search_work layout to an ItemSearchWorkViewModel. It exposes the layout's
 * title and content views and the bound view model. Each inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or the base bind with that layout id. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent(). A subclass supplies the setter that stores
 * the view model and schedules the views to refresh.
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
import com.gt.module.search.viewmodel.searchlist.ItemSearchWorkViewModel;

public abstract class ItemListSearchWorkBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvContent;

  @NonNull
  public final SpannableTextView tvTitle;

  /**
   * Holds the view model last given to the setter and is null until then; the getter returns it as
   * stored.
   */
  @Bindable
  protected ItemSearchWorkViewModel mItemSearchWorkViewModel;

  /**
   * Receives views that a subclass has already located; _localFieldCount sizes the table of
   * observable fields that the subclass watches.
   */
  protected ItemListSearchWorkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvContent, SpannableTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations store the value and request a rebind, so the views change only on the next
   * binding pass.
   */
  public abstract void setItemSearchWorkViewModel(@Nullable ItemSearchWorkViewModel itemSearchWorkViewModel);

  @Nullable
  public ItemSearchWorkViewModel getItemSearchWorkViewModel() {
    return mItemSearchWorkViewModel;
  }

  @NonNull
  public static ItemListSearchWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with whatever component DataBindingUtil currently holds as the default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListSearchWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Per LayoutInflater rules, root only supplies layout params unless attachToRoot is true.
    return ViewDataBinding.<ItemListSearchWorkBinding>inflateInternal(inflater, R.layout.item_list_search_work, root, attachToRoot, component);
  }

  @NonNull
  public static ItemListSearchWorkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListSearchWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root is left detached and gets no parent layout params.
    return ViewDataBinding.<ItemListSearchWorkBinding>inflateInternal(inflater, R.layout.item_list_search_work, null, false, component);
  }

  public static ItemListSearchWorkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemListSearchWorkBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an item_list_search_work layout.
    return (ItemListSearchWorkBinding)bind(component, view, R.layout.item_list_search_work);
  }
}
