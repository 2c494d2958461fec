/*
 * Keeps the file-search screen's views in step with a FileSearchViewModel: the search box (text,
 * hint, listeners, keyboard), the title bar's right button, the result count, the file-size check,
 * the empty tip, and the list's visibility and adapter. Setting the view model, or a change in any
 * of its fifteen observed fields, sets a bit in mDirtyFlags and asks for a rebind. executeBindings
 * later takes and clears those bits, re-reads only the values whose bits are set, re-registers the
 * observables it read, and then pushes the values into the views through static binding adapters.
 * Bits 0x1 to 0x4000 belong to local fields 0 to 14, 0x8000 to the view model itself and 0x10000
 * to invalidateAll. Every block's mask therefore includes 0x18000, so it refreshes on either of
 * the last two. Every read and write of the flags happens under the binding's own monitor.
 */
package com.gt.module_file_manager.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gt.module_file_manager.BR;

/**
 * The recyclerView, search, titleBar, tvFileCount and mViewModelFileSearch fields used below are
 * inherited from ActivityListFileSearchBinding; this subclass adds the dirty-bit bookkeeping and
 * the view updates.
 */
public class ActivityListFileSearchBindingImpl extends ActivityListFileSearchBinding {

    /**
     * Null because the layout includes no other binding layouts, so mapBindings has no
     * sub-bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null because no view has to be found by id alone.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final com.gt.module_file_manager.FileDocumentLayout fileDocumentLayout;
    /**
     * Held here, like fileDocumentLayout, because the base class publishes no field for it; in
     * this class only executeBindings updates it.
     */
    @NonNull
    private final com.gt.library.widget.emptyview.EmptyTipView emptyTipView;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the view tree under root and returns a six-slot array, indices 0 to 5,
     * which the private constructor unpacks by index.
     */
    public ActivityListFileSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActivityListFileSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 15 is the number of observable slots, matching the local field ids 0 to 14 that
        // updateRegistration and onFieldChange use; slots 4, 2, 1 and 3 of the array are the views
        // the base class publishes.
        super(bindingComponent, root, 15
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
                , (com.gt.library.widget.search.CustomSearchLayout) bindings[2]
                , (com.gt.library.widget.view.AppTitleBar) bindings[1]
                , (android.widget.TextView) bindings[3]
        );
        // Indices 0 and 5 are not passed to the base class, so they are cast and kept in this
        // class's own fields.
        this.fileDocumentLayout = (com.gt.module_file_manager.FileDocumentLayout) bindings[0];
        // Each view's tag is cleared once the view has been mapped, so the layout's binding tags
        // do not stay on the views.
        this.fileDocumentLayout.setTag(null);
        this.emptyTipView = (com.gt.library.widget.emptyview.EmptyTipView) bindings[5];
        this.emptyTipView.setTag(null);
        this.recyclerView.setTag(null);
        this.search.setTag(null);
        this.titleBar.setTag(null);
        this.tvFileCount.setTag(null);
        // Stores this binding on the root view so that DataBindingUtil can find it from that view
        // later.
        setRootTag(root);
        // Marks everything dirty so that the first executeBindings pass pushes every value, even
        // before a view model is set; with no view model the views receive nulls, false or 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, which setters and field-change callbacks may write while
        // executeBindings reads it.
        synchronized (this) {
            // Assigns only the 0x10000 bit instead of or-ing it in; since every block's mask
            // contains 0x10000, this bit alone makes the next pass rebind every view, so any
            // per-field bits it overwrites are not needed.
            mDirtyFlags = 0x10000L;
        }
        // Schedules executeBindings instead of running it now, so several calls before it runs are
        // handled in one pass over the accumulated bits.
        requestRebind();
    }

    /**
     * Any set bit, including the 0x10000 left by the constructor, means a pass is still owed;
     * there are no included bindings to check as well.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.viewModelFileSearch is accepted; for any other id it returns false, telling the
     * caller that this layout has no such variable and that nothing changed. An object of the
     * wrong type for that id makes the cast throw ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModelFileSearch == variableId) {
            setViewModelFileSearch((com.gt.module_file_manager.viewmodel.FileSearchViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModelFileSearch(@Nullable com.gt.module_file_manager.viewmodel.FileSearchViewModel ViewModelFileSearch) {
        // Null is allowed: the next pass then reads null for every field, drops all fifteen
        // registrations and binds null, false or 0.
        this.mViewModelFileSearch = ViewModelFileSearch;
        synchronized (this) {
            // 0x8000 is in every block's mask, so a new view model makes all fifteen values be
            // re-read and re-registered on the next pass.
            mDirtyFlags |= 0x8000L;
        }
        // Tells observers of this binding's own viewModelFileSearch property about the change;
        // this is separate from the view rebind requested next.
        notifyPropertyChanged(BR.viewModelFileSearch);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot an observable was registered under in executeBindings; each case
     * casts the sender back to the type registered there and forwards it to a handler that sets
     * that slot's bit. Unknown ids return false and cause no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelFileSearchOnClickRight((androidx.databinding.ObservableField<android.view.View.OnClickListener>) object, fieldId);
            case 1:
                return onChangeViewModelFileSearchKeyWord((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2:
                return onChangeViewModelFileSearchIsShowWindowInput((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3:
                return onChangeViewModelFileSearchObsSize((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 4:
                return onChangeViewModelFileSearchObservableVisibleEmpty((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5:
                return onChangeViewModelFileSearchMergeObservable((me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<java.lang.Object>) object, fieldId);
            case 6:
                return onChangeViewModelFileSearchWordHint((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7:
                return onChangeViewModelFileSearchOnEnterContentListener((androidx.databinding.ObservableField<com.gt.library.widget.edittext.ClearableEditText.OnEnterContentListener>) object, fieldId);
            case 8:
                return onChangeViewModelFileSearchOnClickDocumentFloatListener((androidx.databinding.ObservableField<android.view.View.OnClickListener>) object, fieldId);
            case 9:
                return onChangeViewModelFileSearchObservableButtonVisibleEmpty((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 10:
                return onChangeViewModelFileSearchObservableEmptyString((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11:
                return onChangeViewModelFileSearchObservableEmptyClickListener((androidx.databinding.ObservableField<android.view.View.OnClickListener>) object, fieldId);
            case 12:
                return onChangeViewModelFileSearchOnClearContentListener((androidx.databinding.ObservableField<com.gt.library.widget.edittext.ClearableEditText.ClickClearTextContentListener>) object, fieldId);
            case 13:
                return onChangeViewModelFileSearchOnSearchListener((androidx.databinding.ObservableField<com.gt.library.widget.search.SearchLayout.OnSearchListener>) object, fieldId);
            case 14:
                return onChangeViewModelFileSearchObsSearchResultCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    /**
     * Only a whole-object change (BR._all) sets bit 0x1 and returns true, so that a rebind
     * follows; any other fieldId is ignored and returns false.
     */
    private boolean onChangeViewModelFileSearchOnClickRight(androidx.databinding.ObservableField<android.view.View.OnClickListener> ViewModelFileSearchOnClickRight, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 1, keyWord: bit 0x2 reruns only the block with mask 0x18002 and then bindSearchContent.
     */
    private boolean onChangeViewModelFileSearchKeyWord(androidx.databinding.ObservableField<java.lang.String> ViewModelFileSearchKeyWord, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 2: bit 0x4 feeds bindShowInputFromWindow.
     */
    private boolean onChangeViewModelFileSearchIsShowWindowInput(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelFileSearchIsShowWindowInput, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 3: bit 0x8 feeds bindCheckFileSize.
     */
    private boolean onChangeViewModelFileSearchObsSize(androidx.databinding.ObservableField<java.lang.Integer> ViewModelFileSearchObsSize, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 4: bit 0x10 falls inside both 0x18810 and 0x18010, so it refreshes the empty tip and
     * the list's visibility.
     */
    private boolean onChangeViewModelFileSearchObservableVisibleEmpty(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelFileSearchObservableVisibleEmpty, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 5 holds the merged list; a change it reports as BR._all sets 0x20 and reruns
     * setAdapter.
     */
    private boolean onChangeViewModelFileSearchMergeObservable(me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<java.lang.Object> ViewModelFileSearchMergeObservable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 6: bit 0x40 feeds bindSearchHintContent.
     */
    private boolean onChangeViewModelFileSearchWordHint(androidx.databinding.ObservableField<java.lang.String> ViewModelFileSearchWordHint, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 7: bit 0x80 feeds addSearchEnterContentListener.
     */
    private boolean onChangeViewModelFileSearchOnEnterContentListener(androidx.databinding.ObservableField<com.gt.library.widget.edittext.ClearableEditText.OnEnterContentListener> ViewModelFileSearchOnEnterContentListener, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 8: bit 0x100 feeds bindDocumentFloatListener.
     */
    private boolean onChangeViewModelFileSearchOnClickDocumentFloatListener(androidx.databinding.ObservableField<android.view.View.OnClickListener> ViewModelFileSearchOnClickDocumentFloatListener, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 9: bit 0x200 feeds onBindEmptyButtonIsVisible.
     */
    private boolean onChangeViewModelFileSearchObservableButtonVisibleEmpty(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelFileSearchObservableButtonVisibleEmpty, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 10: bit 0x400 feeds onBindEmptyView.
     */
    private boolean onChangeViewModelFileSearchObservableEmptyString(androidx.databinding.ObservableField<java.lang.String> ViewModelFileSearchObservableEmptyString, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 11: bit 0x800 shares the 0x18810 block with slot 4, so it re-reads both values but
     * leaves the list visibility alone.
     */
    private boolean onChangeViewModelFileSearchObservableEmptyClickListener(androidx.databinding.ObservableField<android.view.View.OnClickListener> ViewModelFileSearchObservableEmptyClickListener, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 12: bit 0x1000 feeds addSearchClearListener.
     */
    private boolean onChangeViewModelFileSearchOnClearContentListener(androidx.databinding.ObservableField<com.gt.library.widget.edittext.ClearableEditText.ClickClearTextContentListener> ViewModelFileSearchOnClearContentListener, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 13: bit 0x2000 feeds addSearchListener.
     */
    private boolean onChangeViewModelFileSearchOnSearchListener(androidx.databinding.ObservableField<com.gt.library.widget.search.SearchLayout.OnSearchListener> ViewModelFileSearchOnSearchListener, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 14: bit 0x4000 feeds the result-count text.
     */
    private boolean onChangeViewModelFileSearchObsSearchResultCount(androidx.databinding.ObservableField<java.lang.String> ViewModelFileSearchObsSearchResultCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two phases: it first reads every value whose block mask meets the snapshot,
     * registering the observables it touched, then hands the values to the views. Each view update
     * tests the same mask as its read, so a value left at its default because its block was
     * skipped is never pushed.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and zeroing the flags in one locked step means a change that arrives while
            // the views are being updated sets new bits and gets its own later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each observable and its current value get a local that stays null, false or 0 unless its
        // block runs.
        android.view.View.OnClickListener ViewModelFileSearchOnClickRightOnClickListener = null;
        androidx.databinding.ObservableField<android.view.View.OnClickListener> ViewModelFileSearchOnClickRight = null;
        java.lang.String ViewModelFileSearchKeyWordGet = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelFileSearchKeyWord = null;
        java.lang.Boolean ViewModelFileSearchIsShowWindowInputGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> ViewModelFileSearchIsShowWindowInput = null;
        java.lang.Integer ViewModelFileSearchObsSizeGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> ViewModelFileSearchObsSize = null;
        java.lang.Boolean ViewModelFileSearchObservableVisibleEmptyGet = null;
        boolean viewModelFileSearchObservableVisibleEmptyGet = false;
        boolean viewModelFileSearchObservableVisibleEmptyGetNot = false;
        androidx.databinding.ObservableField<java.lang.Boolean> ViewModelFileSearchObservableVisibleEmpty = null;
        me.tatarka.bindingcollectionadapter2.collections.MergeObservableList ViewModelFileSearchMergeObservable = null;
        com.gt.base.adapter.CommonReclerviewAdapter ViewModelFileSearchAdapter = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding ViewModelFileSearchItemBindingSearch = null;
        java.lang.String ViewModelFileSearchWordHintGet = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelFileSearchWordHint = null;
        com.gt.library.widget.edittext.ClearableEditText.OnEnterContentListener ViewModelFileSearchOnEnterContentListenerGet = null;
        androidx.databinding.ObservableField<com.gt.library.widget.edittext.ClearableEditText.OnEnterContentListener> ViewModelFileSearchOnEnterContentListener = null;
        android.view.View.OnClickListener ViewModelFileSearchOnClickDocumentFloatListenerOnClickListener = null;
        androidx.databinding.ObservableField<android.view.View.OnClickListener> ViewModelFileSearchOnClickDocumentFloatListener = null;
        java.lang.Boolean ViewModelFileSearchObservableButtonVisibleEmptyGet = null;
        boolean viewModelFileSearchObservableButtonVisibleEmptyGet = false;
        androidx.databinding.ObservableField<java.lang.Boolean> ViewModelFileSearchObservableButtonVisibleEmpty = null;
        java.lang.String ViewModelFileSearchObservableEmptyStringGet = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelFileSearchObservableEmptyString = null;
        android.view.View.OnClickListener ViewModelFileSearchObservableEmptyClickListenerOnClickListener = null;
        androidx.databinding.ObservableField<android.view.View.OnClickListener> ViewModelFileSearchObservableEmptyClickListener = null;
        com.gt.library.widget.edittext.ClearableEditText.ClickClearTextContentListener ViewModelFileSearchOnClearContentListenerGet = null;
        androidx.databinding.ObservableField<com.gt.library.widget.edittext.ClearableEditText.ClickClearTextContentListener> ViewModelFileSearchOnClearContentListener = null;
        com.gt.library.widget.search.SearchLayout.OnSearchListener ViewModelFileSearchOnSearchListenerGet = null;
        androidx.databinding.ObservableField<com.gt.library.widget.search.SearchLayout.OnSearchListener> ViewModelFileSearchOnSearchListener = null;
        java.lang.String ViewModelFileSearchObsSearchResultCountGet = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelFileSearchObsSearchResultCount = null;
        boolean viewModelFileSearchIsShowWindowInputGet1 = false;
        int viewModelFileSearchObsSizeGet1 = 0;

        // 0x1ffff covers all seventeen bits, so no value is read when nothing is dirty.
        if ((dirtyFlags & 0x1ffffL) != 0) {


            // Example: if only onClickRight changed, dirtyFlags is 0x1 and 0x1 & 0x18001 is
            // non-zero, so this block runs while the one masked 0x18002 does not; after
            // setViewModelFileSearch, bit 0x8000 makes every block run.
            if ((dirtyFlags & 0x18001L) != 0) {

                    // read viewModelFileSearch != null ? viewModelFileSearch.onClickRight : null
                    ViewModelFileSearchOnClickRight = null;
                if (mViewModelFileSearch != null) {
                    // read viewModelFileSearch.onClickRight
                        ViewModelFileSearchOnClickRight = mViewModelFileSearch.getOnClickRight();
                }
                // Moves slot 0's listener from the observable it watched before to this one;
                // passing null when there is no view model just drops the old registration, so a
                // detached view model no longer causes rebinds.
                updateRegistration(0, ViewModelFileSearchOnClickRight);


                if (ViewModelFileSearchOnClickRight != null) {
                    // read viewModelFileSearch.onClickRight.get()
                        ViewModelFileSearchOnClickRightOnClickListener = ViewModelFileSearchOnClickRight.get();
                }
            }
            if ((dirtyFlags & 0x18002L) != 0) {

                    // read viewModelFileSearch != null ? viewModelFileSearch.keyWord : null
                    ViewModelFileSearchKeyWord = null;
                if (mViewModelFileSearch != null) {
                    // read viewModelFileSearch.keyWord
                        ViewModelFileSearchKeyWord = mViewModelFileSearch.getKeyWord();
                }
                updateRegistration(1, ViewModelFileSearchKeyWord);


                if (ViewModelFileSearchKeyWord != null) {
                    // read viewModelFileSearch.keyWord.get()
                        ViewModelFileSearchKeyWordGet = ViewModelFileSearchKeyWord.get();
                }
            }
            if ((dirtyFlags & 0x18004L) != 0) {

                    // read viewModelFileSearch != null ? viewModelFileSearch.isShowWindowInput : null
                    ViewModelFileSearchIsShowWindowInput = null;
                if (mViewModelFileSearch != null) {
                    // read viewModelFileSearch.isShowWindowInput
                        ViewModelFileSearchIsShowWindowInput = mViewModelFileSearch.isShowWindowInput();
                }
                updateRegistration(2, ViewModelFileSearchIsShowWindowInput);


                if (ViewModelFileSearchIsShowWindowInput != null) {
                    // read viewModelFileSearch.isShowWindowInput.get()
                        ViewModelFileSearchIsShowWindowInputGet = ViewModelFileSearchIsShowWindowInput.get();
                }
                        // safeUnbox turns a missing Boolean into false, so a null view model or an
                        // unset field gives false instead of throwing on unboxing.
                        viewModelFileSearchIsShowWindowInputGet1 = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelFileSearchIsShowWindowInputGet);
            }
            if ((dirtyFlags & 0x18008L) != 0) {

                    // read viewModelFileSearch != null ? viewModelFileSearch.obsSize : null
                    ViewModelFileSearchObsSize = null;
                if (mViewModelFileSearch != null) {
                    // read viewModelFileSearch.obsSize
                        ViewModelFileSearchObsSize = mViewModelFileSearch.getObsSize();
                }
                updateRegistration(3, ViewModelFileSearchObsSize);


                if (ViewModelFileSearchObsSize != null) {
                    // read viewModelFileSearch.obsSize.get()
                        ViewModelFileSearchObsSizeGet = ViewModelFileSearchObsSize.get();
                }
                            // Likewise a null Integer becomes 0 before it reaches
                            // bindCheckFileSize.
                            viewModelFileSearchObsSizeGet1 = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelFileSearchObsSizeGet);
            }
            // Mask 0x18810 joins slots 4 and 11 because onBindEmpty takes both the visibility flag
            // and the click listener; a change to either re-reads both.
            if ((dirtyFlags & 0x18810L) != 0) {

                    // read viewModelFileSearch != null ? viewModelFileSearch.observableVisibleEmpty : null
                    ViewModelFileSearchObservableVisibleEmpty = null;
                    // read viewModelFileSearch != null ? viewModelFileSearch.observableEmptyClickListener : null
                    ViewModelFileSearchObservableEmptyClickListener = null;
                if (mViewModelFileSearch != null) {
                    // read viewModelFileSearch.observableVisibleEmpty
                        ViewModelFileSearchObservableVisibleEmpty = mViewModelFileSearch.observableVisibleEmpty;
                    // read viewModelFileSearch.observableEmptyClickListener
                        ViewModelFileSearchObservableEmptyClickListener = mViewModelFileSearch.observableEmptyClickListener;
                }
                updateRegistration(4, ViewModelFileSearchObservableVisibleEmpty);
                updateRegistration(11, ViewModelFileSearchObservableEmptyClickListener);


                if (ViewModelFileSearchObservableVisibleEmpty != null) {
                    // read viewModelFileSearch.observableVisibleEmpty.get()
                        ViewModelFileSearchObservableVisibleEmptyGet = ViewModelFileSearchObservableVisibleEmpty.get();
                }
                if (ViewModelFileSearchObservableEmptyClickListener != null) {
                    // read viewModelFileSearch.observableEmptyClickListener.get()
                        ViewModelFileSearchObservableEmptyClickListenerOnClickListener = ViewModelFileSearchObservableEmptyClickListener.get();
                }
                            viewModelFileSearchObservableVisibleEmptyGet = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelFileSearchObservableVisibleEmptyGet);
                // Bit 0x800 is outside this mask, so a change to the empty click listener alone
                // does not recompute the negation; the list-visibility update tests the same mask.
                if ((dirtyFlags & 0x18010L) != 0) {
                        // the list is shown only while the empty view is hidden
                        viewModelFileSearchObservableVisibleEmptyGetNot = !viewModelFileSearchObservableVisibleEmptyGet;
                }
            }
            // Of these three values only mergeObservable is registered; adapter and the item
            // binding own no dirty bit, so they are re-read only when the view model is set, the
            // list reports a change or everything is invalidated.
            if ((dirtyFlags & 0x18020L) != 0) {

                    // read viewModelFileSearch != null ? viewModelFileSearch.mergeObservable : null
                    ViewModelFileSearchMergeObservable = null;
                    // read viewModelFileSearch != null ? viewModelFileSearch.adapter : null
                    ViewModelFileSearchAdapter = null;
                    // read viewModelFileSearch != null ? viewModelFileSearch.getItemBindingSearch() : null
                    ViewModelFileSearchItemBindingSearch = null;
                if (mViewModelFileSearch != null) {
                    // read viewModelFileSearch.mergeObservable
                        ViewModelFileSearchMergeObservable = mViewModelFileSearch.mergeObservable;
                    // read viewModelFileSearch.adapter
                        ViewModelFileSearchAdapter = mViewModelFileSearch.adapter;
                    // read viewModelFileSearch.getItemBindingSearch()
                        ViewModelFileSearchItemBindingSearch = mViewModelFileSearch.getItemBindingSearch();
                }
                updateRegistration(5, ViewModelFileSearchMergeObservable);
            }
            if ((dirtyFlags & 0x18040L) != 0) {

                    // read viewModelFileSearch != null ? viewModelFileSearch.wordHint : null
                    ViewModelFileSearchWordHint = null;
                if (mViewModelFileSearch != null) {
                    // read viewModelFileSearch.wordHint
                        ViewModelFileSearchWordHint = mViewModelFileSearch.getWordHint();
                }
                updateRegistration(6, ViewModelFileSearchWordHint);


                if (ViewModelFileSearchWordHint != null) {
                    // read viewModelFileSearch.wordHint.get()
                        ViewModelFileSearchWordHintGet = ViewModelFileSearchWordHint.get();
                }
            }
            if ((dirtyFlags & 0x18080L) != 0) {

                    // read viewModelFileSearch != null ? viewModelFileSearch.onEnterContentListener : null
                    ViewModelFileSearchOnEnterContentListener = null;
                if (mViewModelFileSearch != null) {
                    // read viewModelFileSearch.onEnterContentListener
                        ViewModelFileSearchOnEnterContentListener = mViewModelFileSearch.getOnEnterContentListener();
                }
                updateRegistration(7, ViewModelFileSearchOnEnterContentListener);


                if (ViewModelFileSearchOnEnterContentListener != null) {
                    // read viewModelFileSearch.onEnterContentListener.get()
                        ViewModelFileSearchOnEnterContentListenerGet = ViewModelFileSearchOnEnterContentListener.get();
                }
            }
            if ((dirtyFlags & 0x18100L) != 0) {

                    // read viewModelFileSearch != null ? viewModelFileSearch.onClickDocumentFloatListener : null
                    ViewModelFileSearchOnClickDocumentFloatListener = null;
                if (mViewModelFileSearch != null) {
                    // read viewModelFileSearch.onClickDocumentFloatListener
                        ViewModelFileSearchOnClickDocumentFloatListener = mViewModelFileSearch.getOnClickDocumentFloatListener();
                }
                updateRegistration(8, ViewModelFileSearchOnClickDocumentFloatListener);


                if (ViewModelFileSearchOnClickDocumentFloatListener != null) {
                    // read viewModelFileSearch.onClickDocumentFloatListener.get()
                        ViewModelFileSearchOnClickDocumentFloatListenerOnClickListener = ViewModelFileSearchOnClickDocumentFloatListener.get();
                }
            }
            if ((dirtyFlags & 0x18200L) != 0) {

                    // read viewModelFileSearch != null ? viewModelFileSearch.observableButtonVisibleEmpty : null
                    ViewModelFileSearchObservableButtonVisibleEmpty = null;
                if (mViewModelFileSearch != null) {
                    // read viewModelFileSearch.observableButtonVisibleEmpty
                        ViewModelFileSearchObservableButtonVisibleEmpty = mViewModelFileSearch.observableButtonVisibleEmpty;
                }
                updateRegistration(9, ViewModelFileSearchObservableButtonVisibleEmpty);


                if (ViewModelFileSearchObservableButtonVisibleEmpty != null) {
                    // read viewModelFileSearch.observableButtonVisibleEmpty.get()
                        ViewModelFileSearchObservableButtonVisibleEmptyGet = ViewModelFileSearchObservableButtonVisibleEmpty.get();
                }
                        // A missing button flag becomes false.
                        viewModelFileSearchObservableButtonVisibleEmptyGet = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelFileSearchObservableButtonVisibleEmptyGet);
            }
            if ((dirtyFlags & 0x18400L) != 0) {

                    // read viewModelFileSearch != null ? viewModelFileSearch.observableEmptyString : null
                    ViewModelFileSearchObservableEmptyString = null;
                if (mViewModelFileSearch != null) {
                    // read viewModelFileSearch.observableEmptyString
                        ViewModelFileSearchObservableEmptyString = mViewModelFileSearch.observableEmptyString;
                }
                updateRegistration(10, ViewModelFileSearchObservableEmptyString);


                if (ViewModelFileSearchObservableEmptyString != null) {
                    // read viewModelFileSearch.observableEmptyString.get()
                        ViewModelFileSearchObservableEmptyStringGet = ViewModelFileSearchObservableEmptyString.get();
                }
            }
            // 0x19000 is 0x10000 | 0x8000 | 0x1000: invalidateAll, the view model and slot 12.
            if ((dirtyFlags & 0x19000L) != 0) {

                    // read viewModelFileSearch != null ? viewModelFileSearch.onClearContentListener : null
                    ViewModelFileSearchOnClearContentListener = null;
                if (mViewModelFileSearch != null) {
                    // read viewModelFileSearch.onClearContentListener
                        ViewModelFileSearchOnClearContentListener = mViewModelFileSearch.getOnClearContentListener();
                }
                updateRegistration(12, ViewModelFileSearchOnClearContentListener);


                if (ViewModelFileSearchOnClearContentListener != null) {
                    // read viewModelFileSearch.onClearContentListener.get()
                        ViewModelFileSearchOnClearContentListenerGet = ViewModelFileSearchOnClearContentListener.get();
                }
            }
            // 0x1a000 is 0x10000 | 0x8000 | 0x2000, the bit for slot 13.
            if ((dirtyFlags & 0x1a000L) != 0) {

                    // read viewModelFileSearch != null ? viewModelFileSearch.onSearchListener : null
                    ViewModelFileSearchOnSearchListener = null;
                if (mViewModelFileSearch != null) {
                    // read viewModelFileSearch.onSearchListener
                        ViewModelFileSearchOnSearchListener = mViewModelFileSearch.getOnSearchListener();
                }
                updateRegistration(13, ViewModelFileSearchOnSearchListener);


                if (ViewModelFileSearchOnSearchListener != null) {
                    // read viewModelFileSearch.onSearchListener.get()
                        ViewModelFileSearchOnSearchListenerGet = ViewModelFileSearchOnSearchListener.get();
                }
            }
            // 0x1c000 is 0x10000 | 0x8000 | 0x4000, the bit for slot 14.
            if ((dirtyFlags & 0x1c000L) != 0) {

                    // read viewModelFileSearch != null ? viewModelFileSearch.obsSearchResultCount : null
                    ViewModelFileSearchObsSearchResultCount = null;
                if (mViewModelFileSearch != null) {
                    // read viewModelFileSearch.obsSearchResultCount
                        ViewModelFileSearchObsSearchResultCount = mViewModelFileSearch.getObsSearchResultCount();
                }
                updateRegistration(14, ViewModelFileSearchObsSearchResultCount);


                if (ViewModelFileSearchObsSearchResultCount != null) {
                    // read viewModelFileSearch.obsSearchResultCount.get()
                        ViewModelFileSearchObsSearchResultCountGet = ViewModelFileSearchObsSearchResultCount.get();
                }
            }
        }
        // The view updates start here; each reuses its read block's mask, so it only sees values
        // refreshed in this pass.
        if ((dirtyFlags & 0x18008L) != 0) {

            com.gt.module_file_manager.FileDocumentLayout.bindCheckFileSize(this.fileDocumentLayout, viewModelFileSearchObsSizeGet1);
        }
        if ((dirtyFlags & 0x18100L) != 0) {

            com.gt.module_file_manager.FileDocumentLayout.bindDocumentFloatListener(this.fileDocumentLayout, ViewModelFileSearchOnClickDocumentFloatListenerOnClickListener);
        }
        if ((dirtyFlags & 0x18400L) != 0) {

            // Receives null when the field or the view model is absent.
            com.gt.library.widget.emptyview.EmptyTipView.onBindEmptyView(this.emptyTipView, ViewModelFileSearchObservableEmptyStringGet);
        }
        if ((dirtyFlags & 0x18200L) != 0) {

            com.gt.library.widget.emptyview.EmptyTipView.onBindEmptyButtonIsVisible(this.emptyTipView, viewModelFileSearchObservableButtonVisibleEmptyGet);
        }
        if ((dirtyFlags & 0x18810L) != 0) {

            // Gets a null listener and false when there is no view model.
            com.gt.library.widget.emptyview.EmptyTipView.onBindEmpty(this.emptyTipView, ViewModelFileSearchObservableEmptyClickListenerOnClickListener, viewModelFileSearchObservableVisibleEmptyGet);
        }
        if ((dirtyFlags & 0x18010L) != 0) {

            com.gt.base.binding.viewadapter.view.ViewAdapter.isVisible(this.recyclerView, viewModelFileSearchObservableVisibleEmptyGetNot);
        }
        if ((dirtyFlags & 0x18020L) != 0) {

            // Item binding, list and adapter may all be null when there is no view model; the last
            // three arguments pass no item ids, view holder factory or async differ config.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, ViewModelFileSearchItemBindingSearch, ViewModelFileSearchMergeObservable, ViewModelFileSearchAdapter, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null, (androidx.recyclerview.widget.AsyncDifferConfig) null);
        }
        if ((dirtyFlags & 0x18004L) != 0) {

            com.gt.library.widget.search.SearchLayout.bindShowInputFromWindow(this.search, viewModelFileSearchIsShowWindowInputGet1);
        }
        // This and the next two listener adapters receive null when their field or the view model
        // is absent.
        if ((dirtyFlags & 0x19000L) != 0) {

            com.gt.library.widget.search.SearchLayout.addSearchClearListener(this.search, ViewModelFileSearchOnClearContentListenerGet);
        }
        if ((dirtyFlags & 0x18080L) != 0) {

            com.gt.library.widget.search.SearchLayout.addSearchEnterContentListener(this.search, ViewModelFileSearchOnEnterContentListenerGet);
        }
        if ((dirtyFlags & 0x1a000L) != 0) {

            com.gt.library.widget.search.SearchLayout.addSearchListener(this.search, ViewModelFileSearchOnSearchListenerGet);
        }
        if ((dirtyFlags & 0x18002L) != 0) {

            // Receives the keyword, which is null when there is no view model or when the field
            // holds null.
            com.gt.library.widget.search.SearchLayout.bindSearchContent(this.search, ViewModelFileSearchKeyWordGet);
        }
        if ((dirtyFlags & 0x18040L) != 0) {

            com.gt.library.widget.search.SearchLayout.bindSearchHintContent(this.search, ViewModelFileSearchWordHintGet);
        }
        if ((dirtyFlags & 0x18001L) != 0) {

            // Wires the title bar's right image to the onClickRight listener read above.
            com.gt.library.widget.view.AppTitleBar.bindRightThirdImageListener(this.titleBar, ViewModelFileSearchOnClickRightOnClickListener);
        }
        if ((dirtyFlags & 0x1c000L) != 0) {

            // Shows the result-count string as read, with no formatting applied here.
            com.gt.base.binding.viewadapter.CommonBindAdapter.onBindData(this.tvFileCount, ViewModelFileSearchObsSearchResultCountGet);
        }
    }

}
