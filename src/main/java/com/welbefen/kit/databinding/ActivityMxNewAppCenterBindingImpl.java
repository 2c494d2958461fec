/*
 * Binds an AppViewModel to the header title bar of the app-center layout. It tracks which model
 * values have changed in the bit mask mDirtyFlags and reapplies only those on the next binding
 * pass. Replacing the model, or a change notification from one of its seven observable fields,
 * sets a bit and asks the base class to rebind. executeBindings then copies and clears the mask
 * under a lock, rereads the affected observables, re-registers listeners on them, and pushes the
 * values into viewHeader through static binding adapters. Bit 7 (model replaced) and bit 8 (full
 * invalidation) are included in the mask of every observable, so setting either one rereads all
 * seven values.
 */
package com.welbefen.kit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welbefen.kit.BR;
import com.welbefen.kit.R;

public class ActivityMxNewAppCenterBindingImpl extends ActivityMxNewAppCenterBinding  {

    /**
     * There are no included layouts, so mapBindings has no include slots to fill.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // This table maps view ids to fixed slots 6–21 of the bindings array. Slots 0–5 are filled
        // by mapBindings from the views' binding tags instead, so the array needs 22 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mx_app_center_refresh, 6);
        sViewsWithIds.put(R.id.mx_my_recent_use_app_header, 7);
        sViewsWithIds.put(R.id.mx_my_recent_use_app, 8);
        sViewsWithIds.put(R.id.mx_my_common_use_app_header, 9);
        sViewsWithIds.put(R.id.mx_my_allapp_header, 10);
        sViewsWithIds.put(R.id.mx_app_center_header_scroll, 11);
        sViewsWithIds.put(R.id.app_center_header_layout, 12);
        sViewsWithIds.put(R.id.banner, 13);
        sViewsWithIds.put(R.id.ivBannerDefault, 14);
        sViewsWithIds.put(R.id.app_center_view, 15);
        sViewsWithIds.put(R.id.divider, 16);
        sViewsWithIds.put(R.id.tl_app_store, 17);
        sViewsWithIds.put(R.id.tv_tab_indicator_line, 18);
        sViewsWithIds.put(R.id.viewpager_message_receipt_content, 19);
        sViewsWithIds.put(R.id.mx_all_app_loading, 20);
        sViewsWithIds.put(R.id.mx_loading, 21);
    }
    /**
     * The root view is kept only so its binding tag can be cleared in the constructor; it has no
     * public field.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView4;

    /**
     * mapBindings walks the root hierarchy once and returns the 22 views, placed by the id table
     * and the binding tags; the private constructor then hands them out.
     */
    public ActivityMxNewAppCenterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    /**
     * The 7 matches the seven observable slots 0–6 used by updateRegistration and onFieldChange.
     * The casts must follow the superclass parameter order slot by slot; a wrong index would throw
     * ClassCastException or put the wrong view in a field.
     */
    private ActivityMxNewAppCenterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 7
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[12]
            , (com.welbefen.kit.ui.appcenter.MXAppCenterView) bindings[15]
            , (com.youth.banner.Banner) bindings[13]
            , (android.view.View) bindings[16]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ProgressBar) bindings[20]
            , (com.welbefen.kit.ui.appcenter.internal.CustomPullLayout) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[11]
            , (android.view.View) bindings[6]
            , (android.widget.ProgressBar) bindings[21]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[7]
            , (android.widget.LinearLayout) bindings[3]
            , (com.welbefen.kit.ui.widget.MyTabLayout) bindings[17]
            , (com.welbefen.kit.ui.widget.skin.MXThemeTitleBarDivideView) bindings[18]
            , (com.gt.library.widget.view.AppMainTitleBar) bindings[1]
            , (com.welbefen.kit.ui.widget.ViewPagerForScrollView) bindings[19]
            );
        // These tags only served to locate the views during mapping; clearing them leaves no
        // binding marker on the views.
        this.appAppView.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mxAppCenterContent.setTag(null);
        this.mxMyRecentUseAppParent.setTag(null);
        this.viewHeader.setTag(null);
        // Stores this binding on the root so that a later lookup for the same root finds this
        // instance.
        setRootTag(root);
        // Sets the full-invalidation bit and schedules the first executeBindings, so the first
        // pass binds every value.
        invalidateAll();
    }

    /**
     * The mask is replaced with bit 8 rather than ORed. Every mask tested in executeBindings
     * contains 0x100, so this alone forces a full pass, including the right-image visibility that
     * only bit 8 triggers.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including the all-ones start value, counts as pending work; the lock pairs
        // with the writers so this read sees their updates.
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
        // Lets generic code set the model by its BR id; any other id leaves the binding unchanged
        // and returns false, so the caller knows the variable does not belong to this layout.
        if (BR.appViewModel == variableId) {
            setAppViewModel((com.gt.viewmodel.AppViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAppViewModel(@Nullable com.gt.viewmodel.AppViewModel AppViewModel) {
        this.mAppViewModel = AppViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        // Observers of this binding's own appViewModel property are told about the change before
        // the rebind is scheduled.
        notifyPropertyChanged(BR.appViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings, from 0
        // (obsPost) to 6 (obsOnclick). Returning true tells the base class the binding is dirty
        // and needs a rebind; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeAppViewModelObsPost((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeAppViewModelObsImage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeAppViewModelObsIsHasMsg((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeAppViewModelObsUserName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeAppViewModelObsWorkState((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeAppViewModelObsShowPopUpNotice((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeAppViewModelObsOnclick((androidx.databinding.ObservableField<com.gt.library.widget.view.AppMainTitleBar.OnTitleBarMainButtonClickListener>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppViewModelObsPost(androidx.databinding.ObservableField<java.lang.String> AppViewModelObsPost, int fieldId) {
        // Only a whole-object change (BR._all, which ObservableField.set reports) sets bit 0;
        // notifications for any other property id are ignored. The six handlers below follow the
        // same pattern with bits 1 through 6.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAppViewModelObsImage(androidx.databinding.ObservableField<java.lang.String> AppViewModelObsImage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAppViewModelObsIsHasMsg(androidx.databinding.ObservableField<java.lang.Boolean> AppViewModelObsIsHasMsg, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAppViewModelObsUserName(androidx.databinding.ObservableField<java.lang.String> AppViewModelObsUserName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAppViewModelObsWorkState(androidx.databinding.ObservableField<java.lang.String> AppViewModelObsWorkState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAppViewModelObsShowPopUpNotice(androidx.databinding.ObservableField<java.lang.Boolean> AppViewModelObsShowPopUpNotice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAppViewModelObsOnclick(androidx.databinding.ObservableField<com.gt.library.widget.view.AppMainTitleBar.OnTitleBarMainButtonClickListener> AppViewModelObsOnclick, int fieldId) {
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
        // The mask is snapshotted and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> appViewModelObsPost = null;
        java.lang.String appViewModelObsPostGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> appViewModelObsIsHasMsg = null;
        java.lang.Boolean appViewModelObsIsHasMsgGet = null;
        androidx.databinding.ObservableField<java.lang.String> appViewModelObsImage = null;
        java.lang.String appViewModelObsImageGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> appViewModelObsShowPopUpNotice = null;
        java.lang.Boolean appViewModelObsShowPopUpNoticeGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxAppViewModelObsShowPopUpNoticeGet = false;
        com.gt.viewmodel.AppViewModel appViewModel = mAppViewModel;
        androidx.databinding.ObservableField<java.lang.String> appViewModelObsUserName = null;
        java.lang.String appViewModelObsUserNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> appViewModelObsWorkState = null;
        java.lang.String appViewModelObsWorkStateGet = null;
        androidx.databinding.ObservableField<com.gt.library.widget.view.AppMainTitleBar.OnTitleBarMainButtonClickListener> appViewModelObsOnclick = null;
        com.gt.library.widget.view.AppMainTitleBar.OnTitleBarMainButtonClickListener appViewModelObsOnclickGet = null;
        boolean appViewModelObsIsHasMsgAppViewModelObsIsHasMsgGetBooleanTrue = false;

        // 0x1ff covers bits 0–8; if none is set, no model value is read.
        if ((dirtyFlags & 0x1ffL) != 0) {

            // 0x181 means bit 0 (obsPost), bit 7 or bit 8. For example, after setAppViewModel the
            // mask is 0x80, and 0x80 & 0x181 = 0x80, so this block runs. Each block below uses the
            // same 0x180 base plus its own bit.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (appViewModel != null) {
                        // read appViewModel.obsPost
                        appViewModelObsPost = appViewModel.obsPost;
                    }
                    // This runs even when the observable is null, so a listener left on a previous
                    // model's field is dropped when the model changes or is cleared.
                    updateRegistration(0, appViewModelObsPost);

                    if (appViewModelObsPost != null) {
                        // read appViewModel.obsPost.get()
                        appViewModelObsPostGet = appViewModelObsPost.get();
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    if (appViewModel != null) {
                        // read appViewModel.obsImage
                        appViewModelObsImage = appViewModel.obsImage;
                    }
                    // Slot 1 must match case 1 in onFieldChange; otherwise image changes would set
                    // the wrong bit.
                    updateRegistration(1, appViewModelObsImage);

                    if (appViewModelObsImage != null) {
                        // read appViewModel.obsImage.get()
                        appViewModelObsImageGet = appViewModelObsImage.get();
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (appViewModel != null) {
                        // read appViewModel.obsIsHasMsg
                        appViewModelObsIsHasMsg = appViewModel.obsIsHasMsg;
                    }
                    updateRegistration(2, appViewModelObsIsHasMsg);

                    if (appViewModelObsIsHasMsg != null) {
                        // read appViewModel.obsIsHasMsg.get()
                        appViewModelObsIsHasMsgGet = appViewModelObsIsHasMsg.get();
                    }

                    // read ViewDataBinding.safeUnbox(appViewModel.obsIsHasMsg.get())
                    appViewModelObsIsHasMsgAppViewModelObsIsHasMsgGetBooleanTrue = androidx.databinding.ViewDataBinding.safeUnbox(appViewModelObsIsHasMsgGet);
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    if (appViewModel != null) {
                        // read appViewModel.obsUserName
                        appViewModelObsUserName = appViewModel.obsUserName;
                    }
                    updateRegistration(3, appViewModelObsUserName);

                    if (appViewModelObsUserName != null) {
                        // read appViewModel.obsUserName.get()
                        appViewModelObsUserNameGet = appViewModelObsUserName.get();
                    }
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    if (appViewModel != null) {
                        // read appViewModel.obsWorkState
                        appViewModelObsWorkState = appViewModel.obsWorkState;
                    }
                    updateRegistration(4, appViewModelObsWorkState);

                    if (appViewModelObsWorkState != null) {
                        // read appViewModel.obsWorkState.get()
                        appViewModelObsWorkStateGet = appViewModelObsWorkState.get();
                    }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (appViewModel != null) {
                        // read appViewModel.obsShowPopUpNotice
                        appViewModelObsShowPopUpNotice = appViewModel.obsShowPopUpNotice;
                    }
                    updateRegistration(5, appViewModelObsShowPopUpNotice);

                    if (appViewModelObsShowPopUpNotice != null) {
                        // read appViewModel.obsShowPopUpNotice.get()
                        appViewModelObsShowPopUpNoticeGet = appViewModelObsShowPopUpNotice.get();
                    }

                    // read ViewDataBinding.safeUnbox(appViewModel.obsShowPopUpNotice.get())
                    androidxDatabindingViewDataBindingSafeUnboxAppViewModelObsShowPopUpNoticeGet = androidx.databinding.ViewDataBinding.safeUnbox(appViewModelObsShowPopUpNoticeGet);
            }
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (appViewModel != null) {
                        // read appViewModel.obsOnclick
                        appViewModelObsOnclick = appViewModel.obsOnclick;
                    }
                    updateRegistration(6, appViewModelObsOnclick);

                    if (appViewModelObsOnclick != null) {
                        // read appViewModel.obsOnclick.get()
                        appViewModelObsOnclickGet = appViewModelObsOnclick.get();
                    }
            }
        }
        int appViewModelObsImageGetAndroidxDatabindingViewDataBindingSafeUnboxAppViewModelObsImageGetInt0 = 0;
        // The placeholder id is computed under the same mask as the photo binding below, so it is
        // set exactly when that call runs.
        if ((dirtyFlags & 0x182L) != 0) {

                // placeholder shown while the photo loads
                appViewModelObsImageGetAndroidxDatabindingViewDataBindingSafeUnboxAppViewModelObsImageGetInt0 = R.mipmap.icon_default_title_photo;
        }

        // Bit 8 alone: the right image is a constant true, so it is applied only on full
        // invalidation, never on a model or field change.
        if ((dirtyFlags & 0x100L) != 0) {

            com.gt.library.widget.view.AppTitleBar.bindRightImageVisible(this.viewHeader, true);
        }
        // Each adapter call runs under the same mask that read its value above. A null value
        // reaching an adapter therefore means the model or field is absent, never that the read
        // was skipped.
        if ((dirtyFlags & 0x188L) != 0) {

            com.gt.library.widget.view.AppMainTitleBar.bindAppBarMainUserName(this.viewHeader, appViewModelObsUserNameGet);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            com.gt.library.widget.view.AppMainTitleBar.bindTtileBarClickListener(this.viewHeader, appViewModelObsOnclickGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            com.gt.library.widget.view.AppMainTitleBar.bindAppbarIsHasMsg(this.viewHeader, appViewModelObsIsHasMsgAppViewModelObsIsHasMsgGetBooleanTrue);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            com.gt.library.widget.view.AppMainTitleBar.bindAppbarMainPost(this.viewHeader, appViewModelObsPostGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            com.gt.library.widget.view.AppMainTitleBar.bindAppbarWorkState(this.viewHeader, appViewModelObsWorkStateGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            com.gt.library.widget.view.AppTitleBar.bindThirdImageViewVisible(this.viewHeader, androidxDatabindingViewDataBindingSafeUnboxAppViewModelObsShowPopUpNoticeGet);
        }
        // With bit 1 set, for example a mask of 0x2, 0x2 & 0x182 is nonzero, so both the image
        // value and the placeholder id were filled above.
        if ((dirtyFlags & 0x182L) != 0) {

            com.gt.library.widget.view.AppMainTitleBar.bindAppbarphoto(this.viewHeader, appViewModelObsImageGet, appViewModelObsImageGetAndroidxDatabindingViewDataBindingSafeUnboxAppViewModelObsImageGetInt0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): appViewModel.obsPost
        flag 1 (0x2L): appViewModel.obsImage
        flag 2 (0x4L): appViewModel.obsIsHasMsg
        flag 3 (0x8L): appViewModel.obsUserName
        flag 4 (0x10L): appViewModel.obsWorkState
        flag 5 (0x20L): appViewModel.obsShowPopUpNotice
        flag 6 (0x40L): appViewModel.obsOnclick
        flag 7 (0x80L): appViewModel
        flag 8 (0x100L): null
    flag mapping end*/
}
