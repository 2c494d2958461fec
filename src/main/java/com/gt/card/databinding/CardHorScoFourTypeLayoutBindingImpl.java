/*
 * Drives a horizontal list card: a root FrameLayout holding a RelativeLayout, which is shown only
 * when the view model's list is null, and a NestedRecyclerView. The three setters and the
 * observers on the view model (local field 0) and its list field (local field 1) each set a dirty
 * bit. executeBindings uses masks to recompute only what depends on those bits: 0x13 controls the
 * placeholder visibility, 0x1b feeds the adapter and list to the recycler view, and 0x14 applies
 * the layout manager and item decoration taken from origin.
 */
package com.gt.card.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gt.card.BR;
import com.gt.card.R;

public class CardHorScoFourTypeLayoutBindingImpl extends CardHorScoFourTypeLayoutBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // view1 and view2 have ids but no expressions, so they are stored at slots 3 and 4 rather
        // than found by binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view1, 3);
        sViewsWithIds.put(R.id.view2, 4);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView2;

    public CardHorScoFourTypeLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 FrameLayout, 1 recycler view, 2 RelativeLayout, 3 view1, 4 view2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CardHorScoFourTypeLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are observed: the view model and its list field.
        super(bindingComponent, root, 2
            , (com.gt.base.widget.NestedRecyclerView) bindings[1]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[4]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.recyclerView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone is enough for a full pass because every mask used in executeBindings
                // (0x14, 0x1b and 0x13) contains it.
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

    @Override
    public void setOrigin(@Nullable com.gt.card.lm.LayoutOriginManager Origin) {
        this.mOrigin = Origin;
        synchronized(this) {
            // Bit 0x4 falls only in mask 0x14, so a new origin reapplies the layout manager and
            // decoration and leaves the list and visibility alone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.origin);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.gt.card.viewmodel.MediaCardViewModel Vm) {
        // Moves the listener of local field 0 from the previous view model to the new one, so
        // changes on an old model no longer mark this binding dirty.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable androidx.recyclerview.widget.ListAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Bit 0x8 is in mask 0x1b but not in 0x13, so a new adapter rebinds the list without
            // touching the placeholder visibility.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.gt.card.viewmodel.MediaCardViewModel) object, fieldId);
            case 1 :
                return onChangeVmList((androidx.databinding.ObservableField<java.util.List<com.gt.card.entites.CardItemEntity>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.gt.card.viewmodel.MediaCardViewModel Vm, int fieldId) {
        // Only a whole-object change reported as BR._all marks the model dirty; notifications for
        // single properties return false and cause no rebind.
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
                    // ObservableField.set notifies with BR._all, so replacing the list value lands
                    // here and sets 0x2.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.gt.card.lm.LayoutOriginManager origin = mOrigin;
        com.gt.card.viewmodel.MediaCardViewModel vm = mVm;
        androidx.recyclerview.widget.ListAdapter adapter = mAdapter;
        int androidXUiCustomItemDecoration = 0;
        boolean vmListNull = false;
        java.util.List<com.gt.card.entites.CardItemEntity> vmListGet = null;
        androidx.databinding.ObservableField<java.util.List<com.gt.card.entites.CardItemEntity>> vmList = null;
        int originOriginViewModel = 0;
        int vmListNullViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x14L) != 0) {



                // A null origin leaves both the decoration and the view-model value at 0.
                if (origin != null) {
                    // read origin.itemDecoration
                    androidXUiCustomItemDecoration = origin.itemDecoration;
                    // read origin.originViewModel
                    originOriginViewModel = origin.originViewModel;
                }
        }
        if ((dirtyFlags & 0x1bL) != 0) {


                if (vm != null) {
                    // read vm.list
                    vmList = vm.list;
                }
                // Re-registers local field 1 on every pass against the current vm.list, so
                // switching models moves the list observer; a null field leaves nothing observed.
                updateRegistration(1, vmList);


                // vmListNull ends up true when vm, vm.list or the value inside it is null.
                if (vmList != null) {
                    // read vm.list.get()
                    vmListGet = vmList.get();
                }


                // read vm.list.get() == null
                vmListNull = (vmListGet) == (null);
            if ((dirtyFlags & 0x13L) != 0) {
                if(vmListNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read vm.list.get() == null ? View.VISIBLE : View.GONE
                vmListNullViewVISIBLEViewGONE = ((vmListNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x13L) != 0) {

            // The placeholder is VISIBLE only for a null list; for example, vm.list holding an
            // empty list gives vmListNull false, so the placeholder is GONE.
            this.mboundView2.setVisibility(vmListNullViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1bL) != 0) {

            // The adapter and the possibly null list go to bindList together, with both flags
            // false and a null final argument.
            com.gt.card.bdadapter.RecyclerViewBindingAdapter.bindList(this.recyclerView1, adapter, vmListGet, false, false, null);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // Applies origin's values, with the view-model value passed before the decoration.
            com.gt.card.bdadapter.RecyclerViewBindingAdapter.setLayoutManagerAndDecoration(this.recyclerView1, originOriginViewModel, androidXUiCustomItemDecoration);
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
        flag 5 (0x20L): vm.list.get() == null ? View.VISIBLE : View.GONE
        flag 6 (0x40L): vm.list.get() == null ? View.VISIBLE : View.GONE
    flag mapping end*/
}
