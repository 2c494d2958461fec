package com.gt.module.main_workbench.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gt.module.main_workbench.BR;
import com.gt.module.main_workbench.R;

/**
 * Binds one schedule row to an ItemWorkbenchMyScheduleMonthAddViewModel. Dirty bits: 0x1 means
 * obsEntity changed, 0x2 means the view model was replaced, and 0x4 means a full invalidate.
 */
public class ItemListMyScheduleMonthAddBindingImpl extends ItemListMyScheduleMonthAddBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // tv_halftag has an id but no expression. It still gets slot 2, so the count passed to
        // mapBindings must cover slots 0 to 2.
        sViewsWithIds.put(R.id.tv_halftag, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemListMyScheduleMonthAddBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the bindings array size: the root is in slot 0, tvAdd in 1 and tv_halftag in 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemListMyScheduleMonthAddBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is watched: obsEntity, registered as local id 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAdd.setTag(null);
        setRootTag(root);
        // Schedules the first full bind before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR. 0x4 is inside both masks, 0x7 and 0x6, so
                // every block in executeBindings runs.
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
        // Any other variable id returns false, so callers can tell this layout does not declare
        // it.
        if (BR.itemviewmodel == variableId) {
            setItemviewmodel((com.gt.module.main_workbench.viewmodel.itemviewmodel.ItemWorkbenchMyScheduleMonthAddViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemviewmodel(@Nullable com.gt.module.main_workbench.viewmodel.itemviewmodel.ItemWorkbenchMyScheduleMonthAddViewModel Itemviewmodel) {
        this.mItemviewmodel = Itemviewmodel;
        synchronized(this) {
            // 0x2 is inside both masks, so a new view model refreshes the entity values and the
            // click command.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.itemviewmodel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local id 0 matches updateRegistration(0, ...) in executeBindings.
                return onChangeItemviewmodelObsEntity((androidx.databinding.ObservableField<com.gt.module.main_workbench.entites.ScheduleEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemviewmodelObsEntity(androidx.databinding.ObservableField<com.gt.module.main_workbench.entites.ScheduleEntity> ItemviewmodelObsEntity, int fieldId) {
        // Only BR._all marks the entity dirty. Other ids return false and cause no rebind.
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
        synchronized(this) {
            // The flags are read and cleared under the lock. A change during the bind sets fresh
            // bits for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<com.gt.module.main_workbench.entites.ScheduleEntity> itemviewmodelObsEntity = null;
        boolean itemviewmodelObsEntityGetCanDrag = false;
        com.gt.module.main_workbench.entites.ScheduleEntity itemviewmodelObsEntityGet = null;
        com.gt.module.main_workbench.viewmodel.itemviewmodel.ItemWorkbenchMyScheduleMonthAddViewModel itemviewmodel = mItemviewmodel;
        com.gt.base.binding.command.BindingCommand itemviewmodelItemClickCommand = null;
        int itemviewmodelObsEntityGetMarginBottom = 0;

        if ((dirtyFlags & 0x7L) != 0) {



                if (itemviewmodel != null) {
                    // read itemviewmodel.obsEntity
                    itemviewmodelObsEntity = itemviewmodel.obsEntity;
                }
                // This runs even when the value is null, which drops the listener on the previous
                // view model's observable.
                updateRegistration(0, itemviewmodelObsEntity);


                if (itemviewmodelObsEntity != null) {
                    // read itemviewmodel.obsEntity.get()
                    itemviewmodelObsEntityGet = itemviewmodelObsEntity.get();
                }


                // With no entity, the defaults stay in place: margin 0 and canDrag false, which
                // hides tvAdd.
                if (itemviewmodelObsEntityGet != null) {
                    // read itemviewmodel.obsEntity.get().canDrag
                    itemviewmodelObsEntityGetCanDrag = itemviewmodelObsEntityGet.isCanDrag();
                    // read itemviewmodel.obsEntity.get().marginBottom
                    itemviewmodelObsEntityGetMarginBottom = itemviewmodelObsEntityGet.getMarginBottom();
                }
        }
        // An entity-only change (0x1) skips re-reading the click command.
        if ((dirtyFlags & 0x6L) != 0) {

                if (itemviewmodel != null) {
                    // read itemviewmodel.itemClickCommand
                    itemviewmodelItemClickCommand = itemviewmodel.itemClickCommand;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            com.gt.base.binding.viewadapter.CommonBindAdapter.bindBottomMargin(this.mboundView0, itemviewmodelObsEntityGetMarginBottom);
            com.gt.base.binding.viewadapter.CommonBindAdapter.bindJustVisible(this.tvAdd, itemviewmodelObsEntityGetCanDrag);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, itemviewmodelItemClickCommand, false, null, false);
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
