/*
 * Binds six views of a document-search screen to a DocumentSearchViewModel: a DocumentLayout, a
 * title bar, a search layout, a result-count text, a RecyclerView and an empty-tip view. Each
 * observable field of the view model gets a listener slot numbered 0 to 14 and a matching bit in
 * mDirtyFlags. Bit 15 marks a new view model and bit 16 a full invalidation. Change callbacks and
 * setViewModelSearch only set bits and request a rebind. executeBindings later takes and clears
 * the bits, re-reads only the affected values, moves their listener registrations to the current
 * observables, and pushes the values into the views through static binding-adapter methods.
 */
package com.gt.module_document.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gt.module_document.BR;

/**
 * Concrete binding for the search layout; the public view fields come from the abstract parent,
 * while the two views held here are reached only through this class.
 */
public class ActivityListDocumentSearchBindingImpl extends ActivityListDocumentSearchBinding  {

    /**
     * Null because the layout has no included sub-layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null because no view is looked up by id alone; all six views come from the tagged bindings
     * array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.gt.module_document.DocumentLayout mboundView0;
    /**
     * The empty-state view at bindings index 5, which receives the empty text, button visibility,
     * click listener and visible flag.
     */
    @NonNull
    private final com.gt.library.widget.emptyview.EmptyTipView mboundView5;

