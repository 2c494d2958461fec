/*
 * Connects one left-tab menu item layout to a WorkBenchWorkLeftTabViewModel, tracking which of its
 * values changed in one bit field. Each observable field of the view model is registered under a
 * local id from 0 to 7; a change to one sets its bit through onFieldChange, and replacing the view
 * model or invalidating everything sets bit 8 or bit 9. executeBindings copies and clears those
 * bits under a lock, then re-reads and re-applies only the view groups whose mask contains a set
 * bit. The selected flag drives most groups, so it is read whenever any group that needs it is
 * dirty.
 */
package com.gt.module.main_workbench.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gt.base.binding.viewadapter.CommonBindAdapter;
import com.gt.base.binding.viewadapter.view.ViewAdapter;
import com.gt.module.main_workbench.BR;
import com.gt.module.main_workbench.binding.BindAdapter;

public class ItemWorkbenchWorkLefttabLayoutBindingImpl extends  ItemWorkbenchWorkLefttabLayoutBinding{

    /**
     * Both are null, so mapBindings has no included layouts and no id-only views to resolve; every
     * bound view comes from the five tagged views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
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
     * mboundView1 and mboundView3 are shown as alternatives by the selected flag, and mboundView2
     * and mboundView4 are the text views that receive the same text and styling.
     */
    @NonNull
    private final com.lihang.ShadowLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final com.lihang.ShadowLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ItemWorkbenchWorkLefttabLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns an array of 5 views, indexed 0 to 4 to
        // match the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemWorkbenchWorkLefttabLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the count of observable local fields; it must match the registration ids 0 to 7
        // used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 8
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing each tag removes the binding marker left in the layout so the view carries no
        // stale tag after binding.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.lihang.ShadowLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.lihang.ShadowLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Starts with every group dirty, so the first pass binds all views even before a view
        // model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 9 is part of every mask in executeBindings, so this
                // one bit already forces all groups to run.
                mDirtyFlags = 0x200L;
        }
        // Only schedules a pass; views change later, when executeBindings runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one set by a field change that has not run yet, counts as
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than BR.workMenuviewModel, so a caller can tell that this
        // layout does not take that variable.
        boolean variableSet = true;
        if (BR.workMenuviewModel == variableId) {
            setWorkMenuviewModel((com.gt.module.main_workbench.viewmodel.WorkBenchWorkLeftTabViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setWorkMenuviewModel(@Nullable com.gt.module.main_workbench.viewmodel.WorkBenchWorkLeftTabViewModel WorkMenuviewModel) {
        this.mWorkMenuviewModel = WorkMenuviewModel;
        synchronized(this) {
            // Bit 8 is in every mask, so a new view model makes each group re-read its fields and
            // move its listeners; with a null view model all values fall back to null, 0 or false
            // and each registration is given null.
            mDirtyFlags |= 0x100L;
        }
        // Tells listeners on this binding itself that the bindable view model property was
        // replaced.
        notifyPropertyChanged(BR.workMenuviewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateRegistration; each case maps it to the bit for
        // that field, and an unknown id is ignored.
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
        // Only BR._all marks the text dirty, which is the id an ObservableField reports when its
        // whole value is set; returning true lets the base class schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWorkMenuviewModelShadowBgColor(androidx.databinding.ObservableField<java.lang.Integer> WorkMenuviewModelShadowBgColor, int fieldId) {
        // Same rule as the text handler, for shadowBgColor and bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWorkMenuviewModelTextTopMarginsSelected(androidx.databinding.ObservableField<java.lang.Integer> WorkMenuviewModelTextTopMarginsSelected, int fieldId) {
        // Same rule, for textTopMarginsSelected and bit 0x4.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWorkMenuviewModelSelected(androidx.databinding.ObservableField<java.lang.Boolean> WorkMenuviewModelSelected, int fieldId) {
        // Same rule, for selected and bit 0x8; this bit appears in most masks below, so one change
        // rebinds several groups.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWorkMenuviewModelTextTopMarginsDefault(androidx.databinding.ObservableField<java.lang.Integer> WorkMenuviewModelTextTopMarginsDefault, int fieldId) {
        // Same rule, for textTopMarginsDefault and bit 0x10.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWorkMenuviewModelTopMarginsDefault(androidx.databinding.ObservableField<java.lang.Integer> WorkMenuviewModelTopMarginsDefault, int fieldId) {
        // Same rule, for topMarginsDefault and bit 0x20.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWorkMenuviewModelTopMarginsSelected(androidx.databinding.ObservableField<java.lang.Integer> WorkMenuviewModelTopMarginsSelected, int fieldId) {
        // Same rule, for topMarginsSelected and bit 0x40.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWorkMenuviewModelBottomMarginsSelected(androidx.databinding.ObservableField<java.lang.Integer> WorkMenuviewModelBottomMarginsSelected, int fieldId) {
        // Same rule, for bottomMarginsSelected and bit 0x80.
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
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change arriving during this pass sets fresh
        // bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when the view model or a field is null: null
        // text, 0 for numbers and false for the selection.
        java.lang.String workMenuviewModelTextGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> workMenuviewModelShadowBgColor = null;
        com.gt.module.main_workbench.viewmodel.WorkBenchWorkLeftTabViewModel workMenuviewModel = mWorkMenuviewModel;
        int workMenuviewModelShadowBgColorGet = 0;
        androidx.databinding.ObservableField<java.lang.String> workMenuviewModelText = null;
        com.gt.base.binding.command.BindingCommand workMenuviewModelItemClick = null;
        androidx.databinding.ObservableField<java.lang.Integer> workMenuviewModelTextTopMarginsSelected = null;
        androidx.databinding.ObservableField<java.lang.Boolean> workMenuviewModelSelected = null;
        boolean workMenuviewModelSelectedGet = false;
        boolean workMenuviewModelSelectedBoolean = false;
        int workMenuviewModelItemIndex = 0;
        androidx.databinding.ObservableField<java.lang.Integer> workMenuviewModelTextTopMarginsDefault = null;
        androidx.databinding.ObservableField<java.lang.Integer> workMenuviewModelTopMarginsDefault = null;
        int workMenuviewModelTextTopMarginsSelectedGet = 0;
        int workMenuviewModelTopMarginsDefaultGet = 0;
        androidx.databinding.ObservableField<java.lang.Integer> workMenuviewModelTopMarginsSelected = null;
        int workMenuviewModelTextTopMarginsDefaultGet = 0;
        int workMenuviewModelTopMarginsSelectedGet = 0;
        androidx.databinding.ObservableField<java.lang.Integer> workMenuviewModelBottomMarginsSelected = null;
        int workMenuviewModelBottomMarginsSelectedGet = 0;

        // 0x3ff covers all ten bits; with none set, no value is read and every apply block below
        // is skipped.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // 0x301 is the text bit plus the view model and invalidate-all bits.
            if ((dirtyFlags & 0x301L) != 0) {

                    if (workMenuviewModel != null) {
                        // read workMenuviewModel.text
                        workMenuviewModelText = workMenuviewModel.text;
                    }
                    // Registers a listener on the text field under id 0; given null, it drops any
                    // earlier listener for that id.
                    updateRegistration(0, workMenuviewModelText);


                    if (workMenuviewModelText != null) {
                        // read workMenuviewModel.text.get()
                        workMenuviewModelTextGet = workMenuviewModelText.get();
                    }
            }
            // 0x302: shadowBgColor, view model, invalidate-all.
            if ((dirtyFlags & 0x302L) != 0) {

                    if (workMenuviewModel != null) {
                        // read workMenuviewModel.shadowBgColor
                        workMenuviewModelShadowBgColor = workMenuviewModel.shadowBgColor;
                    }
                    updateRegistration(1, workMenuviewModelShadowBgColor);


                    if (workMenuviewModelShadowBgColor != null) {
                        // read workMenuviewModel.shadowBgColor.get()
                        workMenuviewModelShadowBgColorGet = ViewDataBinding.safeUnbox(workMenuviewModelShadowBgColor.get());
                    }
            }
            // 0x31c adds the selected bit to both text top margins because bindTextViewTopMargins
            // chooses between them by selection.
            if ((dirtyFlags & 0x31cL) != 0) {

                    if (workMenuviewModel != null) {
                        // read workMenuviewModel.textTopMarginsSelected
                        workMenuviewModelTextTopMarginsSelected = workMenuviewModel.textTopMarginsSelected;
                        // read workMenuviewModel.textTopMarginsDefault
                        workMenuviewModelTextTopMarginsDefault = workMenuviewModel.textTopMarginsDefault;
                    }
                    updateRegistration(2, workMenuviewModelTextTopMarginsSelected);
                    updateRegistration(4, workMenuviewModelTextTopMarginsDefault);


                    if (workMenuviewModelTextTopMarginsSelected != null) {
                        // read workMenuviewModel.textTopMarginsSelected.get()
                        workMenuviewModelTextTopMarginsSelectedGet = ViewDataBinding.safeUnbox(workMenuviewModelTextTopMarginsSelected.get());
                    }
                    if (workMenuviewModelTextTopMarginsDefault != null) {
                        // read workMenuviewModel.textTopMarginsDefault.get()
                        workMenuviewModelTextTopMarginsDefaultGet = ViewDataBinding.safeUnbox(workMenuviewModelTextTopMarginsDefault.get());
                    }
            }
            // itemClick is a plain field with no listener, so it is re-read only when bits 8 or 9
            // are set; reassigning it in place does not rebind.
            if ((dirtyFlags & 0x300L) != 0) {

                    if (workMenuviewModel != null) {
                        // read workMenuviewModel.itemClick
                        workMenuviewModelItemClick = workMenuviewModel.itemClick;
                    }
            }
            // 0x3e8 groups selected, topMarginsDefault, topMarginsSelected and
            // bottomMarginsSelected, the inputs of bindItemMarginByFlag together with itemIndex.
            if ((dirtyFlags & 0x3e8L) != 0) {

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
                        workMenuviewModelTopMarginsDefaultGet = ViewDataBinding.safeUnbox(workMenuviewModelTopMarginsDefault.get());
                    }
                    if (workMenuviewModelTopMarginsSelected != null) {
                        // read workMenuviewModel.topMarginsSelected.get()
                        workMenuviewModelTopMarginsSelectedGet = ViewDataBinding.safeUnbox(workMenuviewModelTopMarginsSelected.get());
                    }
                    if (workMenuviewModelBottomMarginsSelected != null) {
                        // read workMenuviewModel.bottomMarginsSelected.get()
                        workMenuviewModelBottomMarginsSelectedGet = ViewDataBinding.safeUnbox(workMenuviewModelBottomMarginsSelected.get());
                    }
            }
            // 0x3fc is the union of every mask whose binding uses selected. Example: a change to
            // topMarginsSelected sets 0x40, which enters this block and the one above, so
            // bindItemMarginByFlag gets the current selection rather than the default false.
            if ((dirtyFlags & 0x3fcL) != 0) {

                    if (workMenuviewModel != null) {
                        // read workMenuviewModel.selected
                        workMenuviewModelSelected = workMenuviewModel.selected;
                    }
                    updateRegistration(3, workMenuviewModelSelected);


                    if (workMenuviewModelSelected != null) {
                        // read workMenuviewModel.selected.get()
                        workMenuviewModelSelectedGet = ViewDataBinding.safeUnbox(workMenuviewModelSelected.get());
                    }

                // The negation is needed only by the visibility binding of mboundView3, which uses
                // mask 0x308.
                if ((dirtyFlags & 0x308L) != 0) {
                    // read !workMenuviewModel.selected.get()
                    workMenuviewModelSelectedBoolean = !workMenuviewModelSelectedGet;
                }
            }
        }
        // Example: a change to selected alone sets 0x8, which passes 0x3e8, 0x308 and 0x31c but
        // not 0x301, 0x302 or 0x300, so margins, visibility, styling and text margins are
        // re-applied while text, color and click stay as they were.
        if ((dirtyFlags & 0x3e8L) != 0) {

            BindAdapter.bindItemMarginByFlag(this.mboundView0, workMenuviewModelSelectedGet, workMenuviewModelItemIndex, workMenuviewModelTopMarginsDefaultGet, workMenuviewModelTopMarginsSelectedGet, workMenuviewModelBottomMarginsSelectedGet);
        }
        if ((dirtyFlags & 0x300L) != 0) {

            // The same command is attached to the root and both shadow layouts, so a tap on any of
            // them reaches itemClick.
            ViewAdapter.onClickCommand(this.mboundView0, workMenuviewModelItemClick, false, null, false);
            ViewAdapter.onClickCommand(this.mboundView1, workMenuviewModelItemClick, false, null, false);
            ViewAdapter.onClickCommand(this.mboundView3, workMenuviewModelItemClick, false, null, false);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            // mboundView1 takes the selected value and mboundView3 its negation, so one shadow
            // layout is visible for the selected state and the other for the unselected state.
            CommonBindAdapter.bindJustVisible(this.mboundView1, workMenuviewModelSelectedGet);
            BindAdapter.bindIsBoldStyle(this.mboundView2, workMenuviewModelSelectedGet);
            BindAdapter.bindWorkItemTextColor(this.mboundView2, workMenuviewModelSelectedGet);
            CommonBindAdapter.bindJustVisible(this.mboundView3, workMenuviewModelSelectedBoolean);
            BindAdapter.bindIsBoldStyle(this.mboundView4, workMenuviewModelSelectedGet);
            BindAdapter.bindWorkItemTextColor(this.mboundView4, workMenuviewModelSelectedGet);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            // Both text views show the same string, so the text stays the same when the selection
            // switches which shadow layout is visible.
            CommonBindAdapter.onBindData(this.mboundView2, workMenuviewModelTextGet);
            CommonBindAdapter.onBindData(this.mboundView4, workMenuviewModelTextGet);
        }
        if ((dirtyFlags & 0x31cL) != 0) {

            // Both text views receive the same selection and both text top margins; no drawable is
            // passed.
            BindAdapter.bindTextViewTopMargins(this.mboundView2, workMenuviewModelSelectedGet, workMenuviewModelTextTopMarginsDefaultGet, workMenuviewModelTextTopMarginsSelectedGet, (Drawable) null);
            BindAdapter.bindTextViewTopMargins(this.mboundView4, workMenuviewModelSelectedGet, workMenuviewModelTextTopMarginsDefaultGet, workMenuviewModelTextTopMarginsSelectedGet, (Drawable) null);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            // Only mboundView3 receives the shadow background color; the other arguments are fixed
            // at false and 0.
            BindAdapter.bindShadowViewLayout(this.mboundView3, false, 0, workMenuviewModelShadowBgColorGet, 0);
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
