/*
 * Connects an ItemCommunicationSignalGroupViewModel to a row holding a category title and a nested
 * RecyclerView. Setting the view model, a change to its mergeObservable list or a new obsField
 * value sets bits in mDirtyFlags and schedules a rebind. executeBindings snapshots and clears
 * those bits, rebuilds the list adapter for the list bits and rewrites the title for the field
 * bits. The two observables are registered under local ids 0 and 1, matching onFieldChange, and
 * every flag access is under synchronized(this).
 */
package com.gt.module.communicationsignal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gt.module.communicationsignal.BR;

public class ItemListCommunicationlistBindingImpl extends ItemListCommunicationlistBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemListCommunicationlistBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 3 slots: 0 for the root layout, 1 for the title and 2 for the
        // RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemListCommunicationlistBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the count of observable local fields registered by updateRegistration.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing each view's tag discards the marker that mapBindings read to find it.
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        this.tvScheduleTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets 0x8, which is in both input masks 0xd and 0xe, so the next pass rebinds the
                // list and the title. It also replaces the all-ones starting value.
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
        // Returns false for any id other than itemGroupViewModel, so the caller can tell the value
        // was ignored.
        boolean variableSet = true;
        if (BR.itemGroupViewModel == variableId) {
            setItemGroupViewModel((com.gt.module.communicationsignal.viewmodel.secondviewmode.ItemCommunicationSignalGroupViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemGroupViewModel(@Nullable com.gt.module.communicationsignal.viewmodel.secondviewmode.ItemCommunicationSignalGroupViewModel ItemGroupViewModel) {
        this.mItemGroupViewModel = ItemGroupViewModel;
        synchronized(this) {
            // 0x4 is in both 0xd and 0xe, so a new view model re-reads mergeObservable,
            // itemBinding and obsField, moves the listeners to the new observables and rebinds
            // both views.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.itemGroupViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration. A true return makes the base class
        // schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeItemGroupViewModelMergeObservable((me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<java.lang.Object>) object, fieldId);
            case 1 :
                return onChangeItemGroupViewModelObsField((androidx.databinding.ObservableField<com.gt.module.communicationsignal.entites.CommunicationSignalGroupEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemGroupViewModelMergeObservable(me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<java.lang.Object> ItemGroupViewModelMergeObservable, int fieldId) {
        // Only BR._all marks the list dirty with 0x1. The next pass then calls setAdapter again
        // with the current list.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemGroupViewModelObsField(androidx.databinding.ObservableField<com.gt.module.communicationsignal.entites.CommunicationSignalGroupEntity> ItemGroupViewModelObsField, int fieldId) {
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
        // Example: a new obsField value sets 0x2. 0x2 & 0xe is nonzero, so categoryName is re-read
        // and the title rebound, while 0x2 & 0xd is zero, so the adapter is left alone.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        androidx.databinding.ObservableField<com.gt.module.communicationsignal.entites.CommunicationSignalGroupEntity> itemGroupViewModelObsField = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<java.lang.Object> itemGroupViewModelItemBinding = null;
        java.lang.String itemGroupViewModelObsFieldGetCategoryName = null;
        me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<java.lang.Object> itemGroupViewModelMergeObservable = null;
        com.gt.module.communicationsignal.viewmodel.secondviewmode.ItemCommunicationSignalGroupViewModel itemGroupViewModel = mItemGroupViewModel;
        com.gt.module.communicationsignal.entites.CommunicationSignalGroupEntity itemGroupViewModelObsFieldGet = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // itemBinding is read only here, next to the list, and is not observed. A change to it
            // shows only after a view-model swap, a list change or invalidateAll.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (itemGroupViewModel != null) {
                        // read ItemGroupViewModel.mergeObservable
                        itemGroupViewModelMergeObservable = itemGroupViewModel.mergeObservable;
                        // read ItemGroupViewModel.itemBinding
                        itemGroupViewModelItemBinding = (me.tatarka.bindingcollectionadapter2.ItemBinding) itemGroupViewModel.itemBinding;
                    }
                    updateRegistration(0, itemGroupViewModelMergeObservable);
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (itemGroupViewModel != null) {
                        // read ItemGroupViewModel.obsField
                        itemGroupViewModelObsField = itemGroupViewModel.obsField;
                    }
                    updateRegistration(1, itemGroupViewModelObsField);


                    // A null view model, field or entity leaves categoryName null, and that null
                    // is passed to onBindData as it is.
                    if (itemGroupViewModelObsField != null) {
                        // read ItemGroupViewModel.obsField.get()
                        itemGroupViewModelObsFieldGet = itemGroupViewModelObsField.get();
                    }


                    if (itemGroupViewModelObsFieldGet != null) {
                        // read ItemGroupViewModel.obsField.get().categoryName
                        itemGroupViewModelObsFieldGetCategoryName = itemGroupViewModelObsFieldGet.categoryName;
                    }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

                // Passes the item binding and merged list, with null for the adapter, item ids,
                // view-holder factory and diff config, leaving those choices to
                // BindingRecyclerViewAdapters.
                me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, itemGroupViewModelItemBinding, itemGroupViewModelMergeObservable, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter<java.lang.Object>) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds<java.lang.Object>) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null, (androidx.recyclerview.widget.AsyncDifferConfig<java.lang.Object>) null);
        }
        if ((dirtyFlags & 0xeL) != 0) {

                com.gt.base.binding.viewadapter.CommonBindAdapter.onBindData(this.tvScheduleTitle, itemGroupViewModelObsFieldGetCategoryName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemGroupViewModel.mergeObservable
        flag 1 (0x2L): itemGroupViewModel.obsField
        flag 2 (0x4L): itemGroupViewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
