/*
 * Declares the typed view holder for fragment_my_top_contacts: an empty-state tip view, a loading
 * ProgressBar, a swipeable contact list, a SmartRefreshLayout and a slot for a
 * MyTopContactsViewModel. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with this layout id, which yields the matching concrete
 * subclass. The overloads without a component argument pass DataBindingUtil.getDefaultComponent().
 * Subclasses implement setContactsViewModel, and getContactsViewModel returns whatever was last
 * stored.
 */
package com.gt.module.address_book.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gt.library.widget.emptyview.EmptyTipView;
import com.gt.module.address_book.R;
import com.gt.module.address_book.viewmodel.MyTopContactsViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public abstract class FragmentMyTopContactsBinding extends ViewDataBinding {

  @NonNull
  public final EmptyTipView emptView;

  @NonNull
  public final ProgressBar favLocalPersonLoadingView;

  @NonNull
  public final SwipeRecyclerView localFavContactPersonList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @Bindable
  protected MyTopContactsViewModel mContactsViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The four views arrive
   * already looked up from the inflated layout and are kept for the binding's lifetime.
   */
  protected FragmentMyTopContactsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EmptyTipView emptView, ProgressBar favLocalPersonLoadingView,
      SwipeRecyclerView localFavContactPersonList, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptView = emptView;
    this.favLocalPersonLoadingView = favLocalPersonLoadingView;
    this.localFavContactPersonList = localFavContactPersonList;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setContactsViewModel(@Nullable MyTopContactsViewModel contactsViewModel);

  @Nullable
  public MyTopContactsViewModel getContactsViewModel() {
    return mContactsViewModel;
  }

  @NonNull
  public static FragmentMyTopContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the app-wide default binding component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyTopContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it, as LayoutInflater defines.
    return ViewDataBinding.<FragmentMyTopContactsBinding>inflateInternal(inflater, R.layout.fragment_my_top_contacts, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyTopContactsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyTopContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no container layout parameters until it is
    // added somewhere.
    return ViewDataBinding.<FragmentMyTopContactsBinding>inflateInternal(inflater, R.layout.fragment_my_top_contacts, null, false, component);
  }

  @NonNull
  public static FragmentMyTopContactsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyTopContactsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_my_top_contacts layout, because the lookup
    // is keyed by that layout id.
    return (FragmentMyTopContactsBinding)bind(component, view, R.layout.fragment_my_top_contacts);
  }
}
