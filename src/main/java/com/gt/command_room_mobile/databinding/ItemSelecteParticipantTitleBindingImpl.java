/*
 * Keeps the participant-title row in step with its ItemTitleViewModel by means of a bitmask of
 * dirty flags. Setting the model sets a bit and requests a rebind, and so does a change in either
 * observed field, obsItem or isVisile. executeBindings later takes and clears the mask under the
 * lock and reapplies only the view updates whose bits are set. Bit 0x1 marks obsItem content, 0x2
 * marks isVisile content, 0x4 marks a new model, and 0x8 marks full invalidation. Field-change
 * callbacks reach onFieldChange through the registrations that executeBindings makes at local ids
 * 0 and 1.
 */
package com.gt.command_room_mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gt.base.binding.viewadapter.CommonBindAdapter;
import com.gt.command_room_mobile.BR;

public class ItemSelecteParticipantTitleBindingImpl extends ItemSelecteParticipantTitleBinding  {

    /**
     * Both tables are null, so no included layouts are expanded and no view is looked up by id
     * alone; mapBindings finds the four views through their binding tags.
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
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public ItemSelecteParticipantTitleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills four slots from the root view. The private constructor reads them as 0
        // frame, 1 container, 2 sign image and 3 title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemSelecteParticipantTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local field count and matches the two ObservableField registrations at ids
        // 0 and 1.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            );
        // Tags are cleared once the views have been collected, so these views no longer carry the
        // markers used for mapping.
        this.item.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvArticleTitle.setTag(null);
        this.viewSignOne.setTag(null);
        setRootTag(root);
        // Without this call the first executeBindings would have no bit to act on, and none of the
        // views would be filled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing still reaches every path: 0x8 & 0xd = 0x8 and 0x8 &
                // 0xe = 0x8, so the title, the visibility and the one-time setup block all run.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any pending bit counts, whether it comes from a model change, a field change or
            // invalidation.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than BR.itemHeaderTitle, so callers that set variables
        // generically can tell the layout does not declare it; an object of the wrong type under
        // the right id throws ClassCastException.
        boolean variableSet = true;
        if (BR.itemHeaderTitle == variableId) {
            setItemHeaderTitle((com.gt.command_room_mobile.interview.viewmodel.itemviewmodel.ItemTitleViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemHeaderTitle(@Nullable com.gt.command_room_mobile.interview.viewmodel.itemviewmodel.ItemTitleViewModel ItemHeaderTitle) {
        this.mItemHeaderTitle = ItemHeaderTitle;
        synchronized(this) {
            // 0x4 sits in both 0xd and 0xe, so a new model refreshes the title and the visibility,
            // and it moves both field listeners over to the new model's fields.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.itemHeaderTitle);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; returning true tells the base
        // class that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeItemHeaderTitleObsItem((androidx.databinding.ObservableField<com.gt.command_room_mobile.interview.entity.TitleEntity>) object, fieldId);
            case 1 :
                return onChangeItemHeaderTitleIsVisile((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemHeaderTitleObsItem(androidx.databinding.ObservableField<com.gt.command_room_mobile.interview.entity.TitleEntity> ItemHeaderTitleObsItem, int fieldId) {
        // Only BR._all, which is what a whole-value ObservableField change reports, marks the row
        // dirty; any other field id returns false and causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemHeaderTitleIsVisile(androidx.databinding.ObservableField<java.lang.Boolean> ItemHeaderTitleIsVisile, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then zeroing under the lock means a change that arrives during the view
            // updates below sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.gt.command_room_mobile.interview.viewmodel.itemviewmodel.ItemTitleViewModel itemHeaderTitle = mItemHeaderTitle;
        java.lang.String itemHeaderTitleObsItemHeaderTitle = null;
        java.lang.Boolean itemHeaderTitleIsVisileGet = null;
        androidx.databinding.ObservableField<com.gt.command_room_mobile.interview.entity.TitleEntity> itemHeaderTitleObsItem = null;
        androidx.databinding.ObservableField<java.lang.Boolean> itemHeaderTitleIsVisile = null;
        com.gt.command_room_mobile.interview.entity.TitleEntity itemHeaderTitleObsItemGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxItemHeaderTitleIsVisileGet = false;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd is 0x1, 0x4 or 0x8. For example, when only isVisile changed the mask is 0x2, 0x2
            // & 0xd = 0, and the title is left alone.
            if ((dirtyFlags & 0xdL) != 0) {

                if (itemHeaderTitle != null) {
                    // read itemHeaderTitle.obsItem
                    itemHeaderTitleObsItem = itemHeaderTitle.obsItem;
                }
                // Moves the listener in slot 0 onto the current field, or drops it when the field
                // is null, so an old model's field stops triggering rebinds.
                updateRegistration(0, itemHeaderTitleObsItem);


                if (itemHeaderTitleObsItem != null) {
                    // read itemHeaderTitle.obsItem.get()
                    itemHeaderTitleObsItemGet = itemHeaderTitleObsItem.get();
                }


                // A null anywhere along model, obsItem and value leaves the title null instead of
                // throwing.
                if (itemHeaderTitleObsItemGet != null) {
                    // read itemHeaderTitle.obsItem.get().headerTitle
                    itemHeaderTitleObsItemHeaderTitle = itemHeaderTitleObsItemGet.headerTitle;
                }
            }
            // 0xe is 0x2, 0x4 or 0x8: the isVisile content changed, the model was replaced, or
            // everything was invalidated.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (itemHeaderTitle != null) {
                        // read itemHeaderTitle.isVisile
                        itemHeaderTitleIsVisile = itemHeaderTitle.isVisile;
                    }
                    updateRegistration(1, itemHeaderTitleIsVisile);


                    if (itemHeaderTitleIsVisile != null) {
                        // read itemHeaderTitle.isVisile.get()
                        itemHeaderTitleIsVisileGet = itemHeaderTitleIsVisile.get();
                    }

                    // read ViewDataBinding.safeUnbox(itemHeaderTitle.isVisile.get())
                    androidxDatabindingViewDataBindingSafeUnboxItemHeaderTitleIsVisileGet = androidx.databinding.ViewDataBinding.safeUnbox(itemHeaderTitleIsVisileGet);
            }
        }
        // Bit 0x8 comes only from invalidateAll or the initial all-ones value, so the click
        // callback and the sign drawable are applied on full invalidation and not on ordinary data
        // changes.
        if ((dirtyFlags & 0x8L) != 0) {

            CommonBindAdapter.bindViewCallBack(this.item, false);
            com.gt.base.binding.viewadapter.CommonBindAdapter.setImageUri(this.viewSignOne, com.gt.command_room_mobile.R.drawable.bg_vertical_sign);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            CommonBindAdapter.bindJustVisible(this.mboundView1, androidxDatabindingViewDataBindingSafeUnboxItemHeaderTitleIsVisileGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            CommonBindAdapter.onBindData(this.tvArticleTitle, itemHeaderTitleObsItemHeaderTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
