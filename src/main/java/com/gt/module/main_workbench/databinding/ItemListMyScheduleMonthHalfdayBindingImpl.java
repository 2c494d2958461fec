/*
 * Implements the binding for the month half-day item by copying fields of a ScheduleEntity held in
 * the model's obsEntity onto the text views and the root's bottom margin, and by wiring the
 * model's click command to the root. Setting the model, a change in obsEntity, or invalidateAll
 * each set a bit in mDirtyFlags, and requestRebind later runs executeBindings. That method
 * snapshots and clears the bits under the object lock, then refreshes only the groups whose bits
 * were set. It also re-registers its listener on whichever obsEntity is current, so later changes
 * to that field arrive through onFieldChange.
 */
package com.gt.module.main_workbench.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.gt.module.main_workbench.BR;
import com.gt.module.main_workbench.R;
import com.gt.module.main_workbench.entites.ScheduleEntity;
import com.gt.module.main_workbench.viewmodel.itemviewmodel.ItemWorkbenchMyScheduleMonthHalfDayViewModel;

public class ItemListMyScheduleMonthHalfdayBindingImpl extends ItemListMyScheduleMonthHalfdayBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps view ids to array slots 5 to 8 for mapBindings; slots 1 to 4 are the tagged text views
   * and slot 0 is the root.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.leftview, 5);
    sViewsWithIds.put(R.id.cl_content, 6);
    sViewsWithIds.put(R.id.rl_content, 7);
    sViewsWithIds.put(R.id.constraintLayout, 8);
  }

  /**
   * The layout's root view, which receives the click command and the bottom margin.
   */
  @NonNull
  private final RelativeLayout rootLayout;

  /**
   * Bit 0x1 means obsEntity changed, 0x2 means the model was replaced, and 0x4 means everything is
   * invalid. The initial -1 sets every bit, so the first pass refreshes all groups.
   */
  private long mDirtyFlags = -1L;
  public ItemListMyScheduleMonthHalfdayBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Nine slots is one more than the highest index used, which is 8.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private ItemListMyScheduleMonthHalfdayBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The slot order must match the parameter order of the abstract constructor. For example, slot
    // 1 is tvHalftag and slot 4 is tvRoom. The 1 reserves a single observable slot, used for
    // obsEntity.
    super(bindingComponent, root, 1
        , (LinearLayout) bindings[6]
        , (LinearLayout) bindings[8]
        , (View) bindings[5]
        , (RelativeLayout) bindings[7]
        , (TextView) bindings[1]
        , (TextView) bindings[4]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        );
    this.rootLayout = (RelativeLayout) bindings[0];
    // Clears the binding tags left on the views after mapping, so that a later lookup of the same
    // tree does not treat them as unbound.
    this.rootLayout.setTag(null);
    this.tvHalftag.setTag(null);
    this.tvRoom.setTag(null);
    this.tvTime.setTag(null);
    this.tvTitle.setTag(null);
    setRootTag(root);
    // Makes the first frame show the model's values even if no setter is called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the flags rather than OR-ing them, since 0x4 alone already matches both masks
        // used in executeBindings.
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
    // Returns false for any other variable id, which tells a generic caller that this layout does
    // not declare that variable.
    if (BR.itemviewmodel == variableId) {
      setItemviewmodel((com.gt.module.main_workbench.viewmodel.itemviewmodel.ItemWorkbenchMyScheduleMonthHalfDayViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItemviewmodel(@Nullable ItemWorkbenchMyScheduleMonthHalfDayViewModel Itemviewmodel) {
    this.mItemviewmodel = Itemviewmodel;
    synchronized(this) {
      // OR-ing keeps any obsEntity change (0x1) that is still pending from before.
      mDirtyFlags |= 0x2L;
    }
    // Informs listeners on the @Bindable property before the rebind is queued.
    notifyPropertyChanged(BR.itemviewmodel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
    // Slot 0 is the only registered observable, so any other slot is ignored and returns false,
    // which triggers no rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeItemviewmodelObsEntity((ObservableField<ScheduleEntity>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeItemviewmodelObsEntity(ObservableField<ScheduleEntity> ItemviewmodelObsEntity,
      int fieldId) {
    // ObservableField reports set() with BR._all, so only that id marks obsEntity dirty. Returning
    // true asks the base class to schedule a rebind.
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
    // Reading and clearing in one locked step means a flag set during the binding pass lands in
    // mDirtyFlags for the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ScheduleEntity itemviewmodelObsEntityGet = null;
    ObservableField<ScheduleEntity> itemviewmodelObsEntity = null;
    com.gt.module.main_workbench.viewmodel.itemviewmodel.ItemWorkbenchMyScheduleMonthHalfDayViewModel itemviewmodel = mItemviewmodel;
    int itemviewmodelObsEntityGetMarginBottom = 0;
    int androidxDatabindingViewDataBindingSafeUnboxItemviewmodelObsEntityGetMarginBottom = 0;
    com.gt.base.binding.command.BindingCommand itemviewmodelItemClickCommand = null;
    java.lang.String itemviewmodelObsEntityGetPeriod = null;
    java.lang.String itemviewmodelObsEntityGetAddress = null;
    java.lang.String itemviewmodelObsEntityGetTime = null;
    java.lang.String itemviewmodelObsEntityGetSubject = null;

    // Any of the three bits refreshes the entity values. For example, when only obsEntity changes,
    // dirtyFlags is 0x1 and 0x1 & 0x7 = 1, so this block runs.
    if ((dirtyFlags & 0x7L) != 0) {



          if (itemviewmodel != null) {
            // read itemviewmodel.obsEntity
            itemviewmodelObsEntity = itemviewmodel.obsEntity;
          }
          // Moves listener slot 0 to the current obsEntity, or drops it when the model or field is
          // null, so a replaced model stops driving this row.
          updateRegistration(0, itemviewmodelObsEntity);


          if (itemviewmodelObsEntity != null) {
            // read itemviewmodel.obsEntity.get()
            itemviewmodelObsEntityGet = itemviewmodelObsEntity.get();
          }


          // If the model, its obsEntity or the held entity is null, the strings stay null and the
          // margin stays 0.
          if (itemviewmodelObsEntityGet != null) {
            // read itemviewmodel.obsEntity.get().marginBottom
            itemviewmodelObsEntityGetMarginBottom = itemviewmodelObsEntityGet.getMarginBottom();
            // read itemviewmodel.obsEntity.get().period
            itemviewmodelObsEntityGetPeriod = itemviewmodelObsEntityGet.getPeriod();
            // read itemviewmodel.obsEntity.get().address
            itemviewmodelObsEntityGetAddress = itemviewmodelObsEntityGet.getAddress();
            // read itemviewmodel.obsEntity.get().time
            itemviewmodelObsEntityGetTime = itemviewmodelObsEntityGet.getTime();
            // read itemviewmodel.obsEntity.get().subject
            itemviewmodelObsEntityGetSubject = itemviewmodelObsEntityGet.getSubject();
          }
            // read androidx.databinding.ViewDataBinding.safeUnbox(itemviewmodel.obsEntity.get().marginBottom)
            androidxDatabindingViewDataBindingSafeUnboxItemviewmodelObsEntityGetMarginBottom = androidx.databinding.ViewDataBinding.safeUnbox(itemviewmodelObsEntityGetMarginBottom);
    }
    // Leaves out 0x1 because an entity change does not touch itemClickCommand. With dirtyFlags
    // 0x1, 0x1 & 0x6 = 0, so the click handler is left as it was.
    if ((dirtyFlags & 0x6L) != 0) {




            if (itemviewmodel != null) {
              // read itemviewmodel.itemClickCommand
              itemviewmodelItemClickCommand = itemviewmodel.itemClickCommand;
            }
    }
    if ((dirtyFlags & 0x6L) != 0) {

      com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.rootLayout, itemviewmodelItemClickCommand, false, null, false);
    }
    if ((dirtyFlags & 0x7L) != 0) {

      // All five adapters run together, even when only one entity field changed.
      com.gt.base.binding.viewadapter.CommonBindAdapter.bindBottomMargin(this.rootLayout, androidxDatabindingViewDataBindingSafeUnboxItemviewmodelObsEntityGetMarginBottom);
      com.gt.base.binding.viewadapter.CommonBindAdapter.onBindData(this.tvHalftag, itemviewmodelObsEntityGetPeriod);
      com.gt.base.binding.viewadapter.CommonBindAdapter.bindDataJustVisible(this.tvRoom, itemviewmodelObsEntityGetAddress);
      com.gt.base.binding.viewadapter.CommonBindAdapter.onBindData(this.tvTime, itemviewmodelObsEntityGetTime);
      com.gt.base.binding.viewadapter.CommonBindAdapter.onBindData(this.tvTitle, itemviewmodelObsEntityGetSubject);
    }
  }
  /* flag mapping
      flag 0 (0x1L): itemviewmodel.obsEntity
      flag 1 (0x2L): itemviewmodel
      flag 2 (0x4L): null
    flag mapping end*/
}