    /**
     * mapBindings walks the root hierarchy and fills an array of 6 slots, indexed 0 to 5, which
     * the private constructor then casts into typed fields.
     */
    public ActivityListDocumentSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityListDocumentSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 15 is the number of local observable slots; it has to match the ids 0 to 14 used by
        // updateRegistration and onFieldChange. Array slots 1 to 4 become the parent's titleBar,
        // search, tvFileCount and recyclerView fields.
        super(bindingComponent, root, 15
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.gt.library.widget.search.CustomSearchLayout) bindings[2]
            , (com.gt.library.widget.view.AppTitleBar) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (com.gt.module_document.DocumentLayout) bindings[0];
        // Tags are cleared once the views are captured, so the views keep no binding tag values
        // after mapping.
        this.mboundView0.setTag(null);
        this.mboundView5 = (com.gt.library.widget.emptyview.EmptyTipView) bindings[5];
        this.mboundView5.setTag(null);
        this.recyclerView.setTag(null);
        this.search.setTag(null);
        this.titleBar.setTag(null);
        this.tvFileCount.setTag(null);
        // Links this binding to the root view, so a later lookup of the binding from that view
        // returns this instance.
        setRootTag(root);
        // Runs after the field initializer that set mDirtyFlags to all ones, and replaces that
        // value with flag 16, so the first pass refreshes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 16 (0x10000) is part of every group mask in executeBindings, so this single
                // bit makes the next pass recompute and rebind every value. It is assigned rather
                // than ORed because it already covers every group.
                mDirtyFlags = 0x10000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock matters because listener callbacks set bits while this method reads them. Any
        // bit still set, even one whose pass has not run yet, counts as pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModelSearch is accepted. Any other id returns false and leaves the binding
        // unchanged. A value of the wrong type for the accepted id fails in the cast.
        boolean variableSet = true;
        if (BR.viewModelSearch == variableId) {
            setViewModelSearch((com.gt.module_document.viewmodel.DocumentSearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModelSearch(@Nullable com.gt.module_document.viewmodel.DocumentSearchViewModel ViewModelSearch) {
        // The reference is written before the bit is set, so the pass that the bit triggers sees
        // the new view model.
        this.mViewModelSearch = ViewModelSearch;
        synchronized(this) {
            // 0x8000 is flag 15 and appears in every group mask, so a new view model, or null,
            // makes every group re-read its observable and move its registration off the previous
            // view model's fields.
            mDirtyFlags |= 0x8000L;
        }
        // Notifies observers of this binding object that its viewModelSearch property changed,
        // separately from the view rebind requested next.
        notifyPropertyChanged(BR.viewModelSearch);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. For example, slot 13 holds keyWord
        // and routes to the keyWord handler, which sets bit 0x2000.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSearchOnEnterContentListener((androidx.databinding.ObservableField<com.gt.library.widget.edittext.ClearableEditText.OnEnterContentListener>) object, fieldId);
            case 1 :
                return onChangeViewModelSearchObsSize((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelSearchOnSearchListener((androidx.databinding.ObservableField<com.gt.library.widget.search.SearchLayout.OnSearchListener>) object, fieldId);
            case 3 :
                return onChangeViewModelSearchObsSearchResultCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelSearchWordHint((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelSearchOnClearContentListener((androidx.databinding.ObservableField<com.gt.library.widget.edittext.ClearableEditText.ClickClearTextContentListener>) object, fieldId);
            case 6 :
                return onChangeViewModelSearchObservableEmptyString((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelSearchMergeObservable((me.tatarka.bindingcollectionadapter2.collections.MergeObservableList) object, fieldId);
            case 8 :
                return onChangeViewModelSearchIsShowWindowInput((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeViewModelSearchOnClickDocumentFloatListener((androidx.databinding.ObservableField<android.view.View.OnClickListener>) object, fieldId);
            case 10 :
                return onChangeViewModelSearchOnClickRight((androidx.databinding.ObservableField<android.view.View.OnClickListener>) object, fieldId);
            case 11 :
                return onChangeViewModelSearchObservableEmptyClickListener((androidx.databinding.ObservableField<android.view.View.OnClickListener>) object, fieldId);
            case 12 :
                return onChangeViewModelSearchObservableButtonVisibleEmpty((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 13 :
                return onChangeViewModelSearchKeyWord((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeViewModelSearchObservableVisibleEmpty((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        // An unknown slot marks nothing dirty. Returning false tells the base class that no rebind
        // is needed.
        return false;
    }
    /**
     * Each handler below follows one pattern: only a whole-object notification (fieldId BR._all,
     * which ObservableField.set sends) ORs in its bit and returns true so that a rebind is
     * scheduled. Any other field id returns false.
     */
    private boolean onChangeViewModelSearchOnEnterContentListener(androidx.databinding.ObservableField<com.gt.library.widget.edittext.ClearableEditText.OnEnterContentListener> ViewModelSearchOnEnterContentListener, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 drives the file-size value passed to the DocumentLayout.
     */
    private boolean onChangeViewModelSearchObsSize(androidx.databinding.ObservableField<java.lang.Integer> ViewModelSearchObsSize, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSearchOnSearchListener(androidx.databinding.ObservableField<com.gt.library.widget.search.SearchLayout.OnSearchListener> ViewModelSearchOnSearchListener, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSearchObsSearchResultCount(androidx.databinding.ObservableField<java.lang.String> ViewModelSearchObsSearchResultCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSearchWordHint(androidx.databinding.ObservableField<java.lang.String> ViewModelSearchWordHint, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSearchOnClearContentListener(androidx.databinding.ObservableField<com.gt.library.widget.edittext.ClearableEditText.ClickClearTextContentListener> ViewModelSearchOnClearContentListener, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSearchObservableEmptyString(androidx.databinding.ObservableField<java.lang.String> ViewModelSearchObservableEmptyString, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 is set when the merged item list notifies, which makes the next pass call
     * setAdapter on the RecyclerView again.
     */
    private boolean onChangeViewModelSearchMergeObservable(me.tatarka.bindingcollectionadapter2.collections.MergeObservableList ViewModelSearchMergeObservable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 drives whether the search layout shows the input from the window.
     */
    private boolean onChangeViewModelSearchIsShowWindowInput(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelSearchIsShowWindowInput, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSearchOnClickDocumentFloatListener(androidx.databinding.ObservableField<android.view.View.OnClickListener> ViewModelSearchOnClickDocumentFloatListener, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSearchOnClickRight(androidx.databinding.ObservableField<android.view.View.OnClickListener> ViewModelSearchOnClickRight, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 shares a group with bit 0x4000 in executeBindings, so a change to either re-reads
     * both observables.
     */
    private boolean onChangeViewModelSearchObservableEmptyClickListener(androidx.databinding.ObservableField<android.view.View.OnClickListener> ViewModelSearchObservableEmptyClickListener, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSearchObservableButtonVisibleEmpty(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelSearchObservableButtonVisibleEmpty, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSearchKeyWord(androidx.databinding.ObservableField<java.lang.String> ViewModelSearchKeyWord, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4000 feeds both the empty-tip view and the inverted RecyclerView visibility.
     */
    private boolean onChangeViewModelSearchObservableVisibleEmpty(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelSearchObservableVisibleEmpty, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot then clear under the lock: a change that arrives while this pass runs sets
            // a fresh bit and gets its own later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so one pass works with a single view model even if
        // setViewModelSearch runs meanwhile.
        com.gt.module_document.viewmodel.DocumentSearchViewModel viewModelSearch = mViewModelSearch;
        androidx.databinding.ObservableField<java.lang.String> viewModelSearchKeyWord = null;
        java.lang.String viewModelSearchKeyWordGet = null;
        androidx.databinding.ObservableField<android.view.View.OnClickListener> viewModelSearchOnClickDocumentFloatListener = null;
        android.view.View.OnClickListener viewModelSearchOnClickDocumentFloatListenerGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSearchObservableEmptyString = null;
        java.lang.String viewModelSearchObservableEmptyStringGet = null;
        androidx.databinding.ObservableField<com.gt.library.widget.edittext.ClearableEditText.ClickClearTextContentListener> viewModelSearchOnClearContentListener = null;
        com.gt.library.widget.edittext.ClearableEditText.ClickClearTextContentListener viewModelSearchOnClearContentListenerGet = null;
        androidx.databinding.ObservableField<android.view.View.OnClickListener> viewModelSearchObservableEmptyClickListener = null;
        android.view.View.OnClickListener viewModelSearchObservableEmptyClickListenerGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelSearchObservableEmptyVisibleEmpty = null;
        androidx.databinding.ObservableField<com.gt.library.widget.edittext.ClearableEditText.OnEnterContentListener> viewModelSearchOnEnterContentListener = null;
        com.gt.library.widget.edittext.ClearableEditText.OnEnterContentListener viewModelSearchOnEnterContentListenerGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelSearchObsSize = null;
        int viewModelSearchObsSizeGet = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelSearchObservableEmptyButtonVisibleEmpty = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelSearchIsShowWindowInput = null;
        boolean viewModelSearchIsShowWindowInputGet = false;
        androidx.databinding.ObservableField<com.gt.library.widget.search.SearchLayout.OnSearchListener> viewModelSearchOnSearchListener = null;
        com.gt.library.widget.search.SearchLayout.OnSearchListener viewModelSearchOnSearchListenerGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSearchWordHint = null;
        java.lang.String viewModelSearchWordHintGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSearchObsSearchResultCount = null;
        java.lang.String viewModelSearchObsSearchResultCountGet = null;
        boolean notViewModelSearchObservableVisibleEmpty = false;
        androidx.databinding.ObservableField<android.view.View.OnClickListener> viewModelSearchOnClickRight = null;
        android.view.View.OnClickListener viewModelSearchOnClickRightGet = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelSearchItemBindingSearch = null;
        me.tatarka.bindingcollectionadapter2.collections.MergeObservableList viewModelSearchMergeObservable = null;
        com.gt.base.adapter.CommonReclerviewAdapter viewModelSearchAdapter = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelSearchObservableEmptyVisibleEmpty = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelSearchObservableEmptyButtonVisibleEmpty = false;

        // 0x1ffff covers all 17 flags, bits 0 through 16.
        if ((dirtyFlags & 0x1ffffL) != 0) {


            // Each group mask is its own bit plus 0x8000 and 0x10000. Here 0x18001 = 0x1 + 0x8000
            // + 0x10000, so the listener is re-read when its field notifies, the view model is
            // replaced, or everything is invalidated.
            if ((dirtyFlags & 0x18001L) != 0) {

                        if (viewModelSearch != null) {
                            // read viewModelSearch.onEnterContentListener
                            viewModelSearchOnEnterContentListener = viewModelSearch.getOnEnterContentListener();
                        }
                        // Moves slot 0's listener to the current observable, so a field object
                        // from a replaced view model stops triggering rebinds. With null the slot
                        // is left without a registration.
                        updateRegistration(0, viewModelSearchOnEnterContentListener);


                        if (viewModelSearchOnEnterContentListener != null) {
                            // read viewModelSearch.onEnterContentListener.get()
                            viewModelSearchOnEnterContentListenerGet = viewModelSearchOnEnterContentListener.get();
                        }
            }
            if ((dirtyFlags & 0x18002L) != 0) {

                        if (viewModelSearch != null) {
                            // read viewModelSearch.obsSize
                            viewModelSearchObsSize = viewModelSearch.getObsSize();
                        }
                        updateRegistration(1, viewModelSearchObsSize);


                        // read viewModelSearch.obsSize.get()
                        viewModelSearchObsSizeGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSearchObsSize != null ? viewModelSearchObsSize.get() : null);
            }
            if ((dirtyFlags & 0x18004L) != 0) {

                        if (viewModelSearch != null) {
                            // read viewModelSearch.onSearchListener
                            viewModelSearchOnSearchListener = viewModelSearch.getOnSearchListener();
                        }
                        updateRegistration(2, viewModelSearchOnSearchListener);


                        if (viewModelSearchOnSearchListener != null) {
                            // read viewModelSearch.onSearchListener.get()
                            viewModelSearchOnSearchListenerGet = viewModelSearchOnSearchListener.get();
                        }
            }
            // adapter, itemBindingSearch and mergeObservable are read together because setAdapter
            // needs all three in one call.
            if ((dirtyFlags & 0x18080L) != 0) {

                        if (viewModelSearch != null) {
                            // read viewModelSearch.adapter
                            viewModelSearchAdapter = viewModelSearch.adapter;
                            // read viewModelSearch.itemBindingSearch
                            viewModelSearchItemBindingSearch = viewModelSearch.getItemBindingSearch();
                            // read viewModelSearch.mergeObservable
                            viewModelSearchMergeObservable = viewModelSearch.mergeObservable;
                        }
                        // Only mergeObservable is observed (slot 7). The adapter and
                        // itemBindingSearch values are re-read only when this group runs again.
                        updateRegistration(7, viewModelSearchMergeObservable);
            }
            if ((dirtyFlags & 0x18008L) != 0) {

                        if (viewModelSearch != null) {
                            // read viewModelSearch.obsSearchResultCount
                            viewModelSearchObsSearchResultCount = viewModelSearch.getObsSearchResultCount();
                        }
                        updateRegistration(3, viewModelSearchObsSearchResultCount);


                        if (viewModelSearchObsSearchResultCount != null) {
                            // read viewModelSearch.obsSearchResultCount.get()
                            viewModelSearchObsSearchResultCountGet = viewModelSearchObsSearchResultCount.get();
                        }
            }
            if ((dirtyFlags & 0x18010L) != 0) {

                        if (viewModelSearch != null) {
                            // read viewModelSearch.wordHint
                            viewModelSearchWordHint = viewModelSearch.getWordHint();
                        }
                        updateRegistration(4, viewModelSearchWordHint);


                        if (viewModelSearchWordHint != null) {
                            // read viewModelSearch.wordHint.get()
                            viewModelSearchWordHintGet = viewModelSearchWordHint.get();
                        }
            }
            if ((dirtyFlags & 0x18020L) != 0) {

                        if (viewModelSearch != null) {
                            // read viewModelSearch.onClearContentListener
                            viewModelSearchOnClearContentListener = viewModelSearch.getOnClearContentListener();
                        }
                        updateRegistration(5, viewModelSearchOnClearContentListener);


                        if (viewModelSearchOnClearContentListener != null) {
                            // read viewModelSearch.onClearContentListener.get()
                            viewModelSearchOnClearContentListenerGet = viewModelSearchOnClearContentListener.get();
                        }
            }
            if ((dirtyFlags & 0x18040L) != 0) {

                        if (viewModelSearch != null) {
                            // read viewModelSearch.observableEmptyString
                            viewModelSearchObservableEmptyString = viewModelSearch.observableEmptyString;
                        }
                        updateRegistration(6, viewModelSearchObservableEmptyString);


                        if (viewModelSearchObservableEmptyString != null) {
                            // read viewModelSearch.observableEmptyString.get()
                            viewModelSearchObservableEmptyStringGet = viewModelSearchObservableEmptyString.get();
                        }
            }
            if ((dirtyFlags & 0x18100L) != 0) {

                        if (viewModelSearch != null) {
                            // read viewModelSearch.isShowWindowInput()
                            viewModelSearchIsShowWindowInput = viewModelSearch.isShowWindowInput();
                        }
                        updateRegistration(8, viewModelSearchIsShowWindowInput);


                        // read viewModelSearch.isShowWindowInput().get()
                        viewModelSearchIsShowWindowInputGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSearchIsShowWindowInput != null ? viewModelSearchIsShowWindowInput.get() : null);
            }
            if ((dirtyFlags & 0x18200L) != 0) {

                        if (viewModelSearch != null) {
                            // read viewModelSearch.onClickDocumentFloatListener
                            viewModelSearchOnClickDocumentFloatListener = viewModelSearch.getOnClickDocumentFloatListener();
                        }
                        updateRegistration(9, viewModelSearchOnClickDocumentFloatListener);


                        if (viewModelSearchOnClickDocumentFloatListener != null) {
                            // read viewModelSearch.onClickDocumentFloatListener.get()
                            viewModelSearchOnClickDocumentFloatListenerGet = viewModelSearchOnClickDocumentFloatListener.get();
                        }
            }
            if ((dirtyFlags & 0x18400L) != 0) {

                        if (viewModelSearch != null) {
                            // read viewModelSearch.onClickRight
                            viewModelSearchOnClickRight = viewModelSearch.getOnClickRight();
                        }
                        updateRegistration(10, viewModelSearchOnClickRight);


                        if (viewModelSearchOnClickRight != null) {
                            // read viewModelSearch.onClickRight.get()
                            viewModelSearchOnClickRightGet = viewModelSearchOnClickRight.get();
                        }
            }
            // 0x1c800 combines bit 0x800 (click listener) and bit 0x4000 (visible-empty) with the
            // two common bits, because onBindEmpty takes both values in one call.
            if ((dirtyFlags & 0x1c800L) != 0) {

                        if (viewModelSearch != null) {
                            // read viewModelSearch.observableEmptyClickListener
                            viewModelSearchObservableEmptyClickListener = viewModelSearch.observableEmptyClickListener;
                            // read viewModelSearch.observableVisibleEmpty
                            viewModelSearchObservableEmptyVisibleEmpty = viewModelSearch.observableVisibleEmpty;
                        }
                        updateRegistration(11, viewModelSearchObservableEmptyClickListener);
                        // Slot 14 is registered here even though its bit also has its own inner
                        // check below.
                        updateRegistration(14, viewModelSearchObservableEmptyVisibleEmpty);


                        if (viewModelSearchObservableEmptyClickListener != null) {
                            // read viewModelSearch.observableEmptyClickListener.get()
                            viewModelSearchObservableEmptyClickListenerGet = viewModelSearchObservableEmptyClickListener.get();
                        }
                // Computed whenever the group runs, because onBindEmpty needs it even when only
                // the click listener changed.
                androidxDatabindingViewDataBindingSafeUnboxViewModelSearchObservableEmptyVisibleEmpty = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSearchObservableEmptyVisibleEmpty != null ? viewModelSearchObservableEmptyVisibleEmpty.get() : null);
            // The negation is needed only when bit 0x4000 or a common bit is set. For example, if
            // only the click listener changed (dirty 0x800), the value is re-read for onBindEmpty
            // but the RecyclerView visibility is left alone.
            if((dirtyFlags & 0x1c000L) != 0) {

                        // read !viewModelSearch.observableVisibleEmpty.get()
                        notViewModelSearchObservableVisibleEmpty = !androidxDatabindingViewDataBindingSafeUnboxViewModelSearchObservableEmptyVisibleEmpty;
            }
            }
            // 0x19000 = own bit 0x1000 + 0x8000 + 0x10000. A null button flag unboxes to false.
            if ((dirtyFlags & 0x19000L) != 0) {

                if (viewModelSearch != null) {
                    // read viewModelSearch.observableButtonVisibleEmpty
                    viewModelSearchObservableEmptyButtonVisibleEmpty = viewModelSearch.observableButtonVisibleEmpty;
                }
                updateRegistration(12, viewModelSearchObservableEmptyButtonVisibleEmpty);


                androidxDatabindingViewDataBindingSafeUnboxViewModelSearchObservableEmptyButtonVisibleEmpty = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSearchObservableEmptyButtonVisibleEmpty != null ? viewModelSearchObservableEmptyButtonVisibleEmpty.get() : null);
            }
            // 0x1a000 = own bit 0x2000 + 0x8000 + 0x10000. The keyword text is pushed into the
            // search layout below.
            if ((dirtyFlags & 0x1a000L) != 0) {

                        if (viewModelSearch != null) {
                            // read viewModelSearch.keyWord
                            viewModelSearchKeyWord = viewModelSearch.getKeyWord();
                        }
                        updateRegistration(13, viewModelSearchKeyWord);


                        if (viewModelSearchKeyWord != null) {
                            // read viewModelSearch.keyWord.get()
                            viewModelSearchKeyWordGet = viewModelSearchKeyWord.get();
                        }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x18002L) != 0) {
            // The view-update phase reuses each group's mask, so a view is touched only when the
            // group that computed its value ran in this pass.
            com.gt.module_document.DocumentLayout.bindCheckFileSize(this.mboundView0, viewModelSearchObsSizeGet);
        }
        if ((dirtyFlags & 0x18200L) != 0) {
            com.gt.module_document.DocumentLayout.bindDocumentFloatListener(this.mboundView0, viewModelSearchOnClickDocumentFloatListenerGet);
        }
        if ((dirtyFlags & 0x18040L) != 0) {
            // Passes the empty-state text, which is null when the observable or the view model is
            // absent.
            com.gt.library.widget.emptyview.EmptyTipView.onBindEmptyView(this.mboundView5, viewModelSearchObservableEmptyStringGet);
        }
        if ((dirtyFlags & 0x19000L) != 0) {
            com.gt.library.widget.emptyview.EmptyTipView.onBindEmptyButtonIsVisible(this.mboundView5, androidxDatabindingViewDataBindingSafeUnboxViewModelSearchObservableEmptyButtonVisibleEmpty);
        }
        if ((dirtyFlags & 0x1c800L) != 0) {
            // The listener and the visible flag go in together, which is why both share one mask.
            com.gt.library.widget.emptyview.EmptyTipView.onBindEmpty(this.mboundView5, viewModelSearchObservableEmptyClickListenerGet, androidxDatabindingViewDataBindingSafeUnboxViewModelSearchObservableEmptyVisibleEmpty);
        }
        if ((dirtyFlags & 0x1c000L) != 0) {
            // The RecyclerView gets the inverse of observableVisibleEmpty. With
            // observableVisibleEmpty true, isVisible receives false while onBindEmpty above
            // receives true, so at most one of the two is flagged visible.
            com.gt.base.binding.viewadapter.view.ViewAdapter.isVisible(this.recyclerView, notViewModelSearchObservableVisibleEmpty);
        }
        if ((dirtyFlags & 0x18080L) != 0) {
            // The item ids, view-holder factory and async differ config are passed as null; only
            // the item binding, merged list and adapter come from the view model.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelSearchItemBindingSearch, viewModelSearchMergeObservable, viewModelSearchAdapter, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null, (androidx.recyclerview.widget.AsyncDifferConfig<java.lang.Object>)null);
        }
        if ((dirtyFlags & 0x18100L) != 0) {
            // Gets false when the flag or the view model is null, after unboxing.
            com.gt.library.widget.search.SearchLayout.bindShowInputFromWindow(this.search, viewModelSearchIsShowWindowInputGet);
        }
        if ((dirtyFlags & 0x18020L) != 0) {
            // Each search-layout listener is passed as read, so null is passed when its observable
            // or the view model is absent.
            com.gt.library.widget.search.SearchLayout.addSearchClearListener(this.search, viewModelSearchOnClearContentListenerGet);
        }
        if ((dirtyFlags & 0x18001L) != 0) {
            com.gt.library.widget.search.SearchLayout.addSearchEnterContentListener(this.search, viewModelSearchOnEnterContentListenerGet);
        }
        if ((dirtyFlags & 0x18004L) != 0) {
            com.gt.library.widget.search.SearchLayout.addSearchListener(this.search, viewModelSearchOnSearchListenerGet);
        }
        if ((dirtyFlags & 0x1a000L) != 0) {
            // Pushes the keyword into the search field on every pass that flags 0x2000, a new view
            // model, or a full invalidation.
            com.gt.library.widget.search.SearchLayout.bindSearchContent(this.search, viewModelSearchKeyWordGet);
        }
        if ((dirtyFlags & 0x18010L) != 0) {
            com.gt.library.widget.search.SearchLayout.bindSearchHintContent(this.search, viewModelSearchWordHintGet);
        }
        if ((dirtyFlags & 0x18400L) != 0) {
            // The title bar's right-hand listener comes from onClickRight (bit 0x400).
            com.gt.library.widget.view.AppTitleBar.bindRightThirdImageListener(this.titleBar, viewModelSearchOnClickRightGet);
        }
        if ((dirtyFlags & 0x18008L) != 0) {
            // Writes the result-count string into tvFileCount; null is passed when it is unset.
            com.gt.base.binding.viewadapter.CommonBindAdapter.onBindData(this.tvFileCount, viewModelSearchObsSearchResultCountGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModelSearch.onEnterContentListener
        flag 1 (0x2L): viewModelSearch.obsSize
        flag 2 (0x4L): viewModelSearch.onSearchListener
        flag 3 (0x8L): viewModelSearch.obsSearchResultCount
        flag 4 (0x10L): viewModelSearch.wordHint
        flag 5 (0x20L): viewModelSearch.onClearContentListener
        flag 6 (0x40L): viewModelSearch.observableEmptyString
        flag 7 (0x80L): viewModelSearch.mergeObservable
        flag 8 (0x100L): viewModelSearch.isShowWindowInput()
        flag 9 (0x200L): viewModelSearch.onClickDocumentFloatListener
        flag 10 (0x400L): viewModelSearch.onClickRight
        flag 11 (0x800L): viewModelSearch.observableEmptyClickListener
        flag 12 (0x1000L): viewModelSearch.observableButtonVisibleEmpty
        flag 13 (0x2000L): viewModelSearch.keyWord
        flag 14 (0x4000L): viewModelSearch.observableVisibleEmpty
        flag 15 (0x8000L): viewModelSearch
        flag 16 (0x10000L): null
    flag mapping end*/
}
