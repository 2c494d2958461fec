/*
 * Keeps one left-tab workbench list item in step with a WorkBenchWorkLeftTabViewModel. The
 * constructor finds the item's views in the inflated layout and marks everything stale.
 * setWorkMenuviewModel swaps in a model and marks it stale. Each observable field of the model,
 * once registered, reports changes through onFieldChange, which sets one bit in mDirtyFlags.
 * executeBindings later takes and clears those bits under the object lock. It reads only the model
 * fields whose own bits or dependent bits are set, then pushes the values into the views through
 * the shared binding adapters. The bit layout in the flag map at the end of the class is the
 * contract these methods share.
 */
package com.gt.module.main_workbench.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.gt.base.binding.command.BindingCommand;
import com.gt.base.binding.viewadapter.CommonBindAdapter;
import com.gt.base.binding.viewadapter.view.ViewAdapter;
import com.gt.module.main_workbench.BR;
import com.gt.module.main_workbench.R;
import com.gt.module.main_workbench.binding.BindAdapter;
import com.gt.module.main_workbench.viewmodel.WorkBenchWorkLeftTabViewModel;

/**
 * Concrete binding for the list item. mWorkMenuviewModel and the views named after layout ids
 * (ivRedRemind, tvSelected and the others) are inherited from the parent and are written or read
 * here without being declared.
 */
