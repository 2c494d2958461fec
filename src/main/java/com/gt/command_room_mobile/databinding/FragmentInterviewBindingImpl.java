/*
 * Binds one fragment layout to a CommandRoomMobileInterviewViewModel: a title bar, a date text, a
 * date-related image and a text that each run a click command, four radio buttons with a GTMsgView
 * beside each, a SmartRefreshLayout around a RecyclerView, and an EmptyTipView. The constructor
 * finds the 25 views, clears their binding tags and marks everything dirty; setViewModelInterview
 * marks everything dirty again. Each of 25 observable fields on the view model is registered under
 * a local id, and a change to one sets one bit in mDirtyFlags through onFieldChange.
 * executeBindings then takes and clears those bits under the lock and re-reads only the values
 * whose read block tests a set bit. It pushes them into the views through static binding adapters,
 * so one field change updates only the views that depend on it.
 */
package com.gt.command_room_mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.AsyncDifferConfig;
import androidx.recyclerview.widget.RecyclerView;

import com.gt.base.adapter.CommonReclerviewAdapter;
import com.gt.base.binding.command.BindingCommand;
import com.gt.base.binding.viewadapter.CommonBindAdapter;
import com.gt.base.binding.viewadapter.view.ViewAdapter;
import com.gt.command_room_mobile.BR;
import com.gt.command_room_mobile.R;
import com.gt.command_room_mobile.binding.BindAdapter;
import com.gt.command_room_mobile.interview.viewmodel.CommandRoomMobileInterviewViewModel;
import com.gt.library.widget.emptyview.EmptyTipView;
import com.gt.library.widget.mycardview.ShadowLayout;
import com.gt.library.widget.text.GTMsgView;
import com.gt.library.widget.view.AppMainTitleBar;
import com.gt.library.widget.view.AppTitleBar;
import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.collections.MergeObservableList;

public class FragmentInterviewBindingImpl extends FragmentInterviewBinding {

    /**
     * Stays null because the layout pulls in no other binding layouts, so mapBindings has no
     * included bindings to build.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to the binding slots 17 to 24 for views that mapBindings must find by id;
     * slots 0 to 16 are filled from the views' binding tags instead.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Runs once per class load, before any instance exists, so every binding shares the same
        // id-to-slot table.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.shadow_layout_calendar, 17);
        sViewsWithIds.put(R.id.calendarLayout, 18);
        sViewsWithIds.put(R.id.calendarView, 19);
        sViewsWithIds.put(R.id.tabLayout, 20);
        sViewsWithIds.put(R.id.cl_1, 21);
        sViewsWithIds.put(R.id.cl_2, 22);
        sViewsWithIds.put(R.id.cl_3, 23);
        sViewsWithIds.put(R.id.cl_4, 24);
    }
    // views
    private final LinearLayout mboundView0;
    /**
     * Title bar in slot 1; it receives the title text, the bar colour and the right-hand text
     * colour, each under its own dirty bit.
     */
    private final AppTitleBar mboundView1;
    /**
     * Refresh layout in slot 14; it receives the refresh and load-more commands and the three
     * finish flags, so its finish calls run only when their own flags change.
     */
    private final SmartRefreshLayout mboundView14;
    /**
     * Image in slot 4; it runs onClickCurDayCommand when clicked and is visible only while
     * selectedToday is not true.
     */
    private final ImageView mboundView4;
    /**
     * Text in slot 5; it runs createInterViewCommand when clicked and has no other bound value.
     */
    private final TextView mboundView5;

