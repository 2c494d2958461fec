/*
 * Keeps a participant tile in step with its view model. Six observable fields feed a department
 * image, a photo URI, the avatar text with its background and colour, and a pair of containers
 * that receive opposite visibility flags. Bits 0 to 5 of the dirty flags follow those six fields,
 * bit 6 follows the model and bit 7 marks a full invalidation. The setter and the field callbacks
 * raise bits, and executeBindings takes and clears them, reads only what the raised bits reach and
 * applies each adapter whose mask matched. One click command is shared by the image view and the
 * second container.
 */
package com.gt.module_cloud_video.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gt.base.binding.viewadapter.CommonBindAdapter;
import com.gt.module_cloud_video.BR;

public class ItemSelectHorizontalParticipantsBindingImpl extends ItemSelectHorizontalParticipantsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // With no id map, each of the five views is found by its binding tag, giving indexes 0 to
        // 4, with the avatar text view at index 4.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final com.gt.library.widget.mycardview.RCImageView mboundView2;
    @NonNull
    private final android.widget.RelativeLayout mboundView3;

    public ItemSelectHorizontalParticipantsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemSelectHorizontalParticipantsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable fields watched, local ids 0 to 5 in the order that
        // onFieldChange switches on.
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
        // personAvatarView was assigned by super from bindings[4], so its tag is cleared here like
        // the others.
        this.personAvatarView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 7 (0x80) lies in every mask of executeBindings, so the first pass after
                // construction runs every read and every setter.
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
        // Only BR.horizontalViewModel is handled; any other id returns false and leaves the
        // binding unchanged.
        if (BR.horizontalViewModel == variableId) {
            setHorizontalViewModel((com.gt.module_cloud_video.viewmodel.ItemHorizontalParticipantsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHorizontalViewModel(@Nullable com.gt.module_cloud_video.viewmodel.ItemHorizontalParticipantsViewModel HorizontalViewModel) {
        // Bit 6 (0x40) is also in every mask, so a new model makes the pass re-read and
        // re-register all six fields and rebind the click command.
        this.mHorizontalViewModel = HorizontalViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.horizontalViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local id maps to flag 1 << id: 0 obsDepartImage, 1 isShowImage, 2 obsDefaultHead, 3
        // obsStrName, 4 obsColor, 5 obsPhoto. The same ids are used by the updateRegistration
        // calls.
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
    private boolean onChangeHorizontalViewModelObsDepartImage(androidx.databinding.ObservableField<java.lang.Integer> HorizontalViewModelObsDepartImage, int fieldId) {
        // Only a whole-value change (BR._all) raises the bit, and true lets the base class
        // schedule a rebind; every sibling handler below follows this pattern with its own bit.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and reset happen under the lock, so bits raised during the pass survive
            // for the next rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer horizontalViewModelObsDepartImageGet = null;
        android.graphics.drawable.Drawable horizontalViewModelObsDefaultHeadGet = null;
        com.gt.base.binding.command.BindingCommand horizontalViewModelItemCompanyClick = null;
        boolean horizontalViewModelIsShowImageBoolean = false;
        java.lang.String horizontalViewModelObsPhotoGet = null;
        com.gt.module_cloud_video.viewmodel.ItemHorizontalParticipantsViewModel horizontalViewModel = mHorizontalViewModel;
        androidx.databinding.ObservableField<java.lang.Integer> horizontalViewModelObsDepartImage = null;
        androidx.databinding.ObservableField<java.lang.Boolean> horizontalViewModelIsShowImage = null;
        java.lang.Integer horizontalViewModelObsColorGet = null;
        boolean horizontalViewModelIsShowImageBooleanInverse = false;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> horizontalViewModelObsDefaultHead = null;
        androidx.databinding.ObservableField<java.lang.String> horizontalViewModelObsStrName = null;
        java.lang.String horizontalViewModelObsStrNameGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> horizontalViewModelObsColor = null;
        androidx.databinding.ObservableField<java.lang.String> horizontalViewModelObsPhoto = null;
        java.lang.Boolean horizontalViewModelIsShowImageGet = null;

        // 0xff is true when any of the eight bits is set.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc1 is bits 0, 6 and 7. For example, setting obsColor raises only 0x10. Masked with
            // 0xc1, 0xc2, 0xc4, 0xc8 and 0xe0 that gives 0, but 0x10 & 0xd0 is 0x10, so the pass
            // reads only obsColor and sets only the text colour.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (horizontalViewModel != null) {
                        // read horizontalViewModel.obsDepartImage
                        horizontalViewModelObsDepartImage = horizontalViewModel.obsDepartImage;
                    }
                    // Runs even with a null model or field, which drops any listener left on the
                    // previous field at this index.
                    updateRegistration(0, horizontalViewModelObsDepartImage);


                    if (horizontalViewModelObsDepartImage != null) {
                        // read horizontalViewModel.obsDepartImage.get()
                        horizontalViewModelObsDepartImageGet = horizontalViewModelObsDepartImage.get();
                    }
            }
                // 0xc0 holds only the model and invalidate bits, so the click command is re-read
                // on a model swap or a full invalidation, never on a field change.
                if ((dirtyFlags & 0xc0L) != 0) {
                    if (horizontalViewModel != null) {
                        // read horizontalViewModel.itemCompanyClick
                        horizontalViewModelItemCompanyClick = horizontalViewModel.itemCompanyClick;
                    }
                }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (horizontalViewModel != null) {
                        // read horizontalViewModel.isShowImage
                        horizontalViewModelIsShowImage = horizontalViewModel.isShowImage;
                    }
                    updateRegistration(1, horizontalViewModelIsShowImage);


                    if (horizontalViewModelIsShowImage != null) {
                        // read horizontalViewModel.isShowImage.get()
                        horizontalViewModelIsShowImageGet = horizontalViewModelIsShowImage.get();
                    }


                    // read (horizontalViewModel.isShowImage.get()) ? (true) : (false)
                    horizontalViewModelIsShowImageBoolean = androidx.databinding.ViewDataBinding.safeUnbox(horizontalViewModelIsShowImageGet);
                    // read !((horizontalViewModel.isShowImage.get()) ? (true) : (false))
                    horizontalViewModelIsShowImageBooleanInverse = androidx.databinding.ViewDataBinding.safeUnbox((horizontalViewModelIsShowImageBoolean) ? (false) : (true));
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (horizontalViewModel != null) {
                        // read horizontalViewModel.obsDefaultHead
                        horizontalViewModelObsDefaultHead = horizontalViewModel.obsDefaultHead;
                    }
                    updateRegistration(2, horizontalViewModelObsDefaultHead);


                    if (horizontalViewModelObsDefaultHead != null) {
                        // read horizontalViewModel.obsDefaultHead.get()
                        horizontalViewModelObsDefaultHeadGet = horizontalViewModelObsDefaultHead.get();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (horizontalViewModel != null) {
                        // read horizontalViewModel.obsStrName
                        horizontalViewModelObsStrName = horizontalViewModel.obsStrName;
                    }
                    updateRegistration(3, horizontalViewModelObsStrName);


                    if (horizontalViewModelObsStrName != null) {
                        // read horizontalViewModel.obsStrName.get()
                        horizontalViewModelObsStrNameGet = horizontalViewModelObsStrName.get();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (horizontalViewModel != null) {
                        // read horizontalViewModel.obsColor
                        horizontalViewModelObsColor = horizontalViewModel.obsColor;
                    }
                    updateRegistration(4, horizontalViewModelObsColor);


                    if (horizontalViewModelObsColor != null) {
                        // read horizontalViewModel.obsColor.get()
                        horizontalViewModelObsColorGet = horizontalViewModelObsColor.get();
                    }
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (horizontalViewModel != null) {
                        // read horizontalViewModel.obsPhoto
                        horizontalViewModelObsPhoto = horizontalViewModel.obsPhoto;
                    }
                    updateRegistration(5, horizontalViewModelObsPhoto);


                    if (horizontalViewModelObsPhoto != null) {
                        // read horizontalViewModel.obsPhoto.get()
                        horizontalViewModelObsPhotoGet = horizontalViewModelObsPhoto.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xc2L) != 0) {

            // mboundView1 receives the flag and mboundView3 receives its negation.
            CommonBindAdapter.bindJustVisible(this.mboundView1, horizontalViewModelIsShowImageBoolean);
            CommonBindAdapter.bindJustVisible(this.mboundView3, horizontalViewModelIsShowImageBooleanInverse);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // A null department image becomes 0 through safeUnbox before it reaches the adapter.
            CommonBindAdapter.setImageUri(this.mboundView2, androidx.databinding.ViewDataBinding.safeUnbox(horizontalViewModelObsDepartImageGet));
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // Targets the same image view as the call above. When both masks match, as on a full
            // invalidation (0x80), this photo call runs second in the same pass. A change to
            // obsDepartImage alone (0x1) runs only the earlier call.
            CommonBindAdapter.setImageUri(this.mboundView2, horizontalViewModelObsPhotoGet, 0, 0, 0);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            // The same command goes to both the image view and the second container.
            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView2, horizontalViewModelItemCompanyClick, false, null, false);
            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView3, horizontalViewModelItemCompanyClick, false, null, false);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // The default head drawable becomes the avatar text view's background, and it is null
            // when the model or field is missing.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.personAvatarView, horizontalViewModelObsDefaultHeadGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // The name string is passed on as is, and it is null when the model or field is
            // missing.
            CommonBindAdapter.onBindData(this.personAvatarView, horizontalViewModelObsStrNameGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // A null colour unboxes to 0 before it reaches bindSetTextColor.
            CommonBindAdapter.bindSetTextColor(this.personAvatarView, androidx.databinding.ViewDataBinding.safeUnbox(horizontalViewModelObsColorGet));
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
