/*
 * Concrete binding that maps the layout's views, listens to eight observables on
 * MedicalTabFragmentViewModel, and pushes their values to a SmartRefreshLayout, a RecyclerView, a
 * text view and two click targets. Each observable change sets one bit in mDirtyFlags through
 * onFieldChange. setViewModel sets bit 0x100 and invalidateAll sets bit 0x200. executeBindings
 * takes and clears the flags under the lock, then re-reads only the sections whose bit is set.
 * Each section re-registers its listener with updateRegistration, and the values are then applied
 * to the views. All reads and writes of mDirtyFlags happen inside synchronized(this).
 */
package cn.gt.module_main_ai.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.gt.module_main_ai.BR;
import cn.gt.module_main_ai.R;

public class FragmentMedicalCommonLayoutBindingImpl extends FragmentMedicalCommonLayoutBinding  {

    /**
     * Null because the layout has no included sub-layouts to map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that have no binding expressions to their slots in the bindings array,
     * slots 6 to 8.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_patient_textview, 6);
        sViewsWithIds.put(R.id.rl_history_medical_layout, 7);
        sViewsWithIds.put(R.id.v_image_view, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final com.scwang.smart.refresh.layout.SmartRefreshLayout mboundView3;
    @NonNull
    private final android.widget.RelativeLayout mboundView5;

    public FragmentMedicalCommonLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills an array of 9 slots. Slots 0 to 5 hold views with
        // binding expressions and slots 6 to 8 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentMedicalCommonLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the local field count, matching the observable slots 0 to 7 passed to
        // updateRegistration.
        super(bindingComponent, root, 8
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.lihang.ShadowLayout) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[8]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Bound views carry a tag that mapBindings uses to find them; each one is cleared once the
        // view is stored.
        this.mboundView0.setTag(null);
        this.mboundView3 = (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.RelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.recyclerView.setTag(null);
        this.tvPatientSize.setTag(null);
        this.tvRefreshTextview.setTag(null);
        // Stores this binding on the root view so later lookups of the root find it.
        setRootTag(root);
        // Sets flag 0x200 so the first executeBindings pass applies every binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed: every mask tested in executeBindings contains 0x200.
                // For example 0x200 & 0x301 = 0x200, which is non-zero, so all sections run.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change has been recorded but not yet applied to the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel belongs to this layout. Any other id returns false and leaves the
        // binding unchanged.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((cn.gt.module_main_ai.viewmodel.MedicalTabFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.gt.module_main_ai.viewmodel.MedicalTabFragmentViewModel ViewModel) {
        // The model is stored before the flag is raised, so a rebind that runs afterwards reads
        // the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x100 is part of every mask, so replacing the model re-reads all fields and moves
            // every listener. With a null model, booleans bind as false and references bind as
            // null.
            mDirtyFlags |= 0x100L;
        }
        // Notifies listeners of the @Bindable viewModel property on this binding.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot index given to updateRegistration, and slot n maps to flag bit
        // 1<<n. An unknown slot returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelObservableFieldIsEnableRefresh((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelObservableVisibleEmpty((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelObservableFinishMoreDelayed((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelObsPatient((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelObservableFieldIsEnableMore((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelObservableFinishDelayed((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelObservableRefreshStatus((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelObservableListData((androidx.databinding.ObservableList<com.gt.base.base.MultiItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelObservableFieldIsEnableRefresh(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelObservableFieldIsEnableRefresh, int fieldId) {
        // Only a BR._all notification marks the field dirty. Returning true lets the base class
        // schedule a rebind; other field ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 sets bit 0x2, which drives the RecyclerView's visibility.
     */
    private boolean onChangeViewModelObservableVisibleEmpty(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelObservableVisibleEmpty, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 sets bit 0x4, which drives onFinishLoadMore.
     */
    private boolean onChangeViewModelObservableFinishMoreDelayed(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelObservableFinishMoreDelayed, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 sets bit 0x8, which drives the patient text.
     */
    private boolean onChangeViewModelObsPatient(androidx.databinding.ObservableField<java.lang.String> ViewModelObsPatient, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 sets bit 0x10, which drives enableLoadMore.
     */
    private boolean onChangeViewModelObservableFieldIsEnableMore(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelObservableFieldIsEnableMore, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 sets bit 0x20, which drives onFinishDelayed.
     */
    private boolean onChangeViewModelObservableFinishDelayed(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelObservableFinishDelayed, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 sets bit 0x40, which drives onFinishRefresh.
     */
    private boolean onChangeViewModelObservableRefreshStatus(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelObservableRefreshStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7 sets bit 0x80 for the list. That bit re-runs setAdapter with the current item
     * binding, list and adapter.
     */
    private boolean onChangeViewModelObservableListData(androidx.databinding.ObservableList<com.gt.base.base.MultiItemViewModel> ViewModelObservableListData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot then zero under the lock. A change recorded during this pass sets fresh bits
        // for the next pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.gt.module_main_ai.viewmodel.MedicalTabFragmentViewModel viewModel = mViewModel;
        // These defaults reach the view adapters whenever the model or a field is null. Booleans
        // stay false and references stay null.
        boolean viewModelObservableFinishDelayedGet = false;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelObservableFieldIsEnableRefresh = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelObservableVisibleEmpty = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelObservableFinishMoreDelayed = null;
        com.gt.base.binding.command.BindingCommand viewModelHistoryBinding = null;
        com.gt.base.binding.command.BindingCommand viewModelObservableMoreListener = null;
        com.gt.base.binding.command.BindingCommand viewModelRefreshBinding = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelObsPatientField = null;
        java.lang.String viewModelObsPatient = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelObservableFieldIsEnableMore = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelObservableFinishDelayed = null;
        boolean viewModelObservableFieldIsEnableRefreshGet = false;
        boolean viewModelObservableFieldIsEnableMoreGet = false;
        com.gt.base.binding.command.BindingCommand viewModelObservableRefreshListener = null;
        androidx.databinding.ObservableList<com.gt.base.base.MultiItemViewModel> viewModelObservableListData = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.gt.base.base.MultiItemViewModel> viewModelItemBinding = null;
        boolean viewModelObservableVisibleEmptyGet = false;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelObservableRefreshStatus = null;
        com.gt.base.adapter.CommonReclerviewAdapter<com.gt.base.base.MultiItemViewModel> viewModelAdapter = null;
        boolean viewModelObservableRefreshStatusGet = false;
        boolean viewModelObservableFinishMoreDelayedGet = false;

        // 0x3ff covers all ten flags, 0 to 9.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // Each section's mask is 0x300 (model or full invalidation) plus one field bit. For
            // example, 0x301 runs when observableFieldIsEnableRefresh changes or the model is
            // replaced.
            if ((dirtyFlags & 0x301L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.observableFieldIsEnableRefresh
                        viewModelObservableFieldIsEnableRefresh = viewModel.observableFieldIsEnableRefresh;
                    }
                    // Moves the slot-0 listener to the current field object, or drops it when the
                    // field is null. Changes on a previously bound field then stop reaching this
                    // binding.
                    updateRegistration(0, viewModelObservableFieldIsEnableRefresh);


                    if (viewModelObservableFieldIsEnableRefresh != null) {
                        // read viewModel.observableFieldIsEnableRefresh.get()
                        viewModelObservableFieldIsEnableRefreshGet = ViewDataBinding.safeUnbox(viewModelObservableFieldIsEnableRefresh.get());
                    }
            }
            // The visibility section re-reads observableVisibleEmpty when bit 0x2, 0x100 or 0x200
            // is set.
            if ((dirtyFlags & 0x302L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.observableVisibleEmpty
                        viewModelObservableVisibleEmpty = viewModel.observableVisibleEmpty;
                    }
                    // Moves the slot-1 listener to the model's current observableVisibleEmpty.
                    updateRegistration(1, viewModelObservableVisibleEmpty);


                    if (viewModelObservableVisibleEmpty != null) {
                        // read viewModel.observableVisibleEmpty.get()
                        viewModelObservableVisibleEmptyGet = ViewDataBinding.safeUnbox(viewModelObservableVisibleEmpty.get());
                    }


                    // read !viewModelObservableVisibleEmpty.get()
                    viewModelObservableVisibleEmptyGet = !viewModelObservableVisibleEmptyGet;
            }
            // The four commands are plain fields with no observable slot. They are re-read only
            // when the model is set or everything is invalidated, so reassigning one inside the
            // same model is not picked up.
            if ((dirtyFlags & 0x300L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.observableMoreListener
                        viewModelObservableMoreListener = viewModel.observableMoreListener;
                        // read viewModel.observableRefreshListener
                        viewModelObservableRefreshListener = viewModel.observableRefreshListener;
                        // read viewModel.historyBinding
                        viewModelHistoryBinding = viewModel.historyBinding;
                        // read viewModel.refreshBinding
                        viewModelRefreshBinding = viewModel.refreshBinding;
                    }
            }
            // Bit 0x4 selects the load-more completion section.
            if ((dirtyFlags & 0x304L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.observableFinishMoreDelayed
                        viewModelObservableFinishMoreDelayed = viewModel.observableFinishMoreDelayed;
                    }
                    updateRegistration(2, viewModelObservableFinishMoreDelayed);


                    if (viewModelObservableFinishMoreDelayed != null) {
                        // read viewModel.observableFinishMoreDelayed.get()
                        viewModelObservableFinishMoreDelayedGet = ViewDataBinding.safeUnbox(viewModelObservableFinishMoreDelayed.get());
                    }
            }
            // itemBinding and adapter are plain fields read together with the list. Only the list
            // is registered, on slot 7, so only it or a model change re-runs this section.
            if ((dirtyFlags & 0x380L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.itemBinding;
                    }


                    if (viewModel != null) {
                        // read viewModel.adapter
                        viewModelAdapter = viewModel.adapter;
                    }


                    if (viewModel != null) {
                        // read viewModel.observableListData
                        viewModelObservableListData = viewModel.observableListData;
                    }
                    updateRegistration(7, viewModelObservableListData);
            }
            // The patient string may be null; it is passed unchanged to htmlText.
            if ((dirtyFlags & 0x308L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.obsPatient
                        viewModelObsPatientField = viewModel.obsPatient;
                    }
                    updateRegistration(3, viewModelObsPatientField);


                    if (viewModelObsPatientField != null) {
                        // read viewModel.obsPatient.get()
                        viewModelObsPatient = viewModelObsPatientField.get();
                    }
            }
            // Bit 0x10 selects the load-more enable section; a null Boolean unboxes to false.
            if ((dirtyFlags & 0x310L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.observableFieldIsEnableMore
                        viewModelObservableFieldIsEnableMore = viewModel.observableFieldIsEnableMore;
                    }
                    updateRegistration(4, viewModelObservableFieldIsEnableMore);


                    if (viewModelObservableFieldIsEnableMore != null) {
                        // read viewModel.observableFieldIsEnableMore.get()
                        viewModelObservableFieldIsEnableMoreGet = ViewDataBinding.safeUnbox(viewModelObservableFieldIsEnableMore.get());
                    }
            }
            // Bit 0x20 selects the delayed-finish section for the refresh layout.
            if ((dirtyFlags & 0x320L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.observableFinishDelayed
                        viewModelObservableFinishDelayed = viewModel.observableFinishDelayed;
                    }
                    updateRegistration(5, viewModelObservableFinishDelayed);


                    if (viewModelObservableFinishDelayed != null) {
                        // read viewModel.observableFinishDelayed.get()
                        viewModelObservableFinishDelayedGet = ViewDataBinding.safeUnbox(viewModelObservableFinishDelayed.get());
                    }
            }
            // Bit 0x40 selects the refresh-status section.
            if ((dirtyFlags & 0x340L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.observableRefreshStatus
                        viewModelObservableRefreshStatus = viewModel.observableRefreshStatus;
                    }
                    updateRegistration(6, viewModelObservableRefreshStatus);


                    if (viewModelObservableRefreshStatus != null) {
                        // read viewModel.observableRefreshStatus.get()
                        viewModelObservableRefreshStatusGet = ViewDataBinding.safeUnbox(viewModelObservableRefreshStatus.get());
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x320L) != 0) {

            // The apply phase tests the same masks as the read phase, so each view property is set
            // only when its source value was just re-read.
            com.gt.base.binding.viewadapter.CommonBindAdapter.onFinishDelayed(this.mboundView3, viewModelObservableFinishDelayedGet);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            // Passes the unboxed observableFinishMoreDelayed value to the refresh layout held in
            // slot 3.
            com.gt.base.binding.viewadapter.CommonBindAdapter.onFinishLoadMore(this.mboundView3, viewModelObservableFinishMoreDelayedGet);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            // Passes the unboxed observableRefreshStatus value to the same refresh layout.
            com.gt.base.binding.viewadapter.CommonBindAdapter.onFinishRefresh(this.mboundView3, viewModelObservableRefreshStatusGet);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            // enableLoadMore and enableLoadRefresh both act on mboundView3, each from its own
            // flag.
            com.gt.base.binding.viewadapter.CommonBindAdapter.enableLoadMore(this.mboundView3, viewModelObservableFieldIsEnableMoreGet);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            com.gt.base.binding.viewadapter.CommonBindAdapter.enableLoadRefresh(this.mboundView3, viewModelObservableFieldIsEnableRefreshGet);
        }
        if ((dirtyFlags & 0x300L) != 0) {

            // Both listeners go into one call, so both are re-applied together whenever the model
            // changes.
            com.gt.base.binding.viewadapter.smartrefreshlayout.ViewAdapter.onRefreshAndLoadMoreCommand(this.mboundView3, viewModelObservableRefreshListener, viewModelObservableMoreListener);
            // The RelativeLayout in slot 5 receives historyBinding and tvRefreshTextview receives
            // refreshBinding, each with the same literal extra arguments.
            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView5, viewModelHistoryBinding, false, null, false);
            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvRefreshTextview, viewModelRefreshBinding, false, null, false);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            // Uses the inverted value. For example, observableVisibleEmpty true gives
            // isVisible(recyclerView, false), and a null model gives isVisible(recyclerView,
            // true).
            com.gt.base.binding.viewadapter.view.ViewAdapter.isVisible(this.recyclerView, viewModelObservableVisibleEmptyGet);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            // The item binding, list and adapter come from the model; item ids, the view holder
            // factory and the diff config are passed as null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelObservableListData, viewModelAdapter, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null, (androidx.recyclerview.widget.AsyncDifferConfig)null);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            // tvPatientSize, slot 1, receives obsPatient's current string through the module's
            // htmlText adapter.
            cn.gt.module_main_ai.binding.BindAdapter.htmlText(this.tvPatientSize, viewModelObsPatient);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.observableFieldIsEnableRefresh
        flag 1 (0x2L): viewModel.observableVisibleEmpty
        flag 2 (0x4L): viewModel.observableFinishMoreDelayed
        flag 3 (0x8L): viewModel.obsPatient
        flag 4 (0x10L): viewModel.observableFieldIsEnableMore
        flag 5 (0x20L): viewModel.observableFinishDelayed
        flag 6 (0x40L): viewModel.observableRefreshStatus
        flag 7 (0x80L): viewModel.observableListData
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): null
    flag mapping end*/
}
