/*
 * Binds an ItemCrumbCompanyNewsViewModel to a company row: an icon, a name, a click command and a
 * long-click handler on the row container. setItemCompany and the two ObservableFields it listens
 * to each set a bit in mDirtyFlags and request a rebind. executeBindings then takes and clears the
 * bits under the lock and rereads only what those bits cover. companyIcon is written by two
 * adapters, one for the department integer and one for the company logo. On a full pass the logo
 * call runs second, so the logo is applied last.
 */
package com.gt.module.address_crumbs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gt.module.address_crumbs.BR;
import com.gt.module.address_crumbs.R;

public class CompanyItemLayoutBindingImpl extends CompanyItemLayoutBinding implements com.gt.module.address_crumbs.generated.callback.OnLongClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the arrow and the divider view, which carry no binding expressions, to slots 3 and 4 of
     * the bindings array. The tagged views fill slots 0 to 2.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.company_right_arrow_icon, 3);
        sViewsWithIds.put(R.id.company_item_view, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @Nullable
    private final android.view.View.OnLongClickListener mCallback1;

    public CompanyItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 5 slots because the highest index used is 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CompanyItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots: 0 for observableCompanyDepartment and 1 for
        // obsCompany.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            );
        // The tags served only to find these views during mapping, so they are cleared afterwards.
        this.companyIcon.setTag(null);
        this.companyNameView.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.gt.module.address_crumbs.generated.callback.OnLongClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 lies in every mask tested in executeBindings (0xd, 0xe, 0xc, 0x8), so
                // setting it alone reruns every block. It is also the only bit that installs the
                // long-click listener.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The field starts at all ones, so a new binding reports pending work until its first
            // pass clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any variable id other than BR.itemCompany yields false and changes nothing.
        if (BR.itemCompany == variableId) {
            setItemCompany((com.gt.module.address_crumbs.viewmodel.ItemCrumbCompanyNewsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemCompany(@Nullable com.gt.module.address_crumbs.viewmodel.ItemCrumbCompanyNewsViewModel ItemCompany) {
        this.mItemCompany = ItemCompany;
        synchronized(this) {
            // 0x4 is in masks 0xd, 0xe and 0xc but not in 0x8. A new model therefore rereads every
            // field without reinstalling the listener.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.itemCompany);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls in executeBindings. An unknown slot
        // returns false, which requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeItemCompanyObservableCompanyDepartment((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeItemCompanyObsCompany((androidx.databinding.ObservableField<com.gt.base.been.addressbook.entity.OrganizationInformationItemEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemCompanyObservableCompanyDepartment(androidx.databinding.ObservableField<java.lang.Integer> ItemCompanyObservableCompanyDepartment, int fieldId) {
        // ObservableField.set reports BR._all, so a whole-value change sets bit 0x1. Other field
        // ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemCompanyObsCompany(androidx.databinding.ObservableField<com.gt.base.been.addressbook.entity.OrganizationInformationItemEntity> ItemCompanyObsCompany, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits together under the lock keeps any change made during
            // this pass for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int javaLangStringItemCompanyObservableCompanyDepartment = 0;
        androidx.databinding.ObservableField<java.lang.Integer> itemCompanyObservableCompanyDepartment = null;
        java.lang.String itemCompanyObsCompanyLogo = null;
        com.gt.base.binding.command.BindingCommand itemCompanyItemCompanyClick = null;
        com.gt.base.been.addressbook.entity.OrganizationInformationItemEntity itemCompanyObsCompanyGet = null;
        androidx.databinding.ObservableField<com.gt.base.been.addressbook.entity.OrganizationInformationItemEntity> itemCompanyObsCompany = null;
        com.gt.module.address_crumbs.viewmodel.ItemCrumbCompanyNewsViewModel itemCompany = mItemCompany;
        java.lang.String itemCompanyObsCompanyGetOrgName = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1 plus 0x4 plus 0x8. A department change alone (0x1) passes this test but
            // fails 0xe and 0xc, so only the first setImageUri below runs.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (itemCompany != null) {
                        // read itemCompany.observableCompanyDepartment
                        itemCompanyObservableCompanyDepartment = itemCompany.observableCompanyDepartment;
                    }
                    // Replaces whatever field slot 0 listened to before. A null model passes null,
                    // which only unregisters.
                    updateRegistration(0, itemCompanyObservableCompanyDepartment);


                    if (itemCompanyObservableCompanyDepartment != null) {
                        // read itemCompany.observableCompanyDepartment.get()
                        javaLangStringItemCompanyObservableCompanyDepartment = androidx.databinding.ViewDataBinding.safeUnbox(itemCompanyObservableCompanyDepartment.get());
                    }
            }
            // 0xe is 0x2 plus 0x4 plus 0x8. An obsCompany value change (0x2) refreshes the logo
            // and the name but not the department image.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (itemCompany != null) {
                        // read itemCompany.obsCompany
                        itemCompanyObsCompany = itemCompany.obsCompany;
                    }
                    updateRegistration(1, itemCompanyObsCompany);


                    if (itemCompanyObsCompany != null) {
                        // read itemCompany.obsCompany.get()
                        itemCompanyObsCompanyGet = itemCompanyObsCompany.get();
                    }


                    // When obsCompany holds no entity, the logo and name stay null and reach the
                    // adapters as null.
                    if (itemCompanyObsCompanyGet != null) {
                        // read itemCompany.obsCompany.get().logo
                        itemCompanyObsCompanyLogo = itemCompanyObsCompanyGet.getLogo();
                        // read itemCompany.obsCompany.get().orgName
                        itemCompanyObsCompanyGetOrgName = itemCompanyObsCompanyGet.getOrgName();
                    }
            }
            // itemCompanyClick has no observable, so only a model swap or a full pass reads it
            // again.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (itemCompany != null) {
                        // read itemCompany.itemCompanyClick
                        itemCompanyItemCompanyClick = itemCompany.itemCompanyClick;
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {
            com.gt.base.binding.viewadapter.CommonBindAdapter.setImageUri(this.companyIcon, javaLangStringItemCompanyObservableCompanyDepartment);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // When both 0xd and 0xe match, this logo call follows the department call on the same
            // ImageView and overwrites what that call set.
            com.gt.base.binding.viewadapter.CommonBindAdapter.setImageUri(this.companyIcon, itemCompanyObsCompanyLogo, 0, 0, 0);
            com.gt.base.binding.viewadapter.CommonBindAdapter.onBindData(this.companyNameView, itemCompanyObsCompanyGetOrgName);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The listener object never changes and looks up mItemCompany only when clicked, so it
            // is installed once, on the full pass.
            this.mboundView0.setOnLongClickListener(this.mCallback1);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, itemCompanyItemCompanyClick, false, null, false);
        }
    }
    // callback impls
    @Override
    public final boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // itemCompany != null
        boolean itemCompanyJavaLangObjectNull = false;
        // itemCompany
        com.gt.module.address_crumbs.viewmodel.ItemCrumbCompanyNewsViewModel itemCompany = mItemCompany;



        // The model is read once into a local, so the null check and the call use the same object.
        // A null model returns false and leaves the long click unconsumed.
        itemCompanyJavaLangObjectNull = (itemCompany) != (null);
        if (itemCompanyJavaLangObjectNull) {


            return itemCompany.onLongClickChecked(callbackArg_0);
        }
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemCompany.observableCompanyDepartment
        flag 1 (0x2L): itemCompany.obsCompany
        flag 2 (0x4L): itemCompany
        flag 3 (0x8L): null
    flag mapping end*/
}
