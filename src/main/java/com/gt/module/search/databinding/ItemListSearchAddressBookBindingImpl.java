/*
 * Binds one address-book search result item, whose root view is a SwipeRecyclerView, to an
 * ItemSearchListAddressBookViewModel. Setting the view model, or a change in any of its four
 * observed fields, ORs a bit into the shared mDirtyFlags and asks for a rebind. executeBindings
 * later takes and clears those bits under the lock. It then re-reads only the view-model fields
 * whose bits are set, re-registers the observables and pushes the values into the list through
 * static binding adapters. The flag mapping at the end of the class names every bit, and every
 * read and write of mDirtyFlags after construction happens inside synchronized(this).
 */
package com.gt.module.search.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gt.module.search.BR;

/**
 * Implements the abstract setter of ItemListSearchAddressBookBinding; the mAdddrssBookViewModel
 * field it writes is inherited, while the dirty flags live here.
 */
public class ItemListSearchAddressBookBindingImpl extends ItemListSearchAddressBookBinding  {

    /**
     * Both lookups are null: the layout has no included layouts and no views found only by id, so
     * mapBindings gets nothing extra to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final com.yanzhenjie.recyclerview.SwipeRecyclerView mboundView0;

    /**
     * mapBindings fills a one-slot array from the inflated root, and the private constructor
     * unpacks it; slot 0 is the root SwipeRecyclerView itself.
     */
    public ItemListSearchAddressBookBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    /**
     * The 4 passed up is the number of observable slots, which matches registration ids 0 to 3 in
     * executeBindings and the cases in onFieldChange.
     */
    private ItemListSearchAddressBookBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            );
        this.mboundView0 = (com.yanzhenjie.recyclerview.SwipeRecyclerView) bindings[0];
        // The tag that mapBindings used to find the view is cleared once the reference is held.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so that it can be looked up from the view later.
        setRootTag(root);
        // Must come last: it sets the invalidate-all bit, so the first executeBindings reads every
        // field even before any view model is set.
        invalidateAll();
    }

    /**
     * Replaces the flags rather than ORing into them; 0x20 lies inside every mask that
     * executeBindings tests (0x37, 0x38, 0x32), so one call re-applies every view attribute.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is still waiting for executeBindings, which zeroes the field; the
     * lock keeps this read consistent with concurrent setters.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.adddrssBookViewModel is accepted; any other id returns false and changes nothing,
     * and a value of the wrong type fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.adddrssBookViewModel == variableId) {
            setAdddrssBookViewModel((com.gt.module.search.viewmodel.searchlist.ItemSearchListAddressBookViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x10 without comparing against the old value, so passing the same instance again
     * still schedules a rebind of the background, the swipe switch and the adapter.
     */
    @Override
    public void setAdddrssBookViewModel(@Nullable com.gt.module.search.viewmodel.searchlist.ItemSearchListAddressBookViewModel AdddrssBookViewModel) {
        this.mAdddrssBookViewModel = AdddrssBookViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.adddrssBookViewModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateRegistration: 0 is startPostionNotify, 1
     * isSwipeEnable, 2 observableListData and 3 waterMark; an unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAdddrssBookViewModelStartPostionNotify((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeAdddrssBookViewModelIsSwipeEnable((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeAdddrssBookViewModelObservableListData((androidx.databinding.ObservableList<com.gt.module.search.viewmodel.searchlist.secondviewmodel.ItemSecondAddressBookViewModel>) object, fieldId);
            case 3 :
                return onChangeAdddrssBookViewModelWaterMark((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a notification whose fieldId equals BR._all sets bit 0x1; any other fieldId returns
     * false and leaves the flags as they were.
     */
    private boolean onChangeAdddrssBookViewModelStartPostionNotify(androidx.databinding.ObservableField<java.lang.Integer> AdddrssBookViewModelStartPostionNotify, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 reaches both bindSwipEnable (mask 0x32) and bindSwipeAdapter (mask 0x37), because
     * the swipe flag also decides which adapter is used.
     */
    private boolean onChangeAdddrssBookViewModelIsSwipeEnable(androidx.databinding.ObservableField<java.lang.Boolean> AdddrssBookViewModelIsSwipeEnable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 feeds only mask 0x37, so a list change rebinds the adapter but leaves the background
     * and the swipe switch alone.
     */
    private boolean onChangeAdddrssBookViewModelObservableListData(androidx.databinding.ObservableList<com.gt.module.search.viewmodel.searchlist.secondviewmodel.ItemSecondAddressBookViewModel> AdddrssBookViewModelObservableListData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 is read only in the 0x38 branch, so a new drawable changes the background and
     * nothing else.
     */
    private boolean onChangeAdddrssBookViewModelWaterMark(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> AdddrssBookViewModelWaterMark, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and zeroes the flags in one locked step, so a change that arrives during this pass
     * sets a fresh bit for the next pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand whenever the view model or a field is null: references stay null,
        // and the unboxed values are 0 and false.
        int androidxDatabindingViewDataBindingSafeUnboxAdddrssBookViewModelStartPostionNotifyGet = 0;
        androidx.databinding.ObservableField<java.lang.Integer> AdddrssBookViewModelStartPostionNotify = null;
        androidx.databinding.ObservableList<com.gt.module.search.viewmodel.searchlist.secondviewmodel.ItemSecondAddressBookViewModel> AdddrssBookViewModelObservableListData = null;
        java.lang.Integer AdddrssBookViewModelStartPostionNotifyGet = null;
        android.graphics.drawable.Drawable AdddrssBookViewModelWaterMarkGet = null;
        com.gt.base.adapter.BaseBindingAdapter androidxDatabindingViewDataBindingSafeUnboxAdddrssBookViewModelIsSwipeEnableGetAdddrssBookViewModelAddressBookAdapterAdddrssBookViewModelAddressSelectBookAdapter = null;
        com.yanzhenjie.recyclerview.OnItemMenuClickListener AdddrssBookViewModelOnItemMenuClickListener = null;
        com.yanzhenjie.recyclerview.SwipeMenuCreator AdddrssBookViewModelSwipeMenuCreator = null;
        androidx.databinding.ObservableField<java.lang.Boolean> AdddrssBookViewModelIsSwipeEnable = null;
        com.gt.module.search.viewmodel.searchlist.adapter.AddressBookAdapter AdddrssBookViewModelAddressBookAdapter = null;
        java.lang.Boolean AdddrssBookViewModelIsSwipeEnableGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxAdddrssBookViewModelIsSwipeEnableGet = false;
        com.gt.module.search.viewmodel.searchlist.adapter.AddressSelectBookAdapter AdddrssBookViewModelAddressSelectBookAdapter = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> AdddrssBookViewModelWaterMark = null;
        com.gt.module.search.viewmodel.searchlist.ItemSearchListAddressBookViewModel AdddrssBookViewModel = mAdddrssBookViewModel;

        // 0x3f covers bits 0 to 5, every bit that can come from outside this method; 0x40 and 0x80
        // are set only on the local copy below.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x37 is every outside bit except waterMark (0x8); start position, swipe flag, list,
            // view model and invalidate-all all require the adapter inputs to be read again.
            if ((dirtyFlags & 0x37L) != 0) {

                    // With a null view model every reference stays null, so bindSwipeAdapter gets
                    // a null list, creator and listener, position 0 and the select-book branch,
                    // whose adapter is also null.
                    if (AdddrssBookViewModel != null) {
                        // read com.gt.module.search.viewmodel.searchlist.ItemSearchListAddressBookViewModel.startPostionNotify
                        AdddrssBookViewModelStartPostionNotify = AdddrssBookViewModel.startPostionNotify;
                        // read com.gt.module.search.viewmodel.searchlist.ItemSearchListAddressBookViewModel.swipeMenuCreator
                        AdddrssBookViewModelSwipeMenuCreator = AdddrssBookViewModel.swipeMenuCreator;
                        // read com.gt.module.search.viewmodel.searchlist.ItemSearchListAddressBookViewModel.isSwipeEnable
                        AdddrssBookViewModelIsSwipeEnable = AdddrssBookViewModel.isSwipeEnable;
                        // read com.gt.module.search.viewmodel.searchlist.ItemSearchListAddressBookViewModel.onItemMenuClickListener
                        AdddrssBookViewModelOnItemMenuClickListener = AdddrssBookViewModel.onItemMenuClickListener;
                        // read com.gt.module.search.viewmodel.searchlist.ItemSearchListAddressBookViewModel.observableListData
                        AdddrssBookViewModelObservableListData = AdddrssBookViewModel.observableListData;
                    }
                    // Registering each slot with the value just read moves the listener onto a
                    // replaced observable, so onFieldChange only hears from the fields the current
                    // view model holds.
                    updateRegistration(0, AdddrssBookViewModelStartPostionNotify);
                    updateRegistration(1, AdddrssBookViewModelIsSwipeEnable);
                    updateRegistration(2, AdddrssBookViewModelObservableListData);


                    if (AdddrssBookViewModelStartPostionNotify != null) {
                        // read com.gt.module.search.viewmodel.searchlist.ItemSearchListAddressBookViewModel.startPostionNotify.get()
                        AdddrssBookViewModelStartPostionNotifyGet = AdddrssBookViewModelStartPostionNotify.get();
                    }
                    if (AdddrssBookViewModelIsSwipeEnable != null) {
                        // read com.gt.module.search.viewmodel.searchlist.ItemSearchListAddressBookViewModel.isSwipeEnable.get()
                        AdddrssBookViewModelIsSwipeEnableGet = AdddrssBookViewModelIsSwipeEnable.get();
                    }

                    // safeUnbox turns a null Integer into 0 and a null Boolean into false, so the
                    // adapters get plain values even when a field holds nothing.
                    androidxDatabindingViewDataBindingSafeUnboxAdddrssBookViewModelStartPostionNotifyGet = androidx.databinding.ViewDataBinding.safeUnbox(AdddrssBookViewModelStartPostionNotifyGet);
                    androidxDatabindingViewDataBindingSafeUnboxAdddrssBookViewModelIsSwipeEnableGet = androidx.databinding.ViewDataBinding.safeUnbox(AdddrssBookViewModelIsSwipeEnableGet);


                    // Marks which adapter the ternary below needs: if isSwipeEnable holds true,
                    // 0x80 is set and only addressBookAdapter is read; if it holds false or null,
                    // 0x40 selects addressSelectBookAdapter.
                    if ((dirtyFlags & 0x37L) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxAdddrssBookViewModelIsSwipeEnableGet) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }
            }
            // 0x38 covers waterMark, the view model and invalidate-all, and it can run without the
            // 0x37 branch: with flags 0x8, 0x8 & 0x37 is 0, so the adapter work is skipped.
            if ((dirtyFlags & 0x38L) != 0) {

                if (AdddrssBookViewModel != null) {
                    // read com.gt.module.search.viewmodel.searchlist.ItemSearchListAddressBookViewModel.waterMark
                    AdddrssBookViewModelWaterMark = AdddrssBookViewModel.waterMark;
                }
                updateRegistration(3, AdddrssBookViewModelWaterMark);


                if (AdddrssBookViewModelWaterMark != null) {
                    // read com.gt.module.search.viewmodel.searchlist.ItemSearchListAddressBookViewModel.waterMark.get()
                    AdddrssBookViewModelWaterMarkGet = AdddrssBookViewModelWaterMark.get();
                }
            }
        }

        // Only the adapter picked by the swipe flag is read; the other one stays null and is never
        // passed on.
        if (((dirtyFlags & 0x40L) != 0) && (AdddrssBookViewModel != null)) {
            // read com.gt.module.search.viewmodel.searchlist.ItemSearchListAddressBookViewModel.addressSelectBookAdapter
            AdddrssBookViewModelAddressSelectBookAdapter = AdddrssBookViewModel.addressSelectBookAdapter;
        }
        if (((dirtyFlags & 0x80L) != 0) && (AdddrssBookViewModel != null)) {
            // read com.gt.module.search.viewmodel.searchlist.ItemSearchListAddressBookViewModel.addressBookAdapter
            AdddrssBookViewModelAddressBookAdapter = AdddrssBookViewModel.addressBookAdapter;
        }
        // Chooses the adapter handed to bindSwipeAdapter; both candidates are held as
        // BaseBindingAdapter.
        if ((dirtyFlags & 0x37L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(com.gt.module.search.viewmodel.searchlist.ItemSearchListAddressBookViewModel.isSwipeEnable.get()) ? com.gt.module.search.viewmodel.searchlist.ItemSearchListAddressBookViewModel.addressBookAdapter : com.gt.module.search.viewmodel.searchlist.ItemSearchListAddressBookViewModel.addressSelectBookAdapter
                androidxDatabindingViewDataBindingSafeUnboxAdddrssBookViewModelIsSwipeEnableGetAdddrssBookViewModelAddressBookAdapterAdddrssBookViewModelAddressSelectBookAdapter = ((androidxDatabindingViewDataBindingSafeUnboxAdddrssBookViewModelIsSwipeEnableGet) ? (AdddrssBookViewModelAddressBookAdapter) : (AdddrssBookViewModelAddressSelectBookAdapter));
        }
        // The background follows waterMark; when the view model or the field is null, a null
        // drawable is passed.
        if ((dirtyFlags & 0x38L) != 0) {

            com.gt.base.binding.viewadapter.CommonBindAdapter.bindBackgroundDrawable(this.mboundView0, AdddrssBookViewModelWaterMarkGet);
        }
        // 0x32 covers the swipe flag, the view model and invalidate-all; with flags 0x4, 0x4 &
        // 0x32 is 0, so bindSwipEnable is skipped while bindSwipeAdapter still runs.
        if ((dirtyFlags & 0x32L) != 0) {

            com.gt.module.search.viewadapter.SwipeListViewAdapter.bindSwipEnable(this.mboundView0, androidxDatabindingViewDataBindingSafeUnboxAdddrssBookViewModelIsSwipeEnableGet);
        }
        // Adapter, menu creator, menu listener, list and start position are always applied
        // together, so any one of bits 0x1, 0x2, 0x4, 0x10 or 0x20 re-applies all five.
        if ((dirtyFlags & 0x37L) != 0) {

            com.gt.module.search.viewadapter.SwipeListViewAdapter.bindSwipeAdapter(this.mboundView0, androidxDatabindingViewDataBindingSafeUnboxAdddrssBookViewModelIsSwipeEnableGetAdddrssBookViewModelAddressBookAdapterAdddrssBookViewModelAddressSelectBookAdapter, AdddrssBookViewModelSwipeMenuCreator, AdddrssBookViewModelOnItemMenuClickListener, AdddrssBookViewModelObservableListData, androidxDatabindingViewDataBindingSafeUnboxAdddrssBookViewModelStartPostionNotifyGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): adddrssBookViewModel.startPostionNotify
        flag 1 (0x2L): adddrssBookViewModel.isSwipeEnable
        flag 2 (0x4L): adddrssBookViewModel.observableListData
        flag 3 (0x8L): adddrssBookViewModel.waterMark
        flag 4 (0x10L): adddrssBookViewModel
        flag 5 (0x20L): invalidate all
        flag 6 (0x40L): isSwipeEnable false, adddrssBookViewModel.addressSelectBookAdapter
        flag 7 (0x80L): isSwipeEnable true, adddrssBookViewModel.addressBookAdapter
    flag mapping end*/
}
