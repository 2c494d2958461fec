/*
 * Keeps the address-book search item views in step with an ItemSearchDefaultAddressBookViewModel
 * through a 64-bit dirty mask. The setter, invalidateAll and the four observable-change callbacks
 * only set bits and request a rebind. executeBindings later takes and clears the mask under the
 * lock and rereads only the view model members whose bits are set. It then re-registers listeners
 * on the observables it read and pushes the values into the views through the shared binding
 * adapters. Bits 6 and 7 are set only in a local copy during a pass, and they pick a drawable from
 * the loading flag.
 */
package com.gt.module.search.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gt.module.search.BR;
import com.gt.module.search.R;

public class ItemListSearchDefaultAddressBookBindingImpl extends ItemListSearchDefaultAddressBookBinding {

    /**
     * There are no included layouts, so mapBindings has nothing of that kind to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array, for views that are found by id rather than by
     * binding tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The title and look-more text views take the last two slots, 6 and 7, of the eight-slot
        // array built in the constructor.
        sViewsWithIds.put(R.id.tv_addressbook_title, 6);
        sViewsWithIds.put(R.id.tv_look_more, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The slot 3 view is handed the loading flag itself through bindJustVisible; mboundView0 is
     * the root container in slot 0.
     */
    @NonNull
    private final com.gt.library.widget.emptyview.SearchEmptyView mboundView3;
    /**
     * The slot 5 view is handed the inverse of the loading flag.
     */
    @NonNull
    private final android.view.View mboundView5;

    public ItemListSearchDefaultAddressBookBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills an eight-element array, indices 0 to 7, from
        // view tags and sViewsWithIds; the private constructor then reads each view from that
        // array by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemListSearchDefaultAddressBookBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots, matching registration ids 0 to 3 in
        // executeBindings and onFieldChange. Slots 4, 2, 6, 7 and 1 become rlMore, swrListview,
        // the two text views and viewSignOne.
        super(bindingComponent, root, 4
            , (android.widget.RelativeLayout) bindings[4]
            , (com.yanzhenjie.recyclerview.SwipeRecyclerView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tags used to locate bound views are cleared once each view has been picked up.
        this.mboundView0.setTag(null);
        this.mboundView3 = (com.gt.library.widget.emptyview.SearchEmptyView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.view.View) bindings[5];
        this.mboundView5.setTag(null);
        this.rlMore.setTag(null);
        this.swrListview.setTag(null);
        this.viewSignOne.setTag(null);
        // Stores this binding on the root view so a later bind call on the same view can find it.
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings pass fills every view even before
        // any view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR. 0x20 alone is enough because each group mask
                // in executeBindings (0x31, 0x32, 0x34, 0x38, 0x30) contains it, so every group
                // reruns. It also replaces the all-ones starting value of mDirtyFlags.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change has been recorded but not yet applied by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only this layout's single variable is accepted, and any other id returns false so the
        // caller can tell it was not applied. An object of the wrong type for this id fails the
        // cast.
        if (BR.itemDefaultAddressBookViewModel == variableId) {
            setItemDefaultAddressBookViewModel((com.gt.module.search.viewmodel.searchlist.ItemSearchDefaultAddressBookViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemDefaultAddressBookViewModel(@Nullable com.gt.module.search.viewmodel.searchlist.ItemSearchDefaultAddressBookViewModel ItemDefaultAddressBookViewModel) {
        // The field is stored before the flag is set, so the next pass reads the new view model;
        // null is allowed, and then every read stays null or false.
        this.mItemDefaultAddressBookViewModel = ItemDefaultAddressBookViewModel;
        synchronized(this) {
            // Bit 0x10 lies in every group mask, so a new view model refreshes all bound views and
            // re-registers all four observables.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.itemDefaultAddressBookViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 isLoaddingData, 1 waterMark, 2
        // isShowMore, 3 observableListData. Any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeItemDefaultAddressBookViewModelIsLoaddingData((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeItemDefaultAddressBookViewModelWaterMark((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 2 :
                return onChangeItemDefaultAddressBookViewModelIsShowMore((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeItemDefaultAddressBookViewModelObservableListData((androidx.databinding.ObservableList<com.gt.module.search.viewmodel.searchlist.secondviewmodel.ItemSecondAddressBookViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemDefaultAddressBookViewModelIsLoaddingData(androidx.databinding.ObservableField<java.lang.Boolean> ItemDefaultAddressBookViewModelIsLoaddingData, int fieldId) {
        // Only a whole-object change (BR._all), which is what ObservableField.set reports, marks
        // bit 0x1. Any other field id returns false, so no rebind follows.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * The same rule applies to waterMark, on bit 0x2, which reruns only the 0x32 group.
     */
    private boolean onChangeItemDefaultAddressBookViewModelWaterMark(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ItemDefaultAddressBookViewModelWaterMark, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * The same rule applies to isShowMore, on bit 0x4, which reruns only the rlMore binding under
     * 0x34.
     */
    private boolean onChangeItemDefaultAddressBookViewModelIsShowMore(androidx.databinding.ObservableField<java.lang.Boolean> ItemDefaultAddressBookViewModelIsShowMore, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 reruns only the 0x38 group, which hands the current list to bindSwipeAdapter again.
     */
    private boolean onChangeItemDefaultAddressBookViewModelObservableListData(androidx.databinding.ObservableList<com.gt.module.search.viewmodel.searchlist.secondviewmodel.ItemSecondAddressBookViewModel> ItemDefaultAddressBookViewModelObservableListData, int fieldId) {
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
        // Taking and zeroing the mask inside the lock means a change that arrives during this pass
        // sets fresh bits for another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean itemDefaultAddressBookViewModelIsLoaddingDataGet = null;
        boolean itemDefaultAddressBookViewModelIsLoaddingDataInt0Item0 = false;
        boolean itemDefaultAddressBookViewModelIsLoaddingDataGetBoolean = false;
        com.yanzhenjie.recyclerview.OnItemMenuClickListener itemDefaultAddressBookViewModelOnItemMenuClickListener = null;
        android.graphics.drawable.Drawable itemDefaultAddressBookViewModelWaterMarkGet = null;
        int android_drawable_ItemDefaultAddressBookViewModelIsLoaddingDataInt0Drawable_bg_horizontal_searchline_shape_android_drawable_ItemDefaultAddressBookViewModelIsLoaddingDataInt0Drawable_bg_vertical_signInt0 = 0;
        com.gt.base.binding.command.BindingCommand itemDefaultAddressBookViewModelOnClickMore = null;
        androidx.databinding.ObservableField<java.lang.Boolean> itemDefaultAddressBookViewModelIsShowMore = null;
        java.lang.Boolean itemDefaultAddressBookViewModelIsShowMoreGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> itemDefaultAddressBookViewModelIsLoaddingData = null;
        com.yanzhenjie.recyclerview.SwipeMenuCreator itemDefaultAddressBookViewModelSwipeMenuCreator = null;
        boolean itemDefaultAddressBookViewModelIsLoaddingDataInt0Item0Int0 = false;
        boolean itemDefaultAddressBookViewModelIsShowMoreGetBoolean = false;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> itemDefaultAddressBookViewModelWaterMark = null;
        com.gt.module.search.viewmodel.searchlist.adapter.AddressBookAdapter itemDefaultAddressBookViewModelAddressBookAdapter = null;
        com.gt.module.search.viewmodel.searchlist.ItemSearchDefaultAddressBookViewModel itemDefaultAddressBookViewModel = mItemDefaultAddressBookViewModel;
        androidx.databinding.ObservableList<com.gt.module.search.viewmodel.searchlist.secondviewmodel.ItemSecondAddressBookViewModel> itemDefaultAddressBookViewModelObservableListData = null;

        // 0x3f covers bits 0 to 5; bits 6 and 7 are added only to the local copy below, so when
        // nothing is dirty all reads are skipped.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Group 0x31 runs on a loading-flag change, a new view model or a full invalidate.
            if ((dirtyFlags & 0x31L) != 0) {
                        if (itemDefaultAddressBookViewModel != null) {
                            // read itemDefaultAddressBookViewModel.isLoaddingData
                            itemDefaultAddressBookViewModelIsLoaddingData = itemDefaultAddressBookViewModel.isLoaddingData;
                        }
                        // Re-registers slot 0 on the current field; passing null, as happens with
                        // a null view model, drops the old registration.
                        updateRegistration(0, itemDefaultAddressBookViewModelIsLoaddingData);


                        // A null field and a null stored Boolean both give false after safeUnbox,
                        // so a missing loading flag is treated as not loading.
                        if (itemDefaultAddressBookViewModelIsLoaddingData != null) {
                            // read itemDefaultAddressBookViewModel.isLoaddingData.get()
                            itemDefaultAddressBookViewModelIsLoaddingDataGet = itemDefaultAddressBookViewModelIsLoaddingData.get();
                        }
                        // read androidx.databinding.ViewDataBinding.safeUnbox(itemDefaultAddressBookViewModel.isLoaddingData.get())
                        itemDefaultAddressBookViewModelIsLoaddingDataGetBoolean = androidx.databinding.ViewDataBinding.safeUnbox(itemDefaultAddressBookViewModelIsLoaddingDataGet);
                    // Records the drawable choice in the local copy only: 0x80 when loading is
                    // true and 0x40 when it is false, so exactly one is set whenever this group
                    // runs.
                    if((dirtyFlags & 0x31L) != 0) {
                        if(itemDefaultAddressBookViewModelIsLoaddingDataGetBoolean) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }
                // read !androidx.databinding.ViewDataBinding.safeUnbox(itemDefaultAddressBookViewModel.isLoaddingData.get())
                itemDefaultAddressBookViewModelIsLoaddingDataInt0Item0 = !androidx.databinding.ViewDataBinding.safeUnbox(itemDefaultAddressBookViewModelIsLoaddingDataGetBoolean);
                // read androidx.databinding.ViewDataBinding.safeUnbox(!androidx.databinding.ViewDataBinding.safeUnbox(itemDefaultAddressBookViewModel.isLoaddingData.get()))
                itemDefaultAddressBookViewModelIsLoaddingDataInt0Item0Int0 = androidx.databinding.ViewDataBinding.safeUnbox(itemDefaultAddressBookViewModelIsLoaddingDataInt0Item0);
            }
            // Group 0x38 rereads the adapter, menu creator, menu click listener and list together,
            // so a list change also passes the other three again.
            if ((dirtyFlags & 0x38L) != 0) {



                    if (itemDefaultAddressBookViewModel != null) {
                        // read itemDefaultAddressBookViewModel.addressBookAdapter
                        itemDefaultAddressBookViewModelAddressBookAdapter = itemDefaultAddressBookViewModel.addressBookAdapter;
                        // read itemDefaultAddressBookViewModel.onItemMenuClickListener
                        itemDefaultAddressBookViewModelOnItemMenuClickListener = itemDefaultAddressBookViewModel.onItemMenuClickListener;
                        // read itemDefaultAddressBookViewModel.swipeMenuCreator
                        itemDefaultAddressBookViewModelSwipeMenuCreator = itemDefaultAddressBookViewModel.swipeMenuCreator;
                        // read itemDefaultAddressBookViewModel.observableListData
                        itemDefaultAddressBookViewModelObservableListData = itemDefaultAddressBookViewModel.observableListData;
                    }
                    // Only the list is observed; new values in the adapter, creator or listener
                    // fields are picked up only when some bit of 0x38 is set.
                    updateRegistration(3, itemDefaultAddressBookViewModelObservableListData);


            }
            // Group 0x32 reads waterMark and its current Drawable; a null field leaves the
            // Drawable null.
            if ((dirtyFlags & 0x32L) != 0) {



                        if (itemDefaultAddressBookViewModel != null) {
                            // read itemDefaultAddressBookViewModel.waterMark
                            itemDefaultAddressBookViewModelWaterMark = itemDefaultAddressBookViewModel.waterMark;
                        }
                        updateRegistration(1, itemDefaultAddressBookViewModelWaterMark);


                        if (itemDefaultAddressBookViewModelWaterMark != null) {
                            // read itemDefaultAddressBookViewModel.waterMark.get()
                            itemDefaultAddressBookViewModelWaterMarkGet = itemDefaultAddressBookViewModelWaterMark.get();
                        }
            }
            // Group 0x34 reads isShowMore, with a null field or value unboxed to false.
            if ((dirtyFlags & 0x34L) != 0) {



                        if (itemDefaultAddressBookViewModel != null) {
                            // read itemDefaultAddressBookViewModel.isShowMore
                            itemDefaultAddressBookViewModelIsShowMore = itemDefaultAddressBookViewModel.isShowMore;
                        }
                        updateRegistration(2, itemDefaultAddressBookViewModelIsShowMore);


                        if (itemDefaultAddressBookViewModelIsShowMore != null) {
                            // read itemDefaultAddressBookViewModel.isShowMore.get()
                            itemDefaultAddressBookViewModelIsShowMoreGet = itemDefaultAddressBookViewModelIsShowMore.get();
                        }
                        // read androidx.databinding.ViewDataBinding.safeUnbox(itemDefaultAddressBookViewModel.isShowMore.get())
                        itemDefaultAddressBookViewModelIsShowMoreGetBoolean = androidx.databinding.ViewDataBinding.safeUnbox(itemDefaultAddressBookViewModelIsShowMoreGet);
            }
            // Nothing observes onClickMore, so it is reread only on a new view model or a full
            // invalidate (bits 0x10 or 0x20).
            if ((dirtyFlags & 0x30L) != 0) {



                        if (itemDefaultAddressBookViewModel != null) {
                            // read itemDefaultAddressBookViewModel.onClickMore
                            itemDefaultAddressBookViewModelOnClickMore = itemDefaultAddressBookViewModel.onClickMore;
                        }
            }
        }
        // 0x80 picks bg_horizontal_searchline_shape and otherwise gives 0; then 0x40 picks
        // bg_vertical_sign and otherwise keeps that value. So loading true gives
        // bg_horizontal_searchline_shape and loading false gives bg_vertical_sign. With neither
        // bit the id is 0, but it goes unused because setImageUri runs only under 0x31.
        if ((dirtyFlags & 0x80L) != 0) {

            android_drawable_ItemDefaultAddressBookViewModelIsLoaddingDataInt0Drawable_bg_horizontal_searchline_shape_android_drawable_ItemDefaultAddressBookViewModelIsLoaddingDataInt0Drawable_bg_vertical_signInt0 = R.drawable.bg_horizontal_searchline_shape;
        } else {

            android_drawable_ItemDefaultAddressBookViewModelIsLoaddingDataInt0Drawable_bg_horizontal_searchline_shape_android_drawable_ItemDefaultAddressBookViewModelIsLoaddingDataInt0Drawable_bg_vertical_signInt0 = 0;
        }
        if ((dirtyFlags & 0x40L) != 0) {

            android_drawable_ItemDefaultAddressBookViewModelIsLoaddingDataInt0Drawable_bg_horizontal_searchline_shape_android_drawable_ItemDefaultAddressBookViewModelIsLoaddingDataInt0Drawable_bg_vertical_signInt0 = R.drawable.bg_vertical_sign;
        } else {

            android_drawable_ItemDefaultAddressBookViewModelIsLoaddingDataInt0Drawable_bg_horizontal_searchline_shape_android_drawable_ItemDefaultAddressBookViewModelIsLoaddingDataInt0Drawable_bg_vertical_signInt0 = android_drawable_ItemDefaultAddressBookViewModelIsLoaddingDataInt0Drawable_bg_horizontal_searchline_shape_android_drawable_ItemDefaultAddressBookViewModelIsLoaddingDataInt0Drawable_bg_vertical_signInt0;
        }

        // With loading flag L, mboundView3 gets L, mboundView5 and swrListview get !L, and
        // viewSignOne gets the drawable id chosen above. For example, a null view model gives L
        // false, so the slot 3 view gets false and the list gets true.
        if ((dirtyFlags & 0x31L) != 0) {

                com.gt.base.binding.viewadapter.CommonBindAdapter.bindJustVisible(this.mboundView3, itemDefaultAddressBookViewModelIsLoaddingDataGetBoolean);
                com.gt.base.binding.viewadapter.CommonBindAdapter.bindJustVisible(this.mboundView5, itemDefaultAddressBookViewModelIsLoaddingDataInt0Item0);
                com.gt.base.binding.viewadapter.CommonBindAdapter.bindJustVisible(this.swrListview, itemDefaultAddressBookViewModelIsLoaddingDataInt0Item0Int0);
                com.gt.base.binding.viewadapter.CommonBindAdapter.setImageUri(this.viewSignOne, android_drawable_ItemDefaultAddressBookViewModelIsLoaddingDataInt0Drawable_bg_horizontal_searchline_shape_android_drawable_ItemDefaultAddressBookViewModelIsLoaddingDataInt0Drawable_bg_vertical_signInt0);
        }
        // rlMore gets isShowMore, which is false when the field or its value is null.
        if ((dirtyFlags & 0x34L) != 0) {

                com.gt.base.binding.viewadapter.CommonBindAdapter.bindJustVisible(this.rlMore, itemDefaultAddressBookViewModelIsShowMoreGetBoolean);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // Attaches onClickMore to rlMore; with a null view model the command passed is null.
            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.rlMore, itemDefaultAddressBookViewModelOnClickMore, false, null, false);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // Passes waterMark's current Drawable, possibly null, to bindBackgroundDrawable for
            // swrListview.
            com.gt.base.binding.viewadapter.CommonBindAdapter.bindBackgroundDrawable(this.swrListview, itemDefaultAddressBookViewModelWaterMarkGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // Passes the adapter, menu creator, item menu listener and list to bindSwipeAdapter
            // for swrListview; with a null view model all four are null.
            com.gt.module.search.viewadapter.SwipeListViewAdapter.bindSwipeAdapter(this.swrListview, itemDefaultAddressBookViewModelAddressBookAdapter, itemDefaultAddressBookViewModelSwipeMenuCreator, itemDefaultAddressBookViewModelOnItemMenuClickListener, itemDefaultAddressBookViewModelObservableListData, 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemDefaultAddressBookViewModel.isLoaddingData
        flag 1 (0x2L): itemDefaultAddressBookViewModel.waterMark
        flag 2 (0x4L): itemDefaultAddressBookViewModel.isShowMore
        flag 3 (0x8L): itemDefaultAddressBookViewModel.observableListData
        flag 4 (0x10L): itemDefaultAddressBookViewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): itemDefaultAddressBookViewModel.isLoaddingData.get() is false, R.drawable.bg_vertical_sign
        flag 7 (0x80L): itemDefaultAddressBookViewModel.isLoaddingData.get() is true, R.drawable.bg_horizontal_searchline_shape
    flag mapping end*/
}
