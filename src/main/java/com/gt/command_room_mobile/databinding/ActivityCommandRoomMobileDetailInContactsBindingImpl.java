/*
 * Connects the contact edit screen's views to a `CommandRoomMobileSaveOrEdiContactsViewModel` in
 * both directions. Observable fields on the view model push the name, company and position text,
 * the title bar colours and the right-title click listener into the views. Three
 * `InverseBindingListener`s copy typed text back into the matching observable fields. Change
 * tracking runs through the 64-bit `mDirtyFlags` mask: `setViewModel`, the `onChange*` handlers
 * and `invalidateAll` set bits, and `executeBindings` takes and clears them. It then updates only
 * the views whose bits are set.
 */
package com.gt.command_room_mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.gt.base.binding.command.BindingCommand;
import com.gt.command_room_mobile.BR;
import com.gt.command_room_mobile.R;
import com.gt.command_room_mobile.contacts.viewmodel.CommandRoomMobileSaveOrEdiContactsViewModel;

public class ActivityCommandRoomMobileDetailInContactsBindingImpl extends ActivityCommandRoomMobileDetailInContactsBinding  {

    /**
     * Stays null because the layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no expressions. Each id maps to its slot in the bindings array,
        // slots 6 to 10, after the bound views in slots 0 to 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_name, 6);
        sViewsWithIds.put(R.id.view_1, 7);
        sViewsWithIds.put(R.id.ll_company, 8);
        sViewsWithIds.put(R.id.view_2, 9);
        sViewsWithIds.put(R.id.ll_postion, 10);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Edit text in slot 3, bound two-way to `obsCompany`.
     */
    @NonNull
    private final com.gt.library.widget.edittext.ClearableEditText mboundView3;
    /**
     * Edit text in slot 4, bound two-way to `obsPostion`.
     */
    @NonNull
    private final com.gt.library.widget.edittext.ClearableEditText mboundView4;
    /**
     * Tags view in slot 5; its only binding is the `onItemClickDel` click command.
     */
    @NonNull
    private final com.gt.library.widget.text.tags.GtTagsView mboundView5;
    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView3androidTextAttrChanged = new InverseBindingListener() {
        // Runs when the company field's text changes and copies the current text into
        // `obsCompany`.
        @Override
        public void onChange() {
            // Inverse of viewModel.obsCompany.get()
            //         is viewModel.obsCompany.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView3);
            // localize variables for thread safety
            // viewModel
            CommandRoomMobileSaveOrEdiContactsViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.obsCompany
            androidx.databinding.ObservableField<java.lang.String> viewModelObsCompany = null;
            // viewModel.obsCompany != null
            boolean viewModelObsCompanyJavaLangObjectNull = false;



            // With no view model, or with a null `obsCompany`, the typed text is dropped silently
            // and nothing is stored.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelObsCompany = viewModel.obsCompany;

                viewModelObsCompanyJavaLangObjectNull = (viewModelObsCompany) != (null);
                if (viewModelObsCompanyJavaLangObjectNull) {




                    // Setting the field notifies slot 0, which sets bit `0x1` and rebinds the same
                    // text back into the field. The library `setText` adapter skips text that is
                    // already equal, so the round trip does not loop.
                    viewModelObsCompany.set(callbackArg_0);
                }
            }
        }
    };
    private InverseBindingListener mboundView4androidTextAttrChanged = new InverseBindingListener() {
        // Same flow as the company listener, but reads `mboundView4` and writes `obsPostion`.
        @Override
        public void onChange() {
            // Inverse of viewModel.obsPostion.get()
            //         is viewModel.obsPostion.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView4);
            // localize variables for thread safety
            // viewModel
            CommandRoomMobileSaveOrEdiContactsViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.obsPostion
            androidx.databinding.ObservableField<java.lang.String> viewModelObsPostion = null;
            // viewModel.obsPostion != null
            boolean viewModelObsPostionJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelObsPostion = viewModel.obsPostion;

                viewModelObsPostionJavaLangObjectNull = (viewModelObsPostion) != (null);
                if (viewModelObsPostionJavaLangObjectNull) {




                    viewModelObsPostion.set(callbackArg_0);
                }
            }
        }
    };
    private InverseBindingListener tvEditextandroidTextAttrChanged = new InverseBindingListener() {
        // Same flow as the company listener, but reads the base class's `tvEditext` field and
        // writes `obsName`.
        @Override
        public void onChange() {
            // Inverse of viewModel.obsName.get()
            //         is viewModel.obsName.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(tvEditext);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            CommandRoomMobileSaveOrEdiContactsViewModel viewModel = mViewModel;
            // viewModel.obsName
            androidx.databinding.ObservableField<java.lang.String> viewModelObsName = null;
            // viewModel.obsName != null
            boolean viewModelObsNameJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelObsName = viewModel.obsName;

                viewModelObsNameJavaLangObjectNull = (viewModelObsName) != (null);
                if (viewModelObsNameJavaLangObjectNull) {




                    viewModelObsName.set(callbackArg_0);
                }
            }
        }
    };

    /**
     * Collects 11 views into one array: slots 0 to 5 come from the layout's binding tags, and
     * slots 6 to 10 come from `sViewsWithIds`.
     */
    public ActivityCommandRoomMobileDetailInContactsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityCommandRoomMobileDetailInContactsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable slots (0 to 5) that `onFieldChange` and
        // `updateRegistration` use.
        super(bindingComponent, root, 6
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[10]
            , (com.gt.library.widget.view.AppTitleBar) bindings[1]
            , (com.gt.library.widget.edittext.ClearableEditText) bindings[2]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[9]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clearing the tags removes the markers that were used to find the bound views, so they do
        // not linger on the views.
        this.mboundView0.setTag(null);
        this.mboundView3 = (com.gt.library.widget.edittext.ClearableEditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.gt.library.widget.edittext.ClearableEditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.gt.library.widget.text.tags.GtTagsView) bindings[5];
        this.mboundView5.setTag(null);
        this.titleBar.setTag(null);
        this.tvEditext.setTag(null);
        setRootTag(root);
        // Schedules the first bind, so the views get their values only after `executeBindings`
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit `0x80`, replacing any other bits. Every mask tested in
                // `executeBindings` includes `0x80`, so one full pass still refreshes every view
                // and also installs the text watchers.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any dirty bit is waiting for `executeBindings`, which is the only method
            // that clears them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the `viewModel` variable is accepted; any other id returns false and leaves the
        // binding unchanged.
        if (BR.viewModel == variableId) {
            setViewModel((com.gt.command_room_mobile.contacts.viewmodel.CommandRoomMobileSaveOrEdiContactsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.gt.command_room_mobile.contacts.viewmodel.CommandRoomMobileSaveOrEdiContactsViewModel ViewModel) {
        // The new reference is stored before the bit is set, so the next rebind reads the new
        // model. Bit `0x40` is in every mask, so replacing the model refreshes all views and moves
        // every observable registration to the new model's fields.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps each slot number to the field registered under it in `executeBindings`: 0 company,
        // 1 right text colour, 2 position, 3 right-title click, 4 title colour, 5 name.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelObsCompany((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelObsTitleBarRightTextColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelObsPostion((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelObsClickRightTitle((androidx.databinding.ObservableField<android.view.View.OnClickListener>) object, fieldId);
            case 4 :
                return onChangeViewModelObsTitleBarColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelObsName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelObsCompany(androidx.databinding.ObservableField<java.lang.String> ViewModelObsCompany, int fieldId) {
        // Only a whole-object change (`BR._all`, which `ObservableField.set` sends) marks the
        // field dirty; any other property id is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObsTitleBarRightTextColor(androidx.databinding.ObservableField<java.lang.Integer> ViewModelObsTitleBarRightTextColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObsPostion(androidx.databinding.ObservableField<java.lang.String> ViewModelObsPostion, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObsClickRightTitle(androidx.databinding.ObservableField<android.view.View.OnClickListener> ViewModelObsClickRightTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObsTitleBarColor(androidx.databinding.ObservableField<java.lang.Integer> ViewModelObsTitleBarColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObsName(androidx.databinding.ObservableField<java.lang.String> ViewModelObsName, int fieldId) {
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
        // The flags are read and reset under the lock, so a change that arrives while views are
        // being updated sets a fresh bit and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelObsCompanyGet = null;
        BindingCommand viewModelOnItemClickDel = null;
        java.lang.String viewModelObsPostionGet = null;
        android.view.View.OnClickListener viewModelObsClickRightTitleGet = null;
        java.lang.String viewModelObsNameGet = null;
        int viewModelObsTitleBarRightTextColorGet = 0;
        com.gt.command_room_mobile.contacts.viewmodel.CommandRoomMobileSaveOrEdiContactsViewModel viewModel = mViewModel;
        int viewModelObsTitleBarColorGet = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelObsCompany = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelObsTitleBarRightTextColor = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelObsPostion = null;
        androidx.databinding.ObservableField<android.view.View.OnClickListener> viewModelObsClickRightTitle = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelObsTitleBarColor = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelObsName = null;

        // `0xff` covers every bit in use, so this block runs on any pending change.
        if ((dirtyFlags & 0xffL) != 0) {


                // With a null view model all fields stay null, so texts become null, colours fall
                // back to 0 and the listener and command are cleared.
                if (viewModel != null) {
                    // read viewModel.obsCompany
                    viewModelObsCompany = viewModel.obsCompany;
                    // read viewModel.obsTitleBarRightTextColor
                    viewModelObsTitleBarRightTextColor = viewModel.obsTitleBarRightTextColor;
                    // read viewModel.obsPostion
                    viewModelObsPostion = viewModel.obsPostion;
                    // read viewModel.onItemClickDel
                    viewModelOnItemClickDel = viewModel.onItemClickDel;
                    // read viewModel.obsClickRightTitle
                    viewModelObsClickRightTitle = viewModel.obsClickRightTitle;
                    // read viewModel.obsTitleBarColor
                    viewModelObsTitleBarColor = viewModel.obsTitleBarColor;
                    // read viewModel.obsName
                    viewModelObsName = viewModel.obsName;
                }
            // `0xc1` is company (`0x1`) plus view model (`0x40`) plus full invalidate (`0x80`).
            // Each later mask pairs one field bit with `0xc0` in the same way.
            if ((dirtyFlags & 0xc1L) != 0) {

                    // Re-registering slot 0 moves the listener to the current `obsCompany`
                    // instance, so a replaced or null field stops driving this view.
                    updateRegistration(0, viewModelObsCompany);

                    if (viewModelObsCompany != null) {
                        // read viewModel.obsCompany.get()
                        viewModelObsCompanyGet = viewModelObsCompany.get();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    updateRegistration(1, viewModelObsTitleBarRightTextColor);

                    // `safeUnbox` turns a null `Integer` into 0, so an unset colour is passed to
                    // the title bar as 0.
                    if (viewModelObsTitleBarRightTextColor != null) {
                        // read viewModel.obsTitleBarRightTextColor.get()
                        viewModelObsTitleBarRightTextColorGet = ViewDataBinding.safeUnbox(viewModelObsTitleBarRightTextColor.get());
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    updateRegistration(2, viewModelObsPostion);

                    if (viewModelObsPostion != null) {
                        // read viewModel.obsPostion.get()
                        viewModelObsPostionGet = viewModelObsPostion.get();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    updateRegistration(3, viewModelObsClickRightTitle);

                    if (viewModelObsClickRightTitle != null) {
                        // read viewModel.obsClickRightTitle.get()
                        viewModelObsClickRightTitleGet = viewModelObsClickRightTitle.get();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    updateRegistration(4, viewModelObsTitleBarColor);

                    if (viewModelObsTitleBarColor != null) {
                        // read viewModel.obsTitleBarColor.get()
                        viewModelObsTitleBarColorGet = ViewDataBinding.safeUnbox(viewModelObsTitleBarColor.get());
                    }
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                    // Example: `obsName.set(...)` sets `0x20`, and `dirtyFlags` is `0x20`. Of the
                    // field masks, only `0xe0` matches, so slot 5 is re-registered and only
                    // `tvEditext` gets new text.
                    updateRegistration(5, viewModelObsName);

                    if (viewModelObsName != null) {
                        // read viewModel.obsName.get()
                        viewModelObsNameGet = viewModelObsName.get();
                    }
            }
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelObsCompanyGet);
        }
        // Runs only on a full invalidate, not on a view model change. It attaches the three
        // inverse listeners once and sets the fixed right-text and title strings.
        if ((dirtyFlags & 0x80L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
            com.gt.library.widget.view.AppTitleBar.bindAppbarRightText(this.titleBar, "完成");
            com.gt.library.widget.view.AppTitleBar.bindAppbarTitle(this.titleBar, "内部联系人");
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvEditext, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvEditextandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelObsPostionGet);
        }
        // `onItemClickDel` is read as a plain field with no registration. A new command on the
        // same model reaches the tags view only after `setViewModel` or `invalidateAll`.
        if ((dirtyFlags & 0xc0L) != 0) {

            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView5, viewModelOnItemClickDel, false, null, false);
        }
        // Title colour comes from `obsTitleBarColor` (bit `0x10`) and is applied through the
        // `AppMainTitleBar` adapter, while the other title bar bindings use `AppTitleBar`.
        if ((dirtyFlags & 0xd0L) != 0) {

            com.gt.library.widget.view.AppMainTitleBar.bindAppbarTitleColorID(this.titleBar, viewModelObsTitleBarColorGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            com.gt.library.widget.view.AppTitleBar.bindAppbarRightTextColorForInt(this.titleBar, viewModelObsTitleBarRightTextColorGet);
        }
        // A null listener from the model is passed on as-is to the right text view adapter.
        if ((dirtyFlags & 0xc8L) != 0) {

            com.gt.library.widget.view.AppTitleBar.bindRightTextViewListener(this.titleBar, viewModelObsClickRightTitleGet);
        }
        // Example: with flags `0x40` from `setViewModel`, every mask matches, so this step and
        // every other one except the `0x80`-only setup apply the new model's values.
        if ((dirtyFlags & 0xe0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEditext, viewModelObsNameGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.obsCompany
        flag 1 (0x2L): viewModel.obsTitleBarRightTextColor
        flag 2 (0x4L): viewModel.obsPostion
        flag 3 (0x8L): viewModel.obsClickRightTitle
        flag 4 (0x10L): viewModel.obsTitleBarColor
        flag 5 (0x20L): viewModel.obsName
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
