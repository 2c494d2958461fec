/*
 * Binds an IMSelectViewModel to a layout with a title bar widget, a search layout, a selection
 * row, a horizontal RecyclerView, a SmartRefreshLayout with a list inside it, and an EmptyTipView,
 * pushing view-model values into those views through static binding adapters. Twenty-three
 * observable fields of the view model are watched under local ids 0 to 22. A change to id n sets
 * bit 1<<n of mDirtyFlags, setViewModel sets bit 23 and invalidateAll sets bit 24. After
 * requestRebind, the data binding runtime calls executeBindings, which takes and clears the bits
 * under the object lock, re-reads and re-registers only the matching field groups, and then calls
 * the adapters for those same masks. The constructor fills every view field before invalidateAll
 * forces the first full pass.
 */
package com.gt.module.address_book.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gt.module.address_book.BR;

/**
 * The superclass constructor receives the six views passed in the super call below. The fields
 * appTitlebar, ivSelectRow, llSelect, rlRecyclerview, search and mViewModel are not declared in
 * this class, so they are inherited from ActivityImSelectPersonalBinding. Every view update here
 * goes through those fields or through the mboundView fields declared below.
 */
public class ActivityImSelectPersonalBindingImpl extends ActivityImSelectPersonalBinding  {

        /**
         * The layout pulls in no other layouts through include tags, so mapBindings receives null
         * for the included-layout table.
         */
        @Nullable
        private static final ViewDataBinding.IncludedLayouts sIncludes;
        /**
         * This table maps a view id to a slot of the bindings array, for a view that is found by
         * its id rather than by a binding tag.
         */
        @Nullable
        private static final SparseIntArray sViewsWithIds;
            static {
                sIncludes = null;
                // The table is filled once per class load and shared by every instance, since it
                // depends only on the layout and not on any bound data.
                sViewsWithIds = new SparseIntArray();
                // The view with id ll_video_select_layout goes to slot 9, the last of the ten
                // slots requested in the public constructor. The views in slots 0 to 8 carry
                // binding tags, which the private constructor clears after reading them.
                sViewsWithIds.put(com.gt.module.address_book.R.id.ll_video_select_layout, 9);
            }
            // views
            @NonNull
            private final androidx.recyclerview.widget.RecyclerView mboundView4;
            /**
             * These views are bound but have no public field. Slot 4 is the horizontal
             * RecyclerView that gets its layout manager and the selection adapter, and slot 6 is
             * the SmartRefreshLayout that receives the refresh and load-more commands and flags.
             * All of them are final and assigned once in the private constructor.
             */
            @NonNull
            private final com.scwang.smart.refresh.layout.SmartRefreshLayout mboundView6;
            /**
             * Slot 8 receives the empty-state text, the empty button visibility, the empty click
             * listener and the visible flag in executeBindings.
             */
            @NonNull
            private final com.gt.library.widget.emptyview.EmptyTipView mboundView8;
            /**
             * Slot 0 is the root LinearLayout. No bound value is ever set on it; it is kept so
             * that its binding tag can be cleared.
             */
            @NonNull
            private final android.widget.LinearLayout mboundView0;

