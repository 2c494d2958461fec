/*
 * Keeps the company search screen's views in step with a CompanySearchViewModel: the search box,
 * the result list and an empty-state panel. Setting the model, or a change in any of its nine
 * registered observables, ORs a bit into mDirtyFlags and asks for a rebind. executeBindings later
 * takes and clears those bits, re-reads and re-registers only the observables whose bits are set,
 * and pushes the values into the views through static binding helpers. Every mask tested there
 * also contains the model bit and the full-refresh bit, so setting the model or calling
 * invalidateAll refreshes every view.
 */
package com.gt.module.dynamic_company.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gt.module.dynamic_company.BR;
import com.gt.module.dynamic_company.R;

public class ActivityCompanySearchBindingImpl extends ActivityCompanySearchBinding  {

    /**
     * No included sub-layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its slot in the bindings array, so mapBindings can place that view by id;
     * the constructor then reads the slot by index.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 4 holds the frame layout handed to the base class; slots 0 to 3 hold the root,
        // search layout, list and empty panel, which is why mapBindings is asked for 5 slots.
        sViewsWithIds.put(R.id.frame_layout, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout boundView0;
    /**
     * The empty-state panel at slot 3 has no public field, so only executeBindings updates it,
     * through the EmptyTipView helpers.
     */
    @NonNull
    private final com.gt.library.widget.emptyview.EmptyTipView boundView3;

    /**
     * Bit set of pending updates, one bit per source as in the flag mapping at the end. It starts
     * as all ones, and the constructor's invalidateAll replaces it with just 0x400; zero means the
     * views already match the model.
     */
    private long mDirtyFlags = -1L;

