/*
 * Binds an ItemParticipantsSearchViewModel to a list-row layout of 13 views. Setting the model, or
 * a change to any of its thirteen observed ObservableFields, sets one bit in mDirtyFlags and asks
 * for a rebind. executeBindings then takes and clears those bits, re-reads only the fields whose
 * bits are set, re-registers listeners on them and pushes the values into the views through the
 * shared binding adapters. Bits 0–12 stand for single fields, bit 13 for the model itself and bit
 * 14 for a full invalidation, so each block's mask pairs its own bit with 0x6000.
 */
package com.gt.module_cloud_video.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gt.module_cloud_video.BR;
import com.gt.module_cloud_video.R;

/**
 * The avatar, department, ivRemoveImage, name and personAvatarView views come from the parent
 * class through the super call; this class adds the views that have expressions but no id.
 */
public class ItemImGroupCheckItemType7LayoutBindingImpl extends ItemImGroupCheckItemType7LayoutBinding {

    /**
     * Null because the layout includes no other layouts, so mapBindings has nothing extra to
     * resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists views that have an id but no binding expression, so mapBindings can still place them
     * in the bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // ll_check and rl_avatar land in slots 11 and 12, which the super call passes on as
        // bindings[11] and bindings[12].
        sViewsWithIds.put(R.id.ll_check, 11);
        sViewsWithIds.put(R.id.rl_avatar, 12);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Its image comes from onCheckImage and its visibility from isCheckEnabled, set by two
     * separate blocks in executeBindings.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    /**
     * Shown when isShowImage is false, the opposite of mboundView2, so one of the two is visible
     * at a time.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView4;
    @NonNull
    private final android.widget.TextView mboundView8;
    /**
     * A plain View whose visibility follows isDividingLine.
     */
    @NonNull
    private final View mboundView10;

