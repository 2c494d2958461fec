/*
 * Keeps the views of a company-selection screen in step with three view models. A search model
 * drives the search box and decides whether the main list or the search container is shown. A
 * company model drives the main list, the empty tip, the pull-to-refresh layout and part of the
 * title bar. A horizontal-people model drives the title text, the strip of chosen items and its
 * arrow. Setters and observable-field callbacks only set bits in mDirtyFlags and request a rebind;
 * executeBindings later copies and clears those bits, reads the affected values and pushes them
 * into the views. Bits 0 to 24 belong to single fields, bits 25 to 27 to the three models, and bit
 * 28 to a full rebind.
 */
package com.gt.module.address_book.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.AsyncDifferConfig;
import androidx.recyclerview.widget.RecyclerView;

import com.gt.base.adapter.CommonReclerviewAdapter;
import com.gt.base.base.MultiItemViewModel;
import com.gt.base.binding.command.BindingCommand;
import com.gt.base.binding.viewadapter.CommonBindAdapter;
import com.gt.base.binding.viewadapter.view.ViewAdapter;
import com.gt.library.widget.edittext.ClearableEditText;
import com.gt.library.widget.emptyview.EmptyTipView;
import com.gt.library.widget.search.ChartSearchLayout;
import com.gt.library.widget.search.SearchLayout;
import com.gt.library.widget.view.AppChartTitleBar;
import com.gt.library.widget.view.AppMainTitleBar;
import com.gt.library.widget.view.AppTitleBar;
import com.gt.module.address_book.BR;
import com.gt.module.address_book.R;
import com.gt.module.address_book.viewmodel.MyCompanyViewModel;
import com.gt.module.address_crumbs.viewmodel.SelectHorizontalPeopleViewmodel;
import com.gt.module.search.viewmodel.searchlist.SearchListActivityViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.collections.MergeObservableList;

/**
 * Casts the views found by the layout scan into the typed fields of FragmentMyCompanySelectBinding
 * and keeps the three views the parent has no field for. All pending work is tracked in
 * mDirtyFlags, which every method reads or writes only while synchronized on this instance.
 */
public class FragmentMyCompanySelectBindingImpl extends FragmentMyCompanySelectBinding {

    /**
     * The layout has no included sub-layouts, so null is handed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists views that carry an id but no binding expression, so that mapBindings still places
     * them at a fixed slot of the bindings array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The view with id ll_address_book_layout goes to slot 10. The private constructor casts
        // that slot to LinearLayout for the parent's second view argument.
        sViewsWithIds.put(R.id.ll_address_book_layout, 10);
    }
    /**
     * Root view from slot 0. It is held here only so its tag can be cleared, because no binding
     * expression writes to it.
     */
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Horizontal list from slot 4 that shows the horizontal-people model's merged list. It has no
     * id, so this field is the only way to reach it.
     */
    @NonNull
    private final RecyclerView mboundView4;
    /**
     * Empty-state view from slot 9, fed by the company model's empty text, button visibility,
     * click listener and visibility.
     */
    @NonNull
    private final EmptyTipView mboundView9;

