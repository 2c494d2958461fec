/*
 * Holds typed references to the six views of the R.layout.item_collection_emp_type row and a
 * bindable ItemCollectionGtEmpViewModel slot. Static inflate and bind factories create or wrap
 * that row. Each path ends in ViewDataBinding.inflateInternal or the base bind lookup for this
 * layout, and the overloads without a component substitute DataBindingUtil.getDefaultComponent().
 * Subclasses implement setGtEmpViewModel and decide how model values reach the views.
 */
package com.welbefen.kit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gt.viewmodel.person.collection.ItemCollectionGtEmpViewModel;
import com.welbefen.kit.R;
import com.welbefen.kit.ui.widget.MXVariableTextView;

public abstract class ItemCollectionEmpTypeBinding extends ViewDataBinding {
  @NonNull
  public final TextView delete;

  @NonNull
  public final LinearLayout fileClickArea;

  @NonNull
  public final MXVariableTextView fileName;

  @NonNull
  public final ImageView fileThumb;

  @NonNull
  public final LinearLayout llFileRoot;

  @NonNull
  public final TextView safeboxUserName;

  /**
   * Set only through the subclass's setGtEmpViewModel and returned unchanged by getGtEmpViewModel;
   * it may be null.
   */
  @Bindable
  protected ItemCollectionGtEmpViewModel mGtEmpViewModel;

  /**
   * Each view is assigned once here, and _localFieldCount tells the base class how many observable
   * fields a subclass will register.
   */
  protected ItemCollectionEmpTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView delete, LinearLayout fileClickArea, MXVariableTextView fileName, ImageView fileThumb,
      LinearLayout llFileRoot, TextView safeboxUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.delete = delete;
    this.fileClickArea = fileClickArea;
    this.fileName = fileName;
    this.fileThumb = fileThumb;
    this.llFileRoot = llFileRoot;
    this.safeboxUserName = safeboxUserName;
  }

  /**
   * Implementations are expected to store the model and schedule the row to refresh from it.
   */
  public abstract void setGtEmpViewModel(@Nullable ItemCollectionGtEmpViewModel gtEmpViewModel);

  @Nullable
  public ItemCollectionGtEmpViewModel getGtEmpViewModel() {
    return mGtEmpViewModel;
  }

  /**
   * attachToRoot true adds the inflated row to root; with false, root only lends layout
   * parameters.
   */
  @NonNull
  public static ItemCollectionEmpTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCollectionEmpTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCollectionEmpTypeBinding>inflateInternal(inflater, R.layout.item_collection_emp_type, root, attachToRoot, component);
  }

  /**
   * Creates a detached row with no parent; the caller places binding's root view itself.
   */
  @NonNull
  public static ItemCollectionEmpTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCollectionEmpTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCollectionEmpTypeBinding>inflateInternal(inflater, R.layout.item_collection_emp_type, null, false, component);
  }

  /**
   * For a view already inflated from this layout; the cast throws ClassCastException if the lookup
   * returns another binding type.
   */
  public static ItemCollectionEmpTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCollectionEmpTypeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCollectionEmpTypeBinding)bind(component, view, R.layout.item_collection_emp_type);
  }
}
