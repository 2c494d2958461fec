/*
 * Binds a MyCompanyViewModel to a frame layout that holds a refresh layout, a RecyclerView and an
 * EmptyTipView. Setting the model, or a change in any of ten observed model fields, sets a bit in
 * mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits, reads only
 * the model values whose bits are set, and re-registers listeners on the observables it read. It
 * then pushes the values into the views through static binding adapters. Bit 10 marks a new model
 * and bit 11 a full refresh; every group mask includes both, so either one re-runs every view
 * update.
 */
package com.gt.module.address_book.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gt.module.address_book.BR;

/**
 * Holds the concrete view references and the dirty-bit bookkeeping; the recyclerView field is set
 * through the superclass constructor.
 */
public class FragmentMyCompanyBindingImpl extends FragmentMyCompanyBinding {

    /**
     * Both tables stay null, so mapBindings has no included layouts and no id-only views to look
     * up.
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
    private final android.widget.FrameLayout mboundView0;
    /**
     * Refresh layout that all refresh, load-more and command adapters in executeBindings write to.
     */
    @NonNull
    private final com.scwang.smart.refresh.layout.SmartRefreshLayout mboundView1;
    /**
     * Empty-state view, fed by bits 0, 1, 2 and 8.
     */
    @NonNull
    private final com.gt.library.widget.emptyview.EmptyTipView mboundView3;

