/*
 * Connects a list-video screen layout to a ListVideoViewModel and keeps its views in step with
 * that model. A 12-bit dirty mask records what must be redrawn: setItemViewModel sets bit 10,
 * invalidateAll sets bit 11, and a change to one of ten registered observables sets bits 0 to 9.
 * Each of these paths ends in requestRebind. executeBindings later takes a snapshot of the mask
 * and clears it, then reads only the model fields whose bits are set. It re-registers listeners on
 * the observables it reads, then pushes the values to the empty-tip view, refresh layout, recycler
 * view and title bar. The mask is read and written only under a lock on this object, so changes
 * from other threads are not lost between passes.
 */
package com.gt.module_video.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gt.module_video.BR;

/**
 * Concrete binding that fills the five view slots and the model variable declared by
 * ActivityListvideoBinding, and decides when each view is refreshed.
 */
public class ActivityListvideoBindingImpl extends ActivityListvideoBinding  {

    /**
     * Both tables are null, so no view is found through an included layout or an extra id table,
     * and every bound view comes from the five-slot array built in the public constructor.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * mapBindings walks the root view and returns an array of 5 entries, indexes 0 to 4, which the
     * private constructor splits into the root and the four named views.
     */
    public ActivityListvideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityListvideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 is the count of observable listener slots, matching ids 0 to 9 used by
        // updateRegistration and onFieldChange. Slots 4, 3, 2 and 1 become emptyTipview,
        // recyclerView, slLayout and titleBar in the base class.
        super(bindingComponent, root, 10
            , (com.gt.library.widget.emptyview.EmptyTipView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            , (com.gt.library.widget.view.AppTitleBar) bindings[1]
            );
        // Clears the tag each bound view carried in the layout, the tag by which mapBindings
        // located it, so the views keep no binding markers once mapped.
        this.emptyTipview.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        this.slLayout.setTag(null);
        this.titleBar.setTag(null);
        // Links the root view to this binding object so the binding can later be looked up from
        // the view.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass applies all model values, or
        // the defaults if no model is set yet.
        invalidateAll();
    }

