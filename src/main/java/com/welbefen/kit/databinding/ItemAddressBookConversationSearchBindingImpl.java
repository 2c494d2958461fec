/*
 * Drives one address-book section of a conversation search screen from an
 * ItemConSearchAddressBookViewModel: a RecyclerView fed by the model's list and item binding, a
 * more row with its text, visibility and click, and a loading state that swaps a SearchEmptyView
 * against the list and picks the sign image. Four observables are watched through listener slots 0
 * to 3 and set bits 0x1 to 0x8, a new model sets 0x10, and invalidateAll sets 0x20.
 * executeBindings takes and clears those bits, rereads only what changed, and adds two local bits,
 * 0x40 and 0x80, that exist only during the pass to choose the sign drawable.
 */
package com.welbefen.kit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;

import com.gt.base.binding.command.BindingCommand;
import com.gt.viewmodel.search.ItemConSearchAddressBookViewModel;
import com.gt.viewmodel.search.ItemSecondAddressBookViewModel;
import com.welbefen.kit.BR;
import com.welbefen.kit.R;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class ItemAddressBookConversationSearchBindingImpl extends ItemAddressBookConversationSearchBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.gt.library.widget.emptyview.SearchEmptyView mboundView3;
    @NonNull
    private final android.view.View mboundView6;

    static {
        sIncludes = null;
        // The title TextView has no binding expression, so it is found by its id and placed at
        // index 7, after the tagged views 0-6; hence mapBindings is asked for 8 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_addressbook_title, 7);
    }

    /**
     * Every bit is set at first; the constructor's invalidateAll replaces this with 0x20.
     */
    private long mDirtyFlags = -1L;

    public ItemAddressBookConversationSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ItemAddressBookConversationSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 listener slots, one per observable field; indices 4, 2, 7, 5 and 1 become rlMore,
        // swrListview, the title, tvLookMore and viewSignOne.
        super(bindingComponent, root, 4
                , (android.widget.RelativeLayout) bindings[4]
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[5]
                , (android.widget.ImageView) bindings[1]
        );
        // The title is not among the views whose tag is cleared, since it was found by id rather
        // than by a tag.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (com.gt.library.widget.emptyview.SearchEmptyView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (android.view.View) bindings[6];
        this.mboundView6.setTag(null);
        this.rlMore.setTag(null);
        this.swrListview.setTag(null);
        this.tvLookMore.setTag(null);
        this.viewSignOne.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 lies in every mask below, so one full pass refreshes all views.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.addressBookViewModel == variableId) {
            setAddressBookViewModel((com.gt.viewmodel.search.ItemConSearchAddressBookViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAddressBookViewModel(@Nullable com.gt.viewmodel.search.ItemConSearchAddressBookViewModel AddressBookViewModel) {
        this.mAddressBookViewModel = AddressBookViewModel;
        synchronized(this) {
            // 0x10 also lies in every mask, so switching models, even to null, rebinds everything
            // and moves each listener slot onto the new model's fields.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.addressBookViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // An unknown slot returns false, so no rebind is scheduled for it.
        switch (localFieldId) {
            case 0 :
                return onChangeAddressBookViewModelIsShowMore((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeAddressBookViewModelObservableListData((androidx.databinding.ObservableList<com.gt.viewmodel.search.ItemSecondAddressBookViewModel>) object, fieldId);
            case 2 :
                return onChangeAddressBookViewModelIsShowMoreText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeAddressBookViewModelIsLoaddingData((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAddressBookViewModelIsShowMore(androidx.databinding.ObservableField<java.lang.Boolean> AddressBookViewModelIsShowMore, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAddressBookViewModelObservableListData(androidx.databinding.ObservableList<com.gt.viewmodel.search.ItemSecondAddressBookViewModel> AddressBookViewModelObservableListData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAddressBookViewModelIsShowMoreText(androidx.databinding.ObservableField<java.lang.String> AddressBookViewModelIsShowMoreText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAddressBookViewModelIsLoaddingData(androidx.databinding.ObservableField<java.lang.Boolean> AddressBookViewModelIsLoaddingData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and reset under the lock, so changes posted while this pass runs set new
            // bits for a later pass.
            mDirtyFlags = 0;
        }
        // With a null model or field these defaults hold: safeUnbox maps a null Boolean to false,
        // so rlMore gets false and the section counts as not loading.
        boolean addressBookViewModelIsShowMoreGet = false;
        java.lang.String addressBookViewModelIsShowMoreTextGet = null;
        boolean addressBookViewModelIsLoaddingDataGet = false;
        boolean addressBookViewModelIsNotLoaddingData = false;
        BindingCommand addressBookViewModelItemMoreClick = null;
        ObservableList<ItemSecondAddressBookViewModel> addressBookViewModelObservableListData = null;
        ItemBinding addressBookViewModelItemBinding = null;
        ItemConSearchAddressBookViewModel addressBookViewModel = mAddressBookViewModel;

        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {
                ObservableField<Boolean> addressBookViewModelIsShowMore = null;
                if (addressBookViewModel != null) {
                    // read addressBookViewModel.isShowMore
                    addressBookViewModelIsShowMore = addressBookViewModel.isShowMore;
                }
                updateRegistration(0, addressBookViewModelIsShowMore);
                // read androidx.databinding.ViewDataBinding.safeUnbox(addressBookViewModel.isShowMore.get())
                addressBookViewModelIsShowMoreGet = ViewDataBinding.safeUnbox(addressBookViewModelIsShowMore != null ? addressBookViewModelIsShowMore.get() : null);
            }
            // itemBinding is read with the list, but only the list is observable; a new
            // itemBinding on the same model is seen only after 0x10 or 0x20.
            if ((dirtyFlags & 0x32L) != 0) {
                if (addressBookViewModel != null) {
                    // read addressBookViewModel.observableListData
                    addressBookViewModelObservableListData = addressBookViewModel.observableListData;
                    // read addressBookViewModel.itemBinding
                    addressBookViewModelItemBinding = addressBookViewModel.itemBinding;
                }
                // With a null model, null is registered, which drops any listener still on a
                // previous model's list.
                updateRegistration(1, addressBookViewModelObservableListData);
            }
            if ((dirtyFlags & 0x34L) != 0) {
                ObservableField<String> addressBookViewModelIsShowMoreText = null;
                if (addressBookViewModel != null) {
                    // read addressBookViewModel.isShowMoreText
                    addressBookViewModelIsShowMoreText = addressBookViewModel.isShowMoreText;
                }
                updateRegistration(2, addressBookViewModelIsShowMoreText);
                // read addressBookViewModel.isShowMoreText.get()
                addressBookViewModelIsShowMoreTextGet = addressBookViewModelIsShowMoreText != null ? addressBookViewModelIsShowMoreText.get() : null;
            }
            if ((dirtyFlags & 0x38L) != 0) {
                ObservableField<Boolean> addressBookViewModelIsLoaddingData = null;
                if (addressBookViewModel != null) {
                    // read addressBookViewModel.isLoaddingData
                    addressBookViewModelIsLoaddingData = addressBookViewModel.isLoaddingData;
                }
                updateRegistration(3, addressBookViewModelIsLoaddingData);
                // read androidx.databinding.ViewDataBinding.safeUnbox(addressBookViewModel.isLoaddingData.get())
                addressBookViewModelIsLoaddingDataGet = ViewDataBinding.safeUnbox(addressBookViewModelIsLoaddingData != null ? addressBookViewModelIsLoaddingData.get() : null);
                // These bits go into the local copy only, never into mDirtyFlags, and record which
                // sign drawable applies; exactly one of them is set whenever this branch runs.
                if(addressBookViewModelIsLoaddingDataGet) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
                // read !androidx.databinding.ViewDataBinding.safeUnbox(addressBookViewModel.isLoaddingData.get())
                addressBookViewModelIsNotLoaddingData = !(addressBookViewModelIsLoaddingDataGet);
            }
            // itemMoreClick has no slot, so only 0x10 or 0x20 refreshes it.
            if ((dirtyFlags & 0x30L) != 0 && addressBookViewModel != null) {
                // read addressBookViewModel.itemMoreClick
                addressBookViewModelItemMoreClick = addressBookViewModel.itemMoreClick;
            }
        }
        // pick the sign drawable according to the loading state
        int viewSignOneImage = ((dirtyFlags & 0x80L) != 0) ? R.drawable.bg_horizontal_searchline_shape : 0;
        // Worked example: loading true sets 0x80, so viewSignOneImage is
        // bg_horizontal_searchline_shape and this value stays 0; loading false sets 0x40, so
        // viewSignOneImage starts at 0 and the check below replaces it with bg_vertical_sign.
        int viewSignOneImageNotLoadding = ((dirtyFlags & 0x40L) != 0) ? R.drawable.bg_vertical_sign : 0;
        if ((dirtyFlags & 0x38L) != 0) {
            if (!addressBookViewModelIsLoaddingDataGet) {
                viewSignOneImage = viewSignOneImageNotLoadding;
            }
        } else {
            // Without the loading bits neither local flag is set; the 0 chosen here is never
            // applied, because setImageUri below shares the 0x38 guard.
            viewSignOneImage = 0;
        }
        // batch finished
        if ((dirtyFlags & 0x38L) != 0) {
            // SearchEmptyView gets the loading flag while mboundView6 and the list get its
            // negation, so the two sides always receive opposite values.
            com.gt.base.binding.viewadapter.CommonBindAdapter.bindJustVisible(this.mboundView3, addressBookViewModelIsLoaddingDataGet);
            com.gt.base.binding.viewadapter.CommonBindAdapter.bindJustVisible(this.mboundView6, addressBookViewModelIsNotLoaddingData);
            com.gt.base.binding.viewadapter.CommonBindAdapter.bindJustVisible(this.swrListview, addressBookViewModelIsNotLoaddingData);
            com.gt.base.binding.viewadapter.CommonBindAdapter.setImageUri(this.viewSignOne, viewSignOneImage);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // rlMore visibility follows isShowMore, which is false when the field or model is
            // null.
            com.gt.base.binding.viewadapter.CommonBindAdapter.bindJustVisible(this.rlMore, addressBookViewModelIsShowMoreGet);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // The click goes to rlMore, the same row whose visibility isShowMore sets.
            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.rlMore, addressBookViewModelItemMoreClick, false, null, false);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // Runs on a list or model change; no custom adapter, item ids, view holder factory or
            // differ config is passed.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.swrListview, addressBookViewModelItemBinding, addressBookViewModelObservableListData, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null, (androidx.recyclerview.widget.AsyncDifferConfig) null);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // tvLookMore shows isShowMoreText, or null text when the field or model is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLookMore, addressBookViewModelIsShowMoreTextGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): addressBookViewModel.isShowMore
        flag 1 (0x2L): addressBookViewModel.observableListData
        flag 2 (0x4L): addressBookViewModel.isShowMoreText
        flag 3 (0x8L): addressBookViewModel.isLoaddingData
        flag 4 (0x10L): addressBookViewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): !safeUnbox(addressBookViewModel.isLoaddingData.get()) -> bg_vertical_sign
        flag 7 (0x80L): safeUnbox(addressBookViewModel.isLoaddingData.get()) -> bg_horizontal_searchline_shape
    flag mapping end*/
}
