/*
 * Binds one all-day entry row of a weekly schedule list. It reads a ScheduleEntity from the item
 * view model's ObservableField and pushes the entity's period, subject, address and bottom margin
 * into the row's views, and it wires a click on the row to the view model's command. Setting the
 * view model, a change to the observed field, or invalidateAll each set a bit in mDirtyFlags and
 * request a rebind. executeBindings later takes a snapshot of those bits, clears them, and
 * refreshes only the views whose inputs the set bits cover. The flags are read and written under
 * the instance lock.
 */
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
import com.gt.module.main_workbench.viewmodel.itemviewmodel.ItemWorkbenchMyScheduleWeekAllDayViewModel;

public class ItemListMyScheduleWeekAlldayBindingImpl extends ItemListMyScheduleWeekAlldayBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view found by its android:id to a slot in the bindings array. Slots 4–7 come
        // after the root (slot 0) and the three text views that receive data (slots 1–3), which
        // mapBindings locates by their layout tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.leftview, 4);
        sViewsWithIds.put(R.id.cl_content, 5);
        sViewsWithIds.put(R.id.rl_content, 6);
        sViewsWithIds.put(R.id.constraintLayout, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ItemListMyScheduleWeekAlldayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the size of the bindings array: the root at 0, the three bound text views at 1–3
        // and the four id-only views at 4–7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemListMyScheduleWeekAlldayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observed local fields; only obsEntity is registered, as field 0, in
        // executeBindings. Each cast must match its slot in sViewsWithIds: 5 is cl_content, 7 is
        // constraintLayout, 4 is leftview and 6 is rl_content. Then come the tagged text views at
        // 1, 3 and 2, in the order the superclass expects them.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (android.view.View) bindings[4]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The lookup tags on the root and on the bound text views are no longer needed once
        // mapBindings has placed them, so they are cleared.
        this.mboundView0.setTag(null);
        this.tvHalftag.setTag(null);
        this.tvRoom.setTag(null);
        this.tvTitle.setTag(null);
        // Attaches this binding to the root view so the binding can be retrieved from that view
        // later.
        setRootTag(root);
        // Leaves only the invalidate-all bit set, so the first executeBindings pass refreshes
        // every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because bit 0x4 alone passes both the 0x7 and the 0x6
                // checks in executeBindings and so already covers any bits set earlier.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from the moment any change sets a bit until executeBindings clears the bits.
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
        // Only this one variable id is accepted. Any other id returns false, so the caller can
        // tell this layout has no such variable. A value of the wrong type passed with this id
        // throws ClassCastException at the cast.
        if (BR.itemviewmodelWeekAllDayViewModel == variableId) {
            setItemviewmodelWeekAllDayViewModel((ItemWorkbenchMyScheduleWeekAllDayViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemviewmodelWeekAllDayViewModel(@Nullable ItemWorkbenchMyScheduleWeekAllDayViewModel Itemviewmodel) {
        this.mItemviewmodelWeekAllDayViewModel = Itemviewmodel;
        synchronized(this) {
            // Bit 0x2 marks the view model itself as changed, which makes executeBindings reread
            // both obsEntity and itemClickCommand.
            mDirtyFlags |= 0x2L;
        }
        // The binding is itself observable, so its own listeners learn of the new variable before
        // the rebind is scheduled.
        notifyPropertyChanged(BR.itemviewmodelWeekAllDayViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index that was passed to updateRegistration. Field 0 is the only one
        // registered here; any other id returns false and triggers no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeItemviewmodelWeekAllDayViewModelObsEntity((androidx.databinding.ObservableField<com.gt.module.main_workbench.entites.ScheduleEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemviewmodelWeekAllDayViewModelObsEntity(androidx.databinding.ObservableField<com.gt.module.main_workbench.entites.ScheduleEntity> ItemviewmodelWeekAllDayViewModelObsEntity, int fieldId) {
        // Only a whole-object notification (BR._all, which ObservableField sends when its value is
        // set) marks the entity dirty. A notification with any other property id returns false.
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
        // The flags are copied and cleared in one locked step, so a change that arrives while the
        // views are being updated sets a fresh bit and schedules another pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults (null strings, margin 0) reach the adapters whenever the view model, its
        // obsEntity, or the entity it holds is null.
        java.lang.String itemviewmodelWeekAllDayViewModelObsEntityPeriod = null;
        java.lang.String itemviewmodelWeekAllDayViewModelObsEntityAddress = null;
        com.gt.module.main_workbench.viewmodel.itemviewmodel.ItemWorkbenchMyScheduleWeekAllDayViewModel itemviewmodelWeekAllDayViewModel = mItemviewmodelWeekAllDayViewModel;
        com.gt.module.main_workbench.entites.ScheduleEntity itemviewmodelWeekAllDayViewModelObsEntityGet = null;
        int itemviewmodelWeekAllDayViewModelObsEntityGetMarginBottom = 0;
        androidx.databinding.ObservableField<com.gt.module.main_workbench.entites.ScheduleEntity> itemviewmodelWeekAllDayViewModelObsEntity = null;
        java.lang.String itemviewmodelWeekAllDayViewModelObsEntityGetSubject = null;
        com.gt.base.binding.command.BindingCommand itemviewmodelWeekAllDayViewModelItemClickCommand = null;

        // Example: setting a new entity on obsEntity raises only 0x1. Since 0x1 & 0x7 is nonzero,
        // the entity fields are reread; since 0x1 & 0x6 is zero, the click command is left
        // untouched.
        if ((dirtyFlags & 0x7L) != 0) {



                if (itemviewmodelWeekAllDayViewModel != null) {
                    // read itemviewmodelWeekAllDayViewModel.obsEntity
                    itemviewmodelWeekAllDayViewModelObsEntity = itemviewmodelWeekAllDayViewModel.obsEntity;
                }
                // This call runs on every pass through this block, even when the value is null, so
                // the listener follows the current ObservableField and drops the old one after the
                // view model changes.
                updateRegistration(0, itemviewmodelWeekAllDayViewModelObsEntity);


                if (itemviewmodelWeekAllDayViewModelObsEntity != null) {
                    // read itemviewmodelWeekAllDayViewModel.obsEntity.get()
                    itemviewmodelWeekAllDayViewModelObsEntityGet = itemviewmodelWeekAllDayViewModelObsEntity.get();
                }


                if (itemviewmodelWeekAllDayViewModelObsEntityGet != null) {
                    // read itemviewmodelWeekAllDayViewModel.obsEntity.get().period
                    itemviewmodelWeekAllDayViewModelObsEntityPeriod = itemviewmodelWeekAllDayViewModelObsEntityGet.getPeriod();
                    // read itemviewmodelWeekAllDayViewModel.obsEntity.get().address
                    itemviewmodelWeekAllDayViewModelObsEntityAddress = itemviewmodelWeekAllDayViewModelObsEntityGet.getAddress();
                    // read itemviewmodelWeekAllDayViewModel.obsEntity.get().getMarginBottom()
                    itemviewmodelWeekAllDayViewModelObsEntityGetMarginBottom = itemviewmodelWeekAllDayViewModelObsEntityGet.getMarginBottom();
                    // read itemviewmodelWeekAllDayViewModel.obsEntity.get().subject
                    itemviewmodelWeekAllDayViewModelObsEntityGetSubject = itemviewmodelWeekAllDayViewModelObsEntityGet.getSubject();
                }
        }
        // The click command depends only on the view model, so only bit 0x2 (new view model) or
        // bit 0x4 (invalidate-all) reruns this block.
        if ((dirtyFlags & 0x6L) != 0) {



                if (itemviewmodelWeekAllDayViewModel != null) {
                    // read itemviewmodelWeekAllDayViewModel.itemClickCommand
                    itemviewmodelWeekAllDayViewModelItemClickCommand = itemviewmodelWeekAllDayViewModel.itemClickCommand;
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // All four adapters run together whenever any entity-related bit is set, even if only
            // one entity field actually differs.
            CommonBindAdapter.bindBottomMargin(this.mboundView0, itemviewmodelWeekAllDayViewModelObsEntityGetMarginBottom);
            CommonBindAdapter.onBindData(this.tvHalftag, itemviewmodelWeekAllDayViewModelObsEntityPeriod);
            CommonBindAdapter.bindDataJustVisible(this.tvRoom, itemviewmodelWeekAllDayViewModelObsEntityAddress);
            CommonBindAdapter.onBindData(this.tvTitle, itemviewmodelWeekAllDayViewModelObsEntityGetSubject);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Only the command comes from the view model; the other three arguments are constants.
            ViewAdapter.onClickCommand(this.mboundView0, itemviewmodelWeekAllDayViewModelItemClickCommand, false, null, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemviewmodelWeekAllDayViewModel.obsEntity
        flag 1 (0x2L): itemviewmodelWeekAllDayViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
