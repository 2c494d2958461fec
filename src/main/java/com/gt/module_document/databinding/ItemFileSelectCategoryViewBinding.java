/*
 * Declares the typed binding for the item_file_select_category_view layout. It holds the four
 * named views and the ItemSelectFileCategoryViewModel variable, and offers static factories that
 * inflate or bind that layout. Watching the view model and updating the views is left to the
 * abstract setItemSelectViewModel, which ItemFileSelectCategoryViewBindingImpl implements.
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
import com.gt.module_document.viewmodel.item.ItemSelectFileCategoryViewModel;

public abstract class ItemFileSelectCategoryViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final LinearLayout llCheck;

  @NonNull
  public final TextView tvDepartment;

  @NonNull
  public final TextView tvName;

  @Bindable
  protected ItemSelectFileCategoryViewModel mItemSelectViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass registers;
   * ItemFileSelectCategoryViewBindingImpl passes 4.
   */
  protected ItemFileSelectCategoryViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivImage, LinearLayout llCheck, TextView tvDepartment,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.llCheck = llCheck;
    this.tvDepartment = tvDepartment;
    this.tvName = tvName;
  }

  public abstract void setItemSelectViewModel(
      @Nullable ItemSelectFileCategoryViewModel itemSelectViewModel);

  @Nullable
  public ItemSelectFileCategoryViewModel getItemSelectViewModel() {
    return mItemSelectViewModel;
  }

  /**
   * The overloads without a component use DataBindingUtil's default component. The deprecated
   * overloads take the component as an Object and let inflateInternal build the binding for this
   * layout id.
   */
  @NonNull
  public static ItemFileSelectCategoryViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFileSelectCategoryViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFileSelectCategoryViewBinding>inflateInternal(inflater, R.layout.item_file_select_category_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFileSelectCategoryViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFileSelectCategoryViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This overload inflates with no parent and without attaching, so the caller must add the
    // returned root view itself.
    return ViewDataBinding.<ItemFileSelectCategoryViewBinding>inflateInternal(inflater, R.layout.item_file_select_category_view, null, false, component);
  }

  public static ItemFileSelectCategoryViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFileSelectCategoryViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // bind asks for a binding of this layout id on an existing view and casts the result to this
    // type.
    return (ItemFileSelectCategoryViewBinding)bind(component, view, R.layout.item_file_select_category_view);
  }
}
