/*
 * Binds a HydrogenViewModel to its screen layout and keeps the empty-tip view, the refresh layout
 * and the recycler view in step with it. Setters and observable callbacks only set bits in
 * mDirtyFlags, which is read and written while synchronized on this. executeBindings later takes a
 * copy of those bits and clears them. It then reads only the view-model fields whose bits are set,
 * re-registers the observables it reads, and pushes the values to the views. Observables are
 * registered under local field ids 0 to 7, and onFieldChange maps each id to its own bit; bit 8
 * marks a new view model and bit 9 a full invalidation.
 */
package com.gt.module_video.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gt.module_video.BR;
import com.gt.module_video.R;

/**
 * The view references and the mHydrogenViewModel field used here come from
 * ActivityHydrogenBinding; this class supplies the mapping, the dirty tracking and the binding
 * logic.
 */
public class ActivityHydrogenBindingImpl extends ActivityHydrogenBinding {

    /**
     * No included layouts, so mapBindings only has the views of this layout to map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views located by id rather than by binding tag; each value is that view's slot in the
        // bindings array: rl_back_itemlayout in slot 4, back in slot 5, title in slot 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_back_itemlayout, 4);
        sViewsWithIds.put(R.id.back, 5);
        sViewsWithIds.put(R.id.title, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityHydrogenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The bindings array has 7 slots, 0 to 6, matching the highest slot index 6 used in
        // sViewsWithIds and by the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityHydrogenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of local observable slots, one for each id 0 to 7 passed to
        // updateRegistration and switched on in onFieldChange. Each cast depends on the slot
        // numbering, so slot 5 must hold the back ImageView and slot 1 the SmartRefreshLayout.
        super(bindingComponent, root, 8
            , (android.widget.ImageView) bindings[5]
            , (com.gt.library.widget.emptyview.EmptyTipView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.RelativeLayout) bindings[4]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the tags that mapBindings used to find these tagged views once they are mapped;
        // slot 0 is the root ConstraintLayout.
        this.emptyTipview.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        this.slLayout.setTag(null);
        setRootTag(root);
        // Marks the whole binding dirty so the first executeBindings pass fills every view even
        // before a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns flag 9 rather than OR-ing it in. Every branch mask in executeBindings
                // contains 0x200, so this one bit is enough to run every block.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is still waiting for executeBindings to consume it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.hydrogenViewModel == variableId) {
            setHydrogenViewModel((com.gt.module_video.viewmodel.HydrogenViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHydrogenViewModel(@Nullable com.gt.module_video.viewmodel.HydrogenViewModel HydrogenViewModel) {
        // The field is written before bit 8 is set, so the rebind that follows sees the new model.
        // Every branch mask in executeBindings contains 0x100, so every value is read again from
        // the new model.
        this.mHydrogenViewModel = HydrogenViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.hydrogenViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id the observable was registered under in executeBindings. The
        // result tells the caller whether a bit was marked dirty; unknown ids give false.
        switch (localFieldId) {
            case 0 :
                return onChangeHydrogenViewModelObservableFinishDelayed((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeHydrogenViewModelObservableEmptyString((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeHydrogenViewModelObservableRefreshStatus((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeHydrogenViewModelObservableButtonVisibleEmpty((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeHydrogenViewModelObservableListData((androidx.databinding.ObservableList<com.gt.base.base.MultiItemViewModel>) object, fieldId);
            case 5 :
                return onChangeHydrogenViewModelObservableFinishMoreDelayed((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeHydrogenViewModelObservableVisibleEmpty((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeHydrogenViewModelObservableEmptyClickListener((androidx.databinding.ObservableField<android.view.View.OnClickListener>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHydrogenViewModelObservableFinishDelayed(androidx.databinding.ObservableField<java.lang.Boolean> HydrogenViewModelObservableFinishDelayed, int fieldId) {
        // Only a BR._all notification marks the field dirty; any other field id is ignored and
        // returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0 feeds the 0x301 blocks, which end in onFinishDelayed on slLayout.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHydrogenViewModelObservableEmptyString(androidx.databinding.ObservableField<java.lang.String> HydrogenViewModelObservableEmptyString, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 1 feeds the 0x302 blocks, which end in onBindEmptyView.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHydrogenViewModelObservableRefreshStatus(androidx.databinding.ObservableField<java.lang.Boolean> HydrogenViewModelObservableRefreshStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 2 feeds the 0x304 blocks, which end in onFinishRefresh.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHydrogenViewModelObservableButtonVisibleEmpty(androidx.databinding.ObservableField<java.lang.Boolean> HydrogenViewModelObservableButtonVisibleEmpty, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 3 feeds the 0x308 blocks, which end in onBindEmptyButtonIsVisible.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHydrogenViewModelObservableListData(androidx.databinding.ObservableList<com.gt.base.base.MultiItemViewModel> HydrogenViewModelObservableListData, int fieldId) {
        // The list observable uses the same rule: only BR._all sets bit 4.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 4 feeds the 0x310 blocks, which hand the list to the recycler view
                    // adapter.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHydrogenViewModelObservableFinishMoreDelayed(androidx.databinding.ObservableField<java.lang.Boolean> HydrogenViewModelObservableFinishMoreDelayed, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 5 feeds the 0x320 blocks, which end in onFinishLoadMore.
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHydrogenViewModelObservableVisibleEmpty(androidx.databinding.ObservableField<java.lang.Boolean> HydrogenViewModelObservableVisibleEmpty, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bits 6 and 7 share the 0x3c0 blocks, because onBindEmpty takes both the
                    // visibility and the click listener.
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHydrogenViewModelObservableEmptyClickListener(androidx.databinding.ObservableField<android.view.View.OnClickListener> HydrogenViewModelObservableEmptyClickListener, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives during this pass
            // sets new bits. That change is then handled by a later pass rather than lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A local copy keeps one model for the whole pass even if setHydrogenViewModel runs
        // meanwhile; all reads below tolerate it being null.
        com.gt.module_video.viewmodel.HydrogenViewModel hydrogenViewModel = mHydrogenViewModel;
        boolean androidxDatabindingViewDataBindingSafeUnboxHydrogenViewModelObservableFinishDelayedGet = false;
        java.lang.String hydrogenViewModelObservableEmptyStringGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> hydrogenViewModelObservableFinishDelayed = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxHydrogenViewModelObservableButtonVisibleEmptyGet = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxHydrogenViewModelObservableRefreshStatusGet = false;
        com.gt.base.binding.command.BindingCommand hydrogenViewModelObservableMoreListener = null;
        java.lang.Boolean hydrogenViewModelObservableVisibleEmptyGet = null;
        androidx.databinding.ObservableField<android.view.View.OnClickListener> hydrogenViewModelObservableEmptyClickListener = null;
        android.view.View.OnClickListener hydrogenViewModelObservableEmptyClickListenerGet = null;
        int hydrogenViewModelEmptyImageHeigth = 0;
        java.lang.Boolean hydrogenViewModelObservableButtonVisibleEmptyGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> hydrogenViewModelObservableRefreshStatus = null;
        androidx.databinding.ObservableList<com.gt.base.base.MultiItemViewModel> hydrogenViewModelObservableListData = null;
        com.gt.base.adapter.CommonReclerviewAdapter hydrogenViewModelAdapterCompany = null;
        java.lang.Boolean hydrogenViewModelObservableFinishDelayedGet = null;
        com.gt.base.binding.command.BindingCommand hydrogenViewModelObservableRefreshListener = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxHydrogenViewModelObservableFinishMoreDelayedGet = false;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.gt.base.base.MultiItemViewModel> hydrogenViewModelItemBinding = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxHydrogenViewModelObservableVisibleEmptyGet = false;
        java.lang.Boolean hydrogenViewModelObservableFinishMoreDelayedGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> hydrogenViewModelObservableVisibleEmpty = null;
        androidx.databinding.ObservableField<java.lang.Boolean> hydrogenViewModelObservableFinishMoreDelayed = null;
        androidx.databinding.ObservableField<java.lang.Boolean> hydrogenViewModelObservableButtonVisibleEmpty = null;
        androidx.databinding.ObservableField<java.lang.String> hydrogenViewModelObservableEmptyString = null;
        java.lang.Boolean hydrogenViewModelObservableRefreshStatusGet = null;
        int hydrogenViewModelEmptyImageWidth = 0;

        // 0x3ff covers flags 0 to 9, so the read phase is skipped only when nothing is dirty.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // 0x301 is flag 0, flag 8 and flag 9. Example: after setHydrogenViewModel the bits are
            // 0x100, and 0x100 & 0x301 = 0x100, so this block runs; a change to another observable
            // alone, such as 0x2, gives 0 and skips it.
            if ((dirtyFlags & 0x301L) != 0) {

                    if (hydrogenViewModel != null) {
                        // read hydrogenViewModel.observableFinishDelayed
                        hydrogenViewModelObservableFinishDelayed = hydrogenViewModel.observableFinishDelayed;
                    }
                    // Ties local field 0 to whatever observable is current, or to nothing when it
                    // is null. Later changes to that observable reach onFieldChange case 0.
                    updateRegistration(0, hydrogenViewModelObservableFinishDelayed);


                    // When the model or the field is null the Boolean stays null, and safeUnbox
                    // turns it into false.
                    if (hydrogenViewModelObservableFinishDelayed != null) {
                        // read hydrogenViewModel.observableFinishDelayed.get()
                        hydrogenViewModelObservableFinishDelayedGet = hydrogenViewModelObservableFinishDelayed.get();
                    }
                // read androidx.databinding.ViewDataBinding.safeUnbox(hydrogenViewModel.observableFinishDelayed.get())
                androidxDatabindingViewDataBindingSafeUnboxHydrogenViewModelObservableFinishDelayedGet = androidx.databinding.ViewDataBinding.safeUnbox(hydrogenViewModelObservableFinishDelayedGet);
            }
            if ((dirtyFlags & 0x302L) != 0) {

                    if (hydrogenViewModel != null) {
                        // read hydrogenViewModel.observableEmptyString
                        hydrogenViewModelObservableEmptyString = hydrogenViewModel.observableEmptyString;
                    }
                    // Registration must happen on every pass through this block so that a replaced
                    // observableEmptyString is watched instead of the old one.
                    updateRegistration(1, hydrogenViewModelObservableEmptyString);


                    // A null model or field leaves the text null, and that null is passed on to
                    // onBindEmptyView.
                    if (hydrogenViewModelObservableEmptyString != null) {
                        // read hydrogenViewModel.observableEmptyString.get()
                        hydrogenViewModelObservableEmptyStringGet = hydrogenViewModelObservableEmptyString.get();
                    }
            }
            if ((dirtyFlags & 0x304L) != 0) {

                    if (hydrogenViewModel != null) {
                        // read hydrogenViewModel.observableRefreshStatus
                        hydrogenViewModelObservableRefreshStatus = hydrogenViewModel.observableRefreshStatus;
                    }
                    // Registration keeps observableRefreshStatus changes flowing into bit 2.
                    updateRegistration(2, hydrogenViewModelObservableRefreshStatus);


                    if (hydrogenViewModelObservableRefreshStatus != null) {
                        // read hydrogenViewModel.observableRefreshStatus.get()
                        hydrogenViewModelObservableRefreshStatusGet = hydrogenViewModelObservableRefreshStatus.get();
                    }
                // read androidx.databinding.ViewDataBinding.safeUnbox(hydrogenViewModel.observableRefreshStatus.get())
                androidxDatabindingViewDataBindingSafeUnboxHydrogenViewModelObservableRefreshStatusGet = androidx.databinding.ViewDataBinding.safeUnbox(hydrogenViewModelObservableRefreshStatusGet);
            }
            // These four fields are plain, not observable, so they are read again only when the
            // model is replaced or everything is invalidated. Changing emptyImageWidth on the same
            // model does not reach the view by itself.
            if ((dirtyFlags & 0x300L) != 0) {

                    if (hydrogenViewModel != null) {
                        // read hydrogenViewModel.observableMoreListener
                        hydrogenViewModelObservableMoreListener = hydrogenViewModel.observableMoreListener;
                        // read hydrogenViewModel.emptyImageHeigth
                        hydrogenViewModelEmptyImageHeigth = hydrogenViewModel.emptyImageHeigth;
                        // read hydrogenViewModel.emptyImageWidth
                        hydrogenViewModelEmptyImageWidth = hydrogenViewModel.emptyImageWidth;
                        // read hydrogenViewModel.observableRefreshListener
                        hydrogenViewModelObservableRefreshListener = hydrogenViewModel.observableRefreshListener;
                    }
            }
            // itemBinding and adapterCompany have no bit of their own; they are read again
            // together with the list whenever bit 4, 8 or 9 is set.
            if ((dirtyFlags & 0x310L) != 0) {

                    if (hydrogenViewModel != null) {
                        // read hydrogenViewModel.itemBinding
                        hydrogenViewModelItemBinding = hydrogenViewModel.itemBinding;
                        // read hydrogenViewModel.adapterCompany
                        hydrogenViewModelAdapterCompany = hydrogenViewModel.adapterCompany;
                        // read hydrogenViewModel.observableListData
                        hydrogenViewModelObservableListData = hydrogenViewModel.observableListData;
                    }
                    // Local field 4 watches the list itself, so replacing the list fires bit 4.
                    updateRegistration(4, hydrogenViewModelObservableListData);
            }
            if ((dirtyFlags & 0x308L) != 0) {

                    if (hydrogenViewModel != null) {
                        // read hydrogenViewModel.observableButtonVisibleEmpty
                        hydrogenViewModelObservableButtonVisibleEmpty = hydrogenViewModel.observableButtonVisibleEmpty;
                    }
                    // Registration keeps observableButtonVisibleEmpty changes flowing into bit 3.
                    updateRegistration(3, hydrogenViewModelObservableButtonVisibleEmpty);


                    if (hydrogenViewModelObservableButtonVisibleEmpty != null) {
                        // read hydrogenViewModel.observableButtonVisibleEmpty.get()
                        hydrogenViewModelObservableButtonVisibleEmptyGet = hydrogenViewModelObservableButtonVisibleEmpty.get();
                    }
                // read androidx.databinding.ViewDataBinding.safeUnbox(hydrogenViewModel.observableButtonVisibleEmpty.get())
                androidxDatabindingViewDataBindingSafeUnboxHydrogenViewModelObservableButtonVisibleEmptyGet = androidx.databinding.ViewDataBinding.safeUnbox(hydrogenViewModelObservableButtonVisibleEmptyGet);
            }
            if ((dirtyFlags & 0x320L) != 0) {

                    if (hydrogenViewModel != null) {
                        // read hydrogenViewModel.observableFinishMoreDelayed
                        hydrogenViewModelObservableFinishMoreDelayed = hydrogenViewModel.observableFinishMoreDelayed;
                    }
                    // Registration keeps observableFinishMoreDelayed changes flowing into bit 5.
                    updateRegistration(5, hydrogenViewModelObservableFinishMoreDelayed);


                    if (hydrogenViewModelObservableFinishMoreDelayed != null) {
                        // read hydrogenViewModel.observableFinishMoreDelayed.get()
                        hydrogenViewModelObservableFinishMoreDelayedGet = hydrogenViewModelObservableFinishMoreDelayed.get();
                    }
                // read androidx.databinding.ViewDataBinding.safeUnbox(hydrogenViewModel.observableFinishMoreDelayed.get())
                androidxDatabindingViewDataBindingSafeUnboxHydrogenViewModelObservableFinishMoreDelayedGet = androidx.databinding.ViewDataBinding.safeUnbox(hydrogenViewModelObservableFinishMoreDelayedGet);
            }
            // 0x3c0 is flags 6 to 9. A change to either the visibility or the click listener
            // re-reads both, since the single onBindEmpty call needs both values.
            if ((dirtyFlags & 0x3c0L) != 0) {

                    if (hydrogenViewModel != null) {
                        // read hydrogenViewModel.observableVisibleEmpty
                        hydrogenViewModelObservableVisibleEmpty = hydrogenViewModel.observableVisibleEmpty;
                        // read hydrogenViewModel.observableEmptyClickListener
                        hydrogenViewModelObservableEmptyClickListener = hydrogenViewModel.observableEmptyClickListener;
                    }
                    // Both fields are re-registered on each run of this block, under ids 6 and 7
                    // respectively.
                    updateRegistration(6, hydrogenViewModelObservableVisibleEmpty);
                    updateRegistration(7, hydrogenViewModelObservableEmptyClickListener);


                    // A null visibility becomes false through safeUnbox; a null listener is passed
                    // on unchanged.
                    if (hydrogenViewModelObservableVisibleEmpty != null) {
                        // read hydrogenViewModel.observableVisibleEmpty.get()
                        hydrogenViewModelObservableVisibleEmptyGet = hydrogenViewModelObservableVisibleEmpty.get();
                    }
                    if (hydrogenViewModelObservableEmptyClickListener != null) {
                        // read hydrogenViewModel.observableEmptyClickListener.get()
                        hydrogenViewModelObservableEmptyClickListenerGet = hydrogenViewModelObservableEmptyClickListener.get();
                    }
                // read androidx.databinding.ViewDataBinding.safeUnbox(hydrogenViewModel.observableVisibleEmpty.get())
                androidxDatabindingViewDataBindingSafeUnboxHydrogenViewModelObservableVisibleEmptyGet = androidx.databinding.ViewDataBinding.safeUnbox(hydrogenViewModelObservableVisibleEmptyGet);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x302L) != 0) {

            // Each view update below reuses the mask of its read block, so a view is touched only
            // when one of its inputs may have changed.
            com.gt.library.widget.emptyview.EmptyTipView.onBindEmptyView(this.emptyTipview, hydrogenViewModelObservableEmptyStringGet);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            com.gt.library.widget.emptyview.EmptyTipView.onBindEmptyButtonIsVisible(this.emptyTipview, androidxDatabindingViewDataBindingSafeUnboxHydrogenViewModelObservableButtonVisibleEmptyGet);
        }
        if ((dirtyFlags & 0x300L) != 0) {

            // The image size and the refresh and load-more commands are set together, since all
            // four come from the same 0x300 read.
            com.gt.library.widget.emptyview.EmptyTipView.bindEmptyImgSize(this.emptyTipview, hydrogenViewModelEmptyImageWidth, hydrogenViewModelEmptyImageHeigth);
            com.gt.base.binding.viewadapter.smartrefreshlayout.ViewAdapter.onRefreshAndLoadMoreCommand(this.slLayout, hydrogenViewModelObservableRefreshListener, hydrogenViewModelObservableMoreListener);
        }
        if ((dirtyFlags & 0x3c0L) != 0) {

            com.gt.library.widget.emptyview.EmptyTipView.onBindEmpty(this.emptyTipview, hydrogenViewModelObservableEmptyClickListenerGet, androidxDatabindingViewDataBindingSafeUnboxHydrogenViewModelObservableVisibleEmptyGet);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            // Item ids, a view-holder factory and a differ config are not supplied and are passed
            // as null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, hydrogenViewModelItemBinding, hydrogenViewModelObservableListData, hydrogenViewModelAdapterCompany, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null, (androidx.recyclerview.widget.AsyncDifferConfig)null);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            // Views with no change are left as they are. The three refresh-layout calls run in the
            // order delayed finish, then load-more finish, then refresh finish when all of them
            // are dirty.
            com.gt.base.binding.viewadapter.CommonBindAdapter.onFinishDelayed(this.slLayout, androidxDatabindingViewDataBindingSafeUnboxHydrogenViewModelObservableFinishDelayedGet);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            // Driven by bit 5 or by a model change or full invalidation.
            com.gt.base.binding.viewadapter.CommonBindAdapter.onFinishLoadMore(this.slLayout, androidxDatabindingViewDataBindingSafeUnboxHydrogenViewModelObservableFinishMoreDelayedGet);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            // Driven by bit 2 or by a model change or full invalidation; a null status reaches the
            // view as false.
            com.gt.base.binding.viewadapter.CommonBindAdapter.onFinishRefresh(this.slLayout, androidxDatabindingViewDataBindingSafeUnboxHydrogenViewModelObservableRefreshStatusGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): hydrogenViewModel.observableFinishDelayed
        flag 1 (0x2L): hydrogenViewModel.observableEmptyString
        flag 2 (0x4L): hydrogenViewModel.observableRefreshStatus
        flag 3 (0x8L): hydrogenViewModel.observableButtonVisibleEmpty
        flag 4 (0x10L): hydrogenViewModel.observableListData
        flag 5 (0x20L): hydrogenViewModel.observableFinishMoreDelayed
        flag 6 (0x40L): hydrogenViewModel.observableVisibleEmpty
        flag 7 (0x80L): hydrogenViewModel.observableEmptyClickListener
        flag 8 (0x100L): hydrogenViewModel
        flag 9 (0x200L): null
    flag mapping end*/
}