    /**
     * Public entry point: mapBindings walks the root view and fills a 25-slot array (indices 0 to
     * 24), using the view tags and the id table above, then hands it to the private constructor.
     */
    public FragmentInterviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the mapped slot array; each cast below must match the view type at that slot in the
     * layout, or the constructor throws ClassCastException.
     */
    private FragmentInterviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 25 passed to the superclass is the number of local observable ids, 0 to 24, that
        // onFieldChange and updateRegistration use; it equals the slot count only by coincidence.
        // The remaining arguments hand the superclass its view fields in a fixed order, so slot
        // indices and this order must stay in step with the layout.
        super(bindingComponent, root, 25
            , (CalendarLayout) bindings[18]
            , (CalendarView) bindings[19]
            , (ConstraintLayout) bindings[21]
            , (ConstraintLayout) bindings[22]
            , (ConstraintLayout) bindings[23]
            , (ConstraintLayout) bindings[24]
            , (EmptyTipView) bindings[16]
            , (GTMsgView) bindings[7]
            , (GTMsgView) bindings[13]
            , (GTMsgView) bindings[11]
            , (GTMsgView) bindings[9]
            , (ImageView) bindings[2]
            , (RadioButton) bindings[6]
            , (RadioButton) bindings[8]
            , (RadioButton) bindings[10]
            , (RadioButton) bindings[12]
            , (RecyclerView) bindings[15]
            , (ShadowLayout) bindings[17]
            , (RadioGroup) bindings[20]
            , (TextView) bindings[3]
            );
        // Clears the binding tags that mapBindings used to locate the views, so the tags hold no
        // layout markers once the binding owns the views.
        this.emptyTipview.setTag(null);
        this.gtmsgAll.setTag(null);
        this.gtmsgFinish.setTag(null);
        this.gtmsgIng.setTag(null);
        this.gtmsgUninter.setTag(null);
        this.ivCalendar.setTag(null);
        // Slots 0, 1, 4, 5 and 14 have no public field on the superclass, so they are kept here as
        // private fields that only this class binds.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (AppTitleBar) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView14 = (SmartRefreshLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView4 = (ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.rbTitle1.setTag(null);
        this.rbTitle2.setTag(null);
        this.rbTitle3.setTag(null);
        this.rbTitle4.setTag(null);
        this.recyclerView.setTag(null);
        this.tvDate.setTag(null);
        // Tags the root with this binding so the root view can later lead back to it.
        setRootTag(root);
        // Marks the whole binding dirty and schedules the first executeBindings, so every view
        // gets its initial value even before a view model is set.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs the flags: it sets only bit 26 (0x4000000), which every read and
     * apply mask in executeBindings includes, so this single bit forces a full rebind. Any bits
     * set earlier are replaced, which is harmless because bit 26 already covers them.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Example: after this line mDirtyFlags is 0x4000000; in executeBindings 0x4000000
                // & 0x6000001 is non-zero, and the same holds for every other mask, so all blocks
                // run.
                mDirtyFlags = 0x4000000L;
        }
        requestRebind();
    }

    /**
     * Reports pending work whenever any dirty bit is still set; this binding has no child bindings
     * to ask, so the flags alone decide the answer.
     */
    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock that executeBindings uses to take and clear them, so
        // a caller never sees a half-updated value.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches a variable by its BR id. Only BR.viewModelInterview is accepted; any other id
     * returns false so the caller can tell that the variable was not used.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModelInterview == variableId) {
            // The cast throws ClassCastException if a different type is passed under this id; null
            // is allowed and unbinds the view model.
            setViewModelInterview((CommandRoomMobileInterviewViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the new view model, then sets bit 25 (0x2000000), which like bit 26 is part of every
     * mask, so every value is read again from the new object. If the argument is null, every read
     * block leaves its defaults of null, false or 0, and those are pushed into the views.
     */
    @Override
    public void setViewModelInterview(@Nullable CommandRoomMobileInterviewViewModel ViewModelInterview) {
        // The field is written before the flag is raised, so the next executeBindings, which
        // copies mViewModelInterview, always sees the object that caused the flag.
        this.mViewModelInterview = ViewModelInterview;
        synchronized(this) {
            mDirtyFlags |= 0x2000000L;
        }
        // Lets anything observing this binding's own properties learn that the view model changed,
        // before the rebind is scheduled.
        notifyPropertyChanged(BR.viewModelInterview);
        super.requestRebind();
    }

    /**
     * Called when a registered observable reports a change; localFieldId is the id it was given in
     * updateRegistration inside executeBindings, and the case numbers here must match those ids. A
     * true result makes the superclass schedule a rebind; false means nothing needs to change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids outside 0 to 24 fall through to false; the casts assume each id was registered with
        // the matching observable type.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelInterviewObsTitle((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelInterviewObsTabInterFinishHasNewMsg((ObservableField<Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelInterviewObservableEmptyClickListener((ObservableField<View.OnClickListener>) object, fieldId);
            case 3 :
                return onChangeViewModelInterviewObsTabUnInterHasNewMsg((ObservableField<Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelInterviewObservableFinishMoreDelayed((ObservableField<Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelInterviewObsTabInterIngHasNewMsg((ObservableField<Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelInterviewObservableRefreshStatus((ObservableField<Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelInterviewSelectedToday((ObservableField<Boolean>) object, fieldId);
            case 8 :
                return onChangeViewModelInterviewObsCurrentDate((ObservableField<String>) object, fieldId);
            case 9 :
                return onChangeViewModelInterviewObsTabUnInterNewMsgCount((ObservableField<Integer>) object, fieldId);
            case 10 :
                return onChangeViewModelInterviewObsTitleBarColor((ObservableField<Integer>) object, fieldId);
            case 11 :
                return onChangeViewModelInterviewObsTabAllNewMsgCount((ObservableField<Integer>) object, fieldId);
            case 12 :
                return onChangeViewModelInterviewObsTabUnInterChecked((ObservableField<Boolean>) object, fieldId);
            case 13 :
                return onChangeViewModelInterviewObservableEmptyString((ObservableField<String>) object, fieldId);
            case 14 :
                return onChangeViewModelInterviewObsTabAllChecked((ObservableField<Boolean>) object, fieldId);
            case 15 :
                return onChangeViewModelInterviewObsTitleBarRightTextColor((ObservableField<Integer>) object, fieldId);
            case 16 :
                return onChangeViewModelInterviewObsTabInterFinishNewMsgCount((ObservableField<Integer>) object, fieldId);
            case 17 :
                return onChangeViewModelInterviewObservableButtonVisibleEmpty((ObservableField<Boolean>) object, fieldId);
            case 18 :
                return onChangeViewModelInterviewObsTabAllHasNewMsg((ObservableField<Boolean>) object, fieldId);
            case 19 :
                return onChangeViewModelInterviewObsTabInterFinishChecked((ObservableField<Boolean>) object, fieldId);
            case 20 :
                return onChangeViewModelInterviewObservableVisibleEmpty((ObservableField<Boolean>) object, fieldId);
            case 21 :
                return onChangeViewModelInterviewMergeObservable((MergeObservableList) object, fieldId);
            case 22 :
                return onChangeViewModelInterviewObsTabInterIngChecked((ObservableField<Boolean>) object, fieldId);
            case 23 :
                return onChangeViewModelInterviewObservableFinishDelayed((ObservableField<Boolean>) object, fieldId);
            case 24 :
                return onChangeViewModelInterviewObsTabInterIngNewMsgCount((ObservableField<Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Local id 0, obsTitle. Sets bit 0x1, which only the title read block and the bindAppbarTitle
     * step test, so a title change re-binds the title text and nothing else.
     */
    private boolean onChangeViewModelInterviewObsTitle(ObservableField<String> ViewModelInterviewObsTitle, int fieldId) {
        // Only a whole-object change, BR._all, is acted on; a notification for a specific property
        // id returns false and leaves the flags untouched.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 1, obsTabInterFinishHasNewMsg. Bit 0x2 re-reads both finish-tab values and runs
     * both the visibility and the bindHasMsg step for gtmsgFinish.
     */
    private boolean onChangeViewModelInterviewObsTabInterFinishHasNewMsg(ObservableField<Boolean> ViewModelInterviewObsTabInterFinishHasNewMsg, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 2, observableEmptyClickListener. Bit 0x4 re-reads the listener and
     * observableVisibleEmpty together and calls onBindEmpty; it is not in 0x6100000, so the list's
     * visibility is left alone.
     */
    private boolean onChangeViewModelInterviewObservableEmptyClickListener(ObservableField<View.OnClickListener> ViewModelInterviewObservableEmptyClickListener, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 3, obsTabUnInterHasNewMsg. Bit 0x8 drives both the visibility step and the
     * bindHasMsg step for gtmsgUninter.
     */
    private boolean onChangeViewModelInterviewObsTabUnInterHasNewMsg(ObservableField<Boolean> ViewModelInterviewObsTabUnInterHasNewMsg, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 4, observableFinishMoreDelayed. Bit 0x10 leads only to onFinishLoadMore on the
     * refresh layout.
     */
    private boolean onChangeViewModelInterviewObservableFinishMoreDelayed(ObservableField<Boolean> ViewModelInterviewObservableFinishMoreDelayed, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 5, obsTabInterIngHasNewMsg. Bit 0x20 drives both the visibility step and the
     * bindHasMsg step for gtmsgIng.
     */
    private boolean onChangeViewModelInterviewObsTabInterIngHasNewMsg(ObservableField<Boolean> ViewModelInterviewObsTabInterIngHasNewMsg, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 6, observableRefreshStatus. Bit 0x40 leads only to onFinishRefresh on the refresh
     * layout.
     */
    private boolean onChangeViewModelInterviewObservableRefreshStatus(ObservableField<Boolean> ViewModelInterviewObservableRefreshStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 7, selectedToday. Bit 0x80 recomputes the negated value and updates only the
     * visibility of the image in slot 4.
     */
    private boolean onChangeViewModelInterviewSelectedToday(ObservableField<Boolean> ViewModelInterviewSelectedToday, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 8, obsCurrentDate. Bit 0x100 re-reads the date string and rebinds only tvDate.
     */
    private boolean onChangeViewModelInterviewObsCurrentDate(ObservableField<String> ViewModelInterviewObsCurrentDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 9, obsTabUnInterNewMsgCount. Bit 0x200 is in the gtmsgUninter read block and in its
     * bindHasMsg step, but not in its visibility step, so a count change alone leaves the
     * visibility call out.
     */
    private boolean onChangeViewModelInterviewObsTabUnInterNewMsgCount(ObservableField<Integer> ViewModelInterviewObsTabUnInterNewMsgCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 10, obsTitleBarColor. Bit 0x400 leads only to bindAppbarTitleColorID on the title
     * bar.
     */
    private boolean onChangeViewModelInterviewObsTitleBarColor(ObservableField<Integer> ViewModelInterviewObsTitleBarColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 11, obsTabAllNewMsgCount. Bit 0x800 re-reads both all-tab values but runs only the
     * bindHasMsg step for gtmsgAll.
     */
    private boolean onChangeViewModelInterviewObsTabAllNewMsgCount(ObservableField<Integer> ViewModelInterviewObsTabAllNewMsgCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 12, obsTabUnInterChecked. Bit 0x1000 updates only the checked state of rbTitle2.
     */
    private boolean onChangeViewModelInterviewObsTabUnInterChecked(ObservableField<Boolean> ViewModelInterviewObsTabUnInterChecked, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 13, observableEmptyString. Bit 0x2000 leads only to onBindEmptyView on the empty
     * view.
     */
    private boolean onChangeViewModelInterviewObservableEmptyString(ObservableField<String> ViewModelInterviewObservableEmptyString, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 14, obsTabAllChecked. Bit 0x4000 updates only the checked state of rbTitle1.
     */
    private boolean onChangeViewModelInterviewObsTabAllChecked(ObservableField<Boolean> ViewModelInterviewObsTabAllChecked, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 15, obsTitleBarRightTextColor. Bit 0x8000 leads only to
     * bindAppbarRightTextColorForInt on the title bar.
     */
    private boolean onChangeViewModelInterviewObsTitleBarRightTextColor(ObservableField<Integer> ViewModelInterviewObsTitleBarRightTextColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 16, obsTabInterFinishNewMsgCount. Bit 0x10000 re-reads both finish-tab values but
     * runs only the bindHasMsg step for gtmsgFinish.
     */
    private boolean onChangeViewModelInterviewObsTabInterFinishNewMsgCount(ObservableField<Integer> ViewModelInterviewObsTabInterFinishNewMsgCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 17, observableButtonVisibleEmpty. Bit 0x20000 leads only to
     * onBindEmptyButtonIsVisible on the empty view.
     */
    private boolean onChangeViewModelInterviewObservableButtonVisibleEmpty(ObservableField<Boolean> ViewModelInterviewObservableButtonVisibleEmpty, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 18, obsTabAllHasNewMsg. Bit 0x40000 drives both the visibility step and the
     * bindHasMsg step for gtmsgAll.
     */
    private boolean onChangeViewModelInterviewObsTabAllHasNewMsg(ObservableField<Boolean> ViewModelInterviewObsTabAllHasNewMsg, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 19, obsTabInterFinishChecked. Bit 0x80000 updates only the checked state of
     * rbTitle4.
     */
    private boolean onChangeViewModelInterviewObsTabInterFinishChecked(ObservableField<Boolean> ViewModelInterviewObsTabInterFinishChecked, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 20, observableVisibleEmpty. Bit 0x100000 feeds two steps: onBindEmpty on the empty
     * view and the inverted visibility of the RecyclerView.
     */
    private boolean onChangeViewModelInterviewObservableVisibleEmpty(ObservableField<Boolean> ViewModelInterviewObservableVisibleEmpty, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 21, mergeObservable. This one is registered as a list, and when it reports a change
     * with BR._all, bit 0x200000 makes the next pass call setAdapter again with the current item
     * binding, list and adapter.
     */
    private boolean onChangeViewModelInterviewMergeObservable(MergeObservableList ViewModelInterviewMergeObservable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 22, obsTabInterIngChecked. Bit 0x400000 updates only the checked state of rbTitle3.
     */
    private boolean onChangeViewModelInterviewObsTabInterIngChecked(ObservableField<Boolean> ViewModelInterviewObsTabInterIngChecked, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 23, observableFinishDelayed. Bit 0x800000 leads only to onFinishDelayed on the
     * refresh layout.
     */
    private boolean onChangeViewModelInterviewObservableFinishDelayed(ObservableField<Boolean> ViewModelInterviewObservableFinishDelayed, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 24, obsTabInterIngNewMsgCount. Bit 0x1000000 is why the gtmsgIng read mask starts
     * with 0x7 rather than 0x6; it runs only the bindHasMsg step for gtmsgIng.
     */
    private boolean onChangeViewModelInterviewObsTabInterIngNewMsgCount(ObservableField<Integer> ViewModelInterviewObsTabInterIngNewMsgCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two phases: the read blocks fetch values and re-register observables for each dirty
     * group, then the apply blocks push them into views. Each apply mask is a subset of the mask
     * of the block that reads its values, so no apply step ever pushes a default that was not
     * actually read in this pass.
     */
    @Override
    protected void executeBindings() {
        // Takes a snapshot of the flags and clears them under the lock; a change that arrives
        // while the views are being updated sets fresh bits for the next pass instead of being
        // lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copied into a local once, so every block in this pass reads from the same view model
        // even if setViewModelInterview runs on another thread meanwhile.
        CommandRoomMobileInterviewViewModel viewModelInterview = mViewModelInterview;
        // These defaults (null, false, 0) are what the views receive when the view model or one of
        // its observables is null.
        String viewModelInterviewObsTitleGet = null;
        boolean viewModelInterviewObsTabInterFinishHasNewMsgGet = false;
        int viewModelInterviewObsTabInterFinishNewMsgCountGet = 0;
        ItemBinding viewModelInterviewItemBinding = null;
        CommonReclerviewAdapter viewModelInterviewAdapter = null;
        MergeObservableList viewModelInterviewMergeObservable = null;
        View.OnClickListener viewModelInterviewObservableEmptyClickListenerGet = null;
        boolean viewModelInterviewObservableVisibleEmptyGet = false;
        boolean recyclerViewViewModelInterviewObservableVisibleEmpty1Boolean = false;
        boolean viewModelInterviewObsTabUnInterHasNewMsgGet = false;
        int viewModelInterviewObsTabUnInterNewMsgCountGet = 0;
        boolean viewModelInterviewObservableFinishMoreDelayedGet = false;
        boolean viewModelInterviewObsTabInterIngHasNewMsgGet = false;
        int viewModelInterviewObsTabInterIngNewMsgCountGet = 0;
        boolean viewModelInterviewObservableRefreshStatusGet = false;
        BindingCommand viewModelInterviewOnClickInterIngCommand = null;
        BindingCommand viewModelInterviewObservableMoreListener = null;
        BindingCommand viewModelInterviewOnClickAllCommand = null;
        int viewModelInterviewEmptyImageHeigth = 0;
        BindingCommand viewModelInterviewOnClickCalendarCommand = null;
        BindingCommand viewModelInterviewOnClickUnInterCommand = null;
        BindingCommand viewModelInterviewOnClickInterFinishCommand = null;
        BindingCommand viewModelInterviewObservableRefreshListener = null;
        BindingCommand viewModelInterviewOnClickCurDayCommand = null;
        BindingCommand viewModelInterviewCreateInterViewCommand = null;
        int viewModelInterviewEmptyImageWidth = 0;
        boolean viewModelInterviewSelectedTodayNot = false;
        String viewModelInterviewObsCurrentDateGet = null;
        int viewModelInterviewObsTitleBarColorGet = 0;
        int viewModelInterviewObsTabAllNewMsgCountGet = 0;
        boolean viewModelInterviewObsTabAllHasNewMsgGet = false;
        boolean viewModelInterviewObsTabUnInterCheckedGet = false;
        String viewModelInterviewObservableEmptyStringGet = null;
        boolean viewModelInterviewObsTabAllCheckedGet = false;
        int viewModelInterviewObsTitleBarRightTextColorGet = 0;
        boolean viewModelInterviewObservableButtonVisibleEmptyGet = false;
        boolean viewModelInterviewObsTabInterFinishCheckedGet = false;
        boolean viewModelInterviewObsTabInterIngCheckedGet = false;
        boolean viewModelInterviewObservableFinishDelayedGet = false;

        // 0x7ffffff covers bits 0 to 26, every flag this class defines, so the read phase is
        // skipped only when nothing is dirty.
        if ((dirtyFlags & 0x7ffffffL) != 0) {


            // Runs for a title change (bit 0) or for a full rebind (bits 25 or 26); every read
            // block below follows this pattern of its own bit or bits plus 0x6000000.
            if ((dirtyFlags & 0x6000001L) != 0) {
                    ObservableField<String> viewModelInterviewObsTitle = null;

                    if (viewModelInterview != null) {
                        // read viewModelInterview.obsTitle
                        viewModelInterviewObsTitle = viewModelInterview.obsTitle;
                    }
                    // Points local id 0 at the current obsTitle: if the view model changed, the
                    // old observable's listener is removed and the new one's added; passing null
                    // just unregisters.
                    updateRegistration(0, viewModelInterviewObsTitle);


                    if (viewModelInterviewObsTitle != null) {
                        // read viewModelInterview.obsTitle.get()
                        viewModelInterviewObsTitleGet = viewModelInterviewObsTitle.get();
                    }
            }
            // Reads the finish tab's flag and count together, because the bindHasMsg step needs
            // both even when only one of them changed.
            if ((dirtyFlags & 0x6010002L) != 0) {
                    ObservableField<Boolean> viewModelInterviewObsTabInterFinishHasNewMsg = null;
                    ObservableField<Integer> viewModelInterviewObsTabInterFinishNewMsgCount = null;

                    if (viewModelInterview != null) {
                        // read viewModelInterview.obsTabInterFinishHasNewMsg
                        viewModelInterviewObsTabInterFinishHasNewMsg = viewModelInterview.obsTabInterFinishHasNewMsg;
                        // read viewModelInterview.obsTabInterFinishNewMsgCount
                        viewModelInterviewObsTabInterFinishNewMsgCount = viewModelInterview.obsTabInterFinishNewMsgCount;
                    }
                    updateRegistration(1, viewModelInterviewObsTabInterFinishHasNewMsg);
                    updateRegistration(16, viewModelInterviewObsTabInterFinishNewMsgCount);


                    // read viewModelInterview.obsTabInterFinishHasNewMsg.get()
                    viewModelInterviewObsTabInterFinishHasNewMsgGet = ViewDataBinding.safeUnbox(viewModelInterviewObsTabInterFinishHasNewMsg != null ? viewModelInterviewObsTabInterFinishHasNewMsg.get() : null);
                    // read viewModelInterview.obsTabInterFinishNewMsgCount.get()
                    viewModelInterviewObsTabInterFinishNewMsgCountGet = ViewDataBinding.safeUnbox(viewModelInterviewObsTabInterFinishNewMsgCount != null ? viewModelInterviewObsTabInterFinishNewMsgCount.get() : null);
            }
            // itemBinding and adapter are plain fields read only here; they are fetched again only
            // when the list reports a change or on a full rebind, while only mergeObservable is
            // observed.
            if ((dirtyFlags & 0x6200000L) != 0) {

                    if (viewModelInterview != null) {
                        // read viewModelInterview.itemBinding
                        viewModelInterviewItemBinding = viewModelInterview.itemBinding;
                        // read viewModelInterview.adapter
                        viewModelInterviewAdapter = viewModelInterview.adapter;
                        // read viewModelInterview.mergeObservable
                        viewModelInterviewMergeObservable = viewModelInterview.mergeObservable;
                    }
                    updateRegistration(21, viewModelInterviewMergeObservable);
            }
            // The listener and observableVisibleEmpty are read together because onBindEmpty takes
            // both; a change to either re-reads the pair.
            if ((dirtyFlags & 0x6100004L) != 0) {
                    ObservableField<View.OnClickListener> viewModelInterviewObservableEmptyClickListener = null;
                    ObservableField<Boolean> viewModelInterviewObservableVisibleEmpty = null;

                    if (viewModelInterview != null) {
                        // read viewModelInterview.observableEmptyClickListener
                        viewModelInterviewObservableEmptyClickListener = viewModelInterview.observableEmptyClickListener;
                        // read viewModelInterview.observableVisibleEmpty
                        viewModelInterviewObservableVisibleEmpty = viewModelInterview.observableVisibleEmpty;
                    }
                    updateRegistration(2, viewModelInterviewObservableEmptyClickListener);
                    updateRegistration(20, viewModelInterviewObservableVisibleEmpty);


                    if (viewModelInterviewObservableEmptyClickListener != null) {
                        // read viewModelInterview.observableEmptyClickListener.get()
                        viewModelInterviewObservableEmptyClickListenerGet = viewModelInterviewObservableEmptyClickListener.get();
                    }


                    // read viewModelInterview.observableVisibleEmpty.get()
                    viewModelInterviewObservableVisibleEmptyGet = ViewDataBinding.safeUnbox(viewModelInterviewObservableVisibleEmpty != null ? viewModelInterviewObservableVisibleEmpty.get() : null);


                // The negation is computed only when bit 20, 25 or 26 is set, matching the mask of
                // the RecyclerView visibility step. Example: observableVisibleEmpty true gives
                // false here, so the list is hidden while the empty view's state is shown.
                if((dirtyFlags & 0x6100000L) != 0) {
                    // read !viewModelInterview.observableVisibleEmpty.get()
                    recyclerViewViewModelInterviewObservableVisibleEmpty1Boolean = !viewModelInterviewObservableVisibleEmptyGet;
                }
            }
            // Pairs bit 3 (flag) and bit 9 (count) for gtmsgUninter, the same way as the finish
            // and ing tabs.
            if ((dirtyFlags & 0x6000208L) != 0) {
                    ObservableField<Boolean> viewModelInterviewObsTabUnInterHasNewMsg = null;
                    ObservableField<Integer> viewModelInterviewObsTabUnInterNewMsgCount = null;

                    if (viewModelInterview != null) {
                        // read viewModelInterview.obsTabUnInterHasNewMsg
                        viewModelInterviewObsTabUnInterHasNewMsg = viewModelInterview.obsTabUnInterHasNewMsg;
                        // read viewModelInterview.obsTabUnInterNewMsgCount
                        viewModelInterviewObsTabUnInterNewMsgCount = viewModelInterview.obsTabUnInterNewMsgCount;
                    }
                    updateRegistration(3, viewModelInterviewObsTabUnInterHasNewMsg);
                    updateRegistration(9, viewModelInterviewObsTabUnInterNewMsgCount);


                    // read viewModelInterview.obsTabUnInterHasNewMsg.get()
                    viewModelInterviewObsTabUnInterHasNewMsgGet = ViewDataBinding.safeUnbox(viewModelInterviewObsTabUnInterHasNewMsg != null ? viewModelInterviewObsTabUnInterHasNewMsg.get() : null);
                    // read viewModelInterview.obsTabUnInterNewMsgCount.get()
                    viewModelInterviewObsTabUnInterNewMsgCountGet = ViewDataBinding.safeUnbox(viewModelInterviewObsTabUnInterNewMsgCount != null ? viewModelInterviewObsTabUnInterNewMsgCount.get() : null);
            }
            if ((dirtyFlags & 0x6000010L) != 0) {
                    ObservableField<Boolean> viewModelInterviewObservableFinishMoreDelayed = null;

                    if (viewModelInterview != null) {
                        // read viewModelInterview.observableFinishMoreDelayed
                        viewModelInterviewObservableFinishMoreDelayed = viewModelInterview.observableFinishMoreDelayed;
                    }
                    updateRegistration(4, viewModelInterviewObservableFinishMoreDelayed);


                    // read viewModelInterview.observableFinishMoreDelayed.get()
                    viewModelInterviewObservableFinishMoreDelayedGet = ViewDataBinding.safeUnbox(viewModelInterviewObservableFinishMoreDelayed != null ? viewModelInterviewObservableFinishMoreDelayed.get() : null);
            }
            // The mask 0x7000020 covers bit 5, bit 24 and the two full-rebind bits.
            if ((dirtyFlags & 0x7000020L) != 0) {
                    ObservableField<Boolean> viewModelInterviewObsTabInterIngHasNewMsg = null;
                    ObservableField<Integer> viewModelInterviewObsTabInterIngNewMsgCount = null;

                    if (viewModelInterview != null) {
                        // read viewModelInterview.obsTabInterIngHasNewMsg
                        viewModelInterviewObsTabInterIngHasNewMsg = viewModelInterview.obsTabInterIngHasNewMsg;
                        // read viewModelInterview.obsTabInterIngNewMsgCount
                        viewModelInterviewObsTabInterIngNewMsgCount = viewModelInterview.obsTabInterIngNewMsgCount;
                    }
                    updateRegistration(5, viewModelInterviewObsTabInterIngHasNewMsg);
                    updateRegistration(24, viewModelInterviewObsTabInterIngNewMsgCount);


                    // read viewModelInterview.obsTabInterIngHasNewMsg.get()
                    viewModelInterviewObsTabInterIngHasNewMsgGet = ViewDataBinding.safeUnbox(viewModelInterviewObsTabInterIngHasNewMsg != null ? viewModelInterviewObsTabInterIngHasNewMsg.get() : null);
                    // read viewModelInterview.obsTabInterIngNewMsgCount.get()
                    viewModelInterviewObsTabInterIngNewMsgCountGet = ViewDataBinding.safeUnbox(viewModelInterviewObsTabInterIngNewMsgCount != null ? viewModelInterviewObsTabInterIngNewMsgCount.get() : null);
            }
            if ((dirtyFlags & 0x6000040L) != 0) {
                    ObservableField<Boolean> viewModelInterviewObservableRefreshStatus = null;

                    if (viewModelInterview != null) {
                        // read viewModelInterview.observableRefreshStatus
                        viewModelInterviewObservableRefreshStatus = viewModelInterview.observableRefreshStatus;
                    }
                    updateRegistration(6, viewModelInterviewObservableRefreshStatus);


                    // read viewModelInterview.observableRefreshStatus.get()
                    viewModelInterviewObservableRefreshStatusGet = ViewDataBinding.safeUnbox(viewModelInterviewObservableRefreshStatus != null ? viewModelInterviewObservableRefreshStatus.get() : null);
            }
            // The commands, the refresh and load-more listeners and the empty image size are plain
            // fields with no registration. They are read only on a full rebind or a new view
            // model, so assigning a different object to them later does not reach the views until
            // one of those happens.
            if ((dirtyFlags & 0x6000000L) != 0) {

                    if (viewModelInterview != null) {
                        // read viewModelInterview.onClickInterIngCommand
                        viewModelInterviewOnClickInterIngCommand = viewModelInterview.onClickInterIngCommand;
                        // read viewModelInterview.observableMoreListener
                        viewModelInterviewObservableMoreListener = viewModelInterview.observableMoreListener;
                        // read viewModelInterview.onClickAllCommand
                        viewModelInterviewOnClickAllCommand = viewModelInterview.onClickAllCommand;
                        // read viewModelInterview.emptyImageHeigth
                        viewModelInterviewEmptyImageHeigth = viewModelInterview.emptyImageHeigth;
                        // read viewModelInterview.onClickCalendarCommand
                        viewModelInterviewOnClickCalendarCommand = viewModelInterview.onClickCalendarCommand;
                        // read viewModelInterview.onClickUnInterCommand
                        viewModelInterviewOnClickUnInterCommand = viewModelInterview.onClickUnInterCommand;
                        // read viewModelInterview.onClickInterFinishCommand
                        viewModelInterviewOnClickInterFinishCommand = viewModelInterview.onClickInterFinishCommand;
                        // read viewModelInterview.observableRefreshListener
                        viewModelInterviewObservableRefreshListener = viewModelInterview.observableRefreshListener;
                        // read viewModelInterview.onClickCurDayCommand
                        viewModelInterviewOnClickCurDayCommand = viewModelInterview.onClickCurDayCommand;
                        // read viewModelInterview.createInterViewCommand
                        viewModelInterviewCreateInterViewCommand = viewModelInterview.createInterViewCommand;
                        // read viewModelInterview.emptyImageWidth
                        viewModelInterviewEmptyImageWidth = viewModelInterview.emptyImageWidth;
                    }
            }
            // Example: selectedToday null unboxes to false, is negated to true, and the image in
            // slot 4 is made visible; selectedToday true gives false and hides it.
            if ((dirtyFlags & 0x6000080L) != 0) {
                    ObservableField<Boolean> viewModelInterviewSelectedToday = null;

                    if (viewModelInterview != null) {
                        // read viewModelInterview.selectedToday
                        viewModelInterviewSelectedToday = viewModelInterview.selectedToday;
                    }
                    updateRegistration(7, viewModelInterviewSelectedToday);


                    // read !viewModelInterview.selectedToday.get()
                    viewModelInterviewSelectedTodayNot = ViewDataBinding.safeUnbox(Boolean.valueOf(!ViewDataBinding.safeUnbox(viewModelInterviewSelectedToday != null ? viewModelInterviewSelectedToday.get() : null)));
            }
            // A null obsCurrentDate, or a null view model, leaves the string null, and that null
            // is passed to onBindData.
            if ((dirtyFlags & 0x6000100L) != 0) {
                    ObservableField<String> viewModelInterviewObsCurrentDate = null;

                    if (viewModelInterview != null) {
                        // read viewModelInterview.obsCurrentDate
                        viewModelInterviewObsCurrentDate = viewModelInterview.obsCurrentDate;
                    }
                    updateRegistration(8, viewModelInterviewObsCurrentDate);


                    if (viewModelInterviewObsCurrentDate != null) {
                        // read viewModelInterview.obsCurrentDate.get()
                        viewModelInterviewObsCurrentDateGet = viewModelInterviewObsCurrentDate.get();
                    }
            }
            if ((dirtyFlags & 0x6000400L) != 0) {
                    ObservableField<Integer> viewModelInterviewObsTitleBarColor = null;

                    if (viewModelInterview != null) {
                        // read viewModelInterview.obsTitleBarColor
                        viewModelInterviewObsTitleBarColor = viewModelInterview.obsTitleBarColor;
                    }
                    updateRegistration(10, viewModelInterviewObsTitleBarColor);


                    // read viewModelInterview.obsTitleBarColor.get()
                    viewModelInterviewObsTitleBarColorGet = ViewDataBinding.safeUnbox(viewModelInterviewObsTitleBarColor != null ? viewModelInterviewObsTitleBarColor.get() : null);
            }
            // The all tab pairs bit 11 (count) with bit 18 (flag) in one read, so either change
            // refreshes both values.
            if ((dirtyFlags & 0x6040800L) != 0) {
                    ObservableField<Integer> viewModelInterviewObsTabAllNewMsgCount = null;
                    ObservableField<Boolean> viewModelInterviewObsTabAllHasNewMsg = null;

                    if (viewModelInterview != null) {
                        // read viewModelInterview.obsTabAllNewMsgCount
                        viewModelInterviewObsTabAllNewMsgCount = viewModelInterview.obsTabAllNewMsgCount;
                        // read viewModelInterview.obsTabAllHasNewMsg
                        viewModelInterviewObsTabAllHasNewMsg = viewModelInterview.obsTabAllHasNewMsg;
                    }
                    updateRegistration(11, viewModelInterviewObsTabAllNewMsgCount);
                    updateRegistration(18, viewModelInterviewObsTabAllHasNewMsg);


                    // read viewModelInterview.obsTabAllNewMsgCount.get()
                    viewModelInterviewObsTabAllNewMsgCountGet = ViewDataBinding.safeUnbox(viewModelInterviewObsTabAllNewMsgCount != null ? viewModelInterviewObsTabAllNewMsgCount.get() : null);
                    // read viewModelInterview.obsTabAllHasNewMsg.get()
                    viewModelInterviewObsTabAllHasNewMsgGet = ViewDataBinding.safeUnbox(viewModelInterviewObsTabAllHasNewMsg != null ? viewModelInterviewObsTabAllHasNewMsg.get() : null);
            }
            if ((dirtyFlags & 0x6001000L) != 0) {
                    ObservableField<Boolean> viewModelInterviewObsTabUnInterChecked = null;

                    if (viewModelInterview != null) {
                        // read viewModelInterview.obsTabUnInterChecked
                        viewModelInterviewObsTabUnInterChecked = viewModelInterview.obsTabUnInterChecked;
                    }
                    updateRegistration(12, viewModelInterviewObsTabUnInterChecked);


                    // read viewModelInterview.obsTabUnInterChecked.get()
                    viewModelInterviewObsTabUnInterCheckedGet = ViewDataBinding.safeUnbox(viewModelInterviewObsTabUnInterChecked != null ? viewModelInterviewObsTabUnInterChecked.get() : null);
            }
            if ((dirtyFlags & 0x6002000L) != 0) {
                    ObservableField<String> viewModelInterviewObservableEmptyString = null;

                    if (viewModelInterview != null) {
                        // read viewModelInterview.observableEmptyString
                        viewModelInterviewObservableEmptyString = viewModelInterview.observableEmptyString;
                    }
                    updateRegistration(13, viewModelInterviewObservableEmptyString);


                    if (viewModelInterviewObservableEmptyString != null) {
                        // read viewModelInterview.observableEmptyString.get()
                        viewModelInterviewObservableEmptyStringGet = viewModelInterviewObservableEmptyString.get();
                    }
            }
            if ((dirtyFlags & 0x6004000L) != 0) {
                    ObservableField<Boolean> viewModelInterviewObsTabAllChecked = null;

                    if (viewModelInterview != null) {
                        // read viewModelInterview.obsTabAllChecked
                        viewModelInterviewObsTabAllChecked = viewModelInterview.obsTabAllChecked;
                    }
                    updateRegistration(14, viewModelInterviewObsTabAllChecked);


                    // read viewModelInterview.obsTabAllChecked.get()
                    viewModelInterviewObsTabAllCheckedGet = ViewDataBinding.safeUnbox(viewModelInterviewObsTabAllChecked != null ? viewModelInterviewObsTabAllChecked.get() : null);
            }
            if ((dirtyFlags & 0x6008000L) != 0) {
                    ObservableField<Integer> viewModelInterviewObsTitleBarRightTextColor = null;

                    if (viewModelInterview != null) {
                        // read viewModelInterview.obsTitleBarRightTextColor
                        viewModelInterviewObsTitleBarRightTextColor = viewModelInterview.obsTitleBarRightTextColor;
                    }
                    updateRegistration(15, viewModelInterviewObsTitleBarRightTextColor);


                    // read viewModelInterview.obsTitleBarRightTextColor.get()
                    viewModelInterviewObsTitleBarRightTextColorGet = ViewDataBinding.safeUnbox(viewModelInterviewObsTitleBarRightTextColor != null ? viewModelInterviewObsTitleBarRightTextColor.get() : null);
            }
            if ((dirtyFlags & 0x6020000L) != 0) {
                    ObservableField<Boolean> viewModelInterviewObservableButtonVisibleEmpty = null;

                    if (viewModelInterview != null) {
                        // read viewModelInterview.observableButtonVisibleEmpty
                        viewModelInterviewObservableButtonVisibleEmpty = viewModelInterview.observableButtonVisibleEmpty;
                    }
                    updateRegistration(17, viewModelInterviewObservableButtonVisibleEmpty);


                    // read viewModelInterview.observableButtonVisibleEmpty.get()
                    viewModelInterviewObservableButtonVisibleEmptyGet = ViewDataBinding.safeUnbox(viewModelInterviewObservableButtonVisibleEmpty != null ? viewModelInterviewObservableButtonVisibleEmpty.get() : null);
            }
            if ((dirtyFlags & 0x6080000L) != 0) {
                    ObservableField<Boolean> viewModelInterviewObsTabInterFinishChecked = null;

                    if (viewModelInterview != null) {
                        // read viewModelInterview.obsTabInterFinishChecked
                        viewModelInterviewObsTabInterFinishChecked = viewModelInterview.obsTabInterFinishChecked;
                    }
                    updateRegistration(19, viewModelInterviewObsTabInterFinishChecked);


                    // read viewModelInterview.obsTabInterFinishChecked.get()
                    viewModelInterviewObsTabInterFinishCheckedGet = ViewDataBinding.safeUnbox(viewModelInterviewObsTabInterFinishChecked != null ? viewModelInterviewObsTabInterFinishChecked.get() : null);
            }
            if ((dirtyFlags & 0x6400000L) != 0) {
                    ObservableField<Boolean> viewModelInterviewObsTabInterIngChecked = null;

                    if (viewModelInterview != null) {
                        // read viewModelInterview.obsTabInterIngChecked
                        viewModelInterviewObsTabInterIngChecked = viewModelInterview.obsTabInterIngChecked;
                    }
                    updateRegistration(22, viewModelInterviewObsTabInterIngChecked);


                    // read viewModelInterview.obsTabInterIngChecked.get()
                    viewModelInterviewObsTabInterIngCheckedGet = ViewDataBinding.safeUnbox(viewModelInterviewObsTabInterIngChecked != null ? viewModelInterviewObsTabInterIngChecked.get() : null);
            }
            if ((dirtyFlags & 0x6800000L) != 0) {
                    ObservableField<Boolean> viewModelInterviewObservableFinishDelayed = null;

                    if (viewModelInterview != null) {
                        // read viewModelInterview.observableFinishDelayed
                        viewModelInterviewObservableFinishDelayed = viewModelInterview.observableFinishDelayed;
                    }
                    updateRegistration(23, viewModelInterviewObservableFinishDelayed);


                    // read viewModelInterview.observableFinishDelayed.get()
                    viewModelInterviewObservableFinishDelayedGet = ViewDataBinding.safeUnbox(viewModelInterviewObservableFinishDelayed != null ? viewModelInterviewObservableFinishDelayed.get() : null);
            }
        }
        // Apply phase begins; each step below repeats the mask of its read block or a subset of
        // it.
        if ((dirtyFlags & 0x6002000L) != 0) {

            EmptyTipView.onBindEmptyView(this.emptyTipview, viewModelInterviewObservableEmptyStringGet);
        }
        if ((dirtyFlags & 0x6020000L) != 0) {

            EmptyTipView.onBindEmptyButtonIsVisible(this.emptyTipview, viewModelInterviewObservableButtonVisibleEmptyGet);
        }
        // One group for every command-style binding, run only on a full rebind or a new view
        // model, since these values are never observed.
        if ((dirtyFlags & 0x6000000L) != 0) {

            EmptyTipView.bindEmptyImgSize(this.emptyTipview, viewModelInterviewEmptyImageWidth, viewModelInterviewEmptyImageHeigth);
            // Each click binding passes false and null for its extra arguments, the same on all
            // seven views bound here.
            ViewAdapter.onClickCommand(this.ivCalendar, viewModelInterviewOnClickCalendarCommand, false, null, false);
            // The refresh layout receives both the refresh and the load-more command in one call,
            // so neither can be rebound without the other.
            com.gt.base.binding.viewadapter.smartrefreshlayout.ViewAdapter.onRefreshAndLoadMoreCommand(this.mboundView14, viewModelInterviewObservableRefreshListener, viewModelInterviewObservableMoreListener);
            ViewAdapter.onClickCommand(this.mboundView4, viewModelInterviewOnClickCurDayCommand, false, null, false);
            ViewAdapter.onClickCommand(this.mboundView5, viewModelInterviewCreateInterViewCommand, false, null, false);
            ViewAdapter.onClickCommand(this.rbTitle1, viewModelInterviewOnClickAllCommand, false, null, false);
            ViewAdapter.onClickCommand(this.rbTitle2, viewModelInterviewOnClickUnInterCommand, false, null, false);
            ViewAdapter.onClickCommand(this.rbTitle3, viewModelInterviewOnClickInterIngCommand, false, null, false);
            ViewAdapter.onClickCommand(this.rbTitle4, viewModelInterviewOnClickInterFinishCommand, false, null, false);
        }
        // Driven by bits 2 and 20; onBindEmpty gets the listener and the visibility flag together.
        if ((dirtyFlags & 0x6100004L) != 0) {

            EmptyTipView.onBindEmpty(this.emptyTipview, viewModelInterviewObservableEmptyClickListenerGet, viewModelInterviewObservableVisibleEmptyGet);
        }
        // Uses only bit 18 and not the count bit 11, so a count change alone does not re-run this
        // visibility call.
        if ((dirtyFlags & 0x6040000L) != 0) {

            CommonBindAdapter.bindJustVisible(this.gtmsgAll, viewModelInterviewObsTabAllHasNewMsgGet);
        }
        // Runs on either bit 11 or bit 18, since bindHasMsg takes both the count and the flag.
        if ((dirtyFlags & 0x6040800L) != 0) {

            GTMsgView.bindHasMsg(this.gtmsgAll, viewModelInterviewObsTabAllNewMsgCountGet, viewModelInterviewObsTabAllHasNewMsgGet);
        }
        if ((dirtyFlags & 0x6000002L) != 0) {

            CommonBindAdapter.bindJustVisible(this.gtmsgFinish, viewModelInterviewObsTabInterFinishHasNewMsgGet);
        }
        if ((dirtyFlags & 0x6010002L) != 0) {

            GTMsgView.bindHasMsg(this.gtmsgFinish, viewModelInterviewObsTabInterFinishNewMsgCountGet, viewModelInterviewObsTabInterFinishHasNewMsgGet);
        }
        if ((dirtyFlags & 0x6000020L) != 0) {

            CommonBindAdapter.bindJustVisible(this.gtmsgIng, viewModelInterviewObsTabInterIngHasNewMsgGet);
        }
        // Runs on bit 5 or bit 24, the same mask as the read block that fetched both values.
        if ((dirtyFlags & 0x7000020L) != 0) {

            GTMsgView.bindHasMsg(this.gtmsgIng, viewModelInterviewObsTabInterIngNewMsgCountGet, viewModelInterviewObsTabInterIngHasNewMsgGet);
        }
        if ((dirtyFlags & 0x6000008L) != 0) {

            CommonBindAdapter.bindJustVisible(this.gtmsgUninter, viewModelInterviewObsTabUnInterHasNewMsgGet);
        }
        if ((dirtyFlags & 0x6000208L) != 0) {

            GTMsgView.bindHasMsg(this.gtmsgUninter, viewModelInterviewObsTabUnInterNewMsgCountGet, viewModelInterviewObsTabUnInterHasNewMsgGet);
        }
        if ((dirtyFlags & 0x6000001L) != 0) {

            AppTitleBar.bindAppbarTitle(this.mboundView1, viewModelInterviewObsTitleGet);
        }
        // The title bar is passed to a static method on AppMainTitleBar, while the two
        // neighbouring steps use AppTitleBar methods.
        if ((dirtyFlags & 0x6000400L) != 0) {

            AppMainTitleBar.bindAppbarTitleColorID(this.mboundView1, viewModelInterviewObsTitleBarColorGet);
        }
        if ((dirtyFlags & 0x6008000L) != 0) {

            AppTitleBar.bindAppbarRightTextColorForInt(this.mboundView1, viewModelInterviewObsTitleBarRightTextColorGet);
        }
        // The three finish calls each have their own bit, so setting one flag in the view model
        // calls only its matching finish method.
        if ((dirtyFlags & 0x6800000L) != 0) {

            CommonBindAdapter.onFinishDelayed(this.mboundView14, viewModelInterviewObservableFinishDelayedGet);
        }
        if ((dirtyFlags & 0x6000010L) != 0) {

            CommonBindAdapter.onFinishLoadMore(this.mboundView14, viewModelInterviewObservableFinishMoreDelayedGet);
        }
        if ((dirtyFlags & 0x6000040L) != 0) {

            CommonBindAdapter.onFinishRefresh(this.mboundView14, viewModelInterviewObservableRefreshStatusGet);
        }
        // Shows the image while the selected day is not today, using the negated value computed in
        // the read phase.
        if ((dirtyFlags & 0x6000080L) != 0) {

            CommonBindAdapter.bindJustVisible(this.mboundView4, viewModelInterviewSelectedTodayNot);
        }
        // Each of the four radio buttons takes its checked state from its own observable and bit,
        // so setting one of them updates only that button.
        if ((dirtyFlags & 0x6004000L) != 0) {

            BindAdapter.bindInterRadioButtonChecked(this.rbTitle1, viewModelInterviewObsTabAllCheckedGet);
        }
        if ((dirtyFlags & 0x6001000L) != 0) {

            BindAdapter.bindInterRadioButtonChecked(this.rbTitle2, viewModelInterviewObsTabUnInterCheckedGet);
        }
        if ((dirtyFlags & 0x6400000L) != 0) {

            BindAdapter.bindInterRadioButtonChecked(this.rbTitle3, viewModelInterviewObsTabInterIngCheckedGet);
        }
        if ((dirtyFlags & 0x6080000L) != 0) {

            BindAdapter.bindInterRadioButtonChecked(this.rbTitle4, viewModelInterviewObsTabInterFinishCheckedGet);
        }
        // Uses the inverted observableVisibleEmpty, so the list is shown exactly when the empty
        // state flag is false.
        if ((dirtyFlags & 0x6100000L) != 0) {

            ViewAdapter.isVisible(this.recyclerView, recyclerViewViewModelInterviewObservableVisibleEmpty1Boolean);
        }
        if ((dirtyFlags & 0x6200000L) != 0) {

            // Passes null for item ids, view holder factory and diff config, leaving those choices
            // to BindingRecyclerViewAdapters; it runs again whenever bit 21 is set.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelInterviewItemBinding, viewModelInterviewMergeObservable, viewModelInterviewAdapter, (BindingRecyclerViewAdapter.ItemIds) null, (BindingRecyclerViewAdapter.ViewHolderFactory) null, (AsyncDifferConfig) null);
        }
        if ((dirtyFlags & 0x6000100L) != 0) {

            CommonBindAdapter.onBindData(this.tvDate, viewModelInterviewObsCurrentDateGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModelInterview.obsTitle
        flag 1 (0x2L): viewModelInterview.obsTabInterFinishHasNewMsg
        flag 2 (0x4L): viewModelInterview.observableEmptyClickListener
        flag 3 (0x8L): viewModelInterview.obsTabUnInterHasNewMsg
        flag 4 (0x10L): viewModelInterview.observableFinishMoreDelayed
        flag 5 (0x20L): viewModelInterview.obsTabInterIngHasNewMsg
        flag 6 (0x40L): viewModelInterview.observableRefreshStatus
        flag 7 (0x80L): viewModelInterview.selectedToday
        flag 8 (0x100L): viewModelInterview.obsCurrentDate
        flag 9 (0x200L): viewModelInterview.obsTabUnInterNewMsgCount
        flag 10 (0x400L): viewModelInterview.obsTitleBarColor
        flag 11 (0x800L): viewModelInterview.obsTabAllNewMsgCount
        flag 12 (0x1000L): viewModelInterview.obsTabUnInterChecked
        flag 13 (0x2000L): viewModelInterview.observableEmptyString
        flag 14 (0x4000L): viewModelInterview.obsTabAllChecked
        flag 15 (0x8000L): viewModelInterview.obsTitleBarRightTextColor
        flag 16 (0x10000L): viewModelInterview.obsTabInterFinishNewMsgCount
        flag 17 (0x20000L): viewModelInterview.observableButtonVisibleEmpty
        flag 18 (0x40000L): viewModelInterview.obsTabAllHasNewMsg
        flag 19 (0x80000L): viewModelInterview.obsTabInterFinishChecked
        flag 20 (0x100000L): viewModelInterview.observableVisibleEmpty
        flag 21 (0x200000L): viewModelInterview.mergeObservable
        flag 22 (0x400000L): viewModelInterview.obsTabInterIngChecked
        flag 23 (0x800000L): viewModelInterview.observableFinishDelayed
        flag 24 (0x1000000L): viewModelInterview.obsTabInterIngNewMsgCount
        flag 25 (0x2000000L): viewModelInterview
        flag 26 (0x4000000L): null
    flag mapping end*/
}
