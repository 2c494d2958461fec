package com.gt.module_smart_screen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * item_secretary_list: a secretary row. No binding variables.
 */
public abstract class ItemSecretaryListBinding extends ViewDataBinding {

  protected ItemSecretaryListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
