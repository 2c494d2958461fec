/*
 * Binds one row of a meeting waiting list to an ItemMeetingViewModel, filling its texts, images,
 * backgrounds, visibility, clickability and click commands. A new view model, or a change to any
 * of its 24 observable fields, sets a bit in one shared 64-bit dirty mask and asks for a rebind.
 * executeBindings later takes and clears that mask under the object lock, rereads only the fields
 * whose bits are set, and pushes their values into the views. Bit 24 stands for the view model
 * itself and bit 25 for a full refresh, and every mask tested in executeBindings includes both, so
 * either one rebinds every view. All views are found once, at construction, from a 34-slot array
 * built by walking the root view.
 */
package com.gt.module_smart_screen.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gt.module_smart_screen.BR;
import com.gt.module_smart_screen.R;

/**
 * Concrete binding for the row layout; the superclass holds the named view fields and
 * mItemViewModel, while this class holds the unnamed bound views, the dirty mask and the rebind
 * logic.
 */
public class ItemBassMeetingWaitingListBindingImpl extends ItemBassMeetingWaitingListBinding {

    /**
     * Null because mapBindings is given no included layouts to resolve for this row.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Layout ids of views that get no bound value but must still be reachable, each mapped to the
     * array slot mapBindings stores it in.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 26 to 33 go to these id-only views; they sit above the slots mapBindings finds on
        // its own, and all of them are handed to the superclass constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_meeting_type, 26);
        sViewsWithIds.put(R.id.ll_interviewees, 27);
        sViewsWithIds.put(R.id.ll_meeting_time, 28);
        sViewsWithIds.put(R.id.ll_meeting_duration, 29);
        sViewsWithIds.put(R.id.view_item, 30);
        sViewsWithIds.put(R.id.rl_rigth_layout, 31);
        sViewsWithIds.put(R.id.iv_Urgent_image, 32);
        sViewsWithIds.put(R.id.tv_Urgent_text, 33);
    }
    /**
     * Root of the row, slot 0 of the bindings array; it is kept here only so its tag can be
     * cleared.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Views that get bound values but have no field in the superclass, so they are held here; the
     * digit in each name is its slot in the bindings array.
     */
    @NonNull
    private final android.widget.ImageView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView8;
    /**
     * One bit per source: bits 0 to 23 are the observable fields, numbered as in onFieldChange;
     * bit 24 is the view model; bit 25 is a full refresh. The all-ones start value is replaced by
     * invalidateAll at the end of the constructor, before any pass can run. Every read and write
     * happens inside synchronized(this).
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Public entry point: takes an inflated row root and resolves every view the binding needs
     * before delegating to the private constructor.
     */
    public ItemBassMeetingWaitingListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 34 is the size of the slot array, indexes 0 to 33, and the highest index used by
        // sViewsWithIds is 33, so every id-only view fits.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the resolved slot array, casts each entry to its view type and wires the fields;
     * the array is used only here and is not kept.
     */
    private ItemBassMeetingWaitingListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 24 is the number of observable slots this binding may register, the same 0 to 23 used by
        // updateRegistration and onFieldChange. The casts after it must stay in the superclass
        // constructor's parameter order; changing the order would put a view into the wrong field
        // or throw ClassCastException.
        super(bindingComponent, root, 24
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[20]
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
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[33]
            , (android.view.View) bindings[30]
            );
        // mapBindings finds each bound view by its tag, so once the lookup is done the tag is
        // reset to null on every view this binding writes to.
        this.ivMeetingStatus.setTag(null);
        this.ivMoreImage.setTag(null);
        this.ivPresenceStatus.setTag(null);
        this.ivStartImage.setTag(null);
        this.llMore.setTag(null);
        this.llPresenceStatus.setTag(null);
        this.llStartMeeting.setTag(null);
        this.llUrgentMeeting.setTag(null);
        // These assignments must come before invalidateAll, since the first pass writes to these
        // fields.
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
        this.tvMoreText.setTag(null);
        this.tvPresenceStatus.setTag(null);
        this.tvStartText.setTag(null);
        this.tvTime.setTag(null);
        // Records this binding on the root view so it can be looked up from the view afterwards.
        setRootTag(root);
        // Called last, once every field is set, so the first pass sees bit 25 and binds every view
        // from whatever view model is set by then, null included.
        invalidateAll();
    }

    /**
     * Forces a full rebind by setting only the refresh bit and scheduling a pass that ends in
     * executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: any bits already pending are dropped, but nothing is
                // lost because bit 25 is part of every mask tested in executeBindings.
                mDirtyFlags = 0x2000000L;
        }
        requestRebind();
    }

    /**
     * Reports true while any source bit is still set, meaning views may not yet show the latest
     * values.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any single bit is enough; the lock makes the read consistent with writers that OR
            // bits in.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic setter keyed by a BR id: only BR.itemViewModel is accepted, and a value of any other
     * type throws ClassCastException on the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.itemViewModel == variableId) {
            setItemViewModel((com.gt.module_smart_screen.viewmodel.ItemMeetingViewModel) variable);
        }
        else {
            // Any other id leaves the binding untouched, and the false result tells the caller the
            // variable does not belong to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Swaps the row's view model; null is accepted, and the next pass then reads every field as
     * null and registers no observables.
     */
    @Override
    public void setItemViewModel(@Nullable com.gt.module_smart_screen.viewmodel.ItemMeetingViewModel ItemViewModel) {
        // The field is written outside the lock; executeBindings reads it after taking its
        // snapshot of the mask.
        this.mItemViewModel = ItemViewModel;
        synchronized(this) {
            // Bit 24 is in every mask tested in executeBindings, so a new view model rereads all
            // 24 fields and rereads the five click commands.
            mDirtyFlags |= 0x1000000L;
        }
        // Tells listeners on this binding itself that its itemViewModel property changed.
        notifyPropertyChanged(BR.itemViewModel);
        super.requestRebind();
    }

    /**
     * Called for an observable registered through updateRegistration: localFieldId is the slot it
     * was registered in and object is the observable. A true result reports that a rebind is
     * needed; false means the change is ignored.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers must match the updateRegistration calls in executeBindings; for example,
        // slot 11 is registered with obsDaleyBg and is handled by the method that sets bit 0x800,
        // which is 1 << 11.
        switch (localFieldId) {
            case 0 :
                return onChangeItemViewModelObsMakeanappointment((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeItemViewModelObsMeetingDuration((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeItemViewModelObsMetTopBottomText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                // Slots 3, 11, 16, 20 and 22 hold Drawable fields, slots 12, 14, 15, 17 and 18
                // hold Boolean fields, and the rest hold String fields; each cast must agree with
                // the type of the field registered in that slot.
                return onChangeItemViewModelObSentryBG((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 4 :
                return onChangeItemViewModelObsMeetingType((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeItemViewModelObsMetRenName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeItemViewModelObsMetRenName2((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeItemViewModelObsDaleyText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeItemViewModelObsMorningTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeItemViewModelObsMetCompanyName2((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeItemViewModelObsMetMatter((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeItemViewModelObsDaleyBg((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 12 :
                return onChangeItemViewModelObsTopAndBottomState((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 13 :
                return onChangeItemViewModelObsMorning((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeItemViewModelObsButtonSwitch((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 15 :
                return onChangeItemViewModelObsPersonnelVIPState2((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 16 :
                return onChangeItemViewModelObsBaseFirstIcon((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 17 :
                return onChangeItemViewModelObsPersonnelVIPState((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 18 :
                return onChangeItemViewModelObsTextState((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 19 :
                return onChangeItemViewModelObsMetCompanyName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 20 :
                return onChangeItemViewModelObsBaseStartMetIcon((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 21 :
                return onChangeItemViewModelObsBaseStartText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 22 :
                return onChangeItemViewModelObsTopAndBottomBg((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 23 :
                return onChangeItemViewModelObsBaseFirstText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        // An unknown slot sets no bit and returns false, so no rebind follows from it.
        return false;
    }
    /**
     * Each handler below sets the bit 1 << slot for its field and follows the same pattern;
     * ObservableField.set notifies with BR._all, which is the only field id these handlers react
     * to.
     */
    private boolean onChangeItemViewModelObsMakeanappointment(androidx.databinding.ObservableField<java.lang.String> ItemViewModelObsMakeanappointment, int fieldId) {
        // Any other property id is ignored, so such a notification neither marks the field dirty
        // nor triggers a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Slot 0 maps to bit 0x1; the read and apply blocks for this field test
                    // 0x3000001, this bit plus bits 24 and 25.
                    mDirtyFlags |= 0x1L;
            }
            // True only after the bit is set, so the rebind that follows knows which field to
            // reread.
            return true;
        }
        return false;
    }
    /**
     * Slot 1, bit 0x2; feeds the duration text in executeBindings.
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
    private boolean onChangeItemViewModelObsMetTopBottomText(androidx.databinding.ObservableField<java.lang.String> ItemViewModelObsMetTopBottomText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Drawable fields work the same way; a change here sets 0x8, which rereads only the row
     * background of rlMeetingBackgroud.
     */
    private boolean onChangeItemViewModelObSentryBG(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ItemViewModelObSentryBG, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemViewModelObsMeetingType(androidx.databinding.ObservableField<java.lang.String> ItemViewModelObsMeetingType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemViewModelObsMetRenName(androidx.databinding.ObservableField<java.lang.String> ItemViewModelObsMetRenName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemViewModelObsMetRenName2(androidx.databinding.ObservableField<java.lang.String> ItemViewModelObsMetRenName2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemViewModelObsDaleyText(androidx.databinding.ObservableField<java.lang.String> ItemViewModelObsDaleyText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemViewModelObsMorningTime(androidx.databinding.ObservableField<java.lang.String> ItemViewModelObsMorningTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemViewModelObsMetCompanyName2(androidx.databinding.ObservableField<java.lang.String> ItemViewModelObsMetCompanyName2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemViewModelObsMetMatter(androidx.databinding.ObservableField<java.lang.String> ItemViewModelObsMetMatter, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemViewModelObsDaleyBg(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ItemViewModelObsDaleyBg, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000 drives only the visibility of mboundView3; its background has its own bit,
     * 0x400000.
     */
    private boolean onChangeItemViewModelObsTopAndBottomState(androidx.databinding.ObservableField<java.lang.Boolean> ItemViewModelObsTopAndBottomState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemViewModelObsMorning(androidx.databinding.ObservableField<java.lang.String> ItemViewModelObsMorning, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4000 controls the clickability of five views at once, so one change to this field
     * updates all five.
     */
    private boolean onChangeItemViewModelObsButtonSwitch(androidx.databinding.ObservableField<java.lang.Boolean> ItemViewModelObsButtonSwitch, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8000 drives only the visibility of mboundView11.
     */
    private boolean onChangeItemViewModelObsPersonnelVIPState2(androidx.databinding.ObservableField<java.lang.Boolean> ItemViewModelObsPersonnelVIPState2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemViewModelObsBaseFirstIcon(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ItemViewModelObsBaseFirstIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemViewModelObsPersonnelVIPState(androidx.databinding.ObservableField<java.lang.Boolean> ItemViewModelObsPersonnelVIPState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemViewModelObsTextState(androidx.databinding.ObservableField<java.lang.Boolean> ItemViewModelObsTextState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemViewModelObsMetCompanyName(androidx.databinding.ObservableField<java.lang.String> ItemViewModelObsMetCompanyName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemViewModelObsBaseStartMetIcon(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ItemViewModelObsBaseStartMetIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemViewModelObsBaseStartText(androidx.databinding.ObservableField<java.lang.String> ItemViewModelObsBaseStartText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemViewModelObsTopAndBottomBg(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ItemViewModelObsTopAndBottomBg, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 23, bit 0x800000, is the highest observable bit, just below the view model bit
     * 0x1000000.
     */
    private boolean onChangeItemViewModelObsBaseFirstText(androidx.databinding.ObservableField<java.lang.String> ItemViewModelObsBaseFirstText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs one binding pass: it snapshots the dirty bits, rereads the sources those bits select,
     * moves listeners to the current observables, and writes each value into its view. A view is
     * only written when a bit in its mask is set.
     */
    @Override
    protected void executeBindings() {
        // Local copy of the mask; every test below uses this snapshot, never the live field.
        long dirtyFlags = 0;
        synchronized(this) {
            // Take and clear together under the lock: a change that arrives during this pass sets
            // a fresh bit and triggers another pass rather than being wiped by a later reset.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so every block in this pass uses the same view model, even if setItemViewModel
        // runs meanwhile.
        com.gt.module_smart_screen.viewmodel.ItemMeetingViewModel itemViewModel = mItemViewModel;
        // Every local starts null; a field whose block is skipped keeps null, but its apply block
        // uses the same mask and is skipped too, so no view receives a value that was never read.
        androidx.databinding.ObservableField<java.lang.String> ItemViewModelObsMakeanappointment = null;
        androidx.databinding.ObservableField<java.lang.String> ItemViewModelObsMeetingDuration = null;
        androidx.databinding.ObservableField<java.lang.String> ItemViewModelObsMetTopBottomText = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ItemViewModelObSentryBG = null;
        androidx.databinding.ObservableField<java.lang.String> ItemViewModelObsMeetingType = null;
        androidx.databinding.ObservableField<java.lang.String> ItemViewModelObsMetRenName = null;
        androidx.databinding.ObservableField<java.lang.String> ItemViewModelObsMetRenName2 = null;
        androidx.databinding.ObservableField<java.lang.String> ItemViewModelObsDaleyText = null;
        androidx.databinding.ObservableField<java.lang.String> ItemViewModelObsMorningTime = null;
        androidx.databinding.ObservableField<java.lang.String> ItemViewModelObsMetCompanyName2 = null;
        androidx.databinding.ObservableField<java.lang.String> ItemViewModelObsMetMatter = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ItemViewModelObsDaleyBg = null;
        androidx.databinding.ObservableField<java.lang.Boolean> ItemViewModelObsTopAndBottomState = null;
        androidx.databinding.ObservableField<java.lang.String> ItemViewModelObsMorning = null;
        androidx.databinding.ObservableField<java.lang.Boolean> ItemViewModelObsButtonSwitch = null;
        androidx.databinding.ObservableField<java.lang.Boolean> ItemViewModelObsPersonnelVIPState2 = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ItemViewModelObsBaseFirstIcon = null;
        androidx.databinding.ObservableField<java.lang.Boolean> ItemViewModelObsPersonnelVIPState = null;
        androidx.databinding.ObservableField<java.lang.Boolean> ItemViewModelObsTextState = null;
        androidx.databinding.ObservableField<java.lang.String> ItemViewModelObsMetCompanyName = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ItemViewModelObsBaseStartMetIcon = null;
        androidx.databinding.ObservableField<java.lang.String> ItemViewModelObsBaseStartText = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ItemViewModelObsTopAndBottomBg = null;
        androidx.databinding.ObservableField<java.lang.String> ItemViewModelObsBaseFirstText = null;
        java.lang.String itemViewModelObsMakeanappointmentGet = null;
        java.lang.String itemViewModelObsMeetingDurationGet = null;
        java.lang.String itemViewModelObsMetTopBottomTextGet = null;
        android.graphics.drawable.Drawable itemViewModelObSentryBGGet = null;
        java.lang.String itemViewModelObsMeetingTypeGet = null;
        java.lang.String itemViewModelObsMetRenNameGet = null;
        java.lang.String itemViewModelObsMetRenName2Get = null;
        java.lang.String itemViewModelObsDaleyTextGet = null;
        java.lang.String itemViewModelObsMorningTimeGet = null;
        java.lang.String itemViewModelObsMetCompanyName2Get = null;
        java.lang.String itemViewModelObsMetMatterGet = null;
        android.graphics.drawable.Drawable itemViewModelObsDaleyBgGet = null;
        java.lang.Boolean itemViewModelObsTopAndBottomStateGet = null;
        java.lang.String itemViewModelObsMorningGet = null;
        java.lang.Boolean itemViewModelObsButtonSwitchGet = null;
        // Primitive copy of the switch flag: false until a block below sets it, and a null field
        // or a null value also ends up as false.
        boolean itemViewModelObsButtonSwitchUnboxed = false;
        java.lang.Boolean itemViewModelObsPersonnelVIPState2Get = null;
        android.graphics.drawable.Drawable itemViewModelObsBaseFirstIconGet = null;
        java.lang.Boolean itemViewModelObsPersonnelVIPStateGet = null;
        java.lang.Boolean itemViewModelObsTextStateGet = null;
        java.lang.String itemViewModelObsMetCompanyNameGet = null;
        android.graphics.drawable.Drawable itemViewModelObsBaseStartMetIconGet = null;
        java.lang.String itemViewModelObsBaseStartTextGet = null;
        android.graphics.drawable.Drawable itemViewModelObsTopAndBottomBgGet = null;
        java.lang.String itemViewModelObsBaseFirstTextGet = null;
        // Click commands are plain fields, not observables, so they are reread only when the view
        // model changes or a full refresh is requested.
        com.gt.base.binding.command.BindingCommand onDaleyCommand = null;
        com.gt.base.binding.command.BindingCommand bindMoreTextCommand = null;
        com.gt.base.binding.command.BindingCommand onTopCommand = null;
        com.gt.base.binding.command.BindingCommand onWaitForCommand = null;
        com.gt.base.binding.command.BindingCommand onStartCommand = null;

        // 0x3ffffff covers bits 0 to 25, so a pass with an empty mask skips every read; the apply
        // blocks below then skip as well.
        if ((dirtyFlags & 0x3ffffffL) != 0) {


            // Each mask is the field's own bit plus 0x3000000 for bits 24 and 25. Example: after
            // only obsMakeanappointment is set, dirtyFlags is 0x1, only this block and its apply
            // block match, and the other 23 fields are not touched.
            if ((dirtyFlags & 0x3000001L) != 0) {

                    // With a null view model the field stays null, and the registration below then
                    // removes any listener left in slot 0.
                    if (itemViewModel != null) {
                        // read itemViewModel.obsMakeanappointment
                        ItemViewModelObsMakeanappointment = itemViewModel.obsMakeanappointment;
                    }
                    // Attaches the change listener for slot 0 to the observable read now and drops
                    // the one on the previous observable. After a view model swap, changes to the
                    // old model's field no longer reach this binding.
                    updateRegistration(0, ItemViewModelObsMakeanappointment);


                    // A null field leaves the value null, and null is what is then bound to the
                    // view.
                    if (ItemViewModelObsMakeanappointment != null) {
                        // read itemViewModel.obsMakeanappointment.get()
                        itemViewModelObsMakeanappointmentGet = ItemViewModelObsMakeanappointment.get();
                    }
            }
            // The same read, register and get sequence repeats for slots 1 to 23, each under its
            // own bit; only the slot number and the field differ.
            if ((dirtyFlags & 0x3000002L) != 0) {

                    if (itemViewModel != null) {
                        // read itemViewModel.obsMeetingDuration
                        ItemViewModelObsMeetingDuration = itemViewModel.obsMeetingDuration;
                    }
                    updateRegistration(1, ItemViewModelObsMeetingDuration);


                    if (ItemViewModelObsMeetingDuration != null) {
                        // read itemViewModel.obsMeetingDuration.get()
                        itemViewModelObsMeetingDurationGet = ItemViewModelObsMeetingDuration.get();
                    }
            }
            if ((dirtyFlags & 0x3000004L) != 0) {

                    if (itemViewModel != null) {
                        // read itemViewModel.obsMetTopBottomText
                        ItemViewModelObsMetTopBottomText = itemViewModel.obsMetTopBottomText;
                    }
                    updateRegistration(2, ItemViewModelObsMetTopBottomText);


                    if (ItemViewModelObsMetTopBottomText != null) {
                        // read itemViewModel.obsMetTopBottomText.get()
                        itemViewModelObsMetTopBottomTextGet = ItemViewModelObsMetTopBottomText.get();
                    }
            }
            // Drawable reads follow the same path; the value read here feeds only the background
            // of rlMeetingBackgroud.
            if ((dirtyFlags & 0x3000008L) != 0) {

                    if (itemViewModel != null) {
                        // read itemViewModel.obSentryBG
                        ItemViewModelObSentryBG = itemViewModel.obSentryBG;
                    }
                    updateRegistration(3, ItemViewModelObSentryBG);


                    if (ItemViewModelObSentryBG != null) {
                        // read itemViewModel.obSentryBG.get()
                        itemViewModelObSentryBGGet = ItemViewModelObSentryBG.get();
                    }
            }
        // Commands are read under 0x3000000 alone, since no observable bit can change them; a null
        // view model leaves all five null.
        if ((dirtyFlags & 0x3000000L) != 0) {

                // All five commands come from the same view model, so the click handlers set below
                // always belong to a single model.
                if (itemViewModel != null) {
                    // read itemViewModel.onDaleyCommand
                    onDaleyCommand = itemViewModel.onDaleyCommand;
                    // read itemViewModel.bindMoreText
                    bindMoreTextCommand = itemViewModel.bindMoreText;
                    // read itemViewModel.onTopCommand
                    onTopCommand = itemViewModel.onTopCommand;
                    // read itemViewModel.onWaitForCommand
                    onWaitForCommand = itemViewModel.onWaitForCommand;
                    // read itemViewModel.onStartCommand
                    onStartCommand = itemViewModel.onStartCommand;
            }
        }
            // Meeting type is read as a String even though it is later bound to an ImageView.
            if ((dirtyFlags & 0x3000010L) != 0) {

                    if (itemViewModel != null) {
                        // read itemViewModel.obsMeetingType
                        ItemViewModelObsMeetingType = itemViewModel.obsMeetingType;
                    }
                    updateRegistration(4, ItemViewModelObsMeetingType);


                    if (ItemViewModelObsMeetingType != null) {
                        // read itemViewModel.obsMeetingType.get()
                        itemViewModelObsMeetingTypeGet = ItemViewModelObsMeetingType.get();
                    }
            }
            if ((dirtyFlags & 0x3000020L) != 0) {

                    if (itemViewModel != null) {
                        // read itemViewModel.obsMetRenName
                        ItemViewModelObsMetRenName = itemViewModel.obsMetRenName;
                    }
                    updateRegistration(5, ItemViewModelObsMetRenName);


                    if (ItemViewModelObsMetRenName != null) {
                        // read itemViewModel.obsMetRenName.get()
                        itemViewModelObsMetRenNameGet = ItemViewModelObsMetRenName.get();
                    }
            }
            if ((dirtyFlags & 0x3000040L) != 0) {

                    if (itemViewModel != null) {
                        // read itemViewModel.obsMetRenName2
                        ItemViewModelObsMetRenName2 = itemViewModel.obsMetRenName2;
                    }
                    updateRegistration(6, ItemViewModelObsMetRenName2);


                    if (ItemViewModelObsMetRenName2 != null) {
                        // read itemViewModel.obsMetRenName2.get()
                        itemViewModelObsMetRenName2Get = ItemViewModelObsMetRenName2.get();
                    }
            }
            if ((dirtyFlags & 0x3000080L) != 0) {

                    if (itemViewModel != null) {
                        // read itemViewModel.obsDaleyText
                        ItemViewModelObsDaleyText = itemViewModel.obsDaleyText;
                    }
                    updateRegistration(7, ItemViewModelObsDaleyText);


                    if (ItemViewModelObsDaleyText != null) {
                        // read itemViewModel.obsDaleyText.get()
                        itemViewModelObsDaleyTextGet = ItemViewModelObsDaleyText.get();
                    }
            }
            if ((dirtyFlags & 0x3000100L) != 0) {

                    if (itemViewModel != null) {
                        // read itemViewModel.obsMorningTime
                        ItemViewModelObsMorningTime = itemViewModel.obsMorningTime;
                    }
                    updateRegistration(8, ItemViewModelObsMorningTime);


                    if (ItemViewModelObsMorningTime != null) {
                        // read itemViewModel.obsMorningTime.get()
                        itemViewModelObsMorningTimeGet = ItemViewModelObsMorningTime.get();
                    }
            }
            if ((dirtyFlags & 0x3000200L) != 0) {

                    if (itemViewModel != null) {
                        // read itemViewModel.obsMetCompanyName2
                        ItemViewModelObsMetCompanyName2 = itemViewModel.obsMetCompanyName2;
                    }
                    updateRegistration(9, ItemViewModelObsMetCompanyName2);


                    if (ItemViewModelObsMetCompanyName2 != null) {
                        // read itemViewModel.obsMetCompanyName2.get()
                        itemViewModelObsMetCompanyName2Get = ItemViewModelObsMetCompanyName2.get();
                    }
            }
            if ((dirtyFlags & 0x3000400L) != 0) {

                    if (itemViewModel != null) {
                        // read itemViewModel.obsMetMatter
                        ItemViewModelObsMetMatter = itemViewModel.obsMetMatter;
                    }
                    updateRegistration(10, ItemViewModelObsMetMatter);


                    if (ItemViewModelObsMetMatter != null) {
                        // read itemViewModel.obsMetMatter.get()
                        itemViewModelObsMetMatterGet = ItemViewModelObsMetMatter.get();
                    }
            }
            // Bit 0x800 feeds the image of ivPresenceStatus, while the status text comes from
            // obsDaleyText under bit 0x80.
            if ((dirtyFlags & 0x3000800L) != 0) {

                    if (itemViewModel != null) {
                        // read itemViewModel.obsDaleyBg
                        ItemViewModelObsDaleyBg = itemViewModel.obsDaleyBg;
                    }
                    updateRegistration(11, ItemViewModelObsDaleyBg);


                    if (ItemViewModelObsDaleyBg != null) {
                        // read itemViewModel.obsDaleyBg.get()
                        itemViewModelObsDaleyBgGet = ItemViewModelObsDaleyBg.get();
                    }
            }
            // Boolean reads keep the boxed value, possibly null, and pass it to isVisible as it
            // is; only the button switch is unboxed.
            if ((dirtyFlags & 0x3001000L) != 0) {

                    if (itemViewModel != null) {
                        // read itemViewModel.obsTopAndBottomState
                        ItemViewModelObsTopAndBottomState = itemViewModel.obsTopAndBottomState;
                    }
                    updateRegistration(12, ItemViewModelObsTopAndBottomState);


                    if (ItemViewModelObsTopAndBottomState != null) {
                        // read itemViewModel.obsTopAndBottomState.get()
                        itemViewModelObsTopAndBottomStateGet = ItemViewModelObsTopAndBottomState.get();
                    }
            }
            if ((dirtyFlags & 0x3002000L) != 0) {

                    if (itemViewModel != null) {
                        // read itemViewModel.obsMorning
                        ItemViewModelObsMorning = itemViewModel.obsMorning;
                    }
                    updateRegistration(13, ItemViewModelObsMorning);


                    if (ItemViewModelObsMorning != null) {
                        // read itemViewModel.obsMorning.get()
                        itemViewModelObsMorningGet = ItemViewModelObsMorning.get();
                    }
            }
            // The switch value is unboxed with safeUnbox, so a missing view model, a null field or
            // a null value all give false and make the five views not clickable.
            if ((dirtyFlags & 0x3004000L) != 0) {

                    if (itemViewModel != null) {
                        // read itemViewModel.obsButtonSwitch
                        ItemViewModelObsButtonSwitch = itemViewModel.obsButtonSwitch;
                    }
                    // Slot 14 must stay registered even when the value is null, so that a later
                    // set on this field marks bit 0x4000.
                    updateRegistration(14, ItemViewModelObsButtonSwitch);


                    if (ItemViewModelObsButtonSwitch != null) {
                        // read itemViewModel.obsButtonSwitch.get()
                        itemViewModelObsButtonSwitchGet = ItemViewModelObsButtonSwitch.get();
                    }


                    // read safeUnbox(itemViewModel.obsButtonSwitch.get())
                    itemViewModelObsButtonSwitchUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(itemViewModelObsButtonSwitchGet);
            }
            // Bit 0x8000 feeds the visibility of mboundView11; bit 0x20000 below feeds
            // mboundView8, which is a separate view.
            if ((dirtyFlags & 0x3008000L) != 0) {

                    if (itemViewModel != null) {
                        // read itemViewModel.obsPersonnelVIPState2
                        ItemViewModelObsPersonnelVIPState2 = itemViewModel.obsPersonnelVIPState2;
                    }
                    updateRegistration(15, ItemViewModelObsPersonnelVIPState2);


                    if (ItemViewModelObsPersonnelVIPState2 != null) {
                        // read itemViewModel.obsPersonnelVIPState2.get()
                        itemViewModelObsPersonnelVIPState2Get = ItemViewModelObsPersonnelVIPState2.get();
                    }
            }
            // Icon for ivStartImage; the matching label, obsBaseFirstText, has its own bit,
            // 0x800000.
            if ((dirtyFlags & 0x3010000L) != 0) {

                    if (itemViewModel != null) {
                        // read itemViewModel.obsBaseFirstIcon
                        ItemViewModelObsBaseFirstIcon = itemViewModel.obsBaseFirstIcon;
                    }
                    updateRegistration(16, ItemViewModelObsBaseFirstIcon);


                    if (ItemViewModelObsBaseFirstIcon != null) {
                        // read itemViewModel.obsBaseFirstIcon.get()
                        itemViewModelObsBaseFirstIconGet = ItemViewModelObsBaseFirstIcon.get();
                    }
            }
            if ((dirtyFlags & 0x3020000L) != 0) {

                    if (itemViewModel != null) {
                        // read itemViewModel.obsPersonnelVIPState
                        ItemViewModelObsPersonnelVIPState = itemViewModel.obsPersonnelVIPState;
                    }
                    updateRegistration(17, ItemViewModelObsPersonnelVIPState);


                    if (ItemViewModelObsPersonnelVIPState != null) {
                        // read itemViewModel.obsPersonnelVIPState.get()
                        itemViewModelObsPersonnelVIPStateGet = ItemViewModelObsPersonnelVIPState.get();
                    }
            }
            if ((dirtyFlags & 0x3040000L) != 0) {

                    if (itemViewModel != null) {
                        // read itemViewModel.obsTextState
                        ItemViewModelObsTextState = itemViewModel.obsTextState;
                    }
                    updateRegistration(18, ItemViewModelObsTextState);


                    if (ItemViewModelObsTextState != null) {
                        // read itemViewModel.obsTextState.get()
                        itemViewModelObsTextStateGet = ItemViewModelObsTextState.get();
                    }
            }
            if ((dirtyFlags & 0x3080000L) != 0) {

                    if (itemViewModel != null) {
                        // read itemViewModel.obsMetCompanyName
                        ItemViewModelObsMetCompanyName = itemViewModel.obsMetCompanyName;
                    }
                    updateRegistration(19, ItemViewModelObsMetCompanyName);


                    if (ItemViewModelObsMetCompanyName != null) {
                        // read itemViewModel.obsMetCompanyName.get()
                        itemViewModelObsMetCompanyNameGet = ItemViewModelObsMetCompanyName.get();
                    }
            }
            if ((dirtyFlags & 0x3100000L) != 0) {

                    if (itemViewModel != null) {
                        // read itemViewModel.obsBaseStartMetIcon
                        ItemViewModelObsBaseStartMetIcon = itemViewModel.obsBaseStartMetIcon;
                    }
                    updateRegistration(20, ItemViewModelObsBaseStartMetIcon);


                    if (ItemViewModelObsBaseStartMetIcon != null) {
                        // read itemViewModel.obsBaseStartMetIcon.get()
                        itemViewModelObsBaseStartMetIconGet = ItemViewModelObsBaseStartMetIcon.get();
                    }
            }
            if ((dirtyFlags & 0x3200000L) != 0) {

                    if (itemViewModel != null) {
                        // read itemViewModel.obsBaseStartText
                        ItemViewModelObsBaseStartText = itemViewModel.obsBaseStartText;
                    }
                    updateRegistration(21, ItemViewModelObsBaseStartText);


                    if (ItemViewModelObsBaseStartText != null) {
                        // read itemViewModel.obsBaseStartText.get()
                        itemViewModelObsBaseStartTextGet = ItemViewModelObsBaseStartText.get();
                    }
            }
            if ((dirtyFlags & 0x3400000L) != 0) {

                    if (itemViewModel != null) {
                        // read itemViewModel.obsTopAndBottomBg
                        ItemViewModelObsTopAndBottomBg = itemViewModel.obsTopAndBottomBg;
                    }
                    updateRegistration(22, ItemViewModelObsTopAndBottomBg);


                    if (ItemViewModelObsTopAndBottomBg != null) {
                        // read itemViewModel.obsTopAndBottomBg.get()
                        itemViewModelObsTopAndBottomBgGet = ItemViewModelObsTopAndBottomBg.get();
                    }
            }
            // Last read block: slot 23 and the label of tvStartText.
            if ((dirtyFlags & 0x3800000L) != 0) {

                    if (itemViewModel != null) {
                        // read itemViewModel.obsBaseFirstText
                        ItemViewModelObsBaseFirstText = itemViewModel.obsBaseFirstText;
                    }
                    updateRegistration(23, ItemViewModelObsBaseFirstText);


                    if (ItemViewModelObsBaseFirstText != null) {
                        // read itemViewModel.obsBaseFirstText.get()
                        itemViewModelObsBaseFirstTextGet = ItemViewModelObsBaseFirstText.get();
                    }
            }
        }
        // Apply phase. Each block tests the same mask as the read block that filled its value, so
        // a view is written only when its source was reread in this pass.
        if ((dirtyFlags & 0x3000010L) != 0) {

            // ivMeetingStatus is given a String, not a drawable; how it appears depends on the
            // CommonBindAdapter.onBindData overload selected for an ImageView.
            com.gt.base.binding.viewadapter.CommonBindAdapter.onBindData(this.ivMeetingStatus, itemViewModelObsMeetingTypeGet);
        }
        if ((dirtyFlags & 0x3100000L) != 0) {

            // A null drawable, from a null field, value or view model, clears the image of
            // ivMoreImage.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivMoreImage, itemViewModelObsBaseStartMetIconGet);
        }
        if ((dirtyFlags & 0x3000800L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivPresenceStatus, itemViewModelObsDaleyBgGet);
        }
        if ((dirtyFlags & 0x3010000L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivStartImage, itemViewModelObsBaseFirstIconGet);
        }
        // One unboxed flag sets clickability on all five click targets; false turns clicks off on
        // all of them together.
        if ((dirtyFlags & 0x3004000L) != 0) {

            // The same value feeds every target, so none of these views can differ in clickability
            // from the others.
            this.llMore.setClickable(itemViewModelObsButtonSwitchUnboxed);
            this.llPresenceStatus.setClickable(itemViewModelObsButtonSwitchUnboxed);
            this.llStartMeeting.setClickable(itemViewModelObsButtonSwitchUnboxed);
            this.llUrgentMeeting.setClickable(itemViewModelObsButtonSwitchUnboxed);
            this.rlMeetingBackgroud.setClickable(itemViewModelObsButtonSwitchUnboxed);
        }
        // Click handlers are rewired only when the view model changes or a full refresh is
        // requested, never when a single observable changes.
        if ((dirtyFlags & 0x3000000L) != 0) {

            // Click targets and commands are paired as follows: llMore runs onStartCommand,
            // llPresenceStatus runs onDaleyCommand, llStartMeeting runs onTopCommand,
            // llUrgentMeeting runs bindMoreText, and rlMeetingBackgroud runs onWaitForCommand.
            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.llMore, onStartCommand, false, null, false);
            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.llPresenceStatus, onDaleyCommand, false, null, false);
            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.llStartMeeting, onTopCommand, false, null, false);
            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.llUrgentMeeting, bindMoreTextCommand, false, null, false);
            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.rlMeetingBackgroud, onWaitForCommand, false, null, false);
        }
        // Visibility of mboundView11 follows the boxed obsPersonnelVIPState2 value, null included.
        if ((dirtyFlags & 0x3008000L) != 0) {

            com.gt.base.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView11, itemViewModelObsPersonnelVIPState2Get);
        }
        // mboundView13 is the text that receives obsMakeanappointment under bit 0x1.
        if ((dirtyFlags & 0x3000001L) != 0) {

            com.gt.base.binding.viewadapter.CommonBindAdapter.onBindData(this.mboundView13, itemViewModelObsMakeanappointmentGet);
        }
        // mboundView3 takes two properties from separate bits: its background here under 0x400000
        // and its visibility below under 0x1000. A change to one does not reapply the other.
        if ((dirtyFlags & 0x3400000L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView3, itemViewModelObsTopAndBottomBgGet);
        }
        // Visibility of the same mboundView3, driven by obsTopAndBottomState; its text child
        // mboundView4 comes next under bit 0x4.
        if ((dirtyFlags & 0x3001000L) != 0) {

            com.gt.base.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView3, itemViewModelObsTopAndBottomStateGet);
        }
        if ((dirtyFlags & 0x3000004L) != 0) {

            com.gt.base.binding.viewadapter.CommonBindAdapter.onBindData(this.mboundView4, itemViewModelObsMetTopBottomTextGet);
        }
        // mboundView8 shows or hides from obsPersonnelVIPState, bit 0x20000.
        if ((dirtyFlags & 0x3020000L) != 0) {

            com.gt.base.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView8, itemViewModelObsPersonnelVIPStateGet);
        }
        // rlMeetingBackgroud takes its background from bit 0x8, its clickability from bit 0x4000
        // and its click command from the view model bit, all set independently.
        if ((dirtyFlags & 0x3000008L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.rlMeetingBackgroud, itemViewModelObSentryBGGet);
        }
        // The two company texts come from separate fields and bits: 0x80000 for tvCompany and
        // 0x200 for tvCompanyTwo.
        if ((dirtyFlags & 0x3080000L) != 0) {

            com.gt.base.binding.viewadapter.CommonBindAdapter.onBindData(this.tvCompany, itemViewModelObsMetCompanyNameGet);
        }
        if ((dirtyFlags & 0x3000200L) != 0) {

            com.gt.base.binding.viewadapter.CommonBindAdapter.onBindData(this.tvCompanyTwo, itemViewModelObsMetCompanyName2Get);
        }
        if ((dirtyFlags & 0x3000002L) != 0) {

            com.gt.base.binding.viewadapter.CommonBindAdapter.onBindData(this.tvMeetingDuration, itemViewModelObsMeetingDurationGet);
        }
        // The two name texts likewise use separate bits: 0x20 for tvMeetingName and 0x40 for
        // tvMeetingNameTwo.
        if ((dirtyFlags & 0x3000020L) != 0) {

            com.gt.base.binding.viewadapter.CommonBindAdapter.onBindData(this.tvMeetingName, itemViewModelObsMetRenNameGet);
        }
        if ((dirtyFlags & 0x3000040L) != 0) {

            com.gt.base.binding.viewadapter.CommonBindAdapter.onBindData(this.tvMeetingNameTwo, itemViewModelObsMetRenName2Get);
        }
        if ((dirtyFlags & 0x3000400L) != 0) {

            com.gt.base.binding.viewadapter.CommonBindAdapter.onBindData(this.tvMeetingSummary, itemViewModelObsMetMatterGet);
        }
        if ((dirtyFlags & 0x3000100L) != 0) {

            com.gt.base.binding.viewadapter.CommonBindAdapter.onBindData(this.tvMeetingTime, itemViewModelObsMorningTimeGet);
        }
        // tvMoreText shows obsBaseStartText under 0x200000, paired with the ivMoreImage icon under
        // 0x100000.
        if ((dirtyFlags & 0x3200000L) != 0) {

            com.gt.base.binding.viewadapter.CommonBindAdapter.onBindData(this.tvMoreText, itemViewModelObsBaseStartTextGet);
        }
        if ((dirtyFlags & 0x3000080L) != 0) {

            com.gt.base.binding.viewadapter.CommonBindAdapter.onBindData(this.tvPresenceStatus, itemViewModelObsDaleyTextGet);
        }
        // tvStartText shows obsBaseFirstText, paired with the ivStartImage icon under 0x10000.
        if ((dirtyFlags & 0x3800000L) != 0) {

            com.gt.base.binding.viewadapter.CommonBindAdapter.onBindData(this.tvStartText, itemViewModelObsBaseFirstTextGet);
        }
        // tvTime takes its text from obsMorning under 0x2000 and its visibility below from
        // obsTextState under 0x40000; the two are written independently.
        if ((dirtyFlags & 0x3002000L) != 0) {

            com.gt.base.binding.viewadapter.CommonBindAdapter.onBindData(this.tvTime, itemViewModelObsMorningGet);
        }
        // Last write of the pass; tvTime is the only text in this row with its own visibility
        // source.
        if ((dirtyFlags & 0x3040000L) != 0) {

            com.gt.base.binding.viewadapter.view.ViewAdapter.isVisible(this.tvTime, itemViewModelObsTextStateGet);
        }
    }
}
// flag mapping
//   flag 0 (0x1L): itemViewModel.obsMakeanappointment
//   flag 1 (0x2L): itemViewModel.obsMeetingDuration
//   flag 2 (0x4L): itemViewModel.obsMetTopBottomText
//   flag 3 (0x8L): itemViewModel.obSentryBG
//   flag 4 (0x10L): itemViewModel.obsMeetingType
//   flag 5 (0x20L): itemViewModel.obsMetRenName
//   flag 6 (0x40L): itemViewModel.obsMetRenName2
//   flag 7 (0x80L): itemViewModel.obsDaleyText
//   flag 8 (0x100L): itemViewModel.obsMorningTime
//   flag 9 (0x200L): itemViewModel.obsMetCompanyName2
//   flag 10 (0x400L): itemViewModel.obsMetMatter
//   flag 11 (0x800L): itemViewModel.obsDaleyBg
//   flag 12 (0x1000L): itemViewModel.obsTopAndBottomState
//   flag 13 (0x2000L): itemViewModel.obsMorning
//   flag 14 (0x4000L): itemViewModel.obsButtonSwitch
//   flag 15 (0x8000L): itemViewModel.obsPersonnelVIPState2
//   flag 16 (0x10000L): itemViewModel.obsBaseFirstIcon
//   flag 17 (0x20000L): itemViewModel.obsPersonnelVIPState
//   flag 18 (0x40000L): itemViewModel.obsTextState
//   flag 19 (0x80000L): itemViewModel.obsMetCompanyName
//   flag 20 (0x100000L): itemViewModel.obsBaseStartMetIcon
//   flag 21 (0x200000L): itemViewModel.obsBaseStartText
//   flag 22 (0x400000L): itemViewModel.obsTopAndBottomBg
//   flag 23 (0x800000L): itemViewModel.obsBaseFirstText
//   flag 24 (0x1000000L): itemViewModel
//   flag 25 (0x2000000L): null
// flag mapping end
