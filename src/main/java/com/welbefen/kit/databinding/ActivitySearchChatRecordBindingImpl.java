/*
 * Connects the search-record screen to a ChatSearchRecordViewModel. Nine observable fields of the
 * model drive a search box, a result list, a no-data text and three visibility switches, and two
 * click commands are attached to the by-date and by-member rows. Each change source owns one bit
 * in mDirtyFlags: 0x1 to 0x100 for observable fields 0 to 8, 0x200 for a new model and 0x400 for
 * invalidateAll. Setters and field callbacks only set bits and request a rebind. executeBindings
 * later takes the bits, re-reads what the masks select, re-registers listeners on the current
 * fields and calls the view adapters for just those values.
 */
package com.welbefen.kit.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welbefen.kit.BR;

public class ActivitySearchChatRecordBindingImpl extends ActivitySearchChatRecordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both are null, meaning there are no included layouts and no id map, so mapBindings has
        // to find all eight views through their binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final FrameLayout mboundView2;

    public ActivitySearchChatRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the number of view slots, bindings[0] to bindings[7], each of which is cast to its
        // view type in the next constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivitySearchChatRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 9 observable local fields, ids 0 to 8, matching the cases in onFieldChange and
        // the updateRegistration calls. The slot order differs from the parameter order: slot 4 is
        // llFunctionSearch, 6 the by-date row, 5 the by-member row, 3 the list, 1 the search box
        // and 7 the no-data text.
        super(bindingComponent, root, 9
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.gt.library.widget.search.SearchLayout) bindings[1]
            , (com.welbefen.kit.ui.widget.MXVariableTextView) bindings[7]
            );
        this.llFunctionSearch.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 2 is a FrameLayout held only in this class; its visibility follows recycleViewShow.
        this.mboundView2 = (FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mxConversationSearchByDate.setTag(null);
        this.mxConversationSearchByMember.setTag(null);
        this.recyclerView.setTag(null);
        this.search.setTag(null);
        this.tvNoData.setTag(null);
        setRootTag(root);
        // Starts with the full-refresh bit so the first pass reads every model value, even while
        // no model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x400 on its own is enough because every mask in executeBindings includes it
                // (each contains 0x600), so OR-ing in older bits would change nothing.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the recordViewModel id is accepted; other ids return false without touching any
        // state.
        if (BR.recordViewModel == variableId) {
            setRecordViewModel((com.gt.viewmodel.chat.ChatSearchRecordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRecordViewModel(@Nullable com.gt.viewmodel.chat.ChatSearchRecordViewModel RecordViewModel) {
        this.mRecordViewModel = RecordViewModel;
        synchronized(this) {
            // Bit 0x200 is in every mask, so a new model re-reads all nine observables, the click
            // commands, the item binding and the adapter, and moves every listener from the old
            // model's fields onto the new ones.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.recordViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change on registered field id N to the handler that sets bit 1<<N; for example,
        // id 8 (keyWord) sets 0x100. Any id not listed returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeRecordViewModelOnSearchListener((androidx.databinding.ObservableField<com.gt.library.widget.search.SearchLayout.OnSearchListener>) object, fieldId);
            case 1 :
                return onChangeRecordViewModelObservableListRecord((androidx.databinding.ObservableList<com.gt.base.base.MultiItemViewModel>) object, fieldId);
            case 2 :
                return onChangeRecordViewModelSearchNoData((androidx.databinding.ObservableField<android.text.Spanned>) object, fieldId);
            case 3 :
                return onChangeRecordViewModelRecycleViewShow((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeRecordViewModelWordHint((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeRecordViewModelNodata((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeRecordViewModelIsShowWindowInput((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeRecordViewModelViewFunctionSearch((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeRecordViewModelKeyWord((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRecordViewModelOnSearchListener(androidx.databinding.ObservableField<com.gt.library.widget.search.SearchLayout.OnSearchListener> RecordViewModelOnSearchListener, int fieldId) {
        // Each handler here reacts only to the _all fieldId; any other fieldId returns false and
        // sets no bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRecordViewModelObservableListRecord(androidx.databinding.ObservableList<com.gt.base.base.MultiItemViewModel> RecordViewModelObservableListRecord, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRecordViewModelSearchNoData(androidx.databinding.ObservableField<android.text.Spanned> RecordViewModelSearchNoData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRecordViewModelRecycleViewShow(androidx.databinding.ObservableField<java.lang.Boolean> RecordViewModelRecycleViewShow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRecordViewModelWordHint(androidx.databinding.ObservableField<java.lang.String> RecordViewModelWordHint, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRecordViewModelNodata(androidx.databinding.ObservableField<java.lang.Boolean> RecordViewModelNodata, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRecordViewModelIsShowWindowInput(androidx.databinding.ObservableField<java.lang.Boolean> RecordViewModelIsShowWindowInput, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRecordViewModelViewFunctionSearch(androidx.databinding.ObservableField<java.lang.Boolean> RecordViewModelViewFunctionSearch, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRecordViewModelKeyWord(androidx.databinding.ObservableField<java.lang.String> RecordViewModelKeyWord, int fieldId) {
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
        synchronized(this) {
            // Copy-and-clear happens under the lock, so bits set by changes arriving during the
            // view updates below survive for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.gt.library.widget.search.SearchLayout.OnSearchListener recordViewModelOnSearchListenerGet = null;
        androidx.databinding.ObservableField<com.gt.library.widget.search.SearchLayout.OnSearchListener> recordViewModelOnSearchListener = null;
        androidx.databinding.ObservableList<com.gt.base.base.MultiItemViewModel> recordViewModelObservableListRecord = null;
        com.gt.base.binding.command.BindingCommand recordViewModelItemDataClick = null;
        com.gt.base.binding.command.BindingCommand recordViewModelItemPersonClick = null;
        java.lang.String recordViewModelWordHintGet = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.gt.base.base.MultiItemViewModel> recordViewModelItemRecordViewModel = null;
        java.lang.Boolean recordViewModelViewFunctionSearchGet = null;
        boolean recordViewModelViewFunctionSearchGetJavaLangObjectNullSafe = false;
        androidx.databinding.ObservableField<java.lang.Boolean> recordViewModelIsShowWindowInput = null;
        java.lang.Boolean recordViewModelNodataGet = null;
        boolean recordViewModelNodataGetJavaLangObjectNullSafe = false;
        java.lang.Boolean recordViewModelIsShowWindowInputGet = null;
        boolean recordViewModelIsShowWindowInputGetJavaLangObjectNullSafe = false;
        com.gt.base.adapter.CommonReclerviewAdapter recordViewModelAdapterRecord = null;
        androidx.databinding.ObservableField<java.lang.Boolean> recordViewModelRecycleViewShow = null;
        android.text.Spanned recordViewModelSearchNoDataGet = null;
        java.lang.String recordViewModelKeyWordGet = null;
        androidx.databinding.ObservableField<android.text.Spanned> recordViewModelSearchNoData = null;
        androidx.databinding.ObservableField<java.lang.Boolean> recordViewModelViewFunctionSearch = null;
        androidx.databinding.ObservableField<java.lang.Boolean> recordViewModelNodata = null;
        com.gt.viewmodel.chat.ChatSearchRecordViewModel recordViewModel = mRecordViewModel;
        androidx.databinding.ObservableField<java.lang.String> recordViewModelWordHint = null;
        androidx.databinding.ObservableField<java.lang.String> recordViewModelKeyWord = null;
        java.lang.Boolean recordViewModelRecycleViewShowGet = null;
        boolean recordViewModelRecycleViewShowGetJavaLangObjectNullSafe = false;

        // 0x7ff is the union of all eleven bits; with nothing dirty, every read below is skipped,
        // and since no mask matches, so is every adapter call.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // Every mask here is 0x600 plus one field bit, so it fires for a new model, for
            // invalidateAll, or for that one field. For example, if only keyWord changes, the
            // flags are 0x100, which matches only 0x700, so only the search text is re-read and
            // rebound.
            if ((dirtyFlags & 0x601L) != 0) {

                    if (recordViewModel != null) {
                        // read recordViewModel.onSearchListener
                        recordViewModelOnSearchListener = recordViewModel.onSearchListener;
                    }
                    // updateRegistration moves the id 0 listener onto the current field; with a
                    // null model the field is null and the old listener is dropped.
                    updateRegistration(0, recordViewModelOnSearchListener);


                    if (recordViewModelOnSearchListener != null) {
                        // read recordViewModel.onSearchListener.get()
                        recordViewModelOnSearchListenerGet = recordViewModelOnSearchListener.get();
                    }
            }
            if ((dirtyFlags & 0x602L) != 0) {

                    // itemRecordViewModel and adapterRecord are read together with the list but
                    // are not observed themselves, so replacing them on the same model only shows
                    // once the list, the model or invalidateAll sets one of the 0x602 bits.
                    if (recordViewModel != null) {
                        // read recordViewModel.observableListRecord
                        recordViewModelObservableListRecord = recordViewModel.observableListRecord;
                        // read recordViewModel.itemRecordViewModel
                        recordViewModelItemRecordViewModel = recordViewModel.itemRecordViewModel;
                        // read recordViewModel.adapterRecord
                        recordViewModelAdapterRecord = recordViewModel.adapterRecord;
                    }
                    updateRegistration(1, recordViewModelObservableListRecord);
            }
            if ((dirtyFlags & 0x604L) != 0) {

                    if (recordViewModel != null) {
                        // read recordViewModel.searchNoData
                        recordViewModelSearchNoData = recordViewModel.searchNoData;
                    }
                    updateRegistration(2, recordViewModelSearchNoData);


                    if (recordViewModelSearchNoData != null) {
                        // read recordViewModel.searchNoData.get()
                        recordViewModelSearchNoDataGet = recordViewModelSearchNoData.get();
                    }
            }
            if ((dirtyFlags & 0x608L) != 0) {

                    if (recordViewModel != null) {
                        // read recordViewModel.recycleViewShow
                        recordViewModelRecycleViewShow = recordViewModel.recycleViewShow;
                    }
                    updateRegistration(3, recordViewModelRecycleViewShow);


                    if (recordViewModelRecycleViewShow != null) {
                        // read recordViewModel.recycleViewShow.get()
                        recordViewModelRecycleViewShowGet = recordViewModelRecycleViewShow.get();
                    }


                    // read safeUnbox(recordViewModel.recycleViewShow.get())
                    recordViewModelRecycleViewShowGetJavaLangObjectNullSafe = androidx.databinding.ViewDataBinding.safeUnbox(recordViewModelRecycleViewShowGet);
            }
            if ((dirtyFlags & 0x610L) != 0) {

                    if (recordViewModel != null) {
                        // read recordViewModel.wordHint
                        recordViewModelWordHint = recordViewModel.wordHint;
                    }
                    updateRegistration(4, recordViewModelWordHint);


                    if (recordViewModelWordHint != null) {
                        // read recordViewModel.wordHint.get()
                        recordViewModelWordHintGet = recordViewModelWordHint.get();
                    }
            }
            if ((dirtyFlags & 0x620L) != 0) {

                    if (recordViewModel != null) {
                        // read recordViewModel.nodata
                        recordViewModelNodata = recordViewModel.nodata;
                    }
                    updateRegistration(5, recordViewModelNodata);


                    if (recordViewModelNodata != null) {
                        // read recordViewModel.nodata.get()
                        recordViewModelNodataGet = recordViewModelNodata.get();
                    }


                    // read safeUnbox(recordViewModel.nodata.get())
                    recordViewModelNodataGetJavaLangObjectNullSafe = androidx.databinding.ViewDataBinding.safeUnbox(recordViewModelNodataGet);
            }
            if ((dirtyFlags & 0x640L) != 0) {

                    if (recordViewModel != null) {
                        // read recordViewModel.isShowWindowInput
                        recordViewModelIsShowWindowInput = recordViewModel.isShowWindowInput;
                    }
                    updateRegistration(6, recordViewModelIsShowWindowInput);


                    if (recordViewModelIsShowWindowInput != null) {
                        // read recordViewModel.isShowWindowInput.get()
                        recordViewModelIsShowWindowInputGet = recordViewModelIsShowWindowInput.get();
                    }


                    // read safeUnbox(recordViewModel.isShowWindowInput.get())
                    recordViewModelIsShowWindowInputGetJavaLangObjectNullSafe = androidx.databinding.ViewDataBinding.safeUnbox(recordViewModelIsShowWindowInputGet);
            }
            if ((dirtyFlags & 0x680L) != 0) {

                    if (recordViewModel != null) {
                        // read recordViewModel.viewFunctionSearch
                        recordViewModelViewFunctionSearch = recordViewModel.viewFunctionSearch;
                    }
                    updateRegistration(7, recordViewModelViewFunctionSearch);


                    if (recordViewModelViewFunctionSearch != null) {
                        // read recordViewModel.viewFunctionSearch.get()
                        recordViewModelViewFunctionSearchGet = recordViewModelViewFunctionSearch.get();
                    }


                    // read safeUnbox(recordViewModel.viewFunctionSearch.get())
                    recordViewModelViewFunctionSearchGetJavaLangObjectNullSafe = androidx.databinding.ViewDataBinding.safeUnbox(recordViewModelViewFunctionSearchGet);
            }
            // The two click commands are plain fields with no listener, so only a new model or
            // invalidateAll (the 0x600 bits) makes them be re-read.
            if ((dirtyFlags & 0x600L) != 0) {

                    if (recordViewModel != null) {
                        // read recordViewModel.itemPersonClick
                        recordViewModelItemPersonClick = recordViewModel.itemPersonClick;
                        // read recordViewModel.itemDataClick
                        recordViewModelItemDataClick = recordViewModel.itemDataClick;
                    }
            }
            if ((dirtyFlags & 0x700L) != 0) {

                    if (recordViewModel != null) {
                        // read recordViewModel.keyWord
                        recordViewModelKeyWord = recordViewModel.keyWord;
                    }
                    updateRegistration(8, recordViewModelKeyWord);


                    if (recordViewModelKeyWord != null) {
                        // read recordViewModel.keyWord.get()
                        recordViewModelKeyWordGet = recordViewModelKeyWord.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x680L) != 0) {

            // Each adapter block below uses the same mask as the read block that produced its
            // value, so a value is applied only in a pass that read it; otherwise the local keeps
            // its null or false default.
            com.gt.base.binding.viewadapter.CommonBindAdapter.bindJustVisible(this.llFunctionSearch, recordViewModelViewFunctionSearchGetJavaLangObjectNullSafe);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            com.gt.base.binding.viewadapter.CommonBindAdapter.bindJustVisible(this.mboundView2, recordViewModelRecycleViewShowGetJavaLangObjectNullSafe);
        }
        if ((dirtyFlags & 0x600L) != 0) {

            // With a null model both commands are null, and they are passed to the adapter as
            // null.
            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mxConversationSearchByDate, recordViewModelItemDataClick, false, null, false);
            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mxConversationSearchByMember, recordViewModelItemPersonClick, false, null, false);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            // The item binding, list and adapter from the model are handed to the list view in a
            // single call; no item ids, view holder factory or async differ config are supplied.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, recordViewModelItemRecordViewModel, recordViewModelObservableListRecord, recordViewModelAdapterRecord, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null, (androidx.recyclerview.widget.AsyncDifferConfig)null);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            // With a null model or an empty field, a null listener is passed.
            com.gt.library.widget.search.SearchLayout.addSearchListener(this.search, recordViewModelOnSearchListenerGet);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            com.gt.library.widget.search.SearchLayout.bindSearchHintContent(this.search, recordViewModelWordHintGet);
        }
        if ((dirtyFlags & 0x700L) != 0) {

            com.gt.library.widget.search.SearchLayout.bindSearchContent(this.search, recordViewModelKeyWordGet);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            com.gt.library.widget.search.SearchLayout.bindShowInputFromWindow(this.search, recordViewModelIsShowWindowInputGetJavaLangObjectNullSafe);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            // The no-data text has two inputs, its visibility from nodata (0x20) and its text from
            // searchNoData (0x4), and each is refreshed independently of the other.
            com.gt.base.binding.viewadapter.CommonBindAdapter.bindJustVisible(this.tvNoData, recordViewModelNodataGetJavaLangObjectNullSafe);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNoData, recordViewModelSearchNoDataGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
