/*
 * Connects a FileMobileViewModel to a list screen built from a FileDocumentLayout root, a
 * SmartRefreshLayout, a RecyclerView, an EmptyTipView and a breadcrumb view. Pending work is kept
 * in one long bit mask: twelve observed fields each own one bit from 0x1 to 0x800, replacing the
 * view model sets 0x1000, and a full invalidate sets 0x2000. setViewModelMobile and the per-field
 * change handlers only set bits and ask for a rebind. executeBindings then takes and clears the
 * mask under the lock, rereads and re-registers only the fields whose bit or one of the two high
 * bits is set, and pushes the values into the views through static binding adapters. The
 * constructor must finish mapping the views before its closing invalidateAll schedules that first
 * pass.
 */
package com.gt.module_file_manager.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gt.module_file_manager.BR;
import com.gt.module_file_manager.R;

public class FragmentListMobileBindingImpl extends FragmentListMobileBinding {

    /**
     * No included layouts, so mapBindings is given a null include table.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views located by resource id rather than by binding tag, mapped to their slot in the
     * bindings array.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The breadcrumb view lands in bindings[4] and is handed to the superclass as its
        // BreadCrumbsView, so it has no adapter calls here.
        sViewsWithIds.put(R.id.breadCrumbs, 4);
    }
    /**
     * Root view from slot 0; executeBindings passes it the file size and the floating-button
     * listener.
     */
    @NonNull
    private final com.gt.module_file_manager.FileDocumentLayout mboundView0;
    /**
     * Slot 1; executeBindings drives its refresh and load-more finish states, enable flags and
     * commands.
     */
    @NonNull
    private final com.scwang.smart.refresh.layout.SmartRefreshLayout mboundView1;
    /**
     * Slot 3; executeBindings sets its message, button visibility, click listener and visibility.
     */
    @NonNull
    private final com.gt.library.widget.emptyview.EmptyTipView mboundView3;

