/*
 * Binds one list row to an ItemCollectionViewModel: the view model's observable fields drive the
 * row's texts, images, visibility and avatar background, and its command fields become click
 * handlers. Each observable is registered under a local id from 0 to 7, and a change to it sets
 * the matching bit in mDirtyFlags. Setting a new view model sets bit 0x100, and full invalidation
 * sets bit 0x200. executeBindings takes and clears those bits, re-reads only the groups whose mask
 * intersects them, and pushes the values through the shared view adapters. Flag updates are
 * synchronized on this binding, so a change made during a pass schedules another pass.
 */
package com.gt.module.address_book.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gt.module.address_book.BR;
import com.gt.module.address_book.R;
import com.gt.module.address_book.entites.CollectionListEntity;

/**
 * Concrete binding. The superclass holds the public view fields and the mItemCollection variable,
 * while this class owns the remaining row views and the dirty-flag bookkeeping.
 */
public class AddressBookCollectionItemLayoutBindingImpl extends AddressBookCollectionItemLayoutBinding  {

    /**
     * No included layouts have to be mapped for this row.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the id of company_item_view to slot 15 of the bindings array, so mapBindings
        // locates that view by its id. The other slots come from views carrying binding tags,
        // which the constructor later clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.company_item_view, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.ImageView mboundView12;
    @NonNull
    private final android.widget.ImageView mboundView13;
    @NonNull
    private final android.widget.ImageView mboundView14;
    @NonNull
    private final android.widget.RelativeLayout mboundView2;
    @NonNull
    private final com.gt.library.widget.mycardview.RCImageView mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.widget.RelativeLayout mboundView6;
    @NonNull
    private final android.widget.ImageView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;

    /**
     * mapBindings walks the root and fills a 16-slot array; the size must be one more than the
     * highest slot index used, which is 15.
     */
    public AddressBookCollectionItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private AddressBookCollectionItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 here is the number of observable local fields; the ids 0 to 7 are the same ones
        // used by updateRegistration and onFieldChange. Slots 15, 3 and 7 go to the superclass
        // fields instead of being kept here.
        super(bindingComponent, root, 8
            , (android.view.View) bindings[15]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag leaves the view's tag free for application use once the view has been
        // mapped.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.ImageView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.ImageView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.ImageView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (com.gt.library.widget.mycardview.RCImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.RelativeLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // The two superclass views written in executeBindings also get their tags cleared. The
        // slot-15 view was located by id, so its tag is left untouched.
        this.personAvatarIcon.setTag(null);
        this.tvPersonAvatar.setTag(null);
        // Stores this binding on the root view so it can be looked up again from that view.
        setRootTag(root);
        // Schedules the first full bind, so the row shows the default avatar and the view model's
        // values once one is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x200 is set, but every group mask in executeBindings includes it, so
                // the whole row is re-read. For example, 0x301 & 0x200 = 0x200 is non-zero.
                // Assigning the value instead of OR-ing it loses nothing, because 0x200 already
                // implies every group.
                mDirtyFlags = 0x200L;
        }
        // Asks the base class to schedule executeBindings rather than running it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending means any bit is set, including in the gap between a field change and the next
        // executeBindings pass.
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
        if (BR.itemCollection == variableId) {
            setItemCollection((com.gt.module.address_book.viewmodel.ItemCollectionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemCollection(@Nullable com.gt.module.address_book.viewmodel.ItemCollectionViewModel ItemCollection) {
        this.mItemCollection = ItemCollection;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        // Lets observers of this binding's itemCollection property hear of the new view model.
        notifyPropertyChanged(BR.itemCollection);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemCollectionObservablePhotoUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeItemCollectionObsCollection((androidx.databinding.ObservableField<CollectionListEntity>) object, fieldId);
            case 2 :
                return onChangeItemCollectionObservableFieldColor((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 3 :
                return onChangeItemCollectionObservableIsShowWorkstate((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeItemCollectionObservableWorkState((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeItemCollectionObsIsShowImag((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeItemCollectionObservableFieldMobile((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeItemCollectionObservableFieldInitialsName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemCollectionObservablePhotoUrl(androidx.databinding.ObservableField<java.lang.String> ItemCollectionObservablePhotoUrl, int fieldId) {
        // ObservableField reports a new value with BR._all, so only that id marks the field dirty;
        // any other id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemCollectionObsCollection(androidx.databinding.ObservableField<CollectionListEntity> ItemCollectionObsCollection, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemCollectionObservableFieldColor(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ItemCollectionObservableFieldColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemCollectionObservableIsShowWorkstate(androidx.databinding.ObservableField<java.lang.Boolean> ItemCollectionObservableIsShowWorkstate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemCollectionObservableWorkState(androidx.databinding.ObservableField<java.lang.Integer> ItemCollectionObservableWorkState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemCollectionObsIsShowImag(androidx.databinding.ObservableField<java.lang.Boolean> ItemCollectionObsIsShowImag, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemCollectionObservableFieldMobile(androidx.databinding.ObservableField<java.lang.String> ItemCollectionObservableFieldMobile, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemCollectionObservableFieldInitialsName(androidx.databinding.ObservableField<java.lang.String> ItemCollectionObservableFieldInitialsName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock. A change that arrives mid-pass sets
        // bits again and gets its own pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> itemCollectionObservablePhotoUrl = null;
        java.lang.String itemCollectionObservablePhotoUrlObItemCollectionObservablePhotoUrlGet = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> itemCollectionObservableFieldColor = null;
        android.graphics.drawable.Drawable itemCollectionObservableFieldColorObItemCollectionObservableFieldColorGet = null;
        androidx.databinding.ObservableField<CollectionListEntity> itemCollectionObsCollection = null;
        com.gt.module.address_book.entites.CollectionListEntity itemCollectionObsCollectionGet = null;
        java.lang.String itemCollectionObsCollectionPostionObItemCollectionObsCollectionGetPostion = null;
        java.lang.String itemCollectionObsCollectionFullnameObItemCollectionObsCollectionGetFullname = null;
        androidx.databinding.ObservableField<java.lang.Integer> itemCollectionObservableWorkState = null;
        java.lang.Integer itemCollectionObservableWorkStateGet = null;
        int androidxDatabindingViewDataBindingSafeUnboxItemCollectionObservableWorkStateGet = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> itemCollectionObservableIsShowWorkstate = null;
        java.lang.Boolean itemCollectionObservableIsShowWorkstateGet = null;
        androidx.databinding.ObservableField<java.lang.String> itemCollectionObservableFieldMobile = null;
        java.lang.String itemCollectionObservableFieldMobileGet = null;
        androidx.databinding.ObservableField<java.lang.String> itemCollectionObservableFieldInitialsName = null;
        java.lang.String itemCollectionObservableFieldInitialsNameGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> itemCollectionObsIsShowImag = null;
        java.lang.Boolean itemCollectionObsIsShowImagGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxItemCollectionObsIsShowImagGet = false;
        boolean notAndroidxDatabindingViewDataBindingSafeUnboxItemCollectionObsIsShowImagGet = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxNotAndroidxDatabindingViewDataBindingSafeUnboxItemCollectionObsIsShowImagGet = false;
        com.gt.base.binding.command.BindingCommand itemCollectionItemMessageClick = null;
        com.gt.base.binding.command.BindingCommand itemCollectionItemEmailClick = null;
        com.gt.base.binding.command.BindingCommand itemCollectionItemCallClick = null;
        com.gt.base.binding.command.BindingCommand itemCollectionItemCollectionClick = null;
        // Reading the view model once makes the whole pass use a single instance, even if
        // setItemCollection runs meanwhile.
        com.gt.module.address_book.viewmodel.ItemCollectionViewModel itemCollection = mItemCollection;

        // 0x3ff covers all ten flags; if none is set, nothing is read and only blocks with no
        // matching bits follow.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // Each read block's mask is its own bit plus 0x100 and 0x200. The block therefore runs
            // when its observable fires, when the view model changes, or on full invalidation.
            // Here 0x301 is the photo bit 0x1 plus 0x300.
            if ((dirtyFlags & 0x301L) != 0) {

                    if (itemCollection != null) {
                        // read ItemCollection.observablePhotoUrl
                        itemCollectionObservablePhotoUrl = itemCollection.observablePhotoUrl;
                    }
                    // Moves the id-0 listener from the previously registered observable to the
                    // current one. Passing null removes the registration, so a row whose view
                    // model was cleared stops listening.
                    updateRegistration(0, itemCollectionObservablePhotoUrl);


                    if (itemCollectionObservablePhotoUrl != null) {
                        // read ItemCollection.observablePhotoUrl.get()
                        itemCollectionObservablePhotoUrlObItemCollectionObservablePhotoUrlGet = itemCollectionObservablePhotoUrl.get();
                    }
            }
            if ((dirtyFlags & 0x304L) != 0) {

                    if (itemCollection != null) {
                        // read ItemCollection.observableFieldColor
                        itemCollectionObservableFieldColor = itemCollection.observableFieldColor;
                    }
                    updateRegistration(2, itemCollectionObservableFieldColor);


                    if (itemCollectionObservableFieldColor != null) {
                        // read ItemCollection.observableFieldColor.get()
                        itemCollectionObservableFieldColorObItemCollectionObservableFieldColorGet = itemCollectionObservableFieldColor.get();
                    }
            }
            if ((dirtyFlags & 0x302L) != 0) {

                    if (itemCollection != null) {
                        // read ItemCollection.obsCollection
                        itemCollectionObsCollection = itemCollection.obsCollection;
                    }
                    updateRegistration(1, itemCollectionObsCollection);


                    if (itemCollectionObsCollection != null) {
                        // read ItemCollection.obsCollection.get()
                        itemCollectionObsCollectionGet = itemCollectionObsCollection.get();
                    }


                    // If the entity is null, position and full name stay null and are passed on as
                    // null to their text views.
                    if (itemCollectionObsCollectionGet != null) {
                        // read ItemCollection.obsCollection.get().postion
                        itemCollectionObsCollectionPostionObItemCollectionObsCollectionGetPostion = itemCollectionObsCollectionGet.getPostion();
                        // read ItemCollection.obsCollection.get().fullname
                        itemCollectionObsCollectionFullnameObItemCollectionObsCollectionGetFullname = itemCollectionObsCollectionGet.getFullname();
                    }
            }
            // The work state is unboxed with safeUnbox, so a null Integer becomes 0 before it
            // reaches setImageUri.
            if ((dirtyFlags & 0x310L) != 0) {

                    if (itemCollection != null) {
                        // read ItemCollection.observableWorkState
                        itemCollectionObservableWorkState = itemCollection.observableWorkState;
                    }
                    updateRegistration(4, itemCollectionObservableWorkState);


                    if (itemCollectionObservableWorkState != null) {
                        // read ItemCollection.observableWorkState.get()
                        itemCollectionObservableWorkStateGet = itemCollectionObservableWorkState.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(ItemCollection.observableWorkState.get())
                    androidxDatabindingViewDataBindingSafeUnboxItemCollectionObservableWorkStateGet = androidx.databinding.ViewDataBinding.safeUnbox(itemCollectionObservableWorkStateGet);
            }
            if ((dirtyFlags & 0x308L) != 0) {

                    if (itemCollection != null) {
                        // read ItemCollection.observableIsShowWorkstate
                        itemCollectionObservableIsShowWorkstate = itemCollection.observableIsShowWorkstate;
                    }
                    updateRegistration(3, itemCollectionObservableIsShowWorkstate);


                    if (itemCollectionObservableIsShowWorkstate != null) {
                        // read ItemCollection.observableIsShowWorkstate.get()
                        itemCollectionObservableIsShowWorkstateGet = itemCollectionObservableIsShowWorkstate.get();
                    }
            }
            if ((dirtyFlags & 0x340L) != 0) {

                    if (itemCollection != null) {
                        // read ItemCollection.observableFieldMobile
                        itemCollectionObservableFieldMobile = itemCollection.observableFieldMobile;
                    }
                    updateRegistration(6, itemCollectionObservableFieldMobile);


                    if (itemCollectionObservableFieldMobile != null) {
                        // read ItemCollection.observableFieldMobile.get()
                        itemCollectionObservableFieldMobileGet = itemCollectionObservableFieldMobile.get();
                    }
            }
            // The commands are plain fields with no registration. They are re-read only when bit
            // 0x100 or 0x200 is set, so reassigning a command on the view model has no effect
            // until the view model is set again or everything is invalidated.
            if ((dirtyFlags & 0x300L) != 0) {

                    if (itemCollection != null) {
                        // read ItemCollection.itemCollectionClick
                        itemCollectionItemCollectionClick = itemCollection.itemCollectionClick;
                        // read ItemCollection.itemCallClick
                        itemCollectionItemCallClick = itemCollection.itemCallClick;
                        // read ItemCollection.itemEmailClick
                        itemCollectionItemEmailClick = itemCollection.itemEmailClick;
                        // read ItemCollection.itemMessageClick
                        itemCollectionItemMessageClick = itemCollection.itemMessageClick;
                    }
            }
            if ((dirtyFlags & 0x380L) != 0) {

                    if (itemCollection != null) {
                        // read ItemCollection.observableFieldInitialsName
                        itemCollectionObservableFieldInitialsName = itemCollection.observableFieldInitialsName;
                    }
                    updateRegistration(7, itemCollectionObservableFieldInitialsName);


                    if (itemCollectionObservableFieldInitialsName != null) {
                        // read ItemCollection.observableFieldInitialsName.get()
                        itemCollectionObservableFieldInitialsNameGet = itemCollectionObservableFieldInitialsName.get();
                    }
            }
            // One flag drives two opposite pairs of views. safeUnbox turns null into false, which
            // makes the negated side true. For example, true shows mboundView2 and
            // personAvatarIcon and hides mboundView6 and tvPersonAvatar.
            if ((dirtyFlags & 0x320L) != 0) {

                    if (itemCollection != null) {
                        // read ItemCollection.obsIsShowImag
                        itemCollectionObsIsShowImag = itemCollection.obsIsShowImag;
                    }
                    updateRegistration(5, itemCollectionObsIsShowImag);


                    if (itemCollectionObsIsShowImag != null) {
                        // read ItemCollection.obsIsShowImag.get()
                        itemCollectionObsIsShowImagGet = itemCollectionObsIsShowImag.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(ItemCollection.obsIsShowImag.get())
                    androidxDatabindingViewDataBindingSafeUnboxItemCollectionObsIsShowImagGet = androidx.databinding.ViewDataBinding.safeUnbox(itemCollectionObsIsShowImagGet);
                    // read !androidx.databinding.ViewDataBinding.safeUnbox(ItemCollection.obsIsShowImag.get())
                    notAndroidxDatabindingViewDataBindingSafeUnboxItemCollectionObsIsShowImagGet = !androidxDatabindingViewDataBindingSafeUnboxItemCollectionObsIsShowImagGet;
                    // Boxing and then unboxing a primitive boolean gives back the same value as
                    // the negation computed above.
                    androidxDatabindingViewDataBindingSafeUnboxNotAndroidxDatabindingViewDataBindingSafeUnboxItemCollectionObsIsShowImagGet = androidx.databinding.ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(notAndroidxDatabindingViewDataBindingSafeUnboxItemCollectionObsIsShowImagGet));
            }
        }

        // Each write block uses the same mask as its read block, so a view is updated only with
        // values that were read in this pass.
        if ((dirtyFlags & 0x300L) != 0) {

            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, itemCollectionItemCollectionClick, false, null, false);
            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView12, itemCollectionItemMessageClick, false, null, false);
            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView13, itemCollectionItemCallClick, false, null, false);
            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView14, itemCollectionItemEmailClick, false, null, false);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            com.gt.base.binding.viewadapter.CommonBindAdapter.onBindData(this.mboundView10, itemCollectionObservableFieldMobileGet);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            com.gt.base.binding.viewadapter.CommonBindAdapter.onBindData(this.mboundView11, itemCollectionObsCollectionPostionObItemCollectionObsCollectionGetPostion);
            com.gt.base.binding.viewadapter.CommonBindAdapter.onBindData(this.mboundView9, itemCollectionObsCollectionFullnameObItemCollectionObsCollectionGetFullname);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            // mboundView2 receives the Boolean exactly as read, possibly null, while the other
            // three views get the unboxed values.
            com.gt.base.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView2, itemCollectionObsIsShowImagGet);
            com.gt.base.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView6, notAndroidxDatabindingViewDataBindingSafeUnboxItemCollectionObsIsShowImagGet);
            com.gt.base.binding.viewadapter.CommonBindAdapter.bindJustVisible(this.personAvatarIcon, androidxDatabindingViewDataBindingSafeUnboxItemCollectionObsIsShowImagGet);
            com.gt.base.binding.viewadapter.CommonBindAdapter.bindJustVisible(this.tvPersonAvatar, androidxDatabindingViewDataBindingSafeUnboxNotAndroidxDatabindingViewDataBindingSafeUnboxItemCollectionObsIsShowImagGet);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            // On full invalidation, both this call and the default round-icon call below run for
            // mboundView4, in this order. A photo change alone (0x1), or a new view model (0x100),
            // runs only this call.
            com.gt.base.binding.viewadapter.CommonBindAdapter.setImageUri(this.mboundView4, itemCollectionObservablePhotoUrlObItemCollectionObservablePhotoUrlGet, 0, 0, 0);
        }
        if ((dirtyFlags & 0x200L) != 0) {

            // Runs only when bit 0x200 is set, which means at construction or after invalidateAll,
            // never on a field change.
            com.gt.base.binding.viewadapter.CommonBindAdapter.onBindRoundImage(this.mboundView4, (java.lang.String) null, R.mipmap.icon_workbench_head);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            // The same unboxed state drives both image views. Their visibility is set separately
            // from observableIsShowWorkstate, in the block below.
            com.gt.base.binding.viewadapter.CommonBindAdapter.setImageUri(this.mboundView5, androidxDatabindingViewDataBindingSafeUnboxItemCollectionObservableWorkStateGet);
            com.gt.base.binding.viewadapter.CommonBindAdapter.setImageUri(this.mboundView8, androidxDatabindingViewDataBindingSafeUnboxItemCollectionObservableWorkStateGet);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            com.gt.base.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView5, itemCollectionObservableIsShowWorkstateGet);
            com.gt.base.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView8, itemCollectionObservableIsShowWorkstateGet);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            // The avatar's background and its initials text come from separate observables, so
            // changing one does not rebind the other.
            com.gt.base.binding.viewadapter.CommonBindAdapter.bindBackgroundDrawable(this.tvPersonAvatar, itemCollectionObservableFieldColorObItemCollectionObservableFieldColorGet);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            com.gt.base.binding.viewadapter.CommonBindAdapter.onBindData(this.tvPersonAvatar, itemCollectionObservableFieldInitialsNameGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemCollection.observablePhotoUrl
        flag 1 (0x2L): itemCollection.obsCollection
        flag 2 (0x4L): itemCollection.observableFieldColor
        flag 3 (0x8L): itemCollection.observableIsShowWorkstate
        flag 4 (0x10L): itemCollection.observableWorkState
        flag 5 (0x20L): itemCollection.obsIsShowImag
        flag 6 (0x40L): itemCollection.observableFieldMobile
        flag 7 (0x80L): itemCollection.observableFieldInitialsName
        flag 8 (0x100L): itemCollection
        flag 9 (0x200L): constant bindings (default avatar image)
    flag mapping end*/
}
