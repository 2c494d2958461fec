/*
 * Concrete binding for the add-person row: it locates the root LinearLayout, the button and the
 * name text, and puts the click command from ItemMeetingPersonAddViewModel on the root. Setting
 * the model sets a dirty bit and requests a rebind. executeBindings later reads and clears the
 * bits under the object lock and reapplies the click handler. No observable fields are watched, so
 * only a new model or a full invalidation causes work.
 */
package com.gt.module_cloud_video.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gt.module_cloud_video.BR;
import com.gt.module_cloud_video.R;
import com.gt.module_cloud_video.viewmodel.ItemMeetingPersonAddViewModel;

public class ItemCloudVideoMettingAddBindingImpl extends ItemCloudVideoMettingAddBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 and 2 of the bindings array receive the views with these ids, and slot 0 is the
        // root, which is why mapBindings is given 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.person_add_btn, 1);
        sViewsWithIds.put(R.id.person_name, 2);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemCloudVideoMettingAddBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree to fill the 3-element array before the private
        // constructor casts its entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemCloudVideoMettingAddBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means nothing is registered for change callbacks, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag once it has been matched; setRootTag then links this binding to
        // root so it can be found from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs the first bind; this replaces the all-ones starting flags with the full-rebind bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit, and executeBindings masks with 0x3, so this bit
                // alone reapplies the click command.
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
        if (BR.itemCloudVideoPersonAdd == variableId) {
            setItemCloudVideoPersonAdd((ItemMeetingPersonAddViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemCloudVideoPersonAdd(@Nullable ItemMeetingPersonAddViewModel ItemCloudVideoPersonAdd) {
        this.mItemCloudVideoPersonAdd = ItemCloudVideoPersonAdd;
        synchronized(this) {
            // Set under the same lock that executeBindings uses to read and clear, so the bit is
            // not dropped by a pass running at the same time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemCloudVideoPersonAdd);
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
            // Reading and clearing together means a model set during the pass sets fresh bits and
            // schedules another pass rather than being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.gt.module_cloud_video.viewmodel.ItemMeetingPersonAddViewModel itemCloudVideoPersonAdd = mItemCloudVideoPersonAdd;
        com.gt.base.binding.command.BindingCommand onClickAddPersonMeetingandroidBindingCommandItemCloudVideoPersonAddonClickAddPersonMeeting = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model the command stays null, and null is what is handed to the
                // click adapter.
                if (itemCloudVideoPersonAdd != null) {
                    // read itemCloudVideoPersonAdd.onClickAddPersonMeeting
                    onClickAddPersonMeetingandroidBindingCommandItemCloudVideoPersonAddonClickAddPersonMeeting = itemCloudVideoPersonAdd.onClickAddPersonMeeting;
                }
        }
        // Example: after setItemCloudVideoPersonAdd the flags are 0x1, and 0x1 & 0x3 is 1, so the
        // root's click command is rebound; with flags 0 nothing is touched.
        if ((dirtyFlags & 0x3L) != 0) {

            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, onClickAddPersonMeetingandroidBindingCommandItemCloudVideoPersonAddonClickAddPersonMeeting, false, null, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemCloudVideoPersonAdd
        flag 1 (0x2L): null
    flag mapping end*/
}