    /**
     * mapBindings walks the inflated tree and returns 13 slots, indexed 0–12, which the private
     * constructor casts into typed fields.
     */
    public ItemImGroupCheckItemType7LayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemImGroupCheckItemType7LayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 13 here is the number of observable slots, local ids 0–12, used by
        // updateRegistration and onFieldChange. The casts must match the parameter order of the
        // parent constructor.
        super(bindingComponent, root, 13
            , (com.gt.library.widget.mycardview.RCImageView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[12]
            );
        // Clears the tags that mapBindings used to find each view, so the views carry no leftover
        // marker.
        this.avatar.setTag(null);
        this.department.setTag(null);
        this.ivRemoveImage.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (View) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.name.setTag(null);
        this.personAvatarView.setTag(null);
        // Stores this binding on the root so it can be looked up again from that view.
        setRootTag(root);
        // Needed so the first executeBindings fills every view and registers all field listeners.
        // Without it, no block would run until the model was set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with bit 14 alone. Every block mask contains 0x4000, so each
                // block re-reads its field on the next pass.
                mDirtyFlags = 0x4000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any bit still set means executeBindings has work it has not yet done.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any variable id other than itemModel, which tells the caller the
        // variable does not belong to this layout.
        boolean variableSet = true;
        if (BR.itemModel == variableId) {
            setItemModel((com.gt.module_cloud_video.viewmodel.ItemParticipantsSearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Does not read the model's fields here; it only marks bit 13, and the real reads happen later
     * in executeBindings.
     */
    public void setItemModel(@Nullable com.gt.module_cloud_video.viewmodel.ItemParticipantsSearchViewModel ItemModel) {
        this.mItemModel = ItemModel;
        synchronized(this) {
            // Bit 13 is in every block mask, so a new model, or null, makes every field be re-read
            // and re-registered.
            mDirtyFlags |= 0x2000L;
        }
        // Tells listeners of this binding that the itemModel property changed; requestRebind then
        // schedules executeBindings instead of binding at once.
        notifyPropertyChanged(BR.itemModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case number is the local id given to updateRegistration for that field in
        // executeBindings, so the two lists must stay in step. Returning true tells the framework
        // a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeItemModelAvatarUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeItemModelIsGroupMaster((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeItemModelOnCheckImage((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeItemModelIsShowImage((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeItemModelObsUaseName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeItemModelObsColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeItemModelObsIsShowPeopleDeptName((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeItemModelIsDividingLine((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeItemModelObsStrName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeItemModelObsDefaultHead((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 10 :
                return onChangeItemModelIsCheckEnabled((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onChangeItemModelObsContactPeopleDeptName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeItemModelIsRemoveImage((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * All thirteen handlers share one form: on a whole-object change they set the field's own bit
     * and return true, and for any other fieldId they do nothing.
     */
    private boolean onChangeItemModelAvatarUrl(androidx.databinding.ObservableField<java.lang.String> ItemModelAvatarUrl, int fieldId) {
        // ObservableField.set reports its change as BR._all, so this matches every value update of
        // the field.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemModelIsGroupMaster(androidx.databinding.ObservableField<java.lang.Boolean> ItemModelIsGroupMaster, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemModelOnCheckImage(androidx.databinding.ObservableField<java.lang.Integer> ItemModelOnCheckImage, int fieldId) {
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
    private boolean onChangeItemModelObsIsShowPeopleDeptName(androidx.databinding.ObservableField<java.lang.Boolean> ItemModelObsIsShowPeopleDeptName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemModelIsDividingLine(androidx.databinding.ObservableField<java.lang.Boolean> ItemModelIsDividingLine, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemModelObsStrName(androidx.databinding.ObservableField<java.lang.String> ItemModelObsStrName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemModelObsDefaultHead(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ItemModelObsDefaultHead, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemModelIsCheckEnabled(androidx.databinding.ObservableField<java.lang.Boolean> ItemModelIsCheckEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemModelObsContactPeopleDeptName(androidx.databinding.ObservableField<java.lang.String> ItemModelObsContactPeopleDeptName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * isRemoveImage owns bit 12, 0x1000, which together with 0x6000 makes the 0x7000 mask used for
     * it in executeBindings.
     */
    private boolean onChangeItemModelIsRemoveImage(androidx.databinding.ObservableField<java.lang.Boolean> ItemModelIsRemoveImage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reads each field into a local first and then writes the views, so a field is read once per
     * pass even when it feeds two views.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits under the lock, so a change that arrives while views are being
        // written sets new bits and gets its own later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.gt.base.binding.command.BindingCommand itemModelOnCheckCommand = null;
        boolean itemModelIsShowImageGet = false;
        boolean notItemModelIsShowImageGet = false;
        androidx.databinding.ObservableField<java.lang.Boolean> itemModelIsGroupMaster = null;
        int itemModelOnCheckImageGet = 0;
        androidx.databinding.ObservableField<java.lang.String> itemModelAvatarUrl = null;
        boolean itemModelIsCheckEnabledGet = false;
        androidx.databinding.ObservableField<java.lang.String> itemModelObsContactPeopleDeptName = null;
        java.lang.Boolean itemModelIsDividingLineGet = null;
        androidx.databinding.ObservableField<java.lang.String> itemModelObsStrName = null;
        androidx.databinding.ObservableField<java.lang.Boolean> itemModelIsRemoveImage = null;
        androidx.databinding.ObservableField<java.lang.Integer> itemModelOnCheckImage = null;
        androidx.databinding.ObservableField<java.lang.String> itemModelObsUaseName = null;
        java.lang.Boolean itemModelObsIsShowPeopleDeptNameGet = null;
        java.lang.Boolean itemModelIsGroupMasterGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> itemModelObsColor = null;
        java.lang.String itemModelAvatarUrlGet = null;
        java.lang.Boolean itemModelIsRemoveImageGet = null;
        // Reads mItemModel once into a local, so every block in this pass sees the same model even
        // if setItemModel runs meanwhile.
        com.gt.module_cloud_video.viewmodel.ItemParticipantsSearchViewModel itemModel = mItemModel;
        java.lang.String itemModelObsStrNameGet = null;
        int itemModelObsColorGet = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> itemModelObsIsShowPeopleDeptName = null;
        androidx.databinding.ObservableField<java.lang.Boolean> itemModelIsDividingLine = null;
        java.lang.String itemModelObsUaseNameGet = null;
        java.lang.String itemModelObsContactPeopleDeptNameGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> itemModelIsShowImage = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> itemModelObsDefaultHead = null;
        android.graphics.drawable.Drawable itemModelObsDefaultHeadGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> itemModelIsCheckEnabled = null;

        // 0x7fff covers bits 0–14, so this skips all reads when nothing is dirty.
        if ((dirtyFlags & 0x7fffL) != 0) {

                // 0x6001 is avatar_url's bit 0 plus bits 13 and 14. For example, avatar_url.set
                // gives dirtyFlags 0x1: this test passes, and for isGroupMaster 0x1 & 0x6002 is 0,
                // so only the avatar is redone.
                if ((dirtyFlags & 0x6001L) != 0) {

                        // With a null model the field stays null, which updateRegistration uses to
                        // drop the old listener, and the view gets a null value.
                        if (itemModel != null) {
                            // read itemModel.avatar_url
                            itemModelAvatarUrl = itemModel.avatar_url;
                        }
                        // Attaches a listener to the current field under local id 0, replacing any
                        // listener on an earlier model's field, so later sets route to
                        // onFieldChange case 0.
                        updateRegistration(0, itemModelAvatarUrl);

                        if (itemModelAvatarUrl != null) {
                            // read itemModel.avatar_url.get()
                            itemModelAvatarUrlGet = itemModelAvatarUrl.get();
                        }
                }
                if ((dirtyFlags & 0x6002L) != 0) {

                        if (itemModel != null) {
                            // read itemModel.isGroupMaster
                            itemModelIsGroupMaster = itemModel.isGroupMaster;
                        }
                        updateRegistration(1, itemModelIsGroupMaster);

                        if (itemModelIsGroupMaster != null) {
                            // read itemModel.isGroupMaster.get()
                            itemModelIsGroupMasterGet = itemModelIsGroupMaster.get();
                        }
                }
                if ((dirtyFlags & 0x6004L) != 0) {

                        if (itemModel != null) {
                            // read itemModel.onCheckImage
                            itemModelOnCheckImage = itemModel.onCheckImage;
                        }
                        // The get is unboxed with safeUnbox below, so a null field or null value
                        // becomes 0 instead of throwing.
                        updateRegistration(2, itemModelOnCheckImage);

                        // read itemModel.onCheckImage.get()
                        itemModelOnCheckImageGet = androidx.databinding.ViewDataBinding.safeUnbox(itemModelOnCheckImage != null ? itemModelOnCheckImage.get() : null);
                }
                if ((dirtyFlags & 0x6008L) != 0) {

                        if (itemModel != null) {
                            // read itemModel.isShowImage
                            itemModelIsShowImage = itemModel.isShowImage;
                        }
                        updateRegistration(3, itemModelIsShowImage);

                        // read itemModel.isShowImage.get()
                        itemModelIsShowImageGet = androidx.databinding.ViewDataBinding.safeUnbox(itemModelIsShowImage != null ? itemModelIsShowImage.get() : null);
                        // Both values derive from one read. For example, a null isShowImage
                        // unboxes to false, so mboundView2 gets false and mboundView4 gets true.
                        notItemModelIsShowImageGet = androidx.databinding.ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(!itemModelIsShowImageGet));
                }
                if ((dirtyFlags & 0x6010L) != 0) {

                        if (itemModel != null) {
                            // read itemModel.obsUaseName
                            itemModelObsUaseName = itemModel.obsUaseName;
                        }
                        updateRegistration(4, itemModelObsUaseName);

                        if (itemModelObsUaseName != null) {
                            // read itemModel.obsUaseName.get()
                            itemModelObsUaseNameGet = itemModelObsUaseName.get();
                        }
                }
                if ((dirtyFlags & 0x6020L) != 0) {

                        if (itemModel != null) {
                            // read itemModel.obsColor
                            itemModelObsColor = itemModel.obsColor;
                        }
                        updateRegistration(5, itemModelObsColor);

                        // read itemModel.obsColor.get()
                        itemModelObsColorGet = androidx.databinding.ViewDataBinding.safeUnbox(itemModelObsColor != null ? itemModelObsColor.get() : null);
                }
                if ((dirtyFlags & 0x6040L) != 0) {

                        if (itemModel != null) {
                            // read itemModel.obsIsShowPeopleDeptName
                            itemModelObsIsShowPeopleDeptName = itemModel.obsIsShowPeopleDeptName;
                        }
                        updateRegistration(6, itemModelObsIsShowPeopleDeptName);

                        if (itemModelObsIsShowPeopleDeptName != null) {
                            // read itemModel.obsIsShowPeopleDeptName.get()
                            itemModelObsIsShowPeopleDeptNameGet = itemModelObsIsShowPeopleDeptName.get();
                        }
                }
                if ((dirtyFlags & 0x6080L) != 0) {

                        if (itemModel != null) {
                            // read itemModel.isDividingLine
                            itemModelIsDividingLine = itemModel.isDividingLine;
                        }
                        updateRegistration(7, itemModelIsDividingLine);

                        if (itemModelIsDividingLine != null) {
                            // read itemModel.isDividingLine.get()
                            itemModelIsDividingLineGet = itemModelIsDividingLine.get();
                        }
                }
                if ((dirtyFlags & 0x6100L) != 0) {

                        if (itemModel != null) {
                            // read itemModel.obsStrName
                            itemModelObsStrName = itemModel.obsStrName;
                        }
                        updateRegistration(8, itemModelObsStrName);

                        if (itemModelObsStrName != null) {
                            // read itemModel.obsStrName.get()
                            itemModelObsStrNameGet = itemModelObsStrName.get();
                        }
                }
                if ((dirtyFlags & 0x6200L) != 0) {

                        if (itemModel != null) {
                            // read itemModel.obsDefaultHead
                            itemModelObsDefaultHead = itemModel.obsDefaultHead;
                        }
                        updateRegistration(9, itemModelObsDefaultHead);

                        if (itemModelObsDefaultHead != null) {
                            // read itemModel.obsDefaultHead.get()
                            itemModelObsDefaultHeadGet = itemModelObsDefaultHead.get();
                        }
                }
                // onCheckCommand is a plain field with no listener, so it is re-read only when the
                // model is set or everything is invalidated.
                if ((dirtyFlags & 0x6000L) != 0) {

                        if (itemModel != null) {
                            // read itemModel.onCheckCommand
                            itemModelOnCheckCommand = itemModel.onCheckCommand;
                        }
                }
                if ((dirtyFlags & 0x6400L) != 0) {

                        if (itemModel != null) {
                            // read itemModel.isCheckEnabled
                            itemModelIsCheckEnabled = itemModel.isCheckEnabled;
                        }
                        updateRegistration(10, itemModelIsCheckEnabled);

                        // read itemModel.isCheckEnabled.get()
                        itemModelIsCheckEnabledGet = androidx.databinding.ViewDataBinding.safeUnbox(itemModelIsCheckEnabled != null ? itemModelIsCheckEnabled.get() : null);
                }
                if ((dirtyFlags & 0x6800L) != 0) {

                        if (itemModel != null) {
                            // read itemModel.obsContactPeopleDeptName
                            itemModelObsContactPeopleDeptName = itemModel.obsContactPeopleDeptName;
                        }
                        updateRegistration(11, itemModelObsContactPeopleDeptName);

                        if (itemModelObsContactPeopleDeptName != null) {
                            // read itemModel.obsContactPeopleDeptName.get()
                            itemModelObsContactPeopleDeptNameGet = itemModelObsContactPeopleDeptName.get();
                        }
                }
                // isRemoveImage uses bit 12, so its mask is 0x1000 | 0x6000 = 0x7000.
                if ((dirtyFlags & 0x7000L) != 0) {

                        if (itemModel != null) {
                            // read itemModel.isRemoveImage
                            itemModelIsRemoveImage = itemModel.isRemoveImage;
                        }
                        updateRegistration(12, itemModelIsRemoveImage);

                        if (itemModelIsRemoveImage != null) {
                            // read itemModel.isRemoveImage.get()
                            itemModelIsRemoveImageGet = itemModelIsRemoveImage.get();
                        }
                }
        }
        // The view writes test the same masks as the reads, so a view is only touched when the
        // value feeding it was re-read in this pass.
        if ((dirtyFlags & 0x6001L) != 0) {
            // Passes the avatar_url value together with three zero arguments to this adapter.
            com.gt.base.binding.viewadapter.CommonBindAdapter.setImageUri(this.avatar, itemModelAvatarUrlGet, 0, 0, 0);
        }
        if ((dirtyFlags & 0x6040L) != 0) {
            com.gt.base.binding.viewadapter.view.ViewAdapter.isVisible(this.department, itemModelObsIsShowPeopleDeptNameGet);
        }
        // The department view's text and visibility come from two separate fields with bits 11 and
        // 6, so either can change without redoing the other.
        if ((dirtyFlags & 0x6800L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.department, itemModelObsContactPeopleDeptNameGet);
        }
        if ((dirtyFlags & 0x7000L) != 0) {
            com.gt.base.binding.viewadapter.view.ViewAdapter.isVisible(this.ivRemoveImage, itemModelIsRemoveImageGet);
        }
        // The same command object is set as the click handler on both ivRemoveImage and the row
        // root mboundView0.
        if ((dirtyFlags & 0x6000L) != 0) {
            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivRemoveImage, itemModelOnCheckCommand, false, null, false);
            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, itemModelOnCheckCommand, false, null, false);
        }
        if ((dirtyFlags & 0x6004L) != 0) {
            // Uses the setImageUri overload that takes the unboxed int from onCheckImage, which is
            // 0 when the field or its value is null.
            com.gt.base.binding.viewadapter.CommonBindAdapter.setImageUri(this.mboundView1, itemModelOnCheckImageGet);
        }
        if ((dirtyFlags & 0x6400L) != 0) {
            // isCheckEnabled is unboxed, so a null value passes false here.
            com.gt.base.binding.viewadapter.CommonBindAdapter.bindJustVisible(this.mboundView1, itemModelIsCheckEnabledGet);
        }
        if ((dirtyFlags & 0x6080L) != 0) {
            com.gt.base.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView10, itemModelIsDividingLineGet);
        }
        // The two calls are kept in one block because both depend on the single isShowImage bit.
        if ((dirtyFlags & 0x6008L) != 0) {
            com.gt.base.binding.viewadapter.CommonBindAdapter.bindJustVisible(this.mboundView2, itemModelIsShowImageGet);
            com.gt.base.binding.viewadapter.CommonBindAdapter.bindJustVisible(this.mboundView4, notItemModelIsShowImageGet);
        }
        // Passes the boxed Boolean unchanged, so a null isGroupMaster reaches isVisible as null.
        if ((dirtyFlags & 0x6002L) != 0) {
            com.gt.base.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView8, itemModelIsGroupMasterGet);
        }
        if ((dirtyFlags & 0x6010L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, itemModelObsUaseNameGet);
        }
        // personAvatarView gets its background, data and text color from three fields, bits 9, 8
        // and 5, each written in its own block.
        if ((dirtyFlags & 0x6200L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.personAvatarView, itemModelObsDefaultHeadGet);
        }
        // Passes the obsStrName string to onBindData for personAvatarView.
        if ((dirtyFlags & 0x6100L) != 0) {
            com.gt.base.binding.viewadapter.CommonBindAdapter.onBindData(this.personAvatarView, itemModelObsStrNameGet);
        }
        // obsColor is unboxed, so a null value passes color 0.
        if ((dirtyFlags & 0x6020L) != 0) {
            com.gt.base.binding.viewadapter.CommonBindAdapter.bindSetTextColor(this.personAvatarView, itemModelObsColorGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemModel.avatar_url
        flag 1 (0x2L): itemModel.isGroupMaster
        flag 2 (0x4L): itemModel.onCheckImage
        flag 3 (0x8L): itemModel.isShowImage
        flag 4 (0x10L): itemModel.obsUaseName
        flag 5 (0x20L): itemModel.obsColor
        flag 6 (0x40L): itemModel.obsIsShowPeopleDeptName
        flag 7 (0x80L): itemModel.isDividingLine
        flag 8 (0x100L): itemModel.obsStrName
        flag 9 (0x200L): itemModel.obsDefaultHead
        flag 10 (0x400L): itemModel.isCheckEnabled
        flag 11 (0x800L): itemModel.obsContactPeopleDeptName
        flag 12 (0x1000L): itemModel.isRemoveImage
        flag 13 (0x2000L): itemModel
        flag 14 (0x4000L): null
    flag mapping end*/
}
