/*
 * Concrete binding for the message-record search item. It maps the inflated views, watches three
 * observables on the bound view model, and pushes their values into view visibility, a sign
 * drawable, a click command and a RecyclerView adapter. The only shared state is the mDirtyFlags
 * bit set, guarded by synchronized(this). Setters and observable callbacks OR bits into it and
 * request a rebind; executeBindings later snapshots and clears it, then updates only the views
 * whose mask overlaps the snapshot. Slots 0, 1 and 2 are re-registered in every pass that touches
 * them, so replacing the view model moves the listeners onto the new model's observables.
 */
package com.gt.module.search.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gt.module.search.BR;
import com.gt.module.search.R;

public class ItemListSearchDefaultMessageRecordBindingImpl extends ItemListSearchDefaultMessageRecordBinding  {

    /**
     * No included layouts, so mapBindings resolves no nested bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id rather than by binding tag, paired with their slots in the bindings
        // array: the title goes to slot 6 and the "look more" text to slot 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_record_title, 6);
        sViewsWithIds.put(R.id.tv_look_more, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Expression-bound views with no public field. Slot 3 is toggled by the loading flag and slot
     * 5 by its negation; slot 0 is the ConstraintLayout root.
     */
    @NonNull
    private final com.gt.library.widget.emptyview.SearchEmptyView mboundView3;
    @NonNull
    private final android.view.View mboundView5;

    public ItemListSearchDefaultMessageRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root into an array of 8 slots, filling tagged views by their tag
        // index and id views by sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemListSearchDefaultMessageRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local observable slots back the registrations in executeBindings. Each cast relies
        // on its slot holding that view type, for example slot 4 the RelativeLayout and slot 1 the
        // sign ImageView.
        super(bindingComponent, root, 3
            , (android.widget.RelativeLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Binding tags are cleared once each view is captured, so the views keep no layout
        // bookkeeping tags.
        this.mboundView0.setTag(null);
        this.mboundView3 = (com.gt.library.widget.emptyview.SearchEmptyView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.view.View) bindings[5];
        this.mboundView5.setTag(null);
        this.rlMore.setTag(null);
        this.swrListview.setTag(null);
        this.viewSignOne.setTag(null);
        // Links this binding to the root view so later lookups on the root find this instance.
        setRootTag(root);
        // Schedules the first pass so the views reflect the still-null view model, with every
        // Boolean unboxed to false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which replaces the all-ones field initializer. Bit 0x10
                // is in every mask executeBindings tests (0x1f, 0x1a, 0x19, 0x1c and 0x18), so
                // this single bit refreshes every view.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from the moment a change is recorded until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the itemMessageRecordViewModel id is handled; any other id returns false and
        // changes nothing.
        if (BR.itemMessageRecordViewModel == variableId) {
            setItemMessageRecordViewModel((com.gt.module.search.viewmodel.searchlist.ItemSearchDefauleMessageRecordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemMessageRecordViewModel(@Nullable com.gt.module.search.viewmodel.searchlist.ItemSearchDefauleMessageRecordViewModel ItemMessageRecordViewModel) {
        this.mItemMessageRecordViewModel = ItemMessageRecordViewModel;
        synchronized(this) {
            // Bit 0x8 is in masks 0x1a, 0x19, 0x1c and 0x18, so a new view model re-reads every
            // field and re-registers all three observables.
            mDirtyFlags |= 0x8L;
        }
        // Observers of this binding's own bindable property are told first, then a pass is
        // scheduled.
        notifyPropertyChanged(BR.itemMessageRecordViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for isShowMore, 1 for
        // observableListData, 2 for isLoaddingData. Returning true makes the base class request a
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeItemMessageRecordViewModelIsShowMore((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeItemMessageRecordViewModelObservableListData((androidx.databinding.ObservableList<com.gt.module.search.viewmodel.searchlist.secondviewmodel.ItemSecondMessageRecordViewModel>) object, fieldId);
            case 2 :
                return onChangeItemMessageRecordViewModelIsLoaddingData((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemMessageRecordViewModelIsShowMore(androidx.databinding.ObservableField<java.lang.Boolean> ItemMessageRecordViewModelIsShowMore, int fieldId) {
        // Only whole-object notifications (BR._all) mark the slot dirty; any other fieldId returns
        // false and causes no rebind. Bit 0x1 feeds mask 0x19, the more row's visibility.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemMessageRecordViewModelObservableListData(androidx.databinding.ObservableList<com.gt.module.search.viewmodel.searchlist.secondviewmodel.ItemSecondMessageRecordViewModel> ItemMessageRecordViewModelObservableListData, int fieldId) {
        // Same rule as slot 0. Bit 0x2 feeds mask 0x1a, so the RecyclerView adapter is reset
        // together with the list.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemMessageRecordViewModelIsLoaddingData(androidx.databinding.ObservableField<java.lang.Boolean> ItemMessageRecordViewModelIsLoaddingData, int fieldId) {
        // Bit 0x4 feeds mask 0x1c, which covers the empty-state view, the plain view, the list
        // visibility and the sign drawable.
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
        // Snapshotting and clearing under the lock means changes arriving while views update set
        // fresh bits and trigger another pass rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean itemMessageRecordViewModelIsLoaddingDataGetBoolean = null;
        boolean itemMessageRecordViewModelIsShowMoreGetBoolean = false;
        com.gt.base.binding.command.BindingCommand itemMessageRecordViewModelOnClickMore = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxItemMessageRecordViewModelIsLoaddingDataGe = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxNotItemMessageRecordViewModelIsLoaddingData = false;
        java.lang.Boolean itemMessageRecordViewModelIsShowMoreGetItemMessageRecordViewModelIsShowMore = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.gt.module.search.viewmodel.searchlist.secondviewmodel.ItemSecondMessageRecordViewModel> itemMessageRecordViewModelItemBinding = null;
        androidx.databinding.ObservableList<com.gt.module.search.viewmodel.searchlist.secondviewmodel.ItemSecondMessageRecordViewModel> itemMessageRecordViewModelObservableListData = null;
        com.gt.module.search.viewmodel.searchlist.ItemSearchDefauleMessageRecordViewModel itemMessageRecordViewModel = mItemMessageRecordViewModel;
        int viewSignOneItemMessageRecordViewModelIsLoaddingDataViewDrawableBgHorizontalSearchlineShapeViewDrawableBgVerticalSign = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> itemMessageRecordViewModelIsShowMore = null;
        androidx.databinding.ObservableField<java.lang.Boolean> itemMessageRecordViewModelIsLoaddingData = null;

        // 0x1f is the union of the five input bits; with none set, nothing is read from the view
        // model.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x1a is the view model bit (0x8), the list bit (0x2) and the invalidate bit (0x10).
            // With a null view model both values stay null, and registering null in slot 1 drops
            // the listener on any previous list.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (itemMessageRecordViewModel != null) {
                        // read itemMessageRecordViewModel.itemBinding
                        itemMessageRecordViewModelItemBinding = itemMessageRecordViewModel.itemBinding;
                        // read itemMessageRecordViewModel.observableListData
                        itemMessageRecordViewModelObservableListData = itemMessageRecordViewModel.observableListData;
                    }
                    updateRegistration(1, itemMessageRecordViewModelObservableListData);
            }
            if ((dirtyFlags & 0x19L) != 0) {

                    if (itemMessageRecordViewModel != null) {
                        // read itemMessageRecordViewModel.isShowMore
                        itemMessageRecordViewModelIsShowMore = itemMessageRecordViewModel.isShowMore;
                    }
                    // Moves the slot 0 listener to the current isShowMore field, or removes it
                    // when that field or the view model is null.
                    updateRegistration(0, itemMessageRecordViewModelIsShowMore);


                    if (itemMessageRecordViewModelIsShowMore != null) {
                        // read itemMessageRecordViewModel.isShowMore.get()
                        itemMessageRecordViewModelIsShowMoreGetItemMessageRecordViewModelIsShowMore = itemMessageRecordViewModelIsShowMore.get();
                    }
                    // safeUnbox maps a null Boolean to false, so a missing view model or an unset
                    // isShowMore passes false for rlMore.
                    itemMessageRecordViewModelIsShowMoreGetBoolean = androidx.databinding.ViewDataBinding.safeUnbox(itemMessageRecordViewModelIsShowMoreGetItemMessageRecordViewModelIsShowMore);
            }
            // 0x1c is the view model bit, the loading bit and the invalidate bit.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (itemMessageRecordViewModel != null) {
                        // read itemMessageRecordViewModel.isLoaddingData
                        itemMessageRecordViewModelIsLoaddingData = itemMessageRecordViewModel.isLoaddingData;
                    }
                    updateRegistration(2, itemMessageRecordViewModelIsLoaddingData);


                    if (itemMessageRecordViewModelIsLoaddingData != null) {
                        // read itemMessageRecordViewModel.isLoaddingData.get()
                        itemMessageRecordViewModelIsLoaddingDataGetBoolean = itemMessageRecordViewModelIsLoaddingData.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(itemMessageRecordViewModel.isLoaddingData.get())
                    androidxDatabindingViewDataBindingSafeUnboxItemMessageRecordViewModelIsLoaddingDataGe = androidx.databinding.ViewDataBinding.safeUnbox(itemMessageRecordViewModelIsLoaddingDataGetBoolean);
                // Records in the local snapshot which drawable branch is taken: 0x40 while
                // loading, 0x20 otherwise, matching the flag mapping below.
                if((dirtyFlags & 0x1cL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxItemMessageRecordViewModelIsLoaddingDataGe) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(!itemMessageRecordViewModel.isLoaddingData.get())
                    androidxDatabindingViewDataBindingSafeUnboxNotItemMessageRecordViewModelIsLoaddingData = androidx.databinding.ViewDataBinding.safeUnbox(!androidxDatabindingViewDataBindingSafeUnboxItemMessageRecordViewModelIsLoaddingDataGe);
            }
            // 0x18 is only the view model or invalidate bits, because onClickMore is read as a
            // plain field. Replacing it on the same model shows up only after the model is set
            // again or invalidateAll runs.
            if ((dirtyFlags & 0x18L) != 0) {



                    if (itemMessageRecordViewModel != null) {
                        // read itemMessageRecordViewModel.onClickMore
                        itemMessageRecordViewModelOnClickMore = itemMessageRecordViewModel.onClickMore;
                    }
            }
        }
        if ((dirtyFlags & 0x1cL) != 0) {

                // Example: isLoaddingData holding true selects bg_horizontal_searchline_shape,
                // while false or null selects bg_vertical_sign.
                viewSignOneItemMessageRecordViewModelIsLoaddingDataViewDrawableBgHorizontalSearchlineShapeViewDrawableBgVerticalSign = androidxDatabindingViewDataBindingSafeUnboxItemMessageRecordViewModelIsLoaddingDataGe ? R.drawable.bg_horizontal_searchline_shape : R.drawable.bg_vertical_sign;
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The empty-state view receives the loading flag; the plain view and the list receive
            // its negation. With loading true the values are true, false, false; with a null flag
            // they are false, true, true.
            com.gt.base.binding.viewadapter.CommonBindAdapter.bindJustVisible(this.mboundView3, androidxDatabindingViewDataBindingSafeUnboxItemMessageRecordViewModelIsLoaddingDataGe);
            com.gt.base.binding.viewadapter.CommonBindAdapter.bindJustVisible(this.mboundView5, androidxDatabindingViewDataBindingSafeUnboxNotItemMessageRecordViewModelIsLoaddingData);
            com.gt.base.binding.viewadapter.CommonBindAdapter.bindJustVisible(this.swrListview, androidxDatabindingViewDataBindingSafeUnboxNotItemMessageRecordViewModelIsLoaddingData);
            com.gt.base.binding.viewadapter.CommonBindAdapter.setImageUri(this.viewSignOne, viewSignOneItemMessageRecordViewModelIsLoaddingDataViewDrawableBgHorizontalSearchlineShapeViewDrawableBgVerticalSign);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Visibility follows mask 0x19, while the click command below follows 0x18, so a
            // change in isShowMore alone leaves the command untouched.
            com.gt.base.binding.viewadapter.CommonBindAdapter.bindJustVisible(this.rlMore, itemMessageRecordViewModelIsShowMoreGetBoolean);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Attaches onClickMore to the more row with fixed trailing arguments false, null and
            // false. When the view model is null, a null command is passed.
            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.rlMore, itemMessageRecordViewModelOnClickMore, false, null, false);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Gives the RecyclerView the view model's itemBinding and observable list, passing
            // null for the adapter, item ids, view holder factory and diff config. It runs when
            // the list slot, the view model or invalidateAll marks the pass.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.swrListview, itemMessageRecordViewModelItemBinding, itemMessageRecordViewModelObservableListData, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null, (androidx.recyclerview.widget.AsyncDifferConfig) null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemMessageRecordViewModel.isShowMore
        flag 1 (0x2L): itemMessageRecordViewModel.observableListData
        flag 2 (0x4L): itemMessageRecordViewModel.isLoaddingData
        flag 3 (0x8L): itemMessageRecordViewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): androidx.databinding.ViewDataBinding.safeUnbox(itemMessageRecordViewModel.isLoaddingData.get()) ? R.drawable.bg_horizontal_searchline_shape : R.drawable.bg_vertical_sign
        flag 6 (0x40L): androidx.databinding.ViewDataBinding.safeUnbox(itemMessageRecordViewModel.isLoaddingData.get()) ? R.drawable.bg_horizontal_searchline_shape : R.drawable.bg_vertical_sign
    flag mapping end*/
}
