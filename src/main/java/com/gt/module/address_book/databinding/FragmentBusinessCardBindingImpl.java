/*
 * Binds a BusinessCardHolderViewModel to the business card screen: a refresh container, two
 * clickable rows, an empty-state view, a RecyclerView and a letter index. Pending work is tracked
 * in one long bit mask, mDirtyFlags. Bits 0x1 to 0x800 stand for the twelve observables registered
 * under local ids 0 to 11, 0x1000 for a new view model and 0x2000 for a full invalidation. Field
 * callbacks and the setter only set bits and request a rebind. executeBindings then takes and
 * clears the mask, re-reads and re-registers every observable whose bit or a high bit is set, and
 * pushes the values through the binding adapters.
 */
package com.gt.module.address_book.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gt.module.address_book.BR;
import com.gt.module.address_book.R;
import com.gt.module.address_book.viewmodel.BusinessCardHolderViewModel;

public class FragmentBusinessCardBindingImpl extends FragmentBusinessCardBinding {

    /**
     * No included layouts are mapped, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have an id but no bound expression are found by id and placed in slots 7 to 12 of
     * the bindings array. Slots 0 to 6 are filled from the views' binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 7);
        sViewsWithIds.put(R.id.collapsing, 8);
        sViewsWithIds.put(R.id.iv_scan, 9);
        sViewsWithIds.put(R.id.iv_row, 10);
        sViewsWithIds.put(R.id.iv_business_edi, 11);
        sViewsWithIds.put(R.id.iv_row2, 12);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Refresh container that every refresh, load-more, finish and command adapter call below
     * targets.
     */
    @NonNull
    private final com.scwang.smart.refresh.layout.SmartRefreshLayout mboundView1;
    /**
     * Row whose clicks run onClickMyBusinessCard, applied under mask 0x3000.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView2;
    /**
     * Row whose clicks run onClickAddBusinessCard, applied under mask 0x3000.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView3;
    /**
     * Empty-state view fed by four inputs: empty text, button visibility, click listener and
     * visible flag.
     */
    @NonNull
    private final com.gt.library.widget.emptyview.EmptyTipView mboundView5;

