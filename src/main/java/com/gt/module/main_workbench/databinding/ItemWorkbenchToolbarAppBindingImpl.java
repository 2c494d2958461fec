/*
 * Keeps one toolbar app item layout in step with its ItemWorkbenchToolBarAppViewModel: the icon
 * shows the avatar URL of the entity held in the view model's obsEntity field, and the root
 * RelativeLayout runs the view model's itemClickCommand when clicked. Pending work is a bit mask
 * in mDirtyFlags: 0x1 when the entity reports a change, 0x2 when obsEntity is set again, 0x4 when
 * setItemViewModel is called, and 0x8 for invalidateAll. Each setter or listener sets its bit and
 * asks for a rebind. executeBindings later takes and clears the mask, re-registers listeners on
 * the field and entity, and writes only the views whose bits are set.
 */
package com.gt.module.main_workbench.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gt.module.main_workbench.BR;

public class ItemWorkbenchToolbarAppBindingImpl extends ItemWorkbenchToolbarAppBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    /**
     * Starts with every bit set so the binding counts as pending from creation; the constructor's
     * invalidateAll then replaces it with 0x8.
     */
    private long mDirtyFlags = -1L;

    /**
     * Root layout from slot 0 of the mapped views; it carries the click command.
     */
    private final android.widget.RelativeLayout mboundView0;
    public ItemWorkbenchToolbarAppBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
// Maps the views under root into 2 slots, 0 for the root layout and 1 for the icon, with no
// include or id tables.
this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));

    }

    private ItemWorkbenchToolbarAppBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
    Object[] bindings) {
        // The 2 here is the number of observed slots: 0 for the entity, 1 for the ObservableField
        // that holds it.
        super(bindingComponent, root, 2        , (android.widget.ImageView) bindings[1]

        );
        // Clears the tags that mapBindings used to find these views.
        this.ivIcon.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);

        setRootTag(root);
        invalidateAll();

    }

    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x8 alone refreshes everything: 0x8 & 0xf and
                // 0x8 & 0xc are both non-zero in executeBindings.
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
     * Only BR.itemViewModel is accepted; any other id returns false and changes nothing, and a
     * value of the wrong type fails the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.itemViewModel == variableId) {
            setItemViewModel((com.gt.module.main_workbench.viewmodel.itemviewmodel.ItemWorkbenchToolBarAppViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemViewModel(@Nullable com.gt.module.main_workbench.viewmodel.itemviewmodel.ItemWorkbenchToolBarAppViewModel ItemViewModel) {
        this.mItemViewModel = ItemViewModel;
        synchronized(this) {
            // 0x4 lies in both 0xf and 0xc, so a new view model refreshes both the icon and the
            // click handler.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.itemViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers match the updateRegistration calls in executeBindings; an unknown slot
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeItemViewModelObsEntityGet((com.gt.module.main_workbench.entites.WorkbenchAppEntity) object, fieldId);
            case 1 :
                return onChangeItemViewModelObsEntity((androidx.databinding.ObservableField<com.gt.module.main_workbench.entites.WorkbenchAppEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemViewModelObsEntityGet(com.gt.module.main_workbench.entites.WorkbenchAppEntity ItemViewModelObsEntityGet, int fieldId) {
        // Only a whole-object change (BR._all) marks the entity dirty; a single-property
        // notification returns false, so no rebind is requested for it.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemViewModelObsEntity(androidx.databinding.ObservableField<com.gt.module.main_workbench.entites.WorkbenchAppEntity> ItemViewModelObsEntity, int fieldId) {
        // ObservableField.set reports BR._all, so replacing the entity sets 0x2 and triggers a
        // rebind.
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
            // Reading and clearing under the lock means a change that arrives during this bind
            // sets a fresh bit and is handled in the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemViewModelObsEntityGetAvatar_url = null;
        com.gt.base.binding.command.BindingCommand itemViewModelItemClickCommand = null;
        com.gt.module.main_workbench.viewmodel.itemviewmodel.ItemWorkbenchToolBarAppViewModel itemViewModel = mItemViewModel;
        androidx.databinding.ObservableField<com.gt.module.main_workbench.entites.WorkbenchAppEntity> itemViewModelObsEntity = null;
        com.gt.module.main_workbench.entites.WorkbenchAppEntity itemViewModelObsEntityGet = null;

        // 0xf covers all four bits, so any change walks view model, obsEntity and entity again; a
        // null at any step leaves the later values null.
        if ((dirtyFlags & 0xfL) != 0) {


                if (itemViewModel != null) {
                    // read itemViewModel.obsEntity
                    itemViewModelObsEntity = itemViewModel.obsEntity;
                }
                // Points the slot 1 listener at the current field, or drops it when the field is
                // null, so a later set calls onFieldChange with slot 1.
                updateRegistration(1, itemViewModelObsEntity);


                if (itemViewModelObsEntity != null) {
                    // read itemViewModel.obsEntity.get()
                    itemViewModelObsEntityGet = itemViewModelObsEntity.get();
                }
                // Does the same for the entity in slot 0, so its own change notifications reach
                // onFieldChange with slot 0.
                updateRegistration(0, itemViewModelObsEntityGet);


                if (itemViewModelObsEntityGet != null) {
                    // read itemViewModel.obsEntity.get().avatar_url
                    itemViewModelObsEntityGetAvatar_url = itemViewModelObsEntityGet.getAvatar_url();
                }
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // The URL is null whenever the view model, field or entity is null; the three zeros go
            // to setImageUri unchanged.
            com.gt.base.binding.viewadapter.CommonBindAdapter.setImageUri(this.ivIcon, itemViewModelObsEntityGetAvatar_url, 0, 0, 0);
        }
        // 0xc is only 0x4 and 0x8 because itemClickCommand is read straight from the view model;
        // for example, an entity-only change (0x1) skips this block.
        if ((dirtyFlags & 0xcL) != 0) {

                if (itemViewModel != null) {
                    // read itemViewModel.itemClickCommand
                    itemViewModelItemClickCommand = itemViewModel.itemClickCommand;
                }


                // With no view model, the command passed is null.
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
