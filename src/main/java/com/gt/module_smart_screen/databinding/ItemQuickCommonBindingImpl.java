package com.gt.module_smart_screen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gt.module_smart_screen.BR;
import com.gt.module_smart_screen.R;

/**
 * item_quick_common: a common word of the service pop-up. Any change of the view model's observables rebinds every view.
 */
public class ItemQuickCommonBindingImpl extends ItemQuickCommonBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_quick_common, 0);
        sViewsWithIds.put(R.id.ll_notice, 1);
        sViewsWithIds.put(R.id.tv_notice_content, 2);
    }


    public ItemQuickCommonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemQuickCommonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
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
        if (BR.headServicerViewModel == variableId) {
            setHeadServicerViewModel((com.gt.module_smart_screen.viewmodel.HeadServicerViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setHeadServicerViewModel(@Nullable com.gt.module_smart_screen.viewmodel.HeadServicerViewModel headServicerViewModel) {
        this.mHeadServicerViewModel = headServicerViewModel;
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        notifyPropertyChanged(BR.headServicerViewModel);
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
        com.gt.module_smart_screen.viewmodel.HeadServicerViewModel vm = mHeadServicerViewModel;
        if (vm != null) {
            this.tvNoticeContent.setText(vm.obsQuickCommom.get());
            this.llNotice.setBackground(vm.obsQuickServicerBG.get());
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
