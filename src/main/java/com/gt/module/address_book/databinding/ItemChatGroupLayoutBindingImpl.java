package com.gt.module.address_book.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gt.module.address_book.BR;
import com.gt.module.address_book.R;

/**
 * Binds one of my group chats. Any change of the view model's observables rebinds every view.
 */
public class ItemChatGroupLayoutBindingImpl extends ItemChatGroupLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.view.View mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ItemChatGroupLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemChatGroupLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.itemChatGroup == variableId) {
            setItemChatGroup((com.gt.module.address_book.viewmodel.ItemChatGroupViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setItemChatGroup(@Nullable com.gt.module.address_book.viewmodel.ItemChatGroupViewModel itemChatGroup) {
        this.mItemChatGroup = itemChatGroup;
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        notifyPropertyChanged(BR.itemChatGroup);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags = 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0) {
                return;
            }
            mDirtyFlags = 0;
        }
        com.gt.module.address_book.viewmodel.ItemChatGroupViewModel vm = mItemChatGroup;
        androidx.databinding.ObservableField<java.lang.String> avatar = vm != null ? vm.chatAvatarUrl : null;
        updateRegistration(0, avatar);
        androidx.databinding.ObservableField<android.text.Spannable> name = vm != null ? vm.spannableObservableField : null;
        updateRegistration(1, name);
        androidx.databinding.ObservableField<java.lang.Boolean> line = vm != null ? vm.isBoolViewLayout : null;
        updateRegistration(2, line);
        com.gt.base.binding.viewadapter.CommonBindAdapter.onBindRoundImage(mboundView1, avatar != null ? avatar.get() : null, 0);
        mboundView2.setText(name != null ? name.get() : null);
        com.gt.base.binding.viewadapter.CommonBindAdapter.bindJustVisible(mboundView3, line != null && Boolean.TRUE.equals(line.get()));
        com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(mboundView0, vm != null ? vm.itemChatDetailClick : null, false, null);
        com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(mboundView4, vm != null ? vm.itemChatDeleteClick : null, false, null);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
