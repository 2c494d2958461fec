/*
 * Connects a CloudVideoHistoryMeetingViewModel to a layout of five views: a root LinearLayout, a
 * title bar, a refresh container, a RecyclerView and an empty-state view. Setting the view model,
 * or a change in any of fifteen observable fields it exposes, sets a bit in mDirtyFlags and asks
 * for a rebind. executeBindings later takes and clears those bits under a lock. It reads only the
 * view-model members whose bits are set, moves its change listeners to the observables it just
 * read, and pushes the values into the views through static binding adapters. Every access to
 * mDirtyFlags is inside synchronized(this), because setters and change callbacks may arrive while
 * a binding pass is running.
 */
package com.gt.module_cloud_video.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gt.module_cloud_video.BR;

/**
 * The three views declared in the superclass (appTitlebar, emptyTipview, recyclerView) are filled
 * by the super call in the private constructor; the root and the refresh container are kept only
 * as private fields here.
 */
public class ActivityCloudVideoHistoryMeetingBindingImpl extends ActivityCloudVideoHistoryMeetingBinding  {

    /**
     * With no included layouts and no extra id table, mapBindings finds only the views tagged for
     * binding in this layout.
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
     * Index 2 of the bindings array; every refresh, load-more and finish adapter in
     * executeBindings targets this view.
     */
    @NonNull
    private final com.scwang.smart.refresh.layout.SmartRefreshLayout mboundView2;

