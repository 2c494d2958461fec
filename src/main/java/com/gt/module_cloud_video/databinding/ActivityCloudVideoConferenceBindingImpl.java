/*
 * Connects a CloudVideoConferenceViewModel to a screen with a title bar, an empty-state tip view,
 * three clickable rows, a SmartRefreshLayout and a RecyclerView. Calls to setViewModel or
 * invalidateAll, and change notices from registered observable fields, set bits in the shared
 * mDirtyFlags mask and request a rebind. The rebind runs executeBindings, which takes and clears
 * the mask under a lock. It reads only the view-model members whose bits are dirty, re-registers
 * listeners on the fields it reads, and then writes the values into the views through static
 * binding adapters. Bits 0–15 stand for the sixteen observable fields, bit 16 for a new view model
 * and bit 17 for invalidateAll, so every update mask includes 0x30000.
 */
package com.gt.module_cloud_video.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.AsyncDifferConfig;

import com.gt.base.adapter.CommonReclerviewAdapter;
import com.gt.base.binding.command.BindingCommand;
import com.gt.base.binding.viewadapter.CommonBindAdapter;
import com.gt.base.binding.viewadapter.view.ViewAdapter;
import com.gt.library.widget.emptyview.EmptyTipView;
import com.gt.library.widget.view.AppMainTitleBar;
import com.gt.library.widget.view.AppTitleBar;
import com.gt.module_cloud_video.BR;
import com.gt.module_cloud_video.viewmodel.CloudVideoConferenceViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * Keeps the views that have no field in the parent binding class; the parent receives the title
 * bar, the empty tip view and the RecyclerView through the super call in the private constructor.
 */
public class ActivityCloudVideoConferenceBindingImpl extends ActivityCloudVideoConferenceBinding  {

    /**
     * A null value means the layout has no include tags, so mapBindings resolves no nested
     * bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * A null value means no views are looked up by id alone; all eight slots in the bindings array
     * come from tagged views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both tables stay null for the life of the class and are passed to mapBindings on each
        // construction.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * These three rows each get a click command in executeBindings, in order: newMeetingClick,
     * joinMeetingClick and makeMeetingClick.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    /**
     * Receives the refresh and load-more commands plus the finish and enable flags, so five
     * separate update sections write to this one view.
     */
    @NonNull
    private final com.scwang.smart.refresh.layout.SmartRefreshLayout mboundView5;

