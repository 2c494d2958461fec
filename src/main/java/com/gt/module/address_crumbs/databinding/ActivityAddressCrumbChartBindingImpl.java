/*
 * Binds one screen's layout to three view models. The search-list model drives the search box and
 * switches between the main container and the search container, the crumb model drives one
 * title-bar image, and the people-selection model drives the title bar, a row toggle, an arrow
 * click and a horizontal RecyclerView. Setters and observable-field callbacks only OR bits into
 * the shared mDirtyFlags word and request a rebind; executeBindings later takes and clears that
 * word under the object lock and pushes only the affected values into views. Each observed field
 * owns a numbered slot, 0 to 15, and onFieldChange and updateRegistration must agree on that
 * number. Bits 16 to 18 mark a whole model as replaced and bit 19 marks the first pass, so they
 * re-read every value that depends on them.
 */
package com.gt.module.address_crumbs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gt.module.address_crumbs.BR;
import com.gt.module.address_crumbs.R;
import com.gt.module.address_crumbs.viewmodel.AddressCrumbViewModel;
import com.gt.module.address_crumbs.viewmodel.SelectHorizontalPeopleViewmodel;
import com.gt.module.search.viewmodel.searchlist.SearchListActivityViewModel;

/**
 * View references such as container, search and titleBar live in the superclass. This class adds
 * the root LinearLayout and the RecyclerView, and keeps all pending-update state in the single
 * mDirtyFlags word.
 */
public class ActivityAddressCrumbChartBindingImpl extends ActivityAddressCrumbChartBinding  {

    /**
     * Null here tells mapBindings that the layout has no included sub-layouts to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists views that have ids but no binding expressions, so mapBindings can still place them in
     * the bindings array at fixed indices.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Index 8 becomes the crumb-layout LinearLayout and index 9 the BreadCrumbsView, matching
        // the casts of bindings[8] and bindings[9] passed to the superclass constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_address_check_crumb_layout, 8);
        sViewsWithIds.put(R.id.breadCrumbs, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * This RecyclerView is exposed only inside this class. It gets its animator and layout manager
     * once on the first pass, and its adapter whenever the merged list or the people model
     * changes.
     */
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView4;

    public ActivityAddressCrumbChartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view tree and fills an array of 10 slots, indices 0 to 9.
        // Indices 0 to 7 come from views marked in the layout and 8 and 9 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityAddressCrumbChartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 16 is the number of observable-field slots the base class keeps listeners for. It
        // must cover every localFieldId used below, 0 through 15. Each cast must match what the
        // layout placed at that index, for example bindings[7] as the container FrameLayout.
        super(bindingComponent, root, 16
            , (com.gt.library.widget.view.BreadCrumbsView) bindings[9]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[3]
            , (com.gt.library.widget.search.ChartSearchLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[6]
            , (com.gt.library.widget.view.AppChartTitleBar) bindings[1]
            );
        // Clearing the tag on each bound view removes the marker mapBindings used to find it, so
        // the view's tag is free for other use.
        this.container.setTag(null);
        this.ivSelectRow.setTag(null);
        this.llSelect.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (androidx.recyclerview.widget.RecyclerView) bindings[4];
        this.mboundView4.setTag(null);
        this.search.setTag(null);
        this.searchContainer.setTag(null);
        this.titleBar.setTag(null);
        // Associates this binding object with the root view, so the data binding library can look
        // the binding up again from the view.
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with just the initial-binding bit
        // and schedules the first executeBindings pass.
        invalidateAll();
    }

    /**
     * This assigns instead of ORing, which drops any earlier bits. That is harmless because bit 19
     * (0x80000) is part of every mask executeBindings tests, so all read and apply blocks run. One
     * block, the RecyclerView setup, is gated on 0x80000 alone and runs only through this path.
     */
    @Override
    public void invalidateAll() {
        // Every read and write of mDirtyFlags takes the object lock, because setters and field
        // callbacks may arrive while a binding pass is taking and clearing the word.
        synchronized(this) {
                mDirtyFlags = 0x80000L;
        }
        requestRebind();
    }

