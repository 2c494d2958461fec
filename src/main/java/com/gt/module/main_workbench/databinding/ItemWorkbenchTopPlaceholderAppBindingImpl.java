/*
 * Keeps the top placeholder item layout in step with its ItemWorkbenchTopPlaceHolderAppViewModel.
 * The TextView shows the title of the entity held in obsEntity and the root RelativeLayout runs
 * itemClickCommand when clicked, while the icon is only located and receives no values. Pending
 * work is a bit mask in mDirtyFlags: 0x1 when the entity changed, 0x2 when the field was set
 * again, 0x4 when the view model was replaced, and 0x8 for invalidateAll. Setters and listeners
 * set bits and request a rebind. executeBindings takes and clears the mask, re-registers listeners
 * on the field and entity, and updates the click handler and the title.
 */
package com.gt.module.main_workbench.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gt.module.main_workbench.BR;
import com.gt.module.main_workbench.R;

public class ItemWorkbenchTopPlaceholderAppBindingImpl extends ItemWorkbenchTopPlaceholderAppBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The icon is found by its id R.id.iv_icon and placed in slot 2, unlike slots 0 and 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_icon, 2);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Title TextView from slot 1.
     */
    @NonNull
    private final android.widget.TextView mboundView1;

    public ItemWorkbenchTopPlaceholderAppBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
// Three slots: 0 for the root layout, 1 for the title, 2 for the icon taken from the id table
// above.
this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));

    }

    private ItemWorkbenchTopPlaceholderAppBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
    @NonNull Object[] bindings) {
        // The 2 counts observed objects (slot 0 for the entity, slot 1 for the ObservableField);
        // the icon from slot 2 has no tag cleared here.
        super(bindingComponent, root, 2        , (android.widget.ImageView) bindings[2]

        );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);

        setRootTag(root);
        // mDirtyFlags, though declared last, is already all ones from its initializer before this
        // runs; invalidateAll narrows it to 0x8.
        invalidateAll();

    }

    public void invalidateAll() {
        synchronized(this) {
                // 0x8 meets both tested masks, 0xc and 0xf, so the click handler and the title are
                // both rewritten.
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
     * Returns false for any id but BR.itemViewModel.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.itemViewModel == variableId) {
            setItemViewModel((com.gt.module.main_workbench.viewmodel.itemviewmodel.ItemWorkbenchTopPlaceHolderAppViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemViewModel(@Nullable com.gt.module.main_workbench.viewmodel.itemviewmodel.ItemWorkbenchTopPlaceHolderAppViewModel ItemViewModel) {
        this.mItemViewModel = ItemViewModel;
        synchronized(this) {
            // 0x4 lies in both 0xc and 0xf, so the click handler and the title are both refreshed.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.itemViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeItemViewModelObsEntityGet((com.gt.module.main_workbench.entites.WorkbenchAppEntity) object, fieldId);
            case 1 :
                return onChangeItemViewModelObsEntity((androidx.databinding.ObservableField<com.gt.module.main_workbench.entites.WorkbenchAppEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemViewModelObsEntityGet(com.gt.module.main_workbench.entites.WorkbenchAppEntity ItemViewModelObsEntityGet, int fieldId) {
        // Only BR._all marks the entity dirty; other property ids return false and request no
        // rebind.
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
            // Clearing under the lock keeps mid-bind changes for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemViewModelObsEntityGetTitle = null;
        com.gt.base.binding.command.BindingCommand itemViewModelItemClickCommand = null;
        com.gt.module.main_workbench.viewmodel.itemviewmodel.ItemWorkbenchTopPlaceHolderAppViewModel itemViewModel = mItemViewModel;
        androidx.databinding.ObservableField<com.gt.module.main_workbench.entites.WorkbenchAppEntity> itemViewModelObsEntity = null;
        com.gt.module.main_workbench.entites.WorkbenchAppEntity itemViewModelObsEntityGet = null;

        // Any bit walks view model, obsEntity and entity again; a null link leaves the title null.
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
                    // read itemViewModel.obsEntity.get().title
                    itemViewModelObsEntityGetTitle = itemViewModelObsEntityGet.getTitle();
                }
        }
        // 0xc is 0x4 | 0x8 because the command comes from the view model alone, so an entity-only
        // change (0x1) skips this block.
        if ((dirtyFlags & 0xcL) != 0) {

                if (itemViewModel != null) {
                    // read itemViewModel.itemClickCommand
                    itemViewModelItemClickCommand = itemViewModel.itemClickCommand;
                }


                com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, itemViewModelItemClickCommand, false, null, false);
        }
        // Repeats the 0xf test above, so the title is written whenever it was read.
        if ((dirtyFlags & 0xfL) != 0) {

            // A missing view model, field or entity sets the text from a null title.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemViewModelObsEntityGetTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
