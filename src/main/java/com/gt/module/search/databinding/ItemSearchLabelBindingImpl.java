/*
 * Binds one search label row to an item view model. The row's text comes from the node name inside
 * obsSearchItem, the checked flag from obsChecked is passed to the image view and label adapters,
 * and itemClick becomes the label's click command. Setters and observable callbacks only set bits
 * in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * lock, then pushes only the values whose bits were set. The bits are 0x1 for a search item
 * change, 0x2 for a checked change, 0x4 for a replaced model and 0x8 for a full invalidation.
 */
package com.gt.module.search.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gt.module.search.BR;

public class ItemSearchLabelBindingImpl extends ItemSearchLabelBinding {

    /**
     * Both are null because the layout has no included layouts and no views looked up by id alone.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;

    public ItemSearchLabelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a three-slot array with the root ConstraintLayout at 0, the label
        // TextView at 1 and the ImageView at 2, and the casts in the private constructor depend on
        // that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemSearchLabelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observables this binding can watch: local field id 0 for
        // obsSearchItem and 1 for obsChecked, as used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvLabel.setTag(null);
        setRootTag(root);
        // This runs after the field initializer, so the dirty mask ends up as exactly 0x8 and the
        // first executeBindings fills all three groups of view values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning is enough because 0x8 on its own falls inside every mask that
                // executeBindings tests (0xd, 0xe and 0xc).
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This stays true while any dirty bit is set, including right after construction.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only the lableViewModel id is handled; any other id returns false so the caller can see
        // it was not applied, and the object is never cast.
        boolean variableSet = true;
        if (BR.lableViewModel == variableId) {
            setLableViewModel((com.gt.module.search.viewmodel.searchlist.ItemSearchLabelViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLableViewModel(@Nullable com.gt.module.search.viewmodel.searchlist.ItemSearchLabelViewModel LableViewModel) {
        this.mLableViewModel = LableViewModel;
        synchronized(this) {
            // Bit 0x4 lies in 0xd, 0xe and 0xc, so text, checked flag and click command are all
            // re-read from the new model, which may be null.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.lableViewModel);
        // This only requests a pass, and the bits set above decide what the next executeBindings
        // updates.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; ids other than 0 and 1 return
        // false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeLableViewModelObsSearchItem((androidx.databinding.ObservableField<com.gt.module.search.entites.NodeDataEntity>) object, fieldId);
            case 1 :
                return onChangeLableViewModelObsChecked((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLableViewModelObsSearchItem(androidx.databinding.ObservableField<com.gt.module.search.entites.NodeDataEntity> LableViewModelObsSearchItem, int fieldId) {
        // Only a whole-object change (BR._all, which ObservableField.set reports) marks the text
        // dirty, and any other field id returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLableViewModelObsChecked(androidx.databinding.ObservableField<java.lang.Boolean> LableViewModelObsChecked, int fieldId) {
        // The same rule applies to the checked flag: a BR._all change sets 0x2, and only the 0xe
        // group reads that bit.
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
            // Taking and clearing the bits inside the lock means a change that arrives while the
            // views are being updated sets fresh bits and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String lableViewModelObsSearchItemNodeName = null;
        com.gt.base.binding.command.BindingCommand lableViewModelItemClick = null;
        com.gt.module.search.viewmodel.searchlist.ItemSearchLabelViewModel lableViewModel = mLableViewModel;
        com.gt.module.search.entites.NodeDataEntity lableViewModelObsSearchItemGet = null;
        java.lang.Boolean lableViewModelObsCheckedGet = null;
        androidx.databinding.ObservableField<com.gt.module.search.entites.NodeDataEntity> lableViewModelObsSearchItem = null;
        androidx.databinding.ObservableField<java.lang.Boolean> lableViewModelObsChecked = null;
        // This stays false when the model, its obsChecked or the Boolean inside is null, because
        // safeUnbox turns a null Boolean into false.
        boolean androidxDatabindingViewDataBindingSafeUnboxLableViewModelObsChecked = false;

        if ((dirtyFlags & 0xfL) != 0) {


            // The mask 0xd is 0x1 + 0x4 + 0x8. If only obsChecked fires, the bits are 0x2, which
            // skips this block and leaves the text as it is.
            if ((dirtyFlags & 0xdL) != 0) {
                    // read lableViewModel != null ? lableViewModel.obsSearchItem : null
                    lableViewModelObsSearchItem = ((lableViewModel != null) ? lableViewModel.obsSearchItem : null);

                    // This points listener slot 0 at the current model's obsSearchItem; with a
                    // null model it passes null, dropping the old listener so a replaced model no
                    // longer triggers rebinds.
                    updateRegistration(0, lableViewModelObsSearchItem);


                    if (lableViewModelObsSearchItem != null) {
                        // read lableViewModel.obsSearchItem.get()
                        lableViewModelObsSearchItemGet = lableViewModelObsSearchItem.get();
                    }


                    // A null model, field or entity leaves the name null, and onBindData then
                    // receives that null.
                    if (lableViewModelObsSearchItemGet != null) {
                        // read lableViewModel.obsSearchItem.get().nodeName
                        lableViewModelObsSearchItemNodeName = lableViewModelObsSearchItemGet.getNodeName();
                    }
            }
            // itemClick is a plain field, not an observable, so only a new model (0x4) or a full
            // invalidation (0x8) re-reads it.
            if ((dirtyFlags & 0xcL) != 0) {



                    // read lableViewModel != null ? lableViewModel.itemClick : null
                    lableViewModelItemClick = ((lableViewModel != null) ? lableViewModel.itemClick : null);
            }
            if ((dirtyFlags & 0xeL) != 0) {



                    // read lableViewModel != null ? lableViewModel.obsChecked : null
                    lableViewModelObsChecked = ((lableViewModel != null) ? lableViewModel.obsChecked : null);

                    // Slot 1 follows obsChecked the same way that slot 0 follows obsSearchItem.
                    updateRegistration(1, lableViewModelObsChecked);


                    if (lableViewModelObsChecked != null) {
                        // read lableViewModel.obsChecked.get()
                        lableViewModelObsCheckedGet = lableViewModelObsChecked.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(lableViewModel.obsChecked.get())
                    androidxDatabindingViewDataBindingSafeUnboxLableViewModelObsChecked = androidx.databinding.ViewDataBinding.safeUnbox(lableViewModelObsCheckedGet);
            }
        }
        // Both adapters get the same unboxed flag, and with a null model they both receive false.
        if ((dirtyFlags & 0xeL) != 0) {

            com.gt.base.binding.viewadapter.CommonBindAdapter.bindJustVisible(this.mboundView2, androidxDatabindingViewDataBindingSafeUnboxLableViewModelObsChecked);
            com.gt.module.search.viewadapter.SearchAdapter.bindSearchArticleLabel(this.tvLabel, androidxDatabindingViewDataBindingSafeUnboxLableViewModelObsChecked);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            com.gt.base.binding.viewadapter.CommonBindAdapter.onBindData(this.tvLabel, lableViewModelObsSearchItemNodeName);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The three trailing arguments are fixed constants here, and a null command is passed
            // through unchanged.
            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvLabel, lableViewModelItemClick, false, null, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): lableViewModel.obsSearchItem
        flag 1 (0x2L): lableViewModel.obsChecked
        flag 2 (0x4L): lableViewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
