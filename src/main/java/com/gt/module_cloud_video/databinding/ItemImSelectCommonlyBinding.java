/*
 * Defines the abstract binding for the item_im_select_commonly row layout. It exposes six named
 * views of that layout as final fields and holds one bindable ItemIMSelectViewModel. Callers get
 * an instance from the static inflate overloads, which build a new view tree from the layout, or
 * from bind, which wraps a tree that already exists. The overloads without a component argument
 * pass DataBindingUtil's default component. The concrete subclass implements setItemModel and
 * decides how model changes reach these views.
 */
package com.gt.module_cloud_video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gt.library.widget.mycardview.RCImageView;
import com.gt.module_cloud_video.R;
import com.gt.module_cloud_video.viewmodel.ItemIMSelectViewModel;

public abstract class ItemImSelectCommonlyBinding extends ViewDataBinding {
  @NonNull
  public final RCImageView avatar;

  @NonNull
  public final TextView department;

  @NonNull
  public final LinearLayout llCheck;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView personAvatarView;

  @NonNull
  public final RelativeLayout rlAvatar;

  /**
   * Holds the model last passed to setItemModel. getItemModel returns it as is, and it stays null
   * until a model is set.
   */
  @Bindable
  protected ItemIMSelectViewModel mItemModel;

  /**
   * The subclass locates the view arguments in the inflated tree before calling this. The local
   * field count tells the base class how many observable slots to reserve for change listeners.
   */
  protected ItemImSelectCommonlyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RCImageView avatar, TextView department, LinearLayout llCheck, TextView name,
      TextView personAvatarView, RelativeLayout rlAvatar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.department = department;
    this.llCheck = llCheck;
    this.name = name;
    this.personAvatarView = personAvatarView;
    this.rlAvatar = rlAvatar;
  }

  /**
   * An implementation stores the model and schedules a rebind, so the views show the new model
   * only after the next binding pass.
   */
  public abstract void setItemModel(@Nullable ItemIMSelectViewModel itemModel);

  @Nullable
  public ItemIMSelectViewModel getItemModel() {
    return mItemModel;
  }

  @NonNull
  public static ItemImSelectCommonlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the new row is added to root. A non-null root also supplies
    // layout parameters for the row's top view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemImSelectCommonlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemImSelectCommonlyBinding>inflateInternal(inflater, R.layout.item_im_select_commonly, root, attachToRoot, component);
  }

  @NonNull
  public static ItemImSelectCommonlyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemImSelectCommonlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the row is inflated detached, so it gets no layout parameters from a
    // container until a caller adds it somewhere.
    return ViewDataBinding.<ItemImSelectCommonlyBinding>inflateInternal(inflater, R.layout.item_im_select_commonly, null, false, component);
  }

  public static ItemImSelectCommonlyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemImSelectCommonlyBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a tree inflated from item_im_select_commonly, because that
    // layout id selects the binding that is created and the result is cast to this type.
    return (ItemImSelectCommonlyBinding)bind(component, view, R.layout.item_im_select_commonly);
  }
}
