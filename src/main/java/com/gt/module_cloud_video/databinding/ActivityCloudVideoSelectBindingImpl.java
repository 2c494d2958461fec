/*
 * Binds a CloudVideoSelectViewModel to the video selection screen: a title bar, a search layout, a
 * SmartRefreshLayout that wraps the RecyclerView list, and an empty-state view. Each observable
 * the view model exposes has a local id from 0 to 16 and the bit with the same index in
 * mDirtyFlags. Bit 17 marks a new view model and bit 18 marks a full invalidation. onFieldChange,
 * setViewModel and invalidateAll only set bits and ask for a rebind. executeBindings then takes
 * and clears the bits under the lock on this, re-reads and re-registers only the observables whose
 * mask matches, and passes the values to static binding adapters.
 */
package com.gt.module_cloud_video.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gt.module_cloud_video.BR;
import com.gt.module_cloud_video.R;

/**
 * Holds the single viewModel variable. The title bar, the id-only LinearLayout, the RecyclerView
 * and the search layout live in the base class. The root layout, the refresh container and the
 * empty view are kept here because they have bindings but no id.
 */
public class ActivityCloudVideoSelectBindingImpl extends ActivityCloudVideoSelectBinding  {

    /**
     * Null because the layout includes no other binding layouts, so mapBindings creates no nested
     * bindings and hasPendingBindings has only this object's flags to check.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists views that have an id but no binding expression, so mapBindings can still place
        // them in the bindings array.
        sViewsWithIds = new SparseIntArray();
        // Puts ll_video_select_layout in slot 6, the last of the 7 slots, which the constructor
        // passes to the base class as its LinearLayout.
        sViewsWithIds.put(R.id.ll_video_select_layout, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The pull-to-refresh container from slot 3. The refresh, load-more and finish adapters in
     * executeBindings act on it.
     */
    @NonNull
    private final com.scwang.smart.refresh.layout.SmartRefreshLayout mboundView3;
    /**
     * The empty-state view from slot 5. It gets its text, button visibility, click listener and
     * own visibility from the view model.
     */
    @NonNull
    private final com.gt.library.widget.emptyview.EmptyTipView mboundView5;

