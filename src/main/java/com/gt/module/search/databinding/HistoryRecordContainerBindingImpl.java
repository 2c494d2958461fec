/*
 * Binds a HistoryRecordViewModel to a layout with a ConstraintLayout root, an ImageView, a
 * RecyclerView and a title TextView. Setting the view model, or a change in one of its four
 * observables, sets a bit in mDirtyFlags and asks for a rebind. executeBindings later takes and
 * clears those bits under the object lock and pushes only the affected values into the views.
 * Observables are registered with updateRegistration under local ids 0 to 3, and onFieldChange
 * maps the same ids back to dirty bits, so ids, bits and masks must stay in step.
 */
package com.gt.module.search.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gt.module.search.BR;
import com.gt.module.search.R;
import com.gt.module.search.viewmodel.defaultpage.HistoryRecordViewModel;

public class HistoryRecordContainerBindingImpl extends HistoryRecordContainerBinding  {

    /**
     * Null because the layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists views that are found by id rather than by binding tag. The value is the view's
        // slot in the bindings array, so the title view lands at index 3 and goes to the base
        // constructor as the TextView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title_record, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;

    public HistoryRecordContainerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and fills an array of 4 slots, one per bound view
        // (indices 0 to 3). A layout with a different number of bound views needs a different
        // count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private HistoryRecordContainerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // This 4 is the number of observable local fields, matching registration ids 0 to 3 in
        // executeBindings and the cases in onFieldChange. It is not the view count used above.
        super(bindingComponent, root, 4
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Each view's lookup tag is cleared once the view is found. The root instead gets the
        // binding tag through setRootTag, so the binding can later be recovered from the view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Runs only after every view field is assigned, because the rebind it schedules touches
        // those fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 lies in every mask checked in executeBindings (0x31, 0x32, 0x34, 0x30,
                // 0x38), so a full invalidation rereads every value. Assigning instead of OR-ing
                // loses nothing, since this bit alone selects every branch.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one from a field change not yet applied, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than viewModelRecord, so a caller setting variables by id
        // can tell whether this layout declares that variable.
        boolean variableSet = true;
        if (BR.viewModelRecord == variableId) {
            // A value of another type throws ClassCastException here.
            setViewModelRecord((HistoryRecordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModelRecord(@Nullable HistoryRecordViewModel ViewModelRecord) {
        // The field is written before the dirty bit and rebind request, so the pass that reads
        // mViewModelRecord sees the new object. Bit 0x10 is in every mask, so all values are
        // reread. Passing null leaves every local null in executeBindings, which unregisters the
        // old observables.
        this.mViewModelRecord = ViewModelRecord;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Notifies property listeners on the binding object itself, separately from the view
        // update requested next.
        notifyPropertyChanged(BR.viewModelRecord);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration. Returning true makes the base class
        // schedule a rebind; an unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRecordItemDecoration((androidx.databinding.ObservableField<com.beloo.widget.chipslayoutmanager.SpacingItemDecoration>) object, fieldId);
            case 1 :
                return onChangeViewModelRecordObservableList((androidx.databinding.ObservableList<com.gt.module.search.viewmodel.defaultpage.secondviewmodel.HistoryRecordContentViewModel>) object, fieldId);
            case 2 :
                return onChangeViewModelRecordManager((androidx.databinding.ObservableField<com.beloo.widget.chipslayoutmanager.ChipsLayoutManager>) object, fieldId);
            case 3 :
                return onChangeViewModelRecordIsVisibleTitle((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelRecordItemDecoration(androidx.databinding.ObservableField<com.beloo.widget.chipslayoutmanager.SpacingItemDecoration> ViewModelRecordItemDecoration, int fieldId) {
        // Only a change reported as BR._all, as ObservableField.set sends, marks the field dirty.
        // A change with any other property id returns false and triggers no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRecordObservableList(androidx.databinding.ObservableList<com.gt.module.search.viewmodel.defaultpage.secondviewmodel.HistoryRecordContentViewModel> ViewModelRecordObservableList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRecordManager(androidx.databinding.ObservableField<com.beloo.widget.chipslayoutmanager.ChipsLayoutManager> ViewModelRecordManager, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRecordIsVisibleTitle(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelRecordIsVisibleTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen under the lock. A change arriving during this pass sets
            // fresh bits and requests another pass instead of being wiped unseen.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<com.beloo.widget.chipslayoutmanager.SpacingItemDecoration> viewModelRecordItemDecoration = null;
        java.lang.Boolean viewModelRecordIsVisibleTitleGet = null;
        com.gt.base.adapter.CommonReclerviewAdapter viewModelRecordAdapter = null;
        androidx.databinding.ObservableList<com.gt.module.search.viewmodel.defaultpage.secondviewmodel.HistoryRecordContentViewModel> viewModelRecordObservableList = null;
        androidx.databinding.ObservableField<com.beloo.widget.chipslayoutmanager.ChipsLayoutManager> viewModelRecordManager = null;
        com.beloo.widget.chipslayoutmanager.ChipsLayoutManager viewModelRecordManagerGet = null;
        // Read once into a local, so a setViewModelRecord call during the pass only affects the
        // next pass.
        com.gt.module.search.viewmodel.defaultpage.HistoryRecordViewModel viewModelRecord = mViewModelRecord;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.gt.module.search.viewmodel.defaultpage.secondviewmodel.HistoryRecordContentViewModel> viewModelRecordItemBinding = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelRecordIsVisibleTitle = null;
        com.beloo.widget.chipslayoutmanager.SpacingItemDecoration viewModelRecordItemDecorationGet = null;
        com.gt.base.binding.command.BindingCommand viewModelRecordOnClickDel = null;

        // 0x3f is the union of all six flags. For example, after only an itemDecoration change
        // dirtyFlags is 0x1. That matches 0x31 but none of 0x32, 0x34, 0x30 or 0x38, so only the
        // decoration is reread and rebound.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                    // read viewModelRecord != null ? viewModelRecord.itemDecoration : null
                    viewModelRecordItemDecoration = (viewModelRecord != null) ? viewModelRecord.itemDecoration : null;
                    // Moves the id 0 listener onto the current observable and drops any earlier
                    // one; with null it only removes the old listener.
                    updateRegistration(0, viewModelRecordItemDecoration);


                    if (viewModelRecordItemDecoration != null) {
                        // read viewModelRecord.itemDecoration.get()
                        viewModelRecordItemDecorationGet = viewModelRecordItemDecoration.get();
                    }
            }
            // itemBinding, observableList and adapter share one block because all three feed the
            // same setAdapter call. Only the list is observed, so replacing itemBinding or adapter
            // alone is picked up only on setViewModelRecord or invalidateAll.
            if ((dirtyFlags & 0x32L) != 0) {

                    // read viewModelRecord != null ? viewModelRecord.itemBinding : null
                    viewModelRecordItemBinding = (viewModelRecord != null) ? viewModelRecord.itemBinding : null;
                    // read viewModelRecord != null ? viewModelRecord.observableList : null
                    viewModelRecordObservableList = (viewModelRecord != null) ? viewModelRecord.observableList : null;
                    // read viewModelRecord != null ? viewModelRecord.adapter : null
                    viewModelRecordAdapter = (viewModelRecord != null) ? viewModelRecord.adapter : null;
                    updateRegistration(1, viewModelRecordObservableList);
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    // read viewModelRecord != null ? viewModelRecord.manager : null
                    viewModelRecordManager = (viewModelRecord != null) ? viewModelRecord.manager : null;
                    updateRegistration(2, viewModelRecordManager);


                    if (viewModelRecordManager != null) {
                        // read viewModelRecord.manager.get()
                        viewModelRecordManagerGet = viewModelRecordManager.get();
                    }
            }
            // onClickDel is a plain field with no observable, so it is reread only on the
            // view-model bit 0x10 or the full-invalidation bit 0x20.
            if ((dirtyFlags & 0x30L) != 0) {



                    if (viewModelRecord != null) {
                        // read viewModelRecord.onClickDel
                        viewModelRecordOnClickDel = viewModelRecord.onClickDel;
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    // read viewModelRecord != null ? viewModelRecord.isVisibleTitle : null
                    viewModelRecordIsVisibleTitle = (viewModelRecord != null) ? viewModelRecord.isVisibleTitle : null;
                    updateRegistration(3, viewModelRecordIsVisibleTitle);


                    if (viewModelRecordIsVisibleTitle != null) {
                        // read viewModelRecord.isVisibleTitle.get()
                        viewModelRecordIsVisibleTitleGet = viewModelRecordIsVisibleTitle.get();
                    }
            }
        }
        // Each apply step uses the same mask as its read block, so it receives the value read in
        // this pass. When the mask misses, the call is skipped rather than clearing the view.
        if ((dirtyFlags & 0x38L) != 0) {

            com.gt.base.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView1, viewModelRecordIsVisibleTitleGet);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, viewModelRecordOnClickDel, false, null, false);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            com.gt.base.binding.viewadapter.CommonBindAdapter.bindItemDecoration(this.recyclerView, viewModelRecordItemDecorationGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            com.gt.base.binding.viewadapter.CommonBindAdapter.bindLayoutManager(this.recyclerView, viewModelRecordManagerGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // On a full pass this runs after the item decoration and layout manager are set on the
            // RecyclerView. The three trailing nulls supply no item ids, no view-holder factory
            // and no AsyncDifferConfig.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelRecordItemBinding, viewModelRecordObservableList, viewModelRecordAdapter, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds<? super com.gt.module.search.viewmodel.defaultpage.secondviewmodel.HistoryRecordContentViewModel>)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null, (androidx.recyclerview.widget.AsyncDifferConfig<com.gt.module.search.viewmodel.defaultpage.secondviewmodel.HistoryRecordContentViewModel>)null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModelRecord.itemDecoration
        flag 1 (0x2L): viewModelRecord.observableList
        flag 2 (0x4L): viewModelRecord.manager
        flag 3 (0x8L): viewModelRecord.isVisibleTitle
        flag 4 (0x10L): viewModelRecord
        flag 5 (0x20L): null
    flag mapping end*/
}
