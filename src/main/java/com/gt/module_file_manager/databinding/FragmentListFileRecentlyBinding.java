/*
 * Declares the binding type for the recent-files list layout: it exposes the RecyclerView and
 * holds a bindable FileRecentlyFragmentViewModel that a concrete subclass writes through its
 * setter. Every static inflate and bind helper resolves R.layout.fragment_list_file_recently,
 * through ViewDataBinding.inflateInternal or the cast bind(component, view, layoutId). The
 * overloads without a component supply DataBindingUtil.getDefaultComponent().
 */
package com.gt.module_file_manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gt.module_file_manager.R;
import com.gt.module_file_manager.viewmodel.FileRecentlyFragmentViewModel;

public abstract class FragmentListFileRecentlyBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected FileRecentlyFragmentViewModel mViewModelRecentlyFragment;

  protected FragmentListFileRecentlyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    // Final and non-null, so callers can use the list view directly after inflation or binding.
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModelRecentlyFragment(
      @Nullable FileRecentlyFragmentViewModel viewModelRecentlyFragment);

  @Nullable
  public FileRecentlyFragmentViewModel getViewModelRecentlyFragment() {
    return mViewModelRecentlyFragment;
  }

  @NonNull
  public static FragmentListFileRecentlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the parent and the attach flag through, with the default component added.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentListFileRecentlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_list_file_recently; root is used as the parent, and attachToRoot decides
    // whether the view is added to it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_list_file_recently, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentListFileRecentlyBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies the default component, then inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentListFileRecentlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the returned root view still has to be added to
    // a hierarchy by the caller.
    return ViewDataBinding.<FragmentListFileRecentlyBinding>inflateInternal(inflater, R.layout.fragment_list_file_recently, null, false, component);
  }

  public static FragmentListFileRecentlyBinding bind(@NonNull View view) {
    // Uses the default component for the binding lookup.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentListFileRecentlyBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout id on the given view and casts it to this type.
    return (FragmentListFileRecentlyBinding)bind(component, view, R.layout.fragment_list_file_recently);
  }
}
