/*
 * Holds typed references to the views of the item_collection_gtforward_message_type layout and the
 * forward-message view model bound to them, and offers static factories that inflate that layout
 * or attach to a view already inflated from it. Each factory without a component forwards to its
 * component overload, filling in the default from DataBindingUtil; that overload hands the layout
 * id to ViewDataBinding, which returns the concrete subclass. Callers then assign the model
 * through the abstract setter and can read it back through the getter.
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

import com.gt.viewmodel.person.collection.ItemCollectionGtForwardMessageViewModel;
import com.welbefen.kit.R;
import com.welbefen.kit.ui.widget.MXVariableTextView;

public abstract class ItemCollectionGtforwardMessageTypeBinding extends ViewDataBinding {

  @NonNull public final TextView delete;

  @NonNull public final LinearLayout fileClickArea;

  @NonNull public final MXVariableTextView fileName;

  @NonNull public final ImageView fileThumb;

  @NonNull public final LinearLayout llFileRoot;

  @NonNull public final TextView safeboxUserName;

  /**
   * Only the subclass setter writes this, and that setter also schedules the rebind; it stays null
   * until a model is set, and the getter returns whatever was last assigned, null included.
   */
  @Bindable protected ItemCollectionGtForwardMessageViewModel mForwardMessageVideModel;

  /**
   * The view arguments arrive already cast from the view array the subclass builds, so each field
   * is fixed for the life of the binding; the local field count tells ViewDataBinding how many
   * observables it may track.
   */
  protected ItemCollectionGtforwardMessageTypeBinding(Object _bindingComponent, View _root,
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

  public abstract void setForwardMessageVideModel(
      @Nullable ItemCollectionGtForwardMessageViewModel forwardMessageVideModel);

  @Nullable
  public ItemCollectionGtForwardMessageViewModel getForwardMessageVideModel() {
    return mForwardMessageVideModel;
  }

  @NonNull
  public static ItemCollectionGtforwardMessageTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCollectionGtforwardMessageTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout params for the layout's top view, and the returned binding wraps the tree either way.
    return ViewDataBinding.<ItemCollectionGtforwardMessageTypeBinding>inflateInternal(inflater, R.layout.item_collection_gtforward_message_type, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCollectionGtforwardMessageTypeBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCollectionGtforwardMessageTypeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemCollectionGtforwardMessageTypeBinding>inflateInternal(inflater, R.layout.item_collection_gtforward_message_type, null, false, component);
  }

  public static ItemCollectionGtforwardMessageTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCollectionGtforwardMessageTypeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The lookup is keyed by this layout id, so the view must be the root of that layout for the
    // cast to hold.
    return (ItemCollectionGtforwardMessageTypeBinding)bind(component, view, R.layout.item_collection_gtforward_message_type);
  }
}
