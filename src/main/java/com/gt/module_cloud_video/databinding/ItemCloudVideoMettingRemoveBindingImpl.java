/*
 * Concrete binding for the remove-person row: it maps the root LinearLayout, button and name text,
 * and binds the ItemMeetingRemoveViewModel's onClickRemovePersonMeeting command as the root's
 * click handler. The setter sets dirty bit 0x1 and requests a rebind. executeBindings takes and
 * clears the flags under the lock, then reapplies the handler when the model bit or the
 * full-rebind bit is set. With no observable fields, field changes never trigger a rebind here.
 */
package com.gt.module_cloud_video.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gt.module_cloud_video.BR;
import com.gt.module_cloud_video.R;
import com.gt.module_cloud_video.viewmodel.ItemMeetingRemoveViewModel;

public class ItemCloudVideoMettingRemoveBindingImpl extends ItemCloudVideoMettingRemoveBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.person_add_btn, 1);
        // Ids map to slots 1 and 2; slot 0 holds the root, giving the 3 slots passed to
        // mapBindings.
        sViewsWithIds.put(R.id.person_name, 2);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemCloudVideoMettingRemoveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The view array from mapBindings is cast into typed fields by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemCloudVideoMettingRemoveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields means no ObservableField listeners, so onFieldChange has nothing to
        // handle.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the matched tag on the root, and setRootTag lets the binding be retrieved from
        // the root view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The first bind replaces the all-ones starting flags with 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit and falls inside the 0x3 mask in executeBindings, so
                // the click command is rebound even with no model set.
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
        // Only BR.itemCloudVideoPersonDelete is accepted; any other id returns false, and a wrong
        // value type throws on the cast.
        if (BR.itemCloudVideoPersonDelete == variableId) {
            setItemCloudVideoPersonDelete((ItemMeetingRemoveViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemCloudVideoPersonDelete(@Nullable ItemMeetingRemoveViewModel ItemCloudVideoPersonDelete) {
        this.mItemCloudVideoPersonDelete = ItemCloudVideoPersonDelete;
        synchronized(this) {
            // Set under the lock shared with executeBindings so a pass clearing the flags cannot
            // erase this bit midway.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemCloudVideoPersonDelete);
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
            // Taking and zeroing the flags in one locked step means a model set during the pass
            // leaves new bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.gt.module_cloud_video.viewmodel.ItemMeetingRemoveViewModel itemCloudVideoPersonDelete = mItemCloudVideoPersonDelete;
        com.gt.base.binding.command.BindingCommand onClickRemovePersonMeetingandroidBindingCommandItemCloudVideoPersonDeleteonClickRemovePersonMeeting = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves the command null, and that null is what gets passed to the
                // click adapter.
                if (itemCloudVideoPersonDelete != null) {
                    // read itemCloudVideoPersonDelete.onClickRemovePersonMeeting
                    onClickRemovePersonMeetingandroidBindingCommandItemCloudVideoPersonDeleteonClickRemovePersonMeeting = itemCloudVideoPersonDelete.onClickRemovePersonMeeting;
                }
        }
        // Example: a new model gives flags 0x1, 0x1 & 0x3 = 1, so onClickCommand runs on the root;
        // flags 0 skip it.
        if ((dirtyFlags & 0x3L) != 0) {

            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, onClickRemovePersonMeetingandroidBindingCommandItemCloudVideoPersonDeleteonClickRemovePersonMeeting, false, null, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemCloudVideoPersonDelete
        flag 1 (0x2L): null
    flag mapping end*/
}
