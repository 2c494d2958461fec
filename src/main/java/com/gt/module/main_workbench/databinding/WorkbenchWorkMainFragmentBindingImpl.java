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
 * Binds workbench_work_main_fragment: the work menus on the left (recyclerViewTab) and their pages (viewPager).
 * Every observable it reads is registered; any change rebinds the whole layout.
 */
public class WorkbenchWorkMainFragmentBindingImpl extends WorkbenchWorkMainFragmentBinding {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.recyclerViewTab, 1);
        sViewsWithIds.put(R.id.viewPager, 2);
    }
    private boolean mDirty = true;

    public WorkbenchWorkMainFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private WorkbenchWorkMainFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.gt.library.widget.view.NoScrollViewPager) bindings[2]);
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
        if (BR.viewmodel == variableId) {
            setViewmodel((com.gt.module.main_workbench.viewmodel.WorkbenchWorkMainViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewmodel(@Nullable com.gt.module.main_workbench.viewmodel.WorkbenchWorkMainViewModel viewmodel) {
        this.mViewmodel = viewmodel;
        synchronized (this) {
            mDirty = true;
        }
        notifyPropertyChanged(BR.viewmodel);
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
        com.gt.module.main_workbench.viewmodel.WorkbenchWorkMainViewModel viewmodel = mViewmodel;
        if (viewmodel != null) {
            updateRegistration(0, viewmodel.observableLeftTabList);
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerViewTab, viewmodel.itemLeftTabBinding, viewmodel.observableLeftTabList, viewmodel.adapterLeft, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null, (androidx.recyclerview.widget.AsyncDifferConfig) null);
        }
    }
}