    // directly mark state dirty
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the tree under root and returns a 13-slot array, indices 0 to 12. The
     * private constructor casts those slots into fields.
     */
    public FragmentBusinessCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    /**
     * The value 12 is the local field count, one slot for each observable id 0 to 11 used by
     * updateRegistration. Slots do not follow argument order: ivBusinessEdi comes from slot 11 and
     * ivScan from slot 9, matching the id table above.
     */
    private FragmentBusinessCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 12
            , (com.google.android.material.appbar.AppBarLayout) bindings[7]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[8]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.gt.library.widget.view.LetterIndexView) bindings[6]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the view tag that mapBindings read to place this view. The same is done for every
        // tagged view below.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (com.gt.library.widget.emptyview.EmptyTipView) bindings[5];
        this.mboundView5.setTag(null);
        this.rlRecyclerview.setTag(null);
        this.vLetterIndex.setTag(null);
        // Links this binding to the root view so that DataBindingUtil.getBinding on that root can
        // return it.
        setRootTag(root);
        // Schedules the first full bind. Without this call the views stay unset until some
        // variable or field changes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2000 instead of OR-ing it in. This still reaches every block, because
                // every mask tested in executeBindings includes 0x2000.
                mDirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There are no child bindings to ask, so a nonzero mask is the only sign of pending
            // work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.itemViewModel is accepted. Any other id leaves the binding unchanged and returns
        // false so callers can tell the layout lacks that variable.
        boolean variableSet = true;
        if (BR.itemViewModel == variableId) {
            // The cast throws ClassCastException if the object is not a
            // BusinessCardHolderViewModel.
            setItemViewModel((BusinessCardHolderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemViewModel(@Nullable BusinessCardHolderViewModel ItemViewModel) {
        // The model's observables are not registered here. executeBindings does that, because
        // 0x1000 is in every mask it tests.
        this.mItemViewModel = ItemViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        // Notifies BR.itemViewModel listeners on this binding before the rebind is requested.
        notifyPropertyChanged(BR.itemViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration in executeBindings, so case N maps to
        // dirty bit 1 << N (for example, id 3 maps to 0x8). Returning true makes the base class
        // request a rebind. Unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeItemViewModelObservableFieldIsEnableRefresh((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeItemViewModelObservableFieldIsEnableMore((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeItemViewModelIsLetterView((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeItemViewModelObservableFinishDelayed((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeItemViewModelObservableButtonVisibleEmpty((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeItemViewModelObsVIsLetterView((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeItemViewModelObservableFinishMoreDelayed((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeItemViewModelObservableVisibleEmpty((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeItemViewModelObservableEmptyString((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeItemViewModelObservableEmptyClickListener((androidx.databinding.ObservableField<android.view.View.OnClickListener>) object, fieldId);
            case 10 :
                return onChangeItemViewModelObservableRefreshStatus((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onChangeItemViewModelObservableCompanyListData((androidx.databinding.ObservableList<com.gt.base.base.MultiItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemViewModelObservableFieldIsEnableRefresh(androidx.databinding.ObservableField<java.lang.Boolean> ItemViewModelObservableFieldIsEnableRefresh, int fieldId) {
        // Only a whole-object notification marks the field dirty; other property ids return false.
        // ObservableField.set sends BR._all. Bit 0x1 drives enableLoadRefresh.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemViewModelObservableFieldIsEnableMore(androidx.databinding.ObservableField<java.lang.Boolean> ItemViewModelObservableFieldIsEnableMore, int fieldId) {
        // Bit 0x2 drives enableLoadMore on the refresh container.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemViewModelIsLetterView(androidx.databinding.ObservableField<java.lang.Boolean> ItemViewModelIsLetterView, int fieldId) {
        // Bit 0x4 covers isLetterView, which feeds bindLetterIndexView.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemViewModelObservableFinishDelayed(androidx.databinding.ObservableField<java.lang.Boolean> ItemViewModelObservableFinishDelayed, int fieldId) {
        // Bit 0x8 drives onFinishDelayed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemViewModelObservableButtonVisibleEmpty(androidx.databinding.ObservableField<java.lang.Boolean> ItemViewModelObservableButtonVisibleEmpty, int fieldId) {
        // Bit 0x10 drives the empty view's button visibility.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemViewModelObsVIsLetterView(androidx.databinding.ObservableField<java.lang.Boolean> ItemViewModelObsVIsLetterView, int fieldId) {
        // Bit 0x20 covers obsVIsLetterView, which feeds bindJustVisible on the letter index. This
        // field is separate from isLetterView.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemViewModelObservableFinishMoreDelayed(androidx.databinding.ObservableField<java.lang.Boolean> ItemViewModelObservableFinishMoreDelayed, int fieldId) {
        // Bit 0x40 drives onFinishLoadMore.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemViewModelObservableVisibleEmpty(androidx.databinding.ObservableField<java.lang.Boolean> ItemViewModelObservableVisibleEmpty, int fieldId) {
        // Bit 0x80 shares its re-read block with 0x200, because onBindEmpty needs both values.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemViewModelObservableEmptyString(androidx.databinding.ObservableField<java.lang.String> ItemViewModelObservableEmptyString, int fieldId) {
        // Bit 0x100 drives the empty view text.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemViewModelObservableEmptyClickListener(androidx.databinding.ObservableField<android.view.View.OnClickListener> ItemViewModelObservableEmptyClickListener, int fieldId) {
        // Bit 0x200 is the empty view click listener, re-read together with the visible flag.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemViewModelObservableRefreshStatus(androidx.databinding.ObservableField<java.lang.Boolean> ItemViewModelObservableRefreshStatus, int fieldId) {
        // Bit 0x400 drives onFinishRefresh.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemViewModelObservableCompanyListData(androidx.databinding.ObservableList<com.gt.base.base.MultiItemViewModel> ItemViewModelObservableCompanyListData, int fieldId) {
        // The company list uses the same rule: only BR._all marks 0x800, which causes setAdapter
        // to be applied again.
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
        // The mask is copied and cleared under the lock. A field change that arrives while the
        // views are being updated sets bits again, so it leads to a later pass instead of being
        // lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so the whole pass works on one model even if setItemViewModel runs meanwhile.
        BusinessCardHolderViewModel itemViewModel = mItemViewModel;
        // Every local starts as null or false. When the model or a field is null, the adapters
        // below therefore receive null or false.
        androidx.databinding.ObservableField<java.lang.Boolean> itemViewModelObservableFieldIsEnableRefresh = null;
        java.lang.Boolean isLetterViewJavaLangBooleanGet = null;
        boolean itemViewModelObsVIsLetterViewGet = false;
        androidx.databinding.ObservableField<java.lang.Boolean> itemViewModelObservableVisibleEmpty = null;
        com.gt.base.binding.command.BindingCommand itemViewModelOnClickMyBusinessCard = null;
        com.gt.base.adapter.CommonReclerviewAdapter itemViewModelAdapterCompany = null;
        androidx.databinding.ObservableField<java.lang.Boolean> itemViewModelObservableButtonVisibleEmpty = null;
        androidx.databinding.ObservableList<com.gt.base.base.MultiItemViewModel> itemViewModelObservableCompanyListData = null;
        com.gt.base.binding.command.BindingCommand itemViewModelObservableMoreListener = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding itemViewModelItemBinding = null;
        boolean itemViewModelObservableValueEnableRefresh = false;
        androidx.databinding.ObservableField<java.lang.Boolean> itemViewModelIsLetterView = null;
        androidx.databinding.ObservableField<java.lang.String> itemViewModelObservableEmptyString = null;
        java.lang.String itemViewModelObservableEmptyStringGet = null;
        boolean itemViewModelObservableVisibleEmptyGet = false;
        boolean itemViewModelObservableValueFinishDelayed = false;
        boolean itemViewModelObservableValueFinishMoreDelayed = false;
        androidx.databinding.ObservableField<java.lang.Boolean> itemViewModelObservableRefreshStatus = null;
        androidx.databinding.ObservableField<java.lang.Boolean> itemViewModelObservableFieldIsEnableMore = null;
        com.gt.base.binding.command.BindingCommand itemViewModelOnClickAddBusinessCard = null;
        boolean itemViewModelObservableRefreshStatusGet = false;
        androidx.databinding.ObservableField<android.view.View.OnClickListener> itemViewModelObservableEmptyClickListener = null;
        android.view.View.OnClickListener itemViewModelObservableEmptyClickListenerGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> itemViewModelObsVIsLetterView = null;
        androidx.databinding.ObservableField<java.lang.Boolean> itemViewModelObservableFinishDelayed = null;
        boolean itemViewModelObservableValueEnableMore = false;
        com.gt.base.binding.command.BindingCommand itemViewModelObservableRefreshListener = null;
        androidx.databinding.ObservableField<java.lang.Boolean> itemViewModelObservableFinishMoreDelayed = null;
        boolean itemViewModelObservableButtonVisibleEmptyGet = false;

        // 0x3fff covers all fourteen bits from 0x1 to 0x2000. When none is set, nothing is read
        // here, and every apply mask below misses too.
        if ((dirtyFlags & 0x3fffL) != 0) {


            // Each mask is the field's own bit plus 0x1000 and 0x2000, for example 0x3001 = 0x1 |
            // 0x1000 | 0x2000. The field is re-read when it changes, when the model is replaced,
            // or on invalidateAll.
            if ((dirtyFlags & 0x3001L) != 0) {

                    if (itemViewModel != null) {
                        // read itemViewModel.observableFieldIsEnableRefresh
                        itemViewModelObservableFieldIsEnableRefresh = itemViewModel.observableFieldIsEnableRefresh;
                    }
                    // Registration runs even when the value is null, which drops the listener on
                    // the previous model's field. When the value is not null, listening moves to
                    // the new object.
                    updateRegistration(0, itemViewModelObservableFieldIsEnableRefresh);


                    if (itemViewModelObservableFieldIsEnableRefresh != null) {
                        // read itemViewModel.observableFieldIsEnableRefresh.get()
                        itemViewModelObservableValueEnableRefresh = ViewDataBinding.safeUnbox(itemViewModelObservableFieldIsEnableRefresh.get());
                    }
            }


            if ((dirtyFlags & 0x3002L) != 0) {

                    if (itemViewModel != null) {
                        // read itemViewModel.observableFieldIsEnableMore
                        itemViewModelObservableFieldIsEnableMore = itemViewModel.observableFieldIsEnableMore;
                    }
                    // Same pattern under id 1 for the load-more switch.
                    updateRegistration(1, itemViewModelObservableFieldIsEnableMore);


                    if (itemViewModelObservableFieldIsEnableMore != null) {
                        // read itemViewModel.observableFieldIsEnableMore.get()
                        itemViewModelObservableValueEnableMore = ViewDataBinding.safeUnbox(itemViewModelObservableFieldIsEnableMore.get());
                    }
            }


            if ((dirtyFlags & 0x3004L) != 0) {

                    if (itemViewModel != null) {
                        // read itemViewModel.isLetterView
                        itemViewModelIsLetterView = itemViewModel.isLetterView;
                    }
                    // Registered under id 2. The value is not unboxed below.
                    updateRegistration(2, itemViewModelIsLetterView);


                    if (itemViewModelIsLetterView != null) {
                        // read itemViewModel.isLetterView.get()
                        isLetterViewJavaLangBooleanGet = itemViewModelIsLetterView.get();
                    }
            }


            // These four commands are plain fields, not observables. They are read only when the
            // model is replaced or everything is invalidated, so reassigning one on the same model
            // is not seen until then.
            if ((dirtyFlags & 0x3000L) != 0) {



                    if (itemViewModel != null) {
                        // read itemViewModel.onClickMyBusinessCard
                        itemViewModelOnClickMyBusinessCard = itemViewModel.onClickMyBusinessCard;
                        // read itemViewModel.onClickAddBusinessCard
                        itemViewModelOnClickAddBusinessCard = itemViewModel.onClickAddBusinessCard;
                        // read itemViewModel.observableMoreListener
                        itemViewModelObservableMoreListener = itemViewModel.observableMoreListener;
                        // read itemViewModel.observableRefreshListener
                        itemViewModelObservableRefreshListener = itemViewModel.observableRefreshListener;
                    }
            }


            if ((dirtyFlags & 0x3008L) != 0) {

                    if (itemViewModel != null) {
                        // read itemViewModel.observableFinishDelayed
                        itemViewModelObservableFinishDelayed = itemViewModel.observableFinishDelayed;
                    }
                    // Registered under id 3, matching case 3 in onFieldChange.
                    updateRegistration(3, itemViewModelObservableFinishDelayed);


                    if (itemViewModelObservableFinishDelayed != null) {
                        // read itemViewModel.observableFinishDelayed.get()
                        itemViewModelObservableValueFinishDelayed = ViewDataBinding.safeUnbox(itemViewModelObservableFinishDelayed.get());
                    }
            }


            if ((dirtyFlags & 0x3010L) != 0) {

                    if (itemViewModel != null) {
                        // read itemViewModel.observableButtonVisibleEmpty
                        itemViewModelObservableButtonVisibleEmpty = itemViewModel.observableButtonVisibleEmpty;
                    }
                    // Registered under id 4. A null field leaves the button flag false.
                    updateRegistration(4, itemViewModelObservableButtonVisibleEmpty);


                    if (itemViewModelObservableButtonVisibleEmpty != null) {
                        // read itemViewModel.observableButtonVisibleEmpty.get()
                        itemViewModelObservableButtonVisibleEmptyGet = ViewDataBinding.safeUnbox(itemViewModelObservableButtonVisibleEmpty.get());
                    }
            }


            if ((dirtyFlags & 0x3020L) != 0) {

                    if (itemViewModel != null) {
                        // read itemViewModel.obsVIsLetterView
                        itemViewModelObsVIsLetterView = itemViewModel.obsVIsLetterView;
                    }
                    // Registered under id 5. A null field leaves the letter index flag false.
                    updateRegistration(5, itemViewModelObsVIsLetterView);


                    if (itemViewModelObsVIsLetterView != null) {
                        // read itemViewModel.obsVIsLetterView.get()
                        itemViewModelObsVIsLetterViewGet = ViewDataBinding.safeUnbox(itemViewModelObsVIsLetterView.get());
                    }
            }


            // Item binding, adapter and list are read together because setAdapter takes all three.
            // Only the list is observed, under id 11. Replacing itemBinding, adapterCompany, or
            // the list field itself on the same model is not seen until 0x1000 or 0x2000 is set.
            if ((dirtyFlags & 0x3800L) != 0) {

                    if (itemViewModel != null) {
                        // read itemViewModel.itemBinding
                        itemViewModelItemBinding = itemViewModel.itemBinding;
                        // read itemViewModel.adapterCompany
                        itemViewModelAdapterCompany = itemViewModel.adapterCompany;
                        // read itemViewModel.observableCompanyListData
                        itemViewModelObservableCompanyListData = itemViewModel.observableCompanyListData;
                    }
                    updateRegistration(11, itemViewModelObservableCompanyListData);
            }


            if ((dirtyFlags & 0x3040L) != 0) {

                    if (itemViewModel != null) {
                        // read itemViewModel.observableFinishMoreDelayed
                        itemViewModelObservableFinishMoreDelayed = itemViewModel.observableFinishMoreDelayed;
                    }
                    // Registered under id 6, feeding onFinishLoadMore.
                    updateRegistration(6, itemViewModelObservableFinishMoreDelayed);


                    if (itemViewModelObservableFinishMoreDelayed != null) {
                        // read itemViewModel.observableFinishMoreDelayed.get()
                        itemViewModelObservableValueFinishMoreDelayed = ViewDataBinding.safeUnbox(itemViewModelObservableFinishMoreDelayed.get());
                    }
            }


            // 0x3280 joins bits 0x80 and 0x200 because onBindEmpty takes both the visible flag and
            // the click listener. A change to either re-reads both, so the call never receives a
            // default false or null for the input that did not change.
            if ((dirtyFlags & 0x3280L) != 0) {

                    if (itemViewModel != null) {
                        // read itemViewModel.observableVisibleEmpty
                        itemViewModelObservableVisibleEmpty = itemViewModel.observableVisibleEmpty;
                        // read itemViewModel.observableEmptyClickListener
                        itemViewModelObservableEmptyClickListener = itemViewModel.observableEmptyClickListener;
                    }
                    // Both ids are refreshed in this block even if only one bit triggered it.
                    updateRegistration(7, itemViewModelObservableVisibleEmpty);
                    updateRegistration(9, itemViewModelObservableEmptyClickListener);


                    if (itemViewModelObservableVisibleEmpty != null) {
                        // read itemViewModel.observableVisibleEmpty.get()
                        itemViewModelObservableVisibleEmptyGet = ViewDataBinding.safeUnbox(itemViewModelObservableVisibleEmpty.get());
                    }
                    if (itemViewModelObservableEmptyClickListener != null) {
                        // read itemViewModel.observableEmptyClickListener.get()
                        itemViewModelObservableEmptyClickListenerGet = itemViewModelObservableEmptyClickListener.get();
                    }


            }


            if ((dirtyFlags & 0x3100L) != 0) {

                    if (itemViewModel != null) {
                        // read itemViewModel.observableEmptyString
                        itemViewModelObservableEmptyString = itemViewModel.observableEmptyString;
                    }
                    // Registered under id 8. A null field leaves the text null.
                    updateRegistration(8, itemViewModelObservableEmptyString);


                    if (itemViewModelObservableEmptyString != null) {
                        // read itemViewModel.observableEmptyString.get()
                        itemViewModelObservableEmptyStringGet = itemViewModelObservableEmptyString.get();
                    }
            }


            if ((dirtyFlags & 0x3400L) != 0) {

                    if (itemViewModel != null) {
                        // read itemViewModel.observableRefreshStatus
                        itemViewModelObservableRefreshStatus = itemViewModel.observableRefreshStatus;
                    }
                    // Registered under id 10, feeding onFinishRefresh.
                    updateRegistration(10, itemViewModelObservableRefreshStatus);


                    if (itemViewModelObservableRefreshStatus != null) {
                        // read itemViewModel.observableRefreshStatus.get()
                        itemViewModelObservableRefreshStatusGet = ViewDataBinding.safeUnbox(itemViewModelObservableRefreshStatus.get());
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3008L) != 0) {

            // The apply steps reuse the read masks, so each view update runs only when its inputs
            // were re-read in this pass. For example, setting observableFinishDelayed sets 0x8;
            // 0x8 & 0x3008 is nonzero, so only that read block and this call run.
            com.gt.base.binding.viewadapter.CommonBindAdapter.onFinishDelayed(this.mboundView1, itemViewModelObservableValueFinishDelayed);
        }
        if ((dirtyFlags & 0x3040L) != 0) {

            // Uses the same 0x3040 mask as the read of observableFinishMoreDelayed.
            com.gt.base.binding.viewadapter.CommonBindAdapter.onFinishLoadMore(this.mboundView1, itemViewModelObservableValueFinishMoreDelayed);
        }
        if ((dirtyFlags & 0x3400L) != 0) {

            // When the model or field is null this receives false.
            com.gt.base.binding.viewadapter.CommonBindAdapter.onFinishRefresh(this.mboundView1, itemViewModelObservableRefreshStatusGet);
        }
        if ((dirtyFlags & 0x3002L) != 0) {

            // Load-more is switched from bit 0x2 or a high bit.
            com.gt.base.binding.viewadapter.CommonBindAdapter.enableLoadMore(this.mboundView1, itemViewModelObservableValueEnableMore);
        }
        if ((dirtyFlags & 0x3001L) != 0) {

            // Refresh is switched from bit 0x1 or a high bit.
            com.gt.base.binding.viewadapter.CommonBindAdapter.enableLoadRefresh(this.mboundView1, itemViewModelObservableValueEnableRefresh);
        }
        if ((dirtyFlags & 0x3000L) != 0) {

            // The refresh and load-more commands are applied in one call, and either can be null
            // when the model is null.
            com.gt.base.binding.viewadapter.smartrefreshlayout.ViewAdapter.onRefreshAndLoadMoreCommand(this.mboundView1, itemViewModelObservableRefreshListener, itemViewModelObservableMoreListener);
            // Both rows are rebound only under 0x3000, meaning a new model or a full invalidation.
            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView2, itemViewModelOnClickMyBusinessCard, false, null, false);
            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView3, itemViewModelOnClickAddBusinessCard, false, null, false);
        }
        if ((dirtyFlags & 0x3100L) != 0) {

            // A null model or field passes null text to the empty view.
            com.gt.library.widget.emptyview.EmptyTipView.onBindEmptyView(this.mboundView5, itemViewModelObservableEmptyStringGet);
        }
        if ((dirtyFlags & 0x3010L) != 0) {

            // Applied from bit 0x10 alone, independently of the visible flag.
            com.gt.library.widget.emptyview.EmptyTipView.onBindEmptyButtonIsVisible(this.mboundView5, itemViewModelObservableButtonVisibleEmptyGet);
        }
        if ((dirtyFlags & 0x3280L) != 0) {

            // Both arguments were re-read together in the 0x3280 block, so neither one is a stale
            // default here.
            com.gt.library.widget.emptyview.EmptyTipView.onBindEmpty(this.mboundView5, itemViewModelObservableEmptyClickListenerGet, itemViewModelObservableVisibleEmptyGet);
        }
        if ((dirtyFlags & 0x3800L) != 0) {

            // Item ids, view holder factory and diff config are passed as null. The list instance
            // read above is the one handed to the adapter, and this call runs again on 0x800,
            // 0x1000 or 0x2000.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.rlRecyclerview, itemViewModelItemBinding, itemViewModelObservableCompanyListData, itemViewModelAdapterCompany, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null, (androidx.recyclerview.widget.AsyncDifferConfig) null);
        }
        if ((dirtyFlags & 0x3020L) != 0) {

            // vLetterIndex receives two adapters fed by two fields: obsVIsLetterView through
            // bindJustVisible here, and isLetterView through bindLetterIndexView next. When both
            // are dirty they run in this order.
            com.gt.base.binding.viewadapter.CommonBindAdapter.bindJustVisible(this.vLetterIndex, itemViewModelObsVIsLetterViewGet);
        }
        if ((dirtyFlags & 0x3004L) != 0) {

            // Receives the boxed value, which is null when the model or the field is null.
            com.gt.module.address_book.binding.BindAdapter.bindLetterIndexView(this.vLetterIndex, isLetterViewJavaLangBooleanGet);
        }
    }
}
