/*
 * Declares typed fields for the named views of item_ai_medical_tab_layout, holds the current
 * ItemMedicalTabViewModel, and offers static helpers that either inflate that layout or wrap a
 * view already inflated from it. Every helper ends in ViewDataBinding's inflateInternal or bind
 * with this layout id, and the overloads without a component pass DataBindingUtil's default
 * component.
 */
package cn.gt.module_main_ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.gt.module_main_ai.R;
import cn.gt.module_main_ai.viewmodel.ItemMedicalTabViewModel;

public abstract class ItemAiMedicalTabLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivMedicalBlueImage;

  @NonNull
  public final ImageView ivMedicalPeopleImage;

  @NonNull
  public final RelativeLayout rlPatientInternalLayout;

  @NonNull
  public final TextView tvPatientInternalGender;

  @NonNull
  public final View vView;

  /**
   * Written only by the subclass's setItemModel, which also schedules the rebind; getItemModel
   * returns it as stored, possibly null.
   */
  @Bindable
  protected ItemMedicalTabViewModel mItemModel;

  /**
   * _localFieldCount is how many observable fields the subclass may register; the view arguments
   * come from its binding slots and stay fixed for the binding's life.
   */
  protected ItemAiMedicalTabLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivMedicalBlueImage, ImageView ivMedicalPeopleImage,
      RelativeLayout rlPatientInternalLayout, TextView tvPatientInternalGender, View vView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMedicalBlueImage = ivMedicalBlueImage;
    this.ivMedicalPeopleImage = ivMedicalPeopleImage;
    this.rlPatientInternalLayout = rlPatientInternalLayout;
    this.tvPatientInternalGender = tvPatientInternalGender;
    this.vView = vView;
  }

  public abstract void setItemModel(@Nullable ItemMedicalTabViewModel itemModel);

  @Nullable
  public ItemMedicalTabViewModel getItemModel() {
    return mItemModel;
  }

  @NonNull
  public static ItemAiMedicalTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters, and the caller adds the
    // returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAiMedicalTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemAiMedicalTabLayoutBinding)inflateInternal(inflater, R.layout.item_ai_medical_tab_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAiMedicalTabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAiMedicalTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and false, the layout gets no parent layout parameters and is not attached
    // anywhere.
    return (ItemAiMedicalTabLayoutBinding)inflateInternal(inflater, R.layout.item_ai_medical_tab_layout, null, false, component);
  }

  @NonNull
  public static ItemAiMedicalTabLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAiMedicalTabLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of an item_ai_medical_tab_layout inflation.
    return (ItemAiMedicalTabLayoutBinding)bind(component, view, R.layout.item_ai_medical_tab_layout);
  }
}
