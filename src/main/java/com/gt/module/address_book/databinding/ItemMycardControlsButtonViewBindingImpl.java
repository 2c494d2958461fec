/*
 * Connects two tap areas to commands of a MyCradViewModel. No observable fields are watched, so
 * the only dirty bits are 0x1 for a new model and 0x2 for a full refresh. Either bit re-reads
 * onClickWx and onClickSavePhoto and hands them to ViewAdapter.onClickCommand for the two
 * RelativeLayout containers. The two ImageViews are only located by id and exposed through the
 * base class.
 */
package com.gt.module.address_book.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gt.module.address_book.BR;
import com.gt.module.address_book.R;

public class ItemMycardControlsButtonViewBindingImpl extends ItemMycardControlsButtonViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids 3 and 4 fill the last two of five slots; slots 0 to 2 hold the tagged root and the
        // two RelativeLayouts.
        sViewsWithIds.put(R.id.iv_wx_icon, 3);
        sViewsWithIds.put(R.id.iv_save_icon, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final android.widget.RelativeLayout mboundView2;

    public ItemMycardControlsButtonViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemMycardControlsButtonViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0; bindings[4] is passed as ivSaveIcon and bindings[3] as
        // ivWxIcon, matching the id mapping above.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            );
        this.bottomLayout.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full refresh and is covered by the 0x3 mask in executeBindings.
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
        // Only itemViewModel is known; any other id returns false and changes nothing.
        if (BR.itemViewModel == variableId) {
            setItemViewModel((com.gt.module.address_book.viewmodel.MyCradViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemViewModel(@Nullable com.gt.module.address_book.viewmodel.MyCradViewModel ItemViewModel) {
        this.mItemViewModel = ItemViewModel;
        synchronized(this) {
            // Bit 0x1 makes the next pass re-read both commands; with a null model both are passed
            // on as null.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because nothing here is registered through updateRegistration.
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a model set during the pass raises a new bit for
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.gt.base.binding.command.BindingCommand itemViewModelOnClickWx = null;
        com.gt.base.binding.command.BindingCommand itemViewModelOnClickSavePhoto = null;
        com.gt.module.address_book.viewmodel.MyCradViewModel itemViewModel = mItemViewModel;

        // The commands are plain fields, read only on a new model or a full refresh, so
        // reassigning onClickWx on the same model is not picked up until one of those happens.
        if ((dirtyFlags & 0x3L) != 0) {



                if (itemViewModel != null) {
                    // read itemViewModel.onClickWx
                    itemViewModelOnClickWx = itemViewModel.onClickWx;
                    // read itemViewModel.onClickSavePhoto
                    itemViewModelOnClickSavePhoto = itemViewModel.onClickSavePhoto;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The click commands are bound to the RelativeLayout containers, not to the
            // ImageViews.
            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, itemViewModelOnClickWx, false, null, false);
            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView2, itemViewModelOnClickSavePhoto, false, null, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
