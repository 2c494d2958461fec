/*
 * Binds one meeting list row to an ItemMeetingViewModel. It finds the row's views once, watches 23
 * observable fields of the view model, and copies their current values into text, images,
 * backgrounds, visibility and click handling. All pending work is kept in one long bitmask,
 * mDirtyFlags: bits 0 to 22 each stand for one observable, bit 23 for a newly set view model and
 * bit 24 for a full refresh. Change callbacks and setters only set bits and request a rebind.
 * executeBindings later takes and clears the mask and updates just the views tied to the bits it
 * found. The constructor must end with invalidateAll so the first pass fills every view.
 */
package com.gt.module_smart_screen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gt.module_smart_screen.BR;

/**
 * Holds the row's view references and the dirty-bit bookkeeping for it. The named view fields such
 * as ivCloseImage and rlMeetingBackgroud, and the mItemViewModel field that setItemViewModel
 * fills, are inherited from the superclass rather than declared here.
 */
public class ItemMeetingListBindingImpl extends ItemMeetingListBinding {

    /**
     * The layout has no included sub-layouts, so mapBindings gets null for that argument and this
     * binding has no child bindings to track or flush.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists views that carry an id but receive no bound value. Each entry pairs a resource id with
     * the slot (19 to 26) that mapBindings fills with that view, so the superclass can expose it
     * as a field.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The slots start at 19 because indices 0 to 18 belong to the views whose tags are cleared
        // in the constructor. Together the two ranges fill exactly the 27 slots passed to
        // mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.gt.module_smart_screen.R.id.tv_meeting, 19);
        sViewsWithIds.put(com.gt.module_smart_screen.R.id.ll_meeting_type, 20);
        sViewsWithIds.put(com.gt.module_smart_screen.R.id.ll_interviewees, 21);
        sViewsWithIds.put(com.gt.module_smart_screen.R.id.ll_meeting_time, 22);
        sViewsWithIds.put(com.gt.module_smart_screen.R.id.ll_meeting_duration, 23);
        sViewsWithIds.put(com.gt.module_smart_screen.R.id.view_item, 24);
        sViewsWithIds.put(com.gt.module_smart_screen.R.id.rl_rigth_layout, 25);
        sViewsWithIds.put(com.gt.module_smart_screen.R.id.tv_close_text, 26);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Views that get bound values but have no id are reached only through the bindings array. The
     * number in each field name is the slot it is taken from, for example mboundView11 comes from
     * bindings[11].
     */
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.LinearLayout mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView8;

