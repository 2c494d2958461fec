/*
 * Pushes two text values from an ItemMeetingViewModel into views laid out by item_morning_not_met:
 * obsMorningText to mboundView2 and obsMorningType to tvTime. Setting the model, invalidating, or
 * a whole-value change on either observable sets a dirty bit and requests a rebind.
 * executeBindings then takes and clears the bits under the lock, re-registers listeners at indexes
 * 0 and 1, and updates only the views whose mask matched.
 */
package com.gt.module_smart_screen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gt.module_smart_screen.BR;
import com.gt.module_smart_screen.R;

public class ItemMorningNotMetBindingImpl extends ItemMorningNotMetBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rl_meeting_backgroud, 3);
        sViewsWithIds.put(R.id.iv_icon_mark, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemMorningNotMetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, indexes 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemMorningNotMetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields, matching cases 0 and 1 in onFieldChange. Going by the superclass
        // constructor order, ivIconMark is slot 4, rlMeetingBackgroud slot 3 and tvTime slot 1.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        // invalidateAll replaces the all-ones start value with 0x8, which is in both masks 0xd and
        // 0xe, so the first pass fills both texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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

    /**
     * Only BR.itemViewModel is accepted; other ids return false, and a value of the wrong type
     * fails the cast.
     */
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

    /**
     * Bit 0x4 is in both 0xd and 0xe, so a new model, or null, refreshes both texts and moves both
     * listeners.
     */
    @Override
    public void setItemViewModel(@Nullable com.gt.module_smart_screen.viewmodel.ItemMeetingViewModel ItemViewModel) {
        this.mItemViewModel = ItemViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.itemViewModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the index passed to updateRegistration: 0 for obsMorningText, 1 for
     * obsMorningType; any other returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemViewModelObsMorningText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeItemViewModelObsMorningType((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-value change (BR._all) marks the bit and asks for a rebind; other property ids
     * return false.
     */
    private boolean onChangeItemViewModelObsMorningText(androidx.databinding.ObservableField<java.lang.String> ItemViewModelObsMorningText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemViewModelObsMorningType(androidx.databinding.ObservableField<java.lang.String> ItemViewModelObsMorningType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared inside the lock, so updates during the pass set bits for a
        // later pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemViewModelObsMorningTextGet = null;
        java.lang.String itemViewModelObsMorningTypeGet = null;
        com.gt.module_smart_screen.viewmodel.ItemMeetingViewModel itemViewModel = mItemViewModel;
        androidx.databinding.ObservableField<java.lang.String> itemViewModelObsMorningText = null;
        androidx.databinding.ObservableField<java.lang.String> itemViewModelObsMorningType = null;

        // Worked case: a change to obsMorningType gives bit 0x2. Since 0x2 & 0xd is 0,
        // obsMorningText is neither re-read nor re-applied; since 0x2 & 0xe is 0x2, only tvTime is
        // updated.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {
                    if (itemViewModel != null) {
                        // read itemViewModel.obsMorningText
                        itemViewModelObsMorningText = itemViewModel.obsMorningText;
                    }
                // With a null model this registers null, dropping the old listener, and the text
                // passed on is null.
                updateRegistration(0, itemViewModelObsMorningText);


                if ((dirtyFlags & 0xdL) != 0) {
                        if (itemViewModelObsMorningText != null) {
                            // read itemViewModel.obsMorningText.get()
                            itemViewModelObsMorningTextGet = itemViewModelObsMorningText.get();
                        }
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                    if (itemViewModel != null) {
                        // read itemViewModel.obsMorningType
                        itemViewModelObsMorningType = itemViewModel.obsMorningType;
                    }
                updateRegistration(1, itemViewModelObsMorningType);


                if ((dirtyFlags & 0xeL) != 0) {
                        if (itemViewModelObsMorningType != null) {
                            // read itemViewModel.obsMorningType.get()
                            itemViewModelObsMorningTypeGet = itemViewModelObsMorningType.get();
                        }
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {

            com.gt.base.binding.viewadapter.CommonBindAdapter.onBindData(this.mboundView2, itemViewModelObsMorningTextGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // obsMorningType feeds tvTime, the view the superclass exposes by name.
            com.gt.base.binding.viewadapter.CommonBindAdapter.onBindData(this.tvTime, itemViewModelObsMorningTypeGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemViewModel.obsMorningText
        flag 1 (0x2L): itemViewModel.obsMorningType
        flag 2 (0x4L): itemViewModel
        flag 3 (0x8L): invalidateAll
    flag mapping end*/
}
