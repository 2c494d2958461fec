/*
 * Binds an ItemRemoveParticipantsViewModel to a list row. The model's observable fields set an
 * avatar image, a name, a background, data and a text colour on a placeholder view, and give two
 * containers opposite visibility values; its two commands handle clicks. Setting the model, or a
 * change in any of the six registered observable fields, sets a bit in mDirtyFlags and requests a
 * rebind. executeBindings then takes and clears those bits under the lock, reads only the dirty
 * fields, re-registers listeners on them and pushes their values into the views. Bits 0x1 to 0x20
 * are the six fields in onFieldChange order, 0x40 is the model itself and 0x80 is a full refresh.
 */
package com.welbefen.kit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welbefen.kit.BR;
import com.welbefen.kit.R;

/**
 * Concrete binding for the row. It owns the dirty bits and the listener slots, and it fills the
 * views the abstract parent exposes.
 */
public class ItemSelectedLayoutBindingImpl extends ItemSelectedLayoutBinding {

    /**
     * No layouts are included, so mapBindings collects no nested bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array, for views that are located by id rather than
     * by binding tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // rl_avatar has no binding expressions but still gets slot 7, so bindings[7] can be handed
        // to the parent constructor.
        sViewsWithIds.put(R.id.rl_avatar, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Receives the unboxed isShowImage value in executeBindings.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Receives the negation of the value given to mboundView1, so the two containers always get
     * opposite booleans.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView3;

    /**
     * mapBindings walks the view tree under root and fills an array of 8 slots (indices 0 to 7)
     * that the private constructor unpacks.
     */
    public ItemSelectedLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    /**
     * The 6 passed up is the number of observable listener slots, matching updateRegistration
     * indices 0 to 5 and the six cases in onFieldChange. The array slots map as follows: 2 avatar,
     * 6 ivRemoveImage, 5 name, 4 personAvatarView, 7 rl_avatar.
     */
    private ItemSelectedLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 6
            , (com.gt.library.widget.mycardview.RCImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[7]
            );
        this.avatar.setTag(null);
        this.ivRemoveImage.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.name.setTag(null);
        this.personAvatarView.setTag(null);
        // Ties the root view to this binding so that a later bind on the same view finds this
        // instance.
        setRootTag(root);
        // Runs last, once every view field is assigned, so the first binding pass fills all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The assignment replaces any pending bits with the full-refresh bit. Every mask
                // tested in executeBindings contains 0x80, so no bits are lost and all branches
                // run.
                mDirtyFlags = 0x80L;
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
        // Only the itemModel variable belongs to this layout. Any other id returns false so the
        // caller knows it was not applied. A wrong object type fails at the cast below.
        if (BR.itemModel == variableId) {
            setItemModel((com.welbefen.kit.internal.im.model.ItemRemoveParticipantsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemModel(@Nullable com.welbefen.kit.internal.im.model.ItemRemoveParticipantsViewModel ItemModel) {
        // The field is written outside the lock. executeBindings reads it once per pass.
        this.mItemModel = ItemModel;
        synchronized(this) {
            // 0x40 is part of every read and apply mask, so a new model, even null, re-reads all
            // six fields and both commands.
            mDirtyFlags |= 0x40L;
        }
        // Notifies observers of this binding that its itemModel property changed, separately from
        // the view rebind requested next.
        notifyPropertyChanged(BR.itemModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Returning true reports a change
        // that needs a rebind, and an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeItemModelAvatarUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeItemModelIsShowImage((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeItemModelObsUaseName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeItemModelObsColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeItemModelObsStrName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeItemModelObsDefaultHead((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemModelAvatarUrl(androidx.databinding.ObservableField<java.lang.String> ItemModelAvatarUrl, int fieldId) {
        // ObservableField.set notifies with BR._all, so only that id marks the avatar bit. Any
        // other field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * The isShowImage slot maps to bit 0x2, which drives both container visibility values.
     */
    private boolean onChangeItemModelIsShowImage(androidx.databinding.ObservableField<java.lang.Boolean> ItemModelIsShowImage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemModelObsUaseName(androidx.databinding.ObservableField<java.lang.String> ItemModelObsUaseName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * The obsColor slot maps to bit 0x8, which only re-applies the placeholder's text colour.
     */
    private boolean onChangeItemModelObsColor(androidx.databinding.ObservableField<java.lang.Integer> ItemModelObsColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemModelObsStrName(androidx.databinding.ObservableField<java.lang.String> ItemModelObsStrName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * The obsDefaultHead slot maps to bit 0x20, which only re-applies the placeholder's
     * background.
     */
    private boolean onChangeItemModelObsDefaultHead(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ItemModelObsDefaultHead, int fieldId) {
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
        // Taking and clearing the bits in one locked step means a change that lands during this
        // pass sets new bits and triggers another pass, instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean itemModelIsShowImageGet = null;
        java.lang.String itemModelAvatarUrlGet = null;
        java.lang.Integer itemModelObsColorGet = null;
        java.lang.String itemModelObsStrNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> itemModelAvatarUrl = null;
        java.lang.String itemModelObsUaseNameGet = null;
        boolean androidDatabindingViewDataBindingSafeUnboxItemModelIsShowImage = false;
        androidx.databinding.ObservableField<java.lang.Boolean> itemModelIsShowImage = null;
        // The model is read once, so the whole pass works from one model even if setItemModel runs
        // at the same time.
        com.welbefen.kit.internal.im.model.ItemRemoveParticipantsViewModel itemModel = mItemModel;
        androidx.databinding.ObservableField<java.lang.String> itemModelObsUaseName = null;
        boolean androidDatabindingViewDataBindingSafeUnboxItemModelIsShowImageJavaLangObjectNull = false;
        androidx.databinding.ObservableField<java.lang.Integer> itemModelObsColor = null;
        int androidDatabindingViewDataBindingSafeUnboxItemModelObsColor = 0;
        androidx.databinding.ObservableField<java.lang.String> itemModelObsStrName = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> itemModelObsDefaultHead = null;
        com.gt.base.binding.command.BindingCommand itemModelOnCheckCommand = null;
        android.graphics.drawable.Drawable itemModelObsDefaultHeadGet = null;
        com.gt.base.binding.command.BindingCommand itemModelOnRemoveCheckCommand = null;

        // 0xff covers all eight bits. With none set, nothing is read, and no apply block runs
        // either, since every apply mask falls inside 0xff.
        if ((dirtyFlags & 0xffL) != 0) {


            // Example: avatar_url.set sets 0x1, so dirtyFlags is 0x1. Then 0x1 & 0xc1 is non-zero
            // and this block runs, while 0x1 & 0xc2 is zero and the isShowImage block is skipped.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (itemModel != null) {
                        // read itemModel.avatar_url
                        itemModelAvatarUrl = itemModel.avatar_url;
                    }
                    // Slot 0 is pointed at the current model's field. With a null model this
                    // passes null, so no field is watched in that slot.
                    updateRegistration(0, itemModelAvatarUrl);


                    if (itemModelAvatarUrl != null) {
                        // read itemModel.avatar_url.get()
                        itemModelAvatarUrlGet = itemModelAvatarUrl.get();
                    }
            }
            // safeUnbox turns a null Boolean (no model, no field or an unset value) into false.
            // The negation on the last line then gives true to mboundView3.
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (itemModel != null) {
                        // read itemModel.isShowImage
                        itemModelIsShowImage = itemModel.isShowImage;
                    }
                    updateRegistration(1, itemModelIsShowImage);


                    if (itemModelIsShowImage != null) {
                        // read itemModel.isShowImage.get()
                        itemModelIsShowImageGet = itemModelIsShowImage.get();
                    }


                    // read android.databinding.ViewDataBinding.safeUnbox(itemModelIsShowImage)
                    androidDatabindingViewDataBindingSafeUnboxItemModelIsShowImage = androidx.databinding.ViewDataBinding.safeUnbox(itemModelIsShowImageGet);
                // read !android.databinding.ViewDataBinding.safeUnbox(itemModelIsShowImage)
                androidDatabindingViewDataBindingSafeUnboxItemModelIsShowImageJavaLangObjectNull = !androidDatabindingViewDataBindingSafeUnboxItemModelIsShowImage;
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (itemModel != null) {
                        // read itemModel.obsUaseName
                        itemModelObsUaseName = itemModel.obsUaseName;
                    }
                    updateRegistration(2, itemModelObsUaseName);


                    if (itemModelObsUaseName != null) {
                        // read itemModel.obsUaseName.get()
                        itemModelObsUaseNameGet = itemModelObsUaseName.get();
                    }
            }
            // A null color unboxes to 0, and that 0 is passed to bindSetTextColor.
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (itemModel != null) {
                        // read itemModel.obsColor
                        itemModelObsColor = itemModel.obsColor;
                    }
                    updateRegistration(3, itemModelObsColor);


                    if (itemModelObsColor != null) {
                        // read itemModel.obsColor.get()
                        itemModelObsColorGet = itemModelObsColor.get();
                    }


                    // read android.databinding.ViewDataBinding.safeUnbox(itemModelObsColor)
                    androidDatabindingViewDataBindingSafeUnboxItemModelObsColor = androidx.databinding.ViewDataBinding.safeUnbox(itemModelObsColorGet);
            }
            // The obsStrName value is only fed to onBindData on the placeholder view.
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (itemModel != null) {
                        // read itemModel.obsStrName
                        itemModelObsStrName = itemModel.obsStrName;
                    }
                    updateRegistration(4, itemModelObsStrName);


                    if (itemModelObsStrName != null) {
                        // read itemModel.obsStrName.get()
                        itemModelObsStrNameGet = itemModelObsStrName.get();
                    }
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (itemModel != null) {
                        // read itemModel.obsDefaultHead
                        itemModelObsDefaultHead = itemModel.obsDefaultHead;
                    }
                    updateRegistration(5, itemModelObsDefaultHead);


                    if (itemModelObsDefaultHead != null) {
                        // read itemModel.obsDefaultHead.get()
                        itemModelObsDefaultHeadGet = itemModelObsDefaultHead.get();
                    }
            }
            // The commands are plain fields, not observables, so they are read only when the model
            // is replaced or on a full refresh. Reassigning them on the same model reaches the
            // views only after setItemModel or invalidateAll.
            if ((dirtyFlags & 0xc0L) != 0) {



                    if (itemModel != null) {
                        // read itemModel.onCheckCommand
                        itemModelOnCheckCommand = itemModel.onCheckCommand;
                        // read itemModel.onRemoveCheckCommand
                        itemModelOnRemoveCheckCommand = itemModel.onRemoveCheckCommand;
                    }
            }
        }
        // Each apply block uses the same mask as its read block, so a view only gets values read
        // in this pass.
        if ((dirtyFlags & 0xc1L) != 0) {

            // The URL may be null when there is no model or no value.
            com.gt.base.binding.viewadapter.CommonBindAdapter.setImageUri(this.avatar, itemModelAvatarUrlGet, 0, 0, 0);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            // The remove icon and the whole row both switch to the current model's commands, or to
            // null when there is no model.
            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivRemoveImage, itemModelOnRemoveCheckCommand, false, null, false);
            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, itemModelOnCheckCommand, false, null, false);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            com.gt.base.binding.viewadapter.CommonBindAdapter.bindJustVisible(this.mboundView1, androidDatabindingViewDataBindingSafeUnboxItemModelIsShowImage);
            com.gt.base.binding.viewadapter.CommonBindAdapter.bindJustVisible(this.mboundView3, androidDatabindingViewDataBindingSafeUnboxItemModelIsShowImageJavaLangObjectNull);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, itemModelObsUaseNameGet);
        }
        // personAvatarView is fed by three independent bits, so a change to one field re-runs only
        // its own adapter call.
        if ((dirtyFlags & 0xe0L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.personAvatarView, itemModelObsDefaultHeadGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            com.gt.base.binding.viewadapter.CommonBindAdapter.onBindData(this.personAvatarView, itemModelObsStrNameGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            com.gt.base.binding.viewadapter.CommonBindAdapter.bindSetTextColor(this.personAvatarView, androidDatabindingViewDataBindingSafeUnboxItemModelObsColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
