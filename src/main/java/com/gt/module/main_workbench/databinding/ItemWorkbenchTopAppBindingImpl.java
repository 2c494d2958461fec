/*
 * Keeps one top app item layout in step with its ItemWorkbenchTopAppViewModel. From the entity
 * held in obsEntity, the icon gets the avatar URL and resID and the TextView gets the title, while
 * the root RelativeLayout runs itemClickCommand when clicked. Pending work is a bit mask in
 * mDirtyFlags: 0x1 when the entity changed, 0x2 when the field was set again, 0x4 when the view
 * model was replaced, and 0x8 for invalidateAll. Setters and listeners set bits and request a
 * rebind. executeBindings takes and clears the mask, re-registers the field and entity listeners,
 * and rewrites the views covered by the bits.
 */
package com.gt.module.main_workbench.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gt.module.main_workbench.BR;

public class ItemWorkbenchTopAppBindingImpl extends ItemWorkbenchTopAppBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    /**
     * All bits are set at creation, so the binding is pending until the constructor's
     * invalidateAll narrows the mask to 0x8.
     */
    private long mDirtyFlags = -1L;

    private final android.widget.RelativeLayout mboundView0;
    /**
     * Title TextView from slot 2 of the mapped views.
     */
    private final android.widget.TextView mboundView2;
    public ItemWorkbenchTopAppBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
// Three slots are mapped: 0 for the root layout, 1 for the icon, 2 for the title.
this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));

    }

    private ItemWorkbenchTopAppBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
    Object[] bindings) {
        // The 2 counts observed objects (slot 0 for the entity, slot 1 for the ObservableField),
        // not the three mapped views.
        super(bindingComponent, root, 2        , (android.widget.ImageView) bindings[1]

        );
        this.ivIcon.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);

        setRootTag(root);
        invalidateAll();

    }

    public void invalidateAll() {
        synchronized(this) {
                // 0x8 meets both the 0xf and 0xc masks, so every view is rewritten on the next
                // pass.
                mDirtyFlags = 8L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Any id other than BR.itemViewModel returns false without touching state.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.itemViewModel == variableId) {
            setItemViewModel((com.gt.module.main_workbench.viewmodel.itemviewmodel.ItemWorkbenchTopAppViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemViewModel(@Nullable com.gt.module.main_workbench.viewmodel.itemviewmodel.ItemWorkbenchTopAppViewModel ItemViewModel) {
        this.mItemViewModel = ItemViewModel;
        synchronized(this) {
            // 0x4 is in both masks, so a new view model refreshes the icon, the title and the
            // click handler.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.itemViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots match the updateRegistration calls in executeBindings; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeItemViewModelObsEntityGet((com.gt.module.main_workbench.entites.WorkbenchAppEntity) object, fieldId);
            case 1 :
                return onChangeItemViewModelObsEntity((androidx.databinding.ObservableField<com.gt.module.main_workbench.entites.WorkbenchAppEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemViewModelObsEntityGet(com.gt.module.main_workbench.entites.WorkbenchAppEntity ItemViewModelObsEntityGet, int fieldId) {
        // Only BR._all marks the entity dirty; a single-property change returns false and requests
        // no rebind, so the title and icon stay as they are until a whole-object change.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemViewModelObsEntity(androidx.databinding.ObservableField<com.gt.module.main_workbench.entites.WorkbenchAppEntity> ItemViewModelObsEntity, int fieldId) {
        // ObservableField.set reports BR._all, so a new entity sets 0x2.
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
            // Clearing under the lock keeps changes that arrive mid-bind for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Stays 0 when no entity can be reached.
        int itemViewModelObsEntityGetResID = 0;
        java.lang.String itemViewModelObsEntityGetTitle = null;
        java.lang.String itemViewModelObsEntityGetAvatar_url = null;
        com.gt.base.binding.command.BindingCommand itemViewModelItemClickCommand = null;
        com.gt.module.main_workbench.entites.WorkbenchAppEntity itemViewModelObsEntityGet = null;
        com.gt.module.main_workbench.viewmodel.itemviewmodel.ItemWorkbenchTopAppViewModel itemViewModel = mItemViewModel;
        androidx.databinding.ObservableField<com.gt.module.main_workbench.entites.WorkbenchAppEntity> itemViewModelObsEntity = null;

        // Any bit walks view model, obsEntity and entity again; a null link leaves the title and
        // URL null and resID at 0.
        if ((dirtyFlags & 0xfL) != 0) {


                if (itemViewModel != null) {
                    // read itemViewModel.obsEntity
                    itemViewModelObsEntity = itemViewModel.obsEntity;
                }
                // Points the slot 1 listener at the current field, or drops it when the field is
                // null.
                updateRegistration(1, itemViewModelObsEntity);


                if (itemViewModelObsEntity != null) {
                    // read itemViewModel.obsEntity.get()
                    itemViewModelObsEntityGet = itemViewModelObsEntity.get();
                }
                // Points the slot 0 listener at the current entity.
                updateRegistration(0, itemViewModelObsEntityGet);


                if (itemViewModelObsEntityGet != null) {
                    // read itemViewModel.obsEntity.get().resID
                    itemViewModelObsEntityGetResID = itemViewModelObsEntityGet.getResID();
                    // read itemViewModel.obsEntity.get().title
                    itemViewModelObsEntityGetTitle = itemViewModelObsEntityGet.getTitle();
                    // read itemViewModel.obsEntity.get().avatar_url
                    itemViewModelObsEntityGetAvatar_url = itemViewModelObsEntityGet.getAvatar_url();
                }
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // For example, an entity with a null avatar_url gives setImageUri a null URL together
            // with that entity's resID.
            com.gt.base.binding.viewadapter.CommonBindAdapter.setImageUri(this.ivIcon, itemViewModelObsEntityGetAvatar_url, itemViewModelObsEntityGetResID, 0, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemViewModelObsEntityGetTitle);
        }
        // 0xc is 0x4 | 0x8 because itemClickCommand is read directly from the view model; an
        // entity-only change (0x1) skips this block.
        if ((dirtyFlags & 0xcL) != 0) {

                if (itemViewModel != null) {
                    // read itemViewModel.itemClickCommand
                    itemViewModelItemClickCommand = itemViewModel.itemClickCommand;
                }


                // A null view model passes a null command.
                com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, itemViewModelItemClickCommand, false, null, false);
        }
    }
    /* flag mapping
        flag 0 (0x1L): itemViewModel.obsEntity.get()
        flag 1 (0x2L): itemViewModel.obsEntity
        flag 2 (0x4L): itemViewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
