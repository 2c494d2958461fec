/*
 * Declares typed handles for the views of the message-notice layout and a bindable
 * MessageNoticeViewModel slot, plus static factories that inflate or bind
 * R.layout.activity_message_notice. A concrete subclass supplies the views from its mapped array
 * and implements setMessageViewModel. The overloads without a component argument pass
 * DataBindingUtil's default component, and the overloads that take one are deprecated.
 */
package com.welbefen.kit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gt.library.widget.view.AppTitleBar;
import com.gt.viewmodel.person.MessageNoticeViewModel;
import com.welbefen.kit.R;
import com.welbefen.kit.ui.widget.MXVariableTextView;
import com.welbefen.kit.ui.widget.skin.MXThemeSwitch;

public abstract class ActivityMessageNoticeBinding extends ViewDataBinding {
  @NonNull
  public final AppTitleBar apBar;

  @NonNull
  public final RelativeLayout audioModeInAll;

  @NonNull
  public final MXVariableTextView audioModeInAllTitle;

  @NonNull
  public final MXThemeSwitch mxSystemSettingShakeNotify;

  @NonNull
  public final MXThemeSwitch mxSystemSettingSoundNotify;

  @NonNull
  public final MXThemeSwitch notificationDetailSwitch;

  @NonNull
  public final MXVariableTextView notificationDetailTextview;

  @NonNull
  public final RelativeLayout notificationShake;

  @NonNull
  public final TextView notificationShakeCheck;

  @NonNull
  public final RelativeLayout notificationSound;

  @NonNull
  public final TextView notificationSoundCheck;

  @NonNull
  public final RelativeLayout rlNotificationDetail;

  @NonNull
  public final MXThemeSwitch switchSettingAudioModeInAll;

  @Bindable
  protected MessageNoticeViewModel mMessageViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks. The view arguments
   * arrive already cast from the mapped array in this parameter order, and each is stored in a
   * final field, so the references stay fixed for the life of the binding.
   */
  protected ActivityMessageNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppTitleBar apBar, RelativeLayout audioModeInAll, MXVariableTextView audioModeInAllTitle,
      MXThemeSwitch mxSystemSettingShakeNotify, MXThemeSwitch mxSystemSettingSoundNotify,
      MXThemeSwitch notificationDetailSwitch, MXVariableTextView notificationDetailTextview,
      RelativeLayout notificationShake, TextView notificationShakeCheck,
      RelativeLayout notificationSound, TextView notificationSoundCheck,
      RelativeLayout rlNotificationDetail, MXThemeSwitch switchSettingAudioModeInAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.apBar = apBar;
    this.audioModeInAll = audioModeInAll;
    this.audioModeInAllTitle = audioModeInAllTitle;
    this.mxSystemSettingShakeNotify = mxSystemSettingShakeNotify;
    this.mxSystemSettingSoundNotify = mxSystemSettingSoundNotify;
    this.notificationDetailSwitch = notificationDetailSwitch;
    this.notificationDetailTextview = notificationDetailTextview;
    this.notificationShake = notificationShake;
    this.notificationShakeCheck = notificationShakeCheck;
    this.notificationSound = notificationSound;
    this.notificationSoundCheck = notificationSoundCheck;
    this.rlNotificationDetail = rlNotificationDetail;
    this.switchSettingAudioModeInAll = switchSettingAudioModeInAll;
  }

  /**
   * Implementations must store the model, mark the bindings dirty and request a rebind, or the
   * views will not reflect the new model.
   */
  public abstract void setMessageViewModel(@Nullable MessageNoticeViewModel messageViewModel);

  @Nullable
  public MessageNoticeViewModel getMessageViewModel() {
    // Returns null until a model has been set.
    return mMessageViewModel;
  }

  @NonNull
  public static ActivityMessageNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMessageNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and creates its binding; root and attachToRoot mean what
    // they mean for LayoutInflater.
    return ViewDataBinding.<ActivityMessageNoticeBinding>inflateInternal(inflater, R.layout.activity_message_notice, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMessageNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMessageNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the result is not attached to any parent.
    return ViewDataBinding.<ActivityMessageNoticeBinding>inflateInternal(inflater, R.layout.activity_message_notice, null, false, component);
  }

  public static ActivityMessageNoticeBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMessageNoticeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns a general binding; the view is expected to
    // be the root inflated from activity_message_notice.
    return (ActivityMessageNoticeBinding)bind(component, view, R.layout.activity_message_notice);
  }
}
