/*
 * Binds a screen made of a title bar, a search layout, a text view, a pull-to-refresh layout
 * holding a RecyclerView, and an empty-tip view to a CommandRoomMobileSaveOrEdiContactsViewModel.
 * Each of the view model's nineteen observable members is subscribed under a local field id from 0
 * to 18. A change notification sets the matching bit in mDirtyFlags; bit 19 marks a new view model
 * and bit 20 a full invalidation. requestRebind schedules executeBindings, which takes and clears
 * the bitmask under the instance lock, re-reads only the members whose bits are set, renews their
 * subscriptions, and pushes the values into the views through static binding adapters. Members
 * that are not observable are read only when bit 19 or bit 20 is set.
 */
package com.gt.command_room_mobile.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.AsyncDifferConfig;
import androidx.recyclerview.widget.RecyclerView;

import com.gt.base.adapter.CommonReclerviewAdapter;
import com.gt.base.binding.command.BindingCommand;
import com.gt.base.binding.viewadapter.CommonBindAdapter;
import com.gt.base.binding.viewadapter.view.ViewAdapter;
import com.gt.command_room_mobile.BR;
import com.gt.command_room_mobile.contacts.viewmodel.CommandRoomMobileSaveOrEdiContactsViewModel;
import com.gt.library.widget.edittext.ClearableEditText;
import com.gt.library.widget.emptyview.EmptyTipView;
import com.gt.library.widget.search.CustomSearchLayout;
import com.gt.library.widget.search.SearchLayout;
import com.gt.library.widget.view.AppMainTitleBar;
import com.gt.library.widget.view.AppTitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.collections.MergeObservableList;

/**
 * Concrete binding for the layout. mViewModel and recyclerView are inherited fields: the
 * constructor fills recyclerView through super, and setViewModel fills mViewModel.
 */
public class ActivityCommandRoomMobileAddOrEdiContactsBindingImpl extends ActivityCommandRoomMobileAddOrEdiContactsBinding  {

    /**
     * The layout includes no other layouts, so mapBindings gets null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * No view is looked up by id alone. All seven bound views are found through the tags that
     * mapBindings reads, which is why the constructor clears each of those tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Title bar. On a full invalidation it gets a fixed title and right-hand text; from the view
     * model it gets its title colour, right-text colour and right-text click listener.
     */
    @NonNull
    private final AppTitleBar mboundView1;
    /**
     * Search layout. It receives the hint, the keyword text, the input-window flag, and the
     * search, enter-content and clear-content listeners.
     */
    @NonNull
    private final CustomSearchLayout mboundView2;
    /**
     * Text view whose click runs viewModel.onClickSkipToOutContacts through
     * ViewAdapter.onClickCommand.
     */
    @NonNull
    private final TextView mboundView3;
    /**
     * Refresh layout around the list. It receives the refresh and load-more commands, the two
     * enable flags and three finish signals.
     */
    @NonNull
    private final SmartRefreshLayout mboundView4;
    /**
     * Empty-tip view. It receives its text, button visibility, image size, click listener and its
     * own visibility.
     */
    @NonNull
    private final EmptyTipView mboundView6;

