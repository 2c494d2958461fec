/*
 * Connects the inflated month-schedule layout to a WorkbenchMyScheduleMonthViewModel. The view
 * model's observable fields drive the title bar colours, the empty-state view, the add and
 * current-day buttons, the pull-to-refresh container and the schedule list. Each observable gets a
 * local slot, 0 to 11, and a matching bit in mDirtyFlags; bit 12 tracks the view-model reference
 * and bit 13 a full invalidation. A change sets its bit and requests a rebind. executeBindings
 * then takes the bits, re-reads only the affected fields, re-registers their observers and calls
 * only the binding adapters whose masks those bits hit.
 */
package com.gt.module.main_workbench.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gt.base.adapter.CommonReclerviewAdapter;
import com.gt.base.binding.viewadapter.CommonBindAdapter;
import com.gt.base.binding.viewadapter.view.ViewAdapter;
import com.gt.module.main_workbench.BR;
import com.gt.module.main_workbench.R;

/**
 * Works as a two-phase binder. It keeps no cached copies of the view model's values, so every pass
 * reads them fresh from the view model, and only the dirty bits decide which widgets are touched.
 * Every mask in executeBindings includes 0x3000, so setting bit 12 or bit 13 alone is enough to
 * push every value to every widget again.
 */
public class ActivityWorkbenchMyScheduleMonthBindingImpl extends ActivityWorkbenchMyScheduleMonthBinding {

    /**
     * Stays null because the layout binds no included sub-layouts, so mapBindings has no nested
     * bindings to build.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that carry no binding expression to their slots in the bindings array.
     * Views with expressions fill slots 0 to 6, found by their layout tags, and the views listed
     * here fill slots 7 to 13.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These seven slots are passed to the superclass only as plain view references; nothing in
        // executeBindings writes to them.
        sViewsWithIds.put(R.id.shadow_layout_top, 7);
        sViewsWithIds.put(R.id.rl_tool, 8);
        sViewsWithIds.put(R.id.tv_year_month_day, 9);
        sViewsWithIds.put(R.id.shadow_layout_calendar, 10);
        sViewsWithIds.put(R.id.calendarLayout, 11);
        sViewsWithIds.put(R.id.calendarView, 12);
        sViewsWithIds.put(R.id.rl_content, 13);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * The refresh container in slot 3 has no public field, so it is kept here. It receives the
     * refresh and load-more commands, the finish calls and the enable switches.
     */
    @NonNull
    private final com.scwang.smart.refresh.layout.SmartRefreshLayout mboundView3;