public class ItemNewWorkbenchWorkLefttabLayoutBindingImpl extends ItemNewWorkbenchWorkLefttabLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry an id but no binding expression are mapped to array slots 9 to 12. The
        // other slots are filled from the layout's binding tags. There are no included layouts, so
        // sIncludes stays null.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_tab_text_top, 9);
        sViewsWithIds.put(R.id.v_tab_left_line, 10);
        sViewsWithIds.put(R.id.tv_tab_text_content, 11);
        sViewsWithIds.put(R.id.iv_tab_text_button, 12);
    }
    /**
     * Views that only this class binds, taken from slots 0 to 5 and 8. Slots 6 and 7 go to the
     * parent as ivRedRemind and tvSelected.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.lihang.ShadowLayout mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final com.lihang.ShadowLayout mboundView5;
    @NonNull
    private final android.view.View mboundView8;

    public ItemNewWorkbenchWorkLefttabLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the inflated tree once into a 13-slot array, one slot per tracked view, then hands
        // the array to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemNewWorkbenchWorkLefttabLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 13 here is the number of observable local fields, ids 0 to 12, that the parent
        // reserves listener slots for. The array slots passed after it must follow the parent
        // constructor's parameter order.
        super(bindingComponent, root, 13
            , (android.view.View) bindings[6]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[11]
            , (android.view.View) bindings[10]
            );
        // Clearing each bound view's tag removes the marker used to find it during mapping and
        // leaves the tag free. Keep this list in step with the views written in executeBindings.
        this.ivRedRemind.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.lihang.ShadowLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.lihang.ShadowLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView8 = (android.view.View) bindings[8];
        this.mboundView8.setTag(null);
        this.tvSelected.setTag(null);
        // Stores this binding on the root view, so a later bind call on the same view can return
        // it.
        setRootTag(root);
        // Must come last. It sets the full-refresh bit, so the first executeBindings writes every
        // view even when no view model is set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because bit 14 alone is enough. Every read block
                // and every view update below also tests 0x4000, so any pending field bits are
                // covered by it.
                mDirtyFlags = 0x4000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including the all-ones value the field starts with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the workMenuviewModel variable is known to this binding.
        if (BR.workMenuviewModel == variableId) {
            setWorkMenuviewModel((com.gt.module.main_workbench.viewmodel.WorkBenchWorkLeftTabViewModel) variable);
        }
        else {
            // Any other id leaves the binding unchanged and is reported with false.
            variableSet = false;
        }
            return variableSet;
    }

    public void setWorkMenuviewModel(@Nullable com.gt.module.main_workbench.viewmodel.WorkBenchWorkLeftTabViewModel WorkMenuviewModel) {
        this.mWorkMenuviewModel = WorkMenuviewModel;
        synchronized(this) {
            // Bit 13 makes every read block and view update run, so all views follow the new
            // model. A null model resets them to 0, false or null values.
            mDirtyFlags |= 0x2000L;
        }
        // Notifies property listeners on this binding, then schedules executeBindings instead of
        // running it at once.
        notifyPropertyChanged(BR.workMenuviewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings, so each case
        // must match that registration index and its flag bit. Returning true asks the base class
        // to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeWorkMenuviewModelShadowBgColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeWorkMenuviewModelItemTopBg((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeWorkMenuviewModelTextEms((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeWorkMenuviewModelItemDownBg((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeWorkMenuviewModelIsRemindBoolean((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeWorkMenuviewModelShowLine((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeWorkMenuviewModelTopMarginsSelected((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeWorkMenuviewModelText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeWorkMenuviewModelTextTopMarginsSelected((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 9 :
                return onChangeWorkMenuviewModelSelected((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeWorkMenuviewModelTextTopMarginsDefault((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 11 :
                return onChangeWorkMenuviewModelTopMarginsDefault((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 12 :
                return onChangeWorkMenuviewModelBottomMarginsSelected((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        // Unknown slots leave the flags untouched and trigger no rebind.
        return false;
    }
    private boolean onChangeWorkMenuviewModelShadowBgColor(androidx.databinding.ObservableField<java.lang.Integer> WorkMenuviewModelShadowBgColor, int fieldId) {
        // Only a whole-field change (BR._all) marks the bit, which is how ObservableField.set
        // reports a new value; any other field id is ignored. The remaining handlers follow the
        // same rule, each with its own bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWorkMenuviewModelItemTopBg(androidx.databinding.ObservableField<java.lang.Boolean> WorkMenuviewModelItemTopBg, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWorkMenuviewModelTextEms(androidx.databinding.ObservableField<java.lang.Integer> WorkMenuviewModelTextEms, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWorkMenuviewModelItemDownBg(androidx.databinding.ObservableField<java.lang.Boolean> WorkMenuviewModelItemDownBg, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWorkMenuviewModelIsRemindBoolean(androidx.databinding.ObservableField<java.lang.Boolean> WorkMenuviewModelIsRemindBoolean, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWorkMenuviewModelShowLine(androidx.databinding.ObservableField<java.lang.Boolean> WorkMenuviewModelShowLine, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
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
    private boolean onChangeWorkMenuviewModelText(androidx.databinding.ObservableField<java.lang.String> WorkMenuviewModelText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWorkMenuviewModelTextTopMarginsSelected(androidx.databinding.ObservableField<java.lang.Integer> WorkMenuviewModelTextTopMarginsSelected, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWorkMenuviewModelSelected(androidx.databinding.ObservableField<java.lang.Boolean> WorkMenuviewModelSelected, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWorkMenuviewModelTextTopMarginsDefault(androidx.databinding.ObservableField<java.lang.Integer> WorkMenuviewModelTextTopMarginsDefault, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWorkMenuviewModelTopMarginsDefault(androidx.databinding.ObservableField<java.lang.Integer> WorkMenuviewModelTopMarginsDefault, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWorkMenuviewModelBottomMarginsSelected(androidx.databinding.ObservableField<java.lang.Integer> WorkMenuviewModelBottomMarginsSelected, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear the flags under the lock. Changes that arrive while views are being
        // written then set fresh bits and get their own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so one pass never mixes two models. Every local below starts at the value a
        // null model produces.
        WorkBenchWorkLeftTabViewModel workMenuviewModel = mWorkMenuviewModel;
        int workMenuviewModelShadowBgColorGet = 0;
        boolean workMenuviewModelItemTopBgGet = false;
        int workMenuviewModelTextEmsGet = 0;
        boolean workMenuviewModelItemDownBgGet = false;
        BindingCommand workMenuviewModelItemClick = null;
        boolean workMenuviewModelIsRemindBooleanGet = false;
        boolean workMenuviewModelShowLineGet = false;
        int workMenuviewModelItemIndex = 0;
        int workMenuviewModelTopMarginsSelectedGet = 0;
        int workMenuviewModelTopMarginsDefaultGet = 0;
        int workMenuviewModelBottomMarginsSelectedGet = 0;
        java.lang.String workMenuviewModelTextGet = null;
        int workMenuviewModelTextTopMarginsSelectedGet = 0;
        int workMenuviewModelTextTopMarginsDefaultGet = 0;
        boolean workMenuviewModelSelectedGet = false;
        boolean workMenuviewModelNotSelected = false;

        // 0x7fff covers all 15 bits. With no bit set, nothing is read and every update check below
        // fails.
        if ((dirtyFlags & 0x7fffL) != 0) {


            // Each read block fires on its own field bit or on 0x6000, which means a new model or
            // a full refresh. It re-registers the field so the listener follows the current
            // ObservableField instance, then unboxes with safeUnbox so a null model or value gives
            // 0 or false. Example: if only textEms changes, dirtyFlags is 0x4, so only this
            // group's 0x6004 read and the ems update run.
            if ((dirtyFlags & 0x6001L) != 0) {
                    ObservableField<java.lang.Integer> workMenuviewModelShadowBgColor = null;
                    if (workMenuviewModel != null) {
                        // read workMenuviewModel.shadowBgColor
                        workMenuviewModelShadowBgColor = workMenuviewModel.shadowBgColor;
                    }
                    // Slot 0 matches case 0 in onFieldChange and bit 0x1. Registering null when
                    // there is no model drops the old listener.
                    updateRegistration(0, workMenuviewModelShadowBgColor);

                    // read workMenuviewModel.shadowBgColor.get()
                    workMenuviewModelShadowBgColorGet = ViewDataBinding.safeUnbox(workMenuviewModelShadowBgColor != null ? workMenuviewModelShadowBgColor.get() : null);
            }
            if ((dirtyFlags & 0x6002L) != 0) {
                    ObservableField<java.lang.Boolean> workMenuviewModelItemTopBg = null;
                    if (workMenuviewModel != null) {
                        // read workMenuviewModel.itemTopBg
                        workMenuviewModelItemTopBg = workMenuviewModel.itemTopBg;
                    }
                    updateRegistration(1, workMenuviewModelItemTopBg);

                    // read workMenuviewModel.itemTopBg.get()
                    workMenuviewModelItemTopBgGet = ViewDataBinding.safeUnbox(workMenuviewModelItemTopBg != null ? workMenuviewModelItemTopBg.get() : null);
            }
            if ((dirtyFlags & 0x6004L) != 0) {
                    ObservableField<java.lang.Integer> workMenuviewModelTextEms = null;
                    if (workMenuviewModel != null) {
                        // read workMenuviewModel.textEms
                        workMenuviewModelTextEms = workMenuviewModel.textEms;
                    }
                    updateRegistration(2, workMenuviewModelTextEms);

                    // read workMenuviewModel.textEms.get()
                    workMenuviewModelTextEmsGet = ViewDataBinding.safeUnbox(workMenuviewModelTextEms != null ? workMenuviewModelTextEms.get() : null);
            }
            if ((dirtyFlags & 0x6008L) != 0) {
                    ObservableField<java.lang.Boolean> workMenuviewModelItemDownBg = null;
                    if (workMenuviewModel != null) {
                        // read workMenuviewModel.itemDownBg
                        workMenuviewModelItemDownBg = workMenuviewModel.itemDownBg;
                    }
                    updateRegistration(3, workMenuviewModelItemDownBg);

                    // read workMenuviewModel.itemDownBg.get()
                    workMenuviewModelItemDownBgGet = ViewDataBinding.safeUnbox(workMenuviewModelItemDownBg != null ? workMenuviewModelItemDownBg.get() : null);
            }
            // itemClick is a plain field with no listener, so it is reread only when the model is
            // set or everything is refreshed.
            if ((dirtyFlags & 0x6000L) != 0) {
                    if (workMenuviewModel != null) {
                        // read workMenuviewModel.itemClick
                        workMenuviewModelItemClick = workMenuviewModel.itemClick;
                    }
            }
            if ((dirtyFlags & 0x6010L) != 0) {
                    ObservableField<java.lang.Boolean> workMenuviewModelIsRemindBoolean = null;
                    if (workMenuviewModel != null) {
                        // read workMenuviewModel.isRemindBoolean
                        workMenuviewModelIsRemindBoolean = workMenuviewModel.isRemindBoolean;
                    }
                    updateRegistration(4, workMenuviewModelIsRemindBoolean);

                    // read workMenuviewModel.isRemindBoolean.get()
                    workMenuviewModelIsRemindBooleanGet = ViewDataBinding.safeUnbox(workMenuviewModelIsRemindBoolean != null ? workMenuviewModelIsRemindBoolean.get() : null);
            }
            if ((dirtyFlags & 0x6020L) != 0) {
                    ObservableField<java.lang.Boolean> workMenuviewModelShowLine = null;
                    if (workMenuviewModel != null) {
                        // read workMenuviewModel.showLine
                        workMenuviewModelShowLine = workMenuviewModel.showLine;
                    }
                    updateRegistration(5, workMenuviewModelShowLine);

                    // read workMenuviewModel.showLine.get()
                    workMenuviewModelShowLineGet = ViewDataBinding.safeUnbox(workMenuviewModelShowLine != null ? workMenuviewModelShowLine.get() : null);
            }
            // 0x7a40 joins topMarginsSelected, selected, topMarginsDefault and
            // bottomMarginsSelected, since the item margin update needs all of them. itemIndex is
            // a plain field read alongside them, so a changed index takes effect only the next
            // time this block runs.
            if ((dirtyFlags & 0x7a40L) != 0) {
                    ObservableField<java.lang.Integer> workMenuviewModelTopMarginsSelected = null;
                    ObservableField<java.lang.Integer> workMenuviewModelTopMarginsDefault = null;
                    ObservableField<java.lang.Integer> workMenuviewModelBottomMarginsSelected = null;
                    if (workMenuviewModel != null) {
                        // read workMenuviewModel.topMarginsSelected
                        workMenuviewModelTopMarginsSelected = workMenuviewModel.topMarginsSelected;
                        // read workMenuviewModel.itemIndex
                        workMenuviewModelItemIndex = workMenuviewModel.itemIndex;
                        // read workMenuviewModel.topMarginsDefault
                        workMenuviewModelTopMarginsDefault = workMenuviewModel.topMarginsDefault;
                        // read workMenuviewModel.bottomMarginsSelected
                        workMenuviewModelBottomMarginsSelected = workMenuviewModel.bottomMarginsSelected;
                    }
                    updateRegistration(6, workMenuviewModelTopMarginsSelected);
                    // Slots 11 and 12 are registered here, out of numeric order, because their
                    // bits belong to this margin group.
                    updateRegistration(11, workMenuviewModelTopMarginsDefault);
                    updateRegistration(12, workMenuviewModelBottomMarginsSelected);

                    // read workMenuviewModel.topMarginsSelected.get()
                    workMenuviewModelTopMarginsSelectedGet = ViewDataBinding.safeUnbox(workMenuviewModelTopMarginsSelected != null ? workMenuviewModelTopMarginsSelected.get() : null);
                    // read workMenuviewModel.topMarginsDefault.get()
                    workMenuviewModelTopMarginsDefaultGet = ViewDataBinding.safeUnbox(workMenuviewModelTopMarginsDefault != null ? workMenuviewModelTopMarginsDefault.get() : null);
                    // read workMenuviewModel.bottomMarginsSelected.get()
                    workMenuviewModelBottomMarginsSelectedGet = ViewDataBinding.safeUnbox(workMenuviewModelBottomMarginsSelected != null ? workMenuviewModelBottomMarginsSelected.get() : null);
            }
            if ((dirtyFlags & 0x6080L) != 0) {
                    ObservableField<java.lang.String> workMenuviewModelText = null;
                    if (workMenuviewModel != null) {
                        // read workMenuviewModel.text
                        workMenuviewModelText = workMenuviewModel.text;
                    }
                    updateRegistration(7, workMenuviewModelText);


                    // The text is not unboxed, so a missing model or value leaves null for both
                    // text views.
                    if (workMenuviewModelText != null) {
                        // read workMenuviewModel.text.get()
                        workMenuviewModelTextGet = workMenuviewModelText.get();
                    }
            }
            // 0x6700 includes bit 0x200 because selected is passed to the text top-margin update
            // along with both margin values.
            if ((dirtyFlags & 0x6700L) != 0) {
                    ObservableField<java.lang.Integer> workMenuviewModelTextTopMarginsSelected = null;
                    ObservableField<java.lang.Integer> workMenuviewModelTextTopMarginsDefault = null;
                    if (workMenuviewModel != null) {
                        // read workMenuviewModel.textTopMarginsSelected
                        workMenuviewModelTextTopMarginsSelected = workMenuviewModel.textTopMarginsSelected;
                        // read workMenuviewModel.textTopMarginsDefault
                        workMenuviewModelTextTopMarginsDefault = workMenuviewModel.textTopMarginsDefault;
                    }
                    updateRegistration(8, workMenuviewModelTextTopMarginsSelected);
                    updateRegistration(10, workMenuviewModelTextTopMarginsDefault);

                    // read workMenuviewModel.textTopMarginsSelected.get()
                    workMenuviewModelTextTopMarginsSelectedGet = ViewDataBinding.safeUnbox(workMenuviewModelTextTopMarginsSelected != null ? workMenuviewModelTextTopMarginsSelected.get() : null);
                    // read workMenuviewModel.textTopMarginsDefault.get()
                    workMenuviewModelTextTopMarginsDefaultGet = ViewDataBinding.safeUnbox(workMenuviewModelTextTopMarginsDefault != null ? workMenuviewModelTextTopMarginsDefault.get() : null);
            }
            // 0x7f40 is the union of every group that uses selected, so selected is read whenever
            // any of them will run. Example: if only topMarginsDefault fires (0x800), this block
            // still reads selected for the margin update, while the 0x6200 part below is skipped.
            if ((dirtyFlags & 0x7f40L) != 0) {
                    ObservableField<java.lang.Boolean> workMenuviewModelSelected = null;
                    if (workMenuviewModel != null) {
                        // read workMenuviewModel.selected
                        workMenuviewModelSelected = workMenuviewModel.selected;
                    }
                    updateRegistration(9, workMenuviewModelSelected);

                    // read workMenuviewModel.selected.get()
                    workMenuviewModelSelectedGet = ViewDataBinding.safeUnbox(workMenuviewModelSelected != null ? workMenuviewModelSelected.get() : null);
                // The inverse is computed only when selected itself or the model changed. That is
                // the only case in which the view using it is updated.
                if((dirtyFlags & 0x6200L) != 0) {
                    // read !workMenuviewModel.selected.get()
                    workMenuviewModelNotSelected = ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(!workMenuviewModelSelectedGet));
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x6010L) != 0) {
            // Red reminder visibility follows isRemindBoolean.
            CommonBindAdapter.bindJustVisible(this.ivRedRemind, workMenuviewModelIsRemindBooleanGet);
        }
        // Root margins take selected, itemIndex and three margin values together, so a change to
        // any one of them reapplies all five.
        if ((dirtyFlags & 0x7a40L) != 0) {
            BindAdapter.bindItemMarginByFlag(this.mboundView0, workMenuviewModelSelectedGet, workMenuviewModelItemIndex, workMenuviewModelTopMarginsDefaultGet, workMenuviewModelTopMarginsSelectedGet, workMenuviewModelBottomMarginsSelectedGet);
        }
        // The same click command goes on the root and on both shadow layouts. A null command comes
        // from a null model.
        if ((dirtyFlags & 0x6000L) != 0) {
            ViewAdapter.onClickCommand(this.mboundView0, workMenuviewModelItemClick, false, null, false);
            ViewAdapter.onClickCommand(this.mboundView1, workMenuviewModelItemClick, false, null, false);
            ViewAdapter.onClickCommand(this.mboundView5, workMenuviewModelItemClick, false, null, false);
        }
        // mboundView1 and mboundView5 get opposite visibility from selected, and both text views
        // take their colour from it.
        if ((dirtyFlags & 0x6200L) != 0) {
            CommonBindAdapter.bindJustVisible(this.mboundView1, workMenuviewModelSelectedGet);
            BindAdapter.bindWorkItemTextColor(this.mboundView3, workMenuviewModelSelectedGet);
            CommonBindAdapter.bindJustVisible(this.mboundView5, workMenuviewModelNotSelected);
            BindAdapter.bindWorkItemTextColor(this.tvSelected, workMenuviewModelSelectedGet);
        }
        if ((dirtyFlags & 0x6002L) != 0) {
            CommonBindAdapter.bindJustVisible(this.mboundView2, workMenuviewModelItemTopBgGet);
        }
        if ((dirtyFlags & 0x6080L) != 0) {
            // Both text views show the same string.
            CommonBindAdapter.onBindData(this.mboundView3, workMenuviewModelTextGet);
            CommonBindAdapter.onBindData(this.tvSelected, workMenuviewModelTextGet);
        }
        if ((dirtyFlags & 0x6004L) != 0) {
            BindAdapter.bindWorkItemTextEms(this.mboundView3, workMenuviewModelTextEmsGet);
            BindAdapter.bindWorkItemTextEms(this.tvSelected, workMenuviewModelTextEmsGet);
        }
        if ((dirtyFlags & 0x6700L) != 0) {
            // Both text views get the same top-margin inputs, with no drawable.
            BindAdapter.bindTextViewTopMargins(this.mboundView3, workMenuviewModelSelectedGet, workMenuviewModelTextTopMarginsDefaultGet, workMenuviewModelTextTopMarginsSelectedGet, (Drawable) null);
            BindAdapter.bindTextViewTopMargins(this.tvSelected, workMenuviewModelSelectedGet, workMenuviewModelTextTopMarginsDefaultGet, workMenuviewModelTextTopMarginsSelectedGet, (Drawable) null);
        }
        if ((dirtyFlags & 0x6008L) != 0) {
            CommonBindAdapter.bindJustVisible(this.mboundView4, workMenuviewModelItemDownBgGet);
        }
        if ((dirtyFlags & 0x6001L) != 0) {
            // Only the colour argument comes from the model. The boolean and the two zeros are
            // fixed.
            BindAdapter.bindShadowViewLayout(this.mboundView5, false, 0, workMenuviewModelShadowBgColorGet, 0);
        }
        if ((dirtyFlags & 0x6020L) != 0) {
            CommonBindAdapter.bindJustVisible(this.mboundView8, workMenuviewModelShowLineGet);
        }
    }
    /**
     * Starts with every bit set, so hasPendingBindings is true until the constructor's
     * invalidateAll narrows it to 0x4000. Bits 0 to 12 are field changes, bit 13 is a new model
     * and bit 14 is a full refresh, as the map below lists.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): workMenuviewModel.shadowBgColor
        flag 1 (0x2L): workMenuviewModel.itemTopBg
        flag 2 (0x4L): workMenuviewModel.textEms
        flag 3 (0x8L): workMenuviewModel.itemDownBg
        flag 4 (0x10L): workMenuviewModel.isRemindBoolean
        flag 5 (0x20L): workMenuviewModel.showLine
        flag 6 (0x40L): workMenuviewModel.topMarginsSelected
        flag 7 (0x80L): workMenuviewModel.text
        flag 8 (0x100L): workMenuviewModel.textTopMarginsSelected
        flag 9 (0x200L): workMenuviewModel.selected
        flag 10 (0x400L): workMenuviewModel.textTopMarginsDefault
        flag 11 (0x800L): workMenuviewModel.topMarginsDefault
        flag 12 (0x1000L): workMenuviewModel.bottomMarginsSelected
        flag 13 (0x2000L): workMenuviewModel
        flag 14 (0x4000L): null
    flag mapping end*/
}
