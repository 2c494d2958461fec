/*
 * Ties the fragment_my_chat_group layout to a MyChatGroupViewModel and exposes the layout's
 * RecyclerView to callers. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * that layout id, and both bind overloads end in ViewDataBinding.bind; overloads without a
 * component pass DataBindingUtil's default one. A subclass implements the abstract setter and
 * writes the protected field that the getter returns.
 */
package com.gt.module.address_book.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gt.module.address_book.R;
import com.gt.module.address_book.viewmodel.MyChatGroupViewModel;

public abstract class FragmentMyChatGroupBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Holds the last view model given to the setter; it stays null until a subclass setter stores
   * one, and the getter returns it as is.
   */
  @Bindable
  protected MyChatGroupViewModel mMychatGroupViewModel;

  protected FragmentMyChatGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  /**
   * Implementations store the model and schedule a rebind, so the views pick up its values on the
   * next binding pass.
   */
  public abstract void setMychatGroupViewModel(@Nullable MyChatGroupViewModel mychatGroupViewModel);

  @Nullable
  public MyChatGroupViewModel getMychatGroupViewModel() {
    return mMychatGroupViewModel;
  }

  @NonNull
  public static FragmentMyChatGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentMyChatGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root and attachToRoot arguments are forwarded unchanged, so the caller decides whether
    // the inflated view joins the parent.
    return ViewDataBinding.<FragmentMyChatGroupBinding>inflateInternal(inflater, R.layout.fragment_my_chat_group, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyChatGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentMyChatGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must add the returned root
    // view to a hierarchy.
    return ViewDataBinding.<FragmentMyChatGroupBinding>inflateInternal(inflater, R.layout.fragment_my_chat_group, null, false, component);
  }

  public static FragmentMyChatGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentMyChatGroupBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_my_chat_group.
    return (FragmentMyChatGroupBinding)bind(component, view, R.layout.fragment_my_chat_group);
  }
}
