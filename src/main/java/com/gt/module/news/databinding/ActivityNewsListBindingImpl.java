/*
 * Connects a NewsSpeciallyListViewModel to a list screen made of a LinearLayout root, an
 * AppTitleBar, a SmartRefreshLayout, a RecyclerView and an EmptyTipView. Setting the view model,
 * or a change in one of its twelve observed fields, sets a bit in mDirtyFlags and schedules a
 * rebind. executeBindings later takes and clears those bits, re-reads only the view-model fields
 * whose bits are set, and pushes the values into the views through static binding adapters. Each
 * observed field has a fixed local id from 0 to 11 that links its updateRegistration call, its
 * onFieldChange case and its dirty bit (1 << id); bit 0x1000 marks a new view model and 0x2000 a
 * full invalidate. Apart from its initializer, every access to mDirtyFlags is inside
 * synchronized(this), so a change can be recorded from another thread while a bind is running.
 */
package com.gt.module.news.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gt.module.news.BR;

/**
 * The recyclerView field and mViewModelNewsSpeciallyViewmodel are inherited from
 * ActivityNewsListBinding. The constructor hands bindings[3] to that superclass, and the setter
 * below writes the view-model field.
 */
public class ActivityNewsListBindingImpl extends ActivityNewsListBinding  {

    /**
     * Null because the layout includes no other binding layouts, so mapBindings has no included
     * bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null because no view is looked up by id alone; every view mapBindings returns is one this
     * class binds to.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The title bar: it receives the title text, the title colour and the button click listener.
     */
    @NonNull
    private final com.gt.library.widget.view.AppTitleBar mboundView1;
    /**
     * The refresh layout: it receives five flags (finish refresh, finish load-more, finish
     * delayed, enable load-more, enable refresh) plus the refresh and load-more commands.
     */
    @NonNull
    private final com.scwang.smart.refresh.layout.SmartRefreshLayout mboundView2;
    /**
     * The empty-state view: it receives the empty text, its click listener and the visibility
     * flag.
     */
    @NonNull
    private final com.gt.library.widget.emptyview.EmptyTipView mboundView4;

