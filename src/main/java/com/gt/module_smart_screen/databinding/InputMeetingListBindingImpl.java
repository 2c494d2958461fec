/*
 * Binds one RecyclerView to a MeetingListViewModel. Setting the view model, or a change in its
 * merged observable list, sets a bit in a dirty mask and requests a rebind. executeBindings then
 * reads the view model's adapter, item binding and merged list and passes them together to
 * BindingRecyclerViewAdapters.setAdapter. The mask is guarded by the binding's own lock, so
 * setters and list listeners can mark changes while executeBindings takes and clears the whole
 * mask in one step.
 */
package com.gt.module_smart_screen.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gt.module_smart_screen.BR;

public class InputMeetingListBindingImpl extends InputMeetingListBinding  {
/**
 * Starts as -1, with every bit set, so the binding counts as pending before the constructor's
 * invalidateAll narrows it to 0x4.
 */
private long mDirtyFlags = -1L;;
private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    public InputMeetingListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // With no includes and no id map, mapBindings finds views only by their binding tags; the
        // single entry, the RecyclerView, lands at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private InputMeetingListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 matches the single observable slot, slot 0, that
        // executeBindings uses for the merged list.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[0]
            );
// Clears the binding tag that mapBindings used to find the view.
this.rlMeetingListRecyclerview.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit, so the first pass calls setAdapter even if no view model is
        // ever set.
        invalidateAll();
    }
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 alone is enough, because executeBindings tests the mask 0x7, which
                // includes it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A non-zero mask means some change has not yet been applied by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any other variable id returns false, which tells a generic caller that this layout does
        // not use it.
        if (BR.meetingListViewModel == variableId) {
            setMeetingListViewModel((com.gt.module_smart_screen.viewmodel.MeetingListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMeetingListViewModel(@Nullable com.gt.module_smart_screen.viewmodel.MeetingListViewModel MeetingListViewModel) {
        this.mMeetingListViewModel = MeetingListViewModel;
        synchronized(this) {
            // Bit 0x2 marks a replaced view model. The property notification lets observers of
            // this binding hear about the change before the rebind is queued.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.meetingListViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the MergeObservableList registered in executeBindings; no other slot
                // exists, so every other id returns false.
                return onChangeMeetingListViewModelMergeObservable((me.tatarka.bindingcollectionadapter2.collections.MergeObservableList) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMeetingListViewModelMergeObservable(me.tatarka.bindingcollectionadapter2.collections.MergeObservableList MeetingListViewModelMergeObservable, int fieldId) {
        // Only a whole-object notification (BR._all) sets the list bit; any other field id returns
        // false and triggers no rebind.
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
            // Copying and clearing the mask under the lock means a change that arrives during the
            // pass sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        me.tatarka.bindingcollectionadapter2.collections.MergeObservableList meetingListViewModelMergeObservable = null;
        com.gt.module_smart_screen.viewmodel.MeetingListViewModel meetingListViewModel = mMeetingListViewModel;
        com.gt.base.adapter.CommonReclerviewAdapter meetingListViewModelAdapter = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding meetingListViewModelMeetingListBingding = null;

        // 0x7 covers all three bits, so any change rereads all three fields. For example, a list
        // change alone (0x1) still rereads the adapter and the item binding.
        if ((dirtyFlags & 0x7L) != 0) {



                // With a null view model, all three values stay null and setAdapter receives
                // nulls.
                if (meetingListViewModel != null) {
                    // read meetingListViewModel.adapter
                    meetingListViewModelAdapter = meetingListViewModel.adapter;
                    // read meetingListViewModel.mergeObservable
                    meetingListViewModelMergeObservable = meetingListViewModel.mergeObservable;
                    // read meetingListViewModel.meetingListBingding
                    meetingListViewModelMeetingListBingding = meetingListViewModel.meetingListBingding;
                }
                // Moves slot 0's listener to the list exposed now and drops the previous one; a
                // null list only removes the old listener.
                updateRegistration(0, meetingListViewModelMergeObservable);
        }

        if ((dirtyFlags & 0x7L) != 0) {

            // Item ids, the view-holder factory and the async differ config are passed as null, so
            // none of those options is set here.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.rlMeetingListRecyclerview, meetingListViewModelMeetingListBingding, (java.util.List<java.lang.Object>)meetingListViewModelMergeObservable, meetingListViewModelAdapter, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null, (androidx.recyclerview.widget.AsyncDifferConfig<java.lang.Object>)null);
        }
    }
    /* flag mapping
        flag 0 (0x1L): meetingListViewModel.mergeObservable
        flag 1 (0x2L): meetingListViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
