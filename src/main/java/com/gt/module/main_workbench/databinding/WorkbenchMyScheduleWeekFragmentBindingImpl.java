/*
 * Keeps a layout's views in step with one view model, binding the title bar's visibility and
 * colors, an empty-tip view, a pull-to-refresh container, a list and several click targets to that
 * model's observable fields and commands. All state flows through one long dirty mask. Each
 * observable change or model swap sets a bit under the instance lock, and requestRebind schedules
 * executeBindings. That method snapshots and clears the mask, re-reads only the model members
 * whose bits are set, re-registers listeners on them and pushes the values into the views. The
 * constructor must call invalidateAll last so the first pass binds everything.
 */
package com.gt.module.main_workbench.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gt.module.main_workbench.BR;
import com.gt.module.main_workbench.R;

/**
 * Bit layout of mDirtyFlags: local field ids 0 to 12 own bits 0x1 through 0x1000, one per
 * observable read from the model, 0x2000 marks a new model instance and 0x4000 marks
 * invalidateAll. Every mask in executeBindings adds 0x6000 to a field's own bit. A model swap or
 * full invalidation therefore refreshes every binding, while a single field change refreshes only
 * the views that depend on it.
 */
public class WorkbenchMyScheduleWeekFragmentBindingImpl extends WorkbenchMyScheduleWeekFragmentBinding  {

