/*
 * Binds an item view model to a row of two text views inside a linear layout, giving each text a
 * sort-check state and a click command. Both states come from one observable Boolean field: the
 * first view gets its value and the second view gets the negation. Pending work is kept as a
 * dirty-flag bitmask: 0x1 means the Boolean field changed, 0x2 means the view model was replaced,
 * and 0x4 means a full invalidate. Setters and field callbacks set bits and request a rebind, and
 * executeBindings takes and clears the mask under a lock, then applies only the groups whose bits
 * are set.
 */
package com.gt.module.dynamic_company.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gt.module.dynamic_company.BR;

public class ItemIndicatorLayoutBindingImpl extends ItemIndicatorLayoutBinding {

    /**
     * Both are null because this layout has no included layouts and no id-only views, so
     * mapBindings collects only the tagged views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemIndicatorLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has three slots: index 0 is the root LinearLayout and indexes 1 and 2 are the
        // two TextViews, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemIndicatorLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is used, for the observable Boolean that is registered as id 0 in
        // executeBindings.
        super(bindingComponent, root, 1
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tags that mapBindings used to find each view are cleared once the view is stored.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns the mask rather than OR-ing into it. Bit 0x4 falls inside both the
                // 0x7 and 0x6 tests, so every block of executeBindings runs.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any other variable id so generic callers can tell that the variable
        // does not belong to this layout.
        boolean variableSet = true;
        if (BR.itemIndicatorViewModel == variableId) {
            setItemIndicatorViewModel((com.gt.module.dynamic_company.viewmodel.ItemIndicatorViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemIndicatorViewModel(@Nullable com.gt.module.dynamic_company.viewmodel.ItemIndicatorViewModel ItemIndicatorViewModel) {
        this.mItemIndicatorViewModel = ItemIndicatorViewModel;
        synchronized(this) {
            // Bit 0x2 is inside mask 0x6, so a new view model also re-reads both click commands,
            // not just the Boolean field.
            mDirtyFlags |= 0x2L;
        }
        // Notifies property listeners on this binding before scheduling the rebind.
        notifyPropertyChanged(BR.itemIndicatorViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is ever registered, so any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeItemIndicatorViewModelIsBindArticleTimeSort((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemIndicatorViewModelIsBindArticleTimeSort(androidx.databinding.ObservableField<java.lang.Boolean> ItemIndicatorViewModelIsBindArticleTimeSort, int fieldId) {
        // Only a whole-field notification counts. Returning true tells the base class to schedule
        // a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared under the lock, so a change that arrives while views are
        // being updated sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.gt.module.dynamic_company.viewmodel.ItemIndicatorViewModel itemIndicatorViewModel = mItemIndicatorViewModel;
        androidx.databinding.ObservableField<java.lang.Boolean> ItemIndicatorViewModelIsBindArticleTimeSort = null;
        com.gt.base.binding.command.BindingCommand itemIndicatorViewModelOnClickAllCompanyAndroidViewViewOnClickListenerCommand = null;
        boolean ItemIndicatorViewModelIsBindArticleTimeSortGet = false;
        com.gt.base.binding.command.BindingCommand itemIndicatorViewModelOnClickSecondCompanyAndroidViewViewOnClickListenerCommand = null;
        java.lang.Boolean itemIndicatorViewModelIsBindArticleTimeSortGetJavaLangObjectNull = null;
        boolean itemIndicatorViewModelIsBindArticleTimeSortGetJavaLangObjectNullBoolean = false;

        // Mask 0x7 covers all three bits, so the Boolean field is re-read whenever anything is
        // pending.
        if ((dirtyFlags & 0x7L) != 0) {


            // The commands are read only when 0x2 or 0x4 is set. For example, if only the field
            // changed, the mask is 0x1 and 0x1 & 0x6 is 0. Both the read here and the listener
            // block below are then skipped, and the views keep their earlier listeners.
            if ((dirtyFlags & 0x6L) != 0) {
                    if (itemIndicatorViewModel != null) {
                        // read itemIndicatorViewModel.onClickAllCompany
                        itemIndicatorViewModelOnClickAllCompanyAndroidViewViewOnClickListenerCommand = itemIndicatorViewModel.onClickAllCompany;
                        // read itemIndicatorViewModel.onClickSecondCompany
                        itemIndicatorViewModelOnClickSecondCompanyAndroidViewViewOnClickListenerCommand = itemIndicatorViewModel.onClickSecondCompany;
                    }
            }

                if (itemIndicatorViewModel != null) {
                    // read itemIndicatorViewModel.isBindArticleTimeSort
                    ItemIndicatorViewModelIsBindArticleTimeSort = itemIndicatorViewModel.isBindArticleTimeSort;
                }
            // Moves the local field 0 observer to the current view model's field, so later value
            // changes arrive through onFieldChange.
            updateRegistration(0, ItemIndicatorViewModelIsBindArticleTimeSort);


            if (ItemIndicatorViewModelIsBindArticleTimeSort != null) {
                        // read itemIndicatorViewModel.isBindArticleTimeSort.get()
                        itemIndicatorViewModelIsBindArticleTimeSortGetJavaLangObjectNull = ItemIndicatorViewModelIsBindArticleTimeSort.get();
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(itemIndicatorViewModel.isBindArticleTimeSort.get())
                itemIndicatorViewModelIsBindArticleTimeSortGetJavaLangObjectNullBoolean = androidx.databinding.ViewDataBinding.safeUnbox(itemIndicatorViewModelIsBindArticleTimeSortGetJavaLangObjectNull);
            // read !androidx.databinding.ViewDataBinding.safeUnbox(itemIndicatorViewModel.isBindArticleTimeSort.get())
            ItemIndicatorViewModelIsBindArticleTimeSortGet = !androidx.databinding.ViewDataBinding.safeUnbox(itemIndicatorViewModelIsBindArticleTimeSortGetJavaLangObjectNullBoolean);
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            com.gt.module.dynamic_company.BindAdapter.bindCheckCompanySort(this.mboundView1, itemIndicatorViewModelIsBindArticleTimeSortGetJavaLangObjectNullBoolean);
            com.gt.module.dynamic_company.BindAdapter.bindCheckCompanySort(this.mboundView2, ItemIndicatorViewModelIsBindArticleTimeSortGet);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The first text view is wired to onClickSecondCompany and the second text view to
            // onClickAllCompany. The remaining arguments are passed to ViewAdapter.onClickCommand
            // unchanged.
            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, itemIndicatorViewModelOnClickSecondCompanyAndroidViewViewOnClickListenerCommand, false, null, false);
            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView2, itemIndicatorViewModelOnClickAllCompanyAndroidViewViewOnClickListenerCommand, false, null, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
