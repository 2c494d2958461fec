/*
 * Binds the calendar layout's two arrow icons to click commands taken from a
 * MeeTingFragmentVIewModel. The constructor maps the inflated view tree into a seven-slot array,
 * hands the typed views to the parent class and marks everything dirty. Setting the view model or
 * calling invalidateAll sets a bit in mDirtyFlags and requests a rebind. executeBindings later
 * takes and clears those bits under the lock, and re-wires both icons when either bit is set. No
 * observable field is watched, so later changes inside the view model reach the icons only through
 * another setFragmentViewModel or invalidateAll.
 */
package com.gt.module_smart_screen.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gt.module_smart_screen.BR;
import com.gt.module_smart_screen.R;

public class CaleandarLayoutBindingImpl extends CaleandarLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // No included binding layouts, so mapBindings receives null for them.
        sIncludes = null;
        // Views found by id rather than by binding tag, mapped to their slot in the bindings
        // array. Slots 0 to 2 are left for the tagged root and the two icons.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_date, 3);
        sViewsWithIds.put(R.id.text_date, 4);
        sViewsWithIds.put(R.id.calendarView, 5);
        sViewsWithIds.put(R.id.tv_today, 6);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public CaleandarLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 to 2 for tagged views and 3 to 6 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private CaleandarLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields, which is why onFieldChange never has any work to do.
        super(bindingComponent, root, 0
            , (com.haibin.calendarview.CalendarView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        // The binding tags on the mapped views are no longer needed once the views sit in the
        // array, so they are cleared.
        this.iconLeft.setTag(null);
        this.iconRight.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets flag 0x2 so the first executeBindings wires both icons even before a view model is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x2 alone already satisfies the 0x3 mask in
                // executeBindings.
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
        if (BR.fragmentViewModel == variableId) {
            setFragmentViewModel((com.gt.module_smart_screen.viewmodel.MeeTingFragmentVIewModel) variable);
        }
        else {
            // Any other id returns false, so the caller can tell that the variable does not belong
            // to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragmentViewModel(@Nullable com.gt.module_smart_screen.viewmodel.MeeTingFragmentVIewModel FragmentViewModel) {
        this.mFragmentViewModel = FragmentViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.fragmentViewModel);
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
            // Snapshot and clear under the lock, so a flag set by another thread during this pass
            // survives for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.gt.module_smart_screen.viewmodel.MeeTingFragmentVIewModel fragmentViewModel = mFragmentViewModel;
        com.gt.base.binding.command.BindingCommand onrigthCommand = null;
        com.gt.base.binding.command.BindingCommand onLeftCommand = null;

        // Mask 0x3 matches a new view model (0x1) or a full invalidation (0x2). With a null view
        // model both commands stay null.
        if ((dirtyFlags & 0x3L) != 0) {



            if (fragmentViewModel != null) {
                // read fragmentViewModel.onrigthCommand
                onrigthCommand = fragmentViewModel.onrigthCommand;
                // read fragmentViewModel.onLeftCommand
                onLeftCommand = fragmentViewModel.onLeftCommand;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Runs even when the commands are null, so clearing the view model passes null to both
            // icons instead of leaving the old commands in place.
            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.iconLeft, onLeftCommand, false, null, false);
            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.iconRight, onrigthCommand, false, null, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragmentViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
