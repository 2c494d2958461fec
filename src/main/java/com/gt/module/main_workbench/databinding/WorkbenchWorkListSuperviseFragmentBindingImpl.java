/*
 * Binds a work-list screen's view model to its views: two tab radio buttons with message badges, a
 * filter pill with text and icon, an arrow button, a pull-to-refresh layout around a recycler
 * list, and an empty-state view. Setting the view model, or a change in any of its thirteen
 * registered observables, ORs a bit into mDirtyFlags and requests a rebind. executeBindings later
 * takes and clears those bits and pushes only the affected values into the views through binding
 * adapters. Plain, unobserved view model fields such as the click commands, the empty image size
 * and the refresh listeners are read only when the view model is replaced or everything is
 * invalidated.
 */
package com.gt.module.main_workbench.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.AsyncDifferConfig;

import com.gt.base.adapter.CommonReclerviewAdapter;
import com.gt.base.binding.command.BindingCommand;
import com.gt.base.binding.viewadapter.CommonBindAdapter;
import com.gt.base.binding.viewadapter.view.ViewAdapter;
import com.gt.library.widget.emptyview.EmptyTipView;
import com.gt.module.main_workbench.BR;
import com.gt.module.main_workbench.R;
import com.gt.module.main_workbench.binding.BindAdapter;
import com.gt.module.main_workbench.viewmodel.WorkbenchWorkListSuperViseViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.collections.MergeObservableList;

/**
 * Bit layout of mDirtyFlags: bits 0x1 to 0x1000 follow the local field ids 0 to 12 given to
 * updateRegistration (bit = 1 << id). 0x2000 marks a new view model and 0x4000 marks a full
 * invalidation. Bits 0x8000 to 0x40000 exist only inside executeBindings, where they carry the
 * filter colour and icon choice from one step to the next.
 */
public class WorkbenchWorkListSuperviseFragmentBindingImpl extends WorkbenchWorkListSuperviseFragmentBinding {

