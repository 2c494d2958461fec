/*
 * Declares the row binding for an ItemSelectFileWechatViewModel: four public view references, the
 * bound model field and its abstract setter. It also provides static inflate and bind entry points
 * that all resolve to R.layout.item_file_select_wechat_view. The concrete subclass supplies the
 * views through the constructor and implements the setter.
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
import com.gt.module_document.viewmodel.item.ItemSelectFileWechatViewModel;

public abstract class ItemFileSelectWechatViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final LinearLayout llCheck;

  @NonNull
  public final TextView tvDepartment;

  @NonNull
  public final TextView tvName;

  @Bindable
  protected ItemSelectFileWechatViewModel mItemSelectWechatViewModel;

  /**
   * _localFieldCount tells the base class how many observable listener slots to reserve.
   */
  protected ItemFileSelectWechatViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImage, LinearLayout llCheck, TextView tvDepartment, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.llCheck = llCheck;
    this.tvDepartment = tvDepartment;
    this.tvName = tvName;
  }

  public abstract void setItemSelectWechatViewModel(
      @Nullable ItemSelectFileWechatViewModel itemSelectWechatViewModel);

  @Nullable
  public ItemSelectFileWechatViewModel getItemSelectWechatViewModel() {
    return mItemSelectWechatViewModel;
  }

  @NonNull
  public static ItemFileSelectWechatViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFileSelectWechatViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated row is added to root or only uses root for layout
    // parameters.
    return ViewDataBinding.<ItemFileSelectWechatViewBinding>inflateInternal(inflater, R.layout.item_file_select_wechat_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFileSelectWechatViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFileSelectWechatViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFileSelectWechatViewBinding>inflateInternal(inflater, R.layout.item_file_select_wechat_view, null, false, component);
  }

  public static ItemFileSelectWechatViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFileSelectWechatViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that was already inflated from this layout and casts the result to this type.
    return (ItemFileSelectWechatViewBinding)bind(component, view, R.layout.item_file_select_wechat_view);
  }
}
