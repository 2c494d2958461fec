/*
 * Maps the calendar popup's views into the public fields of its parent type and otherwise does
 * almost no binding work. Six views are found by resource id through sViewsWithIds, and the root
 * ConstraintLayout is found as slot 0. No observable fields are registered. setTextUtils only
 * stores the value, and executeBindings clears the dirty mask without touching any view. Callers
 * therefore drive the popup through the view fields directly.
 */
package com.gt.command_room_mobile.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gt.command_room_mobile.BR;
import com.gt.command_room_mobile.R;

public class ViewCalendarPopupBindingImpl extends ViewCalendarPopupBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each put maps a view id to its slot, so mapBindings places iv_left_arrow in slot 1 and
        // the others in slots 2 to 6 in the order shown, and the constructor casts by these slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_left_arrow, 1);
        sViewsWithIds.put(R.id.tv_currentYmd, 2);
        sViewsWithIds.put(R.id.iv_right_arrow, 3);
        sViewsWithIds.put(R.id.calendarView, 4);
        sViewsWithIds.put(R.id.tv_cancel, 5);
        sViewsWithIds.put(R.id.tv_ok, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewCalendarPopupBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root at 0 plus the six id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ViewCalendarPopupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is registered, and onFieldChange is never needed.
        super(bindingComponent, root, 0
            , (com.haibin.calendarview.CalendarView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Only the root carries a binding tag to clear; the id-mapped views are located without
        // tags.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single invalidation bit; hasPendingBindings reports true until the next
                // executeBindings clears it.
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
        // BR.TextUtils is the only accepted id; any other id returns false and nothing is stored.
        if (BR.TextUtils == variableId) {
            setTextUtils((TextUtils) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTextUtils(@Nullable TextUtils TextUtils) {
        // Stores the value without setting a dirty bit or requesting a rebind.
        this.mTextUtils = TextUtils;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since no observable is ever registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the mask is the only effect, which ends any pending-bindings state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
