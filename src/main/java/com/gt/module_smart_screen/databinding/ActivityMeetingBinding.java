/*
 * Abstract data-binding class for the activity_meeting layout. It holds final references to the
 * layout's id'd views and a bindable MainViewModel variable. A concrete subclass implements
 * setMainViewModel. The inflate overloads create a new view hierarchy from the layout; bind wraps
 * an existing one. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the Object-component versions, which call
 * ViewDataBinding.
 */
package com.gt.module_smart_screen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.gt.module_smart_screen.R;
import com.gt.module_smart_screen.viewmodel.MainViewModel;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityMeetingBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flItemLayout;

  @NonNull
  public final ImageView ifvIconCommandModule;

  @NonNull
  public final ImageView ivCftItemImageview;

  @NonNull
  public final ImageView ivIconCall;

  @NonNull
  public final ImageView ivIconCloudMeeting;

  @NonNull
  public final ImageView ivIconMessage;

  @NonNull
  public final ImageView ivIconService;

  @NonNull
  public final ImageView ivIconSignOut;

  @NonNull
  public final LinearLayout llBtnService;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final RelativeLayout rlIndicator;

  @NonNull
  public final RelativeLayout rlItemLayout;

  @NonNull
  public final RelativeLayout rlParentWindow;

  @NonNull
  public final TextView tvSignOut;

  @NonNull
  public final TextView tvTextCall;

  @NonNull
  public final TextView tvTextCloudMeeting;

  @NonNull
  public final TextView tvTextMessage;

  @NonNull
  public final TextView tvTextService;

  @NonNull
  public final View vItem;

  @NonNull
  public final View vView;

  @NonNull
  public final View viewMask;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Null until a model is set; getMainViewModel returns it unchanged.
   */
  @Bindable
  protected MainViewModel mMainViewModel;

  /**
   * Each view argument is stored in its same-named field; the binding component, root and local
   * field count go to ViewDataBinding.
   */
  protected ActivityMeetingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flItemLayout, ImageView ifvIconCommandModule, ImageView ivCftItemImageview,
      ImageView ivIconCall, ImageView ivIconCloudMeeting, ImageView ivIconMessage,
      ImageView ivIconService, ImageView ivIconSignOut, LinearLayout llBtnService,
      MagicIndicator magicIndicator, RelativeLayout rlIndicator, RelativeLayout rlItemLayout,
      RelativeLayout rlParentWindow, TextView tvSignOut, TextView tvTextCall,
      TextView tvTextCloudMeeting, TextView tvTextMessage, TextView tvTextService, View vItem,
      View vView, View viewMask, ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flItemLayout = flItemLayout;
    this.ifvIconCommandModule = ifvIconCommandModule;
    this.ivCftItemImageview = ivCftItemImageview;
    this.ivIconCall = ivIconCall;
    this.ivIconCloudMeeting = ivIconCloudMeeting;
    this.ivIconMessage = ivIconMessage;
    this.ivIconService = ivIconService;
    this.ivIconSignOut = ivIconSignOut;
    this.llBtnService = llBtnService;
    this.magicIndicator = magicIndicator;
    this.rlIndicator = rlIndicator;
    this.rlItemLayout = rlItemLayout;
    this.rlParentWindow = rlParentWindow;
    this.tvSignOut = tvSignOut;
    this.tvTextCall = tvTextCall;
    this.tvTextCloudMeeting = tvTextCloudMeeting;
    this.tvTextMessage = tvTextMessage;
    this.tvTextService = tvTextService;
    this.vItem = vItem;
    this.vView = vView;
    this.viewMask = viewMask;
    this.viewpager = viewpager;
  }

  /**
   * Implemented by the concrete subclass; getMainViewModel reads mMainViewModel.
   */
  public abstract void setMainViewModel(@Nullable MainViewModel mainViewModel);

  @Nullable
  public MainViewModel getMainViewModel() {
    return mMainViewModel;
  }

  @NonNull
  public static ActivityMeetingBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Takes a non-null root, unlike the Object-component overload it calls.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityMeetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_meeting under root and attaches it only when attachToRoot is
    // true.
    return ViewDataBinding.<ActivityMeetingBinding>inflateInternal(inflater, R.layout.activity_meeting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMeetingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityMeetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root is not attached to any view.
    return ViewDataBinding.<ActivityMeetingBinding>inflateInternal(inflater, R.layout.activity_meeting, null, false, component);
  }

  public static ActivityMeetingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityMeetingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from activity_meeting.
    return (ActivityMeetingBinding)bind(component, view, R.layout.activity_meeting);
  }
}
