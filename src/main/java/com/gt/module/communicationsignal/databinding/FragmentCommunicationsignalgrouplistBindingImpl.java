/*
 * Binds a view model's observable fields to a fragment layout that holds a pull-to-refresh
 * container, a RecyclerView, an empty-tip view and a second empty view. Changes are tracked as
 * bits in one dirty-flag word: setViewModelGroup and the ten per-field change handlers set bits,
 * then executeBindings snapshots and clears the word. It re-reads only the view-model members
 * whose masks match, and pushes them into the views through static adapter methods. Each mask also
 * includes the "variable set" bit and the "invalidate all" bit, so replacing the view model or
 * invalidating re-applies every binding.
 */
package com.gt.module.communicationsignal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gt.module.communicationsignal.BR;

public class FragmentCommunicationsignalgrouplistBindingImpl extends FragmentCommunicationsignalgrouplistBinding {

    /**
     * Both tables are null, so mapBindings is told there are no included layouts and no views that
     * are found only by id.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * The SmartRefreshLayout receives every refresh and load-more binding in executeBindings:
     * finish states, enable switches and the two listener commands.
     */
    @NonNull
    private final com.scwang.smart.refresh.layout.SmartRefreshLayout mboundView1;
    /**
     * The empty-tip view gets its text from observableEmptyString, and its click listener and
     * visibility from observableVisibleEmpty and observableEmptyClickListener.
     */
    @NonNull
    private final com.gt.library.widget.emptyview.EmptyTipView mboundView3;
    /**
     * Its visibility alone follows the view model's isShowLoading field.
     */
    @NonNull
    private final com.gt.library.widget.emptyview.ArticleEmptyView mboundView4;

