/*
 * Concrete binding for layout_set_up_dialog. mapBindings fills a two-slot array, with the root
 * LinearLayout in slot 0 and the RecyclerView in slot 1. The constructor passes both views up,
 * clears the root tag, and marks the binding dirty. executeBindings only zeroes the flags, and the
 * setter only stores the view model, so no view is updated from it.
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
import com.gt.module_smart_screen.viewmodel.ItemMeetingViewModel;

public class LayoutSetUpDialogBindingImpl extends LayoutSetUpDialogBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // rl_more_recyclerview goes to slot 1. Together with root slot 0, that gives the count of 2
    // passed to mapBindings.
    sViewsWithIds.put(R.id.rl_more_recyclerview, 1);
  }

  public LayoutSetUpDialogBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private LayoutSetUpDialogBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 0 means no observable local fields, which is why onFieldChange handles no ids.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[0]
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        );
    // Runs after super has set llDialogLayout. setRootTag then stores this binding on the root
    // view.
    this.llDialogLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 1 (0x2) is set, so hasPendingBindings returns true until the next
        // executeBindings.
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
      // True only for BR.itemMeetingViewModel. A mismatched type throws ClassCastException.
      if (BR.itemMeetingViewModel == variableId) {
        setItemMeetingViewModel((ItemMeetingViewModel) variable);
      }
      else {
        variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItemMeetingViewModel(@Nullable ItemMeetingViewModel ItemMeetingViewModel) {
    // Stores the reference only, without marking anything dirty.
    this.mItemMeetingViewModel = ItemMeetingViewModel;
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
      // Zeroing the flags is all this pass does. No view is written.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): itemMeetingViewModel
      flag 1 (0x2L): null
    flag mapping end*/
}
