/*
 * Binds an ItemSelectedContactsViewModel to one participant row. The name, post and drag state
 * come from the entity in obsItem, the department text from obsDepartOrCompandName, and the
 * important icon from imortantDrawable, while three click commands attach to the row, the delete
 * icon and the important controls. Setters and observable callbacks only set bits in mDirtyFlags
 * and ask for a rebind. executeBindings later takes and clears those bits under the object lock
 * and refreshes only the views whose mask overlaps them. Bit 0x10 from invalidateAll and bit 0x8
 * from a new view model fall inside every mask, so either one refreshes the whole row.
 */
package com.gt.command_room_mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gt.command_room_mobile.BR;
import com.gt.command_room_mobile.R;

public class ItemInAlreadyParticipantBindingImpl extends ItemInAlreadyParticipantBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // ct_important is found by its resource id and stored at index 7 of the eight-slot array
        // that mapBindings fills; the other seven views are reached through their layout tags.
        sViewsWithIds.put(R.id.ct_important, 7);
    }

    public ItemInAlreadyParticipantBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns eight view references, which the
        // private constructor casts into the typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemInAlreadyParticipantBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots, matching the localFieldId values 0 to 2 handled
        // in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.CheckedTextView) bindings[7]
            , (com.gt.library.widget.mycardview.RCRelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // Tags are cleared once mapBindings has used them to locate the views, so the views start
        // with no tag of their own.
        this.item.setTag(null);
        this.ivDel.setTag(null);
        this.ivImportant.setTag(null);
        this.llImportant.setTag(null);
        this.tvDepart.setTag(null);
        this.tvName.setTag(null);
        this.tvPosition.setTag(null);
        // Associates this binding with the root view so it can later be looked up from that view.
        setRootTag(root);
        // Schedules a full first pass; the row shows no data until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough, because 0x10 alone satisfies every mask
                // tested in executeBindings.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any change until the next executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.itemAlreadySelected is accepted; any other id leaves the binding unchanged and
        // returns false. A value of the wrong type for that id fails the cast with a
        // ClassCastException.
        boolean variableSet = true;
        if (BR.itemAlreadySelected == variableId) {
            setItemAlreadySelected((com.gt.command_room_mobile.interview.viewmodel.itemviewmodel.ItemSelectedContactsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemAlreadySelected(@Nullable com.gt.command_room_mobile.interview.viewmodel.itemviewmodel.ItemSelectedContactsViewModel ItemAlreadySelected) {
        // Null is allowed: executeBindings then reads nothing from it, so the texts get null, drag
        // is false, the icon falls back to the unselected drawable and the commands are null.
        this.mItemAlreadySelected = ItemAlreadySelected;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Listeners on this binding hear of the new variable first; requestRebind then schedules
        // executeBindings instead of running it now.
        notifyPropertyChanged(BR.itemAlreadySelected);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 for obsItem, 1 for
        // imortantDrawable and 2 for obsDepartOrCompandName. Any other slot returns false, so no
        // rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeItemAlreadySelectedObsItem((androidx.databinding.ObservableField<com.gt.command_room_mobile.interview.entity.AlreadySelectedParticipantEntity>) object, fieldId);
            case 1 :
                return onChangeItemAlreadySelectedImortantDrawable((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeItemAlreadySelectedObsDepartOrCompandName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemAlreadySelectedObsItem(androidx.databinding.ObservableField<com.gt.command_room_mobile.interview.entity.AlreadySelectedParticipantEntity> ItemAlreadySelectedObsItem, int fieldId) {
        // Only a whole-value change (BR._all, which ObservableField.set reports) marks the slot
        // dirty; returning true tells the caller to schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemAlreadySelectedImortantDrawable(androidx.databinding.ObservableField<java.lang.Boolean> ItemAlreadySelectedImortantDrawable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemAlreadySelectedObsDepartOrCompandName(androidx.databinding.ObservableField<java.lang.String> ItemAlreadySelectedObsDepartOrCompandName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared together under the lock, so a change that arrives while the
        // views are updating sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean javaLangBooleanItemAlreadySelectedImortantDrawable = null;
        java.lang.String javaLangStringItemAlreadySelectedObsDepartOrCompandName = null;
        boolean itemAlreadySelectedObsItemCanDrag = false;
        com.gt.base.binding.command.BindingCommand itemAlreadySelectedItemClickImportant = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxItemAlreadySelectedImortantDrawable = false;
        java.lang.String itemAlreadySelectedObsItemName = null;
        androidx.databinding.ObservableField<com.gt.command_room_mobile.interview.entity.AlreadySelectedParticipantEntity> itemAlreadySelectedObsItem1 = null;
        int itemAlreadySelectedImortantDrawableRes = 0;
        com.gt.command_room_mobile.interview.viewmodel.itemviewmodel.ItemSelectedContactsViewModel itemAlreadySelected = mItemAlreadySelected;
        java.lang.String itemAlreadySelectedObsItemPost = null;
        com.gt.command_room_mobile.interview.entity.AlreadySelectedParticipantEntity itemAlreadySelectedObsItemGet = null;
        com.gt.base.binding.command.BindingCommand itemAlreadySelectedItemClickDel = null;
        com.gt.base.binding.command.BindingCommand itemAlreadySelectedOnItemClickEdit = null;
        androidx.databinding.ObservableField<java.lang.Boolean> itemAlreadySelectedImortantDrawable1 = null;
        androidx.databinding.ObservableField<java.lang.String> itemAlreadySelectedObsDepartOrCompandName1 = null;

        // 0x1f covers bits 0 to 4; bits 0x20 and 0x40 are only set later inside this method.
        if ((dirtyFlags & 0x1fL) != 0) {
                // Example: after obsItem.set(...) only 0x1 is set. 0x1 & 0x19 is nonzero, so name,
                // post and drag state are reread, while 0x1 & 0x18, 0x1 & 0x1a and 0x1 & 0x1c are
                // zero, so the other views keep their values.
                if ((dirtyFlags & 0x19L) != 0) {
                        if (itemAlreadySelected != null) {
                            // read mItemAlreadySelected.obsItem
                            itemAlreadySelectedObsItem1 = itemAlreadySelected.obsItem;
                        }
                        // Ties slot 0 to whatever obsItem is now, so its later set() calls arrive
                        // through onFieldChange with localFieldId 0; this runs even when the view
                        // model is null.
                        updateRegistration(0, itemAlreadySelectedObsItem1);


                        if (itemAlreadySelectedObsItem1 != null) {
                            // read mItemAlreadySelected.obsItem.get()
                            itemAlreadySelectedObsItemGet = itemAlreadySelectedObsItem1.get();
                        }


                        // A null entity leaves name and post null and drag state false.
                        if (itemAlreadySelectedObsItemGet != null) {
                            // read mItemAlreadySelected.obsItem.isCanDrag
                            itemAlreadySelectedObsItemCanDrag = itemAlreadySelectedObsItemGet.isCanDrag;
                            // read mItemAlreadySelected.obsItem.post
                            itemAlreadySelectedObsItemPost = itemAlreadySelectedObsItemGet.post;
                            // read mItemAlreadySelected.obsItem.name
                            itemAlreadySelectedObsItemName = itemAlreadySelectedObsItemGet.name;
                        }
                }
                if ((dirtyFlags & 0x18L) != 0) {



                        if (itemAlreadySelected != null) {
                            // read mItemAlreadySelected.itemClickDel
                            itemAlreadySelectedItemClickDel = itemAlreadySelected.itemClickDel;
                            // read mItemAlreadySelected.itemClickImportant
                            itemAlreadySelectedItemClickImportant = itemAlreadySelected.itemClickImportant;
                            // read mItemAlreadySelected.onItemClickEdit
                            itemAlreadySelectedOnItemClickEdit = itemAlreadySelected.onItemClickEdit;
                        }
                }
                if ((dirtyFlags & 0x1aL) != 0) {



                        if (itemAlreadySelected != null) {
                            // read mItemAlreadySelected.imortantDrawable
                            itemAlreadySelectedImortantDrawable1 = itemAlreadySelected.imortantDrawable;
                        }
                        // Ties slot 1 to the current imortantDrawable observable.
                        updateRegistration(1, itemAlreadySelectedImortantDrawable1);


                        if (itemAlreadySelectedImortantDrawable1 != null) {
                            // read mItemAlreadySelected.imortantDrawable.get()
                            javaLangBooleanItemAlreadySelectedImortantDrawable = itemAlreadySelectedImortantDrawable1.get();
                        }
                    // safeUnbox turns a null Boolean into false, so a missing observable or value
                    // shows bg_check_box_unselected.
                    androidxDatabindingViewDataBindingSafeUnboxItemAlreadySelectedImortantDrawable = androidx.databinding.ViewDataBinding.safeUnbox(javaLangBooleanItemAlreadySelectedImortantDrawable);
                    // Records the chosen branch in the local flags, 0x40 for true and 0x20 for
                    // false, as listed in the flag mapping.
                    if((dirtyFlags & 0x1aL) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxItemAlreadySelectedImortantDrawable) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }


                        // read ((itemAlreadySelected.imortantDrawable) ? (com.gt.command_room_mobile.R.mipmap.icon_selected_important) : (com.gt.command_room_mobile.R.drawable.bg_check_box_unselected))
                        itemAlreadySelectedImortantDrawableRes = ((androidxDatabindingViewDataBindingSafeUnboxItemAlreadySelectedImortantDrawable) ? (R.mipmap.icon_selected_important) : (R.drawable.bg_check_box_unselected));
                }
                if ((dirtyFlags & 0x1cL) != 0) {



                        if (itemAlreadySelected != null) {
                            // read mItemAlreadySelected.obsDepartOrCompandName
                            itemAlreadySelectedObsDepartOrCompandName1 = itemAlreadySelected.obsDepartOrCompandName;
                        }
                        // Ties slot 2 to the current obsDepartOrCompandName observable.
                        updateRegistration(2, itemAlreadySelectedObsDepartOrCompandName1);


                        if (itemAlreadySelectedObsDepartOrCompandName1 != null) {
                            // read mItemAlreadySelected.obsDepartOrCompandName.get()
                            javaLangStringItemAlreadySelectedObsDepartOrCompandName = itemAlreadySelectedObsDepartOrCompandName1.get();
                        }
                }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The row view takes both the drag callback here and the edit click command below.
            com.gt.base.binding.viewadapter.CommonBindAdapter.bindViewCallBack(this.item, (itemAlreadySelectedObsItemCanDrag));
            com.gt.base.binding.viewadapter.CommonBindAdapter.onBindData(this.tvName, itemAlreadySelectedObsItemName);
            com.gt.base.binding.viewadapter.CommonBindAdapter.onBindData(this.tvPosition, itemAlreadySelectedObsItemPost);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.item, itemAlreadySelectedOnItemClickEdit, false, null, false);
            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivDel, itemAlreadySelectedItemClickDel, false, null, false);
            // ivImportant and llImportant both get itemClickImportant, so tapping either one runs
            // the same command.
            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivImportant, itemAlreadySelectedItemClickImportant, false, null, false);
            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.llImportant, itemAlreadySelectedItemClickImportant, false, null, false);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The drawable or mipmap resource id picked by the ternary above is passed as a plain
            // int.
            com.gt.base.binding.viewadapter.CommonBindAdapter.setImageUri(this.ivImportant, itemAlreadySelectedImortantDrawableRes);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            com.gt.base.binding.viewadapter.CommonBindAdapter.onBindData(this.tvDepart, javaLangStringItemAlreadySelectedObsDepartOrCompandName);
        }
    }
    /**
     * Starting with every bit set keeps all groups dirty until the constructor's invalidateAll
     * narrows the value to 0x10, which still passes every mask.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemAlreadySelected.obsItem
        flag 1 (0x2L): itemAlreadySelected.imortantDrawable
        flag 2 (0x4L): itemAlreadySelected.obsDepartOrCompandName
        flag 3 (0x8L): itemAlreadySelected
        flag 4 (0x10L): null
        flag 5 (0x20L): itemAlreadySelected.imortantDrawable is false -> R.drawable.bg_check_box_unselected
        flag 6 (0x40L): itemAlreadySelected.imortantDrawable is true -> R.mipmap.icon_selected_important
    flag mapping end*/
}
