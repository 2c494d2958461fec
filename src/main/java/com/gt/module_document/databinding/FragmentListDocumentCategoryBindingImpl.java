/*
 * Keeps a SmartRefreshLayout, its RecyclerView and an EmptyTipView in step with a
 * DocumentCategoryFragmentViewModel. Ten observable fields of the view model each own one slot and
 * one dirty bit, where slot n sets bit 1 shifted left by n (0x1 through 0x200). A new view model
 * sets 0x400 and invalidateAll sets 0x800. Setters and change handlers only OR bits into
 * mDirtyFlags and request a rebind; executeBindings swaps the bits out under the lock, re-reads
 * values whose masks match, re-registers observables, then pushes values to the three views. Every
 * mask includes 0xc00, so a new view model or a full invalidation refreshes everything.
 */
package com.gt.module_document.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gt.library.widget.emptyview.EmptyTipView;
import com.gt.module_document.BR;
import com.gt.module_document.viewmodel.DocumentCategoryFragmentViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class FragmentListDocumentCategoryBindingImpl extends FragmentListDocumentCategoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Both are null: there are no included layouts, and all three views are found through
        // binding tags rather than plain ids.
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final SmartRefreshLayout mboundView0;
    @NonNull
    private final EmptyTipView mboundView2;
    /**
     * Starts with every bit set, so hasPendingBindings reports true until the constructor's
     * invalidateAll narrows the flags to 0x800.
     */
    private long mDirtyFlags = -1L;

    public FragmentListDocumentCategoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: 0 holds the SmartRefreshLayout root, 1 the RecyclerView handed to the base
        // class, and 2 the EmptyTipView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FragmentListDocumentCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 10 observable slots, matching cases 0 to 9 in onFieldChange and the slot numbers passed
        // to updateRegistration.
        super(bindingComponent, root, 10
                , (RecyclerView) bindings[1]
        );
        this.mboundView0 = (SmartRefreshLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (EmptyTipView) bindings[2];
        this.mboundView2.setTag(null);
        // The views have been located by their tags, so the tags are cleared, including the one on
        // the RecyclerView held by the base class.
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Queues a first full pass, so the views are configured even before any view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x800 lies inside every mask tested in executeBindings, so the next pass reads and
            // binds all ten observables and the plain fields.
            mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other variable id returns false, which tells the caller this layout has no such
        // variable.
        if (BR.viewModelFragment == variableId) {
            setViewModelFragment((DocumentCategoryFragmentViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModelFragment(@Nullable DocumentCategoryFragmentViewModel ViewModelFragment) {
        // The field is written outside the lock; bit 0x400 then makes every step in
        // executeBindings run on the next pass.
        this.mViewModelFragment = ViewModelFragment;
        synchronized (this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.viewModelFragment);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change by slot number to the handler that sets that slot's bit. These numbers
        // must match the updateRegistration calls, for example slot 6 for observableVisibleEmpty,
        // or changes would mark the wrong bit.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelFragmentObservableEmptyClickListener((androidx.databinding.ObservableField<android.view.View.OnClickListener>) object, fieldId);
            case 1:
                // Slot 1 is the merged list; its bit 0x2 feeds only the 0xc02 step, which re-reads
                // the list, adapter and item binding and calls setAdapter.
                return onChangeViewModelFragmentMergeObservable((me.tatarka.bindingcollectionadapter2.collections.MergeObservableList) object, fieldId);
            case 2:
                return onChangeViewModelFragmentObservableButtonVisibleEmpty((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3:
                return onChangeViewModelFragmentObservableFinishDelayed((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4:
                return onChangeViewModelFragmentObservableEmptyString((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5:
                return onChangeViewModelFragmentObservableRefreshStatus((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 6:
                return onChangeViewModelFragmentObservableVisibleEmpty((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 7:
                return onChangeViewModelFragmentObservableFinishMoreDelayed((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 8:
                return onChangeViewModelFragmentObservableFieldIsEnableRefresh((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 9:
                return onChangeViewModelFragmentObservableFieldIsEnableMore((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelFragmentObservableEmptyClickListener(androidx.databinding.ObservableField<android.view.View.OnClickListener> ViewModelFragmentObservableEmptyClickListener, int fieldId) {
        // Every handler has this shape: only BR._all marks the slot's bit and returns true to
        // request a rebind, and any other field id returns false.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelFragmentMergeObservable(me.tatarka.bindingcollectionadapter2.collections.MergeObservableList ViewModelFragmentMergeObservable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelFragmentObservableButtonVisibleEmpty(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelFragmentObservableButtonVisibleEmpty, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelFragmentObservableFinishDelayed(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelFragmentObservableFinishDelayed, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelFragmentObservableEmptyString(androidx.databinding.ObservableField<java.lang.String> ViewModelFragmentObservableEmptyString, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelFragmentObservableRefreshStatus(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelFragmentObservableRefreshStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelFragmentObservableVisibleEmpty(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelFragmentObservableVisibleEmpty, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                // 0x40 drives two steps: the empty view through mask 0xc41 and the RecyclerView's
                // visibility through mask 0xc40.
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelFragmentObservableFinishMoreDelayed(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelFragmentObservableFinishMoreDelayed, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelFragmentObservableFieldIsEnableRefresh(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelFragmentObservableFieldIsEnableRefresh, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelFragmentObservableFieldIsEnableMore(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelFragmentObservableFieldIsEnableMore, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Copying and zeroing the bits under one lock means a change that arrives during this
            // pass sets fresh bits for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelFragmentObservableButtonVisibleEmptyGet = false;
        com.gt.base.binding.command.BindingCommand viewModelFragmentObservableMoreListener = null;
        androidx.databinding.ObservableField<android.view.View.OnClickListener> viewModelFragmentObservableEmptyClickListener = null;
        com.gt.base.adapter.CommonReclerviewAdapter viewModelFragmentAdapter = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelFragmentObservableFinishMoreDelayedGet = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelFragmentObservableFinishDelayedGet = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelFragmentObservableRefreshStatusGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelFragmentObservableEmptyString = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelFragmentItemBinding = null;
        java.lang.Boolean viewModelFragmentObservableVisibleEmptyGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelFragmentObservableVisibleEmptyGet = false;
        boolean notAndroidxDatabindingViewDataBindingSafeUnboxViewModelFragmentObservableVisibleEmptyGet = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelFragmentObservableFieldIsEnableMoreGet = false;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelFragmentObservableFinishMoreDelayed = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelFragmentObservableButtonVisibleEmpty = null;
        java.lang.String viewModelFragmentObservableEmptyStringGet = null;
        java.lang.Boolean androidxDatabindingViewDataBindingSafeUnboxViewModelFragmentObservableRefreshStatusGet1 = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelFragmentObservableFieldIsEnableRefreshGet = false;
        DocumentCategoryFragmentViewModel viewModelFragment = mViewModelFragment;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelFragmentObservableFinishDelayed = null;
        me.tatarka.bindingcollectionadapter2.collections.MergeObservableList viewModelFragmentMergeObservable = null;
        com.gt.base.binding.command.BindingCommand viewModelFragmentObservableRefreshListener = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelFragmentObservableFieldIsEnableMore = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelFragmentObservableRefreshStatus = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelFragmentObservableFieldIsEnableRefresh = null;
        java.lang.Boolean androidxDatabindingViewDataBindingSafeUnboxViewModelFragmentObservableButtonVisibleEmptyGet1 = null;
        android.view.View.OnClickListener viewModelFragmentObservableEmptyClickListenerGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelFragmentObservableVisibleEmpty = null;

        // 0xfff covers every bit from 0x1 to 0x800; with no bit set nothing is read, and each
        // binding step below is skipped as well.
        if ((dirtyFlags & 0xfffL) != 0) {


            // The refresh and load-more commands are plain fields, not observables, so only 0xc00
            // re-reads them. Replacing them on the same view model reaches the layout only after
            // setViewModelFragment or invalidateAll.
            if ((dirtyFlags & 0xc00L) != 0) {


                    if (viewModelFragment != null) {
                        // read ViewModelFragment.observableMoreListener
                        viewModelFragmentObservableMoreListener = viewModelFragment.observableMoreListener;
                        // read ViewModelFragment.observableRefreshListener
                        viewModelFragmentObservableRefreshListener = viewModelFragment.observableRefreshListener;
                    }
            }
            // The adapter and item binding are re-read with the merged list because setAdapter
            // takes all three in one call.
            if ((dirtyFlags & 0xc02L) != 0) {


                    if (viewModelFragment != null) {
                        // read ViewModelFragment.mergeObservable
                        viewModelFragmentMergeObservable = viewModelFragment.mergeObservable;
                        // read ViewModelFragment.adapter
                        viewModelFragmentAdapter = viewModelFragment.adapter;
                        // read ViewModelFragment.itemBinding
                        viewModelFragmentItemBinding = viewModelFragment.getItemBinding();
                    }
                    // Moves slot 1's listener to the current list; a null list, for example with
                    // no view model, only unregisters.
                    updateRegistration(1, viewModelFragmentMergeObservable);
            }
            if ((dirtyFlags & 0xc04L) != 0) {


                    if (viewModelFragment != null) {
                        // read ViewModelFragment.observableButtonVisibleEmpty
                        viewModelFragmentObservableButtonVisibleEmpty = viewModelFragment.observableButtonVisibleEmpty;
                    }
                    updateRegistration(2, viewModelFragmentObservableButtonVisibleEmpty);


                    if (viewModelFragmentObservableButtonVisibleEmpty != null) {
                        // read ViewModelFragment.observableButtonVisibleEmpty.get()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelFragmentObservableButtonVisibleEmptyGet1 = viewModelFragmentObservableButtonVisibleEmpty.get();
                    }
                // safeUnbox yields false for a null Boolean, so the empty view's button gets false
                // when the view model or the field is missing.
                androidxDatabindingViewDataBindingSafeUnboxViewModelFragmentObservableButtonVisibleEmptyGet = androidx.databinding.ViewDataBinding.safeUnbox(androidxDatabindingViewDataBindingSafeUnboxViewModelFragmentObservableButtonVisibleEmptyGet1);
            }
            // Mask 0xc41 includes 0x1 because onBindEmpty takes the click listener and the empty
            // flag in one call. A listener change (0x1) re-reads the flag, and a flag change
            // (0x40) re-reads the listener.
            if ((dirtyFlags & 0xc41L) != 0) {


                    if (viewModelFragment != null) {
                        // read ViewModelFragment.observableVisibleEmpty
                        viewModelFragmentObservableVisibleEmpty = viewModelFragment.observableVisibleEmpty;
                    }
                    updateRegistration(6, viewModelFragmentObservableVisibleEmpty);


                    if (viewModelFragmentObservableVisibleEmpty != null) {
                        // read ViewModelFragment.observableVisibleEmpty.get()
                        viewModelFragmentObservableVisibleEmptyGet = viewModelFragmentObservableVisibleEmpty.get();
                    }
                androidxDatabindingViewDataBindingSafeUnboxViewModelFragmentObservableVisibleEmptyGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelFragmentObservableVisibleEmptyGet);
                // Mask 0xc40 leaves out 0x1, so a change to the click listener alone does not
                // touch the RecyclerView's visibility.
                if ((dirtyFlags & 0xc40L) != 0) {


                        // read !ViewModelFragment.observableVisibleEmpty.get(); the list hides while the empty view shows
                        notAndroidxDatabindingViewDataBindingSafeUnboxViewModelFragmentObservableVisibleEmptyGet = !androidxDatabindingViewDataBindingSafeUnboxViewModelFragmentObservableVisibleEmptyGet;
                }
            }
            if ((dirtyFlags & 0xc08L) != 0) {


                    if (viewModelFragment != null) {
                        // read ViewModelFragment.observableFinishDelayed
                        viewModelFragmentObservableFinishDelayed = viewModelFragment.observableFinishDelayed;
                    }
                    updateRegistration(3, viewModelFragmentObservableFinishDelayed);


                    // The unbox happens inside the null check here; when the field is null the
                    // boolean keeps its default of false.
                    if (viewModelFragmentObservableFinishDelayed != null) {
                        // read ViewModelFragment.observableFinishDelayed.get()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelFragmentObservableFinishDelayedGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelFragmentObservableFinishDelayed.get());
                    }
            }
            if ((dirtyFlags & 0xc10L) != 0) {


                    if (viewModelFragment != null) {
                        // read ViewModelFragment.observableEmptyString
                        viewModelFragmentObservableEmptyString = viewModelFragment.observableEmptyString;
                    }
                    updateRegistration(4, viewModelFragmentObservableEmptyString);


                    if (viewModelFragmentObservableEmptyString != null) {
                        // read ViewModelFragment.observableEmptyString.get()
                        viewModelFragmentObservableEmptyStringGet = viewModelFragmentObservableEmptyString.get();
                    }
            }
            if ((dirtyFlags & 0xc20L) != 0) {


                    if (viewModelFragment != null) {
                        // read ViewModelFragment.observableRefreshStatus
                        viewModelFragmentObservableRefreshStatus = viewModelFragment.observableRefreshStatus;
                    }
                    updateRegistration(5, viewModelFragmentObservableRefreshStatus);


                    if (viewModelFragmentObservableRefreshStatus != null) {
                        // read ViewModelFragment.observableRefreshStatus.get()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelFragmentObservableRefreshStatusGet1 = viewModelFragmentObservableRefreshStatus.get();
                    }
                // The null Boolean is held apart and unboxed after the check; either way a missing
                // refresh status reaches onFinishRefresh as false.
                androidxDatabindingViewDataBindingSafeUnboxViewModelFragmentObservableRefreshStatusGet = androidx.databinding.ViewDataBinding.safeUnbox(androidxDatabindingViewDataBindingSafeUnboxViewModelFragmentObservableRefreshStatusGet1);
            }
            if ((dirtyFlags & 0xc80L) != 0) {


                    if (viewModelFragment != null) {
                        // read ViewModelFragment.observableFinishMoreDelayed
                        viewModelFragmentObservableFinishMoreDelayed = viewModelFragment.observableFinishMoreDelayed;
                    }
                    updateRegistration(7, viewModelFragmentObservableFinishMoreDelayed);


                    if (viewModelFragmentObservableFinishMoreDelayed != null) {
                        // read ViewModelFragment.observableFinishMoreDelayed.get()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelFragmentObservableFinishMoreDelayedGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelFragmentObservableFinishMoreDelayed.get());
                    }
            }
            // 0xd00 is 0xc00 plus the 0x100 bit of observableFieldIsEnableRefresh; 0xe00 below is
            // 0xc00 plus 0x200 of observableFieldIsEnableMore.
            if ((dirtyFlags & 0xd00L) != 0) {


                    if (viewModelFragment != null) {
                        // read ViewModelFragment.observableFieldIsEnableRefresh
                        viewModelFragmentObservableFieldIsEnableRefresh = viewModelFragment.observableFieldIsEnableRefresh;
                    }
                    updateRegistration(8, viewModelFragmentObservableFieldIsEnableRefresh);


                    if (viewModelFragmentObservableFieldIsEnableRefresh != null) {
                        // read ViewModelFragment.observableFieldIsEnableRefresh.get()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelFragmentObservableFieldIsEnableRefreshGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelFragmentObservableFieldIsEnableRefresh.get());
                    }
            }
            if ((dirtyFlags & 0xe00L) != 0) {


                    if (viewModelFragment != null) {
                        // read ViewModelFragment.observableFieldIsEnableMore
                        viewModelFragmentObservableFieldIsEnableMore = viewModelFragment.observableFieldIsEnableMore;
                    }
                    updateRegistration(9, viewModelFragmentObservableFieldIsEnableMore);


                    if (viewModelFragmentObservableFieldIsEnableMore != null) {
                        // read ViewModelFragment.observableFieldIsEnableMore.get()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelFragmentObservableFieldIsEnableMoreGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelFragmentObservableFieldIsEnableMore.get());
                    }
            }
            // Registered in slot 0 under the shared 0xc41 mask, so this also runs when only
            // observableVisibleEmpty changed.
            if ((dirtyFlags & 0xc41L) != 0) {


                    if (viewModelFragment != null) {
                        // read ViewModelFragment.observableEmptyClickListener
                        viewModelFragmentObservableEmptyClickListener = viewModelFragment.observableEmptyClickListener;
                    }
                    updateRegistration(0, viewModelFragmentObservableEmptyClickListener);


                    if (viewModelFragmentObservableEmptyClickListener != null) {
                        // read ViewModelFragment.observableEmptyClickListener.get()
                        viewModelFragmentObservableEmptyClickListenerGet = viewModelFragmentObservableEmptyClickListener.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xc08L) != 0) {

            // Each step uses the same mask as the read block for its value, so a view is touched
            // only when one of its inputs changed. For example, refreshStatus changing alone
            // (0x20) calls only onFinishRefresh.
            com.gt.base.binding.viewadapter.CommonBindAdapter.onFinishDelayed(this.mboundView0, androidxDatabindingViewDataBindingSafeUnboxViewModelFragmentObservableFinishDelayedGet);
        }
        if ((dirtyFlags & 0xc80L) != 0) {

            com.gt.base.binding.viewadapter.CommonBindAdapter.onFinishLoadMore(this.mboundView0, androidxDatabindingViewDataBindingSafeUnboxViewModelFragmentObservableFinishMoreDelayedGet);
        }
        if ((dirtyFlags & 0xc20L) != 0) {

            com.gt.base.binding.viewadapter.CommonBindAdapter.onFinishRefresh(this.mboundView0, androidxDatabindingViewDataBindingSafeUnboxViewModelFragmentObservableRefreshStatusGet);
        }
        if ((dirtyFlags & 0xe00L) != 0) {

            // enableLoadMore and enableLoadRefresh receive false whenever the view model or its
            // field is null.
            com.gt.base.binding.viewadapter.CommonBindAdapter.enableLoadMore(this.mboundView0, androidxDatabindingViewDataBindingSafeUnboxViewModelFragmentObservableFieldIsEnableMoreGet);
        }
        if ((dirtyFlags & 0xd00L) != 0) {

            com.gt.base.binding.viewadapter.CommonBindAdapter.enableLoadRefresh(this.mboundView0, androidxDatabindingViewDataBindingSafeUnboxViewModelFragmentObservableFieldIsEnableRefreshGet);
        }
        if ((dirtyFlags & 0xc00L) != 0) {

            // Both commands go to one call and are rebound together; with no view model both are
            // null.
            com.gt.base.binding.viewadapter.smartrefreshlayout.ViewAdapter.onRefreshAndLoadMoreCommand(this.mboundView0, viewModelFragmentObservableRefreshListener, viewModelFragmentObservableMoreListener);
        }
        if ((dirtyFlags & 0xc10L) != 0) {

            // The string is passed as read and may be null; unlike the flags, it is not unboxed.
            com.gt.library.widget.emptyview.EmptyTipView.onBindEmptyView(this.mboundView2, viewModelFragmentObservableEmptyStringGet);
        }
        if ((dirtyFlags & 0xc04L) != 0) {

            com.gt.library.widget.emptyview.EmptyTipView.onBindEmptyButtonIsVisible(this.mboundView2, androidxDatabindingViewDataBindingSafeUnboxViewModelFragmentObservableButtonVisibleEmptyGet);
        }
        if ((dirtyFlags & 0xc41L) != 0) {

            // The listener may be null while the flag is true, for example when
            // observableEmptyClickListener holds no value.
            com.gt.library.widget.emptyview.EmptyTipView.onBindEmpty(this.mboundView2, viewModelFragmentObservableEmptyClickListenerGet, androidxDatabindingViewDataBindingSafeUnboxViewModelFragmentObservableVisibleEmptyGet);
        }
        if ((dirtyFlags & 0xc40L) != 0) {

            // The RecyclerView gets the negated empty flag; when that flag is null it unboxes to
            // false, so true is passed.
            com.gt.base.binding.viewadapter.view.ViewAdapter.isVisible(this.recyclerView, notAndroidxDatabindingViewDataBindingSafeUnboxViewModelFragmentObservableVisibleEmptyGet);
        }
        if ((dirtyFlags & 0xc02L) != 0) {

            // The item ids, view holder factory and differ config are passed as null. With no view
            // model, the item binding, list and adapter are null as well.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelFragmentItemBinding, viewModelFragmentMergeObservable, viewModelFragmentAdapter, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null, (androidx.recyclerview.widget.AsyncDifferConfig) null);
        }
    }

}
