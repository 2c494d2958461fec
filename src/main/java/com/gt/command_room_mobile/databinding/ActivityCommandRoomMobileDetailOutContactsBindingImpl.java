/*
 * Binds an edit-contact layout to a CommandRoomMobileSaveOrEdiContactsViewModel in both
 * directions. The observable name, company and position fields are pushed into three edit texts,
 * and three InverseBindingListeners write the user's edits back into the same fields. Title bar
 * colours and the right-text click listener come from further observable fields, and the view
 * model's onItemClickDel command is attached to the tags view. setViewModel, invalidateAll and the
 * per-field change handlers set bits in mDirtyFlags under the object lock and ask for a rebind.
 * executeBindings then snapshots and clears the mask and refreshes only the views whose bits are
 * set, re-registering for each observable field it reads.
 */
package com.gt.command_room_mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.gt.command_room_mobile.BR;
import com.gt.command_room_mobile.R;

public class ActivityCommandRoomMobileDetailOutContactsBindingImpl extends ActivityCommandRoomMobileDetailOutContactsBinding  {

    /**
     * No included layouts, so mapBindings has nothing extra to expand.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 6 to 10 of the bindings array; mapBindings uses it to find views that
     * are located by id rather than by binding tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 0 to 5 hold the tagged views: the root, title bar, name edit text, company edit
        // text, position edit text and tags view, in the order the constructor reads them.
        sViewsWithIds.put(R.id.ll_name, 6);
        sViewsWithIds.put(R.id.view_1, 7);
        sViewsWithIds.put(R.id.ll_company, 8);
        sViewsWithIds.put(R.id.view_2, 9);
        sViewsWithIds.put(R.id.ll_postion, 10);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    /**
     * These three views are not passed to the base class, so only this class reaches them; the
     * title bar and name edit text are inherited fields.
     */
    @NonNull
    private final com.gt.library.widget.edittext.ClearableEditText companyEditText;
    @NonNull
    private final com.gt.library.widget.edittext.ClearableEditText postionEditText;
    @NonNull
    private final com.gt.library.widget.text.tags.GtTagsView tagsView;
    // Inverse Binding Event Handlers
    private InverseBindingListener companyTextAttrChanged = new InverseBindingListener() {
        // Runs when companyEditText's text changes: reads it as a String and stores it in
        // viewModel.obsCompany. mViewModel is copied to a local once, so the null check and the
        // write use the same object. With no view model, or a null obsCompany, the edit is dropped
        // and is not replayed later.
        @Override
        public void onChange() {
            // Inverse of viewModel.obsCompany.get()
            //         is viewModel.obsCompany.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(companyEditText);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.gt.command_room_mobile.contacts.viewmodel.CommandRoomMobileSaveOrEdiContactsViewModel viewModel = mViewModel;
            // viewModel.obsCompany != null
            boolean viewModelObsCompanyJavaLangObjectNull = false;
            // viewModel.obsCompany
            androidx.databinding.ObservableField<java.lang.String> viewModelObsCompany = null;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                // viewModel.obsCompany != null
                viewModelObsCompanyJavaLangObjectNull = (viewModel.obsCompany) != (null);
                if (viewModelObsCompanyJavaLangObjectNull) {
                    viewModelObsCompany = viewModel.obsCompany;


                    // ObservableField.set notifies only when the value differs, and the resulting
                    // rebind goes through TextViewBindingAdapter.setText, which leaves matching
                    // text alone, so typing does not loop back into the view.
                    viewModelObsCompany.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Same pattern for postionEditText into viewModel.obsPostion. The field is read from the view
     * model once for the null check and again for the write.
     */
    private InverseBindingListener postionTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.obsPostion.get()
            //         is viewModel.obsPostion.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(postionEditText);
            // localize variables for thread safety
            // viewModel.obsPostion != null
            boolean viewModelObsPostionJavaLangObjectNull = false;
            // viewModel.obsPostion
            androidx.databinding.ObservableField<java.lang.String> viewModelObsPostion = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.gt.command_room_mobile.contacts.viewmodel.CommandRoomMobileSaveOrEdiContactsViewModel viewModel = mViewModel;
            // viewModel.obsPostion.set((java.lang.String) callbackArg_0)
            androidx.databinding.ObservableField<java.lang.String> viewModelObsPostion1 = null;


            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelObsPostion = viewModel.obsPostion;

                // viewModel.obsPostion != null
                viewModelObsPostionJavaLangObjectNull = (viewModelObsPostion) != (null);
                if (viewModelObsPostionJavaLangObjectNull) {
                    viewModelObsPostion1 = viewModel.obsPostion;


                    viewModelObsPostion1.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Same pattern for the inherited tvEditext into viewModel.obsName; this listener is installed
     * by executeBindings along with the other two.
     */
    private InverseBindingListener tvEditextandroidTextAttrChanged = new InverseBindingListener() {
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
            // viewModel.obsName
            androidx.databinding.ObservableField<java.lang.String> viewModelObsName = null;
            // viewModel.obsName.set((java.lang.String) callbackArg_0)
            androidx.databinding.ObservableField<java.lang.String> viewModelObsName1 = null;
            // viewModel
            com.gt.command_room_mobile.contacts.viewmodel.CommandRoomMobileSaveOrEdiContactsViewModel viewModel = mViewModel;


            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModelObsName = viewModel.obsName;

                // viewModel.obsName != null
                viewModelObsNameJavaLangObjectNull = (viewModelObsName) != (null);
                if (viewModelObsNameJavaLangObjectNull) {




                    viewModelObsName1 = viewModel.obsName;

                    viewModelObsName1.set(callbackArg_0);
                }
            }
        }
    };


    /**
     * mapBindings walks the view tree under root and fills an 11-slot array: tagged views at 0 to
     * 5 and the id-mapped views at 6 to 10.
     */
    public ActivityCommandRoomMobileDetailOutContactsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityCommandRoomMobileDetailOutContactsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of local observable slots, matching registration ids 0 to 5 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 6
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[10]
            , (com.gt.library.widget.view.AppTitleBar) bindings[1]
            , (com.gt.library.widget.edittext.ClearableEditText) bindings[2]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[9]
            );
        // Each setTag(null) clears the binding tag that mapBindings used to locate the view,
        // freeing the view's tag.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.companyEditText = (com.gt.library.widget.edittext.ClearableEditText) bindings[3];
        this.companyEditText.setTag(null);
        this.postionEditText = (com.gt.library.widget.edittext.ClearableEditText) bindings[4];
        this.postionEditText.setTag(null);
        this.tagsView = (com.gt.library.widget.text.tags.GtTagsView) bindings[5];
        this.tagsView.setTag(null);
        this.titleBar.setTag(null);
        this.tvEditext.setTag(null);
        // Stores this binding on root, so the binding can later be looked up from the view.
        setRootTag(root);
        // Called last, so the first binding pass sees every view field already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 7 (0x80). Every mask in executeBindings includes 0x80, so this
                // refreshes all views and also runs the one-time watcher and title setup. For
                // example, 0x80 & 0xc1 is nonzero.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is due. The field starts as all ones, so this is true until
            // the first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.viewModel is the only variable in this layout. Other ids return false and change
        // nothing; an object of the wrong type fails the cast.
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

        // Flag 6 (0x40) is in every field mask (0xc1 to 0xe0), so the next pass re-reads every
        // field from the new view model and moves each registration to it. With null, every field
        // resolves to null: registrations are dropped, texts become null and colours 0.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        // Tells observers of this binding itself that its viewModel property changed, separately
        // from rebinding the views.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings. Slots 0 to 5
        // map to dirty bits 0x1 to 0x20 as shown in the flag mapping, and any other id is ignored.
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
        // Only BR._all, the id sent when an ObservableField's whole value changes, marks the field
        // dirty; any other property id returns false and leaves the flags untouched.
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
        // The mask is copied and zeroed under the lock. A change arriving mid-pass therefore sets
        // fresh bits and triggers another pass instead of being wiped by this one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelObsCompanyGet = null;
        android.view.View.OnClickListener viewModelObsClickRightTitleGet = null;
        java.lang.String viewModelObsPostionGet = null;
        java.lang.Integer viewModelObsTitleBarColorGetViewModelTitleColorJavaLangIntegerZero = null;
        int viewModelObsTitleBarRightTextColorGetViewModelTitleRightColorJavaLangIntegerZero = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelObsName = null;
        java.lang.Integer viewModelObsTitleBarRightTextColorGetViewModelTitleRightColorJavaLangIntegerZero1 = null;
        java.lang.String viewModelObsNameGet = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelObsTitleBarColorGet = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelObsCompany = null;
        com.gt.base.binding.command.BindingCommand viewModelOnItemClickDel = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelObsPostion = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelObsTitleBarRightTextColor = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelObsTitleBarColor = null;
        androidx.databinding.ObservableField<android.view.View.OnClickListener> viewModelObsClickRightTitle = null;
        com.gt.command_room_mobile.contacts.viewmodel.CommandRoomMobileSaveOrEdiContactsViewModel viewModel = mViewModel;

        // 0xff covers all eight flags, so nothing is read when no bit is set.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc1 is the obsCompany bit plus the viewModel and invalidate-all bits. A change to
            // obsPostion alone (0x4) gives 0x4 & 0xc1 == 0, so company is not re-read.
            if ((dirtyFlags & 0xc1L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.obsCompany
                        viewModelObsCompany = viewModel.obsCompany;
                    }
                    // Moves slot 0's listener to the current obsCompany, or removes it when the
                    // field or view model is null.
                    updateRegistration(0, viewModelObsCompany);


                    if (viewModelObsCompany != null) {
                        // read viewModel.obsCompany.get()
                        viewModelObsCompanyGet = viewModelObsCompany.get();
                    }
            }
            // 0xc2 adds the obsTitleBarRightTextColor bit. After reading it, safeUnbox turns a
            // null Integer into 0 before it reaches the title bar.
            if ((dirtyFlags & 0xc2L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.obsTitleBarRightTextColor
                        viewModelObsTitleBarRightTextColor = viewModel.obsTitleBarRightTextColor;
                    }
                    updateRegistration(1, viewModelObsTitleBarRightTextColor);


                    if (viewModelObsTitleBarRightTextColor != null) {
                        // read viewModel.obsTitleBarRightTextColor.get()
                        viewModelObsTitleBarRightTextColorGetViewModelTitleRightColorJavaLangIntegerZero1 = viewModelObsTitleBarRightTextColor.get();
                    }


                    // read ViewModel.obsTitleBarRightTextColor.get() == null ? 0 : ViewModel.obsTitleBarRightTextColor.get()
                    viewModelObsTitleBarRightTextColorGetViewModelTitleRightColorJavaLangIntegerZero = androidx.databinding.ViewDataBinding.safeUnbox(viewModelObsTitleBarRightTextColorGetViewModelTitleRightColorJavaLangIntegerZero1);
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
            // onItemClickDel is a plain field with no registration, so it refreshes only on
            // setViewModel or invalidateAll (mask 0xc0).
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
            // 0xd0 adds the obsTitleBarColor bit; a null value is unboxed to 0 as with the right
            // text colour.
            if ((dirtyFlags & 0xd0L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.obsTitleBarColor
                        viewModelObsTitleBarColor = viewModel.obsTitleBarColor;
                    }
                    updateRegistration(4, viewModelObsTitleBarColor);


                    if (viewModelObsTitleBarColor != null) {
                        // read viewModel.obsTitleBarColor.get()
                        viewModelObsTitleBarColorGetViewModelTitleColorJavaLangIntegerZero = viewModelObsTitleBarColor.get();
                    }


                    // read ViewModel.obsTitleBarColor.get() == null ? 0 : ViewModel.obsTitleBarColor.get()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelObsTitleBarColorGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelObsTitleBarColorGetViewModelTitleColorJavaLangIntegerZero);
            }
            // 0xe0 adds the obsName bit; the registration in slot 5 is what later sends name edits
            // back through onFieldChange.
            if ((dirtyFlags & 0xe0L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.obsName
                        viewModelObsName = viewModel.obsName;
                    }
                    updateRegistration(5, viewModelObsName);


                    if (viewModelObsName != null) {
                        // read viewModel.obsName.get()
                        viewModelObsNameGet = viewModelObsName.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.companyEditText, viewModelObsCompanyGet);
        }
        // Only flag 7 reaches this block, so the text watchers and fixed title strings are set on
        // invalidateAll or the initial all-ones state, never by setViewModel.
        if ((dirtyFlags & 0x80L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.companyEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, companyTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.postionEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, postionTextAttrChanged);
            // The right text and title are fixed literals from the layout, not view model fields,
            // so they are not refreshed after setup.
            com.gt.library.widget.view.AppTitleBar.bindAppbarRightText(this.titleBar, "完成");
            com.gt.library.widget.view.AppTitleBar.bindAppbarTitle(this.titleBar, "编辑外部联系人");
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvEditext, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvEditextandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.postionEditText, viewModelObsPostionGet);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            // The command from onItemClickDel is passed with fixed false, null and false
            // arguments; a null command is passed through as is.
            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tagsView, viewModelOnItemClickDel, false, null, false);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            com.gt.library.widget.view.AppTitleBar.bindAppbarRightTextColorForInt(this.titleBar, viewModelObsTitleBarRightTextColorGetViewModelTitleRightColorJavaLangIntegerZero);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // The title colour value is the unboxed obsTitleBarColor, 0 when the field or its
            // value is null.
            com.gt.library.widget.view.AppMainTitleBar.bindAppbarTitleColorID(this.titleBar, androidxDatabindingViewDataBindingSafeUnboxViewModelObsTitleBarColorGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            com.gt.library.widget.view.AppTitleBar.bindRightTextViewListener(this.titleBar, viewModelObsClickRightTitleGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // Runs for name changes and view model swaps; the text watcher added in the 0x80 block
            // then carries user edits back to obsName.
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
