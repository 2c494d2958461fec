/*
 * Binds the schedule description view model to a title bar and to a description text box, and the
 * text box works both ways. Each observable field of the model owns one bit in mDirtyFlags: the
 * model itself owns bit 6 and the constant right-hand title text owns bit 7. Setters and
 * field-change callbacks set bits and request a rebind. executeBindings takes and clears the flags
 * under a lock, re-reads only the fields whose bits are set, re-registers listeners on them and
 * pushes their values into the views. Text typed into the EditText flows back through
 * etDescandroidTextAttrChanged into viewModel.desc.
 */
package com.gt.module.main_workbench.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.gt.module.main_workbench.BR;
import com.gt.module.main_workbench.R;

public class ActivityWorkbenchWorkScheduleAddDescBindingImpl extends ActivityWorkbenchWorkScheduleAddDescBinding  {

    /**
     * Both are null: this layout has no included layouts and no id-only views to map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.gt.library.widget.view.AppTitleBar mboundView1;
    // Inverse Binding Event Handlers
    private InverseBindingListener etDescandroidTextAttrChanged = new InverseBindingListener() {
        // Runs on each text change through the watcher installed in executeBindings, copying the
        // EditText's current text into viewModel.desc. When the model or its desc field is null,
        // the typed text is dropped silently.
        @Override
        public void onChange() {
            // Inverse of viewModel.desc.get()
            //         is viewModel.desc.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etDesc);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.desc
            androidx.databinding.ObservableField<java.lang.String> viewModelDesc = null;
            // viewModel.desc != null
            boolean viewModelDescJavaLangObjectNull = false;
            // viewModel
            com.gt.module.main_workbench.viewmodel.AddScheduleDescViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // The model is read into a local once, so a concurrent setViewModel cannot swap it
                // between the null check and the field read.
                viewModelDesc = viewModel.desc;

                viewModelDescJavaLangObjectNull = (viewModelDesc) != (null);
                if (viewModelDescJavaLangObjectNull) {




                    // Setting desc notifies this binding through registration slot 5, which sets
                    // bit 0x20. The next rebind then writes the same text back, and
                    // TextViewBindingAdapter.setText skips text that is unchanged, so no loop
                    // forms.
                    viewModelDesc.set(callbackArg_0);
                }
            }
        }
    };

    // Stale state flags for reuse
    private long mDirtyFlags = -1L;

    /**
     * mapBindings collects 3 tagged views: index 0 is the root LinearLayout, 1 the title bar and 2
     * the EditText, matching the casts below.
     */
    public ActivityWorkbenchWorkScheduleAddDescBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityWorkbenchWorkScheduleAddDescBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observable registration slots, 0 to 5, used by updateRegistration and
        // onFieldChange.
        super(bindingComponent, root, 6
            , (android.widget.EditText) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            );
        // The views were located by their layout tags, so the tags are cleared once the fields
        // hold the views.
        this.etDesc.setTag(null);
        this.linearlayout.setTag(null);
        this.mboundView1 = (com.gt.library.widget.view.AppTitleBar) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings applies every value, including the
        // one-time text watcher and right-hand text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, setting only bit 7. Every group mask in executeBindings
                // (0xc1, 0xc2, 0xc4, 0xc8, 0xd0, 0xe0, 0xc0) contains 0x80, so all bindings still
                // rerun and no pending field bit is needed.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from invalidateAll, a new model or a field change, means
            // executeBindings has not yet consumed it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted; any other id leaves the binding unchanged and returns
        // false.
        if (BR.viewModel == variableId) {
            setViewModel((com.gt.module.main_workbench.viewmodel.AddScheduleDescViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.gt.module.main_workbench.viewmodel.AddScheduleDescViewModel ViewModel) {
        // Sets bit 6 (0x40), which every field group mask contains, so a new model re-reads all
        // its fields and moves listener registrations to its observables. Bit 7 stays clear, so
        // the text watcher and right-hand text are not reapplied.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        // Lets observers of this binding see the viewModel property change before the rebind runs.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings, and each slot
        // maps to the handler for the same field. An unknown slot returns false and requests no
        // rebind.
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
                return onChangeViewModelObsTitleBarColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelDesc((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelObsTitleBarRightTextColor(androidx.databinding.ObservableField<java.lang.Integer> ViewModelObsTitleBarRightTextColor, int fieldId) {
        // Only a whole-field change (BR._all, which ObservableField.set sends) marks the field
        // dirty, and returning true makes ViewDataBinding request a rebind. Other property ids
        // return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for obsOnTitleBarclick, setting bit 1 (0x2).
     */
    private boolean onChangeViewModelObsOnTitleBarclick(androidx.databinding.ObservableField<com.gt.library.widget.view.AppTitleBar.OnTitleBarButtonClickListener> ViewModelObsOnTitleBarclick, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for obsTitle, setting bit 2 (0x4).
     */
    private boolean onChangeViewModelObsTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelObsTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for obsShowTitleRightText, setting bit 3 (0x8).
     */
    private boolean onChangeViewModelObsShowTitleRightText(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelObsShowTitleRightText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for obsTitleBarColor, setting bit 4 (0x10).
     */
    private boolean onChangeViewModelObsTitleBarColor(androidx.databinding.ObservableField<java.lang.Integer> ViewModelObsTitleBarColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for desc, setting bit 5 (0x20). This also fires after the text watcher writes
     * desc.
     */
    private boolean onChangeViewModelDesc(androidx.databinding.ObservableField<java.lang.String> ViewModelDesc, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing under the lock means changes arriving during this pass set fresh
        // bits and schedule another rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String rightTextStringResource = null;
        java.lang.String viewModelObsTitleGet = null;
        java.lang.String viewModelDescGet = null;
        java.lang.Boolean viewModelObsShowTitleRightTextGet = null;
        boolean viewModelObsShowTitleRightTextSafeUnbox = false;
        int viewModelObsTitleBarColorAndroidDatabindingLibraryBindingsViewDataBindingSafeUnboxViewModelObsTitleBarColorGet = 0;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelObsTitleBarRightTextColor = null;
        java.lang.Integer viewModelObsTitleBarRightTextColorGet0 = null;
        com.gt.base.binding.command.BindingCommand<java.lang.String> viewModelOnTextChangeCommand = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDesc = null;
        com.gt.library.widget.view.AppTitleBar.OnTitleBarButtonClickListener viewModelObsOnTitleBarclickGet = null;
        androidx.databinding.ObservableField<com.gt.library.widget.view.AppTitleBar.OnTitleBarButtonClickListener> viewModelObsOnTitleBarclick = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelObsShowTitleRightText = null;
        com.gt.module.main_workbench.viewmodel.AddScheduleDescViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelObsTitleBarColor = null;
        java.lang.Integer viewModelObsTitleBarColorGet = null;
        int viewModelObsTitleBarRightTextColorGetAndroidDatabindingLibraryBindingsViewDataBindingSafeUnboxViewModelObsTitleBarRightTextColorGet = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelObsTitle = null;

        // 0xff covers all eight flags; with none set, nothing is read and every view update below
        // is skipped.
        if ((dirtyFlags & 0xffL) != 0) {


            // Each group reruns when its own field bit, bit 6 or bit 7 is set. For example,
            // dirtyFlags 0x01 (only obsTitleBarRightTextColor changed) passes 0xc1 here but no
            // other mask, so only the right text color is reapplied.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.obsTitleBarRightTextColor
                        viewModelObsTitleBarRightTextColor = viewModel.obsTitleBarRightTextColor;
                    }
                    // Runs even when the model or field is null: it drops the listener on the
                    // observable previously in slot 0 and listens to the current one, so later set
                    // calls reach onFieldChange.
                    updateRegistration(0, viewModelObsTitleBarRightTextColor);


                    // A null field or null value leaves the Integer null, and safeUnbox below
                    // turns that into 0 instead of throwing.
                    if (viewModelObsTitleBarRightTextColor != null) {
                        // read viewModel.obsTitleBarRightTextColor.get()
                        viewModelObsTitleBarRightTextColorGet0 = viewModelObsTitleBarRightTextColor.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.obsTitleBarRightTextColor.get())
                    viewModelObsTitleBarRightTextColorGetAndroidDatabindingLibraryBindingsViewDataBindingSafeUnboxViewModelObsTitleBarRightTextColorGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelObsTitleBarRightTextColorGet0);
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.obsOnTitleBarclick
                        viewModelObsOnTitleBarclick = viewModel.obsOnTitleBarclick;
                    }
                    // Slot 1 follows the same re-registration rule as slot 0, so a replaced
                    // listener field is observed from now on.
                    updateRegistration(1, viewModelObsOnTitleBarclick);


                    if (viewModelObsOnTitleBarclick != null) {
                        // read viewModel.obsOnTitleBarclick.get()
                        viewModelObsOnTitleBarclickGet = viewModelObsOnTitleBarclick.get();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.obsTitle
                        viewModelObsTitle = viewModel.obsTitle;
                    }
                    // Slot 2 tracks obsTitle; a null title passes null on to bindAppbarTitle.
                    updateRegistration(2, viewModelObsTitle);


                    if (viewModelObsTitle != null) {
                        // read viewModel.obsTitle.get()
                        viewModelObsTitleGet = viewModelObsTitle.get();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.obsShowTitleRightText
                        viewModelObsShowTitleRightText = viewModel.obsShowTitleRightText;
                    }
                    updateRegistration(3, viewModelObsShowTitleRightText);


                    // safeUnbox maps a missing Boolean to false, so the right-hand text is hidden
                    // when the model or field is null.
                    if (viewModelObsShowTitleRightText != null) {
                        // read viewModel.obsShowTitleRightText.get()
                        viewModelObsShowTitleRightTextGet = viewModelObsShowTitleRightText.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.obsShowTitleRightText.get())
                    viewModelObsShowTitleRightTextSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelObsShowTitleRightTextGet);
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.obsTitleBarColor
                        viewModelObsTitleBarColor = viewModel.obsTitleBarColor;
                    }
                    updateRegistration(4, viewModelObsTitleBarColor);


                    if (viewModelObsTitleBarColor != null) {
                        // read viewModel.obsTitleBarColor.get()
                        viewModelObsTitleBarColorGet = viewModelObsTitleBarColor.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.obsTitleBarColor.get())
                    viewModelObsTitleBarColorAndroidDatabindingLibraryBindingsViewDataBindingSafeUnboxViewModelObsTitleBarColorGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelObsTitleBarColorGet);
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.desc
                        viewModelDesc = viewModel.desc;
                    }
                    // Slot 5 is the field that etDescandroidTextAttrChanged writes, tying both
                    // directions of the text binding to one observable.
                    updateRegistration(5, viewModelDesc);


                    if (viewModelDesc != null) {
                        // read viewModel.desc.get()
                        viewModelDescGet = viewModelDesc.get();
                    }
            }
            // onTextChangeCommand is a plain field, not an observable, so it is re-read only when
            // the model changes or everything is invalidated (0xc0).
            if ((dirtyFlags & 0xc0L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.onTextChangeCommand
                        viewModelOnTextChangeCommand = viewModel.onTextChangeCommand;
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x80L) != 0) {
            // read com.gt.base.utils.UiUtil.getString(R.string.str_complete)
            rightTextStringResource = com.gt.base.utils.UiUtil.getString(R.string.str_complete);
        }

        // Runs when desc or the model changed. setText compares against the current text first, so
        // text echoed back from the watcher does not reset the view.
        if ((dirtyFlags & 0xe0L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.etDesc, viewModelDescGet);
        }
        // Reattached whenever the model changes, so the listener follows the current model's
        // command, or null when there is no model.
        if ((dirtyFlags & 0xc0L) != 0) {
            // api target 1

            com.gt.base.binding.viewadapter.edittext.ViewAdapter.addTextChangedListener(this.etDesc, viewModelOnTextChangeCommand);
        }
        // Installed only on full invalidation (bit 7), as in the constructor. The watcher forwards
        // every text change to etDescandroidTextAttrChanged.
        if ((dirtyFlags & 0x80L) != 0) {
            // api target 1

            TextViewBindingAdapter.setTextWatcher(this.etDesc, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etDescandroidTextAttrChanged);
            // The right-hand text is the str_complete string resource, fetched only when bit 7 is
            // set.
            com.gt.library.widget.view.AppTitleBar.bindAppbarRightText(this.mboundView1, rightTextStringResource);
        }
        // Receives 0 when the model or color field is null, after safeUnbox.
        if ((dirtyFlags & 0xd0L) != 0) {
            // api target 1

            com.gt.library.widget.view.AppMainTitleBar.bindAppbarTitleColorID(this.mboundView1, viewModelObsTitleBarColorAndroidDatabindingLibraryBindingsViewDataBindingSafeUnboxViewModelObsTitleBarColorGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            // api target 1

            com.gt.library.widget.view.AppTitleBar.bindAppbarRightVisible(this.mboundView1, viewModelObsShowTitleRightTextSafeUnbox);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            // api target 1

            com.gt.library.widget.view.AppTitleBar.bindAppbarTitle(this.mboundView1, viewModelObsTitleGet);
        }
        // A null model or null field passes a null listener to the title bar.
        if ((dirtyFlags & 0xc2L) != 0) {
            // api target 1

            com.gt.library.widget.view.AppTitleBar.bindAppbarTitleListener(this.mboundView1, viewModelObsOnTitleBarclickGet);
        }
        // Receives 0 when the model or right text color field is null, after safeUnbox.
        if ((dirtyFlags & 0xc1L) != 0) {
            // api target 1

            com.gt.library.widget.view.AppTitleBar.bindAppbarRightTextColorForInt(this.mboundView1, viewModelObsTitleBarRightTextColorGetAndroidDatabindingLibraryBindingsViewDataBindingSafeUnboxViewModelObsTitleBarRightTextColorGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.obsTitleBarRightTextColor
        flag 1 (0x2L): viewModel.obsOnTitleBarclick
        flag 2 (0x4L): viewModel.obsTitle
        flag 3 (0x8L): viewModel.obsShowTitleRightText
        flag 4 (0x10L): viewModel.obsTitleBarColor
        flag 5 (0x20L): viewModel.desc
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): com.gt.module.main_workbench.R.string.str_complete
    flag mapping end*/
}
