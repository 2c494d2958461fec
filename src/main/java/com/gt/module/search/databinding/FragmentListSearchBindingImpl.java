/*
 * Binds a SearchListViewModel to a layout with these parts: a SmartRefreshLayout root, a header
 * holding a CheckedTextView, two label RecyclerViews, a result RecyclerView and an EmptyTipView.
 * Each observable member of the view model gets a local field id from 0 to 16 and the matching bit
 * of mDirtyFlags. Bit 17 marks a new view model and bit 18 a full invalidation. A change to a
 * registered observable reaches onFieldChange, which routes it to one onChange method that sets
 * that member's bit and asks for a rebind. executeBindings then takes and clears the bits under
 * the object's lock, re-reads only the members whose masks match, re-registers their listeners and
 * pushes the values into the views through binding adapters.
 */
package com.gt.module.search.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gt.base.binding.viewadapter.CommonBindAdapter;
import com.gt.module.search.BR;
import com.gt.module.search.R;
import com.gt.module.search.viewadapter.SearchAdapter;
import com.gt.module.search.viewmodel.searchlist.SearchListViewModel;

/**
 * Holds only the four views the superclass does not expose (indices 0, 1, 2 and 7 of the bindings
 * array) plus the dirty-bit state that drives every rebind.
 */
public class FragmentListSearchBindingImpl extends FragmentListSearchBinding {

