/*
 * Binds the address book card detail screen to an AddressBookCardDetailViewModel in both
 * directions. Observable fields on the view model feed the title bar, a notice image, nine
 * AppCompatEditText fields and a close layout. Each edit field also has an inverse listener that
 * writes the typed text back into its matching ObservableField. A new view model, invalidateAll
 * and a field change each only set bits in the shared mDirtyFlags mask. executeBindings later
 * takes and clears that mask, re-registers the observables whose bits are set, reads their values
 * and pushes them into the views. Every method here that touches mDirtyFlags does so inside
 * synchronized(this), so bits set while a pass runs are kept for the next pass.
 */
package com.gt.module.address_book.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gt.module.address_book.BR;

/**
 * Holds the card detail layout's views. appTitlebar and ivNotice come from the superclass; the
 * root container, the nine edit fields and closeLayout are held here. The view model lives in
 * mAddressCardDetailViewModel, which executeBindings and every inverse listener read again on each
 * call. Because of that, swapping the view model needs no listener to be rebuilt or reattached.
 */
public class ActivityAddressbookCarddetailLayoutBindingImpl extends ActivityAddressbookCarddetailLayoutBinding  {

    /**
     * Null because this layout has no included layouts, so mapBindings only collects the tagged
     * views of this layout itself.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null because every view this class needs is reached through its binding tag, not by an id
     * lookup.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both values are fixed once in this static block and never change, so each constructor
        // call hands the same nulls to mapBindings.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout container;
    /**
     * Each edit field is written by executeBindings through TextViewBindingAdapter.setText and
     * read back by its own InverseBindingListener. The three parts are paired by name:
     * webSiteEdit, webSiteTextAttrChanged and obsCardDetailWebSite belong together, and so on for
     * the other eight.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatEditText webSiteEdit;
    @NonNull
    private final androidx.appcompat.widget.AppCompatEditText addressEdit;
    /**
     * Shows no text. executeBindings only attaches viewModel.onCloseCommand to it as a click
     * command.
     */
    @NonNull
    private final android.widget.LinearLayout closeLayout;
    @NonNull
    private final androidx.appcompat.widget.AppCompatEditText nameEdit;
    @NonNull
    private final androidx.appcompat.widget.AppCompatEditText telEdit;
    @NonNull
    private final androidx.appcompat.widget.AppCompatEditText emailEdit;
    @NonNull
    private final androidx.appcompat.widget.AppCompatEditText companyEdit;
    @NonNull
    private final androidx.appcompat.widget.AppCompatEditText deptNameEdit;
    @NonNull
    private final androidx.appcompat.widget.AppCompatEditText mobileEdit;
    @NonNull
    private final androidx.appcompat.widget.AppCompatEditText dutyNameEdit;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener webSiteTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs through the TextWatcher that executeBindings attaches under flag 19, whenever
        // webSiteEdit's text changes, including changes made by setText during binding. It copies
        // the current text into obsCardDetailWebSite. The field then notifies, bit 0x1000 is set
        // and a pass writes the same text back. The round trip stops there because
        // TextViewBindingAdapter.setText leaves the view alone when its content already matches.
        @Override
        public void onChange() {
            // Inverse of viewModel.obsCardDetailWebSite.get()
            //         is viewModel.obsCardDetailWebSite.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(webSiteEdit);
            // localize variables for thread safety
            // viewModel.obsCardDetailWebSite
            androidx.databinding.ObservableField<java.lang.String> viewModelObsCardDetailWebSite = null;
            // viewModel.obsCardDetailWebSite != null
            boolean viewModelObsCardDetailWebSiteJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // Read into a local once, so both null checks and the set act on the same view model
            // even if setAddressCardDetailViewModel replaces it in between.
            com.gt.module.address_book.viewmodel.AddressBookCardDetailViewModel viewModel = mAddressCardDetailViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            // With no view model bound, the typed text is dropped. When a view model is set later,
            // flag 18 makes the next pass overwrite the edit field with the view model's value.
            if (viewModelJavaLangObjectNull) {


                viewModelObsCardDetailWebSite = viewModel.obsCardDetailWebSite;

                // The field reference itself can be null on a bound view model. That case is also
                // skipped without an exception.
                viewModelObsCardDetailWebSiteJavaLangObjectNull = (viewModelObsCardDetailWebSite) != (null);
                if (viewModelObsCardDetailWebSiteJavaLangObjectNull) {




                    // set() fires the field's change callback, which reaches onFieldChange as
                    // local id 12 and sets bit 0x1000 for the next pass.
                    viewModelObsCardDetailWebSite.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Same pattern as webSiteTextAttrChanged, for addressEdit and obsCardDetailAddress. A set here
     * comes back through onFieldChange as local id 14 (bit 0x4000), and executeBindings writes it
     * to addressEdit under mask 0xc4000.
     */
    private androidx.databinding.InverseBindingListener addressTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.obsCardDetailAddress.get()
            //         is viewModel.obsCardDetailAddress.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(addressEdit);
            // localize variables for thread safety
            // viewModel.obsCardDetailAddress != null
            boolean viewModelObsCardDetailAddressJavaLangObjectNull = false;
            // viewModel.obsCardDetailAddress
            androidx.databinding.ObservableField<java.lang.String> viewModelObsCardDetailAddress = null;
            // viewModel
            com.gt.module.address_book.viewmodel.AddressBookCardDetailViewModel viewModel = mAddressCardDetailViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            // No view model means the edit is discarded; nothing is buffered for a view model set
            // later.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelObsCardDetailAddress = viewModel.obsCardDetailAddress;

                viewModelObsCardDetailAddressJavaLangObjectNull = (viewModelObsCardDetailAddress) != (null);
                if (viewModelObsCardDetailAddressJavaLangObjectNull) {




                    // The stored value is exactly what getTextString read from addressEdit at this
                    // moment; no trimming or validation happens on this path.
                    viewModelObsCardDetailAddress.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Feeds nameEdit's text into obsCardDetailName. The resulting notification arrives as local id
     * 2 and sets bit 0x4, so only nameEdit is rewritten on that pass.
     */
    private androidx.databinding.InverseBindingListener nameTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.obsCardDetailName.get()
            //         is viewModel.obsCardDetailName.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(nameEdit);
            // localize variables for thread safety
            // viewModel
            com.gt.module.address_book.viewmodel.AddressBookCardDetailViewModel viewModel = mAddressCardDetailViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.obsCardDetailName != null
            boolean viewModelObsCardDetailNameJavaLangObjectNull = false;
            // viewModel.obsCardDetailName
            androidx.databinding.ObservableField<java.lang.String> viewModelObsCardDetailName = null;



            // Checks the local copy, not the field, so a concurrent change of the view model
            // cannot make this call write into a different object than the one checked.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelObsCardDetailName = viewModel.obsCardDetailName;

                viewModelObsCardDetailNameJavaLangObjectNull = (viewModelObsCardDetailName) != (null);
                if (viewModelObsCardDetailNameJavaLangObjectNull) {




                    // Writing the field triggers a rebind of nameEdit with the same text, which
                    // the setText adapter skips as unchanged.
                    viewModelObsCardDetailName.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Feeds mobileEdit's text into obsCardDetailMobile. The resulting notification arrives as
     * local id 11 and sets bit 0x800.
     */
    private androidx.databinding.InverseBindingListener mobileTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.obsCardDetailMobile.get()
            //         is viewModel.obsCardDetailMobile.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mobileEdit);
            // localize variables for thread safety
            // viewModel.obsCardDetailMobile
            androidx.databinding.ObservableField<java.lang.String> viewModelObsCardDetailMobile = null;
            // viewModel
            com.gt.module.address_book.viewmodel.AddressBookCardDetailViewModel viewModel = mAddressCardDetailViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.obsCardDetailMobile != null
            boolean viewModelObsCardDetailMobileJavaLangObjectNull = false;



            // Each level is checked before it is used: first the view model, then its field. A
            // missing one at either level ends the call without a write.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelObsCardDetailMobile = viewModel.obsCardDetailMobile;

                viewModelObsCardDetailMobileJavaLangObjectNull = (viewModelObsCardDetailMobile) != (null);
                if (viewModelObsCardDetailMobileJavaLangObjectNull) {




                    // After this set, executeBindings re-reads obsCardDetailMobile under mask
                    // 0xc0800 and passes the value back to mobileEdit.
                    viewModelObsCardDetailMobile.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Feeds telEdit's text into obsCardDetailTel. The resulting notification arrives as local id 3
     * and sets bit 0x8.
     */
    private androidx.databinding.InverseBindingListener telTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.obsCardDetailTel.get()
            //         is viewModel.obsCardDetailTel.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(telEdit);
            // localize variables for thread safety
            // viewModel.obsCardDetailTel != null
            boolean viewModelObsCardDetailTelJavaLangObjectNull = false;
            // viewModel.obsCardDetailTel
            androidx.databinding.ObservableField<java.lang.String> viewModelObsCardDetailTel = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.gt.module.address_book.viewmodel.AddressBookCardDetailViewModel viewModel = mAddressCardDetailViewModel;

            // Same two-step null guard as the other listeners; a view model without
            // obsCardDetailTel leaves the typed text only in the view.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelObsCardDetailTel = viewModel.obsCardDetailTel;

                viewModelObsCardDetailTelJavaLangObjectNull = (viewModelObsCardDetailTel) != (null);
                if (viewModelObsCardDetailTelJavaLangObjectNull) {




                    // Bit 0x8 then selects only the telEdit update in executeBindings, under mask
                    // 0xc0008.
                    viewModelObsCardDetailTel.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Feeds emailEdit's text into obsCardDetailEmail. The resulting notification arrives as local
     * id 17 and sets bit 0x20000, the highest bit used for a single observable.
     */
    private androidx.databinding.InverseBindingListener emailTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.obsCardDetailEmail.get()
            //         is viewModel.obsCardDetailEmail.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(emailEdit);
            // localize variables for thread safety
            // viewModel.obsCardDetailEmail != null
            boolean viewModelObsCardDetailEmailJavaLangObjectNull = false;
            // viewModel
            com.gt.module.address_book.viewmodel.AddressBookCardDetailViewModel viewModel = mAddressCardDetailViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.obsCardDetailEmail
            androidx.databinding.ObservableField<java.lang.String> viewModelObsCardDetailEmail = null;



            // A null view model ends the call here, before obsCardDetailEmail is looked up at all.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelObsCardDetailEmail = viewModel.obsCardDetailEmail;

                viewModelObsCardDetailEmailJavaLangObjectNull = (viewModelObsCardDetailEmail) != (null);
                if (viewModelObsCardDetailEmailJavaLangObjectNull) {




                    // The next pass checks mask 0xe0000, which is bit 17 plus flags 18 and 19, and
                    // writes the value back to emailEdit.
                    viewModelObsCardDetailEmail.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Feeds companyEdit's text into obsCardDetailCompany. The resulting notification arrives as
     * local id 0 and sets bit 0x1.
     */
    private androidx.databinding.InverseBindingListener companyTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.obsCardDetailCompany.get()
            //         is viewModel.obsCardDetailCompany.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(companyEdit);
            // localize variables for thread safety
            // viewModel.obsCardDetailCompany != null
            boolean viewModelObsCardDetailCompanyJavaLangObjectNull = false;
            // viewModel
            com.gt.module.address_book.viewmodel.AddressBookCardDetailViewModel viewModel = mAddressCardDetailViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.obsCardDetailCompany
            androidx.databinding.ObservableField<java.lang.String> viewModelObsCardDetailCompany = null;


            // Guarded like the others: both the view model and its obsCardDetailCompany must be
            // non-null for the text to be stored.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelObsCardDetailCompany = viewModel.obsCardDetailCompany;

                viewModelObsCardDetailCompanyJavaLangObjectNull = (viewModelObsCardDetailCompany) != (null);
                if (viewModelObsCardDetailCompanyJavaLangObjectNull) {




                    // Bit 0x1 then re-reads this field under mask 0xc0001 and rewrites
                    // companyEdit.
                    viewModelObsCardDetailCompany.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Feeds deptNameEdit's text into obsCardDetailDeptName. The resulting notification arrives as
     * local id 5 and sets bit 0x20.
     */
    private androidx.databinding.InverseBindingListener deptNameTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.obsCardDetailDeptName.get()
            //         is viewModel.obsCardDetailDeptName.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(deptNameEdit);
            // localize variables for thread safety
            // viewModel.obsCardDetailDeptName != null
            boolean viewModelObsCardDetailDeptNameJavaLangObjectNull = false;
            // viewModel.obsCardDetailDeptName
            androidx.databinding.ObservableField<java.lang.String> viewModelObsCardDetailDeptName = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.gt.module.address_book.viewmodel.AddressBookCardDetailViewModel viewModel = mAddressCardDetailViewModel;

            // The view model is taken from the local copy made above, so this check and the later
            // set see one object.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelObsCardDetailDeptName = viewModel.obsCardDetailDeptName;

                viewModelObsCardDetailDeptNameJavaLangObjectNull = (viewModelObsCardDetailDeptName) != (null);
                if (viewModelObsCardDetailDeptNameJavaLangObjectNull) {




                    // On the following pass, mask 0xc0020 picks out deptNameEdit alone for
                    // rewriting.
                    viewModelObsCardDetailDeptName.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Feeds dutyNameEdit's text into obsCardDetailDutyName. The resulting notification arrives as
     * local id 7 and sets bit 0x80.
     */
    private androidx.databinding.InverseBindingListener dutyNameTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.obsCardDetailDutyName.get()
            //         is viewModel.obsCardDetailDutyName.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(dutyNameEdit);
            // localize variables for thread safety
            // viewModel.obsCardDetailDutyName != null
            boolean viewModelObsCardDetailDutyNameJavaLangObjectNull = false;
            // viewModel
            com.gt.module.address_book.viewmodel.AddressBookCardDetailViewModel viewModel = mAddressCardDetailViewModel;
            // viewModel.obsCardDetailDutyName
            androidx.databinding.ObservableField<java.lang.String> viewModelObsCardDetailDutyName = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            // Without a view model, or with a null obsCardDetailDutyName, the change stays only in
            // the view.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelObsCardDetailDutyName = viewModel.obsCardDetailDutyName;

                viewModelObsCardDetailDutyNameJavaLangObjectNull = (viewModelObsCardDetailDutyName) != (null);
                if (viewModelObsCardDetailDutyNameJavaLangObjectNull) {




                    // Bit 0x80 then drives the dutyNameEdit update under mask 0xc0080.
                    viewModelObsCardDetailDutyName.set(callbackArg_0);
                }
            }
        }
    };

    /**
     * Public entry point. mapBindings walks root and collects 13 tagged views into an array
     * indexed by each view's binding index, and the private constructor unpacks that array.
     */
    public ActivityAddressbookCarddetailLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 13 must match the highest binding index plus one. Here 0 is the container, 1
        // and 2 are the title bar and image, and 12 is closeLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    /**
     * The 18 passed to super is the number of observable slots, local ids 0 to 17. It must match
     * the cases in onFieldChange and the slot numbers given to updateRegistration; adding an
     * observable field means raising it.
     */
    private ActivityAddressbookCarddetailLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 18
            , (com.gt.library.widget.view.AppTitleBar) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        // Clearing each tag removes the binding tags that mapBindings used to find the views,
        // leaving the views' tags free.
        this.appTitlebar.setTag(null);
        this.ivNotice.setTag(null);
        // Index 0 is the root container. Indices 3 to 11 are the nine edit fields, name first and
        // address last, and index 12 is closeLayout.
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        this.webSiteEdit = (androidx.appcompat.widget.AppCompatEditText) bindings[10];
        this.webSiteEdit.setTag(null);
        this.addressEdit = (androidx.appcompat.widget.AppCompatEditText) bindings[11];
        this.addressEdit.setTag(null);
        this.closeLayout = (android.widget.LinearLayout) bindings[12];
        this.closeLayout.setTag(null);
        this.nameEdit = (androidx.appcompat.widget.AppCompatEditText) bindings[3];
        this.nameEdit.setTag(null);
        this.mobileEdit = (androidx.appcompat.widget.AppCompatEditText) bindings[4];
        this.mobileEdit.setTag(null);
        this.telEdit = (androidx.appcompat.widget.AppCompatEditText) bindings[5];
        this.telEdit.setTag(null);
        this.emailEdit = (androidx.appcompat.widget.AppCompatEditText) bindings[6];
        this.emailEdit.setTag(null);
        this.companyEdit = (androidx.appcompat.widget.AppCompatEditText) bindings[7];
        this.companyEdit.setTag(null);
        this.deptNameEdit = (androidx.appcompat.widget.AppCompatEditText) bindings[8];
        this.deptNameEdit.setTag(null);
        this.dutyNameEdit = (androidx.appcompat.widget.AppCompatEditText) bindings[9];
        this.dutyNameEdit.setTag(null);
        // Tags root with this binding object so the binding can be found again from its root view.
        setRootTag(root);
        // Leaves only flag 19 set. The first pass therefore reads every observable and attaches
        // the nine text watchers, which happens only on passes carrying this flag.
        invalidateAll();
    }

    /**
     * Replaces the whole mask with 0x80000 (flag 19) instead of OR-ing into it. Every read mask in
     * executeBindings includes this bit, so the next pass rereads and re-registers all
     * observables, rewrites every view and reattaches the text watchers.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80000L;
        }
        // Schedules executeBindings instead of running it here, so several invalidations before
        // the pass end in a single pass.
        requestRebind();
    }

    /**
     * Reports true whenever any flag bit is set, that is, from the moment a change is recorded
     * until executeBindings takes and clears the mask.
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
     * Accepts only BR.addressCardDetailViewModel; any other id returns false and changes nothing.
     * A value of the wrong type for that id fails at the cast with ClassCastException. Null is
     * accepted and unbinds the view model, after which every view is bound to null, false or 0.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.addressCardDetailViewModel == variableId) {
            setAddressCardDetailViewModel((com.gt.module.address_book.viewmodel.AddressBookCardDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the view model before marking flag 18 (0x40000), so the pass that flag triggers sees
     * the new object. Every per-field mask contains this bit, so all observables are re-read and
     * re-registered against the new view model. The text watchers depend only on flag 19 and are
     * not reattached; they keep working because they read mAddressCardDetailViewModel on each
     * change.
     */
    @Override
    public void setAddressCardDetailViewModel(@Nullable com.gt.module.address_book.viewmodel.AddressBookCardDetailViewModel AddressCardDetailViewModel) {
        this.mAddressCardDetailViewModel = AddressCardDetailViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40000L;
        }
        // Notifies observers of this binding object itself, apart from the rebind request that
        // follows.
        notifyPropertyChanged(BR.addressCardDetailViewModel);
        super.requestRebind();
    }

    /**
     * Routes a change from a registered observable to its handler by the local id given to
     * updateRegistration. For example, an edit to obsCardDetailMobile arrives as localFieldId 11
     * and sets bit 0x800. Returning true tells the base class a rebind is needed; an id outside 0
     * to 17 returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAddressCardDetailViewModelObsCardDetailCompany((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeAddressCardDetailViewModelObsImgPath((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeAddressCardDetailViewModelObsCardDetailName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeAddressCardDetailViewModelObsCardDetailTel((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeAddressCardDetailViewModelObsOnTitleBarclick((androidx.databinding.ObservableField<com.gt.library.widget.view.AppTitleBar.OnTitleBarButtonClickListener>) object, fieldId);
            case 5 :
                return onChangeAddressCardDetailViewModelObsCardDetailDeptName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeAddressCardDetailViewModelObsRightTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeAddressCardDetailViewModelObsCardDetailDutyName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeAddressCardDetailViewModelObsLeftSecondText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeAddressCardDetailViewModelObsShowTitleRightText((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeAddressCardDetailViewModelObsTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeAddressCardDetailViewModelObsCardDetailMobile((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeAddressCardDetailViewModelObsCardDetailWebSite((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeAddressCardDetailViewModelObsShowImg((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 14 :
                return onChangeAddressCardDetailViewModelObsCardDetailAddress((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 15 :
                return onChangeAddressCardDetailViewModelObsOnclickLeftSecondListener((androidx.databinding.ObservableField<android.view.View.OnClickListener>) object, fieldId);
            case 16 :
                return onChangeAddressCardDetailViewModelObsTitleBarColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 17 :
                return onChangeAddressCardDetailViewModelObsCardDetailEmail((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler below reacts only to fieldId BR._all, which is what ObservableField reports
     * from set(); any other field id is ignored and returns false. The bit it ORs in is 1 shifted
     * by the local id, here 1 << 0 = 0x1.
     */
    private boolean onChangeAddressCardDetailViewModelObsCardDetailCompany(androidx.databinding.ObservableField<java.lang.String> AddressCardDetailViewModelObsCardDetailCompany, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 1, bit 0x2. The path value it carries is handed to ivNotice through
     * setLocalImageUri on the next pass.
     */
    private boolean onChangeAddressCardDetailViewModelObsImgPath(androidx.databinding.ObservableField<java.lang.String> AddressCardDetailViewModelObsImgPath, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 2, bit 0x4. The mask is OR-ed, so several changes before one pass keep all their
     * bits.
     */
    private boolean onChangeAddressCardDetailViewModelObsCardDetailName(androidx.databinding.ObservableField<java.lang.String> AddressCardDetailViewModelObsCardDetailName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 3, bit 0x8, selecting only the telEdit read and write.
     */
    private boolean onChangeAddressCardDetailViewModelObsCardDetailTel(androidx.databinding.ObservableField<java.lang.String> AddressCardDetailViewModelObsCardDetailTel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 4, bit 0x10. Replacing the listener object in the field rebinds the title bar's
     * click listener on the next pass.
     */
    private boolean onChangeAddressCardDetailViewModelObsOnTitleBarclick(androidx.databinding.ObservableField<com.gt.library.widget.view.AppTitleBar.OnTitleBarButtonClickListener> AddressCardDetailViewModelObsOnTitleBarclick, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 5, bit 0x20, selecting the deptNameEdit read and write.
     */
    private boolean onChangeAddressCardDetailViewModelObsCardDetailDeptName(androidx.databinding.ObservableField<java.lang.String> AddressCardDetailViewModelObsCardDetailDeptName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 6, bit 0x40. It feeds the title bar's right-hand text.
     */
    private boolean onChangeAddressCardDetailViewModelObsRightTitle(androidx.databinding.ObservableField<java.lang.String> AddressCardDetailViewModelObsRightTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 7, bit 0x80, selecting the dutyNameEdit read and write.
     */
    private boolean onChangeAddressCardDetailViewModelObsCardDetailDutyName(androidx.databinding.ObservableField<java.lang.String> AddressCardDetailViewModelObsCardDetailDutyName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 8, bit 0x100. It feeds the title bar's second left text.
     */
    private boolean onChangeAddressCardDetailViewModelObsLeftSecondText(androidx.databinding.ObservableField<java.lang.String> AddressCardDetailViewModelObsLeftSecondText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 9, bit 0x200. The Boolean it carries is unboxed with safeUnbox, so a null value
     * binds as false.
     */
    private boolean onChangeAddressCardDetailViewModelObsShowTitleRightText(androidx.databinding.ObservableField<java.lang.Boolean> AddressCardDetailViewModelObsShowTitleRightText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 10, bit 0x400. It feeds the title bar's main title.
     */
    private boolean onChangeAddressCardDetailViewModelObsTitle(androidx.databinding.ObservableField<java.lang.String> AddressCardDetailViewModelObsTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 11, bit 0x800, selecting the mobileEdit read and write.
     */
    private boolean onChangeAddressCardDetailViewModelObsCardDetailMobile(androidx.databinding.ObservableField<java.lang.String> AddressCardDetailViewModelObsCardDetailMobile, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 12, bit 0x1000, selecting the webSiteEdit read and write.
     */
    private boolean onChangeAddressCardDetailViewModelObsCardDetailWebSite(androidx.databinding.ObservableField<java.lang.String> AddressCardDetailViewModelObsCardDetailWebSite, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 13, bit 0x2000. The Boolean reaches ivNotice through bindJustVisible, with null
     * unboxed to false.
     */
    private boolean onChangeAddressCardDetailViewModelObsShowImg(androidx.databinding.ObservableField<java.lang.Boolean> AddressCardDetailViewModelObsShowImg, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 14, bit 0x4000, selecting the addressEdit read and write.
     */
    private boolean onChangeAddressCardDetailViewModelObsCardDetailAddress(androidx.databinding.ObservableField<java.lang.String> AddressCardDetailViewModelObsCardDetailAddress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 15, bit 0x8000. A new click listener in this field is rebound to the title bar's
     * second text on the next pass.
     */
    private boolean onChangeAddressCardDetailViewModelObsOnclickLeftSecondListener(androidx.databinding.ObservableField<android.view.View.OnClickListener> AddressCardDetailViewModelObsOnclickLeftSecondListener, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 16, bit 0x10000. The Integer is unboxed with safeUnbox, so a null color binds as 0.
     */
    private boolean onChangeAddressCardDetailViewModelObsTitleBarColor(androidx.databinding.ObservableField<java.lang.Integer> AddressCardDetailViewModelObsTitleBarColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 17, bit 0x20000, the last per-field bit. Flags 18 (view model) and 19 (invalidate
     * all) sit directly above it.
     */
    private boolean onChangeAddressCardDetailViewModelObsCardDetailEmail(androidx.databinding.ObservableField<java.lang.String> AddressCardDetailViewModelObsCardDetailEmail, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two phases. First, for each observable whose own bit or flag 18 or 19 is set, it
     * fetches the field from the view model, re-registers it under its local id and reads its
     * value. Then it hands those values to the views. A view is touched only when its own mask
     * matches, so a change to obsCardDetailName alone (bit 0x4) rewrites nameEdit and nothing
     * else.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the mask under the lock means a change that arrives during this pass
        // sets a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        com.gt.module.address_book.viewmodel.AddressBookCardDetailViewModel viewModel = mAddressCardDetailViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.obsCardDetailCompany
        androidx.databinding.ObservableField<java.lang.String> AddressCardDetailViewModelObsCardDetailCompany = null;
        // viewModel.obsCardDetailCompany.get()
        java.lang.String AddressCardDetailViewModelObsCardDetailCompanyGet = null;
        // viewModel.obsImgPath
        androidx.databinding.ObservableField<java.lang.String> AddressCardDetailViewModelObsImgPath = null;
        // viewModel.obsImgPath.get()
        java.lang.String AddressCardDetailViewModelObsImgPathGet = null;
        // viewModel.obsCardDetailName
        androidx.databinding.ObservableField<java.lang.String> AddressCardDetailViewModelObsCardDetailName = null;
        // viewModel.obsCardDetailName.get()
        java.lang.String AddressCardDetailViewModelObsCardDetailNameGet = null;
        // viewModel.obsCardDetailTel
        androidx.databinding.ObservableField<java.lang.String> AddressCardDetailViewModelObsCardDetailTel = null;
        // viewModel.obsCardDetailTel.get()
        java.lang.String AddressCardDetailViewModelObsCardDetailTelGet = null;
        // viewModel.obsOnTitleBarclick
        androidx.databinding.ObservableField<com.gt.library.widget.view.AppTitleBar.OnTitleBarButtonClickListener> AddressCardDetailViewModelObsOnTitleBarclick = null;
        // viewModel.obsOnTitleBarclick.get()
        com.gt.library.widget.view.AppTitleBar.OnTitleBarButtonClickListener AddressCardDetailViewModelObsOnTitleBarclickGet = null;
        // viewModel.obsCardDetailDeptName
        androidx.databinding.ObservableField<java.lang.String> AddressCardDetailViewModelObsCardDetailDeptName = null;
        // viewModel.obsCardDetailDeptName.get()
        java.lang.String AddressCardDetailViewModelObsCardDetailDeptNameGet = null;
        // viewModel.obsRightTitle
        androidx.databinding.ObservableField<java.lang.String> AddressCardDetailViewModelObsRightTitle = null;
        // viewModel.obsRightTitle.get()
        java.lang.String AddressCardDetailViewModelObsRightTitleGet = null;
        // viewModel.obsCardDetailDutyName
        androidx.databinding.ObservableField<java.lang.String> AddressCardDetailViewModelObsCardDetailDutyName = null;
        // viewModel.obsCardDetailDutyName.get()
        java.lang.String AddressCardDetailViewModelObsCardDetailDutyNameGet = null;
        // viewModel.obsLeftSecondText
        androidx.databinding.ObservableField<java.lang.String> AddressCardDetailViewModelObsLeftSecondText = null;
        // viewModel.obsLeftSecondText.get()
        java.lang.String AddressCardDetailViewModelObsLeftSecondTextGet = null;
        // viewModel.obsShowTitleRightText
        androidx.databinding.ObservableField<java.lang.Boolean> AddressCardDetailViewModelObsShowTitleRightText = null;
        // viewModel.obsShowTitleRightText.get(), unboxed
        boolean AddressCardDetailViewModelObsShowTitleRightTextGet = false;
        // viewModel.obsTitle
        androidx.databinding.ObservableField<java.lang.String> AddressCardDetailViewModelObsTitle = null;
        // viewModel.obsTitle.get()
        java.lang.String AddressCardDetailViewModelObsTitleGet = null;
        // viewModel.obsCardDetailMobile
        androidx.databinding.ObservableField<java.lang.String> AddressCardDetailViewModelObsCardDetailMobile = null;
        // viewModel.obsCardDetailMobile.get()
        java.lang.String AddressCardDetailViewModelObsCardDetailMobileGet = null;
        // viewModel.obsCardDetailWebSite
        androidx.databinding.ObservableField<java.lang.String> AddressCardDetailViewModelObsCardDetailWebSite = null;
        // viewModel.obsCardDetailWebSite.get()
        java.lang.String AddressCardDetailViewModelObsCardDetailWebSiteGet = null;
        // viewModel.obsShowImg
        androidx.databinding.ObservableField<java.lang.Boolean> AddressCardDetailViewModelObsShowImg = null;
        // viewModel.obsShowImg.get(), unboxed
        boolean AddressCardDetailViewModelObsShowImgGet = false;
        // viewModel.obsCardDetailAddress
        androidx.databinding.ObservableField<java.lang.String> AddressCardDetailViewModelObsCardDetailAddress = null;
        // viewModel.obsCardDetailAddress.get()
        java.lang.String AddressCardDetailViewModelObsCardDetailAddressGet = null;
        // viewModel.onCloseCommand
        com.gt.base.binding.command.BindingCommand AddressCardDetailViewModelOnCloseCommand = null;
        // viewModel.obsOnclickLeftSecondListener
        androidx.databinding.ObservableField<android.view.View.OnClickListener> AddressCardDetailViewModelObsOnclickLeftSecondListener = null;
        // viewModel.obsOnclickLeftSecondListener.get()
        android.view.View.OnClickListener AddressCardDetailViewModelObsOnclickLeftSecondListenerGet = null;
        // viewModel.obsTitleBarColor
        androidx.databinding.ObservableField<java.lang.Integer> AddressCardDetailViewModelObsTitleBarColor = null;
        // viewModel.obsTitleBarColor.get(), unboxed
        int AddressCardDetailViewModelObsTitleBarColorInt0 = 0;
        // viewModel.obsCardDetailEmail
        androidx.databinding.ObservableField<java.lang.String> AddressCardDetailViewModelObsCardDetailEmail = null;
        // viewModel.obsCardDetailEmail.get()
        java.lang.String AddressCardDetailViewModelObsCardDetailEmailGet = null;

        // 0xfffff covers all 20 flags, and every bit these methods ever set lies inside it, so any
        // non-empty mask enters this block.
        if ((dirtyFlags & 0xfffffL) != 0) {
            // read viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);

            // Each read mask is the field's own bit plus 0xc0000 (flags 18 and 19). For example,
            // 0xc0001 = 0x80000 | 0x40000 | 0x1, so company is re-read when it changes, when a new
            // view model is set, or after invalidateAll.
            if ((dirtyFlags & 0xc0001L) != 0) {
                if (viewModelJavaLangObjectNull) {
                    // read viewModel.obsCardDetailCompany
                    AddressCardDetailViewModelObsCardDetailCompany = viewModel.obsCardDetailCompany;
                }
                // Called even when the field is null. With null it drops the listener on the
                // previous observable, so a replaced or removed view model stops driving this
                // binding.
                updateRegistration(0, AddressCardDetailViewModelObsCardDetailCompany);

                // With no view model or a null field the value stays null, and setText later
                // receives null.
                if (AddressCardDetailViewModelObsCardDetailCompany != null) {
                    // read viewModel.obsCardDetailCompany.get()
                    AddressCardDetailViewModelObsCardDetailCompanyGet = AddressCardDetailViewModelObsCardDetailCompany.get();
                }
            }
            if ((dirtyFlags & 0xc0002L) != 0) {
                if (viewModelJavaLangObjectNull) {
                    // read viewModel.obsImgPath
                    AddressCardDetailViewModelObsImgPath = viewModel.obsImgPath;
                }
                // Slot 1 must match case 1 in onFieldChange, since the local id passed here is the
                // one that comes back as localFieldId.
                updateRegistration(1, AddressCardDetailViewModelObsImgPath);

                if (AddressCardDetailViewModelObsImgPath != null) {
                    // read viewModel.obsImgPath.get()
                    AddressCardDetailViewModelObsImgPathGet = AddressCardDetailViewModelObsImgPath.get();
                }
            }
            if ((dirtyFlags & 0xc0004L) != 0) {
                if (viewModelJavaLangObjectNull) {
                    // read viewModel.obsCardDetailName
                    AddressCardDetailViewModelObsCardDetailName = viewModel.obsCardDetailName;
                }
                // Registering before reading means a change made right after this read still
                // reaches onFieldChange and schedules another pass.
                updateRegistration(2, AddressCardDetailViewModelObsCardDetailName);

                if (AddressCardDetailViewModelObsCardDetailName != null) {
                    // read viewModel.obsCardDetailName.get()
                    AddressCardDetailViewModelObsCardDetailNameGet = AddressCardDetailViewModelObsCardDetailName.get();
                }
            }
            if ((dirtyFlags & 0xc0008L) != 0) {
                if (viewModelJavaLangObjectNull) {
                    // read viewModel.obsCardDetailTel
                    AddressCardDetailViewModelObsCardDetailTel = viewModel.obsCardDetailTel;
                }
                updateRegistration(3, AddressCardDetailViewModelObsCardDetailTel);

                if (AddressCardDetailViewModelObsCardDetailTel != null) {
                    // read viewModel.obsCardDetailTel.get()
                    AddressCardDetailViewModelObsCardDetailTelGet = AddressCardDetailViewModelObsCardDetailTel.get();
                }
            }
            if ((dirtyFlags & 0xc0010L) != 0) {
                if (viewModelJavaLangObjectNull) {
                    // read viewModel.obsOnTitleBarclick
                    AddressCardDetailViewModelObsOnTitleBarclick = viewModel.obsOnTitleBarclick;
                }
                // The listener object itself is the bound value; its later replacement is seen
                // because the field stays registered in slot 4.
                updateRegistration(4, AddressCardDetailViewModelObsOnTitleBarclick);

                if (AddressCardDetailViewModelObsOnTitleBarclick != null) {
                    // read viewModel.obsOnTitleBarclick.get()
                    AddressCardDetailViewModelObsOnTitleBarclickGet = AddressCardDetailViewModelObsOnTitleBarclick.get();
                }
            }
            if ((dirtyFlags & 0xc0020L) != 0) {
                if (viewModelJavaLangObjectNull) {
                    // read viewModel.obsCardDetailDeptName
                    AddressCardDetailViewModelObsCardDetailDeptName = viewModel.obsCardDetailDeptName;
                }
                updateRegistration(5, AddressCardDetailViewModelObsCardDetailDeptName);

                if (AddressCardDetailViewModelObsCardDetailDeptName != null) {
                    // read viewModel.obsCardDetailDeptName.get()
                    AddressCardDetailViewModelObsCardDetailDeptNameGet = AddressCardDetailViewModelObsCardDetailDeptName.get();
                }
            }
            if ((dirtyFlags & 0xc0040L) != 0) {
                if (viewModelJavaLangObjectNull) {
                    // read viewModel.obsRightTitle
                    AddressCardDetailViewModelObsRightTitle = viewModel.obsRightTitle;
                }
                updateRegistration(6, AddressCardDetailViewModelObsRightTitle);

                if (AddressCardDetailViewModelObsRightTitle != null) {
                    // read viewModel.obsRightTitle.get()
                    AddressCardDetailViewModelObsRightTitleGet = AddressCardDetailViewModelObsRightTitle.get();
                }
            }
            if ((dirtyFlags & 0xc0080L) != 0) {
                if (viewModelJavaLangObjectNull) {
                    // read viewModel.obsCardDetailDutyName
                    AddressCardDetailViewModelObsCardDetailDutyName = viewModel.obsCardDetailDutyName;
                }
                updateRegistration(7, AddressCardDetailViewModelObsCardDetailDutyName);

                if (AddressCardDetailViewModelObsCardDetailDutyName != null) {
                    // read viewModel.obsCardDetailDutyName.get()
                    AddressCardDetailViewModelObsCardDetailDutyNameGet = AddressCardDetailViewModelObsCardDetailDutyName.get();
                }
            }
            if ((dirtyFlags & 0xc0100L) != 0) {
                if (viewModelJavaLangObjectNull) {
                    // read viewModel.obsLeftSecondText
                    AddressCardDetailViewModelObsLeftSecondText = viewModel.obsLeftSecondText;
                }
                updateRegistration(8, AddressCardDetailViewModelObsLeftSecondText);

                if (AddressCardDetailViewModelObsLeftSecondText != null) {
                    // read viewModel.obsLeftSecondText.get()
                    AddressCardDetailViewModelObsLeftSecondTextGet = AddressCardDetailViewModelObsLeftSecondText.get();
                }
            }
            if ((dirtyFlags & 0xc0200L) != 0) {
                if (viewModelJavaLangObjectNull) {
                    // read viewModel.obsShowTitleRightText
                    AddressCardDetailViewModelObsShowTitleRightText = viewModel.obsShowTitleRightText;
                }
                // Registration happens even though only the unboxed value is used below.
                updateRegistration(9, AddressCardDetailViewModelObsShowTitleRightText);

                // read viewModel.obsShowTitleRightText.get()
                AddressCardDetailViewModelObsShowTitleRightTextGet = ViewDataBinding.safeUnbox(AddressCardDetailViewModelObsShowTitleRightText != null ? AddressCardDetailViewModelObsShowTitleRightText.get() : null);
            }
            if ((dirtyFlags & 0xc0400L) != 0) {
                if (viewModelJavaLangObjectNull) {
                    // read viewModel.obsTitle
                    AddressCardDetailViewModelObsTitle = viewModel.obsTitle;
                }
                updateRegistration(10, AddressCardDetailViewModelObsTitle);

                if (AddressCardDetailViewModelObsTitle != null) {
                    // read viewModel.obsTitle.get()
                    AddressCardDetailViewModelObsTitleGet = AddressCardDetailViewModelObsTitle.get();
                }
            }
            if ((dirtyFlags & 0xc0800L) != 0) {
                if (viewModelJavaLangObjectNull) {
                    // read viewModel.obsCardDetailMobile
                    AddressCardDetailViewModelObsCardDetailMobile = viewModel.obsCardDetailMobile;
                }
                updateRegistration(11, AddressCardDetailViewModelObsCardDetailMobile);

                if (AddressCardDetailViewModelObsCardDetailMobile != null) {
                    // read viewModel.obsCardDetailMobile.get()
                    AddressCardDetailViewModelObsCardDetailMobileGet = AddressCardDetailViewModelObsCardDetailMobile.get();
                }
            }
            if ((dirtyFlags & 0xc1000L) != 0) {
                if (viewModelJavaLangObjectNull) {
                    // read viewModel.obsCardDetailWebSite
                    AddressCardDetailViewModelObsCardDetailWebSite = viewModel.obsCardDetailWebSite;
                }
                updateRegistration(12, AddressCardDetailViewModelObsCardDetailWebSite);

                if (AddressCardDetailViewModelObsCardDetailWebSite != null) {
                    // read viewModel.obsCardDetailWebSite.get()
                    AddressCardDetailViewModelObsCardDetailWebSiteGet = AddressCardDetailViewModelObsCardDetailWebSite.get();
                }
            }
            if ((dirtyFlags & 0xc2000L) != 0) {
                if (viewModelJavaLangObjectNull) {
                    // read viewModel.obsShowImg
                    AddressCardDetailViewModelObsShowImg = viewModel.obsShowImg;
                }
                // Same unboxing as for obsShowTitleRightText: a missing field or null value
                // becomes false.
                updateRegistration(13, AddressCardDetailViewModelObsShowImg);

                // read viewModel.obsShowImg.get()
                AddressCardDetailViewModelObsShowImgGet = ViewDataBinding.safeUnbox(AddressCardDetailViewModelObsShowImg != null ? AddressCardDetailViewModelObsShowImg.get() : null);
            }
            if ((dirtyFlags & 0xc4000L) != 0) {
                if (viewModelJavaLangObjectNull) {
                    // read viewModel.obsCardDetailAddress
                    AddressCardDetailViewModelObsCardDetailAddress = viewModel.obsCardDetailAddress;
                }
                updateRegistration(14, AddressCardDetailViewModelObsCardDetailAddress);

                if (AddressCardDetailViewModelObsCardDetailAddress != null) {
                    // read viewModel.obsCardDetailAddress.get()
                    AddressCardDetailViewModelObsCardDetailAddressGet = AddressCardDetailViewModelObsCardDetailAddress.get();
                }
            }
            // onCloseCommand is a plain field, not an observable, so it has no slot and no bit of
            // its own. It is read only when flag 18 or 19 is set, so replacing it on the same view
            // model is not picked up until setAddressCardDetailViewModel or invalidateAll runs
            // again.
            if ((dirtyFlags & 0xc0000L) != 0 && viewModelJavaLangObjectNull) {
                // read viewModel.onCloseCommand
                AddressCardDetailViewModelOnCloseCommand = viewModel.onCloseCommand;
            }
            if ((dirtyFlags & 0xc8000L) != 0) {
                if (viewModelJavaLangObjectNull) {
                    // read viewModel.obsOnclickLeftSecondListener
                    AddressCardDetailViewModelObsOnclickLeftSecondListener = viewModel.obsOnclickLeftSecondListener;
                }
                // Slot 15 corresponds to bit 0x8000, so the read mask here is 0xc8000.
                updateRegistration(15, AddressCardDetailViewModelObsOnclickLeftSecondListener);

                if (AddressCardDetailViewModelObsOnclickLeftSecondListener != null) {
                    // read viewModel.obsOnclickLeftSecondListener.get()
                    AddressCardDetailViewModelObsOnclickLeftSecondListenerGet = AddressCardDetailViewModelObsOnclickLeftSecondListener.get();
                }
            }
            // Mask 0xd0000 = 0x80000 | 0x40000 | 0x10000: bit 16 plus flags 18 and 19. safeUnbox
            // below turns a null Integer into 0.
            if ((dirtyFlags & 0xd0000L) != 0) {
                if (viewModelJavaLangObjectNull) {
                    // read viewModel.obsTitleBarColor
                    AddressCardDetailViewModelObsTitleBarColor = viewModel.obsTitleBarColor;
                }
                updateRegistration(16, AddressCardDetailViewModelObsTitleBarColor);

                // read viewModel.obsTitleBarColor.get()
                AddressCardDetailViewModelObsTitleBarColorInt0 = ViewDataBinding.safeUnbox(AddressCardDetailViewModelObsTitleBarColor != null ? AddressCardDetailViewModelObsTitleBarColor.get() : null);
            }
            // Mask 0xe0000 = 0x80000 | 0x40000 | 0x20000: bit 17 plus the two high flags.
            if ((dirtyFlags & 0xe0000L) != 0) {
                if (viewModelJavaLangObjectNull) {
                    // read viewModel.obsCardDetailEmail
                    AddressCardDetailViewModelObsCardDetailEmail = viewModel.obsCardDetailEmail;
                }
                updateRegistration(17, AddressCardDetailViewModelObsCardDetailEmail);

                if (AddressCardDetailViewModelObsCardDetailEmail != null) {
                    // read viewModel.obsCardDetailEmail.get()
                    AddressCardDetailViewModelObsCardDetailEmailGet = AddressCardDetailViewModelObsCardDetailEmail.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xd0000L) != 0) {

            // View updates start here, after all reads. Each call repeats the mask used to read
            // its value, so a value is never handed on unless it was read in this pass.
            com.gt.library.widget.view.AppMainTitleBar.bindAppbarTitleColorID(this.appTitlebar, AddressCardDetailViewModelObsTitleBarColorInt0);
        }
        if ((dirtyFlags & 0xc0100L) != 0) {

            // Only the text value from obsLeftSecondText is passed; the click listener for the
            // same element is bound separately under mask 0xc8000.
            com.gt.library.widget.view.AppTitleBar.bindAppbarLeftSecondText(this.appTitlebar, AddressCardDetailViewModelObsLeftSecondTextGet);
        }
        if ((dirtyFlags & 0xc0040L) != 0) {

            com.gt.library.widget.view.AppTitleBar.bindAppbarRightText(this.appTitlebar, AddressCardDetailViewModelObsRightTitleGet);
        }
        if ((dirtyFlags & 0xc0200L) != 0) {

            // Receives the unboxed Boolean, false whenever the view model or its field is missing.
            com.gt.library.widget.view.AppTitleBar.bindAppbarRightVisible(this.appTitlebar, AddressCardDetailViewModelObsShowTitleRightTextGet);
        }
        if ((dirtyFlags & 0xc0400L) != 0) {

            com.gt.library.widget.view.AppTitleBar.bindAppbarTitle(this.appTitlebar, AddressCardDetailViewModelObsTitleGet);
        }
        if ((dirtyFlags & 0xc0010L) != 0) {

            // A null listener is passed as is when the view model or field is null.
            com.gt.library.widget.view.AppTitleBar.bindAppbarTitleListener(this.appTitlebar, AddressCardDetailViewModelObsOnTitleBarclickGet);
        }
        if ((dirtyFlags & 0xc8000L) != 0) {

            com.gt.library.widget.view.AppTitleBar.bindSecondTextViewListener(this.appTitlebar, AddressCardDetailViewModelObsOnclickLeftSecondListenerGet);
        }
        if ((dirtyFlags & 0xc2000L) != 0) {

            // Visibility and image source for ivNotice come from two separate fields with separate
            // bits, so either can change without redoing the other.
            com.gt.base.binding.viewadapter.CommonBindAdapter.bindJustVisible(this.ivNotice, AddressCardDetailViewModelObsShowImgGet);
        }
        if ((dirtyFlags & 0xc0002L) != 0) {

            com.gt.base.binding.viewadapter.CommonBindAdapter.setLocalImageUri(this.ivNotice, AddressCardDetailViewModelObsImgPathGet);
        }
        if ((dirtyFlags & 0xc1000L) != 0) {

            // On the first pass this runs before webSiteEdit's watcher is attached below, so the
            // initial text does not echo back into the view model.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.webSiteEdit, AddressCardDetailViewModelObsCardDetailWebSiteGet);
        }
        // Text watchers are attached only when flag 19 is set, that is, after the constructor or
        // an invalidateAll; a view model swap alone does not reattach them. In each call the three
        // plain text callbacks are null and only the InverseBindingListener is given.
        if ((dirtyFlags & 0x80000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.webSiteEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, webSiteTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.addressEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, addressTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nameEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, nameTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mobileEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mobileTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.telEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, telTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.emailEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, emailTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.companyEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, companyTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.deptNameEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, deptNameTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.dutyNameEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, dutyNameTextAttrChanged);
        }
        if ((dirtyFlags & 0xc4000L) != 0) {

            // On the first pass addressEdit's watcher is already attached when this runs. If the
            // value differs from the current text, addressTextAttrChanged fires and writes the
            // same text back into obsCardDetailAddress, causing one more pass that setText then
            // skips.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressEdit, AddressCardDetailViewModelObsCardDetailAddressGet);
        }
        if ((dirtyFlags & 0xc0000L) != 0) {

            // Bound only under flags 18 and 19, matching how onCloseCommand is read. With no view
            // model a null command is passed.
            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.closeLayout, AddressCardDetailViewModelOnCloseCommand, false, null, false);
        }
        if ((dirtyFlags & 0xc0004L) != 0) {

            // Like addressEdit, nameEdit already has its watcher on the first pass, so a differing
            // initial value echoes once through nameTextAttrChanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameEdit, AddressCardDetailViewModelObsCardDetailNameGet);
        }
        if ((dirtyFlags & 0xc0800L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mobileEdit, AddressCardDetailViewModelObsCardDetailMobileGet);
        }
        if ((dirtyFlags & 0xc0008L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.telEdit, AddressCardDetailViewModelObsCardDetailTelGet);
        }
        if ((dirtyFlags & 0xe0000L) != 0) {

            // Uses the wider mask 0xe0000, matching the read of obsCardDetailEmail; bit 17 alone,
            // 0x20000, also triggers it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailEdit, AddressCardDetailViewModelObsCardDetailEmailGet);
        }
        if ((dirtyFlags & 0xc0001L) != 0) {

            // Bit 0x1 is the lowest per-field bit, so a change to company alone sets only this
            // branch among the view writes.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.companyEdit, AddressCardDetailViewModelObsCardDetailCompanyGet);
        }
        if ((dirtyFlags & 0xc0020L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deptNameEdit, AddressCardDetailViewModelObsCardDetailDeptNameGet);
        }
        if ((dirtyFlags & 0xc0080L) != 0) {

            // Last write of the pass. Any bits set by watchers firing during these writes stay in
            // mDirtyFlags and are handled by the next pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dutyNameEdit, AddressCardDetailViewModelObsCardDetailDutyNameGet);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.obsCardDetailCompany
        flag 1 (0x2L): viewModel.obsImgPath
        flag 2 (0x4L): viewModel.obsCardDetailName
        flag 3 (0x8L): viewModel.obsCardDetailTel
        flag 4 (0x10L): viewModel.obsOnTitleBarclick
        flag 5 (0x20L): viewModel.obsCardDetailDeptName
        flag 6 (0x40L): viewModel.obsRightTitle
        flag 7 (0x80L): viewModel.obsCardDetailDutyName
        flag 8 (0x100L): viewModel.obsLeftSecondText
        flag 9 (0x200L): viewModel.obsShowTitleRightText
        flag 10 (0x400L): viewModel.obsTitle
        flag 11 (0x800L): viewModel.obsCardDetailMobile
        flag 12 (0x1000L): viewModel.obsCardDetailWebSite
        flag 13 (0x2000L): viewModel.obsShowImg
        flag 14 (0x4000L): viewModel.obsCardDetailAddress
        flag 15 (0x8000L): viewModel.obsOnclickLeftSecondListener
        flag 16 (0x10000L): viewModel.obsTitleBarColor
        flag 17 (0x20000L): viewModel.obsCardDetailEmail
        flag 18 (0x40000L): viewModel
        flag 19 (0x80000L): null
    flag mapping end*/
}
