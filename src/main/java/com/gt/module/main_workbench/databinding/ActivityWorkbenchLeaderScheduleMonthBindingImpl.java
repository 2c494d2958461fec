/*
 * Binds a WorkbenchLeaderScheduleMonthViewModel to the month-schedule screen: the title bar, the
 * empty-tip view, the add-schedule icon, the current-day text and the schedule RecyclerView. A new
 * view model, or a change in one of its observables, sets bits in mDirtyFlags and asks for a
 * rebind. executeBindings then takes a copy of the flags and clears them. It reads only the
 * view-model fields whose bits are set, re-registers listeners on those observables, and pushes
 * the new values into the views through static binding adapters. mDirtyFlags is the only shared
 * state, and every read or write of it is done under synchronized(this). The constructor ends with
 * invalidateAll, so the first pass binds every view.
 */
package com.gt.module.main_workbench.databinding;

import android.util.SparseIntArray;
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
import com.gt.module.main_workbench.BR;
import com.gt.module.main_workbench.R;
import com.gt.module.main_workbench.binding.BindAdapter;
import com.gt.module.main_workbench.entites.AppTitleBarEntity;
import com.gt.module.main_workbench.entites.LeaderEntity;
import com.gt.module.main_workbench.viewmodel.WorkbenchLeaderScheduleMonthViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * Each of the 12 observables gets a slot from 0 to 11 and a dirty bit 1<<slot. Bit 0x1000 means
 * the view model was replaced, and bit 0x2000 means everything is invalid. Each mask in
 * executeBindings ORs the bits of the fields it needs with 0x3000.
 */
public class ActivityWorkbenchLeaderScheduleMonthBindingImpl extends ActivityWorkbenchLeaderScheduleMonthBinding  {

