/*
 * Connects a meeting-screen layout to one MeeTingFragmentVIewModel and keeps its views in step
 * with the model's observable fields, list and command objects. The host supplies the model
 * through setVariable or setFragmentMeetingViewModel, which records it and schedules a rebind.
 * Each observable the model exposes is registered under a local id. A change notification from one
 * of them lands in onFieldChange, which sets that id's bit in mDirtyFlags and asks for another
 * pass. executeBindings then takes and clears those bits under the instance lock, reads only the
 * values the set bits cover, and pushes them into the matching views, so mDirtyFlags is the one
 * piece of state shared between notifying threads and the binding pass.
 */
package com.gt.module_smart_screen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gt.base.binding.viewadapter.CommonBindAdapter;
import com.gt.base.binding.viewadapter.view.ViewAdapter;
import com.gt.library.widget.emptyview.EmptyTipView;
import com.gt.module_smart_screen.BR;
import com.gt.module_smart_screen.R;

/**
 * Holds the bound views and one dirty bit per tracked source: bits 0 to 18 follow the observables
 * with the same local id, bit 19 (0x80000) marks a newly set view model, and bit 21 (0x200000)
 * forces every block of executeBindings to run.
 */
public class FragmentMeetingBindingImpl extends FragmentMeetingBinding  {

    /**
     * Stays null because the layout has no included sub-layouts, and mapBindings receives it as
     * is.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists views that are found by resource id rather than by a binding tag, each mapped to its
     * slot in the bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 19, 20 and 21 sit after the tag-indexed views 0 to 18, so all 22 slots of the
        // array passed to mapBindings are filled.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_notice_horn, 19);
        sViewsWithIds.put(R.id.v_item, 20);
        sViewsWithIds.put(R.id.ll_tba_type, 21);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Views without an id that still take bound values are kept here, because the base class
     * exposes only id-bearing views; the number in each name is that view's slot in the bindings
     * array.
     */
    @NonNull
    private final android.view.View mboundView12;
    /**
     * Target of the refresh and load-more listeners and of the three finish adapters in
     * executeBindings, all driven by separate dirty bits.
     */
    @NonNull
    private final com.scwang.smart.refresh.layout.SmartRefreshLayout mboundView14;
    /**
     * Receives the voice click command and takes its visibility from the static voice flag, so it
     * changes on bit 13 rather than on a model swap.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView17;
    /**
     * Shows the drawable held in obsVoiceDrawable, which is replaced whenever bit 15 or bit 19 is
     * set.
     */
    @NonNull
    private final android.widget.ImageView mboundView18;

