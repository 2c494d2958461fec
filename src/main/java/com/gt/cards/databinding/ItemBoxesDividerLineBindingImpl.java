/*
 * Ties the item_boxes_divider_line root LinearLayout, in slot 0, to the binding of its included
 * card_line_item_one_style_decoration layout, in slot 1. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each forward to lineBottom. A change the child reports
 * through onFieldChange marks this binding dirty. Two flag bits are used: 0x1 for a child change
 * and 0x2 for a full invalidation.
 */
package com.gt.cards.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gt.cards.BR;

public class ItemBoxesDividerLineBindingImpl extends ItemBoxesDividerLineBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized for the 2 binding slots. setIncludes on slot 0, the root, declares the named
        // include, whose binding goes into slot 1 and is inflated from the com.gt.card layout
        // resource.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"card_line_item_one_style_decoration"},
            new int[] {1},
            new int[] {com.gt.card.R.layout.card_line_item_one_style_decoration});
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    private long mDirtyFlags = -1L;

    public ItemBoxesDividerLineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 slots: the root and the included binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemBoxesDividerLineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: lineBottom is watched as field 0, which is the single case in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (com.gt.card.databinding.CardLineItemOneStyleDecorationBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full invalidation, separate from the 0x1 child-change bit; either
                // bit makes hasPendingBindings true.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so its own bindings run again on the next pass.
        lineBottom.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts even when this binding's own flags are clear.
        if (lineBottom.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The same owner is handed to the child, so both bindings follow one lifecycle.
        lineBottom.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Case 0 is the only local field, lineBottom.
                return onChangeLineBottom((com.gt.card.databinding.CardLineItemOneStyleDecorationBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLineBottom(com.gt.card.databinding.CardLineItemOneStyleDecorationBinding LineBottom, int fieldId) {
        // Only BR._all, meaning the whole child binding changed, marks this binding dirty; any
        // other field id returns false and requests no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // OR keeps a 0x2 invalidation that is already pending.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the child's pending bindings in the same pass, after this binding clears its flags.
        executeBindingsOn(lineBottom);
    }
}
