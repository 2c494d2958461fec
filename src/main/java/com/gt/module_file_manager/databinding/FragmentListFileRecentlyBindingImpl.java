/*
 * Connects a FileRecentlyFragmentViewModel to a layout whose root is a SmartRefreshLayout holding
 * a RecyclerView and an EmptyTipView. Each observable field of the view model is registered under
 * a local id from 0 to 9. When one of them reports a change, onFieldChange sets the matching bit
 * 1<<id in mDirtyFlags and returns true so that a rebind follows. executeBindings then takes a
 * snapshot of the bits and clears them. It rereads only the fields whose bits are set, and pushes
 * their values to the three views through CommonBindAdapter, EmptyTipView and the list adapter
 * helpers. Setting a new view model (bit 0x400) or invalidating everything (bit 0x800) makes every
 * field be reread and registered again, and mDirtyFlags is read and written only under the
 * instance lock.
 */
package com.gt.module_file_manager.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.AsyncDifferConfig;
import androidx.recyclerview.widget.RecyclerView;

import com.gt.base.adapter.CommonReclerviewAdapter;
import com.gt.base.binding.viewadapter.CommonBindAdapter;
import com.gt.module_file_manager.BR;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class FragmentListFileRecentlyBindingImpl extends FragmentListFileRecentlyBinding {

    /**
     * Both tables are null because the layout has no included layouts and no views that carry only
     * an id. mapBindings therefore finds the three bound views by their binding tags alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final SmartRefreshLayout mboundView0;
    @NonNull
    private final com.gt.library.widget.emptyview.EmptyTipView mboundView2;
    /**
     * Starts with every bit set, so the binding counts as dirty before the constructor runs
     * invalidateAll. invalidateAll then narrows it to the single full-refresh bit.
     */
    private long mDirtyFlags = -1L;

    public FragmentListFileRecentlyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 3 views from root. The private constructor expects index 0 to be
        // the SmartRefreshLayout root, index 1 the RecyclerView and index 2 the EmptyTipView, and
        // its casts fail if the layout does not match.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentListFileRecentlyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 10 is the count of local observable fields. It must cover ids 0 to 9, the ids that
        // updateRegistration and onFieldChange use.
        super(bindingComponent, root, 10
            , (RecyclerView) bindings[1]
            );
        this.mboundView0 = (SmartRefreshLayout) bindings[0];
        // Clearing the tags that mapBindings used to find these views frees the tag slot for the
        // views' normal use.
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.gt.library.widget.emptyview.EmptyTipView) bindings[2];
        this.mboundView2.setTag(null);
        this.recyclerView.setTag(null);
        // setRootTag links root to this binding, so a later lookup of the binding from the root
        // view finds this instance.
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings pass pushes every value, including
        // the defaults when no view model has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x800 is set here, yet it is enough: every mask tested in
                // executeBindings includes 0x800. For example, 0x800 & 0xc01 is nonzero, so the
                // first field is reread.
                mDirtyFlags = 0x800L;
        }
        // requestRebind schedules executeBindings rather than running it immediately. Several
        // invalidations before that pass merge into one set of bits.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from the moment any change sets a bit until executeBindings takes the
            // flags and resets them to 0.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only the id BR.viewModelRecentlyFragment is handled. Any other id returns false, which
        // tells the caller that this layout has no such variable. A null value with the right id
        // is still stored and reported as set.
        boolean variableSet = true;
        if (BR.viewModelRecentlyFragment == variableId) {
            // The cast throws ClassCastException if the object is not a
            // FileRecentlyFragmentViewModel.
            setViewModelRecentlyFragment((com.gt.module_file_manager.viewmodel.FileRecentlyFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModelRecentlyFragment(@Nullable com.gt.module_file_manager.viewmodel.FileRecentlyFragmentViewModel ViewModelRecentlyFragment) {
        // The model is stored before bit 0x400 is raised. Every field block in executeBindings
        // includes 0x400 in its mask, so a new model, or null, causes all fields to be reread and
        // their listeners moved to the new objects.
        this.mViewModelRecentlyFragment = ViewModelRecentlyFragment;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        // Tells listeners registered on this binding for this property that the variable changed,
        // before the views are refreshed.
        notifyPropertyChanged(BR.viewModelRecentlyFragment);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration in executeBindings, and each id maps
        // to dirty bit 1<<id. An unknown id returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRecentlyFragmentObservableFinishDelayed((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelRecentlyFragmentObservableEmptyString((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelRecentlyFragmentObservableVisibleEmpty((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelRecentlyFragmentObservableRefreshStatus((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelRecentlyFragmentObservableEmptyClickListener((androidx.databinding.ObservableField<android.view.View.OnClickListener>) object, fieldId);
            case 5 :
                return onChangeViewModelRecentlyFragmentObservableButtonVisibleEmpty((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelRecentlyFragmentObservableFieldIsEnableRefresh((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelRecentlyFragmentObservableFieldIsEnableMore((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeViewModelRecentlyFragmentMergeObservable((me.tatarka.bindingcollectionadapter2.collections.MergeObservableList) object, fieldId);
            case 9 :
                return onChangeViewModelRecentlyFragmentObservableFinishMoreDelayed((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Reacts only to BR._all, the id an ObservableField reports when set() changes its value. A
     * notification for any other property id returns false and causes no rebind. The nine handlers
     * below follow the same pattern with bits 0x2 through 0x200.
     */
    private boolean onChangeViewModelRecentlyFragmentObservableFinishDelayed(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelRecentlyFragmentObservableFinishDelayed, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRecentlyFragmentObservableEmptyString(androidx.databinding.ObservableField<java.lang.String> ViewModelRecentlyFragmentObservableEmptyString, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRecentlyFragmentObservableVisibleEmpty(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelRecentlyFragmentObservableVisibleEmpty, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRecentlyFragmentObservableRefreshStatus(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelRecentlyFragmentObservableRefreshStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRecentlyFragmentObservableEmptyClickListener(androidx.databinding.ObservableField<android.view.View.OnClickListener> ViewModelRecentlyFragmentObservableEmptyClickListener, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRecentlyFragmentObservableButtonVisibleEmpty(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelRecentlyFragmentObservableButtonVisibleEmpty, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRecentlyFragmentObservableFieldIsEnableRefresh(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelRecentlyFragmentObservableFieldIsEnableRefresh, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRecentlyFragmentObservableFieldIsEnableMore(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelRecentlyFragmentObservableFieldIsEnableMore, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 makes executeBindings call setAdapter again with the current merged list, the item
     * binding and the adapter.
     */
    private boolean onChangeViewModelRecentlyFragmentMergeObservable(me.tatarka.bindingcollectionadapter2.collections.MergeObservableList ViewModelRecentlyFragmentMergeObservable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRecentlyFragmentObservableFinishMoreDelayed(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelRecentlyFragmentObservableFinishMoreDelayed, int fieldId) {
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
        // The flags are copied and reset in one locked step. A change that arrives while the views
        // are being updated sets a new bit and schedules another pass, instead of being wiped out
        // by a later reset.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The locals start as false or null. When the view model or a field is null, the views are
        // therefore given false or null instead of keeping stale values. safeUnbox likewise turns
        // a null Boolean into false.
        boolean viewModelRecentlyFragmentObservableFinishDelayedGet = false;
        java.lang.String viewModelRecentlyFragmentObservableEmptyStringGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelRecentlyFragmentObservableFinishDelayed = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelRecentlyFragmentObservableEmptyString = null;
        androidx.databinding.ObservableField<android.view.View.OnClickListener> viewModelRecentlyFragmentObservableEmptyClickListener = null;
        boolean viewModelRecentlyFragmentObservableFieldIsEnableMoreGet = false;
        android.view.View.OnClickListener viewModelRecentlyFragmentObservableEmptyClickListenerGet = null;
        com.gt.base.binding.command.BindingCommand viewModelRecentlyFragmentObservableRefreshListener = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelRecentlyFragmentObservableButtonVisibleEmpty = null;
        boolean viewModelRecentlyFragmentObservableRefreshStatusGet = false;
        boolean viewModelRecentlyFragmentObservableVisibleEmptyGet = false;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelRecentlyFragmentObservableVisibleEmpty = null;
        me.tatarka.bindingcollectionadapter2.collections.MergeObservableList viewModelRecentlyFragmentMergeObservable = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelRecentlyFragmentObservableRefreshStatus = null;
        boolean viewModelRecentlyFragmentObservableFinishMoreDelayedGet = false;
        ItemBinding viewModelRecentlyFragmentItemBinding = null;
        boolean viewModelRecentlyFragmentObservableButtonVisibleEmptyGet = false;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelRecentlyFragmentObservableFieldIsEnableMore = null;
        com.gt.base.binding.command.BindingCommand viewModelRecentlyFragmentObservableMoreListener = null;
        boolean viewModelRecentlyFragmentObservableFieldIsEnableRefreshGet = false;
        com.gt.module_file_manager.viewmodel.FileRecentlyFragmentViewModel viewModelRecentlyFragment = mViewModelRecentlyFragment;
        CommonReclerviewAdapter viewModelRecentlyFragmentAdapter = null;
        ObservableField<Boolean> viewModelRecentlyFragmentObservableFinishMoreDelayed = null;
        ObservableField<Boolean> viewModelRecentlyFragmentObservableFieldIsEnableRefresh = null;

        // 0xfff covers all twelve bits. When none is set, no field is read, and every view update
        // below is skipped as well.
        if ((dirtyFlags & 0xfffL) != 0) {


            // Each mask joins a field's own bit with 0xc00, the view-model bit and the
            // full-refresh bit. Here 0xc01 means a change to the first field, a new model, or a
            // full invalidate.
            if ((dirtyFlags & 0xc01L) != 0) {
                    if (viewModelRecentlyFragment != null) {
                        // read ViewModelRecentlyFragment.observableFinishDelayed
                        viewModelRecentlyFragmentObservableFinishDelayed = viewModelRecentlyFragment.observableFinishDelayed;
                    }
                    // Moves the change listener for id 0 onto the field object that is current
                    // now. Passing null drops the registration, so a replaced or missing field no
                    // longer triggers rebinds.
                    updateRegistration(0, viewModelRecentlyFragmentObservableFinishDelayed);


                    if (viewModelRecentlyFragmentObservableFinishDelayed != null) {
                        // read ViewModelRecentlyFragment.observableFinishDelayed.get()
                        viewModelRecentlyFragmentObservableFinishDelayedGet = ViewDataBinding.safeUnbox(viewModelRecentlyFragmentObservableFinishDelayed.get());
                    }
            }
            if ((dirtyFlags & 0xc02L) != 0) {
                    if (viewModelRecentlyFragment != null) {
                        // read ViewModelRecentlyFragment.observableEmptyString
                        viewModelRecentlyFragmentObservableEmptyString = viewModelRecentlyFragment.observableEmptyString;
                    }
                    updateRegistration(1, viewModelRecentlyFragmentObservableEmptyString);


                    if (viewModelRecentlyFragmentObservableEmptyString != null) {
                        // read ViewModelRecentlyFragment.observableEmptyString.get()
                        viewModelRecentlyFragmentObservableEmptyStringGet = viewModelRecentlyFragmentObservableEmptyString.get();
                    }
            }
            // The mask 0xc00 has no field bit. The refresh and load-more commands are plain
            // fields, reread only when the model is replaced or everything is invalidated, so
            // reassigning them on the same model has no effect on the view.
            if ((dirtyFlags & 0xc00L) != 0) {



                    if (viewModelRecentlyFragment != null) {
                        // read ViewModelRecentlyFragment.observableRefreshListener
                        viewModelRecentlyFragmentObservableRefreshListener = viewModelRecentlyFragment.observableRefreshListener;
                        // read ViewModelRecentlyFragment.observableMoreListener
                        viewModelRecentlyFragmentObservableMoreListener = viewModelRecentlyFragment.observableMoreListener;
                    }
            }
            // 0xc14 is 0x4 | 0x10 | 0xc00. Visibility and click listener are read together because
            // onBindEmpty below takes both, so a change to either one reapplies both.
            if ((dirtyFlags & 0xc14L) != 0) {



                    if (viewModelRecentlyFragment != null) {
                        // read ViewModelRecentlyFragment.observableVisibleEmpty
                        viewModelRecentlyFragmentObservableVisibleEmpty = viewModelRecentlyFragment.observableVisibleEmpty;
                        // read ViewModelRecentlyFragment.observableEmptyClickListener
                        viewModelRecentlyFragmentObservableEmptyClickListener = viewModelRecentlyFragment.observableEmptyClickListener;
                    }
                    updateRegistration(2, viewModelRecentlyFragmentObservableVisibleEmpty);
                    updateRegistration(4, viewModelRecentlyFragmentObservableEmptyClickListener);


                    if (viewModelRecentlyFragmentObservableVisibleEmpty != null) {
                        // read ViewModelRecentlyFragment.observableVisibleEmpty.get()
                        viewModelRecentlyFragmentObservableVisibleEmptyGet = ViewDataBinding.safeUnbox(viewModelRecentlyFragmentObservableVisibleEmpty.get());
                    }
                    if (viewModelRecentlyFragmentObservableEmptyClickListener != null) {
                        // read ViewModelRecentlyFragment.observableEmptyClickListener.get()
                        viewModelRecentlyFragmentObservableEmptyClickListenerGet = viewModelRecentlyFragmentObservableEmptyClickListener.get();
                    }
            }
            // 0xc08 is 0x8 | 0xc00. The refresh status decides whether the refresh animation is
            // finished.
            if ((dirtyFlags & 0xc08L) != 0) {
                    if (viewModelRecentlyFragment != null) {
                        // read ViewModelRecentlyFragment.observableRefreshStatus
                        viewModelRecentlyFragmentObservableRefreshStatus = viewModelRecentlyFragment.observableRefreshStatus;
                    }
                    updateRegistration(3, viewModelRecentlyFragmentObservableRefreshStatus);


                    if (viewModelRecentlyFragmentObservableRefreshStatus != null) {
                        // read ViewModelRecentlyFragment.observableRefreshStatus.get()
                        viewModelRecentlyFragmentObservableRefreshStatusGet = ViewDataBinding.safeUnbox(viewModelRecentlyFragmentObservableRefreshStatus.get());
                    }
            }
            // 0xc20 is 0x20 | 0xc00. This flag drives only the visibility of the empty view's
            // button.
            if ((dirtyFlags & 0xc20L) != 0) {

                    if (viewModelRecentlyFragment != null) {
                        // read ViewModelRecentlyFragment.observableButtonVisibleEmpty
                        viewModelRecentlyFragmentObservableButtonVisibleEmpty = viewModelRecentlyFragment.observableButtonVisibleEmpty;
                    }
                    updateRegistration(5, viewModelRecentlyFragmentObservableButtonVisibleEmpty);


                    if (viewModelRecentlyFragmentObservableButtonVisibleEmpty != null) {
                        // read ViewModelRecentlyFragment.observableButtonVisibleEmpty.get()
                        viewModelRecentlyFragmentObservableButtonVisibleEmptyGet = ViewDataBinding.safeUnbox(viewModelRecentlyFragmentObservableButtonVisibleEmpty.get());
                    }
            }
            // 0xc40 and 0xc80 below give separate switches for pull-to-refresh and load-more. Each
            // is reread only when its own bit or the model bits are set.
            if ((dirtyFlags & 0xc40L) != 0) {

                    if (viewModelRecentlyFragment != null) {
                        // read ViewModelRecentlyFragment.observableFieldIsEnableRefresh
                        viewModelRecentlyFragmentObservableFieldIsEnableRefresh = viewModelRecentlyFragment.observableFieldIsEnableRefresh;
                    }
                    updateRegistration(6, viewModelRecentlyFragmentObservableFieldIsEnableRefresh);


                    if (viewModelRecentlyFragmentObservableFieldIsEnableRefresh != null) {
                        // read ViewModelRecentlyFragment.observableFieldIsEnableRefresh.get()
                        viewModelRecentlyFragmentObservableFieldIsEnableRefreshGet = ViewDataBinding.safeUnbox(viewModelRecentlyFragmentObservableFieldIsEnableRefresh.get());
                    }
            }
            if ((dirtyFlags & 0xc80L) != 0) {

                    if (viewModelRecentlyFragment != null) {
                        // read ViewModelRecentlyFragment.observableFieldIsEnableMore
                        viewModelRecentlyFragmentObservableFieldIsEnableMore = viewModelRecentlyFragment.observableFieldIsEnableMore;
                    }
                    updateRegistration(7, viewModelRecentlyFragmentObservableFieldIsEnableMore);


                    if (viewModelRecentlyFragmentObservableFieldIsEnableMore != null) {
                        // read ViewModelRecentlyFragment.observableFieldIsEnableMore.get()
                        viewModelRecentlyFragmentObservableFieldIsEnableMoreGet = ViewDataBinding.safeUnbox(viewModelRecentlyFragmentObservableFieldIsEnableMore.get());
                    }
            }
            // 0xd00 is 0x100 | 0xc00. Only mergeObservable is registered for changes. The adapter
            // and the item binding are read with it but are not observed, so they are picked up
            // again only when the list changes or the model is replaced.
            if ((dirtyFlags & 0xd00L) != 0) {

                    if (viewModelRecentlyFragment != null) {
                        // read ViewModelRecentlyFragment.mergeObservable
                        viewModelRecentlyFragmentMergeObservable = viewModelRecentlyFragment.mergeObservable;
                        // read ViewModelRecentlyFragment.adapter
                        viewModelRecentlyFragmentAdapter = viewModelRecentlyFragment.adapter;
                        // read ViewModelRecentlyFragment.getItemBinding()
                        viewModelRecentlyFragmentItemBinding = viewModelRecentlyFragment.getItemBinding();
                    }
                    updateRegistration(8, viewModelRecentlyFragmentMergeObservable);
            }
            // 0xe00 is 0x200 | 0xc00. This field completes the load-more state.
            if ((dirtyFlags & 0xe00L) != 0) {

                    if (viewModelRecentlyFragment != null) {
                        // read ViewModelRecentlyFragment.observableFinishMoreDelayed
                        viewModelRecentlyFragmentObservableFinishMoreDelayed = viewModelRecentlyFragment.observableFinishMoreDelayed;
                    }
                    updateRegistration(9, viewModelRecentlyFragmentObservableFinishMoreDelayed);


                    if (viewModelRecentlyFragmentObservableFinishMoreDelayed != null) {
                        // read ViewModelRecentlyFragment.observableFinishMoreDelayed.get()
                        viewModelRecentlyFragmentObservableFinishMoreDelayedGet = ViewDataBinding.safeUnbox(viewModelRecentlyFragmentObservableFinishMoreDelayed.get());
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xc01L) != 0) {

            // Each view call is gated by the same mask as the read that feeds it. For example,
            // observableFinishDelayed goes only to onFinishDelayed, so a change to an unrelated
            // field leaves this call out.
            CommonBindAdapter.onFinishDelayed(this.mboundView0, viewModelRecentlyFragmentObservableFinishDelayedGet);
        }
        if ((dirtyFlags & 0xe00L) != 0) {

            CommonBindAdapter.onFinishLoadMore(this.mboundView0, viewModelRecentlyFragmentObservableFinishMoreDelayedGet);
        }
        if ((dirtyFlags & 0xc08L) != 0) {

            CommonBindAdapter.onFinishRefresh(this.mboundView0, viewModelRecentlyFragmentObservableRefreshStatusGet);
        }
        if ((dirtyFlags & 0xc80L) != 0) {

            CommonBindAdapter.enableLoadMore(this.mboundView0, viewModelRecentlyFragmentObservableFieldIsEnableMoreGet);
        }
        if ((dirtyFlags & 0xc40L) != 0) {

            CommonBindAdapter.enableLoadRefresh(this.mboundView0, viewModelRecentlyFragmentObservableFieldIsEnableRefreshGet);
        }
        if ((dirtyFlags & 0xc00L) != 0) {

            // Both commands are handed to the refresh layout in one call, so replacing the model
            // updates both together.
            com.gt.base.binding.viewadapter.smartrefreshlayout.ViewAdapter.onRefreshAndLoadMoreCommand(this.mboundView0, viewModelRecentlyFragmentObservableRefreshListener, viewModelRecentlyFragmentObservableMoreListener);
        }
        if ((dirtyFlags & 0xc02L) != 0) {

            // The empty-tip text and the button visibility below are applied separately. A change
            // to one does not reapply the other.
            com.gt.library.widget.emptyview.EmptyTipView.onBindEmptyView(this.mboundView2, viewModelRecentlyFragmentObservableEmptyStringGet);
        }
        if ((dirtyFlags & 0xc20L) != 0) {

            com.gt.library.widget.emptyview.EmptyTipView.onBindEmptyButtonIsVisible(this.mboundView2, viewModelRecentlyFragmentObservableButtonVisibleEmptyGet);
        }
        if ((dirtyFlags & 0xc14L) != 0) {

            com.gt.library.widget.emptyview.EmptyTipView.onBindEmpty(this.mboundView2, viewModelRecentlyFragmentObservableEmptyClickListenerGet, viewModelRecentlyFragmentObservableVisibleEmptyGet);
        }
        if ((dirtyFlags & 0xc04L) != 0) {

                // The list's visibility is the inverse of observableVisibleEmpty. For example,
                // true hides the RecyclerView while onBindEmpty shows the tip. The mask 0xc04
                // leaves out 0x10, so a change of click listener does not touch the list.
                com.gt.base.binding.viewadapter.view.ViewAdapter.isVisible(this.recyclerView, !viewModelRecentlyFragmentObservableVisibleEmptyGet);
        }
        if ((dirtyFlags & 0xd00L) != 0) {

                // The last three arguments are null, so item ids, the view-holder factory and the
                // diff configuration are left to the library's defaults. The view model supplies
                // the item binding, the list and the adapter.
                BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelRecentlyFragmentItemBinding, viewModelRecentlyFragmentMergeObservable, viewModelRecentlyFragmentAdapter, (BindingRecyclerViewAdapter.ItemIds) null, (BindingRecyclerViewAdapter.ViewHolderFactory) null, (AsyncDifferConfig) null);
        }
    }
    /*flag mapping
        flag 0 (0x1L): viewModelRecentlyFragment.observableFinishDelayed
        flag 1 (0x2L): viewModelRecentlyFragment.observableEmptyString
        flag 2 (0x4L): viewModelRecentlyFragment.observableVisibleEmpty
        flag 3 (0x8L): viewModelRecentlyFragment.observableRefreshStatus
        flag 4 (0x10L): viewModelRecentlyFragment.observableEmptyClickListener
        flag 5 (0x20L): viewModelRecentlyFragment.observableButtonVisibleEmpty
        flag 6 (0x40L): viewModelRecentlyFragment.observableFieldIsEnableRefresh
        flag 7 (0x80L): viewModelRecentlyFragment.observableFieldIsEnableMore
        flag 8 (0x100L): viewModelRecentlyFragment.mergeObservable
        flag 9 (0x200L): viewModelRecentlyFragment.observableFinishMoreDelayed
        flag 10 (0x400L): viewModelRecentlyFragment
        flag 11 (0x800L): null
    flag mapping end*/
}
