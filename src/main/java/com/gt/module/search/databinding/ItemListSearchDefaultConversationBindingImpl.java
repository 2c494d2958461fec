/*
 * Keeps the conversation search section in step with its view model. Setting the view model, or a
 * change in its result list, show-more flag or loading flag, sets bits in mDirtyFlags and requests
 * a rebind. executeBindings later reads those bits and updates only the views that depend on them.
 * The three observables are registered in slots 0 to 2 during that pass, so a later change on any
 * of them reports back through onFieldChange. The loading flag drives the empty view, mboundView5,
 * the list and the sign drawable together; isShowMore and onClickMore drive rlMore.
 */
package com.gt.module.search.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;

import com.gt.base.binding.command.BindingCommand;
import com.gt.base.binding.viewadapter.CommonBindAdapter;
import com.gt.base.binding.viewadapter.view.ViewAdapter;
import com.gt.module.search.BR;
import com.gt.module.search.R;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class ItemListSearchDefaultConversationBindingImpl extends ItemListSearchDefaultConversationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // tv_record_title and tv_look_more carry no expressions, so they are located by id into
        // slots 6 and 7; the six bound views fill slots 0 to 5 from their layout tags.
        sViewsWithIds.put(R.id.tv_record_title, 6);
        sViewsWithIds.put(R.id.tv_look_more, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.gt.library.widget.emptyview.SearchEmptyView mboundView3;
    @NonNull
    private final android.view.View mboundView5;

    public ItemListSearchDefaultConversationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemListSearchDefaultConversationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots handled in onFieldChange; the casts fix which
        // array index is which view, e.g. index 2 is the RecyclerView and index 1 the sign image.
        super(bindingComponent, root, 3
            , (android.widget.RelativeLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tags that mapBindings read are cleared, and setRootTag then ties the root to this
        // binding so bind and getBinding can find it again.
        this.mboundView0.setTag(null);
        this.mboundView3 = (com.gt.library.widget.emptyview.SearchEmptyView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.view.View) bindings[5];
        this.mboundView5.setTag(null);
        this.rlMore.setTag(null);
        this.swrListview.setTag(null);
        this.viewSignOne.setTag(null);
        setRootTag(root);
        // Forces a first pass over every view even before a view model is set; with a null model
        // the list gets true, the empty view false and the sign bg_vertical_sign.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // mDirtyFlags starts at all ones, so a binding that has not yet run also reports
            // pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the conversationViewModel id is accepted; any other id returns false so the caller
        // can tell the variable is not part of this layout.
        if (BR.conversationViewModel == variableId) {
            setConversationViewModel((com.gt.module.search.viewmodel.searchlist.ItemSearchDefaultConversationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setConversationViewModel(@Nullable com.gt.module.search.viewmodel.searchlist.ItemSearchDefaultConversationViewModel ConversationViewModel) {
        this.mConversationViewModel = ConversationViewModel;
        synchronized(this) {
            // Bit 0x8 appears in every mask in executeBindings, so a new model, or null, refreshes
            // every view; notifyPropertyChanged also tells any outer binding that observes this
            // property.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.conversationViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for the list, 1 for isShowMore,
        // 2 for isLoaddingData; a true result makes the base class request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeConversationViewModelObservableListData((androidx.databinding.ObservableList<com.gt.module.search.viewmodel.searchlist.secondviewmodel.ItemSecondConversationViewModel>) object, fieldId);
            case 1 :
                return onChangeConversationViewModelIsShowMore((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeConversationViewModelIsLoaddingData((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeConversationViewModelObservableListData(androidx.databinding.ObservableList<com.gt.module.search.viewmodel.searchlist.secondviewmodel.ItemSecondConversationViewModel> ConversationViewModelObservableListData, int fieldId) {
        // Observable fields and lists report changes with BR._all, so any list modification sets
        // 0x1 and the adapter is re-set; other ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeConversationViewModelIsShowMore(androidx.databinding.ObservableField<java.lang.Boolean> ConversationViewModelIsShowMore, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeConversationViewModelIsLoaddingData(androidx.databinding.ObservableField<java.lang.Boolean> ConversationViewModelIsLoaddingData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change arriving while views are
        // updated sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean conversationViewModelIsShowMoreGet = false;
        int viewSignOneDrawable = 0;
        ObservableList conversationViewModelObservableListData = null;
        com.gt.module.search.viewmodel.searchlist.ItemSearchDefaultConversationViewModel conversationViewModel = mConversationViewModel;
        BindingCommand conversationViewModelOnClickMore = null;
        ItemBinding conversationViewModelItemBinding = null;
        boolean conversationViewModelIsLoaddingDataGet = false;
        boolean conversationViewModelIsLoaddingDataNot = false;
        ObservableField<Boolean> conversationViewModelIsLoaddingData = null;
        ObservableField<Boolean> conversationViewModelIsShowMore = null;

        if ((dirtyFlags & 0x1fL) != 0) {

            // 0x19 = 0x10 | 0x08 | 0x01: the list and item binding are re-read on invalidation, on
            // a new model or on a list change.
            if ((dirtyFlags & 0x19L) != 0) {

                if (conversationViewModel != null) {
                    // read conversationViewModel.itemBinding
                    conversationViewModelItemBinding = conversationViewModel.itemBinding;
                    // read conversationViewModel.observableListData
                    conversationViewModelObservableListData = conversationViewModel.observableListData;
                }
                // Moves the slot 0 listener to the current list, or drops it when the model or
                // list is null, so changes on an old list stop reaching this binding.
                updateRegistration(0, conversationViewModelObservableListData);
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                if (conversationViewModel != null) {
                    // read conversationViewModel.isShowMore
                    conversationViewModelIsShowMore = conversationViewModel.isShowMore;
                }
                // After slot 1 is re-registered, safeUnbox yields false for a null model, field or
                // value, so rlMore then gets false.
                updateRegistration(1, conversationViewModelIsShowMore);

                // read conversationViewModel.isShowMore.get()
                conversationViewModelIsShowMoreGet = ViewDataBinding.safeUnbox(conversationViewModelIsShowMore != null ? conversationViewModelIsShowMore.get() : null);
            }
            // onClickMore is a plain field, not an observable, so it is re-read only under 0x18:
            // invalidation or a new model.
            if ((dirtyFlags & 0x18L) != 0 && conversationViewModel != null) {
                // read conversationViewModel.onClickMore
                conversationViewModelOnClickMore = conversationViewModel.onClickMore;
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                if (conversationViewModel != null) {
                    // read conversationViewModel.isLoaddingData
                    conversationViewModelIsLoaddingData = conversationViewModel.isLoaddingData;
                }
                updateRegistration(2, conversationViewModelIsLoaddingData);

                // read conversationViewModel.isLoaddingData.get()
                conversationViewModelIsLoaddingDataGet = ViewDataBinding.safeUnbox(conversationViewModelIsLoaddingData != null ? conversationViewModelIsLoaddingData.get() : null);
                if(conversationViewModelIsLoaddingDataGet) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
                // Example: isLoaddingData holds true, so the empty view gets true, mboundView5 and
                // the list get false, and the sign uses bg_horizontal_searchline_shape; false or
                // null inverts all three and uses bg_vertical_sign.
                conversationViewModelIsLoaddingDataNot = !conversationViewModelIsLoaddingDataGet;

                // loading shows the horizontal line, otherwise the vertical sign
                viewSignOneDrawable = conversationViewModelIsLoaddingDataGet ? R.drawable.bg_horizontal_searchline_shape : R.drawable.bg_vertical_sign;
            }
        }

        // batch finished
        if ((dirtyFlags & 0x1cL) != 0) {
            // Each apply block uses the same mask as the branch that computed its values, so a
            // view gets a default value only when the model or observable is really null.
            CommonBindAdapter.bindJustVisible(this.mboundView3, conversationViewModelIsLoaddingDataGet);
            CommonBindAdapter.bindJustVisible(this.mboundView5, conversationViewModelIsLoaddingDataNot);
            CommonBindAdapter.bindJustVisible(this.swrListview, conversationViewModelIsLoaddingDataNot);
            CommonBindAdapter.setImageUri(this.viewSignOne, viewSignOneDrawable);
        }
        // Example: only isShowMore changed, so dirtyFlags is 0x2; 0x2 & 0x1a is non-zero while
        // 0x1c, 0x18 and 0x19 give zero, so rlMore's visibility is the only update.
        if ((dirtyFlags & 0x1aL) != 0) {
            CommonBindAdapter.bindJustVisible(this.rlMore, conversationViewModelIsShowMoreGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            ViewAdapter.onClickCommand(this.rlMore, conversationViewModelOnClickMore, false, null, false);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // Hands the current item binding and list to the RecyclerView adapter helper; the
            // trailing nulls leave its optional arguments unset.
            BindingRecyclerViewAdapters.setAdapter(this.swrListview, conversationViewModelItemBinding, conversationViewModelObservableListData, null, null, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): conversationViewModel.observableListData
        flag 1 (0x2L): conversationViewModel.isShowMore
        flag 2 (0x4L): conversationViewModel.isLoaddingData
        flag 3 (0x8L): conversationViewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): conversationViewModel.isLoaddingData.get() ? @drawable/bg_horizontal_searchline_shape : @drawable/bg_vertical_sign
        flag 6 (0x40L): conversationViewModel.isLoaddingData.get() ? @drawable/bg_horizontal_searchline_shape : @drawable/bg_vertical_sign
    flag mapping end*/
}
