/*
 * Binds a MeetingFilterEntity to the single TextView that forms the whole item, showing its name
 * and choosing text colour and background from its checked flag. The setters and invalidateAll
 * record changes as bits in mDirtyFlags under the object lock and then request a rebind.
 * executeBindings later takes and clears those bits in one step. It derives the name and the
 * resource ids from the current data, and passes them to two binding adapters only when the data
 * bit or the invalidate-all bit is set.
 */
package com.gt.module.main_workbench.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gt.module.main_workbench.BR;
import com.gt.module.main_workbench.R;

public class ItemMeetingFilterBindingImpl extends ItemMeetingFilterBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.TextView mboundView0;

    /**
     * mapBindings scans root for one bound view, and that view becomes the only slot in the array
     * handed to the private constructor.
     */
    public ItemMeetingFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemMeetingFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 passed to super means no observable fields are tracked, so onFieldChange has
        // nothing to react to and returns false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This queues the first bind, so the TextView is filled even before setData is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 alone is enough, because executeBindings treats any bit in the 0x6
                // mask as a reason to rebind everything.
                mDirtyFlags = 0x4L;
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
     * Returns false for ids this layout does not declare, so the caller can tell the variable was
     * not applied.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.TextUtils == variableId) {
            setTextUtils((android.text.TextUtils) variable);
        }
        else if (BR.data == variableId) {
            setData((com.gt.module.main_workbench.entites.MeetingFilterEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTextUtils(@Nullable android.text.TextUtils TextUtils) {
        // Only stores the value: it sets no dirty bit and requests no rebind.
        this.mTextUtils = TextUtils;
    }
    public void setData(@Nullable com.gt.module.main_workbench.entites.MeetingFilterEntity Data) {
        this.mData = Data;
        // The bit is set under the same lock that executeBindings uses to read and clear the
        // flags, so a change made during a bind is not lost between the read and the clear.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen in one locked step, so bits set after this point trigger a
        // later bind instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataName = null;
        boolean dataChecked = false;
        int textColorRes = 0;
        int textColorBlack = 0;
        int textColorBlue70 = 0;
        int backgroundUnselected = 0;
        com.gt.module.main_workbench.entites.MeetingFilterEntity data = mData;
        int backgroundSelected = 0;
        int backgroundRes = 0;

        if ((dirtyFlags & 0x6L) != 0) {



                // With null data, the name stays null and checked stays false, so the item renders
                // as unselected with no text.
                if (data != null) {
                    // read data.name
                    dataName = data.name;
                    // read data.checked
                    dataChecked = data.checked;
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(dataChecked) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }


            // unchecked items use black text on the unselected background
            textColorBlack = ((dataChecked) ? (0) : (R.color.black));
            textColorBlue70 = ((dataChecked) ? (R.color.blue_70) : (0));
            backgroundUnselected = ((dataChecked) ? (0) : (R.drawable.bg_filter_item_unselected));
            // checked items use blue_70 text on the selected background
            backgroundSelected = ((dataChecked) ? (R.drawable.bg_filter_item_selected) : (0));

            // Example: checked true gives textColorBlue70 = R.color.blue_70 and textColorBlack =
            // 0, so textColorRes becomes blue_70 and backgroundRes becomes
            // bg_filter_item_selected. Checked false yields black text and
            // bg_filter_item_unselected.
            textColorRes = ((dataChecked) ? (textColorBlue70) : (textColorBlack));
            backgroundRes = ((dataChecked) ? (backgroundSelected) : (backgroundUnselected));
        }
        // Both adapters run only when the data bit or the invalidate-all bit was set.
        if ((dirtyFlags & 0x6L) != 0) {

            com.gt.base.binding.viewadapter.CommonBindAdapter.onBindData(this.mboundView0, dataName);
            com.gt.module.main_workbench.binding.BindAdapter.bindMeetingFilter(this.mboundView0, backgroundRes, textColorRes);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: TextUtils
        0x2L: data
        0x4L: invalidate all
        0x8L: data not checked, black text
        0x10L: data checked, blue_70 text
        0x20L: data not checked, unselected background
        0x40L: data checked, selected background
    flag mapping end*/
}
