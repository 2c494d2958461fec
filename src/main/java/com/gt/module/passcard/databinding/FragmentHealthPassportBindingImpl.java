/*
 * Binds the health-passport fragment layout to a HealthPassPortViewModel. The company and name
 * TextViews show obsType_company and obsType_name in both directions, and mboundView1 receives
 * obsUserNameIcon through CommonBindAdapter.onBindData. Setters and observable callbacks only OR
 * bits into mDirtyFlags and request a rebind. executeBindings later takes those bits under the
 * object lock, re-reads just the affected fields and pushes them to the views. Text typed into the
 * two TextViews travels the other way through the inverse listeners, which set the matching
 * ObservableField and so start another dirty-flag pass.
 */
package com.gt.module.passcard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gt.module.passcard.BR;
import com.gt.module.passcard.R;

public class FragmentHealthPassportBindingImpl extends FragmentHealthPassportBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps ids of views that have no binding expression to their slots in the bindings array,
        // slots 4 to 10; slots 0 to 3 hold the root and the three bound TextViews, which
        // mapBindings locates separately.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.sl_layout, 4);
        sViewsWithIds.put(R.id.rl_logo_layout, 5);
        sViewsWithIds.put(R.id.iv_logo_image, 6);
        sViewsWithIds.put(R.id.rl_user_layout, 7);
        sViewsWithIds.put(R.id.ll_leading__icon, 8);
        sViewsWithIds.put(R.id.ivAvatar, 9);
        sViewsWithIds.put(R.id.ll_qrcode, 10);
    }
    // views
    @NonNull
    private final androidx.percentlayout.widget.PercentRelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    // Inverse Binding Event Handlers
    // Writes the edited company text back into healthViewModel.obsType_company
    private androidx.databinding.InverseBindingListener tvCompanyandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String tvCompanyText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvCompany);
            com.gt.module.passcard.viewmodel.HealthPassPortViewModel healthViewModel = mHealthViewModel;
            // With no view model, or with a null field, the typed text is simply not stored
            // anywhere.
            if (healthViewModel != null) {
                androidx.databinding.ObservableField<java.lang.String> healthViewModelObsTypeCompany = healthViewModel.obsType_company;
                if (healthViewModelObsTypeCompany != null) {
                    // Setting the field fires onFieldChange with BR._all, which marks flag 0x1 and
                    // schedules setText on tvCompany again; TextViewBindingAdapter.setText skips
                    // text that has not changed, so the round trip ends there.
                    healthViewModelObsTypeCompany.set(tvCompanyText);
                }
            }
        }
    };
    // Writes the edited name text back into healthViewModel.obsType_name
    private androidx.databinding.InverseBindingListener tvNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String tvNameText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvName);
            com.gt.module.passcard.viewmodel.HealthPassPortViewModel healthViewModel = mHealthViewModel;
            if (healthViewModel != null) {
                androidx.databinding.ObservableField<java.lang.String> healthViewModelObsTypeName = healthViewModel.obsType_name;
                if (healthViewModelObsTypeName != null) {
                    healthViewModelObsTypeName.set(tvNameText);
                }
            }
        }
    };

    public FragmentHealthPassportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: indices 0 to 3 for bound views and 4 to 10 for the ids listed in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentHealthPassportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots, matching localFieldId 0 to 2 in onFieldChange
        // and updateRegistration.
        super(bindingComponent, root, 3
            , (com.gt.library.widget.mycardview.RCImageView) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[8]
            , (androidx.percentlayout.widget.PercentRelativeLayout) bindings[10]
            , (androidx.percentlayout.widget.PercentRelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[7]
            , (com.lihang.ShadowLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.percentlayout.widget.PercentRelativeLayout) bindings[0];
        // Tags on the bound views are cleared once mapBindings has resolved them.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvCompany.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // Forces the first bind; this replaces the all-ones starting value of mDirtyFlags with
        // 0x10.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 4 is set, yet every mask in executeBindings includes 0x10: 0x10 &
                // 0x19, 0x10 & 0x1a and 0x10 & 0x1c are all nonzero, so all three fields are
                // re-read and the text watchers are installed again.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // With no included layouts, pending work is judged from the dirty bits alone.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any other variable id, so the caller learns this layout does not
        // declare it.
        if (BR.healthViewModel == variableId) {
            setHealthViewModel((com.gt.module.passcard.viewmodel.HealthPassPortViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHealthViewModel(@Nullable com.gt.module.passcard.viewmodel.HealthPassPortViewModel HealthViewModel) {
        this.mHealthViewModel = HealthViewModel;
        synchronized(this) {
            // Flag 0x8 is inside the 0x19, 0x1a and 0x1c masks, so a new view model makes all
            // three fields be re-read and re-registered; it is not 0x10, so the text watchers are
            // not reinstalled.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.healthViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings: 0 company, 1
        // name, 2 icon; any other slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeHealthViewModelObsTypeCompany((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeHealthViewModelObsTypeName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeHealthViewModelObsUserNameIcon((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHealthViewModelObsTypeCompany(androidx.databinding.ObservableField<java.lang.String> HealthViewModelObsTypeCompany, int fieldId) {
        // Only a whole-object notification (BR._all), which ObservableField.set sends, marks the
        // field dirty; other field ids return false and cause no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHealthViewModelObsTypeName(androidx.databinding.ObservableField<java.lang.String> HealthViewModelObsTypeName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHealthViewModelObsUserNameIcon(androidx.databinding.ObservableField<java.lang.String> HealthViewModelObsUserNameIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a change that arrives while the
            // views are being updated sets fresh bits and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String healthViewModelObsTypeCompanyJavaLangStringHealthViewModel = null;
        com.gt.module.passcard.viewmodel.HealthPassPortViewModel healthViewModel = mHealthViewModel;
        java.lang.String healthViewModelObsTypeNameJavaLangStringHealthViewModel = null;
        java.lang.String healthViewModelObsUserNameIconJavaLangStringHealthViewModel = null;
        androidx.databinding.ObservableField<java.lang.String> healthViewModelObsTypeCompany = null;
        androidx.databinding.ObservableField<java.lang.String> healthViewModelObsTypeName = null;
        androidx.databinding.ObservableField<java.lang.String> healthViewModelObsUserNameIcon = null;

        // 0x1f covers all five flags; with none set, nothing is read or written.
        if ((dirtyFlags & 0x1fL) != 0) {


                if ((dirtyFlags & 0x19L) != 0) {
                    if (healthViewModel != null) {
                        // read healthViewModel.obsType_company
                        healthViewModelObsTypeCompany = healthViewModel.obsType_company;
                    }
                    // Registration runs even when the field is null, which drops the listener on a
                    // previous view model's field; with a null view model the string stays null
                    // and null is what setText receives.
                    updateRegistration(0, healthViewModelObsTypeCompany);
                    if (healthViewModelObsTypeCompany != null) {
                        // read healthViewModel.obsType_company.get()
                        healthViewModelObsTypeCompanyJavaLangStringHealthViewModel = healthViewModelObsTypeCompany.get();
                    }
                }
                if ((dirtyFlags & 0x1aL) != 0) {
                    if (healthViewModel != null) {
                        // read healthViewModel.obsType_name
                        healthViewModelObsTypeName = healthViewModel.obsType_name;
                    }
                    updateRegistration(1, healthViewModelObsTypeName);
                    if (healthViewModelObsTypeName != null) {
                        // read healthViewModel.obsType_name.get()
                        healthViewModelObsTypeNameJavaLangStringHealthViewModel = healthViewModelObsTypeName.get();
                    }
                }
                if ((dirtyFlags & 0x1cL) != 0) {
                    if (healthViewModel != null) {
                        // read healthViewModel.obsUserNameIcon
                        healthViewModelObsUserNameIcon = healthViewModel.obsUserNameIcon;
                    }
                    updateRegistration(2, healthViewModelObsUserNameIcon);
                    if (healthViewModelObsUserNameIcon != null) {
                        // read healthViewModel.obsUserNameIcon.get()
                        healthViewModelObsUserNameIconJavaLangStringHealthViewModel = healthViewModelObsUserNameIcon.get();
                    }
                }
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            com.gt.base.binding.viewadapter.CommonBindAdapter.onBindData(this.mboundView1, healthViewModelObsUserNameIconJavaLangStringHealthViewModel);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCompany, healthViewModelObsTypeCompanyJavaLangStringHealthViewModel);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Installed only on flag 0x10, that is on the first bind or after invalidateAll; the
            // three plain text callbacks are null, so the watcher only triggers the inverse
            // listener.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvCompany, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvCompanyandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvNameandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, healthViewModelObsTypeNameJavaLangStringHealthViewModel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): healthViewModel.obsType_company
        flag 1 (0x2L): healthViewModel.obsType_name
        flag 2 (0x4L): healthViewModel.obsUserNameIcon
        flag 3 (0x8L): healthViewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
