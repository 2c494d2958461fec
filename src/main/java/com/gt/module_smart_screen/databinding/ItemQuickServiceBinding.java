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

/**
 * item_quick_service: a quick service of the service bar.
 */
public abstract class ItemQuickServiceBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.LinearLayout llIntentSerivcer;

  @NonNull
  public final android.widget.TextView tvQuickService;

  @Bindable
  protected com.gt.module_smart_screen.viewmodel.HeadServicerViewModel mHeadServicerViewModel;

  protected ItemQuickServiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout llIntentSerivcer,
      android.widget.TextView tvQuickService) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llIntentSerivcer = llIntentSerivcer;
    this.tvQuickService = tvQuickService;
  }

  public abstract void setHeadServicerViewModel(@Nullable com.gt.module_smart_screen.viewmodel.HeadServicerViewModel headServicerViewModel);

  @Nullable
  public com.gt.module_smart_screen.viewmodel.HeadServicerViewModel getHeadServicerViewModel() {
    return mHeadServicerViewModel;
  }

  @NonNull
  public static ItemQuickServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemQuickServiceBinding>inflateInternal(inflater, R.layout.item_quick_service, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemQuickServiceBinding bind(@NonNull View view) {
    return (ItemQuickServiceBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_quick_service);
  }
}