    /**
     * There are no included sub-layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps three views that have ids but no bound expression to slots 12, 13 and 14 of the
     * bindings array, so mapBindings can place them. The super constructor then receives them as
     * the RelativeLayout, RadioGroup and ConstraintLayout arguments.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rl_tools_layout, 12);
        sViewsWithIds.put(R.id.rg_title, 13);
        sViewsWithIds.put(R.id.cl_right, 14);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Clickable filter container: it gets onClickFilterCommand, and its activated state follows
     * obsHasFilter.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    /**
     * Text whose colour switches between the selected and unselected filter colours as
     * obsHasFilter changes.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Badge shown or hidden by obsTobeSelectedIsHasMsg.
     */
    @NonNull
    private final com.gt.library.widget.text.GTMsgView mboundView7;
    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated root and fills an array of 15 view slots. It finds bound
     * views by their tags and the id-only views through sViewsWithIds. The private constructor
     * then consumes that array.
     */
    public WorkbenchWorkListSuperviseFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    /**
     * The 13 passed to super is the number of local observable slots, which must match the ids 0
     * to 12 that onFieldChange switches on and that executeBindings registers.
     */
    private WorkbenchWorkListSuperviseFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 13
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (com.gt.library.widget.emptyview.EmptyTipView) bindings[11]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.RadioGroup) bindings[13]
            , (android.widget.RelativeLayout) bindings[12]
            , (com.gt.library.widget.text.GTMsgView) bindings[5]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[9]
            );
        // Clears the tags that mapBindings used to locate each bound view. The root instead gets
        // its binding tag through setRootTag, so the binding can still be looked up from the root
        // view.
        this.emptyTipview.setTag(null);
        this.ivFilter.setTag(null);
        this.ivRightArrow.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView7 = (com.gt.library.widget.text.GTMsgView) bindings[7];
        this.mboundView7.setTag(null);
        this.rbTitle1.setTag(null);
        this.rbTitle2.setTag(null);
        this.recyclerView.setTag(null);
        this.rtvMsgTip.setTag(null);
        this.slLayout.setTag(null);
        setRootTag(root);
        // Ends with a full invalidation so the first pass runs every branch, even before a view
        // model is set. Without a view model, every view binds to false, 0 or null.
        invalidateAll();
    }

    /**
     * Replaces the flags rather than ORing into them, setting 0x4000. Every mask tested in
     * executeBindings contains 0x4000, so the next pass recomputes and rebinds all views.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4000L;
        }
        // Schedules executeBindings instead of running it inline, so a burst of changes can
        // collapse into a single pass.
        requestRebind();
    }

    /**
     * Stays true while any bit is set, including the initial -1 before the constructor's
     * invalidateAll replaces it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Only the view model variable belongs to this layout. Any other id leaves the binding
     * untouched and returns false, so the caller can tell the variable was not accepted.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.listSuperViseViewmodel == variableId) {
            setListSuperViseViewmodel((com.gt.module.main_workbench.viewmodel.WorkbenchWorkListSuperViseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is accepted. The next pass then reads no fields, hands null to each updateRegistration
     * so the old observable listeners are dropped, and binds false, 0 or null everywhere.
     */
    @Override
    public void setListSuperViseViewmodel(@Nullable com.gt.module.main_workbench.viewmodel.WorkbenchWorkListSuperViseViewModel ListSuperViseViewmodel) {
        // The field is stored before the flag is raised, so the pass the flag triggers already
        // sees the new view model.
        this.mListSuperViseViewmodel = ListSuperViseViewmodel;
        synchronized(this) {
            // 0x2000 is part of every mask in executeBindings, so a new view model rebinds every
            // view, including the unobserved command and listener fields.
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(BR.listSuperViseViewmodel);
        super.requestRebind();
    }

    /**
     * Dispatches on the local field id that updateRegistration assigned to each observable. The
     * case numbers must stay in step with the ids used in executeBindings. Each handler sets bit 1
     * << id, and an unknown id returns false so no rebind is requested.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeListSuperViseViewmodelObsHasFilter((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeListSuperViseViewmodelIsTobeSelected((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeListSuperViseViewmodelObservableFinishMoreDelayed((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeListSuperViseViewmodelObsTobeOpenIsHasMsg((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeListSuperViseViewmodelIsTobeOpen((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeListSuperViseViewmodelObservableButtonVisibleEmpty((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeListSuperViseViewmodelObservableFinishDelayed((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeListSuperViseViewmodelObservableVisibleEmpty((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeListSuperViseViewmodelObsTobeSelectedIsHasMsg((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeListSuperViseViewmodelObservableRefreshStatus((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeListSuperViseViewmodelObservableEmptyClickListener((androidx.databinding.ObservableField<android.view.View.OnClickListener>) object, fieldId);
            case 11 :
                return onChangeListSuperViseViewmodelMergeObservable((me.tatarka.bindingcollectionadapter2.collections.MergeObservableList) object, fieldId);
            case 12 :
                return onChangeListSuperViseViewmodelObservableEmptyString((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-value change reported as BR._all, as ObservableField.set reports it, marks bit
     * 0x1 and returns true. Any other property id is ignored and triggers no rebind.
     */
    private boolean onChangeListSuperViseViewmodelObsHasFilter(androidx.databinding.ObservableField<java.lang.Boolean> ListSuperViseViewmodelObsHasFilter, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 drives the second tab's checked state and the checkedImg read.
     */
    private boolean onChangeListSuperViseViewmodelIsTobeSelected(androidx.databinding.ObservableField<java.lang.Boolean> ListSuperViseViewmodelIsTobeSelected, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 re-runs the load-more finishing call on the refresh layout.
     */
    private boolean onChangeListSuperViseViewmodelObservableFinishMoreDelayed(androidx.databinding.ObservableField<java.lang.Boolean> ListSuperViseViewmodelObservableFinishMoreDelayed, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 toggles the rtvMsgTip badge.
     */
    private boolean onChangeListSuperViseViewmodelObsTobeOpenIsHasMsg(androidx.databinding.ObservableField<java.lang.Boolean> ListSuperViseViewmodelObsTobeOpenIsHasMsg, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 drives the first tab's checked state and the checkedImg read.
     */
    private boolean onChangeListSuperViseViewmodelIsTobeOpen(androidx.databinding.ObservableField<java.lang.Boolean> ListSuperViseViewmodelIsTobeOpen, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 updates only the empty view's button visibility.
     */
    private boolean onChangeListSuperViseViewmodelObservableButtonVisibleEmpty(androidx.databinding.ObservableField<java.lang.Boolean> ListSuperViseViewmodelObservableButtonVisibleEmpty, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 re-runs the refresh layout's delayed finishing call.
     */
    private boolean onChangeListSuperViseViewmodelObservableFinishDelayed(androidx.databinding.ObservableField<java.lang.Boolean> ListSuperViseViewmodelObservableFinishDelayed, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 rebinds the empty view and, through the negated value, the recycler view's
     * visibility.
     */
    private boolean onChangeListSuperViseViewmodelObservableVisibleEmpty(androidx.databinding.ObservableField<java.lang.Boolean> ListSuperViseViewmodelObservableVisibleEmpty, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 toggles the mboundView7 badge.
     */
    private boolean onChangeListSuperViseViewmodelObsTobeSelectedIsHasMsg(androidx.databinding.ObservableField<java.lang.Boolean> ListSuperViseViewmodelObsTobeSelectedIsHasMsg, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 re-runs the refresh layout's finish-refresh call.
     */
    private boolean onChangeListSuperViseViewmodelObservableRefreshStatus(androidx.databinding.ObservableField<java.lang.Boolean> ListSuperViseViewmodelObservableRefreshStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 shares its block with bit 0x80, because onBindEmpty takes both the listener and
     * the visibility flag.
     */
    private boolean onChangeListSuperViseViewmodelObservableEmptyClickListener(androidx.databinding.ObservableField<android.view.View.OnClickListener> ListSuperViseViewmodelObservableEmptyClickListener, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * When the merged list reports a change under BR._all, bit 0x800 is set. The next pass then
     * calls setAdapter again with the current item binding, list and adapter.
     */
    private boolean onChangeListSuperViseViewmodelMergeObservable(me.tatarka.bindingcollectionadapter2.collections.MergeObservableList ListSuperViseViewmodelMergeObservable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000 rebinds the empty view's message text.
     */
    private boolean onChangeListSuperViseViewmodelObservableEmptyString(androidx.databinding.ObservableField<java.lang.String> ListSuperViseViewmodelObservableEmptyString, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Recomputes only the values whose bits are set, then applies them. Each value is computed and
     * applied under the same mask, so a view is touched only when one of its inputs changed.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and zeroes the flags under the lock, so a change arriving during this pass sets
        // fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the view model once into a local, so the whole pass works against one instance
        // even if the setter runs meanwhile.
        WorkbenchWorkListSuperViseViewModel listSuperViseViewmodel = mListSuperViseViewmodel;
        // These defaults apply when a branch is skipped or a source is null. safeUnbox likewise
        // turns a null Boolean into false.
        boolean listSuperViseViewmodelObsHasFilterGet = false;
        boolean listSuperViseViewmodelIsTobeSelectedGet = false;
        boolean listSuperViseViewmodelObservableFinishMoreDelayedGet = false;
        boolean listSuperViseViewmodelObsTobeOpenIsHasMsgGet = false;
        boolean listSuperViseViewmodelIsTobeOpenGet = false;
        boolean listSuperViseViewmodelObservableButtonVisibleEmptyGet = false;
        boolean listSuperViseViewmodelObservableFinishDelayedGet = false;
        boolean listSuperViseViewmodelObservableVisibleEmptyGet = false;
        boolean listSuperViseViewmodelObservableVisibleEmptyGetNot = false;
        boolean listSuperViseViewmodelObsTobeSelectedIsHasMsgGet = false;
        boolean listSuperViseViewmodelObservableRefreshStatusGet = false;
        View.OnClickListener listSuperViseViewmodelObservableEmptyClickListenerGet = null;
        String listSuperViseViewmodelObservableEmptyStringGet = null;
        ItemBinding listSuperViseViewmodelItemBinding = null;
        MergeObservableList listSuperViseViewmodelMergeObservable = null;
        CommonReclerviewAdapter listSuperViseViewmodelAdapter = null;
        int listSuperViseViewmodelCheckedImg = 0;
        int listSuperViseViewmodelEmptyImageWidth = 0;
        int listSuperViseViewmodelEmptyImageHeigth = 0;
        BindingCommand listSuperViseViewmodelOnClickFilterCommand = null;
        BindingCommand listSuperViseViewmodelOnClickTobeOpenCommand = null;
        BindingCommand listSuperViseViewmodelOnClickTobeSelectedCommand = null;
        BindingCommand listSuperViseViewmodelOnClicklLaunchAppByUrlCommand = null;
        BindingCommand listSuperViseViewmodelObservableRefreshListener = null;
        BindingCommand listSuperViseViewmodelObservableMoreListener = null;

        // 0x7fff covers all fifteen stored bits. With none of them set, only the zero defaults
        // below are evaluated and no view is touched.
        if ((dirtyFlags & 0x7fffL) != 0) {
            // These are plain fields, read only for a new view model or a full invalidation.
            // Reassigning one later inside the view model does not reach the views until
            // setListSuperViseViewmodel or invalidateAll runs again.
            if ((dirtyFlags & 0x6000L) != 0) {
                if (listSuperViseViewmodel != null) {
                    listSuperViseViewmodelOnClickTobeSelectedCommand = listSuperViseViewmodel.onClickTobeSelectedCommand;
                    listSuperViseViewmodelEmptyImageWidth = listSuperViseViewmodel.emptyImageWidth;
                    listSuperViseViewmodelObservableRefreshListener = listSuperViseViewmodel.observableRefreshListener;
                    listSuperViseViewmodelEmptyImageHeigth = listSuperViseViewmodel.emptyImageHeigth;
                    listSuperViseViewmodelOnClickFilterCommand = listSuperViseViewmodel.onClickFilterCommand;
                    listSuperViseViewmodelObservableMoreListener = listSuperViseViewmodel.observableMoreListener;
                    listSuperViseViewmodelOnClicklLaunchAppByUrlCommand = listSuperViseViewmodel.onClicklLaunchAppByUrlCommand;
                    listSuperViseViewmodelOnClickTobeOpenCommand = listSuperViseViewmodel.onClickTobeOpenCommand;
                }
            }
            // Runs for a new view model, an invalidation, or a change of obsHasFilter (bit 0x1).
            if ((dirtyFlags & 0x6001L) != 0) {
                ObservableField<Boolean> listSuperViseViewmodelObsHasFilter = null;
                if (listSuperViseViewmodel != null) {
                    listSuperViseViewmodelObsHasFilter = listSuperViseViewmodel.obsHasFilter;
                }
                // Registering the current observable moves the listener when the view model
                // changes. Registering null removes the old listener and leaves slot 0 empty.
                updateRegistration(0, listSuperViseViewmodelObsHasFilter);
                Boolean listSuperViseViewmodelObsHasFilterValue = listSuperViseViewmodelObsHasFilter != null
                        ? listSuperViseViewmodelObsHasFilter.get()
                        : null;
                listSuperViseViewmodelObsHasFilterGet = ViewDataBinding.safeUnbox(listSuperViseViewmodelObsHasFilterValue);
                // the extra bits pick the filter text colour and icon below
                if (listSuperViseViewmodelObsHasFilterGet) {
                    dirtyFlags |= 0x10000L;
                    dirtyFlags |= 0x40000L;
                }
                else {
                    dirtyFlags |= 0x8000L;
                    dirtyFlags |= 0x20000L;
                }
            }
            // The result feeds only the second tab's bindRadioButton call.
            if ((dirtyFlags & 0x6002L) != 0) {
                ObservableField<Boolean> listSuperViseViewmodelIsTobeSelected = null;
                if (listSuperViseViewmodel != null) {
                    listSuperViseViewmodelIsTobeSelected = listSuperViseViewmodel.isTobeSelected;
                }
                updateRegistration(1, listSuperViseViewmodelIsTobeSelected);
                listSuperViseViewmodelIsTobeSelectedGet = ViewDataBinding.safeUnbox(listSuperViseViewmodelIsTobeSelected != null
                        ? listSuperViseViewmodelIsTobeSelected.get()
                        : null);
            }
            if ((dirtyFlags & 0x6004L) != 0) {
                ObservableField<Boolean> listSuperViseViewmodelObservableFinishMoreDelayed = null;
                if (listSuperViseViewmodel != null) {
                    listSuperViseViewmodelObservableFinishMoreDelayed = listSuperViseViewmodel.observableFinishMoreDelayed;
                }
                updateRegistration(2, listSuperViseViewmodelObservableFinishMoreDelayed);
                listSuperViseViewmodelObservableFinishMoreDelayedGet = ViewDataBinding.safeUnbox(listSuperViseViewmodelObservableFinishMoreDelayed != null
                        ? listSuperViseViewmodelObservableFinishMoreDelayed.get()
                        : null);
            }
            if ((dirtyFlags & 0x6008L) != 0) {
                ObservableField<Boolean> listSuperViseViewmodelObsTobeOpenIsHasMsg = null;
                if (listSuperViseViewmodel != null) {
                    listSuperViseViewmodelObsTobeOpenIsHasMsg = listSuperViseViewmodel.obsTobeOpenIsHasMsg;
                }
                updateRegistration(3, listSuperViseViewmodelObsTobeOpenIsHasMsg);
                listSuperViseViewmodelObsTobeOpenIsHasMsgGet = ViewDataBinding.safeUnbox(listSuperViseViewmodelObsTobeOpenIsHasMsg != null
                        ? listSuperViseViewmodelObsTobeOpenIsHasMsg.get()
                        : null);
            }
            // Runs for a new view model, an invalidation, or a merged-list change (0x800).
            if ((dirtyFlags & 0x6800L) != 0) {
                if (listSuperViseViewmodel != null) {
                    listSuperViseViewmodelItemBinding = listSuperViseViewmodel.itemBinding;
                    listSuperViseViewmodelMergeObservable = listSuperViseViewmodel.mergeObservable;
                    listSuperViseViewmodelAdapter = listSuperViseViewmodel.adapter;
                }
                // Only the merged list is observed. itemBinding and adapter are re-read alongside
                // it, but a change to either field on its own is not noticed.
                updateRegistration(11, listSuperViseViewmodelMergeObservable);
            }
            if ((dirtyFlags & 0x6010L) != 0) {
                ObservableField<Boolean> listSuperViseViewmodelIsTobeOpen = null;
                if (listSuperViseViewmodel != null) {
                    listSuperViseViewmodelIsTobeOpen = listSuperViseViewmodel.isTobeOpen;
                }
                updateRegistration(4, listSuperViseViewmodelIsTobeOpen);
                listSuperViseViewmodelIsTobeOpenGet = ViewDataBinding.safeUnbox(listSuperViseViewmodelIsTobeOpen != null
                        ? listSuperViseViewmodelIsTobeOpen.get()
                        : null);
            }
            if ((dirtyFlags & 0x6020L) != 0) {
                ObservableField<Boolean> listSuperViseViewmodelObservableButtonVisibleEmpty = null;
                if (listSuperViseViewmodel != null) {
                    listSuperViseViewmodelObservableButtonVisibleEmpty = listSuperViseViewmodel.observableButtonVisibleEmpty;
                }
                updateRegistration(5, listSuperViseViewmodelObservableButtonVisibleEmpty);
                listSuperViseViewmodelObservableButtonVisibleEmptyGet = ViewDataBinding.safeUnbox(listSuperViseViewmodelObservableButtonVisibleEmpty != null
                        ? listSuperViseViewmodelObservableButtonVisibleEmpty.get()
                        : null);
            }
            if ((dirtyFlags & 0x6040L) != 0) {
                ObservableField<Boolean> listSuperViseViewmodelObservableFinishDelayed = null;
                if (listSuperViseViewmodel != null) {
                    listSuperViseViewmodelObservableFinishDelayed = listSuperViseViewmodel.observableFinishDelayed;
                }
                updateRegistration(6, listSuperViseViewmodelObservableFinishDelayed);
                listSuperViseViewmodelObservableFinishDelayedGet = ViewDataBinding.safeUnbox(listSuperViseViewmodelObservableFinishDelayed != null
                        ? listSuperViseViewmodelObservableFinishDelayed.get()
                        : null);
            }
            // A change to either observableVisibleEmpty (0x80) or observableEmptyClickListener
            // (0x400) re-reads both, because they are applied together.
            if ((dirtyFlags & 0x6480L) != 0) {
                ObservableField<Boolean> listSuperViseViewmodelObservableVisibleEmpty = null;
                ObservableField<View.OnClickListener> listSuperViseViewmodelObservableEmptyClickListener = null;
                if (listSuperViseViewmodel != null) {
                    listSuperViseViewmodelObservableVisibleEmpty = listSuperViseViewmodel.observableVisibleEmpty;
                    listSuperViseViewmodelObservableEmptyClickListener = listSuperViseViewmodel.observableEmptyClickListener;
                }
                updateRegistration(7, listSuperViseViewmodelObservableVisibleEmpty);
                updateRegistration(10, listSuperViseViewmodelObservableEmptyClickListener);
                Boolean listSuperViseViewmodelObservableVisibleEmptyValue = listSuperViseViewmodelObservableVisibleEmpty != null
                        ? listSuperViseViewmodelObservableVisibleEmpty.get()
                        : null;
                if (listSuperViseViewmodelObservableEmptyClickListener != null) {
                    listSuperViseViewmodelObservableEmptyClickListenerGet = listSuperViseViewmodelObservableEmptyClickListener.get();
                }
                listSuperViseViewmodelObservableVisibleEmptyGet = ViewDataBinding.safeUnbox(listSuperViseViewmodelObservableVisibleEmptyValue);
                // The negation feeds only the recycler view's visibility, which is applied under
                // 0x6080. A listener-only change (0x400) skips it, and that view is not touched.
                // For example, a visibleEmpty of true gives the recycler view false.
                if ((dirtyFlags & 0x6080L) != 0) {
                    listSuperViseViewmodelObservableVisibleEmptyGetNot = !listSuperViseViewmodelObservableVisibleEmptyGet;
                }
            }
            if ((dirtyFlags & 0x6100L) != 0) {
                ObservableField<Boolean> listSuperViseViewmodelObsTobeSelectedIsHasMsg = null;
                if (listSuperViseViewmodel != null) {
                    listSuperViseViewmodelObsTobeSelectedIsHasMsg = listSuperViseViewmodel.obsTobeSelectedIsHasMsg;
                }
                updateRegistration(8, listSuperViseViewmodelObsTobeSelectedIsHasMsg);
                listSuperViseViewmodelObsTobeSelectedIsHasMsgGet = ViewDataBinding.safeUnbox(listSuperViseViewmodelObsTobeSelectedIsHasMsg != null
                        ? listSuperViseViewmodelObsTobeSelectedIsHasMsg.get()
                        : null);
            }
            if ((dirtyFlags & 0x6200L) != 0) {
                ObservableField<Boolean> listSuperViseViewmodelObservableRefreshStatus = null;
                if (listSuperViseViewmodel != null) {
                    listSuperViseViewmodelObservableRefreshStatus = listSuperViseViewmodel.observableRefreshStatus;
                }
                updateRegistration(9, listSuperViseViewmodelObservableRefreshStatus);
                listSuperViseViewmodelObservableRefreshStatusGet = ViewDataBinding.safeUnbox(listSuperViseViewmodelObservableRefreshStatus != null
                        ? listSuperViseViewmodelObservableRefreshStatus.get()
                        : null);
            }
            // checkedImg is an unobserved int. It is read when either tab flag changes (0x10 or
            // 0x2) because both bindRadioButton calls pass it; otherwise it stays 0, but then
            // neither call runs.
            if ((dirtyFlags & 0x6012L) != 0 && listSuperViseViewmodel != null) {
                listSuperViseViewmodelCheckedImg = listSuperViseViewmodel.checkedImg;
            }
            // 0x7000 is the empty-string bit 0x1000 plus the view model and invalidation bits. The
            // text stays null when the view model or its observable is null.
            if ((dirtyFlags & 0x7000L) != 0) {
                ObservableField<String> listSuperViseViewmodelObservableEmptyString = null;
                if (listSuperViseViewmodel != null) {
                    listSuperViseViewmodelObservableEmptyString = listSuperViseViewmodel.observableEmptyString;
                }
                updateRegistration(12, listSuperViseViewmodelObservableEmptyString);
                if (listSuperViseViewmodelObservableEmptyString != null) {
                    listSuperViseViewmodelObservableEmptyStringGet = listSuperViseViewmodelObservableEmptyString.get();
                }
            }
        }
        // Example: if obsHasFilter holds true, bits 0x10000 and 0x40000 were added, so the
        // selected colour and the checked popup icon resolve here while the other two stay 0. A
        // false or null value adds 0x8000 and 0x20000 instead, giving the unselected colour and
        // the plain popup icon.
        int filterCheckedPopupIcon = ((dirtyFlags & 0x40000L) != 0) ? R.mipmap.gt_icon_filter_checked_popup : 0;
        int filterPopupIcon = ((dirtyFlags & 0x20000L) != 0) ? R.mipmap.gt_icon_filter_popup : 0;
        int filterTextUnselectedColor = ((dirtyFlags & 0x8000L) != 0) ? R.color.wb_work_filter_radio_text_unselected_color : 0;
        int filterTextSelectedColor = ((dirtyFlags & 0x10000L) != 0) ? R.color.wb_work_filter_radio_text_selected_color : 0;
        int listSuperViseViewmodelObsHasFilterTextColor = 0;
        int listSuperViseViewmodelObsHasFilterIcon = 0;
        // Without any bit in 0x6001 both values stay 0. That is harmless because the filter views
        // below are bound under the same mask.
        if ((dirtyFlags & 0x6001L) != 0) {
            listSuperViseViewmodelObsHasFilterTextColor = listSuperViseViewmodelObsHasFilterGet ? filterTextSelectedColor : filterTextUnselectedColor;
            listSuperViseViewmodelObsHasFilterIcon = listSuperViseViewmodelObsHasFilterGet ? filterCheckedPopupIcon : filterPopupIcon;
        }

        // Passes the empty-state message, possibly null, to the empty view.
        if ((dirtyFlags & 0x7000L) != 0) {
            EmptyTipView.onBindEmptyView(this.emptyTipview, listSuperViseViewmodelObservableEmptyStringGet);
        }
        if ((dirtyFlags & 0x6020L) != 0) {
            EmptyTipView.onBindEmptyButtonIsVisible(this.emptyTipview, listSuperViseViewmodelObservableButtonVisibleEmptyGet);
        }
        // Applies the empty image size, the four click commands and the refresh listeners only for
        // a new view model or a full invalidation, matching where they were read.
        if ((dirtyFlags & 0x6000L) != 0) {
            EmptyTipView.bindEmptyImgSize(this.emptyTipview, listSuperViseViewmodelEmptyImageWidth, listSuperViseViewmodelEmptyImageHeigth);
            ViewAdapter.onClickCommand(this.ivRightArrow, listSuperViseViewmodelOnClicklLaunchAppByUrlCommand, false, null, false);
            ViewAdapter.onClickCommand(this.mboundView1, listSuperViseViewmodelOnClickFilterCommand, false, null, false);
            ViewAdapter.onClickCommand(this.rbTitle1, listSuperViseViewmodelOnClickTobeOpenCommand, false, null, false);
            ViewAdapter.onClickCommand(this.rbTitle2, listSuperViseViewmodelOnClickTobeSelectedCommand, false, null, false);
            // The refresh and load-more listeners are attached together in one call, so both are
            // replaced at once.
            com.gt.base.binding.viewadapter.smartrefreshlayout.ViewAdapter.onRefreshAndLoadMoreCommand(this.slLayout, listSuperViseViewmodelObservableRefreshListener, listSuperViseViewmodelObservableMoreListener);
        }
        // Applies the empty view's click listener and visibility flag together, as read in the
        // shared block.
        if ((dirtyFlags & 0x6480L) != 0) {
            EmptyTipView.onBindEmpty(this.emptyTipview, listSuperViseViewmodelObservableEmptyClickListenerGet, listSuperViseViewmodelObservableVisibleEmptyGet);
        }
        if ((dirtyFlags & 0x6001L) != 0) {
            // Applies the icon and colour resolved from obsHasFilter above.
            CommonBindAdapter.setImageUri(this.ivFilter, listSuperViseViewmodelObsHasFilterIcon);
            CommonBindAdapter.bindSetTextColor(this.mboundView3, listSuperViseViewmodelObsHasFilterTextColor);
            // the filter's pill (activated while a filter is set) under its white text
            this.mboundView1.setActivated(listSuperViseViewmodelObsHasFilterGet);
        }
        // Shows or hides the second tab's badge.
        if ((dirtyFlags & 0x6100L) != 0) {
            CommonBindAdapter.bindJustVisible(this.mboundView7, listSuperViseViewmodelObsTobeSelectedIsHasMsgGet);
        }
        // The first tab follows isTobeOpen and the second follows isTobeSelected. Both pass
        // checkedImg, which is why that int is read under either tab's bit.
        if ((dirtyFlags & 0x6010L) != 0) {
            BindAdapter.bindRadioButton(this.rbTitle1, listSuperViseViewmodelIsTobeOpenGet, listSuperViseViewmodelCheckedImg);
        }
        if ((dirtyFlags & 0x6002L) != 0) {
            BindAdapter.bindRadioButton(this.rbTitle2, listSuperViseViewmodelIsTobeSelectedGet, listSuperViseViewmodelCheckedImg);
        }
        // The list is shown only while observableVisibleEmpty is false.
        if ((dirtyFlags & 0x6080L) != 0) {
            ViewAdapter.isVisible(this.recyclerView, listSuperViseViewmodelObservableVisibleEmptyGetNot);
        }
        // Re-runs on a new view model, an invalidation, or a merged-list change, always passing
        // the current item binding, list and adapter together.
        if ((dirtyFlags & 0x6800L) != 0) {
            // The three nulls supply no stable item ids, no custom view holder factory and no
            // async differ config.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, listSuperViseViewmodelItemBinding, listSuperViseViewmodelMergeObservable, listSuperViseViewmodelAdapter,
                    (BindingRecyclerViewAdapter.ItemIds) null, (BindingRecyclerViewAdapter.ViewHolderFactory) null,
                    (AsyncDifferConfig) null);
        }
        // Shows or hides the first tab's badge.
        if ((dirtyFlags & 0x6008L) != 0) {
            CommonBindAdapter.bindJustVisible(this.rtvMsgTip, listSuperViseViewmodelObsTobeOpenIsHasMsgGet);
        }
        // Each of the refresh layout's three finishing calls has its own bit. For example, a
        // change to observableRefreshStatus re-runs only onFinishRefresh, not the delayed or
        // load-more finishing calls.
        if ((dirtyFlags & 0x6040L) != 0) {
            CommonBindAdapter.onFinishDelayed(this.slLayout, listSuperViseViewmodelObservableFinishDelayedGet);
        }
        if ((dirtyFlags & 0x6004L) != 0) {
            CommonBindAdapter.onFinishLoadMore(this.slLayout, listSuperViseViewmodelObservableFinishMoreDelayedGet);
        }
        if ((dirtyFlags & 0x6200L) != 0) {
            CommonBindAdapter.onFinishRefresh(this.slLayout, listSuperViseViewmodelObservableRefreshStatusGet);
        }
    }
}
