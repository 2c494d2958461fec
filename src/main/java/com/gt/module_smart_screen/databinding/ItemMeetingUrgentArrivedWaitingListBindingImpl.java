/*
 * Pushes the observable texts, drawables, visibility flags, click listeners and click commands of
 * one ItemMeetingViewModel into the views of one item layout. Each observable field has a slot
 * from 0 to 30 and a matching bit in one shared dirty mask. Bit 31 marks a newly set view model,
 * and bit 32 marks a full invalidation. Change callbacks and the setter only set bits under the
 * object lock and ask for a rebind. executeBindings later takes and clears the mask, re-reads only
 * the dirty fields, re-registers listeners on them and updates the matching views, so the
 * constructor must call invalidateAll for the first pass to bind everything.
 */
package com.gt.module_smart_screen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.gt.base.binding.viewadapter.CommonBindAdapter;
import com.gt.module_smart_screen.BR;
import com.gt.module_smart_screen.R;
import com.gt.module_smart_screen.binding.SmartScreen;

/**
 * Extends the base binding, which holds the view fields and mItemViewModel; this subclass adds the
 * views it keeps privately, the dirty-bit bookkeeping and the code that copies model values into
 * views.
 */
public class ItemMeetingUrgentArrivedWaitingListBindingImpl extends ItemMeetingUrgentArrivedWaitingListBinding  {

