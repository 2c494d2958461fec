/*
 * Declares the typed view references and the bindable view-model slot for the
 * R.layout.item_collection_applets_type row, plus static factories that inflate that layout or
 * wrap an inflated view. Every factory ends in ViewDataBinding.inflateInternal or the base bind
 * lookup. The overloads without a component pass DataBindingUtil.getDefaultComponent(), and
 * ItemCollectionAppletsTypeBindingImpl fills in the setter and the update logic.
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

import com.gt.viewmodel.person.collection.ItemCollectionGtAppletsStyleViewModel;
import com.welbefen.kit.R;
import com.welbefen.kit.ui.widget.MXVariableTextView;

public abstract class ItemCollectionAppletsTypeBinding extends ViewDataBinding {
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
   * Written by the subclass setter and read back by getGtAppletsViewModel; null means no model is
   * bound.
   */
  @Bindable
  protected ItemCollectionGtAppletsStyleViewModel mGtAppletsViewModel;

  /**
   * The views arrive already cast from the subclass's slot array and are fixed for the binding's
   * lifetime; _localFieldCount is the number of observable fields the subclass registers
   * (ItemCollectionAppletsTypeBindingImpl passes 4).
   */
  protected ItemCollectionAppletsTypeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView delete, LinearLayout fileClickArea,
      MXVariableTextView fileName, ImageView fileThumb, LinearLayout llFileRoot,
      TextView safeboxUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.delete = delete;
    this.fileClickArea = fileClickArea;
    this.fileName = fileName;
    this.fileThumb = fileThumb;
    this.llFileRoot = llFileRoot;
    this.safeboxUserName = safeboxUserName;
  }

  /**
   * Implementations store the model and schedule a refresh of the row.
   */
  public abstract void setGtAppletsViewModel(
      @Nullable ItemCollectionGtAppletsStyleViewModel gtAppletsViewModel);

  @Nullable
  public ItemCollectionGtAppletsStyleViewModel getGtAppletsViewModel() {
    return mGtAppletsViewModel;
  }

  /**
   * root supplies layout parameters and, when attachToRoot is true, becomes the parent of the
   * inflated row.
   */
  @NonNull
  public static ItemCollectionAppletsTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCollectionAppletsTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCollectionAppletsTypeBinding>inflateInternal(inflater, R.layout.item_collection_applets_type, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add binding's root view to a
   * container itself.
   */
  @NonNull
  public static ItemCollectionAppletsTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCollectionAppletsTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCollectionAppletsTypeBinding>inflateInternal(inflater, R.layout.item_collection_applets_type, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout; a view of another layout would fail the cast
   * with ClassCastException.
   */
  public static ItemCollectionAppletsTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCollectionAppletsTypeBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemCollectionAppletsTypeBinding)bind(component, view, R.layout.item_collection_applets_type);
  }
}
