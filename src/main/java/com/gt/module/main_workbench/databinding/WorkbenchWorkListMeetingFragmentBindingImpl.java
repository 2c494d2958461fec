/*
 * Binds the views of a meeting work-list screen to a WorkbenchWorkListMeetingViewModel. Setting
 * the view model, or a change on any of its fifteen observed fields, sets a bit in mDirtyFlags and
 * asks for a rebind. executeBindings later takes a snapshot of those bits and reads only the
 * view-model values whose bits are set. It then pushes those values into the views through static
 * binding adapters. Flag reads and writes happen under the instance lock, while the view updates
 * in executeBindings run outside it.
 */
package com.gt.module.main_workbench.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.AsyncDifferConfig;

import com.gt.base.adapter.CommonReclerviewAdapter;
import com.gt.base.binding.command.BindingCommand;
import com.gt.base.binding.viewadapter.CommonBindAdapter;
import com.gt.base.binding.viewadapter.view.ViewAdapter;
import com.gt.library.widget.emptyview.EmptyTipView;
import com.gt.library.widget.text.GTMsgView;
import com.gt.module.main_workbench.BR;
import com.gt.module.main_workbench.R;
import com.gt.module.main_workbench.binding.BindAdapter;
import com.gt.module.main_workbench.viewmodel.WorkbenchWorkListMeetingViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.collections.MergeObservableList;

/**
 * Keeps five views in private fields of its own. The rest are handed to the base class
 * constructor, and this class reads them back through the base fields emptyTipview, ivFilter,
 * recyclerView, rbTitle1, rbTitle2, rtvMsgTip and viewVLine.
 */
public class WorkbenchWorkListMeetingFragmentBindingImpl extends WorkbenchWorkListMeetingFragmentBinding  {

    /**
     * Stays null because this layout includes no other binding layouts, so mapBindings has no
     * included slots to fill.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists views that have an id but no bound expression, each with the slot it takes in the
     * bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views are found by id and placed in slots 13-15, above slots 0-12, which hold the
        // views that carry bindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_tools_layout, 13);
        sViewsWithIds.put(R.id.rg_title, 14);
        // Slot 15 is passed first to the base constructor, so slot numbers here must stay in step
        // with the casts in the private constructor.
        sViewsWithIds.put(R.id.cl_right, 15);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Container whose visibility follows obsOpenAPI; it is passed to bindJustVisible whenever bit
     * 13, 15 or 16 is dirty.
     */
    @NonNull
    private final ConstraintLayout mboundView1;
    /**
     * Refresh layout that receives the refresh and load-more commands and the three finish flags
     * (refresh, finish delayed, finish load more).
     */
    @NonNull
    private final SmartRefreshLayout mboundView10;
    /**
     * Image whose resource is set only on a full invalidation and whose visibility follows
     * obsOpenScanCode, together with viewVLine.
     */
    @NonNull
    private final ImageView mboundView4;
    /**
     * Message view whose visibility follows obsTobeSelectedIsHasMsg through bit 9.
     */
    @NonNull
    private final GTMsgView mboundView8;

    public WorkbenchWorkListMeetingFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view tree once and fills an array of 16 slots. If a view is
        // added to the layout, this count and the slot indexes used below must change together.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private WorkbenchWorkListMeetingFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 15 is the number of local observable slots, matching the localFieldId cases 0-14 in
        // onFieldChange and the ids passed to updateRegistration. The casts must follow the base
        // constructor's parameter order.
        super(bindingComponent, root, 15
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (com.gt.library.widget.emptyview.EmptyTipView) bindings[12]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[7]
            , (com.gt.module.main_workbench.view.group_meeting_recyclerview.MeetingRecyclerView) bindings[11]
            , (android.widget.RadioGroup) bindings[14]
            , (android.widget.RelativeLayout) bindings[13]
            , (com.gt.library.widget.text.GTMsgView) bindings[6]
            , (android.view.View) bindings[3]
            );
        // Clearing each bound view's tag removes the layout tag that mapBindings used to find it,
        // which frees the tag for other use at runtime.
        this.emptyTipview.setTag(null);
        this.ivFilter.setTag(null);
        this.ivRightArrow.setTag(null);
        // Slot 0 is the root RelativeLayout itself; the other private fields take slots 1, 10, 4
        // and 8.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView8 = (com.gt.library.widget.text.GTMsgView) bindings[8];
        this.mboundView8.setTag(null);
        this.rbTitle1.setTag(null);
        this.rbTitle2.setTag(null);
        this.recyclerView.setTag(null);
        this.rtvMsgTip.setTag(null);
        this.viewVLine.setTag(null);
        // Links the root view to this binding object, so the binding can later be looked up from
        // the view.
        setRootTag(root);
        // Schedules the first full pass, so every view gets its default value even before a view
        // model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 16 is set, but every mask tested in executeBindings includes bit 16, so
                // this single bit re-reads all values and re-applies every view setter. It also
                // replaces the all-ones start value of mDirtyFlags.
                mDirtyFlags = 0x10000L;
        }
        // Schedules the pass rather than running executeBindings at once, so several invalidations
        // in a row lead to one rebind.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Locking makes sure bits set by setListMeetingViewmodel or onFieldChange on another
        // thread are seen here.
        synchronized(this) {
            // Any set bit means at least one view still shows an old value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The only variable this layout declares. Any other id returns false and changes nothing,
        // which tells the caller the variable is not used here.
        if (BR.listMeetingViewmodel == variableId) {
            setListMeetingViewmodel((com.gt.module.main_workbench.viewmodel.WorkbenchWorkListMeetingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListMeetingViewmodel(@Nullable com.gt.module.main_workbench.viewmodel.WorkbenchWorkListMeetingViewModel ListMeetingViewmodel) {
        // Null is accepted. The next pass then reads every value as null, false or 0 and
        // unregisters the listeners on the old view model's fields.
        this.mListMeetingViewmodel = ListMeetingViewmodel;
        synchronized(this) {
            // Bit 15 appears in every mask except the one that sets the QR image resource.
            // Replacing the view model therefore re-reads all of its fields and re-registers every
            // observable.
            mDirtyFlags |= 0x8000L;
        }
        // Lets listeners on this binding itself, such as a parent layout, know the variable
        // changed.
        notifyPropertyChanged(BR.listMeetingViewmodel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number that executeBindings passed to updateRegistration. Each
        // case casts to the type registered in that slot, so changing a registration means
        // changing its case too. Unknown ids fall through to false, and false means no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeListMeetingViewmodelIsTobeSelected((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeListMeetingViewmodelMergeObservable((me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<me.tatarka.bindingcollectionadapter2.ItemBinding>) object, fieldId);
            case 2 :
                return onChangeListMeetingViewmodelObservableVisibleEmpty((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeListMeetingViewmodelObservableEmptyClickListener((androidx.databinding.ObservableField<android.view.View.OnClickListener>) object, fieldId);
            case 4 :
                return onChangeListMeetingViewmodelObservableButtonVisibleEmpty((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeListMeetingViewmodelObservableEmptyString((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeListMeetingViewmodelObsTobeOpenIsHasMsg((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeListMeetingViewmodelObservableRefreshStatus((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeListMeetingViewmodelObservableFinishDelayed((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeListMeetingViewmodelObsTobeSelectedIsHasMsg((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeListMeetingViewmodelObservableFinishMoreDelayed((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onChangeListMeetingViewmodelObsHasFilter((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 12 :
                return onChangeListMeetingViewmodelIsTobeOpen((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 13 :
                return onChangeListMeetingViewmodelObsOpenAPI((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 14 :
                return onChangeListMeetingViewmodelObsOpenScanCode((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Sets bit 1 << localFieldId only when the whole field is reported as changed (BR._all).
     * Returning true makes the base class schedule a rebind, while other property ids are ignored.
     * The same pattern repeats for slots 1-14 below.
     */
    private boolean onChangeListMeetingViewmodelIsTobeSelected(androidx.databinding.ObservableField<java.lang.Boolean> ListMeetingViewmodelIsTobeSelected, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 1 makes the next pass call setAdapter again with the current list, adapter and item
     * binding.
     */
    private boolean onChangeListMeetingViewmodelMergeObservable(me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<me.tatarka.bindingcollectionadapter2.ItemBinding> ListMeetingViewmodelMergeObservable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 2 drives both the empty view's visibility and the negated visibility of the recycler
     * view.
     */
    private boolean onChangeListMeetingViewmodelObservableVisibleEmpty(androidx.databinding.ObservableField<java.lang.Boolean> ListMeetingViewmodelObservableVisibleEmpty, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 3 re-reads the click listener, and through the shared mask also the empty-view
     * visibility, because onBindEmpty takes both at once.
     */
    private boolean onChangeListMeetingViewmodelObservableEmptyClickListener(androidx.databinding.ObservableField<android.view.View.OnClickListener> ListMeetingViewmodelObservableEmptyClickListener, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 4 drives only whether the empty view's button shows.
     */
    private boolean onChangeListMeetingViewmodelObservableButtonVisibleEmpty(androidx.databinding.ObservableField<java.lang.Boolean> ListMeetingViewmodelObservableButtonVisibleEmpty, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 5 re-applies the empty-view text.
     */
    private boolean onChangeListMeetingViewmodelObservableEmptyString(androidx.databinding.ObservableField<java.lang.String> ListMeetingViewmodelObservableEmptyString, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 6 drives rtvMsgTip's visibility.
     */
    private boolean onChangeListMeetingViewmodelObsTobeOpenIsHasMsg(androidx.databinding.ObservableField<java.lang.Boolean> ListMeetingViewmodelObsTobeOpenIsHasMsg, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 7 feeds onFinishRefresh on the refresh layout.
     */
    private boolean onChangeListMeetingViewmodelObservableRefreshStatus(androidx.databinding.ObservableField<java.lang.Boolean> ListMeetingViewmodelObservableRefreshStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 8 feeds onFinishDelayed on the refresh layout.
     */
    private boolean onChangeListMeetingViewmodelObservableFinishDelayed(androidx.databinding.ObservableField<java.lang.Boolean> ListMeetingViewmodelObservableFinishDelayed, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 9 drives mboundView8's visibility.
     */
    private boolean onChangeListMeetingViewmodelObsTobeSelectedIsHasMsg(androidx.databinding.ObservableField<java.lang.Boolean> ListMeetingViewmodelObsTobeSelectedIsHasMsg, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 10 feeds onFinishLoadMore on the refresh layout.
     */
    private boolean onChangeListMeetingViewmodelObservableFinishMoreDelayed(androidx.databinding.ObservableField<java.lang.Boolean> ListMeetingViewmodelObservableFinishMoreDelayed, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 11 re-chooses the filter icon through the local bits 17 and 18 in executeBindings.
     */
    private boolean onChangeListMeetingViewmodelObsHasFilter(androidx.databinding.ObservableField<java.lang.Boolean> ListMeetingViewmodelObsHasFilter, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 12 re-binds rbTitle1 and also re-reads checkedImg.
     */
    private boolean onChangeListMeetingViewmodelIsTobeOpen(androidx.databinding.ObservableField<java.lang.Boolean> ListMeetingViewmodelIsTobeOpen, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 13 drives mboundView1's visibility.
     */
    private boolean onChangeListMeetingViewmodelObsOpenAPI(androidx.databinding.ObservableField<java.lang.Boolean> ListMeetingViewmodelObsOpenAPI, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 14 drives the visibility of both mboundView4 and viewVLine.
     */
    private boolean onChangeListMeetingViewmodelObsOpenScanCode(androidx.databinding.ObservableField<java.lang.Boolean> ListMeetingViewmodelObsOpenScanCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Works on a local copy so the whole pass sees one consistent set of bits.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing under the same lock means a change that arrives during the pass sets a fresh
            // bit in mDirtyFlags and gets its own later pass instead of being lost.
            mDirtyFlags = 0;
        }
        // Read once, so a setListMeetingViewmodel call during the pass cannot swap the view model
        // between reads.
        WorkbenchWorkListMeetingViewModel listMeetingViewmodel = mListMeetingViewmodel;
        // These defaults are what the views receive when the view model or a field is null: null
        // for objects, false for booleans, 0 for ints.
        String listMeetingViewmodelObservableEmptyStringGet = null;
        View.OnClickListener listMeetingViewmodelObservableEmptyClickListenerGet = null;
        ItemBinding listMeetingViewmodelItemBinding = null;
        MergeObservableList listMeetingViewmodelMergeObservable = null;
        CommonReclerviewAdapter listMeetingViewmodelAdapter = null;
        boolean listMeetingViewmodelIsTobeSelectedGet = false;
        boolean listMeetingViewmodelObservableVisibleEmptyGet = false;
        boolean notListMeetingViewmodelObservableVisibleEmptyGet = false;
        boolean listMeetingViewmodelObservableButtonVisibleEmptyGet = false;
        boolean listMeetingViewmodelObsTobeOpenIsHasMsgGet = false;
        boolean listMeetingViewmodelObservableRefreshStatusGet = false;
        boolean listMeetingViewmodelObservableFinishDelayedGet = false;
        boolean listMeetingViewmodelObsTobeSelectedIsHasMsgGet = false;
        boolean listMeetingViewmodelObservableFinishMoreDelayedGet = false;
        boolean listMeetingViewmodelObsHasFilterGet = false;
        boolean listMeetingViewmodelIsTobeOpenGet = false;
        boolean listMeetingViewmodelObsOpenAPIGet = false;
        boolean listMeetingViewmodelObsOpenScanCodeGet = false;
        int listMeetingViewmodelEmptyImageWidth = 0;
        int listMeetingViewmodelEmptyImageHeigth = 0;
        int listMeetingViewmodelCheckedImg = 0;
        int mboundView4MipmapGtIconQrcodePopup = 0;
        BindingCommand listMeetingViewmodelObservableRefreshListener = null;
        BindingCommand listMeetingViewmodelObservableMoreListener = null;
        BindingCommand listMeetingViewmodelOnClickTobeOpenCommand = null;
        BindingCommand listMeetingViewmodelOnClickTobeSelectedCommand = null;
        BindingCommand listMeetingViewmodelOnClicklLaunchAppByUrlCommand = null;
        BindingCommand listMeetingViewmodelOnClickQrCodeCommand = null;
        BindingCommand listMeetingViewmodelOnClickFilterCommand = null;

        // The QR image resource never changes, so it is only applied on a full invalidation.
        if ((dirtyFlags & 0x10000L) != 0) {
                mboundView4MipmapGtIconQrcodePopup = R.mipmap.gt_icon_qrcode_popup;
        }

        // 0x1ffff covers bits 0-16, every bit mDirtyFlags can hold, so the reads below are skipped
        // only when nothing is dirty.
        if ((dirtyFlags & 0x1ffffL) != 0) {


            // 0x18001 is bit 0 plus bits 15 and 16. The field is re-read when it changes, when a
            // new view model is set, or on invalidateAll.
            if ((dirtyFlags & 0x18001L) != 0) {
                    ObservableField<Boolean> listMeetingViewmodelIsTobeSelected = null;

                    if (listMeetingViewmodel != null) {
                        // read listMeetingViewmodel.isTobeSelected
                        listMeetingViewmodelIsTobeSelected = listMeetingViewmodel.isTobeSelected;
                    }
                    // Moves the slot 0 listener to the field object the view model holds now, or
                    // drops it if that field is null. A field object replaced on the view model is
                    // therefore followed after the next pass that reaches this line.
                    updateRegistration(0, listMeetingViewmodelIsTobeSelected);


                    // read AndroidxDatabindingViewDataBindingSafeUnbox(listMeetingViewmodel.isTobeSelected.get())
                    listMeetingViewmodelIsTobeSelectedGet = ViewDataBinding.safeUnbox(listMeetingViewmodelIsTobeSelected != null ? listMeetingViewmodelIsTobeSelected.get() : null);
            }

            // Adapter, list and item binding are read together because setAdapter takes all three.
            // Only the merged list is observed (slot 1); adapter and itemBinding are plain fields.
            if ((dirtyFlags & 0x18002L) != 0) {

                    if (listMeetingViewmodel != null) {
                        // read listMeetingViewmodel.adapter
                        listMeetingViewmodelAdapter = listMeetingViewmodel.adapter;
                        // read listMeetingViewmodel.mergeObservable
                        listMeetingViewmodelMergeObservable = listMeetingViewmodel.mergeObservable;
                        // read listMeetingViewmodel.itemBinding
                        listMeetingViewmodelItemBinding = listMeetingViewmodel.itemBinding;
                    }
                    updateRegistration(1, listMeetingViewmodelMergeObservable);
            }
            // 0x18000 is only bits 15 and 16. These plain fields are read just when the view model
            // is set or on invalidateAll, so new values assigned to them later do not reach the
            // views until one of those happens.
            if ((dirtyFlags & 0x18000L) != 0) {

                    if (listMeetingViewmodel != null) {
                        // read listMeetingViewmodel.observableRefreshListener
                        listMeetingViewmodelObservableRefreshListener = listMeetingViewmodel.observableRefreshListener;
                        // read listMeetingViewmodel.onClickTobeOpenCommand
                        listMeetingViewmodelOnClickTobeOpenCommand = listMeetingViewmodel.onClickTobeOpenCommand;
                        // read listMeetingViewmodel.emptyImageWidth
                        listMeetingViewmodelEmptyImageWidth = listMeetingViewmodel.emptyImageWidth;
                        // read listMeetingViewmodel.onClicklLaunchAppByUrlCommand
                        listMeetingViewmodelOnClicklLaunchAppByUrlCommand = listMeetingViewmodel.onClicklLaunchAppByUrlCommand;
                        // read listMeetingViewmodel.onClickTobeSelectedCommand
                        listMeetingViewmodelOnClickTobeSelectedCommand = listMeetingViewmodel.onClickTobeSelectedCommand;
                        // read listMeetingViewmodel.emptyImageHeigth
                        listMeetingViewmodelEmptyImageHeigth = listMeetingViewmodel.emptyImageHeigth;
                        // read listMeetingViewmodel.onClickQrCodeCommand
                        listMeetingViewmodelOnClickQrCodeCommand = listMeetingViewmodel.onClickQrCodeCommand;
                        // read listMeetingViewmodel.onClickFilterCommand
                        listMeetingViewmodelOnClickFilterCommand = listMeetingViewmodel.onClickFilterCommand;
                        // read listMeetingViewmodel.observableMoreListener
                        listMeetingViewmodelObservableMoreListener = listMeetingViewmodel.observableMoreListener;
                    }
            }
            // 0x1800c is bits 2 and 3 plus 15 and 16. A change to either the visibility or the
            // listener re-reads both, since onBindEmpty needs both values in one call.
            if ((dirtyFlags & 0x1800cL) != 0) {
                    ObservableField<Boolean> listMeetingViewmodelObservableVisibleEmpty = null;
                    ObservableField<View.OnClickListener> listMeetingViewmodelObservableEmptyClickListener = null;

                    if (listMeetingViewmodel != null) {
                        // read listMeetingViewmodel.observableVisibleEmpty
                        listMeetingViewmodelObservableVisibleEmpty = listMeetingViewmodel.observableVisibleEmpty;
                        // read listMeetingViewmodel.observableEmptyClickListener
                        listMeetingViewmodelObservableEmptyClickListener = listMeetingViewmodel.observableEmptyClickListener;
                    }
                    // Slots 2 and 3 are registered even when only one of the two fields changed,
                    // which keeps both listeners pointed at the current objects.
                    updateRegistration(2, listMeetingViewmodelObservableVisibleEmpty);
                    updateRegistration(3, listMeetingViewmodelObservableEmptyClickListener);


                    // Kept boxed here; unboxing below turns a null Boolean into false, so a
                    // missing value hides the empty view and shows the list.
                    Boolean listMeetingViewmodelObservableVisibleEmptyValue = listMeetingViewmodelObservableVisibleEmpty != null ? listMeetingViewmodelObservableVisibleEmpty.get() : null;
                    if (listMeetingViewmodelObservableEmptyClickListener != null) {
                        // read listMeetingViewmodel.observableEmptyClickListener.get()
                        listMeetingViewmodelObservableEmptyClickListenerGet = listMeetingViewmodelObservableEmptyClickListener.get();
                    }


                    // read AndroidxDatabindingViewDataBindingSafeUnbox(listMeetingViewmodel.observableVisibleEmpty.get())
                    listMeetingViewmodelObservableVisibleEmptyGet = ViewDataBinding.safeUnbox(listMeetingViewmodelObservableVisibleEmptyValue);
                // Limited to bit 2, 15 or 16. On a listener-only change the negation keeps its
                // default false, but the recycler visibility call below uses this same mask, so
                // that default is never applied.
                if ((dirtyFlags & 0x18004L) != 0) {
                        // the list is shown only while the empty view is hidden
                        notListMeetingViewmodelObservableVisibleEmptyGet = !listMeetingViewmodelObservableVisibleEmptyGet;
                }
            }
            // Example: setting observableButtonVisibleEmpty to true sets bit 4, so this block
            // reads true and onBindEmptyButtonIsVisible runs below with true.
            if ((dirtyFlags & 0x18010L) != 0) {
                    ObservableField<Boolean> listMeetingViewmodelObservableButtonVisibleEmpty = null;

                    if (listMeetingViewmodel != null) {
                        // read listMeetingViewmodel.observableButtonVisibleEmpty
                        listMeetingViewmodelObservableButtonVisibleEmpty = listMeetingViewmodel.observableButtonVisibleEmpty;
                    }
                    updateRegistration(4, listMeetingViewmodelObservableButtonVisibleEmpty);


                    // read AndroidxDatabindingViewDataBindingSafeUnbox(listMeetingViewmodel.observableButtonVisibleEmpty.get())
                    listMeetingViewmodelObservableButtonVisibleEmptyGet = ViewDataBinding.safeUnbox(listMeetingViewmodelObservableButtonVisibleEmpty != null ? listMeetingViewmodelObservableButtonVisibleEmpty.get() : null);
            }
            // 0x19001 is bits 0, 12, 15 and 16. Both radio buttons take checkedImg, so it is read
            // whenever either selection flag changes, even though checkedImg itself is not
            // observed.
            if ((dirtyFlags & 0x19001L) != 0) {

                    if (listMeetingViewmodel != null) {
                        // read listMeetingViewmodel.checkedImg
                        listMeetingViewmodelCheckedImg = listMeetingViewmodel.checkedImg;
                    }
            }
            // A null text field, or a null value in it, is passed on to onBindEmptyView as null.
            if ((dirtyFlags & 0x18020L) != 0) {
                    ObservableField<String> listMeetingViewmodelObservableEmptyString = null;

                    if (listMeetingViewmodel != null) {
                        // read listMeetingViewmodel.observableEmptyString
                        listMeetingViewmodelObservableEmptyString = listMeetingViewmodel.observableEmptyString;
                    }
                    updateRegistration(5, listMeetingViewmodelObservableEmptyString);


                    if (listMeetingViewmodelObservableEmptyString != null) {
                        // read listMeetingViewmodel.observableEmptyString.get()
                        listMeetingViewmodelObservableEmptyStringGet = listMeetingViewmodelObservableEmptyString.get();
                    }
            }
            // Shows or hides rtvMsgTip; a null field or value counts as false.
            if ((dirtyFlags & 0x18040L) != 0) {
                    ObservableField<Boolean> listMeetingViewmodelObsTobeOpenIsHasMsg = null;

                    if (listMeetingViewmodel != null) {
                        // read listMeetingViewmodel.obsTobeOpenIsHasMsg
                        listMeetingViewmodelObsTobeOpenIsHasMsg = listMeetingViewmodel.obsTobeOpenIsHasMsg;
                    }
                    updateRegistration(6, listMeetingViewmodelObsTobeOpenIsHasMsg);


                    // read AndroidxDatabindingViewDataBindingSafeUnbox(listMeetingViewmodel.obsTobeOpenIsHasMsg.get())
                    listMeetingViewmodelObsTobeOpenIsHasMsgGet = ViewDataBinding.safeUnbox(listMeetingViewmodelObsTobeOpenIsHasMsg != null ? listMeetingViewmodelObsTobeOpenIsHasMsg.get() : null);
            }
            // Becomes the refresh-finished flag handed to the refresh layout below.
            if ((dirtyFlags & 0x18080L) != 0) {
                    ObservableField<Boolean> listMeetingViewmodelObservableRefreshStatus = null;

                    if (listMeetingViewmodel != null) {
                        // read listMeetingViewmodel.observableRefreshStatus
                        listMeetingViewmodelObservableRefreshStatus = listMeetingViewmodel.observableRefreshStatus;
                    }
                    updateRegistration(7, listMeetingViewmodelObservableRefreshStatus);


                    // read AndroidxDatabindingViewDataBindingSafeUnbox(listMeetingViewmodel.observableRefreshStatus.get())
                    listMeetingViewmodelObservableRefreshStatusGet = ViewDataBinding.safeUnbox(listMeetingViewmodelObservableRefreshStatus != null ? listMeetingViewmodelObservableRefreshStatus.get() : null);
            }
            // Becomes the finish-delayed flag handed to the refresh layout below.
            if ((dirtyFlags & 0x18100L) != 0) {
                    ObservableField<Boolean> listMeetingViewmodelObservableFinishDelayed = null;

                    if (listMeetingViewmodel != null) {
                        // read listMeetingViewmodel.observableFinishDelayed
                        listMeetingViewmodelObservableFinishDelayed = listMeetingViewmodel.observableFinishDelayed;
                    }
                    updateRegistration(8, listMeetingViewmodelObservableFinishDelayed);


                    // read AndroidxDatabindingViewDataBindingSafeUnbox(listMeetingViewmodel.observableFinishDelayed.get())
                    listMeetingViewmodelObservableFinishDelayedGet = ViewDataBinding.safeUnbox(listMeetingViewmodelObservableFinishDelayed != null ? listMeetingViewmodelObservableFinishDelayed.get() : null);
            }
            // Shows or hides mboundView8; a null field or value counts as false.
            if ((dirtyFlags & 0x18200L) != 0) {
                    ObservableField<Boolean> listMeetingViewmodelObsTobeSelectedIsHasMsg = null;

                    if (listMeetingViewmodel != null) {
                        // read listMeetingViewmodel.obsTobeSelectedIsHasMsg
                        listMeetingViewmodelObsTobeSelectedIsHasMsg = listMeetingViewmodel.obsTobeSelectedIsHasMsg;
                    }
                    updateRegistration(9, listMeetingViewmodelObsTobeSelectedIsHasMsg);


                    // read AndroidxDatabindingViewDataBindingSafeUnbox(listMeetingViewmodel.obsTobeSelectedIsHasMsg.get())
                    listMeetingViewmodelObsTobeSelectedIsHasMsgGet = ViewDataBinding.safeUnbox(listMeetingViewmodelObsTobeSelectedIsHasMsg != null ? listMeetingViewmodelObsTobeSelectedIsHasMsg.get() : null);
            }
            // Becomes the load-more-finished flag handed to the refresh layout below.
            if ((dirtyFlags & 0x18400L) != 0) {
                    ObservableField<Boolean> listMeetingViewmodelObservableFinishMoreDelayed = null;

                    if (listMeetingViewmodel != null) {
                        // read listMeetingViewmodel.observableFinishMoreDelayed
                        listMeetingViewmodelObservableFinishMoreDelayed = listMeetingViewmodel.observableFinishMoreDelayed;
                    }
                    updateRegistration(10, listMeetingViewmodelObservableFinishMoreDelayed);


                    // read AndroidxDatabindingViewDataBindingSafeUnbox(listMeetingViewmodel.observableFinishMoreDelayed.get())
                    listMeetingViewmodelObservableFinishMoreDelayedGet = ViewDataBinding.safeUnbox(listMeetingViewmodelObservableFinishMoreDelayed != null ? listMeetingViewmodelObservableFinishMoreDelayed.get() : null);
            }
            // Example: when obsHasFilter holds true, the code below sets local bit 18; when it
            // holds false or null, bit 17.
            if ((dirtyFlags & 0x18800L) != 0) {
                    ObservableField<Boolean> listMeetingViewmodelObsHasFilter = null;

                    if (listMeetingViewmodel != null) {
                        // read listMeetingViewmodel.obsHasFilter
                        listMeetingViewmodelObsHasFilter = listMeetingViewmodel.obsHasFilter;
                    }
                    updateRegistration(11, listMeetingViewmodelObsHasFilter);


                    // read AndroidxDatabindingViewDataBindingSafeUnbox(listMeetingViewmodel.obsHasFilter.get())
                    listMeetingViewmodelObsHasFilterGet = ViewDataBinding.safeUnbox(listMeetingViewmodelObsHasFilter != null ? listMeetingViewmodelObsHasFilter.get() : null);
                // Turns the boolean into one of two bits in the local copy only. Bit 18 (0x40000)
                // means a filter is active and bit 17 (0x20000) means none is; these bits never
                // reach mDirtyFlags.
                if((dirtyFlags & 0x18800L) != 0) {
                    if(listMeetingViewmodelObsHasFilterGet) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
            }
            // 0x19000 is bits 12, 15 and 16; checkedImg was read above under a mask that also
            // covers these bits.
            if ((dirtyFlags & 0x19000L) != 0) {
                    ObservableField<Boolean> listMeetingViewmodelIsTobeOpen = null;

                    if (listMeetingViewmodel != null) {
                        // read listMeetingViewmodel.isTobeOpen
                        listMeetingViewmodelIsTobeOpen = listMeetingViewmodel.isTobeOpen;
                    }
                    updateRegistration(12, listMeetingViewmodelIsTobeOpen);


                    // read AndroidxDatabindingViewDataBindingSafeUnbox(listMeetingViewmodel.isTobeOpen.get())
                    listMeetingViewmodelIsTobeOpenGet = ViewDataBinding.safeUnbox(listMeetingViewmodelIsTobeOpen != null ? listMeetingViewmodelIsTobeOpen.get() : null);
            }
            // 0x1a000 is bits 13, 15 and 16.
            if ((dirtyFlags & 0x1a000L) != 0) {
                    ObservableField<Boolean> listMeetingViewmodelObsOpenAPI = null;

                    if (listMeetingViewmodel != null) {
                        // read listMeetingViewmodel.obsOpenAPI
                        listMeetingViewmodelObsOpenAPI = listMeetingViewmodel.obsOpenAPI;
                    }
                    updateRegistration(13, listMeetingViewmodelObsOpenAPI);


                    // read AndroidxDatabindingViewDataBindingSafeUnbox(listMeetingViewmodel.obsOpenAPI.get())
                    listMeetingViewmodelObsOpenAPIGet = ViewDataBinding.safeUnbox(listMeetingViewmodelObsOpenAPI != null ? listMeetingViewmodelObsOpenAPI.get() : null);
            }
            // 0x1c000 is bits 14, 15 and 16; the one value feeds two visibility calls below.
            if ((dirtyFlags & 0x1c000L) != 0) {
                    ObservableField<Boolean> listMeetingViewmodelObsOpenScanCode = null;

                    if (listMeetingViewmodel != null) {
                        // read listMeetingViewmodel.obsOpenScanCode
                        listMeetingViewmodelObsOpenScanCode = listMeetingViewmodel.obsOpenScanCode;
                    }
                    updateRegistration(14, listMeetingViewmodelObsOpenScanCode);


                    // read AndroidxDatabindingViewDataBindingSafeUnbox(listMeetingViewmodel.obsOpenScanCode.get())
                    listMeetingViewmodelObsOpenScanCodeGet = ViewDataBinding.safeUnbox(listMeetingViewmodelObsOpenScanCode != null ? listMeetingViewmodelObsOpenScanCode.get() : null);
            }
        }

        // Each icon resource is resolved only when its bit was chosen, and stays 0 otherwise.
        // Example: obsHasFilter true sets bit 18, so this line yields
        // gt_icon_filter_checked_popup, the next line yields 0, and the ternary below picks the
        // checked icon.
        int ivFilterMipmapGtIconFilterCheckedPopup = (dirtyFlags & 0x40000L) != 0 ? R.mipmap.gt_icon_filter_checked_popup : 0;
        int ivFilterMipmapGtIconFilterPopup = (dirtyFlags & 0x20000L) != 0 ? R.mipmap.gt_icon_filter_popup : 0;
        int listMeetingViewmodelObsHasFilterGetIvFilterIcon = 0;
        // The same mask as the filter read, so the icon id is computed only on a pass where bit 17
        // or 18 was just chosen.
        if ((dirtyFlags & 0x18800L) != 0) {
                // read AndroidxDatabindingViewDataBindingSafeUnbox(listMeetingViewmodel.obsHasFilter.get()) ? (R.mipmap.gt_icon_filter_checked_popup) : (R.mipmap.gt_icon_filter_popup)
                listMeetingViewmodelObsHasFilterGetIvFilterIcon = listMeetingViewmodelObsHasFilterGet ? ivFilterMipmapGtIconFilterCheckedPopup : ivFilterMipmapGtIconFilterPopup;
        }

        // The setters run in a fixed order after all reads, so every view in one pass sees values
        // from the same snapshot.
        if ((dirtyFlags & 0x18020L) != 0) {

            EmptyTipView.onBindEmptyView(this.emptyTipview, listMeetingViewmodelObservableEmptyStringGet);
        }
        // Example: a null view model yields false here, so onBindEmptyButtonIsVisible receives
        // false.
        if ((dirtyFlags & 0x18010L) != 0) {

            EmptyTipView.onBindEmptyButtonIsVisible(this.emptyTipview, listMeetingViewmodelObservableButtonVisibleEmptyGet);
        }
        // Sizes and commands come from plain fields, so they are re-applied only when the view
        // model is set or on invalidateAll. A null view model passes null commands and a 0 x 0
        // image size.
        if ((dirtyFlags & 0x18000L) != 0) {

            EmptyTipView.bindEmptyImgSize(this.emptyTipview, listMeetingViewmodelEmptyImageWidth, listMeetingViewmodelEmptyImageHeigth);
            ViewAdapter.onClickCommand(this.ivFilter, listMeetingViewmodelOnClickFilterCommand, false, null, false);
            ViewAdapter.onClickCommand(this.ivRightArrow, listMeetingViewmodelOnClicklLaunchAppByUrlCommand, false, null, false);
            // The refresh and load-more commands are bound in one call to the refresh layout.
            com.gt.base.binding.viewadapter.smartrefreshlayout.ViewAdapter.onRefreshAndLoadMoreCommand(this.mboundView10, listMeetingViewmodelObservableRefreshListener, listMeetingViewmodelObservableMoreListener);
            ViewAdapter.onClickCommand(this.mboundView4, listMeetingViewmodelOnClickQrCodeCommand, false, null, false);
            ViewAdapter.onClickCommand(this.rbTitle1, listMeetingViewmodelOnClickTobeOpenCommand, false, null, false);
            ViewAdapter.onClickCommand(this.rbTitle2, listMeetingViewmodelOnClickTobeSelectedCommand, false, null, false);
        }
        // Listener and visibility go in one call; with a null view model both are the defaults,
        // null and false.
        if ((dirtyFlags & 0x1800cL) != 0) {

            EmptyTipView.onBindEmpty(this.emptyTipview, listMeetingViewmodelObservableEmptyClickListenerGet, listMeetingViewmodelObservableVisibleEmptyGet);
        }
        if ((dirtyFlags & 0x18800L) != 0) {

            // Example: with no filter, bit 17 was set, so the icon id here is
            // gt_icon_filter_popup.
            CommonBindAdapter.setImageUri(this.ivFilter, listMeetingViewmodelObsHasFilterGetIvFilterIcon);
        }
        if ((dirtyFlags & 0x1a000L) != 0) {

            // obsOpenAPI decides whether the whole mboundView1 container shows.
            CommonBindAdapter.bindJustVisible(this.mboundView1, listMeetingViewmodelObsOpenAPIGet);
        }
        if ((dirtyFlags & 0x18100L) != 0) {

            CommonBindAdapter.onFinishDelayed(this.mboundView10, listMeetingViewmodelObservableFinishDelayedGet);
        }
        if ((dirtyFlags & 0x18400L) != 0) {

            CommonBindAdapter.onFinishLoadMore(this.mboundView10, listMeetingViewmodelObservableFinishMoreDelayedGet);
        }
        if ((dirtyFlags & 0x18080L) != 0) {

            CommonBindAdapter.onFinishRefresh(this.mboundView10, listMeetingViewmodelObservableRefreshStatusGet);
        }
        // Applied only on a full invalidation, because the resource id is a constant.
        if ((dirtyFlags & 0x10000L) != 0) {

            CommonBindAdapter.setImageUri(this.mboundView4, mboundView4MipmapGtIconQrcodePopup);
        }
        // The QR image and the divider line share one flag, so they always show or hide together.
        if ((dirtyFlags & 0x1c000L) != 0) {

            CommonBindAdapter.bindJustVisible(this.mboundView4, listMeetingViewmodelObsOpenScanCodeGet);
            CommonBindAdapter.bindJustVisible(this.viewVLine, listMeetingViewmodelObsOpenScanCodeGet);
        }
        // Example: a null view model passes false to bindJustVisible for mboundView8.
        if ((dirtyFlags & 0x18200L) != 0) {

            CommonBindAdapter.bindJustVisible(this.mboundView8, listMeetingViewmodelObsTobeSelectedIsHasMsgGet);
        }
        // rbTitle1 follows isTobeOpen and rbTitle2 follows isTobeSelected, and both use the same
        // checkedImg resource.
        if ((dirtyFlags & 0x19000L) != 0) {

            BindAdapter.bindRadioButton(this.rbTitle1, listMeetingViewmodelIsTobeOpenGet, listMeetingViewmodelCheckedImg);
        }
        if ((dirtyFlags & 0x18001L) != 0) {

            BindAdapter.bindRadioButton(this.rbTitle2, listMeetingViewmodelIsTobeSelectedGet, listMeetingViewmodelCheckedImg);
        }
        // Gets the negation of observableVisibleEmpty. Example: true for observableVisibleEmpty
        // passes false here.
        if ((dirtyFlags & 0x18004L) != 0) {

            ViewAdapter.isVisible(this.recyclerView, notListMeetingViewmodelObservableVisibleEmptyGet);
        }
        // Binds the merged list with its item binding and adapter; item ids, view holder factory
        // and differ config are passed as null.
        if ((dirtyFlags & 0x18002L) != 0) {

            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, listMeetingViewmodelItemBinding, listMeetingViewmodelMergeObservable, listMeetingViewmodelAdapter, (BindingRecyclerViewAdapter.ItemIds) null, (BindingRecyclerViewAdapter.ViewHolderFactory) null, (AsyncDifferConfig) null);
        }
        // Example: obsTobeOpenIsHasMsg holding true passes true to bindJustVisible for rtvMsgTip.
        if ((dirtyFlags & 0x18040L) != 0) {

            CommonBindAdapter.bindJustVisible(this.rtvMsgTip, listMeetingViewmodelObsTobeOpenIsHasMsgGet);
        }
    }
    // dirty flag
    // bits 0-14: observable fields of the view model, bit 15: the view model itself,
    // bit 16: invalidateAll, bits 17-18: chosen filter icon
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
