/*
 * Keeps the views of one item layout in step with an ItemHistoryViewModel. Six observable fields
 * of the model each have a local field index and a dirty bit. A change to one of them, a new model
 * or a full invalidation sets bits in mDirtyFlags and requests a rebind. executeBindings later
 * takes and clears those bits under the object lock and re-registers listeners on the model fields
 * it reads. It then pushes values only to the affected views: the root layout, a TextView, two
 * LinearLayouts, a RecyclerView and the end-time TextView. Listener indexes passed to
 * updateRegistration must match the cases that onFieldChange switches on.
 */
package com.gt.module_smart_screen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gt.module_smart_screen.BR;
import com.gt.module_smart_screen.R;

public class ItemMetLayoutBindingImpl extends ItemMetLayoutBinding {

    /**
     * No included layouts, so mapBindings resolves only plain views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 6 to 9 of the bindings array. These four views have ids but receive
     * no values here, while slots 0 to 5 hold the bound views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_item_type, 6);
        sViewsWithIds.put(R.id.tv_item_meeting_personnel, 7);
        sViewsWithIds.put(R.id.tv_item_matter, 8);
        sViewsWithIds.put(R.id.tv_operation, 9);
    }
    // views
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView5;
    /**
     * Slot 0, the root LinearLayout; its background follows obsMettingBG.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;

    /**
     * Maps the inflated tree into a 10-slot array (indexes 0 to 9) and hands it to the private
     * constructor.
     */
    public ItemMetLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemMetLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the count of observable local fields, matching localFieldId 0 to 5 in
        // onFieldChange. The five TextViews are handed to the superclass in the order its
        // constructor takes them.
        super(bindingComponent, root, 6
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            );
        // Clearing each bound view's tag removes the marker used to locate it while mapping
        // bindings.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (androidx.recyclerview.widget.RecyclerView) bindings[5];
        this.mboundView5.setTag(null);
        this.tvItemEndTime.setTag(null);
        // setRootTag links the root view back to this binding. invalidateAll then sets bit 0x80 so
        // the first pass fills every view.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces, rather than ORs, the flags with 0x80. That bit lies in every mask tested in
     * executeBindings (0xc1, 0xc2, 0xc4, 0xc8, 0xd0, 0xe0), so the next pass recomputes all six
     * bindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set, that is, between a change and the executeBindings pass that
     * zeroes mDirtyFlags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.historyViewModel is accepted; any other id returns false and changes nothing. A
     * value of the wrong type fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.historyViewModel == variableId) {
            setHistoryViewModel((com.gt.module_smart_screen.viewmodel.ItemHistoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x40 is part of every per-view mask. So a new model, or null, refreshes all six views
     * and moves all six listeners to the new model's fields on the next pass.
     */
    @Override
    public void setHistoryViewModel(@Nullable com.gt.module_smart_screen.viewmodel.ItemHistoryViewModel HistoryViewModel) {
        this.mHistoryViewModel = HistoryViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.historyViewModel);
        super.requestRebind();
    }

    /**
     * Called when a registered observable reports a change; localFieldId is the index given to
     * updateRegistration, e.g. 4 for obsMetType. Unknown indexes return false, meaning no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHistoryViewModelObsMettingBG((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 1 :
                return onChangeHistoryViewModelMergeObservable((me.tatarka.bindingcollectionadapter2.collections.MergeObservableList) object, fieldId);
            case 2 :
                return onChangeHistoryViewModelObsMetTitleMatter((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeHistoryViewModelObsMetEndName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeHistoryViewModelObsMetType((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeHistoryViewModelObsMetTitle((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler reacts only to BR._all, the id reported for a whole-value change. It sets its
     * own bit and returns true so a rebind is requested; any other property id is ignored and
     * returns false.
     */
    private boolean onChangeHistoryViewModelObsMettingBG(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> HistoryViewModelObsMettingBG, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 covers the list that feeds the RecyclerView.
     */
    private boolean onChangeHistoryViewModelMergeObservable(me.tatarka.bindingcollectionadapter2.collections.MergeObservableList HistoryViewModelMergeObservable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHistoryViewModelObsMetTitleMatter(androidx.databinding.ObservableField<java.lang.Boolean> HistoryViewModelObsMetTitleMatter, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHistoryViewModelObsMetEndName(androidx.databinding.ObservableField<java.lang.String> HistoryViewModelObsMetEndName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHistoryViewModelObsMetType(androidx.databinding.ObservableField<java.lang.String> HistoryViewModelObsMetType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHistoryViewModelObsMetTitle(androidx.databinding.ObservableField<java.lang.Boolean> HistoryViewModelObsMetTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copying and zeroing the flags inside the lock means a change that arrives during the pass
     * sets fresh bits for a later pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // All locals start null. If historyViewModel is null they stay null, updateRegistration
        // with null drops the old listener, and each affected view is set from null.
        android.graphics.drawable.Drawable historyViewModelObsMettingBGGet = null;
        java.lang.Boolean historyViewModelObsMetTitleMatterGet = null;
        java.lang.String historyViewModelObsMetEndNameGet = null;
        java.lang.String historyViewModelObsMetTypeGet = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> historyViewModelObsMettingBG = null;
        me.tatarka.bindingcollectionadapter2.collections.MergeObservableList historyViewModelMergeObservable = null;
        androidx.databinding.ObservableField<java.lang.Boolean> historyViewModelObsMetTitleMatter = null;
        androidx.databinding.ObservableField<java.lang.String> historyViewModelObsMetEndName = null;
        androidx.databinding.ObservableField<java.lang.String> historyViewModelObsMetType = null;
        com.gt.module_smart_screen.viewmodel.ItemHistoryViewModel historyViewModel = mHistoryViewModel;
        com.gt.base.adapter.CommonReclerviewAdapter historyViewModelAdapterCompany = null;
        java.lang.Boolean isVisibleGetHistoryViewModelObsMetTitleGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> historyViewModelObsMetTitle = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding itemBinding = null;

        // 0xff covers all eight bits. Worked case: obsMetType.set(...) leads to onFieldChange(4)
        // and bit 0x10, so dirtyFlags is 0x10. Only the 0xd0 test passes (0x10 & 0xd0 = 0x10), so
        // only mboundView1 is updated and the other five blocks are skipped.
        if ((dirtyFlags & 0xffL) != 0) {


            if ((dirtyFlags & 0xc1L) != 0) {
                    if (historyViewModel != null) {
                        // read historyViewModel.obsMettingBG
                        historyViewModelObsMettingBG = historyViewModel.obsMettingBG;
                    }
                // Registering at index 0 moves the listener from any previous obsMettingBG to the
                // current one, so case 0 of onFieldChange fires for it.
                updateRegistration(0, historyViewModelObsMettingBG);


                if ((dirtyFlags & 0xc1L) != 0) {
                        if (historyViewModelObsMettingBG != null) {
                            // read historyViewModel.obsMettingBG.get()
                            historyViewModelObsMettingBGGet = historyViewModelObsMettingBG.get();
                        }
                }
            }
            if ((dirtyFlags & 0xc2L) != 0) {


                if ((dirtyFlags & 0xc2L) != 0) {
                        // adapterCompany and itemBinding are read together with mergeObservable,
                        // but only the list is observed. Replacing either of those two fields
                        // alone does not reach the RecyclerView until bit 0x2, 0x40 or 0x80 is
                        // set.
                        if (historyViewModel != null) {
                            // read historyViewModel.mergeObservable
                            historyViewModelMergeObservable = historyViewModel.mergeObservable;
                            // read historyViewModel.adapterCompany
                            historyViewModelAdapterCompany = historyViewModel.adapterCompany;
                            // read historyViewModel.itemBinding
                            itemBinding = historyViewModel.itemBinding;
                        }
                    updateRegistration(1, historyViewModelMergeObservable);
                }
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                    if (historyViewModel != null) {
                        // read historyViewModel.obsMetTitleMatter
                        historyViewModelObsMetTitleMatter = historyViewModel.obsMetTitleMatter;
                    }
                // Index 2 pairs with case 2 and bit 0x4.
                updateRegistration(2, historyViewModelObsMetTitleMatter);


                if ((dirtyFlags & 0xc4L) != 0) {
                        if (historyViewModelObsMetTitleMatter != null) {
                            // read historyViewModel.obsMetTitleMatter.get()
                            historyViewModelObsMetTitleMatterGet = historyViewModelObsMetTitleMatter.get();
                        }
                }
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                    if (historyViewModel != null) {
                        // read historyViewModel.obsMetEndName
                        historyViewModelObsMetEndName = historyViewModel.obsMetEndName;
                    }
                // Index 3 pairs with case 3 and bit 0x8.
                updateRegistration(3, historyViewModelObsMetEndName);


                if ((dirtyFlags & 0xc8L) != 0) {
                        if (historyViewModelObsMetEndName != null) {
                            // read historyViewModel.obsMetEndName.get()
                            historyViewModelObsMetEndNameGet = historyViewModelObsMetEndName.get();
                        }
                }
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                    if (historyViewModel != null) {
                        // read historyViewModel.obsMetType
                        historyViewModelObsMetType = historyViewModel.obsMetType;
                    }
                // Index 4 pairs with case 4 and bit 0x10.
                updateRegistration(4, historyViewModelObsMetType);


                if ((dirtyFlags & 0xd0L) != 0) {
                        if (historyViewModelObsMetType != null) {
                            // read historyViewModel.obsMetType.get()
                            historyViewModelObsMetTypeGet = historyViewModelObsMetType.get();
                        }
                }
            }
            if ((dirtyFlags & 0xe0L) != 0) {
                    if (historyViewModel != null) {
                        // read historyViewModel.obsMetTitle
                        historyViewModelObsMetTitle = historyViewModel.obsMetTitle;
                    }
                // Index 5 pairs with case 5 and bit 0x20.
                updateRegistration(5, historyViewModelObsMetTitle);


                if ((dirtyFlags & 0xe0L) != 0) {
                        if (historyViewModelObsMetTitle != null) {
                            // read historyViewModel.obsMetTitle.get()
                            isVisibleGetHistoryViewModelObsMetTitleGet = historyViewModelObsMetTitle.get();
                        }
                }
            }
        }
        // batch finished


        if ((dirtyFlags & 0xc2L) != 0) {

            // Reapplies the RecyclerView adapter whenever the list changes or the model is
            // replaced. It passes the item binding, the merged list and the model's adapter, and
            // leaves the last three arguments null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView5, itemBinding, historyViewModelMergeObservable, historyViewModelAdapterCompany, null, null, null);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // A null drawable is passed through when the model or its field is null.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, historyViewModelObsMettingBGGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // The type text goes to mboundView1 through CommonBindAdapter.onBindData.
            com.gt.base.binding.viewadapter.CommonBindAdapter.onBindData(this.mboundView1, historyViewModelObsMetTypeGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // obsMetTitle's Boolean, possibly null, drives mboundView2 through
            // ViewAdapter.isVisible; obsMetTitleMatter does the same for mboundView3 below.
            com.gt.base.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView2, isVisibleGetHistoryViewModelObsMetTitleGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            com.gt.base.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView3, historyViewModelObsMetTitleMatterGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // The end-name text goes to tvItemEndTime, a view held by the superclass.
            com.gt.base.binding.viewadapter.CommonBindAdapter.onBindData(this.tvItemEndTime, historyViewModelObsMetEndNameGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): historyViewModel.obsMettingBG
        flag 1 (0x2L): historyViewModel.mergeObservable
        flag 2 (0x4L): historyViewModel.obsMetTitleMatter
        flag 3 (0x8L): historyViewModel.obsMetEndName
        flag 4 (0x10L): historyViewModel.obsMetType
        flag 5 (0x20L): historyViewModel.obsMetTitle
        flag 6 (0x40L): historyViewModel
        flag 7 (0x80L): invalidateAll
    flag mapping end*/
}
