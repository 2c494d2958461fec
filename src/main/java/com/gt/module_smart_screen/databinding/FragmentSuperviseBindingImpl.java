/*
 * Binds a SuperViseViewModel to a fragment layout whose views are a ShadowLayout root, a
 * SmartRefreshLayout, a RecyclerView, an EmptyTipView and a RelativeLayout that is only looked up
 * by id. Setting the model, or a change in any of the model's eight observable fields, sets a bit
 * in mDirtyFlags and requests a rebind. executeBindings later takes those bits and clears them
 * under the object lock. It then re-reads only the model fields whose bits are set, re-registers
 * listeners on the observables it read, and pushes the values into the views through static
 * binding adapters. The flag map at the end of the class gives each source its bit: bits 0 to 7
 * for the observables, bit 8 for the model itself and bit 9 for a full invalidation.
 */
package com.gt.module_smart_screen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gt.module_smart_screen.BR;
import com.gt.module_smart_screen.R;

/**
 * Fills the view fields declared by FragmentSuperviseBinding and keeps the dirty-bit state that
 * decides which views are refreshed on each pass.
 */
public class FragmentSuperviseBindingImpl extends FragmentSuperviseBinding {

    /**
     * There are no included layouts, so mapBindings creates no nested bindings and
     * hasPendingBindings only has to check this binding's own flags.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views that have an id but no binding expression: mapBindings stores rl_tools_layout in
        // slot 4 of the bindings array, and the constructor passes it on as the RelativeLayout.
        sViewsWithIds.put(R.id.rl_tools_layout, 4);
    }
    // views
    @NonNull
    private final com.gt.library.widget.mycardview.ShadowLayout mboundView0;

    /**
     * mapBindings walks the inflated tree into a 5-slot array: 0 is the root, 1 the
     * SmartRefreshLayout, 2 the RecyclerView, 3 the EmptyTipView and 4 the id-mapped
     * RelativeLayout.
     */
    public FragmentSuperviseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentSuperviseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 passed up is the number of observable listener slots, one for each localFieldId 0
        // to 7 used by onFieldChange and updateRegistration.
        super(bindingComponent, root, 8
            , (com.gt.library.widget.emptyview.EmptyTipView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.RelativeLayout) bindings[4]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            );
        // Clearing each tag drops the layout marker that mapBindings matched on, while setRootTag
        // ties this binding to the root view so it can be found from that view.
        this.emptyTipview.setTag(null);
        this.mboundView0 = (com.gt.library.widget.mycardview.ShadowLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        this.slLayout.setTag(null);
        setRootTag(root);
        // Starting from the all-ones field value, this sets the flags to bit 9 (0x200), which
        // every mask tested in executeBindings includes, so the first pass binds every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every read and write of mDirtyFlags happens inside synchronized(this), so a bit set
        // while executeBindings takes its snapshot is not lost.
        synchronized(this) {
                // Plain assignment rather than OR: any finer bits already pending are covered,
                // because bit 9 selects every block.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero bit counts as pending, including the all-ones start value before the
        // constructor calls invalidateAll.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.superViseViewmodel is accepted; any other id leaves the binding untouched and
        // returns false.
        boolean variableSet = true;
        if (BR.superViseViewmodel == variableId) {
            setSuperViseViewmodel((com.gt.module_smart_screen.viewmodel.SuperViseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSuperViseViewmodel(@Nullable com.gt.module_smart_screen.viewmodel.SuperViseViewModel SuperViseViewmodel) {
        // Null is accepted: with no model every read in executeBindings is skipped and each
        // updateRegistration gets null. The views then get the declared defaults; for example, the
        // RecyclerView gets isVisible(true), because !false is true.
        this.mSuperViseViewmodel = SuperViseViewmodel;
        synchronized(this) {
            // Bit 8 (0x100) is in every mask, so replacing the model refreshes all views and
            // re-registers all eight observables.
            mDirtyFlags |= 0x100L;
        }
        // Tells listeners on this binding that the variable changed, then schedules
        // executeBindings.
        notifyPropertyChanged(BR.superViseViewmodel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings. Each case
        // casts the source to the type registered in that slot, and its handler sets bit n for
        // slot n.
        switch (localFieldId) {
            case 0 :
                return onChangeSuperViseViewmodelObservableEmptyClickListener((androidx.databinding.ObservableField<android.view.View.OnClickListener>) object, fieldId);
            case 1 :
                return onChangeSuperViseViewmodelObservableFinishDelayed((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeSuperViseViewmodelObservableRefreshStatus((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeSuperViseViewmodelObservableButtonVisibleEmpty((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeSuperViseViewmodelMergeObservable((me.tatarka.bindingcollectionadapter2.collections.MergeObservableList) object, fieldId);
            case 5 :
                return onChangeSuperViseViewmodelObservableVisibleEmpty((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeSuperViseViewmodelObservableEmptyString((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeSuperViseViewmodelObservableFinishMoreDelayed((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        // An unknown slot marks nothing, and returning false means the change is not treated as
        // needing a rebind.
        return false;
    }
    /**
     * Only a whole-object notification (BR._all, which ObservableField.set sends) marks bit 0; a
     * change reported under any other property id returns false and is ignored. The other seven
     * handlers follow the same rule for their own bits.
     */
    private boolean onChangeSuperViseViewmodelObservableEmptyClickListener(androidx.databinding.ObservableField<android.view.View.OnClickListener> SuperViseViewmodelObservableEmptyClickListener, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSuperViseViewmodelObservableFinishDelayed(androidx.databinding.ObservableField<java.lang.Boolean> SuperViseViewmodelObservableFinishDelayed, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSuperViseViewmodelObservableRefreshStatus(androidx.databinding.ObservableField<java.lang.Boolean> SuperViseViewmodelObservableRefreshStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSuperViseViewmodelObservableButtonVisibleEmpty(androidx.databinding.ObservableField<java.lang.Boolean> SuperViseViewmodelObservableButtonVisibleEmpty, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSuperViseViewmodelMergeObservable(me.tatarka.bindingcollectionadapter2.collections.MergeObservableList SuperViseViewmodelMergeObservable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSuperViseViewmodelObservableVisibleEmpty(androidx.databinding.ObservableField<java.lang.Boolean> SuperViseViewmodelObservableVisibleEmpty, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSuperViseViewmodelObservableEmptyString(androidx.databinding.ObservableField<java.lang.String> SuperViseViewmodelObservableEmptyString, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSuperViseViewmodelObservableFinishMoreDelayed(androidx.databinding.ObservableField<java.lang.Boolean> SuperViseViewmodelObservableFinishMoreDelayed, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot, then reset under the lock: a change that arrives while the views are being
        // updated sets its bit again and is handled by the next pass instead of being cleared
        // here.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so every block below uses the same model, even if the setter runs
        // in the meantime.
        com.gt.module_smart_screen.viewmodel.SuperViseViewModel superViseViewmodel = mSuperViseViewmodel;
        // Each local keeps its default (null, false or 0) when its block is skipped. The
        // view-update blocks below test the same masks as the reads, so a default is only pushed
        // when the model or that observable is null.
        androidx.databinding.ObservableField<android.view.View.OnClickListener> superViseViewmodelObservableEmptyClickListener = null;
        boolean superViseViewmodelObservableFinishDelayedGet = false;
        boolean superViseViewmodelObservableRefreshStatusGet = false;
        boolean superViseViewmodelObservableButtonVisibleEmptyGet = false;
        me.tatarka.bindingcollectionadapter2.ItemBinding superViseViewmodelItemBinding = null;
        me.tatarka.bindingcollectionadapter2.collections.MergeObservableList superViseViewmodelMergeObservable = null;
        int superViseViewmodelEmptyImageWidth = 0;
        int superViseViewmodelEmptyImageHeigth = 0;
        com.gt.base.binding.command.BindingCommand superViseViewmodelObservableRefreshListener = null;
        boolean superViseViewmodelObservableVisibleEmptyGet = false;
        com.gt.base.binding.command.BindingCommand superViseViewmodelObservableMoreListener = null;
        com.gt.base.adapter.CommonReclerviewAdapter superViseViewmodelAdapter = null;
        androidx.databinding.ObservableField<java.lang.String> superViseViewmodelObservableEmptyString = null;
        androidx.databinding.ObservableField<java.lang.Boolean> superViseViewmodelObservableButtonVisibleEmpty = null;
        boolean superViseViewmodelObservableFinishMoreDelayedGet = false;
        java.lang.String superViseViewmodelObservableEmptyStringGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> superViseViewmodelObservableVisibleEmpty = null;
        android.view.View.OnClickListener superViseViewmodelObservableEmptyClickListenerGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> superViseViewmodelObservableRefreshStatus = null;
        boolean superViseViewmodelObservableVisibleEmptyViewModelObservableVisibleEmptyGetNot = false;
        androidx.databinding.ObservableField<java.lang.Boolean> superViseViewmodelObservableFinishDelayed = null;
        androidx.databinding.ObservableField<java.lang.Boolean> superViseViewmodelObservableFinishMoreDelayed = null;

        // Mask 0x3ff covers all ten bits, so the reads are skipped only when nothing is dirty.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // 0x310 is bits 4, 8 and 9: the item binding, adapter and merged list are re-read when
            // the list reports a change, the model is replaced or everything is invalidated, but
            // not when other fields change.
            if ((dirtyFlags & 0x310L) != 0) {

                    if (superViseViewmodel != null) {
                        // read superViseViewmodel.itemBinding
                        superViseViewmodelItemBinding = superViseViewmodel.itemBinding;
                        // read superViseViewmodel.adapter
                        superViseViewmodelAdapter = superViseViewmodel.adapter;
                        // read superViseViewmodel.mergeObservable
                        superViseViewmodelMergeObservable = superViseViewmodel.mergeObservable;
                    }
                    // Registering slot 4 on the list, or clearing the slot when the list is null,
                    // is what routes a later change of that list to onFieldChange(4, ...).
                    updateRegistration(4, superViseViewmodelMergeObservable);
            }
            // 0x321 joins bit 0 (click listener) and bit 5 (visible-empty) with bits 8 and 9,
            // because onBindEmpty takes both values at once; a change in either one re-reads both.
            if ((dirtyFlags & 0x321L) != 0) {

                    if (superViseViewmodel != null) {
                        // read superViseViewmodel.observableEmptyClickListener
                        superViseViewmodelObservableEmptyClickListener = superViseViewmodel.observableEmptyClickListener;
                        // read superViseViewmodel.observableVisibleEmpty
                        superViseViewmodelObservableVisibleEmpty = superViseViewmodel.observableVisibleEmpty;
                    }
                    updateRegistration(0, superViseViewmodelObservableEmptyClickListener);
                    updateRegistration(5, superViseViewmodelObservableVisibleEmpty);


                    if (superViseViewmodelObservableEmptyClickListener != null) {
                        // read superViseViewmodel.observableEmptyClickListener.get()
                        superViseViewmodelObservableEmptyClickListenerGet = superViseViewmodelObservableEmptyClickListener.get();
                    }
                    // safeUnbox turns a null Boolean into false, so an unset field binds as false.
                    if (superViseViewmodelObservableVisibleEmpty != null) {
                        // read safeUnbox(superViseViewmodel.observableVisibleEmpty.get())
                        superViseViewmodelObservableVisibleEmptyGet = androidx.databinding.ViewDataBinding.safeUnbox(superViseViewmodelObservableVisibleEmpty.get());
                    }
                // This nested test uses the narrower 0x320, which has no click-listener bit,
                // because the negated value only feeds the RecyclerView's visibility. Example:
                // visibleEmpty true yields false here, and that false is what isVisible receives
                // for the list.
                if((dirtyFlags & 0x320L) != 0) {
                    // read !safeUnbox(superViseViewmodel.observableVisibleEmpty.get())
                    superViseViewmodelObservableVisibleEmptyViewModelObservableVisibleEmptyGetNot = !superViseViewmodelObservableVisibleEmptyGet;
                }
            }
            // Same read, register, get pattern as above for slot 1; the blocks for 0x304, 0x308,
            // 0x340 and 0x380 repeat it for slots 2, 3, 6 and 7.
            if ((dirtyFlags & 0x302L) != 0) {

                    if (superViseViewmodel != null) {
                        // read superViseViewmodel.observableFinishDelayed
                        superViseViewmodelObservableFinishDelayed = superViseViewmodel.observableFinishDelayed;
                    }
                    updateRegistration(1, superViseViewmodelObservableFinishDelayed);


                    if (superViseViewmodelObservableFinishDelayed != null) {
                        // read superViseViewmodel.observableFinishDelayed.get()
                        superViseViewmodelObservableFinishDelayedGet = androidx.databinding.ViewDataBinding.safeUnbox(superViseViewmodelObservableFinishDelayed.get());
                    }
            }
            if ((dirtyFlags & 0x304L) != 0) {

                    if (superViseViewmodel != null) {
                        // read superViseViewmodel.observableRefreshStatus
                        superViseViewmodelObservableRefreshStatus = superViseViewmodel.observableRefreshStatus;
                    }
                    updateRegistration(2, superViseViewmodelObservableRefreshStatus);


                    if (superViseViewmodelObservableRefreshStatus != null) {
                        // read superViseViewmodel.observableRefreshStatus.get()
                        superViseViewmodelObservableRefreshStatusGet = androidx.databinding.ViewDataBinding.safeUnbox(superViseViewmodelObservableRefreshStatus.get());
                    }
            }
            if ((dirtyFlags & 0x308L) != 0) {

                    if (superViseViewmodel != null) {
                        // read superViseViewmodel.observableButtonVisibleEmpty
                        superViseViewmodelObservableButtonVisibleEmpty = superViseViewmodel.observableButtonVisibleEmpty;
                    }
                    updateRegistration(3, superViseViewmodelObservableButtonVisibleEmpty);


                    if (superViseViewmodelObservableButtonVisibleEmpty != null) {
                        // read superViseViewmodel.observableButtonVisibleEmpty.get()
                        superViseViewmodelObservableButtonVisibleEmptyGet = androidx.databinding.ViewDataBinding.safeUnbox(superViseViewmodelObservableButtonVisibleEmpty.get());
                    }
            }
            // 0x300 has only bits 8 and 9. The two commands and the image size are plain fields
            // with no observable slot, so they are re-read only when the model is set or
            // everything is invalidated. Assigning them later on the same model does not reach the
            // views.
            if ((dirtyFlags & 0x300L) != 0) {

                    if (superViseViewmodel != null) {
                        // read superViseViewmodel.observableMoreListener
                        superViseViewmodelObservableMoreListener = superViseViewmodel.observableMoreListener;
                        // read superViseViewmodel.observableRefreshListener
                        superViseViewmodelObservableRefreshListener = superViseViewmodel.observableRefreshListener;
                        // read superViseViewmodel.emptyImageWidth
                        superViseViewmodelEmptyImageWidth = superViseViewmodel.emptyImageWidth;
                        // read superViseViewmodel.emptyImageHeigth
                        superViseViewmodelEmptyImageHeigth = superViseViewmodel.emptyImageHeigth;
                    }
            }
            if ((dirtyFlags & 0x340L) != 0) {

                    if (superViseViewmodel != null) {
                        // read superViseViewmodel.observableEmptyString
                        superViseViewmodelObservableEmptyString = superViseViewmodel.observableEmptyString;
                    }
                    updateRegistration(6, superViseViewmodelObservableEmptyString);


                    if (superViseViewmodelObservableEmptyString != null) {
                        // read superViseViewmodel.observableEmptyString.get()
                        superViseViewmodelObservableEmptyStringGet = superViseViewmodelObservableEmptyString.get();
                    }
            }
            if ((dirtyFlags & 0x380L) != 0) {

                    if (superViseViewmodel != null) {
                        // read superViseViewmodel.observableFinishMoreDelayed
                        superViseViewmodelObservableFinishMoreDelayed = superViseViewmodel.observableFinishMoreDelayed;
                    }
                    updateRegistration(7, superViseViewmodelObservableFinishMoreDelayed);


                    if (superViseViewmodelObservableFinishMoreDelayed != null) {
                        // read superViseViewmodel.observableFinishMoreDelayed.get()
                        superViseViewmodelObservableFinishMoreDelayedGet = androidx.databinding.ViewDataBinding.safeUnbox(superViseViewmodelObservableFinishMoreDelayed.get());
                    }
            }
        }
        // View updates run in a fixed order after all reads. Each one is guarded by the same mask
        // as the read that filled its value.
        if ((dirtyFlags & 0x340L) != 0) {

            com.gt.library.widget.emptyview.EmptyTipView.onBindEmptyView(this.emptyTipview, superViseViewmodelObservableEmptyStringGet);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            com.gt.library.widget.emptyview.EmptyTipView.onBindEmptyButtonIsVisible(this.emptyTipview, superViseViewmodelObservableButtonVisibleEmptyGet);
        }
        // Both calls share the 0x300 gate, so the empty image size and the SmartRefreshLayout
        // refresh and load-more commands are always re-applied together.
        if ((dirtyFlags & 0x300L) != 0) {

            com.gt.library.widget.emptyview.EmptyTipView.bindEmptyImgSize(this.emptyTipview, superViseViewmodelEmptyImageWidth, superViseViewmodelEmptyImageHeigth);
            com.gt.base.binding.viewadapter.smartrefreshlayout.ViewAdapter.onRefreshAndLoadMoreCommand(this.slLayout, superViseViewmodelObservableRefreshListener, superViseViewmodelObservableMoreListener);
        }
        if ((dirtyFlags & 0x321L) != 0) {

            com.gt.library.widget.emptyview.EmptyTipView.onBindEmpty(this.emptyTipview, superViseViewmodelObservableEmptyClickListenerGet, superViseViewmodelObservableVisibleEmptyGet);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            com.gt.base.binding.viewadapter.view.ViewAdapter.isVisible(this.recyclerView, superViseViewmodelObservableVisibleEmptyViewModelObservableVisibleEmptyGetNot);
        }
        // The adapter is set again only for bits 4, 8 or 9, so a change to visibleEmpty alone
        // toggles the list's visibility (0x320) without touching its adapter. Item ids,
        // view-holder factory and diff config are passed as null.
        if ((dirtyFlags & 0x310L) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, superViseViewmodelItemBinding, superViseViewmodelMergeObservable, superViseViewmodelAdapter, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null, (androidx.recyclerview.widget.AsyncDifferConfig)null);
        }
        // Each of the three SmartRefreshLayout finish calls follows its own flag: 0x302 for the
        // delayed finish, 0x380 for load-more and 0x304 for refresh.
        if ((dirtyFlags & 0x302L) != 0) {

            com.gt.base.binding.viewadapter.CommonBindAdapter.onFinishDelayed(this.slLayout, superViseViewmodelObservableFinishDelayedGet);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            com.gt.base.binding.viewadapter.CommonBindAdapter.onFinishLoadMore(this.slLayout, superViseViewmodelObservableFinishMoreDelayedGet);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            com.gt.base.binding.viewadapter.CommonBindAdapter.onFinishRefresh(this.slLayout, superViseViewmodelObservableRefreshStatusGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): superViseViewmodel.observableEmptyClickListener
        flag 1 (0x2L): superViseViewmodel.observableFinishDelayed
        flag 2 (0x4L): superViseViewmodel.observableRefreshStatus
        flag 3 (0x8L): superViseViewmodel.observableButtonVisibleEmpty
        flag 4 (0x10L): superViseViewmodel.mergeObservable
        flag 5 (0x20L): superViseViewmodel.observableVisibleEmpty
        flag 6 (0x40L): superViseViewmodel.observableEmptyString
        flag 7 (0x80L): superViseViewmodel.observableFinishMoreDelayed
        flag 8 (0x100L): superViseViewmodel
        flag 9 (0x200L): invalidate all
    flag mapping end*/
}
