/*
 * Keeps the meeting-info screen's views in step with a MeetingInfoViewModel. Fifteen observable
 * fields on the view model supply titles, dates, visibility switches and meeting details to the
 * views, and edits to the address box flow back into the current meeting entity. Changes arrive
 * through onFieldChange or setMeetingInfoViewModel. Each of these ORs a bit into mDirtyFlags and
 * asks for a rebind. executeBindings later takes and clears those bits under the object lock,
 * re-reads only the view model values whose bits are set, and pushes them to the matching views.
 * In the flag mapping at the bottom, bit 15 marks a swapped view model and bit 16 a full refresh;
 * every view-update block except the text-watcher one tests both.
 */
package com.gt.module.main_workbench.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.gt.module.main_workbench.BR;
import com.gt.module.main_workbench.R;
import com.gt.module.main_workbench.viewmodel.MeetingInfoViewModel;

/**
 * Binds the meeting info layout. Views with binding expressions are held as fields and written
 * only from executeBindings; the other views that carry ids are looked up once and handed to the
 * parent.
 */
public class ActivityMeetingInfoBindingImpl extends ActivityMeetingInfoBinding  {

    /**
     * The layout has no included sub-layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the layout ids of views that have no binding expression to their slots 17 to 28 in the
     * bindings array; slots 0 to 16 are the tagged views that do have expressions.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each index is the bindings[] slot the private constructor reads and casts. For example,
        // R.id.rl_enddate lands in slot 19 and is passed to the parent as a RelativeLayout, so
        // slot numbers and casts must change together.
        sViewsWithIds.put(R.id.rl_startdate, 17);
        sViewsWithIds.put(R.id.tv_start_title, 18);
        sViewsWithIds.put(R.id.rl_enddate, 19);
        sViewsWithIds.put(R.id.tv_end_title, 20);
        sViewsWithIds.put(R.id.tv_address, 21);
        sViewsWithIds.put(R.id.iv_meet_person, 22);
        sViewsWithIds.put(R.id.iv_meet_person_close, 23);
        sViewsWithIds.put(R.id.iv_meet_host, 24);
        sViewsWithIds.put(R.id.iv_meet_num, 25);
        sViewsWithIds.put(R.id.iv_meet_info, 26);
        sViewsWithIds.put(R.id.tv_meet_info, 27);
        sViewsWithIds.put(R.id.iv_meet_info_more, 28);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * Title bar fed by four separate observables: title text (flag 1), color (flag 5), right-text
     * visibility (flag 12) and click listener (flag 6).
     */
    @NonNull
    private final com.gt.library.widget.view.AppTitleBar titleBar;
    /**
     * Date row container, shown or hidden from isVisibleMeetDateView under flag 11.
     */
    @NonNull
    private final android.widget.LinearLayout meetDateLayout;
    /**
     * Address row, whose visibility follows whether the current entity's address has text; it is
     * recomputed together with the entity under flag 7.
     */
    @NonNull
    private final android.widget.RelativeLayout addressLayout;
    // Inverse Binding Event Handlers
    private InverseBindingListener etAddressandroidTextAttrChanged = new InverseBindingListener() {
        // Runs from the text watcher on etAddress after its text changes, and copies the whole
        // current text into the address of the entity held by meetingEntity. The view model, the
        // field and the entity are each null-checked; if any is null, the edit is dropped without
        // error. The entity is updated in place and set is never called on the ObservableField, so
        // this path raises no flag 7 by itself.
        @Override
        public void onChange() {
            // Writes the edited text back to meetingInfoViewModel.meetingEntity.get().address
            String meetingInfoViewModelMeetingEntityAddressJavaLangStringTrimmedText = null;
            // localize variables for thread safety
            // meetingInfoViewModel != null
            boolean meetingInfoViewModelJavaLangObjectNull = false;
            // meetingInfoViewModel.meetingEntity != null
            boolean meetingInfoViewModelMeetingEntityJavaLangObjectNull = false;
            // meetingInfoViewModel
            MeetingInfoViewModel meetingInfoViewModel = mMeetingInfoViewModel;
            // meetingInfoViewModel.meetingEntity
            androidx.databinding.ObservableField<com.gt.module.main_workbench.entites.MeetingEntity> meetingInfoViewModelMeetingEntity = null;
            // meetingInfoViewModel.meetingEntity.get()
            com.gt.module.main_workbench.entites.MeetingEntity meetingInfoViewModelMeetingEntityGet = null;



            // The text is read from the view before any null check, so it is fetched even when
            // there is nowhere to store it.
            meetingInfoViewModelMeetingEntityAddressJavaLangStringTrimmedText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etAddress);
            meetingInfoViewModelJavaLangObjectNull = (meetingInfoViewModel) != (null);
            if (meetingInfoViewModelJavaLangObjectNull) {


                meetingInfoViewModelMeetingEntity = meetingInfoViewModel.meetingEntity;

                meetingInfoViewModelMeetingEntityJavaLangObjectNull = (meetingInfoViewModelMeetingEntity) != (null);
                if (meetingInfoViewModelMeetingEntityJavaLangObjectNull) {




                    // get() returns whichever entity is current at the moment of the edit; if
                    // meetingEntity is later set to another entity, later edits go to that one.
                    meetingInfoViewModelMeetingEntityGet = meetingInfoViewModelMeetingEntity.get();

                    if (meetingInfoViewModelMeetingEntityGet != null) {
                        meetingInfoViewModelMeetingEntityGet.setAddress(meetingInfoViewModelMeetingEntityAddressJavaLangStringTrimmedText);
                    }
                }
            }
        }
    };

    /**
     * Pending-change bits, one per source in the flag mapping at the bottom. The -1L start value,
     * with all bits set, is replaced by 0x10000 when the constructor calls invalidateAll. Every
     * other access happens inside synchronized(this).
     */
    private  long mDirtyFlags = -1L;

    /**
     * Public entry point. mapBindings walks the inflated root and fills a 29-slot array, indices 0
     * to 28: bound views are found by their layout tags, the rest through sViewsWithIds.
     */
    public ActivityMeetingInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    /**
     * Passes the parent 15 as the number of observable slots it tracks (local field ids 0 to 14),
     * plus the views it exposes as fields. Each cast must match the view type in its slot, or a
     * ClassCastException is thrown here.
     */
    private ActivityMeetingInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 15
            , (androidx.appcompat.widget.AppCompatEditText) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tags that mapBindings used to locate the bound views. The private layout
        // fields below are taken from the same array in the same way.
        this.etAddress.setTag(null);
        this.etMeetHost.setTag(null);
        this.etMeetNum.setTag(null);
        this.etMeetPerson.setTag(null);
        this.etTitle.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleBar = (com.gt.library.widget.view.AppTitleBar) bindings[1];
        this.titleBar.setTag(null);
        this.meetDateLayout = (android.widget.LinearLayout) bindings[3];
        this.meetDateLayout.setTag(null);
        this.addressLayout = (android.widget.RelativeLayout) bindings[8];
        this.addressLayout.setTag(null);
        this.rlMeetHost.setTag(null);
        this.rlMeetInfo.setTag(null);
        this.rlMeetNum.setTag(null);
        this.rlMeetPerson.setTag(null);
        this.tvEnddate.setTag(null);
        this.tvEndtime.setTag(null);
        this.tvStartdate.setTag(null);
        this.tvStarttime.setTag(null);
        // Links the root view back to this binding object so it can be retrieved from the view
        // later.
        setRootTag(root);
        // Schedules the first bind with only flag 16 set. That bind fills every view and attaches
        // the address text watcher; no view shows data before it runs.
        invalidateAll();
    }

    /**
     * Overwrites the pending bits with flag 16 alone instead of ORing it in. Every mask in
     * executeBindings includes 0x10000, so this single bit already forces every view update and
     * the text-watcher setup, and nothing is lost.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10000L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set, that is, between a change notice or invalidateAll and the
     * executeBindings pass that consumes it.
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
     * Generic setter the binding framework calls with BR ids. Only BR.meetingInfoViewModel is
     * accepted; any other id changes nothing and returns false. A value of the wrong type for that
     * id fails the cast with a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.meetingInfoViewModel == variableId) {
            setMeetingInfoViewModel((com.gt.module.main_workbench.viewmodel.MeetingInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the view model and sets flag 15. Every read block in executeBindings includes 0x8000
     * in its mask, so a swap re-reads all fifteen observables and moves the listener registrations
     * onto the new model's fields. Null is accepted; every value read in executeBindings then
     * stays null, false or 0.
     */
    @Override
    public void setMeetingInfoViewModel(@Nullable com.gt.module.main_workbench.viewmodel.MeetingInfoViewModel MeetingInfoViewModel) {
        this.mMeetingInfoViewModel = MeetingInfoViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        // Tells observers of this binding that the variable changed; requestRebind then schedules
        // executeBindings.
        notifyPropertyChanged(BR.meetingInfoViewModel);
        super.requestRebind();
    }

    /**
     * Called when an observable registered through updateRegistration changes. localFieldId is the
     * id that was passed to updateRegistration, so case n always goes to the handler that sets bit
     * 1<<n. A true result makes the base class schedule a rebind; unknown ids return false and are
     * ignored.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMeetingInfoViewModelStartDateTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeMeetingInfoViewModelObsTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeMeetingInfoViewModelEndDateTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeMeetingInfoViewModelIsVisibleMeetPersonView((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeMeetingInfoViewModelStartDateDesc((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeMeetingInfoViewModelObsTitleBarColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeMeetingInfoViewModelObsOnTitleBarclick((androidx.databinding.ObservableField<com.gt.library.widget.view.AppTitleBar.OnTitleBarButtonClickListener>) object, fieldId);
            case 7 :
                return onChangeMeetingInfoViewModelMeetingEntity((androidx.databinding.ObservableField<com.gt.module.main_workbench.entites.MeetingEntity>) object, fieldId);
            case 8 :
                return onChangeMeetingInfoViewModelEndDateDesc((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeMeetingInfoViewModelIsVisibleMeetSubjectView((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeMeetingInfoViewModelIsVisibleMeetHostView((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onChangeMeetingInfoViewModelIsVisibleMeetDateView((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 12 :
                return onChangeMeetingInfoViewModelObsShowTitleRightText((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 13 :
                return onChangeMeetingInfoViewModelIsVisibleVideoMeetNumView((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 14 :
                return onChangeMeetingInfoViewModelIsVisibleMeetInfoView((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Reacts only to BR._all, which ObservableField.set sends for a whole-value change, and ORs
     * its own bit (here 0x1) into mDirtyFlags. Any other property id is ignored and returns false.
     * The handlers below differ only in their bit.
     */
    private boolean onChangeMeetingInfoViewModelStartDateTitle(androidx.databinding.ObservableField<java.lang.String> MeetingInfoViewModelStartDateTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMeetingInfoViewModelObsTitle(androidx.databinding.ObservableField<java.lang.String> MeetingInfoViewModelObsTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMeetingInfoViewModelEndDateTitle(androidx.databinding.ObservableField<java.lang.String> MeetingInfoViewModelEndDateTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 3 drives only the visibility of rlMeetPerson.
     */
    private boolean onChangeMeetingInfoViewModelIsVisibleMeetPersonView(androidx.databinding.ObservableField<java.lang.Boolean> MeetingInfoViewModelIsVisibleMeetPersonView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMeetingInfoViewModelStartDateDesc(androidx.databinding.ObservableField<java.lang.String> MeetingInfoViewModelStartDateDesc, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 5; a null Integer stored in this field later unboxes to 0 before it reaches the title
     * bar.
     */
    private boolean onChangeMeetingInfoViewModelObsTitleBarColor(androidx.databinding.ObservableField<java.lang.Integer> MeetingInfoViewModelObsTitleBarColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMeetingInfoViewModelObsOnTitleBarclick(androidx.databinding.ObservableField<com.gt.library.widget.view.AppTitleBar.OnTitleBarButtonClickListener> MeetingInfoViewModelObsOnTitleBarclick, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 7 refreshes every view fed from the entity at once: address text and row visibility,
     * host, meeting number, attendee and subject.
     */
    private boolean onChangeMeetingInfoViewModelMeetingEntity(androidx.databinding.ObservableField<com.gt.module.main_workbench.entites.MeetingEntity> MeetingInfoViewModelMeetingEntity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMeetingInfoViewModelEndDateDesc(androidx.databinding.ObservableField<java.lang.String> MeetingInfoViewModelEndDateDesc, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMeetingInfoViewModelIsVisibleMeetSubjectView(androidx.databinding.ObservableField<java.lang.Boolean> MeetingInfoViewModelIsVisibleMeetSubjectView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMeetingInfoViewModelIsVisibleMeetHostView(androidx.databinding.ObservableField<java.lang.Boolean> MeetingInfoViewModelIsVisibleMeetHostView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMeetingInfoViewModelIsVisibleMeetDateView(androidx.databinding.ObservableField<java.lang.Boolean> MeetingInfoViewModelIsVisibleMeetDateView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 12 drives only the title bar's right-hand visibility.
     */
    private boolean onChangeMeetingInfoViewModelObsShowTitleRightText(androidx.databinding.ObservableField<java.lang.Boolean> MeetingInfoViewModelObsShowTitleRightText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMeetingInfoViewModelIsVisibleVideoMeetNumView(androidx.databinding.ObservableField<java.lang.Boolean> MeetingInfoViewModelIsVisibleVideoMeetNumView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMeetingInfoViewModelIsVisibleMeetInfoView(androidx.databinding.ObservableField<java.lang.Boolean> MeetingInfoViewModelIsVisibleMeetInfoView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes and clears the pending bits in one locked step, so a change notice arriving during the
     * bind sets fresh bits and schedules another pass instead of being lost. Values are then read
     * from the view model only for the bits that are set. Views are written only in blocks whose
     * mask overlaps the snapshot.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String meetingInfoViewModelStartDateTitleGet = null;
        java.lang.String meetingInfoViewModelObsTitleGet = null;
        java.lang.String meetingInfoViewModelEndDateTitleGet = null;
        java.lang.Boolean meetingInfoViewModelIsVisibleMeetPersonViewGet = null;
        boolean meetingInfoViewModelIsVisibleMeetPersonViewGetBoolean = false;
        androidx.databinding.ObservableField<java.lang.Boolean> meetingInfoViewModelIsVisibleMeetPersonView = null;
        androidx.databinding.ObservableField<java.lang.String> meetingInfoViewModelEndDateTitle = null;
        java.lang.String meetingInfoViewModelEntityAddress = null;
        androidx.databinding.ObservableField<java.lang.String> meetingInfoViewModelObsTitle = null;
        java.lang.String appendVideoNumber = null;
        androidx.databinding.ObservableField<com.gt.module.main_workbench.entites.MeetingEntity> meetingInfoViewModelMeetingEntity = null;
        java.lang.String meetingInfoViewModelEntityVideoNumber = null;
        androidx.databinding.ObservableField<java.lang.String> meetingInfoViewModelStartDateTitle = null;
        java.lang.String meetingInfoViewModelEntityHost = null;
        com.gt.module.main_workbench.entites.MeetingEntity meetingInfoViewModelMeetingEntityGet = null;
        com.gt.library.widget.view.AppTitleBar.OnTitleBarButtonClickListener meetingInfoViewModelObsOnTitleBarclickGet = null;
        java.lang.String meetingInfoViewModelStartDateDescGet = null;
        java.lang.Boolean meetingInfoViewModelIsVisibleVideoMeetNumViewGet = null;
        boolean meetingInfoViewModelIsVisibleVideoMeetNumViewGetBoolean = false;
        java.lang.String appendHost = null;
        java.lang.String meetingInfoViewModelEntityAttendee = null;
        com.gt.base.binding.command.BindingCommand meetingInfoViewModelOnClickMeetingInfoCommand = null;
        java.lang.Boolean meetingInfoViewModelIsVisibleMeetInfoViewGet = null;
        boolean meetingInfoViewModelIsVisibleMeetInfoViewGetBoolean = false;
        java.lang.String meetingInfoViewModelEndDateDescGet = null;
        java.lang.Boolean meetingInfoViewModelIsVisibleMeetSubjectViewGet = null;
        boolean meetingInfoViewModelIsVisibleMeetSubjectViewGetBoolean = false;
        java.lang.Boolean meetingInfoViewModelIsVisibleMeetHostViewGet = null;
        boolean meetingInfoViewModelIsVisibleMeetHostViewGetBoolean = false;
        java.lang.Boolean meetingInfoViewModelIsVisibleMeetDateViewGet = null;
        boolean meetingInfoViewModelIsVisibleMeetDateViewGetBoolean = false;
        java.lang.Boolean meetingInfoViewModelObsShowTitleRightTextGet = null;
        boolean meetingInfoViewModelObsShowTitleRightTextGetBoolean = false;
        androidx.databinding.ObservableField<java.lang.Boolean> meetingInfoViewModelIsVisibleVideoMeetNumView = null;
        java.lang.String meetingInfoViewModelEntitySubject = null;
        androidx.databinding.ObservableField<java.lang.String> meetingInfoViewModelStartDateDesc = null;
        com.gt.base.binding.command.BindingCommand meetingInfoViewModelOnLongClickMeetingNumCommand = null;
        androidx.databinding.ObservableField<java.lang.Integer> meetingInfoViewModelObsTitleBarColor = null;
        java.lang.Integer meetingInfoViewModelObsTitleBarColorGet = null;
        int meetingInfoViewModelObsTitleBarColorGetInt = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> meetingInfoViewModelIsVisibleMeetInfoView = null;
        androidx.databinding.ObservableField<com.gt.library.widget.view.AppTitleBar.OnTitleBarButtonClickListener> meetingInfoViewModelObsOnTitleBarclick = null;
        androidx.databinding.ObservableField<java.lang.String> meetingInfoViewModelEndDateDesc = null;
        androidx.databinding.ObservableField<java.lang.Boolean> meetingInfoViewModelIsVisibleMeetSubjectView = null;
        androidx.databinding.ObservableField<java.lang.Boolean> meetingInfoViewModelIsVisibleMeetHostView = null;
        androidx.databinding.ObservableField<java.lang.Boolean> meetingInfoViewModelIsVisibleMeetDateView = null;
        androidx.databinding.ObservableField<java.lang.Boolean> meetingInfoViewModelObsShowTitleRightText = null;
        java.lang.String meetingInfoViewModelMeetingEntityHostAppendHost = null;
        java.lang.String meetingInfoViewModelMeetingEntityVideoNumberAppendVideoNumber = null;
        boolean meetingInfoViewModelEntityAddressNotEmpty = false;
        // The view model is read into a local once; all reads below use this reference, even if
        // setMeetingInfoViewModel runs partway through the bind.
        com.gt.module.main_workbench.viewmodel.MeetingInfoViewModel meetingInfoViewModel = mMeetingInfoViewModel;

        // 0x1ffff covers bits 0 to 16, so any pending change enters the read phase. With a null
        // view model, every observable local stays null and every derived value keeps its default.
        if ((dirtyFlags & 0x1ffffL) != 0) {



                // Reads all field references together. The two commands and the prefixes
                // appendVideoNumber and appendHost are plain fields, not observables: no
                // updateRegistration watches them, and they are picked up only when a block that
                // uses them runs.
                if (meetingInfoViewModel != null) {
                    // read meetingInfoViewModel.startDateTitle
                    meetingInfoViewModelStartDateTitle = meetingInfoViewModel.startDateTitle;
                    // read meetingInfoViewModel.obsTitle
                    meetingInfoViewModelObsTitle = meetingInfoViewModel.obsTitle;
                    // read meetingInfoViewModel.endDateTitle
                    meetingInfoViewModelEndDateTitle = meetingInfoViewModel.endDateTitle;
                    // read meetingInfoViewModel.isVisibleMeetPersonView
                    meetingInfoViewModelIsVisibleMeetPersonView = meetingInfoViewModel.isVisibleMeetPersonView;
                    // read meetingInfoViewModel.appendVideoNumber
                    appendVideoNumber = meetingInfoViewModel.appendVideoNumber;
                    // read meetingInfoViewModel.appendHost
                    appendHost = meetingInfoViewModel.appendHost;
                    // read meetingInfoViewModel.meetingEntity
                    meetingInfoViewModelMeetingEntity = meetingInfoViewModel.meetingEntity;
                    // read meetingInfoViewModel.startDateDesc
                    meetingInfoViewModelStartDateDesc = meetingInfoViewModel.startDateDesc;
                    // read meetingInfoViewModel.obsTitleBarColor
                    meetingInfoViewModelObsTitleBarColor = meetingInfoViewModel.obsTitleBarColor;
                    // read meetingInfoViewModel.obsOnTitleBarclick
                    meetingInfoViewModelObsOnTitleBarclick = meetingInfoViewModel.obsOnTitleBarclick;
                    // read meetingInfoViewModel.onClickMeetingInfoCommand
                    meetingInfoViewModelOnClickMeetingInfoCommand = meetingInfoViewModel.onClickMeetingInfoCommand;
                    // read meetingInfoViewModel.onLongClickMeetingNumCommand
                    meetingInfoViewModelOnLongClickMeetingNumCommand = meetingInfoViewModel.onLongClickMeetingNumCommand;
                    // read meetingInfoViewModel.endDateDesc
                    meetingInfoViewModelEndDateDesc = meetingInfoViewModel.endDateDesc;
                    // read meetingInfoViewModel.isVisibleMeetSubjectView
                    meetingInfoViewModelIsVisibleMeetSubjectView = meetingInfoViewModel.isVisibleMeetSubjectView;
                    // read meetingInfoViewModel.isVisibleMeetHostView
                    meetingInfoViewModelIsVisibleMeetHostView = meetingInfoViewModel.isVisibleMeetHostView;
                    // read meetingInfoViewModel.isVisibleMeetDateView
                    meetingInfoViewModelIsVisibleMeetDateView = meetingInfoViewModel.isVisibleMeetDateView;
                    // read meetingInfoViewModel.obsShowTitleRightText
                    meetingInfoViewModelObsShowTitleRightText = meetingInfoViewModel.obsShowTitleRightText;
                    // read meetingInfoViewModel.isVisibleVideoMeetNumView
                    meetingInfoViewModelIsVisibleVideoMeetNumView = meetingInfoViewModel.isVisibleVideoMeetNumView;
                    // read meetingInfoViewModel.isVisibleMeetInfoView
                    meetingInfoViewModelIsVisibleMeetInfoView = meetingInfoViewModel.isVisibleMeetInfoView;
                }


                // Each read mask is the field's own bit plus 0x8000 and 0x10000. For example,
                // 0x18001 = 0x1 | 0x8000 | 0x10000, so startDateTitle is re-read after its own
                // change, a view model swap or a full refresh, and is skipped otherwise.
                if ((dirtyFlags & 0x18001L) != 0) {
                        // Ties local id 0 to this observable, replacing any earlier one, so its
                        // later changes return through onFieldChange case 0. This id, the switch
                        // case and the bit 0x1 must stay in step.
                        updateRegistration(0, meetingInfoViewModelStartDateTitle);

                        if (meetingInfoViewModelStartDateTitle != null) {
                            // read meetingInfoViewModel.startDateTitle.get()
                            meetingInfoViewModelStartDateTitleGet = meetingInfoViewModelStartDateTitle.get();
                        }
                }
                if ((dirtyFlags & 0x18002L) != 0) {
                        updateRegistration(1, meetingInfoViewModelObsTitle);

                        if (meetingInfoViewModelObsTitle != null) {
                            // read meetingInfoViewModel.obsTitle.get()
                            meetingInfoViewModelObsTitleGet = meetingInfoViewModelObsTitle.get();
                        }
                }
                if ((dirtyFlags & 0x18004L) != 0) {
                        updateRegistration(2, meetingInfoViewModelEndDateTitle);

                        if (meetingInfoViewModelEndDateTitle != null) {
                            // read meetingInfoViewModel.endDateTitle.get()
                            meetingInfoViewModelEndDateTitleGet = meetingInfoViewModelEndDateTitle.get();
                        }
                }
                // Flag 3. The safeUnbox call inside this block turns a null Boolean into false, so
                // a missing or unset visibility field reads as false.
                if ((dirtyFlags & 0x18008L) != 0) {
                        updateRegistration(3, meetingInfoViewModelIsVisibleMeetPersonView);

                        if (meetingInfoViewModelIsVisibleMeetPersonView != null) {
                            // read meetingInfoViewModel.isVisibleMeetPersonView.get()
                            meetingInfoViewModelIsVisibleMeetPersonViewGet = meetingInfoViewModelIsVisibleMeetPersonView.get();
                        }


                        // read safeUnbox(meetingInfoViewModel.isVisibleMeetPersonView.get())
                        meetingInfoViewModelIsVisibleMeetPersonViewGetBoolean = ViewDataBinding.safeUnbox(meetingInfoViewModelIsVisibleMeetPersonViewGet);
                }
                // The entity is fetched once and its five properties are read together. If get()
                // returns null they all stay null, and the address then counts as empty.
                if ((dirtyFlags & 0x18080L) != 0) {
                        updateRegistration(7, meetingInfoViewModelMeetingEntity);

                        if (meetingInfoViewModelMeetingEntity != null) {
                            // read meetingInfoViewModel.meetingEntity.get()
                            meetingInfoViewModelMeetingEntityGet = meetingInfoViewModelMeetingEntity.get();
                        }


                        // After this block, the host and meeting-number texts are built by string
                        // concatenation of a prefix and the entity value. For example, prefix
                        // "Host: " and host "A" give "Host: A", and Java renders a null part as
                        // the text null.
                        if (meetingInfoViewModelMeetingEntityGet != null) {
                            // read meetingInfoViewModel.meetingEntity.get().address
                            meetingInfoViewModelEntityAddress = meetingInfoViewModelMeetingEntityGet.getAddress();
                            // read meetingInfoViewModel.meetingEntity.get().subject
                            meetingInfoViewModelEntitySubject = meetingInfoViewModelMeetingEntityGet.getSubject();
                            // read meetingInfoViewModel.meetingEntity.get().videoNumber
                            meetingInfoViewModelEntityVideoNumber = meetingInfoViewModelMeetingEntityGet.getVideoNumber();
                            // read meetingInfoViewModel.meetingEntity.get().host
                            meetingInfoViewModelEntityHost = meetingInfoViewModelMeetingEntityGet.getHost();
                            // read meetingInfoViewModel.meetingEntity.get().attendee
                            meetingInfoViewModelEntityAttendee = meetingInfoViewModelMeetingEntityGet.getAttendee();
                        }


                        // read !android.text.TextUtils.isEmpty(meetingInfoViewModel.meetingEntity.get().address)
                        meetingInfoViewModelEntityAddressNotEmpty = !android.text.TextUtils.isEmpty(meetingInfoViewModelEntityAddress);
                        // read appendVideoNumber + (meetingInfoViewModel.meetingEntity.get().videoNumber)
                        meetingInfoViewModelMeetingEntityVideoNumberAppendVideoNumber = appendVideoNumber + (meetingInfoViewModelEntityVideoNumber);
                        // read appendHost + (meetingInfoViewModel.meetingEntity.get().host)
                        meetingInfoViewModelMeetingEntityHostAppendHost = appendHost + (meetingInfoViewModelEntityHost);
                }
                // startDateDesc follows the same pattern under bit 0x10 and feeds tvStarttime.
                if ((dirtyFlags & 0x18010L) != 0) {
                        updateRegistration(4, meetingInfoViewModelStartDateDesc);

                        if (meetingInfoViewModelStartDateDesc != null) {
                            // read meetingInfoViewModel.startDateDesc.get()
                            meetingInfoViewModelStartDateDescGet = meetingInfoViewModelStartDateDesc.get();
                        }
                }
                // Bit 0x20 plus 0x18000. The unboxed int, 0 when the field holds null, is handed
                // to the title bar as its color value.
                if ((dirtyFlags & 0x18020L) != 0) {
                        updateRegistration(5, meetingInfoViewModelObsTitleBarColor);

                        if (meetingInfoViewModelObsTitleBarColor != null) {
                            // read meetingInfoViewModel.obsTitleBarColor.get()
                            meetingInfoViewModelObsTitleBarColorGet = meetingInfoViewModelObsTitleBarColor.get();
                        }


                        // read safeUnbox(meetingInfoViewModel.obsTitleBarColor.get())
                        meetingInfoViewModelObsTitleBarColorGetInt = ViewDataBinding.safeUnbox(meetingInfoViewModelObsTitleBarColorGet);
                }
                // The click listener is passed on as it is, null included, under bit 0x40.
                if ((dirtyFlags & 0x18040L) != 0) {
                        updateRegistration(6, meetingInfoViewModelObsOnTitleBarclick);

                        if (meetingInfoViewModelObsOnTitleBarclick != null) {
                            // read meetingInfoViewModel.obsOnTitleBarclick.get()
                            meetingInfoViewModelObsOnTitleBarclickGet = meetingInfoViewModelObsOnTitleBarclick.get();
                        }
                }
                // endDateDesc under bit 0x100 feeds tvEndtime.
                if ((dirtyFlags & 0x18100L) != 0) {
                        updateRegistration(8, meetingInfoViewModelEndDateDesc);

                        if (meetingInfoViewModelEndDateDesc != null) {
                            // read meetingInfoViewModel.endDateDesc.get()
                            meetingInfoViewModelEndDateDescGet = meetingInfoViewModelEndDateDesc.get();
                        }
                }
                // Subject visibility under bit 0x200 controls etTitle; its text comes separately
                // from the entity's subject.
                if ((dirtyFlags & 0x18200L) != 0) {
                        updateRegistration(9, meetingInfoViewModelIsVisibleMeetSubjectView);

                        if (meetingInfoViewModelIsVisibleMeetSubjectView != null) {
                            // read meetingInfoViewModel.isVisibleMeetSubjectView.get()
                            meetingInfoViewModelIsVisibleMeetSubjectViewGet = meetingInfoViewModelIsVisibleMeetSubjectView.get();
                        }


                        // read safeUnbox(meetingInfoViewModel.isVisibleMeetSubjectView.get())
                        meetingInfoViewModelIsVisibleMeetSubjectViewGetBoolean = ViewDataBinding.safeUnbox(meetingInfoViewModelIsVisibleMeetSubjectViewGet);
                }
                // Host-row visibility under bit 0x400 controls rlMeetHost.
                if ((dirtyFlags & 0x18400L) != 0) {
                        updateRegistration(10, meetingInfoViewModelIsVisibleMeetHostView);

                        if (meetingInfoViewModelIsVisibleMeetHostView != null) {
                            // read meetingInfoViewModel.isVisibleMeetHostView.get()
                            meetingInfoViewModelIsVisibleMeetHostViewGet = meetingInfoViewModelIsVisibleMeetHostView.get();
                        }


                        // read safeUnbox(meetingInfoViewModel.isVisibleMeetHostView.get())
                        meetingInfoViewModelIsVisibleMeetHostViewGetBoolean = ViewDataBinding.safeUnbox(meetingInfoViewModelIsVisibleMeetHostViewGet);
                }
                // Date-row visibility under bit 0x800 controls meetDateLayout.
                if ((dirtyFlags & 0x18800L) != 0) {
                        updateRegistration(11, meetingInfoViewModelIsVisibleMeetDateView);

                        if (meetingInfoViewModelIsVisibleMeetDateView != null) {
                            // read meetingInfoViewModel.isVisibleMeetDateView.get()
                            meetingInfoViewModelIsVisibleMeetDateViewGet = meetingInfoViewModelIsVisibleMeetDateView.get();
                        }


                        // read safeUnbox(meetingInfoViewModel.isVisibleMeetDateView.get())
                        meetingInfoViewModelIsVisibleMeetDateViewGetBoolean = ViewDataBinding.safeUnbox(meetingInfoViewModelIsVisibleMeetDateViewGet);
                }
                // 0x19000 = 0x1000 | 0x8000 | 0x10000; the resulting boolean drives the title
                // bar's right-hand visibility.
                if ((dirtyFlags & 0x19000L) != 0) {
                        updateRegistration(12, meetingInfoViewModelObsShowTitleRightText);

                        if (meetingInfoViewModelObsShowTitleRightText != null) {
                            // read meetingInfoViewModel.obsShowTitleRightText.get()
                            meetingInfoViewModelObsShowTitleRightTextGet = meetingInfoViewModelObsShowTitleRightText.get();
                        }


                        // read safeUnbox(meetingInfoViewModel.obsShowTitleRightText.get())
                        meetingInfoViewModelObsShowTitleRightTextGetBoolean = ViewDataBinding.safeUnbox(meetingInfoViewModelObsShowTitleRightTextGet);
                }
                // 0x1a000 = 0x2000 | 0x8000 | 0x10000; the resulting boolean sets the visibility
                // of rlMeetNum.
                if ((dirtyFlags & 0x1a000L) != 0) {
                        updateRegistration(13, meetingInfoViewModelIsVisibleVideoMeetNumView);

                        if (meetingInfoViewModelIsVisibleVideoMeetNumView != null) {
                            // read meetingInfoViewModel.isVisibleVideoMeetNumView.get()
                            meetingInfoViewModelIsVisibleVideoMeetNumViewGet = meetingInfoViewModelIsVisibleVideoMeetNumView.get();
                        }


                        // read safeUnbox(meetingInfoViewModel.isVisibleVideoMeetNumView.get())
                        meetingInfoViewModelIsVisibleVideoMeetNumViewGetBoolean = ViewDataBinding.safeUnbox(meetingInfoViewModelIsVisibleVideoMeetNumViewGet);
                }
                // 0x1c000 = 0x4000 | 0x8000 | 0x10000; the resulting boolean sets the visibility
                // of rlMeetInfo.
                if ((dirtyFlags & 0x1c000L) != 0) {
                        updateRegistration(14, meetingInfoViewModelIsVisibleMeetInfoView);

                        if (meetingInfoViewModelIsVisibleMeetInfoView != null) {
                            // read meetingInfoViewModel.isVisibleMeetInfoView.get()
                            meetingInfoViewModelIsVisibleMeetInfoViewGet = meetingInfoViewModelIsVisibleMeetInfoView.get();
                        }


                        // read safeUnbox(meetingInfoViewModel.isVisibleMeetInfoView.get())
                        meetingInfoViewModelIsVisibleMeetInfoViewGetBoolean = ViewDataBinding.safeUnbox(meetingInfoViewModelIsVisibleMeetInfoViewGet);
                }
        }
        // Write phase. Each block reuses the mask of its read block, so a view is written only
        // when the values it shows were just re-read. This entity block sets six views from one
        // bit.
        if ((dirtyFlags & 0x18080L) != 0) {

            // TextViewBindingAdapter.setText skips the write when the text is unchanged, so
            // pushing the address back after the inverse listener stored it does not reset what
            // the user typed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAddress, meetingInfoViewModelEntityAddress);
            // Host and meeting number show the prefixed strings built in the read phase; attendee
            // and subject show the raw entity values.
            com.gt.base.binding.viewadapter.CommonBindAdapter.onBindData(this.etMeetHost, meetingInfoViewModelMeetingEntityHostAppendHost);
            com.gt.base.binding.viewadapter.CommonBindAdapter.onBindData(this.etMeetNum, meetingInfoViewModelMeetingEntityVideoNumberAppendVideoNumber);
            com.gt.base.binding.viewadapter.CommonBindAdapter.onBindData(this.etMeetPerson, meetingInfoViewModelEntityAttendee);
            com.gt.base.binding.viewadapter.CommonBindAdapter.onBindData(this.etTitle, meetingInfoViewModelEntitySubject);
            // The address row's visibility is set in the same block as the address text, so the
            // two cannot get out of step.
            com.gt.base.binding.viewadapter.CommonBindAdapter.bindJustVisible(this.addressLayout, meetingInfoViewModelEntityAddressNotEmpty);
        }
        // Only a full refresh (flag 16) installs the text watcher. A view model swap keeps the
        // existing watcher, which reads mMeetingInfoViewModel at edit time and so follows the new
        // model anyway.
        if ((dirtyFlags & 0x10000L) != 0) {

            // With the before, on and after callbacks all null, only the inverse listener is
            // attached; it runs after each text change.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etAddress, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etAddressandroidTextAttrChanged);
        }
        // etTitle's visibility comes from isVisibleMeetSubjectView under its own bit, independent
        // of the subject text written above.
        if ((dirtyFlags & 0x18200L) != 0) {

            com.gt.base.binding.viewadapter.CommonBindAdapter.bindJustVisible(this.etTitle, meetingInfoViewModelIsVisibleMeetSubjectViewGetBoolean);
        }
        // The four title-bar adapters each have their own guard, so a color change does not re-set
        // the title, the right-text visibility or the listener.
        if ((dirtyFlags & 0x18020L) != 0) {

            com.gt.library.widget.view.AppMainTitleBar.bindAppbarTitleColorID(this.titleBar, meetingInfoViewModelObsTitleBarColorGetInt);
        }
        if ((dirtyFlags & 0x19000L) != 0) {

            com.gt.library.widget.view.AppTitleBar.bindAppbarRightVisible(this.titleBar, meetingInfoViewModelObsShowTitleRightTextGetBoolean);
        }
        // Title text under bit 0x2, a null field value included.
        if ((dirtyFlags & 0x18002L) != 0) {

            com.gt.library.widget.view.AppTitleBar.bindAppbarTitle(this.titleBar, meetingInfoViewModelObsTitleGet);
        }
        // Click listener under bit 0x40.
        if ((dirtyFlags & 0x18040L) != 0) {

            com.gt.library.widget.view.AppTitleBar.bindAppbarTitleListener(this.titleBar, meetingInfoViewModelObsOnTitleBarclickGet);
        }
        // Date-row visibility from flag 11.
        if ((dirtyFlags & 0x18800L) != 0) {

            com.gt.base.binding.viewadapter.CommonBindAdapter.bindJustVisible(this.meetDateLayout, meetingInfoViewModelIsVisibleMeetDateViewGetBoolean);
        }
        // Host-row visibility from flag 10.
        if ((dirtyFlags & 0x18400L) != 0) {

            com.gt.base.binding.viewadapter.CommonBindAdapter.bindJustVisible(this.rlMeetHost, meetingInfoViewModelIsVisibleMeetHostViewGetBoolean);
        }
        // rlMeetInfo's visibility from flag 14; its click command is bound separately below.
        if ((dirtyFlags & 0x1c000L) != 0) {

            com.gt.base.binding.viewadapter.CommonBindAdapter.bindJustVisible(this.rlMeetInfo, meetingInfoViewModelIsVisibleMeetInfoViewGetBoolean);
        }
        // The two commands have no observable behind them, so mask 0x18000 re-binds them only on a
        // view model swap or a full refresh. Replacing a command field on the same view model is
        // not picked up until one of those happens.
        if ((dirtyFlags & 0x18000L) != 0) {

            // rlMeetInfo gets a click command and rlMeetNum a long-click command; the extra
            // arguments false, null and false are passed to onClickCommand unchanged.
            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.rlMeetInfo, meetingInfoViewModelOnClickMeetingInfoCommand, false, null, false);
            com.gt.base.binding.viewadapter.view.ViewAdapter.onLongClickCommand(this.rlMeetNum, meetingInfoViewModelOnLongClickMeetingNumCommand);
        }
        // rlMeetNum's visibility follows isVisibleVideoMeetNumView, apart from its long-click
        // command.
        if ((dirtyFlags & 0x1a000L) != 0) {

            com.gt.base.binding.viewadapter.CommonBindAdapter.bindJustVisible(this.rlMeetNum, meetingInfoViewModelIsVisibleVideoMeetNumViewGetBoolean);
        }
        // Attendee-row visibility from flag 3.
        if ((dirtyFlags & 0x18008L) != 0) {

            com.gt.base.binding.viewadapter.CommonBindAdapter.bindJustVisible(this.rlMeetPerson, meetingInfoViewModelIsVisibleMeetPersonViewGetBoolean);
        }
        // Date texts: the titles go to tvStartdate and tvEnddate, the descriptions to tvStarttime
        // and tvEndtime. Each has its own bit, so changing one date part leaves the other three
        // untouched.
        if ((dirtyFlags & 0x18004L) != 0) {

            com.gt.base.binding.viewadapter.CommonBindAdapter.onBindData(this.tvEnddate, meetingInfoViewModelEndDateTitleGet);
        }
        if ((dirtyFlags & 0x18100L) != 0) {

            com.gt.base.binding.viewadapter.CommonBindAdapter.onBindData(this.tvEndtime, meetingInfoViewModelEndDateDescGet);
        }
        // Start-date title under bit 0x1.
        if ((dirtyFlags & 0x18001L) != 0) {

            com.gt.base.binding.viewadapter.CommonBindAdapter.onBindData(this.tvStartdate, meetingInfoViewModelStartDateTitleGet);
        }
        // Start-date description under bit 0x10; this is the last write of the pass.
        if ((dirtyFlags & 0x18010L) != 0) {

            com.gt.base.binding.viewadapter.CommonBindAdapter.onBindData(this.tvStarttime, meetingInfoViewModelStartDateDescGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): meetingInfoViewModel.startDateTitle
        flag 1 (0x2L): meetingInfoViewModel.obsTitle
        flag 2 (0x4L): meetingInfoViewModel.endDateTitle
        flag 3 (0x8L): meetingInfoViewModel.isVisibleMeetPersonView
        flag 4 (0x10L): meetingInfoViewModel.startDateDesc
        flag 5 (0x20L): meetingInfoViewModel.obsTitleBarColor
        flag 6 (0x40L): meetingInfoViewModel.obsOnTitleBarclick
        flag 7 (0x80L): meetingInfoViewModel.meetingEntity
        flag 8 (0x100L): meetingInfoViewModel.endDateDesc
        flag 9 (0x200L): meetingInfoViewModel.isVisibleMeetSubjectView
        flag 10 (0x400L): meetingInfoViewModel.isVisibleMeetHostView
        flag 11 (0x800L): meetingInfoViewModel.isVisibleMeetDateView
        flag 12 (0x1000L): meetingInfoViewModel.obsShowTitleRightText
        flag 13 (0x2000L): meetingInfoViewModel.isVisibleVideoMeetNumView
        flag 14 (0x4000L): meetingInfoViewModel.isVisibleMeetInfoView
        flag 15 (0x8000L): meetingInfoViewModel
        flag 16 (0x10000L): null
    flag mapping end*/
}
