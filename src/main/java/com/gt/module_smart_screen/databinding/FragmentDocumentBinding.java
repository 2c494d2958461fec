/*
 * Declares the typed handle for the document fragment layout: four view references, a bindable
 * DocumentViewModel, and static factories that inflate R.layout.fragment_document or bind an
 * existing view of it. The factories without a component argument delegate to the overloads that
 * take one, passing DataBindingUtil.getDefaultComponent(). Those overloads leave the choice of
 * concrete binding class to the data binding library through ViewDataBinding. Subclasses supply
 * setDocumentViewmodel and the rebinding logic.
 */
package com.gt.module_smart_screen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gt.library.widget.emptyview.EmptyTipView;
import com.gt.module_smart_screen.R;
import com.gt.module_smart_screen.viewmodel.DocumentViewModel;
import com.gt.tablayoutlib.SegmentNormalTabLayout;

public abstract class FragmentDocumentBinding extends ViewDataBinding {

  @NonNull
  public final EmptyTipView emptyTipview;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlToolsLayout;

  @NonNull
  public final SegmentNormalTabLayout stlTab;

  /**
   * Holds the model last passed to setDocumentViewmodel and is null until one is set.
   * getDocumentViewmodel returns it as is.
   */
  @Bindable
  protected DocumentViewModel mDocumentViewmodel;

  /**
   * _localFieldCount is the number of observable slots the subclass registers. The view arguments
   * arrive already resolved from the layout.
   */
  protected FragmentDocumentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyTipView emptyTipview, RecyclerView recyclerView, RelativeLayout rlToolsLayout,
      SegmentNormalTabLayout stlTab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyTipview = emptyTipview;
    this.recyclerView = recyclerView;
    this.rlToolsLayout = rlToolsLayout;
    this.stlTab = stlTab;
  }

  /**
   * Implemented by the concrete binding, which stores the model here and schedules a rebind.
   */
  public abstract void setDocumentViewmodel(@Nullable DocumentViewModel documentViewmodel);

  @Nullable
  public DocumentViewModel getDocumentViewmodel() {
    return mDocumentViewmodel;
  }

  @NonNull
  public static FragmentDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent follows the LayoutInflater rule: when true, the inflated root is added to
    // parent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} for
   *     {@link ViewDataBinding} injections
   */
  @Deprecated
  @NonNull
  public static FragmentDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentDocumentBinding>inflateInternal(inflater, R.layout.fragment_document, parent, attachToParent, bindingComponent);
  }

  @NonNull
  public static FragmentDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} for {@link ViewDataBinding} injections
   */
  @Deprecated
  @NonNull
  public static FragmentDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and no attachment, so the root is not added to any container.
    return ViewDataBinding.<FragmentDocumentBinding>inflateInternal(inflater, R.layout.fragment_document, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentDocumentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} for {@link ViewDataBinding} injections
   */
  @Deprecated
  @NonNull
  public static FragmentDocumentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast holds only when view is the root of a fragment_document layout, because the binding
    // is chosen from that layout id.
    return (FragmentDocumentBinding)bind(bindingComponent, view, R.layout.fragment_document);
  }
}