    /**
     * Null because this layout has no included layouts to map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps views that carry an id but no binding expression to slots 6–11 of the bindings
        // array. Slot 0 is the root, and slots 1–5 are the expression-bound views that mapBindings
        // finds by their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_tool, 6);
        sViewsWithIds.put(R.id.tv_year_month_day, 7);
        sViewsWithIds.put(R.id.shadow_layout_calendar, 8);
        sViewsWithIds.put(R.id.calendarLayout, 9);
        sViewsWithIds.put(R.id.calendarView, 10);
        sViewsWithIds.put(R.id.rl_content, 11);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityWorkbenchLeaderScheduleMonthBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Here 12 is the length of the bindings array, slots 0 to 11, that mapBindings fills by
        // walking the root view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityWorkbenchLeaderScheduleMonthBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // This 12 is the number of observable registration slots, which matches the ids 0–11 used
        // by updateRegistration and onFieldChange. It is a different count from the array length
        // above, even though both are 12.
        super(bindingComponent, root, 12
            , (com.gt.library.widget.view.AppTitleBar) bindings[1]
            , (com.haibin.calendarview.CalendarLayout) bindings[9]
            , (com.haibin.calendarview.CalendarView) bindings[10]
            , (com.gt.library.widget.emptyview.EmptyTipView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (com.gt.module.main_workbench.view.group_schedule_recyclerview.ScheduleRecyclerView) bindings[3]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[6]
            , (com.gt.library.widget.mycardview.ShadowLayout) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[7]
            );
        // mapBindings found these views through their binding tags, so the tags are cleared once
        // the views are stored in fields.
        this.appTitlebar.setTag(null);
        this.emptyTipview.setTag(null);
        this.ivAddSchedule.setTag(null);
        // Slot 0 is the root RelativeLayout. It has no expressions but is kept so its tag can be
        // cleared.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        this.tvCurrentDay.setTag(null);
        // Stores this binding on the root view, so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view, even before a view
        // model is set.
        invalidateAll();
    }

    /**
     * Assigns 0x2000 rather than ORing it in. One bit is enough because every mask in
     * executeBindings includes 0x2000, for example 0x2000 & 0x3401 = 0x2000, which is non-zero.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is still waiting for executeBindings. The layout has no child
     * bindings to check as well.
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
     * Only BR.viewModel is accepted. Any other id returns false, so the caller knows the variable
     * does not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.gt.module.main_workbench.viewmodel.WorkbenchLeaderScheduleMonthViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is written before the lock. Bit 0x1000 is in every mask, so a new view model,
     * including null, makes every branch read its fields again and re-register listeners.
     */
    @Override
    public void setViewModel(@Nullable com.gt.module.main_workbench.viewmodel.WorkbenchLeaderScheduleMonthViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        // Notifies listeners of this binding that the viewModel property changed, then schedules
        // the rebind.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot an observable was registered under by updateRegistration. Each case
     * sets bit 1<<slot, so slot 5 (the schedule list) sets 0x20 and slot 11 (the title-bar entity)
     * sets 0x800. Returning true tells the base class a rebind is needed, and unknown slots return
     * false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
        return false;
    }
    /**
     * Like every handler below, it reacts only to BR._all, which an ObservableField reports when
     * set() replaces its value. Any other field id is ignored and returns false, so no rebind
     * happens for it.
     */
    private boolean onChangeViewModelObservableEmptyClickListener(androidx.databinding.ObservableField<android.view.View.OnClickListener> ViewModelObservableEmptyClickListener, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObsTitleBarRightTextColor(androidx.databinding.ObservableField<java.lang.Integer> ViewModelObsTitleBarRightTextColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObservableEmptyString(androidx.databinding.ObservableField<java.lang.String> ViewModelObservableEmptyString, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsShowAddSchedule(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsShowAddSchedule, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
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
     * Bit 0x20 re-runs the adapter binding at the end of executeBindings. It also re-reads the
     * item binding and the adapter instance from the view model.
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
    private boolean onChangeViewModelSelectedToday(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelSelectedToday, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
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
     * Only replacing the LeaderEntity in the field sets 0x100. A change made inside the same
     * entity object is not observed, so the right text keeps the old name until the field is set
     * again.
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
    private boolean onChangeViewModelObsTitleBarColor(androidx.databinding.ObservableField<java.lang.Integer> ViewModelObsTitleBarColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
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
     * Bit 0x800 makes the right-text drawable reload all four values unpacked from the
     * AppTitleBarEntity.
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock. A change that arrives while the
            // views are being updated then sets fresh bits and causes another pass instead of
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so the whole pass uses one view model, even if setViewModel runs
        // at the same time.
        WorkbenchLeaderScheduleMonthViewModel viewModel = mViewModel;
        // These defaults are what the views get when the view model, or one of its fields, is
        // null.
        View.OnClickListener viewModelObservableEmptyClickListenerGet = null;
        boolean viewModelObservableVisibleEmptyGet = false;
        boolean notViewModelObservableVisibleEmptyGet = false;
        int viewModelObsTitleBarRightTextColorGet = 0;
        String viewModelObservableEmptyStringGet = null;
        boolean viewModelIsShowAddScheduleGet = false;
        AppTitleBar.OnTitleBarButtonClickListener viewModelObsOnTitleBarclickGet = null;
        ObservableList viewModelObservableListDataSchedule = null;
        ItemBinding viewModelItemBindingSchedule = null;
        CommonReclerviewAdapter viewModelAdapterSchedule = null;
        boolean notViewModelSelectedTodayGet = false;
        boolean viewModelObsShowTitleRightTextGet = false;
        String viewModelObsCurLeaderGetLeaderName = null;
        int viewModelObsTitleBarColorGet = 0;
        BindingCommand viewModelOnClickCurDayCommand = null;
        BindingCommand viewModelOnClickToAddScheDuleCommand = null;
        int viewModelObsTitleBarEntityGetGravity = 0;
        String viewModelObsTitleBarEntityGetImageresourceName = null;
        int viewModelObsTitleBarEntityGetImageresource = 0;
        int viewModelObsTitleBarEntityGetDrawablePadding = 0;

        // 0x3fff covers bits 0–13, so the read phase is skipped only when no bit at all is set.
        if ((dirtyFlags & 0x3fffL) != 0) {

            // 0x3401 joins bit 0 (the click listener) and bit 10 (the visibility flag). Both
            // values are read together because onBindEmpty takes both of them in one call.
            if ((dirtyFlags & 0x3401L) != 0) {
                ObservableField<View.OnClickListener> viewModelObservableEmptyClickListener = null;
                ObservableField<Boolean> viewModelObservableVisibleEmpty = null;
                if (viewModel != null) {
                    // read viewModel.observableEmptyClickListener
                    viewModelObservableEmptyClickListener = viewModel.observableEmptyClickListener;
                    // read viewModel.observableVisibleEmpty
                    viewModelObservableVisibleEmpty = viewModel.observableVisibleEmpty;
                }
                // Re-registering with the current observable moves the listener to a new instance
                // when the view model changes. Passing null drops the registration for that slot.
                updateRegistration(0, viewModelObservableEmptyClickListener);
                updateRegistration(10, viewModelObservableVisibleEmpty);

                if (viewModelObservableEmptyClickListener != null) {
                    // read viewModel.observableEmptyClickListener.get()
                    viewModelObservableEmptyClickListenerGet = viewModelObservableEmptyClickListener.get();
                }
                // safeUnbox turns a null Boolean into false, so a missing field leaves the empty
                // view's flag false.
                viewModelObservableVisibleEmptyGet = ViewDataBinding.safeUnbox(viewModelObservableVisibleEmpty != null ? viewModelObservableVisibleEmpty.get() : null);
                // This narrower mask skips the negation when only the click listener changed. For
                // example, with flags 0x1 the outer block runs but 0x1 & 0x3400 = 0, and the
                // RecyclerView visibility is left alone.
                if ((dirtyFlags & 0x3400L) != 0) {
                    // the schedule list is shown only while the empty view is hidden
                    notViewModelObservableVisibleEmptyGet = ViewDataBinding.safeUnbox(Boolean.valueOf(!viewModelObservableVisibleEmptyGet));
                }
            }
            // A null field or a null value unboxes to 0 before it is passed as the right-text
            // colour.
            if ((dirtyFlags & 0x3002L) != 0) {
                ObservableField<Integer> viewModelObsTitleBarRightTextColor = null;
                if (viewModel != null) {
                    // read viewModel.obsTitleBarRightTextColor
                    viewModelObsTitleBarRightTextColor = viewModel.obsTitleBarRightTextColor;
                }
                updateRegistration(1, viewModelObsTitleBarRightTextColor);
                viewModelObsTitleBarRightTextColorGet = ViewDataBinding.safeUnbox(viewModelObsTitleBarRightTextColor != null ? viewModelObsTitleBarRightTextColor.get() : null);
            }
            // The string stays null if either the field or its value is null, and null is then
            // passed to onBindEmptyView.
            if ((dirtyFlags & 0x3004L) != 0) {
                ObservableField<String> viewModelObservableEmptyString = null;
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
            // A null value unboxes to false, and false is handed to bindJustVisible for the add
            // icon.
            if ((dirtyFlags & 0x3008L) != 0) {
                ObservableField<Boolean> viewModelIsShowAddSchedule = null;
                if (viewModel != null) {
                    // read viewModel.isShowAddSchedule
                    viewModelIsShowAddSchedule = viewModel.isShowAddSchedule;
                }
                updateRegistration(3, viewModelIsShowAddSchedule);
                viewModelIsShowAddScheduleGet = ViewDataBinding.safeUnbox(viewModelIsShowAddSchedule != null ? viewModelIsShowAddSchedule.get() : null);
            }
            // A null listener is passed on unchanged when the field or its value is missing.
            if ((dirtyFlags & 0x3010L) != 0) {
                ObservableField<AppTitleBar.OnTitleBarButtonClickListener> viewModelObsOnTitleBarclick = null;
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
            // All three values are read under one mask, but only the list is registered, in slot
            // 5. itemBindingSchedule and adapterSchedule are plain fields, so they are picked up
            // again only on a list change, a new view model or invalidateAll.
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
            // A null selectedToday unboxes to false, and its negation is true, so the current-day
            // text stays visible until today is explicitly selected.
            if ((dirtyFlags & 0x3040L) != 0) {
                ObservableField<Boolean> viewModelSelectedToday = null;
                if (viewModel != null) {
                    // read viewModel.selectedToday
                    viewModelSelectedToday = viewModel.selectedToday;
                }
                updateRegistration(6, viewModelSelectedToday);
                // the "current day" button is shown only while today is not selected
                notViewModelSelectedTodayGet = ViewDataBinding.safeUnbox(Boolean.valueOf(!ViewDataBinding.safeUnbox(viewModelSelectedToday != null ? viewModelSelectedToday.get() : null)));
            }
            // Controls whether the title bar's right text is shown, with null treated as false.
            if ((dirtyFlags & 0x3080L) != 0) {
                ObservableField<Boolean> viewModelObsShowTitleRightText = null;
                if (viewModel != null) {
                    // read viewModel.obsShowTitleRightText
                    viewModelObsShowTitleRightText = viewModel.obsShowTitleRightText;
                }
                updateRegistration(7, viewModelObsShowTitleRightText);
                viewModelObsShowTitleRightTextGet = ViewDataBinding.safeUnbox(viewModelObsShowTitleRightText != null ? viewModelObsShowTitleRightText.get() : null);
            }
            // The name is read in two null-checked steps, so a missing field or a missing leader
            // both give a null name.
            if ((dirtyFlags & 0x3100L) != 0) {
                ObservableField<LeaderEntity> viewModelObsCurLeader = null;
                if (viewModel != null) {
                    // read viewModel.obsCurLeader
                    viewModelObsCurLeader = viewModel.obsCurLeader;
                }
                updateRegistration(8, viewModelObsCurLeader);

                LeaderEntity viewModelObsCurLeaderGet = null;
                if (viewModelObsCurLeader != null) {
                    // read viewModel.obsCurLeader.get()
                    viewModelObsCurLeaderGet = viewModelObsCurLeader.get();
                }
                if (viewModelObsCurLeaderGet != null) {
                    // read viewModel.obsCurLeader.get().getLeaderName()
                    viewModelObsCurLeaderGetLeaderName = viewModelObsCurLeaderGet.getLeaderName();
                }
            }
            // A null colour unboxes to 0 before it reaches bindAppbarTitleColorID.
            if ((dirtyFlags & 0x3200L) != 0) {
                ObservableField<Integer> viewModelObsTitleBarColor = null;
                if (viewModel != null) {
                    // read viewModel.obsTitleBarColor
                    viewModelObsTitleBarColor = viewModel.obsTitleBarColor;
                }
                updateRegistration(9, viewModelObsTitleBarColor);
                viewModelObsTitleBarColorGet = ViewDataBinding.safeUnbox(viewModelObsTitleBarColor != null ? viewModelObsTitleBarColor.get() : null);
            }
            // Only bits 0x1000 and 0x2000 select this branch. The two commands are plain fields
            // with no observable slot, so they are read again only when the view model is replaced
            // or everything is invalidated.
            if ((dirtyFlags & 0x3000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.onClickCurDayCommand
                    viewModelOnClickCurDayCommand = viewModel.onClickCurDayCommand;
                    // read viewModel.onClickToAddScheDuleCommand
                    viewModelOnClickToAddScheDuleCommand = viewModel.onClickToAddScheDuleCommand;
                }
            }
            // When the entity is null, the four values stay at 0, 0, 0 and null and are still
            // passed on to the drawable binding.
            if ((dirtyFlags & 0x3800L) != 0) {
                ObservableField<AppTitleBarEntity> viewModelObsTitleBarEntity = null;
                if (viewModel != null) {
                    // read viewModel.obsTitleBarEntity
                    viewModelObsTitleBarEntity = viewModel.obsTitleBarEntity;
                }
                updateRegistration(11, viewModelObsTitleBarEntity);

                AppTitleBarEntity viewModelObsTitleBarEntityGet = null;
                if (viewModelObsTitleBarEntity != null) {
                    // read viewModel.obsTitleBarEntity.get()
                    viewModelObsTitleBarEntityGet = viewModelObsTitleBarEntity.get();
                }
                if (viewModelObsTitleBarEntityGet != null) {
                    viewModelObsTitleBarEntityGetGravity = viewModelObsTitleBarEntityGet.getGravity();
                    viewModelObsTitleBarEntityGetImageresourceName = viewModelObsTitleBarEntityGet.getImageresourceName();
                    viewModelObsTitleBarEntityGetImageresource = viewModelObsTitleBarEntityGet.getImageresource();
                    viewModelObsTitleBarEntityGetDrawablePadding = viewModelObsTitleBarEntityGet.getDrawablePadding();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3200L) != 0) {
            // Apply phase: each block uses the same mask as its read, so a view is updated only
            // when its source value was just computed.
            AppMainTitleBar.bindAppbarTitleColorID(this.appTitlebar, viewModelObsTitleBarColorGet);
        }
        if ((dirtyFlags & 0x3100L) != 0) {
            // The current leader's name becomes the title bar's right text through the module's
            // own BindAdapter.
            BindAdapter.bindAppbarRightTextRestricted(this.appTitlebar, viewModelObsCurLeaderGetLeaderName);
        }
        if ((dirtyFlags & 0x3080L) != 0) {
            AppTitleBar.bindAppbarRightVisible(this.appTitlebar, viewModelObsShowTitleRightTextGet);
        }
        if ((dirtyFlags & 0x3010L) != 0) {
            AppTitleBar.bindAppbarTitleListener(this.appTitlebar, viewModelObsOnTitleBarclickGet);
        }
        if ((dirtyFlags & 0x3002L) != 0) {
            AppTitleBar.bindAppbarRightTextColorForInt(this.appTitlebar, viewModelObsTitleBarRightTextColorGet);
        }
        if ((dirtyFlags & 0x3800L) != 0) {
            // The argument order is resource, gravity, padding and name, which is not the order in
            // which the values were read above.
            AppTitleBar.bindRightTextViewDrawable(this.appTitlebar, viewModelObsTitleBarEntityGetImageresource, viewModelObsTitleBarEntityGetGravity, viewModelObsTitleBarEntityGetDrawablePadding, viewModelObsTitleBarEntityGetImageresourceName);
        }
        if ((dirtyFlags & 0x3004L) != 0) {
            // The empty-tip text and the empty-state binding below use separate bits. Because of
            // that, changing only the message does not rebind the click listener or the
            // visibility.
            EmptyTipView.onBindEmptyView(this.emptyTipview, viewModelObservableEmptyStringGet);
        }
        if ((dirtyFlags & 0x3401L) != 0) {
            // The listener and the visibility flag always travel together here. For example, if
            // only bit 0x400 is set, the listener is passed again as well.
            EmptyTipView.onBindEmpty(this.emptyTipview, viewModelObservableEmptyClickListenerGet, viewModelObservableVisibleEmptyGet);
        }
        if ((dirtyFlags & 0x3008L) != 0) {
            // The add icon's visibility follows isShowAddSchedule directly.
            CommonBindAdapter.bindJustVisible(this.ivAddSchedule, viewModelIsShowAddScheduleGet);
        }
        if ((dirtyFlags & 0x3000L) != 0) {
            // Both click commands are re-attached only on a new view model or a full invalidate,
            // because they have no dirty bit of their own.
            ViewAdapter.onClickCommand(this.ivAddSchedule, viewModelOnClickToAddScheDuleCommand, false, null, false);
            ViewAdapter.onClickCommand(this.tvCurrentDay, viewModelOnClickCurDayCommand, false, null, false);
        }
        if ((dirtyFlags & 0x3400L) != 0) {
            // The list is shown with the opposite flag of the empty view, so the two views swap
            // their visibility.
            CommonBindAdapter.bindJustVisible(this.recyclerView, notViewModelObservableVisibleEmptyGet);
        }
        if ((dirtyFlags & 0x3020L) != 0) {
            // Hands the view model's item binding, list and adapter instance to the library. No
            // item ids, view-holder factory or differ config are supplied.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBindingSchedule, viewModelObservableListDataSchedule, viewModelAdapterSchedule, (BindingRecyclerViewAdapter.ItemIds) null, (BindingRecyclerViewAdapter.ViewHolderFactory) null, (AsyncDifferConfig) null);
        }
        if ((dirtyFlags & 0x3040L) != 0) {
            // The current-day text is hidden while selectedToday is true, using the negation
            // computed in the read phase.
            CommonBindAdapter.bindJustVisible(this.tvCurrentDay, notViewModelSelectedTodayGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