    /**
     * One bit per input; -1L sets every bit, so hasPendingBindings reports true from construction
     * on. The constructor's invalidateAll then replaces the value with 0x2000.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root view and fills an array of 5 views at indices 0 to 4. That array
     * feeds the private constructor, where index 3 (the RecyclerView) goes to the superclass.
     */
    public ActivityNewsListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityNewsListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 12 is the number of observable registration slots. It must cover every id passed to
        // updateRegistration in executeBindings (0 to 11).
        super(bindingComponent, root, 12
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each bound view's tag is cleared once the view is held in a field, so the tags the
        // layout used for lookup do not remain on the views.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.gt.library.widget.view.AppTitleBar) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (com.gt.library.widget.emptyview.EmptyTipView) bindings[4];
        this.mboundView4.setTag(null);
        this.recyclerView.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // Runs last, after every view field is assigned, so the first executeBindings finds all
        // its targets and pushes every value.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs 0x2000. Every guard in executeBindings includes that bit, so pending
     * field bits are covered anyway and discarding them loses nothing.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2000L;
        }
        // Called outside the lock; only the flag update needs synchronization.
        requestRebind();
    }

    /**
     * Returns true from the moment any change sets a bit until executeBindings takes and clears
     * the flags.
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
     * Generic entry point keyed by a BR id; only viewModelNewsSpeciallyViewmodel is known here.
     * Any other id leaves everything unchanged and returns false. A non-null value of another type
     * fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModelNewsSpeciallyViewmodel == variableId) {
            setViewModelNewsSpeciallyViewmodel((com.gt.module.news.viewmodel.NewsSpeciallyListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModelNewsSpeciallyViewmodel(@Nullable com.gt.module.news.viewmodel.NewsSpeciallyListViewModel ViewModelNewsSpeciallyViewmodel) {
        this.mViewModelNewsSpeciallyViewmodel = ViewModelNewsSpeciallyViewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        // Tells listeners of this bindable property that the value changed. The rebind request
        // then schedules executeBindings.
        notifyPropertyChanged(BR.viewModelNewsSpeciallyViewmodel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNewsSpeciallyViewmodelObsTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelNewsSpeciallyViewmodelObservableRefreshStatus((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelNewsSpeciallyViewmodelObservableEmptyString((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelNewsSpeciallyViewmodelObservableFieldIsEnableMore((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelNewsSpeciallyViewmodelObsTitleBarColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelNewsSpeciallyViewmodelObservableFinishMoreDelayed((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelNewsSpeciallyViewmodelObservableEmptyClickListener((androidx.databinding.ObservableField<android.view.View.OnClickListener>) object, fieldId);
            case 7 :
                return onChangeViewModelNewsSpeciallyViewmodelMergeObservable((me.tatarka.bindingcollectionadapter2.collections.MergeObservableList) object, fieldId);
            case 8 :
                return onChangeViewModelNewsSpeciallyViewmodelObsBarListener((androidx.databinding.ObservableField<com.gt.library.widget.view.AppTitleBar.OnTitleBarButtonClickListener>) object, fieldId);
            case 9 :
                return onChangeViewModelNewsSpeciallyViewmodelObservableVisibleEmpty((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeViewModelNewsSpeciallyViewmodelObservableFieldIsEnableRefresh((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onChangeViewModelNewsSpeciallyViewmodelObservableFinishDelayed((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a BR._all notification, which is how ObservableField.set reports a new value, sets the
     * bit and returns true; returning true lets the base class request a rebind. Any other field
     * id returns false and schedules nothing. Example: obsTitle.set("x") sets bit 0x1 and only the
     * title block runs.
     */
    private boolean onChangeViewModelNewsSpeciallyViewmodelObsTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelNewsSpeciallyViewmodelObsTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * The handlers below follow the same pattern with bits 0x2 through 0x800 in id order. A new
     * observed field needs a bit that does not collide with 0x1000 or 0x2000, and it must be
     * covered by the 0x3fff outer mask.
     */
    private boolean onChangeViewModelNewsSpeciallyViewmodelObservableRefreshStatus(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelNewsSpeciallyViewmodelObservableRefreshStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNewsSpeciallyViewmodelObservableEmptyString(androidx.databinding.ObservableField<java.lang.String> ViewModelNewsSpeciallyViewmodelObservableEmptyString, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNewsSpeciallyViewmodelObservableFieldIsEnableMore(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelNewsSpeciallyViewmodelObservableFieldIsEnableMore, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNewsSpeciallyViewmodelObsTitleBarColor(androidx.databinding.ObservableField<java.lang.Integer> ViewModelNewsSpeciallyViewmodelObsTitleBarColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNewsSpeciallyViewmodelObservableFinishMoreDelayed(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelNewsSpeciallyViewmodelObservableFinishMoreDelayed, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNewsSpeciallyViewmodelObservableEmptyClickListener(androidx.databinding.ObservableField<android.view.View.OnClickListener> ViewModelNewsSpeciallyViewmodelObservableEmptyClickListener, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 also gates the adapter and itemBinding reads, because all three feed the single
     * setAdapter call.
     */
    private boolean onChangeViewModelNewsSpeciallyViewmodelMergeObservable(me.tatarka.bindingcollectionadapter2.collections.MergeObservableList ViewModelNewsSpeciallyViewmodelMergeObservable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNewsSpeciallyViewmodelObsBarListener(androidx.databinding.ObservableField<com.gt.library.widget.view.AppTitleBar.OnTitleBarButtonClickListener> ViewModelNewsSpeciallyViewmodelObsBarListener, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNewsSpeciallyViewmodelObservableVisibleEmpty(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelNewsSpeciallyViewmodelObservableVisibleEmpty, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNewsSpeciallyViewmodelObservableFieldIsEnableRefresh(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelNewsSpeciallyViewmodelObservableFieldIsEnableRefresh, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNewsSpeciallyViewmodelObservableFinishDelayed(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelNewsSpeciallyViewmodelObservableFinishDelayed, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in two phases. First it reads the view-model values whose guard matches the snapshot,
     * registering observers as it goes. Then it calls each view setter under the same guard.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed in one locked step. A change that arrives while binding
        // then sets a fresh bit and schedules another pass instead of being wiped unseen.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts at null, false or 0. A null view model, null field or null value
        // therefore binds these defaults.
        java.lang.String viewModelNewsSpeciallyViewmodelObsTitleGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelNewsSpeciallyViewmodelObservableRefreshStatus = null;
        java.lang.Boolean viewModelNewsSpeciallyViewmodelObservableRefreshStatusGet = null;
        boolean viewModelNewsSpeciallyViewmodelObservableRefreshStatusGetBooleanUnboxViewModelNewsSpeciallyViewmodelObservableRefreshStatusGet = false;
        java.lang.String viewModelNewsSpeciallyViewmodelObservableEmptyStringGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelNewsSpeciallyViewmodelObservableFieldIsEnableMore = null;
        java.lang.Boolean viewModelNewsSpeciallyViewmodelObservableFieldIsEnableMoreGet = null;
        boolean viewModelNewsSpeciallyViewmodelObservableFieldIsEnableMoreGetBooleanUnboxViewModelNewsSpeciallyViewmodelObservableFieldIsEnableMoreGet = false;
        java.lang.Integer viewModelNewsSpeciallyViewmodelObsTitleBarColorGet = null;
        int viewModelNewsSpeciallyViewmodelObsTitleBarColorGetIntegerUnboxViewModelNewsSpeciallyViewmodelObsTitleBarColorGet = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelNewsSpeciallyViewmodelObservableFinishMoreDelayed = null;
        java.lang.Boolean viewModelNewsSpeciallyViewmodelObservableFinishMoreDelayedGet = null;
        boolean viewModelNewsSpeciallyViewmodelObservableFinishMoreDelayedGetBooleanUnboxViewModelNewsSpeciallyViewmodelObservableFinishMoreDelayedGet = false;
        android.view.View.OnClickListener viewModelNewsSpeciallyViewmodelObservableEmptyClickListenerGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelNewsSpeciallyViewmodelObsTitle = null;
        me.tatarka.bindingcollectionadapter2.collections.MergeObservableList viewModelNewsSpeciallyViewmodelMergeObservable = null;
        com.gt.base.adapter.CommonReclerviewAdapter viewModelNewsSpeciallyViewmodelAdapter = null;
        com.gt.base.binding.command.BindingCommand viewModelNewsSpeciallyViewmodelObservableMoreListener = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelNewsSpeciallyViewmodelItemBinding = null;
        com.gt.base.binding.command.BindingCommand viewModelNewsSpeciallyViewmodelObservableRefreshListener = null;
        com.gt.library.widget.view.AppTitleBar.OnTitleBarButtonClickListener viewModelNewsSpeciallyViewmodelObsBarListenerGet = null;
        // The view model is read once, so every read in this pass uses the same instance even if
        // the setter runs meanwhile.
        com.gt.module.news.viewmodel.NewsSpeciallyListViewModel viewModelNewsSpeciallyViewmodel = mViewModelNewsSpeciallyViewmodel;
        androidx.databinding.ObservableField<android.view.View.OnClickListener> viewModelNewsSpeciallyViewmodelObservableEmptyClickListener = null;
        androidx.databinding.ObservableField<com.gt.library.widget.view.AppTitleBar.OnTitleBarButtonClickListener> viewModelNewsSpeciallyViewmodelObsBarListener = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelNewsSpeciallyViewmodelObservableEmptyString = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelNewsSpeciallyViewmodelObsTitleBarColor = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelNewsSpeciallyViewmodelObservableVisibleEmpty = null;
        java.lang.Boolean viewModelNewsSpeciallyViewmodelObservableVisibleEmptyGet = null;
        boolean viewModelNewsSpeciallyViewmodelObservableVisibleEmptyGetBooleanUnboxViewModelNewsSpeciallyViewmodelObservableVisibleEmptyGet = false;
        boolean viewModelRecyclerViewVisibleViewModelNewsSpeciallyViewmodelObservableVisibleEmptyGetBooleanUnboxViewModelNewsSpeciallyViewmodelObservableVisibleEmptyGet = false;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelNewsSpeciallyViewmodelObservableFieldIsEnableRefresh = null;
        java.lang.Boolean viewModelNewsSpeciallyViewmodelObservableFieldIsEnableRefreshGet = null;
        boolean viewModelNewsSpeciallyViewmodelObservableFieldIsEnableRefreshGetBooleanUnboxViewModelNewsSpeciallyViewmodelObservableFieldIsEnableRefreshGet = false;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelNewsSpeciallyViewmodelObservableFinishDelayed = null;
        java.lang.Boolean viewModelNewsSpeciallyViewmodelObservableFinishDelayedGet = null;
        boolean viewModelNewsSpeciallyViewmodelObservableFinishDelayedGetBooleanUnboxViewModelNewsSpeciallyViewmodelObservableFinishDelayedGet = false;


        // 0x3fff covers bits 0 through 13, every bit in use. With no bit set, all reads are
        // skipped, and every setter guard below fails too.
        if ((dirtyFlags & 0x3fffL) != 0) {


                // Each guard is the field's own bit OR 0x3000 (new view model or invalidateAll).
                // Example: after obsTitle changes, dirtyFlags is 0x1. Then 0x1 & 0x3001 = 0x1
                // re-reads the title, while 0x1 & 0x3002 = 0 skips refresh status.
                if ((dirtyFlags & 0x3001L) != 0) {

                        if (viewModelNewsSpeciallyViewmodel != null) {
                            // read viewModel.obsTitle
                            viewModelNewsSpeciallyViewmodelObsTitle = viewModelNewsSpeciallyViewmodel.obsTitle;
                        }
                        // Runs even when the field is null. This drops the listener from a
                        // previously registered field and attaches one to the current field under
                        // id 0.
                        updateRegistration(0, viewModelNewsSpeciallyViewmodelObsTitle);


                        if (viewModelNewsSpeciallyViewmodelObsTitle != null) {
                            // read viewModel.obsTitle.get()
                            viewModelNewsSpeciallyViewmodelObsTitleGet = viewModelNewsSpeciallyViewmodelObsTitle.get();
                        }
                }
                // A null view model, field or value reaches safeUnbox as null and becomes false,
                // so the refresh-finish adapter gets false.
                if ((dirtyFlags & 0x3002L) != 0) {

                        if (viewModelNewsSpeciallyViewmodel != null) {
                            // read viewModel.observableRefreshStatus
                            viewModelNewsSpeciallyViewmodelObservableRefreshStatus = viewModelNewsSpeciallyViewmodel.observableRefreshStatus;
                        }
                        updateRegistration(1, viewModelNewsSpeciallyViewmodelObservableRefreshStatus);


                        if (viewModelNewsSpeciallyViewmodelObservableRefreshStatus != null) {
                            // read viewModel.observableRefreshStatus.get()
                            viewModelNewsSpeciallyViewmodelObservableRefreshStatusGet = viewModelNewsSpeciallyViewmodelObservableRefreshStatus.get();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.observableRefreshStatus.get())
                        viewModelNewsSpeciallyViewmodelObservableRefreshStatusGetBooleanUnboxViewModelNewsSpeciallyViewmodelObservableRefreshStatusGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelNewsSpeciallyViewmodelObservableRefreshStatusGet);
                }
                if ((dirtyFlags & 0x3004L) != 0) {

                        if (viewModelNewsSpeciallyViewmodel != null) {
                            // read viewModel.observableEmptyString
                            viewModelNewsSpeciallyViewmodelObservableEmptyString = viewModelNewsSpeciallyViewmodel.observableEmptyString;
                        }
                        updateRegistration(2, viewModelNewsSpeciallyViewmodelObservableEmptyString);


                        if (viewModelNewsSpeciallyViewmodelObservableEmptyString != null) {
                            // read viewModel.observableEmptyString.get()
                            viewModelNewsSpeciallyViewmodelObservableEmptyStringGet = viewModelNewsSpeciallyViewmodelObservableEmptyString.get();
                        }
                }
                if ((dirtyFlags & 0x3008L) != 0) {

                        if (viewModelNewsSpeciallyViewmodel != null) {
                            // read viewModel.observableFieldIsEnableMore
                            viewModelNewsSpeciallyViewmodelObservableFieldIsEnableMore = viewModelNewsSpeciallyViewmodel.observableFieldIsEnableMore;
                        }
                        updateRegistration(3, viewModelNewsSpeciallyViewmodelObservableFieldIsEnableMore);


                        if (viewModelNewsSpeciallyViewmodelObservableFieldIsEnableMore != null) {
                            // read viewModel.observableFieldIsEnableMore.get()
                            viewModelNewsSpeciallyViewmodelObservableFieldIsEnableMoreGet = viewModelNewsSpeciallyViewmodelObservableFieldIsEnableMore.get();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.observableFieldIsEnableMore.get())
                        viewModelNewsSpeciallyViewmodelObservableFieldIsEnableMoreGetBooleanUnboxViewModelNewsSpeciallyViewmodelObservableFieldIsEnableMoreGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelNewsSpeciallyViewmodelObservableFieldIsEnableMoreGet);
                }
                // adapter and itemBinding are plain fields with no registration; only
                // mergeObservable is observed (id 7). A reassigned adapter or itemBinding is
                // therefore picked up only when this block runs again: on a new view model,
                // invalidateAll or a merge-list change.
                if ((dirtyFlags & 0x3080L) != 0) {

                        if (viewModelNewsSpeciallyViewmodel != null) {
                            // read viewModel.adapter
                            viewModelNewsSpeciallyViewmodelAdapter = viewModelNewsSpeciallyViewmodel.adapter;
                            // read viewModel.mergeObservable
                            viewModelNewsSpeciallyViewmodelMergeObservable = viewModelNewsSpeciallyViewmodel.mergeObservable;
                            // read viewModel.itemBinding
                            viewModelNewsSpeciallyViewmodelItemBinding = viewModelNewsSpeciallyViewmodel.itemBinding;
                        }
                        updateRegistration(7, viewModelNewsSpeciallyViewmodelMergeObservable);
                }
                // A null colour value unboxes to 0, and that 0 is what reaches the title-bar
                // colour adapter.
                if ((dirtyFlags & 0x3010L) != 0) {

                        if (viewModelNewsSpeciallyViewmodel != null) {
                            // read viewModel.obsTitleBarColor
                            viewModelNewsSpeciallyViewmodelObsTitleBarColor = viewModelNewsSpeciallyViewmodel.obsTitleBarColor;
                        }
                        updateRegistration(4, viewModelNewsSpeciallyViewmodelObsTitleBarColor);


                        if (viewModelNewsSpeciallyViewmodelObsTitleBarColor != null) {
                            // read viewModel.obsTitleBarColor.get()
                            viewModelNewsSpeciallyViewmodelObsTitleBarColorGet = viewModelNewsSpeciallyViewmodelObsTitleBarColor.get();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.obsTitleBarColor.get())
                        viewModelNewsSpeciallyViewmodelObsTitleBarColorGetIntegerUnboxViewModelNewsSpeciallyViewmodelObsTitleBarColorGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelNewsSpeciallyViewmodelObsTitleBarColorGet);
                }
                if ((dirtyFlags & 0x3020L) != 0) {

                        if (viewModelNewsSpeciallyViewmodel != null) {
                            // read viewModel.observableFinishMoreDelayed
                            viewModelNewsSpeciallyViewmodelObservableFinishMoreDelayed = viewModelNewsSpeciallyViewmodel.observableFinishMoreDelayed;
                        }
                        updateRegistration(5, viewModelNewsSpeciallyViewmodelObservableFinishMoreDelayed);


                        if (viewModelNewsSpeciallyViewmodelObservableFinishMoreDelayed != null) {
                            // read viewModel.observableFinishMoreDelayed.get()
                            viewModelNewsSpeciallyViewmodelObservableFinishMoreDelayedGet = viewModelNewsSpeciallyViewmodelObservableFinishMoreDelayed.get();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.observableFinishMoreDelayed.get())
                        viewModelNewsSpeciallyViewmodelObservableFinishMoreDelayedGetBooleanUnboxViewModelNewsSpeciallyViewmodelObservableFinishMoreDelayedGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelNewsSpeciallyViewmodelObservableFinishMoreDelayedGet);
                }
                // The click listener (0x40) and the visibility flag (0x200) share one block
                // because onBindEmpty takes both. A change to either re-reads and re-registers
                // both.
                if ((dirtyFlags & 0x3240L) != 0) {

                        if (viewModelNewsSpeciallyViewmodel != null) {
                            // read viewModel.observableEmptyClickListener
                            viewModelNewsSpeciallyViewmodelObservableEmptyClickListener = viewModelNewsSpeciallyViewmodel.observableEmptyClickListener;
                            // read viewModel.observableVisibleEmpty
                            viewModelNewsSpeciallyViewmodelObservableVisibleEmpty = viewModelNewsSpeciallyViewmodel.observableVisibleEmpty;
                        }
                        updateRegistration(6, viewModelNewsSpeciallyViewmodelObservableEmptyClickListener);
                        updateRegistration(9, viewModelNewsSpeciallyViewmodelObservableVisibleEmpty);


                        if (viewModelNewsSpeciallyViewmodelObservableEmptyClickListener != null) {
                            // read viewModel.observableEmptyClickListener.get()
                            viewModelNewsSpeciallyViewmodelObservableEmptyClickListenerGet = viewModelNewsSpeciallyViewmodelObservableEmptyClickListener.get();
                        }
                        if (viewModelNewsSpeciallyViewmodelObservableVisibleEmpty != null) {
                            // read viewModel.observableVisibleEmpty.get()
                            viewModelNewsSpeciallyViewmodelObservableVisibleEmptyGet = viewModelNewsSpeciallyViewmodelObservableVisibleEmpty.get();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.observableVisibleEmpty.get())
                        viewModelNewsSpeciallyViewmodelObservableVisibleEmptyGetBooleanUnboxViewModelNewsSpeciallyViewmodelObservableVisibleEmptyGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelNewsSpeciallyViewmodelObservableVisibleEmptyGet);
                        // The negated flag is only needed for the RecyclerView, so it is computed
                        // only under 0x3200. A listener-only change (0x40) skips it, and the
                        // RecyclerView setter below skips as well. Example: visibleEmpty true
                        // gives the list false.
                        if((dirtyFlags & 0x3200L) != 0) {
                            // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.observableVisibleEmpty.get())
                            viewModelRecyclerViewVisibleViewModelNewsSpeciallyViewmodelObservableVisibleEmptyGetBooleanUnboxViewModelNewsSpeciallyViewmodelObservableVisibleEmptyGet = !viewModelNewsSpeciallyViewmodelObservableVisibleEmptyGetBooleanUnboxViewModelNewsSpeciallyViewmodelObservableVisibleEmptyGet;
                        }
                }
                if ((dirtyFlags & 0x3100L) != 0) {

                        if (viewModelNewsSpeciallyViewmodel != null) {
                            // read viewModel.obsBarListener
                            viewModelNewsSpeciallyViewmodelObsBarListener = viewModelNewsSpeciallyViewmodel.obsBarListener;
                        }
                        updateRegistration(8, viewModelNewsSpeciallyViewmodelObsBarListener);


                        if (viewModelNewsSpeciallyViewmodelObsBarListener != null) {
                            // read viewModel.obsBarListener.get()
                            viewModelNewsSpeciallyViewmodelObsBarListenerGet = viewModelNewsSpeciallyViewmodelObsBarListener.get();
                        }
                }
                // Both commands are plain fields with no observable registration. Only a new view
                // model or invalidateAll re-reads them.
                if ((dirtyFlags & 0x3000L) != 0) {

                        if (viewModelNewsSpeciallyViewmodel != null) {
                            // read viewModel.observableMoreListener
                            viewModelNewsSpeciallyViewmodelObservableMoreListener = viewModelNewsSpeciallyViewmodel.observableMoreListener;
                            // read viewModel.observableRefreshListener
                            viewModelNewsSpeciallyViewmodelObservableRefreshListener = viewModelNewsSpeciallyViewmodel.observableRefreshListener;
                        }
                }
                if ((dirtyFlags & 0x3400L) != 0) {

                        if (viewModelNewsSpeciallyViewmodel != null) {
                            // read viewModel.observableFieldIsEnableRefresh
                            viewModelNewsSpeciallyViewmodelObservableFieldIsEnableRefresh = viewModelNewsSpeciallyViewmodel.observableFieldIsEnableRefresh;
                        }
                        updateRegistration(10, viewModelNewsSpeciallyViewmodelObservableFieldIsEnableRefresh);


                        if (viewModelNewsSpeciallyViewmodelObservableFieldIsEnableRefresh != null) {
                            // read viewModel.observableFieldIsEnableRefresh.get()
                            viewModelNewsSpeciallyViewmodelObservableFieldIsEnableRefreshGet = viewModelNewsSpeciallyViewmodelObservableFieldIsEnableRefresh.get();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.observableFieldIsEnableRefresh.get())
                        viewModelNewsSpeciallyViewmodelObservableFieldIsEnableRefreshGetBooleanUnboxViewModelNewsSpeciallyViewmodelObservableFieldIsEnableRefreshGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelNewsSpeciallyViewmodelObservableFieldIsEnableRefreshGet);
                }
                if ((dirtyFlags & 0x3800L) != 0) {

                        if (viewModelNewsSpeciallyViewmodel != null) {
                            // read viewModel.observableFinishDelayed
                            viewModelNewsSpeciallyViewmodelObservableFinishDelayed = viewModelNewsSpeciallyViewmodel.observableFinishDelayed;
                        }
                        updateRegistration(11, viewModelNewsSpeciallyViewmodelObservableFinishDelayed);


                        if (viewModelNewsSpeciallyViewmodelObservableFinishDelayed != null) {
                            // read viewModel.observableFinishDelayed.get()
                            viewModelNewsSpeciallyViewmodelObservableFinishDelayedGet = viewModelNewsSpeciallyViewmodelObservableFinishDelayed.get();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.observableFinishDelayed.get())
                        viewModelNewsSpeciallyViewmodelObservableFinishDelayedGetBooleanUnboxViewModelNewsSpeciallyViewmodelObservableFinishDelayedGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelNewsSpeciallyViewmodelObservableFinishDelayedGet);
                }
        }
        // Each setter uses the same mask as the block that computed its value. A setter whose
        // value was not read this pass would otherwise push the local default (null, false or 0)
        // over the current view state.
        if ((dirtyFlags & 0x3010L) != 0) {

            com.gt.library.widget.view.AppMainTitleBar.bindAppbarTitleColorID(this.mboundView1, viewModelNewsSpeciallyViewmodelObsTitleBarColorGetIntegerUnboxViewModelNewsSpeciallyViewmodelObsTitleBarColorGet);
        }
        if ((dirtyFlags & 0x3001L) != 0) {

            com.gt.library.widget.view.AppTitleBar.bindAppbarTitle(this.mboundView1, viewModelNewsSpeciallyViewmodelObsTitleGet);
        }
        if ((dirtyFlags & 0x3100L) != 0) {

            com.gt.library.widget.view.AppTitleBar.bindAppbarTitleListener(this.mboundView1, viewModelNewsSpeciallyViewmodelObsBarListenerGet);
        }
        // The five refresh-layout flags have separate bits. Changing one, such as finishing a
        // refresh, does not re-apply load-more or enable flags that did not change.
        if ((dirtyFlags & 0x3800L) != 0) {

            com.gt.base.binding.viewadapter.CommonBindAdapter.onFinishDelayed(this.mboundView2, viewModelNewsSpeciallyViewmodelObservableFinishDelayedGetBooleanUnboxViewModelNewsSpeciallyViewmodelObservableFinishDelayedGet);
        }
        if ((dirtyFlags & 0x3020L) != 0) {

            com.gt.base.binding.viewadapter.CommonBindAdapter.onFinishLoadMore(this.mboundView2, viewModelNewsSpeciallyViewmodelObservableFinishMoreDelayedGetBooleanUnboxViewModelNewsSpeciallyViewmodelObservableFinishMoreDelayedGet);
        }
        if ((dirtyFlags & 0x3002L) != 0) {

            com.gt.base.binding.viewadapter.CommonBindAdapter.onFinishRefresh(this.mboundView2, viewModelNewsSpeciallyViewmodelObservableRefreshStatusGetBooleanUnboxViewModelNewsSpeciallyViewmodelObservableRefreshStatusGet);
        }
        if ((dirtyFlags & 0x3008L) != 0) {

            com.gt.base.binding.viewadapter.CommonBindAdapter.enableLoadMore(this.mboundView2, viewModelNewsSpeciallyViewmodelObservableFieldIsEnableMoreGetBooleanUnboxViewModelNewsSpeciallyViewmodelObservableFieldIsEnableMoreGet);
        }
        if ((dirtyFlags & 0x3400L) != 0) {

            com.gt.base.binding.viewadapter.CommonBindAdapter.enableLoadRefresh(this.mboundView2, viewModelNewsSpeciallyViewmodelObservableFieldIsEnableRefreshGetBooleanUnboxViewModelNewsSpeciallyViewmodelObservableFieldIsEnableRefreshGet);
        }
        // The refresh and load-more commands go to the layout in one call, and only on a new view
        // model or invalidateAll.
        if ((dirtyFlags & 0x3000L) != 0) {

            com.gt.base.binding.viewadapter.smartrefreshlayout.ViewAdapter.onRefreshAndLoadMoreCommand(this.mboundView2, viewModelNewsSpeciallyViewmodelObservableRefreshListener, viewModelNewsSpeciallyViewmodelObservableMoreListener);
        }
        if ((dirtyFlags & 0x3004L) != 0) {

            com.gt.library.widget.emptyview.EmptyTipView.onBindEmptyView(this.mboundView4, viewModelNewsSpeciallyViewmodelObservableEmptyStringGet);
        }
        // The listener and the unboxed visibility flag go together, and the flag is false when the
        // view model or value is null.
        if ((dirtyFlags & 0x3240L) != 0) {

            com.gt.library.widget.emptyview.EmptyTipView.onBindEmpty(this.mboundView4, viewModelNewsSpeciallyViewmodelObservableEmptyClickListenerGet, viewModelNewsSpeciallyViewmodelObservableVisibleEmptyGetBooleanUnboxViewModelNewsSpeciallyViewmodelObservableVisibleEmptyGet);
        }
        // The list gets the inverse of the flag given to onBindEmpty, so the two always receive
        // opposite values.
        if ((dirtyFlags & 0x3200L) != 0) {

            com.gt.base.binding.viewadapter.view.ViewAdapter.isVisible(this.recyclerView, viewModelRecyclerViewVisibleViewModelNewsSpeciallyViewmodelObservableVisibleEmptyGetBooleanUnboxViewModelNewsSpeciallyViewmodelObservableVisibleEmptyGet);
        }
        // Hands the RecyclerView the item binding, the merged list and the view model's adapter.
        // It passes null for item ids, view-holder factory and diff config, so none of those
        // options is set.
        if ((dirtyFlags & 0x3080L) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelNewsSpeciallyViewmodelItemBinding, viewModelNewsSpeciallyViewmodelMergeObservable, viewModelNewsSpeciallyViewmodelAdapter, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null, (androidx.recyclerview.widget.AsyncDifferConfig)null);
        }
    }
}
