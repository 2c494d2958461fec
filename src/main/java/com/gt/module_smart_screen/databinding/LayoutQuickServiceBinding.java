/*
 * Gives typed access to the layout_quick_service layout, its ImageView with id
 * iv_finsh_popupwindow, and its HeadServicerViewModel variable. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id, and each bind overload ends in the base
 * bind call for that id. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent(). The subclass constructor picks the ImageView out of the
 * mapped views and passes it up, and the subclass also implements the setter.
 */
package com.gt.module_smart_screen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gt.module_smart_screen.R;
import com.gt.module_smart_screen.viewmodel.HeadServicerViewModel;

public abstract class LayoutQuickServiceBinding extends ViewDataBinding {
  protected LayoutQuickServiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivFinshPopupwindow) {
    super(_bindingComponent, _root, _localFieldCount);
    // Receives bindings[1] from the subclass, the slot mapped to iv_finsh_popupwindow. The field
    // is final, so it refers to the same view for the whole life of the binding.
    this.ivFinshPopupwindow = ivFinshPopupwindow;
  }

  public final ImageView ivFinshPopupwindow;

  /**
   * Written by the subclass setter. It is null until a view model is set, and it is read back by
   * getHeadServicerViewModel.
   */
  @Bindable
  protected HeadServicerViewModel mHeadServicerViewModel;

  public abstract void setHeadServicerViewModel(@Nullable HeadServicerViewModel headServicerViewModel);

  @Nullable
  public HeadServicerViewModel getHeadServicerViewModel() {
    return mHeadServicerViewModel;
  }

  @NonNull
  public static LayoutQuickServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_quick_service, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static LayoutQuickServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root is used only for layout parameters. Passing null
    // for root is allowed.
    return ViewDataBinding.<LayoutQuickServiceBinding>inflateInternal(inflater, R.layout.layout_quick_service, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutQuickServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_quick_service, null, false, component)
   */
  @NonNull
  @Deprecated
  public static LayoutQuickServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutQuickServiceBinding>inflateInternal(inflater, R.layout.layout_quick_service, null, false, component);
  }

  public static LayoutQuickServiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static LayoutQuickServiceBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutQuickServiceBinding)bind(component, view, R.layout.layout_quick_service);
  }
}
