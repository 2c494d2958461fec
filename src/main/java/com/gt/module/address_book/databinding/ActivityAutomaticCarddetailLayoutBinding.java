/*
 * Binds the activity_automatic_carddetail_layout resource to typed view references and to one
 * bindable AutomaticCardDetailViewModel. Callers get an instance from the static inflate or bind
 * factories, which hand the layout id to ViewDataBinding. The views are then reachable as public
 * final fields, each set once in the constructor. setItemViewModel is abstract and belongs to a
 * concrete subclass, while getItemViewModel only reads the protected mItemViewModel.
 */
package com.gt.module.address_book.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.percentlayout.widget.PercentRelativeLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.gt.library.widget.view.AppTitleBar;
import com.gt.module.address_book.R;
import com.gt.module.address_book.viewmodel.AutomaticCardDetailViewModel;

/**
 * Abstract so that a concrete subclass supplies setItemViewModel and the rebind logic, while the
 * view fields declared here stay the same for any such subclass.
 */
public abstract class ActivityAutomaticCarddetailLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText acedTypeEmailValue;

  @NonNull
  public final AppCompatEditText acedTypeNameValue;

  @NonNull
  public final AppCompatEditText acedTypePhoneValue;

  @NonNull
  public final AppCompatEditText acedTypeWeburl;

  @NonNull
  public final AppTitleBar appTitlebar;

  @NonNull
  public final ImageView ivInformationImage;

  @NonNull
  public final ImageView ivNotice;

  @NonNull
  public final PercentRelativeLayout prlItemEmailLayout;

  @NonNull
  public final PercentRelativeLayout prlItemNameLayout;

  @NonNull
  public final PercentRelativeLayout prlItemPhoneLayout;

  @NonNull
  public final PercentRelativeLayout prlItemPromptLayout;

  @NonNull
  public final PercentRelativeLayout prlItemlayout;

  @NonNull
  public final RecyclerView rlAutomaticRecyclerview;

  @NonNull
  public final RecyclerView rlCompanyAddressRecyclerview;

  @NonNull
  public final RecyclerView rlLeadingRecyclerview;

  @NonNull
  public final RecyclerView rlTelphoneRecyclerview;

  @NonNull
  public final Switch shSwitch;

  @NonNull
  public final TextView tvTypeEmail;

  @NonNull
  public final TextView tvTypeName;

  @NonNull
  public final TextView tvTypePhone;

  @NonNull
  public final TextView tvTypePrompt;

  @NonNull
  public final TextView tvTypeWeburl;

  @NonNull
  public final View vItemCompanyAddressView;

  @NonNull
  public final View vItemEmailView;

  @NonNull
  public final View vItemNameView;

  @NonNull
  public final View vItemPhoneView;

  @NonNull
  public final View vItemPromptView;

  @NonNull
  public final View vItemRecyclerView;

  @NonNull
  public final View vItemWeburlView;

  @Bindable
  protected AutomaticCardDetailViewModel mItemViewModel;

  /**
   * Receives each view already located by the subclass and stores it unchanged, with no lookup
   * here. _localFieldCount tells ViewDataBinding how many observable slots to reserve for change
   * tracking.
   */
  protected ActivityAutomaticCarddetailLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatEditText acedTypeEmailValue,
      AppCompatEditText acedTypeNameValue, AppCompatEditText acedTypePhoneValue,
      AppCompatEditText acedTypeWeburl, AppTitleBar appTitlebar, ImageView ivInformationImage,
      ImageView ivNotice, PercentRelativeLayout prlItemEmailLayout,
      PercentRelativeLayout prlItemNameLayout, PercentRelativeLayout prlItemPhoneLayout,
      PercentRelativeLayout prlItemPromptLayout, PercentRelativeLayout prlItemlayout,
      RecyclerView rlAutomaticRecyclerview, RecyclerView rlCompanyAddressRecyclerview,
      RecyclerView rlLeadingRecyclerview, RecyclerView rlTelphoneRecyclerview, Switch shSwitch,
      TextView tvTypeEmail, TextView tvTypeName, TextView tvTypePhone, TextView tvTypePrompt,
      TextView tvTypeWeburl, View vItemCompanyAddressView, View vItemEmailView, View vItemNameView,
      View vItemPhoneView, View vItemPromptView, View vItemRecyclerView, View vItemWeburlView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acedTypeEmailValue = acedTypeEmailValue;
    this.acedTypeNameValue = acedTypeNameValue;
    this.acedTypePhoneValue = acedTypePhoneValue;
    this.acedTypeWeburl = acedTypeWeburl;
    this.appTitlebar = appTitlebar;
    this.ivInformationImage = ivInformationImage;
    this.ivNotice = ivNotice;
    this.prlItemEmailLayout = prlItemEmailLayout;
    this.prlItemNameLayout = prlItemNameLayout;
    this.prlItemPhoneLayout = prlItemPhoneLayout;
    this.prlItemPromptLayout = prlItemPromptLayout;
    this.prlItemlayout = prlItemlayout;
    this.rlAutomaticRecyclerview = rlAutomaticRecyclerview;
    this.rlCompanyAddressRecyclerview = rlCompanyAddressRecyclerview;
    this.rlLeadingRecyclerview = rlLeadingRecyclerview;
    this.rlTelphoneRecyclerview = rlTelphoneRecyclerview;
    this.shSwitch = shSwitch;
    this.tvTypeEmail = tvTypeEmail;
    this.tvTypeName = tvTypeName;
    this.tvTypePhone = tvTypePhone;
    this.tvTypePrompt = tvTypePrompt;
    this.tvTypeWeburl = tvTypeWeburl;
    this.vItemCompanyAddressView = vItemCompanyAddressView;
    this.vItemEmailView = vItemEmailView;
    this.vItemNameView = vItemNameView;
    this.vItemPhoneView = vItemPhoneView;
    this.vItemPromptView = vItemPromptView;
    this.vItemRecyclerView = vItemRecyclerView;
    this.vItemWeburlView = vItemWeburlView;
  }

  /**
   * Left abstract: the subclass decides how a new model, or null, is stored and applied to the
   * views.
   */
  public abstract void setItemViewModel(@Nullable AutomaticCardDetailViewModel itemViewModel);

  @Nullable
  public AutomaticCardDetailViewModel getItemViewModel() {
    // Returns whatever was last stored, which may be null if no model has been set.
    return mItemViewModel;
  }

  /**
   * Uses the default DataBindingUtil component. With attachToRoot false, root only supplies layout
   * parameters and the inflated view is not added to it.
   */
  @NonNull
  public static ActivityAutomaticCarddetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAutomaticCarddetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Hands this layout's resource id to inflateInternal, so the returned binding always matches
    // activity_automatic_carddetail_layout.
    return ViewDataBinding.<ActivityAutomaticCarddetailLayoutBinding>inflateInternal(inflater, R.layout.activity_automatic_carddetail_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAutomaticCarddetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and attachToRoot false, through the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAutomaticCarddetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false mean the view gets no layout params from a parent.
    return ViewDataBinding.<ActivityAutomaticCarddetailLayoutBinding>inflateInternal(inflater, R.layout.activity_automatic_carddetail_layout, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout instead of inflating a new one, using
   * the default component.
   */
  public static ActivityAutomaticCarddetailLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAutomaticCarddetailLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the view came from activity_automatic_carddetail_layout, since the
    // base bind is given that id to choose the binding.
    return (ActivityAutomaticCarddetailLayoutBinding)bind(component, view, R.layout.activity_automatic_carddetail_layout);
  }
}
