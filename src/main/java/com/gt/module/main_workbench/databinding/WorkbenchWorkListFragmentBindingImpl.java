/*
 * Binds one list view model to a work-list screen made of a refreshable list, an empty-state
 * panel, two tab radio buttons with message badges, a filter row and a batch-action text. A single
 * long bitmask, mDirtyFlags, records what changed. Bits 0–16 stand for the model's observable
 * fields, bit 17 for the model reference and bit 18 for a full invalidation. onFieldChange and
 * setListviewmodel set bits and request a rebind. executeBindings then takes and clears the mask
 * under a lock, re-reads only the field groups whose mask bits are set, re-registers their
 * listeners and pushes the values into the views through static binding adapters.
 */
package com.gt.module.main_workbench.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gt.module.main_workbench.BR;
import com.gt.module.main_workbench.R;

/**
 * Views that the layout needs only by id are typed fields of the superclass. Views that only
 * receive bound values are the private mboundView fields below. All of them come from one bindings
 * array whose indices are fixed by the layout's tags and ids.
 */
public class WorkbenchWorkListFragmentBindingImpl extends WorkbenchWorkListFragmentBinding {

    /**
     * The layout includes no sub-layouts, so mapBindings gets no include table and no nested
     * bindings are created.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression get fixed slots 13, 14 and 15 in the
     * bindings array. The private constructor passes those slots to the superclass as the tools
     * layout, the title radio group and the right-hand constraint layout.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_tools_layout, 13);
        sViewsWithIds.put(R.id.rg_title, 14);
        sViewsWithIds.put(R.id.cl_right, 15);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Text view that both shows or hides by isShowBatchProcess and fires onClickBatchCommand when
     * tapped.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * Refresh layout that receives the refresh and load-more commands and the three finish flags
     * (refresh, delayed finish, load-more finish).
     */
    @NonNull
    private final com.scwang.smart.refresh.layout.SmartRefreshLayout mboundView10;
    /**
     * Badge driven by obsPendingReadCount together with obsPendingReadIsHasMsg; rtvMsgTip is the
     * matching badge for the pending tab.
     */
    @NonNull
    private final com.gt.library.widget.text.GTMsgView mboundView5;
    /**
     * Image whose drawable is switched by isShowFilter, alongside the filter row colour and the
     * filter text colour.
     */
    @NonNull
    private final android.widget.ImageView mboundView9;

