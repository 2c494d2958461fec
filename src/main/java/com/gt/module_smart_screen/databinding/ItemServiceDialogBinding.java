package com.gt.module_smart_screen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * item_service_dialog: the service pop-up's list of common words. No binding variables.
 */
public abstract class ItemServiceDialogBinding extends ViewDataBinding {

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rlQuickCommon;

  protected ItemServiceDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView rlQuickCommon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlQuickCommon = rlQuickCommon;
  }
}
