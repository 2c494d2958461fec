/*
 * Binds a list screen's layout to a CommunicationSignalListViewModel: a refresh layout wrapping a
 * RecyclerView, plus an EmptyTipView, all under a LinearLayout root.
 * setViewmodelCommunicationsignal stores the view model and marks it dirty. Each of ten
 * observables on the view model is registered in its own observer slot, and onFieldChange turns a
 * change in slot n into dirty bit n. executeBindings takes and clears the shared mDirtyFlags under
 * a lock, re-reads only the values whose bits are set, and pushes them into the views through
 * static binding adapters. Bits 10 (view model replaced) and 11 (invalidate all) are part of every
 * mask it tests, so either bit refreshes every view.
 */
package com.gt.module.communicationsignal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gt.module.communicationsignal.BR;

/**
 * The superclass holds the view model field and the public recyclerView reference, passed up from
 * bindings[2]. The other three views stay private here and are written only from executeBindings.
 */
public class FragmentListCommunicationsignalBindingImpl extends FragmentListCommunicationsignalBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no id-only view table, so mapBindings has nothing beyond the
        // four bound views to collect.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.scwang.smart.refresh.layout.SmartRefreshLayout mboundView1;
    /**
     * Target of every empty-state binding: message text, button visibility, click listener and the
     * empty flag.
     */
    @NonNull
    private final com.gt.library.widget.emptyview.EmptyTipView mboundView3;

    /**
     * Collects the bound views first, then hands the array to the private constructor, which needs
     * it before it can call super.
     */
    public FragmentListCommunicationsignalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the length of the returned array: index 0 is the root LinearLayout, 1 the
        // refresh layout, 2 the RecyclerView and 3 the EmptyTipView, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentListCommunicationsignalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 10 is the number of observer slots. It must cover every localFieldId, 0 to 9, that
        // onFieldChange handles and that executeBindings passes to updateRegistration.
        super(bindingComponent, root, 10
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each captured view has its tag reset to null once mapBindings has found it.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (com.gt.library.widget.emptyview.EmptyTipView) bindings[3];
        this.mboundView3.setTag(null);
        this.recyclerView.setTag(null);
        // Links this binding to the root view, so DataBindingUtil.getBinding(root) can return it
        // later.
        setRootTag(root);
        // Sets the invalidate-all bit and schedules the first executeBindings pass, so the views
        // are bound even before any view model is set. In that pass, a missing view model leaves
        // the listeners null, every flag false and the RecyclerView visible.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending bits are dropped. That is harmless
                // because 0x800 is part of every mask tested in executeBindings, so every block
                // runs anyway.
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means executeBindings still has work. The read is locked because observer
        // callbacks and the setter write the same field.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true only for the view-model id. Any other BR id is left unset and reported as
        // false.
        boolean variableSet = true;
        if (BR.viewmodelCommunicationsignal == variableId) {
            setViewmodelCommunicationsignal((com.gt.module.communicationsignal.viewmodel.CommunicationSignalListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodelCommunicationsignal(@Nullable com.gt.module.communicationsignal.viewmodel.CommunicationSignalListViewModel ViewmodelCommunicationsignal) {
        // The field is stored before bit 10 (0x400) is set and a rebind is requested. The next
        // executeBindings therefore reads the new view model and, through the updateRegistration
        // calls in its blocks, moves all ten observer slots onto the new model's observables.
        this.mViewmodelCommunicationsignal = ViewmodelCommunicationsignal;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        // Tells observers of this binding itself that its view-model property changed.
        notifyPropertyChanged(BR.viewmodelCommunicationsignal);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration in executeBindings. Case n
        // must stay in step with slot n there and with bit 1<<n; for example, slot 5, the
        // empty-message field, sets bit 0x20.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelCommunicationsignalObservableFinishDelayed((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewmodelCommunicationsignalObservableRefreshStatus((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewmodelCommunicationsignalObservableButtonVisibleEmpty((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewmodelCommunicationsignalObservableEmptyClickListener((androidx.databinding.ObservableField<android.view.View.OnClickListener>) object, fieldId);
            case 4 :
                return onChangeViewmodelCommunicationsignalObservableFieldIsEnableRefresh((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewmodelCommunicationsignalObservableEmptyString((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewmodelCommunicationsignalObservableFieldIsEnableMore((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewmodelCommunicationsignalObservableVisibleEmpty((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeViewmodelCommunicationsignalObservableFinishMoreDelayed((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeViewmodelCommunicationsignalMergeObservable((me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<java.lang.Object>) object, fieldId);
        }
        // An id outside 0 to 9 has no handler, so nothing is marked dirty.
        return false;
    }
    private boolean onChangeViewmodelCommunicationsignalObservableFinishDelayed(androidx.databinding.ObservableField<java.lang.Boolean> ViewmodelCommunicationsignalObservableFinishDelayed, int fieldId) {
        // Only a whole-object change (BR._all) marks bit 0; any other property id returns false
        // and leaves the flags alone. The nine handlers below follow the same pattern, each with
        // its own bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelCommunicationsignalObservableRefreshStatus(androidx.databinding.ObservableField<java.lang.Boolean> ViewmodelCommunicationsignalObservableRefreshStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelCommunicationsignalObservableButtonVisibleEmpty(androidx.databinding.ObservableField<java.lang.Boolean> ViewmodelCommunicationsignalObservableButtonVisibleEmpty, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelCommunicationsignalObservableEmptyClickListener(androidx.databinding.ObservableField<android.view.View.OnClickListener> ViewmodelCommunicationsignalObservableEmptyClickListener, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelCommunicationsignalObservableFieldIsEnableRefresh(androidx.databinding.ObservableField<java.lang.Boolean> ViewmodelCommunicationsignalObservableFieldIsEnableRefresh, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelCommunicationsignalObservableEmptyString(androidx.databinding.ObservableField<java.lang.String> ViewmodelCommunicationsignalObservableEmptyString, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelCommunicationsignalObservableFieldIsEnableMore(androidx.databinding.ObservableField<java.lang.Boolean> ViewmodelCommunicationsignalObservableFieldIsEnableMore, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelCommunicationsignalObservableVisibleEmpty(androidx.databinding.ObservableField<java.lang.Boolean> ViewmodelCommunicationsignalObservableVisibleEmpty, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelCommunicationsignalObservableFinishMoreDelayed(androidx.databinding.ObservableField<java.lang.Boolean> ViewmodelCommunicationsignalObservableFinishMoreDelayed, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelCommunicationsignalMergeObservable(me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<java.lang.Object> ViewmodelCommunicationsignalMergeObservable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed in one locked step. A change that arrives while the
        // views are being updated then sets a bit for the next pass instead of being wiped by this
        // one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start as null or false. When the view model or one of its observables is null,
        // they keep these values and are passed to the views as such.
        java.lang.Boolean viewmodelCommunicationsignalObservableFinishDelayedGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewmodelCommunicationsignalObservableFinishDelayedGet = false;
        // Read once into a local, so every block below works with the same view model even if the
        // setter runs meanwhile.
        com.gt.module.communicationsignal.viewmodel.CommunicationSignalListViewModel viewmodelCommunicationsignal = mViewmodelCommunicationsignal;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewmodelCommunicationsignalItemBinding = null;
        java.lang.Boolean viewmodelCommunicationsignalObservableButtonVisibleEmptyGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewmodelCommunicationsignalObservableButtonVisibleEmptyGet = false;
        java.lang.String viewmodelCommunicationsignalObservableEmptyStringGet = null;
        androidx.databinding.ObservableField<android.view.View.OnClickListener> viewmodelCommunicationsignalObservableEmptyClickListener1 = null;
        boolean viewmodelCommunicationsignalRecyclerVisible = false;
        java.lang.Boolean viewmodelCommunicationsignalObservableRefreshStatusGet = null;
        java.lang.Boolean viewmodelCommunicationsignalObservableVisibleEmptyGet = null;
        boolean viewmodelCommunicationsignalObservableEmptyClickListenerGetViewmodelCommunicationsignalObservableVisibleEmptyGet = false;
        java.lang.Boolean viewmodelCommunicationsignalObservableFieldIsEnableRefreshGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewmodelCommunicationsignalObservableFieldIsEnableRefreshGet = false;
        androidx.databinding.ObservableField<java.lang.Boolean> viewmodelCommunicationsignalObservableButtonVisibleEmpty1 = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelCommunicationsignalObservableEmptyString1 = null;
        java.lang.Boolean viewmodelCommunicationsignalObservableFinishMoreDelayedGet1 = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewmodelCommunicationsignalObservableFinishMoreDelayedGet = false;
        java.lang.Boolean viewmodelCommunicationsignalObservableFieldIsEnableMoreGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewmodelCommunicationsignalObservableFieldIsEnableRefresh1 = null;
        com.gt.base.binding.command.BindingCommand viewmodelCommunicationsignalObservableMoreListener = null;
        com.gt.base.adapter.CommonReclerviewAdapter viewmodelCommunicationsignalAdapter = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewmodelCommunicationsignalObservableVisibleEmpty1 = null;
        boolean viewmodelCommunicationsignalObservableRefreshStatusGetViewmodelCommunicationsignalObservableFinishDelayedGet = false;
        androidx.databinding.ObservableField<java.lang.Boolean> viewmodelCommunicationsignalObservableFinishDelayed2 = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewmodelCommunicationsignalObservableRefreshStatus1 = null;
        com.gt.base.binding.command.BindingCommand viewmodelCommunicationsignalObservableRefreshListener = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewmodelCommunicationsignalObservableFieldIsEnableMore = null;
        me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<java.lang.Object> viewmodelCommunicationsignalMergeObservable = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewmodelCommunicationsignalObservableFinishMoreDelayed2 = null;
        boolean viewmodelCommunicationsignalObservableFieldIsEnableMoreGetViewmodelCommunicationsignalObservableFieldIsEnableRefreshGet = false;
        android.view.View.OnClickListener viewmodelCommunicationsignalObservableEmptyClickListenerGet = null;

        // 0xfff covers all twelve bits, so with no bit set the read phase is skipped. The apply
        // phase then does nothing either, since each of its masks lies inside 0xfff.
        if ((dirtyFlags & 0xfffL) != 0) {


            // The refresh and load-more listeners are plain fields with no observer slot. They are
            // re-read only when the view model is replaced or everything is invalidated (bits 10
            // and 11, 0xc00).
            if ((dirtyFlags & 0xc00L) != 0) {

                    if (viewmodelCommunicationsignal != null) {
                        // read viewmodel.observableRefreshListener
                        viewmodelCommunicationsignalObservableRefreshListener = viewmodelCommunicationsignal.observableRefreshListener;
                        // read viewmodel.observableMoreListener
                        viewmodelCommunicationsignalObservableMoreListener = viewmodelCommunicationsignal.observableMoreListener;
                    }
            }
            // 0xc01 is bit 0 plus bits 10 and 11. Flags of 0x001 after observableFinishDelayed
            // fires, or 0x400 after a new view model, both enter; 0x002 alone does not.
            if ((dirtyFlags & 0xc01L) != 0) {

                    if (viewmodelCommunicationsignal != null) {
                        // read viewmodel.observableFinishDelayed
                        viewmodelCommunicationsignalObservableFinishDelayed2 = viewmodelCommunicationsignal.observableFinishDelayed;
                    }
                    // Points observer slot 0 at whichever field is current, so later changes to it
                    // reach onFieldChange as localFieldId 0.
                    updateRegistration(0, viewmodelCommunicationsignalObservableFinishDelayed2);


                    // A null field leaves the Boolean null, and safeUnbox then yields false, so a
                    // missing value behaves like false.
                    if (viewmodelCommunicationsignalObservableFinishDelayed2 != null) {
                        // read viewmodel.observableFinishDelayed.get()
                        viewmodelCommunicationsignalObservableFinishDelayedGet = viewmodelCommunicationsignalObservableFinishDelayed2.get();
                    }


                    // read ViewmodelCommunicationsignalObservableFinishDelayed.get()
                    androidxDatabindingViewDataBindingSafeUnboxViewmodelCommunicationsignalObservableFinishDelayedGet = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelCommunicationsignalObservableFinishDelayedGet);
            }
            // 0xe00 adds bit 9. A change reported by mergeObservable therefore re-reads adapter,
            // itemBinding and the list together, keeping the three arguments to setAdapter
            // consistent.
            if ((dirtyFlags & 0xe00L) != 0) {

                    if (viewmodelCommunicationsignal != null) {
                        // read viewmodel.adapter
                        viewmodelCommunicationsignalAdapter = viewmodelCommunicationsignal.adapter;
                        // read viewmodel.itemBinding
                        viewmodelCommunicationsignalItemBinding = viewmodelCommunicationsignal.itemBinding;
                        // read viewmodel.mergeObservable
                        viewmodelCommunicationsignalMergeObservable = viewmodelCommunicationsignal.mergeObservable;
                    }
                    // Only the list is observed; adapter and itemBinding have no slot and change
                    // only with the view model.
                    updateRegistration(9, viewmodelCommunicationsignalMergeObservable);
            }
            if ((dirtyFlags & 0xc02L) != 0) {

                    if (viewmodelCommunicationsignal != null) {
                        // read viewmodel.observableRefreshStatus
                        viewmodelCommunicationsignalObservableRefreshStatus1 = viewmodelCommunicationsignal.observableRefreshStatus;
                    }
                    updateRegistration(1, viewmodelCommunicationsignalObservableRefreshStatus1);


                    // The long local filled below, despite also naming FinishDelayed, holds only
                    // the unboxed refresh status.
                    if (viewmodelCommunicationsignalObservableRefreshStatus1 != null) {
                        // read viewmodel.observableRefreshStatus.get()
                        viewmodelCommunicationsignalObservableRefreshStatusGet = viewmodelCommunicationsignalObservableRefreshStatus1.get();
                    }


                    // read ViewmodelCommunicationsignalObservableRefreshStatus.get()
                    viewmodelCommunicationsignalObservableRefreshStatusGetViewmodelCommunicationsignalObservableFinishDelayedGet = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelCommunicationsignalObservableRefreshStatusGet);
            }
            if ((dirtyFlags & 0xc04L) != 0) {

                    if (viewmodelCommunicationsignal != null) {
                        // read viewmodel.observableButtonVisibleEmpty
                        viewmodelCommunicationsignalObservableButtonVisibleEmpty1 = viewmodelCommunicationsignal.observableButtonVisibleEmpty;
                    }
                    updateRegistration(2, viewmodelCommunicationsignalObservableButtonVisibleEmpty1);


                    if (viewmodelCommunicationsignalObservableButtonVisibleEmpty1 != null) {
                        // read viewmodel.observableButtonVisibleEmpty.get()
                        viewmodelCommunicationsignalObservableButtonVisibleEmptyGet = viewmodelCommunicationsignalObservableButtonVisibleEmpty1.get();
                    }


                    // read ViewmodelCommunicationsignalObservableButtonVisibleEmpty.get()
                    androidxDatabindingViewDataBindingSafeUnboxViewmodelCommunicationsignalObservableButtonVisibleEmptyGet = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelCommunicationsignalObservableButtonVisibleEmptyGet);
            }
            // Bits 3 and 7 (0x88) share one block because onBindEmpty takes the click listener and
            // the empty flag together, so a change to either re-reads both.
            if ((dirtyFlags & 0xc88L) != 0) {

                    if (viewmodelCommunicationsignal != null) {
                        // read viewmodel.observableEmptyClickListener
                        viewmodelCommunicationsignalObservableEmptyClickListener1 = viewmodelCommunicationsignal.observableEmptyClickListener;
                        // read viewmodel.observableVisibleEmpty
                        viewmodelCommunicationsignalObservableVisibleEmpty1 = viewmodelCommunicationsignal.observableVisibleEmpty;
                    }
                    updateRegistration(3, viewmodelCommunicationsignalObservableEmptyClickListener1);
                    updateRegistration(7, viewmodelCommunicationsignalObservableVisibleEmpty1);


                    if (viewmodelCommunicationsignalObservableEmptyClickListener1 != null) {
                        // read viewmodel.observableEmptyClickListener.get()
                        viewmodelCommunicationsignalObservableEmptyClickListenerGet = viewmodelCommunicationsignalObservableEmptyClickListener1.get();
                    }
                    // The long local filled below, despite naming EmptyClickListener, holds only
                    // the unboxed observableVisibleEmpty value.
                    if (viewmodelCommunicationsignalObservableVisibleEmpty1 != null) {
                        // read viewmodel.observableVisibleEmpty.get()
                        viewmodelCommunicationsignalObservableVisibleEmptyGet = viewmodelCommunicationsignalObservableVisibleEmpty1.get();
                    }


                    // read ViewmodelCommunicationsignalObservableVisibleEmpty.get()
                    viewmodelCommunicationsignalObservableEmptyClickListenerGetViewmodelCommunicationsignalObservableVisibleEmptyGet = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelCommunicationsignalObservableVisibleEmptyGet);

                // The RecyclerView's visibility is the inverse of the empty flag and depends on
                // bit 7, not on the listener bit 3. A visibleEmpty of true gives false; a null or
                // false value gives true.
                if((dirtyFlags & 0xc80L) != 0) {
                    // read !ViewmodelCommunicationsignalObservableVisibleEmpty.get()
                    viewmodelCommunicationsignalRecyclerVisible = !viewmodelCommunicationsignalObservableEmptyClickListenerGetViewmodelCommunicationsignalObservableVisibleEmptyGet;
                }
            }
            if ((dirtyFlags & 0xc10L) != 0) {

                    if (viewmodelCommunicationsignal != null) {
                        // read viewmodel.observableFieldIsEnableRefresh
                        viewmodelCommunicationsignalObservableFieldIsEnableRefresh1 = viewmodelCommunicationsignal.observableFieldIsEnableRefresh;
                    }
                    updateRegistration(4, viewmodelCommunicationsignalObservableFieldIsEnableRefresh1);


                    if (viewmodelCommunicationsignalObservableFieldIsEnableRefresh1 != null) {
                        // read viewmodel.observableFieldIsEnableRefresh.get()
                        viewmodelCommunicationsignalObservableFieldIsEnableRefreshGet = viewmodelCommunicationsignalObservableFieldIsEnableRefresh1.get();
                    }


                    // read ViewmodelCommunicationsignalObservableFieldIsEnableRefresh.get()
                    androidxDatabindingViewDataBindingSafeUnboxViewmodelCommunicationsignalObservableFieldIsEnableRefreshGet = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelCommunicationsignalObservableFieldIsEnableRefreshGet);
            }
            if ((dirtyFlags & 0xc20L) != 0) {

                    if (viewmodelCommunicationsignal != null) {
                        // read viewmodel.observableEmptyString
                        viewmodelCommunicationsignalObservableEmptyString1 = viewmodelCommunicationsignal.observableEmptyString;
                    }
                    updateRegistration(5, viewmodelCommunicationsignalObservableEmptyString1);


                    // The message is not unboxed, so a null field or a null value reaches
                    // onBindEmptyView as null.
                    if (viewmodelCommunicationsignalObservableEmptyString1 != null) {
                        // read viewmodel.observableEmptyString.get()
                        viewmodelCommunicationsignalObservableEmptyStringGet = viewmodelCommunicationsignalObservableEmptyString1.get();
                    }
            }
            if ((dirtyFlags & 0xc40L) != 0) {

                    if (viewmodelCommunicationsignal != null) {
                        // read viewmodel.observableFieldIsEnableMore
                        viewmodelCommunicationsignalObservableFieldIsEnableMore = viewmodelCommunicationsignal.observableFieldIsEnableMore;
                    }
                    updateRegistration(6, viewmodelCommunicationsignalObservableFieldIsEnableMore);


                    // The long local filled below, despite also naming FieldIsEnableRefresh,
                    // carries only the load-more flag.
                    if (viewmodelCommunicationsignalObservableFieldIsEnableMore != null) {
                        // read viewmodel.observableFieldIsEnableMore.get()
                        viewmodelCommunicationsignalObservableFieldIsEnableMoreGet = viewmodelCommunicationsignalObservableFieldIsEnableMore.get();
                    }


                    // read ViewmodelCommunicationsignalObservableFieldIsEnableMore.get()
                    viewmodelCommunicationsignalObservableFieldIsEnableMoreGetViewmodelCommunicationsignalObservableFieldIsEnableRefreshGet = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelCommunicationsignalObservableFieldIsEnableMoreGet);
            }
            // 0xd00 is bit 8 plus bits 10 and 11. The finish-load-more value is unboxed the same
            // way as finish-delayed.
            if ((dirtyFlags & 0xd00L) != 0) {

                    if (viewmodelCommunicationsignal != null) {
                        // read viewmodel.observableFinishMoreDelayed
                        viewmodelCommunicationsignalObservableFinishMoreDelayed2 = viewmodelCommunicationsignal.observableFinishMoreDelayed;
                    }
                    updateRegistration(8, viewmodelCommunicationsignalObservableFinishMoreDelayed2);


                    if (viewmodelCommunicationsignalObservableFinishMoreDelayed2 != null) {
                        // read viewmodel.observableFinishMoreDelayed.get()
                        viewmodelCommunicationsignalObservableFinishMoreDelayedGet1 = viewmodelCommunicationsignalObservableFinishMoreDelayed2.get();
                    }


                    // read ViewmodelCommunicationsignalObservableFinishMoreDelayed.get()
                    androidxDatabindingViewDataBindingSafeUnboxViewmodelCommunicationsignalObservableFinishMoreDelayedGet = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelCommunicationsignalObservableFinishMoreDelayedGet1);
            }
        }
        // batch finished

        if ((dirtyFlags & 0xc01L) != 0) {

            // Apply phase: each call runs under the same mask as the block that computed its
            // argument, so a view is written only when its source was re-read in this pass.
            com.gt.base.binding.viewadapter.CommonBindAdapter.onFinishDelayed(this.mboundView1, androidxDatabindingViewDataBindingSafeUnboxViewmodelCommunicationsignalObservableFinishDelayedGet);
        }
        if ((dirtyFlags & 0xd00L) != 0) {

            // When bit 10 or 11 is set, all refresh-layout calls run in this sequence:
            // finish-delayed, finish-load-more, finish-refresh, the two enable switches, then the
            // listeners.
            com.gt.base.binding.viewadapter.CommonBindAdapter.onFinishLoadMore(this.mboundView1, androidxDatabindingViewDataBindingSafeUnboxViewmodelCommunicationsignalObservableFinishMoreDelayedGet);
        }
        if ((dirtyFlags & 0xc02L) != 0) {

            com.gt.base.binding.viewadapter.CommonBindAdapter.onFinishRefresh(this.mboundView1, viewmodelCommunicationsignalObservableRefreshStatusGetViewmodelCommunicationsignalObservableFinishDelayedGet);
        }
        if ((dirtyFlags & 0xc40L) != 0) {

            com.gt.base.binding.viewadapter.CommonBindAdapter.enableLoadMore(this.mboundView1, viewmodelCommunicationsignalObservableFieldIsEnableMoreGetViewmodelCommunicationsignalObservableFieldIsEnableRefreshGet);
        }
        if ((dirtyFlags & 0xc10L) != 0) {

            com.gt.base.binding.viewadapter.CommonBindAdapter.enableLoadRefresh(this.mboundView1, androidxDatabindingViewDataBindingSafeUnboxViewmodelCommunicationsignalObservableFieldIsEnableRefreshGet);
        }
        if ((dirtyFlags & 0xc00L) != 0) {

            // Both commands go in one call, and both are null when there is no view model.
            com.gt.base.binding.viewadapter.smartrefreshlayout.ViewAdapter.onRefreshAndLoadMoreCommand(this.mboundView1, viewmodelCommunicationsignalObservableRefreshListener, viewmodelCommunicationsignalObservableMoreListener);
        }
        if ((dirtyFlags & 0xc20L) != 0) {

            com.gt.library.widget.emptyview.EmptyTipView.onBindEmptyView(this.mboundView3, viewmodelCommunicationsignalObservableEmptyStringGet);
        }
        if ((dirtyFlags & 0xc04L) != 0) {

            com.gt.library.widget.emptyview.EmptyTipView.onBindEmptyButtonIsVisible(this.mboundView3, androidxDatabindingViewDataBindingSafeUnboxViewmodelCommunicationsignalObservableButtonVisibleEmptyGet);
        }
        if ((dirtyFlags & 0xc88L) != 0) {

            // Called again whenever bit 3 or bit 7 is set, since it needs the listener and the
            // flag together.
            com.gt.library.widget.emptyview.EmptyTipView.onBindEmpty(this.mboundView3, viewmodelCommunicationsignalObservableEmptyClickListenerGet, viewmodelCommunicationsignalObservableEmptyClickListenerGetViewmodelCommunicationsignalObservableVisibleEmptyGet);
        }
        if ((dirtyFlags & 0xc80L) != 0) {

            com.gt.base.binding.viewadapter.view.ViewAdapter.isVisible(this.recyclerView, viewmodelCommunicationsignalRecyclerVisible);
        }
        if ((dirtyFlags & 0xe00L) != 0) {

            // Item ids, view-holder factory and diff config are passed as null; only the item
            // binding, the list and the adapter come from the view model.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewmodelCommunicationsignalItemBinding, viewmodelCommunicationsignalMergeObservable, viewmodelCommunicationsignalAdapter, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null, (androidx.recyclerview.widget.AsyncDifferConfig) null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): viewmodel.observableFinishDelayed
        flag 1 (0x2L): viewmodel.observableRefreshStatus
        flag 2 (0x4L): viewmodel.observableButtonVisibleEmpty
        flag 3 (0x8L): viewmodel.observableEmptyClickListener
        flag 4 (0x10L): viewmodel.observableFieldIsEnableRefresh
        flag 5 (0x20L): viewmodel.observableEmptyString
        flag 6 (0x40L): viewmodel.observableFieldIsEnableMore
        flag 7 (0x80L): viewmodel.observableVisibleEmpty
        flag 8 (0x100L): viewmodel.observableFinishMoreDelayed
        flag 9 (0x200L): viewmodel.mergeObservable
        flag 10 (0x400L): viewmodel
        flag 11 (0x800L): invalidate all
    flag mapping end*/
}
