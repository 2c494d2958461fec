/*
 * Binds one conversation-list row (avatar image, name text, label text) to a view model whose five
 * ObservableField members feed those views. The constructor maps the four tagged views and then
 * schedules a full bind. After that, setting the model or changing a field only sets bits in
 * mDirtyFlags and requests a rebind. executeBindings later takes a snapshot of those bits and
 * re-reads and applies just the affected values. Bits 0 to 4 stand for the five observables, bit 5
 * for the view model itself and bit 6 for a full refresh, so every update mask includes bits 5 and
 * 6. Every read or write of mDirtyFlags happens inside synchronized(this).
 */
package com.welbefen.kit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welbefen.kit.BR;

public class ItemPersonSortConversationLayoutBindingImpl extends ItemPersonSortConversationLayoutBinding {

    /**
     * There are no included layouts, so mapBindings has nothing to expand inside this root.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because each bound view here is found through its binding tag, and no view is located
     * by id alone.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    /**
     * mapBindings walks the root and returns an array of 4 views at indexes 0 to 3, which the
     * private constructor casts into the typed fields.
     */
    public ItemPersonSortConversationLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemPersonSortConversationLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 5 sizes the listener slots used by updateRegistration(0..4) in
        // executeBindings. The array order is fixed: index 1 is the avatar, 3 the label, 0 the
        // root LinearLayout and 2 the name.
        super(bindingComponent, root, 5
            , (com.gt.library.widget.mycardview.RCImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        // Clearing the tags removes the markers used to find these views while mapping, which
        // leaves the views' own tags free afterwards.
        this.avatar.setTag(null);
        this.label.setTag(null);
        this.llRoot.setTag(null);
        this.name.setTag(null);
        // Attaches this binding to the root view so it can be found from that view later.
        setRootTag(root);
        // Sets mDirtyFlags to exactly 0x40, discarding the all-ones start value, and requests a
        // rebind. Because 0x40 is in every mask, the first pass reads and applies every value.
        invalidateAll();
    }

    /**
     * Replaces the dirty bits with the full-refresh bit instead of OR-ing them in, since 0x40
     * alone already selects every branch in executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * Returns true while any bit is set, that is, between a change being recorded and
     * executeBindings clearing the flags.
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
     * Only the one variable id is accepted. Any other id leaves the binding unchanged and returns
     * false, so the caller can tell the variable does not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.itemPersonSortConversation == variableId) {
            setItemPersonSortConversation((com.gt.viewmodel.person.ItemPersonSortConversationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is accepted; a null view model makes executeBindings unregister every listener and
     * reset the views to null text, a null image url and text color 0. Bit 0x20 is in every update
     * mask, so a new model rebinds all five values.
     */
    @Override
    public void setItemPersonSortConversation(@Nullable com.gt.viewmodel.person.ItemPersonSortConversationViewModel ItemPersonSortConversation) {
        this.mItemPersonSortConversation = ItemPersonSortConversation;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // Observers of this binding are told the bindable property changed, and requestRebind then
        // schedules executeBindings rather than running it now.
        notifyPropertyChanged(BR.itemPersonSortConversation);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot index passed to updateRegistration: slot 0 is
     * contactPeopleObservableField, 1 obsLabelDrawable, 2 obsContactPeople, 3 obsLabel and 4
     * obsLabelTextColor. Unknown slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemPersonSortConversationContactPeopleObservableField((androidx.databinding.ObservableField<com.welbefen.kit.internal.common.bean.contact.ContactPeople>) object, fieldId);
            case 1 :
                return onChangeItemPersonSortConversationObsLabelDrawable((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 2 :
                return onChangeItemPersonSortConversationObsContactPeople((androidx.databinding.ObservableField<android.text.Spanned>) object, fieldId);
            case 3 :
                return onChangeItemPersonSortConversationObsLabel((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeItemPersonSortConversationObsLabelTextColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler sets its own bit only for a whole-field change (BR._all, which
     * ObservableField.set reports). Any other field id returns false and marks nothing. Returning
     * true is what makes the base class request a rebind.
     */
    private boolean onChangeItemPersonSortConversationContactPeopleObservableField(androidx.databinding.ObservableField<com.welbefen.kit.internal.common.bean.contact.ContactPeople> ItemPersonSortConversationContactPeopleObservableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemPersonSortConversationObsLabelDrawable(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ItemPersonSortConversationObsLabelDrawable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemPersonSortConversationObsContactPeople(androidx.databinding.ObservableField<android.text.Spanned> ItemPersonSortConversationObsContactPeople, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemPersonSortConversationObsLabel(androidx.databinding.ObservableField<java.lang.String> ItemPersonSortConversationObsLabel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemPersonSortConversationObsLabelTextColor(androidx.databinding.ObservableField<java.lang.Integer> ItemPersonSortConversationObsLabelTextColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Example: obsLabel changes, so only 0x8 is set. 0x8 & 0x68 is nonzero, so the label text is
     * re-read and set. 0x8 & 0x61, 0x62, 0x64 and 0x70 are all zero, so the avatar, background,
     * name and text color are left alone.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking the snapshot and clearing it under the lock means a change that arrives while
        // views are being updated sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when the model or a field is null: null strings, drawables and
        // spans, and 0 for the text color.
        java.lang.String itemPersonSortConversationContactPeopleAvatarUrl = null;
        com.gt.viewmodel.person.ItemPersonSortConversationViewModel itemPersonSortConversation = mItemPersonSortConversation;
        int itemPersonSortConversationObsLabelTextColorGet = 0;
        android.text.Spanned itemPersonSortConversationObsContactPeopleGet = null;
        java.lang.String itemPersonSortConversationObsLabelGet = null;
        com.welbefen.kit.internal.common.bean.contact.ContactPeople itemPersonSortConversationContactPeopleObservableFieldGet = null;
        androidx.databinding.ObservableField<com.welbefen.kit.internal.common.bean.contact.ContactPeople> itemPersonSortConversationContactPeopleObservableField = null;
        android.graphics.drawable.Drawable itemPersonSortConversationObsLabelDrawableGet = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> itemPersonSortConversationObsLabelDrawable = null;
        androidx.databinding.ObservableField<java.lang.Integer> itemPersonSortConversationObsLabelTextColor = null;
        androidx.databinding.ObservableField<android.text.Spanned> itemPersonSortConversationObsContactPeople = null;
        androidx.databinding.ObservableField<java.lang.String> itemPersonSortConversationObsLabel = null;

        // 0x7f covers bits 0 to 6; with no bit set, nothing is read or written.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 is bit 0 plus the model and full-refresh bits. The avatar url is read through
            // two nullable steps, so a null model, a null field or a null ContactPeople all leave
            // it null.
            if ((dirtyFlags & 0x61L) != 0) {
                    if (itemPersonSortConversation != null) {
                        // read itemPersonSortConversation.contactPeopleObservableField
                        itemPersonSortConversationContactPeopleObservableField = itemPersonSortConversation.contactPeopleObservableField;
                    }
                    // This is called even when the field is null, so a listener on a previous
                    // model's field is dropped and one is added to the new field. That keeps slot
                    // 0 tracking whatever field is current.
                    updateRegistration(0, itemPersonSortConversationContactPeopleObservableField);


                    if (itemPersonSortConversationContactPeopleObservableField != null) {
                        // read itemPersonSortConversation.contactPeopleObservableField.get()
                        itemPersonSortConversationContactPeopleObservableFieldGet = itemPersonSortConversationContactPeopleObservableField.get();
                    }


                    if (itemPersonSortConversationContactPeopleObservableFieldGet != null) {
                        // read itemPersonSortConversation.contactPeopleObservableField.get().avatar_url
                        itemPersonSortConversationContactPeopleAvatarUrl = itemPersonSortConversationContactPeopleObservableFieldGet.getAvatar_url();
                    }
            }
            // Same pattern for slot 1; the drawable read here later becomes the label's
            // background.
            if ((dirtyFlags & 0x62L) != 0) {


                    if (itemPersonSortConversation != null) {
                        // read itemPersonSortConversation.obsLabelDrawable
                        itemPersonSortConversationObsLabelDrawable = itemPersonSortConversation.obsLabelDrawable;
                    }
                    updateRegistration(1, itemPersonSortConversationObsLabelDrawable);


                    if (itemPersonSortConversationObsLabelDrawable != null) {
                        // read itemPersonSortConversation.obsLabelDrawable.get()
                        itemPersonSortConversationObsLabelDrawableGet = itemPersonSortConversationObsLabelDrawable.get();
                    }
            }
            // Slot 2 supplies the Spanned text for the name view.
            if ((dirtyFlags & 0x64L) != 0) {


                    if (itemPersonSortConversation != null) {
                        // read itemPersonSortConversation.obsContactPeople
                        itemPersonSortConversationObsContactPeople = itemPersonSortConversation.obsContactPeople;
                    }
                    updateRegistration(2, itemPersonSortConversationObsContactPeople);


                    if (itemPersonSortConversationObsContactPeople != null) {
                        // read itemPersonSortConversation.obsContactPeople.get()
                        itemPersonSortConversationObsContactPeopleGet = itemPersonSortConversationObsContactPeople.get();
                    }
            }
            // Slot 3 supplies the label text, and slot 4 below supplies its color.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (itemPersonSortConversation != null) {
                        // read itemPersonSortConversation.obsLabel
                        itemPersonSortConversationObsLabel = itemPersonSortConversation.obsLabel;
                    }
                    updateRegistration(3, itemPersonSortConversationObsLabel);


                    if (itemPersonSortConversationObsLabel != null) {
                        // read itemPersonSortConversation.obsLabel.get()
                        itemPersonSortConversationObsLabelGet = itemPersonSortConversationObsLabel.get();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (itemPersonSortConversation != null) {
                        // read itemPersonSortConversation.obsLabelTextColor
                        itemPersonSortConversationObsLabelTextColor = itemPersonSortConversation.obsLabelTextColor;
                    }
                    updateRegistration(4, itemPersonSortConversationObsLabelTextColor);


                    // safeUnbox turns a null Integer into 0, so an unset color yields 0 instead of
                    // throwing a NullPointerException.
                    if (itemPersonSortConversationObsLabelTextColor != null) {
                        // read itemPersonSortConversation.obsLabelTextColor.get()
                        itemPersonSortConversationObsLabelTextColorGet = androidx.databinding.ViewDataBinding.safeUnbox(itemPersonSortConversationObsLabelTextColor.get());
                    }
            }
        }
        // In this second phase, each view is written only under the same mask that governed its
        // read, so a value is never applied unless it was refreshed in this pass.
        if ((dirtyFlags & 0x61L) != 0) {

            com.gt.base.binding.viewadapter.CommonBindAdapter.setImageUri(this.avatar, itemPersonSortConversationContactPeopleAvatarUrl, 0, 0, 0);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.label, itemPersonSortConversationObsLabelGet);
        }
        // The label takes three values from separate fields (text, color and background), each
        // under its own mask, so changing one does not rewrite the others.
        if ((dirtyFlags & 0x70L) != 0) {

            this.label.setTextColor(itemPersonSortConversationObsLabelTextColorGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            com.gt.base.binding.viewadapter.CommonBindAdapter.bindBackgroundDrawable(this.label, itemPersonSortConversationObsLabelDrawableGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, itemPersonSortConversationObsContactPeopleGet);
        }
    }
    /**
     * Read and written only under synchronized(this). The all-ones start value is replaced by
     * invalidateAll in the constructor before any bind runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemPersonSortConversation.contactPeopleObservableField
        flag 1 (0x2L): itemPersonSortConversation.obsLabelDrawable
        flag 2 (0x4L): itemPersonSortConversation.obsContactPeople
        flag 3 (0x8L): itemPersonSortConversation.obsLabel
        flag 4 (0x10L): itemPersonSortConversation.obsLabelTextColor
        flag 5 (0x20L): itemPersonSortConversation
        flag 6 (0x40L): invalidateAll
    flag mapping end*/
}
