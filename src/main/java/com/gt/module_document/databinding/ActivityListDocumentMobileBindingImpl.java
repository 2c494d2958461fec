/*
 * Binds the mobile document-list screen to a DocumentMobileViewModel. It finds the screen's views,
 * watches fourteen observable members of the view model, and pushes their current values into the
 * root DocumentLayout, a SmartRefreshLayout, an EmptyTipView, the RecyclerView and the title bar.
 * Each watched observable owns one bit in mDirtyFlags, the view model itself owns bit 0x4000, and
 * a pass for constants only owns bit 0x8000. A change only sets its bit and asks for a rebind.
 * When the base class later runs executeBindings, it takes the bits under the lock, clears them,
 * and re-reads and re-applies only the values whose masks match.
 */
package com.gt.module_document.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gt.module_document.BR;
import com.gt.module_document.R;

/**
 * Concrete binding for the layout. The three views that have no id are kept as private fields
 * here, while breadCrumbs, recyclerView and titleBar are passed to the superclass constructor.
 */
public class ActivityListDocumentMobileBindingImpl extends ActivityListDocumentMobileBinding  {

    /**
     * The layout pulls in no other layouts with include, so mapBindings has nothing to expand.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only breadCrumbs has to be found by its id, and it lands at slot 5 of the bindings
        // array. The views that carry binding expressions are placed into slots 0 to 4 from the
        // binding tags the layout gives them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.breadCrumbs, 5);
    }
    // views
    @NonNull
    private final com.gt.module_document.DocumentLayout mboundView0;
    /**
     * Slot 2, the refresh container. Its finish and enable adapters are driven by bits 0x20, 0x40,
     * 0x80, 0x800 and 0x1000, and its refresh and load-more commands by the view-model bit alone.
     */
    @NonNull
    private final com.scwang.smart.refresh.layout.SmartRefreshLayout mboundView2;
    /**
     * Slot 4, the empty-state view. Its text comes from bit 0x400 and its button visibility from
     * 0x8. Its own visibility and click listener come from 0x10 and 0x2000 together.
     */
    @NonNull
    private final com.gt.library.widget.emptyview.EmptyTipView mboundView4;

