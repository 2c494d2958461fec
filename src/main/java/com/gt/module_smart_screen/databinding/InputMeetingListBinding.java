/*
 * Typed binding for the input_meeting_list layout: it holds the layout's RecyclerView and the
 * MeetingListViewModel variable. Static inflate and bind factories pass the layout id to
 * ViewDataBinding. The subclass supplies the RecyclerView through the constructor and implements
 * the setter.
 */
package com.gt.module_smart_screen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gt.module_smart_screen.R;
import com.gt.module_smart_screen.viewmodel.MeetingListViewModel;

public abstract class InputMeetingListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rlMeetingListRecyclerview;

  @Bindable
  protected MeetingListViewModel mMeetingListViewModel;

  /**
   * _localFieldCount is the number of observable listener slots the subclass needs for its
   * bindings.
   */
  protected InputMeetingListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rlMeetingListRecyclerview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlMeetingListRecyclerview = rlMeetingListRecyclerview;
  }

  public abstract void setMeetingListViewModel(MeetingListViewModel meetingListViewModel);

  public MeetingListViewModel getMeetingListViewModel() {
    return mMeetingListViewModel;
  }

  @NonNull
  public static InputMeetingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InputMeetingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater: when true, the inflated view is added to root.
    return ViewDataBinding.<InputMeetingListBinding>inflateInternal(inflater, R.layout.input_meeting_list, root, attachToRoot, component);
  }

  @NonNull
  public static InputMeetingListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InputMeetingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and the view is not attached, so the caller must add the returned root to
    // a view tree itself.
    return ViewDataBinding.<InputMeetingListBinding>inflateInternal(inflater, R.layout.input_meeting_list, null, false, component);
  }

  public static InputMeetingListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InputMeetingListBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the cast relies on the view having come from
    // input_meeting_list.
    return (InputMeetingListBinding)bind(component, view, R.layout.input_meeting_list);
  }
}
