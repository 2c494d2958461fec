/*
 * Drives one label TextView from an ItemSearchLabelViewModelALL: its text from the node name of
 * obsSearchItem, its label state from obsIsAll, and its click from itemClick. The setter,
 * invalidateAll and changes to the two observed fields set bits in mDirtyFlags under
 * synchronized(this) and schedule a rebind. executeBindings takes and clears the bits and
 * re-applies only the parts whose mask overlaps them. All three outputs go to the same view,
 * mboundView1.
 */
package com.gt.module.search.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gt.module.search.BR;
import com.gt.module.search.viewmodel.searchlist.ItemSearchLabelViewModelALL;

public class ItemSearchLabelAllBindingImpl extends ItemSearchLabelAllBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both are null because every bound view is reached through binding tags; the layout needs
        // no id lookup.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ItemSearchLabelAllBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The bindings array has two slots: 0 for the root ConstraintLayout and 1 for the
        // TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemSearchLabelAllBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 matches slots 0 (obsSearchItem) and 1 (obsIsAll) used by
        // updateRegistration.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the lookup tags after the views are found leaves the tag free.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 lies in all three masks, 0xd, 0xe and 0xc. For example, 0x8 & 0xd = 0x8,
                // so the next pass re-applies text, label state and click.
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
        // Any other id returns false, and the wrong value type throws on the cast.
        if (BR.lableViewModelAll == variableId) {
            setLableViewModelAll((ItemSearchLabelViewModelALL) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLableViewModelAll(@Nullable ItemSearchLabelViewModelALL LableViewModelAll) {
        this.mLableViewModelAll = LableViewModelAll;
        synchronized(this) {
            // Bit 0x4 is also in every mask, so a new model refreshes everything and re-points
            // both listener registrations.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.lableViewModelAll);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is obsSearchItem and slot 1 is obsIsAll; returning true makes the base class
        // schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeLableViewModelAllObsSearchItem((androidx.databinding.ObservableField<com.gt.module.search.entites.NodeDataEntity>) object, fieldId);
            case 1 :
                return onChangeLableViewModelAllObsIsAll((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLableViewModelAllObsSearchItem(androidx.databinding.ObservableField<com.gt.module.search.entites.NodeDataEntity> LableViewModelAllObsSearchItem, int fieldId) {
        // Only a whole-value change (BR._all) marks bit 0x1; other field ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLableViewModelAllObsIsAll(androidx.databinding.ObservableField<java.lang.Boolean> LableViewModelAllObsIsAll, int fieldId) {
        // Bit 0x2 overlaps only mask 0xe, so a flag change re-runs bindSearchArticleAllLabel
        // alone.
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
        // Snapshot and clear happen in one locked step, so bits set during the update wait for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean lableViewModelAllObsIsAllGet = false;
        com.gt.base.binding.command.BindingCommand lableViewModelAllItemClick = null;
        androidx.databinding.ObservableField<com.gt.module.search.entites.NodeDataEntity> lableViewModelAllObsSearchItem = null;
        androidx.databinding.ObservableField<java.lang.Boolean> lableViewModelAllObsIsAll = null;
        java.lang.String lableViewModelAllObsSearchItemNodeName = null;

        ItemSearchLabelViewModelALL lableViewModelAll = mLableViewModelAll;

        // 0xf covers all four bits, so any dirty bit enters the read phase.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                    if (lableViewModelAll != null) {
                        // read lableViewModelAll.obsSearchItem
                        lableViewModelAllObsSearchItem = lableViewModelAll.obsSearchItem;
                    }
                    // Moves the slot-0 listener to the current obsSearchItem, and unregisters it
                    // when the model or field is null.
                    updateRegistration(0, lableViewModelAllObsSearchItem);


                    // Three-level null chain: a null model, field or entity each leave the node
                    // name null. Only obsSearchItem is observed, so the name is re-read when a new
                    // entity is set on the field.
                    if (lableViewModelAllObsSearchItem != null) {
                        // read lableViewModelAll.obsSearchItem.get()
                        com.gt.module.search.entites.NodeDataEntity lableViewModelAllObsSearchItemGet = lableViewModelAllObsSearchItem.get();


                        if (lableViewModelAllObsSearchItemGet != null) {
                            // read lableViewModelAll.obsSearchItem.get().nodeName
                            lableViewModelAllObsSearchItemNodeName = lableViewModelAllObsSearchItemGet.getNodeName();
                        }
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (lableViewModelAll != null) {
                        // read lableViewModelAll.obsIsAll
                        lableViewModelAllObsIsAll = lableViewModelAll.obsIsAll;
                    }
                    updateRegistration(1, lableViewModelAllObsIsAll);


                    if (lableViewModelAllObsIsAll != null) {
                        // read lableViewModelAll.obsIsAll.get()
                        lableViewModelAllObsIsAllGet = ViewDataBinding.safeUnbox(lableViewModelAllObsIsAll.get());
                    }
            }
            // itemClick is not observable, so it is refreshed only by a new model or by
            // invalidateAll (mask 0xc).
            if ((dirtyFlags & 0xcL) != 0) {

                    if (lableViewModelAll != null) {
                        // read lableViewModelAll.itemClick
                        lableViewModelAllItemClick = lableViewModelAll.itemClick;
                    }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // A null node name is passed through to onBindData when any link of the chain is
            // missing.
            com.gt.base.binding.viewadapter.CommonBindAdapter.onBindData(this.mboundView1, lableViewModelAllObsSearchItemNodeName);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            com.gt.module.search.viewadapter.SearchAdapter.bindSearchArticleAllLabel(this.mboundView1, lableViewModelAllObsIsAllGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Binds the click command on the TextView, not on the root ConstraintLayout.
            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, lableViewModelAllItemClick, false, null, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): lableViewModelAll.obsSearchItem
        flag 1 (0x2L): lableViewModelAll.obsIsAll
        flag 2 (0x4L): lableViewModelAll
        flag 3 (0x8L): null
    flag mapping end*/
}
