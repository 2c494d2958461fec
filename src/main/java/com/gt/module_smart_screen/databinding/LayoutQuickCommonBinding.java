/*
 * Gives typed access to the layout_quick_common layout and its HeadServicerViewModel variable.
 * Each inflate overload ends in ViewDataBinding.inflateInternal with this layout id, and each bind
 * overload ends in the base bind call for the same id. The overloads that take no component
 * argument pass DataBindingUtil.getDefaultComponent(). The concrete subclass supplies the setter.
 * The field and the getter live here, so callers can read the variable through this type.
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

import com.gt.module_smart_screen.R;
import com.gt.module_smart_screen.viewmodel.HeadServicerViewModel;

public abstract class LayoutQuickCommonBinding extends ViewDataBinding {
  protected LayoutQuickCommonBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Protected so that the subclass setter can write it. It stays null until a view model is set,
   * and the getter returns whatever was stored last, including null.
   */
  @Bindable
  protected HeadServicerViewModel mHeadServicerViewModel;

  public abstract void setHeadServicerViewModel(@Nullable HeadServicerViewModel headServicerViewModel);

  @Nullable
  public HeadServicerViewModel getHeadServicerViewModel() {
    return mHeadServicerViewModel;
  }

  @NonNull
  public static LayoutQuickCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Null root and a false attachToRoot are both allowed. With attachToRoot false, a non-null
    // root only supplies layout parameters for the inflated view, which is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_quick_common, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static LayoutQuickCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutQuickCommonBinding>inflateInternal(inflater, R.layout.layout_quick_common, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutQuickCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_quick_common, null, false, component)
   */
  @NonNull
  @Deprecated
  public static LayoutQuickCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutQuickCommonBinding>inflateInternal(inflater, R.layout.layout_quick_common, null, false, component);
  }

  public static LayoutQuickCommonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static LayoutQuickCommonBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutQuickCommonBinding)bind(component, view, R.layout.layout_quick_common);
  }
}
