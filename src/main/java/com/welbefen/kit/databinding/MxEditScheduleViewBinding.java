package com.welbefen.kit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of mx_edit_schedule_view as fields; this layout declares no binding variables.
 */
public abstract class MxEditScheduleViewBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText etScheduleContent;

  @NonNull
  public final android.widget.ImageButton ibConfirm;

  @NonNull
  public final android.widget.TextView tvScheduleTime;

  protected MxEditScheduleViewBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.EditText etScheduleContent, android.widget.ImageButton ibConfirm, android.widget.TextView tvScheduleTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etScheduleContent = etScheduleContent;
    this.ibConfirm = ibConfirm;
    this.tvScheduleTime = tvScheduleTime;
  }
}