    /**
     * Bit layout is 0x1 to 0x200 for the ten observed fields, in the same order as the
     * onFieldChange slots 0 to 9. 0x400 means the view model was replaced and 0x800 means
     * invalidate all. The initial -1 marks everything pending until the constructor's
     * invalidateAll overwrites it.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated tree and fills a 5-slot array with the tagged views; the
     * private constructor then unpacks that array by index.
     */
    public FragmentCommunicationsignalgrouplistBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentCommunicationsignalgrouplistBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The value 10 is the number of observable slots the base class keeps listeners for; it
        // must match the highest updateRegistration slot (9) plus one. Slot 2 of the view array is
        // the RecyclerView, which the superclass stores as recyclerView.
        super(bindingComponent, root, 10
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        // Array indices follow the layout's binding tags: 0 root FrameLayout, 1 refresh layout, 2
        // RecyclerView, 3 EmptyTipView, 4 ArticleEmptyView.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clearing each tag removes the marker mapBindings used to locate the view, so later code
        // can use the tag slot.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (com.gt.library.widget.emptyview.EmptyTipView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.gt.library.widget.emptyview.ArticleEmptyView) bindings[4];
        this.mboundView4.setTag(null);
        this.recyclerView.setTag(null);
        // Associates the root view with this binding instance so the binding can later be looked
        // up from the view.
        setRootTag(root);
        // Forces the first executeBindings to apply every binding, even before any view model is
        // set; with a null view model the views receive nulls and false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, not an OR, so any earlier bits are dropped. That is
                // harmless because every mask tested in executeBindings contains 0x800.
                mDirtyFlags = 0x800L;
        }
        // Only schedules a pass; views are updated when executeBindings later runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit remains set, including right after construction or any setter,
            // until executeBindings clears the word.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModelGroup id is accepted; any other id leaves the binding unchanged and
        // reports false so the caller can tell the variable is not part of this layout.
        if (BR.viewModelGroup == variableId) {
            setViewModelGroup((com.gt.module.communicationsignal.viewmodel.CommunicationSignalGroupListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModelGroup(@Nullable com.gt.module.communicationsignal.viewmodel.CommunicationSignalGroupListViewModel ViewModelGroup) {
        // The field is written outside the lock. The dirty bit set next is what makes the
        // following executeBindings re-read it.
        this.mViewModelGroup = ViewModelGroup;
        synchronized(this) {
            // 0x400 is part of every mask in executeBindings, so a new view model (or null)
            // re-reads all members and moves every observable registration to the new instance's
            // fields.
            mDirtyFlags |= 0x400L;
        }
        // Notifies observers of this binding's own bindable viewModelGroup property, separately
        // from rebinding the views.
        notifyPropertyChanged(BR.viewModelGroup);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers here match the first argument of each updateRegistration call in
        // executeBindings. For example, slot 5 is the merge list and sets bit 0x20.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelGroupObservableVisibleEmpty((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelGroupObservableFinishDelayed((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelGroupObservableEmptyString((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelGroupObservableEmptyClickListener((androidx.databinding.ObservableField<android.view.View.OnClickListener>) object, fieldId);
            case 4 :
                return onChangeViewModelGroupObservableFieldIsEnableRefresh((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelGroupMergeObservable((me.tatarka.bindingcollectionadapter2.collections.MergeObservableList) object, fieldId);
            case 6 :
                return onChangeViewModelGroupObservableFieldIsEnableMore((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelGroupObservableFinishMoreDelayed((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeViewModelGroupIsShowLoading((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeViewModelGroupObservableRefreshStatus((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        // An unknown slot sets no bit and returns false, so no rebind is triggered by it.
        return false;
    }
    /**
     * Each handler in this group only reacts to a whole-object notification (BR._all). It ORs its
     * own bit so concurrent changes accumulate, and returns true to tell the base class a rebind
     * is needed. A notification for any other property id returns false and changes nothing.
     */
    private boolean onChangeViewModelGroupObservableVisibleEmpty(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelGroupObservableVisibleEmpty, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGroupObservableFinishDelayed(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelGroupObservableFinishDelayed, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGroupObservableEmptyString(androidx.databinding.ObservableField<java.lang.String> ViewModelGroupObservableEmptyString, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGroupObservableEmptyClickListener(androidx.databinding.ObservableField<android.view.View.OnClickListener> ViewModelGroupObservableEmptyClickListener, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGroupObservableFieldIsEnableRefresh(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelGroupObservableFieldIsEnableRefresh, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 not only refreshes the list contents. Its mask 0xc20 also re-reads adapter and
     * itemBinding and calls setAdapter again.
     */
    private boolean onChangeViewModelGroupMergeObservable(me.tatarka.bindingcollectionadapter2.collections.MergeObservableList ViewModelGroupMergeObservable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGroupObservableFieldIsEnableMore(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelGroupObservableFieldIsEnableMore, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGroupObservableFinishMoreDelayed(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelGroupObservableFinishMoreDelayed, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGroupIsShowLoading(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelGroupIsShowLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x200 is the last per-field bit; the next bit, 0x400, is reserved for replacing the view
     * model itself.
     */
    private boolean onChangeViewModelGroupObservableRefreshStatus(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelGroupObservableRefreshStatus, int fieldId) {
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
        // The word is copied and zeroed under the lock, so a change reported while this pass runs
        // sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.gt.base.binding.command.BindingCommand viewModelGroupObservableRefreshListener = null;
        me.tatarka.bindingcollectionadapter2.collections.MergeObservableList viewModelGroupMergeObservable = null;
        boolean viewModelGroupObservableFinishMoreDelayedGet = false;
        boolean viewModelGroupIsShowLoadingGet = false;
        boolean viewModelGroupObservableFinishDelayedGet = false;
        boolean viewModelGroupObservableVisibleEmptyGet = false;
        com.gt.base.binding.command.BindingCommand viewModelGroupObservableMoreListener = null;
        boolean viewModelGroupObservableFieldIsEnableMoreGet = false;
        // Reads the view model once into a local so that every block in this pass sees the same
        // instance, even if the setter runs concurrently.
        com.gt.module.communicationsignal.viewmodel.CommunicationSignalGroupListViewModel viewModelGroup = mViewModelGroup;
        android.view.View.OnClickListener viewModelGroupObservableEmptyClickListenerGet = null;
        boolean viewModelGroupObservableRefreshStatusGet = false;
        boolean viewModelGroupObservableVisibleEmptyGetNot = false;
        boolean viewModelGroupObservableFieldIsEnableRefreshGet = false;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelGroupItemBinding = null;
        java.lang.String viewModelGroupObservableEmptyStringGet = null;
        com.gt.base.adapter.CommonReclerviewAdapter viewModelGroupAdapter = null;

        // 0xfff covers all twelve bits; with nothing dirty, all reads are skipped and the locals
        // keep their null/false defaults.
        if ((dirtyFlags & 0xfffL) != 0) {

                // Both listener commands are plain fields, not observables, so they are re-read
                // only when the view model is replaced or everything is invalidated.
                if ((dirtyFlags & 0xc00L) != 0) {
                        if (viewModelGroup != null) {
                            // read viewModelGroup.observableRefreshListener
                            viewModelGroupObservableRefreshListener = viewModelGroup.observableRefreshListener;
                            // read viewModelGroup.observableMoreListener
                            viewModelGroupObservableMoreListener = viewModelGroup.observableMoreListener;
                        }
                }
                // Mask 0xc09 is bit 0x1 (visibleEmpty) plus bit 0x8 (click listener), because
                // onBindEmpty takes both values. A change to either re-reads both.
                if ((dirtyFlags & 0xc09L) != 0) {
                        androidx.databinding.ObservableField<java.lang.Boolean> viewModelGroupObservableVisibleEmpty = null;
                        androidx.databinding.ObservableField<android.view.View.OnClickListener> viewModelGroupObservableEmptyClickListener = null;

                        if (viewModelGroup != null) {
                            // read viewModelGroup.observableVisibleEmpty
                            viewModelGroupObservableVisibleEmpty = viewModelGroup.observableVisibleEmpty;
                            // read viewModelGroup.observableEmptyClickListener
                            viewModelGroupObservableEmptyClickListener = viewModelGroup.observableEmptyClickListener;
                        }
                        // Attaches the change listener for slots 0 and 3 to the field objects now
                        // held. With a null view model, null is passed and nothing is observed in
                        // those slots.
                        updateRegistration(0, viewModelGroupObservableVisibleEmpty);
                        updateRegistration(3, viewModelGroupObservableEmptyClickListener);

                        java.lang.Boolean viewModelGroupObservableVisibleEmptyValue = null;
                        if (viewModelGroupObservableVisibleEmpty != null) {
                            // read viewModelGroup.observableVisibleEmpty.get()
                            viewModelGroupObservableVisibleEmptyValue = viewModelGroupObservableVisibleEmpty.get();
                        }
                        if (viewModelGroupObservableEmptyClickListener != null) {
                            // read viewModelGroup.observableEmptyClickListener.get()
                            viewModelGroupObservableEmptyClickListenerGet = viewModelGroupObservableEmptyClickListener.get();
                        }
                        // safeUnbox turns a null Boolean into false, so a missing view model or an
                        // unset field counts as "empty view hidden".
                        viewModelGroupObservableVisibleEmptyGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelGroupObservableVisibleEmptyValue);

                        // The negation is only computed when bit 0x1 is set. For example,
                        // dirtyFlags 0x8 (only the click listener changed) leaves it at false, but
                        // the RecyclerView call that uses it is skipped by the same 0xc01 mask.
                        if ((dirtyFlags & 0xc01L) != 0) {
                                // read !viewModelGroup.observableVisibleEmpty.get()
                                viewModelGroupObservableVisibleEmptyGetNot = !viewModelGroupObservableVisibleEmptyGet;
                        }
                }
                if ((dirtyFlags & 0xc02L) != 0) {
                        androidx.databinding.ObservableField<java.lang.Boolean> viewModelGroupObservableFinishDelayed = null;
                        if (viewModelGroup != null) {
                            // read viewModelGroup.observableFinishDelayed
                            viewModelGroupObservableFinishDelayed = viewModelGroup.observableFinishDelayed;
                        }
                        // Slot 1 tracks observableFinishDelayed; a null field unboxes to false
                        // just like a null value.
                        updateRegistration(1, viewModelGroupObservableFinishDelayed);

                        // read viewModelGroup.observableFinishDelayed.get()
                        viewModelGroupObservableFinishDelayedGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelGroupObservableFinishDelayed != null ? viewModelGroupObservableFinishDelayed.get() : null);
                }
                if ((dirtyFlags & 0xc04L) != 0) {
                        androidx.databinding.ObservableField<java.lang.String> viewModelGroupObservableEmptyString = null;
                        if (viewModelGroup != null) {
                            // read viewModelGroup.observableEmptyString
                            viewModelGroupObservableEmptyString = viewModelGroup.observableEmptyString;
                        }
                        updateRegistration(2, viewModelGroupObservableEmptyString);


                        // Unlike the Boolean fields, the empty string stays null when the field or
                        // its value is absent; onBindEmptyView receives that null as-is.
                        if (viewModelGroupObservableEmptyString != null) {
                            // read viewModelGroup.observableEmptyString.get()
                            viewModelGroupObservableEmptyStringGet = viewModelGroupObservableEmptyString.get();
                        }
                }
                // adapter and itemBinding are plain fields but share mask 0xc20 with the observed
                // merge list, so a list change re-reads all three before setAdapter is called.
                if ((dirtyFlags & 0xc20L) != 0) {

                        if (viewModelGroup != null) {
                            // read viewModelGroup.adapter
                            viewModelGroupAdapter = viewModelGroup.adapter;
                            // read viewModelGroup.mergeObservable
                            viewModelGroupMergeObservable = viewModelGroup.mergeObservable;
                            // read viewModelGroup.itemBinding
                            viewModelGroupItemBinding = viewModelGroup.itemBinding;
                        }

                        // Slot 5 observes the merge list itself. Replacing the list object in the
                        // view model without replacing the view model is not seen here, since only
                        // the list's own notifications set 0x20.
                        updateRegistration(5, viewModelGroupMergeObservable);
                }
                // Slot 4 observes observableFieldIsEnableRefresh; its unboxed value is applied by
                // the 0xc10 step below.
                if ((dirtyFlags & 0xc10L) != 0) {
                        androidx.databinding.ObservableField<java.lang.Boolean> viewModelGroupObservableFieldIsEnableRefresh = null;

                        if (viewModelGroup != null) {
                            // read viewModelGroup.observableFieldIsEnableRefresh
                            viewModelGroupObservableFieldIsEnableRefresh = viewModelGroup.observableFieldIsEnableRefresh;
                        }
                        updateRegistration(4, viewModelGroupObservableFieldIsEnableRefresh);

                        // read viewModelGroup.observableFieldIsEnableRefresh.get()
                        viewModelGroupObservableFieldIsEnableRefreshGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelGroupObservableFieldIsEnableRefresh != null ? viewModelGroupObservableFieldIsEnableRefresh.get() : null);
                }
                // Slot 6 observes observableFieldIsEnableMore; its unboxed value is applied by the
                // 0xc40 step below.
                if ((dirtyFlags & 0xc40L) != 0) {
                        androidx.databinding.ObservableField<java.lang.Boolean> viewModelGroupObservableFieldIsEnableMore = null;
                        if (viewModelGroup != null) {
                            // read viewModelGroup.observableFieldIsEnableMore
                            viewModelGroupObservableFieldIsEnableMore = viewModelGroup.observableFieldIsEnableMore;
                        }
                        updateRegistration(6, viewModelGroupObservableFieldIsEnableMore);

                        // read viewModelGroup.observableFieldIsEnableMore.get()
                        viewModelGroupObservableFieldIsEnableMoreGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelGroupObservableFieldIsEnableMore != null ? viewModelGroupObservableFieldIsEnableMore.get() : null);
                }
                if ((dirtyFlags & 0xc80L) != 0) {
                        androidx.databinding.ObservableField<java.lang.Boolean> viewModelGroupObservableFinishMoreDelayed = null;

                        if (viewModelGroup != null) {
                            // read viewModelGroup.observableFinishMoreDelayed
                            viewModelGroupObservableFinishMoreDelayed = viewModelGroup.observableFinishMoreDelayed;
                        }
                        updateRegistration(7, viewModelGroupObservableFinishMoreDelayed);

                        // read viewModelGroup.observableFinishMoreDelayed.get()
                        viewModelGroupObservableFinishMoreDelayedGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelGroupObservableFinishMoreDelayed != null ? viewModelGroupObservableFinishMoreDelayed.get() : null);
                }
                // Mask 0xd00 is bit 0x100 (isShowLoading) plus the two whole-rebind bits.
                if ((dirtyFlags & 0xd00L) != 0) {
                        androidx.databinding.ObservableField<java.lang.Boolean> viewModelGroupIsShowLoading = null;
                        if (viewModelGroup != null) {
                            // read viewModelGroup.isShowLoading
                            viewModelGroupIsShowLoading = viewModelGroup.isShowLoading;
                        }
                        updateRegistration(8, viewModelGroupIsShowLoading);

                        // read viewModelGroup.isShowLoading.get()
                        viewModelGroupIsShowLoadingGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelGroupIsShowLoading != null ? viewModelGroupIsShowLoading.get() : null);
                }
                // Mask 0xe00 is bit 0x200 (refreshStatus) plus the two whole-rebind bits.
                if ((dirtyFlags & 0xe00L) != 0) {
                        androidx.databinding.ObservableField<java.lang.Boolean> viewModelGroupObservableRefreshStatus = null;

                        if (viewModelGroup != null) {
                            // read viewModelGroup.observableRefreshStatus
                            viewModelGroupObservableRefreshStatus = viewModelGroup.observableRefreshStatus;
                        }
                        updateRegistration(9, viewModelGroupObservableRefreshStatus);

                        // read viewModelGroup.observableRefreshStatus.get()
                        viewModelGroupObservableRefreshStatusGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelGroupObservableRefreshStatus != null ? viewModelGroupObservableRefreshStatus.get() : null);
                }
        }
        // batch finished
        if ((dirtyFlags & 0xc02L) != 0) {

            // Views are updated only after all values are read, so each adapter call below sees
            // values from the same snapshot. Each call is still gated by the same mask as the read
            // that produced its argument.
            com.gt.base.binding.viewadapter.CommonBindAdapter.onFinishDelayed(this.mboundView1, viewModelGroupObservableFinishDelayedGet);
        }
        if ((dirtyFlags & 0xc80L) != 0) {

            com.gt.base.binding.viewadapter.CommonBindAdapter.onFinishLoadMore(this.mboundView1, viewModelGroupObservableFinishMoreDelayedGet);
        }
        if ((dirtyFlags & 0xe00L) != 0) {

            com.gt.base.binding.viewadapter.CommonBindAdapter.onFinishRefresh(this.mboundView1, viewModelGroupObservableRefreshStatusGet);
        }
        if ((dirtyFlags & 0xc10L) != 0) {

            // Runs for bit 0x10 or a whole rebind, passing the value read from
            // observableFieldIsEnableRefresh.
            com.gt.base.binding.viewadapter.CommonBindAdapter.enableLoadMore(this.mboundView1, viewModelGroupObservableFieldIsEnableRefreshGet);
        }
        if ((dirtyFlags & 0xc40L) != 0) {

            // Runs for bit 0x40 or a whole rebind, passing the value read from
            // observableFieldIsEnableMore.
            com.gt.base.binding.viewadapter.CommonBindAdapter.enableLoadRefresh(this.mboundView1, viewModelGroupObservableFieldIsEnableMoreGet);
        }
        if ((dirtyFlags & 0xc00L) != 0) {

            // Both commands are installed together in one call; either one may be null when the
            // view model is null or the field is unset.
            com.gt.base.binding.viewadapter.smartrefreshlayout.ViewAdapter.onRefreshAndLoadMoreCommand(this.mboundView1, viewModelGroupObservableRefreshListener, viewModelGroupObservableMoreListener);
        }
        if ((dirtyFlags & 0xc04L) != 0) {

            // Re-applied only for bit 0x4 or a whole rebind, independent of the visibility step
            // that follows.
            com.gt.library.widget.emptyview.EmptyTipView.onBindEmptyView(this.mboundView3, viewModelGroupObservableEmptyStringGet);
        }
        if ((dirtyFlags & 0xc09L) != 0) {

            // A worked case: observableVisibleEmpty set to true with only that bit dirty (0x1).
            // The 0xc09 read runs, the flag becomes true, and onBindEmpty gets the current
            // listener and true. The 0xc01 step then passes false to the RecyclerView.
            com.gt.library.widget.emptyview.EmptyTipView.onBindEmpty(this.mboundView3, viewModelGroupObservableEmptyClickListenerGet, viewModelGroupObservableVisibleEmptyGet);
        }
        if ((dirtyFlags & 0xd00L) != 0) {

            // Driven only by isShowLoading; with a null field or value the view receives false.
            com.gt.base.binding.viewadapter.CommonBindAdapter.bindJustVisible(this.mboundView4, viewModelGroupIsShowLoadingGet);
        }
        if ((dirtyFlags & 0xc01L) != 0) {

            // The list receives the opposite of the empty-view flag, so the two are toggled in
            // step whenever observableVisibleEmpty changes.
            com.gt.base.binding.viewadapter.view.ViewAdapter.isVisible(this.recyclerView, viewModelGroupObservableVisibleEmptyGetNot);
        }
        if ((dirtyFlags & 0xc20L) != 0) {

            // Item ids, view-holder factory and diff config are passed as null, so only the item
            // binding, the merge list and the view model's adapter instance configure the
            // RecyclerView.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelGroupItemBinding, viewModelGroupMergeObservable, viewModelGroupAdapter, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null, (androidx.recyclerview.widget.AsyncDifferConfig) null);
        }
    }
}
