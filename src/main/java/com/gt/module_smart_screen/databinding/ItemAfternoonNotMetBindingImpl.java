/*
 * Concrete binding for item_afternoon_not_met that locates its views but binds no expressions.
 * Setting the item view model only stores it, no observable is ever registered, and
 * executeBindings only clears the dirty mask. The static id map tells mapBindings which array slot
 * each view with an id fills, and the constructor passes those views to the parent in the parent's
 * parameter order.
 */
package com.gt.module_smart_screen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gt.module_smart_screen.BR;
import com.gt.module_smart_screen.R;

public class ItemAfternoonNotMetBindingImpl extends ItemAfternoonNotMetBinding  {
/**
 * Every bit is set until the constructor's invalidateAll replaces the mask with 0x2.
 */
private long mDirtyFlags = -1L;;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The ids fill slots 1 to 3 and the root LinearLayout takes slot 0, which is why
        // mapBindings is asked for 4 entries.
        android.util.SparseIntArray mViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds = mViewsWithIds;
        mViewsWithIds.put(R.id.tv_time,1);
        mViewsWithIds.put(R.id.rl_meeting_backgroud,2);
        mViewsWithIds.put(R.id.iv_icon_mark,3);
    }
    public ItemAfternoonNotMetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemAfternoonNotMetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in reverse, 3 then 2 then 1, to match the parent constructor's
        // parameter order; a local field count of 0 means no observable slots.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit this class ever sets; hasPendingBindings reports true until
                // the next executeBindings clears it.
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
        if (BR.itemViewModel == variableId) {
            setItemViewModel((com.gt.module_smart_screen.viewmodel.ItemMeetingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemViewModel(@Nullable com.gt.module_smart_screen.viewmodel.ItemMeetingViewModel ItemViewModel) {
        // Sets no dirty bit and requests no rebind, because no view here reads the view model.
        this.mItemViewModel = ItemViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases, since no slots exist, so every field change is ignored.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the mask is the whole pass; afterwards hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
}