    /**
     * mapBindings walks the inflated tree and fills an array of 5 views indexed by slot: 0 to 3
     * come from binding tags and 4 from the id table above.
     */
    public FragmentListMobileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentListMobileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 12 is the number of observable slots this binding can register, matching localFieldId 0
        // to 11 in onFieldChange and the updateRegistration calls.
        super(bindingComponent, root, 12
            , (com.gt.library.widget.view.BreadCrumbsView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        // Each setTag(null) clears the placeholder tag the data binding layout used to find the
        // view during mapping, so the view keeps no leftover tag.
        this.mboundView0 = (com.gt.module_file_manager.FileDocumentLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (com.gt.library.widget.emptyview.EmptyTipView) bindings[3];
        this.mboundView3.setTag(null);
        // The RecyclerView was stored by the superclass from bindings[2], so only its tag is
        // cleared here.
        this.recyclerView.setTag(null);
        // Links this binding to the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // Must come last: it schedules executeBindings, which reads the view fields assigned
        // above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2000L;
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
        if (BR.viewModelMobile == variableId) {
            setViewModelMobile((com.gt.module_file_manager.viewmodel.FileMobileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModelMobile(@Nullable com.gt.module_file_manager.viewmodel.FileMobileViewModel ViewModelMobile) {
        this.mViewModelMobile = ViewModelMobile;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        // Notifies observers of this binding that the variable changed, and only then schedules
        // executeBindings.
        notifyPropertyChanged(BR.viewModelMobile);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMobileObservableRefreshStatus((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelMobileObservableFinishDelayed((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelMobileMergeObservable((me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<java.lang.Object>) object, fieldId);
            case 3 :
                return onChangeViewModelMobileOnClickDocumentFloatListener((androidx.databinding.ObservableField<android.view.View.OnClickListener>) object, fieldId);
            case 4 :
                return onChangeViewModelMobileObsSize((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelMobileObservableButtonVisibleEmpty((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelMobileObservableEmptyString((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelMobileObservableFinishMoreDelayed((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeViewModelMobileObservableVisibleEmpty((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeViewModelMobileObservableFieldIsEnableMore((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeViewModelMobileObservableEmptyClickListener((androidx.databinding.ObservableField<android.view.View.OnClickListener>) object, fieldId);
            case 11 :
                return onChangeViewModelMobileObservableFieldIsEnableRefresh((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change, BR._all, counts; an ObservableField set() reports that id. Bit
     * 0x1 then reruns only the refresh-status read and onFinishRefresh, and any other field id
     * returns false without a rebind.
     */
    private boolean onChangeViewModelMobileObservableRefreshStatus(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelMobileObservableRefreshStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 reruns only the finish-delayed read and the onFinishDelayed call.
     */
    private boolean onChangeViewModelMobileObservableFinishDelayed(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelMobileObservableFinishDelayed, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Changes reported for the merged list set bit 0x4, which rereads the list, adapter and item
     * binding and calls setAdapter again.
     */
    private boolean onChangeViewModelMobileMergeObservable(me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<java.lang.Object> ViewModelMobileMergeObservable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 rebinds the floating-button listener on the root view.
     */
    private boolean onChangeViewModelMobileOnClickDocumentFloatListener(androidx.databinding.ObservableField<android.view.View.OnClickListener> ViewModelMobileOnClickDocumentFloatListener, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 rereads the size and calls bindCheckFileSize on the root view.
     */
    private boolean onChangeViewModelMobileObsSize(androidx.databinding.ObservableField<java.lang.Integer> ViewModelMobileObsSize, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 updates only whether the empty view shows its button.
     */
    private boolean onChangeViewModelMobileObservableButtonVisibleEmpty(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelMobileObservableButtonVisibleEmpty, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 updates only the empty view's message.
     */
    private boolean onChangeViewModelMobileObservableEmptyString(androidx.databinding.ObservableField<java.lang.String> ViewModelMobileObservableEmptyString, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 reruns only onFinishLoadMore.
     */
    private boolean onChangeViewModelMobileObservableFinishMoreDelayed(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelMobileObservableFinishMoreDelayed, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 is tested by both the 0x3500 and the 0x3100 masks, so it updates the empty view
     * and also flips the RecyclerView's visibility.
     */
    private boolean onChangeViewModelMobileObservableVisibleEmpty(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelMobileObservableVisibleEmpty, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 reruns only enableLoadMore.
     */
    private boolean onChangeViewModelMobileObservableFieldIsEnableMore(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelMobileObservableFieldIsEnableMore, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 shares the 0x3500 block with the empty flag, so the empty view is rebound with
     * both values even though only the listener changed.
     */
    private boolean onChangeViewModelMobileObservableEmptyClickListener(androidx.databinding.ObservableField<android.view.View.OnClickListener> ViewModelMobileObservableEmptyClickListener, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 reruns only enableLoadRefresh.
     */
    private boolean onChangeViewModelMobileObservableFieldIsEnableRefresh(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelMobileObservableFieldIsEnableRefresh, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the mask under the lock means a change that arrives while binding
        // sets bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copied to a local so one pass uses a single model even if setViewModelMobile runs
        // meanwhile.
        com.gt.module_file_manager.viewmodel.FileMobileViewModel mViewModelMobile = this.mViewModelMobile;
        // Locals start at false, 0 or null, and these are the values bound when the model or a
        // field is null.
        boolean mViewModelMobileObservableFinishMoreDelayedGet = false;
        androidx.databinding.ObservableField<java.lang.Boolean> mViewModelMobileObservableVisibleEmpty = null;
        androidx.databinding.ObservableField<java.lang.Boolean> mViewModelMobileObservableRefreshStatus = null;
        android.view.View.OnClickListener mViewModelMobileObservableEmptyClickListenerGet = null;
        boolean mViewModelMobileObservableFinishDelayedGet = false;
        me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<java.lang.Object> mViewModelMobileMergeObservable = null;
        boolean mViewModelMobileObservableRefreshStatusGet = false;
        boolean mViewModelMobileObservableFieldIsEnableRefreshGet = false;
        java.lang.Boolean mViewModelMobileObservableFieldIsEnableRefreshGet1 = false;
        int mViewModelMobileObsSizeGet = 0;
        com.gt.base.adapter.CommonReclerviewAdapter mViewModelMobileAdapter = null;
        boolean mViewModelMobileObservableButtonVisibleEmptyGet = false;
        java.lang.Boolean mViewModelMobileObservableRefreshStatusGet1 = false;
        android.view.View.OnClickListener mViewModelMobileOnClickDocumentFloatListenerGet = null;
        boolean mViewModelMobileObservableFieldIsEnableMoreGet = false;
        java.lang.Boolean mViewModelMobileObservableFieldIsEnableMoreGet1 = false;
        java.lang.Boolean mViewModelMobileObservableVisibleEmptyGet = false;
        androidx.databinding.ObservableField<java.lang.Integer> mViewModelMobileObsSize = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding mViewModelMobileItemBindingMobile = null;
        com.gt.base.binding.command.BindingCommand mViewModelMobileObservableMoreListener = null;
        androidx.databinding.ObservableField<java.lang.Boolean> mViewModelMobileObservableFinishDelayed = null;
        androidx.databinding.ObservableField<java.lang.String> mViewModelMobileObservableEmptyString = null;
        androidx.databinding.ObservableField<java.lang.Boolean> mViewModelMobileObservableFinishMoreDelayed = null;
        com.gt.base.binding.command.BindingCommand mViewModelMobileObservableRefreshListener = null;
        java.lang.Boolean mViewModelMobileObservableButtonVisibleEmptyGet1 = false;
        boolean notViewModelMobileObservableVisibleEmptyGet = false;
        androidx.databinding.ObservableField<android.view.View.OnClickListener> mViewModelMobileObservableEmptyClickListener = null;
        androidx.databinding.ObservableField<java.lang.Boolean> mViewModelMobileObservableButtonVisibleEmpty = null;
        java.lang.Integer mViewModelMobileObsSizeGet1 = 0;
        androidx.databinding.ObservableField<android.view.View.OnClickListener> mViewModelMobileOnClickDocumentFloatListener = null;
        androidx.databinding.ObservableField<java.lang.Boolean> mViewModelMobileObservableFieldIsEnableMore = null;
        androidx.databinding.ObservableField<java.lang.Boolean> mViewModelMobileObservableFieldIsEnableRefresh = null;
        java.lang.Boolean mViewModelMobileObservableFinishDelayedGet1 = false;
        java.lang.Boolean mViewModelMobileObservableFinishMoreDelayedGet2 = false;
        java.lang.String mViewModelMobileObservableEmptyStringGet1 = null;
        boolean mViewModelMobileObservableVisibleEmptyGet1 = false;

        // 0x3fff covers all fourteen bits. When none is set every read is skipped, and the adapter
        // calls below are skipped too because each of them tests a subset of these bits.
        if ((dirtyFlags & 0x3fffL) != 0) {


            // 0x3001 is bit 0x1 plus the model and invalidate bits. For example a change to
            // observableFinishDelayed alone gives 0x2, and 0x2 & 0x3001 == 0, so this block is
            // skipped.
            if ((dirtyFlags & 0x3001L) != 0) {

                        if (mViewModelMobile != null) {
                            // read viewModelMobile.observableRefreshStatus
                            mViewModelMobileObservableRefreshStatus = mViewModelMobile.observableRefreshStatus;
                        }
                        // Moves slot 0's listener to the current field object and drops any
                        // listener on a previous one; passing null just unregisters. Without this,
                        // onFieldChange case 0 would never fire for a new model.
                        updateRegistration(0, mViewModelMobileObservableRefreshStatus);


                        // A null field leaves the Boolean local at false, and safeUnbox also turns
                        // a null value into false, so onFinishRefresh always receives a primitive.
                        if (mViewModelMobileObservableRefreshStatus != null) {
                            // read viewModelMobile.observableRefreshStatus.get()
                            mViewModelMobileObservableRefreshStatusGet1 = mViewModelMobileObservableRefreshStatus.get();
                        }


                        // read safeUnbox(viewModelMobile.observableRefreshStatus.get())
                        mViewModelMobileObservableRefreshStatusGet = androidx.databinding.ViewDataBinding.safeUnbox(mViewModelMobileObservableRefreshStatusGet1);
            }
            // Same read, register and unbox sequence for slot 1, feeding onFinishDelayed.
            if ((dirtyFlags & 0x3002L) != 0) {

                        if (mViewModelMobile != null) {
                            // read viewModelMobile.observableFinishDelayed
                            mViewModelMobileObservableFinishDelayed = mViewModelMobile.observableFinishDelayed;
                        }
                        updateRegistration(1, mViewModelMobileObservableFinishDelayed);


                        if (mViewModelMobileObservableFinishDelayed != null) {
                            // read viewModelMobile.observableFinishDelayed.get()
                            mViewModelMobileObservableFinishDelayedGet1 = mViewModelMobileObservableFinishDelayed.get();
                        }


                        // read safeUnbox(viewModelMobile.observableFinishDelayed.get())
                        mViewModelMobileObservableFinishDelayedGet = androidx.databinding.ViewDataBinding.safeUnbox(mViewModelMobileObservableFinishDelayedGet1);
            }
            // The adapter and item binding are plain fields read alongside the list, but only the
            // list is registered. They are picked up again only when the model changes, everything
            // is invalidated, or the list reports a change.
            if ((dirtyFlags & 0x3004L) != 0) {

                        if (mViewModelMobile != null) {
                            // read viewModelMobile.mergeObservable
                            mViewModelMobileMergeObservable = mViewModelMobile.mergeObservable;
                            // read viewModelMobile.adapter
                            mViewModelMobileAdapter = mViewModelMobile.adapter;
                            // read viewModelMobile.itemBindingMobile
                            mViewModelMobileItemBindingMobile = mViewModelMobile.itemBindingMobile;
                        }
                        updateRegistration(2, mViewModelMobileMergeObservable);
            }
            // The two commands are plain fields with no registration slot, so they are reread only
            // when the model is replaced or everything is invalidated.
            if ((dirtyFlags & 0x3000L) != 0) {

                    if (mViewModelMobile != null) {
                        // read viewModelMobile.observableMoreListener
                        mViewModelMobileObservableMoreListener = mViewModelMobile.observableMoreListener;
                        // read viewModelMobile.observableRefreshListener
                        mViewModelMobileObservableRefreshListener = mViewModelMobile.observableRefreshListener;
                    }
            }
            // The listener is not unboxed; a null field or a null value is passed on as null.
            if ((dirtyFlags & 0x3008L) != 0) {

                        if (mViewModelMobile != null) {
                            // read viewModelMobile.onClickDocumentFloatListener
                            mViewModelMobileOnClickDocumentFloatListener = mViewModelMobile.onClickDocumentFloatListener;
                        }
                        updateRegistration(3, mViewModelMobileOnClickDocumentFloatListener);


                        if (mViewModelMobileOnClickDocumentFloatListener != null) {
                            // read viewModelMobile.onClickDocumentFloatListener.get()
                            mViewModelMobileOnClickDocumentFloatListenerGet = mViewModelMobileOnClickDocumentFloatListener.get();
                        }
            }
            // A null size becomes 0 through safeUnbox before bindCheckFileSize.
            if ((dirtyFlags & 0x3010L) != 0) {

                        if (mViewModelMobile != null) {
                            // read viewModelMobile.obsSize
                            mViewModelMobileObsSize = mViewModelMobile.obsSize;
                        }
                        updateRegistration(4, mViewModelMobileObsSize);


                        if (mViewModelMobileObsSize != null) {
                            // read viewModelMobile.obsSize.get()
                            mViewModelMobileObsSizeGet1 = mViewModelMobileObsSize.get();
                        }


                        // read safeUnbox(viewModelMobile.obsSize.get())
                        mViewModelMobileObsSizeGet = androidx.databinding.ViewDataBinding.safeUnbox(mViewModelMobileObsSizeGet1);
            }
            // Slot 5; a missing value gives false, which is passed to onBindEmptyButtonIsVisible.
            if ((dirtyFlags & 0x3020L) != 0) {

                        if (mViewModelMobile != null) {
                            // read viewModelMobile.observableButtonVisibleEmpty
                            mViewModelMobileObservableButtonVisibleEmpty = mViewModelMobile.observableButtonVisibleEmpty;
                        }
                        updateRegistration(5, mViewModelMobileObservableButtonVisibleEmpty);


                        if (mViewModelMobileObservableButtonVisibleEmpty != null) {
                            // read viewModelMobile.observableButtonVisibleEmpty.get()
                            mViewModelMobileObservableButtonVisibleEmptyGet1 = mViewModelMobileObservableButtonVisibleEmpty.get();
                        }


                        // read safeUnbox(viewModelMobile.observableButtonVisibleEmpty.get())
                        mViewModelMobileObservableButtonVisibleEmptyGet = androidx.databinding.ViewDataBinding.safeUnbox(mViewModelMobileObservableButtonVisibleEmptyGet1);
            }
            // The message is not unboxed, so onBindEmptyView can receive null.
            if ((dirtyFlags & 0x3040L) != 0) {

                        if (mViewModelMobile != null) {
                            // read viewModelMobile.observableEmptyString
                            mViewModelMobileObservableEmptyString = mViewModelMobile.observableEmptyString;
                        }
                        updateRegistration(6, mViewModelMobileObservableEmptyString);


                        if (mViewModelMobileObservableEmptyString != null) {
                            // read viewModelMobile.observableEmptyString.get()
                            mViewModelMobileObservableEmptyStringGet1 = mViewModelMobileObservableEmptyString.get();
                        }
            }
            // Slot 7 feeds onFinishLoadMore; null reads as false.
            if ((dirtyFlags & 0x3080L) != 0) {

                        if (mViewModelMobile != null) {
                            // read viewModelMobile.observableFinishMoreDelayed
                            mViewModelMobileObservableFinishMoreDelayed = mViewModelMobile.observableFinishMoreDelayed;
                        }
                        updateRegistration(7, mViewModelMobileObservableFinishMoreDelayed);


                        if (mViewModelMobileObservableFinishMoreDelayed != null) {
                            // read viewModelMobile.observableFinishMoreDelayed.get()
                            mViewModelMobileObservableFinishMoreDelayedGet2 = mViewModelMobileObservableFinishMoreDelayed.get();
                        }


                        // read safeUnbox(viewModelMobile.observableFinishMoreDelayed.get())
                        mViewModelMobileObservableFinishMoreDelayedGet = androidx.databinding.ViewDataBinding.safeUnbox(mViewModelMobileObservableFinishMoreDelayedGet2);
            }
            // 0x3500 joins bits 0x100 and 0x400 because onBindEmpty takes both values. A
            // listener-only change, 0x400 & 0x3500 != 0, still rereads the empty flag so the call
            // gets a current pair.
            if ((dirtyFlags & 0x3500L) != 0) {

                        if (mViewModelMobile != null) {
                            // read viewModelMobile.observableVisibleEmpty
                            mViewModelMobileObservableVisibleEmpty = mViewModelMobile.observableVisibleEmpty;
                            // read viewModelMobile.observableEmptyClickListener
                            mViewModelMobileObservableEmptyClickListener = mViewModelMobile.observableEmptyClickListener;
                        }
                        // Both slots are re-registered together, so their listeners always follow
                        // the same model.
                        updateRegistration(8, mViewModelMobileObservableVisibleEmpty);
                        updateRegistration(10, mViewModelMobileObservableEmptyClickListener);


                        if (mViewModelMobileObservableVisibleEmpty != null) {
                            // read viewModelMobile.observableVisibleEmpty.get()
                            mViewModelMobileObservableVisibleEmptyGet = mViewModelMobileObservableVisibleEmpty.get();
                        }
                        if (mViewModelMobileObservableEmptyClickListener != null) {
                            // read viewModelMobile.observableEmptyClickListener.get()
                            mViewModelMobileObservableEmptyClickListenerGet = mViewModelMobileObservableEmptyClickListener.get();
                        }


                        // read safeUnbox(viewModelMobile.observableVisibleEmpty.get())
                        mViewModelMobileObservableVisibleEmptyGet1 = androidx.databinding.ViewDataBinding.safeUnbox(mViewModelMobileObservableVisibleEmptyGet);
                    // The negation is needed only by the RecyclerView visibility call, which tests
                    // 0x3100. A listener-only change skips both, so the default false is never
                    // pushed to the list.
                    if((dirtyFlags & 0x3100L) != 0) {
                        // read !safeUnbox(viewModelMobile.observableVisibleEmpty.get())
                        notViewModelMobileObservableVisibleEmptyGet = !mViewModelMobileObservableVisibleEmptyGet1;
                    }
            }
            // Slot 9 feeds enableLoadMore; null reads as false.
            if ((dirtyFlags & 0x3200L) != 0) {

                        if (mViewModelMobile != null) {
                            // read viewModelMobile.observableFieldIsEnableMore
                            mViewModelMobileObservableFieldIsEnableMore = mViewModelMobile.observableFieldIsEnableMore;
                        }
                        updateRegistration(9, mViewModelMobileObservableFieldIsEnableMore);


                        if (mViewModelMobileObservableFieldIsEnableMore != null) {
                            // read viewModelMobile.observableFieldIsEnableMore.get()
                            mViewModelMobileObservableFieldIsEnableMoreGet1 = mViewModelMobileObservableFieldIsEnableMore.get();
                        }


                        // read safeUnbox(viewModelMobile.observableFieldIsEnableMore.get())
                        mViewModelMobileObservableFieldIsEnableMoreGet = androidx.databinding.ViewDataBinding.safeUnbox(mViewModelMobileObservableFieldIsEnableMoreGet1);
            }
            // Slot 11 feeds enableLoadRefresh; null reads as false.
            if ((dirtyFlags & 0x3800L) != 0) {

                        if (mViewModelMobile != null) {
                            // read viewModelMobile.observableFieldIsEnableRefresh
                            mViewModelMobileObservableFieldIsEnableRefresh = mViewModelMobile.observableFieldIsEnableRefresh;
                        }
                        updateRegistration(11, mViewModelMobileObservableFieldIsEnableRefresh);


                        if (mViewModelMobileObservableFieldIsEnableRefresh != null) {
                            // read viewModelMobile.observableFieldIsEnableRefresh.get()
                            mViewModelMobileObservableFieldIsEnableRefreshGet1 = mViewModelMobileObservableFieldIsEnableRefresh.get();
                        }


                        // read safeUnbox(viewModelMobile.observableFieldIsEnableRefresh.get())
                        mViewModelMobileObservableFieldIsEnableRefreshGet = androidx.databinding.ViewDataBinding.safeUnbox(mViewModelMobileObservableFieldIsEnableRefreshGet1);
            }
        }
        // Each view update below tests the same mask as the read that feeds it. For example, a
        // mask of 0x10 runs only bindCheckFileSize.
        if ((dirtyFlags & 0x3010L) != 0) {

            com.gt.module_file_manager.FileDocumentLayout.bindCheckFileSize(this.mboundView0, mViewModelMobileObsSizeGet);
        }
        if ((dirtyFlags & 0x3008L) != 0) {

            com.gt.module_file_manager.FileDocumentLayout.bindDocumentFloatListener(this.mboundView0, mViewModelMobileOnClickDocumentFloatListenerGet);
        }
        if ((dirtyFlags & 0x3002L) != 0) {

            // The finish-delayed, load-more-finish and refresh-finish calls go to the same
            // SmartRefreshLayout in this fixed order whenever their bits are dirty in one pass.
            com.gt.base.binding.viewadapter.CommonBindAdapter.onFinishDelayed(this.mboundView1, mViewModelMobileObservableFinishDelayedGet);
        }
        if ((dirtyFlags & 0x3080L) != 0) {

            com.gt.base.binding.viewadapter.CommonBindAdapter.onFinishLoadMore(this.mboundView1, mViewModelMobileObservableFinishMoreDelayedGet);
        }
        if ((dirtyFlags & 0x3001L) != 0) {

            com.gt.base.binding.viewadapter.CommonBindAdapter.onFinishRefresh(this.mboundView1, mViewModelMobileObservableRefreshStatusGet);
        }
        if ((dirtyFlags & 0x3200L) != 0) {

            com.gt.base.binding.viewadapter.CommonBindAdapter.enableLoadMore(this.mboundView1, mViewModelMobileObservableFieldIsEnableMoreGet);
        }
        if ((dirtyFlags & 0x3800L) != 0) {

            com.gt.base.binding.viewadapter.CommonBindAdapter.enableLoadRefresh(this.mboundView1, mViewModelMobileObservableFieldIsEnableRefreshGet);
        }
        // Both commands are bound in one call, so they are always set as a pair.
        if ((dirtyFlags & 0x3000L) != 0) {

            com.gt.base.binding.viewadapter.smartrefreshlayout.ViewAdapter.onRefreshAndLoadMoreCommand(this.mboundView1, mViewModelMobileObservableRefreshListener, mViewModelMobileObservableMoreListener);
        }
        if ((dirtyFlags & 0x3040L) != 0) {

            com.gt.library.widget.emptyview.EmptyTipView.onBindEmptyView(this.mboundView3, mViewModelMobileObservableEmptyStringGet1);
        }
        if ((dirtyFlags & 0x3020L) != 0) {

            com.gt.library.widget.emptyview.EmptyTipView.onBindEmptyButtonIsVisible(this.mboundView3, mViewModelMobileObservableButtonVisibleEmptyGet);
        }
        if ((dirtyFlags & 0x3500L) != 0) {

            // The empty view gets its click listener and the unboxed empty flag in a single call.
            com.gt.library.widget.emptyview.EmptyTipView.onBindEmpty(this.mboundView3, mViewModelMobileObservableEmptyClickListenerGet, mViewModelMobileObservableVisibleEmptyGet1);
        }
        if ((dirtyFlags & 0x3100L) != 0) {

            // The list receives the negated empty flag, so when the flag is true the list gets
            // false.
            com.gt.base.binding.viewadapter.view.ViewAdapter.isVisible(this.recyclerView, notViewModelMobileObservableVisibleEmptyGet);
        }
        if ((dirtyFlags & 0x3004L) != 0) {

            // Binds the item binding, merged list and adapter from the model; item ids,
            // view-holder factory and differ config are passed as null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, mViewModelMobileItemBindingMobile, mViewModelMobileMergeObservable, mViewModelMobileAdapter, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null, (androidx.recyclerview.widget.AsyncDifferConfig<java.lang.Object>)null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModelMobile.observableRefreshStatus
        flag 1 (0x2L): viewModelMobile.observableFinishDelayed
        flag 2 (0x4L): viewModelMobile.mergeObservable
        flag 3 (0x8L): viewModelMobile.onClickDocumentFloatListener
        flag 4 (0x10L): viewModelMobile.obsSize
        flag 5 (0x20L): viewModelMobile.observableButtonVisibleEmpty
        flag 6 (0x40L): viewModelMobile.observableEmptyString
        flag 7 (0x80L): viewModelMobile.observableFinishMoreDelayed
        flag 8 (0x100L): viewModelMobile.observableVisibleEmpty
        flag 9 (0x200L): viewModelMobile.observableFieldIsEnableMore
        flag 10 (0x400L): viewModelMobile.observableEmptyClickListener
        flag 11 (0x800L): viewModelMobile.observableFieldIsEnableRefresh
        flag 12 (0x1000L): viewModelMobile
        flag 13 (0x2000L): invalidate all
    flag mapping end*/
}
