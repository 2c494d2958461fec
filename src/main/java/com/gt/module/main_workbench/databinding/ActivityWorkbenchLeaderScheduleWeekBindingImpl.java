/*
 * Connects the views of a week-schedule layout to a WorkbenchLeaderScheduleWeekViewModel through
 * androidx data binding. The constructor pulls fourteen views out of the inflated root, clears
 * their lookup tags and calls invalidateAll, which marks everything dirty and schedules a bind.
 * Each observable member of the view model is registered under a local id from 0 to 11. When one
 * of them fires, onFieldChange sets its dirty bit, and setViewModel sets bit 12. executeBindings
 * takes and clears mDirtyFlags under the lock, re-reads only the members whose bits are set, and
 * then pushes those values into the title bar, empty view, click targets and recycler view.
 */
package com.gt.module.main_workbench.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gt.module.main_workbench.BR;
import com.gt.module.main_workbench.R;

/**
 * Keeps one private field for the root view; every other view reference and mViewModel live in the
 * superclass, and all shared mutable state is mDirtyFlags, which is only touched inside
 * synchronized(this).
 */
public class ActivityWorkbenchLeaderScheduleWeekBindingImpl extends ActivityWorkbenchLeaderScheduleWeekBinding {

    /**
     * Null tells mapBindings that this layout has no included sub-layouts whose bindings must be
     * created alongside this one.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array for views that are found by id alone; slots 0
     * to 6 are instead filled from the views carrying binding tags, which are the ones whose tags
     * the constructor clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Indices 7 to 13 continue after the tagged slots 0 to 6, so together they fill the
        // 14-slot array requested in the public constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_tool, 7);
        sViewsWithIds.put(R.id.tv_year_month_day, 8);
        sViewsWithIds.put(R.id.tv_month_schedule, 9);
        sViewsWithIds.put(R.id.shadow_layout_calendar, 10);
        sViewsWithIds.put(R.id.calendarLayout, 11);
        sViewsWithIds.put(R.id.calendarView, 12);
        sViewsWithIds.put(R.id.rl_content, 13);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * Entry point used when the layout is inflated; it resolves the views first and then hands the
     * filled array to the private constructor.
     */
    public ActivityWorkbenchLeaderScheduleWeekBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the array length, covering indices 0 to 13: the root, six tagged views and the
        // seven id-only views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the resolved views and passes them to the superclass in the exact order of its
     * constructor parameters, so each cast index must stay paired with the matching view type.
     */
    private ActivityWorkbenchLeaderScheduleWeekBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 12 is the number of local observable ids (0 to 11) the base class reserves listeners
        // for; it must cover every id used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 12
            , (com.gt.library.widget.view.AppTitleBar) bindings[1]
            , (com.haibin.calendarview.CalendarLayout) bindings[11]
            , (com.haibin.calendarview.CalendarView) bindings[12]
            , (com.gt.library.widget.emptyview.EmptyTipView) bindings[5]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (com.gt.module.main_workbench.view.group_schedule_recyclerview.ScheduleRecyclerView) bindings[4]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[7]
            , (com.gt.library.widget.mycardview.ShadowLayout) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            );
        // Tags were only needed so mapBindings could find these views; clearing them hands the tag
        // slot back to other view code.
        this.appTitlebar.setTag(null);
        this.emptyTipview.setTag(null);
        this.flCurrent.setTag(null);
        this.ivAddSchedule.setTag(null);
        // The root RelativeLayout at index 0 has no field in the superclass, so it is kept here.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        this.tvCurrentDay.setTag(null);
        // Stores this binding on the root view so the binding can be looked up again from the view
        // later.
        setRootTag(root);
        // Forces the first bind to apply every value, because before this call no view-model
        // member has been read or registered.
        invalidateAll();
    }

    /**
     * Marks the whole layout stale so the next executeBindings rereads and reapplies every value.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs bit 13 (0x2000), which appears in every branch mask
                // (0x3fff, 0x3401, 0x3000 and so on). Example: 0x2000 & 0x3401 = 0x2000, which is
                // non-zero, so every read-and-apply block runs.
                mDirtyFlags = 0x2000L;
        }
        // Schedules executeBindings instead of running it now, so several changes made before the
        // next pass are merged into one bind.
        requestRebind();
    }

    /**
     * Reports work as pending whenever any dirty bit is set; this layout has no child bindings
     * that also need checking.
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
     * Generic setter keyed by the BR id of a layout variable; it returns true only when the id
     * belongs to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // viewModel is the only variable this layout declares; a value of another class would fail
        // the cast with a ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((com.gt.module.main_workbench.viewmodel.WorkbenchLeaderScheduleWeekViewModel) variable);
        }
        else {
            // Returning false for unknown ids lets a caller that sets variables by id know that
            // this binding ignored the value.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Replaces the view model; the old one's observables stay registered until the next
     * executeBindings re-registers each id against the new instance.
     */
    @Override
    public void setViewModel(@Nullable com.gt.module.main_workbench.viewmodel.WorkbenchLeaderScheduleWeekViewModel ViewModel) {
        // The field is written outside the lock and read once at the start of executeBindings, so
        // the bind after this call always sees the new instance.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 12 (0x1000) is part of every branch mask, so a new view model makes every member
            // be read again, the same as invalidateAll.
            mDirtyFlags |= 0x1000L;
        }
        // Notifies listeners on this binding itself that its viewModel variable changed, for
        // example a two-way or enclosing binding.
        notifyPropertyChanged(BR.viewModel);
        // Requests a pass so the dirty bit set above is applied.
        super.requestRebind();
    }

    /**
     * Called by the base class when an observable registered through updateRegistration changes;
     * localFieldId is the id used at registration time.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case routes to the handler for one view-model member; returning true makes the base
        // class request a rebind. The ids here must match the first argument of the
        // updateRegistration calls in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelObservableEmptyClickListener((androidx.databinding.ObservableField<android.view.View.OnClickListener>) object, fieldId);
            case 1 :
                return onChangeViewModelObsTitleBarRightTextColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelObservableEmptyString((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelIsShowAddSchedule((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelObsOnTitleBarclick((androidx.databinding.ObservableField<com.gt.library.widget.view.AppTitleBar.OnTitleBarButtonClickListener>) object, fieldId);
            case 5 :
                return onChangeViewModelObservableListDataSchedule((androidx.databinding.ObservableList<com.gt.base.base.MultiItemViewModel>) object, fieldId);
            case 6 :
                return onChangeViewModelSelectedToday((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelObsShowTitleRightText((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeViewModelObsCurLeader((androidx.databinding.ObservableField<com.gt.module.main_workbench.entites.LeaderEntity>) object, fieldId);
            case 9 :
                return onChangeViewModelObsTitleBarColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 10 :
                return onChangeViewModelObservableVisibleEmpty((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onChangeViewModelObsTitleBarEntity((androidx.databinding.ObservableField<com.gt.module.main_workbench.entites.AppTitleBarEntity>) object, fieldId);
        }
        // An id with no case changes nothing and asks for no rebind.
        return false;
    }
    /**
     * Handles the observable behind the empty view's click listener, registered under id 0.
     */
    private boolean onChangeViewModelObservableEmptyClickListener(androidx.databinding.ObservableField<android.view.View.OnClickListener> ViewModelObservableEmptyClickListener, int fieldId) {
        // Only BR._all counts as a change, which is the id sent when the whole field is replaced.
        // Any other fieldId returns false, so no bit is set and no rebind is requested.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0 belongs to mask 0x3401, so the listener and the empty-visibility flag
                    // are both reread and passed together to onBindEmpty.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 1 is the title bar's right-text colour; bit 0x2 drives only the
     * bindAppbarRightTextColorForInt call.
     */
    private boolean onChangeViewModelObsTitleBarRightTextColor(androidx.databinding.ObservableField<java.lang.Integer> ViewModelObsTitleBarRightTextColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 2 is the empty-view message; bit 0x4 drives only onBindEmptyView.
     */
    private boolean onChangeViewModelObservableEmptyString(androidx.databinding.ObservableField<java.lang.String> ViewModelObservableEmptyString, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 3 is the add-schedule visibility flag; bit 0x8 drives only bindJustVisible on
     * ivAddSchedule.
     */
    private boolean onChangeViewModelIsShowAddSchedule(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsShowAddSchedule, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 4 is the title bar click listener; bit 0x10 drives only bindAppbarTitleListener.
     */
    private boolean onChangeViewModelObsOnTitleBarclick(androidx.databinding.ObservableField<com.gt.library.widget.view.AppTitleBar.OnTitleBarButtonClickListener> ViewModelObsOnTitleBarclick, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 5 is the schedule list. A notification with BR._all sets bit 0x20, which rereads the
     * list, item binding and adapter and calls setAdapter on the recycler view again.
     */
    private boolean onChangeViewModelObservableListDataSchedule(androidx.databinding.ObservableList<com.gt.base.base.MultiItemViewModel> ViewModelObservableListDataSchedule, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 6 is the selectedToday flag, which is shown inverted on tvCurrentDay.
     */
    private boolean onChangeViewModelSelectedToday(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelSelectedToday, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 7 controls whether the title bar's right side is visible.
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
     * Id 8 is the current leader. Only the whole field being set is watched, so a name changed
     * inside the same LeaderEntity object is not shown until something else marks bit 0x100 or
     * 0x1000.
     */
    private boolean onChangeViewModelObsCurLeader(androidx.databinding.ObservableField<com.gt.module.main_workbench.entites.LeaderEntity> ViewModelObsCurLeader, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 9 is the title bar colour resource id passed to bindAppbarTitleColorID.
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
     * Id 10 sets bit 0x400, which belongs both to mask 0x3401 (onBindEmpty) and mask 0x3400
     * (recycler visibility), so one change updates both views.
     */
    private boolean onChangeViewModelObservableVisibleEmpty(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelObservableVisibleEmpty, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 11 carries the four values of the right-side drawable; as with id 8, a change inside the
     * same entity object is not picked up on its own.
     */
    private boolean onChangeViewModelObsTitleBarEntity(androidx.databinding.ObservableField<com.gt.module.main_workbench.entites.AppTitleBarEntity> ViewModelObsTitleBarEntity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in two phases: it reads the view-model values under the dirty masks, then applies them
     * to the views under the same masks. Because the masks match, a setter never receives a local
     * that was skipped in the read phase.
     */
    @Override
    protected void executeBindings() {
        // Copies and clears the flags in one locked step, so a change arriving during this pass
        // sets a fresh bit and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelRecyclerViewVisibile = false;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelObservableVisibleEmpty = null;
        android.view.View.OnClickListener viewModelObservableEmptyClickListenerGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelObsTitleBarRightTextColor = null;
        // mViewModel is read once; every member below comes from this local, so a swap made
        // mid-pass takes effect on the next pass.
        com.gt.module.main_workbench.viewmodel.WorkbenchLeaderScheduleWeekViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<com.gt.library.widget.view.AppTitleBar.OnTitleBarButtonClickListener> viewModelObsOnTitleBarclick = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemBindingSchedule = null;
        int viewModelObsTitleBarRightTextColorGet = 0;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelObsTitleBarColorGet = 0;
        androidx.databinding.ObservableList<com.gt.base.base.MultiItemViewModel> viewModelObservableListDataSchedule = null;
        androidx.databinding.ObservableField<java.lang.Boolean> isShowAddSchedule = null;
        java.lang.String viewModelObsCurLeaderLeaderName = null;
        com.gt.library.widget.view.AppTitleBar.OnTitleBarButtonClickListener viewModelObsOnTitleBarclickGet = null;
        java.lang.String viewModelObservableEmptyStringGet = null;
        java.lang.Integer viewModelObsTitleBarRightTextColorGetT = null;
        androidx.databinding.ObservableField<android.view.View.OnClickListener> viewModelObservableEmptyClickListener = null;
        boolean androidDatabindingViewDataBindingSafeUnboxViewModelSelectedTodayGet = false;
        androidx.databinding.ObservableField<com.gt.module.main_workbench.entites.LeaderEntity> viewModelObsCurLeader = null;
        boolean viewModelIsShowAddSchedule = false;
        androidx.databinding.ObservableField<com.gt.module.main_workbench.entites.AppTitleBarEntity> viewModelObsTitleBarEntity = null;
        int viewModelObsTitleBarRightSrcGravity = 0;
        boolean viewModelObsShowTitleRightTextGet = false;
        com.gt.module.main_workbench.entites.LeaderEntity viewModelObsCurLeaderGet = null;
        java.lang.String viewModelObsTitleBarRightSrcImageresourceName = null;
        int viewModelObsTitleBarRightSrcImageresource = 0;
        com.gt.module.main_workbench.entites.AppTitleBarEntity viewModelObsTitleBarEntityGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelObservableEmptyString = null;
        int viewModelObsTitleBarRightSrcDrawablePadding = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> selectedTodayViewModel = null;
        com.gt.base.adapter.CommonReclerviewAdapter viewModelAdapterSchedule = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelObsTitleBarColor = null;
        androidx.databinding.ObservableField<java.lang.Boolean> obsShowTitleRightText = null;
        com.gt.base.binding.command.BindingCommand<android.widget.FrameLayout> viewModelOnClickToMonthScheduleCommand = null;
        com.gt.base.binding.command.BindingCommand viewModelOnClickCurDayCommand = null;
        com.gt.base.binding.command.BindingCommand viewModelOnClickToAddScheDuleCommand = null;
        boolean androidDatabindingViewDataBindingSafeUnboxObservableVisibleEmptyGet = false;

        // 0x3fff covers all 14 bits, so the read phase is skipped entirely only when nothing is
        // dirty.
        if ((dirtyFlags & 0x3fffL) != 0) {


            // 0x3401 is bits 0 and 10 plus the whole-refresh bits 12 and 13, because both the
            // listener and the visibility flag feed the one onBindEmpty call.
            if ((dirtyFlags & 0x3401L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.observableEmptyClickListener
                        viewModelObservableEmptyClickListener = viewModel.observableEmptyClickListener;
                        // read viewModel.observableVisibleEmpty
                        viewModelObservableVisibleEmpty = viewModel.observableVisibleEmpty;
                    }
                    // Re-registering on each read moves the listener for ids 0 and 10 onto the
                    // current observables; with a null view model the ids are registered with
                    // null, leaving no object watched under them.
                    updateRegistration(0, viewModelObservableEmptyClickListener);
                    updateRegistration(10, viewModelObservableVisibleEmpty);


                    if (viewModelObservableEmptyClickListener != null) {
                        // read viewModel.observableEmptyClickListener.get()
                        viewModelObservableEmptyClickListenerGet = viewModelObservableEmptyClickListener.get();
                    }
                    // read viewModel.observableVisibleEmpty.get()
                    androidDatabindingViewDataBindingSafeUnboxObservableVisibleEmptyGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelObservableVisibleEmpty != null ? viewModelObservableVisibleEmpty.get() : null);
                // Narrower than the outer mask: a change to the click listener alone (0x1) gives
                // 0x1 & 0x3400 = 0, so the recycler visibility is neither recomputed nor
                // reapplied. For example, observableVisibleEmpty true yields false here, and null
                // unboxes to false, yielding true.
                if((dirtyFlags & 0x3400L) != 0) {

                        // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.observableVisibleEmpty.get()) ? true : false
                        viewModelRecyclerViewVisibile = ((androidDatabindingViewDataBindingSafeUnboxObservableVisibleEmptyGet) ? (false) : (true));
                }
            }
            // When the view model, the field or its value is null, safeUnbox turns the missing
            // Integer into 0, and 0 is what reaches bindAppbarRightTextColorForInt.
            if ((dirtyFlags & 0x3002L) != 0) {


                if (viewModel != null) {
                    // read viewModel.obsTitleBarRightTextColor
                    viewModelObsTitleBarRightTextColor = viewModel.obsTitleBarRightTextColor;
                }
                updateRegistration(1, viewModelObsTitleBarRightTextColor);


                if (viewModelObsTitleBarRightTextColor != null) {
                    // read viewModel.obsTitleBarRightTextColor.get()
                    viewModelObsTitleBarRightTextColorGetT = viewModelObsTitleBarRightTextColor.get();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.obsTitleBarRightTextColor.get())
                viewModelObsTitleBarRightTextColorGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelObsTitleBarRightTextColorGetT);
            }
            // The message stays null when the view model or field is null, and that null is passed
            // on to onBindEmptyView.
            if ((dirtyFlags & 0x3004L) != 0) {


                if (viewModel != null) {
                    // read viewModel.observableEmptyString
                    viewModelObservableEmptyString = viewModel.observableEmptyString;
                }
                updateRegistration(2, viewModelObservableEmptyString);


                if (viewModelObservableEmptyString != null) {
                    // read viewModel.observableEmptyString.get()
                    viewModelObservableEmptyStringGet = viewModelObservableEmptyString.get();
                }
            }
            // A missing field or a null Boolean unboxes to false, which is then passed to
            // bindJustVisible for the add button.
            if ((dirtyFlags & 0x3008L) != 0) {


                if (viewModel != null) {
                    // read viewModel.isShowAddSchedule
                    isShowAddSchedule = viewModel.isShowAddSchedule;
                }
                updateRegistration(3, isShowAddSchedule);


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isShowAddSchedule.get())
                viewModelIsShowAddSchedule = androidx.databinding.ViewDataBinding.safeUnbox(isShowAddSchedule != null ? isShowAddSchedule.get() : null);
            }
            if ((dirtyFlags & 0x3010L) != 0) {


                if (viewModel != null) {
                    // read viewModel.obsOnTitleBarclick
                    viewModelObsOnTitleBarclick = viewModel.obsOnTitleBarclick;
                }
                updateRegistration(4, viewModelObsOnTitleBarclick);


                if (viewModelObsOnTitleBarclick != null) {
                    // read viewModel.obsOnTitleBarclick.get()
                    viewModelObsOnTitleBarclickGet = viewModelObsOnTitleBarclick.get();
                }
            }
            // The list, item binding and adapter are read together, but only the list is observed.
            // The two plain fields are picked up again only when bit 5, 12 or 13 is set.
            if ((dirtyFlags & 0x3020L) != 0) {


                if (viewModel != null) {
                    // read viewModel.observableListDataSchedule
                    viewModelObservableListDataSchedule = viewModel.observableListDataSchedule;
                    // read viewModel.itemBindingSchedule
                    viewModelItemBindingSchedule = viewModel.itemBindingSchedule;
                    // read viewModel.adapterSchedule
                    viewModelAdapterSchedule = viewModel.adapterSchedule;
                }
                updateRegistration(5, viewModelObservableListDataSchedule);
            }
            // The value is negated after unboxing, so tvCurrentDay receives the opposite of
            // selectedToday. For example, true becomes false, and a null field becomes false then
            // true.
            if ((dirtyFlags & 0x3040L) != 0) {


                if (viewModel != null) {
                    // read viewModel.selectedToday
                    selectedTodayViewModel = viewModel.selectedToday;
                }
                updateRegistration(6, selectedTodayViewModel);


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.selectedToday.get())
                androidDatabindingViewDataBindingSafeUnboxViewModelSelectedTodayGet = androidx.databinding.ViewDataBinding.safeUnbox(selectedTodayViewModel != null ? selectedTodayViewModel.get() : null);
                // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.selectedToday.get())
                androidDatabindingViewDataBindingSafeUnboxViewModelSelectedTodayGet = !androidDatabindingViewDataBindingSafeUnboxViewModelSelectedTodayGet;
            }
            if ((dirtyFlags & 0x3080L) != 0) {


                if (viewModel != null) {
                    // read viewModel.obsShowTitleRightText
                    obsShowTitleRightText = viewModel.obsShowTitleRightText;
                }
                updateRegistration(7, obsShowTitleRightText);


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.obsShowTitleRightText.get())
                viewModelObsShowTitleRightTextGet = androidx.databinding.ViewDataBinding.safeUnbox(obsShowTitleRightText != null ? obsShowTitleRightText.get() : null);
            }
            // The leader name stays null unless both the field and the entity it holds are
            // non-null.
            if ((dirtyFlags & 0x3100L) != 0) {


                if (viewModel != null) {
                    // read viewModel.obsCurLeader
                    viewModelObsCurLeader = viewModel.obsCurLeader;
                }
                updateRegistration(8, viewModelObsCurLeader);


                if (viewModelObsCurLeader != null) {
                    // read viewModel.obsCurLeader.get()
                    viewModelObsCurLeaderGet = viewModelObsCurLeader.get();
                }


                if (viewModelObsCurLeaderGet != null) {
                    // read viewModel.obsCurLeader.get().leaderName
                    viewModelObsCurLeaderLeaderName = viewModelObsCurLeaderGet.getLeaderName();
                }
            }
            // The colour defaults to 0 when the view model or field is null, since the unbox
            // happens only inside the null check.
            if ((dirtyFlags & 0x3200L) != 0) {


                if (viewModel != null) {
                    // read viewModel.obsTitleBarColor
                    viewModelObsTitleBarColor = viewModel.obsTitleBarColor;
                }
                updateRegistration(9, viewModelObsTitleBarColor);


                if (viewModelObsTitleBarColor != null) {
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.obsTitleBarColor.get())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelObsTitleBarColorGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelObsTitleBarColor.get());
                }
            }
            // The three commands are plain fields with no observable of their own, so only a new
            // view model or invalidateAll (bits 12 and 13) rereads them.
            if ((dirtyFlags & 0x3000L) != 0) {


                if (viewModel != null) {
                    // read viewModel.onClickToMonthScheduleCommand
                    viewModelOnClickToMonthScheduleCommand = viewModel.onClickToMonthScheduleCommand;
                    // read viewModel.onClickCurDayCommand
                    viewModelOnClickCurDayCommand = viewModel.onClickCurDayCommand;
                    // read viewModel.onClickToAddScheDuleCommand
                    viewModelOnClickToAddScheDuleCommand = viewModel.onClickToAddScheDuleCommand;
                }
            }
            // When the entity is null, the resource id, gravity and padding stay 0 and the
            // resource name stays null, and all four go to bindRightTextViewDrawable together.
            if ((dirtyFlags & 0x3800L) != 0) {


                if (viewModel != null) {
                    // read viewModel.obsTitleBarEntity
                    viewModelObsTitleBarEntity = viewModel.obsTitleBarEntity;
                }
                updateRegistration(11, viewModelObsTitleBarEntity);


                if (viewModelObsTitleBarEntity != null) {
                    // read viewModel.obsTitleBarEntity.get()
                    viewModelObsTitleBarEntityGet = viewModelObsTitleBarEntity.get();
                }


                // All four values come from one entity read, so the drawable call always gets a
                // consistent set.
                if (viewModelObsTitleBarEntityGet != null) {
                    // read viewModel.obsTitleBarEntity.get().gravity
                    viewModelObsTitleBarRightSrcGravity = viewModelObsTitleBarEntityGet.getGravity();
                    // read viewModel.obsTitleBarEntity.get().imageresourceName
                    viewModelObsTitleBarRightSrcImageresourceName = viewModelObsTitleBarEntityGet.getImageresourceName();
                    // read viewModel.obsTitleBarEntity.get().imageresource
                    viewModelObsTitleBarRightSrcImageresource = viewModelObsTitleBarEntityGet.getImageresource();
                    // read viewModel.obsTitleBarEntity.get().drawablePadding
                    viewModelObsTitleBarRightSrcDrawablePadding = viewModelObsTitleBarEntityGet.getDrawablePadding();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3200L) != 0) {

            // The apply phase starts here: each view call is guarded by the same mask its value
            // was read under, so it runs only when that input or a whole refresh is dirty.
            com.gt.library.widget.view.AppMainTitleBar.bindAppbarTitleColorID(this.appTitlebar, androidxDatabindingViewDataBindingSafeUnboxViewModelObsTitleBarColorGet);
        }
        if ((dirtyFlags & 0x3100L) != 0) {

            // The leader name is shown as the title bar's right text and may be null.
            com.gt.module.main_workbench.binding.BindAdapter.bindAppbarRightTextRestricted(this.appTitlebar, viewModelObsCurLeaderLeaderName);
        }
        if ((dirtyFlags & 0x3080L) != 0) {

            com.gt.library.widget.view.AppTitleBar.bindAppbarRightVisible(this.appTitlebar, viewModelObsShowTitleRightTextGet);
        }
        if ((dirtyFlags & 0x3010L) != 0) {

            com.gt.library.widget.view.AppTitleBar.bindAppbarTitleListener(this.appTitlebar, viewModelObsOnTitleBarclickGet);
        }
        if ((dirtyFlags & 0x3002L) != 0) {

            com.gt.library.widget.view.AppTitleBar.bindAppbarRightTextColorForInt(this.appTitlebar, viewModelObsTitleBarRightTextColorGet);
        }
        if ((dirtyFlags & 0x3800L) != 0) {

            // The drawable is set from all four entity values in one call.
            com.gt.library.widget.view.AppTitleBar.bindRightTextViewDrawable(this.appTitlebar, viewModelObsTitleBarRightSrcImageresource, viewModelObsTitleBarRightSrcGravity, viewModelObsTitleBarRightSrcDrawablePadding, viewModelObsTitleBarRightSrcImageresourceName);
        }
        if ((dirtyFlags & 0x3004L) != 0) {

            com.gt.library.widget.emptyview.EmptyTipView.onBindEmptyView(this.emptyTipview, viewModelObservableEmptyStringGet);
        }
        if ((dirtyFlags & 0x3401L) != 0) {

            // The listener and the visibility flag are always sent together because they share one
            // mask.
            com.gt.library.widget.emptyview.EmptyTipView.onBindEmpty(this.emptyTipview, viewModelObservableEmptyClickListenerGet, androidDatabindingViewDataBindingSafeUnboxObservableVisibleEmptyGet);
        }
        if ((dirtyFlags & 0x3000L) != 0) {

            // The three click targets are wired together under the whole-refresh bits. flCurrent
            // is the only one of the three that passes true as the last argument.
            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.flCurrent, viewModelOnClickToMonthScheduleCommand, false, null, true);
            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivAddSchedule, viewModelOnClickToAddScheDuleCommand, false, null, false);
            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvCurrentDay, viewModelOnClickCurDayCommand, false, null, false);
        }
        if ((dirtyFlags & 0x3008L) != 0) {

            // Applies the unboxed isShowAddSchedule value, which is false when it is missing.
            com.gt.base.binding.viewadapter.CommonBindAdapter.bindJustVisible(this.ivAddSchedule, viewModelIsShowAddSchedule);
        }
        if ((dirtyFlags & 0x3400L) != 0) {

            // The recycler view gets the negation of observableVisibleEmpty, so it is the opposite
            // of the value handed to the empty view.
            com.gt.base.binding.viewadapter.CommonBindAdapter.bindJustVisible(this.recyclerView, viewModelRecyclerViewVisibile);
        }
        if ((dirtyFlags & 0x3020L) != 0) {

            // Hands the schedule list, item binding and adapter to the recycler view adapter
            // binding, with null item ids, view holder factory and diff config.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBindingSchedule, viewModelObservableListDataSchedule, viewModelAdapterSchedule, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null, (androidx.recyclerview.widget.AsyncDifferConfig)null);
        }
        if ((dirtyFlags & 0x3040L) != 0) {

            // The already-negated selectedToday value decides whether tvCurrentDay is visible.
            com.gt.base.binding.viewadapter.CommonBindAdapter.bindJustVisible(this.tvCurrentDay, androidDatabindingViewDataBindingSafeUnboxViewModelSelectedTodayGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.observableEmptyClickListener
        flag 1 (0x2L): viewModel.obsTitleBarRightTextColor
        flag 2 (0x4L): viewModel.observableEmptyString
        flag 3 (0x8L): viewModel.isShowAddSchedule
        flag 4 (0x10L): viewModel.obsOnTitleBarclick
        flag 5 (0x20L): viewModel.observableListDataSchedule
        flag 6 (0x40L): viewModel.selectedToday
        flag 7 (0x80L): viewModel.obsShowTitleRightText
        flag 8 (0x100L): viewModel.obsCurLeader
        flag 9 (0x200L): viewModel.obsTitleBarColor
        flag 10 (0x400L): viewModel.observableVisibleEmpty
        flag 11 (0x800L): viewModel.obsTitleBarEntity
        flag 12 (0x1000L): viewModel
        flag 13 (0x2000L): null
    flag mapping end*/
}
