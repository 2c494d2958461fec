/*
 * Concrete binding for layout_quick_common. The root ConstraintLayout is the only view it tracks,
 * because mapBindings is asked for one slot and no ids or includes are listed. The constructor
 * marks the binding dirty and requests a rebind. executeBindings then only clears the dirty bits,
 * and the view-model setter just stores the reference, so no view property is written from the
 * view model.
 */
package com.gt.module_smart_screen.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gt.module_smart_screen.BR;
import com.gt.module_smart_screen.viewmodel.HeadServicerViewModel;

public class LayoutQuickCommonBindingImpl extends LayoutQuickCommonBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public LayoutQuickCommonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Slot 0 of the array returned here holds the root view, which the private constructor casts
    // to ConstraintLayout.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private LayoutQuickCommonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the tag that mapBindings read from the root. setRootTag then attaches this binding to
    // the root view, so the binding can be found from the view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only bit 1 (0x2), the bit not tied to the variable, so hasPendingBindings reports
        // true until executeBindings runs.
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
      // Returns true only for BR.headServicerViewModel, and any other id leaves the binding
      // unchanged. A value of another type fails the cast with ClassCastException.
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
    // Sets no dirty bit and requests no rebind.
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
