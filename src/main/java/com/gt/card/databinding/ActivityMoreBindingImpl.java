/*
 * Binds a layout's views to a MoreViewModel and three list adapters: two title bars, a header
 * image and text, an empty-state view, a SmartRefreshLayout, and the RecyclerView's adapter and
 * items. Setters and observable callbacks only set bits in mDirtyFlags under the object's lock and
 * ask for a rebind. executeBindings later takes those bits and clears them, re-reads only the
 * values whose bits are set, and re-registers the observables it reads. It then calls the static
 * binding adapters for the affected views. The flag mapping at the end of the class gives the
 * meaning of each bit tested in the masks below.
 */
package com.gt.card.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gt.card.BR;
import com.gt.card.R;

public class ActivityMoreBindingImpl extends ActivityMoreBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have ids but no bound expressions get fixed slots 9 to 12 in the bindings array,
     * after the tagged views in slots 0 to 8. The private constructor casts each slot to a view
     * type, so these indices must match those casts.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 9);
        sViewsWithIds.put(R.id.collapsing, 10);
        sViewsWithIds.put(R.id.cl_more, 11);
        sViewsWithIds.put(R.id.toolbar, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * mboundView6 only has its visibility bound, from vm.obsisShowDefaultBg.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    /**
     * mboundView8 is an EmptyTipView fed by two separate calls in executeBindings: one for its
     * text, one for its click listener and visibility.
     */
    @NonNull
    private final com.gt.library.widget.emptyview.EmptyTipView mboundView8;

    public ActivityMoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's hierarchy and fills a 13-slot array, one slot per tagged or
        // id-listed view, which the private constructor then unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityMoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 13 here is the count of local observable slots, matching cases 0 to 12 in
        // onFieldChange and the slot numbers passed to updateRegistration.
        super(bindingComponent, root, 13
            , (com.gt.library.widget.view.AppTitleBar) bindings[4]
            , (com.google.android.material.appbar.AppBarLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[5]
            , (com.gt.library.widget.view.AppTitleBar) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[12]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the view tags that mapBindings read to locate the bound views.
        this.appTitleBar.setTag(null);
        this.imgMore.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (com.gt.library.widget.emptyview.EmptyTipView) bindings[8];
        this.mboundView8.setTag(null);
        this.recyclerView.setTag(null);
        this.refresh.setTag(null);
        this.titleBar.setTag(null);
        this.txtMore.setTag(null);
        // Tags the root with this binding so that a later lookup on the same root view finds it.
        setRootTag(root);
        // Schedules the first full bind; the views show nothing from the view model until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 17 is part of every mask that executeBindings tests directly, so this one
                // bit makes every block run and every view be rebound. Plain assignment is enough
                // because bit 17 already covers all the other bits' work.
                mDirtyFlags = 0x20000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work, including a view model or adapter change with no
            // observable change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches on the BR id of a layout variable. An id that this layout does not declare
        // changes nothing and returns false.
        if (BR.vm == variableId) {
            setVm((com.gt.card.viewmodel.MoreViewModel) variable);
        }
        else if (BR.matrix_adapter == variableId) {
            setMatrixAdapter((com.gt.card.adapter.HorScoTypeThreeAdapter) variable);
        }
        else if (BR.topic_adapter == variableId) {
            setTopicAdapter((com.gt.card.adapter.TopicAdapter) variable);
        }
        else if (BR.more_adapter == variableId) {
            setMoreAdapter((com.gt.card.adapter.MultiLayoutAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.gt.card.viewmodel.MoreViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 13 is in every mask in executeBindings, so a new view model rebinds all views
            // and moves each observable registration to the new model's fields.
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setMatrixAdapter(@Nullable com.gt.card.adapter.HorScoTypeThreeAdapter MatrixAdapter) {
        this.mMatrixAdapter = MatrixAdapter;
        synchronized(this) {
            // Bit 14 only appears in mask 0x3e10a, so a new matrix adapter only re-runs the
            // adapter choice and the RecyclerView binding.
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(BR.matrix_adapter);
        super.requestRebind();
    }
    @Override
    public void setTopicAdapter(@Nullable com.gt.card.adapter.TopicAdapter TopicAdapter) {
        this.mTopicAdapter = TopicAdapter;
        synchronized(this) {
            // As with the matrix adapter, bit 15 only affects the adapter choice and the
            // RecyclerView binding.
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(BR.topic_adapter);
        super.requestRebind();
    }
    @Override
    public void setMoreAdapter(@Nullable com.gt.card.adapter.MultiLayoutAdapter MoreAdapter) {
        this.mMoreAdapter = MoreAdapter;
        synchronized(this) {
            // Bit 16 likewise only reaches the adapter choice and the RecyclerView binding.
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(BR.more_adapter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateRegistration in executeBindings. Each
        // case casts to the observable type registered in that slot and sets the matching dirty
        // bit from the flag mapping. The return value tells the framework whether to schedule a
        // rebind, and an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmObservableEmptyClickListener((androidx.databinding.ObservableField<android.view.View.OnClickListener>) object, fieldId);
            case 1 :
                return onChangeVmObsisMatrixMore((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmObsTitleImage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmList((androidx.databinding.ObservableArrayList<com.gt.card.entites.CardItemEntity>) object, fieldId);
            case 4 :
                return onChangeVmObsTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVmObservableRefreshStatus((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeVmTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeVmObservableVisibleEmpty((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeVmObsisTopicMore((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeVmObservableFinishDelayed((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeVmObservableFinishMoreDelayed((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onChangeVmObservableEmptyString((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeVmObsisShowDefaultBg((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmObservableEmptyClickListener(androidx.databinding.ObservableField<android.view.View.OnClickListener> VmObservableEmptyClickListener, int fieldId) {
        // Only a whole-value notification (BR._all) sets the bit. Any other property id is ignored
        // and returns false, so no rebind is requested. Every handler below follows this pattern
        // with its own bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmObsisMatrixMore(androidx.databinding.ObservableField<java.lang.Boolean> VmObsisMatrixMore, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmObsTitleImage(androidx.databinding.ObservableField<java.lang.String> VmObsTitleImage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmList(androidx.databinding.ObservableArrayList<com.gt.card.entites.CardItemEntity> VmList, int fieldId) {
        // The list in slot 3 follows the same BR._all rule, and its bit 3 feeds only mask 0x3e10a,
        // the RecyclerView binding.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmObsTitle(androidx.databinding.ObservableField<java.lang.String> VmObsTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmObservableRefreshStatus(androidx.databinding.ObservableField<java.lang.Boolean> VmObservableRefreshStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTitle(androidx.databinding.ObservableField<java.lang.String> VmTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmObservableVisibleEmpty(androidx.databinding.ObservableField<java.lang.Boolean> VmObservableVisibleEmpty, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmObsisTopicMore(androidx.databinding.ObservableField<java.lang.Boolean> VmObsisTopicMore, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmObservableFinishDelayed(androidx.databinding.ObservableField<java.lang.Boolean> VmObservableFinishDelayed, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmObservableFinishMoreDelayed(androidx.databinding.ObservableField<java.lang.Boolean> VmObservableFinishMoreDelayed, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmObservableEmptyString(androidx.databinding.ObservableField<java.lang.String> VmObservableEmptyString, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmObsisShowDefaultBg(androidx.databinding.ObservableField<java.lang.Boolean> VmObsisShowDefaultBg, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reads and clears the flags under the lock. A change that arrives while views are being
        // set adds new bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are copied to locals once, so every block below uses the same view model and
        // adapters even if a setter runs meanwhile.
        com.gt.card.viewmodel.MoreViewModel vm = mVm;
        com.gt.card.adapter.HorScoTypeThreeAdapter matrixAdapter = mMatrixAdapter;
        com.gt.card.adapter.TopicAdapter topicAdapter = mTopicAdapter;
        com.gt.card.adapter.MultiLayoutAdapter moreAdapter = mMoreAdapter;
        // obsisTopicMore ? topicAdapter : (obsisMatrixMore ? matrixAdapter : moreAdapter)
        com.gt.card.adapter.BaseDataBindingAdapter listAdapter = matrixAdapter;
        // These defaults are what a null view model yields: null strings and listeners, false
        // booleans, and 0 for the two int results.
        int imgMoreAndroidDrawableIcImageHolderImgMore = 0;
        android.view.View.OnClickListener vmObservableEmptyClickListenerGet = null;
        boolean vmObservableVisibleEmptyBoolean = false;
        java.lang.String vmObsTitleImageGet = null;
        androidx.databinding.ObservableArrayList<com.gt.card.entites.CardItemEntity> vmList = null;
        boolean vmObsisTopicMoreBoolean = false;
        java.lang.String vmObsTitleGet = null;
        boolean vmObservableRefreshStatusBoolean = false;
        com.gt.base.binding.command.BindingCommand vmObservableMoreListener = null;
        com.gt.base.binding.command.BindingCommand vmObservableRefreshListener = null;
        java.lang.String vmTitleGet = null;
        boolean vmObservableFinishDelayedBoolean = false;
        boolean vmObservableFinishMoreDelayedBoolean = false;
        java.lang.String vmObservableEmptyStringGet = null;
        int vmObsisShowDefaultBgViewVISIBLEViewGONE = 0;
        boolean vmObsisMatrixMoreBoolean = false;

        // 0x3ffff covers bits 0 to 17, the only bits that setters and observables set. Bits 18 to
        // 23 are added only inside this method, to record which side of a condition was taken.
        if ((dirtyFlags & 0x3ffffL) != 0) {

            // 0x22081 is bits 17 and 13 plus bit 7 (observableVisibleEmpty) and bit 0
            // (observableEmptyClickListener). Both values go into the single onBindEmpty call, so
            // a change to either one re-reads both.
            if ((dirtyFlags & 0x22081L) != 0) {
                androidx.databinding.ObservableField<android.view.View.OnClickListener> vmObservableEmptyClickListener = null;
                androidx.databinding.ObservableField<java.lang.Boolean> vmObservableVisibleEmpty = null;
                if (vm != null) {
                    vmObservableEmptyClickListener = vm.observableEmptyClickListener;
                    vmObservableVisibleEmpty = vm.observableVisibleEmpty;
                }
                // updateRegistration runs even when the field is null, so each slot tracks the
                // current view model. With null it drops whatever listener the slot held before.
                updateRegistration(0, vmObservableEmptyClickListener);
                updateRegistration(7, vmObservableVisibleEmpty);

                if (vmObservableEmptyClickListener != null) {
                    // read vm.observableEmptyClickListener.get()
                    vmObservableEmptyClickListenerGet = vmObservableEmptyClickListener.get();
                }
                // read vm.observableVisibleEmpty.get()
                vmObservableVisibleEmptyBoolean = androidx.databinding.ViewDataBinding.safeUnbox(vmObservableVisibleEmpty != null ? vmObservableVisibleEmpty.get() : null);
            }
            // 0x22004 adds bit 2 (obsTitleImage); the same mask later picks the placeholder and
            // sets the image.
            if ((dirtyFlags & 0x22004L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> vmObsTitleImage = null;
                if (vm != null) {
                    vmObsTitleImage = vm.obsTitleImage;
                }
                updateRegistration(2, vmObsTitleImage);

                if (vmObsTitleImage != null) {
                    // read vm.obsTitleImage.get()
                    vmObsTitleImageGet = vmObsTitleImage.get();
                }
            }
            // 0x3e10a joins bit 1 (obsisMatrixMore), bit 3 (list), bit 8 (obsisTopicMore) and bits
            // 13 to 16 (view model and three adapters), because all of these decide which adapter
            // and which items the RecyclerView gets.
            if ((dirtyFlags & 0x3e10aL) != 0) {
                androidx.databinding.ObservableField<java.lang.Boolean> vmObsisTopicMore = null;
                if (vm != null) {
                    vmList = vm.list;
                    vmObsisTopicMore = vm.obsisTopicMore;
                }
                updateRegistration(3, vmList);
                updateRegistration(8, vmObsisTopicMore);

                // read vm.obsisTopicMore.get()
                vmObsisTopicMoreBoolean = androidx.databinding.ViewDataBinding.safeUnbox(vmObsisTopicMore != null ? vmObsisTopicMore.get() : null);

                // Bits 21 and 20 record which way obsisTopicMore went, and bit 20 (false) is what
                // later makes the method read obsisMatrixMore. A null field unboxes to false, so
                // it selects bit 20.
                if(vmObsisTopicMoreBoolean) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
            // 0x22010 adds bit 4 (obsTitle), which feeds both appTitleBar and txtMore.
            if ((dirtyFlags & 0x22010L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> vmObsTitle = null;
                if (vm != null) {
                    vmObsTitle = vm.obsTitle;
                }
                updateRegistration(4, vmObsTitle);

                if (vmObsTitle != null) {
                    // read vm.obsTitle.get()
                    vmObsTitleGet = vmObsTitle.get();
                }
            }
            // 0x22020 adds bit 5 (observableRefreshStatus); a null field yields false for the
            // refresh call.
            if ((dirtyFlags & 0x22020L) != 0) {
                androidx.databinding.ObservableField<java.lang.Boolean> vmObservableRefreshStatus = null;
                if (vm != null) {
                    vmObservableRefreshStatus = vm.observableRefreshStatus;
                }
                updateRegistration(5, vmObservableRefreshStatus);

                // read vm.observableRefreshStatus.get()
                vmObservableRefreshStatusBoolean = androidx.databinding.ViewDataBinding.safeUnbox(vmObservableRefreshStatus != null ? vmObservableRefreshStatus.get() : null);
            }
            // The two commands are plain fields, not observables, so they are re-read only when
            // bit 13 or bit 17 is set. Replacing them on the view model later does not reach the
            // refresh layout until the view model is set again or all bindings are invalidated.
            if ((dirtyFlags & 0x22000L) != 0 && vm != null) {
                vmObservableMoreListener = vm.observableMoreListener;
                vmObservableRefreshListener = vm.observableRefreshListener;
            }
            if ((dirtyFlags & 0x22040L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> vmTitle = null;
                if (vm != null) {
                    vmTitle = vm.title;
                }
                updateRegistration(6, vmTitle);

                if (vmTitle != null) {
                    // read vm.title.get()
                    vmTitleGet = vmTitle.get();
                }
            }
            if ((dirtyFlags & 0x22200L) != 0) {
                androidx.databinding.ObservableField<java.lang.Boolean> vmObservableFinishDelayed = null;
                if (vm != null) {
                    vmObservableFinishDelayed = vm.observableFinishDelayed;
                }
                updateRegistration(9, vmObservableFinishDelayed);

                // read vm.observableFinishDelayed.get()
                vmObservableFinishDelayedBoolean = androidx.databinding.ViewDataBinding.safeUnbox(vmObservableFinishDelayed != null ? vmObservableFinishDelayed.get() : null);
            }
            if ((dirtyFlags & 0x22400L) != 0) {
                androidx.databinding.ObservableField<java.lang.Boolean> vmObservableFinishMoreDelayed = null;
                if (vm != null) {
                    vmObservableFinishMoreDelayed = vm.observableFinishMoreDelayed;
                }
                updateRegistration(10, vmObservableFinishMoreDelayed);

                // read vm.observableFinishMoreDelayed.get()
                vmObservableFinishMoreDelayedBoolean = androidx.databinding.ViewDataBinding.safeUnbox(vmObservableFinishMoreDelayed != null ? vmObservableFinishMoreDelayed.get() : null);
            }
            if ((dirtyFlags & 0x22800L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> vmObservableEmptyString = null;
                if (vm != null) {
                    vmObservableEmptyString = vm.observableEmptyString;
                }
                updateRegistration(11, vmObservableEmptyString);

                if (vmObservableEmptyString != null) {
                    // read vm.observableEmptyString.get()
                    vmObservableEmptyStringGet = vmObservableEmptyString.get();
                }
            }
            // 0x23000 adds bit 12 (obsisShowDefaultBg). True gives View.VISIBLE for mboundView6,
            // false or null gives View.GONE, and bit 23 or bit 22 records the branch.
            if ((dirtyFlags & 0x23000L) != 0) {
                androidx.databinding.ObservableField<java.lang.Boolean> vmObsisShowDefaultBg = null;
                if (vm != null) {
                    vmObsisShowDefaultBg = vm.obsisShowDefaultBg;
                }
                updateRegistration(12, vmObsisShowDefaultBg);

                // read vm.obsisShowDefaultBg.get()
                boolean vmObsisShowDefaultBgBoolean = androidx.databinding.ViewDataBinding.safeUnbox(vmObsisShowDefaultBg != null ? vmObsisShowDefaultBg.get() : null);

                if(vmObsisShowDefaultBgBoolean) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }

                // read vm.obsisShowDefaultBg.get() ? View.VISIBLE : View.GONE
                vmObsisShowDefaultBgViewVISIBLEViewGONE = ((vmObsisShowDefaultBgBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }

        // The placeholder resource is chosen under the same mask as the image call, so setImageUri
        // always gets it along with the URL string.
        if ((dirtyFlags & 0x22004L) != 0) {
            imgMoreAndroidDrawableIcImageHolderImgMore = R.mipmap.ic_image_holder;
        }
        // This block runs only when obsisTopicMore was false (bit 20), so obsisMatrixMore is read
        // and registered in slot 1 only in that case. While the topic flag is true, its value is
        // not consulted.
        if ((dirtyFlags & 0x100000L) != 0) {
            androidx.databinding.ObservableField<java.lang.Boolean> vmObsisMatrixMore = null;
            if (vm != null) {
                vmObsisMatrixMore = vm.obsisMatrixMore;
            }
            updateRegistration(1, vmObsisMatrixMore);

            // read vm.obsisMatrixMore.get()
            vmObsisMatrixMoreBoolean = androidx.databinding.ViewDataBinding.safeUnbox(vmObsisMatrixMore != null ? vmObsisMatrixMore.get() : null);

            if(vmObsisMatrixMoreBoolean) {
                    dirtyFlags |= 0x80000L;
            }
            else {
                    dirtyFlags |= 0x40000L;
            }
        }
        // listAdapter starts as matrixAdapter. Example: topic false and matrix true keeps
        // matrixAdapter. Topic false and matrix false switches it to moreAdapter. Topic true skips
        // this branch, sets null here, then gets topicAdapter in the block below.
        if ((dirtyFlags & 0x100000L) != 0) {
            if (!vmObsisMatrixMoreBoolean) {
                listAdapter = moreAdapter;
            }
        }
        else {
            listAdapter = null;
        }
        // Outside mask 0x3e10a the adapter ends up null, but bindList is gated by the same mask
        // and is not called then.
        if ((dirtyFlags & 0x3e10aL) != 0) {
            if (vmObsisTopicMoreBoolean) {
                listAdapter = topicAdapter;
            }
        }
        else {
            listAdapter = null;
        }

        // obsTitle drives both the app title bar and txtMore, so those two always change together.
        if ((dirtyFlags & 0x22010L) != 0) {
            com.gt.library.widget.view.AppTitleBar.bindAppbarTitle(this.appTitleBar, vmObsTitleGet);
            com.gt.base.binding.viewadapter.CommonBindAdapter.onBindData(this.txtMore, vmObsTitleGet);
        }
        if ((dirtyFlags & 0x22004L) != 0) {
            com.gt.base.binding.viewadapter.CommonBindAdapter.setImageUri(this.imgMore, vmObsTitleImageGet, imgMoreAndroidDrawableIcImageHolderImgMore, 0, 0);
        }
        if ((dirtyFlags & 0x23000L) != 0) {
            // mboundView6 takes the VISIBLE or GONE value worked out from obsisShowDefaultBg
            // above.
            this.mboundView6.setVisibility(vmObsisShowDefaultBgViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x22800L) != 0) {
            // The empty view's text has its own mask, so a change to observableEmptyString leaves
            // the listener and the visibility untouched, and the reverse also holds.
            com.gt.library.widget.emptyview.EmptyTipView.onBindEmptyView(this.mboundView8, vmObservableEmptyStringGet);
        }
        if ((dirtyFlags & 0x22081L) != 0) {
            com.gt.library.widget.emptyview.EmptyTipView.onBindEmpty(this.mboundView8, vmObservableEmptyClickListenerGet, vmObservableVisibleEmptyBoolean);
        }
        if ((dirtyFlags & 0x3e10aL) != 0) {
            // The chosen adapter is cast to ListAdapter and passed with vm.list, which is null
            // when there is no view model. The two false flags and the null MediaCardViewModel are
            // passed on every call.
            com.gt.card.bdadapter.RecyclerViewBindingAdapter.bindList(this.recyclerView, (androidx.recyclerview.widget.ListAdapter)listAdapter, vmList, false, false, (com.gt.card.viewmodel.MediaCardViewModel)null);
        }
        if ((dirtyFlags & 0x22200L) != 0) {
            // Each of the refresh layout's three finish calls has its own bit:
            // observableFinishDelayed is bit 9, observableFinishMoreDelayed bit 10,
            // observableRefreshStatus bit 5. Each receives false when the view model is null.
            com.gt.base.binding.viewadapter.CommonBindAdapter.onFinishDelayed(this.refresh, vmObservableFinishDelayedBoolean);
        }
        if ((dirtyFlags & 0x22400L) != 0) {
            com.gt.base.binding.viewadapter.CommonBindAdapter.onFinishLoadMore(this.refresh, vmObservableFinishMoreDelayedBoolean);
        }
        if ((dirtyFlags & 0x22020L) != 0) {
            com.gt.base.binding.viewadapter.CommonBindAdapter.onFinishRefresh(this.refresh, vmObservableRefreshStatusBoolean);
        }
        if ((dirtyFlags & 0x22000L) != 0) {
            // The refresh and load-more commands reach the refresh layout only on a view model
            // change or a full rebind (mask 0x22000). With no view model, both are null.
            com.gt.base.binding.viewadapter.smartrefreshlayout.ViewAdapter.onRefreshAndLoadMoreCommand(this.refresh, vmObservableRefreshListener, vmObservableMoreListener);
        }
        if ((dirtyFlags & 0x22040L) != 0) {
            // vm.title (bit 6) drives titleBar, apart from obsTitle, which drives appTitleBar.
            com.gt.library.widget.view.AppTitleBar.bindAppbarTitle(this.titleBar, vmTitleGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.observableEmptyClickListener
        flag 1 (0x2L): vm.obsisMatrixMore
        flag 2 (0x4L): vm.obsTitleImage
        flag 3 (0x8L): vm.list
        flag 4 (0x10L): vm.obsTitle
        flag 5 (0x20L): vm.observableRefreshStatus
        flag 6 (0x40L): vm.title
        flag 7 (0x80L): vm.observableVisibleEmpty
        flag 8 (0x100L): vm.obsisTopicMore
        flag 9 (0x200L): vm.observableFinishDelayed
        flag 10 (0x400L): vm.observableFinishMoreDelayed
        flag 11 (0x800L): vm.observableEmptyString
        flag 12 (0x1000L): vm.obsisShowDefaultBg
        flag 13 (0x2000L): vm
        flag 14 (0x4000L): matrixAdapter
        flag 15 (0x8000L): topicAdapter
        flag 16 (0x10000L): moreAdapter
        flag 17 (0x20000L): null
        flag 18 (0x40000L): vm.obsisMatrixMore false
        flag 19 (0x80000L): vm.obsisMatrixMore true
        flag 20 (0x100000L): vm.obsisTopicMore false
        flag 21 (0x200000L): vm.obsisTopicMore true
        flag 22 (0x400000L): vm.obsisShowDefaultBg false
        flag 23 (0x800000L): vm.obsisShowDefaultBg true
    flag mapping end*/
}