    /**
     * Scans the inflated tree into an 11-slot array, slots 0 to 10, and hands it to the private
     * constructor. The slot count must cover the highest index used there, which is 10.
     */
    public FragmentMyCompanySelectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    /**
     * The 25 passed to super is the number of local observable ids, 0 to 24, that
     * updateRegistration and onFieldChange share. Each cast assumes the layout put that view type
     * in that slot; any other type throws ClassCastException here.
     */
    private FragmentMyCompanySelectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 25
            , (ImageView) bindings[5]
            , (LinearLayout) bindings[10]
            , (RelativeLayout) bindings[3]
            , (RecyclerView) bindings[7]
            , (ChartSearchLayout) bindings[2]
            , (FrameLayout) bindings[8]
            , (SmartRefreshLayout) bindings[6]
            , (AppChartTitleBar) bindings[1]
            );
        // Clearing these tags removes the markers mapBindings used to find the bound views.
        this.ivSelectRow.setTag(null);
        this.llSelect.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (RecyclerView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView9 = (EmptyTipView) bindings[9];
        this.mboundView9.setTag(null);
        this.recyclerView.setTag(null);
        this.search.setTag(null);
        this.searchContainer.setTag(null);
        this.smAddress.setTag(null);
        this.titleBar.setTag(null);
        // Ties this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with bit 28 alone and schedules the
        // first pass. Every mask in executeBindings includes bit 28, so that first pass binds
        // every view, including the constant bindings that only bit 28 selects.
        invalidateAll();
    }

    /**
     * Assigns bit 28 instead of OR-ing it in, which drops any pending field bits. Nothing is lost,
     * because bit 28 alone already selects every read and apply step in executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10000000L;
        }
        requestRebind();
    }

    /**
     * Pending work is judged from mDirtyFlags alone. The layout has no included bindings whose
     * state would also have to be checked.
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
     * Routes a variable by its BR id to the matching typed setter. It returns false for ids this
     * layout does not declare, so a generic caller can tell the variable was not applied. A value
     * of the wrong type fails at the cast with ClassCastException. Null is accepted and clears
     * that model.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.searchListChatViewModel == variableId) {
            setSearchListChatViewModel((SearchListActivityViewModel) variable);
        }
        else if (BR.selectChartViewModel == variableId) {
            setSelectChartViewModel((MyCompanyViewModel) variable);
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
     * Stores the search model and sets bit 25 (0x2000000), which every search step's mask
     * contains. On the next pass all search fields are reread and their listener registrations
     * move to the new model's fields. With null, the reads yield null or false and those
     * registrations are dropped.
     */
    public void setSearchListChatViewModel(@Nullable SearchListActivityViewModel SearchListChatViewModel) {
        this.mSearchListChatViewModel = SearchListChatViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2000000L;
        }
        // Observers of this binding hear that the variable changed. requestRebind then schedules
        // executeBindings rather than binding at once, so several setter calls before the pass are
        // handled together.
        notifyPropertyChanged(BR.searchListChatViewModel);
        super.requestRebind();
    }
    /**
     * Stores the company model and sets bit 26 (0x4000000), which every company mask contains.
     * Apart from invalidateAll, this is the only way to refresh itemBinding, adapterCompany and
     * the refresh and load-more commands, because those are plain fields with no registration.
     */
    public void setSelectChartViewModel(@Nullable MyCompanyViewModel SelectChartViewModel) {
        this.mSelectChartViewModel = SelectChartViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4000000L;
        }
        notifyPropertyChanged(BR.selectChartViewModel);
        super.requestRebind();
    }
    /**
     * Stores the horizontal-people model and sets bit 27 (0x8000000), which every mask for the
     * title text, the horizontal strip and the arrow click contains. The model's onClickArrow,
     * adapterCompany and itemBinding are read only when this bit or bit 28 is set.
     */
    public void setSelectHorizontalPeopleViewmodel(@Nullable SelectHorizontalPeopleViewmodel SelectHorizontalPeopleViewmodel) {
        this.mSelectHorizontalPeopleViewmodel = SelectHorizontalPeopleViewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x8000000L;
        }
        notifyPropertyChanged(BR.selectHorizontalPeopleViewmodel);
        super.requestRebind();
    }

    /**
     * Dispatches a change from a registered observable by the local id it was registered under in
     * executeBindings. Each id from 0 to 24 has exactly one case, and the cast in each case
     * matches the type registered under that id. Any other id returns false, which requests no
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSelectHorizontalPeopleViewmodelTitle((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeSearchListChatViewModelIsShowWindowInput((ObservableField<Boolean>) object, fieldId);
            case 2 :
                return onChangeSearchListChatViewModelOnEnterContentListener((ObservableField<ClearableEditText.OnEnterContentListener>) object, fieldId);
            case 3 :
                return onChangeSearchListChatViewModelOnSearchLintener((ObservableField<SearchLayout.OnSearchListener>) object, fieldId);
            case 4 :
                return onChangeSearchListChatViewModelKeyWord((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeSearchListChatViewModelOnClearContentListener((ObservableField<ClearableEditText.ClickClearTextContentListener>) object, fieldId);
            case 6 :
                return onChangeSelectChartViewModelObservableEmptyString((ObservableField<String>) object, fieldId);
            case 7 :
                return onChangeSelectChartViewModelObservableFinishMoreDelayed((ObservableField<Boolean>) object, fieldId);
            case 8 :
                return onChangeSelectChartViewModelObservableFieldIsEnableRefresh((ObservableField<Boolean>) object, fieldId);
            case 9 :
                return onChangeSelectChartViewModelObservableFieldIsEnableMore((ObservableField<Boolean>) object, fieldId);
            case 10 :
                return onChangeSelectHorizontalPeopleViewmodelObsMerage((MergeObservableList) object, fieldId);
            case 11 :
                return onChangeSelectChartViewModelObservableListCompany((ObservableList<MultiItemViewModel>) object, fieldId);
            case 12 :
                return onChangeSelectChartViewModelObservableEmptyClickListener((ObservableField<View.OnClickListener>) object, fieldId);
            case 13 :
                return onChangeSearchListChatViewModelIsVisibleSearchListView((ObservableField<Boolean>) object, fieldId);
            case 14 :
                return onChangeSelectHorizontalPeopleViewmodelRight((ObservableField<String>) object, fieldId);
            case 15 :
                return onChangeSelectHorizontalPeopleViewmodelObsTitleBarColor((ObservableField<Integer>) object, fieldId);
            case 16 :
                return onChangeSelectChartViewModelObsRightImageVisible((ObservableField<Boolean>) object, fieldId);
            case 17 :
                return onChangeSelectHorizontalPeopleViewmodelSubText((ObservableField<String>) object, fieldId);
            case 18 :
                return onChangeSelectChartViewModelObservableFinishDelayed((ObservableField<Boolean>) object, fieldId);
            case 19 :
                return onChangeSelectHorizontalPeopleViewmodelIsShowHorizontal((ObservableField<Boolean>) object, fieldId);
            case 20 :
                return onChangeSelectChartViewModelObservableButtonVisibleEmpty((ObservableField<Boolean>) object, fieldId);
            case 21 :
                return onChangeSelectChartViewModelObservableRefreshStatus((ObservableField<Boolean>) object, fieldId);
            case 22 :
                return onChangeSelectChartViewModelObsTitleBarRightTextColor((ObservableField<Integer>) object, fieldId);
            case 23 :
                return onChangeSearchListChatViewModelWordHint((ObservableField<String>) object, fieldId);
            case 24 :
                return onChangeSelectChartViewModelObservableVisibleEmpty((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Id 0, the title field. A BR._all change sets 0x1, which appears only in mask 0x18000001, so
     * only the title read and AppTitleBar.bindAppbarTitle run again. Any other fieldId returns
     * false and leaves the flags untouched.
     */
    private boolean onChangeSelectHorizontalPeopleViewmodelTitle(ObservableField<String> SelectHorizontalPeopleViewmodelTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 1. Bit 0x2 selects only the 0x12000002 step, which unboxes isShowWindowInput (null
     * becomes false) and passes it to SearchLayout.bindShowInputFromWindow.
     */
    private boolean onChangeSearchListChatViewModelIsShowWindowInput(ObservableField<Boolean> SearchListChatViewModelIsShowWindowInput, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 2. Bit 0x4 reruns only the read of the enter-content listener and
     * SearchLayout.addSearchEnterContentListener on the search view.
     */
    private boolean onChangeSearchListChatViewModelOnEnterContentListener(ObservableField<ClearableEditText.OnEnterContentListener> SearchListChatViewModelOnEnterContentListener, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 3. Bit 0x8 reruns the read of onSearchLintener and SearchLayout.addSearchListener,
     * leaving the other search bindings alone.
     */
    private boolean onChangeSearchListChatViewModelOnSearchLintener(ObservableField<SearchLayout.OnSearchListener> SearchListChatViewModelOnSearchLintener, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 4. Bit 0x10 rereads keyWord and pushes it into the search box through
     * SearchLayout.bindSearchContent. A null field or value is passed on as null.
     */
    private boolean onChangeSearchListChatViewModelKeyWord(ObservableField<String> SearchListChatViewModelKeyWord, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 5. Bit 0x20 reruns the clear-listener read and SearchLayout.addSearchClearListener.
     */
    private boolean onChangeSearchListChatViewModelOnClearContentListener(ObservableField<ClearableEditText.ClickClearTextContentListener> SearchListChatViewModelOnClearContentListener, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 6. Bit 0x40 rereads the empty-tip text and reapplies EmptyTipView.onBindEmptyView on the
     * empty-state view.
     */
    private boolean onChangeSelectChartViewModelObservableEmptyString(ObservableField<String> SelectChartViewModelObservableEmptyString, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 7. Bit 0x80 reruns CommonBindAdapter.onFinishLoadMore on the refresh layout with the
     * unboxed value, where null counts as false.
     */
    private boolean onChangeSelectChartViewModelObservableFinishMoreDelayed(ObservableField<Boolean> SelectChartViewModelObservableFinishMoreDelayed, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 8. Bit 0x100 selects the 0x14000100 step that reads observableFieldIsEnableRefresh and
     * applies it to the refresh layout.
     */
    private boolean onChangeSelectChartViewModelObservableFieldIsEnableRefresh(ObservableField<Boolean> SelectChartViewModelObservableFieldIsEnableRefresh, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 9. Bit 0x200 selects the 0x14000200 step that reads observableFieldIsEnableMore and
     * applies it to the refresh layout.
     */
    private boolean onChangeSelectChartViewModelObservableFieldIsEnableMore(ObservableField<Boolean> SelectChartViewModelObservableFieldIsEnableMore, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 10, the merged list. Bit 0x400 rereads adapterCompany, obsMerage and itemBinding together
     * and calls BindingRecyclerViewAdapters.setAdapter on the horizontal list, which takes all
     * three in one call.
     */
    private boolean onChangeSelectHorizontalPeopleViewmodelObsMerage(MergeObservableList SelectHorizontalPeopleViewmodelObsMerage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 11, the company list. Bit 0x800 rereads itemBinding, adapterCompany and the list, and
     * reapplies them to the main recyclerView in one setAdapter call.
     */
    private boolean onChangeSelectChartViewModelObservableListCompany(ObservableList<MultiItemViewModel> SelectChartViewModelObservableListCompany, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 12. Bit 0x1000 shares the 0x15001000 step with bit 24, because EmptyTipView.onBindEmpty
     * takes both the click listener and the visibility. A change to either one rereads and
     * reapplies both.
     */
    private boolean onChangeSelectChartViewModelObservableEmptyClickListener(ObservableField<View.OnClickListener> SelectChartViewModelObservableEmptyClickListener, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 13. Bit 0x2000 rereads isVisibleSearchListView and updates two views at once:
     * searchContainer gets the value and recyclerView gets its negation. True and false therefore
     * swap between the two views. A null value reaches searchContainer as null and recyclerView as
     * true.
     */
    private boolean onChangeSearchListChatViewModelIsVisibleSearchListView(ObservableField<Boolean> SearchListChatViewModelIsVisibleSearchListView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 14. Bit 0x4000 rereads right and sets it as the title bar's right text through
     * AppTitleBar.bindAppbarRightText.
     */
    private boolean onChangeSelectHorizontalPeopleViewmodelRight(ObservableField<String> SelectHorizontalPeopleViewmodelRight, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 15. Bit 0x8000 rereads obsTitleBarColor, unboxing null to 0, and passes it to
     * AppMainTitleBar.bindAppbarTitleColorID.
     */
    private boolean onChangeSelectHorizontalPeopleViewmodelObsTitleBarColor(ObservableField<Integer> SelectHorizontalPeopleViewmodelObsTitleBarColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 16. Bit 0x10000 rereads obsRightImageVisible (null becomes false) for
     * AppTitleBar.bindRightImageVisible.
     */
    private boolean onChangeSelectChartViewModelObsRightImageVisible(ObservableField<Boolean> SelectChartViewModelObsRightImageVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 17. Bit 0x20000 rereads subText and reapplies it through
     * AppChartTitleBar.bindAppbaSubText.
     */
    private boolean onChangeSelectHorizontalPeopleViewmodelSubText(ObservableField<String> SelectHorizontalPeopleViewmodelSubText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 18. Bit 0x40000 reruns CommonBindAdapter.onFinishDelayed on the refresh layout, with null
     * unboxed to false.
     */
    private boolean onChangeSelectChartViewModelObservableFinishDelayed(ObservableField<Boolean> SelectChartViewModelObservableFinishDelayed, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 19. Bit 0x80000 rereads isShowHorizontal and passes the boxed value, which may be null,
     * to ViewAdapter.isVisible on llSelect.
     */
    private boolean onChangeSelectHorizontalPeopleViewmodelIsShowHorizontal(ObservableField<Boolean> SelectHorizontalPeopleViewmodelIsShowHorizontal, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 20. Bit 0x100000 reruns EmptyTipView.onBindEmptyButtonIsVisible with the unboxed flag.
     */
    private boolean onChangeSelectChartViewModelObservableButtonVisibleEmpty(ObservableField<Boolean> SelectChartViewModelObservableButtonVisibleEmpty, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 21. Bit 0x200000 reruns CommonBindAdapter.onFinishRefresh on the refresh layout.
     */
    private boolean onChangeSelectChartViewModelObservableRefreshStatus(ObservableField<Boolean> SelectChartViewModelObservableRefreshStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 22. Bit 0x400000 reruns the right-text-color step. This color comes from the company
     * model, while the right text itself comes from the horizontal-people model. Null unboxes to
     * 0.
     */
    private boolean onChangeSelectChartViewModelObsTitleBarRightTextColor(ObservableField<Integer> SelectChartViewModelObsTitleBarRightTextColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 23. Bit 0x800000 rereads wordHint for SearchLayout.bindSearchHintContent.
     */
    private boolean onChangeSearchListChatViewModelWordHint(ObservableField<String> SearchListChatViewModelWordHint, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 24. Bit 0x1000000 reruns the combined empty-view step (mask 0x15001000) shared with id
     * 12, so the click listener is reapplied together with the visibility.
     */
    private boolean onChangeSelectChartViewModelObservableVisibleEmpty(ObservableField<Boolean> SelectChartViewModelObservableVisibleEmpty, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs one binding pass. Example: after only keyWord changes, dirtyFlags is 0x10. The search
     * group (0x1280203e) is entered, only its 0x12000010 step reads, and only bindSearchContent is
     * applied; the company and horizontal groups are skipped.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock before any view work means a change
        // arriving during the pass sets fresh bits and schedules another pass rather than being
        // wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The three models are read into locals once, so every step of this pass works from the
        // same set of models even if a setter runs meanwhile.
        SearchListActivityViewModel searchListChatViewModel = mSearchListChatViewModel;
        MyCompanyViewModel selectChartViewModel = mSelectChartViewModel;
        SelectHorizontalPeopleViewmodel selectHorizontalPeopleViewmodel = mSelectHorizontalPeopleViewmodel;

        // These defaults are what the views receive when a model or field is null: false for
        // booleans, 0 for ints and null for references.
        boolean searchListChatViewModelIsShowWindowInput = false;
        ClearableEditText.OnEnterContentListener searchListChatViewModelOnEnterContentListenerGet = null;
        SearchLayout.OnSearchListener searchListChatViewModelOnSearchLintenerGet = null;
        String searchListChatViewModelKeyWordGet = null;
        ClearableEditText.ClickClearTextContentListener searchListChatViewModelOnClearContentListenerGet = null;
        Boolean searchListChatViewModelIsVisibleSearchListViewGet = null;
        boolean searchListChatViewModelIsVisibleSearchListViewNot = false;
        String searchListChatViewModelWordHintGet = null;

        ItemBinding selectChartViewModelItemBinding = null;
        CommonReclerviewAdapter selectChartViewModelAdapterCompany = null;
        ObservableList selectChartViewModelObservableListCompany = null;
        BindingCommand selectChartViewModelObservableMoreListener = null;
        BindingCommand selectChartViewModelObservableRefreshListener = null;
        String selectChartViewModelObservableEmptyStringGet = null;
        boolean selectChartViewModelObservableFinishMoreDelayed = false;
        boolean selectChartViewModelObservableFieldIsEnableRefresh = false;
        boolean selectChartViewModelObservableFieldIsEnableMore = false;
        View.OnClickListener selectChartViewModelObservableEmptyClickListenerGet = null;
        boolean selectChartViewModelObservableVisibleEmpty = false;
        boolean selectChartViewModelObsRightImageVisible = false;
        boolean selectChartViewModelObservableFinishDelayed = false;
        boolean selectChartViewModelObservableButtonVisibleEmpty = false;
        boolean selectChartViewModelObservableRefreshStatus = false;
        int selectChartViewModelObsTitleBarRightTextColor = 0;

        String selectHorizontalPeopleViewmodelTitleGet = null;
        CommonReclerviewAdapter selectHorizontalPeopleViewmodelAdapterCompany = null;
        MergeObservableList selectHorizontalPeopleViewmodelObsMerage = null;
        ItemBinding selectHorizontalPeopleViewmodelItemBinding = null;
        String selectHorizontalPeopleViewmodelRightGet = null;
        int selectHorizontalPeopleViewmodelObsTitleBarColor = 0;
        BindingCommand selectHorizontalPeopleViewmodelOnClickArrow = null;
        String selectHorizontalPeopleViewmodelSubTextGet = null;
        Boolean selectHorizontalPeopleViewmodelIsShowHorizontalGet = null;

        // 0x1280203e is the union of every search step's mask: bits 1 to 5, 13 and 23, model bit
        // 25 and full-rebind bit 28. The whole group is skipped when none of these is set.
        if ((dirtyFlags & 0x1280203eL) != 0) {
            // Mask 0x12000002 is the field bit 0x2 plus model bit 25 plus full-rebind bit 28.
            // Every step in this method follows this pattern of field, owning model and full
            // rebind.
            if ((dirtyFlags & 0x12000002L) != 0) {
                ObservableField<Boolean> searchListChatViewModelIsShowWindowInputField = null;
                if (searchListChatViewModel != null) {
                    // read searchListChatViewModel.isShowWindowInput
                    searchListChatViewModelIsShowWindowInputField = searchListChatViewModel.isShowWindowInput;
                }
                // Registration runs even when the model is null. Passing the current field, or
                // null, moves the listener off the old field, so a replaced model's field no
                // longer reaches onFieldChange case 1.
                updateRegistration(1, searchListChatViewModelIsShowWindowInputField);
                // safeUnbox turns a null Boolean into false, so a missing model or unset field
                // binds as false.
                searchListChatViewModelIsShowWindowInput = ViewDataBinding.safeUnbox(searchListChatViewModelIsShowWindowInputField != null ? searchListChatViewModelIsShowWindowInputField.get() : null);
            }
            if ((dirtyFlags & 0x12000004L) != 0) {
                ObservableField<ClearableEditText.OnEnterContentListener> searchListChatViewModelOnEnterContentListenerField = null;
                if (searchListChatViewModel != null) {
                    // read searchListChatViewModel.onEnterContentListener
                    searchListChatViewModelOnEnterContentListenerField = searchListChatViewModel.onEnterContentListener;
                }
                // Registering under id 2 routes later changes of this field to onFieldChange case
                // 2. The listener itself is read only when the field object is non-null.
                updateRegistration(2, searchListChatViewModelOnEnterContentListenerField);
                if (searchListChatViewModelOnEnterContentListenerField != null) {
                    searchListChatViewModelOnEnterContentListenerGet = searchListChatViewModelOnEnterContentListenerField.get();
                }
            }
            if ((dirtyFlags & 0x12000008L) != 0) {
                ObservableField<SearchLayout.OnSearchListener> searchListChatViewModelOnSearchLintenerField = null;
                if (searchListChatViewModel != null) {
                    // read searchListChatViewModel.onSearchLintener
                    searchListChatViewModelOnSearchLintenerField = searchListChatViewModel.onSearchLintener;
                }
                updateRegistration(3, searchListChatViewModelOnSearchLintenerField);
                if (searchListChatViewModelOnSearchLintenerField != null) {
                    searchListChatViewModelOnSearchLintenerGet = searchListChatViewModelOnSearchLintenerField.get();
                }
            }
            if ((dirtyFlags & 0x12000010L) != 0) {
                ObservableField<String> searchListChatViewModelKeyWordField = null;
                if (searchListChatViewModel != null) {
                    // read searchListChatViewModel.keyWord
                    searchListChatViewModelKeyWordField = searchListChatViewModel.keyWord;
                }
                // Id 4 is re-registered each time this step runs, so swapping the keyWord field
                // object on the same model is picked up only after the search model is set again
                // or invalidateAll runs.
                updateRegistration(4, searchListChatViewModelKeyWordField);
                if (searchListChatViewModelKeyWordField != null) {
                    searchListChatViewModelKeyWordGet = searchListChatViewModelKeyWordField.get();
                }
            }
            if ((dirtyFlags & 0x12000020L) != 0) {
                ObservableField<ClearableEditText.ClickClearTextContentListener> searchListChatViewModelOnClearContentListenerField = null;
                if (searchListChatViewModel != null) {
                    // read searchListChatViewModel.onClearContentListener
                    searchListChatViewModelOnClearContentListenerField = searchListChatViewModel.onClearContentListener;
                }
                updateRegistration(5, searchListChatViewModelOnClearContentListenerField);
                if (searchListChatViewModelOnClearContentListenerField != null) {
                    searchListChatViewModelOnClearContentListenerGet = searchListChatViewModelOnClearContentListenerField.get();
                }
            }
            if ((dirtyFlags & 0x12002000L) != 0) {
                ObservableField<Boolean> searchListChatViewModelIsVisibleSearchListViewField = null;
                if (searchListChatViewModel != null) {
                    // read searchListChatViewModel.isVisibleSearchListView
                    searchListChatViewModelIsVisibleSearchListViewField = searchListChatViewModel.isVisibleSearchListView;
                }
                updateRegistration(13, searchListChatViewModelIsVisibleSearchListViewField);
                // The boxed value is kept for searchContainer, and its negation is computed from
                // it for recyclerView, so both views are driven by one read.
                if (searchListChatViewModelIsVisibleSearchListViewField != null) {
                    searchListChatViewModelIsVisibleSearchListViewGet = searchListChatViewModelIsVisibleSearchListViewField.get();
                }
                // read !androidx.databinding.ViewDataBinding.safeUnbox(searchListChatViewModel.isVisibleSearchListView.get())
                searchListChatViewModelIsVisibleSearchListViewNot = !ViewDataBinding.safeUnbox(searchListChatViewModelIsVisibleSearchListViewGet);
            }
            if ((dirtyFlags & 0x12800000L) != 0) {
                ObservableField<String> searchListChatViewModelWordHintField = null;
                if (searchListChatViewModel != null) {
                    // read searchListChatViewModel.wordHint
                    searchListChatViewModelWordHintField = searchListChatViewModel.wordHint;
                }
                // Id 23 ties wordHint changes to bit 0x800000.
                updateRegistration(23, searchListChatViewModelWordHintField);
                if (searchListChatViewModelWordHintField != null) {
                    searchListChatViewModelWordHintGet = searchListChatViewModelWordHintField.get();
                }
            }
        }
        // Union for the company group: bits 6 to 9, 11, 12, 16, 18 and 20 to 22, bit 24, model bit
        // 26 and bit 28.
        if ((dirtyFlags & 0x15751bc0L) != 0) {
            // itemBinding and adapterCompany are plain fields read alongside the list. Only the
            // list is registered (id 11), so replacing itemBinding or adapterCompany on the same
            // model shows only after setSelectChartViewModel or invalidateAll.
            if ((dirtyFlags & 0x14000800L) != 0) {
                if (selectChartViewModel != null) {
                    // read selectChartViewModel.itemBinding
                    selectChartViewModelItemBinding = selectChartViewModel.itemBinding;
                    // read selectChartViewModel.adapterCompany
                    selectChartViewModelAdapterCompany = selectChartViewModel.adapterCompany;
                    // read selectChartViewModel.observableListCompany
                    selectChartViewModelObservableListCompany = selectChartViewModel.observableListCompany;
                }
                updateRegistration(11, selectChartViewModelObservableListCompany);
            }
            // Mask 0x14000000 has no field bit because the refresh and load-more commands are not
            // observable. They are read only for a new company model or a full rebind, and stay
            // null when the model is null.
            if ((dirtyFlags & 0x14000000L) != 0 && selectChartViewModel != null) {
                // read selectChartViewModel.observableMoreListener
                selectChartViewModelObservableMoreListener = selectChartViewModel.observableMoreListener;
                // read selectChartViewModel.observableRefreshListener
                selectChartViewModelObservableRefreshListener = selectChartViewModel.observableRefreshListener;
            }
            if ((dirtyFlags & 0x14000040L) != 0) {
                ObservableField<String> selectChartViewModelObservableEmptyStringField = null;
                if (selectChartViewModel != null) {
                    // read selectChartViewModel.observableEmptyString
                    selectChartViewModelObservableEmptyStringField = selectChartViewModel.observableEmptyString;
                }
                // Id 6 ties the empty text field to bit 0x40.
                updateRegistration(6, selectChartViewModelObservableEmptyStringField);
                if (selectChartViewModelObservableEmptyStringField != null) {
                    selectChartViewModelObservableEmptyStringGet = selectChartViewModelObservableEmptyStringField.get();
                }
            }
            if ((dirtyFlags & 0x14000080L) != 0) {
                ObservableField<Boolean> selectChartViewModelObservableFinishMoreDelayedField = null;
                if (selectChartViewModel != null) {
                    // read selectChartViewModel.observableFinishMoreDelayed
                    selectChartViewModelObservableFinishMoreDelayedField = selectChartViewModel.observableFinishMoreDelayed;
                }
                updateRegistration(7, selectChartViewModelObservableFinishMoreDelayedField);
                // A null field or value unboxes to false before it reaches onFinishLoadMore.
                selectChartViewModelObservableFinishMoreDelayed = ViewDataBinding.safeUnbox(selectChartViewModelObservableFinishMoreDelayedField != null ? selectChartViewModelObservableFinishMoreDelayedField.get() : null);
            }
            if ((dirtyFlags & 0x14000100L) != 0) {
                ObservableField<Boolean> selectChartViewModelObservableFieldIsEnableRefreshField = null;
                if (selectChartViewModel != null) {
                    // read selectChartViewModel.observableFieldIsEnableRefresh
                    selectChartViewModelObservableFieldIsEnableRefreshField = selectChartViewModel.observableFieldIsEnableRefresh;
                }
                updateRegistration(8, selectChartViewModelObservableFieldIsEnableRefreshField);
                selectChartViewModelObservableFieldIsEnableRefresh = ViewDataBinding.safeUnbox(selectChartViewModelObservableFieldIsEnableRefreshField != null ? selectChartViewModelObservableFieldIsEnableRefreshField.get() : null);
            }
            if ((dirtyFlags & 0x14000200L) != 0) {
                ObservableField<Boolean> selectChartViewModelObservableFieldIsEnableMoreField = null;
                if (selectChartViewModel != null) {
                    // read selectChartViewModel.observableFieldIsEnableMore
                    selectChartViewModelObservableFieldIsEnableMoreField = selectChartViewModel.observableFieldIsEnableMore;
                }
                updateRegistration(9, selectChartViewModelObservableFieldIsEnableMoreField);
                selectChartViewModelObservableFieldIsEnableMore = ViewDataBinding.safeUnbox(selectChartViewModelObservableFieldIsEnableMoreField != null ? selectChartViewModelObservableFieldIsEnableMoreField.get() : null);
            }
            // Both fields are read in one step because onBindEmpty needs them together. Each field
            // is still registered under its own id, 12 and 24.
            if ((dirtyFlags & 0x15001000L) != 0) {
                ObservableField<View.OnClickListener> selectChartViewModelObservableEmptyClickListenerField = null;
                ObservableField<Boolean> selectChartViewModelObservableVisibleEmptyField = null;
                if (selectChartViewModel != null) {
                    // read selectChartViewModel.observableEmptyClickListener
                    selectChartViewModelObservableEmptyClickListenerField = selectChartViewModel.observableEmptyClickListener;
                    // read selectChartViewModel.observableVisibleEmpty
                    selectChartViewModelObservableVisibleEmptyField = selectChartViewModel.observableVisibleEmpty;
                }
                updateRegistration(12, selectChartViewModelObservableEmptyClickListenerField);
                updateRegistration(24, selectChartViewModelObservableVisibleEmptyField);
                if (selectChartViewModelObservableEmptyClickListenerField != null) {
                    selectChartViewModelObservableEmptyClickListenerGet = selectChartViewModelObservableEmptyClickListenerField.get();
                }
                selectChartViewModelObservableVisibleEmpty = ViewDataBinding.safeUnbox(selectChartViewModelObservableVisibleEmptyField != null ? selectChartViewModelObservableVisibleEmptyField.get() : null);
            }
            if ((dirtyFlags & 0x14010000L) != 0) {
                ObservableField<Boolean> selectChartViewModelObsRightImageVisibleField = null;
                if (selectChartViewModel != null) {
                    // read selectChartViewModel.obsRightImageVisible
                    selectChartViewModelObsRightImageVisibleField = selectChartViewModel.obsRightImageVisible;
                }
                updateRegistration(16, selectChartViewModelObsRightImageVisibleField);
                selectChartViewModelObsRightImageVisible = ViewDataBinding.safeUnbox(selectChartViewModelObsRightImageVisibleField != null ? selectChartViewModelObsRightImageVisibleField.get() : null);
            }
            if ((dirtyFlags & 0x14040000L) != 0) {
                ObservableField<Boolean> selectChartViewModelObservableFinishDelayedField = null;
                if (selectChartViewModel != null) {
                    // read selectChartViewModel.observableFinishDelayed
                    selectChartViewModelObservableFinishDelayedField = selectChartViewModel.observableFinishDelayed;
                }
                updateRegistration(18, selectChartViewModelObservableFinishDelayedField);
                selectChartViewModelObservableFinishDelayed = ViewDataBinding.safeUnbox(selectChartViewModelObservableFinishDelayedField != null ? selectChartViewModelObservableFinishDelayedField.get() : null);
            }
            if ((dirtyFlags & 0x14100000L) != 0) {
                ObservableField<Boolean> selectChartViewModelObservableButtonVisibleEmptyField = null;
                if (selectChartViewModel != null) {
                    // read selectChartViewModel.observableButtonVisibleEmpty
                    selectChartViewModelObservableButtonVisibleEmptyField = selectChartViewModel.observableButtonVisibleEmpty;
                }
                updateRegistration(20, selectChartViewModelObservableButtonVisibleEmptyField);
                selectChartViewModelObservableButtonVisibleEmpty = ViewDataBinding.safeUnbox(selectChartViewModelObservableButtonVisibleEmptyField != null ? selectChartViewModelObservableButtonVisibleEmptyField.get() : null);
            }
            if ((dirtyFlags & 0x14200000L) != 0) {
                ObservableField<Boolean> selectChartViewModelObservableRefreshStatusField = null;
                if (selectChartViewModel != null) {
                    // read selectChartViewModel.observableRefreshStatus
                    selectChartViewModelObservableRefreshStatusField = selectChartViewModel.observableRefreshStatus;
                }
                updateRegistration(21, selectChartViewModelObservableRefreshStatusField);
                selectChartViewModelObservableRefreshStatus = ViewDataBinding.safeUnbox(selectChartViewModelObservableRefreshStatusField != null ? selectChartViewModelObservableRefreshStatusField.get() : null);
            }
            if ((dirtyFlags & 0x14400000L) != 0) {
                ObservableField<Integer> selectChartViewModelObsTitleBarRightTextColorField = null;
                if (selectChartViewModel != null) {
                    // read selectChartViewModel.obsTitleBarRightTextColor
                    selectChartViewModelObsTitleBarRightTextColorField = selectChartViewModel.obsTitleBarRightTextColor;
                }
                updateRegistration(22, selectChartViewModelObsTitleBarRightTextColorField);
                // A null color field unboxes to 0, and that 0 is what the title bar receives.
                selectChartViewModelObsTitleBarRightTextColor = ViewDataBinding.safeUnbox(selectChartViewModelObsTitleBarRightTextColorField != null ? selectChartViewModelObsTitleBarRightTextColorField.get() : null);
            }
        }
        // Union for the horizontal-people group: bits 0, 10, 14, 15, 17 and 19, model bit 27 and
        // bit 28.
        if ((dirtyFlags & 0x180ac401L) != 0) {
            if ((dirtyFlags & 0x18000001L) != 0) {
                ObservableField<String> selectHorizontalPeopleViewmodelTitleField = null;
                if (selectHorizontalPeopleViewmodel != null) {
                    // read selectHorizontalPeopleViewmodel.title
                    selectHorizontalPeopleViewmodelTitleField = selectHorizontalPeopleViewmodel.title;
                }
                updateRegistration(0, selectHorizontalPeopleViewmodelTitleField);
                if (selectHorizontalPeopleViewmodelTitleField != null) {
                    selectHorizontalPeopleViewmodelTitleGet = selectHorizontalPeopleViewmodelTitleField.get();
                }
            }
            // Only obsMerage is registered (id 10). adapterCompany and itemBinding are reread only
            // when the merged list, the model or a full rebind is flagged.
            if ((dirtyFlags & 0x18000400L) != 0) {
                if (selectHorizontalPeopleViewmodel != null) {
                    // read selectHorizontalPeopleViewmodel.adapterCompany
                    selectHorizontalPeopleViewmodelAdapterCompany = selectHorizontalPeopleViewmodel.adapterCompany;
                    // read selectHorizontalPeopleViewmodel.obsMerage
                    selectHorizontalPeopleViewmodelObsMerage = selectHorizontalPeopleViewmodel.obsMerage;
                    // read selectHorizontalPeopleViewmodel.itemBinding
                    selectHorizontalPeopleViewmodelItemBinding = selectHorizontalPeopleViewmodel.itemBinding;
                }
                updateRegistration(10, selectHorizontalPeopleViewmodelObsMerage);
            }
            if ((dirtyFlags & 0x18004000L) != 0) {
                ObservableField<String> selectHorizontalPeopleViewmodelRightField = null;
                if (selectHorizontalPeopleViewmodel != null) {
                    // read selectHorizontalPeopleViewmodel.right
                    selectHorizontalPeopleViewmodelRightField = selectHorizontalPeopleViewmodel.right;
                }
                updateRegistration(14, selectHorizontalPeopleViewmodelRightField);
                if (selectHorizontalPeopleViewmodelRightField != null) {
                    selectHorizontalPeopleViewmodelRightGet = selectHorizontalPeopleViewmodelRightField.get();
                }
            }
            if ((dirtyFlags & 0x18008000L) != 0) {
                ObservableField<Integer> selectHorizontalPeopleViewmodelObsTitleBarColorField = null;
                if (selectHorizontalPeopleViewmodel != null) {
                    // read selectHorizontalPeopleViewmodel.obsTitleBarColor
                    selectHorizontalPeopleViewmodelObsTitleBarColorField = selectHorizontalPeopleViewmodel.obsTitleBarColor;
                }
                updateRegistration(15, selectHorizontalPeopleViewmodelObsTitleBarColorField);
                // A null color unboxes to 0 before it reaches
                // AppMainTitleBar.bindAppbarTitleColorID.
                selectHorizontalPeopleViewmodelObsTitleBarColor = ViewDataBinding.safeUnbox(selectHorizontalPeopleViewmodelObsTitleBarColorField != null ? selectHorizontalPeopleViewmodelObsTitleBarColorField.get() : null);
            }
            // onClickArrow is not observable, so it is read only for a new horizontal-people model
            // or a full rebind. With a null model, the arrow receives a null command.
            if ((dirtyFlags & 0x18000000L) != 0 && selectHorizontalPeopleViewmodel != null) {
                // read selectHorizontalPeopleViewmodel.onClickArrow
                selectHorizontalPeopleViewmodelOnClickArrow = selectHorizontalPeopleViewmodel.onClickArrow;
            }
            if ((dirtyFlags & 0x18020000L) != 0) {
                ObservableField<String> selectHorizontalPeopleViewmodelSubTextField = null;
                if (selectHorizontalPeopleViewmodel != null) {
                    // read selectHorizontalPeopleViewmodel.subText
                    selectHorizontalPeopleViewmodelSubTextField = selectHorizontalPeopleViewmodel.subText;
                }
                updateRegistration(17, selectHorizontalPeopleViewmodelSubTextField);
                if (selectHorizontalPeopleViewmodelSubTextField != null) {
                    selectHorizontalPeopleViewmodelSubTextGet = selectHorizontalPeopleViewmodelSubTextField.get();
                }
            }
            // isShowHorizontal stays boxed, with no safeUnbox, so a null value reaches
            // ViewAdapter.isVisible unchanged.
            if ((dirtyFlags & 0x18080000L) != 0) {
                ObservableField<Boolean> selectHorizontalPeopleViewmodelIsShowHorizontalField = null;
                if (selectHorizontalPeopleViewmodel != null) {
                    // read selectHorizontalPeopleViewmodel.isShowHorizontal
                    selectHorizontalPeopleViewmodelIsShowHorizontalField = selectHorizontalPeopleViewmodel.isShowHorizontal;
                }
                updateRegistration(19, selectHorizontalPeopleViewmodelIsShowHorizontalField);
                if (selectHorizontalPeopleViewmodelIsShowHorizontalField != null) {
                    selectHorizontalPeopleViewmodelIsShowHorizontalGet = selectHorizontalPeopleViewmodelIsShowHorizontalField.get();
                }
            }
        }

        // The apply phase starts here. Each step reuses the mask of its read step, so a view is
        // touched only when a value it shows may have changed. Steps for different views are
        // independent, so their order here does not matter.
        if ((dirtyFlags & 0x18000000L) != 0) {
            ViewAdapter.onClickCommand(this.ivSelectRow, selectHorizontalPeopleViewmodelOnClickArrow, false, null, false);
        }
        if ((dirtyFlags & 0x18080000L) != 0) {
            ViewAdapter.isVisible(this.llSelect, selectHorizontalPeopleViewmodelIsShowHorizontalGet);
        }
        // Only bit 28 selects this step, and in this class only invalidateAll sets it, including
        // the call in the constructor. The animator removal and horizontal layout manager are
        // therefore applied on the first pass and after any later invalidateAll, never on a setter
        // or field change.
        if ((dirtyFlags & 0x10000000L) != 0) {
            // constant bindings, applied once
            CommonBindAdapter.bindRemoveRecyclerAnimator(this.mboundView4, true);
            CommonBindAdapter.bindHorizontalManager(this.mboundView4, 0);
            CommonBindAdapter.bindRemoveRecyclerAnimator(this.recyclerView, true);
        }
        if ((dirtyFlags & 0x18000400L) != 0) {
            // The casts of null to ItemIds, ViewHolderFactory and AsyncDifferConfig select this
            // setAdapter overload. The horizontal list gets the horizontal-people model's item
            // binding, merged list and adapter.
            BindingRecyclerViewAdapters.setAdapter(this.mboundView4, selectHorizontalPeopleViewmodelItemBinding, selectHorizontalPeopleViewmodelObsMerage, selectHorizontalPeopleViewmodelAdapterCompany,
                    (BindingRecyclerViewAdapter.ItemIds) null, (BindingRecyclerViewAdapter.ViewHolderFactory) null,
                    (AsyncDifferConfig) null);
        }
        // The empty-state view takes four inputs in three separate calls, each with its own mask,
        // so a change to the text alone does not reapply the button or click listener.
        if ((dirtyFlags & 0x14000040L) != 0) {
            EmptyTipView.onBindEmptyView(this.mboundView9, selectChartViewModelObservableEmptyStringGet);
        }
        if ((dirtyFlags & 0x14100000L) != 0) {
            EmptyTipView.onBindEmptyButtonIsVisible(this.mboundView9, selectChartViewModelObservableButtonVisibleEmpty);
        }
        if ((dirtyFlags & 0x15001000L) != 0) {
            EmptyTipView.onBindEmpty(this.mboundView9, selectChartViewModelObservableEmptyClickListenerGet, selectChartViewModelObservableVisibleEmpty);
        }
        // One read of isVisibleSearchListView drives both views, so they are always updated in the
        // same pass and never disagree after it.
        if ((dirtyFlags & 0x12002000L) != 0) {
            ViewAdapter.isVisible(this.recyclerView, searchListChatViewModelIsVisibleSearchListViewNot);
            ViewAdapter.isVisible(this.searchContainer, searchListChatViewModelIsVisibleSearchListViewGet);
        }
        if ((dirtyFlags & 0x14000800L) != 0) {
            // The main list gets the company model's item binding, list and adapter in one call
            // whenever the list, the company model or a full rebind is flagged.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, selectChartViewModelItemBinding, selectChartViewModelObservableListCompany, selectChartViewModelAdapterCompany,
                    (BindingRecyclerViewAdapter.ItemIds) null, (BindingRecyclerViewAdapter.ViewHolderFactory) null,
                    (AsyncDifferConfig) null);
        }
        if ((dirtyFlags & 0x12000020L) != 0) {
            // The search view has six bindings, each under its own mask. Changing one search field
            // therefore does not re-add the other listeners.
            SearchLayout.addSearchClearListener(this.search, searchListChatViewModelOnClearContentListenerGet);
        }
        if ((dirtyFlags & 0x12000004L) != 0) {
            SearchLayout.addSearchEnterContentListener(this.search, searchListChatViewModelOnEnterContentListenerGet);
        }
        if ((dirtyFlags & 0x12800000L) != 0) {
            SearchLayout.bindSearchHintContent(this.search, searchListChatViewModelWordHintGet);
        }
        if ((dirtyFlags & 0x12000008L) != 0) {
            SearchLayout.addSearchListener(this.search, searchListChatViewModelOnSearchLintenerGet);
        }
        if ((dirtyFlags & 0x12000010L) != 0) {
            SearchLayout.bindSearchContent(this.search, searchListChatViewModelKeyWordGet);
        }
        if ((dirtyFlags & 0x12000002L) != 0) {
            SearchLayout.bindShowInputFromWindow(this.search, searchListChatViewModelIsShowWindowInput);
        }
        if ((dirtyFlags & 0x14040000L) != 0) {
            // The five refresh-layout calls each read from a separate company field and rerun only
            // when that field, the company model or a full rebind is flagged.
            CommonBindAdapter.onFinishDelayed(this.smAddress, selectChartViewModelObservableFinishDelayed);
        }
        if ((dirtyFlags & 0x14000080L) != 0) {
            CommonBindAdapter.onFinishLoadMore(this.smAddress, selectChartViewModelObservableFinishMoreDelayed);
        }
        if ((dirtyFlags & 0x14200000L) != 0) {
            CommonBindAdapter.onFinishRefresh(this.smAddress, selectChartViewModelObservableRefreshStatus);
        }
        if ((dirtyFlags & 0x14000100L) != 0) {
            CommonBindAdapter.enableLoadMore(this.smAddress, selectChartViewModelObservableFieldIsEnableRefresh);
        }
        if ((dirtyFlags & 0x14000200L) != 0) {
            CommonBindAdapter.enableLoadRefresh(this.smAddress, selectChartViewModelObservableFieldIsEnableMore);
        }
        if ((dirtyFlags & 0x14000000L) != 0) {
            // Both commands go to the refresh layout in one call. Mask 0x14000000 has no field
            // bit, so this runs only for a new company model or a full rebind.
            com.gt.base.binding.viewadapter.smartrefreshlayout.ViewAdapter.onRefreshAndLoadMoreCommand(this.smAddress, selectChartViewModelObservableRefreshListener, selectChartViewModelObservableMoreListener);
        }
        if ((dirtyFlags & 0x18004000L) != 0) {
            // The title bar takes its title, right text, title color and sub text from the
            // horizontal-people model, and its right text color and right image visibility from
            // the company model. Each is guarded by its own mask, so replacing one model leaves
            // the settings from the other in place.
            AppTitleBar.bindAppbarRightText(this.titleBar, selectHorizontalPeopleViewmodelRightGet);
        }
        if ((dirtyFlags & 0x18000001L) != 0) {
            AppTitleBar.bindAppbarTitle(this.titleBar, selectHorizontalPeopleViewmodelTitleGet);
        }
        if ((dirtyFlags & 0x14400000L) != 0) {
            AppTitleBar.bindAppbarRightTextColorForInt(this.titleBar, selectChartViewModelObsTitleBarRightTextColor);
        }
        if ((dirtyFlags & 0x18008000L) != 0) {
            AppMainTitleBar.bindAppbarTitleColorID(this.titleBar, selectHorizontalPeopleViewmodelObsTitleBarColor);
        }
        if ((dirtyFlags & 0x14010000L) != 0) {
            AppTitleBar.bindRightImageVisible(this.titleBar, selectChartViewModelObsRightImageVisible);
        }
        if ((dirtyFlags & 0x18020000L) != 0) {
            // The sub text is passed with a constant second argument of 0, which no model value
            // changes.
            AppChartTitleBar.bindAppbaSubText(this.titleBar, selectHorizontalPeopleViewmodelSubTextGet, 0);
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
        flag 6 (0x40L): selectChartViewModel.observableEmptyString
        flag 7 (0x80L): selectChartViewModel.observableFinishMoreDelayed
        flag 8 (0x100L): selectChartViewModel.observableFieldIsEnableRefresh
        flag 9 (0x200L): selectChartViewModel.observableFieldIsEnableMore
        flag 10 (0x400L): selectHorizontalPeopleViewmodel.obsMerage
        flag 11 (0x800L): selectChartViewModel.observableListCompany
        flag 12 (0x1000L): selectChartViewModel.observableEmptyClickListener
        flag 13 (0x2000L): searchListChatViewModel.isVisibleSearchListView
        flag 14 (0x4000L): selectHorizontalPeopleViewmodel.right
        flag 15 (0x8000L): selectHorizontalPeopleViewmodel.obsTitleBarColor
        flag 16 (0x10000L): selectChartViewModel.obsRightImageVisible
        flag 17 (0x20000L): selectHorizontalPeopleViewmodel.subText
        flag 18 (0x40000L): selectChartViewModel.observableFinishDelayed
        flag 19 (0x80000L): selectHorizontalPeopleViewmodel.isShowHorizontal
        flag 20 (0x100000L): selectChartViewModel.observableButtonVisibleEmpty
        flag 21 (0x200000L): selectChartViewModel.observableRefreshStatus
        flag 22 (0x400000L): selectChartViewModel.obsTitleBarRightTextColor
        flag 23 (0x800000L): searchListChatViewModel.wordHint
        flag 24 (0x1000000L): selectChartViewModel.observableVisibleEmpty
        flag 25 (0x2000000L): searchListChatViewModel
        flag 26 (0x4000000L): selectChartViewModel
        flag 27 (0x8000000L): selectHorizontalPeopleViewmodel
        flag 28 (0x10000000L): null
    flag mapping end*/
}
