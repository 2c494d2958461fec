/*
 * Declares the four views and the ItemSearchFileManagerViewModel variable of the search result
 * row, and offers static inflate and bind entry points. Each overload ends in inflateInternal or
 * bind with R.layout.item_filemanager_search_view, and the overloads without a component pass the
 * default one. A subclass provides the concrete views and the setter.
 */
package com.gt.module_file_manager.databinding;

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

import com.gt.module_file_manager.R;
import com.gt.module_file_manager.viewmodel.item.ItemSearchFileManagerViewModel;

public abstract class ItemFilemanagerSearchViewBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivImage;
    @NonNull
    public final LinearLayout llCheck;
    @NonNull
    public final TextView tvDepartment;
    @NonNull
    public final TextView tvName;
  /**
   * Set only through the subclass setter; the getter returns null until a model is given.
   */
  @Bindable
  protected ItemSearchFileManagerViewModel mItemSearchFileManagerViewModel;

  /**
   * The four view fields are final and are filled once from views the subclass has already mapped.
   */
  protected ItemFilemanagerSearchViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivImage, LinearLayout llCheck, TextView tvDepartment,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.llCheck = llCheck;
    this.tvDepartment = tvDepartment;
    this.tvName = tvName;
  }

  public abstract void setItemSearchFileManagerViewModel(
      @Nullable ItemSearchFileManagerViewModel itemSearchFileManagerViewModel);

  @Nullable
  public ItemSearchFileManagerViewModel getItemSearchFileManagerViewModel() {
    return mItemSearchFileManagerViewModel;
  }

  /**
   * With attachToRoot true the row is added to root; otherwise root only supplies layout
   * parameters.
   */
  @NonNull
  public static ItemFilemanagerSearchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFilemanagerSearchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFilemanagerSearchViewBinding>inflateInternal(inflater, R.layout.item_filemanager_search_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFilemanagerSearchViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFilemanagerSearchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attachment.
    return ViewDataBinding.<ItemFilemanagerSearchViewBinding>inflateInternal(inflater, R.layout.item_filemanager_search_view, null, false, component);
  }

  /**
   * The given view must be the root of item_filemanager_search_view, since the result is cast to
   * this binding type.
   */
  @NonNull
  public static ItemFilemanagerSearchViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFilemanagerSearchViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemFilemanagerSearchViewBinding)bind(component, view, R.layout.item_filemanager_search_view);
  }
}
