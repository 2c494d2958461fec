/*
 * Binds one selected-person row to an ItemAlreadySelectPeopleViewModel. Each of the view model's
 * eight observable fields owns a local field slot (0–7) and a dirty bit (0x1–0x80); the view model
 * itself owns 0x100, and the full refresh from invalidateAll is 0x200. Field changes and
 * setItemPeopleViewModel OR bits into mDirtyFlags and request a rebind. executeBindings takes a
 * snapshot of the bits, clears them, reads again only the fields whose own bit or 0x300 is set,
 * and pushes their values into the views through binding adapters. Together these set the photo
 * versus text-avatar visibility, the work-state icons, the avatar text, color and background, and
 * the name, department and position texts.
 */
package com.gt.module.address_crumbs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gt.module.address_crumbs.BR;
import com.gt.module.address_crumbs.R;

public class ItemAlreadySelectPeopleBindingImpl extends ItemAlreadySelectPeopleBinding {

    /**
     * The layout includes no other layouts.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with an id but no expression take slots 10–13, after the ten tagged views in slots
        // 0–9.
        sViewsWithIds.put(R.id.rl_photo, 10);
        sViewsWithIds.put(R.id.person_avatar_icon, 11);
        sViewsWithIds.put(R.id.right_content, 12);
        sViewsWithIds.put(R.id.del, 13);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    /**
     * Receives the obsPhoto string through setImageUri and, on a full refresh only, a round
     * default head image.
     */
    @NonNull
    private final com.gt.library.widget.mycardview.RCImageView mboundView2;
    /**
     * mboundView3 and mboundView6 always receive the same work-state image and the same visibility
     * value.
     */
    @NonNull
    private final android.widget.ImageView mboundView3;
    /**
     * Its visibility is always the negation of the value given to mboundView1.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView6;

    public ItemAlreadySelectPeopleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots: 0–9 for tagged views and 10–13 for the ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ItemAlreadySelectPeopleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 reserves one listener slot for each observable field. Each array index must match
        // the slot the view was mapped to, in the order of the base constructor's parameters.
        super(bindingComponent, root, 8
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[10]
            , (com.gt.library.widget.text.SpannableTextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        // Clears the tags that mapBindings used to find each bound view.
        this.addressbookItem.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.gt.library.widget.mycardview.RCImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.personAvatarView.setTag(null);
        this.tvAddressbookName.setTag(null);
        this.tvCompany.setTag(null);
        this.tvDepartment.setTag(null);
        setRootTag(root);
        // Schedules the first full bind through the 0x200 bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment that replaces all pending bits with 0x200. Every mask in
                // executeBindings contains 0x200, so each view is pushed on the next pass,
                // including the default head image, which only 0x200 triggers.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any change until executeBindings resets the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false; a null view model for this id is accepted and clears every
        // bound value on the next pass.
        if (BR.itemPeopleViewModel == variableId) {
            setItemPeopleViewModel((com.gt.module.address_crumbs.viewmodel.item.ItemAlreadySelectPeopleViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemPeopleViewModel(@Nullable com.gt.module.address_crumbs.viewmodel.item.ItemAlreadySelectPeopleViewModel ItemPeopleViewModel) {
        this.mItemPeopleViewModel = ItemPeopleViewModel;
        synchronized(this) {
            // 0x100 is part of every mask except the bare 0x200 one, so a new view model makes
            // every field be read again and re-registered, along with the click command, but it
            // does not run onBindRoundImage again.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.itemPeopleViewModel);
        // Only schedules the rebind; the views change in executeBindings.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps each slot to its field: 0 isShowImage, 1 obsPhoto, 2 observableWorkState, 3
        // observableIsShowWorkstate, 4 obsItem, 5 obsStrName, 6 obsColor, 7 obsDefaultHead. This
        // must agree with the updateRegistration calls in executeBindings. Unknown slots return
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeItemPeopleViewModelIsShowImage((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeItemPeopleViewModelObsPhoto((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeItemPeopleViewModelObservableWorkState((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeItemPeopleViewModelObservableIsShowWorkstate((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeItemPeopleViewModelObsItem((androidx.databinding.ObservableField<com.gt.base.been.addressbook.entity.OrganizationInformationItemEntity>) object, fieldId);
            case 5 :
                return onChangeItemPeopleViewModelObsStrName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeItemPeopleViewModelObsColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeItemPeopleViewModelObsDefaultHead((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
        }
        return false;
    }
    /**
     * Bit 0x1 pushes the two visibility calls on mboundView1 and mboundView4 again, and nothing
     * else.
     */
    private boolean onChangeItemPeopleViewModelIsShowImage(androidx.databinding.ObservableField<java.lang.Boolean> ItemPeopleViewModelIsShowImage, int fieldId) {
        // Like every handler here, it reacts only to whole-value notifications (BR._all); any
        // other field id returns false and causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 pushes only the photo URI into mboundView2 again.
     */
    private boolean onChangeItemPeopleViewModelObsPhoto(androidx.databinding.ObservableField<java.lang.String> ItemPeopleViewModelObsPhoto, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 sets the same work-state image on both icons again.
     */
    private boolean onChangeItemPeopleViewModelObservableWorkState(androidx.databinding.ObservableField<java.lang.Integer> ItemPeopleViewModelObservableWorkState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 pushes only the two icons' visibility again.
     */
    private boolean onChangeItemPeopleViewModelObservableIsShowWorkstate(androidx.databinding.ObservableField<java.lang.Boolean> ItemPeopleViewModelObservableIsShowWorkstate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 reads the entity again and refreshes the name, department and position texts
     * together.
     */
    private boolean onChangeItemPeopleViewModelObsItem(androidx.databinding.ObservableField<com.gt.base.been.addressbook.entity.OrganizationInformationItemEntity> ItemPeopleViewModelObsItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 refreshes only the avatar text.
     */
    private boolean onChangeItemPeopleViewModelObsStrName(androidx.databinding.ObservableField<java.lang.String> ItemPeopleViewModelObsStrName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 refreshes only the avatar text color.
     */
    private boolean onChangeItemPeopleViewModelObsColor(androidx.databinding.ObservableField<java.lang.Integer> ItemPeopleViewModelObsColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 refreshes only the avatar background.
     */
    private boolean onChangeItemPeopleViewModelObsDefaultHead(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ItemPeopleViewModelObsDefaultHead, int fieldId) {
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
        long dirtyFlags = 0;
        // The copy and reset happen under the lock, so a change during this pass sets new bits and
        // schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when the view model, a field or its value is
        // null. safeUnbox also turns a null Boolean into false and a null Integer into 0.
        boolean itemPeopleViewModelIsShowImageGetValue = false;
        boolean notItemPeopleViewModelIsShowImageGetValue = false;
        java.lang.String itemPeopleViewModelObsPhotoGetValue = null;
        int itemPeopleViewModelObservableWorkStateGetValue = 0;
        java.lang.String itemPeopleViewModelObsItemPostion = null;
        boolean itemPeopleViewModelObservableIsShowWorkstateGetValue = false;
        com.gt.base.been.addressbook.entity.OrganizationInformationItemEntity itemPeopleViewModelObsItemGetValue = null;
        java.lang.String itemPeopleViewModelObsItemFullname = null;
        java.lang.String itemPeopleViewModelObsStrNameGetValue = null;
        android.graphics.drawable.Drawable itemPeopleViewModelObsDefaultHeadGetValue = null;
        java.lang.String itemPeopleViewModelObsItemDeptName = null;
        com.gt.module.address_crumbs.viewmodel.item.ItemAlreadySelectPeopleViewModel itemPeopleViewModel = mItemPeopleViewModel;
        int itemPeopleViewModelObsColorGetValue = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> itemPeopleViewModelIsShowImage = null;
        androidx.databinding.ObservableField<java.lang.String> itemPeopleViewModelObsPhoto = null;
        androidx.databinding.ObservableField<java.lang.Integer> itemPeopleViewModelObservableWorkState = null;
        androidx.databinding.ObservableField<java.lang.Boolean> itemPeopleViewModelObservableIsShowWorkstate = null;
        androidx.databinding.ObservableField<java.lang.String> itemPeopleViewModelObsStrName = null;
        androidx.databinding.ObservableField<java.lang.Integer> itemPeopleViewModelObsColor = null;
        com.gt.base.binding.command.BindingCommand itemPeopleViewModelItemClick = null;
        androidx.databinding.ObservableField<com.gt.base.been.addressbook.entity.OrganizationInformationItemEntity> itemPeopleViewModelObsItem = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> itemPeopleViewModelObsDefaultHead = null;

        // 0x3ff covers all ten bits, so the read phase runs whenever anything is pending.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // Each block tests its own bit plus 0x300, so it runs on a change of that field, a new
            // view model or a full refresh. For example, dirty 0x20 gives 0x20 & 0x301 = 0, which
            // skips this block.
            if ((dirtyFlags & 0x301L) != 0) {

                        if (itemPeopleViewModel != null) {
                            // read itemPeopleViewModel.isShowImage
                            itemPeopleViewModelIsShowImage = itemPeopleViewModel.isShowImage;
                        }
                        // Moves the slot-0 listener onto the current isShowImage field, or drops
                        // it when there is none.
                        updateRegistration(0, itemPeopleViewModelIsShowImage);


                        // When the field or its value is null, the flag stays false, so
                        // mboundView1 gets false and mboundView4 gets true.
                        if (itemPeopleViewModelIsShowImage != null) {
                            // read androidx.databinding.ViewDataBinding.safeUnbox(itemPeopleViewModel.isShowImage.get())
                            itemPeopleViewModelIsShowImageGetValue = androidx.databinding.ViewDataBinding.safeUnbox(itemPeopleViewModelIsShowImage.get());
                        }


                        // read !ViewDataBinding.safeUnbox(itemPeopleViewModel.isShowImage.get())
                        notItemPeopleViewModelIsShowImageGetValue = !itemPeopleViewModelIsShowImageGetValue;
            }

            if ((dirtyFlags & 0x302L) != 0) {

                        if (itemPeopleViewModel != null) {
                            // read itemPeopleViewModel.obsPhoto
                            itemPeopleViewModelObsPhoto = itemPeopleViewModel.obsPhoto;
                        }
                        // Slot 1 must be the slot that onFieldChange sends to the obsPhoto
                        // handler.
                        updateRegistration(1, itemPeopleViewModelObsPhoto);


                        if (itemPeopleViewModelObsPhoto != null) {
                            // read itemPeopleViewModel.obsPhoto.get()
                            itemPeopleViewModelObsPhotoGetValue = itemPeopleViewModelObsPhoto.get();
                        }
            }
            if ((dirtyFlags & 0x304L) != 0) {

                        if (itemPeopleViewModel != null) {
                            // read itemPeopleViewModel.observableWorkState
                            itemPeopleViewModelObservableWorkState = itemPeopleViewModel.observableWorkState;
                        }
                        updateRegistration(2, itemPeopleViewModelObservableWorkState);


                        // A null work state becomes 0 before it reaches the integer setImageUri
                        // overload.
                        if (itemPeopleViewModelObservableWorkState != null) {
                            // read androidx.databinding.ViewDataBinding.safeUnbox(itemPeopleViewModel.observableWorkState.get())
                            itemPeopleViewModelObservableWorkStateGetValue = androidx.databinding.ViewDataBinding.safeUnbox(itemPeopleViewModelObservableWorkState.get());
                        }
            }
            if ((dirtyFlags & 0x308L) != 0) {

                        if (itemPeopleViewModel != null) {
                            // read itemPeopleViewModel.observableIsShowWorkstate
                            itemPeopleViewModelObservableIsShowWorkstate = itemPeopleViewModel.observableIsShowWorkstate;
                        }
                        updateRegistration(3, itemPeopleViewModelObservableIsShowWorkstate);


                        if (itemPeopleViewModelObservableIsShowWorkstate != null) {
                            // read androidx.databinding.ViewDataBinding.safeUnbox(itemPeopleViewModel.observableIsShowWorkstate.get())
                            itemPeopleViewModelObservableIsShowWorkstateGetValue = androidx.databinding.ViewDataBinding.safeUnbox(itemPeopleViewModelObservableIsShowWorkstate.get());
                        }
            }
            // One entity supplies three strings; if the field or the entity is null, all three
            // stay null.
            if ((dirtyFlags & 0x310L) != 0) {

                        if (itemPeopleViewModel != null) {
                            // read itemPeopleViewModel.obsItem
                            itemPeopleViewModelObsItem = itemPeopleViewModel.obsItem;
                        }
                        updateRegistration(4, itemPeopleViewModelObsItem);


                        if (itemPeopleViewModelObsItem != null) {
                            // read itemPeopleViewModel.obsItem.get()
                            itemPeopleViewModelObsItemGetValue = itemPeopleViewModelObsItem.get();
                        }


                        // The three getters are read together because the one bit 0x10 covers all
                        // of them.
                        if (itemPeopleViewModelObsItemGetValue != null) {
                            // read itemPeopleViewModel.obsItem.get().deptName
                            itemPeopleViewModelObsItemDeptName = itemPeopleViewModelObsItemGetValue.getDeptName();
                            // read itemPeopleViewModel.obsItem.get().postion
                            itemPeopleViewModelObsItemPostion = itemPeopleViewModelObsItemGetValue.getPostion();
                            // read itemPeopleViewModel.obsItem.get().fullname
                            itemPeopleViewModelObsItemFullname = itemPeopleViewModelObsItemGetValue.getFullname();
                        }
            }
            if ((dirtyFlags & 0x320L) != 0) {

                        if (itemPeopleViewModel != null) {
                            // read itemPeopleViewModel.obsStrName
                            itemPeopleViewModelObsStrName = itemPeopleViewModel.obsStrName;
                        }
                        updateRegistration(5, itemPeopleViewModelObsStrName);


                        if (itemPeopleViewModelObsStrName != null) {
                            // read itemPeopleViewModel.obsStrName.get()
                            itemPeopleViewModelObsStrNameGetValue = itemPeopleViewModelObsStrName.get();
                        }
            }
            if ((dirtyFlags & 0x340L) != 0) {

                        if (itemPeopleViewModel != null) {
                            // read itemPeopleViewModel.obsColor
                            itemPeopleViewModelObsColor = itemPeopleViewModel.obsColor;
                        }
                        updateRegistration(6, itemPeopleViewModelObsColor);


                        if (itemPeopleViewModelObsColor != null) {
                            // read androidx.databinding.ViewDataBinding.safeUnbox(itemPeopleViewModel.obsColor.get())
                            itemPeopleViewModelObsColorGetValue = androidx.databinding.ViewDataBinding.safeUnbox(itemPeopleViewModelObsColor.get());
                        }
            }
            // itemClick is a plain field, not an observable, so it is read only when the view
            // model is set or on a full refresh. Replacing the command on the same view model does
            // not rebind it.
            if ((dirtyFlags & 0x300L) != 0) {

                        if (itemPeopleViewModel != null) {
                            // read itemPeopleViewModel.itemClick
                            itemPeopleViewModelItemClick = itemPeopleViewModel.itemClick;
                        }
            }
            // obsDefaultHead is the last slot (7); its bit 0x80 is the highest field bit below the
            // view-model bit.
            if ((dirtyFlags & 0x380L) != 0) {

                        if (itemPeopleViewModel != null) {
                            // read itemPeopleViewModel.obsDefaultHead
                            itemPeopleViewModelObsDefaultHead = itemPeopleViewModel.obsDefaultHead;
                        }
                        updateRegistration(7, itemPeopleViewModelObsDefaultHead);


                        if (itemPeopleViewModelObsDefaultHead != null) {
                            // read itemPeopleViewModel.obsDefaultHead.get()
                            itemPeopleViewModelObsDefaultHeadGetValue = itemPeopleViewModelObsDefaultHead.get();
                        }
            }
        }
        // For example, dirty 0x10 gives 0x10 & 0x300 = 0, so an obsItem change leaves the click
        // command alone.
        if ((dirtyFlags & 0x300L) != 0) {

            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.addressbookItem, itemPeopleViewModelItemClick, false, null, false);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            // Both visibilities come from one boolean, so exactly one of the two containers gets
            // true.
            com.gt.base.binding.viewadapter.CommonBindAdapter.bindJustVisible(this.mboundView1, itemPeopleViewModelIsShowImageGetValue);
            com.gt.base.binding.viewadapter.CommonBindAdapter.bindJustVisible(this.mboundView4, notItemPeopleViewModelIsShowImageGetValue);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            // Passes the photo string with the three trailing int arguments set to 0; a null
            // string is passed through as it is.
            com.gt.base.binding.viewadapter.CommonBindAdapter.setImageUri(this.mboundView2, itemPeopleViewModelObsPhotoGetValue, 0, 0, 0);
        }
        // Runs only when 0x200 is set. On a full refresh it runs after the setImageUri call above,
        // in the same pass.
        if ((dirtyFlags & 0x200L) != 0) {

            com.gt.base.binding.viewadapter.CommonBindAdapter.onBindRoundImage(this.mboundView2, (java.lang.String) null, R.mipmap.icon_workbench_head);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            // Uses the integer overload of setImageUri and gives both work-state icons the same
            // value.
            com.gt.base.binding.viewadapter.CommonBindAdapter.setImageUri(this.mboundView3, itemPeopleViewModelObservableWorkStateGetValue);
            com.gt.base.binding.viewadapter.CommonBindAdapter.setImageUri(this.mboundView6, itemPeopleViewModelObservableWorkStateGetValue);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            // One flag sets the visibility of both icons.
            com.gt.base.binding.viewadapter.CommonBindAdapter.bindJustVisible(this.mboundView3, itemPeopleViewModelObservableIsShowWorkstateGetValue);
            com.gt.base.binding.viewadapter.CommonBindAdapter.bindJustVisible(this.mboundView6, itemPeopleViewModelObservableIsShowWorkstateGetValue);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            // The background, text and color of personAvatarView each have their own bit, so each
            // can change without touching the others.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.personAvatarView, itemPeopleViewModelObsDefaultHeadGetValue);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            com.gt.base.binding.viewadapter.CommonBindAdapter.onBindData(this.personAvatarView, itemPeopleViewModelObsStrNameGetValue);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            com.gt.base.binding.viewadapter.CommonBindAdapter.bindSetTextColor(this.personAvatarView, itemPeopleViewModelObsColorGetValue);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            // The keyword argument is always null. The fullname goes to the name view, deptName to
            // tvCompany and the position to tvDepartment; a null entity passes null to all three.
            com.gt.library.widget.text.SpannableTextView.bindKeyWord(this.tvAddressbookName, (java.lang.String) null, itemPeopleViewModelObsItemFullname);
            com.gt.base.binding.viewadapter.CommonBindAdapter.bindDataJustVisible(this.tvCompany, itemPeopleViewModelObsItemDeptName);
            com.gt.base.binding.viewadapter.CommonBindAdapter.bindDataJustVisible(this.tvDepartment, itemPeopleViewModelObsItemPostion);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemPeopleViewModel.isShowImage
        flag 1 (0x2L): itemPeopleViewModel.obsPhoto
        flag 2 (0x4L): itemPeopleViewModel.observableWorkState
        flag 3 (0x8L): itemPeopleViewModel.observableIsShowWorkstate
        flag 4 (0x10L): itemPeopleViewModel.obsItem
        flag 5 (0x20L): itemPeopleViewModel.obsStrName
        flag 6 (0x40L): itemPeopleViewModel.obsColor
        flag 7 (0x80L): itemPeopleViewModel.obsDefaultHead
        flag 8 (0x100L): itemPeopleViewModel
        flag 9 (0x200L): null
    flag mapping end*/
}
