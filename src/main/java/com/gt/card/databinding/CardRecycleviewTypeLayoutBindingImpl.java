/*
 * Drives the card list layout from a MediaCardViewModel and a ListAdapter using a bit set of dirty
 * flags. Setters and observable callbacks OR bits into mDirtyFlags and request a rebind.
 * executeBindings later snapshots and clears those bits under the lock, recomputes only the values
 * whose inputs are marked, and pushes them into the views. The view model is observed as local
 * field 0 and its list field as local field 1, so a change to either marks the card dirty without
 * an explicit setter call. A full rebind also paints three views with the loading colour.
 */
package com.gt.card.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gt.card.BR;
import com.gt.card.R;

public class CardRecycleviewTypeLayoutBindingImpl extends CardRecycleviewTypeLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the four id-only views to binding slots 6 to 9; slots 0 to 5 are found through
        // layout tags, and mapBindings fills ten slots in total.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tag1, 6);
        sViewsWithIds.put(R.id.origin, 7);
        sViewsWithIds.put(R.id.tag2, 8);
        sViewsWithIds.put(R.id.time, 9);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView3;
    @NonNull
    private final android.widget.FrameLayout rootView;
    // dirty bits: 0x1 vm, 0x2 vm.list, 0x4 adapter, 0x8 full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;

    public CardRecycleviewTypeLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private CardRecycleviewTypeLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are reserved: slot 0 for the view model and slot 1 for its list field.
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
        this.rootView = (android.widget.FrameLayout) bindings[0];
        this.rootView.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.recyclerView.setTag(null);
        // Stores this binding on the root so a later bind or getBinding call on the same view
        // returns it instead of creating another.
        setRootTag(root);
        // Replaces the initial all-ones flags with only the full-rebind bit and schedules the
        // first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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

    public void setVm(@Nullable com.gt.card.viewmodel.MediaCardViewModel Vm) {
        // Moves observer slot 0 from the previous view model to this one, so a later change
        // notification from the new model reaches onFieldChange with id 0.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    public void setAdapter(@Nullable androidx.recyclerview.widget.ListAdapter Adapter) {
        // No observer is registered for the adapter; only replacing it through this setter
        // triggers a rebind.
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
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
        // Only whole-object notifications mark the card dirty; a change event for one named
        // property returns false and is ignored.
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
            // Reading and clearing under the same lock means a concurrent setter either lands in
            // this pass or leaves its bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.gt.card.viewmodel.MediaCardViewModel vm = mVm;
        int vmListEmptyVmView8VmView0 = 0;
        java.util.List<com.gt.card.entites.CardItemEntity> vmListEmpty = null;
        boolean vmListEmptyJavaLangObjectNull = false;
        androidx.databinding.ObservableField<java.util.List<com.gt.card.entites.CardItemEntity>> vmList = null;
        androidx.recyclerview.widget.ListAdapter adapter = mAdapter;

        if ((dirtyFlags & 0xfL) != 0) {
                if (vm != null) {
                    // read vm.list
                    vmList = vm.list;
                }
                // Re-registers slot 1 on every pass so the observer follows vm.list when the model
                // or its field is replaced; a null list field drops the observation.
                updateRegistration(1, vmList);

                if (vmList != null) {
                    // read vm.list.get()
                    vmListEmpty = vmList.get();
                }

                // 0xb covers the vm, vm.list and full-rebind bits, so an adapter-only change skips
                // the visibility work.
                if ((dirtyFlags & 0xbL) != 0) {
                    // read vm.list.get() == null
                    vmListEmptyJavaLangObjectNull = (vmListEmpty) == (null);
                    if((dirtyFlags & 0xbL) != 0) {
                        if(vmListEmptyJavaLangObjectNull) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }
                    // read vm.list.get() == null ? 0 : 8
                    vmListEmptyVmView8VmView0 = ((vmListEmptyJavaLangObjectNull) ? (0) : (8));
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.dyImg, androidx.databinding.adapters.Converters.convertColorToDrawable(getColorFromResource(this.dyImg, R.color.loading)));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.dyTitle, androidx.databinding.adapters.Converters.convertColorToDrawable(getColorFromResource(this.dyTitle, R.color.loading)));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView3, androidx.databinding.adapters.Converters.convertColorToDrawable(getColorFromResource(this.mboundView3, R.color.loading)));
        }
        if ((dirtyFlags & 0xbL) != 0) {
            this.mboundView1.setVisibility(vmListEmptyVmView8VmView0);
        }
        if ((dirtyFlags & 0xfL) != 0) {
            // Runs when any of the four bits is set, so an adapter swap alone also rebinds the
            // list; with a null vm the list argument is null.
            com.gt.card.bdadapter.RecyclerViewBindingAdapter.bindList(this.recyclerView, adapter, vmListEmpty, false, false, vm);
        }
    }
}
