/*
 * Concrete binding that copies the all-day item view model's entity into its row. Replacing the
 * view model sets flag 0x2 and a change on its obsEntity field sets 0x1, each followed by a rebind
 * request. executeBindings takes and clears the flags, reads the ScheduleEntity, and writes its
 * bottom margin to the root, its period to tvHalftag, its subject to tvTitle and its address to
 * tvRoom through bindDataJustVisible. The view model's click command is bound to the root only
 * when the model was replaced or everything invalidated (0x4).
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

public class ItemListLeaderScheduleWeekAlldayBindingImpl extends ItemListLeaderScheduleWeekAlldayBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static  {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Views known only by id fill slots 4 to 7; slots 1 to 3 hold the three text views, which
    // mapBindings finds another way.
    sViewsWithIds.put(R.id.leftview, 4);
    sViewsWithIds.put(R.id.cl_content, 5);
    sViewsWithIds.put(R.id.rl_content, 6);
    sViewsWithIds.put(R.id.constraintLayout, 7);
  }
  // views
  @NonNull
  private final android.widget.RelativeLayout rootLayout;

  public ItemListLeaderScheduleWeekAlldayBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 8 slots: root, three text views and the four id-only views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ItemListLeaderScheduleWeekAlldayBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // 1 local field, the obsEntity registration with id 0; the casts below take each slot to its
    // constructor parameter, e.g. slot 3 to tvRoom and slot 2 to tvTitle.
    super(bindingComponent, root, 1
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.LinearLayout) bindings[7]
        , (android.view.View) bindings[4]
        , (android.widget.RelativeLayout) bindings[6]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        );
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    // Clears the tags mapBindings used to locate the root and the three text views.
    this.rootLayout.setTag(null);
    this.tvHalftag.setTag(null);
    this.tvRoom.setTag(null);
    this.tvTitle.setTag(null);
    setRootTag(root);
    // Marks all dirty so the first pass fills every view.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 passes both masks in executeBindings, so one pass redoes the text, margin and click
        // binding.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Any other variable id returns false so the caller knows it was not taken.
    if (BR.itemviewmodel == variableId) {
      setItemviewmodel((com.gt.module.main_workbench.viewmodel.itemviewmodel.ItemWorkbenchLeaderScheduleWeekAllDayViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setItemviewmodel(@Nullable com.gt.module.main_workbench.viewmodel.itemviewmodel.ItemWorkbenchLeaderScheduleWeekAllDayViewModel Itemviewmodel) {
    this.mItemviewmodel = Itemviewmodel;
    synchronized(this) {
      // 0x2 means the model was replaced, which also makes executeBindings re-read
      // itemClickCommand.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.itemviewmodel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Id 0 is the obsEntity field registered in executeBindings; any other id yields false.
    switch (localFieldId) {
      case 0 :
        return onChangeItemviewmodelObsEntity((androidx.databinding.ObservableField<com.gt.module.main_workbench.entites.ScheduleEntity>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeItemviewmodelObsEntity(androidx.databinding.ObservableField<com.gt.module.main_workbench.entites.ScheduleEntity> ObsEntity, int fieldId) {
    // Only BR._all, sent when an ObservableField's value is replaced, marks the entity dirty;
    // other ids return false and start no rebind.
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
    // Taking and clearing under the lock keeps a change made during this pass for the next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // These null and zero defaults reach the views when the model, field or entity is null.
    java.lang.String obsEntityGetPeriod = null;
    java.lang.String obsEntityGetSubject = null;
    com.gt.module.main_workbench.viewmodel.itemviewmodel.ItemWorkbenchLeaderScheduleWeekAllDayViewModel itemviewmodel = mItemviewmodel;
    int obsEntityGetMarginBottom = 0;
    com.gt.base.binding.command.BindingCommand itemviewmodelItemClickCommand = null;
    com.gt.module.main_workbench.entites.ScheduleEntity obsEntityGet = null;
    java.lang.String obsEntityGetAddress = null;
    androidx.databinding.ObservableField<com.gt.module.main_workbench.entites.ScheduleEntity> obsEntity = null;

    if ((dirtyFlags & 0x7L) != 0) {



            // itemClickCommand is re-read only for 0x2 or 0x4; a pure entity change keeps the
            // earlier binding.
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
        // Moves the listener to the current obsEntity, or removes it when null, so a replaced
        // model's field no longer triggers rebinds.
        updateRegistration(0, obsEntity);


        if (obsEntity != null) {
            // read obsEntity.get()
            obsEntityGet = obsEntity.get();
        }


        if (obsEntityGet != null) {
            // read obsEntity.get().getSubject()
            obsEntityGetSubject = obsEntityGet.getSubject();
            // read obsEntity.get().getPeriod()
            obsEntityGetPeriod = obsEntityGet.getPeriod();
            // read obsEntity.get().getAddress()
            obsEntityGetAddress = obsEntityGet.getAddress();
            // read obsEntity.get().getMarginBottom()
            obsEntityGetMarginBottom = obsEntityGet.getMarginBottom();
        }
    }
    // Example: an obsEntity set() gives dirtyFlags 0x1, which passes 0x7 so all four text and
    // margin writes run, and fails 0x6 so the click binding stays.
    if ((dirtyFlags & 0x7L) != 0) {

        com.gt.base.binding.viewadapter.CommonBindAdapter.bindBottomMargin(this.rootLayout, obsEntityGetMarginBottom);
        com.gt.base.binding.viewadapter.CommonBindAdapter.onBindData(this.tvHalftag, obsEntityGetPeriod);
        // tvRoom goes through bindDataJustVisible, while title and period use onBindData.
        com.gt.base.binding.viewadapter.CommonBindAdapter.bindDataJustVisible(this.tvRoom, obsEntityGetAddress);
        com.gt.base.binding.viewadapter.CommonBindAdapter.onBindData(this.tvTitle, obsEntityGetSubject);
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
