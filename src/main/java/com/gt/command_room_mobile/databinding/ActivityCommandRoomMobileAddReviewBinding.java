/*
 * Abstract base binding for the add-review layout. It exposes the layout's RecyclerView and holds
 * a bindable CommandRoomMobileAddParticipantViewModel. The static inflate and bind overloads route
 * to inflateInternal or to bind with this layout's id, and use DataBindingUtil's default component
 * when none is given. The concrete subclass supplies setViewModel.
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
import androidx.recyclerview.widget.RecyclerView;

import com.gt.command_room_mobile.R;
import com.gt.command_room_mobile.interview.viewmodel.CommandRoomMobileAddParticipantViewModel;

public abstract class ActivityCommandRoomMobileAddReviewBinding extends ViewDataBinding {
  @Bindable
  protected CommandRoomMobileAddParticipantViewModel mViewModel;

  public final RecyclerView recyclerView;

  /**
   * _localFieldCount is passed up to ViewDataBinding as the number of observables the subclass
   * tracks.
   */
  protected ActivityCommandRoomMobileAddReviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(
      @Nullable CommandRoomMobileAddParticipantViewModel viewModel);

  @Nullable
  public CommandRoomMobileAddParticipantViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityCommandRoomMobileAddReviewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root. Otherwise root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCommandRoomMobileAddReviewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCommandRoomMobileAddReviewBinding>inflateInternal(
        inflater, R.layout.activity_command_room_mobile_add_review, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCommandRoomMobileAddReviewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCommandRoomMobileAddReviewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the inflated view is left unattached.
    return ViewDataBinding.<ActivityCommandRoomMobileAddReviewBinding>inflateInternal(
        inflater, R.layout.activity_command_room_mobile_add_review, null, false, component);
  }

  @NonNull
  public static ActivityCommandRoomMobileAddReviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCommandRoomMobileAddReviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view is expected to be the root of activity_command_room_mobile_add_review, and the
    // result is cast to this type.
    return (ActivityCommandRoomMobileAddReviewBinding)bind(component, view, R.layout.activity_command_room_mobile_add_review);
  }
}
