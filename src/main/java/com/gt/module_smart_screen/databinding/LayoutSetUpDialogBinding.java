/*
 * Gives typed access to the layout_set_up_dialog layout, its ItemMeetingViewModel variable, and
 * two views: the root LinearLayout and a RecyclerView. The subclass constructor takes both views
 * from the mapped bindings array and passes them to the constructor here, which stores them in
 * final fields. The inflate overloads end in ViewDataBinding.inflateInternal with this layout id,
 * and the bind overloads end in the base bind call for that id. Overloads with no component
 * argument use DataBindingUtil.getDefaultComponent().
 */
package com.gt.module_smart_screen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gt.module_smart_screen.R;
import com.gt.module_smart_screen.viewmodel.ItemMeetingViewModel;

public abstract class LayoutSetUpDialogBinding extends ViewDataBinding {
  protected LayoutSetUpDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llDialogLayout, RecyclerView rlMoreRecyclerview) {
    // The views arrive by position. The subclass passes the root first and the RecyclerView
    // second, matching the two final fields assigned below.
    super(_bindingComponent, _root, _localFieldCount);
    this.llDialogLayout = llDialogLayout;
    this.rlMoreRecyclerview = rlMoreRecyclerview;
  }

  /**
   * The subclass setter stores the view model here and the getter returns it. It is null until
   * set.
   */
  @Bindable
  protected ItemMeetingViewModel mItemMeetingViewModel;

  public abstract void setItemMeetingViewModel(@Nullable ItemMeetingViewModel itemMeetingViewModel);

  @Nullable
  public ItemMeetingViewModel getItemMeetingViewModel() {
    return mItemMeetingViewModel;
  }

  @NonNull
  public static LayoutSetUpDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_set_up_dialog, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static LayoutSetUpDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root is used only for layout parameters. A null root is
    // accepted.
    return ViewDataBinding.<LayoutSetUpDialogBinding>inflateInternal(inflater, R.layout.layout_set_up_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSetUpDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_set_up_dialog, null, false, component)
   */
  @NonNull
  @Deprecated
  public static LayoutSetUpDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as passing null root and false attachToRoot, so the caller must add the returned root
    // view to a parent itself.
    return ViewDataBinding.<LayoutSetUpDialogBinding>inflateInternal(inflater, R.layout.layout_set_up_dialog, null, false, component);
  }

  public static LayoutSetUpDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static LayoutSetUpDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutSetUpDialogBinding)bind(component, view, R.layout.layout_set_up_dialog);
  }

  /**
   * The layout root, taken from slot 0 of the subclass's bindings array.
   */
  public final LinearLayout llDialogLayout;

  /**
   * Taken from slot 1, the slot mapped to rl_more_recyclerview.
   */
  public final RecyclerView rlMoreRecyclerview;
}
