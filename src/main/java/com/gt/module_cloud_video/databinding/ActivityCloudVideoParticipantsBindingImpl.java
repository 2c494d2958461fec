/*
 * Keeps the participants screen's views in step with a CloudVideoParticipantsViewModel: the title
 * bar, search layout, empty-tip view, refresh layout, letter index view, a text view and two
 * RecyclerViews. Each observable field of the view model is registered under a local id from 0 to
 * 26, and a change notification sets the matching bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits under the object's lock, reads only the values
 * whose bits are set, and passes them to static binding adapters. Bit 27 marks a new view model
 * and bit 28 a full invalidation; every mask includes bit 28, and all but one include bit 27, so
 * either one refreshes the views. The constructor ends with invalidateAll, so the first bind
 * happens without any change being reported.
 */
package com.gt.module_cloud_video.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;

import com.gt.base.adapter.CommonReclerviewAdapter;
import com.gt.base.base.MultiItemViewModel;
import com.gt.base.binding.command.BindingCommand;
import com.gt.library.widget.view.AppTitleBar;
import com.gt.module_cloud_video.BR;
import com.gt.module_cloud_video.R;
import com.gt.module_cloud_video.viewmodel.CloudVideoParticipantsViewModel;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.collections.MergeObservableList;

/**
 * Passes eight views to the base class and keeps four more as private fields; binding reads only
 * mViewModel and mDirtyFlags, and mDirtyFlags is read and written only under this object's lock.
 */
public class ActivityCloudVideoParticipantsBindingImpl extends ActivityCloudVideoParticipantsBinding   {

    /**
     * The layout includes no other layouts, so null is passed to mapBindings for the
     * included-layout table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no bound expressions are listed with the slot of the bindings
        // array that mapBindings must fill with them.
        sViewsWithIds = new android.util.SparseIntArray();
        // rl_search goes to slot 10 and ll_video_participants_layout to slot 11, which is why the
        // constructor casts bindings[10] to RelativeLayout and bindings[11] to LinearLayout;
        // changing these slots means changing those casts too.
        sViewsWithIds.put(R.id.rl_search, 10);
        sViewsWithIds.put(R.id.ll_video_participants_layout, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Horizontal RecyclerView in slot 2 that shows the view model's merged list; its item animator
     * and layout manager are set only on a full invalidation.
     */
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView2;
    /**
     * TextView in slot 4 whose text comes from aviceTextContent and whose visibility comes from
     * isAdviceText, each on its own dirty bit.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Refresh layout in slot 6 that receives the refresh and load-more commands and five separate
     * finish and enable flags.
     */
    @NonNull
    private final com.scwang.smart.refresh.layout.SmartRefreshLayout mboundView6;

