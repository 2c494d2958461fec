/*
 * Binds one application search result row to an ItemSearchApplicationViewModel: a round icon, a
 * title built from the keyword and the app name, a description, and two views shown against each
 * other by isAlreadySetCommon. Setting the view model, or a change in any of its three observed
 * fields, ORs a bit into mDirtyFlags and requests a rebind. executeBindings then takes and clears
 * the bits under the lock and re-reads and re-applies only the groups whose masks match. The two
 * click commands are plain fields, read only when the view model is set or everything is
 * invalidated.
 */
package com.gt.module.search.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gt.module.search.BR;

public class ItemListSearchApplicationBindingImpl extends ItemListSearchApplicationBinding  {

    /**
     * Both lookups are null, so every bound view is found through the six-slot array from
     * mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    /**
     * mapBindings fills six slots: slot 2 is the title handed to the superclass as tvTitle, slot 0
     * the root, and slots 1, 3, 4 and 5 are kept here.
     */
    public ItemListSearchApplicationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    /**
     * 3 is the number of observable slots, which matches registrations 0 to 2 in executeBindings
     * and the cases in onFieldChange.
     */
    private ItemListSearchApplicationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (com.gt.library.widget.text.SpannableTextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        // Every bound view, tvTitle included, has its lookup tag cleared once it is referenced.
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Marks invalidate-all so that the first pass binds everything, even before a view model
        // is set.
        invalidateAll();
    }

