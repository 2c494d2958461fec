/*
 * Holds the view references and the bindable CardItemEntity for the company-notice card layout,
 * with setData left abstract for the implementing subclass. Every inflate and bind overload
 * funnels into ViewDataBinding.inflateInternal or bind with card_company_notify_item_style_layout.
 * The overloads without a component use DataBindingUtil's default one.
 */
package com.gt.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gt.card.R;
import com.gt.card.entites.CardItemEntity;

public abstract class CardCompanyNotifyItemStyleLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView dyTitle;

  @NonNull
  public final TextView lookCount;

  @NonNull
  public final TextView lookImg;

  @NonNull
  public final TextView origin;

  @NonNull
  public final TextView tag1;

  @NonNull
  public final TextView tag2;

  @NonNull
  public final TextView time;

  @NonNull
  public final ImageView tvVoice;

  /**
   * Written by the subclass's setData and handed back unchanged by getData; it is null until set.
   */
  @Bindable
  protected CardItemEntity mData;

  protected CardCompanyNotifyItemStyleLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView dyTitle, TextView lookCount, TextView lookImg, TextView origin,
      TextView tag1, TextView tag2, TextView time, ImageView tvVoice) {
    // _localFieldCount is how many observable fields the subclass registers with the base class.
    super(_bindingComponent, _root, _localFieldCount);
    this.dyTitle = dyTitle;
    this.lookCount = lookCount;
    this.lookImg = lookImg;
    this.origin = origin;
    this.tag1 = tag1;
    this.tag2 = tag2;
    this.time = time;
    this.tvVoice = tvVoice;
  }

  /**
   * The subclass stores the entity, marks it dirty and requests a rebind.
   */
  public abstract void setData(@Nullable CardItemEntity data);

  @Nullable
  public CardItemEntity getData() {
    return mData;
  }

  /**
   * When attachToRoot is false, root only provides layout parameters, and the caller attaches the
   * returned root view.
   */
  @NonNull
  public static CardCompanyNotifyItemStyleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardCompanyNotifyItemStyleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CardCompanyNotifyItemStyleLayoutBinding>inflateInternal(inflater, R.layout.card_company_notify_item_style_layout, root, attachToRoot, component);
  }

  @NonNull
  public static CardCompanyNotifyItemStyleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, leaving the view detached.
   */
  @NonNull
  @Deprecated
  public static CardCompanyNotifyItemStyleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CardCompanyNotifyItemStyleLayoutBinding>inflateInternal(inflater, R.layout.card_company_notify_item_style_layout, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout; the base bind result is cast to this type.
   */
  public static CardCompanyNotifyItemStyleLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardCompanyNotifyItemStyleLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (CardCompanyNotifyItemStyleLayoutBinding)bind(component, view, R.layout.card_company_notify_item_style_layout);
  }
}