    /**
     * Builds the six-slot bindings array from the inflated root before delegating, so every cast
     * in the private constructor reads a view that has already been found.
     */
    public ActivityListDocumentMobileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityListDocumentMobileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 14 reserves one listener slot per watched observable. These are the indices 0
        // to 13 used by updateRegistration and by the cases in onFieldChange, so the three numbers
        // must stay in step.
        super(bindingComponent, root, 14
            , (com.gt.library.widget.view.BreadCrumbsView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.gt.library.widget.view.AppTitleBar) bindings[1]
            );
        // Slot 0 is the root DocumentLayout, which receives the file-size and float-button
        // bindings.
        this.mboundView0 = (com.gt.module_document.DocumentLayout) bindings[0];
        // Once mapBindings has read the binding tags they are no longer needed, so each bound
        // view's tag is cleared.
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (com.gt.library.widget.emptyview.EmptyTipView) bindings[4];
        this.mboundView4.setTag(null);
        this.recyclerView.setTag(null);
        this.titleBar.setTag(null);
        // Stores this binding on the root view so that it can be looked up again from the view.
        setRootTag(root);
        // Overwrites the initial all-ones mDirtyFlags with 0x8000 and schedules the first full
        // bind. Views therefore get default values even before any view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Setting only 0x8000 still refreshes everything, because every mask in executeBindings
        // includes 0xc000. For example, 0x8000 & 0xc004 is non-zero, so the file-size binding
        // runs. The plain assignment also drops any bits already pending, which loses nothing
        // since all blocks run anyway.
        synchronized(this) {
                mDirtyFlags = 0x8000L;
        }
        // Leaves the timing to the base class instead of binding synchronously, so several changes
        // in a row collapse into one executeBindings pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including bits from field changes that have not been
            // bound yet. There are no child bindings to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Answers true only for the viewModelMobile variable. Any other id is ignored and reported
        // as false so that the caller can tell it was not taken. A value of the wrong type fails
        // with a ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.viewModelMobile == variableId) {
            setViewModelMobile((com.gt.module_document.viewmodel.DocumentMobileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModelMobile(@Nullable com.gt.module_document.viewmodel.DocumentMobileViewModel ViewModelMobile) {
        this.mViewModelMobile = ViewModelMobile;
        synchronized(this) {
            // Bit 0x4000 is part of every mask. A new view model, or null, therefore makes the
            // next pass re-read and re-register all fourteen observables and the two plain command
            // fields. With null, every view receives the default null, false or 0.
            mDirtyFlags |= 0x4000L;
        }
        // Tells observers of this binding that the variable changed, then schedules the rebind.
        notifyPropertyChanged(BR.viewModelMobile);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was given to updateRegistration, so each case number must
        // equal that slot. For instance, slot 2 is obsSize and sets bit 0x4. Any slot outside 0 to
        // 13 returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMobileOnClickSearchDocumentListener((androidx.databinding.ObservableField<android.view.View.OnClickListener>) object, fieldId);
            case 1 :
                return onChangeViewModelMobileOnClickDocumentFloatListener((androidx.databinding.ObservableField<android.view.View.OnClickListener>) object, fieldId);
            case 2 :
                return onChangeViewModelMobileObsSize((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelMobileObservableButtonVisibleEmpty((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelMobileObservableVisibleEmpty((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelMobileObservableFieldIsEnableRefresh((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelMobileObservableRefreshStatus((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelMobileObservableFinishDelayed((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeViewModelMobileMergeObservable((me.tatarka.bindingcollectionadapter2.collections.MergeObservableList) object, fieldId);
            case 9 :
                return onChangeViewModelMobileObsTitleBarColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 10 :
                return onChangeViewModelMobileObservableEmptyString((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModelMobileObservableFinishMoreDelayed((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 12 :
                return onChangeViewModelMobileObservableFieldIsEnableMore((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 13 :
                return onChangeViewModelMobileObservableEmptyClickListener((androidx.databinding.ObservableField<android.view.View.OnClickListener>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler marks its bit only for BR._all, the id sent when the whole value changes.
     * Returning true is what lets the base class request a rebind; any other id returns false and
     * changes nothing. Bit 0x1 feeds the title bar's right-image click listener.
     */
    private boolean onChangeViewModelMobileOnClickSearchDocumentListener(androidx.databinding.ObservableField<android.view.View.OnClickListener> ViewModelMobileOnClickSearchDocumentListener, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 drives bindDocumentFloatListener on the root layout.
     */
    private boolean onChangeViewModelMobileOnClickDocumentFloatListener(androidx.databinding.ObservableField<android.view.View.OnClickListener> ViewModelMobileOnClickDocumentFloatListener, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Example: obsSize.set(3) arrives here as slot 2 and sets 0x4. On the next pass only the
     * blocks under mask 0xc004 run: safeUnbox yields 3 and bindCheckFileSize receives 3.
     */
    private boolean onChangeViewModelMobileObsSize(androidx.databinding.ObservableField<java.lang.Integer> ViewModelMobileObsSize, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 controls only the empty view's button visibility.
     */
    private boolean onChangeViewModelMobileObservableButtonVisibleEmpty(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelMobileObservableButtonVisibleEmpty, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 drives two views: the empty view through onBindEmpty, and the RecyclerView through
     * the negated value.
     */
    private boolean onChangeViewModelMobileObservableVisibleEmpty(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelMobileObservableVisibleEmpty, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 feeds enableLoadRefresh on the refresh container.
     */
    private boolean onChangeViewModelMobileObservableFieldIsEnableRefresh(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelMobileObservableFieldIsEnableRefresh, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 feeds onFinishRefresh on the refresh container.
     */
    private boolean onChangeViewModelMobileObservableRefreshStatus(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelMobileObservableRefreshStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 feeds onFinishDelayed on the refresh container.
     */
    private boolean onChangeViewModelMobileObservableFinishDelayed(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelMobileObservableFinishDelayed, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * When a change to the merged list is reported with BR._all, it sets 0x100. That re-reads
     * adapter and itemBindingMobile as well and calls setAdapter again.
     */
    private boolean onChangeViewModelMobileMergeObservable(me.tatarka.bindingcollectionadapter2.collections.MergeObservableList ViewModelMobileMergeObservable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 feeds the title bar colour.
     */
    private boolean onChangeViewModelMobileObsTitleBarColor(androidx.databinding.ObservableField<java.lang.Integer> ViewModelMobileObsTitleBarColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 feeds the empty view's text.
     */
    private boolean onChangeViewModelMobileObservableEmptyString(androidx.databinding.ObservableField<java.lang.String> ViewModelMobileObservableEmptyString, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 feeds onFinishLoadMore on the refresh container.
     */
    private boolean onChangeViewModelMobileObservableFinishMoreDelayed(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelMobileObservableFinishMoreDelayed, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000 feeds enableLoadMore on the refresh container.
     */
    private boolean onChangeViewModelMobileObservableFieldIsEnableMore(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelMobileObservableFieldIsEnableMore, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2000 shares its read block and its onBindEmpty call with bit 0x10, so a listener
     * change also re-sends the current visibility.
     */
    private boolean onChangeViewModelMobileObservableEmptyClickListener(androidx.databinding.ObservableField<android.view.View.OnClickListener> ViewModelMobileObservableEmptyClickListener, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in two phases. First it reads and registers every value whose mask matches the snapshot
     * of dirty bits; then it calls each view adapter whose mask matches, in the same style.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a change that lands while the views are being
        // updated sets a fresh bit. That change then gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // All locals start as null, false or 0. When viewModelMobile or one of its fields is null,
        // these defaults are what the adapters receive.
        androidx.databinding.ObservableField<android.view.View.OnClickListener> viewModelMobileOnClickSearchDocumentListener = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelMobileObservableVisibleEmptyGet = false;
        java.lang.Boolean viewModelMobileObservableRefreshStatusGet = null;
        android.view.View.OnClickListener viewModelMobileObservableEmptyClickListenerGet = null;
        com.gt.module_document.viewmodel.DocumentMobileViewModel viewModelMobile = mViewModelMobile;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelMobileObsSizeGet = 0;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelMobileItemBindingMobile = null;
        int viewModelMobileObsTitleBarColorGet = 0;
        int navbarIconSearch = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelMobileObservableEmptyString = null;
        java.lang.String viewModelMobileObservableEmptyStringGet = null;
        androidx.databinding.ObservableField<android.view.View.OnClickListener> viewModelMobileOnClickDocumentFloatListener = null;
        android.view.View.OnClickListener viewModelMobileOnClickSearchDocumentListenerGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelMobileObsSize = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelMobileObservableFinishMoreDelayed = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelMobileObservableFieldIsEnableMore = null;
        com.gt.base.binding.command.BindingCommand viewModelMobileMoreListener = null;
        boolean viewModelMobileObservableFieldIsEnableRefreshGet = false;
        me.tatarka.bindingcollectionadapter2.collections.MergeObservableList viewModelMobileMergeObservable = null;
        androidx.databinding.ObservableField<android.view.View.OnClickListener> viewModelMobileObservableEmptyClickListener = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelMobileObservableVisibleEmpty = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelMobileObservableButtonVisibleEmptyGet = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelMobileObservableRefreshStatusGet = false;
        android.view.View.OnClickListener viewModelMobileOnClickDocumentFloatListenerGet = null;
        boolean viewModelMobileObservableFinishDelayedGet = false;
        java.lang.Boolean viewModelMobileObservableVisibleEmptyGet = null;
        com.gt.base.adapter.CommonReclerviewAdapter viewModelMobileAdapter = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelMobileObsTitleBarColor = null;
        com.gt.base.binding.command.BindingCommand viewModelMobileRefreshListener = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelMobileObservableRefreshStatus = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelMobileObservableFieldIsEnableRefresh = null;
        java.lang.Integer viewModelMobileObsSizeGet = null;
        java.lang.Boolean viewModelMobileObservableFinishMoreDelayedGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelMobileObservableButtonVisibleEmpty = null;
        java.lang.Boolean viewModelMobileObservableButtonVisibleEmptyGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelMobileObservableFinishMoreDelayedGet = false;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelMobileObservableFinishDelayed = null;
        java.lang.Boolean viewModelMobileObservableFieldIsEnableMoreGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelMobileObservableFieldIsEnableMoreGet = false;
        boolean isVisibleViewModelMobileObservableVisibleEmpty = false;

        // Bit 0x8000 is set only by invalidateAll. The search icon id is constant, so it is read
        // and applied only on a full bind.
        if ((dirtyFlags & 0x8000L) != 0) {
                // read R.mipmap.navbar_icon_search
                navbarIconSearch = R.mipmap.navbar_icon_search;
        }
        // 0xffff covers all sixteen bits, so any dirty state enters the read phase.
        if ((dirtyFlags & 0xffffL) != 0) {

            // The refresh and load-more commands are plain fields, not observables, so they are
            // read without registration. They are picked up again only when the view model is
            // replaced or everything is invalidated.
            if ((dirtyFlags & 0xc000L) != 0) {
                        if (viewModelMobile != null) {
                            // read viewModelMobile.observableMoreListener
                            viewModelMobileMoreListener = viewModelMobile.observableMoreListener;
                            // read viewModelMobile.observableRefreshListener
                            viewModelMobileRefreshListener = viewModelMobile.observableRefreshListener;
                        }
            }
            if ((dirtyFlags & 0xc001L) != 0) {
                        if (viewModelMobile != null) {
                            // read viewModelMobile.onClickSearchDocumentListener
                            viewModelMobileOnClickSearchDocumentListener = viewModelMobile.onClickSearchDocumentListener;
                        }
                        // Points listener slot 0 at the current observable and drops the previous
                        // one. A null argument only unregisters, which is how a replaced view
                        // model stops causing rebinds.
                        updateRegistration(0, viewModelMobileOnClickSearchDocumentListener);


                        if (viewModelMobileOnClickSearchDocumentListener != null) {
                            // read viewModelMobile.onClickSearchDocumentListener.get()
                            viewModelMobileOnClickSearchDocumentListenerGet = viewModelMobileOnClickSearchDocumentListener.get();
                        }
            }
            if ((dirtyFlags & 0xc002L) != 0) {
                        if (viewModelMobile != null) {
                            // read viewModelMobile.onClickDocumentFloatListener
                            viewModelMobileOnClickDocumentFloatListener = viewModelMobile.onClickDocumentFloatListener;
                        }
                        updateRegistration(1, viewModelMobileOnClickDocumentFloatListener);


                        if (viewModelMobileOnClickDocumentFloatListener != null) {
                            // read viewModelMobile.onClickDocumentFloatListener.get()
                            viewModelMobileOnClickDocumentFloatListenerGet = viewModelMobileOnClickDocumentFloatListener.get();
                        }
            }
            if ((dirtyFlags & 0xc004L) != 0) {
                        if (viewModelMobile != null) {
                            // read viewModelMobile.obsSize
                            viewModelMobileObsSize = viewModelMobile.obsSize;
                        }
                        updateRegistration(2, viewModelMobileObsSize);


                        // A null field leaves the Integer null, and safeUnbox then maps it to 0,
                        // so bindCheckFileSize always gets a primitive.
                        if (viewModelMobileObsSize != null) {
                            // read viewModelMobile.obsSize.get()
                            viewModelMobileObsSizeGet = viewModelMobileObsSize.get();
                        }
                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModelMobile.obsSize.get())
                        androidxDatabindingViewDataBindingSafeUnboxViewModelMobileObsSizeGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMobileObsSizeGet);
            }
            if ((dirtyFlags & 0xc008L) != 0) {
                        if (viewModelMobile != null) {
                            // read viewModelMobile.observableButtonVisibleEmpty
                            viewModelMobileObservableButtonVisibleEmpty = viewModelMobile.observableButtonVisibleEmpty;
                        }
                        updateRegistration(3, viewModelMobileObservableButtonVisibleEmpty);


                        if (viewModelMobileObservableButtonVisibleEmpty != null) {
                            // read viewModelMobile.observableButtonVisibleEmpty.get()
                            viewModelMobileObservableButtonVisibleEmptyGet = viewModelMobileObservableButtonVisibleEmpty.get();
                        }
                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModelMobile.observableButtonVisibleEmpty.get())
                        androidxDatabindingViewDataBindingSafeUnboxViewModelMobileObservableButtonVisibleEmptyGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMobileObservableButtonVisibleEmptyGet);
            }
            // The mask 0xe010 joins bits 0x10 and 0x2000 with 0xc000 because onBindEmpty takes
            // both the click listener and the visibility. A change to either one re-reads and
            // passes both.
            if ((dirtyFlags & 0xe010L) != 0) {
                        if (viewModelMobile != null) {
                            // read viewModelMobile.observableVisibleEmpty
                            viewModelMobileObservableVisibleEmpty = viewModelMobile.observableVisibleEmpty;
                            // read viewModelMobile.observableEmptyClickListener
                            viewModelMobileObservableEmptyClickListener = viewModelMobile.observableEmptyClickListener;
                        }
                        updateRegistration(4, viewModelMobileObservableVisibleEmpty);
                        updateRegistration(13, viewModelMobileObservableEmptyClickListener);


                        if (viewModelMobileObservableVisibleEmpty != null) {
                            // read viewModelMobile.observableVisibleEmpty.get()
                            viewModelMobileObservableVisibleEmptyGet = viewModelMobileObservableVisibleEmpty.get();
                        }
                        if (viewModelMobileObservableEmptyClickListener != null) {
                            // read viewModelMobile.observableEmptyClickListener.get()
                            viewModelMobileObservableEmptyClickListenerGet = viewModelMobileObservableEmptyClickListener.get();
                        }

                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModelMobile.observableVisibleEmpty.get())
                        androidxDatabindingViewDataBindingSafeUnboxViewModelMobileObservableVisibleEmptyGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMobileObservableVisibleEmptyGet);


                // The RecyclerView depends only on visibility, so this value is computed for 0x10
                // or 0xc000 but not for a listener-only change. Example: observableVisibleEmpty
                // true gives false here for isVisible, while null unboxes to false and gives true.
                if((dirtyFlags & 0xc010L) != 0) {
                        // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModelMobile.observableVisibleEmpty.get())
                        isVisibleViewModelMobileObservableVisibleEmpty = !androidxDatabindingViewDataBindingSafeUnboxViewModelMobileObservableVisibleEmptyGet;
                }
            }
            if ((dirtyFlags & 0xc020L) != 0) {
                        if (viewModelMobile != null) {
                            // read viewModelMobile.observableFieldIsEnableRefresh
                            viewModelMobileObservableFieldIsEnableRefresh = viewModelMobile.observableFieldIsEnableRefresh;
                        }
                        updateRegistration(5, viewModelMobileObservableFieldIsEnableRefresh);


                        // Unlike the other Boolean blocks, the unbox happens inside the null
                        // check, so the false default covers a null field.
                        if (viewModelMobileObservableFieldIsEnableRefresh != null) {
                            // read androidx.databinding.ViewDataBinding.safeUnbox(viewModelMobile.observableFieldIsEnableRefresh.get())
                            viewModelMobileObservableFieldIsEnableRefreshGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMobileObservableFieldIsEnableRefresh.get());
                        }
            }
            if ((dirtyFlags & 0xc040L) != 0) {
                        if (viewModelMobile != null) {
                            // read viewModelMobile.observableRefreshStatus
                            viewModelMobileObservableRefreshStatus = viewModelMobile.observableRefreshStatus;
                        }
                        updateRegistration(6, viewModelMobileObservableRefreshStatus);


                        if (viewModelMobileObservableRefreshStatus != null) {
                            // read viewModelMobile.observableRefreshStatus.get()
                            viewModelMobileObservableRefreshStatusGet = viewModelMobileObservableRefreshStatus.get();
                        }
                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModelMobile.observableRefreshStatus.get())
                        androidxDatabindingViewDataBindingSafeUnboxViewModelMobileObservableRefreshStatusGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMobileObservableRefreshStatusGet);
            }
            if ((dirtyFlags & 0xc080L) != 0) {
                        if (viewModelMobile != null) {
                            // read viewModelMobile.observableFinishDelayed
                            viewModelMobileObservableFinishDelayed = viewModelMobile.observableFinishDelayed;
                        }
                        updateRegistration(7, viewModelMobileObservableFinishDelayed);


                        if (viewModelMobileObservableFinishDelayed != null) {
                            // read androidx.databinding.ViewDataBinding.safeUnbox(viewModelMobile.observableFinishDelayed.get())
                            viewModelMobileObservableFinishDelayedGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMobileObservableFinishDelayed.get());
                        }
            }
            // Only mergeObservable is registered. adapter and itemBindingMobile are re-read with
            // it whenever the list or the view model changes, but a new value in those two fields
            // alone triggers nothing.
            if ((dirtyFlags & 0xc100L) != 0) {
                        if (viewModelMobile != null) {
                            // read viewModelMobile.mergeObservable
                            viewModelMobileMergeObservable = viewModelMobile.mergeObservable;
                            // read viewModelMobile.adapter
                            viewModelMobileAdapter = viewModelMobile.adapter;
                            // read viewModelMobile.itemBindingMobile
                            viewModelMobileItemBindingMobile = viewModelMobile.itemBindingMobile;
                        }
                        updateRegistration(8, viewModelMobileMergeObservable);

            }
            if ((dirtyFlags & 0xc200L) != 0) {
                        if (viewModelMobile != null) {
                            // read viewModelMobile.obsTitleBarColor
                            viewModelMobileObsTitleBarColor = viewModelMobile.obsTitleBarColor;
                        }
                        updateRegistration(9, viewModelMobileObsTitleBarColor);


                        if (viewModelMobileObsTitleBarColor != null) {
                            // read androidx.databinding.ViewDataBinding.safeUnbox(viewModelMobile.obsTitleBarColor.get())
                            viewModelMobileObsTitleBarColorGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMobileObsTitleBarColor.get());
                        }
            }
            if ((dirtyFlags & 0xc400L) != 0) {
                        if (viewModelMobile != null) {
                            // read viewModelMobile.observableEmptyString
                            viewModelMobileObservableEmptyString = viewModelMobile.observableEmptyString;
                        }
                        updateRegistration(10, viewModelMobileObservableEmptyString);


                        if (viewModelMobileObservableEmptyString != null) {
                            // read viewModelMobile.observableEmptyString.get()
                            viewModelMobileObservableEmptyStringGet = viewModelMobileObservableEmptyString.get();
                        }
            }
            if ((dirtyFlags & 0xc800L) != 0) {
                        if (viewModelMobile != null) {
                            // read viewModelMobile.observableFinishMoreDelayed
                            viewModelMobileObservableFinishMoreDelayed = viewModelMobile.observableFinishMoreDelayed;
                        }
                        updateRegistration(11, viewModelMobileObservableFinishMoreDelayed);


                        if (viewModelMobileObservableFinishMoreDelayed != null) {
                            // read viewModelMobile.observableFinishMoreDelayed.get()
                            viewModelMobileObservableFinishMoreDelayedGet = viewModelMobileObservableFinishMoreDelayed.get();
                        }
                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModelMobile.observableFinishMoreDelayed.get())
                        androidxDatabindingViewDataBindingSafeUnboxViewModelMobileObservableFinishMoreDelayedGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMobileObservableFinishMoreDelayedGet);
            }
            if ((dirtyFlags & 0xd000L) != 0) {
                        if (viewModelMobile != null) {
                            // read viewModelMobile.observableFieldIsEnableMore
                            viewModelMobileObservableFieldIsEnableMore = viewModelMobile.observableFieldIsEnableMore;
                        }
                        updateRegistration(12, viewModelMobileObservableFieldIsEnableMore);


                        if (viewModelMobileObservableFieldIsEnableMore != null) {
                            // read viewModelMobile.observableFieldIsEnableMore.get()
                            viewModelMobileObservableFieldIsEnableMoreGet = viewModelMobileObservableFieldIsEnableMore.get();
                        }
                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModelMobile.observableFieldIsEnableMore.get())
                        androidxDatabindingViewDataBindingSafeUnboxViewModelMobileObservableFieldIsEnableMoreGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMobileObservableFieldIsEnableMoreGet);
            }
        }

        // Second phase. Each adapter call uses the same mask as the read block that produced its
        // argument, so a view is touched only when its inputs may have changed.
        if ((dirtyFlags & 0xc004L) != 0) {

            com.gt.module_document.DocumentLayout.bindCheckFileSize(this.mboundView0, androidxDatabindingViewDataBindingSafeUnboxViewModelMobileObsSizeGet);
        }
        if ((dirtyFlags & 0xc002L) != 0) {

            com.gt.module_document.DocumentLayout.bindDocumentFloatListener(this.mboundView0, viewModelMobileOnClickDocumentFloatListenerGet);
        }
        if ((dirtyFlags & 0xc080L) != 0) {

            com.gt.base.binding.viewadapter.CommonBindAdapter.onFinishDelayed(this.mboundView2, viewModelMobileObservableFinishDelayedGet);
        }
        if ((dirtyFlags & 0xc800L) != 0) {

            com.gt.base.binding.viewadapter.CommonBindAdapter.onFinishLoadMore(this.mboundView2, androidxDatabindingViewDataBindingSafeUnboxViewModelMobileObservableFinishMoreDelayedGet);
        }
        if ((dirtyFlags & 0xc040L) != 0) {

            com.gt.base.binding.viewadapter.CommonBindAdapter.onFinishRefresh(this.mboundView2, androidxDatabindingViewDataBindingSafeUnboxViewModelMobileObservableRefreshStatusGet);
        }
        if ((dirtyFlags & 0xd000L) != 0) {

            com.gt.base.binding.viewadapter.CommonBindAdapter.enableLoadMore(this.mboundView2, androidxDatabindingViewDataBindingSafeUnboxViewModelMobileObservableFieldIsEnableMoreGet);
        }
        if ((dirtyFlags & 0xc020L) != 0) {

            com.gt.base.binding.viewadapter.CommonBindAdapter.enableLoadRefresh(this.mboundView2, viewModelMobileObservableFieldIsEnableRefreshGet);
        }
        if ((dirtyFlags & 0xc000L) != 0) {

            // Installs both commands in one call under mask 0xc000, so they are re-applied only
            // for a new view model or a full bind.
            com.gt.base.binding.viewadapter.smartrefreshlayout.ViewAdapter.onRefreshAndLoadMoreCommand(this.mboundView2, viewModelMobileRefreshListener, viewModelMobileMoreListener);
        }
        if ((dirtyFlags & 0xc400L) != 0) {

            com.gt.library.widget.emptyview.EmptyTipView.onBindEmptyView(this.mboundView4, viewModelMobileObservableEmptyStringGet);
        }
        if ((dirtyFlags & 0xc008L) != 0) {

            com.gt.library.widget.emptyview.EmptyTipView.onBindEmptyButtonIsVisible(this.mboundView4, androidxDatabindingViewDataBindingSafeUnboxViewModelMobileObservableButtonVisibleEmptyGet);
        }
        if ((dirtyFlags & 0xe010L) != 0) {

            com.gt.library.widget.emptyview.EmptyTipView.onBindEmpty(this.mboundView4, viewModelMobileObservableEmptyClickListenerGet, androidxDatabindingViewDataBindingSafeUnboxViewModelMobileObservableVisibleEmptyGet);
        }
        if ((dirtyFlags & 0xc010L) != 0) {

            com.gt.base.binding.viewadapter.view.ViewAdapter.isVisible(this.recyclerView, isVisibleViewModelMobileObservableVisibleEmpty);
        }
        if ((dirtyFlags & 0xc100L) != 0) {

            // No item ids, view-holder factory or diff config are supplied, only the item binding,
            // the merged list and the view model's adapter.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelMobileItemBindingMobile, viewModelMobileMergeObservable, viewModelMobileAdapter, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null, (androidx.recyclerview.widget.AsyncDifferConfig) null);
        }
        if ((dirtyFlags & 0xc001L) != 0) {

            com.gt.library.widget.view.AppTitleBar.bindRightImageListener(this.titleBar, viewModelMobileOnClickSearchDocumentListenerGet);
        }
        if ((dirtyFlags & 0xc200L) != 0) {

            // The title colour and the right-image listener both target titleBar, but under
            // separate bits, 0x200 and 0x1, so each is refreshed on its own.
            com.gt.library.widget.view.AppMainTitleBar.bindAppbarTitleColorID(this.titleBar, viewModelMobileObsTitleBarColorGet);
        }
        if ((dirtyFlags & 0x8000L) != 0) {

            com.gt.library.widget.view.AppTitleBar.bindRightImageSkinForId(this.titleBar, navbarIconSearch);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): viewModelMobile.onClickSearchDocumentListener
        flag 1 (0x2L): viewModelMobile.onClickDocumentFloatListener
        flag 2 (0x4L): viewModelMobile.obsSize
        flag 3 (0x8L): viewModelMobile.observableButtonVisibleEmpty
        flag 4 (0x10L): viewModelMobile.observableVisibleEmpty
        flag 5 (0x20L): viewModelMobile.observableFieldIsEnableRefresh
        flag 6 (0x40L): viewModelMobile.observableRefreshStatus
        flag 7 (0x80L): viewModelMobile.observableFinishDelayed
        flag 8 (0x100L): viewModelMobile.mergeObservable
        flag 9 (0x200L): viewModelMobile.obsTitleBarColor
        flag 10 (0x400L): viewModelMobile.observableEmptyString
        flag 11 (0x800L): viewModelMobile.observableFinishMoreDelayed
        flag 12 (0x1000L): viewModelMobile.observableFieldIsEnableMore
        flag 13 (0x2000L): viewModelMobile.observableEmptyClickListener
        flag 14 (0x4000L): viewModelMobile
        flag 15 (0x8000L): null
    flag mapping end*/
}