    /**
     * Public entry point. mapBindings walks the inflated root once and fills a 27-slot array from
     * both the tagged bound views and the ids in sViewsWithIds. The private constructor then takes
     * every view from that array.
     */
    public ItemMeetingListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled array and keeps it only for the duration of the constructor. After the
     * super call, every view reference lives in a field.
     */
    private ItemMeetingListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 23 passed to super is the number of observable slots, matching the local field ids 0
        // to 22 used by updateRegistration and onFieldChange. The casts that follow must stay in
        // the superclass constructor's parameter order: a shifted index would either fail its cast
        // or hand the wrong view to a field.
        super(bindingComponent, root, 23
            , (android.widget.ImageView) bindings[18]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[15]
            , (android.view.View) bindings[24]
            );
        // Each bound view's tag is cleared once it has been found. This removes the marker values
        // that the inflated layout carried for locating bound views, so the tag slot is free for
        // other use after setup.
        this.ivCloseImage.setTag(null);
        this.ivMeetingStatus.setTag(null);
        this.llCloseMeeting.setTag(null);
        this.llUrgent.setTag(null);
        // The root LinearLayout sits at slot 0. The other id-less views come from slots 5, 8 and
        // 11 to 14, and their tags are cleared the same way.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.rlMeetingBackgroud.setTag(null);
        this.tvCompany.setTag(null);
        this.tvCompanyTwo.setTag(null);
        this.tvMeetingDuration.setTag(null);
        this.tvMeetingName.setTag(null);
        this.tvMeetingNameTwo.setTag(null);
        this.tvMeetingSummary.setTag(null);
        this.tvMeetingTime.setTag(null);
        // Stores this binding on the root view so the binding for a row can later be looked up
        // from that view.
        setRootTag(root);
        // Must run last, after every view field is assigned, because the pass it requests writes
        // to all of them. It also replaces the all-ones starting value of mDirtyFlags with bit 24
        // alone; either value hits every mask, so the first pass reads every observable and writes
        // every view.
        invalidateAll();
    }

    /**
     * Forces a complete refresh by overwriting the mask with bit 24 alone instead of ORing it in.
     * Every test in executeBindings includes 0x1000000, so this one bit re-reads all 23
     * observables, rebinds both commands and rewrites every view. requestRebind then schedules
     * that pass.
     */
    @Override
    public void invalidateAll() {
        // All reads and writes of mDirtyFlags go through this object's monitor. That way setting a
        // bit cannot interleave with executeBindings taking and clearing the mask.
        synchronized(this) {
                // Worked case: 0x1000000 & 0x1800040 = 0x1000000, which is non-zero, so the
                // meeting-type block runs. The same holds for every other block's mask.
                mDirtyFlags = 0x1000000L;
        }
        requestRebind();
    }

    /**
     * Reports whether any bit is still waiting for executeBindings. There are no child bindings to
     * ask, so the mask alone decides, and it is read under the same lock that guards its writes.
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
     * Accepts only the itemViewModel variable id. Any other id leaves the binding untouched and
     * returns false, so the caller can tell the variable does not belong to this layout. A value
     * of another type under the matching id fails the cast with a ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.itemViewModel == variableId) {
            setItemViewModel((com.gt.module_smart_screen.viewmodel.ItemMeetingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model and then sets bit 23 (0x800000). That bit is present in every mask in
     * executeBindings, so a new model re-reads all 23 observables, moves each listener
     * registration to the new model's fields and rebinds both commands. Passing null gives every
     * view a null value and clears both commands.
     */
    public void setItemViewModel(@Nullable com.gt.module_smart_screen.viewmodel.ItemMeetingViewModel ItemViewModel) {
        this.mItemViewModel = ItemViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x800000L;
        }
        // Tells observers of this binding that the itemViewModel variable changed, before
        // requestRebind schedules the pass that applies it.
        notifyPropertyChanged(BR.itemViewModel);
        super.requestRebind();
    }

    /**
     * Called when an observable registered through updateRegistration reports a change.
     * localFieldId is the slot given at registration, and slot n always maps to bit 1 << n. For
     * example, a change from slot 6 (obsMeetingType) reaches the handler that sets 0x40. A slot
     * outside 0 to 22 returns false, meaning nothing needs rebinding.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each cast relies on the slot having been registered with the observable type named in
        // its handler. These slot numbers must stay in step with the updateRegistration calls in
        // executeBindings, or a change would mark the wrong bit.
        switch (localFieldId) {
            case 0 :
                return onChangeItemViewModelObsMakeanappointment((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeItemViewModelObsMeetingDuration((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeItemViewModelObSentryBG((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 3 :
                return onChangeItemViewModelObsBassBePresentBg((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 4 :
                return onChangeItemViewModelObsCloseMeeting((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeItemViewModelObsBassUrgentText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeItemViewModelObsMeetingType((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeItemViewModelObsMetRenName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeItemViewModelObsMetRenName2((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeItemViewModelObsCloseIcon((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 10 :
                return onChangeItemViewModelObsMorningTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeItemViewModelObsMetCompanyName2((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeItemViewModelObsMetMatter((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeItemViewModelObsIsName((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 14 :
                return onChangeItemViewModelObsBassUrgentBg((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 15 :
                return onChangeItemViewModelObsBassBePresentState((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 16 :
                return onChangeItemViewModelObsButtonSwitch((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 17 :
                return onChangeItemViewModelObsPersonnelVIPState2((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 18 :
                return onChangeItemViewModelObsPersonnelVIPState((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 19 :
                return onChangeItemViewModelObsIsCompany((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 20 :
                return onChangeItemViewModelObsMetCompanyName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 21 :
                return onChangeItemViewModelObsBassBePresentText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 22 :
                return onChangeItemViewModelObsBassUrgentState((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Every handler reacts only to the whole-object notification id, BR._all, which is the id
     * ObservableField.set sends. Other property ids are ignored and return false. Returning true
     * after setting the bit lets the base class schedule a rebind.
     */
    private boolean onChangeItemViewModelObsMakeanappointment(androidx.databinding.ObservableField<java.lang.String> ItemViewModelObsMakeanappointment, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0 feeds only the mboundView14 text.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemViewModelObsMeetingDuration(androidx.databinding.ObservableField<java.lang.String> ItemViewModelObsMeetingDuration, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 1 feeds only the tvMeetingDuration text.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemViewModelObSentryBG(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ItemViewModelObSentryBG, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 2 feeds only the rlMeetingBackgroud background drawable.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemViewModelObsBassBePresentBg(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ItemViewModelObsBassBePresentBg, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 3 feeds the mboundView12 background. Its visibility comes separately
                    // from bit 15.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemViewModelObsCloseMeeting(androidx.databinding.ObservableField<java.lang.Boolean> ItemViewModelObsCloseMeeting, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 4 controls only the visibility of llCloseMeeting.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemViewModelObsBassUrgentText(androidx.databinding.ObservableField<java.lang.String> ItemViewModelObsBassUrgentText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 5 feeds only the mboundView11 text.
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemViewModelObsMeetingType(androidx.databinding.ObservableField<java.lang.String> ItemViewModelObsMeetingType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 6 feeds ivMeetingStatus, which receives the string through
                    // CommonBindAdapter.onBindData.
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemViewModelObsMetRenName(androidx.databinding.ObservableField<java.lang.String> ItemViewModelObsMetRenName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 7 feeds only the tvMeetingName text.
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemViewModelObsMetRenName2(androidx.databinding.ObservableField<java.lang.String> ItemViewModelObsMetRenName2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 8 feeds the tvMeetingNameTwo text. Its visibility is bit 13.
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemViewModelObsCloseIcon(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ItemViewModelObsCloseIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 9 feeds only the ivCloseImage drawable.
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemViewModelObsMorningTime(androidx.databinding.ObservableField<java.lang.String> ItemViewModelObsMorningTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 10 feeds only the tvMeetingTime text.
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemViewModelObsMetCompanyName2(androidx.databinding.ObservableField<java.lang.String> ItemViewModelObsMetCompanyName2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 11 feeds the tvCompanyTwo text. Its visibility is bit 19.
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemViewModelObsMetMatter(androidx.databinding.ObservableField<java.lang.String> ItemViewModelObsMetMatter, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 12 feeds only the tvMeetingSummary text.
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemViewModelObsIsName(androidx.databinding.ObservableField<java.lang.Boolean> ItemViewModelObsIsName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 13 controls only the visibility of tvMeetingNameTwo.
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemViewModelObsBassUrgentBg(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ItemViewModelObsBassUrgentBg, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 14 feeds the llUrgent background. Its visibility is bit 22.
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemViewModelObsBassBePresentState(androidx.databinding.ObservableField<java.lang.Boolean> ItemViewModelObsBassBePresentState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 15 controls the visibility of mboundView12.
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemViewModelObsButtonSwitch(androidx.databinding.ObservableField<java.lang.Boolean> ItemViewModelObsButtonSwitch, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 16 sets clickability on both llCloseMeeting and rlMeetingBackgroud at
                    // once.
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemViewModelObsPersonnelVIPState2(androidx.databinding.ObservableField<java.lang.Boolean> ItemViewModelObsPersonnelVIPState2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 17 controls only the visibility of mboundView8.
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemViewModelObsPersonnelVIPState(androidx.databinding.ObservableField<java.lang.Boolean> ItemViewModelObsPersonnelVIPState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 18 controls only the visibility of mboundView5.
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemViewModelObsIsCompany(androidx.databinding.ObservableField<java.lang.Boolean> ItemViewModelObsIsCompany, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 19 controls only the visibility of tvCompanyTwo.
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemViewModelObsMetCompanyName(androidx.databinding.ObservableField<java.lang.String> ItemViewModelObsMetCompanyName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 20 feeds only the tvCompany text.
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemViewModelObsBassBePresentText(androidx.databinding.ObservableField<java.lang.String> ItemViewModelObsBassBePresentText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 21 feeds only the mboundView13 text.
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemViewModelObsBassUrgentState(androidx.databinding.ObservableField<java.lang.Boolean> ItemViewModelObsBassUrgentState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 22 controls only the visibility of llUrgent.
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies pending changes in three steps. It copies and zeroes the mask under the lock. It
     * then reads only the observables whose own bit, bit 23 or bit 24 is set. Finally it writes
     * only the views tied to those same bits. Nothing is read or written for bits that are clear.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing here, before any value is read, means a change arriving mid-pass sets a
            // fresh bit and triggers another pass instead of being wiped out at the end.
            mDirtyFlags = 0;
        }
        // Every local starts as null (or false for the one primitive). When a block runs with a
        // missing model or a missing observable, the matching view therefore receives null or
        // false rather than a stale value.
        androidx.databinding.ObservableField<java.lang.String> itemViewModelObsMakeanappointment = null;
        java.lang.String itemViewModelObsMakeanappointmentGet = null;
        androidx.databinding.ObservableField<java.lang.String> itemViewModelObsMeetingDuration = null;
        java.lang.String itemViewModelObsMeetingDurationGet = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> itemViewModelObSentryBG = null;
        android.graphics.drawable.Drawable itemViewModelObSentryBGGet = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> itemViewModelObsBassBePresentBg = null;
        android.graphics.drawable.Drawable itemViewModelObsBassBePresentBgGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> itemViewModelObsCloseMeeting = null;
        java.lang.Boolean itemViewModelObsCloseMeetingGet = null;
        androidx.databinding.ObservableField<java.lang.String> itemViewModelObsBassUrgentText = null;
        java.lang.String itemViewModelObsBassUrgentTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> itemViewModelObsMeetingType = null;
        java.lang.String itemViewModelObsMeetingTypeGet = null;
        androidx.databinding.ObservableField<java.lang.String> itemViewModelObsMetRenName = null;
        java.lang.String itemViewModelObsMetRenNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> itemViewModelObsMetRenName2 = null;
        java.lang.String itemViewModelObsMetRenName2Get = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> itemViewModelObsCloseIcon = null;
        android.graphics.drawable.Drawable itemViewModelObsCloseIconGet = null;
        androidx.databinding.ObservableField<java.lang.String> itemViewModelObsMorningTime = null;
        java.lang.String itemViewModelObsMorningTimeGet = null;
        androidx.databinding.ObservableField<java.lang.String> itemViewModelObsMetCompanyName2 = null;
        java.lang.String itemViewModelObsMetCompanyName2Get = null;
        androidx.databinding.ObservableField<java.lang.String> itemViewModelObsMetMatter = null;
        java.lang.String itemViewModelObsMetMatterGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> itemViewModelObsIsName = null;
        java.lang.Boolean itemViewModelObsIsNameGet = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> itemViewModelObsBassUrgentBg = null;
        android.graphics.drawable.Drawable itemViewModelObsBassUrgentBgGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> itemViewModelObsBassBePresentState = null;
        java.lang.Boolean itemViewModelObsBassBePresentStateGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> itemViewModelObsButtonSwitch = null;
        boolean itemViewModelObsButtonSwitchGet = false;
        androidx.databinding.ObservableField<java.lang.Boolean> itemViewModelObsPersonnelVIPState2 = null;
        java.lang.Boolean itemViewModelObsPersonnelVIPState2Get = null;
        androidx.databinding.ObservableField<java.lang.Boolean> itemViewModelObsPersonnelVIPState = null;
        java.lang.Boolean itemViewModelObsPersonnelVIPStateGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> itemViewModelObsIsCompany = null;
        java.lang.Boolean itemViewModelObsIsCompanyGet = null;
        com.gt.base.binding.command.BindingCommand itemViewModelOnWaitForCommand = null;
        com.gt.base.binding.command.BindingCommand itemViewModelOnCloseCommand = null;
        androidx.databinding.ObservableField<java.lang.String> itemViewModelObsMetCompanyName = null;
        java.lang.String itemViewModelObsMetCompanyNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> itemViewModelObsBassBePresentText = null;
        java.lang.String itemViewModelObsBassBePresentTextGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> itemViewModelObsBassUrgentState = null;
        java.lang.Boolean itemViewModelObsBassUrgentStateGet = null;
        // The model is read into a local once, so the whole pass works from a single model
        // reference even if setItemViewModel replaces it during the pass.
        com.gt.module_smart_screen.viewmodel.ItemMeetingViewModel itemViewModel = mItemViewModel;

        // 0x1ffffff covers bits 0 to 24, every bit in use. An empty mask skips all reads here, and
        // the writes below also skip because each one needs at least one bit.
        if ((dirtyFlags & 0x1ffffffL) != 0) {


            // Each block's mask is its own bit plus 0x1800000 (bits 23 and 24). Worked case: if
            // only obsMeetingDuration changed, the mask is 0x2. Then 0x2 & 0x1800001 = 0, so this
            // block skips, while 0x2 & 0x1800002 is non-zero, so only the next block reads.
            if ((dirtyFlags & 0x1800001L) != 0) {
                if (itemViewModel != null) {
                    // read itemViewModel.obsMakeanappointment
                    itemViewModelObsMakeanappointment = itemViewModel.obsMakeanappointment;
                }
                // Ties slot 0 to whichever observable is current and drops the listener on a
                // previous one. With a null model the observable is null and the slot ends up
                // unregistered. This runs before get() so that a replaced model stops notifying
                // this row.
                updateRegistration(0, itemViewModelObsMakeanappointment);
                if (itemViewModelObsMakeanappointment != null) {
                    itemViewModelObsMakeanappointmentGet = itemViewModelObsMakeanappointment.get();
                }
            }


            if ((dirtyFlags & 0x1800002L) != 0) {
                if (itemViewModel != null) {
                    // read itemViewModel.obsMeetingDuration
                    itemViewModelObsMeetingDuration = itemViewModel.obsMeetingDuration;
                }
                updateRegistration(1, itemViewModelObsMeetingDuration);
                if (itemViewModelObsMeetingDuration != null) {
                    itemViewModelObsMeetingDurationGet = itemViewModelObsMeetingDuration.get();
                }
            }


            if ((dirtyFlags & 0x1800004L) != 0) {
                if (itemViewModel != null) {
                    // read itemViewModel.obSentryBG
                    itemViewModelObSentryBG = itemViewModel.obSentryBG;
                }
                updateRegistration(2, itemViewModelObSentryBG);
                if (itemViewModelObSentryBG != null) {
                    itemViewModelObSentryBGGet = itemViewModelObSentryBG.get();
                }
            }


            if ((dirtyFlags & 0x1800008L) != 0) {
                if (itemViewModel != null) {
                    // read itemViewModel.obsBassBePresentBg
                    itemViewModelObsBassBePresentBg = itemViewModel.obsBassBePresentBg;
                }
                updateRegistration(3, itemViewModelObsBassBePresentBg);
                if (itemViewModelObsBassBePresentBg != null) {
                    itemViewModelObsBassBePresentBgGet = itemViewModelObsBassBePresentBg.get();
                }
            }


            if ((dirtyFlags & 0x1800010L) != 0) {
                if (itemViewModel != null) {
                    // read itemViewModel.obsCloseMeeting
                    itemViewModelObsCloseMeeting = itemViewModel.obsCloseMeeting;
                }
                updateRegistration(4, itemViewModelObsCloseMeeting);
                if (itemViewModelObsCloseMeeting != null) {
                    itemViewModelObsCloseMeetingGet = itemViewModelObsCloseMeeting.get();
                }
            }


            if ((dirtyFlags & 0x1800020L) != 0) {
                if (itemViewModel != null) {
                    // read itemViewModel.obsBassUrgentText
                    itemViewModelObsBassUrgentText = itemViewModel.obsBassUrgentText;
                }
                updateRegistration(5, itemViewModelObsBassUrgentText);
                if (itemViewModelObsBassUrgentText != null) {
                    itemViewModelObsBassUrgentTextGet = itemViewModelObsBassUrgentText.get();
                }
            }


            if ((dirtyFlags & 0x1800040L) != 0) {
                if (itemViewModel != null) {
                    // read itemViewModel.obsMeetingType
                    itemViewModelObsMeetingType = itemViewModel.obsMeetingType;
                }
                updateRegistration(6, itemViewModelObsMeetingType);
                if (itemViewModelObsMeetingType != null) {
                    itemViewModelObsMeetingTypeGet = itemViewModelObsMeetingType.get();
                }
            }


            if ((dirtyFlags & 0x1800080L) != 0) {
                if (itemViewModel != null) {
                    // read itemViewModel.obsMetRenName
                    itemViewModelObsMetRenName = itemViewModel.obsMetRenName;
                }
                updateRegistration(7, itemViewModelObsMetRenName);
                if (itemViewModelObsMetRenName != null) {
                    itemViewModelObsMetRenNameGet = itemViewModelObsMetRenName.get();
                }
            }


            if ((dirtyFlags & 0x1800100L) != 0) {
                if (itemViewModel != null) {
                    // read itemViewModel.obsMetRenName2
                    itemViewModelObsMetRenName2 = itemViewModel.obsMetRenName2;
                }
                updateRegistration(8, itemViewModelObsMetRenName2);
                if (itemViewModelObsMetRenName2 != null) {
                    itemViewModelObsMetRenName2Get = itemViewModelObsMetRenName2.get();
                }
            }


            if ((dirtyFlags & 0x1800200L) != 0) {
                if (itemViewModel != null) {
                    // read itemViewModel.obsCloseIcon
                    itemViewModelObsCloseIcon = itemViewModel.obsCloseIcon;
                }
                updateRegistration(9, itemViewModelObsCloseIcon);
                if (itemViewModelObsCloseIcon != null) {
                    itemViewModelObsCloseIconGet = itemViewModelObsCloseIcon.get();
                }
            }


            if ((dirtyFlags & 0x1800400L) != 0) {
                if (itemViewModel != null) {
                    // read itemViewModel.obsMorningTime
                    itemViewModelObsMorningTime = itemViewModel.obsMorningTime;
                }
                updateRegistration(10, itemViewModelObsMorningTime);
                if (itemViewModelObsMorningTime != null) {
                    itemViewModelObsMorningTimeGet = itemViewModelObsMorningTime.get();
                }
            }


            if ((dirtyFlags & 0x1800800L) != 0) {
                if (itemViewModel != null) {
                    // read itemViewModel.obsMetCompanyName2
                    itemViewModelObsMetCompanyName2 = itemViewModel.obsMetCompanyName2;
                }
                updateRegistration(11, itemViewModelObsMetCompanyName2);
                if (itemViewModelObsMetCompanyName2 != null) {
                    itemViewModelObsMetCompanyName2Get = itemViewModelObsMetCompanyName2.get();
                }
            }


            if ((dirtyFlags & 0x1801000L) != 0) {
                if (itemViewModel != null) {
                    // read itemViewModel.obsMetMatter
                    itemViewModelObsMetMatter = itemViewModel.obsMetMatter;
                }
                updateRegistration(12, itemViewModelObsMetMatter);
                if (itemViewModelObsMetMatter != null) {
                    itemViewModelObsMetMatterGet = itemViewModelObsMetMatter.get();
                }
            }


            if ((dirtyFlags & 0x1802000L) != 0) {
                if (itemViewModel != null) {
                    // read itemViewModel.obsIsName
                    itemViewModelObsIsName = itemViewModel.obsIsName;
                }
                updateRegistration(13, itemViewModelObsIsName);
                if (itemViewModelObsIsName != null) {
                    itemViewModelObsIsNameGet = itemViewModelObsIsName.get();
                }
            }


            if ((dirtyFlags & 0x1804000L) != 0) {
                if (itemViewModel != null) {
                    // read itemViewModel.obsBassUrgentBg
                    itemViewModelObsBassUrgentBg = itemViewModel.obsBassUrgentBg;
                }
                updateRegistration(14, itemViewModelObsBassUrgentBg);
                if (itemViewModelObsBassUrgentBg != null) {
                    itemViewModelObsBassUrgentBgGet = itemViewModelObsBassUrgentBg.get();
                }
            }


            if ((dirtyFlags & 0x1808000L) != 0) {
                if (itemViewModel != null) {
                    // read itemViewModel.obsBassBePresentState
                    itemViewModelObsBassBePresentState = itemViewModel.obsBassBePresentState;
                }
                updateRegistration(15, itemViewModelObsBassBePresentState);
                if (itemViewModelObsBassBePresentState != null) {
                    itemViewModelObsBassBePresentStateGet = itemViewModelObsBassBePresentState.get();
                }
            }


            if ((dirtyFlags & 0x1810000L) != 0) {
                if (itemViewModel != null) {
                    // read itemViewModel.obsButtonSwitch
                    itemViewModelObsButtonSwitch = itemViewModel.obsButtonSwitch;
                }
                updateRegistration(16, itemViewModelObsButtonSwitch);
                // This is the one value unboxed here, because setClickable takes a primitive.
                // safeUnbox turns a null observable or a null stored value into false, so in that
                // case both views become non-clickable.
                itemViewModelObsButtonSwitchGet = androidx.databinding.ViewDataBinding.safeUnbox(itemViewModelObsButtonSwitch != null ? itemViewModelObsButtonSwitch.get() : null);
            }


            if ((dirtyFlags & 0x1820000L) != 0) {
                if (itemViewModel != null) {
                    // read itemViewModel.obsPersonnelVIPState2
                    itemViewModelObsPersonnelVIPState2 = itemViewModel.obsPersonnelVIPState2;
                }
                updateRegistration(17, itemViewModelObsPersonnelVIPState2);
                if (itemViewModelObsPersonnelVIPState2 != null) {
                    itemViewModelObsPersonnelVIPState2Get = itemViewModelObsPersonnelVIPState2.get();
                }
            }


            if ((dirtyFlags & 0x1840000L) != 0) {
                if (itemViewModel != null) {
                    // read itemViewModel.obsPersonnelVIPState
                    itemViewModelObsPersonnelVIPState = itemViewModel.obsPersonnelVIPState;
                }
                updateRegistration(18, itemViewModelObsPersonnelVIPState);
                if (itemViewModelObsPersonnelVIPState != null) {
                    itemViewModelObsPersonnelVIPStateGet = itemViewModelObsPersonnelVIPState.get();
                }
            }


            if ((dirtyFlags & 0x1880000L) != 0) {
                if (itemViewModel != null) {
                    // read itemViewModel.obsIsCompany
                    itemViewModelObsIsCompany = itemViewModel.obsIsCompany;
                }
                updateRegistration(19, itemViewModelObsIsCompany);
                if (itemViewModelObsIsCompany != null) {
                    itemViewModelObsIsCompanyGet = itemViewModelObsIsCompany.get();
                }
            }


            // The two commands are plain fields, not observables, so they have no slot and are
            // read only when bit 23 or 24 is set. Replacing a command on the same model takes
            // effect only after setItemViewModel or invalidateAll. With a null model both stay
            // null.
            if (((dirtyFlags & 0x1800000L) != 0) && (itemViewModel != null)) {
                // read itemViewModel.onWaitForCommand
                itemViewModelOnWaitForCommand = itemViewModel.onWaitForCommand;
                // read itemViewModel.onCloseCommand
                itemViewModelOnCloseCommand = itemViewModel.onCloseCommand;
            }


            // Slots 20 to 22 use bits 0x100000, 0x200000 and 0x400000. These merge with bits 23
            // and 24 into the masks 0x1900000, 0x1a00000 and 0x1c00000 rather than the 0x18xxxxx
            // form used above.
            if ((dirtyFlags & 0x1900000L) != 0) {
                if (itemViewModel != null) {
                    // read itemViewModel.obsMetCompanyName
                    itemViewModelObsMetCompanyName = itemViewModel.obsMetCompanyName;
                }
                updateRegistration(20, itemViewModelObsMetCompanyName);
                if (itemViewModelObsMetCompanyName != null) {
                    itemViewModelObsMetCompanyNameGet = itemViewModelObsMetCompanyName.get();
                }
            }


            if ((dirtyFlags & 0x1a00000L) != 0) {
                if (itemViewModel != null) {
                    // read itemViewModel.obsBassBePresentText
                    itemViewModelObsBassBePresentText = itemViewModel.obsBassBePresentText;
                }
                updateRegistration(21, itemViewModelObsBassBePresentText);
                if (itemViewModelObsBassBePresentText != null) {
                    itemViewModelObsBassBePresentTextGet = itemViewModelObsBassBePresentText.get();
                }
            }


            if ((dirtyFlags & 0x1c00000L) != 0) {
                if (itemViewModel != null) {
                    // read itemViewModel.obsBassUrgentState
                    itemViewModelObsBassUrgentState = itemViewModel.obsBassUrgentState;
                }
                updateRegistration(22, itemViewModelObsBassUrgentState);
                if (itemViewModelObsBassUrgentState != null) {
                    itemViewModelObsBassUrgentStateGet = itemViewModelObsBassUrgentState.get();
                }
            }
        }
        // Each write repeats the mask of the read that feeds it, so a view is touched only in a
        // pass that just read its source. Values go through binding adapters such as
        // ImageViewBindingAdapter.setImageDrawable, which receive null whenever the model or the
        // field is absent.
        if ((dirtyFlags & 0x1800200L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivCloseImage, itemViewModelObsCloseIconGet);
        }
        if ((dirtyFlags & 0x1800040L) != 0) {
            com.gt.base.binding.viewadapter.CommonBindAdapter.onBindData(this.ivMeetingStatus, itemViewModelObsMeetingTypeGet);
        }
        if ((dirtyFlags & 0x1800010L) != 0) {
            com.gt.base.binding.viewadapter.view.ViewAdapter.isVisible(this.llCloseMeeting, itemViewModelObsCloseMeetingGet);
        }
        // One observable drives clickability of both the close area and the row background, so
        // they always switch together.
        if ((dirtyFlags & 0x1810000L) != 0) {
            this.llCloseMeeting.setClickable(itemViewModelObsButtonSwitchGet);
            this.rlMeetingBackgroud.setClickable(itemViewModelObsButtonSwitchGet);
        }
        // Click handlers are attached only for a new model or a full refresh. llCloseMeeting is
        // paired with onCloseCommand and rlMeetingBackgroud with onWaitForCommand. The remaining
        // arguments are constants passed unchanged to ViewAdapter.onClickCommand.
        if ((dirtyFlags & 0x1800000L) != 0) {
            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.llCloseMeeting, itemViewModelOnCloseCommand, false, null, false);
            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.rlMeetingBackgroud, itemViewModelOnWaitForCommand, false, null, false);
        }
        // llUrgent has two independent sources: background from slot 14 and visibility from slot
        // 22. Either one can change without rewriting the other.
        if ((dirtyFlags & 0x1804000L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.llUrgent, itemViewModelObsBassUrgentBgGet);
        }
        if ((dirtyFlags & 0x1c00000L) != 0) {
            com.gt.base.binding.viewadapter.view.ViewAdapter.isVisible(this.llUrgent, itemViewModelObsBassUrgentStateGet);
        }
        if ((dirtyFlags & 0x1800020L) != 0) {
            com.gt.base.binding.viewadapter.CommonBindAdapter.onBindData(this.mboundView11, itemViewModelObsBassUrgentTextGet);
        }
        // mboundView12 follows the same pattern, taking its background from slot 3 and its
        // visibility from slot 15.
        if ((dirtyFlags & 0x1800008L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView12, itemViewModelObsBassBePresentBgGet);
        }
        if ((dirtyFlags & 0x1808000L) != 0) {
            com.gt.base.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView12, itemViewModelObsBassBePresentStateGet);
        }
        if ((dirtyFlags & 0x1a00000L) != 0) {
            com.gt.base.binding.viewadapter.CommonBindAdapter.onBindData(this.mboundView13, itemViewModelObsBassBePresentTextGet);
        }
        if ((dirtyFlags & 0x1800001L) != 0) {
            com.gt.base.binding.viewadapter.CommonBindAdapter.onBindData(this.mboundView14, itemViewModelObsMakeanappointmentGet);
        }
        // mboundView5 and mboundView8 are separate image views whose visibility follows slots 18
        // and 17 respectively.
        if ((dirtyFlags & 0x1840000L) != 0) {
            com.gt.base.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView5, itemViewModelObsPersonnelVIPStateGet);
        }
        if ((dirtyFlags & 0x1820000L) != 0) {
            com.gt.base.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView8, itemViewModelObsPersonnelVIPState2Get);
        }
        if ((dirtyFlags & 0x1800004L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.rlMeetingBackgroud, itemViewModelObSentryBGGet);
        }
        if ((dirtyFlags & 0x1900000L) != 0) {
            com.gt.base.binding.viewadapter.CommonBindAdapter.onBindData(this.tvCompany, itemViewModelObsMetCompanyNameGet);
        }
        // tvCompanyTwo takes its visibility from obsIsCompany (bit 19) and its text from
        // obsMetCompanyName2 (bit 11). A change to one leaves the other untouched.
        if ((dirtyFlags & 0x1880000L) != 0) {
            com.gt.base.binding.viewadapter.view.ViewAdapter.isVisible(this.tvCompanyTwo, itemViewModelObsIsCompanyGet);
        }
        if ((dirtyFlags & 0x1800800L) != 0) {
            com.gt.base.binding.viewadapter.CommonBindAdapter.onBindData(this.tvCompanyTwo, itemViewModelObsMetCompanyName2Get);
        }
        if ((dirtyFlags & 0x1800002L) != 0) {
            com.gt.base.binding.viewadapter.CommonBindAdapter.onBindData(this.tvMeetingDuration, itemViewModelObsMeetingDurationGet);
        }
        if ((dirtyFlags & 0x1800080L) != 0) {
            com.gt.base.binding.viewadapter.CommonBindAdapter.onBindData(this.tvMeetingName, itemViewModelObsMetRenNameGet);
        }
        // tvMeetingNameTwo likewise splits visibility (bit 13, obsIsName) from text (bit 8,
        // obsMetRenName2).
        if ((dirtyFlags & 0x1802000L) != 0) {
            com.gt.base.binding.viewadapter.view.ViewAdapter.isVisible(this.tvMeetingNameTwo, itemViewModelObsIsNameGet);
        }
        if ((dirtyFlags & 0x1800100L) != 0) {
            com.gt.base.binding.viewadapter.CommonBindAdapter.onBindData(this.tvMeetingNameTwo, itemViewModelObsMetRenName2Get);
        }
        if ((dirtyFlags & 0x1801000L) != 0) {
            com.gt.base.binding.viewadapter.CommonBindAdapter.onBindData(this.tvMeetingSummary, itemViewModelObsMetMatterGet);
        }
        // The time text comes from obsMorningTime (bit 10). It is the last write, and no view
        // depends on more than two observable bits.
        if ((dirtyFlags & 0x1800400L) != 0) {
            com.gt.base.binding.viewadapter.CommonBindAdapter.onBindData(this.tvMeetingTime, itemViewModelObsMorningTimeGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemViewModel.obsMakeanappointment
        flag 1 (0x2L): itemViewModel.obsMeetingDuration
        flag 2 (0x4L): itemViewModel.obSentryBG
        flag 3 (0x8L): itemViewModel.obsBassBePresentBg
        flag 4 (0x10L): itemViewModel.obsCloseMeeting
        flag 5 (0x20L): itemViewModel.obsBassUrgentText
        flag 6 (0x40L): itemViewModel.obsMeetingType
        flag 7 (0x80L): itemViewModel.obsMetRenName
        flag 8 (0x100L): itemViewModel.obsMetRenName2
        flag 9 (0x200L): itemViewModel.obsCloseIcon
        flag 10 (0x400L): itemViewModel.obsMorningTime
        flag 11 (0x800L): itemViewModel.obsMetCompanyName2
        flag 12 (0x1000L): itemViewModel.obsMetMatter
        flag 13 (0x2000L): itemViewModel.obsIsName
        flag 14 (0x4000L): itemViewModel.obsBassUrgentBg
        flag 15 (0x8000L): itemViewModel.obsBassBePresentState
        flag 16 (0x10000L): itemViewModel.obsButtonSwitch
        flag 17 (0x20000L): itemViewModel.obsPersonnelVIPState2
        flag 18 (0x40000L): itemViewModel.obsPersonnelVIPState
        flag 19 (0x80000L): itemViewModel.obsIsCompany
        flag 20 (0x100000L): itemViewModel.obsMetCompanyName
        flag 21 (0x200000L): itemViewModel.obsBassBePresentText
        flag 22 (0x400000L): itemViewModel.obsBassUrgentState
        flag 23 (0x800000L): itemViewModel
        flag 24 (0x1000000L): null
    flag mapping end*/
}
