/*
 * Pushes state from a FileCategoryFragmentViewModel into a SmartRefreshLayout root, a RecyclerView
 * and an EmptyTipView. Each of ten observables on the model gets a listener slot from 0 to 9 and a
 * dirty bit of the same number; a new model sets bit 10 and invalidateAll sets bit 11.
 * onFieldChange turns a change into its bit. executeBindings takes and clears the bits under the
 * lock, re-reads only the groups whose mask meets them, re-registers listeners and calls the
 * matching binding adapters. Every mask also holds bits 10 and 11, so a new model or a full
 * invalidation refreshes every view property.
 */
package com.gt.module_file_manager.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gt.module_file_manager.BR;
import com.gt.module_file_manager.viewmodel.FileCategoryFragmentViewModel;

public class FragmentListFileCategoryBindingImpl extends FragmentListFileCategoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // With no included layouts and no id map, mapBindings finds all three views through the
        // layout's binding tags rather than by id.
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Slot 0 of the bindings array and the root view; it receives the refresh, load-more and
     * finish adapter calls.
     */
    @NonNull
    private final com.scwang.smart.refresh.layout.SmartRefreshLayout mboundView0;
    /**
     * Slot 2; it receives the empty-state text, the button visibility, the click listener and the
     * empty flag.
     */
    @NonNull
    private final com.gt.library.widget.emptyview.EmptyTipView mboundView2;

    public FragmentListFileCategoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root, 1 is the recycler view and 2 is the empty tip view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentListFileCategoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Ten local fields, one for each observable slot that updateRegistration and onFieldChange
        // use, numbered 0 to 9.
        super(bindingComponent, root, 10
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0];
        // Tags are cleared once the views are mapped, so the views no longer carry binding
        // markers.
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.gt.library.widget.emptyview.EmptyTipView) bindings[2];
        this.mboundView2.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Schedules the first full bind; until executeBindings runs, no model value has reached
        // the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 11 is in every mask that executeBindings tests, so this recomputes every
                // group. It replaces the all-ones starting value instead of OR-ing into it.
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including bits from field changes that have not been
            // executed yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any id other than viewModelFileCategoryFragment, so the caller can
        // tell that this layout does not take that variable.
        if (BR.viewModelFileCategoryFragment == variableId) {
            setViewModelFileCategoryFragment((FileCategoryFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModelFileCategoryFragment(@Nullable FileCategoryFragmentViewModel ViewModelFileCategoryFragment) {
        // The field is assigned before the bit is set, so the rebind that follows reads the new
        // model.
        this.mViewModelFileCategoryFragment = ViewModelFileCategoryFragment;
        synchronized(this) {
            // Bit 10 marks a model swap, and every mask includes it. The next pass therefore
            // re-reads all fields from the new model and moves each listener slot onto the new
            // observables. With a null model the pass registers nothing, leaves the booleans false
            // and the string and listeners null.
            mDirtyFlags |= 0x400L;
        }
        // Notifies anything observing this binding's bindable property, then asks for a rebind.
        notifyPropertyChanged(BR.viewModelFileCategoryFragment);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number that executeBindings passed to updateRegistration, so
        // case N handles the observable registered in slot N. An unknown slot returns false and
        // schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFileCategoryFragmentObservableFieldIsEnableMore((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelFileCategoryFragmentMergeObservable((me.tatarka.bindingcollectionadapter2.collections.MergeObservableList) object, fieldId);
            case 2 :
                return onChangeViewModelFileCategoryFragmentObservableFinishMoreDelayed((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelFileCategoryFragmentObservableRefreshStatus((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelFileCategoryFragmentObservableEmptyString((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelFileCategoryFragmentObservableFinishDelayed((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelFileCategoryFragmentObservableButtonVisibleEmpty((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelFileCategoryFragmentObservableFieldIsEnableRefresh((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeViewModelFileCategoryFragmentObservableVisibleEmpty((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeViewModelFileCategoryFragmentObservableEmptyClickListener((androidx.databinding.ObservableField<android.view.View.OnClickListener>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelFileCategoryFragmentObservableFieldIsEnableMore(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelFileCategoryFragmentObservableFieldIsEnableMore, int fieldId) {
        // Only a whole-value change reported as BR._all, which is what ObservableField sends on
        // set, marks the bit. Any other property id returns false, so no rebind follows.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0 feeds enableLoadMore on the root through mask 0xc01.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFileCategoryFragmentMergeObservable(me.tatarka.bindingcollectionadapter2.collections.MergeObservableList ViewModelFileCategoryFragmentMergeObservable, int fieldId) {
        // A notification from the merged list sets bit 1, so the next pass calls setAdapter again
        // with the current item binding, list and adapter.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFileCategoryFragmentObservableFinishMoreDelayed(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelFileCategoryFragmentObservableFinishMoreDelayed, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 2 feeds onFinishLoadMore on the root through mask 0xc04.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFileCategoryFragmentObservableRefreshStatus(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelFileCategoryFragmentObservableRefreshStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 3 feeds onFinishRefresh on the root through mask 0xc08.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFileCategoryFragmentObservableEmptyString(androidx.databinding.ObservableField<java.lang.String> ViewModelFileCategoryFragmentObservableEmptyString, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 4 feeds the empty-view text through mask 0xc10.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFileCategoryFragmentObservableFinishDelayed(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelFileCategoryFragmentObservableFinishDelayed, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 5 feeds onFinishDelayed on the root through mask 0xc20.
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFileCategoryFragmentObservableButtonVisibleEmpty(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelFileCategoryFragmentObservableButtonVisibleEmpty, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 6 feeds the empty-view button visibility through mask 0xc40.
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFileCategoryFragmentObservableFieldIsEnableRefresh(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelFileCategoryFragmentObservableFieldIsEnableRefresh, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 7 feeds enableLoadRefresh on the root through mask 0xc80.
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFileCategoryFragmentObservableVisibleEmpty(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelFileCategoryFragmentObservableVisibleEmpty, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 8 is in both 0xf00 and 0xd00, so it updates the empty view and the
                    // recycler view's visibility.
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFileCategoryFragmentObservableEmptyClickListener(androidx.databinding.ObservableField<android.view.View.OnClickListener> ViewModelFileCategoryFragmentObservableEmptyClickListener, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 9 is in 0xf00 but not in 0xd00, so a new click listener rebinds only the
                    // empty view.
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared inside the lock. A change that lands while the views
        // are being updated then sets a fresh bit and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each local keeps its default (false or null) when its group is not dirty or the model is
        // null. Below, a value only reaches a view under the same mask that computed it, or a
        // narrower one.
        boolean viewModelFileCategoryFragmentObservableFieldIsEnableMoreBoolean = false;
        com.gt.base.adapter.CommonReclerviewAdapter viewModelFileCategoryFragmentAdapter = null;
        java.lang.Boolean viewModelFileCategoryFragmentObservableFinishDelayedGet = null;
        com.gt.module_file_manager.viewmodel.FileCategoryFragmentViewModel viewModelFileCategoryFragment = mViewModelFileCategoryFragment;
        me.tatarka.bindingcollectionadapter2.collections.MergeObservableList viewModelFileCategoryFragmentMergeObservable = null;
        boolean viewModelFileCategoryFragmentObservableFinishDelayedBoolean = false;
        java.lang.String viewModelFileCategoryFragmentObservableEmptyStringGet = null;
        boolean viewModelFileCategoryFragmentObservableFinishMoreDelayedBoolean = false;
        boolean viewModelFileCategoryFragmentObservableFieldIsEnableRefreshBoolean = false;
        com.gt.base.binding.command.BindingCommand viewModelFileCategoryFragmentObservableRefreshListener = null;
        boolean viewModelFileCategoryFragmentObservableButtonVisibleEmptyBoolean = false;
        android.view.View.OnClickListener viewModelFileCategoryFragmentObservableEmptyClickListenerGet = null;
        java.lang.Boolean viewModelFileCategoryFragmentObservableVisibleEmptyGet = null;
        boolean viewModelFileCategoryFragmentObservableRefreshStatusBoolean = false;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelFileCategoryFragmentObservableFieldIsEnableMore = null;
        java.lang.Boolean viewModelFileCategoryFragmentObservableFieldIsEnableRefreshGet = null;
        java.lang.Boolean viewModelFileCategoryFragmentObservableButtonVisibleEmptyGet = null;
        boolean viewModelRecyclerViewVisible = false;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelFileCategoryFragmentItemBinding = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelFileCategoryFragmentObservableButtonVisibleEmpty = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelFileCategoryFragmentObservableEmptyString = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelFileCategoryFragmentObservableFinishDelayed = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelFileCategoryFragmentObservableFieldIsEnableRefresh = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelFileCategoryFragmentObservableVisibleEmpty = null;
        boolean viewModelFileCategoryFragmentObservableVisibleEmptyIsVisibleEmpty = false;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelFileCategoryFragmentObservableRefreshStatus = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelFileCategoryFragmentObservableFinishMoreDelayed = null;
        androidx.databinding.ObservableField<android.view.View.OnClickListener> viewModelFileCategoryFragmentObservableEmptyClickListener = null;
        com.gt.base.binding.command.BindingCommand viewModelFileCategoryFragmentObservableMoreListener = null;
        java.lang.Boolean viewModelFileCategoryFragmentObservableRefreshStatusGet = null;
        java.lang.Boolean viewModelFileCategoryFragmentObservableFinishMoreDelayedGet = null;
        java.lang.Boolean viewModelFileCategoryFragmentObservableFieldIsEnableMoreGet = null;

        // 0xfff covers bits 0 to 11; if none of them is set, no model field is read.
        if ((dirtyFlags & 0xfff) != 0) {

                // Example: setting observableFieldIsEnableMore sets 0x1, and 0x1 & 0xc01 is
                // non-zero, so this group re-reads the field and enableLoadMore runs below. 0x1 &
                // 0xc02 is 0, so the adapter group is skipped.
                if ((dirtyFlags & 0xc01) != 0) {

                        if (viewModelFileCategoryFragment != null) {
                            // read viewModelFileCategoryFragment.observableFieldIsEnableMore
                            viewModelFileCategoryFragmentObservableFieldIsEnableMore = viewModelFileCategoryFragment.observableFieldIsEnableMore;
                        }
                        // Registering slot 0 on every pass keeps the listener on whatever
                        // ObservableField the model holds now; passing null leaves slot 0 without
                        // a listener.
                        updateRegistration(0, viewModelFileCategoryFragmentObservableFieldIsEnableMore);


                        if (viewModelFileCategoryFragmentObservableFieldIsEnableMore != null) {
                            // read viewModelFileCategoryFragment.observableFieldIsEnableMore.get()
                            viewModelFileCategoryFragmentObservableFieldIsEnableMoreGet = viewModelFileCategoryFragmentObservableFieldIsEnableMore.get();
                        }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModelFileCategoryFragment.observableFieldIsEnableMore.get())
                    viewModelFileCategoryFragmentObservableFieldIsEnableMoreBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelFileCategoryFragmentObservableFieldIsEnableMoreGet);
                }
                // Adapter, item binding and list are read together because setAdapter needs all
                // three. Only the list is observed (slot 1), so a replaced adapter or itemBinding
                // on the model is picked up only on bit 10 or 11.
                if ((dirtyFlags & 0xc02) != 0) {

                        if (viewModelFileCategoryFragment != null) {
                            // read viewModelFileCategoryFragment.adapter
                            viewModelFileCategoryFragmentAdapter = viewModelFileCategoryFragment.adapter;
                        }

                        if (viewModelFileCategoryFragment != null) {
                            // read viewModelFileCategoryFragment.itemBinding
                            viewModelFileCategoryFragmentItemBinding = viewModelFileCategoryFragment.getItemBinding();
                        }

                        if (viewModelFileCategoryFragment != null) {
                            // read viewModelFileCategoryFragment.mergeObservable
                            viewModelFileCategoryFragmentMergeObservable = viewModelFileCategoryFragment.mergeObservable;
                        }
                        updateRegistration(1, viewModelFileCategoryFragmentMergeObservable);
                }
                if ((dirtyFlags & 0xc04) != 0) {

                        if (viewModelFileCategoryFragment != null) {
                            // read viewModelFileCategoryFragment.observableFinishMoreDelayed
                            viewModelFileCategoryFragmentObservableFinishMoreDelayed = viewModelFileCategoryFragment.observableFinishMoreDelayed;
                        }
                        // Slot 2 follows the current finishMoreDelayed field; its value becomes
                        // false when it is missing.
                        updateRegistration(2, viewModelFileCategoryFragmentObservableFinishMoreDelayed);


                        if (viewModelFileCategoryFragmentObservableFinishMoreDelayed != null) {
                            // read viewModelFileCategoryFragment.observableFinishMoreDelayed.get()
                            viewModelFileCategoryFragmentObservableFinishMoreDelayedGet = viewModelFileCategoryFragmentObservableFinishMoreDelayed.get();
                        }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModelFileCategoryFragment.observableFinishMoreDelayed.get())
                    viewModelFileCategoryFragmentObservableFinishMoreDelayedBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelFileCategoryFragmentObservableFinishMoreDelayedGet);
                }
                if ((dirtyFlags & 0xc08) != 0) {

                        if (viewModelFileCategoryFragment != null) {
                            // read viewModelFileCategoryFragment.observableRefreshStatus
                            viewModelFileCategoryFragmentObservableRefreshStatus = viewModelFileCategoryFragment.observableRefreshStatus;
                        }
                        // Slot 3 follows observableRefreshStatus; a null field or model gives
                        // false to onFinishRefresh.
                        updateRegistration(3, viewModelFileCategoryFragmentObservableRefreshStatus);


                        if (viewModelFileCategoryFragmentObservableRefreshStatus != null) {
                            // read viewModelFileCategoryFragment.observableRefreshStatus.get()
                            viewModelFileCategoryFragmentObservableRefreshStatusGet = viewModelFileCategoryFragmentObservableRefreshStatus.get();
                        }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModelFileCategoryFragment.observableRefreshStatus.get())
                    viewModelFileCategoryFragmentObservableRefreshStatusBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelFileCategoryFragmentObservableRefreshStatusGet);
                }
                // The string is not unboxed or defaulted: a null field or model passes null to
                // onBindEmptyView.
                if ((dirtyFlags & 0xc10) != 0) {

                        if (viewModelFileCategoryFragment != null) {
                            // read viewModelFileCategoryFragment.observableEmptyString
                            viewModelFileCategoryFragmentObservableEmptyString = viewModelFileCategoryFragment.observableEmptyString;
                        }
                        updateRegistration(4, viewModelFileCategoryFragmentObservableEmptyString);


                        if (viewModelFileCategoryFragmentObservableEmptyString != null) {
                            // read viewModelFileCategoryFragment.observableEmptyString.get()
                            viewModelFileCategoryFragmentObservableEmptyStringGet = viewModelFileCategoryFragmentObservableEmptyString.get();
                        }
                }
                if ((dirtyFlags & 0xc20) != 0) {

                        if (viewModelFileCategoryFragment != null) {
                            // read viewModelFileCategoryFragment.observableFinishDelayed
                            viewModelFileCategoryFragmentObservableFinishDelayed = viewModelFileCategoryFragment.observableFinishDelayed;
                        }
                        // Slot 5 follows observableFinishDelayed, which is unboxed the same way to
                        // false when it is missing.
                        updateRegistration(5, viewModelFileCategoryFragmentObservableFinishDelayed);


                        if (viewModelFileCategoryFragmentObservableFinishDelayed != null) {
                            // read viewModelFileCategoryFragment.observableFinishDelayed.get()
                            viewModelFileCategoryFragmentObservableFinishDelayedGet = viewModelFileCategoryFragmentObservableFinishDelayed.get();
                        }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModelFileCategoryFragment.observableFinishDelayed.get())
                    viewModelFileCategoryFragmentObservableFinishDelayedBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelFileCategoryFragmentObservableFinishDelayedGet);
                }
                if ((dirtyFlags & 0xc40) != 0) {

                        if (viewModelFileCategoryFragment != null) {
                            // read viewModelFileCategoryFragment.observableButtonVisibleEmpty
                            viewModelFileCategoryFragmentObservableButtonVisibleEmpty = viewModelFileCategoryFragment.observableButtonVisibleEmpty;
                        }
                        // Slot 6 follows observableButtonVisibleEmpty; its boolean goes to
                        // onBindEmptyButtonIsVisible.
                        updateRegistration(6, viewModelFileCategoryFragmentObservableButtonVisibleEmpty);


                        if (viewModelFileCategoryFragmentObservableButtonVisibleEmpty != null) {
                            // read viewModelFileCategoryFragment.observableButtonVisibleEmpty.get()
                            viewModelFileCategoryFragmentObservableButtonVisibleEmptyGet = viewModelFileCategoryFragmentObservableButtonVisibleEmpty.get();
                        }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModelFileCategoryFragment.observableButtonVisibleEmpty.get())
                    viewModelFileCategoryFragmentObservableButtonVisibleEmptyBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelFileCategoryFragmentObservableButtonVisibleEmptyGet);
                }
                if ((dirtyFlags & 0xc80) != 0) {

                        if (viewModelFileCategoryFragment != null) {
                            // read viewModelFileCategoryFragment.observableFieldIsEnableRefresh
                            viewModelFileCategoryFragmentObservableFieldIsEnableRefresh = viewModelFileCategoryFragment.observableFieldIsEnableRefresh;
                        }
                        // Slot 7 follows observableFieldIsEnableRefresh; its boolean goes to
                        // enableLoadRefresh.
                        updateRegistration(7, viewModelFileCategoryFragmentObservableFieldIsEnableRefresh);


                        if (viewModelFileCategoryFragmentObservableFieldIsEnableRefresh != null) {
                            // read viewModelFileCategoryFragment.observableFieldIsEnableRefresh.get()
                            viewModelFileCategoryFragmentObservableFieldIsEnableRefreshGet = viewModelFileCategoryFragmentObservableFieldIsEnableRefresh.get();
                        }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModelFileCategoryFragment.observableFieldIsEnableRefresh.get())
                    viewModelFileCategoryFragmentObservableFieldIsEnableRefreshBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelFileCategoryFragmentObservableFieldIsEnableRefreshGet);
                }
                // Visibility and click listener share one group: bit 8 or bit 9 recomputes both,
                // because onBindEmpty takes both values in a single call.
                if ((dirtyFlags & 0xf00) != 0) {

                        if (viewModelFileCategoryFragment != null) {
                            // read viewModelFileCategoryFragment.observableVisibleEmpty
                            viewModelFileCategoryFragmentObservableVisibleEmpty = viewModelFileCategoryFragment.observableVisibleEmpty;
                        }
                        updateRegistration(8, viewModelFileCategoryFragmentObservableVisibleEmpty);


                        if (viewModelFileCategoryFragmentObservableVisibleEmpty != null) {
                            // read viewModelFileCategoryFragment.observableVisibleEmpty.get()
                            viewModelFileCategoryFragmentObservableVisibleEmptyGet = viewModelFileCategoryFragmentObservableVisibleEmpty.get();
                        }

                        if (viewModelFileCategoryFragment != null) {
                            // read viewModelFileCategoryFragment.observableEmptyClickListener
                            viewModelFileCategoryFragmentObservableEmptyClickListener = viewModelFileCategoryFragment.observableEmptyClickListener;
                        }
                        // Slot 9 is registered in this group, not in a group of its own, so a
                        // listener change also re-reads visibleEmpty.
                        updateRegistration(9, viewModelFileCategoryFragmentObservableEmptyClickListener);


                        if (viewModelFileCategoryFragmentObservableEmptyClickListener != null) {
                            // read viewModelFileCategoryFragment.observableEmptyClickListener.get()
                            viewModelFileCategoryFragmentObservableEmptyClickListenerGet = viewModelFileCategoryFragmentObservableEmptyClickListener.get();
                        }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModelFileCategoryFragment.observableVisibleEmpty.get())
                    viewModelFileCategoryFragmentObservableVisibleEmptyIsVisibleEmpty = androidx.databinding.ViewDataBinding.safeUnbox(viewModelFileCategoryFragmentObservableVisibleEmptyGet);


                        // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModelFileCategoryFragment.observableVisibleEmpty.get())
                        viewModelRecyclerViewVisible = !viewModelFileCategoryFragmentObservableVisibleEmptyIsVisibleEmpty;
                }
                // These command fields are plain references with no registration, so they are
                // re-read only when bit 10 or 11 is set.
                if ((dirtyFlags & 0xc00) != 0) {

                        if (viewModelFileCategoryFragment != null) {
                            // read viewModelFileCategoryFragment.observableRefreshListener
                            viewModelFileCategoryFragmentObservableRefreshListener = viewModelFileCategoryFragment.observableRefreshListener;
                            // read viewModelFileCategoryFragment.observableMoreListener
                            viewModelFileCategoryFragmentObservableMoreListener = viewModelFileCategoryFragment.observableMoreListener;
                        }
                }
        }
        // Each adapter call below uses the mask of the group that computed its argument, so no
        // call receives a default that this pass did not set.
        if ((dirtyFlags & 0xc20) != 0) {

            com.gt.base.binding.viewadapter.CommonBindAdapter.onFinishDelayed(this.mboundView0, viewModelFileCategoryFragmentObservableFinishDelayedBoolean);
        }
        if ((dirtyFlags & 0xc04) != 0) {

            com.gt.base.binding.viewadapter.CommonBindAdapter.onFinishLoadMore(this.mboundView0, viewModelFileCategoryFragmentObservableFinishMoreDelayedBoolean);
        }
        if ((dirtyFlags & 0xc08) != 0) {

            com.gt.base.binding.viewadapter.CommonBindAdapter.onFinishRefresh(this.mboundView0, viewModelFileCategoryFragmentObservableRefreshStatusBoolean);
        }
        if ((dirtyFlags & 0xc01) != 0) {

            com.gt.base.binding.viewadapter.CommonBindAdapter.enableLoadMore(this.mboundView0, viewModelFileCategoryFragmentObservableFieldIsEnableMoreBoolean);
        }
        if ((dirtyFlags & 0xc80) != 0) {

            com.gt.base.binding.viewadapter.CommonBindAdapter.enableLoadRefresh(this.mboundView0, viewModelFileCategoryFragmentObservableFieldIsEnableRefreshBoolean);
        }
        if ((dirtyFlags & 0xc00) != 0) {

            // Refresh and load-more commands are installed in one call because both come from the
            // bit 10 and 11 group.
            com.gt.base.binding.viewadapter.smartrefreshlayout.ViewAdapter.onRefreshAndLoadMoreCommand(this.mboundView0, viewModelFileCategoryFragmentObservableRefreshListener, viewModelFileCategoryFragmentObservableMoreListener);
        }
        if ((dirtyFlags & 0xc10) != 0) {

            // Receives the current empty-state text, or null when the field or model is null.
            com.gt.library.widget.emptyview.EmptyTipView.onBindEmptyView(this.mboundView2, viewModelFileCategoryFragmentObservableEmptyStringGet);
        }
        if ((dirtyFlags & 0xc40) != 0) {

            com.gt.library.widget.emptyview.EmptyTipView.onBindEmptyButtonIsVisible(this.mboundView2, viewModelFileCategoryFragmentObservableButtonVisibleEmptyBoolean);
        }
        if ((dirtyFlags & 0xf00) != 0) {

            // Receives the click listener and the unboxed visibleEmpty flag together, so the two
            // always match the same pass.
            com.gt.library.widget.emptyview.EmptyTipView.onBindEmpty(this.mboundView2, viewModelFileCategoryFragmentObservableEmptyClickListenerGet, viewModelFileCategoryFragmentObservableVisibleEmptyIsVisibleEmpty);
        }
        // 0xd00 is bits 8, 10 and 11. It leaves out bit 9, so a click-listener change alone does
        // not touch the list's visibility. It is a subset of 0xf00, so
        // viewModelRecyclerViewVisible was recomputed whenever this runs.
        if ((dirtyFlags & 0xd00) != 0) {

            com.gt.base.binding.viewadapter.view.ViewAdapter.isVisible(this.recyclerView, viewModelRecyclerViewVisible);
        }
        if ((dirtyFlags & 0xc02) != 0) {

            // ItemIds, ViewHolderFactory and AsyncDifferConfig are passed as null, so only the
            // item binding, the list and the adapter come from the model.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelFileCategoryFragmentItemBinding, viewModelFileCategoryFragmentMergeObservable, viewModelFileCategoryFragmentAdapter, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null, (androidx.recyclerview.widget.AsyncDifferConfig<java.lang.Object>) null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModelFileCategoryFragment.observableFieldIsEnableMore
        flag 1 (0x2L): viewModelFileCategoryFragment.mergeObservable
        flag 2 (0x4L): viewModelFileCategoryFragment.observableFinishMoreDelayed
        flag 3 (0x8L): viewModelFileCategoryFragment.observableRefreshStatus
        flag 4 (0x10L): viewModelFileCategoryFragment.observableEmptyString
        flag 5 (0x20L): viewModelFileCategoryFragment.observableFinishDelayed
        flag 6 (0x40L): viewModelFileCategoryFragment.observableButtonVisibleEmpty
        flag 7 (0x80L): viewModelFileCategoryFragment.observableFieldIsEnableRefresh
        flag 8 (0x100L): viewModelFileCategoryFragment.observableVisibleEmpty
        flag 9 (0x200L): viewModelFileCategoryFragment.observableEmptyClickListener
        flag 10 (0x400L): viewModelFileCategoryFragment
        flag 11 (0x800L): null
    flag mapping end*/
}
