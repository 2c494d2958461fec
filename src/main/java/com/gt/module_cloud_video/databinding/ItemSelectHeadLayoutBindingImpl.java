/*
 * Binds an item view model to a header row of two clickable containers, showing or hiding each one
 * from its own observable boolean and wiring each one to its own click command. State lives in a
 * bit set of dirty flags. setItemModel, the two field-change callbacks and invalidateAll each set
 * a bit and ask for a rebind. executeBindings later takes and clears those bits under the instance
 * lock, reads only the values they reach and pushes them to the views. The constructor runs
 * invalidateAll so that the first pass covers every binding.
 */
package com.gt.module_cloud_video.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.percentlayout.widget.PercentRelativeLayout;

import com.gt.module_cloud_video.BR;
import com.gt.module_cloud_video.R;

public class ItemSelectHeadLayoutBindingImpl extends ItemSelectHeadLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The two image views are found by resource id and land at indexes 3 and 4 of the bindings
        // array, after the tagged views at indexes 0 to 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_im_group_img, 3);
        sViewsWithIds.put(R.id.iv_address, 4);
    }
    // views
    @NonNull
    private final PercentRelativeLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final android.widget.RelativeLayout mboundView2;

    public ItemSelectHeadLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 5 slots from the root view, and the private constructor
        // then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemSelectHeadLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable fields this binding watches, matching the local ids 0
        // and 1 used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            );
        // Each captured view has its binding tag cleared, and setRootTag then ties the root view
        // to this binding.
        this.mboundView0 = (PercentRelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Sets flag 3 (0x8), which lies inside every mask in executeBindings, so the first pass
        // runs every read and every setter.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, dropping any pending bits, because 0x8 alone already
                // selects every update.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the invalidate bit on its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.itemModel is accepted; any other id returns false and changes nothing, and a
        // value of the wrong type fails on the cast.
        if (BR.itemModel == variableId) {
            setItemModel((com.gt.module_cloud_video.viewmodel.ItemSelectHeadLayoutViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemModel(@Nullable com.gt.module_cloud_video.viewmodel.ItemSelectHeadLayoutViewModel ItemModel) {
        // The field is stored before the flag is raised so the rebind pass reads the new model.
        // Flag 2 (0x4) reruns both visibility reads, which re-registers listeners on the new
        // model's fields, and rebinds both click commands.
        this.mItemModel = ItemModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.itemModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateRegistration: 0 for isImGroupBool and 1 for
        // isAddressBool. Returning true tells the base class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeItemModelIsImGroupBool((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeItemModelIsAddressBool((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemModelIsImGroupBool(androidx.databinding.ObservableField<java.lang.Boolean> ItemModelIsImGroupBool, int fieldId) {
        // Only a whole-value change (BR._all, the id ObservableField.set reports) marks the field
        // dirty; any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemModelIsAddressBool(androidx.databinding.ObservableField<java.lang.Boolean> ItemModelIsAddressBool, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and reset happen under the lock, so a change that arrives during the
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean itemModelIsImGroupBoolGet = null;
        com.gt.base.binding.command.BindingCommand<android.view.View> itemModelOnClickImGroup = null;
        com.gt.module_cloud_video.viewmodel.ItemSelectHeadLayoutViewModel itemModel = mItemModel;
        com.gt.base.binding.command.BindingCommand itemModelOnClickAddress = null;
        java.lang.Boolean itemModelIsAddressBoolGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> itemModelIsImGroupBool = null;
        androidx.databinding.ObservableField<java.lang.Boolean> itemModelIsAddressBool = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd covers bits 0, 2 and 3. For example, a change to isAddressBool alone gives 0x2,
            // and 0x2 & 0xd is 0, so this block and the group visibility update are skipped while
            // the 0xe blocks run.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (itemModel != null) {
                        // read itemModel.isImGroupBool
                        itemModelIsImGroupBool = itemModel.isImGroupBool;
                    }
                    // Runs even when the model or the field is null, so a listener left on a
                    // previous model's field is dropped. A null model leaves the value null.
                    updateRegistration(0, itemModelIsImGroupBool);


                    if (itemModelIsImGroupBool != null) {
                        // read itemModel.isImGroupBool.get()
                        itemModelIsImGroupBoolGet = itemModelIsImGroupBool.get();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (itemModel != null) {
                        // read itemModel.isAddressBool
                        itemModelIsAddressBool = itemModel.isAddressBool;
                    }
                    updateRegistration(1, itemModelIsAddressBool);


                    if (itemModelIsAddressBool != null) {
                        // read itemModel.isAddressBool.get()
                        itemModelIsAddressBoolGet = itemModelIsAddressBool.get();
                    }
            }
            // 0xc is bits 2 and 3 only, so the click commands are re-read when the model is
            // replaced or everything is invalidated, not when either boolean changes.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (itemModel != null) {
                        // read itemModel.onClickImGroup
                        itemModelOnClickImGroup = itemModel.onClickImGroup;
                        // read itemModel.onClickAddress
                        itemModelOnClickAddress = itemModel.onClickAddress;
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {

            com.gt.base.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView1, itemModelIsImGroupBoolGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Both containers use the same adapter with the same arguments except the last flag,
            // which is true for the group row and false for the address row.
            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, itemModelOnClickImGroup, false, null, true);
            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView2, itemModelOnClickAddress, false, null, false);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            com.gt.base.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView2, itemModelIsAddressBoolGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemModel.isImGroupBool
        flag 1 (0x2L): itemModel.isAddressBool
        flag 2 (0x4L): itemModel
        flag 3 (0x8L): null
    flag mapping end*/
}
