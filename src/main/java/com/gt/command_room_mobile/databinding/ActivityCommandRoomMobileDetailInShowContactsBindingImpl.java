/*
 * Binds a contact-detail screen to a contacts view model: name, company and position edit texts, a
 * tags view and a title bar. The edit texts bind both ways. Observable fields on the view model
 * set bits in mDirtyFlags through onFieldChange, and each listener below pushes typed text back
 * into the matching field. executeBindings then reads the flags, refreshes only the views whose
 * bits are set and clears the flags. invalidateAll must run once before the first bind, which the
 * constructor does, so the text watchers and fixed title settings get installed.
 */
package com.gt.command_room_mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.gt.command_room_mobile.BR;
import com.gt.command_room_mobile.R;

public class ActivityCommandRoomMobileDetailInShowContactsBindingImpl extends ActivityCommandRoomMobileDetailInShowContactsBinding  {

    /**
     * No included layouts, so this stays null and is passed as-is to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression are mapped to slots 6 to 10 of the
        // bindings array; slots 0 to 5 hold the bound views the constructor casts below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_name, 6);
        sViewsWithIds.put(R.id.view_1, 7);
        sViewsWithIds.put(R.id.ll_company, 8);
        sViewsWithIds.put(R.id.view_2, 9);
        sViewsWithIds.put(R.id.ll_postion, 10);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * The company edit text, kept two-way in sync with viewModel.obsCompany.
     */
    @NonNull
    private final com.gt.library.widget.edittext.ClearableEditText mboundView3;
    /**
     * The position edit text, kept two-way in sync with viewModel.obsPostion.
     */
    @NonNull
    private final com.gt.library.widget.edittext.ClearableEditText mboundView4;
    /**
     * The tags view, whose click is wired to viewModel.onItemClickDel.
     */
    @NonNull
    private final com.gt.library.widget.text.tags.GtTagsView mboundView5;
    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView3androidTextAttrChanged = new InverseBindingListener() {
        // Runs from the text watcher installed in executeBindings when the company text changes,
        // and copies that text into viewModel.obsCompany.
        @Override
        public void onChange() {
            // Inverse of viewModel.obsCompany.get()
            //         is viewModel.obsCompany.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView3);
            // localize variables for thread safety
            // viewModel
            com.gt.command_room_mobile.contacts.viewmodel.CommandRoomMobileSaveOrEdiContactsViewModel viewModel = mViewModel;
            // viewModel.obsCompany
            androidx.databinding.ObservableField<java.lang.String> viewModelObsCompany = null;
            // viewModel.obsCompany != null
            boolean viewModelObsCompanyJavaLangObjectNull = false;

            // With no view model yet, the typed text is dropped and nothing is written.
            viewModelObsCompanyJavaLangObjectNull = (viewModel) != (null);
            if (viewModelObsCompanyJavaLangObjectNull) {



                viewModelObsCompany = viewModel.obsCompany;

                viewModelObsCompanyJavaLangObjectNull = (viewModelObsCompany) != (null);
                if (viewModelObsCompanyJavaLangObjectNull) {




                    // This set makes the field notify, so onFieldChange case 0 marks bit 0x1 and
                    // the company text is re-applied on the next bind.
                    viewModelObsCompany.set(callbackArg_0);
                }
            }
        }
    };
    private InverseBindingListener mboundView4androidTextAttrChanged = new InverseBindingListener() {
        // Same path for the position text: it is read from mboundView4 and written into
        // viewModel.obsPostion, which sets bit 0x4.
        @Override
        public void onChange() {
            // Inverse of viewModel.obsPostion.get()
            //         is viewModel.obsPostion.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView4);
            // localize variables for thread safety
            // viewModel
            com.gt.command_room_mobile.contacts.viewmodel.CommandRoomMobileSaveOrEdiContactsViewModel viewModel = mViewModel;
            // viewModel.obsPostion
            androidx.databinding.ObservableField<java.lang.String> viewModelObsPostion = null;
            // viewModel.obsPostion != null
            boolean viewModelObsPostionJavaLangObjectNull = false;

            viewModelObsPostionJavaLangObjectNull = (viewModel) != (null);
            if (viewModelObsPostionJavaLangObjectNull) {



                viewModelObsPostion = viewModel.obsPostion;

                viewModelObsPostionJavaLangObjectNull = (viewModelObsPostion) != (null);
                if (viewModelObsPostionJavaLangObjectNull) {




                    // Skipped when either the view model or its obsPostion field is null.
                    viewModelObsPostion.set(callbackArg_0);
                }
            }
        }
    };
    private InverseBindingListener tvEditextandroidTextAttrChanged = new InverseBindingListener() {
        // Copies the name edit text (tvEditext) into viewModel.obsName, which sets bit 0x20
        // through onFieldChange case 5.
        @Override
        public void onChange() {
            // Inverse of viewModel.obsName.get()
            //         is viewModel.obsName.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvEditext);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.obsName != null
            boolean viewModelObsNameJavaLangObjectNull = false;
            // viewModel
            com.gt.command_room_mobile.contacts.viewmodel.CommandRoomMobileSaveOrEdiContactsViewModel viewModel = mViewModel;
            // viewModel.obsName
            androidx.databinding.ObservableField<java.lang.String> viewModelObsName = null;

            // Both null checks must pass before the write; otherwise the edit is ignored.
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
     * Starts with every bit set, but the constructor's invalidateAll replaces this with 0x80
     * before any bind runs.
     */
    private long mDirtyFlags = -1L;

    public ActivityCommandRoomMobileDetailInShowContactsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills an 11-slot array, using view tags
        // for bound views and sViewsWithIds for the id-only ones.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityCommandRoomMobileDetailInShowContactsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable slots, ids 0 to 5, that updateRegistration and
        // onFieldChange use; array slots are handed to the base class's public view fields.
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
        // The view tags have already been used to find the views, so they are cleared here.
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
        // Schedules the first full bind; without it, the text watchers and title setup in
        // executeBindings would never be installed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x80 is in every mask in executeBindings, so a full
                // invalidate re-reads every field and also repeats the one-time setup.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change that executeBindings has not yet applied.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is known; any other id leaves the binding unchanged and
        // returns false.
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
        // Stored before the flag is set, so the rebind this triggers reads the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 is in every refresh mask except the setup-only 0x80 check, so a new view
            // model re-reads all its fields and re-registers listeners on them.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case number matches the id given to updateRegistration for that field in
        // executeBindings, so changing one without the other routes changes to the wrong flag.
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
        // Only whole-value changes (BR._all, as sent by ObservableField.set) mark the flag; other
        // ids return false and trigger no rebind.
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
                    // Bit 0x2 covers the title bar's right text color.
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
                    // Bit 0x8 covers the title bar's right text click listener.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObsTitleBarColor(androidx.databinding.ObservableField<java.lang.Integer> ViewModelObsTitleBarColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x10 covers the title bar color.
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
        // The flags are copied and reset under the lock, so a change that arrives while views are
        // being updated sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field names
        java.lang.String viewModelObsCompanyGet = null;
        java.lang.Integer viewModelObsTitleBarRightTextColorGet = null;
        java.lang.String viewModelObsPostionGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelObsCompany = null;
        com.gt.base.binding.command.BindingCommand viewModelOnItemClickDel = null;
        int viewModelObsTitleBarRightTextColorGetViewDataBindingSafeUnboxViewModelObsTitleBarRightTextColorGet = 0;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelObsTitleBarRightTextColor = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelObsPostion = null;
        android.view.View.OnClickListener viewModelObsClickRightTitleGet = null;
        androidx.databinding.ObservableField<android.view.View.OnClickListener> viewModelObsClickRightTitle = null;
        java.lang.Integer viewModelObsTitleBarColorGet = null;
        int viewModelObsTitleBarColorGetViewDataBindingSafeUnboxViewModelObsTitleBarColorGet = 0;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelObsTitleBarColor = null;
        // The view model is read once, so all views in this pass see the same instance.
        com.gt.command_room_mobile.contacts.viewmodel.CommandRoomMobileSaveOrEdiContactsViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelObsName = null;
        java.lang.String viewModelObsNameGet = null;

        // 0xff covers all eight flags; with none set, no values are read and every later mask test
        // also fails.
        if ((dirtyFlags & 0xffL) != 0) {


            // Mask 0xc1 is company bit 0x1 plus the view-model and full-invalidate bits. For
            // example, obsCompany.set gives flags 0x1, and 0x1 & 0xc1 is nonzero while 0x1 & 0xc2
            // is 0, so only the company path runs.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.obsCompany
                        viewModelObsCompany = viewModel.obsCompany;
                    }
                    // Registers a change listener on this field under id 0; when the view model or
                    // field is null, the passed null leaves slot 0 without a field.
                    updateRegistration(0, viewModelObsCompany);


                    if (viewModelObsCompany != null) {
                        // read viewModel.obsCompany.get()
                        viewModelObsCompanyGet = viewModelObsCompany.get();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.obsTitleBarRightTextColor
                        viewModelObsTitleBarRightTextColor = viewModel.obsTitleBarRightTextColor;
                    }
                    updateRegistration(1, viewModelObsTitleBarRightTextColor);


                    if (viewModelObsTitleBarRightTextColor != null) {
                        // read viewModel.obsTitleBarRightTextColor.get()
                        viewModelObsTitleBarRightTextColorGet = viewModelObsTitleBarRightTextColor.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.obsTitleBarRightTextColor.get())
                    viewModelObsTitleBarRightTextColorGetViewDataBindingSafeUnboxViewModelObsTitleBarRightTextColorGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelObsTitleBarRightTextColorGet);
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.obsPostion
                        viewModelObsPostion = viewModel.obsPostion;
                    }
                    updateRegistration(2, viewModelObsPostion);


