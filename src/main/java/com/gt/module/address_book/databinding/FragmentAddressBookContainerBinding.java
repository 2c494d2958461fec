/*
 * Declares the typed binding for the fragment_address_book_container layout. It exposes a frame
 * container, two guidelines, a radio group, five radio buttons, image and text views, layout
 * containers and a mask view as final fields, and holds one AddressBookContainerViewModel
 * variable. The static inflate overloads pass that layout id to ViewDataBinding.inflateInternal,
 * and bind attaches to a view already inflated from it. A caller then supplies the model through
 * setMAddressBookContainerViewModel, which a subclass implements.
 */
package com.gt.module.address_book.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.percentlayout.widget.PercentRelativeLayout;

import com.gt.module.address_book.R;
import com.gt.module.address_book.viewmodel.AddressBookContainerViewModel;

/**
 * Abstract so that creation goes through ViewDataBinding, while the subclass decides how model
 * changes reach these views.
 */
public abstract class FragmentAddressBookContainerBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final Guideline guidelineTop;

  /**
   * Like the other view fields, set once in the constructor from the inflated hierarchy and never
   * reassigned.
   */
  @NonNull
  public final ImageView ibXiaotong;

  @NonNull
  public final ImageView ivBroadcast;

  @NonNull
  public final ImageView ivCheckImage;

  @NonNull
  public final ImageView ivVoice;

  @NonNull
  public final ImageView ivVoiceAssistantBg;

  @NonNull
  public final ImageView ivWisdowmClose;

  @NonNull
  public final LinearLayout llExampleLayout;

  @NonNull
  public final PercentRelativeLayout prlExampleLayout;

  @NonNull
  public final PercentRelativeLayout prlTitleLayout;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton rbtAddressbookGroup;

  @NonNull
  public final RadioButton rbtCompany;

  @NonNull
  public final RadioButton rbtContacts;

  @NonNull
  public final RadioButton rbtDepartment;

  @NonNull
  public final RadioButton rbtMyChatGroup;

  @NonNull
  public final RelativeLayout rlBottomLayout;

  @NonNull
  public final RelativeLayout rlVoiceStart;

  @NonNull
  public final TextView tvHoldSpeak;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvWisdowmTip;

  @NonNull
  public final View viewMask;

  @NonNull
  public final Guideline voiceGuidelineTop;

  @Bindable
  protected AddressBookContainerViewModel mMAddressBookContainerViewModel;

  /**
   * The views arrive already located; _localFieldCount is the number of observable slots the
   * subclass tracks.
   */
  protected FragmentAddressBookContainerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flContainer, Guideline guidelineTop, ImageView ibXiaotong,
      ImageView ivBroadcast, ImageView ivCheckImage, ImageView ivVoice, ImageView ivVoiceAssistantBg,
      ImageView ivWisdowmClose, LinearLayout llExampleLayout, PercentRelativeLayout prlExampleLayout,
      PercentRelativeLayout prlTitleLayout, RadioGroup radioGroup, RadioButton rbtAddressbookGroup,
      RadioButton rbtCompany, RadioButton rbtContacts, RadioButton rbtDepartment,
      RadioButton rbtMyChatGroup, RelativeLayout rlBottomLayout, RelativeLayout rlVoiceStart,
      TextView tvHoldSpeak, TextView tvOk, TextView tvWisdowmTip, View viewMask,
      Guideline voiceGuidelineTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContainer = flContainer;
    this.guidelineTop = guidelineTop;
    this.ibXiaotong = ibXiaotong;
    this.ivBroadcast = ivBroadcast;
    this.ivCheckImage = ivCheckImage;
    this.ivVoice = ivVoice;
    this.ivVoiceAssistantBg = ivVoiceAssistantBg;
    this.ivWisdowmClose = ivWisdowmClose;
    this.llExampleLayout = llExampleLayout;
    this.prlExampleLayout = prlExampleLayout;
    this.prlTitleLayout = prlTitleLayout;
    this.radioGroup = radioGroup;
    this.rbtAddressbookGroup = rbtAddressbookGroup;
    this.rbtCompany = rbtCompany;
    this.rbtContacts = rbtContacts;
    this.rbtDepartment = rbtDepartment;
    this.rbtMyChatGroup = rbtMyChatGroup;
    this.rlBottomLayout = rlBottomLayout;
    this.rlVoiceStart = rlVoiceStart;
    this.tvHoldSpeak = tvHoldSpeak;
    this.tvOk = tvOk;
    this.tvWisdowmTip = tvWisdowmTip;
    this.viewMask = viewMask;
    this.voiceGuidelineTop = voiceGuidelineTop;
  }

  /**
   * Implemented by the subclass, which stores the model and schedules a rebind; null is accepted.
   */
  public abstract void setMAddressBookContainerViewModel(
      @Nullable AddressBookContainerViewModel mAddressBookContainerViewModel);

  @Nullable
  public AddressBookContainerViewModel getMAddressBookContainerViewModel() {
    return mMAddressBookContainerViewModel;
  }

  @NonNull
  public static FragmentAddressBookContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, which stays null unless
    // DataBindingUtil.setDefaultComponent was called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentAddressBookContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the inflated view is not added
    // to it.
    return ViewDataBinding.<FragmentAddressBookContainerBinding>inflateInternal(inflater, R.layout.fragment_address_book_container, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddressBookContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentAddressBookContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, nothing is attached and the root's layout params are not resolved against a
    // container.
    return ViewDataBinding.<FragmentAddressBookContainerBinding>inflateInternal(inflater, R.layout.fragment_address_book_container, null, false, component);
  }

  /**
   * Binds a view that is already inflated instead of inflating a new one.
   */
  public static FragmentAddressBookContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentAddressBookContainerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects a view inflated from fragment_address_book_container; the cast assumes the returned
    // binding is of this type.
    return (FragmentAddressBookContainerBinding)bind(component, view, R.layout.fragment_address_book_container);
  }
}
