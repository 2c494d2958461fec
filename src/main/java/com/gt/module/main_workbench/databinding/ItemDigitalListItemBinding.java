package com.gt.module.main_workbench.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gt.module.main_workbench.R;

/**
 * Binding for item_digital_list_item: one app of the digital-enterprise list with its icon, text, count and people.
 */
public abstract class ItemDigitalListItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView appIcon;

  @NonNull
  public final com.gt.library.widget.mycardview.RCImageView avatar1;

  @NonNull
  public final com.gt.library.widget.mycardview.RCImageView avatar2;

  @NonNull
  public final com.gt.library.widget.mycardview.RCImageView avatar3;

  @NonNull
  public final android.widget.FrameLayout flPerson;

  @NonNull
  public final android.widget.ImageView ivRight;

  @NonNull
  public final android.widget.ImageView personMore;

  @NonNull
  public final android.widget.TextView personNumber;

  @NonNull
  public final android.widget.TextView textContent;

  @NonNull
  public final android.widget.TextView tvNumber;

  @Bindable
  protected com.gt.module.main_workbench.viewmodel.itemviewmodel.ItemDigitalRecycleItemVIewModel mDigitalRecycleViewModel;

  protected ItemDigitalListItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView appIcon, com.gt.library.widget.mycardview.RCImageView avatar1, com.gt.library.widget.mycardview.RCImageView avatar2, com.gt.library.widget.mycardview.RCImageView avatar3, android.widget.FrameLayout flPerson, android.widget.ImageView ivRight, android.widget.ImageView personMore, android.widget.TextView personNumber, android.widget.TextView textContent, android.widget.TextView tvNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appIcon = appIcon;
    this.avatar1 = avatar1;
    this.avatar2 = avatar2;
    this.avatar3 = avatar3;
    this.flPerson = flPerson;
    this.ivRight = ivRight;
    this.personMore = personMore;
    this.personNumber = personNumber;
    this.textContent = textContent;
    this.tvNumber = tvNumber;
  }

  public abstract void setDigitalRecycleViewModel(@Nullable com.gt.module.main_workbench.viewmodel.itemviewmodel.ItemDigitalRecycleItemVIewModel digitalRecycleViewModel);

  @Nullable
  public com.gt.module.main_workbench.viewmodel.itemviewmodel.ItemDigitalRecycleItemVIewModel getDigitalRecycleViewModel() {
    return mDigitalRecycleViewModel;
  }

  @NonNull
  public static ItemDigitalListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemDigitalListItemBinding>inflateInternal(inflater, R.layout.item_digital_list_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDigitalListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemDigitalListItemBinding bind(@NonNull View view) {
    return (ItemDigitalListItemBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_digital_list_item);
  }
}
