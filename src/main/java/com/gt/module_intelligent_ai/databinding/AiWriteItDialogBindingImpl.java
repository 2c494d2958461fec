/*
 * Connects an Android dialog layout to an AIWriteItDialogViewModel through the androidx data
 * binding runtime. The constructor gathers the layout's views into a 21-slot array, hands them to
 * the parent binding class and schedules a first full bind. Fifteen ObservableField values of the
 * view model are watched; a change on any of them sets one bit in mDirtyFlags, and setting a new
 * view model sets bit 15. executeBindings then takes and clears those bits, reads only the values
 * whose bits are set, and writes text, enabled state, focus, images, visibility and click commands
 * onto the views. Every read and write of mDirtyFlags happens under the instance lock, because
 * change callbacks can arrive while a rebind pass is reading the flags.
 */
package com.gt.module_intelligent_ai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gt.module_intelligent_ai.BR;
import com.gt.module_intelligent_ai.R;

/**
 * Holds the current view model and the dirty-bit set. The view fields it writes to, such as
 * acedInput and ivAiStart, come from AiWriteItDialogBinding; the root LinearLayout is kept here as
 * mboundView0.
 */
public class AiWriteItDialogBindingImpl extends AiWriteItDialogBinding  {

    /**
     * Null because this layout includes no child layouts, so mapBindings builds no nested bindings
     * and hasPendingBindings has only this binding's own bits to check.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that have an id but no binding expression to fixed slots in the
     * bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 15 to 20 are reserved for id-only views; slots 0 to 14 belong to views found
        // through binding tags, so the two ranges must not overlap or mapBindings would put two
        // views in one slot.
        sViewsWithIds = new android.util.SparseIntArray();
        // These six views are passed to the parent class but never written in executeBindings, so
        // no dirty bit ever affects them.
        sViewsWithIds.put(R.id.cloud_progressbar, 15);
        sViewsWithIds.put(R.id.ll_ai_start_layout, 16);
        sViewsWithIds.put(R.id.ll_ai_generated_content_layout, 17);
        sViewsWithIds.put(R.id.rl_ai_resume_layout, 18);
        sViewsWithIds.put(R.id.tv_keep_writing, 19);
        sViewsWithIds.put(R.id.tv_regenerate, 20);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Entry point used by layout inflation: it finds every bound view under root, then delegates
     * to the private constructor with the filled array.
     */
    public AiWriteItDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the array size: 15 tagged slots (0 to 14) plus the 6 id-only slots (15 to 20)
        // listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled array and casts each slot to its view type; the slot order is fixed by
     * the parent constructor's parameter order, so changing the layout without updating both
     * breaks the casts.
     */
    private AiWriteItDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 15 here is the number of observable slots the runtime keeps listeners in; it has to
        // match the local field ids 0 to 14 used by updateRegistration and handled in
        // onFieldChange.
        super(bindingComponent, root, 15
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ProgressBar) bindings[15]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.ScrollView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[6]
            );
        // Each view that was found through a binding tag has its tag reset to null once it is
        // stored in a field, so the tag no longer holds the binding marker; views found only by id
        // keep their tags.
        this.acedInput.setTag(null);
        this.aiCancel.setTag(null);
        this.ivAiStart.setTag(null);
        this.ivAiStop.setTag(null);
        this.llAiKeepWritingLayout.setTag(null);
        this.llAiRegenerateLayout.setTag(null);
        // The root view has no field in the parent class, so it is stored here from slot 0.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlAiOptionsLayout.setTag(null);
        this.rlAiOptionsRecyclerview.setTag(null);
        this.rlAiWritingLayout.setTag(null);
        this.slvLayout.setTag(null);
        this.tvAiGeneratedContent.setTag(null);
        this.tvAiOk.setTag(null);
        this.tvAiOptions.setTag(null);
        this.tvRestrictSize.setTag(null);
        // Stores this binding on the root view so the runtime can later return the same binding
        // for that view instead of creating another.
        setRootTag(root);
        // The field initializer has already set mDirtyFlags to all ones; invalidateAll replaces
        // that with bit 16 alone and requests a rebind, and since every block mask in
        // executeBindings includes bit 16, the first pass writes every view.
        invalidateAll();
    }

    /**
     * Forces a full rebind: it clears any earlier bits and leaves only bit 16, then schedules
     * executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because bit 16 by itself selects every read and apply
                // block, so no bit it overwrites would be lost.
                mDirtyFlags = 0x10000L;
        }
        // Only schedules the pass; the views change when executeBindings runs, not when this
        // method returns.
        requestRebind();
    }

    /**
     * True while any dirty bit is still set, i.e. between a change notification or setter and the
     * next executeBindings, which clears the bits.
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
     * Generic setter used by the runtime and callers that only know a BR id. It returns true only
     * for BR.aiWriteDialogViewModel; any other id changes nothing and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // A null value passes the cast and clears the view model; a non-null object of another
        // type throws ClassCastException here.
        if (BR.aiWriteDialogViewModel == variableId) {
            setAiWriteDialogViewModel((com.gt.intelligent.viewmodel.AIWriteItDialogViewModel) variable);
        }
        else {
            // False tells the caller that this layout declares no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Replaces the view model and schedules a rebind that re-reads all of its observables and
     * commands.
     */
    @Override
    public void setAiWriteDialogViewModel(@Nullable com.gt.intelligent.viewmodel.AIWriteItDialogViewModel AiWriteDialogViewModel) {
        // Written outside the lock; executeBindings copies the reference into a local once, so one
        // pass works against a single view model even if this runs again meanwhile.
        this.mAiWriteDialogViewModel = AiWriteDialogViewModel;
        synchronized(this) {
            // Bit 15 (0x8000) is part of every block mask in executeBindings, so a new view model
            // re-reads all fifteen observables, moves their listeners to the new fields and
            // rebinds every click command and the text-change callback.
            mDirtyFlags |= 0x8000L;
        }
        // Notifies anything observing this binding itself that the variable changed.
        notifyPropertyChanged(BR.aiWriteDialogViewModel);
        // Schedules executeBindings; several setter calls before it runs are folded into one pass
        // because the bits accumulate.
        super.requestRebind();
    }

    /**
     * Called by the runtime when an ObservableField registered through updateRegistration
     * notifies. localFieldId is the slot that field was registered in, so each case must match the
     * slot the same field uses in executeBindings. A true result asks the runtime to schedule a
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case casts to the field type registered in that slot; registering a field of
        // another type under the same slot would fail in the cast here.
        switch (localFieldId) {
            case 0 :
                return onChangeAiWriteDialogViewModelObsOptionsText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeAiWriteDialogViewModelObsTextContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeAiWriteDialogViewModelObsStopImageResource((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeAiWriteDialogViewModelObsBindIsVisibleBottomButtonLayout((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeAiWriteDialogViewModelObsStartImageResource((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeAiWriteDialogViewModelObsIsVisibleRecyclerView((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeAiWriteDialogViewModelObsInputEditText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeAiWriteDialogViewModelObsTextRestrictSize((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeAiWriteDialogViewModelObsIsBoolRequestFocus((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeAiWriteDialogViewModelObsBindIsVisibleAiGenerated((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeAiWriteDialogViewModelObsIsVisibleAiStart((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onChangeAiWriteDialogViewModelObsIsInputEditTextEnabled((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 12 :
                return onChangeAiWriteDialogViewModelObsBindIsVisibleAiLoadWriting((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 13 :
                return onChangeAiWriteDialogViewModelObsIsVisibleRegenerateButton((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 14 :
                return onChangeAiWriteDialogViewModelObsIsVisibleAiStop((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        // An id outside 0 to 14 marks nothing dirty and triggers no rebind.
        return false;
    }
    /**
     * Slot 0, bit 0x1: a change of obsOptionsText refreshes only the text of tvAiOptions.
     */
    private boolean onChangeAiWriteDialogViewModelObsOptionsText(androidx.databinding.ObservableField<java.lang.String> AiWriteDialogViewModelObsOptionsText, int fieldId) {
        // ObservableField.set reports its change with BR._all, so only that id marks the slot
        // dirty; any other fieldId is ignored and no rebind follows.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true is what makes the runtime schedule executeBindings for this change.
            return true;
        }
        return false;
    }
    /**
     * Slot 1, bit 0x2: a change of obsTextContent refreshes only the text of tvAiGeneratedContent.
     */
    private boolean onChangeAiWriteDialogViewModelObsTextContent(androidx.databinding.ObservableField<java.lang.String> AiWriteDialogViewModelObsTextContent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2, bit 0x4: a change of obsStopImageResource refreshes only the image of ivAiStop.
     */
    private boolean onChangeAiWriteDialogViewModelObsStopImageResource(androidx.databinding.ObservableField<java.lang.Integer> AiWriteDialogViewModelObsStopImageResource, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3, bit 0x8: one flag drives the visibility of two views, llAiKeepWritingLayout and
     * tvAiOk.
     */
    private boolean onChangeAiWriteDialogViewModelObsBindIsVisibleBottomButtonLayout(androidx.databinding.ObservableField<java.lang.Boolean> AiWriteDialogViewModelObsBindIsVisibleBottomButtonLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4, bit 0x10: a change of obsStartImageResource refreshes only the image of ivAiStart.
     */
    private boolean onChangeAiWriteDialogViewModelObsStartImageResource(androidx.databinding.ObservableField<java.lang.Integer> AiWriteDialogViewModelObsStartImageResource, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5, bit 0x20: a change of obsIsVisibleRecyclerView refreshes the visibility of
     * rlAiOptionsRecyclerview.
     */
    private boolean onChangeAiWriteDialogViewModelObsIsVisibleRecyclerView(androidx.databinding.ObservableField<java.lang.Boolean> AiWriteDialogViewModelObsIsVisibleRecyclerView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6, bit 0x40: a change of obsInputEditText rewrites the text of acedInput.
     */
    private boolean onChangeAiWriteDialogViewModelObsInputEditText(androidx.databinding.ObservableField<java.lang.String> AiWriteDialogViewModelObsInputEditText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7, bit 0x80: a change of obsTextRestrictSize refreshes the text of tvRestrictSize.
     */
    private boolean onChangeAiWriteDialogViewModelObsTextRestrictSize(androidx.databinding.ObservableField<java.lang.String> AiWriteDialogViewModelObsTextRestrictSize, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8, bit 0x100: a change of obsIsBoolRequestFocus passes the new value to the focus
     * adapter for acedInput.
     */
    private boolean onChangeAiWriteDialogViewModelObsIsBoolRequestFocus(androidx.databinding.ObservableField<java.lang.Boolean> AiWriteDialogViewModelObsIsBoolRequestFocus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9, bit 0x200: a change of obsBindIsVisibleAiGenerated refreshes the visibility of
     * slvLayout.
     */
    private boolean onChangeAiWriteDialogViewModelObsBindIsVisibleAiGenerated(androidx.databinding.ObservableField<java.lang.Boolean> AiWriteDialogViewModelObsBindIsVisibleAiGenerated, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10, bit 0x400: a change of obsIsVisibleAiStart refreshes the visibility of ivAiStart.
     */
    private boolean onChangeAiWriteDialogViewModelObsIsVisibleAiStart(androidx.databinding.ObservableField<java.lang.Boolean> AiWriteDialogViewModelObsIsVisibleAiStart, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11, bit 0x800: a change of obsIsInputEditTextEnabled refreshes the enabled state of
     * acedInput.
     */
    private boolean onChangeAiWriteDialogViewModelObsIsInputEditTextEnabled(androidx.databinding.ObservableField<java.lang.Boolean> AiWriteDialogViewModelObsIsInputEditTextEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 12, bit 0x1000: a change of obsBindIsVisibleAiLoadWriting refreshes the visibility of
     * rlAiWritingLayout.
     */
    private boolean onChangeAiWriteDialogViewModelObsBindIsVisibleAiLoadWriting(androidx.databinding.ObservableField<java.lang.Boolean> AiWriteDialogViewModelObsBindIsVisibleAiLoadWriting, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 13, bit 0x2000: a change of obsIsVisibleRegenerateButton refreshes the visibility of
     * llAiRegenerateLayout.
     */
    private boolean onChangeAiWriteDialogViewModelObsIsVisibleRegenerateButton(androidx.databinding.ObservableField<java.lang.Boolean> AiWriteDialogViewModelObsIsVisibleRegenerateButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 14, bit 0x4000: a change of obsIsVisibleAiStop refreshes the visibility of ivAiStop.
     */
    private boolean onChangeAiWriteDialogViewModelObsIsVisibleAiStop(androidx.databinding.ObservableField<java.lang.Boolean> AiWriteDialogViewModelObsIsVisibleAiStop, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in two phases: first it reads from the view model only the values whose dirty bits are
     * set and re-registers their listeners, then it writes those values to the views using the
     * same masks.
     */
    @Override
    protected void executeBindings() {
        // Working copy of the bits, so the rest of the method does not touch the shared field.
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits in one locked step means a change arriving during this
            // pass sets a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each local starts at null, 0 or false; when its read block is skipped the default is
        // never used, because every apply block below uses the same mask as its read block.
        int aiWriteDialogViewModelObsStartImageResourceGetInt0 = 0;
        java.lang.Integer aiWriteDialogViewModelObsStartImageResourceGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> aiWriteDialogViewModelObsIsBoolRequestFocus = null;
        java.lang.Boolean aiWriteDialogViewModelObsIsBoolRequestFocusGet = null;
        com.gt.base.binding.command.BindingCommand aiWriteDialogViewModelOnClickTextContent = null;
        androidx.databinding.ObservableField<java.lang.Boolean> aiWriteDialogViewModelObsBindIsVisibleAiGenerated = null;
        java.lang.Boolean aiWriteDialogViewModelObsBindIsVisibleAiGeneratedGet = null;
        com.gt.base.binding.command.BindingCommand aiWriteDialogViewModelOnClickKeepWriting = null;
        int aiWriteDialogViewModelObsStopImageResourceGetInt1 = 0;
        java.lang.Integer aiWriteDialogViewModelObsStopImageResourceGet = null;
        androidx.databinding.ObservableField<java.lang.String> aiWriteDialogViewModelObsOptionsText = null;
        androidx.databinding.ObservableField<java.lang.Boolean> aiWriteDialogViewModelObsIsInputEditTextEnabled = null;
        java.lang.Boolean aiWriteDialogViewModelObsIsInputEditTextEnabledGet = null;
        com.gt.base.binding.command.BindingCommand<java.lang.String> aiWriteDialogViewModelObsInputEditTextMonitorCallback = null;
        boolean aiWriteDialogViewModelObsBindIsVisibleAiLoadWritingGetBoolean0 = false;
        java.lang.Boolean aiWriteDialogViewModelObsBindIsVisibleAiLoadWritingGet = null;
        com.gt.base.binding.command.BindingCommand aiWriteDialogViewModelOnClickRegenerate = null;
        androidx.databinding.ObservableField<java.lang.String> aiWriteDialogViewModelObsInputEditText = null;
        androidx.databinding.ObservableField<java.lang.Boolean> aiWriteDialogViewModelObsBindIsVisibleAiLoadWriting = null;
        androidx.databinding.ObservableField<java.lang.Boolean> aiWriteDialogViewModelObsBindIsVisibleBottomButtonLayout = null;
        java.lang.Boolean aiWriteDialogViewModelObsBindIsVisibleBottomButtonLayoutGet = null;
        com.gt.base.binding.command.BindingCommand aiWriteDialogViewModelOnClickAiStart = null;
        com.gt.base.binding.command.BindingCommand aiWriteDialogViewModelOnClickAiStop = null;
        // Read once so every block in this pass sees the same view model, even if the setter runs
        // concurrently.
        com.gt.intelligent.viewmodel.AIWriteItDialogViewModel AiWriteDialogViewModel = mAiWriteDialogViewModel;
        java.lang.String aiWriteDialogViewModelObsOptionsTextGet = null;
        java.lang.String aiWriteDialogViewModelObsTextContentGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> aiWriteDialogViewModelObsStopImageResource = null;
        com.gt.base.binding.command.BindingCommand aiWriteDialogViewModelOnClickOptions = null;
        boolean aiWriteDialogViewModelObsBindIsVisibleBottomButtonLayoutGetBoolean0 = false;
        boolean aiWriteDialogViewModelObsIsVisibleAiStartGetBoolean0 = false;
        java.lang.Boolean aiWriteDialogViewModelObsIsVisibleAiStartGet = null;
        boolean aiWriteDialogViewModelObsIsInputEditTextEnabledGetBoolean0 = false;
        boolean aiWriteDialogViewModelObsIsVisibleRecyclerViewGetBoolean0 = false;
        java.lang.Boolean aiWriteDialogViewModelObsIsVisibleRecyclerViewGet = null;
        boolean aiWriteDialogViewModelObsIsVisibleAiStopGetBoolean0 = false;
        java.lang.Boolean aiWriteDialogViewModelObsIsVisibleAiStopGet = null;
        com.gt.base.binding.command.BindingCommand aiWriteDialogViewModelOnClickFinsh = null;
        boolean aiWriteDialogViewModelObsBindIsVisibleAiGeneratedGetBoolean0 = false;
        androidx.databinding.ObservableField<java.lang.Integer> aiWriteDialogViewModelObsStartImageResource = null;
        java.lang.String aiWriteDialogViewModelObsInputEditTextGet = null;
        java.lang.String aiWriteDialogViewModelObsTextRestrictSizeGet = null;
        boolean aiWriteDialogViewModelObsIsVisibleRegenerateButtonGetBoolean0 = false;
        java.lang.Boolean aiWriteDialogViewModelObsIsVisibleRegenerateButtonGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> aiWriteDialogViewModelObsIsVisibleRecyclerView = null;
        androidx.databinding.ObservableField<java.lang.String> aiWriteDialogViewModelObsTextContent = null;
        androidx.databinding.ObservableField<java.lang.Boolean> aiWriteDialogViewModelObsIsVisibleRegenerateButton = null;
        androidx.databinding.ObservableField<java.lang.String> aiWriteDialogViewModelObsTextRestrictSize = null;
        androidx.databinding.ObservableField<java.lang.Boolean> aiWriteDialogViewModelObsIsVisibleAiStop = null;
        androidx.databinding.ObservableField<java.lang.Boolean> aiWriteDialogViewModelObsIsVisibleAiStart = null;

        // 0x1ffff covers bits 0 to 16; when none is set the read phase is skipped, and every apply
        // mask also falls inside these bits, so nothing is written either.
        if ((dirtyFlags & 0x1ffffL) != 0) {


            // Commands are read through plain getters, not observables, so they are re-read only
            // on bit 15 or 16, when the view model is replaced or everything is invalidated; a
            // command swapped inside the same view model is not seen until then.
            if ((dirtyFlags & 0x18000L) != 0) {

                    // With no view model every command stays null, and null is what the click
                    // adapters receive.
                    if (AiWriteDialogViewModel != null) {
                        // read AiWriteDialogViewModel.onClickKeepWriting
                        aiWriteDialogViewModelOnClickKeepWriting = AiWriteDialogViewModel.getOnClickKeepWriting();
                        // read AiWriteDialogViewModel.obsInputEditTextMonitorCallback
                        aiWriteDialogViewModelObsInputEditTextMonitorCallback = AiWriteDialogViewModel.getObsInputEditTextMonitorCallback();
                        // read AiWriteDialogViewModel.onClickRegenerate
                        aiWriteDialogViewModelOnClickRegenerate = AiWriteDialogViewModel.getOnClickRegenerate();
                        // read AiWriteDialogViewModel.onClickOptions
                        aiWriteDialogViewModelOnClickOptions = AiWriteDialogViewModel.getOnClickOptions();
                        // read AiWriteDialogViewModel.onClickAiStart
                        aiWriteDialogViewModelOnClickAiStart = AiWriteDialogViewModel.getOnClickAiStart();
                        // read AiWriteDialogViewModel.onClickAiStop
                        aiWriteDialogViewModelOnClickAiStop = AiWriteDialogViewModel.getOnClickAiStop();
                        // read AiWriteDialogViewModel.onClickFinsh
                        aiWriteDialogViewModelOnClickFinsh = AiWriteDialogViewModel.getOnClickFinsh();
                        // read AiWriteDialogViewModel.onClickTextContent
                        aiWriteDialogViewModelOnClickTextContent = AiWriteDialogViewModel.getOnClickTextContent();
                    }
            }
            // Mask 0x18001 is bit 0 plus bits 15 and 16: it matches a change of obsOptionsText
            // alone, a new view model or a full invalidation.
            if ((dirtyFlags & 0x18001L) != 0) {

                    if (AiWriteDialogViewModel != null) {
                        // read AiWriteDialogViewModel.obsOptionsText
                        aiWriteDialogViewModelObsOptionsText = AiWriteDialogViewModel.getObsOptionsText();
                    }
                    // Moves slot 0's listener onto the field just read, dropping the listener on
                    // any earlier view model's field; a null field leaves the slot with no
                    // listener.
                    updateRegistration(0, aiWriteDialogViewModelObsOptionsText);


                    // If the view model or its field is null, the text stays null and tvAiOptions
                    // is given null.
                    if (aiWriteDialogViewModelObsOptionsText != null) {
                        // read AiWriteDialogViewModel.obsOptionsText.get()
                        aiWriteDialogViewModelObsOptionsTextGet = aiWriteDialogViewModelObsOptionsText.get();
                    }
            }
            // Mask 0x18002: bit 1 or bits 15 and 16; re-reads obsTextContent and re-registers slot
            // 1.
            if ((dirtyFlags & 0x18002L) != 0) {

                    if (AiWriteDialogViewModel != null) {
                        // read AiWriteDialogViewModel.obsTextContent
                        aiWriteDialogViewModelObsTextContent = AiWriteDialogViewModel.getObsTextContent();
                    }
                    updateRegistration(1, aiWriteDialogViewModelObsTextContent);


                    if (aiWriteDialogViewModelObsTextContent != null) {
                        // read AiWriteDialogViewModel.obsTextContent.get()
                        aiWriteDialogViewModelObsTextContentGet = aiWriteDialogViewModelObsTextContent.get();
                    }
            }
            // Mask 0x18004: bit 2 or bits 15 and 16; re-reads the stop image resource and
            // re-registers slot 2.
            if ((dirtyFlags & 0x18004L) != 0) {

                    if (AiWriteDialogViewModel != null) {
                        // read AiWriteDialogViewModel.obsStopImageResource
                        aiWriteDialogViewModelObsStopImageResource = AiWriteDialogViewModel.getObsStopImageResource();
                    }
                    updateRegistration(2, aiWriteDialogViewModelObsStopImageResource);


                    // safeUnbox below turns a null Integer into 0, so ivAiStop is given resource 0
                    // whenever the field or its value is null.
                    if (aiWriteDialogViewModelObsStopImageResource != null) {
                        // read AiWriteDialogViewModel.obsStopImageResource.get()
                        aiWriteDialogViewModelObsStopImageResourceGet = aiWriteDialogViewModelObsStopImageResource.get();
                    }


                    // read safeUnbox(AiWriteDialogViewModel.obsStopImageResource.get())
                    aiWriteDialogViewModelObsStopImageResourceGetInt1 = androidx.databinding.ViewDataBinding.safeUnbox(aiWriteDialogViewModelObsStopImageResourceGet);
            }
            // Mask 0x18008: bit 3 or bits 15 and 16; the value read here is applied to two views
            // later.
            if ((dirtyFlags & 0x18008L) != 0) {

                    if (AiWriteDialogViewModel != null) {
                        // read AiWriteDialogViewModel.obsBindIsVisibleBottomButtonLayout
                        aiWriteDialogViewModelObsBindIsVisibleBottomButtonLayout = AiWriteDialogViewModel.getObsBindIsVisibleBottomButtonLayout();
                    }
                    updateRegistration(3, aiWriteDialogViewModelObsBindIsVisibleBottomButtonLayout);


                    if (aiWriteDialogViewModelObsBindIsVisibleBottomButtonLayout != null) {
                        // read AiWriteDialogViewModel.obsBindIsVisibleBottomButtonLayout.get()
                        aiWriteDialogViewModelObsBindIsVisibleBottomButtonLayoutGet = aiWriteDialogViewModelObsBindIsVisibleBottomButtonLayout.get();
                    }


                    // read safeUnbox(AiWriteDialogViewModel.obsBindIsVisibleBottomButtonLayout.get())
                    aiWriteDialogViewModelObsBindIsVisibleBottomButtonLayoutGetBoolean0 = androidx.databinding.ViewDataBinding.safeUnbox(aiWriteDialogViewModelObsBindIsVisibleBottomButtonLayoutGet);
            }
            // Mask 0x18010: bit 4 or bits 15 and 16; a null field or value becomes 0 after
            // safeUnbox.
            if ((dirtyFlags & 0x18010L) != 0) {

                    if (AiWriteDialogViewModel != null) {
                        // read AiWriteDialogViewModel.obsStartImageResource
                        aiWriteDialogViewModelObsStartImageResource = AiWriteDialogViewModel.getObsStartImageResource();
                    }
                    updateRegistration(4, aiWriteDialogViewModelObsStartImageResource);


                    if (aiWriteDialogViewModelObsStartImageResource != null) {
                        // read AiWriteDialogViewModel.obsStartImageResource.get()
                        aiWriteDialogViewModelObsStartImageResourceGet = aiWriteDialogViewModelObsStartImageResource.get();
                    }


                    // read safeUnbox(AiWriteDialogViewModel.obsStartImageResource.get())
                    aiWriteDialogViewModelObsStartImageResourceGetInt0 = androidx.databinding.ViewDataBinding.safeUnbox(aiWriteDialogViewModelObsStartImageResourceGet);
            }
            // Mask 0x18020: bit 5 or bits 15 and 16; safeUnbox turns a null Boolean into false, so
            // a missing value is handed to the visibility adapter as false.
            if ((dirtyFlags & 0x18020L) != 0) {

                    if (AiWriteDialogViewModel != null) {
                        // read AiWriteDialogViewModel.obsIsVisibleRecyclerView
                        aiWriteDialogViewModelObsIsVisibleRecyclerView = AiWriteDialogViewModel.getObsIsVisibleRecyclerView();
                    }
                    updateRegistration(5, aiWriteDialogViewModelObsIsVisibleRecyclerView);


                    if (aiWriteDialogViewModelObsIsVisibleRecyclerView != null) {
                        // read AiWriteDialogViewModel.obsIsVisibleRecyclerView.get()
                        aiWriteDialogViewModelObsIsVisibleRecyclerViewGet = aiWriteDialogViewModelObsIsVisibleRecyclerView.get();
                    }


                    // read safeUnbox(AiWriteDialogViewModel.obsIsVisibleRecyclerView.get())
                    aiWriteDialogViewModelObsIsVisibleRecyclerViewGetBoolean0 = androidx.databinding.ViewDataBinding.safeUnbox(aiWriteDialogViewModelObsIsVisibleRecyclerViewGet);
            }
            // Mask 0x18040: bit 6 or bits 15 and 16; the string is used as-is, so null reaches
            // acedInput's setText.
            if ((dirtyFlags & 0x18040L) != 0) {

                    if (AiWriteDialogViewModel != null) {
                        // read AiWriteDialogViewModel.obsInputEditText
                        aiWriteDialogViewModelObsInputEditText = AiWriteDialogViewModel.getObsInputEditText();
                    }
                    updateRegistration(6, aiWriteDialogViewModelObsInputEditText);


                    if (aiWriteDialogViewModelObsInputEditText != null) {
                        // read AiWriteDialogViewModel.obsInputEditText.get()
                        aiWriteDialogViewModelObsInputEditTextGet = aiWriteDialogViewModelObsInputEditText.get();
                    }
            }
            // Mask 0x18080: bit 7 or bits 15 and 16; re-reads the restrict-size text and
            // re-registers slot 7.
            if ((dirtyFlags & 0x18080L) != 0) {

                    if (AiWriteDialogViewModel != null) {
                        // read AiWriteDialogViewModel.obsTextRestrictSize
                        aiWriteDialogViewModelObsTextRestrictSize = AiWriteDialogViewModel.getObsTextRestrictSize();
                    }
                    updateRegistration(7, aiWriteDialogViewModelObsTextRestrictSize);


                    if (aiWriteDialogViewModelObsTextRestrictSize != null) {
                        // read AiWriteDialogViewModel.obsTextRestrictSize.get()
                        aiWriteDialogViewModelObsTextRestrictSizeGet = aiWriteDialogViewModelObsTextRestrictSize.get();
                    }
            }
            // Mask 0x18100: bit 8 or bits 15 and 16; unlike the other Booleans this one is not
            // unboxed, so null can reach requestFocusCommand.
            if ((dirtyFlags & 0x18100L) != 0) {

                    if (AiWriteDialogViewModel != null) {
                        // read AiWriteDialogViewModel.obsIsBoolRequestFocus
                        aiWriteDialogViewModelObsIsBoolRequestFocus = AiWriteDialogViewModel.getObsIsBoolRequestFocus();
                    }
                    updateRegistration(8, aiWriteDialogViewModelObsIsBoolRequestFocus);


                    if (aiWriteDialogViewModelObsIsBoolRequestFocus != null) {
                        // read AiWriteDialogViewModel.obsIsBoolRequestFocus.get()
                        aiWriteDialogViewModelObsIsBoolRequestFocusGet = aiWriteDialogViewModelObsIsBoolRequestFocus.get();
                    }
            }
            // Mask 0x18200: bit 9 or bits 15 and 16; null becomes false after safeUnbox.
            if ((dirtyFlags & 0x18200L) != 0) {

                    if (AiWriteDialogViewModel != null) {
                        // read AiWriteDialogViewModel.obsBindIsVisibleAiGenerated
                        aiWriteDialogViewModelObsBindIsVisibleAiGenerated = AiWriteDialogViewModel.getObsBindIsVisibleAiGenerated();
                    }
                    updateRegistration(9, aiWriteDialogViewModelObsBindIsVisibleAiGenerated);


                    if (aiWriteDialogViewModelObsBindIsVisibleAiGenerated != null) {
                        // read AiWriteDialogViewModel.obsBindIsVisibleAiGenerated.get()
                        aiWriteDialogViewModelObsBindIsVisibleAiGeneratedGet = aiWriteDialogViewModelObsBindIsVisibleAiGenerated.get();
                    }


                    // read safeUnbox(AiWriteDialogViewModel.obsBindIsVisibleAiGenerated.get())
                    aiWriteDialogViewModelObsBindIsVisibleAiGeneratedGetBoolean0 = androidx.databinding.ViewDataBinding.safeUnbox(aiWriteDialogViewModelObsBindIsVisibleAiGeneratedGet);
            }
            // Mask 0x18400: bit 10 or bits 15 and 16; re-reads the start-button visibility and
            // re-registers slot 10.
            if ((dirtyFlags & 0x18400L) != 0) {

                    if (AiWriteDialogViewModel != null) {
                        // read AiWriteDialogViewModel.obsIsVisibleAiStart
                        aiWriteDialogViewModelObsIsVisibleAiStart = AiWriteDialogViewModel.getObsIsVisibleAiStart();
                    }
                    updateRegistration(10, aiWriteDialogViewModelObsIsVisibleAiStart);


                    if (aiWriteDialogViewModelObsIsVisibleAiStart != null) {
                        // read AiWriteDialogViewModel.obsIsVisibleAiStart.get()
                        aiWriteDialogViewModelObsIsVisibleAiStartGet = aiWriteDialogViewModelObsIsVisibleAiStart.get();
                    }


                    // read safeUnbox(AiWriteDialogViewModel.obsIsVisibleAiStart.get())
                    aiWriteDialogViewModelObsIsVisibleAiStartGetBoolean0 = androidx.databinding.ViewDataBinding.safeUnbox(aiWriteDialogViewModelObsIsVisibleAiStartGet);
            }
            // Mask 0x18800: bit 11 or bits 15 and 16; null becomes false, so a missing value is
            // passed as false to the enabled adapter.
            if ((dirtyFlags & 0x18800L) != 0) {

                    if (AiWriteDialogViewModel != null) {
                        // read AiWriteDialogViewModel.obsIsInputEditTextEnabled
                        aiWriteDialogViewModelObsIsInputEditTextEnabled = AiWriteDialogViewModel.getObsIsInputEditTextEnabled();
                    }
                    updateRegistration(11, aiWriteDialogViewModelObsIsInputEditTextEnabled);


                    if (aiWriteDialogViewModelObsIsInputEditTextEnabled != null) {
                        // read AiWriteDialogViewModel.obsIsInputEditTextEnabled.get()
                        aiWriteDialogViewModelObsIsInputEditTextEnabledGet = aiWriteDialogViewModelObsIsInputEditTextEnabled.get();
                    }


                    // read safeUnbox(AiWriteDialogViewModel.obsIsInputEditTextEnabled.get())
                    aiWriteDialogViewModelObsIsInputEditTextEnabledGetBoolean0 = androidx.databinding.ViewDataBinding.safeUnbox(aiWriteDialogViewModelObsIsInputEditTextEnabledGet);
            }
            // Mask 0x19000 is 0x1000 plus 0x18000: bit 12, or bits 15 and 16.
            if ((dirtyFlags & 0x19000L) != 0) {

                    if (AiWriteDialogViewModel != null) {
                        // read AiWriteDialogViewModel.obsBindIsVisibleAiLoadWriting
                        aiWriteDialogViewModelObsBindIsVisibleAiLoadWriting = AiWriteDialogViewModel.getObsBindIsVisibleAiLoadWriting();
                    }
                    updateRegistration(12, aiWriteDialogViewModelObsBindIsVisibleAiLoadWriting);


                    if (aiWriteDialogViewModelObsBindIsVisibleAiLoadWriting != null) {
                        // read AiWriteDialogViewModel.obsBindIsVisibleAiLoadWriting.get()
                        aiWriteDialogViewModelObsBindIsVisibleAiLoadWritingGet = aiWriteDialogViewModelObsBindIsVisibleAiLoadWriting.get();
                    }


                    // read safeUnbox(AiWriteDialogViewModel.obsBindIsVisibleAiLoadWriting.get())
                    aiWriteDialogViewModelObsBindIsVisibleAiLoadWritingGetBoolean0 = androidx.databinding.ViewDataBinding.safeUnbox(aiWriteDialogViewModelObsBindIsVisibleAiLoadWritingGet);
            }
            // Mask 0x1a000 is 0x2000 plus 0x18000: bit 13, or bits 15 and 16.
            if ((dirtyFlags & 0x1a000L) != 0) {

                    if (AiWriteDialogViewModel != null) {
                        // read AiWriteDialogViewModel.obsIsVisibleRegenerateButton
                        aiWriteDialogViewModelObsIsVisibleRegenerateButton = AiWriteDialogViewModel.getObsIsVisibleRegenerateButton();
                    }
                    updateRegistration(13, aiWriteDialogViewModelObsIsVisibleRegenerateButton);


                    if (aiWriteDialogViewModelObsIsVisibleRegenerateButton != null) {
                        // read AiWriteDialogViewModel.obsIsVisibleRegenerateButton.get()
                        aiWriteDialogViewModelObsIsVisibleRegenerateButtonGet = aiWriteDialogViewModelObsIsVisibleRegenerateButton.get();
                    }


                    // read safeUnbox(AiWriteDialogViewModel.obsIsVisibleRegenerateButton.get())
                    aiWriteDialogViewModelObsIsVisibleRegenerateButtonGetBoolean0 = androidx.databinding.ViewDataBinding.safeUnbox(aiWriteDialogViewModelObsIsVisibleRegenerateButtonGet);
            }
            // Mask 0x1c000 is 0x4000 plus 0x18000. Example: if only obsIsVisibleAiStop changed,
            // dirtyFlags is 0x4000, and 0x4000 & 0x1c000 is non-zero while 0x4000 & 0x18000 is
            // zero, so only this read block and its matching apply block run.
            if ((dirtyFlags & 0x1c000L) != 0) {

                    if (AiWriteDialogViewModel != null) {
                        // read AiWriteDialogViewModel.obsIsVisibleAiStop
                        aiWriteDialogViewModelObsIsVisibleAiStop = AiWriteDialogViewModel.getObsIsVisibleAiStop();
                    }
                    updateRegistration(14, aiWriteDialogViewModelObsIsVisibleAiStop);


                    if (aiWriteDialogViewModelObsIsVisibleAiStop != null) {
                        // read AiWriteDialogViewModel.obsIsVisibleAiStop.get()
                        aiWriteDialogViewModelObsIsVisibleAiStopGet = aiWriteDialogViewModelObsIsVisibleAiStop.get();
                    }


                    // read safeUnbox(AiWriteDialogViewModel.obsIsVisibleAiStop.get())
                    aiWriteDialogViewModelObsIsVisibleAiStopGetBoolean0 = androidx.databinding.ViewDataBinding.safeUnbox(aiWriteDialogViewModelObsIsVisibleAiStopGet);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x18040L) != 0) {

            // The apply phase starts here; a view is written only when the value it shows was
            // re-read above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.acedInput, aiWriteDialogViewModelObsInputEditTextGet);
        }
        if ((dirtyFlags & 0x18800L) != 0) {

            // Receives the unboxed value, so a null field or value is applied as false.
            com.gt.intelligent.binding.BindAdapter.bindsetEnabled(this.acedInput, aiWriteDialogViewModelObsIsInputEditTextEnabledGetBoolean0);
        }
        if ((dirtyFlags & 0x18100L) != 0) {

            // Receives the boxed value read above, null included.
            com.gt.base.binding.viewadapter.edittext.ViewAdapter.requestFocusCommand(this.acedInput, aiWriteDialogViewModelObsIsBoolRequestFocusGet);
        }
        if ((dirtyFlags & 0x18000L) != 0) {

            // Re-attached whenever the view model is replaced or everything is invalidated, since
            // it shares the command-only mask 0x18000.
            com.gt.base.binding.viewadapter.edittext.ViewAdapter.addTextChangedListener(this.acedInput, aiWriteDialogViewModelObsInputEditTextMonitorCallback);
            // Each click view is given its command from the view model; aiCancel runs
            // onClickFinsh.
            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.aiCancel, aiWriteDialogViewModelOnClickFinsh, false, null, false);
            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivAiStart, aiWriteDialogViewModelOnClickAiStart, false, null, false);
            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivAiStop, aiWriteDialogViewModelOnClickAiStop, false, null, false);
            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.llAiKeepWritingLayout, aiWriteDialogViewModelOnClickKeepWriting, false, null, false);
            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.llAiRegenerateLayout, aiWriteDialogViewModelOnClickRegenerate, false, null, false);
            // rlAiOptionsLayout and tvAiOptions below both get onClickOptions, so tapping either
            // runs the same command.
            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.rlAiOptionsLayout, aiWriteDialogViewModelOnClickOptions, false, null, false);
            // tvAiOk runs onClickTextContent, while its visibility comes from the bottom-button
            // flag applied further down.
            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvAiOk, aiWriteDialogViewModelOnClickTextContent, false, null, false);
            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvAiOptions, aiWriteDialogViewModelOnClickOptions, false, null, false);
        }
        if ((dirtyFlags & 0x18010L) != 0) {

            // Receives the int from safeUnbox, so 0 is passed when the start image field or value
            // is null.
            com.gt.base.binding.viewadapter.CommonBindAdapter.setImageUri(this.ivAiStart, aiWriteDialogViewModelObsStartImageResourceGetInt0);
        }
        if ((dirtyFlags & 0x18400L) != 0) {

            // Uses bit 10 alone among the observables, independent of the image set just above by
            // bit 4.
            com.gt.base.binding.viewadapter.CommonBindAdapter.bindJustVisible(this.ivAiStart, aiWriteDialogViewModelObsIsVisibleAiStartGetBoolean0);
        }
        if ((dirtyFlags & 0x18004L) != 0) {

            // Receives 0 when the stop image field or value is null.
            com.gt.base.binding.viewadapter.CommonBindAdapter.setImageUri(this.ivAiStop, aiWriteDialogViewModelObsStopImageResourceGetInt1);
        }
        if ((dirtyFlags & 0x1c000L) != 0) {

            // Visibility of ivAiStop follows obsIsVisibleAiStop; its image follows a separate bit,
            // so the two can change in different passes.
            com.gt.base.binding.viewadapter.CommonBindAdapter.bindJustVisible(this.ivAiStop, aiWriteDialogViewModelObsIsVisibleAiStopGetBoolean0);
        }
        if ((dirtyFlags & 0x18008L) != 0) {

            // One value controls both llAiKeepWritingLayout and tvAiOk, so they are always shown
            // or hidden together.
            com.gt.base.binding.viewadapter.CommonBindAdapter.bindJustVisible(this.llAiKeepWritingLayout, aiWriteDialogViewModelObsBindIsVisibleBottomButtonLayoutGetBoolean0);
            com.gt.base.binding.viewadapter.CommonBindAdapter.bindJustVisible(this.tvAiOk, aiWriteDialogViewModelObsBindIsVisibleBottomButtonLayoutGetBoolean0);
        }
        if ((dirtyFlags & 0x1a000L) != 0) {

            // Follows obsIsVisibleRegenerateButton through mask 0x1a000.
            com.gt.base.binding.viewadapter.CommonBindAdapter.bindJustVisible(this.llAiRegenerateLayout, aiWriteDialogViewModelObsIsVisibleRegenerateButtonGetBoolean0);
        }
        if ((dirtyFlags & 0x18020L) != 0) {

            // Follows obsIsVisibleRecyclerView; null is applied as false.
            com.gt.base.binding.viewadapter.CommonBindAdapter.bindJustVisible(this.rlAiOptionsRecyclerview, aiWriteDialogViewModelObsIsVisibleRecyclerViewGetBoolean0);
        }
        if ((dirtyFlags & 0x19000L) != 0) {

            // Follows obsBindIsVisibleAiLoadWriting through mask 0x19000.
            com.gt.base.binding.viewadapter.CommonBindAdapter.bindJustVisible(this.rlAiWritingLayout, aiWriteDialogViewModelObsBindIsVisibleAiLoadWritingGetBoolean0);
        }
        if ((dirtyFlags & 0x18200L) != 0) {

            // Follows obsBindIsVisibleAiGenerated; null is applied as false.
            com.gt.base.binding.viewadapter.CommonBindAdapter.bindJustVisible(this.slvLayout, aiWriteDialogViewModelObsBindIsVisibleAiGeneratedGetBoolean0);
        }
        if ((dirtyFlags & 0x18002L) != 0) {

            // Shows obsTextContent; null is passed through to setText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAiGeneratedContent, aiWriteDialogViewModelObsTextContentGet);
        }
        if ((dirtyFlags & 0x18001L) != 0) {

            // Shows obsOptionsText; the same view also receives onClickOptions in the command
            // block.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAiOptions, aiWriteDialogViewModelObsOptionsTextGet);
        }
        if ((dirtyFlags & 0x18080L) != 0) {

            // Shows obsTextRestrictSize, the last value written in the pass; the bits for all the
            // values applied here were cleared at the start of the pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRestrictSize, aiWriteDialogViewModelObsTextRestrictSizeGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): aiWriteDialogViewModel.obsOptionsText
        flag 1 (0x2L): aiWriteDialogViewModel.obsTextContent
        flag 2 (0x4L): aiWriteDialogViewModel.obsStopImageResource
        flag 3 (0x8L): aiWriteDialogViewModel.obsBindIsVisibleBottomButtonLayout
        flag 4 (0x10L): aiWriteDialogViewModel.obsStartImageResource
        flag 5 (0x20L): aiWriteDialogViewModel.obsIsVisibleRecyclerView
        flag 6 (0x40L): aiWriteDialogViewModel.obsInputEditText
        flag 7 (0x80L): aiWriteDialogViewModel.obsTextRestrictSize
        flag 8 (0x100L): aiWriteDialogViewModel.obsIsBoolRequestFocus
        flag 9 (0x200L): aiWriteDialogViewModel.obsBindIsVisibleAiGenerated
        flag 10 (0x400L): aiWriteDialogViewModel.obsIsVisibleAiStart
        flag 11 (0x800L): aiWriteDialogViewModel.obsIsInputEditTextEnabled
        flag 12 (0x1000L): aiWriteDialogViewModel.obsBindIsVisibleAiLoadWriting
        flag 13 (0x2000L): aiWriteDialogViewModel.obsIsVisibleRegenerateButton
        flag 14 (0x4000L): aiWriteDialogViewModel.obsIsVisibleAiStop
        flag 15 (0x8000L): aiWriteDialogViewModel
        flag 16 (0x10000L): null
    flag mapping end*/
}
