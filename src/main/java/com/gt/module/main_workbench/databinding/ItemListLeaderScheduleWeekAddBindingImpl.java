/*
 * Concrete binding that copies the item view model's data into the "add" row. Setting the view
 * model, or a change reported by its obsEntity ObservableField, sets a bit in mDirtyFlags and
 * requests a rebind. executeBindings then takes and clears the bits, reads the ScheduleEntity, and
 * applies its bottom margin to the root layout and its drag flag to the visibility of tvAdd. The
 * view model's click command is attached to the root only when the model itself was replaced or
 * everything was invalidated.
 */
package com.gt.module.main_workbench.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gt.module.main_workbench.BR;
import com.gt.module.main_workbench.R;

public class ItemListLeaderScheduleWeekAddBindingImpl extends ItemListLeaderScheduleWeekAddBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static  {
    sIncludes = null;
    // Maps tv_halftag to slot 2 of the bindings array so mapBindings can find it by id; the root
    // (slot 0) and tvAdd (slot 1) are found another way.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_halftag, 2);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public ItemListLeaderScheduleWeekAddBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 3 is the size of the bindings array: root, tvAdd and tv_halftag.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ItemListLeaderScheduleWeekAddBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // 1 local field: the obsEntity registration, which uses id 0 in updateRegistration and
    // onFieldChange.
    super(bindingComponent, root, 1
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the tags that mapBindings used to locate these views.
    this.rootLayout.setTag(null);
    this.tvAdd.setTag(null);
    setRootTag(root);
    // Marks everything dirty so the first executeBindings fills every view.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 alone passes both the 0x7 and the 0x6 masks in executeBindings, so a full pass
        // rebinds the margin, the visibility and the click command.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // True while any change is waiting for executeBindings.
        return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Returns false for any other variable id, so the caller can tell this layout has no such
    // variable.
    if (BR.itemviewmodel == variableId) {
      setItemviewmodel((com.gt.module.main_workbench.viewmodel.itemviewmodel.ItemWorkbenchLeaderScheduleWeekAddViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setItemviewmodel(@Nullable com.gt.module.main_workbench.viewmodel.itemviewmodel.ItemWorkbenchLeaderScheduleWeekAddViewModel Itemviewmodel) {
    this.mItemviewmodel = Itemviewmodel;
    synchronized(this) {
      // Flag 0x2 marks the view model itself as replaced, which also makes executeBindings re-read
      // itemClickCommand.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.itemviewmodel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the obsEntity field registered in executeBindings; any other id is ignored
    // and returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeItemviewmodelObsEntity((androidx.databinding.ObservableField<com.gt.module.main_workbench.entites.ScheduleEntity>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeItemviewmodelObsEntity(androidx.databinding.ObservableField<com.gt.module.main_workbench.entites.ScheduleEntity> ObsEntity, int fieldId) {
    // Only BR._all, the id an ObservableField reports when its value is replaced, marks the entity
    // dirty; any other id returns false and starts no rebind.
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
    // Taking and clearing the flags under the lock means a change that arrives during this pass
    // sets a new flag for a later pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // These defaults are what the views get when the view model, its field or the entity is null:
    // margin 0 and drag flag false.
    boolean obsEntityGetIsCanDrag = false;
    com.gt.module.main_workbench.viewmodel.itemviewmodel.ItemWorkbenchLeaderScheduleWeekAddViewModel itemviewmodel = mItemviewmodel;
    int obsEntityGetMarginBottom = 0;
    com.gt.base.binding.command.BindingCommand itemviewmodelItemClickCommand = null;
    com.gt.module.main_workbench.entites.ScheduleEntity obsEntityGet = null;
    androidx.databinding.ObservableField<com.gt.module.main_workbench.entites.ScheduleEntity> obsEntity = null;

    if ((dirtyFlags & 0x7L) != 0) {



            // The click command is read only when the model was replaced or all was invalidated
            // (0x2 or 0x4); an entity change alone (0x1) leaves it as it was.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (itemviewmodel != null) {
                        // read itemviewmodel.itemClickCommand
                        itemviewmodelItemClickCommand = itemviewmodel.itemClickCommand;
                    }
            }
            if (itemviewmodel != null) {
                // read itemviewmodel.obsEntity
                obsEntity = itemviewmodel.obsEntity;
            }
        // Moves the listener to the current obsEntity field, or drops it when that is null, so
        // changes on a previous model's field stop arriving.
        updateRegistration(0, obsEntity);


        if (obsEntity != null) {
            // read obsEntity.get()
            obsEntityGet = obsEntity.get();
        }


        if (obsEntityGet != null) {
            // read obsEntity.get().isCanDrag()
            obsEntityGetIsCanDrag = obsEntityGet.isCanDrag();
            // read obsEntity.get().getMarginBottom()
            obsEntityGetMarginBottom = obsEntityGet.getMarginBottom();
        }
    }
    // Example: a set() on obsEntity gives dirtyFlags 0x1, which passes 0x7 so margin and
    // visibility are redone, but fails 0x6 so the click binding is left alone.
    if ((dirtyFlags & 0x7L) != 0) {

        com.gt.base.binding.viewadapter.CommonBindAdapter.bindBottomMargin(this.rootLayout, obsEntityGetMarginBottom);
        com.gt.base.binding.viewadapter.CommonBindAdapter.bindJustVisible(this.tvAdd, obsEntityGetIsCanDrag);
    }
    if ((dirtyFlags & 0x6L) != 0) {

        com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.rootLayout, itemviewmodelItemClickCommand, false, null, false);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): itemviewmodel.obsEntity
      flag 1 (0x2L): itemviewmodel
      flag 2 (0x4L): null
    flag mapping end*/
}
