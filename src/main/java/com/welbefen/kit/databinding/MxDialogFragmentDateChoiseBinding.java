package com.welbefen.kit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of mx_dialog_fragment_date_choise as fields; this layout declares no binding variables.
 */
public abstract class MxDialogFragmentDateChoiseBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout llClearTime;

  @NonNull
  public final android.widget.LinearLayout llNextMonday;

  @NonNull
  public final android.widget.LinearLayout llSelectTime;

  @NonNull
  public final android.widget.LinearLayout llToday;

  @NonNull
  public final android.widget.LinearLayout llTomorrow;

  protected MxDialogFragmentDateChoiseBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout llClearTime, android.widget.LinearLayout llNextMonday, android.widget.LinearLayout llSelectTime, android.widget.LinearLayout llToday, android.widget.LinearLayout llTomorrow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llClearTime = llClearTime;
    this.llNextMonday = llNextMonday;
    this.llSelectTime = llSelectTime;
    this.llToday = llToday;
    this.llTomorrow = llTomorrow;
  }
}
