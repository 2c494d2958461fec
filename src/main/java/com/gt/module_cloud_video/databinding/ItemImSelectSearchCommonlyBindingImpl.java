/*
 * Binds one row of a selection/search list to an ItemIMSelectViewModel: an avatar image, a check
 * image, a name, a person-avatar view and three organization text views. setItemModel or
 * invalidateAll sets bits in mDirtyFlags and asks for a rebind. executeBindings later copies and
 * clears those bits, rereads only the model fields whose bit (or the model or full-refresh bit) is
 * set, and writes them to views. Each of nine ObservableField slots is registered through
 * updateRegistration, so a later set() on one returns through onFieldChange, marks just its bit,
 * and causes another pass; all flag access is under synchronized(this).
 */
package com.gt.module_cloud_video.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gt.module_cloud_video.BR;
import com.gt.module_cloud_video.R;

public class ItemImSelectSearchCommonlyBindingImpl extends ItemImSelectSearchCommonlyBinding  {

    /**
     * No included sub-layouts, so mapBindings has nothing extra to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression, placed in fixed slots 10, 11 and 12 of the
     * bindings array; the constructor casts these same slots.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ll_check, 10);
        sViewsWithIds.put(R.id.rl_avatar, 11);
        sViewsWithIds.put(R.id.right_content, 12);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Check image: its picture comes from onCheckImage and its visibility from isCheckEnabled.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    /**
     * Receives the isShowImage value through bindJustVisible.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    /**
     * Receives the negated isShowImage value in the same call block that gives mboundView2 the
     * value itself.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView4;

    /**
     * mapBindings walks root and fills a 13-slot array (indices 0–12, the highest being
     * right_content's 12) before the private constructor casts each slot.
     */
    public ItemImSelectSearchCommonlyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemImSelectSearchCommonlyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the count of observable slots, ids 0–8, that executeBindings registers and
        // onFieldChange switches on; the arguments follow the base class's field order, not slot
        // order.
        super(bindingComponent, root, 9
            , (com.gt.library.widget.mycardview.RCImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        // Clears the tag of each bound view once it is captured; the views reached only by id
        // (slots 10–12) keep theirs.
        this.avatar.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.name.setTag(null);
        this.personAvatarView.setTag(null);
        this.tvCompany.setTag(null);
        this.tvCompanyDepart.setTag(null);
        this.tvDepartment.setTag(null);
        // Links the root view to this binding so DataBindingUtil can find the binding from that
        // view.
        setRootTag(root);
        // Forces the first full pass; until here mDirtyFlags starts as all ones.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: the full-refresh bit 0x400 alone is enough, because
                // every mask tested in executeBindings includes it (e.g. 0x601 & 0x400 != 0), so
                // all blocks run.
                mDirtyFlags = 0x400L;
        }
        // Schedules executeBindings rather than running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts as pending, including a single field bit such as 0x10 from
            // obsUaseName.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.itemModel is accepted; any other id returns false and changes nothing, and a
        // value of the wrong type fails in the cast.
        boolean variableSet = true;
        if (BR.itemModel == variableId) {
            setItemModel((com.gt.module_cloud_video.viewmodel.ItemIMSelectViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemModel(@Nullable com.gt.module_cloud_video.viewmodel.ItemIMSelectViewModel ItemModel) {
        // The field is stored before the bit is set so the pass that sees 0x200 reads the new
        // model; null is allowed, and every read in executeBindings then yields null, 0 or false.
        this.mItemModel = ItemModel;
        synchronized(this) {
            // 0x200 is in every mask, so a new model refreshes all nine fields and moves the
            // listeners onto the new model's fields.
            mDirtyFlags |= 0x200L;
        }
        // Tells observers of this binding's itemModel property before the rebind is requested.
        notifyPropertyChanged(BR.itemModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateRegistration in executeBindings; the
        // cases must stay aligned with those numbers (0 avatar_url through 8 isCheckEnabled) and
        // with the flag mapping, and unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeItemModelAvatarUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeItemModelOnCheckImage((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeItemModelListBean((androidx.databinding.ObservableField<com.gt.base.been.addressbook.entity.OrganizationInformationItemEntity>) object, fieldId);
            case 3 :
                return onChangeItemModelIsShowImage((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeItemModelObsUaseName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeItemModelObsColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeItemModelObsStrName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeItemModelObsDefaultHead((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 8 :
                return onChangeItemModelIsCheckEnabled((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler reacts only to BR._all, which ObservableField reports for its own set(); it ORs
     * in its one bit (avatar_url gives 0x1) and returns true so a rebind follows, while any other
     * fieldId is ignored.
     */
    private boolean onChangeItemModelAvatarUrl(androidx.databinding.ObservableField<java.lang.String> ItemModelAvatarUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemModelOnCheckImage(androidx.databinding.ObservableField<java.lang.Integer> ItemModelOnCheckImage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * listBean's bit 0x4 rereads the whole entity and resets all three organization texts
     * together.
     */
    private boolean onChangeItemModelListBean(androidx.databinding.ObservableField<com.gt.base.been.addressbook.entity.OrganizationInformationItemEntity> ItemModelListBean, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemModelIsShowImage(androidx.databinding.ObservableField<java.lang.Boolean> ItemModelIsShowImage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemModelObsUaseName(androidx.databinding.ObservableField<java.lang.String> ItemModelObsUaseName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemModelObsColor(androidx.databinding.ObservableField<java.lang.Integer> ItemModelObsColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemModelObsStrName(androidx.databinding.ObservableField<java.lang.String> ItemModelObsStrName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemModelObsDefaultHead(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ItemModelObsDefaultHead, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * isCheckEnabled's bit 0x100 matches only the 0x700 mask, which drives just mboundView1's
     * visibility.
     */
    private boolean onChangeItemModelIsCheckEnabled(androidx.databinding.ObservableField<java.lang.Boolean> ItemModelIsCheckEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Bits are copied and zeroed under the lock, so a change arriving during the pass sets
        // fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once into a local; a setItemModel during the pass is handled by the
        // next pass through 0x200.
        com.gt.module_cloud_video.viewmodel.ItemIMSelectViewModel ItemModel = mItemModel;
        // Locals start as null, 0 or false; a block whose mask misses dirtyFlags leaves them so,
        // but the view write with the same mask is skipped too, so these defaults never reach
        // views unread.
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxItemModelListBeanDeptName = null;
        androidx.databinding.ObservableField<com.gt.base.been.addressbook.entity.OrganizationInformationItemEntity> ItemModelListBean = null;
        java.lang.String itemModelAvatarUrlGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> ItemModelOnCheckImage = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxItemModelListBeanCompanyName = null;
        int androidxDatabindingViewDataBindingSafeUnboxItemModelOnCheckImageGet = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> ItemModelIsShowImage = null;
        androidx.databinding.ObservableField<java.lang.String> ItemModelObsUaseName = null;
        com.gt.base.binding.command.BindingCommand ItemModelOnCheck = null;
        androidx.databinding.ObservableField<java.lang.Integer> ItemModelObsColor = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxItemModelListBeanPostion = null;
        androidx.databinding.ObservableField<java.lang.String> ItemModelAvatarUrl = null;
        int androidxDatabindingViewDataBindingSafeUnboxItemModelObsColorGet = 0;
        java.lang.String itemModelObsUaseNameGet = null;
        java.lang.String itemModelObsStrNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> ItemModelObsStrName = null;
        androidx.databinding.ObservableField<java.lang.Boolean> ItemModelIsCheckEnabled = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ItemModelObsDefaultHead = null;
        android.graphics.drawable.Drawable itemModelObsDefaultHeadGet = null;
        com.gt.base.been.addressbook.entity.OrganizationInformationItemEntity itemModelListBeanGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxItemModelIsShowImageGet = false;
        boolean notItemModelIsShowImageGet = false;
        java.lang.Boolean itemModelIsShowImageGet = null;
        java.lang.Boolean itemModelIsCheckEnabled = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxItemModelIsShowImageGetItemModelIsCheckEnabledGet = false;
        // Example: obsUaseName.set fires and onFieldChange sets 0x10; 0x10 & 0x601 is 0, so this
        // block is skipped, while 0x10 & 0x610 matches and only the name text is reapplied.
        if ((dirtyFlags & 0x601L) != 0) {


                if (ItemModel != null) {
                    // read ItemModel.avatar_url
                    ItemModelAvatarUrl = ItemModel.avatar_url;
                }
            // Re-registering slot 0 moves the listener to the current field; with a null model the
            // field is null and the slot is left with no listener.
            updateRegistration(0, ItemModelAvatarUrl);


                if (ItemModelAvatarUrl != null) {
                    // read ItemModel.avatar_url.get()
                    itemModelAvatarUrlGet = ItemModelAvatarUrl.get();
                }
        }
        if ((dirtyFlags & 0x602L) != 0) {


                if (ItemModel != null) {
                    // read ItemModel.onCheckImage
                    ItemModelOnCheckImage = ItemModel.onCheckImage;
                }
            updateRegistration(1, ItemModelOnCheckImage);


                // safeUnbox turns a missing Integer into 0, so an empty onCheckImage passes 0 to
                // setImageUri.
                if (ItemModelOnCheckImage != null) {
                    // read androidx.databinding.ViewDataBinding.safeUnbox(ItemModel.onCheckImage.get())
                    androidxDatabindingViewDataBindingSafeUnboxItemModelOnCheckImageGet = androidx.databinding.ViewDataBinding.safeUnbox(ItemModelOnCheckImage.get());
                }
        }
        if ((dirtyFlags & 0x604L) != 0) {


                if (ItemModel != null) {
                    // read ItemModel.listBean
                    ItemModelListBean = ItemModel.listBean;
                }
            updateRegistration(2, ItemModelListBean);


                if (ItemModelListBean != null) {
                    // read ItemModel.listBean.get()
                    itemModelListBeanGet = ItemModelListBean.get();
                }


                // With no entity all three strings stay null and the three text views get null.
                if (itemModelListBeanGet != null) {
                    // read ItemModel.listBean.getPostion()
                    androidxDatabindingViewDataBindingSafeUnboxItemModelListBeanPostion = itemModelListBeanGet.getPostion();
                    // read ItemModel.listBean.getCompanyName()
                    androidxDatabindingViewDataBindingSafeUnboxItemModelListBeanCompanyName = itemModelListBeanGet.getCompanyName();
                    // read ItemModel.listBean.getDeptName()
                    androidxDatabindingViewDataBindingSafeUnboxItemModelListBeanDeptName = itemModelListBeanGet.getDeptName();
                }
        }
        if ((dirtyFlags & 0x608L) != 0) {


                if (ItemModel != null) {
                    // read ItemModel.isShowImage
                    ItemModelIsShowImage = ItemModel.isShowImage;
                }
            updateRegistration(3, ItemModelIsShowImage);


                // A null model, null field or null value all end as false, and the negation
                // computed just after as true.
                if (ItemModelIsShowImage != null) {
                    // read ItemModel.isShowImage.get()
                    itemModelIsShowImageGet = ItemModelIsShowImage.get();
                }


                if (itemModelIsShowImageGet != null) {
                    // read androidx.databinding.ViewDataBinding.safeUnbox(ItemModel.isShowImage.get())
                    androidxDatabindingViewDataBindingSafeUnboxItemModelIsShowImageGet = androidx.databinding.ViewDataBinding.safeUnbox(itemModelIsShowImageGet);
                }
                // read !ItemModel.isShowImage.get()
                notItemModelIsShowImageGet = !androidxDatabindingViewDataBindingSafeUnboxItemModelIsShowImageGet;
        }
        if ((dirtyFlags & 0x610L) != 0) {


                if (ItemModel != null) {
                    // read ItemModel.obsUaseName
                    ItemModelObsUaseName = ItemModel.obsUaseName;
                }
            updateRegistration(4, ItemModelObsUaseName);


                if (ItemModelObsUaseName != null) {
                    // read ItemModel.obsUaseName.get()
                    itemModelObsUaseNameGet = ItemModelObsUaseName.get();
                }
        }
        if ((dirtyFlags & 0x620L) != 0) {


                if (ItemModel != null) {
                    // read ItemModel.obsColor
                    ItemModelObsColor = ItemModel.obsColor;
                }
            updateRegistration(5, ItemModelObsColor);


                // safeUnbox maps a missing obsColor value to 0 before it reaches bindSetTextColor.
                if (ItemModelObsColor != null) {
                    // read androidx.databinding.ViewDataBinding.safeUnbox(ItemModel.obsColor.get())
                    androidxDatabindingViewDataBindingSafeUnboxItemModelObsColorGet = androidx.databinding.ViewDataBinding.safeUnbox(ItemModelObsColor.get());
                }
        }
        if ((dirtyFlags & 0x640L) != 0) {


                if (ItemModel != null) {
                    // read ItemModel.obsStrName
                    ItemModelObsStrName = ItemModel.obsStrName;
                }
            updateRegistration(6, ItemModelObsStrName);


                if (ItemModelObsStrName != null) {
                    // read ItemModel.obsStrName.get()
                    itemModelObsStrNameGet = ItemModelObsStrName.get();
                }
        }
        if ((dirtyFlags & 0x680L) != 0) {


                if (ItemModel != null) {
                    // read ItemModel.obsDefaultHead
                    ItemModelObsDefaultHead = ItemModel.obsDefaultHead;
                }
            updateRegistration(7, ItemModelObsDefaultHead);


                if (ItemModelObsDefaultHead != null) {
                    // read ItemModel.obsDefaultHead.get()
                    itemModelObsDefaultHeadGet = ItemModelObsDefaultHead.get();
                }
        }
        // 0x700 is bit 0x100 plus the model and full-refresh bits; the unboxed result feeds only
        // mboundView1's visibility.
        if ((dirtyFlags & 0x700L) != 0) {


                if (ItemModel != null) {
                    // read ItemModel.isCheckEnabled
                    ItemModelIsCheckEnabled = ItemModel.isCheckEnabled;
                }
            updateRegistration(8, ItemModelIsCheckEnabled);


                if (ItemModelIsCheckEnabled != null) {
                    // read ItemModel.isCheckEnabled.get()
                    itemModelIsCheckEnabled = ItemModelIsCheckEnabled.get();
                }


                if (itemModelIsCheckEnabled != null) {
                    // read androidx.databinding.ViewDataBinding.safeUnbox(ItemModel.isCheckEnabled.get())
                    androidxDatabindingViewDataBindingSafeUnboxItemModelIsShowImageGetItemModelIsCheckEnabledGet = androidx.databinding.ViewDataBinding.safeUnbox(itemModelIsCheckEnabled);
                }
        }
        // onCheck is a plain field with no slot, so it is reread only on a model change or full
        // refresh (0x600); assigning a new command on the same model is not seen until one of
        // those.
        if ((dirtyFlags & 0x600L) != 0) {



                if (ItemModel != null) {
                    // read ItemModel.onCheck
                    ItemModelOnCheck = ItemModel.onCheck;
                }
        }
        // View writes follow; each block uses the same mask as the read block that fed it.
        if ((dirtyFlags & 0x601L) != 0) {

            com.gt.base.binding.viewadapter.CommonBindAdapter.setImageUri(this.avatar, itemModelAvatarUrlGet, 0, 0, 0);
        }
        if ((dirtyFlags & 0x600L) != 0) {

            // The root row's click command is rebound only on a model change or full refresh,
            // matching how onCheck is read.
            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, ItemModelOnCheck, false, null, false);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            com.gt.base.binding.viewadapter.CommonBindAdapter.setImageUri(this.mboundView1, androidxDatabindingViewDataBindingSafeUnboxItemModelOnCheckImageGet);
        }
        // mboundView1 gets its image from onCheckImage (0x602) and its visibility from
        // isCheckEnabled (0x700) in separate blocks, so either can update without the other.
        if ((dirtyFlags & 0x700L) != 0) {

            com.gt.base.binding.viewadapter.CommonBindAdapter.bindJustVisible(this.mboundView1, androidxDatabindingViewDataBindingSafeUnboxItemModelIsShowImageGetItemModelIsCheckEnabledGet);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            // In the same pass mboundView2 and mboundView4 receive opposite booleans.
            com.gt.base.binding.viewadapter.CommonBindAdapter.bindJustVisible(this.mboundView2, androidxDatabindingViewDataBindingSafeUnboxItemModelIsShowImageGet);
            com.gt.base.binding.viewadapter.CommonBindAdapter.bindJustVisible(this.mboundView4, notItemModelIsShowImageGet);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, itemModelObsUaseNameGet);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            // personAvatarView is driven by three independent fields, each with its own bit:
            // obsDefaultHead as background, obsStrName through onBindData and obsColor through
            // bindSetTextColor.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.personAvatarView, itemModelObsDefaultHeadGet);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            com.gt.base.binding.viewadapter.CommonBindAdapter.onBindData(this.personAvatarView, itemModelObsStrNameGet);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            com.gt.base.binding.viewadapter.CommonBindAdapter.bindSetTextColor(this.personAvatarView, androidxDatabindingViewDataBindingSafeUnboxItemModelObsColorGet);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            // The three organization views are fed from the single listBean entity: company name,
            // department name and getPostion, in that order.
            com.gt.base.binding.viewadapter.CommonBindAdapter.bindDataJustVisible(this.tvCompany, androidxDatabindingViewDataBindingSafeUnboxItemModelListBeanCompanyName);
            com.gt.base.binding.viewadapter.CommonBindAdapter.bindDataJustVisible(this.tvCompanyDepart, androidxDatabindingViewDataBindingSafeUnboxItemModelListBeanDeptName);
            com.gt.base.binding.viewadapter.CommonBindAdapter.bindDataJustVisible(this.tvDepartment, androidxDatabindingViewDataBindingSafeUnboxItemModelListBeanPostion);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ItemModel.avatar_url
        flag 1 (0x2L): ItemModel.onCheckImage
        flag 2 (0x4L): ItemModel.listBean
        flag 3 (0x8L): ItemModel.isShowImage
        flag 4 (0x10L): ItemModel.obsUaseName
        flag 5 (0x20L): ItemModel.obsColor
        flag 6 (0x40L): ItemModel.obsStrName
        flag 7 (0x80L): ItemModel.obsDefaultHead
        flag 8 (0x100L): ItemModel.isCheckEnabled
        flag 9 (0x200L): ItemModel
        flag 10 (0x400L): null
    flag mapping end*/
}
