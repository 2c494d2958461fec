/*
 * Binds a list layout to a WorkbenchWorkListViewModel: a SmartRefreshLayout around a RecyclerView,
 * plus an EmptyTipView. Setting the view model, or a change in one of its seven observable fields,
 * sets a bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears those
 * bits, re-reads only the view-model members whose masks match, moves listener registrations to
 * the current observables, and pushes the values to the views through static binding adapters.
 * Bits 0x1 to 0x40 pair with local field ids 0 to 6 in order, 0x80 marks a new view model and
 * 0x100 a full invalidation, so every mask in executeBindings contains 0x180.
 */
package com.gt.module.main_workbench.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gt.module.main_workbench.BR;

/**
 * Concrete binding whose recyclerView field comes from the superclass; the other three bound views
 * are kept privately because only this class pushes values into them.
 */
public class WorkbenchListTagFragmentBindingImpl extends WorkbenchListTagFragmentBinding {

    /**
     * Null because this layout includes no other binding layouts, so hasPendingBindings needs to
     * check only this object's flags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because every view this class needs is found through binding tags rather than through
     * an id table.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final com.scwang.smart.refresh.layout.SmartRefreshLayout mboundView1;
    @NonNull
    private final com.gt.library.widget.emptyview.EmptyTipView mboundView3;

    /**
     * Starts with every bit set, but the constructor's invalidateAll call overwrites it with 0x100
     * before any binding runs.
     */
    private long mDirtyFlags = -1L;

