/*
 * Binds one search-result row to an ItemSearchPersonConversationViewModel. The row is a swipeable
 * item with an avatar, a name, a department, a label and three optional action views: delete,
 * group owner and add group admin. Setting the view model, or changing any of its thirteen
 * observed ObservableField values, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears those bits under the lock, rereads the view model's
 * fields, moves each listener to the current observable, and updates only the views whose bits are
 * set. Bit 13 marks a new view model and bit 14 a full invalidation, and every view mask contains
 * both, so either bit refreshes every view.
 */
package com.welbefen.kit.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gt.library.widget.view.SwipeMenuLayout;
import com.welbefen.kit.BR;

/**
 * Five views go to the superclass constructor and are reached below through the inherited fields
 * avatar, department, label, llRoot and name. The other eight views are kept in this class's
 * private fields.
 */
public class ItemSearchConversationLayoutBindingImpl extends ItemSearchConversationLayoutBinding  {

    /**
     * Both lookup tables are null, so mapBindings only fills the bindings array with the layout's
     * tagged views. It has no included layouts and no extra id-only views to resolve.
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
    private final SwipeMenuLayout swipeMenuLayout;
    /**
     * Like swipeMenuLayout, each view field here is final and is set once in the private
     * constructor from a fixed slot of the bindings array. A slot number must match the position
     * mapBindings gives that view, or the cast there fails.
     */
    @NonNull
    private final TextView addGroupAdminNameView;
    @NonNull
    private final LinearLayout deleteItemLayout;
    @NonNull
    private final TextView deleteItemText;
    @NonNull
    private final LinearLayout itemClickLayout;
    @NonNull
    private final LinearLayout groupOwnerItemLayout;
    @NonNull
    private final TextView groupOwnerItemText;
    @NonNull
    private final LinearLayout addGroupAdminItemLayout;

