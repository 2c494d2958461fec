/*
 * Concrete binding for layout_quick_service. It tracks the root ConstraintLayout in slot 0 and the
 * close ImageView in slot 1. The constructor marks the binding dirty and requests a rebind.
 * executeBindings only clears the flags, and the setter stores the view model without marking
 * anything dirty, so the views are never updated from the variable.
 */
package com.gt.module_smart_screen.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gt.module_smart_screen.BR;
import com.gt.module_smart_screen.R;
import com.gt.module_smart_screen.viewmodel.HeadServicerViewModel;

public class LayoutQuickServiceBindingImpl extends LayoutQuickServiceBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps the id iv_finsh_popupwindow to slot 1, so mapBindings stores that view at bindings[1].
    // Slot 0 is the root, which gives the count of 2 passed below.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_finsh_popupwindow, 1);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public LayoutQuickServiceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private LayoutQuickServiceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 is the number of observed local fields, which is why onFieldChange handles no ids.
    // bindings[1] becomes ivFinshPopupwindow in the parent class.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the tag that mapBindings read. setRootTag then links this binding to the root, so it
    // can be looked up from the view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 1 (0x2) is set. hasPendingBindings stays true until executeBindings zeroes the
        // flags.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // True only for BR.headServicerViewModel. A value of the wrong type throws
      // ClassCastException at the cast.
      if (BR.headServicerViewModel == variableId) {
        setHeadServicerViewModel((HeadServicerViewModel) variable);
      }
      else {
        variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setHeadServicerViewModel(@Nullable HeadServicerViewModel HeadServicerViewModel) {
    // Stores the reference only. No dirty bit is set and no rebind is requested.
    this.mHeadServicerViewModel = HeadServicerViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Zeroing the flags is the whole pass. No view is touched.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): headServicerViewModel
      flag 1 (0x2L): null
    flag mapping end*/
}
