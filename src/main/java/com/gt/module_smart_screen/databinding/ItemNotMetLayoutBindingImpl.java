/*
 * Binds an ItemHistoryViewModel to a row that shows a background, a type text and a nested
 * RecyclerView fed from the model's merged observable list. Setting the model or a change in one
 * of its three observed members sets a dirty bit and requests a rebind. executeBindings takes and
 * clears the bits under the lock, re-reads the affected members, re-registers observers and
 * updates the views. The four id-only text views are looked up but never bound to data here.
 */
package com.gt.module_smart_screen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gt.module_smart_screen.BR;
import com.gt.module_smart_screen.R;

public class ItemNotMetLayoutBindingImpl extends ItemNotMetLayoutBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * These four text views carry ids but no binding expressions, so mapBindings finds them by id
     * at indices 3 to 6. The root, the type text and the RecyclerView (indices 0 to 2) are found
     * by their tags.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_item_type, 3);
        sViewsWithIds.put(R.id.tv_item_meeting_personnel, 4);
        sViewsWithIds.put(R.id.tv_item_matter, 5);
        sViewsWithIds.put(R.id.tv_item_end_time, 6);
    }
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView1;
    private final androidx.recyclerview.widget.RecyclerView mboundView2;
    /**
     * Starts with every bit set until invalidateAll narrows it to the full-refresh bit 0x10.
     */
    private long mDirtyFlags = -1L;

    public ItemNotMetLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 counts the three tagged views plus the four id-only text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemNotMetLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots: 0 is the background field, 1 is the merged list and 2 is the
        // type field.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 appears in every mask in executeBindings, so this single bit forces a full
                // first pass.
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
        // Only the historyViewModel id is accepted; other ids return false and leave the binding
        // unchanged.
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
        this.mHistoryViewModel = HistoryViewModel;
        synchronized(this) {
            // Bit 0x8 is in all three branch masks, so a new model re-reads every member and
            // rebuilds the RecyclerView adapter.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.historyViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHistoryViewModelObsMettingBG((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 1 :
                // The list is watched as an ObservableList; a change reported for it marks bit
                // 0x2, which causes setAdapter to run again with the current list.
                return onChangeHistoryViewModelMergeObservable((me.tatarka.bindingcollectionadapter2.collections.MergeObservableList) object, fieldId);
            case 2 :
                return onChangeHistoryViewModelObsMetType((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHistoryViewModelObsMettingBG(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> HistoryViewModelObsMettingBG, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHistoryViewModelMergeObservable(me.tatarka.bindingcollectionadapter2.collections.MergeObservableList HistoryViewModelMergeObservable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHistoryViewModelObsMetType(androidx.databinding.ObservableField<java.lang.String> HistoryViewModelObsMetType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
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
            // Taking and clearing the flags together keeps changes that arrive during the pass for
            // the next pass.
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> historyViewModelObsMettingBG = null;
        me.tatarka.bindingcollectionadapter2.collections.MergeObservableList historyViewModelMergeObservable = null;
        androidx.databinding.ObservableField<java.lang.String> historyViewModelObsMetType = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding historyViewModelItemBinding = null;
        android.graphics.drawable.Drawable historyViewModelObsMettingBGGet = null;
        com.gt.base.adapter.CommonReclerviewAdapter historyViewModelAdapterCompany = null;
        com.gt.module_smart_screen.viewmodel.ItemHistoryViewModel historyViewModel = mHistoryViewModel;
        java.lang.String historyViewModelObsMetTypeGet = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // Mask 0x19 combines the background bit 0x1, the model bit 0x8 and the full-refresh
            // bit 0x10. When only the type text changed (0x4), 0x4 & 0x19 = 0 and this block is
            // skipped.
            if ((dirtyFlags & 0x19L) != 0) {
                    if (historyViewModel != null) {
                        // read HistoryViewModel.obsMettingBG
                        historyViewModelObsMettingBG = historyViewModel.obsMettingBG;
                    }
                    updateRegistration(0, historyViewModelObsMettingBG);


                    if (historyViewModelObsMettingBG != null) {
                        // read HistoryViewModel.obsMettingBG.get()
                        historyViewModelObsMettingBGGet = historyViewModelObsMettingBG.get();
                    }
            }
            // adapterCompany and itemBinding are read together with the list because setAdapter
            // needs all three. Only the list gets an observer slot, so replacing the other two on
            // the same model is not picked up until the model is set again.
            if ((dirtyFlags & 0x1aL) != 0) {
                    if (historyViewModel != null) {
                        // read HistoryViewModel.mergeObservable
                        historyViewModelMergeObservable = historyViewModel.mergeObservable;
                        // read HistoryViewModel.adapterCompany
                        historyViewModelAdapterCompany = historyViewModel.adapterCompany;
                        // read HistoryViewModel.itemBinding
                        historyViewModelItemBinding = historyViewModel.itemBinding;
                    }
                    updateRegistration(1, historyViewModelMergeObservable);
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                    if (historyViewModel != null) {
                        // read HistoryViewModel.obsMetType
                        historyViewModelObsMetType = historyViewModel.obsMetType;
                    }
                    // Registering a null field removes any earlier observer in slot 2, and the
                    // type text is then bound as null.
                    updateRegistration(2, historyViewModelObsMetType);


                    if (historyViewModelObsMetType != null) {
                        // read HistoryViewModel.obsMetType.get()
                        historyViewModelObsMetTypeGet = historyViewModelObsMetType.get();
                    }
            }
        }
        // Each write is gated by the same mask as its read, so an unchanged view is never
        // overwritten with a null local value.
        if ((dirtyFlags & 0x19L) != 0) {
                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, historyViewModelObsMettingBGGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
                com.gt.base.binding.viewadapter.CommonBindAdapter.onBindData(this.mboundView1, historyViewModelObsMetTypeGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
                // The null arguments leave item ids, the view-holder factory and the async differ
                // config unset for this adapter.
                me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView2, historyViewModelItemBinding, historyViewModelMergeObservable, historyViewModelAdapterCompany, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null, (androidx.recyclerview.widget.AsyncDifferConfig)null);
        }
    }
    /* flag mapping
        flag 0 (0x1L): historyViewModel.obsMettingBG
        flag 1 (0x2L): historyViewModel.mergeObservable
        flag 2 (0x4L): historyViewModel.obsMetType
        flag 3 (0x8L): historyViewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
