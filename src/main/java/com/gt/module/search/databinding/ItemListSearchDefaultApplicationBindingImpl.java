/*
 * Binds an ItemSearchDefaultApplicationViewModel to the default-application search item layout,
 * which holds a list, a "more" row, an empty view, a divider view and a sign image. Setting the
 * view model, or a change in one of its three observed fields (isShowMore, isLoaddingData,
 * mergeObservable), sets a bit in mDirtyFlags and requests a rebind. executeBindings later takes
 * and clears those bits and reapplies only the views that depend on them. Bits 0x1, 0x2 and 0x4
 * stand for the three fields, 0x8 for the view model and 0x10 for a full invalidation, so a new
 * view model or invalidateAll refreshes every view. Each method that reads or changes mDirtyFlags
 * does so inside synchronized(this).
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
 * Passes the five views taken from the bindings array up to
 * ItemListSearchDefaultApplicationBinding's constructor.
 */
public class ItemListSearchDefaultApplicationBindingImpl extends ItemListSearchDefaultApplicationBinding {

    /**
     * There are no included layouts, so mapBindings has nothing to expand.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists views that have an id but no binding expression, so mapBindings still stores them.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The title goes to slot 6 and the "look more" text to slot 7, after the tagged views in
        // slots 0 to 5.
        sViewsWithIds.put(R.id.tv_application_title, 6);
        sViewsWithIds.put(R.id.tv_look_more, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Slot 3. It is driven by the isLoaddingData value through bindJustVisible.
     */
    @NonNull
    private final com.gt.library.widget.emptyview.SearchEmptyView mboundView3;
    /**
     * Slot 5. It is driven by the negated loading value.
     */
    @NonNull
    private final android.view.View mboundView5;

    public ItemListSearchDefaultApplicationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills an 8-element array, slots 0 to 7, from the layout tags
        // and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemListSearchDefaultApplicationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable local fields, matching the three cases in
        // onFieldChange.
        super(bindingComponent, root, 3
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Each captured view has its binding tag cleared. setRootTag then links the root view to
        // this binding.
        this.mboundView0.setTag(null);
        this.mboundView3 = (com.gt.library.widget.emptyview.SearchEmptyView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.view.View) bindings[5];
        this.mboundView5.setTag(null);
        this.recyclerView.setTag(null);
        this.rlMore.setTag(null);
        this.viewSignOne.setTag(null);
        setRootTag(root);
        // Runs after the field initializer, so it replaces the all-ones start value of mDirtyFlags
        // with 0x10 and forces a complete first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x10 alone is tested by every block in
                // executeBindings.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings clears every bit at once.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.itemSearchDefaultApplication is accepted. Any other id returns false and changes
        // nothing, and a variable of the wrong type fails the cast.
        if (BR.itemSearchDefaultApplication == variableId) {
            setItemSearchDefaultApplication((com.gt.module.search.viewmodel.searchlist.ItemSearchDefaultApplicationViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItemSearchDefaultApplication(@Nullable com.gt.module.search.viewmodel.searchlist.ItemSearchDefaultApplicationViewModel ItemSearchDefaultApplication) {
        // Views update on the next executeBindings, not here. A null view model is allowed: the
        // next pass reads nulls, drops all three observers and binds false or null everywhere.
        this.mItemSearchDefaultApplication = ItemSearchDefaultApplication;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.itemSearchDefaultApplication);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0, 1 and 2 must match the first argument of the updateRegistration calls in
        // executeBindings. An unknown id returns false, so no rebind is asked for.
        switch (localFieldId) {
            case 0 :
                return onChangeItemSearchDefaultApplicationIsShowMore((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeItemSearchDefaultApplicationIsLoaddingData((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeItemSearchDefaultApplicationMergeObservable((me.tatarka.bindingcollectionadapter2.collections.MergeObservableList) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemSearchDefaultApplicationIsShowMore(androidx.databinding.ObservableField<java.lang.Boolean> ItemSearchDefaultApplicationIsShowMore, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1 and returns true to ask for a rebind.
        // Any other property id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemSearchDefaultApplicationIsLoaddingData(androidx.databinding.ObservableField<java.lang.Boolean> ItemSearchDefaultApplicationIsLoaddingData, int fieldId) {
        // Same rule as above, for bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemSearchDefaultApplicationMergeObservable(me.tatarka.bindingcollectionadapter2.collections.MergeObservableList ItemSearchDefaultApplicationMergeObservable, int fieldId) {
        // Same rule, for bit 0x4. List updates reach this handler through the registration on slot
        // 2.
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
            // Copying and clearing in one locked step means a change that arrives while views are
            // being bound sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemBinding itemSearchDefaultApplicationItemBinding = null;
        MergeObservableList itemSearchDefaultApplicationMergeObservable = null;
        ObservableField<Boolean> itemSearchDefaultApplicationIsShowMore = null;
        boolean itemSearchDefaultApplicationIsShowMoreBoolean = false;
        ObservableField<Boolean> itemSearchDefaultApplicationIsLoaddingData = null;
        boolean itemSearchDefaultApplicationIsLoaddingDataBoolean = false;
        boolean notItemSearchDefaultApplicationIsLoaddingDataBoolean = false;
        int viewSignOneDrawable = 0;
        BindingCommand itemSearchDefaultApplicationOnClickMore = null;
        com.gt.module.search.viewmodel.searchlist.ItemSearchDefaultApplicationViewModel itemSearchDefaultApplication = mItemSearchDefaultApplication;

        if ((dirtyFlags & 0x1fL) != 0) {

            // 0x1c is 0x4, 0x8 and 0x10. For example, a list content change sets only 0x4, so only
            // this read and setAdapter run.
            if ((dirtyFlags & 0x1cL) != 0) {
                if (itemSearchDefaultApplication != null) {
                    // read itemSearchDefaultApplication.itemBinding
                    itemSearchDefaultApplicationItemBinding = itemSearchDefaultApplication.itemBinding;
                    // read itemSearchDefaultApplication.mergeObservable
                    itemSearchDefaultApplicationMergeObservable = itemSearchDefaultApplication.mergeObservable;
                }
                // Moves the list observer onto the current list, or removes it when the view model
                // or list is null.
                updateRegistration(2, itemSearchDefaultApplicationMergeObservable);
            }
            if ((dirtyFlags & 0x19L) != 0) {
                if (itemSearchDefaultApplication != null) {
                    // read itemSearchDefaultApplication.isShowMore
                    itemSearchDefaultApplicationIsShowMore = itemSearchDefaultApplication.isShowMore;
                }
                updateRegistration(0, itemSearchDefaultApplicationIsShowMore);
                // safeUnbox turns a null field or a null value into false.
                itemSearchDefaultApplicationIsShowMoreBoolean = ViewDataBinding.safeUnbox(itemSearchDefaultApplicationIsShowMore != null ? itemSearchDefaultApplicationIsShowMore.get() : null);
            }
            // 0x1a is 0x2, 0x8 and 0x10. For example, if isLoaddingData becomes true, mboundView3
            // gets true, mboundView5 and recyclerView get false, and viewSignOne gets
            // bg_horizontal_searchline_shape.
            if ((dirtyFlags & 0x1aL) != 0) {
                if (itemSearchDefaultApplication != null) {
                    // read itemSearchDefaultApplication.isLoaddingData
                    itemSearchDefaultApplicationIsLoaddingData = itemSearchDefaultApplication.isLoaddingData;
                }
                updateRegistration(1, itemSearchDefaultApplicationIsLoaddingData);
                itemSearchDefaultApplicationIsLoaddingDataBoolean = ViewDataBinding.safeUnbox(itemSearchDefaultApplicationIsLoaddingData != null ? itemSearchDefaultApplicationIsLoaddingData.get() : null);
                if((dirtyFlags & 0x1aL) != 0) {
                    if(itemSearchDefaultApplicationIsLoaddingDataBoolean) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                // read !itemSearchDefaultApplication.isLoaddingData.get()
                notItemSearchDefaultApplicationIsLoaddingDataBoolean = ViewDataBinding.safeUnbox(!itemSearchDefaultApplicationIsLoaddingDataBoolean);
            }
            // onClickMore is not observed, so a new command only reaches rlMore when the view
            // model is replaced or everything is invalidated.
            if ((dirtyFlags & 0x18L) != 0 && itemSearchDefaultApplication != null) {
                // read itemSearchDefaultApplication.onClickMore
                itemSearchDefaultApplicationOnClickMore = itemSearchDefaultApplication.onClickMore;
            }
        }

        // horizontal line while loading, vertical sign otherwise
        if ((dirtyFlags & 0x1aL) != 0) {
            viewSignOneDrawable = itemSearchDefaultApplicationIsLoaddingDataBoolean ? R.drawable.bg_horizontal_searchline_shape : R.drawable.bg_vertical_sign;
        }

        if ((dirtyFlags & 0x1aL) != 0) {
            // The empty view receives the loading value, while the divider and the list receive
            // its negation.
            CommonBindAdapter.bindJustVisible(this.mboundView3, itemSearchDefaultApplicationIsLoaddingDataBoolean);
            CommonBindAdapter.bindJustVisible(this.mboundView5, notItemSearchDefaultApplicationIsLoaddingDataBoolean);
            CommonBindAdapter.bindJustVisible(this.recyclerView, notItemSearchDefaultApplicationIsLoaddingDataBoolean);
            // Here setImageUri receives a drawable resource id, not a URI string.
            CommonBindAdapter.setImageUri(this.viewSignOne, viewSignOneDrawable);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // Passing null for the adapter, item ids, view holder factory and differ config leaves
            // those choices to the library's defaults.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, itemSearchDefaultApplicationItemBinding, itemSearchDefaultApplicationMergeObservable,
                    (BindingRecyclerViewAdapter) null, (BindingRecyclerViewAdapter.ItemIds) null,
                    (BindingRecyclerViewAdapter.ViewHolderFactory) null, (AsyncDifferConfig) null);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // rlMore receives isShowMore, which is false when the view model or the field is null.
            CommonBindAdapter.bindJustVisible(this.rlMore, itemSearchDefaultApplicationIsShowMoreBoolean);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // With a null view model, a null command is passed.
            ViewAdapter.onClickCommand(this.rlMore, itemSearchDefaultApplicationOnClickMore, false, null, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
