/*
 * Binds one meeting list row to an ItemMeetingViewModel. The row's views are found once; after
 * that, 30 observable fields of the view model are copied into texts, images, backgrounds,
 * visibility and clickability, and five click commands are attached. Each observable field owns
 * one bit of mDirtyFlags (bits 0–29). Bit 30 marks a newly set view model and bit 31 marks a full
 * invalidation. onFieldChange, setItemViewModel and invalidateAll only set bits under the object
 * lock and ask for a rebind. executeBindings later takes and clears the bits, re-reads only the
 * fields whose bit is set, re-points their listeners and writes to their views; because every mask
 * there also holds bits 30 and 31, a new view model or invalidateAll refreshes every view.
 */
package com.gt.module_smart_screen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gt.module_smart_screen.BR;
import com.gt.module_smart_screen.R;

/**
 * The base class receives the views that have ids or bound expressions through its constructor.
 * The bound views without ids stay here as private mboundView fields, along with this row's dirty
 * bits.
 */
public class ItemBassMeetingUrgentArrivedWaitingListBindingImpl extends ItemBassMeetingUrgentArrivedWaitingListBinding  {

    /**
     * No included layouts, so mapBindings is given null and there are no child bindings to rebind
     * or check for pending work.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that carry an id but no expression. They are numbered 30–37, after the bound views, so
     * mapBindings can store them in the same array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Kept null on purpose, matching the null handed to mapBindings for included layouts.
        sIncludes = null;
        // Keys are view ids and values are slots in the bindings array; slot 30 goes to
        // ll_meeting_type, and so on through slot 37.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_meeting_type, 30);
        sViewsWithIds.put(R.id.ll_interviewees, 31);
        sViewsWithIds.put(R.id.ll_meeting_time, 32);
        sViewsWithIds.put(R.id.ll_meeting_duration, 33);
        // view_item lands in slot 34 and reaches the base constructor as a plain View, so any View
        // subclass in the layout fits that cast.
        sViewsWithIds.put(R.id.view_item, 34);
        sViewsWithIds.put(R.id.rl_rigth_layout, 35);
        sViewsWithIds.put(R.id.iv_Urgent_image, 36);
        sViewsWithIds.put(R.id.tv_Urgent_text, 37);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Slot 11; only its visibility is bound, from obsPersonnelVIPState2.
     */
    @NonNull
    private final android.widget.ImageView mboundView11;
    /**
     * Slot 14; its text comes from obsBassUrgentText through CommonBindAdapter.onBindData.
     */
    @NonNull
    private final android.widget.TextView mboundView14;
    /**
     * Slot 15; both its background (obsBassBePresentBg) and its visibility (obsBassBePresentState)
     * are bound, each under its own dirty bit.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView15;
    /**
     * Slot 16; shows obsBassBePresentText.
     */
    @NonNull
    private final android.widget.TextView mboundView16;
    /**
     * Slot 17; shows obsMakeanappointment.
     */
    @NonNull
    private final android.widget.TextView mboundView17;
    /**
     * Slot 3; background from obsTopAndBottomBg and visibility from obsTopAndBottomState.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    /**
     * Slot 4; shows obsMetTopBottomText.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Slot 8; only its visibility is bound, from obsPersonnelVIPState.
     */
    @NonNull
    private final android.widget.ImageView mboundView8;

