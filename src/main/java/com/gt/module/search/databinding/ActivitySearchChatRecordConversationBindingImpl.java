/*
 * Binds a search-chat record view model to a screen that holds a search layout and a result list.
 * The view model is stored by setSearchChatViewModel, and each of its seven observable fields gets
 * a listener slot. A change on a slot, a new view model or invalidateAll only sets bits in
 * mDirtyFlags and requests a rebind. executeBindings later takes a snapshot of the bits, reads
 * only the flagged fields, re-registers their listeners and pushes the values into the search
 * layout and the recycler view through static binding adapters. After construction, every read and
 * write of mDirtyFlags happens under the instance lock.
 */
package com.gt.module.search.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gt.module.search.BR;

/**
 * Bit layout of mDirtyFlags: 0x1 keyWord, 0x2 onEnterContentListener, 0x4
 * obsCollectionVideoListData, 0x8 onSearchListener, 0x10 wordHint, 0x20 onClearContentListener and
 * 0x40 isShowWindowInput, matching local field ids 0 to 6. The view model itself is 0x80 and a
 * full rebind is 0x100. The field starts as all ones, but the constructor's invalidateAll call
 * replaces that with 0x100.
 */
public class ActivitySearchChatRecordConversationBindingImpl extends ActivitySearchChatRecordConversationBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Both tables are null because the layout includes no other layouts and needs no lookup by
        // id, so mapBindings finds all three views through their binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flags, one bit per observed field plus the view model and a full-rebind bit
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings collects 3 views from the inflated tree into an array indexed by tag number: 0
     * is the root LinearLayout, 1 the SearchLayout and 2 the RecyclerView.
     */
    public ActivitySearchChatRecordConversationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivitySearchChatRecordConversationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 passed up is the number of observable listener slots, one for each local field id
        // used by onFieldChange and updateRegistration.
        super(bindingComponent, root, 7
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.gt.library.widget.search.SearchLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tags removes the markers that mapBindings used to find these views, now
        // that each view is held in a field.
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        this.search.setTag(null);
        setRootTag(root);
        // Schedules the first pass with the full-rebind bit, so every view gets an initial value
        // even if no view model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because 0x100 is part of every mask tested in
                // executeBindings and any other bits would add nothing.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one raised only by a view model swap, means a pass is still
            // owed; this binding has no child bindings to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.searchChatViewModel is accepted and every other id returns false. A value of the
        // wrong type for this id fails the cast with a ClassCastException.
        if (BR.searchChatViewModel == variableId) {
            setSearchChatViewModel((com.gt.module.search.viewmodel.chat.SearchChatRecordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSearchChatViewModel(@Nullable com.gt.module.search.viewmodel.chat.SearchChatRecordViewModel SearchChatViewModel) {
        // Null is accepted. The next pass then finds no fields to read, passes null to each
        // updateRegistration so the old listeners are dropped, and hands null or false to every
        // adapter.
        this.mSearchChatViewModel = SearchChatViewModel;
        synchronized(this) {
            // 0x80 is part of every group mask in executeBindings, so swapping the view model
            // refreshes every view.
            mDirtyFlags |= 0x80L;
        }
        // Observers of this binding's own searchChatViewModel property are told before the rebind
        // is requested.
        notifyPropertyChanged(BR.searchChatViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change from listener slot N to the handler for the field registered under id N;
        // an unknown id returns false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeSearchChatViewModelKeyWord((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeSearchChatViewModelOnEnterContentListener((androidx.databinding.ObservableField<com.gt.library.widget.edittext.ClearableEditText.OnEnterContentListener>) object, fieldId);
            case 2 :
                return onChangeSearchChatViewModelObsCollectionVideoListData((androidx.databinding.ObservableList<com.gt.base.base.MultiItemViewModel>) object, fieldId);
            case 3 :
                return onChangeSearchChatViewModelOnSearchListener((androidx.databinding.ObservableField<com.gt.library.widget.search.SearchLayout.OnSearchListener>) object, fieldId);
            case 4 :
                return onChangeSearchChatViewModelWordHint((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeSearchChatViewModelOnClearContentListener((androidx.databinding.ObservableField<com.gt.library.widget.edittext.ClearableEditText.ClickClearTextContentListener>) object, fieldId);
            case 6 :
                return onChangeSearchChatViewModelIsShowWindowInput((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler below sets its own bit only when fieldId is BR._all. Any other field id returns
     * false, and that change causes no rebind.
     */
    private boolean onChangeSearchChatViewModelKeyWord(androidx.databinding.ObservableField<java.lang.String> SearchChatViewModelKeyWord, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSearchChatViewModelOnEnterContentListener(androidx.databinding.ObservableField<com.gt.library.widget.edittext.ClearableEditText.OnEnterContentListener> SearchChatViewModelOnEnterContentListener, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSearchChatViewModelObsCollectionVideoListData(androidx.databinding.ObservableList<com.gt.base.base.MultiItemViewModel> SearchChatViewModelObsCollectionVideoListData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSearchChatViewModelOnSearchListener(androidx.databinding.ObservableField<com.gt.library.widget.search.SearchLayout.OnSearchListener> SearchChatViewModelOnSearchListener, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSearchChatViewModelWordHint(androidx.databinding.ObservableField<java.lang.String> SearchChatViewModelWordHint, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSearchChatViewModelOnClearContentListener(androidx.databinding.ObservableField<com.gt.library.widget.edittext.ClearableEditText.ClickClearTextContentListener> SearchChatViewModelOnClearContentListener, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSearchChatViewModelIsShowWindowInput(androidx.databinding.ObservableField<java.lang.Boolean> SearchChatViewModelIsShowWindowInput, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock. A field change that arrives while views
        // are being updated then sets fresh bits and requests another pass instead of being wiped
        // out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // All locals start as null or false, so a missing view model, field or value reaches the
        // adapters as null or false.
        java.lang.String searchChatViewModelKeyWordGet = null;
        com.gt.base.adapter.CommonReclerviewAdapter recyclerViewAdapter = null;
        androidx.databinding.ObservableList searchChatViewModelObsCollectionVideoListData = null;
        java.lang.Boolean searchChatViewModelIsShowWindowInputGet = null;
        boolean safeUnboxSearchChatViewModelIsShowWindowInputGet = false;
        com.gt.library.widget.search.SearchLayout.OnSearchListener searchChatViewModelOnSearchListenerGet = null;
        com.gt.library.widget.edittext.ClearableEditText.OnEnterContentListener searchChatViewModelOnEnterContentListenerGet = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding searchChatViewModelItemRecordViewModel = null;
        java.lang.String searchChatViewModelWordHintGet = null;
        com.gt.library.widget.edittext.ClearableEditText.ClickClearTextContentListener searchChatViewModelOnClearContentListenerGet = null;
        com.gt.module.search.viewmodel.chat.SearchChatRecordViewModel searchChatViewModel = mSearchChatViewModel;
        androidx.databinding.ObservableField<com.gt.library.widget.edittext.ClearableEditText.OnEnterContentListener> searchChatViewModelOnEnterContentListener = null;
        androidx.databinding.ObservableField<com.gt.library.widget.search.SearchLayout.OnSearchListener> searchChatViewModelOnSearchListener = null;
        androidx.databinding.ObservableField<java.lang.String> searchChatViewModelWordHint = null;
        androidx.databinding.ObservableField<java.lang.String> searchChatViewModelKeyWord = null;
        androidx.databinding.ObservableField<com.gt.library.widget.edittext.ClearableEditText.ClickClearTextContentListener> searchChatViewModelOnClearContentListener = null;
        androidx.databinding.ObservableField<java.lang.Boolean> searchChatViewModelIsShowWindowInput = null;

        // 0x1ff covers all nine bits, so the reads are skipped only when nothing is dirty.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // 0x184 is full rebind, view model or the list slot. adapter and itemRecordViewModel
            // are plain fields read only together with the list, so replacing them alone is seen
            // only after a new view model or invalidateAll.
            if ((dirtyFlags & 0x184L) != 0) {

                    if (searchChatViewModel != null) {
                        // read SearchChatViewModel.adapter
                        recyclerViewAdapter = searchChatViewModel.adapter;
                        // read SearchChatViewModel.itemRecordViewModel
                        searchChatViewModelItemRecordViewModel = searchChatViewModel.itemRecordViewModel;
                        // read SearchChatViewModel.obsCollectionVideoListData
                        searchChatViewModelObsCollectionVideoListData = searchChatViewModel.obsCollectionVideoListData;
                    }
                    // Re-registers slot 2 on the current list, which replaces the listener on any
                    // earlier list; passing null just removes it.
                    updateRegistration(2, searchChatViewModelObsCollectionVideoListData);
            }
            // Worked example: keyWord.set(...) reaches onFieldChange with slot 0 and sets bit 0x1.
            // In the next pass dirtyFlags is 0x1, so only the 0x181 group matches, only the
            // keyword is read and only bindSearchContent runs.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (searchChatViewModel != null) {
                        // read SearchChatViewModel.keyWord
                        searchChatViewModelKeyWord = searchChatViewModel.keyWord;
                    }
                    updateRegistration(0, searchChatViewModelKeyWord);


                    // The ObservableField is null when the view model is null, and then null text
                    // is passed on.
                    if (searchChatViewModelKeyWord != null) {
                        // read SearchChatViewModel.keyWord.get()
                        searchChatViewModelKeyWordGet = searchChatViewModelKeyWord.get();
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    if (searchChatViewModel != null) {
                        // read SearchChatViewModel.onEnterContentListener
                        searchChatViewModelOnEnterContentListener = searchChatViewModel.onEnterContentListener;
                    }
                    updateRegistration(1, searchChatViewModelOnEnterContentListener);


                    if (searchChatViewModelOnEnterContentListener != null) {
                        // read SearchChatViewModel.onEnterContentListener.get()
                        searchChatViewModelOnEnterContentListenerGet = searchChatViewModelOnEnterContentListener.get();
                    }
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    if (searchChatViewModel != null) {
                        // read SearchChatViewModel.onSearchListener
                        searchChatViewModelOnSearchListener = searchChatViewModel.onSearchListener;
                    }
                    updateRegistration(3, searchChatViewModelOnSearchListener);


                    if (searchChatViewModelOnSearchListener != null) {
                        // read SearchChatViewModel.onSearchListener.get()
                        searchChatViewModelOnSearchListenerGet = searchChatViewModelOnSearchListener.get();
                    }
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    if (searchChatViewModel != null) {
                        // read SearchChatViewModel.wordHint
                        searchChatViewModelWordHint = searchChatViewModel.wordHint;
                    }
                    updateRegistration(4, searchChatViewModelWordHint);


                    if (searchChatViewModelWordHint != null) {
                        // read SearchChatViewModel.wordHint.get()
                        searchChatViewModelWordHintGet = searchChatViewModelWordHint.get();
                    }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (searchChatViewModel != null) {
                        // read SearchChatViewModel.onClearContentListener
                        searchChatViewModelOnClearContentListener = searchChatViewModel.onClearContentListener;
                    }
                    updateRegistration(5, searchChatViewModelOnClearContentListener);


                    if (searchChatViewModelOnClearContentListener != null) {
                        // read SearchChatViewModel.onClearContentListener.get()
                        searchChatViewModelOnClearContentListenerGet = searchChatViewModelOnClearContentListener.get();
                    }
            }
            // 0x1c0 is full rebind, view model or slot 6 for isShowWindowInput.
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (searchChatViewModel != null) {
                        // read SearchChatViewModel.isShowWindowInput
                        searchChatViewModelIsShowWindowInput = searchChatViewModel.isShowWindowInput;
                    }
                    updateRegistration(6, searchChatViewModelIsShowWindowInput);


                    // safeUnbox, applied after this read, turns a null Boolean into false, so
                    // bindShowInputFromWindow gets false when the view model, the field or its
                    // value is missing.
                    if (searchChatViewModelIsShowWindowInput != null) {
                        // read SearchChatViewModel.isShowWindowInput.get()
                        searchChatViewModelIsShowWindowInputGet = searchChatViewModelIsShowWindowInput.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(SearchChatViewModel.isShowWindowInput.get())
                    safeUnboxSearchChatViewModelIsShowWindowInputGet = androidx.databinding.ViewDataBinding.safeUnbox(searchChatViewModelIsShowWindowInputGet);
            }
        }
        // Each view update reuses the mask of its read group, so an adapter runs only when its
        // inputs were re-read in this pass. setAdapter receives no item-id source, view-holder
        // factory or diff config.
        if ((dirtyFlags & 0x184L) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, searchChatViewModelItemRecordViewModel, searchChatViewModelObsCollectionVideoListData, recyclerViewAdapter, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null, (androidx.recyclerview.widget.AsyncDifferConfig)null);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            // Listeners are handed over on every pass of their group, including null once the view
            // model is cleared.
            com.gt.library.widget.search.SearchLayout.addSearchClearListener(this.search, searchChatViewModelOnClearContentListenerGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            com.gt.library.widget.search.SearchLayout.addSearchEnterContentListener(this.search, searchChatViewModelOnEnterContentListenerGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            com.gt.library.widget.search.SearchLayout.bindSearchHintContent(this.search, searchChatViewModelWordHintGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            com.gt.library.widget.search.SearchLayout.addSearchListener(this.search, searchChatViewModelOnSearchListenerGet);
        }
        // With the view model gone, the keyword group still runs on 0x80 and sends null text to
        // the search layout.
        if ((dirtyFlags & 0x181L) != 0) {

            com.gt.library.widget.search.SearchLayout.bindSearchContent(this.search, searchChatViewModelKeyWordGet);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            com.gt.library.widget.search.SearchLayout.bindShowInputFromWindow(this.search, safeUnboxSearchChatViewModelIsShowWindowInputGet);
        }
    }
}
