/*
 * Connects a MyCollectionViewModel to the fragment's views: a FrameLayout root holding a
 * SmartRefreshLayout, a RecyclerView and an EmptyTipView. The model's observable fields drive the
 * refresh, load-more, empty-state and list-adapter calls on those views. Changes arrive in two
 * ways: through setMyCollectionModel, or through onFieldChange from observables that
 * executeBindings registered in numbered slots. Either way, the change only sets a bit in the
 * shared mDirtyFlags mask under a lock and asks for a rebind. executeBindings later takes and
 * clears that mask, re-reads only the model members whose bits are set, re-registers their
 * observables, and then calls only the view adapters whose masks overlap the taken bits.
 */
package com.gt.module.address_book.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gt.module.address_book.BR;

/**
 * Concrete binding that keeps the three untyped views and the dirty-bit state; the RecyclerView
 * field belongs to FragmentMyCollectionBinding and is filled in through the super constructor.
 */
public class FragmentMyCollectionBindingImpl extends FragmentMyCollectionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both tables stay null, so mapBindings finds no included layouts and no id-only views;
        // every view here is reached by its tag index in the bindings array instead.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Refresh container; every refresh, load-more and listener call in executeBindings targets
     * this view.
     */
    @NonNull
    private final com.scwang.smart.refresh.layout.SmartRefreshLayout mboundView1;
    /**
     * Empty-state view, driven by the visible-empty flag, the button flag, the empty text and the
     * click listener.
     */
    @NonNull
    private final com.gt.library.widget.emptyview.EmptyTipView mboundView3;

    /**
     * mapBindings walks root and collects the 4 tagged views into an array indexed by tag number:
     * 0 the FrameLayout, 1 the refresh layout, 2 the RecyclerView, 3 the empty view. The private
     * constructor then unpacks that array.
     */
    public FragmentMyCollectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentMyCollectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 is the number of local observable slots, matching registration ids 0 to 9 used by
        // updateRegistration and by the onFieldChange switch; adding an observable means raising
        // this count and adding a case together.
        super(bindingComponent, root, 10
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        // Each cast depends on the view type at that tag index; a different view type at one of
        // these indices fails here with ClassCastException.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Tags are cleared once the views are mapped, so the binding tags from the layout do not
        // stay on the views.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (com.gt.library.widget.emptyview.EmptyTipView) bindings[3];
        this.mboundView3.setTag(null);
        this.recyclerView.setTag(null);
        // Stores this binding on root, so later lookups of a binding for the same view can find
        // it.
        setRootTag(root);
        // Marks everything dirty so that the first executeBindings pushes every value. This holds
        // even if no model is ever set: then every Boolean goes out as false, the listener and
        // text as null, and every slot is registered with null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 11 (0x800) alone lies in every branch mask below
                // (0xe01, 0xc02 up to 0xd00), so it forces a full re-read and any partial bits
                // would add nothing.
                mDirtyFlags = 0x800L;
        }
        // Only schedules executeBindings; it does not run it on this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one set by a field change that has not been
            // bound yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the myCollectionModel id is accepted. Any other id returns false so the caller
        // knows the value was ignored, while an object of the wrong type for this id fails the
        // cast.
        if (BR.myCollectionModel == variableId) {
            setMyCollectionModel((com.gt.module.address_book.viewmodel.MyCollectionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMyCollectionModel(@Nullable com.gt.module.address_book.viewmodel.MyCollectionViewModel MyCollectionModel) {
        // The model is stored before bit 10 (0x400) is set. Every branch mask contains 0x400, so
        // the next pass re-reads and re-registers all members of the new model, even when it is
        // null or the same instance.
        this.mMyCollectionModel = MyCollectionModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        // Notifies anything observing this binding's myCollectionModel property; requestRebind
        // then schedules the view update.
        notifyPropertyChanged(BR.myCollectionModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings. Each case casts
        // to the type registered in that slot, and its handler sets bit 1<<slot. Ids outside 0 to
        // 9 fall through and return false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeMyCollectionModelObservableVisibleEmpty((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeMyCollectionModelObservableFinishDelayed((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeMyCollectionModelObservableButtonVisibleEmpty((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeMyCollectionModelObservableRefreshStatus((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeMyCollectionModelObservableFinishMoreDelayed((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeMyCollectionModelObservableListCollection((androidx.databinding.ObservableList<com.gt.base.base.MultiItemViewModel>) object, fieldId);
            case 6 :
                return onChangeMyCollectionModelObservableFieldIsEnableMore((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeMyCollectionModelObservableEmptyString((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeMyCollectionModelObservableFieldIsEnableRefresh((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeMyCollectionModelObservableEmptyClickListener((androidx.databinding.ObservableField<android.view.View.OnClickListener>) object, fieldId);
        }
        return false;
    }
    /**
     * Reacts only to whole-object notifications (BR._all) by setting bit 0 (0x1). A true result
     * tells the base class a rebind is needed; any other field id is ignored and returns false.
     */
    private boolean onChangeMyCollectionModelObservableVisibleEmpty(androidx.databinding.ObservableField<java.lang.Boolean> MyCollectionModelObservableVisibleEmpty, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for slot 1 with bit 0x2. Each following handler uses the next bit, so slot n
     * always sets 1<<n; for example slot 9 sets 0x200, matching the flag mapping at the end of the
     * class.
     */
    private boolean onChangeMyCollectionModelObservableFinishDelayed(androidx.databinding.ObservableField<java.lang.Boolean> MyCollectionModelObservableFinishDelayed, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMyCollectionModelObservableButtonVisibleEmpty(androidx.databinding.ObservableField<java.lang.Boolean> MyCollectionModelObservableButtonVisibleEmpty, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMyCollectionModelObservableRefreshStatus(androidx.databinding.ObservableField<java.lang.Boolean> MyCollectionModelObservableRefreshStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMyCollectionModelObservableFinishMoreDelayed(androidx.databinding.ObservableField<java.lang.Boolean> MyCollectionModelObservableFinishMoreDelayed, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 holds an ObservableList instead of a field but is flagged the same way, with bit
     * 0x20, so the adapter branch re-runs on a list notification.
     */
    private boolean onChangeMyCollectionModelObservableListCollection(androidx.databinding.ObservableList<com.gt.base.base.MultiItemViewModel> MyCollectionModelObservableListCollection, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMyCollectionModelObservableFieldIsEnableMore(androidx.databinding.ObservableField<java.lang.Boolean> MyCollectionModelObservableFieldIsEnableMore, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMyCollectionModelObservableEmptyString(androidx.databinding.ObservableField<java.lang.String> MyCollectionModelObservableEmptyString, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMyCollectionModelObservableFieldIsEnableRefresh(androidx.databinding.ObservableField<java.lang.Boolean> MyCollectionModelObservableFieldIsEnableRefresh, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMyCollectionModelObservableEmptyClickListener(androidx.databinding.ObservableField<android.view.View.OnClickListener> MyCollectionModelObservableEmptyClickListener, int fieldId) {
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
        // Takes and clears the flags in one locked step, so a change that lands while the views
        // are being updated sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The locals start as false or null, so a skipped branch or a null model leaves a default.
        // Each view call below is guarded by the same mask as the branch that fills its argument,
        // so a default left by a skipped branch is never pushed to a view.
        java.lang.Boolean androidXDatabindingViewDataBindingSafeUnboxMyCollectionModelObservableFinishDelayedGet = false;
        java.lang.Boolean androidXDatabindingViewDataBindingSafeUnboxMyCollectionModelObservableRefreshStatusGet = false;
        // The model is read once, so every branch in this pass uses the same instance even if
        // setMyCollectionModel runs concurrently.
        com.gt.module.address_book.viewmodel.MyCollectionViewModel myCollectionModel = mMyCollectionModel;
        java.lang.Boolean androidXDatabindingViewDataBindingSafeUnboxMyCollectionModelObservableFieldIsEnableRefreshGet = false;
        com.gt.base.adapter.CommonReclerviewAdapter MyCollectionModelAdapterCollection = null;
        java.lang.Boolean androidXDatabindingViewDataBindingSafeUnboxMyCollectionModelObservableButtonVisibleEmptyGet = false;
        java.lang.Boolean androidXDatabindingViewDataBindingSafeUnboxMyCollectionModelObservableFieldIsEnableMoreGet = false;
        androidx.databinding.ObservableField<android.view.View.OnClickListener> myCollectionModelObservableEmptyClickListener = null;
        android.view.View.OnClickListener myCollectionModelObservableEmptyClickListenerGet = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.gt.base.base.MultiItemViewModel> myCollectionModelItemBinding = null;
        java.lang.Boolean myCollectionModelObservableVisibleEmptyGet = false;
        java.lang.Boolean androidXDatabindingViewDataBindingSafeUnboxMyCollectionModelObservableVisibleEmptyGet = false;
        java.lang.Boolean androidXDatabindingViewDataBindingSafeUnboxMyCollectionModelObservableFinishMoreDelayedGet = false;
        androidx.databinding.ObservableField<java.lang.Boolean> myCollectionModelObservableFinishDelayed = null;
        androidx.databinding.ObservableField<java.lang.Boolean> myCollectionModelObservableVisibleEmpty = null;
        com.gt.base.binding.command.BindingCommand myCollectionModelObservableMoreListener = null;
        androidx.databinding.ObservableField<java.lang.Boolean> myCollectionModelObservableRefreshStatus = null;
        androidx.databinding.ObservableList<com.gt.base.base.MultiItemViewModel> myCollectionModelObservableListCollection = null;
        com.gt.base.binding.command.BindingCommand myCollectionModelObservableRefreshListener = null;
        androidx.databinding.ObservableField<java.lang.Boolean> myCollectionModelObservableButtonVisibleEmpty = null;
        androidx.databinding.ObservableField<java.lang.Boolean> myCollectionModelObservableFieldIsEnableMore = null;
        androidx.databinding.ObservableField<java.lang.Boolean> myCollectionModelObservableFinishMoreDelayed = null;
        java.lang.Boolean androidXDatabindingViewDataBindingSafeUnboxMyCollectionModelObservableFinishDelayedGet1 = false;
        java.lang.String myCollectionModelObservableEmptyStringGet = null;
        androidx.databinding.ObservableField<java.lang.String> myCollectionModelObservableEmptyString = null;
        androidx.databinding.ObservableField<java.lang.Boolean> myCollectionModelObservableFieldIsEnableRefresh = null;

        // 0xfff covers all twelve bits, so this outer test skips the reads only when nothing at
        // all is dirty.
        if ((dirtyFlags & 0xfffL) != 0) {


            // 0xe01 is bits 0, 9, 10 and 11; the visible-empty flag and the click listener are
            // read together because onBindEmpty takes both. Example: only the listener field
            // fires, so dirty = 0x200; 0x200 & 0xe01 != 0 re-reads both values, while 0x200 &
            // 0xc02 == 0 skips the next branch.
            if ((dirtyFlags & 0xe01L) != 0) {

                    // read myCollectionModel != null ? myCollectionModel.observableVisibleEmpty : null
                    myCollectionModelObservableVisibleEmpty = ((myCollectionModel) != (null)) ? myCollectionModel.observableVisibleEmpty : null;
                    // read myCollectionModel != null ? myCollectionModel.observableEmptyClickListener : null
                    myCollectionModelObservableEmptyClickListener = ((myCollectionModel) != (null)) ? myCollectionModel.observableEmptyClickListener : null;

                    // Registering slots 0 and 9 again moves the listeners to the current model's
                    // fields, so a replaced model's old fields no longer reach onFieldChange; a
                    // null field leaves the slot empty.
                    updateRegistration(0, myCollectionModelObservableVisibleEmpty);
                    updateRegistration(9, myCollectionModelObservableEmptyClickListener);


                    // read myCollectionModel.observableVisibleEmpty.get()
                    myCollectionModelObservableVisibleEmptyGet = (myCollectionModelObservableVisibleEmpty != null) ? myCollectionModelObservableVisibleEmpty.get() : null;
                    // read myCollectionModel.observableEmptyClickListener.get()
                    myCollectionModelObservableEmptyClickListenerGet = (myCollectionModelObservableEmptyClickListener != null) ? myCollectionModelObservableEmptyClickListener.get() : null;

                    // read androidx.databinding.ViewDataBinding.safeUnbox(myCollectionModel.observableVisibleEmpty.get())
                    androidXDatabindingViewDataBindingSafeUnboxMyCollectionModelObservableVisibleEmptyGet = androidx.databinding.ViewDataBinding.safeUnbox(myCollectionModelObservableVisibleEmptyGet);
            }
            // Bit 1, or a model change or full refresh. A null model, field or value ends up as
            // false through safeUnbox, which maps a null Boolean to its default.
            if ((dirtyFlags & 0xc02L) != 0) {

                    // read myCollectionModel != null ? myCollectionModel.observableFinishDelayed : null
                    myCollectionModelObservableFinishDelayed = ((myCollectionModel) != (null)) ? myCollectionModel.observableFinishDelayed : null;

                    updateRegistration(1, myCollectionModelObservableFinishDelayed);


                    // read myCollectionModel.observableFinishDelayed.get()
                    androidXDatabindingViewDataBindingSafeUnboxMyCollectionModelObservableFinishDelayedGet1 = (myCollectionModelObservableFinishDelayed != null) ? myCollectionModelObservableFinishDelayed.get() : null;

                    // read androidx.databinding.ViewDataBinding.safeUnbox(myCollectionModel.observableFinishDelayed.get())
                    androidXDatabindingViewDataBindingSafeUnboxMyCollectionModelObservableFinishDelayedGet = androidx.databinding.ViewDataBinding.safeUnbox(androidXDatabindingViewDataBindingSafeUnboxMyCollectionModelObservableFinishDelayedGet1);
            }
            // Same shape for the empty view's button flag in slot 2; with no model the button flag
            // is pushed as false.
            if ((dirtyFlags & 0xc04L) != 0) {

                    // read myCollectionModel != null ? myCollectionModel.observableButtonVisibleEmpty : null
                    myCollectionModelObservableButtonVisibleEmpty = ((myCollectionModel) != (null)) ? myCollectionModel.observableButtonVisibleEmpty : null;

                    updateRegistration(2, myCollectionModelObservableButtonVisibleEmpty);


                    // read myCollectionModel.observableButtonVisibleEmpty.get()
                    androidXDatabindingViewDataBindingSafeUnboxMyCollectionModelObservableButtonVisibleEmptyGet = (myCollectionModelObservableButtonVisibleEmpty != null) ? myCollectionModelObservableButtonVisibleEmpty.get() : null;

                    // read androidx.databinding.ViewDataBinding.safeUnbox(myCollectionModel.observableButtonVisibleEmpty.get())
                    androidXDatabindingViewDataBindingSafeUnboxMyCollectionModelObservableButtonVisibleEmptyGet = androidx.databinding.ViewDataBinding.safeUnbox(androidXDatabindingViewDataBindingSafeUnboxMyCollectionModelObservableButtonVisibleEmptyGet);
            }
            // Mask 0xc00 is only bits 10 and 11. The two commands are plain fields rather than
            // observables, so they are re-read only when the model is replaced or everything is
            // invalidated, and they stay null when the model is null.
            if ((dirtyFlags & 0xc00L) != 0) {

                    if (myCollectionModel != null) {
                        // read myCollectionModel.observableMoreListener
                        myCollectionModelObservableMoreListener = myCollectionModel.observableMoreListener;
                        // read myCollectionModel.observableRefreshListener
                        myCollectionModelObservableRefreshListener = myCollectionModel.observableRefreshListener;
                    }
            }
            // Slot 3 carries the refresh status that is passed to onFinishRefresh further down.
            if ((dirtyFlags & 0xc08L) != 0) {

                    // read myCollectionModel != null ? myCollectionModel.observableRefreshStatus : null
                    myCollectionModelObservableRefreshStatus = ((myCollectionModel) != (null)) ? myCollectionModel.observableRefreshStatus : null;

                    updateRegistration(3, myCollectionModelObservableRefreshStatus);


                    // read myCollectionModel.observableRefreshStatus.get()
                    androidXDatabindingViewDataBindingSafeUnboxMyCollectionModelObservableRefreshStatusGet = (myCollectionModelObservableRefreshStatus != null) ? myCollectionModelObservableRefreshStatus.get() : null;

                    // read androidx.databinding.ViewDataBinding.safeUnbox(myCollectionModel.observableRefreshStatus.get())
                    androidXDatabindingViewDataBindingSafeUnboxMyCollectionModelObservableRefreshStatusGet = androidx.databinding.ViewDataBinding.safeUnbox(androidXDatabindingViewDataBindingSafeUnboxMyCollectionModelObservableRefreshStatusGet);
            }
            // Slot 4 carries the load-more finish flag that is passed to onFinishLoadMore further
            // down.
            if ((dirtyFlags & 0xc10L) != 0) {

                    // read myCollectionModel != null ? myCollectionModel.observableFinishMoreDelayed : null
                    myCollectionModelObservableFinishMoreDelayed = ((myCollectionModel) != (null)) ? myCollectionModel.observableFinishMoreDelayed : null;

                    updateRegistration(4, myCollectionModelObservableFinishMoreDelayed);


                    // read myCollectionModel.observableFinishMoreDelayed.get()
                    androidXDatabindingViewDataBindingSafeUnboxMyCollectionModelObservableFinishMoreDelayedGet = (myCollectionModelObservableFinishMoreDelayed != null) ? myCollectionModelObservableFinishMoreDelayed.get() : null;

                    // read androidx.databinding.ViewDataBinding.safeUnbox(myCollectionModel.observableFinishMoreDelayed.get())
                    androidXDatabindingViewDataBindingSafeUnboxMyCollectionModelObservableFinishMoreDelayedGet = androidx.databinding.ViewDataBinding.safeUnbox(androidXDatabindingViewDataBindingSafeUnboxMyCollectionModelObservableFinishMoreDelayedGet);
            }
            // Bit 5 covers the list. The adapter and itemBinding are plain fields read here
            // because setAdapter takes all three together; with a null model all three stay null.
            if ((dirtyFlags & 0xc20L) != 0) {

                    // read myCollectionModel != null ? myCollectionModel.observableListCollection : null
                    myCollectionModelObservableListCollection = ((myCollectionModel) != (null)) ? myCollectionModel.observableListCollection : null;

                    updateRegistration(5, myCollectionModelObservableListCollection);

                if (myCollectionModel != null) {
                    // read myCollectionModel.adapterCollection
                    MyCollectionModelAdapterCollection = myCollectionModel.adapterCollection;
                    // read myCollectionModel.itemBinding
                    myCollectionModelItemBinding = myCollectionModel.itemBinding;
                }
            }
            // Slot 6, bit 0x40; unboxed to false when the model, the field or its value is null.
            if ((dirtyFlags & 0xc40L) != 0) {

                    // read myCollectionModel != null ? myCollectionModel.observableFieldIsEnableMore : null
                    myCollectionModelObservableFieldIsEnableMore = ((myCollectionModel) != (null)) ? myCollectionModel.observableFieldIsEnableMore : null;

                    updateRegistration(6, myCollectionModelObservableFieldIsEnableMore);


                    // read myCollectionModel.observableFieldIsEnableMore.get()
                    androidXDatabindingViewDataBindingSafeUnboxMyCollectionModelObservableFieldIsEnableMoreGet = (myCollectionModelObservableFieldIsEnableMore != null) ? myCollectionModelObservableFieldIsEnableMore.get() : null;

                    // read androidx.databinding.ViewDataBinding.safeUnbox(myCollectionModel.observableFieldIsEnableMore.get())
                    androidXDatabindingViewDataBindingSafeUnboxMyCollectionModelObservableFieldIsEnableMoreGet = androidx.databinding.ViewDataBinding.safeUnbox(androidXDatabindingViewDataBindingSafeUnboxMyCollectionModelObservableFieldIsEnableMoreGet);
            }
            // The empty text is not unboxed, so a null model, field or value reaches
            // onBindEmptyView as null.
            if ((dirtyFlags & 0xc80L) != 0) {

                    // read myCollectionModel != null ? myCollectionModel.observableEmptyString : null
                    myCollectionModelObservableEmptyString = ((myCollectionModel) != (null)) ? myCollectionModel.observableEmptyString : null;

                    updateRegistration(7, myCollectionModelObservableEmptyString);


                    // read myCollectionModel.observableEmptyString.get()
                    myCollectionModelObservableEmptyStringGet = (myCollectionModelObservableEmptyString != null) ? myCollectionModelObservableEmptyString.get() : null;
            }
            // 0xd00 is bits 8, 10 and 11, so this field has its own slot and is re-read when it
            // fires or when the model changes.
            if ((dirtyFlags & 0xd00L) != 0) {

                    // read myCollectionModel != null ? myCollectionModel.observableFieldIsEnableRefresh : null
                    myCollectionModelObservableFieldIsEnableRefresh = ((myCollectionModel) != (null)) ? myCollectionModel.observableFieldIsEnableRefresh : null;

                    updateRegistration(8, myCollectionModelObservableFieldIsEnableRefresh);


                    // read myCollectionModel.observableFieldIsEnableRefresh.get()
                    androidXDatabindingViewDataBindingSafeUnboxMyCollectionModelObservableFieldIsEnableRefreshGet = (myCollectionModelObservableFieldIsEnableRefresh != null) ? myCollectionModelObservableFieldIsEnableRefresh.get() : null;

                    // read androidx.databinding.ViewDataBinding.safeUnbox(myCollectionModel.observableFieldIsEnableRefresh.get())
                    androidXDatabindingViewDataBindingSafeUnboxMyCollectionModelObservableFieldIsEnableRefreshGet = androidx.databinding.ViewDataBinding.safeUnbox(androidXDatabindingViewDataBindingSafeUnboxMyCollectionModelObservableFieldIsEnableRefreshGet);
            }
        }
        // batch finished
        if ((dirtyFlags & 0xc02L) != 0) {

            // Each view call below repeats the mask of the branch that computed its argument, so a
            // view is touched only when its input may have changed.
            com.gt.base.binding.viewadapter.CommonBindAdapter.onFinishDelayed(this.mboundView1, androidXDatabindingViewDataBindingSafeUnboxMyCollectionModelObservableFinishDelayedGet);
        }
        if ((dirtyFlags & 0xc10L) != 0) {

            com.gt.base.binding.viewadapter.CommonBindAdapter.onFinishLoadMore(this.mboundView1, androidXDatabindingViewDataBindingSafeUnboxMyCollectionModelObservableFinishMoreDelayedGet);
        }
        if ((dirtyFlags & 0xc08L) != 0) {

            com.gt.base.binding.viewadapter.CommonBindAdapter.onFinishRefresh(this.mboundView1, androidXDatabindingViewDataBindingSafeUnboxMyCollectionModelObservableRefreshStatusGet);
        }
        if ((dirtyFlags & 0xd00L) != 0) {

            com.gt.base.binding.viewadapter.CommonBindAdapter.enableLoadMore(this.mboundView1, androidXDatabindingViewDataBindingSafeUnboxMyCollectionModelObservableFieldIsEnableRefreshGet);
        }
        if ((dirtyFlags & 0xc40L) != 0) {

            com.gt.base.binding.viewadapter.CommonBindAdapter.enableLoadRefresh(this.mboundView1, androidXDatabindingViewDataBindingSafeUnboxMyCollectionModelObservableFieldIsEnableMoreGet);
        }
        if ((dirtyFlags & 0xc00L) != 0) {

            // Both commands go in one call whenever the model changes, even when both are null.
            com.gt.base.binding.viewadapter.smartrefreshlayout.ViewAdapter.onRefreshAndLoadMoreCommand(this.mboundView1, myCollectionModelObservableRefreshListener, myCollectionModelObservableMoreListener);
        }
        if ((dirtyFlags & 0xc04L) != 0) {

            // Gets the button flag after unboxing, so false when nothing is set.
            com.gt.library.widget.emptyview.EmptyTipView.onBindEmptyButtonIsVisible(this.mboundView3, androidXDatabindingViewDataBindingSafeUnboxMyCollectionModelObservableButtonVisibleEmptyGet);
        }
        if ((dirtyFlags & 0xc80L) != 0) {

            com.gt.library.widget.emptyview.EmptyTipView.onBindEmptyView(this.mboundView3, myCollectionModelObservableEmptyStringGet);
        }
        if ((dirtyFlags & 0xe01L) != 0) {

            // Receives the listener and the unboxed visibility together, matching the combined
            // 0xe01 read branch; a change to either one re-sends both.
            com.gt.library.widget.emptyview.EmptyTipView.onBindEmpty(this.mboundView3, myCollectionModelObservableEmptyClickListenerGet, androidXDatabindingViewDataBindingSafeUnboxMyCollectionModelObservableVisibleEmptyGet);
        }
        if ((dirtyFlags & 0xc20L) != 0) {

            // No item ids, view-holder factory or AsyncDifferConfig are supplied; the RecyclerView
            // gets the list, item binding and adapter read from the model.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, myCollectionModelItemBinding, myCollectionModelObservableListCollection, MyCollectionModelAdapterCollection, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null, (androidx.recyclerview.widget.AsyncDifferConfig)null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): myCollectionModel.observableVisibleEmpty
        flag 1 (0x2L): myCollectionModel.observableFinishDelayed
        flag 2 (0x4L): myCollectionModel.observableButtonVisibleEmpty
        flag 3 (0x8L): myCollectionModel.observableRefreshStatus
        flag 4 (0x10L): myCollectionModel.observableFinishMoreDelayed
        flag 5 (0x20L): myCollectionModel.observableListCollection
        flag 6 (0x40L): myCollectionModel.observableFieldIsEnableMore
        flag 7 (0x80L): myCollectionModel.observableEmptyString
        flag 8 (0x100L): myCollectionModel.observableFieldIsEnableRefresh
        flag 9 (0x200L): myCollectionModel.observableEmptyClickListener
        flag 10 (0x400L): myCollectionModel
        flag 11 (0x800L): null
    flag mapping end*/
}
