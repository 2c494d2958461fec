/*
 * Binds one person row to an ItemCrumbPersonViewModel, keeping its text, avatar, status icons,
 * visibility and click handlers in step with the view model's twelve ObservableFields. A 64-bit
 * dirty mask records what changed: bits 0 to 11 stand for those fields, bit 12 (0x1000) for a new
 * view model, and bit 13 (0x2000) for invalidateAll. Each field bit is also the listener slot
 * given to updateRegistration and received back in onFieldChange. setItemPerson and invalidateAll
 * set bits under the object lock and request a rebind, while the onChange handlers set a bit and
 * return true so the base class schedules one. executeBindings later takes and clears the mask,
 * then updates only the views whose masks match.
 */
package com.gt.module.address_crumbs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gt.module.address_crumbs.BR;
import com.gt.module.address_crumbs.R;

/**
 * Holds direct references to the row's views; the views declared by the parent type are handed to
 * super in the private constructor.
 */
public class PersonItemLayoutBindingImpl extends PersonItemLayoutBinding  {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that have an id but no binding expression to their slots in the
     * bindings array, so mapBindings can place them.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 15 is the LinearLayout passed to super as the third view argument.
        sViewsWithIds.put(R.id.ll_layout_avatar, 15);
        // Slot 16 is passed to super as a plain View, the first view argument.
        sViewsWithIds.put(R.id.company_item_view, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Receives the person's fullname from obsPerson.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    /**
     * Receives the person's postion value from obsPerson.
     */
    @NonNull
    private final android.widget.TextView mboundView11;
    /**
     * Shown according to isShowChat and wired to itemMessageClick.
     */
    @NonNull
    private final android.widget.ImageView mboundView12;
    /**
     * Shown according to isVisiblePhoneView and wired to itemCallClick.
     */
    @NonNull
    private final android.widget.ImageView mboundView13;
    /**
     * Shown according to isVisibleEmailView and wired to itemEmailClick.
     */
    @NonNull
    private final android.widget.ImageView mboundView14;
    /**
     * Runs itemPersonDetailClick, the same command as ivCheck, but with true as the third
     * argument.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    /**
     * Visible according to the raw observableIsShowImage value.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView4;
    /**
     * Gets the work-state image and the work-state visibility, the same values as mboundView9.
     */
    @NonNull
    private final android.widget.ImageView mboundView6;
    /**
     * Visible according to the negated, unboxed observableIsShowImage value, so a null value
     * counts as false and this view gets true.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView7;
    /**
     * Mirrors mboundView6: same work-state image and same visibility value.
     */
    @NonNull
    private final android.widget.ImageView mboundView9;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * The count of 17 gives slots 0 to 16: fifteen views found by tag plus the two id-only views
     * at 15 and 16. mDirtyFlags starts with every bit set, but the private constructor ends with
     * invalidateAll, which replaces it with 0x2000.
     */
    public PersonItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private PersonItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 12 is the number of observable listener slots, matching localFieldId 0 to 11 in
        // onFieldChange and the updateRegistration calls in executeBindings.
        super(bindingComponent, root, 12
            , (android.view.View) bindings[16]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[15]
            , (com.gt.library.widget.mycardview.RCImageView) bindings[5]
            , (com.gt.library.widget.view.SwipeMenuLayout) bindings[2]
            , (android.widget.TextView) bindings[8]
            );
        // mapBindings found each view by its tag; the tag is cleared once the view is held in a
        // field.
        this.ivCheck.setTag(null);
        // Slot 0 is the root ConstraintLayout.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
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
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.RelativeLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.personAvatarIcon.setTag(null);
        this.swItem.setTag(null);
        this.tvPersonAvatar.setTag(null);
        // Links this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // Ensures the first executeBindings pass fills every view, because every apply mask
        // includes 0x2000.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs 0x2000. Nothing is lost, because every mask in executeBindings
     * contains 0x2000, so the next pass rereads and reapplies all values. The 0x2000-only avatar
     * block also runs on this path.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2000L;
        }
        // Schedules executeBindings rather than running it here, so several changes made before
        // the pass are merged into one.
        requestRebind();
    }

    /**
     * True while any bit is still set, for example after setItemPerson and before the next
     * executeBindings clears the mask.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.itemPerson is accepted; any other id returns false so the caller knows this layout
     * has no such variable. A value of the wrong type fails with a ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.itemPerson == variableId) {
            setItemPerson((com.gt.module.address_crumbs.viewmodel.ItemCrumbPersonViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * A null model is allowed: every read in executeBindings then falls back to null, false or 0,
     * and every listener slot is released.
     */
    public void setItemPerson(@Nullable com.gt.module.address_crumbs.viewmodel.ItemCrumbPersonViewModel ItemPerson) {
        this.mItemPerson = ItemPerson;
        synchronized(this) {
            // ORs 0x1000, which every mask except the 0x2000-only block contains. Every field is
            // therefore reread and re-registered on the new model, and every view except the
            // default round-image call is updated.
            mDirtyFlags |= 0x1000L;
        }
        // Lets observers of this binding's own itemPerson property react before the rebind runs.
        notifyPropertyChanged(BR.itemPerson);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot that executeBindings passed to updateRegistration, and each handler
     * ORs bit (1 << slot); for example, slot 7 sets 0x80. Returning true makes the base class
     * schedule a rebind, while an unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemPersonObservableFieldColor((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 1 :
                return onChangeItemPersonIsVisibleEmailView((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeItemPersonObservableWorkState((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeItemPersonObservableIsShowImage((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeItemPersonIsVisiblePhoneView((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeItemPersonObservableIsShowWorkstate((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeItemPersonIsVisibleCheckButton((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeItemPersonObservablePhotoUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeItemPersonIsShowChat((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeItemPersonObsSwipeView((androidx.databinding.ObservableField<com.gt.base.binding.viewadapter.OnCallBackView>) object, fieldId);
            case 10 :
                return onChangeItemPersonObsPerson((androidx.databinding.ObservableField<com.gt.base.been.addressbook.entity.OrganizationInformationItemEntity>) object, fieldId);
            case 11 :
                return onChangeItemPersonCheckButtonStatus((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all, the id that ObservableField.set reports, marks the field dirty. Any other
     * property id is ignored and returns false, so no rebind follows. The eleven handlers below
     * follow the same pattern, each with its own bit.
     */
    private boolean onChangeItemPersonObservableFieldColor(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ItemPersonObservableFieldColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemPersonIsVisibleEmailView(androidx.databinding.ObservableField<java.lang.Boolean> ItemPersonIsVisibleEmailView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemPersonObservableWorkState(androidx.databinding.ObservableField<java.lang.Integer> ItemPersonObservableWorkState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemPersonObservableIsShowImage(androidx.databinding.ObservableField<java.lang.Boolean> ItemPersonObservableIsShowImage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemPersonIsVisiblePhoneView(androidx.databinding.ObservableField<java.lang.Boolean> ItemPersonIsVisiblePhoneView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemPersonObservableIsShowWorkstate(androidx.databinding.ObservableField<java.lang.Boolean> ItemPersonObservableIsShowWorkstate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemPersonIsVisibleCheckButton(androidx.databinding.ObservableField<java.lang.Boolean> ItemPersonIsVisibleCheckButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemPersonObservablePhotoUrl(androidx.databinding.ObservableField<java.lang.String> ItemPersonObservablePhotoUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemPersonIsShowChat(androidx.databinding.ObservableField<java.lang.Boolean> ItemPersonIsShowChat, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemPersonObsSwipeView(androidx.databinding.ObservableField<com.gt.base.binding.viewadapter.OnCallBackView> ItemPersonObsSwipeView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * One bit covers three text views, because fullname, postion and initialsName are all read
     * from the single entity held in obsPerson.
     */
    private boolean onChangeItemPersonObsPerson(androidx.databinding.ObservableField<com.gt.base.been.addressbook.entity.OrganizationInformationItemEntity> ItemPersonObsPerson, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemPersonCheckButtonStatus(androidx.databinding.ObservableField<java.lang.Integer> ItemPersonCheckButtonStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in two phases: reads whose masks match pull values from the view model, and then the
     * matching apply blocks push those values into the views.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot is taken and cleared under the lock, so a change that arrives while views
        // are being updated sets a fresh bit for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start at null, false or 0. A read that is skipped leaves its default unused,
        // because the apply block that uses it shares the same mask.
        java.lang.String itemPersonObsPersonInitialsName = null;
        com.gt.base.binding.command.BindingCommand itemPersonDetailClick = null;
        android.graphics.drawable.Drawable itemPersonObservableFieldColorGet = null;
        java.lang.Boolean itemPersonIsVisibleEmailViewGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxItemPersonIsVisibleEmailViewGet = false;
        java.lang.Integer itemPersonCheckButtonStatusGet = null;
        int androidxDatabindingViewDataBindingSafeUnboxItemPersonCheckButtonStatusGet = 0;
        com.gt.base.binding.command.BindingCommand itemPersonEmailClick = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxItemPersonObservableIsShowImageGet = false;
        androidx.databinding.ObservableField<java.lang.Boolean> itemPersonIsVisibleEmailView = null;
        androidx.databinding.ObservableField<java.lang.Integer> itemPersonObservableWorkState = null;
        java.lang.Integer itemPersonObservableWorkStateGet = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> itemPersonObservableFieldColor = null;
        java.lang.Boolean itemPersonIsShowChatGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxItemPersonIsShowChatGet = false;
        androidx.databinding.ObservableField<java.lang.Boolean> itemPersonIsVisiblePhoneView = null;
        androidx.databinding.ObservableField<java.lang.Boolean> itemPersonObservableIsShowWorkstate = null;
        java.lang.Boolean itemPersonIsVisiblePhoneViewGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxItemPersonIsVisiblePhoneViewGet = false;
        androidx.databinding.ObservableField<com.gt.base.binding.viewadapter.OnCallBackView> itemPersonObsSwipeView = null;
        com.gt.base.binding.viewadapter.OnCallBackView itemPersonObsSwipeViewGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> itemPersonObservableIsShowImage = null;
        java.lang.Boolean androidxDatabindingViewDataBindingSafeUnboxItemPersonObservableIsShowWorkstateGet = null;
        java.lang.String itemPersonObsPersonPostion = null;
        int androidxDatabindingViewDataBindingSafeUnboxItemPersonObservableWorkStateGet = 0;
        java.lang.Boolean androidxDatabindingViewDataBindingSafeUnboxItemPersonObservableIsShowImageGet1 = null;
        // The view model is read once into a local so the whole pass works on one instance, even
        // if setItemPerson runs meanwhile.
        com.gt.module.address_crumbs.viewmodel.ItemCrumbPersonViewModel itemPerson = mItemPerson;
        androidx.databinding.ObservableField<com.gt.base.been.addressbook.entity.OrganizationInformationItemEntity> itemPersonObsPerson = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxItemPersonObservableIsShowImageGet2 = false;
        androidx.databinding.ObservableField<java.lang.Boolean> itemPersonIsVisibleCheckButton = null;
        java.lang.String itemPersonObsPersonFullname = null;
        androidx.databinding.ObservableField<java.lang.String> itemPersonObservablePhotoUrl = null;
        java.lang.String itemPersonObservablePhotoUrlGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> itemPersonIsShowChat = null;
        java.lang.Boolean itemPersonIsVisibleCheckButtonGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxItemPersonIsVisibleCheckButtonGet = false;
        com.gt.base.been.addressbook.entity.OrganizationInformationItemEntity itemPersonObsPersonGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> itemPersonCheckButtonStatus = null;

        // 0x3fff covers bits 0 to 13, so it is true whenever any mask below could match.
        if ((dirtyFlags & 0x3fffL) != 0) {


            // Each read mask is one field bit plus 0x1000 and 0x2000. Example:
            // observableFieldColor.set gives 0x1, so 0x1 & 0x3001 is nonzero and this read runs,
            // along with the background block at the end; every other mask gives zero.
            if ((dirtyFlags & 0x3001L) != 0) {

                    if (itemPerson != null) {
                        // read ItemPerson.observableFieldColor
                        itemPersonObservableFieldColor = itemPerson.observableFieldColor;
                    }
                    // Moves the slot-0 listener onto the current field, or drops it when the field
                    // or model is null, so later set calls on that field reach onFieldChange with
                    // slot 0.
                    updateRegistration(0, itemPersonObservableFieldColor);


                    if (itemPersonObservableFieldColor != null) {
                        // read ItemPerson.observableFieldColor.get()
                        itemPersonObservableFieldColorGet = itemPersonObservableFieldColor.get();
                    }
            }
            // The click commands are plain fields, not observables, so only a new model or
            // invalidateAll refreshes them; this mask has no field bit.
            if ((dirtyFlags & 0x3000L) != 0) {

                    if (itemPerson != null) {
                        // read ItemPerson.itemPersonDetailClick
                        itemPersonDetailClick = itemPerson.itemPersonDetailClick;
                        // read ItemPerson.itemEmailClick
                        itemPersonEmailClick = itemPerson.itemEmailClick;
                    }
            }
            // safeUnbox turns a null Boolean into false, so a missing model or a null value hides
            // mboundView14.
            if ((dirtyFlags & 0x3002L) != 0) {

                    if (itemPerson != null) {
                        // read ItemPerson.isVisibleEmailView
                        itemPersonIsVisibleEmailView = itemPerson.isVisibleEmailView;
                    }
                    updateRegistration(1, itemPersonIsVisibleEmailView);


                    if (itemPersonIsVisibleEmailView != null) {
                        // read ItemPerson.isVisibleEmailView.get()
                        itemPersonIsVisibleEmailViewGet = itemPersonIsVisibleEmailView.get();
                    }
                // read androidx.databinding.ViewDataBinding.safeUnbox(ItemPerson.isVisibleEmailView.get())
                androidxDatabindingViewDataBindingSafeUnboxItemPersonIsVisibleEmailViewGet = androidx.databinding.ViewDataBinding.safeUnbox(itemPersonIsVisibleEmailViewGet);
            }
            // Produces two values: the raw Boolean, which may be null, for mboundView4, and the
            // negated, unboxed value for mboundView7. For true, mboundView4 gets true and
            // mboundView7 gets false.
            if ((dirtyFlags & 0x3008L) != 0) {

                    if (itemPerson != null) {
                        // read ItemPerson.observableIsShowImage
                        itemPersonObservableIsShowImage = itemPerson.observableIsShowImage;
                    }
                    updateRegistration(3, itemPersonObservableIsShowImage);


                    if (itemPersonObservableIsShowImage != null) {
                        // read ItemPerson.observableIsShowImage.get()
                        androidxDatabindingViewDataBindingSafeUnboxItemPersonObservableIsShowImageGet1 = itemPersonObservableIsShowImage.get();
                    }
                // read androidx.databinding.ViewDataBinding.safeUnbox(ItemPerson.observableIsShowImage.get())
                androidxDatabindingViewDataBindingSafeUnboxItemPersonObservableIsShowImageGet = androidx.databinding.ViewDataBinding.safeUnbox(androidxDatabindingViewDataBindingSafeUnboxItemPersonObservableIsShowImageGet1);
                // read !androidx.databinding.ViewDataBinding.safeUnbox(ItemPerson.observableIsShowImage.get())
                androidxDatabindingViewDataBindingSafeUnboxItemPersonObservableIsShowImageGet2 = !androidxDatabindingViewDataBindingSafeUnboxItemPersonObservableIsShowImageGet;
            }
            // A null Integer unboxes to 0, and both work-state images receive that 0.
            if ((dirtyFlags & 0x3004L) != 0) {

                    if (itemPerson != null) {
                        // read ItemPerson.observableWorkState
                        itemPersonObservableWorkState = itemPerson.observableWorkState;
                    }
                    updateRegistration(2, itemPersonObservableWorkState);


                    if (itemPersonObservableWorkState != null) {
                        // read ItemPerson.observableWorkState.get()
                        itemPersonObservableWorkStateGet = itemPersonObservableWorkState.get();
                    }
                // read androidx.databinding.ViewDataBinding.safeUnbox(ItemPerson.observableWorkState.get())
                androidxDatabindingViewDataBindingSafeUnboxItemPersonObservableWorkStateGet = androidx.databinding.ViewDataBinding.safeUnbox(itemPersonObservableWorkStateGet);
            }
            // A null value unboxes to false for mboundView13.
            if ((dirtyFlags & 0x3010L) != 0) {

                    if (itemPerson != null) {
                        // read ItemPerson.isVisiblePhoneView
                        itemPersonIsVisiblePhoneView = itemPerson.isVisiblePhoneView;
                    }
                    updateRegistration(4, itemPersonIsVisiblePhoneView);


                    if (itemPersonIsVisiblePhoneView != null) {
                        // read ItemPerson.isVisiblePhoneView.get()
                        itemPersonIsVisiblePhoneViewGet = itemPersonIsVisiblePhoneView.get();
                    }
                // read androidx.databinding.ViewDataBinding.safeUnbox(ItemPerson.isVisiblePhoneView.get())
                androidxDatabindingViewDataBindingSafeUnboxItemPersonIsVisiblePhoneViewGet = androidx.databinding.ViewDataBinding.safeUnbox(itemPersonIsVisiblePhoneViewGet);
            }
            // Keeps the raw Boolean without unboxing, whatever the local's name says, so a null
            // value is passed as null to isVisible for both work-state views.
            if ((dirtyFlags & 0x3020L) != 0) {

                    if (itemPerson != null) {
                        // read ItemPerson.observableIsShowWorkstate
                        itemPersonObservableIsShowWorkstate = itemPerson.observableIsShowWorkstate;
                    }
                    updateRegistration(5, itemPersonObservableIsShowWorkstate);


                    if (itemPersonObservableIsShowWorkstate != null) {
                        // read ItemPerson.observableIsShowWorkstate.get()
                        androidxDatabindingViewDataBindingSafeUnboxItemPersonObservableIsShowWorkstateGet = itemPersonObservableIsShowWorkstate.get();
                    }
            }
            // A null value unboxes to false for ivCheck's visibility.
            if ((dirtyFlags & 0x3040L) != 0) {

                    if (itemPerson != null) {
                        // read ItemPerson.isVisibleCheckButton
                        itemPersonIsVisibleCheckButton = itemPerson.isVisibleCheckButton;
                    }
                    updateRegistration(6, itemPersonIsVisibleCheckButton);


                    if (itemPersonIsVisibleCheckButton != null) {
                        // read ItemPerson.isVisibleCheckButton.get()
                        itemPersonIsVisibleCheckButtonGet = itemPersonIsVisibleCheckButton.get();
                    }
                // read androidx.databinding.ViewDataBinding.safeUnbox(ItemPerson.isVisibleCheckButton.get())
                androidxDatabindingViewDataBindingSafeUnboxItemPersonIsVisibleCheckButtonGet = androidx.databinding.ViewDataBinding.safeUnbox(itemPersonIsVisibleCheckButtonGet);
            }
            // The URL may be null; it is passed unchanged to bindImageUrl4 together with a
            // fallback mipmap.
            if ((dirtyFlags & 0x3080L) != 0) {

                    if (itemPerson != null) {
                        // read ItemPerson.observablePhotoUrl
                        itemPersonObservablePhotoUrl = itemPerson.observablePhotoUrl;
                    }
                    updateRegistration(7, itemPersonObservablePhotoUrl);


                    if (itemPersonObservablePhotoUrl != null) {
                        // read ItemPerson.observablePhotoUrl.get()
                        itemPersonObservablePhotoUrlGet = itemPersonObservablePhotoUrl.get();
                    }
            }
            // A null value unboxes to false for mboundView12.
            if ((dirtyFlags & 0x3100L) != 0) {

                    if (itemPerson != null) {
                        // read ItemPerson.isShowChat
                        itemPersonIsShowChat = itemPerson.isShowChat;
                    }
                    updateRegistration(8, itemPersonIsShowChat);


                    if (itemPersonIsShowChat != null) {
                        // read ItemPerson.isShowChat.get()
                        itemPersonIsShowChatGet = itemPersonIsShowChat.get();
                    }
                // read androidx.databinding.ViewDataBinding.safeUnbox(ItemPerson.isShowChat.get())
                androidxDatabindingViewDataBindingSafeUnboxItemPersonIsShowChatGet = androidx.databinding.ViewDataBinding.safeUnbox(itemPersonIsShowChatGet);
            }
            // The OnCallBackView value is passed unchanged to the swItem block.
            if ((dirtyFlags & 0x3200L) != 0) {

                    if (itemPerson != null) {
                        // read ItemPerson.obsSwipeView
                        itemPersonObsSwipeView = itemPerson.obsSwipeView;
                    }
                    updateRegistration(9, itemPersonObsSwipeView);


                    if (itemPersonObsSwipeView != null) {
                        // read ItemPerson.obsSwipeView.get()
                        itemPersonObsSwipeViewGet = itemPersonObsSwipeView.get();
                    }
            }
            // If the field, or the entity it holds, is null, all three strings stay null and the
            // three text views receive null.
            if ((dirtyFlags & 0x3400L) != 0) {

                    if (itemPerson != null) {
                        // read ItemPerson.obsPerson
                        itemPersonObsPerson = itemPerson.obsPerson;
                    }
                    updateRegistration(10, itemPersonObsPerson);


                    if (itemPersonObsPerson != null) {
                        // read ItemPerson.obsPerson.get()
                        itemPersonObsPersonGet = itemPersonObsPerson.get();
                    }


                    // The getters run only on a non-null entity, so a null entity never reaches
                    // them.
                    if (itemPersonObsPersonGet != null) {
                        // read ItemPerson.obsPerson.get().initialsName
                        itemPersonObsPersonInitialsName = itemPersonObsPersonGet.getInitialsName();
                        // read ItemPerson.obsPerson.get().postion
                        itemPersonObsPersonPostion = itemPersonObsPersonGet.getPostion();
                        // read ItemPerson.obsPerson.get().fullname
                        itemPersonObsPersonFullname = itemPersonObsPersonGet.getFullname();
                    }
            }
            // A null status unboxes to 0 and is passed as an int to setImageUri.
            if ((dirtyFlags & 0x3800L) != 0) {

                    if (itemPerson != null) {
                        // read ItemPerson.checkButtonStatus
                        itemPersonCheckButtonStatus = itemPerson.checkButtonStatus;
                    }
                    updateRegistration(11, itemPersonCheckButtonStatus);


                    if (itemPersonCheckButtonStatus != null) {
                        // read ItemPerson.checkButtonStatus.get()
                        itemPersonCheckButtonStatusGet = itemPersonCheckButtonStatus.get();
                    }
                // read androidx.databinding.ViewDataBinding.safeUnbox(ItemPerson.checkButtonStatus.get())
                androidxDatabindingViewDataBindingSafeUnboxItemPersonCheckButtonStatusGet = androidx.databinding.ViewDataBinding.safeUnbox(itemPersonCheckButtonStatusGet);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3800L) != 0) {

            // Apply blocks run only for matching masks, so a change to another field leaves
            // ivCheck's image untouched.
            com.gt.base.binding.viewadapter.CommonBindAdapter.setImageUri(this.ivCheck, androidxDatabindingViewDataBindingSafeUnboxItemPersonCheckButtonStatusGet);
        }
        if ((dirtyFlags & 0x3040L) != 0) {

            // Visibility comes from isVisibleCheckButton, tracked separately from
            // checkButtonStatus, which sets the image above.
            com.gt.base.binding.viewadapter.CommonBindAdapter.bindJustVisible(this.ivCheck, androidxDatabindingViewDataBindingSafeUnboxItemPersonIsVisibleCheckButtonGet);
        }
        if ((dirtyFlags & 0x3000L) != 0) {

            // ivCheck and mboundView3 share itemPersonDetailClick; only the third argument
            // differs, false here and true for mboundView3.
            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivCheck, itemPersonDetailClick, false, null, false);
            // itemMessageClick and itemCallClick are read here, guarded for a null model, rather
            // than in the read phase.
            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView12, itemPerson != null ? itemPerson.itemMessageClick:null, false, null, false);
            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView13, itemPerson != null ? itemPerson.itemCallClick:null, false, null, false);
            // itemEmailClick was read in the 0x3000 branch above.
            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView14, itemPersonEmailClick, false, null, false);
            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView3, itemPersonDetailClick, true, null, false);
        }
        if ((dirtyFlags & 0x3400L) != 0) {

            // Runs on a bit-10 change, a new model or invalidateAll; a null entity sends null to
            // all three views.
            com.gt.base.binding.viewadapter.CommonBindAdapter.onBindData(this.mboundView10, itemPersonObsPersonFullname);
            com.gt.base.binding.viewadapter.CommonBindAdapter.onBindData(this.mboundView11, itemPersonObsPersonPostion);
            com.gt.base.binding.viewadapter.CommonBindAdapter.onBindData(this.tvPersonAvatar, itemPersonObsPersonInitialsName);
        }
        if ((dirtyFlags & 0x3100L) != 0) {

            // Chat icon visibility comes from the unboxed isShowChat value.
            com.gt.base.binding.viewadapter.CommonBindAdapter.bindJustVisible(this.mboundView12, androidxDatabindingViewDataBindingSafeUnboxItemPersonIsShowChatGet);
        }
        if ((dirtyFlags & 0x3010L) != 0) {

            com.gt.base.binding.viewadapter.CommonBindAdapter.bindJustVisible(this.mboundView13, androidxDatabindingViewDataBindingSafeUnboxItemPersonIsVisiblePhoneViewGet);
        }
        if ((dirtyFlags & 0x3002L) != 0) {

            com.gt.base.binding.viewadapter.CommonBindAdapter.bindJustVisible(this.mboundView14, androidxDatabindingViewDataBindingSafeUnboxItemPersonIsVisibleEmailViewGet);
        }
        if ((dirtyFlags & 0x3008L) != 0) {

            // When the raw value is true, mboundView4 is shown and mboundView7 gets false, so the
            // two views swap.
            com.gt.base.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView4, androidxDatabindingViewDataBindingSafeUnboxItemPersonObservableIsShowImageGet1);
            com.gt.base.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView7, androidxDatabindingViewDataBindingSafeUnboxItemPersonObservableIsShowImageGet2);
        }
        if ((dirtyFlags & 0x3004L) != 0) {

            // The same unboxed work-state number is sent to both image views.
            com.gt.base.binding.viewadapter.CommonBindAdapter.setImageUri(this.mboundView6, androidxDatabindingViewDataBindingSafeUnboxItemPersonObservableWorkStateGet);
            com.gt.base.binding.viewadapter.CommonBindAdapter.setImageUri(this.mboundView9, androidxDatabindingViewDataBindingSafeUnboxItemPersonObservableWorkStateGet);
        }
        if ((dirtyFlags & 0x3020L) != 0) {

            // Both work-state views receive the same value, which may be null.
            com.gt.base.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView6, androidxDatabindingViewDataBindingSafeUnboxItemPersonObservableIsShowWorkstateGet);
            com.gt.base.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView9, androidxDatabindingViewDataBindingSafeUnboxItemPersonObservableIsShowWorkstateGet);
        }
        if ((dirtyFlags & 0x3080L) != 0) {

            // The photo URL is loaded with icon_workbench_head as the fallback resource.
            com.gt.base.binding.viewadapter.CommonBindAdapter.bindImageUrl4(this.personAvatarIcon, itemPersonObservablePhotoUrlGet, R.mipmap.icon_workbench_head, 0, 0);
        }
        // Only invalidateAll sets 0x2000 alone, so this runs at construction and after
        // invalidateAll, but not after setItemPerson or a field change. In such a pass both this
        // call and the bindImageUrl4 call above act on personAvatarIcon, and this one runs second.
        if ((dirtyFlags & 0x2000L) != 0) {

            com.gt.base.binding.viewadapter.CommonBindAdapter.onBindRoundImage(this.personAvatarIcon, (java.lang.String) null, R.mipmap.icon_workbench_head);
        }
        if ((dirtyFlags & 0x3200L) != 0) {

            // The swipe callback held by obsSwipeView is handed to bindDateTimeYMDHM together with
            // swItem.
            com.gt.base.binding.viewadapter.CommonBindAdapter.bindDateTimeYMDHM(this.swItem, itemPersonObsSwipeViewGet);
        }
        if ((dirtyFlags & 0x3001L) != 0) {

            // The drawable from observableFieldColor becomes tvPersonAvatar's background, or null
            // when the field or model is null.
            com.gt.base.binding.viewadapter.CommonBindAdapter.bindBackgroundDrawable(this.tvPersonAvatar, itemPersonObservableFieldColorGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): itemPerson.observableFieldColor
        flag 1 (0x2L): itemPerson.isVisibleEmailView
        flag 2 (0x4L): itemPerson.observableWorkState
        flag 3 (0x8L): itemPerson.observableIsShowImage
        flag 4 (0x10L): itemPerson.isVisiblePhoneView
        flag 5 (0x20L): itemPerson.observableIsShowWorkstate
        flag 6 (0x40L): itemPerson.isVisibleCheckButton
        flag 7 (0x80L): itemPerson.observablePhotoUrl
        flag 8 (0x100L): itemPerson.isShowChat
        flag 9 (0x200L): itemPerson.obsSwipeView
        flag 10 (0x400L): itemPerson.obsPerson
        flag 11 (0x800L): itemPerson.checkButtonStatus
        flag 12 (0x1000L): itemPerson
        flag 13 (0x2000L): null
    flag mapping end*/
}
