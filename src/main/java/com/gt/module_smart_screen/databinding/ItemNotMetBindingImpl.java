/*
 * Binds an ItemMetViewModel to one list row: a LinearLayout background, five text views, and a
 * click command on the operation text. Setting the view model, or a change reported by one of its
 * six observed fields, sets a bit in mDirtyFlags and asks for a rebind. executeBindings later
 * takes and clears those bits, re-reads only the affected sources, moves observer registrations to
 * them and writes the values to the views. The constructor ends with invalidateAll, so the first
 * pass binds everything. Every read and write of mDirtyFlags happens under synchronized(this).
 */
package com.gt.module_smart_screen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gt.module_smart_screen.BR;

public class ItemNotMetBindingImpl extends ItemNotMetBinding  {

    /**
     * Both tables are null, so mapBindings has no included layouts to expand and no id-only views
     * to look up; all eight views are found through their binding tags.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    private final android.widget.LinearLayout mboundView0;
    /**
     * Starts with every bit set, so any check before the constructor finishes sees pending work.
     * invalidateAll then replaces it with the single full-refresh bit.
     */
    private long mDirtyFlags = -1L;

    public ItemNotMetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 is the number of bound views in the layout, indices 0 to 7; index 0 is the root
        // LinearLayout kept in mboundView0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemNotMetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable slots, matching the local field ids 0 to 5 used by
        // onFieldChange and updateRegistration.
        super(bindingComponent, root, 6
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the tags that mapBindings used to find these views, so the views do not keep
        // carrying binding markers.
        this.llMetLayout.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvItemEndTime.setTag(null);
        this.tvItemMatter.setTag(null);
        this.tvItemMeetingPersonnel.setTag(null);
        this.tvItemStartTime.setTag(null);
        this.tvItemType.setTag(null);
        this.tvOperation.setTag(null);
        // Attaches this binding to the root view, so later lookups of the binding from that view
        // return this instance.
        setRootTag(root);
        // Schedules a first pass that binds every view, even before any view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is contained in every mask tested in executeBindings (for example 0x80 &
                // 0xc1 = 0x80), so this one bit makes every read and every view write run.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from the moment a bit is set until executeBindings takes and clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the metViewModel id is recognised; any other id returns false, so a caller can tell
        // this layout has no such variable. A wrong object type for this id fails at the cast.
        if (BR.metViewModel == variableId) {
            setMetViewModel((com.gt.module_smart_screen.viewmodel.ItemMetViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMetViewModel(@Nullable com.gt.module_smart_screen.viewmodel.ItemMetViewModel MetViewModel) {
        // The field is assigned before the flag is set, so the pass triggered below reads the new
        // model. Bit 0x40 is in every branch mask, so a new model re-reads all six fields and the
        // delete command. It also moves the observers off the old model's fields.
        this.mMetViewModel = MetViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        // Notifies listeners of this binding's bindable metViewModel property before the views
        // themselves are refreshed.
        notifyPropertyChanged(BR.metViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateRegistration in executeBindings. Slot n
        // marks dirty bit 1 << n (slot 3 marks 0x8). Unknown slots return false, so no rebind is
        // scheduled.
        switch (localFieldId) {
            case 0 :
                return onChangeMetViewModelObsMetStartTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeMetViewModelObsMetPersonnel((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeMetViewModelObsMetBG((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 3 :
                return onChangeMetViewModelObsMetEndTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeMetViewModelObsMetType((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeMetViewModelObsMetMatter((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMetViewModelObsMetStartTime(androidx.databinding.ObservableField<java.lang.String> MetViewModelObsMetStartTime, int fieldId) {
        // ObservableField reports a value change with BR._all, so only that id marks the field
        // dirty. Returning true tells the base class to schedule a rebind; any other id returns
        // false and nothing is redone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMetViewModelObsMetPersonnel(androidx.databinding.ObservableField<java.lang.String> MetViewModelObsMetPersonnel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * The drawable field's bit 0x4 drives only the llMetLayout background write, so a background
     * change leaves the text views untouched.
     */
    private boolean onChangeMetViewModelObsMetBG(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> MetViewModelObsMetBG, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMetViewModelObsMetEndTime(androidx.databinding.ObservableField<java.lang.String> MetViewModelObsMetEndTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMetViewModelObsMetType(androidx.databinding.ObservableField<java.lang.String> MetViewModelObsMetType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMetViewModelObsMetMatter(androidx.databinding.ObservableField<java.lang.String> MetViewModelObsMetMatter, int fieldId) {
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
        // The snapshot and the reset happen together under the lock. A change that arrives while
        // views are being written sets a fresh bit and triggers another pass, instead of being
        // wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String metViewModelObsMetStartTimeGet = null;
        java.lang.String metViewModelObsMetPersonnelGet = null;
        // Reads the model once, so a concurrent setMetViewModel cannot mix fields of two models
        // within one pass.
        com.gt.module_smart_screen.viewmodel.ItemMetViewModel metViewModel = mMetViewModel;
        android.graphics.drawable.Drawable metViewModelObsMetBGGet = null;
        java.lang.String metViewModelObsMetEndTimeGet = null;
        java.lang.String metViewModelObsMetTypeGet = null;
        com.gt.base.binding.command.BindingCommand metViewModelOnDeleteCommand = null;
        androidx.databinding.ObservableField<java.lang.String> metViewModelObsMetStartTime = null;
        androidx.databinding.ObservableField<java.lang.String> metViewModelObsMetPersonnel = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> metViewModelObsMetBG = null;
        androidx.databinding.ObservableField<java.lang.String> metViewModelObsMetEndTime = null;
        java.lang.String metViewModelObsMetMatterGet = null;
        androidx.databinding.ObservableField<java.lang.String> metViewModelObsMetType = null;
        androidx.databinding.ObservableField<java.lang.String> metViewModelObsMetMatter = null;

        if ((dirtyFlags & 0xffL) != 0) {


            // Mask 0xc1 combines the start-time bit 0x1, the model bit 0x40 and the full-refresh
            // bit 0x80. For example, when only the end time changed, the flags are 0x8 and 0x8 &
            // 0xc1 = 0, so this block is skipped.
            if ((dirtyFlags & 0xc1L) != 0) {
                    if (metViewModel != null) {
                        // read MetViewModel.obsMetStartTime
                        metViewModelObsMetStartTime = metViewModel.obsMetStartTime;
                    }
                    // Called even when the field is null: it detaches the observer from whatever
                    // slot 0 held before and attaches it to the current object, if any.
                    updateRegistration(0, metViewModelObsMetStartTime);


                    // With no model or no field, the string stays null and is passed as null to
                    // onBindData below.
                    if (metViewModelObsMetStartTime != null) {
                        // read MetViewModel.obsMetStartTime.get()
                        metViewModelObsMetStartTimeGet = metViewModelObsMetStartTime.get();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                    if (metViewModel != null) {
                        // read MetViewModel.obsMetPersonnel
                        metViewModelObsMetPersonnel = metViewModel.obsMetPersonnel;
                    }
                    updateRegistration(1, metViewModelObsMetPersonnel);


                    if (metViewModelObsMetPersonnel != null) {
                        // read MetViewModel.obsMetPersonnel.get()
                        metViewModelObsMetPersonnelGet = metViewModelObsMetPersonnel.get();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                    if (metViewModel != null) {
                        // read MetViewModel.obsMetBG
                        metViewModelObsMetBG = metViewModel.obsMetBG;
                    }
                    updateRegistration(2, metViewModelObsMetBG);


                    if (metViewModelObsMetBG != null) {
                        // read MetViewModel.obsMetBG.get()
                        metViewModelObsMetBGGet = metViewModelObsMetBG.get();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                    if (metViewModel != null) {
                        // read MetViewModel.obsMetEndTime
                        metViewModelObsMetEndTime = metViewModel.obsMetEndTime;
                    }
                    updateRegistration(3, metViewModelObsMetEndTime);


                    if (metViewModelObsMetEndTime != null) {
                        // read MetViewModel.obsMetEndTime.get()
                        metViewModelObsMetEndTimeGet = metViewModelObsMetEndTime.get();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                    if (metViewModel != null) {
                        // read MetViewModel.obsMetType
                        metViewModelObsMetType = metViewModel.obsMetType;
                    }
                    updateRegistration(4, metViewModelObsMetType);


                    if (metViewModelObsMetType != null) {
                        // read MetViewModel.obsMetType.get()
                        metViewModelObsMetTypeGet = metViewModelObsMetType.get();
                    }
            }
            // onDeleteCommand is a plain field with no observer slot. It is re-read only when the
            // model is replaced or a full refresh runs (mask 0xc0).
            if ((dirtyFlags & 0xc0L) != 0) {



                    if (metViewModel != null) {
                        // read MetViewModel.onDeleteCommand
                        metViewModelOnDeleteCommand = metViewModel.onDeleteCommand;
                    }
            }
            // Mask 0xe0 pairs the matter bit 0x20 with the model and full-refresh bits.
            if ((dirtyFlags & 0xe0L) != 0) {
                    if (metViewModel != null) {
                        // read MetViewModel.obsMetMatter
                        metViewModelObsMetMatter = metViewModel.obsMetMatter;
                    }
                    updateRegistration(5, metViewModelObsMetMatter);


                    if (metViewModelObsMetMatter != null) {
                        // read MetViewModel.obsMetMatter.get()
                        metViewModelObsMetMatterGet = metViewModelObsMetMatter.get();
                    }
            }
        }
        // Each view write uses the same mask as the read that fills its local value. A view is
        // written only when its source was actually re-read; otherwise the local would still be
        // null and would blank the view.
        if ((dirtyFlags & 0xc4L) != 0) {
                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.llMetLayout, metViewModelObsMetBGGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
                com.gt.base.binding.viewadapter.CommonBindAdapter.onBindData(this.tvItemEndTime, metViewModelObsMetEndTimeGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
                com.gt.base.binding.viewadapter.CommonBindAdapter.onBindData(this.tvItemMatter, metViewModelObsMetMatterGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
                com.gt.base.binding.viewadapter.CommonBindAdapter.onBindData(this.tvItemMeetingPersonnel, metViewModelObsMetPersonnelGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
                com.gt.base.binding.viewadapter.CommonBindAdapter.onBindData(this.tvItemStartTime, metViewModelObsMetStartTimeGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
                com.gt.base.binding.viewadapter.CommonBindAdapter.onBindData(this.tvItemType, metViewModelObsMetTypeGet);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
                // Rebinding the click command only follows a model replacement or a full refresh,
                // because the command itself is not observed.
                com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvOperation, metViewModelOnDeleteCommand, false, null, false);
        }
    }
    /* flag mapping
        flag 0 (0x1L): metViewModel.obsMetStartTime
        flag 1 (0x2L): metViewModel.obsMetPersonnel
        flag 2 (0x4L): metViewModel.obsMetBG
        flag 3 (0x8L): metViewModel.obsMetEndTime
        flag 4 (0x10L): metViewModel.obsMetType
        flag 5 (0x20L): metViewModel.obsMetMatter
        flag 6 (0x40L): metViewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
