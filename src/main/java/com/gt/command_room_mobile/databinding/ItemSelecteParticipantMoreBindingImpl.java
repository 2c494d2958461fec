/*
 * Binds the "more" row: the root item gets the model's onClickItem command, and a full rebind also
 * runs bindViewCallBack on it. Nothing is observed, so only setItemMore and invalidateAll set bits
 * in mDirtyFlags, under synchronized(this). executeBindings takes and clears those bits and
 * applies only what they cover.
 */
package com.gt.command_room_mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gt.command_room_mobile.BR;
import com.gt.command_room_mobile.R;

public class ItemSelecteParticipantMoreBindingImpl extends ItemSelecteParticipantMoreBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The title has no binding expression and is located by id into slot 1; the root item is
        // slot 0.
        sViewsWithIds.put(R.id.tv_article_title, 1);
    }

    public ItemSelecteParticipantMoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemSelecteParticipantMoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, which is why onFieldChange can only return false.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        // Only the root's binding tag is cleared; the title was found by id.
        this.item.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 passes both the 0x3 and 0x2 masks, so the first pass runs bindViewCallBack
                // and sets the click command.
                mDirtyFlags = 0x2L;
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
        if (BR.itemMore == variableId) {
            setItemMore((com.gt.command_room_mobile.interview.viewmodel.itemviewmodel.ItemMoreViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemMore(@Nullable com.gt.command_room_mobile.interview.viewmodel.itemviewmodel.ItemMoreViewModel ItemMore) {
        this.mItemMore = ItemMore;
        synchronized(this) {
            // Only bit 0x1 is set, so a new model rebinds the click command but does not rerun
            // bindViewCallBack.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemMore);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.gt.command_room_mobile.interview.viewmodel.itemviewmodel.ItemMoreViewModel itemMore = mItemMore;
        com.gt.base.binding.command.BindingCommand itemMoreOnClickItem = null;

        // 0x3 covers a new model and a full rebind; a null model leaves the command null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (itemMore != null) {
                    // read itemMore.onClickItem
                    itemMoreOnClickItem = itemMore.onClickItem;
                }
        }
        // Example: after setItemMore alone dirtyFlags is 0x1, and 0x1 & 0x2 == 0, so this call is
        // skipped.
        if ((dirtyFlags & 0x2L) != 0) {

            com.gt.base.binding.viewadapter.CommonBindAdapter.bindViewCallBack(this.item, false);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.item, itemMoreOnClickItem, false, null, false);
        }
    }
    // bit 0x1: itemMore, bit 0x2: full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