                    if (viewModelObsPostion != null) {
                        // read viewModel.obsPostion.get()
                        viewModelObsPostionGet = viewModelObsPostion.get();
                    }
            }
            // onItemClickDel is a plain field, not an observable, so only a new view model (0x40)
            // or a full invalidate (0x80) re-reads it.
            if ((dirtyFlags & 0xc0L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.onItemClickDel
                        viewModelOnItemClickDel = viewModel.onItemClickDel;
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.obsClickRightTitle
                        viewModelObsClickRightTitle = viewModel.obsClickRightTitle;
                    }
                    updateRegistration(3, viewModelObsClickRightTitle);


                    if (viewModelObsClickRightTitle != null) {
                        // read viewModel.obsClickRightTitle.get()
                        viewModelObsClickRightTitleGet = viewModelObsClickRightTitle.get();
                    }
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
                    viewModelObsTitleBarColorGetViewDataBindingSafeUnboxViewModelObsTitleBarColorGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelObsTitleBarColorGet);
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.obsName
                        viewModelObsName = viewModel.obsName;
                    }
                    // Registered under id 5, which matches onFieldChange's obsName case.
                    updateRegistration(5, viewModelObsName);


                    if (viewModelObsName != null) {
                        // read viewModel.obsName.get()
                        viewModelObsNameGet = viewModelObsName.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelObsCompanyGet);
        }
        // Only a full invalidate sets 0x80, so the three text watchers and the fixed title
        // settings are installed on the first bind and not re-added when a field changes.
        if ((dirtyFlags & 0x80L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
            // The right side of the title bar is hidden and the title text is a fixed string;
            // neither depends on the view model.
            com.gt.library.widget.view.AppTitleBar.bindAppbarRightVisible(this.titleBar, false);
            com.gt.library.widget.view.AppTitleBar.bindAppbarTitle(this.titleBar, "内部联系人");
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvEditext, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvEditextandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelObsPostionGet);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            // Binds the tags view's click to the view model's command; when there is no view
            // model, null is passed.
            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView5, viewModelOnItemClickDel, false, null, false);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            com.gt.library.widget.view.AppTitleBar.bindAppbarRightTextColorForInt(this.titleBar, viewModelObsTitleBarRightTextColorGetViewDataBindingSafeUnboxViewModelObsTitleBarRightTextColorGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // The color int reaches the title bar through AppMainTitleBar's adapter, not
            // AppTitleBar's.
            com.gt.library.widget.view.AppMainTitleBar.bindAppbarTitleColorID(this.titleBar, viewModelObsTitleBarColorGetViewDataBindingSafeUnboxViewModelObsTitleBarColorGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            com.gt.library.widget.view.AppTitleBar.bindRightTextViewListener(this.titleBar, viewModelObsClickRightTitleGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // Name text goes into tvEditext, whose watcher writes edits back into obsName.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEditext, viewModelObsNameGet);
        }
    }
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
