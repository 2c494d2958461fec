/*
 * Keeps the activity_company_children views in sync with a CompanyChildrenViewModel. Each of the
 * nine observable view-model fields owns one bit of mDirtyFlags, and a change to that field sets
 * its bit and requests a rebind. setChildrenViewModel and invalidateAll set higher bits that every
 * update section tests. executeBindings takes and clears the bits under the lock and reads only
 * the fields whose group is dirty. It then re-registers listeners on those observables and applies
 * the values to the empty-tip view, the recycler view and the search layout.
 */
package com.gt.module.dynamic_company.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gt.module.dynamic_company.BR;
import com.gt.module.dynamic_company.R;

public class ActivityCompanyChildrenBindingImpl extends ActivityCompanyChildrenBinding {

    /**
     * The layout has no included layouts, so there is no include table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only frame_layout is looked up by id; it lands in binding slot 4, after the root, search
        // layout, recycler view and empty-tip view in slots 0 to 3.
        sViewsWithIds.put(R.id.frame_layout, 4);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The empty-tip view has no public field; this binding alone sets its message, button
     * visibility and click listener.
     */
    @NonNull
    private final com.gt.library.widget.emptyview.EmptyTipView mboundView3;

    public ActivityCompanyChildrenBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root into a 5-slot array whose indices 0 to 4 are read by the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivityCompanyChildrenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the number of observable slots, ids 0 to 8, which must match the cases in
        // onFieldChange and the ids given to updateRegistration.
        super(bindingComponent, root, 9
                , (android.widget.FrameLayout) bindings[4]
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
                , (com.gt.library.widget.search.SearchLayout) bindings[1]
        );
        // Set to all bits here, then replaced by invalidateAll with 0x400, a bit inside every
        // section mask, so the first pass reads and applies everything.
        this.mDirtyFlags = -1L;
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tags removes the layout's binding markers now that each view is held in a
        // field.
        this.mboundView0.setTag(null);
        this.mboundView3 = (com.gt.library.widget.emptyview.EmptyTipView) bindings[3];
        this.mboundView3.setTag(null);
        this.recyclerView.setTag(null);
        this.searchLayout.setTag(null);
        // Stores this binding on the root view so a later bind on the same view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x400 lies in all eight section masks, since each contains 0x600, so this one bit
            // forces a full pass.
            mDirtyFlags = 0x400L;
        }
        // Schedules executeBindings rather than running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including the 0x400 left by the constructor before
            // the first pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.childrenViewModel == variableId) {
            setChildrenViewModel((com.gt.module.dynamic_company.viewmodel.CompanyChildrenViewModel) variable);
        } else {
            // Returning false tells the caller that this layout has no variable with that id.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setChildrenViewModel(@Nullable com.gt.module.dynamic_company.viewmodel.CompanyChildrenViewModel ChildrenViewModel) {
        // Stored before the flag is raised, so the scheduled pass reads the new view model.
        this.mChildrenViewModel = ChildrenViewModel;
        synchronized (this) {
            // 0x200 is also in every section mask, so a new view model, or null, re-reads every
            // field and moves all nine registrations to its observables.
            mDirtyFlags |= 0x200L;
        }
        // Lets observers of the bindable childrenViewModel property see the change.
        notifyPropertyChanged(BR.childrenViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, and each case casts to the type
        // registered there, so slot numbers here and in executeBindings must stay in step.
        switch (localFieldId) {
            case 0:
                return onChangeChildrenViewModelObservableEmptyClickListener((androidx.databinding.ObservableField<android.view.View.OnClickListener>) object, fieldId);
            case 1:
                return onChangeChildrenViewModelOnSearchclickListener((androidx.databinding.ObservableField<android.view.View.OnClickListener>) object, fieldId);
            case 2:
                return onChangeChildrenViewModelObsSeachContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3:
                return onChangeChildrenViewModelIsShowWindowInput((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4:
                return onChangeChildrenViewModelObservableVisibleEmpty((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5:
                return onChangeChildrenViewModelObservableEmptyString((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6:
                return onChangeChildrenViewModelOnSearchListener((androidx.databinding.ObservableField<com.gt.library.widget.search.SearchLayout.OnSearchListener>) object, fieldId);
            case 7:
                return onChangeChildrenViewModelObservableListData((androidx.databinding.ObservableList<com.gt.base.base.MultiItemViewModel>) object, fieldId);
            case 8:
                return onChangeChildrenViewModelObservableButtonVisibleEmpty((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        // An unknown slot marks nothing and triggers no rebind.
        return false;
    }

    private boolean onChangeChildrenViewModelObservableEmptyClickListener(androidx.databinding.ObservableField<android.view.View.OnClickListener> ChildrenViewModelObservableEmptyClickListener, int fieldId) {
        // Only whole-value notifications (BR._all) mark the bit; returning true makes
        // ViewDataBinding request a rebind, while false ignores the event.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeChildrenViewModelOnSearchclickListener(androidx.databinding.ObservableField<android.view.View.OnClickListener> ChildrenViewModelOnSearchclickListener, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeChildrenViewModelObsSeachContent(androidx.databinding.ObservableField<java.lang.String> ChildrenViewModelObsSeachContent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeChildrenViewModelIsShowWindowInput(androidx.databinding.ObservableField<java.lang.Boolean> ChildrenViewModelIsShowWindowInput, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeChildrenViewModelObservableVisibleEmpty(androidx.databinding.ObservableField<java.lang.Boolean> ChildrenViewModelObservableVisibleEmpty, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeChildrenViewModelObservableEmptyString(androidx.databinding.ObservableField<java.lang.String> ChildrenViewModelObservableEmptyString, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeChildrenViewModelOnSearchListener(androidx.databinding.ObservableField<com.gt.library.widget.search.SearchLayout.OnSearchListener> ChildrenViewModelOnSearchListener, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeChildrenViewModelObservableListData(androidx.databinding.ObservableList<com.gt.base.base.MultiItemViewModel> ChildrenViewModelObservableListData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                // Changes to the list's contents also arrive here and set 0x80, so setAdapter runs
                // again with the same list.
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeChildrenViewModelObservableButtonVisibleEmpty(androidx.databinding.ObservableField<java.lang.Boolean> ChildrenViewModelObservableButtonVisibleEmpty, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock means a change that lands during this pass sets
            // fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts as null or false, so a null view model or an unset observable binds
        // empty values.
        java.lang.String childrenViewModelObsSeachContentGet = null;
        android.view.View.OnClickListener childrenViewModelObservableEmptyClickListenerGet = null;
        android.view.View.OnClickListener childrenViewModelOnSearchclickListenerGet = null;
        androidx.databinding.ObservableField<android.view.View.OnClickListener> ChildrenViewModelObservableEmptyClickListener = null;
        boolean childrenViewModelObservableVisibleEmptySafeUnbox = false;
        androidx.databinding.ObservableField<android.view.View.OnClickListener> ChildrenViewModelOnSearchclickListener = null;
        androidx.databinding.ObservableField<java.lang.String> ChildrenViewModelObsSeachContent = null;
        com.gt.base.adapter.CommonReclerviewAdapter recyclerViewAdapter = null;
        boolean childrenViewModelIsShowWindowInputSafeUnbox = false;
        me.tatarka.bindingcollectionadapter2.ItemBinding recyclerViewItemBinding = null;
        androidx.databinding.ObservableField<java.lang.Boolean> ChildrenViewModelIsShowWindowInput = null;
        androidx.databinding.ObservableField<java.lang.Boolean> ChildrenViewModelObservableVisibleEmpty = null;
        androidx.databinding.ObservableField<java.lang.String> ChildrenViewModelObservableEmptyString = null;
        androidx.databinding.ObservableField<com.gt.library.widget.search.SearchLayout.OnSearchListener> ChildrenViewModelOnSearchListener = null;
        java.lang.Boolean childrenViewModelObservableVisibleEmptyGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> ChildrenViewModelObservableButtonVisibleEmpty = null;
        java.lang.Boolean childrenViewModelObservableButtonVisibleEmptyGet = null;
        androidx.databinding.ObservableList<com.gt.base.base.MultiItemViewModel> ChildrenViewModelObservableListData = null;
        com.gt.library.widget.search.SearchLayout.OnSearchListener childrenViewModelOnSearchListenerGet = null;
        com.gt.module.dynamic_company.viewmodel.CompanyChildrenViewModel childrenViewModel = mChildrenViewModel;
        java.lang.String childrenViewModelObservableEmptyStringGet = null;
        boolean childrenViewModelObservableButtonVisibleEmptySafeUnbox = false;

        // 0x7ff covers all 11 flags; with none set there is nothing to read.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // 0x611 holds bits 0 and 4 plus the view-model bits, because onBindEmpty needs both
            // the listener and the visibility. If only observableVisibleEmpty changes, the flags
            // are 0x10, and 0x10 & 0x611 is nonzero. Against 0x602, 0x604, 0x680, 0x608, 0x620,
            // 0x640 and 0x700 it gives zero, so only this section runs.
            if ((dirtyFlags & 0x611L) != 0) {

                    if (childrenViewModel != null) {
                        // read ChildrenViewModel.observableEmptyClickListener
                        ChildrenViewModelObservableEmptyClickListener = childrenViewModel.observableEmptyClickListener;
                        // read ChildrenViewModel.observableVisibleEmpty
                        ChildrenViewModelObservableVisibleEmpty = childrenViewModel.observableVisibleEmpty;
                    }
                    // updateRegistration moves slot 0's listener from the old observable to the
                    // current one; with a null view model it passes null and drops the old
                    // registration.
                    updateRegistration(0, ChildrenViewModelObservableEmptyClickListener);
                    updateRegistration(4, ChildrenViewModelObservableVisibleEmpty);


                    if (ChildrenViewModelObservableEmptyClickListener != null) {
                        // read ChildrenViewModel.observableEmptyClickListener.get()
                        childrenViewModelObservableEmptyClickListenerGet = ChildrenViewModelObservableEmptyClickListener.get();
                    }
                    // A null observable or a null Boolean leaves the value null, and safeUnbox
                    // turns it into false.
                    if (ChildrenViewModelObservableVisibleEmpty != null) {
                        // read ChildrenViewModel.observableVisibleEmpty.get()
                        childrenViewModelObservableVisibleEmptyGet = ChildrenViewModelObservableVisibleEmpty.get();
                    }


                    // read safeUnbox(ChildrenViewModel.observableVisibleEmpty.get())
                    childrenViewModelObservableVisibleEmptySafeUnbox = ViewDataBinding.safeUnbox(childrenViewModelObservableVisibleEmptyGet);
            }
            // 0x602 holds the search click listener's bit plus the view-model bits.
            if ((dirtyFlags & 0x602L) != 0) {

                    if (childrenViewModel != null) {
                        // read ChildrenViewModel.onSearchclickListener
                        ChildrenViewModelOnSearchclickListener = childrenViewModel.onSearchclickListener;
                    }
                    updateRegistration(1, ChildrenViewModelOnSearchclickListener);


                    if (ChildrenViewModelOnSearchclickListener != null) {
                        // read ChildrenViewModel.onSearchclickListener.get()
                        childrenViewModelOnSearchclickListenerGet = ChildrenViewModelOnSearchclickListener.get();
                    }
            }
            if ((dirtyFlags & 0x604L) != 0) {

                    if (childrenViewModel != null) {
                        // read ChildrenViewModel.obsSeachContent
                        ChildrenViewModelObsSeachContent = childrenViewModel.obsSeachContent;
                    }
                    updateRegistration(2, ChildrenViewModelObsSeachContent);


                    if (ChildrenViewModelObsSeachContent != null) {
                        // read ChildrenViewModel.obsSeachContent.get()
                        childrenViewModelObsSeachContentGet = ChildrenViewModelObsSeachContent.get();
                    }
            }
            // adapter and itemSearchCompany are plain fields with no registration. Only
            // observableListData (bit 7) is watched, so a change to those two fields takes effect
            // only when bit 7 or a view-model bit is next set.
            if ((dirtyFlags & 0x680L) != 0) {

                    if (childrenViewModel != null) {
                        // read ChildrenViewModel.adapter
                        recyclerViewAdapter = childrenViewModel.adapter;
                        // read ChildrenViewModel.itemSearchCompany
                        recyclerViewItemBinding = childrenViewModel.itemSearchCompany;
                        // read ChildrenViewModel.observableListData
                        ChildrenViewModelObservableListData = childrenViewModel.observableListData;
                    }
                    updateRegistration(7, ChildrenViewModelObservableListData);
            }
            if ((dirtyFlags & 0x608L) != 0) {

                    if (childrenViewModel != null) {
                        // read ChildrenViewModel.isShowWindowInput
                        ChildrenViewModelIsShowWindowInput = childrenViewModel.isShowWindowInput;
                    }
                    updateRegistration(3, ChildrenViewModelIsShowWindowInput);


                    // Here the unbox runs only when the observable exists; otherwise the flag
                    // stays false.
                    if (ChildrenViewModelIsShowWindowInput != null) {
                        // read safeUnbox(ChildrenViewModel.isShowWindowInput.get())
                        childrenViewModelIsShowWindowInputSafeUnbox = ViewDataBinding.safeUnbox(ChildrenViewModelIsShowWindowInput.get());
                    }
            }
            if ((dirtyFlags & 0x620L) != 0) {

                    if (childrenViewModel != null) {
                        // read ChildrenViewModel.observableEmptyString
                        ChildrenViewModelObservableEmptyString = childrenViewModel.observableEmptyString;
                    }
                    updateRegistration(5, ChildrenViewModelObservableEmptyString);


                    if (ChildrenViewModelObservableEmptyString != null) {
                        // read ChildrenViewModel.observableEmptyString.get()
                        childrenViewModelObservableEmptyStringGet = ChildrenViewModelObservableEmptyString.get();
                    }
            }
            if ((dirtyFlags & 0x640L) != 0) {

                    if (childrenViewModel != null) {
                        // read ChildrenViewModel.onSearchListener
                        ChildrenViewModelOnSearchListener = childrenViewModel.onSearchListener;
                    }
                    updateRegistration(6, ChildrenViewModelOnSearchListener);


                    if (ChildrenViewModelOnSearchListener != null) {
                        // read ChildrenViewModel.onSearchListener.get()
                        childrenViewModelOnSearchListenerGet = ChildrenViewModelOnSearchListener.get();
                    }
            }
            // 0x700 holds bit 8, the empty-view button visibility, plus the view-model bits.
            if ((dirtyFlags & 0x700L) != 0) {

                    if (childrenViewModel != null) {
                        // read ChildrenViewModel.observableButtonVisibleEmpty
                        ChildrenViewModelObservableButtonVisibleEmpty = childrenViewModel.observableButtonVisibleEmpty;
                    }
                    updateRegistration(8, ChildrenViewModelObservableButtonVisibleEmpty);


                    if (ChildrenViewModelObservableButtonVisibleEmpty != null) {
                        // read ChildrenViewModel.observableButtonVisibleEmpty.get()
                        childrenViewModelObservableButtonVisibleEmptyGet = ChildrenViewModelObservableButtonVisibleEmpty.get();
                    }


                    // read safeUnbox(ChildrenViewModel.observableButtonVisibleEmpty.get())
                    childrenViewModelObservableButtonVisibleEmptySafeUnbox = ViewDataBinding.safeUnbox(childrenViewModelObservableButtonVisibleEmptyGet);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x620L) != 0) {

            // Views are touched only after all reads finish, and each call runs only when its own
            // group was dirty.
            com.gt.library.widget.emptyview.EmptyTipView.onBindEmptyView(this.mboundView3, childrenViewModelObservableEmptyStringGet);
        }
        if ((dirtyFlags & 0x700L) != 0) {

            com.gt.library.widget.emptyview.EmptyTipView.onBindEmptyButtonIsVisible(this.mboundView3, childrenViewModelObservableButtonVisibleEmptySafeUnbox);
        }
        if ((dirtyFlags & 0x611L) != 0) {

            // Receives both values read together in the 0x611 section.
            com.gt.library.widget.emptyview.EmptyTipView.onBindEmpty(this.mboundView3, childrenViewModelObservableEmptyClickListenerGet, childrenViewModelObservableVisibleEmptySafeUnbox);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            // Passes the item binding, the watched list and the view model's adapter; the last
            // three optional arguments are null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, recyclerViewItemBinding, ChildrenViewModelObservableListData, recyclerViewAdapter, null, null, null);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            com.gt.library.widget.search.SearchLayout.bindOnTextContent(this.searchLayout, childrenViewModelObsSeachContentGet);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            // Runs whenever bit 0x40 or a view-model bit is set, with whatever listener the
            // observable holds at that moment, possibly null.
            com.gt.library.widget.search.SearchLayout.addSearchListener(this.searchLayout, childrenViewModelOnSearchListenerGet);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            com.gt.library.widget.search.SearchLayout.bindSearchOnClickListener(this.searchLayout, childrenViewModelOnSearchclickListenerGet);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            // Receives false when isShowWindowInput is null or its observable is missing.
            com.gt.library.widget.search.SearchLayout.bindShowInputFromWindow(this.searchLayout, childrenViewModelIsShowWindowInputSafeUnbox);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): childrenViewModel.observableEmptyClickListener
        flag 1 (0x2L): childrenViewModel.onSearchclickListener
        flag 2 (0x4L): childrenViewModel.obsSeachContent
        flag 3 (0x8L): childrenViewModel.isShowWindowInput
        flag 4 (0x10L): childrenViewModel.observableVisibleEmpty
        flag 5 (0x20L): childrenViewModel.observableEmptyString
        flag 6 (0x40L): childrenViewModel.onSearchListener
        flag 7 (0x80L): childrenViewModel.observableListData
        flag 8 (0x100L): childrenViewModel.observableButtonVisibleEmpty
        flag 9 (0x200L): childrenViewModel
        flag 10 (0x400L): null
    flag mapping end*/
}
