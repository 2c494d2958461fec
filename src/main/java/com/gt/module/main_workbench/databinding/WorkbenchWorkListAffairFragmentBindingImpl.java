/*
 * Binds the work-list layout to a WorkbenchWorkListAffairViewModel: it maps the inflated views
 * into fields, watches seventeen observable members of the view model, and pushes their values
 * into the views through static binding adapters. Each change is one bit in mDirtyFlags: bits 0 to
 * 16 stand for observable local ids 0 to 16, bit 17 (0x20000) for a new view model and bit 18
 * (0x40000) for full invalidation. Setters, invalidateAll and onFieldChange only set bits and
 * request a rebind; executeBindings takes and clears the mask, re-reads what the bits call for and
 * applies it. All mask access is under synchronized(this).
 */
package com.gt.module.main_workbench.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.AsyncDifferConfig;
import androidx.recyclerview.widget.RecyclerView;

import com.gt.base.adapter.CommonReclerviewAdapter;
import com.gt.base.binding.command.BindingCommand;
import com.gt.base.binding.viewadapter.CommonBindAdapter;
import com.gt.base.binding.viewadapter.view.ViewAdapter;
import com.gt.library.widget.emptyview.EmptyTipView;
import com.gt.library.widget.text.GTMsgView;
import com.gt.module.main_workbench.BR;
import com.gt.module.main_workbench.R;
import com.gt.module.main_workbench.binding.BindAdapter;
import com.gt.module.main_workbench.viewmodel.WorkbenchWorkListAffairViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.collections.MergeObservableList;

/**
 * The view fields used below without an mbound prefix, and mListAffairViewmodel, come from the
 * base binding class; this class adds the views that have no id, the static layout tables and the
 * dirty-mask logic.
 */
public class WorkbenchWorkListAffairFragmentBindingImpl extends WorkbenchWorkListAffairFragmentBinding {

    /**
     * No included layouts are bound, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that carry an id but no binding expression; mapBindings puts them at slots 13, 14 and
     * 15 of its result array, which the private constructor casts to RelativeLayout, RadioGroup
     * and ConstraintLayout.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_tools_layout, 13);
        sViewsWithIds.put(R.id.rg_title, 14);
        sViewsWithIds.put(R.id.cl_right, 15);
    }
    /**
     * Bound views without an id are reachable only by slot number and are kept here: slot 0 is the
     * root, 1 the text that takes the batch command and its visibility, 5 the badge fed by
     * obsPendingReadCount, 9 the image driven by isShowFilter, and 10 the refresh layout.
     */
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final SmartRefreshLayout mboundView10;
    @NonNull
    private final GTMsgView mboundView5;
    @NonNull
    private final ImageView mboundView9;

