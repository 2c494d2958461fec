/*
 * Applies an address-book history record view model to a layout with a background drawable, an
 * ImageView, a title and a RecyclerView. Setting the view model, calling invalidateAll or changing
 * any of its five observable fields only sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings then snapshots and clears the bits under the instance lock, re-reads only the
 * flagged fields, re-registers listeners on them and pushes the values through shared binding
 * adapters. The title TextView is found by id and receives no values here.
 */
package com.gt.module.search.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gt.module.search.BR;
import com.gt.module.search.R;

/**
 * Bit layout of mDirtyFlags: 0x1 manager, 0x2 observableList, 0x4 waterMark, 0x8 isVisibleTitle
 * and 0x10 itemDecoration, matching local field ids 0 to 4. The view model is 0x20 and a full
 * rebind is 0x40. The initial all-ones value is replaced by 0x40 in the constructor.
 */
public class AdddressbookHistoryRecordContainerBindingImpl extends AdddressbookHistoryRecordContainerBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // The title view has no binding expression, so it is mapped by id to slot 3 of the
        // bindings array instead of by tag; that slot becomes tvTitleRecord.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title_record, 3);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    // dirty flags, one bit per observed field plus the view model and a full-rebind bit
    private long mDirtyFlags = 0xffffffffffffffffL;

    public AdddressbookHistoryRecordContainerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 4 slots: 0 the root ConstraintLayout, 1 the ImageView, 2 the
        // RecyclerView and 3 the title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AdddressbookHistoryRecordContainerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable listener slots, one for each local field id in
        // onFieldChange.
        super(bindingComponent, root, 5
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        // Only the views found by tag have their tags cleared; the title, found by id, is left
        // untouched.
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Queues a first pass with the full-rebind bit, so every view is set once even with no
        // view model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because 0x40 is part of every mask tested in
                // executeBindings.
                mDirtyFlags = 0x40L;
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
        // Any other variable id returns false. A value of the wrong type for this id fails the
        // cast with a ClassCastException.
        if (BR.viewModelAddressbookRecord == variableId) {
            setViewModelAddressbookRecord((com.gt.module.search.viewmodel.defaultpage.AddressBookHistoryRecordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModelAddressbookRecord(@Nullable com.gt.module.search.viewmodel.defaultpage.AddressBookHistoryRecordViewModel ViewModelAddressbookRecord) {
        // Null is allowed. The next pass then reads nothing, unregisters all five slots and sends
        // null to every adapter.
        this.mViewModelAddressbookRecord = ViewModelAddressbookRecord;
        synchronized(this) {
            // 0x20 is part of every group mask, so a new view model refreshes all views.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModelAddressbookRecord);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot N maps to the field registered with updateRegistration(N, ...); an unknown slot
        // returns false and triggers nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAddressbookRecordManager((androidx.databinding.ObservableField<com.beloo.widget.chipslayoutmanager.ChipsLayoutManager>) object, fieldId);
            case 1 :
                return onChangeViewModelAddressbookRecordObservableList((androidx.databinding.ObservableList<com.gt.module.search.viewmodel.defaultpage.secondviewmodel.AddressbookHistoryRecordContentViewModel>) object, fieldId);
            case 2 :
                return onChangeViewModelAddressbookRecordWaterMark((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 3 :
                return onChangeViewModelAddressbookRecordIsVisibleTitle((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelAddressbookRecordItemDecoration((androidx.databinding.ObservableField<com.beloo.widget.chipslayoutmanager.SpacingItemDecoration>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAddressbookRecordManager(androidx.databinding.ObservableField<com.beloo.widget.chipslayoutmanager.ChipsLayoutManager> ViewModelAddressbookRecordManager, int fieldId) {
        // As in each handler below, only a BR._all change sets the bit; other field ids are
        // ignored and return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAddressbookRecordObservableList(androidx.databinding.ObservableList<com.gt.module.search.viewmodel.defaultpage.secondviewmodel.AddressbookHistoryRecordContentViewModel> ViewModelAddressbookRecordObservableList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAddressbookRecordWaterMark(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelAddressbookRecordWaterMark, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAddressbookRecordIsVisibleTitle(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelAddressbookRecordIsVisibleTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAddressbookRecordItemDecoration(androidx.databinding.ObservableField<com.beloo.widget.chipslayoutmanager.SpacingItemDecoration> ViewModelAddressbookRecordItemDecoration, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared atomically, so changes that arrive mid-pass set new
            // bits and schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.beloo.widget.chipslayoutmanager.SpacingItemDecoration viewModelAddressbookRecordItemDecorationGet = null;
        androidx.databinding.ObservableList viewModelAddressbookRecordObservableList = null;
        com.gt.base.adapter.CommonReclerviewAdapter adapter = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding itemBinding = null;
        com.gt.base.binding.command.BindingCommand onClickDel = null;
        android.graphics.drawable.Drawable viewModelAddressbookRecordWaterMarkGet = null;
        java.lang.Boolean viewModelAddressbookRecordIsVisibleTitleGet = null;
        com.gt.module.search.viewmodel.defaultpage.AddressBookHistoryRecordViewModel viewModelAddressbookRecord = mViewModelAddressbookRecord;
        com.beloo.widget.chipslayoutmanager.ChipsLayoutManager viewModelAddressbookRecordManagerGet = null;
        androidx.databinding.ObservableField<com.beloo.widget.chipslayoutmanager.SpacingItemDecoration> viewModelAddressbookRecordItemDecoration = null;
        androidx.databinding.ObservableField<com.beloo.widget.chipslayoutmanager.ChipsLayoutManager> viewModelAddressbookRecordManager = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelAddressbookRecordIsVisibleTitle = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> viewModelAddressbookRecordWaterMark = null;

        // 0x7f covers all seven bits, so reads are skipped only when nothing is dirty.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x60 is view model or full rebind only. onClickDel is a plain field, so it is
            // re-read only then and never on an observable field change.
            if ((dirtyFlags & 0x60L) != 0) {

                    if (viewModelAddressbookRecord != null) {
                        // read ViewModelAddressbookRecord.onClickDel
                        onClickDel = viewModelAddressbookRecord.onClickDel;
                    }
            }
            // Worked example: itemDecoration.set(...) reaches slot 4 and sets 0x10. In the next
            // pass only the 0x70 groups match, so bindItemDecoration alone runs, and the manager,
            // list and background are left as they are.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModelAddressbookRecord != null) {
                        // read ViewModelAddressbookRecord.manager
                        viewModelAddressbookRecordManager = viewModelAddressbookRecord.manager;
                    }
                    updateRegistration(0, viewModelAddressbookRecordManager);


                    if (viewModelAddressbookRecordManager != null) {
                        // read ViewModelAddressbookRecord.manager.get()
                        viewModelAddressbookRecordManagerGet = viewModelAddressbookRecordManager.get();
                    }
            }
            // The list, adapter and itemBinding are read together, but only the list is observed
            // (slot 1). A new adapter or itemBinding object is picked up only with a new view
            // model or a full rebind.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModelAddressbookRecord != null) {
                        // read ViewModelAddressbookRecord.observableList
                        viewModelAddressbookRecordObservableList = viewModelAddressbookRecord.observableList;
                        // read ViewModelAddressbookRecord.adapter
                        adapter = viewModelAddressbookRecord.adapter;
                        // read ViewModelAddressbookRecord.itemBinding
                        itemBinding = viewModelAddressbookRecord.itemBinding;
                    }
                    // Re-registers slot 1 on the current list, which replaces the listener on any
                    // earlier list; null removes it.
                    updateRegistration(1, viewModelAddressbookRecordObservableList);
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModelAddressbookRecord != null) {
                        // read ViewModelAddressbookRecord.waterMark
                        viewModelAddressbookRecordWaterMark = viewModelAddressbookRecord.waterMark;
                    }
                    updateRegistration(2, viewModelAddressbookRecordWaterMark);


                    if (viewModelAddressbookRecordWaterMark != null) {
                        // read ViewModelAddressbookRecord.waterMark.get()
                        viewModelAddressbookRecordWaterMarkGet = viewModelAddressbookRecordWaterMark.get();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModelAddressbookRecord != null) {
                        // read ViewModelAddressbookRecord.isVisibleTitle
                        viewModelAddressbookRecordIsVisibleTitle = viewModelAddressbookRecord.isVisibleTitle;
                    }
                    updateRegistration(3, viewModelAddressbookRecordIsVisibleTitle);


                    // The Boolean is passed on boxed, so ViewAdapter.isVisible receives null when
                    // the view model, the field or its value is missing.
                    if (viewModelAddressbookRecordIsVisibleTitle != null) {
                        // read ViewModelAddressbookRecord.isVisibleTitle.get()
                        viewModelAddressbookRecordIsVisibleTitleGet = viewModelAddressbookRecordIsVisibleTitle.get();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModelAddressbookRecord != null) {
                        // read ViewModelAddressbookRecord.itemDecoration
                        viewModelAddressbookRecordItemDecoration = viewModelAddressbookRecord.itemDecoration;
                    }
                    updateRegistration(4, viewModelAddressbookRecordItemDecoration);


                    if (viewModelAddressbookRecordItemDecoration != null) {
                        // read ViewModelAddressbookRecord.itemDecoration.get()
                        viewModelAddressbookRecordItemDecorationGet = viewModelAddressbookRecordItemDecoration.get();
                    }
            }
        }
        // The background drawable is waterMark's value, or null when it is missing.
        if ((dirtyFlags & 0x64L) != 0) {

            com.gt.base.binding.viewadapter.CommonBindAdapter.bindBackgroundDrawable(this.mboundView0, viewModelAddressbookRecordWaterMarkGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            com.gt.base.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView1, viewModelAddressbookRecordIsVisibleTitleGet);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // The click command for the ImageView is applied only on view model or full-rebind
            // passes, matching when onClickDel is read.
            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, onClickDel, false, null, false);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            com.gt.base.binding.viewadapter.CommonBindAdapter.bindItemDecoration(this.recyclerView, viewModelAddressbookRecordItemDecorationGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // The layout manager is re-applied only when bit 0x1, 0x20 or 0x40 is set, and gets
            // null when the field is missing.
            com.gt.base.binding.viewadapter.CommonBindAdapter.bindLayoutManager(this.recyclerView, viewModelAddressbookRecordManagerGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // setAdapter gets the list, adapter and itemBinding read in the same 0x62 group, and
            // no item-id source, view-holder factory or diff config.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, itemBinding, viewModelAddressbookRecordObservableList, adapter, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null, (androidx.recyclerview.widget.AsyncDifferConfig)null);
        }
    }
}
