/*
 * Keeps one horizontal list item in step with an ItemIMHorizontalSelectViewModel. It finds the
 * item's views once, then redraws only the parts whose data changed. setItemModel and the model's
 * six observable fields each set their own bit in mDirtyFlags, as the flag mapping at the end
 * lists, and ask for a rebind. executeBindings later takes and clears those bits under the lock,
 * re-reads only the affected model values and re-registers listeners on the observables it read.
 * It then pushes those values into the views through the shared binding adapters. A new model or a
 * full invalidation (bits 0x40 and 0x80) makes every section run.
 */
package com.gt.module_cloud_video.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gt.module_cloud_video.BR;

public class ItemImSelectHorizontalPeopleBindingImpl extends ItemImSelectHorizontalPeopleBinding  {

    /**
     * Both are null, so the layout has no included sub-layouts and no extra id-only views, and
     * mapBindings returns only the tagged bound views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Receives isShowImage as bindJustVisible's flag, while mboundView3 receives its negation, so
     * the two always get opposite values.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Gets the department image and then the photo through setImageUri, and shares the click
     * command with mboundView3.
     */
    @NonNull
    private final com.gt.library.widget.mycardview.RCImageView mboundView2;
    @NonNull
    private final android.widget.RelativeLayout mboundView3;

    public ItemImSelectHorizontalPeopleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Finds the five tagged views (indices 0 to 4) in one walk over the hierarchy and hands
        // the array to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemImSelectHorizontalPeopleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observables this binding can listen to, one for each local field id 0
        // to 5 handled in onFieldChange; bindings[4] becomes personAvatarView in the base class.
        super(bindingComponent, root, 6
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The tag held the binding marker that mapBindings used to find this view; clearing it
        // leaves the view's tag unused once the reference is stored.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.gt.library.widget.mycardview.RCImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.personAvatarView.setTag(null);
        // Stores this binding on the root view, so a later bind call on that same view can return
        // this instance.
        setRootTag(root);
        // Replaces the field's all-ones start value with the full-invalidation bit, so the first
        // executeBindings pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x80 is in every section mask in
                // executeBindings, so other pending bits would add nothing.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the 0x80 from construction until the first pass runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // itemModel is the only variable this layout accepts; any other id changes nothing and
        // returns false so the caller can tell it was not applied.
        if (BR.itemModel == variableId) {
            setItemModel((com.gt.module_cloud_video.viewmodel.ItemIMHorizontalSelectViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemModel(@Nullable com.gt.module_cloud_video.viewmodel.ItemIMHorizontalSelectViewModel ItemModel) {
        this.mItemModel = ItemModel;
        synchronized(this) {
            // Bit 0x40 is in every section mask, so a new model, or null, re-reads all fields and
            // moves every listener registration to the new model's observables.
            mDirtyFlags |= 0x40L;
        }
        // Tells listeners of this binding that its itemModel property changed, then schedules
        // executeBindings.
        notifyPropertyChanged(BR.itemModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field ids are the ones passed to updateRegistration in executeBindings, one
        // per observable of the model; any id outside 0 to 5 returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeItemModelIsShowImage((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeItemModelObsDepartImage((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeItemModelObsColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeItemModelObsPhoto((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeItemModelObsStrName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeItemModelObsDefaultHead((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemModelIsShowImage(androidx.databinding.ObservableField<java.lang.Boolean> ItemModelIsShowImage, int fieldId) {
        // Only a whole-value notification (BR._all, the id ObservableField.set sends) marks bit
        // 0x1; true tells the base class a rebind is needed, and false ignores the event.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemModelObsDepartImage(androidx.databinding.ObservableField<java.lang.Integer> ItemModelObsDepartImage, int fieldId) {
        // Same rule as the handler above, for obsDepartImage and bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemModelObsColor(androidx.databinding.ObservableField<java.lang.Integer> ItemModelObsColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemModelObsPhoto(androidx.databinding.ObservableField<java.lang.String> ItemModelObsPhoto, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking a snapshot and clearing under the lock means a change arriving while the
            // views are being written sets a fresh bit and triggers another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These locals keep their defaults (null, 0 or false) whenever the model or one of its
        // fields is null, and those defaults are what reach the views.
        java.lang.Boolean itemModelIsShowImageGet = null;
        int itemModelObsDepartImageGet = 0;
        com.gt.base.binding.command.BindingCommand itemModelItemCompanyClick = null;
        int itemModelObsColorGet = 0;
        boolean itemModelIsShowImageGetTemp = false;
        java.lang.Integer itemModelObsDepartImageGet1 = null;
        com.gt.module_cloud_video.viewmodel.ItemIMHorizontalSelectViewModel itemModel = mItemModel;
        java.lang.String itemModelObsPhotoGet = null;
        java.lang.Integer itemModelObsColorGet1 = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> itemModelObsDefaultHead = null;
        android.graphics.drawable.Drawable itemModelObsDefaultHeadGet = null;
        java.lang.Integer itemModelObsColorGet2 = null;
        androidx.databinding.ObservableField<java.lang.Integer> itemModelObsColor = null;
        androidx.databinding.ObservableField<java.lang.Boolean> itemModelIsShowImage = null;
        java.lang.Integer itemModelObsDepartImageGet2 = null;
        androidx.databinding.ObservableField<java.lang.String> itemModelObsStrName = null;
        java.lang.String itemModelObsStrNameGet1 = null;
        androidx.databinding.ObservableField<java.lang.Integer> itemModelObsDepartImage = null;
        java.lang.Boolean itemModelIsShowImageGet1 = null;
        androidx.databinding.ObservableField<java.lang.String> itemModelObsPhoto = null;
        boolean itemModelIsShowImageInverseGet = false;

        // 0xff covers all eight flags; if none is set, nothing is read or written.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc1 is isShowImage (0x1) plus itemModel (0x40) plus full invalidation (0x80); every
            // section mask below adds 0xc0 in the same way.
            if ((dirtyFlags & 0xc1L) != 0) {
                        if (itemModel != null) {
                            // read itemModel.isShowImage
                            itemModelIsShowImage = itemModel.isShowImage;
                        }
                        // Points listener id 0 at the current observable; with a null model the
                        // value is null and any earlier listener is dropped.
                        updateRegistration(0, itemModelIsShowImage);


                        // A null field or null value unboxes to false, so the inverse is true and
                        // mboundView3 gets the true flag.
                        if (itemModelIsShowImage != null) {
                            // read itemModel.isShowImage.get()
                            itemModelIsShowImageGet = itemModelIsShowImage.get();
                        }


                        // read safeUnbox(itemModel.isShowImage.get())
                        itemModelIsShowImageGetTemp = androidx.databinding.ViewDataBinding.safeUnbox(itemModelIsShowImageGet);
                    // read !safeUnbox(itemModel.isShowImage.get())
                    itemModelIsShowImageGet1 = !itemModelIsShowImageGetTemp;
                    // read safeUnbox(!safeUnbox(itemModel.isShowImage.get()))
                    itemModelIsShowImageInverseGet = androidx.databinding.ViewDataBinding.safeUnbox(itemModelIsShowImageGet1);
            }
            if ((dirtyFlags & 0xc2L) != 0) {



                    if (itemModel != null) {
                        // read itemModel.obsDepartImage
                        itemModelObsDepartImage = itemModel.obsDepartImage;
                    }
                    updateRegistration(1, itemModelObsDepartImage);


                    // A null model or null value ends as 0 through safeUnbox, and 0 is what
                    // setImageUri then receives.
                    if (itemModelObsDepartImage != null) {
                        // read itemModel.obsDepartImage.get()
                        itemModelObsDepartImageGet1 = itemModelObsDepartImage.get();
                    }


                    itemModelObsDepartImageGet2 = itemModelObsDepartImageGet1;
                // read safeUnbox(itemModel.obsDepartImage.get())
                itemModelObsDepartImageGet = androidx.databinding.ViewDataBinding.safeUnbox(itemModelObsDepartImageGet2);
            }
            // itemCompanyClick is a plain field, not an observable, so only a new model or a full
            // invalidation (0xc0) re-reads it; reassigning it inside the model does not trigger a
            // rebind.
            if ((dirtyFlags & 0xc0L) != 0) {



                    if (itemModel != null) {
                        // read itemModel.itemCompanyClick
                        itemModelItemCompanyClick = itemModel.itemCompanyClick;
                    }
            }
            // The colour unboxes to 0 when the model, the field or its value is null.
            if ((dirtyFlags & 0xc4L) != 0) {



                    if (itemModel != null) {
                        // read itemModel.obsColor
                        itemModelObsColor = itemModel.obsColor;
                    }
                    updateRegistration(2, itemModelObsColor);


                    if (itemModelObsColor != null) {
                        // read itemModel.obsColor.get()
                        itemModelObsColorGet1 = itemModelObsColor.get();
                    }


                    itemModelObsColorGet2 = itemModelObsColorGet1;
                // read safeUnbox(itemModel.obsColor.get())
                itemModelObsColorGet = androidx.databinding.ViewDataBinding.safeUnbox(itemModelObsColorGet2);
            }
            // The photo string is not unboxed and may reach setImageUri as null.
            if ((dirtyFlags & 0xc8L) != 0) {



                    if (itemModel != null) {
                        // read itemModel.obsPhoto
                        itemModelObsPhoto = itemModel.obsPhoto;
                    }
                    updateRegistration(3, itemModelObsPhoto);


                    if (itemModelObsPhoto != null) {
                        // read itemModel.obsPhoto.get()
                        itemModelObsPhotoGet = itemModelObsPhoto.get();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {



                    if (itemModel != null) {
                        // read itemModel.obsStrName
                        itemModelObsStrName = itemModel.obsStrName;
                    }
                    updateRegistration(4, itemModelObsStrName);


                    if (itemModelObsStrName != null) {
                        // read itemModel.obsStrName.get()
                        itemModelObsStrNameGet1 = itemModelObsStrName.get();
                    }
            }
            // 0xe0 is obsDefaultHead (0x20) plus 0xc0.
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
        }
        // All reads finish before any view is written, and each write uses the same mask as its
        // read, so a view is touched only when one of its sources changed.
        if ((dirtyFlags & 0xc1L) != 0) {

            com.gt.base.binding.viewadapter.CommonBindAdapter.bindJustVisible(this.mboundView1, itemModelIsShowImageGetTemp);
            com.gt.base.binding.viewadapter.CommonBindAdapter.bindJustVisible(this.mboundView3, itemModelIsShowImageInverseGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // Both this call and the photo call below write mboundView2; when both masks match, as
            // on the first pass, the department image is set first and the photo second.
            com.gt.base.binding.viewadapter.CommonBindAdapter.setImageUri(this.mboundView2, itemModelObsDepartImageGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            com.gt.base.binding.viewadapter.CommonBindAdapter.setImageUri(this.mboundView2, itemModelObsPhotoGet, 0, 0, 0);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            // The same command goes to mboundView2 and mboundView3, so a tap on either runs it;
            // with a null model it is null.
            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView2, itemModelItemCompanyClick, false, null, false);
            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView3, itemModelItemCompanyClick, false, null, false);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // Background, text and text colour of personAvatarView come from three separate
            // observables, so each can update alone.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.personAvatarView, itemModelObsDefaultHeadGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            com.gt.base.binding.viewadapter.CommonBindAdapter.onBindData(this.personAvatarView, itemModelObsStrNameGet1);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // Example: obsColor.set marks bit 0x4, so the next pass has dirtyFlags 0x4, and among
            // the writes only this call runs, because 0x4 & 0xc4 is nonzero while every other mask
            // misses.
            com.gt.base.binding.viewadapter.CommonBindAdapter.bindSetTextColor(this.personAvatarView, itemModelObsColorGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemModel.isShowImage
        flag 1 (0x2L): itemModel.obsDepartImage
        flag 2 (0x4L): itemModel.obsColor
        flag 3 (0x8L): itemModel.obsPhoto
        flag 4 (0x10L): itemModel.obsStrName
        flag 5 (0x20L): itemModel.obsDefaultHead
        flag 6 (0x40L): itemModel
        flag 7 (0x80L): null
    flag mapping end*/
}