    public WorkbenchListTagFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the 4 tagged views into an array indexed 0 to 3, and the private
        // constructor reads them by those fixed indices.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private WorkbenchListTagFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of observable fields this binding can listen to, which must match
        // cases 0 to 6 in onFieldChange and the ids passed to updateRegistration.
        super(bindingComponent, root, 7
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clearing each view's tag drops the marker the layout used to locate it, leaving the tag
        // free for other code.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (com.gt.library.widget.emptyview.EmptyTipView) bindings[3];
        this.mboundView3.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Forces the first binding pass to push every value, including the null-model defaults,
        // before any view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is harmless because 0x100 is in every mask in
                // executeBindings, so a full pass covers any bits it overwrites.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left over from a field change, a view-model set or an invalidation counts as
            // pending until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the listviewmodel variable is known here; any other id returns false so the caller
        // can tell the variable was not applied.
        if (BR.listviewmodel == variableId) {
            setListviewmodel((com.gt.module.main_workbench.viewmodel.WorkbenchWorkListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListviewmodel(@Nullable com.gt.module.main_workbench.viewmodel.WorkbenchWorkListViewModel Listviewmodel) {
        this.mListviewmodel = Listviewmodel;
        synchronized(this) {
            // Bit 0x80 makes every block in executeBindings re-read its members from the new
            // model, since all masks contain it.
            mDirtyFlags |= 0x80L;
        }
        // Notifies observers of this binding itself that the bindable property changed, separately
        // from the rebind request below.
        notifyPropertyChanged(BR.listviewmodel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id is the first argument given to updateRegistration for that
        // observable, so each case maps one registered observable to its dirty bit.
        switch (localFieldId) {
            case 0 :
                return onChangeListviewmodelObservableEmptyClickListener((androidx.databinding.ObservableField<android.view.View.OnClickListener>) object, fieldId);
            case 1 :
                return onChangeListviewmodelObservableVisibleEmpty((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeListviewmodelObservableFinishMoreDelayed((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeListviewmodelMergeObservable((me.tatarka.bindingcollectionadapter2.collections.MergeObservableList) object, fieldId);
            case 4 :
                return onChangeListviewmodelObservableRefreshStatus((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeListviewmodelObservableFinishDelayed((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeListviewmodelObservableEmptyString((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        // Unknown ids report no change, so no rebind is scheduled.
        return false;
    }
    private boolean onChangeListviewmodelObservableEmptyClickListener(androidx.databinding.ObservableField<android.view.View.OnClickListener> Listviewmodel, int fieldId) {
        // Only a whole-field change (BR._all, as a set on an ObservableField sends) marks the
        // field dirty; the same pattern repeats in each handler below with its own bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
                return true;
        }
        return false;
    }
    private boolean onChangeListviewmodelObservableVisibleEmpty(androidx.databinding.ObservableField<java.lang.Boolean> Listviewmodel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
                return true;
        }
        return false;
    }
    private boolean onChangeListviewmodelObservableFinishMoreDelayed(androidx.databinding.ObservableField<java.lang.Boolean> Listviewmodel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
                return true;
        }
        return false;
    }
    private boolean onChangeListviewmodelMergeObservable(me.tatarka.bindingcollectionadapter2.collections.MergeObservableList Listviewmodel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
                return true;
        }
        return false;
    }
    private boolean onChangeListviewmodelObservableRefreshStatus(androidx.databinding.ObservableField<java.lang.Boolean> Listviewmodel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
                return true;
        }
        return false;
    }
    private boolean onChangeListviewmodelObservableFinishDelayed(androidx.databinding.ObservableField<java.lang.Boolean> Listviewmodel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
                return true;
        }
        return false;
    }
    private boolean onChangeListviewmodelObservableEmptyString(androidx.databinding.ObservableField<java.lang.String> Listviewmodel, int fieldId) {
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
            // Taking and zeroing the flags under the lock means a change that arrives during this
            // pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<android.view.View.OnClickListener> listviewmodelObservableEmptyClickListener = null;
        android.view.View.OnClickListener listviewmodelObservableEmptyClickListenerGet = null;
        java.lang.Boolean listviewmodelObservableFinishMoreDelayedGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> listviewmodelObservableVisibleEmpty = null;
        com.gt.module.main_workbench.viewmodel.WorkbenchWorkListViewModel listviewmodel = mListviewmodel;
        me.tatarka.bindingcollectionadapter2.collections.MergeObservableList listviewmodelMergeObservable = null;
        androidx.databinding.ObservableField<java.lang.Boolean> listviewmodelObservableFinishMoreDelayed = null;
        boolean listviewmodelObservableRefreshStatusGet = false;
        androidx.databinding.ObservableField<java.lang.Boolean> listviewmodelObservableFinishDelayed = null;
        com.gt.base.binding.command.BindingCommand listviewmodelObservableMoreListener = null;
        java.lang.String listviewmodelObservableEmptyStringGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> listviewmodelObservableRefreshStatus = null;
        androidx.databinding.ObservableField<java.lang.String> listviewmodelObservableEmptyString = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxListviewmodelObservableFinishDelayed = false;
        boolean listviewmodelObservableVisibleEmptyGetListviewmodel = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxListviewmodelObservableVisibleEmpty = false;
        boolean listviewmodelObservableFinishMoreDelayedGetAndroidxDatabindingViewDataBindingSafeUnboxListviewmodelObservableFinishMoreDelayed = false;
        com.gt.base.binding.command.BindingCommand listviewmodelObservableRefreshListener = null;
        com.gt.base.adapter.CommonReclerviewAdapter listviewmodelAdapter = null;

        // All locals start as null or false, so when listviewmodel is null every view is bound to
        // those defaults.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // Example: after observableVisibleEmpty.set(true), only bit 0x2 is set; 0x183 and
            // 0x182 match, while 0x184, 0x188, 0x190, 0x1a0 and 0x1c0 do not, so only the empty
            // view and the list visibility are rebound.
            if ((dirtyFlags & 0x183L) != 0) {
                    if (listviewmodel != null) {
                        // read listviewmodel.observableEmptyClickListener
                        listviewmodelObservableEmptyClickListener = listviewmodel.observableEmptyClickListener;
                        // read listviewmodel.observableVisibleEmpty
                        listviewmodelObservableVisibleEmpty = listviewmodel.observableVisibleEmpty;
                    }
                    // Registering under the same ids that onFieldChange switches on moves the
                    // listener from any old observable to the current one; passing null just drops
                    // the old registration.
                    updateRegistration(0, listviewmodelObservableEmptyClickListener);
                    updateRegistration(1, listviewmodelObservableVisibleEmpty);


                    if (listviewmodelObservableEmptyClickListener != null) {
                        // read listviewmodel.observableEmptyClickListener.get()
                        listviewmodelObservableEmptyClickListenerGet = listviewmodelObservableEmptyClickListener.get();
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(listviewmodel.observableVisibleEmpty.get())
                    androidxDatabindingViewDataBindingSafeUnboxListviewmodelObservableVisibleEmpty = androidx.databinding.ViewDataBinding.safeUnbox(listviewmodelObservableVisibleEmpty != null ? listviewmodelObservableVisibleEmpty.get() : null);


                // The RecyclerView's visibility is the negation of the empty flag; a null Boolean
                // unboxes to false, so an unset observableVisibleEmpty leaves the list visible.
                if ((dirtyFlags & 0x182L) != 0) {
                        // read !androidx.databinding.ViewDataBinding.safeUnbox(listviewmodel.observableVisibleEmpty.get())
                        listviewmodelObservableVisibleEmptyGetListviewmodel = !androidxDatabindingViewDataBindingSafeUnboxListviewmodelObservableVisibleEmpty;
                }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (listviewmodel != null) {
                        // read listviewmodel.observableFinishMoreDelayed
                        listviewmodelObservableFinishMoreDelayed = listviewmodel.observableFinishMoreDelayed;
                    }
                    // Done even when the field is null, so a model swap stops listening to the
                    // previous model's observable.
                    updateRegistration(2, listviewmodelObservableFinishMoreDelayed);


                    if (listviewmodelObservableFinishMoreDelayed != null) {
                        // read listviewmodel.observableFinishMoreDelayed.get()
                        listviewmodelObservableFinishMoreDelayedGet = listviewmodelObservableFinishMoreDelayed.get();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(listviewmodel.observableFinishMoreDelayed.get())
                    listviewmodelObservableFinishMoreDelayedGetAndroidxDatabindingViewDataBindingSafeUnboxListviewmodelObservableFinishMoreDelayed = androidx.databinding.ViewDataBinding.safeUnbox(listviewmodelObservableFinishMoreDelayedGet);
            }
            // The adapter is read in the same block as the merge list because setAdapter below
            // takes both together, and both change only through a new model or bit 0x8.
            if ((dirtyFlags & 0x188L) != 0) {

                    if (listviewmodel != null) {
                        // read listviewmodel.adapter
                        listviewmodelAdapter = listviewmodel.adapter;
                        // read listviewmodel.mergeObservable
                        listviewmodelMergeObservable = listviewmodel.mergeObservable;
                    }
                    // Only the merge list is registered; the adapter member is not observed, so
                    // replacing it on the same model is not seen until the model is set again or
                    // all bindings are invalidated.
                    updateRegistration(3, listviewmodelMergeObservable);
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    if (listviewmodel != null) {
                        // read listviewmodel.observableRefreshStatus
                        listviewmodelObservableRefreshStatus = listviewmodel.observableRefreshStatus;
                    }
                    // A null field or null value unboxes to false, so the refresh-finish adapter
                    // then receives false.
                    updateRegistration(4, listviewmodelObservableRefreshStatus);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(listviewmodel.observableRefreshStatus.get())
                    listviewmodelObservableRefreshStatusGet = androidx.databinding.ViewDataBinding.safeUnbox(listviewmodelObservableRefreshStatus != null ? listviewmodelObservableRefreshStatus.get() : null);
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (listviewmodel != null) {
                        // read listviewmodel.observableFinishDelayed
                        listviewmodelObservableFinishDelayed = listviewmodel.observableFinishDelayed;
                    }
                    updateRegistration(5, listviewmodelObservableFinishDelayed);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(listviewmodel.observableFinishDelayed.get())
                    androidxDatabindingViewDataBindingSafeUnboxListviewmodelObservableFinishDelayed = androidx.databinding.ViewDataBinding.safeUnbox(listviewmodelObservableFinishDelayed != null ? listviewmodelObservableFinishDelayed.get() : null);
            }
            // The refresh and load-more commands are plain members with no registration, so they
            // are re-read only when bit 0x80 or 0x100 is set.
            if ((dirtyFlags & 0x180L) != 0) {

                    if (listviewmodel != null) {
                        // read listviewmodel.observableRefreshListener
                        listviewmodelObservableRefreshListener = listviewmodel.observableRefreshListener;
                        // read listviewmodel.observableMoreListener
                        listviewmodelObservableMoreListener = listviewmodel.observableMoreListener;
                    }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (listviewmodel != null) {
                        // read listviewmodel.observableEmptyString
                        listviewmodelObservableEmptyString = listviewmodel.observableEmptyString;
                    }
                    // Unlike the Boolean fields, the empty text is passed on unboxed and may stay
                    // null.
                    updateRegistration(6, listviewmodelObservableEmptyString);


                    if (listviewmodelObservableEmptyString != null) {
                        // read listviewmodel.observableEmptyString.get()
                        listviewmodelObservableEmptyStringGet = listviewmodelObservableEmptyString.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1a0L) != 0) {

            // Views are updated only after all values are read; each adapter call uses the same
            // mask that guarded the reads it depends on.
            com.gt.base.binding.viewadapter.CommonBindAdapter.onFinishDelayed(this.mboundView1, androidxDatabindingViewDataBindingSafeUnboxListviewmodelObservableFinishDelayed);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            com.gt.base.binding.viewadapter.CommonBindAdapter.onFinishLoadMore(this.mboundView1, listviewmodelObservableFinishMoreDelayedGetAndroidxDatabindingViewDataBindingSafeUnboxListviewmodelObservableFinishMoreDelayed);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            com.gt.base.binding.viewadapter.CommonBindAdapter.onFinishRefresh(this.mboundView1, listviewmodelObservableRefreshStatusGet);
        }
        if ((dirtyFlags & 0x180L) != 0) {

            // Both commands are passed in one call, so a change to either re-applies both.
            com.gt.base.binding.viewadapter.smartrefreshlayout.ViewAdapter.onRefreshAndLoadMoreCommand(this.mboundView1, listviewmodelObservableRefreshListener, listviewmodelObservableMoreListener);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            com.gt.library.widget.emptyview.EmptyTipView.onBindEmptyView(this.mboundView3, listviewmodelObservableEmptyStringGet);
        }
        if ((dirtyFlags & 0x183L) != 0) {

            // The click listener and the empty flag share one call, so bit 0x1 or 0x2 re-applies
            // both values to the empty view.
            com.gt.library.widget.emptyview.EmptyTipView.onBindEmpty(this.mboundView3, listviewmodelObservableEmptyClickListenerGet, androidxDatabindingViewDataBindingSafeUnboxListviewmodelObservableVisibleEmpty);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            // Driven by mask 0x182, which leaves out the click-listener bit, so a listener change
            // does not touch the list's visibility.
            com.gt.base.binding.viewadapter.view.ViewAdapter.isVisible(this.recyclerView, listviewmodelObservableVisibleEmptyGetListviewmodel);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            // Binds the merge list as the item source through the view model's own adapter; the
            // other adapter options are passed as null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, null, listviewmodelMergeObservable, listviewmodelAdapter, null, null, null);
        }
    }
}
