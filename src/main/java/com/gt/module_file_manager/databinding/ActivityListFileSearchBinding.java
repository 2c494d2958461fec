/*
 * Declares the views and the FileSearchViewModel variable for the file-search list layout, leaving
 * the variable's setter to a concrete subclass. Its static inflate and bind factories all resolve
 * to R.layout.activity_list_file_search through ViewDataBinding, with the overloads that take no
 * component using DataBindingUtil's default component.
 */
package com.gt.module_file_manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gt.library.widget.search.CustomSearchLayout;
import com.gt.library.widget.view.AppTitleBar;
import com.gt.module_file_manager.R;
import com.gt.module_file_manager.viewmodel.FileSearchViewModel;

public abstract class ActivityListFileSearchBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CustomSearchLayout search;

  @NonNull
  public final AppTitleBar titleBar;

  @NonNull
  public final TextView tvFileCount;

  /**
   * Marked bindable so a change can be announced; it is null until the subclass setter assigns it.
   */
  @Bindable
  protected FileSearchViewModel mViewModelFileSearch;

  /**
   * Receives views the subclass already found in the layout; _localFieldCount is the number of
   * observable slots the subclass registers.
   */
  protected ActivityListFileSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, CustomSearchLayout search, AppTitleBar titleBar,
      TextView tvFileCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.search = search;
    this.titleBar = titleBar;
    this.tvFileCount = tvFileCount;
  }

  public FileSearchViewModel getViewModelFileSearch() {
    return mViewModelFileSearch;
  }

  public abstract void setViewModelFileSearch(FileSearchViewModel viewModelFileSearch);

  @NonNull
  public static ActivityListFileSearchBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityListFileSearchBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // attachToRoot decides whether the inflated view is added to root or only uses it for layout
    // parameters.
    return ViewDataBinding.<ActivityListFileSearchBinding>inflateInternal(inflater, R.layout.activity_list_file_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityListFileSearchBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityListFileSearchBinding inflate(LayoutInflater inflater, Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view to
    // a hierarchy itself.
    return ViewDataBinding.<ActivityListFileSearchBinding>inflateInternal(inflater, R.layout.activity_list_file_search, null, false, component);
  }

  public static ActivityListFileSearchBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityListFileSearchBinding bind(View view, Object component) {
    // The cast holds only if the view was inflated from activity_list_file_search.
    return (ActivityListFileSearchBinding)bind(component, view, R.layout.activity_list_file_search);
  }
}
