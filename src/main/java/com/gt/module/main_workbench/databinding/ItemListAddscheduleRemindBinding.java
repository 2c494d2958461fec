package com.gt.module.main_workbench.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gt.module.main_workbench.R;

/**
 * Binding for item_list_addschedule_remind: a reminder option and its check box.
 */
public abstract class ItemListAddscheduleRemindBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.CheckBox cbTime;

  @NonNull
  public final android.widget.TextView tvTime;

  protected ItemListAddscheduleRemindBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.CheckBox cbTime, android.widget.TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbTime = cbTime;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ItemListAddscheduleRemindBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemListAddscheduleRemindBinding>inflateInternal(inflater, R.layout.item_list_addschedule_remind, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemListAddscheduleRemindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemListAddscheduleRemindBinding bind(@NonNull View view) {
    return (ItemListAddscheduleRemindBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_list_addschedule_remind);
  }
}
