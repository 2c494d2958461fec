/*
 * Binds one address-book row layout to an ItemSecondAddressBookViewModel. Each of the model's ten
 * ObservableFields owns a listener slot 0–9, and a change on slot N sets bit 1<<N in the shared
 * mDirtyFlags mask. Replacing the model sets bit 10 (0x400), and invalidateAll sets bit 11
 * (0x800). executeBindings takes and clears that mask under the object lock, reads only the fields
 * whose bits are set, and pushes the values into the views through static binding adapters. Every
 * read and apply block also tests bits 10 and 11, so a new model or a full invalidation rebinds
 * every view.
 */
package com.welbefen.kit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welbefen.kit.BR;
import com.welbefen.kit.R;

/**
 * The superclass constructor receives the eight id'd views cast from the mapped array; the views
 * without ids are kept in the mboundView fields below.
 */
public class ItemSecondConversationAddressBookBindingImpl extends ItemSecondConversationAddressBookBinding  {

    /**
     * Null because the layout has no included layouts that need their own binding.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // company_item_view is placed at array slot 15, which goes to the superclass as a plain
        // View and is never touched in executeBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.company_item_view, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Row container whose click is wired to the model's itemDetailSendClick command.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * mboundView10 and mboundView7 always receive the same work-state image and the same
     * visibility.
     */
    @NonNull
    private final android.widget.ImageView mboundView10;
    /**
     * Shows the full name with observableKeyData passed as the keyword to highlight.
     */
    @NonNull
    private final com.gt.library.widget.text.SpannableTextView mboundView11;
    /**
     * mboundView4 and mboundView8 are shown in opposite cases of obsIsShowImag, so exactly one of
     * them is visible once it has a value.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView4;
    /**
     * Image loaded from observablePhotoUrl.
     */
    @NonNull
    private final android.widget.ImageView mboundView6;
    @NonNull
    private final android.widget.ImageView mboundView7;
    @NonNull
    private final android.widget.RelativeLayout mboundView8;