    /**
     * Assigns 0x800 (flag 11) rather than OR-ing it in. Every branch mask in executeBindings, from
     * 0xc00 up to 0xe00, contains 0x800, so one full pass refreshes every view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    /**
     * Reports pending work whenever any dirty bit is set. The check runs under the same lock that
     * executeBindings uses when it clears the mask.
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
     * Accepts only BR.itemViewModel and returns false for any other id without changing state. A
     * value of another type causes a ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.itemViewModel == variableId) {
            setItemViewModel((com.gt.module_video.viewmodel.ListVideoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model, including null, and sets flag 10 (0x400). Every branch mask contains
     * 0x400, so a new model re-reads and re-applies all fields. Listeners of this binding are then
     * told the property changed, and a rebind is scheduled.
     */
    @Override
    public void setItemViewModel(@Nullable com.gt.module_video.viewmodel.ListVideoViewModel ItemViewModel) {
        this.mItemViewModel = ItemViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.itemViewModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateRegistration in executeBindings. Each slot n sets
     * dirty bit 1<<n, so slot 3 marks 0x8. Unknown slots return false and trigger no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemViewModelObservableFinishMoreDelayed((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeItemViewModelObsTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeItemViewModelObsTitleBarColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeItemViewModelObservableVisibleEmpty((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeItemViewModelObservableEmptyString((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeItemViewModelObservableEmptyClickListener((androidx.databinding.ObservableField<android.view.View.OnClickListener>) object, fieldId);
            case 6 :
                return onChangeItemViewModelObservableListData((androidx.databinding.ObservableList<com.gt.base.base.MultiItemViewModel>) object, fieldId);
            case 7 :
                return onChangeItemViewModelObservableRefreshStatus((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeItemViewModelObservableFinishDelayed((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeItemViewModelObservableButtonVisibleEmpty((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a change reported as BR._all marks the bit; any other property id returns false, so no
     * rebind follows. Slot 0 maps to 0x1, which is read and applied by the 0xc01 branches.
     */
    private boolean onChangeItemViewModelObservableFinishMoreDelayed(androidx.databinding.ObservableField<java.lang.Boolean> ItemViewModelObservableFinishMoreDelayed, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 maps to 0x2; the 0xc02 branch re-reads the title text and applies it to the title
     * bar.
     */
    private boolean onChangeItemViewModelObsTitle(androidx.databinding.ObservableField<java.lang.String> ItemViewModelObsTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 maps to 0x4; the title-bar colour is re-read and applied through the 0xc04 branches.
     */
    private boolean onChangeItemViewModelObsTitleBarColor(androidx.databinding.ObservableField<java.lang.Integer> ItemViewModelObsTitleBarColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 maps to 0x8. It shares the 0xc28 branch with slot 5, so a change here also re-reads
     * the empty-view click listener.
     */
    private boolean onChangeItemViewModelObservableVisibleEmpty(androidx.databinding.ObservableField<java.lang.Boolean> ItemViewModelObservableVisibleEmpty, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 maps to 0x10 and drives only the empty-view text update guarded by 0xc10.
     */
    private boolean onChangeItemViewModelObservableEmptyString(androidx.databinding.ObservableField<java.lang.String> ItemViewModelObservableEmptyString, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 maps to 0x20; together with 0x8 it forms mask 0xc28 (0x800|0x400|0x20|0x8).
     */
    private boolean onChangeItemViewModelObservableEmptyClickListener(androidx.databinding.ObservableField<android.view.View.OnClickListener> ItemViewModelObservableEmptyClickListener, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 holds a list rather than a field, but the rule is the same: only a BR._all notice
     * marks 0x40, which resets the recycler view adapter.
     */
    private boolean onChangeItemViewModelObservableListData(androidx.databinding.ObservableList<com.gt.base.base.MultiItemViewModel> ItemViewModelObservableListData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7 maps to 0x80, handled by the 0xc80 branches that finish the refresh on slLayout.
     */
    private boolean onChangeItemViewModelObservableRefreshStatus(androidx.databinding.ObservableField<java.lang.Boolean> ItemViewModelObservableRefreshStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8 maps to 0x100, giving mask 0xd00 (0x800|0x400|0x100) for the finish-delayed update.
     */
    private boolean onChangeItemViewModelObservableFinishDelayed(androidx.databinding.ObservableField<java.lang.Boolean> ItemViewModelObservableFinishDelayed, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9 maps to 0x200, giving mask 0xe00 for the empty-view button visibility.
     */
    private boolean onChangeItemViewModelObservableButtonVisibleEmpty(androidx.databinding.ObservableField<java.lang.Boolean> ItemViewModelObservableButtonVisibleEmpty, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs one rebind pass: it reads the model values the dirty bits call for, then applies them
     * to the views under the same masks.
     */
    @Override
    protected void executeBindings() {
        // The mask is copied and zeroed inside the lock. A change that arrives while views are
        // being updated therefore sets a fresh bit for the next pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start as null or 0, so a null model or null observable sends null, or false or 0
        // after safeUnbox, to the view adapters.
        java.lang.Boolean itemViewModelObservableFinishMoreDelayedGet = null;
        com.gt.base.adapter.CommonReclerviewAdapter itemViewModelAdapterCompany = null;
        int itemViewModelEmptyImageHeigth = 0;
        java.lang.Boolean itemViewModelObservableVisibleEmptyGet = null;
        java.lang.String itemViewModelObservableEmptyStringGet = null;
        androidx.databinding.ObservableList<com.gt.base.base.MultiItemViewModel> itemViewModelObservableListData = null;
        java.lang.Boolean itemViewModelObservableButtonVisibleEmptyGet = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.gt.base.base.MultiItemViewModel> itemViewModelItemBinding = null;
        java.lang.Integer itemViewModelObsTitleBarColorGet = null;
        com.gt.base.binding.command.BindingCommand itemViewModelObservableMoreListener = null;
        java.lang.String itemViewModelObsTitleGet = null;
        // The model reference is read once, so the whole pass works against a single model even if
        // setItemViewModel runs meanwhile.
        com.gt.module_video.viewmodel.ListVideoViewModel itemViewModel = mItemViewModel;
        java.lang.Boolean itemViewModelObservableRefreshStatusGet = null;
        android.view.View.OnClickListener itemViewModelObservableEmptyClickListenerGet = null;
        java.lang.Boolean itemViewModelObservableFinishDelayedGet = null;
        com.gt.base.binding.command.BindingCommand itemViewModelObservableRefreshListener = null;
        int itemViewModelEmptyImageWidth = 0;

        // 0xfff covers all 12 flags; with none set, nothing is read, and every later apply block
        // also fails its own mask.
        if ((dirtyFlags & 0xfffL) != 0) {


            // These four plain fields are read only when the model is replaced or everything is
            // invalidated (0xc00). They have no listener slot, so changing them later on the same
            // model does not update the views.
            if ((dirtyFlags & 0xc00L) != 0) {
                    if (itemViewModel != null) {
                        // read itemViewModel.observableMoreListener
                        itemViewModelObservableMoreListener = itemViewModel.observableMoreListener;
                        // read itemViewModel.emptyImageHeigth
                        itemViewModelEmptyImageHeigth = itemViewModel.emptyImageHeigth;
                        // read itemViewModel.emptyImageWidth
                        itemViewModelEmptyImageWidth = itemViewModel.emptyImageWidth;
                        // read itemViewModel.observableRefreshListener
                        itemViewModelObservableRefreshListener = itemViewModel.observableRefreshListener;
                    }
            }
            // Pattern for each observable: fetch it from the model, re-point its listener slot
            // with updateRegistration (null drops the old listener), then take its current value.
            // Registration comes before get so the view tracks whichever observable the model
            // holds now.
            if ((dirtyFlags & 0xc01L) != 0) {
                    androidx.databinding.ObservableField<java.lang.Boolean> itemViewModelObservableFinishMoreDelayed = null;

                    if (itemViewModel != null) {
                        // read itemViewModel.observableFinishMoreDelayed
                        itemViewModelObservableFinishMoreDelayed = itemViewModel.observableFinishMoreDelayed;
                    }
                    updateRegistration(0, itemViewModelObservableFinishMoreDelayed);


                    if (itemViewModelObservableFinishMoreDelayed != null) {
                        // read itemViewModel.observableFinishMoreDelayed.get()
                        itemViewModelObservableFinishMoreDelayedGet = itemViewModelObservableFinishMoreDelayed.get();
                    }
            }
            if ((dirtyFlags & 0xc02L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> itemViewModelObsTitle = null;

                    if (itemViewModel != null) {
                        // read itemViewModel.obsTitle
                        itemViewModelObsTitle = itemViewModel.obsTitle;
                    }
                    updateRegistration(1, itemViewModelObsTitle);


                    if (itemViewModelObsTitle != null) {
                        // read itemViewModel.obsTitle.get()
                        itemViewModelObsTitleGet = itemViewModelObsTitle.get();
                    }
            }
            if ((dirtyFlags & 0xc04L) != 0) {
                    androidx.databinding.ObservableField<java.lang.Integer> itemViewModelObsTitleBarColor = null;

                    if (itemViewModel != null) {
                        // read itemViewModel.obsTitleBarColor
                        itemViewModelObsTitleBarColor = itemViewModel.obsTitleBarColor;
                    }
                    updateRegistration(2, itemViewModelObsTitleBarColor);


                    if (itemViewModelObsTitleBarColor != null) {
                        // read itemViewModel.obsTitleBarColor.get()
                        itemViewModelObsTitleBarColorGet = itemViewModelObsTitleBarColor.get();
                    }
            }
            // The visibility flag and click listener are read in one branch because onBindEmpty
            // needs both. A change to either one (0x8 or 0x20) re-reads both.
            if ((dirtyFlags & 0xc28L) != 0) {
                    androidx.databinding.ObservableField<java.lang.Boolean> itemViewModelObservableVisibleEmpty = null;
                    androidx.databinding.ObservableField<android.view.View.OnClickListener> itemViewModelObservableEmptyClickListener = null;

                    if (itemViewModel != null) {
                        // read itemViewModel.observableVisibleEmpty
                        itemViewModelObservableVisibleEmpty = itemViewModel.observableVisibleEmpty;
                        // read itemViewModel.observableEmptyClickListener
                        itemViewModelObservableEmptyClickListener = itemViewModel.observableEmptyClickListener;
                    }
                    updateRegistration(3, itemViewModelObservableVisibleEmpty);
                    updateRegistration(5, itemViewModelObservableEmptyClickListener);


                    if (itemViewModelObservableVisibleEmpty != null) {
                        // read itemViewModel.observableVisibleEmpty.get()
                        itemViewModelObservableVisibleEmptyGet = itemViewModelObservableVisibleEmpty.get();
                    }
                    if (itemViewModelObservableEmptyClickListener != null) {
                        // read itemViewModel.observableEmptyClickListener.get()
                        itemViewModelObservableEmptyClickListenerGet = itemViewModelObservableEmptyClickListener.get();
                    }
            }
            if ((dirtyFlags & 0xc10L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> itemViewModelObservableEmptyString = null;

                    if (itemViewModel != null) {
                        // read itemViewModel.observableEmptyString
                        itemViewModelObservableEmptyString = itemViewModel.observableEmptyString;
                    }
                    updateRegistration(4, itemViewModelObservableEmptyString);


                    if (itemViewModelObservableEmptyString != null) {
                        // read itemViewModel.observableEmptyString.get()
                        itemViewModelObservableEmptyStringGet = itemViewModelObservableEmptyString.get();
                    }
            }
            // Only observableListData gets a listener slot. itemBinding and adapterCompany are
            // re-read whenever the list, the model or everything changes, and are passed to the
            // adapter together with it.
            if ((dirtyFlags & 0xc40L) != 0) {


                    if (itemViewModel != null) {
                        // read itemViewModel.observableListData
                        itemViewModelObservableListData = itemViewModel.observableListData;
                        // read itemViewModel.itemBinding
                        itemViewModelItemBinding = itemViewModel.itemBinding;
                        // read itemViewModel.adapterCompany
                        itemViewModelAdapterCompany = itemViewModel.adapterCompany;
                    }
                    updateRegistration(6, itemViewModelObservableListData);
            }
            if ((dirtyFlags & 0xc80L) != 0) {
                    androidx.databinding.ObservableField<java.lang.Boolean> itemViewModelObservableRefreshStatus = null;

                    if (itemViewModel != null) {
                        // read itemViewModel.observableRefreshStatus
                        itemViewModelObservableRefreshStatus = itemViewModel.observableRefreshStatus;
                    }
                    updateRegistration(7, itemViewModelObservableRefreshStatus);


                    if (itemViewModelObservableRefreshStatus != null) {
                        // read itemViewModel.observableRefreshStatus.get()
                        itemViewModelObservableRefreshStatusGet = itemViewModelObservableRefreshStatus.get();
                    }
            }
            if ((dirtyFlags & 0xd00L) != 0) {
                    androidx.databinding.ObservableField<java.lang.Boolean> itemViewModelObservableFinishDelayed = null;

                    if (itemViewModel != null) {
                        // read itemViewModel.observableFinishDelayed
                        itemViewModelObservableFinishDelayed = itemViewModel.observableFinishDelayed;
                    }
                    updateRegistration(8, itemViewModelObservableFinishDelayed);


                    if (itemViewModelObservableFinishDelayed != null) {
                        // read itemViewModel.observableFinishDelayed.get()
                        itemViewModelObservableFinishDelayedGet = itemViewModelObservableFinishDelayed.get();
                    }
            }
            if ((dirtyFlags & 0xe00L) != 0) {
                    androidx.databinding.ObservableField<java.lang.Boolean> itemViewModelObservableButtonVisibleEmpty = null;

                    if (itemViewModel != null) {
                        // read itemViewModel.observableButtonVisibleEmpty
                        itemViewModelObservableButtonVisibleEmpty = itemViewModel.observableButtonVisibleEmpty;
                    }
                    updateRegistration(9, itemViewModelObservableButtonVisibleEmpty);


                    if (itemViewModelObservableButtonVisibleEmpty != null) {
                        // read itemViewModel.observableButtonVisibleEmpty.get()
                        itemViewModelObservableButtonVisibleEmptyGet = itemViewModelObservableButtonVisibleEmpty.get();
                    }
            }
        }
        // Each view update is guarded by the same mask as the read that produced its value, so a
        // view is touched only when its input was refreshed in this pass.
        if ((dirtyFlags & 0xc10L) != 0) {

            com.gt.library.widget.emptyview.EmptyTipView.onBindEmptyView(this.emptyTipview, itemViewModelObservableEmptyStringGet);
        }
        if ((dirtyFlags & 0xe00L) != 0) {

            // safeUnbox turns a null Boolean into false, so the button is treated as hidden when
            // the model or observable is absent.
            com.gt.library.widget.emptyview.EmptyTipView.onBindEmptyButtonIsVisible(this.emptyTipview, androidx.databinding.ViewDataBinding.safeUnbox(itemViewModelObservableButtonVisibleEmptyGet));
        }
        // Image size and the refresh and load-more commands come from the unregistered plain
        // fields, so they are applied only on a model change or full invalidation.
        if ((dirtyFlags & 0xc00L) != 0) {

            com.gt.library.widget.emptyview.EmptyTipView.bindEmptyImgSize(this.emptyTipview, itemViewModelEmptyImageWidth, itemViewModelEmptyImageHeigth);
            com.gt.base.binding.viewadapter.smartrefreshlayout.ViewAdapter.onRefreshAndLoadMoreCommand(this.slLayout, itemViewModelObservableRefreshListener, itemViewModelObservableMoreListener);
        }
        if ((dirtyFlags & 0xc28L) != 0) {

            // A null visibility value becomes false here, and the listener may be null when the
            // model or its observable is absent.
            com.gt.library.widget.emptyview.EmptyTipView.onBindEmpty(this.emptyTipview, itemViewModelObservableEmptyClickListenerGet, androidx.databinding.ViewDataBinding.safeUnbox(itemViewModelObservableVisibleEmptyGet));
        }
        if ((dirtyFlags & 0xc40L) != 0) {

            // The adapter is given the current item binding, list and adapter. The item-id,
            // view-holder-factory and differ-config arguments are passed as null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, itemViewModelItemBinding, itemViewModelObservableListData, itemViewModelAdapterCompany, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null, (androidx.recyclerview.widget.AsyncDifferConfig)null);
        }
        if ((dirtyFlags & 0xd00L) != 0) {

            // Flags 0x100, 0x400 or 0x800 lead here; a missing value unboxes to false before
            // reaching slLayout.
            com.gt.base.binding.viewadapter.CommonBindAdapter.onFinishDelayed(this.slLayout, androidx.databinding.ViewDataBinding.safeUnbox(itemViewModelObservableFinishDelayedGet));
        }
        if ((dirtyFlags & 0xc01L) != 0) {

            // Same unboxing rule for the load-more finish, driven by flag 0x1 (mask 0xc01).
            com.gt.base.binding.viewadapter.CommonBindAdapter.onFinishLoadMore(this.slLayout, androidx.databinding.ViewDataBinding.safeUnbox(itemViewModelObservableFinishMoreDelayedGet));
        }
        if ((dirtyFlags & 0xc80L) != 0) {

            // The refresh-finish update runs on flag 0x80 or on a model change, with null treated
            // as false.
            com.gt.base.binding.viewadapter.CommonBindAdapter.onFinishRefresh(this.slLayout, androidx.databinding.ViewDataBinding.safeUnbox(itemViewModelObservableRefreshStatusGet));
        }
        if ((dirtyFlags & 0xc02L) != 0) {

            com.gt.library.widget.view.AppTitleBar.bindAppbarTitle(this.titleBar, itemViewModelObsTitleGet);
        }
        if ((dirtyFlags & 0xc04L) != 0) {

            // A null colour Integer becomes 0 through safeUnbox before it is passed with titleBar.
            com.gt.library.widget.view.AppMainTitleBar.bindAppbarTitleColorID(this.titleBar, androidx.databinding.ViewDataBinding.safeUnbox(itemViewModelObsTitleBarColorGet));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemViewModel.observableFinishMoreDelayed
        flag 1 (0x2L): itemViewModel.obsTitle
        flag 2 (0x4L): itemViewModel.obsTitleBarColor
        flag 3 (0x8L): itemViewModel.observableVisibleEmpty
        flag 4 (0x10L): itemViewModel.observableEmptyString
        flag 5 (0x20L): itemViewModel.observableEmptyClickListener
        flag 6 (0x40L): itemViewModel.observableListData
        flag 7 (0x80L): itemViewModel.observableRefreshStatus
        flag 8 (0x100L): itemViewModel.observableFinishDelayed
        flag 9 (0x200L): itemViewModel.observableButtonVisibleEmpty
        flag 10 (0x400L): itemViewModel
        flag 11 (0x800L): null
    flag mapping end*/
}
