/*
 * Keeps one row of the horizontal people selector in step with an
 * ItemHorizontalSelectPeopleViewModel. setHorizontalViewModel, or a change in one of the model's
 * six observable fields, sets a bit in mDirtyFlags and asks for a rebind. executeBindings later
 * takes and clears those bits, re-reads only the affected fields and pushes them into the views.
 * Each observable is registered in a slot from 0 to 5 through updateRegistration, and
 * onFieldChange maps that slot back to its dirty bit. Setters, change callbacks and
 * executeBindings all touch mDirtyFlags, so each of them reads and writes it under
 * synchronized(this).
 */
package com.gt.module.address_crumbs.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gt.module.address_crumbs.BR;

public class ItemSelectHorizontalPeopleBindingImpl extends ItemSelectHorizontalPeopleBinding {

    /**
     * Both tables are null because the layout has no included layouts and no id-only views, so
     * mapBindings receives nothing beyond the root.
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
     * mboundView1 and mboundView3 receive opposite visibility flags from isShowImage, and
     * mboundView2 receives both the image and the click command.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final com.gt.library.widget.mycardview.RCImageView mboundView2;
    @NonNull
    private final android.widget.RelativeLayout mboundView3;

    /**
     * mapBindings collects 5 views from root into an array indexed 0 to 4; index 4 is the TextView
     * handed up as personAvatarView.
     */
    public ItemSelectHorizontalPeopleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemSelectHorizontalPeopleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 passed here is the number of observable slots, matching the updateRegistration
        // calls for slots 0 to 5 in executeBindings.
        super(bindingComponent, root, 6
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.gt.library.widget.mycardview.RCImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.personAvatarView.setTag(null);
        // Tags the root so that the view can be mapped back to this binding.
        setRootTag(root);
        // Field initializers run before this body, so the all-ones initial value of mDirtyFlags is
        // replaced by 0x80, and the first pass still fills every view even when no model has been
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is flag 7, and every mask tested in executeBindings contains it. This one
                // bit therefore reruns every block; for example, 0x80 & 0xc8 = 0x80.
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
        if (BR.horizontalViewModel == variableId) {
            setHorizontalViewModel((com.gt.module.address_crumbs.viewmodel.item.ItemHorizontalSelectPeopleViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is accepted; executeBindings then treats every field as null and falls back to 0, false
     * or null.
     */
    public void setHorizontalViewModel(@Nullable com.gt.module.address_crumbs.viewmodel.item.ItemHorizontalSelectPeopleViewModel HorizontalViewModel) {
        this.mHorizontalViewModel = HorizontalViewModel;
        synchronized(this) {
            // Bit 0x40 alone reruns every block, since each mask contains 0xc0. Swapping the model
            // therefore refreshes all views and re-registers all six slots onto the new model's
            // fields.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.horizontalViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHorizontalViewModelObsDepartImage((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeHorizontalViewModelIsShowImage((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeHorizontalViewModelObsDefaultHead((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 3 :
                return onChangeHorizontalViewModelObsStrName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeHorizontalViewModelObsColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeHorizontalViewModelObsPhoto((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Sets bit 0x1 only when fieldId is BR._all; any other property id returns false and leaves
     * the flags untouched. The next five handlers repeat this pattern with bits 0x2, 0x4, 0x8,
     * 0x10 and 0x20.
     */
    private boolean onChangeHorizontalViewModelObsDepartImage(androidx.databinding.ObservableField<java.lang.Integer> HorizontalViewModelObsDepartImage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHorizontalViewModelIsShowImage(androidx.databinding.ObservableField<java.lang.Boolean> HorizontalViewModelIsShowImage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHorizontalViewModelObsDefaultHead(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> HorizontalViewModelObsDefaultHead, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHorizontalViewModelObsStrName(androidx.databinding.ObservableField<java.lang.String> HorizontalViewModelObsStrName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHorizontalViewModelObsColor(androidx.databinding.ObservableField<java.lang.Integer> HorizontalViewModelObsColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x20 is the last field bit; together with 0x40 and 0x80 it forms the mask 0xe0 that guards
     * the photo read and the photo image call.
     */
    private boolean onChangeHorizontalViewModelObsPhoto(androidx.databinding.ObservableField<java.lang.String> HorizontalViewModelObsPhoto, int fieldId) {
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
        // The flags are copied and cleared under the lock. A change that arrives while views are
        // being set marks new bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when the model or a field is null: 0 for ints, false for booleans
        // and null for objects.
        int horizontalViewModelObsDepartImageGet = 0;
        android.graphics.drawable.Drawable horizontalViewModelObsDefaultHeadGet = null;
        java.lang.String horizontalViewModelObsStrNameGet = null;
        boolean horizontalViewModelIsShowImageGet = false;
        int horizontalViewModelObsColorGet = 0;
        java.lang.String horizontalViewModelObsPhotoGet = null;
        boolean horizontalViewModelIsShowImageGetNot = false;
        com.gt.module.address_crumbs.viewmodel.item.ItemHorizontalSelectPeopleViewModel horizontalViewModel = mHorizontalViewModel;
        com.gt.base.binding.command.BindingCommand horizontalViewModelItemCompanyClick = null;

        // 0xff covers all eight flags; when none is set, no field is read here.
        if ((dirtyFlags & 0xffL) != 0) {


            // Example: a change on obsDepartImage gives flags 0x1. That value matches 0xc1 but no
            // other mask, so only this field is re-read and only the department image call runs.
            if ((dirtyFlags & 0xc1L) != 0) {
                    androidx.databinding.ObservableField<java.lang.Integer> horizontalViewModelObsDepartImage = null;
                    if (horizontalViewModel != null) {
                        // read horizontalViewModel.obsDepartImage
                        horizontalViewModelObsDepartImage = horizontalViewModel.obsDepartImage;
                    }
                    // Re-registering slot 0 points its listener at the current model's field after
                    // a model swap; passing null leaves the slot without a field.
                    updateRegistration(0, horizontalViewModelObsDepartImage);
                    // safeUnbox turns a missing Integer into 0, so a null model or field yields
                    // department image 0.
                    horizontalViewModelObsDepartImageGet = androidx.databinding.ViewDataBinding.safeUnbox(horizontalViewModelObsDepartImage != null ? horizontalViewModelObsDepartImage.get() : null);
            }
            // itemCompanyClick has no slot and no change listener. A later reassignment is picked
            // up only after setHorizontalViewModel or invalidateAll.
            if ((dirtyFlags & 0xc0L) != 0) {

                    if (horizontalViewModel != null) {
                        // read horizontalViewModel.itemCompanyClick
                        horizontalViewModelItemCompanyClick = horizontalViewModel.itemCompanyClick;
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                    androidx.databinding.ObservableField<java.lang.Boolean> horizontalViewModelIsShowImage = null;
                    if (horizontalViewModel != null) {
                        // read horizontalViewModel.isShowImage
                        horizontalViewModelIsShowImage = horizontalViewModel.isShowImage;
                    }
                    updateRegistration(1, horizontalViewModelIsShowImage);
                    horizontalViewModelIsShowImageGet = androidx.databinding.ViewDataBinding.safeUnbox(horizontalViewModelIsShowImage != null ? horizontalViewModelIsShowImage.get() : null);
                    // The negation drives the second container, so exactly one of mboundView1 and
                    // mboundView3 receives true.
                    horizontalViewModelIsShowImageGetNot = !horizontalViewModelIsShowImageGet;
                }
                if ((dirtyFlags & 0xc4L) != 0) {
                    androidx.databinding.ObservableField<android.graphics.drawable.Drawable> horizontalViewModelObsDefaultHead = null;
                    if (horizontalViewModel != null) {
                        // read horizontalViewModel.obsDefaultHead
                        horizontalViewModelObsDefaultHead = horizontalViewModel.obsDefaultHead;
                    }
                    updateRegistration(2, horizontalViewModelObsDefaultHead);
                    // A null field leaves the drawable null, which then clears the avatar
                    // background below.
                    if (horizontalViewModelObsDefaultHead != null) {
                        horizontalViewModelObsDefaultHeadGet = horizontalViewModelObsDefaultHead.get();
                    }
                }
                if ((dirtyFlags & 0xc8L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> horizontalViewModelObsStrName = null;
                    if (horizontalViewModel != null) {
                        // read horizontalViewModel.obsStrName
                        horizontalViewModelObsStrName = horizontalViewModel.obsStrName;
                    }
                    updateRegistration(3, horizontalViewModelObsStrName);
                    if (horizontalViewModelObsStrName != null) {
                        horizontalViewModelObsStrNameGet = horizontalViewModelObsStrName.get();
                    }
                }
                if ((dirtyFlags & 0xd0L) != 0) {
                    androidx.databinding.ObservableField<java.lang.Integer> horizontalViewModelObsColor = null;
                    if (horizontalViewModel != null) {
                        // read horizontalViewModel.obsColor
                        horizontalViewModelObsColor = horizontalViewModel.obsColor;
                    }
                    updateRegistration(4, horizontalViewModelObsColor);
                    // A null colour field becomes 0 through safeUnbox before it reaches
                    // bindSetTextColor.
                    horizontalViewModelObsColorGet = androidx.databinding.ViewDataBinding.safeUnbox(horizontalViewModelObsColor != null ? horizontalViewModelObsColor.get() : null);
                }
                if ((dirtyFlags & 0xe0L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> horizontalViewModelObsPhoto = null;
                    if (horizontalViewModel != null) {
                        // read horizontalViewModel.obsPhoto
                        horizontalViewModelObsPhoto = horizontalViewModel.obsPhoto;
                    }
                    updateRegistration(5, horizontalViewModelObsPhoto);
                    if (horizontalViewModelObsPhoto != null) {
                        horizontalViewModelObsPhotoGet = horizontalViewModelObsPhoto.get();
                    }
                }
        }
        // With isShowImage null or false, mboundView1 gets false and mboundView3 gets true.
        if ((dirtyFlags & 0xc2L) != 0) {

            com.gt.base.binding.viewadapter.CommonBindAdapter.bindJustVisible(this.mboundView1, horizontalViewModelIsShowImageGet);
            com.gt.base.binding.viewadapter.CommonBindAdapter.bindJustVisible(this.mboundView3, horizontalViewModelIsShowImageGetNot);
        }
        // This block and the photo block below both target mboundView2. When both run, as after
        // invalidateAll or a model swap, the photo call comes last.
        if ((dirtyFlags & 0xc1L) != 0) {

            com.gt.base.binding.viewadapter.CommonBindAdapter.setImageUri(this.mboundView2, horizontalViewModelObsDepartImageGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // The photo string is passed with three zero arguments; a null photo field passes
            // null.
            com.gt.base.binding.viewadapter.CommonBindAdapter.setImageUri(this.mboundView2, horizontalViewModelObsPhotoGet, 0, 0, 0);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            // The same command is bound to both mboundView2 and mboundView3, so a tap on either
            // one runs itemCompanyClick.
            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView2, horizontalViewModelItemCompanyClick, false, (com.gt.base.binding.command.BindingCommand<android.view.View>)null, false);
            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView3, horizontalViewModelItemCompanyClick, false, (com.gt.base.binding.command.BindingCommand<android.view.View>)null, false);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // personAvatarView takes three independent updates: its background from
            // obsDefaultHead, its text from obsStrName and its colour from obsColor. Each runs
            // only when its own bit or 0xc0 is set.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.personAvatarView, horizontalViewModelObsDefaultHeadGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            com.gt.base.binding.viewadapter.CommonBindAdapter.onBindData(this.personAvatarView, horizontalViewModelObsStrNameGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            com.gt.base.binding.viewadapter.CommonBindAdapter.bindSetTextColor(this.personAvatarView, horizontalViewModelObsColorGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): horizontalViewModel.obsDepartImage
        flag 1 (0x2L): horizontalViewModel.isShowImage
        flag 2 (0x4L): horizontalViewModel.obsDefaultHead
        flag 3 (0x8L): horizontalViewModel.obsStrName
        flag 4 (0x10L): horizontalViewModel.obsColor
        flag 5 (0x20L): horizontalViewModel.obsPhoto
        flag 6 (0x40L): horizontalViewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