    /**
     * Public entry point: it walks the inflated root once to collect the views, then passes them
     * to the private constructor.
     */
    public FragmentMeetingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the size of the bindings array, one slot per tagged view plus the three id-only
        // views from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the collected views. The slot used for each argument must match the parameter order
     * of the base class, or the casts below put the wrong view into a field.
     */
    private FragmentMeetingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 19 is the count of local observable ids the base class tracks, matching cases 0 to 18 in
        // onFieldChange and the ids passed to updateRegistration.
        super(bindingComponent, root, 19
            , (com.gt.library.widget.emptyview.EmptyTipView) bindings[16]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.LinearLayout) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[20]
            );
        // Tags were only needed to locate views during mapBindings, so each bound view's tag is
        // cleared to leave it free for other uses.
        this.emptyTipview.setTag(null);
        this.ivIconClose.setTag(null);
        this.ivIconLeft.setTag(null);
        this.ivIconRight.setTag(null);
        // Slot 0 is the layout root; it takes no bound values and is only stored and untagged.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView12 = (android.view.View) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView14 = (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView17 = (android.widget.RelativeLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.ImageView) bindings[18];
        this.mboundView18.setTag(null);
        this.recyclerView.setTag(null);
        this.rlItemNoticeMessageLayout.setTag(null);
        this.tvAddMeeting.setTag(null);
        this.tvAddNumber.setTag(null);
        this.tvCountDown.setTag(null);
        this.tvCurrentDate.setTag(null);
        this.tvDayDate.setTag(null);
        this.tvMetContent.setTag(null);
        this.tvNoticeContent.setTag(null);
        this.tvWholeMeeting.setTag(null);
        // Links the root view to this binding so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // Marks everything dirty and schedules the first pass, so all views get values as soon as
        // a model is available.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs bit 21, dropping any other pending bits. That is harmless because
     * 0x200000 is part of every mask in executeBindings; for example 0x200000 & 0x280001 is
     * nonzero, so the countdown text is re-read as well.
     */
    @Override
    public void invalidateAll() {
        // Takes the same lock as the change handlers and executeBindings, so the assignment cannot
        // interleave with a snapshot of the flags.
        synchronized(this) {
                mDirtyFlags = 0x200000L;
        }
        // Asks the base class to schedule executeBindings; the new values reach the views only
        // when that pass runs.
        requestRebind();
    }

    /**
     * Reports true whenever any dirty bit is set, including the bit written by invalidateAll,
     * until executeBindings clears the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the lock so a value half-written by another thread is never seen.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable by its generated id: true means the id belonged to this layout, false lets
     * callers try another binding.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.fragmentMeetingViewModel == variableId) {
            // The cast is unchecked at compile time, so passing an object of the wrong type under
            // this id fails with ClassCastException.
            setFragmentMeetingViewModel((com.gt.module_smart_screen.viewmodel.MeeTingFragmentVIewModel) variable);
        }
        else if (BR.meeting_adapter == variableId) {
            setMeetingAdapter((com.gt.module_smart_screen.adapter.ItamMeetingAdapter) variable);
        }
        else {
            // Unknown ids leave the binding unchanged and only report false.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model, sets bit 19, and requests a rebind. A null model is accepted:
     * executeBindings then reads every instance value as null, 0 or false and drops those
     * observable registrations.
     */
    public void setFragmentMeetingViewModel(@Nullable com.gt.module_smart_screen.viewmodel.MeeTingFragmentVIewModel FragmentMeetingViewModel) {
        this.mFragmentMeetingViewModel = FragmentMeetingViewModel;
        synchronized(this) {
            // Bit 19 is in every read mask except 0x202000, so a new model re-reads all instance
            // fields but not the static voice flag.
            mDirtyFlags |= 0x80000L;
        }
        // Lets anyone observing this binding as an Observable learn that the view model variable
        // changed.
        notifyPropertyChanged(BR.fragmentMeetingViewModel);
        // Schedules executeBindings; without this the stored model would not reach the views until
        // something else requested a pass.
        super.requestRebind();
    }
    /**
     * Only stores the adapter. It sets no dirty bit and requests no rebind, so calling it does not
     * by itself refresh any view.
     */
    public void setMeetingAdapter(@Nullable com.gt.module_smart_screen.adapter.ItamMeetingAdapter MeetingAdapter) {
        this.mMeetingAdapter = MeetingAdapter;
    }

    /**
     * Called by the base class when a registered observable reports a change; localFieldId is the
     * id given to updateRegistration, and the return value says whether a rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case number equals both the registration id and the bit position, for example case
        // 4 maps to 0x10.
        switch (localFieldId) {
            case 0 :
                return onChangeFragmentMeetingViewModelObsCountDown((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeFragmentMeetingViewModelObservableEmptyClickListener((androidx.databinding.ObservableField<android.view.View.OnClickListener>) object, fieldId);
            case 2 :
                return onChangeFragmentMeetingViewModelObsIsVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeFragmentMeetingViewModelObsDate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeFragmentMeetingViewModelObsMetSize((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeFragmentMeetingViewModelObsIsVisibleView((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeFragmentMeetingViewModelObsDayIsVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeFragmentMeetingViewModelObsMetContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeFragmentMeetingViewModelObservableFinishDelayed((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeFragmentMeetingViewModelObservableListCompany((androidx.databinding.ObservableList<com.gt.base.base.MultiItemViewModel>) object, fieldId);
            case 10 :
                return onChangeFragmentMeetingViewModelObsNoticeMessageLayout((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onChangeFragmentMeetingViewModelObservableEmptyString((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeFragmentMeetingViewModelObsMessageReminder((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeFragmentMeetingViewModelObsIsVoiceVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 14 :
                return onChangeFragmentMeetingViewModelObservableRefreshStatus((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 15 :
                return onChangeFragmentMeetingViewModelObsVoiceDrawable((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 16 :
                return onChangeFragmentMeetingViewModelObservableVisibleEmpty((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 17 :
                return onChangeFragmentMeetingViewModelObservableButtonVisibleEmpty((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 18 :
                return onChangeFragmentMeetingViewModelObservableFinishMoreDelayed((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        // An id outside 0 to 18 was never registered here, so it reports no change.
        return false;
    }
    /**
     * Each handler follows the same rule. Only a whole-value notification (BR._all) sets the bit
     * and returns true. Here bit 0x1 later makes executeBindings re-read obsCountDown and rewrite
     * tvCountDown, while any other fieldId is ignored.
     */
    private boolean onChangeFragmentMeetingViewModelObsCountDown(androidx.databinding.ObservableField<java.lang.String> FragmentMeetingViewModelObsCountDown, int fieldId) {
        // ObservableField signals its set() with BR._all, so ordinary updates of the field take
        // this branch.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x2, which shares mask 0x290002 with bit 16, so both the click listener and the
     * empty-visibility flag are re-read before onBindEmpty runs.
     */
    private boolean onChangeFragmentMeetingViewModelObservableEmptyClickListener(androidx.databinding.ObservableField<android.view.View.OnClickListener> FragmentMeetingViewModelObservableEmptyClickListener, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x4, which leads to a new visibility for tvWholeMeeting.
     */
    private boolean onChangeFragmentMeetingViewModelObsIsVisible(androidx.databinding.ObservableField<java.lang.Boolean> FragmentMeetingViewModelObsIsVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x8, which rewrites the tvCurrentDate text.
     */
    private boolean onChangeFragmentMeetingViewModelObsDate(androidx.databinding.ObservableField<java.lang.String> FragmentMeetingViewModelObsDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x10, which rewrites the tvAddNumber text.
     */
    private boolean onChangeFragmentMeetingViewModelObsMetSize(androidx.databinding.ObservableField<java.lang.String> FragmentMeetingViewModelObsMetSize, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x20, which updates the visibility of the unnamed view in slot 12.
     */
    private boolean onChangeFragmentMeetingViewModelObsIsVisibleView(androidx.databinding.ObservableField<java.lang.Boolean> FragmentMeetingViewModelObsIsVisibleView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x40, which updates the visibility of tvDayDate.
     */
    private boolean onChangeFragmentMeetingViewModelObsDayIsVisible(androidx.databinding.ObservableField<java.lang.Boolean> FragmentMeetingViewModelObsDayIsVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x80, which rewrites the tvMetContent text.
     */
    private boolean onChangeFragmentMeetingViewModelObsMetContent(androidx.databinding.ObservableField<java.lang.String> FragmentMeetingViewModelObsMetContent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x100, which passes the unboxed flag to onFinishDelayed on the refresh layout.
     */
    private boolean onChangeFragmentMeetingViewModelObservableFinishDelayed(androidx.databinding.ObservableField<java.lang.Boolean> FragmentMeetingViewModelObservableFinishDelayed, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x200 whenever the list sends a change with BR._all, which re-reads the adapter, item
     * binding and list and calls setAdapter on recyclerView again.
     */
    private boolean onChangeFragmentMeetingViewModelObservableListCompany(androidx.databinding.ObservableList<com.gt.base.base.MultiItemViewModel> FragmentMeetingViewModelObservableListCompany, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x400, which updates the visibility of rlItemNoticeMessageLayout.
     */
    private boolean onChangeFragmentMeetingViewModelObsNoticeMessageLayout(androidx.databinding.ObservableField<java.lang.Boolean> FragmentMeetingViewModelObsNoticeMessageLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x800, which sends the new text to onBindEmptyView on emptyTipview.
     */
    private boolean onChangeFragmentMeetingViewModelObservableEmptyString(androidx.databinding.ObservableField<java.lang.String> FragmentMeetingViewModelObservableEmptyString, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x1000, which rewrites the tvNoticeContent text.
     */
    private boolean onChangeFragmentMeetingViewModelObsMessageReminder(androidx.databinding.ObservableField<java.lang.String> FragmentMeetingViewModelObsMessageReminder, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x2000. This field is static and shared by every binding that registered it, so one
     * change marks each of them dirty.
     */
    private boolean onChangeFragmentMeetingViewModelObsIsVoiceVisible(androidx.databinding.ObservableField<java.lang.Boolean> FragmentMeetingViewModelObsIsVoiceVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x4000, which passes the unboxed flag to onFinishRefresh on the refresh layout.
     */
    private boolean onChangeFragmentMeetingViewModelObservableRefreshStatus(androidx.databinding.ObservableField<java.lang.Boolean> FragmentMeetingViewModelObservableRefreshStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x8000, which swaps the drawable on the image view in slot 18.
     */
    private boolean onChangeFragmentMeetingViewModelObsVoiceDrawable(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> FragmentMeetingViewModelObsVoiceDrawable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x10000, which falls under mask 0x290002 together with the click listener bit, so both
     * arguments of onBindEmpty are refreshed.
     */
    private boolean onChangeFragmentMeetingViewModelObservableVisibleEmpty(androidx.databinding.ObservableField<java.lang.Boolean> FragmentMeetingViewModelObservableVisibleEmpty, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x20000, which sends the unboxed flag to onBindEmptyButtonIsVisible.
     */
    private boolean onChangeFragmentMeetingViewModelObservableButtonVisibleEmpty(androidx.databinding.ObservableField<java.lang.Boolean> FragmentMeetingViewModelObservableButtonVisibleEmpty, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x40000, which passes the unboxed flag to onFinishLoadMore on the refresh layout.
     */
    private boolean onChangeFragmentMeetingViewModelObservableFinishMoreDelayed(androidx.databinding.ObservableField<java.lang.Boolean> FragmentMeetingViewModelObservableFinishMoreDelayed, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in three steps: snapshot the dirty bits, read only the model values those bits cover,
     * then write only the matching views. Each write block uses the same mask as its read block,
     * so a value left at its default because its read was skipped is never written.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears under the lock. A notification that arrives while this pass runs sets
        // a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once into a local, so a setter call on another thread during this pass
        // cannot mix two models in one update.
        com.gt.module_smart_screen.viewmodel.MeeTingFragmentVIewModel fragmentMeetingViewModel = mFragmentMeetingViewModel;
        // Every local starts as null, 0 or false. With a null model these defaults are what the
        // views receive, and safeUnbox turns a null Boolean into false.
        androidx.databinding.ObservableField<java.lang.String> fragmentMeetingViewModelObsCountDown = null;
        java.lang.String fragmentMeetingViewModelObsCountDownGet = null;
        androidx.databinding.ObservableField<android.view.View.OnClickListener> fragmentMeetingViewModelObservableEmptyClickListener = null;
        android.view.View.OnClickListener fragmentMeetingViewModelObservableEmptyClickListenerGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> fragmentMeetingViewModelObservableVisibleEmpty = null;
        java.lang.Boolean fragmentMeetingViewModelObservableVisibleEmptyGetBoolean = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxFragmentMeetingViewModelObservableVisibleEmptyGet1 = false;
        androidx.databinding.ObservableField<java.lang.Boolean> fragmentMeetingViewModelObsIsVisible = null;
        java.lang.Boolean fragmentMeetingViewModelObsIsVisibleGet = null;
        com.gt.base.binding.command.BindingCommand fragmentMeetingViewModelOnCalendarCommand = null;
        com.gt.base.binding.command.BindingCommand fragmentMeetingViewModelOnIconLeftCommand = null;
        com.gt.base.binding.command.BindingCommand fragmentMeetingViewModelOnDayCommand = null;
        int emptyImageHeigthGetFragmentMeetingViewModelEmptyImageHeigth = 0;
        com.gt.base.binding.command.BindingCommand fragmentMeetingViewModelOnNotMetCommand = null;
        com.gt.base.binding.command.BindingCommand fragmentMeetingViewModelOnAddCommand = null;
        int emptyImageWidthGetFragmentMeetingViewModelEmptyImageWidth = 0;
        com.gt.base.binding.command.BindingCommand fragmentMeetingViewModelObservableMoreListener = null;
        com.gt.base.binding.command.BindingCommand fragmentMeetingViewModelOnVoiceCommand = null;
        com.gt.base.binding.command.BindingCommand fragmentMeetingViewModelObservableRefreshListener = null;
        com.gt.base.binding.command.BindingCommand fragmentMeetingViewModelOnCloseMessageCommand = null;
        com.gt.base.binding.command.BindingCommand fragmentMeetingViewModelOnIconRightCommand = null;
        androidx.databinding.ObservableField<java.lang.String> fragmentMeetingViewModelObsDate = null;
        java.lang.String fragmentMeetingViewModelObsDateGet = null;
        androidx.databinding.ObservableField<java.lang.String> fragmentMeetingViewModelObsMetSize = null;
        java.lang.String fragmentMeetingViewModelObsMetSizeGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> fragmentMeetingViewModelObsIsVisibleView = null;
        java.lang.Boolean fragmentMeetingViewModelObsIsVisibleViewGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> fragmentMeetingViewModelObsDayIsVisible = null;
        java.lang.Boolean fragmentMeetingViewModelObsDayIsVisibleGet = null;
        androidx.databinding.ObservableField<java.lang.String> fragmentMeetingViewModelObsMetContent = null;
        java.lang.String fragmentMeetingViewModelObsMetContentGet = null;
        androidx.databinding.ObservableList<com.gt.base.base.MultiItemViewModel> fragmentMeetingViewModelObservableListCompany = null;
        com.gt.base.adapter.CommonReclerviewAdapter fragmentMeetingViewModelAdapterCompany = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding fragmentMeetingViewModelItemBinding = null;
        androidx.databinding.ObservableField<java.lang.Boolean> fragmentMeetingViewModelObservableFinishDelayed = null;
        java.lang.Boolean fragmentMeetingViewModelObservableFinishDelayedGetBoolean = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxFragmentMeetingViewModelObservableFinishDelayedGet = false;
        androidx.databinding.ObservableField<java.lang.Boolean> fragmentMeetingViewModelObsNoticeMessageLayout = null;
        java.lang.Boolean fragmentMeetingViewModelObsNoticeMessageLayoutGet = null;
        androidx.databinding.ObservableField<java.lang.String> fragmentMeetingViewModelObservableEmptyString = null;
        java.lang.String fragmentMeetingViewModelObservableEmptyStringGet = null;
        androidx.databinding.ObservableField<java.lang.String> fragmentMeetingViewModelObsMessageReminder = null;
        java.lang.String fragmentMeetingViewModelObsMessageReminderGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> fragmentMeetingViewModelObservableRefreshStatus = null;
        java.lang.Boolean fragmentMeetingViewModelObservableRefreshStatusGetBoolean = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxFragmentMeetingViewModelObservableRefreshStatusGet = false;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> fragmentMeetingViewModelObsVoiceDrawable = null;
        android.graphics.drawable.Drawable fragmentMeetingViewModelObsVoiceDrawableGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> fragmentMeetingViewModelObservableButtonVisibleEmpty = null;
        java.lang.Boolean fragmentMeetingViewModelObservableButtonVisibleEmptyGetBoolean = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxFragmentMeetingViewModelObservableButtonVisibleEmptyGet = false;
        androidx.databinding.ObservableField<java.lang.Boolean> fragmentMeetingViewModelObservableFinishMoreDelayed = null;
        java.lang.Boolean fragmentMeetingViewModelObservableFinishMoreDelayedGetBoolean = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxFragmentMeetingViewModelObservableFinishMoreDelayedGet = false;
        androidx.databinding.ObservableField<java.lang.Boolean> fragmentMeetingViewModelObsIsVoiceVisible = null;
        java.lang.Boolean fragmentMeetingViewModelObsIsVoiceVisibleGet = null;

        // every flag except the static obsIsVoiceVisible one
        if ((dirtyFlags & 0x2fdfffL) != 0) {
            // Example: a countdown change leaves only 0x1 set. 0x1 & 0x2fdfff is nonzero, so this
            // outer block is entered; 0x1 & 0x280001 is nonzero, so this block runs; and 0x1 &
            // 0x290002 is zero, so the empty-view block beside it is skipped.
            if ((dirtyFlags & 0x280001L) != 0) {

                // read fragmentMeetingViewModel.obsCountDown
                fragmentMeetingViewModelObsCountDown = null;
                // read fragmentMeetingViewModel.obsCountDown.get()
                fragmentMeetingViewModelObsCountDownGet = null;

                // Without a model the field reference stays null and the registration below drops
                // any earlier listener for id 0.
                if (fragmentMeetingViewModel != null) {
                    // read fragmentMeetingViewModel.obsCountDown
                    fragmentMeetingViewModelObsCountDown = fragmentMeetingViewModel.obsCountDown;
                }
                // Points local id 0 at the current field object, so a new model's field takes over
                // and later set() calls on it reach onFieldChange case 0.
                updateRegistration(0, fragmentMeetingViewModelObsCountDown);


                // A model whose field is null leaves the text null rather than failing.
                if (fragmentMeetingViewModelObsCountDown != null) {
                    // read fragmentMeetingViewModel.obsCountDown.get()
                    fragmentMeetingViewModelObsCountDownGet = fragmentMeetingViewModelObsCountDown.get();
                }
            }
            // Both values feed one call, onBindEmpty, so a change to either bit 1 or bit 16
            // re-reads both.
            if ((dirtyFlags & 0x290002L) != 0) {
                if (fragmentMeetingViewModel != null) {
                    // read fragmentMeetingViewModel.observableEmptyClickListener
                    fragmentMeetingViewModelObservableEmptyClickListener = fragmentMeetingViewModel.observableEmptyClickListener;
                    // read fragmentMeetingViewModel.observableVisibleEmpty
                    fragmentMeetingViewModelObservableVisibleEmpty = fragmentMeetingViewModel.observableVisibleEmpty;
                }
                // Ids 1 and 16 are registered together because both sit under this shared mask.
                updateRegistration(1, fragmentMeetingViewModelObservableEmptyClickListener);
                updateRegistration(16, fragmentMeetingViewModelObservableVisibleEmpty);


                if (fragmentMeetingViewModelObservableEmptyClickListener != null) {
                    // read fragmentMeetingViewModel.observableEmptyClickListener.get()
                    fragmentMeetingViewModelObservableEmptyClickListenerGet = fragmentMeetingViewModelObservableEmptyClickListener.get();
                }
                // safeUnbox below maps a missing or null flag to false, so the empty view gets a
                // primitive boolean.
                if (fragmentMeetingViewModelObservableVisibleEmpty != null) {
                    // read fragmentMeetingViewModel.observableVisibleEmpty.get()
                    fragmentMeetingViewModelObservableVisibleEmptyGetBoolean = fragmentMeetingViewModelObservableVisibleEmpty.get();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(fragmentMeetingViewModel.observableVisibleEmpty.get())
                androidxDatabindingViewDataBindingSafeUnboxFragmentMeetingViewModelObservableVisibleEmptyGet1 = androidx.databinding.ViewDataBinding.safeUnbox(fragmentMeetingViewModelObservableVisibleEmptyGetBoolean);
            }
            // Reads the flag that later drives the visibility of tvWholeMeeting.
            if ((dirtyFlags & 0x280004L) != 0) {

                // read fragmentMeetingViewModel.obsIsVisible
                fragmentMeetingViewModelObsIsVisible = null;
                // read fragmentMeetingViewModel.obsIsVisible.get()
                fragmentMeetingViewModelObsIsVisibleGet = null;

                // Null model: the field stays null and id 2 is unregistered.
                if (fragmentMeetingViewModel != null) {
                    // read fragmentMeetingViewModel.obsIsVisible
                    fragmentMeetingViewModelObsIsVisible = fragmentMeetingViewModel.obsIsVisible;
                }
                updateRegistration(2, fragmentMeetingViewModelObsIsVisible);


                if (fragmentMeetingViewModelObsIsVisible != null) {
                    // read fragmentMeetingViewModel.obsIsVisible.get()
                    fragmentMeetingViewModelObsIsVisibleGet = fragmentMeetingViewModelObsIsVisible.get();
                }
            }
            // These are plain fields with no observable wrapper. They are read only when the model
            // is replaced or everything is invalidated, so reassigning one of them on the same
            // model changes no view until the next full pass.
            if ((dirtyFlags & 0x280000L) != 0) {
                if (fragmentMeetingViewModel != null) {
                    // read fragmentMeetingViewModel.onCalendarCommand
                    fragmentMeetingViewModelOnCalendarCommand = fragmentMeetingViewModel.onCalendarCommand;
                    // read fragmentMeetingViewModel.onIconLeftCommand
                    fragmentMeetingViewModelOnIconLeftCommand = fragmentMeetingViewModel.onIconLeftCommand;
                    // read fragmentMeetingViewModel.onDayCommand
                    fragmentMeetingViewModelOnDayCommand = fragmentMeetingViewModel.onDayCommand;
                    // read fragmentMeetingViewModel.emptyImageHeigth
                    emptyImageHeigthGetFragmentMeetingViewModelEmptyImageHeigth = fragmentMeetingViewModel.emptyImageHeigth;
                    // read fragmentMeetingViewModel.onNotMetCommand
                    fragmentMeetingViewModelOnNotMetCommand = fragmentMeetingViewModel.onNotMetCommand;
                    // read fragmentMeetingViewModel.onAddCommand
                    fragmentMeetingViewModelOnAddCommand = fragmentMeetingViewModel.onAddCommand;
                    // read fragmentMeetingViewModel.emptyImageWidth
                    emptyImageWidthGetFragmentMeetingViewModelEmptyImageWidth = fragmentMeetingViewModel.emptyImageWidth;
                    // read fragmentMeetingViewModel.observableMoreListener
                    fragmentMeetingViewModelObservableMoreListener = fragmentMeetingViewModel.observableMoreListener;
                    // read fragmentMeetingViewModel.onVoiceCommand
                    fragmentMeetingViewModelOnVoiceCommand = fragmentMeetingViewModel.onVoiceCommand;
                    // read fragmentMeetingViewModel.onCloseMessageCommand
                    fragmentMeetingViewModelOnCloseMessageCommand = fragmentMeetingViewModel.onCloseMessageCommand;
                    // read fragmentMeetingViewModel.onIconRightCommand
                    fragmentMeetingViewModelOnIconRightCommand = fragmentMeetingViewModel.onIconRightCommand;
                    // read fragmentMeetingViewModel.observableRefreshListener
                    fragmentMeetingViewModelObservableRefreshListener = fragmentMeetingViewModel.observableRefreshListener;
                }
            }
            // Reads the date text that is later written to tvCurrentDate.
            if ((dirtyFlags & 0x280008L) != 0) {

                // read fragmentMeetingViewModel.obsDate
                fragmentMeetingViewModelObsDate = null;
                // read fragmentMeetingViewModel.obsDate.get()
                fragmentMeetingViewModelObsDateGet = null;

                if (fragmentMeetingViewModel != null) {
                    // read fragmentMeetingViewModel.obsDate
                    fragmentMeetingViewModelObsDate = fragmentMeetingViewModel.obsDate;
                }
                updateRegistration(3, fragmentMeetingViewModelObsDate);


                if (fragmentMeetingViewModelObsDate != null) {
                    // read fragmentMeetingViewModel.obsDate.get()
                    fragmentMeetingViewModelObsDateGet = fragmentMeetingViewModelObsDate.get();
                }
            }
            // Reads the count text that is later written to tvAddNumber.
            if ((dirtyFlags & 0x280010L) != 0) {

                // read fragmentMeetingViewModel.obsMetSize
                fragmentMeetingViewModelObsMetSize = null;
                // read fragmentMeetingViewModel.obsMetSize.get()
                fragmentMeetingViewModelObsMetSizeGet = null;

                if (fragmentMeetingViewModel != null) {
                    // read fragmentMeetingViewModel.obsMetSize
                    fragmentMeetingViewModelObsMetSize = fragmentMeetingViewModel.obsMetSize;
                }
                updateRegistration(4, fragmentMeetingViewModelObsMetSize);


                if (fragmentMeetingViewModelObsMetSize != null) {
                    // read fragmentMeetingViewModel.obsMetSize.get()
                    fragmentMeetingViewModelObsMetSizeGet = fragmentMeetingViewModelObsMetSize.get();
                }
            }
            // Reads the Boolean that decides the visibility of the view in slot 12, passed on
            // without unboxing so null reaches the adapter.
            if ((dirtyFlags & 0x280020L) != 0) {

                // read fragmentMeetingViewModel.obsIsVisibleView
                fragmentMeetingViewModelObsIsVisibleView = null;
                // read fragmentMeetingViewModel.obsIsVisibleView.get()
                fragmentMeetingViewModelObsIsVisibleViewGet = null;

                if (fragmentMeetingViewModel != null) {
                    // read fragmentMeetingViewModel.obsIsVisibleView
                    fragmentMeetingViewModelObsIsVisibleView = fragmentMeetingViewModel.obsIsVisibleView;
                }
                updateRegistration(5, fragmentMeetingViewModelObsIsVisibleView);


                if (fragmentMeetingViewModelObsIsVisibleView != null) {
                    // read fragmentMeetingViewModel.obsIsVisibleView.get()
                    fragmentMeetingViewModelObsIsVisibleViewGet = fragmentMeetingViewModelObsIsVisibleView.get();
                }
            }
            // Reads the Boolean for the visibility of tvDayDate, passed on as a boxed value.
            if ((dirtyFlags & 0x280040L) != 0) {

                // read fragmentMeetingViewModel.obsDayIsVisible
                fragmentMeetingViewModelObsDayIsVisible = null;
                // read fragmentMeetingViewModel.obsDayIsVisible.get()
                fragmentMeetingViewModelObsDayIsVisibleGet = null;

                if (fragmentMeetingViewModel != null) {
                    // read fragmentMeetingViewModel.obsDayIsVisible
                    fragmentMeetingViewModelObsDayIsVisible = fragmentMeetingViewModel.obsDayIsVisible;
                }
                updateRegistration(6, fragmentMeetingViewModelObsDayIsVisible);


                if (fragmentMeetingViewModelObsDayIsVisible != null) {
                    // read fragmentMeetingViewModel.obsDayIsVisible.get()
                    fragmentMeetingViewModelObsDayIsVisibleGet = fragmentMeetingViewModelObsDayIsVisible.get();
                }
            }
            // Reads the meeting content text that is later written to tvMetContent.
            if ((dirtyFlags & 0x280080L) != 0) {

                // read fragmentMeetingViewModel.obsMetContent
                fragmentMeetingViewModelObsMetContent = null;
                // read fragmentMeetingViewModel.obsMetContent.get()
                fragmentMeetingViewModelObsMetContentGet = null;

                if (fragmentMeetingViewModel != null) {
                    // read fragmentMeetingViewModel.obsMetContent
                    fragmentMeetingViewModelObsMetContent = fragmentMeetingViewModel.obsMetContent;
                }
                updateRegistration(7, fragmentMeetingViewModelObsMetContent);


                if (fragmentMeetingViewModelObsMetContent != null) {
                    // read fragmentMeetingViewModel.obsMetContent.get()
                    fragmentMeetingViewModelObsMetContentGet = fragmentMeetingViewModelObsMetContent.get();
                }
            }
            // The adapter and item binding are plain fields re-read here because they share the
            // list's mask; only the list itself is observable.
            if ((dirtyFlags & 0x280200L) != 0) {
                if (fragmentMeetingViewModel != null) {
                    // read fragmentMeetingViewModel.adapterCompany
                    fragmentMeetingViewModelAdapterCompany = fragmentMeetingViewModel.adapterCompany;
                    // read fragmentMeetingViewModel.observableListCompany
                    fragmentMeetingViewModelObservableListCompany = fragmentMeetingViewModel.observableListCompany;
                    // read fragmentMeetingViewModel.itemBinding
                    fragmentMeetingViewModelItemBinding = fragmentMeetingViewModel.itemBinding;
                }
                // Registers the list under id 9 so that list change notifications mark bit 0x200.
                updateRegistration(9, fragmentMeetingViewModelObservableListCompany);
            }
            // Reads the delayed-finish flag; safeUnbox below turns null into false before it
            // reaches onFinishDelayed.
            if ((dirtyFlags & 0x280100L) != 0) {

                // read fragmentMeetingViewModel.observableFinishDelayed
                fragmentMeetingViewModelObservableFinishDelayed = null;

                if (fragmentMeetingViewModel != null) {
                    // read fragmentMeetingViewModel.observableFinishDelayed
                    fragmentMeetingViewModelObservableFinishDelayed = fragmentMeetingViewModel.observableFinishDelayed;
                }
                updateRegistration(8, fragmentMeetingViewModelObservableFinishDelayed);


                if (fragmentMeetingViewModelObservableFinishDelayed != null) {
                    // read fragmentMeetingViewModel.observableFinishDelayed.get()
                    fragmentMeetingViewModelObservableFinishDelayedGetBoolean = fragmentMeetingViewModelObservableFinishDelayed.get();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(fragmentMeetingViewModel.observableFinishDelayed.get())
                androidxDatabindingViewDataBindingSafeUnboxFragmentMeetingViewModelObservableFinishDelayedGet = androidx.databinding.ViewDataBinding.safeUnbox(fragmentMeetingViewModelObservableFinishDelayedGetBoolean);
            }
            // Reads the Boolean for the visibility of the notice message layout.
            if ((dirtyFlags & 0x280400L) != 0) {

                // read fragmentMeetingViewModel.obsNoticeMessageLayout
                fragmentMeetingViewModelObsNoticeMessageLayout = null;
                // read fragmentMeetingViewModel.obsNoticeMessageLayout.get()
                fragmentMeetingViewModelObsNoticeMessageLayoutGet = null;

                if (fragmentMeetingViewModel != null) {
                    // read fragmentMeetingViewModel.obsNoticeMessageLayout
                    fragmentMeetingViewModelObsNoticeMessageLayout = fragmentMeetingViewModel.obsNoticeMessageLayout;
                }
                updateRegistration(10, fragmentMeetingViewModelObsNoticeMessageLayout);


                if (fragmentMeetingViewModelObsNoticeMessageLayout != null) {
                    // read fragmentMeetingViewModel.obsNoticeMessageLayout.get()
                    fragmentMeetingViewModelObsNoticeMessageLayoutGet = fragmentMeetingViewModelObsNoticeMessageLayout.get();
                }
            }
            // Reads the text shown by the empty view when no data is present.
            if ((dirtyFlags & 0x280800L) != 0) {

                // read fragmentMeetingViewModel.observableEmptyString
                fragmentMeetingViewModelObservableEmptyString = null;
                // read fragmentMeetingViewModel.observableEmptyString.get()
                fragmentMeetingViewModelObservableEmptyStringGet = null;

                if (fragmentMeetingViewModel != null) {
                    // read fragmentMeetingViewModel.observableEmptyString
                    fragmentMeetingViewModelObservableEmptyString = fragmentMeetingViewModel.observableEmptyString;
                }
                updateRegistration(11, fragmentMeetingViewModelObservableEmptyString);


                if (fragmentMeetingViewModelObservableEmptyString != null) {
                    // read fragmentMeetingViewModel.observableEmptyString.get()
                    fragmentMeetingViewModelObservableEmptyStringGet = fragmentMeetingViewModelObservableEmptyString.get();
                }
            }
            // Reads the reminder text that is later written to tvNoticeContent.
            if ((dirtyFlags & 0x281000L) != 0) {

                // read fragmentMeetingViewModel.obsMessageReminder
                fragmentMeetingViewModelObsMessageReminder = null;
                // read fragmentMeetingViewModel.obsMessageReminder.get()
                fragmentMeetingViewModelObsMessageReminderGet = null;

                if (fragmentMeetingViewModel != null) {
                    // read fragmentMeetingViewModel.obsMessageReminder
                    fragmentMeetingViewModelObsMessageReminder = fragmentMeetingViewModel.obsMessageReminder;
                }
                updateRegistration(12, fragmentMeetingViewModelObsMessageReminder);


                if (fragmentMeetingViewModelObsMessageReminder != null) {
                    // read fragmentMeetingViewModel.obsMessageReminder.get()
                    fragmentMeetingViewModelObsMessageReminderGet = fragmentMeetingViewModelObsMessageReminder.get();
                }
            }
            // Reads the refresh status flag, unboxed below so that null becomes false.
            if ((dirtyFlags & 0x284000L) != 0) {

                // read fragmentMeetingViewModel.observableRefreshStatus
                fragmentMeetingViewModelObservableRefreshStatus = null;

                if (fragmentMeetingViewModel != null) {
                    // read fragmentMeetingViewModel.observableRefreshStatus
                    fragmentMeetingViewModelObservableRefreshStatus = fragmentMeetingViewModel.observableRefreshStatus;
                }
                updateRegistration(14, fragmentMeetingViewModelObservableRefreshStatus);


                if (fragmentMeetingViewModelObservableRefreshStatus != null) {
                    // read fragmentMeetingViewModel.observableRefreshStatus.get()
                    fragmentMeetingViewModelObservableRefreshStatusGetBoolean = fragmentMeetingViewModelObservableRefreshStatus.get();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(fragmentMeetingViewModel.observableRefreshStatus.get())
                androidxDatabindingViewDataBindingSafeUnboxFragmentMeetingViewModelObservableRefreshStatusGet = androidx.databinding.ViewDataBinding.safeUnbox(fragmentMeetingViewModelObservableRefreshStatusGetBoolean);
            }
            // Reads the drawable for the slot 18 image; null is passed on as it is.
            if ((dirtyFlags & 0x288000L) != 0) {

                // read fragmentMeetingViewModel.obsVoiceDrawable
                fragmentMeetingViewModelObsVoiceDrawable = null;
                // read fragmentMeetingViewModel.obsVoiceDrawable.get()
                fragmentMeetingViewModelObsVoiceDrawableGet = null;

                if (fragmentMeetingViewModel != null) {
                    // read fragmentMeetingViewModel.obsVoiceDrawable
                    fragmentMeetingViewModelObsVoiceDrawable = fragmentMeetingViewModel.obsVoiceDrawable;
                }
                updateRegistration(15, fragmentMeetingViewModelObsVoiceDrawable);


                if (fragmentMeetingViewModelObsVoiceDrawable != null) {
                    // read fragmentMeetingViewModel.obsVoiceDrawable.get()
                    fragmentMeetingViewModelObsVoiceDrawableGet = fragmentMeetingViewModelObsVoiceDrawable.get();
                }
            }
            // Reads whether the empty view shows its button, unboxed below so that null becomes
            // false.
            if ((dirtyFlags & 0x2a0000L) != 0) {

                // read fragmentMeetingViewModel.observableButtonVisibleEmpty
                fragmentMeetingViewModelObservableButtonVisibleEmpty = null;

                if (fragmentMeetingViewModel != null) {
                    // read fragmentMeetingViewModel.observableButtonVisibleEmpty
                    fragmentMeetingViewModelObservableButtonVisibleEmpty = fragmentMeetingViewModel.observableButtonVisibleEmpty;
                }
                updateRegistration(17, fragmentMeetingViewModelObservableButtonVisibleEmpty);


                if (fragmentMeetingViewModelObservableButtonVisibleEmpty != null) {
                    // read fragmentMeetingViewModel.observableButtonVisibleEmpty.get()
                    fragmentMeetingViewModelObservableButtonVisibleEmptyGetBoolean = fragmentMeetingViewModelObservableButtonVisibleEmpty.get();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(fragmentMeetingViewModel.observableButtonVisibleEmpty.get())
                androidxDatabindingViewDataBindingSafeUnboxFragmentMeetingViewModelObservableButtonVisibleEmptyGet = androidx.databinding.ViewDataBinding.safeUnbox(fragmentMeetingViewModelObservableButtonVisibleEmptyGetBoolean);
            }
            // Reads the load-more finish flag, unboxed below so that null becomes false.
            if ((dirtyFlags & 0x2c0000L) != 0) {

                // read fragmentMeetingViewModel.observableFinishMoreDelayed
                fragmentMeetingViewModelObservableFinishMoreDelayed = null;

                if (fragmentMeetingViewModel != null) {
                    // read fragmentMeetingViewModel.observableFinishMoreDelayed
                    fragmentMeetingViewModelObservableFinishMoreDelayed = fragmentMeetingViewModel.observableFinishMoreDelayed;
                }
                updateRegistration(18, fragmentMeetingViewModelObservableFinishMoreDelayed);


                if (fragmentMeetingViewModelObservableFinishMoreDelayed != null) {
                    // read fragmentMeetingViewModel.observableFinishMoreDelayed.get()
                    fragmentMeetingViewModelObservableFinishMoreDelayedGetBoolean = fragmentMeetingViewModelObservableFinishMoreDelayed.get();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(fragmentMeetingViewModel.observableFinishMoreDelayed.get())
                androidxDatabindingViewDataBindingSafeUnboxFragmentMeetingViewModelObservableFinishMoreDelayedGet = androidx.databinding.ViewDataBinding.safeUnbox(fragmentMeetingViewModelObservableFinishMoreDelayedGetBoolean);
            }
        }

        // Kept outside the model-gated block because the value comes from a static field. For
        // example, a flag set of 0x2000 alone skips the outer block (0x2000 & 0x2fdfff is 0) and
        // runs only this one.
        if ((dirtyFlags & 0x202000L) != 0) {

            // read MeeTingFragmentVIewModel.obsIsVoiceVisible
            fragmentMeetingViewModelObsIsVoiceVisible = com.gt.module_smart_screen.viewmodel.MeeTingFragmentVIewModel.obsIsVoiceVisible;
            // Registration happens even with no model, because the static field does not depend on
            // one.
            updateRegistration(13, fragmentMeetingViewModelObsIsVoiceVisible);


            // A null static field leaves the Boolean null, which is then passed to isVisible
            // unchanged.
            if (fragmentMeetingViewModelObsIsVoiceVisible != null) {
                // read MeeTingFragmentVIewModel.obsIsVoiceVisible.get()
                fragmentMeetingViewModelObsIsVoiceVisibleGet = fragmentMeetingViewModelObsIsVoiceVisible.get();
            }
        }

        // Write step: each block below uses the same mask as the read block that filled its local.
        if ((dirtyFlags & 0x280800L) != 0) {

                // Applies the empty-state text to emptyTipview.
                EmptyTipView.onBindEmptyView(this.emptyTipview, fragmentMeetingViewModelObservableEmptyStringGet);
        }
        if ((dirtyFlags & 0x2a0000L) != 0) {

                // Applies the button visibility flag to emptyTipview.
                EmptyTipView.onBindEmptyButtonIsVisible(this.emptyTipview, androidxDatabindingViewDataBindingSafeUnboxFragmentMeetingViewModelObservableButtonVisibleEmptyGet);
        }
        // Runs only on a model change or a full invalidation, matching the read of the plain
        // fields.
        if ((dirtyFlags & 0x280000L) != 0) {

                // Width is passed before height; both are 0 when no model is set.
                EmptyTipView.bindEmptyImgSize(this.emptyTipview, emptyImageWidthGetFragmentMeetingViewModelEmptyImageWidth, emptyImageHeigthGetFragmentMeetingViewModelEmptyImageHeigth);
                // Each onClickCommand call attaches one model command to one view, with the same
                // three trailing arguments everywhere; with no model the command is null.
                ViewAdapter.onClickCommand(this.ivIconClose, fragmentMeetingViewModelOnCloseMessageCommand, false, null, false);
                ViewAdapter.onClickCommand(this.ivIconLeft, fragmentMeetingViewModelOnIconLeftCommand, false, null, false);
                ViewAdapter.onClickCommand(this.ivIconRight, fragmentMeetingViewModelOnIconRightCommand, false, null, false);
                // Attaches both the pull-to-refresh and the load-more command to the refresh
                // layout in one call.
                com.gt.base.binding.viewadapter.smartrefreshlayout.ViewAdapter.onRefreshAndLoadMoreCommand(this.mboundView14, fragmentMeetingViewModelObservableRefreshListener, fragmentMeetingViewModelObservableMoreListener);
                // The voice click is attached to the relative layout in slot 17, not to the image
                // in slot 18 inside it.
                ViewAdapter.onClickCommand(this.mboundView17, fragmentMeetingViewModelOnVoiceCommand, false, null, false);
                ViewAdapter.onClickCommand(this.tvAddMeeting, fragmentMeetingViewModelOnAddCommand, false, null, false);
                ViewAdapter.onClickCommand(this.tvCurrentDate, fragmentMeetingViewModelOnCalendarCommand, false, null, false);
                ViewAdapter.onClickCommand(this.tvDayDate, fragmentMeetingViewModelOnDayCommand, false, null, false);
                // tvWholeMeeting gets the not-met command, while its visibility comes separately
                // from obsIsVisible.
                ViewAdapter.onClickCommand(this.tvWholeMeeting, fragmentMeetingViewModelOnNotMetCommand, false, null, false);
        }
        // Mask shared by bits 1 and 16, so the listener and the visibility flag always reach the
        // empty view together.
        if ((dirtyFlags & 0x290002L) != 0) {

                EmptyTipView.onBindEmpty(this.emptyTipview, fragmentMeetingViewModelObservableEmptyClickListenerGet, androidxDatabindingViewDataBindingSafeUnboxFragmentMeetingViewModelObservableVisibleEmptyGet1);
        }
        // Visibility of the slot 12 view follows obsIsVisibleView.
        if ((dirtyFlags & 0x280020L) != 0) {

                ViewAdapter.isVisible(this.mboundView12, fragmentMeetingViewModelObsIsVisibleViewGet);
        }
        // Three separate finish calls target the same refresh layout, each with its own bit, so a
        // change to one flag does not replay the other two.
        if ((dirtyFlags & 0x280100L) != 0) {

                CommonBindAdapter.onFinishDelayed(this.mboundView14, androidxDatabindingViewDataBindingSafeUnboxFragmentMeetingViewModelObservableFinishDelayedGet);
        }
        // Load-more finish, driven by bit 18.
        if ((dirtyFlags & 0x2c0000L) != 0) {

                CommonBindAdapter.onFinishLoadMore(this.mboundView14, androidxDatabindingViewDataBindingSafeUnboxFragmentMeetingViewModelObservableFinishMoreDelayedGet);
        }
        // Refresh finish, driven by bit 14.
        if ((dirtyFlags & 0x284000L) != 0) {

                CommonBindAdapter.onFinishRefresh(this.mboundView14, androidxDatabindingViewDataBindingSafeUnboxFragmentMeetingViewModelObservableRefreshStatusGet);
        }
        // The voice container's visibility follows the static flag, rewritten on bit 13 or a full
        // invalidation.
        if ((dirtyFlags & 0x202000L) != 0) {

                ViewAdapter.isVisible(this.mboundView17, fragmentMeetingViewModelObsIsVoiceVisibleGet);
        }
        // Image drawable from obsVoiceDrawable; the image view is the one inside the voice
        // container.
        if ((dirtyFlags & 0x288000L) != 0) {

                androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView18, fragmentMeetingViewModelObsVoiceDrawableGet);
        }
        // Runs again on every list change notification as well as on a model swap, so the
        // RecyclerView receives the current list, item binding and adapter together.
        if ((dirtyFlags & 0x280200L) != 0) {

                // Item ids, view holder factory and diff config are passed as null, so the
                // library's handling of null applies to each of them.
                me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, fragmentMeetingViewModelItemBinding, fragmentMeetingViewModelObservableListCompany, fragmentMeetingViewModelAdapterCompany, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null, (androidx.recyclerview.widget.AsyncDifferConfig) null);
        }
        // Notice bar visibility follows obsNoticeMessageLayout.
        if ((dirtyFlags & 0x280400L) != 0) {

                ViewAdapter.isVisible(this.rlItemNoticeMessageLayout, fragmentMeetingViewModelObsNoticeMessageLayoutGet);
        }
        // The text writes below all go through onBindData with a possibly null String.
        if ((dirtyFlags & 0x280010L) != 0) {

                CommonBindAdapter.onBindData(this.tvAddNumber, fragmentMeetingViewModelObsMetSizeGet);
        }
        // Countdown text, the last step of the bit 0x1 example traced above.
        if ((dirtyFlags & 0x280001L) != 0) {

                CommonBindAdapter.onBindData(this.tvCountDown, fragmentMeetingViewModelObsCountDownGet);
        }
        // tvCurrentDate gets its text here and its calendar click command in the 0x280000 block.
        if ((dirtyFlags & 0x280008L) != 0) {

                CommonBindAdapter.onBindData(this.tvCurrentDate, fragmentMeetingViewModelObsDateGet);
        }
        // tvDayDate gets its visibility here and its click command in the 0x280000 block.
        if ((dirtyFlags & 0x280040L) != 0) {

                ViewAdapter.isVisible(this.tvDayDate, fragmentMeetingViewModelObsDayIsVisibleGet);
        }
        // Meeting content text, driven by bit 7.
        if ((dirtyFlags & 0x280080L) != 0) {

                CommonBindAdapter.onBindData(this.tvMetContent, fragmentMeetingViewModelObsMetContentGet);
        }
        // Notice reminder text, driven by bit 12.
        if ((dirtyFlags & 0x281000L) != 0) {

                CommonBindAdapter.onBindData(this.tvNoticeContent, fragmentMeetingViewModelObsMessageReminderGet);
        }
        // tvWholeMeeting visibility, driven by bit 2.
        if ((dirtyFlags & 0x280004L) != 0) {

                ViewAdapter.isVisible(this.tvWholeMeeting, fragmentMeetingViewModelObsIsVisibleGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragmentMeetingViewModel.obsCountDown
        flag 1 (0x2L): fragmentMeetingViewModel.observableEmptyClickListener
        flag 2 (0x4L): fragmentMeetingViewModel.obsIsVisible
        flag 3 (0x8L): fragmentMeetingViewModel.obsDate
        flag 4 (0x10L): fragmentMeetingViewModel.obsMetSize
        flag 5 (0x20L): fragmentMeetingViewModel.obsIsVisibleView
        flag 6 (0x40L): fragmentMeetingViewModel.obsDayIsVisible
        flag 7 (0x80L): fragmentMeetingViewModel.obsMetContent
        flag 8 (0x100L): fragmentMeetingViewModel.observableFinishDelayed
        flag 9 (0x200L): fragmentMeetingViewModel.observableListCompany
        flag 10 (0x400L): fragmentMeetingViewModel.obsNoticeMessageLayout
        flag 11 (0x800L): fragmentMeetingViewModel.observableEmptyString
        flag 12 (0x1000L): fragmentMeetingViewModel.obsMessageReminder
        flag 13 (0x2000L): MeeTingFragmentVIewModel.obsIsVoiceVisible
        flag 14 (0x4000L): fragmentMeetingViewModel.observableRefreshStatus
        flag 15 (0x8000L): fragmentMeetingViewModel.obsVoiceDrawable
        flag 16 (0x10000L): fragmentMeetingViewModel.observableVisibleEmpty
        flag 17 (0x20000L): fragmentMeetingViewModel.observableButtonVisibleEmpty
        flag 18 (0x40000L): fragmentMeetingViewModel.observableFinishMoreDelayed
        flag 19 (0x80000L): fragmentMeetingViewModel
    flag mapping end*/
}
