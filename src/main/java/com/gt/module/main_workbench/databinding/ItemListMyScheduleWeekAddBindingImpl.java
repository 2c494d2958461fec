/*
 * Implements the week-add item binding, which binds only the root view. The root gets its bottom
 * margin from the marginBottom of the ScheduleEntity held in obsEntity, and its click handling
 * from itemClickCommand. Both text views are found by id and receive no bound values. The
 * dirty-flag cycle matches the month half-day binding: setters and field changes set bits,
 * executeBindings snapshots and clears them under the lock, then applies only the groups those
 * bits cover.
 */
package com.gt.module.main_workbench.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.gt.module.main_workbench.BR;
import com.gt.module.main_workbench.R;
import com.gt.module.main_workbench.entites.ScheduleEntity;
import com.gt.module.main_workbench.viewmodel.itemviewmodel.ItemWorkbenchMyScheduleWeekAddViewModel;

public class ItemListMyScheduleWeekAddBindingImpl extends ItemListMyScheduleWeekAddBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Both text views carry ids rather than binding tags, so they are located through this map into
   * slots 1 and 2.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.tv_halftag, 1);
    sViewsWithIds.put(R.id.tv_add, 2);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  private long mDirtyFlags = -1L;
  public ItemListMyScheduleWeekAddBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Three slots cover the root at 0 plus the two ids at 1 and 2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ItemListMyScheduleWeekAddBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The order is swapped relative to slot numbers because the abstract constructor takes tvAdd
    // first: slot 2 is tvAdd and slot 1 is tvHalftag.
    super(bindingComponent, root, 1
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Only the root held a binding tag, so only it needs clearing.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 matches both the 0x7 and 0x6 masks, so one pass resets both the margin and the click
        // command.
        mDirtyFlags = 0x4L;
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
    // Unknown ids return false, leaving the model untouched.
    if (BR.itemviewmodelWeekAddViewModel == variableId) {
      setItemviewmodelWeekAddViewModel((com.gt.module.main_workbench.viewmodel.itemviewmodel.ItemWorkbenchMyScheduleWeekAddViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItemviewmodelWeekAddViewModel(@Nullable ItemWorkbenchMyScheduleWeekAddViewModel ItemviewmodelWeekAddViewModel) {
    this.mItemviewmodelWeekAddViewModel = ItemviewmodelWeekAddViewModel;
    synchronized(this) {
      // Flag 0x2 reaches both blocks in executeBindings, since 0x2 & 0x6 and 0x2 & 0x7 are both
      // nonzero.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.itemviewmodelWeekAddViewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeItemviewmodelWeekAddViewModelObsEntity((ObservableField<ScheduleEntity>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeItemviewmodelWeekAddViewModelObsEntity(ObservableField<ScheduleEntity> ItemviewmodelWeekAddViewModelObsEntity,
      int fieldId) {
    // Only BR._all, which ObservableField sends on set(), counts as a change to the whole held
    // entity.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Snapshot and clear happen together, so flags raised during the pass queue the next one
    // instead of being erased.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ScheduleEntity itemviewmodelWeekAddViewModelObsEntityGet = null;
    ObservableField<ScheduleEntity> itemviewmodelWeekAddViewModelObsEntity = null;
    com.gt.module.main_workbench.viewmodel.itemviewmodel.ItemWorkbenchMyScheduleWeekAddViewModel itemviewmodelWeekAddViewModel = mItemviewmodelWeekAddViewModel;
    int itemviewmodelWeekAddViewModelObsEntityGetMarginBottom = 0;
    int androidxDatabindingViewDataBindingSafeUnboxItemviewmodelWeekAddViewModelObsEntityGetMarginBottom = 0;
    com.gt.base.binding.command.BindingCommand itemviewmodelWeekAddViewModelItemClickCommand = null;

    // Any dirty bit re-reads marginBottom.
    if ((dirtyFlags & 0x7L) != 0) {



          if (itemviewmodelWeekAddViewModel != null) {
            // read itemviewmodelWeekAddViewModel.obsEntity
            itemviewmodelWeekAddViewModelObsEntity = itemviewmodelWeekAddViewModel.obsEntity;
          }
          // Re-targets listener slot 0 at the current obsEntity, or releases it when none is
          // available.
          updateRegistration(0, itemviewmodelWeekAddViewModelObsEntity);


          if (itemviewmodelWeekAddViewModelObsEntity != null) {
            // read itemviewmodelWeekAddViewModel.obsEntity.get()
            itemviewmodelWeekAddViewModelObsEntityGet = itemviewmodelWeekAddViewModelObsEntity.get();
          }


          // A null entity leaves the margin at 0.
          if (itemviewmodelWeekAddViewModelObsEntityGet != null) {
            // read itemviewmodelWeekAddViewModel.obsEntity.get().marginBottom
            itemviewmodelWeekAddViewModelObsEntityGetMarginBottom = itemviewmodelWeekAddViewModelObsEntityGet.getMarginBottom();
          }
            // read androidx.databinding.ViewDataBinding.safeUnbox(itemviewmodelWeekAddViewModel.obsEntity.get().marginBottom)
            androidxDatabindingViewDataBindingSafeUnboxItemviewmodelWeekAddViewModelObsEntityGetMarginBottom = androidx.databinding.ViewDataBinding.safeUnbox(itemviewmodelWeekAddViewModelObsEntityGetMarginBottom);
    }
    // An entity-only change (0x1) skips this block, because the click command belongs to the
    // model, not the entity.
    if ((dirtyFlags & 0x6L) != 0) {




            if (itemviewmodelWeekAddViewModel != null) {
              // read itemviewmodelWeekAddViewModel.itemClickCommand
              itemviewmodelWeekAddViewModelItemClickCommand = itemviewmodelWeekAddViewModel.itemClickCommand;
            }
    }
    if ((dirtyFlags & 0x6L) != 0) {

      com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.rootLayout, itemviewmodelWeekAddViewModelItemClickCommand, false, null, false);
    }
    if ((dirtyFlags & 0x7L) != 0) {

      // Runs even when only the click command changed, reapplying the margin already computed from
      // the current entity.
      com.gt.base.binding.viewadapter.CommonBindAdapter.bindBottomMargin(this.rootLayout, androidxDatabindingViewDataBindingSafeUnboxItemviewmodelWeekAddViewModelObsEntityGetMarginBottom);
    }
  }
  /* flag mapping
      flag 0 (0x1L): itemviewmodelWeekAddViewModel.obsEntity
      flag 1 (0x2L): itemviewmodelWeekAddViewModel
      flag 2 (0x4L): null
    flag mapping end*/
}
