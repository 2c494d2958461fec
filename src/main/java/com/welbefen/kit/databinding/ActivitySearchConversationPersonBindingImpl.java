/*
 * Binds a ConversationPersonSearchViewModel to a search screen made of a title bar, a search box,
 * a sort control, a result list and an empty-state view. Each of the view model's fifteen
 * observable fields has a local id 0–14 and the matching bit in mDirtyFlags. Bit 15 marks a newly
 * set view model and bit 16 a full invalidation. Change callbacks and setSearchViewModel only
 * raise bits and request a rebind. executeBindings later takes and clears the bits under the
 * object's lock, re-reads only the flagged fields, re-registers listeners on them, and pushes the
 * values into the views through static binding adapters.
 */
package com.welbefen.kit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welbefen.kit.BR;
import com.welbefen.kit.R;

public class ActivitySearchConversationPersonBindingImpl extends ActivitySearchConversationPersonBinding  {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that carry an id but have no binding expression, each mapped to its slot in the
     * bindings array; here only the system title view.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 6 comes after the tagged views in slots 0–5, which is why the public constructor
        // asks mapBindings for 7 slots.
        sViewsWithIds.put(R.id.system_title, 6);
    }
    // views
    @NonNull
    private final com.gt.library.widget.emptyview.EmptyTipView mboundView5;
    /**
     * Root layout from slot 0, kept so its tag can be cleared.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * mapBindings walks the inflated tree under root and fills a 7-slot array of views by slot
     * index. The private constructor then hands those views out to fields.
     */
    public ActivitySearchConversationPersonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    /**
     * The 15 given to super is the number of observable local ids (0–14) used by
     * updateRegistration and onFieldChange. Adding an observable needs this count, a new case in
     * onFieldChange and a new dirty bit, all kept in step.
     */
    private ActivitySearchConversationPersonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 15
            , (com.gt.library.widget.view.AppChatGroupTitleBar) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.gt.library.widget.search.ChartSearchLayout) bindings[2]
            , (android.view.View) bindings[6]
            );
        // Tags that located views during mapping are cleared on each bound view.
        this.appTitlebar.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (com.gt.library.widget.emptyview.EmptyTipView) bindings[5];
        this.mboundView5.setTag(null);
        this.personSort.setTag(null);
        this.recyclerView.setTag(null);
        this.search.setTag(null);
        // Associates the root view with this binding object.
        setRootTag(root);
        // mDirtyFlags starts as all ones from its initializer, and invalidateAll replaces that
        // with bit 16 alone. Every branch mask in executeBindings includes bit 16, so the first
        // pass reads every field and sets every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR is enough here because bit 16 alone opens every
                // branch in executeBindings. It is also the only bit that triggers clearing the
                // RecyclerView item animator.
                mDirtyFlags = 0x10000L;
        }
        // Asks the base class to run executeBindings for the newly set bits.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending, including one raised while a pass is running. The read
        // uses the same lock as every writer of mDirtyFlags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic setter keyed by variable id. It returns true only for BR.searchViewModel; any other
     * id is ignored and yields false. A value of the wrong type for that id fails with
     * ClassCastException at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The id check comes before the cast, so only the matching id ever casts.
        if (BR.searchViewModel == variableId) {
            setSearchViewModel((com.gt.viewmodel.person.ConversationPersonSearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Accepts null. Every read in executeBindings then falls back to null, false or 0, and those
     * defaults are what the views receive.
     */
    public void setSearchViewModel(@Nullable com.gt.viewmodel.person.ConversationPersonSearchViewModel SearchViewModel) {
        // Written outside the lock; executeBindings copies it once into a local, so a single pass
        // always works from one view model.
        this.mSearchViewModel = SearchViewModel;
        synchronized(this) {
            // Bit 15 (0x8000) is in every read mask, so a new view model makes the next pass
            // re-read and re-register all fifteen observables, not only changed ones.
            mDirtyFlags |= 0x8000L;
        }
        // Tells observers of this binding's own variable that it changed, before the views are
        // refreshed.
        notifyPropertyChanged(BR.searchViewModel);
        super.requestRebind();
    }

    /**
     * Called by the base class when a registered observable reports a change. localFieldId is the
     * index that executeBindings passed to updateRegistration, so case n must cast to the type
     * registered at index n. It returns true only when a dirty bit was raised, which is what lets
     * a rebind follow.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSearchViewModelIsShowPersonSort((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeSearchViewModelObservableButtonVisibleEmpty((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeSearchViewModelIsShowWindowInput((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeSearchViewModelObsTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeSearchViewModelObsIconPersonAdd((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeSearchViewModelObservableEmptyClickListener((androidx.databinding.ObservableField<android.view.View.OnClickListener>) object, fieldId);
            case 6 :
                return onChangeSearchViewModelObservableEmptyString((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeSearchViewModelWordHint((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeSearchViewModelKeyWord((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeSearchViewModelObsRightVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeSearchViewModelObsConversationSearchListData((androidx.databinding.ObservableList<com.gt.base.base.MultiItemViewModel>) object, fieldId);
            case 11 :
                return onChangeSearchViewModelOnClearContentListener((androidx.databinding.ObservableField<com.gt.library.widget.edittext.ClearableEditText.ClickClearTextContentListener>) object, fieldId);
            case 12 :
                return onChangeSearchViewModelObsTitleBarColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 13 :
                return onChangeSearchViewModelObservableVisibleEmpty((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 14 :
                return onChangeSearchViewModelOnEnterContentListener((androidx.databinding.ObservableField<com.gt.library.widget.edittext.ClearableEditText.OnEnterContentListener>) object, fieldId);
        }
        // Ids outside 0–14 leave the flags untouched and report no change.
        return false;
    }
    /**
     * Every handler below follows the same rule. Only a whole-object notification (BR._all) sets
     * bit 1 << localFieldId and returns true; a notification naming any other property id returns
     * false, and no rebind follows. Id 0 sets 0x1, which drives the sort control's visibility.
     */
    private boolean onChangeSearchViewModelIsShowPersonSort(androidx.databinding.ObservableField<java.lang.Boolean> SearchViewModelIsShowPersonSort, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 1 sets 0x2, which refreshes the empty-state button visibility.
     */
    private boolean onChangeSearchViewModelObservableButtonVisibleEmpty(androidx.databinding.ObservableField<java.lang.Boolean> SearchViewModelObservableButtonVisibleEmpty, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 2 sets 0x4, which feeds bindShowInputFromWindow on the search layout.
     */
    private boolean onChangeSearchViewModelIsShowWindowInput(androidx.databinding.ObservableField<java.lang.Boolean> SearchViewModelIsShowWindowInput, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 3 sets 0x8, which refreshes the title text.
     */
    private boolean onChangeSearchViewModelObsTitle(androidx.databinding.ObservableField<java.lang.String> SearchViewModelObsTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 4 sets 0x10, which refreshes the right icon passed to the title bar.
     */
    private boolean onChangeSearchViewModelObsIconPersonAdd(androidx.databinding.ObservableField<java.lang.Integer> SearchViewModelObsIconPersonAdd, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 5 sets 0x20. It shares a branch with id 13 in executeBindings because onBindEmpty takes
     * both values in one call.
     */
    private boolean onChangeSearchViewModelObservableEmptyClickListener(androidx.databinding.ObservableField<android.view.View.OnClickListener> SearchViewModelObservableEmptyClickListener, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 6 sets 0x40, which refreshes the empty-state text.
     */
    private boolean onChangeSearchViewModelObservableEmptyString(androidx.databinding.ObservableField<java.lang.String> SearchViewModelObservableEmptyString, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 7 sets 0x80, which refreshes the search hint.
     */
    private boolean onChangeSearchViewModelWordHint(androidx.databinding.ObservableField<java.lang.String> SearchViewModelWordHint, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 8 sets 0x100, which refreshes the search box content.
     */
    private boolean onChangeSearchViewModelKeyWord(androidx.databinding.ObservableField<java.lang.String> SearchViewModelKeyWord, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 9 sets 0x200, which refreshes the right image visibility.
     */
    private boolean onChangeSearchViewModelObsRightVisible(androidx.databinding.ObservableField<java.lang.Boolean> SearchViewModelObsRightVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 10 sets 0x400 for the result list. Its branch also re-reads the item binding and the
     * adapter, so the list adapter binding is redone with all three.
     */
    private boolean onChangeSearchViewModelObsConversationSearchListData(androidx.databinding.ObservableList<com.gt.base.base.MultiItemViewModel> SearchViewModelObsConversationSearchListData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 11 sets 0x800, which re-attaches the clear listener to the search layout.
     */
    private boolean onChangeSearchViewModelOnClearContentListener(androidx.databinding.ObservableField<com.gt.library.widget.edittext.ClearableEditText.ClickClearTextContentListener> SearchViewModelOnClearContentListener, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 12 sets 0x1000, which refreshes the title bar color value.
     */
    private boolean onChangeSearchViewModelObsTitleBarColor(androidx.databinding.ObservableField<java.lang.Integer> SearchViewModelObsTitleBarColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 13 sets 0x2000. Like id 5, it reopens the shared empty-state branch, so both values are
     * re-read.
     */
    private boolean onChangeSearchViewModelObservableVisibleEmpty(androidx.databinding.ObservableField<java.lang.Boolean> SearchViewModelObservableVisibleEmpty, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 14 sets 0x4000, the last observable bit. 0x8000 belongs to the view model and 0x10000 to
     * full invalidation.
     */
    private boolean onChangeSearchViewModelOnEnterContentListener(androidx.databinding.ObservableField<com.gt.library.widget.edittext.ClearableEditText.OnEnterContentListener> SearchViewModelOnEnterContentListener, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in two phases. First, each branch whose mask meets the captured bits reads its field,
     * re-registers it and unwraps its value. Then each view call guarded by the same mask pushes
     * those values, so a view call never runs with values left unread in this pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed together under the lock. A change reported during this
        // pass therefore raises a fresh bit and gets its own later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults (null, false, 0) are what the views receive when the view model or a
        // field is null.
        androidx.databinding.ObservableField<java.lang.Boolean> searchViewModelIsShowPersonSort = null;
        boolean searchViewModelIsShowPersonSortGet = false;
        androidx.databinding.ObservableField<java.lang.Boolean> searchViewModelObservableButtonVisibleEmpty = null;
        boolean searchViewModelObservableButtonVisibleEmptyGet = false;
        com.gt.base.binding.command.BindingCommand searchViewModelPersonSortClick = null;
        androidx.databinding.ObservableField<java.lang.Boolean> searchViewModelIsShowWindowInput = null;
        boolean searchViewModelIsShowWindowInputGet = false;
        androidx.databinding.ObservableField<java.lang.String> searchViewModelObsTitle = null;
        java.lang.String searchViewModelObsTitleGet = null;
        android.view.View.OnClickListener searchViewModelOnRightImgClickListener = null;
        android.view.View.OnClickListener searchViewModelOnGoBackListener = null;
        androidx.databinding.ObservableField<java.lang.Integer> searchViewModelObsIconPersonAdd = null;
        int searchViewModelObsIconPersonAddGet = 0;
        com.gt.base.adapter.CommonReclerviewAdapter searchViewModelAdapterAdminManger = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.gt.base.base.MultiItemViewModel> searchViewModelItemBinding = null;
        androidx.databinding.ObservableList<com.gt.base.base.MultiItemViewModel> searchViewModelObsConversationSearchListData = null;
        androidx.databinding.ObservableField<android.view.View.OnClickListener> searchViewModelObservableEmptyClickListener = null;
        android.view.View.OnClickListener searchViewModelObservableEmptyClickListenerGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> searchViewModelObservableVisibleEmpty = null;
        boolean searchViewModelObservableVisibleEmptyGet = false;
        androidx.databinding.ObservableField<java.lang.String> searchViewModelObservableEmptyString = null;
        java.lang.String searchViewModelObservableEmptyStringGet = null;
        androidx.databinding.ObservableField<java.lang.String> searchViewModelWordHint = null;
        java.lang.String searchViewModelWordHintGet = null;
        androidx.databinding.ObservableField<java.lang.String> searchViewModelKeyWord = null;
        java.lang.String searchViewModelKeyWordGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> searchViewModelObsRightVisible = null;
        boolean searchViewModelObsRightVisibleGet = false;
        androidx.databinding.ObservableField<com.gt.library.widget.edittext.ClearableEditText.ClickClearTextContentListener> searchViewModelOnClearContentListener = null;
        com.gt.library.widget.edittext.ClearableEditText.ClickClearTextContentListener searchViewModelOnClearContentListenerGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> searchViewModelObsTitleBarColor = null;
        int searchViewModelObsTitleBarColorGet = 0;
        androidx.databinding.ObservableField<com.gt.library.widget.edittext.ClearableEditText.OnEnterContentListener> searchViewModelOnEnterContentListener = null;
        com.gt.library.widget.edittext.ClearableEditText.OnEnterContentListener searchViewModelOnEnterContentListenerGet = null;

        // Read once so every branch in this pass sees the same view model, even if
        // setSearchViewModel runs meanwhile.
        com.gt.viewmodel.person.ConversationPersonSearchViewModel SearchViewModel = mSearchViewModel;

        // 0x1ffff covers all 17 bits; when none are set, nothing is read.
        if ((dirtyFlags & 0x1ffffL) != 0) {


            // Each mask is the field's own bit OR 0x8000 OR 0x10000. Example: a keyword change
            // alone gives 0x100; 0x100 & 0x18001 is 0, so this branch is skipped, while 0x100 &
            // 0x18100 is nonzero and the branch at 455 runs.
            if ((dirtyFlags & 0x18001L) != 0) {
                    if (SearchViewModel != null) {
                        // read SearchViewModel.isShowPersonSort
                        searchViewModelIsShowPersonSort = SearchViewModel.isShowPersonSort;
                    }
                    // Re-registering at id 0 with whatever field object is current moves
                    // observation to the new object when the view model is replaced. The id must
                    // match case 0 in onFieldChange.
                    updateRegistration(0, searchViewModelIsShowPersonSort);


                    // safeUnbox turns a null Boolean into false, so an empty field gives false
                    // rather than throwing.
                    if (searchViewModelIsShowPersonSort != null) {
                        // read SearchViewModel.isShowPersonSort.get()
                        searchViewModelIsShowPersonSortGet = ViewDataBinding.safeUnbox(searchViewModelIsShowPersonSort.get());
                    }
            }
            if ((dirtyFlags & 0x18002L) != 0) {

                    if (SearchViewModel != null) {
                        // read SearchViewModel.observableButtonVisibleEmpty
                        searchViewModelObservableButtonVisibleEmpty = SearchViewModel.observableButtonVisibleEmpty;
                    }
                    updateRegistration(1, searchViewModelObservableButtonVisibleEmpty);


                    if (searchViewModelObservableButtonVisibleEmpty != null) {
                        // read SearchViewModel.observableButtonVisibleEmpty.get()
                        searchViewModelObservableButtonVisibleEmptyGet = ViewDataBinding.safeUnbox(searchViewModelObservableButtonVisibleEmpty.get());
                    }
            }
            // These two listeners and the sort command are plain fields with no registration and
            // no bit. They are re-read only when the view model is set or everything is
            // invalidated (0x18000), so reassigning them on the same view model does not reach the
            // views.
            if ((dirtyFlags & 0x18000L) != 0) {

                    if (SearchViewModel != null) {
                        // read SearchViewModel.personSortClick
                        searchViewModelPersonSortClick = SearchViewModel.personSortClick;
                        // read SearchViewModel.onRightImgClickListener
                        searchViewModelOnRightImgClickListener = SearchViewModel.onRightImgClickListener;
                        // read SearchViewModel.onGoBackListener
                        searchViewModelOnGoBackListener = SearchViewModel.onGoBackListener;
                    }
            }
            if ((dirtyFlags & 0x18004L) != 0) {

                    if (SearchViewModel != null) {
                        // read SearchViewModel.isShowWindowInput
                        searchViewModelIsShowWindowInput = SearchViewModel.isShowWindowInput;
                    }
                    updateRegistration(2, searchViewModelIsShowWindowInput);


                    if (searchViewModelIsShowWindowInput != null) {
                        // read SearchViewModel.isShowWindowInput.get()
                        searchViewModelIsShowWindowInputGet = ViewDataBinding.safeUnbox(searchViewModelIsShowWindowInput.get());
                    }
            }
            if ((dirtyFlags & 0x18008L) != 0) {

                    if (SearchViewModel != null) {
                        // read SearchViewModel.obsTitle
                        searchViewModelObsTitle = SearchViewModel.obsTitle;
                    }
                    updateRegistration(3, searchViewModelObsTitle);


                    if (searchViewModelObsTitle != null) {
                        // read SearchViewModel.obsTitle.get()
                        searchViewModelObsTitleGet = searchViewModelObsTitle.get();
                    }
            }
            if ((dirtyFlags & 0x18010L) != 0) {

                    if (SearchViewModel != null) {
                        // read SearchViewModel.obsIconPersonAdd
                        searchViewModelObsIconPersonAdd = SearchViewModel.obsIconPersonAdd;
                    }
                    updateRegistration(4, searchViewModelObsIconPersonAdd);


                    // safeUnbox turns a null Integer into 0, which is then passed as the icon
                    // value.
                    if (searchViewModelObsIconPersonAdd != null) {
                        // read SearchViewModel.obsIconPersonAdd.get()
                        searchViewModelObsIconPersonAddGet = ViewDataBinding.safeUnbox(searchViewModelObsIconPersonAdd.get());
                    }
            }
            // The adapter and item binding are plain fields read alongside the observable list, so
            // they refresh only on a list change, a new view model or invalidation.
            if ((dirtyFlags & 0x18400L) != 0) {

                    if (SearchViewModel != null) {
                        // read SearchViewModel.adapterAdminManger
                        searchViewModelAdapterAdminManger = SearchViewModel.adapterAdminManger;
                        // read SearchViewModel.itemBinding
                        searchViewModelItemBinding = SearchViewModel.itemBinding;
                        // read SearchViewModel.obsConversationSearchListData
                        searchViewModelObsConversationSearchListData = SearchViewModel.obsConversationSearchListData;
                    }
                    // Only the list is registered, under id 10, which maps to 0x400.
                    updateRegistration(10, searchViewModelObsConversationSearchListData);
            }
            // 0x1a020 is 0x20 | 0x2000 | 0x18000. A change to either the click listener or the
            // visibility flag re-reads both, because onBindEmpty at 558 needs them together.
            if ((dirtyFlags & 0x1a020L) != 0) {

                    if (SearchViewModel != null) {
                        // read SearchViewModel.observableEmptyClickListener
                        searchViewModelObservableEmptyClickListener = SearchViewModel.observableEmptyClickListener;
                    }
                    updateRegistration(5, searchViewModelObservableEmptyClickListener);


                    if (searchViewModelObservableEmptyClickListener != null) {
                        // read SearchViewModel.observableEmptyClickListener.get()
                        searchViewModelObservableEmptyClickListenerGet = searchViewModelObservableEmptyClickListener.get();
                    }

                    if (SearchViewModel != null) {
                        // read SearchViewModel.observableVisibleEmpty
                        searchViewModelObservableVisibleEmpty = SearchViewModel.observableVisibleEmpty;
                    }
                    // Registered under id 13 inside the shared branch; this is the only place
                    // observableVisibleEmpty is read.
                    updateRegistration(13, searchViewModelObservableVisibleEmpty);


                    if (searchViewModelObservableVisibleEmpty != null) {
                        // read SearchViewModel.observableVisibleEmpty.get()
                        searchViewModelObservableVisibleEmptyGet = ViewDataBinding.safeUnbox(searchViewModelObservableVisibleEmpty.get());
                    }
            }
            if ((dirtyFlags & 0x18040L) != 0) {

                    if (SearchViewModel != null) {
                        // read SearchViewModel.observableEmptyString
                        searchViewModelObservableEmptyString = SearchViewModel.observableEmptyString;
                    }
                    updateRegistration(6, searchViewModelObservableEmptyString);


                    if (searchViewModelObservableEmptyString != null) {
                        // read SearchViewModel.observableEmptyString.get()
                        searchViewModelObservableEmptyStringGet = searchViewModelObservableEmptyString.get();
                    }
            }
            if ((dirtyFlags & 0x18080L) != 0) {

                    if (SearchViewModel != null) {
                        // read SearchViewModel.wordHint
                        searchViewModelWordHint = SearchViewModel.wordHint;
                    }
                    updateRegistration(7, searchViewModelWordHint);


                    if (searchViewModelWordHint != null) {
                        // read SearchViewModel.wordHint.get()
                        searchViewModelWordHintGet = searchViewModelWordHint.get();
                    }
            }
            if ((dirtyFlags & 0x18100L) != 0) {

                    if (SearchViewModel != null) {
                        // read SearchViewModel.keyWord
                        searchViewModelKeyWord = SearchViewModel.keyWord;
                    }
                    updateRegistration(8, searchViewModelKeyWord);


                    if (searchViewModelKeyWord != null) {
                        // read SearchViewModel.keyWord.get()
                        searchViewModelKeyWordGet = searchViewModelKeyWord.get();
                    }
            }
            // A null field or view model gives false for the right image visibility.
            if ((dirtyFlags & 0x18200L) != 0) {

                    if (SearchViewModel != null) {
                        // read SearchViewModel.obsRightVisible
                        searchViewModelObsRightVisible = SearchViewModel.obsRightVisible;
                    }
                    updateRegistration(9, searchViewModelObsRightVisible);


                    if (searchViewModelObsRightVisible != null) {
                        // read SearchViewModel.obsRightVisible.get()
                        searchViewModelObsRightVisibleGet = ViewDataBinding.safeUnbox(searchViewModelObsRightVisible.get());
                    }
            }
            if ((dirtyFlags & 0x18800L) != 0) {

                    if (SearchViewModel != null) {
                        // read SearchViewModel.onClearContentListener
                        searchViewModelOnClearContentListener = SearchViewModel.onClearContentListener;
                    }
                    updateRegistration(11, searchViewModelOnClearContentListener);


                    if (searchViewModelOnClearContentListener != null) {
                        // read SearchViewModel.onClearContentListener.get()
                        searchViewModelOnClearContentListenerGet = searchViewModelOnClearContentListener.get();
                    }
            }
            // A null field or view model gives a color value of 0.
            if ((dirtyFlags & 0x19000L) != 0) {

                    if (SearchViewModel != null) {
                        // read SearchViewModel.obsTitleBarColor
                        searchViewModelObsTitleBarColor = SearchViewModel.obsTitleBarColor;
                    }
                    updateRegistration(12, searchViewModelObsTitleBarColor);


                    if (searchViewModelObsTitleBarColor != null) {
                        // read SearchViewModel.obsTitleBarColor.get()
                        searchViewModelObsTitleBarColorGet = ViewDataBinding.safeUnbox(searchViewModelObsTitleBarColor.get());
                    }
            }
            // 0x1c000 is 0x4000 | 0x18000; the enter listener lives in its own branch.
            if ((dirtyFlags & 0x1c000L) != 0) {

                    if (SearchViewModel != null) {
                        // read SearchViewModel.onEnterContentListener
                        searchViewModelOnEnterContentListener = SearchViewModel.onEnterContentListener;
                    }
                    updateRegistration(14, searchViewModelOnEnterContentListener);


                    if (searchViewModelOnEnterContentListener != null) {
                        // read SearchViewModel.onEnterContentListener.get()
                        searchViewModelOnEnterContentListenerGet = searchViewModelOnEnterContentListener.get();
                    }
            }
        }
        // View writes reuse the read masks. Example: 0x8 alone re-reads obsTitle and calls only
        // bindAppbarTitle, leaving the other views as they were.
        if ((dirtyFlags & 0x18008L) != 0) {

            com.gt.library.widget.view.AppTitleBar.bindAppbarTitle(this.appTitlebar, searchViewModelObsTitleGet);
        }
        if ((dirtyFlags & 0x19000L) != 0) {

            com.gt.library.widget.view.AppMainTitleBar.bindAppbarTitleColorID(this.appTitlebar, searchViewModelObsTitleBarColorGet);
        }
        // The back listener, the right image listener and the sort command are applied together
        // whenever the view model is set or everything is invalidated.
        if ((dirtyFlags & 0x18000L) != 0) {

            com.gt.library.widget.view.AppTitleBar.bindLeftBarListener(this.appTitlebar, searchViewModelOnGoBackListener);
            com.gt.library.widget.view.AppTitleBar.bindRightImageListener(this.appTitlebar, searchViewModelOnRightImgClickListener);
            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.personSort, searchViewModelPersonSortClick, false, null, false);
        }
        if ((dirtyFlags & 0x18200L) != 0) {

            com.gt.library.widget.view.AppTitleBar.bindRightImageVisible(this.appTitlebar, searchViewModelObsRightVisibleGet);
        }
        if ((dirtyFlags & 0x18010L) != 0) {

            com.gt.library.widget.view.AppTitleBar.bindRightImageViewDefault(this.appTitlebar, searchViewModelObsIconPersonAddGet, (java.lang.String) null);
        }
        // The empty text and the button visibility each go to the empty-state view through their
        // own adapter, so they can change independently.
        if ((dirtyFlags & 0x18040L) != 0) {

            com.gt.library.widget.emptyview.EmptyTipView.onBindEmptyView(this.mboundView5, searchViewModelObservableEmptyStringGet);
        }
        if ((dirtyFlags & 0x18002L) != 0) {

            com.gt.library.widget.emptyview.EmptyTipView.onBindEmptyButtonIsVisible(this.mboundView5, searchViewModelObservableButtonVisibleEmptyGet);
        }
        // Example: 0x2000 alone gives 0x2000 & 0x1a020 nonzero, so onBindEmpty gets the freshly
        // read listener and visibility in one call.
        if ((dirtyFlags & 0x1a020L) != 0) {

            com.gt.library.widget.emptyview.EmptyTipView.onBindEmpty(this.mboundView5, searchViewModelObservableEmptyClickListenerGet, searchViewModelObservableVisibleEmptyGet);
        }
        // Sort control visibility follows isShowPersonSort; it is false when that field or the
        // view model is null.
        if ((dirtyFlags & 0x18001L) != 0) {

            com.gt.base.binding.viewadapter.CommonBindAdapter.bindJustVisible(this.personSort, searchViewModelIsShowPersonSortGet);
        }
        // Guarded by bit 16 only, so the item animator is cleared on the first pass and after each
        // invalidateAll, but not when only the view model changes.
        if ((dirtyFlags & 0x10000L) != 0) {

            this.recyclerView.setItemAnimator((androidx.recyclerview.widget.RecyclerView.ItemAnimator) null);
        }
        // Rebinds the list with the item binding, the observable list and the adapter read at 389.
        // Item ids, the view holder factory and the diff config are all passed as null.
        if ((dirtyFlags & 0x18400L) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, searchViewModelItemBinding, searchViewModelObsConversationSearchListData, searchViewModelAdapterAdminManger, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null, (androidx.recyclerview.widget.AsyncDifferConfig) null);
        }
        // Clear and enter listeners are forwarded separately, each when its own bit, 0x8000 or
        // 0x10000 is set.
        if ((dirtyFlags & 0x18800L) != 0) {

            com.gt.library.widget.search.SearchLayout.addSearchClearListener(this.search, searchViewModelOnClearContentListenerGet);
        }
        if ((dirtyFlags & 0x1c000L) != 0) {

            com.gt.library.widget.search.SearchLayout.addSearchEnterContentListener(this.search, searchViewModelOnEnterContentListenerGet);
        }
        // Hint and keyword are bound through separate adapters, so changing the hint never resets
        // typed content.
        if ((dirtyFlags & 0x18080L) != 0) {

            com.gt.library.widget.search.SearchLayout.bindSearchHintContent(this.search, searchViewModelWordHintGet);
        }
        if ((dirtyFlags & 0x18100L) != 0) {

            com.gt.library.widget.search.SearchLayout.bindSearchContent(this.search, searchViewModelKeyWordGet);
        }
        // Last view write; it passes the unwrapped isShowWindowInput value, which is false when
        // the field is null.
        if ((dirtyFlags & 0x18004L) != 0) {

            com.gt.library.widget.search.SearchLayout.bindShowInputFromWindow(this.search, searchViewModelIsShowWindowInputGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): searchViewModel.isShowPersonSort
        flag 1 (0x2L): searchViewModel.observableButtonVisibleEmpty
        flag 2 (0x4L): searchViewModel.isShowWindowInput
        flag 3 (0x8L): searchViewModel.obsTitle
        flag 4 (0x10L): searchViewModel.obsIconPersonAdd
        flag 5 (0x20L): searchViewModel.observableEmptyClickListener
        flag 6 (0x40L): searchViewModel.observableEmptyString
        flag 7 (0x80L): searchViewModel.wordHint
        flag 8 (0x100L): searchViewModel.keyWord
        flag 9 (0x200L): searchViewModel.obsRightVisible
        flag 10 (0x400L): searchViewModel.obsConversationSearchListData
        flag 11 (0x800L): searchViewModel.onClearContentListener
        flag 12 (0x1000L): searchViewModel.obsTitleBarColor
        flag 13 (0x2000L): searchViewModel.observableVisibleEmpty
        flag 14 (0x4000L): searchViewModel.onEnterContentListener
        flag 15 (0x8000L): searchViewModel
        flag 16 (0x10000L): null
    flag mapping end*/
}