    /**
     * Entry point after inflation: mapBindings walks the root and returns a 16-entry array, slots
     * 0 to 15, holding every tagged or id-listed view; the private constructor then unpacks it.
     */
    public WorkbenchWorkListAffairFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    /**
     * The 17 given to the base class is the number of observable local ids, 0 to 16, used by
     * onFieldChange and updateRegistration; each cast must match the layout's view type or
     * construction fails with ClassCastException.
     */
    private WorkbenchWorkListAffairFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 17
                , (ConstraintLayout) bindings[15]
                , (EmptyTipView) bindings[12]
                , (ImageView) bindings[6]
                , (RadioButton) bindings[2]
                , (RadioButton) bindings[4]
                , (RecyclerView) bindings[11]
                , (RadioGroup) bindings[14]
                , (RelativeLayout) bindings[13]
                , (RelativeLayout) bindings[7]
                , (GTMsgView) bindings[3]
                , (TextView) bindings[8]
                );
        // Tags are cleared once mapBindings has used them to place each view in the array.
        this.emptyTipview.setTag(null);
        this.ivRightArrow.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (SmartRefreshLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView5 = (GTMsgView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView9 = (ImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.rbTitle1.setTag(null);
        this.rbTitle2.setTag(null);
        this.recyclerView.setTag(null);
        this.rllayoutFilter.setTag(null);
        this.rtvMsgTip.setTag(null);
        this.tvFilter.setTag(null);
        // Stores this binding on the root view so it can be found from the view later.
        setRootTag(root);
        // Schedules the first pass so every value is applied, using null, 0 and false defaults if
        // no view model has been set by then.
        invalidateAll();
    }

    /**
     * Only bit 18 is set; it is part of every mask in executeBindings, so one pass re-reads and
     * re-applies everything. Plain assignment is enough because this bit already covers the work
     * of every other bit.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40000L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set; the layout has no included bindings, so nothing else needs
     * asking.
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
     * Only BR.listAffairViewmodel is accepted; any other id changes nothing and returns false so
     * the caller knows the layout has no such variable. A value of the wrong type throws
     * ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.listAffairViewmodel == variableId) {
            setListAffairViewmodel((WorkbenchWorkListAffairViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the view model before setting bit 17 under the lock; every mask in executeBindings
     * contains that bit, so a new instance, or null, re-reads every member and moves each listener
     * registration to it.
     */
    @Override
    public void setListAffairViewmodel(@Nullable WorkbenchWorkListAffairViewModel ListAffairViewmodel) {
        this.mListAffairViewmodel = ListAffairViewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        // Observers of this binding hear of the variable change, then executeBindings is
        // scheduled; the bit is already set by the time that pass runs.
        notifyPropertyChanged(BR.listAffairViewmodel);
        super.requestRebind();
    }

    /**
     * Called when a registered observable reports a change; localFieldId is the id given to
     * updateRegistration and picks a handler that sets bit 1 << localFieldId, so id 13, the merged
     * list, sets 0x2000. An unknown id returns false and no rebind is requested.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeListAffairViewmodelObsPendingReadCount((ObservableField<Integer>) object, fieldId);
            case 1 :
                return onChangeListAffairViewmodelObsTypeTitle((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeListAffairViewmodelIsCheckPendingRead((ObservableField<Boolean>) object, fieldId);
            case 3 :
                return onChangeListAffairViewmodelObsPendingIsHasMsg((ObservableField<Boolean>) object, fieldId);
            case 4 :
                return onChangeListAffairViewmodelObservableButtonVisibleEmpty((ObservableField<Boolean>) object, fieldId);
            case 5 :
                return onChangeListAffairViewmodelIsShowBatchProcess((ObservableField<Boolean>) object, fieldId);
            case 6 :
                return onChangeListAffairViewmodelObsPendingCount((ObservableField<Integer>) object, fieldId);
            case 7 :
                return onChangeListAffairViewmodelObservableFinishDelayed((ObservableField<Boolean>) object, fieldId);
            case 8 :
                return onChangeListAffairViewmodelIsShowFilter((ObservableField<Boolean>) object, fieldId);
            case 9 :
                return onChangeListAffairViewmodelObservableEmptyString((ObservableField<String>) object, fieldId);
            case 10 :
                return onChangeListAffairViewmodelIsCheckPending((ObservableField<Boolean>) object, fieldId);
            case 11 :
                return onChangeListAffairViewmodelObservableEmptyClickListener((ObservableField<View.OnClickListener>) object, fieldId);
            case 12 :
                return onChangeListAffairViewmodelObservableRefreshStatus((ObservableField<Boolean>) object, fieldId);
            case 13 :
                return onChangeListAffairViewmodelMergeObservable((MergeObservableList) object, fieldId);
            case 14 :
                return onChangeListAffairViewmodelObservableVisibleEmpty((ObservableField<Boolean>) object, fieldId);
            case 15 :
                return onChangeListAffairViewmodelObsPendingReadIsHasMsg((ObservableField<Boolean>) object, fieldId);
            case 16 :
                return onChangeListAffairViewmodelObservableFinishMoreDelayed((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Every handler has this shape: ObservableField reports a set with field id 0, which is
     * BR._all, so the bit is set and true returned; other field ids are ignored. Bit 0x1 belongs
     * to mask 0x68001 and drives the badge in mboundView5.
     */
    private boolean onChangeListAffairViewmodelObsPendingReadCount(ObservableField<Integer> ListAffairViewmodelObsPendingReadCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 appears only in mask 0x60002, so a new title re-runs just the text binding of
     * tvFilter.
     */
    private boolean onChangeListAffairViewmodelObsTypeTitle(ObservableField<String> ListAffairViewmodelObsTypeTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 is in mask 0x60004 and also in 0x60404, so checkPendingImg is re-read with the new
     * state before rbTitle2 is rebound.
     */
    private boolean onChangeListAffairViewmodelIsCheckPendingRead(ObservableField<Boolean> ListAffairViewmodelIsCheckPendingRead, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 shares mask 0x60048 with the pending count, so either change re-reads both and
     * rebinds rtvMsgTip with the pair.
     */
    private boolean onChangeListAffairViewmodelObsPendingIsHasMsg(ObservableField<Boolean> ListAffairViewmodelObsPendingIsHasMsg, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 re-runs only the empty view's button visibility binding.
     */
    private boolean onChangeListAffairViewmodelObservableButtonVisibleEmpty(ObservableField<Boolean> ListAffairViewmodelObservableButtonVisibleEmpty, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 re-runs only the visibility binding of mboundView1.
     */
    private boolean onChangeListAffairViewmodelIsShowBatchProcess(ObservableField<Boolean> ListAffairViewmodelIsShowBatchProcess, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 is the other half of mask 0x60048; count and has-message flag always reach
     * rtvMsgTip together.
     */
    private boolean onChangeListAffairViewmodelObsPendingCount(ObservableField<Integer> ListAffairViewmodelObsPendingCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 re-runs onFinishDelayed on the refresh layout and nothing else.
     */
    private boolean onChangeListAffairViewmodelObservableFinishDelayed(ObservableField<Boolean> ListAffairViewmodelObservableFinishDelayed, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 drives three bindings at once: the image in mboundView9, the filter layout and the
     * filter text, all from one isShowFilter value.
     */
    private boolean onChangeListAffairViewmodelIsShowFilter(ObservableField<Boolean> ListAffairViewmodelIsShowFilter, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 re-runs only the empty view's text binding; a null string is passed on as null.
     */
    private boolean onChangeListAffairViewmodelObservableEmptyString(ObservableField<String> ListAffairViewmodelObservableEmptyString, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 is in mask 0x60400 and in 0x60404, so rbTitle1 is rebound with a freshly read
     * checkPendingImg.
     */
    private boolean onChangeListAffairViewmodelIsCheckPending(ObservableField<Boolean> ListAffairViewmodelIsCheckPending, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 shares mask 0x64800 with the empty-visibility flag because onBindEmpty takes both;
     * it is not in the inner 0x64000 check, so a listener change alone does not touch the list's
     * visibility.
     */
    private boolean onChangeListAffairViewmodelObservableEmptyClickListener(ObservableField<View.OnClickListener> ListAffairViewmodelObservableEmptyClickListener, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000 re-runs onFinishRefresh on the refresh layout and nothing else.
     */
    private boolean onChangeListAffairViewmodelObservableRefreshStatus(ObservableField<Boolean> ListAffairViewmodelObservableRefreshStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2000 marks the merged list; the library's list listener also reports content changes
     * with field id 0, so list edits re-read adapter, itemBinding and list and call setAdapter
     * again.
     */
    private boolean onChangeListAffairViewmodelMergeObservable(MergeObservableList ListAffairViewmodelMergeObservable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4000 is the only field bit in inner mask 0x64000, so besides bits 17 and 18 it alone
     * recomputes recyclerVisible and the list's visibility.
     */
    private boolean onChangeListAffairViewmodelObservableVisibleEmpty(ObservableField<Boolean> ListAffairViewmodelObservableVisibleEmpty, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8000 pairs with bit 0x1 in mask 0x68001; both values are re-read and handed to
     * mboundView5 together.
     */
    private boolean onChangeListAffairViewmodelObsPendingReadIsHasMsg(ObservableField<Boolean> ListAffairViewmodelObsPendingReadIsHasMsg, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10000 is the highest field bit; its mask 0x70000 re-runs only onFinishLoadMore on the
     * refresh layout.
     */
    private boolean onChangeListAffairViewmodelObservableFinishMoreDelayed(ObservableField<Boolean> ListAffairViewmodelObservableFinishMoreDelayed, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in two phases: the first reads from the view model what the set bits need, the second
     * applies the values, so every adapter gets values from one snapshot of the mask. Each mask
     * ORs field bits with 0x60000, the view-model and invalidate-all bits. For example a change to
     * obsPendingReadCount alone gives 0x1, which passes 0x68001 but fails 0x60000 and every other
     * mask, so only mboundView5 is rebound.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a change arriving during this pass sets a fresh
        // bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once and every block uses this local, so a setter call during the
        // pass only affects the next pass.
        WorkbenchWorkListAffairViewModel listAffairViewmodel = mListAffairViewmodel;
        // Locals start as null, 0 or false; with a null view model they keep these values and the
        // views receive those defaults.
        ObservableField<Integer> listAffairViewmodelObsPendingReadCount = null;
        ObservableField<Boolean> listAffairViewmodelObsPendingReadIsHasMsg = null;
        Integer listAffairViewmodelObsPendingReadCountGet = null;
        Boolean listAffairViewmodelObsPendingReadIsHasMsgGet = null;
        int listAffairViewmodelObsPendingReadCountGetSafeUnbox = 0;
        boolean listAffairViewmodelObsPendingReadIsHasMsgGetSafeUnbox = false;
        ObservableField<String> listAffairViewmodelObsTypeTitle = null;
        String listAffairViewmodelObsTypeTitleGet = null;
        ObservableField<Boolean> listAffairViewmodelIsCheckPendingRead = null;
        Boolean listAffairViewmodelIsCheckPendingReadGet = null;
        boolean listAffairViewmodelIsCheckPendingReadGetSafeUnbox = false;
        BindingCommand listAffairViewmodelOnClickPendingCommand = null;
        BindingCommand listAffairViewmodelOnClickPendingReadCommand = null;
        BindingCommand listAffairViewmodelObservableMoreListener = null;
        BindingCommand listAffairViewmodelOnClickBatchCommand = null;
        BindingCommand listAffairViewmodelOnClickFilterCommand = null;
        int listAffairViewmodelEmptyImageHeigth = 0;
        int listAffairViewmodelEmptyImageWidth = 0;
        BindingCommand listAffairViewmodelObservableRefreshListener = null;
        BindingCommand listAffairViewmodelOnClicklLaunchAppByUrlCommand = null;
        ObservableField<Boolean> listAffairViewmodelObsPendingIsHasMsg = null;
        ObservableField<Integer> listAffairViewmodelObsPendingCount = null;
        Boolean listAffairViewmodelObsPendingIsHasMsgGet = null;
        Integer listAffairViewmodelObsPendingCountGet = null;
        boolean listAffairViewmodelObsPendingIsHasMsgGetSafeUnbox = false;
        int listAffairViewmodelObsPendingCountGetSafeUnbox = 0;
        ObservableField<Boolean> listAffairViewmodelObservableButtonVisibleEmpty = null;
        Boolean listAffairViewmodelObservableButtonVisibleEmptyGet = null;
        boolean buttonVisibleEmptyGetSafeUnbox = false;
        int listAffairViewmodelCheckPendingImg = 0;
        ObservableField<Boolean> listAffairViewmodelIsShowBatchProcess = null;
        Boolean listAffairViewmodelIsShowBatchProcessGet = null;
        boolean isShowBatchProcessGetSafeUnbox = false;
        ObservableField<Boolean> listAffairViewmodelObservableFinishDelayed = null;
        Boolean listAffairViewmodelObservableFinishDelayedGet = null;
        boolean observableFinishDelayedGetSafeUnbox = false;
        ObservableField<Boolean> listAffairViewmodelIsShowFilter = null;
        Boolean listAffairViewmodelIsShowFilterGet = null;
        boolean isShowFilterGetSafeUnbox = false;
        ObservableField<String> listAffairViewmodelObservableEmptyString = null;
        String listAffairViewmodelObservableEmptyStringGet = null;
        CommonReclerviewAdapter adapter = null;
        ItemBinding listAffairViewmodelItemBinding = null;
        MergeObservableList listAffairViewmodelMergeObservable = null;
        ObservableField<Boolean> listAffairViewmodelIsCheckPending = null;
        Boolean listAffairViewmodelIsCheckPendingGet = null;
        boolean listAffairViewmodelIsCheckPendingGetSafeUnbox = false;
        ObservableField<View.OnClickListener> listAffairViewmodelObservableEmptyClickListener = null;
        ObservableField<Boolean> listAffairViewmodelObservableVisibleEmpty = null;
        View.OnClickListener listAffairViewmodelObservableEmptyClickListenerGet = null;
        Boolean listAffairViewmodelObservableVisibleEmptyGet = null;
        boolean listAffairViewmodelObservableVisibleEmptyGetSafeUnbox = false;
        boolean recyclerVisible = false;
        ObservableField<Boolean> listAffairViewmodelObservableRefreshStatus = null;
        Boolean listAffairViewmodelObservableRefreshStatusGet = null;
        boolean observableRefreshStatusGetSafeUnbox = false;
        ObservableField<Boolean> listAffairViewmodelObservableFinishMoreDelayed = null;
        Boolean listAffairViewmodelObservableFinishMoreDelayedGet = null;
        boolean listAffairViewmodelObservableFinishMoreDelayedGetSafeUnbox = false;

        // 0x7ffff covers bits 0 to 18; if none is set nothing is read, and every apply step is
        // skipped too because each of its masks lies inside this one.
        if ((dirtyFlags & 0x7ffffL) != 0) {


            // Count and has-message flag are read together because the badge binding takes both;
            // safeUnbox turns a null Integer into 0 and a null Boolean into false.
            if ((dirtyFlags & 0x68001L) != 0) {

                    if (listAffairViewmodel != null) {
                        // read listAffairViewmodel.obsPendingReadCount
                        listAffairViewmodelObsPendingReadCount = listAffairViewmodel.obsPendingReadCount;
                        // read listAffairViewmodel.obsPendingReadIsHasMsg
                        listAffairViewmodelObsPendingReadIsHasMsg = listAffairViewmodel.obsPendingReadIsHasMsg;
                    }
                    // Registering under ids 0 and 15 attaches a listener to the current fields and
                    // replaces whatever was registered under those ids; a null field leaves
                    // nothing registered.
                    updateRegistration(0, listAffairViewmodelObsPendingReadCount);
                    updateRegistration(15, listAffairViewmodelObsPendingReadIsHasMsg);


                    if (listAffairViewmodelObsPendingReadCount != null) {
                        // read listAffairViewmodel.obsPendingReadCount.get()
                        listAffairViewmodelObsPendingReadCountGet = listAffairViewmodelObsPendingReadCount.get();
                    }
                    if (listAffairViewmodelObsPendingReadIsHasMsg != null) {
                        // read listAffairViewmodel.obsPendingReadIsHasMsg.get()
                        listAffairViewmodelObsPendingReadIsHasMsgGet = listAffairViewmodelObsPendingReadIsHasMsg.get();
                    }


                // read androidx.databinding.ViewDataBinding.safeUnbox(listAffairViewmodel.obsPendingReadCount.get())
                listAffairViewmodelObsPendingReadCountGetSafeUnbox = ViewDataBinding.safeUnbox(listAffairViewmodelObsPendingReadCountGet);
                // read androidx.databinding.ViewDataBinding.safeUnbox(listAffairViewmodel.obsPendingReadIsHasMsg.get())
                listAffairViewmodelObsPendingReadIsHasMsgGetSafeUnbox = ViewDataBinding.safeUnbox(listAffairViewmodelObsPendingReadIsHasMsgGet);
            }
            // The title is not unboxed, so a null title reaches tvFilter as null.
            if ((dirtyFlags & 0x60002L) != 0) {

                    if (listAffairViewmodel != null) {
                        // read listAffairViewmodel.obsTypeTitle
                        listAffairViewmodelObsTypeTitle = listAffairViewmodel.obsTypeTitle;
                    }
                    updateRegistration(1, listAffairViewmodelObsTypeTitle);


                    if (listAffairViewmodelObsTypeTitle != null) {
                        // read listAffairViewmodel.obsTypeTitle.get()
                        listAffairViewmodelObsTypeTitleGet = listAffairViewmodelObsTypeTitle.get();
                    }
            }
            // Read on bit 2 or the view-model bits; the unboxed state later drives rbTitle2.
            if ((dirtyFlags & 0x60004L) != 0) {

                    if (listAffairViewmodel != null) {
                        // read listAffairViewmodel.isCheckPendingRead
                        listAffairViewmodelIsCheckPendingRead = listAffairViewmodel.isCheckPendingRead;
                    }
                    updateRegistration(2, listAffairViewmodelIsCheckPendingRead);


                    if (listAffairViewmodelIsCheckPendingRead != null) {
                        // read listAffairViewmodel.isCheckPendingRead.get()
                        listAffairViewmodelIsCheckPendingReadGet = listAffairViewmodelIsCheckPendingRead.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(listAffairViewmodel.isCheckPendingRead.get())
                    listAffairViewmodelIsCheckPendingReadGetSafeUnbox = ViewDataBinding.safeUnbox(listAffairViewmodelIsCheckPendingReadGet);
            }
            // These members are plain fields, not observables, so they are read only when the view
            // model is replaced or everything is invalidated; changing them in place has no effect
            // until then.
            if ((dirtyFlags & 0x60000L) != 0) {



                if (listAffairViewmodel != null) {
                    // read listAffairViewmodel.onClickPendingCommand
                    listAffairViewmodelOnClickPendingCommand = listAffairViewmodel.onClickPendingCommand;
                    // read listAffairViewmodel.onClickPendingReadCommand
                    listAffairViewmodelOnClickPendingReadCommand = listAffairViewmodel.onClickPendingReadCommand;
                    // read listAffairViewmodel.observableMoreListener
                    listAffairViewmodelObservableMoreListener = listAffairViewmodel.observableMoreListener;
                    // read listAffairViewmodel.onClickBatchCommand
                    listAffairViewmodelOnClickBatchCommand = listAffairViewmodel.onClickBatchCommand;
                    // read listAffairViewmodel.onClickFilterCommand
                    listAffairViewmodelOnClickFilterCommand = listAffairViewmodel.onClickFilterCommand;
                    // read listAffairViewmodel.emptyImageHeigth
                    listAffairViewmodelEmptyImageHeigth = listAffairViewmodel.emptyImageHeigth;
                    // read listAffairViewmodel.emptyImageWidth
                    listAffairViewmodelEmptyImageWidth = listAffairViewmodel.emptyImageWidth;
                    // read listAffairViewmodel.observableRefreshListener
                    listAffairViewmodelObservableRefreshListener = listAffairViewmodel.observableRefreshListener;
                    // read listAffairViewmodel.onClicklLaunchAppByUrlCommand
                    listAffairViewmodelOnClicklLaunchAppByUrlCommand = listAffairViewmodel.onClicklLaunchAppByUrlCommand;
                }
            }
            // Read together because rtvMsgTip takes both; a null count binds as 0 and a null flag
            // as false.
            if ((dirtyFlags & 0x60048L) != 0) {


                    if (listAffairViewmodel != null) {
                        // read listAffairViewmodel.obsPendingIsHasMsg
                        listAffairViewmodelObsPendingIsHasMsg = listAffairViewmodel.obsPendingIsHasMsg;
                        // read listAffairViewmodel.obsPendingCount
                        listAffairViewmodelObsPendingCount = listAffairViewmodel.obsPendingCount;
                    }
                    updateRegistration(3, listAffairViewmodelObsPendingIsHasMsg);
                    updateRegistration(6, listAffairViewmodelObsPendingCount);


                    if (listAffairViewmodelObsPendingIsHasMsg != null) {
                        // read listAffairViewmodel.obsPendingIsHasMsg.get()
                        listAffairViewmodelObsPendingIsHasMsgGet = listAffairViewmodelObsPendingIsHasMsg.get();
                    }
                    if (listAffairViewmodelObsPendingCount != null) {
                        // read listAffairViewmodel.obsPendingCount.get()
                        listAffairViewmodelObsPendingCountGet = listAffairViewmodelObsPendingCount.get();
                    }


                // read androidx.databinding.ViewDataBinding.safeUnbox(listAffairViewmodel.obsPendingIsHasMsg.get())
                listAffairViewmodelObsPendingIsHasMsgGetSafeUnbox = ViewDataBinding.safeUnbox(listAffairViewmodelObsPendingIsHasMsgGet);
                // read androidx.databinding.ViewDataBinding.safeUnbox(listAffairViewmodel.obsPendingCount.get())
                listAffairViewmodelObsPendingCountGetSafeUnbox = ViewDataBinding.safeUnbox(listAffairViewmodelObsPendingCountGet);
            }
            // The unboxed flag drives the empty view's button; null becomes false.
            if ((dirtyFlags & 0x60010L) != 0) {

                    if (listAffairViewmodel != null) {
                        // read listAffairViewmodel.observableButtonVisibleEmpty
                        listAffairViewmodelObservableButtonVisibleEmpty = listAffairViewmodel.observableButtonVisibleEmpty;
                    }
                    updateRegistration(4, listAffairViewmodelObservableButtonVisibleEmpty);


                    if (listAffairViewmodelObservableButtonVisibleEmpty != null) {
                        // read listAffairViewmodel.observableButtonVisibleEmpty.get()
                        listAffairViewmodelObservableButtonVisibleEmptyGet = listAffairViewmodelObservableButtonVisibleEmpty.get();
                    }


                // read androidx.databinding.ViewDataBinding.safeUnbox(listAffairViewmodel.observableButtonVisibleEmpty.get())
                buttonVisibleEmptyGetSafeUnbox = ViewDataBinding.safeUnbox(listAffairViewmodelObservableButtonVisibleEmptyGet);
            }
            // checkPendingImg is a plain field used by both radio buttons, so it is re-read when
            // either check state, bit 2 or bit 10, changes.
            if ((dirtyFlags & 0x60404L) != 0) {



                if (listAffairViewmodel != null) {
                    // read listAffairViewmodel.checkPendingImg
                    listAffairViewmodelCheckPendingImg = listAffairViewmodel.checkPendingImg;
                }
            }
            // Drives the visibility of mboundView1; null unboxes to false.
            if ((dirtyFlags & 0x60020L) != 0) {

                    if (listAffairViewmodel != null) {
                        // read listAffairViewmodel.isShowBatchProcess
                        listAffairViewmodelIsShowBatchProcess = listAffairViewmodel.isShowBatchProcess;
                    }
                    updateRegistration(5, listAffairViewmodelIsShowBatchProcess);


                    if (listAffairViewmodelIsShowBatchProcess != null) {
                        // read listAffairViewmodel.isShowBatchProcess.get()
                        listAffairViewmodelIsShowBatchProcessGet = listAffairViewmodelIsShowBatchProcess.get();
                    }


                // read androidx.databinding.ViewDataBinding.safeUnbox(listAffairViewmodel.isShowBatchProcess.get())
                isShowBatchProcessGetSafeUnbox = ViewDataBinding.safeUnbox(listAffairViewmodelIsShowBatchProcessGet);
            }
            // Drives onFinishDelayed on the refresh layout; null unboxes to false.
            if ((dirtyFlags & 0x60080L) != 0) {

                    if (listAffairViewmodel != null) {
                        // read listAffairViewmodel.observableFinishDelayed
                        listAffairViewmodelObservableFinishDelayed = listAffairViewmodel.observableFinishDelayed;
                    }
                    updateRegistration(7, listAffairViewmodelObservableFinishDelayed);


                    if (listAffairViewmodelObservableFinishDelayed != null) {
                        // read listAffairViewmodel.observableFinishDelayed.get()
                        listAffairViewmodelObservableFinishDelayedGet = listAffairViewmodelObservableFinishDelayed.get();
                    }


                // read androidx.databinding.ViewDataBinding.safeUnbox(listAffairViewmodel.observableFinishDelayed.get())
                observableFinishDelayedGetSafeUnbox = ViewDataBinding.safeUnbox(listAffairViewmodelObservableFinishDelayedGet);
            }
            // One read of isShowFilter feeds three view bindings in the apply phase.
            if ((dirtyFlags & 0x60100L) != 0) {

                    if (listAffairViewmodel != null) {
                        // read listAffairViewmodel.isShowFilter
                        listAffairViewmodelIsShowFilter = listAffairViewmodel.isShowFilter;
                    }
                    updateRegistration(8, listAffairViewmodelIsShowFilter);


                    if (listAffairViewmodelIsShowFilter != null) {
                        // read listAffairViewmodel.isShowFilter.get()
                        listAffairViewmodelIsShowFilterGet = listAffairViewmodelIsShowFilter.get();
                    }


                // read androidx.databinding.ViewDataBinding.safeUnbox(listAffairViewmodel.isShowFilter.get())
                isShowFilterGetSafeUnbox = ViewDataBinding.safeUnbox(listAffairViewmodelIsShowFilterGet);
            }
            // Text for the empty view; not unboxed, so null is passed on.
            if ((dirtyFlags & 0x60200L) != 0) {

                    if (listAffairViewmodel != null) {
                        // read listAffairViewmodel.observableEmptyString
                        listAffairViewmodelObservableEmptyString = listAffairViewmodel.observableEmptyString;
                    }
                    updateRegistration(9, listAffairViewmodelObservableEmptyString);


                    if (listAffairViewmodelObservableEmptyString != null) {
                        // read listAffairViewmodel.observableEmptyString.get()
                        listAffairViewmodelObservableEmptyStringGet = listAffairViewmodelObservableEmptyString.get();
                    }
            }
            // Adapter, item binding and merged list are read together because setAdapter needs all
            // three; only the list is observable and is registered, under id 13.
            if ((dirtyFlags & 0x62000L) != 0) {



                if (listAffairViewmodel != null) {
                    // read listAffairViewmodel.adapter
                    adapter = listAffairViewmodel.adapter;
                    // read listAffairViewmodel.itemBinding
                    listAffairViewmodelItemBinding = listAffairViewmodel.itemBinding;
                    // read listAffairViewmodel.mergeObservable
                    listAffairViewmodelMergeObservable = listAffairViewmodel.mergeObservable;
                }
                updateRegistration(13, listAffairViewmodelMergeObservable);
            }
            // State for rbTitle1, paired later with checkPendingImg.
            if ((dirtyFlags & 0x60400L) != 0) {

                    if (listAffairViewmodel != null) {
                        // read listAffairViewmodel.isCheckPending
                        listAffairViewmodelIsCheckPending = listAffairViewmodel.isCheckPending;
                    }
                    updateRegistration(10, listAffairViewmodelIsCheckPending);


                    if (listAffairViewmodelIsCheckPending != null) {
                        // read listAffairViewmodel.isCheckPending.get()
                        listAffairViewmodelIsCheckPendingGet = listAffairViewmodelIsCheckPending.get();
                    }


                // read androidx.databinding.ViewDataBinding.safeUnbox(listAffairViewmodel.isCheckPending.get())
                listAffairViewmodelIsCheckPendingGetSafeUnbox = ViewDataBinding.safeUnbox(listAffairViewmodelIsCheckPendingGet);
            }
            // Both observables are read when either changes, because onBindEmpty takes the click
            // listener and the visibility flag in one call.
            if ((dirtyFlags & 0x64800L) != 0) {

                    if (listAffairViewmodel != null) {
                        // read listAffairViewmodel.observableEmptyClickListener
                        listAffairViewmodelObservableEmptyClickListener = listAffairViewmodel.observableEmptyClickListener;
                        // read listAffairViewmodel.observableVisibleEmpty
                        listAffairViewmodelObservableVisibleEmpty = listAffairViewmodel.observableVisibleEmpty;
                    }
                    updateRegistration(11, listAffairViewmodelObservableEmptyClickListener);
                    updateRegistration(14, listAffairViewmodelObservableVisibleEmpty);



                    if (listAffairViewmodelObservableEmptyClickListener != null) {
                        // read listAffairViewmodel.observableEmptyClickListener.get()
                        listAffairViewmodelObservableEmptyClickListenerGet = listAffairViewmodelObservableEmptyClickListener.get();
                    }
                    if (listAffairViewmodelObservableVisibleEmpty != null) {
                        // read listAffairViewmodel.observableVisibleEmpty.get()
                        listAffairViewmodelObservableVisibleEmptyGet = listAffairViewmodelObservableVisibleEmpty.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(listAffairViewmodel.observableVisibleEmpty.get())
                    listAffairViewmodelObservableVisibleEmptyGetSafeUnbox = ViewDataBinding.safeUnbox(listAffairViewmodelObservableVisibleEmptyGet);
                // Only bit 14 or the view-model bits recompute this value; a listener change alone
                // leaves it false, but the list-visibility apply step uses the same 0x64000 mask
                // and is skipped as well.
                if ((dirtyFlags & 0x64000L) != 0) {
                    // the list is shown only while the empty view is hidden
                    recyclerVisible = !listAffairViewmodelObservableVisibleEmptyGetSafeUnbox;
                }
            }
            // Refresh status for onFinishRefresh; null unboxes to false.
            if ((dirtyFlags & 0x61000L) != 0) {

                    if (listAffairViewmodel != null) {
                        // read listAffairViewmodel.observableRefreshStatus
                        listAffairViewmodelObservableRefreshStatus = listAffairViewmodel.observableRefreshStatus;
                    }
                    updateRegistration(12, listAffairViewmodelObservableRefreshStatus);


                    if (listAffairViewmodelObservableRefreshStatus != null) {
                        // read listAffairViewmodel.observableRefreshStatus.get()
                        listAffairViewmodelObservableRefreshStatusGet = listAffairViewmodelObservableRefreshStatus.get();
                    }


                // read androidx.databinding.ViewDataBinding.safeUnbox(listAffairViewmodel.observableRefreshStatus.get())
                observableRefreshStatusGetSafeUnbox = ViewDataBinding.safeUnbox(listAffairViewmodelObservableRefreshStatusGet);
            }
            // Load-more status for onFinishLoadMore; null unboxes to false.
            if ((dirtyFlags & 0x70000L) != 0) {

                    if (listAffairViewmodel != null) {
                        // read listAffairViewmodel.observableFinishMoreDelayed
                        listAffairViewmodelObservableFinishMoreDelayed = listAffairViewmodel.observableFinishMoreDelayed;
                    }
                    updateRegistration(16, listAffairViewmodelObservableFinishMoreDelayed);


                    if (listAffairViewmodelObservableFinishMoreDelayed != null) {
                        // read listAffairViewmodel.observableFinishMoreDelayed.get()
                        listAffairViewmodelObservableFinishMoreDelayedGet = listAffairViewmodelObservableFinishMoreDelayed.get();
                    }


                // read androidx.databinding.ViewDataBinding.safeUnbox(listAffairViewmodel.observableFinishMoreDelayed.get())
                listAffairViewmodelObservableFinishMoreDelayedGetSafeUnbox = ViewDataBinding.safeUnbox(listAffairViewmodelObservableFinishMoreDelayedGet);
            }
        }
        // Apply phase: each block tests the same mask as the read block that filled its locals, so
        // no value is applied without having been read in this pass.
        if ((dirtyFlags & 0x60200L) != 0) {

            EmptyTipView.onBindEmptyView(this.emptyTipview, listAffairViewmodelObservableEmptyStringGet);
        }
        if ((dirtyFlags & 0x60010L) != 0) {

            EmptyTipView.onBindEmptyButtonIsVisible(this.emptyTipview, buttonVisibleEmptyGetSafeUnbox);
        }
        // Commands and image size come from plain fields, so these bindings run only for a new
        // view model or a full invalidation; with a null view model each command and size is null
        // or 0.
        if ((dirtyFlags & 0x60000L) != 0) {

            EmptyTipView.bindEmptyImgSize(this.emptyTipview, listAffairViewmodelEmptyImageWidth, listAffairViewmodelEmptyImageHeigth);
            ViewAdapter.onClickCommand(this.ivRightArrow, listAffairViewmodelOnClicklLaunchAppByUrlCommand, false, null, false);
            ViewAdapter.onClickCommand(this.mboundView1, listAffairViewmodelOnClickBatchCommand, false, null, false);
            // Refresh and load-more commands are bound in one call on the refresh layout.
            com.gt.base.binding.viewadapter.smartrefreshlayout.ViewAdapter.onRefreshAndLoadMoreCommand(this.mboundView10, listAffairViewmodelObservableRefreshListener, listAffairViewmodelObservableMoreListener);
            ViewAdapter.onClickCommand(this.rbTitle1, listAffairViewmodelOnClickPendingCommand, false, null, false);
            ViewAdapter.onClickCommand(this.rbTitle2, listAffairViewmodelOnClickPendingReadCommand, false, null, false);
            ViewAdapter.onClickCommand(this.rllayoutFilter, listAffairViewmodelOnClickFilterCommand, false, null, false);
        }
        // Uses the click listener and the visibility flag read under mask 0x64800.
        if ((dirtyFlags & 0x64800L) != 0) {

            EmptyTipView.onBindEmpty(this.emptyTipview, listAffairViewmodelObservableEmptyClickListenerGet, listAffairViewmodelObservableVisibleEmptyGetSafeUnbox);
        }
        // mboundView1 also receives the batch command in the block above; here only its visibility
        // changes.
        if ((dirtyFlags & 0x60020L) != 0) {

            CommonBindAdapter.bindJustVisible(this.mboundView1, isShowBatchProcessGetSafeUnbox);
        }
        // Each of the three refresh-layout states has its own mask, so a change to one does not
        // re-run the others.
        if ((dirtyFlags & 0x60080L) != 0) {

            CommonBindAdapter.onFinishDelayed(this.mboundView10, observableFinishDelayedGetSafeUnbox);
        }
        if ((dirtyFlags & 0x70000L) != 0) {

            CommonBindAdapter.onFinishLoadMore(this.mboundView10, listAffairViewmodelObservableFinishMoreDelayedGetSafeUnbox);
        }
        if ((dirtyFlags & 0x61000L) != 0) {

            CommonBindAdapter.onFinishRefresh(this.mboundView10, observableRefreshStatusGetSafeUnbox);
        }
        // mboundView5 gets the count from obsPendingReadCount and the flag from
        // obsPendingReadIsHasMsg.
        if ((dirtyFlags & 0x68001L) != 0) {

            GTMsgView.bindHasMsg(this.mboundView5, listAffairViewmodelObsPendingReadCountGetSafeUnbox, listAffairViewmodelObsPendingReadIsHasMsgGetSafeUnbox);
        }
        // All three filter views follow the single isShowFilter value.
        if ((dirtyFlags & 0x60100L) != 0) {

            BindAdapter.bindPopupImgViewByStatus(this.mboundView9, isShowFilterGetSafeUnbox);
            BindAdapter.bindMeetingStatusColorByStatus(this.rllayoutFilter, isShowFilterGetSafeUnbox);
            BindAdapter.bindPopupTextColorByStatus(this.tvFilter, isShowFilterGetSafeUnbox);
        }
        // rbTitle1 follows isCheckPending and rbTitle2 below follows isCheckPendingRead; both take
        // the same checkPendingImg.
        if ((dirtyFlags & 0x60400L) != 0) {

            BindAdapter.bindRadioButton(this.rbTitle1, listAffairViewmodelIsCheckPendingGetSafeUnbox, listAffairViewmodelCheckPendingImg);
        }
        if ((dirtyFlags & 0x60004L) != 0) {

            BindAdapter.bindRadioButton(this.rbTitle2, listAffairViewmodelIsCheckPendingReadGetSafeUnbox, listAffairViewmodelCheckPendingImg);
        }
        // Hidden whenever the empty view is shown, through recyclerVisible.
        if ((dirtyFlags & 0x64000L) != 0) {

            ViewAdapter.isVisible(this.recyclerView, recyclerVisible);
        }
        if ((dirtyFlags & 0x62000L) != 0) {

            // Attaches the view model's adapter with its item binding and merged list; item ids,
            // view-holder factory and differ config are passed as null.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, listAffairViewmodelItemBinding, listAffairViewmodelMergeObservable, adapter, (BindingRecyclerViewAdapter.ItemIds)null, (BindingRecyclerViewAdapter.ViewHolderFactory)null, (AsyncDifferConfig)null);
        }
        // rtvMsgTip gets the pending count and has-message flag read under mask 0x60048.
        if ((dirtyFlags & 0x60048L) != 0) {

            GTMsgView.bindHasMsg(this.rtvMsgTip, listAffairViewmodelObsPendingCountGetSafeUnbox, listAffairViewmodelObsPendingIsHasMsgGetSafeUnbox);
        }
        // tvFilter's text follows obsTypeTitle, while its colour is set by the isShowFilter block.
        if ((dirtyFlags & 0x60002L) != 0) {

            CommonBindAdapter.onBindData(this.tvFilter, listAffairViewmodelObsTypeTitleGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
