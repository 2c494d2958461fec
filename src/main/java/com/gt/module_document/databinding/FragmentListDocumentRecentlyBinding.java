/*
 * Declares the typed binding for the recent-documents list layout. It exposes that layout's
 * RecyclerView and holds one bindable view model, while a concrete subclass supplies the setter
 * and the binding work. Every static inflate and bind overload ends in ViewDataBinding with
 * R.layout.fragment_list_document_recently, so the object returned always belongs to that layout.
 */
package com.gt.module_document.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gt.module_document.R;
import com.gt.module_document.viewmodel.DocumentRecentlyFragmentViewModel;

public abstract class FragmentListDocumentRecentlyBinding extends ViewDataBinding {
  /**
   * Non-null view passed in by the subclass from the array of mapped views.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Read through getViewModelFragment; only the subclass setter writes it, and that setter also
   * marks the binding dirty.
   */
  @Bindable
  protected DocumentRecentlyFragmentViewModel mViewModelFragment;

  protected FragmentListDocumentRecentlyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModelFragment(
      @Nullable DocumentRecentlyFragmentViewModel viewModelFragment);

  @Nullable
  public DocumentRecentlyFragmentViewModel getViewModelFragment() {
    return mViewModelFragment;
  }

  @NonNull
  public static FragmentListDocumentRecentlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component set through DataBindingUtil as the default, if one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentListDocumentRecentlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentListDocumentRecentlyBinding>inflateInternal(inflater, R.layout.fragment_list_document_recently, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentListDocumentRecentlyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // parent itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentListDocumentRecentlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentListDocumentRecentlyBinding>inflateInternal(inflater, R.layout.fragment_list_document_recently, null, false, component);
  }

  @NonNull
  public static FragmentListDocumentRecentlyBinding bind(@NonNull View view) {
    // Binds a view that is already inflated; the cast in the overload holds only when the view
    // came from this same layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentListDocumentRecentlyBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentListDocumentRecentlyBinding)bind(component, view, R.layout.fragment_list_document_recently);
  }
}
