package com.gt.module.main.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gt.module.main.BR;
import com.gt.module.main.entites.SimpleEntity;
import com.gt.module.main.viewmodel.itemviewmodel.UserItemViewModel;

/** A user row of SimpleListFragment: the entity's content. */
public class ItemSimpleUserinfoViewmodelBindingImpl extends ViewDataBinding {
    private final TextView mboundView0;
    private boolean mDirty = true;
    private UserItemViewModel mItem;

    public ItemSimpleUserinfoViewmodelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        mboundView0 = (TextView) mapBindings(bindingComponent, root, 1, null, null)[0];
        mboundView0.setTag(null);
        setRootTag(root);
    }

    @Override
    public void invalidateAll() {
        mDirty = true;
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return mDirty;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.simpleUserViewModel == variableId) {
            mDirty = true;
            mItem = (UserItemViewModel) variable;
            requestRebind();
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        mDirty = false;
        SimpleEntity entity = mItem == null ? null : mItem.obsEntity.get();
        mboundView0.setText(entity == null ? null : entity.getContent());
    }
}
