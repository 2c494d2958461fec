/*
 * Binds the item_bass_not_met row to an ItemMetViewModel: one observable gives llMetLayout its
 * background, and five others give text to the type, start time, end time, personnel and matter
 * labels. Setting the view model, or a change reported by one of those observables, sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings then copies and clears the bits, re-reads
 * only the affected observables, moves its listeners to the current instances and writes the
 * values into the views. Bits 0 to 5 stand for the observables, bit 6 for the view model and bit 7
 * for a full invalidation.
 */
package com.gt.module_smart_screen.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.gt.module_smart_screen.BR;
import com.gt.module_smart_screen.viewmodel.ItemMetViewModel;

public class ItemBassNotMetBindingImpl extends ItemBassNotMetBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ItemBassNotMetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 slots are the root plus the six bound views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemBassNotMetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed positionally to the base constructor as llMetLayout(1),
        // tvItemEndTime(6), tvItemMatter(4), tvItemMeetingPersonnel(3), tvItemStartTime(5),
        // tvItemType(2). Swapping any two would bind the wrong view or throw ClassCastException.
        super(bindingComponent, root, 6
            , (LinearLayout) bindings[1]
            , (TextView) bindings[6]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            );
        // Clears the tag that mapBindings used to locate each view, once the view is held in a
        // field.
        this.llMetLayout.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvItemEndTime.setTag(null);
        this.tvItemMatter.setTag(null);
        this.tvItemMeetingPersonnel.setTag(null);
        this.tvItemStartTime.setTag(null);
        this.tvItemType.setTag(null);
        setRootTag(root);
        // Schedules the first bind so the views show the view model's values instead of the layout
        // defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 7 (0x80) appears in every mask below, so this one bit forces every read and
                // write. For example, 0x80 & 0xd0 = 0x80, which is not zero.
                mDirtyFlags = 0x80L;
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
        if (BR.metViewModel == variableId) {
            setMetViewModel((ItemMetViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMetViewModel(@Nullable ItemMetViewModel MetViewModel) {
        this.mMetViewModel = MetViewModel;
        synchronized(this) {
            // Bit 6 (0x40) is part of every mask, so a new view model triggers re-reading and
            // re-registering of all six observables.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.metViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The case numbers must match the slots passed to updateRegistration: 0 end time, 1 start
        // time, 2 type, 3 personnel, 4 matter, 5 background.
        switch (localFieldId) {
            case 0 :
                return onChangeMetViewModelObsMetEndTime((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeMetViewModelObsMetStartTime((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeMetViewModelObsMetType((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeMetViewModelObsMetPersonnel((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeMetViewModelObsMetMatter((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeMetViewModelObsMetBG((ObservableField<Drawable>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMetViewModelObsMetEndTime(ObservableField<String> MetViewModelObsMetEndTime, int fieldId) {
        // Only whole-value changes (BR._all) mark the field dirty and, by returning true, request
        // a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMetViewModelObsMetStartTime(ObservableField<String> MetViewModelObsMetStartTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMetViewModelObsMetType(ObservableField<String> MetViewModelObsMetType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMetViewModelObsMetPersonnel(ObservableField<String> MetViewModelObsMetPersonnel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMetViewModelObsMetMatter(ObservableField<String> MetViewModelObsMetMatter, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMetViewModelObsMetBG(ObservableField<Drawable> MetViewModelObsMetBG, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing under the lock lets changes made during the write phase set new bits for a
        // later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String metViewModelObsMetEndTimeGet = null;
        String metViewModelObsMetStartTimeGet = null;
        String metViewModelObsMetMatterGet = null;
        String metViewModelObsMetPersonnelGet = null;
        String metViewModelObsMetTypeGet = null;
        ObservableField<String> metViewModelObsMetEndTime = null;
        ItemMetViewModel metViewModel = mMetViewModel;
        ObservableField<String> metViewModelObsMetStartTime = null;
        ObservableField<String> metViewModelObsMetType = null;
        ObservableField<String> metViewModelObsMetPersonnel = null;
        ObservableField<String> metViewModelObsMetMatter = null;
        Drawable metViewModelObsMetBGGet = null;
        ObservableField<Drawable> metViewModelObsMetBG = null;

        // 0xff covers all eight bits, so nothing is read when no bit is set.
        if ((dirtyFlags & 0xffL) != 0) {

            // 0xc1 is bit 0 plus bits 6 and 7. For example, if only obsMetBG fired, the flags are
            // 0x20; every mask but 0xe0 gives zero, so only the background is read and written.
            if ((dirtyFlags & 0xc1L) != 0) {
                if (metViewModel != null) {
                    // read metViewModel.obsMetEndTime
                    metViewModelObsMetEndTime = metViewModel.obsMetEndTime;
                }
                // A null argument removes the listener from a previous instance. When the view
                // model is null, each label receives null text and the background receives null.
                updateRegistration(0, metViewModelObsMetEndTime);
                if (metViewModelObsMetEndTime != null) {
                    // read metViewModel.obsMetEndTime.get()
                    metViewModelObsMetEndTimeGet = metViewModelObsMetEndTime.get();
                }
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                if (metViewModel != null) {
                    // read metViewModel.obsMetStartTime
                    metViewModelObsMetStartTime = metViewModel.obsMetStartTime;
                }
                updateRegistration(1, metViewModelObsMetStartTime);
                if (metViewModelObsMetStartTime != null) {
                    // read metViewModel.obsMetStartTime.get()
                    metViewModelObsMetStartTimeGet = metViewModelObsMetStartTime.get();
                }
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                if (metViewModel != null) {
                    // read metViewModel.obsMetType
                    metViewModelObsMetType = metViewModel.obsMetType;
                }
                updateRegistration(2, metViewModelObsMetType);
                if (metViewModelObsMetType != null) {
                    // read metViewModel.obsMetType.get()
                    metViewModelObsMetTypeGet = metViewModelObsMetType.get();
                }
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                if (metViewModel != null) {
                    // read metViewModel.obsMetPersonnel
                    metViewModelObsMetPersonnel = metViewModel.obsMetPersonnel;
                }
                updateRegistration(3, metViewModelObsMetPersonnel);
                if (metViewModelObsMetPersonnel != null) {
                    // read metViewModel.obsMetPersonnel.get()
                    metViewModelObsMetPersonnelGet = metViewModelObsMetPersonnel.get();
                }
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                if (metViewModel != null) {
                    // read metViewModel.obsMetMatter
                    metViewModelObsMetMatter = metViewModel.obsMetMatter;
                }
                updateRegistration(4, metViewModelObsMetMatter);
                if (metViewModelObsMetMatter != null) {
                    // read metViewModel.obsMetMatter.get()
                    metViewModelObsMetMatterGet = metViewModelObsMetMatter.get();
                }
            }
            if ((dirtyFlags & 0xe0L) != 0) {
                if (metViewModel != null) {
                    // read metViewModel.obsMetBG
                    metViewModelObsMetBG = metViewModel.obsMetBG;
                }
                updateRegistration(5, metViewModelObsMetBG);
                if (metViewModelObsMetBG != null) {
                    // read metViewModel.obsMetBG.get()
                    metViewModelObsMetBGGet = metViewModelObsMetBG.get();
                }
            }
        }
        // Writes follow the same masks as the reads, so a view is updated only when its own
        // observable, the view model, or the full-invalidation bit is dirty.
        if ((dirtyFlags & 0xe0L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.llMetLayout, metViewModelObsMetBGGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            com.gt.base.binding.viewadapter.CommonBindAdapter.onBindData(this.tvItemEndTime, metViewModelObsMetEndTimeGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            com.gt.base.binding.viewadapter.CommonBindAdapter.onBindData(this.tvItemMatter, metViewModelObsMetMatterGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            com.gt.base.binding.viewadapter.CommonBindAdapter.onBindData(this.tvItemMeetingPersonnel, metViewModelObsMetPersonnelGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            com.gt.base.binding.viewadapter.CommonBindAdapter.onBindData(this.tvItemStartTime, metViewModelObsMetStartTimeGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            com.gt.base.binding.viewadapter.CommonBindAdapter.onBindData(this.tvItemType, metViewModelObsMetTypeGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): metViewModel.obsMetEndTime
        flag 1 (0x2L): metViewModel.obsMetStartTime
        flag 2 (0x4L): metViewModel.obsMetType
        flag 3 (0x8L): metViewModel.obsMetPersonnel
        flag 4 (0x10L): metViewModel.obsMetMatter
        flag 5 (0x20L): metViewModel.obsMetBG
        flag 6 (0x40L): metViewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
