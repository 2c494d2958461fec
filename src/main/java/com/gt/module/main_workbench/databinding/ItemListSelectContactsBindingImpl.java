/*
 * Binds one contacts-list row. It reads a ContactsEntity from the view model's ObservableField,
 * shows the entity's name and checked state, and wires a click on the row to the view model's
 * itemClick command. Two sources are observed, the ObservableField and the entity it currently
 * holds, so either a new entity or a whole-entity notification refreshes the row. Four dirty bits
 * (field, entity, view model, invalidate-all) are set under the instance lock and consumed by
 * executeBindings, which reruns only the blocks whose masks those bits match.
 */
package com.gt.module.main_workbench.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gt.base.binding.viewadapter.CommonBindAdapter;
import com.gt.base.binding.viewadapter.view.ViewAdapter;
import com.gt.module.main_workbench.BR;

public class ItemListSelectContactsBindingImpl extends ItemListSelectContactsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is found by id; the root and both bound views are located by tag, which is why
        // the bindings array has 3 slots.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemListSelectContactsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemListSelectContactsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 local fields: index 0 is obsEntity and index 1 is the entity it holds. The checkbox is
        // in slot 2 and the name TextView in slot 1.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.cbContacts.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvContacts.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 passes both the 0xf and the 0xc masks, so the first pass binds the checkbox,
                // the name and the click.
                mDirtyFlags = 0x8L;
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
        // Any other variable id returns false; a value of the wrong type with this id throws at
        // the cast.
        if (BR.itemviewmodel == variableId) {
            setItemviewmodel((com.gt.module.main_workbench.viewmodel.itemviewmodel.ItemContactsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemviewmodel(@Nullable com.gt.module.main_workbench.viewmodel.itemviewmodel.ItemContactsViewModel Itemviewmodel) {
        this.mItemviewmodel = Itemviewmodel;
        synchronized(this) {
            // 0x4 marks the view model as replaced, so both obsEntity and itemClick are reread.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.itemviewmodel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is the ObservableField and field 1 the entity itself; any other index leaves the
        // row unchanged.
        switch (localFieldId) {
            case 0 :
                return onChangeItemviewmodelObsEntity((androidx.databinding.ObservableField<com.gt.module.main_workbench.entites.ContactsEntity>) object, fieldId);
            case 1 :
                return onChangeItemviewmodelObsEntityGet((com.gt.module.main_workbench.entites.ContactsEntity) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemviewmodelObsEntity(androidx.databinding.ObservableField<com.gt.module.main_workbench.entites.ContactsEntity> ItemviewmodelObsEntity, int fieldId) {
        // Only BR._all, sent when the ObservableField's value is replaced, sets 0x1.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemviewmodelObsEntityGet(com.gt.module.main_workbench.entites.ContactsEntity ItemviewmodelObsEntityGet, int fieldId) {
        // Only a whole-entity notification (BR._all) sets 0x2. A notification carrying a single
        // property id returns false and does not refresh the row.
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
            // Copies and zeroes the flags in one locked step, so changes arriving mid-pass raise
            // new bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemviewmodelObsEntityGetName = null;
        androidx.databinding.ObservableField<com.gt.module.main_workbench.entites.ContactsEntity> itemviewmodelObsEntity = null;
        com.gt.module.main_workbench.viewmodel.itemviewmodel.ItemContactsViewModel itemviewmodel = mItemviewmodel;
        com.gt.base.binding.command.BindingCommand itemviewmodelItemClick = null;
        com.gt.module.main_workbench.entites.ContactsEntity itemviewmodelObsEntityGet = null;
        boolean itemviewmodelObsEntityGetChecked = false;

        // Example: the entity sends BR._all, raising 0x2. Since 0x2 & 0xf is nonzero, the name and
        // checked state are reread; since 0x2 & 0xc is zero, the click command is kept.
        if ((dirtyFlags & 0xfL) != 0) {



                if (itemviewmodel != null) {
                    // read itemviewmodel.obsEntity
                    itemviewmodelObsEntity = itemviewmodel.obsEntity;
                }
                // Registered on every pass, null included, so listening follows the current
                // model's ObservableField.
                updateRegistration(0, itemviewmodelObsEntity);


                if (itemviewmodelObsEntity != null) {
                    // read itemviewmodel.obsEntity.get()
                    itemviewmodelObsEntityGet = itemviewmodelObsEntity.get();
                }
                // Re-registering here moves the entity listener to whichever entity obsEntity now
                // holds and drops the previous one.
                updateRegistration(1, itemviewmodelObsEntityGet);


                if (itemviewmodelObsEntityGet != null) {
                    // read itemviewmodel.obsEntity.get().name
                    itemviewmodelObsEntityGetName = itemviewmodelObsEntityGet.getName();
                    // read itemviewmodel.obsEntity.get().checked
                    itemviewmodelObsEntityGetChecked = itemviewmodelObsEntityGet.isChecked();
                }
        }
        // itemClick depends only on the view model, so only 0x4 or 0x8 reruns this block.
        if ((dirtyFlags & 0xcL) != 0) {



                if (itemviewmodel != null) {
                    // read itemviewmodel.itemClick
                    itemviewmodelItemClick = itemviewmodel.itemClick;
                }
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // Checked defaults to false and the name to null whenever the view model, obsEntity or
            // the entity is null, so such a row shows an unchecked box.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbContacts, itemviewmodelObsEntityGetChecked);
            CommonBindAdapter.onBindData(this.tvContacts, itemviewmodelObsEntityGetName);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Only the command comes from the model; the remaining arguments are constants.
            ViewAdapter.onClickCommand(this.mboundView0, itemviewmodelItemClick, false, null, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemviewmodel.obsEntity
        flag 1 (0x2L): itemviewmodel.obsEntity.get()
        flag 2 (0x4L): itemviewmodel
        flag 3 (0x8L): null
    flag mapping end*/
}
