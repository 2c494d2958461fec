/*
 * Connects the news-center fragment layout to a NewsCategoryListViewModel. The layout has a
 * SmartRefreshLayout root, a RecyclerView in binding slot 1 and an EmptyTipView in slot 2. Setting
 * the view model, or a change in one of nine observed fields, ORs a bit into mDirtyFlags and
 * requests a rebind. executeBindings then takes and clears those bits under the lock. It reads
 * only the view-model members whose bits are set, moves observers to the current field objects,
 * and pushes the values to static binding adapters. The constructor ends with invalidateAll, so
 * the first pass sets every view.
 */
package com.gt.module.news.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gt.module.news.BR;

/**
 * Concrete binding for the news-center layout. Each bit in mDirtyFlags stands for one source, and
 * every read and every apply step is guarded by a mask of the bits that can change it.
 */
public class FragmentNewsCenterBindingImpl extends FragmentNewsCenterBinding {

    /**
     * Both tables stay null, so mapBindings has no included layouts and no id-only views to
     * collect. Its three slots hold only the root, the RecyclerView and the empty view.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.scwang.smart.refresh.layout.SmartRefreshLayout mboundView0;
    /**
     * The empty view taken from slot 2. It receives the empty-state text, the click listener and
     * the empty-visibility flag.
     */
    @NonNull
    private final com.gt.library.widget.emptyview.EmptyTipView mboundView2;

