/*
 * Exposes the views of a section header layout, R.layout.mx_layout_app_view_header: a title text
 * and a right-side action text inside its own layout. It also carries two bindable inputs, an int
 * type and an AppViewModel. The app-center fragment binding includes this layout three times, so
 * each instance keeps its own type and model. A subclass implements both setters, and static
 * inflate and bind factories create or attach the binding.
 */
package com.gt.module_appcenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gt.module_appcenter.R;
import com.gt.module_appcenter.viewmodel.AppViewModel;
import com.welbefen.kit.ui.widget.MXVariableTextView;

public abstract class MxLayoutAppViewHeaderBinding extends ViewDataBinding {
  @NonNull
  public final MXVariableTextView mxHeaderRightAction;

  @NonNull
  public final LinearLayout mxHeaderRightActionLayout;

  @NonNull
  public final MXVariableTextView mxHeaderTitle;

  /**
   * Primitive, so it reads 0 until setType is called.
   */
  @Bindable
  protected int mType;

  @Bindable
  protected AppViewModel mAppViewModel;

  /**
   * The three views are stored in the order the subclass passes them.
   */
  protected MxLayoutAppViewHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MXVariableTextView mxHeaderRightAction,
      LinearLayout mxHeaderRightActionLayout, MXVariableTextView mxHeaderTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mxHeaderRightAction = mxHeaderRightAction;
    this.mxHeaderRightActionLayout = mxHeaderRightActionLayout;
    this.mxHeaderTitle = mxHeaderTitle;
  }

  /**
   * Implemented by the subclass, which decides how the value affects the header views.
   */
  public abstract void setType(int type);

  public abstract void setAppViewModel(@Nullable AppViewModel appViewModel);

  public int getType() {
    return mType;
  }

  @Nullable
  public AppViewModel getAppViewModel() {
    return mAppViewModel;
  }

  @NonNull
  public static MxLayoutAppViewHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MxLayoutAppViewHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds because the layout id is always mx_layout_app_view_header.
    return ViewDataBinding.<MxLayoutAppViewHeaderBinding>inflateInternal(inflater, R.layout.mx_layout_app_view_header, root, attachToRoot, component);
  }

  @NonNull
  public static MxLayoutAppViewHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MxLayoutAppViewHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The inflated header is left without a parent, so the caller must attach it.
    return ViewDataBinding.<MxLayoutAppViewHeaderBinding>inflateInternal(inflater, R.layout.mx_layout_app_view_header, null, false, component);
  }

  @NonNull
  public static MxLayoutAppViewHeaderBinding bind(@NonNull View view) {
    // The view must be the root of mx_layout_app_view_header.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MxLayoutAppViewHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (MxLayoutAppViewHeaderBinding)bind(component, view, R.layout.mx_layout_app_view_header);
  }
}
