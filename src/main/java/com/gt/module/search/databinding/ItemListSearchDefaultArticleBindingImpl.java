/*
 * Binds an ItemSearchDefaultArticleViewModel to the default-article search item. It drives a list,
 * a "more" row plus a clickable text, an empty view, a divider view and a sign image. The setter
 * and the change handlers of three observed fields only set bits in mDirtyFlags and request a
 * rebind, and executeBindings later applies the affected views. Here bit 0x1 is mergeObservable,
 * 0x2 isLoaddingData and 0x4 isShowMore, while 0x8 marks a new view model and 0x10 a full
 * invalidation. Because those two bits appear in every mask, either one refreshes every view.
 */
package com.gt.module.search.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.AsyncDifferConfig;

import com.gt.base.binding.command.BindingCommand;
import com.gt.base.binding.viewadapter.CommonBindAdapter;
import com.gt.base.binding.viewadapter.view.ViewAdapter;
import com.gt.module.search.BR;
import com.gt.module.search.R;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.collections.MergeObservableList;

/**
 * Receives its view fields through the ItemListSearchDefaultArticleBinding constructor and writes
 * that class's view model field.
 */
public class ItemListSearchDefaultArticleBindingImpl extends ItemListSearchDefaultArticleBinding {

    /**
     * This layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_article_title, 7);
        sViewsWithIds.put(R.id.tv_look_more, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Slot 2. It gets the same onClickMore command as rlMore.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Slot 4. It receives the loading value.
     */
    @NonNull
    private final com.gt.library.widget.emptyview.SearchEmptyView mboundView4;
    /**
     * Slot 6. It receives the negated loading value.
     */
    @NonNull
    private final android.view.View mboundView6;

    public ItemListSearchDefaultArticleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The bindings array has 9 slots, 0 to 8: tagged views fill 0 to 6, and the two id-only
        // text views fill 7 and 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemListSearchDefaultArticleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observable local fields, ids 0 to 2. Slots 3, 5, 7, 8 and 1 become the parent's
        // recyclerView, rlMore, tvArticleTitle, tvLookMore and viewSignOne.
        super(bindingComponent, root, 3
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the binding tags now that each view is held in a field. setRootTag then ties the
        // root to this binding.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (com.gt.library.widget.emptyview.SearchEmptyView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.view.View) bindings[6];
        this.mboundView6.setTag(null);
        this.recyclerView.setTag(null);
        this.rlMore.setTag(null);
        this.viewSignOne.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x10 and schedules the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // An assignment, not an OR: 0x10 already selects every block in executeBindings.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left set means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.itemSearchArticleDefaultViewModel is handled. Any other id returns false, and an
        // object of another type fails the cast.
        if (BR.itemSearchArticleDefaultViewModel == variableId) {
            setItemSearchArticleDefaultViewModel((com.gt.module.search.viewmodel.searchlist.ItemSearchDefaultArticleViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItemSearchArticleDefaultViewModel(@Nullable com.gt.module.search.viewmodel.searchlist.ItemSearchDefaultArticleViewModel ItemSearchArticleDefaultViewModel) {
        // A null value is accepted: the next pass unregisters all three observers and binds
        // defaults (false, null, no command).
        this.mItemSearchArticleDefaultViewModel = ItemSearchArticleDefaultViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.itemSearchArticleDefaultViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The case numbers here must agree with the updateRegistration ids: 0 is the list, 1 the
        // loading value and 2 the show-more value.
        switch (localFieldId) {
            case 0 :
                return onChangeItemSearchArticleDefaultViewModelMergeObservable((me.tatarka.bindingcollectionadapter2.collections.MergeObservableList) object, fieldId);
            case 1 :
                return onChangeItemSearchArticleDefaultViewModelIsLoaddingData((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeItemSearchArticleDefaultViewModelIsShowMore((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemSearchArticleDefaultViewModelMergeObservable(me.tatarka.bindingcollectionadapter2.collections.MergeObservableList ItemSearchArticleDefaultViewModelMergeObservable, int fieldId) {
        // Only BR._all counts as a change. It sets bit 0x1 and returns true so the base class asks
        // for a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemSearchArticleDefaultViewModelIsLoaddingData(androidx.databinding.ObservableField<java.lang.Boolean> ItemSearchArticleDefaultViewModelIsLoaddingData, int fieldId) {
        // Same pattern, for bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemSearchArticleDefaultViewModelIsShowMore(androidx.databinding.ObservableField<java.lang.Boolean> ItemSearchArticleDefaultViewModelIsShowMore, int fieldId) {
        // Same pattern, for bit 0x4.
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
        synchronized(this) {
            // The local copy is what the blocks below test. New changes made during this pass land
            // in the cleared mDirtyFlags and wait for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BindingCommand itemSearchArticleDefaultViewModelOnClickMore = null;
        MergeObservableList itemSearchArticleDefaultViewModelMergeObservable = null;
        ItemBinding itemSearchArticleDefaultViewModelItemBinding = null;
        ObservableField<Boolean> itemSearchArticleDefaultViewModelIsLoaddingData = null;
        boolean itemSearchArticleDefaultViewModelIsLoaddingDataBoolean = false;
        boolean notItemSearchArticleDefaultViewModelIsLoaddingDataBoolean = false;
        ObservableField<Boolean> itemSearchArticleDefaultViewModelIsShowMore = null;
        boolean itemSearchArticleDefaultViewModelIsShowMoreBoolean = false;
        int viewSignOneDrawable = 0;
        com.gt.module.search.viewmodel.searchlist.ItemSearchDefaultArticleViewModel itemSearchArticleDefaultViewModel = mItemSearchArticleDefaultViewModel;

        // 0x1f is the union of all five bits; when none is set, nothing is read.
        if ((dirtyFlags & 0x1fL) != 0) {

            // onClickMore is a plain field with no observer, so only bits 0x8 or 0x10 (mask 0x18)
            // reread it.
            if ((dirtyFlags & 0x18L) != 0) {
                    if (itemSearchArticleDefaultViewModel != null) {
                        // read itemSearchArticleDefaultViewModel.onClickMore
                        itemSearchArticleDefaultViewModelOnClickMore = itemSearchArticleDefaultViewModel.onClickMore;
                    }
            }
            // 0x19 is the list bit 0x1 plus 0x8 and 0x10. Example: adding a sublist to
            // mergeObservable sets 0x1, which reruns only this read and setAdapter.
            if ((dirtyFlags & 0x19L) != 0) {
                    if (itemSearchArticleDefaultViewModel != null) {
                        // read itemSearchArticleDefaultViewModel.mergeObservable
                        itemSearchArticleDefaultViewModelMergeObservable = itemSearchArticleDefaultViewModel.mergeObservable;
                        // read itemSearchArticleDefaultViewModel.itemBinding
                        itemSearchArticleDefaultViewModelItemBinding = itemSearchArticleDefaultViewModel.itemBinding;
                    }
                    // Re-points the observer on local field 0 to the current list, or drops it
                    // when the list is null.
                    updateRegistration(0, itemSearchArticleDefaultViewModelMergeObservable);
            }
            // 0x1a is the loading bit 0x2 plus 0x8 and 0x10.
            if ((dirtyFlags & 0x1aL) != 0) {
                    if (itemSearchArticleDefaultViewModel != null) {
                        // read itemSearchArticleDefaultViewModel.isLoaddingData
                        itemSearchArticleDefaultViewModelIsLoaddingData = itemSearchArticleDefaultViewModel.isLoaddingData;
                    }
                    updateRegistration(1, itemSearchArticleDefaultViewModelIsLoaddingData);
                    // A null field or a null value unboxes to false, so the non-loading state is
                    // bound.
                    itemSearchArticleDefaultViewModelIsLoaddingDataBoolean = ViewDataBinding.safeUnbox(itemSearchArticleDefaultViewModelIsLoaddingData != null ? itemSearchArticleDefaultViewModelIsLoaddingData.get() : null);
                if((dirtyFlags & 0x1aL) != 0) {
                    if(itemSearchArticleDefaultViewModelIsLoaddingDataBoolean) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                    // read !itemSearchArticleDefaultViewModel.isLoaddingData.get()
                    notItemSearchArticleDefaultViewModelIsLoaddingDataBoolean = ViewDataBinding.safeUnbox(!itemSearchArticleDefaultViewModelIsLoaddingDataBoolean);
            }
            // 0x1c is the show-more bit 0x4 plus 0x8 and 0x10.
            if ((dirtyFlags & 0x1cL) != 0) {
                    if (itemSearchArticleDefaultViewModel != null) {
                        // read itemSearchArticleDefaultViewModel.isShowMore
                        itemSearchArticleDefaultViewModelIsShowMore = itemSearchArticleDefaultViewModel.isShowMore;
                    }
                    // Same registration step, for local field 2.
                    updateRegistration(2, itemSearchArticleDefaultViewModelIsShowMore);
                    itemSearchArticleDefaultViewModelIsShowMoreBoolean = ViewDataBinding.safeUnbox(itemSearchArticleDefaultViewModelIsShowMore != null ? itemSearchArticleDefaultViewModelIsShowMore.get() : null);
            }
        }

        // horizontal line while loading, vertical sign otherwise
        if ((dirtyFlags & 0x1aL) != 0) {
            viewSignOneDrawable = itemSearchArticleDefaultViewModelIsLoaddingDataBoolean ? R.drawable.bg_horizontal_searchline_shape : R.drawable.bg_vertical_sign;
        }

        if ((dirtyFlags & 0x18L) != 0) {
            // mboundView2 and rlMore share one command, so both clicks reach the same onClickMore.
            ViewAdapter.onClickCommand(this.mboundView2, itemSearchArticleDefaultViewModelOnClickMore, false, null, false);
            ViewAdapter.onClickCommand(this.rlMore, itemSearchArticleDefaultViewModelOnClickMore, false, null, false);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // Example: with loading false, mboundView4 gets false, mboundView6 and recyclerView
            // get true, and viewSignOne gets bg_vertical_sign.
            CommonBindAdapter.bindJustVisible(this.mboundView4, itemSearchArticleDefaultViewModelIsLoaddingDataBoolean);
            CommonBindAdapter.bindJustVisible(this.mboundView6, notItemSearchArticleDefaultViewModelIsLoaddingDataBoolean);
            CommonBindAdapter.bindJustVisible(this.recyclerView, notItemSearchArticleDefaultViewModelIsLoaddingDataBoolean);
            // viewSignOneDrawable is a drawable resource id chosen above.
            CommonBindAdapter.setImageUri(this.viewSignOne, viewSignOneDrawable);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // The list and item binding are read together, so the adapter always receives a
            // matching pair. Null arguments leave the adapter, ids, holder factory and differ
            // config to the library's defaults.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, itemSearchArticleDefaultViewModelItemBinding, itemSearchArticleDefaultViewModelMergeObservable,
                    (BindingRecyclerViewAdapter) null, (BindingRecyclerViewAdapter.ItemIds) null,
                    (BindingRecyclerViewAdapter.ViewHolderFactory) null, (AsyncDifferConfig) null);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // rlMore receives the show-more value. It is false whenever the view model or the
            // field is null.
            CommonBindAdapter.bindJustVisible(this.rlMore, itemSearchArticleDefaultViewModelIsShowMoreBoolean);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
