/*
 * Binds a NewChatRecordResultViewModel to the chat record result screen. The model's keyword,
 * hint, search listener and input-window flag go to the search layout; the conversation name,
 * obsConversationPersonSize text and avatar go to their views; the result list and its adapter go
 * to the RecyclerView; and an isNoDataShow flag drives several views' visibility. Each observable
 * field of the model is registered in one of ten listener slots. A change to one sets that slot's
 * bit in mDirtyFlags, setting a new model sets bit 10, and invalidateAll sets bit 11.
 * requestRebind leads to executeBindings, which snapshots and clears the bits, re-reads only the
 * values whose masks match, re-registers their observables and updates the matching views.
 */
package com.gt.module.search.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gt.base.binding.viewadapter.CommonBindAdapter;
import com.gt.module.search.BR;
import com.gt.module.search.R;

/**
 * Extends the abstract binding, whose constructor receives six views cast from the mapped array;
 * this subclass holds the remaining bound views and all dirty-flag logic.
 */
public class ActivityNewChatRecordResultBindingImpl extends ActivityNewChatRecordResultBinding {

    /**
     * Both tables are built once per class and shared by every instance.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has no included layouts, so mapBindings gets no include table.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // rl_avatar has an id but no binding expression, so it is placed by id at slot 11 of the
        // 12-entry bindings array; the other slots come from the tags that data binding layouts
        // put on bound views.
        sViewsWithIds.put(com.gt.module.search.R.id.rl_avatar, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * These views carry binding expressions but no id: mboundView2 gets the click command,
     * mboundView5 the obsConversationPersonSize text, and mboundView6 to mboundView8 the
     * isNoDataShow visibility.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.view.View mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.view.View mboundView8;

    public ActivityNewChatRecordResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns 12 slots, which the private constructor
        // casts to concrete view types; a layout change that renumbers the slots breaks these
        // casts with ClassCastException.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityNewChatRecordResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 10 is the number of observable listener slots, matching onFieldChange cases 0 to 9 and
        // the first argument of each updateRegistration call.
        super(bindingComponent, root, 10
            , (android.widget.TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (com.gt.library.widget.search.SearchRecordLayout) bindings[1]
            , (com.welbefen.kit.ui.widget.MXVariableTextView) bindings[9]
            , (com.gt.library.widget.mycardview.RCImageView) bindings[3]
            );
        // Clearing each tag removes the marker mapBindings used to locate the view, so the tag is
        // left unused.
        this.conversationName.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.view.View) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.view.View) bindings[8];
        this.mboundView8.setTag(null);
        this.recyclerView.setTag(null);
        this.search.setTag(null);
        this.tvNoData.setTag(null);
        this.userAvatar.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Schedules the first full bind; without it, views keep their layout defaults until a
        // variable or field change requests a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 11 is part of every mask in executeBindings (0xfff,
                // 0xc01 through 0xe00), so it alone forces every value to be re-read, and any
                // other pending bits would add nothing.
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own bits count, because the layout has no included child
            // bindings to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only resultViewModel is accepted; any other id returns false so the caller can tell that
        // the variable is not in this layout. A non-null value of another type fails the cast with
        // ClassCastException.
        if (BR.resultViewModel == variableId) {
            setResultViewModel((com.gt.module.search.viewmodel.chat.NewChatRecordResultViewModel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setResultViewModel(@Nullable com.gt.module.search.viewmodel.chat.NewChatRecordResultViewModel ResultViewModel) {
        // The field is written outside the lock. Bit 10 is in every mask, so the next
        // executeBindings re-reads every model field and moves all ten listener registrations onto
        // the new model's observables.
        this.mResultViewModel = ResultViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        // Notifies listeners of the bindable resultViewModel property, then schedules
        // executeBindings.
        notifyPropertyChanged(BR.resultViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings, so slot
        // numbers here and there must agree; an unknown slot returns false and leaves mDirtyFlags
        // unchanged.
        switch (localFieldId) {
            case 0 :
                return onChangeResultViewModelKeyWord((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeResultViewModelOnSearchListener((androidx.databinding.ObservableField<com.gt.library.widget.search.SearchLayout.OnSearchListener>) object, fieldId);
            case 2 :
                return onChangeResultViewModelWordHint((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeResultViewModelObsConversationName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeResultViewModelSearchNoData((androidx.databinding.ObservableField<android.text.Spanned>) object, fieldId);
            case 5 :
                return onChangeResultViewModelObsConversationPersonSize((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeResultViewModelObsRecordResultListData((androidx.databinding.ObservableList<com.gt.base.base.MultiItemViewModel>) object, fieldId);
            case 7 :
                return onChangeResultViewModelIsNoDataShow((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeResultViewModelObsAvatarUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeResultViewModelIsShowWindowInput((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeResultViewModelKeyWord(androidx.databinding.ObservableField<java.lang.String> ResultViewModelKeyWord, int fieldId) {
        // Only a whole-object notification (BR._all) marks the bit; any other fieldId returns
        // false and triggers no rebind. Every handler below follows this pattern and differs only
        // in its bit, which is 1 << slot (slot 0 gives 0x1, slot 9 gives 0x200).
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeResultViewModelOnSearchListener(androidx.databinding.ObservableField<com.gt.library.widget.search.SearchLayout.OnSearchListener> ResultViewModelOnSearchListener, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeResultViewModelWordHint(androidx.databinding.ObservableField<java.lang.String> ResultViewModelWordHint, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeResultViewModelObsConversationName(androidx.databinding.ObservableField<java.lang.String> ResultViewModelObsConversationName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeResultViewModelSearchNoData(androidx.databinding.ObservableField<android.text.Spanned> ResultViewModelSearchNoData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeResultViewModelObsConversationPersonSize(androidx.databinding.ObservableField<java.lang.String> ResultViewModelObsConversationPersonSize, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeResultViewModelObsRecordResultListData(androidx.databinding.ObservableList<com.gt.base.base.MultiItemViewModel> ResultViewModelObsRecordResultListData, int fieldId) {
        // When this list bit is set, executeBindings re-reads the list and calls setAdapter again.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeResultViewModelIsNoDataShow(androidx.databinding.ObservableField<java.lang.Boolean> ResultViewModelIsNoDataShow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeResultViewModelObsAvatarUrl(androidx.databinding.ObservableField<java.lang.String> ResultViewModelObsAvatarUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeResultViewModelIsShowWindowInput(androidx.databinding.ObservableField<java.lang.Boolean> ResultViewModelIsShowWindowInput, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears under the lock, so a field change that arrives while the views are
        // updated sets a fresh bit and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // All locals start as null or false, so a null model or a null observable ends up binding
        // null text, a null listener and false flags to the views.
        java.lang.String ResultViewModelKeyWordGet = null;
        android.text.Spanned ResultViewModelSearchNoDataGet = null;
        boolean JavaDataBindingUtilSafeUnboxResultViewModelIsNoDataShowGetBooleanFalse = false;
        boolean NotJavaDataBindingUtilSafeUnboxResultViewModelIsNoDataShowGet = false;
        boolean JavaDataBindingUtilSafeUnboxResultViewModelIsShowWindowInputGet = false;
        java.lang.Boolean ResultViewModelIsNoDataShowGet = null;
        java.lang.String ResultViewModelWordHintGet = null;
        com.gt.base.adapter.CommonReclerviewAdapter resultViewModelAdapter = null;
        com.gt.library.widget.search.SearchLayout.OnSearchListener ResultViewModelOnSearchListenerGet = null;
        java.lang.String ResultViewModelObsAvatarUrlGet = null;
        // The model is read once into a local so every block uses the same instance, even if
        // setResultViewModel runs during the pass.
        com.gt.module.search.viewmodel.chat.NewChatRecordResultViewModel resultViewModel = mResultViewModel;
        me.tatarka.bindingcollectionadapter2.ItemBinding resultViewModelItemRecordViewModel = null;
        java.lang.String ResultViewModelObsConversationPersonSizeGet = null;
        java.lang.Boolean ResultViewModelIsShowWindowInputGet = null;
        com.gt.base.binding.command.BindingCommand resultViewModelOnClickItem = null;
        java.lang.String ResultViewModelObsConversationNameGet = null;
        androidx.databinding.ObservableList resultViewModelObsRecordResultListData = null;

        // 0xfff covers bits 0 to 11. Each mask below is one field bit plus 0xc00 (bit 10 for a new
        // model, bit 11 for invalidateAll); for example, 0xc08 = 0x800 | 0x400 | 0x8 for
        // obsConversationName.
        if ((dirtyFlags & 0xfffL) != 0) {


            // Adapter, list and itemRecordViewModel are read together, but only the list is
            // observed (slot 6), so a new adapter or item binding on the same model is picked up
            // only after a new model or invalidateAll.
            if ((dirtyFlags & 0xc40L) != 0) {
                if (resultViewModel != null) {
                    // read ResultViewModel.adapter
                    resultViewModelAdapter = resultViewModel.adapter;
                    // read ResultViewModel.obsRecordResultListData
                    resultViewModelObsRecordResultListData = resultViewModel.obsRecordResultListData;
                    // read ResultViewModel.itemRecordViewModel
                    resultViewModelItemRecordViewModel = resultViewModel.itemRecordViewModel;
                }
                // updateRegistration moves the slot's listener to the current list; with a null
                // model it gets null, which drops the old listener so a discarded model no longer
                // triggers rebinds.
                updateRegistration(6, resultViewModelObsRecordResultListData);
            }
            if ((dirtyFlags & 0xc01L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> ResultViewModelKeyWord = null;
                if (resultViewModel != null) {
                    // read ResultViewModel.keyWord
                    ResultViewModelKeyWord = resultViewModel.keyWord;
                }
                // Registration runs even when the field is null, for the same reason; get() is
                // called only when the field exists.
                updateRegistration(0, ResultViewModelKeyWord);


                if (ResultViewModelKeyWord != null) {
                    // read ResultViewModel.keyWord.get()
                    ResultViewModelKeyWordGet = ResultViewModelKeyWord.get();
                }
            }
            if ((dirtyFlags & 0xc02L) != 0) {
                androidx.databinding.ObservableField<com.gt.library.widget.search.SearchLayout.OnSearchListener> ResultViewModelOnSearchListener = null;
                if (resultViewModel != null) {
                    // read ResultViewModel.onSearchListener
                    ResultViewModelOnSearchListener = resultViewModel.onSearchListener;
                }
                updateRegistration(1, ResultViewModelOnSearchListener);


                if (ResultViewModelOnSearchListener != null) {
                    // read ResultViewModel.onSearchListener.get()
                    ResultViewModelOnSearchListenerGet = ResultViewModelOnSearchListener.get();
                }
            }
            if ((dirtyFlags & 0xc04L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> ResultViewModelWordHint = null;
                if (resultViewModel != null) {
                    // read ResultViewModel.wordHint
                    ResultViewModelWordHint = resultViewModel.wordHint;
                }
                updateRegistration(2, ResultViewModelWordHint);


                if (ResultViewModelWordHint != null) {
                    // read ResultViewModel.wordHint.get()
                    ResultViewModelWordHintGet = ResultViewModelWordHint.get();
                }
            }
            if ((dirtyFlags & 0xc08L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> ResultViewModelObsConversationName = null;
                if (resultViewModel != null) {
                    // read ResultViewModel.obsConversationName
                    ResultViewModelObsConversationName = resultViewModel.obsConversationName;
                }
                updateRegistration(3, ResultViewModelObsConversationName);


                if (ResultViewModelObsConversationName != null) {
                    // read ResultViewModel.obsConversationName.get()
                    ResultViewModelObsConversationNameGet = ResultViewModelObsConversationName.get();
                }
            }
            if ((dirtyFlags & 0xc10L) != 0) {
                androidx.databinding.ObservableField<android.text.Spanned> ResultViewModelSearchNoData = null;
                if (resultViewModel != null) {
                    // read ResultViewModel.searchNoData
                    ResultViewModelSearchNoData = resultViewModel.searchNoData;
                }
                updateRegistration(4, ResultViewModelSearchNoData);


                if (ResultViewModelSearchNoData != null) {
                    // read ResultViewModel.searchNoData.get()
                    ResultViewModelSearchNoDataGet = ResultViewModelSearchNoData.get();
                }
            }
            // onClickItem is a plain field, not an observable, so it has no slot and is refreshed
            // only through bits 10 and 11.
            if ((dirtyFlags & 0xc00L) != 0) {

                if (resultViewModel != null) {
                    // read ResultViewModel.onClickItem
                    resultViewModelOnClickItem = resultViewModel.onClickItem;
                }
            }
            if ((dirtyFlags & 0xc20L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> ResultViewModelObsConversationPersonSize = null;
                if (resultViewModel != null) {
                    // read ResultViewModel.obsConversationPersonSize
                    ResultViewModelObsConversationPersonSize = resultViewModel.obsConversationPersonSize;
                }
                updateRegistration(5, ResultViewModelObsConversationPersonSize);


                if (ResultViewModelObsConversationPersonSize != null) {
                    // read ResultViewModel.obsConversationPersonSize.get()
                    ResultViewModelObsConversationPersonSizeGet = ResultViewModelObsConversationPersonSize.get();
                }
            }
            // safeUnbox turns a null Boolean into false, and the negation is stored separately:
            // null or false gives the pair false/true, and true gives true/false. Both values feed
            // only the visibility calls in the 0xc80 block below.
            if ((dirtyFlags & 0xc80L) != 0) {
                androidx.databinding.ObservableField<java.lang.Boolean> ResultViewModelIsNoDataShow = null;
                if (resultViewModel != null) {
                    // read ResultViewModel.isNoDataShow
                    ResultViewModelIsNoDataShow = resultViewModel.isNoDataShow;
                }
                updateRegistration(7, ResultViewModelIsNoDataShow);


                if (ResultViewModelIsNoDataShow != null) {
                    // read ResultViewModel.isNoDataShow.get()
                    ResultViewModelIsNoDataShowGet = ResultViewModelIsNoDataShow.get();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(ResultViewModel.isNoDataShow.get())
                JavaDataBindingUtilSafeUnboxResultViewModelIsNoDataShowGetBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(ResultViewModelIsNoDataShowGet);
                // read !androidx.databinding.ViewDataBinding.safeUnbox(ResultViewModel.isNoDataShow.get())
                NotJavaDataBindingUtilSafeUnboxResultViewModelIsNoDataShowGet = androidx.databinding.ViewDataBinding.safeUnbox(Boolean.valueOf(!JavaDataBindingUtilSafeUnboxResultViewModelIsNoDataShowGetBooleanFalse));
            }
            // 0xd00 = 0x800 | 0x400 | 0x100, the bit for obsAvatarUrl.
            if ((dirtyFlags & 0xd00L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> ResultViewModelObsAvatarUrl = null;
                if (resultViewModel != null) {
                    // read ResultViewModel.obsAvatarUrl
                    ResultViewModelObsAvatarUrl = resultViewModel.obsAvatarUrl;
                }
                updateRegistration(8, ResultViewModelObsAvatarUrl);


                if (ResultViewModelObsAvatarUrl != null) {
                    // read ResultViewModel.obsAvatarUrl.get()
                    ResultViewModelObsAvatarUrlGet = ResultViewModelObsAvatarUrl.get();
                }
            }
            // isShowWindowInput is unboxed the same way, so a null model or a null value gives
            // false.
            if ((dirtyFlags & 0xe00L) != 0) {
                androidx.databinding.ObservableField<java.lang.Boolean> ResultViewModelIsShowWindowInput = null;
                if (resultViewModel != null) {
                    // read ResultViewModel.isShowWindowInput
                    ResultViewModelIsShowWindowInput = resultViewModel.isShowWindowInput;
                }
                updateRegistration(9, ResultViewModelIsShowWindowInput);


                if (ResultViewModelIsShowWindowInput != null) {
                    // read ResultViewModel.isShowWindowInput.get()
                    ResultViewModelIsShowWindowInputGet = ResultViewModelIsShowWindowInput.get();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(ResultViewModel.isShowWindowInput.get())
                JavaDataBindingUtilSafeUnboxResultViewModelIsShowWindowInputGet = androidx.databinding.ViewDataBinding.safeUnbox(ResultViewModelIsShowWindowInputGet);
            }
        }
        // View updates run after all reads, each guarded by the same mask as its read, so a value
        // is pushed only when it was re-read in this pass.
        if ((dirtyFlags & 0xc08L) != 0) {

            CommonBindAdapter.onBindData(this.conversationName, ResultViewModelObsConversationNameGet);
        }
        if ((dirtyFlags & 0xc00L) != 0) {

            // The click command is attached to mboundView2 with the constant trailing arguments
            // false, null and false; a null model passes a null command.
            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView2, resultViewModelOnClickItem, false, null, false);
        }
        if ((dirtyFlags & 0xc20L) != 0) {

            CommonBindAdapter.onBindData(this.mboundView5, ResultViewModelObsConversationPersonSizeGet);
        }
        if ((dirtyFlags & 0xc80L) != 0) {

            // The same unboxed isNoDataShow goes to four views through bindIsInvisible, while
            // tvNoData gets its negation through bindJustVisible; changing one side without the
            // other puts them out of step.
            CommonBindAdapter.bindIsInvisible(this.mboundView6, JavaDataBindingUtilSafeUnboxResultViewModelIsNoDataShowGetBooleanFalse);
            CommonBindAdapter.bindIsInvisible(this.mboundView7, JavaDataBindingUtilSafeUnboxResultViewModelIsNoDataShowGetBooleanFalse);
            CommonBindAdapter.bindIsInvisible(this.mboundView8, JavaDataBindingUtilSafeUnboxResultViewModelIsNoDataShowGetBooleanFalse);
            CommonBindAdapter.bindIsInvisible(this.recyclerView, JavaDataBindingUtilSafeUnboxResultViewModelIsNoDataShowGetBooleanFalse);
            CommonBindAdapter.bindJustVisible(this.tvNoData, NotJavaDataBindingUtilSafeUnboxResultViewModelIsNoDataShowGet);
        }
        if ((dirtyFlags & 0xc40L) != 0) {

            // Passes the item binding, the observable list and the model's adapter; item ids, the
            // view holder factory and the AsyncDifferConfig are passed as null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, resultViewModelItemRecordViewModel, resultViewModelObsRecordResultListData, resultViewModelAdapter, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null, (androidx.recyclerview.widget.AsyncDifferConfig)null);
        }
        if ((dirtyFlags & 0xc04L) != 0) {

            // Each of the four SearchLayout calls has its own mask, so a change to one observable
            // (for example wordHint, 0x4) re-runs only that call.
            com.gt.library.widget.search.SearchLayout.bindSearchHintContent(this.search, ResultViewModelWordHintGet);
        }
        if ((dirtyFlags & 0xc02L) != 0) {

            com.gt.library.widget.search.SearchLayout.addSearchListener(this.search, ResultViewModelOnSearchListenerGet);
        }
        if ((dirtyFlags & 0xc01L) != 0) {

            com.gt.library.widget.search.SearchLayout.bindSearchContent(this.search, ResultViewModelKeyWordGet);
        }
        if ((dirtyFlags & 0xe00L) != 0) {

            com.gt.library.widget.search.SearchLayout.bindShowInputFromWindow(this.search, JavaDataBindingUtilSafeUnboxResultViewModelIsShowWindowInputGet);
        }
        if ((dirtyFlags & 0xc10L) != 0) {

            // searchNoData is a Spanned, so any spans it carries reach tvNoData through the
            // standard TextView adapter.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNoData, ResultViewModelSearchNoDataGet);
        }
        if ((dirtyFlags & 0xd00L) != 0) {

            // A null URL (from a null model or a null obsAvatarUrl) is still passed, along with
            // R.drawable.mx_default_icon_avatar as the drawable argument.
            CommonBindAdapter.setImageUri(this.userAvatar, ResultViewModelObsAvatarUrlGet, R.drawable.mx_default_icon_avatar, 0, 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): resultViewModel.keyWord
        flag 1 (0x2L): resultViewModel.onSearchListener
        flag 2 (0x4L): resultViewModel.wordHint
        flag 3 (0x8L): resultViewModel.obsConversationName
        flag 4 (0x10L): resultViewModel.searchNoData
        flag 5 (0x20L): resultViewModel.obsConversationPersonSize
        flag 6 (0x40L): resultViewModel.obsRecordResultListData
        flag 7 (0x80L): resultViewModel.isNoDataShow
        flag 8 (0x100L): resultViewModel.obsAvatarUrl
        flag 9 (0x200L): resultViewModel.isShowWindowInput
        flag 10 (0x400L): resultViewModel
        flag 11 (0x800L): null
    flag mapping end*/
}
