/*
 * Binds one company or department list row to an ItemAddressCompanyTogetHerViewModel. The bound
 * parts are the name text, the companyIcon image, the ivCheck image and its visibility, the
 * visibility of mboundView6, two click commands and one long-click handler. Five ObservableFields
 * on the view model are watched through local listener slots 0–4. A change in a slot, a new view
 * model or invalidateAll each sets one bit in mDirtyFlags and requests a rebind. executeBindings
 * then takes and clears those bits in one locked step, re-reads only the fields the bits select,
 * and applies the results to the matching views.
 */
package com.gt.module.address_book.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gt.module.address_book.BR;
import com.gt.module.address_book.R;
import com.gt.module.address_book.generated.callback.OnLongClickListener;

/**
 * Implements the callback Listener so that mCallback2, created with source id 1, sends rlItem's
 * long clicks back into _internalCallbackOnLongClick.
 */
public class AddressBookCompanyDeptItemLayoutBindingImpl extends AddressBookCompanyDeptItemLayoutBinding implements com.gt.module.address_book.generated.callback.OnLongClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression get fixed slots after the tagged views
        // 0–6, so mapBindings can place them at indices 7 and 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.company_right_arrow_icon, 7);
        sViewsWithIds.put(R.id.company_item_view, 8);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    /**
     * Root of the row; its binding tag is cleared in the constructor.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Its visibility follows isBoolViewLayout through local slot 4 and dirty bit 0x10.
     */
    @NonNull
    private final android.view.View mboundView6;

    public AddressBookCompanyDeptItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills a 9-element array: slots 0–6 come
        // from binding tags and slots 7–8 from sViewsWithIds. The count must cover the highest
        // index, 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private AddressBookCompanyDeptItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of local observable slots and matches onFieldChange's cases 0–4. The
        // array entries are cast in the order the parent constructor takes its view fields.
        super(bindingComponent, root, 5
            , (android.widget.ImageView) bindings[4]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            );
        // Clears the tags that mapBindings used to find each bound view, so later tag lookups on
        // these views do not see them.
        this.companyIcon.setTag(null);
        this.companyNameView.setTag(null);
        this.ivCheck.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView6 = (android.view.View) bindings[6];
        this.mboundView6.setTag(null);
        this.rlItem.setTag(null);
        // Records this binding on the root view so the root can be mapped back to it.
        setRootTag(root);
        // listeners
        mCallback2 = new OnLongClickListener(this, 1);
        // Called last, after every view field and mCallback2 are assigned, so the first binding
        // pass finds everything it touches.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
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
        if (BR.itemAddressCompany == variableId) {
            setItemAddressCompany((com.gt.module.address_book.viewmodel.ItemAddressCompanyTogetHerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemAddressCompany(@Nullable com.gt.module.address_book.viewmodel.ItemAddressCompanyTogetHerViewModel ItemAddressCompany) {
        // Bit 0x20 is part of masks 0x61, 0x62, 0x64, 0x68, 0x60 and 0x70, so a new view model, or
        // null, re-reads every field. Each listener registration moves from the old object's
        // ObservableFields to the new object's.
        this.mItemAddressCompany = ItemAddressCompany;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // Tells observers of this binding's bindable properties that the variable itself was
        // replaced.
        notifyPropertyChanged(BR.itemAddressCompany);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemAddressCompanyObsCompany((androidx.databinding.ObservableField<com.gt.base.been.addressbook.entity.OrganizationInformationItemEntity>) object, fieldId);
            case 1 :
                return onChangeItemAddressCompanyCheckButtonStatus((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeItemAddressCompanyIsVisibleCheckButton((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeItemAddressCompanyObservableCompanyDepartment((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeItemAddressCompanyIsBoolViewLayout((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemAddressCompanyObsCompany(androidx.databinding.ObservableField<com.gt.base.been.addressbook.entity.OrganizationInformationItemEntity> ItemAddressCompanyObsCompany, int fieldId) {
        // Only a whole-value change (BR._all) marks the field dirty. For example,
        // obsCompany.set(x) sets bit 0x1. In the next pass only the 0x61 block runs, and only
        // companyNameView is updated.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 selects masks 0x62 and 0x7f, which re-read checkButtonStatus and re-apply ivCheck's
     * image only.
     */
    private boolean onChangeItemAddressCompanyCheckButtonStatus(androidx.databinding.ObservableField<java.lang.Integer> ItemAddressCompanyCheckButtonStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 selects mask 0x64, which re-applies ivCheck's visibility only. ivCheck's image,
     * driven by bit 0x2, is left alone.
     */
    private boolean onChangeItemAddressCompanyIsVisibleCheckButton(androidx.databinding.ObservableField<java.lang.Boolean> ItemAddressCompanyIsVisibleCheckButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 selects mask 0x68, which re-applies companyIcon's image from the department value.
     */
    private boolean onChangeItemAddressCompanyObservableCompanyDepartment(androidx.databinding.ObservableField<java.lang.Integer> ItemAddressCompanyObservableCompanyDepartment, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 selects mask 0x70, which re-applies mboundView6's visibility.
     */
    private boolean onChangeItemAddressCompanyIsBoolViewLayout(androidx.databinding.ObservableField<java.lang.Boolean> ItemAddressCompanyIsBoolViewLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed in one synchronized step. A change that arrives while
        // views are being updated sets fresh bits and leads to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<com.gt.base.been.addressbook.entity.OrganizationInformationItemEntity> itemAddressCompanyObsCompany = null;
        java.lang.String itemAddressCompanyObsCompanyOrgName = null;
        androidx.databinding.ObservableField<java.lang.Integer> itemAddressCompanyCheckButtonStatus = null;
        com.gt.base.binding.command.BindingCommand itemAddressCompanyOnClickCheckPeople = null;
        com.gt.base.binding.command.BindingCommand itemAddressCompanyItemCompanyClick = null;
        // The view model is read once into a local, so a setItemAddressCompany call during this
        // pass cannot mix two objects' values.
        com.gt.module.address_book.viewmodel.ItemAddressCompanyTogetHerViewModel itemAddressCompany = mItemAddressCompany;
        androidx.databinding.ObservableField<java.lang.Boolean> itemAddressCompanyIsVisibleCheckButton = null;
        int itemAddressCompanyCheckButtonStatusUnboxed = 0;
        boolean itemAddressCompanyIsVisibleCheckButtonUnboxed = false;
        com.gt.base.been.addressbook.entity.OrganizationInformationItemEntity itemAddressCompanyObsCompanyGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> itemAddressCompanyObservableCompanyDepartment = null;
        boolean itemAddressCompanyIsBoolViewLayoutUnboxed = false;
        int itemAddressCompanyObservableCompanyDepartmentUnboxed = 0;
        java.lang.Integer itemAddressCompanyCheckButtonStatusGet = null;
        java.lang.Boolean itemAddressCompanyIsVisibleCheckButtonGet = null;
        java.lang.Integer itemAddressCompanyObservableCompanyDepartmentGet = null;
        java.lang.Boolean itemAddressCompanyIsBoolViewLayoutGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> itemAddressCompanyIsBoolViewLayout = null;

        // 0x7f is the union of all seven bits. Every read below sits inside this block, and every
        // apply step repeats its own mask.
        if ((dirtyFlags & 0x7fL) != 0) {

            // 0x61 is the obsCompany bit 0x1, the view-model bit 0x20 and the full-invalidate bit
            // 0x40.
            if ((dirtyFlags & 0x61L) != 0) {

                if (itemAddressCompany != null) {
                    // read itemAddressCompany.obsCompany
                    itemAddressCompanyObsCompany = itemAddressCompany.obsCompany;
                }
                // Called even when the field is null, so slot 0 always follows the current view
                // model's obsCompany.
                updateRegistration(0, itemAddressCompanyObsCompany);


                if (itemAddressCompanyObsCompany != null) {
                    // read itemAddressCompany.obsCompany.get()
                    itemAddressCompanyObsCompanyGet = itemAddressCompanyObsCompany.get();
                }


                // When the view model, obsCompany or its value is null, the name stays null and
                // null is passed to onBindData.
                if (itemAddressCompanyObsCompanyGet != null) {
                    // read itemAddressCompany.obsCompany.get().orgName
                    itemAddressCompanyObsCompanyOrgName = itemAddressCompanyObsCompanyGet.getOrgName();
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                if (itemAddressCompany != null) {
                    // read itemAddressCompany.checkButtonStatus
                    itemAddressCompanyCheckButtonStatus = itemAddressCompany.checkButtonStatus;
                }
                updateRegistration(1, itemAddressCompanyCheckButtonStatus);


                // A null field or null value leaves the Integer null, and safeUnbox turns that
                // into 0 for setImageUri.
                if (itemAddressCompanyCheckButtonStatus != null) {
                    // read itemAddressCompany.checkButtonStatus.get()
                    itemAddressCompanyCheckButtonStatusGet = itemAddressCompanyCheckButtonStatus.get();
                }


                // read safeUnbox(itemAddressCompany.checkButtonStatus.get())
                itemAddressCompanyCheckButtonStatusUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(itemAddressCompanyCheckButtonStatusGet);
            }
            if ((dirtyFlags & 0x64L) != 0) {

                if (itemAddressCompany != null) {
                    // read itemAddressCompany.isVisibleCheckButton
                    itemAddressCompanyIsVisibleCheckButton = itemAddressCompany.isVisibleCheckButton;
                }
                updateRegistration(2, itemAddressCompanyIsVisibleCheckButton);


                // A missing value unboxes to false before it reaches bindJustVisible.
                if (itemAddressCompanyIsVisibleCheckButton != null) {
                    // read itemAddressCompany.isVisibleCheckButton.get()
                    itemAddressCompanyIsVisibleCheckButtonGet = itemAddressCompanyIsVisibleCheckButton.get();
                }


                // read safeUnbox(itemAddressCompany.isVisibleCheckButton.get())
                itemAddressCompanyIsVisibleCheckButtonUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(itemAddressCompanyIsVisibleCheckButtonGet);
            }
            // 0x68 is the department bit 0x8 together with bits 0x20 and 0x40.
            if ((dirtyFlags & 0x68L) != 0) {

                if (itemAddressCompany != null) {
                    // read itemAddressCompany.observableCompanyDepartment
                    itemAddressCompanyObservableCompanyDepartment = itemAddressCompany.observableCompanyDepartment;
                }
                updateRegistration(3, itemAddressCompanyObservableCompanyDepartment);


                if (itemAddressCompanyObservableCompanyDepartment != null) {
                    // read itemAddressCompany.observableCompanyDepartment.get()
                    itemAddressCompanyObservableCompanyDepartmentGet = itemAddressCompanyObservableCompanyDepartment.get();
                }


                // read safeUnbox(itemAddressCompany.observableCompanyDepartment.get())
                itemAddressCompanyObservableCompanyDepartmentUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(itemAddressCompanyObservableCompanyDepartmentGet);
            }
            // The two commands are plain fields and are not observed. They are read again only for
            // a new view model (0x20) or a full invalidation (0x40), so replacing them inside the
            // same view model does not rebind.
            if ((dirtyFlags & 0x60L) != 0) {

                if (itemAddressCompany != null) {
                    // read itemAddressCompany.onClickCheckPeople
                    itemAddressCompanyOnClickCheckPeople = itemAddressCompany.onClickCheckPeople;
                    // read itemAddressCompany.itemCompanyClick
                    itemAddressCompanyItemCompanyClick = itemAddressCompany.itemCompanyClick;
                }
            }
            // 0x70 is the isBoolViewLayout bit 0x10 together with bits 0x20 and 0x40.
            if ((dirtyFlags & 0x70L) != 0) {

                if (itemAddressCompany != null) {
                    // read itemAddressCompany.isBoolViewLayout
                    itemAddressCompanyIsBoolViewLayout = itemAddressCompany.isBoolViewLayout;
                }
                updateRegistration(4, itemAddressCompanyIsBoolViewLayout);


                if (itemAddressCompanyIsBoolViewLayout != null) {
                    // read itemAddressCompany.isBoolViewLayout.get()
                    itemAddressCompanyIsBoolViewLayoutGet = itemAddressCompanyIsBoolViewLayout.get();
                }


                // read safeUnbox(itemAddressCompany.isBoolViewLayout.get())
                itemAddressCompanyIsBoolViewLayoutUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(itemAddressCompanyIsBoolViewLayoutGet);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x68L) != 0) {

            // Each apply step uses the same mask as its read, so a view is touched only when its
            // input was just re-read. Values not re-read keep their defaults and are never
            // applied.
            com.gt.base.binding.viewadapter.CommonBindAdapter.setImageUri(this.companyIcon, itemAddressCompanyObservableCompanyDepartmentUnboxed);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            com.gt.base.binding.viewadapter.CommonBindAdapter.onBindData(this.companyNameView, itemAddressCompanyObsCompanyOrgName);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // ivCheck takes two independent bindings: its image from checkButtonStatus (mask 0x62)
            // and its visibility from isVisibleCheckButton (mask 0x64).
            com.gt.base.binding.viewadapter.CommonBindAdapter.setImageUri(this.ivCheck, itemAddressCompanyCheckButtonStatusUnboxed);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            com.gt.base.binding.viewadapter.CommonBindAdapter.bindJustVisible(this.ivCheck, itemAddressCompanyIsVisibleCheckButtonUnboxed);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // mboundView1 runs onClickCheckPeople and rlItem runs itemCompanyClick. The third
            // argument differs, true for mboundView1 and false for rlItem.
            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, itemAddressCompanyOnClickCheckPeople, true, null, false);
            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.rlItem, itemAddressCompanyItemCompanyClick, false, null, false);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            com.gt.base.binding.viewadapter.CommonBindAdapter.bindJustVisible(this.mboundView6, itemAddressCompanyIsBoolViewLayoutUnboxed);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // Installed only on a full invalidation. mCallback2 reads mItemAddressCompany at click
            // time, so a new view model needs no new listener.
            this.rlItem.setOnLongClickListener(mCallback2);
        }
    }
    // callback impls
    private final android.view.View.OnLongClickListener mCallback2;

    @Override
    public final boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg_0) {

        // localize variables for thread safety
        // itemAddressCompany != null
        boolean itemAddressCompanyJavaLangObjectNull = false;
        // itemAddressCompany.onLongClickChecked(callbackArg_0)
        boolean itemAddressCompanyOnLongClickCheckedAndroidViewViewCallbackArg_0InternalCallbackOnLongClick = false;
        // itemAddressCompany
        com.gt.module.address_book.viewmodel.ItemAddressCompanyTogetHerViewModel itemAddressCompany = mItemAddressCompany;



        // The field is read once into a local, so the null check and the call use the same object.
        itemAddressCompanyJavaLangObjectNull = (itemAddressCompany) != (null);
        if (itemAddressCompanyJavaLangObjectNull) {




            itemAddressCompanyOnLongClickCheckedAndroidViewViewCallbackArg_0InternalCallbackOnLongClick = itemAddressCompany.onLongClickChecked(callbackArg_0);
        }
        return itemAddressCompanyOnLongClickCheckedAndroidViewViewCallbackArg_0InternalCallbackOnLongClick;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemAddressCompany.obsCompany
        flag 1 (0x2L): itemAddressCompany.checkButtonStatus
        flag 2 (0x4L): itemAddressCompany.isVisibleCheckButton
        flag 3 (0x8L): itemAddressCompany.observableCompanyDepartment
        flag 4 (0x10L): itemAddressCompany.isBoolViewLayout
        flag 5 (0x20L): itemAddressCompany
        flag 6 (0x40L): null
    flag mapping end*/
}
