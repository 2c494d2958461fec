/*
 * Binds the add-schedule screen's views to one AddScheduleViewModel. Observable fields on the view
 * model drive texts, colors, images, the all-day switch, section visibility, the title bar and two
 * recycler lists. Click, text-change and checkbox commands from the view model are attached to the
 * views. Each of thirty observables owns one bit in a 32-bit dirty mask: a change sets its bit and
 * asks for a rebind, and executeBindings later reads only the dirty observables and pushes them to
 * their views. Bit 30 marks a new view model and bit 31 a full refresh, and either one re-runs
 * every block. The address and title fields also write typed text back into the view model through
 * two inverse listeners.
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
 * Concrete binding for the screen. Views the superclass exposes as fields arrive through its
 * constructor. Views that only this class drives are kept in the private mboundView fields below.
 * All mutable binding state lives in mDirtyFlags and mViewModelScheduleSchedule, and both methods
 * that touch the mask do so while holding the lock on this.
 */
public class ActivityAddScheduleBindingImpl extends ActivityAddScheduleBinding  {

    /**
     * Stays null because the layout includes no nested binding layouts, so mapBindings builds no
     * child bindings and hasPendingBindings has only this object's mask to check.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lookup from view id to slot in the bindings array for views located by id. Slots 34 to 58
     * come from this table. Slots below 34 are filled by mapBindings from the layout itself.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both tables are set in the static block, so they exist before the first constructor
        // passes them to mapBindings.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Example: the view with id tv_start_title lands in bindings[34], which the private
        // constructor casts to TextView and hands to the superclass.
        sViewsWithIds.put(R.id.tv_start_title, 34);
        sViewsWithIds.put(R.id.tv_end_title, 35);
        sViewsWithIds.put(R.id.tv_date_type, 36);
        sViewsWithIds.put(R.id.iv_contacts, 37);
        sViewsWithIds.put(R.id.tv_contacts, 38);
        sViewsWithIds.put(R.id.tv_address, 39);
        sViewsWithIds.put(R.id.iv_remind, 40);
        sViewsWithIds.put(R.id.rl_desc_desc, 41);
        sViewsWithIds.put(R.id.iv_desc_desc, 42);
        sViewsWithIds.put(R.id.iv_notice, 43);
        sViewsWithIds.put(R.id.iv_desc, 44);
        sViewsWithIds.put(R.id.rl_file, 45);
        sViewsWithIds.put(R.id.tv_file, 46);
        sViewsWithIds.put(R.id.iv_file, 47);
        sViewsWithIds.put(R.id.rl_image, 48);
        sViewsWithIds.put(R.id.tv_image, 49);
        sViewsWithIds.put(R.id.iv_image, 50);
        sViewsWithIds.put(R.id.ll_sync_lead_check, 51);
        sViewsWithIds.put(R.id.ll_sync_group_leader_check, 52);
        sViewsWithIds.put(R.id.ll_sync_system_check, 53);
        sViewsWithIds.put(R.id.tv_sync_system_name, 54);
        sViewsWithIds.put(R.id.tv_conversation_type_name, 55);
        sViewsWithIds.put(R.id.tv_conversation_type_image, 56);
        sViewsWithIds.put(R.id.tv_conversation_partner_name, 57);
        // The highest slot used here is 58, which is why the public constructor asks mapBindings
        // for an array of 59 slots.
        sViewsWithIds.put(R.id.tv_conversation_partner_image, 58);
    }
    /**
     * Root LinearLayout from slot 0. Its binding tag is cleared in the constructor, and setRootTag
     * then records this binding on the root view.
     */
    @Nullable
    private final android.widget.LinearLayout mboundView0;
    /**
     * Title bar from slot 1. executeBindings sets its title, title color, right text, right-text
     * color, right-text visibility and button listener, each from its own observable or resource.
     */
    @Nullable
    private final com.gt.library.widget.view.AppTitleBar mboundView1;
    /**
     * Clickable row from slot 10, wired to selectContactsCommand whenever the command block runs.
     */
    @Nullable
    private final android.widget.RelativeLayout mboundView10;
    /**
     * Container from slot 21. Its flag comes from isVisibleSyncLeadView through bindJustVisible.
     */
    @Nullable
    private final android.widget.LinearLayout mboundView21;
    /**
     * Row from slot 22. A click runs syncLeadCommand.
     */
    @Nullable
    private final android.widget.RelativeLayout mboundView22;
    /**
     * Image from slot 23. It gets the unboxed onSyncLeadCheckImage int, which is 0 when the field
     * or its value is null.
     */
    @Nullable
    private final android.widget.ImageView mboundView23;
    /**
     * Row from slot 25. A click runs syncGroupLeaderCommand.
     */
    @Nullable
    private final android.widget.RelativeLayout mboundView25;
    /**
     * Image from slot 26, fed by onSyncGroupLeaderCheckImage through setImageUri.
     */
    @Nullable
    private final android.widget.ImageView mboundView26;
    /**
     * Container from slot 28. Its flag comes from isVisibleSynSupervisionTalkSystemView.
     */
    @Nullable
    private final android.widget.LinearLayout mboundView28;
    /**
     * Row from slot 29. A click runs syncSupervisionSystemCommand.
     */
    @Nullable
    private final android.widget.RelativeLayout mboundView29;
    /**
     * Image from slot 30, fed by onsyncSupervisionSystemCheckImage.
     */
    @Nullable
    private final android.widget.ImageView mboundView30;
    /**
     * Container from slot 31. Its flag comes from isVisibleSynTypeSelectionView.
     */
    @Nullable
    private final android.widget.LinearLayout mboundView31;
    /**
     * Text from slot 32. It takes its text from obsConversation_type_name, its color from
     * obsTypeTextColor and its click from conversationTypeCommand. These are three separate dirty
     * bits, so each can update without the others.
     */
    @Nullable
    private final android.widget.TextView mboundView32;
    /**
     * Text from slot 33. It takes its text from obsConversation_partner_name, its color from
     * obsPartnerTextColor and its click from conversationPartnerCommand.
     */
    @Nullable
    private final android.widget.TextView mboundView33;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etAddressandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the address field's text changes, once setTextWatcher has installed it during
        // a full refresh. It copies the text into obsAdress. That set marks bit 23 dirty, and the
        // next pass writes the same text back into etAddress, where the text adapter finds no
        // difference and leaves the view alone.
        @Override
        public void onChange() {
            // Inverse of viewModelScheduleSchedule.obsAdress.get()
            //         is viewModelScheduleSchedule.obsAdress.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etAddress);
            // localize variables for thread safety
            // viewModelScheduleSchedule.obsAdress != null
            boolean viewModelScheduleSchedulePresentObsAdress = false;
            // viewModelScheduleSchedule != null
            boolean viewModelScheduleSchedulePresent = false;
            // viewModelScheduleSchedule.obsAdress
            androidx.databinding.ObservableField<java.lang.String> viewModelScheduleScheduleObsAdress = null;
            // viewModelScheduleSchedule
            com.gt.module.main_workbench.viewmodel.AddScheduleViewModel viewModelScheduleSchedule = mViewModelScheduleSchedule;


            // The field is read once, so the null check and the write below act on the same view
            // model even if setViewModelScheduleSchedule swaps it meanwhile.
            viewModelScheduleSchedulePresent = (viewModelScheduleSchedule) != (null);
            // With no view model bound, the typed text is dropped and nothing is queued for later.
            if (viewModelScheduleSchedulePresent) {


                viewModelScheduleScheduleObsAdress = viewModelScheduleSchedule.obsAdress;

                // A view model whose obsAdress is null is skipped the same way, so the input is
                // lost instead of throwing.
                viewModelScheduleSchedulePresentObsAdress = (viewModelScheduleScheduleObsAdress) != (null);
                if (viewModelScheduleSchedulePresentObsAdress) {





                    // This set notifies the listener registered in slot 23, which reaches
                    // onFieldChange with localFieldId 23 and ORs in bit 0x800000.
                    viewModelScheduleScheduleObsAdress.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Same two-way pattern for the title field. Typed text goes into obsScheduleTitle, which is
     * slot 6 and bit 0x40, so the next pass pushes it back into etTitle through setText.
     */
    private androidx.databinding.InverseBindingListener etTitleandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModelScheduleSchedule.obsScheduleTitle.get()
            //         is viewModelScheduleSchedule.obsScheduleTitle.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etTitle);
            // localize variables for thread safety
            // viewModelScheduleSchedule.obsScheduleTitle
            androidx.databinding.ObservableField<java.lang.String> viewModelScheduleScheduleObsScheduleTitle = null;
            // viewModelScheduleSchedule != null
            boolean viewModelScheduleSchedulePresent = false;
            // viewModelScheduleSchedule
            com.gt.module.main_workbench.viewmodel.AddScheduleViewModel viewModelScheduleSchedule = mViewModelScheduleSchedule;
            // viewModelScheduleSchedule.obsScheduleTitle != null
            boolean viewModelScheduleSchedulePresentObsScheduleTitle = false;


            viewModelScheduleSchedulePresent = (viewModelScheduleSchedule) != (null);
            // With no view model, the edit is discarded.
            if (viewModelScheduleSchedulePresent) {


                viewModelScheduleScheduleObsScheduleTitle = viewModelScheduleSchedule.obsScheduleTitle;

                // A null obsScheduleTitle field is also skipped without error.
                viewModelScheduleSchedulePresentObsScheduleTitle = (viewModelScheduleScheduleObsScheduleTitle) != (null);
                if (viewModelScheduleSchedulePresentObsScheduleTitle) {





                    // Trace: typing "Standup" calls set("Standup"), then onFieldChange(6, ...) ORs
                    // in 0x40. executeBindings then runs only the blocks whose mask includes 0x40,
                    // reads "Standup" and calls setText on etTitle, which already shows it.
                    viewModelScheduleScheduleObsScheduleTitle.set(callbackArg_0);
                }
            }
        }
    };

    /**
     * Entry point for an inflated root. mapBindings walks the view tree once and returns a 59-slot
     * array, using sViewsWithIds for id lookups and no include table.
     */
    public ActivityAddScheduleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 59, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled array and splits it. Typed slots go to the superclass fields, and the
     * remaining bound views go to the mboundView fields here.
     */
    private ActivityAddScheduleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The value 30 is the number of listener slots, matching localFieldId 0 to 29 used by
        // onFieldChange and updateRegistration. Each cast assumes the layout puts a view of
        // exactly that class at that slot. A different view type fails right here with
        // ClassCastException.
        super(bindingComponent, root, 30
            , (androidx.appcompat.widget.AppCompatEditText) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[44]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.ImageView) bindings[47]
            , (android.widget.ImageView) bindings[50]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.LinearLayout) bindings[52]
            , (android.widget.LinearLayout) bindings[51]
            , (android.widget.LinearLayout) bindings[53]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[41]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[45]
            , (android.widget.RelativeLayout) bindings[48]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[3]
            , (com.gt.module.main_workbench.widget.SwitchButton) bindings[9]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.TextView) bindings[38]
            , (android.widget.ImageView) bindings[58]
            , (android.widget.TextView) bindings[57]
            , (android.widget.ImageView) bindings[56]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[54]
            );
        // Clearing the tag removes the marker mapBindings used to find the view, so the view's tag
        // is free again after binding setup.
        this.etAddress.setTag(null);
        this.etDesc.setTag(null);
        this.etRemind.setTag(null);
        this.etTitle.setTag(null);
        this.ivClose.setTag(null);
        this.ivDescClose.setTag(null);
        // Views bound here but not exposed by the superclass are taken from their slots into
        // private fields, and their markers are cleared the same way.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.gt.library.widget.view.AppTitleBar) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.RelativeLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView21 = (android.widget.LinearLayout) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.RelativeLayout) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (android.widget.ImageView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView25 = (android.widget.RelativeLayout) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (android.widget.ImageView) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView28 = (android.widget.LinearLayout) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView29 = (android.widget.RelativeLayout) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView30 = (android.widget.ImageView) bindings[30];
        this.mboundView30.setTag(null);
        this.mboundView31 = (android.widget.LinearLayout) bindings[31];
        this.mboundView31.setTag(null);
        this.mboundView32 = (android.widget.TextView) bindings[32];
        this.mboundView32.setTag(null);
        this.mboundView33 = (android.widget.TextView) bindings[33];
        this.mboundView33.setTag(null);
        this.recyclerViewFile.setTag(null);
        this.recyclerViewImage.setTag(null);
        this.rlDesc.setTag(null);
        this.rlEnddate.setTag(null);
        this.rlRemind.setTag(null);
        this.rlRemindDesc.setTag(null);
        this.rlStartdate.setTag(null);
        this.swithBtn.setTag(null);
        this.tvEnddate.setTag(null);
        this.tvEndtime.setTag(null);
        this.tvStartdate.setTag(null);
        this.tvStarttime.setTag(null);
        this.tvSyncGroupLeaderName.setTag(null);
        this.tvSyncLeadName.setTag(null);
        // Records this binding on the root view, so the binding can later be looked up from the
        // root.
        setRootTag(root);
        // Starts the first bind. invalidateAll replaces the initial mask of -1 with bit 31 alone
        // and asks for a rebind, and every block in executeBindings tests bit 31.
        invalidateAll();
    }

    /**
     * Forces a complete refresh. Setting only bit 31 is enough because each read and write block
     * includes bit 31 in its mask. The two blocks guarded by bit 31 alone (the complete label, the
     * text watchers and the title bar's right text) run only on this path. Assigning instead of
     * OR-ing drops pending field bits, which bit 31 covers anyway.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80000000L;
        }
        // Scheduling is left to the base class, so views change when executeBindings runs, not at
        // this call.
        requestRebind();
    }

    /**
     * Reports pending work while any dirty bit is set. There are no child bindings to ask, because
     * sIncludes is null.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The mask is read under the same lock executeBindings uses to clear it, so the answer
            // reflects either the whole snapshot or none of it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic setter for callers that only know a BR id. Only BR.viewModelScheduleSchedule is
     * accepted; any other id returns false and changes nothing. A value of the wrong type fails
     * the cast with ClassCastException, while null passes through and unbinds the view model.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModelScheduleSchedule == variableId) {
            setViewModelScheduleSchedule((com.gt.module.main_workbench.viewmodel.AddScheduleViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the view model and marks bit 30, so the next pass re-reads every field and moves
     * every registration to the new object. Null is allowed: every block then runs with null
     * sources, unregistering the thirty slots and pushing null strings and zero ints. Boolean
     * fields become false, which makes the two negated flags for rlDesc and rlRemind true.
     */
    public void setViewModelScheduleSchedule(@Nullable com.gt.module.main_workbench.viewmodel.AddScheduleViewModel ViewModelScheduleSchedule) {
        this.mViewModelScheduleSchedule = ViewModelScheduleSchedule;
        synchronized(this) {
            // 0x40000000 is bit 30, and every read and write mask in executeBindings except the
            // two bit-31-only ones contains it.
            mDirtyFlags |= 0x40000000L;
        }
        // Notifies anything observing this binding object itself that its variable changed.
        notifyPropertyChanged(BR.viewModelScheduleSchedule);
        // The rebind is requested after the bit is set, so the scheduled pass sees bit 30.
        super.requestRebind();
    }

    /**
     * Called by the base class when an observable registered through updateRegistration notifies.
     * localFieldId is the slot passed to updateRegistration and selects the handler. A true result
     * makes the base class request a rebind; an unknown slot returns false and is ignored. The
     * casts are unchecked, so each handler relies on the observable type registered for its slot.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers equal bit positions in the dirty mask: slot n sets bit 1L << n. For
        // example, slot 23 (obsAdress) sets 0x800000 and slot 29 sets 0x20000000.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelScheduleScheduleEndDateTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelScheduleScheduleObservableListFile((androidx.databinding.ObservableList<com.gt.base.base.MultiItemViewModel>) object, fieldId);
            case 2 :
                return onChangeViewModelScheduleScheduleOnSyncGroupLeaderCheckImage((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelScheduleScheduleRemindDesc((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelScheduleScheduleObsSyncLeadString((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelScheduleScheduleIsVisibleSyncLeadView((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelScheduleScheduleObsScheduleTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelScheduleScheduleObsTitleBarRightTextColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 8 :
                return onChangeViewModelScheduleScheduleIsAllDay((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeViewModelScheduleScheduleObsTypeTextColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 10 :
                return onChangeViewModelScheduleScheduleIsVisibleSynSupervisionTalkSystemView((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onChangeViewModelScheduleScheduleObsTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeViewModelScheduleScheduleStartDateTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeViewModelScheduleScheduleObsTitleBarColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 14 :
                return onChangeViewModelScheduleScheduleOnsyncSupervisionSystemCheckImage((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 15 :
                return onChangeViewModelScheduleScheduleIsVisibleRemindView((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 16 :
                return onChangeViewModelScheduleScheduleObsShowTitleRightText((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 17 :
                return onChangeViewModelScheduleScheduleDescDesc((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 18 :
                return onChangeViewModelScheduleScheduleObsOnTitleBarclick((androidx.databinding.ObservableField<com.gt.library.widget.view.AppTitleBar.OnTitleBarButtonClickListener>) object, fieldId);
            case 19 :
                return onChangeViewModelScheduleScheduleStartDateDesc((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 20 :
                return onChangeViewModelScheduleScheduleObservableListImage((androidx.databinding.ObservableList<com.gt.base.base.MultiItemViewModel>) object, fieldId);
            case 21 :
                return onChangeViewModelScheduleScheduleIsVisibleDescView((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 22 :
                return onChangeViewModelScheduleScheduleObsSyncGroupLeaderString((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 23 :
                return onChangeViewModelScheduleScheduleObsAdress((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 24 :
                return onChangeViewModelScheduleScheduleIsVisibleSynTypeSelectionView((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 25 :
                return onChangeViewModelScheduleScheduleOnSyncLeadCheckImage((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 26 :
                return onChangeViewModelScheduleScheduleObsConversationTypeName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 27 :
                return onChangeViewModelScheduleScheduleObsPartnerTextColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 28 :
                return onChangeViewModelScheduleScheduleEndDateDesc((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 29 :
                return onChangeViewModelScheduleScheduleObsConversationPartnerName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        // Reached only for slots outside 0 to 29, which this binding never registers.
        return false;
    }
    /**
     * Every handler below has this shape. Only a whole-object notification (fieldId == BR._all,
     * which ObservableField.set sends) sets the slot's bit and returns true. Any other fieldId
     * returns false and schedules nothing. Here slot 0, endDateTitle, sets bit 0x1, which drives
     * tvEnddate.
     */
    private boolean onChangeViewModelScheduleScheduleEndDateTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelScheduleScheduleEndDateTitle, int fieldId) {
        if (fieldId == BR._all) {
            // The lock keeps this OR from racing with executeBindings copying and zeroing the
            // mask.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 watches observableListFile. When it reports with BR._all, bit 0x2 is set and the next
     * pass calls setAdapter again for recyclerViewFile with the current list, item binding and
     * adapter.
     */
    private boolean onChangeViewModelScheduleScheduleObservableListFile(androidx.databinding.ObservableList<com.gt.base.base.MultiItemViewModel> ViewModelScheduleScheduleObservableListFile, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2, bit 0x4, drives the image in mboundView26.
     */
    private boolean onChangeViewModelScheduleScheduleOnSyncGroupLeaderCheckImage(androidx.databinding.ObservableField<java.lang.Integer> ViewModelScheduleScheduleOnSyncGroupLeaderCheckImage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3, bit 0x8, drives etRemind through onBindData.
     */
    private boolean onChangeViewModelScheduleScheduleRemindDesc(androidx.databinding.ObservableField<java.lang.String> ViewModelScheduleScheduleRemindDesc, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4, bit 0x10, drives tvSyncLeadName.
     */
    private boolean onChangeViewModelScheduleScheduleObsSyncLeadString(androidx.databinding.ObservableField<java.lang.String> ViewModelScheduleScheduleObsSyncLeadString, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5, bit 0x20, drives the flag on mboundView21.
     */
    private boolean onChangeViewModelScheduleScheduleIsVisibleSyncLeadView(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelScheduleScheduleIsVisibleSyncLeadView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6, bit 0x40, is the title half of the two-way binding and is hit both by code changes
     * and by the etTitle inverse listener.
     */
    private boolean onChangeViewModelScheduleScheduleObsScheduleTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelScheduleScheduleObsScheduleTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7, bit 0x80, drives the title bar's right-text color.
     */
    private boolean onChangeViewModelScheduleScheduleObsTitleBarRightTextColor(androidx.databinding.ObservableField<java.lang.Integer> ViewModelScheduleScheduleObsTitleBarRightTextColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8, bit 0x100, drives the checked state of swithBtn.
     */
    private boolean onChangeViewModelScheduleScheduleIsAllDay(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelScheduleScheduleIsAllDay, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9, bit 0x200, drives the text color of mboundView32.
     */
    private boolean onChangeViewModelScheduleScheduleObsTypeTextColor(androidx.databinding.ObservableField<java.lang.Integer> ViewModelScheduleScheduleObsTypeTextColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10, bit 0x400, drives the flag on mboundView28.
     */
    private boolean onChangeViewModelScheduleScheduleIsVisibleSynSupervisionTalkSystemView(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelScheduleScheduleIsVisibleSynSupervisionTalkSystemView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11, bit 0x800, drives the title bar's title.
     */
    private boolean onChangeViewModelScheduleScheduleObsTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelScheduleScheduleObsTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 12, bit 0x1000, drives tvStartdate.
     */
    private boolean onChangeViewModelScheduleScheduleStartDateTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelScheduleScheduleStartDateTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 13, bit 0x2000, drives the title bar's color int.
     */
    private boolean onChangeViewModelScheduleScheduleObsTitleBarColor(androidx.databinding.ObservableField<java.lang.Integer> ViewModelScheduleScheduleObsTitleBarColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 14, bit 0x4000, drives the image in mboundView30.
     */
    private boolean onChangeViewModelScheduleScheduleOnsyncSupervisionSystemCheckImage(androidx.databinding.ObservableField<java.lang.Integer> ViewModelScheduleScheduleOnsyncSupervisionSystemCheckImage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 15, bit 0x8000, drives two views at once: rlRemind gets the negated value and
     * rlRemindDesc the plain value.
     */
    private boolean onChangeViewModelScheduleScheduleIsVisibleRemindView(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelScheduleScheduleIsVisibleRemindView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 16, bit 0x10000, drives whether the title bar's right text is shown.
     */
    private boolean onChangeViewModelScheduleScheduleObsShowTitleRightText(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelScheduleScheduleObsShowTitleRightText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 17, bit 0x20000, drives etDesc through onBindData.
     */
    private boolean onChangeViewModelScheduleScheduleDescDesc(androidx.databinding.ObservableField<java.lang.String> ViewModelScheduleScheduleDescDesc, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 18, bit 0x40000, observes the title bar listener object itself, so swapping the
     * listener in the view model rebinds it.
     */
    private boolean onChangeViewModelScheduleScheduleObsOnTitleBarclick(androidx.databinding.ObservableField<com.gt.library.widget.view.AppTitleBar.OnTitleBarButtonClickListener> ViewModelScheduleScheduleObsOnTitleBarclick, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 19, bit 0x80000, drives tvStarttime.
     */
    private boolean onChangeViewModelScheduleScheduleStartDateDesc(androidx.databinding.ObservableField<java.lang.String> ViewModelScheduleScheduleStartDateDesc, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 20, bit 0x100000, watches observableListImage. It re-runs setAdapter for
     * recyclerViewImage in the same way slot 1 does for the file list.
     */
    private boolean onChangeViewModelScheduleScheduleObservableListImage(androidx.databinding.ObservableList<com.gt.base.base.MultiItemViewModel> ViewModelScheduleScheduleObservableListImage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 21, bit 0x200000, drives rlDesc with the negated value.
     */
    private boolean onChangeViewModelScheduleScheduleIsVisibleDescView(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelScheduleScheduleIsVisibleDescView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 22, bit 0x400000, drives tvSyncGroupLeaderName.
     */
    private boolean onChangeViewModelScheduleScheduleObsSyncGroupLeaderString(androidx.databinding.ObservableField<java.lang.String> ViewModelScheduleScheduleObsSyncGroupLeaderString, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 23, bit 0x800000, is the address half of the two-way binding and is set both by code
     * and by the etAddress inverse listener.
     */
    private boolean onChangeViewModelScheduleScheduleObsAdress(androidx.databinding.ObservableField<java.lang.String> ViewModelScheduleScheduleObsAdress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 24, bit 0x1000000, drives the flag on mboundView31.
     */
    private boolean onChangeViewModelScheduleScheduleIsVisibleSynTypeSelectionView(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelScheduleScheduleIsVisibleSynTypeSelectionView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 25, bit 0x2000000, drives the image in mboundView23.
     */
    private boolean onChangeViewModelScheduleScheduleOnSyncLeadCheckImage(androidx.databinding.ObservableField<java.lang.Integer> ViewModelScheduleScheduleOnSyncLeadCheckImage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 26, bit 0x4000000, drives the text of mboundView32.
     */
    private boolean onChangeViewModelScheduleScheduleObsConversationTypeName(androidx.databinding.ObservableField<java.lang.String> ViewModelScheduleScheduleObsConversationTypeName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 27, bit 0x8000000, drives the text color of mboundView33.
     */
    private boolean onChangeViewModelScheduleScheduleObsPartnerTextColor(androidx.databinding.ObservableField<java.lang.Integer> ViewModelScheduleScheduleObsPartnerTextColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 28, bit 0x10000000, drives tvEndtime. Together with bits 30 and 31 it forms the mask
     * 0xd0000000.
     */
    private boolean onChangeViewModelScheduleScheduleEndDateDesc(androidx.databinding.ObservableField<java.lang.String> ViewModelScheduleScheduleEndDateDesc, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 29, bit 0x20000000, is the last field bit and drives the text of mboundView33. Bit 30
     * directly above it is reserved for the view model itself.
     */
    private boolean onChangeViewModelScheduleScheduleObsConversationPartnerName(androidx.databinding.ObservableField<java.lang.String> ViewModelScheduleScheduleObsConversationPartnerName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies pending changes in two phases. First it takes a snapshot of the dirty mask and, for
     * each set bit, reads the matching view model value and re-registers its observable. Then it
     * pushes those values into views. Every view write is guarded by the same mask as the read
     * that feeds it, so the default locals declared below never reach a view unless their block
     * ran.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy-and-clear under the lock: a change arriving while this pass runs sets a fresh bit
        // and gets its own later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once, so every block in this pass uses the same object. A swap
        // during the pass sets bit 30 and triggers another full pass.
        com.gt.module.main_workbench.viewmodel.AddScheduleViewModel viewModelScheduleSchedule = mViewModelScheduleSchedule;
        // Locals start at null, 0 or false. These are the values views receive when the view model
        // or a field is null, because safeUnbox turns a null Integer into 0 and a null Boolean
        // into false.
        java.lang.String utilsStringStrComplete = null;
        com.gt.base.adapter.CommonReclerviewAdapter viewModelScheduleScheduleAdapterImage = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelScheduleScheduleItemBindingImage = null;
        androidx.databinding.ObservableList viewModelScheduleScheduleObservableListImage = null;
        com.gt.base.adapter.CommonReclerviewAdapter viewModelScheduleScheduleAdapterFile = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelScheduleScheduleItemBindingFile = null;
        androidx.databinding.ObservableList viewModelScheduleScheduleObservableListFile = null;
        com.gt.base.binding.command.BindingCommand viewModelScheduleScheduleStartTimeCommand = null;
        com.gt.base.binding.command.BindingCommand<java.lang.Boolean> viewModelScheduleScheduleOnAllDayCheckBoxChangeCommand = null;
        com.gt.base.binding.command.BindingCommand viewModelScheduleScheduleSyncGroupLeaderCommand = null;
        com.gt.base.binding.command.BindingCommand<java.lang.String> viewModelScheduleScheduleOnAddressTextChangeCommand = null;
        com.gt.base.binding.command.BindingCommand viewModelScheduleScheduleConversationTypeCommand = null;
        com.gt.base.binding.command.BindingCommand viewModelScheduleScheduleConversationPartnerCommand = null;
        com.gt.base.binding.command.BindingCommand viewModelScheduleScheduleCloseRemindCommand = null;
        com.gt.base.binding.command.BindingCommand viewModelScheduleScheduleEndTimeCommand = null;
        com.gt.base.binding.command.BindingCommand viewModelScheduleScheduleSyncLeadCommand = null;
        com.gt.base.binding.command.BindingCommand viewModelScheduleScheduleSyncSupervisionSystemCommand = null;
        com.gt.base.binding.command.BindingCommand viewModelScheduleScheduleSelectContactsCommand = null;
        com.gt.base.binding.command.BindingCommand viewModelScheduleScheduleRemindDefaultTimeCommand = null;
        com.gt.base.binding.command.BindingCommand viewModelScheduleScheduleCloseDescCommand = null;
        com.gt.base.binding.command.BindingCommand viewModelScheduleScheduleRemindTimeCommand = null;
        com.gt.base.binding.command.BindingCommand viewModelScheduleScheduleAddDescCommand = null;
        com.gt.base.binding.command.BindingCommand<java.lang.String> viewModelScheduleScheduleOnTitleTextChangeCommand = null;
        java.lang.String viewModelScheduleScheduleEndDateTitleGet = null;
        int viewModelScheduleScheduleOnSyncGroupLeaderCheckImageGet = 0;
        java.lang.String viewModelScheduleScheduleRemindDescGet = null;
        java.lang.String viewModelScheduleScheduleObsSyncLeadStringGet = null;
        boolean viewModelScheduleScheduleIsVisibleSyncLeadViewGet = false;
        java.lang.String viewModelScheduleScheduleObsScheduleTitleGet = null;
        int viewModelScheduleScheduleObsTitleBarRightTextColorGet = 0;
        boolean viewModelScheduleScheduleIsAllDayGet = false;
        int viewModelScheduleScheduleObsTypeTextColorGet = 0;
        boolean viewModelScheduleScheduleIsVisibleSynSupervisionTalkSystemViewGet = false;
        java.lang.String viewModelScheduleScheduleObsTitleGet = null;
        java.lang.String viewModelScheduleScheduleStartDateTitleGet = null;
        int viewModelScheduleScheduleObsTitleBarColorGet = 0;
        int viewModelScheduleScheduleOnsyncSupervisionSystemCheckImageGet = 0;
        boolean viewModelScheduleScheduleIsVisibleRemindViewGet = false;
        boolean viewModelScheduleScheduleIsVisibleRemindViewNot = false;
        boolean viewModelScheduleScheduleObsShowTitleRightTextGet = false;
        java.lang.String viewModelScheduleScheduleDescDescGet = null;
        com.gt.library.widget.view.AppTitleBar.OnTitleBarButtonClickListener viewModelScheduleScheduleObsOnTitleBarclickGet = null;
        java.lang.String viewModelScheduleScheduleStartDateDescGet = null;
        boolean viewModelScheduleScheduleIsVisibleDescViewNot = false;
        java.lang.String viewModelScheduleScheduleObsSyncGroupLeaderStringGet = null;
        java.lang.String viewModelScheduleScheduleObsAdressGet = null;
        boolean viewModelScheduleScheduleIsVisibleSynTypeSelectionViewGet = false;
        int viewModelScheduleScheduleOnSyncLeadCheckImageGet = 0;
        java.lang.String viewModelScheduleScheduleObsConversation_type_nameGet = null;
        int viewModelScheduleScheduleObsPartnerTextColorGet = 0;
        java.lang.String viewModelScheduleScheduleEndDateDescGet = null;
        java.lang.String viewModelScheduleScheduleObsConversation_partner_nameGet = null;

        // Bit 31 only: the complete label is fetched from R.string.str_complete through UiUtil on
        // a full refresh. Setting a new view model does not re-read it, because no observable
        // feeds it.
        if ((dirtyFlags & 0x80000000L) != 0) {
            // read Utils.string(R.string.str_complete)
            utilsStringStrComplete = com.gt.base.utils.UiUtil.getString(R.string.str_complete);
        }
        // A zero snapshot, as on a redundant pass, skips the whole read phase. Any set bit among 0
        // to 31 enters it.
        if ((dirtyFlags & 0xffffffffL) != 0) {


            // Image list group, run for bit 20, bit 30 or bit 31. adapterImage and
            // itemBindingImage are plain fields, so replacing them in the view model is only
            // noticed when one of these bits is set.
            if ((dirtyFlags & 0xc0100000L) != 0) {

                    if (viewModelScheduleSchedule != null) {
                        // read viewModelScheduleSchedule.adapterImage
                        viewModelScheduleScheduleAdapterImage = viewModelScheduleSchedule.adapterImage;
                        // read viewModelScheduleSchedule.itemBindingImage
                        viewModelScheduleScheduleItemBindingImage = viewModelScheduleSchedule.itemBindingImage;
                        // read viewModelScheduleSchedule.observableListImage
                        viewModelScheduleScheduleObservableListImage = viewModelScheduleSchedule.observableListImage;
                    }
                    // Moves slot 20's listener onto the current list and drops the registration on
                    // any earlier list. A null list, as with no view model, leaves the slot
                    // unregistered.
                    updateRegistration(20, viewModelScheduleScheduleObservableListImage);
            }
            // Commands are plain fields, read only on a new view model or a full refresh.
            // Reassigning one in the view model later leaves the views using the old command until
            // setViewModelScheduleSchedule or invalidateAll runs again.
            if ((dirtyFlags & 0xc0000000L) != 0) {

                    if (viewModelScheduleSchedule != null) {
                        // read viewModelScheduleSchedule.startTimeCommand
                        viewModelScheduleScheduleStartTimeCommand = viewModelScheduleSchedule.startTimeCommand;
                        // read viewModelScheduleSchedule.onAllDayCheckBoxChangeCommand
                        viewModelScheduleScheduleOnAllDayCheckBoxChangeCommand = viewModelScheduleSchedule.onAllDayCheckBoxChangeCommand;
                        // read viewModelScheduleSchedule.syncGroupLeaderCommand
                        viewModelScheduleScheduleSyncGroupLeaderCommand = viewModelScheduleSchedule.syncGroupLeaderCommand;
                        // read viewModelScheduleSchedule.onAddressTextChangeCommand
                        viewModelScheduleScheduleOnAddressTextChangeCommand = viewModelScheduleSchedule.onAddressTextChangeCommand;
                        // read viewModelScheduleSchedule.conversationTypeCommand
                        viewModelScheduleScheduleConversationTypeCommand = viewModelScheduleSchedule.conversationTypeCommand;
                        // read viewModelScheduleSchedule.conversationPartnerCommand
                        viewModelScheduleScheduleConversationPartnerCommand = viewModelScheduleSchedule.conversationPartnerCommand;
                        // read viewModelScheduleSchedule.closeRemindCommand
                        viewModelScheduleScheduleCloseRemindCommand = viewModelScheduleSchedule.closeRemindCommand;
                        // read viewModelScheduleSchedule.endTimeCommand
                        viewModelScheduleScheduleEndTimeCommand = viewModelScheduleSchedule.endTimeCommand;
                        // read viewModelScheduleSchedule.syncLeadCommand
                        viewModelScheduleScheduleSyncLeadCommand = viewModelScheduleSchedule.syncLeadCommand;
                        // read viewModelScheduleSchedule.syncSupervisionSystemCommand
                        viewModelScheduleScheduleSyncSupervisionSystemCommand = viewModelScheduleSchedule.syncSupervisionSystemCommand;
                        // read viewModelScheduleSchedule.selectContactsCommand
                        viewModelScheduleScheduleSelectContactsCommand = viewModelScheduleSchedule.selectContactsCommand;
                        // read viewModelScheduleSchedule.remindDefaultTimeCommand
                        viewModelScheduleScheduleRemindDefaultTimeCommand = viewModelScheduleSchedule.remindDefaultTimeCommand;
                        // read viewModelScheduleSchedule.closeDescCommand
                        viewModelScheduleScheduleCloseDescCommand = viewModelScheduleSchedule.closeDescCommand;
                        // read viewModelScheduleSchedule.remindTimeCommand
                        viewModelScheduleScheduleRemindTimeCommand = viewModelScheduleSchedule.remindTimeCommand;
                        // read viewModelScheduleSchedule.addDescCommand
                        viewModelScheduleScheduleAddDescCommand = viewModelScheduleSchedule.addDescCommand;
                        // read viewModelScheduleSchedule.onTitleTextChangeCommand
                        viewModelScheduleScheduleOnTitleTextChangeCommand = viewModelScheduleSchedule.onTitleTextChangeCommand;
                    }
            }
            // Typical single-field block. Mask 0xc0000001 fires when endDateTitle notified (bit
            // 0), the view model was replaced (bit 30) or a full refresh was asked (bit 31).
            if ((dirtyFlags & 0xc0000001L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelScheduleScheduleEndDateTitle = null;

                    if (viewModelScheduleSchedule != null) {
                        // read viewModelScheduleSchedule.endDateTitle
                        viewModelScheduleScheduleEndDateTitle = viewModelScheduleSchedule.endDateTitle;
                    }
                    // Registration happens before the value is read and also when the field is
                    // null, so slot 0 tracks whatever the current view model holds, or nothing.
                    updateRegistration(0, viewModelScheduleScheduleEndDateTitle);


                    // With a null field the local stays null, and tvEnddate is given null.
                    if (viewModelScheduleScheduleEndDateTitle != null) {
                        // read viewModelScheduleSchedule.endDateTitle.get()
                        viewModelScheduleScheduleEndDateTitleGet = viewModelScheduleScheduleEndDateTitle.get();
                    }
            }
            // File list group, mirroring the image group with bit 1. itemBindingFile and
            // adapterFile are likewise re-read only when this mask fires.
            if ((dirtyFlags & 0xc0000002L) != 0) {

                    if (viewModelScheduleSchedule != null) {
                        // read viewModelScheduleSchedule.itemBindingFile
                        viewModelScheduleScheduleItemBindingFile = viewModelScheduleSchedule.itemBindingFile;
                        // read viewModelScheduleSchedule.observableListFile
                        viewModelScheduleScheduleObservableListFile = viewModelScheduleSchedule.observableListFile;
                        // read viewModelScheduleSchedule.adapterFile
                        viewModelScheduleScheduleAdapterFile = viewModelScheduleSchedule.adapterFile;
                    }
                    updateRegistration(1, viewModelScheduleScheduleObservableListFile);
            }
            // Integer-valued field: a null field and a null value both reach setImageUri as 0
            // through safeUnbox.
            if ((dirtyFlags & 0xc0000004L) != 0) {
                    androidx.databinding.ObservableField<java.lang.Integer> viewModelScheduleScheduleOnSyncGroupLeaderCheckImage = null;

                    if (viewModelScheduleSchedule != null) {
                        // read viewModelScheduleSchedule.onSyncGroupLeaderCheckImage
                        viewModelScheduleScheduleOnSyncGroupLeaderCheckImage = viewModelScheduleSchedule.onSyncGroupLeaderCheckImage;
                    }
                    updateRegistration(2, viewModelScheduleScheduleOnSyncGroupLeaderCheckImage);


                    // read safeUnbox(viewModelScheduleSchedule.onSyncGroupLeaderCheckImage.get())
                    viewModelScheduleScheduleOnSyncGroupLeaderCheckImageGet = safeUnbox(viewModelScheduleScheduleOnSyncGroupLeaderCheckImage != null ? viewModelScheduleScheduleOnSyncGroupLeaderCheckImage.get() : null);
            }
            // Remind description block, bit 3. Its only consumer is etRemind.
            if ((dirtyFlags & 0xc0000008L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelScheduleScheduleRemindDesc = null;

                    if (viewModelScheduleSchedule != null) {
                        // read viewModelScheduleSchedule.remindDesc
                        viewModelScheduleScheduleRemindDesc = viewModelScheduleSchedule.remindDesc;
                    }
                    updateRegistration(3, viewModelScheduleScheduleRemindDesc);


                    if (viewModelScheduleScheduleRemindDesc != null) {
                        // read viewModelScheduleSchedule.remindDesc.get()
                        viewModelScheduleScheduleRemindDescGet = viewModelScheduleScheduleRemindDesc.get();
                    }
            }
            if ((dirtyFlags & 0xc0000010L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelScheduleScheduleObsSyncLeadString = null;

                    if (viewModelScheduleSchedule != null) {
                        // read viewModelScheduleSchedule.obsSyncLeadString
                        viewModelScheduleScheduleObsSyncLeadString = viewModelScheduleSchedule.obsSyncLeadString;
                    }
                    updateRegistration(4, viewModelScheduleScheduleObsSyncLeadString);


                    if (viewModelScheduleScheduleObsSyncLeadString != null) {
                        // read viewModelScheduleSchedule.obsSyncLeadString.get()
                        viewModelScheduleScheduleObsSyncLeadStringGet = viewModelScheduleScheduleObsSyncLeadString.get();
                    }
            }
            // Boolean-valued field. A null field or null value unboxes to false before reaching
            // bindJustVisible.
            if ((dirtyFlags & 0xc0000020L) != 0) {
                    androidx.databinding.ObservableField<java.lang.Boolean> viewModelScheduleScheduleIsVisibleSyncLeadView = null;

                    if (viewModelScheduleSchedule != null) {
                        // read viewModelScheduleSchedule.isVisibleSyncLeadView
                        viewModelScheduleScheduleIsVisibleSyncLeadView = viewModelScheduleSchedule.isVisibleSyncLeadView;
                    }
                    updateRegistration(5, viewModelScheduleScheduleIsVisibleSyncLeadView);


                    // read safeUnbox(viewModelScheduleSchedule.isVisibleSyncLeadView.get())
                    viewModelScheduleScheduleIsVisibleSyncLeadViewGet = safeUnbox(viewModelScheduleScheduleIsVisibleSyncLeadView != null ? viewModelScheduleScheduleIsVisibleSyncLeadView.get() : null);
            }
            // Title block, bit 6. Reaching here after typing reads back the text the inverse
            // listener just stored.
            if ((dirtyFlags & 0xc0000040L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelScheduleScheduleObsScheduleTitle = null;

                    if (viewModelScheduleSchedule != null) {
                        // read viewModelScheduleSchedule.obsScheduleTitle
                        viewModelScheduleScheduleObsScheduleTitle = viewModelScheduleSchedule.obsScheduleTitle;
                    }
                    updateRegistration(6, viewModelScheduleScheduleObsScheduleTitle);


                    if (viewModelScheduleScheduleObsScheduleTitle != null) {
                        // read viewModelScheduleSchedule.obsScheduleTitle.get()
                        viewModelScheduleScheduleObsScheduleTitleGet = viewModelScheduleScheduleObsScheduleTitle.get();
                    }
            }
            // Right-text color of the title bar, unboxed so a missing value becomes 0.
            if ((dirtyFlags & 0xc0000080L) != 0) {
                    androidx.databinding.ObservableField<java.lang.Integer> viewModelScheduleScheduleObsTitleBarRightTextColor = null;

                    if (viewModelScheduleSchedule != null) {
                        // read viewModelScheduleSchedule.obsTitleBarRightTextColor
                        viewModelScheduleScheduleObsTitleBarRightTextColor = viewModelScheduleSchedule.obsTitleBarRightTextColor;
                    }
                    updateRegistration(7, viewModelScheduleScheduleObsTitleBarRightTextColor);


                    // read safeUnbox(viewModelScheduleSchedule.obsTitleBarRightTextColor.get())
                    viewModelScheduleScheduleObsTitleBarRightTextColorGet = safeUnbox(viewModelScheduleScheduleObsTitleBarRightTextColor != null ? viewModelScheduleScheduleObsTitleBarRightTextColor.get() : null);
            }
            // All-day flag, bit 8. It is unboxed to false when missing, which unchecks the switch.
            if ((dirtyFlags & 0xc0000100L) != 0) {
                    androidx.databinding.ObservableField<java.lang.Boolean> viewModelScheduleScheduleIsAllDay = null;

                    if (viewModelScheduleSchedule != null) {
                        // read viewModelScheduleSchedule.isAllDay
                        viewModelScheduleScheduleIsAllDay = viewModelScheduleSchedule.isAllDay;
                    }
                    updateRegistration(8, viewModelScheduleScheduleIsAllDay);


                    // read safeUnbox(viewModelScheduleSchedule.isAllDay.get())
                    viewModelScheduleScheduleIsAllDayGet = safeUnbox(viewModelScheduleScheduleIsAllDay != null ? viewModelScheduleScheduleIsAllDay.get() : null);
            }
            if ((dirtyFlags & 0xc0000200L) != 0) {
                    androidx.databinding.ObservableField<java.lang.Integer> viewModelScheduleScheduleObsTypeTextColor = null;

                    if (viewModelScheduleSchedule != null) {
                        // read viewModelScheduleSchedule.obsTypeTextColor
                        viewModelScheduleScheduleObsTypeTextColor = viewModelScheduleSchedule.obsTypeTextColor;
                    }
                    updateRegistration(9, viewModelScheduleScheduleObsTypeTextColor);


                    // read safeUnbox(viewModelScheduleSchedule.obsTypeTextColor.get())
                    viewModelScheduleScheduleObsTypeTextColorGet = safeUnbox(viewModelScheduleScheduleObsTypeTextColor != null ? viewModelScheduleScheduleObsTypeTextColor.get() : null);
            }
            if ((dirtyFlags & 0xc0000400L) != 0) {
                    androidx.databinding.ObservableField<java.lang.Boolean> viewModelScheduleScheduleIsVisibleSynSupervisionTalkSystemView = null;

                    if (viewModelScheduleSchedule != null) {
                        // read viewModelScheduleSchedule.isVisibleSynSupervisionTalkSystemView
                        viewModelScheduleScheduleIsVisibleSynSupervisionTalkSystemView = viewModelScheduleSchedule.isVisibleSynSupervisionTalkSystemView;
                    }
                    updateRegistration(10, viewModelScheduleScheduleIsVisibleSynSupervisionTalkSystemView);


                    // read safeUnbox(viewModelScheduleSchedule.isVisibleSynSupervisionTalkSystemView.get())
                    viewModelScheduleScheduleIsVisibleSynSupervisionTalkSystemViewGet = safeUnbox(viewModelScheduleScheduleIsVisibleSynSupervisionTalkSystemView != null ? viewModelScheduleScheduleIsVisibleSynSupervisionTalkSystemView.get() : null);
            }
            // Title bar title, bit 11. A null field leaves the title local null.
            if ((dirtyFlags & 0xc0000800L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelScheduleScheduleObsTitle = null;

                    if (viewModelScheduleSchedule != null) {
                        // read viewModelScheduleSchedule.obsTitle
                        viewModelScheduleScheduleObsTitle = viewModelScheduleSchedule.obsTitle;
                    }
                    updateRegistration(11, viewModelScheduleScheduleObsTitle);


                    if (viewModelScheduleScheduleObsTitle != null) {
                        // read viewModelScheduleSchedule.obsTitle.get()
                        viewModelScheduleScheduleObsTitleGet = viewModelScheduleScheduleObsTitle.get();
                    }
            }
            if ((dirtyFlags & 0xc0001000L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelScheduleScheduleStartDateTitle = null;

                    if (viewModelScheduleSchedule != null) {
                        // read viewModelScheduleSchedule.startDateTitle
                        viewModelScheduleScheduleStartDateTitle = viewModelScheduleSchedule.startDateTitle;
                    }
                    updateRegistration(12, viewModelScheduleScheduleStartDateTitle);


                    if (viewModelScheduleScheduleStartDateTitle != null) {
                        // read viewModelScheduleSchedule.startDateTitle.get()
                        viewModelScheduleScheduleStartDateTitleGet = viewModelScheduleScheduleStartDateTitle.get();
                    }
            }
            if ((dirtyFlags & 0xc0002000L) != 0) {
                    androidx.databinding.ObservableField<java.lang.Integer> viewModelScheduleScheduleObsTitleBarColor = null;

                    if (viewModelScheduleSchedule != null) {
                        // read viewModelScheduleSchedule.obsTitleBarColor
                        viewModelScheduleScheduleObsTitleBarColor = viewModelScheduleSchedule.obsTitleBarColor;
                    }
                    updateRegistration(13, viewModelScheduleScheduleObsTitleBarColor);


                    // read safeUnbox(viewModelScheduleSchedule.obsTitleBarColor.get())
                    viewModelScheduleScheduleObsTitleBarColorGet = safeUnbox(viewModelScheduleScheduleObsTitleBarColor != null ? viewModelScheduleScheduleObsTitleBarColor.get() : null);
            }
            if ((dirtyFlags & 0xc0004000L) != 0) {
                    androidx.databinding.ObservableField<java.lang.Integer> viewModelScheduleScheduleOnsyncSupervisionSystemCheckImage = null;

                    if (viewModelScheduleSchedule != null) {
                        // read viewModelScheduleSchedule.onsyncSupervisionSystemCheckImage
                        viewModelScheduleScheduleOnsyncSupervisionSystemCheckImage = viewModelScheduleSchedule.onsyncSupervisionSystemCheckImage;
                    }
                    updateRegistration(14, viewModelScheduleScheduleOnsyncSupervisionSystemCheckImage);


                    // read safeUnbox(viewModelScheduleSchedule.onsyncSupervisionSystemCheckImage.get())
                    viewModelScheduleScheduleOnsyncSupervisionSystemCheckImageGet = safeUnbox(viewModelScheduleScheduleOnsyncSupervisionSystemCheckImage != null ? viewModelScheduleScheduleOnsyncSupervisionSystemCheckImage.get() : null);
            }
            // The value and its negation are both computed here. rlRemind receives the negation
            // and rlRemindDesc the value, so the two rows always get opposite flags. A null field
            // gives false, so rlRemind gets true and rlRemindDesc false.
            if ((dirtyFlags & 0xc0008000L) != 0) {
                    androidx.databinding.ObservableField<java.lang.Boolean> viewModelScheduleScheduleIsVisibleRemindView = null;

                    if (viewModelScheduleSchedule != null) {
                        // read viewModelScheduleSchedule.isVisibleRemindView
                        viewModelScheduleScheduleIsVisibleRemindView = viewModelScheduleSchedule.isVisibleRemindView;
                    }
                    updateRegistration(15, viewModelScheduleScheduleIsVisibleRemindView);


                    // read safeUnbox(viewModelScheduleSchedule.isVisibleRemindView.get())
                    viewModelScheduleScheduleIsVisibleRemindViewGet = safeUnbox(viewModelScheduleScheduleIsVisibleRemindView != null ? viewModelScheduleScheduleIsVisibleRemindView.get() : null);
                    // read !safeUnbox(viewModelScheduleSchedule.isVisibleRemindView.get())
                    viewModelScheduleScheduleIsVisibleRemindViewNot = !viewModelScheduleScheduleIsVisibleRemindViewGet;
            }
            if ((dirtyFlags & 0xc0010000L) != 0) {
                    androidx.databinding.ObservableField<java.lang.Boolean> viewModelScheduleScheduleObsShowTitleRightText = null;

                    if (viewModelScheduleSchedule != null) {
                        // read viewModelScheduleSchedule.obsShowTitleRightText
                        viewModelScheduleScheduleObsShowTitleRightText = viewModelScheduleSchedule.obsShowTitleRightText;
                    }
                    updateRegistration(16, viewModelScheduleScheduleObsShowTitleRightText);


                    // read safeUnbox(viewModelScheduleSchedule.obsShowTitleRightText.get())
                    viewModelScheduleScheduleObsShowTitleRightTextGet = safeUnbox(viewModelScheduleScheduleObsShowTitleRightText != null ? viewModelScheduleScheduleObsShowTitleRightText.get() : null);
            }
            if ((dirtyFlags & 0xc0020000L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelScheduleScheduleDescDesc = null;

                    if (viewModelScheduleSchedule != null) {
                        // read viewModelScheduleSchedule.descDesc
                        viewModelScheduleScheduleDescDesc = viewModelScheduleSchedule.descDesc;
                    }
                    updateRegistration(17, viewModelScheduleScheduleDescDesc);


                    if (viewModelScheduleScheduleDescDesc != null) {
                        // read viewModelScheduleSchedule.descDesc.get()
                        viewModelScheduleScheduleDescDescGet = viewModelScheduleScheduleDescDesc.get();
                    }
            }
            // The listener object is read as is, with no unboxing. A null field or value hands
            // null to bindAppbarTitleListener.
            if ((dirtyFlags & 0xc0040000L) != 0) {
                    androidx.databinding.ObservableField<com.gt.library.widget.view.AppTitleBar.OnTitleBarButtonClickListener> viewModelScheduleScheduleObsOnTitleBarclick = null;

                    if (viewModelScheduleSchedule != null) {
                        // read viewModelScheduleSchedule.obsOnTitleBarclick
                        viewModelScheduleScheduleObsOnTitleBarclick = viewModelScheduleSchedule.obsOnTitleBarclick;
                    }
                    updateRegistration(18, viewModelScheduleScheduleObsOnTitleBarclick);


                    if (viewModelScheduleScheduleObsOnTitleBarclick != null) {
                        // read viewModelScheduleSchedule.obsOnTitleBarclick.get()
                        viewModelScheduleScheduleObsOnTitleBarclickGet = viewModelScheduleScheduleObsOnTitleBarclick.get();
                    }
            }
            if ((dirtyFlags & 0xc0080000L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelScheduleScheduleStartDateDesc = null;

                    if (viewModelScheduleSchedule != null) {
                        // read viewModelScheduleSchedule.startDateDesc
                        viewModelScheduleScheduleStartDateDesc = viewModelScheduleSchedule.startDateDesc;
                    }
                    updateRegistration(19, viewModelScheduleScheduleStartDateDesc);


                    if (viewModelScheduleScheduleStartDateDesc != null) {
                        // read viewModelScheduleSchedule.startDateDesc.get()
                        viewModelScheduleScheduleStartDateDescGet = viewModelScheduleScheduleStartDateDesc.get();
                    }
            }
            // Only the negation is kept, so a null isVisibleDescView field or value becomes true
            // for rlDesc.
            if ((dirtyFlags & 0xc0200000L) != 0) {
                    androidx.databinding.ObservableField<java.lang.Boolean> viewModelScheduleScheduleIsVisibleDescView = null;

                    if (viewModelScheduleSchedule != null) {
                        // read viewModelScheduleSchedule.isVisibleDescView
                        viewModelScheduleScheduleIsVisibleDescView = viewModelScheduleSchedule.isVisibleDescView;
                    }
                    updateRegistration(21, viewModelScheduleScheduleIsVisibleDescView);


                    // read !safeUnbox(viewModelScheduleSchedule.isVisibleDescView.get())
                    viewModelScheduleScheduleIsVisibleDescViewNot = !safeUnbox(viewModelScheduleScheduleIsVisibleDescView != null ? viewModelScheduleScheduleIsVisibleDescView.get() : null);
            }
            if ((dirtyFlags & 0xc0400000L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelScheduleScheduleObsSyncGroupLeaderString = null;

                    if (viewModelScheduleSchedule != null) {
                        // read viewModelScheduleSchedule.obsSyncGroupLeaderString
                        viewModelScheduleScheduleObsSyncGroupLeaderString = viewModelScheduleSchedule.obsSyncGroupLeaderString;
                    }
                    updateRegistration(22, viewModelScheduleScheduleObsSyncGroupLeaderString);


                    if (viewModelScheduleScheduleObsSyncGroupLeaderString != null) {
                        // read viewModelScheduleSchedule.obsSyncGroupLeaderString.get()
                        viewModelScheduleScheduleObsSyncGroupLeaderStringGet = viewModelScheduleScheduleObsSyncGroupLeaderString.get();
                    }
            }
            // Address block, bit 23, shared by code changes and by the etAddress inverse listener.
            if ((dirtyFlags & 0xc0800000L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelScheduleScheduleObsAdress = null;

                    if (viewModelScheduleSchedule != null) {
                        // read viewModelScheduleSchedule.obsAdress
                        viewModelScheduleScheduleObsAdress = viewModelScheduleSchedule.obsAdress;
                    }
                    updateRegistration(23, viewModelScheduleScheduleObsAdress);


                    if (viewModelScheduleScheduleObsAdress != null) {
                        // read viewModelScheduleSchedule.obsAdress.get()
                        viewModelScheduleScheduleObsAdressGet = viewModelScheduleScheduleObsAdress.get();
                    }
            }
            if ((dirtyFlags & 0xc1000000L) != 0) {
                    androidx.databinding.ObservableField<java.lang.Boolean> viewModelScheduleScheduleIsVisibleSynTypeSelectionView = null;

                    if (viewModelScheduleSchedule != null) {
                        // read viewModelScheduleSchedule.isVisibleSynTypeSelectionView
                        viewModelScheduleScheduleIsVisibleSynTypeSelectionView = viewModelScheduleSchedule.isVisibleSynTypeSelectionView;
                    }
                    updateRegistration(24, viewModelScheduleScheduleIsVisibleSynTypeSelectionView);


                    // read safeUnbox(viewModelScheduleSchedule.isVisibleSynTypeSelectionView.get())
                    viewModelScheduleScheduleIsVisibleSynTypeSelectionViewGet = safeUnbox(viewModelScheduleScheduleIsVisibleSynTypeSelectionView != null ? viewModelScheduleScheduleIsVisibleSynTypeSelectionView.get() : null);
            }
            if ((dirtyFlags & 0xc2000000L) != 0) {
                    androidx.databinding.ObservableField<java.lang.Integer> viewModelScheduleScheduleOnSyncLeadCheckImage = null;

                    if (viewModelScheduleSchedule != null) {
                        // read viewModelScheduleSchedule.onSyncLeadCheckImage
                        viewModelScheduleScheduleOnSyncLeadCheckImage = viewModelScheduleSchedule.onSyncLeadCheckImage;
                    }
                    updateRegistration(25, viewModelScheduleScheduleOnSyncLeadCheckImage);


                    // read safeUnbox(viewModelScheduleSchedule.onSyncLeadCheckImage.get())
                    viewModelScheduleScheduleOnSyncLeadCheckImageGet = safeUnbox(viewModelScheduleScheduleOnSyncLeadCheckImage != null ? viewModelScheduleScheduleOnSyncLeadCheckImage.get() : null);
            }
            if ((dirtyFlags & 0xc4000000L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelScheduleScheduleObsConversation_type_name = null;

                    if (viewModelScheduleSchedule != null) {
                        // read viewModelScheduleSchedule.obsConversation_type_name
                        viewModelScheduleScheduleObsConversation_type_name = viewModelScheduleSchedule.obsConversation_type_name;
                    }
                    updateRegistration(26, viewModelScheduleScheduleObsConversation_type_name);


                    if (viewModelScheduleScheduleObsConversation_type_name != null) {
                        // read viewModelScheduleSchedule.obsConversation_type_name.get()
                        viewModelScheduleScheduleObsConversation_type_nameGet = viewModelScheduleScheduleObsConversation_type_name.get();
                    }
            }
            if ((dirtyFlags & 0xc8000000L) != 0) {
                    androidx.databinding.ObservableField<java.lang.Integer> viewModelScheduleScheduleObsPartnerTextColor = null;

                    if (viewModelScheduleSchedule != null) {
                        // read viewModelScheduleSchedule.obsPartnerTextColor
                        viewModelScheduleScheduleObsPartnerTextColor = viewModelScheduleSchedule.obsPartnerTextColor;
                    }
                    updateRegistration(27, viewModelScheduleScheduleObsPartnerTextColor);


                    // read safeUnbox(viewModelScheduleSchedule.obsPartnerTextColor.get())
                    viewModelScheduleScheduleObsPartnerTextColorGet = safeUnbox(viewModelScheduleScheduleObsPartnerTextColor != null ? viewModelScheduleScheduleObsPartnerTextColor.get() : null);
            }
            // Mask 0xd0000000 is bits 31, 30 and 28 (endDateDesc).
            if ((dirtyFlags & 0xd0000000L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelScheduleScheduleEndDateDesc = null;

                    if (viewModelScheduleSchedule != null) {
                        // read viewModelScheduleSchedule.endDateDesc
                        viewModelScheduleScheduleEndDateDesc = viewModelScheduleSchedule.endDateDesc;
                    }
                    updateRegistration(28, viewModelScheduleScheduleEndDateDesc);


                    if (viewModelScheduleScheduleEndDateDesc != null) {
                        // read viewModelScheduleSchedule.endDateDesc.get()
                        viewModelScheduleScheduleEndDateDescGet = viewModelScheduleScheduleEndDateDesc.get();
                    }
            }
            // Mask 0xe0000000 is bits 31, 30 and 29 (obsConversation_partner_name), the highest
            // field bit.
            if ((dirtyFlags & 0xe0000000L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelScheduleScheduleObsConversation_partner_name = null;

                    if (viewModelScheduleSchedule != null) {
                        // read viewModelScheduleSchedule.obsConversation_partner_name
                        viewModelScheduleScheduleObsConversation_partner_name = viewModelScheduleSchedule.obsConversation_partner_name;
                    }
                    updateRegistration(29, viewModelScheduleScheduleObsConversation_partner_name);


                    if (viewModelScheduleScheduleObsConversation_partner_name != null) {
                        // read viewModelScheduleSchedule.obsConversation_partner_name.get()
                        viewModelScheduleScheduleObsConversation_partner_nameGet = viewModelScheduleScheduleObsConversation_partner_name.get();
                    }
            }
        }
        // Write phase. setText from TextViewBindingAdapter leaves the view untouched when its text
        // already matches, so the value echoed back after typing neither re-sets the text nor
        // starts another change cycle.
        if ((dirtyFlags & 0xc0800000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAddress, viewModelScheduleScheduleObsAdressGet);
        }
        // Command wiring, done on a new view model or a full refresh. rlDesc and etDesc share
        // addDescCommand. etAddress gets both this text-change command and, on a full refresh, the
        // inverse text watcher below.
        if ((dirtyFlags & 0xc0000000L) != 0) {

            com.gt.base.binding.viewadapter.edittext.ViewAdapter.addTextChangedListener(this.etAddress, viewModelScheduleScheduleOnAddressTextChangeCommand);
            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.etDesc, viewModelScheduleScheduleAddDescCommand, false, null, false);
            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.etRemind, viewModelScheduleScheduleRemindTimeCommand, false, null, false);
            com.gt.base.binding.viewadapter.edittext.ViewAdapter.addTextChangedListener(this.etTitle, viewModelScheduleScheduleOnTitleTextChangeCommand);
            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivClose, viewModelScheduleScheduleCloseRemindCommand, false, null, false);
            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivDescClose, viewModelScheduleScheduleCloseDescCommand, false, null, false);
            // The untitled rows and texts get their commands here. A null command is handed on as
            // is when there is no view model.
            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView10, viewModelScheduleScheduleSelectContactsCommand, false, null, false);
            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView22, viewModelScheduleScheduleSyncLeadCommand, false, null, false);
            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView25, viewModelScheduleScheduleSyncGroupLeaderCommand, false, null, false);
            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView29, viewModelScheduleScheduleSyncSupervisionSystemCommand, false, null, false);
            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView32, viewModelScheduleScheduleConversationTypeCommand, false, null, false);
            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView33, viewModelScheduleScheduleConversationPartnerCommand, false, null, false);
            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.rlDesc, viewModelScheduleScheduleAddDescCommand, false, null, false);
            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.rlEnddate, viewModelScheduleScheduleEndTimeCommand, false, null, false);
            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.rlRemind, viewModelScheduleScheduleRemindDefaultTimeCommand, false, null, false);
            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.rlStartdate, viewModelScheduleScheduleStartTimeCommand, false, null, false);
            // The switch gets its change command here, while its checked state comes from isAllDay
            // further down.
            com.gt.base.binding.viewadapter.CommonBindAdapter.onCheckBoxCommand(this.swithBtn, viewModelScheduleScheduleOnAllDayCheckBoxChangeCommand);
        }
        // Bit 31 only. The inverse watchers are installed on a full refresh, and the title bar's
        // right text is set from the label read above.
        if ((dirtyFlags & 0x80000000L) != 0) {

            // Only the last listener argument is set, so the watcher's single job is to report
            // text changes to etAddressandroidTextAttrChanged, which copies them into obsAdress.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etAddress, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etAddressandroidTextAttrChanged);
            // Same hookup for etTitle, feeding etTitleandroidTextAttrChanged and through it
            // obsScheduleTitle.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etTitle, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etTitleandroidTextAttrChanged);
            com.gt.library.widget.view.AppTitleBar.bindAppbarRightText(this.mboundView1, utilsStringStrComplete);
        }
        // etDesc is filled through onBindData and has no inverse listener in this class, so its
        // edits are not copied back into descDesc here.
        if ((dirtyFlags & 0xc0020000L) != 0) {

            com.gt.base.binding.viewadapter.CommonBindAdapter.onBindData(this.etDesc, viewModelScheduleScheduleDescDescGet);
        }
        // Same one-way path for etRemind from remindDesc.
        if ((dirtyFlags & 0xc0000008L) != 0) {

            com.gt.base.binding.viewadapter.CommonBindAdapter.onBindData(this.etRemind, viewModelScheduleScheduleRemindDescGet);
        }
        // One-way half of the title binding. The reverse half is the watcher installed under bit
        // 31.
        if ((dirtyFlags & 0xc0000040L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etTitle, viewModelScheduleScheduleObsScheduleTitleGet);
        }
        if ((dirtyFlags & 0xc0000080L) != 0) {

            com.gt.library.widget.view.AppTitleBar.bindAppbarRightTextColorForInt(this.mboundView1, viewModelScheduleScheduleObsTitleBarRightTextColorGet);
        }
        if ((dirtyFlags & 0xc0010000L) != 0) {

            com.gt.library.widget.view.AppTitleBar.bindAppbarRightVisible(this.mboundView1, viewModelScheduleScheduleObsShowTitleRightTextGet);
        }
        if ((dirtyFlags & 0xc0000800L) != 0) {

            com.gt.library.widget.view.AppTitleBar.bindAppbarTitle(this.mboundView1, viewModelScheduleScheduleObsTitleGet);
        }
        if ((dirtyFlags & 0xc0002000L) != 0) {

            com.gt.library.widget.view.AppMainTitleBar.bindAppbarTitleColorID(this.mboundView1, viewModelScheduleScheduleObsTitleBarColorGet);
        }
        // Because the listener object itself is observed, replacing it in obsOnTitleBarclick
        // rebinds the title bar's listener, unlike the plain command fields.
        if ((dirtyFlags & 0xc0040000L) != 0) {

            com.gt.library.widget.view.AppTitleBar.bindAppbarTitleListener(this.mboundView1, viewModelScheduleScheduleObsOnTitleBarclickGet);
        }
        // Section flags for the sync rows. Each flag has its own bit, so the sections update
        // independently.
        if ((dirtyFlags & 0xc0000020L) != 0) {

            com.gt.base.binding.viewadapter.CommonBindAdapter.bindJustVisible(this.mboundView21, viewModelScheduleScheduleIsVisibleSyncLeadViewGet);
        }
        // Check images take the unboxed ints read above.
        if ((dirtyFlags & 0xc2000000L) != 0) {

            com.gt.base.binding.viewadapter.CommonBindAdapter.setImageUri(this.mboundView23, viewModelScheduleScheduleOnSyncLeadCheckImageGet);
        }
        if ((dirtyFlags & 0xc0000004L) != 0) {

            com.gt.base.binding.viewadapter.CommonBindAdapter.setImageUri(this.mboundView26, viewModelScheduleScheduleOnSyncGroupLeaderCheckImageGet);
        }
        if ((dirtyFlags & 0xc0000400L) != 0) {

            com.gt.base.binding.viewadapter.CommonBindAdapter.bindJustVisible(this.mboundView28, viewModelScheduleScheduleIsVisibleSynSupervisionTalkSystemViewGet);
        }
        if ((dirtyFlags & 0xc0004000L) != 0) {

            com.gt.base.binding.viewadapter.CommonBindAdapter.setImageUri(this.mboundView30, viewModelScheduleScheduleOnsyncSupervisionSystemCheckImageGet);
        }
        if ((dirtyFlags & 0xc1000000L) != 0) {

            com.gt.base.binding.viewadapter.CommonBindAdapter.bindJustVisible(this.mboundView31, viewModelScheduleScheduleIsVisibleSynTypeSelectionViewGet);
        }
        if ((dirtyFlags & 0xc4000000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView32, viewModelScheduleScheduleObsConversation_type_nameGet);
        }
        // Color ints go straight to setTextColor. A missing obsTypeTextColor becomes 0, which
        // Android treats as fully transparent.
        if ((dirtyFlags & 0xc0000200L) != 0) {

            this.mboundView32.setTextColor(viewModelScheduleScheduleObsTypeTextColorGet);
        }
        // Partner text and color, below, have separate bits, so a color change does not rewrite
        // the text.
        if ((dirtyFlags & 0xe0000000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView33, viewModelScheduleScheduleObsConversation_partner_nameGet);
        }
        if ((dirtyFlags & 0xc8000000L) != 0) {

            this.mboundView33.setTextColor(viewModelScheduleScheduleObsPartnerTextColorGet);
        }
        // setAdapter gets the list, its item binding and the view model's adapter. Item ids, view
        // holder factory and diff config are passed as null, so none of those options is set.
        if ((dirtyFlags & 0xc0000002L) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerViewFile, viewModelScheduleScheduleItemBindingFile, viewModelScheduleScheduleObservableListFile, viewModelScheduleScheduleAdapterFile, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null, (androidx.recyclerview.widget.AsyncDifferConfig)null);
        }
        // Image list, rebound on bit 20, 30 or 31 with the values read in the image group.
        if ((dirtyFlags & 0xc0100000L) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerViewImage, viewModelScheduleScheduleItemBindingImage, viewModelScheduleScheduleObservableListImage, viewModelScheduleScheduleAdapterImage, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null, (androidx.recyclerview.widget.AsyncDifferConfig)null);
        }
        // rlDesc receives the negated isVisibleDescView computed in the read phase.
        if ((dirtyFlags & 0xc0200000L) != 0) {

            com.gt.base.binding.viewadapter.CommonBindAdapter.bindJustVisible(this.rlDesc, viewModelScheduleScheduleIsVisibleDescViewNot);
        }
        // Both remind rows are written in the same block, so they cannot drift out of step.
        if ((dirtyFlags & 0xc0008000L) != 0) {

            com.gt.base.binding.viewadapter.CommonBindAdapter.bindJustVisible(this.rlRemind, viewModelScheduleScheduleIsVisibleRemindViewNot);
            com.gt.base.binding.viewadapter.CommonBindAdapter.bindJustVisible(this.rlRemindDesc, viewModelScheduleScheduleIsVisibleRemindViewGet);
        }
        // CompoundButtonBindingAdapter.setChecked skips the call when the switch already has that
        // state.
        if ((dirtyFlags & 0xc0000100L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.swithBtn, viewModelScheduleScheduleIsAllDayGet);
        }
        // Start and end date titles and times go through onBindData, each guarded by its own bit.
        if ((dirtyFlags & 0xc0000001L) != 0) {

            com.gt.base.binding.viewadapter.CommonBindAdapter.onBindData(this.tvEnddate, viewModelScheduleScheduleEndDateTitleGet);
        }
        if ((dirtyFlags & 0xd0000000L) != 0) {

            com.gt.base.binding.viewadapter.CommonBindAdapter.onBindData(this.tvEndtime, viewModelScheduleScheduleEndDateDescGet);
        }
        if ((dirtyFlags & 0xc0001000L) != 0) {

            com.gt.base.binding.viewadapter.CommonBindAdapter.onBindData(this.tvStartdate, viewModelScheduleScheduleStartDateTitleGet);
        }
        if ((dirtyFlags & 0xc0080000L) != 0) {

            com.gt.base.binding.viewadapter.CommonBindAdapter.onBindData(this.tvStarttime, viewModelScheduleScheduleStartDateDescGet);
        }
        // Sync names use plain setText, with null when the field is missing.
        if ((dirtyFlags & 0xc0400000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSyncGroupLeaderName, viewModelScheduleScheduleObsSyncGroupLeaderStringGet);
        }
        if ((dirtyFlags & 0xc0000010L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSyncLeadName, viewModelScheduleScheduleObsSyncLeadStringGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): viewModelScheduleSchedule.endDateTitle
        flag 1 (0x2L): viewModelScheduleSchedule.observableListFile
        flag 2 (0x4L): viewModelScheduleSchedule.onSyncGroupLeaderCheckImage
        flag 3 (0x8L): viewModelScheduleSchedule.remindDesc
        flag 4 (0x10L): viewModelScheduleSchedule.obsSyncLeadString
        flag 5 (0x20L): viewModelScheduleSchedule.isVisibleSyncLeadView
        flag 6 (0x40L): viewModelScheduleSchedule.obsScheduleTitle
        flag 7 (0x80L): viewModelScheduleSchedule.obsTitleBarRightTextColor
        flag 8 (0x100L): viewModelScheduleSchedule.isAllDay
        flag 9 (0x200L): viewModelScheduleSchedule.obsTypeTextColor
        flag 10 (0x400L): viewModelScheduleSchedule.isVisibleSynSupervisionTalkSystemView
        flag 11 (0x800L): viewModelScheduleSchedule.obsTitle
        flag 12 (0x1000L): viewModelScheduleSchedule.startDateTitle
        flag 13 (0x2000L): viewModelScheduleSchedule.obsTitleBarColor
        flag 14 (0x4000L): viewModelScheduleSchedule.onsyncSupervisionSystemCheckImage
        flag 15 (0x8000L): viewModelScheduleSchedule.isVisibleRemindView
        flag 16 (0x10000L): viewModelScheduleSchedule.obsShowTitleRightText
        flag 17 (0x20000L): viewModelScheduleSchedule.descDesc
        flag 18 (0x40000L): viewModelScheduleSchedule.obsOnTitleBarclick
        flag 19 (0x80000L): viewModelScheduleSchedule.startDateDesc
        flag 20 (0x100000L): viewModelScheduleSchedule.observableListImage
        flag 21 (0x200000L): viewModelScheduleSchedule.isVisibleDescView
        flag 22 (0x400000L): viewModelScheduleSchedule.obsSyncGroupLeaderString
        flag 23 (0x800000L): viewModelScheduleSchedule.obsAdress
        flag 24 (0x1000000L): viewModelScheduleSchedule.isVisibleSynTypeSelectionView
        flag 25 (0x2000000L): viewModelScheduleSchedule.onSyncLeadCheckImage
        flag 26 (0x4000000L): viewModelScheduleSchedule.obsConversation_type_name
        flag 27 (0x8000000L): viewModelScheduleSchedule.obsPartnerTextColor
        flag 28 (0x10000000L): viewModelScheduleSchedule.endDateDesc
        flag 29 (0x20000000L): viewModelScheduleSchedule.obsConversation_partner_name
        flag 30 (0x40000000L): viewModelScheduleSchedule
        flag 31 (0x80000000L): null
    flag mapping end*/
}
