/*
 * Binds one meeting entry of a waiting list to an ItemMeetingViewModel, whose state sits in 25
 * ObservableField properties plus four click commands. One long, mDirtyFlags, holds a bit for each
 * observable (bits 0–24), bit 25 for a replaced view model and bit 26 for a full refresh. Setters
 * and field listeners set bits under the object lock and ask for a rebind. executeBindings later
 * takes and clears the bits, rereads only the dirty observables, re-registers listeners on them
 * and pushes their values into text, images, backgrounds, visibility, clickability and click
 * handlers. Every block's mask also holds bits 25 and 26, so a new model or invalidateAll
 * refreshes every view.
 */
package com.gt.module_smart_screen.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gt.module_smart_screen.BR;
import com.gt.module_smart_screen.R;
import com.gt.module_smart_screen.viewmodel.ItemMeetingViewModel;

/**
 * Binding for the waiting-list item layout. It passes 28 mapped views to the superclass and keeps
 * the other six, which carry bindings, in its own mboundView fields, so all 34 slots of the mapped
 * array (0–33) are used exactly once.
 */
public class ItemMeetingWaitingListBindingImpl extends ItemMeetingWaitingListBinding {

    /**
     * Null, so mapBindings is given no included layouts to resolve for this item.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that take no binding expression to slots 26–33 of the bindings array,
     * after the slots 0–25 that hold bound views. mapBindings places each such view at its slot so
     * the constructor can pass it to the superclass by index.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Filled once in the static initializer and only read afterwards, so every instance shares
        // the same table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_meeting_type, 26);
        sViewsWithIds.put(R.id.ll_interviewees, 27);
        sViewsWithIds.put(R.id.ll_meeting_time, 28);
        sViewsWithIds.put(R.id.ll_meeting_duration, 29);
        sViewsWithIds.put(R.id.view_item, 30);
        sViewsWithIds.put(R.id.rl_rigth_layout, 31);
        sViewsWithIds.put(R.id.tv_start_text, 32);
        sViewsWithIds.put(R.id.tv_more_text, 33);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Visibility follows obsPersonnelVIPState2 (slot 20).
     */
    @NonNull
    private final android.widget.ImageView mboundView11;
    /**
     * Text comes from obsMakeanappointment (slot 0) through the shared onBindData adapter.
     */
    @NonNull
    private final android.widget.TextView mboundView13;
    /**
     * Written by two independent blocks: its background comes from obsTopAndBottomBg (slot 24) and
     * its visibility from obsTopAndBottomState (slot 17).
     */
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    /**
     * Text comes from obsMetTopBottomText (slot 3).
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Visibility follows obsPersonnelVIPState (slot 21), a separate flag from the one that drives
     * mboundView11.
     */
    @NonNull
    private final android.widget.ImageView mboundView8;

