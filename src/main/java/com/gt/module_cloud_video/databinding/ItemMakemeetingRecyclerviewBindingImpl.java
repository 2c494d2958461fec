/*
 * Binds one list row's avatar image and name text to an ItemMakeMeetingViewModel. Setting the
 * model, or a change to its observable personnel entity, sets a bit in mDirtyFlags and requests a
 * rebind. executeBindings later reads and clears those bits under the object's lock, re-registers
 * the observable field as local slot 0, and passes the entity's avatar URL and name to
 * personAvatar and personName. Any of the three flag bits reruns the whole read-and-apply path, so
 * a null model, field or entity binds null values.
 */
package com.gt.module_cloud_video.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gt.module_cloud_video.BR;

public class ItemMakemeetingRecyclerviewBindingImpl extends ItemMakemeetingRecyclerviewBinding {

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
    private final android.widget.LinearLayout mboundView0;

    public ItemMakemeetingRecyclerviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root for 3 tagged views, indices 0 to 2. Both static tables are
        // null, so there are no included layouts and no views mapped by id alone.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemMakemeetingRecyclerviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable slots, matching the single ObservableField registered
        // at slot 0 in executeBindings. bindings[1] and bindings[2] become personAvatar and
        // personName in the superclass.
        super(bindingComponent, root, 1
            , (com.gt.library.widget.mycardview.RCImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.personAvatar.setTag(null);
        this.personName.setTag(null);
        setRootTag(root);
        // Forces a first pass even if setItemModel is never called, so the row starts out bound to
        // null values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so 0x4 replaces any earlier bits. That is enough,
                // because executeBindings tests the mask 0x7 and treats any single bit as a full
                // rebind.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only itemModel belongs to this layout. Any other id returns false so the caller can tell
        // the variable was not taken.
        if (BR.itemModel == variableId) {
            setItemModel((com.gt.module_cloud_video.viewmodel.ItemMakeMeetingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemModel(@Nullable com.gt.module_cloud_video.viewmodel.ItemMakeMeetingViewModel ItemModel) {
        // The field is written before the flag and the rebind request, so the pass that follows
        // reads the new model.
        this.mItemModel = ItemModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.itemModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, and slot 0 is the only one used
        // here.
        switch (localFieldId) {
            case 0 :
                return onChangeItemModelObsItemMakePersonnelEntity((androidx.databinding.ObservableField<com.gt.library_cloud_sdklib.entites.ItemMakePersonnelEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemModelObsItemMakePersonnelEntity(androidx.databinding.ObservableField<com.gt.library_cloud_sdklib.entites.ItemMakePersonnelEntity> ItemModelObsItemMakePersonnelEntity, int fieldId) {
        // Only a whole-value change (BR._all) marks the row dirty. Other property ids return false
        // and cause no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen together under the lock. A change that arrives during the pass
        // sets fresh bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemModelObsItemMakePersonnelEntityAvatarUrl = null;
        java.lang.String itemModelObsItemMakePersonnelEntityName = null;
        androidx.databinding.ObservableField<com.gt.library_cloud_sdklib.entites.ItemMakePersonnelEntity> itemModelObsItemMakePersonnelEntity = null;
        com.gt.library_cloud_sdklib.entites.ItemMakePersonnelEntity itemModelObsItemMakePersonnelEntityGet = null;
        com.gt.module_cloud_video.viewmodel.ItemMakeMeetingViewModel itemModel = mItemModel;

        if ((dirtyFlags & 0x7L) != 0) {



                if (itemModel != null) {
                    // read itemModel.obsItemMakePersonnelEntity
                    itemModelObsItemMakePersonnelEntity = itemModel.obsItemMakePersonnelEntity;
                }
                // Called even when the field is null, so a model swap moves the change listener
                // off the old model's field.
                updateRegistration(0, itemModelObsItemMakePersonnelEntity);


                if (itemModelObsItemMakePersonnelEntity != null) {
                    // read itemModel.obsItemMakePersonnelEntity.get()
                    itemModelObsItemMakePersonnelEntityGet = itemModelObsItemMakePersonnelEntity.get();
                }


                // With a null entity, for example an empty ObservableField, both strings stay null
                // and the adapters below receive null.
                if (itemModelObsItemMakePersonnelEntityGet != null) {
                    // read itemModel.obsItemMakePersonnelEntity.get().Name
                    itemModelObsItemMakePersonnelEntityName = itemModelObsItemMakePersonnelEntityGet.getName();
                    // read itemModel.obsItemMakePersonnelEntity.get().avatar_url
                    itemModelObsItemMakePersonnelEntityAvatarUrl = itemModelObsItemMakePersonnelEntityGet.getAvatar_url();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            com.gt.base.binding.viewadapter.CommonBindAdapter.setImageUri(this.personAvatar, itemModelObsItemMakePersonnelEntityAvatarUrl, 0, 0, 0);
            com.gt.base.binding.viewadapter.CommonBindAdapter.onBindData(this.personName, itemModelObsItemMakePersonnelEntityName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemModel.obsItemMakePersonnelEntity
        flag 1 (0x2L): itemModel
        flag 2 (0x4L): null
    flag mapping end*/
}
