/*
 * Binds the enterprise row: the model's obsEnterpriseName fills a TextView, and its
 * onClickEnterprise command handles clicks on a RelativeLayout. A three-bit mask records what must
 * be refreshed. 0x1 is a change in the observed name, 0x2 a new model and 0x4 a full invalidate.
 * executeBindings takes and clears the mask under this object's lock, then re-reads only the
 * values those bits call for.
 */
package com.gt.module_cloud_video.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.percentlayout.widget.PercentRelativeLayout;

import com.gt.module_cloud_video.BR;
import com.gt.module_cloud_video.R;

public class ItemImSelectGroupAddressBindingImpl extends ItemImSelectGroupAddressBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The two ImageViews have ids but no bound expressions, so they are found by id at indices
        // 3 and 4. Indices 0 to 2 are the bound views.
        sViewsWithIds.put(R.id.iv_select_image, 3);
        sViewsWithIds.put(R.id.iv_right_image, 4);
    }
    // views
    @NonNull
    private final PercentRelativeLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemImSelectGroupAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 is the number of views collected into the bindings array. The single observable
        // slot, for obsEnterpriseName, is the 1 passed to super.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemImSelectGroupAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            );
        this.mboundView0 = (PercentRelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the full-invalidate bit alone, because it already selects every block in
                // executeBindings.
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
            setItemModel((com.gt.module_cloud_video.viewmodel.ItemIMSelectViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemModel(@Nullable com.gt.module_cloud_video.viewmodel.ItemIMSelectViewModel ItemModel) {
        this.mItemModel = ItemModel;
        synchronized(this) {
            // 0x2 marks a replaced model, which refreshes both the name and the click command.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.itemModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemModelObsEnterpriseName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemModelObsEnterpriseName(androidx.databinding.ObservableField<java.lang.String> ItemModelObsEnterpriseName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Only a whole-value change of obsEnterpriseName (BR._all) sets 0x1. Other
                    // property ids leave the mask unchanged.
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
            mDirtyFlags = 0;
        }
        com.gt.base.binding.command.BindingCommand itemModelOnClickEnterprise = null;
        java.lang.String itemModelObsEnterpriseNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> itemModelObsEnterpriseName = null;
        com.gt.module_cloud_video.viewmodel.ItemIMSelectViewModel itemModel = mItemModel;

        if ((dirtyFlags & 0x7L) != 0) {


            // The name text depends on all three bits, so it is re-read on any change. For
            // example, a name-only change gives a mask of 0x1, which passes 0x7 but fails the 0x6
            // test below, so the click command is left as it is.
            if ((dirtyFlags & 0x7L) != 0) {

                    if (itemModel != null) {
                        // read ItemModel.obsEnterpriseName
                        itemModelObsEnterpriseName = itemModel.obsEnterpriseName;
                    }
                    // Slot 0 follows the current model's field. A null model or field leaves the
                    // slot with no listener, and the text below is set to null.
                    updateRegistration(0, itemModelObsEnterpriseName);


                    if (itemModelObsEnterpriseName != null) {
                        // read ItemModel.obsEnterpriseName.get()
                        itemModelObsEnterpriseNameGet = itemModelObsEnterpriseName.get();
                    }
            }
            // onClickEnterprise is a plain field with no slot, so it changes only with a new model
            // or a full invalidate.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (itemModel != null) {
                        // read ItemModel.onClickEnterprise
                        itemModelOnClickEnterprise = itemModel.onClickEnterprise;
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            // mboundView1 is the clickable RelativeLayout. A null model passes a null command.
            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, itemModelOnClickEnterprise, false, null, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // mboundView2 is the only TextView that shows the enterprise name.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemModelObsEnterpriseNameGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

}
