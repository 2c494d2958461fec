/*
 * Declares the binding for the document search layout. It exposes the RecyclerView,
 * CustomSearchLayout, AppTitleBar and file-count TextView taken from that layout, and holds a
 * DocumentSearchViewModel that subclasses set. Static inflate and bind methods create an instance
 * for R.layout.activity_list_document_search through the data binding library, using the default
 * component unless one is passed.
 */
package com.gt.module_document.databinding;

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

import com.gt.library.widget.search.CustomSearchLayout;
import com.gt.library.widget.view.AppTitleBar;
import com.gt.module_document.R;
import com.gt.module_document.viewmodel.DocumentSearchViewModel;

public abstract class ActivityListDocumentSearchBinding extends ViewDataBinding {
  /**
   * Written through the subclass's setViewModelSearch and read back through getViewModelSearch.
   */
  @Bindable
  protected DocumentSearchViewModel mViewModelSearch;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CustomSearchLayout search;

  @NonNull
  public final AppTitleBar titleBar;

  @NonNull
  public final TextView tvFileCount;

  /**
   * _localFieldCount is the number of observable slots that the concrete subclass registers.
   */
  protected ActivityListDocumentSearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, CustomSearchLayout search,
      AppTitleBar titleBar, TextView tvFileCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.search = search;
    this.titleBar = titleBar;
    this.tvFileCount = tvFileCount;
  }

  public abstract void setViewModelSearch(@Nullable DocumentSearchViewModel viewModelSearch);

  @Nullable
  public DocumentSearchViewModel getViewModelSearch() {
    return mViewModelSearch;
  }

  @NonNull
  public static ActivityListDocumentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityListDocumentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null parent and attachToRoot false, the inflated root comes back without a parent.
    return ViewDataBinding.<ActivityListDocumentSearchBinding>inflateInternal(inflater, R.layout.activity_list_document_search, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityListDocumentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityListDocumentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityListDocumentSearchBinding>inflateInternal(inflater, R.layout.activity_list_document_search, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityListDocumentSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityListDocumentSearchBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The layout id tells the library which binding to build for an already inflated view.
    return (ActivityListDocumentSearchBinding)bind(bindingComponent, view, R.layout.activity_list_document_search);
  }
}
