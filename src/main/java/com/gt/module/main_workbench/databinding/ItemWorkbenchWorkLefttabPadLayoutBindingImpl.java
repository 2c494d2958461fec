/*
 * Keeps one item layout in step with a WorkBenchWorkLeftTabViewModel. It holds five views, watches
 * eight observable fields of the model, and pushes their values into the views through binding
 * adapters. Each watched field, the model variable itself and a full invalidation each own one bit
 * in mDirtyFlags. Change callbacks and the setter set bits and request a rebind. executeBindings
 * then takes and clears the bits, re-reads only the values whose bits are set, and calls only the
 * adapters that depend on them. Both text views get the same text, style and margins, while the
 * selected value goes to one shadow layout's visibility adapter and its negation to the other's.
 */
package com.gt.module.main_workbench.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gt.module.main_workbench.BR;

public class ItemWorkbenchWorkLefttabPadLayoutBindingImpl extends ItemWorkbenchWorkLefttabPadLayoutBinding {

    /**
     * The layout has no included layouts and no views registered by id, so mapBindings finds all
     * five views only by their binding tag index, 0 to 4.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * This shadow layout's visibility adapter receives selected, and clicks on it go to itemClick.
     */
    @NonNull
    private final com.lihang.ShadowLayout mboundView1;
    /**
     * This text view gets the same text, bold style, colour and top margins as mboundView4.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * This shadow layout's visibility adapter receives !selected. It is the only view that gets
     * shadowBgColor.
     */
    @NonNull
    private final com.lihang.ShadowLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ItemWorkbenchWorkLefttabPadLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns a 5-slot array indexed by binding tag,
        // which the private constructor casts into the view fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemWorkbenchWorkLefttabPadLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the count of observable local fields. Their ids 0 to 7 match the cases in
        // onFieldChange and the updateRegistration calls in executeBindings.
        super(bindingComponent, root, 8
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tag only served to locate the view during mapBindings, so it is cleared once the
        // view is held. The same is done for all five views.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.lihang.ShadowLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.lihang.ShadowLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        // Stores this binding on the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // Sets the full-rebind bit so the first executeBindings pass reads every value and runs
        // every adapter, even before any view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x200 is part of every mask in executeBindings, so
                // it alone forces a full re-read. It also replaces the all-ones start value of
                // mDirtyFlags during construction.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, whether a field change, a model change or a full
            // invalidation. There are no child bindings to check.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the workMenuviewModel id is accepted, and any other id returns false so the caller
        // knows the layout has no such variable. A value of another type fails with
        // ClassCastException at the cast.
        if (BR.workMenuviewModel == variableId) {
            setWorkMenuviewModel((com.gt.module.main_workbench.viewmodel.WorkBenchWorkLeftTabViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWorkMenuviewModel(@Nullable com.gt.module.main_workbench.viewmodel.WorkBenchWorkLeftTabViewModel WorkMenuviewModel) {
        this.mWorkMenuviewModel = WorkMenuviewModel;
        synchronized(this) {
            // Bit 0x100 is in every mask, so the next pass re-reads every field of the new model
            // and moves each listener from the old model's fields to the new one's. A null model
            // unregisters all eight listeners and binds the defaults.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.workMenuviewModel);
        // Schedules executeBindings instead of running it now, so several changes before the next
        // pass are applied together.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration: 0 text, 1 shadowBgColor, 2
        // textTopMarginsSelected, 3 selected, 4 textTopMarginsDefault, 5 topMarginsDefault, 6
        // topMarginsSelected, 7 bottomMarginsSelected. A true result makes the base class request
        // a rebind, and unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeWorkMenuviewModelText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeWorkMenuviewModelShadowBgColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeWorkMenuviewModelTextTopMarginsSelected((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeWorkMenuviewModelSelected((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeWorkMenuviewModelTextTopMarginsDefault((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeWorkMenuviewModelTopMarginsDefault((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeWorkMenuviewModelTopMarginsSelected((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeWorkMenuviewModelBottomMarginsSelected((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeWorkMenuviewModelText(androidx.databinding.ObservableField<java.lang.String> WorkMenuviewModelText, int fieldId) {
        // ObservableField reports a new value with BR._all, so only that id sets the bit. Any
        // other id returns false and causes no rebind. Bit 0x1 reaches only the 0x301 blocks, that
        // is, the text of both text views.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWorkMenuviewModelShadowBgColor(androidx.databinding.ObservableField<java.lang.Integer> WorkMenuviewModelShadowBgColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 reaches only the 0x302 blocks, which pass the shadow colour to
                    // mboundView3.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWorkMenuviewModelTextTopMarginsSelected(androidx.databinding.ObservableField<java.lang.Integer> WorkMenuviewModelTextTopMarginsSelected, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x4 enters the 0x31c block for text top margins, and the 0x3fc block so
                    // that selected is read for the same call.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWorkMenuviewModelSelected(androidx.databinding.ObservableField<java.lang.Boolean> WorkMenuviewModelSelected, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x8 falls in the 0x31c, 0x3e8, 0x3fc and 0x308 masks. A selection change
                    // therefore re-runs the item margins, visibility, bold style, colour and text
                    // margins, but not the text, the click or the shadow colour.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWorkMenuviewModelTextTopMarginsDefault(androidx.databinding.ObservableField<java.lang.Integer> WorkMenuviewModelTextTopMarginsDefault, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x10 enters the 0x31c block, like 0x4.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWorkMenuviewModelTopMarginsDefault(androidx.databinding.ObservableField<java.lang.Integer> WorkMenuviewModelTopMarginsDefault, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bits 0x20, 0x40 and 0x80 each reach only the 0x3e8 block and its
                    // bindItemMarginByFlag call.
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWorkMenuviewModelTopMarginsSelected(androidx.databinding.ObservableField<java.lang.Integer> WorkMenuviewModelTopMarginsSelected, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWorkMenuviewModelBottomMarginsSelected(androidx.databinding.ObservableField<java.lang.Integer> WorkMenuviewModelBottomMarginsSelected, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock. A change that arrives while views are
        // being updated then sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when the model or a field is null: null text,
        // 0 for ints and false for booleans. Each adapter mask below is a subset of the mask of
        // the block that reads its inputs, so a skipped block's default never reaches a view.
        java.lang.String workMenuviewModelTextGet = null;
        int workMenuviewModelShadowBgColorGet = 0;
        int workMenuviewModelTextTopMarginsSelectedGet = 0;
        int workMenuviewModelTextTopMarginsDefaultGet = 0;
        com.gt.base.binding.command.BindingCommand workMenuviewModelItemClick = null;
        boolean workMenuviewModelSelectedGet = false;
        boolean notWorkMenuviewModelSelectedGet = false;
        // itemIndex is a plain int, not an observable field. It is re-read only inside the 0x3e8
        // block, so a new index shows up only when selected, a margin field, the model bit or a
        // full rebind triggers that block.
        int workMenuviewModelItemIndex = 0;
        int workMenuviewModelTopMarginsDefaultGet = 0;
        int workMenuviewModelTopMarginsSelectedGet = 0;
        int workMenuviewModelBottomMarginsSelectedGet = 0;
        com.gt.module.main_workbench.viewmodel.WorkBenchWorkLeftTabViewModel workMenuviewModel = mWorkMenuviewModel;

        // 0x3ff covers all ten bits, so the reads are skipped only when nothing is dirty.
        if ((dirtyFlags & 0x3ffL) != 0) {
            // 0x301 is the text bit plus the model bit and the full bit.
            if ((dirtyFlags & 0x301L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> workMenuviewModelText = null;
                if (workMenuviewModel != null) {
                    // read workMenuviewModel.text
                    workMenuviewModelText = workMenuviewModel.text;
                }
                // This points the listener for id 0 at the current field object, or removes it
                // when the field is null. A field swapped in by a new model is watched instead of
                // the old one.
                updateRegistration(0, workMenuviewModelText);

                if (workMenuviewModelText != null) {
                    // read workMenuviewModel.text.get()
                    workMenuviewModelTextGet = workMenuviewModelText.get();
                }
            }
            if ((dirtyFlags & 0x302L) != 0) {
                androidx.databinding.ObservableField<java.lang.Integer> workMenuviewModelShadowBgColor = null;
                java.lang.Integer workMenuviewModelShadowBgColorValue = null;
                if (workMenuviewModel != null) {
                    // read workMenuviewModel.shadowBgColor
                    workMenuviewModelShadowBgColor = workMenuviewModel.shadowBgColor;
                }
                updateRegistration(1, workMenuviewModelShadowBgColor);

                if (workMenuviewModelShadowBgColor != null) {
                    // read workMenuviewModel.shadowBgColor.get()
                    workMenuviewModelShadowBgColorValue = workMenuviewModelShadowBgColor.get();
                }
                // safeUnbox turns a null Integer into 0, so a missing colour is passed on as 0.
                workMenuviewModelShadowBgColorGet = androidx.databinding.ViewDataBinding.safeUnbox(workMenuviewModelShadowBgColorValue);
            }
            // 0x31c covers textTopMarginsSelected, selected and textTopMarginsDefault, because all
            // three are inputs to bindTextViewTopMargins.
            if ((dirtyFlags & 0x31cL) != 0) {
                androidx.databinding.ObservableField<java.lang.Integer> workMenuviewModelTextTopMarginsSelected = null;
                androidx.databinding.ObservableField<java.lang.Integer> workMenuviewModelTextTopMarginsDefault = null;
                java.lang.Integer workMenuviewModelTextTopMarginsSelectedValue = null;
                java.lang.Integer workMenuviewModelTextTopMarginsDefaultValue = null;
                if (workMenuviewModel != null) {
                    // read workMenuviewModel.textTopMarginsSelected
                    workMenuviewModelTextTopMarginsSelected = workMenuviewModel.textTopMarginsSelected;
                    // read workMenuviewModel.textTopMarginsDefault
                    workMenuviewModelTextTopMarginsDefault = workMenuviewModel.textTopMarginsDefault;
                }
                // Both fields are registered together because they feed the same adapter call.
                updateRegistration(2, workMenuviewModelTextTopMarginsSelected);
                updateRegistration(4, workMenuviewModelTextTopMarginsDefault);

                if (workMenuviewModelTextTopMarginsSelected != null) {
                    // read workMenuviewModel.textTopMarginsSelected.get()
                    workMenuviewModelTextTopMarginsSelectedValue = workMenuviewModelTextTopMarginsSelected.get();
                }
                if (workMenuviewModelTextTopMarginsDefault != null) {
                    // read workMenuviewModel.textTopMarginsDefault.get()
                    workMenuviewModelTextTopMarginsDefaultValue = workMenuviewModelTextTopMarginsDefault.get();
                }
                workMenuviewModelTextTopMarginsSelectedGet = androidx.databinding.ViewDataBinding.safeUnbox(workMenuviewModelTextTopMarginsSelectedValue);
                workMenuviewModelTextTopMarginsDefaultGet = androidx.databinding.ViewDataBinding.safeUnbox(workMenuviewModelTextTopMarginsDefaultValue);
            }
            // itemClick is a plain field, re-read only when the model is set or on a full rebind.
            // Assigning a new command to the same model does not reach the views until then.
            if ((dirtyFlags & 0x300L) != 0) {
                if (workMenuviewModel != null) {
                    // read workMenuviewModel.itemClick
                    workMenuviewModelItemClick = workMenuviewModel.itemClick;
                }
            }
            // 0x3e8 covers selected, topMarginsDefault, topMarginsSelected, bottomMarginsSelected,
            // the model bit and the full bit. These are all inputs of bindItemMarginByFlag.
            if ((dirtyFlags & 0x3e8L) != 0) {
                androidx.databinding.ObservableField<java.lang.Integer> workMenuviewModelTopMarginsDefault = null;
                androidx.databinding.ObservableField<java.lang.Integer> workMenuviewModelTopMarginsSelected = null;
                androidx.databinding.ObservableField<java.lang.Integer> workMenuviewModelBottomMarginsSelected = null;
                java.lang.Integer workMenuviewModelTopMarginsDefaultValue = null;
                java.lang.Integer workMenuviewModelTopMarginsSelectedValue = null;
                java.lang.Integer workMenuviewModelBottomMarginsSelectedValue = null;
                if (workMenuviewModel != null) {
                    // read workMenuviewModel.itemIndex
                    workMenuviewModelItemIndex = workMenuviewModel.itemIndex;
                    // read workMenuviewModel.topMarginsDefault
                    workMenuviewModelTopMarginsDefault = workMenuviewModel.topMarginsDefault;
                    // read workMenuviewModel.topMarginsSelected
                    workMenuviewModelTopMarginsSelected = workMenuviewModel.topMarginsSelected;
                    // read workMenuviewModel.bottomMarginsSelected
                    workMenuviewModelBottomMarginsSelected = workMenuviewModel.bottomMarginsSelected;
                }
                updateRegistration(5, workMenuviewModelTopMarginsDefault);
                updateRegistration(6, workMenuviewModelTopMarginsSelected);
                updateRegistration(7, workMenuviewModelBottomMarginsSelected);

                if (workMenuviewModelTopMarginsDefault != null) {
                    // read workMenuviewModel.topMarginsDefault.get()
                    workMenuviewModelTopMarginsDefaultValue = workMenuviewModelTopMarginsDefault.get();
                }
                if (workMenuviewModelTopMarginsSelected != null) {
                    // read workMenuviewModel.topMarginsSelected.get()
                    workMenuviewModelTopMarginsSelectedValue = workMenuviewModelTopMarginsSelected.get();
                }
                if (workMenuviewModelBottomMarginsSelected != null) {
                    // read workMenuviewModel.bottomMarginsSelected.get()
                    workMenuviewModelBottomMarginsSelectedValue = workMenuviewModelBottomMarginsSelected.get();
                }
                workMenuviewModelTopMarginsDefaultGet = androidx.databinding.ViewDataBinding.safeUnbox(workMenuviewModelTopMarginsDefaultValue);
                workMenuviewModelTopMarginsSelectedGet = androidx.databinding.ViewDataBinding.safeUnbox(workMenuviewModelTopMarginsSelectedValue);
                workMenuviewModelBottomMarginsSelectedGet = androidx.databinding.ViewDataBinding.safeUnbox(workMenuviewModelBottomMarginsSelectedValue);
            }
            // 0x3fc is the union of 0x3e8 and 0x31c, so selected is read whenever either margin
            // call or the 0x308 visibility block will run. Example: a change to topMarginsDefault
            // alone (0x20) reads selected here, since the margin adapter needs it.
            if ((dirtyFlags & 0x3fcL) != 0) {
                androidx.databinding.ObservableField<java.lang.Boolean> workMenuviewModelSelected = null;
                java.lang.Boolean workMenuviewModelSelectedValue = null;
                if (workMenuviewModel != null) {
                    // read workMenuviewModel.selected
                    workMenuviewModelSelected = workMenuviewModel.selected;
                }
                updateRegistration(3, workMenuviewModelSelected);

                if (workMenuviewModelSelected != null) {
                    // read workMenuviewModel.selected.get()
                    workMenuviewModelSelectedValue = workMenuviewModelSelected.get();
                }
                workMenuviewModelSelectedGet = androidx.databinding.ViewDataBinding.safeUnbox(workMenuviewModelSelectedValue);
                // The negation is computed only when the visibility block will use it. With no
                // model, selected unboxes to false, so this becomes true.
                if ((dirtyFlags & 0x308L) != 0) {
                    // read !workMenuviewModel.selected.get()
                    notWorkMenuviewModelSelectedGet = androidx.databinding.ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(!workMenuviewModelSelectedGet));
                }
            }
        }
        if ((dirtyFlags & 0x3e8L) != 0) {
            // Worked case: when only selected flips, the bits are 0x8. This call runs, and so do
            // the 0x308 and 0x31c calls, while the 0x301, 0x300 and 0x302 calls are skipped.
            com.gt.module.main_workbench.binding.BindAdapter.bindItemMarginByFlag(this.mboundView0, workMenuviewModelSelectedGet, workMenuviewModelItemIndex, workMenuviewModelTopMarginsDefaultGet, workMenuviewModelTopMarginsSelectedGet, workMenuviewModelBottomMarginsSelectedGet);
        }
        if ((dirtyFlags & 0x300L) != 0) {
            // The same itemClick command goes to the root and both shadow layouts with the same
            // constant extra arguments. With no model it is null.
            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, workMenuviewModelItemClick, false, null, false);
            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, workMenuviewModelItemClick, false, null, false);
            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView3, workMenuviewModelItemClick, false, null, false);
        }
        if ((dirtyFlags & 0x308L) != 0) {
            // mboundView1 and mboundView3 receive opposite values, while both text views get the
            // same bold and colour input.
            com.gt.base.binding.viewadapter.CommonBindAdapter.bindJustVisible(this.mboundView1, workMenuviewModelSelectedGet);
            com.gt.module.main_workbench.binding.BindAdapter.bindIsBoldStyle(this.mboundView2, workMenuviewModelSelectedGet);
            com.gt.module.main_workbench.binding.BindAdapter.bindWorkItemTextColor(this.mboundView2, workMenuviewModelSelectedGet);
            com.gt.base.binding.viewadapter.CommonBindAdapter.bindJustVisible(this.mboundView3, notWorkMenuviewModelSelectedGet);
            com.gt.module.main_workbench.binding.BindAdapter.bindIsBoldStyle(this.mboundView4, workMenuviewModelSelectedGet);
            com.gt.module.main_workbench.binding.BindAdapter.bindWorkItemTextColor(this.mboundView4, workMenuviewModelSelectedGet);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            // Both text views receive the same string, which is null when there is no model or no
            // text field.
            com.gt.base.binding.viewadapter.CommonBindAdapter.onBindData(this.mboundView2, workMenuviewModelTextGet);
            com.gt.base.binding.viewadapter.CommonBindAdapter.onBindData(this.mboundView4, workMenuviewModelTextGet);
        }
        if ((dirtyFlags & 0x31cL) != 0) {
            // The Drawable argument is always null here. Both default and selected text margins
            // are passed, together with the selected value.
            com.gt.module.main_workbench.binding.BindAdapter.bindTextViewTopMargins(this.mboundView2, workMenuviewModelSelectedGet, workMenuviewModelTextTopMarginsDefaultGet, workMenuviewModelTextTopMarginsSelectedGet, (android.graphics.drawable.Drawable) null);
            com.gt.module.main_workbench.binding.BindAdapter.bindTextViewTopMargins(this.mboundView4, workMenuviewModelSelectedGet, workMenuviewModelTextTopMarginsDefaultGet, workMenuviewModelTextTopMarginsSelectedGet, (android.graphics.drawable.Drawable) null);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            // Only mboundView3 gets the shadow colour. The other arguments are constants, and a
            // null colour field arrives as 0.
            com.gt.module.main_workbench.binding.BindAdapter.bindShadowViewLayout(this.mboundView3, false, 0, workMenuviewModelShadowBgColorGet, 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): workMenuviewModel.text
        flag 1 (0x2L): workMenuviewModel.shadowBgColor
        flag 2 (0x4L): workMenuviewModel.textTopMarginsSelected
        flag 3 (0x8L): workMenuviewModel.selected
        flag 4 (0x10L): workMenuviewModel.textTopMarginsDefault
        flag 5 (0x20L): workMenuviewModel.topMarginsDefault
        flag 6 (0x40L): workMenuviewModel.topMarginsSelected
        flag 7 (0x80L): workMenuviewModel.bottomMarginsSelected
        flag 8 (0x100L): workMenuviewModel
        flag 9 (0x200L): null
    flag mapping end*/
}