    /**
     * Public entry for binding an inflated root. mapBindings walks the root and collects the 7
     * tagged views into an array indexed 0 to 6, which the private constructor unpacks.
     */
    public ActivityCommandRoomMobileAddOrEdiContactsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityCommandRoomMobileAddOrEdiContactsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 19 tells the base class how many local field ids (0 to 18) to reserve for observable
        // subscriptions; it must stay equal to the ids used in onFieldChange and
        // updateRegistration. Array slot 5 is the RecyclerView, which goes to the superclass for
        // its recyclerView field.
        super(bindingComponent, root, 19
            , (RecyclerView) bindings[5]
            );
        // Slots map to views by position, so each cast must match the layout order: 0 root
        // LinearLayout, 1 title bar, 2 search layout, 3 text view, 4 refresh layout, 5
        // RecyclerView, 6 empty-tip view.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the lookup tag that mapBindings matched, leaving the view's tag free. The same is
        // done for every bound view below.
        this.mboundView0.setTag(null);
        this.mboundView1 = (AppTitleBar) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (CustomSearchLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (SmartRefreshLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (EmptyTipView) bindings[6];
        this.mboundView6.setTag(null);
        this.recyclerView.setTag(null);
        // Ties this binding to the root view so the binding can later be found from that view.
        setRootTag(root);
        // Runs last, after every view field is assigned, so that the first executeBindings pass
        // pushes every value, including the fixed title texts that depend only on bit 20.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces any pending bits with bit 20 alone (0x100000). Every mask tested in
        // executeBindings contains bit 20, so this single bit makes every read and write block
        // run.
        synchronized(this) {
                mDirtyFlags = 0x100000L;
        }
        // Schedules executeBindings rather than running it here, so several invalidations before
        // the next pass cost one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports true while any dirty bit is still set; executeBindings clears them all at its
        // start.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.viewModel is accepted. Any other id leaves the binding untouched and returns false,
     * so the caller can tell that the variable was ignored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            // A value of the wrong type for BR.viewModel fails here with a ClassCastException.
            setViewModel((com.gt.command_room_mobile.contacts.viewmodel.CommandRoomMobileSaveOrEdiContactsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.gt.command_room_mobile.contacts.viewmodel.CommandRoomMobileSaveOrEdiContactsViewModel ViewModel) {
        // A null model is allowed. Every value then falls back to the null, false or 0 defaults in
        // executeBindings, and every subscription is dropped.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 19 (0x80000) is in every mask except the one for the fixed texts. The next pass
            // therefore re-reads all members and moves each subscription from the old model's
            // fields to the new one's.
            mDirtyFlags |= 0x80000L;
        }
        // Tells observers of this binding that its viewModel changed, then schedules the rebind
        // pass.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Called when a subscribed observable reports a change. localFieldId is the id that
     * updateRegistration used, and each id n maps to dirty bit n (1L << n). A true result means a
     * bit was set and a rebind is wanted; an id outside 0 to 18 returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelObservableEmptyClickListener((androidx.databinding.ObservableField<android.view.View.OnClickListener>) object, fieldId);
            case 1 :
                return onChangeViewModelObsTitleBarRightTextColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelObservableFieldIsEnableMore((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelObservableEmptyString((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelOnSearchLintener((androidx.databinding.ObservableField<com.gt.library.widget.search.SearchLayout.OnSearchListener>) object, fieldId);
            case 5 :
                return onChangeViewModelObservableFinishDelayed((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelObsTitleBarColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeViewModelWordHint((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelOnEnterContentListener((androidx.databinding.ObservableField<com.gt.library.widget.edittext.ClearableEditText.OnEnterContentListener>) object, fieldId);
            case 9 :
                return onChangeViewModelObservableButtonVisibleEmpty((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeViewModelObservableFieldIsEnableRefresh((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onChangeViewModelObservableVisibleEmpty((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 12 :
                return onChangeViewModelObservableFinishMoreDelayed((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 13 :
                return onChangeViewModelObsClickRightTitle((androidx.databinding.ObservableField<android.view.View.OnClickListener>) object, fieldId);
            case 14 :
                return onChangeViewModelOnClearContentListener((androidx.databinding.ObservableField<com.gt.library.widget.edittext.ClearableEditText.ClickClearTextContentListener>) object, fieldId);
            case 15 :
                return onChangeViewModelIsShowWindowInput((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 16 :
                return onChangeViewModelKeyWord((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 17 :
                return onChangeViewModelMergeObservable((me.tatarka.bindingcollectionadapter2.collections.MergeObservableList) object, fieldId);
            case 18 :
                return onChangeViewModelObservableRefreshStatus((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object notification (fieldId BR._all) counts; a notification naming a specific
     * property id returns false and leaves the flags unchanged. Sets bit 0, which feeds the
     * empty-tip view's click listener.
     */
    private boolean onChangeViewModelObservableEmptyClickListener(androidx.databinding.ObservableField<android.view.View.OnClickListener> ViewModelObservableEmptyClickListener, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 1 (0x2L) feeds the title bar's right-text colour through the block guarded by 0x180002L.
     */
    private boolean onChangeViewModelObsTitleBarRightTextColor(androidx.databinding.ObservableField<java.lang.Integer> ViewModelObsTitleBarRightTextColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 2 (0x4L) feeds enableLoadMore on the refresh layout.
     */
    private boolean onChangeViewModelObservableFieldIsEnableMore(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelObservableFieldIsEnableMore, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 3 (0x8L) feeds the empty-tip view's text.
     */
    private boolean onChangeViewModelObservableEmptyString(androidx.databinding.ObservableField<java.lang.String> ViewModelObservableEmptyString, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 4 (0x10L) feeds the search listener given to addSearchListener.
     */
    private boolean onChangeViewModelOnSearchLintener(androidx.databinding.ObservableField<com.gt.library.widget.search.SearchLayout.OnSearchListener> ViewModelOnSearchLintener, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 5 (0x20L) feeds CommonBindAdapter.onFinishDelayed.
     */
    private boolean onChangeViewModelObservableFinishDelayed(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelObservableFinishDelayed, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 6 (0x40L) feeds the title bar's title colour.
     */
    private boolean onChangeViewModelObsTitleBarColor(androidx.databinding.ObservableField<java.lang.Integer> ViewModelObsTitleBarColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 7 (0x80L) feeds the search layout's hint.
     */
    private boolean onChangeViewModelWordHint(androidx.databinding.ObservableField<java.lang.String> ViewModelWordHint, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 8 (0x100L) feeds the listener given to addSearchEnterContentListener.
     */
    private boolean onChangeViewModelOnEnterContentListener(androidx.databinding.ObservableField<com.gt.library.widget.edittext.ClearableEditText.OnEnterContentListener> ViewModelOnEnterContentListener, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 9 (0x200L) feeds the empty-tip view's button visibility.
     */
    private boolean onChangeViewModelObservableButtonVisibleEmpty(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelObservableButtonVisibleEmpty, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 10 (0x400L) feeds enableLoadRefresh on the refresh layout.
     */
    private boolean onChangeViewModelObservableFieldIsEnableRefresh(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelObservableFieldIsEnableRefresh, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 11 (0x800L) feeds the empty-tip view's visibility and, inverted, the RecyclerView's
     * visibility.
     */
    private boolean onChangeViewModelObservableVisibleEmpty(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelObservableVisibleEmpty, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 12 (0x1000L) feeds CommonBindAdapter.onFinishLoadMore.
     */
    private boolean onChangeViewModelObservableFinishMoreDelayed(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelObservableFinishMoreDelayed, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 13 (0x2000L) feeds the title bar's right-text click listener.
     */
    private boolean onChangeViewModelObsClickRightTitle(androidx.databinding.ObservableField<android.view.View.OnClickListener> ViewModelObsClickRightTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 14 (0x4000L) feeds the listener given to addSearchClearListener.
     */
    private boolean onChangeViewModelOnClearContentListener(androidx.databinding.ObservableField<com.gt.library.widget.edittext.ClearableEditText.ClickClearTextContentListener> ViewModelOnClearContentListener, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 15 (0x8000L) feeds bindShowInputFromWindow on the search layout.
     */
    private boolean onChangeViewModelIsShowWindowInput(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsShowWindowInput, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 16 (0x10000L) feeds the search layout's content text.
     */
    private boolean onChangeViewModelKeyWord(androidx.databinding.ObservableField<java.lang.String> ViewModelKeyWord, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 17 (0x20000L) is set when the merged list reports a change. It makes the pass re-read
     * the item binding, adapter and list, and call setAdapter again.
     */
    private boolean onChangeViewModelMergeObservable(me.tatarka.bindingcollectionadapter2.collections.MergeObservableList ViewModelMergeObservable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 18 (0x40000L) feeds CommonBindAdapter.onFinishRefresh.
     */
    private boolean onChangeViewModelObservableRefreshStatus(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelObservableRefreshStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the same lock that the change handlers use. A
        // change that arrives while this pass runs therefore sets a fresh bit and leads to another
        // pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once, so the whole pass works against one object even if setViewModel
        // runs meanwhile.
        CommandRoomMobileSaveOrEdiContactsViewModel viewModel = mViewModel;
        // These defaults are what the views receive when the model or one of its fields is null:
        // null for references, false for flags and 0 for numbers.
        CommonReclerviewAdapter viewModelAdapter = null;
        ItemBinding viewModelItemBinding = null;
        String viewModelObservableEmptyStringGet = null;
        SearchLayout.OnSearchListener viewModelOnSearchLintenerGet = null;
        View.OnClickListener viewModelObsClickRightTitleGet = null;
        boolean viewModelObservableFinishDelayedGet = false;
        ClearableEditText.OnEnterContentListener viewModelOnEnterContentListenerGet = null;
        boolean viewModelObservableFieldIsEnableMoreGet = false;
        int viewModelObsTitleBarColorGet = 0;
        int viewModelObsTitleBarRightTextColorGet = 0;
        BindingCommand viewModelObservableRefreshListener = null;
        boolean viewModelObservableVisibleEmptyGet = false;
        String viewModelWordHintGet = null;
        MergeObservableList viewModelMergeObservable = null;
        boolean viewModelObservableFinishMoreDelayedGet = false;
        boolean viewModelObservableRefreshStatusGet = false;
        String viewModelKeyWordGet = null;
        boolean viewModelIsShowWindowInputGet = false;
        View.OnClickListener viewModelObservableEmptyClickListenerGet = null;
        BindingCommand viewModelOnClickSkipToOutContacts = null;
        boolean viewModelObservableButtonVisibleEmptyGet = false;
        boolean viewModelObservableVisibleEmptyNot = false;
        ClearableEditText.ClickClearTextContentListener viewModelOnClearContentListenerGet = null;
        int viewModelEmptyImageWidth = 0;
        boolean viewModelObservableFieldIsEnableRefreshGet = false;
        int viewModelEmptyImageHeigth = 0;
        BindingCommand viewModelObservableMoreListener = null;

        // 0x1fffffL covers bits 0 to 20, so this holds whenever any bit at all is set.
        if ((dirtyFlags & 0x1fffffL) != 0) {
            if ((dirtyFlags & 0x180801L) != 0) {
                ObservableField<View.OnClickListener> viewModelObservableEmptyClickListener = null;
                ObservableField<Boolean> viewModelObservableVisibleEmpty = null;
                if (viewModel != null) {
                    // read viewModel.observableEmptyClickListener
                    viewModelObservableEmptyClickListener = viewModel.observableEmptyClickListener;
                    // read viewModel.observableVisibleEmpty
                    viewModelObservableVisibleEmpty = viewModel.observableVisibleEmpty;
                }
                // Subscribes this binding to each field under its id (0 and 11), replacing
                // whatever that id watched before; a null field leaves the id with nothing to
                // watch.
                updateRegistration(0, viewModelObservableEmptyClickListener);
                updateRegistration(11, viewModelObservableVisibleEmpty);

                viewModelObservableEmptyClickListenerGet = viewModelObservableEmptyClickListener != null ? viewModelObservableEmptyClickListener.get() : null;
                viewModelObservableVisibleEmptyGet = ViewDataBinding.safeUnbox(viewModelObservableVisibleEmpty != null ? viewModelObservableVisibleEmpty.get() : null);
                // the list is shown only while the empty view is hidden
                viewModelObservableVisibleEmptyNot = (dirtyFlags & 0x180800L) != 0 ? !viewModelObservableVisibleEmptyGet : false;
            }
            // Only bit 1 or a new model or invalidation reaches this block. safeUnbox turns a null
            // Integer colour into 0.
            if ((dirtyFlags & 0x180002L) != 0) {
                ObservableField<Integer> viewModelObsTitleBarRightTextColor = null;
                if (viewModel != null) {
                    // read viewModel.obsTitleBarRightTextColor
                    viewModelObsTitleBarRightTextColor = viewModel.obsTitleBarRightTextColor;
                }
                updateRegistration(1, viewModelObsTitleBarRightTextColor);

                viewModelObsTitleBarRightTextColorGet = ViewDataBinding.safeUnbox(viewModelObsTitleBarRightTextColor != null ? viewModelObsTitleBarRightTextColor.get() : null);
            }
            if ((dirtyFlags & 0x180004L) != 0) {
                ObservableField<Boolean> viewModelObservableFieldIsEnableMore = null;
                if (viewModel != null) {
                    // read viewModel.observableFieldIsEnableMore
                    viewModelObservableFieldIsEnableMore = viewModel.observableFieldIsEnableMore;
                }
                updateRegistration(2, viewModelObservableFieldIsEnableMore);

                viewModelObservableFieldIsEnableMoreGet = ViewDataBinding.safeUnbox(viewModelObservableFieldIsEnableMore != null ? viewModelObservableFieldIsEnableMore.get() : null);
            }
            // Strings are not unboxed. A null field or null content passes null to
            // onBindEmptyView.
            if ((dirtyFlags & 0x180008L) != 0) {
                ObservableField<String> viewModelObservableEmptyString = null;
                if (viewModel != null) {
                    // read viewModel.observableEmptyString
                    viewModelObservableEmptyString = viewModel.observableEmptyString;
                }
                updateRegistration(3, viewModelObservableEmptyString);

                if (viewModelObservableEmptyString != null) {
                    // read viewModel.observableEmptyString.get()
                    viewModelObservableEmptyStringGet = viewModelObservableEmptyString.get();
                }
            }
            // Listener fields are read the same way, and a null field sends a null listener to the
            // search layout.
            if ((dirtyFlags & 0x180010L) != 0) {
                ObservableField<SearchLayout.OnSearchListener> viewModelOnSearchLintener = null;
                if (viewModel != null) {
                    // read viewModel.onSearchLintener
                    viewModelOnSearchLintener = viewModel.onSearchLintener;
                }
                updateRegistration(4, viewModelOnSearchLintener);

                if (viewModelOnSearchLintener != null) {
                    // read viewModel.onSearchLintener.get()
                    viewModelOnSearchLintenerGet = viewModelOnSearchLintener.get();
                }
            }
            // A null finish flag becomes false before it reaches onFinishDelayed.
            if ((dirtyFlags & 0x180020L) != 0) {
                ObservableField<Boolean> viewModelObservableFinishDelayed = null;
                if (viewModel != null) {
                    // read viewModel.observableFinishDelayed
                    viewModelObservableFinishDelayed = viewModel.observableFinishDelayed;
                }
                updateRegistration(5, viewModelObservableFinishDelayed);

                viewModelObservableFinishDelayedGet = ViewDataBinding.safeUnbox(viewModelObservableFinishDelayed != null ? viewModelObservableFinishDelayed.get() : null);
            }
            if ((dirtyFlags & 0x180040L) != 0) {
                ObservableField<Integer> viewModelObsTitleBarColor = null;
                if (viewModel != null) {
                    // read viewModel.obsTitleBarColor
                    viewModelObsTitleBarColor = viewModel.obsTitleBarColor;
                }
                updateRegistration(6, viewModelObsTitleBarColor);

                viewModelObsTitleBarColorGet = ViewDataBinding.safeUnbox(viewModelObsTitleBarColor != null ? viewModelObsTitleBarColor.get() : null);
            }
            // The hint stays null when the model or its wordHint field is null.
            if ((dirtyFlags & 0x180080L) != 0) {
                ObservableField<String> viewModelWordHint = null;
                if (viewModel != null) {
                    // read viewModel.wordHint
                    viewModelWordHint = viewModel.wordHint;
                }
                updateRegistration(7, viewModelWordHint);

                if (viewModelWordHint != null) {
                    // read viewModel.wordHint.get()
                    viewModelWordHintGet = viewModelWordHint.get();
                }
            }
            if ((dirtyFlags & 0x180100L) != 0) {
                ObservableField<ClearableEditText.OnEnterContentListener> viewModelOnEnterContentListener = null;
                if (viewModel != null) {
                    // read viewModel.onEnterContentListener
                    viewModelOnEnterContentListener = viewModel.onEnterContentListener;
                }
                updateRegistration(8, viewModelOnEnterContentListener);

                if (viewModelOnEnterContentListener != null) {
                    // read viewModel.onEnterContentListener.get()
                    viewModelOnEnterContentListenerGet = viewModelOnEnterContentListener.get();
                }
            }
            if ((dirtyFlags & 0x180200L) != 0) {
                ObservableField<Boolean> viewModelObservableButtonVisibleEmpty = null;
                if (viewModel != null) {
                    // read viewModel.observableButtonVisibleEmpty
                    viewModelObservableButtonVisibleEmpty = viewModel.observableButtonVisibleEmpty;
                }
                updateRegistration(9, viewModelObservableButtonVisibleEmpty);

                viewModelObservableButtonVisibleEmptyGet = ViewDataBinding.safeUnbox(viewModelObservableButtonVisibleEmpty != null ? viewModelObservableButtonVisibleEmpty.get() : null);
            }
            // A null refresh-enable flag becomes false, which is then passed to enableLoadRefresh.
            if ((dirtyFlags & 0x180400L) != 0) {
                ObservableField<Boolean> viewModelObservableFieldIsEnableRefresh = null;
                if (viewModel != null) {
                    // read viewModel.observableFieldIsEnableRefresh
                    viewModelObservableFieldIsEnableRefresh = viewModel.observableFieldIsEnableRefresh;
                }
                updateRegistration(10, viewModelObservableFieldIsEnableRefresh);

                viewModelObservableFieldIsEnableRefreshGet = ViewDataBinding.safeUnbox(viewModelObservableFieldIsEnableRefresh != null ? viewModelObservableFieldIsEnableRefresh.get() : null);
            }
            // These members are plain fields, not observables, so no dirty bit tracks them. They
            // are read only for a new model or a full invalidation (bits 19 or 20); assigning them
            // later changes nothing on screen until setViewModel or invalidateAll runs. With a
            // null model they stay null and 0.
            if ((dirtyFlags & 0x180000L) != 0 && viewModel != null) {
                // read the plain, non-observable members of viewModel
                viewModelObservableMoreListener = viewModel.observableMoreListener;
                viewModelObservableRefreshListener = viewModel.observableRefreshListener;
                viewModelEmptyImageWidth = viewModel.emptyImageWidth;
                viewModelEmptyImageHeigth = viewModel.emptyImageHeigth;
                viewModelOnClickSkipToOutContacts = viewModel.onClickSkipToOutContacts;
            }
            // 0x181000L is bits 20, 19 and 12.
            if ((dirtyFlags & 0x181000L) != 0) {
                ObservableField<Boolean> viewModelObservableFinishMoreDelayed = null;
                if (viewModel != null) {
                    // read viewModel.observableFinishMoreDelayed
                    viewModelObservableFinishMoreDelayed = viewModel.observableFinishMoreDelayed;
                }
                updateRegistration(12, viewModelObservableFinishMoreDelayed);

                viewModelObservableFinishMoreDelayedGet = ViewDataBinding.safeUnbox(viewModelObservableFinishMoreDelayed != null ? viewModelObservableFinishMoreDelayed.get() : null);
            }
            // 0x1a0000L is bits 20, 19 and 17. The item binding and adapter are plain fields read
            // together with the list, so they are refreshed whenever the list changes too.
            if ((dirtyFlags & 0x1a0000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                    // read viewModel.adapter
                    viewModelAdapter = viewModel.adapter;
                    // read viewModel.mergeObservable
                    viewModelMergeObservable = viewModel.mergeObservable;
                }
                // Only the list is subscribed, under id 17; itemBinding and adapter are not
                // watched.
                updateRegistration(17, viewModelMergeObservable);
            }
            if ((dirtyFlags & 0x182000L) != 0) {
                ObservableField<View.OnClickListener> viewModelObsClickRightTitle = null;
                if (viewModel != null) {
                    // read viewModel.obsClickRightTitle
                    viewModelObsClickRightTitle = viewModel.obsClickRightTitle;
                }
                updateRegistration(13, viewModelObsClickRightTitle);

                if (viewModelObsClickRightTitle != null) {
                    // read viewModel.obsClickRightTitle.get()
                    viewModelObsClickRightTitleGet = viewModelObsClickRightTitle.get();
                }
            }
            if ((dirtyFlags & 0x184000L) != 0) {
                ObservableField<ClearableEditText.ClickClearTextContentListener> viewModelOnClearContentListener = null;
                if (viewModel != null) {
                    // read viewModel.onClearContentListener
                    viewModelOnClearContentListener = viewModel.onClearContentListener;
                }
                updateRegistration(14, viewModelOnClearContentListener);

                if (viewModelOnClearContentListener != null) {
                    // read viewModel.onClearContentListener.get()
                    viewModelOnClearContentListenerGet = viewModelOnClearContentListener.get();
                }
            }
            // A null input-window flag becomes false before it reaches the search layout.
            if ((dirtyFlags & 0x188000L) != 0) {
                ObservableField<Boolean> viewModelIsShowWindowInput = null;
                if (viewModel != null) {
                    // read viewModel.isShowWindowInput
                    viewModelIsShowWindowInput = viewModel.isShowWindowInput;
                }
                updateRegistration(15, viewModelIsShowWindowInput);

                viewModelIsShowWindowInputGet = ViewDataBinding.safeUnbox(viewModelIsShowWindowInput != null ? viewModelIsShowWindowInput.get() : null);
            }
            // 0x190000L is bits 20, 19 and 16.
            if ((dirtyFlags & 0x190000L) != 0) {
                ObservableField<String> viewModelKeyWord = null;
                if (viewModel != null) {
                    // read viewModel.keyWord
                    viewModelKeyWord = viewModel.keyWord;
                }
                updateRegistration(16, viewModelKeyWord);

                if (viewModelKeyWord != null) {
                    // read viewModel.keyWord.get()
                    viewModelKeyWordGet = viewModelKeyWord.get();
                }
            }
            // 0x1c0000L is bits 20, 19 and 18.
            if ((dirtyFlags & 0x1c0000L) != 0) {
                ObservableField<Boolean> viewModelObservableRefreshStatus = null;
                if (viewModel != null) {
                    // read viewModel.observableRefreshStatus
                    viewModelObservableRefreshStatus = viewModel.observableRefreshStatus;
                }
                updateRegistration(18, viewModelObservableRefreshStatus);

                viewModelObservableRefreshStatusGet = ViewDataBinding.safeUnbox(viewModelObservableRefreshStatus != null ? viewModelObservableRefreshStatus.get() : null);
            }
        }

        // Only bit 20 leads here. The title and right-hand text are fixed literals, so they are
        // written on a full invalidation but not when only the view model changes. Each write
        // below repeats the mask of its read block, so a view is touched only when its value was
        // just read.
        if ((dirtyFlags & 0x100000L) != 0) {
            AppTitleBar.bindAppbarRightText(this.mboundView1, "完成");
            AppTitleBar.bindAppbarTitle(this.mboundView1, "添加常用联系人");
        }
        if ((dirtyFlags & 0x180040L) != 0) {
            // The title colour goes through AppMainTitleBar's adapter although the view is an
            // AppTitleBar; the int is whatever the view model's field held, or 0 for null.
            AppMainTitleBar.bindAppbarTitleColorID(this.mboundView1, viewModelObsTitleBarColorGet);
        }
        if ((dirtyFlags & 0x180002L) != 0) {
            AppTitleBar.bindAppbarRightTextColorForInt(this.mboundView1, viewModelObsTitleBarRightTextColorGet);
        }
        if ((dirtyFlags & 0x182000L) != 0) {
            // A null listener from the model is passed on unchanged.
            AppTitleBar.bindRightTextViewListener(this.mboundView1, viewModelObsClickRightTitleGet);
        }
        if ((dirtyFlags & 0x184000L) != 0) {
            // The search layout's four listeners are each set under their own bit, so replacing
            // one listener does not resend the others.
            SearchLayout.addSearchClearListener(this.mboundView2, viewModelOnClearContentListenerGet);
        }
        if ((dirtyFlags & 0x180100L) != 0) {
            SearchLayout.addSearchEnterContentListener(this.mboundView2, viewModelOnEnterContentListenerGet);
        }
        if ((dirtyFlags & 0x180080L) != 0) {
            SearchLayout.bindSearchHintContent(this.mboundView2, viewModelWordHintGet);
        }
        if ((dirtyFlags & 0x180010L) != 0) {
            SearchLayout.addSearchListener(this.mboundView2, viewModelOnSearchLintenerGet);
        }
        if ((dirtyFlags & 0x190000L) != 0) {
            // The keyword is pushed into the search layout whenever keyWord reports a change, as
            // well as for a new model or invalidation.
            SearchLayout.bindSearchContent(this.mboundView2, viewModelKeyWordGet);
        }
        if ((dirtyFlags & 0x188000L) != 0) {
            SearchLayout.bindShowInputFromWindow(this.mboundView2, viewModelIsShowWindowInputGet);
        }
        if ((dirtyFlags & 0x180000L) != 0) {
            // The click command is the plain onClickSkipToOutContacts field, so it is rebound only
            // for a new model or a full invalidation.
            ViewAdapter.onClickCommand(this.mboundView3, viewModelOnClickSkipToOutContacts, false, null, false);
            // The refresh and load-more commands go to the refresh layout in one call, both read
            // from plain fields under bits 19 and 20.
            com.gt.base.binding.viewadapter.smartrefreshlayout.ViewAdapter.onRefreshAndLoadMoreCommand(this.mboundView4, viewModelObservableRefreshListener, viewModelObservableMoreListener);
            // The image width and height are plain ints and are 0 when the model is null.
            EmptyTipView.bindEmptyImgSize(this.mboundView6, viewModelEmptyImageWidth, viewModelEmptyImageHeigth);
        }
        if ((dirtyFlags & 0x180020L) != 0) {
            // The three finish signals each have their own bit, so setting one of them does not
            // re-send the other two.
            CommonBindAdapter.onFinishDelayed(this.mboundView4, viewModelObservableFinishDelayedGet);
        }
        if ((dirtyFlags & 0x181000L) != 0) {
            CommonBindAdapter.onFinishLoadMore(this.mboundView4, viewModelObservableFinishMoreDelayedGet);
        }
        if ((dirtyFlags & 0x1c0000L) != 0) {
            CommonBindAdapter.onFinishRefresh(this.mboundView4, viewModelObservableRefreshStatusGet);
        }
        if ((dirtyFlags & 0x180004L) != 0) {
            // The enable flags are applied separately from the finish signals, under bits 2 and
            // 10.
            CommonBindAdapter.enableLoadMore(this.mboundView4, viewModelObservableFieldIsEnableMoreGet);
        }
        if ((dirtyFlags & 0x180400L) != 0) {
            CommonBindAdapter.enableLoadRefresh(this.mboundView4, viewModelObservableFieldIsEnableRefreshGet);
        }
        if ((dirtyFlags & 0x180008L) != 0) {
            // The empty text is applied on its own bit, apart from the view's visibility.
            EmptyTipView.onBindEmptyView(this.mboundView6, viewModelObservableEmptyStringGet);
        }
        if ((dirtyFlags & 0x180200L) != 0) {
            EmptyTipView.onBindEmptyButtonIsVisible(this.mboundView6, viewModelObservableButtonVisibleEmptyGet);
        }
        if ((dirtyFlags & 0x180801L) != 0) {
            EmptyTipView.onBindEmpty(this.mboundView6, viewModelObservableEmptyClickListenerGet, viewModelObservableVisibleEmptyGet);
        }
        if ((dirtyFlags & 0x180800L) != 0) {
            // Runs with the inverted empty flag. For example, with observableVisibleEmpty true the
            // value is false and the RecyclerView is hidden; with null it unboxes to false and the
            // list is shown.
            ViewAdapter.isVisible(this.recyclerView, viewModelObservableVisibleEmptyNot);
        }
        if ((dirtyFlags & 0x1a0000L) != 0) {
            // Item ids, view-holder factory and AsyncDifferConfig are passed as null, leaving
            // those choices to the library. With a null model, the item binding, list and adapter
            // are all null as well.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelMergeObservable, viewModelAdapter, (BindingRecyclerViewAdapter.ItemIds) null, (BindingRecyclerViewAdapter.ViewHolderFactory) null, (AsyncDifferConfig) null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.observableEmptyClickListener
        flag 1 (0x2L): viewModel.obsTitleBarRightTextColor
        flag 2 (0x4L): viewModel.observableFieldIsEnableMore
        flag 3 (0x8L): viewModel.observableEmptyString
        flag 4 (0x10L): viewModel.onSearchLintener
        flag 5 (0x20L): viewModel.observableFinishDelayed
        flag 6 (0x40L): viewModel.obsTitleBarColor
        flag 7 (0x80L): viewModel.wordHint
        flag 8 (0x100L): viewModel.onEnterContentListener
        flag 9 (0x200L): viewModel.observableButtonVisibleEmpty
        flag 10 (0x400L): viewModel.observableFieldIsEnableRefresh
        flag 11 (0x800L): viewModel.observableVisibleEmpty
        flag 12 (0x1000L): viewModel.observableFinishMoreDelayed
        flag 13 (0x2000L): viewModel.obsClickRightTitle
        flag 14 (0x4000L): viewModel.onClearContentListener
        flag 15 (0x8000L): viewModel.isShowWindowInput
        flag 16 (0x10000L): viewModel.keyWord
        flag 17 (0x20000L): viewModel.mergeObservable
        flag 18 (0x40000L): viewModel.observableRefreshStatus
        flag 19 (0x80000L): viewModel
        flag 20 (0x100000L): null
    flag mapping end*/
}