    public ActivityCompanySearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Locates the five views in the inflated tree and passes them on in an array indexed by
        // slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityCompanySearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the number of observable slots, ids 0 to 8, shared by updateRegistration and
        // onFieldChange. Each cast must match the view type in the layout, or construction fails
        // with ClassCastException.
        super(bindingComponent, root, 9
            , (android.widget.FrameLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.gt.library.widget.search.SearchLayout) bindings[1]
            );
        this.boundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that marked this view for binding, now that mapBindings has found it.
        this.boundView0.setTag(null);
        this.boundView3 = (com.gt.library.widget.emptyview.EmptyTipView) bindings[3];
        this.boundView3.setTag(null);
        this.recyclerView.setTag(null);
        this.search.setTag(null);
        // Links the root view to this binding so the binding can be found again from the view.
        setRootTag(root);
        // Schedules a first full pass, so the views get the fixed hint and the null-model values
        // even if no model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: only bit 10 remains, and every mask in executeBindings
                // includes it, so the next pass rewrites every view and any cleared field bits are
                // covered.
                mDirtyFlags = 0x400L;
        }
        // Schedules executeBindings instead of running it now, so several changes in a row can
        // share one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the 0x400 left by construction, means executeBindings still
            // has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the searchViewModel variable exists here; a value of another type fails the cast
        // with ClassCastException rather than returning false.
        if (BR.searchViewModel == variableId) {
            setSearchViewModel((com.gt.module.dynamic_company.viewmodel.CompanySearchViewModel) variable);
        }
        else {
            // False tells the caller this binding has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    public void setSearchViewModel(@Nullable com.gt.module.dynamic_company.viewmodel.CompanySearchViewModel SearchViewModel) {
        this.mSearchViewModel = SearchViewModel;
        synchronized(this) {
            // Bit 9 is part of every block mask, so the next pass re-reads all fields from the new
            // model, moves listeners off the old model's observables and, for a null model, clears
            // the views.
            mDirtyFlags |= 0x200L;
        }
        // Lets observers of this binding learn that the model variable changed.
        notifyPropertyChanged(BR.searchViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id is the one passed to updateRegistration in executeBindings, so each
        // case casts to the type registered there. Example: obsSeachContent changes, case 0 sets
        // 0x1, and the next pass sees dirtyFlags 0x1, which matches only mask 0x601, so only the
        // search text is rebound.
        switch (localFieldId) {
            case 0 :
                return onChangeSearchViewModelObsSeachContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeSearchViewModelIsShowWindowInput((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeSearchViewModelOnClearContentListener((androidx.databinding.ObservableField<com.gt.library.widget.edittext.ClearableEditText.ClickClearTextContentListener>) object, fieldId);
            case 3 :
                return onChangeSearchViewModelObservableVisibleEmpty((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeSearchViewModelOnEnterContentListener((androidx.databinding.ObservableField<com.gt.library.widget.edittext.ClearableEditText.OnEnterContentListener>) object, fieldId);
            case 5 :
                return onChangeSearchViewModelObservableEmptyClickListener((androidx.databinding.ObservableField<android.view.View.OnClickListener>) object, fieldId);
            case 6 :
                return onChangeSearchViewModelObservableEmptyString((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeSearchViewModelOnSearchListener((androidx.databinding.ObservableField<com.gt.library.widget.search.SearchLayout.OnSearchListener>) object, fieldId);
            case 8 :
                return onChangeSearchViewModelObservableListData((androidx.databinding.ObservableList<com.gt.base.base.MultiItemViewModel>) object, fieldId);
        }
        // Unknown ids report no change and leave the flags untouched.
        return false;
    }
    private boolean onChangeSearchViewModelObsSeachContent(androidx.databinding.ObservableField<java.lang.String> SearchViewModelObsSeachContent, int fieldId) {
        // Only a whole-object change marks the bit; any other field id returns false, so no rebind
        // is requested. The other handlers follow the same pattern, each with its own bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // True tells the base class the binding is now dirty.
            return true;
        }
        return false;
    }
    private boolean onChangeSearchViewModelIsShowWindowInput(androidx.databinding.ObservableField<java.lang.Boolean> SearchViewModelIsShowWindowInput, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSearchViewModelOnClearContentListener(androidx.databinding.ObservableField<com.gt.library.widget.edittext.ClearableEditText.ClickClearTextContentListener> SearchViewModelOnClearContentListener, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSearchViewModelObservableVisibleEmpty(androidx.databinding.ObservableField<java.lang.Boolean> SearchViewModelObservableVisibleEmpty, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSearchViewModelOnEnterContentListener(androidx.databinding.ObservableField<com.gt.library.widget.edittext.ClearableEditText.OnEnterContentListener> SearchViewModelOnEnterContentListener, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSearchViewModelObservableEmptyClickListener(androidx.databinding.ObservableField<android.view.View.OnClickListener> SearchViewModelObservableEmptyClickListener, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSearchViewModelObservableEmptyString(androidx.databinding.ObservableField<java.lang.String> SearchViewModelObservableEmptyString, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSearchViewModelOnSearchListener(androidx.databinding.ObservableField<com.gt.library.widget.search.SearchLayout.OnSearchListener> SearchViewModelOnSearchListener, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSearchViewModelObservableListData(androidx.databinding.ObservableList<com.gt.base.base.MultiItemViewModel> SearchViewModelObservableListData, int fieldId) {
        // Setting bit 8 re-runs the 0x700 block, which reads the item binding, list and adapter
        // together and hands them to setAdapter again.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and reset under the lock: a change that arrives while the views are being updated
        // sets fresh bits for the next pass instead of being wiped by this one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts as null or false, so with a null model each view receives null or
        // false.
        java.lang.String strSeachContent = null;
        androidx.databinding.ObservableField<java.lang.Boolean> SearchViewModelIsShowWindowInput = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.gt.base.base.MultiItemViewModel> SearchViewModelItemSearchCompany = null;
        boolean SearchViewModelObservableVisibleEmptyGet = false;
        androidx.databinding.ObservableField<com.gt.library.widget.edittext.ClearableEditText.ClickClearTextContentListener> SearchViewModelOnClearContentListener = null;
        androidx.databinding.ObservableField<com.gt.library.widget.edittext.ClearableEditText.OnEnterContentListener> SearchViewModelOnEnterContentListener = null;
        androidx.databinding.ObservableField<android.view.View.OnClickListener> SearchViewModelObservableEmptyClickListener = null;
        java.lang.String SearchViewModelObservableEmptyStringGet = null;
        com.gt.library.widget.search.SearchLayout.OnSearchListener searchViewModelOnSearchListenerGet = null;
        androidx.databinding.ObservableList<com.gt.base.base.MultiItemViewModel> SearchViewModelObservableListData = null;
        com.gt.library.widget.edittext.ClearableEditText.ClickClearTextContentListener SearchViewModelOnClearContentListenerGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> SearchViewModelObservableVisibleEmpty = null;
        com.gt.base.adapter.CommonReclerviewAdapter<com.gt.base.base.MultiItemViewModel> SearchViewModelAdapter = null;
        androidx.databinding.ObservableField<com.gt.library.widget.search.SearchLayout.OnSearchListener> SearchViewModelOnSearchListener = null;
        com.gt.library.widget.edittext.ClearableEditText.OnEnterContentListener SearchViewModelOnEnterContentListenerGet = null;
        androidx.databinding.ObservableField<java.lang.String> SearchViewModelObservableEmptyString = null;
        android.view.View.OnClickListener SearchViewModelObservableEmptyClickListenerGet = null;
        boolean boolIsShowWindowInputGet = false;
        androidx.databinding.ObservableField<java.lang.String> SearchViewModelObsSeachContent = null;
        java.lang.Boolean SearchViewModelObservableVisibleEmptyBoolean = null;
        java.lang.Boolean isShowWindowAndroidxDataBindingObservableFieldBooleanNull = null;

        // 0x7ff covers all eleven bits. This first phase only reads values and refreshes
        // registrations; the second phase below writes them into the views.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // 0x601 is the content bit 0x1 plus the model bit 0x200 and the full-refresh bit
            // 0x400; the other masks are built the same way from their own field bits.
            if ((dirtyFlags & 0x601L) != 0) {
                    if (mSearchViewModel != null) {
                        // read SearchViewModel.obsSeachContent
                        SearchViewModelObsSeachContent = mSearchViewModel.obsSeachContent;
                    }
                    // Moves the slot 0 listener to the current observable; passing null, when the
                    // model or field is null, only drops the old registration, so a replaced model
                    // stops driving this binding.
                    updateRegistration(0, SearchViewModelObsSeachContent);


                    if (SearchViewModelObsSeachContent != null) {
                        // read SearchViewModel.obsSeachContent.get()
                        strSeachContent = SearchViewModelObsSeachContent.get();
                    }
            }
            if ((dirtyFlags & 0x602L) != 0) {
                    if (mSearchViewModel != null) {
                        // read SearchViewModel.isShowWindowInput
                        SearchViewModelIsShowWindowInput = mSearchViewModel.isShowWindowInput;
                    }
                    updateRegistration(1, SearchViewModelIsShowWindowInput);


                    // safeUnbox below turns a null model, a null field or a null value into false,
                    // so the input-window binding always gets a primitive.
                    if (SearchViewModelIsShowWindowInput != null) {
                        // read SearchViewModel.isShowWindowInput.get()
                        isShowWindowAndroidxDataBindingObservableFieldBooleanNull = SearchViewModelIsShowWindowInput.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(SearchViewModel.isShowWindowInput.get())
                    boolIsShowWindowInputGet = androidx.databinding.ViewDataBinding.safeUnbox(isShowWindowAndroidxDataBindingObservableFieldBooleanNull);
            }
            if ((dirtyFlags & 0x604L) != 0) {
                    if (mSearchViewModel != null) {
                        // read SearchViewModel.onClearContentListener
                        SearchViewModelOnClearContentListener = mSearchViewModel.onClearContentListener;
                    }
                    updateRegistration(2, SearchViewModelOnClearContentListener);


                    if (SearchViewModelOnClearContentListener != null) {
                        // read SearchViewModel.onClearContentListener.get()
                        SearchViewModelOnClearContentListenerGet = SearchViewModelOnClearContentListener.get();
                    }
            }
            // Visibility (0x8) and click listener (0x20) share one block, mask 0x628, because both
            // feed the same onBindEmpty call; a change to either re-reads both so that call never
            // gets a stale argument.
            if ((dirtyFlags & 0x628L) != 0) {
                    if (mSearchViewModel != null) {
                        // read SearchViewModel.observableVisibleEmpty
                        SearchViewModelObservableVisibleEmpty = mSearchViewModel.observableVisibleEmpty;
                        // read SearchViewModel.observableEmptyClickListener
                        SearchViewModelObservableEmptyClickListener = mSearchViewModel.observableEmptyClickListener;
                    }
                    // Both registrations are refreshed whenever either bit is set.
                    updateRegistration(3, SearchViewModelObservableVisibleEmpty);
                    updateRegistration(5, SearchViewModelObservableEmptyClickListener);


                    if (SearchViewModelObservableVisibleEmpty != null) {
                        // read SearchViewModel.observableVisibleEmpty.get()
                        SearchViewModelObservableVisibleEmptyBoolean = SearchViewModelObservableVisibleEmpty.get();
                    }
                    if (SearchViewModelObservableEmptyClickListener != null) {
                        // read SearchViewModel.observableEmptyClickListener.get()
                        SearchViewModelObservableEmptyClickListenerGet = SearchViewModelObservableEmptyClickListener.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(SearchViewModel.observableVisibleEmpty.get())
                    SearchViewModelObservableVisibleEmptyGet = androidx.databinding.ViewDataBinding.safeUnbox(SearchViewModelObservableVisibleEmptyBoolean);
            }
            if ((dirtyFlags & 0x610L) != 0) {
                    if (mSearchViewModel != null) {
                        // read SearchViewModel.onEnterContentListener
                        SearchViewModelOnEnterContentListener = mSearchViewModel.onEnterContentListener;
                    }
                    updateRegistration(4, SearchViewModelOnEnterContentListener);


                    if (SearchViewModelOnEnterContentListener != null) {
                        // read SearchViewModel.onEnterContentListener.get()
                        SearchViewModelOnEnterContentListenerGet = SearchViewModelOnEnterContentListener.get();
                    }
            }
            if ((dirtyFlags & 0x640L) != 0) {
                    if (mSearchViewModel != null) {
                        // read SearchViewModel.observableEmptyString
                        SearchViewModelObservableEmptyString = mSearchViewModel.observableEmptyString;
                    }
                    updateRegistration(6, SearchViewModelObservableEmptyString);


                    if (SearchViewModelObservableEmptyString != null) {
                        // read SearchViewModel.observableEmptyString.get()
                        SearchViewModelObservableEmptyStringGet = SearchViewModelObservableEmptyString.get();
                    }
            }
            if ((dirtyFlags & 0x680L) != 0) {
                    if (mSearchViewModel != null) {
                        // read SearchViewModel.onSearchListener
                        SearchViewModelOnSearchListener = mSearchViewModel.onSearchListener;
                    }
                    updateRegistration(7, SearchViewModelOnSearchListener);


                    if (SearchViewModelOnSearchListener != null) {
                        // read SearchViewModel.onSearchListener.get()
                        searchViewModelOnSearchListenerGet = SearchViewModelOnSearchListener.get();
                    }
            }
            // The item binding and adapter are plain fields read along with the list. Only the
            // list is registered, so replacing either of them on the same model shows up only
            // after a list change, a model change or invalidateAll.
            if ((dirtyFlags & 0x700L) != 0) {
                    if (mSearchViewModel != null) {
                        // read SearchViewModel.itemSearchCompany
                        SearchViewModelItemSearchCompany = mSearchViewModel.itemSearchCompany;
                        // read SearchViewModel.observableListData
                        SearchViewModelObservableListData = mSearchViewModel.observableListData;
                        // read SearchViewModel.adapter
                        SearchViewModelAdapter = mSearchViewModel.adapter;
                    }
                    updateRegistration(8, SearchViewModelObservableListData);
            }
        }
        // Second phase: each write reuses the mask of the block that computed its values, so a
        // view is touched only when its inputs were just re-read.
        if ((dirtyFlags & 0x640L) != 0) {

            com.gt.library.widget.emptyview.EmptyTipView.onBindEmptyView(this.boundView3, SearchViewModelObservableEmptyStringGet);
        }
        // Example: dirtyFlags 0x8, a visibility change alone, matches 0x628, so onBindEmpty gets
        // the fresh visibility together with the re-read click listener.
        if ((dirtyFlags & 0x628L) != 0) {

            com.gt.library.widget.emptyview.EmptyTipView.onBindEmpty(this.boundView3, SearchViewModelObservableEmptyClickListenerGet, SearchViewModelObservableVisibleEmptyGet);
        }
        if ((dirtyFlags & 0x700L) != 0) {

            // Runs when the model, the list or a full refresh is pending, giving the RecyclerView
            // the item binding, list and adapter read together in the 0x700 block.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, SearchViewModelItemSearchCompany, SearchViewModelObservableListData, SearchViewModelAdapter, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null, (androidx.recyclerview.widget.AsyncDifferConfig) null);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            // strSeachContent is null here when the model or the field is null, and the helper
            // receives it as is.
            com.gt.library.widget.search.SearchLayout.bindOnTextContent(this.search, strSeachContent);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            com.gt.library.widget.search.SearchLayout.addSearchClearListener(this.search, SearchViewModelOnClearContentListenerGet);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            com.gt.library.widget.search.SearchLayout.addSearchEnterContentListener(this.search, SearchViewModelOnEnterContentListenerGet);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            com.gt.library.widget.search.SearchLayout.addSearchListener(this.search, searchViewModelOnSearchListenerGet);
        }
        // The hint is a constant, so it depends only on bit 10 and is written only on a full
        // refresh, not when the model changes.
        if ((dirtyFlags & 0x400L) != 0) {

            com.gt.library.widget.search.SearchLayout.bindSearchHintContent(this.search, "搜索");
        }
        if ((dirtyFlags & 0x602L) != 0) {

            // boolIsShowWindowInputGet is false for a null model, a null field or a null value,
            // after safeUnbox.
            com.gt.library.widget.search.SearchLayout.bindShowInputFromWindow(this.search, boolIsShowWindowInputGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): searchViewModel.obsSeachContent
        flag 1 (0x2L): searchViewModel.isShowWindowInput
        flag 2 (0x4L): searchViewModel.onClearContentListener
        flag 3 (0x8L): searchViewModel.observableVisibleEmpty
        flag 4 (0x10L): searchViewModel.onEnterContentListener
        flag 5 (0x20L): searchViewModel.observableEmptyClickListener
        flag 6 (0x40L): searchViewModel.observableEmptyString
        flag 7 (0x80L): searchViewModel.onSearchListener
        flag 8 (0x100L): searchViewModel.observableListData
        flag 9 (0x200L): searchViewModel
        flag 10 (0x400L): null
    flag mapping end*/
}