    /**
     * mapBindings walks root and fills a 12-slot array, slots 0 to 11, the highest two coming from
     * sViewsWithIds; the private constructor then takes its views from that array.
     */
    public ActivityCloudVideoParticipantsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityCloudVideoParticipantsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 27 passed to super is the number of local observable ids, 0 to 26, that
        // updateRegistration and onFieldChange use; a new observable field would need a new id and
        // a new dirty bit.
        super(bindingComponent, root, 27
            , (com.gt.library.widget.view.AppTitleBar) bindings[1]
            , (com.gt.library.widget.emptyview.EmptyTipView) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.RelativeLayout) bindings[10]
            , (com.gt.library.widget.search.ChartSearchLayout) bindings[5]
            , (com.gt.library.widget.view.LetterIndexView) bindings[9]
            );
        // Each view was located through its layout tag; once it is stored in a field its tag is
        // cleared so the view's tag is free for other use.
        this.appTitle.setTag(null);
        this.emptyTipview.setTag(null);
        this.ivSearchClick.setTag(null);
        // Slots 0, 2, 4 and 6 have no base class field, so they are cast and kept in this class's
        // own fields.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.recyclerView.setTag(null);
        this.search.setTag(null);
        this.vLetterIndex.setTag(null);
        // Links the root view to this binding so the binding can be looked up from the view.
        setRootTag(root);
        // mDirtyFlags starts as all ones from its initializer; invalidateAll replaces that with
        // bit 28 alone and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing: bit 28 is part of every mask in executeBindings, so
                // it alone makes every value be read and applied again, and any bits set earlier
                // need not be kept.
                mDirtyFlags = 0x10000000L;
        }
        // Only schedules the rebind; the views change when executeBindings runs, not here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from a field change, a new view model or invalidateAll, means
            // work is left; after executeBindings has taken and cleared the flags this returns
            // false until the next change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable exists in this layout; any other id leaves variableSet false
        // so the caller learns the variable was not applied. A value of another type fails the
        // cast with ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((com.gt.module_cloud_video.viewmodel.CloudVideoParticipantsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.gt.module_cloud_video.viewmodel.CloudVideoParticipantsViewModel ViewModel) {
        // Bit 27 (0x8000000) marks the view model as replaced; with null, each field reads as
        // null, booleans and ints bind as false and 0, and every registration is dropped in the
        // next pass.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8000000L;
        }
        // Lets observers of this binding learn that its viewModel property changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration in executeBindings; the handler for
        // id n sets bit 1L << n. Example: id 9 is obsTitle, its handler sets 0x200, and in the
        // next pass the 0x18000200 blocks re-read the title and call bindAppbarTitle. The result
        // tells the caller whether a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelObsRightVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelObservableEmptyClickListener((androidx.databinding.ObservableField<android.view.View.OnClickListener>) object, fieldId);
            case 2 :
                return onChangeViewModelIsShowWordHint((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelAviceTextContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelObsTitleBarRightTextColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelObservableFieldIsEnableMore((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelObservableEmptyString((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelObsOnTitleBarclick((androidx.databinding.ObservableField<com.gt.library.widget.view.AppTitleBar.OnTitleBarButtonClickListener>) object, fieldId);
            case 8 :
                return onChangeViewModelObsParticipansSearchListData((androidx.databinding.ObservableList<MultiItemViewModel>) object, fieldId);
            case 9 :
                return onChangeViewModelObsTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelObsShowTitleRightText((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onChangeViewModelObservableFinishDelayed((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 12 :
                return onChangeViewModelObsTitleBarColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 13 :
                return onChangeViewModelWordHint((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeViewModelIsClickArrow((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 15 :
                return onChangeViewModelObservableButtonVisibleEmpty((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 16 :
                return onChangeViewModelObservableFieldIsEnableRefresh((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 17 :
                return onChangeViewModelObservableVisibleEmpty((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 18 :
                return onChangeViewModelObsRightTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 19 :
                return onChangeViewModelObservableFinishMoreDelayed((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 20 :
                return onChangeViewModelObsMerage((MergeObservableList) object, fieldId);
            case 21 :
                return onChangeViewModelIsShowWindowInput((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 22 :
                return onChangeViewModelKeyWord((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 23 :
                return onChangeViewModelIsAdviceText((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 24 :
                return onChangeViewModelObservableRefreshStatus((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 25 :
                return onChangeViewModelIsLetterView((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 26 :
                return onChangeViewModelObsVIsLetterView((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        // Ids outside 0 to 26 are never registered by this binding, so nothing is marked dirty.
        return false;
    }
    private boolean onChangeViewModelObsRightVisible(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelObsRightVisible, int fieldId) {
        // Only whole-object notifications count: ObservableField.set reports its change with
        // BR._all, and any other field id returns false and leaves the flags unchanged.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Same lock as executeBindings, so this OR cannot be lost between that
                    // method's read and clear of mDirtyFlags.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 1 shares the mask 0x18020002 with bit 17, so a new empty-click listener also re-reads
     * observableVisibleEmpty, because onBindEmpty takes both values in one call.
     */
    private boolean onChangeViewModelObservableEmptyClickListener(androidx.databinding.ObservableField<android.view.View.OnClickListener> ViewModelObservableEmptyClickListener, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 2 drives only the visibility of the search layout.
     */
    private boolean onChangeViewModelIsShowWordHint(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsShowWordHint, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 3 drives only the text of mboundView4; its visibility is bit 23.
     */
    private boolean onChangeViewModelAviceTextContent(androidx.databinding.ObservableField<java.lang.String> ViewModelAviceTextContent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 4 leads to an int color for the title bar's right text; a null value binds as 0.
     */
    private boolean onChangeViewModelObsTitleBarRightTextColor(androidx.databinding.ObservableField<java.lang.Integer> ViewModelObsTitleBarRightTextColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 5 re-applies only enableLoadMore on the refresh layout.
     */
    private boolean onChangeViewModelObservableFieldIsEnableMore(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelObservableFieldIsEnableMore, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 6 re-applies only the empty view text, not its visibility or button.
     */
    private boolean onChangeViewModelObservableEmptyString(androidx.databinding.ObservableField<java.lang.String> ViewModelObservableEmptyString, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 7 re-reads the title bar click listener from its ObservableField; the right image
     * listener is a plain field and has no bit of its own.
     */
    private boolean onChangeViewModelObsOnTitleBarclick(androidx.databinding.ObservableField<com.gt.library.widget.view.AppTitleBar.OnTitleBarButtonClickListener> ViewModelObsOnTitleBarclick, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 8 re-reads the search list and adapterParticipants and sets the adapter on recyclerView
     * again; itemParticipants is re-read too because its mask includes bit 8.
     */
    private boolean onChangeViewModelObsParticipansSearchListData(androidx.databinding.ObservableList<MultiItemViewModel> ViewModelObsParticipansSearchListData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 9 re-applies the title text only.
     */
    private boolean onChangeViewModelObsTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelObsTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 10 re-applies the right text visibility of the title bar only.
     */
    private boolean onChangeViewModelObsShowTitleRightText(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelObsShowTitleRightText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 11 pushes observableFinishDelayed to the refresh layout through onFinishDelayed.
     */
    private boolean onChangeViewModelObservableFinishDelayed(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelObservableFinishDelayed, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 12 re-applies the title color as an int.
     */
    private boolean onChangeViewModelObsTitleBarColor(androidx.databinding.ObservableField<java.lang.Integer> ViewModelObsTitleBarColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 13 re-applies the search hint only.
     */
    private boolean onChangeViewModelWordHint(androidx.databinding.ObservableField<java.lang.String> ViewModelWordHint, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 14 sets the visibility of ivSearchClick; its click command is read only on a new view
     * model.
     */
    private boolean onChangeViewModelIsClickArrow(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsClickArrow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 15 re-applies whether the empty view shows its button.
     */
    private boolean onChangeViewModelObservableButtonVisibleEmpty(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelObservableButtonVisibleEmpty, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 16 re-applies enableLoadRefresh on the refresh layout.
     */
    private boolean onChangeViewModelObservableFieldIsEnableRefresh(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelObservableFieldIsEnableRefresh, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 17 shares its read and apply with bit 1, the empty-click listener.
     */
    private boolean onChangeViewModelObservableVisibleEmpty(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelObservableVisibleEmpty, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 18 re-applies the right title text of the title bar.
     */
    private boolean onChangeViewModelObsRightTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelObsRightTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 19 pushes observableFinishMoreDelayed to the refresh layout through onFinishLoadMore.
     */
    private boolean onChangeViewModelObservableFinishMoreDelayed(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelObservableFinishMoreDelayed, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 20 drives the horizontal RecyclerView: it re-reads obsMerage, adapterHorizontalCompany
     * and itemParticipants and calls setAdapter on mboundView2.
     */
    private boolean onChangeViewModelObsMerage(MergeObservableList ViewModelObsMerage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 21 re-applies whether the search layout shows its input.
     */
    private boolean onChangeViewModelIsShowWindowInput(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsShowWindowInput, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 22 re-applies the search text from keyWord.
     */
    private boolean onChangeViewModelKeyWord(androidx.databinding.ObservableField<java.lang.String> ViewModelKeyWord, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 23 re-applies the visibility of mboundView4.
     */
    private boolean onChangeViewModelIsAdviceText(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsAdviceText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 24 pushes observableRefreshStatus to the refresh layout through onFinishRefresh.
     */
    private boolean onChangeViewModelObservableRefreshStatus(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelObservableRefreshStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 25 feeds the module's bindLetterIndexView with a boxed value that may be null.
     */
    private boolean onChangeViewModelIsLetterView(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsLetterView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 26 feeds the plain visibility of vLetterIndex, unboxed so null binds as false; bits 25
     * and 26 both concern vLetterIndex but change independently.
     */
    private boolean onChangeViewModelObsVIsLetterView(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelObsVIsLetterView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock the change handlers use; a change arriving while the
        // views are updated sets a fresh bit and is handled by the next rebind instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so the whole pass works with one view model reference.
        CloudVideoParticipantsViewModel viewModel = mViewModel;
        // Defaults used when the view model or a field is null: booleans false, ints 0, objects
        // null. Each read block has the same mask as the apply step that uses its value, so a
        // default is applied only when its source really is null.
        boolean viewModelObsRightVisibleGet = false;
        View.OnClickListener viewModelObservableEmptyClickListenerGet = null;
        boolean viewModelObservableVisibleEmptyGet = false;
        // isShowWordHint, isClickArrow, isAdviceText and isLetterView stay boxed because their
        // adapters take Boolean, so null reaches those adapters unchanged.
        Boolean viewModelIsShowWordHintGet = null;
        String viewModelAviceTextContentGet = null;
        int viewModelObsTitleBarRightTextColorGet = 0;
        MergeObservableList viewModelObsMerage = null;
        CommonReclerviewAdapter viewModelAdapterHorizontalCompany = null;
        boolean viewModelObservableFieldIsEnableMoreGet = false;
        String viewModelObservableEmptyStringGet = null;
        AppTitleBar.OnTitleBarButtonClickListener viewModelObsOnTitleBarclickGet = null;
        ObservableList viewModelObsParticipansSearchListData = null;
        CommonReclerviewAdapter viewModelAdapterParticipants = null;
        String viewModelObsTitleGet = null;
        boolean viewModelObsShowTitleRightTextGet = false;
        boolean viewModelObservableFinishDelayedGet = false;
        int viewModelObsTitleBarColorGet = 0;
        String viewModelWordHintGet = null;
        Boolean viewModelIsClickArrowGet = null;
        boolean viewModelObservableButtonVisibleEmptyGet = false;
        BindingCommand viewModelOnClickArrow = null;
        BindingCommand viewModelObservableMoreListener = null;
        BindingCommand viewModelObservableRefreshListener = null;
        View.OnClickListener viewModelOnRightImgClickListener = null;
        boolean viewModelObservableFieldIsEnableRefreshGet = false;
        String viewModelObsRightTitleGet = null;
        boolean viewModelObservableFinishMoreDelayedGet = false;
        ItemBinding viewModelItemParticipants = null;
        boolean viewModelIsShowWindowInputGet = false;
        String viewModelKeyWordGet = null;
        Boolean viewModelIsAdviceTextGet = null;
        boolean viewModelObservableRefreshStatusGet = false;
        Boolean viewModelIsLetterViewGet = null;
        boolean viewModelObsVIsLetterViewGet = false;

        // 0x1fffffff covers bits 0 to 28, every flag, so the read phase is skipped only when
        // nothing is dirty.
        if ((dirtyFlags & 0x1fffffffL) != 0) {

            // Each read block tests its own bit together with 0x18000000 (bits 27 and 28);
            // 0x18000001 is bit 0 plus those, so obsRightVisible is re-read when it changes, when
            // a view model is set, or on invalidateAll.
            if ((dirtyFlags & 0x18000001L) != 0) {
                // read viewModel.obsRightVisible
                ObservableField<Boolean> viewModelObsRightVisible = (viewModel != null) ? viewModel.obsRightVisible : null;
                // Ties local id 0 to the current field object, replacing any listener left on a
                // field of an earlier view model; with null the old listener is simply removed.
                updateRegistration(0, viewModelObsRightVisible);
                // A null field or null value becomes false.
                viewModelObsRightVisibleGet = ViewDataBinding.safeUnbox(viewModelObsRightVisible != null ? viewModelObsRightVisible.get() : null);
            }
            if ((dirtyFlags & 0x18020002L) != 0) {
                // read viewModel.observableEmptyClickListener and viewModel.observableVisibleEmpty
                ObservableField<View.OnClickListener> viewModelObservableEmptyClickListener = (viewModel != null) ? viewModel.observableEmptyClickListener : null;
                ObservableField<Boolean> viewModelObservableVisibleEmpty = (viewModel != null) ? viewModel.observableVisibleEmpty : null;
                // Ids 1 and 17 are registered together because they are read together under one
                // mask.
                updateRegistration(1, viewModelObservableEmptyClickListener);
                updateRegistration(17, viewModelObservableVisibleEmpty);
                viewModelObservableEmptyClickListenerGet = viewModelObservableEmptyClickListener != null ? viewModelObservableEmptyClickListener.get() : null;
                viewModelObservableVisibleEmptyGet = ViewDataBinding.safeUnbox(viewModelObservableVisibleEmpty != null ? viewModelObservableVisibleEmpty.get() : null);
            }
            // No unboxing here: a null value stays null.
            if ((dirtyFlags & 0x18000004L) != 0) {
                // read viewModel.isShowWordHint
                ObservableField<Boolean> viewModelIsShowWordHint = (viewModel != null) ? viewModel.isShowWordHint : null;
                updateRegistration(2, viewModelIsShowWordHint);
                if (viewModelIsShowWordHint != null) {
                    viewModelIsShowWordHintGet = viewModelIsShowWordHint.get();
                }
            }
            if ((dirtyFlags & 0x18000008L) != 0) {
                // read viewModel.aviceTextContent
                ObservableField<String> viewModelAviceTextContent = (viewModel != null) ? viewModel.aviceTextContent : null;
                updateRegistration(3, viewModelAviceTextContent);
                if (viewModelAviceTextContent != null) {
                    viewModelAviceTextContentGet = viewModelAviceTextContent.get();
                }
            }
            // A null field or value becomes color 0.
            if ((dirtyFlags & 0x18000010L) != 0) {
                // read viewModel.obsTitleBarRightTextColor
                ObservableField<Integer> viewModelObsTitleBarRightTextColor = (viewModel != null) ? viewModel.obsTitleBarRightTextColor : null;
                updateRegistration(4, viewModelObsTitleBarRightTextColor);
                viewModelObsTitleBarRightTextColorGet = ViewDataBinding.safeUnbox(viewModelObsTitleBarRightTextColor != null ? viewModelObsTitleBarRightTextColor.get() : null);
            }
            // adapterHorizontalCompany is a plain field and is not registered, so only a change
            // reported by obsMerage or a new view model picks up a replaced adapter.
            if ((dirtyFlags & 0x18100000L) != 0) {
                // read viewModel.obsMerage and viewModel.adapterHorizontalCompany
                if (viewModel != null) {
                    viewModelAdapterHorizontalCompany = viewModel.adapterHorizontalCompany;
                    viewModelObsMerage = viewModel.obsMerage;
                }
                // Runs even when viewModel is null, which drops the listener on the previous list.
                updateRegistration(20, viewModelObsMerage);
            }
            if ((dirtyFlags & 0x18000020L) != 0) {
                // read viewModel.observableFieldIsEnableMore
                ObservableField<Boolean> viewModelObservableFieldIsEnableMore = (viewModel != null) ? viewModel.observableFieldIsEnableMore : null;
                updateRegistration(5, viewModelObservableFieldIsEnableMore);
                viewModelObservableFieldIsEnableMoreGet = ViewDataBinding.safeUnbox(viewModelObservableFieldIsEnableMore != null ? viewModelObservableFieldIsEnableMore.get() : null);
            }
            if ((dirtyFlags & 0x18000040L) != 0) {
                // read viewModel.observableEmptyString
                ObservableField<String> viewModelObservableEmptyString = (viewModel != null) ? viewModel.observableEmptyString : null;
                updateRegistration(6, viewModelObservableEmptyString);
                if (viewModelObservableEmptyString != null) {
                    viewModelObservableEmptyStringGet = viewModelObservableEmptyString.get();
                }
            }
            if ((dirtyFlags & 0x18000080L) != 0) {
                // read viewModel.obsOnTitleBarclick
                ObservableField<AppTitleBar.OnTitleBarButtonClickListener> viewModelObsOnTitleBarclick = (viewModel != null) ? viewModel.obsOnTitleBarclick : null;
                updateRegistration(7, viewModelObsOnTitleBarclick);
                if (viewModelObsOnTitleBarclick != null) {
                    viewModelObsOnTitleBarclickGet = viewModelObsOnTitleBarclick.get();
                }
            }
            // adapterParticipants is a plain field like adapterHorizontalCompany and is only
            // re-read together with the search list.
            if ((dirtyFlags & 0x18000100L) != 0) {
                // read viewModel.obsParticipansSearchListData and viewModel.adapterParticipants
                if (viewModel != null) {
                    viewModelObsParticipansSearchListData = viewModel.obsParticipansSearchListData;
                    viewModelAdapterParticipants = viewModel.adapterParticipants;
                }
                // Runs with null too, dropping the listener on the previous search list.
                updateRegistration(8, viewModelObsParticipansSearchListData);
            }
            if ((dirtyFlags & 0x18000200L) != 0) {
                // read viewModel.obsTitle
                ObservableField<String> viewModelObsTitle = (viewModel != null) ? viewModel.obsTitle : null;
                updateRegistration(9, viewModelObsTitle);
                if (viewModelObsTitle != null) {
                    viewModelObsTitleGet = viewModelObsTitle.get();
                }
            }
            if ((dirtyFlags & 0x18000400L) != 0) {
                // read viewModel.obsShowTitleRightText
                ObservableField<Boolean> viewModelObsShowTitleRightText = (viewModel != null) ? viewModel.obsShowTitleRightText : null;
                updateRegistration(10, viewModelObsShowTitleRightText);
                viewModelObsShowTitleRightTextGet = ViewDataBinding.safeUnbox(viewModelObsShowTitleRightText != null ? viewModelObsShowTitleRightText.get() : null);
            }
            if ((dirtyFlags & 0x18000800L) != 0) {
                // read viewModel.observableFinishDelayed
                ObservableField<Boolean> viewModelObservableFinishDelayed = (viewModel != null) ? viewModel.observableFinishDelayed : null;
                updateRegistration(11, viewModelObservableFinishDelayed);
                viewModelObservableFinishDelayedGet = ViewDataBinding.safeUnbox(viewModelObservableFinishDelayed != null ? viewModelObservableFinishDelayed.get() : null);
            }
            if ((dirtyFlags & 0x18001000L) != 0) {
                // read viewModel.obsTitleBarColor
                ObservableField<Integer> viewModelObsTitleBarColor = (viewModel != null) ? viewModel.obsTitleBarColor : null;
                updateRegistration(12, viewModelObsTitleBarColor);
                viewModelObsTitleBarColorGet = ViewDataBinding.safeUnbox(viewModelObsTitleBarColor != null ? viewModelObsTitleBarColor.get() : null);
            }
            if ((dirtyFlags & 0x18002000L) != 0) {
                // read viewModel.wordHint
                ObservableField<String> viewModelWordHint = (viewModel != null) ? viewModel.wordHint : null;
                updateRegistration(13, viewModelWordHint);
                if (viewModelWordHint != null) {
                    viewModelWordHintGet = viewModelWordHint.get();
                }
            }
            if ((dirtyFlags & 0x18004000L) != 0) {
                // read viewModel.isClickArrow
                ObservableField<Boolean> viewModelIsClickArrow = (viewModel != null) ? viewModel.isClickArrow : null;
                updateRegistration(14, viewModelIsClickArrow);
                if (viewModelIsClickArrow != null) {
                    viewModelIsClickArrowGet = viewModelIsClickArrow.get();
                }
            }
            if ((dirtyFlags & 0x18008000L) != 0) {
                // read viewModel.observableButtonVisibleEmpty
                ObservableField<Boolean> viewModelObservableButtonVisibleEmpty = (viewModel != null) ? viewModel.observableButtonVisibleEmpty : null;
                updateRegistration(15, viewModelObservableButtonVisibleEmpty);
                viewModelObservableButtonVisibleEmptyGet = ViewDataBinding.safeUnbox(viewModelObservableButtonVisibleEmpty != null ? viewModelObservableButtonVisibleEmpty.get() : null);
            }
            // 0x18000000 holds no field bit: these commands and listeners are read only when a
            // view model is set or everything is invalidated, so assigning new ones on the same
            // view model later does not reach the views.
            if ((dirtyFlags & 0x18000000L) != 0 && viewModel != null) {
                // read the view model's commands and listeners
                viewModelOnClickArrow = viewModel.onClickArrow;
                viewModelObservableMoreListener = viewModel.observableMoreListener;
                viewModelObservableRefreshListener = viewModel.observableRefreshListener;
                viewModelOnRightImgClickListener = viewModel.onRightImgClickListener;
            }
            if ((dirtyFlags & 0x18010000L) != 0) {
                // read viewModel.observableFieldIsEnableRefresh
                ObservableField<Boolean> viewModelObservableFieldIsEnableRefresh = (viewModel != null) ? viewModel.observableFieldIsEnableRefresh : null;
                updateRegistration(16, viewModelObservableFieldIsEnableRefresh);
                viewModelObservableFieldIsEnableRefreshGet = ViewDataBinding.safeUnbox(viewModelObservableFieldIsEnableRefresh != null ? viewModelObservableFieldIsEnableRefresh.get() : null);
            }
            if ((dirtyFlags & 0x18040000L) != 0) {
                // read viewModel.obsRightTitle
                ObservableField<String> viewModelObsRightTitle = (viewModel != null) ? viewModel.obsRightTitle : null;
                updateRegistration(18, viewModelObsRightTitle);
                if (viewModelObsRightTitle != null) {
                    viewModelObsRightTitleGet = viewModelObsRightTitle.get();
                }
            }
            if ((dirtyFlags & 0x18080000L) != 0) {
                // read viewModel.observableFinishMoreDelayed
                ObservableField<Boolean> viewModelObservableFinishMoreDelayed = (viewModel != null) ? viewModel.observableFinishMoreDelayed : null;
                updateRegistration(19, viewModelObservableFinishMoreDelayed);
                viewModelObservableFinishMoreDelayedGet = ViewDataBinding.safeUnbox(viewModelObservableFinishMoreDelayed != null ? viewModelObservableFinishMoreDelayed.get() : null);
            }
            // itemParticipants is shared by both RecyclerViews, so its mask 0x18100100 unites bit
            // 8 (search list) and bit 20 (merged list); a change to either list re-reads it before
            // the matching setAdapter call.
            if ((dirtyFlags & 0x18100100L) != 0 && viewModel != null) {
                // read viewModel.itemParticipants
                viewModelItemParticipants = viewModel.itemParticipants;
            }
            if ((dirtyFlags & 0x18200000L) != 0) {
                // read viewModel.isShowWindowInput
                ObservableField<Boolean> viewModelIsShowWindowInput = (viewModel != null) ? viewModel.isShowWindowInput : null;
                updateRegistration(21, viewModelIsShowWindowInput);
                viewModelIsShowWindowInputGet = ViewDataBinding.safeUnbox(viewModelIsShowWindowInput != null ? viewModelIsShowWindowInput.get() : null);
            }
            if ((dirtyFlags & 0x18400000L) != 0) {
                // read viewModel.keyWord
                ObservableField<String> viewModelKeyWord = (viewModel != null) ? viewModel.keyWord : null;
                updateRegistration(22, viewModelKeyWord);
                if (viewModelKeyWord != null) {
                    viewModelKeyWordGet = viewModelKeyWord.get();
                }
            }
            if ((dirtyFlags & 0x18800000L) != 0) {
                // read viewModel.isAdviceText
                ObservableField<Boolean> viewModelIsAdviceText = (viewModel != null) ? viewModel.isAdviceText : null;
                updateRegistration(23, viewModelIsAdviceText);
                if (viewModelIsAdviceText != null) {
                    viewModelIsAdviceTextGet = viewModelIsAdviceText.get();
                }
            }
            // 0x19000000 is bit 24 with bits 27 and 28.
            if ((dirtyFlags & 0x19000000L) != 0) {
                // read viewModel.observableRefreshStatus
                ObservableField<Boolean> viewModelObservableRefreshStatus = (viewModel != null) ? viewModel.observableRefreshStatus : null;
                updateRegistration(24, viewModelObservableRefreshStatus);
                viewModelObservableRefreshStatusGet = ViewDataBinding.safeUnbox(viewModelObservableRefreshStatus != null ? viewModelObservableRefreshStatus.get() : null);
            }
            // 0x1a000000 and, below, 0x1c000000 are bits 25 and 26 each joined with bits 27 and
            // 28.
            if ((dirtyFlags & 0x1a000000L) != 0) {
                // read viewModel.isLetterView
                ObservableField<Boolean> viewModelIsLetterView = (viewModel != null) ? viewModel.isLetterView : null;
                updateRegistration(25, viewModelIsLetterView);
                if (viewModelIsLetterView != null) {
                    viewModelIsLetterViewGet = viewModelIsLetterView.get();
                }
            }
            if ((dirtyFlags & 0x1c000000L) != 0) {
                // read viewModel.obsVIsLetterView
                ObservableField<Boolean> viewModelObsVIsLetterView = (viewModel != null) ? viewModel.obsVIsLetterView : null;
                updateRegistration(26, viewModelObsVIsLetterView);
                viewModelObsVIsLetterViewGet = ViewDataBinding.safeUnbox(viewModelObsVIsLetterView != null ? viewModelObsVIsLetterView.get() : null);
            }
        }
        // From here each view update runs under the same mask as the read block that produced its
        // value.
        if ((dirtyFlags & 0x18040000L) != 0) {
            com.gt.library.widget.view.AppTitleBar.bindAppbarRightText(this.appTitle, viewModelObsRightTitleGet);
        }
        if ((dirtyFlags & 0x18000010L) != 0) {
            com.gt.library.widget.view.AppTitleBar.bindAppbarRightTextColorForInt(this.appTitle, viewModelObsTitleBarRightTextColorGet);
        }
        if ((dirtyFlags & 0x18000400L) != 0) {
            com.gt.library.widget.view.AppTitleBar.bindAppbarRightVisible(this.appTitle, viewModelObsShowTitleRightTextGet);
        }
        if ((dirtyFlags & 0x18000200L) != 0) {
            com.gt.library.widget.view.AppTitleBar.bindAppbarTitle(this.appTitle, viewModelObsTitleGet);
        }
        if ((dirtyFlags & 0x18001000L) != 0) {
            // Title color comes from obsTitleBarColor as an int; a null field binds 0.
            com.gt.library.widget.view.AppMainTitleBar.bindAppbarTitleColorID(this.appTitle, viewModelObsTitleBarColorGet);
        }
        if ((dirtyFlags & 0x18000080L) != 0) {
            com.gt.library.widget.view.AppTitleBar.bindAppbarTitleListener(this.appTitle, viewModelObsOnTitleBarclickGet);
        }
        // Listeners and commands are applied together only on a new view model or full
        // invalidation, matching the read block that fetched them.
        if ((dirtyFlags & 0x18000000L) != 0) {
            com.gt.library.widget.view.AppTitleBar.bindRightImageListener(this.appTitle, viewModelOnRightImgClickListener);
            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivSearchClick, viewModelOnClickArrow, false, null, false);
            // Refresh and load-more commands go to mboundView6 as one pair; with a null view model
            // both are null.
            com.gt.base.binding.viewadapter.smartrefreshlayout.ViewAdapter.onRefreshAndLoadMoreCommand(this.mboundView6, viewModelObservableRefreshListener, viewModelObservableMoreListener);
        }
        if ((dirtyFlags & 0x18000001L) != 0) {
            com.gt.library.widget.view.AppTitleBar.bindRightImageVisible(this.appTitle, viewModelObsRightVisibleGet);
        }
        if ((dirtyFlags & 0x18000040L) != 0) {
            com.gt.library.widget.emptyview.EmptyTipView.onBindEmptyView(this.emptyTipview, viewModelObservableEmptyStringGet);
        }
        if ((dirtyFlags & 0x18008000L) != 0) {
            com.gt.library.widget.emptyview.EmptyTipView.onBindEmptyButtonIsVisible(this.emptyTipview, viewModelObservableButtonVisibleEmptyGet);
        }
        // onBindEmpty always gets the listener and the visibility flag together, which is why bits
        // 1 and 17 share one mask.
        if ((dirtyFlags & 0x18020002L) != 0) {
            com.gt.library.widget.emptyview.EmptyTipView.onBindEmpty(this.emptyTipview, viewModelObservableEmptyClickListenerGet, viewModelObservableVisibleEmptyGet);
        }
        if ((dirtyFlags & 0x18004000L) != 0) {
            com.gt.base.binding.viewadapter.view.ViewAdapter.isVisible(this.ivSearchClick, viewModelIsClickArrowGet);
        }
        // Only bit 28 guards this: the setup uses no view model value, so it runs on invalidateAll
        // but is not repeated when setViewModel sets bit 27.
        if ((dirtyFlags & 0x10000000L) != 0) {
            com.gt.base.binding.viewadapter.CommonBindAdapter.bindRemoveRecyclerAnimator(this.mboundView2, true);
            com.gt.base.binding.viewadapter.CommonBindAdapter.bindHorizontalManager(this.mboundView2, 0);
        }
        if ((dirtyFlags & 0x18100000L) != 0) {
            // The item ids, view holder factory and differ config are passed as null; only the
            // item binding, the merged list and the horizontal adapter come from the view model.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView2, viewModelItemParticipants, viewModelObsMerage, viewModelAdapterHorizontalCompany, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null, (androidx.recyclerview.widget.AsyncDifferConfig) null);
        }
        // Visibility and text of mboundView4 come from separate fields on separate bits, 23 and 3,
        // so either can change alone.
        if ((dirtyFlags & 0x18800000L) != 0) {
            com.gt.base.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView4, viewModelIsAdviceTextGet);
        }
        if ((dirtyFlags & 0x18000008L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelAviceTextContentGet);
        }
        // The refresh layout gets five flags on separate bits, 11, 19, 24, 5 and 16, so each is
        // pushed only when its own field changes.
        if ((dirtyFlags & 0x18000800L) != 0) {
            com.gt.base.binding.viewadapter.CommonBindAdapter.onFinishDelayed(this.mboundView6, viewModelObservableFinishDelayedGet);
        }
        if ((dirtyFlags & 0x18080000L) != 0) {
            com.gt.base.binding.viewadapter.CommonBindAdapter.onFinishLoadMore(this.mboundView6, viewModelObservableFinishMoreDelayedGet);
        }
        if ((dirtyFlags & 0x19000000L) != 0) {
            com.gt.base.binding.viewadapter.CommonBindAdapter.onFinishRefresh(this.mboundView6, viewModelObservableRefreshStatusGet);
        }
        if ((dirtyFlags & 0x18000020L) != 0) {
            com.gt.base.binding.viewadapter.CommonBindAdapter.enableLoadMore(this.mboundView6, viewModelObservableFieldIsEnableMoreGet);
        }
        if ((dirtyFlags & 0x18010000L) != 0) {
            com.gt.base.binding.viewadapter.CommonBindAdapter.enableLoadRefresh(this.mboundView6, viewModelObservableFieldIsEnableRefreshGet);
        }
        if ((dirtyFlags & 0x18000100L) != 0) {
            // recyclerView shows the search list with adapterParticipants and reuses the
            // itemParticipants item binding of the merged list.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemParticipants, viewModelObsParticipansSearchListData, viewModelAdapterParticipants, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null, (androidx.recyclerview.widget.AsyncDifferConfig) null);
        }
        if ((dirtyFlags & 0x18000004L) != 0) {
            // The search layout takes visibility, hint, text and show-input values from four
            // fields on bits 2, 13, 22 and 21.
            com.gt.base.binding.viewadapter.view.ViewAdapter.isVisible(this.search, viewModelIsShowWordHintGet);
        }
        if ((dirtyFlags & 0x18002000L) != 0) {
            com.gt.library.widget.search.SearchLayout.bindSearchHintContent(this.search, viewModelWordHintGet);
        }
        if ((dirtyFlags & 0x18400000L) != 0) {
            com.gt.library.widget.search.SearchLayout.bindSearchContent(this.search, viewModelKeyWordGet);
        }
        if ((dirtyFlags & 0x18200000L) != 0) {
            com.gt.library.widget.search.SearchLayout.bindShowInputFromWindow(this.search, viewModelIsShowWindowInputGet);
        }
        if ((dirtyFlags & 0x1c000000L) != 0) {
            // When both run, the plain visibility of vLetterIndex is applied before the letter
            // index binding driven by isLetterView.
            com.gt.base.binding.viewadapter.CommonBindAdapter.bindJustVisible(this.vLetterIndex, viewModelObsVIsLetterViewGet);
        }
        if ((dirtyFlags & 0x1a000000L) != 0) {
            com.gt.module_cloud_video.bingding.BindAdapter.bindLetterIndexView(this.vLetterIndex, viewModelIsLetterViewGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.obsRightVisible
        flag 1 (0x2L): viewModel.observableEmptyClickListener
        flag 2 (0x4L): viewModel.isShowWordHint
        flag 3 (0x8L): viewModel.aviceTextContent
        flag 4 (0x10L): viewModel.obsTitleBarRightTextColor
        flag 5 (0x20L): viewModel.observableFieldIsEnableMore
        flag 6 (0x40L): viewModel.observableEmptyString
        flag 7 (0x80L): viewModel.obsOnTitleBarclick
        flag 8 (0x100L): viewModel.obsParticipansSearchListData
        flag 9 (0x200L): viewModel.obsTitle
        flag 10 (0x400L): viewModel.obsShowTitleRightText
        flag 11 (0x800L): viewModel.observableFinishDelayed
        flag 12 (0x1000L): viewModel.obsTitleBarColor
        flag 13 (0x2000L): viewModel.wordHint
        flag 14 (0x4000L): viewModel.isClickArrow
        flag 15 (0x8000L): viewModel.observableButtonVisibleEmpty
        flag 16 (0x10000L): viewModel.observableFieldIsEnableRefresh
        flag 17 (0x20000L): viewModel.observableVisibleEmpty
        flag 18 (0x40000L): viewModel.obsRightTitle
        flag 19 (0x80000L): viewModel.observableFinishMoreDelayed
        flag 20 (0x100000L): viewModel.obsMerage
        flag 21 (0x200000L): viewModel.isShowWindowInput
        flag 22 (0x400000L): viewModel.keyWord
        flag 23 (0x800000L): viewModel.isAdviceText
        flag 24 (0x1000000L): viewModel.observableRefreshStatus
        flag 25 (0x2000000L): viewModel.isLetterView
        flag 26 (0x4000000L): viewModel.obsVIsLetterView
        flag 27 (0x8000000L): viewModel
        flag 28 (0x10000000L): null
    flag mapping end*/
}
