/*
 * Binds the item_list_leader_schedule_month_halfday row to an
 * ItemWorkbenchLeaderScheduleMonthHalfDayViewModel. The entity inside obsEntity supplies period,
 * time, subject and address to four text views. It also supplies marginBottom to the root, while
 * the view model's itemClickCommand is attached to the root. The view model setter, the obsEntity
 * listener and invalidateAll raise dirty bits. executeBindings snapshots those bits, reads the
 * values and writes only what the bits require. View fields must be assigned before invalidateAll
 * schedules the first pass.
 */
package com.gt.module.main_workbench.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gt.module.main_workbench.BR;
import com.gt.module.main_workbench.R;

public class ItemListLeaderScheduleMonthHalfdayBindingImpl extends ItemListLeaderScheduleMonthHalfdayBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The four id-only views take slots 5 to 8, after the root in 0.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.leftview, 5);
        sViewsWithIds.put(R.id.cl_content, 6);
        sViewsWithIds.put(R.id.rl_content, 7);
        sViewsWithIds.put(R.id.constraintLayout, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ItemListLeaderScheduleMonthHalfdayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: the root, four tagged text views and four id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemListLeaderScheduleMonthHalfdayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 to 4 hold the bound text views: 1 tvHalftag, 2 tvTime, 3 tvTitle, 4 tvRoom. The
        // four id-only views follow in slots 5 to 8.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (android.view.View) bindings[5]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tags mapBindings used to find the root and the four bound text views.
        this.mboundView0.setTag(null);
        this.tvHalftag.setTag(null);
        this.tvRoom.setTag(null);
        this.tvTime.setTag(null);
        this.tvTitle.setTag(null);
        // Lets the binding be fetched later from its root view.
        setRootTag(root);
        // Called after every view field is set, because the scheduled pass writes to them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with 0x4. That bit is in both masks, so all five views and
                // the click command are rebound.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True until executeBindings resets the flags, including right after construction.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Other ids return false; the binding is left as is.
        if (BR.itemviewmodel == variableId) {
            setItemviewmodel((com.gt.module.main_workbench.viewmodel.itemviewmodel.ItemWorkbenchLeaderScheduleMonthHalfDayViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemviewmodel(@Nullable com.gt.module.main_workbench.viewmodel.itemviewmodel.ItemWorkbenchLeaderScheduleMonthHalfDayViewModel Itemviewmodel) {
        this.mItemviewmodel = Itemviewmodel;
        synchronized(this) {
            // Both the entity field and the click command may change with a new view model, so bit
            // 0x2 is covered by masks 0x7 and 0x6.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.itemviewmodel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the slot that updateRegistration(0, ...) fills with obsEntity; other ids
        // report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeItemviewmodelObsEntity((androidx.databinding.ObservableField<com.gt.module.main_workbench.entites.ScheduleEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemviewmodelObsEntity(androidx.databinding.ObservableField<com.gt.module.main_workbench.entites.ScheduleEntity> ItemviewmodelObsEntity, int fieldId) {
        // Only a whole-value notice, BR._all, counts. It sets 0x1, and the true result makes the
        // base class schedule a pass.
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
        // Taking and zeroing the flags together means bits set during the view updates survive for
        // a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<com.gt.module.main_workbench.entites.ScheduleEntity> itemviewmodelObsEntity = null;
        java.lang.String javaLangStringPeriod = null;
        java.lang.String javaLangStringSubject = null;
        java.lang.String javaLangStringAddress = null;
        com.gt.module.main_workbench.entites.ScheduleEntity itemviewmodelObsEntityGet = null;
        java.lang.String javaLangStringTime = null;
        com.gt.module.main_workbench.viewmodel.itemviewmodel.ItemWorkbenchLeaderScheduleMonthHalfDayViewModel itemviewmodel = mItemviewmodel;
        com.gt.base.binding.command.BindingCommand itemviewmodelItemClickCommand = null;
        int itemviewmodelObsEntityGetMarginBottom = 0;

        if ((dirtyFlags & 0x7L) != 0) {



                if (itemviewmodel != null) {
                    // read itemviewmodel.obsEntity
                    itemviewmodelObsEntity = itemviewmodel.obsEntity;
                }
                // The listener follows the current obsEntity. A null view model unregisters it, so
                // stale fields stop dirtying this row.
                updateRegistration(0, itemviewmodelObsEntity);


                if (itemviewmodelObsEntity != null) {
                    // read itemviewmodel.obsEntity.get()
                    itemviewmodelObsEntityGet = itemviewmodelObsEntity.get();
                }


                // Any null link leaves the four strings null and the margin at 0. Those defaults
                // are passed straight to the adapters below.
                if (itemviewmodelObsEntityGet != null) {
                    // read itemviewmodel.obsEntity.get().subject
                    javaLangStringSubject = itemviewmodelObsEntityGet.getSubject();
                    // read itemviewmodel.obsEntity.get().period
                    javaLangStringPeriod = itemviewmodelObsEntityGet.getPeriod();
                    // read itemviewmodel.obsEntity.get().address
                    javaLangStringAddress = itemviewmodelObsEntityGet.getAddress();
                    // read itemviewmodel.obsEntity.get().time
                    javaLangStringTime = itemviewmodelObsEntityGet.getTime();
                    // read itemviewmodel.obsEntity.get().marginBottom
                    itemviewmodelObsEntityGetMarginBottom = itemviewmodelObsEntityGet.getMarginBottom();
                }
        }
        // Skipped when only obsEntity fired: flags 0x1 give 0x1 & 0x6 = 0, since the command does
        // not live inside the entity.
        if ((dirtyFlags & 0x6L) != 0) {

                if (itemviewmodel != null) {
                    // read itemviewmodel.itemClickCommand
                    itemviewmodelItemClickCommand = itemviewmodel.itemClickCommand;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // With flags 0x1, 0x1 & 0x7 = 1, so the margin and all four texts are pushed again
            // after every read has finished.
            com.gt.base.binding.viewadapter.CommonBindAdapter.bindBottomMargin(this.mboundView0, itemviewmodelObsEntityGetMarginBottom);
            com.gt.base.binding.viewadapter.CommonBindAdapter.onBindData(this.tvHalftag, javaLangStringPeriod);
            com.gt.base.binding.viewadapter.CommonBindAdapter.bindDataJustVisible(this.tvRoom, javaLangStringAddress);
            com.gt.base.binding.viewadapter.CommonBindAdapter.onBindData(this.tvTime, javaLangStringTime);
            com.gt.base.binding.viewadapter.CommonBindAdapter.onBindData(this.tvTitle, javaLangStringSubject);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Re-attaches the click command with fixed trailing arguments on 0x2 or 0x4 only.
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