    /**
     * mapBindings walks the root view and returns a five-slot array: 0 is the root LinearLayout, 1
     * the title bar, 2 the refresh layout, 3 the RecyclerView and 4 the empty view.
     */
    public ActivityCloudVideoHistoryMeetingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityCloudVideoHistoryMeetingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 15 passed here is the number of observable registration slots, matching localFieldId
        // 0 to 14 in onFieldChange and in the updateRegistration calls.
        super(bindingComponent, root, 15
            , (com.gt.library.widget.view.AppTitleBar) bindings[1]
            , (com.gt.library.widget.emptyview.EmptyTipView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        // Clears the tags by which mapBindings located each view, so the binding tags do not stay
        // on the views.
        this.appTitlebar.setTag(null);
        this.emptyTipview.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.recyclerView.setTag(null);
        // Marks the root with this binding so the binding can later be looked up from the root
        // view.
        setRootTag(root);
        // Forces a first full pass, so every view gets a value even before any observable fires.
        invalidateAll();
    }

    /**
     * Assigns bit 16 (0x10000) instead of OR-ing it in, which also replaces the all-ones start
     * value of mDirtyFlags. That is enough because every mask tested in executeBindings contains
     * 0x10000, so this one bit runs every read and every view update.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10000L;
        }
        requestRebind();
    }

    /**
     * Looks only at this binding's own bits, since the layout declares no included child bindings.
     * Any bit left over from a setter or an observable counts as pending.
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
     * Only BR.viewModel is accepted, and it returns true. Any other id leaves the binding
     * unchanged and returns false. A value of the wrong type for viewModel fails with a
     * ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.gt.module_cloud_video.viewmodel.CloudVideoHistoryMeetingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the new reference first and then sets bit 15 (0x8000). Every mask in executeBindings
     * also contains 0x8000, so swapping the view model, or setting it to null, rereads all members
     * and re-registers or drops every listener. The view then falls back to the null, false and 0
     * defaults when the model is null.
     */
    @Override
    public void setViewModel(@Nullable com.gt.module_cloud_video.viewmodel.CloudVideoHistoryMeetingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Called when an observable registered through updateRegistration reports a change;
     * localFieldId is the slot it was registered under. Returning true makes the base class
     * schedule a rebind. For example, a new value in obsTitle arrives as slot 5, sets bit 0x20,
     * and the next pass enters only the 0x18020 branches, which reread and apply the title.
     * Unknown slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelObservableListCompany((androidx.databinding.ObservableList<com.gt.base.base.MultiItemViewModel>) object, fieldId);
            case 1 :
                return onChangeViewModelObservableEmptyClickListener((androidx.databinding.ObservableField<android.view.View.OnClickListener>) object, fieldId);
            case 2 :
                return onChangeViewModelObsTitleBarRightTextColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelObservableFieldIsEnableMore((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelObservableEmptyString((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelObsTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelObsShowTitleRightText((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelObservableFinishDelayed((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeViewModelObsTitleBarColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 9 :
                return onChangeViewModelObservableButtonVisibleEmpty((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeViewModelObservableFieldIsEnableRefresh((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onChangeViewModelObservableVisibleEmpty((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 12 :
                return onChangeViewModelObsRightTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeViewModelObservableFinishMoreDelayed((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 14 :
                return onChangeViewModelObservableRefreshStatus((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler reacts only to fieldId BR._all, the id used when the whole value changes. Any
     * other property id returns false and triggers nothing. Bit 0x1 reruns the 0x18001 branch,
     * which rebinds the RecyclerView adapter with the list, the adapter and the item binding.
     */
    private boolean onChangeViewModelObservableListCompany(androidx.databinding.ObservableList<com.gt.base.base.MultiItemViewModel> ViewModelObservableListCompany, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 shares the 0x18802 branch with bit 0x800 of observableVisibleEmpty. A change to
     * either one rereads both, because onBindEmpty takes the click listener and the visibility
     * together.
     */
    private boolean onChangeViewModelObservableEmptyClickListener(androidx.databinding.ObservableField<android.view.View.OnClickListener> ViewModelObservableEmptyClickListener, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 drives only the title bar's right-text color branch 0x18004.
     */
    private boolean onChangeViewModelObsTitleBarRightTextColor(androidx.databinding.ObservableField<java.lang.Integer> ViewModelObsTitleBarRightTextColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 drives the 0x18008 branch, which enables or disables load-more on the refresh
     * container.
     */
    private boolean onChangeViewModelObservableFieldIsEnableMore(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelObservableFieldIsEnableMore, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 drives the 0x18010 branch, which passes the empty-state text to the empty view.
     */
    private boolean onChangeViewModelObservableEmptyString(androidx.databinding.ObservableField<java.lang.String> ViewModelObservableEmptyString, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObsTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelObsTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 drives the 0x18040 branch, which shows or hides the title bar's right text.
     */
    private boolean onChangeViewModelObsShowTitleRightText(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelObsShowTitleRightText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 drives the 0x18080 branch, which calls onFinishDelayed on the refresh container.
     */
    private boolean onChangeViewModelObservableFinishDelayed(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelObservableFinishDelayed, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObsTitleBarColor(androidx.databinding.ObservableField<java.lang.Integer> ViewModelObsTitleBarColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 drives the 0x18200 branch, which toggles the button inside the empty view.
     */
    private boolean onChangeViewModelObservableButtonVisibleEmpty(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelObservableButtonVisibleEmpty, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObservableFieldIsEnableRefresh(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelObservableFieldIsEnableRefresh, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 is the second member of the shared 0x18802 empty-view branch, next to the click
     * listener's bit 0x2.
     */
    private boolean onChangeViewModelObservableVisibleEmpty(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelObservableVisibleEmpty, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000 drives the 0x19000 branch, which sets the title bar's right text.
     */
    private boolean onChangeViewModelObsRightTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelObsRightTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2000 drives the 0x1a000 branch, which calls onFinishLoadMore.
     */
    private boolean onChangeViewModelObservableFinishMoreDelayed(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelObservableFinishMoreDelayed, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4000 drives the 0x1c000 branch, which calls onFinishRefresh.
     */
    private boolean onChangeViewModelObservableRefreshStatus(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelObservableRefreshStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    /**
     * The flags are copied and cleared in one locked step. A change that lands while this pass is
     * running sets new bits and schedules a further pass, so it is not lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A single local read of mViewModel keeps the whole pass on one model, even if
        // setViewModel runs at the same time.
        com.gt.module_cloud_video.viewmodel.CloudVideoHistoryMeetingViewModel viewModel = mViewModel;
        // These defaults (0, null, false) are what the views receive when the view model or one of
        // its observables is null.
        int viewModelObsTitleBarRightTextColorGetValue = 0;
        java.lang.String viewModelObservableEmptyStringGet = null;
        java.lang.String viewModelObsRightTitleGet = null;
        android.view.View.OnClickListener viewModelObservableEmptyClickListenerGet = null;
        java.lang.String viewModelObsTitleGet = null;
        androidx.databinding.ObservableList<com.gt.base.base.MultiItemViewModel> viewModelObservableListCompany = null;
        int viewModelObsTitleBarColorGetValue = 0;
        me.tatarka.bindingcollectionadapter2.ItemBinding itemBinding = null;
        boolean viewModelObservableVisibleEmptyGet = false;
        boolean viewModelObservableFinishMoreDelayedGet = false;
        com.gt.base.adapter.CommonReclerviewAdapter adapterCompany = null;
        boolean viewModelObservableFieldIsEnableRefreshGet = false;
        boolean viewModelObservableFieldIsEnableMoreGet = false;
        boolean viewModelObservableRefreshStatusGet = false;
        boolean viewModelObsShowTitleRightTextGet = false;
        boolean viewModelObservableFinishDelayedGet = false;
        com.gt.base.binding.command.BindingCommand viewModelObservableMoreListener = null;
        com.gt.base.binding.command.BindingCommand viewModelObservableRefreshListener = null;
        boolean viewModelObservableButtonVisibleEmptyGet = false;
        int viewModelEmptyImageWidth = 0;
        int viewModelEmptyImageHeigth = 0;
        androidx.databinding.ObservableField<android.view.View.OnClickListener> viewModelObservableEmptyClickListener = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelObservableVisibleEmpty = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelObsTitleBarRightTextColor = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelObservableFieldIsEnableMore = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelObservableEmptyString = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelObsTitle = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelObsShowTitleRightText = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelObservableFinishDelayed = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelObsTitleBarColor = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelObservableButtonVisibleEmpty = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelObservableFieldIsEnableRefresh = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelObsRightTitle = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelObservableFinishMoreDelayed = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelObservableRefreshStatus = null;

        // 0x1ffff covers bits 0 to 16. When no bit is set, every read is skipped; the apply
        // section below tests the same masks, so it changes nothing either.
        if ((dirtyFlags & 0x1ffffL) != 0) {


            // 0x18001 is list bit 0 plus view-model bit 15 plus invalidate bit 16. The same
            // three-part pattern (own bit, 0x8000, 0x10000) repeats in every branch below.
            if ((dirtyFlags & 0x18001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.observableListCompany
                        viewModelObservableListCompany = viewModel.observableListCompany;
                        // read viewModel.adapterCompany
                        adapterCompany = viewModel.adapterCompany;
                        // read viewModel.itemBinding
                        itemBinding = viewModel.itemBinding;
                    }
                    // Registers slot 0 on the list just read, which replaces a listener on an
                    // earlier list. When there is no view model, null is passed and any listener
                    // on that slot is dropped.
                    updateRegistration(0, viewModelObservableListCompany);
            }
            // The click listener and the visibility are read together because the single
            // onBindEmpty call further down needs both values.
            if ((dirtyFlags & 0x18802L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.observableEmptyClickListener
                        viewModelObservableEmptyClickListener = viewModel.observableEmptyClickListener;
                        // read viewModel.observableVisibleEmpty
                        viewModelObservableVisibleEmpty = viewModel.observableVisibleEmpty;
                    }
                    updateRegistration(1, viewModelObservableEmptyClickListener);
                    updateRegistration(11, viewModelObservableVisibleEmpty);


                    if (viewModelObservableEmptyClickListener != null) {
                        // read viewModel.observableEmptyClickListener.get()
                        viewModelObservableEmptyClickListenerGet = viewModelObservableEmptyClickListener.get();
                    }
                    if (viewModelObservableVisibleEmpty != null) {
                        // read viewModel.observableVisibleEmpty.get()
                        viewModelObservableVisibleEmptyGet = ViewDataBinding.safeUnbox(viewModelObservableVisibleEmpty.get());
                    }
            }
            if ((dirtyFlags & 0x18004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.obsTitleBarRightTextColor
                        viewModelObsTitleBarRightTextColor = viewModel.obsTitleBarRightTextColor;
                    }
                    updateRegistration(2, viewModelObsTitleBarRightTextColor);


                    if (viewModelObsTitleBarRightTextColor != null) {
                        // read viewModel.obsTitleBarRightTextColor.get()
                        viewModelObsTitleBarRightTextColorGetValue = ViewDataBinding.safeUnbox(viewModelObsTitleBarRightTextColor.get());
                    }
            }
            if ((dirtyFlags & 0x18008L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.observableFieldIsEnableMore
                        viewModelObservableFieldIsEnableMore = viewModel.observableFieldIsEnableMore;
                    }
                    updateRegistration(3, viewModelObservableFieldIsEnableMore);


                    if (viewModelObservableFieldIsEnableMore != null) {
                        // read viewModel.observableFieldIsEnableMore.get()
                        viewModelObservableFieldIsEnableMoreGet = ViewDataBinding.safeUnbox(viewModelObservableFieldIsEnableMore.get());
                    }
            }
            if ((dirtyFlags & 0x18010L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.observableEmptyString
                        viewModelObservableEmptyString = viewModel.observableEmptyString;
                    }
                    updateRegistration(4, viewModelObservableEmptyString);


                    // Unlike the Boolean and Integer fields, a null String is passed on unchanged
                    // to the empty view.
                    if (viewModelObservableEmptyString != null) {
                        // read viewModel.observableEmptyString.get()
                        viewModelObservableEmptyStringGet = viewModelObservableEmptyString.get();
                    }
            }
            if ((dirtyFlags & 0x18020L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.obsTitle
                        viewModelObsTitle = viewModel.obsTitle;
                    }
                    updateRegistration(5, viewModelObsTitle);


                    if (viewModelObsTitle != null) {
                        // read viewModel.obsTitle.get()
                        viewModelObsTitleGet = viewModelObsTitle.get();
                    }
            }
            if ((dirtyFlags & 0x18040L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.obsShowTitleRightText
                        viewModelObsShowTitleRightText = viewModel.obsShowTitleRightText;
                    }
                    updateRegistration(6, viewModelObsShowTitleRightText);


                    if (viewModelObsShowTitleRightText != null) {
                        // read viewModel.obsShowTitleRightText.get()
                        viewModelObsShowTitleRightTextGet = ViewDataBinding.safeUnbox(viewModelObsShowTitleRightText.get());
                    }
            }
            if ((dirtyFlags & 0x18080L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.observableFinishDelayed
                        viewModelObservableFinishDelayed = viewModel.observableFinishDelayed;
                    }
                    updateRegistration(7, viewModelObservableFinishDelayed);


                    if (viewModelObservableFinishDelayed != null) {
                        // read viewModel.observableFinishDelayed.get()
                        viewModelObservableFinishDelayedGet = ViewDataBinding.safeUnbox(viewModelObservableFinishDelayed.get());
                    }
            }
            if ((dirtyFlags & 0x18100L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.obsTitleBarColor
                        viewModelObsTitleBarColor = viewModel.obsTitleBarColor;
                    }
                    updateRegistration(8, viewModelObsTitleBarColor);


                    if (viewModelObsTitleBarColor != null) {
                        // read viewModel.obsTitleBarColor.get()
                        viewModelObsTitleBarColorGetValue = ViewDataBinding.safeUnbox(viewModelObsTitleBarColor.get());
                    }
            }
            if ((dirtyFlags & 0x18200L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.observableButtonVisibleEmpty
                        viewModelObservableButtonVisibleEmpty = viewModel.observableButtonVisibleEmpty;
                    }
                    updateRegistration(9, viewModelObservableButtonVisibleEmpty);


                    if (viewModelObservableButtonVisibleEmpty != null) {
                        // read viewModel.observableButtonVisibleEmpty.get()
                        viewModelObservableButtonVisibleEmptyGet = ViewDataBinding.safeUnbox(viewModelObservableButtonVisibleEmpty.get());
                    }
            }
            if ((dirtyFlags & 0x18400L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.observableFieldIsEnableRefresh
                        viewModelObservableFieldIsEnableRefresh = viewModel.observableFieldIsEnableRefresh;
                    }
                    updateRegistration(10, viewModelObservableFieldIsEnableRefresh);


                    if (viewModelObservableFieldIsEnableRefresh != null) {
                        // read viewModel.observableFieldIsEnableRefresh.get()
                        viewModelObservableFieldIsEnableRefreshGet = ViewDataBinding.safeUnbox(viewModelObservableFieldIsEnableRefresh.get());
                    }
            }
            // These four members are plain fields, not observables, so they get no registration
            // and their mask holds only bits 15 and 16. Changing them on a live view model has no
            // effect until the view model is set again or invalidateAll runs.
            if ((dirtyFlags & 0x18000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.observableMoreListener
                        viewModelObservableMoreListener = viewModel.observableMoreListener;
                        // read viewModel.observableRefreshListener
                        viewModelObservableRefreshListener = viewModel.observableRefreshListener;
                        // read viewModel.emptyImageWidth
                        viewModelEmptyImageWidth = viewModel.emptyImageWidth;
                        // read viewModel.emptyImageHeigth
                        viewModelEmptyImageHeigth = viewModel.emptyImageHeigth;
                    }
            }
            // The right-title branch 0x19000 is tested after the plain-field branch; the reads do
            // not depend on one another, so their order here does not matter.
            if ((dirtyFlags & 0x19000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.obsRightTitle
                        viewModelObsRightTitle = viewModel.obsRightTitle;
                    }
                    updateRegistration(12, viewModelObsRightTitle);


                    if (viewModelObsRightTitle != null) {
                        // read viewModel.obsRightTitle.get()
                        viewModelObsRightTitleGet = viewModelObsRightTitle.get();
                    }
            }
            // 0x1a000 adds bit 13 to the view-model and invalidate bits, so a new load-more finish
            // value reruns only this read and its onFinishLoadMore call.
            if ((dirtyFlags & 0x1a000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.observableFinishMoreDelayed
                        viewModelObservableFinishMoreDelayed = viewModel.observableFinishMoreDelayed;
                    }
                    updateRegistration(13, viewModelObservableFinishMoreDelayed);


                    if (viewModelObservableFinishMoreDelayed != null) {
                        // read viewModel.observableFinishMoreDelayed.get()
                        viewModelObservableFinishMoreDelayedGet = ViewDataBinding.safeUnbox(viewModelObservableFinishMoreDelayed.get());
                    }
            }
            // 0x1c000 adds bit 14 in the same way, tying observableRefreshStatus only to
            // onFinishRefresh.
            if ((dirtyFlags & 0x1c000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.observableRefreshStatus
                        viewModelObservableRefreshStatus = viewModel.observableRefreshStatus;
                    }
                    updateRegistration(14, viewModelObservableRefreshStatus);


                    if (viewModelObservableRefreshStatus != null) {
                        // read viewModel.observableRefreshStatus.get()
                        viewModelObservableRefreshStatusGet = ViewDataBinding.safeUnbox(viewModelObservableRefreshStatus.get());
                    }
            }
        }
        // From here on, values are applied to the views. Each call is guarded by the same mask as
        // the read that produced its value, so an untouched view keeps its current state.
        if ((dirtyFlags & 0x19000L) != 0) {

            com.gt.library.widget.view.AppTitleBar.bindAppbarRightText(this.appTitlebar, viewModelObsRightTitleGet);
        }
        if ((dirtyFlags & 0x18040L) != 0) {

            com.gt.library.widget.view.AppTitleBar.bindAppbarRightVisible(this.appTitlebar, viewModelObsShowTitleRightTextGet);
        }
        if ((dirtyFlags & 0x18020L) != 0) {

            com.gt.library.widget.view.AppTitleBar.bindAppbarTitle(this.appTitlebar, viewModelObsTitleGet);
        }
        if ((dirtyFlags & 0x18100L) != 0) {

            // Passes the unboxed Integer from obsTitleBarColor, which is 0 when the field or the
            // view model is null.
            com.gt.library.widget.view.AppMainTitleBar.bindAppbarTitleColorID(this.appTitlebar, viewModelObsTitleBarColorGetValue);
        }
        if ((dirtyFlags & 0x18004L) != 0) {

            com.gt.library.widget.view.AppTitleBar.bindAppbarRightTextColorForInt(this.appTitlebar, viewModelObsTitleBarRightTextColorGetValue);
        }
        if ((dirtyFlags & 0x18010L) != 0) {

            // Runs alone under bit 0x10, so a text change does not touch the empty view's
            // visibility or its button.
            com.gt.library.widget.emptyview.EmptyTipView.onBindEmptyView(this.emptyTipview, viewModelObservableEmptyStringGet);
        }
        if ((dirtyFlags & 0x18200L) != 0) {

            com.gt.library.widget.emptyview.EmptyTipView.onBindEmptyButtonIsVisible(this.emptyTipview, viewModelObservableButtonVisibleEmptyGet);
        }
        if ((dirtyFlags & 0x18000L) != 0) {

            // The image size and the refresh and load-more commands are applied only when the view
            // model is replaced or everything is invalidated, matching the 0x18000 read branch
            // above.
            com.gt.library.widget.emptyview.EmptyTipView.bindEmptyImgSize(this.emptyTipview, viewModelEmptyImageWidth, viewModelEmptyImageHeigth);
            com.gt.base.binding.viewadapter.smartrefreshlayout.ViewAdapter.onRefreshAndLoadMoreCommand(this.mboundView2, viewModelObservableRefreshListener, viewModelObservableMoreListener);
        }
        if ((dirtyFlags & 0x18802L) != 0) {

            // Gets both the current click listener and the visibility flag; with no view model
            // these are null and false.
            com.gt.library.widget.emptyview.EmptyTipView.onBindEmpty(this.emptyTipview, viewModelObservableEmptyClickListenerGet, viewModelObservableVisibleEmptyGet);
        }
        if ((dirtyFlags & 0x18080L) != 0) {

            // The three finish calls each react to their own Boolean bit (0x80, 0x2000, 0x4000),
            // so signalling the end of a refresh does not also rerun the load-more or
            // delayed-finish calls.
            com.gt.base.binding.viewadapter.CommonBindAdapter.onFinishDelayed(this.mboundView2, viewModelObservableFinishDelayedGet);
        }
        if ((dirtyFlags & 0x1a000L) != 0) {

            com.gt.base.binding.viewadapter.CommonBindAdapter.onFinishLoadMore(this.mboundView2, viewModelObservableFinishMoreDelayedGet);
        }
        if ((dirtyFlags & 0x1c000L) != 0) {

            com.gt.base.binding.viewadapter.CommonBindAdapter.onFinishRefresh(this.mboundView2, viewModelObservableRefreshStatusGet);
        }
        if ((dirtyFlags & 0x18008L) != 0) {

            // Load-more and refresh enabling are separate bits (0x8 and 0x400), so either can be
            // switched on its own.
            com.gt.base.binding.viewadapter.CommonBindAdapter.enableLoadMore(this.mboundView2, viewModelObservableFieldIsEnableMoreGet);
        }
        if ((dirtyFlags & 0x18400L) != 0) {

            com.gt.base.binding.viewadapter.CommonBindAdapter.enableLoadRefresh(this.mboundView2, viewModelObservableFieldIsEnableRefreshGet);
        }
        if ((dirtyFlags & 0x18001L) != 0) {

            // Hands the item binding, the observable list and the view model's adapter to the
            // RecyclerView. No item ids, no view holder factory and no async diff config are
            // supplied, so all three are passed as typed nulls.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, itemBinding, viewModelObservableListCompany, adapterCompany, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null, (androidx.recyclerview.widget.AsyncDifferConfig)null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.observableListCompany
        flag 1 (0x2L): viewModel.observableEmptyClickListener
        flag 2 (0x4L): viewModel.obsTitleBarRightTextColor
        flag 3 (0x8L): viewModel.observableFieldIsEnableMore
        flag 4 (0x10L): viewModel.observableEmptyString
        flag 5 (0x20L): viewModel.obsTitle
        flag 6 (0x40L): viewModel.obsShowTitleRightText
        flag 7 (0x80L): viewModel.observableFinishDelayed
        flag 8 (0x100L): viewModel.obsTitleBarColor
        flag 9 (0x200L): viewModel.observableButtonVisibleEmpty
        flag 10 (0x400L): viewModel.observableFieldIsEnableRefresh
        flag 11 (0x800L): viewModel.observableVisibleEmpty
        flag 12 (0x1000L): viewModel.obsRightTitle
        flag 13 (0x2000L): viewModel.observableFinishMoreDelayed
        flag 14 (0x4000L): viewModel.observableRefreshStatus
        flag 15 (0x8000L): viewModel
        flag 16 (0x10000L): null
    flag mapping end*/
}
