package com.gt.card.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gt.card.BR;

/**
 * From card_hor_sco_three_type_layout's: binds the vm list, adapter and origin onto the sideways list inside a ConstraintLayout
 * root.
 */
public class CardHorScoOneTypeLayoutBindingImpl extends CardHorScoOneTypeLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public CardHorScoOneTypeLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 slots are index 0 for the root ConstraintLayout and index 1 for the recycler. Both
        // include tables are null, so every bound view is found by its binding tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private CardHorScoOneTypeLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (com.gt.library.widget.view.RecyclerViewAtViewPager) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The binding tags are cleared once the views are captured, so the views no longer carry
        // them after mapping.
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the flag mapped to null. Setting it alone still matches both masks (0x10
                // & 0x14 and 0x10 & 0x1b), so every step rebinds.
                mDirtyFlags = 0x10L;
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
        if (BR.origin == variableId) {
            setOrigin((com.gt.card.lm.LayoutOriginManager) variable);
        }
        else if (BR.vm == variableId) {
            setVm((com.gt.card.viewmodel.MediaCardViewModel) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((androidx.recyclerview.widget.ListAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOrigin(@Nullable com.gt.card.lm.LayoutOriginManager Origin) {
        this.mOrigin = Origin;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.origin);
        super.requestRebind();
    }
    public void setVm(@Nullable com.gt.card.viewmodel.MediaCardViewModel Vm) {
        // Local field 0 watches the vm, and its changes come back through onFieldChange to
        // onChangeVm.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    public void setAdapter(@Nullable androidx.recyclerview.widget.ListAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the vm and 1 is vm.list. Returning true asks for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.gt.card.viewmodel.MediaCardViewModel) object, fieldId);
            case 1 :
                return onChangeVmList((androidx.databinding.ObservableField<java.util.List<com.gt.card.entites.CardItemEntity>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.gt.card.viewmodel.MediaCardViewModel Vm, int fieldId) {
        // Only BR._all marks the vm dirty; any other property id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmList(androidx.databinding.ObservableField<java.util.List<com.gt.card.entites.CardItemEntity>> VmList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and cleared under the lock, so a setter running during binding leaves
            // fresh flags for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.gt.card.lm.LayoutOriginManager origin = mOrigin;
        com.gt.card.viewmodel.MediaCardViewModel vm = mVm;
        androidx.recyclerview.widget.ListAdapter adapter = mAdapter;
        androidx.databinding.ObservableField<java.util.List<com.gt.card.entites.CardItemEntity>> vmList = null;
        int originItemDecoration = 0;
        int originOriginViewModel = 0;
        java.util.List<com.gt.card.entites.CardItemEntity> vmListGet = null;

        // 0x14 is origin (0x4) or a full invalidate (0x10).
        if ((dirtyFlags & 0x14L) != 0) {


                if (origin != null) {
                    // read origin.itemDecoration
                    originItemDecoration = origin.itemDecoration;
                    // read origin.originViewModel
                    originOriginViewModel = origin.originViewModel;
                }
        }
        // 0x1b covers vm 0x1, vm.list 0x2, adapter 0x8 and invalidate 0x10. A new adapter also
        // re-reads the list.
        if ((dirtyFlags & 0x1bL) != 0) {


                if (vm != null) {
                    // read vm.list
                    vmList = vm.list;
                }
            // Moves field 1 to the current vm.list. When vm or its list is null, the old list
            // stops being watched.
            updateRegistration(1, vmList);


                if (vmList != null) {
                    // read vm.list.get()
                    vmListGet = vmList.get();
                }
        }
        if ((dirtyFlags & 0x1bL) != 0) {

            // A null vm or null list reaches bindList as a null list.
            com.gt.card.bdadapter.RecyclerViewBindingAdapter.bindList(this.recyclerView, adapter, vmListGet, false, false, (com.gt.card.viewmodel.MediaCardViewModel) null);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // With a null origin, both values stay 0.
            com.gt.card.bdadapter.RecyclerViewBindingAdapter.setLayoutManagerAndDecoration(this.recyclerView, originOriginViewModel, originItemDecoration);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): vm.list
        flag 2 (0x4L): origin
        flag 3 (0x8L): adapter
        flag 4 (0x10L): null
    flag mapping end*/
}
