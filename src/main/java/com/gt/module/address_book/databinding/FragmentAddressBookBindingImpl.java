/*
 * Keeps the fragment_address_book title bar in step with an AddressBookViewModel through a 13-bit
 * dirty mask. Bits 0 to 10 stand for the model's eleven ObservableFields, bit 11 for replacing the
 * model and bit 12 for a full invalidation. setAddressBookModel, invalidateAll and onFieldChange
 * only set bits under the instance lock and ask for a rebind. executeBindings later takes and
 * clears the mask, re-reads and re-registers each field whose own bit or bit 11 or 12 is set, and
 * pushes the values into titleBar through static AppMainTitleBar and AppTitleBar methods. This
 * class never writes model data to the magic indicator or the ViewPager; it only locates them.
 */
package com.gt.module.address_book.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gt.module.address_book.BR;
import com.gt.module.address_book.R;

/**
 * Views are found once, in the constructor; after that every update flows through the dirty mask,
 * so a new observable needs its own bit, an onFieldChange case, a block in both phases of
 * executeBindings and a larger field count.
 */
public class FragmentAddressBookBindingImpl extends FragmentAddressBookBinding {

    /**
     * Null because the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with an id but no binding expression are mapped to fixed slots of the bindings
        // array: the indicator to 2 and the ViewPager to 3. Slot 0 is the root and slot 1 the
        // title bar, which mapBindings finds by its binding tag instead of by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.magic_indicator, 2);
        sViewsWithIds.put(R.id.viewpager, 3);
    }
    /**
     * The root LinearLayout from slot 0; in this class it is used only to clear its tag.
     */
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentAddressBookBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's hierarchy once and fills a 4-slot array, indexes 0 to 3,
        // which the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentAddressBookBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 is the number of observable fields tracked, matching the slots 0 to 10 used by
        // updateRegistration and onFieldChange; each array slot is cast to its view type, so a
        // layout whose views differ fails here with ClassCastException.
        super(bindingComponent, root, 11
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[2]
            , (com.gt.library.widget.view.AppMainTitleBar) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tags mapBindings used to find these views, leaving the views' tags free for
        // other use.
        this.mboundView0.setTag(null);
        this.titleBar.setTag(null);
        // Stores this binding on the root, so a later DataBindingUtil.getBinding or bind on the
        // same view returns this instance.
        setRootTag(root);
        // Schedules the first executeBindings pass with bit 12 set, which makes every block in it
        // run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 12 and replaces any pending bits, which loses nothing: every mask
                // tested in executeBindings includes 0x1000, so for example 0x1000 & 0x1804 is
                // non-zero, and the bit also applies the two constant title-bar settings.
                mDirtyFlags = 0x1000L;
        }
        // Asks ViewDataBinding to run executeBindings later; requests made before that pass runs
        // share it.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Uses the same lock as the writers, so a bit set on another thread is seen; any set bit,
        // from a field, the model or a full invalidation, counts as pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any variable id other than BR.addressBookModel, so a generic caller
        // can tell the layout has no such variable; a value of the wrong type throws
        // ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.addressBookModel == variableId) {
            setAddressBookModel((com.gt.module.address_book.viewmodel.AddressBookViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAddressBookModel(@Nullable com.gt.module.address_book.viewmodel.AddressBookViewModel AddressBookModel) {
        // The field is written before the bit is set, so the pass requested below reads the new
        // model; null is allowed and makes every bound value fall back to null, false or 0.
        this.mAddressBookModel = AddressBookModel;
        synchronized(this) {
            // Bit 11 is in every field block's mask (0x18xx), so replacing the model re-reads and
            // re-registers all eleven observables; the constant block tests bit 12 alone and is
            // skipped.
            mDirtyFlags |= 0x800L;
        }
        // Tells observers of this binding that its bindable model property changed.
        notifyPropertyChanged(BR.addressBookModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings, 0 to 10 in the
        // order of the flag table; an unknown slot returns false and triggers no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeAddressBookModelObsOnclick((androidx.databinding.ObservableField<com.gt.library.widget.view.AppMainTitleBar.OnTitleBarMainButtonClickListener>) object, fieldId);
            case 1 :
                return onChangeAddressBookModelObsWorkState((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeAddressBookModelObsIsHasMsg((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeAddressBookModelObsTitleBarColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeAddressBookModelObsUserName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeAddressBookModelObsShowRightBtn((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeAddressBookModelObsPost((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeAddressBookModelObsIconMessageTong((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 8 :
                return onChangeAddressBookModelObsImageUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeAddressBookModelObsShowPopUpNotice((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeAddressBookModelObsTopImg((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-value change, reported with fieldId BR._all as ObservableField.set does, marks
     * bit 0 and returns true so a rebind is requested; any other property id is ignored.
     */
    private boolean onChangeAddressBookModelObsOnclick(androidx.databinding.ObservableField<com.gt.library.widget.view.AppMainTitleBar.OnTitleBarMainButtonClickListener> AddressBookModelObsOnclick, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern as every handler here: the bit is 1 shifted left by the slot number, so slot 1
     * sets 0x2.
     */
    private boolean onChangeAddressBookModelObsWorkState(androidx.databinding.ObservableField<java.lang.String> AddressBookModelObsWorkState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAddressBookModelObsIsHasMsg(androidx.databinding.ObservableField<java.lang.Boolean> AddressBookModelObsIsHasMsg, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAddressBookModelObsTitleBarColor(androidx.databinding.ObservableField<java.lang.Integer> AddressBookModelObsTitleBarColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAddressBookModelObsUserName(androidx.databinding.ObservableField<java.lang.String> AddressBookModelObsUserName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAddressBookModelObsShowRightBtn(androidx.databinding.ObservableField<java.lang.Integer> AddressBookModelObsShowRightBtn, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAddressBookModelObsPost(androidx.databinding.ObservableField<java.lang.String> AddressBookModelObsPost, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7 sets 0x80; the value it marks feeds bindRightImageViewDefault.
     */
    private boolean onChangeAddressBookModelObsIconMessageTong(androidx.databinding.ObservableField<java.lang.Integer> AddressBookModelObsIconMessageTong, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAddressBookModelObsImageUrl(androidx.databinding.ObservableField<java.lang.String> AddressBookModelObsImageUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAddressBookModelObsShowPopUpNotice(androidx.databinding.ObservableField<java.lang.Boolean> AddressBookModelObsShowPopUpNotice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10 sets 0x400, the highest field bit; bits 11 and 12 are set only by
     * setAddressBookModel and invalidateAll.
     */
    private boolean onChangeAddressBookModelObsTopImg(androidx.databinding.ObservableField<java.lang.String> AddressBookModelObsTopImg, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is read and zeroed in one locked step, so a change arriving while the views are
        // updated sets a fresh bit and schedules another pass instead of being erased by this one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so every block in this pass sees the same model even if
        // setAddressBookModel runs meanwhile.
        com.gt.module.address_book.viewmodel.AddressBookViewModel addressBookModel = mAddressBookModel;
        androidx.databinding.ObservableField<com.gt.library.widget.view.AppMainTitleBar.OnTitleBarMainButtonClickListener> addressBookModelObsOnclick = null;
        com.gt.library.widget.view.AppMainTitleBar.OnTitleBarMainButtonClickListener addressBookModelObsOnclickGet = null;
        androidx.databinding.ObservableField<java.lang.String> addressBookModelObsWorkState = null;
        java.lang.String addressBookModelObsWorkStateGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> addressBookModelObsIsHasMsg = null;
        java.lang.Boolean addressBookModelObsIsHasMsgGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxAddressBookModelObsIsHasMsg = false;
        androidx.databinding.ObservableField<java.lang.Integer> addressBookModelObsTitleBarColor = null;
        java.lang.Integer addressBookModelObsTitleBarColorGet = null;
        int androidxDatabindingViewDataBindingSafeUnboxAddressBookModelObsTitleBarColor = 0;
        androidx.databinding.ObservableField<java.lang.String> addressBookModelObsUserName = null;
        java.lang.String addressBookModelObsUserNameGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> addressBookModelObsShowRightBtn = null;
        java.lang.Integer addressBookModelObsShowRightBtnGet = null;
        int androidxDatabindingViewDataBindingSafeUnboxAddressBookModelObsShowRightBtn = 0;
        androidx.databinding.ObservableField<java.lang.String> addressBookModelObsPost = null;
        java.lang.String addressBookModelObsPostGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> addressBookModelObsIconMessageTong = null;
        java.lang.Integer addressBookModelObsIconMessageTongGet = null;
        int androidxDatabindingViewDataBindingSafeUnboxAddressBookModelObsIconMessageTong = 0;
        androidx.databinding.ObservableField<java.lang.String> addressBookModelObsImageUrl = null;
        java.lang.String addressBookModelObsImageUrlGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> addressBookModelObsShowPopUpNotice = null;
        java.lang.Boolean addressBookModelObsShowPopUpNoticeGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxAddressBookModelObsShowPopUpNotice = false;
        androidx.databinding.ObservableField<java.lang.String> addressBookModelObsTopImg = null;
        java.lang.String addressBookModelObsTopImgGet = null;

        // 0x1fff covers all 13 bits; each inner block tests its own field bit together with
        // 0x1800. Example: obsUserName.set after binding sets only 0x10, so 0x10 & 0x1810 is
        // non-zero and that block runs, while 0x10 & 0x1801 is 0 and the onclick block is skipped.
        if ((dirtyFlags & 0x1fffL) != 0) {
            if ((dirtyFlags & 0x1801L) != 0) {


                if (addressBookModel != null) {
                    // read addressBookModel.obsOnclick
                    addressBookModelObsOnclick = addressBookModel.obsOnclick;
                }
                // Registration runs even when the observable is null: it drops the listener on
                // whatever slot 0 held before and attaches one to the new field, so later set
                // calls on that field reach onFieldChange with slot 0.
                updateRegistration(0, addressBookModelObsOnclick);


                // A missing model or field leaves the value null, and null is passed on to the
                // title bar as is.
                if (addressBookModelObsOnclick != null) {
                    // read addressBookModel.obsOnclick.get()
                    addressBookModelObsOnclickGet = addressBookModelObsOnclick.get();
                }
            }
            if ((dirtyFlags & 0x1802L) != 0) {


                if (addressBookModel != null) {
                    // read addressBookModel.obsWorkState
                    addressBookModelObsWorkState = addressBookModel.obsWorkState;
                }
                updateRegistration(1, addressBookModelObsWorkState);


                if (addressBookModelObsWorkState != null) {
                    // read addressBookModel.obsWorkState.get()
                    addressBookModelObsWorkStateGet = addressBookModelObsWorkState.get();
                }
            }
            if ((dirtyFlags & 0x1804L) != 0) {


                if (addressBookModel != null) {
                    // read addressBookModel.obsIsHasMsg
                    addressBookModelObsIsHasMsg = addressBookModel.obsIsHasMsg;
                }
                updateRegistration(2, addressBookModelObsIsHasMsg);


                // safeUnbox afterwards turns a null Boolean into false, so the title bar always
                // receives a primitive even when model or field is absent.
                if (addressBookModelObsIsHasMsg != null) {
                    // read addressBookModel.obsIsHasMsg.get()
                    addressBookModelObsIsHasMsgGet = addressBookModelObsIsHasMsg.get();
                }


                // read AddressBookModel.ObsIsHasMsg.get()
                androidxDatabindingViewDataBindingSafeUnboxAddressBookModelObsIsHasMsg = androidx.databinding.ViewDataBinding.safeUnbox(addressBookModelObsIsHasMsgGet);
            }
            if ((dirtyFlags & 0x1808L) != 0) {


                if (addressBookModel != null) {
                    // read addressBookModel.obsTitleBarColor
                    addressBookModelObsTitleBarColor = addressBookModel.obsTitleBarColor;
                }
                updateRegistration(3, addressBookModelObsTitleBarColor);


                // A null Integer becomes 0 after safeUnbox, so a missing obsTitleBarColor value
                // reaches bindAppMainTitleBarColorID as 0.
                if (addressBookModelObsTitleBarColor != null) {
                    // read addressBookModel.obsTitleBarColor.get()
                    addressBookModelObsTitleBarColorGet = addressBookModelObsTitleBarColor.get();
                }


                // read AddressBookModel.ObsTitleBarColor.get()
                androidxDatabindingViewDataBindingSafeUnboxAddressBookModelObsTitleBarColor = androidx.databinding.ViewDataBinding.safeUnbox(addressBookModelObsTitleBarColorGet);
            }
            if ((dirtyFlags & 0x1810L) != 0) {


                if (addressBookModel != null) {
                    // read addressBookModel.obsUserName
                    addressBookModelObsUserName = addressBookModel.obsUserName;
                }
                updateRegistration(4, addressBookModelObsUserName);


                if (addressBookModelObsUserName != null) {
                    // read addressBookModel.obsUserName.get()
                    addressBookModelObsUserNameGet = addressBookModelObsUserName.get();
                }
            }
            // obsShowRightBtn is unboxed the same way, giving 0 when model, field or value is
            // missing.
            if ((dirtyFlags & 0x1820L) != 0) {


                if (addressBookModel != null) {
                    // read addressBookModel.obsShowRightBtn
                    addressBookModelObsShowRightBtn = addressBookModel.obsShowRightBtn;
                }
                updateRegistration(5, addressBookModelObsShowRightBtn);


                if (addressBookModelObsShowRightBtn != null) {
                    // read addressBookModel.obsShowRightBtn.get()
                    addressBookModelObsShowRightBtnGet = addressBookModelObsShowRightBtn.get();
                }


                // read AddressBookModel.ObsShowRightBtn.get()
                androidxDatabindingViewDataBindingSafeUnboxAddressBookModelObsShowRightBtn = androidx.databinding.ViewDataBinding.safeUnbox(addressBookModelObsShowRightBtnGet);
            }
            if ((dirtyFlags & 0x1840L) != 0) {


                if (addressBookModel != null) {
                    // read addressBookModel.obsPost
                    addressBookModelObsPost = addressBookModel.obsPost;
                }
                updateRegistration(6, addressBookModelObsPost);


                if (addressBookModelObsPost != null) {
                    // read addressBookModel.obsPost.get()
                    addressBookModelObsPostGet = addressBookModelObsPost.get();
                }
            }
            if ((dirtyFlags & 0x1880L) != 0) {


                if (addressBookModel != null) {
                    // read addressBookModel.obsIconMessageTong
                    addressBookModelObsIconMessageTong = addressBookModel.obsIconMessageTong;
                }
                updateRegistration(7, addressBookModelObsIconMessageTong);


                if (addressBookModelObsIconMessageTong != null) {
                    // read addressBookModel.obsIconMessageTong.get()
                    addressBookModelObsIconMessageTongGet = addressBookModelObsIconMessageTong.get();
                }


                // read AddressBookModel.ObsIconMessageTong.get()
                androidxDatabindingViewDataBindingSafeUnboxAddressBookModelObsIconMessageTong = androidx.databinding.ViewDataBinding.safeUnbox(addressBookModelObsIconMessageTongGet);
            }
            if ((dirtyFlags & 0x1900L) != 0) {


                if (addressBookModel != null) {
                    // read addressBookModel.obsImageUrl
                    addressBookModelObsImageUrl = addressBookModel.obsImageUrl;
                }
                updateRegistration(8, addressBookModelObsImageUrl);


                if (addressBookModelObsImageUrl != null) {
                    // read addressBookModel.obsImageUrl.get()
                    addressBookModelObsImageUrlGet = addressBookModelObsImageUrl.get();
                }
            }
            // obsShowPopUpNotice unboxes to false when model, field or value is missing.
            if ((dirtyFlags & 0x1a00L) != 0) {


                if (addressBookModel != null) {
                    // read addressBookModel.obsShowPopUpNotice
                    addressBookModelObsShowPopUpNotice = addressBookModel.obsShowPopUpNotice;
                }
                updateRegistration(9, addressBookModelObsShowPopUpNotice);


                if (addressBookModelObsShowPopUpNotice != null) {
                    // read addressBookModel.obsShowPopUpNotice.get()
                    addressBookModelObsShowPopUpNoticeGet = addressBookModelObsShowPopUpNotice.get();
                }


                // read AddressBookModel.ObsShowPopUpNotice.get()
                androidxDatabindingViewDataBindingSafeUnboxAddressBookModelObsShowPopUpNotice = androidx.databinding.ViewDataBinding.safeUnbox(addressBookModelObsShowPopUpNoticeGet);
            }
            if ((dirtyFlags & 0x1c00L) != 0) {


                if (addressBookModel != null) {
                    // read addressBookModel.obsTopImg
                    addressBookModelObsTopImg = addressBookModel.obsTopImg;
                }
                updateRegistration(10, addressBookModelObsTopImg);


                if (addressBookModelObsTopImg != null) {
                    // read addressBookModel.obsTopImg.get()
                    addressBookModelObsTopImgGet = addressBookModelObsTopImg.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1820L) != 0) {
            // api target 1

            com.gt.library.widget.view.AppTitleBar.bindAppbarRightBtn(this.titleBar, androidxDatabindingViewDataBindingSafeUnboxAddressBookModelObsShowRightBtn);
        }
        // Each apply step reuses the mask of its read block, so a setter runs only when its value
        // was read in this pass; locals of skipped blocks still hold null, false or 0 and are
        // never applied.
        if ((dirtyFlags & 0x1810L) != 0) {
            // api target 1

            com.gt.library.widget.view.AppMainTitleBar.bindAppBarMainUserName(this.titleBar, addressBookModelObsUserNameGet);
        }
        if ((dirtyFlags & 0x1808L) != 0) {
            // api target 1

            com.gt.library.widget.view.AppMainTitleBar.bindAppMainTitleBarColorID(this.titleBar, androidxDatabindingViewDataBindingSafeUnboxAddressBookModelObsTitleBarColor);
        }
        if ((dirtyFlags & 0x1801L) != 0) {
            // api target 1

            com.gt.library.widget.view.AppMainTitleBar.bindTtileBarClickListener(this.titleBar, addressBookModelObsOnclickGet);
        }
        if ((dirtyFlags & 0x1804L) != 0) {
            // api target 1

            com.gt.library.widget.view.AppMainTitleBar.bindAppbarIsHasMsg(this.titleBar, androidxDatabindingViewDataBindingSafeUnboxAddressBookModelObsIsHasMsg);
        }
        if ((dirtyFlags & 0x1840L) != 0) {
            // api target 1

            com.gt.library.widget.view.AppMainTitleBar.bindAppbarMainPost(this.titleBar, addressBookModelObsPostGet);
        }
        if ((dirtyFlags & 0x1802L) != 0) {
            // api target 1

            com.gt.library.widget.view.AppMainTitleBar.bindAppbarWorkState(this.titleBar, addressBookModelObsWorkStateGet);
        }
        // Bit 12 alone gates these two constant settings, so they are applied on the first pass
        // and after invalidateAll but not when only the model is replaced: 0x800 & 0x1000 is 0.
        if ((dirtyFlags & 0x1000L) != 0) {
            // api target 1

            com.gt.library.widget.view.AppMainTitleBar.bindCompanyTriangleVisible(this.titleBar, false);
            com.gt.library.widget.view.AppTitleBar.bindRightImageVisible(this.titleBar, true);
        }
        // Takes the boolean from obsShowPopUpNotice, which is false whenever model or field is
        // missing.
        if ((dirtyFlags & 0x1a00L) != 0) {
            // api target 1

            com.gt.library.widget.view.AppTitleBar.bindThirdImageViewVisible(this.titleBar, androidxDatabindingViewDataBindingSafeUnboxAddressBookModelObsShowPopUpNotice);
        }
        // Passes the URL together with the module's icon_default_title_photo mipmap as a second
        // argument.
        if ((dirtyFlags & 0x1900L) != 0) {
            // api target 1

            com.gt.library.widget.view.AppMainTitleBar.bindAppbarphoto(this.titleBar, addressBookModelObsImageUrlGet, com.gt.module.address_book.R.mipmap.icon_default_title_photo);
        }
        // Passes the unboxed obsIconMessageTong value together with a null String argument.
        if ((dirtyFlags & 0x1880L) != 0) {
            // api target 1

            com.gt.library.widget.view.AppTitleBar.bindRightImageViewDefault(this.titleBar, androidxDatabindingViewDataBindingSafeUnboxAddressBookModelObsIconMessageTong, (java.lang.String) null);
        }
        // Last apply step; like the others it reads only locals filled earlier in this pass, so no
        // view call here touches the model directly.
        if ((dirtyFlags & 0x1c00L) != 0) {
            // api target 1

            com.gt.library.widget.view.AppTitleBar.bindThirdImageView(this.titleBar, 0, addressBookModelObsTopImgGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): addressBookModel.obsOnclick
        flag 1 (0x2L): addressBookModel.obsWorkState
        flag 2 (0x4L): addressBookModel.obsIsHasMsg
        flag 3 (0x8L): addressBookModel.obsTitleBarColor
        flag 4 (0x10L): addressBookModel.obsUserName
        flag 5 (0x20L): addressBookModel.obsShowRightBtn
        flag 6 (0x40L): addressBookModel.obsPost
        flag 7 (0x80L): addressBookModel.obsIconMessageTong
        flag 8 (0x100L): addressBookModel.obsImageUrl
        flag 9 (0x200L): addressBookModel.obsShowPopUpNotice
        flag 10 (0x400L): addressBookModel.obsTopImg
        flag 11 (0x800L): addressBookModel
        flag 12 (0x1000L): null
    flag mapping end*/
}