    /**
     * Null because mapBindings has no included layouts to resolve for this layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views that carry no bindings but are still exposed as fields to their slots 8 to
     * 15 in the bindings array. Slots 0 to 7 hold the views that do carry bindings and are cleared
     * of tags in the private constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.shadow_layout_top, 8);
        sViewsWithIds.put(R.id.rl_tool, 9);
        sViewsWithIds.put(R.id.tv_year_month_day, 10);
        sViewsWithIds.put(R.id.tv_month_schedule, 11);
        sViewsWithIds.put(R.id.shadow_layout_calendar, 12);
        sViewsWithIds.put(R.id.calendarLayout, 13);
        sViewsWithIds.put(R.id.calendarView, 14);
        sViewsWithIds.put(R.id.rl_content, 15);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final com.scwang.smart.refresh.layout.SmartRefreshLayout mboundView4;

    /**
     * 16 is the size of the bindings array, one slot for each index 0 to 15 used by the casts in
     * the private constructor. mapBindings walks the view tree from root and places each found
     * view in its slot.
     */
    public WorkbenchMyScheduleWeekFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    /**
     * Hands the views to the superclass in its declared order and keeps the two bound views that
     * have no superclass field. It then clears tags and triggers the first bind.
     */
    private WorkbenchMyScheduleWeekFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 13 is the number of local field ids the superclass reserves listener slots for, matching
        // cases 0 to 12 in onFieldChange. A new observable would need this count raised, a new
        // case there and a free dirty bit.
        super(bindingComponent, root, 13
            , (com.gt.library.widget.view.AppTitleBar) bindings[1]
            , (com.haibin.calendarview.CalendarLayout) bindings[13]
            , (com.haibin.calendarview.CalendarView) bindings[14]
            , (com.gt.library.widget.emptyview.EmptyTipView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.FrameLayout) bindings[3]
            , (com.gt.module.main_workbench.view.group_schedule_recyclerview.ScheduleRecyclerView) bindings[5]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[9]
            , (com.gt.library.widget.mycardview.ShadowLayout) bindings[12]
            , (com.gt.library.widget.mycardview.ShadowLayout) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            );
        // Clearing each bound view's tag removes the marker mapBindings used to locate it among
        // the tagged views.
        this.appTitlebar.setTag(null);
        this.emptyTipview.setTag(null);
        this.fabAddSchedule.setTag(null);
        this.flCurrent.setTag(null);
        // The root RelativeLayout and the refresh container are bound but have no superclass
        // field, so they are kept here for executeBindings.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.recyclerView.setTag(null);
        this.tvCurrentDay.setTag(null);
        // Links root back to this binding so the binding can be looked up from the view later.
        setRootTag(root);
        // Must stay last: it sets bit 0x4000 and requests a rebind, so the first executeBindings
        // pass treats every mask as dirty. The model is still null until
        // setMyScheduleWeekviewModel runs, so that pass binds false flags, colors of 0 and null
        // text and listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask rather than ORing into it. 0x4000 alone is enough because
                // every mask tested in executeBindings includes it, which makes any pending
                // single-field bits redundant.
                mDirtyFlags = 0x4000L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set, that is, between a change or invalidateAll and the next
     * executeBindings, which resets the mask to 0.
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
     * Routes a generic variable id to the typed setter. Any id other than myScheduleWeekviewModel
     * returns false, which tells callers this layout has no such variable. A value of the wrong
     * type makes the cast throw ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.myScheduleWeekviewModel == variableId) {
            setMyScheduleWeekviewModel((com.gt.module.main_workbench.viewmodel.WorkbenchMyScheduleWeekViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model before setting bit 0x2000 so the next executeBindings reads the new
     * instance. That bit makes every model-dependent block re-read and re-register, which moves
     * listeners off the old model's observables. Passing null is allowed and resets all bound
     * values to their defaults.
     */
    @Override
    public void setMyScheduleWeekviewModel(@Nullable com.gt.module.main_workbench.viewmodel.WorkbenchMyScheduleWeekViewModel MyScheduleWeekviewModel) {
        this.mMyScheduleWeekviewModel = MyScheduleWeekviewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        // Tells observers of this binding that the variable changed, then schedules the rebind
        // instead of binding synchronously.
        notifyPropertyChanged(BR.myScheduleWeekviewModel);
        super.requestRebind();
    }

    /**
     * Called when a registered observable fires. localFieldId is the registration id given to
     * updateRegistration in executeBindings, so case N must match the object registered under id N
     * or the cast fails. A true result asks for a rebind, and unknown ids return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMyScheduleWeekviewModelIsTitleLayoutBool((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeMyScheduleWeekviewModelObservableFinishMoreDelayed((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeMyScheduleWeekviewModelSelectedToday((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeMyScheduleWeekviewModelObservableVisibleEmpty((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeMyScheduleWeekviewModelObsTitleBarColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeMyScheduleWeekviewModelObservableFieldIsEnableRefresh((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeMyScheduleWeekviewModelObservableEmptyString((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeMyScheduleWeekviewModelObservableFinishDelayed((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeMyScheduleWeekviewModelObservableFieldIsEnableMore((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeMyScheduleWeekviewModelObservableListDataSchedule((androidx.databinding.ObservableList<com.gt.base.base.MultiItemViewModel>) object, fieldId);
            case 10 :
                return onChangeMyScheduleWeekviewModelObservableRefreshStatus((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onChangeMyScheduleWeekviewModelObservableEmptyClickListener((androidx.databinding.ObservableField<android.view.View.OnClickListener>) object, fieldId);
            case 12 :
                return onChangeMyScheduleWeekviewModelObsTitleBarRightTextColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Reacts only to whole-object notifications (BR._all), which is what a set on the field
     * raises. Other property ids are ignored and no rebind is requested. Bit 0x1 reruns only the
     * title bar visibility binding, and the twelve handlers below follow the same pattern with
     * bits 0x2 through 0x1000.
     */
    private boolean onChangeMyScheduleWeekviewModelIsTitleLayoutBool(androidx.databinding.ObservableField<java.lang.Boolean> MyScheduleWeekviewModelIsTitleLayoutBool, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 reruns only the finish-load-more call on the refresh container.
     */
    private boolean onChangeMyScheduleWeekviewModelObservableFinishMoreDelayed(androidx.databinding.ObservableField<java.lang.Boolean> MyScheduleWeekviewModelObservableFinishMoreDelayed, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 reruns only the visibility of tvCurrentDay.
     */
    private boolean onChangeMyScheduleWeekviewModelSelectedToday(androidx.databinding.ObservableField<java.lang.Boolean> MyScheduleWeekviewModelSelectedToday, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 reruns both the empty view's binding and the recyclerView visibility.
     */
    private boolean onChangeMyScheduleWeekviewModelObservableVisibleEmpty(androidx.databinding.ObservableField<java.lang.Boolean> MyScheduleWeekviewModelObservableVisibleEmpty, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 reruns only the title color binding.
     */
    private boolean onChangeMyScheduleWeekviewModelObsTitleBarColor(androidx.databinding.ObservableField<java.lang.Integer> MyScheduleWeekviewModelObsTitleBarColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 reruns only the enable-refresh call.
     */
    private boolean onChangeMyScheduleWeekviewModelObservableFieldIsEnableRefresh(androidx.databinding.ObservableField<java.lang.Boolean> MyScheduleWeekviewModelObservableFieldIsEnableRefresh, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 reruns only the empty view's text.
     */
    private boolean onChangeMyScheduleWeekviewModelObservableEmptyString(androidx.databinding.ObservableField<java.lang.String> MyScheduleWeekviewModelObservableEmptyString, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 reruns only the finish-delayed call.
     */
    private boolean onChangeMyScheduleWeekviewModelObservableFinishDelayed(androidx.databinding.ObservableField<java.lang.Boolean> MyScheduleWeekviewModelObservableFinishDelayed, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 reruns only the enable-load-more call.
     */
    private boolean onChangeMyScheduleWeekviewModelObservableFieldIsEnableMore(androidx.databinding.ObservableField<java.lang.Boolean> MyScheduleWeekviewModelObservableFieldIsEnableMore, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * List mutations arrive here with BR._all, so any insert, removal or item change sets bit
     * 0x200 and reruns the adapter binding.
     */
    private boolean onChangeMyScheduleWeekviewModelObservableListDataSchedule(androidx.databinding.ObservableList<com.gt.base.base.MultiItemViewModel> MyScheduleWeekviewModelObservableListDataSchedule, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 reruns only the finish-refresh call.
     */
    private boolean onChangeMyScheduleWeekviewModelObservableRefreshStatus(androidx.databinding.ObservableField<java.lang.Boolean> MyScheduleWeekviewModelObservableRefreshStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 shares the empty view's binding with the visible-empty field but does not touch
     * the list's visibility.
     */
    private boolean onChangeMyScheduleWeekviewModelObservableEmptyClickListener(androidx.databinding.ObservableField<android.view.View.OnClickListener> MyScheduleWeekviewModelObservableEmptyClickListener, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000 reruns only the title bar's right-text color.
     */
    private boolean onChangeMyScheduleWeekviewModelObsTitleBarRightTextColor(androidx.databinding.ObservableField<java.lang.Integer> MyScheduleWeekviewModelObsTitleBarRightTextColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears the mask under the lock first, so a change that arrives mid-pass sets a
     * fresh bit and schedules another pass instead of being lost. It then reads model members for
     * each dirty group and finally applies the values to views. Locals start at false, 0 or null,
     * but those defaults reach only views whose masks are set.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so the whole pass uses a single model instance even if the setter
        // runs meanwhile.
        com.gt.module.main_workbench.viewmodel.WorkbenchMyScheduleWeekViewModel myScheduleWeekviewModel = mMyScheduleWeekviewModel;
        androidx.databinding.ObservableField<java.lang.Boolean> myScheduleWeekviewModelIsTitleLayoutBool = null;
        boolean myScheduleWeekviewModelIsTitleLayoutBoolGetValue = false;
        androidx.databinding.ObservableField<java.lang.Boolean> myScheduleWeekviewModelObservableFinishMoreDelayed = null;
        boolean myScheduleWeekviewModelObservableFinishMoreDelayedGetValue = false;
        androidx.databinding.ObservableField<java.lang.Boolean> myScheduleWeekviewModelSelectedToday = null;
        boolean notMyScheduleWeekviewModelSelectedTodayGetValue = false;
        androidx.databinding.ObservableField<java.lang.Boolean> myScheduleWeekviewModelObservableVisibleEmpty = null;
        boolean myScheduleWeekviewModelObservableVisibleEmptyGetValue = false;
        boolean notMyScheduleWeekviewModelObservableVisibleEmptyGetValue = false;
        androidx.databinding.ObservableField<android.view.View.OnClickListener> myScheduleWeekviewModelObservableEmptyClickListener = null;
        android.view.View.OnClickListener myScheduleWeekviewModelObservableEmptyClickListenerGetValue = null;
        androidx.databinding.ObservableField<java.lang.Integer> myScheduleWeekviewModelObsTitleBarColor = null;
        int myScheduleWeekviewModelObsTitleBarColorGetValue = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> myScheduleWeekviewModelObservableFieldIsEnableRefresh = null;
        boolean myScheduleWeekviewModelObservableFieldIsEnableRefreshGetValue = false;
        me.tatarka.bindingcollectionadapter2.ItemBinding myScheduleWeekviewModelItemBindingSchedule = null;
        com.gt.base.adapter.CommonReclerviewAdapter myScheduleWeekviewModelAdapterSchedule = null;
        androidx.databinding.ObservableList<com.gt.base.base.MultiItemViewModel> myScheduleWeekviewModelObservableListDataSchedule = null;
        com.gt.base.binding.command.BindingCommand myScheduleWeekviewModelOnClickToMonthScheduleCommand = null;
        com.gt.base.binding.command.BindingCommand myScheduleWeekviewModelOnClickToAddScheDuleCommand = null;
        com.gt.base.binding.command.BindingCommand myScheduleWeekviewModelOnClickCurDayCommand = null;
        com.gt.base.binding.command.BindingCommand myScheduleWeekviewModelObservableRefreshListener = null;
        com.gt.base.binding.command.BindingCommand myScheduleWeekviewModelObservableMoreListener = null;
        androidx.databinding.ObservableField<java.lang.String> myScheduleWeekviewModelObservableEmptyString = null;
        java.lang.String myScheduleWeekviewModelObservableEmptyStringGetValue = null;
        androidx.databinding.ObservableField<java.lang.Boolean> myScheduleWeekviewModelObservableFinishDelayed = null;
        boolean myScheduleWeekviewModelObservableFinishDelayedGetValue = false;
        androidx.databinding.ObservableField<java.lang.Boolean> myScheduleWeekviewModelObservableFieldIsEnableMore = null;
        boolean myScheduleWeekviewModelObservableFieldIsEnableMoreGetValue = false;
        androidx.databinding.ObservableField<java.lang.Boolean> myScheduleWeekviewModelObservableRefreshStatus = null;
        boolean myScheduleWeekviewModelObservableRefreshStatusGetValue = false;
        androidx.databinding.ObservableField<java.lang.Integer> myScheduleWeekviewModelObsTitleBarRightTextColor = null;
        int myScheduleWeekviewModelObsTitleBarRightTextColorGetValue = 0;

        // 0x7fff covers all fifteen bits in use, and each inner block tests a narrower mask.
        if ((dirtyFlags & 0x7fffL) != 0) {


            // Example: a set on isTitleLayoutBool leaves dirtyFlags at 0x1. 0x1 & 0x6001 is
            // nonzero, so this block re-reads the field, while 0x1 & 0x6002 is zero and the
            // load-more block is skipped.
            if ((dirtyFlags & 0x6001L) != 0) {
                    if (myScheduleWeekviewModel != null) {
                        // read MyScheduleWeekviewModel.isTitleLayoutBool
                        myScheduleWeekviewModelIsTitleLayoutBool = myScheduleWeekviewModel.isTitleLayoutBool;
                    }
                    // Runs even with a null model. Registering null under id 0 removes the
                    // listener from whatever observable held that id before, so a replaced or
                    // cleared model stops triggering rebinds.
                    updateRegistration(0, myScheduleWeekviewModelIsTitleLayoutBool);


                    // read MyScheduleWeekviewModel.isTitleLayoutBool.get()
                    myScheduleWeekviewModelIsTitleLayoutBoolGetValue = ViewDataBinding.safeUnbox(myScheduleWeekviewModelIsTitleLayoutBool != null ? myScheduleWeekviewModelIsTitleLayoutBool.get() : null);
            }
            // safeUnbox turns a null field or a null value into false, and that false is what
            // onFinishLoadMore receives.
            if ((dirtyFlags & 0x6002L) != 0) {
                    if (myScheduleWeekviewModel != null) {
                        // read MyScheduleWeekviewModel.observableFinishMoreDelayed
                        myScheduleWeekviewModelObservableFinishMoreDelayed = myScheduleWeekviewModel.observableFinishMoreDelayed;
                    }
                    updateRegistration(1, myScheduleWeekviewModelObservableFinishMoreDelayed);


                    // read MyScheduleWeekviewModel.observableFinishMoreDelayed.get()
                    myScheduleWeekviewModelObservableFinishMoreDelayedGetValue = ViewDataBinding.safeUnbox(myScheduleWeekviewModelObservableFinishMoreDelayed != null ? myScheduleWeekviewModelObservableFinishMoreDelayed.get() : null);
            }
            // Negated because tvCurrentDay is bound visible only while selectedToday is false. A
            // null field unboxes to false and so yields true.
            if ((dirtyFlags & 0x6004L) != 0) {
                    if (myScheduleWeekviewModel != null) {
                        // read MyScheduleWeekviewModel.selectedToday
                        myScheduleWeekviewModelSelectedToday = myScheduleWeekviewModel.selectedToday;
                    }
                    updateRegistration(2, myScheduleWeekviewModelSelectedToday);


                    // read !MyScheduleWeekviewModel.selectedToday.get()
                    notMyScheduleWeekviewModelSelectedTodayGetValue = !ViewDataBinding.safeUnbox(myScheduleWeekviewModelSelectedToday != null ? myScheduleWeekviewModelSelectedToday.get() : null);
            }
            // 0x808 joins two fields because onBindEmpty takes both the listener and the
            // visibility flag, so a change to either re-reads both.
            if ((dirtyFlags & 0x6808L) != 0) {
                    if (myScheduleWeekviewModel != null) {
                        // read MyScheduleWeekviewModel.observableVisibleEmpty
                        myScheduleWeekviewModelObservableVisibleEmpty = myScheduleWeekviewModel.observableVisibleEmpty;
                        // read MyScheduleWeekviewModel.observableEmptyClickListener
                        myScheduleWeekviewModelObservableEmptyClickListener = myScheduleWeekviewModel.observableEmptyClickListener;
                    }
                    updateRegistration(3, myScheduleWeekviewModelObservableVisibleEmpty);
                    updateRegistration(11, myScheduleWeekviewModelObservableEmptyClickListener);


                    // The listener is fetched only when the field exists and stays null otherwise.
                    if (myScheduleWeekviewModelObservableEmptyClickListener != null) {
                        // read MyScheduleWeekviewModel.observableEmptyClickListener.get()
                        myScheduleWeekviewModelObservableEmptyClickListenerGetValue = myScheduleWeekviewModelObservableEmptyClickListener.get();
                    }
                    // read MyScheduleWeekviewModel.observableVisibleEmpty.get()
                    myScheduleWeekviewModelObservableVisibleEmptyGetValue = ViewDataBinding.safeUnbox(myScheduleWeekviewModelObservableVisibleEmpty != null ? myScheduleWeekviewModelObservableVisibleEmpty.get() : null);
                // Narrower mask because the negated value feeds only the recyclerView visibility.
                // Example: a listener-only change gives 0x800. 0x800 & 0x6808 is nonzero, but
                // 0x800 & 0x6008 is zero, so both this negation and the recyclerView visibility
                // call are skipped.
                if((dirtyFlags & 0x6008L) != 0) {
                    // read !MyScheduleWeekviewModel.observableVisibleEmpty.get()
                    notMyScheduleWeekviewModelObservableVisibleEmptyGetValue = !myScheduleWeekviewModelObservableVisibleEmptyGetValue;
                }
            }
            // Title color unboxes to 0 when the field or its value is null.
            if ((dirtyFlags & 0x6010L) != 0) {
                    if (myScheduleWeekviewModel != null) {
                        // read MyScheduleWeekviewModel.obsTitleBarColor
                        myScheduleWeekviewModelObsTitleBarColor = myScheduleWeekviewModel.obsTitleBarColor;
                    }
                    updateRegistration(4, myScheduleWeekviewModelObsTitleBarColor);


                    // read MyScheduleWeekviewModel.obsTitleBarColor.get()
                    myScheduleWeekviewModelObsTitleBarColorGetValue = ViewDataBinding.safeUnbox(myScheduleWeekviewModelObsTitleBarColor != null ? myScheduleWeekviewModelObsTitleBarColor.get() : null);
            }
            // Enable-refresh unboxes to false when absent, and that false is passed to
            // enableLoadRefresh.
            if ((dirtyFlags & 0x6020L) != 0) {
                    if (myScheduleWeekviewModel != null) {
                        // read MyScheduleWeekviewModel.observableFieldIsEnableRefresh
                        myScheduleWeekviewModelObservableFieldIsEnableRefresh = myScheduleWeekviewModel.observableFieldIsEnableRefresh;
                    }
                    updateRegistration(5, myScheduleWeekviewModelObservableFieldIsEnableRefresh);


                    // read MyScheduleWeekviewModel.observableFieldIsEnableRefresh.get()
                    myScheduleWeekviewModelObservableFieldIsEnableRefreshGetValue = ViewDataBinding.safeUnbox(myScheduleWeekviewModelObservableFieldIsEnableRefresh != null ? myScheduleWeekviewModelObservableFieldIsEnableRefresh.get() : null);
            }
            // Only the list is observed. itemBindingSchedule and adapterSchedule are read as plain
            // members, so replacing them on an existing model goes unseen until the model is set
            // again or invalidateAll runs.
            if ((dirtyFlags & 0x6200L) != 0) {

                    if (myScheduleWeekviewModel != null) {
                        // read MyScheduleWeekviewModel.itemBindingSchedule
                        myScheduleWeekviewModelItemBindingSchedule = myScheduleWeekviewModel.itemBindingSchedule;
                        // read MyScheduleWeekviewModel.adapterSchedule
                        myScheduleWeekviewModelAdapterSchedule = myScheduleWeekviewModel.adapterSchedule;
                        // read MyScheduleWeekviewModel.observableListDataSchedule
                        myScheduleWeekviewModelObservableListDataSchedule = myScheduleWeekviewModel.observableListDataSchedule;
                    }
                    // Registered under id 9 so that changes to list elements set bit 0x200 through
                    // the list handler.
                    updateRegistration(9, myScheduleWeekviewModelObservableListDataSchedule);
            }
            // 0x6000 has no field bit because the five commands are plain members with no
            // registration. They are re-read only on a model swap or invalidateAll.
            if ((dirtyFlags & 0x6000L) != 0) {

                    if (myScheduleWeekviewModel != null) {
                        // read MyScheduleWeekviewModel.onClickToMonthScheduleCommand
                        myScheduleWeekviewModelOnClickToMonthScheduleCommand = myScheduleWeekviewModel.onClickToMonthScheduleCommand;
                        // read MyScheduleWeekviewModel.onClickToAddScheDuleCommand
                        myScheduleWeekviewModelOnClickToAddScheDuleCommand = myScheduleWeekviewModel.onClickToAddScheDuleCommand;
                        // read MyScheduleWeekviewModel.onClickCurDayCommand
                        myScheduleWeekviewModelOnClickCurDayCommand = myScheduleWeekviewModel.onClickCurDayCommand;
                        // read MyScheduleWeekviewModel.observableRefreshListener
                        myScheduleWeekviewModelObservableRefreshListener = myScheduleWeekviewModel.observableRefreshListener;
                        // read MyScheduleWeekviewModel.observableMoreListener
                        myScheduleWeekviewModelObservableMoreListener = myScheduleWeekviewModel.observableMoreListener;
                    }
            }
            // The empty text stays null when the field is absent or the model is null.
            if ((dirtyFlags & 0x6040L) != 0) {
                    if (myScheduleWeekviewModel != null) {
                        // read MyScheduleWeekviewModel.observableEmptyString
                        myScheduleWeekviewModelObservableEmptyString = myScheduleWeekviewModel.observableEmptyString;
                    }
                    updateRegistration(6, myScheduleWeekviewModelObservableEmptyString);


                    if (myScheduleWeekviewModelObservableEmptyString != null) {
                        // read MyScheduleWeekviewModel.observableEmptyString.get()
                        myScheduleWeekviewModelObservableEmptyStringGetValue = myScheduleWeekviewModelObservableEmptyString.get();
                    }
            }
            // Finish-delayed unboxes to false when absent.
            if ((dirtyFlags & 0x6080L) != 0) {
                    if (myScheduleWeekviewModel != null) {
                        // read MyScheduleWeekviewModel.observableFinishDelayed
                        myScheduleWeekviewModelObservableFinishDelayed = myScheduleWeekviewModel.observableFinishDelayed;
                    }
                    updateRegistration(7, myScheduleWeekviewModelObservableFinishDelayed);


                    // read MyScheduleWeekviewModel.observableFinishDelayed.get()
                    myScheduleWeekviewModelObservableFinishDelayedGetValue = ViewDataBinding.safeUnbox(myScheduleWeekviewModelObservableFinishDelayed != null ? myScheduleWeekviewModelObservableFinishDelayed.get() : null);
            }
            // Enable-load-more unboxes to false when absent.
            if ((dirtyFlags & 0x6100L) != 0) {
                    if (myScheduleWeekviewModel != null) {
                        // read MyScheduleWeekviewModel.observableFieldIsEnableMore
                        myScheduleWeekviewModelObservableFieldIsEnableMore = myScheduleWeekviewModel.observableFieldIsEnableMore;
                    }
                    updateRegistration(8, myScheduleWeekviewModelObservableFieldIsEnableMore);


                    // read MyScheduleWeekviewModel.observableFieldIsEnableMore.get()
                    myScheduleWeekviewModelObservableFieldIsEnableMoreGetValue = ViewDataBinding.safeUnbox(myScheduleWeekviewModelObservableFieldIsEnableMore != null ? myScheduleWeekviewModelObservableFieldIsEnableMore.get() : null);
            }
            // Refresh status unboxes to false when absent.
            if ((dirtyFlags & 0x6400L) != 0) {
                    if (myScheduleWeekviewModel != null) {
                        // read MyScheduleWeekviewModel.observableRefreshStatus
                        myScheduleWeekviewModelObservableRefreshStatus = myScheduleWeekviewModel.observableRefreshStatus;
                    }
                    updateRegistration(10, myScheduleWeekviewModelObservableRefreshStatus);


                    // read MyScheduleWeekviewModel.observableRefreshStatus.get()
                    myScheduleWeekviewModelObservableRefreshStatusGetValue = ViewDataBinding.safeUnbox(myScheduleWeekviewModelObservableRefreshStatus != null ? myScheduleWeekviewModelObservableRefreshStatus.get() : null);
            }
            // 0x7000 is bit 0x1000 plus the model and invalidate bits, the same scheme as every
            // other mask.
            if ((dirtyFlags & 0x7000L) != 0) {
                    if (myScheduleWeekviewModel != null) {
                        // read MyScheduleWeekviewModel.obsTitleBarRightTextColor
                        myScheduleWeekviewModelObsTitleBarRightTextColor = myScheduleWeekviewModel.obsTitleBarRightTextColor;
                    }
                    updateRegistration(12, myScheduleWeekviewModelObsTitleBarRightTextColor);


                    // read MyScheduleWeekviewModel.obsTitleBarRightTextColor.get()
                    myScheduleWeekviewModelObsTitleBarRightTextColorGetValue = ViewDataBinding.safeUnbox(myScheduleWeekviewModelObsTitleBarRightTextColor != null ? myScheduleWeekviewModelObsTitleBarRightTextColor.get() : null);
            }
        }

        // Second phase: the values computed above are pushed to views. Each view call is gated by
        // the same mask as its read, so a view is touched only when its inputs may have changed.
        if ((dirtyFlags & 0x6001L) != 0) {
            com.gt.base.binding.viewadapter.CommonBindAdapter.bindJustVisible(this.appTitlebar, myScheduleWeekviewModelIsTitleLayoutBoolGetValue);
        }
        // Right-text color and title color reach the title bar through two separate static
        // adapters, and a 0 from a null field is passed as it is.
        if ((dirtyFlags & 0x7000L) != 0) {
            com.gt.library.widget.view.AppTitleBar.bindAppbarRightTextColorForInt(this.appTitlebar, myScheduleWeekviewModelObsTitleBarRightTextColorGetValue);
        }
        if ((dirtyFlags & 0x6010L) != 0) {
            com.gt.library.widget.view.AppMainTitleBar.bindAppbarTitleColorID(this.appTitlebar, myScheduleWeekviewModelObsTitleBarColorGetValue);
        }
        // The text and the listener-plus-visibility pair are bound to the empty view separately,
        // so the text can change without rebinding the click listener.
        if ((dirtyFlags & 0x6040L) != 0) {
            com.gt.library.widget.emptyview.EmptyTipView.onBindEmptyView(this.emptyTipview, myScheduleWeekviewModelObservableEmptyStringGetValue);
        }
        if ((dirtyFlags & 0x6808L) != 0) {
            com.gt.library.widget.emptyview.EmptyTipView.onBindEmpty(this.emptyTipview, myScheduleWeekviewModelObservableEmptyClickListenerGetValue, myScheduleWeekviewModelObservableVisibleEmptyGetValue);
        }
        // All four command bindings share the 0x6000 gate. With a null model each adapter receives
        // a null command.
        if ((dirtyFlags & 0x6000L) != 0) {
            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.fabAddSchedule, myScheduleWeekviewModelOnClickToAddScheDuleCommand, false, null, false);
            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.flCurrent, myScheduleWeekviewModelOnClickToMonthScheduleCommand, false, null, false);
            // The refresh and load-more listeners are set together in a single adapter call on the
            // refresh container.
            com.gt.base.binding.viewadapter.smartrefreshlayout.ViewAdapter.onRefreshAndLoadMoreCommand(this.mboundView4, myScheduleWeekviewModelObservableRefreshListener, myScheduleWeekviewModelObservableMoreListener);
            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvCurrentDay, myScheduleWeekviewModelOnClickCurDayCommand, false, null, false);
        }
        // This call and the four after it each drive one aspect of the refresh container from its
        // own boolean field, so each updates independently of the others.
        if ((dirtyFlags & 0x6080L) != 0) {
            com.gt.base.binding.viewadapter.CommonBindAdapter.onFinishDelayed(this.mboundView4, myScheduleWeekviewModelObservableFinishDelayedGetValue);
        }
        if ((dirtyFlags & 0x6002L) != 0) {
            com.gt.base.binding.viewadapter.CommonBindAdapter.onFinishLoadMore(this.mboundView4, myScheduleWeekviewModelObservableFinishMoreDelayedGetValue);
        }
        if ((dirtyFlags & 0x6400L) != 0) {
            com.gt.base.binding.viewadapter.CommonBindAdapter.onFinishRefresh(this.mboundView4, myScheduleWeekviewModelObservableRefreshStatusGetValue);
        }
        if ((dirtyFlags & 0x6100L) != 0) {
            com.gt.base.binding.viewadapter.CommonBindAdapter.enableLoadMore(this.mboundView4, myScheduleWeekviewModelObservableFieldIsEnableMoreGetValue);
        }
        if ((dirtyFlags & 0x6020L) != 0) {
            com.gt.base.binding.viewadapter.CommonBindAdapter.enableLoadRefresh(this.mboundView4, myScheduleWeekviewModelObservableFieldIsEnableRefreshGetValue);
        }
        // recyclerView receives the negation of the flag passed to the empty view, so the list and
        // the empty view are bound to opposite states.
        if ((dirtyFlags & 0x6008L) != 0) {
            com.gt.base.binding.viewadapter.CommonBindAdapter.bindJustVisible(this.recyclerView, notMyScheduleWeekviewModelObservableVisibleEmptyGetValue);
        }
        if ((dirtyFlags & 0x6200L) != 0) {
            // The item binding, the observable list and the adapter go together to the collection
            // adapter helper. Item ids, the view holder factory and the async differ config are
            // passed as null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, myScheduleWeekviewModelItemBindingSchedule, myScheduleWeekviewModelObservableListDataSchedule, myScheduleWeekviewModelAdapterSchedule, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null, (androidx.recyclerview.widget.AsyncDifferConfig) null);
        }
        // Driven by the negated selectedToday value computed in the first phase.
        if ((dirtyFlags & 0x6004L) != 0) {
            com.gt.base.binding.viewadapter.CommonBindAdapter.bindJustVisible(this.tvCurrentDay, notMyScheduleWeekviewModelSelectedTodayGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
