/*
 * Keeps the search-record screen's views in step with a NewSearchRecordViewModel. mapBindings
 * finds three views: a root LinearLayout, a SearchLayout and a RecyclerView, which are then filled
 * from the model's observable fields. Setting the model, or a change in any of seven observed
 * fields, ORs a bit into mDirtyFlags and asks for a rebind. executeBindings then takes and clears
 * those bits under the object's lock, re-reads only the model fields whose bits are set,
 * re-registers listeners on them and pushes the values into the views. Bits 0 to 6 stand for the
 * observed fields, using the same numbers as the local field ids in onFieldChange and
 * updateRegistration; bit 7 stands for the model itself and bit 8 for a full invalidation.
 */
package com.gt.module.search.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gt.module.search.BR;

public class ActivityNewSearchChatRecordBindingImpl extends ActivityNewSearchChatRecordBinding {

    /**
     * Both are null, so mapBindings has no included layouts and no id-only views to find, only the
     * views that carry bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityNewSearchChatRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 makes mapBindings return a three-slot array: slot 0 is the root LinearLayout, slot
        // 1 the SearchLayout and slot 2 the RecyclerView, which is how the private constructor
        // casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityNewSearchChatRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of local observables this binding can listen to, ids 0 to 6, matching
        // the cases in onFieldChange.
        super(bindingComponent, root, 7
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.gt.library.widget.search.SearchLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        this.search.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass reads every model field; while
        // the model is still null, each view receives null or false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is bit 8, and every mask tested in executeBindings includes 0x100, so this
                // one assignment forces every block to run; plain assignment is enough because bit
                // 8 already covers all the other bits.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, that is, while a recorded change has not yet been
            // consumed by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than BR.newSearchRecordModel, so a caller setting
        // variables by id can tell this layout does not use that variable; a value of the wrong
        // type for the known id fails at the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.newSearchRecordModel == variableId) {
            setNewSearchRecordModel((com.gt.module.search.viewmodel.chat.NewSearchRecordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNewSearchRecordModel(@Nullable com.gt.module.search.viewmodel.chat.NewSearchRecordViewModel NewSearchRecordModel) {
        // Bit 7 (0x80) is part of every mask in executeBindings, so a new model, including null,
        // re-reads all seven fields and moves each listener registration over to the new model's
        // observables.
        this.mNewSearchRecordModel = NewSearchRecordModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        // This tells observers of the binding's own bindable property that the model changed,
        // separately from the view rebind requested on the next line.
        notifyPropertyChanged(BR.newSearchRecordModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the first argument passed to updateRegistration in executeBindings, so
        // case n handles the observable registered under id n; an id with no case returns false
        // and requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeNewSearchRecordModelIsShowWindowInput((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeNewSearchRecordModelOnSearchListener((androidx.databinding.ObservableField<com.gt.library.widget.search.SearchLayout.OnSearchListener>) object, fieldId);
            case 2 :
                return onChangeNewSearchRecordModelOnClearContentListener((androidx.databinding.ObservableField<com.gt.library.widget.edittext.ClearableEditText.ClickClearTextContentListener>) object, fieldId);
            case 3 :
                return onChangeNewSearchRecordModelKeyWord((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeNewSearchRecordModelObsSearchRecordListData((androidx.databinding.ObservableList<com.gt.base.base.MultiItemViewModel>) object, fieldId);
            case 5 :
                return onChangeNewSearchRecordModelWordHint((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeNewSearchRecordModelOnEnterContentListener((androidx.databinding.ObservableField<com.gt.library.widget.edittext.ClearableEditText.OnEnterContentListener>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNewSearchRecordModelIsShowWindowInput(androidx.databinding.ObservableField<java.lang.Boolean> NewSearchRecordModelIsShowWindowInput, int fieldId) {
        // Only a whole-object notification (BR._all) sets bit 0 and returns true; a change
        // reported with any other field id is ignored and returns false. Each onChange method
        // below follows the same pattern for its own bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNewSearchRecordModelOnSearchListener(androidx.databinding.ObservableField<com.gt.library.widget.search.SearchLayout.OnSearchListener> NewSearchRecordModelOnSearchListener, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNewSearchRecordModelOnClearContentListener(androidx.databinding.ObservableField<com.gt.library.widget.edittext.ClearableEditText.ClickClearTextContentListener> NewSearchRecordModelOnClearContentListener, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNewSearchRecordModelKeyWord(androidx.databinding.ObservableField<java.lang.String> NewSearchRecordModelKeyWord, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNewSearchRecordModelObsSearchRecordListData(androidx.databinding.ObservableList<com.gt.base.base.MultiItemViewModel> NewSearchRecordModelObsSearchRecordListData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 4 is the only field bit in mask 0x190, so a list change re-runs just the
                    // RecyclerView adapter block.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNewSearchRecordModelWordHint(androidx.databinding.ObservableField<java.lang.String> NewSearchRecordModelWordHint, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNewSearchRecordModelOnEnterContentListener(androidx.databinding.ObservableField<com.gt.library.widget.edittext.ClearableEditText.OnEnterContentListener> NewSearchRecordModelOnEnterContentListener, int fieldId) {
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
            // The flags are copied and cleared under the lock, so a field change that arrives
            // while the views are being updated sets fresh bits for the next pass instead of being
            // erased by this one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean newSearchRecordModelIsShowWindowInputJavaLangObjectNull = null;
        androidx.databinding.ObservableList<com.gt.base.base.MultiItemViewModel> newSearchRecordModelObsSearchRecordListData = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxNewSearchRecordModelIsShowWindowInputGet = false;
        // The model is read into a local once, so the whole pass works from a single model even if
        // setNewSearchRecordModel runs in the meantime.
        com.gt.module.search.viewmodel.chat.NewSearchRecordViewModel newSearchRecordModel = mNewSearchRecordModel;
        androidx.databinding.ObservableField<java.lang.Boolean> newSearchRecordModelIsShowWindowInput = null;
        androidx.databinding.ObservableField<com.gt.library.widget.search.SearchLayout.OnSearchListener> newSearchRecordModelOnSearchListener = null;
        androidx.databinding.ObservableField<com.gt.library.widget.edittext.ClearableEditText.ClickClearTextContentListener> newSearchRecordModelOnClearContentListener = null;
        androidx.databinding.ObservableField<java.lang.String> newSearchRecordModelKeyWord = null;
        androidx.databinding.ObservableField<java.lang.String> newSearchRecordModelWordHint = null;
        androidx.databinding.ObservableField<com.gt.library.widget.edittext.ClearableEditText.OnEnterContentListener> newSearchRecordModelOnEnterContentListener = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.gt.base.base.MultiItemViewModel> newSearchRecordModelItemRecordViewModel = null;
        java.lang.String newSearchRecordModelWordHintGet = null;
        com.gt.library.widget.search.SearchLayout.OnSearchListener newSearchRecordModelOnSearchListenerGet = null;
        com.gt.base.adapter.CommonReclerviewAdapter<com.gt.base.base.MultiItemViewModel> newSearchRecordModelAdapter = null;
        com.gt.library.widget.edittext.ClearableEditText.ClickClearTextContentListener newSearchRecordModelOnClearContentListenerGet = null;
        java.lang.String newSearchRecordModelKeyWordGet = null;
        com.gt.library.widget.edittext.ClearableEditText.OnEnterContentListener newSearchRecordModelOnEnterContentListenerGet = null;

        // 0x1ff covers bits 0 to 8; when no bit is set, nothing is read and no view is touched.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // 0x190 matches bit 8 (full), bit 7 (model) or bit 4 (list). The item binding, the
            // list and the adapter are read together because setAdapter takes all three.
            if ((dirtyFlags & 0x190L) != 0) {
                    if (newSearchRecordModel != null) {
                        // read NewSearchRecordModel.itemRecordViewModel
                        newSearchRecordModelItemRecordViewModel = newSearchRecordModel.itemRecordViewModel;
                        // read NewSearchRecordModel.obsSearchRecordListData
                        newSearchRecordModelObsSearchRecordListData = newSearchRecordModel.obsSearchRecordListData;
                        // read NewSearchRecordModel.adapter
                        newSearchRecordModelAdapter = newSearchRecordModel.adapter;
                    }
                    // This runs even when the model is null: a null argument drops the listener
                    // from the previous list, and a new list moves the registration so that later
                    // list changes come back as local field 4.
                    updateRegistration(4, newSearchRecordModelObsSearchRecordListData);
            }
            if ((dirtyFlags & 0x181L) != 0) {

                    if (newSearchRecordModel != null) {
                        // read NewSearchRecordModel.isShowWindowInput
                        newSearchRecordModelIsShowWindowInput = newSearchRecordModel.isShowWindowInput;
                    }
                    updateRegistration(0, newSearchRecordModelIsShowWindowInput);


                    if (newSearchRecordModelIsShowWindowInput != null) {
                        // read NewSearchRecordModel.isShowWindowInput.get()
                        newSearchRecordModelIsShowWindowInputJavaLangObjectNull = newSearchRecordModelIsShowWindowInput.get();
                    }
                    // safeUnbox turns a missing model, a null field or a null value into false.
                    // For example, if the model is set but isShowWindowInput holds null,
                    // bindShowInputFromWindow gets false.
                    androidxDatabindingViewDataBindingSafeUnboxNewSearchRecordModelIsShowWindowInputGet = androidx.databinding.ViewDataBinding.safeUnbox(newSearchRecordModelIsShowWindowInputJavaLangObjectNull);
            }
            // Each remaining block follows the same pattern: the mask is bits 7 and 8 plus the
            // field's own bit (0x2 here), the field is re-registered under its id, and then its
            // current value is read.
            if ((dirtyFlags & 0x182L) != 0) {

                    if (newSearchRecordModel != null) {
                        // read NewSearchRecordModel.onSearchListener
                        newSearchRecordModelOnSearchListener = newSearchRecordModel.onSearchListener;
                    }
                    updateRegistration(1, newSearchRecordModelOnSearchListener);


                    if (newSearchRecordModelOnSearchListener != null) {
                        // read NewSearchRecordModel.onSearchListener.get()
                        newSearchRecordModelOnSearchListenerGet = newSearchRecordModelOnSearchListener.get();
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (newSearchRecordModel != null) {
                        // read NewSearchRecordModel.onClearContentListener
                        newSearchRecordModelOnClearContentListener = newSearchRecordModel.onClearContentListener;
                    }
                    updateRegistration(2, newSearchRecordModelOnClearContentListener);


                    if (newSearchRecordModelOnClearContentListener != null) {
                        // read NewSearchRecordModel.onClearContentListener.get()
                        newSearchRecordModelOnClearContentListenerGet = newSearchRecordModelOnClearContentListener.get();
                    }
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    if (newSearchRecordModel != null) {
                        // read NewSearchRecordModel.keyWord
                        newSearchRecordModelKeyWord = newSearchRecordModel.keyWord;
                    }
                    updateRegistration(3, newSearchRecordModelKeyWord);


                    if (newSearchRecordModelKeyWord != null) {
                        // read NewSearchRecordModel.keyWord.get()
                        newSearchRecordModelKeyWordGet = newSearchRecordModelKeyWord.get();
                    }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (newSearchRecordModel != null) {
                        // read NewSearchRecordModel.wordHint
                        newSearchRecordModelWordHint = newSearchRecordModel.wordHint;
                    }
                    updateRegistration(5, newSearchRecordModelWordHint);


                    if (newSearchRecordModelWordHint != null) {
                        // read NewSearchRecordModel.wordHint.get()
                        newSearchRecordModelWordHintGet = newSearchRecordModelWordHint.get();
                    }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (newSearchRecordModel != null) {
                        // read NewSearchRecordModel.onEnterContentListener
                        newSearchRecordModelOnEnterContentListener = newSearchRecordModel.onEnterContentListener;
                    }
                    updateRegistration(6, newSearchRecordModelOnEnterContentListener);


                    if (newSearchRecordModelOnEnterContentListener != null) {
                        // read NewSearchRecordModel.onEnterContentListener.get()
                        newSearchRecordModelOnEnterContentListenerGet = newSearchRecordModelOnEnterContentListener.get();
                    }
            }
        }
        if ((dirtyFlags & 0x190L) != 0) {

            // Only the item binding, the list and the adapter come from the model; the item-id,
            // view-holder-factory and differ-config arguments are passed as null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, newSearchRecordModelItemRecordViewModel, newSearchRecordModelObsSearchRecordListData, newSearchRecordModelAdapter, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null, (androidx.recyclerview.widget.AsyncDifferConfig) null);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            // The view-side calls receive plain values, not the observable fields, so with a null
            // model or a null field each one receives null.
            com.gt.library.widget.search.SearchLayout.addSearchClearListener(this.search, newSearchRecordModelOnClearContentListenerGet);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            com.gt.library.widget.search.SearchLayout.addSearchEnterContentListener(this.search, newSearchRecordModelOnEnterContentListenerGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            com.gt.library.widget.search.SearchLayout.bindSearchHintContent(this.search, newSearchRecordModelWordHintGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            com.gt.library.widget.search.SearchLayout.addSearchListener(this.search, newSearchRecordModelOnSearchListenerGet);
        }
        // Example: if only keyWord changes, dirtyFlags is 0x8, and of all the masks only 0x188
        // contains it, so bindSearchContent is the only view call made and the other views keep
        // their values.
        if ((dirtyFlags & 0x188L) != 0) {

            com.gt.library.widget.search.SearchLayout.bindSearchContent(this.search, newSearchRecordModelKeyWordGet);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // Receives false whenever the model, its field or the field's value is missing,
            // because of the safeUnbox step above.
            com.gt.library.widget.search.SearchLayout.bindShowInputFromWindow(this.search, androidxDatabindingViewDataBindingSafeUnboxNewSearchRecordModelIsShowWindowInputGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): newSearchRecordModel.isShowWindowInput
        flag 1 (0x2L): newSearchRecordModel.onSearchListener
        flag 2 (0x4L): newSearchRecordModel.onClearContentListener
        flag 3 (0x8L): newSearchRecordModel.keyWord
        flag 4 (0x10L): newSearchRecordModel.obsSearchRecordListData
        flag 5 (0x20L): newSearchRecordModel.wordHint
        flag 6 (0x40L): newSearchRecordModel.onEnterContentListener
        flag 7 (0x80L): newSearchRecordModel
        flag 8 (0x100L): null
    flag mapping end*/
}
