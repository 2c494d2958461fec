/*
 * Binds one selectable contact row to an ItemSelectViewModel, keeping its avatar, name, department
 * text, check image and visibility switches in step with the model's observable fields. Setting
 * the model, or changing any of its ten watched fields, only sets bits in a shared dirty mask and
 * asks for a rebind. executeBindings later takes and clears that mask in one locked step. It
 * rereads only the fields whose bits are set, re-registers listeners on them and pushes the values
 * to the views. Bit 10 marks a new model and bit 11 a full refresh, and both are in every mask, so
 * either one reapplies every view.
 */
package com.gt.module_cloud_video.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gt.module_cloud_video.BR;
import com.gt.module_cloud_video.R;

/**
 * 常用联系人通选布局
 */
public class ItemSelectCommonlyBindingImpl extends ItemSelectCommonlyBinding {

    /**
     * No other layouts are included, so views are mapped only from the layout's binding tags and
     * the id table below.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views found by resource id rather than by binding tag, each mapped to its slot in the
     * bindings array: the check container goes to slot 8 and the avatar container to slot 9.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_check, 8);
        sViewsWithIds.put(R.id.rl_avatar, 9);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.RelativeLayout mboundView4;

    /**
     * Walks the inflated tree once, fills a 10-slot array with the bound views, and hands that
     * array to the private constructor.
     */
    public ItemSelectCommonlyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled view array; the 10 passed to the parent is how many observable fields
     * this binding can watch, matching registration slots 0 to 9 in executeBindings.
     */
    private ItemSelectCommonlyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 10
            , (com.gt.library.widget.mycardview.RCImageView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[9]
            );
        // Clears the tag that view mapping relied on so it is not mistaken for a binding tag
        // later; the same is done for each bound view below.
        this.avatar.setTag(null);
        this.department.setTag(null);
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
        // Links the root view back to this binding; invalidateAll then schedules the first full
        // bind, so the views show model values without waiting for a change.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means some view still holds a stale value; the lock is the same one writers
        // take on mDirtyFlags.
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
        if (BR.itemModel == variableId) {
            setItemModel((com.gt.module_cloud_video.viewmodel.ItemSelectViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemModel(@Nullable com.gt.module_cloud_video.viewmodel.ItemSelectViewModel ItemModel) {
        this.mItemModel = ItemModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.itemModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemModelAvatarUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeItemModelOnCheckImage((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeItemModelIsShowImage((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeItemModelObsUaseName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeItemModelObsColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeItemModelObsIsShowPeopleDeptName((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeItemModelObsStrName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeItemModelObsDefaultHead((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 8 :
                return onChangeItemModelIsCheckEnabled((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeItemModelObsContactPeopleDeptName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemModelAvatarUrl(androidx.databinding.ObservableField<java.lang.String> ItemModelAvatarUrl, int fieldId) {
        // Only a whole-object change notification counts, which is what an ObservableField sends
        // when its value is set; any other field id is ignored. The other nine handlers follow the
        // same pattern, each with its own bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                // Bit 0x1 is tested only by mask 0xc01, so a new URL refreshes the avatar and
                // nothing else.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemModelOnCheckImage(androidx.databinding.ObservableField<java.lang.Integer> ItemModelOnCheckImage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                // Bit 0x2 feeds mask 0xc02, which redraws only the check image.
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemModelIsShowImage(androidx.databinding.ObservableField<java.lang.Boolean> ItemModelIsShowImage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                // Bit 0x4 falls under mask 0xc04, which toggles both image containers together.
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemModelObsUaseName(androidx.databinding.ObservableField<java.lang.String> ItemModelObsUaseName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemModelObsColor(androidx.databinding.ObservableField<java.lang.Integer> ItemModelObsColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemModelObsIsShowPeopleDeptName(androidx.databinding.ObservableField<java.lang.Boolean> ItemModelObsIsShowPeopleDeptName, int fieldId) {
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
    private boolean onChangeItemModelIsCheckEnabled(androidx.databinding.ObservableField<java.lang.Boolean> ItemModelIsCheckEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                // 0x100 is the only field bit in mask 0xd00, which drives the check image's
                // visibility but not its picture.
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemModelObsContactPeopleDeptName(androidx.databinding.ObservableField<java.lang.String> ItemModelObsContactPeopleDeptName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                // 0x200 is in mask 0xe00, which sets the department text; that view's visibility
                // uses bit 0x20 instead.
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a field changed while this pass runs sets a
            // fresh bit and triggers a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults used when the model or a field is null, so false, 0 or null is what reaches the
        // views.
        boolean itemModelIsCheckEnabledGet = false;
        boolean itemModelIsShowImageGet = false;
        boolean itemModelIsShowImageBooleanFalse = false;
        com.gt.module_cloud_video.viewmodel.ItemSelectViewModel itemModel = mItemModel;
        java.lang.Boolean itemModelIsShowPeopleDeptName = null;
        java.lang.String itemModelObsContactPeopleDeptName = null;
        java.lang.String itemModelAvatarUrlGet = null;
        java.lang.String itemModelObsStrName = null;
        java.lang.String itemModelObsUaseName = null;
        android.graphics.drawable.Drawable itemModelObsDefaultHeadGet = null;
        int itemModelObsColorGet = 0;
        com.gt.base.binding.command.BindingCommand itemModelOnCheck = null;
        int itemModelOnCheckImageGet = 0;

        // 0xfff covers all twelve bits, 0 to 11, so any dirty state enters the read phase.
        if ((dirtyFlags & 0xfffL) != 0) {


            // 0xc01 is bit 0 (avatar_url) plus 0x400 (new model) and 0x800 (full refresh); each
            // later block pairs its own bit with the same two.
            if ((dirtyFlags & 0xc01L) != 0) {
                        // read itemModel.avatar_url
                        java.lang.String itemModelAvatarUrl = null;
                        androidx.databinding.ObservableField<java.lang.String> itemModelAvatarUrl1 = null;
                if ((dirtyFlags & 0xc01L) != 0) {
                            if(itemModel != null) {
                                // read itemModel.avatar_url
                                itemModelAvatarUrl1 = itemModel.avatar_url;
                            }
                            // Points listener slot 0 at the current field object. With a new model
                            // the slot moves to that model's field, and with a null model it is
                            // cleared, so later changes reach onFieldChange case 0 only for the
                            // model now shown.
                            updateRegistration(0, itemModelAvatarUrl1);


                            if (itemModelAvatarUrl1 != null) {
                                // read itemModel.avatar_url.get()
                                itemModelAvatarUrl = itemModelAvatarUrl1.get();
                            }
                }
                itemModelAvatarUrlGet = itemModelAvatarUrl;
            }
            if ((dirtyFlags & 0xc02L) != 0) {
                        // read itemModel.onCheckImage
                        androidx.databinding.ObservableField<java.lang.Integer> itemModelOnCheckImage = null;
                        // read itemModel.onCheckImage.get()
                        java.lang.Integer itemModelOnCheckImageGet1 = null;
                if ((dirtyFlags & 0xc02L) != 0) {
                            if(itemModel != null) {
                                // read itemModel.onCheckImage
                                itemModelOnCheckImage = itemModel.onCheckImage;
                            }
                            updateRegistration(1, itemModelOnCheckImage);


                            if (itemModelOnCheckImage != null) {
                                // read itemModel.onCheckImage.get()
                                itemModelOnCheckImageGet1 = itemModelOnCheckImage.get();
                            }
                }


                // safeUnbox turns a null Integer into 0, so a missing model or unset field yields
                // 0 rather than a NullPointerException.
                itemModelOnCheckImageGet = androidx.databinding.ViewDataBinding.safeUnbox(itemModelOnCheckImageGet1);
            }
            if ((dirtyFlags & 0xc04L) != 0) {
                        // read itemModel.isShowImage
                        androidx.databinding.ObservableField<java.lang.Boolean> itemModelIsShowImage = null;
                        // read itemModel.isShowImage.get()
                        java.lang.Boolean itemModelIsShowImageGet1 = null;
                if ((dirtyFlags & 0xc04L) != 0) {
                            if(itemModel != null) {
                                // read itemModel.isShowImage
                                itemModelIsShowImage = itemModel.isShowImage;
                            }
                            updateRegistration(2, itemModelIsShowImage);


                            if (itemModelIsShowImage != null) {
                                // read itemModel.isShowImage.get()
                                itemModelIsShowImageGet1 = itemModelIsShowImage.get();
                            }
                }


                // A null Boolean unboxes to false, which makes the negation true, so with no model
                // the second container is the one given true.
                itemModelIsShowImageGet = androidx.databinding.ViewDataBinding.safeUnbox(itemModelIsShowImageGet1);
                // read (itemModel.isShowImage.get()) ? (false) : (true)
                itemModelIsShowImageBooleanFalse = !(itemModelIsShowImageGet);
            }
            else {
                        // When this field is not dirty these values go unused, because the view
                        // update for them is guarded by the same 0xc04 mask.
                        itemModelIsShowImageGet = false;
                        itemModelIsShowImageBooleanFalse = false;
                    }
            if ((dirtyFlags & 0xc08L) != 0) {
                        // read itemModel.obsUaseName
                        androidx.databinding.ObservableField<java.lang.String> itemModelObsUaseName1 = null;
                        // read itemModel.obsUaseName.get()
                        java.lang.String itemModelObsUaseName2 = null;
                if ((dirtyFlags & 0xc08L) != 0) {
                            if(itemModel != null) {
                                // read itemModel.obsUaseName
                                itemModelObsUaseName1 = itemModel.obsUaseName;
                            }
                            updateRegistration(3, itemModelObsUaseName1);


                            if (itemModelObsUaseName1 != null) {
                                // read itemModel.obsUaseName.get()
                                itemModelObsUaseName2 = itemModelObsUaseName1.get();
                            }
                }


                itemModelObsUaseName = itemModelObsUaseName2;
            }
            if ((dirtyFlags & 0xc10L) != 0) {
                        // read itemModel.obsColor
                        androidx.databinding.ObservableField<java.lang.Integer> itemModelObsColor = null;
                        // read itemModel.obsColor.get()
                        java.lang.Integer itemModelObsColorGet1 = null;
                if ((dirtyFlags & 0xc10L) != 0) {
                            if(itemModel != null) {
                                // read itemModel.obsColor
                                itemModelObsColor = itemModel.obsColor;
                            }
                            updateRegistration(4, itemModelObsColor);


                            if (itemModelObsColor != null) {
                                // read itemModel.obsColor.get()
                                itemModelObsColorGet1 = itemModelObsColor.get();
                            }
                }


                itemModelObsColorGet = androidx.databinding.ViewDataBinding.safeUnbox(itemModelObsColorGet1);
            }
            if ((dirtyFlags & 0xc20L) != 0) {
                        // read itemModel.obsIsShowPeopleDeptName
                        androidx.databinding.ObservableField<java.lang.Boolean> itemModelObsIsShowPeopleDeptName1 = null;
                        // read itemModel.obsIsShowPeopleDeptName.get()
                        java.lang.Boolean itemModelObsIsShowPeopleDeptName2 = null;
                if ((dirtyFlags & 0xc20L) != 0) {
                            if(itemModel != null) {
                                // read itemModel.obsIsShowPeopleDeptName
                                itemModelObsIsShowPeopleDeptName1 = itemModel.obsIsShowPeopleDeptName;
                            }
                            updateRegistration(5, itemModelObsIsShowPeopleDeptName1);


                            if (itemModelObsIsShowPeopleDeptName1 != null) {
                                // read itemModel.obsIsShowPeopleDeptName.get()
                                itemModelObsIsShowPeopleDeptName2 = itemModelObsIsShowPeopleDeptName1.get();
                            }
                }


                // Kept as a boxed Boolean rather than unboxed, so a null value reaches the
                // visibility adapter as null.
                itemModelIsShowPeopleDeptName = itemModelObsIsShowPeopleDeptName2;
            }
            if ((dirtyFlags & 0xc40L) != 0) {
                        // read itemModel.obsStrName
                        androidx.databinding.ObservableField<java.lang.String> itemModelObsStrName1 = null;
                        // read itemModel.obsStrName.get()
                        java.lang.String itemModelObsStrName2 = null;
                if ((dirtyFlags & 0xc40L) != 0) {
                            if(itemModel != null) {
                                // read itemModel.obsStrName
                                itemModelObsStrName1 = itemModel.obsStrName;
                            }
                            updateRegistration(6, itemModelObsStrName1);


                            if (itemModelObsStrName1 != null) {
                                // read itemModel.obsStrName.get()
                                itemModelObsStrName2 = itemModelObsStrName1.get();
                            }
                }


                itemModelObsStrName = itemModelObsStrName2;
            }
            if ((dirtyFlags & 0xc80L) != 0) {
                        // read itemModel.obsDefaultHead
                        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> itemModelObsDefaultHead1 = null;
                        // read itemModel.obsDefaultHead.get()
                        android.graphics.drawable.Drawable itemModelObsDefaultHead2 = null;
                if ((dirtyFlags & 0xc80L) != 0) {
                            if(itemModel != null) {
                                // read itemModel.obsDefaultHead
                                itemModelObsDefaultHead1 = itemModel.obsDefaultHead;
                            }
                            updateRegistration(7, itemModelObsDefaultHead1);


                            if (itemModelObsDefaultHead1 != null) {
                                // read itemModel.obsDefaultHead.get()
                                itemModelObsDefaultHead2 = itemModelObsDefaultHead1.get();
                            }
                }


                itemModelObsDefaultHeadGet = itemModelObsDefaultHead2;
            }
            // 0xd00 is 0x100 (isCheckEnabled) plus the model and full-refresh bits.
            if ((dirtyFlags & 0xd00L) != 0) {
                        // read itemModel.isCheckEnabled
                        androidx.databinding.ObservableField<java.lang.Boolean> itemModelIsCheckEnabled = null;
                        // read itemModel.isCheckEnabled.get()
                        java.lang.Boolean itemModelIsCheckEnabledGet1 = null;
                if ((dirtyFlags & 0xd00L) != 0) {
                            if(itemModel != null) {
                                // read itemModel.isCheckEnabled
                                itemModelIsCheckEnabled = itemModel.isCheckEnabled;
                            }
                            updateRegistration(8, itemModelIsCheckEnabled);


                            if (itemModelIsCheckEnabled != null) {
                                // read itemModel.isCheckEnabled.get()
                                itemModelIsCheckEnabledGet1 = itemModelIsCheckEnabled.get();
                            }
                }


                // A null isCheckEnabled value becomes false here.
                itemModelIsCheckEnabledGet = androidx.databinding.ViewDataBinding.safeUnbox(itemModelIsCheckEnabledGet1);
            }
            if ((dirtyFlags & 0xe00L) != 0) {
                        // read itemModel.obsContactPeopleDeptName
                        androidx.databinding.ObservableField<java.lang.String> itemModelObsContactPeopleDeptName1 = null;
                        // read itemModel.obsContactPeopleDeptName.get()
                        java.lang.String itemModelObsContactPeopleDeptName2 = null;
                if ((dirtyFlags & 0xe00L) != 0) {
                            if(itemModel != null) {
                                // read itemModel.obsContactPeopleDeptName
                                itemModelObsContactPeopleDeptName1 = itemModel.obsContactPeopleDeptName;
                            }
                            updateRegistration(9, itemModelObsContactPeopleDeptName1);


                            if (itemModelObsContactPeopleDeptName1 != null) {
                                // read itemModel.obsContactPeopleDeptName.get()
                                itemModelObsContactPeopleDeptName2 = itemModelObsContactPeopleDeptName1.get();
                            }
                }


                itemModelObsContactPeopleDeptName = itemModelObsContactPeopleDeptName2;
            }
            // onCheck is read straight from the model and never registered. Replacing the command
            // on an existing model therefore shows up only after a new model is set or a full
            // refresh.
            if ((dirtyFlags & 0xc00L) != 0) {
                if(itemModel != null) {
                    // read itemModel.onCheck
                    itemModelOnCheck = itemModel.onCheck;
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xc01L) != 0) {

            // The avatar view receives the URL string, which stays null when there is no model or
            // the field holds no value.
            com.gt.base.binding.viewadapter.CommonBindAdapter.setImageUri(this.avatar, itemModelAvatarUrlGet, 0, 0, 0);
        }
        if ((dirtyFlags & 0xc20L) != 0) {

            // Department visibility and text come from two separate fields, bits 0x20 and 0x200,
            // so each can refresh without the other.
            com.gt.base.binding.viewadapter.view.ViewAdapter.isVisible(this.department, itemModelIsShowPeopleDeptName);
        }
        if ((dirtyFlags & 0xe00L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.department, itemModelObsContactPeopleDeptName);
        }
        if ((dirtyFlags & 0xc00L) != 0) {

            // The whole row root gets the onCheck command as its click handler; with a null model
            // the command passed is null.
            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, itemModelOnCheck, false, null, false);
        }
        if ((dirtyFlags & 0xc02L) != 0) {

            // The check image gets the value of onCheckImage, or 0 when it is absent.
            com.gt.base.binding.viewadapter.CommonBindAdapter.setImageUri(this.mboundView1, itemModelOnCheckImageGet);
        }
        if ((dirtyFlags & 0xd00L) != 0) {

            // The same check image's visibility follows isCheckEnabled under its own mask, so
            // enabling changes do not reload the image.
            com.gt.base.binding.viewadapter.CommonBindAdapter.bindJustVisible(this.mboundView1, itemModelIsCheckEnabledGet);
        }
        if ((dirtyFlags & 0xc04L) != 0) {

            // mboundView2 and mboundView4 receive opposite values in the same pass, so exactly one
            // of them is given true; for example, isShowImage true gives true to the first and
            // false to the second.
            com.gt.base.binding.viewadapter.CommonBindAdapter.bindJustVisible(this.mboundView2, itemModelIsShowImageGet);
            com.gt.base.binding.viewadapter.CommonBindAdapter.bindJustVisible(this.mboundView4, itemModelIsShowImageBooleanFalse);
        }
        if ((dirtyFlags & 0xc08L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, itemModelObsUaseName);
        }
        if ((dirtyFlags & 0xc80L) != 0) {

            // personAvatarView gets three separate values, each on its own bit: background from
            // obsDefaultHead here, then data from obsStrName and text colour from obsColor below.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.personAvatarView, itemModelObsDefaultHeadGet);
        }
        if ((dirtyFlags & 0xc40L) != 0) {

            com.gt.base.binding.viewadapter.CommonBindAdapter.onBindData(this.personAvatarView, itemModelObsStrName);
        }
        if ((dirtyFlags & 0xc10L) != 0) {

            // obsColor unboxes to 0 when null, so 0 is the value passed while it is unset.
            com.gt.base.binding.viewadapter.CommonBindAdapter.bindSetTextColor(this.personAvatarView, itemModelObsColorGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemModel.avatar_url
        flag 1 (0x2L): itemModel.onCheckImage
        flag 2 (0x4L): itemModel.isShowImage
        flag 3 (0x8L): itemModel.obsUaseName
        flag 4 (0x10L): itemModel.obsColor
        flag 5 (0x20L): itemModel.obsIsShowPeopleDeptName
        flag 6 (0x40L): itemModel.obsStrName
        flag 7 (0x80L): itemModel.obsDefaultHead
        flag 8 (0x100L): itemModel.isCheckEnabled
        flag 9 (0x200L): itemModel.obsContactPeopleDeptName
        flag 10 (0x400L): itemModel
        flag 11 (0x800L): null
    flag mapping end*/
}
