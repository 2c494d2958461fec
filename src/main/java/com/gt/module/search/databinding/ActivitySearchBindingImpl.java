/*
 * Binds a SearchViewModel to the search screen's four tagged views: a LinearLayout root, a
 * SearchLayout, a RecyclerView and a FrameLayout. Each of eight observable view-model members owns
 * one bit of the long mDirtyFlags (bits 0–7). Setting the view model sets bit 8, and invalidateAll
 * sets bit 9. Setters and change callbacks only set bits and ask for a rebind. executeBindings
 * later takes and clears the mask, re-reads and re-registers only the members whose bits are set,
 * and pushes the values into the views through static binding adapters. After construction, every
 * read or write of mDirtyFlags happens inside synchronized(this).
 */
package com.gt.module.search.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gt.module.search.BR;

public class ActivitySearchBindingImpl extends ActivitySearchBinding {

    /**
     * Both lookup tables stay null, so mapBindings is given no included layouts and no id-only
     * views to collect.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Holds bindings[0], the layout's root LinearLayout, so its tag can be cleared in the
     * constructor.
     */
    @NonNull
    private final android.widget.LinearLayout contentLayout;

    /**
     * Starting at -1 (every bit set) makes hasPendingBindings report true before the constructor
     * reaches invalidateAll, which then narrows the mask to 0x200.
     */
    private long mDirtyFlags = -1;
    public ActivitySearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 4 sizes the bindings array: index 0 is the root LinearLayout, 1 the
        // SearchLayout, 2 the RecyclerView and 3 the FrameLayout, matching the casts in the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivitySearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of local observable slots the superclass tracks; it matches the
        // registration ids 0–7 used in executeBindings and the cases in onFieldChange.
        super(bindingComponent, root, 8
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.gt.library.widget.search.SearchLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[3]
            );
        this.contentLayout =  (android.widget.LinearLayout) bindings[0];
        // Each mapped view has its tag cleared, so the layout's binding markers are not left on
        // the views after mapping.
        this.contentLayout.setTag(null);
        this.recyclerView.setTag(null);
        this.search.setTag(null);
        this.searchContainer.setTag(null);
        // Stores this binding on the root view so it can be found again from that view later.
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings pass reads every member and sets
        // every view.
        invalidateAll();
    }



    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 is bit 9. Every block mask in executeBindings (0x3ff and 0x301 to 0x380)
                // includes 0x200, so this single bit makes every read and apply block run.
                mDirtyFlags = 0x200L;
        }
        // requestRebind schedules executeBindings for later instead of running it here, so several
        // changes made together are applied in one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including a view-model change that has not been
            // executed yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewmodelSearch id is accepted. Any other id returns false to tell the caller
        // that this layout has no such variable. A value of the wrong type fails at the cast.
        if (BR.viewmodelSearch == variableId) {
            setViewmodelSearch((com.gt.module.search.viewmodel.defaultpage.SearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodelSearch(@Nullable com.gt.module.search.viewmodel.defaultpage.SearchViewModel ViewmodelSearch) {
        // The field is written before the flag is set. executeBindings copies it into a local
        // once, so a single pass works against one view-model instance.
        this.mViewmodelSearch = ViewmodelSearch;
        synchronized(this) {
            // Bit 8 stands for the view model itself. Because each read block also tests 0x100, a
            // new view model makes every member be re-read and re-registered against the new
            // object.
            mDirtyFlags |= 0x100L;
        }
        // Notifies observers of this binding's own viewmodelSearch property; the rebind request
        // follows.
        notifyPropertyChanged(BR.viewmodelSearch);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0
        // onEnterContentListener, 1 isVisibleSearchListView, 2 wordHint, 3 mergeObservable, 4
        // isShowWindowInput, 5 keyWord, 6 onClearContentListener, 7 onSearchLintener. A true
        // result means this binding became dirty and a rebind is wanted. Unknown slots return
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelSearchOnEnterContentListener((androidx.databinding.ObservableField<com.gt.library.widget.edittext.ClearableEditText.OnEnterContentListener>) object, fieldId);
            case 1 :
                return onChangeViewmodelSearchIsVisibleSearchListView((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewmodelSearchWordHint((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewmodelSearchMergeObservable((me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<java.lang.Object>) object, fieldId);
            case 4 :
                return onChangeViewmodelSearchIsShowWindowInput((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewmodelSearchKeyWord((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewmodelSearchOnClearContentListener((androidx.databinding.ObservableField<com.gt.library.widget.edittext.ClearableEditText.ClickClearTextContentListener>) object, fieldId);
            case 7 :
                return onChangeViewmodelSearchOnSearchLintener((androidx.databinding.ObservableField<com.gt.library.widget.search.SearchLayout.OnSearchListener>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelSearchOnEnterContentListener(androidx.databinding.ObservableField<com.gt.library.widget.edittext.ClearableEditText.OnEnterContentListener> ViewmodelSearchOnEnterContentListener, int fieldId) {
        // Only a BR._all notification, which an ObservableField sends when set() is called, marks
        // bit 0. Notifications for any other field id are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for slot 1: a whole-value change sets bit 2^1 = 0x2, which later drives the
     * visibility of both the list and the container.
     */
    private boolean onChangeViewmodelSearchIsVisibleSearchListView(androidx.databinding.ObservableField<java.lang.Boolean> ViewmodelSearchIsVisibleSearchListView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2: a whole-value change sets 0x4, so only the hint block re-runs.
     */
    private boolean onChangeViewmodelSearchWordHint(androidx.databinding.ObservableField<java.lang.String> ViewmodelSearchWordHint, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * A change in the merged list reaches this method with BR._all and sets 0x8, which re-runs the
     * adapter block.
     */
    private boolean onChangeViewmodelSearchMergeObservable(me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<java.lang.Object> ViewmodelSearchMergeObservable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4: a whole-value change sets 0x10, which re-applies the show-input flag.
     */
    private boolean onChangeViewmodelSearchIsShowWindowInput(androidx.databinding.ObservableField<java.lang.Boolean> ViewmodelSearchIsShowWindowInput, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5: a whole-value change sets 0x20, which pushes the keyword into the search box again.
     */
    private boolean onChangeViewmodelSearchKeyWord(androidx.databinding.ObservableField<java.lang.String> ViewmodelSearchKeyWord, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6: a whole-value change sets 0x40, so the clear listener is handed to the SearchLayout
     * again.
     */
    private boolean onChangeViewmodelSearchOnClearContentListener(androidx.databinding.ObservableField<com.gt.library.widget.edittext.ClearableEditText.ClickClearTextContentListener> ViewmodelSearchOnClearContentListener, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7: a whole-value change sets 0x80, which re-attaches the search listener.
     */
    private boolean onChangeViewmodelSearchOnSearchLintener(androidx.databinding.ObservableField<com.gt.library.widget.search.SearchLayout.OnSearchListener> ViewmodelSearchOnSearchLintener, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and zeroed under the lock. A change that arrives while this pass runs
        // sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once. If it is null, every local below keeps its null or false
        // default, and null is sent to each adapter.
        com.gt.module.search.viewmodel.defaultpage.SearchViewModel viewmodelSearch = mViewmodelSearch;
        java.lang.String viewmodelSearchWordHintGet = null;
        androidx.databinding.ObservableField<com.gt.library.widget.edittext.ClearableEditText.ClickClearTextContentListener> viewmodelSearchOnClearContentListener = null;
        java.lang.Boolean viewmodelSearchIsVisibleSearchListViewGet = null;
        java.lang.String viewmodelSearchKeyWordGet = null;
        me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<java.lang.Object> viewmodelSearchMergeObservable = null;
        androidx.databinding.ObservableField<com.gt.library.widget.search.SearchLayout.OnSearchListener> viewmodelSearchOnSearchLintener = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewmodelSearchItemBinding = null;
        androidx.databinding.ObservableField<com.gt.library.widget.edittext.ClearableEditText.OnEnterContentListener> viewmodelSearchOnEnterContentListener = null;
        java.lang.Boolean viewmodelSearchIsShowWindowInputGet = null;
        com.gt.library.widget.search.SearchLayout.OnSearchListener viewmodelSearchOnSearchLintenerGet = null;
        com.gt.base.adapter.CommonReclerviewAdapter viewmodelSearchAdapter = null;
        boolean viewmodelSearchIsVisibleSearchListViewBoolean = false;
        com.gt.library.widget.edittext.ClearableEditText.ClickClearTextContentListener viewmodelSearchOnClearContentListenerGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelSearchKeyWord = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelSearchWordHint = null;
        com.gt.library.widget.edittext.ClearableEditText.OnEnterContentListener viewmodelSearchOnEnterContentListenerGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewmodelSearchIsVisibleSearchListView = null;
        boolean viewmodelSearchIsShowWindowInputBoolean = false;
        androidx.databinding.ObservableField<java.lang.Boolean> viewmodelSearchIsShowWindowInput = null;

        // 0x3ff covers bits 0–9, so any dirty bit enters the read phase.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // Example: if only onEnterContentListener changed, dirtyFlags is 0x1. 0x1 & 0x301 is
            // non-zero, so this block runs, while 0x1 & 0x302 and the other masks give 0 and are
            // skipped.
            if ((dirtyFlags & 0x301L) != 0) {

                    if (viewmodelSearch != null) {
                        // read viewmodel.onEnterContentListener
                        viewmodelSearchOnEnterContentListener = viewmodelSearch.onEnterContentListener;
                    }
                    // updateRegistration moves slot 0's listener from the previously observed
                    // field to the current one, or drops it when the field is null, so later set()
                    // calls reach onFieldChange case 0.
                    updateRegistration(0, viewmodelSearchOnEnterContentListener);


                    if (viewmodelSearchOnEnterContentListener != null) {
                        // read viewmodel.onEnterContentListener.get()
                        viewmodelSearchOnEnterContentListenerGet = viewmodelSearchOnEnterContentListener.get();
                    }
            }
            // The flag is unboxed (null becomes false) and then negated for the RecyclerView.
            // Example: get() returns true, so the RecyclerView receives false and the container
            // receives true.
            if ((dirtyFlags & 0x302L) != 0) {

                    if (viewmodelSearch != null) {
                        // read viewmodel.isVisibleSearchListView
                        viewmodelSearchIsVisibleSearchListView = viewmodelSearch.isVisibleSearchListView;
                    }
                    updateRegistration(1, viewmodelSearchIsVisibleSearchListView);


                    // The boxed value is kept as well, because searchContainer is given the raw
                    // Boolean, which may be null.
                    if (viewmodelSearchIsVisibleSearchListView != null) {
                        // read viewmodel.isVisibleSearchListView.get()
                        viewmodelSearchIsVisibleSearchListViewGet = viewmodelSearchIsVisibleSearchListView.get();
                    }


                    // read safeUnbox(viewmodel.isVisibleSearchListView.get())
                    viewmodelSearchIsVisibleSearchListViewBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelSearchIsVisibleSearchListViewGet);
                // read !(safeUnbox(viewmodel.isVisibleSearchListView.get()))
                viewmodelSearchIsVisibleSearchListViewBoolean = !(viewmodelSearchIsVisibleSearchListViewBoolean);
            }
            if ((dirtyFlags & 0x304L) != 0) {

                    if (viewmodelSearch != null) {
                        // read viewmodel.wordHint
                        viewmodelSearchWordHint = viewmodelSearch.wordHint;
                    }
                    updateRegistration(2, viewmodelSearchWordHint);


                    if (viewmodelSearchWordHint != null) {
                        // read viewmodel.wordHint.get()
                        viewmodelSearchWordHintGet = viewmodelSearchWordHint.get();
                    }
            }
            // Only mergeObservable is registered for changes. adapter and itemBinding are plain
            // reads, taken again only when bit 3, 8 or 9 is set.
            if ((dirtyFlags & 0x308L) != 0) {

                    if (viewmodelSearch != null) {
                        // read viewmodel.mergeObservable
                        viewmodelSearchMergeObservable = viewmodelSearch.mergeObservable;
                        // read viewmodel.adapter
                        viewmodelSearchAdapter = viewmodelSearch.adapter;
                        // read viewmodel.itemBinding
                        viewmodelSearchItemBinding = viewmodelSearch.itemBinding;
                    }
                    updateRegistration(3, viewmodelSearchMergeObservable);
            }
            // This flag is unboxed below, so a null view model, a null field or a null value all
            // become false.
            if ((dirtyFlags & 0x310L) != 0) {

                    if (viewmodelSearch != null) {
                        // read viewmodel.isShowWindowInput
                        viewmodelSearchIsShowWindowInput = viewmodelSearch.isShowWindowInput;
                    }
                    updateRegistration(4, viewmodelSearchIsShowWindowInput);


                    if (viewmodelSearchIsShowWindowInput != null) {
                        // read viewmodel.isShowWindowInput.get()
                        viewmodelSearchIsShowWindowInputGet = viewmodelSearchIsShowWindowInput.get();
                    }


                    // read safeUnbox(viewmodel.isShowWindowInput.get())
                    viewmodelSearchIsShowWindowInputBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelSearchIsShowWindowInputGet);
            }
            // keyWord stays null when the view model or its field is null, and that null is passed
            // to bindSearchContent.
            if ((dirtyFlags & 0x320L) != 0) {

                    if (viewmodelSearch != null) {
                        // read viewmodel.keyWord
                        viewmodelSearchKeyWord = viewmodelSearch.keyWord;
                    }
                    updateRegistration(5, viewmodelSearchKeyWord);


                    if (viewmodelSearchKeyWord != null) {
                        // read viewmodel.keyWord.get()
                        viewmodelSearchKeyWordGet = viewmodelSearchKeyWord.get();
                    }
            }
            if ((dirtyFlags & 0x340L) != 0) {

                    if (viewmodelSearch != null) {
                        // read viewmodel.onClearContentListener
                        viewmodelSearchOnClearContentListener = viewmodelSearch.onClearContentListener;
                    }
                    updateRegistration(6, viewmodelSearchOnClearContentListener);


                    if (viewmodelSearchOnClearContentListener != null) {
                        // read viewmodel.onClearContentListener.get()
                        viewmodelSearchOnClearContentListenerGet = viewmodelSearchOnClearContentListener.get();
                    }
            }
            if ((dirtyFlags & 0x380L) != 0) {

                    if (viewmodelSearch != null) {
                        // read viewmodel.onSearchLintener
                        viewmodelSearchOnSearchLintener = viewmodelSearch.onSearchLintener;
                    }
                    updateRegistration(7, viewmodelSearchOnSearchLintener);


                    if (viewmodelSearchOnSearchLintener != null) {
                        // read viewmodel.onSearchLintener.get()
                        viewmodelSearchOnSearchLintenerGet = viewmodelSearchOnSearchLintener.get();
                    }
            }
        }
        // Each apply block uses the same mask as its read block, so a view is updated only with
        // values read in this pass. Values that were not read would still hold their defaults
        // here.
        if ((dirtyFlags & 0x302L) != 0) {

            com.gt.base.binding.viewadapter.view.ViewAdapter.isVisible(this.recyclerView, viewmodelSearchIsVisibleSearchListViewBoolean);
            // The container receives the value before negation, so it and the RecyclerView are
            // driven to opposite visibility states.
            com.gt.base.binding.viewadapter.view.ViewAdapter.isVisible(this.searchContainer, viewmodelSearchIsVisibleSearchListViewGet);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            // The item binding, merged list and adapter are passed together. Null is given for
            // item ids, the view-holder factory and the differ config, so none of those options is
            // set.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewmodelSearchItemBinding, viewmodelSearchMergeObservable, viewmodelSearchAdapter, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null, (androidx.recyclerview.widget.AsyncDifferConfig)null);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            // The clear listener is re-read and passed again only when bit 6, 8 or 9 is set.
            com.gt.library.widget.search.SearchLayout.addSearchClearListener(this.search, viewmodelSearchOnClearContentListenerGet);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            // The enter-content listener is passed to the SearchLayout whenever bit 0, 8 or 9 is
            // set.
            com.gt.library.widget.search.SearchLayout.addSearchEnterContentListener(this.search, viewmodelSearchOnEnterContentListenerGet);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            // The search listener is re-attached only when bit 7, 8 or 9 is set; with no view
            // model it is passed as null.
            com.gt.library.widget.search.SearchLayout.addSearchListener(this.search, viewmodelSearchOnSearchLintenerGet);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            // Receives the unboxed flag, so a missing value is passed as false.
            com.gt.library.widget.search.SearchLayout.bindShowInputFromWindow(this.search, viewmodelSearchIsShowWindowInputBoolean);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            // The keyword is pushed only when bit 5, 8 or 9 is set.
            com.gt.library.widget.search.SearchLayout.bindSearchContent(this.search, viewmodelSearchKeyWordGet);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            // The hint is pushed only when bit 2, 8 or 9 is set; with no view model it is passed
            // as null.
            com.gt.library.widget.search.SearchLayout.bindSearchHintContent(this.search, viewmodelSearchWordHintGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewmodel.onEnterContentListener
        flag 1 (0x2L): viewmodel.isVisibleSearchListView
        flag 2 (0x4L): viewmodel.wordHint
        flag 3 (0x8L): viewmodel.mergeObservable
        flag 4 (0x10L): viewmodel.isShowWindowInput
        flag 5 (0x20L): viewmodel.keyWord
        flag 6 (0x40L): viewmodel.onClearContentListener
        flag 7 (0x80L): viewmodel.onSearchLintener
        flag 8 (0x100L): viewmodel
        flag 9 (0x200L): invalidateAll
    flag mapping end*/
}