            /**
             * mapBindings walks the root view once and returns an array of 10 views indexed by
             * slot, and the private constructor then unpacks that array. The count must stay one
             * greater than the highest slot used, here 9, or the indexing below would go out of
             * bounds.
             */
            public ActivityImSelectPersonalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
            this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
        }
            /**
             * The six views that have public fields go to the superclass together with 23, the
             * number of local observable ids (0 to 22) used by updateRegistration and
             * onFieldChange. The other four views are cast into the mboundView fields. Each cast
             * throws ClassCastException if the layout puts a different view type at that slot.
             */
            private ActivityImSelectPersonalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
            super(bindingComponent, root, 23
                , (com.gt.library.widget.view.AppChartTitleBar) bindings[1]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.RelativeLayout) bindings[3]
                , (android.widget.LinearLayout) bindings[9]
                , (androidx.recyclerview.widget.RecyclerView) bindings[7]
                , (com.gt.library.widget.search.ChartSearchLayout) bindings[2]
                );
            // Each view found by its binding tag has that tag set back to null, so the
            // layout-supplied tag does not stay on the view after binding. The view in slot 9 is
            // not cleared because it was found through sViewsWithIds.
            this.appTitlebar.setTag(null);
            this.ivSelectRow.setTag(null);
            this.llSelect.setTag(null);
            // The mboundView fields are assigned after super returns because they are final fields
            // of this subclass, and the superclass only receives the six views passed to it.
            this.mboundView0 = (android.widget.LinearLayout) bindings[0];
            this.mboundView0.setTag(null);
            this.mboundView4 = (androidx.recyclerview.widget.RecyclerView) bindings[4];
            this.mboundView4.setTag(null);
            this.mboundView6 = (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[6];
            this.mboundView6.setTag(null);
            this.mboundView8 = (com.gt.library.widget.emptyview.EmptyTipView) bindings[8];
            this.mboundView8.setTag(null);
            this.rlRecyclerview.setTag(null);
            this.search.setTag(null);
            // setRootTag records this binding on the root view, so a later binding lookup for that
            // root returns this object. This step and invalidateAll come last because a rebind
            // dereferences every view field, so all fields must be assigned first.
            setRootTag(root);
            // This replaces the all-ones starting value of mDirtyFlags with bit 24 alone. Every
            // read and apply mask in executeBindings includes bit 24, so the first pass updates
            // every view, including the one-time RecyclerView setup near the end.
            invalidateAll();
        }

        /**
         * The flags are overwritten rather than ORed because bit 24 already selects every group,
         * which makes any pending bits redundant. Only the block that tests 0x1000000 alone
         * depends on this call, so it never runs after setViewModel alone.
         */
        @Override
        public void invalidateAll() {
            synchronized(this) {
                    mDirtyFlags = 0x1000000L;
            }
            requestRebind();
        }

        @Override
        public boolean hasPendingBindings() {
            // Returns true while any dirty bit is set, meaning executeBindings has not yet
            // consumed a change. The lock keeps this read consistent with writers that set bits
            // from other threads.
            synchronized(this) {
                    return mDirtyFlags != 0;
            }
        }

        @Override
        public boolean setVariable(int variableId, @Nullable Object variable)  {
            // Only BR.viewModel is accepted. For any other id nothing is stored, and false tells
            // the caller that this layout has no such variable. A value that is not an
            // IMSelectViewModel makes the cast throw ClassCastException, while null passes the
            // cast and clears the view model.
            boolean variableSet = true;
                if (BR.viewModel == variableId) {
                    setViewModel((com.gt.module_cloud_video.viewmodel.IMSelectViewModel) variable);
                }
                else {
                    variableSet = false;
                }
            return variableSet;
        }

        @Override
        public void setViewModel(@Nullable com.gt.module_cloud_video.viewmodel.IMSelectViewModel ViewModel) {
            // The reference is stored before the bit is set, so the pass scheduled below sees the
            // new object. Bit 23 is in every read mask except the 0x1000000 block. Replacing the
            // view model therefore re-reads all 23 observable fields and the plain fields, and
            // updateRegistration moves each listener from the old objects to the new ones.
            this.mViewModel = ViewModel;
            synchronized(this) {
                mDirtyFlags |= 0x800000L;
            }
            // notifyPropertyChanged tells listeners of this binding that its viewModel property
            // changed. super.requestRebind then schedules the pass that applies the new values.
            notifyPropertyChanged(BR.viewModel);
            super.requestRebind();
        }

        @Override
        protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
                    return onChangeViewModelObservableImHorizontalListCompany((androidx.databinding.ObservableList<com.gt.module_cloud_video.viewmodel.ItemIMHorizontalSelectViewModel>) object, fieldId);
                case 8 :
                    return onChangeViewModelObservableFinishDelayed((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
                case 9 :
                    return onChangeViewModelObsTitleBarColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
                case 10 :
                    return onChangeViewModelWordHint((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
                case 11 :
                    return onChangeViewModelObservableButtonVisibleEmpty((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
                case 12 :
                    return onChangeViewModelObservableFieldIsEnableRefresh((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
                case 13 :
                    return onChangeViewModelObservableVisibleEmpty((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
                case 14 :
                    return onChangeViewModelObservableFinishMoreDelayed((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
                case 15 :
                    return onChangeViewModelObsRightText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
                case 16 :
                    return onChangeViewModelObsTitleBarCheckBottomColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
                case 17 :
                    return onChangeViewModelSubText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
                case 18 :
                    return onChangeViewModelObsTitleBarRightColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
                case 19 :
                    return onChangeViewModelIsShowWindowInput((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
                case 20 :
                    return onChangeViewModelIsShowHorizontal((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
                case 21 :
                    return onChangeViewModelKeyWord((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
                case 22 :
                    return onChangeViewModelObservableRefreshStatus((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            }
            return false;
        }
        /**
         * Only a whole-object change with BR._all, which is the id an ObservableField reports from
         * set, marks bit 0. Any other property id returns false, so no rebind follows. Bit 0
         * shares the 0x1802001 group with bit 13, so onBindEmpty always receives the current
         * listener together with the current visibility.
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
        /**
         * Bit 1 (0x2) reruns only the isVisible call on the search layout.
         */
        private boolean onChangeViewModelIsShowWordHint(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsShowWordHint, int fieldId) {
            if (fieldId == BR._all) {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            return false;
        }
        /**
         * Bit 2 (0x4) reruns enableLoadMore on the refresh layout with the unboxed flag.
         */
        private boolean onChangeViewModelObservableFieldIsEnableMore(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelObservableFieldIsEnableMore, int fieldId) {
            if (fieldId == BR._all) {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            return false;
        }
        /**
         * Bit 3 (0x8) resends the empty-state text to the EmptyTipView.
         */
        private boolean onChangeViewModelObservableEmptyString(androidx.databinding.ObservableField<java.lang.String> ViewModelObservableEmptyString, int fieldId) {
            if (fieldId == BR._all) {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
            return false;
        }
        /**
         * Bit 4 (0x10) rebinds the title bar button listener from the field's current value.
         */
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
         * The list at id 5 is an ObservableList, and list edits reach this handler with BR._all as
         * the field id. Bit 5 (0x20) then calls setAdapter again on rlRecyclerview with the
         * current list, the participants adapter and the item binding.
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
        /**
         * Bit 6 (0x40) resends the title text to the title bar.
         */
        private boolean onChangeViewModelObsTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelObsTitle, int fieldId) {
            if (fieldId == BR._all) {
                synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
            return false;
        }
        /**
         * Bit 7 (0x80) calls setAdapter on the horizontal RecyclerView in slot 4 with the company
         * list, its adapter and its item binding.
         */
        private boolean onChangeViewModelObservableImHorizontalListCompany(androidx.databinding.ObservableList<com.gt.module_cloud_video.viewmodel.ItemIMHorizontalSelectViewModel> ViewModelObservableImHorizontalListCompany, int fieldId) {
            if (fieldId == BR._all) {
                synchronized(this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
            }
            return false;
        }
        /**
         * Bit 8 (0x100) reruns onFinishDelayed on the refresh layout.
         */
        private boolean onChangeViewModelObservableFinishDelayed(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelObservableFinishDelayed, int fieldId) {
            if (fieldId == BR._all) {
                synchronized(this) {
                    mDirtyFlags |= 0x100L;
                }
                return true;
            }
            return false;
        }
        /**
         * Bit 9 (0x200) resends the title colour. A null value in the field reaches the adapter as
         * 0.
         */
        private boolean onChangeViewModelObsTitleBarColor(androidx.databinding.ObservableField<java.lang.Integer> ViewModelObsTitleBarColor, int fieldId) {
            if (fieldId == BR._all) {
                synchronized(this) {
                    mDirtyFlags |= 0x200L;
                }
                return true;
            }
            return false;
        }
        /**
         * Bit 10 (0x400) resends the hint text of the search layout.
         */
        private boolean onChangeViewModelWordHint(androidx.databinding.ObservableField<java.lang.String> ViewModelWordHint, int fieldId) {
            if (fieldId == BR._all) {
                synchronized(this) {
                    mDirtyFlags |= 0x400L;
                }
                return true;
            }
            return false;
        }
        /**
         * Bit 11 (0x800) resends the empty-state button visibility. A null value becomes false.
         */
        private boolean onChangeViewModelObservableButtonVisibleEmpty(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelObservableButtonVisibleEmpty, int fieldId) {
            if (fieldId == BR._all) {
                synchronized(this) {
                    mDirtyFlags |= 0x800L;
                }
                return true;
            }
            return false;
        }
        /**
         * Bit 12 (0x1000) reruns enableLoadRefresh on the refresh layout.
         */
        private boolean onChangeViewModelObservableFieldIsEnableRefresh(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelObservableFieldIsEnableRefresh, int fieldId) {
            if (fieldId == BR._all) {
                synchronized(this) {
                    mDirtyFlags |= 0x1000L;
                }
                return true;
            }
            return false;
        }
        /**
         * Bit 13 (0x2000) is in the same 0x1802001 group as bit 0. A visibility change therefore
         * re-reads the click listener as well, and both go to onBindEmpty in one call.
         */
        private boolean onChangeViewModelObservableVisibleEmpty(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelObservableVisibleEmpty, int fieldId) {
            if (fieldId == BR._all) {
                synchronized(this) {
                    mDirtyFlags |= 0x2000L;
                }
                return true;
            }
            return false;
        }
        /**
         * Bit 14 (0x4000) reruns onFinishLoadMore on the refresh layout.
         */
        private boolean onChangeViewModelObservableFinishMoreDelayed(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelObservableFinishMoreDelayed, int fieldId) {
            if (fieldId == BR._all) {
                synchronized(this) {
                    mDirtyFlags |= 0x4000L;
                }
                return true;
            }
            return false;
        }
        /**
         * Bit 15 (0x8000) resends the right-hand text of the title bar.
         */
        private boolean onChangeViewModelObsRightText(androidx.databinding.ObservableField<java.lang.String> ViewModelObsRightText, int fieldId) {
            if (fieldId == BR._all) {
                synchronized(this) {
                    mDirtyFlags |= 0x8000L;
                }
                return true;
            }
            return false;
        }
        /**
         * Bit 16 (0x10000) shares the 0x1830000 group with bit 17. A colour change alone still
         * re-reads subText, because both values feed one bindAppbaSubText call.
         */
        private boolean onChangeViewModelObsTitleBarCheckBottomColor(androidx.databinding.ObservableField<java.lang.Integer> ViewModelObsTitleBarCheckBottomColor, int fieldId) {
            if (fieldId == BR._all) {
                synchronized(this) {
                    mDirtyFlags |= 0x10000L;
                }
                return true;
            }
            return false;
        }
        /**
         * Bit 17 (0x20000) re-reads both the sub text and the bottom colour for the same combined
         * call.
         */
        private boolean onChangeViewModelSubText(androidx.databinding.ObservableField<java.lang.String> ViewModelSubText, int fieldId) {
            if (fieldId == BR._all) {
                synchronized(this) {
                    mDirtyFlags |= 0x20000L;
                }
                return true;
            }
            return false;
        }
        /**
         * Bit 18 (0x40000) resends the right-text colour. A null value becomes 0.
         */
        private boolean onChangeViewModelObsTitleBarRightColor(androidx.databinding.ObservableField<java.lang.Integer> ViewModelObsTitleBarRightColor, int fieldId) {
            if (fieldId == BR._all) {
                synchronized(this) {
                    mDirtyFlags |= 0x40000L;
                }
                return true;
            }
            return false;
        }
        /**
         * Bit 19 (0x80000) reruns bindShowInputFromWindow on the search layout.
         */
        private boolean onChangeViewModelIsShowWindowInput(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsShowWindowInput, int fieldId) {
            if (fieldId == BR._all) {
                synchronized(this) {
                    mDirtyFlags |= 0x80000L;
                }
                return true;
            }
            return false;
        }
        /**
         * Bit 20 (0x100000) reruns the visibility call on llSelect with the boxed value.
         */
        private boolean onChangeViewModelIsShowHorizontal(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsShowHorizontal, int fieldId) {
            if (fieldId == BR._all) {
                synchronized(this) {
                    mDirtyFlags |= 0x100000L;
                }
                return true;
            }
            return false;
        }
        /**
         * Bit 21 (0x200000) resends the search content text.
         */
        private boolean onChangeViewModelKeyWord(androidx.databinding.ObservableField<java.lang.String> ViewModelKeyWord, int fieldId) {
            if (fieldId == BR._all) {
                synchronized(this) {
                    mDirtyFlags |= 0x200000L;
                }
                return true;
            }
            return false;
        }
        /**
         * Bit 22 (0x400000) reruns onFinishRefresh on the refresh layout. This is the highest
         * per-field bit, and bit 23 belongs to the view model itself.
         */
        private boolean onChangeViewModelObservableRefreshStatus(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelObservableRefreshStatus, int fieldId) {
            if (fieldId == BR._all) {
                synchronized(this) {
                    mDirtyFlags |= 0x400000L;
                }
                return true;
            }
            return false;
        }

        @Override
        protected void executeBindings() {
            long dirtyFlags = 0;
            synchronized(this) {
                dirtyFlags = mDirtyFlags;
                mDirtyFlags = 0;
            }
            // Every local starts at null, false or 0. A value is filled only when its group's mask
            // matches, and the call that uses it tests the same mask. A default therefore reaches
            // a view only when the view model or the field itself is null.
            java.lang.Boolean viewModelIsShowHorizontalGetValue = null;
            // The view model is read into a local once, so the whole pass works on one reference.
            // If setViewModel runs meanwhile, its bit 23 schedules another pass.
            com.gt.module_cloud_video.viewmodel.IMSelectViewModel viewModel = mViewModel;
            java.lang.String viewModelKeyWordGetValue = null;
            android.view.View.OnClickListener viewModelObservableEmptyClickListenerGetValue = null;
            java.lang.String viewModelWordHintGetValue = null;
            java.lang.Integer viewModelObsTitleBarRightColorGetValue = null;
            int androidxDatabindingViewDataBindingSafeUnboxViewModelObsTitleBarRightColorGetValue = 0;
            java.lang.Integer viewModelObsTitleBarCheckBottomColorGetValue = null;
            com.gt.library.widget.view.AppTitleBar.OnTitleBarButtonClickListener viewModelObsOnTitleBarclickGetValue = null;
            java.lang.Boolean viewModelObservableFieldIsEnableMoreGetValue = null;
            boolean androidxDatabindingViewDataBindingSafeUnboxViewModelObservableFieldIsEnableMoreGetValue = false;
            java.lang.Boolean viewModelObservableButtonVisibleEmptyGetValue = null;
            boolean androidxDatabindingViewDataBindingSafeUnboxViewModelObservableButtonVisibleEmptyGetValue = false;
            com.gt.base.adapter.CommonReclerviewAdapter viewModelImHorizontalSelectAdapter = null;
            boolean androidxDatabindingViewDataBindingSafeUnboxViewModelObservableFieldIsEnableRefreshGetValue = false;
            com.gt.base.binding.command.BindingCommand viewModelOnClickArrow = null;
            androidx.databinding.ObservableList<com.gt.base.base.MultiItemViewModel> viewModelObsParticipansSearchListData = null;
            com.gt.base.binding.command.BindingCommand<?> viewModelObservableRefreshListener = null;
            java.lang.Boolean viewModelObservableFinishMoreDelayedGetValue = null;
            boolean androidxDatabindingViewDataBindingSafeUnboxViewModelObservableFinishMoreDelayedGetValue = false;
            java.lang.Boolean viewModelObservableRefreshStatusGetValue = null;
            boolean androidxDatabindingViewDataBindingSafeUnboxViewModelObservableRefreshStatusGetValue = false;
            com.gt.base.binding.command.BindingCommand viewModelObservableMoreListener = null;
            java.lang.Boolean viewModelObservableVisibleEmptyGetValue = null;
            java.lang.Boolean viewModelObservableFinishDelayedGetValue = null;
            boolean androidxDatabindingViewDataBindingSafeUnboxViewModelObservableFinishDelayedGetValue = false;
            java.lang.String viewModelObsTitleGetValue = null;
            java.lang.Boolean viewModelIsShowWindowInputGetValue = null;
            boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsShowWindowInputGetValue = false;
            androidx.databinding.ObservableList<com.gt.module_cloud_video.viewmodel.ItemIMHorizontalSelectViewModel> viewModelObservableImHorizontalListCompany = null;
            java.lang.String viewModelObsRightTextGetValue = null;
            java.lang.String viewModelObservableEmptyStringGetValue = null;
            java.lang.Integer viewModelObsTitleBarColorGetValue = null;
            int androidxDatabindingViewDataBindingSafeUnboxViewModelObsTitleBarColorGetValue = 0;
            java.lang.String viewModelSubTextGetValue = null;
            java.lang.Boolean viewModelIsShowWordHintGetValue = null;
            com.gt.base.adapter.CommonReclerviewAdapter viewModelAdapterParticipants = null;
            me.tatarka.bindingcollectionadapter2.ItemBinding<com.gt.base.base.MultiItemViewModel> viewModelItemBinding = null;
            boolean androidxDatabindingViewDataBindingSafeUnboxViewModelObservableVisibleEmptyGetValue = false;
            int androidxDatabindingViewDataBindingSafeUnboxViewModelObsTitleBarCheckBottomColorGetValue = 0;
            me.tatarka.bindingcollectionadapter2.ItemBinding<com.gt.module_cloud_video.viewmodel.ItemIMHorizontalSelectViewModel> viewModelItemImHorizontalBinding = null;
            androidx.databinding.ObservableField<java.lang.Integer> viewModelObsTitleBarCheckBottomColor = null;
            androidx.databinding.ObservableField<android.view.View.OnClickListener> viewModelObservableEmptyClickListener = null;
            androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsShowHorizontal = null;
            androidx.databinding.ObservableField<java.lang.Boolean> viewModelObservableButtonVisibleEmpty = null;
            androidx.databinding.ObservableField<java.lang.Integer> viewModelObsTitleBarRightColor = null;
            androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsShowWindowInput = null;
            androidx.databinding.ObservableField<java.lang.Boolean> viewModelObservableFieldIsEnableMore = null;
            androidx.databinding.ObservableField<java.lang.String> viewModelKeyWord = null;
            androidx.databinding.ObservableField<java.lang.String> viewModelObservableEmptyString = null;
            androidx.databinding.ObservableField<java.lang.Boolean> viewModelObservableVisibleEmpty = null;
            java.lang.Boolean viewModelObservableFieldIsEnableRefreshGetValue = null;
            androidx.databinding.ObservableField<java.lang.Boolean> viewModelObservableFieldIsEnableRefresh = null;
            androidx.databinding.ObservableField<java.lang.Boolean> viewModelObservableFinishMoreDelayed = null;
            androidx.databinding.ObservableField<com.gt.library.widget.view.AppTitleBar.OnTitleBarButtonClickListener> viewModelObsOnTitleBarclick = null;
            androidx.databinding.ObservableField<java.lang.String> viewModelObsTitle = null;
            androidx.databinding.ObservableField<java.lang.Boolean> viewModelObservableFinishDelayed = null;
            androidx.databinding.ObservableField<java.lang.Integer> viewModelObsTitleBarColor = null;
            androidx.databinding.ObservableField<java.lang.Boolean> viewModelObservableRefreshStatus = null;
            androidx.databinding.ObservableField<java.lang.String> viewModelObsRightText = null;
            androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsShowWordHint = null;
            androidx.databinding.ObservableField<java.lang.String> viewModelSubText = null;
            androidx.databinding.ObservableField<java.lang.String> viewModelWordHint = null;

            // The mask 0x1ffffff covers bits 0 to 24, so the read phase is skipped only when no
            // bit at all is set.
            if ((dirtyFlags & 0x1ffffffL) != 0) {


                    // The mask 0x1802001 is bit 24 (0x1000000), bit 23 (0x800000), bit 13 (0x2000)
                    // and bit 0 (0x1). Both empty-view fields are re-read after a full
                    // invalidation, after a new view model, or after a change to either field.
                    if ((dirtyFlags & 0x1802001L) != 0) {
                            // With a null view model both fields stay null. updateRegistration
                            // then drops any listeners at ids 0 and 13, and the values fall back
                            // to null and false.
                            if (viewModel != null) {
                                // read viewModel.observableEmptyClickListener
                                viewModelObservableEmptyClickListener = viewModel.observableEmptyClickListener;
                                // read viewModel.observableVisibleEmpty
                                viewModelObservableVisibleEmpty = viewModel.observableVisibleEmpty;
                            }
                        // updateRegistration attaches a listener under the given id to the current
                        // object and replaces the earlier object's listener when the reference has
                        // changed. This is how later set calls reach onFieldChange with that id.
                        updateRegistration(0, viewModelObservableEmptyClickListener);
                        updateRegistration(13, viewModelObservableVisibleEmpty);


                            if (viewModelObservableEmptyClickListener != null) {
                                // read viewModel.observableEmptyClickListener.get()
                                viewModelObservableEmptyClickListenerGetValue = viewModelObservableEmptyClickListener.get();
                            }
                            if (viewModelObservableVisibleEmpty != null) {
                                // read viewModel.observableVisibleEmpty.get()
                                viewModelObservableVisibleEmptyGetValue = viewModelObservableVisibleEmpty.get();
                            }


                                // read safeUnbox(viewModel.observableVisibleEmpty.get())
                                androidxDatabindingViewDataBindingSafeUnboxViewModelObservableVisibleEmptyGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelObservableVisibleEmptyGetValue);
                    }
                    // The hint-visibility value stays a boxed Boolean and is passed to
                    // ViewAdapter.isVisible as read, with no default put in its place.
                    if ((dirtyFlags & 0x1800002L) != 0) {

                            if (viewModel != null) {
                                // read viewModel.isShowWordHint
                                viewModelIsShowWordHint = viewModel.isShowWordHint;
                            }
                        updateRegistration(1, viewModelIsShowWordHint);


                            if (viewModelIsShowWordHint != null) {
                                // read viewModel.isShowWordHint.get()
                                viewModelIsShowWordHintGetValue = viewModelIsShowWordHint.get();
                            }
                    }
                    // ViewDataBinding.safeUnbox turns a null Boolean into false, so an unset field
                    // reaches enableLoadMore as false instead of failing on unboxing.
                    if ((dirtyFlags & 0x1800004L) != 0) {

                            if (viewModel != null) {
                                // read viewModel.observableFieldIsEnableMore
                                viewModelObservableFieldIsEnableMore = viewModel.observableFieldIsEnableMore;
                            }
                        updateRegistration(2, viewModelObservableFieldIsEnableMore);


                            if (viewModelObservableFieldIsEnableMore != null) {
                                // read viewModel.observableFieldIsEnableMore.get()
                                viewModelObservableFieldIsEnableMoreGetValue = viewModelObservableFieldIsEnableMore.get();
                            }


                                // read safeUnbox(viewModel.observableFieldIsEnableMore.get())
                                androidxDatabindingViewDataBindingSafeUnboxViewModelObservableFieldIsEnableMoreGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelObservableFieldIsEnableMoreGetValue);
                    }
                    // The empty-state text is passed on as read, so null is forwarded when the
                    // field or the view model is null.
                    if ((dirtyFlags & 0x1800008L) != 0) {

                            if (viewModel != null) {
                                // read viewModel.observableEmptyString
                                viewModelObservableEmptyString = viewModel.observableEmptyString;
                            }
                        updateRegistration(3, viewModelObservableEmptyString);


                            if (viewModelObservableEmptyString != null) {
                                // read viewModel.observableEmptyString.get()
                                viewModelObservableEmptyStringGetValue = viewModelObservableEmptyString.get();
                            }
                    }
                    // The title bar listener group registers id 4 and forwards the listener
                    // object, or null.
                    if ((dirtyFlags & 0x1800010L) != 0) {

                            if (viewModel != null) {
                                // read viewModel.obsOnTitleBarclick
                                viewModelObsOnTitleBarclick = viewModel.obsOnTitleBarclick;
                            }
                        updateRegistration(4, viewModelObsOnTitleBarclick);


                            if (viewModelObsOnTitleBarclick != null) {
                                // read viewModel.obsOnTitleBarclick.get()
                                viewModelObsOnTitleBarclickGetValue = viewModelObsOnTitleBarclick.get();
                            }
                    }
                    // The list, its adapter and its item binding are read together, but only the
                    // list is registered. Reassigning adapterParticipants or itemBinding alone is
                    // not picked up until the list changes or the view model is replaced.
                    if ((dirtyFlags & 0x1800020L) != 0) {

                            if (viewModel != null) {
                                // read viewModel.obsParticipansSearchListData
                                viewModelObsParticipansSearchListData = viewModel.obsParticipansSearchListData;
                                // read viewModel.adapterParticipants
                                viewModelAdapterParticipants = viewModel.adapterParticipants;
                                // read viewModel.itemBinding
                                viewModelItemBinding = viewModel.itemBinding;
                            }
                        updateRegistration(5, viewModelObsParticipansSearchListData);
                    }
                    // The title group re-registers id 6 and reads the current text.
                    if ((dirtyFlags & 0x1800040L) != 0) {

                            if (viewModel != null) {
                                // read viewModel.obsTitle
                                viewModelObsTitle = viewModel.obsTitle;
                            }
                        updateRegistration(6, viewModelObsTitle);


                            if (viewModelObsTitle != null) {
                                // read viewModel.obsTitle.get()
                                viewModelObsTitleGetValue = viewModelObsTitle.get();
                            }
                    }
                    // This mirrors the participants group for the horizontal company list at id 7.
                    // Only the list is observed, and the adapter and item binding ride along with
                    // it.
                    if ((dirtyFlags & 0x1800080L) != 0) {

                            if (viewModel != null) {
                                // read viewModel.observableImHorizontalListCompany
                                viewModelObservableImHorizontalListCompany = viewModel.observableImHorizontalListCompany;
                                // read viewModel.imHorizontalSelectAdapter
                                viewModelImHorizontalSelectAdapter = viewModel.imHorizontalSelectAdapter;
                                // read viewModel.itemImHorizontalBinding
                                viewModelItemImHorizontalBinding = viewModel.itemImHorizontalBinding;
                            }
                        updateRegistration(7, viewModelObservableImHorizontalListCompany);
                    }
                    // A null finish-delayed flag unboxes to false before it reaches
                    // onFinishDelayed.
                    if ((dirtyFlags & 0x1800100L) != 0) {

                            if (viewModel != null) {
                                // read viewModel.observableFinishDelayed
                                viewModelObservableFinishDelayed = viewModel.observableFinishDelayed;
                            }
                        updateRegistration(8, viewModelObservableFinishDelayed);


                            if (viewModelObservableFinishDelayed != null) {
                                // read viewModel.observableFinishDelayed.get()
                                viewModelObservableFinishDelayedGetValue = viewModelObservableFinishDelayed.get();
                            }


                                // read safeUnbox(viewModel.observableFinishDelayed.get())
                                androidxDatabindingViewDataBindingSafeUnboxViewModelObservableFinishDelayedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelObservableFinishDelayedGetValue);
                    }
                    // safeUnbox turns a null Integer into 0, which is the value
                    // bindAppbarTitleColorID receives when the field is unset.
                    if ((dirtyFlags & 0x1800200L) != 0) {

                            if (viewModel != null) {
                                // read viewModel.obsTitleBarColor
                                viewModelObsTitleBarColor = viewModel.obsTitleBarColor;
                            }
                        updateRegistration(9, viewModelObsTitleBarColor);


                            if (viewModelObsTitleBarColor != null) {
                                // read viewModel.obsTitleBarColor.get()
                                viewModelObsTitleBarColorGetValue = viewModelObsTitleBarColor.get();
                            }


                                // read safeUnbox(viewModel.obsTitleBarColor.get())
                                androidxDatabindingViewDataBindingSafeUnboxViewModelObsTitleBarColorGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelObsTitleBarColorGetValue);
                    }
                    // The search hint text is forwarded as read, including null.
                    if ((dirtyFlags & 0x1800400L) != 0) {

                            if (viewModel != null) {
                                // read viewModel.wordHint
                                viewModelWordHint = viewModel.wordHint;
                            }
                        updateRegistration(10, viewModelWordHint);


                            if (viewModelWordHint != null) {
                                // read viewModel.wordHint.get()
                                viewModelWordHintGetValue = viewModelWordHint.get();
                            }
                    }
                    // The empty button flag unboxes to false when it or the view model is null.
                    if ((dirtyFlags & 0x1800800L) != 0) {

                            if (viewModel != null) {
                                // read viewModel.observableButtonVisibleEmpty
                                viewModelObservableButtonVisibleEmpty = viewModel.observableButtonVisibleEmpty;
                            }
                        updateRegistration(11, viewModelObservableButtonVisibleEmpty);


                            if (viewModelObservableButtonVisibleEmpty != null) {
                                // read viewModel.observableButtonVisibleEmpty.get()
                                viewModelObservableButtonVisibleEmptyGetValue = viewModelObservableButtonVisibleEmpty.get();
                            }


                                // read safeUnbox(viewModel.observableButtonVisibleEmpty.get())
                                androidxDatabindingViewDataBindingSafeUnboxViewModelObservableButtonVisibleEmptyGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelObservableButtonVisibleEmptyGetValue);
                    }
                    // Mask 0x1800000 has no per-field bit. onClickArrow, observableMoreListener
                    // and observableRefreshListener are plain fields with no registration, so they
                    // are re-read only after invalidateAll or setViewModel. Reassigning them on a
                    // live view model is not picked up until then.
                    if ((dirtyFlags & 0x1800000L) != 0) {

                            if (viewModel != null) {
                                // read viewModel.onClickArrow
                                viewModelOnClickArrow = viewModel.onClickArrow;
                                // read viewModel.observableMoreListener
                                viewModelObservableMoreListener = viewModel.observableMoreListener;
                                // read viewModel.observableRefreshListener
                                viewModelObservableRefreshListener = viewModel.observableRefreshListener;
                            }
                    }
                    // The refresh-enable flag at id 12 unboxes to false when it is null.
                    if ((dirtyFlags & 0x1801000L) != 0) {

                            if (viewModel != null) {
                                // read viewModel.observableFieldIsEnableRefresh
                                viewModelObservableFieldIsEnableRefresh = viewModel.observableFieldIsEnableRefresh;
                            }
                        updateRegistration(12, viewModelObservableFieldIsEnableRefresh);


                            if (viewModelObservableFieldIsEnableRefresh != null) {
                                // read viewModel.observableFieldIsEnableRefresh.get()
                                viewModelObservableFieldIsEnableRefreshGetValue = viewModelObservableFieldIsEnableRefresh.get();
                            }


                                // read safeUnbox(viewModel.observableFieldIsEnableRefresh.get())
                                androidxDatabindingViewDataBindingSafeUnboxViewModelObservableFieldIsEnableRefreshGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelObservableFieldIsEnableRefreshGetValue);
                    }
                    // The load-more finish flag at id 14 unboxes to false when it is null.
                    if ((dirtyFlags & 0x1804000L) != 0) {

                            if (viewModel != null) {
                                // read viewModel.observableFinishMoreDelayed
                                viewModelObservableFinishMoreDelayed = viewModel.observableFinishMoreDelayed;
                            }
                        updateRegistration(14, viewModelObservableFinishMoreDelayed);


                            if (viewModelObservableFinishMoreDelayed != null) {
                                // read viewModel.observableFinishMoreDelayed.get()
                                viewModelObservableFinishMoreDelayedGetValue = viewModelObservableFinishMoreDelayed.get();
                            }


                                // read safeUnbox(viewModel.observableFinishMoreDelayed.get())
                                androidxDatabindingViewDataBindingSafeUnboxViewModelObservableFinishMoreDelayedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelObservableFinishMoreDelayedGetValue);
                    }
                    // The right-text group registers id 15 and forwards the string as read.
                    if ((dirtyFlags & 0x1808000L) != 0) {

                            if (viewModel != null) {
                                // read viewModel.obsRightText
                                viewModelObsRightText = viewModel.obsRightText;
                            }
                        updateRegistration(15, viewModelObsRightText);


                            if (viewModelObsRightText != null) {
                                // read viewModel.obsRightText.get()
                                viewModelObsRightTextGetValue = viewModelObsRightText.get();
                            }
                    }
                    // Mask 0x1830000 combines bits 16 and 17 because bindAppbaSubText takes the
                    // sub text and the bottom colour in one call. For example, a subText change
                    // sets only 0x20000, yet both values are re-read, so the call still gets the
                    // current colour.
                    if ((dirtyFlags & 0x1830000L) != 0) {

                            if (viewModel != null) {
                                // read viewModel.obsTitleBarCheckBottomColor
                                viewModelObsTitleBarCheckBottomColor = viewModel.obsTitleBarCheckBottomColor;
                                // read viewModel.subText
                                viewModelSubText = viewModel.subText;
                            }
                        updateRegistration(16, viewModelObsTitleBarCheckBottomColor);
                        updateRegistration(17, viewModelSubText);


                            if (viewModelObsTitleBarCheckBottomColor != null) {
                                // read viewModel.obsTitleBarCheckBottomColor.get()
                                viewModelObsTitleBarCheckBottomColorGetValue = viewModelObsTitleBarCheckBottomColor.get();
                            }
                            if (viewModelSubText != null) {
                                // read viewModel.subText.get()
                                viewModelSubTextGetValue = viewModelSubText.get();
                            }


                                // read safeUnbox(viewModel.obsTitleBarCheckBottomColor.get())
                                androidxDatabindingViewDataBindingSafeUnboxViewModelObsTitleBarCheckBottomColorGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelObsTitleBarCheckBottomColorGetValue);
                    }
                    // The right-text colour unboxes to 0 when it or the view model is null.
                    if ((dirtyFlags & 0x1840000L) != 0) {

                            if (viewModel != null) {
                                // read viewModel.obsTitleBarRightColor
                                viewModelObsTitleBarRightColor = viewModel.obsTitleBarRightColor;
                            }
                        updateRegistration(18, viewModelObsTitleBarRightColor);


                            if (viewModelObsTitleBarRightColor != null) {
                                // read viewModel.obsTitleBarRightColor.get()
                                viewModelObsTitleBarRightColorGetValue = viewModelObsTitleBarRightColor.get();
                            }


                                // read safeUnbox(viewModel.obsTitleBarRightColor.get())
                                androidxDatabindingViewDataBindingSafeUnboxViewModelObsTitleBarRightColorGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelObsTitleBarRightColorGetValue);
                    }
                    // The show-input flag at id 19 unboxes to false before it reaches
                    // bindShowInputFromWindow.
                    if ((dirtyFlags & 0x1880000L) != 0) {

                            if (viewModel != null) {
                                // read viewModel.isShowWindowInput
                                viewModelIsShowWindowInput = viewModel.isShowWindowInput;
                            }
                        updateRegistration(19, viewModelIsShowWindowInput);


                            if (viewModelIsShowWindowInput != null) {
                                // read viewModel.isShowWindowInput.get()
                                viewModelIsShowWindowInputGetValue = viewModelIsShowWindowInput.get();
                            }


                                // read safeUnbox(viewModel.isShowWindowInput.get())
                                androidxDatabindingViewDataBindingSafeUnboxViewModelIsShowWindowInputGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsShowWindowInputGetValue);
                    }
                    // The isShowHorizontal value stays boxed, like the search visibility value,
                    // and goes to ViewAdapter.isVisible as read.
                    if ((dirtyFlags & 0x1900000L) != 0) {

                            if (viewModel != null) {
                                // read viewModel.isShowHorizontal
                                viewModelIsShowHorizontal = viewModel.isShowHorizontal;
                            }
                        updateRegistration(20, viewModelIsShowHorizontal);


                            if (viewModelIsShowHorizontal != null) {
                                // read viewModel.isShowHorizontal.get()
                                viewModelIsShowHorizontalGetValue = viewModelIsShowHorizontal.get();
                            }
                    }
                    // The search content group registers id 21 and forwards the keyword string.
                    if ((dirtyFlags & 0x1a00000L) != 0) {

                            if (viewModel != null) {
                                // read viewModel.keyWord
                                viewModelKeyWord = viewModel.keyWord;
                            }
                        updateRegistration(21, viewModelKeyWord);


                            if (viewModelKeyWord != null) {
                                // read viewModel.keyWord.get()
                                viewModelKeyWordGetValue = viewModelKeyWord.get();
                            }
                    }
                    // The refresh-status flag at id 22 unboxes to false when it is null.
                    if ((dirtyFlags & 0x1c00000L) != 0) {

                            if (viewModel != null) {
                                // read viewModel.observableRefreshStatus
                                viewModelObservableRefreshStatus = viewModel.observableRefreshStatus;
                            }
                        updateRegistration(22, viewModelObservableRefreshStatus);


                            if (viewModelObservableRefreshStatus != null) {
                                // read viewModel.observableRefreshStatus.get()
                                viewModelObservableRefreshStatusGetValue = viewModelObservableRefreshStatus.get();
                            }


                                // read safeUnbox(viewModel.observableRefreshStatus.get())
                                androidxDatabindingViewDataBindingSafeUnboxViewModelObservableRefreshStatusGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelObservableRefreshStatusGetValue);
                    }
            }
            // In the apply phase each check repeats its read mask, so a view setter runs exactly
            // when its input values were refreshed above. The first six calls all target
            // appTitlebar.
            if ((dirtyFlags & 0x1808000L) != 0) {

                com.gt.library.widget.view.AppTitleBar.bindAppbarRightText(this.appTitlebar, viewModelObsRightTextGetValue);
            }
            if ((dirtyFlags & 0x1800040L) != 0) {

                com.gt.library.widget.view.AppTitleBar.bindAppbarTitle(this.appTitlebar, viewModelObsTitleGetValue);
            }
            if ((dirtyFlags & 0x1800010L) != 0) {

                com.gt.library.widget.view.AppTitleBar.bindAppbarTitleListener(this.appTitlebar, viewModelObsOnTitleBarclickGetValue);
            }
            if ((dirtyFlags & 0x1840000L) != 0) {

                com.gt.library.widget.view.AppTitleBar.bindAppbarRightTextColorForInt(this.appTitlebar, androidxDatabindingViewDataBindingSafeUnboxViewModelObsTitleBarRightColorGetValue);
            }
            // bindAppbarTitleColorID receives 0 when obsTitleBarColor is null or when there is no
            // view model.
            if ((dirtyFlags & 0x1800200L) != 0) {

                com.gt.library.widget.view.AppMainTitleBar.bindAppbarTitleColorID(this.appTitlebar, androidxDatabindingViewDataBindingSafeUnboxViewModelObsTitleBarColorGetValue);
            }
            if ((dirtyFlags & 0x1830000L) != 0) {

                com.gt.library.widget.view.AppChartTitleBar.bindAppbaSubText(this.appTitlebar, viewModelSubTextGetValue, androidxDatabindingViewDataBindingSafeUnboxViewModelObsTitleBarCheckBottomColorGetValue);
            }
            // These commands use the same mask as their read, so they are applied only after
            // invalidateAll or setViewModel and never after a single field change.
            if ((dirtyFlags & 0x1800000L) != 0) {

                com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivSelectRow, viewModelOnClickArrow, false, null, false);
                // The refresh layout receives its refresh and load-more commands together in one
                // call.
                com.gt.base.binding.viewadapter.smartrefreshlayout.ViewAdapter.onRefreshAndLoadMoreCommand(this.mboundView6, viewModelObservableRefreshListener, viewModelObservableMoreListener);
            }
            // llSelect visibility follows isShowHorizontal and runs only for bit 20, a new view
            // model, or a full invalidation.
            if ((dirtyFlags & 0x1900000L) != 0) {

                com.gt.base.binding.viewadapter.view.ViewAdapter.isVisible(this.llSelect, viewModelIsShowHorizontalGetValue);
            }
            // Only invalidateAll sets bit 24 without bit 23. The horizontal list therefore gets
            // its item-removal animator setting and layout manager once at construction, not each
            // time the view model changes, and neither argument depends on the view model.
            if ((dirtyFlags & 0x1000000L) != 0) {

                com.gt.base.binding.viewadapter.CommonBindAdapter.bindRemoveRecyclerAnimator(this.mboundView4, true);
                com.gt.base.binding.viewadapter.CommonBindAdapter.bindHorizontalManager(this.mboundView4, 0);
            }
            // In the first pass this runs after the layout manager call above on the same view.
            // With a null view model the item binding, list and adapter are all passed as null.
            if ((dirtyFlags & 0x1800080L) != 0) {

                me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView4, viewModelItemImHorizontalBinding, viewModelObservableImHorizontalListCompany, viewModelImHorizontalSelectAdapter, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null, (androidx.recyclerview.widget.AsyncDifferConfig) null);
            }
            // These five calls push refresh-layout state: the finish flags from
            // observableFinishDelayed, observableFinishMoreDelayed and observableRefreshStatus,
            // then the enable flags for load-more and refresh. Each call gets false when its field
            // or the view model is null.
            if ((dirtyFlags & 0x1800100L) != 0) {

                com.gt.base.binding.viewadapter.CommonBindAdapter.onFinishDelayed(this.mboundView6, androidxDatabindingViewDataBindingSafeUnboxViewModelObservableFinishDelayedGetValue);
            }
            if ((dirtyFlags & 0x1804000L) != 0) {

                com.gt.base.binding.viewadapter.CommonBindAdapter.onFinishLoadMore(this.mboundView6, androidxDatabindingViewDataBindingSafeUnboxViewModelObservableFinishMoreDelayedGetValue);
            }
            if ((dirtyFlags & 0x1c00000L) != 0) {

                com.gt.base.binding.viewadapter.CommonBindAdapter.onFinishRefresh(this.mboundView6, androidxDatabindingViewDataBindingSafeUnboxViewModelObservableRefreshStatusGetValue);
            }
            if ((dirtyFlags & 0x1800004L) != 0) {

                com.gt.base.binding.viewadapter.CommonBindAdapter.enableLoadMore(this.mboundView6, androidxDatabindingViewDataBindingSafeUnboxViewModelObservableFieldIsEnableMoreGetValue);
            }
            if ((dirtyFlags & 0x1801000L) != 0) {

                com.gt.base.binding.viewadapter.CommonBindAdapter.enableLoadRefresh(this.mboundView6, androidxDatabindingViewDataBindingSafeUnboxViewModelObservableFieldIsEnableRefreshGetValue);
            }
            // The EmptyTipView is updated by three independent calls, for the text, the button
            // visibility, and the listener with the visible flag. Each call runs only for its own
            // mask.
            if ((dirtyFlags & 0x1800008L) != 0) {

                com.gt.library.widget.emptyview.EmptyTipView.onBindEmptyView(this.mboundView8, viewModelObservableEmptyStringGetValue);
            }
            if ((dirtyFlags & 0x1800800L) != 0) {

                com.gt.library.widget.emptyview.EmptyTipView.onBindEmptyButtonIsVisible(this.mboundView8, androidxDatabindingViewDataBindingSafeUnboxViewModelObservableButtonVisibleEmptyGetValue);
            }
            if ((dirtyFlags & 0x1802001L) != 0) {

                com.gt.library.widget.emptyview.EmptyTipView.onBindEmpty(this.mboundView8, viewModelObservableEmptyClickListenerGetValue, androidxDatabindingViewDataBindingSafeUnboxViewModelObservableVisibleEmptyGetValue);
            }
            // The participants list is attached to rlRecyclerview with the adapter and item
            // binding read in the same group. The three trailing nulls leave the item-id,
            // view-holder-factory and diff-config options unset.
            if ((dirtyFlags & 0x1800020L) != 0) {

                me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.rlRecyclerview, viewModelItemBinding, viewModelObsParticipansSearchListData, viewModelAdapterParticipants, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null, (androidx.recyclerview.widget.AsyncDifferConfig) null);
            }
            // The last four calls all target the search layout: visibility, hint text, content
            // text and the show-input flag, each gated by its own group.
            if ((dirtyFlags & 0x1800002L) != 0) {

                com.gt.base.binding.viewadapter.view.ViewAdapter.isVisible(this.search, viewModelIsShowWordHintGetValue);
            }
            if ((dirtyFlags & 0x1800400L) != 0) {

                com.gt.library.widget.search.SearchLayout.bindSearchHintContent(this.search, viewModelWordHintGetValue);
            }
            if ((dirtyFlags & 0x1a00000L) != 0) {

                com.gt.library.widget.search.SearchLayout.bindSearchContent(this.search, viewModelKeyWordGetValue);
            }
            // The show-input flag arrives unboxed, so a missing value is applied as false.
            if ((dirtyFlags & 0x1880000L) != 0) {

                com.gt.library.widget.search.SearchLayout.bindShowInputFromWindow(this.search, androidxDatabindingViewDataBindingSafeUnboxViewModelIsShowWindowInputGetValue);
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
            flag 7 (0x80L): viewModel.observableImHorizontalListCompany
            flag 8 (0x100L): viewModel.observableFinishDelayed
            flag 9 (0x200L): viewModel.obsTitleBarColor
            flag 10 (0x400L): viewModel.wordHint
            flag 11 (0x800L): viewModel.observableButtonVisibleEmpty
            flag 12 (0x1000L): viewModel.observableFieldIsEnableRefresh
            flag 13 (0x2000L): viewModel.observableVisibleEmpty
            flag 14 (0x4000L): viewModel.observableFinishMoreDelayed
            flag 15 (0x8000L): viewModel.obsRightText
            flag 16 (0x10000L): viewModel.obsTitleBarCheckBottomColor
            flag 17 (0x20000L): viewModel.subText
            flag 18 (0x40000L): viewModel.obsTitleBarRightColor
            flag 19 (0x80000L): viewModel.isShowWindowInput
            flag 20 (0x100000L): viewModel.isShowHorizontal
            flag 21 (0x200000L): viewModel.keyWord
            flag 22 (0x400000L): viewModel.observableRefreshStatus
            flag 23 (0x800000L): viewModel
            flag 24 (0x1000000L): null
        flag mapping end*/
}
