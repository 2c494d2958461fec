/*
 * Shows one company search result: the title view receives the current search text and the
 * company's full name through SpannableTextView.bindKeyWord, and the whole row gets the view
 * model's click command. Two observable fields are watched, the search text as local field 0 and
 * the company entity as local field 1. Their changes set bits 0x1 and 0x2, a new view model sets
 * 0x4, and invalidateAll sets 0x8. executeBindings snapshots and clears the mask under a lock,
 * re-reads both fields on any change, and rewires the click only when bit 0x4 or 0x8 is pending.
 */
package com.gt.module.dynamic_company.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gt.module.dynamic_company.BR;

public class ItemSearchCompanyBindingImpl extends ItemSearchCompanyBinding {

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

    public ItemSearchCompanyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has two slots: index 0 is the root LinearLayout and index 1 is the title view
        // handed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemSearchCompanyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local field slots are used, matching the two updateRegistration ids in
        // executeBindings.
        super(bindingComponent, root, 2
            , (com.gt.library.widget.text.SpannableTextView) bindings[1]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // tvTitle was already assigned by the superclass constructor, so its tag can be cleared
        // here.
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 lies inside both mask 0xf and mask 0xc, so a full invalidate refreshes
                // the title and the click listener.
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
        if (BR.searchViewModel == variableId) {
            setSearchViewModel((com.gt.module.dynamic_company.viewmodel.ItemCompanySearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSearchViewModel(@Nullable com.gt.module.dynamic_company.viewmodel.ItemCompanySearchViewModel SearchViewModel) {
        this.mSearchViewModel = SearchViewModel;
        synchronized(this) {
            // Bit 0x4 lies inside mask 0xc, so replacing the view model also re-reads the click
            // command.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.searchViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // These ids match the updateRegistration calls: 0 is the search-text field and 1 is the
        // company field.
        switch (localFieldId) {
            case 0 :
                return onChangeSearchViewModelObsSearchContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeSearchViewModelObsCompanySearch((androidx.databinding.ObservableField<com.gt.module.dynamic_company.entites.CompanySearchEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSearchViewModelObsSearchContent(androidx.databinding.ObservableField<java.lang.String> SearchViewModelObsSearchContent, int fieldId) {
        // Only a whole-field notification counts as a change.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSearchViewModelObsCompanySearch(androidx.databinding.ObservableField<com.gt.module.dynamic_company.entites.CompanySearchEntity> SearchViewModelObsCompanySearch, int fieldId) {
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
        // The snapshot is taken and cleared under the lock, so a notification that arrives
        // mid-bind sets a bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.gt.module.dynamic_company.viewmodel.ItemCompanySearchViewModel searchViewModel = mSearchViewModel;
        java.lang.String searchViewModelObsSearchContentGet = null;
        androidx.databinding.ObservableField<com.gt.module.dynamic_company.entites.CompanySearchEntity> searchViewModelObsCompanySearch = null;
        com.gt.base.binding.command.BindingCommand searchViewModelItemCompanyClick = null;
        com.gt.module.dynamic_company.entites.CompanySearchEntity searchViewModelObsCompanySearchGet = null;
        java.lang.String searchViewModelObsCompanySearchGetFullName = null;
        androidx.databinding.ObservableField<java.lang.String> searchViewModelObsSearchContent = null;

        if ((dirtyFlags & 0xfL) != 0) {



                if (searchViewModel != null) {
                    // read searchViewModel.obsSearchContent
                    searchViewModelObsSearchContent = searchViewModel.obsSearchContent;
                    // read searchViewModel.obsCompanySearch
                    searchViewModelObsCompanySearch = searchViewModel.obsCompanySearch;
                }
            // Both fields are re-registered on any change, even if only one of them fired. With no
            // view model, both registrations receive null.
            updateRegistration(0, searchViewModelObsSearchContent);
            updateRegistration(1, searchViewModelObsCompanySearch);


            // The click command is read only for 0x4 or 0x8. For example, if only the search text
            // changed, the mask is 0x1 and 0x1 & 0xc is 0, so the row keeps its earlier listener.
            if ((dirtyFlags & 0xcL) != 0) {
                        if (searchViewModel != null) {
                            // read searchViewModel.itemCompanyClick
                            searchViewModelItemCompanyClick = searchViewModel.itemCompanyClick;
                        }
            }

                if (searchViewModelObsSearchContent != null) {
                    // read searchViewModel.obsSearchContent.get()
                    searchViewModelObsSearchContentGet = searchViewModelObsSearchContent.get();
                }
                if (searchViewModelObsCompanySearch != null) {
                    // read searchViewModel.obsCompanySearch.get()
                    searchViewModelObsCompanySearchGet = searchViewModelObsCompanySearch.get();
                }


                // A null entity leaves the full name null, so bindKeyWord can receive null for
                // either argument.
                if (searchViewModelObsCompanySearchGet != null) {
                    // read searchViewModel.obsCompanySearch.get().getFullName()
                    searchViewModelObsCompanySearchGetFullName = searchViewModelObsCompanySearchGet.getFullName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {

            // The click command is attached to the row's root layout, not to the title view.
            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, searchViewModelItemCompanyClick, false, null, false);
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // This runs for any pending bit, so a change to either observable field refreshes the
            // title.
            com.gt.library.widget.text.SpannableTextView.bindKeyWord(this.tvTitle, searchViewModelObsSearchContentGet, searchViewModelObsCompanySearchGetFullName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