    /**
     * mapBindings fills an array of 3 from the inflated tree: index 0 is the refresh root, 1 the
     * RecyclerView, 2 the empty view.
     */
    public FragmentNewsCenterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentNewsCenterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the local field count. It must cover ids 0 to 8, which are used by
        // updateRegistration in executeBindings and by the switch in onFieldChange.
        super(bindingComponent, root, 9
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0];
        // Clearing the tags drops the markers that mapBindings used to find these views, so the
        // views keep no binding tag of their own.
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.gt.library.widget.emptyview.EmptyTipView) bindings[2];
        this.mboundView2.setTag(null);
        this.recyclerView.setTag(null);
        // setRootTag links this binding to the root view, so the binding can later be found from
        // that view.
        setRootTag(root);
        // Without this first invalidation the views would show nothing until the view model is set
        // or a field changes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x400 is flag 10, and every mask in executeBindings contains it. For example
                // 0x400 & 0x680 = 0x400, so one invalidation reruns every read and every adapter
                // call. It replaces rather than ORs, because a full pass covers every other bit.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is owed. This layout has no included child bindings to
            // check as well.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModelNewsCenterist == variableId) {
            setViewModelNewsCenterist((com.gt.module.news.viewmodel.NewsCategoryListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModelNewsCenterist(@Nullable com.gt.module.news.viewmodel.NewsCategoryListViewModel ViewModelNewsCenterist) {
        this.mViewModelNewsCenterist = ViewModelNewsCenterist;
        synchronized(this) {
            // Flag 9 (0x200) is part of every mask through 0x600. A new view model therefore
            // re-reads all members, moves every observer to the new model's fields and reapplies
            // every view.
            mDirtyFlags |= 0x200L;
        }
        // Tells anyone observing this binding's @Bindable property that the view model changed,
        // before the rebind runs.
        notifyPropertyChanged(BR.viewModelNewsCenterist);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNewsCenteristObservableEmptyClickListener((androidx.databinding.ObservableField<android.view.View.OnClickListener>) object, fieldId);
            case 1 :
                return onChangeViewModelNewsCenteristObservableFinishMoreDelayed((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelNewsCenteristObservableRefreshStatus((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelNewsCenteristObservableVisibleEmpty((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelNewsCenteristObservableFinishDelayed((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelNewsCenteristObservableFieldIsEnableMore((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelNewsCenteristObservableEmptyString((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelNewsCenteristMergeObservable((me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<java.lang.Object>) object, fieldId);
            case 8 :
                return onChangeViewModelNewsCenteristObservableFieldIsEnableRefresh((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelNewsCenteristObservableEmptyClickListener(androidx.databinding.ObservableField<android.view.View.OnClickListener> ViewModelNewsCenteristObservableEmptyClickListener, int fieldId) {
        // Only a whole-value notification (BR._all, as ObservableField.set sends) marks bit 0.
        // Other field ids return false, so no rebind is scheduled for them.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNewsCenteristObservableFinishMoreDelayed(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelNewsCenteristObservableFinishMoreDelayed, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNewsCenteristObservableRefreshStatus(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelNewsCenteristObservableRefreshStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNewsCenteristObservableVisibleEmpty(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelNewsCenteristObservableVisibleEmpty, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNewsCenteristObservableFinishDelayed(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelNewsCenteristObservableFinishDelayed, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNewsCenteristObservableFieldIsEnableMore(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelNewsCenteristObservableFieldIsEnableMore, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNewsCenteristObservableEmptyString(androidx.databinding.ObservableField<java.lang.String> ViewModelNewsCenteristObservableEmptyString, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * The list registered in slot 7 reports its changes here. Setting 0x80 makes the 0x680 block
     * read the list again and call setAdapter.
     */
    private boolean onChangeViewModelNewsCenteristMergeObservable(me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<java.lang.Object> ViewModelNewsCenteristMergeObservable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNewsCenteristObservableFieldIsEnableRefresh(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelNewsCenteristObservableFieldIsEnableRefresh, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and zeroed inside the lock. A change that arrives during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts as null or false. When the view model is null, the adapters receive
        // those defaults and the observers are unregistered.
        boolean observableFinishMoreDelayedGet = false;
        java.lang.Boolean viewModelNewsCenteristObservableFinishMoreDelayedGet = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<Object> viewModelNewsCenteristItemBinding = null;
        com.gt.base.binding.command.BindingCommand viewModelNewsCenteristObservableRefreshListener = null;
        java.lang.String viewModelNewsCenteristObservableEmptyStringGet = null;
        java.lang.Boolean viewModelNewsCenteristObservableRefreshStatusGet = null;
        com.gt.module.news.viewmodel.NewsCategoryListViewModel viewModelNewsCenterist = mViewModelNewsCenterist;
        android.view.View.OnClickListener viewModelNewsCenteristObservableEmptyClickListenerGet = null;
        java.lang.Boolean viewModelNewsCenteristObservableVisibleEmptyGet = null;
        boolean safeUnboxViewModelNewsCenteristObservableVisibleEmptyGet = false;
        com.gt.base.adapter.CommonReclerviewAdapter viewModelNewsCenteristAdapter = null;
        boolean observableFieldIsEnableMoreGet = false;
        java.lang.Boolean viewModelNewsCenteristObservableFieldIsEnableMoreGet = null;
        boolean recyclerViewBooleanIsVisibleRecyclerViewViewModelNewsCenteristObservableVisibleEmptyGet = false;
        androidx.databinding.ObservableField<android.view.View.OnClickListener> viewModelNewsCenteristObservableEmptyClickListener = null;
        me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<java.lang.Object> viewModelNewsCenteristMergeObservable = null;
        com.gt.base.binding.command.BindingCommand viewModelNewsCenteristObservableMoreListener = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelNewsCenteristObservableRefreshStatus = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelNewsCenteristObservableFinishDelayed = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelNewsCenteristObservableVisibleEmpty = null;
        boolean observableFieldIsEnableRefreshGet = false;
        java.lang.Boolean viewModelNewsCenteristObservableFieldIsEnableRefreshGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelNewsCenteristObservableFieldIsEnableRefresh = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelNewsCenteristObservableEmptyString = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelNewsCenteristObservableFinishMoreDelayed = null;
        boolean observableRefreshStatusGet = false;
        boolean observableFinishDelayedGet = false;
        java.lang.Boolean viewModelNewsCenteristObservableFinishDelayedGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelNewsCenteristObservableFieldIsEnableMore = null;

        // 0x7ff covers all eleven flags; with none set there is nothing to read.
        if ((dirtyFlags & 0x7ffL) != 0) {


                // 0x680 is the list (flag 7), the view model (flag 9) and invalidateAll (flag 10).
                // A list change alone gives 0x80: 0x80 & 0x680 is not zero, but 0x80 & 0x609 is
                // zero, so only this read and setAdapter run.
                if ((dirtyFlags & 0x680L) != 0) {

                        if (viewModelNewsCenterist != null) {
                            // read viewModelNewsCenterist.adapter
                            viewModelNewsCenteristAdapter = viewModelNewsCenterist.adapter;
                            // read viewModelNewsCenterist.itemBinding
                            viewModelNewsCenteristItemBinding = (me.tatarka.bindingcollectionadapter2.ItemBinding) viewModelNewsCenterist.itemBinding;
                            // read viewModelNewsCenterist.mergeObservable
                            viewModelNewsCenteristMergeObservable = viewModelNewsCenterist.mergeObservable;
                        }
                        // Moves slot 7's observer to the current list. A null list leaves the slot
                        // without an observer.
                        updateRegistration(7, viewModelNewsCenteristMergeObservable);
                }

                // 0x609 joins flag 0 (click listener) and flag 3 (visible-empty) because both go
                // into one onBindEmpty call. A change in either one re-reads both, so the call
                // never gets a stale partner value.
                if ((dirtyFlags & 0x609L) != 0) {

                        if (viewModelNewsCenterist != null) {
                            // read viewModelNewsCenterist.observableEmptyClickListener
                            viewModelNewsCenteristObservableEmptyClickListener = viewModelNewsCenterist.observableEmptyClickListener;
                            // read viewModelNewsCenterist.observableVisibleEmpty
                            viewModelNewsCenteristObservableVisibleEmpty = viewModelNewsCenterist.observableVisibleEmpty;
                        }
                        updateRegistration(0, viewModelNewsCenteristObservableEmptyClickListener);
                        updateRegistration(3, viewModelNewsCenteristObservableVisibleEmpty);


                        if (viewModelNewsCenteristObservableEmptyClickListener != null) {
                            // read viewModelNewsCenterist.observableEmptyClickListener.get()
                            viewModelNewsCenteristObservableEmptyClickListenerGet = viewModelNewsCenteristObservableEmptyClickListener.get();
                        }

                        if (viewModelNewsCenteristObservableVisibleEmpty != null) {
                            // read viewModelNewsCenterist.observableVisibleEmpty.get()
                            viewModelNewsCenteristObservableVisibleEmptyGet = viewModelNewsCenteristObservableVisibleEmpty.get();
                        }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModelNewsCenterist.observableVisibleEmpty.get())
                    safeUnboxViewModelNewsCenteristObservableVisibleEmptyGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelNewsCenteristObservableVisibleEmptyGet);

                    // 0x608 leaves out flag 0, so a change to the click listener alone does not
                    // recompute RecyclerView visibility. The list's visibility is the inverse of
                    // the flag: true for empty gives false here.
                    if ((dirtyFlags & 0x608L) != 0) {

                            // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModelNewsCenterist.observableVisibleEmpty.get())
                            recyclerViewBooleanIsVisibleRecyclerViewViewModelNewsCenteristObservableVisibleEmptyGet = !safeUnboxViewModelNewsCenteristObservableVisibleEmptyGet;
                    }
                }

                if ((dirtyFlags & 0x602L) != 0) {


                        if (viewModelNewsCenterist != null) {
                            // read viewModelNewsCenterist.observableFinishMoreDelayed
                            viewModelNewsCenteristObservableFinishMoreDelayed = viewModelNewsCenterist.observableFinishMoreDelayed;
                        }
                        updateRegistration(1, viewModelNewsCenteristObservableFinishMoreDelayed);


                        if (viewModelNewsCenteristObservableFinishMoreDelayed != null) {
                            // read viewModelNewsCenterist.observableFinishMoreDelayed.get()
                            viewModelNewsCenteristObservableFinishMoreDelayedGet = viewModelNewsCenteristObservableFinishMoreDelayed.get();
                        }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModelNewsCenterist.observableFinishMoreDelayed.get())
                    observableFinishMoreDelayedGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelNewsCenteristObservableFinishMoreDelayedGet);
                }

                if ((dirtyFlags & 0x604L) != 0) {


                        if (viewModelNewsCenterist != null) {
                            // read viewModelNewsCenterist.observableRefreshStatus
                            viewModelNewsCenteristObservableRefreshStatus = viewModelNewsCenterist.observableRefreshStatus;
                        }
                        updateRegistration(2, viewModelNewsCenteristObservableRefreshStatus);


                        if (viewModelNewsCenteristObservableRefreshStatus != null) {
                            // read viewModelNewsCenterist.observableRefreshStatus.get()
                            viewModelNewsCenteristObservableRefreshStatusGet = viewModelNewsCenteristObservableRefreshStatus.get();
                        }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModelNewsCenterist.observableRefreshStatus.get())
                    observableRefreshStatusGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelNewsCenteristObservableRefreshStatusGet);
                }

                if ((dirtyFlags & 0x610L) != 0) {


                        if (viewModelNewsCenterist != null) {
                            // read viewModelNewsCenterist.observableFinishDelayed
                            viewModelNewsCenteristObservableFinishDelayed = viewModelNewsCenterist.observableFinishDelayed;
                        }
                        updateRegistration(4, viewModelNewsCenteristObservableFinishDelayed);


                        if (viewModelNewsCenteristObservableFinishDelayed != null) {
                            // read viewModelNewsCenterist.observableFinishDelayed.get()
                            viewModelNewsCenteristObservableFinishDelayedGet = viewModelNewsCenteristObservableFinishDelayed.get();
                        }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModelNewsCenterist.observableFinishDelayed.get())
                    observableFinishDelayedGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelNewsCenteristObservableFinishDelayedGet);
                }

                if ((dirtyFlags & 0x620L) != 0) {


                        if (viewModelNewsCenterist != null) {
                            // read viewModelNewsCenterist.observableFieldIsEnableMore
                            viewModelNewsCenteristObservableFieldIsEnableMore = viewModelNewsCenterist.observableFieldIsEnableMore;
                        }
                        updateRegistration(5, viewModelNewsCenteristObservableFieldIsEnableMore);


                        if (viewModelNewsCenteristObservableFieldIsEnableMore != null) {
                            // read viewModelNewsCenterist.observableFieldIsEnableMore.get()
                            viewModelNewsCenteristObservableFieldIsEnableMoreGet = viewModelNewsCenteristObservableFieldIsEnableMore.get();
                        }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModelNewsCenterist.observableFieldIsEnableMore.get())
                    observableFieldIsEnableMoreGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelNewsCenteristObservableFieldIsEnableMoreGet);
                }

                // 0x600 has no field bit of its own. The refresh and more commands are plain
                // fields with no observer, so replacing them on the same view model takes effect
                // only when the view model is set again or invalidateAll runs.
                if ((dirtyFlags & 0x600L) != 0) {



                        if (viewModelNewsCenterist != null) {
                            // read viewModelNewsCenterist.observableMoreListener
                            viewModelNewsCenteristObservableMoreListener = viewModelNewsCenterist.observableMoreListener;
                            // read viewModelNewsCenterist.observableRefreshListener
                            viewModelNewsCenteristObservableRefreshListener = viewModelNewsCenterist.observableRefreshListener;
                        }
                }

                // The empty text is not unboxed or defaulted. A null field or null value reaches
                // onBindEmptyView as null.
                if ((dirtyFlags & 0x640L) != 0) {


                        if (viewModelNewsCenterist != null) {
                            // read viewModelNewsCenterist.observableEmptyString
                            viewModelNewsCenteristObservableEmptyString = viewModelNewsCenterist.observableEmptyString;
                        }
                        updateRegistration(6, viewModelNewsCenteristObservableEmptyString);


                        if (viewModelNewsCenteristObservableEmptyString != null) {
                            // read viewModelNewsCenterist.observableEmptyString.get()
                            viewModelNewsCenteristObservableEmptyStringGet = viewModelNewsCenteristObservableEmptyString.get();
                        }
                }

                // 0x700 is flag 8 (enable refresh) plus the view-model and invalidate bits.
                if ((dirtyFlags & 0x700L) != 0) {


                        if (viewModelNewsCenterist != null) {
                            // read viewModelNewsCenterist.observableFieldIsEnableRefresh
                            viewModelNewsCenteristObservableFieldIsEnableRefresh = viewModelNewsCenterist.observableFieldIsEnableRefresh;
                        }
                        updateRegistration(8, viewModelNewsCenteristObservableFieldIsEnableRefresh);


                        if (viewModelNewsCenteristObservableFieldIsEnableRefresh != null) {
                            // read viewModelNewsCenterist.observableFieldIsEnableRefresh.get()
                            viewModelNewsCenteristObservableFieldIsEnableRefreshGet = viewModelNewsCenteristObservableFieldIsEnableRefresh.get();
                        }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModelNewsCenterist.observableFieldIsEnableRefresh.get())
                    observableFieldIsEnableRefreshGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelNewsCenteristObservableFieldIsEnableRefreshGet);
                }
        }
        // Each apply step uses the same mask as its read block above. This way the adapter always
        // receives a value read in this pass, never a leftover default while its source is
        // unchanged.
        if ((dirtyFlags & 0x610L) != 0) {

            com.gt.base.binding.viewadapter.CommonBindAdapter.onFinishDelayed(this.mboundView0, observableFinishDelayedGet);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            com.gt.base.binding.viewadapter.CommonBindAdapter.onFinishLoadMore(this.mboundView0, observableFinishMoreDelayedGet);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            com.gt.base.binding.viewadapter.CommonBindAdapter.onFinishRefresh(this.mboundView0, observableRefreshStatusGet);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            com.gt.base.binding.viewadapter.CommonBindAdapter.enableLoadMore(this.mboundView0, observableFieldIsEnableMoreGet);
        }
        if ((dirtyFlags & 0x700L) != 0) {

            com.gt.base.binding.viewadapter.CommonBindAdapter.enableLoadRefresh(this.mboundView0, observableFieldIsEnableRefreshGet);
        }
        if ((dirtyFlags & 0x600L) != 0) {

            // Both commands are sent together, and both are null when there is no view model.
            com.gt.base.binding.viewadapter.smartrefreshlayout.ViewAdapter.onRefreshAndLoadMoreCommand(this.mboundView0, viewModelNewsCenteristObservableRefreshListener, viewModelNewsCenteristObservableMoreListener);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            // The empty text and the empty-state click and visibility go to the empty view through
            // two separate calls, each guarded by its own mask.
            com.gt.library.widget.emptyview.EmptyTipView.onBindEmptyView(this.mboundView2, viewModelNewsCenteristObservableEmptyStringGet);
        }
        if ((dirtyFlags & 0x609L) != 0) {

            com.gt.library.widget.emptyview.EmptyTipView.onBindEmpty(this.mboundView2, viewModelNewsCenteristObservableEmptyClickListenerGet, safeUnboxViewModelNewsCenteristObservableVisibleEmptyGet);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            // Hides or shows the list as the inverse of the empty flag; with no view model the
            // value is false.
            com.gt.base.binding.viewadapter.view.ViewAdapter.isVisible(this.recyclerView, recyclerViewBooleanIsVisibleRecyclerViewViewModelNewsCenteristObservableVisibleEmptyGet);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            // Attaches the view model's list, item binding and adapter to the RecyclerView. Item
            // ids, the view-holder factory and the diff config are passed as null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelNewsCenteristItemBinding, viewModelNewsCenteristMergeObservable, viewModelNewsCenteristAdapter, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds<? super java.lang.Object>) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null, (androidx.recyclerview.widget.AsyncDifferConfig<java.lang.Object>) null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModelNewsCenterist.observableEmptyClickListener
        flag 1 (0x2L): viewModelNewsCenterist.observableFinishMoreDelayed
        flag 2 (0x4L): viewModelNewsCenterist.observableRefreshStatus
        flag 3 (0x8L): viewModelNewsCenterist.observableVisibleEmpty
        flag 4 (0x10L): viewModelNewsCenterist.observableFinishDelayed
        flag 5 (0x20L): viewModelNewsCenterist.observableFieldIsEnableMore
        flag 6 (0x40L): viewModelNewsCenterist.observableEmptyString
        flag 7 (0x80L): viewModelNewsCenterist.mergeObservable
        flag 8 (0x100L): viewModelNewsCenterist.observableFieldIsEnableRefresh
        flag 9 (0x200L): viewModelNewsCenterist
        flag 10 (0x400L): null
    flag mapping end*/
}