    /**
     * Starts with every bit set, so hasPendingBindings reports true before the first pass, and the
     * constructor's invalidateAll then narrows it to bit 26. It is read and written only inside
     * synchronized(this), so a bit set while executeBindings copies and clears the field is not
     * lost.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks root and fills a 34-slot array: slots 0–25 come from the layout's bound
     * views and slots 26–33 from the id table above.
     */
    public ItemMeetingWaitingListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    /**
     * The 25 passed to super is the number of observable slots (local field ids 0–24) that
     * updateRegistration and onFieldChange share. Each cast must match the view type found at that
     * slot, and a mismatch throws ClassCastException while the item is being created.
     */
    private ItemMeetingWaitingListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 25
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[31]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[18]
            , (android.view.View) bindings[30]
            );
        // mapBindings has already read the view tags, so each tag is cleared and left free for
        // other code.
        this.ivMeetingStatus.setTag(null);
        this.ivMoreImage.setTag(null);
        this.ivPresenceStatus.setTag(null);
        this.ivStartImage.setTag(null);
        this.ivUrgentImage.setTag(null);
        this.llMore.setTag(null);
        this.llPresenceStatus.setTag(null);
        this.llStartMeeting.setTag(null);
        this.llUrgentMeeting.setTag(null);
        // These six views are not handed to the superclass, so they are kept here straight from
        // the mapped array. Slot 0 is the root LinearLayout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (android.widget.ImageView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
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
        // Links root to this binding so the binding can later be found from the view.
        setRootTag(root);
        // Schedules the first full bind. Until it runs, the views show only what the layout
        // declares.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs, so any pending per-field bits are dropped. That is harmless because
     * bit 26 is in every mask: 0x4000000 & 0x6000001 is nonzero, so all 25 observables and the
     * four commands are reread.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4000000L;
        }
        // Asks the base class to schedule executeBindings; several requests made before it runs
        // lead to one pass.
        requestRebind();
    }

    /**
     * True from any change until the executeBindings pass that zeroes the flags. The lock makes
     * the check see the latest write from a setter or listener.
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
     * Sets a layout variable by its BR id, and itemViewModel is the only id it knows. Any other id
     * returns false so the caller can tell the value was ignored. For itemViewModel, a value of
     * another type fails the cast with ClassCastException, while null passes through to
     * setItemViewModel.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.itemViewModel == variableId) {
            setItemViewModel((ItemMeetingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model before setting bit 25, so the next pass reads the new reference. Bit 25 is
     * in every block mask, so all observables are reread and their listeners move to the new
     * model's fields, leaving the old ones unwatched. With null, every registration slot is
     * cleared and every adapter receives null or false.
     */
    @Override
    public void setItemViewModel(@Nullable ItemMeetingViewModel ItemViewModel) {
        this.mItemViewModel = ItemViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2000000L;
        }
        // Lets anything observing this binding's itemViewModel property hear of the change before
        // the views are rebound.
        notifyPropertyChanged(BR.itemViewModel);
        super.requestRebind();
    }

    /**
     * Called with the slot index that was given to updateRegistration when a registered
     * ObservableField notifies, and dispatches by slot to a handler that sets the matching dirty
     * bit. Each cast must match the field type registered at that slot in executeBindings.
     * Returning true tells the base class to schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemViewModelObsMakeanappointment((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeItemViewModelObsMeetingDuration((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeItemViewModelObsOnclick((androidx.databinding.ObservableField<com.gt.module_smart_screen.binding.SmartScreen.SmartScreenClickListener>) object, fieldId);
            case 3 :
                return onChangeItemViewModelObsMetTopBottomText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeItemViewModelObsPortrait((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeItemViewModelObSentryBG((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 6 :
                return onChangeItemViewModelObsPortraitUrl((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 7 :
                return onChangeItemViewModelObsMeetingType((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeItemViewModelObsMetRenName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeItemViewModelObsMetRenName2((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeItemViewModelObsMoreIcon((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 11 :
                return onChangeItemViewModelObsPresencestatusImage((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 12 :
                return onChangeItemViewModelObsPresencestatus((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeItemViewModelObsMorningTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeItemViewModelObsMetCompanyName2((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 15 :
                return onChangeItemViewModelObsMetMatter((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 16 :
                return onChangeItemViewModelObsStartMetIcon((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 17 :
                return onChangeItemViewModelObsTopAndBottomState((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 18 :
                return onChangeItemViewModelObsMorning((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 19 :
                return onChangeItemViewModelObsButtonSwitch((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 20 :
                return onChangeItemViewModelObsPersonnelVIPState2((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 21 :
                return onChangeItemViewModelObsPersonnelVIPState((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 22 :
                return onChangeItemViewModelObsTextState((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 23 :
                return onChangeItemViewModelObsMetCompanyName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 24 :
                return onChangeItemViewModelObsTopAndBottomBg((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
        }
        // Slots above 24 are never registered, so this fallback reports no change and no rebind
        // follows.
        return false;
    }
    /**
     * ObservableField.set notifies with BR._all, so only that id marks bit 0 (0x1), and any other
     * id returns false without a rebind. Bit 0 reruns only the block that sets mboundView13's
     * text.
     */
    private boolean onChangeItemViewModelObsMakeanappointment(androidx.databinding.ObservableField<java.lang.String> ItemViewModelObsMakeanappointment, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 (slot 1) reruns only the block that fills tvMeetingDuration.
     */
    private boolean onChangeItemViewModelObsMeetingDuration(androidx.databinding.ObservableField<java.lang.String> ItemViewModelObsMeetingDuration, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 (slot 2) rebinds only llMore's SmartScreen click listener.
     */
    private boolean onChangeItemViewModelObsOnclick(androidx.databinding.ObservableField<com.gt.module_smart_screen.binding.SmartScreen.SmartScreenClickListener> ItemViewModelObsOnclick, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 (slot 3) reruns only the block that sets mboundView4's text.
     */
    private boolean onChangeItemViewModelObsMetTopBottomText(androidx.databinding.ObservableField<java.lang.String> ItemViewModelObsMetTopBottomText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 (slot 4) reruns only the block that sets tvUrgentText.
     */
    private boolean onChangeItemViewModelObsPortrait(androidx.databinding.ObservableField<java.lang.String> ItemViewModelObsPortrait, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 (slot 5) replaces only rlMeetingBackgroud's background.
     */
    private boolean onChangeItemViewModelObSentryBG(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ItemViewModelObSentryBG, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 (slot 6) replaces only ivUrgentImage's drawable.
     */
    private boolean onChangeItemViewModelObsPortraitUrl(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ItemViewModelObsPortraitUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 (slot 7) reruns only the onBindData call on ivMeetingStatus.
     */
    private boolean onChangeItemViewModelObsMeetingType(androidx.databinding.ObservableField<java.lang.String> ItemViewModelObsMeetingType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 (slot 8) reruns only the block that sets tvMeetingName.
     */
    private boolean onChangeItemViewModelObsMetRenName(androidx.databinding.ObservableField<java.lang.String> ItemViewModelObsMetRenName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 (slot 9) reruns only the block that sets tvMeetingNameTwo.
     */
    private boolean onChangeItemViewModelObsMetRenName2(androidx.databinding.ObservableField<java.lang.String> ItemViewModelObsMetRenName2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 (slot 10) replaces only ivMoreImage's drawable.
     */
    private boolean onChangeItemViewModelObsMoreIcon(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ItemViewModelObsMoreIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 (slot 11) replaces only ivPresenceStatus's drawable.
     */
    private boolean onChangeItemViewModelObsPresencestatusImage(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ItemViewModelObsPresencestatusImage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000 (slot 12) reruns only the block that sets tvPresenceStatus.
     */
    private boolean onChangeItemViewModelObsPresencestatus(androidx.databinding.ObservableField<java.lang.String> ItemViewModelObsPresencestatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2000 (slot 13) reruns only the block that sets tvMeetingTime.
     */
    private boolean onChangeItemViewModelObsMorningTime(androidx.databinding.ObservableField<java.lang.String> ItemViewModelObsMorningTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4000 (slot 14) reruns only the block that sets tvCompanyTwo.
     */
    private boolean onChangeItemViewModelObsMetCompanyName2(androidx.databinding.ObservableField<java.lang.String> ItemViewModelObsMetCompanyName2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8000 (slot 15) reruns only the block that sets tvMeetingSummary.
     */
    private boolean onChangeItemViewModelObsMetMatter(androidx.databinding.ObservableField<java.lang.String> ItemViewModelObsMetMatter, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10000 (slot 16) replaces only ivStartImage's drawable.
     */
    private boolean onChangeItemViewModelObsStartMetIcon(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ItemViewModelObsStartMetIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20000 (slot 17) changes only mboundView3's visibility and leaves its background alone.
     */
    private boolean onChangeItemViewModelObsTopAndBottomState(androidx.databinding.ObservableField<java.lang.Boolean> ItemViewModelObsTopAndBottomState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40000 (slot 18) changes only tvTime's text and leaves its visibility alone.
     */
    private boolean onChangeItemViewModelObsMorning(androidx.databinding.ObservableField<java.lang.String> ItemViewModelObsMorning, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80000 (slot 19) resets clickability on all four action layouts at once.
     */
    private boolean onChangeItemViewModelObsButtonSwitch(androidx.databinding.ObservableField<java.lang.Boolean> ItemViewModelObsButtonSwitch, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100000 (slot 20) changes only mboundView11's visibility.
     */
    private boolean onChangeItemViewModelObsPersonnelVIPState2(androidx.databinding.ObservableField<java.lang.Boolean> ItemViewModelObsPersonnelVIPState2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200000 (slot 21) changes only mboundView8's visibility.
     */
    private boolean onChangeItemViewModelObsPersonnelVIPState(androidx.databinding.ObservableField<java.lang.Boolean> ItemViewModelObsPersonnelVIPState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400000 (slot 22) changes only tvTime's visibility.
     */
    private boolean onChangeItemViewModelObsTextState(androidx.databinding.ObservableField<java.lang.Boolean> ItemViewModelObsTextState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800000 (slot 23) reruns only the block that sets tvCompany.
     */
    private boolean onChangeItemViewModelObsMetCompanyName(androidx.databinding.ObservableField<java.lang.String> ItemViewModelObsMetCompanyName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000000 (slot 24) replaces only mboundView3's background; it is the highest per-field
     * bit and sits next to bits 25 and 26.
     */
    private boolean onChangeItemViewModelObsTopAndBottomBg(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ItemViewModelObsTopAndBottomBg, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and zeroes the flags under the lock, so a change that arrives during this pass sets a
     * fresh bit and causes another pass instead of being lost. The work then runs in two phases:
     * dirty observables are read into locals, then the locals are applied to views. Each block
     * tests its own bit together with bits 25 and 26 (mask 0x6000000 | bit).
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> itemViewModelObsMakeanappointment = null;
        java.lang.String itemViewModelObsMakeanappointmentGet = null;
        androidx.databinding.ObservableField<java.lang.String> itemViewModelObsMeetingDuration = null;
        java.lang.String itemViewModelObsMeetingDurationGet = null;
        androidx.databinding.ObservableField<com.gt.module_smart_screen.binding.SmartScreen.SmartScreenClickListener> itemViewModelObsOnclick = null;
        com.gt.module_smart_screen.binding.SmartScreen.SmartScreenClickListener itemViewModelObsOnclickGet = null;
        androidx.databinding.ObservableField<java.lang.String> itemViewModelObsMetTopBottomText = null;
        java.lang.String itemViewModelObsMetTopBottomTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> itemViewModelObsPortrait = null;
        java.lang.String itemViewModelObsPortraitGet = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> itemViewModelObSentryBG = null;
        android.graphics.drawable.Drawable itemViewModelObSentryBGGet = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> itemViewModelObsPortraitUrl = null;
        android.graphics.drawable.Drawable itemViewModelObsPortraitUrlGet = null;
        androidx.databinding.ObservableField<java.lang.String> itemViewModelObsMeetingType = null;
        java.lang.String itemViewModelObsMeetingTypeGet = null;
        androidx.databinding.ObservableField<java.lang.String> itemViewModelObsMetRenName = null;
        java.lang.String itemViewModelObsMetRenNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> itemViewModelObsMetRenName2 = null;
        java.lang.String itemViewModelObsMetRenName2Get = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> itemViewModelObsMoreIcon = null;
        android.graphics.drawable.Drawable itemViewModelObsMoreIconGet = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> itemViewModelObsPresencestatusImage = null;
        android.graphics.drawable.Drawable itemViewModelObsPresencestatusImageGet = null;
        androidx.databinding.ObservableField<java.lang.String> itemViewModelObsPresencestatus = null;
        java.lang.String itemViewModelObsPresencestatusGet = null;
        androidx.databinding.ObservableField<java.lang.String> itemViewModelObsMorningTime = null;
        java.lang.String itemViewModelObsMorningTimeGet = null;
        androidx.databinding.ObservableField<java.lang.String> itemViewModelObsMetCompanyName2 = null;
        java.lang.String itemViewModelObsMetCompanyName2Get = null;
        androidx.databinding.ObservableField<java.lang.String> itemViewModelObsMetMatter = null;
        java.lang.String itemViewModelObsMetMatterGet = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> itemViewModelObsStartMetIcon = null;
        android.graphics.drawable.Drawable itemViewModelObsStartMetIconGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> itemViewModelObsTopAndBottomState = null;
        java.lang.Boolean itemViewModelObsTopAndBottomStateGet = null;
        androidx.databinding.ObservableField<java.lang.String> itemViewModelObsMorning = null;
        java.lang.String itemViewModelObsMorningGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> itemViewModelObsButtonSwitch = null;
        java.lang.Boolean itemViewModelObsButtonSwitchGet = null;
        boolean itemViewModelObsButtonSwitchSafeUnbox = false;
        androidx.databinding.ObservableField<java.lang.Boolean> itemViewModelObsTextState = null;
        java.lang.Boolean itemViewModelObsTextStateGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> itemViewModelObsPersonnelVIPState2 = null;
        java.lang.Boolean itemViewModelObsPersonnelVIPState2Get = null;
        androidx.databinding.ObservableField<java.lang.Boolean> itemViewModelObsPersonnelVIPState = null;
        java.lang.Boolean itemViewModelObsPersonnelVIPStateGet = null;
        androidx.databinding.ObservableField<java.lang.String> itemViewModelObsMetCompanyName = null;
        java.lang.String itemViewModelObsMetCompanyNameGet = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> itemViewModelObsTopAndBottomBg = null;
        android.graphics.drawable.Drawable itemViewModelObsTopAndBottomBgGet = null;
        com.gt.base.binding.command.BindingCommand onMeetingstatusCommandGet = null;
        com.gt.base.binding.command.BindingCommand onWaitForCommandGet = null;
        com.gt.base.binding.command.BindingCommand onUrgentCommandGet = null;
        com.gt.base.binding.command.BindingCommand onStartCommandGet = null;
        // Read once into a local so that every block in this pass uses the same model, even if
        // setItemViewModel runs meanwhile.
        com.gt.module_smart_screen.viewmodel.ItemMeetingViewModel itemViewModel = mItemViewModel;

        // 0x7ffffff covers bits 0–26, every flag in use. With none set, both phases are skipped,
        // because every later mask is a subset of it.
        if ((dirtyFlags & 0x7ffffffL) != 0) {


            // Example: after obsMakeanappointment.set(...) only bit 0 is set, 0x1 & 0x6000001 is
            // nonzero, so this block runs and every other read block is skipped.
            if ((dirtyFlags & 0x6000001L) != 0) {

                    if (itemViewModel != null) {
                        // read itemViewModel.obsMakeanappointment
                        itemViewModelObsMakeanappointment = itemViewModel.obsMakeanappointment;
                    }
                    // Runs even when the field is null. It moves slot 0's listener to the current
                    // field, or clears the slot when the model or field is missing, so a replaced
                    // field no longer triggers rebinds here.
                    updateRegistration(0, itemViewModelObsMakeanappointment);

                    // A missing model or field leaves the value null, and that null is what the
                    // matching view adapter receives below.
                    if (itemViewModelObsMakeanappointment != null) {
                        itemViewModelObsMakeanappointmentGet = itemViewModelObsMakeanappointment.get();
                    }
            }
            if ((dirtyFlags & 0x6000002L) != 0) {

                    if (itemViewModel != null) {
                        // read itemViewModel.obsMeetingDuration
                        itemViewModelObsMeetingDuration = itemViewModel.obsMeetingDuration;
                    }
                    updateRegistration(1, itemViewModelObsMeetingDuration);

                    if (itemViewModelObsMeetingDuration != null) {
                        itemViewModelObsMeetingDurationGet = itemViewModelObsMeetingDuration.get();
                    }
            }
            // Slot 2 holds a listener object rather than display data, but it is watched and
            // rebound the same way as the text fields.
            if ((dirtyFlags & 0x6000004L) != 0) {

                    if (itemViewModel != null) {
                        // read itemViewModel.obsOnclick
                        itemViewModelObsOnclick = itemViewModel.obsOnclick;
                    }
                    updateRegistration(2, itemViewModelObsOnclick);

                    if (itemViewModelObsOnclick != null) {
                        itemViewModelObsOnclickGet = itemViewModelObsOnclick.get();
                    }
            }
            if ((dirtyFlags & 0x6000008L) != 0) {

                    if (itemViewModel != null) {
                        // read itemViewModel.obsMetTopBottomText
                        itemViewModelObsMetTopBottomText = itemViewModel.obsMetTopBottomText;
                    }
                    updateRegistration(3, itemViewModelObsMetTopBottomText);

                    if (itemViewModelObsMetTopBottomText != null) {
                        itemViewModelObsMetTopBottomTextGet = itemViewModelObsMetTopBottomText.get();
                    }
            }
            if ((dirtyFlags & 0x6000010L) != 0) {

                    if (itemViewModel != null) {
                        // read itemViewModel.obsPortrait
                        itemViewModelObsPortrait = itemViewModel.obsPortrait;
                    }
                    updateRegistration(4, itemViewModelObsPortrait);

                    if (itemViewModelObsPortrait != null) {
                        itemViewModelObsPortraitGet = itemViewModelObsPortrait.get();
                    }
            }
            // Slot 5 is the only observable that drives rlMeetingBackgroud; the click command for
            // that view is set from the plain fields further down.
            if ((dirtyFlags & 0x6000020L) != 0) {

                    if (itemViewModel != null) {
                        // read itemViewModel.obSentryBG
                        itemViewModelObSentryBG = itemViewModel.obSentryBG;
                    }
                    updateRegistration(5, itemViewModelObSentryBG);

                    if (itemViewModelObSentryBG != null) {
                        itemViewModelObSentryBGGet = itemViewModelObSentryBG.get();
                    }
            }
            if ((dirtyFlags & 0x6000040L) != 0) {

                    if (itemViewModel != null) {
                        // read itemViewModel.obsPortraitUrl
                        itemViewModelObsPortraitUrl = itemViewModel.obsPortraitUrl;
                    }
                    updateRegistration(6, itemViewModelObsPortraitUrl);

                    if (itemViewModelObsPortraitUrl != null) {
                        itemViewModelObsPortraitUrlGet = itemViewModelObsPortraitUrl.get();
                    }
            }
            if ((dirtyFlags & 0x6000080L) != 0) {

                    if (itemViewModel != null) {
                        // read itemViewModel.obsMeetingType
                        itemViewModelObsMeetingType = itemViewModel.obsMeetingType;
                    }
                    updateRegistration(7, itemViewModelObsMeetingType);

                    if (itemViewModelObsMeetingType != null) {
                        itemViewModelObsMeetingTypeGet = itemViewModelObsMeetingType.get();
                    }
            }
            if ((dirtyFlags & 0x6000100L) != 0) {

                    if (itemViewModel != null) {
                        // read itemViewModel.obsMetRenName
                        itemViewModelObsMetRenName = itemViewModel.obsMetRenName;
                    }
                    updateRegistration(8, itemViewModelObsMetRenName);

                    if (itemViewModelObsMetRenName != null) {
                        itemViewModelObsMetRenNameGet = itemViewModelObsMetRenName.get();
                    }
            }
            if ((dirtyFlags & 0x6000200L) != 0) {

                    if (itemViewModel != null) {
                        // read itemViewModel.obsMetRenName2
                        itemViewModelObsMetRenName2 = itemViewModel.obsMetRenName2;
                    }
                    updateRegistration(9, itemViewModelObsMetRenName2);

                    if (itemViewModelObsMetRenName2 != null) {
                        itemViewModelObsMetRenName2Get = itemViewModelObsMetRenName2.get();
                    }
            }
            if ((dirtyFlags & 0x6000400L) != 0) {

                    if (itemViewModel != null) {
                        // read itemViewModel.obsMoreIcon
                        itemViewModelObsMoreIcon = itemViewModel.obsMoreIcon;
                    }
                    updateRegistration(10, itemViewModelObsMoreIcon);

                    if (itemViewModelObsMoreIcon != null) {
                        itemViewModelObsMoreIconGet = itemViewModelObsMoreIcon.get();
                    }
            }
            if ((dirtyFlags & 0x6000800L) != 0) {

                    if (itemViewModel != null) {
                        // read itemViewModel.obsPresencestatusImage
                        itemViewModelObsPresencestatusImage = itemViewModel.obsPresencestatusImage;
                    }
                    updateRegistration(11, itemViewModelObsPresencestatusImage);

                    if (itemViewModelObsPresencestatusImage != null) {
                        itemViewModelObsPresencestatusImageGet = itemViewModelObsPresencestatusImage.get();
                    }
            }
            if ((dirtyFlags & 0x6001000L) != 0) {

                    if (itemViewModel != null) {
                        // read itemViewModel.obsPresencestatus
                        itemViewModelObsPresencestatus = itemViewModel.obsPresencestatus;
                    }
                    updateRegistration(12, itemViewModelObsPresencestatus);

                    if (itemViewModelObsPresencestatus != null) {
                        itemViewModelObsPresencestatusGet = itemViewModelObsPresencestatus.get();
                    }
            }
            if ((dirtyFlags & 0x6002000L) != 0) {

                    if (itemViewModel != null) {
                        // read itemViewModel.obsMorningTime
                        itemViewModelObsMorningTime = itemViewModel.obsMorningTime;
                    }
                    updateRegistration(13, itemViewModelObsMorningTime);

                    if (itemViewModelObsMorningTime != null) {
                        itemViewModelObsMorningTimeGet = itemViewModelObsMorningTime.get();
                    }
            }
            if ((dirtyFlags & 0x6004000L) != 0) {

                    if (itemViewModel != null) {
                        // read itemViewModel.obsMetCompanyName2
                        itemViewModelObsMetCompanyName2 = itemViewModel.obsMetCompanyName2;
                    }
                    updateRegistration(14, itemViewModelObsMetCompanyName2);

                    if (itemViewModelObsMetCompanyName2 != null) {
                        itemViewModelObsMetCompanyName2Get = itemViewModelObsMetCompanyName2.get();
                    }
            }
            if ((dirtyFlags & 0x6008000L) != 0) {

                    if (itemViewModel != null) {
                        // read itemViewModel.obsMetMatter
                        itemViewModelObsMetMatter = itemViewModel.obsMetMatter;
                    }
                    updateRegistration(15, itemViewModelObsMetMatter);

                    if (itemViewModelObsMetMatter != null) {
                        itemViewModelObsMetMatterGet = itemViewModelObsMetMatter.get();
                    }
            }
            if ((dirtyFlags & 0x6010000L) != 0) {

                    if (itemViewModel != null) {
                        // read itemViewModel.obsStartMetIcon
                        itemViewModelObsStartMetIcon = itemViewModel.obsStartMetIcon;
                    }
                    updateRegistration(16, itemViewModelObsStartMetIcon);

                    if (itemViewModelObsStartMetIcon != null) {
                        itemViewModelObsStartMetIconGet = itemViewModelObsStartMetIcon.get();
                    }
            }
            // The Boolean is kept boxed and passed as is to the visibility adapter, so a null here
            // reaches that adapter unchanged.
            if ((dirtyFlags & 0x6020000L) != 0) {

                    if (itemViewModel != null) {
                        // read itemViewModel.obsTopAndBottomState
                        itemViewModelObsTopAndBottomState = itemViewModel.obsTopAndBottomState;
                    }
                    updateRegistration(17, itemViewModelObsTopAndBottomState);

                    if (itemViewModelObsTopAndBottomState != null) {
                        itemViewModelObsTopAndBottomStateGet = itemViewModelObsTopAndBottomState.get();
                    }
            }
            if ((dirtyFlags & 0x6040000L) != 0) {

                    if (itemViewModel != null) {
                        // read itemViewModel.obsMorning
                        itemViewModelObsMorning = itemViewModel.obsMorning;
                    }
                    updateRegistration(18, itemViewModelObsMorning);

                    if (itemViewModelObsMorning != null) {
                        itemViewModelObsMorningGet = itemViewModelObsMorning.get();
                    }
            }
            // Unlike the other Boolean fields, this one is unboxed with safeUnbox, which turns a
            // null Boolean into false. A missing model, field or value therefore makes the four
            // action layouts unclickable.
            if ((dirtyFlags & 0x6080000L) != 0) {

                    if (itemViewModel != null) {
                        // read itemViewModel.obsButtonSwitch
                        itemViewModelObsButtonSwitch = itemViewModel.obsButtonSwitch;
                    }
                    updateRegistration(19, itemViewModelObsButtonSwitch);

                    if (itemViewModelObsButtonSwitch != null) {
                        itemViewModelObsButtonSwitchGet = itemViewModelObsButtonSwitch.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(itemViewModel.obsButtonSwitch.get())
                    itemViewModelObsButtonSwitchSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(itemViewModelObsButtonSwitchGet);
            }
            if ((dirtyFlags & 0x6100000L) != 0) {

                    if (itemViewModel != null) {
                        // read itemViewModel.obsPersonnelVIPState2
                        itemViewModelObsPersonnelVIPState2 = itemViewModel.obsPersonnelVIPState2;
                    }
                    updateRegistration(20, itemViewModelObsPersonnelVIPState2);

                    if (itemViewModelObsPersonnelVIPState2 != null) {
                        itemViewModelObsPersonnelVIPState2Get = itemViewModelObsPersonnelVIPState2.get();
                    }
            }
            if ((dirtyFlags & 0x6200000L) != 0) {

                    if (itemViewModel != null) {
                        // read itemViewModel.obsPersonnelVIPState
                        itemViewModelObsPersonnelVIPState = itemViewModel.obsPersonnelVIPState;
                    }
                    updateRegistration(21, itemViewModelObsPersonnelVIPState);

                    if (itemViewModelObsPersonnelVIPState != null) {
                        itemViewModelObsPersonnelVIPStateGet = itemViewModelObsPersonnelVIPState.get();
                    }
            }
            if ((dirtyFlags & 0x6400000L) != 0) {

                    if (itemViewModel != null) {
                        // read itemViewModel.obsTextState
                        itemViewModelObsTextState = itemViewModel.obsTextState;
                    }
                    updateRegistration(22, itemViewModelObsTextState);

                    if (itemViewModelObsTextState != null) {
                        itemViewModelObsTextStateGet = itemViewModelObsTextState.get();
                    }
            }
            if ((dirtyFlags & 0x6800000L) != 0) {

                    if (itemViewModel != null) {
                        // read itemViewModel.obsMetCompanyName
                        itemViewModelObsMetCompanyName = itemViewModel.obsMetCompanyName;
                    }
                    updateRegistration(23, itemViewModelObsMetCompanyName);

                    if (itemViewModelObsMetCompanyName != null) {
                        itemViewModelObsMetCompanyNameGet = itemViewModelObsMetCompanyName.get();
                    }
            }
            // Mask 0x7000000 is bit 24 (0x1000000) plus bits 25 and 26. It looks unlike the other
            // masks only because bit 24 sits next to them.
            if ((dirtyFlags & 0x7000000L) != 0) {

                    if (itemViewModel != null) {
                        // read itemViewModel.obsTopAndBottomBg
                        itemViewModelObsTopAndBottomBg = itemViewModel.obsTopAndBottomBg;
                    }
                    updateRegistration(24, itemViewModelObsTopAndBottomBg);

                    if (itemViewModelObsTopAndBottomBg != null) {
                        itemViewModelObsTopAndBottomBgGet = itemViewModelObsTopAndBottomBg.get();
                    }
            }
            // The four commands are plain fields, not observables, so no listener watches them.
            // They are reread only when the model is replaced or everything is invalidated, so
            // assigning a new command on the current model changes nothing until then.
            if ((dirtyFlags & 0x6000000L) != 0) {

                    if (itemViewModel != null) {
                        // read itemViewModel.onMeetingstatusCommand
                        onMeetingstatusCommandGet = itemViewModel.onMeetingstatusCommand;
                        // read itemViewModel.onWaitForCommand
                        onWaitForCommandGet = itemViewModel.onWaitForCommand;
                        // read itemViewModel.onUrgentCommand
                        onUrgentCommandGet = itemViewModel.onUrgentCommand;
                        // read itemViewModel.onStartCommand
                        onStartCommandGet = itemViewModel.onStartCommand;
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x6000080L) != 0) {

            // Values are applied from here on. Each view update uses the same mask as the read
            // block that produced its value, so a view is written only when its source was read in
            // this pass; otherwise the local would still be null and would clear the view.
            com.gt.base.binding.viewadapter.CommonBindAdapter.onBindData(this.ivMeetingStatus, itemViewModelObsMeetingTypeGet);
        }
        if ((dirtyFlags & 0x6000400L) != 0) {

            // setImageDrawable sets the drawable directly, and a null drawable clears the image.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivMoreImage, itemViewModelObsMoreIconGet);
        }
        if ((dirtyFlags & 0x6000800L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivPresenceStatus, itemViewModelObsPresencestatusImageGet);
        }
        if ((dirtyFlags & 0x6010000L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivStartImage, itemViewModelObsStartMetIconGet);
        }
        if ((dirtyFlags & 0x6000040L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivUrgentImage, itemViewModelObsPortraitUrlGet);
        }
        if ((dirtyFlags & 0x6080000L) != 0) {

            // llMore, llPresenceStatus, llStartMeeting and llUrgentMeeting all follow the one
            // unboxed obsButtonSwitch value.
            this.llMore.setClickable(itemViewModelObsButtonSwitchSafeUnbox);
            this.llPresenceStatus.setClickable(itemViewModelObsButtonSwitchSafeUnbox);
            this.llStartMeeting.setClickable(itemViewModelObsButtonSwitchSafeUnbox);
            this.llUrgentMeeting.setClickable(itemViewModelObsButtonSwitchSafeUnbox);
        }
        if ((dirtyFlags & 0x6000004L) != 0) {

            // llMore is the only layout whose click goes through the observable obsOnclick
            // listener. When the model or field is missing, null is passed on.
            com.gt.module_smart_screen.binding.SmartScreen.bindSmartScreenClickListener(this.llMore, itemViewModelObsOnclickGet);
        }
        if ((dirtyFlags & 0x6000000L) != 0) {

            // The other click targets take the BindingCommand fields read from the model;
            // rlMeetingBackgroud takes onWaitForCommand. With no model, all four receive null
            // commands.
            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.llPresenceStatus, onMeetingstatusCommandGet, false, null, false);
            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.llStartMeeting, onStartCommandGet, false, null, false);
            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.llUrgentMeeting, onUrgentCommandGet, false, null, false);
            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.rlMeetingBackgroud, onWaitForCommandGet, false, null, false);
        }
        if ((dirtyFlags & 0x6100000L) != 0) {

            // Two separate VIP flags drive two separate views: obsPersonnelVIPState2 here and
            // obsPersonnelVIPState for mboundView8 further down.
            com.gt.base.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView11, itemViewModelObsPersonnelVIPState2Get);
        }
        if ((dirtyFlags & 0x6000001L) != 0) {

            com.gt.base.binding.viewadapter.CommonBindAdapter.onBindData(this.mboundView13, itemViewModelObsMakeanappointmentGet);
        }
        // The background and visibility of mboundView3 are checked separately, so a change to one
        // of the two fields never rewrites the other property.
        if ((dirtyFlags & 0x7000000L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView3, itemViewModelObsTopAndBottomBgGet);
        }
        if ((dirtyFlags & 0x6020000L) != 0) {

            // The raw Boolean from obsTopAndBottomState goes to isVisible without unboxing.
            com.gt.base.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView3, itemViewModelObsTopAndBottomStateGet);
        }
        if ((dirtyFlags & 0x6000008L) != 0) {

            com.gt.base.binding.viewadapter.CommonBindAdapter.onBindData(this.mboundView4, itemViewModelObsMetTopBottomTextGet);
        }
        if ((dirtyFlags & 0x6200000L) != 0) {

            com.gt.base.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView8, itemViewModelObsPersonnelVIPStateGet);
        }
        if ((dirtyFlags & 0x6000020L) != 0) {

            // setBackground with a null drawable removes rlMeetingBackgroud's background, which is
            // what a missing model or obSentryBG value produces.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.rlMeetingBackgroud, itemViewModelObSentryBGGet);
        }
        if ((dirtyFlags & 0x6800000L) != 0) {

            // tvCompany and tvCompanyTwo come from two distinct observables (slots 23 and 14) and
            // are refreshed independently.
            com.gt.base.binding.viewadapter.CommonBindAdapter.onBindData(this.tvCompany, itemViewModelObsMetCompanyNameGet);
        }
        if ((dirtyFlags & 0x6004000L) != 0) {

            com.gt.base.binding.viewadapter.CommonBindAdapter.onBindData(this.tvCompanyTwo, itemViewModelObsMetCompanyName2Get);
        }
        if ((dirtyFlags & 0x6000002L) != 0) {

            com.gt.base.binding.viewadapter.CommonBindAdapter.onBindData(this.tvMeetingDuration, itemViewModelObsMeetingDurationGet);
        }
        if ((dirtyFlags & 0x6000100L) != 0) {

            // tvMeetingName and tvMeetingNameTwo likewise come from slots 8 and 9 and refresh
            // independently.
            com.gt.base.binding.viewadapter.CommonBindAdapter.onBindData(this.tvMeetingName, itemViewModelObsMetRenNameGet);
        }
        if ((dirtyFlags & 0x6000200L) != 0) {

            com.gt.base.binding.viewadapter.CommonBindAdapter.onBindData(this.tvMeetingNameTwo, itemViewModelObsMetRenName2Get);
        }
        if ((dirtyFlags & 0x6008000L) != 0) {

            com.gt.base.binding.viewadapter.CommonBindAdapter.onBindData(this.tvMeetingSummary, itemViewModelObsMetMatterGet);
        }
        if ((dirtyFlags & 0x6002000L) != 0) {

            com.gt.base.binding.viewadapter.CommonBindAdapter.onBindData(this.tvMeetingTime, itemViewModelObsMorningTimeGet);
        }
        if ((dirtyFlags & 0x6001000L) != 0) {

            com.gt.base.binding.viewadapter.CommonBindAdapter.onBindData(this.tvPresenceStatus, itemViewModelObsPresencestatusGet);
        }
        if ((dirtyFlags & 0x6040000L) != 0) {

            // tvTime has two sources: its text comes from obsMorning here and its visibility from
            // obsTextState below, each under its own bit.
            com.gt.base.binding.viewadapter.CommonBindAdapter.onBindData(this.tvTime, itemViewModelObsMorningGet);
        }
        if ((dirtyFlags & 0x6400000L) != 0) {

            com.gt.base.binding.viewadapter.view.ViewAdapter.isVisible(this.tvTime, itemViewModelObsTextStateGet);
        }
        if ((dirtyFlags & 0x6000010L) != 0) {

            // tvUrgentText shows the obsPortrait string, while ivUrgentImage takes the drawable
            // from obsPortraitUrl under a different bit.
            com.gt.base.binding.viewadapter.CommonBindAdapter.onBindData(this.tvUrgentText, itemViewModelObsPortraitGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): itemViewModel.obsMakeanappointment
        flag 1 (0x2L): itemViewModel.obsMeetingDuration
        flag 2 (0x4L): itemViewModel.obsOnclick
        flag 3 (0x8L): itemViewModel.obsMetTopBottomText
        flag 4 (0x10L): itemViewModel.obsPortrait
        flag 5 (0x20L): itemViewModel.obSentryBG
        flag 6 (0x40L): itemViewModel.obsPortraitUrl
        flag 7 (0x80L): itemViewModel.obsMeetingType
        flag 8 (0x100L): itemViewModel.obsMetRenName
        flag 9 (0x200L): itemViewModel.obsMetRenName2
        flag 10 (0x400L): itemViewModel.obsMoreIcon
        flag 11 (0x800L): itemViewModel.obsPresencestatusImage
        flag 12 (0x1000L): itemViewModel.obsPresencestatus
        flag 13 (0x2000L): itemViewModel.obsMorningTime
        flag 14 (0x4000L): itemViewModel.obsMetCompanyName2
        flag 15 (0x8000L): itemViewModel.obsMetMatter
        flag 16 (0x10000L): itemViewModel.obsStartMetIcon
        flag 17 (0x20000L): itemViewModel.obsTopAndBottomState
        flag 18 (0x40000L): itemViewModel.obsMorning
        flag 19 (0x80000L): itemViewModel.obsButtonSwitch
        flag 20 (0x100000L): itemViewModel.obsPersonnelVIPState2
        flag 21 (0x200000L): itemViewModel.obsPersonnelVIPState
        flag 22 (0x400000L): itemViewModel.obsTextState
        flag 23 (0x800000L): itemViewModel.obsMetCompanyName
        flag 24 (0x1000000L): itemViewModel.obsTopAndBottomBg
        flag 25 (0x2000000L): itemViewModel
        flag 26 (0x4000000L): null
    flag mapping end*/
}
