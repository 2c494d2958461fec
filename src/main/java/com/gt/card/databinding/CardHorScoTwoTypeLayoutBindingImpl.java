/*
 * Binds the two-type card layout. It shows placeholder blocks while the view model's item list is
 * absent, and a RecyclerViewAtViewPager once the list is present. The setters for vm, origin and
 * adapter set their bits in mDirtyFlags and request a rebind, and whole-object changes on the
 * observed vm and vm.list do the same through onFieldChange; setCardEntity only stores its value.
 * executeBindings snapshots and clears the bits, then chooses by mask. The list state drives the
 * placeholder colours and the visibility of two containers, the list and adapter feed
 * bindRandomList, and the origin drives the layout manager and decoration. Bit 0x20 is the full
 * rebind.
 */
package com.gt.card.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;

import com.gt.card.BR;
import com.gt.card.R;

public class CardHorScoTwoTypeLayoutBindingImpl extends CardHorScoTwoTypeLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // v1 carries no binding tag, so it is located by its id, and its entry here places it at
        // index 10 of the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.v1, 10);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView9;

    public CardHorScoTwoTypeLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 sizes the bindings array for indices 0 through 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private CardHorScoTwoTypeLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index mapping: 4 and 8 are centerPh and centerPh2, 1 is the recycler, 3 and 7 are topPh
        // and topPh2, 10 is v1 and 6 is v2. Indices 0, 2, 5 and 9 go into the private fields
        // below.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (com.gt.library.widget.view.RecyclerViewAtViewPager) bindings[1]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            );
        this.centerPh.setTag(null);
        this.centerPh2.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.recyclerView.setTag(null);
        this.topPh.setTag(null);
        this.topPh2.setTag(null);
        // v1 is left out of these calls; it was located through sViewsWithIds rather than by tag.
        this.v2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x20 replaces every pending bit with the full-rebind bit, which all
                // three masks in executeBindings include.
                mDirtyFlags = 0x20L;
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
        if (BR.cardEntity == variableId) {
            setCardEntity((com.gt.card.entites.CardEntity) variable);
        }
        else if (BR.vm == variableId) {
            setVm((com.gt.card.viewmodel.MediaCardViewModel) variable);
        }
        else if (BR.origin == variableId) {
            setOrigin((com.gt.card.lm.LayoutOriginManager) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((androidx.recyclerview.widget.ListAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCardEntity(@Nullable com.gt.card.entites.CardEntity CardEntity) {
        // Stores the entity only. No dirty bit, notification or rebind request follows, and
        // executeBindings never reads mCardEntity.
        this.mCardEntity = CardEntity;
    }
    public void setVm(@Nullable com.gt.card.viewmodel.MediaCardViewModel Vm) {
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // 0x1 matches masks 0x33 and 0x23, so a new vm recomputes the list, the loading state
            // and bindRandomList. It does not touch the layout manager, because 0x1 & 0x28 == 0.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    public void setOrigin(@Nullable com.gt.card.lm.LayoutOriginManager Origin) {
        this.mOrigin = Origin;
        synchronized(this) {
            // 0x8 matches only mask 0x28, so a new origin re-applies the layout manager and
            // decoration and nothing else.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.origin);
        super.requestRebind();
    }
    public void setAdapter(@Nullable androidx.recyclerview.widget.ListAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // 0x10 matches only mask 0x33. A new adapter reruns bindRandomList but leaves the
            // placeholder colours and visibility as they were.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the view model and slot 1 its list field, matching the updateRegistration
        // calls. Any other slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.gt.card.viewmodel.MediaCardViewModel) object, fieldId);
            case 1 :
                return onChangeVmList((androidx.databinding.ObservableField<java.util.List<com.gt.card.entites.CardItemEntity>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.gt.card.viewmodel.MediaCardViewModel Vm, int fieldId) {
        // A change to one property of the view model returns false; only BR._all marks it dirty.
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
            // Copying and clearing inside the lock keeps any bit set during binding for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.gt.card.viewmodel.MediaCardViewModel vm = mVm;
        com.gt.card.lm.LayoutOriginManager origin = mOrigin;
        androidx.recyclerview.widget.ListAdapter adapter = mAdapter;
        androidx.databinding.ObservableField<java.util.List<com.gt.card.entites.CardItemEntity>> vmList = null;
        java.util.List<com.gt.card.entites.CardItemEntity> vmListGet = null;
        boolean vmListValueLoading = false;
        int centerPhColor = 0;
        int centerPh2Color = 0;
        int topPhColor = 0;
        int topPh2Color = 0;
        int mboundView5Color = 0;
        int mboundView9Color = 0;
        int loadingVisibility = 0;
        int originItemDecoration = 0;
        int originOriginViewModel = 0;

        // 0x33 is vm | vm.list | adapter | full. The list is read whenever any of these is set,
        // because bindRandomList needs it even when only the adapter changed.
        if ((dirtyFlags & 0x33L) != 0) {


                if (vm != null) {
                    // read vm.list
                    vmList = vm.list;
                }
            // Keeps observer slot 1 on the list field of the current vm, so a list swap inside
            // that field reaches onChangeVmList.
            updateRegistration(1, vmList);


                if (vmList != null) {
                    // read vm.list.get()
                    vmListGet = vmList.get();
                }

                // 0x23 leaves out the adapter bit, so an adapter-only change skips the colour and
                // visibility lookups.
                if((dirtyFlags & 0x23L) != 0) {
                    // placeholders are shown while the list is still missing
                    vmListValueLoading = vmListGet == null;
                    if(vmListValueLoading) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x40000L;
                    }

                    // Worked case: vm is null, so vmList and vmListGet are null, loading is true,
                    // and each placeholder gets R.color.loading. A non-null list, even an empty
                    // one, gives R.color.loading_finished.
                    centerPh2Color = ((vmListValueLoading) ? (getColorFromResource(centerPh2, R.color.loading)) : (getColorFromResource(centerPh2, R.color.loading_finished)));
                    topPh2Color = ((vmListValueLoading) ? (getColorFromResource(topPh2, R.color.loading)) : (getColorFromResource(topPh2, R.color.loading_finished)));
                    // The same flag shows mboundView2 and v2 while loading and removes them from
                    // layout (GONE) once the list is present.
                    loadingVisibility = ((vmListValueLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    centerPhColor = ((vmListValueLoading) ? (getColorFromResource(centerPh, R.color.loading)) : (getColorFromResource(centerPh, R.color.loading_finished)));
                    topPhColor = ((vmListValueLoading) ? (getColorFromResource(topPh, R.color.loading)) : (getColorFromResource(topPh, R.color.loading_finished)));
                    mboundView5Color = ((vmListValueLoading) ? (getColorFromResource(mboundView5, R.color.loading)) : (getColorFromResource(mboundView5, R.color.loading_finished)));
                    mboundView9Color = ((vmListValueLoading) ? (getColorFromResource(mboundView9, R.color.loading)) : (getColorFromResource(mboundView9, R.color.loading_finished)));
                }
        }
        if ((dirtyFlags & 0x28L) != 0) {


                // When origin is null, both values stay 0 and are still applied below.
                if (origin != null) {
                    // read origin.itemDecoration
                    originItemDecoration = origin.itemDecoration;
                    // read origin.originViewModel
                    originOriginViewModel = origin.originViewModel;
                }
        }
        // This uses the same mask as the block that computed the colours, so the zero defaults are
        // never applied as backgrounds when that block was skipped.
        if ((dirtyFlags & 0x23L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.centerPh, Converters.convertColorToDrawable(centerPhColor));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.centerPh2, Converters.convertColorToDrawable(centerPh2Color));
            this.mboundView2.setVisibility(loadingVisibility);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView5, Converters.convertColorToDrawable(mboundView5Color));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView9, Converters.convertColorToDrawable(mboundView9Color));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.topPh, Converters.convertColorToDrawable(topPhColor));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.topPh2, Converters.convertColorToDrawable(topPh2Color));
            this.v2.setVisibility(loadingVisibility);
        }
        if ((dirtyFlags & 0x33L) != 0) {

            // Runs on a vm, list, adapter or full change. A null list field, or a null vm, is
            // passed as a null list.
            com.gt.card.bdadapter.RecyclerViewBindingAdapter.bindRandomList(this.recyclerView, adapter, vmListGet, 2);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            // 0x28 is origin | full, so this runs on the first bind and after each setOrigin.
            com.gt.card.bdadapter.RecyclerViewBindingAdapter.setLayoutManagerAndDecoration(this.recyclerView, originOriginViewModel, originItemDecoration);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): vm.list
        flag 3 (0x8L): origin
        flag 4 (0x10L): adapter
        flag 5 (0x20L): null
    flag mapping end*/
}
