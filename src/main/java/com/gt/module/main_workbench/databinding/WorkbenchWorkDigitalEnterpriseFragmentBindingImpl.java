/*
 * Pushes values from the view model's observable fields into the empty-tip view, the refresh
 * layout and the RecyclerView of the digital-enterprise layout. Each observable field owns one bit
 * of mDirtyFlags, bits 0 to 7; setting the view model sets bit 8 and invalidateAll sets bit 9.
 * Field listeners and the setter only set bits and request a rebind. executeBindings later takes
 * and clears the bits under the lock, re-reads and re-registers the fields whose sections are
 * dirty, then updates only the views whose masks match.
 */
package com.gt.module.main_workbench.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;

import com.gt.base.adapter.CommonReclerviewAdapter;
import com.gt.base.binding.command.BindingCommand;
import com.gt.base.binding.viewadapter.smartrefreshlayout.ViewAdapter;
import com.gt.module.main_workbench.BR;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class WorkbenchWorkDigitalEnterpriseFragmentBindingImpl extends WorkbenchWorkDigitalEnterpriseFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both tables are null: the layout has no included layouts and no views found only by id.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * The refresh layout, index 1 of the bindings array; the finish, refresh-command and load-more
     * adapters all act on it.
     */
    @NonNull
    private final com.scwang.smart.refresh.layout.SmartRefreshLayout mboundView1;

    public WorkbenchWorkDigitalEnterpriseFragmentBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects four views: 0 the RelativeLayout root, 1 the refresh layout, 2 the
        // RecyclerView and 3 the EmptyTipView, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private WorkbenchWorkDigitalEnterpriseFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Eight local fields, one per observable slot 0 to 7 used by updateRegistration and
        // onFieldChange.
        super(bindingComponent, root, 8
            , (com.gt.library.widget.emptyview.EmptyTipView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        // Each located view has its marker tag cleared once found.
        this.emptyTipview.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Sets the full-invalidate bit so the first pass covers every view, including the item
        // animator that only that bit controls.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 is bit 9, which every mask in executeBindings contains, so the next pass
                // touches every view; it replaces rather than adds to the current bits, which
                // loses nothing because that pass covers them all.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means a field or the view model changed, or invalidateAll ran, since the
            // last pass cleared the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the view-model variable id is accepted; any other id returns false without changing
        // the binding.
        if (BR.workbenchDigitalEnterpriseViewModel == variableId) {
            setWorkbenchDigitalEnterpriseViewModel((com.gt.module.main_workbench.viewmodel.WorkbenchDigitalEnterpriseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setWorkbenchDigitalEnterpriseViewModel(@Nullable com.gt.module.main_workbench.viewmodel.WorkbenchDigitalEnterpriseViewModel WorkbenchDigitalEnterpriseViewModel) {
        // The reference is stored before the flag is set, so a pass triggered by requestRebind
        // reads the new view model.
        this.mWorkbenchDigitalEnterpriseViewModel = WorkbenchDigitalEnterpriseViewModel;
        synchronized(this) {
            // Bit 8 is in every read section's mask, so a new view model, or null, makes the next
            // pass re-read and re-register all eight fields.
            mDirtyFlags |= 0x100L;
        }
        // Tells listeners on this binding that the view-model property changed, since the base
        // getter is @Bindable.
        notifyPropertyChanged(BR.workbenchDigitalEnterpriseViewModel);
        // Schedules the pass that applies bit 8; several calls before it runs merge into one pass
        // because the bits are ORed together.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps a registration slot back to its field's handler; the slot numbers must match the
        // updateRegistration calls in executeBindings, so slot 4 is observableRefreshStatus. An
        // unknown slot returns false and requests nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeWorkbenchDigitalEnterpriseViewModelObservableFinishMoreDelayed((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeWorkbenchDigitalEnterpriseViewModelObservableListData((androidx.databinding.ObservableList<com.gt.base.base.MultiItemViewModel>) object, fieldId);
            case 2 :
                return onChangeWorkbenchDigitalEnterpriseViewModelObservableEmptyString((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeWorkbenchDigitalEnterpriseViewModelObservableButtonVisibleEmpty((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeWorkbenchDigitalEnterpriseViewModelObservableRefreshStatus((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeWorkbenchDigitalEnterpriseViewModelObservableFinishDelayed((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeWorkbenchDigitalEnterpriseViewModelObservableVisibleEmpty((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeWorkbenchDigitalEnterpriseViewModelObservableEmptyClickListener((androidx.databinding.ObservableField<android.view.View.OnClickListener>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeWorkbenchDigitalEnterpriseViewModelObservableFinishMoreDelayed(androidx.databinding.ObservableField<java.lang.Boolean> WorkbenchDigitalEnterpriseViewModelObservableFinishMoreDelayed, int fieldId) {
        // Only a whole-value change (BR._all, which ObservableField.set reports) marks bit 0;
        // returning true makes the base class request a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWorkbenchDigitalEnterpriseViewModelObservableListData(androidx.databinding.ObservableList<com.gt.base.base.MultiItemViewModel> WorkbenchDigitalEnterpriseViewModelObservableListData, int fieldId) {
        // Bit 1 re-runs the section at mask 0x302, which re-reads the list, adapter and item
        // binding and resets the RecyclerView adapter.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWorkbenchDigitalEnterpriseViewModelObservableEmptyString(androidx.databinding.ObservableField<java.lang.String> WorkbenchDigitalEnterpriseViewModelObservableEmptyString, int fieldId) {
        // Bit 2 re-runs only the empty-text read and onBindEmptyView.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWorkbenchDigitalEnterpriseViewModelObservableButtonVisibleEmpty(androidx.databinding.ObservableField<java.lang.Boolean> WorkbenchDigitalEnterpriseViewModelObservableButtonVisibleEmpty, int fieldId) {
        // Bit 3 feeds the empty-button visibility binding.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWorkbenchDigitalEnterpriseViewModelObservableRefreshStatus(androidx.databinding.ObservableField<java.lang.Boolean> WorkbenchDigitalEnterpriseViewModelObservableRefreshStatus, int fieldId) {
        // Example: a set on observableRefreshStatus arrives through slot 4 and sets 0x10; in the
        // next pass only masks 0x3ff and 0x310 match, so onFinishRefresh alone is called.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWorkbenchDigitalEnterpriseViewModelObservableFinishDelayed(androidx.databinding.ObservableField<java.lang.Boolean> WorkbenchDigitalEnterpriseViewModelObservableFinishDelayed, int fieldId) {
        // Bit 5 drives onFinishDelayed alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWorkbenchDigitalEnterpriseViewModelObservableVisibleEmpty(androidx.databinding.ObservableField<java.lang.Boolean> WorkbenchDigitalEnterpriseViewModelObservableVisibleEmpty, int fieldId) {
        // Bit 6 shares mask 0x3c0 with bit 7 because onBindEmpty takes both the visibility and the
        // click listener.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWorkbenchDigitalEnterpriseViewModelObservableEmptyClickListener(androidx.databinding.ObservableField<android.view.View.OnClickListener> WorkbenchDigitalEnterpriseViewModelObservableEmptyClickListener, int fieldId) {
        // A new listener also re-reads the visibility, since both go to onBindEmpty together.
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
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a change arriving during the pass sets
        // fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            // Read once into a local so every section in this pass reads from the same view model.
            com.gt.module.main_workbench.viewmodel.WorkbenchDigitalEnterpriseViewModel workbenchDigitalEnterpriseViewModel = mWorkbenchDigitalEnterpriseViewModel;
            // Every value starts as null or false, which is what the views receive when the view
            // model or a field is null.
            ObservableField<java.lang.Boolean> workbenchDigitalEnterpriseViewModelObservableFinishMoreDelayed = null;
            ObservableField<java.lang.String> workbenchDigitalEnterpriseViewModelObservableEmptyString = null;
            ObservableField<java.lang.Boolean> workbenchDigitalEnterpriseViewModelObservableButtonVisibleEmpty = null;
            ObservableField<java.lang.Boolean> workbenchDigitalEnterpriseViewModelObservableRefreshStatus = null;
            ObservableField<java.lang.Boolean> workbenchDigitalEnterpriseViewModelObservableFinishDelayed = null;
            ObservableField<java.lang.Boolean> workbenchDigitalEnterpriseViewModelObservableVisibleEmpty = null;
            java.lang.Boolean workbenchDigitalEnterpriseViewModelObservableFinishDelayedGetValue = null;
            java.lang.Boolean workbenchDigitalEnterpriseViewModelObservableFinishMoreDelayedGetValue = null;
            java.lang.Boolean workbenchDigitalEnterpriseViewModelObservableVisibleEmptyGetValue = null;
            java.lang.Boolean workbenchDigitalEnterpriseViewModelObservableButtonVisibleEmptyGetValue = null;
            java.lang.String workbenchDigitalEnterpriseViewModelObservableEmptyStringGetValue = null;
            java.lang.Boolean workbenchDigitalEnterpriseViewModelObservableRefreshStatusGetValue = null;
            boolean workbenchDigitalEnterpriseViewModelObservableFinishMoreDelayedGetValue1 = false;
            android.view.View.OnClickListener workbenchDigitalEnterpriseViewModelObservableEmptyClickListenerValue = null;
            boolean workbenchDigitalEnterpriseViewModelObservableRefreshStatusGetValue1 = false;
            boolean workbenchDigitalEnterpriseViewModelObservableButtonVisibleEmptyGetValue1 = false;
            boolean workbenchDigitalEnterpriseViewModelObservableFinishDelayedGetValue1 = false;
            CommonReclerviewAdapter workbenchDigitalEnterpriseViewModelCommonReclerviewAdapter = null;
            ItemBinding workbenchDigitalEnterpriseViewModelItemBinding = null;
            ObservableList workbenchDigitalEnterpriseViewModelObservableListData = null;
            BindingCommand workbenchDigitalEnterpriseViewModelObservableRefreshListener = null;
            boolean workbenchDigitalEnterpriseViewModelObservableVisibleEmptyGetValue1 = false;
            ObservableField<android.view.View.OnClickListener> workbenchDigitalEnterpriseViewModelObservableEmptyClickListener = null;

        // 0x3ff covers all ten bits; with none set, no field is read.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // Each section mask is its own bit plus 0x300, the view-model and full-invalidate
            // bits; 0x301 runs for bit 0, a new view model or invalidateAll.
            if ((dirtyFlags & 0x301L) != 0) {

                    if (workbenchDigitalEnterpriseViewModel != null) {
                        // read workbenchDigitalEnterpriseViewModel.observableFinishMoreDelayed
                        workbenchDigitalEnterpriseViewModelObservableFinishMoreDelayed = workbenchDigitalEnterpriseViewModel.observableFinishMoreDelayed;
                    }
                    // Points slot 0 at the field the current view model holds, so a replaced field
                    // or view model is what gets observed from now on.
                    updateRegistration(0, workbenchDigitalEnterpriseViewModelObservableFinishMoreDelayed);


                    // A null field leaves the Boolean null, and safeUnbox then yields false, so
                    // the load-more flag defaults to false.
                    if (workbenchDigitalEnterpriseViewModelObservableFinishMoreDelayed != null) {
                        // read workbenchDigitalEnterpriseViewModel.observableFinishMoreDelayed.get()
                        workbenchDigitalEnterpriseViewModelObservableFinishMoreDelayedGetValue = workbenchDigitalEnterpriseViewModelObservableFinishMoreDelayed.get();
                    }
                    // read safeUnbox(workbenchDigitalEnterpriseViewModel.observableFinishMoreDelayed.get())
                    workbenchDigitalEnterpriseViewModelObservableFinishMoreDelayedGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(workbenchDigitalEnterpriseViewModelObservableFinishMoreDelayedGetValue);
            }
            if ((dirtyFlags & 0x302L) != 0) {

                    // The adapter and item binding are plain fields read alongside the list; only
                    // the list is observed, so replacing them alone is picked up only with bit 1,
                    // a new view model or invalidateAll.
                    if (workbenchDigitalEnterpriseViewModel != null) {
                        // read workbenchDigitalEnterpriseViewModel.observableListData
                        workbenchDigitalEnterpriseViewModelObservableListData = workbenchDigitalEnterpriseViewModel.observableListData;
                        // read workbenchDigitalEnterpriseViewModel.commonReclerviewAdapter
                        workbenchDigitalEnterpriseViewModelCommonReclerviewAdapter = workbenchDigitalEnterpriseViewModel.commonReclerviewAdapter;
                        // read workbenchDigitalEnterpriseViewModel.itemBinding
                        workbenchDigitalEnterpriseViewModelItemBinding = workbenchDigitalEnterpriseViewModel.itemBinding;
                    }
                    updateRegistration(1, workbenchDigitalEnterpriseViewModelObservableListData);
            }
            if ((dirtyFlags & 0x304L) != 0) {

                    if (workbenchDigitalEnterpriseViewModel != null) {
                        // read workbenchDigitalEnterpriseViewModel.observableEmptyString
                        workbenchDigitalEnterpriseViewModelObservableEmptyString = workbenchDigitalEnterpriseViewModel.observableEmptyString;
                    }
                    updateRegistration(2, workbenchDigitalEnterpriseViewModelObservableEmptyString);


                    // The string is not unboxed; a null field passes null to onBindEmptyView.
                    if (workbenchDigitalEnterpriseViewModelObservableEmptyString != null) {
                        // read workbenchDigitalEnterpriseViewModel.observableEmptyString.get()
                        workbenchDigitalEnterpriseViewModelObservableEmptyStringGetValue = workbenchDigitalEnterpriseViewModelObservableEmptyString.get();
                    }
            }
            // Example: bit 3 alone gives dirtyFlags 0x8; 0x8 & 0x308 is nonzero while 0x8 & 0x304
            // is 0, so the empty text is neither re-read nor re-applied.
            if ((dirtyFlags & 0x308L) != 0) {

                    if (workbenchDigitalEnterpriseViewModel != null) {
                        // read workbenchDigitalEnterpriseViewModel.observableButtonVisibleEmpty
                        workbenchDigitalEnterpriseViewModelObservableButtonVisibleEmpty = workbenchDigitalEnterpriseViewModel.observableButtonVisibleEmpty;
                    }
                    updateRegistration(3, workbenchDigitalEnterpriseViewModelObservableButtonVisibleEmpty);


                    // safeUnbox turns a missing value into false before the button visibility
                    // binding receives it.
                    if (workbenchDigitalEnterpriseViewModelObservableButtonVisibleEmpty != null) {
                        // read workbenchDigitalEnterpriseViewModel.observableButtonVisibleEmpty.get()
                        workbenchDigitalEnterpriseViewModelObservableButtonVisibleEmptyGetValue = workbenchDigitalEnterpriseViewModelObservableButtonVisibleEmpty.get();
                    }
                    // read safeUnbox(workbenchDigitalEnterpriseViewModel.observableButtonVisibleEmpty.get())
                    workbenchDigitalEnterpriseViewModelObservableButtonVisibleEmptyGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(workbenchDigitalEnterpriseViewModelObservableButtonVisibleEmptyGetValue);
            }
            // Same pattern as the sections above: read the field, point slot 4 at it, then unbox
            // its value.
            if ((dirtyFlags & 0x310L) != 0) {

                    if (workbenchDigitalEnterpriseViewModel != null) {
                        // read workbenchDigitalEnterpriseViewModel.observableRefreshStatus
                        workbenchDigitalEnterpriseViewModelObservableRefreshStatus = workbenchDigitalEnterpriseViewModel.observableRefreshStatus;
                    }
                    updateRegistration(4, workbenchDigitalEnterpriseViewModelObservableRefreshStatus);


                    if (workbenchDigitalEnterpriseViewModelObservableRefreshStatus != null) {
                        // read workbenchDigitalEnterpriseViewModel.observableRefreshStatus.get()
                        workbenchDigitalEnterpriseViewModelObservableRefreshStatusGetValue = workbenchDigitalEnterpriseViewModelObservableRefreshStatus.get();
                    }
                    // read safeUnbox(workbenchDigitalEnterpriseViewModel.observableRefreshStatus.get())
                    workbenchDigitalEnterpriseViewModelObservableRefreshStatusGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(workbenchDigitalEnterpriseViewModelObservableRefreshStatusGetValue);
            }
            // observableRefreshListener is read but not registered, so replacing it takes effect
            // only with a new view model or invalidateAll, mask 0x300.
            if ((dirtyFlags & 0x300L) != 0) {

                    if (workbenchDigitalEnterpriseViewModel != null) {
                        // read workbenchDigitalEnterpriseViewModel.observableRefreshListener
                        workbenchDigitalEnterpriseViewModelObservableRefreshListener = workbenchDigitalEnterpriseViewModel.observableRefreshListener;
                    }
            }
            // Slot 5 section; its unboxed value is applied later only under the same 0x320 mask.
            if ((dirtyFlags & 0x320L) != 0) {

                    if (workbenchDigitalEnterpriseViewModel != null) {
                        // read workbenchDigitalEnterpriseViewModel.observableFinishDelayed
                        workbenchDigitalEnterpriseViewModelObservableFinishDelayed = workbenchDigitalEnterpriseViewModel.observableFinishDelayed;
                    }
                    updateRegistration(5, workbenchDigitalEnterpriseViewModelObservableFinishDelayed);


                    if (workbenchDigitalEnterpriseViewModelObservableFinishDelayed != null) {
                        // read workbenchDigitalEnterpriseViewModel.observableFinishDelayed.get()
                        workbenchDigitalEnterpriseViewModelObservableFinishDelayedGetValue = workbenchDigitalEnterpriseViewModelObservableFinishDelayed.get();
                    }
                    // read safeUnbox(workbenchDigitalEnterpriseViewModel.observableFinishDelayed.get())
                    workbenchDigitalEnterpriseViewModelObservableFinishDelayedGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(workbenchDigitalEnterpriseViewModelObservableFinishDelayedGetValue);
            }
            // Visibility and click listener are read and registered together because they share
            // one view update.
            if ((dirtyFlags & 0x3c0L) != 0) {

                    if (workbenchDigitalEnterpriseViewModel != null) {
                        // read workbenchDigitalEnterpriseViewModel.observableVisibleEmpty
                        workbenchDigitalEnterpriseViewModelObservableVisibleEmpty = workbenchDigitalEnterpriseViewModel.observableVisibleEmpty;
                        // read workbenchDigitalEnterpriseViewModel.observableEmptyClickListener
                        workbenchDigitalEnterpriseViewModelObservableEmptyClickListener = workbenchDigitalEnterpriseViewModel.observableEmptyClickListener;
                    }
                    updateRegistration(6, workbenchDigitalEnterpriseViewModelObservableVisibleEmpty);
                    updateRegistration(7, workbenchDigitalEnterpriseViewModelObservableEmptyClickListener);


                    if (workbenchDigitalEnterpriseViewModelObservableVisibleEmpty != null) {
                        // read workbenchDigitalEnterpriseViewModel.observableVisibleEmpty.get()
                        workbenchDigitalEnterpriseViewModelObservableVisibleEmptyGetValue = workbenchDigitalEnterpriseViewModelObservableVisibleEmpty.get();
                    }
                    if (workbenchDigitalEnterpriseViewModelObservableEmptyClickListener != null) {
                        // read workbenchDigitalEnterpriseViewModel.observableEmptyClickListener.get()
                        workbenchDigitalEnterpriseViewModelObservableEmptyClickListenerValue = workbenchDigitalEnterpriseViewModelObservableEmptyClickListener.get();
                    }
                    // read safeUnbox(workbenchDigitalEnterpriseViewModel.observableVisibleEmpty.get())
                    workbenchDigitalEnterpriseViewModelObservableVisibleEmptyGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(workbenchDigitalEnterpriseViewModelObservableVisibleEmptyGetValue);
            }
        }
        // The view updates test the same masks as the reads, so a view changes only when a value
        // it uses was re-read in this pass.
        if ((dirtyFlags & 0x304L) != 0) {

            // Applied only when the empty text was re-read, so an unrelated change does not reset
            // it.
            com.gt.library.widget.emptyview.EmptyTipView.onBindEmptyView(this.emptyTipview, workbenchDigitalEnterpriseViewModelObservableEmptyStringGetValue);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            com.gt.library.widget.emptyview.EmptyTipView.onBindEmptyButtonIsVisible(this.emptyTipview, workbenchDigitalEnterpriseViewModelObservableButtonVisibleEmptyGetValue1);
        }
        if ((dirtyFlags & 0x3c0L) != 0) {

            // With a null view model the listener arrives as null and the visibility as false.
            com.gt.library.widget.emptyview.EmptyTipView.onBindEmpty(this.emptyTipview, workbenchDigitalEnterpriseViewModelObservableEmptyClickListenerValue, workbenchDigitalEnterpriseViewModelObservableVisibleEmptyGetValue1);
        }
        // The three finish adapters on the refresh layout receive unboxed booleans, so a null
        // field sends false.
        if ((dirtyFlags & 0x320L) != 0) {

            com.gt.base.binding.viewadapter.CommonBindAdapter.onFinishDelayed(this.mboundView1, workbenchDigitalEnterpriseViewModelObservableFinishDelayedGetValue1);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            // Load-more completion follows bit 0 and refresh completion bit 4, independently of
            // each other.
            com.gt.base.binding.viewadapter.CommonBindAdapter.onFinishLoadMore(this.mboundView1, workbenchDigitalEnterpriseViewModelObservableFinishMoreDelayedGetValue1);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            com.gt.base.binding.viewadapter.CommonBindAdapter.onFinishRefresh(this.mboundView1, workbenchDigitalEnterpriseViewModelObservableRefreshStatusGetValue1);
        }
        if ((dirtyFlags & 0x300L) != 0) {

            // Only the refresh command is wired; the load-more command argument is the literal
            // null.
            ViewAdapter.onRefreshAndLoadMoreCommand(this.mboundView1, workbenchDigitalEnterpriseViewModelObservableRefreshListener, (BindingCommand)null);
        }
        // Bit 9 alone gates this, so the item animator is removed on the first pass and after each
        // invalidateAll, not on view-model changes.
        if ((dirtyFlags & 0x200L) != 0) {

            this.recyclerView.setItemAnimator(null);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            // Passes the item binding, list and adapter from the view model; item ids, view-holder
            // factory and diff config are null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, workbenchDigitalEnterpriseViewModelItemBinding, workbenchDigitalEnterpriseViewModelObservableListData, workbenchDigitalEnterpriseViewModelCommonReclerviewAdapter, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null, (androidx.recyclerview.widget.AsyncDifferConfig)null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): workbenchDigitalEnterpriseViewModel.observableFinishMoreDelayed
        flag 1 (0x2L): workbenchDigitalEnterpriseViewModel.observableListData
        flag 2 (0x4L): workbenchDigitalEnterpriseViewModel.observableEmptyString
        flag 3 (0x8L): workbenchDigitalEnterpriseViewModel.observableButtonVisibleEmpty
        flag 4 (0x10L): workbenchDigitalEnterpriseViewModel.observableRefreshStatus
        flag 5 (0x20L): workbenchDigitalEnterpriseViewModel.observableFinishDelayed
        flag 6 (0x40L): workbenchDigitalEnterpriseViewModel.observableVisibleEmpty
        flag 7 (0x80L): workbenchDigitalEnterpriseViewModel.observableEmptyClickListener
        flag 8 (0x100L): workbenchDigitalEnterpriseViewModel
        flag 9 (0x200L): null
    flag mapping end*/
}