    /**
     * Overwrites all flags with 0x10, a bit inside every mask that executeBindings tests (0x19,
     * 0x1e, 0x1c, 0x18).
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * Any nonzero bit means executeBindings still has work to do.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.applicationViewModel is accepted; other ids return false and leave the binding
     * untouched.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.applicationViewModel == variableId) {
            setApplicationViewModel((com.gt.module.search.viewmodel.searchlist.ItemSearchApplicationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x8 every time, even for the same instance; 0x8 is in every apply mask, so all
     * views, including the click commands, are rebound.
     */
    @Override
    public void setApplicationViewModel(@Nullable com.gt.module.search.viewmodel.searchlist.ItemSearchApplicationViewModel ApplicationViewModel) {
        this.mApplicationViewModel = ApplicationViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.applicationViewModel);
        super.requestRebind();
    }

    /**
     * Slots 0, 1 and 2 come from updateRegistration and stand for isAlreadySetCommon, keyWord and
     * obsDataItem; an unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeApplicationViewModelIsAlreadySetCommon((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeApplicationViewModelKeyWord((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeApplicationViewModelObsDataItem((androidx.databinding.ObservableField<com.welbefen.kit.internal.common.bean.appstore.AppInfo>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a fieldId equal to BR._all sets bit 0x1, which drives the pair of views through mask
     * 0x19.
     */
    private boolean onChangeApplicationViewModelIsAlreadySetCommon(androidx.databinding.ObservableField<java.lang.Boolean> ApplicationViewModelIsAlreadySetCommon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 is in 0x1e but not in 0x1c, so a keyword change rebinds only the title.
     */
    private boolean onChangeApplicationViewModelKeyWord(androidx.databinding.ObservableField<java.lang.String> ApplicationViewModelKeyWord, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 is in both 0x1e and 0x1c, so a new item rebinds the icon, the description and the
     * title together.
     */
    private boolean onChangeApplicationViewModelObsDataItem(androidx.databinding.ObservableField<com.welbefen.kit.internal.common.bean.appstore.AppInfo> ApplicationViewModelObsDataItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears the flags in one locked step; bits set during the pass stay in the field
     * for the next run.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Null or false defaults stand when the view model, a field or the AppInfo item is null.
        java.lang.String applicationViewModelObsDataItemGetDescription = null;
        com.gt.base.binding.command.BindingCommand applicationViewModelOnClickSetCommonAPP = null;
        java.lang.String applicationViewModelKeyWordGet = null;
        java.lang.Boolean applicationViewModelIsAlreadySetCommonGet = null;
        java.lang.String applicationViewModelObsDataItemGetAvatar_url = null;
        java.lang.String applicationViewModelObsDataItemGetName = null;
        androidx.databinding.ObservableField<java.lang.String> applicationViewModelKeyWord = null;
        androidx.databinding.ObservableField<java.lang.Boolean> applicationViewModelIsAlreadySetCommon = null;
        com.gt.base.binding.command.BindingCommand applicationViewModelOnClickItem = null;
        com.welbefen.kit.internal.common.bean.appstore.AppInfo applicationViewModelObsDataItemGet = null;
        androidx.databinding.ObservableField<com.welbefen.kit.internal.common.bean.appstore.AppInfo> applicationViewModelObsDataItem = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxApplicationViewModelIsAlreadySetCommonGet = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxApplicationViewModelIsAlreadySetCommonGetApplicationViewModelIsAlreadySetCommonGet = false;
        com.gt.module.search.viewmodel.searchlist.ItemSearchApplicationViewModel applicationViewModel = mApplicationViewModel;

        // 0x1f covers every bit this binding uses.
        if ((dirtyFlags & 0x1fL) != 0) {




            // 0x19 covers isAlreadySetCommon, the view model and invalidate-all; a null field
            // unboxes to false, so view 4 later gets true and view 5 gets false.
            if ((dirtyFlags & 0x19L) != 0) {


                    if (applicationViewModel != null) {
                        // read com.gt.module.search.viewmodel.searchlist.ItemSearchApplicationViewModel.isAlreadySetCommon
                        applicationViewModelIsAlreadySetCommon = applicationViewModel.isAlreadySetCommon;
                    }
                    // Registering slot 0 again follows a replaced field instance, so changes to
                    // the old field no longer reach onFieldChange.
                    updateRegistration(0, applicationViewModelIsAlreadySetCommon);


                    if (applicationViewModelIsAlreadySetCommon != null) {
                        // read com.gt.module.search.viewmodel.searchlist.ItemSearchApplicationViewModel.isAlreadySetCommon.get()
                        applicationViewModelIsAlreadySetCommonGet = applicationViewModelIsAlreadySetCommon.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(com.gt.module.search.viewmodel.searchlist.ItemSearchApplicationViewModel.isAlreadySetCommon.get())
                    androidxDatabindingViewDataBindingSafeUnboxApplicationViewModelIsAlreadySetCommonGet = androidx.databinding.ViewDataBinding.safeUnbox(applicationViewModelIsAlreadySetCommonGet);
                    // read !androidx.databinding.ViewDataBinding.safeUnbox(com.gt.module.search.viewmodel.searchlist.ItemSearchApplicationViewModel.isAlreadySetCommon.get())
                    androidxDatabindingViewDataBindingSafeUnboxApplicationViewModelIsAlreadySetCommonGetApplicationViewModelIsAlreadySetCommonGet = !androidxDatabindingViewDataBindingSafeUnboxApplicationViewModelIsAlreadySetCommonGet;
            }
            // 0x1e covers keyWord, obsDataItem, the view model and invalidate-all; both fields are
            // read and registered together even when only one of them changed.
            if ((dirtyFlags & 0x1eL) != 0) {


                    if (applicationViewModel != null) {
                        // read com.gt.module.search.viewmodel.searchlist.ItemSearchApplicationViewModel.keyWord
                        applicationViewModelKeyWord = applicationViewModel.keyWord;
                        // read com.gt.module.search.viewmodel.searchlist.ItemSearchApplicationViewModel.obsDataItem
                        applicationViewModelObsDataItem = applicationViewModel.obsDataItem;
                    }
                    updateRegistration(1, applicationViewModelKeyWord);
                    updateRegistration(2, applicationViewModelObsDataItem);


                    if (applicationViewModelKeyWord != null) {
                        // read com.gt.module.search.viewmodel.searchlist.ItemSearchApplicationViewModel.keyWord.get()
                        applicationViewModelKeyWordGet = applicationViewModelKeyWord.get();
                    }
                    if (applicationViewModelObsDataItem != null) {
                        // read com.gt.module.search.viewmodel.searchlist.ItemSearchApplicationViewModel.obsDataItem.get()
                        applicationViewModelObsDataItemGet = applicationViewModelObsDataItem.get();
                    }


                    // 0x1c leaves out the keyword bit: with flags 0x2, 0x2 & 0x1c is 0, so
                    // description and avatar are not read, and their apply block, which uses the
                    // same mask, is skipped too.
                    if ((dirtyFlags & 0x1cL) != 0) {

                            if (applicationViewModelObsDataItemGet != null) {
                                // read com.gt.module.search.viewmodel.searchlist.ItemSearchApplicationViewModel.obsDataItem.get().description
                                applicationViewModelObsDataItemGetDescription = applicationViewModelObsDataItemGet.getDescription();
                                // read com.gt.module.search.viewmodel.searchlist.ItemSearchApplicationViewModel.obsDataItem.get().avatar_url
                                applicationViewModelObsDataItemGetAvatar_url = applicationViewModelObsDataItemGet.getAvatar_url();
                            }
                    }


                    // The name is read whenever 0x1e matches, because the title needs it on
                    // keyword-only changes as well.
                    if (applicationViewModelObsDataItemGet != null) {
                        // read com.gt.module.search.viewmodel.searchlist.ItemSearchApplicationViewModel.obsDataItem.get().name
                        applicationViewModelObsDataItemGetName = applicationViewModelObsDataItemGet.getName();
                    }
            }
        }
        // 0x18 covers only the view model and invalidate-all; the commands have no registration,
        // so replacing them on the same view model shows only after setApplicationViewModel or
        // invalidateAll.
        if ((dirtyFlags & 0x18L) != 0) {

                if (applicationViewModel != null) {
                    // read com.gt.module.search.viewmodel.searchlist.ItemSearchApplicationViewModel.onClickSetCommonAPP
                    applicationViewModelOnClickSetCommonAPP = applicationViewModel.onClickSetCommonAPP;
                    // read com.gt.module.search.viewmodel.searchlist.ItemSearchApplicationViewModel.onClickItem
                    applicationViewModelOnClickItem = applicationViewModel.onClickItem;
                }
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // The root row takes the item click command, and view 4 takes the set-common command.
            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, applicationViewModelOnClickItem, false, null, false);
            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView4, applicationViewModelOnClickSetCommonAPP, false, null, false);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Icon from avatar_url and description into view 3; both are null when there is no
            // AppInfo item.
            com.gt.base.binding.viewadapter.CommonBindAdapter.onBindRoundImage(this.mboundView1, applicationViewModelObsDataItemGetAvatar_url, 0);
            com.gt.base.binding.viewadapter.CommonBindAdapter.onBindData(this.mboundView3, applicationViewModelObsDataItemGetDescription);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Views 4 and 5 always get opposite flags: with isAlreadySetCommon true, view 4 gets
            // false and view 5 gets true.
            com.gt.base.binding.viewadapter.CommonBindAdapter.bindJustVisible(this.mboundView4, androidxDatabindingViewDataBindingSafeUnboxApplicationViewModelIsAlreadySetCommonGetApplicationViewModelIsAlreadySetCommonGet);
            com.gt.base.binding.viewadapter.CommonBindAdapter.bindJustVisible(this.mboundView5, androidxDatabindingViewDataBindingSafeUnboxApplicationViewModelIsAlreadySetCommonGet);
        }
        if ((dirtyFlags & 0x1eL) != 0) {

            // The title is built from the current keyword and the item name, both of which may be
            // null.
            com.gt.library.widget.text.SpannableTextView.bindKeyWord(this.tvTitle, applicationViewModelKeyWordGet, applicationViewModelObsDataItemGetName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): applicationViewModel.isAlreadySetCommon
        flag 1 (0x2L): applicationViewModel.keyWord
        flag 2 (0x4L): applicationViewModel.obsDataItem
        flag 3 (0x8L): applicationViewModel
        flag 4 (0x10L): invalidate all
    flag mapping end*/
}
