/*
 * Connects a contacts-list layout to a ContactsViewModel. The constructor takes four views from
 * the mapped bindings array. Replacing the view model, or a change in any of its seven observed
 * fields, sets a bit in mDirtyFlags and requests a rebind. executeBindings reads and clears that
 * mask under the instance lock. It then re-reads only the view-model fields whose bits are set,
 * re-points the field observers, and pushes the values to the refresh layout, the empty-tip view
 * and the recycler view. onFieldChange receives observer callbacks by local field id and turns
 * each one into the matching dirty bit.
 */
package com.gt.module.main_workbench.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gt.module.main_workbench.BR;

public class ActivitySelectContactsBindingImpl extends ActivitySelectContactsBinding {

    /**
     * Both lookup tables are null, so mapBindings has no included layouts and no id-only views to
     * collect; only the tagged views fill the bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.scwang.smart.refresh.layout.SmartRefreshLayout mboundView1;
    @NonNull
    private final com.gt.library.widget.emptyview.EmptyTipView mboundView3;

    /**
     * The 4 passed to mapBindings is the bindings array length. Index 2 is the RecyclerView handed
     * to the superclass, and indices 0, 1 and 3 are the root LinearLayout, the refresh layout and
     * the empty-tip view.
     */
    public ActivitySelectContactsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivitySelectContactsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the local field count, matching the observer ids 0 to 6 used by updateRegistration
        // and onFieldChange.
        super(bindingComponent, root, 7
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each mapped view's tag is set to null once its reference has been stored in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (com.gt.library.widget.emptyview.EmptyTipView) bindings[3];
        this.mboundView3.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Marking everything dirty here makes the first executeBindings push a value to every
        // view, even before any view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is flag 8, and every mask tested in executeBindings includes it (0x1ff,
                // 0x183, 0x181, 0x180, 0x184, 0x1c0, 0x188, 0x190, 0x1a0). Assigning instead of
                // OR-ing is enough, because this one bit already selects every branch.
                mDirtyFlags = 0x100L;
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
        if (BR.viewModel == variableId) {
            setViewModel((com.gt.module.main_workbench.viewmodel.ContactsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.gt.module.main_workbench.viewmodel.ContactsViewModel ViewModel) {
        // Flag 7 (0x80) is part of every branch mask, so a new view model causes all seven fields
        // to be re-read and their observers to be moved to the new object's fields. A null view
        // model leaves all reads null, which safeUnbox later turns into false.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelObservableVisibleEmpty((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelObservableEmptyClickListener((androidx.databinding.ObservableField<android.view.View.OnClickListener>) object, fieldId);
            case 2 :
                return onChangeViewModelObservableFinishMoreDelayed((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelObservableEmptyString((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelObservableFinishDelayed((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelObservableRefreshStatus((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelObservableListContacts((androidx.databinding.ObservableList<com.gt.base.base.MultiItemViewModel>) object, fieldId);
        }
        return false;
    }
    /**
     * Sets flag 0 only when fieldId is BR._all, meaning the whole observable changed; any other
     * property id returns false. The six handlers below follow the same pattern, each with its own
     * bit (0x2 through 0x40).
     */
    private boolean onChangeViewModelObservableVisibleEmpty(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelObservableVisibleEmpty, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObservableEmptyClickListener(androidx.databinding.ObservableField<android.view.View.OnClickListener> ViewModelObservableEmptyClickListener, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObservableFinishMoreDelayed(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelObservableFinishMoreDelayed, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObservableEmptyString(androidx.databinding.ObservableField<java.lang.String> ViewModelObservableEmptyString, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObservableFinishDelayed(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelObservableFinishDelayed, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObservableRefreshStatus(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelObservableRefreshStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 0x40 appears only in the 0x1c0 mask, so a change in the contact list re-runs only the
     * adapter binding and leaves the empty view and refresh state alone.
     */
    private boolean onChangeViewModelObservableListContacts(androidx.databinding.ObservableList<com.gt.base.base.MultiItemViewModel> ViewModelObservableListContacts, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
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
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<android.view.View.OnClickListener> viewModelObservableEmptyClickListener = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelObservableVisibleEmpty = null;
        com.gt.base.binding.command.BindingCommand viewModelObservableMoreListener = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelObservableEmptyString = null;
        com.gt.base.adapter.CommonReclerviewAdapter viewModelAdapterContacts = null;
        boolean viewModelParamsEmptyTrueEmptyFalseViewGONEViewVISIBLE = false;
        boolean viewModelObservableFinishMoreDelayedGet = false;
        boolean viewModelBooleanFinishDelayedGet = false;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelObservableFinishDelayed = null;
        com.gt.base.binding.command.BindingCommand viewModelObservableRefreshListener = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelObservableFinishMoreDelayed = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.gt.base.base.MultiItemViewModel> viewModelItemBindingContacts = null;
        androidx.databinding.ObservableList<com.gt.base.base.MultiItemViewModel> viewModelObservableListContacts = null;
        boolean viewModelObservableRefreshStatusGet = false;
        android.view.View.OnClickListener viewModelObservableEmptyClickListenerGet = null;
        java.lang.Boolean viewModelObservableFinishDelayedGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelObservableRefreshStatus = null;
        java.lang.Boolean viewModelObservableVisibleEmptyGetValue = null;
        java.lang.String viewModelObservableEmptyStringGetValue = null;
        boolean viewModelObservableVisibleEmptyGet = false;
        java.lang.Boolean viewModelObservableRefreshStatusGetValue = null;
        java.lang.Boolean viewModelObservableFinishMoreDelayedGetValue = null;
        com.gt.module.main_workbench.viewmodel.ContactsViewModel viewModel = mViewModel;

        // 0x1ff covers flags 0 to 8, so this skips all reads when nothing is dirty.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // 0x183 means flags 0, 1, 7 or 8. The visible-empty flag and the click listener are
            // read together because onBindEmpty needs both. For example, if only the listener
            // changed (0x2), this branch runs, but the 0x181 test below fails and the recycler
            // visibility is not recomputed.
            if ((dirtyFlags & 0x183L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.observableVisibleEmpty
                        viewModelObservableVisibleEmpty = viewModel.observableVisibleEmpty;
                        // read viewModel.observableEmptyClickListener
                        viewModelObservableEmptyClickListener = viewModel.observableEmptyClickListener;
                    }
                    // Registering the field just read, which may be null when there is no view
                    // model, moves the observer for id 0 or 1 to the current field object.
                    updateRegistration(0, viewModelObservableVisibleEmpty);
                    updateRegistration(1, viewModelObservableEmptyClickListener);


                    if (viewModelObservableVisibleEmpty != null) {
                        // read viewModel.observableVisibleEmpty.get()
                        viewModelObservableVisibleEmptyGetValue = viewModelObservableVisibleEmpty.get(); 
                    }
                    if (viewModelObservableEmptyClickListener != null) {
                        // read viewModel.observableEmptyClickListener.get()
                        viewModelObservableEmptyClickListenerGet = viewModelObservableEmptyClickListener.get(); 
                    }


                    // read viewModel.observableVisibleEmpty.get()
                    viewModelObservableVisibleEmptyGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelObservableVisibleEmptyGetValue);
                // The recycler's visibility flag is the negation of the empty flag. If
                // observableVisibleEmpty holds true, isVisible gets false; if the field is null or
                // unset, safeUnbox yields false and the recycler is shown.
                if((dirtyFlags & 0x181L) != 0) {
                    // read !viewModel.observableVisibleEmpty.get()
                    viewModelParamsEmptyTrueEmptyFalseViewGONEViewVISIBLE = !viewModelObservableVisibleEmptyGet;
                }
            }
            // 0x180 covers only flags 7 and 8. The two commands are plain fields with no observer,
            // so they are re-read only when the view model is replaced or everything is
            // invalidated.
            if ((dirtyFlags & 0x180L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.observableMoreListener
                        viewModelObservableMoreListener = viewModel.observableMoreListener;
                        // read viewModel.observableRefreshListener
                        viewModelObservableRefreshListener = viewModel.observableRefreshListener;
                    }
            }
            // 0x184 adds flag 2. The load-more finish value is observed under id 2, and a null
            // Boolean unboxes to false.
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.observableFinishMoreDelayed
                        viewModelObservableFinishMoreDelayed = viewModel.observableFinishMoreDelayed;
                    }
                    updateRegistration(2, viewModelObservableFinishMoreDelayed);


                    if (viewModelObservableFinishMoreDelayed != null) {
                        // read viewModel.observableFinishMoreDelayed.get()
                        viewModelObservableFinishMoreDelayedGetValue = viewModelObservableFinishMoreDelayed.get(); 
                    }


                // read viewModel.observableFinishMoreDelayed.get()
                viewModelObservableFinishMoreDelayedGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelObservableFinishMoreDelayedGetValue);
            }
            // 0x1c0 adds flag 6. The adapter and item binding are read together with the list, but
            // only the list is observed, under id 6.
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.adapterContacts
                        viewModelAdapterContacts = viewModel.adapterContacts;
                        // read viewModel.observableListContacts
                        viewModelObservableListContacts = viewModel.observableListContacts;
                        // read viewModel.itemBindingContacts
                        viewModelItemBindingContacts = viewModel.itemBindingContacts;
                    }
                    updateRegistration(6, viewModelObservableListContacts);
            }
            // 0x188 adds flag 3. The empty text is passed on as a possibly null String and is not
            // unboxed.
            if ((dirtyFlags & 0x188L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.observableEmptyString
                        viewModelObservableEmptyString = viewModel.observableEmptyString;
                    }
                    updateRegistration(3, viewModelObservableEmptyString);


                    if (viewModelObservableEmptyString != null) {
                        // read viewModel.observableEmptyString.get()
                        viewModelObservableEmptyStringGetValue = viewModelObservableEmptyString.get(); 
                    }
            }
            // 0x190 adds flag 4. The refresh finish value is observed under id 4 and unboxed, with
            // null becoming false.
            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.observableFinishDelayed
                        viewModelObservableFinishDelayed = viewModel.observableFinishDelayed;
                    }
                    updateRegistration(4, viewModelObservableFinishDelayed);


                    if (viewModelObservableFinishDelayed != null) {
                        // read viewModel.observableFinishDelayed.get()
                        viewModelObservableFinishDelayedGet = viewModelObservableFinishDelayed.get(); 
                    }


                // read viewModel.observableFinishDelayed.get()
                viewModelBooleanFinishDelayedGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelObservableFinishDelayedGet);
            }
            // 0x1a0 adds flag 5. The refresh status is observed under id 5 and unboxed, with null
            // becoming false.
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.observableRefreshStatus
                        viewModelObservableRefreshStatus = viewModel.observableRefreshStatus;
                    }
                    updateRegistration(5, viewModelObservableRefreshStatus);


                    if (viewModelObservableRefreshStatus != null) {
                        // read viewModel.observableRefreshStatus.get()
                        viewModelObservableRefreshStatusGetValue = viewModelObservableRefreshStatus.get(); 
                    }


                // read viewModel.observableRefreshStatus.get()
                viewModelObservableRefreshStatusGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelObservableRefreshStatusGetValue);
            }
        }

        // The apply phase tests the same masks as the read phase, so each setter runs only when
        // one of its inputs may have changed. All three refresh-state setters act on the same
        // SmartRefreshLayout.
        if ((dirtyFlags & 0x190L) != 0) {

            com.gt.base.binding.viewadapter.CommonBindAdapter.onFinishDelayed(this.mboundView1, viewModelBooleanFinishDelayedGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            com.gt.base.binding.viewadapter.CommonBindAdapter.onFinishLoadMore(this.mboundView1, viewModelObservableFinishMoreDelayedGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            com.gt.base.binding.viewadapter.CommonBindAdapter.onFinishRefresh(this.mboundView1, viewModelObservableRefreshStatusGet);
        }
        if ((dirtyFlags & 0x180L) != 0) {

            // The refresh and load-more commands are passed as one pair, so both are rebound
            // together even when only one of them differs.
            com.gt.base.binding.viewadapter.smartrefreshlayout.ViewAdapter.onRefreshAndLoadMoreCommand(this.mboundView1, viewModelObservableRefreshListener, viewModelObservableMoreListener);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            // Updates the empty view's text whenever flag 3, 7 or 8 is set.
            com.gt.library.widget.emptyview.EmptyTipView.onBindEmptyView(this.mboundView3, viewModelObservableEmptyStringGetValue);
        }
        if ((dirtyFlags & 0x183L) != 0) {

            // The listener and the visibility flag are bound in one call, which is why both are
            // read under the shared 0x183 mask.
            com.gt.library.widget.emptyview.EmptyTipView.onBindEmpty(this.mboundView3, viewModelObservableEmptyClickListenerGet, viewModelObservableVisibleEmptyGet);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // Runs under 0x181, which means it depends on the empty flag but not on the click
            // listener.
            com.gt.base.binding.viewadapter.view.ViewAdapter.isVisible(this.recyclerView, viewModelParamsEmptyTrueEmptyFalseViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            // The item binding, list and adapter are taken from the view model. Item ids, the
            // view-holder factory and the diff config are all passed as null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBindingContacts, viewModelObservableListContacts, viewModelAdapterContacts, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null, (androidx.recyclerview.widget.AsyncDifferConfig) null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.observableVisibleEmpty
        flag 1 (0x2L): viewModel.observableEmptyClickListener
        flag 2 (0x4L): viewModel.observableFinishMoreDelayed
        flag 3 (0x8L): viewModel.observableEmptyString
        flag 4 (0x10L): viewModel.observableFinishDelayed
        flag 5 (0x20L): viewModel.observableRefreshStatus
        flag 6 (0x40L): viewModel.observableListContacts
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): invalidate all
    flag mapping end*/
}
