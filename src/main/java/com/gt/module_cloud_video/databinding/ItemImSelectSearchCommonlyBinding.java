/*
 * Declares the view handles and model slot for one list row layout, and gives the entry points
 * that inflate that layout or attach to an existing view. A concrete subclass passes in the views
 * it found and implements setItemModel. Callers obtain an instance only through inflate or bind,
 * which resolve R.layout.item_im_select_search_commonly to its binding class.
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

public abstract class ItemImSelectSearchCommonlyBinding extends ViewDataBinding {
  @NonNull
  public final RCImageView avatar;

  @NonNull
  public final LinearLayout llCheck;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView personAvatarView;

  @NonNull
  public final LinearLayout rightContent;

  @NonNull
  public final RelativeLayout rlAvatar;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvCompanyDepart;

  @NonNull
  public final TextView tvDepartment;

  @Bindable
  protected ItemIMSelectViewModel mItemModel;

  /**
   * The subclass supplies every view already located; _localFieldCount is how many observables it
   * can listen to.
   */
  protected ItemImSelectSearchCommonlyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RCImageView avatar, LinearLayout llCheck, TextView name,
      TextView personAvatarView, LinearLayout rightContent, RelativeLayout rlAvatar,
      TextView tvCompany, TextView tvCompanyDepart, TextView tvDepartment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.llCheck = llCheck;
    this.name = name;
    this.personAvatarView = personAvatarView;
    this.rightContent = rightContent;
    this.rlAvatar = rlAvatar;
    this.tvCompany = tvCompany;
    this.tvCompanyDepart = tvCompanyDepart;
    this.tvDepartment = tvDepartment;
  }

  public abstract void setItemModel(@Nullable ItemIMSelectViewModel itemModel);

  @Nullable
  public ItemIMSelectViewModel getItemModel() {
    return mItemModel;
  }

  @NonNull
  public static ItemImSelectSearchCommonlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component; the overloads that take a component are
    // deprecated in favour of these forms.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemImSelectSearchCommonlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the new row is not added to
    // it.
    return ViewDataBinding.<ItemImSelectSearchCommonlyBinding>inflateInternal(inflater, R.layout.item_im_select_search_commonly, root, attachToRoot, component);
  }

  @NonNull
  public static ItemImSelectSearchCommonlyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemImSelectSearchCommonlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the row is built without parent layout params and left detached.
    return ViewDataBinding.<ItemImSelectSearchCommonlyBinding>inflateInternal(inflater, R.layout.item_im_select_search_commonly, null, false, component);
  }

  public static ItemImSelectSearchCommonlyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemImSelectSearchCommonlyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of a hierarchy inflated from this layout, otherwise the binding
    // returned is not of this class.
    return (ItemImSelectSearchCommonlyBinding)bind(component, view, R.layout.item_im_select_search_commonly);
  }
}
