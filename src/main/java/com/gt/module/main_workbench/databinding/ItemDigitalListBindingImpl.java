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
 * Binds item_digital_list: a group of the digital-enterprise list, its apps in recyclerViewTab.
 * Every observable it reads is registered; any change rebinds the whole layout.
 */
public class ItemDigitalListBindingImpl extends ItemDigitalListBinding {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.recyclerViewTab, 1);
    }
    private boolean mDirty = true;

    public ItemDigitalListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private ItemDigitalListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]);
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
        if (BR.itemDigitalListViewModel == variableId) {
            setItemDigitalListViewModel((com.gt.module.main_workbench.viewmodel.itemviewmodel.ItemDigitalRecycleViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setItemDigitalListViewModel(@Nullable com.gt.module.main_workbench.viewmodel.itemviewmodel.ItemDigitalRecycleViewModel itemDigitalListViewModel) {
        this.mItemDigitalListViewModel = itemDigitalListViewModel;
        synchronized (this) {
            mDirty = true;
        }
        notifyPropertyChanged(BR.itemDigitalListViewModel);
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
        com.gt.module.main_workbench.viewmodel.itemviewmodel.ItemDigitalRecycleViewModel itemDigitalListViewModel = mItemDigitalListViewModel;
        if (itemDigitalListViewModel != null) {
            updateRegistration(0, itemDigitalListViewModel.observableListData);
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerViewTab, itemDigitalListViewModel.itemBinding, itemDigitalListViewModel.observableListData, itemDigitalListViewModel.commonReclerviewAdapter, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null, (androidx.recyclerview.widget.AsyncDifferConfig) null);
        }
    }
}