    /**
     * mapBindings walks the inflated hierarchy under root and returns an array of 13 view slots
     * (indices 0 to 12), which the private constructor then unpacks.
     */
    public ItemSearchConversationLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemSearchConversationLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 13 here is the local field count, one per observable id 0 to 12 used by
        // updateRegistration and onFieldChange. Slots 3, 6, 5, 0 and 4 go to the superclass. Slots
        // 1, 2 and 7 to 12 are cast into this class's own fields below.
        super(bindingComponent, root, 13
            , (com.gt.library.widget.mycardview.RCImageView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            );
        // Each mapped view has its tag cleared once it has been located. setRootTag then records
        // this binding on the root view so that later lookups on the same view can find it.
        this.avatar.setTag(null);
        this.department.setTag(null);
        this.label.setTag(null);
        this.llRoot.setTag(null);
        // Slot 1 is the swipe container that the smooth-close and swipe-enable adapters act on in
        // executeBindings.
        this.swipeMenuLayout = (com.gt.library.widget.view.SwipeMenuLayout) bindings[1];
        this.swipeMenuLayout.setTag(null);
        this.addGroupAdminNameView = (android.widget.TextView) bindings[10];
        this.addGroupAdminNameView.setTag(null);
        this.deleteItemLayout = (android.widget.LinearLayout) bindings[11];
        this.deleteItemLayout.setTag(null);
        this.deleteItemText = (android.widget.TextView) bindings[12];
        this.deleteItemText.setTag(null);
        // Slot 2 takes the itemClick command. Slots 11 and 12 both take onDeleteItem, and slots 7
        // and 8 both take onGroupOwnerItem.
        this.itemClickLayout = (android.widget.LinearLayout) bindings[2];
        this.itemClickLayout.setTag(null);
        this.groupOwnerItemLayout = (android.widget.LinearLayout) bindings[7];
        this.groupOwnerItemLayout.setTag(null);
        this.groupOwnerItemText = (android.widget.TextView) bindings[8];
        this.groupOwnerItemText.setTag(null);
        this.addGroupAdminItemLayout = (android.widget.LinearLayout) bindings[9];
        this.addGroupAdminItemLayout.setTag(null);
        this.name.setTag(null);
        setRootTag(root);
        // The all-ones initial value of mDirtyFlags is replaced here with bit 14 alone. Because
        // that bit is in every view mask, the first executeBindings writes every view even if no
        // view model has been set yet. With no view model, the views get null texts, false flags
        // and a color of 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR, because bit 14 already selects every update
                // block. Any single-field bits still pending are therefore redundant.
                mDirtyFlags = 0x4000L;
        }
        // The rebind is requested outside the lock, so a listener that sets more bits cannot block
        // on this monitor.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any pending bit, including one set by a field change not yet executed, counts as pending
        // work. This binding has no included child bindings to ask as well.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only the itemSearchConversation variable id is accepted, and the value is cast to the
        // view model type. A value of another type throws ClassCastException. Any other id leaves
        // the binding untouched and returns false so the caller knows it was not handled.
        boolean variableSet = true;
        if (BR.itemSearchConversation == variableId) {
            setItemSearchConversation((com.gt.viewmodel.person.ItemSearchPersonConversationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemSearchConversation(@Nullable com.gt.viewmodel.person.ItemSearchPersonConversationViewModel ItemSearchConversation) {
        // There is no null check, so null is allowed. In that case executeBindings reads nothing
        // from the view model, drops all thirteen listeners and resets the views.
        this.mItemSearchConversation = ItemSearchConversation;
        synchronized(this) {
            // Bit 13 (0x2000) is part of every mask in executeBindings. For example, 0x2000 &
            // 0x6001 is nonzero, so a new view model re-registers all observables and rewrites all
            // views, including the four click commands.
            mDirtyFlags |= 0x2000L;
        }
        // Observers of this binding's own bindable variable are told it changed. The rebind then
        // applies the new view model to the views.
        notifyPropertyChanged(BR.itemSearchConversation);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index that executeBindings passed to updateRegistration for that
        // observable. Id n always sets bit 1<<n: for example, id 6 (obsLabel) sets 0x40. These
        // cases, the registration ids and the masks in executeBindings must stay in step. An
        // unknown id returns false and triggers nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeItemSearchConversationObsIsSmoothClose((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeItemSearchConversationObsIsShowDeleteItem((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeItemSearchConversationObsContactPeople((androidx.databinding.ObservableField<android.text.Spanned>) object, fieldId);
            case 3 :
                return onChangeItemSearchConversationObsAddGroupAdminName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeItemSearchConversationObsLabelTextColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeItemSearchConversationObsContactPeopleDeptName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeItemSearchConversationObsLabel((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeItemSearchConversationObsIsShowGroupOwnerItem((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeItemSearchConversationObsIsShowAddGroupAdminItem((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeItemSearchConversationObsIsShowPeopleDeptName((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeItemSearchConversationObsLabelDrawable((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 11 :
                return onChangeItemSearchConversationContactPeopleObservableField((androidx.databinding.ObservableField<com.welbefen.kit.internal.common.bean.contact.ContactPeople>) object, fieldId);
            case 12 :
                return onChangeItemSearchConversationIsSwipeEnable((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemSearchConversationObsIsSmoothClose(androidx.databinding.ObservableField<java.lang.Boolean> ItemSearchConversationObsIsSmoothClose, int fieldId) {
        // ObservableField.set notifies with BR._all, so only that id marks the field dirty and any
        // other field id is ignored. Returning true reports the change, so a rebind is scheduled.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 1 (0x2) selects only the delete-action visibility update in executeBindings.
     */
    private boolean onChangeItemSearchConversationObsIsShowDeleteItem(androidx.databinding.ObservableField<java.lang.Boolean> ItemSearchConversationObsIsShowDeleteItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 2 (0x4) drives only the name text.
     */
    private boolean onChangeItemSearchConversationObsContactPeople(androidx.databinding.ObservableField<android.text.Spanned> ItemSearchConversationObsContactPeople, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemSearchConversationObsAddGroupAdminName(androidx.databinding.ObservableField<java.lang.String> ItemSearchConversationObsAddGroupAdminName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 4 (0x10) drives only the label text color.
     */
    private boolean onChangeItemSearchConversationObsLabelTextColor(androidx.databinding.ObservableField<java.lang.Integer> ItemSearchConversationObsLabelTextColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemSearchConversationObsContactPeopleDeptName(androidx.databinding.ObservableField<java.lang.String> ItemSearchConversationObsContactPeopleDeptName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemSearchConversationObsLabel(androidx.databinding.ObservableField<java.lang.String> ItemSearchConversationObsLabel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemSearchConversationObsIsShowGroupOwnerItem(androidx.databinding.ObservableField<java.lang.Boolean> ItemSearchConversationObsIsShowGroupOwnerItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 8 (0x100) drives only the add-group-admin action visibility.
     */
    private boolean onChangeItemSearchConversationObsIsShowAddGroupAdminItem(androidx.databinding.ObservableField<java.lang.Boolean> ItemSearchConversationObsIsShowAddGroupAdminItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemSearchConversationObsIsShowPeopleDeptName(androidx.databinding.ObservableField<java.lang.Boolean> ItemSearchConversationObsIsShowPeopleDeptName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemSearchConversationObsLabelDrawable(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ItemSearchConversationObsLabelDrawable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 11 (0x800) drives the avatar image only. The listener sits on the ObservableField, not
     * on the ContactPeople it holds. So a new avatar_url written into the same ContactPeople
     * object produces no rebind until the field is set again.
     */
    private boolean onChangeItemSearchConversationContactPeopleObservableField(androidx.databinding.ObservableField<com.welbefen.kit.internal.common.bean.contact.ContactPeople> ItemSearchConversationContactPeopleObservableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 12 (0x1000) has its own mask, 0x7000 (bits 12, 13 and 14), used for the swipe-enable
     * update.
     */
    private boolean onChangeItemSearchConversationIsSwipeEnable(androidx.databinding.ObservableField<java.lang.Boolean> ItemSearchConversationIsSwipeEnable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared in one locked step. A field change that arrives while
        // the views are being written sets fresh bits and leads to another pass instead of being
        // lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These locals start as null, false or 0. Those are exactly the values the views receive
        // when the view model, an observable, or an observable's value is null.
        java.lang.Boolean itemSearchConversationObsIsSmoothCloseGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> itemSearchConversationObsIsSmoothClose = null;
        java.lang.Boolean itemSearchConversationObsIsShowDeleteItemGet = null;
        android.text.Spanned itemSearchConversationObsContactPeopleGet = null;
        java.lang.String itemSearchConversationObsAddGroupAdminNameGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> itemSearchConversationObsIsShowDeleteItem = null;
        boolean itemSearchConversationObsIsSmoothCloseGetSafeUnbox = false;
        java.lang.Integer itemSearchConversationObsLabelTextColorGet = null;
        int itemSearchConversationObsLabelTextColorGetSafeUnbox = 0;
        androidx.databinding.ObservableField<java.lang.Integer> itemSearchConversationObsLabelTextColor = null;
        java.lang.String itemSearchConversationObsContactPeopleDeptNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> itemSearchConversationObsContactPeopleDeptName = null;
        com.gt.viewmodel.person.ItemSearchPersonConversationViewModel itemSearchConversation = mItemSearchConversation;
        java.lang.String itemSearchConversationObsLabelGet = null;
        androidx.databinding.ObservableField<android.text.Spanned> itemSearchConversationObsContactPeople = null;
        boolean itemSearchConversationObsIsShowDeleteItemGetSafeUnbox = false;
        com.gt.base.binding.command.BindingCommand itemSearchConversationOnDeleteItemOnClickAndroidViewViewOnClickListener = null;
        java.lang.Boolean itemSearchConversationObsIsShowGroupOwnerItemGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> itemSearchConversationObsIsShowGroupOwnerItem = null;
        androidx.databinding.ObservableField<java.lang.String> itemSearchConversationObsAddGroupAdminName = null;
        java.lang.Boolean itemSearchConversationObsIsShowAddGroupAdminItemGet = null;
        boolean itemSearchConversationObsIsShowAddGroupAdminItemGetSafeUnbox = false;
        androidx.databinding.ObservableField<java.lang.Boolean> itemSearchConversationObsIsShowAddGroupAdminItem = null;
        java.lang.Boolean itemSearchConversationObsIsShowPeopleDeptNameGet = null;
        boolean itemSearchConversationObsIsShowGroupOwnerItemGetSafeUnbox = false;
        androidx.databinding.ObservableField<java.lang.String> itemSearchConversationObsLabel = null;
        androidx.databinding.ObservableField<java.lang.Boolean> itemSearchConversationObsIsShowPeopleDeptName = null;
        android.graphics.drawable.Drawable itemSearchConversationObsLabelDrawableGet = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> itemSearchConversationObsLabelDrawable = null;
        com.welbefen.kit.internal.common.bean.contact.ContactPeople itemSearchConversationContactPeopleObservableFieldGet = null;
        java.lang.String itemSearchConversationContactPeopleObservableFieldGetAvatarUrl = null;
        androidx.databinding.ObservableField<com.welbefen.kit.internal.common.bean.contact.ContactPeople> itemSearchConversationContactPeopleObservableField = null;
        androidx.databinding.ObservableField<java.lang.Boolean> itemSearchConversationIsSwipeEnable = null;
        java.lang.Boolean itemSearchConversationIsSwipeEnableGet = null;
        boolean itemSearchConversationIsSwipeEnableGetSafeUnbox = false;
        com.gt.base.binding.command.BindingCommand itemSearchConversationOnAddGroupAdminItemOnClickAndroidViewViewOnClickListener = null;
        com.gt.base.binding.command.BindingCommand itemSearchConversationItemClickOnClickAndroidViewViewOnClickListener = null;
        com.gt.base.binding.command.BindingCommand itemSearchConversationOnGroupOwnerItemOnClickAndroidViewViewOnClickListener = null;

        // The mask 0x7fff covers bits 0 to 14, so all reads are skipped only when no bit at all
        // was pending.
        if ((dirtyFlags & 0x7fffL) != 0) {



                // Every field reference is reread whenever any bit is set, even if only one
                // observable changed. With a null view model, all of these stay null.
                if (itemSearchConversation != null) {
                    // read itemSearchConversation.onDeleteItem
                    itemSearchConversationOnDeleteItemOnClickAndroidViewViewOnClickListener = itemSearchConversation.onDeleteItem;
                    // read itemSearchConversation.obsIsSmoothClose
                    itemSearchConversationObsIsSmoothClose = itemSearchConversation.obsIsSmoothClose;
                    // read itemSearchConversation.obsIsShowDeleteItem
                    itemSearchConversationObsIsShowDeleteItem = itemSearchConversation.obsIsShowDeleteItem;
                    // read itemSearchConversation.onGroupOwnerItem
                    itemSearchConversationOnGroupOwnerItemOnClickAndroidViewViewOnClickListener = itemSearchConversation.onGroupOwnerItem;
                    // read itemSearchConversation.itemClick
                    itemSearchConversationItemClickOnClickAndroidViewViewOnClickListener = itemSearchConversation.itemClick;
                    // read itemSearchConversation.obsAddGroupAdminName
                    itemSearchConversationObsAddGroupAdminName = itemSearchConversation.obsAddGroupAdminName;
                    // read itemSearchConversation.obsIsShowGroupOwnerItem
                    itemSearchConversationObsIsShowGroupOwnerItem = itemSearchConversation.obsIsShowGroupOwnerItem;
                    // read itemSearchConversation.onAddGroupAdminItem
                    itemSearchConversationOnAddGroupAdminItemOnClickAndroidViewViewOnClickListener = itemSearchConversation.onAddGroupAdminItem;
                    // read itemSearchConversation.obsLabel
                    itemSearchConversationObsLabel = itemSearchConversation.obsLabel;
                    // read itemSearchConversation.obsIsShowAddGroupAdminItem
                    itemSearchConversationObsIsShowAddGroupAdminItem = itemSearchConversation.obsIsShowAddGroupAdminItem;
                    // read itemSearchConversation.contactPeopleObservableField
                    itemSearchConversationContactPeopleObservableField = itemSearchConversation.contactPeopleObservableField;
                    // read itemSearchConversation.obsContactPeople
                    itemSearchConversationObsContactPeople = itemSearchConversation.obsContactPeople;
                    // read itemSearchConversation.obsContactPeopleDeptName
                    itemSearchConversationObsContactPeopleDeptName = itemSearchConversation.obsContactPeopleDeptName;
                    // read itemSearchConversation.isSwipeEnable
                    itemSearchConversationIsSwipeEnable = itemSearchConversation.isSwipeEnable;
                    // read itemSearchConversation.obsIsShowPeopleDeptName
                    itemSearchConversationObsIsShowPeopleDeptName = itemSearchConversation.obsIsShowPeopleDeptName;
                    // read itemSearchConversation.obsLabelDrawable
                    itemSearchConversationObsLabelDrawable = itemSearchConversation.obsLabelDrawable;
                    // read itemSearchConversation.obsLabelTextColor
                    itemSearchConversationObsLabelTextColor = itemSearchConversation.obsLabelTextColor;
                }


                // Each mask is one field bit plus bits 13 and 14: 0x6001 is 0x1 | 0x2000 | 0x4000.
                // The block reruns when this field changed, the view model was replaced, or
                // everything was invalidated. updateRegistration(0, ...) moves the id-0 listener
                // onto the current observable, or removes it when that is null, so the next set()
                // comes back through onFieldChange case 0.
                if ((dirtyFlags & 0x6001L) != 0) {
                        updateRegistration(0, itemSearchConversationObsIsSmoothClose);
                        if (itemSearchConversationObsIsSmoothClose != null) {
                            // read itemSearchConversation.obsIsSmoothClose.get()
                            itemSearchConversationObsIsSmoothCloseGet = itemSearchConversationObsIsSmoothClose.get();
                        }


                        // read ViewDataBinding.safeUnbox(itemSearchConversation.obsIsSmoothClose.get())
                        itemSearchConversationObsIsSmoothCloseGetSafeUnbox = ViewDataBinding.safeUnbox(itemSearchConversationObsIsSmoothCloseGet);
                }
                // safeUnbox turns a null Boolean into false. An absent obsIsShowDeleteItem, or one
                // holding null, therefore reaches bindJustVisible as false.
                if ((dirtyFlags & 0x6002L) != 0) {
                        updateRegistration(1, itemSearchConversationObsIsShowDeleteItem);
                        if (itemSearchConversationObsIsShowDeleteItem != null) {
                            // read itemSearchConversation.obsIsShowDeleteItem.get()
                            itemSearchConversationObsIsShowDeleteItemGet = itemSearchConversationObsIsShowDeleteItem.get();
                        }


                        // read ViewDataBinding.safeUnbox(itemSearchConversation.obsIsShowDeleteItem.get())
                        itemSearchConversationObsIsShowDeleteItemGetSafeUnbox = ViewDataBinding.safeUnbox(itemSearchConversationObsIsShowDeleteItemGet);
                }
                // Only the raw Spanned is read here, not unboxed, so spans in the value survive to
                // the name view.
                if ((dirtyFlags & 0x6004L) != 0) {
                        updateRegistration(2, itemSearchConversationObsContactPeople);
                        if (itemSearchConversationObsContactPeople != null) {
                            // read itemSearchConversation.obsContactPeople.get()
                            itemSearchConversationObsContactPeopleGet = itemSearchConversationObsContactPeople.get();
                        }
                }
                if ((dirtyFlags & 0x6008L) != 0) {
                        updateRegistration(3, itemSearchConversationObsAddGroupAdminName);
                        if (itemSearchConversationObsAddGroupAdminName != null) {
                            // read itemSearchConversation.obsAddGroupAdminName.get()
                            itemSearchConversationObsAddGroupAdminNameGet = itemSearchConversationObsAddGroupAdminName.get();
                        }
                }
                // safeUnbox turns a null Integer into 0. setTextColor then receives color int 0,
                // whose alpha is zero, so the label text becomes fully transparent.
                if ((dirtyFlags & 0x6010L) != 0) {
                        updateRegistration(4, itemSearchConversationObsLabelTextColor);
                        if (itemSearchConversationObsLabelTextColor != null) {
                            // read itemSearchConversation.obsLabelTextColor.get()
                            itemSearchConversationObsLabelTextColorGet = itemSearchConversationObsLabelTextColor.get();
                        }


                        // read ViewDataBinding.safeUnbox(itemSearchConversation.obsLabelTextColor.get())
                        itemSearchConversationObsLabelTextColorGetSafeUnbox = ViewDataBinding.safeUnbox(itemSearchConversationObsLabelTextColorGet);
                }


                if ((dirtyFlags & 0x6020L) != 0) {
                        updateRegistration(5, itemSearchConversationObsContactPeopleDeptName);
                        if (itemSearchConversationObsContactPeopleDeptName != null) {
                            // read itemSearchConversation.obsContactPeopleDeptName.get()
                            itemSearchConversationObsContactPeopleDeptNameGet = itemSearchConversationObsContactPeopleDeptName.get();
                        }
                }
                if ((dirtyFlags & 0x6040L) != 0) {
                        updateRegistration(6, itemSearchConversationObsLabel);
                        if (itemSearchConversationObsLabel != null) {
                            // read itemSearchConversation.obsLabel.get()
                            itemSearchConversationObsLabelGet = itemSearchConversationObsLabel.get();
                        }
                }
                if ((dirtyFlags & 0x6080L) != 0) {
                        updateRegistration(7, itemSearchConversationObsIsShowGroupOwnerItem);
                        if (itemSearchConversationObsIsShowGroupOwnerItem != null) {
                            // read itemSearchConversation.obsIsShowGroupOwnerItem.get()
                            itemSearchConversationObsIsShowGroupOwnerItemGet = itemSearchConversationObsIsShowGroupOwnerItem.get();
                        }


                        // read ViewDataBinding.safeUnbox(itemSearchConversation.obsIsShowGroupOwnerItem.get())
                        itemSearchConversationObsIsShowGroupOwnerItemGetSafeUnbox = ViewDataBinding.safeUnbox(itemSearchConversationObsIsShowGroupOwnerItemGet);
                }
                if ((dirtyFlags & 0x6100L) != 0) {
                        updateRegistration(8, itemSearchConversationObsIsShowAddGroupAdminItem);
                        if (itemSearchConversationObsIsShowAddGroupAdminItem != null) {
                            // read itemSearchConversation.obsIsShowAddGroupAdminItem.get()
                            itemSearchConversationObsIsShowAddGroupAdminItemGet = itemSearchConversationObsIsShowAddGroupAdminItem.get();
                        }


                        // read ViewDataBinding.safeUnbox(itemSearchConversation.obsIsShowAddGroupAdminItem.get())
                        itemSearchConversationObsIsShowAddGroupAdminItemGetSafeUnbox = ViewDataBinding.safeUnbox(itemSearchConversationObsIsShowAddGroupAdminItemGet);
                }
                // Unlike the other Boolean fields, this value is not unboxed. The boxed Boolean,
                // possibly null, is passed straight to isVisible for the department view.
                if ((dirtyFlags & 0x6200L) != 0) {
                        updateRegistration(9, itemSearchConversationObsIsShowPeopleDeptName);
                        if (itemSearchConversationObsIsShowPeopleDeptName != null) {
                            // read itemSearchConversation.obsIsShowPeopleDeptName.get()
                            itemSearchConversationObsIsShowPeopleDeptNameGet = itemSearchConversationObsIsShowPeopleDeptName.get();
                        }
                }
                if ((dirtyFlags & 0x6400L) != 0) {
                        updateRegistration(10, itemSearchConversationObsLabelDrawable);
                        if (itemSearchConversationObsLabelDrawable != null) {
                            // read itemSearchConversation.obsLabelDrawable.get()
                            itemSearchConversationObsLabelDrawableGet = itemSearchConversationObsLabelDrawable.get();
                        }
                }
                // The avatar URL comes through two null checks. If either the observable or the
                // ContactPeople it holds is null, the URL stays null and setImageUri receives
                // null.
                if ((dirtyFlags & 0x6800L) != 0) {
                        updateRegistration(11, itemSearchConversationContactPeopleObservableField);
                        if (itemSearchConversationContactPeopleObservableField != null) {
                            // read itemSearchConversation.contactPeopleObservableField.get()
                            itemSearchConversationContactPeopleObservableFieldGet = itemSearchConversationContactPeopleObservableField.get();
                        }


                        if (itemSearchConversationContactPeopleObservableFieldGet != null) {
                            // read itemSearchConversation.contactPeopleObservableField.get().avatar_url
                            itemSearchConversationContactPeopleObservableFieldGetAvatarUrl = itemSearchConversationContactPeopleObservableFieldGet.getAvatar_url();
                        }
                }
                // 0x7000 covers bit 12 plus bits 13 and 14. It is the same pattern as the other
                // masks, shifted up because isSwipeEnable is id 12.
                if ((dirtyFlags & 0x7000L) != 0) {
                        updateRegistration(12, itemSearchConversationIsSwipeEnable);
                        if (itemSearchConversationIsSwipeEnable != null) {
                            // read itemSearchConversation.isSwipeEnable.get()
                            itemSearchConversationIsSwipeEnableGet = itemSearchConversationIsSwipeEnable.get();
                        }


                        // read ViewDataBinding.safeUnbox(itemSearchConversation.isSwipeEnable.get())
                        itemSearchConversationIsSwipeEnableGetSafeUnbox = ViewDataBinding.safeUnbox(itemSearchConversationIsSwipeEnableGet);
                }
        }
        // The second phase writes views with the same masks used for reading, so a view is only
        // touched when its input was read in this pass. For example, if only obsLabel changed,
        // dirtyFlags is 0x40, and of these blocks only the label-text one (0x6040) runs.
        if ((dirtyFlags & 0x6800L) != 0) {

            com.gt.base.binding.viewadapter.CommonBindAdapter.setImageUri(this.avatar, itemSearchConversationContactPeopleObservableFieldGetAvatarUrl, 0, 0, 0);
        }
        if ((dirtyFlags & 0x6020L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.department, itemSearchConversationObsContactPeopleDeptNameGet);
        }
        if ((dirtyFlags & 0x6200L) != 0) {

            com.gt.base.binding.viewadapter.view.ViewAdapter.isVisible(this.department, itemSearchConversationObsIsShowPeopleDeptNameGet);
        }
        if ((dirtyFlags & 0x6040L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.label, itemSearchConversationObsLabelGet);
        }
        // The label takes three inputs under separate bits: text (0x40), text color (0x10) and
        // background drawable (0x400). Each can change without rewriting the other two.
        if ((dirtyFlags & 0x6010L) != 0) {

            this.label.setTextColor(itemSearchConversationObsLabelTextColorGetSafeUnbox);
        }
        if ((dirtyFlags & 0x6400L) != 0) {

            com.gt.base.binding.viewadapter.CommonBindAdapter.bindBackgroundDrawable(this.label, itemSearchConversationObsLabelDrawableGet);
        }
        // Two inputs act on the swipe container: smooth close (bit 0) and swipe enable (bit 12).
        if ((dirtyFlags & 0x6001L) != 0) {

            com.gt.adapter.ChatBindAdapter.bindSmoothClose(this.swipeMenuLayout, itemSearchConversationObsIsSmoothCloseGetSafeUnbox);
        }
        if ((dirtyFlags & 0x7000L) != 0) {

            com.gt.adapter.ChatBindAdapter.bindSwipeEnable(this.swipeMenuLayout, itemSearchConversationIsSwipeEnableGetSafeUnbox);
        }
        if ((dirtyFlags & 0x6008L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addGroupAdminNameView, itemSearchConversationObsAddGroupAdminNameGet);
        }
        if ((dirtyFlags & 0x6002L) != 0) {

            com.gt.base.binding.viewadapter.CommonBindAdapter.bindJustVisible(this.deleteItemLayout, itemSearchConversationObsIsShowDeleteItemGetSafeUnbox);
        }
        // The click commands are plain fields, not observables, so they have no bit of their own.
        // They are reapplied only when the view model is replaced or everything is invalidated.
        // Assigning a new command to the same view model does not reach these views until one of
        // those happens. The last call passes true as its final argument, while the others pass
        // false.
        if ((dirtyFlags & 0x6000L) != 0) {

            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.deleteItemLayout, itemSearchConversationOnDeleteItemOnClickAndroidViewViewOnClickListener, false, null, false);
            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.deleteItemText, itemSearchConversationOnDeleteItemOnClickAndroidViewViewOnClickListener, false, null, false);
            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.itemClickLayout, itemSearchConversationItemClickOnClickAndroidViewViewOnClickListener, false, null, false);
            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.groupOwnerItemLayout, itemSearchConversationOnGroupOwnerItemOnClickAndroidViewViewOnClickListener, false, null, false);
            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.groupOwnerItemText, itemSearchConversationOnGroupOwnerItemOnClickAndroidViewViewOnClickListener, false, null, false);
            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.addGroupAdminItemLayout, itemSearchConversationOnAddGroupAdminItemOnClickAndroidViewViewOnClickListener, false, null, true);
        }
        // The group-owner and add-group-admin actions are shown or hidden by their own unboxed
        // flags, where null becomes false.
        if ((dirtyFlags & 0x6080L) != 0) {

            com.gt.base.binding.viewadapter.CommonBindAdapter.bindJustVisible(this.groupOwnerItemLayout, itemSearchConversationObsIsShowGroupOwnerItemGetSafeUnbox);
        }
        if ((dirtyFlags & 0x6100L) != 0) {

            com.gt.base.binding.viewadapter.CommonBindAdapter.bindJustVisible(this.addGroupAdminItemLayout, itemSearchConversationObsIsShowAddGroupAdminItemGetSafeUnbox);
        }
        if ((dirtyFlags & 0x6004L) != 0) {

            // name receives the Spanned from obsContactPeople as a CharSequence, so its styling is
            // kept.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, itemSearchConversationObsContactPeopleGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemSearchConversation.obsIsSmoothClose
        flag 1 (0x2L): itemSearchConversation.obsIsShowDeleteItem
        flag 2 (0x4L): itemSearchConversation.obsContactPeople
        flag 3 (0x8L): itemSearchConversation.obsAddGroupAdminName
        flag 4 (0x10L): itemSearchConversation.obsLabelTextColor
        flag 5 (0x20L): itemSearchConversation.obsContactPeopleDeptName
        flag 6 (0x40L): itemSearchConversation.obsLabel
        flag 7 (0x80L): itemSearchConversation.obsIsShowGroupOwnerItem
        flag 8 (0x100L): itemSearchConversation.obsIsShowAddGroupAdminItem
        flag 9 (0x200L): itemSearchConversation.obsIsShowPeopleDeptName
        flag 10 (0x400L): itemSearchConversation.obsLabelDrawable
        flag 11 (0x800L): itemSearchConversation.contactPeopleObservableField
        flag 12 (0x1000L): itemSearchConversation.isSwipeEnable
        flag 13 (0x2000L): itemSearchConversation
        flag 14 (0x4000L): null
    flag mapping end*/
}
