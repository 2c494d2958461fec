/*
 * Keeps the views of the card list layout in step with a MediaCardViewModel and a ListAdapter.
 * Setters and observable callbacks only OR bits into mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock, then redraws only what they
 * cover. The view model's list field is re-registered as observable slot 1 on each rebind, so
 * replacing its value sets bit 0x2 and leads to a fresh bindList call. Bit 0x8, set by
 * invalidateAll, stands for a full refresh and is the only bit that paints the loading-colour
 * backgrounds.
 */
package com.gt.card.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gt.card.BR;
import com.gt.card.R;

public class CardListTypeLayoutBindingImpl extends CardListTypeLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // These views have ids but no binding expressions. mapBindings stores them at these
        // indexes of the bindings array so the constructor can pass them to the base class.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tag1, 6);
        sViewsWithIds.put(R.id.origin, 7);
        sViewsWithIds.put(R.id.tag2, 8);
        sViewsWithIds.put(R.id.time, 9);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView3;

    public CardListTypeLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the size of the bindings array, which must reach the highest index used, 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private CardListTypeLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: slot 0 for the view model and slot 1 for
        // its list field.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        this.dyImg.setTag(null);
        this.dyTitle.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial mask with just the full-refresh bit 0x8 and schedules the
        // first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, dropping any pending bits. 0x8 alone passes the 0xf,
                // 0xb and 0x8 tests in executeBindings, so every step still runs.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending; executeBindings clears all of them at once.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for variable ids this layout does not declare, so callers can tell an
        // unknown id from a null value.
        boolean variableSet = true;
        if (BR.vm == variableId) {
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
    public void setVm(@Nullable com.gt.card.viewmodel.MediaCardViewModel Vm) {
        // Moves the slot-0 observer from the previous view model to the new one, or detaches it on
        // null, so later changes to the old object no longer dirty this binding.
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
        // The adapter is not observed, so only this setter marks bit 0x4.
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls: 0 comes from setVm and 1 from
        // executeBindings. Any other slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.gt.card.viewmodel.MediaCardViewModel) object, fieldId);
            case 1 :
                return onChangeVmList((androidx.databinding.ObservableField<java.util.List<com.gt.card.entites.CardItemEntity>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.gt.card.viewmodel.MediaCardViewModel VmObj, int fieldId) {
        // Only a whole-object notification (BR._all) counts as a change. Notifications for single
        // properties return false and leave the flags untouched.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmList(androidx.databinding.ObservableField<java.util.List<com.gt.card.entites.CardItemEntity>> Vm_list, int fieldId) {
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
            // The snapshot and the reset happen together under the lock, so a setter that runs
            // during the bind sets bits for the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.gt.card.viewmodel.MediaCardViewModel vm = mVm;
        androidx.databinding.ObservableField<java.util.List<com.gt.card.entites.CardItemEntity>> vmList = null;
        java.util.List<com.gt.card.entites.CardItemEntity> vmListGet = null;
        boolean vmListIsNull = false;
        androidx.recyclerview.widget.ListAdapter adapter = mAdapter;

        // 0xf covers vm, vm.list, adapter and full refresh, so the list is read again whenever any
        // input changed.
        if ((dirtyFlags & 0xfL) != 0) {


            if (vm != null) {
                // read vm.list
                vmList = vm.list;
            }
            // Runs even when vmList is null, which drops the observer from any earlier list
            // object.
            updateRegistration(1, vmList);

            if (vmList != null) {
                // read Vm.list.get()
                vmListGet = vmList.get();
            }
            // 0xb leaves out the adapter bit. Calling only setAdapter (mask 0x4) skips this null
            // check and the visibility update, yet still reaches bindList because 0x4 & 0xf is
            // nonzero.
            if ((dirtyFlags & 0xbL) != 0) {

                    // read Vm.list.get() == null
                    vmListIsNull = (vmListGet) == (null);
                if((dirtyFlags & 0xbL) != 0) {
                    if(vmListIsNull) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // These colours come from resources and depend on no variable, so they are applied
            // only on the full-refresh bit 0x8.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.dyImg, androidx.databinding.adapters.Converters.convertColorToDrawable(getColorFromResource(dyImg, R.color.loading)));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.dyTitle, androidx.databinding.adapters.Converters.convertColorToDrawable(getColorFromResource(dyTitle, R.color.loading)));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView3, androidx.databinding.adapters.Converters.convertColorToDrawable(getColorFromResource(mboundView3, R.color.loading)));
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // The container is visible only while the list value is null, which also happens when
            // vm or vm.list is null. It is hidden once any list is present, even an empty one.
            this.mboundView1.setVisibility(((vmListIsNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE)));
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // Passes the adapter, the current list value (possibly null) and the view model to the
            // project's RecyclerView binding adapter.
            com.gt.card.bdadapter.RecyclerViewBindingAdapter.bindList(this.recyclerView, adapter, vmListGet, false, false, vm);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): vm.list
        flag 2 (0x4L): adapter
        flag 3 (0x8L): null
        flag 4 (0x10L): vm.list.get() == null ? View.VISIBLE : View.GONE
        flag 5 (0x20L): vm.list.get() == null ? View.VISIBLE : View.GONE
    flag mapping end*/
}
