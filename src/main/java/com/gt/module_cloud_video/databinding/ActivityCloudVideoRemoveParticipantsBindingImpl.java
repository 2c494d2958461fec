/*
 * Concrete binding for the remove-participants screen that keeps its views in step with
 * CloudVideoRemoveParticipantsViewModel through a bitmask of dirty flags. Setting the model or any
 * watched observable changing sets a bit and requests a rebind. executeBindings then takes and
 * clears the mask under a lock, reads only the model members whose bits are set, re-registers
 * listeners on them and pushes the values into the AppTitleBar and the RecyclerView. Bits 0–6
 * belong to the seven observables, bit 7 to the model itself and bit 8 forces a full refresh, so
 * each mask test below combines a member's own bit with 0x180.
 */
package com.gt.module_cloud_video.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gt.module_cloud_video.BR;
import com.gt.module_cloud_video.R;

public class ActivityCloudVideoRemoveParticipantsBindingImpl extends ActivityCloudVideoRemoveParticipantsBinding {

    /**
     * No included layouts, so null is passed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array; ll_remove_video_layout has no bound
     * expression, so it is found by id and placed at index 3.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_remove_video_layout, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * mapBindings walks the root tree and fills a 4-element array: index 0 is the root
     * LinearLayout, 1 the title bar, 2 the RecyclerView and 3 the id-mapped layout.
     */
    public ActivityCloudVideoRemoveParticipantsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityCloudVideoRemoveParticipantsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 7 local fields, one listener slot for each observable registered in
        // executeBindings with ids 0 to 6.
        super(bindingComponent, root, 7
            , (com.gt.library.widget.view.AppTitleBar) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        // Clears the binding tags used by mapBindings so the views carry no leftover tag data.
        this.appTitlebar.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        // Stores this binding on the root so a later bind on the same view can find it.
        setRootTag(root);
        // Schedules the first executeBindings so every view is filled once the model is present.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces the mask with 0x100 alone, and that bit passes every mask test in
        // executeBindings, so all views are rebound.
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including the 0x100 left by invalidateAll, means a bind is still waiting.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for any id other than BR.viewModel so callers can tell the variable was not
     * applied; a value of the wrong type fails on the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.gt.module_cloud_video.viewmodel.CloudVideoRemoveParticipantsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 7 (0x80), which is part of every mask test, so a new model refreshes all views and
     * moves all seven listener registrations to its observables.
     */
    public void setViewModel(@Nullable com.gt.module_cloud_video.viewmodel.CloudVideoRemoveParticipantsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        // Lets observers of this binding's viewModel property know it changed before the rebind is
        // scheduled.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateRegistration in executeBindings; a true return makes
     * the base class schedule a rebind, and an unknown id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelObsRemoveHorizontalParticipansListData((androidx.databinding.ObservableList<com.gt.base.base.MultiItemViewModel>) object, fieldId);
            case 1 :
                return onChangeViewModelObsRightTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelObsTitleBarRightTextColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelObsOnTitleBarclick((androidx.databinding.ObservableField<com.gt.library.widget.view.AppTitleBar.OnTitleBarButtonClickListener>) object, fieldId);
            case 4 :
                return onChangeViewModelObsTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelObsShowTitleRightText((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelObsTitleBarColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a change reported with BR._all sets the flag; other field ids return false and trigger
     * no rebind.
     */
    private boolean onChangeViewModelObsRemoveHorizontalParticipansListData(androidx.databinding.ObservableList<com.gt.base.base.MultiItemViewModel> ViewModelObsRemoveHorizontalParticipansListData, int fieldId) {
        if (fieldId == com.gt.module_cloud_video.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObsRightTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelObsRightTitle, int fieldId) {
        if (fieldId == com.gt.module_cloud_video.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObsTitleBarRightTextColor(androidx.databinding.ObservableField<java.lang.Integer> ViewModelObsTitleBarRightTextColor, int fieldId) {
        if (fieldId == com.gt.module_cloud_video.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObsOnTitleBarclick(androidx.databinding.ObservableField<com.gt.library.widget.view.AppTitleBar.OnTitleBarButtonClickListener> ViewModelObsOnTitleBarclick, int fieldId) {
        if (fieldId == com.gt.module_cloud_video.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObsTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelObsTitle, int fieldId) {
        if (fieldId == com.gt.module_cloud_video.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObsShowTitleRightText(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelObsShowTitleRightText, int fieldId) {
        if (fieldId == com.gt.module_cloud_video.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObsTitleBarColor(androidx.databinding.ObservableField<java.lang.Integer> ViewModelObsTitleBarColor, int fieldId) {
        if (fieldId == com.gt.module_cloud_video.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs the pass scheduled by requestRebind. Example: obsTitle.set(...) reaches
     * onChangeViewModelObsTitle, which sets 0x10; here 0x10 passes the outer 0x1ff test and the
     * 0x190 tests, so only obsTitle is read and only bindAppbarTitle runs.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a flag set while binding is kept for the next pass
        // instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.gt.module_cloud_video.viewmodel.CloudVideoRemoveParticipantsViewModel viewModel = mViewModel;
        androidx.databinding.ObservableList<com.gt.base.base.MultiItemViewModel> viewModelObsRemoveHorizontalParticipansListData = null;
        // Defaults to false rather than null, so with no model or no field the right text is bound
        // as hidden.
        java.lang.Boolean viewModelObsShowTitleRightTextGet = false;
        java.lang.String viewModelObsTitle1 = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemParticipants = null;
        com.gt.base.adapter.CommonReclerviewAdapter viewModelAdapterParticipants = null;
        java.lang.String viewModelObsRightTitleGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelObsTitleBarColor1 = null;
        com.gt.library.widget.view.AppTitleBar.OnTitleBarButtonClickListener viewModelObsOnTitleBarclickGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelObsTitle2 = null;
        java.lang.Integer viewModelObsTitleBarRightTextColorGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelObsShowTitleRightText1 = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelObsTitleBarRightTextColor1 = null;
        java.lang.Integer viewModelObsTitleBarColorGet = null;
        androidx.databinding.ObservableField<com.gt.library.widget.view.AppTitleBar.OnTitleBarButtonClickListener> viewModelObsOnTitleBarclick1 = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelObsRightTitle1 = null;

        // 0x1ff covers all nine flag bits; with none set there is nothing to read.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // 0x181 is model (0x80), full refresh (0x100) or list change (0x1); the list, adapter
            // and item binding are read together because setAdapter needs all three.
            if ((dirtyFlags & 0x181L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.obsRemoveHorizontalParticipansListData
                            viewModelObsRemoveHorizontalParticipansListData = viewModel.obsRemoveHorizontalParticipansListData;
                            // read viewModel.adapterParticipants
                            viewModelAdapterParticipants = viewModel.adapterParticipants;
                            // read viewModel.itemParticipants
                            viewModelItemParticipants = viewModel.itemParticipants;
                        }
                        // Points slot 0 at the current list, or at nothing when the model is null,
                        // so a replaced list stops triggering rebinds.
                        updateRegistration(0, viewModelObsRemoveHorizontalParticipansListData);
            }
            if ((dirtyFlags & 0x182L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.obsRightTitle
                            viewModelObsRightTitle1 = viewModel.obsRightTitle;
                        }
                        updateRegistration(1, viewModelObsRightTitle1);


                        // A null field leaves the value null, and bindAppbarRightText receives
                        // null.
                        if (viewModelObsRightTitle1 != null) {
                            // read viewModel.obsRightTitle.get()
                            viewModelObsRightTitleGet = viewModelObsRightTitle1.get();
                        }
            }
            if ((dirtyFlags & 0x184L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.obsTitleBarRightTextColor
                            viewModelObsTitleBarRightTextColor1 = viewModel.obsTitleBarRightTextColor;
                        }
                        updateRegistration(2, viewModelObsTitleBarRightTextColor1);


                        if (viewModelObsTitleBarRightTextColor1 != null) {
                            // read viewModel.obsTitleBarRightTextColor.get()
                            viewModelObsTitleBarRightTextColorGet = viewModelObsTitleBarRightTextColor1.get();
                        }
            }
            if ((dirtyFlags & 0x188L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.obsOnTitleBarclick
                            viewModelObsOnTitleBarclick1 = viewModel.obsOnTitleBarclick;
                        }
                        updateRegistration(3, viewModelObsOnTitleBarclick1);


                        if (viewModelObsOnTitleBarclick1 != null) {
                            // read viewModel.obsOnTitleBarclick.get()
                            viewModelObsOnTitleBarclickGet = viewModelObsOnTitleBarclick1.get();
                        }
            }
            if ((dirtyFlags & 0x190L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.obsTitle
                            viewModelObsTitle2 = viewModel.obsTitle;
                        }
                        updateRegistration(4, viewModelObsTitle2);


                        if (viewModelObsTitle2 != null) {
                            // read viewModel.obsTitle.get()
                            viewModelObsTitle1 = viewModelObsTitle2.get();
                        }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.obsShowTitleRightText
                            viewModelObsShowTitleRightText1 = viewModel.obsShowTitleRightText;
                        }
                        updateRegistration(5, viewModelObsShowTitleRightText1);


                        if (viewModelObsShowTitleRightText1 != null) {
                            // read viewModel.obsShowTitleRightText.get()
                            viewModelObsShowTitleRightTextGet = viewModelObsShowTitleRightText1.get();
                        }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.obsTitleBarColor
                            viewModelObsTitleBarColor1 = viewModel.obsTitleBarColor;
                        }
                        updateRegistration(6, viewModelObsTitleBarColor1);


                        if (viewModelObsTitleBarColor1 != null) {
                            // read viewModel.obsTitleBarColor.get()
                            viewModelObsTitleBarColorGet = viewModelObsTitleBarColor1.get();
                        }
            }
        }
        // Each view update uses the same mask as its read block, so it runs only when that value
        // was just read.
        if ((dirtyFlags & 0x182L) != 0) {

            com.gt.library.widget.view.AppTitleBar.bindAppbarRightText(this.appTitlebar, viewModelObsRightTitleGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            // safeUnbox turns a null Integer into 0 before it reaches the int parameter.
            com.gt.library.widget.view.AppTitleBar.bindAppbarRightTextColorForInt(this.appTitlebar, androidx.databinding.ViewDataBinding.safeUnbox(viewModelObsTitleBarRightTextColorGet));
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            // safeUnbox maps a null Boolean to false, matching the default above.
            com.gt.library.widget.view.AppTitleBar.bindAppbarRightVisible(this.appTitlebar, androidx.databinding.ViewDataBinding.safeUnbox(viewModelObsShowTitleRightTextGet));
        }
        if ((dirtyFlags & 0x190L) != 0) {

            com.gt.library.widget.view.AppTitleBar.bindAppbarTitle(this.appTitlebar, viewModelObsTitle1);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            // Title bar color goes through AppMainTitleBar.bindAppbarTitleColorID, applied to the
            // same appTitlebar view, with null unboxed to 0.
            com.gt.library.widget.view.AppMainTitleBar.bindAppbarTitleColorID(this.appTitlebar, androidx.databinding.ViewDataBinding.safeUnbox(viewModelObsTitleBarColorGet));
        }
        if ((dirtyFlags & 0x188L) != 0) {

            com.gt.library.widget.view.AppTitleBar.bindAppbarTitleListener(this.appTitlebar, viewModelObsOnTitleBarclickGet);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // Item ids, view holder factory and diff config are passed as null, so only the item
            // binding, list and adapter come from the model.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemParticipants, viewModelObsRemoveHorizontalParticipansListData, viewModelAdapterParticipants, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null, (androidx.recyclerview.widget.AsyncDifferConfig) null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.obsRemoveHorizontalParticipansListData
        flag 1 (0x2L): viewModel.obsRightTitle
        flag 2 (0x4L): viewModel.obsTitleBarRightTextColor
        flag 3 (0x8L): viewModel.obsOnTitleBarclick
        flag 4 (0x10L): viewModel.obsTitle
        flag 5 (0x20L): viewModel.obsShowTitleRightText
        flag 6 (0x40L): viewModel.obsTitleBarColor
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
    flag mapping end*/
}