    /**
     * mapBindings walks the view tree under root and fills a 7-element array, slots 0 to 6, with
     * the views found. sViewsWithIds places the view known only by its id.
     */
    public ActivityCloudVideoSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityCloudVideoSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 17 is the number of observable local ids, 0 to 16. onFieldChange and updateRegistration
        // use the same ids, so adding an observable means raising this count and adding a matching
        // case. The casts take the title bar from slot 1, the LinearLayout from 6, the list from 4
        // and the search layout from 2.
        super(bindingComponent, root, 17
            , (com.gt.library.widget.view.AppTitleBar) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.gt.library.widget.search.ChartSearchLayout) bindings[2]
            );
        // Clears the tag each bound view carried during mapping, so the view's tag slot is free
        // once the view has been found.
        this.appTitlebar.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (com.gt.library.widget.emptyview.EmptyTipView) bindings[5];
        this.mboundView5.setTag(null);
        this.rlRecyclerview.setTag(null);
        this.search.setTag(null);
        // Links the root view to this binding so the binding can be found from the view later.
        setRootTag(root);
        // Schedules the first pass, which sets every view. Before setViewModel is called, that
        // pass binds null, false or 0 everywhere.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces earlier bits instead of adding to them. Nothing is lost, because bit 18
                // (0x40000) is in every section mask. For example, 0x40000 & 0x60040 is non-zero,
                // so the title is read and bound again.
                mDirtyFlags = 0x40000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Only this object's bits count, since the layout has no included bindings. Any set bit,
        // including bit 17 after setViewModel, means a pass is still owed.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only the viewModel id. Any other id returns false to tell the caller the
        // variable is not in this layout. A value of another type fails the cast with
        // ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((com.gt.module_cloud_video.viewmodel.CloudVideoSelectViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * A null view model is allowed. Every read in executeBindings then falls back to null, false
     * or 0, and each observable is unregistered.
     */
    public void setViewModel(@Nullable com.gt.module_cloud_video.viewmodel.CloudVideoSelectViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 17 is in every section mask, so the next pass re-reads all observables and the
            // two plain listener fields from the new object.
            mDirtyFlags |= 0x20000L;
        }
        // Tells listeners on this binding that the viewModel property changed.
        notifyPropertyChanged(BR.viewModel);
        // Only schedules the pass. Several changes made before it runs add their bits to
        // mDirtyFlags and are handled in one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The id here is the one given to updateRegistration in executeBindings, and it names the
        // bit with the same index. An id with no case returns false, so nothing is marked dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelObservableEmptyClickListener((androidx.databinding.ObservableField<android.view.View.OnClickListener>) object, fieldId);
            case 1 :
                return onChangeViewModelIsShowWordHint((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelObservableFieldIsEnableMore((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelObservableEmptyString((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelObsOnTitleBarclick((androidx.databinding.ObservableField<com.gt.library.widget.view.AppTitleBar.OnTitleBarButtonClickListener>) object, fieldId);
            case 5 :
                return onChangeViewModelObsParticipansSearchListData((androidx.databinding.ObservableList<com.gt.base.base.MultiItemViewModel>) object, fieldId);
            case 6 :
                return onChangeViewModelObsTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelObservableFinishDelayed((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeViewModelObsTitleBarColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 9 :
                return onChangeViewModelWordHint((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelObservableButtonVisibleEmpty((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onChangeViewModelObservableFieldIsEnableRefresh((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 12 :
                return onChangeViewModelObservableVisibleEmpty((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 13 :
                return onChangeViewModelObservableFinishMoreDelayed((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 14 :
                return onChangeViewModelIsShowWindowInput((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 15 :
                return onChangeViewModelKeyWord((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 16 :
                return onChangeViewModelObservableRefreshStatus((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler reacts only to BR._all, the id for a whole-value change. It sets its bit and
     * returns true, which tells the base class a rebind is needed. Any other field id is ignored
     * and returns false.
     */
    private boolean onChangeViewModelObservableEmptyClickListener(androidx.databinding.ObservableField<android.view.View.OnClickListener> ViewModelObservableEmptyClickListener, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsShowWordHint(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsShowWordHint, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObservableFieldIsEnableMore(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelObservableFieldIsEnableMore, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObservableEmptyString(androidx.databinding.ObservableField<java.lang.String> ViewModelObservableEmptyString, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObsOnTitleBarclick(androidx.databinding.ObservableField<com.gt.library.widget.view.AppTitleBar.OnTitleBarButtonClickListener> ViewModelObsOnTitleBarclick, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * The list handler follows the same rule with bit 5. Registration id 5 in executeBindings ties
     * the list's change callbacks to this case.
     */
    private boolean onChangeViewModelObsParticipansSearchListData(androidx.databinding.ObservableList<com.gt.base.base.MultiItemViewModel> ViewModelObsParticipansSearchListData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObsTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelObsTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObservableFinishDelayed(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelObservableFinishDelayed, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObsTitleBarColor(androidx.databinding.ObservableField<java.lang.Integer> ViewModelObsTitleBarColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWordHint(androidx.databinding.ObservableField<java.lang.String> ViewModelWordHint, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObservableButtonVisibleEmpty(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelObservableButtonVisibleEmpty, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObservableFieldIsEnableRefresh(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelObservableFieldIsEnableRefresh, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObservableVisibleEmpty(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelObservableVisibleEmpty, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObservableFinishMoreDelayed(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelObservableFinishMoreDelayed, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsShowWindowInput(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsShowWindowInput, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelKeyWord(androidx.databinding.ObservableField<java.lang.String> ViewModelKeyWord, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * The last handler, for bit 16, which is the only non-common bit in masks 0x70000 used when
     * reading and binding the refresh status.
     */
    private boolean onChangeViewModelObservableRefreshStatus(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelObservableRefreshStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock. A change signalled during the pass sets
            // fresh bits and leads to another pass instead of being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so the whole pass uses the same view model even if setViewModel
        // is called meanwhile.
        com.gt.module_cloud_video.viewmodel.CloudVideoSelectViewModel viewModel = mViewModel;
        // Defaults used when the view model or a field is null. Booleans default to false, the
        // colour to 0, and references to null.
        java.lang.String viewModelObservableEmptyString = null;
        com.gt.base.binding.command.BindingCommand viewModelObservableMoreListener = null;
        boolean viewModelObservableFinishMoreDelayed = false;
        androidx.databinding.ObservableList<com.gt.base.base.MultiItemViewModel> viewModelObsParticipansSearchListData = null;
        boolean viewModelObservableButtonVisibleEmpty = false;
        boolean viewModelObservableFieldIsEnableMore = false;
        java.lang.String viewModelWordHint = null;
        boolean viewModelObservableFinishDelayed = false;
        java.lang.String viewModelKeyWord = null;
        java.lang.Boolean viewModelIsShowWordHint = null;
        java.lang.String viewModelObsTitle = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding itemBindingViewModelItemBinding = null;
        com.gt.base.adapter.CommonReclerviewAdapter adapterViewModelAdapterParticipants = null;
        android.view.View.OnClickListener viewModelObservableEmptyClickListener = null;
        boolean viewModelObservableVisibleEmpty = false;
        boolean viewModelIsShowWindowInput = false;
        com.gt.library.widget.view.AppTitleBar.OnTitleBarButtonClickListener viewModelObsOnTitleBarclick = null;
        com.gt.base.binding.command.BindingCommand viewModelObservableRefreshListener = null;
        boolean viewModelObservableFieldIsEnableRefresh = false;
        int viewModelObsTitleBarColor = 0;
        boolean viewModelObservableRefreshStatus = false;

        // 0x7ffff covers bits 0 to 18, so any pending bit enters the read phase.
        if ((dirtyFlags & 0x7ffffL) != 0) {

            // Mask 0x61001 joins bits 0 and 12 with 17 and 18, because onBindEmpty needs the
            // listener and the visibility together. If only visibility changed, dirty is 0x1000,
            // and 0x1000 & 0x61001 is non-zero, so both are read again.
            if ((dirtyFlags & 0x61001L) != 0) {
                androidx.databinding.ObservableField<android.view.View.OnClickListener> observableEmptyClickListenerField = null;
                androidx.databinding.ObservableField<java.lang.Boolean> observableVisibleEmptyField = null;
                if (viewModel != null) {
                    // read viewModel.observableEmptyClickListener
                    observableEmptyClickListenerField = viewModel.observableEmptyClickListener;
                    // read viewModel.observableVisibleEmpty
                    observableVisibleEmptyField = viewModel.observableVisibleEmpty;
                }
                // updateRegistration moves the listener for that id to the current field object,
                // or removes it when the field is null. After a view model swap, the old fields no
                // longer trigger rebinds.
                updateRegistration(0, observableEmptyClickListenerField);
                updateRegistration(12, observableVisibleEmptyField);
                if (observableEmptyClickListenerField != null) {
                    viewModelObservableEmptyClickListener = observableEmptyClickListenerField.get();
                }
                // safeUnbox turns a missing field or a null value into false.
                viewModelObservableVisibleEmpty = androidx.databinding.ViewDataBinding.safeUnbox(observableVisibleEmptyField != null ? observableVisibleEmptyField.get() : null);
            }
            if ((dirtyFlags & 0x60002L) != 0) {
                androidx.databinding.ObservableField<java.lang.Boolean> isShowWordHintField = null;
                if (viewModel != null) {
                    // read viewModel.isShowWordHint
                    isShowWordHintField = viewModel.isShowWordHint;
                }
                updateRegistration(1, isShowWordHintField);
                if (isShowWordHintField != null) {
                    // Kept as a boxed Boolean rather than unboxed, so a null value reaches
                    // ViewAdapter.isVisible as null.
                    viewModelIsShowWordHint = isShowWordHintField.get();
                }
            }
            if ((dirtyFlags & 0x60004L) != 0) {
                androidx.databinding.ObservableField<java.lang.Boolean> observableFieldIsEnableMoreField = null;
                if (viewModel != null) {
                    // read viewModel.observableFieldIsEnableMore
                    observableFieldIsEnableMoreField = viewModel.observableFieldIsEnableMore;
                }
                updateRegistration(2, observableFieldIsEnableMoreField);
                viewModelObservableFieldIsEnableMore = androidx.databinding.ViewDataBinding.safeUnbox(observableFieldIsEnableMoreField != null ? observableFieldIsEnableMoreField.get() : null);
            }
            if ((dirtyFlags & 0x60008L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> observableEmptyStringField = null;
                if (viewModel != null) {
                    // read viewModel.observableEmptyString
                    observableEmptyStringField = viewModel.observableEmptyString;
                }
                updateRegistration(3, observableEmptyStringField);
                if (observableEmptyStringField != null) {
                    viewModelObservableEmptyString = observableEmptyStringField.get();
                }
            }
            if ((dirtyFlags & 0x60010L) != 0) {
                androidx.databinding.ObservableField<com.gt.library.widget.view.AppTitleBar.OnTitleBarButtonClickListener> obsOnTitleBarclickField = null;
                if (viewModel != null) {
                    // read viewModel.obsOnTitleBarclick
                    obsOnTitleBarclickField = viewModel.obsOnTitleBarclick;
                }
                updateRegistration(4, obsOnTitleBarclickField);
                if (obsOnTitleBarclickField != null) {
                    viewModelObsOnTitleBarclick = obsOnTitleBarclickField.get();
                }
            }
            if ((dirtyFlags & 0x60020L) != 0) {
                // The adapter and itemBinding are read with the list but are not registered. A new
                // value in those fields is picked up only when bit 5, 17 or 18 is set.
                if (viewModel != null) {
                    // read viewModel.obsParticipansSearchListData
                    viewModelObsParticipansSearchListData = viewModel.obsParticipansSearchListData;
                    // read viewModel.adapterParticipants
                    adapterViewModelAdapterParticipants = viewModel.adapterParticipants;
                    // read viewModel.itemBinding
                    itemBindingViewModelItemBinding = viewModel.itemBinding;
                }
                // Registers the list itself under id 5, so changes to the list reach onFieldChange
                // case 5.
                updateRegistration(5, viewModelObsParticipansSearchListData);
            }
            if ((dirtyFlags & 0x60040L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> obsTitleField = null;
                if (viewModel != null) {
                    // read viewModel.obsTitle
                    obsTitleField = viewModel.obsTitle;
                }
                updateRegistration(6, obsTitleField);
                if (obsTitleField != null) {
                    viewModelObsTitle = obsTitleField.get();
                }
            }
            if ((dirtyFlags & 0x60080L) != 0) {
                androidx.databinding.ObservableField<java.lang.Boolean> observableFinishDelayedField = null;
                if (viewModel != null) {
                    // read viewModel.observableFinishDelayed
                    observableFinishDelayedField = viewModel.observableFinishDelayed;
                }
                updateRegistration(7, observableFinishDelayedField);
                viewModelObservableFinishDelayed = androidx.databinding.ViewDataBinding.safeUnbox(observableFinishDelayedField != null ? observableFinishDelayedField.get() : null);
            }
            if ((dirtyFlags & 0x60100L) != 0) {
                androidx.databinding.ObservableField<java.lang.Integer> obsTitleBarColorField = null;
                if (viewModel != null) {
                    // read viewModel.obsTitleBarColor
                    obsTitleBarColorField = viewModel.obsTitleBarColor;
                }
                updateRegistration(8, obsTitleBarColorField);
                // A missing colour field or a null value becomes 0 before it reaches
                // bindAppbarTitleColorID.
                viewModelObsTitleBarColor = androidx.databinding.ViewDataBinding.safeUnbox(obsTitleBarColorField != null ? obsTitleBarColorField.get() : null);
            }
            if ((dirtyFlags & 0x60200L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> wordHintField = null;
                if (viewModel != null) {
                    // read viewModel.wordHint
                    wordHintField = viewModel.wordHint;
                }
                updateRegistration(9, wordHintField);
                if (wordHintField != null) {
                    viewModelWordHint = wordHintField.get();
                }
            }
            if ((dirtyFlags & 0x60400L) != 0) {
                androidx.databinding.ObservableField<java.lang.Boolean> observableButtonVisibleEmptyField = null;
                if (viewModel != null) {
                    // read viewModel.observableButtonVisibleEmpty
                    observableButtonVisibleEmptyField = viewModel.observableButtonVisibleEmpty;
                }
                updateRegistration(10, observableButtonVisibleEmptyField);
                viewModelObservableButtonVisibleEmpty = androidx.databinding.ViewDataBinding.safeUnbox(observableButtonVisibleEmptyField != null ? observableButtonVisibleEmptyField.get() : null);
            }
            if ((dirtyFlags & 0x60800L) != 0) {
                androidx.databinding.ObservableField<java.lang.Boolean> observableFieldIsEnableRefreshField = null;
                if (viewModel != null) {
                    // read viewModel.observableFieldIsEnableRefresh
                    observableFieldIsEnableRefreshField = viewModel.observableFieldIsEnableRefresh;
                }
                updateRegistration(11, observableFieldIsEnableRefreshField);
                viewModelObservableFieldIsEnableRefresh = androidx.databinding.ViewDataBinding.safeUnbox(observableFieldIsEnableRefreshField != null ? observableFieldIsEnableRefreshField.get() : null);
            }
            // These two command fields are plain fields and are read only when bit 17 or 18 is
            // set. With a null view model, both stay null and are bound as null.
            if ((dirtyFlags & 0x60000L) != 0 && viewModel != null) {
                // read viewModel.observableMoreListener
                viewModelObservableMoreListener = viewModel.observableMoreListener;
                // read viewModel.observableRefreshListener
                viewModelObservableRefreshListener = viewModel.observableRefreshListener;
            }
            // Mask 0x62000 adds bit 13 to the common bits. A change to finishMoreDelayed alone
            // (0x2000) runs only this read and the matching onFinishLoadMore call.
            if ((dirtyFlags & 0x62000L) != 0) {
                androidx.databinding.ObservableField<java.lang.Boolean> observableFinishMoreDelayedField = null;
                if (viewModel != null) {
                    // read viewModel.observableFinishMoreDelayed
                    observableFinishMoreDelayedField = viewModel.observableFinishMoreDelayed;
                }
                updateRegistration(13, observableFinishMoreDelayedField);
                viewModelObservableFinishMoreDelayed = androidx.databinding.ViewDataBinding.safeUnbox(observableFinishMoreDelayedField != null ? observableFinishMoreDelayedField.get() : null);
            }
            if ((dirtyFlags & 0x64000L) != 0) {
                androidx.databinding.ObservableField<java.lang.Boolean> isShowWindowInputField = null;
                if (viewModel != null) {
                    // read viewModel.isShowWindowInput
                    isShowWindowInputField = viewModel.isShowWindowInput;
                }
                updateRegistration(14, isShowWindowInputField);
                viewModelIsShowWindowInput = androidx.databinding.ViewDataBinding.safeUnbox(isShowWindowInputField != null ? isShowWindowInputField.get() : null);
            }
            if ((dirtyFlags & 0x68000L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> keyWordField = null;
                if (viewModel != null) {
                    // read viewModel.keyWord
                    keyWordField = viewModel.keyWord;
                }
                updateRegistration(15, keyWordField);
                if (keyWordField != null) {
                    viewModelKeyWord = keyWordField.get();
                }
            }
            if ((dirtyFlags & 0x70000L) != 0) {
                androidx.databinding.ObservableField<java.lang.Boolean> observableRefreshStatusField = null;
                if (viewModel != null) {
                    // read viewModel.observableRefreshStatus
                    observableRefreshStatusField = viewModel.observableRefreshStatus;
                }
                updateRegistration(16, observableRefreshStatusField);
                viewModelObservableRefreshStatus = androidx.databinding.ViewDataBinding.safeUnbox(observableRefreshStatusField != null ? observableRefreshStatusField.get() : null);
            }
        }

        // The apply phase uses the same mask as each read. Every adapter therefore gets a value
        // read in this same pass, never a leftover default.
        if ((dirtyFlags & 0x60040L) != 0) {

            com.gt.library.widget.view.AppTitleBar.bindAppbarTitle(this.appTitlebar, viewModelObsTitle);
        }
        if ((dirtyFlags & 0x60100L) != 0) {

            // The colour is set through AppMainTitleBar's static method on the same title bar that
            // gets the title and listener.
            com.gt.library.widget.view.AppMainTitleBar.bindAppbarTitleColorID(this.appTitlebar, viewModelObsTitleBarColor);
        }
        if ((dirtyFlags & 0x60010L) != 0) {

            com.gt.library.widget.view.AppTitleBar.bindAppbarTitleListener(this.appTitlebar, viewModelObsOnTitleBarclick);
        }
        if ((dirtyFlags & 0x60020L) != 0) {

            // Hands the item binding, the list and the view model's adapter to the RecyclerView.
            // Item ids, view holder factory and diff config are passed as null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.rlRecyclerview, itemBindingViewModelItemBinding, viewModelObsParticipansSearchListData, adapterViewModelAdapterParticipants, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null, (androidx.recyclerview.widget.AsyncDifferConfig) null);
        }
        if ((dirtyFlags & 0x60080L) != 0) {

            // The refresh container gets five boolean adapters and one command adapter. Each is
            // keyed on its own bit, so one changed flag does not re-trigger the others.
            com.gt.base.binding.viewadapter.CommonBindAdapter.onFinishDelayed(this.mboundView3, viewModelObservableFinishDelayed);
        }
        if ((dirtyFlags & 0x62000L) != 0) {

            com.gt.base.binding.viewadapter.CommonBindAdapter.onFinishLoadMore(this.mboundView3, viewModelObservableFinishMoreDelayed);
        }
        if ((dirtyFlags & 0x70000L) != 0) {

            com.gt.base.binding.viewadapter.CommonBindAdapter.onFinishRefresh(this.mboundView3, viewModelObservableRefreshStatus);
        }
        if ((dirtyFlags & 0x60004L) != 0) {

            com.gt.base.binding.viewadapter.CommonBindAdapter.enableLoadMore(this.mboundView3, viewModelObservableFieldIsEnableMore);
        }
        if ((dirtyFlags & 0x60800L) != 0) {

            com.gt.base.binding.viewadapter.CommonBindAdapter.enableLoadRefresh(this.mboundView3, viewModelObservableFieldIsEnableRefresh);
        }
        if ((dirtyFlags & 0x60000L) != 0) {

            // Both commands are bound in one call, only when bit 17 or 18 is set, because their
            // fields are not observed.
            com.gt.base.binding.viewadapter.smartrefreshlayout.ViewAdapter.onRefreshAndLoadMoreCommand(this.mboundView3, viewModelObservableRefreshListener, viewModelObservableMoreListener);
        }
        if ((dirtyFlags & 0x60008L) != 0) {

            // The empty text is bound on its own bit 3, apart from the listener and visibility
            // pair below.
            com.gt.library.widget.emptyview.EmptyTipView.onBindEmptyView(this.mboundView5, viewModelObservableEmptyString);
        }
        if ((dirtyFlags & 0x60400L) != 0) {

            com.gt.library.widget.emptyview.EmptyTipView.onBindEmptyButtonIsVisible(this.mboundView5, viewModelObservableButtonVisibleEmpty);
        }
        if ((dirtyFlags & 0x61001L) != 0) {

            // Listener and visibility are passed together, which is why the read phase reads both
            // under the shared mask 0x61001.
            com.gt.library.widget.emptyview.EmptyTipView.onBindEmpty(this.mboundView5, viewModelObservableEmptyClickListener, viewModelObservableVisibleEmpty);
        }
        if ((dirtyFlags & 0x60002L) != 0) {

            // Passes the possibly null Boolean read for isShowWordHint to control the search
            // layout's visibility.
            com.gt.base.binding.viewadapter.view.ViewAdapter.isVisible(this.search, viewModelIsShowWordHint);
        }
        if ((dirtyFlags & 0x60200L) != 0) {

            // The search hint (wordHint, bit 9) is bound apart from the keyword (bit 15), so
            // typing into the keyword field does not rebind the hint.
            com.gt.library.widget.search.SearchLayout.bindSearchHintContent(this.search, viewModelWordHint);
        }
        if ((dirtyFlags & 0x68000L) != 0) {

            // For example, dirty 0x8000 from a keyword change matches 0x68000. Only the keyword is
            // read again and set here, and every other mask gives zero.
            com.gt.library.widget.search.SearchLayout.bindSearchContent(this.search, viewModelKeyWord);
        }
        if ((dirtyFlags & 0x64000L) != 0) {

            // Whether the search layout shows input from the window follows isShowWindowInput. A
            // missing field or null value becomes false through safeUnbox.
            com.gt.library.widget.search.SearchLayout.bindShowInputFromWindow(this.search, viewModelIsShowWindowInput);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.observableEmptyClickListener
        flag 1 (0x2L): viewModel.isShowWordHint
        flag 2 (0x4L): viewModel.observableFieldIsEnableMore
        flag 3 (0x8L): viewModel.observableEmptyString
        flag 4 (0x10L): viewModel.obsOnTitleBarclick
        flag 5 (0x20L): viewModel.obsParticipansSearchListData
        flag 6 (0x40L): viewModel.obsTitle
        flag 7 (0x80L): viewModel.observableFinishDelayed
        flag 8 (0x100L): viewModel.obsTitleBarColor
        flag 9 (0x200L): viewModel.wordHint
        flag 10 (0x400L): viewModel.observableButtonVisibleEmpty
        flag 11 (0x800L): viewModel.observableFieldIsEnableRefresh
        flag 12 (0x1000L): viewModel.observableVisibleEmpty
        flag 13 (0x2000L): viewModel.observableFinishMoreDelayed
        flag 14 (0x4000L): viewModel.isShowWindowInput
        flag 15 (0x8000L): viewModel.keyWord
        flag 16 (0x10000L): viewModel.observableRefreshStatus
        flag 17 (0x20000L): viewModel
        flag 18 (0x40000L): null
    flag mapping end*/
}
