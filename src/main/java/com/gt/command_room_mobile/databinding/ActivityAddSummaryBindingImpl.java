/*
 * Binding for the add-summary layout that keeps the title bar and the text area in step with an
 * AddSummaryViewModel. Each of the model's seven observable fields has a listener slot and a bit
 * in mDirtyFlags. The model itself uses bit 7, and a full refresh uses bit 8. setViewModel and
 * field changes only set bits and request a rebind. executeBindings later takes and clears the
 * bits, re-reads only the fields whose masks match, and pushes the values through static binding
 * adapters.
 */
package com.gt.command_room_mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gt.base.binding.viewadapter.CommonBindAdapter;
import com.gt.base.utils.UiUtil;
import com.gt.command_room_mobile.BR;
import com.gt.command_room_mobile.R;
import com.gt.library.widget.edittext.TextareaEditText;
import com.gt.library.widget.view.AppMainTitleBar;
import com.gt.library.widget.view.AppTitleBar;

public class ActivityAddSummaryBindingImpl extends ActivityAddSummaryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no id-only views are registered, so every view this binding uses
        // is located by mapBindings through the layout.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.gt.library.widget.view.AppTitleBar mboundView1;

    public ActivityAddSummaryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 3 views. The private constructor reads index 0 as the root
        // LinearLayout, 1 as the title bar and 2 as the text area.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityAddSummaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observable fields this binding can listen to, which matches local
        // field ids 0 to 6 in onFieldChange.
        super(bindingComponent, root, 7
            , (android.widget.LinearLayout) bindings[0]
            , (com.gt.library.widget.edittext.TextareaEditText) bindings[2]
            );
        // Once the views are captured, their lookup tags are cleared. setRootTag then marks the
        // root as belonging to this binding.
        this.linearlayout.setTag(null);
        this.mboundView1 = (com.gt.library.widget.view.AppTitleBar) bindings[1];
        this.mboundView1.setTag(null);
        this.textarea.setTag(null);
        setRootTag(root);
        // Requests the first pass so that every view receives its initial value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x100, rather than OR-ing it in, replaces the all-ones start value.
                // Every mask in executeBindings includes 0x100, so this single bit still makes
                // every branch run, and it is the only bit that applies the save label.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including bits set since the last executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is recognised. Any other id returns false, so the caller can
        // tell that nothing was applied.
        if (BR.viewModel == variableId) {
            setViewModel((com.gt.command_room_mobile.interview.viewmodel.AddSummaryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.gt.command_room_mobile.interview.viewmodel.AddSummaryViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 7 (0x80) is part of every per-field mask, so a new model makes all seven fields
            // be re-read and re-registered. The save label, which needs 0x100, is not re-applied.
            mDirtyFlags |= 0x80L;
        }
        // Notifies listeners of this binding's viewModel property, then schedules executeBindings.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration, and slot n sets flag bit n.
        // Returning true asks for a rebind; false ignores the change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelObsTitleBarRightTextColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelObsOnTitleBarclick((androidx.databinding.ObservableField<com.gt.library.widget.view.AppTitleBar.OnTitleBarButtonClickListener>) object, fieldId);
            case 2 :
                return onChangeViewModelObsTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelObsShowTitleRightText((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelObsCallBack((androidx.databinding.ObservableField<com.gt.base.binding.command.ViewCallBack>) object, fieldId);
            case 5 :
                return onChangeViewModelObsTitleBarColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeViewModelDesc((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelObsTitleBarRightTextColor(androidx.databinding.ObservableField<java.lang.Integer> ViewModelObsTitleBarRightTextColor, int fieldId) {
        // Only a whole-value change (BR._all, which ObservableField.set reports) marks the field
        // dirty, and other property ids are ignored. Each of the seven handlers follows this
        // pattern with its own bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObsOnTitleBarclick(androidx.databinding.ObservableField<com.gt.library.widget.view.AppTitleBar.OnTitleBarButtonClickListener> ViewModelObsOnTitleBarclick, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObsTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelObsTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObsShowTitleRightText(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelObsShowTitleRightText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObsCallBack(androidx.databinding.ObservableField<com.gt.base.binding.command.ViewCallBack> ViewModelObsCallBack, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObsTitleBarColor(androidx.databinding.ObservableField<java.lang.Integer> ViewModelObsTitleBarColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
            return true;
        }
        return false;
    }
    /**
     * desc is the only field feeding the text content, so bit 6 reaches only the 0x1c0 branches.
     */
    private boolean onChangeViewModelDesc(androidx.databinding.ObservableField<java.lang.String> ViewModelDesc, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and cleared under the lock, so a change that arrives while views
            // are updating sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start as null, 0 or false. When the model or a field is null, these defaults are
        // what reach the views.
        int viewModelObsTitleBarRightTextColorGetValue = 0;
        boolean viewModelObsShowTitleRightTextGet = false;
        com.gt.command_room_mobile.interview.viewmodel.AddSummaryViewModel viewModel = mViewModel;
        com.gt.base.binding.command.ViewCallBack viewModelObsCallBackGetValue = null;
        androidx.databinding.ObservableField<com.gt.library.widget.view.AppTitleBar.OnTitleBarButtonClickListener> viewModelObsOnTitleBarclick = null;
        java.lang.String viewModelObsTitleGetValue = null;
        java.lang.Integer viewModelObsTitleBarRightTextColorGet = null;
        androidx.databinding.ObservableField<com.gt.base.binding.command.ViewCallBack> viewModelObsCallBack = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDesc = null;
        com.gt.library.widget.view.AppTitleBar.OnTitleBarButtonClickListener viewModelObsOnTitleBarclickGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelObsTitleBarColor = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelObsTitle = null;
        java.lang.String viewModelDescGetValue = null;
        int viewModelObsTitleBarColorGetValue = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelObsShowTitleRightText = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelObsTitleBarRightTextColor = null;

        // 0x1ff covers every model-related bit; when none is set, no field is read.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // Field references are read only when a model is set. With a null model, each
            // updateRegistration below receives null, which removes the listener in that slot.
            if (viewModel != null) {
                // read viewModel.obsOnTitleBarclick
                viewModelObsOnTitleBarclick = viewModel.obsOnTitleBarclick;
                // read viewModel.obsShowTitleRightText
                viewModelObsShowTitleRightText = viewModel.obsShowTitleRightText;
                // read viewModel.obsCallBack
                viewModelObsCallBack = viewModel.obsCallBack;
                // read viewModel.obsTitleBarColor
                viewModelObsTitleBarColor = viewModel.obsTitleBarColor;
                // read viewModel.desc
                viewModelDesc = viewModel.desc;
                // read viewModel.obsTitle
                viewModelObsTitle = viewModel.obsTitle;
                // read viewModel.obsTitleBarRightTextColor
                viewModelObsTitleBarRightTextColor = viewModel.obsTitleBarRightTextColor;
            }
            // Each mask is the field's own bit plus 0x80 (model replaced) and 0x100 (full
            // refresh). For example, 0x181 = 0x1 | 0x80 | 0x100 for the right text colour.
            if ((dirtyFlags & 0x181L) != 0) {
                    // Registering on each read keeps slot 0 listening to the field object
                    // currently held by the model. If that object changes, the new one replaces
                    // the old listener.
                    updateRegistration(0, viewModelObsTitleBarRightTextColor);

                    if (viewModelObsTitleBarRightTextColor != null) {
                        // read viewModel.obsTitleBarRightTextColor.get()
                        viewModelObsTitleBarRightTextColorGet = viewModelObsTitleBarRightTextColor.get();
                    }
                    // safeUnbox turns a null Integer into 0, so an unset colour is passed on as 0.
                    viewModelObsTitleBarRightTextColorGetValue = ViewDataBinding.safeUnbox(viewModelObsTitleBarRightTextColorGet);
            }
            if ((dirtyFlags & 0x182L) != 0) {
                    updateRegistration(1, viewModelObsOnTitleBarclick);

                    if (viewModelObsOnTitleBarclick != null) {
                        // read viewModel.obsOnTitleBarclick.get()
                        viewModelObsOnTitleBarclickGet = viewModelObsOnTitleBarclick.get();
                    }
            }
            if ((dirtyFlags & 0x188L) != 0) {
                    updateRegistration(3, viewModelObsShowTitleRightText);

                    if (viewModelObsShowTitleRightText != null) {
                        // read viewModel.obsShowTitleRightText.get()
                        viewModelObsShowTitleRightTextGet = ViewDataBinding.safeUnbox(viewModelObsShowTitleRightText.get());
                    }
            }
            if ((dirtyFlags & 0x190L) != 0) {
                    updateRegistration(4, viewModelObsCallBack);

                    if (viewModelObsCallBack != null) {
                        // read viewModel.obsCallBack.get()
                        viewModelObsCallBackGetValue = viewModelObsCallBack.get();
                    }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                    updateRegistration(5, viewModelObsTitleBarColor);

                    if (viewModelObsTitleBarColor != null) {
                        // read viewModel.obsTitleBarColor.get()
                        viewModelObsTitleBarColorGetValue = ViewDataBinding.safeUnbox(viewModelObsTitleBarColor.get());
                    }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {
                    updateRegistration(6, viewModelDesc);

                    if (viewModelDesc != null) {
                        // read viewModel.desc.get()
                        viewModelDescGetValue = viewModelDesc.get();
                    }
            }
            // obsTitle uses slot 2 and bit 2 even though it is read last.
            if ((dirtyFlags & 0x184L) != 0) {
                    updateRegistration(2, viewModelObsTitle);

                    if (viewModelObsTitle != null) {
                        // read viewModel.obsTitle.get()
                        viewModelObsTitleGetValue = viewModelObsTitle.get();
                    }
            }
        }
        // The save label is constant, so it is applied only on a full refresh (0x100), not when
        // the model or a field changes.
        if ((dirtyFlags & 0x100L) != 0) {

            AppTitleBar.bindAppbarRightText(this.mboundView1, UiUtil.getString(R.string.str_save));
        }
        // For example, a change to obsTitle sets 0x4. Of the masks below, only 0x184 matches, so
        // only bindAppbarTitle runs.
        if ((dirtyFlags & 0x181L) != 0) {

            AppTitleBar.bindAppbarRightTextColorForInt(this.mboundView1, viewModelObsTitleBarRightTextColorGetValue);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            AppTitleBar.bindAppbarRightVisible(this.mboundView1, viewModelObsShowTitleRightTextGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            AppTitleBar.bindAppbarTitle(this.mboundView1, viewModelObsTitleGetValue);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            AppMainTitleBar.bindAppbarTitleColorID(this.mboundView1, viewModelObsTitleBarColorGetValue);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            AppTitleBar.bindAppbarTitleListener(this.mboundView1, viewModelObsOnTitleBarclickGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            CommonBindAdapter.bindViewCallBack(this.textarea, viewModelObsCallBackGetValue);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            // Runs when desc, the model or a full refresh is flagged, and hands the current
            // description text to the text area.
            TextareaEditText.bindTextareInputarrts(this.textarea, viewModelDescGetValue, 0, 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.obsTitleBarRightTextColor
        flag 1 (0x2L): viewModel.obsOnTitleBarclick
        flag 2 (0x4L): viewModel.obsTitle
        flag 3 (0x8L): viewModel.obsShowTitleRightText
        flag 4 (0x10L): viewModel.obsCallBack
        flag 5 (0x20L): viewModel.obsTitleBarColor
        flag 6 (0x40L): viewModel.desc
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
    flag mapping end*/
}
