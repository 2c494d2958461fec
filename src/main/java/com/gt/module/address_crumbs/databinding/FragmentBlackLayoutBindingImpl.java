/*
 * Keeps three views of fragment_black_layout in step with a BlankFragmentViewModel: a refresh
 * container, an empty-state view and a RecyclerView. Ten observable fields of the model are
 * registered under local ids 0 to 9. A change to one reaches onFieldChange, which sets the
 * matching bit in mDirtyFlags and asks for a rebind; executeBindings later reads and clears those
 * bits and pushes only the affected values into the views. Bit 10 marks a new model and bit 11 a
 * full invalidate, and either one reruns every block. After construction, every read and write of
 * mDirtyFlags happens inside synchronized(this).
 */
package com.gt.module.address_crumbs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gt.module.address_crumbs.BR;

public class FragmentBlackLayoutBindingImpl extends FragmentBlackLayoutBinding  {

    /**
     * Both tables are null because the layout includes no other binding layouts and no view is
     * looked up by id alone, so all four views come from their binding tags through mapBindings.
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
    private final com.scwang.smart.refresh.layout.SmartRefreshLayout mboundView1;
    /**
     * The empty-state view at bindings[3], like the refresh layout at bindings[1], has no field in
     * the base class, so only this class reaches it.
     */
    @NonNull
    private final com.gt.library.widget.emptyview.EmptyTipView mboundView3;

