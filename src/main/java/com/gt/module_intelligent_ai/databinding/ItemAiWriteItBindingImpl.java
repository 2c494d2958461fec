/*
 * Binds one list-item view model to a three-view row: a LinearLayout root, an ImageView and a
 * TextView. Setting the view model, or a change in any of its four observable fields, sets a bit
 * in mDirtyFlags and requests a rebind. executeBindings then takes and clears the flags under the
 * lock, re-reads only the fields whose bits are set, re-registers listeners on them, and pushes
 * the values through binding adapters. Listener slots 0 to 3 match dirty bits 0x1 to 0x8. Bit 0x10
 * stands for the view model itself and 0x20 for a full refresh, so every field path is guarded by
 * its own bit plus 0x30.
 */
package com.gt.module_intelligent_ai.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.gt.intelligent.viewmodel.ItemAIWriteITViewModel;
import com.gt.module_intelligent_ai.BR;

public class ItemAiWriteItBindingImpl extends ItemAiWriteItBinding  {

    /**
     * No included layouts and no id-only views, so mapBindings finds the three bound views by
     * their binding tags alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * bindings[1]; shows the unboxed onCheckImage value.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    /**
     * bindings[2]; receives both the obsData text and the obsDataColor text color, through
     * separate dirty checks.
     */
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemAiWriteItBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length 3 matches bindings indexes 0 to 2 used by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemAiWriteItBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable slots, matching localFieldId 0 to 3 in onFieldChange.
        super(bindingComponent, root, 4
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings pass to set every view, not only those with pending
        // changes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x20 is in every mask of executeBindings (0x30,
                // 0x31, 0x32, 0x34, 0x38, 0x3f) and so already covers all other pending bits.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Also true before the first bind, because mDirtyFlags starts with every bit set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the itemViewModel variable is accepted; any other id returns false and stores
        // nothing. A value of another type throws ClassCastException in the cast.
        if (BR.itemViewModel == variableId) {
            setItemViewModel((ItemAIWriteITViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemViewModel(@Nullable ItemAIWriteITViewModel ItemViewModel) {
        // Null is allowed: the next pass then reads every field as null, so the views get a null
        // text and background and 0 for the image and color.
        this.mItemViewModel = ItemViewModel;
        synchronized(this) {
            // 0x10 is in every field mask, so a new view model makes all four fields and itemClick
            // be re-read and re-registered.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.itemViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings: 0
        // obsDataColor, 1 onCheckImage, 2 obsData, 3 obsDrawable. Other ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeItemViewModelObsDataColor((ObservableField<Integer>) object, fieldId);
            case 1 :
                return onChangeItemViewModelOnCheckImage((ObservableField<Integer>) object, fieldId);
            case 2 :
                return onChangeItemViewModelObsData((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeItemViewModelObsDrawable((ObservableField<Drawable>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemViewModelObsDataColor(ObservableField<Integer> ItemViewModelObsDataColor, int fieldId) {
        // Only a whole-field change (BR._all, the id ObservableField.set reports) marks the bit.
        // Returning true lets the base class schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemViewModelOnCheckImage(ObservableField<Integer> ItemViewModelOnCheckImage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemViewModelObsData(ObservableField<String> ItemViewModelObsData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemViewModelObsDrawable(ObservableField<Drawable> ItemViewModelObsDrawable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a change that arrives while the views are
            // being set leaves a fresh bit for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemViewModelObsDataGet = null;
        androidx.databinding.ObservableField<java.lang.String> itemViewModelObsData = null;
        com.gt.base.binding.command.BindingCommand itemViewModelItemClick = null;
        androidx.databinding.ObservableField<java.lang.Integer> itemViewModelObsDataColor = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> itemViewModelObsDrawable = null;
        java.lang.Integer itemViewModelObsDataColorGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> itemViewModelOnCheckImage = null;
        // safeUnbox turns a null Integer into 0, so an absent view model or empty field yields 0
        // rather than a NullPointerException.
        int androidxDatabindingViewDataBindingSafeUnboxItemViewModelObsDataColorGet = 0;
        java.lang.Integer itemViewModelOnCheckImageGet = null;
        int androidxDatabindingViewDataBindingSafeUnboxItemViewModelOnCheckImageGet = 0;
        android.graphics.drawable.Drawable itemViewModelObsDrawableGet = null;
        com.gt.intelligent.viewmodel.ItemAIWriteITViewModel itemViewModel = mItemViewModel;

        // 0x3f is any of the six flags; with none set, nothing is read.
        if ((dirtyFlags & 0x3fL) != 0) {

            // 0x31 is obsDataColor plus the view-model and full-refresh bits. For example, if only
            // onCheckImage changed (0x2), 0x2 & 0x31 is 0 and the color is neither read nor
            // re-applied.
            if ((dirtyFlags & 0x31L) != 0) {
                if (itemViewModel != null) {
                    // read itemViewModel.obsDataColor
                    itemViewModelObsDataColor = itemViewModel.getObsDataColor();
                }
                // Moves the slot-0 listener to the field the current view model returns, so a
                // replaced view model's old field no longer triggers rebinds.
                updateRegistration(0, itemViewModelObsDataColor);

                if (itemViewModelObsDataColor != null) {
                    // read itemViewModel.obsDataColor.get()
                    itemViewModelObsDataColorGet = itemViewModelObsDataColor.get();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(itemViewModel.obsDataColor.get())
                androidxDatabindingViewDataBindingSafeUnboxItemViewModelObsDataColorGet = androidx.databinding.ViewDataBinding.safeUnbox(itemViewModelObsDataColorGet);
            }
            if ((dirtyFlags & 0x32L) != 0) {
                if (itemViewModel != null) {
                    // read itemViewModel.onCheckImage
                    itemViewModelOnCheckImage = itemViewModel.getOnCheckImage();
                }
                updateRegistration(1, itemViewModelOnCheckImage);

                if (itemViewModelOnCheckImage != null) {
                    // read itemViewModel.onCheckImage.get()
                    itemViewModelOnCheckImageGet = itemViewModelOnCheckImage.get();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(itemViewModel.onCheckImage.get())
                androidxDatabindingViewDataBindingSafeUnboxItemViewModelOnCheckImageGet = androidx.databinding.ViewDataBinding.safeUnbox(itemViewModelOnCheckImageGet);
            }
            // itemClick is not observable, so only a new view model or a full refresh (0x30)
            // re-reads it.
            if ((dirtyFlags & 0x30L) != 0) {
                if (itemViewModel != null) {
                    // read itemViewModel.itemClick
                    itemViewModelItemClick = itemViewModel.getItemClick();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                if (itemViewModel != null) {
                    // read itemViewModel.obsData
                    itemViewModelObsData = itemViewModel.getObsData();
                }
                updateRegistration(2, itemViewModelObsData);

                if (itemViewModelObsData != null) {
                    // read itemViewModel.obsData.get()
                    itemViewModelObsDataGet = itemViewModelObsData.get();
                }
            }
            // The same pattern for obsDrawable in slot 3, bit 0x8.
            if ((dirtyFlags & 0x38L) != 0) {
                if (itemViewModel != null) {
                    // read itemViewModel.obsDrawable
                    itemViewModelObsDrawable = itemViewModel.getObsDrawable();
                }
                updateRegistration(3, itemViewModelObsDrawable);

                if (itemViewModelObsDrawable != null) {
                    // read itemViewModel.obsDrawable.get()
                    itemViewModelObsDrawableGet = itemViewModelObsDrawable.get();
                }
            }
        }

        if ((dirtyFlags & 0x38L) != 0) {

                // With no view model or an empty field, the background is set to null.
                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, itemViewModelObsDrawableGet);
        }
        if ((dirtyFlags & 0x30L) != 0) {

                // Re-attaches the click command only when the view model changed or on a full
                // refresh, never on a field change.
                com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, itemViewModelItemClick, false, null, false);
        }
        if ((dirtyFlags & 0x32L) != 0) {

                com.gt.base.binding.viewadapter.CommonBindAdapter.setImageUri(this.mboundView1, androidxDatabindingViewDataBindingSafeUnboxItemViewModelOnCheckImageGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

                // The text and its color use different masks, so a color change (0x1) does not
                // re-set the text and a text change (0x4) does not re-set the color.
                com.gt.base.binding.viewadapter.CommonBindAdapter.onBindData(this.mboundView2, itemViewModelObsDataGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

                com.gt.base.binding.viewadapter.CommonBindAdapter.bindSetTextColor(this.mboundView2, androidxDatabindingViewDataBindingSafeUnboxItemViewModelObsDataColorGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemViewModel.obsDataColor
        flag 1 (0x2L): itemViewModel.onCheckImage
        flag 2 (0x4L): itemViewModel.obsData
        flag 3 (0x8L): itemViewModel.obsDrawable
        flag 4 (0x10L): itemViewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
