package com.gt.module.main.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding of activity_workbench, a layout with no bound views. */
public abstract class ActivityWorkbenchBinding extends ViewDataBinding {
    protected ActivityWorkbenchBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
