/*
 * Connects a ConversationPersonSortViewModel to a screen made of a title bar, a RecyclerView and
 * an empty-tip view. Each watched value of the view model owns one bit in mDirtyFlags. The change
 * callbacks, setSortViewModel and invalidateAll only set bits and ask for a rebind.
 * executeBindings later takes and clears the bits, re-reads just the values whose bits are set,
 * and pushes them into the views through static binding adapters. The lock on this guards
 * mDirtyFlags, which both the callbacks and the binding pass touch.
 */
package com.welbefen.kit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welbefen.kit.BR;

public class ActivityConversationPersonSortBindingImpl extends ActivityConversationPersonSortBinding  {

    /**
     * Both tables are null, so the layout has no included layouts and no views found only by id;
     * mapBindings locates every view by its binding tag.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.gt.library.widget.emptyview.EmptyTipView mboundView3;

    public ActivityConversationPersonSortBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is how many views mapBindings collects: bindings[0] is the root LinearLayout, [1]
        // the title bar, [2] the list and [3] the empty-tip view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityConversationPersonSortBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of observable slots, one for each case 0 to 6 in onFieldChange and
        // each id passed to updateRegistration.
        super(bindingComponent, root, 7
            , (com.gt.library.widget.view.AppTitleBar) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        // Clears the tag that mapBindings used to find this view, so the tag does not stay on the
        // view; the same is done for each mapped view below.
        this.appTitlebar.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (com.gt.library.widget.emptyview.EmptyTipView) bindings[3];
        this.mboundView3.setTag(null);
        this.recyclerView.setTag(null);
        // Stores this binding on the root view so that it can later be looked up from the view.
        setRootTag(root);
        // Marks everything dirty so the first binding pass pushes all initial values, including
        // the fixed ones.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        if (BR.sortViewModel == variableId) {
            setSortViewModel((com.gt.viewmodel.person.ConversationPersonSortViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x80 is part of every group mask (0x181, 0x1c2, 0x190, 0x184, 0x188, 0x1a0), so
     * replacing the view model, even with null, re-reads and re-registers every observable on the
     * next pass.
     */
    public void setSortViewModel(@Nullable com.gt.viewmodel.person.ConversationPersonSortViewModel SortViewModel) {
        this.mSortViewModel = SortViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        // Tells listeners of this bindable property that it changed, then schedules the rebind.
        notifyPropertyChanged(BR.sortViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSortViewModelObsTitleBarRightTextColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeSortViewModelObservableVisibleEmpty((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeSortViewModelObservableEmptyString((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeSortViewModelObservableButtonVisibleEmpty((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeSortViewModelObsConversationPersonSortListData((androidx.databinding.ObservableList<com.gt.base.base.MultiItemViewModel>) object, fieldId);
            case 5 :
                return onChangeSortViewModelObsTitleBarColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeSortViewModelObservableEmptyClickListener((androidx.databinding.ObservableField<android.view.View.OnClickListener>) object, fieldId);
        }
        return false;
    }
    /**
     * Marks bit 0x1 only for BR._all, a change of the whole value; any other fieldId returns false
     * and leaves the flags as they are. The six handlers below follow the same rule with their own
     * bit.
     */
    private boolean onChangeSortViewModelObsTitleBarRightTextColor(androidx.databinding.ObservableField<java.lang.Integer> SortViewModelObsTitleBarRightTextColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 lies in mask 0x1c2, so a visibility change also re-reads the empty click listener.
     */
    private boolean onChangeSortViewModelObservableVisibleEmpty(androidx.databinding.ObservableField<java.lang.Boolean> SortViewModelObservableVisibleEmpty, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSortViewModelObservableEmptyString(androidx.databinding.ObservableField<java.lang.String> SortViewModelObservableEmptyString, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSortViewModelObservableButtonVisibleEmpty(androidx.databinding.ObservableField<java.lang.Boolean> SortViewModelObservableButtonVisibleEmpty, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 lies in mask 0x190, which also re-reads itemBinding and personSortAdapter along
     * with the list.
     */
    private boolean onChangeSortViewModelObsConversationPersonSortListData(androidx.databinding.ObservableList<com.gt.base.base.MultiItemViewModel> SortViewModelObsConversationPersonSortListData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSortViewModelObsTitleBarColor(androidx.databinding.ObservableField<java.lang.Integer> SortViewModelObsTitleBarColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 shares mask 0x1c2 with the visibility flag.
     */
    private boolean onChangeSortViewModelObservableEmptyClickListener(androidx.databinding.ObservableField<android.view.View.OnClickListener> SortViewModelObservableEmptyClickListener, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed inside the lock. A change that arrives during the pass
        // sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These locals keep their defaults (null, 0, false) when the view model or one of its
        // observables is null, and those defaults are what reach the views.
        java.lang.Integer sortViewModelObsTitleBarRightTextColorGet = null;
        java.lang.Integer sortViewModelObsTitleBarColorGet = null;
        java.lang.Boolean sortViewModelObservableVisibleEmptyGet = null;
        androidx.databinding.ObservableList<com.gt.base.base.MultiItemViewModel> sortViewModelObsConversationPersonSortListData = null;
        java.lang.String sortViewModelObservableEmptyStringGet = null;
        com.gt.viewmodel.person.ConversationPersonSortViewModel sortViewModel = mSortViewModel;
        android.view.View.OnClickListener sortViewModelObservableEmptyClickListenerGet = null;
        java.lang.Boolean sortViewModelObservableButtonVisibleEmptyGet = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding sortViewModelItemBinding = null;
        androidx.databinding.ObservableField<java.lang.String> sortViewModelObservableEmptyString = null;
        androidx.databinding.ObservableField<java.lang.Boolean> sortViewModelObservableButtonVisibleEmpty = null;
        androidx.databinding.ObservableField<android.view.View.OnClickListener> sortViewModelObservableEmptyClickListener1 = null;
        androidx.databinding.ObservableField<java.lang.Boolean> sortViewModelObservableVisibleEmpty = null;
        com.gt.base.adapter.CommonReclerviewAdapter sortViewModelPersonSortAdapter = null;
        androidx.databinding.ObservableField<java.lang.Integer> sortViewModelObsTitleBarRightTextColor = null;
        androidx.databinding.ObservableField<java.lang.Integer> sortViewModelObsTitleBarColor = null;
        int sortViewModelObsTitleBarColor1 = 0;
        int sortViewModelObsTitleBarRightTextColor1 = 0;
        boolean sortViewModelObservableButtonVisibleEmpty1 = false;
        boolean sortViewModelObservableVisibleEmpty1 = false;

        // 0x1ff covers bits 0 to 8, so any dirty bit enters the read block.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // 0x181 is bit 0 (right text colour) plus 0x80 (view model replaced) plus 0x100
            // (everything invalidated).
            if ((dirtyFlags & 0x181L) != 0) {
                    if (sortViewModel != null) {
                        // read sortViewModel.obsTitleBarRightTextColor
                        sortViewModelObsTitleBarRightTextColor = sortViewModel.obsTitleBarRightTextColor;
                    }
                    // Moves listener slot 0 to the current observable, or removes it when that is
                    // null, so later set() calls on it arrive as onFieldChange case 0.
                    updateRegistration(0, sortViewModelObsTitleBarRightTextColor);


                    if (sortViewModelObsTitleBarRightTextColor != null) {
                        // read sortViewModel.obsTitleBarRightTextColor.get()
                        sortViewModelObsTitleBarRightTextColorGet = sortViewModelObsTitleBarRightTextColor.get();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(sortViewModel.obsTitleBarRightTextColor.get())
                    sortViewModelObsTitleBarRightTextColor1 = androidx.databinding.ViewDataBinding.safeUnbox(sortViewModelObsTitleBarRightTextColorGet);
            }
            // 0x1c2 joins bits 1 and 6 because visibility and click listener feed one onBindEmpty
            // call; a change to either must re-read both.
            if ((dirtyFlags & 0x1c2L) != 0) {


                    if (sortViewModel != null) {
                        // read sortViewModel.observableVisibleEmpty
                        sortViewModelObservableVisibleEmpty = sortViewModel.observableVisibleEmpty;
                        // read sortViewModel.observableEmptyClickListener
                        sortViewModelObservableEmptyClickListener1 = sortViewModel.observableEmptyClickListener;
                    }
                    updateRegistration(1, sortViewModelObservableVisibleEmpty);
                    updateRegistration(6, sortViewModelObservableEmptyClickListener1);


                    if (sortViewModelObservableVisibleEmpty != null) {
                        // read sortViewModel.observableVisibleEmpty.get()
                        sortViewModelObservableVisibleEmptyGet = sortViewModelObservableVisibleEmpty.get();
                    }
                    if (sortViewModelObservableEmptyClickListener1 != null) {
                        // read sortViewModel.observableEmptyClickListener.get()
                        sortViewModelObservableEmptyClickListenerGet = sortViewModelObservableEmptyClickListener1.get();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(sortViewModel.observableVisibleEmpty.get())
                    sortViewModelObservableVisibleEmpty1 = androidx.databinding.ViewDataBinding.safeUnbox(sortViewModelObservableVisibleEmptyGet);
            }
            // 0x190: only the list (bit 4) is observed. itemBinding and personSortAdapter are
            // plain fields, so replacing them alone triggers no rebind until the list, the view
            // model or everything is marked dirty.
            if ((dirtyFlags & 0x190L) != 0) {


                    if (sortViewModel != null) {
                        // read sortViewModel.itemBinding
                        sortViewModelItemBinding = sortViewModel.itemBinding;
                        // read sortViewModel.obsConversationPersonSortListData
                        sortViewModelObsConversationPersonSortListData = sortViewModel.obsConversationPersonSortListData;
                        // read sortViewModel.personSortAdapter
                        sortViewModelPersonSortAdapter = sortViewModel.personSortAdapter;
                    }
                    updateRegistration(4, sortViewModelObsConversationPersonSortListData);
            }
            // 0x184 is bit 2 (empty text) with the view-model and everything bits.
            if ((dirtyFlags & 0x184L) != 0) {


                    if (sortViewModel != null) {
                        // read sortViewModel.observableEmptyString
                        sortViewModelObservableEmptyString = sortViewModel.observableEmptyString;
                    }
                    // A null observable clears slot 2, and the text then stays null.
                    updateRegistration(2, sortViewModelObservableEmptyString);


                    if (sortViewModelObservableEmptyString != null) {
                        // read sortViewModel.observableEmptyString.get()
                        sortViewModelObservableEmptyStringGet = sortViewModelObservableEmptyString.get();
                    }
            }
            // 0x188 is bit 3 (empty-view button visibility) with the view-model and everything
            // bits.
            if ((dirtyFlags & 0x188L) != 0) {


                    if (sortViewModel != null) {
                        // read sortViewModel.observableButtonVisibleEmpty
                        sortViewModelObservableButtonVisibleEmpty = sortViewModel.observableButtonVisibleEmpty;
                    }
                    updateRegistration(3, sortViewModelObservableButtonVisibleEmpty);


                    if (sortViewModelObservableButtonVisibleEmpty != null) {
                        // read sortViewModel.observableButtonVisibleEmpty.get()
                        sortViewModelObservableButtonVisibleEmptyGet = sortViewModelObservableButtonVisibleEmpty.get();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(sortViewModel.observableButtonVisibleEmpty.get())
                    sortViewModelObservableButtonVisibleEmpty1 = androidx.databinding.ViewDataBinding.safeUnbox(sortViewModelObservableButtonVisibleEmptyGet);
            }
            // 0x1a0 is bit 5 (title colour) with the view-model and everything bits.
            if ((dirtyFlags & 0x1a0L) != 0) {


                    if (sortViewModel != null) {
                        // read sortViewModel.obsTitleBarColor
                        sortViewModelObsTitleBarColor = sortViewModel.obsTitleBarColor;
                    }
                    updateRegistration(5, sortViewModelObsTitleBarColor);


                    if (sortViewModelObsTitleBarColor != null) {
                        // read sortViewModel.obsTitleBarColor.get()
                        sortViewModelObsTitleBarColorGet = sortViewModelObsTitleBarColor.get();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(sortViewModel.obsTitleBarColor.get())
                    sortViewModelObsTitleBarColor1 = androidx.databinding.ViewDataBinding.safeUnbox(sortViewModelObsTitleBarColorGet);
            }
        }
        // Runs only when 0x100 is set, that is after invalidateAll, and not when the view model is
        // replaced. It sets a fixed right-hand text, makes that text visible and turns off item
        // animations on the list.
        if ((dirtyFlags & 0x100L) != 0) {


                com.gt.library.widget.view.AppTitleBar.bindAppbarRightText(this.appTitlebar, "确认排序");
                com.gt.library.widget.view.AppTitleBar.bindAppbarRightVisible(this.appTitlebar, true);
                this.recyclerView.setItemAnimator(null);
        }
        // Each write below uses the same mask as its read above, so a view is touched only when
        // its own value, the view model or everything changed.
        if ((dirtyFlags & 0x1a0L) != 0) {

            com.gt.library.widget.view.AppMainTitleBar.bindAppbarTitleColorID(this.appTitlebar, sortViewModelObsTitleBarColor1);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // Receives 0 when the colour observable or its value is null.
            com.gt.library.widget.view.AppTitleBar.bindAppbarRightTextColorForInt(this.appTitlebar, sortViewModelObsTitleBarRightTextColor1);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            // Receives null when the view model, the observable or its value is null.
            com.gt.library.widget.emptyview.EmptyTipView.onBindEmptyView(this.mboundView3, sortViewModelObservableEmptyStringGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            com.gt.library.widget.emptyview.EmptyTipView.onBindEmptyButtonIsVisible(this.mboundView3, sortViewModelObservableButtonVisibleEmpty1);
        }
        if ((dirtyFlags & 0x1c2L) != 0) {

            // Receives the click listener and the unboxed visibility together, so the empty view
            // gets both values in one call.
            com.gt.library.widget.emptyview.EmptyTipView.onBindEmpty(this.mboundView3, sortViewModelObservableEmptyClickListenerGet, sortViewModelObservableVisibleEmpty1);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            // Attaches the list, its item layout binding and the view model's adapter to the
            // RecyclerView. Item ids, the view-holder factory and the diff config are passed as
            // null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, sortViewModelItemBinding, sortViewModelObsConversationPersonSortListData, sortViewModelPersonSortAdapter, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null, (androidx.recyclerview.widget.AsyncDifferConfig) null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): sortViewModel.obsTitleBarRightTextColor
        flag 1 (0x2L): sortViewModel.observableVisibleEmpty
        flag 2 (0x4L): sortViewModel.observableEmptyString
        flag 3 (0x8L): sortViewModel.observableButtonVisibleEmpty
        flag 4 (0x10L): sortViewModel.obsConversationPersonSortListData
        flag 5 (0x20L): sortViewModel.obsTitleBarColor
        flag 6 (0x40L): sortViewModel.observableEmptyClickListener
        flag 7 (0x80L): sortViewModel
        flag 8 (0x100L): null
    flag mapping end*/
}
