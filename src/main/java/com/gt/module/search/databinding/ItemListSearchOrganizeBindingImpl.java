/*
 * Binds one organization row of the search results to its view model: the org image, the org name
 * text together with a level drawable and the search keyword, a display path line with its text
 * and visibility, and a click command on the root. Setting the view model, or a change event from
 * any of its six observable fields, raises a bit in mDirtyFlags and asks for a rebind.
 * executeBindings then takes and clears those bits, rereads only the fields whose bits are set,
 * moves listeners onto them and pushes the values through the binding adapters. A change to one
 * field therefore touches only the views that depend on it. After construction, mDirtyFlags is
 * changed only under the instance lock.
 */
package com.gt.module.search.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gt.module.search.BR;
import com.gt.module.search.R;
import com.gt.module.search.viewmodel.searchlist.ItemSearchListOrganizeViewModel;

public class ItemListSearchOrganizeBindingImpl extends ItemListSearchOrganizeBinding  {

    /**
     * There are no included layouts, so mapBindings has nothing extra to expand.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views with no binding expression that still need a field are located by id; right_content
     * lands in slot 4 of the bindings array, which the constructor hands to the superclass as the
     * LinearLayout.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.right_content, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings fills a five-slot array: slot 0 is the root ConstraintLayout, slots 1 to 3 are
     * the bound image and two text views, and slot 4 is the layout found by id.
     */
    public ItemListSearchOrganizeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemListSearchOrganizeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable slots, matching the localFieldId values 0 to 5 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 6
            , (com.gt.library.widget.mycardview.RCImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tags were only needed so mapBindings could find these views, so they are cleared
        // once the views are held in fields.
        this.mboundView0.setTag(null);
        this.rciImageview.setTag(null);
        this.tvDisplaypath.setTag(null);
        this.tvOrgName.setTag(null);
        setRootTag(root);
        // This leaves only flag 0x80 set, and every mask in executeBindings includes 0x80, so the
        // first pass binds every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flags are replaced, not ORed, because 0x80 alone already forces every block, so
        // older bits would add nothing.
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // This is true while any dirty bit waits, including the all-ones start value before the
        // constructor runs invalidateAll.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This lets callers assign the variable by its BR id; any other id returns false and
        // leaves the binding unchanged.
        boolean variableSet = true;
        if (BR.itemOrganizeViewModel == variableId) {
            setItemOrganizeViewModel((ItemSearchListOrganizeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemOrganizeViewModel(@Nullable ItemSearchListOrganizeViewModel ItemOrganizeViewModel) {
        // A null view model is accepted; each later read then yields null, and each Boolean yields
        // false.
        this.mItemOrganizeViewModel = ItemOrganizeViewModel;
        synchronized(this) {
            // Flag 0x40 is in every mask, so the next pass rereads all six fields and the click
            // command, and moves every listener to the new view model's fields.
            mDirtyFlags |= 0x40L;
        }
        // This tells observers of this binding's bindable property; requestRebind then schedules
        // executeBindings.
        notifyPropertyChanged(BR.itemOrganizeViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The localFieldId is the slot given to updateRegistration and picks which dirty bit to
        // raise, following the flag mapping at the end of the class; an unknown slot returns
        // false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeItemOrganizeViewModelKeyWord((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeItemOrganizeViewModelItemOrgName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeItemOrganizeViewModelItemLevelDrawable((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 3 :
                return onChangeItemOrganizeViewModelItemOrgDrawable((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 4 :
                return onChangeItemOrganizeViewModelIsBoolDisplaypathName((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeItemOrganizeViewModelItemDisplayPath((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemOrganizeViewModelKeyWord(androidx.databinding.ObservableField<java.lang.String> ItemOrganizeViewModelKeyWord, int fieldId) {
        // Only a whole-object notification (BR._all, which ObservableField.set sends) marks the
        // keyword dirty; any other property id is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bits 0x2 and 0x4 both belong to mask 0xc7, so a change to the name or to the level drawable
     * rebuilds the whole name text together with the keyword.
     */
    private boolean onChangeItemOrganizeViewModelItemOrgName(androidx.databinding.ObservableField<java.lang.String> ItemOrganizeViewModelItemOrgName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemOrganizeViewModelItemLevelDrawable(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ItemOrganizeViewModelItemLevelDrawable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 appears only in mask 0xc8, so a change here rebinds the image alone.
     */
    private boolean onChangeItemOrganizeViewModelItemOrgDrawable(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ItemOrganizeViewModelItemOrgDrawable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 appears only in mask 0xd0, so only the visibility call for the path line runs
     * again.
     */
    private boolean onChangeItemOrganizeViewModelIsBoolDisplaypathName(androidx.databinding.ObservableField<java.lang.Boolean> ItemOrganizeViewModelIsBoolDisplaypathName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 appears only in mask 0xe0, so only the path text is set again.
     */
    private boolean onChangeItemOrganizeViewModelItemDisplayPath(androidx.databinding.ObservableField<java.lang.String> ItemOrganizeViewModelItemDisplayPath, int fieldId) {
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
        // The flags are copied and zeroed under the lock, so a change that arrives during this
        // pass sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemOrganizeViewModelKeyWordGet = null;
        java.lang.String itemOrganizeViewModelItemOrgNameGet = null;
        com.gt.base.binding.command.BindingCommand itemOrganizeViewModelOnClickItem = null;
        androidx.databinding.ObservableField<java.lang.String> itemOrganizeViewModelItemDisplayPath = null;
        android.graphics.drawable.Drawable itemOrganizeViewModelItemOrgDrawable = null;
        android.graphics.drawable.Drawable itemOrganizeViewModelItemLevelDrawable = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> itemOrganizeViewModelItemOrgDrawable1 = null;
        com.gt.module.search.viewmodel.searchlist.ItemSearchListOrganizeViewModel itemOrganizeViewModel = mItemOrganizeViewModel;
        java.lang.String itemOrganizeViewModelItemDisplayPathGet = null;
        androidx.databinding.ObservableField<java.lang.String> itemOrganizeViewModelKeyWord = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> itemOrganizeViewModelItemLevelDrawable1 = null;
        androidx.databinding.ObservableField<java.lang.String> itemOrganizeViewModelItemOrgName = null;
        java.lang.Boolean itemOrganizeViewModelIsBoolDisplaypathNameGet = null;
        boolean itemOrganizeViewModelIsBoolDisplaypathNameGetBoolean = false;
        androidx.databinding.ObservableField<java.lang.Boolean> itemOrganizeViewModelIsBoolDisplaypathName = null;

        // 0xff covers all eight flags; with none set, no field is read and no adapter is called
        // below.
        if ((dirtyFlags & 0xffL) != 0) {


            // Mask 0xc8 is full invalidation (0x80), a new view model (0x40) or a change to the
            // org drawable (0x8).
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (itemOrganizeViewModel != null) {
                        // read itemOrganizeViewModel.itemOrgDrawable
                        itemOrganizeViewModelItemOrgDrawable1 = itemOrganizeViewModel.itemOrgDrawable;
                    }
                    // The listener in slot 3 moves to whatever field the current view model holds;
                    // with a null view model the slot is cleared.
                    updateRegistration(3, itemOrganizeViewModelItemOrgDrawable1);


                if (itemOrganizeViewModelItemOrgDrawable1 != null) {
                    // read itemOrganizeViewModel.itemOrgDrawable.get()
                    itemOrganizeViewModelItemOrgDrawable = itemOrganizeViewModelItemOrgDrawable1.get();
                }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (itemOrganizeViewModel != null) {
                        // read itemOrganizeViewModel.isBoolDisplaypathName
                        itemOrganizeViewModelIsBoolDisplaypathName = itemOrganizeViewModel.isBoolDisplaypathName;
                    }
                    updateRegistration(4, itemOrganizeViewModelIsBoolDisplaypathName);


                if (itemOrganizeViewModelIsBoolDisplaypathName != null) {
                    // read itemOrganizeViewModel.isBoolDisplaypathName.get()
                    itemOrganizeViewModelIsBoolDisplaypathNameGet = itemOrganizeViewModelIsBoolDisplaypathName.get();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(itemOrganizeViewModel.isBoolDisplaypathName.get())
                itemOrganizeViewModelIsBoolDisplaypathNameGetBoolean = androidx.databinding.ViewDataBinding.safeUnbox(itemOrganizeViewModelIsBoolDisplaypathNameGet);
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (itemOrganizeViewModel != null) {
                        // read itemOrganizeViewModel.itemDisplayPath
                        itemOrganizeViewModelItemDisplayPath = itemOrganizeViewModel.itemDisplayPath;
                    }
                    updateRegistration(5, itemOrganizeViewModelItemDisplayPath);


                if (itemOrganizeViewModelItemDisplayPath != null) {
                    // read itemOrganizeViewModel.itemDisplayPath.get()
                    itemOrganizeViewModelItemDisplayPathGet = itemOrganizeViewModelItemDisplayPath.get();
                }
            }
            // Keyword, level drawable and org name feed one adapter call, so a change to any of
            // them (bits 0x1, 0x4, 0x2) rereads all three. Example: a keyword change leaves
            // dirtyFlags at 0x1, and 0x1 & 0xc7 is nonzero, so this block runs, while 0x1 & 0xc8,
            // 0xd0, 0xe0 and 0xc0 are all zero, so only tvOrgName is rebound.
            if ((dirtyFlags & 0xc7L) != 0) {

                    if (itemOrganizeViewModel != null) {
                        // read itemOrganizeViewModel.keyWord
                        itemOrganizeViewModelKeyWord = itemOrganizeViewModel.keyWord;
                        // read itemOrganizeViewModel.itemLevelDrawable
                        itemOrganizeViewModelItemLevelDrawable1 = itemOrganizeViewModel.itemLevelDrawable;
                        // read itemOrganizeViewModel.itemOrgName
                        itemOrganizeViewModelItemOrgName = itemOrganizeViewModel.itemOrgName;
                    }
                    // Slots 0, 2 and 1 are re-registered together because they are read together;
                    // the slot numbers must match the cases in onFieldChange.
                    updateRegistration(0, itemOrganizeViewModelKeyWord);
                    updateRegistration(2, itemOrganizeViewModelItemLevelDrawable1);
                    updateRegistration(1, itemOrganizeViewModelItemOrgName);


                if (itemOrganizeViewModelKeyWord != null) {
                    // read itemOrganizeViewModel.keyWord.get()
                    itemOrganizeViewModelKeyWordGet = itemOrganizeViewModelKeyWord.get();
                }
                if (itemOrganizeViewModelItemLevelDrawable1 != null) {
                    // read itemOrganizeViewModel.itemLevelDrawable.get()
                    itemOrganizeViewModelItemLevelDrawable = itemOrganizeViewModelItemLevelDrawable1.get();
                }
                if (itemOrganizeViewModelItemOrgName != null) {
                    // read itemOrganizeViewModel.itemOrgName.get()
                    itemOrganizeViewModelItemOrgNameGet = itemOrganizeViewModelItemOrgName.get();
                }
            }
            // The click command is a plain field with no listener, so it is reread only when the
            // view model is replaced or everything is invalidated.
            if ((dirtyFlags & 0xc0L) != 0) {

                    if (itemOrganizeViewModel != null) {
                        // read itemOrganizeViewModel.onClickItem
                        itemOrganizeViewModelOnClickItem = itemOrganizeViewModel.onClickItem;
                    }
            }
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            // The command is attached to the whole row root rather than to a single child view.
            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, itemOrganizeViewModelOnClickItem, false, null, false);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            com.gt.module.search.binding.BindAdapter.bindImageDrawable(this.rciImageview, itemOrganizeViewModelItemOrgDrawable);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            com.gt.base.binding.viewadapter.CommonBindAdapter.bindJustVisible(this.tvDisplaypath, itemOrganizeViewModelIsBoolDisplaypathNameGetBoolean);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDisplaypath, itemOrganizeViewModelItemDisplayPathGet);
        }
        if ((dirtyFlags & 0xc7L) != 0) {

            // Any of the three values may be null when the view model or its field is absent; the
            // adapter receives them as they are.
            com.gt.module.search.binding.BindAdapter.bindTextViewSpannableString(this.tvOrgName, itemOrganizeViewModelItemOrgNameGet, itemOrganizeViewModelItemLevelDrawable, itemOrganizeViewModelKeyWordGet);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemOrganizeViewModel.keyWord
        flag 1 (0x2L): itemOrganizeViewModel.itemOrgName
        flag 2 (0x4L): itemOrganizeViewModel.itemLevelDrawable
        flag 3 (0x8L): itemOrganizeViewModel.itemOrgDrawable
        flag 4 (0x10L): itemOrganizeViewModel.isBoolDisplaypathName
        flag 5 (0x20L): itemOrganizeViewModel.itemDisplayPath
        flag 6 (0x40L): itemOrganizeViewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
