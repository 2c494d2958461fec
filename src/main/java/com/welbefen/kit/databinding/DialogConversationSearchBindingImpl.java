/*
 * Binds a conversation search dialog layout to a CoversationSearchViewModel. The search layout
 * gets its hint, its input-window flag and three listeners, and the RecyclerView gets its items,
 * item binding, adapter and visibility. Each of the view model's seven observable members has a
 * local field id (0 to 6) and a dirty bit (0x1 to 0x40). Replacing the view model sets 0x80, and
 * invalidateAll sets 0x100. Setters and change callbacks only OR bits into mDirtyFlags under the
 * object lock and request a rebind; executeBindings later takes and clears those bits, re-reads
 * just the affected members, re-registers their listeners and pushes the values to the views.
 */
package com.welbefen.kit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welbefen.kit.BR;
import com.welbefen.kit.R;

/**
 * Slot layout in the bindings array: 0 is the root LinearLayout, 1 the search layout, 2 the
 * RecyclerView and 3 the view with id conversation_selected_layout, which is located through
 * sViewsWithIds.
 */
public class DialogConversationSearchBindingImpl extends DialogConversationSearchBinding  {

    /**
     * There are no included layouts, so mapBindings resolves nothing through this table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps a view id to its slot in the bindings array; only conversation_selected_layout is
        // looked up this way, at slot 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.conversation_selected_layout, 3);
    }

    public DialogConversationSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 4 is one more than the highest slot used, 3, so every cast in the private
        // constructor has an entry to read.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogConversationSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observable members this binding can watch at once, matching the local
        // field ids 0 to 6 used by onFieldChange and updateRegistration; the casts must follow the
        // slot layout given on the class.
        super(bindingComponent, root, 7
            , (android.view.View) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.gt.library.widget.search.ChatConversationSearchLayout) bindings[1]
            );
        // Clears the tags that mapBindings used to find these views; setRootTag then puts this
        // binding on the root so it can be found from that view.
        this.llRoot.setTag(null);
        this.recyclerView.setTag(null);
        this.searchLayout.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first pass pushes every value; all of them are null or
        // false until a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: any pending bits are replaced by 0x100, which
                // every mask in executeBindings includes, so all seven read blocks and all seven
                // view updates run on the next pass.
                mDirtyFlags = 0x100L;
        }
        // Schedules executeBindings rather than running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any dirty bit remains, that is, from a setter or change callback until
            // the next executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // searchViewModel is the only variable here; a value of any other type throws
        // ClassCastException at this cast.
        if (BR.searchViewModel == variableId) {
            setSearchViewModel((com.gt.viewmodel.search.CoversationSearchViewModel) variable);
        }
        else {
            // Unknown ids are reported as not handled, and nothing changes.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSearchViewModel(@Nullable com.gt.viewmodel.search.CoversationSearchViewModel SearchViewModel) {
        // The field is written before the bit is set, so a rebind triggered by the bit reads the
        // new model. Null is allowed: the next pass then hands null or false to every view
        // binding.
        this.mSearchViewModel = SearchViewModel;
        synchronized(this) {
            // 0x80 is part of every read mask, so a new model re-reads all seven members and moves
            // every listener registration onto the new model's fields.
            mDirtyFlags |= 0x80L;
        }
        // Tells observers of this binding that searchViewModel changed; super.requestRebind then
        // schedules the pass.
        notifyPropertyChanged(BR.searchViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index that executeBindings passes to updateRegistration, so case n
        // always matches registration n and sets bit 1<<n. For example, a change to
        // onEnterContentListener arrives as 5 and sets 0x20.
        switch (localFieldId) {
            case 0 :
                return onChangeSearchViewModelWordHint((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeSearchViewModelIsShowWindowInput((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeSearchViewModelOnClearContentListener((androidx.databinding.ObservableField<com.gt.library.widget.edittext.ClearableEditText.ClickClearTextContentListener>) object, fieldId);
            case 3 :
                return onChangeSearchViewModelObservableVisibleEmpty((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeSearchViewModelMergeObservable((me.tatarka.bindingcollectionadapter2.collections.MergeObservableList) object, fieldId);
            case 5 :
                return onChangeSearchViewModelOnEnterContentListener((androidx.databinding.ObservableField<com.gt.library.widget.edittext.ClearableEditText.OnEnterContentListener>) object, fieldId);
            case 6 :
                return onChangeSearchViewModelOnSearchListener((androidx.databinding.ObservableField<com.gt.library.widget.search.SearchLayout.OnSearchListener>) object, fieldId);
        }
        // Ids outside 0 to 6 are never registered by this binding and cause no rebind.
        return false;
    }
    /**
     * Each of these handlers sets its bit only when fieldId is BR._all, the id reported for a
     * whole-value change. Returning true tells the base class the binding is dirty; any other id
     * returns false and leaves the flags alone.
     */
    private boolean onChangeSearchViewModelWordHint(androidx.databinding.ObservableField<java.lang.String> SearchViewModelWordHint, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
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
    /**
     * The merged list is watched like the fields, and its bit 0x10 also causes itemBinding and
     * adapter to be re-read, though those two are not observed themselves.
     */
    private boolean onChangeSearchViewModelMergeObservable(me.tatarka.bindingcollectionadapter2.collections.MergeObservableList SearchViewModelMergeObservable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSearchViewModelOnEnterContentListener(androidx.databinding.ObservableField<com.gt.library.widget.edittext.ClearableEditText.OnEnterContentListener> SearchViewModelOnEnterContentListener, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSearchViewModelOnSearchListener(androidx.databinding.ObservableField<com.gt.library.widget.search.SearchLayout.OnSearchListener> SearchViewModelOnSearchListener, int fieldId) {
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
        synchronized(this) {
            // Flags are copied and cleared in one locked step, so a change that arrives while this
            // pass runs sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String searchViewModelWordHintGet = null;
        // The model is read once into a local, so every block in this pass works on the same model
        // even if the setter runs meanwhile.
        com.gt.viewmodel.search.CoversationSearchViewModel searchViewModel = mSearchViewModel;
        androidx.databinding.ObservableField<java.lang.Boolean> searchViewModelObservableVisibleEmpty = null;
        com.gt.library.widget.edittext.ClearableEditText.ClickClearTextContentListener searchViewModelOnClearContentListenerGet = null;
        com.gt.library.widget.search.SearchLayout.OnSearchListener searchViewModelOnSearchListenerGet = null;
        com.gt.library.widget.edittext.ClearableEditText.OnEnterContentListener searchViewModelOnEnterContentListenerGet = null;
        com.gt.base.adapter.CommonReclerviewAdapter searchViewModelAdapter = null;
        boolean safeUnboxSearchViewModelObservableVisibleEmptyGet = false;
        me.tatarka.bindingcollectionadapter2.ItemBinding searchViewModelItemBinding = null;
        me.tatarka.bindingcollectionadapter2.collections.MergeObservableList searchViewModelMergeObservable = null;
        java.lang.Boolean searchViewModelObservableVisibleEmptyGet = null;
        boolean safeUnboxSearchViewModelIsShowWindowInputGet = false;
        java.lang.Boolean searchViewModelIsShowWindowInputGet = null;
        androidx.databinding.ObservableField<com.gt.library.widget.edittext.ClearableEditText.ClickClearTextContentListener> searchViewModelOnClearContentListener = null;
        androidx.databinding.ObservableField<java.lang.Boolean> searchViewModelIsShowWindowInput = null;
        androidx.databinding.ObservableField<com.gt.library.widget.search.SearchLayout.OnSearchListener> searchViewModelOnSearchListener = null;
        androidx.databinding.ObservableField<java.lang.String> searchViewModelWordHint = null;
        androidx.databinding.ObservableField<com.gt.library.widget.edittext.ClearableEditText.OnEnterContentListener> searchViewModelOnEnterContentListener = null;
        boolean notSafeUnboxSearchViewModelObservableVisibleEmptyGet = false;

        // 0x1ff covers all nine bits; nothing is read when no bit is set.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // Each block runs when its own bit, 0x80 (new model) or 0x100 (invalidateAll) is set.
            // Here 0x181 is 0x100 | 0x80 | 0x1, so a change to wordHint alone skips the other six
            // blocks.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (searchViewModel != null) {
                        // read searchViewModel.wordHint
                        searchViewModelWordHint = searchViewModel.wordHint;
                    }
                    // Called even when the field is null, so a listener on a previous model's
                    // field is dropped and slot 0 follows whatever the current model holds.
                    updateRegistration(0, searchViewModelWordHint);


                    if (searchViewModelWordHint != null) {
                        // read searchViewModel.wordHint.get()
                        searchViewModelWordHintGet = searchViewModelWordHint.get();
                    }
            }
            // safeUnbox below turns a null model, field or value into false.
            if ((dirtyFlags & 0x182L) != 0) {

                    if (searchViewModel != null) {
                        // read searchViewModel.isShowWindowInput
                        searchViewModelIsShowWindowInput = searchViewModel.isShowWindowInput;
                    }
                    updateRegistration(1, searchViewModelIsShowWindowInput);


                    if (searchViewModelIsShowWindowInput != null) {
                        // read searchViewModel.isShowWindowInput.get()
                        searchViewModelIsShowWindowInputGet = searchViewModelIsShowWindowInput.get();
                    }


                    // read safeUnbox(searchViewModel.isShowWindowInput.get())
                    safeUnboxSearchViewModelIsShowWindowInputGet = androidx.databinding.ViewDataBinding.safeUnbox(searchViewModelIsShowWindowInputGet);
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (searchViewModel != null) {
                        // read searchViewModel.onClearContentListener
                        searchViewModelOnClearContentListener = searchViewModel.onClearContentListener;
                    }
                    updateRegistration(2, searchViewModelOnClearContentListener);


                    if (searchViewModelOnClearContentListener != null) {
                        // read searchViewModel.onClearContentListener.get()
                        searchViewModelOnClearContentListenerGet = searchViewModelOnClearContentListener.get();
                    }
            }
            // isVisible receives the negation of observableVisibleEmpty: a value of true gives
            // false, while a null model, field or value unboxes to false and so gives true.
            if ((dirtyFlags & 0x188L) != 0) {

                    if (searchViewModel != null) {
                        // read searchViewModel.observableVisibleEmpty
                        searchViewModelObservableVisibleEmpty = searchViewModel.observableVisibleEmpty;
                    }
                    updateRegistration(3, searchViewModelObservableVisibleEmpty);


                    if (searchViewModelObservableVisibleEmpty != null) {
                        // read searchViewModel.observableVisibleEmpty.get()
                        searchViewModelObservableVisibleEmptyGet = searchViewModelObservableVisibleEmpty.get();
                    }


                    // read safeUnbox(searchViewModel.observableVisibleEmpty.get())
                    safeUnboxSearchViewModelObservableVisibleEmptyGet = androidx.databinding.ViewDataBinding.safeUnbox(searchViewModelObservableVisibleEmptyGet);
                    // read !safeUnbox(searchViewModel.observableVisibleEmpty.get())
                    notSafeUnboxSearchViewModelObservableVisibleEmptyGet = !safeUnboxSearchViewModelObservableVisibleEmptyGet;
            }
            // itemBinding and adapter are read alongside the merged list but have no registration
            // of their own, so replacing them on the same model takes effect only the next time
            // bit 0x10, 0x80 or 0x100 is set.
            if ((dirtyFlags & 0x190L) != 0) {

                    if (searchViewModel != null) {
                        // read searchViewModel.mergeObservable
                        searchViewModelMergeObservable = searchViewModel.mergeObservable;
                        // read searchViewModel.itemBinding
                        searchViewModelItemBinding = searchViewModel.itemBinding;
                        // read searchViewModel.adapter
                        searchViewModelAdapter = searchViewModel.adapter;
                    }
                    updateRegistration(4, searchViewModelMergeObservable);


            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (searchViewModel != null) {
                        // read searchViewModel.onEnterContentListener
                        searchViewModelOnEnterContentListener = searchViewModel.onEnterContentListener;
                    }
                    updateRegistration(5, searchViewModelOnEnterContentListener);


                    if (searchViewModelOnEnterContentListener != null) {
                        // read searchViewModel.onEnterContentListener.get()
                        searchViewModelOnEnterContentListenerGet = searchViewModelOnEnterContentListener.get();
                    }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (searchViewModel != null) {
                        // read searchViewModel.onSearchListener
                        searchViewModelOnSearchListener = searchViewModel.onSearchListener;
                    }
                    updateRegistration(6, searchViewModelOnSearchListener);


                    if (searchViewModelOnSearchListener != null) {
                        // read searchViewModel.onSearchListener.get()
                        searchViewModelOnSearchListenerGet = searchViewModelOnSearchListener.get();
                    }
            }
        }
        // The view updates reuse the read masks, so each setter runs only when its input was
        // recomputed in this pass; otherwise its local would still hold its null or false default.
        if ((dirtyFlags & 0x188L) != 0) {

            com.gt.base.binding.viewadapter.view.ViewAdapter.isVisible(this.recyclerView, notSafeUnboxSearchViewModelObservableVisibleEmptyGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            // Item ids, the view holder factory and the differ config are passed as null and so
            // are left unset.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, searchViewModelItemBinding, searchViewModelMergeObservable, searchViewModelAdapter, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null, (androidx.recyclerview.widget.AsyncDifferConfig)null);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            // The clear, enter and search listeners are the objects held in the observable fields,
            // so setting a new listener into a field rebinds it here.
            com.gt.library.widget.search.SearchLayout.addSearchClearListener(this.searchLayout, searchViewModelOnClearContentListenerGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            com.gt.library.widget.search.SearchLayout.addSearchEnterContentListener(this.searchLayout, searchViewModelOnEnterContentListenerGet);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // The hint is null whenever the model, the field or its value is null.
            com.gt.library.widget.search.SearchLayout.bindSearchHintContent(this.searchLayout, searchViewModelWordHintGet);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            com.gt.library.widget.search.SearchLayout.addSearchListener(this.searchLayout, searchViewModelOnSearchListenerGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            // Receives the unboxed flag, which is false when it is unset.
            com.gt.library.widget.search.SearchLayout.bindShowInputFromWindow(this.searchLayout, safeUnboxSearchViewModelIsShowWindowInputGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): searchViewModel.wordHint
        flag 1 (0x2L): searchViewModel.isShowWindowInput
        flag 2 (0x4L): searchViewModel.onClearContentListener
        flag 3 (0x8L): searchViewModel.observableVisibleEmpty
        flag 4 (0x10L): searchViewModel.mergeObservable
        flag 5 (0x20L): searchViewModel.onEnterContentListener
        flag 6 (0x40L): searchViewModel.onSearchListener
        flag 7 (0x80L): searchViewModel
        flag 8 (0x100L): null
    flag mapping end*/
}