    /**
     * Null because this binding binds no included layouts, so mapBindings has no include slots to
     * fill.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Lists views that have ids but carry no binding expression, so mapBindings can find them
        // by id rather than by binding tag.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 8 and 9 are the last two of the 10-slot bindings array; the private constructor
        // hands them to the superclass as the ImageView and the AppBarLayout.
        sViewsWithIds.put(R.id.view_sign_one, 8);
        sViewsWithIds.put(R.id.appbar, 9);
    }

    // views
    @NonNull
    private final com.scwang.smart.refresh.layout.SmartRefreshLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final android.widget.CheckedTextView mboundView2;
    @NonNull
    private final com.gt.library.widget.emptyview.EmptyTipView mboundView7;

    public FragmentListSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills an array of 10 slots: indices 0 to 7 are
        // found by their binding tags, and 8 and 9 through sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private FragmentListSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 17 is the number of observable local field ids, matching cases 0 to 16 in onFieldChange.
        // The array casts must line up with the slot each view was mapped to, or construction
        // fails with a ClassCastException.
        super(bindingComponent, root, 17
                , (com.google.android.material.appbar.AppBarLayout) bindings[9]
                , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[3]
                , (androidx.recyclerview.widget.RecyclerView) bindings[5]
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
                , (androidx.recyclerview.widget.RecyclerView) bindings[6]
                , (android.widget.ImageView) bindings[8]
        );
        // Clears the binding tag that mapBindings used to locate this view; the same is done for
        // every tagged view below.
        this.collapsing.setTag(null);
        this.mboundView0 = (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.CheckedTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView7 = (com.gt.library.widget.emptyview.EmptyTipView) bindings[7];
        this.mboundView7.setTag(null);
        this.rcFilder.setTag(null);
        this.rcFilderTime.setTag(null);
        this.recyclerView.setTag(null);
        // Attaches this binding to the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // Schedules the first pass; the flag value it sets opens every read block in
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing because 0x40000 alone is enough. Every read mask in
            // executeBindings (0x61000, 0x60001 … 0x70000) contains it, so any bits dropped here
            // would be re-read anyway. It also enables the one update gated by this bit alone:
            // making rcFilderTime visible.
            mDirtyFlags = 0x40000L;
        }
        // requestRebind schedules a later executePendingBindings instead of binding right away, so
        // several changes in a row collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts, whether it came from a single observable field, a new view model
            // or a full invalidation.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only viewModelSearchList is accepted; other ids return false so a caller can tell the
        // variable was not taken. A non-null value of another type fails the cast with a
        // ClassCastException.
        boolean variableSet = true;
        if (BR.viewModelSearchList == variableId) {
            setViewModelSearchList((SearchListViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModelSearchList(@Nullable SearchListViewModel ViewModelSearchList) {
        // Null is allowed. executeBindings then reads every member as null or false and passes
        // null to updateRegistration, which drops the listeners on the previous view model's
        // observables.
        this.mViewModelSearchList = ViewModelSearchList;
        synchronized (this) {
            // Bit 17 is in every read mask, so a new view model re-reads every member and
            // re-registers every listener. The only exception is the rcFilderTime visibility
            // update, which waits for bit 18.
            mDirtyFlags |= 0x20000L;
        }
        // Announces the change of this binding's own viewModelSearchList property to its
        // observers, then schedules the rebind.
        notifyPropertyChanged(BR.viewModelSearchList);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration in executeBindings, so registration
        // 12 (mergeObservable) comes back here as case 12. Ids outside 0 to 16 return false, which
        // asks for no rebind.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelSearchListObsTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onChangeViewModelSearchListObservableEmptyString((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2:
                return onChangeViewModelSearchListObservableFinishMoreDelayed((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3:
                return onChangeViewModelSearchListObsTimeLableList((androidx.databinding.ObservableList<com.gt.base.base.MultiItemViewModel>) object, fieldId);
            case 4:
                return onChangeViewModelSearchListObservableFieldIsEnableMore((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5:
                return onChangeViewModelSearchListObservableFinishDelayed((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 6:
                return onChangeViewModelSearchListOnClickTimeRange((androidx.databinding.ObservableField<com.gt.base.binding.command.ViewCallBack>) object, fieldId);
            case 7:
                return onChangeViewModelSearchListObservableVisibleEmpty((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 8:
                return onChangeViewModelSearchListObservableFieldIsEnableRefresh((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 9:
                return onChangeViewModelSearchListStrCheckPush((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10:
                return onChangeViewModelSearchListOnClickPushPopwindow((androidx.databinding.ObservableField<com.gt.base.binding.command.ViewCallBack>) object, fieldId);
            case 11:
                return onChangeViewModelSearchListObservableRefreshStatus((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 12:
                return onChangeViewModelSearchListMergeObservable((me.tatarka.bindingcollectionadapter2.collections.MergeObservableList) object, fieldId);
            case 13:
                return onChangeViewModelSearchListObservableEmptyClickListener((androidx.databinding.ObservableField<android.view.View.OnClickListener>) object, fieldId);
            case 14:
                return onChangeViewModelSearchListObsFilderList((androidx.databinding.ObservableList<com.gt.base.base.MultiItemViewModel>) object, fieldId);
            case 15:
                return onChangeViewModelSearchListIsVisibleLabel((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 16:
                return onChangeViewModelSearchListIsCheckedPush((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    /**
     * Only a notification for BR._all, which ObservableField.set sends, sets the bit. Other field
     * ids return false and cause no rebind. A true result makes the framework request a rebind.
     */
    private boolean onChangeViewModelSearchListObsTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelSearchListObsTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x2 re-reads observableEmptyString and refreshes only the text of the empty view
     * mboundView7.
     */
    private boolean onChangeViewModelSearchListObservableEmptyString(androidx.databinding.ObservableField<java.lang.String> ViewModelSearchListObservableEmptyString, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x4 drives only the onFinishLoadMore call on the refresh layout mboundView0.
     */
    private boolean onChangeViewModelSearchListObservableFinishMoreDelayed(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelSearchListObservableFinishMoreDelayed, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x8 re-reads obsTimeLableList, timeLableAdapter and itemBindingLabel, then resets the
     * adapter of rcFilderTime.
     */
    private boolean onChangeViewModelSearchListObsTimeLableList(androidx.databinding.ObservableList<com.gt.base.base.MultiItemViewModel> ViewModelSearchListObsTimeLableList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x10 updates only whether load-more is enabled on mboundView0.
     */
    private boolean onChangeViewModelSearchListObservableFieldIsEnableMore(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelSearchListObservableFieldIsEnableMore, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x20 drives only the onFinishDelayed call on mboundView0.
     */
    private boolean onChangeViewModelSearchListObservableFinishDelayed(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelSearchListObservableFinishDelayed, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x40 rebinds only the ViewCallBack of rcFilderTime.
     */
    private boolean onChangeViewModelSearchListOnClickTimeRange(androidx.databinding.ObservableField<com.gt.base.binding.command.ViewCallBack> ViewModelSearchListOnClickTimeRange, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x80 is shared by the empty view and the result list: one value shows mboundView7 and
     * hides recyclerView.
     */
    private boolean onChangeViewModelSearchListObservableVisibleEmpty(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelSearchListObservableVisibleEmpty, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x100 updates only whether refresh is enabled on mboundView0.
     */
    private boolean onChangeViewModelSearchListObservableFieldIsEnableRefresh(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelSearchListObservableFieldIsEnableRefresh, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x200 refreshes only the text of the CheckedTextView mboundView2.
     */
    private boolean onChangeViewModelSearchListStrCheckPush(androidx.databinding.ObservableField<java.lang.String> ViewModelSearchListStrCheckPush, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x400 rebinds only the ViewCallBack of mboundView2.
     */
    private boolean onChangeViewModelSearchListOnClickPushPopwindow(androidx.databinding.ObservableField<com.gt.base.binding.command.ViewCallBack> ViewModelSearchListOnClickPushPopwindow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x800 drives only the onFinishRefresh call on mboundView0.
     */
    private boolean onChangeViewModelSearchListObservableRefreshStatus(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelSearchListObservableRefreshStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x1000 re-reads mergeObservable together with itemBinding and adapter, then resets the
     * adapter of recyclerView.
     */
    private boolean onChangeViewModelSearchListMergeObservable(me.tatarka.bindingcollectionadapter2.collections.MergeObservableList ViewModelSearchListMergeObservable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x2000 re-reads both the click listener and the visibility flag, because onBindEmpty
     * takes the two together.
     */
    private boolean onChangeViewModelSearchListObservableEmptyClickListener(androidx.databinding.ObservableField<android.view.View.OnClickListener> ViewModelSearchListObservableEmptyClickListener, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x4000 re-reads obsFilderList, resuletAdapter and itemBindingLabel, then resets the
     * adapter of rcFilder.
     */
    private boolean onChangeViewModelSearchListObsFilderList(androidx.databinding.ObservableList<com.gt.base.base.MultiItemViewModel> ViewModelSearchListObsFilderList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x8000 updates only the visibility of rcFilder.
     */
    private boolean onChangeViewModelSearchListIsVisibleLabel(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelSearchListIsVisibleLabel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x10000 updates only the selected state of mboundView2, through
     * SearchAdapter.bindSearchIsSelector.
     */
    private boolean onChangeViewModelSearchListIsCheckedPush(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelSearchListIsCheckedPush, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Dirty bits are copied and cleared in one locked step. A change that arrives while the
        // views are being updated sets a fresh bit and triggers another pass instead of being
        // lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read once, so every block in this pass works from the same view model even
        // if the setter runs meanwhile.
        SearchListViewModel viewModelSearchList = mViewModelSearchList;
        // These defaults are what the views receive when the view model or a member is null: false
        // for flags, null for references.
        boolean viewModelSearchListObsTitleNotEmpty = false;
        java.lang.String viewModelSearchListObservableEmptyStringGet = null;
        boolean viewModelSearchListObservableFinishMoreDelayedGet = false;
        boolean viewModelSearchListObservableFieldIsEnableMoreGet = false;
        boolean viewModelSearchListObservableFinishDelayedGet = false;
        com.gt.base.binding.command.ViewCallBack viewModelSearchListOnClickTimeRangeGet = null;
        boolean viewModelSearchListObservableVisibleEmptyGet = false;
        boolean viewModelSearchListObservableNotVisibleEmpty = false;
        android.view.View.OnClickListener viewModelSearchListObservableEmptyClickListenerGet = null;
        boolean viewModelSearchListObservableFieldIsEnableRefreshGet = false;
        java.lang.String viewModelSearchListStrCheckPushGet = null;
        com.gt.base.binding.command.ViewCallBack viewModelSearchListOnClickPushPopwindowGet = null;
        boolean viewModelSearchListObservableRefreshStatusGet = false;
        boolean viewModelSearchListIsVisibleLabelGet = false;
        boolean viewModelSearchListIsCheckedPushGet = false;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelSearchListItemBinding = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelSearchListItemBindingLabel = null;
        me.tatarka.bindingcollectionadapter2.collections.MergeObservableList viewModelSearchListMergeObservable = null;
        androidx.databinding.ObservableList viewModelSearchListObsFilderList = null;
        androidx.databinding.ObservableList viewModelSearchListObsTimeLableList = null;
        com.gt.base.adapter.CommonReclerviewAdapter viewModelSearchListAdapter = null;
        com.gt.base.adapter.CommonReclerviewAdapter viewModelSearchListResuletAdapter = null;
        com.gt.base.adapter.CommonReclerviewAdapter viewModelSearchListTimeLableAdapter = null;
        com.gt.base.binding.command.BindingCommand viewModelSearchListObservableRefreshListener = null;
        com.gt.base.binding.command.BindingCommand viewModelSearchListObservableMoreListener = null;
        com.beloo.widget.chipslayoutmanager.SpacingItemDecoration viewModelSearchListSpacingItemDecoration = null;
        com.beloo.widget.chipslayoutmanager.ChipsLayoutManager viewModelSearchListSpanLayoutManager = null;

        // 0x7ffff covers bits 0 to 18; with none set, no member is read.
        if ((dirtyFlags & 0x7ffffL) != 0) {

            // itemBinding and adapter are plain fields with no listener. They are re-read only
            // when mergeObservable's bit, bit 17 or bit 18 is set.
            if ((dirtyFlags & 0x61000L) != 0) {
                if (viewModelSearchList != null) {
                    // read viewModelSearchList.itemBinding
                    viewModelSearchListItemBinding = viewModelSearchList.itemBinding;
                    // read viewModelSearchList.mergeObservable
                    viewModelSearchListMergeObservable = viewModelSearchList.mergeObservable;
                    // read viewModelSearchList.adapter
                    viewModelSearchListAdapter = viewModelSearchList.adapter;
                }
                // Called even when the view model is null. Passing null unregisters the listener
                // on the previous mergeObservable under id 12.
                updateRegistration(12, viewModelSearchListMergeObservable);
            }
            // Example: obsTitle set to "Shoes" sets bit 0x1, this block yields true, and both
            // collapsing and mboundView1 become visible. A null or "" title yields false.
            if ((dirtyFlags & 0x60001L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelSearchListObsTitle = null;
                if (viewModelSearchList != null) {
                    // read viewModelSearchList.obsTitle
                    viewModelSearchListObsTitle = viewModelSearchList.obsTitle;
                }
                // Registering before reading means later set calls on this same field reach
                // onChangeViewModelSearchListObsTitle.
                updateRegistration(0, viewModelSearchListObsTitle);
                java.lang.String viewModelSearchListObsTitleGet = null;
                if (viewModelSearchListObsTitle != null) {
                    // read viewModelSearchList.obsTitle.get()
                    viewModelSearchListObsTitleGet = viewModelSearchListObsTitle.get();
                }
                // read !TextUtils.isEmpty(viewModelSearchList.obsTitle.get())
                viewModelSearchListObsTitleNotEmpty = !TextUtils.isEmpty(viewModelSearchListObsTitleGet);
            }
            // The text stays null when the field or its value is null, and is passed to
            // onBindEmptyView as is.
            if ((dirtyFlags & 0x60002L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelSearchListObservableEmptyString = null;
                if (viewModelSearchList != null) {
                    // read viewModelSearchList.observableEmptyString
                    viewModelSearchListObservableEmptyString = viewModelSearchList.observableEmptyString;
                }
                updateRegistration(1, viewModelSearchListObservableEmptyString);
                if (viewModelSearchListObservableEmptyString != null) {
                    // read viewModelSearchList.observableEmptyString.get()
                    viewModelSearchListObservableEmptyStringGet = viewModelSearchListObservableEmptyString.get();
                }
            }
            // resuletAdapter is a plain field, so it is refreshed only alongside obsFilderList's
            // bit or a new view model.
            if ((dirtyFlags & 0x64000L) != 0) {
                if (viewModelSearchList != null) {
                    // read viewModelSearchList.resuletAdapter
                    viewModelSearchListResuletAdapter = viewModelSearchList.resuletAdapter;
                    // read viewModelSearchList.obsFilderList
                    viewModelSearchListObsFilderList = viewModelSearchList.obsFilderList;
                }
                updateRegistration(14, viewModelSearchListObsFilderList);
            }
            // safeUnbox turns a missing field or a null value into false before it reaches
            // onFinishLoadMore.
            if ((dirtyFlags & 0x60004L) != 0) {
                androidx.databinding.ObservableField<java.lang.Boolean> viewModelSearchListObservableFinishMoreDelayed = null;
                if (viewModelSearchList != null) {
                    // read viewModelSearchList.observableFinishMoreDelayed
                    viewModelSearchListObservableFinishMoreDelayed = viewModelSearchList.observableFinishMoreDelayed;
                }
                updateRegistration(2, viewModelSearchListObservableFinishMoreDelayed);
                viewModelSearchListObservableFinishMoreDelayedGet = safeUnbox(viewModelSearchListObservableFinishMoreDelayed != null
                        ? viewModelSearchListObservableFinishMoreDelayed.get() : null);
            }
            // timeLableAdapter rides on the bit of obsTimeLableList because only the list is
            // observed.
            if ((dirtyFlags & 0x60008L) != 0) {
                if (viewModelSearchList != null) {
                    // read viewModelSearchList.obsTimeLableList
                    viewModelSearchListObsTimeLableList = viewModelSearchList.obsTimeLableList;
                    // read viewModelSearchList.timeLableAdapter
                    viewModelSearchListTimeLableAdapter = viewModelSearchList.timeLableAdapter;
                }
                updateRegistration(3, viewModelSearchListObsTimeLableList);
            }
            // A null field or value disables load-more, since safeUnbox yields false.
            if ((dirtyFlags & 0x60010L) != 0) {
                androidx.databinding.ObservableField<java.lang.Boolean> viewModelSearchListObservableFieldIsEnableMore = null;
                if (viewModelSearchList != null) {
                    // read viewModelSearchList.observableFieldIsEnableMore
                    viewModelSearchListObservableFieldIsEnableMore = viewModelSearchList.observableFieldIsEnableMore;
                }
                updateRegistration(4, viewModelSearchListObservableFieldIsEnableMore);
                viewModelSearchListObservableFieldIsEnableMoreGet = safeUnbox(viewModelSearchListObservableFieldIsEnableMore != null
                        ? viewModelSearchListObservableFieldIsEnableMore.get() : null);
            }
            // A null field or value passes false to onFinishDelayed.
            if ((dirtyFlags & 0x60020L) != 0) {
                androidx.databinding.ObservableField<java.lang.Boolean> viewModelSearchListObservableFinishDelayed = null;
                if (viewModelSearchList != null) {
                    // read viewModelSearchList.observableFinishDelayed
                    viewModelSearchListObservableFinishDelayed = viewModelSearchList.observableFinishDelayed;
                }
                updateRegistration(5, viewModelSearchListObservableFinishDelayed);
                viewModelSearchListObservableFinishDelayedGet = safeUnbox(viewModelSearchListObservableFinishDelayed != null
                        ? viewModelSearchListObservableFinishDelayed.get() : null);
            }
            // Without the field, or when it holds null, a null ViewCallBack is bound to
            // rcFilderTime.
            if ((dirtyFlags & 0x60040L) != 0) {
                androidx.databinding.ObservableField<com.gt.base.binding.command.ViewCallBack> viewModelSearchListOnClickTimeRange = null;
                if (viewModelSearchList != null) {
                    // read viewModelSearchList.onClickTimeRange
                    viewModelSearchListOnClickTimeRange = viewModelSearchList.onClickTimeRange;
                }
                updateRegistration(6, viewModelSearchListOnClickTimeRange);
                if (viewModelSearchListOnClickTimeRange != null) {
                    // read viewModelSearchList.onClickTimeRange.get()
                    viewModelSearchListOnClickTimeRangeGet = viewModelSearchListOnClickTimeRange.get();
                }
            }
            // Two registrations share this block because the empty view takes both values. A
            // change to either one re-reads both.
            if ((dirtyFlags & 0x62080L) != 0) {
                androidx.databinding.ObservableField<java.lang.Boolean> viewModelSearchListObservableVisibleEmpty = null;
                androidx.databinding.ObservableField<android.view.View.OnClickListener> viewModelSearchListObservableEmptyClickListener = null;
                if (viewModelSearchList != null) {
                    // read viewModelSearchList.observableVisibleEmpty
                    viewModelSearchListObservableVisibleEmpty = viewModelSearchList.observableVisibleEmpty;
                    // read viewModelSearchList.observableEmptyClickListener
                    viewModelSearchListObservableEmptyClickListener = viewModelSearchList.observableEmptyClickListener;
                }
                updateRegistration(7, viewModelSearchListObservableVisibleEmpty);
                updateRegistration(13, viewModelSearchListObservableEmptyClickListener);
                // The boxed value is kept apart so that safeUnbox, a few steps later, maps a null
                // Boolean to false.
                java.lang.Boolean viewModelSearchListObservableVisibleEmptyBoxed = viewModelSearchListObservableVisibleEmpty != null
                        ? viewModelSearchListObservableVisibleEmpty.get() : null;
                if (viewModelSearchListObservableEmptyClickListener != null) {
                    // read viewModelSearchList.observableEmptyClickListener.get()
                    viewModelSearchListObservableEmptyClickListenerGet = viewModelSearchListObservableEmptyClickListener.get();
                }
                viewModelSearchListObservableVisibleEmptyGet = safeUnbox(viewModelSearchListObservableVisibleEmptyBoxed);
                // Narrower than the outer mask: the negation is computed only when the visibility
                // bit, bit 17 or bit 18 is set. A click-listener-only change leaves it false, but
                // the recyclerView visibility update uses the same narrower guard, so that false
                // is never applied.
                if ((dirtyFlags & 0x60080L) != 0) {
                    // the result list is shown only while the empty view is hidden
                    viewModelSearchListObservableNotVisibleEmpty = !viewModelSearchListObservableVisibleEmptyGet;
                }
            }
            // These four members have no listeners. Changing them on the current view model does
            // not reach the views until the view model is set again or everything is invalidated.
            if ((dirtyFlags & 0x60000L) != 0) {
                if (viewModelSearchList != null) {
                    // read viewModelSearchList.observableRefreshListener
                    viewModelSearchListObservableRefreshListener = viewModelSearchList.observableRefreshListener;
                    // read viewModelSearchList.spacingItemDecoration
                    viewModelSearchListSpacingItemDecoration = viewModelSearchList.spacingItemDecoration;
                    // read viewModelSearchList.observableMoreListener
                    viewModelSearchListObservableMoreListener = viewModelSearchList.observableMoreListener;
                    // read viewModelSearchList.spanLayoutManager
                    viewModelSearchListSpanLayoutManager = viewModelSearchList.spanLayoutManager;
                }
            }
            // A null field or value disables refresh on mboundView0.
            if ((dirtyFlags & 0x60100L) != 0) {
                androidx.databinding.ObservableField<java.lang.Boolean> viewModelSearchListObservableFieldIsEnableRefresh = null;
                if (viewModelSearchList != null) {
                    // read viewModelSearchList.observableFieldIsEnableRefresh
                    viewModelSearchListObservableFieldIsEnableRefresh = viewModelSearchList.observableFieldIsEnableRefresh;
                }
                updateRegistration(8, viewModelSearchListObservableFieldIsEnableRefresh);
                viewModelSearchListObservableFieldIsEnableRefreshGet = safeUnbox(viewModelSearchListObservableFieldIsEnableRefresh != null
                        ? viewModelSearchListObservableFieldIsEnableRefresh.get() : null);
            }
            // The CheckedTextView text stays null when the field or its value is null.
            if ((dirtyFlags & 0x60200L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelSearchListStrCheckPush = null;
                if (viewModelSearchList != null) {
                    // read viewModelSearchList.strCheckPush
                    viewModelSearchListStrCheckPush = viewModelSearchList.strCheckPush;
                }
                updateRegistration(9, viewModelSearchListStrCheckPush);
                if (viewModelSearchListStrCheckPush != null) {
                    // read viewModelSearchList.strCheckPush.get()
                    viewModelSearchListStrCheckPushGet = viewModelSearchListStrCheckPush.get();
                }
            }
            // A null ViewCallBack is bound to mboundView2 when the field is absent or empty.
            if ((dirtyFlags & 0x60400L) != 0) {
                androidx.databinding.ObservableField<com.gt.base.binding.command.ViewCallBack> viewModelSearchListOnClickPushPopwindow = null;
                if (viewModelSearchList != null) {
                    // read viewModelSearchList.onClickPushPopwindow
                    viewModelSearchListOnClickPushPopwindow = viewModelSearchList.onClickPushPopwindow;
                }
                updateRegistration(10, viewModelSearchListOnClickPushPopwindow);
                if (viewModelSearchListOnClickPushPopwindow != null) {
                    // read viewModelSearchList.onClickPushPopwindow.get()
                    viewModelSearchListOnClickPushPopwindowGet = viewModelSearchListOnClickPushPopwindow.get();
                }
            }
            // A null field or value passes false to onFinishRefresh.
            if ((dirtyFlags & 0x60800L) != 0) {
                androidx.databinding.ObservableField<java.lang.Boolean> viewModelSearchListObservableRefreshStatus = null;
                if (viewModelSearchList != null) {
                    // read viewModelSearchList.observableRefreshStatus
                    viewModelSearchListObservableRefreshStatus = viewModelSearchList.observableRefreshStatus;
                }
                updateRegistration(11, viewModelSearchListObservableRefreshStatus);
                viewModelSearchListObservableRefreshStatusGet = safeUnbox(viewModelSearchListObservableRefreshStatus != null
                        ? viewModelSearchListObservableRefreshStatus.get() : null);
            }
            // itemBindingLabel feeds both label adapters, so the mask joins obsFilderList's bit
            // 0x4000 and obsTimeLableList's bit 0x8. Example: a change to the time list alone
            // (0x8) still reads it for rcFilderTime.
            if ((dirtyFlags & 0x64008L) != 0) {
                if (viewModelSearchList != null) {
                    // read viewModelSearchList.itemBindingLabel
                    viewModelSearchListItemBindingLabel = viewModelSearchList.itemBindingLabel;
                }
            }
            // A null field or value hides rcFilder, since safeUnbox yields false.
            if ((dirtyFlags & 0x68000L) != 0) {
                androidx.databinding.ObservableField<java.lang.Boolean> viewModelSearchListIsVisibleLabel = null;
                if (viewModelSearchList != null) {
                    // read viewModelSearchList.isVisibleLabel
                    viewModelSearchListIsVisibleLabel = viewModelSearchList.isVisibleLabel;
                }
                updateRegistration(15, viewModelSearchListIsVisibleLabel);
                viewModelSearchListIsVisibleLabelGet = safeUnbox(viewModelSearchListIsVisibleLabel != null
                        ? viewModelSearchListIsVisibleLabel.get() : null);
            }
            // A null field or value unselects mboundView2.
            if ((dirtyFlags & 0x70000L) != 0) {
                androidx.databinding.ObservableField<java.lang.Boolean> viewModelSearchListIsCheckedPush = null;
                if (viewModelSearchList != null) {
                    // read viewModelSearchList.isCheckedPush
                    viewModelSearchListIsCheckedPush = viewModelSearchList.isCheckedPush;
                }
                updateRegistration(16, viewModelSearchListIsCheckedPush);
                viewModelSearchListIsCheckedPushGet = safeUnbox(viewModelSearchListIsCheckedPush != null
                        ? viewModelSearchListIsCheckedPush.get() : null);
            }
        }
        // Each view update below reuses the mask of the read block that produced its value, so a
        // view is touched only when its inputs were re-read.
        if ((dirtyFlags & 0x60001L) != 0) {
            // One computed flag shows or hides both the collapsing toolbar and the header layout
            // together.
            CommonBindAdapter.bindJustVisible(this.collapsing, viewModelSearchListObsTitleNotEmpty);
            CommonBindAdapter.bindJustVisible(this.mboundView1, viewModelSearchListObsTitleNotEmpty);
        }
        if ((dirtyFlags & 0x60020L) != 0) {
            // Signals on mboundView0 run in a fixed order: finish-delayed, then finish-load-more,
            // then finish-refresh, then the two enable switches.
            CommonBindAdapter.onFinishDelayed(this.mboundView0, viewModelSearchListObservableFinishDelayedGet);
        }
        if ((dirtyFlags & 0x60004L) != 0) {
            CommonBindAdapter.onFinishLoadMore(this.mboundView0, viewModelSearchListObservableFinishMoreDelayedGet);
        }
        if ((dirtyFlags & 0x60800L) != 0) {
            CommonBindAdapter.onFinishRefresh(this.mboundView0, viewModelSearchListObservableRefreshStatusGet);
        }
        if ((dirtyFlags & 0x60010L) != 0) {
            CommonBindAdapter.enableLoadMore(this.mboundView0, viewModelSearchListObservableFieldIsEnableMoreGet);
        }
        if ((dirtyFlags & 0x60100L) != 0) {
            CommonBindAdapter.enableLoadRefresh(this.mboundView0, viewModelSearchListObservableFieldIsEnableRefreshGet);
        }
        if ((dirtyFlags & 0x60000L) != 0) {
            // Refresh and load-more commands are bound in one call. With no view model both are
            // null.
            com.gt.base.binding.viewadapter.smartrefreshlayout.ViewAdapter.onRefreshAndLoadMoreCommand(this.mboundView0, viewModelSearchListObservableRefreshListener, viewModelSearchListObservableMoreListener);
            // rcFilder and rcFilderTime receive the same SpacingItemDecoration instance; rcFilder
            // also gets the ChipsLayoutManager.
            CommonBindAdapter.bindItemDecoration(this.rcFilder, viewModelSearchListSpacingItemDecoration);
            CommonBindAdapter.bindLayoutManager(this.rcFilder, viewModelSearchListSpanLayoutManager);
            CommonBindAdapter.bindItemDecoration(this.rcFilderTime, viewModelSearchListSpacingItemDecoration);
        }
        if ((dirtyFlags & 0x60200L) != 0) {
            // mboundView2 gets its text, selected state and callback from three separate bits, so
            // each can change without touching the others.
            CommonBindAdapter.onBindData(this.mboundView2, viewModelSearchListStrCheckPushGet);
        }
        if ((dirtyFlags & 0x70000L) != 0) {
            SearchAdapter.bindSearchIsSelector(this.mboundView2, viewModelSearchListIsCheckedPushGet);
        }
        if ((dirtyFlags & 0x60400L) != 0) {
            CommonBindAdapter.bindViewCallBack(this.mboundView2, viewModelSearchListOnClickPushPopwindowGet);
        }
        if ((dirtyFlags & 0x60002L) != 0) {
            // Sets the empty view's text on its own bit, apart from its visibility and click
            // handling.
            com.gt.library.widget.emptyview.EmptyTipView.onBindEmptyView(this.mboundView7, viewModelSearchListObservableEmptyStringGet);
        }
        if ((dirtyFlags & 0x62080L) != 0) {
            // The listener and the visibility are bound in one call. With no view model the empty
            // view gets a null listener and false.
            com.gt.library.widget.emptyview.EmptyTipView.onBindEmpty(this.mboundView7, viewModelSearchListObservableEmptyClickListenerGet, viewModelSearchListObservableVisibleEmptyGet);
        }
        if ((dirtyFlags & 0x68000L) != 0) {
            // rcFilder is shown or hidden independently of its adapter, under bit 0x8000.
            CommonBindAdapter.bindJustVisible(this.rcFilder, viewModelSearchListIsVisibleLabelGet);
        }
        if ((dirtyFlags & 0x64000L) != 0) {
            // The three trailing nulls leave the remaining setAdapter arguments unset.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.rcFilder, viewModelSearchListItemBindingLabel, viewModelSearchListObsFilderList, viewModelSearchListResuletAdapter, null, null, null);
        }
        // Runs only on a full invalidation, with a constant that does not depend on the view
        // model. Setting a new view model does not repeat it.
        if ((dirtyFlags & 0x40000L) != 0) {
            CommonBindAdapter.bindJustVisible(this.rcFilderTime, true);
        }
        if ((dirtyFlags & 0x60040L) != 0) {
            CommonBindAdapter.bindViewCallBack(this.rcFilderTime, viewModelSearchListOnClickTimeRangeGet);
        }
        // Uses the same itemBindingLabel as rcFilder, with the time-label list and its own
        // adapter.
        if ((dirtyFlags & 0x60008L) != 0) {
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.rcFilderTime, viewModelSearchListItemBindingLabel, viewModelSearchListObsTimeLableList, viewModelSearchListTimeLableAdapter, null, null, null);
        }
        if ((dirtyFlags & 0x60080L) != 0) {
            // Example: observableVisibleEmpty true gives false here, so recyclerView is hidden
            // while mboundView7 shows. A null value gives visibility true.
            com.gt.base.binding.viewadapter.view.ViewAdapter.isVisible(this.recyclerView, viewModelSearchListObservableNotVisibleEmpty);
        }
        if ((dirtyFlags & 0x61000L) != 0) {
            // Resets the result list whenever mergeObservable, bit 17 or bit 18 is set; a null
            // view model passes null for all three collection arguments.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelSearchListItemBinding, viewModelSearchListMergeObservable, viewModelSearchListAdapter, null, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModelSearchList.obsTitle
        flag 1 (0x2L): viewModelSearchList.observableEmptyString
        flag 2 (0x4L): viewModelSearchList.observableFinishMoreDelayed
        flag 3 (0x8L): viewModelSearchList.obsTimeLableList
        flag 4 (0x10L): viewModelSearchList.observableFieldIsEnableMore
        flag 5 (0x20L): viewModelSearchList.observableFinishDelayed
        flag 6 (0x40L): viewModelSearchList.onClickTimeRange
        flag 7 (0x80L): viewModelSearchList.observableVisibleEmpty
        flag 8 (0x100L): viewModelSearchList.observableFieldIsEnableRefresh
        flag 9 (0x200L): viewModelSearchList.strCheckPush
        flag 10 (0x400L): viewModelSearchList.onClickPushPopwindow
        flag 11 (0x800L): viewModelSearchList.observableRefreshStatus
        flag 12 (0x1000L): viewModelSearchList.mergeObservable
        flag 13 (0x2000L): viewModelSearchList.observableEmptyClickListener
        flag 14 (0x4000L): viewModelSearchList.obsFilderList
        flag 15 (0x8000L): viewModelSearchList.isVisibleLabel
        flag 16 (0x10000L): viewModelSearchList.isCheckedPush
        flag 17 (0x20000L): viewModelSearchList
        flag 18 (0x40000L): null
    flag mapping end*/
}
