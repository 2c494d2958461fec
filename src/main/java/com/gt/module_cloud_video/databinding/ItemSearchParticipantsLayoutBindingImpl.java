/*
 * Binds one participant search row to an ItemParticipantsSearchViewModel by keeping a bitmask of
 * what changed and, on each rebind, reading only those parts of the model. setItemModel and the
 * six ObservableField listeners only set bits and ask for a rebind. executeBindings then takes and
 * clears the mask under the lock, re-registers the fields it reads and pushes their values into
 * the avatar image, the name text, the lettered avatar view and two containers. Bits 0x1 to 0x20
 * stand for single fields, 0x40 for the model itself and 0x80 for a full refresh.
 */
package com.gt.module_cloud_video.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gt.module_cloud_video.BR;
import com.gt.module_cloud_video.R;

public class ItemSearchParticipantsLayoutBindingImpl extends ItemSearchParticipantsLayoutBinding  {

    /**
     * No included layouts, so mapBindings gets null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists views that have an id but no binding expression, mapped to their slot in the bindings
     * array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // rl_avatar takes slot 6, the last of the 7 slots that mapBindings fills.
        sViewsWithIds.put(R.id.rl_avatar, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * mboundView1 and mboundView3 receive opposite isShowImage flags in executeBindings.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.RelativeLayout mboundView3;

    public ItemSearchParticipantsLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and gathers the 7 views into an array, which the private
        // constructor reads by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemSearchParticipantsLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observable slots, 0 to 5, that onFieldChange and updateRegistration
        // use.
        super(bindingComponent, root, 6
            , (com.gt.library.widget.mycardview.RCImageView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[6]
            );
        // Clears the marker tags that mapBindings used to find the bound views.
        this.avatar.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.name.setTag(null);
        this.personAvatarView.setTag(null);
        // Links this binding to its root view so that it can later be looked up from that view.
        setRootTag(root);
        // Forces a first full bind so the row is filled before it is first drawn.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough because every check in executeBindings
                // includes 0x80, for example 0xc1 & 0x80 is nonzero, so every block runs.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is pending, including the all-ones start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.itemModel is known here, and false tells the caller the id was not handled.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.itemModel == variableId) {
            setItemModel((com.gt.module_cloud_video.viewmodel.ItemParticipantsSearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemModel(@Nullable com.gt.module_cloud_video.viewmodel.ItemParticipantsSearchViewModel ItemModel) {
        this.mItemModel = ItemModel;
        synchronized(this) {
            // Bit 0x40 is in every field mask (0xc1 through 0xe0), so a new model makes all six
            // fields be re-read and re-registered against it.
            mDirtyFlags |= 0x40L;
        }
        // Tells observers of the bindable itemModel property, then schedules the rebind.
        notifyPropertyChanged(BR.itemModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings, so slot n maps
        // to bit 1 << n in the handler below.
        switch (localFieldId) {
            case 0 :
                return onChangeItemModelAvatarUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeItemModelObsContactPeople((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeItemModelObsStrName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeItemModelObsDefaultHead((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 4 :
                return onChangeItemModelIsShowImage((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeItemModelObsColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemModelAvatarUrl(androidx.databinding.ObservableField<java.lang.String> ItemModelAvatarUrl, int fieldId) {
        // Only BR._all, the id a plain ObservableField.set reports, marks a change, and any other
        // id returns false and causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemModelObsContactPeople(androidx.databinding.ObservableField<java.lang.String> ItemModelObsContactPeople, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemModelObsStrName(androidx.databinding.ObservableField<java.lang.String> ItemModelObsStrName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemModelObsDefaultHead(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ItemModelObsDefaultHead, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemModelIsShowImage(androidx.databinding.ObservableField<java.lang.Boolean> ItemModelIsShowImage, int fieldId) {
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

    @Override
    protected void executeBindings() {
        // Taking and clearing the mask under the lock means that a change arriving during this
        // pass sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> itemModelAvatarUrl = null;
        com.gt.module_cloud_video.viewmodel.ItemParticipantsSearchViewModel itemModel = mItemModel;
        androidx.databinding.ObservableField<java.lang.String> itemModelObsContactPeople = null;
        androidx.databinding.ObservableField<java.lang.String> itemModelObsStrName = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> itemModelObsDefaultHead = null;
        androidx.databinding.ObservableField<java.lang.Boolean> itemModelIsShowImage = null;
        androidx.databinding.ObservableField<java.lang.Integer> itemModelObsColor = null;
        java.lang.String itemModelAvatarUrlGet = null;
        java.lang.String itemModelObsContactPeopleGet = null;
        java.lang.String itemModelObsStrNameGet = null;
        android.graphics.drawable.Drawable itemModelObsDefaultHeadGet = null;
        java.lang.Boolean itemModelIsShowImageBoxed = null;
        boolean itemModelIsShowImageGet = false;
        boolean notItemModelIsShowImageGet = false;
        java.lang.Integer itemModelObsColorBoxed = null;
        int itemModelObsColorGet = 0;

        // 0xff covers all eight bits, so reading is skipped only when nothing is dirty.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc1 is the full refresh, the new model or avatar_url, and the same mask gates the
            // image update further down.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (itemModel != null) {
                        // read itemModel.avatar_url
                        itemModelAvatarUrl = itemModel.avatar_url;
                    }
                    // Moves listener slot 0 to the current field, or drops it when the model or
                    // field is null, so later set calls come back through onFieldChange case 0.
                    updateRegistration(0, itemModelAvatarUrl);


                    // A null model or field leaves the value null, and that null is still passed
                    // on to the view.
                    if (itemModelAvatarUrl != null) {
                        // read itemModel.avatar_url.get()
                        itemModelAvatarUrlGet = itemModelAvatarUrl.get();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (itemModel != null) {
                        // read itemModel.obsContactPeople
                        itemModelObsContactPeople = itemModel.obsContactPeople;
                    }
                    updateRegistration(1, itemModelObsContactPeople);


                    if (itemModelObsContactPeople != null) {
                        // read itemModel.obsContactPeople.get()
                        itemModelObsContactPeopleGet = itemModelObsContactPeople.get();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (itemModel != null) {
                        // read itemModel.obsStrName
                        itemModelObsStrName = itemModel.obsStrName;
                    }
                    updateRegistration(2, itemModelObsStrName);


                    if (itemModelObsStrName != null) {
                        // read itemModel.obsStrName.get()
                        itemModelObsStrNameGet = itemModelObsStrName.get();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (itemModel != null) {
                        // read itemModel.obsDefaultHead
                        itemModelObsDefaultHead = itemModel.obsDefaultHead;
                    }
                    updateRegistration(3, itemModelObsDefaultHead);


                    if (itemModelObsDefaultHead != null) {
                        // read itemModel.obsDefaultHead.get()
                        itemModelObsDefaultHeadGet = itemModelObsDefaultHead.get();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (itemModel != null) {
                        // read itemModel.isShowImage
                        itemModelIsShowImage = itemModel.isShowImage;
                    }
                    updateRegistration(4, itemModelIsShowImage);


                    if (itemModelIsShowImage != null) {
                        // read itemModel.isShowImage.get()
                        itemModelIsShowImageBoxed = itemModelIsShowImage.get();
                    }


                    // safeUnbox turns a null Boolean into false, so with no model mboundView1 gets
                    // false and mboundView3 gets true.
                    itemModelIsShowImageGet = androidx.databinding.ViewDataBinding.safeUnbox(itemModelIsShowImageBoxed);
                    // read !itemModel.isShowImage.get()
                    notItemModelIsShowImageGet = androidx.databinding.ViewDataBinding.safeUnbox(!itemModelIsShowImageGet);
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (itemModel != null) {
                        // read itemModel.obsColor
                        itemModelObsColor = itemModel.obsColor;
                    }
                    updateRegistration(5, itemModelObsColor);


                    if (itemModelObsColor != null) {
                        // read itemModel.obsColor.get()
                        itemModelObsColorBoxed = itemModelObsColor.get();
                    }

                    // A null Integer becomes color 0.
                    itemModelObsColorGet = androidx.databinding.ViewDataBinding.safeUnbox(itemModelObsColorBoxed);
            }
        }
        // batch finished
        if ((dirtyFlags & 0xc1L) != 0) {

            // Runs only for bits 0x1, 0x40 or 0x80, the same mask used when reading avatar_url.
            com.gt.base.binding.viewadapter.CommonBindAdapter.setImageUri(this.avatar, itemModelAvatarUrlGet, 0, 0, 0);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // Both containers are updated together because both depend only on isShowImage (bit
            // 0x10).
            com.gt.base.binding.viewadapter.CommonBindAdapter.bindJustVisible(this.mboundView1, itemModelIsShowImageGet);
            com.gt.base.binding.viewadapter.CommonBindAdapter.bindJustVisible(this.mboundView3, notItemModelIsShowImageGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // The name text comes from obsContactPeople, while obsStrName goes to personAvatarView
            // below.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, itemModelObsContactPeopleGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // personAvatarView is fed by three separate bits: background from obsDefaultHead
            // (0x8), data from obsStrName (0x4) and text color from obsColor (0x20).
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.personAvatarView, itemModelObsDefaultHeadGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            com.gt.base.binding.viewadapter.CommonBindAdapter.onBindData(this.personAvatarView, itemModelObsStrNameGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            com.gt.base.binding.viewadapter.CommonBindAdapter.bindSetTextColor(this.personAvatarView, itemModelObsColorGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemModel.avatar_url
        flag 1 (0x2L): itemModel.obsContactPeople
        flag 2 (0x4L): itemModel.obsStrName
        flag 3 (0x8L): itemModel.obsDefaultHead
        flag 4 (0x10L): itemModel.isShowImage
        flag 5 (0x20L): itemModel.obsColor
        flag 6 (0x40L): itemModel
        flag 7 (0x80L): null
    flag mapping end*/
}