    public FragmentBlackLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and collects the four tagged views into an array of size 4, which
        // the private constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentBlackLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 10 is the number of observables this binding can register, matching local ids 0 to 9 in
        // onFieldChange; array slots 0 and 2 become curmbLayout and recyclerView in the base
        // class.
        super(bindingComponent, root, 10
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        // Clearing each view's tag removes the binding markers that mapBindings matched on, so no
        // view keeps a leftover tag.
        this.curmbLayout.setTag(null);
        this.mboundView1 = (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (com.gt.library.widget.emptyview.EmptyTipView) bindings[3];
        this.mboundView3.setTag(null);
        this.recyclerView.setTag(null);
        // setRootTag links root back to this binding. invalidateAll then sets bit 11, so the first
        // executeBindings applies every value, even before a model is set.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x800 is the full-invalidate bit and every mask
                // tested in executeBindings includes it, so this value alone forces a complete
                // pass. It also replaces the all-ones starting value of the field.
                mDirtyFlags = 0x800L;
        }
        // requestRebind schedules a pass instead of binding at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work: a field change, a new model or
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the blankFragmentViewModel id is accepted. Any other id leaves the state untouched
        // and returns false.
        if (BR.blankFragmentViewModel == variableId) {
            setBlankFragmentViewModel((com.gt.module.address_crumbs.viewmodel.BlankFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBlankFragmentViewModel(@Nullable com.gt.module.address_crumbs.viewmodel.BlankFragmentViewModel BlankFragmentViewModel) {
        // The field is written before bit 0x400 is set. Every mask in executeBindings contains
        // 0x400, so the next pass rereads all values from the new model and moves each
        // registration onto its fields. Null is allowed; the views then receive null and false
        // values.
        this.mBlankFragmentViewModel = BlankFragmentViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        // notifyPropertyChanged informs listeners of the @Bindable property, and requestRebind
        // schedules executeBindings to run.
        notifyPropertyChanged(BR.blankFragmentViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index passed to updateRegistration in executeBindings, so case k
        // handles the observable registered under k and sets bit 1 << k. The cast in each case
        // depends on that pairing, and an unknown id marks nothing and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeBlankFragmentViewModelObservableEmptyString((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeBlankFragmentViewModelObservableButtonVisibleEmpty((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeBlankFragmentViewModelObservableListData((androidx.databinding.ObservableList<com.gt.base.base.MultiItemViewModel>) object, fieldId);
            case 3 :
                return onChangeBlankFragmentViewModelObservableFinishMoreDelayed((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeBlankFragmentViewModelObservableEmptyClickListener((androidx.databinding.ObservableField<android.view.View.OnClickListener>) object, fieldId);
            case 5 :
                return onChangeBlankFragmentViewModelObservableRefreshStatus((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeBlankFragmentViewModelObservableFieldIsEnableRefresh((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeBlankFragmentViewModelObservableFinishDelayed((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeBlankFragmentViewModelObservableFieldIsEnableMore((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeBlankFragmentViewModelObservableVisibleEmpty((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBlankFragmentViewModelObservableEmptyString(androidx.databinding.ObservableField<java.lang.String> BlankFragmentViewModelObservableEmptyString, int fieldId) {
        // Only a whole-object change (BR._all), which is how ObservableField.set reports a new
        // value, marks the bit. A change reported under any other property id returns false and
        // triggers no rebind, while returning true lets the base class request one.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBlankFragmentViewModelObservableButtonVisibleEmpty(androidx.databinding.ObservableField<java.lang.Boolean> BlankFragmentViewModelObservableButtonVisibleEmpty, int fieldId) {
        // This handler follows the same pattern as the others, with local id 1 and bit 0x2; each
        // handler below differs only in its id and bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBlankFragmentViewModelObservableListData(androidx.databinding.ObservableList<com.gt.base.base.MultiItemViewModel> BlankFragmentViewModelObservableListData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBlankFragmentViewModelObservableFinishMoreDelayed(androidx.databinding.ObservableField<java.lang.Boolean> BlankFragmentViewModelObservableFinishMoreDelayed, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 feeds the same 0xe10 block as bit 0x200, so a new click listener also rereads the
     * visibility flag before onBindEmpty runs.
     */
    private boolean onChangeBlankFragmentViewModelObservableEmptyClickListener(androidx.databinding.ObservableField<android.view.View.OnClickListener> BlankFragmentViewModelObservableEmptyClickListener, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBlankFragmentViewModelObservableRefreshStatus(androidx.databinding.ObservableField<java.lang.Boolean> BlankFragmentViewModelObservableRefreshStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBlankFragmentViewModelObservableFieldIsEnableRefresh(androidx.databinding.ObservableField<java.lang.Boolean> BlankFragmentViewModelObservableFieldIsEnableRefresh, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBlankFragmentViewModelObservableFinishDelayed(androidx.databinding.ObservableField<java.lang.Boolean> BlankFragmentViewModelObservableFinishDelayed, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBlankFragmentViewModelObservableFieldIsEnableMore(androidx.databinding.ObservableField<java.lang.Boolean> BlankFragmentViewModelObservableFieldIsEnableMore, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 shares the 0xe10 block with the click listener, so a visibility change rebinds the
     * empty view with both current values.
     */
    private boolean onChangeBlankFragmentViewModelObservableVisibleEmpty(androidx.databinding.ObservableField<java.lang.Boolean> BlankFragmentViewModelObservableVisibleEmpty, int fieldId) {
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
        // The flags are copied and cleared under the lock. A change that arrives while binding
        // runs then sets a fresh bit and is handled on the next pass rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once into a local, so a concurrent setBlankFragmentViewModel cannot
        // switch models halfway through this pass. Every value below starts as null or false, and
        // that is what the views receive when the model or a field is null.
        com.gt.module.address_crumbs.viewmodel.BlankFragmentViewModel blankFragmentViewModel = mBlankFragmentViewModel;
        com.gt.base.binding.command.BindingCommand blankFragmentViewModelObservableRefreshListener = null;
        com.gt.base.binding.command.BindingCommand blankFragmentViewModelObservableMoreListener = null;
        androidx.databinding.ObservableField<java.lang.String> blankFragmentViewModelObservableEmptyString = null;
        java.lang.String blankFragmentViewModelObservableEmptyStringGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> blankFragmentViewModelObservableButtonVisibleEmpty = null;
        java.lang.Boolean blankFragmentViewModelObservableButtonVisibleEmptyGet = null;
        boolean blankFragmentViewModelObservableButtonVisibleEmptySafeUnbox = false;
        androidx.databinding.ObservableList blankFragmentViewModelObservableListData = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding blankFragmentViewModelItemCompany = null;
        com.gt.base.adapter.CommonReclerviewAdapter blankFragmentViewModelAdapterCrumb = null;
        androidx.databinding.ObservableField<java.lang.Boolean> blankFragmentViewModelObservableFinishMoreDelayed = null;
        java.lang.Boolean blankFragmentViewModelObservableFinishMoreDelayedGet = null;
        boolean blankFragmentViewModelObservableFinishMoreDelayedSafeUnbox = false;
        androidx.databinding.ObservableField<android.view.View.OnClickListener> blankFragmentViewModelObservableEmptyClickListener = null;
        android.view.View.OnClickListener blankFragmentViewModelObservableEmptyClickListenerGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> blankFragmentViewModelObservableVisibleEmpty = null;
        java.lang.Boolean blankFragmentViewModelObservableVisibleEmptyGet = null;
        boolean blankFragmentViewModelObservableVisibleEmptySafeUnbox = false;
        androidx.databinding.ObservableField<java.lang.Boolean> blankFragmentViewModelObservableRefreshStatus = null;
        java.lang.Boolean blankFragmentViewModelObservableRefreshStatusGet = null;
        boolean blankFragmentViewModelObservableRefreshStatusSafeUnbox = false;
        androidx.databinding.ObservableField<java.lang.Boolean> blankFragmentViewModelObservableFieldIsEnableRefresh = null;
        java.lang.Boolean blankFragmentViewModelObservableFieldIsEnableRefreshGet = null;
        boolean blankFragmentViewModelObservableFieldIsEnableRefreshSafeUnbox = false;
        androidx.databinding.ObservableField<java.lang.Boolean> blankFragmentViewModelObservableFinishDelayed = null;
        java.lang.Boolean blankFragmentViewModelObservableFinishDelayedGet = null;
        boolean blankFragmentViewModelObservableFinishDelayedSafeUnbox = false;
        androidx.databinding.ObservableField<java.lang.Boolean> blankFragmentViewModelObservableFieldIsEnableMore = null;
        java.lang.Boolean blankFragmentViewModelObservableFieldIsEnableMoreGet = null;
        boolean blankFragmentViewModelObservableFieldIsEnableMoreSafeUnbox = false;

        // 0xfff covers bits 0 to 11. With no bit set nothing is read, and the apply steps below,
        // which test the same zero flags, are skipped as well.
        if ((dirtyFlags & 0xfffL) != 0) {


            // The refresh and load-more commands are plain fields, not observables. They are
            // reread only on a new model (0x400) or a full invalidate (0x800), so reassigning them
            // inside the model has no effect until one of those happens.
            if ((dirtyFlags & 0xc00L) != 0) {
                if (blankFragmentViewModel != null) {
                    // read blankFragmentViewModel.observableRefreshListener
                    blankFragmentViewModelObservableRefreshListener = blankFragmentViewModel.observableRefreshListener;
                    // read blankFragmentViewModel.observableMoreListener
                    blankFragmentViewModelObservableMoreListener = blankFragmentViewModel.observableMoreListener;
                }
            }
            if ((dirtyFlags & 0xc01L) != 0) {
                if (blankFragmentViewModel != null) {
                    // read blankFragmentViewModel.observableEmptyString
                    blankFragmentViewModelObservableEmptyString = blankFragmentViewModel.observableEmptyString;
                }
                // updateRegistration(0, ...) points the listener for local id 0 at the current
                // field; with a null model it gets null and no field stays observed. For example,
                // after a new model dirtyFlags is 0x400, and 0x400 & 0xc01 is nonzero, so this
                // block runs. After only observableListData changes, dirtyFlags is 0x4, and 0x4 &
                // 0xc01 is 0, so the block is skipped.
                updateRegistration(0, blankFragmentViewModelObservableEmptyString);


                if (blankFragmentViewModelObservableEmptyString != null) {
                    // read blankFragmentViewModel.observableEmptyString.get()
                    blankFragmentViewModelObservableEmptyStringGet = blankFragmentViewModelObservableEmptyString.get();
                }
            }
            // Bit 1 covers the empty view's button flag, which feeds onBindEmptyButtonIsVisible
            // below.
            if ((dirtyFlags & 0xc02L) != 0) {
                if (blankFragmentViewModel != null) {
                    // read blankFragmentViewModel.observableButtonVisibleEmpty
                    blankFragmentViewModelObservableButtonVisibleEmpty = blankFragmentViewModel.observableButtonVisibleEmpty;
                }
                updateRegistration(1, blankFragmentViewModelObservableButtonVisibleEmpty);


                if (blankFragmentViewModelObservableButtonVisibleEmpty != null) {
                    // read blankFragmentViewModel.observableButtonVisibleEmpty.get()
                    blankFragmentViewModelObservableButtonVisibleEmptyGet = blankFragmentViewModelObservableButtonVisibleEmpty.get();
                }


                // read ViewDataBinding.safeUnbox(blankFragmentViewModel.observableButtonVisibleEmpty.get())
                blankFragmentViewModelObservableButtonVisibleEmptySafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(blankFragmentViewModelObservableButtonVisibleEmptyGet);
            }
            // The item binding, the list and the adapter are read together because setAdapter
            // needs all three. Only the list is observed, so the other two change only with a new
            // model or a full invalidate.
            if ((dirtyFlags & 0xc04L) != 0) {
                if (blankFragmentViewModel != null) {
                    // read blankFragmentViewModel.observableListData
                    blankFragmentViewModelObservableListData = blankFragmentViewModel.observableListData;
                    // read blankFragmentViewModel.itemCompany
                    blankFragmentViewModelItemCompany = blankFragmentViewModel.itemCompany;
                    // read blankFragmentViewModel.adapterCrumb
                    blankFragmentViewModelAdapterCrumb = blankFragmentViewModel.adapterCrumb;
                }
                updateRegistration(2, blankFragmentViewModelObservableListData);
            }
            // observableFinishMoreDelayed (bit 3) drives onFinishLoadMore below, not
            // onFinishDelayed, which reads bit 7.
            if ((dirtyFlags & 0xc08L) != 0) {
                if (blankFragmentViewModel != null) {
                    // read blankFragmentViewModel.observableFinishMoreDelayed
                    blankFragmentViewModelObservableFinishMoreDelayed = blankFragmentViewModel.observableFinishMoreDelayed;
                }
                updateRegistration(3, blankFragmentViewModelObservableFinishMoreDelayed);


                if (blankFragmentViewModelObservableFinishMoreDelayed != null) {
                    // read blankFragmentViewModel.observableFinishMoreDelayed.get()
                    blankFragmentViewModelObservableFinishMoreDelayedGet = blankFragmentViewModelObservableFinishMoreDelayed.get();
                }


                // read ViewDataBinding.safeUnbox(blankFragmentViewModel.observableFinishMoreDelayed.get())
                blankFragmentViewModelObservableFinishMoreDelayedSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(blankFragmentViewModelObservableFinishMoreDelayedGet);
            }
            // 0xe10 combines bits 4 and 9 with bits 10 and 11, because onBindEmpty takes both the
            // click listener and the visibility flag and needs current values for both whenever
            // either changes. For example, setting observableVisibleEmpty gives dirtyFlags 0x200,
            // and 0x200 & 0xe10 is 0x200, so both fields are reread and re-registered.
            if ((dirtyFlags & 0xe10L) != 0) {
                if (blankFragmentViewModel != null) {
                    // read blankFragmentViewModel.observableEmptyClickListener
                    blankFragmentViewModelObservableEmptyClickListener = blankFragmentViewModel.observableEmptyClickListener;
                    // read blankFragmentViewModel.observableVisibleEmpty
                    blankFragmentViewModelObservableVisibleEmpty = blankFragmentViewModel.observableVisibleEmpty;
                }
                updateRegistration(4, blankFragmentViewModelObservableEmptyClickListener);
                updateRegistration(9, blankFragmentViewModelObservableVisibleEmpty);


                if (blankFragmentViewModelObservableEmptyClickListener != null) {
                    // read blankFragmentViewModel.observableEmptyClickListener.get()
                    blankFragmentViewModelObservableEmptyClickListenerGet = blankFragmentViewModelObservableEmptyClickListener.get();
                }
                if (blankFragmentViewModelObservableVisibleEmpty != null) {
                    // read blankFragmentViewModel.observableVisibleEmpty.get()
                    blankFragmentViewModelObservableVisibleEmptyGet = blankFragmentViewModelObservableVisibleEmpty.get();
                }


                // read ViewDataBinding.safeUnbox(blankFragmentViewModel.observableVisibleEmpty.get())
                blankFragmentViewModelObservableVisibleEmptySafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(blankFragmentViewModelObservableVisibleEmptyGet);
            }
            // observableRefreshStatus (bit 5) feeds onFinishRefresh.
            if ((dirtyFlags & 0xc20L) != 0) {
                if (blankFragmentViewModel != null) {
                    // read blankFragmentViewModel.observableRefreshStatus
                    blankFragmentViewModelObservableRefreshStatus = blankFragmentViewModel.observableRefreshStatus;
                }
                updateRegistration(5, blankFragmentViewModelObservableRefreshStatus);


                if (blankFragmentViewModelObservableRefreshStatus != null) {
                    // read blankFragmentViewModel.observableRefreshStatus.get()
                    blankFragmentViewModelObservableRefreshStatusGet = blankFragmentViewModelObservableRefreshStatus.get();
                }


                // read ViewDataBinding.safeUnbox(blankFragmentViewModel.observableRefreshStatus.get())
                blankFragmentViewModelObservableRefreshStatusSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(blankFragmentViewModelObservableRefreshStatusGet);
            }
            // observableFieldIsEnableRefresh (bit 6) feeds enableLoadRefresh.
            if ((dirtyFlags & 0xc40L) != 0) {
                if (blankFragmentViewModel != null) {
                    // read blankFragmentViewModel.observableFieldIsEnableRefresh
                    blankFragmentViewModelObservableFieldIsEnableRefresh = blankFragmentViewModel.observableFieldIsEnableRefresh;
                }
                updateRegistration(6, blankFragmentViewModelObservableFieldIsEnableRefresh);


                if (blankFragmentViewModelObservableFieldIsEnableRefresh != null) {
                    // read blankFragmentViewModel.observableFieldIsEnableRefresh.get()
                    blankFragmentViewModelObservableFieldIsEnableRefreshGet = blankFragmentViewModelObservableFieldIsEnableRefresh.get();
                }


                // read ViewDataBinding.safeUnbox(blankFragmentViewModel.observableFieldIsEnableRefresh.get())
                blankFragmentViewModelObservableFieldIsEnableRefreshSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(blankFragmentViewModelObservableFieldIsEnableRefreshGet);
            }
            // observableFinishDelayed (bit 7) feeds onFinishDelayed.
            if ((dirtyFlags & 0xc80L) != 0) {
                if (blankFragmentViewModel != null) {
                    // read blankFragmentViewModel.observableFinishDelayed
                    blankFragmentViewModelObservableFinishDelayed = blankFragmentViewModel.observableFinishDelayed;
                }
                updateRegistration(7, blankFragmentViewModelObservableFinishDelayed);


                if (blankFragmentViewModelObservableFinishDelayed != null) {
                    // read blankFragmentViewModel.observableFinishDelayed.get()
                    blankFragmentViewModelObservableFinishDelayedGet = blankFragmentViewModelObservableFinishDelayed.get();
                }


                // read ViewDataBinding.safeUnbox(blankFragmentViewModel.observableFinishDelayed.get())
                blankFragmentViewModelObservableFinishDelayedSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(blankFragmentViewModelObservableFinishDelayedGet);
            }
            // 0xd00 is bit 8 (0x100) plus 0x400 and 0x800. It does not read as 0xc00 plus a low
            // bit because bit 8 falls in the same hex digit as those two.
            if ((dirtyFlags & 0xd00L) != 0) {
                if (blankFragmentViewModel != null) {
                    // read blankFragmentViewModel.observableFieldIsEnableMore
                    blankFragmentViewModelObservableFieldIsEnableMore = blankFragmentViewModel.observableFieldIsEnableMore;
                }
                updateRegistration(8, blankFragmentViewModelObservableFieldIsEnableMore);


                if (blankFragmentViewModelObservableFieldIsEnableMore != null) {
                    // read blankFragmentViewModel.observableFieldIsEnableMore.get()
                    blankFragmentViewModelObservableFieldIsEnableMoreGet = blankFragmentViewModelObservableFieldIsEnableMore.get();
                }


                // read ViewDataBinding.safeUnbox(blankFragmentViewModel.observableFieldIsEnableMore.get())
                blankFragmentViewModelObservableFieldIsEnableMoreSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(blankFragmentViewModelObservableFieldIsEnableMoreGet);
            }
        }
        // Each apply step reuses the mask of its read block, so a view call runs only when its
        // values were just read. The five refresh-layout calls that follow always run in this
        // fixed order when their bits are set.
        if ((dirtyFlags & 0xc80L) != 0) {
            com.gt.base.binding.viewadapter.CommonBindAdapter.onFinishDelayed(this.mboundView1, blankFragmentViewModelObservableFinishDelayedSafeUnbox);
        }
        if ((dirtyFlags & 0xc08L) != 0) {
            com.gt.base.binding.viewadapter.CommonBindAdapter.onFinishLoadMore(this.mboundView1, blankFragmentViewModelObservableFinishMoreDelayedSafeUnbox);
        }
        if ((dirtyFlags & 0xc20L) != 0) {
            com.gt.base.binding.viewadapter.CommonBindAdapter.onFinishRefresh(this.mboundView1, blankFragmentViewModelObservableRefreshStatusSafeUnbox);
        }
        if ((dirtyFlags & 0xc40L) != 0) {
            com.gt.base.binding.viewadapter.CommonBindAdapter.enableLoadRefresh(this.mboundView1, blankFragmentViewModelObservableFieldIsEnableRefreshSafeUnbox);
        }
        if ((dirtyFlags & 0xd00L) != 0) {
            com.gt.base.binding.viewadapter.CommonBindAdapter.enableLoadMore(this.mboundView1, blankFragmentViewModelObservableFieldIsEnableMoreSafeUnbox);
        }
        // Both commands go to the refresh layout in a single call; with a null model both are
        // null.
        if ((dirtyFlags & 0xc00L) != 0) {
            com.gt.base.binding.viewadapter.smartrefreshlayout.ViewAdapter.onRefreshAndLoadMoreCommand(this.mboundView1, blankFragmentViewModelObservableRefreshListener, blankFragmentViewModelObservableMoreListener);
        }
        if ((dirtyFlags & 0xc01L) != 0) {
            // A null string, from an unset field or a null model, is passed straight to the empty
            // view.
            com.gt.library.widget.emptyview.EmptyTipView.onBindEmptyView(this.mboundView3, blankFragmentViewModelObservableEmptyStringGet);
        }
        if ((dirtyFlags & 0xc02L) != 0) {
            com.gt.library.widget.emptyview.EmptyTipView.onBindEmptyButtonIsVisible(this.mboundView3, blankFragmentViewModelObservableButtonVisibleEmptySafeUnbox);
        }
        if ((dirtyFlags & 0xe10L) != 0) {
            com.gt.library.widget.emptyview.EmptyTipView.onBindEmpty(this.mboundView3, blankFragmentViewModelObservableEmptyClickListenerGet, blankFragmentViewModelObservableVisibleEmptySafeUnbox);
        }
        if ((dirtyFlags & 0xc04L) != 0) {
            // The adapter setup is reapplied whenever the list or the model changes. itemCompany
            // supplies the item binding and adapterCrumb the adapter instance, while item ids, a
            // view holder factory and a diff config are passed as null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, blankFragmentViewModelItemCompany, blankFragmentViewModelObservableListData, blankFragmentViewModelAdapterCrumb, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null, (androidx.recyclerview.widget.AsyncDifferConfig)null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): blankFragmentViewModel.observableEmptyString
        flag 1 (0x2L): blankFragmentViewModel.observableButtonVisibleEmpty
        flag 2 (0x4L): blankFragmentViewModel.observableListData
        flag 3 (0x8L): blankFragmentViewModel.observableFinishMoreDelayed
        flag 4 (0x10L): blankFragmentViewModel.observableEmptyClickListener
        flag 5 (0x20L): blankFragmentViewModel.observableRefreshStatus
        flag 6 (0x40L): blankFragmentViewModel.observableFieldIsEnableRefresh
        flag 7 (0x80L): blankFragmentViewModel.observableFinishDelayed
        flag 8 (0x100L): blankFragmentViewModel.observableFieldIsEnableMore
        flag 9 (0x200L): blankFragmentViewModel.observableVisibleEmpty
        flag 10 (0x400L): blankFragmentViewModel
        flag 11 (0x800L): null
    flag mapping end*/
}