    /**
     * mapBindings walks the view tree under root and fills an array of 16 slots. Tagged views go
     * to their tag index, and views listed in sViewsWithIds go to slots 13–15. An included or
     * missing view would leave its slot null, which this layout does not expect.
     */
    public WorkbenchWorkListFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    /**
     * The value 17 passed to the superclass is the number of local observable slots (0–16). It
     * must match the cases in onFieldChange and the ids used with updateRegistration, or listeners
     * would be stored in the wrong slot.
     */
    private WorkbenchWorkListFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 17
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (com.gt.library.widget.emptyview.EmptyTipView) bindings[12]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.RadioButton) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.RadioGroup) bindings[14]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[7]
            , (com.gt.library.widget.text.GTMsgView) bindings[3]
            , (android.widget.TextView) bindings[8]
            );
        // Clearing each tag removes the marker mapBindings used to find the view, so later code
        // can use the view's tag freely.
        this.emptyTipview.setTag(null);
        this.ivRightArrow.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView5 = (com.gt.library.widget.text.GTMsgView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.rbTitle1.setTag(null);
        this.rbTitle2.setTag(null);
        this.recyclerView.setTag(null);
        this.rllayoutFilter.setTag(null);
        this.rtvMsgTip.setTag(null);
        this.tvFilter.setTag(null);
        // The root is tagged with this binding so the binding can be found from the view, and
        // invalidateAll schedules the first full pass. That call also replaces the initial
        // all-ones dirty value with just bit 18.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Setting only bit 18 (0x40000) is enough to refresh everything, because every group mask in
     * executeBindings includes 0x60000 (bits 17 and 18). The assignment overwrites any pending
     * bits instead of OR-ing, since a full pass covers them anyway.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40000L;
        }
        requestRebind();
    }

    /**
     * Any set bit means a pass is pending. There are no nested bindings to ask, so the mask alone
     * decides.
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
     * Only BR.listviewmodel is accepted. Any other id returns false so the caller can tell that
     * this layout has no such variable. A value of the wrong type for listviewmodel throws
     * ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.listviewmodel == variableId) {
            setListviewmodel((com.gt.module.main_workbench.viewmodel.WorkbenchWorkListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model first, then marks bit 17 so the next pass re-reads every group from the new
     * model. Passing null is allowed: executeBindings then binds the default values false, 0 and
     * null and drops the old field listeners through updateRegistration(…, null).
     */
    @Override
    public void setListviewmodel(@Nullable com.gt.module.main_workbench.viewmodel.WorkbenchWorkListViewModel Listviewmodel) {
        this.mListviewmodel = Listviewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(BR.listviewmodel);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot number that executeBindings gave to updateRegistration for that
     * observable, so case k must handle the same field that was registered at slot k. Returning
     * true tells the base class a bit was set and a rebind is needed. Unknown slots return false
     * and change nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeListviewmodelObsPendingIsHasMsg((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeListviewmodelObservableVisibleEmpty((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeListviewmodelIsCheckPendingRead((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeListviewmodelObsPendingReadCount((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeListviewmodelObservableFinishMoreDelayed((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeListviewmodelObsTypeTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeListviewmodelMergeObservable((me.tatarka.bindingcollectionadapter2.collections.MergeObservableList) object, fieldId);
            case 7 :
                return onChangeListviewmodelIsCheckPending((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeListviewmodelObservableRefreshStatus((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeListviewmodelObservableEmptyString((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeListviewmodelObservableEmptyClickListener((androidx.databinding.ObservableField<android.view.View.OnClickListener>) object, fieldId);
            case 11 :
                return onChangeListviewmodelObsPendingCount((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 12 :
                return onChangeListviewmodelIsShowFilter((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 13 :
                return onChangeListviewmodelObservableFinishDelayed((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 14 :
                return onChangeListviewmodelIsShowBatchProcess((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 15 :
                return onChangeListviewmodelObservableButtonVisibleEmpty((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 16 :
                return onChangeListviewmodelObsPendingReadIsHasMsg((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler reacts only to BR._all, which is the id an ObservableField uses when its whole
     * value is set. It ORs in the bit with the same number as its slot (slot 0 → 0x1, slot 11 →
     * 0x800). Any other property id is ignored and returns false.
     */
    private boolean onChangeListviewmodelObsPendingIsHasMsg(androidx.databinding.ObservableField<java.lang.Boolean> ListviewmodelObsPendingIsHasMsg, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeListviewmodelObservableVisibleEmpty(androidx.databinding.ObservableField<java.lang.Boolean> ListviewmodelObservableVisibleEmpty, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeListviewmodelIsCheckPendingRead(androidx.databinding.ObservableField<java.lang.Boolean> ListviewmodelIsCheckPendingRead, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeListviewmodelObsPendingReadCount(androidx.databinding.ObservableField<java.lang.Integer> ListviewmodelObsPendingReadCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeListviewmodelObservableFinishMoreDelayed(androidx.databinding.ObservableField<java.lang.Boolean> ListviewmodelObservableFinishMoreDelayed, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeListviewmodelObsTypeTitle(androidx.databinding.ObservableField<java.lang.String> ListviewmodelObsTypeTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * List changes on the merged list reach this handler and set bit 6. That makes the next pass
     * call setAdapter again with the current item binding, list and adapter.
     */
    private boolean onChangeListviewmodelMergeObservable(me.tatarka.bindingcollectionadapter2.collections.MergeObservableList ListviewmodelMergeObservable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeListviewmodelIsCheckPending(androidx.databinding.ObservableField<java.lang.Boolean> ListviewmodelIsCheckPending, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeListviewmodelObservableRefreshStatus(androidx.databinding.ObservableField<java.lang.Boolean> ListviewmodelObservableRefreshStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeListviewmodelObservableEmptyString(androidx.databinding.ObservableField<java.lang.String> ListviewmodelObservableEmptyString, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeListviewmodelObservableEmptyClickListener(androidx.databinding.ObservableField<android.view.View.OnClickListener> ListviewmodelObservableEmptyClickListener, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeListviewmodelObsPendingCount(androidx.databinding.ObservableField<java.lang.Integer> ListviewmodelObsPendingCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeListviewmodelIsShowFilter(androidx.databinding.ObservableField<java.lang.Boolean> ListviewmodelIsShowFilter, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeListviewmodelObservableFinishDelayed(androidx.databinding.ObservableField<java.lang.Boolean> ListviewmodelObservableFinishDelayed, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeListviewmodelIsShowBatchProcess(androidx.databinding.ObservableField<java.lang.Boolean> ListviewmodelIsShowBatchProcess, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeListviewmodelObservableButtonVisibleEmpty(androidx.databinding.ObservableField<java.lang.Boolean> ListviewmodelObservableButtonVisibleEmpty, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * The highest field bit, 0x10000 (bit 16), shares the 0x70008 group with obsPendingReadCount,
     * so a change to either refreshes the same badge.
     */
    private boolean onChangeListviewmodelObsPendingReadIsHasMsg(androidx.databinding.ObservableField<java.lang.Boolean> ListviewmodelObsPendingReadIsHasMsg, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in two phases. The first phase reads model values into locals, but only for groups
     * whose mask bits are set. The second phase applies those locals to views under the same
     * masks, so a view is written only when one of its inputs may have changed.
     */
    @Override
    protected void executeBindings() {
        // The mask is copied and cleared inside the lock. A field that changes while views are
        // being updated then sets a fresh bit for the next pass instead of being lost by a later
        // clear.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading the model once into a local keeps the whole pass on one model instance even if
        // setListviewmodel runs concurrently.
        com.gt.module.main_workbench.viewmodel.WorkbenchWorkListViewModel listviewmodel = mListviewmodel;
        // Every local starts at false, 0 or null. When the model or one of its fields is null,
        // that default is what reaches the views.
        java.lang.String listviewmodelObservableEmptyString = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding listviewmodelItemBinding = null;
        androidx.databinding.ObservableField<java.lang.Boolean> listviewmodelObsPendingIsHasMsg = null;
        boolean listviewmodelObsPendingIsHasMsgGet = false;
        androidx.databinding.ObservableField<java.lang.Boolean> listviewmodelObservableVisibleEmpty1 = null;
        boolean listviewmodelObservableVisibleEmptyGet = false;
        int listviewmodelCheckPendingImg = 0;
        androidx.databinding.ObservableField<java.lang.Integer> listviewmodelObsPendingReadCount = null;
        int listviewmodelObsPendingReadCountGet = 0;
        int listviewmodelEmptyImageHeigth = 0;
        com.gt.base.binding.command.BindingCommand listviewmodelOnClickFilterCommand = null;
        com.gt.base.binding.command.BindingCommand listviewmodelOnClickPendingReadCommand = null;
        androidx.databinding.ObservableField<android.view.View.OnClickListener> listviewmodelObservableEmptyClickListener = null;
        android.view.View.OnClickListener listviewmodelObservableEmptyClickListenerGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> listviewmodelObservableFinishMoreDelayed1 = null;
        boolean listviewmodelObservableFinishMoreDelayed = false;
        androidx.databinding.ObservableField<java.lang.String> listviewmodelObsTypeTitle1 = null;
        java.lang.String listviewmodelObsTypeTitle = null;
        com.gt.base.binding.command.BindingCommand listviewmodelOnClickPendingCommand = null;
        com.gt.base.binding.command.BindingCommand listviewmodelObservableMoreListener = null;
        com.gt.base.binding.command.BindingCommand listviewmodelOnClickBatchCommand = null;
        com.gt.base.binding.command.BindingCommand listviewmodelOnClicklLaunchAppByUrlCommand = null;
        androidx.databinding.ObservableField<java.lang.Boolean> listviewmodelIsCheckPendingRead = null;
        boolean listviewmodelIsCheckPendingReadGet = false;
        com.gt.base.adapter.CommonReclerviewAdapter listviewmodelAdapter = null;
        androidx.databinding.ObservableField<java.lang.Integer> listviewmodelObsPendingCount = null;
        int listviewmodelObsPendingCountGet = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> listviewmodelObsPendingReadIsHasMsg = null;
        boolean listviewmodelObsPendingReadIsHasMsgGet = false;
        androidx.databinding.ObservableField<java.lang.Boolean> listviewmodelIsCheckPending = null;
        boolean listviewmodelIsCheckPendingGet = false;
        androidx.databinding.ObservableField<java.lang.Boolean> listviewmodelObservableRefreshStatus1 = null;
        boolean listviewmodelObservableRefreshStatus = false;
        androidx.databinding.ObservableField<java.lang.Boolean> listviewmodelIsShowFilter1 = null;
        boolean listviewmodelIsShowFilter = false;
        androidx.databinding.ObservableField<java.lang.Boolean> listviewmodelObservableFinishDelayed1 = null;
        boolean listviewmodelObservableFinishDelayed = false;
        com.gt.base.binding.command.BindingCommand listviewmodelObservableRefreshListener = null;
        int listviewmodelEmptyImageWidth = 0;
        androidx.databinding.ObservableField<java.lang.String> listviewmodelObservableEmptyString1 = null;
        me.tatarka.bindingcollectionadapter2.collections.MergeObservableList listviewmodelMergeObservable = null;
        boolean recyclerViewIsVisible = false;
        androidx.databinding.ObservableField<java.lang.Boolean> listviewmodelIsShowBatchProcess1 = null;
        boolean listviewmodelIsShowBatchProcessGet = false;
        androidx.databinding.ObservableField<java.lang.Boolean> listviewmodelObservableButtonVisibleEmpty1 = null;
        boolean listviewmodelObservableButtonVisibleEmptyGet = false;

        // 0x7ffff covers bits 0–18. With no bit set, the read phase is skipped; the apply phase
        // then does nothing either, because each of its masks is a subset of these bits.
        if ((dirtyFlags & 0x7ffffL) != 0) {

            // 0x60801 is bits 0, 11, 17 and 18, the two inputs of the pending-tab badge plus a
            // model swap or full invalidation. For example, if only obsPendingCount changes, the
            // mask is 0x800, this group runs, and every group without bit 11 is skipped.
            if ((dirtyFlags & 0x60801L) != 0) {

                    if (listviewmodel != null) {
                        // read listviewmodel.obsPendingIsHasMsg
                        listviewmodelObsPendingIsHasMsg = listviewmodel.obsPendingIsHasMsg;
                        // read listviewmodel.obsPendingCount
                        listviewmodelObsPendingCount = listviewmodel.obsPendingCount;
                    }
                    // updateRegistration moves the listener in that slot to the observable just
                    // read, or removes it when the value is null. A swapped model therefore stops
                    // notifying this binding through its old fields. safeUnbox below turns a null
                    // Boolean or Integer into false or 0.
                    updateRegistration(0, listviewmodelObsPendingIsHasMsg);
                    updateRegistration(11, listviewmodelObsPendingCount);

                    // read listviewmodel.obsPendingIsHasMsg.get()
                    listviewmodelObsPendingIsHasMsgGet = androidx.databinding.ViewDataBinding.safeUnbox(listviewmodelObsPendingIsHasMsg != null ? listviewmodelObsPendingIsHasMsg.get() : null);
                    // read listviewmodel.obsPendingCount.get()
                    listviewmodelObsPendingCountGet = androidx.databinding.ViewDataBinding.safeUnbox(listviewmodelObsPendingCount != null ? listviewmodelObsPendingCount.get() : null);
            }
            // 0x60402 groups observableVisibleEmpty (bit 1) with observableEmptyClickListener (bit
            // 10), because onBindEmpty needs both together.
            if ((dirtyFlags & 0x60402L) != 0) {

                    if (listviewmodel != null) {
                        // read listviewmodel.observableVisibleEmpty
                        listviewmodelObservableVisibleEmpty1 = listviewmodel.observableVisibleEmpty;
                        // read listviewmodel.observableEmptyClickListener
                        listviewmodelObservableEmptyClickListener = listviewmodel.observableEmptyClickListener;
                    }
                    updateRegistration(1, listviewmodelObservableVisibleEmpty1);
                    updateRegistration(10, listviewmodelObservableEmptyClickListener);

                    // read listviewmodel.observableVisibleEmpty.get()
                    listviewmodelObservableVisibleEmptyGet = androidx.databinding.ViewDataBinding.safeUnbox(listviewmodelObservableVisibleEmpty1 != null ? listviewmodelObservableVisibleEmpty1.get() : null);
                    // The listener is not unboxed, so a null field or a null value passes null to
                    // onBindEmpty.
                    if (listviewmodelObservableEmptyClickListener != null) {
                        // read listviewmodel.observableEmptyClickListener.get()
                        listviewmodelObservableEmptyClickListenerGet = listviewmodelObservableEmptyClickListener.get();
                    }
                    // The list visibility depends only on bit 1 (plus 17 and 18). A change to the
                    // click listener alone leaves recyclerViewIsVisible at false, but the matching
                    // apply step is skipped under the same narrower mask, so the false is never
                    // written. The list is visible exactly when the empty state is not.
                    if ((dirtyFlags & 0x60002L) != 0) {
                        // read !listviewmodel.observableVisibleEmpty.get()
                        recyclerViewIsVisible = !listviewmodelObservableVisibleEmptyGet;
                    }
            }
            // itemBinding and adapter are plain fields with no listener. Only mergeObservable is
            // registered, at slot 6, so only list changes, a model swap or invalidation refresh
            // the adapter.
            if ((dirtyFlags & 0x60040L) != 0) {

                    if (listviewmodel != null) {
                        // read listviewmodel.itemBinding
                        listviewmodelItemBinding = listviewmodel.itemBinding;
                        // read listviewmodel.adapter
                        listviewmodelAdapter = listviewmodel.adapter;
                        // read listviewmodel.mergeObservable
                        listviewmodelMergeObservable = listviewmodel.mergeObservable;
                    }


                    updateRegistration(6, listviewmodelMergeObservable);
            }
            // isCheckPendingRead drives the second tab's checked state.
            if ((dirtyFlags & 0x60004L) != 0) {

                    if (listviewmodel != null) {
                        // read listviewmodel.isCheckPendingRead
                        listviewmodelIsCheckPendingRead = listviewmodel.isCheckPendingRead;
                    }
                    updateRegistration(2, listviewmodelIsCheckPendingRead);

                    // read listviewmodel.isCheckPendingRead.get()
                    listviewmodelIsCheckPendingReadGet = androidx.databinding.ViewDataBinding.safeUnbox(listviewmodelIsCheckPendingRead != null ? listviewmodelIsCheckPendingRead.get() : null);
            }
            // 0x70008 is bits 3, 16, 17 and 18. For example, a count change from 3 to 5 sets 0x8,
            // both values are re-read, and bindHasMsg gets 5 and the current has-message flag for
            // mboundView5.
            if ((dirtyFlags & 0x70008L) != 0) {

                    if (listviewmodel != null) {
                        // read listviewmodel.obsPendingReadCount
                        listviewmodelObsPendingReadCount = listviewmodel.obsPendingReadCount;
                        // read listviewmodel.obsPendingReadIsHasMsg
                        listviewmodelObsPendingReadIsHasMsg = listviewmodel.obsPendingReadIsHasMsg;
                    }
                    updateRegistration(3, listviewmodelObsPendingReadCount);
                    updateRegistration(16, listviewmodelObsPendingReadIsHasMsg);

                    // read listviewmodel.obsPendingReadCount.get()
                    listviewmodelObsPendingReadCountGet = androidx.databinding.ViewDataBinding.safeUnbox(listviewmodelObsPendingReadCount != null ? listviewmodelObsPendingReadCount.get() : null);
                    // read listviewmodel.obsPendingReadIsHasMsg.get()
                    listviewmodelObsPendingReadIsHasMsgGet = androidx.databinding.ViewDataBinding.safeUnbox(listviewmodelObsPendingReadIsHasMsg != null ? listviewmodelObsPendingReadIsHasMsg.get() : null);
            }
            // Only bits 17 or 18 select this group. The image size and all click, refresh and
            // load-more commands are read only when the model is replaced or everything is
            // invalidated, so reassigning one of these fields on a live model does not reach the
            // views.
            if ((dirtyFlags & 0x60000L) != 0) {

                    if (listviewmodel != null) {
                        // read listviewmodel.emptyImageWidth
                        listviewmodelEmptyImageWidth = listviewmodel.emptyImageWidth;
                        // read listviewmodel.emptyImageHeigth
                        listviewmodelEmptyImageHeigth = listviewmodel.emptyImageHeigth;
                        // read listviewmodel.observableRefreshListener
                        listviewmodelObservableRefreshListener = listviewmodel.observableRefreshListener;
                        // read listviewmodel.observableMoreListener
                        listviewmodelObservableMoreListener = listviewmodel.observableMoreListener;
                        // read listviewmodel.onClickBatchCommand
                        listviewmodelOnClickBatchCommand = listviewmodel.onClickBatchCommand;
                        // read listviewmodel.onClicklLaunchAppByUrlCommand
                        listviewmodelOnClicklLaunchAppByUrlCommand = listviewmodel.onClicklLaunchAppByUrlCommand;
                        // read listviewmodel.onClickPendingCommand
                        listviewmodelOnClickPendingCommand = listviewmodel.onClickPendingCommand;
                        // read listviewmodel.onClickPendingReadCommand
                        listviewmodelOnClickPendingReadCommand = listviewmodel.onClickPendingReadCommand;
                        // read listviewmodel.onClickFilterCommand
                        listviewmodelOnClickFilterCommand = listviewmodel.onClickFilterCommand;
                    }
            }
            // Load-more completion flag, applied to the refresh layout through onFinishLoadMore.
            if ((dirtyFlags & 0x60010L) != 0) {

                    if (listviewmodel != null) {
                        // read listviewmodel.observableFinishMoreDelayed
                        listviewmodelObservableFinishMoreDelayed1 = listviewmodel.observableFinishMoreDelayed;
                    }
                    updateRegistration(4, listviewmodelObservableFinishMoreDelayed1);

                    // read listviewmodel.observableFinishMoreDelayed.get()
                    listviewmodelObservableFinishMoreDelayed = androidx.databinding.ViewDataBinding.safeUnbox(listviewmodelObservableFinishMoreDelayed1 != null ? listviewmodelObservableFinishMoreDelayed1.get() : null);
            }
            // The title string is not unboxed. A null field or a null value reaches onBindData on
            // the filter text as null.
            if ((dirtyFlags & 0x60020L) != 0) {

                    if (listviewmodel != null) {
                        // read listviewmodel.obsTypeTitle
                        listviewmodelObsTypeTitle1 = listviewmodel.obsTypeTitle;
                    }


                    updateRegistration(5, listviewmodelObsTypeTitle1);


                    // The get happens only when the field exists; otherwise
                    // listviewmodelObsTypeTitle keeps its null default.
                    if (listviewmodelObsTypeTitle1 != null) {
                        // read listviewmodel.obsTypeTitle.get()
                        listviewmodelObsTypeTitle = listviewmodelObsTypeTitle1.get();
                    }
            }
            if ((dirtyFlags & 0x60080L) != 0) {

                    if (listviewmodel != null) {
                        // read listviewmodel.isCheckPending
                        listviewmodelIsCheckPending = listviewmodel.isCheckPending;
                    }
                    updateRegistration(7, listviewmodelIsCheckPending);

                    // read listviewmodel.isCheckPending.get()
                    listviewmodelIsCheckPendingGet = androidx.databinding.ViewDataBinding.safeUnbox(listviewmodelIsCheckPending != null ? listviewmodelIsCheckPending.get() : null);
            }
            // Refresh completion flag, applied through onFinishRefresh.
            if ((dirtyFlags & 0x60100L) != 0) {

                    if (listviewmodel != null) {
                        // read listviewmodel.observableRefreshStatus
                        listviewmodelObservableRefreshStatus1 = listviewmodel.observableRefreshStatus;
                    }
                    updateRegistration(8, listviewmodelObservableRefreshStatus1);

                    // read listviewmodel.observableRefreshStatus.get()
                    listviewmodelObservableRefreshStatus = androidx.databinding.ViewDataBinding.safeUnbox(listviewmodelObservableRefreshStatus1 != null ? listviewmodelObservableRefreshStatus1.get() : null);
            }
            // As with the title, the empty-state text can be null and is passed through as is.
            if ((dirtyFlags & 0x60200L) != 0) {

                    if (listviewmodel != null) {
                        // read listviewmodel.observableEmptyString
                        listviewmodelObservableEmptyString1 = listviewmodel.observableEmptyString;
                    }


                    updateRegistration(9, listviewmodelObservableEmptyString1);


                    if (listviewmodelObservableEmptyString1 != null) {
                        // read listviewmodel.observableEmptyString.get()
                        listviewmodelObservableEmptyString = listviewmodelObservableEmptyString1.get();
                    }
            }
            // One flag, isShowFilter, feeds three adapters below: the arrow image, the filter row
            // colour and the filter text colour.
            if ((dirtyFlags & 0x61000L) != 0) {

                    if (listviewmodel != null) {
                        // read listviewmodel.isShowFilter
                        listviewmodelIsShowFilter1 = listviewmodel.isShowFilter;
                    }
                    updateRegistration(12, listviewmodelIsShowFilter1);

                    // read listviewmodel.isShowFilter.get()
                    listviewmodelIsShowFilter = androidx.databinding.ViewDataBinding.safeUnbox(listviewmodelIsShowFilter1 != null ? listviewmodelIsShowFilter1.get() : null);
            }
            // Delayed-finish flag for the refresh layout, applied through onFinishDelayed.
            if ((dirtyFlags & 0x62000L) != 0) {

                    if (listviewmodel != null) {
                        // read listviewmodel.observableFinishDelayed
                        listviewmodelObservableFinishDelayed1 = listviewmodel.observableFinishDelayed;
                    }
                    updateRegistration(13, listviewmodelObservableFinishDelayed1);

                    // read listviewmodel.observableFinishDelayed.get()
                    listviewmodelObservableFinishDelayed = androidx.databinding.ViewDataBinding.safeUnbox(listviewmodelObservableFinishDelayed1 != null ? listviewmodelObservableFinishDelayed1.get() : null);
            }
            // checkPendingImg is a plain int with no listener. It is re-read whenever either tab's
            // checked flag changes (bits 2 or 7), because both bindRadioButton calls pass it along
            // with their own flag.
            if ((dirtyFlags & 0x60084L) != 0) {

                    if (listviewmodel != null) {
                        // read listviewmodel.checkPendingImg
                        listviewmodelCheckPendingImg = listviewmodel.checkPendingImg;
                    }
            }
            // Batch-action visibility for the batch text view, applied through bindJustVisible.
            if ((dirtyFlags & 0x64000L) != 0) {

                    if (listviewmodel != null) {
                        // read listviewmodel.isShowBatchProcess
                        listviewmodelIsShowBatchProcess1 = listviewmodel.isShowBatchProcess;
                    }
                    updateRegistration(14, listviewmodelIsShowBatchProcess1);

                    // read listviewmodel.isShowBatchProcess.get()
                    listviewmodelIsShowBatchProcessGet = androidx.databinding.ViewDataBinding.safeUnbox(listviewmodelIsShowBatchProcess1 != null ? listviewmodelIsShowBatchProcess1.get() : null);
            }
            // Visibility of the empty panel's button, applied through onBindEmptyButtonIsVisible.
            if ((dirtyFlags & 0x68000L) != 0) {

                    if (listviewmodel != null) {
                        // read listviewmodel.observableButtonVisibleEmpty
                        listviewmodelObservableButtonVisibleEmpty1 = listviewmodel.observableButtonVisibleEmpty;
                    }
                    updateRegistration(15, listviewmodelObservableButtonVisibleEmpty1);

                    // read listviewmodel.observableButtonVisibleEmpty.get()
                    listviewmodelObservableButtonVisibleEmptyGet = androidx.databinding.ViewDataBinding.safeUnbox(listviewmodelObservableButtonVisibleEmpty1 != null ? listviewmodelObservableButtonVisibleEmpty1.get() : null);
            }
        }

        // The apply phase reuses the read-phase masks, so each view adapter sees only the values
        // its own group just produced.
        if ((dirtyFlags & 0x60200L) != 0) {
            com.gt.library.widget.emptyview.EmptyTipView.onBindEmptyView(this.emptyTipview, listviewmodelObservableEmptyString);
        }
        if ((dirtyFlags & 0x68000L) != 0) {
            com.gt.library.widget.emptyview.EmptyTipView.onBindEmptyButtonIsVisible(this.emptyTipview, listviewmodelObservableButtonVisibleEmptyGet);
        }
        // Runs only on a model swap or full invalidation, matching the read group for the
        // non-observable fields. Each onClickCommand call passes false and null for the same extra
        // options.
        if ((dirtyFlags & 0x60000L) != 0) {
            com.gt.library.widget.emptyview.EmptyTipView.bindEmptyImgSize(this.emptyTipview, listviewmodelEmptyImageWidth, listviewmodelEmptyImageHeigth);
            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivRightArrow, listviewmodelOnClicklLaunchAppByUrlCommand, false, null, false);
            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, listviewmodelOnClickBatchCommand, false, null, false);
            // Both commands are attached to the refresh layout in one call. A null command from a
            // null model is handed to the adapter as is.
            com.gt.base.binding.viewadapter.smartrefreshlayout.ViewAdapter.onRefreshAndLoadMoreCommand(this.mboundView10, listviewmodelObservableRefreshListener, listviewmodelObservableMoreListener);
            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.rbTitle1, listviewmodelOnClickPendingCommand, false, null, false);
            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.rbTitle2, listviewmodelOnClickPendingReadCommand, false, null, false);
            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.rllayoutFilter, listviewmodelOnClickFilterCommand, false, null, false);
        }
        // The empty panel gets its click listener and its shown state in one call. The list's own
        // visibility is set separately, as the inverse, under 0x60002.
        if ((dirtyFlags & 0x60402L) != 0) {
            com.gt.library.widget.emptyview.EmptyTipView.onBindEmpty(this.emptyTipview, listviewmodelObservableEmptyClickListenerGet, listviewmodelObservableVisibleEmptyGet);
        }
        // The batch text's visibility follows isShowBatchProcess, while its click command is bound
        // only in the model-swap group.
        if ((dirtyFlags & 0x64000L) != 0) {
            com.gt.base.binding.viewadapter.CommonBindAdapter.bindJustVisible(this.mboundView1, listviewmodelIsShowBatchProcessGet);
        }
        // The three finish adapters all target the same refresh layout. Each runs only when its
        // own flag bit changed.
        if ((dirtyFlags & 0x62000L) != 0) {
            com.gt.base.binding.viewadapter.CommonBindAdapter.onFinishDelayed(this.mboundView10, listviewmodelObservableFinishDelayed);
        }
        if ((dirtyFlags & 0x60010L) != 0) {
            com.gt.base.binding.viewadapter.CommonBindAdapter.onFinishLoadMore(this.mboundView10, listviewmodelObservableFinishMoreDelayed);
        }
        if ((dirtyFlags & 0x60100L) != 0) {
            com.gt.base.binding.viewadapter.CommonBindAdapter.onFinishRefresh(this.mboundView10, listviewmodelObservableRefreshStatus);
        }
        // Pending-read badge: count first, then the has-message flag.
        if ((dirtyFlags & 0x70008L) != 0) {
            com.gt.library.widget.text.GTMsgView.bindHasMsg(this.mboundView5, listviewmodelObsPendingReadCountGet, listviewmodelObsPendingReadIsHasMsgGet);
        }
        // The same boolean is applied to three views, so they always switch together.
        if ((dirtyFlags & 0x61000L) != 0) {
            com.gt.module.main_workbench.binding.BindAdapter.bindPopupImgViewByStatus(this.mboundView9, listviewmodelIsShowFilter);
            com.gt.module.main_workbench.binding.BindAdapter.bindMeetingStatusColorByStatus(this.rllayoutFilter, listviewmodelIsShowFilter);
            com.gt.module.main_workbench.binding.BindAdapter.bindPopupTextColorByStatus(this.tvFilter, listviewmodelIsShowFilter);
        }
        // Both tabs use bindRadioButton with the shared checkPendingImg. The first tab follows
        // isCheckPending (bit 7) and the second follows isCheckPendingRead (bit 2).
        if ((dirtyFlags & 0x60080L) != 0) {
            com.gt.module.main_workbench.binding.BindAdapter.bindRadioButton(this.rbTitle1, listviewmodelIsCheckPendingGet, listviewmodelCheckPendingImg);
        }
        if ((dirtyFlags & 0x60004L) != 0) {
            com.gt.module.main_workbench.binding.BindAdapter.bindRadioButton(this.rbTitle2, listviewmodelIsCheckPendingReadGet, listviewmodelCheckPendingImg);
        }
        // Hides the list while observableVisibleEmpty is true and shows it otherwise.
        if ((dirtyFlags & 0x60002L) != 0) {
            com.gt.base.binding.viewadapter.view.ViewAdapter.isVisible(this.recyclerView, recyclerViewIsVisible);
        }
        // The merged list, item binding and model-supplied adapter go in together. The item ids,
        // view holder factory and diff config are all passed as null.
        if ((dirtyFlags & 0x60040L) != 0) {
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, listviewmodelItemBinding, listviewmodelMergeObservable, listviewmodelAdapter, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null, (androidx.recyclerview.widget.AsyncDifferConfig)null);
        }
        // Pending-tab badge, driven by obsPendingCount and obsPendingIsHasMsg from the 0x60801
        // group.
        if ((dirtyFlags & 0x60801L) != 0) {
            com.gt.library.widget.text.GTMsgView.bindHasMsg(this.rtvMsgTip, listviewmodelObsPendingCountGet, listviewmodelObsPendingIsHasMsgGet);
        }
        // The filter text shows obsTypeTitle. Its colour is set separately by isShowFilter.
        if ((dirtyFlags & 0x60020L) != 0) {
            com.gt.base.binding.viewadapter.CommonBindAdapter.onBindData(this.tvFilter, listviewmodelObsTypeTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listviewmodel.obsPendingIsHasMsg
        flag 1 (0x2L): listviewmodel.observableVisibleEmpty
        flag 2 (0x4L): listviewmodel.isCheckPendingRead
        flag 3 (0x8L): listviewmodel.obsPendingReadCount
        flag 4 (0x10L): listviewmodel.observableFinishMoreDelayed
        flag 5 (0x20L): listviewmodel.obsTypeTitle
        flag 6 (0x40L): listviewmodel.mergeObservable
        flag 7 (0x80L): listviewmodel.isCheckPending
        flag 8 (0x100L): listviewmodel.observableRefreshStatus
        flag 9 (0x200L): listviewmodel.observableEmptyString
        flag 10 (0x400L): listviewmodel.observableEmptyClickListener
        flag 11 (0x800L): listviewmodel.obsPendingCount
        flag 12 (0x1000L): listviewmodel.isShowFilter
        flag 13 (0x2000L): listviewmodel.observableFinishDelayed
        flag 14 (0x4000L): listviewmodel.isShowBatchProcess
        flag 15 (0x8000L): listviewmodel.observableButtonVisibleEmpty
        flag 16 (0x10000L): listviewmodel.obsPendingReadIsHasMsg
        flag 17 (0x20000L): listviewmodel
        flag 18 (0x40000L): null
    flag mapping end*/
}
