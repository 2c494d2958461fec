package com.gt.module.main_workbench.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gt.base.binding.viewadapter.CommonBindAdapter;
import com.gt.base.binding.viewadapter.view.ViewAdapter;
import com.gt.module.main_workbench.BR;
import com.gt.module.main_workbench.R;
import com.gt.module.main_workbench.viewmodel.itemviewmodel.ItemWorkbenchLeaderScheduleWeekHalfDayViewModel;

/**
 * Binds one half-day schedule row. It has the same three dirty bits as the all-day row, plus a
 * time text taken from the entity.
 */
public class ItemListLeaderScheduleWeekHalfdayBindingImpl extends ItemListLeaderScheduleWeekHalfdayBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Id-only views take slots 5 to 8, after the five bound views in slots 0 to 4.
        sViewsWithIds.put(R.id.leftview, 5);
        sViewsWithIds.put(R.id.cl_content, 6);
        sViewsWithIds.put(R.id.rl_content, 7);
        sViewsWithIds.put(R.id.constraintLayout, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ItemListLeaderScheduleWeekHalfdayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: five bound views plus four id-only views. This count and the id map must change
        // together.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemListLeaderScheduleWeekHalfdayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order is clContent, constraintLayout, leftview, rlContent, then the texts. tvRoom is
        // slot 4, tvTime slot 2 and tvTitle slot 3.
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
        this.mboundView0.setTag(null);
        this.tvHalftag.setTag(null);
        this.tvRoom.setTag(null);
        this.tvTime.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Forces a first pass, so every text starts cleared even without a view model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 on its own falls inside both the 0x7 and 0x6 masks.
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
        if (BR.itemviewmodel == variableId) {
            setItemviewmodel((ItemWorkbenchLeaderScheduleWeekHalfDayViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemviewmodel(@Nullable ItemWorkbenchLeaderScheduleWeekHalfDayViewModel Itemviewmodel) {
        this.mItemviewmodel = Itemviewmodel;
        synchronized(this) {
            // Both blocks rerun, since the entity field and itemClickCommand come from the view
            // model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.itemviewmodel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemviewmodelWeekHalfDayViewModelObsEntity((androidx.databinding.ObservableField<com.gt.module.main_workbench.entites.ScheduleEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemviewmodelWeekHalfDayViewModelObsEntity(androidx.databinding.ObservableField<com.gt.module.main_workbench.entites.ScheduleEntity> ItemviewmodelWeekHalfDayViewModelObsEntity, int fieldId) {
        // Reacts only to whole-value replacement of obsEntity. Changes to properties inside the
        // entity are not observed.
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
            // Reads and clears the bits under the lock. Bits set later trigger a new pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemviewmodelWeekHalfDayViewModelObsEntityAddress = null;
        java.lang.String itemviewmodelWeekHalfDayViewModelObsEntityPeriod = null;
        com.gt.module.main_workbench.viewmodel.itemviewmodel.ItemWorkbenchLeaderScheduleWeekHalfDayViewModel itemviewmodelWeekHalfDayViewModel = mItemviewmodel;
        java.lang.String itemviewmodelWeekHalfDayViewModelObsEntityTime = null;
        com.gt.module.main_workbench.entites.ScheduleEntity itemviewmodelWeekHalfDayViewModelObsEntityGet = null;
        int itemviewmodelWeekHalfDayViewModelObsEntityGetMarginBottom = 0;
        androidx.databinding.ObservableField<com.gt.module.main_workbench.entites.ScheduleEntity> itemviewmodelWeekHalfDayViewModelObsEntity = null;
        java.lang.String itemviewmodelWeekHalfDayViewModelObsEntityGetSubject = null;
        com.gt.base.binding.command.BindingCommand itemviewmodelWeekHalfDayViewModelItemClickCommand = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (itemviewmodelWeekHalfDayViewModel != null) {
                    // read itemviewmodelWeekHalfDayViewModel.obsEntity
                    itemviewmodelWeekHalfDayViewModelObsEntity = itemviewmodelWeekHalfDayViewModel.obsEntity;
                }
                // Re-registers on every pass, so switching or nulling the view model detaches the
                // old field's listener.
                updateRegistration(0, itemviewmodelWeekHalfDayViewModelObsEntity);


                if (itemviewmodelWeekHalfDayViewModelObsEntity != null) {
                    // read itemviewmodelWeekHalfDayViewModel.obsEntity.get()
                    itemviewmodelWeekHalfDayViewModelObsEntityGet = itemviewmodelWeekHalfDayViewModelObsEntity.get();
                }


                // With no entity, four null texts and a 0 margin are still bound, which blanks the
                // recycled row.
                if (itemviewmodelWeekHalfDayViewModelObsEntityGet != null) {
                    // read itemviewmodelWeekHalfDayViewModel.obsEntity.get().address
                    itemviewmodelWeekHalfDayViewModelObsEntityAddress = itemviewmodelWeekHalfDayViewModelObsEntityGet.getAddress();
                    // read itemviewmodelWeekHalfDayViewModel.obsEntity.get().period
                    itemviewmodelWeekHalfDayViewModelObsEntityPeriod = itemviewmodelWeekHalfDayViewModelObsEntityGet.getPeriod();
                    // read itemviewmodelWeekHalfDayViewModel.obsEntity.get().time
                    itemviewmodelWeekHalfDayViewModelObsEntityTime = itemviewmodelWeekHalfDayViewModelObsEntityGet.getTime();
                    // read itemviewmodelWeekHalfDayViewModel.obsEntity.get().getMarginBottom()
                    itemviewmodelWeekHalfDayViewModelObsEntityGetMarginBottom = itemviewmodelWeekHalfDayViewModelObsEntityGet.getMarginBottom();
                    // read itemviewmodelWeekHalfDayViewModel.obsEntity.get().subject
                    itemviewmodelWeekHalfDayViewModelObsEntityGetSubject = itemviewmodelWeekHalfDayViewModelObsEntityGet.getSubject();
                }
        }
        // Only a view model swap or a full invalidate rereads the click command.
        if ((dirtyFlags & 0x6L) != 0) {



                if (itemviewmodelWeekHalfDayViewModel != null) {
                    // read itemviewmodelWeekHalfDayViewModel.itemClickCommand
                    itemviewmodelWeekHalfDayViewModelItemClickCommand = itemviewmodelWeekHalfDayViewModel.itemClickCommand;
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            CommonBindAdapter.bindBottomMargin(this.mboundView0, itemviewmodelWeekHalfDayViewModelObsEntityGetMarginBottom);
            CommonBindAdapter.onBindData(this.tvHalftag, itemviewmodelWeekHalfDayViewModelObsEntityPeriod);
            CommonBindAdapter.bindDataJustVisible(this.tvRoom, itemviewmodelWeekHalfDayViewModelObsEntityAddress);
            CommonBindAdapter.onBindData(this.tvTime, itemviewmodelWeekHalfDayViewModelObsEntityTime);
            CommonBindAdapter.onBindData(this.tvTitle, itemviewmodelWeekHalfDayViewModelObsEntityGetSubject);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            ViewAdapter.onClickCommand(this.mboundView0, itemviewmodelWeekHalfDayViewModelItemClickCommand, false, null, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemviewmodelWeekHalfDayViewModel.obsEntity
        flag 1 (0x2L): itemviewmodelWeekHalfDayViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