    /**
     * mapBindings walks the root view once and gathers 14 views into an array indexed by slot, 0
     * through 13, using the layout tags and the id table above. The private constructor below then
     * assigns and casts them.
     */
    public ActivityWorkbenchMyScheduleMonthBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    /**
     * The 12 passed to super is the number of observable slots. It must match the cases in
     * onFieldChange and the first argument of each updateRegistration call. The casts after it
     * must follow the superclass constructor's parameter order, or a view lands in the wrong field
     * or fails its cast.
     */
    private ActivityWorkbenchMyScheduleMonthBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 12
            , (com.gt.library.widget.view.AppTitleBar) bindings[1]
            , (com.haibin.calendarview.CalendarLayout) bindings[11]
            , (com.haibin.calendarview.CalendarView) bindings[12]
            , (com.gt.library.widget.emptyview.EmptyTipView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (com.gt.module.main_workbench.view.group_schedule_recyclerview.ScheduleRecyclerView) bindings[4]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[8]
            , (com.gt.library.widget.mycardview.ShadowLayout) bindings[10]
            , (com.gt.library.widget.mycardview.ShadowLayout) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[9]
            );
        // Clearing the tags removes the markers that mapBindings used to find these views, so the
        // tag of each bound view is free again once mapping is done.
        this.appTitlebar.setTag(null);
        this.emptyTipview.setTag(null);
        this.ivAddSchedule.setTag(null);
        // The root RelativeLayout in slot 0 is kept privately and is not otherwise bound.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.recyclerView.setTag(null);
        this.tvCurrentDay.setTag(null);
        // Links this binding to the root view so that later binding lookups on that root return
        // this instance.
        setRootTag(root);
        // Schedules the first full bind. Until it runs, no widget has received any view-model
        // value.
        invalidateAll();
    }

    /**
     * Sets only bit 13 and overwrites any pending bits. Nothing is lost by this, because every
     * block in executeBindings tests a mask that contains 0x2000, so the next pass re-reads all
     * fields and re-applies all adapters.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is still waiting for executeBindings. This layout has no
     * child bindings, so the flag word is the only state to check.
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
     * Routes the variable by its BR id, and this layout has only one variable. Returns false for
     * any other id so the caller can tell the variable does not belong here. A value of the wrong
     * type fails the cast with a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.myScheduleMonthviewModel == variableId) {
            setMyScheduleMonthviewModel((com.gt.module.main_workbench.viewmodel.WorkbenchMyScheduleMonthViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Accepts null. With a null view model every field read in executeBindings is skipped, each
     * observer slot is registered with null, and the widgets get false, 0 or null. Setting bit 12
     * makes the next pass re-read and re-register every field of the new object.
     */
    @Override
    public void setMyScheduleMonthviewModel(@Nullable com.gt.module.main_workbench.viewmodel.WorkbenchMyScheduleMonthViewModel MyScheduleMonthviewModel) {
        this.mMyScheduleMonthviewModel = MyScheduleMonthviewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        // Notifies listeners on this binding that the variable changed, for example a two-way
        // binding that depends on it.
        notifyPropertyChanged(BR.myScheduleMonthviewModel);
        // Calls the superclass rebind request directly. Requests made while a rebind is already
        // pending are merged into that one pass.
        super.requestRebind();
    }

    /**
     * localFieldId is the slot number given to updateRegistration in executeBindings, and the
     * cases follow the flag table at the end of the class. Returning true asks for a rebind; an
     * unknown slot returns false and changes nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMyScheduleMonthviewModelSelectedToday((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeMyScheduleMonthviewModelObsTitleBarColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeMyScheduleMonthviewModelObservableEmptyClickListener((androidx.databinding.ObservableField<android.view.View.OnClickListener>) object, fieldId);
            case 3 :
                return onChangeMyScheduleMonthviewModelObsTitleBarRightTextColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeMyScheduleMonthviewModelObservableRefreshStatus((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeMyScheduleMonthviewModelObservableListDataSchedule((androidx.databinding.ObservableList<com.gt.base.base.MultiItemViewModel>) object, fieldId);
            case 6 :
                return onChangeMyScheduleMonthviewModelObservableVisibleEmpty((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeMyScheduleMonthviewModelObservableFieldIsEnableRefresh((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeMyScheduleMonthviewModelObservableFieldIsEnableMore((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeMyScheduleMonthviewModelObservableEmptyString((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeMyScheduleMonthviewModelObservableFinishMoreDelayed((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onChangeMyScheduleMonthviewModelObservableFinishDelayed((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-field notification, BR._all, marks the bit. That is how ObservableField.set
     * reports a new value. Any other field id is ignored and returns false, so no rebind follows.
     * The eleven handlers below follow the same rule, each with its own bit.
     */
    private boolean onChangeMyScheduleMonthviewModelSelectedToday(androidx.databinding.ObservableField<java.lang.Boolean> MyScheduleMonthviewModelSelectedToday, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 re-runs only the title-colour read and the bindAppbarTitleColorID call.
     */
    private boolean onChangeMyScheduleMonthviewModelObsTitleBarColor(androidx.databinding.ObservableField<java.lang.Integer> MyScheduleMonthviewModelObsTitleBarColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 shares its block with bit 0x40 because onBindEmpty needs both the listener and the
     * visibility flag.
     */
    private boolean onChangeMyScheduleMonthviewModelObservableEmptyClickListener(androidx.databinding.ObservableField<android.view.View.OnClickListener> MyScheduleMonthviewModelObservableEmptyClickListener, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 re-runs only the right-text-colour read and its title bar call.
     */
    private boolean onChangeMyScheduleMonthviewModelObsTitleBarRightTextColor(androidx.databinding.ObservableField<java.lang.Integer> MyScheduleMonthviewModelObsTitleBarRightTextColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 re-runs the refresh-status read and onFinishRefresh.
     */
    private boolean onChangeMyScheduleMonthviewModelObservableRefreshStatus(androidx.databinding.ObservableField<java.lang.Boolean> MyScheduleMonthviewModelObservableRefreshStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * A list change also arrives here as BR._all. It then sets bit 0x20, which re-reads the list,
     * adapter and item binding and calls setAdapter again.
     */
    private boolean onChangeMyScheduleMonthviewModelObservableListDataSchedule(androidx.databinding.ObservableList<com.gt.base.base.MultiItemViewModel> MyScheduleMonthviewModelObservableListDataSchedule, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 drives two widgets: the empty view through onBindEmpty and the list's visibility as
     * its inverse.
     */
    private boolean onChangeMyScheduleMonthviewModelObservableVisibleEmpty(androidx.databinding.ObservableField<java.lang.Boolean> MyScheduleMonthviewModelObservableVisibleEmpty, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 re-runs only enableLoadRefresh on the refresh container.
     */
    private boolean onChangeMyScheduleMonthviewModelObservableFieldIsEnableRefresh(androidx.databinding.ObservableField<java.lang.Boolean> MyScheduleMonthviewModelObservableFieldIsEnableRefresh, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 re-runs only enableLoadMore on the refresh container.
     */
    private boolean onChangeMyScheduleMonthviewModelObservableFieldIsEnableMore(androidx.databinding.ObservableField<java.lang.Boolean> MyScheduleMonthviewModelObservableFieldIsEnableMore, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 re-runs only the empty-text call on the empty view.
     */
    private boolean onChangeMyScheduleMonthviewModelObservableEmptyString(androidx.databinding.ObservableField<java.lang.String> MyScheduleMonthviewModelObservableEmptyString, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 re-runs only onFinishLoadMore.
     */
    private boolean onChangeMyScheduleMonthviewModelObservableFinishMoreDelayed(androidx.databinding.ObservableField<java.lang.Boolean> MyScheduleMonthviewModelObservableFinishMoreDelayed, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 re-runs only onFinishDelayed.
     */
    private boolean onChangeMyScheduleMonthviewModelObservableFinishDelayed(androidx.databinding.ObservableField<java.lang.Boolean> MyScheduleMonthviewModelObservableFinishDelayed, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * The flags are copied and cleared inside the lock. A field that changes while this pass runs
     * therefore sets a fresh bit and triggers a later pass, instead of being wiped out by a clear
     * at the end. The pass has two phases: it reads values into locals, then applies them to
     * views.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the widgets receive when the view model or one of its fields is
        // null. In that case booleans are false, colours are 0, and strings, listeners and
        // commands are null.
        boolean myScheduleMonthviewModelSelectedTodayInvMiroidXDatabindingInverseOperationsBooleanUnboxMyScheduleMonthviewModelSelectedTodayGetJavaLangObjectNull = false;
        int myScheduleMonthviewModelObsTitleBarColorJavaLangIntegerUnboxMyScheduleMonthviewModelObsTitleBarColorGetJavaLangObjectNull = 0;
        boolean myScheduleMonthviewModelObservableVisibleEmptyAndroidDatabindingBaseObservableFieldBooleanGet = false;
        boolean InverseBindingUtilBooleanForBooleanNullInvInverseBindingUtilInverseBooleanMyScheduleMonthviewModelObservableVisibleEmptyGet = false;
        androidx.databinding.ObservableField<java.lang.Boolean> MyScheduleMonthviewModelSelectedToday = null;
        androidx.databinding.ObservableField<java.lang.Integer> MyScheduleMonthviewModelObsTitleBarColor = null;
        androidx.databinding.ObservableField<android.view.View.OnClickListener> MyScheduleMonthviewModelObservableEmptyClickListener = null;
        androidx.databinding.ObservableField<java.lang.Integer> MyScheduleMonthviewModelObsTitleBarRightTextColor = null;
        androidx.databinding.ObservableList<com.gt.base.base.MultiItemViewModel> MyScheduleMonthviewModelObservableListDataSchedule = null;
        androidx.databinding.ObservableField<java.lang.Boolean> MyScheduleMonthviewModelObservableRefreshStatus = null;
        CommonReclerviewAdapter<com.gt.base.base.MultiItemViewModel> MyScheduleMonthviewModelAdapterSchedule = null;
        androidx.databinding.ObservableField<java.lang.Boolean> MyScheduleMonthviewModelObservableFieldIsEnableRefresh = null;
        androidx.databinding.ObservableField<java.lang.Boolean> MyScheduleMonthviewModelObservableFieldIsEnableMore = null;
        android.view.View.OnClickListener MyScheduleMonthviewModelObservableEmptyClickListenerGetJavaLangObjectNull = null;
        int myScheduleMonthviewModelObsTitleBarRightTextColorJavaLangIntegerUnboxMyScheduleMonthviewModelObsTitleBarRightTextColorGetJavaLangObjectNull = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> MyScheduleMonthviewModelObservableVisibleEmpty = null;
        androidx.databinding.ObservableField<java.lang.String> MyScheduleMonthviewModelObservableEmptyString = null;
        java.lang.String myScheduleMonthviewModelObservableEmptyStringGetJavaLangObjectNull = null;
        boolean MyScheduleMonthviewModelObservableRefreshStatusGetJavaLangObjectNull = false;
        com.gt.base.binding.command.BindingCommand MyScheduleMonthviewModelObservableRefreshListener = null;
        com.gt.base.binding.command.BindingCommand MyScheduleMonthviewModelObservableMoreListener = null;
        boolean MyScheduleMonthviewModelObservableFieldIsEnableMoreGetJavaLangObjectNull = false;
        boolean MyScheduleMonthviewModelObservableFieldIsEnableRefreshGetJavaLangObjectNull = false;
        com.gt.base.binding.command.BindingCommand MyScheduleMonthviewModelOnClickToAddScheDuleCommand = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.gt.base.base.MultiItemViewModel> MyScheduleMonthviewModelItemBindingSchedule = null;
        androidx.databinding.ObservableField<java.lang.Boolean> MyScheduleMonthviewModelObservableFinishMoreDelayed = null;
        androidx.databinding.ObservableField<java.lang.Boolean> MyScheduleMonthviewModelObservableFinishDelayed = null;
        boolean MyScheduleMonthviewModelObservableFinishMoreDelayedGetJavaLangObjectNull = false;
        boolean MyScheduleMonthviewModelObservableFinishDelayedGetJavaLangObjectNull = false;
        com.gt.base.binding.command.BindingCommand MyScheduleMonthviewModelOnClickCurDayCommand = null;
        // The view model is read once into a local, so a concurrent call to
        // setMyScheduleMonthviewModel cannot switch objects partway through the pass.
        com.gt.module.main_workbench.viewmodel.WorkbenchMyScheduleMonthViewModel myScheduleMonthviewModel = mMyScheduleMonthviewModel;

        // 0x3fff covers bits 0 to 13, so any pending bit enters the read phase.
        if ((dirtyFlags & 0x3fffL) != 0) {


            // The four commands are plain fields with no observer, so they are read only when the
            // view model is replaced (bit 12) or everything is invalidated (bit 13).
            if ((dirtyFlags & 0x3000L) != 0) {

                    if (myScheduleMonthviewModel != null) {
                        // read MyScheduleMonthviewModel.observableRefreshListener
                        MyScheduleMonthviewModelObservableRefreshListener = myScheduleMonthviewModel.observableRefreshListener;
                        // read MyScheduleMonthviewModel.onClickCurDayCommand
                        MyScheduleMonthviewModelOnClickCurDayCommand = myScheduleMonthviewModel.onClickCurDayCommand;
                        // read MyScheduleMonthviewModel.observableMoreListener
                        MyScheduleMonthviewModelObservableMoreListener = myScheduleMonthviewModel.observableMoreListener;
                        // read MyScheduleMonthviewModel.onClickToAddScheDuleCommand
                        MyScheduleMonthviewModelOnClickToAddScheDuleCommand = myScheduleMonthviewModel.onClickToAddScheDuleCommand;
                    }
            }
            // Re-registration must come before the get(), so that a later set() on the new field
            // reaches onFieldChange case 0. Passing null removes the old listener. The value is
            // inverted: selectedToday true gives false, so the current-day button is hidden. A
            // null field or null value unboxes to false and gives true.
            if ((dirtyFlags & 0x3001L) != 0) {

                    if (myScheduleMonthviewModel != null) {
                        // read MyScheduleMonthviewModel.selectedToday
                        MyScheduleMonthviewModelSelectedToday = myScheduleMonthviewModel.selectedToday;
                    }
                    updateRegistration(0, MyScheduleMonthviewModelSelectedToday);


                    if (MyScheduleMonthviewModelSelectedToday != null) {
                        // read MyScheduleMonthviewModel.selectedToday.get()
                        myScheduleMonthviewModelSelectedTodayInvMiroidXDatabindingInverseOperationsBooleanUnboxMyScheduleMonthviewModelSelectedTodayGetJavaLangObjectNull = ViewDataBinding.safeUnbox(MyScheduleMonthviewModelSelectedToday.get());
                    }

                    // read !safeUnbox(MyScheduleMonthviewModel.selectedToday.get())
                    myScheduleMonthviewModelSelectedTodayInvMiroidXDatabindingInverseOperationsBooleanUnboxMyScheduleMonthviewModelSelectedTodayGetJavaLangObjectNull = !ViewDataBinding.safeUnbox(myScheduleMonthviewModelSelectedTodayInvMiroidXDatabindingInverseOperationsBooleanUnboxMyScheduleMonthviewModelSelectedTodayGetJavaLangObjectNull);
            }
            // The second safeUnbox works on a value that is already an int, so it leaves it
            // unchanged. A null colour reaches the title bar as 0.
            if ((dirtyFlags & 0x3002L) != 0) {

                    if (myScheduleMonthviewModel != null) {
                        // read MyScheduleMonthviewModel.obsTitleBarColor
                        MyScheduleMonthviewModelObsTitleBarColor = myScheduleMonthviewModel.obsTitleBarColor;
                    }
                    updateRegistration(1, MyScheduleMonthviewModelObsTitleBarColor);


                    if (MyScheduleMonthviewModelObsTitleBarColor != null) {
                        // read MyScheduleMonthviewModel.obsTitleBarColor.get()
                        myScheduleMonthviewModelObsTitleBarColorJavaLangIntegerUnboxMyScheduleMonthviewModelObsTitleBarColorGetJavaLangObjectNull = ViewDataBinding.safeUnbox(MyScheduleMonthviewModelObsTitleBarColor.get());
                    }

                    // read safeUnbox(MyScheduleMonthviewModel.obsTitleBarColor.get())
                    myScheduleMonthviewModelObsTitleBarColorJavaLangIntegerUnboxMyScheduleMonthviewModelObsTitleBarColorGetJavaLangObjectNull = ViewDataBinding.safeUnbox(myScheduleMonthviewModelObsTitleBarColorJavaLangIntegerUnboxMyScheduleMonthviewModelObsTitleBarColorGetJavaLangObjectNull);
            }
            // Mask 0x3044 joins bits 2 and 6. A change in either the click listener or the
            // visibility flag re-reads and re-registers both, because onBindEmpty takes the two
            // together.
            if ((dirtyFlags & 0x3044L) != 0) {

                    if (myScheduleMonthviewModel != null) {
                        // read MyScheduleMonthviewModel.observableEmptyClickListener
                        MyScheduleMonthviewModelObservableEmptyClickListener = myScheduleMonthviewModel.observableEmptyClickListener;
                        // read MyScheduleMonthviewModel.observableVisibleEmpty
                        MyScheduleMonthviewModelObservableVisibleEmpty = myScheduleMonthviewModel.observableVisibleEmpty;
                    }
                    // Each of the two observables has its own slot, 2 and 6, so each one's set()
                    // marks only its own bit.
                    updateRegistration(2, MyScheduleMonthviewModelObservableEmptyClickListener);
                    updateRegistration(6, MyScheduleMonthviewModelObservableVisibleEmpty);


                    if (MyScheduleMonthviewModelObservableEmptyClickListener != null) {
                        // read MyScheduleMonthviewModel.observableEmptyClickListener.get()
                        MyScheduleMonthviewModelObservableEmptyClickListenerGetJavaLangObjectNull = MyScheduleMonthviewModelObservableEmptyClickListener.get();
                    }
                    // A null visibility field or a null value counts as false.
                    if (MyScheduleMonthviewModelObservableVisibleEmpty != null) {
                        // read MyScheduleMonthviewModel.observableVisibleEmpty.get()
                        myScheduleMonthviewModelObservableVisibleEmptyAndroidDatabindingBaseObservableFieldBooleanGet = ViewDataBinding.safeUnbox(MyScheduleMonthviewModelObservableVisibleEmpty.get());
                    }
                // The inverse is computed only when bit 6, 12 or 13 is set, because only then does
                // the list-visibility call at the end run. If only bit 2 is set, this stays false
                // and is not applied. For example, observableVisibleEmpty true gives false here,
                // so the list hides while the empty view shows.
                if ((dirtyFlags & 0x3040L) != 0) {

                        // read !safeUnbox(MyScheduleMonthviewModel.observableVisibleEmpty.get())
                        InverseBindingUtilBooleanForBooleanNullInvInverseBindingUtilInverseBooleanMyScheduleMonthviewModelObservableVisibleEmptyGet = !myScheduleMonthviewModelObservableVisibleEmptyAndroidDatabindingBaseObservableFieldBooleanGet;
                }
            }
            // Same pattern as the title colour, on slot 3: null becomes 0 before the title bar
            // call.
            if ((dirtyFlags & 0x3008L) != 0) {

                    if (myScheduleMonthviewModel != null) {
                        // read MyScheduleMonthviewModel.obsTitleBarRightTextColor
                        MyScheduleMonthviewModelObsTitleBarRightTextColor = myScheduleMonthviewModel.obsTitleBarRightTextColor;
                    }
                    updateRegistration(3, MyScheduleMonthviewModelObsTitleBarRightTextColor);


                    if (MyScheduleMonthviewModelObsTitleBarRightTextColor != null) {
                        // read MyScheduleMonthviewModel.obsTitleBarRightTextColor.get()
                        myScheduleMonthviewModelObsTitleBarRightTextColorJavaLangIntegerUnboxMyScheduleMonthviewModelObsTitleBarRightTextColorGetJavaLangObjectNull = ViewDataBinding.safeUnbox(MyScheduleMonthviewModelObsTitleBarRightTextColor.get());
                    }

                    // read safeUnbox(MyScheduleMonthviewModel.obsTitleBarRightTextColor.get())
                    myScheduleMonthviewModelObsTitleBarRightTextColorJavaLangIntegerUnboxMyScheduleMonthviewModelObsTitleBarRightTextColorGetJavaLangObjectNull = ViewDataBinding.safeUnbox(myScheduleMonthviewModelObsTitleBarRightTextColorJavaLangIntegerUnboxMyScheduleMonthviewModelObsTitleBarRightTextColorGetJavaLangObjectNull);
            }
            // The adapter and item binding are plain fields. Only the list is registered, in slot
            // 5, so changes to the list's contents trigger a rebind but reassigning
            // adapterSchedule or itemBindingSchedule does not, unless the view model is replaced.
            if ((dirtyFlags & 0x3020L) != 0) {

                    if (myScheduleMonthviewModel != null) {
                        // read MyScheduleMonthviewModel.observableListDataSchedule
                        MyScheduleMonthviewModelObservableListDataSchedule = myScheduleMonthviewModel.observableListDataSchedule;
                        // read MyScheduleMonthviewModel.adapterSchedule
                        MyScheduleMonthviewModelAdapterSchedule = myScheduleMonthviewModel.adapterSchedule;
                        // read MyScheduleMonthviewModel.itemBindingSchedule
                        MyScheduleMonthviewModelItemBindingSchedule = myScheduleMonthviewModel.itemBindingSchedule;
                    }
                    updateRegistration(5, MyScheduleMonthviewModelObservableListDataSchedule);
            }
            // A null refresh-status field or null value becomes false before it is passed to
            // onFinishRefresh.
            if ((dirtyFlags & 0x3010L) != 0) {

                    if (myScheduleMonthviewModel != null) {
                        // read MyScheduleMonthviewModel.observableRefreshStatus
                        MyScheduleMonthviewModelObservableRefreshStatus = myScheduleMonthviewModel.observableRefreshStatus;
                    }
                    updateRegistration(4, MyScheduleMonthviewModelObservableRefreshStatus);


                    if (MyScheduleMonthviewModelObservableRefreshStatus != null) {
                        // read MyScheduleMonthviewModel.observableRefreshStatus.get()
                        MyScheduleMonthviewModelObservableRefreshStatusGetJavaLangObjectNull = ViewDataBinding.safeUnbox(MyScheduleMonthviewModelObservableRefreshStatus.get());
                    }
            }
            // Slot 7. A null value unboxes to false, and false is what enableLoadRefresh then
            // receives.
            if ((dirtyFlags & 0x3080L) != 0) {

                    if (myScheduleMonthviewModel != null) {
                        // read MyScheduleMonthviewModel.observableFieldIsEnableRefresh
                        MyScheduleMonthviewModelObservableFieldIsEnableRefresh = myScheduleMonthviewModel.observableFieldIsEnableRefresh;
                    }
                    updateRegistration(7, MyScheduleMonthviewModelObservableFieldIsEnableRefresh);


                    if (MyScheduleMonthviewModelObservableFieldIsEnableRefresh != null) {
                        // read MyScheduleMonthviewModel.observableFieldIsEnableRefresh.get()
                        MyScheduleMonthviewModelObservableFieldIsEnableRefreshGetJavaLangObjectNull = ViewDataBinding.safeUnbox(MyScheduleMonthviewModelObservableFieldIsEnableRefresh.get());
                    }
            }
            // Slot 8. The same null-to-false rule applies before enableLoadMore.
            if ((dirtyFlags & 0x3100L) != 0) {

                    if (myScheduleMonthviewModel != null) {
                        // read MyScheduleMonthviewModel.observableFieldIsEnableMore
                        MyScheduleMonthviewModelObservableFieldIsEnableMore = myScheduleMonthviewModel.observableFieldIsEnableMore;
                    }
                    updateRegistration(8, MyScheduleMonthviewModelObservableFieldIsEnableMore);


                    if (MyScheduleMonthviewModelObservableFieldIsEnableMore != null) {
                        // read MyScheduleMonthviewModel.observableFieldIsEnableMore.get()
                        MyScheduleMonthviewModelObservableFieldIsEnableMoreGetJavaLangObjectNull = ViewDataBinding.safeUnbox(MyScheduleMonthviewModelObservableFieldIsEnableMore.get());
                    }
            }
            // Slot 9. The string is passed unboxed, so a null field or null value reaches the
            // empty view as null.
            if ((dirtyFlags & 0x3200L) != 0) {

                    if (myScheduleMonthviewModel != null) {
                        // read MyScheduleMonthviewModel.observableEmptyString
                        MyScheduleMonthviewModelObservableEmptyString = myScheduleMonthviewModel.observableEmptyString;
                    }
                    updateRegistration(9, MyScheduleMonthviewModelObservableEmptyString);


                    if (MyScheduleMonthviewModelObservableEmptyString != null) {
                        // read MyScheduleMonthviewModel.observableEmptyString.get()
                        myScheduleMonthviewModelObservableEmptyStringGetJavaLangObjectNull = MyScheduleMonthviewModelObservableEmptyString.get();
                    }
            }
            // Slot 10 feeds onFinishLoadMore. Null counts as false.
            if ((dirtyFlags & 0x3400L) != 0) {

                    if (myScheduleMonthviewModel != null) {
                        // read MyScheduleMonthviewModel.observableFinishMoreDelayed
                        MyScheduleMonthviewModelObservableFinishMoreDelayed = myScheduleMonthviewModel.observableFinishMoreDelayed;
                    }
                    updateRegistration(10, MyScheduleMonthviewModelObservableFinishMoreDelayed);


                    if (MyScheduleMonthviewModelObservableFinishMoreDelayed != null) {
                        // read MyScheduleMonthviewModel.observableFinishMoreDelayed.get()
                        MyScheduleMonthviewModelObservableFinishMoreDelayedGetJavaLangObjectNull = ViewDataBinding.safeUnbox(MyScheduleMonthviewModelObservableFinishMoreDelayed.get());
                    }
            }
            // Slot 11 feeds onFinishDelayed. Null counts as false.
            if ((dirtyFlags & 0x3800L) != 0) {

                    if (myScheduleMonthviewModel != null) {
                        // read MyScheduleMonthviewModel.observableFinishDelayed
                        MyScheduleMonthviewModelObservableFinishDelayed = myScheduleMonthviewModel.observableFinishDelayed;
                    }
                    updateRegistration(11, MyScheduleMonthviewModelObservableFinishDelayed);


                    if (MyScheduleMonthviewModelObservableFinishDelayed != null) {
                        // read MyScheduleMonthviewModel.observableFinishDelayed.get()
                        MyScheduleMonthviewModelObservableFinishDelayedGetJavaLangObjectNull = ViewDataBinding.safeUnbox(MyScheduleMonthviewModelObservableFinishDelayed.get());
                    }
            }
        }
        // In the apply phase each call is guarded by the same mask as the read that produced its
        // value. A widget whose block did not run therefore never receives the default left in an
        // unread local.
        if ((dirtyFlags & 0x3008L) != 0) {

            com.gt.library.widget.view.AppTitleBar.bindAppbarRightTextColorForInt(this.appTitlebar, myScheduleMonthviewModelObsTitleBarRightTextColorJavaLangIntegerUnboxMyScheduleMonthviewModelObsTitleBarRightTextColorGetJavaLangObjectNull);
        }
        // The title colour goes to the same title bar view as the right-text colour, through a
        // separate static adapter.
        if ((dirtyFlags & 0x3002L) != 0) {

            com.gt.library.widget.view.AppMainTitleBar.bindAppbarTitleColorID(this.appTitlebar, myScheduleMonthviewModelObsTitleBarColorJavaLangIntegerUnboxMyScheduleMonthviewModelObsTitleBarColorGetJavaLangObjectNull);
        }
        // Bit 9 alone updates the empty view's text, independently of its click and visibility
        // binding below.
        if ((dirtyFlags & 0x3200L) != 0) {

            com.gt.library.widget.emptyview.EmptyTipView.onBindEmptyView(this.emptyTipview, myScheduleMonthviewModelObservableEmptyStringGetJavaLangObjectNull);
        }
        // The empty view gets its listener and its visibility from one call, using values from the
        // shared 0x3044 block.
        if ((dirtyFlags & 0x3044L) != 0) {

            com.gt.library.widget.emptyview.EmptyTipView.onBindEmpty(this.emptyTipview, MyScheduleMonthviewModelObservableEmptyClickListenerGetJavaLangObjectNull, myScheduleMonthviewModelObservableVisibleEmptyAndroidDatabindingBaseObservableFieldBooleanGet);
        }
        // These bindings depend only on bits 12 and 13. The click commands and the refresh and
        // load-more listeners are re-attached only when the view model is replaced or everything
        // is invalidated.
        if ((dirtyFlags & 0x3000L) != 0) {

            ViewAdapter.onClickCommand(this.ivAddSchedule, MyScheduleMonthviewModelOnClickToAddScheDuleCommand, false, null, false);
            // The refresh and load-more commands are attached in one call to the refresh
            // container, and either may be null when the view model is null.
            com.gt.base.binding.viewadapter.smartrefreshlayout.ViewAdapter.onRefreshAndLoadMoreCommand(this.mboundView3, MyScheduleMonthviewModelObservableRefreshListener, MyScheduleMonthviewModelObservableMoreListener);
            ViewAdapter.onClickCommand(this.tvCurrentDay, MyScheduleMonthviewModelOnClickCurDayCommand, false, null, false);
        }
        // Each of the following refresh-container calls has its own bit, so a change to one
        // observable touches only its own behaviour on the container.
        if ((dirtyFlags & 0x3800L) != 0) {

            // The value is the unboxed observableFinishDelayed.
            CommonBindAdapter.onFinishDelayed(this.mboundView3, MyScheduleMonthviewModelObservableFinishDelayedGetJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x3400L) != 0) {

            // The value is the unboxed observableFinishMoreDelayed.
            CommonBindAdapter.onFinishLoadMore(this.mboundView3, MyScheduleMonthviewModelObservableFinishMoreDelayedGetJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x3010L) != 0) {

            // The value is the unboxed observableRefreshStatus.
            CommonBindAdapter.onFinishRefresh(this.mboundView3, MyScheduleMonthviewModelObservableRefreshStatusGetJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x3100L) != 0) {

            // Load-more is switched on or off from observableFieldIsEnableMore, with null treated
            // as false.
            CommonBindAdapter.enableLoadMore(this.mboundView3, MyScheduleMonthviewModelObservableFieldIsEnableMoreGetJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x3080L) != 0) {

            // Refresh is switched on or off from observableFieldIsEnableRefresh, with null treated
            // as false.
            CommonBindAdapter.enableLoadRefresh(this.mboundView3, MyScheduleMonthviewModelObservableFieldIsEnableRefreshGetJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x3040L) != 0) {

            // The list is shown as the opposite of the empty view. With a null view model the
            // inverse of false is true, so the list is shown.
            CommonBindAdapter.bindJustVisible(this.recyclerView, InverseBindingUtilBooleanForBooleanNullInvInverseBindingUtilInverseBooleanMyScheduleMonthviewModelObservableVisibleEmptyGet);
        }
        if ((dirtyFlags & 0x3020L) != 0) {

            // The list, adapter and item binding read together are passed with null item ids, a
            // null view-holder factory and a null differ config. With a null view model all three
            // main arguments are null as well.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, MyScheduleMonthviewModelItemBindingSchedule, MyScheduleMonthviewModelObservableListDataSchedule, MyScheduleMonthviewModelAdapterSchedule, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null, (androidx.recyclerview.widget.AsyncDifferConfig<com.gt.base.base.MultiItemViewModel>)null);
        }
        if ((dirtyFlags & 0x3001L) != 0) {

            // The current-day button gets the inverted selectedToday value. With a null view model
            // it is true, so the button is shown.
            CommonBindAdapter.bindJustVisible(this.tvCurrentDay, myScheduleMonthviewModelSelectedTodayInvMiroidXDatabindingInverseOperationsBooleanUnboxMyScheduleMonthviewModelSelectedTodayGetJavaLangObjectNull);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): myScheduleMonthviewModel.selectedToday
        flag 1 (0x2L): myScheduleMonthviewModel.obsTitleBarColor
        flag 2 (0x4L): myScheduleMonthviewModel.observableEmptyClickListener
        flag 3 (0x8L): myScheduleMonthviewModel.obsTitleBarRightTextColor
        flag 4 (0x10L): myScheduleMonthviewModel.observableRefreshStatus
        flag 5 (0x20L): myScheduleMonthviewModel.observableListDataSchedule
        flag 6 (0x40L): myScheduleMonthviewModel.observableVisibleEmpty
        flag 7 (0x80L): myScheduleMonthviewModel.observableFieldIsEnableRefresh
        flag 8 (0x100L): myScheduleMonthviewModel.observableFieldIsEnableMore
        flag 9 (0x200L): myScheduleMonthviewModel.observableEmptyString
        flag 10 (0x400L): myScheduleMonthviewModel.observableFinishMoreDelayed
        flag 11 (0x800L): myScheduleMonthviewModel.observableFinishDelayed
        flag 12 (0x1000L): myScheduleMonthviewModel
        flag 13 (0x2000L): null
    flag mapping end*/
}
