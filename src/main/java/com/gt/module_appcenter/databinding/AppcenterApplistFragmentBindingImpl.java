/*
 * Concrete binding for the app list fragment: it ties the view model's fields to the
 * pull-to-refresh root layout, the empty-state tip view and the recycler view. Binding a view
 * model sets bit 8, and executeBindings then registers the view model's eight observable fields
 * under local ids 0 to 7, so a later change in one of them sets only its own bit through
 * onFieldChange. Each pass reads just the fields whose bits are set and calls the matching static
 * adapters. Bit 9, set by invalidateAll, forces everything, including the one-off image size.
 */
package com.gt.module_appcenter.databinding;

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
import com.gt.base.binding.command.BindingCommand;
import com.gt.base.binding.viewadapter.CommonBindAdapter;
import com.gt.base.binding.viewadapter.smartrefreshlayout.ViewAdapter;
import com.gt.base.utils.UiUtil;
import com.gt.library.widget.emptyview.EmptyTipView;
import com.gt.module_appcenter.BR;
import com.gt.module_appcenter.viewmodel.AppCenterAllAppListViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.collections.MergeObservableList;

public class AppcenterApplistFragmentBindingImpl extends AppcenterApplistFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Root SmartRefreshLayout taken from bindings[0]. It receives the refresh, load-more and
     * finish bindings but, unlike the other two views, is not a public field.
     */
    @NonNull
    private final SmartRefreshLayout mboundView0;

    public AppcenterApplistFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects three views: index 0 is the root refresh layout, 1 the recycler
        // view and 2 the empty tip view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private AppcenterApplistFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of observable slots, matching ids 0 to 7 in onFieldChange and
        // updateRegistration.
        super(bindingComponent, root, 8
                , (EmptyTipView) bindings[2]
                , (RecyclerView) bindings[1]
        );
        // Tags are cleared on all three views so the markers mapBindings relied on do not stay on
        // them.
        this.emptyTipview.setTag(null);
        this.mboundView0 = (SmartRefreshLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Runs last so every view reference is assigned before the first rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only bit 9 is set, but every mask in executeBindings contains 0x200, so all bindings
            // run. The 0x200-only image size binding depends on this bit, which only invalidateAll
            // sets.
            mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including bits set by observable changes that have not
            // been applied yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any other id so the caller can tell the variable does not belong to
        // this layout.
        if (BR.applistViewmodel == variableId) {
            setApplistViewmodel((AppCenterAllAppListViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setApplistViewmodel(@Nullable AppCenterAllAppListViewModel applistViewmodel) {
        this.mApplistViewmodel = applistViewmodel;
        synchronized(this) {
            // Bit 8 appears in every mask except the image-size one, so a new view model rereads
            // all fields and moves every observer registration to its observables.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.applistViewmodel);
        // The rebind is scheduled rather than run here; it happens on the framework's next binding
        // pass or on executePendingBindings.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case id matches the index given to updateRegistration in executeBindings; returning
        // true tells the framework to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeApplistViewmodelObservableEmptyClickListener((ObservableField<View.OnClickListener>) object, fieldId);
            case 1 :
                return onChangeApplistViewmodelObservableFinishDelayed((ObservableField<Boolean>) object, fieldId);
            case 2 :
                return onChangeApplistViewmodelObservableRefreshStatus((ObservableField<Boolean>) object, fieldId);
            case 3 :
                return onChangeApplistViewmodelMergeObservable((MergeObservableList) object, fieldId);
            case 4 :
                return onChangeApplistViewmodelObservableEmptyString((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeApplistViewmodelObservableFinishMoreDelayed((ObservableField<Boolean>) object, fieldId);
            case 6 :
                return onChangeApplistViewmodelObservableButtonVisibleEmpty((ObservableField<Boolean>) object, fieldId);
            case 7 :
                return onChangeApplistViewmodelObservableVisibleEmpty((ObservableField<Boolean>) object, fieldId);
        }
        // Unknown slot ids report no change.
        return false;
    }
    private boolean onChangeApplistViewmodelObservableEmptyClickListener(ObservableField<View.OnClickListener> ApplistViewmodelObservableEmptyClickListener, int fieldId) {
        // ObservableField.set notifies with BR._all, so any set of the empty-click listener marks
        // bit 0; notifications for other property ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeApplistViewmodelObservableFinishDelayed(ObservableField<Boolean> ApplistViewmodelObservableFinishDelayed, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeApplistViewmodelObservableRefreshStatus(ObservableField<Boolean> ApplistViewmodelObservableRefreshStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeApplistViewmodelMergeObservable(MergeObservableList ApplistViewmodelMergeObservable, int fieldId) {
        // Same rule as the other handlers; bit 3 makes executeBindings hand the merge list to the
        // recycler view adapter again.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeApplistViewmodelObservableEmptyString(ObservableField<String> ApplistViewmodelObservableEmptyString, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeApplistViewmodelObservableFinishMoreDelayed(ObservableField<Boolean> ApplistViewmodelObservableFinishMoreDelayed, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeApplistViewmodelObservableButtonVisibleEmpty(ObservableField<Boolean> ApplistViewmodelObservableButtonVisibleEmpty, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeApplistViewmodelObservableVisibleEmpty(ObservableField<Boolean> ApplistViewmodelObservableVisibleEmpty, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a change arriving mid-pass sets new
            // bits and schedules another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AppCenterAllAppListViewModel applistViewmodel = mApplistViewmodel;
        // Each value starts null or false and stays so when the view model is null, so the
        // adapters below then receive nulls and false.
        ObservableField<View.OnClickListener> applistViewmodelObservableEmptyClickListener = null;
        View.OnClickListener applistViewmodelObservableEmptyClickListenerGet = null;
        BindingCommand applistViewmodelObservableMoreListener = null;
        BindingCommand applistViewmodelObservableRefreshListener = null;
        MergeObservableList applistViewmodelMergeObservable = null;
        CommonReclerviewAdapter applistViewmodelAdapter = null;
        ItemBinding applistViewmodelItemBinding = null;
        ObservableField<Boolean> applistViewmodelObservableVisibleEmpty = null;
        Boolean applistViewmodelObservableVisibleEmptyGet = null;
        boolean applistViewmodelObservableVisibleEmptyBit0 = false;
        boolean recyclerViewVisible = false;
        ObservableField<Boolean> applistViewmodelObservableFinishDelayed = null;
        Boolean applistViewmodelObservableFinishDelayedGet = null;
        boolean applistViewmodelObservableFinishDelayedBit0 = false;
        ObservableField<Boolean> applistViewmodelObservableRefreshStatus = null;
        Boolean applistViewmodelObservableRefreshStatusGet = null;
        boolean applistViewmodelObservableRefreshStatusBit0 = false;
        ObservableField<String> applistViewmodelObservableEmptyString = null;
        String applistViewmodelObservableEmptyStringGet = null;
        ObservableField<Boolean> applistViewmodelObservableFinishMoreDelayed = null;
        Boolean applistViewmodelObservableFinishMoreDelayedGet = null;
        boolean applistViewmodelObservableFinishMoreDelayedBit0 = false;
        ObservableField<Boolean> applistViewmodelObservableButtonVisibleEmpty = null;
        Boolean applistViewmodelObservableButtonVisibleEmptyGet = null;
        boolean applistViewmodelObservableButtonVisibleEmptyBit0 = false;

        // 0x3ff covers all ten bits, so the read phase is skipped only when nothing is dirty.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // The two commands are plain fields, not observables, so they are reread only when the
            // view model changes or everything is invalidated (bits 8 and 9).
            if ((dirtyFlags & 0x300L) != 0) {

                        // When no view model is bound, both commands stay null and are still
                        // passed to onRefreshAndLoadMoreCommand.
                        if (applistViewmodel != null) {
                            // read applistViewmodel.observableMoreListener
                            applistViewmodelObservableMoreListener = applistViewmodel.observableMoreListener;
                            // read applistViewmodel.observableRefreshListener
                            applistViewmodelObservableRefreshListener = applistViewmodel.observableRefreshListener;
                        }
            }
            // 0x381 is bits 0, 7, 8 and 9. The click listener and the visible-empty flag are read
            // together because onBindEmpty needs both.
            if ((dirtyFlags & 0x381L) != 0) {

                        if (applistViewmodel != null) {
                            // read applistViewmodel.observableEmptyClickListener
                            applistViewmodelObservableEmptyClickListener = applistViewmodel.observableEmptyClickListener;
                            // read applistViewmodel.observableVisibleEmpty
                            applistViewmodelObservableVisibleEmpty = applistViewmodel.observableVisibleEmpty;
                        }
                        // updateRegistration moves the listener in slot 0 or 7 onto the current
                        // observable, dropping the old one; a null observable just unregisters the
                        // slot.
                        updateRegistration(0, applistViewmodelObservableEmptyClickListener);
                        updateRegistration(7, applistViewmodelObservableVisibleEmpty);


                        if (applistViewmodelObservableEmptyClickListener != null) {
                            // read applistViewmodel.observableEmptyClickListener.get()
                            applistViewmodelObservableEmptyClickListenerGet = applistViewmodelObservableEmptyClickListener.get();
                        }
                        if (applistViewmodelObservableVisibleEmpty != null) {
                            // read applistViewmodel.observableVisibleEmpty.get()
                            applistViewmodelObservableVisibleEmptyGet = applistViewmodelObservableVisibleEmpty.get();
                        }
                    // read safeUnbox(applistViewmodel.observableVisibleEmpty.get())
                    applistViewmodelObservableVisibleEmptyBit0 = ViewDataBinding.safeUnbox(applistViewmodelObservableVisibleEmptyGet);
                // Skipped when only bit 0 changed, since a new click listener does not affect
                // recycler visibility. For example, a visible-empty value of true gives false
                // here, while null unboxes to false and gives true.
                if ((dirtyFlags & 0x380L) != 0) {
                    // read !(safeUnbox(applistViewmodel.observableVisibleEmpty.get()))
                    recyclerViewVisible = !(applistViewmodelObservableVisibleEmptyBit0);
                }
            }
            if ((dirtyFlags & 0x302L) != 0) {

                        if (applistViewmodel != null) {
                            // read applistViewmodel.observableFinishDelayed
                            applistViewmodelObservableFinishDelayed = applistViewmodel.observableFinishDelayed;
                        }
                        updateRegistration(1, applistViewmodelObservableFinishDelayed);


                        if (applistViewmodelObservableFinishDelayed != null) {
                            // read applistViewmodel.observableFinishDelayed.get()
                            applistViewmodelObservableFinishDelayedGet = applistViewmodelObservableFinishDelayed.get();
                        }
                    // safeUnbox turns a null Boolean into false, so an unset field acts as false.
                    applistViewmodelObservableFinishDelayedBit0 = ViewDataBinding.safeUnbox(applistViewmodelObservableFinishDelayedGet);
            }
            if ((dirtyFlags & 0x304L) != 0) {

                        if (applistViewmodel != null) {
                            // read applistViewmodel.observableRefreshStatus
                            applistViewmodelObservableRefreshStatus = applistViewmodel.observableRefreshStatus;
                        }
                        updateRegistration(2, applistViewmodelObservableRefreshStatus);


                        if (applistViewmodelObservableRefreshStatus != null) {
                            // read applistViewmodel.observableRefreshStatus.get()
                            applistViewmodelObservableRefreshStatusGet = applistViewmodelObservableRefreshStatus.get();
                        }
                    applistViewmodelObservableRefreshStatusBit0 = ViewDataBinding.safeUnbox(applistViewmodelObservableRefreshStatusGet);
            }
            // The empty-state text is not unboxed; a null string goes straight to onBindEmptyView.
            if ((dirtyFlags & 0x310L) != 0) {

                        if (applistViewmodel != null) {
                            // read applistViewmodel.observableEmptyString
                            applistViewmodelObservableEmptyString = applistViewmodel.observableEmptyString;
                        }
                        updateRegistration(4, applistViewmodelObservableEmptyString);


                        if (applistViewmodelObservableEmptyString != null) {
                            // read applistViewmodel.observableEmptyString.get()
                            applistViewmodelObservableEmptyStringGet = applistViewmodelObservableEmptyString.get();
                        }
            }
            if ((dirtyFlags & 0x320L) != 0) {

                        if (applistViewmodel != null) {
                            // read applistViewmodel.observableFinishMoreDelayed
                            applistViewmodelObservableFinishMoreDelayed = applistViewmodel.observableFinishMoreDelayed;
                        }
                        updateRegistration(5, applistViewmodelObservableFinishMoreDelayed);


                        if (applistViewmodelObservableFinishMoreDelayed != null) {
                            // read applistViewmodel.observableFinishMoreDelayed.get()
                            applistViewmodelObservableFinishMoreDelayedGet = applistViewmodelObservableFinishMoreDelayed.get();
                        }
                    applistViewmodelObservableFinishMoreDelayedBit0 = ViewDataBinding.safeUnbox(applistViewmodelObservableFinishMoreDelayedGet);
            }
            // Bits 6, 8 and 9 cover the empty-state button visibility, which is read and unboxed
            // like the other flags.
            if ((dirtyFlags & 0x340L) != 0) {

                        if (applistViewmodel != null) {
                            // read applistViewmodel.observableButtonVisibleEmpty
                            applistViewmodelObservableButtonVisibleEmpty = applistViewmodel.observableButtonVisibleEmpty;
                        }
                        updateRegistration(6, applistViewmodelObservableButtonVisibleEmpty);


                        if (applistViewmodelObservableButtonVisibleEmpty != null) {
                            // read applistViewmodel.observableButtonVisibleEmpty.get()
                            applistViewmodelObservableButtonVisibleEmptyGet = applistViewmodelObservableButtonVisibleEmpty.get();
                        }
                    applistViewmodelObservableButtonVisibleEmptyBit0 = ViewDataBinding.safeUnbox(applistViewmodelObservableButtonVisibleEmptyGet);
            }
            // Adapter and item binding are plain fields reread with the view model. The merge list
            // is registered in slot 3, so a change to it alone (bit 3) also reruns setAdapter.
            if ((dirtyFlags & 0x308L) != 0) {

                        if (applistViewmodel != null) {
                            // read applistViewmodel.adapter
                            applistViewmodelAdapter = applistViewmodel.adapter;
                            // read applistViewmodel.mergeObservable
                            applistViewmodelMergeObservable = applistViewmodel.mergeObservable;
                            // read applistViewmodel.itemBinding
                            applistViewmodelItemBinding = applistViewmodel.itemBinding;
                        }
                        // Registered right after the reads so slot 3 follows the merge list of the
                        // current view model.
                        updateRegistration(3, applistViewmodelMergeObservable);
            }
        }
        // The write phase repeats each read mask, so a view is touched only when one of its inputs
        // is dirty.
        if ((dirtyFlags & 0x310L) != 0) {

            // A change to the empty string alone (bit 4, mask 0x310) rebinds only this text, not
            // the button or the visibility.
            EmptyTipView.onBindEmptyView(this.emptyTipview, applistViewmodelObservableEmptyStringGet);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            EmptyTipView.onBindEmptyButtonIsVisible(this.emptyTipview, applistViewmodelObservableButtonVisibleEmptyBit0);
        }
        if ((dirtyFlags & 0x200L) != 0) {

            // The 114 dp size is converted to pixels at bind time and applied only when bit 9 is
            // set, so replacing the view model does not reapply it.
            EmptyTipView.bindEmptyImgSize(this.emptyTipview, UiUtil.dp2px(114.0f), UiUtil.dp2px(114.0f));
        }
        if ((dirtyFlags & 0x381L) != 0) {

            // Gets both the click listener and the visible-empty flag, so a change in either
            // rebinds the empty view with both current values.
            EmptyTipView.onBindEmpty(this.emptyTipview, applistViewmodelObservableEmptyClickListenerGet, applistViewmodelObservableVisibleEmptyBit0);
        }
        // The three finish bindings on the root each test their own bit; a change to the refresh
        // status alone (bit 2, mask 0x304) reaches only onFinishRefresh.
        if ((dirtyFlags & 0x302L) != 0) {

            CommonBindAdapter.onFinishDelayed(this.mboundView0, applistViewmodelObservableFinishDelayedBit0);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            CommonBindAdapter.onFinishLoadMore(this.mboundView0, applistViewmodelObservableFinishMoreDelayedBit0);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            CommonBindAdapter.onFinishRefresh(this.mboundView0, applistViewmodelObservableRefreshStatusBit0);
        }
        if ((dirtyFlags & 0x300L) != 0) {

            // Refresh and load-more commands are wired to the root layout together, because one
            // call takes both.
            ViewAdapter.onRefreshAndLoadMoreCommand(this.mboundView0, applistViewmodelObservableRefreshListener, applistViewmodelObservableMoreListener);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            // Fully qualified because the imported ViewAdapter is the refresh-layout one from a
            // different package.
            com.gt.base.binding.viewadapter.view.ViewAdapter.isVisible(this.recyclerView, recyclerViewVisible);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            // Passing null for item ids, view holder factory and differ config leaves those
            // choices to the library's defaults.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, applistViewmodelItemBinding, applistViewmodelMergeObservable, applistViewmodelAdapter, (BindingRecyclerViewAdapter.ItemIds) null, (BindingRecyclerViewAdapter.ViewHolderFactory) null, (AsyncDifferConfig) null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): applistViewmodel.observableEmptyClickListener
        flag 1 (0x2L): applistViewmodel.observableFinishDelayed
        flag 2 (0x4L): applistViewmodel.observableRefreshStatus
        flag 3 (0x8L): applistViewmodel.mergeObservable
        flag 4 (0x10L): applistViewmodel.observableEmptyString
        flag 5 (0x20L): applistViewmodel.observableFinishMoreDelayed
        flag 6 (0x40L): applistViewmodel.observableButtonVisibleEmpty
        flag 7 (0x80L): applistViewmodel.observableVisibleEmpty
        flag 8 (0x100L): applistViewmodel
        flag 9 (0x200L): null
    flag mapping end*/
}