    /**
     * This binding has no child bindings to ask, so the dirty word alone decides. Any set bit,
     * including a field bit waiting for its rebind, counts as pending.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a BR variable id to its typed setter. Any other id leaves state untouched and returns
     * false, so the caller can tell the variable does not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // A value of the wrong type fails with ClassCastException at the cast. Null passes the
        // cast and clears that model.
        if (BR.searchListChatViewModel == variableId) {
            setSearchListChatViewModel((SearchListActivityViewModel) variable);
        }
        else if (BR.crumbViewModel == variableId) {
            setCrumbViewModel((AddressCrumbViewModel) variable);
        }
        else if (BR.selectHorizontalPeopleViewmodel == variableId) {
            setSelectHorizontalPeopleViewmodel((SelectHorizontalPeopleViewmodel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The model reference is stored outside the lock and the flag is set inside it. The next pass
     * reads the reference again, so the ordering does not matter here. Bit 16 (0x10000) appears in
     * the seven search masks (0x90002, 0x90004, 0x90008, 0x90010, 0x90020, 0x90400, 0x98000), so
     * replacing the model re-reads every search field and moves every search listener.
     */
    public void setSearchListChatViewModel(@Nullable SearchListActivityViewModel SearchListChatViewModel) {
        this.mSearchListChatViewModel = SearchListChatViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        // Tells observers of this binding object, not the views, that the variable changed. The
        // views update only through requestRebind.
        notifyPropertyChanged(BR.searchListChatViewModel);
        super.requestRebind();
    }
    /**
     * Bit 17 (0x20000) appears only in mask 0xa0200, so a new crumb model re-reads just
     * obsRightImageVisible and rebinds the title-bar right image.
     */
    public void setCrumbViewModel(@Nullable AddressCrumbViewModel CrumbViewModel) {
        this.mCrumbViewModel = CrumbViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(BR.crumbViewModel);
        super.requestRebind();
    }
    /**
     * Bit 18 (0x40000) appears in the eight masks of the form 0xc....: title, subText with the
     * check-bottom color, right-text color, merged list, right text, title-bar color, the arrow
     * click and the row toggle.
     */
    public void setSelectHorizontalPeopleViewmodel(@Nullable SelectHorizontalPeopleViewmodel SelectHorizontalPeopleViewmodel) {
        this.mSelectHorizontalPeopleViewmodel = SelectHorizontalPeopleViewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x40000L;
        }
        notifyPropertyChanged(BR.selectHorizontalPeopleViewmodel);
        super.requestRebind();
    }

    /**
     * The base class calls this when an observed object in slot localFieldId notifies. The slot
     * numbers are exactly those passed to updateRegistration in executeBindings. Returning true
     * makes the base schedule a rebind; an unknown slot returns false and nothing happens.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case hands the object to a handler that sets bit 1 << slot. For example, slot 9
        // (obsRightImageVisible) sets 0x200, which matches only the mask 0xa0200.
        switch (localFieldId) {
            case 0 :
                return onChangeSelectHorizontalPeopleViewmodelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeSearchListChatViewModelIsShowWindowInput((androidx.databinding.ObservableField<Boolean>) object, fieldId);
            case 2 :
                return onChangeSearchListChatViewModelOnEnterContentListener((androidx.databinding.ObservableField<com.gt.library.widget.edittext.ClearableEditText.OnEnterContentListener>) object, fieldId);
            case 3 :
                return onChangeSearchListChatViewModelOnSearchLintener((androidx.databinding.ObservableField<com.gt.library.widget.search.SearchLayout.OnSearchListener>) object, fieldId);
            case 4 :
                return onChangeSearchListChatViewModelKeyWord((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeSearchListChatViewModelOnClearContentListener((androidx.databinding.ObservableField<com.gt.library.widget.edittext.ClearableEditText.ClickClearTextContentListener>) object, fieldId);
            case 6 :
                return onChangeSelectHorizontalPeopleViewmodelObsTitleBarCheckBottomColor((androidx.databinding.ObservableField<Integer>) object, fieldId);
            case 7 :
                return onChangeSelectHorizontalPeopleViewmodelObsRightTextColor((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeSelectHorizontalPeopleViewmodelObsMerage((me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<java.lang.Object>) object, fieldId);
            case 9 :
                return onChangeCrumbViewModelObsRightImageVisible((androidx.databinding.ObservableField<Boolean>) object, fieldId);
            case 10 :
                return onChangeSearchListChatViewModelIsVisibleSearchListView((androidx.databinding.ObservableField<Boolean>) object, fieldId);
            case 11 :
                return onChangeSelectHorizontalPeopleViewmodelRight((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeSelectHorizontalPeopleViewmodelObsTitleBarColor((androidx.databinding.ObservableField<Integer>) object, fieldId);
            case 13 :
                return onChangeSelectHorizontalPeopleViewmodelSubText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeSelectHorizontalPeopleViewmodelIsShowHorizontal((androidx.databinding.ObservableField<Boolean>) object, fieldId);
            case 15 :
                return onChangeSearchListChatViewModelWordHint((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        // Reached only for a slot outside 0 to 15, which updateRegistration here never uses.
        return false;
    }
    /**
     * Only a whole-value notification (BR._all, the id ObservableField.set sends) marks the slot
     * dirty. A notification for any other field id returns false and does not trigger a rebind.
     */
    private boolean onChangeSelectHorizontalPeopleViewmodelTitle(androidx.databinding.ObservableField<java.lang.String> SelectHorizontalPeopleViewmodelTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x1 matches the mask 0xc0001, so a new title re-reads the title field
                    // and calls bindAppbarTitle, and nothing else.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSearchListChatViewModelIsShowWindowInput(androidx.databinding.ObservableField<Boolean> SearchListChatViewModelIsShowWindowInput, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSearchListChatViewModelOnEnterContentListener(androidx.databinding.ObservableField<com.gt.library.widget.edittext.ClearableEditText.OnEnterContentListener> SearchListChatViewModelOnEnterContentListener, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSearchListChatViewModelOnSearchLintener(androidx.databinding.ObservableField<com.gt.library.widget.search.SearchLayout.OnSearchListener> SearchListChatViewModelOnSearchLintener, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSearchListChatViewModelKeyWord(androidx.databinding.ObservableField<java.lang.String> SearchListChatViewModelKeyWord, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSearchListChatViewModelOnClearContentListener(androidx.databinding.ObservableField<com.gt.library.widget.edittext.ClearableEditText.ClickClearTextContentListener> SearchListChatViewModelOnClearContentListener, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x40, which shares the mask 0xc2040 with subText's 0x2000. A color change alone
     * therefore re-reads the subtitle as well.
     */
    private boolean onChangeSelectHorizontalPeopleViewmodelObsTitleBarCheckBottomColor(androidx.databinding.ObservableField<Integer> SelectHorizontalPeopleViewmodelObsTitleBarCheckBottomColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSelectHorizontalPeopleViewmodelObsRightTextColor(androidx.databinding.ObservableField<java.lang.String> SelectHorizontalPeopleViewmodelObsRightTextColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8 is registered on the merged list object itself. Marking 0x100 re-runs the read of
     * adapterCompany, obsMerage and itemBinding and the setAdapter call under mask 0xc0100.
     */
    private boolean onChangeSelectHorizontalPeopleViewmodelObsMerage(me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<java.lang.Object> SelectHorizontalPeopleViewmodelObsMerage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCrumbViewModelObsRightImageVisible(androidx.databinding.ObservableField<Boolean> CrumbViewModelObsRightImageVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x400, which drives both the container and searchContainer visibility calls together,
     * so the two views never get out of step.
     */
    private boolean onChangeSearchListChatViewModelIsVisibleSearchListView(androidx.databinding.ObservableField<Boolean> SearchListChatViewModelIsVisibleSearchListView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSelectHorizontalPeopleViewmodelRight(androidx.databinding.ObservableField<java.lang.String> SelectHorizontalPeopleViewmodelRight, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSelectHorizontalPeopleViewmodelObsTitleBarColor(androidx.databinding.ObservableField<Integer> SelectHorizontalPeopleViewmodelObsTitleBarColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSelectHorizontalPeopleViewmodelSubText(androidx.databinding.ObservableField<java.lang.String> SelectHorizontalPeopleViewmodelSubText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSelectHorizontalPeopleViewmodelIsShowHorizontal(androidx.databinding.ObservableField<Boolean> SelectHorizontalPeopleViewmodelIsShowHorizontal, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSearchListChatViewModelWordHint(androidx.databinding.ObservableField<java.lang.String> SearchListChatViewModelWordHint, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs one binding pass. It reads every value whose mask matches the taken flags, moves
     * observable listeners to the current field objects, and then pushes the values into views
     * using the same masks.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking the word and zeroing it in one locked step means a change that arrives during
        // this pass sets fresh bits and requests another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The three models are copied into locals, so the whole pass works from one consistent set
        // even if a setter swaps a model meanwhile.
        com.gt.module.search.viewmodel.searchlist.SearchListActivityViewModel searchListChatViewModel = mSearchListChatViewModel;
        com.gt.module.address_crumbs.viewmodel.AddressCrumbViewModel crumbViewModel = mCrumbViewModel;
        com.gt.module.address_crumbs.viewmodel.SelectHorizontalPeopleViewmodel selectHorizontalPeopleViewmodel = mSelectHorizontalPeopleViewmodel;

        // Each local keeps its default (null, false or 0) when its model or field is null. That
        // default is the value later pushed into the view.
        androidx.databinding.ObservableField<java.lang.Boolean> searchListChatViewModelIsShowWindowInput = null;
        boolean searchListChatViewModelIsShowWindowInputGet = false;
        androidx.databinding.ObservableField<com.gt.library.widget.edittext.ClearableEditText.OnEnterContentListener> searchListChatViewModelOnEnterContentListener = null;
        com.gt.library.widget.edittext.ClearableEditText.OnEnterContentListener searchListChatViewModelOnEnterContentListenerGet = null;
        androidx.databinding.ObservableField<com.gt.library.widget.search.SearchLayout.OnSearchListener> searchListChatViewModelOnSearchLintener = null;
        com.gt.library.widget.search.SearchLayout.OnSearchListener searchListChatViewModelOnSearchLintenerGet = null;
        androidx.databinding.ObservableField<java.lang.String> searchListChatViewModelKeyWord = null;
        java.lang.String searchListChatViewModelKeyWordGet = null;
        androidx.databinding.ObservableField<com.gt.library.widget.edittext.ClearableEditText.ClickClearTextContentListener> searchListChatViewModelOnClearContentListener = null;
        com.gt.library.widget.edittext.ClearableEditText.ClickClearTextContentListener searchListChatViewModelOnClearContentListenerGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> searchListChatViewModelIsVisibleSearchListView = null;
        java.lang.Boolean searchListChatViewModelIsVisibleSearchListViewGet = null;
        boolean notSearchListChatViewModelIsVisibleSearchListView = false;
        androidx.databinding.ObservableField<java.lang.String> searchListChatViewModelWordHint = null;
        java.lang.String searchListChatViewModelWordHintGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> crumbViewModelObsRightImageVisible = null;
        boolean crumbViewModelObsRightImageVisibleGet = false;
        androidx.databinding.ObservableField<java.lang.String> selectHorizontalPeopleViewmodelTitle = null;
        java.lang.String selectHorizontalPeopleViewmodelTitleGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> selectHorizontalPeopleViewmodelObsTitleBarCheckBottomColor = null;
        int selectHorizontalPeopleViewmodelObsTitleBarCheckBottomColorGet = 0;
        androidx.databinding.ObservableField<java.lang.String> selectHorizontalPeopleViewmodelSubText = null;
        java.lang.String selectHorizontalPeopleViewmodelSubTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> selectHorizontalPeopleViewmodelObsRightTextColor = null;
        java.lang.String selectHorizontalPeopleViewmodelObsRightTextColorGet = null;
        com.gt.base.adapter.CommonReclerviewAdapter selectHorizontalPeopleViewmodelAdapterCompany = null;
        me.tatarka.bindingcollectionadapter2.collections.MergeObservableList selectHorizontalPeopleViewmodelObsMerage = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding selectHorizontalPeopleViewmodelItemBinding = null;
        androidx.databinding.ObservableField<java.lang.String> selectHorizontalPeopleViewmodelRight = null;
        java.lang.String selectHorizontalPeopleViewmodelRightGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> selectHorizontalPeopleViewmodelObsTitleBarColor = null;
        int selectHorizontalPeopleViewmodelObsTitleBarColorGet = 0;
        com.gt.base.binding.command.BindingCommand selectHorizontalPeopleViewmodelOnClickArrow = null;
        androidx.databinding.ObservableField<java.lang.Boolean> selectHorizontalPeopleViewmodelIsShowHorizontal = null;
        java.lang.Boolean selectHorizontalPeopleViewmodelIsShowHorizontalGet = null;

        // Each mask is the field's slot bit, its model bit and the initial bit together. Here
        // 0x90002 = 0x80000 (first pass) | 0x10000 (search model replaced) | 0x2
        // (isShowWindowInput, slot 1). Any one of the three re-runs this block.
        if ((dirtyFlags & 0x90002L) != 0) {
                if (searchListChatViewModel != null) {
                    // read searchListChatViewModel.isShowWindowInput
                    searchListChatViewModelIsShowWindowInput = searchListChatViewModel.isShowWindowInput;
                }
                // Runs even when the field is null. Re-registering slot 1 removes the listener
                // from any previous field object and attaches it to the current one, or to
                // nothing.
                updateRegistration(1, searchListChatViewModelIsShowWindowInput);

                // read androidx.databinding.ViewDataBinding.safeUnbox(searchListChatViewModel.isShowWindowInput.get())
                searchListChatViewModelIsShowWindowInputGet = androidx.databinding.ViewDataBinding.safeUnbox(searchListChatViewModelIsShowWindowInput != null ? searchListChatViewModelIsShowWindowInput.get() : null);
        }
        if ((dirtyFlags & 0x90004L) != 0) {
                if (searchListChatViewModel != null) {
                    // read searchListChatViewModel.onEnterContentListener
                    searchListChatViewModelOnEnterContentListener = searchListChatViewModel.onEnterContentListener;
                }
                updateRegistration(2, searchListChatViewModelOnEnterContentListener);

                // When the model or the field is missing, the listener stays null and null is
                // handed to addSearchEnterContentListener.
                if (searchListChatViewModelOnEnterContentListener != null) {
                    // read searchListChatViewModel.onEnterContentListener.get()
                    searchListChatViewModelOnEnterContentListenerGet = searchListChatViewModelOnEnterContentListener.get();
                }
        }
        if ((dirtyFlags & 0x90008L) != 0) {
                if (searchListChatViewModel != null) {
                    // read searchListChatViewModel.onSearchLintener
                    searchListChatViewModelOnSearchLintener = searchListChatViewModel.onSearchLintener;
                }
                updateRegistration(3, searchListChatViewModelOnSearchLintener);

                if (searchListChatViewModelOnSearchLintener != null) {
                    // read searchListChatViewModel.onSearchLintener.get()
                    searchListChatViewModelOnSearchLintenerGet = searchListChatViewModelOnSearchLintener.get();
                }
        }
        if ((dirtyFlags & 0x90010L) != 0) {
                if (searchListChatViewModel != null) {
                    // read searchListChatViewModel.keyWord
                    searchListChatViewModelKeyWord = searchListChatViewModel.keyWord;
                }
                updateRegistration(4, searchListChatViewModelKeyWord);

                if (searchListChatViewModelKeyWord != null) {
                    // read searchListChatViewModel.keyWord.get()
                    searchListChatViewModelKeyWordGet = searchListChatViewModelKeyWord.get();
                }
        }
        if ((dirtyFlags & 0x90020L) != 0) {
                if (searchListChatViewModel != null) {
                    // read searchListChatViewModel.onClearContentListener
                    searchListChatViewModelOnClearContentListener = searchListChatViewModel.onClearContentListener;
                }
                updateRegistration(5, searchListChatViewModelOnClearContentListener);

                if (searchListChatViewModelOnClearContentListener != null) {
                    // read searchListChatViewModel.onClearContentListener.get()
                    searchListChatViewModelOnClearContentListenerGet = searchListChatViewModelOnClearContentListener.get();
                }
        }
        // isVisibleSearchListView gets two values: the raw Boolean for searchContainer and its
        // negation for container.
        if ((dirtyFlags & 0x90400L) != 0) {
                if (searchListChatViewModel != null) {
                    // read searchListChatViewModel.isVisibleSearchListView
                    searchListChatViewModelIsVisibleSearchListView = searchListChatViewModel.isVisibleSearchListView;
                }
                updateRegistration(10, searchListChatViewModelIsVisibleSearchListView);

                if (searchListChatViewModelIsVisibleSearchListView != null) {
                    // read searchListChatViewModel.isVisibleSearchListView.get()
                    searchListChatViewModelIsVisibleSearchListViewGet = searchListChatViewModelIsVisibleSearchListView.get();
                }

                // read !androidx.databinding.ViewDataBinding.safeUnbox(searchListChatViewModel.isVisibleSearchListView.get())
                notSearchListChatViewModelIsVisibleSearchListView = !androidx.databinding.ViewDataBinding.safeUnbox(searchListChatViewModelIsVisibleSearchListViewGet);
        }
        if ((dirtyFlags & 0x98000L) != 0) {
                if (searchListChatViewModel != null) {
                    // read searchListChatViewModel.wordHint
                    searchListChatViewModelWordHint = searchListChatViewModel.wordHint;
                }
                updateRegistration(15, searchListChatViewModelWordHint);

                if (searchListChatViewModelWordHint != null) {
                    // read searchListChatViewModel.wordHint.get()
                    searchListChatViewModelWordHintGet = searchListChatViewModelWordHint.get();
                }
        }
        // The crumb model contributes only this one field. Its value defaults to false through
        // safeUnbox when the model or field is absent.
        if ((dirtyFlags & 0xa0200L) != 0) {
                if (crumbViewModel != null) {
                    // read crumbViewModel.obsRightImageVisible
                    crumbViewModelObsRightImageVisible = crumbViewModel.obsRightImageVisible;
                }
                updateRegistration(9, crumbViewModelObsRightImageVisible);

                // read androidx.databinding.ViewDataBinding.safeUnbox(crumbViewModel.obsRightImageVisible.get())
                crumbViewModelObsRightImageVisibleGet = androidx.databinding.ViewDataBinding.safeUnbox(crumbViewModelObsRightImageVisible != null ? crumbViewModelObsRightImageVisible.get() : null);
        }
        if ((dirtyFlags & 0xc0001L) != 0) {
                if (selectHorizontalPeopleViewmodel != null) {
                    // read selectHorizontalPeopleViewmodel.title
                    selectHorizontalPeopleViewmodelTitle = selectHorizontalPeopleViewmodel.title;
                }
                updateRegistration(0, selectHorizontalPeopleViewmodelTitle);

                if (selectHorizontalPeopleViewmodelTitle != null) {
                    // read selectHorizontalPeopleViewmodel.title.get()
                    selectHorizontalPeopleViewmodelTitleGet = selectHorizontalPeopleViewmodelTitle.get();
                }
        }
        // The two fields are read and registered together because they feed the single
        // bindAppbaSubText call. A change to either one, or a model change, refreshes both.
        if ((dirtyFlags & 0xc2040L) != 0) {
                if (selectHorizontalPeopleViewmodel != null) {
                    // read selectHorizontalPeopleViewmodel.obsTitleBarCheckBottomColor
                    selectHorizontalPeopleViewmodelObsTitleBarCheckBottomColor = selectHorizontalPeopleViewmodel.obsTitleBarCheckBottomColor;
                    // read selectHorizontalPeopleViewmodel.subText
                    selectHorizontalPeopleViewmodelSubText = selectHorizontalPeopleViewmodel.subText;
                }
                updateRegistration(6, selectHorizontalPeopleViewmodelObsTitleBarCheckBottomColor);
                updateRegistration(13, selectHorizontalPeopleViewmodelSubText);

                // The color is read boxed first, so a null value or a missing field unboxes to 0
                // instead of throwing.
                java.lang.Integer selectHorizontalPeopleViewmodelObsTitleBarCheckBottomColorValue = selectHorizontalPeopleViewmodelObsTitleBarCheckBottomColor != null ? selectHorizontalPeopleViewmodelObsTitleBarCheckBottomColor.get() : null;
                if (selectHorizontalPeopleViewmodelSubText != null) {
                    // read selectHorizontalPeopleViewmodel.subText.get()
                    selectHorizontalPeopleViewmodelSubTextGet = selectHorizontalPeopleViewmodelSubText.get();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(selectHorizontalPeopleViewmodel.obsTitleBarCheckBottomColor.get())
                selectHorizontalPeopleViewmodelObsTitleBarCheckBottomColorGet = androidx.databinding.ViewDataBinding.safeUnbox(selectHorizontalPeopleViewmodelObsTitleBarCheckBottomColorValue);
        }
        if ((dirtyFlags & 0xc0080L) != 0) {
                if (selectHorizontalPeopleViewmodel != null) {
                    // read selectHorizontalPeopleViewmodel.obsRightTextColor
                    selectHorizontalPeopleViewmodelObsRightTextColor = selectHorizontalPeopleViewmodel.obsRightTextColor;
                }
                updateRegistration(7, selectHorizontalPeopleViewmodelObsRightTextColor);

                if (selectHorizontalPeopleViewmodelObsRightTextColor != null) {
                    // read selectHorizontalPeopleViewmodel.obsRightTextColor.get()
                    selectHorizontalPeopleViewmodelObsRightTextColorGet = selectHorizontalPeopleViewmodelObsRightTextColor.get();
                }
        }
        // Only obsMerage is observed (slot 8). adapterCompany and itemBinding are read as plain
        // fields, so reassigning either alone does not trigger a rebind until the list notifies,
        // the model is set again, or invalidateAll runs.
        if ((dirtyFlags & 0xc0100L) != 0) {
                if (selectHorizontalPeopleViewmodel != null) {
                    // read selectHorizontalPeopleViewmodel.adapterCompany
                    selectHorizontalPeopleViewmodelAdapterCompany = selectHorizontalPeopleViewmodel.adapterCompany;
                    // read selectHorizontalPeopleViewmodel.obsMerage
                    selectHorizontalPeopleViewmodelObsMerage = selectHorizontalPeopleViewmodel.obsMerage;
                    // read selectHorizontalPeopleViewmodel.itemBinding
                    selectHorizontalPeopleViewmodelItemBinding = selectHorizontalPeopleViewmodel.itemBinding;
                }
                updateRegistration(8, selectHorizontalPeopleViewmodelObsMerage);
        }
        if ((dirtyFlags & 0xc0800L) != 0) {
                if (selectHorizontalPeopleViewmodel != null) {
                    // read selectHorizontalPeopleViewmodel.right
                    selectHorizontalPeopleViewmodelRight = selectHorizontalPeopleViewmodel.right;
                }
                updateRegistration(11, selectHorizontalPeopleViewmodelRight);

                if (selectHorizontalPeopleViewmodelRight != null) {
                    // read selectHorizontalPeopleViewmodel.right.get()
                    selectHorizontalPeopleViewmodelRightGet = selectHorizontalPeopleViewmodelRight.get();
                }
        }
        if ((dirtyFlags & 0xc1000L) != 0) {
                if (selectHorizontalPeopleViewmodel != null) {
                    // read selectHorizontalPeopleViewmodel.obsTitleBarColor
                    selectHorizontalPeopleViewmodelObsTitleBarColor = selectHorizontalPeopleViewmodel.obsTitleBarColor;
                }
                updateRegistration(12, selectHorizontalPeopleViewmodelObsTitleBarColor);

                // read androidx.databinding.ViewDataBinding.safeUnbox(selectHorizontalPeopleViewmodel.obsTitleBarColor.get())
                selectHorizontalPeopleViewmodelObsTitleBarColorGet = androidx.databinding.ViewDataBinding.safeUnbox(selectHorizontalPeopleViewmodelObsTitleBarColor != null ? selectHorizontalPeopleViewmodelObsTitleBarColor.get() : null);
        }
        // The mask 0xc0000 has no field bit. onClickArrow is re-read only on the first pass or
        // when the people model is replaced, never on a field notification.
        if ((dirtyFlags & 0xc0000L) != 0) {
                if (selectHorizontalPeopleViewmodel != null) {
                    // read selectHorizontalPeopleViewmodel.onClickArrow
                    selectHorizontalPeopleViewmodelOnClickArrow = selectHorizontalPeopleViewmodel.onClickArrow;
                }
        }
        // If the people model is absent, the Boolean stays null and that null goes to
        // ViewAdapter.isVisible for llSelect.
        if ((dirtyFlags & 0xc4000L) != 0) {
                if (selectHorizontalPeopleViewmodel != null) {
                    // read selectHorizontalPeopleViewmodel.isShowHorizontal
                    selectHorizontalPeopleViewmodelIsShowHorizontal = selectHorizontalPeopleViewmodel.isShowHorizontal;
                }
                updateRegistration(14, selectHorizontalPeopleViewmodelIsShowHorizontal);

                if (selectHorizontalPeopleViewmodelIsShowHorizontal != null) {
                    // read selectHorizontalPeopleViewmodel.isShowHorizontal.get()
                    selectHorizontalPeopleViewmodelIsShowHorizontalGet = selectHorizontalPeopleViewmodelIsShowHorizontal.get();
                }
        }
        // The apply phase follows all reads. Each view call uses the same mask as the read block
        // that produced its value, so a view is touched only when its value was re-read in this
        // pass.
        if ((dirtyFlags & 0x90400L) != 0) {
            com.gt.base.binding.viewadapter.view.ViewAdapter.isVisible(this.container, notSearchListChatViewModelIsVisibleSearchListView);
            com.gt.base.binding.viewadapter.view.ViewAdapter.isVisible(this.searchContainer, searchListChatViewModelIsVisibleSearchListViewGet);
        }
        if ((dirtyFlags & 0xc0000L) != 0) {
            // The arrow command, or null when there is no model, is attached to ivSelectRow. The
            // remaining arguments stay constant on every pass.
            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivSelectRow, selectHorizontalPeopleViewmodelOnClickArrow, false, null, false);
        }
        if ((dirtyFlags & 0xc4000L) != 0) {
            com.gt.base.binding.viewadapter.view.ViewAdapter.isVisible(this.llSelect, selectHorizontalPeopleViewmodelIsShowHorizontalGet);
        }
        // This is gated on the initial bit alone, so the RecyclerView's animator removal and
        // horizontal layout manager are applied once. Swapping models or lists later does not
        // reapply them.
        if ((dirtyFlags & 0x80000L) != 0) {
            com.gt.base.binding.viewadapter.CommonBindAdapter.bindRemoveRecyclerAnimator(this.mboundView4, true);
            com.gt.base.binding.viewadapter.CommonBindAdapter.bindHorizontalManager(this.mboundView4, 0);
        }
        if ((dirtyFlags & 0xc0100L) != 0) {
            // The list, item layout mapping and adapter all come from the people model. The three
            // nulls leave the item ids, the view-holder factory and the AsyncDifferConfig unset.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView4, selectHorizontalPeopleViewmodelItemBinding, selectHorizontalPeopleViewmodelObsMerage, selectHorizontalPeopleViewmodelAdapterCompany, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null, (androidx.recyclerview.widget.AsyncDifferConfig)null);
        }
        // The four search binders (clear listener, enter listener, hint, search listener) and the
        // keyword and input calls each run only when their own slot bit, the search model bit or
        // the initial bit is set.
        if ((dirtyFlags & 0x90020L) != 0) {
            com.gt.library.widget.search.SearchLayout.addSearchClearListener(this.search, searchListChatViewModelOnClearContentListenerGet);
        }
        if ((dirtyFlags & 0x90004L) != 0) {
            com.gt.library.widget.search.SearchLayout.addSearchEnterContentListener(this.search, searchListChatViewModelOnEnterContentListenerGet);
        }
        if ((dirtyFlags & 0x98000L) != 0) {
            com.gt.library.widget.search.SearchLayout.bindSearchHintContent(this.search, searchListChatViewModelWordHintGet);
        }
        if ((dirtyFlags & 0x90008L) != 0) {
            com.gt.library.widget.search.SearchLayout.addSearchListener(this.search, searchListChatViewModelOnSearchLintenerGet);
        }
        if ((dirtyFlags & 0x90010L) != 0) {
            com.gt.library.widget.search.SearchLayout.bindSearchContent(this.search, searchListChatViewModelKeyWordGet);
        }
        // Passes the unboxed flag, so a missing model or field reaches bindShowInputFromWindow as
        // false.
        if ((dirtyFlags & 0x90002L) != 0) {
            com.gt.library.widget.search.SearchLayout.bindShowInputFromWindow(this.search, searchListChatViewModelIsShowWindowInputGet);
        }
        // Five title-bar calls follow, each behind its own mask. Changing one people-model field,
        // such as right (0x800), touches only that title-bar property.
        if ((dirtyFlags & 0xc0800L) != 0) {
            com.gt.library.widget.view.AppTitleBar.bindAppbarRightText(this.titleBar, selectHorizontalPeopleViewmodelRightGet);
        }
        if ((dirtyFlags & 0xc0001L) != 0) {
            com.gt.library.widget.view.AppTitleBar.bindAppbarTitle(this.titleBar, selectHorizontalPeopleViewmodelTitleGet);
        }
        if ((dirtyFlags & 0xc0080L) != 0) {
            com.gt.library.widget.view.AppTitleBar.bindAppbarRightTextColor(this.titleBar, selectHorizontalPeopleViewmodelObsRightTextColorGet);
        }
        if ((dirtyFlags & 0xc1000L) != 0) {
            // The title-bar color arrives as an int that defaults to 0 when the model, the field
            // or its value is null.
            com.gt.library.widget.view.AppMainTitleBar.bindAppbarTitleColorID(this.titleBar, selectHorizontalPeopleViewmodelObsTitleBarColorGet);
        }
        // This is the only view property the crumb model drives, and it is gated by 0xa0200.
        if ((dirtyFlags & 0xa0200L) != 0) {
            com.gt.library.widget.view.AppTitleBar.bindRightImageVisible(this.titleBar, crumbViewModelObsRightImageVisibleGet);
        }
        if ((dirtyFlags & 0xc2040L) != 0) {
            // The subtitle text and the check-bottom color go in one call, which is why their read
            // block shares the combined mask 0xc2040.
            com.gt.library.widget.view.AppChartTitleBar.bindAppbaSubText(this.titleBar, selectHorizontalPeopleViewmodelSubTextGet, selectHorizontalPeopleViewmodelObsTitleBarCheckBottomColorGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): selectHorizontalPeopleViewmodel.title
        flag 1 (0x2L): searchListChatViewModel.isShowWindowInput
        flag 2 (0x4L): searchListChatViewModel.onEnterContentListener
        flag 3 (0x8L): searchListChatViewModel.onSearchLintener
        flag 4 (0x10L): searchListChatViewModel.keyWord
        flag 5 (0x20L): searchListChatViewModel.onClearContentListener
        flag 6 (0x40L): selectHorizontalPeopleViewmodel.obsTitleBarCheckBottomColor
        flag 7 (0x80L): selectHorizontalPeopleViewmodel.obsRightTextColor
        flag 8 (0x100L): selectHorizontalPeopleViewmodel.obsMerage
        flag 9 (0x200L): crumbViewModel.obsRightImageVisible
        flag 10 (0x400L): searchListChatViewModel.isVisibleSearchListView
        flag 11 (0x800L): selectHorizontalPeopleViewmodel.right
        flag 12 (0x1000L): selectHorizontalPeopleViewmodel.obsTitleBarColor
        flag 13 (0x2000L): selectHorizontalPeopleViewmodel.subText
        flag 14 (0x4000L): selectHorizontalPeopleViewmodel.isShowHorizontal
        flag 15 (0x8000L): searchListChatViewModel.wordHint
        flag 16 (0x10000L): searchListChatViewModel
        flag 17 (0x20000L): crumbViewModel
        flag 18 (0x40000L): selectHorizontalPeopleViewmodel
        flag 19 (0x80000L): initial binding
    flag mapping end*/
}
