/*
 * Pushes an AIFeedbackDialogViewModel into the feedback dialog layout: the input's text, enabled
 * state and focus request, a text-change callback, and click commands for two views. A 5-bit dirty
 * mask records what changed. Bits 0–2 are the three observable fields, bit 3 is the view model
 * itself, and bit 4 is a full invalidation. The setter and the field-change callbacks set bits and
 * ask for a rebind. executeBindings then takes and clears the mask, re-reads only the view-model
 * values whose mask intersects it, and applies them to the views.
 */
package com.gt.module_intelligent_ai.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gt.intelligent.viewmodel.AIFeedbackDialogViewModel;
import com.gt.module_intelligent_ai.BR;
import com.gt.module_intelligent_ai.R;

public class AiFeedbackItDialogBindingImpl extends AiFeedbackItDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression are listed here so mapBindings puts them
        // in slots 4 and 5, after the four bound views in slots 0–3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_ai_resume_layout, 4);
        sViewsWithIds.put(R.id.tv_keep_writing, 5);
    }
    // views
    @NonNull
    private final LinearLayout boundView0;

    public AiFeedbackItDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array is sized 6 to cover slots 0–3 for bound views and slots 4–5 from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private AiFeedbackItDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of observed local fields, matching the slot ids 0, 1 and 2 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        // Each bound view's tag was what mapBindings used to find it, and it is cleared once the
        // view is stored.
        this.acedInput.setTag(null);
        this.llAiKeepWritingLayout.setTag(null);
        this.boundView0 = (android.widget.LinearLayout) bindings[0];
        this.boundView0.setTag(null);
        this.tvAiOk.setTag(null);
        setRootTag(root);
        // This marks everything dirty so the first executeBindings pass fills every view, even
        // before a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x10 rather than OR-ing is enough because every mask tested in
                // executeBindings (0x18, 0x19, 0x1a, 0x1c) includes bit 4.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id returns false without touching state, so a caller can tell this layout has
        // no such variable.
        if (BR.aiFeedbackViewModel == variableId) {
            setAiFeedbackViewModel((AIFeedbackDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAiFeedbackViewModel(@Nullable AIFeedbackDialogViewModel AiFeedbackViewModel) {
        this.mAiFeedbackViewModel = AiFeedbackViewModel;
        synchronized(this) {
            // Bit 3 is in every mask of executeBindings. A new model therefore re-reads all
            // values, moves all three field listeners to the new model's fields and re-attaches
            // the commands.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.aiFeedbackViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateRegistration in executeBindings. Case 0
        // is the enabled flag, 1 is the focus flag and 2 is the text.
        switch (localFieldId) {
            case 0 :
                return onChangeAiFeedbackViewModelObsIsInputEditTextEnabled((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeAiFeedbackViewModelObsIsBoolRequestFocus((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeAiFeedbackViewModelObsInputEditText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAiFeedbackViewModelObsIsInputEditTextEnabled(androidx.databinding.ObservableField<java.lang.Boolean> AiFeedbackViewModelObsIsInputEditTextEnabled, int fieldId) {
        // Only a whole-field change marks the view dirty, which is what ObservableField.set
        // reports. Any other property id returns false and leaves the mask alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAiFeedbackViewModelObsIsBoolRequestFocus(androidx.databinding.ObservableField<java.lang.Boolean> AiFeedbackViewModelObsIsBoolRequestFocus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAiFeedbackViewModelObsInputEditText(androidx.databinding.ObservableField<java.lang.String> AiFeedbackViewModelObsInputEditText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and zeroed under the lock. A change that arrives while views are
            // being updated then sets a fresh bit and causes another pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String aiFeedbackViewModelObsInputEditTextGet = null;
        com.gt.base.binding.command.BindingCommand aiFeedbackViewModelOnVerifyClickCommand = null;
        java.lang.Boolean aiFeedbackViewModelObsIsInputEditTextEnabledGet = null;
        boolean aiFeedbackViewModelObsIsInputEditTextEnabledSafeUnbox = false;
        com.gt.base.binding.command.BindingCommand<java.lang.String> aiFeedbackViewModelObsInputEditTextMonitorCallback = null;
        java.lang.Boolean aiFeedbackViewModelObsIsBoolRequestFocusGet = null;
        com.gt.base.binding.command.BindingCommand aiFeedbackViewModelOnCancelClickCommand = null;
        com.gt.intelligent.viewmodel.AIFeedbackDialogViewModel aiFeedbackViewModel = mAiFeedbackViewModel;
        androidx.databinding.ObservableField<java.lang.Boolean> aiFeedbackViewModelObsIsInputEditTextEnabled = null;
        androidx.databinding.ObservableField<java.lang.Boolean> aiFeedbackViewModelObsIsBoolRequestFocus = null;
        androidx.databinding.ObservableField<java.lang.String> aiFeedbackViewModelObsInputEditText = null;

        // 0x1f is all five bits; with none set, nothing is read or applied.
        if ((dirtyFlags & 0x1fL) != 0) {


                // The two commands and the text callback come straight off the model, so only a
                // new model or a full invalidation (0x18) re-reads them.
                if ((dirtyFlags & 0x18L) != 0) {
                        if (aiFeedbackViewModel != null) {
                            // read aiFeedbackViewModel.onVerifyClick
                            aiFeedbackViewModelOnVerifyClickCommand = aiFeedbackViewModel.getOnVerifyClick();
                            // read aiFeedbackViewModel.onCancelClick
                            aiFeedbackViewModelOnCancelClickCommand = aiFeedbackViewModel.getOnCancelClick();
                            // read aiFeedbackViewModel.obsInputEditTextMonitorCallback
                            aiFeedbackViewModelObsInputEditTextMonitorCallback = aiFeedbackViewModel.getObsInputEditTextMonitorCallback();
                        }
                }
                // For example, a change to the enabled field sets 0x1, and 0x1 & 0x19 is non-zero,
                // so only this block and the matching apply step run.
                if ((dirtyFlags & 0x19L) != 0) {
                        if (aiFeedbackViewModel != null) {
                            // read aiFeedbackViewModel.obsIsInputEditTextEnabled
                            aiFeedbackViewModelObsIsInputEditTextEnabled = aiFeedbackViewModel.getObsIsInputEditTextEnabled();
                        }
                        // This points observation slot 0 at the current field, which may be null
                        // when there is no model, so that its later changes reach onFieldChange
                        // case 0.
                        updateRegistration(0, aiFeedbackViewModelObsIsInputEditTextEnabled);

                        if (aiFeedbackViewModelObsIsInputEditTextEnabled != null) {
                            // read aiFeedbackViewModel.obsIsInputEditTextEnabled.get()
                            aiFeedbackViewModelObsIsInputEditTextEnabledGet = aiFeedbackViewModelObsIsInputEditTextEnabled.get();
                        }

                        // null is treated as false
                        aiFeedbackViewModelObsIsInputEditTextEnabledSafeUnbox = ViewDataBinding.safeUnbox(aiFeedbackViewModelObsIsInputEditTextEnabledGet);
                }
                if ((dirtyFlags & 0x1aL) != 0) {
                        if (aiFeedbackViewModel != null) {
                            // read aiFeedbackViewModel.obsIsBoolRequestFocus
                            aiFeedbackViewModelObsIsBoolRequestFocus = aiFeedbackViewModel.getObsIsBoolRequestFocus();
                        }
                        // Slot 1 follows the focus field; its value is passed on as a Boolean and
                        // may stay null.
                        updateRegistration(1, aiFeedbackViewModelObsIsBoolRequestFocus);

                        if (aiFeedbackViewModelObsIsBoolRequestFocus != null) {
                            // read aiFeedbackViewModel.obsIsBoolRequestFocus.get()
                            aiFeedbackViewModelObsIsBoolRequestFocusGet = aiFeedbackViewModelObsIsBoolRequestFocus.get();
                        }
                }
                if ((dirtyFlags & 0x1cL) != 0) {
                        if (aiFeedbackViewModel != null) {
                            // read aiFeedbackViewModel.obsInputEditText
                            aiFeedbackViewModelObsInputEditText = aiFeedbackViewModel.getObsInputEditText();
                        }
                        // Slot 2 follows the text field; a null model or field leaves the text
                        // null when it is applied.
                        updateRegistration(2, aiFeedbackViewModelObsInputEditText);

                        if (aiFeedbackViewModelObsInputEditText != null) {
                            // read aiFeedbackViewModel.obsInputEditText.get()
                            aiFeedbackViewModelObsInputEditTextGet = aiFeedbackViewModelObsInputEditText.get();
                        }
                }
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // This runs on bits 2, 3 or 4. For example, after setAiFeedbackViewModel (0x8), 0x8 &
            // 0x1c is non-zero, so the text is reapplied.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.acedInput, aiFeedbackViewModelObsInputEditTextGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The enabled state gets the unboxed value, so a missing model or a null field
            // disables nothing and instead applies false.
            com.gt.intelligent.binding.BindAdapter.bindsetEnabled(this.acedInput, aiFeedbackViewModelObsIsInputEditTextEnabledSafeUnbox);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

                // Unlike the enabled flag, the focus value is passed as a possibly null Boolean,
                // leaving null handling to the adapter.
                com.gt.base.binding.viewadapter.edittext.ViewAdapter.requestFocusCommand(this.acedInput, aiFeedbackViewModelObsIsBoolRequestFocusGet);
        }
        // The listener and click handlers are re-attached only when the model is replaced or
        // everything is invalidated, never on a field change alone.
        if ((dirtyFlags & 0x18L) != 0) {

                com.gt.base.binding.viewadapter.edittext.ViewAdapter.addTextChangedListener(this.acedInput, aiFeedbackViewModelObsInputEditTextMonitorCallback);
                // The cancel command goes to the keep-writing layout and the verify command goes
                // to tvAiOk.
                com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.llAiKeepWritingLayout, aiFeedbackViewModelOnCancelClickCommand, false, null, false);
                com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvAiOk, aiFeedbackViewModelOnVerifyClickCommand, false, null, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): aiFeedbackViewModel.obsIsInputEditTextEnabled
        flag 1 (0x2L): aiFeedbackViewModel.obsIsBoolRequestFocus
        flag 2 (0x4L): aiFeedbackViewModel.obsInputEditText
        flag 3 (0x8L): aiFeedbackViewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
