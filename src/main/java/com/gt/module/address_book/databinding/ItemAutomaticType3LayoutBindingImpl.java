package com.gt.module.address_book.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gt.module.address_book.BR;

/**
 * Uses three dirty bits: bit 0 is mergeObservable, bit 1 is a replaced model and bit 2 is a full
 * rebind. No view needs an id mapping, so sViewsWithIds is null.
 */
public class ItemAutomaticType3LayoutBindingImpl extends ItemAutomaticType3LayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.percentlayout.widget.PercentRelativeLayout mboundView0;
    // Stale state flags for reuse
    private long mDirtyFlags = -1L;

    public ItemAutomaticType3LayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 is the number of mapped views: the root in slot 0 and the RecyclerView in slot 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemAutomaticType3LayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observable field is tracked: mergeObservable under id 0.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (androidx.percentlayout.widget.PercentRelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlItemRectckerview.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 alone triggers a full rebind, because executeBindings tests the mask 0x7.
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
        if (BR.itemModel == variableId) {
            setItemModel((com.gt.module.address_book.viewmodel.ItemAutomaticCradViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemModel(@Nullable com.gt.module.address_book.viewmodel.ItemAutomaticCradViewModel ItemModel) {
        this.mItemModel = ItemModel;
        synchronized(this) {
            // Re-reads the list, itemBinding and adapterCompany from the new model on the next
            // rebind.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.itemModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemModelMergeObservable((me.tatarka.bindingcollectionadapter2.collections.MergeObservableList) object, fieldId);
        }
        return false;
    }
    /**
     * Only a BR._all change dirties bit 0. Other field ids return false.
     */
    private boolean onChangeItemModelMergeObservable(me.tatarka.bindingcollectionadapter2.collections.MergeObservableList ItemModelMergeObservable, int fieldId) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are cleared under the lock, so a change that arrives during the rebind
            // sets fresh bits for another pass.
            mDirtyFlags = 0;
        }
        me.tatarka.bindingcollectionadapter2.ItemBinding itemModelItemBinding = null;
        com.gt.base.adapter.CommonReclerviewAdapter itemModelAdapterCompany = null;
        me.tatarka.bindingcollectionadapter2.collections.MergeObservableList itemModelMergeObservable1 = null;
        com.gt.module.address_book.viewmodel.ItemAutomaticCradViewModel itemModel = mItemModel;

        // All three fields are read for any dirty bit. A list change alone therefore also re-reads
        // itemBinding and adapterCompany.
        if ((dirtyFlags & 0x7L) != 0) {



                    if (itemModel != null) {
                        // read itemModel.mergeObservable
                        itemModelMergeObservable1 = itemModel.mergeObservable;
                        // read itemModel.itemBinding
                        itemModelItemBinding = itemModel.itemBinding;
                        // read itemModel.adapterCompany
                        itemModelAdapterCompany = itemModel.adapterCompany;
                    }
                    // Moves the list listener to the current mergeObservable, or drops it when the
                    // model is null.
                    updateRegistration(0, itemModelMergeObservable1);
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // The adapter is set on every pass with all three values. A null model passes null for
            // each.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.rlItemRectckerview, itemModelItemBinding, itemModelMergeObservable1, itemModelAdapterCompany, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null, (androidx.recyclerview.widget.AsyncDifferConfig)null);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): itemModel.mergeObservable
        flag 1 (0x2L): itemModel
        flag 2 (0x4L): null
    flag mapping end*/
}
