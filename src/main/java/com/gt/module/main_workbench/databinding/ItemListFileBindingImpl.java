package com.gt.module.main_workbench.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gt.module.main_workbench.BR;
import com.gt.module.main_workbench.R;

/**
 * Binds item_list_file: the name of the entity and the row's click.
 * Every observable it reads is registered; any change rebinds the whole layout.
 */
public class ItemListFileBindingImpl extends ItemListFileBinding {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_name, 1);
    }
    private boolean mDirty = true;

    public ItemListFileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private ItemListFileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirty = true;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirty;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // the schedule details bind the row as itemviewmodelItemFileViewModel, the schedule form as itemviewmodel
        if (BR.itemviewmodel == variableId || BR.itemviewmodelItemFileViewModel == variableId) {
            setItemviewmodel((com.gt.module.main_workbench.viewmodel.itemviewmodel.ItemFileViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setItemviewmodel(@Nullable com.gt.module.main_workbench.viewmodel.itemviewmodel.ItemFileViewModel itemviewmodel) {
        this.mItemviewmodel = itemviewmodel;
        synchronized (this) {
            mDirty = true;
        }
        notifyPropertyChanged(BR.itemviewmodel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirty = true;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirty = false;
        }
        com.gt.module.main_workbench.viewmodel.itemviewmodel.ItemFileViewModel itemviewmodel = mItemviewmodel;
        if (itemviewmodel != null) {
            updateRegistration(0, itemviewmodel.obsEntity);
            com.gt.module.main_workbench.entites.FileEntity entity = itemviewmodel.obsEntity.get();
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, entity == null ? null : entity.getName());
            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(getRoot(), itemviewmodel.itemClick, false, null, false);
        }
    }
}
