package com.gt.module.search.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gt.module.search.BR;
import com.gt.module.search.R;

/**
 * Tracks which parts of the view model changed as bits in mDirtyFlags. executeBindings refreshes
 * only the views tied to the set bits.
 */
public class ItemListSearchDefaultScheduleBindingImpl extends ItemListSearchDefaultScheduleBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only views that have an id but no expression get a slot here. The numbers 6 and 7 are
        // indexes into the bindings array read in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_article_title, 6);
        sViewsWithIds.put(R.id.tv_look_more, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.gt.library.widget.emptyview.SearchEmptyView mboundView3;
    @NonNull
    private final android.view.View mboundView5;

    public ItemListSearchDefaultScheduleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the number of binding slots, 0 to 7. It must cover every index used in
        // sViewsWithIds and in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemListSearchDefaultScheduleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observables watched: isShowMore (0), mergeObservable (1) and
        // isLoaddingData (2). These are the same ids used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 3
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags that marked these views for mapping once they have been found.
        this.mboundView0.setTag(null);
        this.mboundView3 = (com.gt.library.widget.emptyview.SearchEmptyView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.view.View) bindings[5];
        this.mboundView5.setTag(null);
        this.recyclerView.setTag(null);
        this.rlMore.setTag(null);
        this.viewSignOne.setTag(null);
        setRootTag(root);
        // Forces one complete first pass so that every view gets an initial value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 belongs to every mask checked in executeBindings (0x1f, 0x19, 0x1a, 0x1c,
                // 0x18), so every block runs.
                mDirtyFlags = 0x10L;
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
        // Any other variable id returns false, which lets the caller see that the value was
        // ignored.
        if (BR.itemSearchDefaultScheduleViewmodel == variableId) {
            setItemSearchDefaultScheduleViewmodel((com.gt.module.search.viewmodel.searchlist.ItemSearchDefaultScheduleViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemSearchDefaultScheduleViewmodel(@Nullable com.gt.module.search.viewmodel.searchlist.ItemSearchDefaultScheduleViewModel ItemSearchDefaultScheduleViewmodel) {
        this.mItemSearchDefaultScheduleViewmodel = ItemSearchDefaultScheduleViewmodel;
        synchronized(this) {
            // 0x8 is in every mask, so replacing the model re-reads all its fields and moves the
            // listeners onto the new observables.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.itemSearchDefaultScheduleViewmodel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id that was passed to updateRegistration. Returning true requests a
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeItemSearchDefaultScheduleViewmodelIsShowMore((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeItemSearchDefaultScheduleViewmodelMergeObservable((me.tatarka.bindingcollectionadapter2.collections.MergeObservableList) object, fieldId);
            case 2 :
                return onChangeItemSearchDefaultScheduleViewmodelIsLoaddingData((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemSearchDefaultScheduleViewmodelIsShowMore(androidx.databinding.ObservableField<java.lang.Boolean> ItemSearchDefaultScheduleViewmodelIsShowMore, int fieldId) {
        // Only BR._all marks the field dirty. For an ObservableField that means its value was
        // replaced.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemSearchDefaultScheduleViewmodelMergeObservable(me.tatarka.bindingcollectionadapter2.collections.MergeObservableList ItemSearchDefaultScheduleViewmodelMergeObservable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemSearchDefaultScheduleViewmodelIsLoaddingData(androidx.databinding.ObservableField<java.lang.Boolean> ItemSearchDefaultScheduleViewmodelIsLoaddingData, int fieldId) {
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
            // The flags are copied and cleared under the lock. A change that arrives during
            // binding sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.gt.module.search.viewmodel.searchlist.ItemSearchDefaultScheduleViewModel itemSearchDefaultScheduleViewmodel = mItemSearchDefaultScheduleViewmodel;
        java.lang.Boolean itemSearchDefaultScheduleViewmodelIsShowMoreGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> itemSearchDefaultScheduleViewmodelIsShowMore = null;
        java.lang.Boolean itemSearchDefaultScheduleViewmodelIsLoaddingDataGet = null;
        me.tatarka.bindingcollectionadapter2.collections.MergeObservableList itemSearchDefaultScheduleViewmodelMergeObservable = null;
        int itemSearchDefaultScheduleViewmodelIsLoaddingDataViewVISIBLEViewINVISIBL = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> itemSearchDefaultScheduleViewmodelIsLoaddingData = null;
        int itemSearchDefaultScheduleViewmodelIsLoaddingDataViewINVISIBLEViewVISIB = 0;
        int itemSearchDefaultScheduleViewmodelIsLoaddingDataSignDrawable = 0;
        me.tatarka.bindingcollectionadapter2.ItemBinding itemSearchDefaultScheduleViewmodelItemBinding = null;
        boolean itemSearchDefaultScheduleViewmodelIsShowMoreGetBoolean = false;
        com.gt.base.binding.command.BindingCommand itemSearchDefaultScheduleViewmodelOnClickMore = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxItemSearchDefaultScheduleViewmodelIsLoaddingDataGet = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxItemSearchDefaultScheduleViewmodelIsLoaddingDataGet1 = false;

        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                if (itemSearchDefaultScheduleViewmodel != null) {
                    // read itemSearchDefaultScheduleViewmodel.isShowMore
                    itemSearchDefaultScheduleViewmodelIsShowMore = itemSearchDefaultScheduleViewmodel.isShowMore;
                }
                // Passing null drops the previous listener, so a null model stops observing the
                // old field.
                updateRegistration(0, itemSearchDefaultScheduleViewmodelIsShowMore);


                // A null field or a null value unboxes to false, so rlMore stays hidden without a
                // model.
                if (itemSearchDefaultScheduleViewmodelIsShowMore != null) {
                    // read itemSearchDefaultScheduleViewmodel.isShowMore.get()
                    itemSearchDefaultScheduleViewmodelIsShowMoreGet = itemSearchDefaultScheduleViewmodelIsShowMore.get();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(itemSearchDefaultScheduleViewmodel.isShowMore.get())
                itemSearchDefaultScheduleViewmodelIsShowMoreGetBoolean = androidx.databinding.ViewDataBinding.safeUnbox(itemSearchDefaultScheduleViewmodelIsShowMoreGet);
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (itemSearchDefaultScheduleViewmodel != null) {
                        // read itemSearchDefaultScheduleViewmodel.mergeObservable
                        itemSearchDefaultScheduleViewmodelMergeObservable = itemSearchDefaultScheduleViewmodel.mergeObservable;
                        // read itemSearchDefaultScheduleViewmodel.itemBinding
                        itemSearchDefaultScheduleViewmodelItemBinding = itemSearchDefaultScheduleViewmodel.itemBinding;
                    }
                    updateRegistration(1, itemSearchDefaultScheduleViewmodelMergeObservable);
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (itemSearchDefaultScheduleViewmodel != null) {
                        // read itemSearchDefaultScheduleViewmodel.isLoaddingData
                        itemSearchDefaultScheduleViewmodelIsLoaddingData = itemSearchDefaultScheduleViewmodel.isLoaddingData;
                    }
                    // Registered even when null, so switching models unhooks the old
                    // isLoaddingData.
                    updateRegistration(2, itemSearchDefaultScheduleViewmodelIsLoaddingData);


                    if (itemSearchDefaultScheduleViewmodelIsLoaddingData != null) {
                        // read itemSearchDefaultScheduleViewmodel.isLoaddingData.get()
                        itemSearchDefaultScheduleViewmodelIsLoaddingDataGet = itemSearchDefaultScheduleViewmodelIsLoaddingData.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(itemSearchDefaultScheduleViewmodel.isLoaddingData.get())
                    androidxDatabindingViewDataBindingSafeUnboxItemSearchDefaultScheduleViewmodelIsLoaddingDataGet = androidx.databinding.ViewDataBinding.safeUnbox(itemSearchDefaultScheduleViewmodelIsLoaddingDataGet);
                // Sets a derived bit in the local copy only: 0x40 when loading, 0x20 otherwise. It
                // picks which drawable block runs below and never reaches mDirtyFlags.
                if((dirtyFlags & 0x1cL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxItemSearchDefaultScheduleViewmodelIsLoaddingDataGet) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                // read !androidx.databinding.ViewDataBinding.safeUnbox(itemSearchDefaultScheduleViewmodel.isLoaddingData.get())
                androidxDatabindingViewDataBindingSafeUnboxItemSearchDefaultScheduleViewmodelIsLoaddingDataGet1 = androidx.databinding.ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(!androidxDatabindingViewDataBindingSafeUnboxItemSearchDefaultScheduleViewmodelIsLoaddingDataGet));
            }
            if ((dirtyFlags & 0x18L) != 0) {

                    if (itemSearchDefaultScheduleViewmodel != null) {
                        // read itemSearchDefaultScheduleViewmodel.onClickMore
                        itemSearchDefaultScheduleViewmodelOnClickMore = itemSearchDefaultScheduleViewmodel.onClickMore;
                    }
            }
        }
        // Both branches pick the same drawable. The outcome depends only on which bit is set:
        // loading true gives bg_horizontal_searchline_shape.
        if ((dirtyFlags & 0x40L) != 0) {

            if (androidxDatabindingViewDataBindingSafeUnboxItemSearchDefaultScheduleViewmodelIsLoaddingDataGet) {
                itemSearchDefaultScheduleViewmodelIsLoaddingDataViewINVISIBLEViewVISIB = R.drawable.bg_horizontal_searchline_shape;
            }
            else {
                itemSearchDefaultScheduleViewmodelIsLoaddingDataViewINVISIBLEViewVISIB = R.drawable.bg_horizontal_searchline_shape;
            }
        }
        // Loading false gives bg_vertical_sign. Both branches are equal, so changing one has no
        // effect.
        if ((dirtyFlags & 0x20L) != 0) {

            if (androidxDatabindingViewDataBindingSafeUnboxItemSearchDefaultScheduleViewmodelIsLoaddingDataGet) {
                itemSearchDefaultScheduleViewmodelIsLoaddingDataViewVISIBLEViewINVISIBL = R.drawable.bg_vertical_sign;
            }
            else {
                itemSearchDefaultScheduleViewmodelIsLoaddingDataViewVISIBLEViewINVISIBL = R.drawable.bg_vertical_sign;
            }
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // loading shows the horizontal line, otherwise the vertical sign
            itemSearchDefaultScheduleViewmodelIsLoaddingDataSignDrawable = androidxDatabindingViewDataBindingSafeUnboxItemSearchDefaultScheduleViewmodelIsLoaddingDataGet ? itemSearchDefaultScheduleViewmodelIsLoaddingDataViewINVISIBLEViewVISIB : itemSearchDefaultScheduleViewmodelIsLoaddingDataViewVISIBLEViewINVISIBL;
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The SearchEmptyView is shown while loading. mboundView5 and recyclerView use the
            // negated value, so exactly one side is visible.
            com.gt.base.binding.viewadapter.CommonBindAdapter.bindJustVisible(this.mboundView3, androidxDatabindingViewDataBindingSafeUnboxItemSearchDefaultScheduleViewmodelIsLoaddingDataGet);
            com.gt.base.binding.viewadapter.CommonBindAdapter.bindJustVisible(this.mboundView5, androidxDatabindingViewDataBindingSafeUnboxItemSearchDefaultScheduleViewmodelIsLoaddingDataGet1);
            com.gt.base.binding.viewadapter.CommonBindAdapter.bindJustVisible(this.recyclerView, androidxDatabindingViewDataBindingSafeUnboxItemSearchDefaultScheduleViewmodelIsLoaddingDataGet1);
            // Gets a drawable resource id rather than a URI string. It is 0 only if neither
            // derived bit was set, which cannot happen when 0x1c is dirty.
            com.gt.base.binding.viewadapter.CommonBindAdapter.setImageUri(this.viewSignOne, itemSearchDefaultScheduleViewmodelIsLoaddingDataSignDrawable);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The adapter is reapplied when the model or its list changes. The nulls leave the
            // adapter, item ids, view holder factory and diff config to the library defaults.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, itemSearchDefaultScheduleViewmodelItemBinding, itemSearchDefaultScheduleViewmodelMergeObservable, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null, (androidx.recyclerview.widget.AsyncDifferConfig) null);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // rlMore is visible only when isShowMore holds true. A null model or null value hides
            // it.
            com.gt.base.binding.viewadapter.CommonBindAdapter.bindJustVisible(this.rlMore, itemSearchDefaultScheduleViewmodelIsShowMoreGetBoolean);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // The click command is rebound only when the model itself changes (0x8 or 0x10), never
            // on changes to its observable fields.
            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.rlMore, itemSearchDefaultScheduleViewmodelOnClickMore, false, null, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemSearchDefaultScheduleViewmodel.isShowMore
        flag 1 (0x2L): itemSearchDefaultScheduleViewmodel.mergeObservable
        flag 2 (0x4L): itemSearchDefaultScheduleViewmodel.isLoaddingData
        flag 3 (0x8L): itemSearchDefaultScheduleViewmodel
        flag 4 (0x10L): null
        flag 5 (0x20L): itemSearchDefaultScheduleViewmodel.isLoaddingData is false (R.drawable.bg_vertical_sign)
        flag 6 (0x40L): itemSearchDefaultScheduleViewmodel.isLoaddingData is true (R.drawable.bg_horizontal_searchline_shape)
    flag mapping end*/
}
