/*
 * Concrete binding for layout_recycle_dialog. mapBindings fills a four-slot array, with the root
 * in slot 0 and three id-mapped views in slots 1 to 3. The constructor passes those slots to the
 * parent in its parameter order, then marks the binding dirty. executeBindings only clears the
 * flags, and the view-model setter only stores the reference, so the variable never drives a view
 * update.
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

public class LayoutRecycleDialogBindingImpl extends LayoutRecycleDialogBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Each id maps to its array slot: iv_topping_image to 1, rl_more_recyclerview to 2,
    // iv_bottom_image to 3. Slot 0 is the root, so four slots in all.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_topping_image, 1);
    sViewsWithIds.put(R.id.rl_more_recyclerview, 2);
    sViewsWithIds.put(R.id.iv_bottom_image, 3);
  }

  public LayoutRecycleDialogBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private LayoutRecycleDialogBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The order follows the parent's parameters, not slot numbers. For example, ivBottomImage
    // comes first and takes bindings[3], and llDialogLayout takes bindings[0].
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.LinearLayout) bindings[0]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        );
    // This runs after super, which has already assigned llDialogLayout. It clears the root's tag,
    // and setRootTag then ties this binding to the root view.
    this.llDialogLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 1 (0x2) alone marks the binding dirty. requestRebind schedules the pass that runs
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
      // Returns true only for BR.itemMeetingViewModel. A value that is not an ItemMeetingViewModel
      // fails the cast.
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
    // Only the field changes. No dirty bit is set and no rebind is requested.
    this.mItemMeetingViewModel = ItemMeetingViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false. The 0 passed as the local field count means no observable is registered.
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
      flag 0 (0x1L): itemMeetingViewModel
      flag 1 (0x2L): null
    flag mapping end*/
}
