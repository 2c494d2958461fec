/*
 * Keeps the row's views in step with an ItemIMSelectViewModel through a mask of dirty bits.
 * setItemModel and invalidateAll set a bit and request a rebind. Each of ten ObservableField
 * properties of the model is registered under its own slot, and a whole-value change sets that
 * slot's bit through onFieldChange. executeBindings then takes and clears the mask, re-reads only
 * the properties whose bits call for it, and pushes the values to the avatar, name, department,
 * check image and row click handler. Every read and write of the mask happens while holding this
 * object's lock.
 */
package com.gt.module_cloud_video.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gt.module_cloud_video.BR;
import com.gt.module_cloud_video.R;

public class ItemImSelectCommonlyBindingImpl extends ItemImSelectCommonlyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These two views have ids but no bound expressions, so they are found by id at the fixed
        // array indices 8 and 9. The other indices hold the views that carry bound expressions.
        sViewsWithIds = new SparseIntArray();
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

    public ItemImSelectCommonlyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 10 here is the number of views to collect into the bindings array (indices 0 to 9).
        // It matches the observable slot count passed to super only by coincidence.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemImSelectCommonlyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The index order of the casts must match the order of the super constructor parameters.
        // For example, index 3 becomes avatar and index 7 becomes department.
        super(bindingComponent, root, 10
            , (com.gt.library.widget.mycardview.RCImageView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[9]
            );
        // Clears the tags that mapBindings used to find each bound view, so a later bind of this
        // tree does not mistake them for unmapped views.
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
        setRootTag(root);
        // Marks everything dirty so the first binding pass fills every view, even before a model
        // is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x800 is the full-invalidate bit. Assigning it, rather than OR-ing it in, drops
                // any narrower bits, because this one bit already makes every block in
                // executeBindings run.
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a change is still waiting for executeBindings.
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
            setItemModel((com.gt.module_cloud_video.viewmodel.ItemIMSelectViewModel) variable);
        }
        else {
            // Returning false tells the caller that this layout declares no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemModel(@Nullable com.gt.module_cloud_video.viewmodel.ItemIMSelectViewModel ItemModel) {
        // The model is stored before the bit is set, so the pass started by requestRebind always
        // sees the new reference.
        this.mItemModel = ItemModel;
        synchronized(this) {
            // 0x400 marks a replaced model. It reaches every property block and the onCheck block,
            // because all of them test 0xc00.
            mDirtyFlags |= 0x400L;
        }
        // Notifies anything observing this binding's itemModel property, apart from the view
        // refresh.
        notifyPropertyChanged(BR.itemModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings: 0 is
        // avatar_url and so on, up to 9 for obsContactPeopleDeptName. An unknown slot returns
        // false and triggers no rebind.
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
        // Only a whole-value change (BR._all) marks the bit and returns true so that a rebind is
        // scheduled. Any other property id is ignored.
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
    private boolean onChangeItemModelIsShowImage(androidx.databinding.ObservableField<java.lang.Boolean> ItemModelIsShowImage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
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
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemModelObsContactPeopleDeptName(androidx.databinding.ObservableField<java.lang.String> ItemModelObsContactPeopleDeptName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking the mask and zeroing it in one locked step means a change that arrives during
        // this pass sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemModelAvatarUrlGet = null;
        com.gt.base.binding.command.BindingCommand itemModelOnCheck = null;
        java.lang.String itemModelObsUaseNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> itemModelObsContactPeopleDeptName = null;
        // The model is read once into a local, so every property read in this pass comes from the
        // same model, even if setItemModel runs meanwhile.
        com.gt.module_cloud_video.viewmodel.ItemIMSelectViewModel itemModel = mItemModel;
        androidx.databinding.ObservableField<java.lang.String> itemModelAvatarUrl = null;
        androidx.databinding.ObservableField<java.lang.String> itemModelObsStrName = null;
        boolean itemModelIsShowImageGet = false;
        androidx.databinding.ObservableField<java.lang.Boolean> itemModelIsCheckEnabled = null;
        java.lang.String itemModelObsStrNameGet = null;
        int itemModelObsColorGet = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> itemModelObsIsShowPeopleDeptName = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> itemModelObsDefaultHead = null;
        int itemModelOnCheckImageGet = 0;
        androidx.databinding.ObservableField<java.lang.Integer> itemModelOnCheckImage = null;
        androidx.databinding.ObservableField<java.lang.Integer> itemModelObsColor = null;
        androidx.databinding.ObservableField<java.lang.Boolean> itemModelIsShowImage = null;
        android.graphics.drawable.Drawable itemModelObsDefaultHeadGet = null;
        boolean itemModelIsCheckEnabledGet = false;
        androidx.databinding.ObservableField<java.lang.String> itemModelObsUaseName = null;
        java.lang.Boolean itemModelObsIsShowPeopleDeptNameGet = null;
        java.lang.String itemModelObsContactPeopleDeptNameGet = null;

        // Bits 0x1 to 0x200 are slots 0 to 9, 0x400 is a new model and 0x800 is a full invalidate.
        // 0xfff is their union, so when no bit is set, no model property is read.
        if ((dirtyFlags & 0xfffL) != 0) {


            // Each block tests 0xc00 plus its own bit, so it runs for a new model, a full
            // invalidate, or a change in that one field. For example, if only obsColor changed,
            // the mask is 0x10: 0x10 & 0xc01 is 0, so avatar_url is skipped, while 0x10 & 0xc10 is
            // nonzero, so only obsColor is re-read.
            if ((dirtyFlags & 0xc01L) != 0) {

                    if (itemModel != null) {
                        // read ItemModel.avatar_url
                        itemModelAvatarUrl = itemModel.avatar_url;
                    }
                    // Registering again on each pass moves the slot 0 listener to the current
                    // model's field after setItemModel. With a null model or field the slot ends
                    // up with no listener.
                    updateRegistration(0, itemModelAvatarUrl);


                    // A null model or null field leaves the URL null, and that null is still
                    // passed to the avatar adapter below.
                    if (itemModelAvatarUrl != null) {
                        // read ItemModel.avatar_url.get()
                        itemModelAvatarUrlGet = itemModelAvatarUrl.get();
                    }
            }
            if ((dirtyFlags & 0xc02L) != 0) {

                    if (itemModel != null) {
                        // read ItemModel.onCheckImage
                        itemModelOnCheckImage = itemModel.onCheckImage;
                    }
                    // Slot 1 tracks the check image resource, which drives the check ImageView
                    // further down.
                    updateRegistration(1, itemModelOnCheckImage);


                    // read ItemModel.onCheckImage.get(), null becomes 0
                    itemModelOnCheckImageGet = androidx.databinding.ViewDataBinding.safeUnbox(itemModelOnCheckImage != null ? itemModelOnCheckImage.get() : null);
            }
            if ((dirtyFlags & 0xc04L) != 0) {

                    if (itemModel != null) {
                        // read ItemModel.isShowImage
                        itemModelIsShowImage = itemModel.isShowImage;
                    }
                    // Slot 2 feeds one flag that selects between two containers further down.
                    updateRegistration(2, itemModelIsShowImage);


                    // read ItemModel.isShowImage.get(), null becomes false
                    itemModelIsShowImageGet = androidx.databinding.ViewDataBinding.safeUnbox(itemModelIsShowImage != null ? itemModelIsShowImage.get() : null);
            }
            if ((dirtyFlags & 0xc08L) != 0) {

                    if (itemModel != null) {
                        // read ItemModel.obsUaseName
                        itemModelObsUaseName = itemModel.obsUaseName;
                    }
                    updateRegistration(3, itemModelObsUaseName);


                    if (itemModelObsUaseName != null) {
                        // read ItemModel.obsUaseName.get()
                        itemModelObsUaseNameGet = itemModelObsUaseName.get();
                    }
            }
            if ((dirtyFlags & 0xc10L) != 0) {

                    if (itemModel != null) {
                        // read ItemModel.obsColor
                        itemModelObsColor = itemModel.obsColor;
                    }
                    updateRegistration(4, itemModelObsColor);


                    // read ItemModel.obsColor.get(), null becomes 0
                    itemModelObsColorGet = androidx.databinding.ViewDataBinding.safeUnbox(itemModelObsColor != null ? itemModelObsColor.get() : null);
            }
            // Unlike the integer and boolean properties above, this Boolean is not unboxed, so a
            // null value reaches the department visibility adapter as null.
            if ((dirtyFlags & 0xc20L) != 0) {

                    if (itemModel != null) {
                        // read ItemModel.obsIsShowPeopleDeptName
                        itemModelObsIsShowPeopleDeptName = itemModel.obsIsShowPeopleDeptName;
                    }
                    updateRegistration(5, itemModelObsIsShowPeopleDeptName);


                    if (itemModelObsIsShowPeopleDeptName != null) {
                        // read ItemModel.obsIsShowPeopleDeptName.get()
                        itemModelObsIsShowPeopleDeptNameGet = itemModelObsIsShowPeopleDeptName.get();
                    }
            }
            if ((dirtyFlags & 0xc40L) != 0) {

                    if (itemModel != null) {
                        // read ItemModel.obsStrName
                        itemModelObsStrName = itemModel.obsStrName;
                    }
                    updateRegistration(6, itemModelObsStrName);


                    if (itemModelObsStrName != null) {
                        // read ItemModel.obsStrName.get()
                        itemModelObsStrNameGet = itemModelObsStrName.get();
                    }
            }
            if ((dirtyFlags & 0xc80L) != 0) {

                    if (itemModel != null) {
                        // read ItemModel.obsDefaultHead
                        itemModelObsDefaultHead = itemModel.obsDefaultHead;
                    }
                    updateRegistration(7, itemModelObsDefaultHead);


                    if (itemModelObsDefaultHead != null) {
                        // read ItemModel.obsDefaultHead.get()
                        itemModelObsDefaultHeadGet = itemModelObsDefaultHead.get();
                    }
            }
            // The mask 0xd00 is 0xc00 plus slot 8's bit 0x100.
            if ((dirtyFlags & 0xd00L) != 0) {

                    if (itemModel != null) {
                        // read ItemModel.isCheckEnabled
                        itemModelIsCheckEnabled = itemModel.isCheckEnabled;
                    }
                    updateRegistration(8, itemModelIsCheckEnabled);


                    // read ItemModel.isCheckEnabled.get(), null becomes false
                    itemModelIsCheckEnabledGet = androidx.databinding.ViewDataBinding.safeUnbox(itemModelIsCheckEnabled != null ? itemModelIsCheckEnabled.get() : null);
            }
            // The mask 0xe00 is 0xc00 plus slot 9's bit 0x200.
            if ((dirtyFlags & 0xe00L) != 0) {

                    if (itemModel != null) {
                        // read ItemModel.obsContactPeopleDeptName
                        itemModelObsContactPeopleDeptName = itemModel.obsContactPeopleDeptName;
                    }
                    updateRegistration(9, itemModelObsContactPeopleDeptName);


                    if (itemModelObsContactPeopleDeptName != null) {
                        // read ItemModel.obsContactPeopleDeptName.get()
                        itemModelObsContactPeopleDeptNameGet = itemModelObsContactPeopleDeptName.get();
                    }
            }
            // onCheck is a plain field, not an ObservableField, so it has no slot. It is re-read
            // only when the model is replaced or everything is invalidated.
            if ((dirtyFlags & 0xc00L) != 0) {

                    if (itemModel != null) {
                        // read ItemModel.onCheck
                        itemModelOnCheck = itemModel.onCheck;
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xc01L) != 0) {

            com.gt.base.binding.viewadapter.CommonBindAdapter.setImageUri(this.avatar, itemModelAvatarUrlGet, 0, 0, 0);
        }
        // The department TextView takes its visibility from obsIsShowPeopleDeptName and its text
        // from obsContactPeopleDeptName. These are separate slots, so either can change without
        // rewriting the other.
        if ((dirtyFlags & 0xc20L) != 0) {

            com.gt.base.binding.viewadapter.view.ViewAdapter.isVisible(this.department, itemModelObsIsShowPeopleDeptNameGet);
        }
        if ((dirtyFlags & 0xe00L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.department, itemModelObsContactPeopleDeptNameGet);
        }
        if ((dirtyFlags & 0xc00L) != 0) {

            // The row's root RelativeLayout gets the onCheck command as its click handler, so
            // tapping anywhere on the row runs it. A null model passes a null command.
            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, itemModelOnCheck, false, null, false);
        }
        if ((dirtyFlags & 0xc02L) != 0) {

            // mboundView1 is the check ImageView. Its image resource comes from onCheckImage, with
            // null unboxed to 0.
            com.gt.base.binding.viewadapter.CommonBindAdapter.setImageUri(this.mboundView1, itemModelOnCheckImageGet);
        }
        if ((dirtyFlags & 0xd00L) != 0) {

            // The same check ImageView is shown or hidden by isCheckEnabled, through a separate
            // slot from its image.
            com.gt.base.binding.viewadapter.CommonBindAdapter.bindJustVisible(this.mboundView1, itemModelIsCheckEnabledGet);
        }
        if ((dirtyFlags & 0xc04L) != 0) {

            com.gt.base.binding.viewadapter.CommonBindAdapter.bindJustVisible(this.mboundView2, itemModelIsShowImageGet);
            // The two containers receive opposite values of the same flag, so one is shown while
            // the other is hidden. With a null field the flag is false, which favors mBoundView4.
            com.gt.base.binding.viewadapter.CommonBindAdapter.bindJustVisible(this.mboundView4, !itemModelIsShowImageGet);
        }
        if ((dirtyFlags & 0xc08L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, itemModelObsUaseNameGet);
        }
        if ((dirtyFlags & 0xc80L) != 0) {

            // personAvatarView takes its background from obsDefaultHead, its data from obsStrName
            // and its text color from obsColor. Each comes from its own slot, so one change
            // rewrites only one of them.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.personAvatarView, itemModelObsDefaultHeadGet);
        }
        if ((dirtyFlags & 0xc40L) != 0) {

            com.gt.base.binding.viewadapter.CommonBindAdapter.onBindData(this.personAvatarView, itemModelObsStrNameGet);
        }
        if ((dirtyFlags & 0xc10L) != 0) {

            com.gt.base.binding.viewadapter.CommonBindAdapter.bindSetTextColor(this.personAvatarView, itemModelObsColorGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

}
