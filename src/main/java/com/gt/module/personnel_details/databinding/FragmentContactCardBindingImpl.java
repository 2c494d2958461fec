/*
 * Binds a ContactCardViewModel to a contact-card layout. The constructor collects the layout's
 * views into a 41-slot array and hands them to the base binding. Two kinds of event set bits in
 * the shared mDirtyFlags mask: assigning the view model through setContactCard or setVariable, and
 * a change in any of the view model's ten observable fields reported through onFieldChange.
 * executeBindings then takes and clears that mask, re-reads only the values whose bits are set,
 * and pushes them into the views through the project's binding adapters and the RecyclerView
 * collection adapter. Every access to mDirtyFlags happens inside synchronized(this).
 */
package com.gt.module.personnel_details.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gt.module.personnel_details.BR;

/**
 * Concrete binding for the contact card; the view fields named in the superclass call are declared
 * in FragmentContactCardBinding, while the mboundView fields below hold views that carry binding
 * expressions but have no id of their own.
 */
public class FragmentContactCardBindingImpl extends FragmentContactCardBinding  {

    /**
     * Null because this layout passes no included layouts to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each id-only view (a view that has an id but no binding expression) to its slot in the
     * bindings array that mapBindings fills.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The map is built once per class load and shared by all instances; mapBindings only reads
        // it.
        sViewsWithIds = new android.util.SparseIntArray();
        // Example: the view with id scroll_view is stored at slot 28, and the constructor later
        // passes bindings[28] to the superclass as the ScrollView; slots 28 to 40 are filled this
        // way, slots 0 to 27 through layout tags.
        sViewsWithIds.put(com.gt.module.personnel_details.R.id.scroll_view, 28);
        sViewsWithIds.put(com.gt.module.personnel_details.R.id.person_detail_header, 29);
        sViewsWithIds.put(com.gt.module.personnel_details.R.id.person_avatar_layout, 30);
        sViewsWithIds.put(com.gt.module.personnel_details.R.id.person_name_layout, 31);
        sViewsWithIds.put(com.gt.module.personnel_details.R.id.person_cnparty_icon, 32);
        sViewsWithIds.put(com.gt.module.personnel_details.R.id.person_dept_title_layout, 33);
        sViewsWithIds.put(com.gt.module.personnel_details.R.id.divider, 34);
        sViewsWithIds.put(com.gt.module.personnel_details.R.id.user_show_layout, 35);
        sViewsWithIds.put(com.gt.module.personnel_details.R.id.tv_work_address, 36);
        sViewsWithIds.put(com.gt.module.personnel_details.R.id.work_phone, 37);
        sViewsWithIds.put(com.gt.module.personnel_details.R.id.person_detail_phone_show, 38);
        sViewsWithIds.put(com.gt.module.personnel_details.R.id.tv_mail_title, 39);
        // Slot 40 is the highest index, which is why the constructor sizes the array at 41.
        sViewsWithIds.put(com.gt.module.personnel_details.R.id.ll_t, 40);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Slot 11; shows the department list text from the person-detail bean.
     */
    @NonNull
    private final android.widget.TextView mboundView11;
    /**
     * Slot 19; its visibility follows isShowChat and its clicks run itemMessageChatClick.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView19;
    /**
     * Slot 2; receives the photo URL on every photo change and the default head icon on a full
     * invalidation.
     */
    @NonNull
    private final com.gt.library.widget.mycardview.RCImageView mboundView2;
    /**
     * Slots 21, 23, 25 and 27 are click targets only, wired to itemMessageClick, itemCallClick,
     * itemEmailClick and itemAddRessClick respectively.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView21;
    @NonNull
    private final android.widget.LinearLayout mboundView23;
    @NonNull
    private final android.widget.LinearLayout mboundView25;
    @NonNull
    private final android.widget.LinearLayout mboundView27;
    /**
     * Slot 5; shows the integer image from observableWorkStateImag.
     */
    @NonNull
    private final android.widget.ImageView mboundView5;
    /**
     * Slot 6; text comes from observableWorkState and text color from obsColor, under separate
     * dirty bits, so one can change without the other being reapplied.
     */
    @NonNull
    private final android.widget.TextView mboundView6;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Public entry point: mapBindings walks the root view tree into a 41-element array using the
     * tags and the sViewsWithIds map, then the private constructor unpacks it.
     */
    public FragmentContactCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }
    /**
     * The order of the casts passed to super must match the parameter order of the
     * FragmentContactCardBinding constructor, and each index must match the slot the layout
     * assigned; a mismatch gives a ClassCastException or a wrong view.
     */
    private FragmentContactCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 is the number of local observable slots, matching localFieldId 0 to 9 in
        // onFieldChange and the updateRegistration calls in executeBindings.
        super(bindingComponent, root, 10
            , (android.view.View) bindings[34]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[29]
            , (android.widget.TextView) bindings[18]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.TextView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.ScrollView) bindings[28]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[36]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.TextView) bindings[37]
            );
        // Each setTag(null) clears the tag that mapBindings used to find the view, leaving the tag
        // free once the view is held in a field.
        this.layoutWorkState.setTag(null);
        this.llImageRoot.setTag(null);
        this.llRight.setTag(null);
        // mboundView fields are assigned after super because they belong only to this class.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView19 = (android.widget.LinearLayout) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (com.gt.library.widget.mycardview.RCImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (android.widget.LinearLayout) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView23 = (android.widget.LinearLayout) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView25 = (android.widget.LinearLayout) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView27 = (android.widget.LinearLayout) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.personAddFriend.setTag(null);
        this.personAddFriendLayout.setTag(null);
        this.personAddText.setTag(null);
        this.personAvatarView.setTag(null);
        this.personDetailAddContactQuickLayout.setTag(null);
        this.personDetailChatQuickLayout.setTag(null);
        this.personDetailMail.setTag(null);
        this.personDetailMailQuickLayout.setTag(null);
        this.personDetailPhone.setTag(null);
        this.personDetailPhoneLayout.setTag(null);
        this.personDetailPhoneQuickLayout.setTag(null);
        this.personDetailWorkLocation.setTag(null);
        this.personDetailWorkPhone.setTag(null);
        this.personNameView.setTag(null);
        this.personTagLayout.setTag(null);
        // Associates this binding with the root view so the root can be mapped back to it.
        setRootTag(root);
        // Called last, so the first binding pass sees every field assigned; this replaces the
        // all-ones starting value of mDirtyFlags with the single full-refresh bit.
        invalidateAll();
    }

    /**
     * Forces every view to be rebound on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR is enough: every mask tested in executeBindings
                // includes 0x800, so this one bit selects every read and every view update.
                mDirtyFlags = 0x800L;
        }
        // Schedules executeBindings; the flag is set first so the pass sees it.
        requestRebind();
    }

    /**
     * Reports true while any dirty bit, from the view model, a field or invalidateAll, has not yet
     * been consumed by executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The read is under the same lock as every write, so a bit set on another thread is
            // seen here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.contactCard is accepted; any other id returns false without changing state, so the
     * caller can tell the variable does not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.contactCard == variableId) {
            // The cast throws ClassCastException if the object is not a ContactCardViewModel; null
            // is accepted and clears the view model.
            setContactCard((com.gt.module.personnel_details.viewmodel.ContactCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the new view model, then marks bit 0x400, which every rebind mask except the two
     * 0x800-only checks includes; a new view model therefore refreshes all views but not the
     * default head icon.
     */
    @Override
    public void setContactCard(@Nullable com.gt.module.personnel_details.viewmodel.ContactCardViewModel ContactCard) {
        // The field is written before the flag so that a pass started by the flag reads the new
        // view model.
        this.mContactCard = ContactCard;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        // Lets anything observing this binding learn that the contactCard variable changed.
        notifyPropertyChanged(BR.contactCard);
        // Schedules executeBindings; listeners on the old view model's fields are swapped during
        // that pass, not here.
        super.requestRebind();
    }

    /**
     * Receives change events from the ten observables registered in executeBindings; localFieldId
     * is the slot number given to updateRegistration, and each case casts to the type registered
     * in that slot.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each handler sets the bit 1 << localFieldId; slot 0 sets 0x1, slot 9 sets 0x200.
        switch (localFieldId) {
            case 0 :
                return onChangeContactCardObservableWorkState((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeContactCardObservableListDept((androidx.databinding.ObservableList<com.gt.base.base.MultiItemViewModel>) object, fieldId);
            case 2 :
                return onChangeContactCardObsColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeContactCardObsbgColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeContactCardIsShowChat((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeContactCardObsPersonDetailsEntites((androidx.databinding.ObservableField<com.gt.module.personnel_details.entites.PersonDetailModelBean>) object, fieldId);
            case 6 :
                return onChangeContactCardObservablePhotoUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeContactCardObservableFieldColor((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 8 :
                return onChangeContactCardObservableIsShowImag((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeContactCardObservableWorkStateImag((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        // An unknown slot reports no change, so no rebind is requested.
        return false;
    }
    /**
     * Handles slot 0 (observableWorkState); only a whole-value change, reported as BR._all, marks
     * it dirty, and returning true tells the base class a rebind is needed.
     */
    private boolean onChangeContactCardObservableWorkState(androidx.databinding.ObservableField<java.lang.String> ContactCardObservableWorkState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // Any other property id is ignored and does not trigger a rebind.
        return false;
    }
    /**
     * Slot 1 (observableListDept); bit 0x2 causes the list, adapter and item binding all to be
     * re-read and passed again to the RecyclerView.
     */
    private boolean onChangeContactCardObservableListDept(androidx.databinding.ObservableList<com.gt.base.base.MultiItemViewModel> ContactCardObservableListDept, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 (obsColor); bit 0x4 reapplies only the text color of mboundView6.
     */
    private boolean onChangeContactCardObsColor(androidx.databinding.ObservableField<java.lang.Integer> ContactCardObsColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 (obsbgColor); bit 0x8 reapplies the background color of layoutWorkState.
     */
    private boolean onChangeContactCardObsbgColor(androidx.databinding.ObservableField<java.lang.Integer> ContactCardObsbgColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 (isShowChat); bit 0x10 reapplies the visibility of mboundView19.
     */
    private boolean onChangeContactCardIsShowChat(androidx.databinding.ObservableField<java.lang.Boolean> ContactCardIsShowChat, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 (obsPersonDetailsEntites); bit 0x20 re-reads every bean property and reapplies all
     * thirteen bean-driven view updates together.
     */
    private boolean onChangeContactCardObsPersonDetailsEntites(androidx.databinding.ObservableField<com.gt.module.personnel_details.entites.PersonDetailModelBean> ContactCardObsPersonDetailsEntites, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 (observablePhotoUrl); bit 0x40 reloads the image of mboundView2.
     */
    private boolean onChangeContactCardObservablePhotoUrl(androidx.databinding.ObservableField<java.lang.String> ContactCardObservablePhotoUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7 (observableFieldColor); bit 0x80 reapplies the background drawable of
     * personAvatarView.
     */
    private boolean onChangeContactCardObservableFieldColor(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ContactCardObservableFieldColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8 (observableIsShowImag); bit 0x100 reapplies the visibility of both llImageRoot and
     * personAvatarView.
     */
    private boolean onChangeContactCardObservableIsShowImag(androidx.databinding.ObservableField<java.lang.Boolean> ContactCardObservableIsShowImag, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9 (observableWorkStateImag); bit 0x200 reapplies the image of mboundView5.
     */
    private boolean onChangeContactCardObservableWorkStateImag(androidx.databinding.ObservableField<java.lang.Integer> ContactCardObservableWorkStateImag, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies pending changes in two phases: first it reads every value whose dirty bit is set,
     * then it writes to views under the same masks. Example: if only observableWorkState fired,
     * the mask is 0x1; the test 0x1 & 0xc01 is nonzero, so the text of mboundView6 is rebound,
     * while 0x1 & 0xc04 is zero, so its color is left alone.
     */
    @Override
    protected void executeBindings() {
        // Locals start at null, 0 or false, and those defaults reach the views whenever the view
        // model or an observable is null.
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and cleared atomically; a change arriving during the pass sets a
            // fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once into a local, so one pass uses one consistent instance even
        // if setContactCard runs concurrently.
        com.gt.module.personnel_details.viewmodel.ContactCardViewModel contactCard = mContactCard;
        int iconWorkbenchHead = 0;
        androidx.databinding.ObservableField<java.lang.String> contactCardObservableWorkState = null;
        java.lang.String contactCardObservableWorkStateGet = null;
        androidx.databinding.ObservableList<com.gt.base.base.MultiItemViewModel> contactCardObservableListDept = null;
        com.gt.base.adapter.CommonReclerviewAdapter adapterContactCard = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding itemBinding = null;
        androidx.databinding.ObservableField<java.lang.Integer> obsColor = null;
        int obsColorGet = 0;
        androidx.databinding.ObservableField<java.lang.Integer> obsbgColor = null;
        int obsbgColorGet = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> isShowChat = null;
        boolean contactCardIsShowChatGet = false;
        androidx.databinding.ObservableField<com.gt.module.personnel_details.entites.PersonDetailModelBean> contactCardObsPersonDetailsEntites = null;
        com.gt.module.personnel_details.entites.PersonDetailModelBean contactCardObsPersonDetailsEntitesGet = null;
        boolean isCallPhoneshow = false;
        java.lang.String mfullName = null;
        java.lang.String mtel = null;
        java.lang.String memail = null;
        java.lang.String mshowMobile = null;
        int mres = 0;
        boolean isEmailShow = false;
        boolean isSendMessageContact = false;
        boolean isPreserveContact = false;
        java.lang.String minitialsName = null;
        java.lang.String mdeptList = null;
        java.lang.String mworkAddr = null;
        java.lang.String mcollection = null;
        androidx.databinding.ObservableField<java.lang.String> contactCardObservablePhotoUrl = null;
        java.lang.String contactCardObservablePhotoUrlGet = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> contactCardObservableFieldColor = null;
        android.graphics.drawable.Drawable contactCardObservableFieldColorGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> contactCardObservableIsShowImag = null;
        java.lang.Boolean contactCardObservableIsShowImagGet = null;
        boolean notContactCardObservableIsShowImagGet = false;
        androidx.databinding.ObservableField<java.lang.Integer> contactCardObservableWorkStateImag = null;
        int contactCardObservableWorkStateImagGet = 0;
        com.gt.base.binding.command.BindingCommand itemWorkPhoneClick = null;
        com.gt.base.binding.command.BindingCommand itemAddRessClick = null;
        com.gt.base.binding.command.BindingCommand itemCollectionClick = null;
        com.gt.base.binding.command.BindingCommand itemMessageChatClick = null;
        com.gt.base.binding.command.BindingCommand itemWorkAddressClick = null;
        com.gt.base.binding.command.BindingCommand itemCallClick = null;
        com.gt.base.binding.command.BindingCommand itemMessageClick = null;
        com.gt.base.binding.command.BindingCommand itemPeronEmailClick = null;
        com.gt.base.binding.command.BindingCommand itemEmailClick = null;
        com.gt.base.binding.command.BindingCommand itemAvatarViewClick = null;
        com.gt.base.binding.command.BindingCommand itemPeronPhoneClick = null;

        // The default head icon resource is read only on a full invalidation, not when the view
        // model or photo changes.
        if ((dirtyFlags & 0x800L) != 0) {
            // read R.mipmap.icon_workbench_head
            iconWorkbenchHead = com.gt.module.personnel_details.R.mipmap.icon_workbench_head;
        }

        // 0xfff covers bits 0 through 11, so all view-model reads are skipped when nothing is
        // dirty.
        if ((dirtyFlags & 0xfffL) != 0) {


            // The click commands are plain fields, not observables, so reassigning them on the
            // view model reaches the views only after setContactCard or invalidateAll sets 0x400
            // or 0x800.
            if ((dirtyFlags & 0xc00L) != 0) {

                    // With a null view model every command stays null, and null commands are
                    // passed to the click adapter below.
                    if (contactCard != null) {
                        // read ContactCard.itemWorkPhoneClick
                        itemWorkPhoneClick = contactCard.itemWorkPhoneClick;
                        // read ContactCard.itemAddRessClick
                        itemAddRessClick = contactCard.itemAddRessClick;
                        // read ContactCard.itemCollectionClick
                        itemCollectionClick = contactCard.itemCollectionClick;
                        // read ContactCard.itemMessageChatClick
                        itemMessageChatClick = contactCard.itemMessageChatClick;
                        // read ContactCard.itemWorkAddressClick
                        itemWorkAddressClick = contactCard.itemWorkAddressClick;
                        // read ContactCard.itemCallClick
                        itemCallClick = contactCard.itemCallClick;
                        // read ContactCard.itemMessageClick
                        itemMessageClick = contactCard.itemMessageClick;
                        // read ContactCard.itemPeronEmailClick
                        itemPeronEmailClick = contactCard.itemPeronEmailClick;
                        // read ContactCard.itemEmailClick
                        itemEmailClick = contactCard.itemEmailClick;
                        // read ContactCard.itemAvatarViewClick
                        itemAvatarViewClick = contactCard.itemAvatarViewClick;
                        // read ContactCard.itemPeronPhoneClick
                        itemPeronPhoneClick = contactCard.itemPeronPhoneClick;
                    }
            }
            if ((dirtyFlags & 0xc01L) != 0) {


                    if (contactCard != null) {
                        // read ContactCard.observableWorkState
                        contactCardObservableWorkState = contactCard.observableWorkState;
                    }
                    // Attaches a listener for slot 0 to the current observable and drops the
                    // listener from any previous one; passing null just removes the old listener.
                    updateRegistration(0, contactCardObservableWorkState);


                    // A null observable leaves the text as null.
                    if (contactCardObservableWorkState != null) {
                        // read ContactCard.observableWorkState.get()
                        contactCardObservableWorkStateGet = contactCardObservableWorkState.get();
                    }
            }
            // adapterContactCard and itemBinding are read together with the list, so they are
            // refreshed whenever the list changes as well as on a new view model.
            if ((dirtyFlags & 0xc02L) != 0) {

                    if (contactCard != null) {
                        // read ContactCard.observableListDept
                        contactCardObservableListDept = contactCard.observableListDept;
                        // read ContactCard.adapterContactCard
                        adapterContactCard = contactCard.adapterContactCard;
                        // read ContactCard.itemBinding
                        itemBinding = contactCard.itemBinding;
                    }
                    // Only the list is observed; changes to the adapter or item binding fields are
                    // not.
                    updateRegistration(1, contactCardObservableListDept);
            }
            if ((dirtyFlags & 0xc04L) != 0) {

                    if (contactCard != null) {
                        // read ContactCard.obsColor
                        obsColor = contactCard.obsColor;
                    }
                    // Registered before the value is read, so a change that lands after this point
                    // still sets bit 0x4 for the next pass.
                    updateRegistration(2, obsColor);


                    // read ContactCard.obsColor.get()
                    obsColorGet = androidx.databinding.ViewDataBinding.safeUnbox(obsColor != null ? obsColor.get() : null);
            }
            if ((dirtyFlags & 0xc08L) != 0) {

                    if (contactCard != null) {
                        // read ContactCard.obsbgColor
                        obsbgColor = contactCard.obsbgColor;
                    }
                    updateRegistration(3, obsbgColor);


                    // read ContactCard.obsbgColor.get()
                    obsbgColorGet = androidx.databinding.ViewDataBinding.safeUnbox(obsbgColor != null ? obsbgColor.get() : null);
            }
            if ((dirtyFlags & 0xc10L) != 0) {

                    if (contactCard != null) {
                        // read ContactCard.isShowChat
                        isShowChat = contactCard.isShowChat;
                    }
                    updateRegistration(4, isShowChat);


                    // read ContactCard.isShowChat.get()
                    contactCardIsShowChatGet = androidx.databinding.ViewDataBinding.safeUnbox(isShowChat != null ? isShowChat.get() : null);
            }
            // Only the holder observable is watched; setting properties inside the bean is not
            // observed, so replacing the whole bean through set() is what triggers a refresh.
            if ((dirtyFlags & 0xc20L) != 0) {

                    if (contactCard != null) {
                        // read ContactCard.obsPersonDetailsEntites
                        contactCardObsPersonDetailsEntites = contactCard.obsPersonDetailsEntites;
                    }
                    updateRegistration(5, contactCardObsPersonDetailsEntites);


                    if (contactCardObsPersonDetailsEntites != null) {
                        // read ContactCard.obsPersonDetailsEntites.get()
                        contactCardObsPersonDetailsEntitesGet = contactCardObsPersonDetailsEntites.get();
                    }


                    // With a null bean every string stays null, every flag false and mres 0, and
                    // those values are written to the views.
                    if (contactCardObsPersonDetailsEntitesGet != null) {
                        // read PersonDetailModelBean.callPhoneshow
                        isCallPhoneshow = contactCardObsPersonDetailsEntitesGet.isCallPhoneshow();
                        // read PersonDetailModelBean.fullName
                        mfullName = contactCardObsPersonDetailsEntitesGet.getFullName();
                        // read PersonDetailModelBean.tel
                        mtel = contactCardObsPersonDetailsEntitesGet.getTel();
                        // read PersonDetailModelBean.email
                        memail = contactCardObsPersonDetailsEntitesGet.getEmail();
                        // read PersonDetailModelBean.showMobile
                        mshowMobile = contactCardObsPersonDetailsEntitesGet.getShowMobile();
                        // read PersonDetailModelBean.assetsImg
                        mres = contactCardObsPersonDetailsEntitesGet.getAssetsImg();
                        // read PersonDetailModelBean.emailShow
                        isEmailShow = contactCardObsPersonDetailsEntitesGet.isEmailShow();
                        // read PersonDetailModelBean.sendMessageContact
                        isSendMessageContact = contactCardObsPersonDetailsEntitesGet.isSendMessageContact();
                        // read PersonDetailModelBean.preserveContact
                        isPreserveContact = contactCardObsPersonDetailsEntitesGet.isPreserveContact();
                        // read PersonDetailModelBean.initialsName
                        minitialsName = contactCardObsPersonDetailsEntitesGet.getInitialsName();
                        // read PersonDetailModelBean.deptList
                        mdeptList = contactCardObsPersonDetailsEntitesGet.getDeptList();
                        // read PersonDetailModelBean.workAddr
                        mworkAddr = contactCardObsPersonDetailsEntitesGet.getWorkAddr();
                        // read PersonDetailModelBean.collection
                        mcollection = contactCardObsPersonDetailsEntitesGet.getCollection();
                    }
            }
            // The photo URL is read as a raw String and may stay null.
            if ((dirtyFlags & 0xc40L) != 0) {

                    if (contactCard != null) {
                        // read ContactCard.observablePhotoUrl
                        contactCardObservablePhotoUrl = contactCard.observablePhotoUrl;
                    }
                    updateRegistration(6, contactCardObservablePhotoUrl);


                    if (contactCardObservablePhotoUrl != null) {
                        // read ContactCard.observablePhotoUrl.get()
                        contactCardObservablePhotoUrlGet = contactCardObservablePhotoUrl.get();
                    }
            }
            // The drawable is passed on as read, including null.
            if ((dirtyFlags & 0xc80L) != 0) {

                    if (contactCard != null) {
                        // read ContactCard.observableFieldColor
                        contactCardObservableFieldColor = contactCard.observableFieldColor;
                    }
                    updateRegistration(7, contactCardObservableFieldColor);


                    if (contactCardObservableFieldColor != null) {
                        // read ContactCard.observableFieldColor.get()
                        contactCardObservableFieldColorGet = contactCardObservableFieldColor.get();
                    }
            }
            // 0xd00 is 0x800 | 0x400 | 0x100: full refresh, new view model, or slot 8 changed.
            if ((dirtyFlags & 0xd00L) != 0) {


                    if (contactCard != null) {
                        // read ContactCard.observableIsShowImag
                        contactCardObservableIsShowImag = contactCard.observableIsShowImag;
                    }
                    updateRegistration(8, contactCardObservableIsShowImag);


                    // The boxed value is kept as is for llImageRoot, so it can be null there.
                    if (contactCardObservableIsShowImag != null) {
                        // read ContactCard.observableIsShowImag.get()
                        contactCardObservableIsShowImagGet = contactCardObservableIsShowImag.get();
                    }


                    // read !ContactCard.observableIsShowImag.get()
                    notContactCardObservableIsShowImagGet = !androidx.databinding.ViewDataBinding.safeUnbox(contactCardObservableIsShowImagGet);
            }
            // 0xe00 is 0x800 | 0x400 | 0x200: full refresh, new view model, or slot 9 changed.
            if ((dirtyFlags & 0xe00L) != 0) {


                    if (contactCard != null) {
                        // read ContactCard.observableWorkStateImag
                        contactCardObservableWorkStateImag = contactCard.observableWorkStateImag;
                    }
                    updateRegistration(9, contactCardObservableWorkStateImag);


                    // read ContactCard.observableWorkStateImag.get()
                    contactCardObservableWorkStateImagGet = androidx.databinding.ViewDataBinding.safeUnbox(contactCardObservableWorkStateImag != null ? contactCardObservableWorkStateImag.get() : null);
            }
            }
        // batch finished
        if ((dirtyFlags & 0xc08L) != 0) {

            // Second phase: each view write below reuses the mask of the read block that produced
            // its value, so a view is written only when that value was re-read in this pass.
            com.gt.base.binding.viewadapter.CommonBindAdapter.bindViewBackgroundColor(this.layoutWorkState, obsbgColorGet);
        }
        if ((dirtyFlags & 0xd00L) != 0) {

            // The two views get complementary visibility inputs from the same field, so one of
            // them is normally shown in place of the other.
            com.gt.base.binding.viewadapter.view.ViewAdapter.isVisible(this.llImageRoot, contactCardObservableIsShowImagGet);
            com.gt.base.binding.viewadapter.view.ViewAdapter.isVisible(this.personAvatarView, notContactCardObservableIsShowImagGet);
        }
        if ((dirtyFlags & 0xc00L) != 0) {

            // All thirteen click bindings share mask 0xc00, and the same commands are reapplied
            // whenever the view model is replaced.
            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.llImageRoot, itemAvatarViewClick, false, null, false);
            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.llRight, itemPeronEmailClick, false, null, false);
            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView19, itemMessageChatClick, false, null, false);
            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView21, itemMessageClick, false, null, false);
            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView23, itemCallClick, false, null, false);
            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView25, itemEmailClick, false, null, false);
            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView27, itemAddRessClick, false, null, false);
            // personAddFriend, personAddFriendLayout and personAddText all run the same
            // itemCollectionClick command.
            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.personAddFriend, itemCollectionClick, false, null, false);
            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.personAddFriendLayout, itemCollectionClick, false, null, false);
            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.personAddText, itemCollectionClick, false, null, false);
            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.personDetailPhoneLayout, itemPeronPhoneClick, false, null, false);
            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.personDetailWorkLocation, itemWorkAddressClick, false, null, false);
            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.personDetailWorkPhone, itemWorkPhoneClick, false, null, false);
        }
        // Every bean-driven view is written as one group, so a changed bean updates all thirteen
        // views even when one property differs.
        if ((dirtyFlags & 0xc20L) != 0) {

            com.gt.base.binding.viewadapter.CommonBindAdapter.onBindData(this.mboundView11, mdeptList);
            // The bean's integer image goes to personAddFriend, whose text companion personAddText
            // shows the collection string.
            com.gt.base.binding.viewadapter.CommonBindAdapter.setImageUri(this.personAddFriend, mres);
            com.gt.base.binding.viewadapter.CommonBindAdapter.onBindData(this.personAddText, mcollection);
            com.gt.base.binding.viewadapter.CommonBindAdapter.onBindData(this.personAvatarView, minitialsName);
            // Four quick-action layouts take their visibility from separate bean flags, each false
            // when the bean is null.
            com.gt.base.binding.viewadapter.CommonBindAdapter.bindJustVisible(this.personDetailAddContactQuickLayout, isPreserveContact);
            com.gt.base.binding.viewadapter.CommonBindAdapter.bindJustVisible(this.personDetailChatQuickLayout, isSendMessageContact);
            com.gt.base.binding.viewadapter.CommonBindAdapter.onBindData(this.personDetailMail, memail);
            com.gt.base.binding.viewadapter.CommonBindAdapter.bindJustVisible(this.personDetailMailQuickLayout, isEmailShow);
            com.gt.base.binding.viewadapter.CommonBindAdapter.onBindData(this.personDetailPhone, mshowMobile);
            com.gt.base.binding.viewadapter.CommonBindAdapter.bindJustVisible(this.personDetailPhoneQuickLayout, isCallPhoneshow);
            com.gt.base.binding.viewadapter.CommonBindAdapter.onBindData(this.personDetailWorkLocation, mworkAddr);
            com.gt.base.binding.viewadapter.CommonBindAdapter.onBindData(this.personDetailWorkPhone, mtel);
            com.gt.base.binding.viewadapter.CommonBindAdapter.onBindData(this.personNameView, mfullName);
        }
        if ((dirtyFlags & 0xc10L) != 0) {

            // Uses the unboxed chat flag, so a null value passes false.
            com.gt.base.binding.viewadapter.CommonBindAdapter.bindJustVisible(this.mboundView19, contactCardIsShowChatGet);
        }
        if ((dirtyFlags & 0xc40L) != 0) {

            // Loads the photo URL into mboundView2; the three zeros are passed to the adapter as
            // given.
            com.gt.base.binding.viewadapter.CommonBindAdapter.setImageUri(this.mboundView2, contactCardObservablePhotoUrlGet, 0, 0, 0);
        }
        // On a full invalidation this runs after the photo load above, so both writes reach
        // mboundView2 in that order within one pass.
        if ((dirtyFlags & 0x800L) != 0) {

            // Passes a null string together with the default head icon resource read at the start
            // of the pass.
            com.gt.base.binding.viewadapter.CommonBindAdapter.onBindRoundImage(this.mboundView2, (java.lang.String) null, iconWorkbenchHead);
        }
        if ((dirtyFlags & 0xe00L) != 0) {

            // Passes the unboxed image id, which is 0 when the field or its value is null.
            com.gt.base.binding.viewadapter.CommonBindAdapter.setImageUri(this.mboundView5, contactCardObservableWorkStateImagGet);
        }
        if ((dirtyFlags & 0xc01L) != 0) {

            // Text and color of mboundView6 are written by separate blocks, so a pass may update
            // one without the other.
            com.gt.base.binding.viewadapter.CommonBindAdapter.onBindData(this.mboundView6, contactCardObservableWorkStateGet);
        }
        if ((dirtyFlags & 0xc04L) != 0) {

            com.gt.base.binding.viewadapter.CommonBindAdapter.bindSetTextColorById(this.mboundView6, obsColorGet);
        }
        if ((dirtyFlags & 0xc80L) != 0) {

            // The drawable, possibly null, goes to the same view whose visibility follows the
            // inverted image flag.
            com.gt.base.binding.viewadapter.CommonBindAdapter.bindBackgroundDrawable(this.personAvatarView, contactCardObservableFieldColorGet);
        }
        if ((dirtyFlags & 0xc02L) != 0) {

            // Passes the current list, item binding and adapter to the RecyclerView; item ids, the
            // view holder factory and the diff config are left null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.personTagLayout, itemBinding, contactCardObservableListDept, adapterContactCard, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null, (androidx.recyclerview.widget.AsyncDifferConfig) null);
        }
    }
}