    /**
     * Null because the layout has no included layouts with bindings, so mapBindings has nothing to
     * attach for includes.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to array slots 30 to 37 for views that have an id but no binding expression;
     * mapBindings uses it to put those views into the bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The slot numbers here must match the indices cast in the private constructor; for
        // example R.id.view_item goes to slot 34, which is passed as the last argument to the base
        // class.
        sViewsWithIds.put(R.id.ll_meeting_type, 30);
        sViewsWithIds.put(R.id.ll_interviewees, 31);
        sViewsWithIds.put(R.id.ll_meeting_time, 32);
        sViewsWithIds.put(R.id.ll_meeting_duration, 33);
        sViewsWithIds.put(R.id.view_item, 34);
        sViewsWithIds.put(R.id.rl_rigth_layout, 35);
        sViewsWithIds.put(R.id.tv_start_text, 36);
        sViewsWithIds.put(R.id.tv_more_text, 37);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * ImageView from slot 11 whose visibility follows obsPersonnelVIPState2 (dirty bit 0x1000000).
     */
    @NonNull
    private final android.widget.ImageView mboundView11;
    /**
     * TextView from slot 14 that shows obsBassUrgentText (dirty bit 0x2).
     */
    @NonNull
    private final android.widget.TextView mboundView14;
    /**
     * LinearLayout from slot 15 that takes two fields: its background from obsBassBePresentBg
     * (0x20000) and its visibility from obsBassBePresentState (0x400000).
     */
    @NonNull
    private final android.widget.LinearLayout mboundView15;
    /**
     * TextView from slot 16 that shows obsBassBePresentText (dirty bit 0x10000000).
     */
    @NonNull
    private final android.widget.TextView mboundView16;
    /**
     * TextView from slot 17 that shows obsMakeanappointment (dirty bit 0x1).
     */
    @NonNull
    private final android.widget.TextView mboundView17;
    /**
     * LinearLayout from slot 3 whose background follows obsTopAndBottomBg (0x20000000) and whose
     * visibility follows obsTopAndBottomState (0x200); the two update independently.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    /**
     * TextView from slot 4 that shows obsMetTopBottomText (dirty bit 0x4000).
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * ImageView from slot 8 whose visibility follows obsPersonnelVIPState (dirty bit 0x2000000).
     */
    @NonNull
    private final android.widget.ImageView mboundView8;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Takes the root of the already inflated item layout; bindingComponent may be null and is only
     * handed on to mapBindings and the base class.
     */
    public ItemMeetingUrgentArrivedWaitingListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills an array of 38 slots: 0 to 29 hold
        // the views marked for binding, and 30 to 37 hold the id-only views listed in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled array and splits it between the base class fields and this class's
     * private fields.
     */
    private ItemMeetingUrgentArrivedWaitingListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 31 is the number of observable slots (0 to 30) the base class tracks for
        // updateRegistration. The cast order must match the base constructor's parameter order.
        // Slots 0, 3, 4, 8, 11 and 14 to 17 are left out here because this class keeps them as its
        // own mboundView fields.
        super(bindingComponent, root, 31
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[26]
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
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[22]
            , (android.view.View) bindings[34]
            );
        // Clears the marker tag the inflated layout put on each bound view so mapBindings could
        // find it; after this the view tags no longer hold those markers.
        this.ivMeetingStatus.setTag(null);
        this.ivMoreImage.setTag(null);
        this.ivPresenceStatus.setTag(null);
        this.ivStartImage.setTag(null);
        this.ivUrgentImage.setTag(null);
        this.llMore.setTag(null);
        this.llPresenceStatus.setTag(null);
        this.llStartMeeting.setTag(null);
        this.llUrgent.setTag(null);
        this.llUrgentMeeting.setTag(null);
        // Slot 0 is the root LinearLayout itself; it has binding markers but no id, so it is held
        // here rather than in the base class.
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
        this.tvPresenceStatus.setTag(null);
        this.tvTime.setTag(null);
        this.tvUrgentText.setTag(null);
        // Ties this binding to the root view so the binding can later be looked up from that view.
        setRootTag(root);
        // Forces the first executeBindings pass to read every field and register every listener,
        // because bit 32 matches every mask there.
        invalidateAll();
    }

    /**
     * Marks everything dirty and schedules a rebind; changing a field's slot or bit elsewhere does
     * not need a change here as long as every mask keeps bit 32.
     */
    @Override
    public void invalidateAll() {
        // Uses the same lock as the snapshot in executeBindings. The plain assignment drops any
        // pending single bits, but nothing is lost because bit 32 alone reaches every check.
        synchronized(this) {
                mDirtyFlags = 0x100000000L;
        }
        // Only schedules executeBindings to run later; no view is touched here.
        requestRebind();
    }

    /**
     * Returns true from construction until the first executeBindings pass, and again after any
     * change callback or setter sets a bit.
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
     * Generic entry used when the caller holds only a variable id; it returns whether this layout
     * knows that variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.itemViewModel is handled. A non-null value of another type throws
        // ClassCastException at the cast, and null is passed on and clears the model.
        if (BR.itemViewModel == variableId) {
            setItemViewModel((com.gt.module_smart_screen.viewmodel.ItemMeetingViewModel) variable);
        }
        else {
            // Unknown ids change nothing and report false so the caller can tell the variable does
            // not belong to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Replacing the model is the only way, apart from invalidateAll, to make the four command
     * fields be read again, because they are plain fields with no change listener.
     */
    @Override
    public void setItemViewModel(@Nullable com.gt.module_smart_screen.viewmodel.ItemMeetingViewModel ItemViewModel) {
        // The field is written before the bit is set, so a rebind triggered by the bit always sees
        // the new model.
        this.mItemViewModel = ItemViewModel;
        synchronized(this) {
            // Bit 31 is part of every read mask in executeBindings, so all 31 fields are re-read
            // and re-registered on the new model; with a null model every updateRegistration gets
            // null and drops its listener.
            mDirtyFlags |= 0x80000000L;
        }
        // Tells observers of this binding that its itemViewModel property changed.
        notifyPropertyChanged(BR.itemViewModel);
        // Schedules the pass that applies the new model; the views keep their old values until it
        // runs.
        super.requestRebind();
    }

    /**
     * Called when a field registered with updateRegistration reports a change; localFieldId is the
     * slot used at registration, and true means the change set a dirty bit and should trigger a
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The casts below are unchecked. Each case number must match the slot passed to
        // updateRegistration for the same field in executeBindings, or the wrong cast or bit would
        // be applied.
        switch (localFieldId) {
            case 0 :
                return onChangeItemViewModelObsMakeanappointment((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeItemViewModelObsBassUrgentText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeItemViewModelObsPortraitUrl((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 3 :
                return onChangeItemViewModelObsMetRenName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeItemViewModelObsMoreIcon((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 5 :
                return onChangeItemViewModelObsPresencestatusImage((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 6 :
                return onChangeItemViewModelObsMorningTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeItemViewModelObsMetCompanyName2((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeItemViewModelObsStartMetIcon((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 9 :
                return onChangeItemViewModelObsTopAndBottomState((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeItemViewModelObsBassUrgentBg((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 11 :
                return onChangeItemViewModelObsButtonSwitch((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 12 :
                return onChangeItemViewModelObsMeetingDuration((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeItemViewModelObsOnclick((androidx.databinding.ObservableField<com.gt.module_smart_screen.binding.SmartScreen.SmartScreenClickListener>) object, fieldId);
            case 14 :
                return onChangeItemViewModelObsMetTopBottomText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 15 :
                return onChangeItemViewModelObsPortrait((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 16 :
                return onChangeItemViewModelObSentryBG((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 17 :
                return onChangeItemViewModelObsBassBePresentBg((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 18 :
                return onChangeItemViewModelObsMeetingType((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 19 :
                return onChangeItemViewModelObsMetRenName2((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 20 :
                return onChangeItemViewModelObsPresencestatus((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 21 :
                return onChangeItemViewModelObsMetMatter((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 22 :
                return onChangeItemViewModelObsBassBePresentState((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 23 :
                return onChangeItemViewModelObsMorning((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 24 :
                return onChangeItemViewModelObsPersonnelVIPState2((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 25 :
                return onChangeItemViewModelObsPersonnelVIPState((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 26 :
                return onChangeItemViewModelObsTextState((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 27 :
                return onChangeItemViewModelObsMetCompanyName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 28 :
                return onChangeItemViewModelObsBassBePresentText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 29 :
                return onChangeItemViewModelObsTopAndBottomBg((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 30 :
                return onChangeItemViewModelObsBassUrgentState((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        // Slots outside 0 to 30 are never registered, so they fall through and ask for no rebind.
        return false;
    }
    /**
     * Slot 0: sets bit 0x1, which the mask 0x180000001 in executeBindings matches, to re-read
     * obsMakeanappointment and refresh mboundView17.
     */
    private boolean onChangeItemViewModelObsMakeanappointment(androidx.databinding.ObservableField<java.lang.String> ItemViewModelObsMakeanappointment, int fieldId) {
        // ObservableField.set notifies with BR._all, so only that id marks the field dirty; any
        // other fieldId is ignored and false is returned. The same rule holds for each handler
        // below.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1: sets bit 0x2, which leads to re-reading obsBassUrgentText and refreshing the text of
     * mboundView14.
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
     * Slot 2: sets bit 0x4, which leads to re-reading obsPortraitUrl and setting it as the
     * drawable of ivUrgentImage.
     */
    private boolean onChangeItemViewModelObsPortraitUrl(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ItemViewModelObsPortraitUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3: sets bit 0x8, which leads to re-reading obsMetRenName and refreshing tvMeetingName.
     */
    private boolean onChangeItemViewModelObsMetRenName(androidx.databinding.ObservableField<java.lang.String> ItemViewModelObsMetRenName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4: sets bit 0x10, which leads to re-reading obsMoreIcon and setting it as the drawable
     * of ivMoreImage.
     */
    private boolean onChangeItemViewModelObsMoreIcon(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ItemViewModelObsMoreIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5: sets bit 0x20, which leads to re-reading obsPresencestatusImage and setting it as
     * the drawable of ivPresenceStatus.
     */
    private boolean onChangeItemViewModelObsPresencestatusImage(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ItemViewModelObsPresencestatusImage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6: sets bit 0x40, which leads to re-reading obsMorningTime and refreshing
     * tvMeetingTime.
     */
    private boolean onChangeItemViewModelObsMorningTime(androidx.databinding.ObservableField<java.lang.String> ItemViewModelObsMorningTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7: sets bit 0x80, which leads to re-reading obsMetCompanyName2 and refreshing
     * tvCompanyTwo.
     */
    private boolean onChangeItemViewModelObsMetCompanyName2(androidx.databinding.ObservableField<java.lang.String> ItemViewModelObsMetCompanyName2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8: sets bit 0x100, which leads to re-reading obsStartMetIcon and setting it as the
     * drawable of ivStartImage.
     */
    private boolean onChangeItemViewModelObsStartMetIcon(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ItemViewModelObsStartMetIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9: sets bit 0x200, which leads to re-reading obsTopAndBottomState and updating only the
     * visibility of mboundView3.
     */
    private boolean onChangeItemViewModelObsTopAndBottomState(androidx.databinding.ObservableField<java.lang.Boolean> ItemViewModelObsTopAndBottomState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10: sets bit 0x400, which leads to re-reading obsBassUrgentBg and updating only the
     * background of llUrgent.
     */
    private boolean onChangeItemViewModelObsBassUrgentBg(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ItemViewModelObsBassUrgentBg, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11: sets bit 0x800, which leads to re-reading obsButtonSwitch and resetting
     * clickability on llMore, llPresenceStatus, llStartMeeting and llUrgentMeeting together.
     */
    private boolean onChangeItemViewModelObsButtonSwitch(androidx.databinding.ObservableField<java.lang.Boolean> ItemViewModelObsButtonSwitch, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 12: sets bit 0x1000, which leads to re-reading obsMeetingDuration and refreshing
     * tvMeetingDuration.
     */
    private boolean onChangeItemViewModelObsMeetingDuration(androidx.databinding.ObservableField<java.lang.String> ItemViewModelObsMeetingDuration, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 13: sets bit 0x2000, which leads to re-reading obsOnclick and binding the listener it
     * holds to llMore.
     */
    private boolean onChangeItemViewModelObsOnclick(androidx.databinding.ObservableField<com.gt.module_smart_screen.binding.SmartScreen.SmartScreenClickListener> ItemViewModelObsOnclick, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 14: sets bit 0x4000, which leads to re-reading obsMetTopBottomText and refreshing
     * mboundView4.
     */
    private boolean onChangeItemViewModelObsMetTopBottomText(androidx.databinding.ObservableField<java.lang.String> ItemViewModelObsMetTopBottomText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 15: sets bit 0x8000, which leads to re-reading obsPortrait and passing it to
     * tvUrgentText.
     */
    private boolean onChangeItemViewModelObsPortrait(androidx.databinding.ObservableField<java.lang.String> ItemViewModelObsPortrait, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 16: sets bit 0x10000, which leads to re-reading obSentryBG and updating the background
     * of rlMeetingBackgroud.
     */
    private boolean onChangeItemViewModelObSentryBG(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ItemViewModelObSentryBG, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 17: sets bit 0x20000, which leads to re-reading obsBassBePresentBg and updating only
     * the background of mboundView15.
     */
    private boolean onChangeItemViewModelObsBassBePresentBg(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ItemViewModelObsBassBePresentBg, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 18: sets bit 0x40000, which leads to re-reading obsMeetingType and passing its string
     * to ivMeetingStatus through CommonBindAdapter.onBindData.
     */
    private boolean onChangeItemViewModelObsMeetingType(androidx.databinding.ObservableField<java.lang.String> ItemViewModelObsMeetingType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 19: sets bit 0x80000, which leads to re-reading obsMetRenName2 and refreshing
     * tvMeetingNameTwo.
     */
    private boolean onChangeItemViewModelObsMetRenName2(androidx.databinding.ObservableField<java.lang.String> ItemViewModelObsMetRenName2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 20: sets bit 0x100000, which leads to re-reading obsPresencestatus and refreshing
     * tvPresenceStatus.
     */
    private boolean onChangeItemViewModelObsPresencestatus(androidx.databinding.ObservableField<java.lang.String> ItemViewModelObsPresencestatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 21: sets bit 0x200000, which leads to re-reading obsMetMatter and refreshing
     * tvMeetingSummary.
     */
    private boolean onChangeItemViewModelObsMetMatter(androidx.databinding.ObservableField<java.lang.String> ItemViewModelObsMetMatter, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 22: sets bit 0x400000, which leads to re-reading obsBassBePresentState and updating
     * only the visibility of mboundView15.
     */
    private boolean onChangeItemViewModelObsBassBePresentState(androidx.databinding.ObservableField<java.lang.Boolean> ItemViewModelObsBassBePresentState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 23: sets bit 0x800000, which leads to re-reading obsMorning and refreshing the text of
     * tvTime.
     */
    private boolean onChangeItemViewModelObsMorning(androidx.databinding.ObservableField<java.lang.String> ItemViewModelObsMorning, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 24: sets bit 0x1000000, which leads to re-reading obsPersonnelVIPState2 and updating
     * the visibility of mboundView11.
     */
    private boolean onChangeItemViewModelObsPersonnelVIPState2(androidx.databinding.ObservableField<java.lang.Boolean> ItemViewModelObsPersonnelVIPState2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 25: sets bit 0x2000000, which leads to re-reading obsPersonnelVIPState and updating the
     * visibility of mboundView8.
     */
    private boolean onChangeItemViewModelObsPersonnelVIPState(androidx.databinding.ObservableField<java.lang.Boolean> ItemViewModelObsPersonnelVIPState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 26: sets bit 0x4000000, which leads to re-reading obsTextState and updating only the
     * visibility of tvTime.
     */
    private boolean onChangeItemViewModelObsTextState(androidx.databinding.ObservableField<java.lang.Boolean> ItemViewModelObsTextState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 27: sets bit 0x8000000, which leads to re-reading obsMetCompanyName and refreshing
     * tvCompany.
     */
    private boolean onChangeItemViewModelObsMetCompanyName(androidx.databinding.ObservableField<java.lang.String> ItemViewModelObsMetCompanyName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 28: sets bit 0x10000000, which leads to re-reading obsBassBePresentText and refreshing
     * mboundView16.
     */
    private boolean onChangeItemViewModelObsBassBePresentText(androidx.databinding.ObservableField<java.lang.String> ItemViewModelObsBassBePresentText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 29: sets bit 0x20000000, which leads to re-reading obsTopAndBottomBg and updating only
     * the background of mboundView3.
     */
    private boolean onChangeItemViewModelObsTopAndBottomBg(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ItemViewModelObsTopAndBottomBg, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 30: sets bit 0x40000000, the highest field bit, which leads to re-reading
     * obsBassUrgentState and updating the visibility of llUrgent.
     */
    private boolean onChangeItemViewModelObsBassUrgentState(androidx.databinding.ObservableField<java.lang.Boolean> ItemViewModelObsBassUrgentState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in two phases: first it reads and re-registers every dirty field into locals, then it
     * pushes those locals into views. For example, after obsMeetingType changes, the dirty bits
     * are 0x40000, so only the slot 18 read block and the ivMeetingStatus update run.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the bits and zeroes them in one locked step, so a change that arrives while this
        // pass runs sets a fresh bit and triggers another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the model once into a local so every block in this pass works on the same
        // instance, even if setItemViewModel runs meanwhile.
        com.gt.module_smart_screen.viewmodel.ItemMeetingViewModel itemViewModel = mItemViewModel;
        // Every local starts as null or false. A local is only read when its view update block
        // runs, and that block uses the same mask as the read block, so a default value is never
        // pushed by mistake.
        com.gt.base.binding.command.BindingCommand onUrgentCommand = null;
        android.graphics.drawable.Drawable itemViewModelObsPortraitUrlGet = null;
        java.lang.String itemViewModelObsMorningTimeGet = null;
        java.lang.Boolean itemViewModelObsTopAndBottomStateGet = null;
        android.graphics.drawable.Drawable itemViewModelObsBassUrgentBgGet = null;
        boolean itemViewModelObsButtonSwitchGet = false;
        com.gt.base.binding.command.BindingCommand onStartCommand = null;
        java.lang.String itemViewModelObsMeetingDurationGet = null;
        com.gt.module_smart_screen.binding.SmartScreen.SmartScreenClickListener itemViewModelObsOnclickGet = null;
        java.lang.String itemViewModelObsMetTopBottomTextGet = null;
        java.lang.String itemViewModelObsPortraitGet = null;
        com.gt.base.binding.command.BindingCommand onMeetingstatusCommand = null;
        java.lang.String itemViewModelObsMeetingTypeGet = null;
        java.lang.String itemViewModelObsMetRenName2Get = null;
        java.lang.String itemViewModelObsPresencestatusGet = null;
        com.gt.base.binding.command.BindingCommand onWaitForCommand = null;
        android.graphics.drawable.Drawable itemViewModelObsMoreIconGet = null;
        java.lang.String itemViewModelObsMakeanappointmentGet = null;
        java.lang.String itemViewModelObsMetRenNameGet = null;
        java.lang.Boolean itemViewModelObsBassUrgentStateGet = null;
        android.graphics.drawable.Drawable itemViewModelObsBassBePresentBgGet = null;
        java.lang.String itemViewModelObsMorningGet = null;
        java.lang.Boolean itemViewModelObsBassBePresentStateGet = null;
        java.lang.String itemViewModelObsBassBePresentTextGet = null;
        android.graphics.drawable.Drawable itemViewModelObSentryBGGet = null;
        android.graphics.drawable.Drawable itemViewModelObsStartMetIconGet = null;
        java.lang.String itemViewModelObsMetCompanyName2Get = null;
        android.graphics.drawable.Drawable itemViewModelObsTopAndBottomBgGet = null;
        java.lang.Boolean itemViewModelObsPersonnelVIPStateGet = null;
        java.lang.Boolean itemViewModelObsPersonnelVIPState2Get = null;
        java.lang.Boolean itemViewModelObsTextStateGet = null;
        java.lang.String itemViewModelObsMetCompanyNameGet = null;
        java.lang.String itemViewModelObsBassUrgentTextGet = null;
        java.lang.String itemViewModelObsMetMatterGet = null;
        android.graphics.drawable.Drawable itemViewModelObsPresencestatusImageGet = null;
        androidx.databinding.ObservableField<java.lang.String> itemViewModelObsMeetingDuration = null;
        androidx.databinding.ObservableField<java.lang.Boolean> itemViewModelObsButtonSwitch = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> itemViewModelObsBassUrgentBg = null;
        androidx.databinding.ObservableField<java.lang.Boolean> itemViewModelObsTopAndBottomState = null;
        androidx.databinding.ObservableField<java.lang.Boolean> itemViewModelObsPersonnelVIPState2 = null;
        androidx.databinding.ObservableField<java.lang.Boolean> itemViewModelObsTextState = null;
        androidx.databinding.ObservableField<com.gt.module_smart_screen.binding.SmartScreen.SmartScreenClickListener> itemViewModelObsOnclick = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> itemViewModelObsStartMetIcon = null;
        androidx.databinding.ObservableField<java.lang.String> itemViewModelObsMorningTime = null;
        androidx.databinding.ObservableField<java.lang.String> itemViewModelObsPresencestatus = null;
        androidx.databinding.ObservableField<java.lang.String> itemViewModelObsMeetingType = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> itemViewModelObsPresencestatusImage = null;
        androidx.databinding.ObservableField<java.lang.Boolean> itemViewModelObsPersonnelVIPState = null;
        androidx.databinding.ObservableField<java.lang.String> itemViewModelObsMetCompanyName = null;
        androidx.databinding.ObservableField<java.lang.String> itemViewModelObsMetMatter = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> itemViewModelObsMoreIcon = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> itemViewModelObsPortraitUrl = null;
        androidx.databinding.ObservableField<java.lang.String> itemViewModelObsMakeanappointment = null;
        androidx.databinding.ObservableField<java.lang.String> itemViewModelObsMorning = null;
        androidx.databinding.ObservableField<java.lang.String> itemViewModelObsMetRenName = null;
        androidx.databinding.ObservableField<java.lang.String> itemViewModelObsMetCompanyName2 = null;
        androidx.databinding.ObservableField<java.lang.String> itemViewModelObsBassBePresentText = null;
        androidx.databinding.ObservableField<java.lang.String> itemViewModelObsMetRenName2 = null;
        androidx.databinding.ObservableField<java.lang.String> itemViewModelObsMetTopBottomText = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> itemViewModelObSentryBG = null;
        androidx.databinding.ObservableField<java.lang.String> itemViewModelObsBassUrgentText = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> itemViewModelObsBassBePresentBg = null;
        androidx.databinding.ObservableField<java.lang.String> itemViewModelObsPortrait = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> itemViewModelObsTopAndBottomBg = null;
        androidx.databinding.ObservableField<java.lang.Boolean> itemViewModelObsBassBePresentState = null;
        androidx.databinding.ObservableField<java.lang.Boolean> itemViewModelObsBassUrgentState = null;

        // 0x1ffffffff covers bits 0 to 32, every bit this class sets; when none is set, the read
        // phase is skipped.
        if ((dirtyFlags & 0x1ffffffffL) != 0) {


            // Bits 31 and 32 only: the commands are plain fields, so assigning a new command on
            // the model after binding has no effect until setItemViewModel or invalidateAll runs.
            // With a null model, all four stay null.
            if ((dirtyFlags & 0x180000000L) != 0) {
                    if (itemViewModel != null) {
                        // read itemViewModel.onMeetingstatusCommand
                        onMeetingstatusCommand = itemViewModel.onMeetingstatusCommand;
                        // read itemViewModel.onUrgentCommand
                        onUrgentCommand = itemViewModel.onUrgentCommand;
                        // read itemViewModel.onWaitForCommand
                        onWaitForCommand = itemViewModel.onWaitForCommand;
                        // read itemViewModel.onStartCommand
                        onStartCommand = itemViewModel.onStartCommand;
                    }
            }
            // Each read mask is one field bit plus bits 31 and 32; here 0x180000001 means slot 0
            // changed, a new model was set, or everything was invalidated.
            if ((dirtyFlags & 0x180000001L) != 0) {


                    // read itemViewModel.obsMakeanappointment
                    itemViewModelObsMakeanappointment = (itemViewModel != null ?
                        itemViewModel.obsMakeanappointment
                        : null);
                // Moves the slot 0 listener to the field just read, dropping any listener on a
                // previous field; null only drops it, so a model without this field stops
                // producing callbacks.
                updateRegistration(0, itemViewModelObsMakeanappointment);


                // A missing field leaves the value null, and that null is still passed to
                // mboundView17 below, which clears or resets it as CommonBindAdapter decides.
                if (itemViewModelObsMakeanappointment != null) {
                    // read itemViewModel.obsMakeanappointment.get()
                    itemViewModelObsMakeanappointmentGet = itemViewModelObsMakeanappointment.get();
                }
            }
            if ((dirtyFlags & 0x180000002L) != 0) {


                    // read itemViewModel.obsBassUrgentText
                    itemViewModelObsBassUrgentText = (itemViewModel != null ?
                        itemViewModel.obsBassUrgentText
                        : null);
                updateRegistration(1, itemViewModelObsBassUrgentText);


                if (itemViewModelObsBassUrgentText != null) {
                    // read itemViewModel.obsBassUrgentText.get()
                    itemViewModelObsBassUrgentTextGet = itemViewModelObsBassUrgentText.get();
                }
            }
            // The drawable read here goes to ivUrgentImage through
            // ImageViewBindingAdapter.setImageDrawable, so a null field or model passes a null
            // drawable.
            if ((dirtyFlags & 0x180000004L) != 0) {


                    // read itemViewModel.obsPortraitUrl
                    itemViewModelObsPortraitUrl = (itemViewModel != null ?
                        itemViewModel.obsPortraitUrl
                        : null);
                updateRegistration(2, itemViewModelObsPortraitUrl);


                if (itemViewModelObsPortraitUrl != null) {
                    // read itemViewModel.obsPortraitUrl.get()
                    itemViewModelObsPortraitUrlGet = itemViewModelObsPortraitUrl.get();
                }
            }
            if ((dirtyFlags & 0x180000008L) != 0) {


                    // read itemViewModel.obsMetRenName
                    itemViewModelObsMetRenName = (itemViewModel != null ?
                        itemViewModel.obsMetRenName
                        : null);
                updateRegistration(3, itemViewModelObsMetRenName);


                if (itemViewModelObsMetRenName != null) {
                    // read itemViewModel.obsMetRenName.get()
                    itemViewModelObsMetRenNameGet = itemViewModelObsMetRenName.get();
                }
            }
            if ((dirtyFlags & 0x180000010L) != 0) {


                    // read itemViewModel.obsMoreIcon
                    itemViewModelObsMoreIcon = (itemViewModel != null ?
                        itemViewModel.obsMoreIcon
                        : null);
                updateRegistration(4, itemViewModelObsMoreIcon);


                if (itemViewModelObsMoreIcon != null) {
                    // read itemViewModel.obsMoreIcon.get()
                    itemViewModelObsMoreIconGet = itemViewModelObsMoreIcon.get();
                }
            }
            if ((dirtyFlags & 0x180000020L) != 0) {


                    // read itemViewModel.obsPresencestatusImage
                    itemViewModelObsPresencestatusImage = (itemViewModel != null ?
                        itemViewModel.obsPresencestatusImage
                        : null);
                updateRegistration(5, itemViewModelObsPresencestatusImage);


                if (itemViewModelObsPresencestatusImage != null) {
                    // read itemViewModel.obsPresencestatusImage.get()
                    itemViewModelObsPresencestatusImageGet = itemViewModelObsPresencestatusImage.get();
                }
            }
            if ((dirtyFlags & 0x180000040L) != 0) {


                    // read itemViewModel.obsMorningTime
                    itemViewModelObsMorningTime = (itemViewModel != null ?
                        itemViewModel.obsMorningTime
                        : null);
                updateRegistration(6, itemViewModelObsMorningTime);


                if (itemViewModelObsMorningTime != null) {
                    // read itemViewModel.obsMorningTime.get()
                    itemViewModelObsMorningTimeGet = itemViewModelObsMorningTime.get();
                }
            }
            if ((dirtyFlags & 0x180000080L) != 0) {


                    // read itemViewModel.obsMetCompanyName2
                    itemViewModelObsMetCompanyName2 = (itemViewModel != null ?
                        itemViewModel.obsMetCompanyName2
                        : null);
                updateRegistration(7, itemViewModelObsMetCompanyName2);


                if (itemViewModelObsMetCompanyName2 != null) {
                    // read itemViewModel.obsMetCompanyName2.get()
                    itemViewModelObsMetCompanyName2Get = itemViewModelObsMetCompanyName2.get();
                }
            }
            if ((dirtyFlags & 0x180000100L) != 0) {


                    // read itemViewModel.obsStartMetIcon
                    itemViewModelObsStartMetIcon = (itemViewModel != null ?
                        itemViewModel.obsStartMetIcon
                        : null);
                updateRegistration(8, itemViewModelObsStartMetIcon);


                if (itemViewModelObsStartMetIcon != null) {
                    // read itemViewModel.obsStartMetIcon.get()
                    itemViewModelObsStartMetIconGet = itemViewModelObsStartMetIcon.get();
                }
            }
            // Boolean fields such as this one keep their boxed value; a null field or null content
            // is passed to ViewAdapter.isVisible as null, unlike obsButtonSwitch below.
            if ((dirtyFlags & 0x180000200L) != 0) {


                    // read itemViewModel.obsTopAndBottomState
                    itemViewModelObsTopAndBottomState = (itemViewModel != null ?
                        itemViewModel.obsTopAndBottomState
                        : null);
                updateRegistration(9, itemViewModelObsTopAndBottomState);


                if (itemViewModelObsTopAndBottomState != null) {
                    // read itemViewModel.obsTopAndBottomState.get()
                    itemViewModelObsTopAndBottomStateGet = itemViewModelObsTopAndBottomState.get();
                }
            }
            if ((dirtyFlags & 0x180000400L) != 0) {


                    // read itemViewModel.obsBassUrgentBg
                    itemViewModelObsBassUrgentBg = (itemViewModel != null ?
                        itemViewModel.obsBassUrgentBg
                        : null);
                updateRegistration(10, itemViewModelObsBassUrgentBg);


                if (itemViewModelObsBassUrgentBg != null) {
                    // read itemViewModel.obsBassUrgentBg.get()
                    itemViewModelObsBassUrgentBgGet = itemViewModelObsBassUrgentBg.get();
                }
            }
            // The only field that is unboxed here, because setClickable needs a primitive value.
            if ((dirtyFlags & 0x180000800L) != 0) {


                    // read itemViewModel.obsButtonSwitch
                    itemViewModelObsButtonSwitch = (itemViewModel != null ?
                        itemViewModel.obsButtonSwitch
                        : null);
                // Registered before the value is read, like every other slot, so a later change to
                // this field still calls back even if this read finds null.
                updateRegistration(11, itemViewModelObsButtonSwitch);


                    // read itemViewModel.obsButtonSwitch.get(), null counts as false
                    itemViewModelObsButtonSwitchGet = androidx.databinding.ViewDataBinding.safeUnbox(itemViewModelObsButtonSwitch != null ? itemViewModelObsButtonSwitch.get() : null);
            }
            if ((dirtyFlags & 0x180001000L) != 0) {


                    // read itemViewModel.obsMeetingDuration
                    itemViewModelObsMeetingDuration = (itemViewModel != null ?
                        itemViewModel.obsMeetingDuration
                        : null);
                updateRegistration(12, itemViewModelObsMeetingDuration);


                if (itemViewModelObsMeetingDuration != null) {
                    // read itemViewModel.obsMeetingDuration.get()
                    itemViewModelObsMeetingDurationGet = itemViewModelObsMeetingDuration.get();
                }
            }
            // The listener object itself is observable, so replacing it on the model rebinds
            // llMore without a new model being set.
            if ((dirtyFlags & 0x180002000L) != 0) {


                    // read itemViewModel.obsOnclick
                    itemViewModelObsOnclick = (itemViewModel != null ?
                        itemViewModel.obsOnclick
                        : null);
                updateRegistration(13, itemViewModelObsOnclick);


                if (itemViewModelObsOnclick != null) {
                    // read itemViewModel.obsOnclick.get()
                    itemViewModelObsOnclickGet = itemViewModelObsOnclick.get();
                }
            }
            if ((dirtyFlags & 0x180004000L) != 0) {


                    // read itemViewModel.obsMetTopBottomText
                    itemViewModelObsMetTopBottomText = (itemViewModel != null ?
                        itemViewModel.obsMetTopBottomText
                        : null);
                updateRegistration(14, itemViewModelObsMetTopBottomText);


                if (itemViewModelObsMetTopBottomText != null) {
                    // read itemViewModel.obsMetTopBottomText.get()
                    itemViewModelObsMetTopBottomTextGet = itemViewModelObsMetTopBottomText.get();
                }
            }
            if ((dirtyFlags & 0x180008000L) != 0) {


                    // read itemViewModel.obsPortrait
                    itemViewModelObsPortrait = (itemViewModel != null ?
                        itemViewModel.obsPortrait
                        : null);
                updateRegistration(15, itemViewModelObsPortrait);


                if (itemViewModelObsPortrait != null) {
                    // read itemViewModel.obsPortrait.get()
                    itemViewModelObsPortraitGet = itemViewModelObsPortrait.get();
                }
            }
            if ((dirtyFlags & 0x180010000L) != 0) {


                    // read itemViewModel.obSentryBG
                    itemViewModelObSentryBG = (itemViewModel != null ?
                        itemViewModel.obSentryBG
                        : null);
                updateRegistration(16, itemViewModelObSentryBG);


                if (itemViewModelObSentryBG != null) {
                    // read itemViewModel.obSentryBG.get()
                    itemViewModelObSentryBGGet = itemViewModelObSentryBG.get();
                }
            }
            if ((dirtyFlags & 0x180020000L) != 0) {


                    // read itemViewModel.obsBassBePresentBg
                    itemViewModelObsBassBePresentBg = (itemViewModel != null ?
                        itemViewModel.obsBassBePresentBg
                        : null);
                updateRegistration(17, itemViewModelObsBassBePresentBg);


                if (itemViewModelObsBassBePresentBg != null) {
                    // read itemViewModel.obsBassBePresentBg.get()
                    itemViewModelObsBassBePresentBgGet = itemViewModelObsBassBePresentBg.get();
                }
            }
            if ((dirtyFlags & 0x180040000L) != 0) {


                    // read itemViewModel.obsMeetingType
                    itemViewModelObsMeetingType = (itemViewModel != null ?
                        itemViewModel.obsMeetingType
                        : null);
                updateRegistration(18, itemViewModelObsMeetingType);


                if (itemViewModelObsMeetingType != null) {
                    // read itemViewModel.obsMeetingType.get()
                    itemViewModelObsMeetingTypeGet = itemViewModelObsMeetingType.get();
                }
            }
            if ((dirtyFlags & 0x180080000L) != 0) {


                    // read itemViewModel.obsMetRenName2
                    itemViewModelObsMetRenName2 = (itemViewModel != null ?
                        itemViewModel.obsMetRenName2
                        : null);
                updateRegistration(19, itemViewModelObsMetRenName2);


                if (itemViewModelObsMetRenName2 != null) {
                    // read itemViewModel.obsMetRenName2.get()
                    itemViewModelObsMetRenName2Get = itemViewModelObsMetRenName2.get();
                }
            }
            if ((dirtyFlags & 0x180100000L) != 0) {


                    // read itemViewModel.obsPresencestatus
                    itemViewModelObsPresencestatus = (itemViewModel != null ?
                        itemViewModel.obsPresencestatus
                        : null);
                updateRegistration(20, itemViewModelObsPresencestatus);


                if (itemViewModelObsPresencestatus != null) {
                    // read itemViewModel.obsPresencestatus.get()
                    itemViewModelObsPresencestatusGet = itemViewModelObsPresencestatus.get();
                }
            }
            if ((dirtyFlags & 0x180200000L) != 0) {


                    // read itemViewModel.obsMetMatter
                    itemViewModelObsMetMatter = (itemViewModel != null ?
                        itemViewModel.obsMetMatter
                        : null);
                updateRegistration(21, itemViewModelObsMetMatter);


                if (itemViewModelObsMetMatter != null) {
                    // read itemViewModel.obsMetMatter.get()
                    itemViewModelObsMetMatterGet = itemViewModelObsMetMatter.get();
                }
            }
            if ((dirtyFlags & 0x180400000L) != 0) {


                    // read itemViewModel.obsBassBePresentState
                    itemViewModelObsBassBePresentState = (itemViewModel != null ?
                        itemViewModel.obsBassBePresentState
                        : null);
                updateRegistration(22, itemViewModelObsBassBePresentState);


                if (itemViewModelObsBassBePresentState != null) {
                    // read itemViewModel.obsBassBePresentState.get()
                    itemViewModelObsBassBePresentStateGet = itemViewModelObsBassBePresentState.get();
                }
            }
            if ((dirtyFlags & 0x180800000L) != 0) {


                    // read itemViewModel.obsMorning
                    itemViewModelObsMorning = (itemViewModel != null ?
                        itemViewModel.obsMorning
                        : null);
                updateRegistration(23, itemViewModelObsMorning);


                if (itemViewModelObsMorning != null) {
                    // read itemViewModel.obsMorning.get()
                    itemViewModelObsMorningGet = itemViewModelObsMorning.get();
                }
            }
            if ((dirtyFlags & 0x181000000L) != 0) {


                    // read itemViewModel.obsPersonnelVIPState2
                    itemViewModelObsPersonnelVIPState2 = (itemViewModel != null ?
                        itemViewModel.obsPersonnelVIPState2
                        : null);
                updateRegistration(24, itemViewModelObsPersonnelVIPState2);


                if (itemViewModelObsPersonnelVIPState2 != null) {
                    // read itemViewModel.obsPersonnelVIPState2.get()
                    itemViewModelObsPersonnelVIPState2Get = itemViewModelObsPersonnelVIPState2.get();
                }
            }
            if ((dirtyFlags & 0x182000000L) != 0) {


                    // read itemViewModel.obsPersonnelVIPState
                    itemViewModelObsPersonnelVIPState = (itemViewModel != null ?
                        itemViewModel.obsPersonnelVIPState
                        : null);
                updateRegistration(25, itemViewModelObsPersonnelVIPState);


                if (itemViewModelObsPersonnelVIPState != null) {
                    // read itemViewModel.obsPersonnelVIPState.get()
                    itemViewModelObsPersonnelVIPStateGet = itemViewModelObsPersonnelVIPState.get();
                }
            }
            if ((dirtyFlags & 0x184000000L) != 0) {


                    // read itemViewModel.obsTextState
                    itemViewModelObsTextState = (itemViewModel != null ?
                        itemViewModel.obsTextState
                        : null);
                updateRegistration(26, itemViewModelObsTextState);


                if (itemViewModelObsTextState != null) {
                    // read itemViewModel.obsTextState.get()
                    itemViewModelObsTextStateGet = itemViewModelObsTextState.get();
                }
            }
            if ((dirtyFlags & 0x188000000L) != 0) {


                    // read itemViewModel.obsMetCompanyName
                    itemViewModelObsMetCompanyName = (itemViewModel != null ?
                        itemViewModel.obsMetCompanyName
                        : null);
                updateRegistration(27, itemViewModelObsMetCompanyName);


                if (itemViewModelObsMetCompanyName != null) {
                    // read itemViewModel.obsMetCompanyName.get()
                    itemViewModelObsMetCompanyNameGet = itemViewModelObsMetCompanyName.get();
                }
            }
            if ((dirtyFlags & 0x190000000L) != 0) {


                    // read itemViewModel.obsBassBePresentText
                    itemViewModelObsBassBePresentText = (itemViewModel != null ?
                        itemViewModel.obsBassBePresentText
                        : null);
                updateRegistration(28, itemViewModelObsBassBePresentText);


                if (itemViewModelObsBassBePresentText != null) {
                    // read itemViewModel.obsBassBePresentText.get()
                    itemViewModelObsBassBePresentTextGet = itemViewModelObsBassBePresentText.get();
                }
            }
            if ((dirtyFlags & 0x1a0000000L) != 0) {


                    // read itemViewModel.obsTopAndBottomBg
                    itemViewModelObsTopAndBottomBg = (itemViewModel != null ?
                        itemViewModel.obsTopAndBottomBg
                        : null);
                updateRegistration(29, itemViewModelObsTopAndBottomBg);


                if (itemViewModelObsTopAndBottomBg != null) {
                    // read itemViewModel.obsTopAndBottomBg.get()
                    itemViewModelObsTopAndBottomBgGet = itemViewModelObsTopAndBottomBg.get();
                }
            }
            // Uses mask 0x1c0000000: slot 30 is bit 0x40000000, and together with bits 31 and 32
            // the mask reads as 0x1c.
            if ((dirtyFlags & 0x1c0000000L) != 0) {


                    // read itemViewModel.obsBassUrgentState
                    itemViewModelObsBassUrgentState = (itemViewModel != null ?
                        itemViewModel.obsBassUrgentState
                        : null);
                updateRegistration(30, itemViewModelObsBassUrgentState);


                if (itemViewModelObsBassUrgentState != null) {
                    // read itemViewModel.obsBassUrgentState.get()
                    itemViewModelObsBassUrgentStateGet = itemViewModelObsBassUrgentState.get();
                }
            }
        }
        // The view update phase uses the same mask as each read block, so a view is touched only
        // when its source field was re-read in this pass.
        if ((dirtyFlags & 0x180040000L) != 0) {

            // ivMeetingStatus is an ImageView yet receives the meeting type string; what it does
            // with that string is left to CommonBindAdapter.onBindData.
            CommonBindAdapter.onBindData(this.ivMeetingStatus, itemViewModelObsMeetingTypeGet);
        }
        if ((dirtyFlags & 0x180000010L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.ivMoreImage, itemViewModelObsMoreIconGet);
        }
        if ((dirtyFlags & 0x180000020L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.ivPresenceStatus, itemViewModelObsPresencestatusImageGet);
        }
        if ((dirtyFlags & 0x180000100L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.ivStartImage, itemViewModelObsStartMetIconGet);
        }
        if ((dirtyFlags & 0x180000004L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.ivUrgentImage, itemViewModelObsPortraitUrlGet);
        }
        if ((dirtyFlags & 0x180002000L) != 0) {

            // The listener is attached through SmartScreen.bindSmartScreenClickListener; llMore's
            // clickability is set separately from obsButtonSwitch below.
            SmartScreen.bindSmartScreenClickListener(this.llMore, itemViewModelObsOnclickGet);
        }
        // One flag drives four layouts. Through safeUnbox, a missing model, missing field or null
        // content all make them non-clickable.
        if ((dirtyFlags & 0x180000800L) != 0) {

            // setClickable runs for each layout on every change, even if the value is the same as
            // before.
            this.llMore.setClickable(itemViewModelObsButtonSwitchGet);
            this.llPresenceStatus.setClickable(itemViewModelObsButtonSwitchGet);
            this.llStartMeeting.setClickable(itemViewModelObsButtonSwitchGet);
            this.llUrgentMeeting.setClickable(itemViewModelObsButtonSwitchGet);
        }
        // Four layouts get their commands through ViewAdapter.onClickCommand with the same fixed
        // extra arguments; this runs only on a new model or full invalidation, never on a single
        // field bit.
        if ((dirtyFlags & 0x180000000L) != 0) {

            // llPresenceStatus also has its clickability set from obsButtonSwitch in the block
            // above.
            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.llPresenceStatus, onMeetingstatusCommand, false, null, false);
            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.llStartMeeting, onStartCommand, false, null, false);
            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.llUrgentMeeting, onUrgentCommand, false, null, false);
            // rlMeetingBackgroud receives both this command and, further down, its background from
            // obSentryBG.
            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.rlMeetingBackgroud, onWaitForCommand, false, null, false);
        }
        if ((dirtyFlags & 0x180000400L) != 0) {

            // Background and visibility of llUrgent come from two fields with separate bits, so
            // either can update without the other.
            ViewBindingAdapter.setBackground(this.llUrgent, itemViewModelObsBassUrgentBgGet);
        }
        if ((dirtyFlags & 0x1c0000000L) != 0) {

            // Visibility is decided by ViewAdapter.isVisible from a Boolean that may be null.
            com.gt.base.binding.viewadapter.view.ViewAdapter.isVisible(this.llUrgent, itemViewModelObsBassUrgentStateGet);
        }
        if ((dirtyFlags & 0x181000000L) != 0) {

            // The two VIP flags drive two different image views: obsPersonnelVIPState2 drives
            // mboundView11 here, and obsPersonnelVIPState drives mboundView8 further down.
            com.gt.base.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView11, itemViewModelObsPersonnelVIPState2Get);
        }
        if ((dirtyFlags & 0x180000002L) != 0) {

            // Text views in this layout are all filled through CommonBindAdapter.onBindData rather
            // than setText.
            CommonBindAdapter.onBindData(this.mboundView14, itemViewModelObsBassUrgentTextGet);
        }
        if ((dirtyFlags & 0x180020000L) != 0) {

            // ViewBindingAdapter.setBackground receives the drawable as read, including null when
            // the field or model is missing.
            ViewBindingAdapter.setBackground(this.mboundView15, itemViewModelObsBassBePresentBgGet);
        }
        if ((dirtyFlags & 0x180400000L) != 0) {

            // Runs independently of the background update above; each has its own slot bit.
            com.gt.base.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView15, itemViewModelObsBassBePresentStateGet);
        }
        if ((dirtyFlags & 0x190000000L) != 0) {

            // The text of mboundView16 sits inside mboundView15, so hiding that layout through
            // obsBassBePresentState also hides this text.
            CommonBindAdapter.onBindData(this.mboundView16, itemViewModelObsBassBePresentTextGet);
        }
        if ((dirtyFlags & 0x180000001L) != 0) {

            // Updated only through slot 0's bit 0x1 or bits 31 and 32.
            CommonBindAdapter.onBindData(this.mboundView17, itemViewModelObsMakeanappointmentGet);
        }
        if ((dirtyFlags & 0x1a0000000L) != 0) {

            // mboundView3's background comes from slot 29 (0x20000000).
            ViewBindingAdapter.setBackground(this.mboundView3, itemViewModelObsTopAndBottomBgGet);
        }
        if ((dirtyFlags & 0x180000200L) != 0) {

            // mboundView3's visibility comes from slot 9 (0x200); the mask 0x180000200 is not
            // related to the background mask above.
            com.gt.base.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView3, itemViewModelObsTopAndBottomStateGet);
        }
        if ((dirtyFlags & 0x180004000L) != 0) {

            // mboundView4 sits inside mboundView3 in the view tree, so mboundView3's visibility
            // also applies to this text.
            CommonBindAdapter.onBindData(this.mboundView4, itemViewModelObsMetTopBottomTextGet);
        }
        if ((dirtyFlags & 0x182000000L) != 0) {

            // Uses obsPersonnelVIPState (slot 25), not the VIP2 field that drives mboundView11.
            com.gt.base.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView8, itemViewModelObsPersonnelVIPStateGet);
        }
        if ((dirtyFlags & 0x180010000L) != 0) {

            // Background of the layout that also carries onWaitForCommand; the two update on
            // different bits.
            ViewBindingAdapter.setBackground(this.rlMeetingBackgroud, itemViewModelObSentryBGGet);
        }
        if ((dirtyFlags & 0x188000000L) != 0) {

            // tvCompany and tvCompanyTwo come from two separate fields, obsMetCompanyName (slot
            // 27) and obsMetCompanyName2 (slot 7).
            CommonBindAdapter.onBindData(this.tvCompany, itemViewModelObsMetCompanyNameGet);
        }
        if ((dirtyFlags & 0x180000080L) != 0) {

            CommonBindAdapter.onBindData(this.tvCompanyTwo, itemViewModelObsMetCompanyName2Get);
        }
        if ((dirtyFlags & 0x180001000L) != 0) {

            // tvMeetingDuration is refreshed from slot 12's bit 0x1000.
            CommonBindAdapter.onBindData(this.tvMeetingDuration, itemViewModelObsMeetingDurationGet);
        }
        if ((dirtyFlags & 0x180000008L) != 0) {

            // tvMeetingName and tvMeetingNameTwo come from two separate fields, obsMetRenName
            // (slot 3) and obsMetRenName2 (slot 19).
            CommonBindAdapter.onBindData(this.tvMeetingName, itemViewModelObsMetRenNameGet);
        }
        if ((dirtyFlags & 0x180080000L) != 0) {

            CommonBindAdapter.onBindData(this.tvMeetingNameTwo, itemViewModelObsMetRenName2Get);
        }
        if ((dirtyFlags & 0x180200000L) != 0) {

            // tvMeetingSummary shows obsMetMatter (slot 21).
            CommonBindAdapter.onBindData(this.tvMeetingSummary, itemViewModelObsMetMatterGet);
        }
        if ((dirtyFlags & 0x180000040L) != 0) {

            // tvMeetingTime takes obsMorningTime, while tvTime below takes obsMorning; these are
            // two distinct fields.
            CommonBindAdapter.onBindData(this.tvMeetingTime, itemViewModelObsMorningTimeGet);
        }
        if ((dirtyFlags & 0x180100000L) != 0) {

            // The text here and the drawable of ivPresenceStatus come from two separate fields,
            // slots 20 and 5.
            CommonBindAdapter.onBindData(this.tvPresenceStatus, itemViewModelObsPresencestatusGet);
        }
        if ((dirtyFlags & 0x180800000L) != 0) {

            // Text of tvTime; its visibility is set on its own just below.
            CommonBindAdapter.onBindData(this.tvTime, itemViewModelObsMorningGet);
        }
        if ((dirtyFlags & 0x184000000L) != 0) {

            // tvTime's visibility follows obsTextState (slot 26); when only this bit is set, the
            // text is left as it was.
            com.gt.base.binding.viewadapter.view.ViewAdapter.isVisible(this.tvTime, itemViewModelObsTextStateGet);
        }
        if ((dirtyFlags & 0x180008000L) != 0) {

            // tvUrgentText is filled from obsPortrait (slot 15), while ivUrgentImage gets its
            // drawable from obsPortraitUrl (slot 2).
            CommonBindAdapter.onBindData(this.tvUrgentText, itemViewModelObsPortraitGet);
        }
    }
}
