/*
 * Concrete binding that pushes CardsViewModel state into a SmartRefreshLayout root, an
 * EmptyTipView and the RecyclerView. Eight ObservableFields on the model are registered as local
 * fields 0 to 7, and a change in one of them sets its own bit in mDirtyFlags. Setting a model (bit
 * 8) or calling invalidateAll (bit 9) sets a bit that every mask contains. A requested rebind
 * leads to executeBindings, which takes and clears the flags under the lock, re-reads only the
 * values whose bits are set, and then calls the matching static adapters on the views.
 */
package com.gt.cards.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gt.cards.BR;

public class FragmentCardsBindingImpl extends FragmentCardsBinding {

    /**
     * No nested layouts are included, so no child bindings are created.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because no view is looked up by id; all three views are located through their binding
     * tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final com.scwang.smart.refresh.layout.SmartRefreshLayout mboundView0;
    /**
     * Binding index 2. It gets the empty text, image size, button visibility, click listener and
     * empty flag.
     */
    @NonNull
    private final com.gt.library.widget.emptyview.EmptyTipView mboundView2;

    public FragmentCardsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 3 views into an array indexed 0 root, 1 RecyclerView and 2
        // EmptyTipView. The private constructor then casts these by position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentCardsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the count of local observable fields, one for each updateRegistration id from 0
        // to 7 used in executeBindings.
        super(bindingComponent, root, 8
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0];
        // The tags that located the views are reset to null now that the views are held in fields.
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.gt.library.widget.emptyview.EmptyTipView) bindings[2];
        this.mboundView2.setTag(null);
        this.recyclerView.setTag(null);
        // Ties this binding to the root view so that it can be looked up from that view later.
        setRootTag(root);
        // Runs after the field initializer, so the all-ones starting value of mDirtyFlags is
        // replaced by the single invalidateAll bit before the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 9 (0x200) is in every mask that executeBindings tests, so the next pass
                // re-reads and re-applies everything.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work, including one set by a change that arrived
            // during an earlier pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the cardsViewModel id is handled; any other id returns false and changes nothing. A
        // value of the wrong type fails the cast with a ClassCastException.
        if (BR.cardsViewModel == variableId) {
            setCardsViewModel((com.gt.cards.viewmodel.CardsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCardsViewModel(@Nullable com.gt.cards.viewmodel.CardsViewModel CardsViewModel) {
        // Bit 8 (0x100) is in every mask, so a new model, even null, makes every value be read
        // again. With null, the views get null, false or 0 defaults.
        this.mCardsViewModel = CardsViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        // Tells observers of this binding's cardsViewModel property about the change before the
        // rebind is requested.
        notifyPropertyChanged(BR.cardsViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id that was passed to updateRegistration for that observable, so
        // case n sets flag bit n. For example, a change to observableRefreshStatus (id 5) sets
        // 0x20. An unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeCardsViewModelObservableEmptyClickListener((androidx.databinding.ObservableField<android.view.View.OnClickListener>) object, fieldId);
            case 1 :
                return onChangeCardsViewModelObservableButtonVisibleEmpty((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeCardsViewModelObservableFinishMoreDelayed((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeCardsViewModelObservableEnableFooterFollowWhenNoMoreData((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeCardsViewModelObservableVisibleEmpty((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeCardsViewModelObservableRefreshStatus((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeCardsViewModelObservableFinishDelayed((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeCardsViewModelObservableEmptyString((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCardsViewModelObservableEmptyClickListener(androidx.databinding.ObservableField<android.view.View.OnClickListener> CardsViewModelObservableEmptyClickListener, int fieldId) {
        // Only a whole-object change (BR._all, which ObservableField.set sends) sets the flag and
        // returns true so that a rebind follows. Any other field id is ignored. The seven handlers
        // below follow the same rule, each with its own bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCardsViewModelObservableButtonVisibleEmpty(androidx.databinding.ObservableField<java.lang.Boolean> CardsViewModelObservableButtonVisibleEmpty, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCardsViewModelObservableFinishMoreDelayed(androidx.databinding.ObservableField<java.lang.Boolean> CardsViewModelObservableFinishMoreDelayed, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCardsViewModelObservableEnableFooterFollowWhenNoMoreData(androidx.databinding.ObservableField<java.lang.Boolean> CardsViewModelObservableEnableFooterFollowWhenNoMoreData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCardsViewModelObservableVisibleEmpty(androidx.databinding.ObservableField<java.lang.Boolean> CardsViewModelObservableVisibleEmpty, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCardsViewModelObservableRefreshStatus(androidx.databinding.ObservableField<java.lang.Boolean> CardsViewModelObservableRefreshStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCardsViewModelObservableFinishDelayed(androidx.databinding.ObservableField<java.lang.Boolean> CardsViewModelObservableFinishDelayed, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCardsViewModelObservableEmptyString(androidx.databinding.ObservableField<java.lang.String> CardsViewModelObservableEmptyString, int fieldId) {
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
        // The flags are copied and cleared under the lock. A change that arrives while this pass
        // runs therefore sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These starting values are what the views receive when the model or a field is null: null
        // references, false booleans and 0 sizes.
        java.lang.String cardsViewModelObservableEmptyString = null;
        androidx.databinding.ObservableField<java.lang.String> cardsViewModelObservableEmptyString1 = null;
        boolean cardsViewModelRecyclerViewVisible = false;
        android.view.View.OnClickListener cardsViewModelObservableEmptyClickListenerGet = null;
        androidx.databinding.ObservableField<android.view.View.OnClickListener> cardsViewModelObservableEmptyClickListener = null;
        androidx.databinding.ObservableField<java.lang.Boolean> cardsViewModelObservableFinishDelayed1 = null;
        boolean cardsViewModelObservableFinishDelayed = false;
        boolean cardsViewModelObservableButtonVisibleEmptyGet = false;
        androidx.databinding.ObservableField<java.lang.Boolean> cardsViewModelObservableButtonVisibleEmpty = null;
        boolean cardsViewModelObservableFinishMoreDelayedGet = false;
        androidx.databinding.ObservableField<java.lang.Boolean> cardsViewModelObservableFinishMoreDelayed = null;
        int cardsViewModelEmptyImageHeigth = 0;
        boolean cardsViewModelObservableRefreshStatusGet = false;
        androidx.databinding.ObservableField<java.lang.Boolean> cardsViewModelObservableEnableFooterFollowWhenNoMoreData = null;
        int cardsViewModelEmptyImageWidth = 0;
        com.gt.base.binding.command.BindingCommand cardsViewModelObservableRefreshListener = null;
        androidx.databinding.ObservableField<java.lang.Boolean> cardsViewModelObservableVisibleEmpty = null;
        androidx.databinding.ObservableField<java.lang.Boolean> cardsViewModelObservableRefreshStatus = null;
        // The model is read once into a local, so the whole pass works with one model even if
        // setCardsViewModel runs meanwhile.
        com.gt.cards.viewmodel.CardsViewModel cardsViewModel = mCardsViewModel;
        java.lang.Boolean cardsViewModelObservableEnableFooterFollowWhenNoMoreDataGet = null;
        java.lang.Boolean cardsViewModelObservableVisibleEmptyGet = null;
        boolean cardsViewModelObservableVisibleEmptySafeUnbox = false;
        com.gt.base.binding.command.BindingCommand cardsViewModelObservableMoreListener = null;

        // 0x3ff covers all ten bits. When none is set, this read phase is skipped and every apply
        // check below fails as well.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // The click listener (bit 0) and the empty flag (bit 4) are read together because
            // onBindEmpty needs both. 0x311 matches either of them, or bits 8 and 9.
            if ((dirtyFlags & 0x311L) != 0) {

                    if (cardsViewModel != null) {
                        // read cardsViewModel.observableEmptyClickListener
                        cardsViewModelObservableEmptyClickListener = cardsViewModel.observableEmptyClickListener;
                        // read cardsViewModel.observableVisibleEmpty
                        cardsViewModelObservableVisibleEmpty = cardsViewModel.observableVisibleEmpty;
                    }
                    // updateRegistration moves the listener for this id onto the current
                    // ObservableField, or drops it when the field is null. Later set calls then
                    // arrive in onFieldChange with this id.
                    updateRegistration(0, cardsViewModelObservableEmptyClickListener);
                    updateRegistration(4, cardsViewModelObservableVisibleEmpty);


                    if (cardsViewModelObservableEmptyClickListener != null) {
                        // read cardsViewModel.observableEmptyClickListener.get()
                        cardsViewModelObservableEmptyClickListenerGet = cardsViewModelObservableEmptyClickListener.get();
                    }
                    if (cardsViewModelObservableVisibleEmpty != null) {
                        // read cardsViewModel.observableVisibleEmpty.get()
                        cardsViewModelObservableVisibleEmptyGet = cardsViewModelObservableVisibleEmpty.get();
                    }


                    // safeUnbox turns a null Boolean into false, so an unset field counts as not
                    // empty.
                    cardsViewModelObservableVisibleEmptySafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(cardsViewModelObservableVisibleEmptyGet);
                // The list visibility depends only on the empty flag, so a change to the click
                // listener alone (0x1) skips it. Example: with observableVisibleEmpty true,
                // onBindEmpty gets true and bindJustVisible gets false; null or false gives the
                // reverse.
                if((dirtyFlags & 0x310L) != 0) {

                    // read !cardsViewModel.observableVisibleEmpty.get()
                    cardsViewModelRecyclerViewVisible = !cardsViewModelObservableVisibleEmptySafeUnbox;
                }
            }
            // Each remaining observable has its own block, keyed to its bit plus 0x300. For
            // example, if only observableButtonVisibleEmpty changes, the flags are 0x2. That
            // matches 0x3ff and this block's 0x302 and no other block, so only
            // onBindEmptyButtonIsVisible runs.
            if ((dirtyFlags & 0x302L) != 0) {

                    if (cardsViewModel != null) {
                        // read cardsViewModel.observableButtonVisibleEmpty
                        cardsViewModelObservableButtonVisibleEmpty = cardsViewModel.observableButtonVisibleEmpty;
                    }
                    updateRegistration(1, cardsViewModelObservableButtonVisibleEmpty);


                    if (cardsViewModelObservableButtonVisibleEmpty != null) {
                        // read cardsViewModel.observableButtonVisibleEmpty.get()
                        cardsViewModelObservableButtonVisibleEmptyGet = androidx.databinding.ViewDataBinding.safeUnbox(cardsViewModelObservableButtonVisibleEmpty.get());
                    }
            }
            if ((dirtyFlags & 0x304L) != 0) {

                    if (cardsViewModel != null) {
                        // read cardsViewModel.observableFinishMoreDelayed
                        cardsViewModelObservableFinishMoreDelayed = cardsViewModel.observableFinishMoreDelayed;
                    }
                    updateRegistration(2, cardsViewModelObservableFinishMoreDelayed);


                    if (cardsViewModelObservableFinishMoreDelayed != null) {
                        // read cardsViewModel.observableFinishMoreDelayed.get()
                        cardsViewModelObservableFinishMoreDelayedGet = androidx.databinding.ViewDataBinding.safeUnbox(cardsViewModelObservableFinishMoreDelayed.get());
                    }
            }
            if ((dirtyFlags & 0x308L) != 0) {

                    if (cardsViewModel != null) {
                        // read cardsViewModel.observableEnableFooterFollowWhenNoMoreData
                        cardsViewModelObservableEnableFooterFollowWhenNoMoreData = cardsViewModel.observableEnableFooterFollowWhenNoMoreData;
                    }
                    updateRegistration(3, cardsViewModelObservableEnableFooterFollowWhenNoMoreData);


                    // This value is left boxed, so a null field or a null value reaches
                    // setNoMoreData as null rather than false.
                    if (cardsViewModelObservableEnableFooterFollowWhenNoMoreData != null) {
                        // read cardsViewModel.observableEnableFooterFollowWhenNoMoreData.get()
                        cardsViewModelObservableEnableFooterFollowWhenNoMoreDataGet = cardsViewModelObservableEnableFooterFollowWhenNoMoreData.get();
                    }
            }
            if ((dirtyFlags & 0x320L) != 0) {

                    if (cardsViewModel != null) {
                        // read cardsViewModel.observableRefreshStatus
                        cardsViewModelObservableRefreshStatus = cardsViewModel.observableRefreshStatus;
                    }
                    updateRegistration(5, cardsViewModelObservableRefreshStatus);


                    if (cardsViewModelObservableRefreshStatus != null) {
                        // read cardsViewModel.observableRefreshStatus.get()
                        cardsViewModelObservableRefreshStatusGet = androidx.databinding.ViewDataBinding.safeUnbox(cardsViewModelObservableRefreshStatus.get());
                    }
            }
            if ((dirtyFlags & 0x340L) != 0) {

                    if (cardsViewModel != null) {
                        // read cardsViewModel.observableFinishDelayed
                        cardsViewModelObservableFinishDelayed1 = cardsViewModel.observableFinishDelayed;
                    }
                    updateRegistration(6, cardsViewModelObservableFinishDelayed1);


                    if (cardsViewModelObservableFinishDelayed1 != null) {
                        // read cardsViewModel.observableFinishDelayed.get()
                        cardsViewModelObservableFinishDelayed = androidx.databinding.ViewDataBinding.safeUnbox(cardsViewModelObservableFinishDelayed1.get());
                    }
            }
            if ((dirtyFlags & 0x380L) != 0) {

                    if (cardsViewModel != null) {
                        // read cardsViewModel.observableEmptyString
                        cardsViewModelObservableEmptyString1 = cardsViewModel.observableEmptyString;
                    }
                    updateRegistration(7, cardsViewModelObservableEmptyString1);


                    if (cardsViewModelObservableEmptyString1 != null) {
                        // read cardsViewModel.observableEmptyString.get()
                        cardsViewModelObservableEmptyString = cardsViewModelObservableEmptyString1.get();
                    }
            }
            // These four plain fields are not observables, so they are read only when a model is
            // set or everything is invalidated. Assigning them on the model later does not reach
            // the views on its own.
            if ((dirtyFlags & 0x300L) != 0) {



                    if (cardsViewModel != null) {
                        // read cardsViewModel.observableMoreListener
                        cardsViewModelObservableMoreListener = cardsViewModel.observableMoreListener;
                    }
                    if (cardsViewModel != null) {
                        // read cardsViewModel.emptyImageWidth
                        cardsViewModelEmptyImageWidth = cardsViewModel.emptyImageWidth;
                    }
                    if (cardsViewModel != null) {
                        // read cardsViewModel.observableRefreshListener
                        cardsViewModelObservableRefreshListener = cardsViewModel.observableRefreshListener;
                    }
                    if (cardsViewModel != null) {
                        // read cardsViewModel.emptyImageHeigth
                        cardsViewModelEmptyImageHeigth = cardsViewModel.emptyImageHeigth;
                    }
            }
        }
        // Apply phase: each adapter call runs under the same mask as the read that produced its
        // argument, so only views whose inputs changed are touched.
        if ((dirtyFlags & 0x340L) != 0) {

            com.gt.base.binding.viewadapter.CommonBindAdapter.onFinishDelayed(this.mboundView0, cardsViewModelObservableFinishDelayed);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            com.gt.base.binding.viewadapter.CommonBindAdapter.onFinishLoadMore(this.mboundView0, cardsViewModelObservableFinishMoreDelayedGet);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            com.gt.base.binding.viewadapter.CommonBindAdapter.onFinishRefresh(this.mboundView0, cardsViewModelObservableRefreshStatusGet);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            com.gt.base.binding.viewadapter.smartrefreshlayout.ViewAdapter.setNoMoreData(this.mboundView0, cardsViewModelObservableEnableFooterFollowWhenNoMoreDataGet);
        }
        if ((dirtyFlags & 0x300L) != 0) {

            // The refresh and load-more commands and the empty image size come from the plain
            // fields read under 0x300.
            com.gt.base.binding.viewadapter.smartrefreshlayout.ViewAdapter.onRefreshAndLoadMoreCommand(this.mboundView0, cardsViewModelObservableRefreshListener, cardsViewModelObservableMoreListener);
            com.gt.library.widget.emptyview.EmptyTipView.bindEmptyImgSize(this.mboundView2, cardsViewModelEmptyImageWidth, cardsViewModelEmptyImageHeigth);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            // A null field or a null text reaches onBindEmptyView as null.
            com.gt.library.widget.emptyview.EmptyTipView.onBindEmptyView(this.mboundView2, cardsViewModelObservableEmptyString);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            com.gt.library.widget.emptyview.EmptyTipView.onBindEmptyButtonIsVisible(this.mboundView2, cardsViewModelObservableButtonVisibleEmptyGet);
        }
        if ((dirtyFlags & 0x311L) != 0) {

            com.gt.library.widget.emptyview.EmptyTipView.onBindEmpty(this.mboundView2, cardsViewModelObservableEmptyClickListenerGet, cardsViewModelObservableVisibleEmptySafeUnbox);
        }
        // This runs after onBindEmpty, so within one pass the empty view is updated before the
        // list visibility.
        if ((dirtyFlags & 0x310L) != 0) {

            com.gt.base.binding.viewadapter.CommonBindAdapter.bindJustVisible(this.recyclerView, cardsViewModelRecyclerViewVisible);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cardsViewModel.observableEmptyClickListener
        flag 1 (0x2L): cardsViewModel.observableButtonVisibleEmpty
        flag 2 (0x4L): cardsViewModel.observableFinishMoreDelayed
        flag 3 (0x8L): cardsViewModel.observableEnableFooterFollowWhenNoMoreData
        flag 4 (0x10L): cardsViewModel.observableVisibleEmpty
        flag 5 (0x20L): cardsViewModel.observableRefreshStatus
        flag 6 (0x40L): cardsViewModel.observableFinishDelayed
        flag 7 (0x80L): cardsViewModel.observableEmptyString
        flag 8 (0x100L): cardsViewModel
        flag 9 (0x200L): invalidateAll
    flag mapping end*/
}
