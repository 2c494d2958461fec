/*
 * Binds a ConversationSelectedViewModel to a screen made of a title bar and a RecyclerView list.
 * Each observable field of the view model is registered under a local field id from 0 to 6. When
 * one of them reports a change, onFieldChange sets that field's dirty bit and a rebind is
 * scheduled. executeBindings takes and clears the dirty bits under the lock, re-reads only the
 * groups whose own bit, the view-model bit or the full-rebind bit is set, and re-registers those
 * fields. It then pushes the values into the title bar adapters and the list adapter.
 */
package com.welbefen.kit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welbefen.kit.BR;
import com.welbefen.kit.R;

public class ActivityConversationSelectedLayoutBindingImpl extends ActivityConversationSelectedLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout includes no other layouts, so there is nothing for mapBindings to expand.
        sIncludes = null;
        // Only the view without a binding tag needs an id entry; the root, title bar and list are
        // found by their tags.
        sViewsWithIds = new SparseIntArray();
        // Slot 3 of the bindings array is where mapBindings puts this view; the constructor hands
        // that slot to the parent as its LinearLayout.
        sViewsWithIds.put(R.id.ll_remove_video_layout, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.gt.library.widget.view.AppTitleBar mboundView1;
    // dirty flags: bits 0x1-0x40 follow the observed fields, 0x80 the view model, 0x100 a full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityConversationSelectedLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree from root and fills an array of 4 slots, one for each
        // view referenced by index below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityConversationSelectedLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of local observable slots, which matches ids 0 to 6 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 7
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tags were only needed to locate the views during mapBindings, so they are cleared
        // once the views are held in fields.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.gt.library.widget.view.AppTitleBar) bindings[1];
        this.mboundView1.setTag(null);
        this.recyclerView.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Schedules the first pass with every group dirty, so all values are read before the
        // screen is shown.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because every group mask in executeBindings includes
                // 0x100.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means some group has not been pushed to the views yet; there are no
            // child bindings to check as well.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than BR.viewModel so callers can tell that this layout
        // has no such variable; a value of the wrong type fails on the cast.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.welbefen.kit.internal.im.model.ConversationSelectedViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.welbefen.kit.internal.im.model.ConversationSelectedViewModel ViewModel) {
        // The field is set before the bit so the next binding pass reads the new model. Bit 0x80
        // appears in every group mask, so a new model refreshes all of the views.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the first argument given to updateRegistration in executeBindings, so
        // for example id 6 is the participant list. Unknown ids return false, and no rebind
        // follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelObsRightTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelObsTitleBarColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelObsTitleBarRightTextColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelObsOnTitleBarclick((androidx.databinding.ObservableField<com.gt.library.widget.view.AppTitleBar.OnTitleBarButtonClickListener>) object, fieldId);
            case 4 :
                return onChangeViewModelObsTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelObsShowTitleRightText((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelObsSelectedRemoveParticipansListData((androidx.databinding.ObservableList<com.gt.base.base.MultiItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelObsRightTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelObsRightTitle, int fieldId) {
        // Only a whole-object change (BR._all) marks the bit and returns true; any other property
        // id is ignored and causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObsTitleBarColor(androidx.databinding.ObservableField<java.lang.Integer> ViewModelObsTitleBarColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObsTitleBarRightTextColor(androidx.databinding.ObservableField<java.lang.Integer> ViewModelObsTitleBarRightTextColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObsOnTitleBarclick(androidx.databinding.ObservableField<com.gt.library.widget.view.AppTitleBar.OnTitleBarButtonClickListener> ViewModelObsOnTitleBarclick, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObsTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelObsTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObsShowTitleRightText(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelObsShowTitleRightText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Any change the list reports under BR._all sets 0x40, and that bit re-runs the adapter group.
     */
    private boolean onChangeViewModelObsSelectedRemoveParticipansListData(androidx.databinding.ObservableList<com.gt.base.base.MultiItemViewModel> ViewModelObsSelectedRemoveParticipansListData, int fieldId) {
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
        // The flags are copied and cleared under the lock. A change that arrives during this pass
        // therefore sets fresh bits and triggers another pass, and is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelObsRightTitleGet = null;
        int viewModelObsTitleBarColorGetInvertColorIntObsTitleBarColorGetViewModelObsTitleBarColor0 = 0;
        com.gt.base.adapter.CommonReclerviewAdapter viewModelAdapterParticipants = null;
        int viewModelObsTitleBarRightTextColorGetInvertColorIntObsTitleBarRightTextColorGetViewModelObsTitleBarRightTextColor0 = 0;
        com.gt.library.widget.view.AppTitleBar.OnTitleBarButtonClickListener viewModelObsOnTitleBarclickGet = null;
        java.lang.String viewModelObsTitleGet = null;
        boolean viewModelObsShowTitleRightTextGet = false;
        androidx.databinding.ObservableList viewModelObsSelectedRemoveParticipansListData = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelObsRightTitle = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelObsTitleBarColor = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelObsTitleBarRightTextColor = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemParticipants = null;
        androidx.databinding.ObservableField<com.gt.library.widget.view.AppTitleBar.OnTitleBarButtonClickListener> viewModelObsOnTitleBarclick = null;
        com.welbefen.kit.internal.im.model.ConversationSelectedViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelObsTitle = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelObsShowTitleRightText = null;

        // 0x1ff covers all nine bits, so the reads below are skipped entirely when nothing is
        // dirty.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // 0x181 is 0x100 | 0x80 | 0x1: the right title is re-read on a full rebind, on a new
            // view model, or when obsRightTitle itself changes.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.obsRightTitle
                        viewModelObsRightTitle = viewModel.obsRightTitle;
                    }
                    // Moves the change listener for slot 0 to the current field. With a null view
                    // model this passes null, which drops the old registration.
                    updateRegistration(0, viewModelObsRightTitle);


                    if (viewModelObsRightTitle != null) {
                        // read viewModel.obsRightTitle.get()
                        viewModelObsRightTitleGet = viewModelObsRightTitle.get();
                    }
            }
            // 0x1c0 adds bit 0x40. The adapter and item binding are plain fields, not observables,
            // so they are only re-read along with a new model, a full rebind or a list change.
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.adapterParticipants
                        viewModelAdapterParticipants = viewModel.adapterParticipants;
                        // read viewModel.obsSelectedRemoveParticipansListData
                        viewModelObsSelectedRemoveParticipansListData = viewModel.obsSelectedRemoveParticipansListData;
                        // read viewModel.itemParticipants
                        viewModelItemParticipants = viewModel.itemParticipants;
                    }
                    // Only the list is observed in this group; swapping adapterParticipants or
                    // itemParticipants alone does not mark anything dirty.
                    updateRegistration(6, viewModelObsSelectedRemoveParticipansListData);
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.obsTitleBarColor
                        viewModelObsTitleBarColor = viewModel.obsTitleBarColor;
                    }
                    updateRegistration(1, viewModelObsTitleBarColor);


                    if (viewModelObsTitleBarColor != null) {
                        // read viewModel.obsTitleBarColor.get()
                        viewModelObsTitleBarColorGetInvertColorIntObsTitleBarColorGetViewModelObsTitleBarColor0 = ViewDataBinding.safeUnbox(viewModelObsTitleBarColor.get());
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.obsTitleBarRightTextColor
                        viewModelObsTitleBarRightTextColor = viewModel.obsTitleBarRightTextColor;
                    }
                    updateRegistration(2, viewModelObsTitleBarRightTextColor);


                    if (viewModelObsTitleBarRightTextColor != null) {
                        // read viewModel.obsTitleBarRightTextColor.get()
                        viewModelObsTitleBarRightTextColorGetInvertColorIntObsTitleBarRightTextColorGetViewModelObsTitleBarRightTextColor0 = ViewDataBinding.safeUnbox(viewModelObsTitleBarRightTextColor.get());
                    }
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.obsOnTitleBarclick
                        viewModelObsOnTitleBarclick = viewModel.obsOnTitleBarclick;
                    }
                    updateRegistration(3, viewModelObsOnTitleBarclick);


                    if (viewModelObsOnTitleBarclick != null) {
                        // read viewModel.obsOnTitleBarclick.get()
                        viewModelObsOnTitleBarclickGet = viewModelObsOnTitleBarclick.get();
                    }
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.obsTitle
                        viewModelObsTitle = viewModel.obsTitle;
                    }
                    updateRegistration(4, viewModelObsTitle);


                    if (viewModelObsTitle != null) {
                        // read viewModel.obsTitle.get()
                        viewModelObsTitleGet = viewModelObsTitle.get();
                    }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.obsShowTitleRightText
                        viewModelObsShowTitleRightText = viewModel.obsShowTitleRightText;
                    }
                    updateRegistration(5, viewModelObsShowTitleRightText);


                    if (viewModelObsShowTitleRightText != null) {
                        // read viewModel.obsShowTitleRightText.get()
                        viewModelObsShowTitleRightTextGet = ViewDataBinding.safeUnbox(viewModelObsShowTitleRightText.get());
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x181L) != 0) {

            // If the view model is null, the defaults set at the top (null, 0, false) are pushed
            // to the title bar.
            com.gt.library.widget.view.AppTitleBar.bindAppbarRightText(this.mboundView1, viewModelObsRightTitleGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            com.gt.library.widget.view.AppTitleBar.bindAppbarRightTextColorForInt(this.mboundView1, viewModelObsTitleBarRightTextColorGetInvertColorIntObsTitleBarRightTextColorGetViewModelObsTitleBarRightTextColor0);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            com.gt.library.widget.view.AppTitleBar.bindAppbarRightVisible(this.mboundView1, viewModelObsShowTitleRightTextGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            com.gt.library.widget.view.AppTitleBar.bindAppbarTitle(this.mboundView1, viewModelObsTitleGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            // The title colour goes through the static adapter on AppMainTitleBar, although the
            // target view is the AppTitleBar.
            com.gt.library.widget.view.AppMainTitleBar.bindAppbarTitleColorID(this.mboundView1, viewModelObsTitleBarColorGetInvertColorIntObsTitleBarColorGetViewModelObsTitleBarColor0);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            com.gt.library.widget.view.AppTitleBar.bindAppbarTitleListener(this.mboundView1, viewModelObsOnTitleBarclickGet);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            // Passes the item binding, the observable list and the view model's adapter together;
            // item ids, a view-holder factory and a diff config are passed as null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemParticipants, viewModelObsSelectedRemoveParticipansListData, viewModelAdapterParticipants, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null, (androidx.recyclerview.widget.AsyncDifferConfig)null);
        }
    }
}