    /**
     * Inflation entry point. mapBindings walks the root view once and fills a 38-slot array: slots
     * 30–37 are filled from sViewsWithIds, and the lower slots hold the views cast below.
     */
    public ItemBassMeetingUrgentArrivedWaitingListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 38 must stay one more than the highest slot used (37); a smaller array would leave slots
        // out of range for the casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    /**
     * The 30 handed to the base class sizes the listener slots that updateRegistration uses with
     * ids 0–29. The cast list must follow the base constructor's parameter order. If a slot holds
     * a view of a different type, the cast throws ClassCastException.
     */
    private ItemBassMeetingUrgentArrivedWaitingListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 30
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[35]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[37]
            , (android.view.View) bindings[34]
            );
        // Views found through layout tags have their tag reset to null, so the tag no longer
        // carries the binding marker once mapping is done.
        this.ivMeetingStatus.setTag(null);
        this.ivMoreImage.setTag(null);
        this.ivPresenceStatus.setTag(null);
        this.ivStartImage.setTag(null);
        this.llMore.setTag(null);
        this.llPresenceStatus.setTag(null);
        this.llStartMeeting.setTag(null);
        this.llUrgent.setTag(null);
        this.llUrgentMeeting.setTag(null);
        // Slot 0 is the row's outer LinearLayout, the same view as root; its tag is cleared here
        // and then setRootTag links it to this binding.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (android.widget.ImageView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.LinearLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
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
        this.tvMoreText.setTag(null);
        this.tvPresenceStatus.setTag(null);
        this.tvStartText.setTag(null);
        this.tvTime.setTag(null);
        // Ties root to this binding, so the binding can be looked up again from the view later.
        setRootTag(root);
        // Runs the first full pass even before a view model is set. Every view then starts from
        // null values and non-clickable targets instead of the layout's static content.
        invalidateAll();
    }

    /**
     * Replaces the flags with bit 31 alone instead of OR-ing it in. Nothing is lost, because every
     * mask in executeBindings contains bit 31. For example, 0x80000000 & 0xc0004000 is non-zero,
     * so the meeting-type block runs.
     */
    @Override
    public void invalidateAll() {
        // Every write to mDirtyFlags takes this same monitor, so bits set from other threads are
        // never lost between read and write.
        synchronized(this) {
                mDirtyFlags = 0x80000000L;
        }
        // Only schedules executeBindings; the views change when that pass runs, not on return.
        requestRebind();
    }

    /**
     * Only this binding's own bits decide the answer, since sIncludes is null and there are no
     * child bindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts. Right after construction the flags hold 0x80000000, so this reports
            // true until the first executeBindings clears them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable by its BR id. Only itemViewModel is accepted; any other id returns false
     * so the caller can tell it was not used.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.itemViewModel == variableId) {
            // An object of another type for this id fails the cast with ClassCastException; null
            // passes and unbinds the row.
            setItemViewModel((com.gt.module_smart_screen.viewmodel.ItemMeetingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 30 (0x40000000). Like bit 31, that bit is in every mask, so a new model, or null,
     * re-reads all 30 fields, moves every listener and re-reads all five commands.
     */
    @Override
    public void setItemViewModel(@Nullable com.gt.module_smart_screen.viewmodel.ItemMeetingViewModel ItemViewModel) {
        // Stored outside the lock; executeBindings copies this field once into a local, so a pass
        // works with one model from start to end.
        this.mItemViewModel = ItemViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40000000L;
        }
        // Notifies observers registered on this binding itself; the base class then schedules the
        // rebind that applies bit 30.
        notifyPropertyChanged(BR.itemViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The case number is the slot id given to updateRegistration in executeBindings. Each
        // handler sets bit 1 << slot; for example, slot 14 (obsMeetingType) sets 0x4000. Each cast
        // is sound only because every slot is registered with one field of the matching element
        // type.
        switch (localFieldId) {
            case 0 :
                return onChangeItemViewModelObsMakeanappointment((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeItemViewModelObsBassUrgentText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeItemViewModelObsMetRenName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeItemViewModelObsMorningTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeItemViewModelObsMetCompanyName2((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeItemViewModelObsTopAndBottomState((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeItemViewModelObsBassUrgentBg((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 7 :
                return onChangeItemViewModelObsButtonSwitch((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeItemViewModelObsBaseFirstIcon((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 9 :
                return onChangeItemViewModelObsBaseStartText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeItemViewModelObsMeetingDuration((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeItemViewModelObsMetTopBottomText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeItemViewModelObSentryBG((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 13 :
                return onChangeItemViewModelObsBassBePresentBg((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 14 :
                return onChangeItemViewModelObsMeetingType((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 15 :
                return onChangeItemViewModelObsMetRenName2((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 16 :
                return onChangeItemViewModelObsDaleyText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 17 :
                return onChangeItemViewModelObsMetMatter((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 18 :
                return onChangeItemViewModelObsDaleyBg((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 19 :
                return onChangeItemViewModelObsBassBePresentState((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 20 :
                return onChangeItemViewModelObsMorning((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 21 :
                return onChangeItemViewModelObsPersonnelVIPState2((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 22 :
                return onChangeItemViewModelObsPersonnelVIPState((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 23 :
                return onChangeItemViewModelObsTextState((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 24 :
                return onChangeItemViewModelObsMetCompanyName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 25 :
                return onChangeItemViewModelObsBassBePresentText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 26 :
                return onChangeItemViewModelObsBaseStartMetIcon((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 27 :
                return onChangeItemViewModelObsTopAndBottomBg((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 28 :
                return onChangeItemViewModelObsBaseFirstText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 29 :
                return onChangeItemViewModelObsBassUrgentState((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        // Ids outside 0–29 are never registered, so they report no change and cause no rebind.
        return false;
    }
    /**
     * Slot 0, bit 0x1: re-reads obsMakeanappointment and rewrites only mboundView17.
     */
    private boolean onChangeItemViewModelObsMakeanappointment(androidx.databinding.ObservableField<java.lang.String> ItemViewModelObsMakeanappointment, int fieldId) {
        // Only whole-value notifications (BR._all) count; ObservableField.set reports its change
        // with that id. Any other property id is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // A true result makes the base class schedule a rebind, which then picks up the bit
            // set above.
            return true;
        }
        return false;
    }
    /**
     * Slot 1, bit 0x2: obsBassUrgentText feeds mboundView14.
     */
    private boolean onChangeItemViewModelObsBassUrgentText(androidx.databinding.ObservableField<java.lang.String> ItemViewModelObsBassUrgentText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2, bit 0x4: obsMetRenName feeds tvMeetingName.
     */
    private boolean onChangeItemViewModelObsMetRenName(androidx.databinding.ObservableField<java.lang.String> ItemViewModelObsMetRenName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3, bit 0x8: obsMorningTime feeds tvMeetingTime.
     */
    private boolean onChangeItemViewModelObsMorningTime(androidx.databinding.ObservableField<java.lang.String> ItemViewModelObsMorningTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4, bit 0x10: obsMetCompanyName2 feeds tvCompanyTwo.
     */
    private boolean onChangeItemViewModelObsMetCompanyName2(androidx.databinding.ObservableField<java.lang.String> ItemViewModelObsMetCompanyName2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5, bit 0x20: obsTopAndBottomState drives the visibility of mboundView3.
     */
    private boolean onChangeItemViewModelObsTopAndBottomState(androidx.databinding.ObservableField<java.lang.Boolean> ItemViewModelObsTopAndBottomState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6, bit 0x40: obsBassUrgentBg becomes the background of llUrgent.
     */
    private boolean onChangeItemViewModelObsBassUrgentBg(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ItemViewModelObsBassUrgentBg, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7, bit 0x80: obsButtonSwitch sets clickability on all five views that carry click
     * commands at once.
     */
    private boolean onChangeItemViewModelObsButtonSwitch(androidx.databinding.ObservableField<java.lang.Boolean> ItemViewModelObsButtonSwitch, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8, bit 0x100: obsBaseFirstIcon is the drawable of ivStartImage.
     */
    private boolean onChangeItemViewModelObsBaseFirstIcon(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ItemViewModelObsBaseFirstIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9, bit 0x200: obsBaseStartText feeds tvMoreText.
     */
    private boolean onChangeItemViewModelObsBaseStartText(androidx.databinding.ObservableField<java.lang.String> ItemViewModelObsBaseStartText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10, bit 0x400: obsMeetingDuration feeds tvMeetingDuration.
     */
    private boolean onChangeItemViewModelObsMeetingDuration(androidx.databinding.ObservableField<java.lang.String> ItemViewModelObsMeetingDuration, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11, bit 0x800: obsMetTopBottomText feeds mboundView4.
     */
    private boolean onChangeItemViewModelObsMetTopBottomText(androidx.databinding.ObservableField<java.lang.String> ItemViewModelObsMetTopBottomText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 12, bit 0x1000: obSentryBG becomes the background of rlMeetingBackgroud.
     */
    private boolean onChangeItemViewModelObSentryBG(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ItemViewModelObSentryBG, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 13, bit 0x2000: obsBassBePresentBg becomes the background of mboundView15.
     */
    private boolean onChangeItemViewModelObsBassBePresentBg(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ItemViewModelObsBassBePresentBg, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 14, bit 0x4000: obsMeetingType reaches ivMeetingStatus through
     * CommonBindAdapter.onBindData.
     */
    private boolean onChangeItemViewModelObsMeetingType(androidx.databinding.ObservableField<java.lang.String> ItemViewModelObsMeetingType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 15, bit 0x8000: obsMetRenName2 feeds tvMeetingNameTwo.
     */
    private boolean onChangeItemViewModelObsMetRenName2(androidx.databinding.ObservableField<java.lang.String> ItemViewModelObsMetRenName2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 16, bit 0x10000: obsDaleyText feeds tvPresenceStatus.
     */
    private boolean onChangeItemViewModelObsDaleyText(androidx.databinding.ObservableField<java.lang.String> ItemViewModelObsDaleyText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 17, bit 0x20000: obsMetMatter feeds tvMeetingSummary.
     */
    private boolean onChangeItemViewModelObsMetMatter(androidx.databinding.ObservableField<java.lang.String> ItemViewModelObsMetMatter, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 18, bit 0x40000: obsDaleyBg is the drawable of ivPresenceStatus.
     */
    private boolean onChangeItemViewModelObsDaleyBg(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ItemViewModelObsDaleyBg, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 19, bit 0x80000: obsBassBePresentState drives the visibility of mboundView15,
     * separately from its background bit 0x2000.
     */
    private boolean onChangeItemViewModelObsBassBePresentState(androidx.databinding.ObservableField<java.lang.Boolean> ItemViewModelObsBassBePresentState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 20, bit 0x100000: obsMorning feeds the text of tvTime.
     */
    private boolean onChangeItemViewModelObsMorning(androidx.databinding.ObservableField<java.lang.String> ItemViewModelObsMorning, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 21, bit 0x200000: obsPersonnelVIPState2 drives the visibility of mboundView11.
     */
    private boolean onChangeItemViewModelObsPersonnelVIPState2(androidx.databinding.ObservableField<java.lang.Boolean> ItemViewModelObsPersonnelVIPState2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 22, bit 0x400000: obsPersonnelVIPState drives the visibility of mboundView8.
     */
    private boolean onChangeItemViewModelObsPersonnelVIPState(androidx.databinding.ObservableField<java.lang.Boolean> ItemViewModelObsPersonnelVIPState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 23, bit 0x800000: obsTextState drives the visibility of tvTime, apart from its text bit
     * 0x100000.
     */
    private boolean onChangeItemViewModelObsTextState(androidx.databinding.ObservableField<java.lang.Boolean> ItemViewModelObsTextState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 24, bit 0x1000000: obsMetCompanyName feeds tvCompany.
     */
    private boolean onChangeItemViewModelObsMetCompanyName(androidx.databinding.ObservableField<java.lang.String> ItemViewModelObsMetCompanyName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 25, bit 0x2000000: obsBassBePresentText feeds mboundView16.
     */
    private boolean onChangeItemViewModelObsBassBePresentText(androidx.databinding.ObservableField<java.lang.String> ItemViewModelObsBassBePresentText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 26, bit 0x4000000: obsBaseStartMetIcon is the drawable of ivMoreImage.
     */
    private boolean onChangeItemViewModelObsBaseStartMetIcon(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ItemViewModelObsBaseStartMetIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 27, bit 0x8000000: obsTopAndBottomBg becomes the background of mboundView3.
     */
    private boolean onChangeItemViewModelObsTopAndBottomBg(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ItemViewModelObsTopAndBottomBg, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 28, bit 0x10000000: obsBaseFirstText feeds tvStartText; its mask reads 0xd0000000 once
     * bits 30 and 31 are added.
     */
    private boolean onChangeItemViewModelObsBaseFirstText(androidx.databinding.ObservableField<java.lang.String> ItemViewModelObsBaseFirstText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 29, bit 0x20000000: the highest field bit, so its mask becomes 0xe0000000; it drives
     * the visibility of llUrgent.
     */
    private boolean onChangeItemViewModelObsBassUrgentState(androidx.databinding.ObservableField<java.lang.Boolean> ItemViewModelObsBassUrgentState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in two phases. First it reads the view model's values for every set bit; then it writes
     * each value to its view under the same mask. Work is therefore limited to what changed.
     */
    @Override
    protected void executeBindings() {
        // Copying the flags to a local and zeroing them under the lock means a change arriving
        // mid-pass sets a fresh bit and triggers another pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every value starts null (the switch false). A skipped block leaves its value unset, but
        // the value is only written in phase two when the same mask fired, so nothing stale
        // reaches a view.
        java.lang.String itemViewModelObsMakeanappointmentGet = null;
        java.lang.Boolean itemViewModelObsTopAndBottomStateGet = null;
        java.lang.Boolean itemViewModelObsBassUrgentStateGet = null;
        java.lang.String itemViewModelObsMetRenNameGet = null;
        java.lang.String itemViewModelObsMeetingDurationGet = null;
        com.gt.base.binding.command.BindingCommand itemViewModelOnDaleyCommand = null;
        android.graphics.drawable.Drawable itemViewModelObsBassUrgentBgGet = null;
        java.lang.String itemViewModelObsMorningTimeGet = null;
        android.graphics.drawable.Drawable itemViewModelObSentryBGGet = null;
        java.lang.String itemViewModelObsMetCompanyName2Get = null;
        android.graphics.drawable.Drawable itemViewModelObsBassBePresentBgGet = null;
        java.lang.String itemViewModelObsMetRenName2Get = null;
        java.lang.String itemViewModelObsMeetingTypeGet = null;
        com.gt.base.binding.command.BindingCommand itemViewModelOnStartCommand = null;
        java.lang.String itemViewModelObsDaleyTextGet = null;
        java.lang.Boolean itemViewModelObsPersonnelVIPState2Get = null;
        java.lang.String itemViewModelObsMetMatterGet = null;
        android.graphics.drawable.Drawable itemViewModelObsDaleyBgGet = null;
        java.lang.Boolean itemViewModelObsBassBePresentStateGet = null;
        java.lang.String itemViewModelObsMorningGet = null;
        java.lang.Boolean itemViewModelObsPersonnelVIPStateGet = null;
        java.lang.String itemViewModelObsMetCompanyNameGet = null;
        java.lang.String itemViewModelObsBassBePresentTextGet = null;
        com.gt.base.binding.command.BindingCommand itemViewModelOnWaitForCommand = null;
        android.graphics.drawable.Drawable itemViewModelObsTopAndBottomBgGet = null;
        java.lang.String itemViewModelObsBaseFirstTextGet = null;
        boolean itemViewModelObsButtonSwitchGet = false;
        android.graphics.drawable.Drawable itemViewModelObsBaseFirstIconGet = null;
        com.gt.base.binding.command.BindingCommand itemViewModelOnTopCommand = null;
        com.gt.base.binding.command.BindingCommand itemViewModelBindMoreText = null;
        java.lang.Boolean itemViewModelObsTextStateGet = null;
        java.lang.String itemViewModelObsBassUrgentTextGet = null;
        android.graphics.drawable.Drawable itemViewModelObsBaseStartMetIconGet = null;
        // A single snapshot of the model, so a concurrent setItemViewModel cannot mix fields from
        // two models within one pass.
        com.gt.module_smart_screen.viewmodel.ItemMeetingViewModel itemViewModel = mItemViewModel;
        java.lang.String itemViewModelObsBaseStartTextGet = null;
        java.lang.String itemViewModelObsMetTopBottomTextGet = null;

        // Any bit from 0 to 31 opens the read phase; with no bits set, both phases do nothing.
        if ((dirtyFlags & 0xffffffffL) != 0) {


            // Each mask is one field bit plus 0xc0000000. For example, after
            // obsMakeanappointment.set() the copy is 0x1, and 0x1 & 0xc0000001 = 0x1. So only this
            // read and the mboundView17 write run, and every other block skips.
            if ((dirtyFlags & 0xc0000001L) != 0) {
                    // read itemViewModel.obsMakeanappointment
                    androidx.databinding.ObservableField<java.lang.String> itemViewModelObsMakeanappointment1 = null;
                if (itemViewModel != null) {
                    // read itemViewModel.obsMakeanappointment
                    itemViewModelObsMakeanappointment1 = itemViewModel.obsMakeanappointment;
                }
                // Re-points listener slot 0 at the current field, or drops it when the model or
                // field is null, so a field of a replaced model no longer marks this row.
                // Registering before reading means a set() after the read still marks bit 0 for
                // another pass.
                updateRegistration(0, itemViewModelObsMakeanappointment1);


                // A null field, or a null model, leaves the text null, and that null is what
                // reaches mboundView17.
                if (itemViewModelObsMakeanappointment1 != null) {
                    // read itemViewModel.obsMakeanappointment.get()
                    itemViewModelObsMakeanappointmentGet = itemViewModelObsMakeanappointment1.get();
                }
            }
            // Bit 1 or a model change re-reads obsBassUrgentText under slot 1.
            if ((dirtyFlags & 0xc0000002L) != 0) {
                    // read itemViewModel.obsBassUrgentText
                    androidx.databinding.ObservableField<java.lang.String> itemViewModelObsBassUrgentText1 = null;
                if (itemViewModel != null) {
                    // read itemViewModel.obsBassUrgentText
                    itemViewModelObsBassUrgentText1 = itemViewModel.obsBassUrgentText;
                }
                updateRegistration(1, itemViewModelObsBassUrgentText1);


                if (itemViewModelObsBassUrgentText1 != null) {
                    // read itemViewModel.obsBassUrgentText.get()
                    itemViewModelObsBassUrgentTextGet = itemViewModelObsBassUrgentText1.get();
                }
            }
            // Bit 2 or a model change re-reads obsMetRenName under slot 2.
            if ((dirtyFlags & 0xc0000004L) != 0) {
                    // read itemViewModel.obsMetRenName
                    androidx.databinding.ObservableField<java.lang.String> itemViewModelObsMetRenName1 = null;
                if (itemViewModel != null) {
                    // read itemViewModel.obsMetRenName
                    itemViewModelObsMetRenName1 = itemViewModel.obsMetRenName;
                }
                updateRegistration(2, itemViewModelObsMetRenName1);


                if (itemViewModelObsMetRenName1 != null) {
                    // read itemViewModel.obsMetRenName.get()
                    itemViewModelObsMetRenNameGet = itemViewModelObsMetRenName1.get();
                }
            }

            // The five commands are plain fields, not observables. They get no listener slot and
            // are only re-read on bit 30 or 31, so replacing one on the same model takes effect
            // only after setItemViewModel or invalidateAll.
            if ((dirtyFlags & 0xc0000000L) != 0) {

                if (itemViewModel != null) {
                    // read itemViewModel.bindMoreText
                    itemViewModelBindMoreText = itemViewModel.bindMoreText;
                    // read itemViewModel.onTopCommand
                    itemViewModelOnTopCommand = itemViewModel.onTopCommand;
                    // read itemViewModel.onWaitForCommand
                    itemViewModelOnWaitForCommand = itemViewModel.onWaitForCommand;
                    // read itemViewModel.onDaleyCommand
                    itemViewModelOnDaleyCommand = itemViewModel.onDaleyCommand;
                    // read itemViewModel.onStartCommand
                    itemViewModelOnStartCommand = itemViewModel.onStartCommand;
                }
            }
            // Slot 3 tracks obsMorningTime the same way; the value goes to tvMeetingTime.
            if ((dirtyFlags & 0xc0000008L) != 0) {
                    // read itemViewModel.obsMorningTime
                    androidx.databinding.ObservableField<java.lang.String> itemViewModelObsMorningTime1 = null;
                if (itemViewModel != null) {
                    // read itemViewModel.obsMorningTime
                    itemViewModelObsMorningTime1 = itemViewModel.obsMorningTime;
                }
                updateRegistration(3, itemViewModelObsMorningTime1);


                if (itemViewModelObsMorningTime1 != null) {
                    // read itemViewModel.obsMorningTime.get()
                    itemViewModelObsMorningTimeGet = itemViewModelObsMorningTime1.get();
                }
            }
            // Slot 4 tracks obsMetCompanyName2 for tvCompanyTwo.
            if ((dirtyFlags & 0xc0000010L) != 0) {
                    // read itemViewModel.obsMetCompanyName2
                    androidx.databinding.ObservableField<java.lang.String> itemViewModelObsMetCompanyName21 = null;
                if (itemViewModel != null) {
                    // read itemViewModel.obsMetCompanyName2
                    itemViewModelObsMetCompanyName21 = itemViewModel.obsMetCompanyName2;
                }
                updateRegistration(4, itemViewModelObsMetCompanyName21);


                if (itemViewModelObsMetCompanyName21 != null) {
                    // read itemViewModel.obsMetCompanyName2.get()
                    itemViewModelObsMetCompanyName2Get = itemViewModelObsMetCompanyName21.get();
                }
            }
            // Slot 5 yields a Boolean that stays boxed and may be null when it reaches
            // ViewAdapter.isVisible.
            if ((dirtyFlags & 0xc0000020L) != 0) {
                    // read itemViewModel.obsTopAndBottomState
                    androidx.databinding.ObservableField<java.lang.Boolean> itemViewModelObsTopAndBottomState1 = null;
                if (itemViewModel != null) {
                    // read itemViewModel.obsTopAndBottomState
                    itemViewModelObsTopAndBottomState1 = itemViewModel.obsTopAndBottomState;
                }
                updateRegistration(5, itemViewModelObsTopAndBottomState1);


                if (itemViewModelObsTopAndBottomState1 != null) {
                    // read itemViewModel.obsTopAndBottomState.get()
                    itemViewModelObsTopAndBottomStateGet = itemViewModelObsTopAndBottomState1.get();
                }
            }
            // Slot 6 yields a Drawable that may be null when it reaches
            // ViewBindingAdapter.setBackground.
            if ((dirtyFlags & 0xc0000040L) != 0) {
                    // read itemViewModel.obsBassUrgentBg
                    androidx.databinding.ObservableField<android.graphics.drawable.Drawable> itemViewModelObsBassUrgentBg1 = null;
                if (itemViewModel != null) {
                    // read itemViewModel.obsBassUrgentBg
                    itemViewModelObsBassUrgentBg1 = itemViewModel.obsBassUrgentBg;
                }
                updateRegistration(6, itemViewModelObsBassUrgentBg1);


                if (itemViewModelObsBassUrgentBg1 != null) {
                    // read itemViewModel.obsBassUrgentBg.get()
                    itemViewModelObsBassUrgentBgGet = itemViewModelObsBassUrgentBg1.get();
                }
            }
            // Unlike the other Boolean fields, obsButtonSwitch is unboxed. A null model, null
            // field or null value turns into false.
            if ((dirtyFlags & 0xc0000080L) != 0) {
                    // read itemViewModel.obsButtonSwitch
                    java.lang.Boolean itemViewModelObsButtonSwitch = null;
                    androidx.databinding.ObservableField<java.lang.Boolean> itemViewModelObsButtonSwitch1 = null;
                if (itemViewModel != null) {
                    // read itemViewModel.obsButtonSwitch
                    itemViewModelObsButtonSwitch1 = itemViewModel.obsButtonSwitch;
                }
                // The listener goes on slot 7 even when the field is null, which removes any
                // listener left from a previous model.
                updateRegistration(7, itemViewModelObsButtonSwitch1);


                if (itemViewModelObsButtonSwitch1 != null) {
                    // read itemViewModel.obsButtonSwitch.get()
                    itemViewModelObsButtonSwitch = itemViewModelObsButtonSwitch1.get();
                }
                    // read safeUnbox(itemViewModel.obsButtonSwitch.get())
                    itemViewModelObsButtonSwitchGet = androidx.databinding.ViewDataBinding.safeUnbox(itemViewModelObsButtonSwitch);
            }
            // Slot 8 reads obsBaseFirstIcon for ivStartImage.
            if ((dirtyFlags & 0xc0000100L) != 0) {
                    // read itemViewModel.obsBaseFirstIcon
                    androidx.databinding.ObservableField<android.graphics.drawable.Drawable> itemViewModelObsBaseFirstIcon1 = null;
                if (itemViewModel != null) {
                    // read itemViewModel.obsBaseFirstIcon
                    itemViewModelObsBaseFirstIcon1 = itemViewModel.obsBaseFirstIcon;
                }
                updateRegistration(8, itemViewModelObsBaseFirstIcon1);


                if (itemViewModelObsBaseFirstIcon1 != null) {
                    // read itemViewModel.obsBaseFirstIcon.get()
                    itemViewModelObsBaseFirstIconGet = itemViewModelObsBaseFirstIcon1.get();
                }
            }
            // Slot 9 reads obsBaseStartText for tvMoreText.
            if ((dirtyFlags & 0xc0000200L) != 0) {
                    // read itemViewModel.obsBaseStartText
                    androidx.databinding.ObservableField<java.lang.String> itemViewModelObsBaseStartText1 = null;
                if (itemViewModel != null) {
                    // read itemViewModel.obsBaseStartText
                    itemViewModelObsBaseStartText1 = itemViewModel.obsBaseStartText;
                }
                updateRegistration(9, itemViewModelObsBaseStartText1);


                if (itemViewModelObsBaseStartText1 != null) {
                    // read itemViewModel.obsBaseStartText.get()
                    itemViewModelObsBaseStartTextGet = itemViewModelObsBaseStartText1.get();
                }
            }
            // Slot 10 reads obsMeetingDuration for tvMeetingDuration.
            if ((dirtyFlags & 0xc0000400L) != 0) {
                    // read itemViewModel.obsMeetingDuration
                    androidx.databinding.ObservableField<java.lang.String> itemViewModelObsMeetingDuration1 = null;
                if (itemViewModel != null) {
                    // read itemViewModel.obsMeetingDuration
                    itemViewModelObsMeetingDuration1 = itemViewModel.obsMeetingDuration;
                }
                updateRegistration(10, itemViewModelObsMeetingDuration1);


                if (itemViewModelObsMeetingDuration1 != null) {
                    // read itemViewModel.obsMeetingDuration.get()
                    itemViewModelObsMeetingDurationGet = itemViewModelObsMeetingDuration1.get();
                }
            }
            // Slot 11 reads obsMetTopBottomText for mboundView4.
            if ((dirtyFlags & 0xc0000800L) != 0) {
                    // read itemViewModel.obsMetTopBottomText
                    androidx.databinding.ObservableField<java.lang.String> itemViewModelObsMetTopBottomText1 = null;
                if (itemViewModel != null) {
                    // read itemViewModel.obsMetTopBottomText
                    itemViewModelObsMetTopBottomText1 = itemViewModel.obsMetTopBottomText;
                }
                updateRegistration(11, itemViewModelObsMetTopBottomText1);


                if (itemViewModelObsMetTopBottomText1 != null) {
                    // read itemViewModel.obsMetTopBottomText.get()
                    itemViewModelObsMetTopBottomTextGet = itemViewModelObsMetTopBottomText1.get();
                }
            }
            // Slot 12 reads obSentryBG for the rlMeetingBackgroud background.
            if ((dirtyFlags & 0xc0001000L) != 0) {
                    // read itemViewModel.obSentryBG
                    androidx.databinding.ObservableField<android.graphics.drawable.Drawable> itemViewModelObSentryBG1 = null;
                if (itemViewModel != null) {
                    // read itemViewModel.obSentryBG
                    itemViewModelObSentryBG1 = itemViewModel.obSentryBG;
                }
                updateRegistration(12, itemViewModelObSentryBG1);


                if (itemViewModelObSentryBG1 != null) {
                    // read itemViewModel.obSentryBG.get()
                    itemViewModelObSentryBGGet = itemViewModelObSentryBG1.get();
                }
            }
            // Slot 13 reads obsBassBePresentBg for the mboundView15 background.
            if ((dirtyFlags & 0xc0002000L) != 0) {
                    // read itemViewModel.obsBassBePresentBg
                    androidx.databinding.ObservableField<android.graphics.drawable.Drawable> itemViewModelObsBassBePresentBg1 = null;
                if (itemViewModel != null) {
                    // read itemViewModel.obsBassBePresentBg
                    itemViewModelObsBassBePresentBg1 = itemViewModel.obsBassBePresentBg;
                }
                updateRegistration(13, itemViewModelObsBassBePresentBg1);


                if (itemViewModelObsBassBePresentBg1 != null) {
                    // read itemViewModel.obsBassBePresentBg.get()
                    itemViewModelObsBassBePresentBgGet = itemViewModelObsBassBePresentBg1.get();
                }
            }
            // Slot 14 reads obsMeetingType, a String that is later bound onto an ImageView.
            if ((dirtyFlags & 0xc0004000L) != 0) {
                    // read itemViewModel.obsMeetingType
                    androidx.databinding.ObservableField<java.lang.String> itemViewModelObsMeetingType1 = null;
                if (itemViewModel != null) {
                    // read itemViewModel.obsMeetingType
                    itemViewModelObsMeetingType1 = itemViewModel.obsMeetingType;
                }
                updateRegistration(14, itemViewModelObsMeetingType1);


                if (itemViewModelObsMeetingType1 != null) {
                    // read itemViewModel.obsMeetingType.get()
                    itemViewModelObsMeetingTypeGet = itemViewModelObsMeetingType1.get();
                }
            }
            // Slot 15 reads obsMetRenName2 for tvMeetingNameTwo.
            if ((dirtyFlags & 0xc0008000L) != 0) {
                    // read itemViewModel.obsMetRenName2
                    androidx.databinding.ObservableField<java.lang.String> itemViewModelObsMetRenName21 = null;
                if (itemViewModel != null) {
                    // read itemViewModel.obsMetRenName2
                    itemViewModelObsMetRenName21 = itemViewModel.obsMetRenName2;
                }
                updateRegistration(15, itemViewModelObsMetRenName21);


                if (itemViewModelObsMetRenName21 != null) {
                    // read itemViewModel.obsMetRenName2.get()
                    itemViewModelObsMetRenName2Get = itemViewModelObsMetRenName21.get();
                }
            }
            // Slot 16 reads obsDaleyText for tvPresenceStatus.
            if ((dirtyFlags & 0xc0010000L) != 0) {
                    // read itemViewModel.obsDaleyText
                    androidx.databinding.ObservableField<java.lang.String> itemViewModelObsDaleyText1 = null;
                if (itemViewModel != null) {
                    // read itemViewModel.obsDaleyText
                    itemViewModelObsDaleyText1 = itemViewModel.obsDaleyText;
                }
                updateRegistration(16, itemViewModelObsDaleyText1);


                if (itemViewModelObsDaleyText1 != null) {
                    // read itemViewModel.obsDaleyText.get()
                    itemViewModelObsDaleyTextGet = itemViewModelObsDaleyText1.get();
                }
            }
            // Slot 17 reads obsMetMatter for tvMeetingSummary.
            if ((dirtyFlags & 0xc0020000L) != 0) {
                    // read itemViewModel.obsMetMatter
                    androidx.databinding.ObservableField<java.lang.String> itemViewModelObsMetMatter1 = null;
                if (itemViewModel != null) {
                    // read itemViewModel.obsMetMatter
                    itemViewModelObsMetMatter1 = itemViewModel.obsMetMatter;
                }
                updateRegistration(17, itemViewModelObsMetMatter1);


                if (itemViewModelObsMetMatter1 != null) {
                    // read itemViewModel.obsMetMatter.get()
                    itemViewModelObsMetMatterGet = itemViewModelObsMetMatter1.get();
                }
            }
            // Slot 18 reads obsDaleyBg for ivPresenceStatus.
            if ((dirtyFlags & 0xc0040000L) != 0) {
                    // read itemViewModel.obsDaleyBg
                    androidx.databinding.ObservableField<android.graphics.drawable.Drawable> itemViewModelObsDaleyBg1 = null;
                if (itemViewModel != null) {
                    // read itemViewModel.obsDaleyBg
                    itemViewModelObsDaleyBg1 = itemViewModel.obsDaleyBg;
                }
                updateRegistration(18, itemViewModelObsDaleyBg1);


                if (itemViewModelObsDaleyBg1 != null) {
                    // read itemViewModel.obsDaleyBg.get()
                    itemViewModelObsDaleyBgGet = itemViewModelObsDaleyBg1.get();
                }
            }
            // Slot 19 reads obsBassBePresentState for mboundView15 visibility.
            if ((dirtyFlags & 0xc0080000L) != 0) {
                    // read itemViewModel.obsBassBePresentState
                    androidx.databinding.ObservableField<java.lang.Boolean> itemViewModelObsBassBePresentState1 = null;
                if (itemViewModel != null) {
                    // read itemViewModel.obsBassBePresentState
                    itemViewModelObsBassBePresentState1 = itemViewModel.obsBassBePresentState;
                }
                updateRegistration(19, itemViewModelObsBassBePresentState1);


                if (itemViewModelObsBassBePresentState1 != null) {
                    // read itemViewModel.obsBassBePresentState.get()
                    itemViewModelObsBassBePresentStateGet = itemViewModelObsBassBePresentState1.get();
                }
            }
            // Slot 20 reads obsMorning for tvTime text.
            if ((dirtyFlags & 0xc0100000L) != 0) {
                    // read itemViewModel.obsMorning
                    androidx.databinding.ObservableField<java.lang.String> itemViewModelObsMorning1 = null;
                if (itemViewModel != null) {
                    // read itemViewModel.obsMorning
                    itemViewModelObsMorning1 = itemViewModel.obsMorning;
                }
                updateRegistration(20, itemViewModelObsMorning1);


                if (itemViewModelObsMorning1 != null) {
                    // read itemViewModel.obsMorning.get()
                    itemViewModelObsMorningGet = itemViewModelObsMorning1.get();
                }
            }
            // Slot 21 reads obsPersonnelVIPState2 for mboundView11.
            if ((dirtyFlags & 0xc0200000L) != 0) {
                    // read itemViewModel.obsPersonnelVIPState2
                    androidx.databinding.ObservableField<java.lang.Boolean> itemViewModelObsPersonnelVIPState21 = null;
                if (itemViewModel != null) {
                    // read itemViewModel.obsPersonnelVIPState2
                    itemViewModelObsPersonnelVIPState21 = itemViewModel.obsPersonnelVIPState2;
                }
                updateRegistration(21, itemViewModelObsPersonnelVIPState21);


                if (itemViewModelObsPersonnelVIPState21 != null) {
                    // read itemViewModel.obsPersonnelVIPState2.get()
                    itemViewModelObsPersonnelVIPState2Get = itemViewModelObsPersonnelVIPState21.get();
                }
            }
            // Slot 22 reads obsPersonnelVIPState for mboundView8.
            if ((dirtyFlags & 0xc0400000L) != 0) {
                    // read itemViewModel.obsPersonnelVIPState
                    androidx.databinding.ObservableField<java.lang.Boolean> itemViewModelObsPersonnelVIPState1 = null;
                if (itemViewModel != null) {
                    // read itemViewModel.obsPersonnelVIPState
                    itemViewModelObsPersonnelVIPState1 = itemViewModel.obsPersonnelVIPState;
                }
                updateRegistration(22, itemViewModelObsPersonnelVIPState1);


                if (itemViewModelObsPersonnelVIPState1 != null) {
                    // read itemViewModel.obsPersonnelVIPState.get()
                    itemViewModelObsPersonnelVIPStateGet = itemViewModelObsPersonnelVIPState1.get();
                }
            }
            // Slot 23 reads obsTextState for tvTime visibility.
            if ((dirtyFlags & 0xc0800000L) != 0) {
                    // read itemViewModel.obsTextState
                    androidx.databinding.ObservableField<java.lang.Boolean> itemViewModelObsTextState1 = null;
                if (itemViewModel != null) {
                    // read itemViewModel.obsTextState
                    itemViewModelObsTextState1 = itemViewModel.obsTextState;
                }
                updateRegistration(23, itemViewModelObsTextState1);


                if (itemViewModelObsTextState1 != null) {
                    // read itemViewModel.obsTextState.get()
                    itemViewModelObsTextStateGet = itemViewModelObsTextState1.get();
                }
            }
            // Slot 24 reads obsMetCompanyName for tvCompany.
            if ((dirtyFlags & 0xc1000000L) != 0) {
                    // read itemViewModel.obsMetCompanyName
                    androidx.databinding.ObservableField<java.lang.String> itemViewModelObsMetCompanyName1 = null;
                if (itemViewModel != null) {
                    // read itemViewModel.obsMetCompanyName
                    itemViewModelObsMetCompanyName1 = itemViewModel.obsMetCompanyName;
                }
                updateRegistration(24, itemViewModelObsMetCompanyName1);


                if (itemViewModelObsMetCompanyName1 != null) {
                    // read itemViewModel.obsMetCompanyName.get()
                    itemViewModelObsMetCompanyNameGet = itemViewModelObsMetCompanyName1.get();
                }
            }
            // Slot 25 reads obsBassBePresentText for mboundView16.
            if ((dirtyFlags & 0xc2000000L) != 0) {
                    // read itemViewModel.obsBassBePresentText
                    androidx.databinding.ObservableField<java.lang.String> itemViewModelObsBassBePresentText1 = null;
                if (itemViewModel != null) {
                    // read itemViewModel.obsBassBePresentText
                    itemViewModelObsBassBePresentText1 = itemViewModel.obsBassBePresentText;
                }
                updateRegistration(25, itemViewModelObsBassBePresentText1);


                if (itemViewModelObsBassBePresentText1 != null) {
                    // read itemViewModel.obsBassBePresentText.get()
                    itemViewModelObsBassBePresentTextGet = itemViewModelObsBassBePresentText1.get();
                }
            }
            // Slot 26 reads obsBaseStartMetIcon for ivMoreImage.
            if ((dirtyFlags & 0xc4000000L) != 0) {
                    // read itemViewModel.obsBaseStartMetIcon
                    androidx.databinding.ObservableField<android.graphics.drawable.Drawable> itemViewModelObsBaseStartMetIcon1 = null;
                if (itemViewModel != null) {
                    // read itemViewModel.obsBaseStartMetIcon
                    itemViewModelObsBaseStartMetIcon1 = itemViewModel.obsBaseStartMetIcon;
                }
                updateRegistration(26, itemViewModelObsBaseStartMetIcon1);


                if (itemViewModelObsBaseStartMetIcon1 != null) {
                    // read itemViewModel.obsBaseStartMetIcon.get()
                    itemViewModelObsBaseStartMetIconGet = itemViewModelObsBaseStartMetIcon1.get();
                }
            }
            // Slot 27 reads obsTopAndBottomBg for the mboundView3 background.
            if ((dirtyFlags & 0xc8000000L) != 0) {
                    // read itemViewModel.obsTopAndBottomBg
                    androidx.databinding.ObservableField<android.graphics.drawable.Drawable> itemViewModelObsTopAndBottomBg1 = null;
                if (itemViewModel != null) {
                    // read itemViewModel.obsTopAndBottomBg
                    itemViewModelObsTopAndBottomBg1 = itemViewModel.obsTopAndBottomBg;
                }
                updateRegistration(27, itemViewModelObsTopAndBottomBg1);


                if (itemViewModelObsTopAndBottomBg1 != null) {
                    // read itemViewModel.obsTopAndBottomBg.get()
                    itemViewModelObsTopAndBottomBgGet = itemViewModelObsTopAndBottomBg1.get();
                }
            }
            // 0xd0000000 is 0x10000000 (bit 28) OR 0xc0000000, so this block runs for
            // obsBaseFirstText changes and for every full refresh.
            if ((dirtyFlags & 0xd0000000L) != 0) {
                    // read itemViewModel.obsBaseFirstText
                    androidx.databinding.ObservableField<java.lang.String> itemViewModelObsBaseFirstText1 = null;
                if (itemViewModel != null) {
                    // read itemViewModel.obsBaseFirstText
                    itemViewModelObsBaseFirstText1 = itemViewModel.obsBaseFirstText;
                }
                updateRegistration(28, itemViewModelObsBaseFirstText1);


                if (itemViewModelObsBaseFirstText1 != null) {
                    // read itemViewModel.obsBaseFirstText.get()
                    itemViewModelObsBaseFirstTextGet = itemViewModelObsBaseFirstText1.get();
                }
            }
            // 0xe0000000 is 0x20000000 (bit 29) OR 0xc0000000; slot 29 is the last listener slot
            // of the 30 reserved in the constructor.
            if ((dirtyFlags & 0xe0000000L) != 0) {
                    // read itemViewModel.obsBassUrgentState
                    androidx.databinding.ObservableField<java.lang.Boolean> itemViewModelObsBassUrgentState1 = null;
                if (itemViewModel != null) {
                    // read itemViewModel.obsBassUrgentState
                    itemViewModelObsBassUrgentState1 = itemViewModel.obsBassUrgentState;
                }
                updateRegistration(29, itemViewModelObsBassUrgentState1);


                if (itemViewModelObsBassUrgentState1 != null) {
                    // read itemViewModel.obsBassUrgentState.get()
                    itemViewModelObsBassUrgentStateGet = itemViewModelObsBassUrgentState1.get();
                }
            }
        }
        // The meeting-type String goes to an ImageView through CommonBindAdapter.onBindData; what
        // the image shows is decided by that adapter.
        if ((dirtyFlags & 0xc0004000L) != 0) {
            com.gt.base.binding.viewadapter.CommonBindAdapter.onBindData(this.ivMeetingStatus, itemViewModelObsMeetingTypeGet);
        }
        if ((dirtyFlags & 0xc4000000L) != 0) {
            // A null drawable, from a missing model or field, clears the image of ivMoreImage.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivMoreImage, itemViewModelObsBaseStartMetIconGet);
        }
        if ((dirtyFlags & 0xc0040000L) != 0) {
            // ivPresenceStatus follows obsDaleyBg, while its companion text tvPresenceStatus
            // follows obsDaleyText under bit 16.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivPresenceStatus, itemViewModelObsDaleyBgGet);
        }
        if ((dirtyFlags & 0xc0000100L) != 0) {
            // ivStartImage pairs with tvStartText below; the icon uses bit 8 and the text uses bit
            // 28.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivStartImage, itemViewModelObsBaseFirstIconGet);
        }
        // All five views share one flag. With obsButtonSwitch false or null, for example, none of
        // the five rows' tap targets is clickable.
        if ((dirtyFlags & 0xc0000080L) != 0) {
            this.llMore.setClickable(itemViewModelObsButtonSwitchGet);
            this.llPresenceStatus.setClickable(itemViewModelObsButtonSwitchGet);
            this.llStartMeeting.setClickable(itemViewModelObsButtonSwitchGet);
            this.llUrgentMeeting.setClickable(itemViewModelObsButtonSwitchGet);
            this.rlMeetingBackgroud.setClickable(itemViewModelObsButtonSwitchGet);
        }
        // The pairings come from these lines: llMore with onStartCommand, llPresenceStatus with
        // onDaleyCommand, llStartMeeting with onTopCommand, llUrgentMeeting with bindMoreText, and
        // rlMeetingBackgroud with onWaitForCommand.
        if ((dirtyFlags & 0xc0000000L) != 0) {
            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.llMore, itemViewModelOnStartCommand, false, null, false);
            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.llPresenceStatus, itemViewModelOnDaleyCommand, false, null, false);
            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.llStartMeeting, itemViewModelOnTopCommand, false, null, false);
            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.llUrgentMeeting, itemViewModelBindMoreText, false, null, false);
            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.rlMeetingBackgroud, itemViewModelOnWaitForCommand, false, null, false);
        }
        // Background and visibility of llUrgent carry separate bits, so a change to
        // obsBassUrgentBg leaves its visibility untouched.
        if ((dirtyFlags & 0xc0000040L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.llUrgent, itemViewModelObsBassUrgentBgGet);
        }
        // The Boolean passes through still boxed; how a null is shown is up to
        // ViewAdapter.isVisible.
        if ((dirtyFlags & 0xe0000000L) != 0) {
            com.gt.base.binding.viewadapter.view.ViewAdapter.isVisible(this.llUrgent, itemViewModelObsBassUrgentStateGet);
        }
        if ((dirtyFlags & 0xc0200000L) != 0) {
            // The only binding on mboundView11 is this visibility call.
            com.gt.base.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView11, itemViewModelObsPersonnelVIPState2Get);
        }
        if ((dirtyFlags & 0xc0000002L) != 0) {
            // Urgent text for mboundView14, from slot 1.
            com.gt.base.binding.viewadapter.CommonBindAdapter.onBindData(this.mboundView14, itemViewModelObsBassUrgentTextGet);
        }
        if ((dirtyFlags & 0xc0002000L) != 0) {
            // mboundView15 has its background and its visibility written by separate blocks under
            // bits 13 and 19.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView15, itemViewModelObsBassBePresentBgGet);
        }
        if ((dirtyFlags & 0xc0080000L) != 0) {
            com.gt.base.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView15, itemViewModelObsBassBePresentStateGet);
        }
        if ((dirtyFlags & 0xc2000000L) != 0) {
            // mboundView16 shows obsBassBePresentText, slot 25.
            com.gt.base.binding.viewadapter.CommonBindAdapter.onBindData(this.mboundView16, itemViewModelObsBassBePresentTextGet);
        }
        if ((dirtyFlags & 0xc0000001L) != 0) {
            // mboundView17 shows obsMakeanappointment, slot 0.
            com.gt.base.binding.viewadapter.CommonBindAdapter.onBindData(this.mboundView17, itemViewModelObsMakeanappointmentGet);
        }
        if ((dirtyFlags & 0xc8000000L) != 0) {
            // mboundView3 background from slot 27; its visibility follows in the next block under
            // bit 5.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView3, itemViewModelObsTopAndBottomBgGet);
        }
        if ((dirtyFlags & 0xc0000020L) != 0) {
            com.gt.base.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView3, itemViewModelObsTopAndBottomStateGet);
        }
        if ((dirtyFlags & 0xc0000800L) != 0) {
            // mboundView4 shows obsMetTopBottomText, slot 11.
            com.gt.base.binding.viewadapter.CommonBindAdapter.onBindData(this.mboundView4, itemViewModelObsMetTopBottomTextGet);
        }
        if ((dirtyFlags & 0xc0400000L) != 0) {
            // The only binding on mboundView8 is this visibility call, from slot 22.
            com.gt.base.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView8, itemViewModelObsPersonnelVIPStateGet);
        }
        if ((dirtyFlags & 0xc0001000L) != 0) {
            // The row background of rlMeetingBackgroud is replaced by obSentryBG, or cleared when
            // that value is null.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.rlMeetingBackgroud, itemViewModelObSentryBGGet);
        }
        if ((dirtyFlags & 0xc1000000L) != 0) {
            // tvCompany shows obsMetCompanyName (slot 24); tvCompanyTwo below uses
            // obsMetCompanyName2 (slot 4).
            com.gt.base.binding.viewadapter.CommonBindAdapter.onBindData(this.tvCompany, itemViewModelObsMetCompanyNameGet);
        }
        if ((dirtyFlags & 0xc0000010L) != 0) {
            com.gt.base.binding.viewadapter.CommonBindAdapter.onBindData(this.tvCompanyTwo, itemViewModelObsMetCompanyName2Get);
        }
        if ((dirtyFlags & 0xc0000400L) != 0) {
            // Duration text from slot 10.
            com.gt.base.binding.viewadapter.CommonBindAdapter.onBindData(this.tvMeetingDuration, itemViewModelObsMeetingDurationGet);
        }
        if ((dirtyFlags & 0xc0000004L) != 0) {
            // tvMeetingName uses obsMetRenName (slot 2) and tvMeetingNameTwo uses obsMetRenName2
            // (slot 15).
            com.gt.base.binding.viewadapter.CommonBindAdapter.onBindData(this.tvMeetingName, itemViewModelObsMetRenNameGet);
        }
        if ((dirtyFlags & 0xc0008000L) != 0) {
            com.gt.base.binding.viewadapter.CommonBindAdapter.onBindData(this.tvMeetingNameTwo, itemViewModelObsMetRenName2Get);
        }
        if ((dirtyFlags & 0xc0020000L) != 0) {
            // Summary text from obsMetMatter, slot 17.
            com.gt.base.binding.viewadapter.CommonBindAdapter.onBindData(this.tvMeetingSummary, itemViewModelObsMetMatterGet);
        }
        if ((dirtyFlags & 0xc0000008L) != 0) {
            // tvMeetingTime shows obsMorningTime, whereas tvTime further down shows obsMorning.
            com.gt.base.binding.viewadapter.CommonBindAdapter.onBindData(this.tvMeetingTime, itemViewModelObsMorningTimeGet);
        }
        if ((dirtyFlags & 0xc0000200L) != 0) {
            // tvMoreText is fed by obsBaseStartText, matching ivMoreImage's obsBaseStartMetIcon.
            com.gt.base.binding.viewadapter.CommonBindAdapter.onBindData(this.tvMoreText, itemViewModelObsBaseStartTextGet);
        }
        if ((dirtyFlags & 0xc0010000L) != 0) {
            // Text for tvPresenceStatus from slot 16.
            com.gt.base.binding.viewadapter.CommonBindAdapter.onBindData(this.tvPresenceStatus, itemViewModelObsDaleyTextGet);
        }
        if ((dirtyFlags & 0xd0000000L) != 0) {
            // tvStartText is fed by obsBaseFirstText under mask 0xd0000000.
            com.gt.base.binding.viewadapter.CommonBindAdapter.onBindData(this.tvStartText, itemViewModelObsBaseFirstTextGet);
        }
        if ((dirtyFlags & 0xc0100000L) != 0) {
            // tvTime text comes from slot 20; within a pass it is written before the visibility
            // call below.
            com.gt.base.binding.viewadapter.CommonBindAdapter.onBindData(this.tvTime, itemViewModelObsMorningGet);
        }
        if ((dirtyFlags & 0xc0800000L) != 0) {
            // tvTime visibility comes from obsTextState under bit 23. A text change alone (bit 20)
            // does not re-run this call.
            com.gt.base.binding.viewadapter.view.ViewAdapter.isVisible(this.tvTime, itemViewModelObsTextStateGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemViewModel.obsMakeanappointment
        flag 1 (0x2L): itemViewModel.obsBassUrgentText
        flag 2 (0x4L): itemViewModel.obsMetRenName
        flag 3 (0x8L): itemViewModel.obsMorningTime
        flag 4 (0x10L): itemViewModel.obsMetCompanyName2
        flag 5 (0x20L): itemViewModel.obsTopAndBottomState
        flag 6 (0x40L): itemViewModel.obsBassUrgentBg
        flag 7 (0x80L): itemViewModel.obsButtonSwitch
        flag 8 (0x100L): itemViewModel.obsBaseFirstIcon
        flag 9 (0x200L): itemViewModel.obsBaseStartText
        flag 10 (0x400L): itemViewModel.obsMeetingDuration
        flag 11 (0x800L): itemViewModel.obsMetTopBottomText
        flag 12 (0x1000L): itemViewModel.obSentryBG
        flag 13 (0x2000L): itemViewModel.obsBassBePresentBg
        flag 14 (0x4000L): itemViewModel.obsMeetingType
        flag 15 (0x8000L): itemViewModel.obsMetRenName2
        flag 16 (0x10000L): itemViewModel.obsDaleyText
        flag 17 (0x20000L): itemViewModel.obsMetMatter
        flag 18 (0x40000L): itemViewModel.obsDaleyBg
        flag 19 (0x80000L): itemViewModel.obsBassBePresentState
        flag 20 (0x100000L): itemViewModel.obsMorning
        flag 21 (0x200000L): itemViewModel.obsPersonnelVIPState2
        flag 22 (0x400000L): itemViewModel.obsPersonnelVIPState
        flag 23 (0x800000L): itemViewModel.obsTextState
        flag 24 (0x1000000L): itemViewModel.obsMetCompanyName
        flag 25 (0x2000000L): itemViewModel.obsBassBePresentText
        flag 26 (0x4000000L): itemViewModel.obsBaseStartMetIcon
        flag 27 (0x8000000L): itemViewModel.obsTopAndBottomBg
        flag 28 (0x10000000L): itemViewModel.obsBaseFirstText
        flag 29 (0x20000000L): itemViewModel.obsBassUrgentState
        flag 30 (0x40000000L): itemViewModel
        flag 31 (0x80000000L): null
    flag mapping end*/
}
