/*
 * Binds the fragment_black_layout layout to a BlankFragmentViewModel. It exposes the crumb
 * LinearLayout and the RecyclerView as fields, and holds the model in an observable variable whose
 * setter the concrete subclass supplies. Every inflate overload ends in inflateInternal with this
 * layout's id; the overloads without a component pass DataBindingUtil's default one. bind attaches
 * to a view that was already inflated.
 */
package com.gt.module.address_crumbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gt.module.address_crumbs.R;
import com.gt.module.address_crumbs.viewmodel.BlankFragmentViewModel;

public abstract class FragmentBlackLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout curmbLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Read by getBlankFragmentViewModel; it is written only by the subclass setter, which also marks
   * the bindings dirty.
   */
  @Bindable
  protected BlankFragmentViewModel mBlankFragmentViewModel;

  /**
   * _localFieldCount is the number of observables the subclass can track, and the two views arrive
   * already located from the inflated tree.
   */
  protected FragmentBlackLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout curmbLayout, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.curmbLayout = curmbLayout;
    this.recyclerView = recyclerView;
  }

  public abstract void setBlankFragmentViewModel(@Nullable BlankFragmentViewModel blankFragmentViewModel);

  @Nullable
  public BlankFragmentViewModel getBlankFragmentViewModel() {
    return mBlankFragmentViewModel;
  }

  @NonNull
  public static FragmentBlackLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the returned binding's
    // root is not yet added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBlackLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBlackLayoutBinding>inflateInternal(inflater, R.layout.fragment_black_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBlackLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBlackLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the root view is inflated without layout parameters from a
    // container.
    return ViewDataBinding.<FragmentBlackLayoutBinding>inflateInternal(inflater, R.layout.fragment_black_layout, null, false, component);
  }

  public static FragmentBlackLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBlackLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view was inflated from fragment_black_layout, since the id passed
    // here picks the binding class.
    return (FragmentBlackLayoutBinding)bind(component, view, R.layout.fragment_black_layout);
  }
}
