/*
 * Declares the binding type for the horizontal participant item layout. It holds the avatar text
 * view and the bindable view model, and it offers static inflate and bind entry points that all
 * resolve to the item_select_horizontal_participants layout. A concrete subclass supplies
 * setHorizontalViewModel and keeps the views up to date.
 */
package com.gt.module_cloud_video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gt.module_cloud_video.R;
import com.gt.module_cloud_video.viewmodel.ItemHorizontalParticipantsViewModel;

public abstract class ItemSelectHorizontalParticipantsBinding extends ViewDataBinding {
  @NonNull
  public final TextView personAvatarView;

  @Bindable
  protected ItemHorizontalParticipantsViewModel mHorizontalViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass will register;
   * personAvatarView is the view the subclass takes from its bindings array.
   */
  protected ItemSelectHorizontalParticipantsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView personAvatarView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.personAvatarView = personAvatarView;
  }

  public abstract void setHorizontalViewModel(
      @Nullable ItemHorizontalParticipantsViewModel horizontalViewModel);

  @Nullable
  public ItemHorizontalParticipantsViewModel getHorizontalViewModel() {
    // Returns the protected field as it stands, which is null until a subclass assigns it.
    return mHorizontalViewModel;
  }

  @NonNull
  public static ItemSelectHorizontalParticipantsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated overloads delegate to the deprecated ones, passing the default component
    // from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectHorizontalParticipantsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSelectHorizontalParticipantsBinding>inflateInternal(inflater, R.layout.item_select_horizontal_participants, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSelectHorizontalParticipantsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectHorizontalParticipantsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the view is inflated detached, so no parent
    // layout params are applied.
    return ViewDataBinding.<ItemSelectHorizontalParticipantsBinding>inflateInternal(inflater, R.layout.item_select_horizontal_participants, null, false, component);
  }

  @NonNull
  public static ItemSelectHorizontalParticipantsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectHorizontalParticipantsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from item_select_horizontal_participants.
    return (ItemSelectHorizontalParticipantsBinding)bind(component, view, R.layout.item_select_horizontal_participants);
  }
}