    /**
     * mapBindings walks root and fills an array of 4 views, indexes 0 to 3, which the private
     * constructor casts by position; index 2 is the RecyclerView passed to the superclass.
     */
    public FragmentMyCompanyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentMyCompanyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 10 is the number of local observable slots, matching ids 0 to 9 used by
        // updateRegistration and onFieldChange; observing another field needs this count raised.
        super(bindingComponent, root, 10
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Tags are cleared once the views are captured; setRootTag then stores this binding on
        // root so it can be found again from the view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (com.gt.library.widget.emptyview.EmptyTipView) bindings[3];
        this.mboundView3.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // invalidateAll sets bit 11, so the first pass applies every view update even before a
        // model is set, using the null and false defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, which drops bits 0 to 10; nothing is lost, because
                // every group mask in executeBindings includes 0x800 and so every group still
                // runs.
                mDirtyFlags = 0x800L;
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
        if (BR.myCompanyModel == variableId) {
            setMyCompanyModel((com.gt.module.address_book.viewmodel.MyCompanyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMyCompanyModel(@Nullable com.gt.module.address_book.viewmodel.MyCompanyViewModel MyCompanyModel) {
        // The field is written outside the lock, then bit 0x400 makes every group re-read from the
        // new model, including the listeners and adapter that are not observable.
        // notifyPropertyChanged reports the change and requestRebind schedules executeBindings.
        this.mMyCompanyModel = MyCompanyModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.myCompanyModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMyCompanyModelObservableVisibleEmpty((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeMyCompanyModelObservableButtonVisibleEmpty((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeMyCompanyModelObservableEmptyClickListener((androidx.databinding.ObservableField<android.view.View.OnClickListener>) object, fieldId);
            case 3 :
                return onChangeMyCompanyModelObservableRefreshStatus((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeMyCompanyModelObservableFieldIsEnableRefresh((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeMyCompanyModelObservableFinishDelayed((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeMyCompanyModelObservableListCompany((androidx.databinding.ObservableList<com.gt.base.base.MultiItemViewModel>) object, fieldId);
            case 7 :
                return onChangeMyCompanyModelObservableFinishMoreDelayed((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeMyCompanyModelObservableEmptyString((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeMyCompanyModelObservableFieldIsEnableMore((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Each onChange handler sets its slot's bit (slot n gives 1L << n) and returns true only for
     * BR._all, the id reported for a whole-value change; any other property id is ignored and
     * returns false. For example, slot 8, observableEmptyString, sets 0x100.
     */
    private boolean onChangeMyCompanyModelObservableVisibleEmpty(androidx.databinding.ObservableField<java.lang.Boolean> MyCompanyModelObservableVisibleEmpty, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMyCompanyModelObservableButtonVisibleEmpty(androidx.databinding.ObservableField<java.lang.Boolean> MyCompanyModelObservableButtonVisibleEmpty, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMyCompanyModelObservableEmptyClickListener(androidx.databinding.ObservableField<android.view.View.OnClickListener> MyCompanyModelObservableEmptyClickListener, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMyCompanyModelObservableRefreshStatus(androidx.databinding.ObservableField<java.lang.Boolean> MyCompanyModelObservableRefreshStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMyCompanyModelObservableFieldIsEnableRefresh(androidx.databinding.ObservableField<java.lang.Boolean> MyCompanyModelObservableFieldIsEnableRefresh, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMyCompanyModelObservableFinishDelayed(androidx.databinding.ObservableField<java.lang.Boolean> MyCompanyModelObservableFinishDelayed, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMyCompanyModelObservableListCompany(androidx.databinding.ObservableList<com.gt.base.base.MultiItemViewModel> MyCompanyModelObservableListCompany, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMyCompanyModelObservableFinishMoreDelayed(androidx.databinding.ObservableField<java.lang.Boolean> MyCompanyModelObservableFinishMoreDelayed, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMyCompanyModelObservableEmptyString(androidx.databinding.ObservableField<java.lang.String> MyCompanyModelObservableEmptyString, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMyCompanyModelObservableFieldIsEnableMore(androidx.databinding.ObservableField<java.lang.Boolean> MyCompanyModelObservableFieldIsEnableMore, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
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
            mDirtyFlags = 0;
        }
        // Each local keeps its null or false default when its group is not dirty; the matching
        // view update is then skipped too, because it is guarded by the same mask.
        androidx.databinding.ObservableField<java.lang.Boolean> myCompanyModelObservableVisibleEmpty = null;
        com.gt.module.address_book.viewmodel.MyCompanyViewModel myCompanyModel = mMyCompanyModel;
        java.lang.Boolean myCompanyModelObservableFinishDelayedGet = false;
        java.lang.Boolean myCompanyModelObservableButtonVisibleEmptyGet = false;
        com.gt.base.binding.command.BindingCommand myCompanyModelObservableMoreListener = null;
        android.view.View.OnClickListener myCompanyModelObservableEmptyClickListenerGet = null;
        java.lang.Boolean myCompanyModelObservableFinishMoreDelayedGet = false;
        com.gt.base.binding.command.BindingCommand myCompanyModelObservableRefreshListener = null;
        androidx.databinding.ObservableField<android.view.View.OnClickListener> myCompanyModelObservableEmptyClickListener = null;
        boolean myCompanyModelObservableFinishDelayedGetBoolean = false;
        java.lang.String myCompanyModelObservableEmptyStringGet = null;
        com.gt.base.adapter.CommonReclerviewAdapter myCompanyModelAdapterCompany = null;
        boolean myCompanyModelObservableRefreshStatusGetBoolean = false;
        androidx.databinding.ObservableField<java.lang.Boolean> myCompanyModelObservableButtonVisibleEmpty = null;
        java.lang.Boolean myCompanyModelObservableRefreshStatusGet = false;
        androidx.databinding.ObservableField<java.lang.String> myCompanyModelObservableEmptyString = null;
        androidx.databinding.ObservableField<java.lang.Boolean> myCompanyModelObservableFinishDelayed = null;
        androidx.databinding.ObservableField<java.lang.Boolean> myCompanyModelObservableRefreshStatus = null;
        androidx.databinding.ObservableField<java.lang.Boolean> myCompanyModelObservableFieldIsEnableRefresh = null;
        boolean myCompanyModelObservableFieldIsEnableRefreshGetBoolean = false;
        boolean jAVA_LANG_BOOLEANMyCompanyModelObservableVisibleEmptyGetBoolean = false;
        androidx.databinding.ObservableList<com.gt.base.base.MultiItemViewModel> myCompanyModelObservableListCompany = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding myCompanyModelItemBinding = null;
        java.lang.Boolean myCompanyModelObservableFieldIsEnableRefreshGet = false;
        boolean jAVA_LANG_BOOLEANMyCompanyModelObservableButtonVisibleEmptyGetBoolean = false;
        androidx.databinding.ObservableField<java.lang.Boolean> myCompanyModelObservableFinishMoreDelayed = null;
        androidx.databinding.ObservableField<java.lang.Boolean> myCompanyModelObservableFieldIsEnableMore = null;
        boolean myCompanyModelObservableFinishMoreDelayedGetBoolean = false;
        java.lang.Boolean myCompanyModelObservableFieldIsEnableMoreGet = false;
        boolean myCompanyModelObservableFieldIsEnableMoreGetBoolean = false;
        java.lang.Boolean myCompanyModelObservableVisibleEmptyGet = false;

        // 0xfff covers bits 0 to 11; when none is set nothing is read, and since every apply mask
        // below lies inside it, no view is touched.
        if ((dirtyFlags & 0xfffL) != 0) {


            // 0xc00 is bit 10 (new model) plus bit 11 (invalidate). The refresh and load-more
            // commands are plain fields, so a change to them on the model shows only after the
            // model is set again or everything is invalidated.
            if ((dirtyFlags & 0xc00L) != 0) {
                    if (myCompanyModel != null) {
                        // read MyCompanyModel.observableMoreListener
                        myCompanyModelObservableMoreListener = myCompanyModel.observableMoreListener;
                        // read MyCompanyModel.observableRefreshListener
                        myCompanyModelObservableRefreshListener = myCompanyModel.observableRefreshListener;
                    }
            }
            // 0xc05 = 0x800 | 0x400 | 0x4 | 0x1. The empty-view visibility and click listener are
            // read together because onBindEmpty takes both, so a change in either one re-reads
            // both.
            if ((dirtyFlags & 0xc05L) != 0) {


                    if (myCompanyModel != null) {
                        // read MyCompanyModel.observableVisibleEmpty
                        myCompanyModelObservableVisibleEmpty = myCompanyModel.observableVisibleEmpty;
                        // read MyCompanyModel.observableEmptyClickListener
                        myCompanyModelObservableEmptyClickListener = myCompanyModel.observableEmptyClickListener;
                    }
                    // Points slots 0 and 2 at the observables just read; when the model is null
                    // these are null, and the slots stop listening.
                    updateRegistration(0, myCompanyModelObservableVisibleEmpty);
                    updateRegistration(2, myCompanyModelObservableEmptyClickListener);


                    // A null observable and a null stored Boolean both become false after
                    // safeUnbox, so onBindEmpty then receives false.
                    if (myCompanyModelObservableVisibleEmpty != null) {
                        // read MyCompanyModel.observableVisibleEmpty.get()
                        myCompanyModelObservableVisibleEmptyGet = myCompanyModelObservableVisibleEmpty.get();
                    }
                        // read androidx.databinding.ViewDataBinding.safeUnbox(MyCompanyModel.observableVisibleEmpty.get())
                        jAVA_LANG_BOOLEANMyCompanyModelObservableVisibleEmptyGetBoolean = androidx.databinding.ViewDataBinding.safeUnbox(myCompanyModelObservableVisibleEmptyGet);
                    if (myCompanyModelObservableEmptyClickListener != null) {
                        // read MyCompanyModel.observableEmptyClickListener.get()
                        myCompanyModelObservableEmptyClickListenerGet = myCompanyModelObservableEmptyClickListener.get();
                    }
            }
            // 0xc02 covers bit 1 only among the observed fields: the empty-button visibility,
            // registered in slot 1.
            if ((dirtyFlags & 0xc02L) != 0) {


                    if (myCompanyModel != null) {
                        // read MyCompanyModel.observableButtonVisibleEmpty
                        myCompanyModelObservableButtonVisibleEmpty = myCompanyModel.observableButtonVisibleEmpty;
                    }
                    updateRegistration(1, myCompanyModelObservableButtonVisibleEmpty);


                    if (myCompanyModelObservableButtonVisibleEmpty != null) {
                        // read MyCompanyModel.observableButtonVisibleEmpty.get()
                        myCompanyModelObservableButtonVisibleEmptyGet = myCompanyModelObservableButtonVisibleEmpty.get();
                    }
                        // read androidx.databinding.ViewDataBinding.safeUnbox(MyCompanyModel.observableButtonVisibleEmpty.get())
                        jAVA_LANG_BOOLEANMyCompanyModelObservableButtonVisibleEmptyGetBoolean = androidx.databinding.ViewDataBinding.safeUnbox(myCompanyModelObservableButtonVisibleEmptyGet);
            }
            // 0xc40: the adapter and itemBinding are plain fields read alongside the list. Only
            // the list is registered (slot 6), so a list change re-runs setAdapter with the same
            // adapter and item binding.
            if ((dirtyFlags & 0xc40L) != 0) {


                    if (myCompanyModel != null) {
                        // read MyCompanyModel.adapterCompany
                        myCompanyModelAdapterCompany = myCompanyModel.adapterCompany;
                        // read MyCompanyModel.observableListCompany
                        myCompanyModelObservableListCompany = myCompanyModel.observableListCompany;
                        // read MyCompanyModel.itemBinding
                        myCompanyModelItemBinding = myCompanyModel.itemBinding;
                    }
                    updateRegistration(6, myCompanyModelObservableListCompany);
            }
            // 0xc08: refresh status, slot 3, unboxed to false when missing.
            if ((dirtyFlags & 0xc08L) != 0) {


                    if (myCompanyModel != null) {
                        // read MyCompanyModel.observableRefreshStatus
                        myCompanyModelObservableRefreshStatus = myCompanyModel.observableRefreshStatus;
                    }
                    updateRegistration(3, myCompanyModelObservableRefreshStatus);


                    if (myCompanyModelObservableRefreshStatus != null) {
                        // read MyCompanyModel.observableRefreshStatus.get()
                        myCompanyModelObservableRefreshStatusGet = myCompanyModelObservableRefreshStatus.get();
                    }
                        // read androidx.databinding.ViewDataBinding.safeUnbox(MyCompanyModel.observableRefreshStatus.get())
                        myCompanyModelObservableRefreshStatusGetBoolean = androidx.databinding.ViewDataBinding.safeUnbox(myCompanyModelObservableRefreshStatusGet);
            }
            // 0xc10: whether refresh is enabled, slot 4.
            if ((dirtyFlags & 0xc10L) != 0) {


                    if (myCompanyModel != null) {
                        // read MyCompanyModel.observableFieldIsEnableRefresh
                        myCompanyModelObservableFieldIsEnableRefresh = myCompanyModel.observableFieldIsEnableRefresh;
                    }
                    updateRegistration(4, myCompanyModelObservableFieldIsEnableRefresh);


                    if (myCompanyModelObservableFieldIsEnableRefresh != null) {
                        // read MyCompanyModel.observableFieldIsEnableRefresh.get()
                        myCompanyModelObservableFieldIsEnableRefreshGet = myCompanyModelObservableFieldIsEnableRefresh.get();
                    }
                        // read androidx.databinding.ViewDataBinding.safeUnbox(MyCompanyModel.observableFieldIsEnableRefresh.get())
                        myCompanyModelObservableFieldIsEnableRefreshGetBoolean = androidx.databinding.ViewDataBinding.safeUnbox(myCompanyModelObservableFieldIsEnableRefreshGet);
            }
            // 0xc20: slot 5, passed to onFinishDelayed.
            if ((dirtyFlags & 0xc20L) != 0) {


                    if (myCompanyModel != null) {
                        // read MyCompanyModel.observableFinishDelayed
                        myCompanyModelObservableFinishDelayed = myCompanyModel.observableFinishDelayed;
                    }
                    updateRegistration(5, myCompanyModelObservableFinishDelayed);


                    if (myCompanyModelObservableFinishDelayed != null) {
                        // read MyCompanyModel.observableFinishDelayed.get()
                        myCompanyModelObservableFinishDelayedGet = myCompanyModelObservableFinishDelayed.get();
                    }
                        // read androidx.databinding.ViewDataBinding.safeUnbox(MyCompanyModel.observableFinishDelayed.get())
                        myCompanyModelObservableFinishDelayedGetBoolean = androidx.databinding.ViewDataBinding.safeUnbox(myCompanyModelObservableFinishDelayedGet);
            }
            // 0xc80: slot 7, passed to onFinishLoadMore.
            if ((dirtyFlags & 0xc80L) != 0) {


                    if (myCompanyModel != null) {
                        // read MyCompanyModel.observableFinishMoreDelayed
                        myCompanyModelObservableFinishMoreDelayed = myCompanyModel.observableFinishMoreDelayed;
                    }
                    updateRegistration(7, myCompanyModelObservableFinishMoreDelayed);


                    if (myCompanyModelObservableFinishMoreDelayed != null) {
                        // read MyCompanyModel.observableFinishMoreDelayed.get()
                        myCompanyModelObservableFinishMoreDelayedGet = myCompanyModelObservableFinishMoreDelayed.get();
                    }
                        // read androidx.databinding.ViewDataBinding.safeUnbox(MyCompanyModel.observableFinishMoreDelayed.get())
                        myCompanyModelObservableFinishMoreDelayedGetBoolean = androidx.databinding.ViewDataBinding.safeUnbox(myCompanyModelObservableFinishMoreDelayedGet);
            }
            // 0xd00 = 0x800 | 0x400 | 0x100. The string is not unboxed, so a null text or a
            // missing observable reaches onBindEmptyView as null.
            if ((dirtyFlags & 0xd00L) != 0) {


                    if (myCompanyModel != null) {
                        // read MyCompanyModel.observableEmptyString
                        myCompanyModelObservableEmptyString = myCompanyModel.observableEmptyString;
                    }
                    updateRegistration(8, myCompanyModelObservableEmptyString);


                    if (myCompanyModelObservableEmptyString != null) {
                        // read MyCompanyModel.observableEmptyString.get()
                        myCompanyModelObservableEmptyStringGet = myCompanyModelObservableEmptyString.get();
                    }
            }
            // 0xe00 = 0x800 | 0x400 | 0x200: slot 9, whether load-more is enabled.
            if ((dirtyFlags & 0xe00L) != 0) {


                    if (myCompanyModel != null) {
                        // read MyCompanyModel.observableFieldIsEnableMore
                        myCompanyModelObservableFieldIsEnableMore = myCompanyModel.observableFieldIsEnableMore;
                    }
                    updateRegistration(9, myCompanyModelObservableFieldIsEnableMore);


                    if (myCompanyModelObservableFieldIsEnableMore != null) {
                        // read MyCompanyModel.observableFieldIsEnableMore.get()
                        myCompanyModelObservableFieldIsEnableMoreGet = myCompanyModelObservableFieldIsEnableMore.get();
                    }
                        // read androidx.databinding.ViewDataBinding.safeUnbox(MyCompanyModel.observableFieldIsEnableMore.get())
                        myCompanyModelObservableFieldIsEnableMoreGetBoolean = androidx.databinding.ViewDataBinding.safeUnbox(myCompanyModelObservableFieldIsEnableMoreGet);
            }
        }
        // Second phase: each view update uses the same mask as the read group that produced its
        // value, so a view is written only when its input was re-read.
        if ((dirtyFlags & 0xc20L) != 0) {
            com.gt.base.binding.viewadapter.CommonBindAdapter.onFinishDelayed(this.mboundView1, myCompanyModelObservableFinishDelayedGetBoolean);
        }
        if ((dirtyFlags & 0xc80L) != 0) {
            com.gt.base.binding.viewadapter.CommonBindAdapter.onFinishLoadMore(this.mboundView1, myCompanyModelObservableFinishMoreDelayedGetBoolean);
        }
        if ((dirtyFlags & 0xc08L) != 0) {
            com.gt.base.binding.viewadapter.CommonBindAdapter.onFinishRefresh(this.mboundView1, myCompanyModelObservableRefreshStatusGetBoolean);
        }
        if ((dirtyFlags & 0xc10L) != 0) {
            com.gt.base.binding.viewadapter.CommonBindAdapter.enableLoadRefresh(this.mboundView1, myCompanyModelObservableFieldIsEnableRefreshGetBoolean);
        }
        if ((dirtyFlags & 0xe00L) != 0) {
            com.gt.base.binding.viewadapter.CommonBindAdapter.enableLoadMore(this.mboundView1, myCompanyModelObservableFieldIsEnableMoreGetBoolean);
        }
        if ((dirtyFlags & 0xc00L) != 0) {
            // Both commands go in one call and are read only under bits 10 and 11, so replacing
            // either one requires setting the model again.
            com.gt.base.binding.viewadapter.smartrefreshlayout.ViewAdapter.onRefreshAndLoadMoreCommand(this.mboundView1, myCompanyModelObservableRefreshListener, myCompanyModelObservableMoreListener);
        }
        if ((dirtyFlags & 0xc02L) != 0) {
            // Bit 1 alone reaches this call.
            com.gt.library.widget.emptyview.EmptyTipView.onBindEmptyButtonIsVisible(this.mboundView3, jAVA_LANG_BOOLEANMyCompanyModelObservableButtonVisibleEmptyGetBoolean);
        }
        if ((dirtyFlags & 0xd00L) != 0) {
            com.gt.library.widget.emptyview.EmptyTipView.onBindEmptyView(this.mboundView3, myCompanyModelObservableEmptyStringGet);
        }
        if ((dirtyFlags & 0xc05L) != 0) {
            // Bits 0 and 2 both lead here, and the listener and visibility are always passed
            // together.
            com.gt.library.widget.emptyview.EmptyTipView.onBindEmpty(this.mboundView3, myCompanyModelObservableEmptyClickListenerGet, jAVA_LANG_BOOLEANMyCompanyModelObservableVisibleEmptyGetBoolean);
        }
        if ((dirtyFlags & 0xc40L) != 0) {
            // The item binding, list and adapter come from the same dirty group. No item ids,
            // view-holder factory or AsyncDifferConfig are supplied; null is passed for each.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, myCompanyModelItemBinding, myCompanyModelObservableListCompany
                , myCompanyModelAdapterCompany, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null
                , (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null
                , (androidx.recyclerview.widget.AsyncDifferConfig) null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): myCompanyModel.observableVisibleEmpty
        flag 1 (0x2L): myCompanyModel.observableButtonVisibleEmpty
        flag 2 (0x4L): myCompanyModel.observableEmptyClickListener
        flag 3 (0x8L): myCompanyModel.observableRefreshStatus
        flag 4 (0x10L): myCompanyModel.observableFieldIsEnableRefresh
        flag 5 (0x20L): myCompanyModel.observableFinishDelayed
        flag 6 (0x40L): myCompanyModel.observableListCompany
        flag 7 (0x80L): myCompanyModel.observableFinishMoreDelayed
        flag 8 (0x100L): myCompanyModel.observableEmptyString
        flag 9 (0x200L): myCompanyModel.observableFieldIsEnableMore
        flag 10 (0x400L): myCompanyModel
        flag 11 (0x800L): null
    flag mapping end*/
}