    /**
     * mapBindings walks the root hierarchy and fills an array of 8 slots; the indices 0 to 7 used
     * by the private constructor must stay within that size.
     */
    public ActivityCloudVideoConferenceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityCloudVideoConferenceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 16 is the number of observer slots, matching the localFieldId values 0–15 that
        // updateRegistration and onFieldChange use; adding an observed field needs a larger count.
        super(bindingComponent, root, 16
            , (com.gt.library.widget.view.AppTitleBar) bindings[1]
            , (com.gt.library.widget.emptyview.EmptyTipView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            );
        // Clearing each tag after mapping removes the binding markers from the views, so
        // application code can use the tags afterwards.
        this.appTitlebar.setTag(null);
        this.emptyTipview.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.recyclerView.setTag(null);
        // Links this binding object to the root view, so the binding can be looked up again from
        // that view.
        setRootTag(root);
        // Schedules the first full bind; it must run last because executeBindings reads every view
        // field assigned above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigning rather than OR-ing is enough because every mask tested in executeBindings
        // contains bit 0x20000, so this one bit re-runs every read and write section.
        synchronized(this) {
                mDirtyFlags = 0x20000L;
        }
        // Defers the work to executeBindings instead of updating views right away, so several
        // invalidations before the next frame collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including a field-change bit not yet processed, counts as pending; this
        // layout has no child bindings to check as well.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for every id except BR.viewModel, which tells a generic caller that this
     * layout has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            // The cast throws ClassCastException if the object given for viewModel is of another
            // type.
            setViewModel((com.gt.module_cloud_video.viewmodel.CloudVideoConferenceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.gt.module_cloud_video.viewmodel.CloudVideoConferenceViewModel ViewModel) {
        // Only the flag update is locked; executeBindings copies mViewModel into a local once, so
        // each pass uses a single model throughout.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10000 is part of every section mask, so replacing the model makes every field
            // be read again from the new object and re-registered.
            mDirtyFlags |= 0x10000L;
        }
        // Tells any listeners watching this binding's viewModel property that the value changed,
        // in addition to the rebind below.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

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
                return onChangeViewModelObsOnTitleBarclick((androidx.databinding.ObservableField<com.gt.library.widget.view.AppTitleBar.OnTitleBarButtonClickListener>) object, fieldId);
            case 6 :
                return onChangeViewModelObsTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelObsShowTitleRightText((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeViewModelObservableFinishDelayed((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeViewModelObsTitleBarColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 10 :
                return onChangeViewModelObservableButtonVisibleEmpty((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onChangeViewModelObservableFieldIsEnableRefresh((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 12 :
                return onChangeViewModelObservableVisibleEmpty((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 13 :
                return onChangeViewModelObsRightTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeViewModelObservableFinishMoreDelayed((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 15 :
                return onChangeViewModelObservableRefreshStatus((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        // A slot outside 0–15 is ignored and no rebind follows.
        return false;
    }
    /**
     * Only a change notice for the whole object (BR._all) marks slot 0 dirty; any other field id
     * returns false and causes no rebind, and bit 0x1 re-runs only the RecyclerView adapter
     * section.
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
     * Bit 0x2 shares the mask 0x31002 with bit 0x1000, so a new click listener also re-reads the
     * visibility flag, because both go into one onBindEmpty call.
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
     * Bit 0x4 re-runs only the right-text colour section of the title bar.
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
     * Bit 0x8 re-runs only the enableLoadMore section on the refresh layout.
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
     * Bit 0x10 re-runs only the empty-view text section; a null string from the field is passed on
     * as null.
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
    /**
     * Bit 0x20 re-reads obsOnTitleBarclick and re-binds the title bar button listener.
     */
    private boolean onChangeViewModelObsOnTitleBarclick(androidx.databinding.ObservableField<com.gt.library.widget.view.AppTitleBar.OnTitleBarButtonClickListener> ViewModelObsOnTitleBarclick, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 re-runs only the title text section; for example, a title change alone makes the
     * mask 0x40, which skips the list and click sections.
     */
    private boolean onChangeViewModelObsTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelObsTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 re-runs only the section that shows or hides the right text.
     */
    private boolean onChangeViewModelObsShowTitleRightText(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelObsShowTitleRightText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 re-runs only the onFinishDelayed section on the refresh layout.
     */
    private boolean onChangeViewModelObservableFinishDelayed(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelObservableFinishDelayed, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 re-runs only the title colour section.
     */
    private boolean onChangeViewModelObsTitleBarColor(androidx.databinding.ObservableField<java.lang.Integer> ViewModelObsTitleBarColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 re-runs only the section that shows or hides the empty-view button.
     */
    private boolean onChangeViewModelObservableButtonVisibleEmpty(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelObservableButtonVisibleEmpty, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 re-runs only the enableLoadRefresh section.
     */
    private boolean onChangeViewModelObservableFieldIsEnableRefresh(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelObservableFieldIsEnableRefresh, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000 is tested together with bit 0x2 under the mask 0x31002, so a visibility change
     * re-reads the click listener too.
     */
    private boolean onChangeViewModelObservableVisibleEmpty(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelObservableVisibleEmpty, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2000 re-runs only the right-title text section.
     */
    private boolean onChangeViewModelObsRightTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelObsRightTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4000 re-runs only the onFinishLoadMore section.
     */
    private boolean onChangeViewModelObservableFinishMoreDelayed(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelObservableFinishMoreDelayed, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8000 re-runs only the onFinishRefresh section.
     */
    private boolean onChangeViewModelObservableRefreshStatus(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelObservableRefreshStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and cleared inside the lock, so a change that arrives during this
        // pass sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A local copy keeps the whole pass on one model even if setViewModel runs on another
        // thread at the same time.
        CloudVideoConferenceViewModel viewModel = mViewModel;
        // These defaults are what the views receive when the view model or a field is null: null
        // for references, 0 for ints and false for booleans.
        java.lang.String viewModelObsRightTitleGet = null;
        int viewModelObsTitleBarRightTextColorGet = 0;
        boolean viewModelObservableFieldIsEnableMoreGet = false;
        View.OnClickListener viewModelObservableEmptyClickListenerGet = null;
        boolean viewModelObservableVisibleEmptyGet = false;
        BindingCommand viewModelNewMeetingClick = null;
        BindingCommand viewModelJoinMeetingClick = null;
        BindingCommand viewModelMakeMeetingClick = null;
        BindingCommand viewModelObservableRefreshListener = null;
        BindingCommand viewModelObservableMoreListener = null;
        int viewModelEmptyImageWidth = 0;
        int viewModelEmptyImageHeigth = 0;
        boolean viewModelObservableFinishMoreDelayedGet = false;
        java.lang.String viewModelObservableEmptyStringGet = null;
        boolean viewModelObservableFieldIsEnableRefreshGet = false;
        boolean viewModelObservableRefreshStatusGet = false;
        boolean viewModelObservableButtonVisibleEmptyGet = false;
        AppTitleBar.OnTitleBarButtonClickListener viewModelObsOnTitleBarclickGet = null;
        int viewModelObsTitleBarColorGet = 0;
        java.lang.String viewModelObsTitleGet = null;
        boolean viewModelObsShowTitleRightTextGet = false;
        boolean viewModelObservableFinishDelayedGet = false;
        ObservableList viewModelObservableListCompany = null;
        CommonReclerviewAdapter viewModelAdapterCompany = null;
        ItemBinding viewModelItemBinding = null;
        ObservableField<View.OnClickListener> viewModelObservableEmptyClickListener = null;
        ObservableField<java.lang.Boolean> viewModelObservableVisibleEmpty = null;
        ObservableField<java.lang.Integer> viewModelObsTitleBarRightTextColor = null;
        ObservableField<java.lang.Boolean> viewModelObservableFieldIsEnableMore = null;
        ObservableField<java.lang.String> viewModelObservableEmptyString = null;
        ObservableField<AppTitleBar.OnTitleBarButtonClickListener> viewModelObsOnTitleBarclick = null;
        ObservableField<java.lang.String> viewModelObsTitle = null;
        ObservableField<java.lang.Boolean> viewModelObsShowTitleRightText = null;
        ObservableField<java.lang.Boolean> viewModelObservableFinishDelayed = null;
        ObservableField<java.lang.Integer> viewModelObsTitleBarColor = null;
        ObservableField<java.lang.Boolean> viewModelObservableButtonVisibleEmpty = null;
        ObservableField<java.lang.Boolean> viewModelObservableFieldIsEnableRefresh = null;
        ObservableField<java.lang.String> viewModelObsRightTitle = null;
        ObservableField<java.lang.Boolean> viewModelObservableFinishMoreDelayed = null;
        ObservableField<java.lang.Boolean> viewModelObservableRefreshStatus = null;

        // 0x3ffff covers bits 0 to 17, so any dirty bit enters the read phase; the write phase
        // below tests its masks again on its own.
        if ((dirtyFlags & 0x3ffffL) != 0) {


            // Runs when the list changes (bit 0), the model is replaced (bit 16) or all bindings
            // are invalidated (bit 17); the adapter and item binding are plain fields, so they are
            // read again only on these events.
            if ((dirtyFlags & 0x30001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.observableListCompany
                        viewModelObservableListCompany = viewModel.observableListCompany;
                        // read viewModel.adapterCompany
                        viewModelAdapterCompany = viewModel.adapterCompany;
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.itemBinding;
                    }
                    // Moves the slot-0 listener to the current list; when the view model is null,
                    // null is passed and the slot stops observing its old list.
                    updateRegistration(0, viewModelObservableListCompany);
            }
            // Bits 0x2 and 0x1000 are grouped because the listener and the visibility flag feed
            // one adapter call; reading only one would pass a default for the other.
            if ((dirtyFlags & 0x31002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.observableEmptyClickListener
                        viewModelObservableEmptyClickListener = viewModel.observableEmptyClickListener;
                        // read viewModel.observableVisibleEmpty
                        viewModelObservableVisibleEmpty = viewModel.observableVisibleEmpty;
                    }
                    updateRegistration(1, viewModelObservableEmptyClickListener);
                    // Both slots are re-registered on every run of this section, even if only one
                    // of the two fields changed.
                    updateRegistration(12, viewModelObservableVisibleEmpty);


                    // A null field leaves the listener null, and safeUnbox below turns a null
                    // Boolean into false, so the empty view then receives no listener and false.
                    if (viewModelObservableEmptyClickListener != null) {
                        // read viewModel.observableEmptyClickListener.get()
                        viewModelObservableEmptyClickListenerGet = viewModelObservableEmptyClickListener.get();
                    }
                    // read viewModel.observableVisibleEmpty.get()
                    viewModelObservableVisibleEmptyGet = ViewDataBinding.safeUnbox(viewModelObservableVisibleEmpty != null ? viewModelObservableVisibleEmpty.get() : null);
            }
            // These members are not observable, so changes to them after binding take effect only
            // after setViewModel or invalidateAll, the only events that set bits 16 and 17.
            if ((dirtyFlags & 0x30000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.newMeetingClick
                        viewModelNewMeetingClick = viewModel.newMeetingClick;
                        // read viewModel.makeMeetingClick
                        viewModelMakeMeetingClick = viewModel.makeMeetingClick;
                        // read viewModel.observableMoreListener
                        viewModelObservableMoreListener = viewModel.observableMoreListener;
                        // read viewModel.observableRefreshListener
                        viewModelObservableRefreshListener = viewModel.observableRefreshListener;
                        // read viewModel.joinMeetingClick
                        viewModelJoinMeetingClick = viewModel.joinMeetingClick;
                        // read viewModel.emptyImageWidth
                        viewModelEmptyImageWidth = viewModel.emptyImageWidth;
                        // read viewModel.emptyImageHeigth
                        viewModelEmptyImageHeigth = viewModel.emptyImageHeigth;
                    }
            }
            // A null field or a null value gives 0 through safeUnbox, and that 0 is passed to the
            // colour adapter.
            if ((dirtyFlags & 0x30004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.obsTitleBarRightTextColor
                        viewModelObsTitleBarRightTextColor = viewModel.obsTitleBarRightTextColor;
                    }
                    // Registration comes before the get so that a later change to this field sets
                    // bit 0x4 for the next pass.
                    updateRegistration(2, viewModelObsTitleBarRightTextColor);


                    // read viewModel.obsTitleBarRightTextColor.get()
                    viewModelObsTitleBarRightTextColorGet = ViewDataBinding.safeUnbox(viewModelObsTitleBarRightTextColor != null ? viewModelObsTitleBarRightTextColor.get() : null);
            }
            // A null field or a null value becomes false, so load-more is passed false rather than
            // left unchanged.
            if ((dirtyFlags & 0x30008L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.observableFieldIsEnableMore
                        viewModelObservableFieldIsEnableMore = viewModel.observableFieldIsEnableMore;
                    }
                    // Slot 3 must match the case 3 handler, which sets bit 0x8; a mismatch would
                    // dirty the wrong section.
                    updateRegistration(3, viewModelObservableFieldIsEnableMore);


                    // read viewModel.observableFieldIsEnableMore.get()
                    viewModelObservableFieldIsEnableMoreGet = ViewDataBinding.safeUnbox(viewModelObservableFieldIsEnableMore != null ? viewModelObservableFieldIsEnableMore.get() : null);
            }
            // The string is not unboxed, so a null field or a null value reaches onBindEmptyView
            // as null.
            if ((dirtyFlags & 0x30010L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.observableEmptyString
                        viewModelObservableEmptyString = viewModel.observableEmptyString;
                    }
                    updateRegistration(4, viewModelObservableEmptyString);


                    // A null field skips the get, and the string keeps its null default.
                    if (viewModelObservableEmptyString != null) {
                        // read viewModel.observableEmptyString.get()
                        viewModelObservableEmptyStringGet = viewModelObservableEmptyString.get();
                    }
            }
            // A null field leaves the title bar listener null when it is bound below.
            if ((dirtyFlags & 0x30020L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.obsOnTitleBarclick
                        viewModelObsOnTitleBarclick = viewModel.obsOnTitleBarclick;
                    }
                    updateRegistration(5, viewModelObsOnTitleBarclick);


                    // Only the ObservableField is registered for changes; a change inside the
                    // listener object itself sets no dirty bit.
                    if (viewModelObsOnTitleBarclick != null) {
                        // read viewModel.obsOnTitleBarclick.get()
                        viewModelObsOnTitleBarclickGet = viewModelObsOnTitleBarclick.get();
                    }
            }
            // A change to this field sets bit 0x40 through case 6, so only this read and the
            // matching title write run again.
            if ((dirtyFlags & 0x30040L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.obsTitle
                        viewModelObsTitle = viewModel.obsTitle;
                    }
                    // Slot 6 pairs with onChangeViewModelObsTitle; each slot number here must
                    // match its case in onFieldChange.
                    updateRegistration(6, viewModelObsTitle);


                    // The title stays null when the field is null, and that null is handed to
                    // bindAppbarTitle.
                    if (viewModelObsTitle != null) {
                        // read viewModel.obsTitle.get()
                        viewModelObsTitleGet = viewModelObsTitle.get();
                    }
            }
            // Visibility comes from a Boolean; both null and false give false after unboxing.
            if ((dirtyFlags & 0x30080L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.obsShowTitleRightText
                        viewModelObsShowTitleRightText = viewModel.obsShowTitleRightText;
                    }
                    // Registering on slot 7 lets later toggles of the right text arrive through
                    // case 7 as bit 0x80.
                    updateRegistration(7, viewModelObsShowTitleRightText);


                    // read viewModel.obsShowTitleRightText.get()
                    viewModelObsShowTitleRightTextGet = ViewDataBinding.safeUnbox(viewModelObsShowTitleRightText != null ? viewModelObsShowTitleRightText.get() : null);
            }
            // This flag feeds onFinishDelayed; a null field gives false.
            if ((dirtyFlags & 0x30100L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.observableFinishDelayed
                        viewModelObservableFinishDelayed = viewModel.observableFinishDelayed;
                    }
                    // Slot 8 pairs with case 8, which sets bit 0x100.
                    updateRegistration(8, viewModelObservableFinishDelayed);


                    // read viewModel.observableFinishDelayed.get()
                    viewModelObservableFinishDelayedGet = ViewDataBinding.safeUnbox(viewModelObservableFinishDelayed != null ? viewModelObservableFinishDelayed.get() : null);
            }
            // The colour value goes to bindAppbarTitleColorID, with 0 when the field or its value
            // is null.
            if ((dirtyFlags & 0x30200L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.obsTitleBarColor
                        viewModelObsTitleBarColor = viewModel.obsTitleBarColor;
                    }
                    // Slot 9 pairs with case 9, which sets bit 0x200.
                    updateRegistration(9, viewModelObsTitleBarColor);


                    // read viewModel.obsTitleBarColor.get()
                    viewModelObsTitleBarColorGet = ViewDataBinding.safeUnbox(viewModelObsTitleBarColor != null ? viewModelObsTitleBarColor.get() : null);
            }
            // The button visibility of the empty view; a null field gives false.
            if ((dirtyFlags & 0x30400L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.observableButtonVisibleEmpty
                        viewModelObservableButtonVisibleEmpty = viewModel.observableButtonVisibleEmpty;
                    }
                    // Slot 10 pairs with case 10, which sets bit 0x400.
                    updateRegistration(10, viewModelObservableButtonVisibleEmpty);


                    // read viewModel.observableButtonVisibleEmpty.get()
                    viewModelObservableButtonVisibleEmptyGet = ViewDataBinding.safeUnbox(viewModelObservableButtonVisibleEmpty != null ? viewModelObservableButtonVisibleEmpty.get() : null);
            }
            // Controls pull-to-refresh on the refresh layout; a null field gives false.
            if ((dirtyFlags & 0x30800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.observableFieldIsEnableRefresh
                        viewModelObservableFieldIsEnableRefresh = viewModel.observableFieldIsEnableRefresh;
                    }
                    // Slot 11 pairs with case 11, which sets bit 0x800.
                    updateRegistration(11, viewModelObservableFieldIsEnableRefresh);


                    // read viewModel.observableFieldIsEnableRefresh.get()
                    viewModelObservableFieldIsEnableRefreshGet = ViewDataBinding.safeUnbox(viewModelObservableFieldIsEnableRefresh != null ? viewModelObservableFieldIsEnableRefresh.get() : null);
            }
            // The mask 0x32000 adds bit 13 to the model and invalidate bits; this is the
            // right-title text.
            if ((dirtyFlags & 0x32000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.obsRightTitle
                        viewModelObsRightTitle = viewModel.obsRightTitle;
                    }
                    // Slot 13 pairs with case 13, which sets bit 0x2000.
                    updateRegistration(13, viewModelObsRightTitle);


                    // A null field leaves the right text null for bindAppbarRightText.
                    if (viewModelObsRightTitle != null) {
                        // read viewModel.obsRightTitle.get()
                        viewModelObsRightTitleGet = viewModelObsRightTitle.get();
                    }
            }
            // Feeds onFinishLoadMore below; the mask 0x34000 selects bit 14.
            if ((dirtyFlags & 0x34000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.observableFinishMoreDelayed
                        viewModelObservableFinishMoreDelayed = viewModel.observableFinishMoreDelayed;
                    }
                    // Slot 14 pairs with case 14, which sets bit 0x4000.
                    updateRegistration(14, viewModelObservableFinishMoreDelayed);


                    // read viewModel.observableFinishMoreDelayed.get()
                    viewModelObservableFinishMoreDelayedGet = ViewDataBinding.safeUnbox(viewModelObservableFinishMoreDelayed != null ? viewModelObservableFinishMoreDelayed.get() : null);
            }
            // Feeds onFinishRefresh below; the mask 0x38000 selects bit 15.
            if ((dirtyFlags & 0x38000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.observableRefreshStatus
                        viewModelObservableRefreshStatus = viewModel.observableRefreshStatus;
                    }
                    // Slot 15 is the last of the 16 slots given to the super constructor.
                    updateRegistration(15, viewModelObservableRefreshStatus);


                    // read viewModel.observableRefreshStatus.get()
                    viewModelObservableRefreshStatusGet = ViewDataBinding.safeUnbox(viewModelObservableRefreshStatus != null ? viewModelObservableRefreshStatus.get() : null);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x32000L) != 0) {

            // Each write below repeats the mask of the read section that produced its value, so a
            // view is touched only when its source was read in this same pass.
            AppTitleBar.bindAppbarRightText(this.appTitlebar, viewModelObsRightTitleGet);
        }
        if ((dirtyFlags & 0x30200L) != 0) {

            // Passes the colour int from obsTitleBarColor to a static adapter that takes the title
            // bar view as its first argument.
            AppMainTitleBar.bindAppbarTitleColorID(this.appTitlebar, viewModelObsTitleBarColorGet);
        }
        if ((dirtyFlags & 0x30004L) != 0) {

            // The int read above, 0 when unset, goes to the right-text colour adapter.
            AppTitleBar.bindAppbarRightTextColorForInt(this.appTitlebar, viewModelObsTitleBarRightTextColorGet);
        }
        if ((dirtyFlags & 0x30080L) != 0) {

            // Shows or hides the right text; false is sent whenever the field is missing.
            com.gt.library.widget.view.AppTitleBar.bindAppbarRightVisible(this.appTitlebar, viewModelObsShowTitleRightTextGet);
        }
        if ((dirtyFlags & 0x30040L) != 0) {

            com.gt.library.widget.view.AppTitleBar.bindAppbarTitle(this.appTitlebar, viewModelObsTitleGet);
        }
        if ((dirtyFlags & 0x30020L) != 0) {

            // A null listener is sent through when the view model or the field is null.
            com.gt.library.widget.view.AppTitleBar.bindAppbarTitleListener(this.appTitlebar, viewModelObsOnTitleBarclickGet);
        }
        if ((dirtyFlags & 0x30010L) != 0) {

            // Sets the empty-view text; null reaches the adapter whenever the field is null.
            EmptyTipView.onBindEmptyView(this.emptyTipview, viewModelObservableEmptyStringGet);
        }
        if ((dirtyFlags & 0x30400L) != 0) {

            // Shows or hides the button inside the empty view.
            com.gt.library.widget.emptyview.EmptyTipView.onBindEmptyButtonIsVisible(this.emptyTipview, viewModelObservableButtonVisibleEmptyGet);
        }
        if ((dirtyFlags & 0x30000L) != 0) {

            // This section runs only on bit 16 or 17; with a null view model both sizes are 0 and
            // all four commands below are null.
            com.gt.library.widget.emptyview.EmptyTipView.bindEmptyImgSize(this.emptyTipview, viewModelEmptyImageWidth, viewModelEmptyImageHeigth);
            // The three rows share the same fixed extra arguments; only the command differs
            // between them.
            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView2, viewModelNewMeetingClick, false, null, false);
            ViewAdapter.onClickCommand(this.mboundView3, viewModelJoinMeetingClick, false, null, false);
            ViewAdapter.onClickCommand(this.mboundView4, viewModelMakeMeetingClick, false, null, false);
            // The refresh and load-more commands are set in one call, so one of them cannot be
            // updated without the other.
            com.gt.base.binding.viewadapter.smartrefreshlayout.ViewAdapter.onRefreshAndLoadMoreCommand(this.mboundView5, viewModelObservableRefreshListener, viewModelObservableMoreListener);
        }
        if ((dirtyFlags & 0x31002L) != 0) {

            // The listener and the visibility flag are applied together, which is why both
            // observers share the mask 0x31002.
            EmptyTipView.onBindEmpty(this.emptyTipview, viewModelObservableEmptyClickListenerGet, viewModelObservableVisibleEmptyGet);
        }
        if ((dirtyFlags & 0x30100L) != 0) {

            // The finish and enable adapters that follow all act on the same refresh layout, each
            // guarded by the bit of its own field.
            CommonBindAdapter.onFinishDelayed(this.mboundView5, viewModelObservableFinishDelayedGet);
        }
        if ((dirtyFlags & 0x34000L) != 0) {

            // Runs on bit 0x4000, the load-more finish flag.
            CommonBindAdapter.onFinishLoadMore(this.mboundView5, viewModelObservableFinishMoreDelayedGet);
        }
        if ((dirtyFlags & 0x38000L) != 0) {

            // Runs on bit 0x8000, the refresh finish flag.
            CommonBindAdapter.onFinishRefresh(this.mboundView5, viewModelObservableRefreshStatusGet);
        }
        if ((dirtyFlags & 0x30008L) != 0) {

            // Turns load-more on or off from the unboxed value read above.
            CommonBindAdapter.enableLoadMore(this.mboundView5, viewModelObservableFieldIsEnableMoreGet);
        }
        if ((dirtyFlags & 0x30800L) != 0) {

            // Turns pull-to-refresh on or off from the unboxed value read above.
            CommonBindAdapter.enableLoadRefresh(this.mboundView5, viewModelObservableFieldIsEnableRefreshGet);
        }
        if ((dirtyFlags & 0x30001L) != 0) {

            // Gives the item binding, the observed list and the adapter to the collection adapter
            // helper; item ids, the view holder factory and the async differ config are passed as
            // null, and this section runs only on bits 0, 16 or 17.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelObservableListCompany, viewModelAdapterCompany, (BindingRecyclerViewAdapter.ItemIds) null, (BindingRecyclerViewAdapter.ViewHolderFactory) null, (AsyncDifferConfig) null);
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
        flag 5 (0x20L): viewModel.obsOnTitleBarclick
        flag 6 (0x40L): viewModel.obsTitle
        flag 7 (0x80L): viewModel.obsShowTitleRightText
        flag 8 (0x100L): viewModel.observableFinishDelayed
        flag 9 (0x200L): viewModel.obsTitleBarColor
        flag 10 (0x400L): viewModel.observableButtonVisibleEmpty
        flag 11 (0x800L): viewModel.observableFieldIsEnableRefresh
        flag 12 (0x1000L): viewModel.observableVisibleEmpty
        flag 13 (0x2000L): viewModel.obsRightTitle
        flag 14 (0x4000L): viewModel.observableFinishMoreDelayed
        flag 15 (0x8000L): viewModel.observableRefreshStatus
        flag 16 (0x10000L): viewModel
        flag 17 (0x20000L): null
    flag mapping end*/
}
