/*
 * Binds a time-range label row to its view model. tvAll's text comes from the tagName of the
 * TimeRangeEntity in obsSearchItem, the flag from obsChecked goes to bindSearchArticleTimeLabel
 * for the same view, and itemClick becomes its click command. Setters and observable callbacks
 * only OR bits into mDirtyFlags and request a rebind. executeBindings snapshots and clears those
 * bits under the lock, then updates only the groups whose bits are set. The bits are 0x1 for the
 * entity, 0x2 for the checked flag, 0x4 for a new model and 0x8 for a full invalidation.
 */
package com.gt.module.search.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gt.module.search.BR;

public class ItemSearchLabelTimeBindingImpl extends ItemSearchLabelTimeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemSearchLabelTimeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has two slots, the root ConstraintLayout at 0 and tvAll at 1, and all three
        // view-model values land on tvAll.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemSearchLabelTimeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are two observable slots: 0 for obsSearchItem and 1 for obsChecked.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAll.setTag(null);
        setRootTag(root);
        // This overwrites the all-ones initial value with 0x8, so the first pass binds the text,
        // the checked flag and the click command.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 lies in each of the masks 0xd, 0xe and 0xc, so this single bit refreshes
                // every view value.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than lableViewModelTime returns false and leaves the field untouched.
        if (BR.lableViewModelTime == variableId) {
            setLableViewModelTime((com.gt.module.search.viewmodel.searchlist.ItemSearchTimeLabelViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLableViewModelTime(@Nullable com.gt.module.search.viewmodel.searchlist.ItemSearchTimeLabelViewModel LableViewModelTime) {
        this.mLableViewModelTime = LableViewModelTime;
        synchronized(this) {
            // Bit 0x4 is in all three masks, so a new model, or null, re-reads every value. With
            // null, the text becomes null, the flag false and the command null.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.lableViewModelTime);
        // Bits set before the requested pass runs add up, so they are handled together in one
        // executeBindings.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This is called when an observable registered in slot 0 or 1 changes, and a true return
        // makes the base class request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeLableViewModelTimeObsSearchItem((androidx.databinding.ObservableField<com.gt.module.search.entites.TimeRangeEntity>) object, fieldId);
            case 1 :
                return onChangeLableViewModelTimeObsChecked((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLableViewModelTimeObsSearchItem(androidx.databinding.ObservableField<com.gt.module.search.entites.TimeRangeEntity> LableViewModelTimeObsSearchItem, int fieldId) {
        // Only BR._all counts, which is what an ObservableField reports on set; returning false
        // for other ids avoids a needless rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLableViewModelTimeObsChecked(androidx.databinding.ObservableField<java.lang.Boolean> LableViewModelTimeObsChecked, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            // Because the bits are cleared inside the lock, a change during the view updates below
            // sets new bits and gets its own pass.
            mDirtyFlags = 0;
        }
        java.lang.String lableViewModelTimeObsSearchItemTagName = null;
        com.gt.base.binding.command.BindingCommand lableViewModelTimeItemClick = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxLableViewModelTimeObsChecked = false;
        com.gt.module.search.viewmodel.searchlist.ItemSearchTimeLabelViewModel lableViewModelTime = mLableViewModelTime;
        androidx.databinding.ObservableField<com.gt.module.search.entites.TimeRangeEntity> lableViewModelTimeObsSearchItem = null;
        com.gt.module.search.entites.TimeRangeEntity lableViewModelTimeObsSearchItemGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> lableViewModelTimeObsChecked = null;
        java.lang.Boolean lableViewModelTimeObsCheckedGet = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // After obsSearchItem alone fires, the bits are 0x1, so 0x1 & 0xd is nonzero and the
            // text is recomputed, while the 0xe and 0xc blocks are skipped.
            if ((dirtyFlags & 0xdL) != 0) {
                    // read lableViewModelTime != null ? lableViewModelTime.obsSearchItem : null
                    lableViewModelTimeObsSearchItem = ((lableViewModelTime != null) ? lableViewModelTime.obsSearchItem : null);

                    // This moves the slot-0 listener to the current entity holder, or removes it
                    // when the model is null, so an old model stops driving this row.
                    updateRegistration(0, lableViewModelTimeObsSearchItem);


                    if (lableViewModelTimeObsSearchItem != null) {
                        // read lableViewModelTime.obsSearchItem.get()
                        lableViewModelTimeObsSearchItemGet = lableViewModelTimeObsSearchItem.get();
                    }


                    if (lableViewModelTimeObsSearchItemGet != null) {
                        // read lableViewModelTime.obsSearchItem.get().tagName
                        lableViewModelTimeObsSearchItemTagName = lableViewModelTimeObsSearchItemGet.tagName;
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {



                    // read lableViewModelTime != null ? lableViewModelTime.obsChecked : null
                    lableViewModelTimeObsChecked = ((lableViewModelTime != null) ? lableViewModelTime.obsChecked : null);

                    // Slot 1 tracks obsChecked the same way.
                    updateRegistration(1, lableViewModelTimeObsChecked);


                    if (lableViewModelTimeObsChecked != null) {
                        // read lableViewModelTime.obsChecked.get()
                        lableViewModelTimeObsCheckedGet = lableViewModelTimeObsChecked.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(lableViewModelTime.obsChecked.get())
                    androidxDatabindingViewDataBindingSafeUnboxLableViewModelTimeObsChecked = androidx.databinding.ViewDataBinding.safeUnbox(lableViewModelTimeObsCheckedGet);
            }
            if ((dirtyFlags & 0xcL) != 0) {



                    // read lableViewModelTime != null ? lableViewModelTime.itemClick : null
                    lableViewModelTimeItemClick = ((lableViewModelTime != null) ? lableViewModelTime.itemClick : null);
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            com.gt.base.binding.viewadapter.CommonBindAdapter.onBindData(this.tvAll, lableViewModelTimeObsSearchItemTagName);
        }
        // When the bits are 0x2 alone, only this block runs, and the text and click bindings are
        // left untouched.
        if ((dirtyFlags & 0xeL) != 0) {

            com.gt.module.search.viewadapter.SearchAdapter.bindSearchArticleTimeLabel(this.tvAll, androidxDatabindingViewDataBindingSafeUnboxLableViewModelTimeObsChecked);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // A null command is passed through unchanged, alongside three fixed trailing
            // arguments.
            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvAll, lableViewModelTimeItemClick, false, null, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): lableViewModelTime.obsSearchItem
        flag 1 (0x2L): lableViewModelTime.obsChecked
        flag 2 (0x4L): lableViewModelTime
        flag 3 (0x8L): null
    flag mapping end*/
}
