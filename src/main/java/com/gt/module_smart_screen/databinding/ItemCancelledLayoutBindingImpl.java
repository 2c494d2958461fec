/*
 * Implements the item_cancelled_layout binding, whose bound expression feeds a RecyclerView from
 * ItemHistoryViewModel by passing its mergeObservable list, itemBinding and adapterCompany to
 * BindingRecyclerViewAdapters.setAdapter. The four text views are found by resource id and receive
 * no values here. Dirty bit 0x1 marks a list change, 0x2 a new view model and 0x4 a full
 * invalidation. Because executeBindings tests the combined mask 0x7, any dirty bit re-reads all
 * three values and sets the adapter again.
 */
package com.gt.module_smart_screen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gt.module_smart_screen.BR;
import com.gt.module_smart_screen.R;

public class ItemCancelledLayoutBindingImpl extends ItemCancelledLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to array slots 2 to 5 so mapBindings can place these views without binding
     * tags. The slots match the order passed to the superclass constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_item_type, 2);
        sViewsWithIds.put(R.id.tv_item_meeting_personnel, 3);
        sViewsWithIds.put(R.id.tv_item_matter, 4);
        sViewsWithIds.put(R.id.tv_item_end_time, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Slot 1 holds the target of setAdapter, which is not exposed as a public field.
     */
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView1;

    public ItemCancelledLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 slots are the root, the RecyclerView and the four id-mapped text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemCancelledLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 reserves a single listener slot, used for mergeObservable.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside the 0x7 mask, so it forces the adapter pass and replaces the
                // all-ones starting value.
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
        // Any other variable id returns false and leaves the binding unchanged.
        boolean variableSet = true;
        if (BR.historyViewModel == variableId) {
            setHistoryViewModel((com.gt.module_smart_screen.viewmodel.ItemHistoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHistoryViewModel(@Nullable com.gt.module_smart_screen.viewmodel.ItemHistoryViewModel HistoryViewModel) {
        // The model is stored before 0x2 is set so the next pass reads it. The method then
        // notifies this binding's property observers and requests a rebind.
        this.mHistoryViewModel = HistoryViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.historyViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registration made in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeHistoryViewModelMergeObservable((me.tatarka.bindingcollectionadapter2.collections.MergeObservableList) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHistoryViewModelMergeObservable(me.tatarka.bindingcollectionadapter2.collections.MergeObservableList HistoryViewModelMergeObservable, int fieldId) {
        // A BR._all change sets 0x1, and since executeBindings only tests 0x7, the adapter setup
        // runs again with the current list.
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
        // The mask is copied and cleared under the lock so changes during the pass set new bits
        // for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.gt.base.adapter.CommonReclerviewAdapter historyViewModelAdapterCompany = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding historyViewModelItemBinding = null;
        com.gt.module_smart_screen.viewmodel.ItemHistoryViewModel historyViewModel = mHistoryViewModel;
        me.tatarka.bindingcollectionadapter2.collections.MergeObservableList historyViewModelMergeObservable = null;

        if ((dirtyFlags & 0x7L) != 0) {



                // All three values come from one null check. With a null model each stays null,
                // the list listener is dropped and setAdapter receives nulls.
                if (historyViewModel != null) {
                    // read historyViewModel.mergeObservable
                    historyViewModelMergeObservable = historyViewModel.mergeObservable;
                    // read historyViewModel.adapterCompany
                    historyViewModelAdapterCompany = historyViewModel.adapterCompany;
                    // read historyViewModel.itemBinding
                    historyViewModelItemBinding = historyViewModel.itemBinding;
                }
                // Moves listener slot 0 to the current list so a replaced model's old list stops
                // notifying this binding.
                updateRegistration(0, historyViewModelMergeObservable);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The item ids, view holder factory and diff configuration arguments are passed as
            // null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView1, historyViewModelItemBinding, historyViewModelMergeObservable, historyViewModelAdapterCompany, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null, (androidx.recyclerview.widget.AsyncDifferConfig)null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): historyViewModel.mergeObservable
        flag 1 (0x2L): historyViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