    /**
     * mapBindings walks the root and fills a 16-slot array (indices 0–15) with the layout's views,
     * then hands it to the private constructor.
     */
    public ItemSecondConversationAddressBookBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ItemSecondConversationAddressBookBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 10 is the number of observable listener slots, matching ids 0–9 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 10
            , (android.widget.RelativeLayout) bindings[2]
            , (android.view.View) bindings[15]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[9]
            );
        // Clears the tag on each view once it has been captured from the array.
        this.checkbox.setTag(null);
        this.ivCheckBox.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (com.gt.library.widget.text.SpannableTextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.RelativeLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.personAvatarIcon.setTag(null);
        this.tvCompany.setTag(null);
        this.tvCompanyDepart.setTag(null);
        this.tvDepartment.setTag(null);
        this.tvPersonAvatar.setTag(null);
        // The tag link and the first bind come only after every view field is assigned, because
        // executeBindings dereferences all of them.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns 0x800 instead of OR-ing it, so any bits already pending are dropped, including the
     * all-ones start value of mDirtyFlags. Nothing is lost, because every block mask in
     * executeBindings includes 0x800 and so runs anyway.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is still set, meaning executeBindings has not yet consumed
     * a change.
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
     * Accepts only BR.addressViewmodel and returns false for any other id. A non-null value of the
     * wrong type fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.addressViewmodel == variableId) {
            setAddressViewmodel((com.gt.viewmodel.search.ItemSecondAddressBookViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * A null model is accepted: every read in executeBindings then falls back to its default (null
     * text, false for booleans, 0 for image ints), and all ten listener slots are re-registered
     * against null.
     */
    public void setAddressViewmodel(@Nullable com.gt.viewmodel.search.ItemSecondAddressBookViewModel AddressViewmodel) {
        this.mAddressViewmodel = AddressViewmodel;
        synchronized(this) {
            // Bit 10 makes every block in executeBindings re-read from the new model, including
            // itemDetailSendClick, which has no bit of its own.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.addressViewmodel);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot passed to updateRegistration, so the cast for each case must match
     * the field registered under that same id. Unknown ids return false and set no bit.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAddressViewmodelObsIsCheck((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeAddressViewmodelObservableWorkState((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeAddressViewmodelObservableKeyData((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeAddressViewmodelObservableFieldInitialsName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeAddressViewmodelObservableField((androidx.databinding.ObservableField<com.gt.base.been.addressbook.entity.OrganizationInformationItemEntity>) object, fieldId);
            case 5 :
                return onChangeAddressViewmodelObservablePhotoUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeAddressViewmodelOnCheckImage((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeAddressViewmodelObservableFieldColor((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 8 :
                return onChangeAddressViewmodelObsIsShowImag((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeAddressViewmodelObservableIsShowWorkstate((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler follows the same pattern: only a BR._all notification marks its bit and returns
     * true to ask for a rebind, while any other property id is ignored. For slot 0 the bit is 0x1.
     */
    private boolean onChangeAddressViewmodelObsIsCheck(androidx.databinding.ObservableField<java.lang.Boolean> AddressViewmodelObsIsCheck, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAddressViewmodelObservableWorkState(androidx.databinding.ObservableField<java.lang.Integer> AddressViewmodelObservableWorkState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAddressViewmodelObservableKeyData(androidx.databinding.ObservableField<java.lang.String> AddressViewmodelObservableKeyData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAddressViewmodelObservableFieldInitialsName(androidx.databinding.ObservableField<java.lang.String> AddressViewmodelObservableFieldInitialsName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAddressViewmodelObservableField(androidx.databinding.ObservableField<com.gt.base.been.addressbook.entity.OrganizationInformationItemEntity> AddressViewmodelObservableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAddressViewmodelObservablePhotoUrl(androidx.databinding.ObservableField<java.lang.String> AddressViewmodelObservablePhotoUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAddressViewmodelOnCheckImage(androidx.databinding.ObservableField<java.lang.Integer> AddressViewmodelOnCheckImage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAddressViewmodelObservableFieldColor(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> AddressViewmodelObservableFieldColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAddressViewmodelObsIsShowImag(androidx.databinding.ObservableField<java.lang.Boolean> AddressViewmodelObsIsShowImag, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAddressViewmodelObservableIsShowWorkstate(androidx.databinding.ObservableField<java.lang.Boolean> AddressViewmodelObservableIsShowWorkstate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Each block below tests a mask built from its own field bit plus 0xc00 (model replaced or
     * full invalidate). Reads happen first in one pass, then the views are updated in a second
     * pass that uses the same masks.
     */
    @Override
    protected void executeBindings() {
        // The mask is copied and zeroed under the lock, so a change that arrives while views are
        // being updated sets fresh bits and triggers another pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what reaches the views whenever the model or a field is null, or when
        // a block is skipped (its value is unused in that case).
        java.lang.String addressViewmodelObservableKeyDataGet = null;
        java.lang.Boolean addressViewmodelObservableIsShowWorkstateGet = null;
        java.lang.String organizationInformationItemEntityPostion = null;
        java.lang.String addressViewmodelObservablePhotoUrlGet = null;
        com.gt.viewmodel.search.ItemSecondAddressBookViewModel addressViewmodel = mAddressViewmodel;
        java.lang.String organizationInformationItemEntityCompanyName = null;
        java.lang.Boolean addressViewmodelObsIsCheckGet = null;
        java.lang.Integer addressViewmodelObservableWorkStateGet = null;
        com.gt.base.binding.command.BindingCommand addressViewmodelItemDetailSendClick = null;
        boolean addressViewmodelObsIsShowImagUnboxed = false;
        int addressViewmodelOnCheckImageGet = 0;
        java.lang.String organizationInformationItemEntityDeptName = null;
        java.lang.Boolean addressViewmodelObsIsShowImagGet = null;
        java.lang.String organizationInformationItemEntityFullname = null;
        boolean notAddressViewmodelObsIsShowImag = false;
        java.lang.String addressViewmodelObservableFieldInitialsNameGet = null;
        boolean addressViewmodelObsIsCheckUnboxed = false;
        android.graphics.drawable.Drawable addressViewmodelObservableFieldColorGet = null;
        com.gt.base.been.addressbook.entity.OrganizationInformationItemEntity addressViewmodelObservableFieldGet = null;
        java.lang.Integer addressViewmodelOnCheckImageGet1 = null;
        androidx.databinding.ObservableField<java.lang.Boolean> addressViewmodelObsIsCheck = null;
        androidx.databinding.ObservableField<java.lang.Integer> addressViewmodelObservableWorkState = null;
        androidx.databinding.ObservableField<java.lang.String> addressViewmodelObservableKeyData = null;
        androidx.databinding.ObservableField<com.gt.base.been.addressbook.entity.OrganizationInformationItemEntity> addressViewmodelObservableField = null;
        androidx.databinding.ObservableField<java.lang.String> addressViewmodelObservableFieldInitialsName = null;
        androidx.databinding.ObservableField<java.lang.String> addressViewmodelObservablePhotoUrl = null;
        androidx.databinding.ObservableField<java.lang.Integer> addressViewmodelOnCheckImage = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> addressViewmodelObservableFieldColor = null;
        androidx.databinding.ObservableField<java.lang.Boolean> addressViewmodelObsIsShowImag = null;
        androidx.databinding.ObservableField<java.lang.Boolean> addressViewmodelObservableIsShowWorkstate = null;

        // 0xfff covers all twelve flag bits, so the whole read phase is skipped when nothing is
        // dirty.
        if ((dirtyFlags & 0xfffL) != 0) {


            // 0xc01 = 0x800 | 0x400 | 0x1: invalidated, model replaced, or obsIsCheck changed.
            if ((dirtyFlags & 0xc01L) != 0) {
                    if (addressViewmodel != null) {
                        // read AddressViewmodel.obsIsCheck
                        addressViewmodelObsIsCheck = addressViewmodel.obsIsCheck;
                    }
                    // Points slot 0 at the current field object, so later changes to it arrive
                    // through onFieldChange with localFieldId 0.
                    updateRegistration(0, addressViewmodelObsIsCheck);


                    // If the field or its value is null, safeUnbox turns the null Boolean into
                    // false and the checkbox is bound as not visible.
                    if (addressViewmodelObsIsCheck != null) {
                        // read AddressViewmodel.obsIsCheck.get()
                        addressViewmodelObsIsCheckGet = addressViewmodelObsIsCheck.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(AddressViewmodel.obsIsCheck.get())
                    addressViewmodelObsIsCheckUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(addressViewmodelObsIsCheckGet);
            }
            // safeUnbox turns a null Integer into 0 and boxes it back, so the value is never null
            // when the matching apply block calls intValue().
            if ((dirtyFlags & 0xc02L) != 0) {
                    if (addressViewmodel != null) {
                        // read AddressViewmodel.observableWorkState
                        addressViewmodelObservableWorkState = addressViewmodel.observableWorkState;
                    }
                    updateRegistration(1, addressViewmodelObservableWorkState);


                    if (addressViewmodelObservableWorkState != null) {
                        // read AddressViewmodel.observableWorkState.get()
                        addressViewmodelObservableWorkStateGet = addressViewmodelObservableWorkState.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(AddressViewmodel.observableWorkState.get())
                    addressViewmodelObservableWorkStateGet = androidx.databinding.ViewDataBinding.safeUnbox(addressViewmodelObservableWorkStateGet);
            }
            // 0xc14 covers both keyData (0x4) and observableField (0x10), because the keyword
            // binding needs both. Example: if only keyData changes (flag 0x4), this block runs,
            // but the nested 0xc10 test fails and the company texts are not re-read.
            if ((dirtyFlags & 0xc14L) != 0) {


                    if (addressViewmodel != null) {
                        // read AddressViewmodel.observableKeyData
                        addressViewmodelObservableKeyData = addressViewmodel.observableKeyData;
                        // read AddressViewmodel.observableField
                        addressViewmodelObservableField = addressViewmodel.observableField;
                    }
                    updateRegistration(2, addressViewmodelObservableKeyData);
                    updateRegistration(4, addressViewmodelObservableField);


                    if (addressViewmodelObservableKeyData != null) {
                        // read AddressViewmodel.observableKeyData.get()
                        addressViewmodelObservableKeyDataGet = addressViewmodelObservableKeyData.get();
                    }
                    if (addressViewmodelObservableField != null) {
                        // read AddressViewmodel.observableField.get()
                        addressViewmodelObservableFieldGet = addressViewmodelObservableField.get();
                    }


                    // Company, department and position are read only when the entity field itself
                    // changed or the whole item is rebinding, which matches the 0xc10 apply block.
                    if ((dirtyFlags & 0xc10L) != 0) {



                        if (addressViewmodelObservableFieldGet != null) {
                            // read AddressViewmodel.observableField.get().getPostion()
                            organizationInformationItemEntityPostion = addressViewmodelObservableFieldGet.getPostion();
                            // read AddressViewmodel.observableField.get().getCompanyName()
                            organizationInformationItemEntityCompanyName = addressViewmodelObservableFieldGet.getCompanyName();
                            // read AddressViewmodel.observableField.get().getDeptName()
                            organizationInformationItemEntityDeptName = addressViewmodelObservableFieldGet.getDeptName();
                        }
                    }
                    // Full name is read on either trigger, since bindKeyWord always needs it
                    // together with the keyword.
                    if (addressViewmodelObservableFieldGet != null) {
                        // read AddressViewmodel.observableField.get().getFullname()
                        organizationInformationItemEntityFullname = addressViewmodelObservableFieldGet.getFullname();
                    }
            }
            // itemDetailSendClick has no flag of its own, so it is read only when the model is
            // replaced or everything is invalidated. Swapping that command inside the same model
            // is not picked up.
            if ((dirtyFlags & 0xc00L) != 0) {



                    if (addressViewmodel != null) {
                        // read AddressViewmodel.itemDetailSendClick
                        addressViewmodelItemDetailSendClick = addressViewmodel.itemDetailSendClick;
                    }
            }
            if ((dirtyFlags & 0xc08L) != 0) {

                    if (addressViewmodel != null) {
                        // read AddressViewmodel.observableFieldInitialsName
                        addressViewmodelObservableFieldInitialsName = addressViewmodel.observableFieldInitialsName;
                    }
                    // Slot 3 links observableFieldInitialsName changes to flag 0x8.
                    updateRegistration(3, addressViewmodelObservableFieldInitialsName);


                    if (addressViewmodelObservableFieldInitialsName != null) {
                        // read AddressViewmodel.observableFieldInitialsName.get()
                        addressViewmodelObservableFieldInitialsNameGet = addressViewmodelObservableFieldInitialsName.get();
                    }
            }
            if ((dirtyFlags & 0xc20L) != 0) {

                    if (addressViewmodel != null) {
                        // read AddressViewmodel.observablePhotoUrl
                        addressViewmodelObservablePhotoUrl = addressViewmodel.observablePhotoUrl;
                    }
                    updateRegistration(5, addressViewmodelObservablePhotoUrl);


                    if (addressViewmodelObservablePhotoUrl != null) {
                        // read AddressViewmodel.observablePhotoUrl.get()
                        addressViewmodelObservablePhotoUrlGet = addressViewmodelObservablePhotoUrl.get();
                    }
            }
            // The raw Integer is kept in Get1, and safeUnbox maps null to 0 before it is handed to
            // setImageUri.
            if ((dirtyFlags & 0xc40L) != 0) {

                    if (addressViewmodel != null) {
                        // read AddressViewmodel.onCheckImage
                        addressViewmodelOnCheckImage = addressViewmodel.onCheckImage;
                    }
                    updateRegistration(6, addressViewmodelOnCheckImage);


                    if (addressViewmodelOnCheckImage != null) {
                        // read AddressViewmodel.onCheckImage.get()
                        addressViewmodelOnCheckImageGet1 = addressViewmodelOnCheckImage.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(AddressViewmodel.onCheckImage.get())
                    addressViewmodelOnCheckImageGet = androidx.databinding.ViewDataBinding.safeUnbox(addressViewmodelOnCheckImageGet1);
            }
            if ((dirtyFlags & 0xc80L) != 0) {

                    if (addressViewmodel != null) {
                        // read AddressViewmodel.observableFieldColor
                        addressViewmodelObservableFieldColor = addressViewmodel.observableFieldColor;
                    }
                    // Slot 7 links observableFieldColor changes to flag 0x80.
                    updateRegistration(7, addressViewmodelObservableFieldColor);


                    if (addressViewmodelObservableFieldColor != null) {
                        // read AddressViewmodel.observableFieldColor.get()
                        addressViewmodelObservableFieldColorGet = addressViewmodelObservableFieldColor.get();
                    }
            }
            // 0xd00 = 0x800 | 0x400 | 0x100. Example: a null value unboxes to false, so the
            // negation is true, which shows the initials view and hides the photo icon.
            if ((dirtyFlags & 0xd00L) != 0) {

                    if (addressViewmodel != null) {
                        // read AddressViewmodel.obsIsShowImag
                        addressViewmodelObsIsShowImag = addressViewmodel.obsIsShowImag;
                    }
                    updateRegistration(8, addressViewmodelObsIsShowImag);


                    if (addressViewmodelObsIsShowImag != null) {
                        // read AddressViewmodel.obsIsShowImag.get()
                        addressViewmodelObsIsShowImagGet = addressViewmodelObsIsShowImag.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(AddressViewmodel.obsIsShowImag.get())
                    addressViewmodelObsIsShowImagUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(addressViewmodelObsIsShowImagGet);
                    // read !(androidx.databinding.ViewDataBinding.safeUnbox(AddressViewmodel.obsIsShowImag.get()))
                    notAddressViewmodelObsIsShowImag = !addressViewmodelObsIsShowImagUnboxed;
            }
            // The Boolean stays boxed and may be null when passed to isVisible.
            if ((dirtyFlags & 0xe00L) != 0) {

                    if (addressViewmodel != null) {
                        // read AddressViewmodel.observableIsShowWorkstate
                        addressViewmodelObservableIsShowWorkstate = addressViewmodel.observableIsShowWorkstate;
                    }
                    updateRegistration(9, addressViewmodelObservableIsShowWorkstate);


                    if (addressViewmodelObservableIsShowWorkstate != null) {
                        // read AddressViewmodel.observableIsShowWorkstate.get()
                        addressViewmodelObservableIsShowWorkstateGet = addressViewmodelObservableIsShowWorkstate.get();
                    }
            }
        }
        // Apply phase: each view is updated only under the same mask that loaded its value above.
        if ((dirtyFlags & 0xc01L) != 0) {

            com.gt.base.binding.viewadapter.CommonBindAdapter.bindJustVisible(this.checkbox, addressViewmodelObsIsCheckUnboxed);
        }
        if ((dirtyFlags & 0xc40L) != 0) {

            // Passes the unboxed int, which is 0 when onCheckImage or its value is null.
            com.gt.base.binding.viewadapter.CommonBindAdapter.setImageUri(this.ivCheckBox, addressViewmodelOnCheckImageGet);
        }
        if ((dirtyFlags & 0xc00L) != 0) {

            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, addressViewmodelItemDetailSendClick, false, null, false);
        }
        // intValue() cannot hit null here, because this mask equals the read block at 0xc02, which
        // always stores a safeUnbox result.
        if ((dirtyFlags & 0xc02L) != 0) {

            com.gt.base.binding.viewadapter.CommonBindAdapter.setImageUri(this.mboundView10, addressViewmodelObservableWorkStateGet.intValue());
            com.gt.base.binding.viewadapter.CommonBindAdapter.setImageUri(this.mboundView7, addressViewmodelObservableWorkStateGet.intValue());
        }
        if ((dirtyFlags & 0xe00L) != 0) {

            com.gt.base.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView10, addressViewmodelObservableIsShowWorkstateGet);
            com.gt.base.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView7, addressViewmodelObservableIsShowWorkstateGet);
        }
        // Rebinds the name highlight when either the keyword or the entity changes.
        if ((dirtyFlags & 0xc14L) != 0) {

            com.gt.library.widget.text.SpannableTextView.bindKeyWord(this.mboundView11, addressViewmodelObservableKeyDataGet, organizationInformationItemEntityFullname);
        }
        // Photo views (mboundView4, personAvatarIcon) follow obsIsShowImag, while the initials
        // views (mboundView8, tvPersonAvatar) follow its negation.
        if ((dirtyFlags & 0xd00L) != 0) {

            com.gt.base.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView4, addressViewmodelObsIsShowImagGet);
            com.gt.base.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView8, notAddressViewmodelObsIsShowImag);
            com.gt.base.binding.viewadapter.CommonBindAdapter.bindJustVisible(this.personAvatarIcon, addressViewmodelObsIsShowImagUnboxed);
            com.gt.base.binding.viewadapter.CommonBindAdapter.bindJustVisible(this.tvPersonAvatar, notAddressViewmodelObsIsShowImag);
        }
        if ((dirtyFlags & 0xc20L) != 0) {

            // The URL may be null when the model, field or value is null.
            com.gt.base.binding.viewadapter.CommonBindAdapter.setImageUri(this.mboundView6, addressViewmodelObservablePhotoUrlGet, 0, 0, 0);
        }
        // The three texts are null whenever the entity is null, and bindDataJustVisible receives
        // that null.
        if ((dirtyFlags & 0xc10L) != 0) {

            com.gt.base.binding.viewadapter.CommonBindAdapter.bindDataJustVisible(this.tvCompany, organizationInformationItemEntityCompanyName);
            com.gt.base.binding.viewadapter.CommonBindAdapter.bindDataJustVisible(this.tvCompanyDepart, organizationInformationItemEntityDeptName);
            com.gt.base.binding.viewadapter.CommonBindAdapter.bindDataJustVisible(this.tvDepartment, organizationInformationItemEntityPostion);
        }
        // tvPersonAvatar is driven by three separate bits: background here (0x80), text below
        // (0x8) and visibility above (0x100). A change to one field leaves the other two bindings
        // untouched.
        if ((dirtyFlags & 0xc80L) != 0) {

            com.gt.base.binding.viewadapter.CommonBindAdapter.bindBackgroundDrawable(this.tvPersonAvatar, addressViewmodelObservableFieldColorGet);
        }
        if ((dirtyFlags & 0xc08L) != 0) {

            com.gt.base.binding.viewadapter.CommonBindAdapter.onBindData(this.tvPersonAvatar, addressViewmodelObservableFieldInitialsNameGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): addressViewmodel.obsIsCheck
        flag 1 (0x2L): addressViewmodel.observableWorkState
        flag 2 (0x4L): addressViewmodel.observableKeyData
        flag 3 (0x8L): addressViewmodel.observableFieldInitialsName
        flag 4 (0x10L): addressViewmodel.observableField
        flag 5 (0x20L): addressViewmodel.observablePhotoUrl
        flag 6 (0x40L): addressViewmodel.onCheckImage
        flag 7 (0x80L): addressViewmodel.observableFieldColor
        flag 8 (0x100L): addressViewmodel.obsIsShowImag
        flag 9 (0x200L): addressViewmodel.observableIsShowWorkstate
        flag 10 (0x400L): addressViewmodel
        flag 11 (0x800L): null
    flag mapping end*/
}
