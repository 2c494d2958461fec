/*
 * Declares the typed binding for the activity_command_room_mobile_add_or_edi_words layout. It
 * exposes its TextareaEditText and holds a CommandRoomMobileSaveOrEdiViewModel variable.
 * ActivityCommandRoomMobileAddOrEdiWordsBindingImpl implements setViewModel and copies the view
 * model's observable fields into the views. The inflate and bind overloads all use this one layout
 * id, and the shorter ones pass the default binding component.
 */
package com.gt.command_room_mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gt.command_room_mobile.R;
import com.gt.command_room_mobile.commonwords.viewmodel.CommandRoomMobileSaveOrEdiViewModel;
import com.gt.library.widget.edittext.TextareaEditText;

public abstract class ActivityCommandRoomMobileAddOrEdiWordsBinding extends ViewDataBinding {
  @NonNull
  public final TextareaEditText textarea;

  /**
   * Written by the subclass's setViewModel before it requests a rebind; getViewModel reads it back
   * without copying.
   */
  @Bindable
  protected CommandRoomMobileSaveOrEdiViewModel mViewModel;

  protected ActivityCommandRoomMobileAddOrEdiWordsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextareaEditText textarea) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textarea = textarea;
  }

  public abstract void setViewModel(@Nullable CommandRoomMobileSaveOrEdiViewModel viewModel);

  @Nullable
  public CommandRoomMobileSaveOrEdiViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityCommandRoomMobileAddOrEdiWordsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommandRoomMobileAddOrEdiWordsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Every inflate path reaches this call with the words layout id; with attachToRoot true and a
    // non-null root the view is added to that parent.
    return ViewDataBinding.<ActivityCommandRoomMobileAddOrEdiWordsBinding>inflateInternal(inflater, R.layout.activity_command_room_mobile_add_or_edi_words, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCommandRoomMobileAddOrEdiWordsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommandRoomMobileAddOrEdiWordsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false attachToRoot return a detached root view for the caller to place.
    return ViewDataBinding.<ActivityCommandRoomMobileAddOrEdiWordsBinding>inflateInternal(inflater, R.layout.activity_command_room_mobile_add_or_edi_words, null, false, component);
  }

  public static ActivityCommandRoomMobileAddOrEdiWordsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCommandRoomMobileAddOrEdiWordsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid only for a view inflated from the words layout.
    return (ActivityCommandRoomMobileAddOrEdiWordsBinding)bind(component, view, R.layout.activity_command_room_mobile_add_or_edi_words);
  }
}
