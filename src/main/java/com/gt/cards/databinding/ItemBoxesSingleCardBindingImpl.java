/*
 * Fills the item_boxes_single_card fields from one walk of the inflated tree. Nine view ids map to
 * slots 1 to 9 of a 10-slot array whose slot 0 is the LinearLayout root, and the private
 * constructor casts each slot into its superclass field. Nothing is observed and no variable is
 * stored, so invalidateAll only sets bit 0x1 and requests a rebind, hasPendingBindings reports
 * that bit, and executeBindings clears it.
 */
package com.gt.cards.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gt.cards.R;

public class ItemBoxesSingleCardBindingImpl extends ItemBoxesSingleCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot. For example, R.id.single_card goes to slot 8, which the
        // constructor casts to RelativeLayout. A new view needs an entry, a higher slot count and
        // a cast.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.line_top, 1);
        sViewsWithIds.put(R.id.line_bottom, 2);
        sViewsWithIds.put(R.id.ll_boxes, 3);
        sViewsWithIds.put(R.id.ll_boxes_title, 4);
        sViewsWithIds.put(R.id.tv_boxes_title, 5);
        sViewsWithIds.put(R.id.img_boxes_title, 6);
        sViewsWithIds.put(R.id.ll_boxes_titlebutton, 7);
        sViewsWithIds.put(R.id.single_card, 8);
        sViewsWithIds.put(R.id.ll_boxes_bottom, 9);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Starts with all bits set, so pending work is reported even before invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public ItemBoxesSingleCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: the root in slot 0 and nine ids in slots 1 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemBoxesSingleCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so onFieldChange has nothing to react to.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (com.gt.cards.ui.view.BottomButtonView) bindings[9]
            , (android.widget.RelativeLayout) bindings[4]
            , (com.gt.cards.ui.view.TopButtonView) bindings[7]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called only after every field is assigned, so the scheduled rebind never sees unset
        // views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Single flag bit, read and written only while holding this object's lock.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and reports true for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags completes the pass, because no view depends on an expression.
            mDirtyFlags = 0;
        }
    }
}
