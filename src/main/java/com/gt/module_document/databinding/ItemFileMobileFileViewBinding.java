/*
 * Declares the typed binding for one mobile-file list item. It holds four non-null views from the
 * item layout (an image, a check container and two text views) and one bindable item view model.
 * The setter is abstract, so a concrete subclass decides how the model reaches those views. The
 * static inflate and bind overloads all go through ViewDataBinding with
 * R.layout.item_file_mobile_file_view, and the overloads without a component argument pass
 * DataBindingUtil's default component.
 */
package com.gt.module_document.databinding;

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

import com.gt.module_document.R;
import com.gt.module_document.viewmodel.item.ItemSelectMobileFileViewModel;

public abstract class ItemFileMobileFileViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final LinearLayout llCheck;

  @NonNull
  public final TextView tvDepartment;

  @NonNull
  public final TextView tvName;

  /**
   * Holds the last item model set through the abstract setter; the getter returns null until a
   * model is set.
   */
  @Bindable
  protected ItemSelectMobileFileViewModel mItemSelectMobileFileViewModel;

  protected ItemFileMobileFileViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivImage, LinearLayout llCheck, TextView tvDepartment,
      TextView tvName) {
    // Assigns the views after the base constructor, so they are ready as soon as the subclass
    // constructor runs.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.llCheck = llCheck;
    this.tvDepartment = tvDepartment;
    this.tvName = tvName;
  }

  public abstract void setItemSelectMobileFileViewModel(
      @Nullable ItemSelectMobileFileViewModel itemSelectMobileFileViewModel);

  @Nullable
  public ItemSelectMobileFileViewModel getItemSelectMobileFileViewModel() {
    return mItemSelectMobileFileViewModel;
  }

  @NonNull
  public static ItemFileMobileFileViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFileMobileFileViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFileMobileFileViewBinding>inflateInternal(inflater, R.layout.item_file_mobile_file_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFileMobileFileViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFileMobileFileViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root to
    // a parent itself.
    return ViewDataBinding.<ItemFileMobileFileViewBinding>inflateInternal(inflater, R.layout.item_file_mobile_file_view, null, false, component);
  }

  @NonNull
  public static ItemFileMobileFileViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFileMobileFileViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from this item layout; a view from another
    // layout does not give this binding type.
    return (ItemFileMobileFileViewBinding)bind(component, view, R.layout.item_file_mobile_file_view);
  }
}
